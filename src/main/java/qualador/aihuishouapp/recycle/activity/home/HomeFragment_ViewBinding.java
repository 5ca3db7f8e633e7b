/*
 * Binds the views of a home-screen layout to HomeFragment. The constructor looks up each required
 * view in the given root by resource id, stores typed references in the fragment's fields, and
 * attaches debouncing click listeners that forward to the fragment's handler methods. Several
 * views share one handler (onClick, onToolsClick, onClickCategory, onBtnClick), so the View
 * argument passed to those handlers is all that tells the sources apart. Each view that gets a
 * listener is also kept in a private field here so that unbind can detach the listener later.
 * Construct the binding once after the layout is inflated, then call unbind at most once; a second
 * unbind throws.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.jude.rollviewpager.RollPagerView;
import com.meetme.android.horizontallistview.HorizontalListView;

import io.codetail.widget.RevealFrameLayout;

/**
 * Description : 首页UI绑定
 * Bind the views to the fields and click handlers of {@link HomeFragment}
 */
public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
    /**
     * The fragment whose fields and handlers are bound; it is non-null from construction until
     * unbind, and unbind treats null here as its already-cleared marker. The listeners capture the
     * constructor's final parameter, not this field, so they keep calling the fragment until
     * unbind removes them.
     */
    protected T target;

    /**
     * Each private View field below holds a view that received a click listener, whether or not
     * the fragment also gets a field for it. Unbind reads these fields to clear the listeners, so
     * every view given a listener in the constructor needs one of them.
     */
    private View searchLLView; //搜索框条目

    private View moreCategoryView; //更多分类

    private View moreCategoryTopView; //更多分类top

    private View buySaleView; //买卖

    private View changeNewView; //换新

    private View oldWithNewView; //以旧换新

    private View fixPhoneView; //修手机

    private View toolsCheckView; //机器测检

    private View inviteView; //邀请好友

    /**
     * From here on, each view is bound only for a click handler and has no matching field in the
     * fragment, so these private fields are the only references kept to them.
     */
    private View categoryPhoneView; //手机

    private View categoryLaptopView; //笔记本

    private View categoryTabletView; //平板

    private View categoryPhotographyView; //摄影

    private View categoryDigitalView; //数码

    private View categoryApplianceView; //家电

    private View reloadBtnView; //重新加载

    private View seeAllView; //查看全部

    private View cityNameView; //城市名称

    private View buyPhoneView; //买手机

    private View changePhoneView; //换手机

    private View repairView; //维修

    private View recycleView; //回收

    private View toolsGuideView; //使用指南

    private View toolsStoreView; //门店

    private View recycleBtnView; //回收按钮

    private View lookAllBrandView; //查看全部品牌

    private View brandAppleView; //苹果

    private View brandSamsungView; //三星

    private View brandXiaomiView; //小米

    private View brandHuaweiView; //华为

    private View brandMeizuView; //魅族

    private View brandOppoView; //OPPO

    /**
     * Runs on the UI thread; source is the inflated root to search. Every lookup is required: a
     * missing id makes Utils throw IllegalStateException naming the field or method from the
     * description string, and a view of the wrong class fails the cast. Because the steps run in
     * order, a throw part way leaves the fragment with only the earlier fields filled.
     */
    @UiThread
    public HomeFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // One scratch variable, overwritten by each findRequiredView call and reused for every
        // view that needs a listener, with or without a field.
        View view;
        // findRequiredView is used here instead of findRequiredViewAsType because the untyped view
        // is needed twice: once cast for the fragment's field and once stored for its listener.
        // The description names both uses, so a failure message points at each.
        view = Utils.findRequiredView(source, R.id.search_ll, "field 'searchLL' and method 'onClickSearch'");
        target.searchLL = Utils.castView(view, R.id.search_ll, "field 'searchLL'", LinearLayout.class);
        searchLLView = view;
        // The library's debouncing drops clicks that arrive before it re-enables clicking after a
        // previous one, so a quick double tap calls onClickSearch once; p0 is the tapped view,
        // passed on unchanged.
        searchLLView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSearch(p0);
            }
        });
        // Views without a listener go through findRequiredViewAsType, which finds and casts in one
        // step. No binding-side field is kept for them, because unbind only has to null the
        // fragment's field.
        target.cityNameTV = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'cityNameTV'", TextView.class);
        // Each of the six category slots (left 1, left 2, right 1 top and bottom, right 2 top and
        // bottom) gets three views in the same order: name text, subtitle text and a
        // SimpleDraweeView image.
        target.mLeft1CategoryNameTv = Utils.findRequiredViewAsType(source, R.id.left1_category_name_tv_id, "field 'mLeft1CategoryNameTv'", TextView.class);
        target.mLeft1CategorySubtitleTv = Utils.findRequiredViewAsType(source, R.id.left1_category_subtitle_tv_id, "field 'mLeft1CategorySubtitleTv'", TextView.class);
        target.mLeft1CategoryIv = Utils.findRequiredViewAsType(source, R.id.left1_category_iv_id, "field 'mLeft1CategoryIv'", SimpleDraweeView.class);
        target.mLeft2CategoryNameTv = Utils.findRequiredViewAsType(source, R.id.left2_category_name_tv_id, "field 'mLeft2CategoryNameTv'", TextView.class);
        target.mLeft2CategorySubtitleTv = Utils.findRequiredViewAsType(source, R.id.left2_category_subtitle_tv_id, "field 'mLeft2CategorySubtitleTv'", TextView.class);
        target.mLeft2CategoryIv = Utils.findRequiredViewAsType(source, R.id.left2_category_iv_id, "field 'mLeft2CategoryIv'", SimpleDraweeView.class);
        target.mRight1TopCategoryNameTv = Utils.findRequiredViewAsType(source, R.id.right1_top_category_name_tv_id, "field 'mRight1TopCategoryNameTv'", TextView.class);
        target.mRight1TopCategorySubtitleTv = Utils.findRequiredViewAsType(source, R.id.right1_top_category_subtitle_tv_id, "field 'mRight1TopCategorySubtitleTv'", TextView.class);
        target.mRight1TopCategoryIv = Utils.findRequiredViewAsType(source, R.id.right1_top__category_iv_id, "field 'mRight1TopCategoryIv'", SimpleDraweeView.class);
        target.mRight1BottomCategoryNameTv = Utils.findRequiredViewAsType(source, R.id.right1_bottom_category_name_tv_id, "field 'mRight1BottomCategoryNameTv'", TextView.class);
        target.mRight1BottomCategorySubtitleTv = Utils.findRequiredViewAsType(source, R.id.right1_bottom_category_subtitle_tv_id, "field 'mRight1BottomCategorySubtitleTv'", TextView.class);
        target.mRight1BottomCategoryIv = Utils.findRequiredViewAsType(source, R.id.right1_bottom__category_iv_id, "field 'mRight1BottomCategoryIv'", SimpleDraweeView.class);
        target.mRight2TopCategoryNameTv = Utils.findRequiredViewAsType(source, R.id.right2_top_category_name_tv_id, "field 'mRight2TopCategoryNameTv'", TextView.class);
        target.mRight2TopCategorySubtitleTv = Utils.findRequiredViewAsType(source, R.id.right2_top_category_subtitle_tv_id, "field 'mRight2TopCategorySubtitleTv'", TextView.class);
        target.mRight2TopCategoryIv = Utils.findRequiredViewAsType(source, R.id.right2_top__category_iv_id, "field 'mRight2TopCategoryIv'", SimpleDraweeView.class);
        target.mRight2BottomCategoryNameTv = Utils.findRequiredViewAsType(source, R.id.right2_bottom_category_name_tv_id, "field 'mRight2BottomCategoryNameTv'", TextView.class);
        target.mRight2BottomCategorySubtitleTv = Utils.findRequiredViewAsType(source, R.id.right2_bottom_category_subtitle_tv_id, "field 'mRight2BottomCategorySubtitleTv'", TextView.class);
        target.mRight2BottomCategoryIv = Utils.findRequiredViewAsType(source, R.id.right2_bottom__category_iv_id, "field 'mRight2BottomCategoryIv'", SimpleDraweeView.class);
        // The category list, more-category button, category grid and more-category row each come
        // in two copies: one at the plain id and one at the id ending in _top. Each copy gets its
        // own field, and the two buttons get separate handlers.
        target.mCategoryListView = Utils.findRequiredViewAsType(source, R.id.category_list_view_id, "field 'mCategoryListView'", HorizontalListView.class);
        target.mCategoryListViewTop = Utils.findRequiredViewAsType(source, R.id.category_list_view_id_top, "field 'mCategoryListViewTop'", HorizontalListView.class);
        // The more-category image is both a field and a click source, so it follows the find,
        // cast, store and listen steps.
        view = Utils.findRequiredView(source, R.id.hot_product_more_category_iv_id, "field 'mMoreCategoryIV' and method 'onHotProductMoreCategoryBtnClicked'");
        target.mMoreCategoryIV = Utils.castView(view, R.id.hot_product_more_category_iv_id, "field 'mMoreCategoryIV'", ImageView.class);
        moreCategoryView = view;
        moreCategoryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHotProductMoreCategoryBtnClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.hot_product_more_category_iv_id_top, "field 'mMoreCategoryTopIV' and method 'onHotProductMoreCategoryTopBtnClicked'");
        target.mMoreCategoryTopIV = Utils.castView(view, R.id.hot_product_more_category_iv_id_top, "field 'mMoreCategoryTopIV'", ImageView.class);
        moreCategoryTopView = view;
        moreCategoryTopView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHotProductMoreCategoryTopBtnClicked(p0);
            }
        });
        // The hot-product grid is typed RecyclerView while the category grids are GridLayout;
        // castView throws if the layout puts a different class at any of these ids.
        target.mHotProductGridView = Utils.findRequiredViewAsType(source, R.id.hot_product_grid_view_id, "field 'mHotProductGridView'", RecyclerView.class);
        target.mHotProductCategoryGridLayout = Utils.findRequiredViewAsType(source, R.id.hot_product_category_grid_view_id, "field 'mHotProductCategoryGridLayout'", GridLayout.class);
        target.mHotProductCategoryGridLayoutTop = Utils.findRequiredViewAsType(source, R.id.hot_product_category_grid_view_id_top, "field 'mHotProductCategoryGridLayoutTop'", GridLayout.class);
        target.mMoreCategoryLinearLayout = Utils.findRequiredViewAsType(source, R.id.more_category_ll_id, "field 'mMoreCategoryLinearLayout'", LinearLayout.class);
        target.mMoreCategoryLinearLayoutTop = Utils.findRequiredViewAsType(source, R.id.more_category_ll_id_top, "field 'mMoreCategoryLinearLayoutTop'", LinearLayout.class);
        target.mLinearLayoutAllHot = Utils.findRequiredViewAsType(source, R.id.ll_complete_hot, "field 'mLinearLayoutAllHot'", LinearLayout.class);
        target.mLinearLayoutTopBar = Utils.findRequiredViewAsType(source, R.id.ll_top_bar, "field 'mLinearLayoutTopBar'", LinearLayout.class);
        target.mBannerPagerView = Utils.findRequiredViewAsType(source, R.id.banner_pager_view_id, "field 'mBannerPagerView'", RollPagerView.class);
        target.mGuaranteePagerView = Utils.findRequiredViewAsType(source, R.id.guarantee_pager_view_id, "field 'mGuaranteePagerView'", RollPagerView.class);
        target.mPullToRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_refresh_scrollview, "field 'mPullToRefreshScrollView'", PullToRefreshScrollView.class);
        // rlBuySale, rlChangeNew, rlFixPhone, iv_invite and the four plain rows further down (buy
        // phone, change phone, repair, recycle) all forward to the single onClick(View). The
        // passed view is the only thing that distinguishes these eight sources.
        view = Utils.findRequiredView(source, R.id.rl_buy_sale, "field 'rlBuySale' and method 'onClick'");
        target.rlBuySale = Utils.castView(view, R.id.rl_buy_sale, "field 'rlBuySale'", RelativeLayout.class);
        buySaleView = view;
        buySaleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_change_new, "field 'rlChangeNew' and method 'onClick'");
        target.rlChangeNew = Utils.castView(view, R.id.rl_change_new, "field 'rlChangeNew'", RelativeLayout.class);
        changeNewView = view;
        changeNewView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Old-with-new sits among the onClick rows but has its own handler, onOldWithNewClick, so
        // it is not routed through onClick.
        view = Utils.findRequiredView(source, R.id.rl_old_with_new, "field 'rlOldWithNew' and method 'onOldWithNewClick'");
        target.rlOldWithNew = Utils.castView(view, R.id.rl_old_with_new, "field 'rlOldWithNew'", RelativeLayout.class);
        oldWithNewView = view;
        oldWithNewView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOldWithNewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_fix_phone, "field 'rlFixPhone' and method 'onClick'");
        target.rlFixPhone = Utils.castView(view, R.id.rl_fix_phone, "field 'rlFixPhone'", RelativeLayout.class);
        fixPhoneView = view;
        fixPhoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Day, hour and minute are three separate text views with no listener; any formatting
        // across them is left to the fragment.
        target.priceTimeDayTV = Utils.findRequiredViewAsType(source, R.id.tv_time_day, "field 'priceTimeDayTV'", TextView.class);
        target.priceTimeHourTV = Utils.findRequiredViewAsType(source, R.id.tv_time_hour, "field 'priceTimeHourTV'", TextView.class);
        target.priceTimeMinTV = Utils.findRequiredViewAsType(source, R.id.tv_time_min, "field 'priceTimeMinTV'", TextView.class);
        target.mCommentRV = Utils.findRequiredViewAsType(source, R.id.comment_pager_view_id, "field 'mCommentRV'", RollPagerView.class);
        target.revealFrameLayout = Utils.findRequiredViewAsType(source, R.id.rf_hot_top, "field 'revealFrameLayout'", RevealFrameLayout.class);
        // The field is typed RelativeLayout although its name starts with ll. castView checks
        // against RelativeLayout, so the element at ll_tools_check must be a RelativeLayout or
        // binding throws.
        view = Utils.findRequiredView(source, R.id.ll_tools_check, "field 'llToolsCheck' and method 'onToolsClick'");
        target.llToolsCheck = Utils.castView(view, R.id.ll_tools_check, "field 'llToolsCheck'", RelativeLayout.class);
        toolsCheckView = view;
        toolsCheckView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onToolsClick(p0);
            }
        });
        // llAiTop, the flipper and the three rule texts are bound as fields only, so taps on them
        // reach no handler from this binding.
        target.llAiTop = Utils.findRequiredViewAsType(source, R.id.ll_ai_top, "field 'llAiTop'", LinearLayout.class);
        target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.flipper, "field 'viewFlipper'", ViewFlipper.class);
        target.tvRule1 = Utils.findRequiredViewAsType(source, R.id.tv_rule_1, "field 'tvRule1'", TextView.class);
        target.tvRule2 = Utils.findRequiredViewAsType(source, R.id.tv_rule_2, "field 'tvRule2'", TextView.class);
        target.tvRule3 = Utils.findRequiredViewAsType(source, R.id.tv_rule_3, "field 'tvRule3'", TextView.class);
        // iv_invite joins the shared onClick handler, while its container llInvite just below is a
        // field only. Taps therefore reach onClick only through the image view.
        view = Utils.findRequiredView(source, R.id.iv_invite, "field 'iv_invite' and method 'onClick'");
        target.iv_invite = Utils.castView(view, R.id.iv_invite, "field 'iv_invite'", ImageView.class);
        inviteView = view;
        inviteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llInvite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'llInvite'", LinearLayout.class);
        // From here each binding is method-only. findRequiredView still throws when the id is
        // missing even though no field is set, so removing one of these views from the layout
        // means removing its binding too. The six category rows all call onClickCategory with the
        // tapped row.
        view = Utils.findRequiredView(source, R.id.category_phone_ll_id, "method 'onClickCategory'");
        categoryPhoneView = view;
        categoryPhoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCategory(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.category_laptop_ll_id, "method 'onClickCategory'");
        categoryLaptopView = view;
        categoryLaptopView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCategory(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.category_tablet_ll_id, "method 'onClickCategory'");
        categoryTabletView = view;
        categoryTabletView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCategory(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.category_photography_ll_id, "method 'onClickCategory'");
        categoryPhotographyView = view;
        categoryPhotographyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCategory(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.category_digital_ll_id, "method 'onClickCategory'");
        categoryDigitalView = view;
        categoryDigitalView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCategory(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.category_appliance_ll_id, "method 'onClickCategory'");
        categoryApplianceView = view;
        categoryApplianceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCategory(p0);
            }
        });
        // The reload, see-all and city-name handlers take no arguments, so the listener discards
        // p0. Each of these three ids maps to exactly one handler.
        view = Utils.findRequiredView(source, R.id.common_reload_btn_id, "method 'onReloadBtnClicked'");
        reloadBtnView = view;
        reloadBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReloadBtnClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_see_all, "method 'onReBtnClicked'");
        seeAllView = view;
        seeAllView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReBtnClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_city_name, "method 'onCityNameClicked'");
        cityNameView = view;
        cityNameView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCityNameClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_buy_phone, "method 'onClick'");
        buyPhoneView = view;
        buyPhoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_change_phone, "method 'onClick'");
        changePhoneView = view;
        changePhoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_repair, "method 'onClick'");
        repairView = view;
        repairView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.recycle_ll, "method 'onClick'");
        recycleView = view;
        recycleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // onToolsClick serves three sources: ll_tools_check bound above, plus the guide and store
        // rows here. They are told apart only by the view passed in.
        view = Utils.findRequiredView(source, R.id.ll_tools_guide, "method 'onToolsClick'");
        toolsGuideView = view;
        toolsGuideView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onToolsClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tools_store, "method 'onToolsClick'");
        toolsStoreView = view;
        toolsStoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onToolsClick(p0);
            }
        });
        // onBtnClick receives eight sources: the recycle button, the look-all-brands text and the
        // six brand rows that follow. The view argument is the only thing that distinguishes them.
        view = Utils.findRequiredView(source, R.id.ll_recycle_btn, "method 'onBtnClick'");
        recycleBtnView = view;
        recycleBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_look_all_brand, "method 'onBtnClick'");
        lookAllBrandView = view;
        lookAllBrandView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        // Each brand row repeats the same pattern. Adding a brand needs a new private field, a
        // block here and a matching clear in unbind.
        view = Utils.findRequiredView(source, R.id.ll_brand_apple, "method 'onBtnClick'");
        brandAppleView = view;
        brandAppleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_brand_sumsung, "method 'onBtnClick'");
        brandSamsungView = view;
        brandSamsungView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_brand_xiaomi, "method 'onBtnClick'");
        brandXiaomiView = view;
        brandXiaomiView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_brand_huawei, "method 'onBtnClick'");
        brandHuaweiView = view;
        brandHuaweiView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_brand_meizu, "method 'onBtnClick'");
        brandMeizuView = view;
        brandMeizuView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_brand_oppo, "method 'onBtnClick'");
        brandOppoView = view;
        brandOppoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Reads the field into a local, so the null check and the clearing below work on one
        // reference.
        T target = this.target;
        // A null target is the marker left at the end of a previous unbind. A second call
        // therefore fails with a clear message instead of dereferencing the already-nulled view
        // fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulls each fragment field the constructor assigned, in the same order, so the fragment
        // no longer holds the views after its layout is gone. Method-only views never had fragment
        // fields and are not touched.
        target.searchLL = null;
        target.cityNameTV = null;
        target.mLeft1CategoryNameTv = null;
        target.mLeft1CategorySubtitleTv = null;
        target.mLeft1CategoryIv = null;
        target.mLeft2CategoryNameTv = null;
        target.mLeft2CategorySubtitleTv = null;
        target.mLeft2CategoryIv = null;
        target.mRight1TopCategoryNameTv = null;
        target.mRight1TopCategorySubtitleTv = null;
        target.mRight1TopCategoryIv = null;
        target.mRight1BottomCategoryNameTv = null;
        target.mRight1BottomCategorySubtitleTv = null;
        target.mRight1BottomCategoryIv = null;
        target.mRight2TopCategoryNameTv = null;
        target.mRight2TopCategorySubtitleTv = null;
        target.mRight2TopCategoryIv = null;
        target.mRight2BottomCategoryNameTv = null;
        target.mRight2BottomCategorySubtitleTv = null;
        target.mRight2BottomCategoryIv = null;
        target.mCategoryListView = null;
        target.mCategoryListViewTop = null;
        target.mMoreCategoryIV = null;
        target.mMoreCategoryTopIV = null;
        target.mHotProductGridView = null;
        target.mHotProductCategoryGridLayout = null;
        target.mHotProductCategoryGridLayoutTop = null;
        target.mMoreCategoryLinearLayout = null;
        target.mMoreCategoryLinearLayoutTop = null;
        target.mLinearLayoutAllHot = null;
        target.mLinearLayoutTopBar = null;
        target.mBannerPagerView = null;
        target.mGuaranteePagerView = null;
        target.mPullToRefreshScrollView = null;
        target.rlBuySale = null;
        target.rlChangeNew = null;
        target.rlOldWithNew = null;
        target.rlFixPhone = null;
        target.priceTimeDayTV = null;
        target.priceTimeHourTV = null;
        target.priceTimeMinTV = null;
        target.mCommentRV = null;
        target.revealFrameLayout = null;
        target.llToolsCheck = null;
        target.llAiTop = null;
        target.viewFlipper = null;
        target.tvRule1 = null;
        target.tvRule2 = null;
        target.tvRule3 = null;
        target.iv_invite = null;
        target.llInvite = null;

        // Detaches each listener before dropping the reference, so a click on a view that outlives
        // the binding no longer calls into the fragment. The order of these pairs does not matter,
        // but every private view field needs its pair here.
        searchLLView.setOnClickListener(null);
        searchLLView = null;
        moreCategoryView.setOnClickListener(null);
        moreCategoryView = null;
        moreCategoryTopView.setOnClickListener(null);
        moreCategoryTopView = null;
        buySaleView.setOnClickListener(null);
        buySaleView = null;
        changeNewView.setOnClickListener(null);
        changeNewView = null;
        oldWithNewView.setOnClickListener(null);
        oldWithNewView = null;
        fixPhoneView.setOnClickListener(null);
        fixPhoneView = null;
        toolsCheckView.setOnClickListener(null);
        toolsCheckView = null;
        inviteView.setOnClickListener(null);
        inviteView = null;
        categoryPhoneView.setOnClickListener(null);
        categoryPhoneView = null;
        categoryLaptopView.setOnClickListener(null);
        categoryLaptopView = null;
        categoryTabletView.setOnClickListener(null);
        categoryTabletView = null;
        categoryPhotographyView.setOnClickListener(null);
        categoryPhotographyView = null;
        categoryDigitalView.setOnClickListener(null);
        categoryDigitalView = null;
        categoryApplianceView.setOnClickListener(null);
        categoryApplianceView = null;
        reloadBtnView.setOnClickListener(null);
        reloadBtnView = null;
        seeAllView.setOnClickListener(null);
        seeAllView = null;
        cityNameView.setOnClickListener(null);
        cityNameView = null;
        buyPhoneView.setOnClickListener(null);
        buyPhoneView = null;
        changePhoneView.setOnClickListener(null);
        changePhoneView = null;
        repairView.setOnClickListener(null);
        repairView = null;
        recycleView.setOnClickListener(null);
        recycleView = null;
        toolsGuideView.setOnClickListener(null);
        toolsGuideView = null;
        toolsStoreView.setOnClickListener(null);
        toolsStoreView = null;
        recycleBtnView.setOnClickListener(null);
        recycleBtnView = null;
        lookAllBrandView.setOnClickListener(null);
        lookAllBrandView = null;
        brandAppleView.setOnClickListener(null);
        brandAppleView = null;
        brandSamsungView.setOnClickListener(null);
        brandSamsungView = null;
        brandXiaomiView.setOnClickListener(null);
        brandXiaomiView = null;
        brandHuaweiView.setOnClickListener(null);
        brandHuaweiView = null;
        brandMeizuView.setOnClickListener(null);
        brandMeizuView = null;
        brandOppoView.setOnClickListener(null);
        brandOppoView = null;

        // Also drops this binding's own link to the fragment, so a binding object kept around
        // after unbind does not keep the fragment reachable.
        this.target = null;
    }
}
