/*
 * Shows an order's inspection report: it fetches the report for the order number passed in the
 * intent, splits its check items into a model list, a mismatch list and a match list, and binds
 * the prices and inspector details. loadReport drives the fetch and the binding. A reload comes
 * from the retry button or from an integer EventBus event, and each reload rebuilds the three
 * lists in place, because the adapters hold those same list objects. Bottom sheets let the user
 * confirm the final price, view a price breakdown, choose to return goods, or compare inspection
 * images with customer images for a mismatched item.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.order.adapter.PriceDetailRecycleAdapter;
import qualador.aihuishouapp.recycle.adapter.InspectionRecycleviewAdapter;
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;
import qualador.aihuishouapp.recycle.entity.InspectionBean;
import qualador.aihuishouapp.recycle.entity.PayDetailEntity;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.xiaoneng.coreapi.ChatParamsBody;
import cn.xiaoneng.uiapi.Ntalker;

import com.qualador.commonlibrary.utils.BaseUtil;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.listener.OnClickListener;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

/**
 * Acts as the graphic-details callback for the mismatch adapter only, so image sheets open only
 * from that section.
 */
public class InspectionReportActivity extends AppBaseActivity implements InspectionRecycleviewAdapter.GraphicDetailsCallBack {

    /**
     * Filled by the injector in initVars; loadReport needs it before its first call.
     */
    @Inject OrderService orderService;
    @BindView(R.id.rl_check_difference_items) RelativeLayout rl_check_difference_items;
    @BindView(R.id.rl_check_identical_items) RelativeLayout rl_check_identical_items;
    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.tv_final_price) TextView tvFinalPrice;
    @BindView(R.id.tv_quote_price) TextView tvQuotePrice;
    @BindView(R.id.tv_final_price_bottom) TextView tvFinalPriceBottom;
    @BindView(R.id.tv_name_no) TextView tvNameNo;
    @BindView(R.id.rv_inspection) RecyclerView rvInspection;
    @BindView(R.id.rv_inspection2) RecyclerView rvInspection2;
    @BindView(R.id.tv_not_num) TextView tvNotNum;
    @BindView(R.id.iv_is_show_all) ImageView ivIsShowAll;
    @BindView(R.id.iv_check_result) ImageView ivCheckResult;
    @BindView(R.id.tv_not_num2) TextView tvNotNum2;
    @BindView(R.id.iv_is_show_all2) ImageView ivIsShowAll2;
    @BindView(R.id.iv_check_result2) ImageView ivCheckResult2;

    @BindView(R.id.rv_inspection3) RecyclerView rvInspection3;
    @BindView(R.id.tv_not_num3) TextView tvNotNum3;
    @BindView(R.id.iv_is_show_all3) ImageView ivIsShowAll3;
    @BindView(R.id.iv_check_result3) ImageView ivCheckResult3;

    @BindView(R.id.ll_is_to_show) LinearLayout llIsToShow;
    @BindView(R.id.ll_is_to_show2) LinearLayout llIsToShow2;
    @BindView(R.id.ll_is_to_show3) LinearLayout llIsToShow3;
    @BindView(R.id.ll_check_failed) LinearLayout llCheckFailed;
    @BindView(R.id.ll_tui_huo) LinearLayout llTuiHuo;
    @BindView(R.id.tv_level) TextView tvLevel;
    @BindView(R.id.common_reload_btn_id) Button commonReloadBtnId;
    @BindView(R.id.loading_layout_id) LinearLayout loadingLayoutId;
    @BindView(R.id.no_network_layout_id) LinearLayout noNetworkLayoutId;
    @BindView(R.id.tv_contact_cs) TextView tvContactCs;

    /**
     * The three adapters wrap the list fields below by reference, so those lists are cleared and
     * refilled, never replaced.
     */
    private InspectionRecycleviewAdapter modelItemsAdapter;
    private InspectionRecycleviewAdapter mismatchAdapter;
    private InspectionRecycleviewAdapter matchAdapter;
    private InspectionBean inspectionBean;
    private DialogPlus confirmDialog;
    private String orderNo;
    private String productName;

    /**
     * Expand flags for the three sections; all start false, so the first tap on a header shows its
     * list and sets the up arrow.
     */
    private boolean modelItemsExpanded;
    private boolean mismatchItemsExpanded;
    private boolean matchItemsExpanded;

    /**
     * Local copy of the server's check items, which populateItems splits into the model, mismatch
     * and match lists.
     */
    private List<InspectionBean.CheckItemsBean> checkItems = new ArrayList<>();
    private List<InspectionBean.CheckItemsBean> modelItems = new ArrayList<>();
    private List<InspectionBean.CheckItemsBean> mismatchItems = new ArrayList<>();
    private List<InspectionBean.CheckItemsBean> matchItems = new ArrayList<>();

    private List<InspectionBean.OrderAmountPartsBean> orderAmountParts = new ArrayList<>();/*价格组成*/
    private List<PayDetailEntity> payDetails = new ArrayList<>();
    /**
     * 价格组成弹层
     */
    private TextView totalPriceText;
    private TextView preAssessPriceText;
    private DialogPlus priceDetailDialog;
    private RecyclerView priceDetailRecycler;
    private PriceDetailRecycleAdapter priceDetailAdapter;

    /**
     * Rebuilt on every graphic-details click; the cancel text dismisses whichever sheet this field
     * holds at that moment.
     */
    private DialogPlus graphicDetailDialog;
    private TextView cancelDialogText;
    private TextView actualCheckTitle;
    private TextView customerTitle;
    private Banner actualCheckBanner;
    private Banner customerCheckBanner;
    private TextView tvCustomerValueDescription;
    private TextView tvTitleWhy;

    @Override
    protected void initVars() {
        // Fills orderService through the Dagger component.
        AppApplication.get().getApiComponent().inject(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        setContentView(R.layout.activity_product_inspection);
        // Binding must come before any use of the bound view fields, and the bus registration
        // pairs with the unregister in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Built once here; the confirm click only updates its text before showing it.
        initConfirmDialog();
        Intent intent = getIntent();
        orderNo = intent.getStringExtra("orderNo");
        productName = intent.getStringExtra("productName");
        modelItemsAdapter = new InspectionRecycleviewAdapter(R.layout.activity_product_inspection_recycleview_item, modelItems);
        mismatchAdapter = new InspectionRecycleviewAdapter(R.layout.activity_product_inspection_recycleview_item, mismatchItems);
        matchAdapter = new InspectionRecycleviewAdapter(R.layout.activity_product_inspection_recycleview_item, matchItems);
        // Vertical scrolling is turned off for all three lists, and so is nested scrolling, so no
        // list scrolls on its own and each shows its rows inside the enclosing layout.
        rvInspection.setLayoutManager(new LinearLayoutManager(InspectionReportActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvInspection.setAdapter(modelItemsAdapter);
        rvInspection.setNestedScrollingEnabled(false);
        rvInspection2.setNestedScrollingEnabled(false);
        rvInspection3.setNestedScrollingEnabled(false);
        rvInspection2.setLayoutManager(new LinearLayoutManager(InspectionReportActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvInspection2.setAdapter(mismatchAdapter);
        // Only the mismatch list reports graphic-detail taps back to this activity.
        mismatchAdapter.setGraphicDetailsCallBack(this);
        rvInspection3.setLayoutManager(new LinearLayoutManager(InspectionReportActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvInspection3.setAdapter(matchAdapter);
        // First fetch; later fetches come from the retry button or the reload event.
        loadReport();
    }

    @Override
    protected void loadData() {

    }

    @OnClick(R.id.common_reload_btn_id)
    public void onReloadBtnClicked() {

        loadReport();
    }

    /**
     * Shows the loading overlay, then requests the report. Success goes to bindReport, which hides
     * the overlay; failure goes to onReportError, which brings the no-network layout to the front.
     */
    private void loadReport() {

        showLoading(true);
        orderService.getCheckReport(orderNo)
                .compose(RxUtil.transformer(InspectionReportActivity.this))
                .subscribe(this::bindReport, this::onReportError);
    }

    /**
     * Stores the report even when it is unusable. A null report, or one with no check items, shows
     * an error toast and clears both overlays, leaving the page content unpopulated.
     */
    void bindReport(InspectionBean inspectionBean) throws Exception {
        this.inspectionBean = inspectionBean;
        if (this.inspectionBean == null || BaseUtil.isListEmpty(this.inspectionBean.getCheckItems())) {
            //数据异常
            ToastUtils.showErrorToast(this, "服务器异常！");
            showLoading(false);
            showNoNetwork(false);
            return;
        }
        // Copies the items so that populateItems works on this activity's own list.
        checkItems.clear();
        checkItems.addAll(this.inspectionBean.getCheckItems());
        populateItems();
        // Both action panels are hidden first, so a reload without those actions leaves no stale
        // panel; 16 wins over 64 when both are present.
        llCheckFailed.setVisibility(View.GONE);
        llTuiHuo.setVisibility(View.GONE);
        if (this.inspectionBean.getAvailableActions() != null) {
            if (this.inspectionBean.getAvailableActions().contains(16)) {
                llCheckFailed.setVisibility(View.VISIBLE);
            } else if (this.inspectionBean.getAvailableActions().contains(64)) {
                llTuiHuo.setVisibility(View.VISIBLE);
            }
        }
        showLoading(false);
        showNoNetwork(false);
    }

    /**
     * The retry button inside the no-network layout calls loadReport again; a null message becomes
     * an empty toast text.
     */
    void onReportError(final Throwable e) throws Exception {
        showNoNetwork(true);
        ToastUtils.showErrorToast(InspectionReportActivity.this, e.getLocalizedMessage() == null ? "" : e.getLocalizedMessage());
    }

    /**
     * Splits checkItems into the three section lists and fills the price and inspector texts. An
     * item goes to the match list only when it was checked and its customer value equals its check
     * value; every other item counts as a difference, with checked mismatches first and unchecked
     * items after them. Example: two matches, two mismatches and one unchecked item give 2项 on the
     * identical header and 3项 on the difference header, with the unchecked item last. Any
     * exception is printed and stops the rest of the binding.
     */
    private void populateItems() {
        try {
            // 重新加载时先清空旧的分组数据
            modelItems.clear();
            mismatchItems.clear();
            matchItems.clear();
            // Synthetic row holding the customer's model name and the inspected model name; it is
            // added only when the two names differ.
            InspectionBean.CheckItemsBean checkItemModel = new InspectionBean.CheckItemsBean();
            // Equal names hide the arrow and the result icon and show the name itself, leaving
            // modelItems empty.
            if (inspectionBean.getOriginProductName().equals(inspectionBean.getFinalProductName())) {
                ivIsShowAll.setVisibility(View.GONE);
                ivCheckResult.setVisibility(View.GONE);
                tvNotNum.setText(inspectionBean.getOriginProductName());
            } else {
                ivIsShowAll.setVisibility(View.VISIBLE);
                ivCheckResult.setVisibility(View.VISIBLE);
                tvNotNum.setText("型号有误");
                checkItemModel.setPropertyName("机型");
                checkItemModel.setCustomerValue(inspectionBean.getOriginProductName());
                checkItemModel.setCheckValue(inspectionBean.getFinalProductName());
                checkItemModel.setUncheckedItem(false);
                modelItems.add(checkItemModel);
            }
            int difference = 0, identical = 0;
            List<InspectionBean.CheckItemsBean> unCheckItem = new ArrayList<>();
            for (int i = 0; i < checkItems.size(); i++) {
                // Unchecked items short-circuit before equals is called, so only checked items
                // need a non-null customer value.
                if (!checkItems.get(i).isUncheckedItem() && checkItems.get(i).getCustomerValue().equals(checkItems.get(i).getCheckValue())) {
                    matchItems.add(checkItems.get(i));
                    identical++;
                } else {
                    if (checkItems.get(i).isUncheckedItem()) {
                        unCheckItem.add(checkItems.get(i));
                    } else {
                        mismatchItems.add(checkItems.get(i));
                    }
                    difference++;
                }
            }
            // Appending here places unchecked items after every checked mismatch.
            mismatchItems.addAll(unCheckItem);
            // Notified only after all lists are rebuilt, since the adapters read these same list
            // objects.
            modelItemsAdapter.notifyDataSetChanged();
            mismatchAdapter.notifyDataSetChanged();
            matchAdapter.notifyDataSetChanged();
            tvFinalPrice.setText("￥" + inspectionBean.getFinalPrice());
            tvQuotePrice.setText("￥" + inspectionBean.getOriginPrice());
            tvFinalPriceBottom.setText("￥" + inspectionBean.getFinalPrice());
            tvNameNo.setText(inspectionBean.getInspectorName() + "  工号 " + inspectionBean.getInspectorId());
            // A count of zero hides the section header entirely; otherwise the header shows the
            // count.
            if (difference == 0) {
                rl_check_difference_items.setVisibility(View.GONE);
            } else {
                rl_check_difference_items.setVisibility(View.VISIBLE);
                tvNotNum2.setText(difference + "项");
            }
            if (identical == 0) {
                rl_check_identical_items.setVisibility(View.GONE);
            } else {
                rl_check_identical_items.setVisibility(View.VISIBLE);
                tvNotNum3.setText(identical + "项");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Handles back, customer-service chat and the three section toggles; each toggle flips its
     * flag, its list's visibility and its arrow icon together.
     */
    @OnClick({R.id.iv_back, R.id.tv_contact_cs, R.id.ll_is_to_show, R.id.ll_is_to_show2, R.id.ll_is_to_show3, R.id.iv_contact_us})
    @Instrumented
    public void onClick(View view) {
        // GrowingIO analytics hook, called before dispatching the click.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_is_to_show:
                if (modelItemsExpanded) {  
                    rvInspection.setVisibility(View.GONE);
                    ivIsShowAll.setImageResource(R.mipmap.activity_inspection_down);
                    modelItemsExpanded = false;
                } else {
                    modelItemsExpanded = true;
                    rvInspection.setVisibility(View.VISIBLE);
                    ivIsShowAll.setImageResource(R.mipmap.activity_inspection_up);
                }
                break;
            case R.id.ll_is_to_show2:
                if (mismatchItemsExpanded) {
                    rvInspection2.setVisibility(View.GONE);
                    ivIsShowAll2.setImageResource(R.mipmap.activity_inspection_down);
                    mismatchItemsExpanded = false;
                } else {
                    mismatchItemsExpanded = true;
                    rvInspection2.setVisibility(View.VISIBLE);
                    ivIsShowAll2.setImageResource(R.mipmap.activity_inspection_up);
                }
                break;
            case R.id.ll_is_to_show3:
                if (matchItemsExpanded) {
                    rvInspection3.setVisibility(View.GONE);
                    ivIsShowAll3.setImageResource(R.mipmap.activity_inspection_down);
                    matchItemsExpanded = false;
                } else {
                    matchItemsExpanded = true;
                    rvInspection3.setVisibility(View.VISIBLE);
                    ivIsShowAll3.setImageResource(R.mipmap.activity_inspection_up);
                }
                break;
            case R.id.tv_contact_cs:
            case R.id.iv_contact_us:
                launchXiaoNengChat();
                break;
            default:
                break;
        }
    }

    /**
     * Looks the overlay up by id instead of using the bound field, and does nothing if it is
     * absent; bringToFront keeps it above the report content.
     */
    private void showLoading(boolean show) {
        final View loading = findViewById(R.id.loading_layout_id);
        if (loading != null) {
            if (show) {
                loading.setVisibility(View.VISIBLE);
                loading.bringToFront();
            } else {
                loading.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same pattern as showLoading, applied to the no-network layout.
     */
    private void showNoNetwork(boolean show) {
        final View layout = findViewById(R.id.no_network_layout_id);
        if (layout != null) {
            if (show) {
                layout.setVisibility(View.VISIBLE);
                layout.bringToFront();
            } else {
                layout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens the Ntalker customer-service chat with the app's setting id. A non-zero return code is
     * only logged; zero logs success and, if a Piwik tracker exists, sends a click/onlineService
     * event.
     */
    protected void   launchXiaoNengChat(){
        ChatParamsBody chatParamsBody = new ChatParamsBody();

        chatParamsBody.startPageTitle="联系客服";//开始页的title
        chatParamsBody.startPageUrl="http://img.meicicdn.com/p/51/050010/h-050010-1.jpg";//开始页的显示链接

        chatParamsBody.itemparams.appgoodsinfo_type=0;//商品信息查看按钮
        chatParamsBody.itemparams.clicktoshow_type=1;//商品信息查看方式
        chatParamsBody.itemparams.itemparam="";//链接的参数
        chatParamsBody.itemparams.clientgoodsinfo_type=0;//跳转客户端商品信息界面
        int rstCode = Ntalker.getInstance().startChat(this, AppApplication.get().getKefuSettingId(), "联系客服", null, null, chatParamsBody);

        if (rstCode != 0) {  //打开聊窗失败
            Log.d("FFF", "打开聊窗失败，错误码:" + rstCode);
        } else {
            Log.d("FFF", "打开聊窗成功");
            Tracker tracker = AppApplication.getTracker();
            if (tracker != null) {
                TrackHelper.track()
                        .event("click", "onlineService")
                        .with(tracker);
            }

        }
    }

    /**
     * Bottom sheet for confirming the final price; both of its buttons route through
     * onConfirmDialogClick, and it is cancelable.
     */
    private void initConfirmDialog() {
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_sure_commit_checkout_report, null);
        confirmDialog = DialogPlus.newDialog(InspectionReportActivity.this)
                .setContentHolder(new ViewHolder(view))
                .setCancelable(true)
                .addToRoot(true)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .setOnShowListener(shownDialog -> {
                })
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener(this::onConfirmDialogClick)
                .setOnDismissListener(dismissedDialog -> {
                })
                .create();
    }

    /**
     * text_ok shows the loading dialog and sends confirmDeal for this order; text_cancel only
     * dismisses. Other clicks inside the sheet are ignored.
     */
    void onConfirmDialogClick(final DialogPlus dialog, final View view) {

        switch (view.getId()) {
            case R.id.text_ok:
                //最终价格产品确认
                showLoadingDialog();
                orderService.confirmDeal(orderNo)
                        .compose(RxUtil.transformerBaseToBase(InspectionReportActivity.this))
                        .subscribe(entity -> onConfirmSuccess(dialog, entity), this::onConfirmError);
                break;
            case R.id.text_cancel:
                dialog.dismiss();
                break;
        }
    }

    /**
     * Hides both action panels, tells order-list subscribers to refresh through a string EventBus
     * event, and closes the sheet.
     */
    void onConfirmSuccess(final DialogPlus dialog, final BaseResponseEntity baseResponseEntity) throws Exception{
        llCheckFailed.setVisibility(View.GONE);
        llTuiHuo.setVisibility(View.GONE);
        EventBus.getDefault().post("updateOrderList");
        dialog.dismiss();
    }

    /**
     * Falls back to a fixed server-error text when the error has no message.
     */
    void onConfirmError(final Throwable err) throws Exception{
        ToastUtils.showErrorToast(this, err.getLocalizedMessage() == null ? "服务器异常" : err.getLocalizedMessage());
    }

    /**
     * The price area opens the breakdown sheet only once a report is loaded; confirm fills the
     * sheet's text with the final price in orange HTML before showing it.
     */
    @OnClick({R.id.tv_sure_commit, R.id.tv_return_goods, R.id.ll_final_price, R.id.tv_look_return})
    public void onClickNormal(final View view) {
        switch (view.getId()) {
            //价格构成
            case R.id.ll_final_price:
                if (inspectionBean != null)
                    getPriceDetailDialog().show();
                break;
            //退货给客户
            case R.id.tv_return_goods:
                showReturnGoodsDialog();
                break;
            //最终价格产品确认
            case R.id.tv_sure_commit:
                // The view belongs to the sheet built in initConfirmDialog, so its text is
                // replaced with the current final price each time the sheet opens.
                TextView textView = (TextView) confirmDialog.findViewById(R.id.tv_content);
                textView.setText(Html.fromHtml("<span>最终金额 <font color=\"#fc6232\">￥" + inspectionBean.getFinalPrice() + "</font></span>"));
                confirmDialog.show();
                break;
            case R.id.tv_look_return:
                // Opens ReturnOrderActivity with false, unlike the true passed from the
                // return-goods dialog's cancel button.
                ReturnOrderActivity.start(InspectionReportActivity.this, false, orderNo);
                break;
        }
    }

    /**
     * Needs a loaded report for its price trend and free-shipping flag. In the created sheet,
     * tv_cancel dismisses it and opens ReturnOrderActivity with true, and tv_confirm only
     * dismisses it.
     */
    private void showReturnGoodsDialog() {
        if (inspectionBean == null) {
            return;
        }
        DialogPlus dialog = DialogUtils.createReturnGoodsDialog(this, inspectionBean.getPriceTrend(), inspectionBean.isExpressFeeFree(), new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        ReturnOrderActivity.start(InspectionReportActivity.this, true, orderNo);
                        break;
                    case R.id.tv_confirm:
                        dialog.dismiss();
                        break;
                }
            }
        });
        // Guards against a null result and against showing the same sheet twice.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Only the integer 1011 triggers a reload; other integers posted on the bus are ignored. The
     * handler runs on the main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Integer code) {
        if (1011 == code) {
            onReloadBtnClicked();
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews, so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
    /**
     * Built on the first call and cached; later calls, even after a reload, return the same sheet
     * with the prices and parts list read at that first build. Requires inspectionBean to be
     * non-null, which the caller checks. Any click inside the sheet closes it.
     */
    private DialogPlus getPriceDetailDialog() {
        if (priceDetailDialog != null) return priceDetailDialog;
        final View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_payrecycle_detail, null);
        totalPriceText = view.findViewById(R.id.total_price);//总金额
        preAssessPriceText = view.findViewById(R.id.tv_pre_assess_price);//预估总金额
        totalPriceText.setText("¥" + inspectionBean.getFinalPrice());
        preAssessPriceText.setText("¥" + inspectionBean.getOriginTotalPrice());
        orderAmountParts = inspectionBean.getOrderAmountParts();
        priceDetailRecycler = view.findViewById(R.id.rv_price_detail);
        priceDetailAdapter = new PriceDetailRecycleAdapter(orderAmountParts);
        priceDetailRecycler.setLayoutManager(new LinearLayoutManager(this));
        priceDetailRecycler.setAdapter(priceDetailAdapter);

        priceDetailDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(view))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setOnClickListener((dialog, clickedView) -> dialog.dismiss())
                .create();
        return priceDetailDialog;
    }
    /**
     * Creates a new sheet for one mismatched item, with the inspection images in one banner and
     * the images for the customer's chosen value in another; a null or empty url list hides that
     * banner. The result replaces graphicDetailDialog, and the sheet is built as not cancelable.
     */
    private DialogPlus buildGraphicDialog(String title, InspectionBean.CheckItemsBean checkItemsBean) {
        final View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_check_graphic_detail, null);
        cancelDialogText = view.findViewById(R.id.tv_cancel_dialog);

        actualCheckTitle = view.findViewById(R.id.tv_actual_check_title);
        actualCheckTitle.setText(title);
        actualCheckBanner = view.findViewById(R.id.banner_pager_actual_check);

        if (checkItemsBean.getInspectionImgUrls() == null || checkItemsBean.getInspectionImgUrls().size() <= 0) {
            actualCheckBanner.setVisibility(View.GONE);
        } else {
            actualCheckBanner.setVisibility(View.VISIBLE);
            // 加载实际检测图
            actualCheckBanner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    // Banner passes each entry of the url list here, so every entry is cast to
                    // String.
                    String originUrl = (String) path;
                    ImageLoadFactory
                            .getLoadImageManager()
                            .loadImageWithPlaceholderAndError(imageView, originUrl, R.mipmap.bg_default, R.mipmap.bg_default);
                }
            });
            actualCheckBanner.setImages(checkItemsBean.getInspectionImgUrls()).start();
        }

        customerTitle = view.findViewById(R.id.tv_customer_title);
        customerTitle.setText("您的选择"+checkItemsBean.getCustomerValue()+"与实际检测不符");

        tvTitleWhy = view.findViewById(R.id.tv_title_why);
        tvTitleWhy.setText("什么是" + checkItemsBean.getCustomerValue() + "?");

        tvCustomerValueDescription = view.findViewById(R.id.tv_customerValueDescription);
        if (!TextUtils.isEmpty(checkItemsBean.getCustomerValueDescription())) {
            tvCustomerValueDescription.setVisibility(View.VISIBLE);
            tvCustomerValueDescription.setText(checkItemsBean.getCustomerValueDescription());
        } else {
            tvCustomerValueDescription.setVisibility(View.GONE);
        }

        customerCheckBanner = view.findViewById(R.id.banner_pager_customer_check);
        // No customer images also hides the description and the why-title, overriding the
        // description visibility set just above.
        if (checkItemsBean.getCustomerValueImgUrls() == null || checkItemsBean.getCustomerValueImgUrls().size() <= 0) {
            customerCheckBanner.setVisibility(View.GONE);
            tvCustomerValueDescription.setVisibility(View.GONE);
            tvTitleWhy.setVisibility(View.GONE);
        } else {
            tvTitleWhy.setVisibility(View.VISIBLE);
            customerCheckBanner.setVisibility(View.VISIBLE);
            // 加载用户所选项的示意图
            customerCheckBanner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    String originUrl = (String) path;
                    ImageLoadFactory
                            .getLoadImageManager()
                            .loadImageWithPlaceholderAndError(imageView, originUrl, R.mipmap.bg_default, R.mipmap.bg_default);
                }
            });
            customerCheckBanner.setImages(checkItemsBean.getCustomerValueImgUrls()).start();
        }

        // Dismisses whichever sheet graphicDetailDialog holds, which is the most recently built
        // one.
        cancelDialogText.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(final View view) {
                VdsAgent.onClick(this, view);
                if (graphicDetailDialog != null) {
                    graphicDetailDialog.dismiss();
                }
            }
        });

        graphicDetailDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(view))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(false)
                .setOnClickListener((dialog, clickedView) -> dialog.dismiss())
                .create();
        return graphicDetailDialog;
    }

    /**
     * Cleans the item's customer description, then builds and shows the graphic sheet.
     */
    @Override
    public void doGraphicDetailsClick(String title, InspectionBean.CheckItemsBean checkItemsBean) {
        //对存在型号描述 如<br>等标记进行处理
        String customerValueDescription = checkItemsBean.getCustomerValueDescription();
        if (!TextUtils.isEmpty(customerValueDescription)) {
            // The text is decoded twice, so entity-escaped markup such as &lt;br&gt; is unescaped
            // first and the tags are stripped second. Newlines and tabs are then removed. The
            // result is written back to the item, so reopening it decodes the already-plain text.
            Spanned fromHtml = Html.fromHtml(customerValueDescription);
            if (!TextUtils.isEmpty(fromHtml.toString())) {
                String toString = Html.fromHtml(fromHtml.toString()).toString();
                if (!TextUtils.isEmpty(toString)) {
                    if (toString.contains("\n")) {
                        toString = toString.replaceAll("\n", "");
                    }
                    if (toString.contains("\t")) {
                        toString = toString.replaceAll("\t", "");
                    }
                    customerValueDescription = toString;
                    checkItemsBean.setCustomerValueDescription(customerValueDescription);
                }
            }
        }
        // Outside touches are allowed to close the sheet; this is set after creation.
        DialogPlus dialogPlus = buildGraphicDialog(title, checkItemsBean);
        dialogPlus.setOnOutTouchCancel(true);
        dialogPlus.show();
    }
}
