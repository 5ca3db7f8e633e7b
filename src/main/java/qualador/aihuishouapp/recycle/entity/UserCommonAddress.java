/*
 * Keeps one bean per recycle way because each stores different place data: region ids for express,
 * a located place with coordinates for on-door, and a shop id for shops. All three beans carry the
 * contact name and mobile.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * The addresses the user used last, one per recycle way.
 */
@Data
public class UserCommonAddress {
    private ExpressAddressBean expressAddress;
    private OnDoorAddressBean onDoorAddress;
    private ShopAddressBean shopAddress;

    @Data
    public static class ExpressAddressBean {
        private String contactName;
        private String mobile;
        private String address;
        /**
         * Boxed region ids, which may be null, unlike the int cityId of the other two beans.
         */
        private Integer provinceId;
        private Integer cityId;
        private Integer districtId;
    }

    @Data
    public static class OnDoorAddressBean {
        private String contactName;
        private String mobile;
        /** The located place the address is at; address holds the rest (building, door). */
        private String location;
        private String address;
        private int cityId;
        private double latitude;
        private double longitude;
    }

    @Data
    public static class ShopAddressBean {
        private String contactName;
        private String mobile;
        private int cityId;
        private Integer shopId;
    }
}
