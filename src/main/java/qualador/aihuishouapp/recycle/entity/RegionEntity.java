/*
 * Forms a tree: each region lists its child regions of the next level and may also list its shops.
 */
package qualador.aihuishouapp.recycle.entity;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * A region with its child regions (province, city, district).
 */
@Data
public class RegionEntity implements Serializable {
    private Integer id;
    private String name;
    private List<RegionEntity> childRegions;
    private List<ShopEntity> shops;
}
