/*
 * Binds the member payment screen's 26 views into typed references, with no includes, variables or
 * observed fields. Three of the views are ConstraintLayout Group views. mapBindings fills slots 0
 * to 25: the root through its tag and slots 1 to 25 through the id table. The private constructor
 * forwards slots 1 to 25 to the base class and keeps the root itself. invalidateAll sets the one
 * dirty flag, hasPendingBindings reports it and executeBindings clears it.
 */
package qualador.aihuishouapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualador.commonlibrary.R;

public class FragmentMemberPayBindingImpl extends FragmentMemberPayBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The bare R here is the common library's R, from the import, so only tv_title is resolved
        // against that module. Every later id is qualified with the login library's or the app's R
        // class, and using the wrong class means the id matches no view.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(qualador.aihuishouapp.lib.login.R.id.iv_close, 2);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_line, 3);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_actual_payment, 4);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_original_price, 5);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_submit_order_tips, 6);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.cl_coupon, 7);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_arrow, 8);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_coupon_price, 9);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_recommend_coupon, 10);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_no_use_coupon, 11);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_pay_type, 12);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_wx_pay, 13);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_ali_pay, 14);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.btn_buy_vip, 15);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_protocol, 16);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_protocol_chekcbox, 17);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_protocol_checkbox, 18);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_protocol, 19);
        // Groups take slots 20, 21 and 25. They are separate views in the tree, so each needs its
        // own slot like any other widget.
        sViewsWithIds.put(qualador.aihuishouapp.R.id.group_pay_status, 20);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.group_pay_type, 21);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_loadding, 22);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_error, 23);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_retry_pay, 24);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.group_error, 25);
    }
    // views
    private final ConstraintLayout rootLayout;
    // holder for activeFlags
    private long dirtyFlags = -1;
    public FragmentMemberPayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 26 slots means indices 0 to 25: the root plus the twenty-five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentMemberPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order. The first is slot 15,
        // btn_buy_vip, as a TextView, then slot 7, cl_coupon, as a ConstraintLayout, then the
        // three Group casts from slots 25, 20 and 21. Each cast must match the real view type in
        // its slot.
        super(bindingComponent, root, 0
            , (TextView) bindings[15]
            , (ConstraintLayout) bindings[7]
            , (Group) bindings[25]
            , (Group) bindings[20]
            , (Group) bindings[21]
            , (ImageView) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[10]
            , (TextView) bindings[24]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root has no id and was found by its binding tag, which is cleared once mapping is
        // done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules the bind pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; it stands for the whole layout.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts at -1, is 1 after the constructor and 0 once executeBindings has run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports true for any id without storing it, since there are no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because localFieldCount is 0.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; no views are written.
            this.dirtyFlags = 0;
        }
    }
}
