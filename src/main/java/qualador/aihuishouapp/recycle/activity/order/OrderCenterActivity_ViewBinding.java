/*
 * Binds the order center screen's views to fields on the target activity and wires its reload and
 * back buttons to the activity's handler methods, then undoes all of it in unbind. The constructor
 * finds each view by id inside source, casting it where the field needs a specific type. It keeps
 * the reload and back views so unbind can later detach their listeners. unbind may run only once,
 * because it clears target at the end and a second call throws.
 */
package qualador.aihuishouapp.recycle.activity.order;

import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualador.commonlibrary.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class OrderCenterActivity_ViewBinding<T extends OrderCenterActivity> implements Unbinder {
    protected T target;

    private View backView;

    private View reloadBtnView;

    @UiThread
    public OrderCenterActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The message names both the field and the method, so a missing-view error reports
        // everything that depended on this id.
        view = Utils.findRequiredView(source, R.id.common_reload_btn_id, "field 'commonReloadBtnId' and method 'onReloadBtnClicked'");
        target.commonReloadBtnId = Utils.castView(view, R.id.common_reload_btn_id, "field 'commonReloadBtnId'", Button.class);
        reloadBtnView = view;
        // The debouncing listener drops repeat clicks that arrive before the previous click has
        // been handled, so a double tap triggers one reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onReloadBtnClicked();
            }
        });
        target.noNetworkLayoutId = Utils.findRequiredViewAsType(source, R.id.no_network_layout_id, "field 'noNetworkLayoutId'", LinearLayout.class);
        target.loadingLayoutId = Utils.findRequiredViewAsType(source, R.id.loading_layout_id, "field 'loadingLayoutId'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The list, pull-to-refresh frame and divider ids come from the app's own R class, while
        // the other ids come from the common library's R class.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, qualador.aihuishouapp.R.id.rv_order_list, "field 'mRecyclerView'", RecyclerView.class);
        target.ptrFrameLayout = Utils.findRequiredViewAsType(source, qualador.aihuishouapp.R.id.store_house_ptr_frame, "field 'ptrFrameLayout'", PtrFrameLayout.class);
        target.lineView = Utils.findRequiredView(source, qualador.aihuishouapp.R.id.view_line, "field 'lineView'");

        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run on this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.commonReloadBtnId = null;
        target.noNetworkLayoutId = null;
        target.loadingLayoutId = null;
        target.tvTitle = null;
        target.mRecyclerView = null;
        target.ptrFrameLayout = null;
        target.lineView = null;

        // Clearing the listeners stops these views from holding the anonymous classes, which in
        // turn reference the target activity.
        reloadBtnView.setOnClickListener(null);
        reloadBtnView = null;
        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }
}
