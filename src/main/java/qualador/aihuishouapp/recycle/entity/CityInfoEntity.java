/*
 * Groups two lists of region entities, hot cities and all cities. Both stay null until set and are
 * returned as stored, not copied.
 */
package qualador.aihuishouapp.recycle.entity;

import java.util.List;

public class CityInfoEntity {
    List<RegionEntity> hotCities;
    List<RegionEntity> allCities;

    public List<RegionEntity> getHotCities() {
        return hotCities;
    }

    public void setHotCities(List<RegionEntity> hotCities) {
        this.hotCities = hotCities;
    }

    public List<RegionEntity> getAllCities() {
        return allCities;
    }

    public void setAllCities(List<RegionEntity> allCities) {
        this.allCities = allCities;
    }
}
