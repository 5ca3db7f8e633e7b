/*
 * Binds the express delivery activity's layout to the activity and sends clicks on three views to
 * the activity's onClick; unbind reverses all of it. The constructor looks up each view by id and
 * stores two of them in fields of the target. It keeps all three views in private fields so that
 * unbind can later clear their listeners. Clicks pass through Butter Knife's
 * DebouncingOnClickListener, which drops rapid repeat clicks. Unbind may run only once per
 * binding; a second call throws.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.R;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExpressDeliveryActivity_ViewBinding<T extends ExpressDeliveryActivity> implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    protected T target;
    private View tvAppointView;
    private View llContractExpressView;
    private View ivCloseView;

    @UiThread
    public ExpressDeliveryActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no view with this id; the description string
        // only feeds that error message.
        view = Utils.findRequiredView(source, R.id.tv_appoint, "field 'tv_appoint' and method 'onClick'");
        target.tv_appoint = Utils.castView(view, R.id.tv_appoint, "field 'tv_appoint'", TextView.class);
        tvAppointView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_contract_express, "field 'll_contract_express' and method 'onClick'");
        target.ll_contract_express = Utils.castView(view, R.id.ll_contract_express, "field 'll_contract_express'", LinearLayout.class);
        llContractExpressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // iv_back is only wired for clicks; no field of the target receives this view.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The target is null only after an earlier unbind, so calling unbind twice fails here
        // instead of clearing the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_appoint = null;
        target.ll_contract_express = null;

        // Clearing the listeners drops the anonymous listeners, which hold the target, so the
        // views no longer keep the activity reachable.
        tvAppointView.setOnClickListener(null);
        tvAppointView = null;
        llContractExpressView.setOnClickListener(null);
        llContractExpressView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;

        this.target = null;
    }
}
