/*
 * Mirrors a reverse-geocoding reply as nested Lombok classes. The result holds the formatted
 * address and a list of nearby places, each with its name, address, direction, distance and a
 * point with latitude and longitude. The selected flag sits on each place alongside the reply's
 * fields.
 */
package qualador.aihuishouapp.recycle.entity;

import java.util.List;
import lombok.Data;

/**
 * Reverse geocoding answer with the places near the point.
 */
@Data
public class ChangeAddressEntity {
    private int status;
    private ResultBean result;

    @Data
    public static class ResultBean {
        private String formatted_address;
        private List<PoisBean> pois;

        @Data
        public static class PoisBean {
            private String name;
            private String addr;
            private String direction;
            private String distance;
            private boolean selected;
            private PointBean point;

            @Data
            public static class PointBean {
                private double latitude;
                private double longitude;
            }
        }
    }
}
