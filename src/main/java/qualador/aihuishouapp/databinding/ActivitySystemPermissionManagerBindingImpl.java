/*
 * Binds the views of a permission settings screen whose only bound element is an included
 * basics_title_layout; no view-model variable is held. The constructor maps 16 slots, passes the
 * title binding and fifteen id-only views to the parent, and invalidates. executeBindings only
 * clears the local flags and runs the title binding's pending work.
 */
package qualador.aihuishouapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivitySystemPermissionManagerBindingImpl extends ActivitySystemPermissionManagerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 slots: the root at 0, the included basics_title_layout at slot 1 under the root, and
        // views with ids only at slots 2 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"basics_title_layout"}, new int[] {1}, new int[] {qualador.aihuishouapp.R.layout.basics_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(qualador.aihuishouapp.R.id.text_1, 2);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.linearlayout, 3);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.text_2, 4);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.text_3, 5);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_setting_1, 6);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.text_4, 7);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.text_5, 8);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_setting_2, 9);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.text_6, 10);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.text_7, 11);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_setting_3, 12);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.text_8, 13);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.text_9, 14);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_setting_4, 15);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySystemPermissionManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 16-element array that the private constructor indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySystemPermissionManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field: the included title binding, handled as case 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (qualador.aihuishouapp.basics.databinding.BasicsTitleLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding, then schedules the first pass through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the flags. The title binding keeps its own flags
                // and is invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title binding is the only source of bound content, so its pending state counts as
        // pending here.
        if (titleLayout.hasPendingBindings()) {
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
        // A whole-object change of the title binding sets 0x1, and returning true makes the base
        // class request a rebind of this binding.
        if (fieldId == qualador.aihuishouapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no bound views of its own, the flags are cleared without being read.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn titleLayout
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
