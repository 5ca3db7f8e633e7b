/*
 * Binds the home fragment layout, which declares no variables, by looking up its views and two
 * included layouts (common_no_network and common_loading) and exposing them as fields. Its own
 * dirty flag holds only an invalidate-all bit. invalidateAll, hasPendingBindings and
 * executeBindings each pass the call on to the two child bindings, so the parent and children
 * refresh together. There are no observed fields, so onFieldChange never requests a rebind.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;

import android.support.annotation.Nullable;
import android.view.View;

public class FragmentHomeBinding extends androidx.databinding.ViewDataBinding {

    /**
     * 23 is the full count of slots: root 0, includes 1 and 2, and id-mapped views 3 to 22.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The includes belong to the root at index 0; the layout names, slots {1, 2} and layout
        // ids are matched by position, so common_no_network goes to slot 1 and common_loading to
        // slot 2.
        sIncludes.setIncludes(0,
            new String[] {"common_no_network", "common_loading"},
            new int[] {1, 2},
            new int[] {R.layout.common_no_network,
                R.layout.common_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id alone get slots 3 to 22, after the root and the two includes.
        sViewsWithIds.put(R.id.ll_top_action, 3);
        sViewsWithIds.put(R.id.rl_top_bar, 4);
        sViewsWithIds.put(R.id.ll_city_name, 5);
        sViewsWithIds.put(R.id.tv_city_name, 6);
        sViewsWithIds.put(R.id.tv_arrow_down, 7);
        sViewsWithIds.put(R.id.tv_city_name_bg, 8);
        sViewsWithIds.put(R.id.search_ll, 9);
        sViewsWithIds.put(R.id.tv_search, 10);
        sViewsWithIds.put(R.id.tv_search_content, 11);
        sViewsWithIds.put(R.id.rl_recycle_cart, 12);
        sViewsWithIds.put(R.id.tv_cart, 13);
        sViewsWithIds.put(R.id.tv_cart_product_num, 14);
        sViewsWithIds.put(R.id.pull_refresh_scrollview, 15);
        sViewsWithIds.put(R.id.rv_home_config, 16);
        sViewsWithIds.put(R.id.tv_bottom_recycle, 17);
        sViewsWithIds.put(R.id.iv_floating_activity, 18);
        sViewsWithIds.put(R.id.rl_open_screen_bg, 19);
        sViewsWithIds.put(R.id.ll_open_screen_anim, 20);
        sViewsWithIds.put(R.id.ll_lottie, 21);
        sViewsWithIds.put(R.id.lottie_home_open_screen_anim, 22);
    }

    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivFloatingActivity;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llCityName;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llLottie;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llOpenScreenAnim;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llTopAction;
    @android.support.annotation.NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieHomeOpenScreenAnim;
    /**
     * Child binding for common_no_network from slot 1; it is linked with setContainedBinding and
     * used directly in invalidateAll and hasPendingBindings.
     */
    @Nullable
    private final qualador.aihuishouapp.databinding.CommonNoNetworkBinding commonNoNetwork;
    @Nullable
    private final qualador.aihuishouapp.databinding.CommonLoadingBinding includedLayout2;
    @android.support.annotation.NonNull
    public final com.handmark.pulltorefresh.library.PullToRefreshScrollView pullRefreshScrollview;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlOpenScreenBg;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlRecycleCart;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlTopBar;
    @android.support.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHomeConfig;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout searchLl;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvArrowDown;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvBottomRecycle;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvCart;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvCartProductNum;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvCityName;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvCityNameBg;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvSearch;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvSearchContent;
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout root;
    // bit 0x1: invalidate all
    private long mDirtyFlags = -1L;

    public FragmentHomeBinding(@android.support.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 0 means this binding has no observable field slots, which matches the onFieldChange
        // that always returns false.
        super(bindingComponent, root, 0);
        // mapBindings creates the child bindings for slots 1 and 2 from sIncludes and finds the
        // other views by the ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.ivFloatingActivity = (android.widget.ImageView) bindings[18];
        this.llCityName = (android.widget.LinearLayout) bindings[5];
        this.llLottie = (android.widget.LinearLayout) bindings[21];
        this.llOpenScreenAnim = (android.widget.LinearLayout) bindings[20];
        this.llTopAction = (android.widget.LinearLayout) bindings[3];
        this.lottieHomeOpenScreenAnim = (com.airbnb.lottie.LottieAnimationView) bindings[22];
        this.commonNoNetwork = (qualador.aihuishouapp.databinding.CommonNoNetworkBinding) bindings[1];
        // Makes this binding the child's container, so the child's rebinds are driven through this
        // parent.
        setContainedBinding(this.commonNoNetwork);
        this.root = (android.widget.FrameLayout) bindings[0];
        // Only the root's tag is cleared; the id-mapped views were found without a tag.
        this.root.setTag(null);
        this.includedLayout2 = (qualador.aihuishouapp.databinding.CommonLoadingBinding) bindings[2];
        setContainedBinding(this.includedLayout2);
        this.pullRefreshScrollview = (com.handmark.pulltorefresh.library.PullToRefreshScrollView) bindings[15];
        this.rlOpenScreenBg = (android.widget.RelativeLayout) bindings[19];
        this.rlRecycleCart = (android.widget.RelativeLayout) bindings[12];
        this.rlTopBar = (android.widget.RelativeLayout) bindings[4];
        this.rvHomeConfig = (androidx.recyclerview.widget.RecyclerView) bindings[16];
        this.searchLl = (android.widget.LinearLayout) bindings[9];
        this.tvArrowDown = (android.widget.TextView) bindings[7];
        this.tvBottomRecycle = (android.widget.TextView) bindings[17];
        this.tvCart = (android.widget.TextView) bindings[13];
        this.tvCartProductNum = (android.widget.TextView) bindings[14];
        this.tvCityName = (android.widget.TextView) bindings[6];
        this.tvCityNameBg = (android.widget.TextView) bindings[8];
        this.tvSearch = (android.widget.TextView) bindings[10];
        this.tvSearchContent = (android.widget.TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The only flag this binding has; it is set here and cleared at the start of
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated as well, so a full rebind also refreshes both included
        // layouts.
        commonNoNetwork.invalidateAll();
        includedLayout2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for this binding, even when its own flag
        // is clear.
        if (commonNoNetwork.hasPendingBindings()) {
            return true;
        }
        if (includedLayout2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * With no declared variables, every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings report false for this binding once the
            // pass starts; the snapshot is not used further.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending pass as part of this one, in the same order as the slots.
        executeBindingsOn(commonNoNetwork);
        executeBindingsOn(includedLayout2);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }
}
