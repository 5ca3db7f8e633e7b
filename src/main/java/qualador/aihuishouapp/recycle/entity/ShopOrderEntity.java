/*
 * Maps the home page shop block. It holds either an appointment (hasOrder, the appointment fields
 * and the product) or the nearest shop with its nearby info. Calling convertShopOrderEntity after
 * the answer is read fills the appointment name and image from shop.
 */
package qualador.aihuishouapp.recycle.entity;

import java.util.List;
import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import qualador.aihuishouapp.recycle.homeModule.bean.home.BaseEleEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.shop.ShopNearbyInfo;
import qualador.aihuishouapp.recycle.homeModule.bean.shop.ShopServiceItem;

/**
 * The shop section of the home page: an appointment the user has at a shop, or else the nearest shop.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ShopOrderEntity extends BaseEleEntity {
    private Integer id;
    private String type;
    private boolean hasOrder;
    private String mobile;
    private String dateStr;
    private String appointShopName;
    private String appointShopImg;
    private String appointmentImageUrl;
    private int shopCount;
    private ShopEntity shop;
    private ShopEntity nearestShop;
    private Product product;
    private AppointEntity appointmentResponse;
    private List<ShopServiceItem> dubaiShopServiceConfigList;
    private ShopNearbyInfo shopNearbyInfo;

    /**
     * Shows the appointed shop through the appointment fields when the server sent only the shop.
     */
    public void convertShopOrderEntity() {
        // Without a shop there is nothing to copy, so the fields stay as they were sent.
        if (shop == null) {
            return;
        }
        // Only fills blanks: a name the server sent, even an empty one, is kept, and a second call
        // changes nothing more.
        if (appointShopName == null) {
            appointShopName = shop.getName();
        }
        if (appointShopImg == null) {
            appointShopImg = shop.getImgUrl();
        }
    }

    /**
     * A small copy of a product with its id, name, top price and image, separate from
     * ProductEntity.
     */
    @Data
    public static class Product implements Serializable {
        private int id;
        private String name;
        private int topPrice;
        private String imgUrl;
    }

    @Data
    public static class AppointEntity implements Serializable {
        private int id;
        private String shopName;
        private String appointTime;
    }
}
