/*
 * Binds the member coupon list screen's 17 views into typed references, with no includes,
 * variables or observed fields. The public constructor maps the root once into a slot array using
 * the id table. The private constructor passes slots 1 to 16 to the base class and keeps slot 0,
 * the root ConstraintLayout, itself. invalidateAll sets the single dirty flag, hasPendingBindings
 * reports it and executeBindings clears it, with no views to update.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentMemberCouponListBindingImpl extends FragmentMemberCouponListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts.
        sIncludes = null;
        // Ids come from three R classes: the app's, the common library's and the login library's.
        // Each entry must use the class that defines the id the layout refers to, or no view
        // matches and that slot stays unfilled.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(com.qualador.commonlibrary.R.id.iv_back, 2);
        sViewsWithIds.put(qualador.aihuishouapp.lib.login.R.id.iv_close, 3);
        sViewsWithIds.put(R.id.iv_line, 4);
        sViewsWithIds.put(R.id.ll_tab, 5);
        sViewsWithIds.put(R.id.rl_coupon_able, 6);
        sViewsWithIds.put(R.id.line_able, 7);
        sViewsWithIds.put(R.id.tv_coupon_able, 8);
        sViewsWithIds.put(R.id.rl_coupon_disable, 9);
        sViewsWithIds.put(R.id.line_disable, 10);
        sViewsWithIds.put(R.id.tv_coupon_disable, 11);
        sViewsWithIds.put(R.id.ll_bottom, 12);
        sViewsWithIds.put(R.id.btn_confirm, 13);
        sViewsWithIds.put(R.id.rv_coupons_able, 14);
        sViewsWithIds.put(R.id.rv_useful_coupon, 15);
        sViewsWithIds.put(R.id.tv_useful_coupon_empty, 16);
    }
    // views
    private final ConstraintLayout rootLayout;
    // holder for activeFlags
    private long dirtyFlags = -1;
    public FragmentMemberCouponListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 slots means indices 0 to 16: the root at slot 0 plus the sixteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMemberCouponListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order. For example, the first
        // argument is slot 13, btn_confirm, cast to TextView, and the next is slot 2, iv_back,
        // cast to ImageView.
        super(bindingComponent, root, 0
            , (TextView) bindings[13]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (View) bindings[7]
            , (View) bindings[10]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Slot 0 has no id, so it was found through its binding tag; that tag is cleared once the
        // view has been mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules the bind pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The value is -1 until the constructor's invalidateAll, 1 after it and 0 once
            // executeBindings has run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Always true; nothing is stored because there are no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because localFieldCount is 0, so no change id is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; no view is written here.
            this.dirtyFlags = 0;
        }
    }
}
