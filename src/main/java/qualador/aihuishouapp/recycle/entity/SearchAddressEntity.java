/*
 * Maps a place search answer. Each ResultBean holds one place's name, address, city, district and
 * location, plus a selected flag for the list.
 */
package qualador.aihuishouapp.recycle.entity;

import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Place search answer; status 0 is success.
 */
@Data
public class SearchAddressEntity {
    private int status;
    private List<ResultBean> result;

    @Data
    public static class ResultBean {
        private String name;
        private String address;
        private String city;
        private String district;
        private boolean selected;
        private LocationBean location;

        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        public static class LocationBean {
            /**
             * LocationBean's all-args constructor takes lat, then lng.
             */
            private double lat;
            private double lng;
        }
    }
}
