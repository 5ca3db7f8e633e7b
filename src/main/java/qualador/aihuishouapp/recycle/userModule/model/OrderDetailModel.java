/*
 * Drives an order detail screen: loadOrderDetail fetches the order through the injected
 * OrderService and keeps it in orderDetail. bindOrderData then fans it out into bind methods,
 * which set the public observable fields for data binding and also change views on
 * activity.binding directly. Click handlers read the same orderDetail, so they expect a load to
 * have succeeded first. Express cabinet state is refreshed separately through loadOrderTraces, and
 * loadNearestCabinet keeps the nearest cabinets in cabinets for the map screen. Available
 * operation codes become sorted buttons: the first three are shown directly, the rest go into a
 * popup, and both paths reach the same handlers.
 */
package qualador.aihuishouapp.recycle.userModule.model;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.order.AppointSfExpressActivity;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activity.order.ExpressDeliveryActivity;
import qualador.aihuishouapp.recycle.activity.order.OrderCancelActivity;
import qualador.aihuishouapp.recycle.activity.order.ReturnOrderActivity;
import qualador.aihuishouapp.recycle.activity.shop.ShopMapNewActivity;
import qualador.aihuishouapp.recycle.activity.wallet.detail.TransactionDetailActivity;
import qualador.aihuishouapp.recycle.adapter.MyAdapter;
import qualador.aihuishouapp.recycle.adapter.ShopRecyclerViewAdapter;
import qualador.aihuishouapp.recycle.common.CommonConfigUtil;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.common.GrowingIoUtil;
import qualador.aihuishouapp.recycle.common.LatLngTransformUtil;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.entity.OperateBean;
import qualador.aihuishouapp.recycle.entity.OrderTracesBean;
import qualador.aihuishouapp.recycle.entity.ProductEntity;
import qualador.aihuishouapp.recycle.entity.RegionMtaPointEntity;
import qualador.aihuishouapp.recycle.entity.ShopEntity;
import qualador.aihuishouapp.recycle.events.ReportRefreshEvent;
import qualador.aihuishouapp.recycle.homeModule.activity.SelectStoreActivity;
import qualador.aihuishouapp.recycle.homeModule.bean.AppConfigBean;
import qualador.aihuishouapp.recycle.image.GlideLoadImageManager;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.ui.BasePopupWindow;
import qualador.aihuishouapp.recycle.userModule.activity.CabinetListActivity;
import qualador.aihuishouapp.recycle.userModule.activity.CabinetMapActivity;
import qualador.aihuishouapp.recycle.userModule.activity.OrderNewDetailActivity;
import qualador.aihuishouapp.recycle.userModule.bean.AmountPartsBean;
import qualador.aihuishouapp.recycle.userModule.bean.ExpressCabinet;
import qualador.aihuishouapp.recycle.userModule.bean.ExpressCabinetInfo;
import qualador.aihuishouapp.recycle.userModule.bean.ExpressItemInfo;
import qualador.aihuishouapp.recycle.userModule.bean.InquiryPropertyName;
import qualador.aihuishouapp.recycle.userModule.bean.OrderDetailInfo;
import qualador.aihuishouapp.recycle.userModule.bean.OrderDetailReportModel;
import qualador.aihuishouapp.recycle.userModule.bean.OrderReturnAddressModel;
import qualador.aihuishouapp.recycle.userModule.bean.SubmitOrderInfoModel;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.TextSpanClick;
import qualador.aihuishouapp.recycle.utils.TimeUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Build;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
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
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualador.commonlibrary.utils.BaseUtil;
import qualador.aihuishouapp.basics.utils.RxPermissionUtil;
import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.listener.OnClickListener;
import com.orhanobut.dialogplus.listener.OnDismissListener;
import com.orhanobut.dialogplus.listener.OnShowListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailModel {
    /**
     * Both services are filled by the inject call in the constructor, so they are set before any
     * load method can run.
     */
    @Inject
    OrderService orderService;
    @Inject
    CommonService commonService;

    private AlertDialog locationDialog;
    /**
     * Starts with the in-progress icon. bindStatus replaces it on every bind and falls back to
     * this same icon for any status it does not single out.
     */
    public ObservableInt statusIcon = new ObservableInt(R.drawable.icon_order_status_going);
    public ObservableField<String> statusText = new ObservableField<>("");
    public ObservableField<String> tipsText = new ObservableField<>("");
    public ObservableBoolean flowVisible = new ObservableBoolean(false);
    /**
     * Holds 0 when no pick-up block applies. Otherwise it copies orderDetail.getPickUpType(), and
     * bindPickUp fills the pick-up fields differently for the values 1, 2, 4, 5 and 6.
     * bindExpressCabinet and bindReturnAddress can reset it to 0 after bindPickUp has run.
     */
    public ObservableInt pickUpType = new ObservableInt(0);
    public ObservableBoolean returnAddressVisible = new ObservableBoolean(false);
    public ObservableField<String> returnReceiver = new ObservableField<>("");
    public ObservableField<String> returnAddressText = new ObservableField<>("");
    public ObservableBoolean mtaQrVisible = new ObservableBoolean(false);
    public ObservableBoolean pickUpVisible = new ObservableBoolean(false);
    public ObservableBoolean traceVisible = new ObservableBoolean(false);
    public ObservableField<String> expressCompany = new ObservableField<>("");
    public ObservableField<String> traceText = new ObservableField<>("");
    public ObservableField<String> traceTime = new ObservableField<>("");
    public ObservableField<String> shopName = new ObservableField<>("");
    public ObservableField<String> pickUpAddress = new ObservableField<>("");
    public ObservableField<String> pickUpContact = new ObservableField<>("");
    public ObservableField<String> pickUpTime = new ObservableField<>("");
    /**
     * Both labels start with the sender wording. bindPickUp and the open-code branch of
     * bindExpressCabinet switch them to the receiver wording, and only bindPickUp switches them
     * back.
     */
    public ObservableField<String> senderLabel = new ObservableField<>("发货人：");
    public ObservableField<String> addressLabel = new ObservableField<>("发货地址：");
    public ObservableField<String> regionAddress = new ObservableField<>("");
    public ObservableField<String> regionDistance = new ObservableField<>("");
    public ObservableBoolean boostVisible = new ObservableBoolean(false);
    public ObservableBoolean qualityVisible = new ObservableBoolean(false);
    public ObservableBoolean repeatDoneVisible = new ObservableBoolean(false);
    /**
     * Starts visible and is only ever set to false, in bindProductInfo, when the app config has no
     * safe tips text. Nothing in this class sets it back to true.
     */
    public ObservableBoolean safeTipsVisible = new ObservableBoolean(true);
    public ObservableBoolean imeiRepeat = new ObservableBoolean(false);
    public ObservableBoolean environmentalRecycling = new ObservableBoolean(false);
    public ObservableBoolean couponVisible = new ObservableBoolean(false);
    public ObservableField<String> couponTip = new ObservableField<>("");
    public ObservableField<String> couponName = new ObservableField<>("");
    public ObservableField<String> couponAmount = new ObservableField<>("");
    public ObservableField<String> qualityTitle = new ObservableField<>("");
    public ObservableField<String> qualityPrice = new ObservableField<>("");
    public ObservableField<String> productName = new ObservableField<>("");
    public ObservableField<String> priceValues = new ObservableField<>("");
    public ObservableField<String> submitAmount = new ObservableField<>("");
    public ObservableField<String> amountText = new ObservableField<>("");
    public ObservableField<String> estimateLabel = new ObservableField<>("预估回收价");
    public ObservableField<String> prepayText = new ObservableField<>("");
    public ObservableBoolean cancelVisible = new ObservableBoolean(false);
    public ObservableBoolean pickUpNoticeVisible = new ObservableBoolean(false);
    public ObservableBoolean iosEquipment = new ObservableBoolean(false);
    /**
     * Holds a View visibility constant rather than a boolean: View.GONE until bindOrderInfo finds
     * a price factor URL, then View.VISIBLE.
     */
    public ObservableInt priceFactorVisible = new ObservableInt(View.GONE);
    public ObservableField<String> orderNo = new ObservableField<>("");
    public ObservableField<String> createTime = new ObservableField<>("");
    public ObservableField<String> paymentType = new ObservableField<>("");
    //快递柜相关
    public ObservableBoolean boxCodeVisible = new ObservableBoolean(false);
    public ObservableBoolean cabinetWaitVisible = new ObservableBoolean(false);//等待界面
    public ObservableBoolean sendBoxVisible = new ObservableBoolean(false);//展示寄件信息
    public ObservableField<String> boxCode = new ObservableField<>("");// 寄件码或者开箱码
    public ObservableField<String> boxCodeLabel = new ObservableField<>("寄件码:");
    public ObservableField<String> boxExpireText = new ObservableField<>("");//截止寄出时间
    public ObservableField<String> boxTip = new ObservableField<>("");//寄件或取件的提示文案
    public ObservableField<String> nearestCabinetAddress = new ObservableField<>("");//最近快递柜地址
    public ObservableField<String> nearestCabinetDistance = new ObservableField<>("");//最近快递柜距离

    /**
     * Recreated on every onMoreClick and kept in a field so the item click listener can dismiss
     * it.
     */
    private BasePopupWindow morePopupWindow;
    private MyAdapter moreAdapter;
    /**
     * All operation buttons for the current order, rebuilt and sorted by weight in
     * buildOperations. showRuleTip places its tip using positions in this list.
     */
    private List<OperateBean> operations = new ArrayList<>();
    /**
     * The tail of operations past the first three, filled by bindOperationVisibility and listed in
     * the popup from onMoreClick.
     */
    private List<OperateBean> moreOperations = new ArrayList<>();

    /**
     * Null until a load returns data. Each successful load replaces it, and a response without
     * data keeps the previous value.
     */
    private OrderDetailInfo orderDetail;
    private OrderNewDetailActivity activity;
    /**
     * Cleared and refilled, nearest first, by each loadNearestCabinet response. onCabinetMapClick
     * passes the list as it is at tap time, which is empty before the first response.
     */
    private List<ExpressCabinet> cabinets = new ArrayList<>();

    /**
     * The activity is kept for the life of this model and supplies the context, the binding and
     * the loading and error views to every method.
     */
    public OrderDetailModel(OrderNewDetailActivity activity) {
        this.activity = activity;
        AppApplication.getInstance().getAppComponent().inject(this);
    }

    /**
     * Loads the full order and rebinds the whole screen. A response with null data shows the error
     * view and leaves orderDetail and every field as they were. A failed request also shows the
     * error view and toasts the throwable's message.
     */
    public void loadOrderDetail(String orderNo) {
        orderService.getOrderDetailInfo(orderNo)
                .compose(RxUtil.applySchedulers(activity))
                .subscribe(result -> {
                    activity.showLoading(false);
                    if (result.getData() != null) {
                        activity.showErrorView(false);
                        orderDetail = result.getData();
                        bindOrderData();
                    } else {
                        activity.showErrorView(true);
                    }
                }, throwable -> {
                    activity.showErrorView(true);
                    ToastUtils.showToast(activity, throwable.getMessage());
                });
    }

    /**
     * Fetches only the order's express cabinet info and hands its data to bindExpressCabinet,
     * which ignores null. A failed request is swallowed, so the cabinet block keeps what the last
     * bind set. refreshCabinetInfo calls this to update the cabinet codes without reloading the
     * order.
     */
    public void loadOrderTraces(String orderNo) {
        orderService.getExpressCabinetInfo(orderNo)
                .compose(RxUtil.applySchedulers(activity))
                .subscribe(expressCabinetInfoEntityBaseResponseEntity -> {
                    bindExpressCabinet(expressCabinetInfoEntityBaseResponseEntity.getData());
                }, err -> {
                });
    }

    /**
     * Shows the first region point returned for the order's city near the user's stored location.
     * bindPickUp calls it only for pick-up type 6 with a QR code URL. It returns quietly without a
     * loaded order, and request errors are ignored.
     */
    public void loadRegionAddress() {
        if (orderDetail == null) return;
        int cityId = orderDetail.getCityId();
        // An order city id of 0 falls back to the app-wide city id. For example, an order with
        // city 0 in an app set to city 5 queries city 5.
        if (cityId == 0) {
            cityId = AppApplication.getInstance().getCityId();

        }
        commonService.getRegionMtaPoints(cityId, UserUtils.getLatitude(), UserUtils.getLongitude())
                .compose(RxUtil.applySchedulers(activity))
                .subscribe(result -> {
                    if (result.getData() != null) {
                        // Only index 0 is displayed. Its distance is formatted by
                        // ShopRecyclerViewAdapter.formatDistance from that point's own latitude
                        // and longitude.
                        RegionMtaPointEntity entity = result.getData().get(0);
                        if (entity != null) {
                            String distance = ShopRecyclerViewAdapter.formatDistance(entity.getLatitude().floatValue(), entity.getLongitude().floatValue());
                            regionAddress.set(entity.getAddress());
                            regionDistance.set(distance);
                        }
                    }
                }, err -> {
                });
    }

    /**
     * Finds express cabinets near the user, keeps them sorted in cabinets and shows the nearest
     * one's address and distance. Both bindSendBoxCode and bindCabinetNotReady call it, so every
     * cabinet bind in those states issues a new request.
     */
    public void loadNearestCabinet() {
        if (orderDetail == null) return;
        try {
            double lat = UserUtils.getLatitude();
            double lot = UserUtils.getLongitude();
            // A latitude or longitude of exactly 0 counts as no stored location. In that case
            // nothing is requested and the cabinet text keeps its previous value.
            if (lat == 0 || lot == 0) {
                return;
            }
            // The stored coordinates are converted with bd09ToGcj02 before the query. The same
            // converted point is used both for the request and for sorting in nearestFirst.
            LatLng currentLoc = LatLngTransformUtil.bd09ToGcj02(lat, lot);
            commonService.getExpressCabinets(1, currentLoc.latitude, currentLoc.longitude)
                    .compose(RxUtil.applySchedulers(activity))
                    .subscribe(result -> {
                        // Clearing before refilling keeps the map from mixing two responses. An
                        // empty response leaves the list empty and does not touch the nearest
                        // address or distance text.
                        cabinets.clear();
                        if (!Util.isEmpty(result.getData())) {
                            // A coordinate that fails to parse throws inside the subscriber rather
                            // than in the surrounding try.
                            cabinets.addAll(CabinetListActivity.nearestFirst(result.getData(), currentLoc));
                            // Index 0 is the nearest cabinet. The full sorted list is kept for the
                            // map screen opened by onCabinetMapClick.
                            if (cabinets.size() > 0) {
                                ExpressCabinet cabinetModel = cabinets.get(0);
                                long meter = cabinetModel.getDistance();
                                nearestCabinetAddress.set(cabinetModel.getAddress());
                                nearestCabinetDistance.set(LocationUtil.formatDistance(meter));
                            } else {
                                nearestCabinetAddress.set("");
                            }
                        }
                    }, err -> {
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The order of these calls matters. bindPickUp must run before bindReturnAddress, which resets
     * pickUpType to 0 and hides the box code when a return address exists. bindProductInfo must
     * run before bindMoreMenu, because showRuleTip reads environmentalRecycling, which
     * bindProductInfo sets.
     */
    private void bindOrderData() {
        bindStatus();
        bindOrderFlow();
        bindExpressTraces();
        bindPickUp();
        bindReturnAddress();
        bindBoostPart();
        bindProductInfo();
        bindActionButtons();
        bindOrderInfo();
        bindMoreMenu();
    }

    /**
     * Status 65536 gives icon_order_status_succ, 131072 gives icon_order_status_fail and 260 gives
     * icon_order_status_expire. Any other value, for example 32, gives icon_order_status_going.
     * Status text and tips are copied from the order as given.
     */
    private void bindStatus() {
        statusText.set(orderDetail.getOrderStatusStr());
        tipsText.set(orderDetail.getOrderTips());
        if (orderDetail.getStatus() == 65536) statusIcon.set(R.drawable.icon_order_status_succ);
        else if (orderDetail.getStatus() == 131072) statusIcon.set(R.drawable.icon_order_status_fail);
        else if (orderDetail.getStatus() == 260) statusIcon.set(R.drawable.icon_order_status_expire);
        else statusIcon.set(R.drawable.icon_order_status_going);
    }

    /**
     * Fills the pick-up block only for statuses 8, 4, 32, 2 and 131072; any other status sets
     * pickUpType to 0. Each pick-up type writes its own fields. Fields a branch does not write
     * keep values from earlier binds, and so does pickUpTime whenever the pickup date is 0 or
     * less.
     */
    private void bindPickUp() {
        if (orderDetail.getStatus() == 8 || orderDetail.getStatus() == 4 || orderDetail.getStatus() == 32 || orderDetail.getStatus() == 2 || orderDetail.getStatus() == 131072) {
            pickUpType.set(orderDetail.getPickUpType());
            if (orderDetail.getPickUpType() == 4) {
                pickUpAddress.set(orderDetail.getReceiverAddress());
                // Contact is the receiver name, two spaces, then the phone, the same format
                // bindExpressCabinet uses in its open-code branch.
                pickUpContact.set(orderDetail.getReceiverName() + "  " + orderDetail.getReceiverPhone());
                if (orderDetail.getPickupDate() > 0)
                    pickUpTime.set(TimeUtils.formatDateTime(orderDetail.getPickupDate()));
                // getCustomerExpress switches both labels to the receiver wording. Otherwise they
                // are set back to the sender wording, undoing any previous bind.
                if (orderDetail.getCustomerExpress()) {
                    addressLabel.set("收货地址：");
                    senderLabel.set("收货人：");
                } else {
                    addressLabel.set("发货地址：");
                    senderLabel.set("发货人：");
                }
            } else if (orderDetail.getPickUpType() == 2) {
                // Metro pick-up joins line name and site name with one space and shows the contact
                // name without a phone.
                pickUpAddress.set(orderDetail.getMetroLineName() + " " + orderDetail.getMetroSiteName());
                pickUpContact.set(orderDetail.getContactName());
                if (orderDetail.getPickupDate() > 0)
                    pickUpTime.set(TimeUtils.formatDateTime(orderDetail.getPickupDate()));
            } else if (orderDetail.getPickUpType() == 1) {
                pickUpAddress.set(orderDetail.getOndoorAddress());
                pickUpContact.set(orderDetail.getReceiverName() + "  " + orderDetail.getReceiverPhone());
                if (orderDetail.getPickupDate() > 0)
                    pickUpTime.set(TimeUtils.formatDateTime(orderDetail.getPickupDate()));
            } else if (orderDetail.getPickUpType() == 5) {
                ShopEntity shop = orderDetail.getShop();
                if (shop != null) {
                    shopName.set(shop.getName());
                    pickUpAddress.set("门店地址：" + shop.getAddress());
                    if (!TextUtils.isEmpty(shop.getMobile())) {
                        // Only the first comma in the shop phone is replaced, so "12345,67"
                        // becomes "12345转分机号67". An empty phone leaves the contact field
                        // unchanged.
                        pickUpContact.set("联系电话：" + shop.getMobile().replaceFirst(",", "转分机号"));
                    }
                }
                if (orderDetail.getPickupDate() > 0)
                    pickUpTime.set("预约时间：" + TimeUtils.formatDateTime(orderDetail.getPickupDate()));
            } else if (orderDetail.getPickUpType() == 6) {
                // Type 6 shows the QR block only when a QR URL exists. The code is rendered at 136
                // dp converted to pixels, and a null bitmap leaves the image view as it was. The
                // region address is requested only in this case.
                if (!TextUtils.isEmpty(orderDetail.getMtaQrCodeUrl())) {
                    activity.binding.llMtaQrCode.setVisibility(View.VISIBLE);
                    Bitmap bitmap = BaseUtil.createQrCodeBitmap(orderDetail.getMtaQrCodeUrl(), Util.dpToPx(activity, 136));
                    if (bitmap != null) {
                        activity.binding.ivQrCode.setImageBitmap(bitmap);
                    }
                    loadRegionAddress();
                } else {
                    activity.binding.llMtaQrCode.setVisibility(View.GONE);
                }
            }
        } else {
            pickUpType.set(0);
        }
        // Runs after the pick-up switch so that bindExpressCabinet can override pickUpType, the
        // labels and the address set above.
        if (isExpressCabinetPickUp()) {
            bindExpressCabinet(orderDetail.getExpressCabinetInfo());
        } else {
            boxCodeVisible.set(false);
        }
        // Operation code 4096 in the available operations is the only thing that makes
        // pickUpVisible true; a null list counts as absent.
        if (orderDetail.getAvailableOperations() != null && orderDetail.getAvailableOperations().contains(4096)) {
            pickUpVisible.set(true);
        } else {
            pickUpVisible.set(false);
        }
    }

    /**
     * True only when all of these hold: pick-up type 4, express type 2, cabinet info present, and
     * order status 131072, 32 or 64. For example, type 4 with express type 2 and status 8 returns
     * false even with cabinet info.
     */
    private boolean isExpressCabinetPickUp() {
        return orderDetail.getPickUpType() == 4 &&
                orderDetail.getExpressType() == 2 &&
                orderDetail.getExpressCabinetInfo() != null &&
                (orderDetail.getStatus() == 131072 ||
                        orderDetail.getStatus() == 32 ||
                        orderDetail.getStatus() == 64);
    }

    /**
     * Picks one of three cabinet states from the cabinet status code. Codes 6 and 1, when the
     * order is not in status 64, show the send side and hide the normal pick-up block. Codes 5 and
     * 7 with a receive code show the open code and restore the receiver address. Anything else
     * hides the box code. It reads orderDetail, so it needs a loaded order even when called from
     * loadOrderTraces.
     */
    private void bindExpressCabinet(ExpressCabinetInfo cabinetInfo) {
        if (cabinetInfo == null) return;
        // Cleared first, so a refresh that leaves the waiting state hides the wait view; only
        // bindCabinetNotReady sets it back to true.
        cabinetWaitVisible.set(false);
        int codeType = cabinetInfo.getStatus();
        // With code 1, status 32 and an unexpired send code, the code is shown. Code 1 with an
        // expired code, or code 6, shows the wait view. Code 1 with status 64 falls to the next
        // test, which needs 5 or 7, so the box is hidden.
        if ((codeType == 6 || codeType == 1) && orderDetail.getStatus() != 64) {
            pickUpType.set(0);
            boxCodeVisible.set(true);
            if ((cabinetInfo.isSendBoxCodeExpired() || codeType == 6)) {
                //寄件码已过期或尚不可用,显示等待界面
                bindCabinetNotReady();
            } else {
                bindSendBoxCode(cabinetInfo);
            }
        } else if (!TextUtils.isEmpty(cabinetInfo.getReceiveBoxCode()) && (codeType == 5 || codeType == 7)) {
            // The receive branch turns sendBoxVisible off, while both send branches turn it on, so
            // the two blocks are not shown together.
            boxCodeVisible.set(true);
            sendBoxVisible.set(false);
            boxCodeLabel.set("开箱码:");
            boxCode.set(cabinetInfo.getReceiveBoxCode());
            boxTip.set(activity.getString(R.string.express_box_receive_tip));
            pickUpType.set(orderDetail.getPickUpType());
            pickUpAddress.set(orderDetail.getReceiverAddress());
            pickUpContact.set(orderDetail.getReceiverName() + "  " + orderDetail.getReceiverPhone());
            addressLabel.set("收货地址：");
            senderLabel.set("收货人：");
        } else {
            boxCodeVisible.set(false);
        }
    }

    /**
     * Send-code state: turns the send block on, starts a nearest-cabinet lookup and sets the
     * label, code, deadline and tip text.
     */
    private void bindSendBoxCode(ExpressCabinetInfo cabinetInfo) {
        sendBoxVisible.set(true);
        loadNearestCabinet();
        boxCodeLabel.set("寄件码:");
        //有寄件码
        if (!TextUtils.isEmpty(cabinetInfo.getSendBoxCode())) {
            boxCode.set(cabinetInfo.getSendBoxCode());
        } else {
            boxCode.set("");
        }
        // An empty send code or expire time is written as an empty string, here and above, so text
        // from an earlier bind does not linger.
        if (!TextUtils.isEmpty(cabinetInfo.getSendBoxCodeExpireTime())) {
            boxExpireText.set("截止寄出时间：" + cabinetInfo.getSendBoxCodeExpireTime());
        } else {
            boxExpireText.set("");
        }
        boxTip.set(activity.getString(R.string.express_box_send_tip));
    }

    /**
     * The waiting state shares the send block and the nearest-cabinet lookup. It leaves boxCode,
     * boxExpireText and boxTip as any earlier bind set them.
     */
    private void bindCabinetNotReady() {
        sendBoxVisible.set(true);
        loadNearestCabinet();
        boxCodeLabel.set("寄件码:");
        cabinetWaitVisible.set(true);
    }

    /**
     * A return address takes over the pick-up area: pickUpType goes to 0 and the box code is
     * hidden, which is why bindOrderData calls this after bindPickUp. Without an address, only
     * returnAddressVisible changes.
     */
    private void bindReturnAddress() {
        OrderReturnAddressModel returnAddressModel = orderDetail.getOrderReturnAddress();
        if (returnAddressModel != null) {
            returnAddressVisible.set(true);
            returnAddressText.set(returnAddressModel.getAddress());
            // Receiver name and phone are joined with three spaces.
            returnReceiver.set(returnAddressModel.getReceiveName() + "   " + returnAddressModel.getReceivePhone());
            pickUpType.set(0);
            boxCodeVisible.set(false);
        } else {
            returnAddressVisible.set(false);
        }
    }

    /**
     * Rebuilds the progress strip from scratch on each bind. Old item views are removed and the
     * flow list is sorted in place by getOrder, ascending. Then one item per step is added with
     * layout weight 1.
     */
    private void bindOrderFlow() {
        activity.binding.llOrderFlow.removeAllViews();
        if (!Util.isEmpty(orderDetail.getOrderFlowList())) {
            flowVisible.set(true);
            Collections.sort(orderDetail.getOrderFlowList(), (o1, o2) -> o1.getOrder() > o2.getOrder() ? 1 : -1);
            for (int i = 0; i < orderDetail.getOrderFlowList().size(); i++) {
                // Inflated with a null parent, so the root's layout params from XML are dropped
                // and replaced by the params passed to addView below.
                View convertView = LayoutInflater.from(activity).inflate(R.layout.activity_new_order_flow_item, null);
                View leftLine = convertView.findViewById(R.id.line_left);
                View rightLine = convertView.findViewById(R.id.line_right);
                TextView content = convertView.findViewById(R.id.tv_content);
                // The first step hides its left connector and the last step hides its right
                // connector, so the line runs only between steps.
                if (i == 0) {
                    leftLine.setVisibility(View.INVISIBLE);
                } else if (i == orderDetail.getOrderFlowList().size() - 1) {
                    rightLine.setVisibility(View.INVISIBLE);
                }
                // A finished step gets the finish icon above its text and dark text.
                if (orderDetail.getOrderFlowList().get(i).isHasDone()) {
                    Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.icon_new_order_finish);
                    // setCompoundDrawables draws with the drawable's own bounds, so each icon is
                    // given a 12 dp square first; with zero bounds it would not show.
                    drawable.setBounds(0, 0, Util.dip2px(activity, 12), Util.dip2px(activity, 12));
                    content.setCompoundDrawables(null, drawable, null, null);
                    content.setTextColor(Color.parseColor("#333333"));
                } else {
                    // The attention dot marks the first unfinished step: index 0, or a step whose
                    // predecessor is done. With done, done, pending, pending, index 2 gets the
                    // attention dot and index 3 the default dot.
                    if (i == 0 || (i - 1 >= 0 && orderDetail.getOrderFlowList().get(i - 1).isHasDone())) {
                        Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.activity_new_order_detail_dot_attention);
                        drawable.setBounds(0, 0, Util.dip2px(activity, 12), Util.dip2px(activity, 12));
                        content.setCompoundDrawables(null, drawable, null, null);
                        if (i < orderDetail.getOrderFlowList().size() - 1 && i != 0)
                            rightLine.setBackgroundColor(Color.parseColor("#cccccc"));
                    } else {
                        // Later pending steps get the default dot, light grey text and grey
                        // connectors.
                        Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.activity_new_order_detail_dot_default);
                        drawable.setBounds(0, 0, Util.dip2px(activity, 12), Util.dip2px(activity, 12));
                        content.setCompoundDrawables(null, drawable, null, null);
                        content.setTextColor(Color.parseColor("#999999"));
                        // At index 1 the left line keeps the layout's own color, because i - 1 is
                        // then 0; from index 2 on it turns grey. For example, index 3 after a
                        // pending step greys both lines.
                        if (i - 1 != 0)
                            leftLine.setBackgroundColor(Color.parseColor("#cccccc"));
                        rightLine.setBackgroundColor(Color.parseColor("#cccccc"));
                    }
                }
                content.setText(orderDetail.getOrderFlowList().get(i).getOperation());
                // Weight 1 with wrap_content width splits the spare row width evenly among the
                // steps.
                activity.binding.llOrderFlow.addView(convertView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            }
        } else {
            flowVisible.set(false);
        }
    }

    /**
     * Shows only the first trace entry and its time, and only when the order asks for the express
     * component. A null first entry hides the block. The company name is set only when present;
     * otherwise the previous value stays.
     */
    private void bindExpressTraces() {
        if (!orderDetail.getShowExpressComponent()) {
            traceVisible.set(false);
            return;
        }
        if (orderDetail.getOrderTraces() != null && orderDetail.getOrderTraces().size() > 0) {
            OrderTracesBean traceModel = orderDetail.getOrderTraces().get(0);
            if (traceModel != null) {
                traceVisible.set(true);
                traceText.set(traceModel.getOperation());
                traceTime.set(TimeUtils.formatDateTime(traceModel.getOperateDate()));
            } else {
                traceVisible.set(false);
            }
        } else {
            traceVisible.set(false);
        }
        ExpressItemInfo expressInfo = orderDetail.getExpressInfo();
        if (orderDetail.getExpressInfo() != null && !TextUtils.isEmpty(expressInfo.getCompanyName()))
            expressCompany.set(expressInfo.getCompanyName());
    }

    /**
     * Binds the price area. Submit info, when present, supplies the product image and name;
     * otherwise the order's own image URL and name are used. environmentalRecycling is set first,
     * because showRuleTip and onReturnGoodsClick read it later.
     */
    private void bindProductInfo() {
        environmentalRecycling.set(orderDetail.isEnvironmentalRecycling());
        OrderDetailReportModel reportModel = orderDetail.getOrderReportModel();
        // A quality difference shows the order's product name and its current amount as the
        // inspected price. Without a difference, qualityVisible is not reset here.
        if (null != reportModel && reportModel.isQualityDifference()) {
            qualityVisible.set(true);
            qualityTitle.set("质检差异:" + orderDetail.getProductName());
            qualityPrice.set("质检回收价:¥" + orderDetail.getAmount());
        }
        SubmitOrderInfoModel submitOrderInfo = orderDetail.getSubmitOrderInfo();
        if (submitOrderInfo != null) {
            GlideLoadImageManager.getInstance().loadImageFromUrl(activity.binding.ivProduct, submitOrderInfo.getProductImg());
            productName.set(submitOrderInfo.getProductName());
        } else {
            GlideLoadImageManager.getInstance().loadImageFromUrl(activity.binding.ivProduct, orderDetail.getProductImgUrl());
            productName.set(orderDetail.getProductName());
        }
        submitAmount.set("¥ " + orderDetail.getSubmitSumAmount());
        // Paint.setFlags replaces every paint flag, which clears anti-aliasing, so it is switched
        // back on in the next line. The coupon amount uses the same pair.
        activity.binding.tvPrePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        activity.binding.tvPrePrice.getPaint().setAntiAlias(true);
        StringBuffer sb = new StringBuffer();
        // Price values are joined only when the value list is non-null and the inquiry name list
        // is not empty. Values "A" and "B" give "A、B、", and the trailing separator is removed
        // below to leave "A、B".
        if (orderDetail.getPriceValues() != null && !Util.isEmpty(orderDetail.getInquiryPropertyValueNames())) {
            for (int i = 0; i < orderDetail.getPriceValues().size(); i++) {
                sb.append(orderDetail.getPriceValues().get(i) + "、");
            }
        }
        // The last character is deleted only when something was appended, so an empty result stays
        // "".
        if (sb.length() > 0) sb.deleteCharAt(sb.length() - 1);
        priceValues.set(sb.toString());
        amountText.set("¥ " + orderDetail.getAmount());
        // Status 65536 or available operation 8 switches the label to "回收价". Nothing here switches
        // it back, so it stays once set on this model.
        if (orderDetail.getStatus() == 65536) {
            estimateLabel.set("回收价");
        }
        if (orderDetail.getAvailableOperations() != null && orderDetail.getAvailableOperations().contains(8)) {
            estimateLabel.set("回收价");
            repeatDoneVisible.set(true);
        }
        // isImeiRepeat shows both imeiRepeat and repeatDoneVisible, while operation 8 above shows
        // repeatDoneVisible alone.
        if (orderDetail.isImeiRepeat()) {
            imeiRepeat.set(true);
            repeatDoneVisible.set(true);
        }
        activity.binding.llAmountParts.removeAllViews();
        // Each amount part gets its own row. The parts list is iterated without a null check, so
        // the order must carry a list, even an empty one.
        for (AmountPartsBean bean : orderDetail.getAmountParts()) {
            View parts = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.item_payamount_part, null);
            ((TextView) parts.findViewById(R.id.tv_part_name)).setText(bean.getDisplayName());
            TextView price = parts.findViewById(R.id.tv_part_price);
            // Code "1000" shows its amount unsigned. Other parts take a sign from the amount: 20
            // shows "+¥ 20", -15 shows "-¥ 15" and 0 shows "-¥ 0".
            if ("1000".equals(bean.getCode())) {
                price.setText("¥ " + bean.getAmount());
            } else {
                String op = bean.getAmount() > 0 ? "+" : "-";
                price.setText(op + "¥ " + Math.abs(bean.getAmount()));
            }
            activity.binding.llAmountParts.addView(parts);
        }
        // The unused coupon amount is struck through. Its tip, or an empty string, is always
        // written so an older tip does not remain.
        AmountPartsBean couponBean = orderDetail.getUnusedCoupon();
        if (couponBean != null) {
            couponVisible.set(true);
            couponName.set(couponBean.getDisplayName());
            couponAmount.set("¥ " + couponBean.getAmount());
            activity.binding.tvCouponAmount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            activity.binding.tvCouponAmount.getPaint().setAntiAlias(true);
            if (!TextUtils.isEmpty(orderDetail.getUnusedCouponTip())) {
                couponTip.set(orderDetail.getUnusedCouponTip());
            } else {
                couponTip.set("");
            }
        } else {
            couponVisible.set(false);
        }
        // Prepay text appears only for a positive prepay, with remaining = amount - prepay. Amount
        // 1000 with prepay 300 leaves 700 to pay. Amount 200 with prepay 300 gives -100, shown as
        // 100 deducted. With no prepay, prepayText is left as it was.
        if (orderDetail.getPrepayAmount() > 0) {
            int remaining = orderDetail.getAmount() - orderDetail.getPrepayAmount();
            if (remaining >= 0) {
                prepayText.set("(芝麻信用预付款: ¥ " + orderDetail.getPrepayAmount() + ",  剩余应付: ¥ " + remaining + ")");
            } else if (remaining < 0) {
                prepayText.set("(芝麻信用预付款: ¥ " + orderDetail.getPrepayAmount() + ",  扣除预付款: ¥ " + Math.abs(remaining) + ")");
            }
        }
        // Uses the same test as onSafeTipsClick: a missing config or empty safe tips text hides
        // the entry.
        AppConfigBean appConfigBean = CommonConfigUtil.INSTANCE.getAppConfig();
        if (appConfigBean == null || TextUtils.isEmpty(appConfigBean.getSafeTips())) {
            safeTipsVisible.set(false);
        }
    }

    /**
     * Decides the boost banner; with getZhuLiPartIn off it is hidden. Before status 65536, source
     * type 0 shows the share prompt. At 65536, source 0 shows cashback only for a positive amount.
     * Source 42 shows cashback for a positive amount, or else the invite prompt when friend
     * assistance is on. Every other case hides the banner, and each shown case registers its own
     * click listener, replacing the last one.
     */
    private void bindBoostPart() {
        if (orderDetail.getZhuLiPartIn()) {
            if (orderDetail.getStatus() < 65536 && orderDetail.getSourceType() == 0) {
                boostVisible.set(true);
                activity.binding.tvShare.setText("请尽快成交获得额外助力金");
                activity.binding.llShare.setOnClickListener(this::onBoostShareClick);
            } else if (orderDetail.getStatus() == 65536) {
                boostVisible.set(true);
                if (orderDetail.getSourceType() == 0 && orderDetail.getZhuLiAmount() > 0) {
                    // Html.fromHtml renders the boost amount in a coloured, larger span inside the
                    // cashback sentence.
                    activity.binding.tvShare.setText(Html.fromHtml("返现<font color='#FFEE7C'><big>" + orderDetail.getZhuLiAmount() + "</big>元</font>已存入您的账户"));
                    activity.binding.llShare.setOnClickListener(this::onTransactionDetailClick);
                } else if (orderDetail.getSourceType() == 42) {
                    if (orderDetail.getZhuLiAmount() > 0) {
                        activity.binding.tvShare.setText(Html.fromHtml("返现<font color='#FFEE7C'><big>" + orderDetail.getZhuLiAmount() + "</big>元</font>已存入您的账户"));
                        activity.binding.llShare.setOnClickListener(this::onTransactionDetailTipClick);
                    } else if (orderDetail.getFriendAssistanceShopIsOn()) {
                        activity.binding.tvShare.setText("邀请好友来加价，最高多拿800元");
                        activity.binding.llShare.setOnClickListener(this::onBoostShareTipClick);
                    } else {
                        boostVisible.set(false);
                    }
                } else {
                    boostVisible.set(false);
                }
            } else {
                boostVisible.set(false);
            }
        } else {
            boostVisible.set(false);
        }
    }

    /**
     * onBoostShareClick and onBoostShareTipClick open the same share URL with the same title. They
     * differ only in which bindBoostPart branch registers them.
     */
    final void onBoostShareClick(View view) {
        BrowserActivity.startWithTitle(activity, orderDetail.getZhuLiShareUrl(), "分享加价");
    }

    /**
     * Like onTransactionDetailTipClick, this opens the transaction detail screen with no extras.
     */
    final void onTransactionDetailClick(View view) {
        activity.startActivity(new Intent(activity, TransactionDetailActivity.class));
    }

    final void onTransactionDetailTipClick(View view) {
        activity.startActivity(new Intent(activity, TransactionDetailActivity.class));
    }

    final void onBoostShareTipClick(View view) {
        BrowserActivity.startWithTitle(activity, orderDetail.getZhuLiShareUrl(), "分享加价");
    }

    /**
     * pickUpNoticeVisible is only ever set true, for pick-up types 4 and 6, and stays true on this
     * model after that. Cancel is offered for statuses 8, 32, 4 and 2, which is the bindPickUp
     * status set without 131072.
     */
    private void bindActionButtons() {
        if (orderDetail.getPickUpType() == 4 || orderDetail.getPickUpType() == 6) {
            pickUpNoticeVisible.set(true);
        }
        if (orderDetail.isIosEquipment()) {
            iosEquipment.set(true);
        } else {
            iosEquipment.set(false);
        }
        if (orderDetail.getStatus() == 8 || orderDetail.getStatus() == 32 || orderDetail.getStatus() == 4 || orderDetail.getStatus() == 2)
            cancelVisible.set(true);
        else cancelVisible.set(false);
    }

    /**
     * Sets the plain info rows. The price factor row is visible only with a non-empty URL, the
     * same test onPriceFactorClick makes.
     */
    public void bindOrderInfo() {
        priceFactorVisible.set(TextUtils.isEmpty(orderDetail.getShowPriceFactorUrl()) ? View.GONE : View.VISIBLE);
        orderNo.set(orderDetail.getOrderNo());
        createTime.set(TimeUtils.formatDateTime(orderDetail.getCreateDate()));
        paymentType.set(orderDetail.getPaymentTypeStr());
    }

    /**
     * A fast repeat tap is ignored. Fine location is requested on each tap: if granted, the
     * cabinet list opens; otherwise the permission dialog is shown.
     */
    public void onLocatePickUpClick(View view) {
        if (CommonUtil.isFastClick()) return;
        RxPermissionUtil.createRxPermissions(activity)
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        //有定位权限,打开快递柜列表
                        CabinetListActivity.start(activity);
                    } else {
                        showLocationPermissionDialog();
                    }
                });
    }

    /**
     * The dialog is built once and reused. It is not shown while the activity is finishing or
     * while it is already visible, so repeated denials do not stack dialogs.
     */
    private void showLocationPermissionDialog() {
        if (this.locationDialog == null) {
            this.locationDialog = DialogUtils.createLocationPermissionDialog(this.activity);
        }

        if (!this.activity.isFinishing() && !this.locationDialog.isShowing()) {
            this.locationDialog.show();
            // After the platform show, the dialog is also reported to the GrowingIO agent.
            VdsAgent.showDialog(this.locationDialog);
        }

    }

    /**
     * Opens the map with the cabinets from the last nearest-cabinet response, starting at index 0,
     * the nearest one.
     */
    public void onCabinetMapClick(View view) {
        CabinetMapActivity.start(activity, cabinets, 0);
    }

    /**
     * Refetches cabinet info unless the order has status 131072. It needs a loaded order.
     */
    public void refreshCabinetInfo() {
        if (orderDetail.getStatus() == 131072) return;
        loadOrderTraces(orderDetail.getOrderNo());
    }

    /**
     * Does nothing when the order has no inquiry properties. The dialog, RecyclerView and adapter
     * are built on first open and reused, and the adapter keeps the inquiry list it was created
     * with.
     */
    public void onInquiryInfoClick(View view) {
        if (Util.isEmpty(orderDetail.getInquiryPropertyValueNames())) return;
        PiwikUtil.trackEvent("basicInfo", "click_matter", "android/orderdetails");
        if (inquiryDialog == null) {
            View contentView = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.dialog_order_inquiry_info, null);
            inquiryRecyclerView = contentView.findViewById(R.id.rv_inquiry_info);
            inquiryAdapter = new BaseQuickAdapter<InquiryPropertyName, BaseViewHolder>(R.layout.item_inquiry_info_layout, orderDetail.getInquiryPropertyValueNames()) {
                @Override
                protected void convert(BaseViewHolder helper, InquiryPropertyName item) {
                    bindInquiry(helper, item);
                }

                // Called by convert. The name view id comes from the common library's R and the
                // value view id from the app's R.
                protected void bindInquiry(BaseViewHolder helper, InquiryPropertyName item) {
                    helper.setText(com.qualador.commonlibrary.R.id.tv_name, item.getPropertyName())
                            .setText(R.id.tv_value, item.getPropertyValue());
                }
            };
            inquiryRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
            inquiryRecyclerView.setAdapter(inquiryAdapter);
            inquiryRecyclerView.setNestedScrollingEnabled(false);

            // The dialog slides in at the bottom on a transparent content background. Inside it,
            // only the close icon dismisses it; being cancelable also lets back or an outside tap
            // close it.
            inquiryDialog = DialogPlus.newDialog(activity)
                    .setContentHolder(new ViewHolder(contentView))
                    .setCancelable(true)
                    .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setGravity(Gravity.BOTTOM)
                    .setContentBackgroundResource(R.color.transparent)
                    .setOverlayBackgroundResource(R.color.mask_fg_color)
                    .setOnClickListener((dialog, view1) -> {
                        int id = view1.getId();
                        if (id == R.id.iv_close) {
                            dialog.dismiss();
                        }
                    }).create();
        }
        inquiryDialog.show();
    }

    /**
     * Copies the number held in the orderNo field, which bindOrderInfo sets. The success toast
     * only shows when a clipboard service was returned.
     */
    public void onCopyOrderNoClick(View view) {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("text", orderNo.get());
        if (cm != null) {
            cm.setPrimaryClip(mClipData);
            ToastUtils.showToast(activity, "复制成功");
        }
    }

    /**
     * Every operation button is hidden first, so buttons from a previous load do not remain. The
     * rule tip is placed last because it depends on tvNeedTuihuo visibility and on the sorted
     * operations list.
     */
    private void bindMoreMenu() {
        for (int i = 0; i < activity.binding.llBottomContent.getChildCount(); i++) {
            activity.binding.llBottomContent.getChildAt(i).setVisibility(View.GONE);
        }
        buildOperations();
        bindOperationVisibility();
        // The bottom container itself is shown only when at least one operation exists.
        if (operations.size() > 0) {
            activity.binding.llBottomContent.setVisibility(View.VISIBLE);
        } else {
            activity.binding.llBottomContent.setVisibility(View.GONE);
        }
        showRuleTip();
    }

    /**
     * Turns each known available operation code into an OperateBean and skips unknown codes, then
     * sorts by weight ascending. bindOperationVisibility and performOperation switch on getStatus
     * using the same codes listed here.
     */
    private void buildOperations() {
        operations.clear();
        if (!Util.isEmpty(orderDetail.getAvailableOperations())) {
            for (int type : orderDetail.getAvailableOperations()) {
                switch (type) {
                    case 1:
                        operations.add(new OperateBean(8, 1, "取消订单"));
                        break;
                    case 4:
                        operations.add(new OperateBean(1, 4, "立即发货"));
                        break;
                    case 16:
                        String returnText;
                        if (orderDetail.isImeiRepeat()) {
                            returnText = "退货";
                        } else {
                            returnText = "申请退货";
                        }
                        operations.add(new OperateBean(3, 16, returnText));
                        // The return label depends on isImeiRepeat and is copied onto
                        // tvNeedTuihuo, so the direct button and the popup entry show the same
                        // text.
                        activity.binding.tvNeedTuihuo.setText(returnText);
                        break;
                    case 32:
                        operations.add(new OperateBean(2, 32, "确认成交"));
                        break;
                    case 8192:
                        operations.add(new OperateBean(9, 8192, "重新询价"));
                        break;
                    case 8:
                        operations.add(new OperateBean(6, 8, "质检报告"));
                        break;
                    case 512:
                        operations.add(new OperateBean(5, 512, "已催单"));
                        break;
                    case 128:
                        operations.add(new OperateBean(5, 128, "我要催单"));
                        break;
                    case 256:
                        operations.add(new OperateBean(4, 256, "查看物流"));
                        break;
                    case 16384:
                        operations.add(new OperateBean(7, 16384, "隐私清除报告"));
                        break;
                }
            }
        }
        // Collections.sort is stable, so beans with equal weight keep the order of the available
        // operations list.
        Collections.sort(operations, new Comparator<OperateBean>() {
            @Override
            public int compare(OperateBean ob1, OperateBean ob2) {
                return compareWeight(ob1, ob2);
            }

            public int compareWeight(OperateBean ob1, OperateBean ob2) {
                int w1 = ob1.getWeight();
                int w2 = ob2.getWeight();
                return w1 < w2 ? -1 : (w1 == w2 ? 0 : 1);
            }
        });
    }

    /**
     * Shows at most three operations as direct buttons, in sorted order. With more than three,
     * tvMore appears and the rest go to moreOperations; for example, five operations put indexes 0
     * to 2 on buttons and 3 and 4 in the popup. tvMore is only turned on here, never off.
     */
    private void bindOperationVisibility() {
        int visibleCount = 3;
        int allCount = operations.size();
        if (allCount > visibleCount) {
            activity.binding.tvMore.setVisibility(View.VISIBLE);
        }
        moreOperations.clear();
        for (int i = 0; i < allCount; i++) {
            // With more than three operations, any index of 3 or higher goes to the popup; with
            // three or fewer, every operation gets its button.
            if (allCount > visibleCount && i > visibleCount - 1) {
                moreOperations.add(operations.get(i));
            } else {
                int id = operations.get(i).getStatus();
                switch (id) {
                    case 1:
                        activity.binding.tvCancelOrder.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        activity.binding.tvOrderFahuo.setVisibility(View.VISIBLE);
                        break;
                    case 16:
                        activity.binding.tvNeedTuihuo.setVisibility(View.VISIBLE);
                        break;
                    case 32:
                        activity.binding.tvSureDeal.setVisibility(View.VISIBLE);
                        break;
                    case 8192:
                        activity.binding.tvQueryPrice.setVisibility(View.VISIBLE);
                        break;
                    case 8:
                        activity.binding.tvInspection.setVisibility(View.VISIBLE);
                        break;
                    // 512 and 128 share tvReminder. 512 also sets its text to "已催单", which onUrgeClick
                    // reads to skip a second request.
                    case 512:
                        activity.binding.tvReminder.setVisibility(View.VISIBLE);
                        activity.binding.tvReminder.setText("已催单");
                        break;
                    case 256:
                        activity.binding.tvLookExpress.setVisibility(View.VISIBLE);
                        break;
                    case 128:
                        activity.binding.tvReminder.setVisibility(View.VISIBLE);
                        break;
                    case 16384:
                        activity.binding.tvPrivateReport.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }

    /**
     * For status 64, a bottom sheet asks which case applies before cancelling. Other statuses open
     * the cancel screen directly and leave cancelChoice at its last value. The dialog is built
     * once.
     */
    public void onCancelOrderClick(View view) {
        if (orderDetail.getStatus() == 64) {
            if (cancelDialog == null) {
                View order = LayoutInflater.from(activity).inflate(R.layout.dialog_cancel_order_express, null);
                cancelDialog = DialogPlus.newDialog(activity)
                        .setContentHolder(new ViewHolder(order))
                        .setCancelable(true)
                        .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setGravity(Gravity.BOTTOM)
                        .setOnShowListener((OnShowListener) dialog -> {
                            // Each show resets the choice to -1, so closing by back, an outside
                            // tap or tv_cancel does not navigate.
                            cancelChoice = -1;
                        })
                        .setContentBackgroundResource(R.color.transparent)
                        .setOverlayBackgroundResource(R.color.mask_fg_color)
                        .setOnClickListener((dialog, view1) -> {
                            int id = view1.getId();
                            if (id == R.id.tv_no_express) {
                                cancelChoice = 1;
                                dialog.dismiss();
                            } else if (id == R.id.tv_has_express) {
                                cancelChoice = 2;
                                dialog.dismiss();
                            } else if (id == R.id.tv_cancel) {
                                cancelChoice = -1;
                                dialog.dismiss();
                            }
                        })
                        .setOnDismissListener((OnDismissListener) dialog -> {
                            // Navigation waits for the dismiss, after the dialog has closed. Both
                            // choices open the same screen, and handleActivityResult later reads
                            // cancelChoice to add a message only for choice 1.
                            if (cancelChoice == 1) {
                                jumpToCancelOrder();
                            } else if (cancelChoice == 2) {
                                jumpToCancelOrder();
                            }
                        })
                        .create();
            }
            cancelDialog.show();
        } else {
            jumpToCancelOrder();
        }
    }

    /**
     * Request code 3002 is the one handleActivityResult checks for the cancel result.
     */
    private void jumpToCancelOrder() {
        OrderCancelActivity.startForResult(activity, orderDetail.getOrderNo(), 3002);
    }

    /**
     * No-op without a tracking URL.
     */
    public void onLogisticsClick(View view) {
        if (TextUtils.isEmpty(orderDetail.getLogisticsTrackingUrl())) return;
        BrowserActivity.startWithTitle(activity, orderDetail.getLogisticsTrackingUrl(), "物流详情");
    }

    /**
     * If the reminder button already reads "已催单", no request is sent. Status 128, or status 4096
     * or 256, gets a toast, and any other status returns silently. Otherwise the urge request runs
     * behind a progress dialog that is dismissed when the request ends, whether it succeeds or
     * fails.
     */
    public void onUrgeClick(View view) {
        if (activity.binding.tvReminder.getText().toString().equals("已催单")) {
            if (orderDetail.getStatus() == 128) {
                ToastUtils.showToast(activity, "已收到催单提醒\n正火速验货中");
            } else if (orderDetail.getStatus() == 4096 || orderDetail.getStatus() == 256) {
                ToastUtils.showToast(activity, "已收到催单提醒\n待物流发货");
            }
            return;
        }
        activity.showProgressDialog();
        orderService.urgeOrder(orderDetail.getOrderNo())
                .compose(RxUtil.applySchedulers(activity))
                .doAfterTerminate(() -> activity.dismissProgressDialog())
                .subscribe(baseResponseEntity -> {
                    String code = baseResponseEntity.getCode();
                    // Codes 1035 and 1036 mark the button as urged and show a dialog with the
                    // response message inserted as the expected time. Codes 1037 and 1038 show the
                    // same texts with another button label but leave the reminder text alone, so
                    // the next tap sends another request.
                    if ("1035".equals(code)) {
                        activity.binding.tvReminder.setText("已催单");
                        DialogUtils.createMessageDialog(activity, "<span>您的催单请求已火速发送给质检小哥，预计在<font color=\"#fc6232\">" + baseResponseEntity.getMessage() + "</font>前验货完成，感谢您的理解与支持。</span>", "我知道了").show();
                    } else if ("1036".equals(code)) {
                        activity.binding.tvReminder.setText("已催单");
                        DialogUtils.createMessageDialog(activity, "<span>您的宝贝正在等待退货，会搭乘物流专车给您发货。预计在<font color=\"#fc6232\">" + baseResponseEntity.getMessage() + "</font>前完成退货，感谢您的理解与支持。</span>", "我知道了").show();
                    } else if ("1037".equals(code)) {
                        DialogUtils.createMessageDialog(activity, "<span>您的催单请求已火速发送给质检小哥，预计在<font color=\"#fc6232\">" + baseResponseEntity.getMessage() + "</font>前验货完成，感谢您的理解与支持。</span>", "确定").show();
                    } else if ("1038".equals(code)) {
                        DialogUtils.createMessageDialog(activity, "<span>您的宝贝正在等待退货，会搭乘物流专车给您发货。预计在<font color=\"#fc6232\">" + baseResponseEntity.getMessage() + "</font>前完成退货，感谢您的理解与支持。</span>", "确定").show();
                    } else {
                        // Any other code shows the server message as a toast.
                        ToastUtils.showToast(activity, baseResponseEntity.getMessage());
                    }
                }, throwable -> {
                    ToastUtils.showThrowable(activity, throwable);
                });
    }

    /**
     * Each dialog below is created on first use and reused afterwards.
     */
    private DialogPlus cancelDialog;
    DialogPlus rulesDialog;
    private DialogPlus commitDialog;
    private DialogPlus returnGoodsDialog;
    private DialogPlus inquiryDialog;
    private DialogPlus safeTipsDialog;
    private BaseQuickAdapter<InquiryPropertyName, BaseViewHolder> inquiryAdapter;
    private RecyclerView inquiryRecyclerView;
    /**
     * The cancel dialog choice: -1 for none, 1 and 2 for its two options, and 0 before that dialog
     * has ever been used.
     */
    private int cancelChoice;
    /**
     * Reassigned from the rules dialog's layout on every showRulesDialog call.
     */
    private WebView rulesWebView = null;

    /**
     * An order that is neither an IMEI repeat nor environmental recycling must first accept a
     * confirmation dialog. Other orders go straight to the return screen. Both paths pass the
     * number from the orderNo field.
     */
    public void onReturnGoodsClick(View view) {
        if (orderDetail == null) return;
        if (!orderDetail.isImeiRepeat() && !environmentalRecycling.get()) {
            if (returnGoodsDialog == null) {
                returnGoodsDialog = DialogUtils.createTypedDialog(activity, "return_goods", new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        int id = view.getId();
                        if (id == R.id.iv_close) {
                            dialog.dismiss();
                        } else if (id == R.id.button) {
                            ReturnOrderActivity.start(activity, true, orderNo.get());
                            dialog.dismiss();
                        }
                    }
                });
            }
            returnGoodsDialog.show();
        } else {
            ReturnOrderActivity.start(activity, true, orderNo.get());
        }
    }

    /**
     * The dialog is reused, so the price is written again on each tap from the current order
     * amount.
     */
    public void onSureCommitClick(View view) {
        if (commitDialog == null) {
            commitDialog = DialogUtils.createTypedDialog(activity, "sure_commit", new OnClickListener() {
                @Override
                public void onClick(DialogPlus dialog, View view) {
                    int id = view.getId();
                    if (id == R.id.iv_close) {
                        dialog.dismiss();
                    } else if (id == R.id.button) {
                        submitConfirmDeal();
                    }
                }
            });
        }
        TextView priceText = commitDialog.getHolderView().findViewById(R.id.tv_price);
        priceText.setText(orderDetail.getAmount() + "");
        commitDialog.show();
    }

    /**
     * On success, the activity reloads, the order list and report are told to refresh through
     * EventBus, and the dialog closes. On failure, a toast shows the localized message or a
     * fallback text, and the dialog stays open.
     */
    private void submitConfirmDeal() {
        activity.showProgressDialog();
        orderService.confirmDeal(orderDetail.getOrderNo())
                .compose(RxUtil.transformerBaseToBase(activity))
                .doAfterTerminate(() -> activity.dismissProgressDialog())
                .subscribe(baseResponseEntity -> {
                    activity.onReloadBtnClicked();
                    EventBus.getDefault().post("updateOrderList");
                    EventBus.getDefault().post(new ReportRefreshEvent(orderDetail.getOrderNo()));
                    commitDialog.dismiss();
                }, throwable -> {
                    ToastUtils.showErrorToast(activity, null == throwable.getLocalizedMessage() ? "服务器异常" : throwable.getLocalizedMessage());
                });
    }

    /**
     * Hidden first on every call. The tip shows only when the return button is visible and the
     * order is an IMEI repeat or environmental recycling, the same orders that skip the
     * confirmation dialog in onReturnGoodsClick.
     */
    public void showRuleTip() {
        activity.binding.layoutRuleTip.setVisibility(View.GONE);
        if (activity.binding.tvNeedTuihuo.getVisibility() == View.GONE) {
            return;
        }
        if (!orderDetail.isImeiRepeat() && !environmentalRecycling.get()) {
            return;
        }
        activity.binding.layoutRuleTip.setVisibility(View.VISIBLE);
        // 退货按钮所在位置,找不到时为0
        int returnIndex = 0;
        // The return button's index in the sorted list sets the right margin: 14 dp plus 84 dp per
        // index. For example, index 2 gives 14 + 168 = 182 dp. The bottom margin is fixed at 54
        // dp.
        for (int i = 0; i < operations.size(); i++) {
            if (operations.get(i).getStatus() == 16) {
                returnIndex = i;
                break;
            }
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(activity.binding.layoutRuleTip.getLayoutParams());
        int l = Util.dip2px(activity, 14);
        layoutParams.setMargins(l, 0, l + returnIndex * Util.dip2px(activity, 84), Util.dip2px(activity, 54));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        activity.binding.layoutRuleTip.setLayoutParams(layoutParams);
        SpannableStringBuilder sp = new SpannableStringBuilder("查看规则");
        // The TextSpanClick span opens the rules dialog. LinkMovementMethod routes taps to
        // clickable spans, the transparent highlight hides the tap color, and long clicks are
        // turned off.
        sp.setSpan(new TextSpanClick(view -> showRulesDialog(), true), 0, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView textView = activity.binding.tvRuleTip;
        textView.setText("来回运费需用户自行承担，");
        textView.append(sp);
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setLongClickable(false);
    }

    /**
     * Needs the order's product and returns before any tracking without one. Otherwise it sets a
     * GrowingIO variable and opens the price property page for the product id; performOperation
     * routes operation 8192 here.
     */
    public void onPaperClick(View view) {
        ProductEntity product = orderDetail.getProduct();
        if (product == null) {
            return;
        }

        GrowingIoUtil.setEvarProperty("orderlist_reassess", "NA");

        ARouterManage.openPriceProperty(activity, product.getId() + "");
    }

    /**
     * Tracks the tap and opens the inspection report for this order; performOperation routes
     * operation 8 here.
     */
    public void onReassessClick(View view) {
        PiwikUtil.trackEvent("basicInfo", "click_paper", "android/orderdetails");
        ARouterManage.openInspectionReport(activity, this.orderDetail.getOrderNo());
    }

    /**
     * Same tracking and target as onChangeOndoorTimeEditClick, with false as the last argument in
     * both.
     */
    public void onChangeOndoorTimeClick(View view) {
        PiwikUtil.trackEvent("basicInfo", "changeOndoorTime;click_revision", "android/orderdetails");
        AppointSfExpressActivity.start(activity, orderDetail.getOrderNo(), orderDetail.getContactName(), false);
    }

    public void onChangeOndoorTimeEditClick(View view) {
        PiwikUtil.trackEvent("basicInfo", "changeOndoorTime;click_revision", "android/orderdetails");
        AppointSfExpressActivity.start(activity, orderDetail.getOrderNo(), orderDetail.getContactName(), false);
    }

    /**
     * Reached directly and from performOperation for operation 4.
     */
    public void onExpressDeliveryClick(View view) {
        ExpressDeliveryActivity.start(activity, orderDetail.getOrderNo(), orderDetail.getContactName());
    }

    /**
     * The event is tracked before the shop check, so a tap is counted even when no map opens.
     */
    public void onStoreMapClick(View view) {
        PiwikUtil.trackEvent("basicInfo", "ViewMap_store", "android/orderdetails");
        ShopEntity shop = orderDetail.getShop();
        if (shop == null) {
            return;
        }
        ShopMapNewActivity.start(activity, shop);
    }

    /**
     * Tracks first, then skips if no order is loaded. Otherwise it opens the store picker for
     * SelectStoreActivity.SUPPORT_TYPE_MACHINE in the order's city.
     */
    public void onMtaMapClick(View view) {
        PiwikUtil.trackEvent("basicInfo", "ViewMap_MTA", "android/orderdetails");
        if (orderDetail == null) {
            return;
        }
        ARouterManage.openSelectStore(SelectStoreActivity.SUPPORT_TYPE_MACHINE.intValue(),
                orderDetail.getCityId());
    }

    /**
     * The URL test matches the visibility rule in bindOrderInfo.
     */
    public void onPriceFactorClick(View view) {
        if (TextUtils.isEmpty(orderDetail.getShowPriceFactorUrl())) return;
        BrowserActivity.start(activity, orderDetail.getShowPriceFactorUrl());
    }

    /**
     * No-op without a report URL; performOperation routes operation 16384 here.
     */
    public void onPrivateReportClick(View view) {
        if (TextUtils.isEmpty(orderDetail.getPrivateReportUrl())) return;
        BrowserActivity.start(activity, orderDetail.getPrivateReportUrl());
    }

    /**
     * The dialog is built on first open with the tips text of that moment and reused after that,
     * so later config changes do not reach it.
     */
    public void onSafeTipsClick(View view) {
        AppConfigBean bean = CommonConfigUtil.INSTANCE.getAppConfig();
        if (bean == null || TextUtils.isEmpty(bean.getSafeTips())) {
            return;
        }
        if (safeTipsDialog == null) {
            safeTipsDialog = DialogUtils.createTitleDialog(activity, "示例隐私清除服务", bean.getSafeTips());
        }
        safeTipsDialog.show();
    }

    /**
     * The privacy page path is appended to the build's backend URL.
     */
    public void onPrivacyClick(View view) {
        BrowserActivity.start(activity, qualador.aihuishouapp.BuildConfig.BACKEND_URL + "m/n/#/page/privacy");
    }

    /**
     * Builds a new popup and adapter over moreOperations on each tap. Its height is estimated as
     * the first row's measured height times the row count. The popup is placed so its bottom sits
     * 12 dp above the tapped view's top, with its left edge 12 dp left of the view.
     */
    public void onMoreClick(View view) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_popupwindow_item, null);
        ListView lsvMore = contentView.findViewById(R.id.lsvMore);
        moreAdapter = new MyAdapter(activity, moreOperations);
        lsvMore.setAdapter(moreAdapter);
        lsvMore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores a tap position beyond the list, then runs the operation and closes the
                // popup.
                if (position >= moreOperations.size()) return;
                performOperation(moreOperations.get(position));
                morePopupWindow.dismiss();
            }
        });

        morePopupWindow = new BasePopupWindow(activity);
        morePopupWindow.setContentView(contentView);
        int itemHeight = 0;
        if (moreOperations.size() > 0) {
            View convertView = moreAdapter.getView(0, null, lsvMore);
            // measure(0, 0) passes UNSPECIFIED specs, giving the row's natural size, and every row
            // is counted at this height.
            convertView.measure(0, 0);
            itemHeight = moreOperations.size() * convertView.getMeasuredHeight();
        }
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int xOff = location[0] - Util.dip2px(activity, 12);
        // With two rows of 100 px, a view at y 1800 and 12 dp = 36 px, yOff is 1800 - 200 - 36 =
        // 1564.
        int yOff = location[1] - itemHeight - Util.dip2px(activity, 12);
        morePopupWindow.showAtLocation(view, Gravity.NO_GRAVITY, xOff, yOff);
    }

    /**
     * Uses the same routing as the direct buttons: 8192 goes to onPaperClick, 8 to
     * onReassessClick, and both 512 and 128 to onUrgeClick. None of the target handlers read their
     * view argument, so null is passed.
     */
    private void performOperation(OperateBean operation) {
        switch (operation.getStatus()) {
            case 1:
                onCancelOrderClick(null);
                break;
            case 4:
                onExpressDeliveryClick(null);
                break;
            case 16:
                onReturnGoodsClick(null);
                break;
            case 32:
                onSureCommitClick(null);
                break;
            case 8192:
                onPaperClick(null);
                break;
            case 8:
                onReassessClick(null);
                break;
            case 512:
            case 128:
                onUrgeClick(null);
                break;
            case 256:
                onLogisticsClick(null);
                break;
            case 16384:
                onPrivateReportClick(null);
                break;
        }
    }

    /**
     * Request 1001 with RESULT_OK reloads the order. Request 3002 with RESULT_OK and data carries
     * the cancel result. Any other combination is ignored.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            loadOrderDetail(orderDetail.getOrderNo());
        } else if (resultCode == Activity.RESULT_OK && data != null && 3002 == requestCode) {
            final boolean status = data.getBooleanExtra("cancel_order_status", false);
            if (status) {
                // Choice 1 from the status 64 cancel dialog adds a confirmation dialog. The order
                // list refresh is posted after 300 ms on the main thread, composed with the
                // activity's bindLifecycle.
                if (cancelChoice == 1) {
                    DialogUtils.createMessageDialog(activity, "提交成功", "您的包裹我们将拒收，请知晓。", "我知道了").show();
                }
                Observable.timer(300, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(activity.bindLifecycle())
                        .subscribe(l -> EventBus.getDefault().post("updateOrderList"));

            } else {
                // A failed cancel reads its code, which is 0 when absent. Codes 1009 and 1010 get
                // their own toasts; any other code, including 0, shows a generic failure toast and
                // the error view.
                int code = data.getIntExtra("cancel_order_code", 0);
                if (code == 1009) {
                    //用户验证未通过
                    ToastUtils.showErrorToast(activity, "用户验证未通过，取消失败！");
                } else if (code == 1010) {
                    //登录超时
                    ToastUtils.showErrorToast(activity, "登录超时！请重新登录");
                } else {
                    ToastUtils.showErrorToast(activity, "取消失败！");
                    activity.showErrorView(true);
                }
            }
        }
    }

    /**
     * The dialog is built once, but each call looks up its WebView again, reapplies the settings
     * and clients and reloads the refund rule page. The dialog is then shown unless it is already
     * open.
     */
    public void showRulesDialog() {
        if (rulesDialog == null) {
            rulesDialog = DialogUtils.createDialog(activity, R.layout.dialog_express_rules_detail, new OnClickListener() {
                @Override
                public void onClick(DialogPlus dialog, View view) {
                    if (view.getId() == R.id.iv_close) {
                        dialog.dismiss();
                    }
                }
            });
        }
        rulesWebView = rulesDialog.getHolderView().findViewById(R.id.webView);
        WebSettings webSettings = rulesWebView.getSettings();

        // The app version is appended to the default user agent after ";sample_official_android/".
        webSettings.setUserAgentString(webSettings.getUserAgentString() + ";sample_official_android/" + CommonUtil.getVersionName());
        webSettings.setDomStorageEnabled(true);
        // 允许js自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        // setMixedContentMode exists only from API 21, hence the version check. With NEVER_ALLOW,
        // content from insecure origins is not loaded into a secure page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            /*
             * 模式1：MIXED_CONTENT_NEVER_ALLOW. WebView 不允许在安全来源页面中加载来自非安全来源的内容。
             */
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        }

        // The page and error callbacks only call super. onReceivedSslError cancels the request, so
        // a page with a certificate error does not load.
        rulesWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {

                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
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
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler,
                                           SslError sslError) {
                sslErrorHandler.cancel();
            }
        });
        // The chrome client only passes progress updates to super.
        WebChromeClient mWebChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);

            }
        };
        rulesWebView.setWebChromeClient(mWebChromeClient);
        // The URL is first loaded directly. VdsAgent.loadUrl is then also called with the same URL
        // when isRightClass matches the platform WebView or, failing that, the second class it
        // names.
        WebView webView = rulesWebView;
        webView.loadUrl(qualador.aihuishouapp.BuildConfig.BACKEND_URL + "m/m/index.html#/hybrid/refundrule?utm_source=app_content&utm_medium=app&utm_campaign=refund_rule");
        if (!VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V", "android/webkit/WebView")) {
            if (VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V", "com/tencent/smtt/sdk/WebView")) {
                VdsAgent.loadUrl(webView, qualador.aihuishouapp.BuildConfig.BACKEND_URL + "m/m/index.html#/hybrid/refundrule?utm_source=app_content&utm_medium=app&utm_campaign=refund_rule");
            }
        } else {
            VdsAgent.loadUrl(webView, qualador.aihuishouapp.BuildConfig.BACKEND_URL + "m/m/index.html#/hybrid/refundrule?utm_source=app_content&utm_medium=app&utm_campaign=refund_rule");
        }

        // Guarded so that a call while the dialog is open does not show it a second time.
        if (rulesDialog != null && !rulesDialog.isShowing()) {
            rulesDialog.show();
        }
    }
}
