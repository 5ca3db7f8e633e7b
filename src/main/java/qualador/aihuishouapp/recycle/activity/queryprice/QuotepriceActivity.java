/*
 * Shows the result of a price inquiry for one product and lets the user act on it. The
 * InqueryEntity comes from the "queryprice" extra or is fetched by inquiry key. showQuoteResult
 * then binds the price, trend chart and web content, and starts the order-status, gift-package and
 * inquiry-promotion requests; their responses switch the bottom buttons and the add-on price rows.
 * Submitting fetches order info and routes into RecycleAllTypeActivity by combining pickUpType
 * with the supported pickup types, and it writes those choices into the shared transaction. The
 * coupon dialog redeems packages and the cart buttons add the inquiry to the recycle cart; most
 * handlers read inqueryEntity and so assume the quote is already loaded.
 */
package qualador.aihuishouapp.recycle.activity.queryprice;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.github.mikephil.charting.charts.LineChart;
import qualador.aihuishouapp.github.mikephil.charting.components.AxisBase;
import qualador.aihuishouapp.github.mikephil.charting.components.Legend;
import qualador.aihuishouapp.github.mikephil.charting.components.XAxis;
import qualador.aihuishouapp.github.mikephil.charting.components.YAxis;
import qualador.aihuishouapp.github.mikephil.charting.data.Entry;
import qualador.aihuishouapp.github.mikephil.charting.data.LineData;
import qualador.aihuishouapp.github.mikephil.charting.data.LineDataSet;
import qualador.aihuishouapp.github.mikephil.charting.formatter.IAxisValueFormatter;
import qualador.aihuishouapp.github.mikephil.charting.highlight.Highlight;
import qualador.aihuishouapp.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import qualador.aihuishouapp.github.mikephil.charting.listener.OnChartValueSelectedListener;
import qualador.aihuishouapp.github.mikephil.charting.utils.Utils;
import qualador.aihuishouapp.recycle.TransactionBaseActivity;
import qualador.aihuishouapp.recycle.activity.coupon.adapter.CouponAdapter;
import qualador.aihuishouapp.recycle.activity.coupon.adapter.CouponQuoteAdapter;
import qualador.aihuishouapp.recycle.activity.home.LoginActivity;
import qualador.aihuishouapp.recycle.activity.home.RecycleCartActivity;
import qualador.aihuishouapp.recycle.activity.home.RecycleHomeActivity;
import qualador.aihuishouapp.recycle.activity.home.RefreshRecycleCartEvent;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activity.recycle.InventoryEntity;
import qualador.aihuishouapp.recycle.activity.recycle.RecycleAllTypeActivity;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.DateUtil;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.dialog.PriceDetailDialog;
import qualador.aihuishouapp.recycle.entity.InqueryEntity;
import qualador.aihuishouapp.recycle.entity.PriceTrend;
import qualador.aihuishouapp.recycle.entity.SumitOrderInfoEntity;
import qualador.aihuishouapp.recycle.entity.coupon.AppCoupons;
import qualador.aihuishouapp.recycle.entity.coupon.AppPromotion;
import qualador.aihuishouapp.recycle.entity.coupon.AppPromotionPackage;
import qualador.aihuishouapp.recycle.entity.coupon.PromotionItem;
import qualador.aihuishouapp.recycle.entity.coupon.PromotionMaxItem;
import qualador.aihuishouapp.recycle.events.ChangeCityEvent;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.ui.DialogHelper;
import qualador.aihuishouapp.recycle.ui.MyMarkerView;
import qualador.aihuishouapp.recycle.ui.MyScrollView;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.FontHelper;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.TimeUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.xiaoneng.coreapi.ChatParamsBody;
import cn.xiaoneng.uiapi.Ntalker;

import qualador.aihuishouapp.recycle.entity.ProductEntity;
import com.qualador.commonlibrary.utils.LogUtil;
import com.qualador.officiallibrary.request.UrlConstant;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.daasuu.bl.ArrowDirection;
import com.daasuu.bl.BubbleLayout;
import com.daasuu.bl.BubblePopupHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

@Route(path = "/inquiry/result")
public class QuotepriceActivity extends TransactionBaseActivity implements OnChartValueSelectedListener {

    /**
     * Supplies getSubmitOrderInfo. It is used when the user submits and again when a
     * ChangeCityEvent arrives.
     */
    @Inject
    OrderService orderService;

    /**
     * Backs the three gift-package loads, package redemption and the inquiry-promotion request.
     */
    @Inject
    UserService userService;

    /**
     * Read from the "fromPhoneCheck" extra. It selects the phone-check tracking event in
     * bindQuoteInfo and is copied into the recycle intent and the transaction. It also makes the
     * reset button close the page instead of reopening the property page.
     */
    private boolean fromPhoneCheck;


    /**
     * 报价详情
     */
    InqueryEntity inqueryEntity;
    /**
     * Null until submitOrder succeeds. goToRecycleFlow reads its supported pickup and payment
     * types. The tipDialog dismiss listener reads it only once recycleIntent is set, which happens
     * after this field is assigned.
     */
    SumitOrderInfoEntity submitOrderInfo;
    /**
     * Built once in initDialog. What its dismissal does depends on whether goToRecycleFlow has
     * already built recycleIntent.
     */
    private DialogPlus tipDialog;
    /**
     * Holds the time-limit countdown. showTimeLimit makes it visible and its close icon in
     * onClickTab hides it.
     */
    @BindView(R.id.bubble_layout)
    BubbleLayout bubblePrice;
    /**
     * Created by startCountdownTimer. It is cancelled by the bubble's close icon and in onDestroy,
     * so no later tick writes to the page's views.
     */
    private CountDownTimer countDownTimer;
    /**
     * Built lazily by getCouponDialog and then reused. The adapters, recycler views and header
     * views below stay null until that first call.
     */
    private DialogPlus couponDialog;
    CouponQuoteAdapter couponQuoteAdapter;
    CouponAdapter couponAdapter;
    private RecyclerView couponRecyclerView1;
    private RecyclerView couponRecyclerView2;
    private ImageView couponBackView;
    private TextView couponTitleView;
    //获取优惠券
    PromotionItem promotionItem;
    //最大优惠券
    PromotionMaxItem maxPromotion;
    /**
     * Created on the first showPriceDetail call; later calls refresh it through setData.
     */
    private PriceDetailDialog priceDetailDialog;


    @Inject
    CommonService commonService;
    @Inject
    CartService cartService;
    @Inject
    ProductService productService;
    /**
     * Annotated for router injection, but initViews reassigns it from the KEY_PRODUCTID extra,
     * then from the KEY_ROUTER_PRODUCTID extra when that one is non-empty. goToRecycleFlow parses
     * it with Integer.parseInt, so when present it must hold digits.
     */
    @Autowired(name = KEY_ROUTER_PRODUCTID)
    String productId;
    /**
     * Also reassigned in initViews from the KEY_INQUIRYKEY extra. When no entity was passed in,
     * this is the key used to fetch the quote, and it is stored through UserUtils.setInquiryKey.
     */
    @Autowired(name = KEY_INQUIRYKEY)
    String inquiryKey;

    @BindView(R.id.btn_reset_query_price)
    Button btnResetQueryPrice;
    @BindView(R.id.btn_to_homepage)
    Button btnToHomepage;
    @BindView(R.id.iv_back_fail)
    ImageView ivBackFail;


    /**
     * 询价页汇总价格
     */
    @BindView(R.id.tv_money_num)
    TextView tvMoneyNum;
    /**
     * Receives the "+N元" text once loadInquiryPromotion finds a positive add-on amount.
     */
    @BindView(R.id.tv_top_coupon_price)
    TextView tvCouponPrice;


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_quotepeice_success)
    LinearLayout llQuotepeiceSuccess;
    @BindView(R.id.ll_quote_price_fail)
    LinearLayout llQuotePriceFail;

    /**
     * Made visible only when the entity predicts a further decrease above zero. Nothing in this
     * class hides it again.
     */
    @BindView(R.id.ll_decrease)
    LinearLayout llDecreaseInfo;
    @BindView(R.id.tv_decrease_price)
    TextView tvDecreasePrice;

    /** 限价预缴金额 */
    @BindView(R.id.limit_price_rl)
    RelativeLayout rlLimitPrice;
    /**
     * The limit-price row and this text are written by bindQuoteInfo, loadCreateOrderStatus,
     * onChangeTabEvent and loadInquiryPromotion, and the last response to arrive decides what
     * shows. loadInquiryPromotion hides the row whenever it shows a positive add-on.
     */
    @BindView(R.id.tv_limit_price)
    TextView tvLimitPrice;

    /** 加入回收车 */
    @BindView(R.id.rl_to_recycle_cart)
    RelativeLayout llToRecycleCar;
    /**
     * Hidden together with both cart entries for category 45, where the bottom bar keeps only the
     * submit button.
     */
    @BindView(R.id.line5)
    View line5;
    @BindView(R.id.tv_join_recycle_car)
    TextView tvJoinRecycleCar;
    /**
     * Badge for the cart count. refreshRecycleCartCount sets it on every resume, and a successful
     * add shows the stored count plus one.
     */
    @BindView(R.id.tv_is_join_recycle_car)
    TextView tvIsJoinRecycleCar;



    //取报价页数据用
    private String brandId;
    /**
     * These fields are copied from the entity in bindQuoteInfo. brandId and productName go to the
     * property page on reset, goToRecycleFlow parses brandId as an int, and a categoryId of 0 is
     * treated there as not set.
     */
    private int categoryId;
    private String productName;
    /**
     * Last count reported by the server. A successful add displays this value plus one without
     * storing it, and the next onResume reloads the real value.
     */
    int recycleCartCount;

    @BindView(R.id.ll_zhima_credit_info)
    LinearLayout llZhimaCreditInfo;
    //提交按钮
    @BindView(R.id.tv_commit_order)
    TextView tvCommitOrder;
    /**
     * Gets the prepay text only when getEstimatedPrepayAmount is above zero; otherwise it keeps
     * whatever the layout defines.
     */
    @BindView(R.id.tv_highest_estimate_price_tip)
    TextView tvHighestEstimatePriceTip;

    /**
     * Null until goToRecycleFlow passes its category-45 check. Once set, dismissing tipDialog
     * continues into the recycle flow instead of adding to the cart, and a RESULT_OK for request 1
     * starts this intent.
     */
    Intent recycleIntent = null;
    /**
     * Set after a successful cart add, after which addToRecycleCart answers with a toast instead
     * of sending another request. requestAddToRecycleCart itself does not check this flag.
     */
    boolean inRecycleCart = false;

    /**
     * Raw list filled from the "params" integer extra. It is cast to ArrayList<Integer> and sent
     * back as "paramList" when the inquiry is reset.
     */
    private List paramList = new ArrayList<>();

    /**
     * 0 means no pickup type is chosen. The commit click resets it to 0 while the order-info
     * request is still in flight, and goToRecycleFlow sets it to 5 for quotes below 10; these are
     * the only writes in this class.
     */
    int pickUpType = 0;

    //加价活动
    @BindView(R.id.ll_city_add_price)
    LinearLayout mRegionPromo;
    /**
     * mRegionPromo and its two texts are filled by loadInquiryPromotion when the region amount is
     * above zero. The row's visibility also decides whether spaceView may be hidden when no gift
     * package exists.
     */
    @BindView(R.id.tv_region_promo_desc)
    TextView mRegionPromoDesc;
    @BindView(R.id.tv_region_promo_name)
    TextView mRegionPromoName;
    /**
     * Shown whenever the quote amount is positive. Inside it, either the chart or the empty-chart
     * text appears.
     */
    @BindView(R.id.ll_chart)
    LinearLayout mChartll;
    @BindView(R.id.chart_price)
    LineChart mChart;
    @BindView(R.id.tv_empty_chart)
    TextView mChartEmpty;

    /**
     * Assigned from showLoadingDialog() in bindQuoteInfo, or created on demand by showLoading. One
     * dialog is shared by every request on the page, so the first request to terminate hides it
     * for all of them.
     */
    private Dialog loadingDialog = null;
    /**
     * Collects "Starttime/..." in initVars and "stoptime/..." in onDestroy. It is sent only when a
     * tracker exists and credit recycling is supported.
     */
    StringBuffer timeLog = new StringBuffer();

    /**
     * The full bottom bar and the single join-cart button below it are switched as a pair by
     * loadCreateOrderStatus and onChangeTabEvent, so only one of them shows.
     */
    @BindView(R.id.ll_big_fifty)
    LinearLayout llBigFifty;
    @BindView(R.id.tv_little_fifty_join_car)
    TextView tvLittleFiftyJoinCar;
    @BindView(R.id.srcll_view)
    MyScrollView myScrollView;



    @BindView(R.id.tv_time_min)
    TextView priceTimeMinTV; // 分钟
    @BindView(R.id.tv_time_day)
    TextView priceTimeDayTV; // 天
    @BindView(R.id.tv_time_hour)
    TextView priceTimeHourTV; // 小时


    /**
     * 折扣信息
     */
    List<AppPromotionPackage> promotionPackages = new ArrayList<>();

    /**
     * Remaining countdown units. startCountdownTimer computes them from the end time, then each
     * tick decrements one minute, borrowing from hours and then days.
     */
    long countdownDays;
    long countdownHours;
    long countdownMinutes;


    /**
     * Gift-package entry. showCouponInfo shows it when packages exist, and any package load that
     * returns none hides it.
     */
    @BindView(R.id.rl_receive_coupon)
    LinearLayout rlReceiveCoupon;
    @BindView(R.id.tv_coupon_txt)
    TextView tvCouponInfo;
    /**
     * Spacer that stays visible while either the gift-package entry or the region add-on row is
     * showing.
     */
    @BindView(R.id.chart_top_space)
    View spaceView;
    /**
     * Claim prompt for the best coupon. It stays visible while that coupon is unclaimed or has no
     * positive amount, and is hidden once the coupon is received or redeemed from the dialog.
     */
    @BindView(R.id.tv_coupon_status)
    TextView tvCouponStatus;
    /**
     * Hidden until a positive add-on amount arrives, then revealed by the scale animation in
     * showTopCouponInfo.
     */
    @BindView(R.id.ll_coupon_top_info)
    LinearLayout llCouponTopInfo;

    /**
     * Made visible only in loadInquiryPromotion, after promotionItem has been stored with a
     * positive add-on. That is why showPriceDetail can read promotionItem when this row is tapped.
     */
    @BindView(R.id.rl_region_tip)
    RelativeLayout rlRegionTip;
    @BindView(R.id.tv_price_subscribe)
    TextView tvPriceSubscribe;
    @BindView(R.id.region_tip_desc)
    TextView mRegionTipDesc;

    /**
     * From the "key_self_phone" extra. It is sent as "isOwner" with the price-subscription
     * request.
     */
    private boolean isSelfPhone = false;

    /**
     * initInject adds categories 1, 5 and 6. bindQuoteInfo shows the unlock-password hint for them
     * when the amount is 200 or more.
     */
    List<Integer> limitCategoryIds = new ArrayList<>();

    /**
     * 页面参数的key值
     */
    public static final String KEY_INQUIRYKEY = "inquirykey";
    /**
     * The router key is lowercase while intentTo writes the camel-case KEY_PRODUCTID. initViews
     * reads both and lets a non-empty router value win.
     */
    public static final String KEY_ROUTER_PRODUCTID = "productid";
    public static final String KEY_PRODUCTID = "productId";

    public static final String KEY_FROM = "from_flag";

    /**
     * Starts the page with fromPush false, so the first-open submit tip can still appear.
     */
    public static void intentTo(Context contenx, String inquirykey, String productid) {
        intentTo(contenx, inquirykey, productid, false);
    }

    /**
     * fromPush is stored under KEY_FROM. showSubmitTipPopup reads it and suppresses the submit
     * tip when it is true. The product id goes under KEY_PRODUCTID, not the router key.
     */
    public static void intentTo(Context contenx, String inquirykey, String productid, Boolean fromPush) {
        Intent intent = new Intent(contenx, QuotepriceActivity.class);
        intent.putExtra(KEY_INQUIRYKEY, inquirykey);
        intent.putExtra(KEY_PRODUCTID, productid);
        intent.putExtra(KEY_FROM, fromPush);
        contenx.startActivity(intent);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind; otherwise the @BindView lookups find no
        // views.
        setContentView(R.layout.activity_quoteprice);
        PiwikUtil.trackEvent("basicInfo", "quotePricePage", "android/quotePricePage");
        // Registers for ChangeCityEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // initInject has already run (the base runs it before initViews): initDialog and the first
        // network call use the injected services and the transaction.
        ButterKnife.bind(this);
        // initDialog only builds tipDialog, so it does not depend on the extras read below.
        initDialog();
        Intent intent = getIntent();
        // Copied into paramList only when the extra is present. Without it, the reset button sends
        // an empty list.
        if (null != intent.getIntegerArrayListExtra("params")) {
            paramList.addAll(intent.getIntegerArrayListExtra("params"));
        }
        // When the entity arrives in the intent, the page renders it immediately without a network
        // call.
        if (null != intent.getSerializableExtra("queryprice")) {
            inqueryEntity = (InqueryEntity) intent.getSerializableExtra("queryprice");
        }
        fromPhoneCheck = intent.getBooleanExtra("fromPhoneCheck", false);
        isSelfPhone = intent.getBooleanExtra("key_self_phone", false);
        // Example: KEY_PRODUCTID "12" with KEY_ROUTER_PRODUCTID "34" leaves "34"; an empty router
        // value keeps "12".
        productId = intent.getStringExtra(KEY_PRODUCTID);
        if (!TextUtils.isEmpty(intent.getStringExtra(KEY_ROUTER_PRODUCTID))) {
            productId = intent.getStringExtra(KEY_ROUTER_PRODUCTID);
        }
        //inqueryKey拿到
        inquiryKey = intent.getStringExtra(KEY_INQUIRYKEY);
        if (!TextUtils.isEmpty(intent.getStringExtra(KEY_INQUIRYKEY))) {
            inquiryKey = intent.getStringExtra(KEY_INQUIRYKEY);
        }
        //如果inqueryEntity 为空，并且 inquiryKey 不为null，重新获取详情
        if (inqueryEntity == null) {
            if (!TextUtils.isEmpty(inquiryKey)) {
                queryInquiryPrice(inquiryKey);
            } else {
                // With neither an entity nor a key there is nothing to render, so only the failure
                // layout with its reset and home buttons remains.
                llQuotepeiceSuccess.setVisibility(View.GONE);
                llQuotePriceFail.setVisibility(View.VISIBLE);
            }
        } else {
            showQuoteResult();
        }
        // When the quote is fetched asynchronously, the entity is still null at this point, so the
        // key from the intent is stored. A passed-in entity's own key takes precedence.
        if (inqueryEntity != null && !TextUtils.isEmpty(inqueryEntity.getInquiryKey())) {
            UserUtils.setInquiryKey(inqueryEntity.getInquiryKey());
        } else {
            UserUtils.setInquiryKey(inquiryKey);
        }

    }


    /**
     * Fetches the quote by key. On success it stores the entity and posts message 0 so that
     * showQuoteResult runs through the handler; any error swaps in the failure layout.
     */
    private void queryInquiryPrice(String inquirykey) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("inquiryKey", inquirykey);
        productService.doInquiryPrice(params)
                .compose(RxUtil.transformer(this))
                .subscribe(inqueryEntity -> {
                    this.inqueryEntity = inqueryEntity;
                    handler.sendEmptyMessage(0);
                }, throwable -> {
                    llQuotepeiceSuccess.setVisibility(GONE);
                    llQuotePriceFail.setVisibility(VISIBLE);
                });
    }

    /**
     * Built with the no-argument constructor during activity construction, so it handles messages
     * on the main looper. Message 0 renders a fetched quote, and message 1 reloads the inquiry
     * promotion one second after a redeem. onDestroy drops any pending messages.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    showQuoteResult();
                    break;
                case 1:
                    loadInquiryPromotion();
                    break;
            }
        }

    };

    /**
     * The order matters. bindQuoteInfo fills brandId, categoryId and productName for later clicks
     * and assigns loadingDialog before bindPriceViews starts the requests that call showLoading.
     * The web page and credit dialog are prepared last.
     */
    private void showQuoteResult() {
        llQuotepeiceSuccess.setVisibility(View.VISIBLE);
        bindQuoteInfo();
        bindPriceViews();
        if (UserUtils.isSupportCreditRecycle()) {
            llZhimaCreditInfo.setVisibility(View.VISIBLE);
        } else {
            llZhimaCreditInfo.setVisibility(View.GONE);
        }
        initWebView();
        initCreditRecycleInfoDialog();

    }

    private void bindQuoteInfo() {
        // The string form is what the reset intents carry, and goToRecycleFlow parses it back with
        // Integer.parseInt.
        brandId = "" + inqueryEntity.getBrandId();
        categoryId = inqueryEntity.getCategoryId();
        productName = inqueryEntity.getProductName();
        tvTitle.setText(inqueryEntity.getProductName());
        int decreaseAmount = inqueryEntity.getPredictDecreaseAmount();//今日再降价的金额
        // An amount of 0 or less leaves the decrease row in its layout state.
        if (decreaseAmount > 0) {
            llDecreaseInfo.setVisibility(View.VISIBLE);
            tvDecreasePrice.setText("再降¥" + decreaseAmount);
        }

        if (UserUtils.isSupportPriceSubscribe()) {
            tvPriceSubscribe.setVisibility(View.VISIBLE);
        } else {
            tvPriceSubscribe.setVisibility(View.GONE);
        }
        // Stored so that showLoading reuses this dialog instead of creating one through
        // DialogHelper.
        loadingDialog = showLoadingDialog();
        Tracker tracker = AppApplication.getTracker();
        // Example: category 5 with amount 250 shows the hint, while amount 199 or category 2 hides
        // the row. loadCreateOrderStatus and loadInquiryPromotion may later replace the text or
        // hide the row.
        if (limitCategoryIds.contains(categoryId) && inqueryEntity.getAmount() >= 200) {
            rlLimitPrice.setVisibility(View.VISIBLE);
            tvLimitPrice.setText("未解锁账号密码会影响最终价格，请解锁密码后回收");
        } else {
            rlLimitPrice.setVisibility(View.GONE);
        }
        // Phone-check quotes are tracked as "PhoneCheckQuotePrice" and also counted through
        // MobclickAgent; other quotes use the "QuotePrice" type. Both events carry product id,
        // inquiry key and price.
        if (fromPhoneCheck) {
            if (tracker != null) {
                TrackHelper.track()
                        .event("basicInfo;type/PhoneCheckQuotePrice", "productId/" + productId + ",inquiryId" +
                                "/" + inqueryEntity.getInquiryKey() + ",price/" + inqueryEntity
                                .getAmount())
                        .name("android/quotePricePage").with(tracker);
            }
            MobclickAgent.onEvent(this, "3");
        } else {
            //埋点 type 是指在几处点击询价
            if (tracker != null) {
                TrackHelper.track()
                        .event("basicInfo;type/QuotePrice", "productId/" + productId + ",inquiryId" +
                                "/" + inqueryEntity.getInquiryKey() + ",price/" + inqueryEntity
                                .getAmount())
                        .name("android/quotePricePage")
                        .with(tracker);
            }

        }

    }

    /**
     * Reuses an existing transaction, or otherwise creates the transaction component, then injects
     * this page from it. onBackPressed releases that component.
     */
    protected void initInject() {
        // The quote page starts a new recycle order flow, unless a restored one was rebuilt.
        if (transaction == null) {
            AppApplication.get().createTransactionComponent();
        }
        AppApplication.get().getTransactionComponent().inject(this);
        // 需要提示解锁账号密码的品类
        limitCategoryIds.add(1);
        limitCategoryIds.add(5);
        limitCategoryIds.add(6);

    }


    /**
     * Tracks the screen view and records the start time only when a tracker exists; otherwise
     * timeLog stays empty.
     */
    @Override
    protected void initVars() {
        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            TrackHelper.track()
                    .screen("QuotePrice")
                    .title("QuotePrice")
                    .with(tracker);
            timeLog.append("Starttime/").append(DateUtil.getCurrentSecond()).append(";");
        }
        LogUtil.d("onCreateView");
    }

    /**
     * Empty on purpose. Loading is driven from initViews, either by the passed-in entity or by
     * queryInquiryPrice.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume picks up changes made in the cart screen.
        refreshRecycleCartCount();
    }

    /**
     * A null or non-positive count hides the badge with INVISIBLE, which keeps its space, and
     * resets recycleCartCount to 0. Example: a count of 3 shows "3". Errors are ignored and leave
     * the previous badge.
     */
    private void refreshRecycleCartCount() {
        cartService.getCartCount()
                .compose(RxUtil.transformer(this))
                .subscribe(count -> {
                    if (count != null && count > 0) {
                        recycleCartCount = count;
                        tvIsJoinRecycleCar.setText("" + recycleCartCount);
                        tvIsJoinRecycleCar.setVisibility(VISIBLE);
                    } else {
                        tvIsJoinRecycleCar.setVisibility(INVISIBLE);
                        recycleCartCount = 0;
                    }
                }, throwable -> {

                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The stop time is appended and sent only when credit recycling is supported and a tracker
        // exists.
        if (UserUtils.isSupportCreditRecycle()) {
            Tracker tracker = AppApplication.getTracker();
            if (tracker != null) {
                timeLog.append("stoptime/").append(DateUtil.getCurrentSecond());
                TrackHelper.track()
                        .event("stoptime", timeLog.toString())
                        .name("android/quotePricePage")
                        .with(tracker);
            }
        }
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Removing queued messages prevents a delayed message 1 from calling loadInquiryPromotion
        // on a destroyed page.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 初始化Dialog
     */
    protected void initDialog() {

        // The hint content comes from dialog_recycle_cart__hint with HTML-formatted text. Its
        // ok_tv only dismisses; all follow-up work happens in the dismiss listener, so closing the
        // cancelable dialog any way also runs it.
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        View recycle_Cart_hint = inflater.inflate(R.layout.dialog_recycle_cart__hint, null);
        TextView digital_hint_tv = recycle_Cart_hint.findViewById(R.id.digital_hint_tv);
        digital_hint_tv.setText(Html.fromHtml("<b>智能数码订单：</b><br/>回收方式仅支持：<font color=#fd6132>门店回收、快递回收。</font>"));

        tipDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(recycle_Cart_hint))
                .setCancelable(true)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener((dialog, view) -> {
                    switch (view.getId()) {
                        case R.id.ok_tv:
                            dialog.dismiss();
                            break;
                    }
                })
                .setOnDismissListener(dialog -> {
                    Tracker tracker = AppApplication.getTracker();
                    // With recycleIntent built, dismissal continues into the recycle flow using
                    // submitOrderInfo. Without it, dismissal adds the inquiry to the recycle cart.
                    if (null != recycleIntent) {
                        // Mirrors goToRecycleFlow: with no preset type and several supported
                        // types, RecycleAllTypeActivity opens with -1 so the user can pick.
                        if (pickUpType == 0 && submitOrderInfo.getSupportPickUpTypes().size() > 1) {
                            RecycleAllTypeActivity.intentTo(this, submitOrderInfo, -1);
                        } else if (pickUpType == 0) {
                            // 只支持一种回收方式时直接进入该方式
                            transaction.setPickUpType(submitOrderInfo.getSupportPickUpTypes().get(0));
                            // A single supported type is stored in the transaction and opened
                            // directly. Types 1, 4 and 5 are tracked as Face, Express and Store
                            // recycling; any other value opens nothing.
                            switch (submitOrderInfo.getSupportPickUpTypes().get(0)) {
                                case 1:
                                    if (tracker != null) {
                                        TrackHelper.track()
                                                .event("ChooseRecycle", "productId/" + transaction.getProducts().get(0))
                                                .name("FaceRecycle").with(tracker);
                                    }
                                    RecycleAllTypeActivity.intentTo(
                                            this,
                                            submitOrderInfo,
                                            submitOrderInfo.getSupportPickUpTypes().get(0)
                                    );
                                    break;
                                case 4:
                                    if (tracker != null) {
                                        TrackHelper.track()
                                                .event("ChooseRecycle", "productId/" + transaction.getProducts().get(0))
                                                .name("ExpressRecycle").with(tracker);
                                    }
                                    RecycleAllTypeActivity.intentTo(
                                            this,
                                            submitOrderInfo,
                                            submitOrderInfo.getSupportPickUpTypes().get(0)
                                    );
                                    break;
                                case 5:
                                    if (tracker != null) {
                                        TrackHelper.track()
                                                .event("ChooseRecycle", "productId/" + transaction.getProducts().get(0))
                                                .name("StoreRecycle").with(tracker);
                                    }
                                    RecycleAllTypeActivity.intentTo(
                                            this,
                                            submitOrderInfo,
                                            submitOrderInfo.getSupportPickUpTypes().get(0)
                                    );
                                    break;
                            }
                        } else {
                            // A preset pickUpType is passed to RecycleAllTypeActivity as given,
                            // tracked under its matching name.
                            switch (pickUpType) {
                                case 1:
                                    transaction.setPickUpType(5);
                                    if (tracker != null) {
                                        TrackHelper.track()
                                                .event("ChooseRecycle", "productId/" + transaction.getProducts().get(0).getId())
                                                .name("FaceRecycle").with(tracker);
                                    }
                                    RecycleAllTypeActivity.intentTo(
                                            QuotepriceActivity.this,
                                            submitOrderInfo,
                                            pickUpType
                                    );
                                    break;
                                case 4:
                                    transaction.setPickUpType(4);
                                    if (tracker != null) {
                                        TrackHelper.track()
                                                .event("ChooseRecycle", "productId/" + transaction.getProducts().get(0).getId())
                                                .name("ExpressRecycle").with(tracker);
                                    }
                                    RecycleAllTypeActivity.intentTo(
                                            QuotepriceActivity.this,
                                            submitOrderInfo,
                                            pickUpType
                                    );
                                    break;
                                case 5:
                                    transaction.setPickUpType(5);
                                    if (tracker != null) {
                                        TrackHelper.track()
                                                .event("ChooseRecycle", "productId/" + transaction.getProducts().get(0).getId())
                                                .name("StoreRecycle").with(tracker);
                                    }
                                    RecycleAllTypeActivity.intentTo(QuotepriceActivity.this, submitOrderInfo, pickUpType);
                                    break;
                            }
                        }
                    } else {
                        requestAddToRecycleCart();
                    }
                }).create();
    }


    /**
     * Releases the transaction component on the system back path only. The back icons in onClick
     * call finish() without releasing it.
     */
    @Override
    public void onBackPressed() {
        AppApplication.get().releaseTransactionComponent();
        super.onBackPressed();
    }

    WebView webView;

    /**
     * Prepares the embedded question page. The user agent is tagged with the app version, DOM
     * storage and JavaScript are enabled, SSL errors cancel the load, and the page address depends
     * on the environment.
     */
    private void initWebView() {
        webView = findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        // Appends ";qualador_official_android/" and the version name to the default user agent, so
        // requests from this view carry the app build.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + ";qualador_official_android/" + CommonUtil.getVersionName());
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Outside production, mixed content is allowed from API 21, the first level that has
            // setMixedContentMode, because the test and UAT pages load over plain http.
            webSettings.setMixedContentMode(UrlConstant.IS_PRODUCT_URL ? WebSettings.MIXED_CONTENT_NEVER_ALLOW : WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Apart from the SSL handler, every override here only delegates to super, so page errors
        // and progress get the default handling.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            //处理SSL证书验证失败的问题
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                // 证书校验失败时取消加载
                handler.cancel();

            }
        });
        WebChromeClient client = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        };
        webView.setWebChromeClient(client);

        // Production loads the production page. Otherwise, CURRENT_SERVICE_POS 2 selects the UAT
        // page and any other value selects the test page.
        if (UrlConstant.IS_PRODUCT_URL) {
            webView.loadUrl("https://m.tradein.example/m/index.html#/hybrid/inquiryquestion?utm_source=app_content&utm_medium=app&utm_campaign=guide");
        } else {
            if (UrlConstant.CURRENT_SERVICE_POS == 2) {
                webView.loadUrl("http://uat-portal-m.tradein.example/m/index.html#/hybrid/inquiryquestion?utm_source=app_content&utm_medium=app&utm_campaign=guide");
            } else {
                String iUrl = "http://mobile.tradein-test.example/m/index.html#/hybrid/inquiryquestion?utm_source=app_content&utm_medium=app&utm_campaign=guide";
                webView.loadUrl(iUrl);
            }
        }
    }

    /**
     * 绑定询价信息视图
     */
    private void bindPriceViews() {
        // Without an entity, the failure layout is shown instead of any price view.
        if (inqueryEntity != null) {
            tvMoneyNum.setText(inqueryEntity.getAmount() + "");
            FontHelper.injectBoldFont(tvMoneyNum);

            // The prepay tip text is replaced only when the estimated prepay is positive.
            if (inqueryEntity.getEstimatedPrepayAmount() > 0) {
                tvHighestEstimatePriceTip.setText(Html
                        .fromHtml("通过芝麻信用下单最高拿<strong>" +
                                "<font color=#FF151515>￥" + inqueryEntity.getEstimatedPrepayAmount() + "</font>" + "</strong>预付款"));
            }
            // Example: amount 0 hides the whole chart block; amount 900 with no trends shows the
            // empty-chart text; amount 900 with trends draws the chart.
            if (inqueryEntity.getAmount() > 0) {
                mChartll.setVisibility(View.VISIBLE);
                if (!Util.isListEmpty(inqueryEntity.getPriceTrends())) {
                    drawPriceChart();
                } else {
                    mChart.setVisibility(View.GONE);
                    mChartEmpty.setVisibility(View.VISIBLE);
                }
            } else {
                mChartll.setVisibility(View.GONE);
            }
            // The order-status request takes a list of keys; here it holds only this inquiry's
            // key.
            List<String> ruslts = new ArrayList<String>();
            //通过服务器去判断，是否可以提交订单
            ruslts.add(inqueryEntity.getInquiryKey());
            loadCreateOrderStatus(ruslts);
            // Any non-zero time-limit value shows the countdown bubble and starts the timer.
            if (inqueryEntity.getTimeLimitIncrease() != 0) { //限时加急
                showTimeLimit();
            }
            // Both promotion requests start together and share the loading dialog, so whichever
            // terminates first hides it.
            loadPromotionPackages();
            loadInquiryPromotion();
        } else {
            llQuotepeiceSuccess.setVisibility(View.GONE);
            llQuotePriceFail.setVisibility(View.VISIBLE);
        }


    }

    /**
     * 加载订单状态
     */
    private void loadCreateOrderStatus(List<String> inquiryKeys) {
        // A null or empty key list skips the request, leaving the buttons as the layout sets them.
        if (inquiryKeys == null || inquiryKeys.size() == 0) {
            return;
        }

        // Sends the current city id, the "inquiry" page tag and the keys. The response decides the
        // limit message and which bottom buttons appear.
        HashMap<String, Object> params = new HashMap<>();
        params.put("cityId", AppApplication.get().getCityId());
        params.put("page", "inquiry");
        params.put("inquiryKeys", inquiryKeys);

        commonService.getCreateOrderStatus(params)
                .compose(RxUtil.transformer(this))
                .subscribe(response -> {
                    // A non-empty message is written into the limit-price row, but the row is made
                    // visible only while the region tip is hidden. An empty message hides the row.
                    if (response != null) {
                        if (!TextUtils.isEmpty(response.getMessage())) {
                            if (rlRegionTip.getVisibility() == View.GONE) {
                                rlLimitPrice.setVisibility(View.VISIBLE);
                            }
                            tvLimitPrice.setText(response.getMessage());
                            llBigFifty.setVisibility(VISIBLE);
                            tvLittleFiftyJoinCar.setVisibility(GONE);
                        } else {
                            rlLimitPrice.setVisibility(View.GONE);
                        }

                        // canCreate shows the full bottom bar; otherwise only the join-cart button
                        // remains. Category 45 always keeps the full bar without any cart entry.
                        // Example: canCreate false with category 3 gives the single join-cart
                        // button, while canCreate false with category 45 gives the bar with submit
                        // only.
                        if (response.isCanCreate()) {
                            llBigFifty.setVisibility(VISIBLE);
                            tvLittleFiftyJoinCar.setVisibility(GONE);
                            if (inqueryEntity.getCategoryId() == 45) {
                                llToRecycleCar.setVisibility(GONE);//加入回收车
                                tvJoinRecycleCar.setVisibility(GONE);//加入回收车
                                line5.setVisibility(GONE);
                            }
                        } else {
                            llBigFifty.setVisibility(GONE);
                            tvLittleFiftyJoinCar.setVisibility(VISIBLE);
                            if (inqueryEntity.getCategoryId() == 45) {
                                //品类 45 底部只保留提交订单按钮
                                llBigFifty.setVisibility(VISIBLE);
                                llToRecycleCar.setVisibility(GONE);//加入回收车
                                tvJoinRecycleCar.setVisibility(GONE);//加入回收车
                                line5.setVisibility(GONE);
                                tvLittleFiftyJoinCar.setVisibility(GONE);
                            }

                        }
                    }
                }, throwable -> {
                });
    }

    /**
     * Reuses loadingDialog when it exists; otherwise it creates one with DialogHelper and keeps
     * it. VdsAgent.showDialog reports each shown dialog to the analytics SDK.
     */
    final void showLoading() {

        if (loadingDialog != null) {
            loadingDialog.show();
            VdsAgent.showDialog(loadingDialog);
        } else {
            loadingDialog = DialogHelper.getInstance().showLoadingDialog(0, this);
            loadingDialog.show();
            VdsAgent.showDialog(loadingDialog);
        }

    }

    final void hideLoading() {
        // Skipped while the page is finishing. It dismisses only a showing dialog, so repeated
        // calls from several requests do nothing extra.
        if (isFinishing()) {
            return;
        }

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 加载可领取的礼包
     */
    private void loadPromotionPackages() {

        // Requests packages for the "inquiryResult" scene and the quote amount. Any code other
        // than "200" becomes an ApiException, so every failure ends in the error toast.
        showLoading();
        userService.getAvailablePromotionPackges("inquiryResult", inqueryEntity.getAmount(), false)
                .compose(RxUtil.applySchedulers(this))
                .flatMap(objBaseResponseEntity -> {
                    if ("200".equals(objBaseResponseEntity.getCode())) {
                        return Observable.just(objBaseResponseEntity);
                    }
                    return Observable.error(new ApiException(objBaseResponseEntity.getCode(), objBaseResponseEntity.getMessage()));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(this::hideLoading)
                .subscribe(result -> {
                    // With no packages the entry is hidden, and spaceView is hidden too unless the
                    // region add-on row is showing.
                    if (Util.isListEmpty(result.getData())) {
                        //没有领取券
                        rlReceiveCoupon.setVisibility(GONE);
                        //检查是否可以加价
                        if (mRegionPromo.getVisibility() == View.GONE) {
                            spaceView.setVisibility(GONE);
                        }
                    } else {
                        // When packages exist, their descriptions are built and the entry is
                        // shown.
                        showCouponInfo(result.getData());
                    }

                }, throwable -> {
                    ToastUtils.showErrorToast(QuotepriceActivity.this, throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage());
                });

    }

    /**
     * 重新加载可领取的礼包并弹出领券窗口
     */
    private void reloadPromotionPackages() {

        // Runs after login returns for request 1022. Unlike loadPromotionPackages, it opens the
        // coupon dialog when packages exist and toasts when there are none. After any successful
        // response it reloads the inquiry promotion so the coupon status matches the now logged-in
        // user.
        showLoading();
        userService.getAvailablePromotionPackges("inquiryResult", inqueryEntity.getAmount(), false)
                .compose(RxUtil.applySchedulers(this))
                .flatMap(objBaseResponseEntity -> {
                    if ("200".equals(objBaseResponseEntity.getCode())) {
                        return Observable.just(objBaseResponseEntity);
                    }
                    return Observable.error(new ApiException(objBaseResponseEntity.getCode(), objBaseResponseEntity.getMessage()));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(this::hideLoading)
                .subscribe(result -> {
                    if (Util.isListEmpty(result.getData())) {
                        //没有领取券
                        rlReceiveCoupon.setVisibility(GONE);
                        ToastUtils.showToast(QuotepriceActivity.this, "暂无可领取的优惠券");
                    } else {
                        showCouponInfo(result.getData());
                        getCouponDialog().show();
                        couponQuoteAdapter.setNewData(promotionPackages);
                    }

                    loadInquiryPromotion();

                }, throwable -> {
                    ToastUtils.showErrorToast(QuotepriceActivity.this, throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage());
                });

    }


    /**
     * For each package, builds desc from at most its first three promotions as "满X加Y" joined by
     * commas. The first promotion of the first package becomes the entry text. Example: promotions
     * (100,5), (200,12), (300,20), (500,40) give "满100加5,满200加12,满300加20" and the entry text
     * "满100加5".
     */
    public void showCouponInfo(List<AppPromotionPackage> data) {
        //展示最大的优惠券,是否可领取
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                AppPromotionPackage promotion = data.get(i);
                StringBuffer stringBuffer = new StringBuffer();
                List<AppPromotion> promotionList = promotion.promotions;
                if (promotionList != null && promotionList.size() > 0) {
                    for (int j = 0; j < promotionList.size(); j++) {
                        // j <= 2 caps each description at three entries; later promotions are
                        // visited by the loop but skipped.
                        if (j <= 2) {
                            AppPromotion appPromotion = promotionList.get(j);
                            stringBuffer.append("满" + appPromotion.minPriceLimit + "加" + appPromotion.amount + ",");
                            if (i == 0 && j == 0) {
                                tvCouponInfo.setText("满" + appPromotion.minPriceLimit + "加" + appPromotion.amount);
                            }
                        }
                    }
                }
                // Removes the trailing comma left by the last appended entry. A package without
                // promotions gets an empty desc.
                if (stringBuffer.toString().endsWith(",")) {
                    stringBuffer.deleteCharAt(stringBuffer.toString().length() - 1);
                }
                promotion.desc = stringBuffer.toString();
            }
            rlReceiveCoupon.setVisibility(VISIBLE);
            spaceView.setVisibility(VISIBLE);
        }
        // The list object is cleared and refilled rather than replaced. The same instance is later
        // handed to couponQuoteAdapter.setNewData, carrying the packages with their new desc
        // values.
        promotionPackages.clear();
        promotionPackages.addAll(data);
    }

    /**
     * 绘制价格曲线
     */
    private void drawPriceChart() {
        // Chart setup: touch and drag are on, scaling and pinch zoom are off, and there is no
        // right axis or description. Extra left, right and top offsets are added.
        mChart.setOnChartValueSelectedListener(this);

        mChart.setDrawGridBackground(false);

        mChart.getDescription().setEnabled(false);
        // enable touch gestures
        mChart.setTouchEnabled(true);

        // enable scaling and dragging
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(false);

        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(false);

        // no axis
        mChart.getAxisRight().setEnabled(false);

        mChart.setExtraRightOffset(50f);
        mChart.setExtraLeftOffset(40f);
        mChart.setExtraTopOffset(40f);

        // Each trend point becomes an Entry whose x is its list index, and its date goes into
        // datas for the axis labels. The loop also tracks the lowest and highest price.
        ArrayList<Entry> values = new ArrayList<>();
        final List<Long> datas = new ArrayList<>();

        // maxPrice starts at 0 and minPrice at the first price, so with positive prices both
        // bounds come from the data.
        float maxPrice = 0;
        float minPrice = inqueryEntity.getPriceTrends().get(0).getPrice();


        for (int i = 0; i < inqueryEntity.getPriceTrends().size(); i++) {
            PriceTrend trends = inqueryEntity.getPriceTrends().get(i);
            Entry v = new Entry(i, trends.getPrice());
            values.add(v);
            datas.add(trends.getDate());
            if (trends.getPrice() > maxPrice) {
                maxPrice = trends.getPrice();
            }
            if (trends.getPrice() < minPrice) {
                minPrice = trends.getPrice();
            }
        }

        final MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(mChart); // For bounds control
        mChart.setMarker(mv); // Set the marker to the chart

        XAxis xLabels = mChart.getXAxis();
        xLabels.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Five evenly spread labels are forced, so the formatter receives positions that need not
        // be whole indexes.
        xLabels.setLabelCount(5, true);
        xLabels.setDrawGridLines(false);
        xLabels.setTextColor(Color.parseColor("#a2a2a2"));
        xLabels.setDrawAxisLine(false);
        // Truncates the axis value to an index. Positions before 0 or past the last date get an
        // empty label; the rest get the formatted date. Example: with 30 dates, 14.5 shows the
        // date at index 14 and 30.0 shows nothing.
        xLabels.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int finalValue = (int) value;
                if (finalValue < 0) {
                    return "";
                } else if (finalValue > datas.size() - 1) {
                    return "";
                }
                return TimeUtils.timestampTodateYearMouth_chart("" + datas.get(finalValue));
            }
        });


        // y-axis
        YAxis leftAxis = mChart.getAxisLeft();
        // The left axis is hidden, but its range still sets the vertical scale of the curve.
        leftAxis.setEnabled(false);

        leftAxis.resetAxisMinimum();
        // Example: prices from 800 to 1100 give a maximum of 1101 and a minimum of 800 − 300 × 2 /
        // 3 = 600. The curve therefore sits in the upper part of the chart, with filled area
        // beneath it.
        leftAxis.setAxisMaximum(maxPrice + 1);
        leftAxis.setAxisMinimum((int) (minPrice - (maxPrice - minPrice) * 2 / 3));


        // On a redraw, only the values of the existing first dataset are replaced. The styling
        // below is applied only when the chart has no data yet.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {

            LineDataSet set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();

        } else {

            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(values, "");

            set1.setDrawValues(false);//不绘制

            set1.setDrawCircleHole(false);
            set1.setValueTextSize(9f);
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setDrawCircles(false);
            // The line and the fill fallback share one colour. Circles and values are hidden, and
            // on selection only a vertical highlight line is drawn.
            set1.setColor(Color.parseColor("#FFAA00"));
            set1.setCircleColor(Color.parseColor("#FFAA00"));
            set1.setDrawFilled(true);
            set1.setDrawHighlightIndicators(false);
            set1.setDrawVerticalHighlightIndicator(true);
            set1.setHighlightLineWidth(1f);
            set1.setHighLightColor(Color.parseColor("#55FCDB00"));

            set1.setFormSize(15.f);

            // set color of filled area
            if (Utils.getSDKInt() >= 18) {
                // drawables only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_red);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(Color.parseColor("#FFAA00"));
            }

            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets

            // create a data object with the data sets
            LineData data = new LineData(dataSets);

            // set data
            mChart.setData(data);

        }
        // The dataset's label is empty, and the legend form is turned off as well.
        mChart.getLegend().setForm(Legend.LegendForm.NONE);
        mChart.highlightValue(datas.get(datas.size() - 1), 0);

    }

    /**
     * One click handler for the toolbar, bottom bar, failure page and info rows. Most branches
     * either track and navigate or open a dialog.
     */
    @OnClick({R.id.iv_back, R.id.ll_contact_cs, R.id.tv_commit_order, R.id.iv_back_fail, R.id.btn_reset_query_price, R.id.btn_to_homepage, R.id.iv_back_home, R.id.tv_price_subscribe, R.id.ll_zhima_credit_info, R.id.ll_city_add_price, R.id.tv_reset_query_price, R.id.rl_region_tip, R.id.tv_join_recycle_car, R.id.tv_little_fifty_join_car})
    @Instrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_contact_cs:
                launchXiaoNengChat();
                MobclickAgent.onEvent(this, "quote_price_online_service");
                break;
            case R.id.tv_commit_order:
                Tracker tracker = AppApplication.getTracker();
                if (tracker != null) {
                    TrackHelper.track()
                            .event("QuotePrice", "Click")
                            .name("CommitOrder")
                            .with(tracker);
                }
                // submitOrder only starts the request, so the pickUpType reset below runs before
                // its result arrives. goToRecycleFlow therefore sees 0 unless it forces 5 for
                // quotes under 10.
                submitOrder();
                //点击提交的时候，关闭气泡弹窗
                pickUpType = 0;
                // Submitting also counts as having seen the first-open tip, so the tip is
                // dismissed and the flag cleared.
                if (tipPopup != null && tipPopup.isShowing()) {
                    tipPopup.dismiss();
                    UserUtils.setFirstOpenQuoteprice(false);
                }
                break;
            case R.id.iv_back_fail:
                finish();
                break;
            case R.id.btn_reset_query_price:
                // Opens the property page for the same product and brand without the reset flags,
                // then closes this page.
                startActivity(new Intent(this, ProductPropertyActivity.class)
                        .putExtra(KEY_PRODUCTID, productId)
                        .putExtra("brandId", brandId)
                        .putExtra("productName", productName));
                finish();
                break;
            case R.id.btn_to_homepage:
                startActivity(new Intent(this, RecycleHomeActivity.class));
                finish();
                break;
            case R.id.iv_back_home:
                startActivity(new Intent(this, RecycleHomeActivity.class));
                finish();
                break;

            case R.id.tv_price_subscribe:
                Tracker tracker1 = AppApplication.getTracker();
                if (tracker1 != null) {
                    TrackHelper.track().event("Pricesubscription", "Pricesubscription")
                            .name("android/quotePricePage")
                            .with(tracker1);
                }
                // Subscribes to price changes for this inquiry, sending the user's cid and whether
                // the user valued their own phone. Retries follow RetryWithDelay(3, 2000).
                HashMap<String, Object> params = new HashMap<>();
                params.put("inquiryKey", inqueryEntity.getInquiryKey());
                params.put("cid", UserUtils.getCid());
                params.put("isOwner", isSelfPhone);//校验是否为自主估价
                productService.doSubscribePrice(params)
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(3, 2000))
                        .compose(this.bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(rs -> {
                            if (rs != null) {
                                // Code "200" confirms, and when subscriptions are supported it
                                // posts the "update_price_subscribe_list" string event. Codes
                                // 51108 and 51109 get their own fixed messages, any other code
                                // shows the server message, and stream errors are ignored.
                                if ("200".equals(rs.getCode())) {
                                    ToastUtils.showOkToast(this, "订阅成功\n消息通知您");
                                    if (UserUtils.isSupportPriceSubscribe()) {
                                        EventBus.getDefault().post("update_price_subscribe_list");
                                    }

                                } else if ("51108".equals(rs.getCode())) {
                                    ToastUtils.showErrorToast(this, "亲，您的订阅数量已达到上限");
                                } else if ("51109".equals(rs.getCode())) {
                                    ToastUtils.showErrorToast(this, "亲，您已订阅过该机型啦");
                                } else {
                                    ToastUtils.showErrorToast(this, rs.getMessage());
                                }
                            }
                        }, throwable -> {
                        });
                break;
            case R.id.ll_zhima_credit_info:
                Tracker tracker2 = AppApplication.getTracker();
                if (tracker2 != null) {
                    TrackHelper.track().event("creditinfo", "creditinfo")
                            .name("android/quotePricePage")
                            .with(tracker2);
                }

                // The credit dialog is normally created in showQuoteResult. This branch creates it
                // if it is missing and never shows it twice at once.
                if (creditDialog == null) {
                    initCreditRecycleInfoDialog();
                }
                if (creditDialog != null && !creditDialog.isShowing()) {
                    creditDialog.show();
                }

                break;
            case R.id.ll_city_add_price:
                showRegionPromoDialog();
                break;
            case R.id.tv_reset_query_price:
                Tracker tracker3 = AppApplication.getTracker();
                if (tracker3 != null) {
                    TrackHelper.track()
                            .event("QuotePrice", "Click")
                            .name("ResetQueryPrice")
                            .with(tracker3);
                }
                // A phone-check quote only closes the page. Otherwise, the existing property page
                // is removed and a fresh one opens with isResetInquiry and the original paramList.
                if (!fromPhoneCheck) {
                    AppApplication.removeProductPropertyActivity();
                    startActivity(new Intent(this, ProductPropertyActivity.class)
                            .putExtra(KEY_PRODUCTID, productId)
                            .putExtra("brandId", brandId)
                            .putExtra("productName", productName)
                            .putExtra("isResetInquiry", true)
                            .putIntegerArrayListExtra("paramList", (ArrayList<Integer>) paramList));
                }
                finish();
                break;
            case R.id.rl_region_tip:
                showPriceDetail();
                break;
            // Both cart buttons share addToRecycleCart, so the duplicate check applies to either.
            case R.id.tv_join_recycle_car:
                addToRecycleCart();
                break;
            case R.id.tv_little_fifty_join_car:
                addToRecycleCart();
                break;
        }
    }


    /*提交订单*/
    private void submitOrder() {
        // Asks for submit info for this inquiry in the current city. Codes other than "200" become
        // errors, and every failure shows the same fixed toast.
        showLoading();
        ArrayList<String> results = new ArrayList<String>();
        results.add(inqueryEntity.getInquiryKey());
        orderService.getSubmitOrderInfo(results, AppApplication.get().getCityId())
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .flatMap(sumitOrderInfoEntityBaseResponseEntity -> {
                    if ("200".equals(sumitOrderInfoEntityBaseResponseEntity.getCode())) {
                        return Observable.just(sumitOrderInfoEntityBaseResponseEntity.getData());
                    }
                    return Observable.error(new ApiException(sumitOrderInfoEntityBaseResponseEntity.getCode(), sumitOrderInfoEntityBaseResponseEntity.getMessage()));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(this::hideLoading)
                .subscribe(result -> {
                    // Stored before goToRecycleFlow because that method, and later the tipDialog
                    // dismiss listener, read it.
                    this.submitOrderInfo = result;
                    goToRecycleFlow();
                }, throwable -> {
                    ToastUtils.showErrorToast(QuotepriceActivity.this, "获取提交订单信息出错！");
                });
    }

    /**
     * Builds the product and the recycle intent and copies the same data into the shared
     * transaction. It then opens the partner order page for appliances, or RecycleAllTypeActivity
     * for everything else, choosing the pickup type from pickUpType and the supported types.
     */
    void goToRecycleFlow() {
        // 品类 45 且不支持门店回收时，不进入回收
        if (inqueryEntity.getCategoryId() == 45 && (submitOrderInfo.getSupportPickUpTypes() == null || !submitOrderInfo.getSupportPickUpTypes().contains
                (5))) {
            // Example: category 45 with supported types [1, 4] stops here with a toast, and
            // recycleIntent keeps its previous value.
            ToastUtils.showErrorToast(this, "抱歉，当前城市没有可支持的回收方式");
            return;
        }
        // Built here but not started. onActivityResult launches it when request 1 returns
        // RESULT_OK.
        recycleIntent = new Intent(this, RecycleAllTypeActivity.class);

        ProductEntity selectedProduct = new ProductEntity();
        // Fields stay unset when productId or brandId is null or categoryId is 0. topPrice carries
        // the quote amount.
        if (productId != null) {
            selectedProduct.setId(Integer.parseInt(productId));
        }
        if (brandId != null) {
            selectedProduct.setBrandId(Integer.parseInt(brandId));
        }
        if (categoryId != 0) {
            selectedProduct.setCategoryId(categoryId);
        }
        selectedProduct.setName(productName);
        selectedProduct.setTopPrice(inqueryEntity.getAmount());
        ArrayList<ProductEntity> products = new ArrayList<ProductEntity>();
        products.add(selectedProduct);
        ArrayList<String> inquiryKeys = new ArrayList<String>();
        inquiryKeys.add(inqueryEntity.getInquiryKey());
        recycleIntent.putStringArrayListExtra("inquiryKeys", inquiryKeys);
        recycleIntent.putParcelableArrayListExtra("products", products);
        recycleIntent.putExtra("isDigital", inqueryEntity.isDigital());
        recycleIntent.putExtra("fromPhoneCheck", fromPhoneCheck);
        recycleIntent.putExtra("defaultPickUpType", pickUpType);
        recycleIntent.putIntegerArrayListExtra("supportPaymentTypes", (ArrayList<Integer>) submitOrderInfo.getSupportPaymentType());
        recycleIntent.putIntegerArrayListExtra("supportPickUpTypes", (ArrayList<Integer>) submitOrderInfo.getSupportPickUpTypes());

        // The transaction mirrors the intent extras, so later screens that share the transaction
        // component see the same keys, product, flags and supported types. isAppliance and
        // isRecycleCart are set to false here.
        transaction.setInquiryKeys(inquiryKeys);
        transaction.setProducts(products);
        transaction.setIsDigital(inqueryEntity.isDigital());
        transaction.setIsAppliance(false);
        transaction.setFromPhoneCheck(fromPhoneCheck);
        transaction.setSupportPickUpTypes(submitOrderInfo.getSupportPickUpTypes());
        transaction.setSupportPaymentTypes(submitOrderInfo.getSupportPaymentType());
        transaction.setIsRecycleCart(false);
        if (inqueryEntity.isAppliance()) {
            // Appliances leave this flow for a partner order page in BrowserActivity, with the
            // inquiry key passed as the fastorderkey parameter.
            Intent intent = new Intent(this, BrowserActivity.class);
            intent.putExtra("url", String.format(Locale.getDefault(), "%s?fastorderkey=%s", "http://m.mk.tradein.example/shop/partner.html", inqueryEntity.getInquiryKey()));
            intent.putExtra("title", "提交订单");
            startActivity(intent);
        } else {
            // Quotes below 10 are forced to pickup type 5. Example: amount 8 with supported types
            // [1, 4, 5] skips the selection screen and opens type 5 directly, tracked as
            // StoreRecycle.
            if (inqueryEntity.getAmount() < 10) {
                pickUpType = 5;
            }
            Tracker tracker;
            switch (pickUpType) {
                case 0:
                    // Both mobile branches open the selection screen with -1. Only visitors
                    // without a stored mobile are tracked as "Visitor Submit Order".
                    if (submitOrderInfo.getSupportPickUpTypes().size() > 1) {
                        if (TextUtils.isEmpty(UserUtils.getUserMobile())) {
                            tracker = AppApplication.getTracker();
                            if (tracker != null) {
                                TrackHelper.track()
                                        .event("QuotePrice", "Click")
                                        .name("Visitor Submit Order")
                                        .with(tracker);
                            }
                            RecycleAllTypeActivity.intentTo(this, submitOrderInfo, -1);
                        } else {
                            RecycleAllTypeActivity.intentTo(this, submitOrderInfo, -1);
                        }
                    } else {
                        // 只支持一种回收方式时直接进入该方式
                        transaction.setPickUpType(submitOrderInfo.getSupportPickUpTypes().get(0));

                        // The single supported type picks the tracking name: 1 face, 4 express, 5
                        // store. A value outside these opens nothing.
                        switch (submitOrderInfo.getSupportPickUpTypes().get(0)) {
                            case 1:
                                tracker = AppApplication.getTracker();
                                if (tracker != null) {
                                    TrackHelper.track()
                                            .event("ChooseRecycle", "productId/" + selectedProduct.getId())
                                            .name("FaceRecycle").with(tracker);
                                }
                                RecycleAllTypeActivity.intentTo(
                                        this,
                                        submitOrderInfo,
                                        submitOrderInfo.getSupportPickUpTypes().get(0)
                                );
                                break;
                            case 4:
                                tracker = AppApplication.getTracker();
                                if (tracker != null) {
                                    TrackHelper.track()
                                            .event("ChooseRecycle", "productId/" + selectedProduct.getId())
                                            .name("ExpressRecycle").with(tracker);
                                }
                                RecycleAllTypeActivity.intentTo(
                                        this,
                                        submitOrderInfo,
                                        submitOrderInfo.getSupportPickUpTypes().get(0)
                                );
                                break;
                            case 5:
                                tracker = AppApplication.getTracker();
                                if (tracker != null) {
                                    TrackHelper.track()
                                            .event("ChooseRecycle", "productId/" + selectedProduct.getId())
                                            .name("StoreRecycle").with(tracker);
                                }
                                RecycleAllTypeActivity.intentTo(
                                        this,
                                        submitOrderInfo,
                                        submitOrderInfo.getSupportPickUpTypes().get(0)
                                );
                                break;
                        }
                    }
                    break;
                case 1:
                    // A preset type is written to the transaction and passed to the selection
                    // screen, tracked under its matching name.
                    transaction.setPickUpType(1);
                    tracker = AppApplication.getTracker();
                    if (tracker != null) {
                        TrackHelper.track()
                                .event("ChooseRecycle", "productId/" + selectedProduct.getId())
                                .name("FaceRecycle").with(tracker);
                    }
                    RecycleAllTypeActivity.intentTo(this, submitOrderInfo, pickUpType);
                    break;
                case 4:
                    transaction.setPickUpType(4);
                    tracker = AppApplication.getTracker();
                    if (tracker != null) {
                        TrackHelper.track()
                                .event("ChooseRecycle", "productId/" + selectedProduct.getId())
                                .name("ExpressRecycle").with(tracker);
                    }
                    RecycleAllTypeActivity.intentTo(this, submitOrderInfo, pickUpType);
                    break;
                case 5:
                    transaction.setPickUpType(5);
                    tracker = AppApplication.getTracker();
                    if (tracker != null) {
                        TrackHelper.track()
                                .event("ChooseRecycle", "productId/" + selectedProduct.getId())
                                .name("StoreRecycle").with(tracker);
                    }
                    RecycleAllTypeActivity.intentTo(this, submitOrderInfo, pickUpType);
                    break;
            }
        }
    }


    /**
     * Any of the four cart-summary views opens the recycle cart. onResume reloads the badge when
     * the user returns.
     */
    @OnClick({R.id.iv_back_recycle, R.id.tv_recycle_count, R.id.iv_front_recycle, R.id.tv_total_recycle_money})
    public void onClickRecycle() {
        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            TrackHelper.track()
                    .event("QuotePrice", "Click")
                    .name("RecycleCar")
                    .with(tracker);
        }
        startActivity(new Intent(this, RecycleCartActivity.class));
    }

    private void addToRecycleCart() {
        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            TrackHelper.track()
                    .event("QuotePrice", "Click")
                    .name("AddRecycleCar")
                    .with(tracker);
        }
        // After a successful add, a second tap only shows a toast.
        if (inRecycleCart) {
            ToastUtils.showToast(this, "已加入回收车");
            return;
        }

        requestAddToRecycleCart();
    }

    /**
     * 请求添加到回收车
     */
    final void requestAddToRecycleCart() {

        // Adds this inquiry key to the cart. Example: with recycleCartCount 2, a "200" response
        // shows 3, sets inRecycleCart and posts RefreshRecycleCartEvent. Other codes toast a
        // failure, and stream errors are ignored.
        cartService.add(inqueryEntity.getInquiryKey())
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(this::hideLoading)
                .subscribe(result -> {

                    if ("200".equals(result.getCode())) {
                        tvIsJoinRecycleCar.setText("" + (recycleCartCount + 1));
                        tvIsJoinRecycleCar.setVisibility(VISIBLE);
                        inRecycleCart = true;
                        EventBus.getDefault().post(new RefreshRecycleCartEvent());
                        ToastUtils.showToast(this, "加入回收车成功\n价格当日有效");
                    } else {
                        ToastUtils.showToast(this, "加入回收车失败");
                    }
                }, throwable -> {

                });

    }

    /**
     * This refetches submit info for the new city and adjusts the buttons for quotes under 10.
     * Appliances skip the request and show no loading dialog. The entity must already be loaded
     * when the event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeTabEvent(ChangeCityEvent event) {
        // 非家电才进入rx订阅方式获取订单信息
        if (!inqueryEntity.isAppliance()) {
            // Fetches submit info for the new city with the same retry and "200" check as
            // submitOrder. The result only adjusts the bottom buttons and the limit text;
            // submitOrderInfo is not touched.
            showLoading();
            ArrayList<String> results = new ArrayList<String>();
            results.add(inqueryEntity.getInquiryKey());
            orderService.getSubmitOrderInfo(results, AppApplication.get().getCityId())
                    .compose(QuotepriceActivity.this.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2000))
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(sumitOrderInfoEntityBaseResponseEntity -> {
                        if ("200".equals(sumitOrderInfoEntityBaseResponseEntity.getCode())) {
                            return Observable.just(sumitOrderInfoEntityBaseResponseEntity);
                        }
                        return Observable.error(new ApiException(sumitOrderInfoEntityBaseResponseEntity.getCode(), sumitOrderInfoEntityBaseResponseEntity.getMessage()));
                    })
                    .doAfterTerminate(this::hideLoading)
                    .subscribe(result -> runOnUiThread(() -> {
                                SumitOrderInfoEntity data = result.getData();
                                ArrayList<Integer> reyults = (ArrayList<Integer>) data.getSupportPickUpTypes();
                                // Only quotes below 10 change anything. If type 5 is supported the
                                // full bar returns; otherwise only the join-cart button shows. In
                                // both cases the less-than-ten tip fills the limit row, which is
                                // raised only while the region tip is hidden. Example: amount 6 in
                                // a city supporting [4] hides the bar. An empty type list changes
                                // nothing.
                                if (!Util.isListEmpty(reyults)) {
                                    if (reyults.contains(5)) {
                                        if (inqueryEntity.isAppliance()) {
                                            tvJoinRecycleCar.setVisibility(GONE);
                                        } else if (inqueryEntity.getAmount() < 10) {//小于10元
                                            llBigFifty.setVisibility(VISIBLE);
                                            tvLittleFiftyJoinCar.setVisibility(GONE);
                                            //检查是否可以加价
                                            if (rlRegionTip.getVisibility() == View.GONE) {
                                                rlLimitPrice.setVisibility(View.VISIBLE);
                                            }
                                            tvLimitPrice.setText(getString(R.string.tip_of_less_ten));
                                        }
                                    } else {
                                        if (inqueryEntity.isAppliance()) {
                                            tvJoinRecycleCar.setVisibility(GONE);
                                        } else if (inqueryEntity.getAmount() < 10) {
                                            llBigFifty.setVisibility(GONE);
                                            tvLittleFiftyJoinCar.setVisibility(VISIBLE);
                                            //检查是否可以加价
                                            if (rlRegionTip.getVisibility() == View.GONE) {
                                                rlLimitPrice.setVisibility(View.VISIBLE);
                                            }
                                            tvLimitPrice.setText(getString(R.string.tip_of_less_ten));
                                        }
                                    }
                                }

                            }
                    ), throwable -> {
                        ToastUtils.showErrorToast(QuotepriceActivity.this, throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage());
                    });


        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


    protected void launchXiaoNengChat() {
        // Fills the chat start parameters (start page title and image, item display settings)
        // before opening the customer-service chat through Ntalker.
        ChatParamsBody paramsBody = new ChatParamsBody();
        paramsBody.startPageTitle = "联系客服";
        paramsBody.startPageUrl = "http://img.meicicdn.com/p/51/050010/h-050010-1.jpg";
        paramsBody.itemparams.appgoodsinfo_type = 0;
        paramsBody.itemparams.clicktoshow_type = 1;
        paramsBody.itemparams.itemparam = "";
        paramsBody.itemparams.clientgoodsinfo_type = 0;

        // A return of 0 is treated as success, and only then is the click tracked. Any other value
        // is logged with its code.
        int start = Ntalker.getInstance().startChat(this,
                AppApplication.get().getKefuSettingId(), "联系客服", null, null, paramsBody);

        if (start == 0) {
            Log.d("FFF", "打开聊窗成功");
            Tracker tracker = AppApplication.getTracker();
            if (tracker != null) {
                TrackHelper.track().event("click", "onlineService").with(tracker);
            }
        } else {
            Log.d("FFF", "打开聊窗失败，错误码:" + start);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        // Request 1 with RESULT_OK starts the recycle intent that goToRecycleFlow built, if there
        // is one. Request 1022 is the login started from the gift-package entry; after it,
        // packages are reloaded and the coupon dialog opens.
        if (1 == requestCode && RESULT_OK == resultCode) {
            if (null != recycleIntent) {
                startActivity(recycleIntent);
            }
        } else if (1022 == requestCode && RESULT_OK == resultCode) {
            //领取作用券
            reloadPromotionPackages();
        }
    }

    @OnClick({R.id.ll_recycle_ensure, R.id.iv_top_price_close})
    public void onClickTab(View view) {
        switch (view.getId()) {
            // The guarantee row opens a help page in BrowserActivity with a fixed title.
            case R.id.ll_recycle_ensure:
                MobclickAgent.onEvent(this, "quote_price_value_point");
                BrowserActivity.startWithTitle(this, "https://m.tradein.example/m/index.html#/help/promiseletter?utm_source=app_content&utm_medium=app&utm_campaign=Protection", "回收保障");
                break;
            case R.id.iv_top_price_close:
                bubblePrice.setVisibility(GONE);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                break;
        }
    }

    /**
     * Counts chart selections so that only the first one is reported to MobclickAgent.
     */
    int chartSelectCount = 0;
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (chartSelectCount == 0) {
            MobclickAgent.onEvent(QuotepriceActivity.this, "quote_price_hirstory");
            chartSelectCount++;
        }
    }

    @Override
    public void onNothingSelected() {
        Log.i("1", "2");
    }

    /**
     * 限时加急
     */
    private void showTimeLimit() {
        bubblePrice.setVisibility(VISIBLE);
        startCountdownTimer();
    }

    /**
     * Wraps the three TextViews in WeakReferences for the timer callback. The computed units live
     * in fields so that every tick can decrement them.
     */
    private void startCountdownTimer() {
        final WeakReference<TextView> mPriceTimeMinTV = new WeakReference<>(priceTimeMinTV);
        final WeakReference<TextView> mPriceTimeDayTV = new WeakReference<>(priceTimeDayTV);
        final WeakReference<TextView> mPriceTimeHourTV = new WeakReference<>(priceTimeHourTV);

        // Without an end time, the bubble shows only its layout values and no timer starts.
        if (inqueryEntity.getTimeLimitEndTime() != null) {
            Date temp1 = new Date(Long.valueOf(inqueryEntity.getTimeLimitEndTime() + "000"));//秒转为毫秒
            Date temp = new Date(System.currentTimeMillis());
            long temp2 = temp1.getTime() - temp.getTime();

            // Example: 192,620,000 ms left (2 days 5 h 30 min 20 s) gives days 2, hours 53 − 48 =
            // 5 and minutes 3210 − 2880 − 300 = 30. Leftover seconds are dropped.
            countdownDays = temp2 / (1000 * 3600 * 24);
            countdownHours = temp2 / (1000 * 3600) - countdownDays * 24;
            countdownMinutes = temp2 / (1000 * 60) - countdownDays * 24 * 60 - countdownHours * 60;

            mPriceTimeDayTV.get().setText(formatTimeUnit(countdownDays));
            mPriceTimeHourTV.get().setText(formatTimeUnit(countdownHours));
            mPriceTimeMinTV.get().setText(formatTimeUnit(countdownMinutes));
            // The duration passed is the current epoch time in milliseconds, so the timer
            // effectively never runs out. It ticks once every 60,000 ms.
            countDownTimer = new CountDownTimer(System.currentTimeMillis(), 60000L) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Each tick removes one minute, borrowing from hours and then days; at
                    // 00:00:00 every unit stays at zero. The catch swallows any exception while
                    // updating, such as a null from a cleared weak reference.
                    try {
                        // A finishing page stops the timer from inside its own tick.
                        if (isFinishing()) {
                            onFinish();
                            countDownTimer.cancel();
                        } else if (countdownMinutes - 1 >= 0) {
                            countdownMinutes -= 1;
                            mPriceTimeMinTV.get().setText(formatTimeUnit(countdownMinutes));
                        } else if (countdownHours - 1 >= 0) {
                            countdownMinutes = 59;
                            countdownHours -= 1;
                            mPriceTimeMinTV.get().setText(formatTimeUnit(countdownMinutes));
                            mPriceTimeHourTV.get().setText(formatTimeUnit(countdownHours));
                        } else if (countdownDays - 1 >= 0) {
                            countdownMinutes = 59;
                            countdownHours = 23;
                            countdownDays -= 1;
                            mPriceTimeDayTV.get().setText(formatTimeUnit(countdownDays));
                            mPriceTimeHourTV.get().setText(formatTimeUnit(countdownHours));
                            mPriceTimeMinTV.get().setText(formatTimeUnit(countdownMinutes));
                        } else {
                            countdownMinutes = 0;
                            countdownHours = 0;
                            countdownDays = 0;
                            mPriceTimeDayTV.get().setText(formatTimeUnit(countdownDays));
                            mPriceTimeHourTV.get().setText(formatTimeUnit(countdownHours));
                            mPriceTimeMinTV.get().setText(formatTimeUnit(countdownMinutes));
                            onFinish();
                        }
                    } catch (Exception e) {

                    }

                }

                @Override
                public void onFinish() {

                }
            };
            countDownTimer.start();

            priceTimeDayTV.setText(formatTimeUnit(countdownDays));
            priceTimeHourTV.setText(formatTimeUnit(countdownHours));

            priceTimeMinTV.setText(formatTimeUnit(countdownMinutes));
        }
    }


    /**
     * Pads a single-character value with a leading zero: 5 gives "05", 12 stays "12" and 123 stays
     * "123".
     */
    private String formatTimeUnit(Long unit) {
        String time = String.valueOf(unit);
        if (time.length() == 1) {
            time = "0" + time;
        }
        return time;
    }


    /**
     * 礼包
     */
    @OnClick(R.id.rl_receive_coupon)
    public void onCouponCLick(View view) {
        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            TrackHelper.track().screen("QuotePrice")
                    .title("coupon")
                    .with(tracker);
        }
        MobclickAgent.onEvent(QuotepriceActivity.this, "inquiry_result_get_coupons_click");
        // A user without a mobile number is sent to login with request 1022, which
        // onActivityResult handles. A logged-in user gets the dialog only when packages were
        // loaded.
        if (TextUtils.isEmpty(UserUtils.getUserInfo().getMobile())) {
            //未登录跳转到登录界面
            LoginActivity.IntentTo(this, 1022, 4);
        } else {
            if (promotionPackages.size() > 0) {
                getCouponDialog().show();
                couponQuoteAdapter.setNewData(promotionPackages);
            }
        }
    }

    final DialogPlus getCouponDialog() {

        // Every call, including the cached path, first retires the first-open submit tip.
        if (tipPopup != null && tipPopup.isShowing()) {
            tipPopup.dismiss();
            UserUtils.setFirstOpenQuoteprice(false);
        }

        if (couponDialog != null) {
            return couponDialog;
        }

        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        View contDialog = inflater.inflate(R.layout.dialog_coupon_quote_price, null);

        // Two lists share the dialog: couponRecyclerView1 lists packages and couponRecyclerView2
        // shows one package's coupons. showCouponDetailPage and showCouponListPage switch between
        // them.
        couponQuoteAdapter = new CouponQuoteAdapter(null);
        View heardView = LayoutInflater.from(QuotepriceActivity.this).inflate(R.layout.head_empty_height, couponRecyclerView1, false);
        View heardView1 = LayoutInflater.from(QuotepriceActivity.this).inflate(R.layout.head_empty_height, couponRecyclerView2, false);
        couponAdapter = new CouponAdapter(R.layout.item_coupon_unuse_layout, null, 4);
        couponRecyclerView1 = contDialog.findViewById(R.id.rv_coupon1);
        couponRecyclerView2 = contDialog.findViewById(R.id.rv_coupon2);
        couponBackView = contDialog.findViewById(R.id.iv_back);
        couponTitleView = contDialog.findViewById(R.id.tv_title);
        couponRecyclerView1.setLayoutManager(new LinearLayoutManager(QuotepriceActivity.this));
        couponRecyclerView2.setLayoutManager(new LinearLayoutManager(QuotepriceActivity.this));
        couponRecyclerView1.setAdapter(couponQuoteAdapter);
        couponRecyclerView2.setAdapter(couponAdapter);
        couponQuoteAdapter.addHeaderView(heardView);
        couponAdapter.addHeaderView(heardView1);
        // Tapping a package turns each of its promotions into an AppCoupons with zero ids, empty
        // strings and a false flag so that CouponAdapter can show it, then switches to the detail
        // list.
        couponQuoteAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            List<AppCoupons> appCouponsList = new ArrayList<>();
            AppPromotionPackage appPromotionPackage = couponQuoteAdapter.getData().get(position);
            List<AppPromotion> promotions = appPromotionPackage.promotions;
            for (AppPromotion promotion : promotions) {
                appCouponsList.add(new AppCoupons(0, "", 0, promotion.startTime, promotion.endTime, promotion.description,
                        promotion.minPriceLimit, promotion.amount, promotion.title, false, ""));
            }
            couponAdapter.setNewData(appCouponsList);
            showCouponDetailPage();
        });
        couponQuoteAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.fl_id_content:
                    AppPromotionPackage appPromotionPackage1 = (AppPromotionPackage) adapter.getData().get(position);
                    List<AppCoupons> appCouponsList1 = new ArrayList<>();
                    List<AppPromotion> promotions = appPromotionPackage1.promotions;

                    for (AppPromotion promotion : promotions) {
                        appCouponsList1.add(new AppCoupons(0, "", 0, promotion.startTime, promotion.endTime, promotion.description,
                                promotion.minPriceLimit, promotion.amount, promotion.title, false, ""));
                    }
                    couponAdapter.setNewData(appCouponsList1);
                    showCouponDetailPage();
                    break;
                case R.id.tv_receive:

                    //判断优惠券是否领完
                    AppPromotionPackage data = (AppPromotionPackage) adapter.getData().get(position);
                    // A received count equal to the maximum shows the package's coupons; a count
                    // below it redeems the package; a count above it does nothing. Example: max 1
                    // with received 0 redeems, after which received becomes 1 and the next tap
                    // shows the details.
                    if (data.reveiveCountPerUser == data.maxCountPerUser) {
                        //跳转优惠券详情
                        List<AppCoupons> appCouponsList2 = new ArrayList<>();
                        List<AppPromotion> promotions1 = data.promotions;
                        for (AppPromotion promotion : promotions1) {
                            appCouponsList2.add(new AppCoupons(0, "", 0, promotion.startTime, promotion.endTime, promotion.description,
                                    promotion.minPriceLimit, promotion.amount, promotion.title, false, ""));
                        }
                        couponAdapter.setNewData(appCouponsList2);
                        showCouponDetailPage();
                    } else if (data.reveiveCountPerUser < data.maxCountPerUser) {
                        //去领取
                        AppPromotionPackage promotion = (AppPromotionPackage) adapter.getData().get(position);
                        showLoading();
                        // Redeems by packageCode with the usual "200" check. Success updates the
                        // local count and list at once, and handler message 1 reloads the inquiry
                        // promotion one second later.
                        userService.redeePromotionPackge(promotion.packageCode)
                                .compose(this.bindToLifecycle())
                                .subscribeOn(Schedulers.io())
                                .retryWhen(new RetryWithDelay(3, 2000))
                                .observeOn(AndroidSchedulers.mainThread())
                                .flatMap(redeePromotionPackgeBaseResponseEntity -> {
                                    if ("200".equals(redeePromotionPackgeBaseResponseEntity.getCode())) {
                                        return Observable.just(redeePromotionPackgeBaseResponseEntity);
                                    }
                                    return Observable.error(new ApiException(redeePromotionPackgeBaseResponseEntity.getCode(), redeePromotionPackgeBaseResponseEntity.getMessage()));
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .doAfterTerminate(this::hideLoading)
                                .subscribe(result -> {

                                    promotion.reveiveCountPerUser += 1;
                                    couponQuoteAdapter.notifyDataSetChanged();
                                    ToastUtils.showToast(QuotepriceActivity.this, "领券成功");
                                    // If the redeemed package is also the best coupon, the claim
                                    // prompt is hidden.
                                    if (maxPromotion != null) {
                                        if (promotion.packageCode.equals(maxPromotion.packageCode)) {
                                            tvCouponStatus.setVisibility(GONE);
                                        }
                                    }
                                    handler.sendEmptyMessageDelayed(1, 1000);



                                    Tracker tracker = AppApplication.getTracker();
                                    if (tracker != null) {
                                        TrackHelper.track().event("QuotePriceActivity", "redee")
                                                .name("" + promotion.packageCode)
                                                .with(tracker);
                                    }


                                }, throwable -> {
                                    // ApiException code "1032" shows a fixed toast and refreshes
                                    // the package list. Every other error shows its localized
                                    // message.
                                    if (throwable instanceof ApiException) {
                                        ApiException exception = (ApiException) throwable;
                                        if (exception.getCode().equals("1032")) {
                                            ToastUtils.showToast(QuotepriceActivity.this, "礼包已被领完");
                                            refreshCouponPackages();
                                        } else {
                                            ToastUtils.showErrorToast(QuotepriceActivity.this, throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage());
                                        }
                                    } else {
                                        ToastUtils.showErrorToast(QuotepriceActivity.this, throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage());
                                    }


                                });
                    }

                    break;

            }
        });
        // A full-width bottom sheet. The back icon returns to the package list and tv_ok closes
        // the sheet.
        couponDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(contDialog))
                .setCancelable(true)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .addToRoot(true)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener((dialog, view) -> {
                    switch (view.getId()) {
                        case R.id.iv_back:
                            showCouponListPage();
                            break;
                        case R.id.tv_ok:
                            dialog.dismiss();
                            break;
                    }
                })
                .create();
        return couponDialog;
    }

    final void refreshCouponPackages() {
        showLoading();
        // Same request as loadPromotionPackages but with the last argument true. An empty result
        // hides the entry, the spacer (unless the region row shows) and the dialog; a non-empty
        // result replaces the list shown in the dialog. The inquiry promotion is reloaded after
        // either outcome.
        userService.getAvailablePromotionPackges("inquiryResult", inqueryEntity.getAmount(), true)
                .compose(QuotepriceActivity.this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(objBaseResponseEntity -> {
                    if ("200".equals(objBaseResponseEntity.getCode())) {
                        return Observable.just(objBaseResponseEntity);
                    }
                    return Observable.error(new ApiException(objBaseResponseEntity.getCode(), objBaseResponseEntity.getMessage()));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(this::hideLoading)
                .subscribe(result -> {
                    if (Util.isListEmpty(result.getData())) {
                        //没有领取券
                        rlReceiveCoupon.setVisibility(GONE);
                        if (mRegionPromo.getVisibility() == GONE) {
                            spaceView.setVisibility(GONE);
                        }
                        getCouponDialog().dismiss();
                    } else {
                        promotionPackages.clear();
                        promotionPackages.addAll(result.getData());
                        couponQuoteAdapter.setNewData(promotionPackages);
                    }
                    loadInquiryPromotion();
                }, throwable -> {
                    ToastUtils.showErrorToast(this, throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage());
                });
    }

    /**
     * Plays push_left_in on the detail list. The lists swap visibility when the animation starts,
     * so the package list disappears at once; the title and back icon switch to detail mode.
     */
    final void showCouponDetailPage() {
        //启动动画
        Animation loadAnimation = AnimationUtils.loadAnimation(QuotepriceActivity.this, R.anim.push_left_in);
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                couponRecyclerView1.setVisibility(View.GONE);
                couponRecyclerView2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        couponRecyclerView2.startAnimation(loadAnimation);
        couponTitleView.setText("礼包详情");
        couponBackView.setVisibility(View.VISIBLE);
    }

    /**
     * The reverse of showCouponDetailPage: push_right_in on the package list, the list title
     * restored and the back icon hidden.
     */
    final void showCouponListPage() {
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.push_right_in);
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                couponRecyclerView1.setVisibility(View.VISIBLE);
                couponRecyclerView2.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        couponRecyclerView1.startAnimation(loadAnimation);
        couponTitleView.setText("领取优惠券");
        couponBackView.setVisibility(View.GONE);
    }

    DialogPlus creditDialog = null;

    /**
     * Chooses the explanation page by environment. Any non-production setting loads the test page;
     * production with CURRENT_SERVICE_POS 2 loads the UAT page; production otherwise loads the
     * production page. The dialog is created only once.
     */
    public void initCreditRecycleInfoDialog() {
        String loadUrl = "https://m.tradein.example/m/index.html#/hybrid/creaditexplain?utm_source=app_content&utm_medium=app&utm_campaign=creditrecycle";
        if (!UrlConstant.IS_PRODUCT_URL) {
            loadUrl = "http://mobile.tradein-test.example/m/index.html#/hybrid/creaditexplain?utm_source=app_content&utm_medium=app&utm_campaign=creditrecycle";
        } else {
            if (UrlConstant.CURRENT_SERVICE_POS == 2) {
                loadUrl = "http://uat-portal-m.tradein.example/m/index.html#/hybrid/creaditexplain?utm_source=app_content&utm_medium=app&utm_campaign=creditrecycle";
            }
        }

        if (creditDialog == null) {
            creditDialog = DialogUtils.createWebViewDialog(this, "信用回收说明", loadUrl);
        }
    }

    PopupWindow tipPopup = null;// 提交订单提示气泡
    BubbleLayout popupBubble;
    /**
     * Each focus gain retries the tip while showTipPopup is true. The flag turns false once the
     * tip is shown or closed.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && showTipPopup) {
            showSubmitTipPopup();
        }
    }

    boolean showTipPopup = true;
    public void showSubmitTipPopup() {
        // Returns once the first-open flag has been cleared, when a popup instance already exists,
        // or when the page was opened from a push.
        if (!UserUtils.isFirstOpenQuoteprice() || tipPopup != null) {
            return;
        }

        if (getIntent() != null && getIntent().getBooleanExtra(KEY_FROM, false)) {
            return;
        }

        View popupView = LayoutInflater.from(this).inflate(R.layout.layout_quoteprice_submit_popup, null);
        popupBubble = popupView.findViewById(R.id.bubble_layout);
        int[] location = new int[2];
        tvCommitOrder.getLocationInWindow(location);
        popupBubble.setArrowDirection(ArrowDirection.BOTTOM);
        float scale = getResources().getDisplayMetrics().density;
        int paddingSize2 = (int) (172 * scale);  // paddingSize2为自己调节12给到合适位置
        int paddingSize3 = (int) (15 * scale);

        // The arrow offset and posX cancel out, so the arrow lands on the button's centre. Example
        // at density 2, with the button at x 500, y 1800 and width 200: couponPosX = 344 − 100 +
        // 30 = 274 and posX = 500 + 200 − 344 − 30 = 326, so the arrow sits at 326 + 274 = 600;
        // posY = 1800 − 144 − 6 = 1650.
        int couponPosX = paddingSize2 - tvCommitOrder.getWidth() / 2 + paddingSize3;
        tipPopup = BubblePopupHelper.create(this, popupBubble);
        View imageViewClose = popupView.findViewById(R.id.iv_close);
        imageViewClose.setOnClickListener(v -> {
            showTipPopup = false;
            tipPopup.dismiss();
            UserUtils.setFirstOpenQuoteprice(false);
        });

        int posX = location[0] + tvCommitOrder.getWidth() - paddingSize2 - paddingSize3;
        int popUpViewMargin = (int) (3 * scale); //popUpViewMargin为调整气泡窗口和魔点的距离
        int posY = location[1] - (int) (72 * scale) - popUpViewMargin;
        popupBubble.setArrowPosition(couponPosX);
        // Not focusable and not outside-touchable, so the page underneath keeps receiving touches.
        // The close icon, submitting, or opening the coupon or region dialog removes the tip.
        tipPopup.setOutsideTouchable(false);
        tipPopup.setFocusable(false);
        if (tipPopup != null && !tipPopup.isShowing()) {
            PopupWindow s = tipPopup;
            s.showAtLocation(tvCommitOrder, Gravity.NO_GRAVITY, posX, posY);
            // VdsAgent.showAtLocation reports the shown popup to the analytics SDK. showTipPopup
            // is then cleared so later focus changes do not retry.
            VdsAgent.showAtLocation(s, tvCommitOrder, Gravity.NO_GRAVITY, posX, posY);
            showTipPopup = false;
        }
    }

    /**
     * 区域促销
     */
    private void loadInquiryPromotion() {

        // Asks for the region promotion and the best coupon for this inquiry and city. The larger
        // of the region amount and a positive coupon amount becomes the add-on price shown at the
        // top and in the region tip.
        showLoading();
        userService.getInquiryPromotion("inquiryResult", inqueryEntity.getInquiryKey(), AppApplication.get().getCityId(), true)
                .compose(QuotepriceActivity.this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(promotionItem1RespEntity -> {
                    if ("200".equals(promotionItem1RespEntity.getCode())) {
                        return Observable.just(promotionItem1RespEntity);
                    }
                    return Observable.error(new ApiException(promotionItem1RespEntity.getCode(), promotionItem1RespEntity.getMessage()));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(this::hideLoading)
                .subscribe(result -> {
                    promotionItem = result.getData();
                    maxPromotion = promotionItem.getMaxPromotion();
                    long promoPrice = 0;
                    // Only a region amount above zero shows the region row and seeds promoPrice;
                    // otherwise the row is hidden.
                    if (promotionItem.getRegionPromotion() != null && promotionItem.getRegionPromotion().amount > 0) { //区域
                        mRegionPromo.setVisibility(View.VISIBLE);
                        spaceView.setVisibility(View.VISIBLE);
                        mRegionPromoDesc.setText(promotionItem.getRegionPromotion().activityDescription + "¥" + promotionItem.getRegionPromotion().amount);
                        mRegionPromoName.setText(promotionItem.getRegionPromotion().activityName);
                        promoPrice = promotionItem.getRegionPromotion().amount;
                    }else {
                        mRegionPromo.setVisibility(View.GONE);
                    }

                    //优惠券
                    if (maxPromotion != null) {
                        // With no best coupon, or one whose amount is 0 or less, the claim prompt
                        // stays visible. A positive amount competes with the region amount, and
                        // the prompt shows until the coupon is received. Example: region 50 with
                        // coupon 80 gives 80; region 100 with coupon 80 keeps 100.
                        if (maxPromotion.amount <= 0) { //领券活动
                            tvCouponStatus.setVisibility(VISIBLE);
                        } else {
                            if (maxPromotion.amount > promoPrice) {
                                promoPrice = maxPromotion.amount; //优惠券更高，则显示优惠券的价格
                            }
                            if (maxPromotion.received) { //是否领取
                                tvCouponStatus.setVisibility(GONE);
                            } else {
                                tvCouponStatus.setVisibility(VISIBLE);
                            }
                        }
                    } else {
                        tvCouponStatus.setVisibility(VISIBLE);
                    }
                    // Stored for showPriceDetail, which uses it for the total and to label the
                    // add-on row.
                    promotionItem.setMaxPromoPrice(promoPrice);


                    if (promoPrice > 0) {
                        tvCouponPrice.setText("+" + promoPrice + "元");
                        if (llCouponTopInfo.getVisibility() == View.GONE) {
                            showTopCouponInfo();
                        }

                        //活动和优惠券优惠中更高者叠加环保补贴
                        int finalPrice = (int) (inqueryEntity.getAmount() + promoPrice);
                        // Example: amount 1200 with add-on 80 gives 1280, and region_tip_desc is
                        // filled with 1200, 80 and 1280. The limit row is hidden while this tip
                        // shows.
                        rlRegionTip.setVisibility(View.VISIBLE);
                        mRegionTipDesc.setText(Html.fromHtml(getString(R.string.region_tip_desc, inqueryEntity.getAmount(), promoPrice, finalPrice)));
                        rlLimitPrice.setVisibility(View.GONE);
                    } else {
                        llCouponTopInfo.setVisibility(View.GONE);
                        //没有区域加价和优惠券则隐藏
                        rlRegionTip.setVisibility(View.GONE);
                    }

                }, throwable -> {
                    ToastUtils.showErrorToast(QuotepriceActivity.this, throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage());
                });

    }


    /**
     * Grows the top info from zero to full size around its left edge and vertical centre over 600
     * ms with deceleration, making it visible when the animation starts.
     */
    public void showTopCouponInfo() {
        llCouponTopInfo.setPivotX(0f);
        llCouponTopInfo.setPivotY(llCouponTopInfo.getHeight() / 2);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(llCouponTopInfo, "scaleX", 0f, 1f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(llCouponTopInfo, "scaleY", 0f, 1f);
        animatorSet.setDuration(600);
        DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
        animatorSet.setInterpolator(decelerateInterpolator);
        animatorSet.play(scaleXAnimator).with(scaleYAnimator);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                llCouponTopInfo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    ArrayList<InventoryEntity> inventoryList = new ArrayList<>();
    /**
     * 顶部弹出加价信息
     */
    private void showPriceDetail() {
        // The list is reused across calls, so it is cleared before each build.
        inventoryList.clear();
        int finalPrice = (int) (inqueryEntity.getAmount() + promotionItem.getMaxPromoPrice());
        inventoryList.add(new InventoryEntity(inqueryEntity.getProductName(), "￥ " + inqueryEntity.getAmount()));
        // The add-on row gets the region activity name when the region amount is at least the
        // stored best add-on; otherwise it gets the fixed 环保补贴 label. Example: region 100 with
        // coupon 80 shows the activity name with "+￥100", while region 50 with coupon 80 shows the
        // fixed label with "+￥80".
        if (promotionItem.getRegionPromotion() != null
                && promotionItem.getMaxPromoPrice() <= promotionItem.getRegionPromotion().amount) {
            inventoryList.add(new InventoryEntity(promotionItem.getRegionPromotion().activityName, "+￥" + promotionItem.getMaxPromoPrice()));
        } else {
            inventoryList.add(new InventoryEntity("环保补贴", "+￥" + promotionItem.getMaxPromoPrice()));
        }
        // The first call passes the integer total to the constructor. Later calls pass it to
        // setData as "￥"-prefixed text.
        if (priceDetailDialog == null) {
            priceDetailDialog = new PriceDetailDialog(this, "加价预估", inventoryList, finalPrice);
            priceDetailDialog.show();
        } else {
            priceDetailDialog.setData(inventoryList, "￥" + finalPrice);
            priceDetailDialog.show();
        }
    }

    /**
     * 区域促销
     */
    private DialogPlus regionPromoDialog;

    /**
     * Closes the first-open tip, tracks the click, and builds the web explanation dialog only
     * once, choosing the page by environment: production, otherwise UAT when CURRENT_SERVICE_POS
     * is 2, and the test page for any other value.
     */
    private void showRegionPromoDialog() {

        if (tipPopup != null && tipPopup.isShowing()) {
            tipPopup.dismiss();
            UserUtils.setFirstOpenQuoteprice(false);
        }

        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            TrackHelper.track()
                    .event("Activity_city", "Activity_city")
                    .name("android/quotePricePage")
                    .with(tracker);
        }

        if (regionPromoDialog == null) {
            if (UrlConstant.IS_PRODUCT_URL) {
                regionPromoDialog = DialogUtils.createWebViewDialog(this, "区域促销活动说明", "https://m.tradein.example/m/index.html#/hybrid/regionalpromotion?utm_source=app_content&utm_medium=app&utm_campaign=Cityincrease");
            } else {
                String loadUrl = "http://mobile.tradein-test.example/m/index.html#/hybrid/regionalpromotion?utm_source=app_content&utm_medium=app&utm_campaign=Cityincrease";
                if (UrlConstant.CURRENT_SERVICE_POS == 2) {
                    loadUrl = "http://uat-portal-m.tradein.example/m/index.html#/hybrid/regionalpromotion?utm_source=app_content&utm_medium=app&utm_campaign=Cityincrease";
                }
                regionPromoDialog = DialogUtils.createWebViewDialog(this, "区域促销活动说明", loadUrl);
            }
            regionPromoDialog.show();
        } else {
            regionPromoDialog.show();
        }
    }

}
