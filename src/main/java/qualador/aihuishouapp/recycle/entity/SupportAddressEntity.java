/*
 * Holds one list of points per service area in data, each point a lat and lng pair, plus a
 * separate polygon list.
 */
package qualador.aihuishouapp.recycle.entity;

import java.util.List;
import lombok.Data;

/**
 * The on-door service areas of a city, each a polygon of points.
 */
@Data
public class SupportAddressEntity {
    private List<List<DataBean>> data;
    private List<PolygonEntity> polygon;

    @Data
    public static class DataBean {
        private double lat;
        private double lng;
    }
}
