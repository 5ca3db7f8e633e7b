/*
 * Lombok data holder that wraps a list of hot cities, each given only as an id and a name.
 */
package qualador.aihuishouapp.recycle.entity;

import java.util.List;
import lombok.Data;

/**
 * Cities offered in the city picker.
 */
@Data
public class CityInfo {
    private List<HotCitiesBean> hotCities;

    @Data
    public static class HotCitiesBean {
        private int id;
        private String name;
    }
}
