/*
 * Pairs an integer id with a logistics name for a picker, which displays only the name as each
 * item's text.
 */
package qualador.aihuishouapp.recycle.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class LogisticsData implements IPickerViewData {
    private int mId;
    private String mLogisticsName;

    @Override
    public String getPickerViewText() {
        return mLogisticsName;
    }
}
