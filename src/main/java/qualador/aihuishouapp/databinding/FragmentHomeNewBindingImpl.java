/*
 * Binds the home screen's view tree into typed view references and passes rebinding on to two
 * nested include bindings; it has no data variables. The public constructor walks the root once to
 * fill a 14-slot array from the id and include tables. The private constructor hands those slots
 * to the base class by type. One dirty-flag word, locked on this binding, records pending work:
 * invalidateAll sets it, hasPendingBindings reads it along with both children's state, and
 * executeBindings clears it before running the children.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.ui.HomeServiceView;
import qualador.aihuishouapp.recycle.widget.HomeFloatPromptView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentHomeNewBindingImpl extends FragmentHomeNewBinding  {

    /**
     * The table size, 14, must match the slot count given to mapBindings. Slot 1, the content
     * layout, holds two includes: the no-network layout goes into slot 3 and the loading layout
     * into slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot it fills. Slots 0 and 1 are absent because those views have no
     * id and are found by their binding tags, which is why the constructor clears those tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1,
                new String[]{"common_no_network", "common_loading"},
                new int[]{3, 4},
                new int[]{R.layout.common_no_network, R.layout.common_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_include_head_item, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.ll_banner, 6);
        sViewsWithIds.put(R.id.iv_banner_1, 7);
        sViewsWithIds.put(R.id.nested_scroll_view, 8);
        sViewsWithIds.put(R.id.rv_home_section_a, 9);
        sViewsWithIds.put(R.id.rv_home_section_b, 10);
        sViewsWithIds.put(R.id.rv_home_section_c, 11);
        sViewsWithIds.put(R.id.fl_floatprompt_layout, 12);
        sViewsWithIds.put(R.id.my_homeservice_view, 13);
    }
    // views
    private final FrameLayout rootFrame;
    /**
     * Slot 1, the parent of both included layouts.
     */
    private final RelativeLayout contentLayout2;
    /**
     * This field must be assigned before invalidateAll runs, because that method calls into it.
     */
    private final CommonNoNetworkBinding noNetworkBinding;
    private final CommonLoadingBinding loadingBinding;
    // holder for activeFlags
    private long dirtyFlags = -1;
    public FragmentHomeNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, and each cast
        // must match the view type in its slot. A localFieldCount of 0 means no fields are
        // observed.
        super(bindingComponent, root, 0
            , (HomeFloatPromptView) bindings[12]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[6]
            , (HomeServiceView) bindings[13]
            , (View) bindings[2]
            , (NestedScrollView) bindings[8]
            , (SmartRefreshLayout) bindings[5]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[11]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        // The marker tag used to find this untagged-by-id view is cleared once the view has been
        // mapped.
        this.rootFrame.setTag(null);
        this.contentLayout2 = (RelativeLayout) bindings[1];
        this.contentLayout2.setTag(null);
        this.noNetworkBinding = (CommonNoNetworkBinding) bindings[3];
        // Registering this binding as the include's container makes the include forward its rebind
        // requests here.
        setContainedBinding(this.noNetworkBinding);
        this.loadingBinding = (CommonLoadingBinding) bindings[4];
        setContainedBinding(this.loadingBinding);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last because it touches both include fields assigned above; it marks everything
        // dirty and schedules the first bind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. The field starts at -1, which is also non-zero, but from
                // here on any non-zero value means a rebind is pending.
                dirtyFlags = 0x1L;
        }
        noNetworkBinding.invalidateAll();
        loadingBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because an include can have pending work while this binding's
        // own flags are zero.
        if (noNetworkBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and reports true without storing anything, since there are
            // no variable fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before the children run. An invalidation that arrives
            // while they bind sets a fresh bit and is kept for the next pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(noNetworkBinding);
        executeBindingsOn(loadingBinding);
    }
}
