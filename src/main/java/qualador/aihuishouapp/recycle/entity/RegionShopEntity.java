/*
 * Groups shops under one region; the all-args constructor takes regionId, regionName, then shops.
 */
package qualador.aihuishouapp.recycle.entity;

import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The shops of one region; regionId 0 stands for all regions.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RegionShopEntity {
    private Integer regionId;
    private String regionName;
    private List<ShopEntity> shops;
}
