/*
 * Holds a region's id and name for a picker. Lombok builds the accessors with the m prefix
 * stripped (getId, getRegionName), and the picker displays the name.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import com.bigkoo.pickerview.model.IPickerViewData;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Accessors(prefix = "m")
public class RegionPickerData implements IPickerViewData {
    private int mId;
    private String mRegionName;


    @Override
    public String getPickerViewText() {
        return mRegionName;
    }
}
