/*
 * Plain serializable holder for one location result, with a getter and setter per field and no
 * logic; nothing is checked, derived or defaulted beyond Java's zero values. Callers fill the
 * fields and read them back as they are.
 */
package qualador.aihuishouapp.recycle.map;

import java.io.Serializable;

/**
 * A located place: the city (name and the app's id for it), the address and the coordinates, and where the fix
 * came from (the Baidu locator or the IP address).
 */
public class LocationEntity implements Serializable {
    private String cityName;
    /**
     * A boxed Integer, so it may be null; unboxing a null cityId into an int throws
     * NullPointerException.
     */
    private Integer cityId;
    private String provinceName;
    private String district;
    private String addrStr;
    private boolean hasAddr;
    private double latitude;
    private double longitude;
    private float radius;
    /**
     * ipLocation and bdLocation are independent flags; nothing here stops both from being set or
     * both from being clear.
     */
    private boolean ipLocation;
    private boolean bdLocation;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }

    public boolean isHasAddr() {
        return hasAddr;
    }

    public void setHasAddr(boolean hasAddr) {
        this.hasAddr = hasAddr;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public boolean isIpLocation() {
        return ipLocation;
    }

    public void setIpLocation(boolean ipLocation) {
        this.ipLocation = ipLocation;
    }

    /**
     * Named isBDLocation rather than isBdLocation, so tools that derive property names from
     * accessors see BDLocation while the field itself is bdLocation.
     */
    public boolean isBDLocation() {
        return bdLocation;
    }

    public void setBDLocation(boolean bdLocation) {
        this.bdLocation = bdLocation;
    }
}
