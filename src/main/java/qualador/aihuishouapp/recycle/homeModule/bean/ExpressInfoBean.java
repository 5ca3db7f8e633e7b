/*
 * Groups the pickup details of an express order into one Serializable object: region, province and
 * city ids, a pickup date, an address and a coop id. The constructor sets all six values. Each can
 * then be read or replaced one by one through getters and setters, with no validation.
 */
package qualador.aihuishouapp.recycle.homeModule.bean;

import java.io.Serializable;

public class ExpressInfoBean implements Serializable {

    /**
     * expressRegionId and expressPickupDate are kept as strings with no format check. The other
     * ids are ints that read 0 only if a caller passes 0.
     */
    String expressRegionId;
    String expressPickupDate;
    String expressAddress;
    int expressCoopId;
    int expressProvinceId;
    int expressCityId;

    /**
     * Parameter order differs from field order: the province and city ids come second and third,
     * between the region id and the pickup date. Because both are ints, swapping them still
     * compiles and silently stores the wrong ids.
     */
    public ExpressInfoBean(String expressRegionId, int expressProvinceId,
                           int expressCityId, String expressPickupDate,
                           String expressAddress, int expressCoopId) {
        this.expressRegionId = expressRegionId;
        this.expressPickupDate = expressPickupDate;
        this.expressAddress = expressAddress;
        this.expressCoopId = expressCoopId;
        this.expressProvinceId = expressProvinceId;
        this.expressCityId = expressCityId;
    }

    public void setExpressCityId(int expressCityId) {
        this.expressCityId = expressCityId;
    }

    public int getExpressCityId() {
        return expressCityId;
    }

    public String getExpressRegionId() {
        return expressRegionId;
    }

    public void setExpressRegionId(String expressRegionId) {
        this.expressRegionId = expressRegionId;
    }

    public String getExpressPickupDate() {
        return expressPickupDate;
    }

    public void setExpressPickupDate(String expressPickupDate) {
        this.expressPickupDate = expressPickupDate;
    }

    public String getExpressAddress() {
        return expressAddress;
    }

    public void setExpressAddress(String expressAddress) {
        this.expressAddress = expressAddress;
    }

    public int getExpressCoopId() {
        return expressCoopId;
    }

    public void setExpressCoopId(int expressCoopId) {
        this.expressCoopId = expressCoopId;
    }

    public int getExpressProvinceId() {
        return expressProvinceId;
    }

    public void setExpressProvinceId(int expressProvinceId) {
        this.expressProvinceId = expressProvinceId;
    }

}
