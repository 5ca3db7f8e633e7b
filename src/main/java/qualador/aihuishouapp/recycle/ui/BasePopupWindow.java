/*
 * Every setting is made in the constructor, so callers only set content and show it.
 */
package qualador.aihuishouapp.recycle.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A small menu over the screen sized to its content, closed by a tap outside it or the back key.
 */
public class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background together with outside-touchable lets a tap outside dismiss the
        // window on older Android versions; the transparent colour keeps it invisible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
