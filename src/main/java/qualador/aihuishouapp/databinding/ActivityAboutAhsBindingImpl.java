/*
 * Binding for the about screen layout, which declares no variables. It maps the root LinearLayout,
 * one included title bar and seven id-tagged views. Its own work is limited to keeping the
 * included title binding current: invalidation, pending checks and execution all pass through to
 * that child, and onFieldChange records when the child reports a change.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public class ActivityAboutAhsBindingImpl extends ActivityAboutAhsBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots in all. The title layout is included under the root (index 0) and lands in
        // slot 1, and the id table fills slots 2 to 8.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[]{"basics_title_layout"}
            , new int[]{1}
            , new int[]{R.layout.basics_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_version_info, 2);
        sViewsWithIds.put(R.id.tv_score, 3);
        sViewsWithIds.put(R.id.tv_cooperation, 4);
        sViewsWithIds.put(R.id.ll_check_version, 5);
        sViewsWithIds.put(R.id.tv_version_title, 6);
        sViewsWithIds.put(R.id.iv_version_new_sign, 7);
        sViewsWithIds.put(R.id.tv_ahs_copy_right, 8);
    }

    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityAboutAhsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAboutAhsBindingImpl(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // One local field is observed: the included title binding, as field 0. The views are
        // passed in the superclass constructor's parameter order, not in slot order.
        super(bindingComponent, root0, 1
            , (qualador.aihuishouapp.basics.databinding.BasicsTitleLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is dirty, while 0x1 is kept for a change reported by
                // the title binding.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the title bar.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((qualador.aihuishouapp.basics.databinding.BasicsTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(qualador.aihuishouapp.basics.databinding.BasicsTitleLayoutBinding TitleLayout, int fieldId) {
        // Field id 0 stands for a change of all the child's properties. Other ids return false and
        // set no bit.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No view of this layout is written here, so executing only clears the flags and then runs
        // whatever the title binding has pending.
        executeBindingsOn(includeTitle);
    }

}
