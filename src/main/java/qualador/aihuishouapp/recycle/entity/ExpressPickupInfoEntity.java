package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * The courier pickup of an order: contact, region and address, and the booked time.
 */
@Data
public class ExpressPickupInfoEntity {
    private String contactName;
    private String contactMobile;
    private Integer provinceId;
    private String provinceName;
    private Integer cityId;
    private String cityName;
    private Integer districtId;
    private String districtName;
    private String address;
    private String pickupTime;
    private String pickupTimeString;
}
