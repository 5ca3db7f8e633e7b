/*
 * Drives the return-order screen through data-binding fields in one of two modes: applying for a
 * return, or viewing a return that was already submitted. The constructor takes the order id and
 * the mode from intent extras, falling back to fields on the activity, then builds the
 * confirmation dialog and loads data for that mode. In apply mode, regions and apply info load in
 * sequence, and the user can pick a region and submit. A successful submit posts refresh events
 * and shows the confirmation dialog, whose OK button switches to detail mode and reloads. When
 * freight is not free, the freight label opens the return rules in a web view.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.entity.ApplyReturnInfoEntity;
import qualador.aihuishouapp.recycle.entity.RegionEntity;
import qualador.aihuishouapp.recycle.events.ReportRefreshEvent;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.image.GlideLoadImageManager;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.TimeUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.app.Dialog;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import chihane.jdaddressselector.BottomDialog;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.listener.OnClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ReturnOrderViewModel {
    /**
     * Both services are filled by injection during the constructor and must be set before loadData
     * runs.
     */
    @Inject
    OrderService orderService;

    @Inject
    CommonService commonService;

    ReturnOrderActivity activity;

    //标题
    public ObservableField<String> title = new ObservableField<>();
    //产品信息
    public ObservableField<String> productName = new ObservableField<>();//商品名称
    public ObservableField<String> finalPrice = new ObservableField<>();//成交金额
    public ObservableField<String> inquiryPrice = new ObservableField<>();//竞价
    public ObservableField<String> contact = new ObservableField<>();//姓名
    public ObservableField<String> mobile = new ObservableField<>();//手机号
    public ObservableField<String> receiver = new ObservableField<>();//收货人
    public ObservableField<String> phone = new ObservableField<>();//联系电话
    //地址
    public ObservableField<String> region = new ObservableField<>("请选择省市区");//地区
    public ObservableField<String> detailAddress = new ObservableField<>();//详细地址
    public ObservableField<String> receiveAddress = new ObservableField<>();
    public ObservableField<String> applyTime = new ObservableField<>();
    /**
     * Holds the raw final price as an integer, while finalPrice holds the same amount formatted
     * for display.
     */
    public ObservableField<Integer> price = new ObservableField<>(0);
    // 退货申请模式
    public ObservableBoolean isApplyMode = new ObservableBoolean(true);
    //是否可编辑
    public ObservableBoolean isEditable = new ObservableBoolean(false);
    String orderId;
    /**
     * Stays null until the region request in loadApplyInfo returns code "200"; onAddressClick does
     * nothing until then.
     */
    List<RegionEntity> regions;

    private DialogPlus commitDialog;
    private BottomDialog addressDialog;
    DialogPlus rulesDialog = null;
    private WebView rulesWebView = null;


    public ReturnOrderViewModel(ReturnOrderActivity activity) {
        this.activity = activity;
        // Injection has to happen before loadData, which calls both injected services.
        AppApplication.getInstance().getAppComponent().inject(this);//初始化接口调用
        // 获取订单id
        if (!TextUtils.isEmpty(activity.getIntent().getStringExtra(ReturnOrderActivity.orderNoKey))) {
            orderId = activity.getIntent().getStringExtra(ReturnOrderActivity.orderNoKey);
        } else {
            orderId = activity.orderNo;
        }
        // 获取申请模式
        if (activity.getIntent().hasExtra(ReturnOrderActivity.isReturnOrderKey)) {
            isApplyMode.set(activity.getIntent().getBooleanExtra(ReturnOrderActivity.isReturnOrderKey, true));
        } else {
            isApplyMode.set(activity.isReturnOrder);
        }
        // The dialog is built before loading so that a later successful submit can show it.
        initCommitDialog();
        loadData();
    }

    private void loadData() {
        activity.showLoadingDialog();
        if (isApplyMode.get()) {
            // 退货申请
            loadApplyInfo();
        } else {
            loadReturnDetail();
        }
    }

    private void loadReturnDetail() {
        orderService.getReturnDetail(orderId).compose(RxUtil.singletonWithLifecycle(activity))
                .subscribe(response -> {
                    // The title is set even when the response or its data is null; the detail
                    // fields are filled only when data is present, each with its own label prefix.
                    title.set("退货详情");
                    if (response != null && response.getData() != null) {
                        receiver.set("收件人：" + response.getData().getContact());
                        phone.set("电话：" + response.getData().getMobile());
                        receiveAddress.set("收件地址：" + response.getData().getAddress());
                        applyTime.set("申请时间：" + TimeUtils.formatTime(response.getData().getApplyTime()));
                    }

                }, throwable -> {
                    // An error with an empty message is ignored silently; any other message is
                    // shown as a toast.
                    if (!TextUtils.isEmpty(throwable.getLocalizedMessage()))
                        ToastUtils.showToast(activity, throwable.getLocalizedMessage());
                });
    }

    private void loadApplyInfo() {

        // The two requests run in sequence: apply info is requested only after the regions call
        // returns code "200". Any other code becomes an ApiException, which skips the rest of the
        // chain and reaches the error handler below.
        commonService.getRegions().compose(activity.bindToLifecycle())
                .retryWhen(new RetryWithDelay(3, 3 * 1000))
                .subscribeOn(Schedulers.io())
                .flatMap(r -> {
                    if ("200".equals(r.getCode())) {
                        regions = r.getData();
                        return orderService.getApplyReturnInfo(orderId).retryWhen(new RetryWithDelay(3, 3 * 1000));
                    }
                    return Observable.error(new ApiException(r.getCode(), r.getMessage()));
                })
                .flatMap(r -> {
                    // Apply info gets the same "200" check, so a business-level failure also ends
                    // in the error handler and not in the success branch.
                    if ("200".equals(r.getCode())) {
                        return Observable.just(r);
                    }
                    return Observable.error(new ApiException(r.getCode(), r.getMessage()));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> activity.dismissLoadingDialog())
                .subscribe(res -> {
                    title.set("申请退货");
                    ApplyReturnInfoEntity data = res.getData();
                    GlideLoadImageManager.getInstance().loadImageFromUrl(activity.binding.ivImage, data.getProductImgUrl());
                    productName.set(data.getProductName());
                    contact.set(data.getContact());
                    mobile.set(data.getMobile());
                    // The display strings get a yuan sign prefix; for example, a final price of
                    // 500 shows as "￥500", while price keeps 500.
                    finalPrice.set("￥" + data.getFinalPrice());
                    inquiryPrice.set("￥" + data.getInquiryPrice());
                    price.set(data.getFinalPrice());
                    String priceStr = "";
                    // When freight is free, no click listener is attached. Otherwise the text ends
                    // in an HTML font tag, which Html.fromHtml renders as colored link text.
                    if (data.isExpressFeeFree()) {
                        priceStr = "(退货运费由DemoShop承担)";
                    } else {
                        priceStr = "(退货运费自行承担" + "，<font color='#4A90E2'>查看规则</font>)";
                        // The listener covers the whole label, not just the colored "view rules"
                        // part.
                        activity.binding.tvBackFreight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @Instrumented
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                // These analytics calls record the click before the rules dialog
                                // opens.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                VdsAgent.onClick(this, v);
                                showExpressRules();
                            }
                        });
                    }
                    activity.binding.tvBackFreight.setText(Html.fromHtml(priceStr));
                }, throwable -> {
                    if (!TextUtils.isEmpty(throwable.getLocalizedMessage()))
                        ToastUtils.showToast(activity, throwable.getLocalizedMessage());
                });

    }

    //提交
    public void onSubmitClick(View view) {
        submitReturnOrder();
    }

    private void submitReturnOrder() {
        activity.showLoadingDialog();
        // The address is region and detailAddress joined with no separator; for example, region
        // "Province A City B" and detail "Road 1" send "Province A City BRoad 1".
        orderService.applyReturn(orderId, AppApplication.getInstance().getUserId(), contact.get(), region.get() + detailAddress.get(), mobile.get()).compose(RxUtil.transformerBaseToBase(activity))
                .subscribe((res) -> {
                    // Posts four events on success: an integer code, two string tags, and a report
                    // refresh event carrying this order id.
                    EventBus.getDefault().post(1011);
                    EventBus.getDefault().post("updateOrderList");
                    EventBus.getDefault().post("refreshInspectionreport");
                    EventBus.getDefault().post(new ReportRefreshEvent(orderId));
                    // The confirmation dialog appears only on success; a failure shows just a
                    // toast.
                    commitDialog.show();
                }, (throwable) -> {
                    if (!TextUtils.isEmpty(throwable.getLocalizedMessage()))
                        ToastUtils.showToast(activity, throwable.getLocalizedMessage());
                });
    }

    public void onBackClick(View view){
        activity.finish();
    }

    public void onAddressClick(View view) {
        // The picker cannot open while regions is empty, for example before loadApplyInfo has
        // succeeded.
        if (Util.isEmpty(regions)) {
            return;
        }

        // The dialog is built once and then reused, so its address provider keeps the regions list
        // it received on the first tap.
        if (addressDialog == null) {
            addressDialog = new BottomDialog(activity);
            addressDialog.getSelector().setAddressProvider(new AddressProvider(activity, regions));
            addressDialog.setOnAddressSelectedListener((province, city, county, street) -> {
                // Missing levels add nothing; for example, province "P", city "C" and no county or
                // street give "PC". If all four levels are null, the string is empty and the
                // dialog stays open.
                String r = (province == null ? "" : province.name)
                        + (city == null ? "" : city.name)
                        + (county == null ? "" : county.name)
                        + (street == null ? "" : street.name);

                if (!TextUtils.isEmpty(r)) {
                    region.set(r);
                    addressDialog.dismiss();
                }

            });
        }
        addressDialog.show();
        // Reports the dialog display to the analytics agent.
        VdsAgent.showDialog((Dialog) addressDialog);
    }


    private void initCommitDialog() {
        // The layout is inflated with the application context and no parent; DialogPlus then sizes
        // it to wrap its content.
        View contentView = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.dialog_commit_return_order, null);
        commitDialog = DialogPlus.newDialog(activity)
                .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(contentView))
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnClickListener((dialog, view) -> {
                    // Only the tv_ok view reacts to clicks. It switches to detail mode and
                    // reloads, so the screen shows the submitted return. Tapping outside the
                    // dialog closes it because it is cancelable.
                    if (view.getId() == R.id.tv_ok) {
                        isApplyMode.set(false);
                        loadData();
                        dialog.dismiss();
                    }
                })
                .create();
    }

    public void showExpressRules() {
        // 运费规则弹框初始化
        if (rulesDialog == null) {
            // The rules dialog is created on the first call and reused afterwards; only its
            // iv_close view dismisses it.
            rulesDialog = DialogUtils.createDialog(activity, R.layout.dialog_express_rules_detail, new com.orhanobut.dialogplus.listener.OnClickListener() {
                @Override
                public void onClick(DialogPlus dialogPlus, View view) {
                    if (view.getId() == R.id.iv_close) {
                        dialogPlus.dismiss();
                    }
                }
            });
        }
        // The web view is looked up again and reconfigured on every call, including when the
        // dialog already exists.
        rulesWebView = rulesDialog.getHolderView().findViewById(R.id.webView);
        WebSettings webSettings = rulesWebView.getSettings();
        String userAgentString = webSettings.getUserAgentString();
        webSettings.setUserAgentString(userAgentString + ";demoshop_official_android/" + CommonUtil.getVersionName());
        // Starts true and turns false only when the first class check fails, so the second check
        // runs only in that case.
        boolean urlTracked = true;
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, HTTP resources on an HTTPS page are blocked; older versions
            // keep the system default.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        rulesWebView.setWebViewClient(new WebViewClient() {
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

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so the page does not display.
                handler.cancel();
            }
        });
        // The progress callback is wrapped in analytics start and end calls, and the client is
        // registered with both the view and the analytics agent.
        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                VdsAgent.onProgressChangedStart(view, newProgress);
                super.onProgressChanged(view, newProgress);
                VdsAgent.onProgressChangedEnd(view, newProgress);
            }
        };
        rulesWebView.setWebChromeClient(chromeClient);
        VdsAgent.setWebChromeClient(rulesWebView, chromeClient);
        //加载web资源
        rulesWebView.loadUrl("https://m.demoshop.example/m/index.html#/hybrid/refundrule?utm_source=app_content&utm_medium=app&utm_campaign=refund_rule");
        // 埋点统计页面加载，兼容系统和 X5 内核的 WebView
        if (VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                "android/webkit/WebView")) {
            VdsAgent.loadUrl((View) rulesWebView,
                    "https://m.demoshop.example/m/index.html#/hybrid/refundrule?utm_source=app_content&utm_medium=app&utm_campaign=refund_rule");
        } else {
            urlTracked = false;
        }
        if (!urlTracked && VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                "com/tencent/smtt/sdk/WebView")) {
            VdsAgent.loadUrl((View) rulesWebView,
                    "https://m.demoshop.example/m/index.html#/hybrid/refundrule?utm_source=app_content&utm_medium=app&utm_campaign=refund_rule");
        }
        // Showing only when the dialog is not already visible keeps a repeated tap from showing it
        // twice.
        if (rulesDialog != null && !rulesDialog.isShowing()) {
            rulesDialog.show();
        }
    }
}
