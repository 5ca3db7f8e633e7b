/*
 * Gives typed references to the views of the category list's header layout, which carries no bound
 * data. Seven ids are mapped to slots 1 to 7 of an eight-slot array, with the root at 0, and
 * handed to the superclass. The one invalidation made in the constructor schedules a pass that
 * only clears the dirty flags.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.qualador.c2b.roundwidget.AhsRoundButton;
import com.qualador.c2b.roundwidget.AhsRoundRelativeLayout;

public class ActivityCategoryChooseRvHeaderBindingImpl extends ActivityCategoryChooseRvHeaderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers set the constructor's indexes: btn_inquiry at 7 and btn_quick_order at 6
        // are read first, both as AhsRoundButton.
        sViewsWithIds.put(R.id.rv_hot_brand, 1);
        sViewsWithIds.put(R.id.fl_sub_category, 2);
        sViewsWithIds.put(R.id.rv_sub_category, 3);
        sViewsWithIds.put(R.id.rl_header_quick_order, 4);
        sViewsWithIds.put(R.id.tv_head_quick_title, 5);
        sViewsWithIds.put(R.id.btn_quick_order, 6);
        sViewsWithIds.put(R.id.btn_inquiry, 7);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ActivityCategoryChooseRvHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityCategoryChooseRvHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observables, hence 0.
        super(bindingComponent, root, 0
                , (AhsRoundButton) bindings[7]
                , (AhsRoundButton) bindings[6]
                , (FrameLayout) bindings[2]
                , (AhsRoundRelativeLayout) bindings[4]
                , (RecyclerView) bindings[1]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's binding tag now that mapping is finished.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is only a nonzero marker for the first pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all this pass does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
