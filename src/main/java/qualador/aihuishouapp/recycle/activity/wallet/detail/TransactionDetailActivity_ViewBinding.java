/*
 * Binds the transaction detail screen's views for ButterKnife. The constructor looks up the two
 * balance text views and the recycler view by id, and the lookup fails if any view is missing or
 * has the wrong type. It then wires the close image to onClickClose through a debouncing listener.
 * unbind undoes these steps and may run only once.
 */
package qualador.aihuishouapp.recycle.activity.wallet.detail;

import qualador.aihuishouapp.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TransactionDetailActivity_ViewBinding implements Unbinder {
    private TransactionDetailActivity target;

    /**
     * Kept so that unbind can detach the click listener.
     */
    private View closeView;

    public TransactionDetailActivity_ViewBinding(final TransactionDetailActivity target, View source) {
        this.target = target;

        View view;
        target.balanceIntegerText = Utils.findRequiredViewAsType(source, R.id.text_balance_integer, "field 'balanceIntegerText'", TextView.class);
        target.balanceFractionalText = Utils.findRequiredViewAsType(source, R.id.text_balance_fractional, "field 'balanceFractionalText'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_transaction_detail, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_close, "method 'onClickClose'");
        closeView = view;
        // The debouncing listener drops a click that follows another too quickly, so finish is not
        // triggered twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickClose();
            }
        });
    }

    @Override
    public void unbind() {
        TransactionDetailActivity target = this.target;
        // A second unbind throws, because target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views from the activity after unbinding.
        target.balanceIntegerText = null;
        target.balanceFractionalText = null;
        target.recyclerView = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
