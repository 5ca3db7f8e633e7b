/*
 * Binds the coupon-used layout. It maps a root FrameLayout, a SwipeRefreshLayout and a
 * RecyclerView, exposes the last two to callers and holds a UsedViewModel reference. No view takes
 * a value from the model and no observable is watched, so executeBindings only clears the dirty
 * bits that invalidateAll sets.
 */
package qualador.aihuishouapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentCouponUsedLayoutBinding extends androidx.databinding.ViewDataBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // swRefersh and rvCoupon are found by id into slots 1 and 2; slot 0 is the tagged root.
        sViewsWithIds.put(qualador.aihuishouapp.R.id.sw_refersh, 1);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.rv_coupon, 2);
    }
    // views
    private final android.widget.FrameLayout frameLayout;
    public final androidx.recyclerview.widget.RecyclerView rvCoupon;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swRefersh;
    // variables
    private qualador.aihuishouapp.recycle.activity.coupon.viewmodel.UsedViewModel viewModel;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentCouponUsedLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observables are declared and nothing is registered, so onFieldChange has nothing to
        // report and returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.frameLayout = ((android.widget.FrameLayout) bindings[0]);
        // Only the root carries a binding tag, so it alone is cleared.
        this.frameLayout.setTag(null);
        this.rvCoupon = ((androidx.recyclerview.widget.RecyclerView) bindings[2]);
        this.swRefersh = ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit; with no bound views its only effect is that
                // hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 15 is accepted as the view model; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 15 :
                setViewModel((qualador.aihuishouapp.recycle.activity.coupon.viewmodel.UsedViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the reference for getViewModel only; mDirtyFlags is left as it is and no rebind is
     * requested.
     */
    public void setViewModel(qualador.aihuishouapp.recycle.activity.coupon.viewmodel.UsedViewModel viewModel) {
        this.viewModel = viewModel;
    }
    public qualador.aihuishouapp.recycle.activity.coupon.viewmodel.UsedViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock; since no view is updated, a pass just ends the
        // pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static qualador.aihuishouapp.databinding.FragmentCouponUsedLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static qualador.aihuishouapp.databinding.FragmentCouponUsedLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<FragmentCouponUsedLayoutBinding>inflate(inflater, qualador.aihuishouapp.R.layout.fragment_coupon_used_layout, root, attachToRoot, bindingComponent);
    }
    public static qualador.aihuishouapp.databinding.FragmentCouponUsedLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static qualador.aihuishouapp.databinding.FragmentCouponUsedLayoutBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(qualador.aihuishouapp.R.layout.fragment_coupon_used_layout, null, false), bindingComponent);
    }
    public static qualador.aihuishouapp.databinding.FragmentCouponUsedLayoutBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static qualador.aihuishouapp.databinding.FragmentCouponUsedLayoutBinding bind(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the fragment_coupon_used_layout tag, otherwise RuntimeException is
        // thrown before any view is mapped.
        if (!"layout/fragment_coupon_used_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCouponUsedLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
