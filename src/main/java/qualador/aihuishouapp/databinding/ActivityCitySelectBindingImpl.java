/*
 * Wires the city picker screen, which binds no data of its own but includes a no-network layout
 * and a loading layout. The constructor takes ten slots from mapBindings, hands seven views to the
 * superclass and keeps both included bindings as contained ones. invalidateAll, hasPendingBindings
 * and executeBindings each pass through to those two included bindings as well, so a rebind of
 * this screen also refreshes them.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.ui.SideBar;
import qualador.aihuishouapp.recycle.widget.ClearableEditText;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityCitySelectBindingImpl extends ActivityCitySelectBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: the root at 0, the two included bindings at 1 and 2, and seven id-mapped
        // views at 3 to 9; index 0 says both includes sit inside the root view.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"common_no_network", "common_loading"},
                new int[]{1, 2},
                new int[]{R.layout.common_no_network, R.layout.common_loading});
        // Ids start at 3 because slots 1 and 2 are taken by the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_back, 3);
        sViewsWithIds.put(R.id.iv_back_icon, 4);
        sViewsWithIds.put(com.qualador.commonlibrary.R.id.tv_title, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.rv_city, 7);
        sViewsWithIds.put(R.id.dialog_center, 8);
        sViewsWithIds.put(R.id.sidebar, 9);
    }

    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final CommonLoadingBinding loadingBinding;
    @NonNull
    private final CommonNoNetworkBinding noNetworkBinding;

    private long mDirtyFlags = -1L;

    public ActivityCitySelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must agree with the 10 given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityCitySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since nothing here calls updateRegistration.
        super(bindingComponent, root, 0
                , (TextView) bindings[8]
                , (ClearableEditText) bindings[6]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[3]
                , (RecyclerView) bindings[7]
                , (SideBar) bindings[9]
                , (TextView) bindings[5]
        );
        this.noNetworkBinding = (CommonNoNetworkBinding) bindings[1];
        // A contained binding routes its rebind requests through this binding.
        setContainedBinding(this.noNetworkBinding);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingBinding = (CommonLoadingBinding) bindings[2];
        // The loading binding is contained in the same way.
        setContainedBinding(this.loadingBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Both included bindings are invalidated with this one, because each keeps its own flags.
        noNetworkBinding.invalidateAll();
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if either include still has work, even when this binding's own flags are
        // clear.
        if (noNetworkBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id; no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // After clearing its own flags, this pass runs the includes' pending bindings, the
        // no-network layout first and then the loading layout.
        executeBindingsOn(noNetworkBinding);
        executeBindingsOn(loadingBinding);
    }

}
