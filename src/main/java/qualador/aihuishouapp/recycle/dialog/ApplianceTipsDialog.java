/*
 * Shows a fixed notice about recycling appliances through TipsDialog, which lays out the title,
 * the numbered lines split at the newlines, and the close button.
 */
package qualador.aihuishouapp.recycle.dialog;

import android.content.Context;

/**
 * What a household appliance needs to be taken back: it works, has its main parts, is emptied, and the price follows the check at the door.
 */
public class ApplianceTipsDialog extends TipsDialog {

    public ApplianceTipsDialog(Context context, int themeResId) {
        super(context, themeResId, "家电回收须知",
                "1. 家电需能正常通电使用；\n2. 请保留主要配件，如遥控器、电源线；\n3. 上门回收前请清空内部物品并断电；\n4. 回收价格以上门检测结果为准。");
    }
}
