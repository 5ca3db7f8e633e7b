/*
 * Binds the shop list screen: it maps a 10-slot view tree and hands the typed views and two nested
 * include bindings to the base class. Three dirty bits, listed in the flag mapping at the end,
 * track rebinds. invalidateAll sets the catch-all bit 2 and invalidates both includes.
 * onFieldChange sets bit 0 or bit 1 when local field 0, the top include, or local field 1, the
 * no-network include, reports a change. executeBindings clears all bits and runs both includes,
 * and hasPendingBindings is true while any bit is set or either include has pending work.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class FragmentNewShopListLayoutBindingImpl extends FragmentNewShopListLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the no-network layout at slot 2. Slot 1, the collapsing
        // toolbar, includes the top layout at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"common_no_network"},
                new int[]{2},
                new int[]{R.layout.common_no_network});
        sIncludes.setIncludes(1,
                new String[]{"fragment_shop_list_top_layout"},
                new int[]{3},
                new int[]{R.layout.fragment_shop_list_top_layout});
        // Slots 0 and 1 are missing here because they have no id and are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 4);
        sViewsWithIds.put(com.qualador.commonlibrary.R.id.tv_title, 5);
        sViewsWithIds.put(R.id.content_view, 6);
        sViewsWithIds.put(R.id.appbar_layout, 7);
        sViewsWithIds.put(R.id.tab, 8);
        sViewsWithIds.put(R.id.shop_rv, 9);
    }
    // views
    private final FrameLayout frameRoot;

    // holder for activeFlags
    private long dirtyFlags = -1;
    public FragmentNewShopListLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 slots means indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNewShopListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields match cases 0 and 1 in onFieldChange. The collapsing toolbar takes
        // slot 1 and was found by tag, which is why its tag is cleared below.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[7]
            , (CollapsingToolbarLayout) bindings[1]
            , (CoordinatorLayout) bindings[6]
            , (FragmentShopListTopLayoutBinding) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[9]
            , (CommonNoNetworkBinding) bindings[2]
            , (TabLayout) bindings[8]
            , (TextView) bindings[5]
            );
        this.collapsingToolbarLayout.setTag(null);
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) means everything is dirty; neither include change sets it.
                dirtyFlags = 0x4L;
        }
        noNetworkBinding.invalidateAll();
        shopListTopLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Include state is checked outside the lock, after this binding's own bits.
        if (noNetworkBinding.hasPendingBindings()) {
            return true;
        }
        if (shopListTopLayout.hasPendingBindings()) {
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
        // Local field 0 is the top include and 1 is the no-network include; any other id returns
        // false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeShopListTopLayout((FragmentShopListTopLayoutBinding) object, fieldId);
            case 1 :
                return onChangeNoNetworkBinding((CommonNoNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShopListTopLayout(FragmentShopListTopLayoutBinding ShopListTopLayout, int fieldId) {
        switch (fieldId) {
            // 0: any field of the included binding changed
            case 0: {
                synchronized(this) {
                        // Example: once executeBindings has left the word at 0, a top-layout
                        // change makes it 0x1, and hasPendingBindings stays true until the next
                        // executeBindings.
                        dirtyFlags |= 0x1L;
                }
                // Returning true tells the base class the change needs a rebind.
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNoNetworkBinding(CommonNoNetworkBinding NoNetworkBinding, int fieldId) {
        switch (fieldId) {
            // 0: any field of the included binding changed
            case 0: {
                synchronized(this) {
                        // If both includes change before a rebind, the word becomes 0x1 | 0x2 =
                        // 0x3.
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All three bits are cleared together, since no view in this binding reads them
            // individually.
            this.dirtyFlags = 0;
        }
        // Runs the no-network include first and then the top layout.
        executeBindingsOn(noNetworkBinding);
        executeBindingsOn(shopListTopLayout);
    }
    /* flag mapping
        flag 0 (0x1L): shopListTopLayout
        flag 1 (0x2L): noNetworkBinding
        flag 2 (0x4L): null
    flag mapping end*/
}
