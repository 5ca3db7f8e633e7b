/*
 * Immutable event carrying a newly chosen city's name and id. Both are fixed at construction, and
 * the boxed id may be null.
 */
package qualador.aihuishouapp.recycle.events;

public class ChangeCityEvent {
    private String cityName;
    private Integer cityId;

    public ChangeCityEvent(String cityName, Integer cityId) {
        this.cityName = cityName;
        this.cityId = cityId;
    }

    public Integer getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }
}
