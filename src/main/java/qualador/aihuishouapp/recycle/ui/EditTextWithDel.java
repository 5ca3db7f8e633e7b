/*
 * The three constructors pass straight to ClearableEditText; the one method changes the compound
 * drawables the field already has.
 */
package qualador.aihuishouapp.recycle.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import qualador.aihuishouapp.recycle.widget.ClearableEditText;

/**
 * The clearable text field of the order forms, whose icon at the start can be taken away.
 */
public class EditTextWithDel extends ClearableEditText {

    public EditTextWithDel(Context context) {
        super(context);
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Removes the icon at the start of the field. */
    public void setLeftDrwableDismiss() {
        // getCompoundDrawables returns left, top, right and bottom in that order. Only index 0 is
        // replaced by null, and setCompoundDrawables keeps each drawable's existing bounds, so the
        // others keep their size.
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(null, drawables[1], drawables[2], drawables[3]);
    }
}
