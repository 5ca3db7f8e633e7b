/*
 * Runs a step-by-step price inquiry for one product: it loads the product's price properties, has
 * the user pick values one property at a time, then posts the chosen value ids to get a quote. The
 * sku properties followed by the appearance properties form propertyNames, and currentStep walks
 * through that list, with step 0 kept for an optional multi-select page of feature problems built
 * from featureValues. Every page renders through one adapter backed by displayedValues, which each
 * step clears and refills in place; properties with tags are filtered from allValues through a
 * posted Handler message. After the last pick, submitInquiry merges the step selections with the
 * feature answers, and inquirePrice handles the reply, including a captcha loop and opening
 * QuotepriceActivity on success.
 */
package qualador.aihuishouapp.recycle.activity.queryprice;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.home.RefreshRecycleCartEvent;
import qualador.aihuishouapp.recycle.adapter.ProductPropertyRecycleViewAdapter;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.dialog.ImageCodeDialog;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.image.GlideLoadImageManager;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;
import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualador.commonlibrary.utils.BaseUtil;
import com.qualador.commonlibrary.utils.LogUtil;
import com.qualador.officiallibrary.entity.PricePropertyInfoEntity;
import com.qualador.officiallibrary.entity.PricePropertyNameEntity;
import com.qualador.officiallibrary.entity.PricePropertyValueEntity;
import com.qualador.officiallibrary.entity.ProductPropertyTagEntity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daasuu.ei.Ease;
import com.daasuu.ei.EasingInterpolator;
import com.meetme.android.horizontallistview.HorizontalListView;
import com.orhanobut.dialogplus.DialogPlus;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.zhy.base.adapter.ViewHolder;
import com.zhy.base.adapter.abslistview.CommonAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

/**
 * Registered as a route so it can be opened by path; the route's "productid" parameter lands in
 * productIdParam, which loadData also reads from the intent and prefers over KEY_PRODUCT_ID.
 */
@Route(path = "/product/priceproperty")
public class ProductPropertyActivity extends AppBaseActivity implements View.OnClickListener {
    /**
     * Intent extra keys used by both intentTo helpers and by loadData; KEY_SELF_PHONE is also
     * forwarded to QuotepriceActivity.
     */
    public static final String KEY_PRODUCT_ID = "productId";
    public static final String KEY_SELF_PHONE = "key_self_phone";

    /**
     * Set when the user picks a value on the last step, so repeated taps are ignored while the
     * inquiry is pending. Every reply branch of inquirePrice except the two captcha codes clears
     * it, and for those requestImageCode clears it on both outcomes.
     */
    boolean isInquiring = false;
    /**
     * Step number of the feature-problem page; moveToNextStep shows that page only when
     * currentStep equals this and featureValues is not empty.
     */
    private static final int MIN_CHECK_ON_MORE_QUESTION = 0;

    String productId;
    String inquiryKey;
    /**
     * When true, the ids passed in as paramList are used to preselect values once the properties
     * arrive.
     */
    private boolean isResetInquiry;
    /**
     * Kept so submitInquiry and getNonPreferredFeatureValues can reread the feature properties
     * after the response handler has returned.
     */
    private PricePropertyInfoEntity priceInfo;

    /**
     * Tab adapter for the current property's tags; updateCategoryTabs rebuilds it only when a
     * different tags list object arrives, so the identity of mCategoryTags decides whether the
     * selected tab resets.
     */
    BaseAdapter mCategoryAdapter = null;
    List<ProductPropertyTagEntity> mCategoryTags;//当前筛选适配器使用的标签列表
    @BindView(R.id.ll_operate_category)
    public LinearLayout llOperateCategory;//筛选标签栏
    @BindView(R.id.hlv_operate_category)
    public HorizontalListView mCategoryListView;
    /**
     * Holds the unfiltered value list of the tagged property on screen. Filtering replaces the
     * property's own list with a subset, so this reference is what back navigation and single
     * selection use to restore the full list.
     */
    List<PricePropertyValueEntity> allValues = new ArrayList<>();//当前属性未经筛选的全部属性值
    /**
     * Index into mCategoryTags of the selected tab; reset to 0 whenever the tab adapter is
     * rebuilt.
     */
    int currentTagIndex;//当前选中的筛选标签

    /**
     * Passed through from the server response and only exposed by getPossibleSkuCombinations.
     */
    private List<List<Integer>> possibleSkuCombinations = new ArrayList<>();//所有可能的组合sku信息
    /**
     * Number of sku properties; because they come first in propertyNames, indexes below this count
     * are sku steps, which getSelectSkuValues relies on.
     */
    int skuPropertyCount;
    /**
     * One more than the highest step on which a value was picked, starting at 1; trackInquiryExit
     * reports the property at index maxStepReached - 1.
     */
    private int maxStepReached = 1;//已到达过的最远步骤

    /**
     * Step k shows propertyNames.get(k - 1), and step 0 is the feature page. Back navigation
     * subtracts 2 and lets moveToNextStep add 1 back.
     */
    int currentStep = 0; //当前步骤，对应propertyNames的下标加1
    /**
     * This exact list instance is handed to the adapter in initRecyclerView, so every change
     * clears and refills it rather than assigning a new list.
     */
    List<PricePropertyValueEntity> displayedValues = new ArrayList<>();//用于展示的属性
    List<PricePropertyNameEntity> propertyNames = new ArrayList<>();
    /**
     * Holds the first non-preferred value of each feature property, shown as toggles on step 0.
     * The multi-select click uses the clicked position as an index into this list, which works
     * because step 0 fills displayedValues from it in the same order.
     */
    List<PricePropertyValueEntity> featureValues = new ArrayList<>();//非首选的功能属性值，可多选
    /**
     * Property names that show llLockInfo; moveToNextStep checks them by exact match against the
     * current property name.
     */
    private ArrayList<String> lockAccountKeywords = new ArrayList<>();//判定部分特殊属性名的数组 保存着五个 全部是关于账号的选项
    ProductPropertyRecycleViewAdapter propertyAdapter;

    /**
     * Starts as the ids passed in as paramList, which are used only for preselection;
     * submitInquiry then rebuilds it from the current selections, and the captcha dialog resubmits
     * this same list.
     */
    List<Integer> selectedValueIds = new ArrayList<>();
    @BindView(R.id.rv_product_property_list)
    RecyclerView mProductPropertyListRV;
    @BindView(R.id.progress_bar_id)
    ProgressBar mProgressBarIdPB;
    @BindView(R.id.progress_text_view_id)
    TextView mProgressBarIdTV;
    @BindView(R.id.tv_property)
    TextView mPropertyTV;                                 //当前属性
    @BindView(R.id.tv_back_last)
    TextView mBackLastTV;                                 //上一步
    @BindView(R.id.tv_finish_next)
    TextView mFinishNextTV;
    @BindView(R.id.ll_to_finish_next)                 //下一步
            LinearLayout mFinishNextLL;
    @BindView(R.id.ll_loca_unlock)                    //查找我的手機註銷后鎖屏賬號暫時跳過詢價，點擊我的手機註銷后即可詢價的文字提示信息view
            LinearLayout llLockInfo;

    /**
     * Created lazily by showImageCodeDialog and reused, so a tip set after a wrong code stays on
     * the same dialog instance.
     */
    ImageCodeDialog imageCodeDialog;
    /**
     * The small image dialog and its views are built eagerly by initPropertyDialog.
     */
    Banner imageDialogBanner;//机器照片轮播的弹窗
    DialogPlus imageDialog;//machine imgs dialog 机器照片弹窗
    TextView imageTitleTV;
    TextView imageContentTV;

    @BindView(R.id.price_property_sv)
    ImageView pricePropertySv;         //属性描述映射的图片
    @BindView(R.id.price_property_tv)
    TextView pricePropertyTv;       //属性描述
    /**
     * These detail dialog views are assigned only inside getDetailDialog, which must run before
     * they are touched.
     */
    Banner detailBanner;
    TextView detailTitleTV;
    TextView detailContentTV;
    private LinearLayout indicatorContainer;//能选择图片的布局


    @Inject
    CartService cartService; //购物车接口
    @Inject
    ProductService productService;//产品属性接口
    /**
     * Shared URL list for both banners, cleared and refilled before each setImages call.
     */
    List<String> imageUrls = new ArrayList<>();
    @Inject
    CommonService commonService;
    /**
     * Filled from the route parameter of the same name; loadData also reads it straight from the
     * intent extras.
     */
    @Autowired(name = "productid")
    String productIdParam;
    /**
     * Read from the launch intent and passed on to QuotepriceActivity with the inquiry result.
     */
    boolean isSelfPhone = false;
    /**
     * The adapter data captured on the last image child click; the indicator labels and onClick
     * index into it by position.
     */
    List<PricePropertyValueEntity> currentImageValues;

    //处理筛选
    Handler matchNameHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            String matchName = msg.getData().getString("match_name");
            filterValuesByMatchName(matchName);
            return true;
        }
    });

    /**
     * Starts this screen for a product, leaving the self-phone flag at its default of false.
     */
    public static void intentTo(Context context, String productId) {
        Intent intent = new Intent(context, ProductPropertyActivity.class);
        intent.putExtra(KEY_PRODUCT_ID, productId);
        context.startActivity(intent);
    }

    public static void intentTo(Context context, String productId, boolean isSelfPhone) {
        Intent intent = new Intent(context, ProductPropertyActivity.class);
        intent.putExtra(KEY_PRODUCT_ID, productId);
        intent.putExtra(KEY_SELF_PHONE, isSelfPhone);
        context.startActivity(intent);
    }


    /**
     * Builds the small image dialog, then injects the service fields that every later request in
     * this screen uses.
     */
    @Override
    protected void initVars() {
        initPropertyDialog();
        AppApplication.get().getApiComponent().inject(this);
        lockAccountKeywords.add("iCloud是否注销");
        lockAccountKeywords.add("Flyme账号");
        lockAccountKeywords.add("账号");
        lockAccountKeywords.add("乐视账号");
        lockAccountKeywords.add("账号");

        PiwikUtil.trackEvent("basicInfo", "inquiryPage", "android/inquiryPage");
    }

    /**
     * The views must be bound first because initRecyclerView uses the bound RecyclerView, and
     * bindAdapterListeners needs the adapter that initRecyclerView creates.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_product_property);
        ButterKnife.bind(this);
        initRecyclerView();
        bindAdapterListeners();


    }

    @Override
    protected void loadData() {

        Intent intent = getIntent();

        // For example, an intent carrying productId "A" and productid "B" ends with productId "B";
        // an empty or absent productid leaves "A".
        productId = intent.getStringExtra(KEY_PRODUCT_ID);
        productIdParam = intent.getStringExtra("productid");
        if (!TextUtils.isEmpty(productIdParam)) {
            productId = productIdParam;
        }
        inquiryKey = intent.getStringExtra("inquiryKey");//产品询价key
        isResetInquiry = intent.getBooleanExtra("isResetInquiry", false);
        // When paramList is absent this returns null, and an empty list replaces it so the later
        // contains and clear calls work.
        selectedValueIds = intent.getIntegerArrayListExtra("paramList");
        isSelfPhone = intent.getBooleanExtra(KEY_SELF_PHONE, false);
        if (selectedValueIds == null) {
            selectedValueIds = new ArrayList<>();
        }

        // The tracker may be null, in which case no page event is sent.
        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            TrackHelper.track().event("basicInfo;type/inquiry", "productId/" + productId).name("android/inquiryPage").with(tracker);
        }

        //开始请求产品属性值
        requestPricePropertyInfo();
    }

    /**
     * Loads the price properties and builds the wizard. Any response code other than "200" becomes
     * an ApiException and reaches the error consumer, which shows the no-network layout and hides
     * the next button. Calling it again, as onReloadBtnClicked does, rebuilds propertyNames from
     * scratch because the list is cleared first.
     */
    private void requestPricePropertyInfo() {
        showLoadingDialog();
        productService
                .getPricePropertyInfo(productId, true)
                .compose(RxUtil.applySchedulers(this))
                .flatMap(responseEntity -> {
                    if ("200".equals(responseEntity.getCode())) {
                        return Observable.just(responseEntity.getData());
                    }
                    return Observable.error(new ApiException(responseEntity.getCode(), responseEntity.getMessage()));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    // Runs once the success or error consumer has returned.
                    @Override
                    public void run() throws Exception {

                        dismissLoadingDialog();

                        setLoadingLayoutVisible(false);
                        setNoNetworkLayoutVisible(false);
                    }
                })    //对服务端返回的报文进行解析
                .subscribe(new Consumer<PricePropertyInfoEntity>() {
                               @Override
                               public void accept(final PricePropertyInfoEntity priceInfo) throws Exception {
                                   try {
                                       // Stored first because getNonPreferredFeatureValues below
                                       // reads this field.
                                       ProductPropertyActivity.this.priceInfo = priceInfo;

                                       possibleSkuCombinations = ProductPropertyActivity.this.priceInfo.getPossibleSkuCombinations();
                                       skuPropertyCount = ProductPropertyActivity.this.priceInfo.getSkuProperties().size();
                                       //将skuproperties先计算值
                                       propertyNames.clear();
                                       // Sku properties come first and appearance properties after
                                       // them, so step indexes below skuPropertyCount are sku
                                       // steps.
                                       propertyNames.addAll(ProductPropertyActivity.this.priceInfo.getSkuProperties());
                                       //因为要将外观属性放到机器属性后面来显示，所以还需要将外观属性的图片显示出来，要进行转换
                                       for (PricePropertyNameEntity item : ProductPropertyActivity.this.priceInfo.getAppearanceProperties()) {
                                           for (PricePropertyValueEntity childItem : item.getPricePropertyValues()) {
                                               // Appearance values that carry images get item type
                                               // 1 before they are added to propertyNames.
                                               if (!Util.isListEmpty(childItem.getImgs())) {
                                                   childItem.setItemType(1);
                                               }
                                           }
                                       }

                                       propertyNames.addAll(ProductPropertyActivity.this.priceInfo.getAppearanceProperties());
                                       //再计算feature properties （保存非首选属性）
                                       featureValues = getNonPreferredFeatureValues();
                                       // Only when there are neither feature values nor properties
                                       // does it stop with a toast, leaving the page empty.
                                       if (BaseUtil.isListEmpty(featureValues) && BaseUtil.isListEmpty(propertyNames)) {
                                           ToastUtils.showErrorToast(ProductPropertyActivity.this, "没有询价属性！");
                                           return;
                                       }

                                       // Preselection: each property marks just the first of its
                                       // values whose id is in selectedValueIds, the break keeping
                                       // it single-select, while feature values may mark several.
                                       if (isResetInquiry) {
                                           for (PricePropertyNameEntity propertyName : propertyNames) {
                                               for (PricePropertyValueEntity propertyValue : propertyName.getPricePropertyValues()) {
                                                   if (selectedValueIds.contains(propertyValue.getId())) {
                                                       propertyValue.setSelected(true);
                                                       break;
                                                   }
                                               }
                                           }
                                           for (PricePropertyValueEntity propertyValue : featureValues) {
                                               if (selectedValueIds.contains(propertyValue.getId())) {
                                                   propertyValue.setSelected(true);
                                               }
                                           }
                                       }

                                       // With no feature values the feature page is skipped:
                                       // currentStep is set to 0 and moveToNextStep advances to
                                       // step 1, the first property.
                                       if (featureValues.size() == 0) {
                                           mFinishNextLL.setVisibility(View.GONE);
                                           mBackLastTV.setText("上一步");
                                           mBackLastTV.setBackgroundColor(Color.WHITE);
                                           propertyAdapter.setMultiSelect(false);
                                           currentStep = 0;
                                           moveToNextStep();

                                       } else {
                                           // Otherwise the wizard opens on the feature page, step
                                           // 0, in multi-select mode. Progress starts at 0% when
                                           // properties follow, or at 100% when the feature page
                                           // is the only one, in which case the next button
                                           // submits directly.
                                           displayedValues.clear();
                                           displayedValues.addAll(featureValues);
                                           if (!BaseUtil.isListEmpty(propertyNames)) {
                                               mProgressBarIdTV.setText("0%");
                                               animateProgress(mProgressBarIdPB, 0);
                                           } else {
                                               animateProgress(mProgressBarIdPB, 100);
                                               mProgressBarIdTV.setText("100%");
                                           }
                                           propertyAdapter.openLoadAnimation();
                                           propertyAdapter.notifyDataSetChanged();
                                           propertyAdapter.setMultiSelect(true);

                                           mFinishNextLL.setVisibility(View.VISIBLE);
                                           mBackLastTV.setText("");
                                           mBackLastTV.setBackgroundResource(R.mipmap.common_icon_back);
                                           mPropertyTV.setText(R.string.is_have_more_question);
                                       }

                                   } catch (Exception e) {
                                       // Any exception while building the steps ends here with a
                                       // toast and the next button hidden.
                                       LogUtil.d("123" + e.getMessage());
                                       ToastUtils.showErrorToast(ProductPropertyActivity.this, "数据解析出错！");
                                       mFinishNextLL.setVisibility(View.GONE);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable t) throws Exception {
                                setNoNetworkLayoutVisible(true);
                                mFinishNextLL.setVisibility(View.GONE);
                            }
                        }
                );
    }

    /**
     * 更新筛选tab
     *
     * @param tags   筛选tag
     * @param values 属性值
     */
    private void updateCategoryTabs(final List<ProductPropertyTagEntity> tags, final List<PricePropertyValueEntity> values) {
        // With tags, the property's values are shown through the tab filter; without tags they are
        // appended to displayedValues directly, which moveToNextStep has already cleared.
        if (tags != null && tags.size() != 0) {
            // Keeps the full list; filterValuesByMatchName replaces the property's list with
            // filtered subsets but always filters from this one.
            allValues = values;
            // Prepends an "全部" (all) tab to the given list itself, so later calls with the same
            // list find it at index 0 and do not insert it again.
            if (!"全部".equals(tags.get(0).getName())) {
                tags.add(0, new ProductPropertyTagEntity("全部", "全部"));
            }
            llOperateCategory.setVisibility(View.VISIBLE);
            // The adapter is rebuilt, starting on the first tab, whenever a different tags list is
            // given. Calls with the same list only refresh it.
            if (mCategoryAdapter == null || mCategoryTags != tags) {//标签列表变化时重新创建
                mCategoryTags = tags;
                currentTagIndex = 0;
                mCategoryAdapter = new CommonAdapter<ProductPropertyTagEntity>(AppApplication.getAppContext(), R.layout.activity_product_property_category_list_view_item_layout, tags) {
                    @Override
                    public void convert(ViewHolder viewHolder, ProductPropertyTagEntity userAccountTypeInfo) {
                        bindCategoryItem(viewHolder, userAccountTypeInfo);
                    }

                    private void bindCategoryItem(ViewHolder viewHolder, ProductPropertyTagEntity tag) {
                        TextView textView = viewHolder.getView(R.id.tv_operate_category);
                        textView.setText(tag.getName());
                        // Binding the selected tab posts its match name, so every refresh of this
                        // adapter, including one after a tab tap, reruns the filter for the
                        // selected tab.
                        ProductPropertyTagEntity currentTag = tags.get(currentTagIndex);
                        if (currentTag != null && tag.getName().equals(currentTag.getName())) {//当前筛选标签处于指定index处
                            textView.setSelected(true);
                            sendMatchNameMessage(currentTag.getMatchName());//处理属性值的筛选显示
                        } else {
                            textView.setSelected(false);
                        }
                    }
                };
                mCategoryListView.setAdapter(mCategoryAdapter);
                // A tap on a different tab updates the index and refreshes the adapter, whose
                // rebinding of the selected tab triggers the filter.
                mCategoryListView.setOnItemClickListener((parent, view, position, id) -> {
                    view.setSelected(true);
                    if (currentTagIndex != position) {
                        currentTagIndex = position;
                        mCategoryAdapter.notifyDataSetChanged();
                    }
                });
            } else {
                // Same tags list: refreshing rebinds the selected tab and so reapplies its filter
                // to the new allValues.
                mCategoryAdapter.notifyDataSetChanged();
            }
        } else {//没有筛选
            if (values != null) {
                displayedValues.addAll(values);
            }
            llOperateCategory.setVisibility(View.GONE);
        }
    }

    private void sendMatchNameMessage(String match_name) {
        // A delay of 0 still queues the message, so filtering happens only after the caller has
        // returned.
        Message message = new Message();
        message.getData().putString("match_name", match_name);
        matchNameHandler.sendMessageDelayed(message, 0);
    }

    //筛选属性显示的属性值
    private void filterValuesByMatchName(String match_name) {
        // An empty or null match name leaves the display unchanged.
        if (!TextUtils.isEmpty(match_name)) {
            List<PricePropertyValueEntity> lists = new ArrayList<>();
            // A match name containing "全部" restores every value; otherwise only values whose text
            // contains the match name remain.
            if (match_name.contains("全部")) {//显示全部的则把全部的都加上
                lists.addAll(allValues);
            } else {
                for (PricePropertyValueEntity value : allValues) {
                    //这里筛选使用contains，如 4.7/4.0 包含了4这个tab，会筛选出4.7和4.0这两个值
                    if (value.getValue().contains(match_name)) {
                        lists.add(value);
                    }
                }
            }

            displayedValues.clear();
            displayedValues.addAll(lists);
            // The property's own list becomes the filtered subset so tap positions line up with
            // what is shown; allValues keeps the full list for restoring.
            propertyNames.get(currentStep - 1).setPricePropertyValues(lists);


            // Progress is currentStep as a share of the property count with integer division: step
            // 2 of 6 gives 2 * 100 / 6 = 33%.
            mProgressBarIdTV.setText(((currentStep) * 100 / propertyNames.size()) + "%");
            animateProgress(mProgressBarIdPB, (currentStep) * 100 / (propertyNames.size()));
            propertyAdapter.notifyDataSetChanged();
        }


    }

    @OnClick({R.id.rl_back, R.id.iv_close, R.id.tv_finish_next})
    public void onClickFinish(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // Back leaves the screen from step 0, or from step 1 when there is no feature
                // page; otherwise it steps back one page.
                if (currentStep == 0 || (currentStep == 1 && BaseUtil.isListEmpty(featureValues))) {
                    trackInquiryExit();
                    finish();
                } else {
                    // From step 1 back to the feature page: currentStep becomes -1 and
                    // moveToNextStep raises it to 0.
                    if ((currentStep == 1 && !BaseUtil.isListEmpty(featureValues))) {
                        propertyAdapter.setMultiSelect(true);
                        mFinishNextLL.setVisibility(View.VISIBLE);
                        currentStep -= 2;
                        moveToNextStep();
                        mBackLastTV.setText("");
                        mBackLastTV.setBackgroundResource(R.mipmap.common_icon_back);
                    } else {
                        // A tagged property holds a filtered subset; putting allValues back first
                        // means the full list is there if the user returns to it.
                        if (propertyNames.get(currentStep - 1) != null && propertyNames.get(currentStep - 1).getTags() != null && propertyNames.get(currentStep - 1).getTags().size() > 0) {
                            List<PricePropertyValueEntity> list = new ArrayList<>();
                            list = allValues;
                            propertyNames.get(currentStep - 1).setPricePropertyValues(list);
                        }

                        // A net step back of one: from step 3, currentStep becomes 1 and
                        // moveToNextStep makes it 2, shown in single-select mode.
                        currentStep -= 2;
                        propertyAdapter.setMultiSelect(false);
                        mFinishNextLL.setVisibility(View.GONE);
                        moveToNextStep();
                        mBackLastTV.setText("上一步");
                        mBackLastTV.setBackgroundColor(Color.WHITE);

                    }
                }
                break;
            case R.id.iv_close:
                // Closing finishes without the exit tracking that the back paths send.
                MobclickAgent.onEvent(AppApplication.get(), "product_property_page_close_btn");
                finish();
                break;

            case R.id.tv_finish_next:
                // The next button leaves the feature page for step 1 in single-select mode; when
                // there are no properties at all, the feature answers are submitted right away.
                if (!BaseUtil.isListEmpty(propertyNames)) {
                    mFinishNextLL.setVisibility(View.GONE);
                    mBackLastTV.setText("上一步");
                    mBackLastTV.setBackgroundColor(Color.WHITE);
                    propertyAdapter.setMultiSelect(false);
                    moveToNextStep();
                } else {
                    submitInquiry();
                }
                break;
        }

    }

    /**
     * 提交询价
     */
    private void submitInquiry() {
        // Rebuilt from scratch, so ids passed in as paramList are carried over only if they are
        // still selected.
        selectedValueIds.clear();

        // Collects every selected value of every step, sku and appearance alike.
        for (int i = 0; i < propertyNames.size(); i++) {
            for (int j = 0; j < propertyNames.get(i).getPricePropertyValues().size(); j++) {
                if (propertyNames.get(i).getPricePropertyValues().get(j).getSelected()) {
                    selectedValueIds.add(propertyNames.get(i).getPricePropertyValues().get(j).getId());
                }
            }
        }

        // Each feature property contributes its selected non-preferred value. An unselected
        // feature contributes its first preferred value.
        for (PricePropertyNameEntity feature : priceInfo.getFeatureProperties()) {
            // Example: a feature with values A (preferred) and B (its non-preferred entry in
            // featureValues) contributes B if the user ticked B, otherwise A. The contains check
            // relies on featureValues holding the same objects taken from priceInfo.
            PricePropertyValueEntity preferredValue = null;
            boolean chosen = false;
            for (PricePropertyValueEntity value : feature.getPricePropertyValues()) {
                if (featureValues.contains(value) && value.getSelected()) {
                    selectedValueIds.add(value.getId());
                    chosen = true;
                } else if (preferredValue == null && value.getPreferred()) {
                    preferredValue = value;
                }
            }
            if (!chosen && preferredValue != null) {
                selectedValueIds.add(preferredValue.getId());
            }
        }

        inquirePrice(productId, selectedValueIds, "");
    }

    /**
     * 询价实际执行逻辑，productId 产品id，valueIds 属性值id集合，captchaCode 验证码
     */
    final void inquirePrice(String productId, List<Integer> valueIds, String captchaCode) {
        // Sends the inquiry for the given value ids, adding the captcha only when it is not empty.
        // The request runs on the io scheduler, is resubscribed through RetryWithDelay when it
        // errors, is bound to the activity lifecycle, and reports back on the main thread.
        HashMap<String, Object> body = new HashMap<>();
        try {
            body.put("trendType", "3");
            body.put("cityId", AppApplication.get().getCityId());
            body.put("productId", productId);
            body.put("pricePropertyValues", valueIds);

            if (!TextUtils.isEmpty(captchaCode)) {
                body.put("captcha", captchaCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        showLoadingDialog();
        productService.doInquiryPrice(body)
                .subscribeOn(Schedulers.io())
                //   报错重试3次
                .retryWhen(new RetryWithDelay(3, 2000))
                .compose(bindToLifecycle())
                //   切回主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> dismissLoadingDialog())
                .subscribe(responseEntity -> {
                            //需要图片验证码时保留验证码弹窗
                            if (!"1003".equals(responseEntity.getCode()) && !"1002".equals(responseEntity.getCode())) {
                                // Codes 1003 and 1002 keep the captcha dialog open; every other
                                // reply closes it.
                                dismissImageCodeDialog();
                            }
                            if ("200".equals(responseEntity.getCode())) {
                                // On success the old cart entry keyed by inquiryKey is removed in
                                // the background, its result only posting a cart refresh event,
                                // and the quote screen opens without waiting for it.
                                isInquiring = false;
                                List<String> inquiryKeys = new ArrayList<>();
                                inquiryKeys.add(inquiryKey);
                                HashMap<String, Object> removeBody = new HashMap<>();
                                removeBody.put("inquiryKeys", inquiryKeys);
                                //询价成功后从购物车移除旧的询价
                                cartService.remove(inquiryKey)
                                        .retryWhen(new RetryWithDelay(3, 10))
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(baseResponseEntity -> {
                                            if ("200".equals(baseResponseEntity.getCode())) {
                                                EventBus.getDefault().post(new RefreshRecycleCartEvent());
                                            }
                                        }, throwable -> {
                                        });
                                // The ArrayList cast holds for selectedValueIds, which loadData
                                // sets from getIntegerArrayListExtra or a new ArrayList.
                                startActivity(new Intent(this, QuotepriceActivity.class)
                                        .putExtra("queryprice", (Serializable) responseEntity.getData())
                                        .putExtra("productId", productId)
                                        .putIntegerArrayListExtra("params", (ArrayList<Integer>) valueIds)
                                        .putExtra(KEY_SELF_PHONE, isSelfPhone));
                            } else if ("1003".equals(responseEntity.getCode())) {
                                // isInquiring stays set here until requestImageCode finishes.
                                requestImageCode();
                            } else if ("1002".equals(responseEntity.getCode())) {
                                if (imageCodeDialog != null) {
                                    imageCodeDialog.setTip("验证码错误,请重新输入");
                                }
                                requestImageCode();
                            } else if ("1004".equals(responseEntity.getCode())) {
                                isInquiring = false;
                                // For 1004 the quote screen opens with only the product id and no
                                // quote data.
                                startActivity(new Intent(this, QuotepriceActivity.class).putExtra("productId", productId));
                            } else if ("1013".equals(responseEntity.getCode())) {
                                isInquiring = false;
                                ToastUtils.showErrorToast(this, "sku不存在！");
                            } else if ("1014".equals(responseEntity.getCode())) {
                                isInquiring = false;
                                ToastUtils.showErrorToast(this, "获取价格等级失败！");
                            } else {
                                isInquiring = false;
                                ToastUtils.showErrorToast(this, getResources().getString(R.string.common_loading_service));
                            }
                        },
                        throwable -> {
                            // Errors that survive the retries clear the flag, close the captcha
                            // dialog and show the error message, or an empty toast when it has
                            // none.
                            isInquiring = false;
                            dismissImageCodeDialog();
                            ToastUtils.showErrorToast(this, throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage());
                        });

    }

    /**
     * 平滑播放进度条

     * @param ProgressBar 进度条
     * @param progress 进度（百）
     */

    private void animateProgress(ProgressBar ProgressBar, int progress) {
        // Animates the bar's "progress" property from its current value to the target over 390 ms
        // at constant speed.
        ObjectAnimator animation = ObjectAnimator.ofInt(ProgressBar, "progress", progress);
        animation.setDuration(390);
        animation.setInterpolator(new EasingInterpolator(Ease.LINEAR));
        animation.start();
    }

    /**
     * Shows or hides the loading overlay if the layout has one; bringing it to the front puts it
     * above the rest of the content.
     */
    private void setLoadingLayoutVisible(final boolean visible) {
        View loadingLayout = findViewById(R.id.loading_layout_id);
        if (loadingLayout != null) {
            if (visible) {
                loadingLayout.setVisibility(View.VISIBLE);
                loadingLayout.bringToFront();
            } else {
                loadingLayout.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Same as setLoadingLayoutVisible, but for the no-network layout.
     */
    private void setNoNetworkLayoutVisible(final boolean visible) {
        View loadingLayout = findViewById(R.id.no_network_layout_id);
        if (loadingLayout != null) {
            if (visible) {
                loadingLayout.setVisibility(View.VISIBLE);
                loadingLayout.bringToFront();
            } else {
                loadingLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fetches a captcha image and shows it; isInquiring is cleared on both outcomes so the user
     * can try again.
     */
    final void requestImageCode() {//请求验证码
        showLoadingDialog();

        commonService.getImageCode()
                .compose(RxUtil.transformer(this))
                .subscribe(code -> {
                    dismissLoadingDialog();
                    showImageCodeDialog(code);
                    isInquiring = false;
                }, throwable -> {
                    dismissLoadingDialog();
                    isInquiring = false;
                });
    }

    /**
     * The dialog and its listener are created once; confirming resubmits selectedValueIds, the
     * list built by the last submitInquiry, with the typed code.
     */
    final void showImageCodeDialog(String code) {//显示图片验证码弹窗
        if (imageCodeDialog == null) {
            imageCodeDialog = new ImageCodeDialog(this);
            imageCodeDialog.setOnClickListener((dialog, view) -> {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.tv_sure:
                        inquirePrice(productId, selectedValueIds, imageCodeDialog.getInputText());
                        break;
                    case R.id.tv_refresh:
                        requestImageCode();
                        break;
                    default:
                        break;
                }
            });
        }

        imageCodeDialog.show();
        imageCodeDialog.loadCodeImage(code);
    }

    final void dismissImageCodeDialog() {
        if (imageCodeDialog != null) {
            imageCodeDialog.dismiss();
        }
    }

    /**
     * Builds the large-image dialog on first use and caches it; detailTitleTV, detailContentTV,
     * indicatorContainer and detailBanner are set only here, so callers must invoke this before
     * using them.
     */
    final DialogPlus getDetailDialog() {
        if (detailDialog != null) {
            return detailDialog;
        }
        View headerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_product_preperty_imgs_new, null);
        detailTitleTV = headerView.findViewById(R.id.tv_text1);
        detailContentTV = headerView.findViewById(R.id.tv_text2);
        // Lets long descriptions scroll inside the dialog.
        detailContentTV.setMovementMethod(ScrollingMovementMethod.getInstance());
        indicatorContainer = headerView.findViewById(R.id.ll_container);
        detailBanner = headerView.findViewById(R.id.roll_view_pager);
        detailBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                String urlPath = (String) path;
                ImageLoadFactory.getImageLoadManager().loadUrl(imageView, urlPath, R.mipmap.bg_default, R.mipmap.bg_default);
            }
        });

        detailDialog = DialogPlus.newDialog(this)
                .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(headerView))
                .setContentWidth(FrameLayout.LayoutParams.MATCH_PARENT)
                .setContentHeight(FrameLayout.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_bg_color)
                .setGravity(Gravity.CENTER)
                .setMargin(0, 0, 0, 0)
                .setCancelable(true)
                .create();

        return detailDialog;
    }

    /**
     * Cache for getDetailDialog; null until its first call.
     */
    private DialogPlus detailDialog;

    /**
     * init property dialog
     */
    private void initPropertyDialog() {

        // Built in initVars before views are bound, so it depends only on its own inflated layout.
        View headerView = LayoutInflater.from(this).inflate(R.layout.dialog_product_preperty_imgs, null);
        imageTitleTV = headerView.findViewById(R.id.tv_text1);
        imageContentTV = headerView.findViewById(R.id.tv_text2);


        imageDialogBanner = headerView.findViewById(R.id.roll_view_pager);
        imageDialogBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                String urlPath = (String) path;
                ImageLoadFactory.getImageLoadManager().loadUrl(imageView, urlPath, R.mipmap.bg_default, R.mipmap.bg_default);
            }
        });

        imageDialog = DialogPlus.newDialog(this)
                .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(headerView))
                .setContentWidth(FrameLayout.LayoutParams.WRAP_CONTENT)
                .setContentHeight(FrameLayout.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_bg_color)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .create();

    }

    /**
     * Requires propertyAdapter, so it must run after initRecyclerView.
     */
    private void bindAdapterListeners() {
        propertyAdapter.setOnRecyclerViewItemClickListener(itemClickListener);
        propertyAdapter.setOnRecyclerViewItemChildClickListener((baseQuickAdapter, view, i) -> {
            // Remembered so indicator clicks in the detail dialog can look up other values by
            // position.
            currentImageValues = baseQuickAdapter.getData();
            switch (view.getId()) {
                case R.id.iv_deploy_icon: {//小图弹窗
                    // The title keeps only the text before a full-width opening bracket; a value
                    // without one is shown whole.
                    if (currentImageValues.get(i).getValue().contains("（")) {
                        imageTitleTV.setText(currentImageValues.get(i).getValue().substring(0, currentImageValues.get(i).getValue().indexOf("（")));
                    } else {
                        imageTitleTV.setText(currentImageValues.get(i).getValue());
                    }
                    try {
                        // A null content throws here, and the catch leaves the text empty.
                        String html = currentImageValues.get(i).getContent().toString();
                        imageContentTV.setText(stripHtml(html));
                    } catch (Exception e) {
                        imageContentTV.setText("");
                    }
                    imageUrls.clear();
                    imageUrls.addAll(currentImageValues.get(i).getImgs());
                    imageDialogBanner.setImages(imageUrls).start();
                    imageDialog.show();
                    break;
                }
                case R.id.iv_deploy_icon_big:
                case R.id.tv_look_big: {//大图弹窗，带图片序号
                    // Called first so the detail views exist before they are filled; the later
                    // call returns the same cached dialog.
                    getDetailDialog();
                    if (currentImageValues.get(i).getValue().contains("（")) {
                        detailTitleTV.setText(currentImageValues.get(i).getValue().substring(0, currentImageValues.get(i).getValue().indexOf("（")));
                    } else {
                        detailTitleTV.setText(currentImageValues.get(i).getValue());
                    }
                    // One numbered label per value in the current list, with the tapped one
                    // highlighted.
                    showImageIndicators(currentImageValues.size(), i);
                    try {
                        String html = currentImageValues.get(i).getContent().toString();
                        detailContentTV.setText(stripHtml(html));
                    } catch (Exception e) {
                        detailContentTV.setText("");
                    }
                    imageUrls.clear();
                    imageUrls.addAll(currentImageValues.get(i).getImgs());
                    detailBanner.setImages(imageUrls).start();
                    getDetailDialog().show();
                    break;
                }
                default:
                    break;
            }
        });
    }

    /**
     * 移动到下一步
     */
    private void moveToNextStep() {
        // Advances currentStep by one and renders that step. Past the last property it steps back
        // and submits instead: with 5 properties, a pick on step 5 makes it 6, which is undone to
        // 5 before submitInquiry.
        Tracker tracker = AppApplication.getTracker();
        currentStep++;
        if (currentStep > propertyNames.size() && !BaseUtil.isListEmpty(propertyNames)) {
            currentStep--;
            submitInquiry();
        } else {
            // Step 0 with feature values redraws the feature page in multi-select mode with the
            // next button visible.
            if (currentStep == MIN_CHECK_ON_MORE_QUESTION && !BaseUtil.isListEmpty(featureValues)) {
                displayedValues.clear();
                displayedValues.addAll(featureValues);
                propertyAdapter.setMultiSelect(true);
                propertyAdapter.notifyDataSetChanged();
                pricePropertySv.setVisibility(View.GONE);
                pricePropertyTv.setVisibility(View.GONE);

                mFinishNextLL.setVisibility(View.VISIBLE);
                mPropertyTV.setText(R.string.is_have_more_question);
                if (tracker != null) {
                    TrackHelper.track().event("QueryPrice", productId).name("功能性属性").with(tracker);
                }

                mBackLastTV.setText("");
                mBackLastTV.setBackgroundResource(R.mipmap.common_icon_back);
                // Guarded because the divisor is size - 1, which is zero for a single property; at
                // step 0 the target is 0 in any case.
                if (propertyNames.size() > 1) {
                    animateProgress(mProgressBarIdPB, (currentStep) * 100 / (propertyNames.size() - 1));
                }
                mProgressBarIdTV.setText("0%");

            } else if (currentStep > 0 && !BaseUtil.isListEmpty(propertyNames)) {
                // Cleared before updateCategoryTabs, which either appends the values directly or
                // lets the queued filter refill the list.
                displayedValues.clear();

                if (propertyNames.get(currentStep - 1).getPricePropertyValues() != null) {
                    updateCategoryTabs(propertyNames.get(currentStep - 1).getTags(), propertyNames.get(currentStep - 1).getPricePropertyValues());
                }
                mProgressBarIdTV.setText(((currentStep) * 100 / propertyNames.size()) + "%");
                animateProgress(mProgressBarIdPB, (currentStep) * 100 / (propertyNames.size()));
                propertyAdapter.notifyDataSetChanged();
                // A property with images shows its first image and its description stripped of
                // HTML; otherwise both views are hidden.
                if (propertyNames.get(currentStep - 1).getImgs() != null && propertyNames.get(currentStep - 1).getImgs().size() > 0) {
                    pricePropertySv.setVisibility(View.VISIBLE);
                    pricePropertyTv.setVisibility(View.VISIBLE);
                    try {
                        String html = propertyNames.get(currentStep - 1).getContent();
                        String text = stripHtml(html);
                        pricePropertyTv.setText(text);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    GlideLoadImageManager.getInstance().loadImageFromUrl(pricePropertySv, propertyNames.get(currentStep - 1).getImgs().get(0));
                } else {
                    pricePropertySv.setVisibility(View.GONE);
                    pricePropertyTv.setVisibility(View.GONE);
                }

                if (tracker != null) {
                    TrackHelper.track().event("QueryPrice", productId).name(propertyNames.get(currentStep - 1).getName()).with(tracker);
                }
                String value = propertyNames.get(currentStep - 1).getName();
                mPropertyTV.setText(value);
                // An exact name match against lockAccountKeywords decides whether the account lock
                // notice shows.
                if (lockAccountKeywords.contains(value)) {
                    llLockInfo.setVisibility(View.VISIBLE);
                } else {
                    llLockInfo.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Handles taps on value rows. In single-select mode a tap selects one value and advances; in
     * multi-select mode it toggles a feature value and updates the next button text.
     */
    BaseQuickAdapter.OnRecyclerViewItemClickListener itemClickListener = new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(View view, int i) {

            if (propertyNames == null) {
                return;
            }
            List<PricePropertyValueEntity> lists = new ArrayList<>();
            lists.clear();
            if (!propertyAdapter.isMultiSelected()) {//单选
                // Clears every selection of the current property so only the tapped value ends up
                // selected.
                if (propertyNames.get(currentStep - 1) != null) {
                    for (PricePropertyValueEntity propertyValue : propertyNames.get(currentStep - 1).getPricePropertyValues()) {//将所有的置为false
                        propertyValue.setSelected(false);
                    }
                    try {
                        // For a tagged property the tapped position refers to the filtered list,
                        // so the pick is made on a copy of allValues by matching id, after
                        // clearing old selections there.
                        if (propertyNames.get(currentStep - 1).getTags() != null && propertyNames.get(currentStep - 1).getTags().size() > 0) {//如果含有筛选条件，那么情况特殊
                            lists = allValues;
                            for (PricePropertyValueEntity value : lists) {
                                value.setSelected(false);
                            }
                            lists = new ArrayList<>();
                            lists.addAll(allValues);
                            for (PricePropertyValueEntity value : lists) {
                                if (value.getId() == propertyNames.get(currentStep - 1).getPricePropertyValues().get(i).getId()) {//选择的等于当前属性值
                                    value.setSelected(true);
                                }
                            }
                        } else {
                            // Untagged: position i indexes the property's own list directly.
                            propertyNames.get(currentStep - 1).getPricePropertyValues().get(i).setSelected(true);
                        }
                        // Records reaching the next step: a pick on step 3 while maxStepReached is
                        // 3 raises it to 4.
                        if (currentStep >= maxStepReached)
                            maxStepReached = currentStep + 1;
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showErrorToast(ProductPropertyActivity.this, "出错了");
                    }
                    view.findViewById(R.id.ll_property).setSelected(true);
                    // On the last step the pick starts the inquiry: taps are ignored while the
                    // base class's loading dialog shows or an inquiry is pending, otherwise the
                    // row is disabled and isInquiring set.
                    if (currentStep >= propertyNames.size()) {
                        if ((loadingDialog != null && loadingDialog.isShowing()) || isInquiring) {
                            return;
                        }
                        propertyAdapter.notifyDataSetChanged();
                        view.setEnabled(false);
                        isInquiring = true;
                    }
                    // Only the tagged path fills lists; the property then keeps the full list with
                    // the pick marked, so submitInquiry and later back steps see it.
                    if (lists != null && lists.size() > 0) {
                        propertyNames.get(currentStep - 1).setPricePropertyValues(lists);
                    }
                    moveToNextStep();

                    view.setEnabled(true);
                }
            } else {//多选
                // Toggles the tapped feature value; once none remains selected, the button text
                // returns to the "no problems above, next" wording.
                if (featureValues.get(i).getSelected()) {
                    featureValues.get(i).setSelected(false);
                    view.findViewById(R.id.ll_property).setSelected(false);
                    boolean selected = false;
                    for (int k = 0; k < featureValues.size(); k++) {
                        if (featureValues.get(k).getSelected()) {
                            selected = true;
                            break;
                        }
                    }
                    if (!selected) {
                        mFinishNextTV.setText("无以上问题，下一步");
                    }

                } else {
                    featureValues.get(i).setSelected(true);
                    view.findViewById(R.id.ll_property).setSelected(true);
                    mFinishNextTV.setText("下一步");
                }
            }
        }
    };

    /**
     * 获取筛选好的sku 属性值
     * @return 筛选好的sku属性值，集合
     */
    public List<Integer> getSelectSkuValues() {
        // Returns null on the feature page, on any non-sku step, or when nothing is selected.
        // Example: with 4 sku properties and currentStep 3, it scans propertyNames 0 and 1, the
        // sku steps before the current one.
        if (currentStep == 0 || (currentStep - 1) >= skuPropertyCount) {
            return null;
        }
        if (propertyNames == null) {
            return null;
        }
        List<Integer> selectedSkuPropertyValueIds = new ArrayList<>();
        for (int i = 0; i < currentStep - 1; i++) {
            for (PricePropertyValueEntity propertyValue : propertyNames.get(i).getPricePropertyValues()) {
                if (propertyValue.getSelected()) {
                    selectedSkuPropertyValueIds.add(propertyValue.getId());
                }
            }
        }
        return selectedSkuPropertyValueIds.size() == 0 ? null : selectedSkuPropertyValueIds;

    }

    /**
     * 获取每个功能属性的第一个非首选值
     */
    private List getNonPreferredFeatureValues() {
        // Takes at most one value per feature, the first whose preferred flag is false. A feature
        // with only preferred values adds nothing, so it has no toggle on the feature page and
        // submitInquiry sends its first preferred value.
        List<PricePropertyValueEntity> featureValues = new ArrayList<>();
        for (int i = 0; i < priceInfo.getFeatureProperties().size(); i++) {
            for (int j = 0; j < priceInfo.getFeatureProperties().get(i).getPricePropertyValues().size(); j++) {
                if (!priceInfo.getFeatureProperties().get(i).getPricePropertyValues().get(j).getPreferred()) {
                    featureValues.add(priceInfo.getFeatureProperties().get(i).getPricePropertyValues().get(j));
                    break;
                }
            }
        }
        return featureValues;
    }


    private void initRecyclerView() {

        // The adapter keeps this exact list, which is why displayedValues is only ever changed in
        // place.
        propertyAdapter = new ProductPropertyRecycleViewAdapter(this, displayedValues);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mProductPropertyListRV.setAdapter(propertyAdapter);
        mProductPropertyListRV.setLayoutManager(linearLayoutManager);
    }

    @OnClick(R.id.tv_reload)
    public void onReloadBtnClicked() {//如果网络不佳的话调用
        // Reruns the full property request, which rebuilds all steps.
        requestPricePropertyInfo();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // System back is tracked the same way as leaving through the in-page back button.
        trackInquiryExit();
    }

    private void trackInquiryExit() {
        // Reports the property at maxStepReached - 1, the furthest step reached; nothing is sent
        // once every step has a pick, since the index then equals the property count. Example: a
        // pick on step 2 of 5 sets maxStepReached to 3, so the third property's name is reported.
        if (!(propertyNames == null || maxStepReached - 1 >= propertyNames.size() || propertyNames.get(maxStepReached - 1) == null)) {
            Tracker tracker = AppApplication.getTracker();
            if (tracker != null) {
                String name = propertyNames.get(maxStepReached - 1).getName();
                TrackHelper.track().event("inquiryExit", "productid/" + productId + ";type/" + name).name("android/inquiryPage").with(tracker);
            }
        }
    }

    /**
     * Returns the live list held by this activity, not a copy.
     */
    public List<List<Integer>> getPossibleSkuCombinations() {
        return possibleSkuCombinations;
    }

    public List<PricePropertyNameEntity> getProductPropertyList() {
        return propertyNames;
    }

    /**
     * Rebuilds the numbered labels in the detail dialog. Labels for values without images are
     * greyed out and disabled; the others carry their index as a tag and route taps to onClick.
     */
    private void showImageIndicators(int count, int currentPos) {
        if (indicatorContainer != null) {
            indicatorContainer.removeAllViews();
            for (int i = 0; i < count; i++) {
                TextView textView = (TextView) LayoutInflater.from(getApplicationContext()).inflate(R.layout.text_view_imgs, null);
                textView.setText("" + (i + 1));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.weight = 1;
                layoutParams.leftMargin = Util.dp2px(this, 17);
                textView.setLayoutParams(layoutParams);
                if (i == currentPos) {
                    textView.setSelected(true);
                } else {
                    textView.setSelected(false);
                }
                // currentImageValues must be the list the count came from, as set by the child
                // click handler.
                if (currentImageValues.get(i).getImgs() == null) {
                    textView.setTextColor(Color.parseColor("#D0D0D0"));
                    textView.setEnabled(false);
                    textView.setBackgroundColor(Color.parseColor("#efefef"));
                } else {
                    textView.setTag(i);
                    textView.setOnClickListener(this);
                }
                indicatorContainer.addView(textView);
            }
        }
    }

    /**
     * Moves the highlight to the label at pos.
     */
    private void selectImageIndicator(int pos) {
        if (indicatorContainer != null) {
            for (int i = 0; i < indicatorContainer.getChildCount(); i++) {
                TextView textView = (TextView) indicatorContainer.getChildAt(i);
                if (i == pos) {
                    textView.setSelected(true);
                } else {
                    textView.setSelected(false);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only indicator labels carry a tag, so views without one are ignored; any failure while
        // switching is swallowed.
        Object object = v.getTag();
        try {
            if (object != null) {
                int pos = (int) v.getTag();
                selectImageIndicator(pos);
                if (currentImageValues.get(pos).getValue().contains("（")) {
                    detailTitleTV.setText(currentImageValues.get(pos).getValue().substring(0, currentImageValues.get(pos).getValue().indexOf("（")));
                } else {
                    detailTitleTV.setText(currentImageValues.get(pos).getValue());
                }
                try {
                    String html = currentImageValues.get(pos).getContent().toString();
                    String text = stripHtml(html);
                    detailContentTV.setText(text);
                } catch (Exception e) {
                    detailContentTV.setText("");
                }
                imageUrls.clear();
                if (currentImageValues.get(pos).getImgs() != null) {
                    imageUrls.addAll(currentImageValues.get(pos).getImgs());
                } else {
                    // A value without images gets a single empty URL so the banner still has one
                    // page.
                    imageUrls.add("");
                }
                detailBanner.setImages(imageUrls)
                        .start();
            }
        } catch (Exception e) {

        }
    }

    /**
     * 去除html标签
     */
    final String stripHtml(String content) {
        // Returns "" for null, empty or failing input.
        try {
            if (!TextUtils.isEmpty(content)) {
                // Only one leading space is removed before parsing; any others left after parsing
                // are removed below.
                if (content.startsWith(" ")) {
                    content = content.substring(1);
                }
                // Parsing twice handles content whose tags arrive entity-escaped. For example,
                // "&lt;b&gt;x&lt;/b&gt;" becomes "<b>x</b>" and then "x".
                content = Html.fromHtml(Html.fromHtml(content).toString()).toString();
                // replace already removes every occurrence, so these loops run at most once.
                while (content.contains("\n")) {
                    content = content.replace("\n", "");
                }
                while (content.startsWith(" ")) {
                    content = content.substring(1);
                }
                while (content.contains("\t")) {
                    content = content.replace("\t", "");
                }
                return content;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
