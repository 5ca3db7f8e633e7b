/*
 * Holds one pick-up date option for a picker: the picker shows pickUpdate, while id and timestamp
 * are carried along. Lombok generates the accessors and the three-argument constructor, and the
 * two-argument constructor leaves id at 0.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import com.bigkoo.pickerview.model.IPickerViewData;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class PickUpdateData implements IPickerViewData {
    private int id;
    private String pickUpdate;
    private String timestamp;

    public PickUpdateData(String pickUpdate,String timestamp) {
        this.pickUpdate = pickUpdate;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "PickUpdateData(mId=" + getId() + ", mPickUpdate=" + getPickUpdate() + ", mTimestamp=" + getTimestamp()
                + ")";
    }

    @Override
    public String getPickerViewText() {
        return pickUpdate;
    }
}
