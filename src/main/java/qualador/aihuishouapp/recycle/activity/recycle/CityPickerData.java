/*
 * Holds one city option for a picker; Lombok supplies the accessors and both constructors, and the
 * picker shows cityName alone, while toString also includes the id.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import com.bigkoo.pickerview.model.IPickerViewData;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CityPickerData implements IPickerViewData {
    private int id;
    private String cityName;

    @Override
    public String toString() {
        return "CityPickerData(mId=" + getId() + ", mCityName=" + getCityName() + ")";
    }

    @Override
    public String getPickerViewText() {
        return cityName;
    }
}
