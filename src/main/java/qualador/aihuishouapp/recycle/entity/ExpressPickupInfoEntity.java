/*
 * Lombok data holder for a booked pickup; each region level is kept as an id and a name.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * The courier pickup booked for an order: contact, region, address and pickup time.
 */
@Data
public class ExpressPickupInfoEntity {
    private String contactName;
    private String contactMobile;
    /**
     * Region ids are boxed Integers, so each of them may be null, unlike an int.
     */
    private Integer provinceId;
    private String provinceName;
    private Integer cityId;
    private String cityName;
    private Integer districtId;
    private String districtName;
    private String address;
    /** "yyyy-MM-dd HH:00:00", as the pickup time is sent back when the pickup is changed. */
    private String pickupTime;
    private String pickupTimeString;
}
