/*
 * Shows a sale page built from a server configuration list: each config entry is turned into one
 * or more BaseComponentEntity items keyed by type id and rendered by a CommonConfigAdapter in a
 * RecyclerView inside a pull-to-refresh scroll view. initView reads the "key_from" argument to
 * show or hide the top bar, wires the views, then sends the first request. Pull-to-refresh and the
 * reload button send the same request again. On success buildComponents clears and refills the
 * components list given to the adapter at setup, then notifies it. On failure the error panel is
 * shown. A float icon entry is drawn on its own ImageView instead of in the list.
 */
package qualador.aihuishouapp.recycle.activityModule;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.entity.ShopOrderEntity;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.homeModule.adapter.CommonConfigAdapter;
import qualador.aihuishouapp.recycle.homeModule.bean.common.BaseComponentEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.common.NavigationItem;
import qualador.aihuishouapp.recycle.homeModule.bean.common.SosComponentType;
import qualador.aihuishouapp.recycle.homeModule.bean.home.BaseEleEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleHotProductEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleOfNewEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleOfNewProductEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleOfOldProductEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleProductEntity;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.userModule.bean.SosConfigEntity;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualador.commonlibrary.base.BaseLazyFragment;
import com.qualador.official.phonechecksystem.config.AppConfig;
import com.qualador.official.phonechecksystem.util.DeviceUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.orhanobut.dialogplus.DialogPlus;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Registered under this ARouter path so it can be looked up by route string.
 */
@Route(path = "/activitymodule/sale")
public class CommonSaleFragment extends BaseLazyFragment {

    /**
     * Filled by the app component's inject call in onCreate; requestSaleConfig dereferences it, so
     * injection has to happen before any request.
     */
    @Inject
    CommonService commonService;

    @BindView(R.id.loading_ll)
    LinearLayout mLoadingLl;
    @BindView(R.id.error_ll)
    LinearLayout mErrorLl;
    /**
     * Set in onAttach by casting the host, so hosting this fragment in any other activity type
     * throws ClassCastException there.
     */
    private BaseCompatActivity activity;
    @BindView(R.id.pull_refresh_scrollview)
    PullToRefreshScrollView mPullToRefreshScrollView;

    @BindView(R.id.sale_list_rv)
    RecyclerView mSaleRv;
    @BindView(R.id.iv_float)
    ImageView mFloatIv;
    @BindView(R.id.rl_top_action)
    RelativeLayout rlTopAction;
    /**
     * Passed to the adapter in setupViews and rebuilt in place by buildComponents on each
     * successful response, keeping server order.
     */
    private List<BaseComponentEntity> components = new ArrayList<>();
    private CommonConfigAdapter adapter;
    private DialogPlus dialog = null;
    /**
     * Copied from the "key_from" argument; stays null when no arguments were set.
     */
    private String fromKey;

    /**
     * Replaces any earlier arguments with a new bundle and returns this for chaining; call it
     * before the fragment is added, because setArguments rejects a fragment whose state is already
     * saved.
     */
    public CommonSaleFragment withFrom(String from) {
        Bundle args = new Bundle();
        args.putString("key_from", from);
        setArguments(args);
        return this;
    }

    @Override
    protected boolean useDataBinding() {
        return false;
    }

    @Override
    protected void onBindingReady(ViewDataBinding databinding) {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (qualador.aihuishouapp.recycle.common.BaseCompatActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppApplication.getApplication().getAppComponent().inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
        // Sends one tracking event every time the host activity is created, including after
        // recreation.
        PiwikUtil.trackEvent("basicInfo", "newchannel", "android/newchannel");
    }

    @Override
    protected void initView() {
        // Order matters: setupViews must create the adapter before loadData, since the response
        // handler ends in adapter.notifyDataSetChanged.
        updateTopActionVisibility();
        setupViews();
        loadData();
    }

    /**
     * Example: "key_activity" hides the top bar; null, empty or any other value shows it.
     */
    private void updateTopActionVisibility() {
        if (getArguments() != null) {
            fromKey = getArguments().getString("key_from");
        }
        if (!TextUtils.isEmpty(fromKey) && "key_activity".equals(fromKey)) {
            rlTopAction.setVisibility(View.GONE);
        } else {
            rlTopAction.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void onInvisible() {

    }

    /**
     * Only a successful response hides the loading panel again; a failure leaves it and puts the
     * error panel in front.
     */
    private void loadData() {
        setLoadingVisible(true);
        requestSaleConfig();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_sale;
    }

    private void setupViews() {
        mPullToRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        ScrollView scrollView = mPullToRefreshScrollView.getRefreshableView();
        scrollView.setVerticalScrollBarEnabled(false);
        // A pull re-sends the request without showing the loading panel; showResult ends the
        // refresh spinner either way.
        mPullToRefreshScrollView.setOnRefreshListener(base -> requestSaleConfig());
        adapter = new CommonConfigAdapter(activity, components);
        mSaleRv.setLayoutManager(new LinearLayoutManager(activity));
        mSaleRv.setAdapter(adapter);
    }

    private void requestSaleConfig() {
        // Query carries the city id, the cached location, the device model and brand, and the
        // user's inquiry key.
        HashMap<String, Object> params = new HashMap<>();
        params.put("cityId", AppApplication.getApplication().getCityId());
        params.put("latitude", LocationUtil.getCachedLatitude());
        params.put("longitude", LocationUtil.getCachedLongitude());
        params.put("model", DeviceUtils.getModel());
        params.put("brand", DeviceUtils.getBrand());
        params.put("inquiryKey", UserUtils.getInquiryKey());

        // retryWhen sits above flatMap, so it retries only failures of the request itself, not a
        // non-200 code. The chain is disposed on DESTROY, and mapping and handlers run on the main
        // thread.
        commonService.getSaleConfig(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((ListResponseEntity<SosConfigEntity> listResponseEntity) -> {
                    // The code is compared as a string; any other code, such as "500", becomes an
                    // ApiException and goes to the error handler.
                    if ("200".equals(listResponseEntity.getCode())) {
                        return Observable.just(listResponseEntity);
                    } else {
                        return Observable.error(new ApiException(listResponseEntity.getCode(), listResponseEntity.getMessage()));
                    }
                }).subscribe(configListResponseEntity -> {
            // Panels are updated before the list is rebuilt.
            showResult(true);
            buildComponents(configListResponseEntity.getData());
        }, throwable -> {
            // On failure the components list is left untouched, so earlier content stays under the
            // error panel.
            showResult(false);
        });
    }

    /**
     * The parameter shadows the field, so this.components is the list shown and components is the
     * server data. Entries with an unhandled type id are dropped, and a null or empty list just
     * clears the page.
     */
    private void buildComponents(List<SosConfigEntity> components) {
        //组装布局List
        this.components.clear();
        // Hidden up front so a response without a float icon entry removes one shown by an earlier
        // load.
        mFloatIv.setVisibility(View.GONE);
        if (!Util.isEmpty(components)) {
            for (SosConfigEntity component : components) {
                int typeId = component.getTypeId();

                // Each type id picks how the entry's payload is parsed; the literal ids are used
                // as they stand.
                switch (typeId) {
                    // These types pass the raw item list straight through without parsing it into
                    // an entity.
                    case SosComponentType.KEY_COMMON_BANNER_ITEM:
                    case SosComponentType.KEY_COMMON_LEGAO_MULTITY_IMG_ITEM:
                    case SosComponentType.KEY_COMMON_LEGAO_SINGLE_IMG_ITEM:
                    case SosComponentType.KEY_COMMON_PIC_NAVIGATION4_ITEM:
                    case SosComponentType.KEY_COMMON_PIC_NAVIGATION5_ITEM:
                    case 7:
                        this.components.add(new BaseComponentEntity(typeId, component.getItems()));
                        break;
                    // Only the first item is used; an empty or missing list keeps the icon hidden.
                    case SosComponentType.KEY_COMMON_FLOAT_ICON_ITEM:
                        //悬浮图标
                        if (component.getItems() != null && component.getItems().size() > 0) {
                            showFloatIcon(component.getItems().get(0));
                        } else {
                            mFloatIv.setVisibility(View.GONE);
                        }
                        break;
                    case SosComponentType.KEY_HOME_SELF_EVALUATE_ITEM:
                        // addProduct may swap the type id before adding, so the stored type can
                        // differ from typeId.
                        EleProductEntity productEntity = component.getItemEntity(EleProductEntity.class);
                        addProduct(typeId, productEntity);
                        break;
                    case SosComponentType.KEY_HOME_SHOP_INFO_ITEM:
                        ShopOrderEntity shopOrderEntity = component.getItemEntity(ShopOrderEntity.class);
                        addShopOrder(typeId, shopOrderEntity);
                        break;
                    case 103:
                        // A null parsed list is skipped by addHotProducts; an empty one is still
                        // added.
                        List<EleHotProductEntity> hotProducts = component.getItemsListEntity(EleHotProductEntity.class);
                        addHotProducts(typeId, hotProducts);
                        break;
                    case SosComponentType.KEY_HOME_EVALUATE_ITEM:
                        BaseEleEntity newEntity = component.getItemEntity(BaseEleEntity.class);
                        this.components.add(new BaseComponentEntity(typeId, newEntity));
                        break;
                    case 106:
                        EleOfNewEntity eleOfNewEntity = component.getItemEntity(EleOfNewEntity.class);
                        addEleOfNew(typeId, eleOfNewEntity);
                        break;
                    case SosComponentType.KEY_HOME_OF_NEW_ITEM_NEW_PHONE:
                        // The adapter expands this list into several components, and they are
                        // appended only when at least one is returned.
                        List<EleOfNewProductEntity> list = component.getItemsListEntity(EleOfNewProductEntity.class);
                        if (adapter != null) {
                            List<BaseComponentEntity> recommendList = adapter.buildOfNewComponents(list);
                            if (recommendList != null && recommendList.size() > 0) {
                                this.components.addAll(recommendList);
                            }
                        }
                        break;
                    case SosComponentType.KEY_HOME_OF_OLD_ITEM:
                        // Added even when the parsed list is null or empty.
                        List<EleOfOldProductEntity> oldList = component.getItemsListEntity(EleOfOldProductEntity.class);
                        this.components.add(new BaseComponentEntity(typeId, oldList));
                        break;
                    default:
                        break;
                }
            }
        }

        // One full refresh after the whole list is rebuilt.
        adapter.notifyDataSetChanged();
    }

    /**
     * Null entity: nothing is added.
     */
    private void addEleOfNew(int typeId, EleOfNewEntity newEntity) {
        if (newEntity != null) {
            components.add(new BaseComponentEntity(typeId, newEntity));
        }
    }

    private void addHotProducts(int typeId, List<EleHotProductEntity> hotProducts) {
        if (hotProducts != null) {
            components.add(new BaseComponentEntity(typeId, hotProducts));
        }
    }

    /**
     * Null entity: nothing is added; the shop conversion runs only when a shop object is present.
     */
    private void addShopOrder(int typeId, ShopOrderEntity shopOrderEntity) {
        if (shopOrderEntity != null) {
            if (shopOrderEntity.getShop() != null) {
                shopOrderEntity.convertShopOrderEntity();
            }

            components.add(new BaseComponentEntity(typeId, shopOrderEntity));
        }
    }

    /**
     * Example: a KEY_HOME_SELF_EVALUATE_ITEM product with a coupon is stored as
     * KEY_HOME_TIME_LIMIT_ACTIVITY_ITEM and fires a tracking event. A native product is also saved
     * through UserUtils, and its id goes to AppConfig on every load, whatever the coupon.
     */
    private void addProduct(int typeId, EleProductEntity productEntity) {
        if (productEntity != null) {
            //有优惠券时改用type 105
            if (productEntity.getCoupon() != null) {
                typeId = SosComponentType.KEY_HOME_TIME_LIMIT_ACTIVITY_ITEM;
                PiwikUtil.trackEvent("basicInfo", "timelimitview", "android/home");
            }

            components.add(new BaseComponentEntity(typeId, productEntity));

            //保存productId
            if (productEntity.isNative()) {
                UserUtils.saveProductEntity(productEntity);
                AppConfig.setProductId(productEntity.getProductId());
            }
        }
    }

    /**
     * An empty image URL returns early, leaving the icon hidden by buildComponents. Otherwise the
     * icon slides in from 38dp to the right while fading from 0.3 to full alpha, and the click
     * listener is replaced with one bound to this item.
     */
    private void showFloatIcon(final NavigationItem item) {
        if (TextUtils.isEmpty(item.getImageUrl()))
            return;
        ImageLoadFactory.getLoadImageManager().loadImageFromUrl(mFloatIv, item.getImageUrl());
        mFloatIv.setVisibility(View.VISIBLE);
        animateFloatIcon(mFloatIv, Util.dip2px(activity, 38.0F), 0f, 0.3f, 1f);
        mFloatIv.setOnClickListener(view -> onFloatIconClicked(item, view));
    }

    final void onFloatIconClicked(NavigationItem item, View view) {
        String url = item.getUrl();
        // startsWith("http") also matches https; other links, such as app schemes, and null or
        // empty urls are passed on unformatted.
        if (!TextUtils.isEmpty(url) && url.startsWith("http"))
            url = CommonUtil.formatUrl(item.getUrl());
        CommonUtil.openLink(activity, item.getWechatAppidOrigin(), item.getTitle(), url);
    }

    /**
     * translationX is an offset from the view's layout position, so ending at 0 leaves the icon
     * where the layout places it. The animation runs for 800ms.
     */
    private void animateFloatIcon(ImageView view, float startPositionX, float endPositionX, float startAlpha, float endAlpha) {
        PropertyValuesHolder pvhAlpha = PropertyValuesHolder.ofFloat("alpha", startAlpha, endAlpha);
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("translationX", startPositionX, endPositionX);
        ObjectAnimator.ofPropertyValuesHolder(view, pvhAlpha, pvhX).setDuration(800).start();
    }

    /**
     * Success hides both panels; failure only shows the error panel and leaves the loading panel's
     * visibility as it was.
     */
    private void showResult(boolean isSuccess) {
        if (mPullToRefreshScrollView.isRefreshing())
            mPullToRefreshScrollView.onRefreshComplete();

        if (isSuccess) {
            setLoadingVisible(false);
            setErrorVisible(false);
        } else {
            setErrorVisible(true);
        }
    }

    @OnClick(R.id.reload_btn)
    public void onReloadBtnClicked() {
        setLoadingVisible(true);
        requestSaleConfig();
    }

    /**
     * bringToFront keeps the panel above the list and the other panel, so the panel shown last is
     * the one on top.
     */
    private void setLoadingVisible(boolean isVisible) {
        if (isVisible) {
            mLoadingLl.setVisibility(View.VISIBLE);
            mLoadingLl.bringToFront();
        } else {
            mLoadingLl.setVisibility(View.GONE);
        }
    }

    private void setErrorVisible(boolean isVisible) {
        if (isVisible) {
            mErrorLl.setVisibility(View.VISIBLE);
            mErrorLl.bringToFront();
        } else {
            mErrorLl.setVisibility(View.GONE);
        }
    }

}
