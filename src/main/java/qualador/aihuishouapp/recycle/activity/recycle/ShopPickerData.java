/*
 * A shop row for a picker view. Lombok adds the accessors, equals, hashCode, toString and an
 * all-fields constructor, and the picker shows the shop name.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import com.bigkoo.pickerview.model.IPickerViewData;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * A shop in the shop picker of the store recycle screens, with the place its distance is measured to.
 */
@Data
@AllArgsConstructor
public class ShopPickerData implements IPickerViewData {
    private int id;
    private String shopName;
    private float latitude;
    private float longitude;

    @Override
    public String getPickerViewText() {
        return shopName;
    }
}
