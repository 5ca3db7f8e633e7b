/*
 * Shows a paged list of orders from OrderService with pull-to-refresh, and routes each row's
 * buttons to a follow-up screen, dialog or service call. Every list load goes through
 * requestOrders: page 0 replaces the list, and the adapter's load-more callback appends the page
 * held in currentPage. Reloads after a cancel result, a confirmed deal, the reload button or an
 * "updateOrderList" bus event all go through the handler, which clears loadingMore first so the
 * response replaces the list. Row clicks store the position in clickedPosition, and the cancel and
 * confirm actions store the order number in selectedOrderNo, which the dialogs read later when
 * they are dismissed or confirmed.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.adapter.OrderListAdapter;
import qualador.aihuishouapp.recycle.common.GrowingIoUtil;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.entity.OrderInfoEntity;
import qualador.aihuishouapp.recycle.events.ReportRefreshEvent;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.ui.OfficialLoadingView;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.listener.OnClickListener;
import com.orhanobut.dialogplus.listener.OnDismissListener;
import com.orhanobut.dialogplus.listener.OnShowListener;
import com.umeng.analytics.MobclickAgent;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

/**
 * 我的订单
 */
@Route(path = "/account/orderlist")
public class OrderCenterActivity extends AppBaseActivity {
    /**
     * Rows requested per page; the same value is passed to the adapter's openLoadMore.
     */
    private static int pageSize = 10;
    /**
     * Total reported by the last "200" response and compared with loadedCount to decide whether
     * load-more stays on. Being static, it outlives this activity instance.
     */
    private static int totalCount = 0;
    private OrderListAdapter orderAdapter;

    /**
     * Set by the inject(this) call in initVars; every network call in this class goes through it.
     */
    @Inject
    OrderService orderService;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.common_reload_btn_id)
    Button commonReloadBtnId;
    @BindView(R.id.line_view)
    View lineView;

    /**
     * Adapter position of the last row child tapped; several click cases and the cancel dialog's
     * dismiss handler read the row through it rather than through the lambda argument.
     */
    private int clickedPosition;
    /**
     * Order number of the row whose cancel or confirm-deal action was opened last;
     * submitConfirmDeal sends it.
     */
    private String selectedOrderNo;
    /**
     * Choice made in the cancel dialog: -1 for none, 1 and 2 for its two express buttons. It is
     * reset to -1 on every show, read on dismiss and read again in onActivityResult.
     */
    private int expressChoice;
    private DialogPlus cancelDialog;
    private DialogPlus confirmDialog;

    /**
     * Running sum of vertical scroll deltas in pixels, used to show or hide the divider under the
     * title.
     */
    private int scrollDistance;


    /**
     * Backing list handed to the adapter; it is changed in place so the adapter sees new rows
     * after its notify calls.
     */
    private List<OrderInfoEntity.DataBean> orderList = new ArrayList<>();
    @BindView(R.id.ptrFrameLayout)
    PtrFrameLayout ptrFrameLayout;

    /**
     * Rows held after the latest successful load.
     */
    private int loadedCount = 0;
    /**
     * Page index the load-more callback requests next. It is set to 1 after a replacing load and
     * goes up by one after each appended page.
     */
    private int currentPage = 0;
    /**
     * True from a load-more trigger until its response; cleared by an appended success, by the
     * error callback and by the handler.
     */
    private Boolean loadingMore = false;
    @BindView(R.id.loading_layout_id)
    LinearLayout loadingLayoutId;
    @BindView(R.id.no_network_layout_id)
    LinearLayout noNetworkLayoutId;

    /**
     * Injects dependencies, registers for bus events (undone in onDestroy) and records a page-view
     * event.
     */
    @Override
    protected void initVars() {
        AppApplication.getInstance().getAppComponent().inject(this);
        EventBus.getDefault().register(this);
        PiwikUtil.trackEvent("basicInfo", "orderList", "android/orderList");
    }

    @Override
    protected void loadData() {

    }

    /**
     * Order matters: views must be bound before the setup methods use them, and the adapter
     * created in setupRecyclerView must exist before setupListeners attaches to it. Dialogs are
     * built last because only clicks use them.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_center);

        ButterKnife.bind(this);

        setupRecyclerView();
        setupPtrFrame();
        setupListeners();
        loadFirstPage();

        initDialogs();
    }

    /**
     * Shows the full-screen loading overlay and requests page 0; both response callbacks hide it
     * again.
     */
    private void loadFirstPage() {
        setLoadingVisible(true);
        requestOrders(0);
    }

    private void setupRecyclerView() {
        tvTitle.setText("我的订单");
        orderAdapter = new OrderListAdapter(R.layout.activity_myorder_center_recycleview_item, orderList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(orderAdapter);

        // Inflated against the list's parent for layout params but not attached; the adapter shows
        // it while orderList is empty.
        View view = LayoutInflater.from(this)
                .inflate(R.layout.activity_new_order_empty_view, (ViewGroup) mRecyclerView.getParent(), false);

        orderAdapter.setEmptyView(view);
        //分页
        orderAdapter.openLoadMore(pageSize, true);
        // Sets loadingMore before requesting so that requestOrders appends; if currentPage is
        // still 0, the request takes the replace path instead.
        orderAdapter.setOnLoadMoreListener(() -> {
            loadingMore = true;
            requestOrders(currentPage);
        });
    }

    /**
     * Pull-down header with resistance 3 and at least 1000 ms of refresh animation. The header is
     * also added as a UI handler so it follows the pull state.
     */
    private void setupPtrFrame() {
        ptrFrameLayout.setResistance(3f);
        ptrFrameLayout.setLoadingMinTime(1000);
        OfficialLoadingView header = new OfficialLoadingView(this);
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.addPtrUIHandler(header);

        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull reloads page 0, which always takes the replace path whatever loadingMore
                // holds.
                requestOrders(0);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows a pull only when the content cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    private void setupListeners() {
        // Dispatches taps on row buttons by view id. The position is stored first so that later
        // cases and the cancel dialog can look the row up again.
        orderAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, postion) -> {
            clickedPosition = postion;
            switch (view.getId()) {
                case R.id.ll_tips:
                    BrowserActivity.startWithTitle(this, "http://t.cn/RjiaCWl", "客服");
                    break;
                case R.id.tv_look_express://订单物流
                    MobclickAgent.onEvent(this, "orderList_check_logistics");
                    showLogistics(postion);
                    break;
                case R.id.tv_order_cancel://重新询价
                    GrowingIoUtil.trackEvent("orderlist_reassess");
                    MobclickAgent.onEvent(this, "orderList_again_inquiry");
                    // A null row ends the handler without opening the price screen.
                    OrderInfoEntity.DataBean item = orderAdapter.getItem(postion);
                    if (item == null) {
                        return;
                    }
                    ARouterManage.openPriceProperty(this, item.getProductId() + "");
                    break;
                case R.id.tv_cacel_order://取消订单
                    MobclickAgent.onEvent(this, "orderList_cancle_order");
                    onCancelClicked(postion);
                    break;

                case R.id.tv_order_fahuo://寄送包裹
                    MobclickAgent.onEvent(this, "orderList_shipments");
                    // Opens the shipping screen with the row's order number and contact name.
                    ExpressDeliveryActivity.start(this, orderAdapter.getItem(clickedPosition).getOrderNo(), orderAdapter.getItem(clickedPosition).getContactName());
                    break;
                case R.id.tv_check_report://查看报告
                    MobclickAgent.onEvent(this, "orderList_check_report");
                    Tracker tracker = AppApplication.getTracker();
                    if (tracker != null) {
                        TrackHelper.track().event("OederDetail", "Click").name("CheckReport").with(tracker);
                    }
                    // Stores the order number as checked and rebinds just this row before the
                    // report screen opens.
                    UserUtils.saveCheckedReport(orderAdapter.getItem(clickedPosition).getOrderNo());
                    orderAdapter.notifyItemChanged(clickedPosition);
                    InspectionReportNewActivity.IntentTo(this, orderAdapter.getItem(clickedPosition).getOrderNo(), orderAdapter.getItem(clickedPosition).getProductName());
                    break;
                case R.id.tv_sure_deal://确认交易
                    MobclickAgent.onEvent(this, "orderList_confirm_deal");
                    showConfirmDialog(postion);
                    break;
                case R.id.tv_detail_tuihuo://我要退货
                    // The two return buttons differ only in the boolean passed to
                    // ReturnOrderActivity.start.
                    ReturnOrderActivity.start(this, false, orderAdapter.getItem(clickedPosition).getOrderNo());
                    break;
                case R.id.tv_need_tuihuo://我要退货
                    ReturnOrderActivity.start(this, true, orderAdapter.getItem(clickedPosition).getOrderNo());
                    break;
                case R.id.tv_reminder://催单
                    remindDelivery(view, postion);
                    break;
                case R.id.tv_share_price://分享加价
                    Tracker tracker1 = AppApplication.getTracker();
                    if (tracker1 != null) {
                        TrackHelper.track().event("android/orderInfoPage", "click").name("shareRaisePriceClick").with(tracker1);
                    }
                    // Opens the row's own share URL in the browser screen.
                    BrowserActivity.startWithTitle(this, orderAdapter.getItem(postion).getZhuLiShareUrl(), "分享加价");
                    break;
                case R.id.tv_contact_kefu://联系客服
                    Tracker tracker2 = AppApplication.getTracker();
                    if (tracker2 != null) {
                        TrackHelper.track().event("Abnormal", "Abnormal").name("android/OrderList").with(tracker2);
                    }
                    BrowserActivity.startWithTitle(this, "http://t.cn/RjiaCWl", "客服");
                    break;
                default:
                    break;
            }
        });
        // Tapping a row body opens the order detail for its order number; a null item is ignored.
        orderAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                if (orderAdapter.getItem(postion) == null) {
                    return;
                }
                ARouterManage.toOrderDetail(OrderCenterActivity.this, orderAdapter.getItem(postion).getOrderNo());
            }
        });
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Adds dy so that scrollDistance tracks the offset from the top, and shows the
                // divider once it passes 20 dp converted by Util.dip2px. For example, scrolling
                // down 60 px and then up 50 px leaves 10 px.
                super.onScrolled(recyclerView, dx, dy);
                scrollDistance += dy;
                if (scrollDistance > Util.dip2px(OrderCenterActivity.this, 20f)) {
                    lineView.setVisibility(View.VISIBLE);
                } else {
                    lineView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fetches one page and applies it. Both callbacks end the pull refresh and hide the loading
     * overlay. Code "200" applies the data, "1010" finishes the activity and posts "login_out" on
     * the bus, and any other code shows the no-network view.
     */
    public void requestOrders(final int pageIndex) {
        orderService.getOrderList(pageIndex, pageSize).compose(RxUtil.transformerBaseToBase(this)).subscribe(orderInfoEntity -> {

            ptrFrameLayout.refreshComplete();
            setLoadingVisible(false);
            setNoNetworkVisible(false);

            if ("200".equals(orderInfoEntity.getCode())) {
                totalCount = orderInfoEntity.getTotalCount();
                // The loadingMore flag picks append or replace, but page index 0 always replaces.
                // The flag is set only by the load-more listener and cleared here and by the
                // handler.
                if (loadingMore && pageIndex != 0) {
                    // Example with totalCount 25: a replace gives 10 rows and currentPage 1.
                    // Load-more asks for page 1, giving 20 rows and currentPage 2 with more still
                    // on. Page 2 adds 5, and since 25 is not below 25, load-more turns off. An
                    // empty page also turns it off.
                    currentPage++;
                    orderList.addAll(orderInfoEntity.getData());
                    loadedCount = orderList.size();
                    if (loadedCount < totalCount && orderInfoEntity.getData().size() != 0) {
                        orderAdapter.notifyDataChangedAfterLoadMore(true);
                    } else {
                        orderAdapter.notifyDataChangedAfterLoadMore(false);
                    }
                    loadingMore = false;
                } else {
                    // An empty replace returns before touching orderList, currentPage or the
                    // adapter, so the rows already shown stay.
                    if (Util.isEmpty(orderInfoEntity.getData())) {
                        return;
                    }
                    // Page 0 is now loaded, so the next load-more asks for page 1.
                    currentPage = 1;
                    orderList.clear();
                    orderList.addAll(orderInfoEntity.getData());
                    loadedCount = orderList.size();
                    orderAdapter.notifyDataChangedAfterLoadMore(true);
                    // Load-more stays on only while the server reports more rows than are held.
                    if (totalCount > loadedCount) {
                        orderAdapter.notifyDataChangedAfterLoadMore(true);
                    } else {
                        orderAdapter.notifyDataChangedAfterLoadMore(false);
                    }
                }
            } else if ("1010".equals(orderInfoEntity.getCode())) {
                ToastUtils.showLong(OrderCenterActivity.this, "登录超时！请重新登录");
                finish();
                // Posted after finish; this activity's own String subscriber ignores every event
                // except "updateOrderList".
                EventBus.getDefault().post("login_out");
            } else {
                setNoNetworkVisible(true);
            }
        }, (Throwable throwable) -> {
            // On a failed call, loadingMore is cleared and the no-network view is shown; its
            // reload button starts again from page 0.
            ptrFrameLayout.refreshComplete();
            setLoadingVisible(false);
            loadingMore = false;
            setNoNetworkVisible(true);
        });
    }

    private void onCancelClicked(int postion) {
        // Orders with status 64 first go through cancelDialog, whose dismiss handler opens the
        // cancel screen; any other status opens the cancel screen directly.
        selectedOrderNo = orderAdapter.getItem(postion).getOrderNo();
        if (orderAdapter.getItem(postion).getOrderStatus() == 64) {
            cancelDialog.show();
        } else {
            startCancelOrder(orderAdapter.getItem(postion).getOrderNo());
        }
    }

    /**
     * 确认交易
     */
    private void showConfirmDialog(int position) {
        // Positions at or past the adapter's item count are ignored.
        if (position >= orderAdapter.getItemCount()) {
            return;
        }
        selectedOrderNo = orderAdapter.getItem(position).getOrderNo();
        // The price view sits inside the prebuilt confirm dialog, so its text must be set on every
        // show.
        TextView tvPrice = confirmDialog.getHolderView().findViewById(R.id.tv_price);
        tvPrice.setText("" + orderAdapter.getItem(position).getAmount());
        confirmDialog.show();
    }

    public void showLogistics(int postion) {
        OrderInfoEntity.DataBean item = orderAdapter.getItem(postion);
        if (item == null) {
            return;
        }
        showLoadingDialog();
        // Fetches the express info for the row's order and opens the process screen with the
        // result; errors are shown as a toast.
        orderService.getExpressInfo(item.getOrderNo()).compose(RxUtil.transformer(this)).subscribe(deliveryInfo -> {
            OrderStateProcessActivity.start(this, deliveryInfo);
        }, throwable -> {
            ToastUtils.showError(this, throwable);
        });
    }

    /**
     * 催单
     */
    public void remindDelivery(View view, int position) {
        OrderInfoEntity.DataBean item = orderAdapter.getItem(position);
        if (item == null) {
            return;
        }
        TextView tvReminder = (TextView) view;
        // The button's own label records that a reminder was sent. When it already reads "已催单", no
        // request is made and only a toast for statuses 128, 4096 or 256 is shown.
        if ("已催单".equals(tvReminder.getText())) {
            MobclickAgent.onEvent(this, "orderList_order_did_prompt");
            if (item.getOrderStatus() == 128) {
                ToastUtils.show(this, "已收到催单提醒\n正火速验货中");
            } else if (item.getOrderStatus() == 4096 || item.getOrderStatus() == 256) {
                ToastUtils.show(this, "已收到催单提醒\n" + "待物流发货");
            }
            return;
        }
        MobclickAgent.onEvent(this, "orderList_order_prompt");
        showLoadingDialog();
        // Codes 1035 and 1036 show a dialog with the returned message set in the highlighted span,
        // then relabel and grey the button so a later tap takes the early-return path. Codes 1037
        // and 1038 show the same dialogs but leave the button unchanged, and any other code shows
        // the message as a toast.
        orderService.remindOrder(item.getOrderNo()).compose(RxUtil.applySchedulers(this)).subscribe(result -> {
            if ("1035".equals(result.getCode())) {
                DialogUtils.createMessageDialog((Context) this, "<span>您的催单请求已火速发送给质检小哥，预计在<font color=\"#fc6232\">" + result.getMessage() + "</font>前验货完成，感谢您的理解与支持。</span>", "确定").show();
                tvReminder.setText("已催单");
                tvReminder.setTextColor(Color.parseColor("#48333333"));
            } else if ("1036".equals(result.getCode())) {
                DialogUtils.createMessageDialog((Context) this, "<span>您的宝贝正在等待退货，会搭乘物流专车给您发货。预计在<font color=\"#fc6232\">" + result.getMessage() + "</font>前完成退货，感谢您的理解与支持。</span>", "确定").show();
                tvReminder.setText("已催单");
                tvReminder.setTextColor(Color.parseColor("#48333333"));
            } else if ("1037".equals(result.getCode())) {
                DialogUtils.createMessageDialog((Context) this, "<span>您的催单请求已火速发送给质检小哥，预计在<font color=\"#fc6232\">" + result.getMessage() + "</font>前验货完成，感谢您的理解与支持。</span>", "确定").show();
            } else if ("1038".equals(result.getCode())) {
                DialogUtils.createMessageDialog((Context) this, "<span>您的宝贝正在等待退货，会搭乘物流专车给您发货。预计在<font color=\"#fc6232\">" + result.getMessage() + "</font>前完成退货，感谢您的理解与支持。</span>", "确定").show();
            } else {
                ToastUtils.show(this, result.getMessage());
            }
        }, throwable -> {
            ToastUtils.showError(this, throwable);
        });
    }

    private void startCancelOrder(String orderNo) {
        // Request code 3001 is the one matched in onActivityResult.
        OrderCancelActivity.startForResult(this, orderNo, 3001);
    }

    /**
     * Looks the overlay up by id on each call and does nothing if it is absent; bringToFront keeps
     * it above its siblings.
     */
    private void setLoadingVisible(boolean isVisible) {
        View viewById = findViewById(R.id.loading_layout_id);
        if (viewById != null) {
            if (isVisible) {
                viewById.setVisibility(View.VISIBLE);
                viewById.bringToFront();
            } else {
                viewById.setVisibility(View.GONE);
            }
        }
    }

    private void setNoNetworkVisible(boolean isVisible) {
        View viewById = findViewById(R.id.no_network_layout_id);
        if (viewById != null) {
            if (isVisible) {
                viewById.setVisibility(View.VISIBLE);
                viewById.bringToFront();
            } else {
                viewById.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.common_reload_btn_id)
    public void onReloadBtnClicked() {
        // Goes through the handler with no delay, so loadingMore is cleared and page 0 is
        // requested.
        setLoadingVisible(true);
        handler.sendEmptyMessageDelayed(0, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String event) {
        // Only the "updateOrderList" string triggers a reload, after 300 ms.
        if ("updateOrderList".equals(event)) {
            showLoadingDialog();
            handler.sendEmptyMessageDelayed(0, 300);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only RESULT_OK results that carry data for request 3001. On success, choice 1
        // adds a notice before the 300 ms reload. On failure, the returned code (0 if missing)
        // picks the toast, and every code other than 1009 and 1010 also shows the no-network view.
        if (resultCode == RESULT_OK && data != null) {
            if (3001 == requestCode) {
                if (data.getBooleanExtra("cancel_order_status", false)) {//取消订单成功
                    if (expressChoice == 1) {//选择了有其他快递。就提示要拒收。
                        DialogUtils.createMessageDialog(this, "提交成功", "您的包裹我们将拒收，请知晓。", "我知道了").show();
                    }
                    handler.sendEmptyMessageDelayed(0, 300);
                } else {//取消订单失败
                    int code = data.getIntExtra("cancel_order_code", 0);
                    if (code == 1009) {
                        ToastUtils.showLong(this, "用户验证未通过，取消失败！");
                    } else if (code == 1010) {
                        ToastUtils.showLong(this, "登录超时！请重新登录");
                    } else {
                        ToastUtils.showLong(this, "取消失败！");
                        setNoNetworkVisible(true);
                    }
                }
            }
        }
    }

    @OnClick(R.id.iv_back)
    public void onBackClick() {
        finish();
    }

    /**
     * Every message, whatever its content, clears loadingMore and reloads page 0; callers differ
     * only in delay. With no looper passed, it binds to the looper of the thread that builds the
     * activity.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            loadingMore = false;
            requestOrders(0);
            return true;
        }
    });

    private void initDialogs() {
        // The confirm button of this dialog confirms the deal.
        confirmDialog = DialogUtils.createTypedDialog(this, "sure_commit", new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                switch (view.getId()) {
                    case R.id.button:
                        submitConfirmDeal();
                        break;
                    case R.id.iv_close:
                        dialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });


        // Bottom sheet about the parcel shown before cancelling. expressChoice is reset on show,
        // set by the three buttons and read on dismiss.
        View conentView = LayoutInflater.from(this).inflate(R.layout.dialog_cancel_order_express, null);
        cancelDialog = DialogPlus.newDialog(this).setContentHolder(new ViewHolder(conentView))
                .setCancelable(true).setExpanded(true)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT).setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .setOnShowListener(new OnShowListener() {
                    @Override
                    public void onShow(DialogPlus dialog) {
                        expressChoice = -1;
                    }
                })
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tv_has_express:
                                expressChoice = 1;
                                dialog.dismiss();
                                break;
                            case R.id.tv_no_express:
                                expressChoice = 2;
                                dialog.dismiss();
                                break;
                            case R.id.tv_cancel:
                                expressChoice = -1;
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                })
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        // Dismissing with no choice, including an outside tap, does nothing.
                        // Choices 1 and 2 both open the cancel screen for the row in
                        // clickedPosition, and onActivityResult later uses choice 1 to add a
                        // notice.
                        if (expressChoice == -1) {
                        } else if (expressChoice == 2) {

                            startCancelOrder(orderAdapter.getItem(clickedPosition).getOrderNo());

                        } else if (expressChoice == 1) {

                            startCancelOrder(orderAdapter.getItem(clickedPosition).getOrderNo());

                        }
                    }
                }).create();
    }

    /**
     * Sends selectedOrderNo. On success it schedules a page 0 reload, posts a ReportRefreshEvent
     * for that order and closes the dialog. Errors show the localized message, or a fixed text
     * when that is null.
     */
    private void submitConfirmDeal() {
        showLoadingDialog();
        orderService.confirmDeal(selectedOrderNo).compose(RxUtil.transformerBaseToBase(this)).subscribe(baseResponseEntity -> {
            handler.sendEmptyMessageDelayed(0, 300);
            EventBus.getDefault().post(new ReportRefreshEvent(selectedOrderNo));
            confirmDialog.dismiss();
        }, (Throwable throwable) -> {
            ToastUtils.showLong(OrderCenterActivity.this,
                    throwable.getLocalizedMessage() == null ? "服务器异常" : throwable.getLocalizedMessage());
        });
    }

    @Override
    public void onDestroy() {
        // Undoes the bus registration made in initVars.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
