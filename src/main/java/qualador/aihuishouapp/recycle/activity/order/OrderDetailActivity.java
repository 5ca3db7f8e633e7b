/*
 * Shows the details of one recycling order, looked up by its order number, and lets the user act
 * on it. The order number comes from extras or router injection. orderService fetches the order,
 * and the success callback stores it in orderDetail and calls renderOrderDetail. That method fills
 * the header, the pickup-type block, the action buttons (chosen by operation codes), the amount
 * breakdown and the progress timeline. Click handlers read the same orderDetail to open other
 * screens or send prompt, password and confirm-deal requests. Dialogs are built once in
 * initDialogs, before any render uses their views. Reloads are triggered by the reload button, by
 * the "updateOrderList" EventBus string and by results from the cancel screen.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.comment.OrderCommentActivity;
import qualador.aihuishouapp.recycle.activity.comment.OrderCommentShowActivity;
import qualador.aihuishouapp.recycle.activity.order.adapter.InquiryInfoAdapter;
import qualador.aihuishouapp.recycle.activity.recycle.adapter.ExpressPasWordAdapter;
import qualador.aihuishouapp.recycle.activity.shop.ShopListMapActivity;
import qualador.aihuishouapp.recycle.activity.wallet.detail.TransactionDetailActivity;
import qualador.aihuishouapp.recycle.dialog.ContactServiceDialog;
import qualador.aihuishouapp.recycle.dialog.ExpressNoteDialog;
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;
import qualador.aihuishouapp.recycle.entity.CancelReasonEntity;
import qualador.aihuishouapp.recycle.entity.OrderDetailEntity;
import qualador.aihuishouapp.recycle.entity.PassWordRemark;
import qualador.aihuishouapp.recycle.image.GlideLoadImageManager;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.ui.MyScrollView;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.TimeUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.xiaoneng.coreapi.ChatParamsBody;
import cn.xiaoneng.uiapi.Ntalker;

import com.qualador.commonlibrary.utils.BaseUtil;
import com.qualador.commonlibrary.utils.ToastUtil;
import qualador.aihuishouapp.recycle.entity.ProductEntity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.anthonycr.grant.PermissionsManager;
import com.anthonycr.grant.PermissionsResultAction;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.listener.OnClickListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

/**
 * The router path lets other screens open this page without calling IntentTo; in that case orderNo
 * can arrive through the Autowired field instead of the intent extras.
 */
@Route(path = "/account/orderdetail")
public class OrderDetailActivity extends AppBaseActivity {
    @BindView(R.id.iv_qr_code)
    ImageView qrCode;

    @BindView(R.id.tv_order_state2)
    TextView orderState2TV;


    @BindView(R.id.btn_sure_deal)
    TextView btnSureDeal;

    @BindView(R.id.btn_need_tuihuo)
    TextView btnTuihuo;


    @BindView(R.id.tv_product_name)
    TextView productNameTV;

    @BindView(R.id.tv_payment_type)
    TextView tvPaymentType;

    @BindView(R.id.tv_prepay_amount_tip)
    TextView tvPrepayAmountTip;


    @BindView(R.id.iv_back)
    ImageView backIV;

    @BindView(R.id.btn_inspection)
    TextView inspectionBtn;


    @BindView(R.id.ll_container_status)
    LinearLayout llContainerStatus;


    @BindView(R.id.ll_container_text)
    LinearLayout llContainerStatusText;

    @BindView(R.id.iv_product_info_img)
    ImageView productInfoImgIV;


    @BindView(R.id.ll_amount_parts)
    LinearLayout llAmountParts;


    @BindView(R.id.tv_modify_ondoor_info)
    TextView tvModifyOndoorInfo;

    @BindView(R.id.btn_account)
    TextView accountBtn;


    @BindView(R.id.tv_order_lookcomment)
    TextView tvLookComment;

    /**
     * Router injection may set this first, but initViews overwrites it with the "orderNo" extra
     * and then the "ordernum" extra, skipping empty ones, so a non-empty "ordernum" always wins.
     * Every request, the clipboard copy and every started screen use this value.
     */
    @Autowired(name = "orderNo")
    String orderNo;
    @BindView(R.id.view_bottom_line)
    View bottomLine;

    @BindView(R.id.view_top_line)
    View topLine;

    @BindView(R.id.sc_content)
    MyScrollView scrollView;

    @BindView(R.id.ll_bottom_content)
    LinearLayout llBottomContet;


    @BindView(R.id.ll_state_tips)
    LinearLayout llStateTips;

    @BindView(R.id.tv_order_comment)
    TextView tvOrderComment;


    @BindView(R.id.ll_info_level3)
    LinearLayout llInfoLevel3;

    @BindView(R.id.tv_unuse_coupon)
    TextView tvUnuseCoupon;
    @BindView(R.id.tv_zhuli_show_msg)
    TextView zhuliShowMsg;

    @BindView(R.id.tv_order_state)
    TextView orderStateTV;


    @BindView(R.id.tv_create_order)
    TextView createOrderTV;

    @BindView(R.id.tv_order_no)
    TextView orderNoTV;

    @BindView(R.id.ll_express_note)
    LinearLayout expressNoteLL;

    @BindView(R.id.tv_order_type)
    TextView orderTypeTV;
    @BindView(R.id.tv_title)
    TextView titleTV;
    @BindView(R.id.tv_order_fahuo)
    TextView orderFahuoTV;

    /**
     * Created in initDialogs only when products is non-empty. initViews adds a placeholder product
     * before calling initDialogs, so renderOrderDetail and the password dialog can rely on this
     * adapter existing.
     */
    private ExpressPasWordAdapter passWordAdapter;

    @BindView(R.id.tv_cacel_order)
    TextView tvCancelOrder;
    /**
     * Title view inside the tips dialog; the question-mark click handler sets its text just before
     * showing tipsDialog, so one dialog serves several pickup types.
     */
    private TextView tvTitle;
    /**
     * Body view inside the tips dialog; renderOrderDetail replaces its text only for pickup type 5
     * with product category 5, otherwise the layout's own text stays.
     */
    private TextView tvContent;
    private DialogPlus tipsDialog;
    /**
     * Holds the account/password entry dialog. It is opened by btn_account, and its clicks go to
     * onPasswordDialogClick.
     */
    private DialogPlus accountDialog;


    @Inject
    OrderService orderService;
    @BindView(R.id.ll_explain_mta)
    LinearLayout llExplainMTA;

    /**
     * Starts empty, receives one placeholder in initViews and is then filled in place.
     * renderOrderDetail writes the name and brand id into index 0, and the password dialog reads
     * passwords back by the same index.
     */
    private List<ProductEntity> products = new ArrayList<>();
    @BindView(R.id.ll_not_mta)
    LinearLayout llNotMTA;
    @BindView(R.id.tv_tips_content)
    TextView tvTipsContent;
    @BindView(R.id.tv_reminder)
    TextView tvReminder;

    /**
     * Second extra key for the order number; when both keys are present and non-empty, initViews
     * lets this one override "orderNo".
     */
    private static String orderNumKey = "ordernum";
    @BindView(R.id.tv_look_map)
    TextView tvLookMap;

    @BindView(R.id.ll_mta)
    LinearLayout llMTA;
    @BindView(R.id.ll_mta_qr_code)
    LinearLayout llMTAQR;

    private DialogPlus checkReportDialog;

    @BindView(R.id.tv_info_value2)
    TextView tvInfoValue2;
    @BindView(R.id.tv_info_value3)
    TextView tvInfoValue3;
    @BindView(R.id.tv_info_value1)
    TextView tvInfoValue1;
    @BindView(R.id.tv_info_name3)
    TextView tvInfoName3;
    @BindView(R.id.iv_order_type_icon)
    ImageView orderTypeIconIV;
    @BindView(R.id.tv_info_name2)
    TextView tvInfoName2;
    @BindView(R.id.ll_info_time)
    LinearLayout llInfoTime;
    @BindView(R.id.tv_info_time)
    TextView tvInfoTime;

    @BindView(R.id.tv_exception_tips)
    TextView tvExceptionTips;
    /**
     * Records which button closed the cancel-express dialog: -1 for none or cancel, 1 and 2 for
     * the two express choices. It starts at 0 until the dialog is first shown.
     * onExpressChoiceConfirm and onActivityResult read it after the dialog closes.
     */
    private int expressChoice;
    @BindView(R.id.tv_product_info_all)
    TextView productInfoAllTV;
    /**
     * Tracks whether the product info text is expanded (up to 8 lines) or collapsed (2 lines);
     * both toggle buttons flip it and swap the label and arrow icon together.
     */
    private Boolean productInfoExpanded = false;
    @BindView(R.id.tv_product_info)
    TextView productInfoTV;
    private DialogPlus inquiryDialog;
    private RecyclerView inquiryRecyclerView;
    private InquiryInfoAdapter inquiryAdapter;

    @BindView(R.id.product_img)
    ImageView productImgIV;

    @BindView(R.id.tv_product_price)
    TextView productPriceTV;

    @BindView(R.id.tv_top_tips)
    TextView tvTopTips;
    @BindView(R.id.btn_tuihuo_detail)
    TextView btnTuihuoDetail;
    @BindView(R.id.btn_look_express)
    TextView btnLookExpress;

    @BindView(R.id.tv_info_name1)
    TextView tvInfoName1;
    @BindView(R.id.ll_zhuli_show_msg)
    LinearLayout llZhuliShowMsg;

    @BindView(R.id.tv_auth_now)
    TextView tvAuthNow;

    @BindView(R.id.tv_order_time)
    TextView orderTimeTV;
    private String orderShowStatus;
    private DialogPlus cancelExpressDialog;

    /**
     * Replaced in initVars by the list from UserUtils and passed to the cancel screen, which shows
     * these reasons.
     */
    private List<CancelReasonEntity> cancelReasons = new ArrayList<>();
    private boolean isOrderFahuo;



    /**
     * Comes from the "name" extra in initVars. It is passed on to the shipping and door-pickup
     * screens, which do not use the name from the loaded order.
     */
    String productName;
    private String passRemark;

    /**
     * Null until a load or reload succeeds, and replaced wholesale on every reload. Click branches
     * that can run before loading either check for null or wrap their access in a catch-all try.
     */
    private OrderDetailEntity.DataBean orderDetail;
    @BindView(R.id.tv_amount_price)
    TextView tvAmountPrice;

    @BindView(R.id.tv_amount_text)
    TextView tvAmountText;


    /**
     * Puts the four extras that initVars and initViews read back under the same keys. "name"
     * becomes productName, and the order number goes under "orderNo", not under orderNumKey.
     */
    public static void IntentTo(Activity activity, String orderNo, String productName, String orderShowStatus, boolean isOrderFahuo) {
        Intent intent = new Intent();

        intent.putExtra("orderNo", orderNo);
        intent.putExtra("name", productName);
        intent.putExtra("orderShowStatus", orderShowStatus);
        intent.putExtra("isOrderFahuo", isOrderFahuo);
        intent.setClass(activity, OrderDetailActivity.class);
        activity.startActivity(intent);

    }


    @Override
    protected void initVars() {
        // The tracker can be null, so the screen view is only recorded when one exists; the same
        // guard is repeated before every tracking call in this class.
        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            TrackHelper.track().screen("OrderDetail").title("OrderDetail").with(tracker);
        }
        // Fills the injected orderService field; loadData and every click that sends a request
        // dereference it, so injection has to happen before them.
        AppApplication.get().getApiComponent().inject(this);
        cancelReasons = UserUtils.getCancelList();
        productName = getIntent().getStringExtra("name");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The layout has to be set before ButterKnife.bind, because binding looks up each
        // annotated view in the current content view.
        setContentView(R.layout.activity_myorder_center_detail);
        // Registration is paired with the unregister in onDestroy; while registered, onEvent
        // receives string events on the main thread.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        Intent intent = getIntent();

        // Reads both order-number keys in turn, so the second non-empty one overrides the first
        // and an empty extra never clears a router-injected value.
        if (!TextUtils.isEmpty(intent.getStringExtra("orderNo"))) {
            orderNo = intent.getStringExtra("orderNo");
        }
        if (!TextUtils.isEmpty(intent.getStringExtra(orderNumKey))) {
            orderNo = intent.getStringExtra(orderNumKey);
        }
        orderShowStatus = intent.getStringExtra("orderShowStatus");
        isOrderFahuo = intent.getBooleanExtra("isOrderFahuo", false);
        // Covers the content with the loading overlay until the first response; the success
        // callbacks hide it, while the error callbacks show the no-network layout without hiding
        // it.
        showLoadingLayout(true);
        // The placeholder must exist before initDialogs, which only creates passWordAdapter for a
        // non-empty list, and before renderOrderDetail, which calls products.get(0).
        products.add(new ProductEntity());

        initDialogs();

        // Waits 200 ms so the scroll view has been laid out before checking whether it can scroll
        // down; if it can, the bottom divider is shown to hint at more content.
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (scrollView.canScrollVertically(1)) {
                    bottomLine.setVisibility(View.VISIBLE);
                }
            }
        },200);

        // Dividers only react once an order is loaded and has at least one available operation. At
        // the bottom edge the bottom line is hidden, at the top edge the top line is hidden, and
        // anywhere in between both are shown. Any exception in this check is swallowed.
        scrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                try {
                    if (orderDetail != null && orderDetail.getAvailableOperations().size() > 0) {
                        if (!scrollView.canScrollVertically(1)) {

                            bottomLine.setVisibility(View.GONE);
                        } else if (!scrollView.canScrollVertically(-1)) {
                            // 露出第一个item 时
                            topLine.setVisibility(View.GONE);
                        } else {
                            if (scrollY >= Util.dip2px(OrderDetailActivity.this, 0)) {
                                bottomLine.setVisibility(View.VISIBLE);
                                topLine.setVisibility(View.VISIBLE);
                            } else {
                                bottomLine.setVisibility(View.VISIBLE);
                                topLine.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        });


    }

    @Override
    protected void loadData() {
        // Fetches the order on the schedulers supplied by RxUtil, unwraps the response to its data
        // part and hands it to the load callbacks; orderNo must already be set by initViews.
        orderService.getOrderDetail(orderNo)
                .compose(RxUtil.applySchedulers(this)).map(OrderDetailEntity::getData)
                .subscribe(this::onOrderDetailLoaded, this::onLoadError);
    }

    /**
     * Hides both overlays before rendering so that a success after an earlier failure also removes
     * the no-network layout.
     */
    void onOrderDetailLoaded(OrderDetailEntity.DataBean dataBean) throws Exception {
        showLoadingLayout(false);
        showNoNetworkLayout(false);
        orderDetail = dataBean;
        renderOrderDetail();
    }

    /**
     * Leaves the loading overlay in place and brings the no-network layout to the front; its
     * reload button goes through onReloadBtnClicked.
     */
    void onLoadError(Throwable error) throws Exception {
        showNoNetworkLayout(true);
        ToastUtils.showToast(OrderDetailActivity.this, error);
    }

    /**
     * Any String posted on the default EventBus arrives here, but only "updateOrderList" triggers
     * a reload. This class posts that same string after confirming a deal and after a successful
     * cancel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String message) {
        if ("updateOrderList".equals(message)) {
            onReloadBtnClicked();
        }
    }

    /**
     * Unregisters from EventBus so the finished activity no longer receives events or re-renders
     * after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * One ButterKnife handler serves every id listed here, and the switch sorts them out.
     * VdsAgent.onClick is called first so the analytics SDK records the click before any branch
     * runs.
     */
    @OnClick({R.id.rl_back, R.id.iv_kefu, R.id.iv_back, R.id.rl_to_order_state, R.id.btn_account, R.id.btn_tuihuo_detail,
            R.id.btn_look_express, R.id.btn_inspection, R.id.btn_need_tuihuo,
            R.id.btn_sure_deal, R.id.tv_reminder, R.id.tv_product_info_all, R.id.tv_inquiry_info, R.id.iv_product_info_img,
            R.id.tv_info_value1, R.id.tv_order_fahuo, R.id.tv_look_map, R.id.rl_map, R.id.tv_product_info,
            R.id.tv_order_comment, R.id.tv_order_lookcomment,
            R.id.tv_cacel_order, R.id.tv_copy, R.id.tv_modify_ondoor_info,
            R.id.tv_auth_now, R.id.iv_to_order_state})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.iv_back:

                finish();
                break;
            case R.id.rl_back:

                finish();
                break;
            case R.id.iv_kefu:
                Tracker tracker = AppApplication.getTracker();
                if (tracker != null) {
                    TrackHelper.track().event("OederDetail", "Click").name("CustomService").with(tracker);
                }

                launchXiaoNengChat();
                break;
            // Passes the order's trace list to the state-process screen as a parcelable list. If
            // orderDetail is still null, or the cast fails, the exception is caught and printed
            // and nothing opens.
            case R.id.rl_to_order_state:
                try {
                    startActivity(new Intent(OrderDetailActivity.this, OrderStateProcessActivity.class)
                            .putParcelableArrayListExtra("state", (ArrayList<? extends Parcelable>) orderDetail.getOrderTraces()));

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Same navigation as the row click above, but a failure is swallowed without logging.
            case R.id.iv_to_order_state:
                try {
                    startActivity(new Intent(OrderDetailActivity.this, OrderStateProcessActivity.class)
                            .putParcelableArrayListExtra("state", (ArrayList<? extends Parcelable>) orderDetail.getOrderTraces()));

                } catch (Exception e) {

                }
                break;
            // Only opens the map when a loaded order carries a non-empty map URL. The tracker
            // event is dispatched immediately rather than waiting for the batch.
            case R.id.rl_map:
                if (orderDetail != null) {
                    if (!TextUtils.isEmpty(orderDetail.getMtaMapUrl())) {
                        Tracker tracker1 = AppApplication.getTracker();


                        if (tracker1 != null) {
                            TrackHelper.track().event("BasicInfo", "ViewMap").name("android/OrderDetails").with(tracker1);
                            tracker1.dispatch();
                        }

                        String url = orderDetail.getMtaMapUrl();
                        // Adds the city id with "&" when the URL already has a query and with "?"
                        // otherwise. For example, "m?x=1" becomes "m?x=1&cityid=7" and "m" becomes
                        // "m?cityid=7".
                        if (!TextUtils.isEmpty(url)&&url.contains("?")) {
                            url += "&cityid=" + AppApplication.get().getCityId();
                        } else {
                            if (!TextUtils.isEmpty(url)) {
                                url += "?cityid=" + AppApplication.get().getCityId();
                            }
                        }
                        BrowserActivity.startWithTitle(OrderDetailActivity.this, url, "回收机分布");
                    }
                }


                break;
            case R.id.tv_info_value1:
                // Asks for CALL_PHONE only if it is not yet granted. The result reaches these
                // callbacks through onRequestPermissionsResult, and on grant the contact dialog
                // opens with the shop's mobile number; a missing shop is caught silently.
                PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(OrderDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, new PermissionsResultAction() {
                    @Override
                    public void onGranted() {
                        try {
                            new ContactServiceDialog(OrderDetailActivity.this, R.style.Dialog,
                                    orderDetail.getShop().getMobile()).show();
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onDenied(String permission) {
                        Toast toast = Toast.makeText(OrderDetailActivity.this, "Sorry, we need the Phone Permission to do that", Toast.LENGTH_SHORT);
                        if (!(toast instanceof Toast)) {
                            toast.show();
                        } else {
                            VdsAgent.showToast(toast);
                        }
                    }
                });

                break;
            case R.id.tv_look_map:

                // Converts the shop id to a string for the map list screen. This branch does not
                // check for a missing shop, although renderOrderDetail hides the button for pickup
                // types 1, 2 and 4.
                ShopListMapActivity.start(OrderDetailActivity.this, orderDetail.getShop().getId() + "");
                break;

            // Loads the inquiry property names into the adapter and shows the inquiry dialog only
            // when the list is non-empty. A null order or list is caught and ignored, so the tap
            // does nothing.
            case R.id.tv_product_info:
                try {

                    if (!orderDetail.getInquiryPropertyValueNames().isEmpty()) {
                        inquiryAdapter.setNewData(orderDetail.getInquiryPropertyValueNames());
                        inquiryDialog.show();
                    }
                } catch (Exception e) {

                }
                break;
            case R.id.tv_inquiry_info:
                try {

                    if (!orderDetail.getInquiryPropertyValueNames().isEmpty()) {
                        inquiryAdapter.setNewData(orderDetail.getInquiryPropertyValueNames());
                        inquiryDialog.show();
                    }
                } catch (Exception e) {

                }
                break;
            // Toggles between at most 8 lines and exactly 2 lines and swaps the label and arrow.
            // The image click below shares the same flag, so either control can collapse what the
            // other expanded.
            case R.id.tv_product_info_all:
                if (!productInfoExpanded) {
                    productInfoAllTV.setText("收起");
                    productInfoImgIV.setImageResource(R.mipmap.activity_order_up_icon);

                    productInfoTV.setMaxLines(8);
                    productInfoExpanded = true;
                } else {
                    productInfoAllTV.setText("查看详情");
                    productInfoImgIV.setImageResource(R.mipmap.activity_myorder_down);
                    productInfoTV.setLines(2);
                    productInfoExpanded = false;
                }
                break;
            case R.id.iv_product_info_img:
                if (!productInfoExpanded) {
                    productInfoAllTV.setText("收起");
                    productInfoImgIV.setImageResource(R.mipmap.activity_order_up_icon);
                    productInfoTV.setMaxLines(8);
                    productInfoExpanded = true;
                } else {
                    productInfoAllTV.setText("查看详情");
                    productInfoImgIV.setImageResource(R.mipmap.activity_myorder_down);
                    productInfoTV.setLines(2);
                    productInfoExpanded = false;
                }
                break;
            // Copies the current orderNo as plain text; if the clipboard service is unavailable,
            // nothing is copied and no toast appears.
            case R.id.tv_copy:
                ClipboardManager cbm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData cd = ClipData.newPlainText("text", orderNo);
                if (cbm != null) {
                    cbm.setPrimaryClip(cd);
                    ToastUtils.showToast(OrderDetailActivity.this, "复制成功");
                }

                break;
            // For status 64 the cancel-express dialog opens first, and the cancel screen is only
            // reached through its dismiss listener after a choice. Any other status goes straight
            // to the cancel screen.
            case R.id.tv_cacel_order:
                MobclickAgent.onEvent(this, "orderDetail_cancle_order");
                if (orderDetail.getStatus() == 64) {
                    cancelExpressDialog.show();
                } else {
                    cancelOrder(orderNo);
                }

                break;
            case R.id.btn_look_express:
                MobclickAgent.onEvent(this, "orderDetail_check_logistics");
                try {
                    // With an express trace, the trace list is shown. Otherwise a message dialog
                    // names the tracking number and carrier: one wording for statuses 128, 256,
                    // 4096 and 32768, another for all other statuses. Missing express info is
                    // swallowed.
                    if (orderDetail.isHasExpressTrace()) {
                        OrderStateProcessActivity.start(OrderDetailActivity.this, orderDetail.getOrderTraces());
                    } else {
                        if (orderDetail.getStatus() == 128 || orderDetail.getStatus() == 256 || orderDetail.getStatus() == 4096 || orderDetail.getStatus() == 32768) {
                            DialogUtils.createMessageDialog(OrderDetailActivity.this,
                                    "<span>您的包裹（" + orderDetail.getExpressInfo().getExpressNo() + "）由"
                                            + orderDetail.getExpressInfo().getCompanyName() + "已签收。</span>", "我知道了")
                                    .show();

                        } else {
                            DialogUtils.createMessageDialog(OrderDetailActivity.this,
                                    "<span>您的包裹（" + orderDetail.getExpressInfo().getExpressNo() + "）由"
                                            + orderDetail.getExpressInfo().getCompanyName() + "进行配送，您可以在" + orderDetail.getExpressInfo().getCompanyName() + "官网查询配送进度，我们将在收到包裹的当天完成签收。</span>", "我知道了")
                                    .show();
                        }
                    }
                } catch (Exception e) {
                }
                break;

            case R.id.btn_inspection:
                Tracker tracker1 = AppApplication.getTracker();
                if (tracker1 != null) {
                    TrackHelper.track().event("OrderDetail", "Click").name("CheckReport").with(tracker1);
                }
                MobclickAgent.onEvent(this, "orderDetail_check_report");
                // Opens the inspection report with the product name from the loaded order, not
                // from the productName extra.
                InspectionReportNewActivity.IntentTo(this, orderNo, orderDetail.getProductName());
                break;
            case R.id.btn_need_tuihuo:
                showReturnGoodsDialog();
                break;

            case R.id.btn_tuihuo_detail:
                // false opens the return screen in detail mode; the return-request path in
                // showReturnGoodsDialog passes true.
                ReturnOrderActivity.start(this, false, orderNo);
                break;
            // The confirm dialog's content view is reused, so the final amount is written into it
            // as HTML before every show; the dialog's buttons are handled by onConfirmDealClick.
            case R.id.btn_sure_deal:
                MobclickAgent.onEvent(this, "orderDetail_confirm_deal");

                ((TextView) checkReportDialog.findViewById(R.id.tv_content))
                        .setText(Html.fromHtml("<span>最终金额 "
                                + "<font color=\"#fc6232\">" + "￥" + orderDetail.getAmount() + "</font></span>"));
                checkReportDialog.show();
                break;
            case R.id.tv_reminder:
                // The button's own text is the state. renderOrderDetail sets "已催单" for operation
                // 512, and onReminderResult sets it after codes 1035 or 1036. In that state only a
                // local toast shows, picked by status 128 or by 4096/256; other statuses show
                // nothing.
                if (tvReminder.getText().equals("已催单")) {
                    MobclickAgent.onEvent(this, "orderDetail_order_did_prompt");
                    if (orderDetail.getStatus() == 128) {
                        ToastUtils.showToast(this, "已收到催单提醒\n正火速验货中");
                    } else if (orderDetail.getStatus() == 4096 || orderDetail.getStatus() == 256) {
                        ToastUtils.showToast(this, "已收到催单提醒\n待物流发货");
                    }
                } else {
                    MobclickAgent.onEvent(this, "orderDetail_order_prompt");

                    // Otherwise a prompt request is sent behind a loading dialog, and the response
                    // code decides the follow-up in onReminderResult.
                    showLoadingDialog();
                    orderService.orderPrompt(orderNo)
                            .compose(RxUtil.applySchedulers(this))
                            .subscribe(this::onReminderResult, this::onReminderError);
                }

                break;
            case R.id.tv_order_fahuo:
                MobclickAgent.onEvent(this, "orderDetail_shipments");
                ExpressDeliveryActivity.start(OrderDetailActivity.this, orderNo, productName);
                break;
            case R.id.tv_modify_ondoor_info:
                AppointSfExpressActivity.start(this, orderNo, productName, false);
                break;
            case R.id.tv_auth_now:
                // Only shows a toast; no request or navigation happens for this button.
                ToastUtil.show("立即授信");
                break;

            case R.id.btn_account:
                accountDialog.show();
                break;
            case R.id.tv_order_comment:
                MobclickAgent.onEvent(this, "orderDetail_comment");

                // Writing a comment and viewing one open different screens; viewing passes the
                // order number under "user_order_no" together with a type value of 2.
                startActivity(new Intent(this, OrderCommentActivity.class).putExtra("orderNo", orderNo));
                break;

            case R.id.tv_order_lookcomment:
                MobclickAgent.onEvent(this, "orderDetail_check_comment");

                startActivity(new Intent(this, OrderCommentShowActivity.class).putExtra("user_order_no", orderNo).putExtra("look_comment_type", 2));
                break;

        }

    }

    /**
     * The response message holds the expected time, which goes into the dialog in orange. Codes
     * 1035 and 1036 also switch the button to the done state. 1037 and 1038 show the same two
     * texts but leave the button unchanged. Any other code just toasts the message.
     */
    void onReminderResult(BaseResponseEntity responseEntity) throws Exception {
        if ("1035".equals(responseEntity.getCode())) {
            DialogUtils.createMessageDialog(OrderDetailActivity.this,
                    "<span>" + "您的催单请求已火速发送给质检小哥，预计在" + "<font color=\"#fc6232\">"
                            + responseEntity.getMessage() + "</font>前验货完成，感谢您的理解与支持。</span>", "我知道了")
                    .show();
            tvReminder.setText("已催单");
            tvReminder.setTextColor(Color.parseColor("#48333333"));
        } else if ("1036".equals(responseEntity.getCode())) {
            DialogUtils.createMessageDialog(OrderDetailActivity.this,
                    "<span>" + "您的宝贝正在等待退货，会搭乘物流专车给您发货。预计在" + "<font color=\"#fc6232\">"
                            + responseEntity.getMessage() + "</font>前完成退货，感谢您的理解与支持。</span>", "我知道了")
                    .show();
            tvReminder.setText("已催单");
            tvReminder.setTextColor(Color.parseColor("#48333333"));
        } else if ("1037".equals(responseEntity.getCode())) {
            DialogUtils.createMessageDialog(OrderDetailActivity.this,
                    "<span>" + "您的催单请求已火速发送给质检小哥，预计在" + "<font color=\"#fc6232\">"
                            + responseEntity.getMessage() + "</font>前验货完成，感谢您的理解与支持。</span>", "确定")
                    .show();
        } else if ("1038".equals(responseEntity.getCode())) {
            DialogUtils.createMessageDialog(OrderDetailActivity.this,
                    "<span>" + "您的宝贝正在等待退货，会搭乘物流专车给您发货。预计在" + "<font color=\"#fc6232\">"
                            + responseEntity.getMessage() + "</font>前完成退货，感谢您的理解与支持。</span>", "确定")
                    .show();
        } else {
            ToastUtils.showToast(OrderDetailActivity.this, responseEntity.getMessage());
        }
    }

    void onReminderError(Throwable error) throws Exception {
        ToastUtils.showToast(OrderDetailActivity.this, error);
    }

    /**
     * The request code 3002 is what onActivityResult matches to handle the cancel screen's
     * outcome.
     */
    private void cancelOrder(String orderNo) {
        OrderCancelActivity.startForResult(this, orderNo, cancelReasons, 3002);
    }



    /**
     * Does nothing before the order is loaded. The dialog is built from the price trend and the
     * express-fee flag. Its tv_confirm button only closes it, while tv_cancel closes it and starts
     * the return request screen in request mode.
     */
    private void showReturnGoodsDialog() {

        if (orderDetail != null) {
            DialogPlus dialogPlus =
                    DialogUtils.createReturnGoodsDialog(OrderDetailActivity.this,
                            orderDetail.getPriceTrend(),
                            orderDetail.isExpressFeeFree(),
                            new OnClickListener() {
                                @Override
                                public void onClick(DialogPlus dialog, View view) {
                                    switch (view.getId()) {
                                        case R.id.tv_confirm:
                                            dialog.dismiss();
                                            break;
                                        case R.id.tv_cancel:
                                            dialog.dismiss();
                                            MobclickAgent.onEvent(OrderDetailActivity.this, "orderDetail_return_request");
                                            ReturnOrderActivity.start(OrderDetailActivity.this, true, orderNo);

                                            break;
                                        default:
                                            break;

                                    }
                                }
                            });
            // The dialog is built fresh on each call, and it is shown only if the builder returned
            // one that is not already showing.
            if (dialogPlus != null && !dialogPlus.isShowing()) {
                dialogPlus.show();
            }
        }

    }

    /**
     * Forwards results to PermissionsManager; without this, the grant and deny callbacks set up
     * for the phone-number click would never fire.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    /**
     * Rebuilds the whole screen from orderDetail and runs again on every reload. That is why many
     * views are reset to a default before branching, and why the dynamic rows are cleared before
     * they are added again. orderDetail must be non-null, and its available operations list must
     * be non-null too.
     */
    @SuppressLint("SetTextI18n")
    private void renderOrderDetail() {
        // Only this pickup/category pair changes the tips dialog body; for other orders the body
        // keeps whatever it last held.
        if (orderDetail.getPickUpType() == 5 && orderDetail.getProduct().getCategoryId() == 5) {
            tvContent.setText("1.请带上身份证，满18岁可交易\n2.请备份数据，并解除开机密码\n3.机器充满电，方便快速质检");
        }
        // Copies the product name and brand into the placeholder used by the password dialog, then
        // refreshes the adapter so the dialog shows them.
        products.get(0).setName(orderDetail.getProductName());
        products.get(0).setBrandId(orderDetail.getProduct().getBrandId());
        passWordAdapter.notifyDataSetChanged();

        // Restores the defaults that some pickup-type branches below hide or recolour, so a reload
        // with a different pickup type does not keep the earlier state.
        tvLookMap.setVisibility(View.VISIBLE);
        llInfoLevel3.setVisibility(View.VISIBLE);
        tvInfoValue1.setTextColor(Color.parseColor("#333333"));
        // Pickup type 2 shows the metro line and station as the address and hides the third info
        // row and the map link; the top tip appears only for status 8.
        if (orderDetail.getPickUpType() == 2) {


            llInfoLevel3.setVisibility(View.GONE);
            tvLookMap.setVisibility(View.GONE);
            tvInfoName1.setText("交易地址：");
            tvInfoName2.setText("交易时间：");

            if (orderDetail.getStatus() == 8) {
                tvTopTips.setVisibility(View.VISIBLE);
                tvTopTips.setText("请耐心等待工作人员上门质检（9：00-18：30）");
            } else {
                tvTopTips.setVisibility(View.GONE);
            }
            orderTypeTV.setText("交易信息");
            tvInfoValue1.setText(orderDetail.getMetroLineName() + " " + orderDetail.getMetroSiteName());
            tvInfoValue2.setText(TimeUtils.formatDateTime(orderDetail.getPickupDate()));

        } else if (orderDetail.getPickUpType() == 4) {
            // Pickup type 4 fills all three rows with receiver name, phone and address,
            // concatenated with "" so each value is turned into a string for setText.
            tvLookMap.setVisibility(View.GONE);
            tvInfoName1.setText("联系姓名：");
            tvInfoName2.setText("联系电话：");
            tvInfoName3.setText("邮寄地址：");

            tvInfoValue1.setText(orderDetail.getReceiverName() + "");
            tvInfoValue2.setText(orderDetail.getReceiverPhone() + "");
            tvInfoValue3.setText(orderDetail.getReceiverAddress() + "");

            // The tip depends on status: 32 gets one text; 131072 and 8192 get the prepay note
            // only when a prepay amount exists; any other status hides it.
            if (orderDetail.getStatus() == 32) {
                tvTopTips.setVisibility(View.VISIBLE);
                tvTopTips.setText("建议先解除开机密码/云账号,否则将影响最终价格");
            } else if (orderDetail.getStatus() == 131072 || orderDetail.getStatus() == 8192) {
                if (orderDetail.getPrepayAmount() > 0) {
                    tvTopTips.setVisibility(View.VISIBLE);
                    tvTopTips.setText("预付金额将从您的支付宝账户中扣回");
                } else {
                    tvTopTips.setVisibility(View.GONE);
                }
            } else {
                tvTopTips.setVisibility(View.GONE);
            }

            orderTypeIconIV.setImageResource(R.mipmap.activity_myorder_loca_active);

            orderTypeTV.setText("邮寄信息（请选择快递到付）");
        } else if (orderDetail.getPickUpType() == 1) {
            // Pickup type 1 uses the door address and pickup date, with the same status-8 tip as
            // type 2.
            llInfoLevel3.setVisibility(View.GONE);
            tvLookMap.setVisibility(View.GONE);
            tvInfoName1.setText("交易地址：");
            tvInfoName2.setText("交易时间：");
            if (orderDetail.getStatus() == 8) {
                tvTopTips.setVisibility(View.VISIBLE);
                tvTopTips.setText("请耐心等待工作人员上门质检（9：00-18：30）");
            } else {
                tvTopTips.setVisibility(View.GONE);
            }

            orderTypeIconIV.setImageResource(R.mipmap.activity_myorder_loca_active);
            orderTypeTV.setText("交易信息");

            tvInfoValue1.setText(orderDetail.getOndoorAddress() + "");
            tvInfoValue2.setText(TimeUtils.formatDateTime(orderDetail.getPickupDate()));

        } else if (orderDetail.getPickUpType() == 5) {
            // Pickup type 5 shows shop phone and shop name plus address. The phone text is tinted
            // blue, since tapping tv_info_value1 leads to the call dialog. The tip appears only
            // for status 2.
            llInfoLevel3.setVisibility(View.GONE);
            tvInfoName1.setText("联系电话：");
            tvInfoName2.setText("门店地址：");
            // The reservation time row is only ever made visible here and never hidden. The shop
            // lines below are skipped when there is no shop.
            if (orderDetail.getShop() != null) {
                if (!TextUtils.isEmpty(orderDetail.getShop().getShopReservationTime())) {
                    llInfoTime.setVisibility(View.VISIBLE);

                    tvInfoTime.setText(orderDetail.getShop().getShopReservationTime());
                }
            }

            orderTypeTV.setText("门店信息");
            tvInfoValue1.setTextColor(Color.parseColor("#4A90E2"));
            if (orderDetail.getShop() != null) {
                tvInfoValue1.setText(orderDetail.getShop().getMobile());
                tvInfoValue2.setText(orderDetail.getShop().getName() + "\n" + orderDetail.getShop().getAddress());
            }
            if (orderDetail.getStatus() == 2) {
                tvTopTips.setVisibility(View.VISIBLE);
                tvTopTips.setText("带上身份证，并备份和删除设备中重要文档");
            } else {
                tvTopTips.setVisibility(View.GONE);
            }


        } else if (orderDetail.getPickUpType() == 6) {
            // Pickup type 6 swaps the usual info block for the machine block. A QR bitmap 136 dp
            // wide is made from the QR URL; if creation returns null, the image view keeps its
            // previous content.
            llNotMTA.setVisibility(View.GONE);
            llMTA.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(orderDetail.getMtaQrCodeUrl())) {
                llMTAQR.setVisibility(View.VISIBLE);
                Bitmap qcBitmap;
                qcBitmap = BaseUtil.createQrCodeBitmap(orderDetail.getMtaQrCodeUrl(), Util.dp2px(this, 136));
                if (qcBitmap != null) {
                    qrCode.setImageBitmap(qcBitmap);
                }
            } else {
                llMTAQR.setVisibility(View.GONE);
            }
            if (orderDetail.getStatus() == 32) {
                tvTopTips.setVisibility(View.VISIBLE);
                tvTopTips.setText("建议先解除开机密码/云账号,否则将影响最终价格");
            } else if (orderDetail.getStatus() == 131072 || orderDetail.getStatus() == 8192) {
                if (orderDetail.getPrepayAmount() > 0) {
                    tvTopTips.setVisibility(View.VISIBLE);
                    tvTopTips.setText("预付金额将从您的支付宝账户中扣回");
                } else {
                    tvTopTips.setVisibility(View.GONE);
                }
            } else {
                tvTopTips.setVisibility(View.GONE);
            }

            // The explanation block shows only for orders that are not credit recycling.
            if (!orderDetail.isCreditRecycle()) {
                llExplainMTA.setVisibility(View.VISIBLE);
            } else {
                llExplainMTA.setVisibility(View.GONE);
            }
        }
        // A non-empty exception description shows the exception banner; otherwise the banner is
        // hidden so a reload clears an earlier one.
        if (orderDetail.getOrderException() != null && !TextUtils.isEmpty(orderDetail.getOrderException().getDescription())) {
            showExceptionTips();
        } else {
            tvExceptionTips.setVisibility(View.GONE);
        }

        // Runs after the pickup-type branches, so a server-supplied tip overrides any tip chosen
        // above.
        if (!TextUtils.isEmpty(orderDetail.getOrderTips())) {
            tvTopTips.setVisibility(View.VISIBLE);
            tvTopTips.setText(orderDetail.getOrderTips());
        }


        // Hides the buttons listed here before re-showing them from the operation codes, so
        // buttons from a previous render do not linger after a reload.
        inspectionBtn.setVisibility(View.GONE);
        btnTuihuo.setVisibility(View.GONE);
        btnSureDeal.setVisibility(View.GONE);
        tvReminder.setVisibility(View.GONE);
        tvCancelOrder.setVisibility(View.GONE);
        tvOrderComment.setVisibility(View.GONE);

        tvLookComment.setVisibility(View.GONE);
        orderFahuoTV.setVisibility(View.GONE);

        btnTuihuoDetail.setVisibility(View.GONE);

        // Each operation code in the list turns on one control: 1 cancel, 4 ship, 8 report, 16
        // return, 32 confirm deal, 256 logistics, 4096 edit pickup, 2048 authorise. 128 and 512
        // both show the reminder; 512 is checked later, so it wins with the done text.
        if (orderDetail.getAvailableOperations().contains(1)) {
            tvCancelOrder.setVisibility(View.VISIBLE);
        }
        if (orderDetail.getAvailableOperations().contains(4)) {
            orderFahuoTV.setVisibility(View.VISIBLE);
        }
        if (orderDetail.getAvailableOperations().contains(8)) {
            inspectionBtn.setVisibility(View.VISIBLE);
        }
        if (orderDetail.getAvailableOperations().contains(16)) {
            btnTuihuo.setVisibility(View.VISIBLE);
        }
        if (orderDetail.getAvailableOperations().contains(32)) {
            btnSureDeal.setVisibility(View.VISIBLE);
        }
        if (orderDetail.getAvailableOperations().contains(64)) {

        }
        if (orderDetail.getAvailableOperations().contains(256)) {
            btnLookExpress.setVisibility(View.VISIBLE);
        }
        if (orderDetail.getAvailableOperations().contains(128)) {
            tvReminder.setVisibility(View.VISIBLE);
            tvReminder.setText("我要催单");
            tvReminder.setTextColor(Color.parseColor("#333333"));
        }

        if (orderDetail.getAvailableOperations().contains(512)) {
            tvReminder.setVisibility(View.VISIBLE);
            tvReminder.setText("已催单");
            tvReminder.setTextColor(Color.parseColor("#48333333"));
        }
        if (orderDetail.getAvailableOperations().contains(4096)) {
            tvModifyOndoorInfo.setVisibility(View.VISIBLE);
        }
        if (orderDetail.getAvailableOperations().contains(2048)) {
            tvAuthNow.setVisibility(View.VISIBLE);
        }

        // Viewing an existing comment and writing a new one are driven by separate flags, so both
        // buttons can be visible at once.
        if (orderDetail.isHasComment()) {
            tvLookComment.setVisibility(View.VISIBLE);
        }

        if (orderDetail.isCanComment()) {
            tvOrderComment.setVisibility(View.VISIBLE);
        }

        // getChildCount counts child views whatever their visibility, so this depends on how many
        // children the bottom bar holds, not on how many are visible.
        if (llBottomContet.getChildCount() == 0) {
            llBottomContet.setVisibility(View.GONE);
        } else {
            llBottomContet.setVisibility(View.VISIBLE);
        }
        // The first trace is taken as the current state. Its description line is hidden when
        // empty, and its timestamp is turned into a string for the formatter.
        if (orderDetail.getOrderTraces() != null && orderDetail.getOrderTraces().size() > 0) {
            orderStateTV.setText(orderDetail.getOrderTraces().get(0).getOperation());
            if (!TextUtils.isEmpty(orderDetail.getOrderTraces().get(0).getDescription())) {
                orderState2TV.setVisibility(View.VISIBLE);
                orderState2TV.setText(orderDetail.getOrderTraces().get(0).getDescription());
            } else {
                orderState2TV.setVisibility(View.GONE);
            }
            orderTimeTV.setText(TimeUtils.timestampTodate_WithSecond(orderDetail.getOrderTraces().get(0).getOperateDate() + ""));
        }

        // Loads the product image from its URL through the app's Glide wrapper.
        GlideLoadImageManager.getInstance().loadImageFromUrl(productImgIV, orderDetail.getProductImgUrl());
        productNameTV.setText(orderDetail.getProductName());

        productPriceTV.setText("￥" + orderDetail.getAmount());
        StringBuffer information = new StringBuffer();
        for (int i = 0; i < orderDetail.getPriceValues().size(); i++) {
            information.append(orderDetail.getPriceValues().get(i) + "、");
        }
        // Each price value is appended with a trailing "、" separator, and this strips the last
        // one. With values A and B the buffer is "A、B、" (length 4), and it is cut to "A、B". If the
        // price value list is empty the text is left empty.
        productInfoTV.setText(information.length() > 0 ? information.toString().substring(0, information.length() - 1) : "");

        // Clears the earlier rows so repeated renders do not stack duplicate amount lines.
        llAmountParts.removeAllViews();
        for (OrderDetailEntity.DataBean.AmountPartsBean bean : orderDetail.getAmountParts()) {

            View view = LayoutInflater.from(getApplication()).inflate(R.layout.item_payamount_part, null);


            // Positive parts show "+¥", except the part whose display name is "物品金额", which shows
            // "¥" with no sign. Zero or negative parts show "-¥" and the absolute value, so -20
            // becomes "-¥ 20" and 0 becomes "-¥ 0".
            if (bean.getAmount() > 0) {

                ((TextView) view.findViewById(R.id.tv_part_name)).setText(bean.getDisplayName());

                if ("物品金额".equals(bean.getDisplayName())) {
                    ((TextView) view.findViewById(R.id.tv_part_price)).setText("¥ " + bean.getAmount());
                } else {
                    ((TextView) view.findViewById(R.id.tv_part_price)).setText("+¥ " + bean.getAmount());
                }
                llAmountParts.addView(view);
            } else {
                ((TextView) view.findViewById(R.id.tv_part_name)).setText(bean.getDisplayName());
                ((TextView) view.findViewById(R.id.tv_part_price)).setText("-¥ " + (Math.abs(bean.getAmount())));
                llAmountParts.addView(view);
            }

        }
        // Status 65536 labels the total as the final amount; every other status labels it as an
        // estimate.
        if (orderDetail.getStatus() == 65536) {
            tvAmountText.setText("你最终可获得");
        } else {
            tvAmountText.setText("预估回收价");
        }
        tvAmountPrice.setText("¥ " + orderDetail.getAmount());
        // The hint only appears with a prepay amount, and the remainder is the total minus the
        // prepay. Total 500 with prepay 200 gives a remainder of 300. Total 100 with prepay 300
        // gives -200, shown as a deduction of 200.
        if (orderDetail.getPrepayAmount() > 0) {
            tvPrepayAmountTip.setVisibility(View.VISIBLE);
            int amount = orderDetail.getAmount() - orderDetail.getPrepayAmount();
            if (amount >= 0) {
                tvPrepayAmountTip.setText("(含预付款: ¥ " + orderDetail.getPrepayAmount() + "    余款: ¥ " + amount + ")");
            } else if (amount < 0) {
                tvPrepayAmountTip.setText("(含预付款: ¥ " + orderDetail.getPrepayAmount() + "    扣除预支金额: ¥ " + Math.abs(amount) + ")");
            }
        }
        // The coupon tip shows only when an unused coupon code is present; the text comes from a
        // separate tip field.
        if (!TextUtils.isEmpty(orderDetail.getUnusedCouponCode())) {
            tvUnuseCoupon.setVisibility(View.VISIBLE);
            tvUnuseCoupon.setText(orderDetail.getUnsedCouponTip());
        } else {
            tvUnuseCoupon.setVisibility(View.GONE);
        }

        orderNoTV.setText(orderNo);
        createOrderTV.setText(TimeUtils.timestampTodate_WithSecond(orderDetail.getCreateDate() + ""));
        // Payment types 1, 6, 15 and 14 get local texts, and anything else uses the server's own
        // label. Type 6 appends the last four characters of the bank account, so an account ending
        // "…001234" shows "1234".
        switch (orderDetail.getPaymentType()) {
            case 1:
                tvPaymentType.setText("现金收款");
                break;
            case 6:
                tvPaymentType.setText("网银收款 " + orderDetail.getBankName() + "(尾号" + orderDetail.getBankAccount().substring(orderDetail.getBankAccount().length() - 4) + ")");
                break;
            case 15:
                tvPaymentType.setText("钱包收款");
                break;
            case 14:
                tvPaymentType.setText("微信收款(昵称: " + orderDetail.getWechatNickName() + ")");
                break;
            default:
                tvPaymentType.setText(orderDetail.getPaymentTypeStr());
                break;
        }
        // Before status 65536, source type 0 shows the share banner. At 65536, a positive amount
        // from source type 0 or 42 shows the cash-back text linking to transactions. Source 42
        // without an amount can still show the invite text when its flag is on. Every other case
        // hides the banner.
        if (orderDetail.isZhuLiPartIn()) {
            if (orderDetail.getStatus() < 65536) {
                if (orderDetail.getSourceType() == 0) {
                    llZhuliShowMsg.setVisibility(View.VISIBLE);
                    zhuliShowMsg.setText("请尽快成交获得额外助力金");
                    // The listeners are replaced on each render and read orderDetail when clicked,
                    // so they always use the latest loaded order's share URL.
                    llZhuliShowMsg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            Tracker tracker = AppApplication.getTracker();
                            if (tracker != null) {
                                TrackHelper.track().event("android/orderInfoPage", "click").name("shareRaisePriceBannerClick").with(tracker);
                            }
                            BrowserActivity.startWithTitle(OrderDetailActivity.this, orderDetail.getZhuLiShareUrl(), "分享加价");
                        }
                    });

                } else {
                    llZhuliShowMsg.setVisibility(View.GONE);
                }
            } else if (orderDetail.getStatus() == 65536) {
                llZhuliShowMsg.setVisibility(View.VISIBLE);
                if (orderDetail.getSourceType() == 0) {
                    if (orderDetail.getZhuLiAmount() > 0) {
                        zhuliShowMsg.setText(Html.fromHtml("返现<font color='#FFEE7C'><big>" + orderDetail.getZhuLiAmount() + "</big>元</font>已存入您的账户"));
                        llZhuliShowMsg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                OrderDetailActivity.this.startActivity(new Intent(OrderDetailActivity.this, TransactionDetailActivity.class));
                            }
                        });
                    } else {
                        llZhuliShowMsg.setVisibility(View.GONE);
                    }
                } else if (orderDetail.getSourceType() == 42) {
                    if (orderDetail.getZhuLiAmount() > 0) {
                        zhuliShowMsg.setText(Html.fromHtml("返现<font color='#FFEE7C'><big>" + orderDetail.getZhuLiAmount() + "</big>元</font>已存入您的账户"));
                        llZhuliShowMsg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                OrderDetailActivity.this.startActivity(new Intent(OrderDetailActivity.this, TransactionDetailActivity.class));
                            }
                        });
                    } else if (orderDetail.isFriendAssistanceShopIsOn()) {
                        zhuliShowMsg.setText("邀请好友来加价，最高多拿800元");
                        llZhuliShowMsg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                BrowserActivity.startWithTitle(OrderDetailActivity.this, orderDetail.getZhuLiShareUrl(), "分享加价");
                            }
                        });
                    } else {
                        llZhuliShowMsg.setVisibility(View.GONE);
                    }
                } else {
                    llZhuliShowMsg.setVisibility(View.GONE);
                }
            } else {
                llZhuliShowMsg.setVisibility(View.GONE);
            }
        } else {
            llZhuliShowMsg.setVisibility(View.GONE);
        }


        // Sorts the flow items in place inside orderDetail by ascending order value. The
        // comparator returns 1 or -1 and never 0.
        if (!Util.isListEmpty(orderDetail.getOrderFlowList())) {
            Collections.sort(orderDetail.getOrderFlowList(), new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    return compareModels((OrderDetailEntity.DataBean.OrderFlowItemConfigModel) o1, (OrderDetailEntity.DataBean.OrderFlowItemConfigModel) o2);
                }

                public int compareModels(OrderDetailEntity.DataBean.OrderFlowItemConfigModel model1, OrderDetailEntity.DataBean.OrderFlowItemConfigModel model2) {
                    return model1.getOrder() > model2.getOrder() ? 1 : -1;
                }
            });

            // Both containers are cleared, but only llContainerStatus receives the new timeline
            // items; each item carries its own text view.
            llContainerStatusText.removeAllViews();
            llContainerStatus.removeAllViews();
            for (int i = 0; i < orderDetail.getOrderFlowList().size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.time_line_item, null);
                View view1 = view.findViewById(R.id.view_line1);
                View view2 = view.findViewById(R.id.view_line2);
                TextView tv = view.findViewById(R.id.tv_content);
                // The first item hides its left connector and the last hides its right one.
                // Because of the else-if, a single-item list hides only the left connector.
                if (i == 0) {
                    view1.setVisibility(View.INVISIBLE);
                } else if (i == orderDetail.getOrderFlowList().size() - 1) {
                    view2.setVisibility(View.INVISIBLE);
                }
                // Status 131072 greys every item and connector, regardless of each step's done
                // flag.
                if (orderDetail.getStatus() == 131072) {
                    Drawable drawable = getResources().getDrawable(R.drawable.circle_back_cc);
                    drawable.setBounds(0, 0, Util.dip2px(this, 12), Util.dip2px(this, 12));
                    tv.setCompoundDrawables(null, drawable, null, null);
                    tv.setTextColor(Color.parseColor("#999999"));
                    view1.setBackgroundColor(Color.parseColor("#cccccc"));
                    view2.setBackgroundColor(Color.parseColor("#cccccc"));

                } else {
                    // A step that is not done becomes the current step, with a circle icon, green
                    // left line and grey right line, when it is first or follows a done step.
                    // Otherwise it is greyed. Flags done, done, not, not make index 2 current and
                    // index 3 grey.
                    if (!orderDetail.getOrderFlowList().get(i).isHasDone()) {
                        if (i == 0) {
                            Drawable drawable = getResources().getDrawable(R.mipmap.detail_icon_circle);
                            drawable.setBounds(0, 0, Util.dip2px(this, 12), Util.dip2px(this, 12));
                            tv.setCompoundDrawables(null, drawable, null, null);
                            view1.setBackgroundColor(Color.parseColor("#28CF95"));
                            view2.setBackgroundColor(Color.parseColor("#cccccc"));
                        } else {
                            if ((i - 1) >= 0 && orderDetail.getOrderFlowList().get(i - 1).isHasDone()) {
                                Drawable drawable = getResources().getDrawable(R.mipmap.detail_icon_circle);
                                drawable.setBounds(0, 0, Util.dip2px(this, 12), Util.dip2px(this, 12));
                                tv.setCompoundDrawables(null, drawable, null, null);
                                view1.setBackgroundColor(Color.parseColor("#28CF95"));
                                view2.setBackgroundColor(Color.parseColor("#cccccc"));
                            } else {
                                Drawable drawable = getResources().getDrawable(R.drawable.circle_back_cc);
                                drawable.setBounds(0, 0, Util.dip2px(this, 12), Util.dip2px(this, 12));
                                tv.setCompoundDrawables(null, drawable, null, null);
                                tv.setTextColor(Color.parseColor("#999999"));
                                view1.setBackgroundColor(Color.parseColor("#cccccc"));
                                view2.setBackgroundColor(Color.parseColor("#cccccc"));
                            }
                        }
                    } else {
                        // Done steps only get the done icon; their text colour and connectors keep
                        // the layout's defaults.
                        Drawable drawable = getResources().getDrawable(R.mipmap.detail_icon_done);
                        drawable.setBounds(0, 0, Util.dip2px(this, 12), Util.dip2px(this, 12));
                        tv.setCompoundDrawables(null, drawable, null, null);
                    }
                }
                tv.setText(orderDetail.getOrderFlowList().get(i).getOperation());
                // Weight 1 on every item gives all steps an equal share of the row's width.
                LinearLayout.LayoutParams layoutPrams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutPrams.weight = 1;
                llContainerStatus.addView(view, layoutPrams);
            }
        }
    }

    /**
     * If the description contains "在线客服" after its first character, the text before it is shown in
     * orange and the phrase in blue. When the phrase is at index 0 or absent, the plain text is
     * shown. Either way, tapping the banner opens customer service.
     */
    private void showExceptionTips(){
        tvExceptionTips.setVisibility(View.VISIBLE);
        String text = orderDetail.getOrderException().getDescription();
        if (text.indexOf("在线客服") > 0) {
            text = text.substring(0, text.indexOf("在线客服"));
            tvExceptionTips.setText(Html.fromHtml("<font color=#E29100>" + text + "</font><font color=#4A90E2>在线客服</font>"));
        } else {
            tvExceptionTips.setText(text);
        }
        tvExceptionTips.setOnClickListener(this::openCustomerService);
    }

    /**
     * Opens the fixed customer-service page in the in-app browser; the clicked view is ignored.
     */
    void openCustomerService(View view){
        BrowserActivity.startWithTitle(this, "http://service.example/kefu", "客服");
    }

    /**
     * Picks the tips for the question-mark icon by pickup type. Types 1 and 2 share one title,
     * type 4 opens the express note dialog instead, type 5 uses the store title, and other types
     * do nothing. It reads orderDetail, so it assumes the order has loaded.
     */
    @OnClick({R.id.iv_question})
    public void onClick() {
        Tracker tracker = AppApplication.getTracker();
        switch (orderDetail.getPickUpType()) {
            case 1:
            case 2:
                tvTitle.setText("当面回收前您需要");
                tipsDialog.show();
                break;
            case 4:
                if (tracker != null) {
                    TrackHelper.track().event("OrderDetail", "Click").name("ExpressNote").with(tracker);
                }
                new ExpressNoteDialog(this, R.style.Dialog).show();
                break;
            case 5:
                tvTitle.setText("至门店回收前您需要");
                tipsDialog.show();
                break;
            default:

                break;
        }
    }

    /**
     * Looks the overlay up by id on each call and does nothing if the layout lacks it.
     * bringToFront keeps it above the content when shown.
     */
    private void showLoadingLayout(boolean show){
        View loadingView = findViewById(R.id.loading_layout_id);
        if (loadingView != null) {
            if (show) {
                loadingView.setVisibility(View.VISIBLE);
                loadingView.bringToFront();
            } else {
                loadingView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same lookup and show/hide pattern as the loading overlay, for the no-network layout.
     */
    private void showNoNetworkLayout(boolean show) {
        View noNetworkLayout = findViewById(R.id.no_network_layout_id);
        if (noNetworkLayout != null) {
            if (show) {
                noNetworkLayout.setVisibility(View.VISIBLE);
                noNetworkLayout.bringToFront();
            } else {
                noNetworkLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Repeats the loadData request with its own callbacks, which behave the same way. It is also
     * reached from onEvent, after a deal is confirmed and after a successful cancel.
     */
    @OnClick(R.id.btn_reload_id)
    public void onReloadBtnClicked() {
        showLoadingLayout(true);
        orderService.getOrderDetail(orderNo)
                .compose(RxUtil.applySchedulers(this)).map(OrderDetailEntity::getData)
                .subscribe(this::onReloadOrderDetailSuccess, this::onReloadError);
    }

    /**
     * Like the first-load callback, this hides both overlays, replaces the stored order and
     * re-renders everything.
     */
    void onReloadOrderDetailSuccess(OrderDetailEntity.DataBean dataBean) throws Exception {
        showLoadingLayout(false);
        showNoNetworkLayout(false);
        orderDetail = dataBean;
        renderOrderDetail();
    }

    /**
     * Keeps the loading overlay and shows the no-network layout with the error toast, the same as
     * a failed first load.
     */
    void onReloadError(Throwable error) throws Exception {
        showNoNetworkLayout(true);
        ToastUtils.showToast(OrderDetailActivity.this, error);
    }

    /**
     * 启动小能聊窗
     */
    protected void launchXiaoNengChat() {
        // Builds the chat parameters with a start page title and image and no goods info, then
        // opens the chat window with the app's service setting id.
        ChatParamsBody chatParamsBody = new ChatParamsBody();

        chatParamsBody.startPageTitle = "联系客服";
        chatParamsBody.startPageUrl = "http://img.cdn.example/p/51/050010/h-050010-1.jpg";

        //打开聊窗可设置商品说明
        chatParamsBody.itemparams.appgoodsinfo_type = 0;
        chatParamsBody.itemparams.clicktoshow_type = 1;
        chatParamsBody.itemparams.itemparam = "";
        chatParamsBody.itemparams.clientgoodsinfo_type = 0;

        int ret = Ntalker.getInstance().startChat(this, AppApplication.get().getKefuSettingId(), "联系客服", null, null, chatParamsBody);
        // startChat returns 0 on success; only then is the tracking event sent. Other return
        // values are logged as error codes.
        if (ret == 0) {
            Tracker tracker  = AppApplication.getTracker();
            if (tracker != null) {
                TrackHelper.track().event("click", "onlineService").with(tracker);
            }
            Log.d("FFF", "打开聊窗成功");
        } else {
            Log.d("FFF", "打开聊窗失败，错误码:" + ret);
        }
    }


    /**
     * Builds the five dialogs once: tips, password entry, deal confirmation, inquiry details and
     * the express cancel choice. It must run after products holds its placeholder and before any
     * render or click uses these dialogs or their adapters.
     */
    private void initDialogs() {
        View view = LayoutInflater.from(OrderDetailActivity.this).inflate(R.layout.dialog_order_detail_tips, null);
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        tipsDialog = DialogPlus.newDialog(OrderDetailActivity.this)
                .setContentHolder(new ViewHolder(view))
                .setCancelable(true)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener((dialog, clickedView) -> {
                    switch (clickedView.getId()) {
                        case R.id.iv_close:
                            dialog.dismiss();
                            break;
                        default:
                            break;
                    }
                })
                .create();

        //查看密码弹出
        View passView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_express_recover__prompt, null);

        RecyclerView passRecyclerView = passView.findViewById(R.id.rv_pass);
        // One product gets an 81 dp tall list and more than one gets 162 dp. The list itself keeps
        // its layout height only when products is empty.
        if (!products.isEmpty()) {
            passWordAdapter = new ExpressPasWordAdapter(products);
            passRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            passRecyclerView.setAdapter(passWordAdapter);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) passRecyclerView.getLayoutParams();
            if (!products.isEmpty() && products.size() == 1) {
                layoutParams.height = Util.dp2px(this, 81);
            } else if (!products.isEmpty() && products.size() > 1) {
                layoutParams.height = Util.dp2px(this, 162);
            }
            passRecyclerView.setLayoutParams(layoutParams);
        }

        // Closing this dialog resets the window's soft input mode through adjustSoftInputMode.
        accountDialog = DialogPlus.newDialog(OrderDetailActivity.this)
                .setContentHolder(new ViewHolder(passView))
                .setExpanded(false)
                .setCancelable(true)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .addToRoot(true)
                .setOnClickListener(this::onPasswordDialogClick)
                .setOnDismissListener(this::adjustSoftInputMode)
                .create();

        View checkoutReportView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_sure_commit_checkout_report, null);
        // The bottom sheet for confirming the deal. Its amount text is filled at click time in
        // onClick, and its buttons go to onConfirmDealClick.
        checkReportDialog = DialogPlus.newDialog(OrderDetailActivity.this)
                .setContentHolder(new ViewHolder(checkoutReportView))
                .setCancelable(true)
                .addToRoot(true)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .setOnShowListener(dialog -> {
                })
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener(this::onConfirmDealClick)
                .setOnDismissListener(dialog -> {
                })
                .create();


        //询价详情弹出
        View inquiryView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_order_inquiry_info, null);
        inquiryRecyclerView = inquiryView.findViewById(R.id.rv_inquiry_info);
        // Starts with no data; the inquiry click handlers supply the list through setNewData just
        // before showing the dialog.
        inquiryAdapter = new InquiryInfoAdapter(null);
        inquiryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        inquiryRecyclerView.setAdapter(inquiryAdapter);
        // Nested scrolling is turned off so the list inside the bottom sheet scrolls as a plain
        // list.
        inquiryRecyclerView.setNestedScrollingEnabled(false);


        inquiryDialog = DialogPlus.newDialog(OrderDetailActivity.this)
                .setContentHolder(new ViewHolder(inquiryView))
                .setCancelable(true)
                .addToRoot(true)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .setOnShowListener(dialog -> {
                })
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener((dialog, clickedView) -> {
                    switch (clickedView.getId()) {
                        case R.id.iv_close:
                            dialog.dismiss();
                            break;
                        default:
                            break;
                    }
                })
                .setOnDismissListener(dialog -> {
                })
                .create();


        // 取消到付单dialog
        View expressChoiceView = LayoutInflater.from(OrderDetailActivity.this).inflate(R.layout.dialog_cancel_order_express, null);
        // The three listeners split the work: showing resets expressChoice to -1, a button click
        // records the choice and dismisses, and the dismiss listener acts on it. Closing by back
        // or outside tap leaves -1, so nothing follows.
        cancelExpressDialog = DialogPlus.newDialog(OrderDetailActivity.this)
                .setContentHolder(new ViewHolder(expressChoiceView))
                .setCancelable(true)
                .addToRoot(true)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .setOnShowListener(this::onExpressDialogDismissed)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener(this::onExpressChoiceClick)
                .setOnDismissListener(this::onExpressChoiceConfirm)
                .create();
    }

    /**
     * Save requires the adapter's checkEnable to pass. It then builds one "name:password" entry
     * per product with a non-empty password, hides the keyboard and sends the list. The dialog
     * stays open until the response code is "200".
     */
    void onPasswordDialogClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.save_btn:
                if (!passWordAdapter.checkEnable()) {
                    ToastUtils.showToast(OrderDetailActivity.this, "请填写账号和密码");
                    break;
                }
                List<String> remarkList = new ArrayList<>();
                passRemark = "";
                for (int i = 0; i < products.size(); i++) {
                    ProductEntity productEntity = products.get(i);
                    // Passwords are matched to products by index, so the adapter's array must line
                    // up with the products list.
                    if (!TextUtils.isEmpty(passWordAdapter.getPassList()[i])) {
                        productEntity.setPassWord(passWordAdapter.getPassList()[i]);
                        remarkList.add(productEntity.getName() + ":" + productEntity.getPassWord());

                    }
                }
                // The decor view can be null before the window is set up; the keyboard is only
                // hidden when it exists.
                View view1 = OrderDetailActivity.this.getWindow().peekDecorView();
                if (view1 != null) {
                    InputMethodManager imm = (InputMethodManager) OrderDetailActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view1.getWindowToken(), 0); //强制隐藏键盘
                }
                showLoadingDialog();
                orderService.addPasswordRemark(new PassWordRemark(orderNo, remarkList))
                        .compose(RxUtil.applySchedulers(this))
                        .subscribe(responseEntity -> onAddPasswordSuccess(dialog, responseEntity), this::onAddPasswordError);

                break;
            case R.id.cancel_tv:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Only code "200" counts as success and closes the dialog; otherwise the server message, or a
     * fixed text when it is null, is shown and the dialog stays open.
     */
    void onAddPasswordSuccess(DialogPlus dialog, BaseResponseEntity responseEntity) throws Exception {
        if ("200".equals(responseEntity.getCode())) {
            ToastUtils.showToast(OrderDetailActivity.this, "添加账号密码成功");
            dialog.dismiss();
        } else {
            ToastUtils.showToast(OrderDetailActivity.this, responseEntity.getMessage() == null ? "服务器异常" : responseEntity.getMessage());
        }
    }

    /**
     * Falls back to a fixed text when the throwable has no localized message.
     */
    void onAddPasswordError(Throwable error) throws Exception {
        ToastUtils.showToast(OrderDetailActivity.this, error.getLocalizedMessage() == null ? "服务器异常" : error.getLocalizedMessage());
    }

    /**
     * Runs when the password dialog is dismissed and sets pan mode with the keyboard hidden, so
     * the keyboard opened for that dialog does not stay up.
     */
    void adjustSoftInputMode(DialogPlus dialogPlus) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * text_ok sends the confirm request behind a loading dialog and leaves the sheet open until it
     * succeeds; text_cancel only closes it.
     */
    void onConfirmDealClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.text_ok:

                showLoadingDialog();
                orderService.confirmDeal(orderNo)
                        .compose(RxUtil.transformerBaseToBase(this))
                        .subscribe(responseEntity -> onConfirmDealSuccess(dialog, responseEntity), this::onConfirmDealError);
                break;
            case R.id.text_cancel:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Reloads this screen, tells other listeners to refresh their order lists, then closes the
     * sheet.
     */
    void onConfirmDealSuccess(DialogPlus dialog, BaseResponseEntity s) throws Exception {
        onReloadBtnClicked();
        EventBus.getDefault().post("updateOrderList");
        dialog.dismiss();
    }

    /**
     * Shows an error toast and leaves the confirmation sheet open, so the user can retry.
     */
    void onConfirmDealError(Throwable error) throws Exception {
        ToastUtils.showErrorToast(OrderDetailActivity.this, error.getLocalizedMessage() == null ? "服务器异常" : error.getLocalizedMessage());
    }

    /**
     * Registered as the show listener of the cancel-express dialog, so it runs on every show and
     * clears any choice left from an earlier one.
     */
    void onExpressDialogDismissed(DialogPlus dialog) {
        expressChoice = -1;
    }

    /**
     * tv_no_express records 1 and tv_has_express records 2; tv_cancel records -1. Each button then
     * dismisses, which hands control to onExpressChoiceConfirm.
     */
    void onExpressChoiceClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                expressChoice = -1;
                dialog.dismiss();
                break;
            case R.id.tv_has_express:
                expressChoice = 2;
                dialog.dismiss();
                break;
            case R.id.tv_no_express:
                expressChoice = 1;
                dialog.dismiss();
                break;
            default:
                break;

        }
    }

    /**
     * Both choices open the same cancel screen. The choice only matters later, when
     * onActivityResult shows a notice for choice 2 after a successful cancel.
     */
    void onExpressChoiceConfirm(DialogPlus dialog) {
        if (expressChoice != -1) {
            if (expressChoice == 1) {
                cancelOrder(orderNo);
            } else if (expressChoice == 2) {
                cancelOrder(orderNo);
            }
        }
    }

    /**
     * Request 1001 with RESULT_OK reloads through loadData. The cancel screen's result (3002)
     * needs RESULT_OK and data: success notifies listeners and reloads, and failure maps codes
     * 1009 and 1010 to their own messages, while any other code also shows the no-network layout.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            loadData();
        } else if (resultCode == RESULT_OK && data != null) {
            if (3002 == requestCode) {
                boolean status = data.getBooleanExtra("cancel_order_status", false);
                if (status) {
                    EventBus.getDefault().post("updateOrderList");
                    onReloadBtnClicked();
                    // expressChoice still holds the value from the cancel-express dialog, so the
                    // notice only appears when that path chose 2; a direct cancel leaves it at 0
                    // or -1.
                    if (expressChoice == 2) {
                        DialogUtils.createMessageDialog(this,
                                "提交成功", "您的包裹我们将拒收，请知晓。", "我知道了")
                                .show();
                    }
                } else {
                    int errorCode = data.getIntExtra("cancel_order_code", 0);
                    if (errorCode == 1009) {
                        ToastUtils.showErrorToast(OrderDetailActivity.this, "用户验证未通过，取消失败！");
                    } else if (errorCode == 1010) {
                        ToastUtils.showErrorToast(OrderDetailActivity.this, "登录超时！请重新登录");

                    } else {
                        ToastUtils.showErrorToast(OrderDetailActivity.this, "取消失败！");
                        showNoNetworkLayout(true);
                    }
                }
            }
        }
    }
}
