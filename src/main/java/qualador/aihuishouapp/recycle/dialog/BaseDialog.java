/*
 * Only passes a context, and optionally a theme resource, through to Dialog; subclasses add their
 * own content.
 */
package qualador.aihuishouapp.recycle.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Common base of the app's own dialogs (code, phone code, order cancel).
 */
public class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }
}
