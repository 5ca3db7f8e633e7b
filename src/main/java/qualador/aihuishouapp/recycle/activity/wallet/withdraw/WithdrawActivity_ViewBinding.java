/*
 * Binds the withdraw screen with Butter Knife. The constructor looks up required views in source,
 * stores three of them on the activity and wires four debounced click listeners to the activity's
 * handlers. The clicked views are kept in fields so unbind can detach them. unbind clears target
 * at the end, so a second call throws IllegalStateException.
 */
package qualador.aihuishouapp.recycle.activity.wallet.withdraw;

import qualador.aihuishouapp.R;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WithdrawActivity_ViewBinding<T extends WithdrawActivity> implements Unbinder {
    protected T target;
    /**
     * These views are kept only so unbind can remove their listeners. The text and image close
     * views both call onClickClose.
     */
    private View allWithdrawView;
    private View closeImageView;
    private View closeTextView;
    private View confirmView;

    @UiThread
    public WithdrawActivity_ViewBinding(final T target, View source) {
        this.target = target;
        target.amountEdit = Utils.findRequiredViewAsType(source, R.id.edit_amount, "field 'amountEdit'", EditText.class);
        // One lookup serves both the confirmText field and the click listener, so the view is
        // fetched once and cast afterwards. findRequiredView throws if the id is missing from
        // source.
        View view = Utils.findRequiredView(source, R.id.text_confirm, "field 'confirmText' and method 'onClickSureWithdraw'");
        target.confirmText = Utils.castView(view, R.id.text_confirm, "field 'confirmText'", TextView.class);
        this.confirmView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
        // call onClickSureWithdraw twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSureWithdraw();
            }
        });
        target.balanceText = Utils.findRequiredViewAsType(source, R.id.text_balance, "field 'balanceText'", TextView.class);
        this.allWithdrawView = Utils.findRequiredView(source, R.id.text_all_withdraw, "method 'onClickAllWithdraw'");
        this.allWithdrawView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickAllWithdraw();
            }
        });
        this.closeTextView = Utils.findRequiredView(source, R.id.text_close, "method 'onClickClose'");
        this.closeTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickClose();
            }
        });
        // This is the second close control, so closing works from either the text or the icon.
        this.closeImageView = Utils.findRequiredView(source, R.id.img_close, "method 'onClickClose'");
        this.closeImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickClose();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Makes a repeated unbind fail with a clear message instead of touching fields that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.amountEdit = null;
        target.confirmText = null;
        target.balanceText = null;

        // Each listener is removed before its view reference is dropped. The anonymous listeners
        // hold target, so the views no longer keep the activity reachable.
        confirmView.setOnClickListener(null);
        confirmView = null;
        allWithdrawView.setOnClickListener(null);
        allWithdrawView = null;
        closeTextView.setOnClickListener(null);
        closeTextView = null;
        closeImageView.setOnClickListener(null);
        closeImageView = null;

        this.target = null;
    }
}
