/*
 * Pairs a drawable resource id with a channel label; the constructor takes imgId, then
 * channelName.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A share target with its icon resource.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ShareChannelEntity {
    private int imgId;
    private String channelName;
}
