/*
 * Binds the price error block, which has no variables and nothing observed. The constructor maps
 * the root and one id'd view, then requests a single pass. That pass only clears the dirty flags,
 * so after it hasPendingBindings reports false until invalidateAll is called again.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for the price error block of the quote screen; the layout binds no variables, so it only
 * holds its root.
 */
public class IncludeInqueryPriceErrorLayoutBindingImpl extends IncludeInqueryPriceErrorLayoutBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // iv_back_up takes slot 1; slot 0 is the root, found by tag.
        sViewsWithIds.put(R.id.iv_back_up, 1);
    }

    /**
     * One bit per observed field (0), then the view model (0x1) and a full rebind (0x2).
     */
    private long mDirtyFlags = -1L;

    public IncludeInqueryPriceErrorLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 is the size of the bindings array: the root at 0 and iv_back_up at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private IncludeInqueryPriceErrorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so this binding registers no field and onFieldChange has no source
        // to be called from.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Clears the tag mapBindings used to find the root.
        this.llInqueryPriceError.setTag(null);
        // Stores this binding on the root so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to the full-rebind bit alone and schedules a pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field is read whole, so any change of one marks its bit.
        if (fieldId == qualador.aihuishouapp.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // With nothing to write, a pass only reads and clears the flags under the lock.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
    }
}
