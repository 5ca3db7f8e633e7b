package qualador.aihuishouapp.recycle.ui;

import android.content.Context;
import android.util.AttributeSet;

import qualador.aihuishouapp.recycle.widget.ClearableEditText;

/**
 * The clearable search field of the courier-cabinet search.
 */
public class ClearEditText extends ClearableEditText {

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
