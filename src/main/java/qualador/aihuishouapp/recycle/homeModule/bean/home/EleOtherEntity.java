/*
 * Holds a cart count, a city id and a list of integer pickup type codes behind plain accessors,
 * and derives one yes-or-no answer from that list; being Serializable, it can travel whole through
 * Java serialization.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.home;

import java.io.Serializable;
import java.util.List;

public class EleOtherEntity implements Serializable {

    private int cartCount;
    private int cityId;
    private List<Integer> supportPickupTypes;

    public int getCartCount() {
        return cartCount;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }

    public List<Integer> getSupportPickupTypes() {
        return supportPickupTypes;
    }

    public void setSupportPickupTypes(List<Integer> supportPickupTypes) {
        this.supportPickupTypes = supportPickupTypes;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    /**
     * 是否支持门店回收
     */
    public boolean isSupportStoreType() {
        // True only when the list is non-null and contains the value 5: [1, 5] gives true, while
        // null, [] or [1, 2] give false; contains compares by equals, so the boxed 5 matches.
        return supportPickupTypes != null && supportPickupTypes.contains(5);
    }
}
