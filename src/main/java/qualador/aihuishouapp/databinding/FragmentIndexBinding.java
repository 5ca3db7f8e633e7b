/*
 * Binds the home-screen layout fragment_index to a fixed set of typed view references so callers
 * can reach each view without looking it up by id. The static tables tell mapBindings where each
 * view lands in a 63-slot array: the two unnamed root containers at 0 and 1, the two included
 * layouts at 2 and 3, and every id-bearing view at 4 through 62. The constructor then casts each
 * slot into a field. The layout declares no variables, so the dirty flag only tracks a pending
 * pass, and a pass just forwards to the two included bindings. The static inflate and bind entry
 * points all end in the constructor, and bind first checks the root view's tag.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.widget.XBanner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class FragmentIndexBinding extends ViewDataBinding {
    /**
     * Slot table for included layouts; sized to 63 to match the bindings array built in the
     * constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to its slot in the bindings array; a new view with an id needs an
     * entry here and a matching cast in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    public final XBanner banner;
    public final TextView btnRecycle;
    public final LinearLayout categoryDigitalLlId;
    public final LinearLayout categoryLaptopLlId;
    public final LinearLayout categoryPhoneLlId;
    public final LinearLayout categoryPhotographyLlId;
    public final LinearLayout categoryTabletLlId;
    /**
     * Binding of the included common_no_network layout, held in slot 2; registered as a contained
     * binding so its rebinds follow this one.
     */
    private final CommonNoNetworkBinding commonNoNetworkBinding;
    /**
     * Binding of the included common_loading layout, held in slot 3, and treated the same way as
     * the no-network include.
     */
    private final CommonLoadingBinding commonLoadingBinding;
    public final FrameLayout flMap;
    public final ImageView ivCart;
    public final ImageView ivCategoryDigital;
    public final ImageView ivCategoryLaptop;
    public final ImageView ivCategoryPhone;
    public final ImageView ivCategoryPhotography;
    public final ImageView ivCategoryTablet;
    public final ImageView ivFloatingActivity;
    public final ImageView ivProductImg;
    public final ImageView ivShopIcon;
    public final LinearLayout llAllShopLayout;
    public final LinearLayout llCategoryBrand;
    public final LinearLayout llProduct;
    public final LinearLayout llSelfPhone;
    public final RelativeLayout llShop;
    public final LinearLayout llTopBar;
    /**
     * Nonzero while a binding pass is pending; read and written only inside synchronized(this),
     * because invalidateAll and executeBindings may run on different threads.
     */
    private long mDirtyFlags;
    /**
     * Root FrameLayout in slot 0; it has no entry in sViewsWithIds, so it is found through the
     * root tag rather than an id.
     */
    private final FrameLayout mboundView0;
    /**
     * Unnamed LinearLayout in slot 1, found the same way as the root; the includes are attached
     * under slot 0.
     */
    private final LinearLayout mboundView1;
    public final PullToRefreshScrollView pullRefreshScrollview;
    public final RelativeLayout rlAllShop;
    public final RelativeLayout rlFixedTopBar;
    public final RelativeLayout rlRecycleCart;
    public final RelativeLayout rlShop;
    public final RelativeLayout rlTopAction;
    public final RelativeLayout rlTopBar;
    public final RecyclerView rvCategory;
    public final RecyclerView rvHotProduct;
    public final LinearLayout searchLl;
    public final TextView tvAmountShop;
    public final TextView tvBottomRecycle;
    public final TextView tvCartProductNum;
    public final TextView tvCategoryDigital;
    public final TextView tvCategoryLaptop;
    public final TextView tvCategoryPhone;
    public final TextView tvCategoryPhotography;
    public final TextView tvCategoryTablet;
    public final TextView tvCityName;
    public final TextView tvCityNameBg;
    public final TextView tvDistance;
    public final TextView tvHotPhoneTitle;
    public final TextView tvProductName;
    public final TextView tvProductPrice;
    public final TextView tvSelfPhoneOperate;
    public final TextView tvSelfPhoneTips;
    public final TextView tvSelfPhoneTitle;
    public final TextView tvShopDistance;
    public final TextView tvShopName;
    public final TextView tvShopRecycleStatus;
    public final TextView tvShopTitle;
    public final TextView tvTitleTmp;
    public final TextView tvTopPriceTxt;
    public final TextView tvTopShopName;
    public final View view;
    public final View viewShadow;

    static {
        // Slot 0 (the root) is the parent of both includes; the parallel arrays pair each
        // include's layout name with its slot (2 and 3) and its layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(63);
        sIncludes.setIncludes(0, new String[]{"common_no_network", "common_loading"}, new int[]{2, 3}, new int[]{R.layout.common_no_network, R.layout.common_loading});
        // Ids start at slot 4 because slots 0 to 3 are taken by the two unnamed containers and the
        // two includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top_action, 4);
        sViewsWithIds.put(R.id.tv_title_tmp, 5);
        sViewsWithIds.put(R.id.rl_recycle_cart, 6);
        sViewsWithIds.put(R.id.iv_cart, 7);
        sViewsWithIds.put(R.id.tv_cart_product_num, 8);
        sViewsWithIds.put(R.id.pull_refresh_scrollview, 9);
        sViewsWithIds.put(R.id.rl_top_bar, 10);
        sViewsWithIds.put(R.id.ll_top_bar, 11);
        sViewsWithIds.put(R.id.tv_city_name, 12);
        sViewsWithIds.put(R.id.tv_city_name_bg, 13);
        sViewsWithIds.put(R.id.search_ll, 14);
        sViewsWithIds.put(R.id.banner, 15);
        sViewsWithIds.put(R.id.ll_category_brand, 16);
        sViewsWithIds.put(R.id.category_phone_ll_id, 17);
        sViewsWithIds.put(R.id.iv_category_phone, 18);
        sViewsWithIds.put(R.id.tv_category_phone, 19);
        sViewsWithIds.put(R.id.category_laptop_ll_id, 20);
        sViewsWithIds.put(R.id.iv_category_laptop, 21);
        sViewsWithIds.put(R.id.tv_category_laptop, 22);
        sViewsWithIds.put(R.id.category_tablet_ll_id, 23);
        sViewsWithIds.put(R.id.iv_category_tablet, 24);
        sViewsWithIds.put(R.id.tv_category_tablet, 25);
        sViewsWithIds.put(R.id.category_photography_ll_id, 26);
        sViewsWithIds.put(R.id.iv_category_photography, 27);
        sViewsWithIds.put(R.id.tv_category_photography, 28);
        sViewsWithIds.put(R.id.category_digital_ll_id, 29);
        sViewsWithIds.put(R.id.iv_category_digital, 30);
        sViewsWithIds.put(R.id.tv_category_digital, 31);
        sViewsWithIds.put(R.id.rv_category, 32);
        sViewsWithIds.put(R.id.btn_recycle, 33);
        sViewsWithIds.put(R.id.ll_product, 34);
        sViewsWithIds.put(R.id.ll_self_phone, 35);
        sViewsWithIds.put(R.id.tv_self_phone_title, 36);
        sViewsWithIds.put(R.id.tv_self_phone_tips, 37);
        sViewsWithIds.put(R.id.iv_product_img, 38);
        sViewsWithIds.put(R.id.tv_product_name, 39);
        sViewsWithIds.put(R.id.tv_top_price_txt, 40);
        sViewsWithIds.put(R.id.tv_product_price, 41);
        sViewsWithIds.put(R.id.tv_self_phone_operate, 42);
        sViewsWithIds.put(R.id.ll_all_shop_layout, 43);
        sViewsWithIds.put(R.id.rl_all_shop, 44);
        sViewsWithIds.put(R.id.tv_shop_title, 45);
        sViewsWithIds.put(R.id.tv_shop_recycle_status, 46);
        sViewsWithIds.put(R.id.view, 47);
        sViewsWithIds.put(R.id.ll_shop, 48);
        sViewsWithIds.put(R.id.rl_shop, 49);
        sViewsWithIds.put(R.id.iv_shop_icon, 50);
        sViewsWithIds.put(R.id.tv_top_shop_name, 51);
        sViewsWithIds.put(R.id.tv_distance, 52);
        sViewsWithIds.put(R.id.view_shadow, 53);
        sViewsWithIds.put(R.id.tv_hot_phone_title, 54);
        sViewsWithIds.put(R.id.rv_hot_product, 55);
        sViewsWithIds.put(R.id.fl_map, 56);
        sViewsWithIds.put(R.id.tv_amount_shop, 57);
        sViewsWithIds.put(R.id.tv_shop_distance, 58);
        sViewsWithIds.put(R.id.tv_shop_name, 59);
        sViewsWithIds.put(R.id.rl_fixed_top_bar, 60);
        sViewsWithIds.put(R.id.tv_bottom_recycle, 61);
        sViewsWithIds.put(R.id.iv_floating_activity, 62);
    }

    public FragmentIndexBinding(DataBindingComponent bindingComponent, View root) {
        // The final 0 is the count of observable local fields; with none, onFieldChange is never
        // given anything to react to.
        super(bindingComponent, root, 0);
        // Setting all bits marks everything dirty while the fields are still unset; invalidateAll
        // at the end of the constructor replaces this with 1.
        this.mDirtyFlags = -1;
        // Walks the view tree under root once and returns an array indexed by the slots in
        // sIncludes and sViewsWithIds. A wrong view type in a slot makes the matching cast below
        // throw ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds);
        this.banner = (XBanner) bindings[15];
        this.btnRecycle = (TextView) bindings[33];
        this.categoryDigitalLlId = (LinearLayout) bindings[29];
        this.categoryLaptopLlId = (LinearLayout) bindings[20];
        this.categoryPhoneLlId = (LinearLayout) bindings[17];
        this.categoryPhotographyLlId = (LinearLayout) bindings[26];
        this.categoryTabletLlId = (LinearLayout) bindings[23];
        this.flMap = (FrameLayout) bindings[56];
        this.ivCart = (ImageView) bindings[7];
        this.ivCategoryDigital = (ImageView) bindings[30];
        this.ivCategoryLaptop = (ImageView) bindings[21];
        this.ivCategoryPhone = (ImageView) bindings[18];
        this.ivCategoryPhotography = (ImageView) bindings[27];
        this.ivCategoryTablet = (ImageView) bindings[24];
        this.ivFloatingActivity = (ImageView) bindings[62];
        this.ivProductImg = (ImageView) bindings[38];
        this.ivShopIcon = (ImageView) bindings[50];
        this.llAllShopLayout = (LinearLayout) bindings[43];
        this.llCategoryBrand = (LinearLayout) bindings[16];
        this.llProduct = (LinearLayout) bindings[34];
        this.llSelfPhone = (LinearLayout) bindings[35];
        this.llShop = (RelativeLayout) bindings[48];
        this.llTopBar = (LinearLayout) bindings[11];
        this.commonNoNetworkBinding = (CommonNoNetworkBinding) bindings[2];
        // Registering the include makes it part of this binding's lifecycle; without it the
        // included binding would not follow this one's lifecycle.
        setContainedBinding(this.commonNoNetworkBinding);
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's tag was only needed to find it during mapping, so it is cleared here.
        this.mboundView0.setTag((Object) null);
        this.commonLoadingBinding = (CommonLoadingBinding) bindings[3];
        setContainedBinding(this.commonLoadingBinding);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.pullRefreshScrollview = (PullToRefreshScrollView) bindings[9];
        this.rlAllShop = (RelativeLayout) bindings[44];
        this.rlFixedTopBar = (RelativeLayout) bindings[60];
        this.rlRecycleCart = (RelativeLayout) bindings[6];
        this.rlShop = (RelativeLayout) bindings[49];
        this.rlTopAction = (RelativeLayout) bindings[4];
        this.rlTopBar = (RelativeLayout) bindings[10];
        this.rvCategory = (RecyclerView) bindings[32];
        this.rvHotProduct = (RecyclerView) bindings[55];
        this.searchLl = (LinearLayout) bindings[14];
        this.tvAmountShop = (TextView) bindings[57];
        this.tvBottomRecycle = (TextView) bindings[61];
        this.tvCartProductNum = (TextView) bindings[8];
        this.tvCategoryDigital = (TextView) bindings[31];
        this.tvCategoryLaptop = (TextView) bindings[22];
        this.tvCategoryPhone = (TextView) bindings[19];
        this.tvCategoryPhotography = (TextView) bindings[28];
        this.tvCategoryTablet = (TextView) bindings[25];
        this.tvCityName = (TextView) bindings[12];
        this.tvCityNameBg = (TextView) bindings[13];
        this.tvDistance = (TextView) bindings[52];
        this.tvHotPhoneTitle = (TextView) bindings[54];
        this.tvProductName = (TextView) bindings[39];
        this.tvProductPrice = (TextView) bindings[41];
        this.tvSelfPhoneOperate = (TextView) bindings[42];
        this.tvSelfPhoneTips = (TextView) bindings[37];
        this.tvSelfPhoneTitle = (TextView) bindings[36];
        this.tvShopDistance = (TextView) bindings[58];
        this.tvShopName = (TextView) bindings[59];
        this.tvShopRecycleStatus = (TextView) bindings[46];
        this.tvShopTitle = (TextView) bindings[45];
        this.tvTitleTmp = (TextView) bindings[5];
        this.tvTopPriceTxt = (TextView) bindings[40];
        this.tvTopShopName = (TextView) bindings[51];
        this.view = (View) bindings[47];
        this.viewShadow = (View) bindings[53];
        // Tags root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass; the fields above must already be
        // assigned, since invalidateAll touches both include bindings.
        invalidateAll();
    }

    /**
     * Marks this binding and both includes dirty, then asks for a rebind. Only the flag update is
     * locked; the include calls run outside the lock.
     */
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit used, since the layout has no variables or observed fields to
            // give other bits.
            this.mDirtyFlags = 1;
        }
        this.commonNoNetworkBinding.invalidateAll();
        this.commonLoadingBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's flag is set, or else if either include has pending
     * work. For example, flag 0 with the loading include dirty still returns true.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.commonNoNetworkBinding.hasPendingBindings() || this.commonLoadingBinding.hasPendingBindings();
    }

    /**
     * Always false, because the layout defines no variables; any variable id passed here is
     * rejected instead of stored.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Always false, so a field change never marks this binding dirty; with zero observable fields
     * registered there is nothing to react to.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag first, then runs pending bindings on each include; this binding has no
     * expressions of its own to evaluate.
     */
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the include calls, so an invalidateAll that runs during
            // them sets it again instead of being lost.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.commonNoNetworkBinding);
        executeBindingsOn(this.commonLoadingBinding);
    }

    /**
     * Inflates with the app's default binding component; root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    public static FragmentIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_index and creates this binding for it; the cast holds
        // because that layout maps to this class.
        return (FragmentIndexBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_index, root, attachToRoot, bindingComponent);
    }

    /**
     * For inflating with no parent; the returned root view is not attached anywhere.
     */
    public static FragmentIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentIndexBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind, so the root tag
        // check still applies.
        return bind(inflater.inflate(R.layout.fragment_index, (ViewGroup) null, false), bindingComponent);
    }

    /**
     * Builds a binding on a view that is already inflated, using the default binding component.
     */
    public static FragmentIndexBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentIndexBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's own tag is accepted; this keeps the slot casts from
        // running on a view tree from some other layout.
        if ("layout/fragment_index_0".equals(view.getTag())) {
            return new FragmentIndexBinding(bindingComponent, view);
        }
        // Any other tag, including null, throws; the message shows the tag that was found to help
        // trace which layout was passed in.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
