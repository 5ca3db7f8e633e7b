/*
 * Plain Lombok data holder; it is Serializable, so it can be put in an Intent extra or a Bundle.
 */
package qualador.aihuishouapp.recycle.entity;

import java.io.Serializable;
import lombok.Data;

/**
 * An activity banner: image and the page it opens.
 */
@Data
public class ActivityBannerEntity implements Serializable {
    private String name;
    private String imgUrl;
    private String redirectUrl;
    private long serverTime;
}
