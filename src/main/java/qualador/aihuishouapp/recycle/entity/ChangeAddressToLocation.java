/*
 * Mirrors a geocoding reply as nested Lombok classes; the coordinates are reached through
 * result.location as lat and lng.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * Geocoding answer: the location of an address; status 0 is success.
 */
@Data
public class ChangeAddressToLocation {
    private int status;
    private ResultBean result;

    @Data
    public static class ResultBean {
        private LocationBean location;

        @Data
        public static class LocationBean {
            private double lat;
            private double lng;
        }
    }
}
