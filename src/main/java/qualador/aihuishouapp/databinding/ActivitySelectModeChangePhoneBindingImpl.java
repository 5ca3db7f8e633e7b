/*
 * Binds a layout that has no variables; its only work is keeping the included title layout bound.
 * The constructor unpacks four mapped slots: 0 is the root LinearLayout, 1 the title binding, and
 * 2 and 3 are views found by id. invalidateAll marks it dirty, and executeBindings just clears the
 * flags and runs the title binding.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySelectModeChangePhoneBindingImpl extends ActivitySelectModeChangePhoneBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 hosts the title layout include, and its binding goes into slot 1.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"comment_title_layout"},
            new int[] {1},
            new int[] {R.layout.comment_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_password, 2);
        sViewsWithIds.put(R.id.rl_psw_validate, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectModeChangePhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySelectModeChangePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local slot, id 0, for the title binding.
        super(bindingComponent, root, 1
            , (qualador.aihuishouapp.databinding.CommentTitleLayoutBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. The title binding keeps its own flags, so it is
                // invalidated as well.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // There is no variable to set: every id is reported as handled and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((qualador.aihuishouapp.databinding.CommentTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(qualador.aihuishouapp.databinding.CommentTitleLayoutBinding TitleLayout, int fieldId) {
        // Only property id 0 sets bit 0x1 and returns true; that bit just makes hasPendingBindings
        // true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing of its own is read: clearing the flags ends this binding's pending state, and
        // the child binding does the actual work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
