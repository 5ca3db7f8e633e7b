/*
 * Drives the recycling home screen. onActivityCreated wires the banner, guarantee and comment
 * pagers, the horizontal hot-product grid and two category lists, then loadHomeInfo fetches the
 * home payload for the current city. onHomeInfoLoaded fills the views through loadDataIntoUI and
 * then fetches every category's hot products, which onCategoryProductsLoaded flattens into one
 * list; its per-category counts let category clicks scroll the grid, and grid scrolling moves the
 * category highlight back, so selectedCategoryIndex, categories, categoryProductCounts and
 * hotProducts must stay in step. A separate RxJava chain turns this device's model into a product
 * and its properties before the phone-check screen opens, passing results through the productId
 * and skuProperties fields.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.github.mikephil.charting.utils.Utils;
import qualador.aihuishouapp.recycle.activity.brand.BrandActivity;
import qualador.aihuishouapp.recycle.activity.brand.BrandItemActivity;
import qualador.aihuishouapp.recycle.activity.brand.BrandNewActivity;
import qualador.aihuishouapp.recycle.activity.cityselect.CitySelectActivity;
import qualador.aihuishouapp.recycle.activity.home.adapter.HotProductGridViewAdapter;
import qualador.aihuishouapp.recycle.activity.oldwithnew.OldWithNewActivity;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activity.queryprice.ProductPropertyActivity;
import qualador.aihuishouapp.recycle.activity.search.SearchActivity;
import qualador.aihuishouapp.recycle.activity.shop.ShopCheckActivity;
import qualador.aihuishouapp.recycle.adapter.HomeBannerAdapter;
import qualador.aihuishouapp.recycle.adapter.HomeGuaranteeAdapter;
import qualador.aihuishouapp.recycle.adapter.HomeUserCommentAdapter;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.dialog.ApplianceTipsDialog;
import qualador.aihuishouapp.recycle.entity.ActivityBannerEntity;
import qualador.aihuishouapp.recycle.entity.AppNews;
import qualador.aihuishouapp.recycle.entity.BannerEntity;
import qualador.aihuishouapp.recycle.entity.CommentEntity;
import qualador.aihuishouapp.recycle.entity.ConfigEntity;
import qualador.aihuishouapp.recycle.entity.HomeCategoryEntity;
import qualador.aihuishouapp.recycle.entity.HomeInfoEntity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.entity.brand.AppHotProduct;
import qualador.aihuishouapp.recycle.events.ChangeCityEvent;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.request.GetHomeInfoRequest;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualador.commonlibrary.BaseFragment;
import com.qualador.commonlibrary.listener.IRequestListener;
import com.qualador.commonlibrary.request.BaseRequest;
import com.qualador.commonlibrary.utils.BaseUtil;
import com.qualador.commonlibrary.utils.GsonUtils;
import qualador.aihuishouapp.basics.utils.RxPermissionUtil;
import com.qualador.commonlibrary.utils.ToastUtil;
import com.qualador.commonlibrary.utils.Views;
import com.qualador.official.phonechecksystem.business.home.HomeActivity;
import com.qualador.official.phonechecksystem.config.AppConfig;
import com.qualador.official.phonechecksystem.di.service.PhoneCheckService;
import com.qualador.official.phonechecksystem.entity.AppKeysMapEntity;
import com.qualador.official.phonechecksystem.entity.BaseResponseEntity;
import com.qualador.official.phonechecksystem.entity.PricePropertyEntity;
import com.qualador.official.phonechecksystem.entity.SkuPropertyEntity;
import com.qualador.official.phonechecksystem.exception.UnSupportException;
import com.qualador.official.phonechecksystem.model.AppProperty;
import com.qualador.official.phonechecksystem.util.ApiUtils;
import com.qualador.official.phonechecksystem.util.DeviceUtils;
import com.qualador.official.phonechecksystem.util.SharedPreferenceUtils;
import qualador.aihuishouapp.recycle.entity.ProductEntity;
import com.qualador.officiallibrary.request.GetHotProductsRequest;
import com.qualador.officiallibrary.request.SearchProductsRequest;
import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.meetme.android.horizontallistview.HorizontalListView;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.umeng.analytics.MobclickAgent;
import com.zhy.base.adapter.ViewHolder;
import com.zhy.base.adapter.abslistview.CommonAdapter;

import io.codetail.widget.RevealFrameLayout;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 主页
 */
public class HomeFragment extends BaseFragment implements IRequestListener {
    /**
     * Injected in onCreate through the phone-check component. Every network call in this class
     * goes through these three services, so they stay null until onCreate has run.
     */
    @Inject
    CommonService commonService;
    @Inject
    ProductService productService;

    @Inject
    PhoneCheckService phoneCheckService;

    /**
     * Inflated view kept so the loading and no-network overlays can be looked up by id after
     * creation.
     */
    private View rootView;
    /**
     * Last vertical offset reported by the pull-to-refresh scroll view's listener; it is only
     * written here.
     */
    private int scrollY;

    @BindView(R.id.banner_pager_view_id)
    public RollPagerView mBannerPagerView;
    @BindView(R.id.guarantee_pager_view_id)
    public RollPagerView mGuaranteePagerView;
    @BindView(R.id.hot_product_grid_view_id)
    public RecyclerView mHotProductGridView;
    @BindView(R.id.comment_pager_view_id)
    public RollPagerView mCommentRV;
    @BindView(R.id.pull_refresh_scrollview)
    public PullToRefreshScrollView mPullToRefreshScrollView;
    @BindView(R.id.ll_top_bar)
    public LinearLayout mLinearLayoutTopBar;
    @BindView(R.id.ll_complete_hot)
    public LinearLayout mLinearLayoutAllHot;
    @BindView(R.id.hot_product_category_grid_view_id)
    public GridLayout mHotProductCategoryGridLayout;
    @BindView(R.id.hot_product_category_grid_view_id_top)
    public GridLayout mHotProductCategoryGridLayoutTop;
    @BindView(R.id.category_list_view_id)
    public HorizontalListView mCategoryListView;
    @BindView(R.id.category_list_view_id_top)
    public HorizontalListView mCategoryListViewTop;
    @BindView(R.id.hot_product_more_category_iv_id)
    public ImageView mMoreCategoryIV;
    @BindView(R.id.left1_category_iv_id)
    public SimpleDraweeView mLeft1CategoryIv;
    @BindView(R.id.left1_category_name_tv_id)
    public TextView mLeft1CategoryNameTv;
    @BindView(R.id.left1_category_subtitle_tv_id)
    public TextView mLeft1CategorySubtitleTv;
    @BindView(R.id.right1_top__category_iv_id)
    public SimpleDraweeView mRight1TopCategoryIv;
    @BindView(R.id.right1_top_category_name_tv_id)
    public TextView mRight1TopCategoryNameTv;
    @BindView(R.id.right1_top_category_subtitle_tv_id)
    public TextView mRight1TopCategorySubtitleTv;
    @BindView(R.id.right1_bottom__category_iv_id)
    public SimpleDraweeView mRight1BottomCategoryIv;
    @BindView(R.id.right1_bottom_category_name_tv_id)
    public TextView mRight1BottomCategoryNameTv;
    @BindView(R.id.right1_bottom_category_subtitle_tv_id)
    public TextView mRight1BottomCategorySubtitleTv;
    @BindView(R.id.left2_category_iv_id)
    public SimpleDraweeView mLeft2CategoryIv;
    @BindView(R.id.left2_category_name_tv_id)
    public TextView mLeft2CategoryNameTv;
    @BindView(R.id.left2_category_subtitle_tv_id)
    public TextView mLeft2CategorySubtitleTv;
    @BindView(R.id.right2_bottom__category_iv_id)
    public SimpleDraweeView mRight2BottomCategoryIv;
    @BindView(R.id.right2_bottom_category_name_tv_id)
    public TextView mRight2BottomCategoryNameTv;
    @BindView(R.id.right2_bottom_category_subtitle_tv_id)
    public TextView mRight2BottomCategorySubtitleTv;
    @BindView(R.id.right2_top__category_iv_id)
    public SimpleDraweeView mRight2TopCategoryIv;
    @BindView(R.id.right2_top_category_name_tv_id)
    public TextView mRight2TopCategoryNameTv;
    @BindView(R.id.right2_top_category_subtitle_tv_id)
    public TextView mRight2TopCategorySubtitleTv;
    @BindView(R.id.hot_product_more_category_iv_id_top)
    public ImageView mMoreCategoryTopIV;

    /**
     * Created in onActivityCreated and refilled by loadDataIntoUI on each successful home load.
     */
    private HomeGuaranteeAdapter guaranteeAdapter;
    private HomeBannerAdapter bannerAdapter;

    @BindView(R.id.more_category_ll_id_top)
    public LinearLayout mMoreCategoryLinearLayoutTop;
    @BindView(R.id.more_category_ll_id)
    public LinearLayout mMoreCategoryLinearLayout;

    @BindView(R.id.tv_city_name)
    TextView cityNameTV;

    @BindView(R.id.tv_time_hour)
    TextView priceTimeHourTV;
    @BindView(R.id.tv_time_day)
    TextView priceTimeDayTV;
    @BindView(R.id.tv_time_min)
    TextView priceTimeMinTV;
    private HomeUserCommentAdapter commentAdapter;

    @BindView(R.id.iv_invite)
    ImageView iv_invite;
    @BindView(R.id.ll_invite)
    LinearLayout llInvite;
    @BindView(R.id.rl_buy_sale)
    RelativeLayout rlBuySale;
    @BindView(R.id.rl_fix_phone)
    RelativeLayout rlFixPhone;
    @BindView(R.id.rl_old_with_new)
    RelativeLayout rlOldWithNew;
    @BindView(R.id.rl_change_new)
    RelativeLayout rlChangeNew;
    @BindView(R.id.ll_ai_top)
    public LinearLayout llAiTop;
    @BindView(R.id.search_ll)
    LinearLayout searchLL;

    @BindView(R.id.tv_rule_1)
    TextView tvRule1;
    @BindView(R.id.tv_rule_2)
    TextView tvRule2;
    @BindView(R.id.tv_rule_3)
    TextView tvRule3;
    @BindView(R.id.rf_hot_top)
    public RevealFrameLayout revealFrameLayout;
    @BindView(R.id.ll_tools_check)
    public RelativeLayout llToolsCheck;
    /**
     * Parsed from the server in onConfigLoaded and null until that call succeeds; while it is
     * null, every isBrandNew check in this class falls back to BrandActivity.
     */
    private ConfigEntity config;
    /**
     * Cancelled in onDestroy when it has been set.
     */
    private CountDownTimer countDownTimer;

    @BindView(R.id.flipper)
    ViewFlipper viewFlipper;//轮播

    /**
     * 需要轮播的条目数
     */
    private int appNewsCount;
    /**
     * List from the last showAppNews call. onAppNewsClick indexes into it with the position
     * captured when each flipper child was built, so the two must come from the same call.
     */
    private ArrayList<AppNews> appNewsList;

    /**
     * True while a category-list click drives a programmatic scroll of the hot-product grid, so
     * onScrolled does not recompute the highlight from an intermediate position. It is cleared on
     * the next scroll-state change.
     */
    private boolean scrollingToCategory;
    /**
     * Host activity captured in onCreateView; the cast there requires this fragment to live inside
     * RecycleHomeActivity.
     */
    private RecycleHomeActivity recycleActivity;

    /**
     * Bound to the looper of the thread that creates the fragment; nudgeHotProductScroll posts its
     * delayed scroll through it.
     */
    Handler handler = new Handler() {};

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        gLogger.debug("onAttach");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports the screen view to the tracker and dispatches it at once when a tracker exists,
        // then injects the services.
        Tracker t = AppApplication.getTracker();
        if (t != null) {
            TrackHelper.track().screen("Home").title("Home").with(t);
            t.dispatch();
        }
        // Injection must precede onActivityCreated, whose loadHomeInfo call uses commonService.
        AppApplication.get().getPhoneCheckComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Tracker t = AppApplication.getTracker();
        if (t != null) {
            TrackHelper.track().screen("RecycleHome").title("RecycleHome").with(t);
        }
        gLogger.debug("onCreateView");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        recycleActivity = (RecycleHomeActivity) getActivity();
        // Binds every @BindView field and @OnClick method against rootView; none of those fields
        // may be touched before this call.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Categories shown by both horizontal lists and both grid panels. showCategories replaces the
     * contents, and the scroll and click handlers read it by selectedCategoryIndex.
     */
    List<HomeCategoryEntity> categories = new ArrayList<>();
    private BaseAdapter categoryAdapter = null;
    /**
     * Index into categories of the highlighted category, shared by both lists, both grid panels
     * and the grid scroll sync. showCategoryInfo resets it to 0 on each non-empty load.
     */
    private int selectedCategoryIndex = 0;
    /**
     * Whether the grid panels are shown in place of the horizontal lists; only
     * onHotProductMoreCategoryBtnClicked flips it.
     */
    private boolean categoryExpanded = false;

    private HotProductGridViewAdapter hotProductAdapter = null;
    /**
     * Hot products of all categories, concatenated in category order; hotProductAdapter shows this
     * same list, so it is cleared and refilled in place rather than replaced.
     */
    private List<AppHotProduct> hotProducts = new ArrayList<>();
    /**
     * OnRequestResponse tells its callbacks apart by comparing the request against these field
     * instances by reference.
     */
    private GetHotProductsRequest hotProductsRequest = new GetHotProductsRequest(this);

    private List<BannerEntity> banners = new ArrayList<>();
    List<CommentEntity> comments = new ArrayList<>();

    /**
     * Set after the first home load answered with 200 or 1031. It decides whether errors show the
     * no-network overlay or only a toast, and whether onHomeInfoLoaded runs its first-load work.
     */
    private boolean homeLoaded = false;

    private GetHomeInfoRequest homeInfoRequest = new GetHomeInfoRequest(this);

    /**
     * Product count per category, parallel to categories. Summing the first k entries gives the
     * grid position where category k's products begin.
     */
    List<Integer> categoryProductCounts = new ArrayList<>();

    private SearchProductsRequest searchProductsRequest = new SearchProductsRequest(this);

    /**
     * Cleared by showCategoryInfo when there is no usable sixth category; onClickCategory then
     * shows a tips dialog for tile 5 instead of navigating.
     */
    private boolean hasApplianceCategory = true;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        cityNameTV.setFocusableInTouchMode(true);
        cityNameTV.requestFocus();
        cityNameTV.setText(AppApplication.get().getCityName());
        // Only a pull down from the top triggers refresh, which calls onPullRefresh.
        mPullToRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        guaranteeAdapter = new HomeGuaranteeAdapter(mGuaranteePagerView);
        mGuaranteePagerView.setAdapter(guaranteeAdapter);
        mGuaranteePagerView.setHintView(
                new ColorPointHintView(recycleActivity, Color.parseColor("#FCDB00"), Color.parseColor("#D3D3D3")));
        // The dots sit 15 dp above the bottom edge, converted to pixels for the screen density.
        mGuaranteePagerView.setHintPadding(0, 0, 0, (int) Utils.convertDpToPixel(15f));

        // The adapter is given the banners list itself, so showBanners only has to refill that
        // list and notify.
        bannerAdapter = new HomeBannerAdapter(mBannerPagerView, banners);

        mBannerPagerView.setAdapter(bannerAdapter);

        // With zero or one banner the dot indicator is hidden; showBanners applies the same rule
        // again after each load.
        if (bannerAdapter.getRealCount() <= 1) {
            mBannerPagerView.setHintView(null);
        } else {
            mBannerPagerView.setHintView(
                    new ColorPointHintView(recycleActivity, Color.parseColor("#ffffff"), Color.parseColor("#D3D3D3")));
        }
        mBannerPagerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Banners with an empty URL ignore the click. Two placeholder image names open the
                // brand list at tab 4, using BrandNewActivity when the config says so; any other
                // banner opens BrowserActivity with type 3 and the banner's URL and name.
                if (!TextUtils.isEmpty(banners.get(position).getUrl())) {
                    if ("default1".equals(banners.get(position).getImgUrl())) {
                        if (config != null && config.isBrandNew()) {
                            BrandNewActivity.intentTo(getContext(), 4);
                        } else {
                            BrandActivity.intentTo(getContext(), 4);
                        }
                    } else if ("default2".equals(banners.get(position).getImgUrl())) {
                        if (config != null && config.isBrandNew()) {
                            BrandNewActivity.intentTo(getContext(), 4);
                        } else {
                            BrandActivity.intentTo(getContext(), 4);
                        }
                    } else {
                        recycleActivity.startActivity(
                                new Intent(recycleActivity, BrowserActivity.class).putExtra("url", banners.get(position).getUrl())
                                        .putExtra("title", banners.get(position).getName()).putExtra("type", 3));
                    }
                }
            }
        });

        // A pull only reloads the home info; onHomeInfoLoaded ends the refresh animation.
        mPullToRefreshScrollView.setOnRefreshListener(this::onPullRefresh);

        // Two rows laid out horizontally. Vertical scrolling is turned off so vertical drags reach
        // the outer pull-to-refresh scroll view.
        mHotProductGridView.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        hotProductAdapter = new HotProductGridViewAdapter(hotProducts);
        mHotProductGridView.setAdapter(hotProductAdapter);

        // Clicks are handled by onHotProductClick with the adapter position.
        hotProductAdapter.setOnRecyclerViewItemClickListener(this::onHotProductClick);

        mHotProductGridView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll-state change ends the guard set by a category click, so later user
                // scrolling updates the highlight again.
                if (scrollingToCategory) {
                    scrollingToCategory = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Scroll events caused by a category jump leave the highlight alone.
                if (scrollingToCategory) return;
                try {
                    // Maps the first fully visible product back to its category through the
                    // categoryId stamped in onCategoryProductsLoaded; if no category matches,
                    // index 0 is chosen. When no item is fully visible the position is -1, the get
                    // throws, and the empty catch leaves the selection unchanged.
                    int index =
                            ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();

                    int categoryIndex = 0;
                    for (int i = 0; i < categories.size(); i++) {
                        if (hotProducts.get(index).getCategoryId() == categories.get(i).getId()) {
                            categoryIndex = i;
                            break;
                        }
                    }
                    // Only a change of category re-scrolls both lists and redraws the indicators,
                    // so scrolling within one category leaves them untouched.
                    if (selectedCategoryIndex != categoryIndex) {
                        selectedCategoryIndex = categoryIndex;
                        scrollCategoryList(selectedCategoryIndex, mCategoryListView);
                        scrollCategoryList(selectedCategoryIndex, mCategoryListViewTop);
                        categoryAdapter.notifyDataSetChanged();
                        mCategoryListViewTop.setSelection(selectedCategoryIndex);
                    }
                } catch (Exception ex) {
                }
            }
        });

        // One adapter instance backs both horizontal lists, so one notifyDataSetChanged repaints
        // the indicator in both.
        categoryAdapter = new CommonAdapter<HomeCategoryEntity>(AppApplication.getAppContext(),
                R.layout.activity_home__hot_product_category_list_view_item_layout, categories) {
            @Override
            public void convert(ViewHolder helper, HomeCategoryEntity item) {
                bindCategory(helper, item);
            }

            public void bindCategory(ViewHolder viewHolder, HomeCategoryEntity category) {
                viewHolder.setText(R.id.name_tv_id, category.getName());
                TextView indicatorTV = viewHolder.getView(R.id.indicator_tv_id);
                indicatorTV.setVisibility(View.INVISIBLE);

                // The indicator shows only on the row whose entity is the very object at
                // categories[selectedCategoryIndex]; the size check guards an index left over from
                // a longer list.
                if (indicatorTV != null && selectedCategoryIndex < categories.size() &&
                        categories.get(selectedCategoryIndex) == category) {
                    indicatorTV.setVisibility(View.VISIBLE);
                }
            }
        };

        mCategoryListView.setAdapter(categoryAdapter);
        mCategoryListViewTop.setAdapter(categoryAdapter);

        // Inline list click: highlights the category, scrolls both lists, then jumps the grid.
        // Example: counts [4, 3, 5] and position 2 give offset 4 + 3 = 7, so the grid goes to
        // position 8.
        mCategoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                if (selectedCategoryIndex != position) {
                    selectedCategoryIndex = position;
                    HomeCategoryEntity category = categories.get(selectedCategoryIndex);
                    categoryAdapter.notifyDataSetChanged();

                    scrollCategoryList(selectedCategoryIndex, mCategoryListView);
                    scrollCategoryList(selectedCategoryIndex, mCategoryListViewTop);

                    int offset = 0;
                    for (int i = 0; i < selectedCategoryIndex; i++) {
                        offset += categoryProductCounts.get(i);
                    }
                    // Set before the jump so the onScrolled calls it triggers do not overwrite
                    // selectedCategoryIndex.
                    scrollingToCategory = true;
                    mHotProductGridView.scrollToPosition(offset + 1);
                    final GridLayoutManager lm = (GridLayoutManager) mHotProductGridView.getLayoutManager();
                    // scrollToPositionWithOffset with offset 0 pins that item to the start edge,
                    // whereas scrollToPosition only brings it somewhere into view.
                    lm.scrollToPositionWithOffset(offset + 1, 0);
                    mCategoryListViewTop.setSelection(selectedCategoryIndex);
                }
            }
        });
        // The pinned top list goes through onCategoryItemSelected instead of the listener above.
        mCategoryListViewTop.setOnItemClickListener(this::onCategoryItemSelected);
        commentAdapter = new HomeUserCommentAdapter(mCommentRV, comments, getActivity());
        mCommentRV.setAdapter(commentAdapter);
        // The comments pager shows no dot indicator.
        mCommentRV.setHintView(null);

        mPullToRefreshScrollView.setOnScrollListener(new PullToRefreshScrollView.OnViewScrollListener() {
            @Override
            public void onScroll(int y) {
                scrollY = y;
            }
        });
        resetScrollState();
        gLogger.debug("onActivityCreated isHomeHasLoaded = " + homeLoaded);

        // Registered in onActivityCreated but unregistered only in onDestroy. If this method runs
        // again after the view is recreated, the fragment is already registered and is not
        // registered a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Fetches only while nothing has loaded yet, showing the animated loading overlay until
        // onHomeInfoLoaded hides it.
        if (!homeLoaded) {
            loadHomeInfo();
            toggleLoadingLayout(true);
        }
    }

    /**
     * 下拉刷新事件
     *
     * @param pullToRefreshBase
     */
    void onPullRefresh(PullToRefreshBase pullToRefreshBase) {
        loadHomeInfo();
    }

    /**
     * 热门产品点击事件
     *
     * @param view
     * @param position
     */
    void onHotProductClick(View view, int position) {
        // Sends tracker and analytics events, then opens the property screen with the product id
        // as a string extra; brand id and name are only logged.
        Tracker t = AppApplication.getTracker();
        if (t != null) {
            TrackHelper.track().event("RecycleHome", "Click").name("HotProducts").with(t);
        }
        MobclickAgent.onEvent(getActivity(), "home_new_hot_product_click");
        AppHotProduct product = hotProductAdapter.getItem(position);
        int productId = product.getId();
        int brandId = product.getBrandId();
        String productName = product.getName();
        gLogger.debug(brandId + productName);

        recycleActivity.startActivity(
                new Intent(recycleActivity, ProductPropertyActivity.class).putExtra("productId", String.valueOf(productId)));
    }

    /**
     * Same selection steps as the inline list's listener, but it also calls nudgeHotProductScroll
     * and does not set scrollingToCategory, so onScrolled keeps reacting during the jump.
     */
    void onCategoryItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (selectedCategoryIndex != position) {
            selectedCategoryIndex = position;
            HomeCategoryEntity category = categories.get(selectedCategoryIndex);
            categoryAdapter.notifyDataSetChanged();

            nudgeHotProductScroll();

            scrollCategoryList(selectedCategoryIndex, mCategoryListView);
            scrollCategoryList(selectedCategoryIndex, mCategoryListViewTop);

            int offset = 0;
            for (int i = 0; i < selectedCategoryIndex; i++) {
                offset += categoryProductCounts.get(i);
            }
            // Scrolls to one past the summed count of earlier categories; with counts [2, 6] and
            // index 1 that is position 3.
            mHotProductGridView.scrollToPosition(offset + 1);
            mCategoryListViewTop.setSelection(selectedCategoryIndex);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled and the bus registration from onActivityCreated ends only here,
        // so both last for the whole fragment, not just its view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        gLogger.debug("onDetach");
    }

    private void loadHomeInfo() {
        // The banner key comes from the build channel: one channel name, compared ignoring case,
        // maps to a fixed key, and any other channel is appended to the prefix, so channel abc
        // gives AndroidAppBannerabc.
        String channelName = CommonUtil.getChannel(getActivity());
        String bannerKey = "";
        if ("xiaomi".equalsIgnoreCase(channelName)) {
            bannerKey = "AndroidAppBannerXiaomi";
        } else {
            bannerKey = "AndroidAppBanner" + channelName;
        }
        // Runs on the io scheduler, retries through ApiUtils.RetryWithDelay(3, 2000), turns
        // unaccepted codes into errors via checkHomeInfoResponse and delivers on the main thread;
        // bindUntilEvent(DESTROY) ends the subscription when the fragment is destroyed.
        commonService.getHomeInfo(AppApplication.get().getCityName(), bannerKey)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .retryWhen(new ApiUtils.RetryWithDelay(3, 2000))
                .flatMap(HomeFragment::checkHomeInfoResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onHomeInfoLoaded, this::onHomeInfoError);
    }

    // 1031 也按成功处理，之后会跳到城市选择
    static Observable<SingletonResponseEntity<HomeInfoEntity>> checkHomeInfoResponse(
            SingletonResponseEntity<HomeInfoEntity> entity) {
        // Any code other than 200 or 1031 becomes an ApiException with code and message and ends
        // in onHomeInfoError; both accepted codes pass through unchanged.
        return !"200".equals(entity.getCode()) && !"1031".equals(entity.getCode())
                ? Observable.error(new ApiException(entity.getCode(), entity.getMessage())) : Observable.just(entity);
    }

    void onHomeInfoLoaded(SingletonResponseEntity<HomeInfoEntity> entity) {
        // A non-zero city id is written to private preferences under city_id before anything else;
        // zero leaves the stored value alone.
        if (entity.getData().getCityId() != 0) {
            SharedPreferences preferences = getActivity().getSharedPreferences("com.qualador.official", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("city_id", entity.getData().getCityId());
            editor.apply();
        }
        // Only before the first accepted load: tells the host activity the network works and
        // fetches the config, so getConfig runs at most once per successful start.
        if (!homeLoaded) {
            ((RecycleHomeActivity) getActivity()).netWorkStart();
            getConfig();
        }
        // The refresh animation stops for every accepted response, even when the fragment is no
        // longer added.
        mPullToRefreshScrollView.onRefreshComplete();
        // Stored before the UI steps because loadDataIntoUI, onClick and onTvToSeeBtnClicked read
        // homeInfo from the field.
        homeInfo = entity.getData();
        // Codes 200 and 1031 run the same UI steps and 1031 then opens city selection; nothing is
        // drawn while the fragment is detached.
        if (isAdded() && "200".equals(entity.getCode())) {
            toggleLoadingLayout(false);
            toggleNoNetworkLayout(false);
            onHomeLoadFinished();
            homeLoaded = true;
            loadDataIntoUI();
            showAppNews(homeInfo.getAppNews());
            // Must run after loadDataIntoUI, because onCategoryProductsLoaded walks the categories
            // list that showCategories has just filled.
            getHotProducts();
        } else if (isAdded() && "1031".equals(entity.getCode())) {
            toggleLoadingLayout(false);
            toggleNoNetworkLayout(false);
            onHomeLoadFinished();
            loadDataIntoUI();
            showAppNews(homeInfo.getAppNews());
            getHotProducts();
            homeLoaded = true;
            startActivity(new Intent(getActivity(), CitySelectActivity.class));
        }
    }

    void onHomeInfoError(Throwable error) {
        // Before any accepted load the failure shows the no-network overlay with its reload
        // button; after one, the old content stays and only a toast appears.
        if (isAdded() && !homeLoaded) {
            toggleNoNetworkLayout(true);
        } else {
            ToastUtil.show("加载错误");
        }
    }

    public void getHotProducts() {
        // Same pipeline shape as loadHomeInfo: io scheduler, retry, code check, main-thread
        // delivery, and cancellation on destroy.
        commonService.getAllCategoryProduct().compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribeOn(Schedulers.io())
                .retryWhen(new ApiUtils.RetryWithDelay(3, 2000)).flatMap(HomeFragment::checkCategoryProductResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCategoryProductsLoaded, HomeFragment::onCategoryProductsError);
    }

    static Observable<SingletonResponseEntity<HashMap<Integer, List<AppHotProduct>>>> checkCategoryProductResponse(
            SingletonResponseEntity<HashMap<Integer, List<AppHotProduct>>> result) {
        // Only code 200 passes; any other code becomes an ApiException and ends in the toast of
        // onCategoryProductsError.
        return "200".equals(result.getCode()) ? Observable.just(result)
                : Observable.error(new ApiException(result.getCode(), result.getMessage()));
    }

    void onCategoryProductsLoaded(SingletonResponseEntity<HashMap<Integer, List<AppHotProduct>>> result) {
        // Every category id in categories must have a list in the returned map, since each is read
        // without a check.
        HashMap<Integer, List<AppHotProduct>> map = result.getData();

        hotProducts.clear();
        categoryProductCounts.clear();
        // Example: categories with ids 10 and 20 mapping to 3 and 2 products give counts [3, 2]
        // and five products, positions 0 to 2 from id 10. Each product is stamped with its
        // category id so onScrolled can find its category.
        for (HomeCategoryEntity c : categories) {
            categoryProductCounts.add(map.get(c.getId()).size());
            for (AppHotProduct ahp : map.get(c.getId())) {
                ahp.setCategoryId(c.getId());
            }

            hotProducts.addAll(map.get(c.getId()));
        }
        hotProductAdapter.notifyDataSetChanged();
    }

    static void onCategoryProductsError(Throwable error) {
        // Static so it can be passed as a method reference; it only toasts.
        ToastUtil.show("加载错误");
    }

    private void showAppNews(List<AppNews> result) {
        // The cast requires the entity to return an ArrayList.
        appNewsList = (ArrayList<AppNews>) result;
        // No headlines hides the whole headline bar.
        if (Util.isListEmpty(appNewsList)) {
            llAiTop.setVisibility(View.GONE);
        } else {
            appNewsCount = appNewsList.size();
            //一开始，先删去所有条目。
            viewFlipper.removeAllViews();
            for (int i = 0; i < appNewsCount; i++) {
                // Each headline gets a fresh item view; the tag label is hidden when the tag is
                // empty.
                View view = View.inflate(getActivity().getApplicationContext(), R.layout.item_flipper, null);
                TextView tv1 = (TextView) view.findViewById(R.id.tv_content);
                TextView tv2 = (TextView) view.findViewById(R.id.tv_tag);
                tv1.setText(appNewsList.get(i).getTitle());
                if (Util.isEmpty(appNewsList.get(i).getTag())) {
                    tv2.setVisibility(View.GONE);
                } else {
                    tv2.setText(appNewsList.get(i).getTag() == null ? "" : appNewsList.get(i).getTag());
                }
                // finalI captures the loop index for the lambda, which looks the headline up in
                // appNewsList when clicked.
                int finalI = i;
                view.setOnClickListener(v -> onAppNewsClick(finalI, v));
                viewFlipper.addView(view);
            }
            llAiTop.setVisibility(View.VISIBLE);
            // Auto-flipping only with two or more headlines; a single one stays still.
            if (appNewsCount > 1) {
                viewFlipper.startFlipping();
            } else {
                viewFlipper.stopFlipping();
            }
        }

    }

    void onAppNewsClick(int position, View view) {
        // Headlines with a URL open it in BrowserActivity as type 3; the rest open as type 2 with
        // the news id, both carrying the headline title.
        MobclickAgent.onEvent(getActivity(), "qualador_headlines");
        if (!TextUtils.isEmpty(appNewsList.get(position).getUrl())) {
            startActivity(new Intent(getActivity(), BrowserActivity.class).putExtra("type", 3)
                    .putExtra("url", appNewsList.get(position).getUrl())
                    .putExtra("title", appNewsList.get(position).getTitle()));
        } else {
            startActivity(new Intent(getActivity(), BrowserActivity.class).putExtra("type", 2)
                    .putExtra("title", appNewsList.get(position).getTitle())
                    .putExtra("newsId", appNewsList.get(position).getId()));
        }
    }

    public void getConfig() {
        // Same Rx pipeline as the home request; the result feeds onConfigLoaded.
        commonService.getConfig()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .retryWhen(new ApiUtils.RetryWithDelay(3, 2000))
                .flatMap(HomeFragment::checkConfigResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onConfigLoaded, this::onConfigError);

    }

    static Observable<SingletonResponseEntity<String>> checkConfigResponse(SingletonResponseEntity<String> result) {
        // Non-200 becomes a plain Throwable with the server message, which onConfigError shows as
        // a server error toast.
        return "200".equals(result.getCode()) ? Observable.just(result)
                : Observable.error(new Throwable(result.getMessage()));
    }

    void onConfigLoaded(SingletonResponseEntity<String> result) {
        // The data is a JSON string parsed into ConfigEntity. It is kept in the field for
        // isBrandNew checks and saved through UserUtils, from where onClick reads it back.
        config = GsonUtils.fromJson(result.getData(), ConfigEntity.class);
        UserUtils.saveConfig(config);
    }

    void onConfigError(Throwable error) {
        ToastUtils.showErrorToast(recycleActivity, "服务器异常");
    }

    void nudgeHotProductScroll() {
        // Only on API 23 and below: calls resetScrollState and, 200 ms later, moves the outer
        // scroll view one pixel down from wherever it is at that moment.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            resetScrollState();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPullToRefreshScrollView.scrollTo(mPullToRefreshScrollView.getScrollX(),
                            mPullToRefreshScrollView.getScrollY() + 1);
                }
            }, 200);
        }
    }

    void resetScrollState() {
    }

    private HomeInfoEntity homeInfo = null;

    private void loadDataIntoUI() {

        // Returns early when no home data has arrived.
        if (homeInfo == null) return;
        // More than one pickup type sets the home-service rule text and saves the real count; null
        // or a single type sets the nationwide-shipping text and saves 1.
        if (homeInfo.getSupportPickupTypes() != null && homeInfo.getSupportPickupTypes().size() > 1) {
            tvRule2.setText("专享上门服务");
            UserUtils.saveTypeCount(homeInfo.getSupportPickupTypes().size());
        } else {
            tvRule2.setText("支持全国快递包邮");
            UserUtils.saveTypeCount(1);
        }
        guaranteeAdapter.setSupportPickupTypes(homeInfo.getSupportPickupTypes());
        guaranteeAdapter.setStatistics(homeInfo.getStatistics());
        UserUtils.getUserInfo();
        gLogger.debug("loadDataIntoUI");

        // showCategoryInfo must come before showCategories: it resets selectedCategoryIndex to 0,
        // which styleCategoryView uses to mark the first grid cell as selected.
        showBanners(homeInfo.getBanners());
        showActivityBanner(homeInfo.getActivityBanner());
        showCategoryInfo(homeInfo.getCategories());
        showCategories(homeInfo.getCategories(), homeInfo.getHotProducts());
        showComments(homeInfo.getComments());
    }

    //首页一张图片
    private void showActivityBanner(final ActivityBannerEntity activityBannerEntity) {
        // Shown only with a redirect URL, since the iv_invite click opens that URL; Glide falls
        // back to a bundled drawable if the image fails to load.
        if (activityBannerEntity != null && activityBannerEntity.getRedirectUrl() != null) {
            llInvite.setVisibility(View.VISIBLE);
            Glide.with(getActivity())
                    .load(activityBannerEntity.getImgUrl())
                    .error(R.drawable.banner_invite_new)
                    .into(iv_invite);
        } else {
            llInvite.setVisibility(View.GONE);
        }

    }

    //用户评论的展示
    private void showComments(List<CommentEntity> result) {

        // Null or empty input returns early and keeps the previous comments on screen, because the
        // adapter shares this list.
        if (BaseUtil.isListEmpty(result)) return;
        comments.clear();
        if (result != null) {
            comments.addAll(result);
        }
        commentAdapter.notifyDataSetChanged();
    }

    private void showBanners(List<BannerEntity> result) {
        // Replaces the shared list in place so bannerAdapter sees the new items.
        banners.clear();
        if (result != null) {
            banners.addAll(result);
        }

        bannerAdapter.notifyDataSetChanged();
        // Dots and autoplay only with two or more banners; zero or one hides the dots and pauses
        // the pager.
        if (banners.size() <= 1) {
            mBannerPagerView.setHintView(null);
            mBannerPagerView.pause();
        } else {
            mBannerPagerView.setHintView(
                    new ColorPointHintView(recycleActivity, Color.parseColor("#ffffff"), Color.parseColor("#D3D3D3")));
            mBannerPagerView.resume();
        }
        if (banners.size() <= 1) {
            mBannerPagerView.pause();
        }
    }

    private void showCategories(List<HomeCategoryEntity> result, List<ProductEntity> hotProducts) {

        // Cleared first, so a load without hot products leaves both category lists empty.
        categories.clear();

        // Grid panels start hidden on every load.
        mMoreCategoryLinearLayout.setVisibility(View.GONE);
        mMoreCategoryLinearLayoutTop.setVisibility(View.GONE);

        // With no hot products the method returns before building any cells, and
        // onCategoryProductsLoaded then adds no products because categories is empty.
        if (hotProducts == null) return;

        mHotProductCategoryGridLayout.removeAllViews();
        mHotProductCategoryGridLayoutTop.removeAllViews();

        // Three columns, rows = ceil(size / 3) by integer arithmetic. Example: 7 categories give
        // (7 + 2) / 3 = 3 rows, and indexes 7 and 8 in the last row are skipped by the bounds
        // check.
        int size = result.size();
        int columnCount = 3;
        int n = (size + (columnCount - 1)) / columnCount;
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < columnCount; j++) {
                int index = i * columnCount + j;

                if (index < size) {
                    GridLayout.Spec rowSpec = GridLayout.spec(i);
                    // Weight 1 with width 0 and FILL_HORIZONTAL splits each row into equal
                    // columns.
                    GridLayout.Spec columnSpec = GridLayout.spec(j, 1, GridLayout.START, 1f);

                    TextView tv = new TextView(getActivity());
                    TextView tvTop = new TextView(getActivity());
                    GridLayout.LayoutParams lp = new GridLayout.LayoutParams(rowSpec, columnSpec);

                    lp.setGravity(Gravity.FILL_HORIZONTAL);
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    lp.width = 0;

                    // Only the second and third columns get a left margin, so the first cell stays
                    // flush.
                    if (j != 0) {
                        lp.leftMargin = getResources().getDimensionPixelSize(
                                R.dimen.activity_home__hot_product_grid_layout_item_left_margin);
                    }
                    lp.bottomMargin = getResources().getDimensionPixelSize(
                            R.dimen.activity_home__hot_product_grid_layout_item_bottom_margin);

                    // Both grids get identical cells so the inline and pinned copies stay in step.
                    styleCategoryView(tv, index, result, rowSpec, columnSpec);
                    styleCategoryView(tvTop, index, result, rowSpec, columnSpec);

                    mHotProductCategoryGridLayout.addView(tv, lp);
                    mHotProductCategoryGridLayoutTop.addView(tvTop, lp);
                }
            }
        }

        // categories is filled only after the cells exist, then both lists are refreshed from it.
        categories.addAll(result);
        categoryAdapter.notifyDataSetChanged();
    }

    void styleCategoryView(TextView tv, int index, List<HomeCategoryEntity> result, GridLayout.Spec rowSpec,
            GridLayout.Spec columnSpec) {
        // Styles one grid cell as a single-line centred 14 sp label with fixed paddings and a
        // selector background.
        tv.setText(result.get(index).getName());
        tv.setBackgroundResource(R.drawable.activity_brand__tab_grid_selector);
        tv.setTextColor(getResources().getColor(R.color.spec_important_text_color));
        tv.setGravity(Gravity.CENTER);
        int leftPadding =
                getResources().getDimensionPixelSize(R.dimen.activity_home__hot_product_grid_layout_item_left_padding);
        int rightPadding =
                getResources().getDimensionPixelSize(R.dimen.activity_home__hot_product_grid_layout_item_right_padding);
        int topPadding =
                getResources().getDimensionPixelSize(R.dimen.activity_home__hot_product_grid_layout_item_top_padding);
        int bottomPadding = getResources().getDimensionPixelSize(
                R.dimen.activity_home__hot_product_grid_layout_item_bottom_padding);
        tv.setSingleLine(true);
        tv.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // The tag holds the category index as an Integer; categoryClickListener casts it back and
        // updateCategorySelection compares it with equals.
        tv.setTag(index);
        tv.setOnClickListener(categoryClickListener);
        // Pre-selects the cell of the current category, which is 0 after showCategoryInfo ran.
        if (index == selectedCategoryIndex) {
            tv.setSelected(true);
        } else {
            tv.setSelected(false);
        }
    }

    /**
     * 展示类别
     *
     * @param result
     */
    private void showCategoryInfo(List<HomeCategoryEntity> result) {
        gLogger.debug("loadCategoryInfo");

        // Fills six fixed tiles from the first six entries: index 0 to left1, 1 to right1 top, 2
        // to left2, 3 to right1 bottom, 4 to right2 top, 5 to right2 bottom. A shorter list leaves
        // the remaining tiles as they were.
        if (BaseUtil.isListEmpty(result)) return;
        selectedCategoryIndex = 0;
        HomeCategoryEntity cat_1 = null;
        HomeCategoryEntity cat_2 = null;
        HomeCategoryEntity cat_3 = null;
        HomeCategoryEntity cat_4 = null;
        HomeCategoryEntity cat_5 = null;
        HomeCategoryEntity cat_6 = null;
        if (result.size() > 0) {
            cat_1 = result.get(0);
            if (cat_1 != null) {
                mLeft1CategoryNameTv.setText(cat_1.getName());
                mLeft1CategorySubtitleTv.setText(cat_1.getSubtitle());
                Uri uri = Uri.parse(cat_1.getImgUrl());
                mLeft1CategoryIv.setImageURI(uri);
            }
        }
        if (result.size() > 2) {
            cat_2 = result.get(2);
            if (cat_2 != null) {
                // Names ending in the two-character suffix 回收 lose it, so a five-character name
                // ending that way shows its first three; the first tile always keeps the full
                // name.
                if (cat_2.getName().endsWith("回收")) {
                    mLeft2CategoryNameTv.setText(cat_2.getName().substring(0, cat_2.getName().length() - 2));
                } else {
                    mLeft2CategoryNameTv.setText(cat_2.getName());
                }
                mLeft2CategorySubtitleTv.setText(cat_2.getSubtitle());
                Uri uri = Uri.parse(cat_2.getImgUrl());
                mLeft2CategoryIv.setImageURI(uri);
            }
        }
        if (result.size() > 1) {
            cat_3 = result.get(1);
            if (cat_3 != null) {
                if (cat_3.getName().endsWith("回收")) {
                    mRight1TopCategoryNameTv.setText(cat_3.getName().substring(0, cat_3.getName().length() - 2));
                } else {
                    mRight1TopCategoryNameTv.setText(cat_3.getName());
                }
                mRight1TopCategorySubtitleTv.setText(cat_3.getSubtitle());
                Uri uri = Uri.parse(cat_3.getImgUrl());
                mRight1TopCategoryIv.setImageURI(uri);
            }
        }
        if (result.size() > 3) {
            cat_4 = result.get(3);
            if (cat_4 != null) {
                if (cat_4.getName().endsWith("回收")) {
                    mRight1BottomCategoryNameTv.setText(cat_4.getName().substring(0, cat_4.getName().length() - 2));
                } else {
                    mRight1BottomCategoryNameTv.setText(cat_4.getName());
                }
                mRight1BottomCategorySubtitleTv.setText(cat_4.getSubtitle());
                Uri uri = Uri.parse(cat_4.getImgUrl());
                mRight1BottomCategoryIv.setImageURI(uri);
            }
        }
        if (result.size() > 4) {
            cat_5 = result.get(4);
            if (cat_5 != null) {
                if (cat_5.getName().endsWith("回收")) {
                    mRight2TopCategoryNameTv.setText(cat_5.getName().substring(0, cat_5.getName().length() - 2));
                } else {
                    mRight2TopCategoryNameTv.setText(cat_5.getName());
                }
                mRight2TopCategorySubtitleTv.setText(cat_5.getSubtitle());
                // This tile loads its image through BaseUtil.showImage while the others set a
                // parsed Uri directly.
                BaseUtil.showImage(mRight2TopCategoryIv, cat_5.getImgUrl());
            }
        }
        // Without a sixth entry, or with a null sixth entry, the flag is cleared and
        // onClickCategory shows ApplianceTipsDialog for tile 5.
        if (result.size() > 5) {
            cat_6 = result.get(5);
            if (cat_6 != null) {
                if (cat_6.getName().endsWith("回收")) {
                    mRight2BottomCategoryNameTv.setText(cat_6.getName().substring(0, cat_6.getName().length() - 2));
                } else {
                    mRight2BottomCategoryNameTv.setText(cat_6.getName());
                }
                mRight2BottomCategorySubtitleTv.setText(cat_6.getSubtitle());
                Uri uri = Uri.parse(cat_6.getImgUrl());
                mRight2BottomCategoryIv.setImageURI(uri);
            } else {
                hasApplianceCategory = false;
            }
        } else {
            hasApplianceCategory = false;
        }
    }

    @Override
    public void OnRequestResponse(BaseRequest request) {
        // Callback for the request objects built at field initialisation; each branch is picked by
        // reference equality with those fields.
        if (request == homeInfoRequest) {
            gLogger.debug("isAdded = " + isAdded());
            // The refresh animation stops for every response of the home request.
            mPullToRefreshScrollView.onRefreshComplete();
            // A successful response while added loads the request's entity into the UI and marks
            // the home as loaded.
            if (request.isSuccess() && isAdded()) {
                toggleLoadingLayout(false);
                toggleNoNetworkLayout(false);

                homeInfo = homeInfoRequest.getHomeInfoEntity();
                onHomeLoadFinished();
                loadDataIntoUI();
                homeLoaded = true;

            } else if (request.getErrorCode() == 1031) {
                // Error code 1031 is handled like success and then opens city selection, matching
                // the Rx path in onHomeInfoLoaded.
                toggleLoadingLayout(false);
                toggleNoNetworkLayout(false);
                homeInfo = homeInfoRequest.getHomeInfoEntity();
                onHomeLoadFinished();
                loadDataIntoUI();
                homeLoaded = true;
                startActivity(new Intent(getActivity(), CitySelectActivity.class));
            } else if (isAdded() && !homeLoaded) {
                // Before the first load a failure shows the no-network overlay; later failures
                // only toast.
                toggleNoNetworkLayout(true);
            } else {
                ToastUtil.show("加载错误");
            }
        } else if (request == hotProductsRequest) {
            // Failed responses or a detached fragment leave the grid as it is.
            if (!request.isSuccess() || !isAdded()) {
                return;
            }
            // Realigns both lists and the grid with the current selection using the same offset
            // sum as the click handlers.
            scrollCategoryList(selectedCategoryIndex, mCategoryListView);
            scrollCategoryList(selectedCategoryIndex, mCategoryListViewTop);

            int offset = 0;
            for (int i = 0; i < selectedCategoryIndex; i++) {
                offset += categoryProductCounts.get(i);
            }
            mHotProductGridView.scrollToPosition(offset + 1);
            mCategoryListViewTop.setSelection(selectedCategoryIndex);
            nudgeHotProductScroll();

            // 100 ms later the grid is put back at position 1 and the scroll guard is released.
            mHotProductGridView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mHotProductGridView.scrollToPosition(1);
                    scrollingToCategory = false;
                }
            }, 100);
        }
    }

    @Override
    public void onRequestTimeBeyondAppoint() {
    }

    private void onHomeLoadFinished() {
    }

    @OnClick(R.id.search_ll)
    public void onClickSearch(View v) {
        // Records the search click, then opens the search screen.
        Tracker t = AppApplication.getTracker();
        if (t != null) {
            TrackHelper.track().event("RecycleHome", "Click").name("Search").with(t);
        }
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        getActivity().startActivity(intent);
    }

    //点击首页的各个类别的回收
    @OnClick({ R.id.left1_category_ll_id, R.id.left2_category_ll_id, R.id.right1_top_category_ll_id,
            R.id.right1_bottom_category_ll_id, R.id.right2_top_category_ll_id, R.id.right2_bottom_category_ll_id })
    public void onClickCategory(View v) {

        // The clicked tile's tag is parsed as an integer position for the brand list.
        Tracker t = AppApplication.getTracker();
        if (t != null) {
            TrackHelper.track().event("RecycleHome", "Click").name("Category").with(t);
        }

        int position = Integer.parseInt(v.getTag().toString());
        // Tile 5 without a sixth category shows the tips dialog; otherwise an analytics event
        // named after the position is sent, such as home_new_category_3, and the brand list opens
        // at that position.
        if (position == 5 && !hasApplianceCategory) {
            new ApplianceTipsDialog(getActivity(), R.style.Dialog).show();
        } else {
            MobclickAgent.onEvent(getContext(), "home_new_category_" + position);
            if (config != null && config.isBrandNew()) {
                BrandNewActivity.intentTo(getContext(), position);
            } else {
                BrandActivity.intentTo(getContext(), position);
            }
        }
    }

    //显示或者取消加载时显示的视图（gif）
    private void toggleLoadingLayout(boolean exposed) {
        // The overlay is looked up on every call; if the layout has none, the call does nothing.
        View loadingLayout = rootView.findViewById(R.id.loading_layout_id);
        if (loadingLayout != null) {
            if (exposed) {
                SimpleDraweeView imageView = (SimpleDraweeView) loadingLayout.findViewById(R.id.loading_gif_view_id);
                if (imageView != null) {

                    // A Fresco controller built from the bundled animated drawable with autoplay,
                    // so the animation runs while the overlay shows.
                    ImageRequest imageRequest =
                            ImageRequestBuilder.newBuilderWithResourceId(R.drawable.common_loading_2).build();
                    DraweeController draweeController =
                            Fresco.newDraweeControllerBuilder().setUri(imageRequest.getSourceUri()).setAutoPlayAnimations(true)
                                    .build();
                    imageView.setController(draweeController);
                }
                loadingLayout.setVisibility(View.VISIBLE);
                // bringToFront keeps the overlay above the scroll content it covers.
                loadingLayout.bringToFront();
            } else {
                loadingLayout.setVisibility(View.GONE);
            }
        }
    }

    //无网络时的布局
    private void toggleNoNetworkLayout(boolean exposed) {
        // Same lookup-and-toggle pattern as the loading overlay; bringToFront keeps it above the
        // page content.
        View noNetworkLayout = rootView.findViewById(R.id.no_network_layout_id);
        if (noNetworkLayout != null) {
            if (exposed) {
                noNetworkLayout.setVisibility(View.VISIBLE);
                noNetworkLayout.bringToFront();
            } else {
                noNetworkLayout.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.reload_button_id)
    public void onReloadBtnClicked() {
        // Shows the loading overlay and fetches again; the no-network overlay is hidden only when
        // an accepted response arrives.
        toggleLoadingLayout(true);
        this.loadHomeInfo();
    }

    @OnClick(R.id.tv_re)
    public void onReBtnClicked() {
        onTvToSeeBtnClicked();
    }

    public void onTvToSeeBtnClicked() {
        // Builds the page URL from the price activity id in homeInfo, so it needs a loaded
        // homeInfo carrying a price activity.
        startActivity(
                new Intent(recycleActivity, BrowserActivity.class).putExtra("url",
                        "https://m.recycle.example" + "/activity/highpricerecycle.html" + "?id=" + homeInfo.getPriceActivity()
                                .getId()).putExtra("title", "限时高价"));
    }

    /**
     * 点击顶部城市名，打开城市选择
     */
    @OnClick(R.id.ll_city_name)
    public void onCityNameClicked() {
        // Records the click, then opens city selection; a change made there reaches this fragment
        // as a ChangeCityEvent.
        Tracker t = AppApplication.getTracker();
        if (t != null) {
            TrackHelper.track().event("RecycleHome", "Click").name("CitySelect").with(t);
        }
        Intent intent = new Intent(getActivity(), CitySelectActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * 首页各类别跳转的点击事件
     *
     * @param v
     */
    @OnClick({ R.id.iv_invite, R.id.recycle_ll, R.id.ll_change_phone, R.id.rl_change_new, R.id.ll_repair,
            R.id.rl_fix_phone, R.id.ll_buy_phone, R.id.rl_buy_sale })
    @Instrumented
    public void onClick(View v) {
        // Reads the config saved through UserUtils by onConfigLoaded instead of the field. The
        // three web entries do nothing while it is null; each passes its own URL, title and type
        // (5, 5, 4) to BrowserActivity.
        VdsAgent.onClick(this, v);
        ConfigEntity config = UserUtils.getConfig();
        switch (v.getId()) {
            case R.id.iv_invite:
                // Uses the activity banner's redirect URL, which showActivityBanner required to be
                // non-null before showing this image.
                BrowserActivity.intentTo(getContext(), homeInfo.getActivityBanner().getRedirectUrl(),
                        homeInfo.getActivityBanner().getName(), 3);
                break;
            case R.id.recycle_ll:
                MobclickAgent.onEvent(getActivity(), "home_page_sell_phone");
                if (config != null && config.isBrandNew()) {
                    BrandNewActivity.intentTo(getContext(), 0);
                } else {
                    BrandActivity.intentTo(getContext(), 0);
                }
                break;
            case R.id.ll_buy_phone:
            case R.id.rl_buy_sale:
                MobclickAgent.onEvent(getActivity(), "home_page_buy_phone");
                if (config != null) {
                    BrowserActivity.intentTo(recycleActivity, config.getKdyoupin(), "买二手", 5);
                }
                break;
            case R.id.ll_change_phone:
            case R.id.rl_change_new:
                MobclickAgent.onEvent(getActivity(), "home_page_change_new");
                if (config != null) {
                    BrowserActivity.intentTo(recycleActivity, config.getAirent(), "租手机", 5);
                }
                break;
            case R.id.ll_repair:
            case R.id.rl_fix_phone:
                MobclickAgent.onEvent(getActivity(), "home_page_repair");
                if (config != null) {
                    BrowserActivity.intentTo(recycleActivity, config.getAiweixiu(), "修手机", 4);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 改变城市
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeTabEvent(ChangeCityEvent event) {
        // Shows the event's name at once, but loadHomeInfo requests data for AppApplication's
        // current city name.
        cityNameTV.setText(event.getName());
        loadHomeInfo();
    }

    /**
     * Click handler for the grid cells; the cell tag set in styleCategoryView gives the category
     * index.
     */
    private View.OnClickListener categoryClickListener = new View.OnClickListener() {

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            gLogger.debug("Click view, tag = " + v.getTag());

            int categoryIndex = (Integer) v.getTag();
            if (selectedCategoryIndex != categoryIndex) {
                selectedCategoryIndex = categoryIndex;
                HomeCategoryEntity category = categories.get(selectedCategoryIndex);
                categoryAdapter.notifyDataSetChanged();

                // Grid clicks also mark the matching cell in both grid panels, which list clicks
                // do not.
                updateCategorySelection(selectedCategoryIndex);

                nudgeHotProductScroll();

                scrollCategoryList(selectedCategoryIndex, mCategoryListView);
                scrollCategoryList(selectedCategoryIndex, mCategoryListViewTop);

                // Same offset sum as the list handlers: counts [4, 3, 5] and index 1 scroll the
                // grid to position 5.
                int offset = 0;
                for (int i = 0; i < selectedCategoryIndex; i++) {
                    offset += categoryProductCounts.get(i);
                }
                mHotProductGridView.scrollToPosition(offset + 1);
                mCategoryListViewTop.setSelection(selectedCategoryIndex);
            }
        }
    };

    void scrollCategoryList(int categoryIndex, HorizontalListView lv) {
        // Target is a quarter of the list width per index, clamped to [0, children × width / 3].
        // Example: width 900, index 2, 5 children give step 450 and bound 1500, so the list
        // scrolls to 450; index 0 gives 0.
        int step = lv.getWidth() * categoryIndex / 4;
        int selectedX = step;

        int left = lv.getChildCount() * lv.getWidth() / 3;

        if (selectedX <= 0) selectedX = 0;
        if (selectedX > left) selectedX = left;

        lv.scrollTo(selectedX);
    }

    @OnClick(R.id.hot_product_more_category_iv_id)
    public void onHotProductMoreCategoryBtnClicked(View v) {
        gLogger.debug("hot_product_more_category_iv_id");

        // Toggles between the horizontal lists and the expanded grid panels, changing both inline
        // and pinned copies together.
        if (categoryExpanded) {
            categoryExpanded = false;

            mMoreCategoryLinearLayout.setVisibility(View.GONE);
            mMoreCategoryLinearLayoutTop.setVisibility(View.GONE);
            mCategoryListView.setVisibility(View.VISIBLE);
            mCategoryListViewTop.setVisibility(View.VISIBLE);

            ObjectAnimator.ofFloat(mCategoryListView, "scaleY", new float[] {
                    0.2F, 1
            }).start();
            ObjectAnimator.ofFloat(mCategoryListViewTop, "scaleY", new float[] {
                    0.2F, 1
            }).start();
            // Icons rotate from 45 back to 0 degrees over 1000 ms when collapsing and from 0 to 45
            // when expanding, so the icon angle shows the state.
            ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(mMoreCategoryIV, "rotation", 45, 0);
            rotationAnimator.setDuration(1000);
            rotationAnimator.start();

            ObjectAnimator rotationAnimator2 = ObjectAnimator.ofFloat(mMoreCategoryTopIV, "rotation", 45, 0);
            rotationAnimator2.setDuration(1000);
            rotationAnimator2.start();
        } else {
            categoryExpanded = true;

            mMoreCategoryLinearLayout.setVisibility(View.VISIBLE);
            mMoreCategoryLinearLayoutTop.setVisibility(View.VISIBLE);
            mCategoryListView.setVisibility(View.GONE);
            mCategoryListViewTop.setVisibility(View.GONE);

            // Expanded panels scale in vertically from 20% height; collapsing does the same for
            // the lists.
            ObjectAnimator.ofFloat(mHotProductCategoryGridLayout, "scaleY", new float[] {
                    0.2f, 1f
            }).start();

            ObjectAnimator.ofFloat(mHotProductCategoryGridLayoutTop, "scaleY", new float[] {
                    0.2f, 1f
            }).start();
            ObjectAnimator rotationAnimator_ = ObjectAnimator.ofFloat(mMoreCategoryIV, "rotation", 0, 45);
            rotationAnimator_.setDuration(1000);
            rotationAnimator_.start();

            ObjectAnimator rotationAnimator__ = ObjectAnimator.ofFloat(mMoreCategoryTopIV, "rotation", 0, 45);
            rotationAnimator__.setDuration(1000);
            rotationAnimator__.start();
            // Opening the grid re-marks the selected cell, since the selection may have changed
            // through the lists while it was hidden.
            updateCategorySelection(selectedCategoryIndex);
        }
    }

    @OnClick(R.id.hot_product_more_category_iv_id_top)
    public void onHotProductMoreCategoryTopBtnClicked(View v) {
        // The pinned copy of the button toggles the same state.
        onHotProductMoreCategoryBtnClicked(v);
    }

    @OnClick(R.id.ll_old_with_new)
    public void onOldWithNewClick(View v) {
        // Records the click in both trackers, then opens the trade-in screen.
        Tracker t = AppApplication.getTracker();
        if (t != null) {
            TrackHelper.track().event("OldWithNew", "Click").name("ToOldWithNew").with(t);
        }
        MobclickAgent.onEvent(recycleActivity, "6");
        startActivity(new Intent(recycleActivity, OldWithNewActivity.class));
    }

    private void updateCategorySelection(int selectedIndex) {
        // Views.find collects the TextViews under each grid panel; only those whose tag equals the
        // index become selected, all others are cleared.
        List<TextView> topLevelCategoryTVs = Views.find(mMoreCategoryLinearLayout, TextView.class);
        List<TextView> topLevelCategoryTopTVs = Views.find(mMoreCategoryLinearLayoutTop, TextView.class);
        if (topLevelCategoryTVs != null) {
            TextView categoryTV = null;
            for (TextView tv : topLevelCategoryTVs) {
                tv.setSelected(false);
                if (tv.getTag() != null && tv.getTag().equals(selectedIndex)) {
                    categoryTV = tv;
                    categoryTV.setSelected(true);
                }
            }
        }
        if (topLevelCategoryTopTVs != null) {
            TextView categoryTopTV = null;
            for (TextView tv : topLevelCategoryTopTVs) {
                tv.setSelected(false);
                if (tv.getTag() != null && tv.getTag().equals(selectedIndex)) {
                    categoryTopTV = tv;
                    categoryTopTV.setSelected(true);
                }
            }
        }
    }

    /**
     * 前往手机检测
     *
     * @param position
     */
    public void goToPhoneCheck(int position) {
        // Decision order: either test-URL preference flag resets the current test item to 0 and
        // reloads properties; otherwise a stored product id of -1 opens the brand list, a cached
        // product goes straight to the permission request, and anything else loads product
        // properties.
        ProductEntity productEntity = AppConfig.getProduct();
        Integer productId = AppConfig.getProductId(null);
        if (SharedPreferenceUtils.getPreferences().getBoolean("IS_TEST_URL_KEY", false)) {
            AppConfig.saveCurrentTestItemPos(0);
            loadProductProperties(position);
        } else {
            if (SharedPreferenceUtils.getPreferences().getBoolean("IS_TEST_URL_EVER_CHANGED", false)) {
                AppConfig.saveCurrentTestItemPos(0);
                loadProductProperties(position);
            } else {
                if (productId != null && productId == -1) {
                    if (config != null && config.isBrandNew()) {
                        BrandNewActivity.intentTo(getContext(), position);
                    } else {
                        BrandActivity.intentTo(getContext(), position);
                    }
                } else if (productEntity != null) {
                    requestPermissions();
                } else {
                    loadProductProperties(position);
                }
            }
        }
    }

    private void loadProductProperties(final int position) {
        ((RecycleHomeActivity) getActivity()).showLoadingDialog();
        // Chain: convertProduct maps this device's model and brand to a product, then SKU
        // properties, price properties, app-name mappings and the product are fetched, each step
        // passing only code 200 on. productId and skuProperties carry results between steps, so
        // the order cannot change; doAfterTerminate dismisses the loading dialog after success or
        // error.
        phoneCheckService.convertProduct(DeviceUtils.getModel(), DeviceUtils.getBrand())
                .subscribeOn(Schedulers.io())
                .retryWhen(new ApiUtils.RetryWithDelay())
                .flatMap(this::onProductIdResponse)
                .flatMap(this::onPriceSkuResponse)
                .flatMap(this::onPricePropertyResponse)
                .flatMap(this::buildAppProperties)
                .flatMap(HomeFragment::unwrapProductResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .doAfterTerminate(this::hideLoadingDialog)
                .subscribe(this::onProductLoaded, error -> onProductError(position, error));
    }

    /**
     * Product id from the first step of the phone-check chain, reused by every later request in
     * it.
     */
    private Integer productId;

    Observable<BaseResponseEntity<List<SkuPropertyEntity>>> onProductIdResponse(
            BaseResponseEntity<com.qualador.official.phonechecksystem.entity.ProductEntity> responseEntity) {
        Observable<BaseResponseEntity<List<SkuPropertyEntity>>> dataObservable;
        // On 200 the product id is saved with info type 2 before the SKU properties are requested.
        if (200 == responseEntity.getCode()) {
            productId = responseEntity.getData().getIdProduct();
            AppConfig.saveProductId(productId);
            AppConfig.saveInfoType(2);
            dataObservable = phoneCheckService.getSkuProperties(true, productId).retryWhen(new ApiUtils.RetryWithDelay());
        } else {
            // Code 100007 becomes UnSupportException with the server message; onProductError
            // treats it like any other non-network error and opens the brand list.
            if (100007 == responseEntity.getCode()) {
                dataObservable = Observable.error(new UnSupportException(responseEntity.getResultMessage()));
            } else {
                dataObservable = Observable.error(new Throwable(responseEntity.getResultMessage()));
            }
        }

        return dataObservable;
    }

    Observable<BaseResponseEntity<PricePropertyEntity>> onPriceSkuResponse(
            BaseResponseEntity<List<SkuPropertyEntity>> responseEntity) {
        Observable<BaseResponseEntity<PricePropertyEntity>> dataObservable;
        if (200 == responseEntity.getCode()) {
            // SKU properties are kept in a field for buildAppProperties, sorted ascending by
            // order.
            skuProperties = responseEntity.getData();
            Collections.sort(skuProperties, HomeFragment::compareSkuOrder);
            dataObservable = phoneCheckService.getPricePercentage(productId).retryWhen(new ApiUtils.RetryWithDelay());
        } else {
            dataObservable = Observable.error(new Throwable(responseEntity.getResultMessage()));
        }
        return dataObservable;
    }

    static int compareSkuOrder(SkuPropertyEntity first, SkuPropertyEntity second) {
        // Ascending by order: orders 3 and 1 give 2, so the order-1 property sorts first.
        return first.getOrder() - second.getOrder();
    }

    /**
     * Filled by onPriceSkuResponse and buildAppProperties respectively during the phone-check
     * chain.
     */
    private List<SkuPropertyEntity> skuProperties;
    private List<AppProperty> appProperties;
    Observable<BaseResponseEntity<List<AppKeysMapEntity>>> onPricePropertyResponse(
            BaseResponseEntity<PricePropertyEntity> responseEntity) {
        Observable<BaseResponseEntity<List<AppKeysMapEntity>>> dataObservable;
        if (200 == responseEntity.getCode()) {
            PricePropertyEntity pricePropertyEntity = responseEntity.getData();

            String productName = pricePropertyEntity.getProductName();
            // A 200 response must carry a manufacturer. Empty product or brand names are saved as
            // empty strings so no earlier value lingers.
            String brandName = pricePropertyEntity.getManufactor().getName();

            if (!TextUtils.isEmpty(productName)) {
                AppConfig.saveProductName(productName);
            } else {
                AppConfig.saveProductName("");
            }

            if (!TextUtils.isEmpty(brandName)) {
                AppConfig.saveBrandName(brandName);
            } else {
                AppConfig.saveBrandName("");
            }

            dataObservable = phoneCheckService.getAppNameMappings(productId).retryWhen(new ApiUtils.RetryWithDelay());
        } else {
            dataObservable = Observable.error(new Throwable(responseEntity.getResultMessage()));
        }
        return dataObservable;
    }

    Observable<SingletonResponseEntity<ProductEntity>> buildAppProperties(
            BaseResponseEntity<List<AppKeysMapEntity>> responseEntity) {
        Observable<SingletonResponseEntity<ProductEntity>> dataObservable;
        if (200 == responseEntity.getCode()) {
            List<AppKeysMapEntity> appKeysMapList = responseEntity.getData();
            appProperties = new ArrayList<>();
            // For each SKU property only the first mapping whose priceNameId equals the SKU id is
            // used, thanks to the break. Each short app-name code in it creates an app-tested
            // AppProperty, kept only when it yields a non-empty property name.
            for (SkuPropertyEntity skuProperty : skuProperties) {
                AppProperty appProperty = null;
                for (AppKeysMapEntity keysMapEntity : appKeysMapList) {
                    if (!keysMapEntity.getPriceNameId().equals(skuProperty.getId())) {
                        continue;
                    }
                    for (String appNameCode : keysMapEntity.getShortAppNameCodes()) {
                        appProperty = new AppProperty(appNameCode, true);
                        appProperty.setSkuProperty(skuProperty);
                        if (!TextUtils.isEmpty(appProperty.getPropertyName())) {
                            appProperties.add(appProperty);
                        } else {
                            appProperty = null;
                        }
                    }
                    break;
                }
                // 最后一个 code 没有得到可用的属性时，按价格属性名补一条
                if (appProperty == null) {
                    // The fallback is not app-tested and uses the SKU's own name; it also runs
                    // when no mapping matched or the mapping had no codes, since appProperty then
                    // stays null.
                    appProperty = new AppProperty(skuProperty.getName(), false);
                    appProperty.setSkuProperty(skuProperty);
                    if (!TextUtils.isEmpty(appProperty.getPropertyName())) {
                        appProperties.add(appProperty);
                    }
                }
            }
            // After sorting, the first app-tested item followed by one that is not gets
            // setLastOne(true). Example: flags [true, true, false] mark index 1; an all-true or
            // all-false list marks nothing.
            Collections.sort(appProperties);
            for (int i = 0; i < appProperties.size() - 1; i++) {
                AppProperty current = appProperties.get(i);
                AppProperty next = appProperties.get(i + 1);
                if (current.isTestByApp() && !next.isTestByApp()) {
                    current.setLastOne(true);
                    break;
                }
            }
            // The finished list is saved before the product request, so it is stored even if that
            // last request fails.
            AppConfig.saveAppProperty(appProperties);
            dataObservable = productService.getProduct(productId).retryWhen(new ApiUtils.RetryWithDelay());
        } else {
            dataObservable = Observable.error(new Throwable(responseEntity.getResultMessage()));
        }


        return dataObservable;
    }

    static Observable<ProductEntity> unwrapProductResponse(final SingletonResponseEntity<ProductEntity> responseEntity) {
        Observable<ProductEntity> dataObservable = null;
        // Only a string code of 200 yields the product; anything else fails the chain with the
        // server message.
        if ("200".equals(responseEntity.getCode())) {
            dataObservable = Observable.just(responseEntity.getData());
        } else {
            dataObservable = Observable.error(new Throwable(responseEntity.getMessage()));
        }
        return dataObservable;
    }

    void hideLoadingDialog() {
        ((RecycleHomeActivity) getActivity()).dismissLoadingDialog();
    }

    void onProductLoaded(ProductEntity product) {
        // Caches the product so goToPhoneCheck can skip the chain next time, then asks for
        // permissions.
        AppConfig.saveProduct(product);
        Log.d("FFF", "载入成功");
        requestPermissions();
    }

    void onProductError(int position, Throwable error) {
        // Unknown host or refused connection only toasts; every other failure, UnSupportException
        // included, opens the brand list at the requested position.
        if (!TextUtils.isEmpty(error.getLocalizedMessage())) {
            Log.e("FFF", error.getLocalizedMessage());
        }
        if (error instanceof UnknownHostException || error instanceof ConnectException) {
            ToastUtils.showErrorToast(getActivity(), "网络错误");
        } else {
            if (config != null && config.isBrandNew()) {
                BrandNewActivity.intentTo(getContext(), position);
            } else {
                BrandActivity.intentTo(getContext(), position);
            }
        }
    }

    private void requestPermissions() {
        // Requests all nine permissions in one call; onPermissionResult receives the combined
        // result.
        RxPermissionUtil.createRxPermissions(getActivity())
                .request(Manifest.permission.GET_ACCOUNTS, Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.PROCESS_OUTGOING_CALLS, Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO).subscribe(this::onPermissionResult);
    }

    void onPermissionResult(Boolean granted) {
        // Granted opens the phone-check home screen; otherwise a toast asks for the permissions.
        if (granted) {
            Intent intent = new Intent(getActivity(), HomeActivity.class);
            getActivity().startActivity(intent);
        } else {
            ToastUtils.showErrorToast(getActivity(), "请授予相应权限，否则无法质检");
        }
    }

    @OnClick({ R.id.ll_tools_check, R.id.ll_tools_store, R.id.ll_tools_guide })
    public void onToolsClick(View view) {
        // The check entry starts goToPhoneCheck with position 0; the store and guide entries open
        // their screens after analytics events.
        switch (view.getId()) {
            case R.id.ll_tools_check:
                MobclickAgent.onEvent(getContext(), "home_tools_phone_check");
                goToPhoneCheck(0);
                break;
            case R.id.ll_tools_store:
                MobclickAgent.onEvent(getContext(), "home_toos_look_store");
                Tracker t = AppApplication.getTracker();
                if (t != null) {
                    TrackHelper.track().event("RecycleCart", "Click").name("CheckShop").with(t);
                }
                startActivity(new Intent(getActivity(), ShopCheckActivity.class));
                break;
            case R.id.ll_tools_guide:
                MobclickAgent.onEvent(getContext(), "home_tools_help_center");
                startActivity(new Intent(getActivity(), NewRecycleGuideActivity.class));
                break;
        }
    }

    @OnClick({ R.id.tv_look_all_brand, R.id.ll_brand_apple, R.id.ll_brand_sumsung, R.id.ll_brand_xiaomi, R.id.ll_brand_huawei,
            R.id.ll_brand_oppo, R.id.ll_brand_meizu, R.id.ll_recycle_btn })
    public void onBtnClick(View view) {
        // With the new-brand config each brand shortcut opens BrandItemActivity with a fixed brand
        // id, name and image URL; otherwise BrandActivity opens at tab 0 with the brand name. The
        // all-brands link and sell button open the brand list at tab 0.
        switch (view.getId()) {
            case R.id.tv_look_all_brand:
                MobclickAgent.onEvent(getContext(), "home_new_look_all");
                if (config != null && config.isBrandNew()) {
                    BrandNewActivity.intentTo(getContext(), 0);
                } else {
                    BrandActivity.intentTo(getContext(), 0);
                }
                break;
            case R.id.ll_brand_apple:
                MobclickAgent.onEvent(getContext(), "home_new_hot_product_apple");
                if (config != null && config.isBrandNew()) {
                    BrandItemActivity.intentTo(getContext(), 1, 0, 52, "苹果",
                            "http://oss-cn-hangzhou.aliyuncs.com/recycle-internal/cms/image/6361439360790196591352975827"
                                    + ".png");
                } else {
                    BrandActivity.intentTo(getContext(), 0, "苹果");
                }
                break;
            case R.id.ll_brand_sumsung:
                MobclickAgent.onEvent(getContext(), "home_new_hot_product_sumang");
                if (config != null && config.isBrandNew()) {
                    BrandItemActivity.intentTo(getContext(), 1, 0, 7, "三星",
                            "http://oss-cn-hangzhou.aliyuncs.com/recycle-internal/cms/image/636143935099325845136606316"
                                    + ".png");
                } else {
                    BrandActivity.intentTo(getContext(), 0, "三星");
                }
                break;
            case R.id.ll_brand_xiaomi:
                MobclickAgent.onEvent(getContext(), "home_new_hot_product_xiaomi");
                if (config != null && config.isBrandNew()) {
                    BrandItemActivity.intentTo(getContext(), 1, 0, 184, "小米",
                            "http://oss-cn-hangzhou.aliyuncs.com/recycle-internal/cms/image/636143939347321720289307843"
                                    + ".png");
                } else {
                    BrandActivity.intentTo(getContext(), 0, "小米");
                }
                break;
            case R.id.ll_brand_huawei:
                MobclickAgent.onEvent(getContext(), "home_new_hot_product_huawei");
                if (config != null && config.isBrandNew()) {
                    BrandItemActivity.intentTo(getContext(), 1, 0, 9, "华为",
                            "http://oss-cn-hangzhou.aliyuncs.com/recycle-internal/cms/image/6361439350999508952079260706"
                                    + ".png");
                } else {
                    BrandActivity.intentTo(getContext(), 0, "华为");
                }
                break;
            case R.id.ll_brand_oppo:
                MobclickAgent.onEvent(getContext(), "home_new_hot_product_oppo");
                if (config != null && config.isBrandNew()) {
                    BrandItemActivity.intentTo(getContext(), 1, 0, 4, "OPPO",
                            "http://oss-cn-hangzhou.aliyuncs.com/recycle-internal/cms/image/636143935099013348928577242"
                                    + ".png");
                } else {
                    BrandActivity.intentTo(getContext(), 0, "OPPO");
                }
                break;
            case R.id.ll_brand_meizu:
                MobclickAgent.onEvent(getContext(), "home_new_hot_product_meizhu");
                if (config != null && config.isBrandNew()) {
                    BrandItemActivity.intentTo(getContext(), 1, 0, 24, "魅族",
                            "https://sr.recycle.example/cms/image/6363607794327220401318184295.png");
                } else {
                    BrandActivity.intentTo(getContext(), 0, "魅族");
                }
                break;
            case R.id.ll_recycle_btn:
                MobclickAgent.onEvent(getContext(), "home_new_sale_phone");
                if (config != null && config.isBrandNew()) {
                    BrandNewActivity.intentTo(getContext(), 0);
                } else {
                    BrandActivity.intentTo(getContext(), 0);
                }
                break;
        }
    }
}
