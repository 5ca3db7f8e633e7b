/*
 * Connects the address-picking activity's layout to its fields and to its single onClick handler,
 * and later undoes that connection. The constructor looks up each view by id in source and casts
 * it into the target's field. For six clickable views it also keeps a reference and installs a
 * debounced listener that forwards to target.onClick. unbind may run only once after construction:
 * it clears the target's fields, then removes those six listeners and drops the references.
 * Construction fails if any listed id is absent from source, because every lookup uses the
 * required variant.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.widget.ClearableEditText;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FaceAddressLocaActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, which sets it to null so that a second unbind call throws.
     */
    private FaceAddressLocaActivity target;

    /**
     * Kept only for the six click-wired views so unbind can remove their listeners; the other
     * bound views need no such reference.
     */
    private View shopRecycleView;
    private View expressRecycleView;
    private View useAddressView;
    private View cancelView;
    private View locaAddressClickView;
    private View relocaView;

    public FaceAddressLocaActivity_ViewBinding(final FaceAddressLocaActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method, and appears in the error raised when
        // the id is missing or the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.tv_shop_recycle, "field 'mShopRecycleTv' and method 'onClick'");
        target.mShopRecycleTv = Utils.castView(view, R.id.tv_shop_recycle, "field 'mShopRecycleTv'", TextView.class);
        shopRecycleView = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, so a double tap reaches onClick once. Every wired view shares the same onClick,
        // which has to tell them apart by the id of v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_express_recycle, "field 'mExpressRecycleTv' and method 'onClick'");
        target.mExpressRecycleTv = Utils.castView(view, R.id.tv_express_recycle, "field 'mExpressRecycleTv'", TextView.class);
        expressRecycleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without a click handler are found and cast in one call and need no kept reference.
        target.editTextWithDel = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'editTextWithDel'", ClearableEditText.class);
        target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
        target.rvNearList = Utils.findRequiredViewAsType(source, R.id.rv_near_list, "field 'rvNearList'", RecyclerView.class);
        target.tvLocaAddress1 = Utils.findRequiredViewAsType(source, R.id.tv_loca_address1, "field 'tvLocaAddress1'", TextView.class);
        target.tvLocaAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_loca_address2, "field 'tvLocaAddress2'", TextView.class);
        target.tvErrorContent = Utils.findRequiredViewAsType(source, R.id.tv_error_content, "field 'tvErrorContent'", TextView.class);
        target.llLocaAddress = Utils.findRequiredViewAsType(source, R.id.ll_loca_address, "field 'llLocaAddress'", LinearLayout.class);
        target.llAddressError = Utils.findRequiredViewAsType(source, R.id.ll_address_error, "field 'llAddressError'", LinearLayout.class);
        target.tvOverContent = Utils.findRequiredViewAsType(source, R.id.tv_over_content, "field 'tvOverContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_use_address, "field 'btnUseAddress' and method 'onClick'");
        target.btnUseAddress = Utils.castView(view, R.id.btn_use_address, "field 'btnUseAddress'", TextView.class);
        useAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llNear = Utils.findRequiredViewAsType(source, R.id.ll_near, "field 'llNear'", LinearLayout.class);
        target.llAddressOverlay = Utils.findRequiredViewAsType(source, R.id.ll_address_overlay, "field 'llAddressOverlay'", LinearLayout.class);
        // tv_cancel, ll_loca_address_click and re_loca only get a listener; the activity has no
        // field for them.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_loca_address_click, "method 'onClick'");
        locaAddressClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_loca, "method 'onClick'");
        relocaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        FaceAddressLocaActivity target = this.target;
        // A second unbind is rejected here, before any field is touched.
        if (target == null) throw new IllegalStateException();
        this.target = null;

        // Nulling the fields means the activity no longer holds the view tree after unbind.
        target.mShopRecycleTv = null;
        target.mExpressRecycleTv = null;
        target.editTextWithDel = null;
        target.rvSearch = null;
        target.rvNearList = null;
        target.tvLocaAddress1 = null;
        target.tvLocaAddress2 = null;
        target.tvErrorContent = null;
        target.llLocaAddress = null;
        target.llAddressError = null;
        target.tvOverContent = null;
        target.btnUseAddress = null;
        target.llNear = null;
        target.llAddressOverlay = null;

        // Each listener captures target, so removing them stops the views from keeping the
        // activity reachable.
        shopRecycleView.setOnClickListener(null);
        shopRecycleView = null;
        expressRecycleView.setOnClickListener(null);
        expressRecycleView = null;
        useAddressView.setOnClickListener(null);
        useAddressView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        locaAddressClickView.setOnClickListener(null);
        locaAddressClickView = null;
        relocaView.setOnClickListener(null);
        relocaView = null;
    }
}
