/*
 * Binds the coupon abate fragment layout, exposes its refresh container and coupon list as fields,
 * and holds an AbateViewModel that no view reads. The constructor maps the root, the
 * SwipeRefreshLayout and the RecyclerView into three slots, then marks the binding dirty.
 * executeBindings only takes and clears those dirty bits, so binding passes change no views.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.coupon.viewmodel.AbateViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class FragmentCouponAbateLayoutBinding extends ViewDataBinding {
    public final RecyclerView rvCoupon;
    public final SwipeRefreshLayout swRefersh;
    private final FrameLayout rootFrame;
    /**
     * Starts at -1, so hasPendingBindings reports true until the first executeBindings;
     * invalidateAll sets it to 2.
     */
    private long dirtyFlags = -1L;
    private AbateViewModel viewModel;
    private static final SparseIntArray idIndexMap;
    static {
        // Slots 1 and 2 come from view ids; slot 0 is the root, which is found by its tag.
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.sw_refersh, 1);
        idIndexMap.put(R.id.rv_coupon, 2);
    }
    /**
     * This layout has no included layouts.
     */
    private static final IncludedLayouts includedLayouts = null;


    public FragmentCouponAbateLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 observed local fields; onFieldChange here returns false for any input.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, idIndexMap);
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the lookup tag on the root FrameLayout.
        this.rootFrame.setTag(null);
        this.rvCoupon = (RecyclerView) bindings[2];
        this.swRefersh = (SwipeRefreshLayout) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the only bit this binding sets, and it only keeps hasPendingBindings true
            // until the next pass.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Accepts only variable id 15; any other id returns false.
            case 15 :
                setViewModel((AbateViewModel) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind, and executeBindings
     * reads nothing from it.
     */
    public void setViewModel(AbateViewModel viewModel) {
        this.viewModel = viewModel;
    }
    public AbateViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because nothing is observed and so no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock is all a pass does; with no
            // expressions there is nothing to apply.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static FragmentCouponAbateLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCouponAbateLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<FragmentCouponAbateLayoutBinding>inflate(inflater, R.layout.fragment_coupon_abate_layout, root, attachToRoot, bindingComponent);
    }
    public static FragmentCouponAbateLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and hands the root to bind for the tag check.
     */
    public static FragmentCouponAbateLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_coupon_abate_layout, null, false), bindingComponent);
    }
    public static FragmentCouponAbateLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCouponAbateLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag string, so a view inflated from another
        // layout is rejected.
        if (!"layout/fragment_coupon_abate_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCouponAbateLayoutBinding(bindingComponent, view);
    }
}
