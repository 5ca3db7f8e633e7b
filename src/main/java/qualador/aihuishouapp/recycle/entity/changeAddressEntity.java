/*
 * Mirrors the nested reverse geocoding answer: a status code and a result holding the formatted
 * address and the latitude and longitude of the point.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * Reverse geocoding answer: the address of a point; status 0 is success.
 */
@Data
public class changeAddressEntity {
    private int status;
    private ResultBean result;

    @Data
    public static class ResultBean {
        private String formatted_address;
        private LocationBean location;

        @Data
        public static class LocationBean {
            private double lat;
            private double lng;
        }
    }
}
