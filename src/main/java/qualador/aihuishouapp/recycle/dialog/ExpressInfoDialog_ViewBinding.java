/*
 * Binds an ExpressInfoDialog to its layout. The constructor stores two text views into the
 * dialog's fields and wires two clickable views so that their clicks call the dialog's cancel and
 * confirm methods. unbind undoes both steps, and it relies on the constructor having stored the
 * two clickable views first.
 */
package qualador.aihuishouapp.recycle.dialog;

import qualador.aihuishouapp.R;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExpressInfoDialog_ViewBinding<T extends ExpressInfoDialog> implements Unbinder {
    /**
     * Holds the dialog so the click handlers and unbind can reach it; unbind sets it to null.
     */
    protected T target;

    private View viewCancel;

    private View viewConfirm;

    @UiThread
    public ExpressInfoDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent from source or the view has another type, and the
        // quoted text names the field in that error.
        target.tv_express_name = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tv_express_name'", TextView.class);
        target.tv_express_no = Utils.findRequiredViewAsType(source, R.id.tv_express_no, "field 'tv_express_no'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
        viewCancel = view;
        // ButterKnife's debouncing listener forwards the click to doClick, which calls the
        // dialog's method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'confirm'");
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.confirm();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        target.tv_express_name = null;
        target.tv_express_no = null;
        // Removing the listeners lets the views drop the anonymous listener objects, which hold
        // the target.
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        this.target = null;
    }
}
