/*
 * A check box that adds nothing to AppCompatCheckBox: its three constructors only pass their
 * arguments on, so it behaves and styles exactly as the base class does.
 */
package qualador.aihuishouapp.recycle.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The round check box of the recycle cart rows.
 */
public class MaterialCheckBox extends AppCompatCheckBox {

    public MaterialCheckBox(Context context) {
        super(context);
    }

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
