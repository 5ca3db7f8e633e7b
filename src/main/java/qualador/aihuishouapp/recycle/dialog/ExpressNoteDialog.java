/*
 * Shows a fixed notice about sending a phone by courier through TipsDialog, which lays out the
 * title, the numbered lines split at the newlines, and the close button.
 */
package qualador.aihuishouapp.recycle.dialog;

import android.content.Context;

/**
 * What to do before handing a phone to the courier: accounts, data, cards, packing and the order number.
 */
public class ExpressNoteDialog extends TipsDialog {

    public ExpressNoteDialog(Context context, int themeResId) {
        super(context, themeResId, "寄件须知",
                "1. 请先退出手机上的云账号（Apple ID、华为/小米账号等）并关闭查找手机；\n2. 备份并清除手机中的个人资料；\n3. 取出手机卡和存储卡，只寄手机本身和约定的配件；\n4. 用泡沫或气泡膜包好，避免运输中损坏；\n5. 包裹里附上写有订单号的纸条。");
    }
}
