/*
 * Holds the chosen shop's id, name, type, distance text and flags; it is Serializable, so it can
 * be stored or passed as one value.
 */
package qualador.aihuishouapp.recycle.entity;

import java.io.Serializable;
import lombok.Data;

/**
 * The shop chosen for an order.
 */
@Data
public class ShopInfoBean implements Serializable {
    private Integer shopId;
    private String shopName;
    private Integer shopType;
    private boolean selectStore;
    private String distance;
    private boolean nearest;

    public ShopInfoBean() {
    }

    /**
     * Leaves shopId and distance null and nearest false.
     */
    public ShopInfoBean(String shopName, Integer shopType, boolean selectStore) {
        this.shopName = shopName;
        this.shopType = shopType;
        this.selectStore = selectStore;
    }
}
