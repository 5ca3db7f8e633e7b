/*
 * Locates the coupon screen's views and tags the root, but binds no expressions. mapBindings finds
 * the root through its tag and the other three views through the ids in sViewsWithIds, and the
 * constructor hands them to the base class. The dirty-flag methods keep the same protocol as other
 * bindings: invalidateAll sets one bit and requests a rebind, hasPendingBindings reports it, and
 * executeBindings only clears it. Nothing is observed, so onFieldChange never asks for a rebind.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;

public class ActivityMachineCouponBindingImpl extends ActivityMachineCouponBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the three view ids to slots 1 to 3 of the bindings array; slot 0 is the root
        // layout, located by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone_name, 1);
        sViewsWithIds.put(R.id.tv_self_phone_sign, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    public ActivityMachineCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMachineCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0, because no observable value is ever registered.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tag the root view with this binding
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit only marks that a rebind is pending; executeBindings applies
                // nothing with it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as accepted and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no slot is ever registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only clear the dirty flags
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
