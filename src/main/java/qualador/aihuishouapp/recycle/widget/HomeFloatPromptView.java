/*
 * A FrameLayout with only the two pass-through constructors, one for code and one for XML
 * inflation; it adds no behaviour, so its children stack as in any FrameLayout.
 */
package qualador.aihuishouapp.recycle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The place on the home page where a floating prompt (an offer or reminder) is shown over the content.
 */
public class HomeFloatPromptView extends FrameLayout {

    public HomeFloatPromptView(Context context) {
        super(context);
    }

    public HomeFloatPromptView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
