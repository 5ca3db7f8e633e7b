/*
 * Describes one shop as lists, maps and booking screens show it: its location, contact, business
 * hours, services, activities and distance. The two helper getters split shopServiceConfigs by
 * each item's main-service flag. They build a fresh list on every call, so changing a returned
 * list does not touch the shop.
 */
package qualador.aihuishouapp.recycle.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import lombok.Data;
import lombok.NoArgsConstructor;
import qualador.aihuishouapp.recycle.homeModule.bean.shop.ShopActivityItem;
import qualador.aihuishouapp.recycle.homeModule.bean.shop.ShopServiceItem;

/**
 * A recycle shop (or a metro pick-up point, storeType 2) with its place, services and distance from the user in metres.
 */
@Data
@NoArgsConstructor
public class ShopEntity implements Serializable {
    private Integer id;
    private String name;
    private String address;
    private Double latitude;
    private Double longitude;
    private String mobile;
    private String imgUrl;
    private Integer storeType;
    private Integer regionId;
    private String regionName;
    private Integer shopType;
    private long distance;
    private String distanceStr;
    private int floor;
    /** The appointment time booked at this shop, when the shop comes with an order. */
    private String shopReservationTime;
    private String homeDesc;
    private boolean nearest;
    private boolean withinFiveKm;
    private boolean onlineConsultation;
    private String managerAvatarUrl;
    /**
     * Ids of the shop's service configs, kept next to the full configs in shopServiceConfigs.
     */
    private List<Integer> shopServiceConfigIds;
    private List<ShopServiceItem> shopServiceConfigs;
    private List<ShopActivityItem> shopActivities;
    private List<String> imgUrlList;
    private String cover;
    private boolean theSameTime;
    private String businessTime;
    private String normalBusinessStartTime;
    private String normalBusinessEndTime;
    private String weekendBusinessStartTime;
    private String weekendBusinessEndTime;
    private VipInfo dubaiVipUser;

    /**
     * Takes primitive coordinates, which are boxed into the Double fields, so they are never null
     * here.
     */
    public ShopEntity(Integer id, String name, String address, double latitude, double longitude, String mobile, String imgUrl) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.mobile = mobile;
        this.imgUrl = imgUrl;
    }

    /**
     * Null coordinates become 0 before the other constructor runs, so a shop built here with a
     * null latitude holds 0.0, not null; storeType is set afterwards.
     */
    public ShopEntity(Integer id, String name, String address, Double latitude, Double longitude, String mobile, String imgUrl, Integer storeType) {
        this(id, name, address, latitude == null ? 0 : latitude, longitude == null ? 0 : longitude, mobile, imgUrl);
        this.storeType = storeType;
    }

    /**
     * The shop's main services, taken from its service configurations; null while those are unknown.
     */
    public List<ShopServiceItem> getMainServiceList() {
        return servicesOfKind(true);
    }

    /**
     * The shop's other (special) services, taken from its service configurations; null while those
     * are unknown.
     */
    public List<ShopServiceItem> getOtherServiceList() {
        return servicesOfKind(false);
    }

    /**
     * Shared filter for both getters: null configs give null, an empty list gives an empty list,
     * and each item whose main-service flag equals the argument is kept in its order. Example:
     * items flagged true, false, true give two items for true and one for false.
     */
    private List<ShopServiceItem> servicesOfKind(boolean mainService) {
        if (shopServiceConfigs == null) {
            return null;
        }
        List<ShopServiceItem> services = new ArrayList<>();
        for (ShopServiceItem item : shopServiceConfigs) {
            if (item.getMainService() == mainService) {
                services.add(item);
            }
        }
        return services;
    }
}
