/*
 * Drives the order-submission screen where a user picks how to hand over priced items: at a store
 * (5), at an MTA self-service machine (6), by door pickup (1) or by express (4). Data-binding
 * fields feed the layout, and the chosen shop, address, time, coupon and captcha are written into
 * activity.transaction, which supplies the body sent by submitOrder. The constructor reads intent
 * extras and the transaction, builds the dialogs and asks the server for a recommended pickup
 * type. Loaders then fill shops, service-area polygons and time slots, and location picks the
 * nearest shop and a door address. SMS-captcha login unlocks per-type coupons, and
 * onActivityResult routes the results of screens opened with request codes 1024 to 1030.
 * onSubmitClick validates the form, applies coupons or region promotions, runs a risk check and
 * submits.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.cityselect.CitySelectActivity;
import qualador.aihuishouapp.recycle.activity.common.ImageDetailActivity;
import qualador.aihuishouapp.recycle.activity.coupon.CouponSelectActivity;
import qualador.aihuishouapp.recycle.activity.home.RecycleHomeActivity;
import qualador.aihuishouapp.recycle.activity.order.AddressProvider;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activity.recycle.ExpressAddressLocationActivity;
import qualador.aihuishouapp.recycle.activity.recycle.ExpressTypeActivity;
import qualador.aihuishouapp.recycle.activity.recycle.FaceAddressLocaActivity;
import qualador.aihuishouapp.recycle.activity.recycle.InventoryEntity;
import qualador.aihuishouapp.recycle.activity.recycle.OrderSuccessActivity;
import qualador.aihuishouapp.recycle.activity.recycle.RecycleAllTypeActivity;
import qualador.aihuishouapp.recycle.activity.recycle.ShopPickerData;
import qualador.aihuishouapp.recycle.activity.shop.ShopCheckActivity;
import qualador.aihuishouapp.recycle.activity.wallet.account.certification.CertificationActivity;
import qualador.aihuishouapp.recycle.activity.wallet.withdraw.ActivityWechatIndetity;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.dialog.PriceDetailDialog;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.entity.ConfigEntity;
import qualador.aihuishouapp.recycle.entity.ExpressDate;
import qualador.aihuishouapp.recycle.entity.ExpressInfo;
import qualador.aihuishouapp.recycle.entity.LeftSelectEntity;
import qualador.aihuishouapp.recycle.entity.LoginUserEntity;
import qualador.aihuishouapp.recycle.entity.OrderItem;
import qualador.aihuishouapp.recycle.entity.PointEntity;
import qualador.aihuishouapp.recycle.entity.RegionEntity;
import qualador.aihuishouapp.recycle.entity.RightSelectEntity;
import qualador.aihuishouapp.recycle.entity.SearchAddressEntity;
import qualador.aihuishouapp.recycle.entity.ShopDate;
import qualador.aihuishouapp.recycle.entity.SumitOrderInfoEntity;
import qualador.aihuishouapp.recycle.entity.SupportAddressEntity;
import qualador.aihuishouapp.recycle.entity.UserCommonAddress;
import qualador.aihuishouapp.recycle.entity.changeAddressEntity;
import qualador.aihuishouapp.recycle.entity.coupon.AppCoupons;
import qualador.aihuishouapp.recycle.entity.coupon.AvailableCouponsResult;
import qualador.aihuishouapp.recycle.entity.coupon.GetAvailableCouponsBody;
import qualador.aihuishouapp.recycle.entity.coupon.InquiryOrderItem;
import qualador.aihuishouapp.recycle.entity.coupon.PromotionRegion;
import qualador.aihuishouapp.recycle.enumModel.EnumCaptchaType;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.map.LocationCallback;
import qualador.aihuishouapp.recycle.map.LocationEntity;
import qualador.aihuishouapp.recycle.map.LocationServiceManager;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.service.SearchAddressService;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.ui.SelectDialog;
import qualador.aihuishouapp.recycle.activity.recycle.RecycleCountDownTimer;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.HttpMethods;
import qualador.aihuishouapp.recycle.utils.LogUtils;
import qualador.aihuishouapp.recycle.utils.RegularUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.TextSpanClick;
import qualador.aihuishouapp.recycle.utils.TimeUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout.LayoutParams;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import chihane.jdaddressselector.BottomDialog;

import com.qualador.commonlibrary.utils.BaseUtil;
import com.qualador.commonlibrary.utils.LogUtil;
import com.qualador.commonlibrary.utils.ToastUtil;
import qualador.aihuishouapp.recycle.entity.CheckImageCaptchaEntity;
import qualador.aihuishouapp.recycle.entity.ProductEntity;
import qualador.aihuishouapp.recycle.entity.RegionShopEntity;
import qualador.aihuishouapp.recycle.entity.ShopEntity;
import com.qualador.officiallibrary.request.UrlConstant;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.bumptech.glide.Glide;
import com.daasuu.bl.ArrowDirection;
import com.daasuu.bl.BubbleLayout;
import com.daasuu.bl.BubblePopupHelper;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.listener.OnClickListener;
import com.orhanobut.dialogplus.listener.OnDismissListener;
import com.orhanobut.dialogplus.listener.OnShowListener;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

public class RecycleAllTypeViewModel {

    /**
     * Current pickup type: 1 door, 4 express, 5 store, 6 MTA. The onClick handlers set it, and it
     * selects the captcha watcher, coupon slot, validation branch and total shown. It starts at 5
     * until setupPickupTypesWithDefault chooses a type.
     */
    public ObservableInt pickType = new ObservableInt(5);

    /**
     * Fixed width of each pickup-type tab. initDynamicSettingLayout sets it to a third of the
     * screen width after taking off 30dp of margin.
     */
    public ObservableInt recycleTypeWidth = new ObservableInt();

    /**
     * Starts as the app-wide city name. A city-selection result (request 1024) replaces it.
     */
    public ObservableField<String> cityName = new ObservableField<>(AppApplication.get().getCityName());

    /**
     * Holds only the currency sign until the constructor adds prices and promotions.
     * refreshCouponUI rewrites it each time the type or coupon changes.
     */
    public ObservableField<String> totalAmount = new ObservableField<>("￥");

    /**
     * Phone number bound to the form. Spaces are stripped before it is used to request or check an
     * SMS code.
     */
    public ObservableField<String> phone = new ObservableField<>("");

    public ObservableField<String> verifyCode = new ObservableField<>("");

    /**
     * Route-distance label for the chosen shop. Set from the shop picker result, the nearest-shop
     * search or the saved shop.
     */
    public ObservableField<String> distance = new ObservableField<>("");

    /**
     * Distance to the chosen shop in kilometres, as a string. It is also the value of the default
     * and actual distance tracking events.
     */
    public ObservableField<String> distanceKm = new ObservableField<>("");

    public ObservableField<String> name = new ObservableField<>("");

    public ObservableField<String> address1 = new ObservableField<>("");

    public ObservableField<String> address2 = new ObservableField<>("");

    /**
     * Display text of the chosen door-pickup time. The matching timestamp lives in the
     * transaction's pickup date.
     */
    public ObservableField<String> ondoorTime = new ObservableField<>("");

    public ObservableField<String> onStoreTime = new ObservableField<>("");

    /**
     * Product source label. Its default matches the option preselected in the resource dialog and
     * the value the constructor writes into the transaction.
     */
    public ObservableField<String> productResource = new ObservableField<>("自购");

    /**
     * Coupon amount text for the door form. couponUI(1) writes it.
     */
    public ObservableField<CharSequence> couponTextOndoor = new ObservableField<>("");

    public ObservableField<CharSequence> couponTextExpress = new ObservableField<>("");

    /**
     * Coupon amount text for the store form. couponUI(5) writes it, and the login paths also set
     * it to a hint when no shop is chosen yet.
     */
    public ObservableField<CharSequence> couponText = new ObservableField<>("");

    /**
     * Coupon row title for express. couponUI appends the available-coupon count when the last load
     * returned any.
     */
    public ObservableField<String> couponNameExpress = new ObservableField<>("环保加价券");

    public ObservableField<String> couponNameStore = new ObservableField<>("环保加价券");

    public ObservableField<String> couponNameOndoor = new ObservableField<>("环保加价券");

    /**
     * Name of the region promotion. It is taken from the last named promotion, and refreshCouponUI
     * uses it as the price-detail label for the promotion line.
     */
    public ObservableField<String> regionName = new ObservableField<>("");

    public ObservableField<String> regionTip = new ObservableField<>("(自叫快递不参与)");

    public ObservableField<CharSequence> unlockTip = new ObservableField<>("");

    public ObservableField<CharSequence> mtaTip = new ObservableField<>("");

    public ObservableField<String> shopName = new ObservableField<>("选择离你最近的门店");

    public ObservableField<String> shopDesc = new ObservableField<>("选择其他门店");

    /**
     * Shows the nearest-shop badge. It is visible only when the chosen shop came from the distance
     * search or a picker result marked nearest.
     */
    public ObservableInt nearistVisible = new ObservableInt(View.GONE);

    public ObservableInt resourceVisible = new ObservableInt(View.VISIBLE);

    public ObservableInt distanceVisible = new ObservableInt(View.GONE);

    public ObservableInt couponVisible = new ObservableInt(View.GONE);

    /**
     * Visible while the user is not logged in. updateLoginVisibility hides the captcha field once
     * login is known.
     */
    public ObservableInt etVerifyCodeVisible = new ObservableInt(View.VISIBLE);

    public ObservableInt shopTimeVisible = new ObservableInt(View.GONE);

    /**
     * Shows the own-shipping option for express. It comes from the transaction at start and from
     * the refreshed order info after a city change.
     */
    public ObservableInt expressSelfVisible = new ObservableInt(View.VISIBLE);

    /**
     * True while the region promotion, not a coupon, applies to express. couponUI sets it,
     * refreshCouponUI reads it for the total, and applyCouponsToInquiries reads it to choose
     * activity codes over coupon codes.
     */
    public ObservableBoolean regionExpressVisible = new ObservableBoolean(false);

    public ObservableBoolean regionStoreVisible = new ObservableBoolean(false);

    public ObservableBoolean regionOndoorVisible = new ObservableBoolean(false);

    /**
     * Promotion amount label, for example "+20元" when the transaction's region promotion amount is
     * 20.
     */
    public ObservableField<String> regionAmount = new ObservableField<>("");

    /**
     * Shows the note that own shipping is excluded from the promotion. It is true only when own
     * shipping is offered and a promotion amount is above 0.
     */
    public ObservableBoolean regionTipVisible = new ObservableBoolean(false);

    /**
     * Lines of the price-detail dialog. initDialog passes this same list to PriceDetailDialog, and
     * resetInventory clears and refills it in place so the dialog sees the current lines.
     */
    ArrayList<InventoryEntity> inventoryItems = new ArrayList<>();

    private PriceDetailDialog priceDetailDialog;

    RecycleAllTypeActivity activity;

    public ObservableField<String> express_desc = new ObservableField<>("");
    public ObservableField<String> express_rules = new ObservableField<>("包邮规则");

    /**
     * Set after a city change so the next onShowSelectAddressClick rebuilds the address picker
     * with the new city's region subset.
     */
    boolean cityChanged = false;

    DialogPlus imageCodeDialog;

    ImageView captchaImage;

    DialogPlus smsCodeDialog;
    PopupWindow expressTipPopup = null;

    /**
     * Result marker for the image-code dialog. onShow resets it to -1, and it becomes 1 after the
     * server accepts the image code, which makes onDismiss show the "code sent" toast.
     */
    int imageCodeStatus = -1;

    private EditText imageCodeInput;

    private EditText smsCodeInput;

    private TextView getSmsButton;

    private TextView phoneTipText;

    /**
     * Set when the configured identity cities contain the located city name, and cleared after a
     * certification result (request 1029).
     */
    private boolean identityCityMatched;

    private DialogPlus identityTipsDialog;

    DialogPlus submitErrorDialog;

    DialogPlus noPickupTypeDialog;

    /**
     * Result marker for the SMS dialog. 1 means the server asked for an image code, and onDismiss
     * then opens imageCodeDialog.
     */
    int smsCodeStatus = -1;

    /**
     * Sum of the products' top prices in whole units. It gates thresholds: below 100 hides the
     * source row and shows paid shipping, and below 10 restricts pickup to the store.
     */
    int totalPrice;

    /**
     * Login state seen by this screen. It gates coupon selection, waives the captcha check in
     * onSubmitClick and decides whether coupons load after a shop or city change.
     */
    boolean loggedIn;

    /**
     * Flat list of every shop from the region-shop response. The nearest-shop search and the
     * saved-shop lookup read it.
     */
    ArrayList<ShopEntity> shops = new ArrayList<>();

    /**
     * Last location that carried an address. startLocating reuses it instead of locating again,
     * and searchAddressNearWithPoint reads its coordinates.
     */
    private LocationEntity locationEntity;

    private int nearestShopIndex;

    /**
     * Result of the last checkServiceArea pass. That method leaves it unchanged when it returns
     * early, so it starts false and otherwise keeps its previous value.
     */
    private boolean inServiceArea;

    /**
     * Last available-coupon response per pickup type. couponUI reads it for the "N available"
     * count and the no-coupon text.
     */
    public AvailableCouponsResult couponsResultOndoor;
    public AvailableCouponsResult couponsResultShop;
    public AvailableCouponsResult couponsResultExpress;
    public AvailableCouponsResult couponsResultMta;

    /**
     * Coupon currently applied for each pickup type. It is set by getCouponsUser's largest-amount
     * pick or by the coupon screen (request 1025), and read by refreshCouponUI and
     * applyCouponsToInquiries.
     */
    AppCoupons storeCoupon;
    AppCoupons mtaCoupon;
    AppCoupons ondoorCoupon;
    AppCoupons expressCoupon;

    /**
     * Door-pickup service areas, one point list per polygon, filled by setServiceAreas.
     * checkServiceArea tests points against them, and the address screens receive them.
     */
    List<List<LatLng>> serviceAreaPolygons = new ArrayList<>();

    SearchAddressService searchAddressService = HttpMethods.getInstance().getAddressService();

    /**
     * Express sub-mode. 1 builds an ExpressInfo from the picked region, address and time; 2 marks
     * the order as customer-shipped (setCustomerExpress(true)) and keeps the region promotion off
     * in couponUI.
     */
    public ObservableInt type = new ObservableInt(1);
    /**
     * Region label for express. Its placeholder text doubles as the "not chosen" marker that
     * onSubmitClick compares against.
     */
    public ObservableField<String> expressAddress11 = new ObservableField<>("请选择省市区");
    public ObservableField<String> expressAddress22 = new ObservableField<>("");
    public ObservableField<String> time = new ObservableField<>("");

    /**
     * Sizes the four pickup-type tabs. By default each gets a fixed third-width, for example (1080
     * - 90) / 3 = 330px on a 1080px screen at density 3. When the supported list has 5 entries
     * including 2, or 4 entries without 2, the tabs instead share the row equally with weight 1.
     */
    public void initDynamicSettingLayout(List<Integer> types) {
        WindowManager wm = activity.getWindowManager();
        Display display = wm.getDefaultDisplay();
        int width = display.getWidth();
        recycleTypeWidth.set((width - Util.dip2px(activity, 30.0f)) / 3);
        LayoutParams lp = new LayoutParams(recycleTypeWidth.get(), LayoutParams.WRAP_CONTENT);
        // A null list keeps the fixed third-width layout.
        if (types != null && ((types.contains(2) && types.size() == 5) || (!types.contains(2) && types.size() == 4))) {
            lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
        }
        // The same LayoutParams object is applied to all four tab frames, so they always share one
        // sizing mode.
        activity.binding.flStore.setLayoutParams(lp);
        activity.binding.flOndoor.setLayoutParams(lp);
        activity.binding.flMta.setLayoutParams(lp);
        activity.binding.flExpress.setLayoutParams(lp);
        refreshLayout();
    }

    /**
     * Fills a protocol TextView with a plain prefix, a clickable user-agreement span, a connector
     * and a clickable privacy-policy span. A null view is skipped, so a layout without that view
     * is fine.
     */
    private void applyProtocolText(TextView protocolView) {
        if (protocolView != null) {
            protocolView.setText("提交订单等于同意");

            SpannableStringBuilder ssb1 = new SpannableStringBuilder(activity.getString(R.string.tip_of_ahs_user_protocol));
            // The agreement span reuses onClickSubmitHint, which picks the agreement page from the
            // current pickup type.
            ssb1.setSpan(new TextSpanClick(new TextSpanClick.OnClickListener() {
                @Override
                public void onTextClick(View widget) {
                    RecycleAllTypeViewModel.this.onClickSubmitHint(widget);
                }
            }), 0, ssb1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannableStringBuilder ssb2 = new SpannableStringBuilder("《隐私政策》");
            ssb2.setSpan(new TextSpanClick(new TextSpanClick.OnClickListener() {
                @Override
                public void onTextClick(View view) {
                    BrowserActivity.intentTo(activity, "https://m.recycle.example/m/index.html#/help/privacy?utm_source=app_content&utm_medium=app&utm_campaign=privacy", "示例回收隐私政策");
                }
            }), 0, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            protocolView.append(ssb1);
            protocolView.append("及");
            protocolView.append(ssb2);
            // LinkMovementMethod is what routes taps to the clickable spans. The transparent
            // highlight avoids a coloured flash over the tapped text.
            protocolView.setHighlightColor(Color.TRANSPARENT);
            protocolView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Reads intent extras and prices, builds dialogs, injects services and starts loading.
     * initDialog runs before injection, which works only because its listeners reach commonService
     * when they fire, and the initial empty text of each input is too short to trigger a request.
     */
    public RecycleAllTypeViewModel(RecycleAllTypeActivity activity) {
        this.activity = activity;
        // -1 means no preferred pickup type. loadRecommendRecycleTypes applies any other value
        // when no recommendation arrives.
        defaultPicktype = activity.getIntent().getIntExtra("defaultPicktype", -1);
        regionPromotions = activity.getIntent().getParcelableArrayListExtra("regionPromo");
        // A missing extra becomes an empty list, so later loops over promotions need no null
        // check.
        if (regionPromotions == null) {
            regionPromotions = new ArrayList<>();
        }

        initDialog();

        AppApplication.get().getAppComponent().inject(this);

        // An exception anywhere in this block is printed and skips the rest of it. The product
        // source, unlock tip, recommendation load and layout setup after the catch still run.
        try {
            if (activity.transaction.getIsSupportCustomExpress()) {
                expressSelfVisible.set(View.VISIBLE);
            } else {
                expressSelfVisible.set(View.GONE);
            }

            // Sums top prices and adds one price-detail line per product. For example 300 and 150
            // give totalPrice 450.
            for (ProductEntity item : activity.transaction.getProducts()) {
                totalPrice += item.getTopPrice();
                inventoryItems.add(new InventoryEntity(item.getName(), "￥ " + item.getTopPrice()));
            }

            List<InquiryOrderItem> inquiries = new ArrayList<>();

            // Adds one inquiry item per inquiry key with empty codes. applyCouponsToInquiries
            // later fills their coupon or activity codes before submit.
            for (String inquiryKey : activity.transaction.getInquiryKeys()) {
                inquiries.add(new InquiryOrderItem(inquiryKey, "", ""));
            }

            // 设置报价信息
            activity.transaction.setInquiries(inquiries);

            // Start total includes the region promotion. With totalPrice 450 and promotion 20 this
            // shows "￥470" and regionAmount "+20元".
            totalAmount.set("￥" + (totalPrice + activity.transaction.getRegionPromotionAmount()));
            regionAmount.set("+" + activity.transaction.getRegionPromotionAmount() + "元");

            // 区域优惠
            if (regionPromotions.size() > 0) {
                // Null entries are skipped. Each promotion with a name overwrites regionName and
                // regionTip, so the last named one wins.
                for (PromotionRegion item : regionPromotions) {
                    if (item == null) continue;
                    if (!TextUtils.isEmpty(item.activityName)) {
                        regionName.set(item.activityName);
                        regionTip.set("(自叫快递不参与" + item.activityName + ")");
                    }
                }
            }

            // A positive promotion turns on the region flags for all four types, so the promotion
            // applies until couponUI finds a coupon worth more or one chosen by the user.
            if (activity.transaction.getRegionPromotionAmount() > 0) {
                couponVisible.set(View.VISIBLE);
                inventoryItems.add(new InventoryEntity(regionName.get(), "+￥" + activity.transaction.getRegionPromotionAmount()));
                regionStoreVisible.set(true);
                regionMtaVisible.set(true);
                regionOndoorVisible.set(true);
                regionExpressVisible.set(true);

                // The own-shipping exclusion note only matters when own shipping is offered.
                if (expressSelfVisible.get() == View.VISIBLE) {
                    regionTipVisible.set(true);
                }
            } else {
                couponVisible.set(View.GONE);
            }

            applyProtocolText(activity.binding.tvOndoorProtocol);
            applyProtocolText(activity.binding.tvExpressProtocol);
            applyProtocolText(activity.binding.tvStoreProtocol);
            applyProtocolText(activity.binding.tvMtaProtocol);

            // -1 default and any non-positive value leave the MTA tip empty.
            long maxPrePay = activity.getIntent().getLongExtra("maxPrePay", -1);
            if (maxPrePay > 0) {
                mtaTip.set(Html.fromHtml("<span>自助回收，提前收款，最高<b><font color=\"#fc6232\">" + maxPrePay + "</font></b>元</span>"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        activity.transaction.setProductSource("自购");

        unlockTip.set(Html.fromHtml("<span>解除账户和开机密码，否则影响回收价格。<font color='#4a90e2'>如何解锁?</font></span>"));

        loadRecommendRecycleTypes(AppApplication.get().getCityId());

        initLayoutAndMap();
    }

    /**
     * Applies the totalPrice thresholds, checks the identity-city list, starts the form loaders
     * and loads the MTA map. For example a total of 80 hides the source row and shows paid
     * shipping, while 120 shows free shipping.
     */
    private void initLayoutAndMap() {
        if (totalPrice < 100) {
            resourceVisible.set(View.GONE);
        }
        if (totalPrice < 100) {
            express_desc.set(activity.getResources().getString(R.string.express_pays));
            express_rules.set("快递费自理");
        } else {
            express_desc.set(activity.getResources().getString(R.string.express_free));
            express_rules.set("包邮规则");
        }

        ConfigEntity configEntity = UserUtils.getConfig();
        // The contact name is prefilled only when the config lists the located city as an identity
        // city.
        if (configEntity != null && configEntity.getIdentityCitys() != null && configEntity.getIdentityCitys().contains(LocationUtil.getCityName())) {
            activity.transaction.setContact(UserUtils.getUserName());
            identityCityMatched = true;
        }

        initFormListeners();

        String showMapUrl = activity.getIntent().getStringExtra("mtaMapShowUrl");
        String imgUrl = activity.getIntent().getStringExtra("mtaImgUrl");
        String mapUrl = activity.getIntent().getStringExtra("mtaMapUrl");

        // Appends the city id with the right separator. "…/map" becomes "…/map?cityid=12" and
        // "…/map?a=1" becomes "…/map?a=1&cityid=12" for city 12.
        if (!TextUtils.isEmpty(showMapUrl) && showMapUrl.contains("?"))
            showMapUrl += "&cityid=" + AppApplication.get().getCityId();
        else if (!TextUtils.isEmpty(showMapUrl))
            showMapUrl += "?cityid=" + AppApplication.get().getCityId();

        loadMapWebView(showMapUrl, imgUrl, mapUrl);
    }

    @Inject
    OrderService orderService;

    @Inject
    CommonService commonService;

    @Inject
    UserService userService;

    /**
     * Asks the server for a recommended pickup type for the city, location and inquiry keys, then
     * shows the supported types with that recommendation as the default.
     */
    private void loadRecommendRecycleTypes(Integer cityId) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("cityId", cityId);
        body.put("longitude", UserUtils.getLongitude());
        body.put("latitude", UserUtils.getLatitude());
        body.put("inquiryKeys", activity.transaction.getInquiryKeys());

        commonService.getRecommendRecycleType(body).compose(RxUtil.transformer(activity))
                .subscribe(recommendType -> {
                    // The recommendation is the default only when it is supported. The intent's
                    // defaultPicktype is used only when there is no recommendation.
                    setupPickupTypesWithDefault(activity.transaction.getSupportPickUpTypes(), recommendType);
                    if (defaultPicktype != -1 && recommendType == null) {
                        pickType.set(defaultPicktype);
                    }
                }, throwable -> {
                    // On failure the types are shown without a recommendation, and a
                    // defaultPicktype from the intent then overrides whatever setupPickupTypes
                    // chose.
                    setupPickupTypes(activity.transaction.getSupportPickUpTypes());
                    if (defaultPicktype != -1) {
                        pickType.set(defaultPicktype);
                    }
                });
    }

    /**
     * Sets the credit-recycle tip, starts the shop-date and region/express-date loads, and
     * attaches the captcha watchers.
     */
    private void initFormListeners() {
        if (UserUtils.isSupportCreditRecycle()) {
            activity.binding.llCreditRecycleTip.setVisibility(View.VISIBLE);
        } else {
            activity.binding.llCreditRecycleTip.setVisibility(View.GONE);
        }

        loadShopData();

        loadTimeData();

        activity.binding.etVerifyCode.setLeftDrwableDismiss();
        // Each of the four captcha fields acts only while its own pickup type is active (5, 6, 1
        // and 4 in turn), so only the visible form writes the shared transaction captcha. Six
        // characters trigger a check after 200ms without typing.
        RxTextView.textChanges(activity.binding.etVerifyCode).debounce(200, TimeUnit.MILLISECONDS).subscribe(charSequence -> {
            if (pickType.get() == 5 && charSequence != null && charSequence.toString().length() == 6) {
                activity.transaction.setDmsCaptcha(charSequence.toString());
                // debounce emits on an RxJava background scheduler, so the check is posted to the
                // handler, which runs it on the looper of the thread that built this view model.
                handler.sendEmptyMessage(3);
            }
        });

        activity.binding.etVerifyCodeMta.setLeftDrwableDismiss();
        RxTextView.textChanges(activity.binding.etVerifyCodeMta).debounce(200, TimeUnit.MILLISECONDS).subscribe(charSequence -> {
            if (pickType.get() == 6 && charSequence != null && charSequence.toString().length() == 6) {
                activity.transaction.setDmsCaptcha(charSequence.toString());
                handler.sendEmptyMessage(3);
            }
        });

        activity.binding.etVerifyCodeOndoor.setLeftDrwableDismiss();
        RxTextView.textChanges(activity.binding.etVerifyCodeOndoor).debounce(200, TimeUnit.MILLISECONDS).subscribe(charSequence -> {
            if (pickType.get() == 1 && charSequence != null && charSequence.toString().length() == 6) {
                activity.transaction.setDmsCaptcha(charSequence.toString());
                handler.sendEmptyMessage(3);
            }
        });

        activity.binding.etAddress2.setLeftDrwableDismiss();
        activity.binding.etReceiveAddress2.setLeftDrwableDismiss();

        activity.binding.etVerifyCodeExpress.setLeftDrwableDismiss();
        RxTextView.textChanges(activity.binding.etVerifyCodeExpress).debounce(200, TimeUnit.MILLISECONDS).subscribe(charSequence -> {
            if (pickType.get() == 4 && charSequence != null && charSequence.toString().length() == 6) {
                activity.transaction.setDmsCaptcha(charSequence.toString());
                handler.sendEmptyMessage(3);
            }
        });
    }

    /**
     * Logged-in users always see the coupon row and lose the captcha field. Logged-out users see
     * the coupon row only when a region promotion is above 0.
     */
    final void updateLoginVisibility() {
        if (UserUtils.isLogin()) {
            this.couponVisible.set(View.VISIBLE);
            this.etVerifyCodeVisible.set(View.GONE);
        } else {
            if (activity.transaction.getRegionPromotionAmount() > 0) {
                this.couponVisible.set(View.VISIBLE);
            } else {
                this.couponVisible.set(View.GONE);
            }
            this.etVerifyCodeVisible.set(View.VISIBLE);
        }
    }

    public void onBackClick(View view) {
        activity.finish();
        // The transaction is told about the exit after finish() has been requested.
        activity.transaction.onRecoverExit();
        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            TrackHelper.track().event("RecycleAllType", "clickBack").with(tracker);
        }
    }

    public void onShopSelectClick(View view) {
        // The current shop name is passed so the picker can mark it. The result comes back as
        // request 1026 with a "shop_info" extra.
        activity.startActivityForResult(new Intent(activity, ShopCheckActivity.class).putExtra("isSelectStore", true).putExtra("shopName", shopName.get().toString()), 1026);
        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            TrackHelper.track().event("android/chooseRecycleTypePage", "selectStore").name("shopRecycleType").with(tracker);
        }
    }

    /**
     * Requests an SMS code for the typed phone. Response 200 toasts and starts the shared
     * countdown; 1003 loads an image captcha into captchaImage and opens imageCodeDialog; 1002
     * passes through with no action; 1005 and any other code become error toasts.
     */
    public void onGetSmsClick(View vIew) {
        activity.showLoadingDialog();

        commonService.getSmsCaptcha(phone.get().replaceAll(" ", ""), EnumCaptchaType.SubmitOrder.getId())
                .compose(RxUtil.applySchedulers(activity))
                .flatMap(entity -> {
                    if ("200".equals(entity.getCode())) {
                        return Observable.just(entity);
                    }
                    if ("1005".equals(entity.getCode())) {
                        return Observable.error(new Throwable("获取短信验证码过于频繁"));
                    }
                    if ("1002".equals(entity.getCode()) || "1003".equals(entity.getCode())) {
                        return Observable.just(entity);
                    }
                    return Observable.error(new Throwable("服务器异常"));
                }).subscribe(entity -> {
                    if ("200".equals(entity.getCode())) {
                        ToastUtils.showOkToast(activity, "验证码已发送至" + phone.get());
                        RecycleCountDownTimer.getInstance().start();
                    } else if ("1003".equals(entity.getCode())) {
                        Glide.with(activity).load(entity.getData().getCaptchaUrl()).into(captchaImage);
                        imageCodeDialog.show();
                    }
                }, throwable -> ToastUtils.showErrorToast(activity, throwable.getLocalizedMessage()));
    }

    /**
     * Main-thread message hub. 0 sets web progress, 1 looks up a region id from the "cityName" and
     * "districtName" bundle entries (empty when absent), 2 refreshes login visibility and 3
     * verifies the typed SMS code.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    int arg1 = msg.arg1;
                    webProgress.setProgress(arg1);
                    break;
                case 1:
                    Bundle db = msg.getData();
                    if (db != null) {
                        String cityName = db.getString("cityName", "");
                        String districtName = db.getString("districtName", "");
                        loadRegionIdByName(cityName, districtName);
                    }

                    break;
                case 2:
                    RecycleAllTypeViewModel.this.updateLoginVisibility();
                    break;
                case 3:
                    RecycleAllTypeViewModel.this.verifyDmsCaptcha();
                    break;
            }
            return true;
        }
    });

    /**
     * When true, showActivityInfo sends message 1 to the activity's handler, and showActivityTip
     * chooses between its two branches by it.
     */
    public boolean isShowingTip = true;

    /**
     * Opens the coupon screen (request 1025) for the current type and passes the held coupon so it
     * can be shown as chosen. Every type first requires login. The store type also needs a chosen
     * shop and passes its id, while the other types pass null.
     */
    public void onCouponClick(View view) {
        switch (pickType.get()) {
            case 1:
                if (!loggedIn) {
                    ToastUtils.showToast(activity, "手机验证码成功验证后优惠券可用！");
                    return;
                }
                CouponSelectActivity.intentTo(activity, activity.transaction.getInquiryKeys(), 1,
                        null, ondoorCoupon, 1025);
                break;
            case 4:
                if (!loggedIn) {
                    ToastUtils.showToast(activity, "手机验证码成功验证后优惠券可用！");
                    return;
                }
                CouponSelectActivity.intentTo(activity, activity.transaction.getInquiryKeys(), 4,
                        null, expressCoupon, 1025);
                break;
            case 5:
                if (!loggedIn) {
                    ToastUtils.showToast(activity, "手机验证码成功验证后优惠券可用！");
                    return;
                }

                if (activity.transaction.getShopId() == null) {
                    ToastUtils.showToast(activity, "请先选择门店！");
                    return;
                }
                CouponSelectActivity.intentTo(activity, activity.transaction.getInquiryKeys(), 5,
                        activity.transaction.getShopId(), storeCoupon, 1025);
                break;
            case 6:
                if (!loggedIn) {
                    ToastUtils.showToast(activity, "手机验证码成功验证后优惠券可用！");
                    return;
                }

                CouponSelectActivity.intentTo(activity, activity.transaction.getInquiryKeys(), 6, null,
                        mtaCoupon, 1025);
                break;
        }
    }

    public void onAddressClick(View view) {
        // The service-area polygons go to the address screen. Its result (request 1027) either
        // switches pickup type or sets the door address.
        FaceAddressLocaActivity.intentForResult(activity, serviceAreaPolygons, 1027);
        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            TrackHelper.track().event("android/chooseRecycleTypePage", "chooseOndoorAddress").name("ondoorRecycleType").with(tracker);
        }
    }

    public void doExpressAddressClick(View view) {
        // The result arrives as request 1030 with "district" and "address" extras.
        ExpressAddressLocationActivity.intentForResult(activity, serviceAreaPolygons, 1030);
    }

    public void onUnLockClick(View view) {
        Intent intent = new Intent(activity, BrowserActivity.class);
        intent.putExtra("url", "https://m.recycle.example/Help/Unlock.html?name=Backup");
        intent.putExtra("title", "如何解锁");

        activity.startActivity(intent);
        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            TrackHelper.track().event("RecycleAllType", "unlock").with(tracker);
        }
    }

    /**
     * Time slots built by loadOndoorOverlay, with the first one selected.
     */
    ArrayList<RightSelectEntity> onDoorTimeOptions;
    SelectDialog onDoorTimeDialog;

    /**
     * The dialog is built with the options loaded by loadOndoorOverlay and is rebuilt after each
     * load of those options.
     */
    public void onDoorTimeClick(View view) {
        if (onDoorTimeDialog == null) {
            onDoorTimeDialog = new SelectDialog(activity, onDoorTimeOptions);
            onDoorTimeDialog.setTitleText("上门时间");
            onDoorTimeDialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                @Override
                public void onRightItemSelected(RightSelectEntity entity) {
                    Tracker tracker = AppApplication.getTracker();
                    if (tracker != null) {
                        TrackHelper.track().event("android/chooseRecycleTypePage", "ondoorTime;before/" + activity.transaction.getPickUpDate() + ";current/" + entity.getTimeStamp()).name("ondoorRecycleType").with(tracker);
                    }
                    ondoorTime.set(entity.getDateString());
                    // The slot's timestamp string becomes the pickup date. A non-numeric value
                    // would throw NumberFormatException here.
                    activity.transaction.setPickUpDate(Long.parseLong(entity.getTimeStamp()));
                }

                @Override
                public void onItemSelected(LeftSelectEntity leftEntity, RightSelectEntity entity) {
                }
            });

            onDoorTimeDialog.showDialog();
        } else {
            onDoorTimeDialog.showDialog();
        }
        // The submit tip bubble is closed whenever a picker opens. onStoreTimeClick, onTimeClick
        // and showActivityInfo do the same.
        if (submitTipPopup != null && submitTipPopup.isShowing()) {
            submitTipPopup.dismiss();
        }
    }

    public void onCityClick(View view) {
        // The result arrives as request 1024 and triggers a reload of order info for the new city.
        activity.startActivityForResult(new Intent(activity, CitySelectActivity.class), 1024);
        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            TrackHelper.track().event("RecycleAllType", "citySelect").with(tracker);
        }
    }

    /**
     * Picks the agreement page. Express with credit recycle support opens the credit agreement:
     * the test host when IS_PRODUCT_URL is false, otherwise the staging host when
     * CURRENT_SERVICE_POS is 2, else the production host. Every other case opens the general
     * agreement.
     */
    public void onClickSubmitHint(View view) {
        Intent intent = new Intent(activity, BrowserActivity.class);
        if (pickType.get() == 4 && UserUtils.isSupportCreditRecycle()) {
            if (!UrlConstant.IS_PRODUCT_URL) {
                intent.putExtra("url", "http://mobile.recycle-test.example/m/index.html#/hybrid/zhimacreadittreaty?utm_source=app_content&utm_medium=app&utm_campaign=zhimaservice_term");
            } else {
                if (UrlConstant.CURRENT_SERVICE_POS == 2)
                    intent.putExtra("url", "http://uat-portal-m.recycle.example/m/index.html#/hybrid/zhimacreadittreaty?utm_source=app_content&utm_medium=app&utm_campaign=zhimaservice_term");
                else
                    intent.putExtra("url", "https://m.recycle.example/m/index.html#/hybrid/zhimacreadittreaty?utm_source=app_content&utm_medium=app&utm_campaign=zhimaservice_term");
            }
        } else {
            intent.putExtra("url", "https://m.recycle.example/m/index.html#/help/treaty?utm_source=app_content&utm_medium=app&utm_campaign=submit_term");
        }
        intent.putExtra("title", "用户协议");

        activity.startActivity(intent);
        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            TrackHelper.track().event("RecycleAllType", "submitHint").with(tracker);
        }
    }

    public void onPayDetailClick(View view) {
        // Rebuilds the inventory lines and total before they are handed to the dialog, so it shows
        // the current coupon or promotion.
        refreshCouponUI();

        priceDetailDialog.setData(inventoryItems, totalAmount.get());
        priceDetailDialog.show();
        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            TrackHelper.track().event("RecycleAllType", "payDetail").with(tracker);
        }
    }

    private String productSource;

    /**
     * Built on first use and kept, so the last chosen source stays selected between openings.
     */
    private SelectDialog resourceDialog;

    public void onResourceClick(View view) {

        if (resourceDialog == null) {
            List<RightSelectEntity> list = new ArrayList<>();
            list.add(new RightSelectEntity("自购", "自购", true));
            list.add(new RightSelectEntity("他人赠送", "他人赠送", false));
            list.add(new RightSelectEntity("活动获得", "活动获得", false));

            resourceDialog = new SelectDialog(activity, list);
            resourceDialog.setTitleText("机器来源");
            resourceDialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                @Override
                public void onRightItemSelected(RightSelectEntity leftEntity) {
                    Tracker tracker = AppApplication.getTracker();
                    if (tracker != null) {
                        TrackHelper.track().event("android/chooseRecycleTypePage", "productResourceBefore/" + productResource.get() + ";current/" + leftEntity.getDateString()).name("expressRecycleType").with(tracker);
                    }
                    // The option's date string holds its label, and it becomes both the bound text
                    // and the transaction's product source.
                    productSource = leftEntity.getDateString();
                    productResource.set(productSource);
                    activity.transaction.setProductSource(productSource);
                }

                @Override
                public void onItemSelected(LeftSelectEntity firstEntity, RightSelectEntity secondEntity) {

                }
            });
            resourceDialog.showDialog();
        } else {
            resourceDialog.showDialog();
        }
    }

    public void onExpressTypeClick(View view) {
        // Current express settings are passed so the screen can show them. The result comes back
        // as request 1028.
        ExpressTypeActivity.intentTo(activity, expressType, expressProvinceCity1, expressAddressDetail,
                expressTime, expressProvinceCity, expressAreaId, 1028);

    }

    /**
     * 显示支持的回收方式布局及对应的表单
     *
     * @param types 支持的回收方式
     */
    private void setupPickupTypes(List<Integer> types) {
        setupPickupTypesWithDefault(types, null);
    }

    /**
     * Hides every pickup tab, then shows and preselects each supported one. The final pickType is
     * defaultType when it is supported, otherwise 5, then 6, then 1. With only express, the 4 set
     * by onClickExpress stands. For example types [1,4] with no default end on 1.
     */
    private void setupPickupTypesWithDefault(List<Integer> types, Integer defaultType) {
        // 初始隐藏所有
        activity.binding.flStore.setVisibility(View.GONE);
        activity.binding.flMta.setVisibility(View.GONE);
        activity.binding.flOndoor.setVisibility(View.GONE);
        activity.binding.flExpress.setVisibility(View.GONE);

        // This tests the transaction's list, not the types argument. When it is empty, every tab
        // stays hidden and pickType is not touched.
        if (Util.isListEmpty(activity.transaction.getSupportPickUpTypes())) {
            return;
        }

        // Below 10 in total, a supported store type makes the transaction list store-only.
        if (totalPrice < 10 && activity.transaction.getSupportPickUpTypes().contains(5)) {
            activity.transaction.getSupportPickUpTypes().clear();
            activity.transaction.getSupportPickUpTypes().add(5);
        }

        // 显示门店回收
        if (types.contains(5)) {
            // The onClick handlers are called with a null view: they set pickType and track once,
            // but skip the layout, coupon and saved-address refresh that a real tap does.
            activity.binding.flStore.setVisibility(View.VISIBLE);
            onClickStore(null);
        }

        // 显示MTA自助回收
        if (types.contains(6)) {
            activity.binding.flMta.setVisibility(View.VISIBLE);
            onClickMta(null);
        }

        // 显示上门回收
        if (types.contains(1)) {
            activity.binding.flOndoor.setVisibility(View.VISIBLE);
            onClickOndoor(null);
        }

        // 显示快递回收
        if (types.contains(4)) {
            activity.binding.flExpress.setVisibility(View.VISIBLE);
            activity.binding.tvZhimaTips.setText(Html.fromHtml(activity.getString(R.string.tip_of_zhima_credit_access)));
            onClickExpress(null);
        }

        // 设置默认回收方式，优先选择门店自取，其次MTA自助回收，之后上门回收，最后的是快递回收
        if (defaultType != null && defaultType > 0 && types.contains(defaultType)) {
            // Overrides whichever pickType the last onClick call above left.
            pickType.set(defaultType);
        } else if (types.contains(5)) {
            pickType.set(5);
        } else if (types.contains(6)) {
            pickType.set(6);
        } else if (types.contains(1)) {
            pickType.set(1);
        }

        initDynamicSettingLayout(types);
    }

    /**
     * Reloads the MTA map from refreshed order info, adding the city id to the show URL in the
     * same way as initLayoutAndMap.
     */
    private void showMtaMapFromOrder(SumitOrderInfoEntity sumitOrderInfoEntity) {
        if (sumitOrderInfoEntity != null) {

            String showMapUrl = sumitOrderInfoEntity.getMtaMapShowUrl();
            String imgUrl = sumitOrderInfoEntity.getMtaImgUrl();
            String mapUrl = sumitOrderInfoEntity.getMtaMapUrl();

            if (!TextUtils.isEmpty(showMapUrl) && showMapUrl.contains("?")) {
                showMapUrl += "&cityid=" + AppApplication.get().getCityId();
            } else if (!TextUtils.isEmpty(showMapUrl)) {
                showMapUrl += "?cityid=" + AppApplication.get().getCityId();
            }

            loadMapWebView(showMapUrl, imgUrl, mapUrl);
        }
    }

    /**
     * Selects door pickup. A real tap (non-null view) also refreshes coupons and the saved address
     * through selectPickType, while programmatic calls only set the type.
     */
    public void onClickOndoor(View view) {
        pickType.set(1);
        if (submitTipPopup != null && submitTipPopup.isShowing()) {
            submitTipPopup.dismiss();
        }

        if (view != null) {
            refreshLayout();
        }
        selectPickType("ondoor", "ondoorRecycleType", view);
    }

    /**
     * Selects store pickup, with the same null-view rule as onClickOndoor.
     */
    public void onClickStore(View view) {
        pickType.set(5);
        if (submitTipPopup != null && submitTipPopup.isShowing()) {
            submitTipPopup.dismiss();
        }

        if (view != null) {
            refreshLayout();
        }
        selectPickType("shop", "shopRecycleType", view);
    }

    /**
     * Selects MTA self-service, with the same null-view rule as onClickOndoor.
     */
    public void onClickMta(View view) {
        pickType.set(6);
        if (submitTipPopup != null && submitTipPopup.isShowing()) {
            submitTipPopup.dismiss();
        }

        if (view != null) {
            refreshLayout();
        }
        selectPickType("MTA", "MTARecycleType", view);
    }

    /**
     * Selects express. An open express tip is closed and will not appear again. Only a real tap
     * shows the submit tip bubble, which showSubmitTipPopup shows at most once.
     */
    public void onClickExpress(View view) {
        pickType.set(4);
        if (expressTipPopup != null && expressTipPopup.isShowing()) {
            expressTipPopup.dismiss();
            showExpressTip = false;
        }

        if (view != null) {
            refreshLayout();
        }

        if (view != null) {
            showSubmitTipPopup();
        }

        selectPickType("express", "expressRecycleType", view);
    }

    /**
     * Flags cleared once a tip has been shown or closed by the user.
     */
    boolean showExpressTip = true;
    boolean showSubmitTip = true;

    BubbleLayout expressTipBubble;

    /**
     * Shows the express tip bubble under the express tab, once. It is skipped when exactly one
     * pickup type is supported or the express frame is gone. Positions are computed for a
     * 192dp-wide bubble; by default its right edge lines up with the anchor's right edge.
     */
    public void showExpressTipPopup() {
        if (expressTipPopup == null && (activity.transaction.getSupportPickUpTypes() == null || activity.transaction.getSupportPickUpTypes().size() != 1) && activity.binding.flExpress.getVisibility() != View.GONE) {
            View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_express_recycle_popup, null);
            expressTipBubble = contentView.findViewById(R.id.bubble_layout);
            int[] location = new int[2];
            View anchor = activity.binding.flExpressSub;

            // Returning here leaves expressTipPopup null, so a later call can try again once the
            // anchor is visible.
            if (anchor.getVisibility() != View.VISIBLE && showExpressTip) {
                return;
            }

            anchor.getLocationInWindow(location);
            expressTipBubble.setArrowDirection(ArrowDirection.TOP);
            float scale = activity.getResources().getDisplayMetrics().density;
            int popWidth = (int) (192.0f * scale);
            // Arrow offset from the bubble's left edge, 6dp left of the anchor centre. At density
            // 3 with a 300px anchor: 576 - 150 - 18 = 408.
            int arrowOffset = popWidth - anchor.getWidth() / 2;
            arrowOffset -= (int) (6.0f * scale);

            expressTipPopup = BubblePopupHelper.create(activity, expressTipBubble);
            View closeButton = contentView.findViewById(R.id.iv_close);
            closeButton.setOnClickListener(v -> {
                showExpressTip = false;
                expressTipPopup.dismiss();
            });

            // With the anchor at x=700 and 300px wide, x = 700 + 300 - 576 = 424, and y is 4dp
            // below the anchor's bottom.
            int x = location[0] + anchor.getWidth() - popWidth;
            int y = location[1] + activity.binding.flExpressSub.getHeight() + (int) (4.0f * scale);

            // An anchor starting in the left half is handled apart. If it crosses the midline, the
            // bubble is pinned 15dp from the right screen edge and the arrow recomputed; otherwise
            // the bubble starts at the anchor's left edge with the arrow at its centre minus 6dp.
            if (location[0] < CommonUtil.getScreenWidth(activity) / 2) {
                if (location[0] + anchor.getWidth() > CommonUtil.getScreenWidth(activity) / 2) {
                    x = CommonUtil.getScreenWidth(activity) - (int) (15.0f * scale) - popWidth;
                    arrowOffset = (int) (15.0f * scale) + popWidth - (CommonUtil.getScreenWidth(activity) - location[0] - anchor.getWidth() / 2) - (int) (6.0f * scale);
                } else {
                    x = location[0];
                    arrowOffset = anchor.getWidth() / 2 - (int) (6.0f * scale);
                }
            }
            expressTipBubble.setArrowPosition(arrowOffset);
            expressTipPopup.setOutsideTouchable(false);
            expressTipPopup.setFocusable(false);

            if (!expressTipPopup.isShowing()) {
                expressTipPopup.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
                showExpressTip = false;
            }
        }
    }

    PopupWindow submitTipPopup = null;
    BubbleLayout submitTipBubble;

    /**
     * Shows the submit tip above the submit button, once, and only when credit recycle is
     * supported. It is placed 46dp plus 2dp above the button top, and its right edge sits 15dp
     * inside the button's right edge.
     */
    public void showSubmitTipPopup() {
        if (UserUtils.isSupportCreditRecycle() && submitTipPopup == null) {
            View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_express_recycle_submit_popup, null);
            submitTipBubble = contentView.findViewById(R.id.bubble_layout);
            int[] location = new int[2];
            View anchor = activity.binding.tvOrderSubmit;
            anchor.getLocationInWindow(location);
            submitTipBubble.setArrowDirection(ArrowDirection.BOTTOM);
            float scale = activity.getResources().getDisplayMetrics().density;
            int popWidth = (int) (204.0f * scale);
            int popHeight = (int) (46.0f * scale);
            // At density 3 with a 600px button: 612 - 300 + 45 = 357px from the bubble's left
            // edge.
            int arrowOffset = popWidth - anchor.getWidth() / 2;
            arrowOffset += (int) (15 * scale);

            submitTipPopup = BubblePopupHelper.create(activity, submitTipBubble);
            View closeButton = contentView.findViewById(R.id.iv_close);
            closeButton.setOnClickListener(v -> {
                showSubmitTip = false;
                submitTipPopup.dismiss();
            });

            int x = location[0] + anchor.getWidth() - popWidth - (int) (15 * scale);
            int y = location[1] - popHeight - (int) (2.0f * scale);

            submitTipBubble.setArrowPosition(arrowOffset);
            submitTipPopup.setOutsideTouchable(false);
            submitTipPopup.setFocusable(false);

            if (!submitTipPopup.isShowing()) {
                submitTipPopup.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
                showSubmitTip = false;
            }
        }
    }

    private void refreshLayout() {
    }

    DialogPlus expressRulesDialog = null;
    private ProgressBar webProgress;
    private WebView rulesWebView = null;

    /**
     * Shows the express delivery rules in a web dialog. The dialog is built once, but each call
     * reconfigures its WebView and reloads the page: production host when IS_PRODUCT_URL is true,
     * otherwise staging when CURRENT_SERVICE_POS is 2, else the test host.
     */
    public void showExpressDeliveryRules(View anchorView) {
        if (expressRulesDialog == null) {
            expressRulesDialog = DialogUtils.createDialog(activity, R.layout.dialog_express_rules_detail, new OnClickListener() {
                @Override
                public void onClick(DialogPlus dialog, View v) {
                    switch (v.getId()) {
                        case R.id.iv_close:
                            dialog.dismiss();
                            break;
                    }
                }
            });
        }

        View contentView = expressRulesDialog.getHolderView();
        // The shared webProgress field is pointed at this dialog's bar, which handler message 0
        // also updates.
        webProgress = contentView.findViewById(R.id.progressbar);
        webProgress.setIndeterminate(false);

        rulesWebView = contentView.findViewById(R.id.webView);
        WebSettings webSetting = rulesWebView.getSettings();
        webSetting.setUserAgentString(webSetting.getUserAgentString() + ";qualador_official_android/" + CommonUtil.getVersionName());
        //  允许 DOM 存储
        webSetting.setDomStorageEnabled(true);
        //  支持JS
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        // The page needs JavaScript and DOM storage. Mixed content is blocked on API 21 and later.
        webSetting.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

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
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any SSL error cancels the load instead of proceeding.
                sslErrorHandler.cancel();
            }
        });

        rulesWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Progress 100 hides the bar. Lower values make it visible again and set the same
                // progress through handler message 0 and directly.
                if (progress == 100) {
                    webProgress.setVisibility(View.GONE);
                } else {
                    if (webProgress.getVisibility() == View.GONE) {
                        webProgress.setVisibility(View.VISIBLE);
                    }

                    Message msg = handler.obtainMessage();
                    msg.what = 0;
                    msg.arg1 = progress;
                    handler.handleMessage(msg);

                    webProgress.setProgress(progress);
                }

                super.onProgressChanged(view, progress);
            }
        });

        if (UrlConstant.IS_PRODUCT_URL) {
            rulesWebView.loadUrl("https://m.recycle.example/m/index.html#/hybrid/expressrule?utm_source=app_content&utm_medium=app&utm_campaign=express_rule");
        } else {
            if (UrlConstant.CURRENT_SERVICE_POS == 2) {
                rulesWebView.loadUrl("http://uat-portal-m.recycle.example/m/index.html#/hybrid/expressrule?utm_source=app_content&utm_medium=app&utm_campaign=express_rule");
            } else {
                rulesWebView.loadUrl("http://mobile.recycle-test.example/m/index.html#/hybrid/expressrule?utm_source=app_content&utm_medium=app&utm_campaign=express_rule");
            }
        }

        // Shown only when not already visible, so repeated taps do not stack the dialog.
        if (expressRulesDialog != null && !expressRulesDialog.isShowing()) {
            expressRulesDialog.show();
        }
    }

    /**
     * Loads the MTA position map into the inline WebView when a show URL is given, with no cache.
     * Taps on links are intercepted: a URL containing "showatmimg" opens the image screen and one
     * containing "atmmapdetail" opens the detail map in the browser screen with the city id added.
     */
    private void loadMapWebView(String mapShowUrl, String mtaImgUrl, String mapDetailUrl) {
        if (!TextUtils.isEmpty(mapShowUrl)) {
            if (!TextUtils.isEmpty(mapDetailUrl) && mapDetailUrl.contains("?"))
                mapDetailUrl += "&cityid=" + AppApplication.get().getCityId();
            else if (!TextUtils.isEmpty(mapDetailUrl))
                mapDetailUrl += "?cityid=" + AppApplication.get().getCityId();

            WebSettings webSetting = activity.binding.wvMtaPositionMap.getSettings();
            webSetting.setUserAgentString(webSetting.getUserAgentString() + ";qualador_official_android/" + CommonUtil.getVersionName());
            //  允许 DOM 存储，不使用缓存
            webSetting.setDomStorageEnabled(true);
            webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);

            //  支持JS
            webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
            webSetting.setJavaScriptEnabled(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }

            // mapDetailUrl is reassigned above, so the anonymous client needs this unchanging copy
            // to capture.
            String detailUrl = mapDetailUrl;
            activity.binding.wvMtaPositionMap.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                    if (s.contains("showatmimg")) {
                        openImageDetail(mtaImgUrl);
                    } else if (s.contains("atmmapdetail")) {
                        Tracker tracker = AppApplication.getTracker();
                        if (tracker != null) {
                            TrackHelper.track().event("android/chooseRecycleTypePage", "ViewMap").name("MTARecycleType").with(tracker);
                            tracker.dispatch();
                        }
                        BrowserActivity.intentTo(activity, detailUrl, "回收机分布");
                    } else {
                        // Other URLs fall back to the default handling. The two intercepted cases
                        // return true, so the WebView does not load them itself.
                        return super.shouldOverrideUrlLoading(webView, s);
                    }

                    return true;
                }

                @Override
                public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                    super.onPageStarted(webView, s, bitmap);
                }

                @Override
                public void onPageFinished(WebView webView, String s) {
                    super.onPageFinished(webView, s);
                }

                @Override
                public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                    super.onReceivedError(webView, webResourceRequest, webResourceError);
                }

                @Override
                public void onReceivedError(WebView webView, int i, String s, String s1) {
                    super.onReceivedError(webView, i, s, s1);
                }

                @Override
                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    // SSL errors cancel the load, as in the rules dialog.
                    sslErrorHandler.cancel();
                }
            });

            activity.binding.wvMtaPositionMap.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    // JavaScript alerts and confirms are reported as handled, so no dialog is
                    // shown for them.
                    return true;
                }

                @Override
                public boolean onJsConfirm(WebView webView, String url, String message, JsResult result) {
                    return true;
                }

                @Override
                public void onGeolocationPermissionsShowPrompt(String origin,
                                                               GeolocationPermissions.Callback callback) {
                    // Grants geolocation to the requesting origin without retaining the grant.
                    callback.invoke(origin, true, false);
                    super.onGeolocationPermissionsShowPrompt(origin, callback);
                }

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                }
            });

            activity.binding.wvMtaPositionMap.loadUrl(mapShowUrl);
        }
    }

    private void openImageDetail(String imgUrl) {
        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            TrackHelper.track().event("android/chooseRecycleTypePage", "ViewImage").name("MTARecycleType").with(tracker);
            tracker.dispatch();
        }
        activity.startActivity(new Intent(activity, ImageDetailActivity.class).putExtra("imageUrl", imgUrl));
    }

    /**
     * Becomes true after the first pickup-type tracking event, so later programmatic selections
     * are not tracked again.
     */
    private boolean pickTypeSelected = false;

    /**
     * Closes the keyboard and tracks the first selection and each real tap. Only a real tap also
     * recomputes totals and refills the form from the saved address for the new type.
     */
    private void selectPickType(String type, String action, View view) {
        CommonUtil.closeKeyboard(activity);
        if (!pickTypeSelected || view != null) {
            Tracker tracker = AppApplication.getTracker();
            if (tracker != null) {
                TrackHelper.track().event("android/chooseRecycleTypePage", action).name(type).with(tracker);
                tracker.dispatch();
            }

            pickTypeSelected = true;

            if (view != null) {
                refreshCouponUI();
                loadUserCommonAddress();
            }
        }
    }

    /**
     * Routes screen results by request code. -1 is RESULT_OK: 1024 city, 1025 coupon, 1026 shop,
     * 1027 door address, 1030 express address, 1028 express type. 1029 is certification, which
     * reports success as result code 1.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1024 && resultCode == -1) {// 城市选择返回
            // Makes the next address picker rebuild with the new city's regions.
            cityChanged = true;

            data.getIntExtra("city_id", 0);
            cityName.set(data.getStringExtra("city_name"));
            // A new city makes the old express region and address invalid, so both reset to the
            // placeholder.
            if (data != null && !TextUtils.isEmpty(data.getStringExtra("city_name"))) {
                expressAddress11.set("请选择省市区");
                expressAddress22.set("");
            }

            // Order info, promotions and pickup types are fetched again for the inquiry keys under
            // the app's current city id. Loading is dismissed when the chain terminates.
            activity.showLoadingDialog();

            // 城市更改的场景下需要重新请求报价相关的运营活动和优惠券
            orderService.getSubmitOrderInfo(activity.transaction.getInquiryKeys(), AppApplication.get().getCityId())
                    .compose(activity.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2000))
                    .flatMap(entity -> {
                        LogUtil.d(entity.toString());
                        // Only code 200 continues. Other codes become an ApiException, which the
                        // error handler just logs.
                        if ("200".equals(entity.getCode())) {
                            return Observable.just(entity.getData());
                        }
                        return Observable.error(new ApiException(entity.getCode(), entity.getMessage()));
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(() -> activity.dismissLoadingDialog())
                    .subscribe(info -> {
                        LogUtil.d(info.toString());
                        // A total below 10 with no store support leaves no usable type, so the
                        // dialog routes the user back to city selection.
                        if (totalPrice < 10 && !info.getSupportPickUpTypes().contains(5)) {
                            noPickupTypeDialog.show();
                        } else {
                            if (info.isSupportCustomExpress()) {
                                expressSelfVisible.set(View.VISIBLE);
                            } else {
                                expressSelfVisible.set(View.GONE);
                                // If own shipping is no longer offered, an own-shipping choice
                                // falls back to pickup mode 1.
                                if (type.get() == 2) {
                                    type.set(1);
                                }
                            }
                            noPickupTypeDialog.dismiss();
                            activity.transaction.setSupportPickUpTypes(info.getSupportPickUpTypes());
                            activity.transaction.setSupportPaymentTypes(info.getSupportPaymentType());

                            // 重新统计区域促销
                            List<OrderItem> orderItems = info.getOrderItems();
                            // Recomputes the promotion total from the order items. Items with 10
                            // and 5 give 15. Each promotion is tagged with its item's inquiry key
                            // so applyCouponsToInquiries can match it, and the last one sets the
                            // name and tip.
                            List<PromotionRegion> promotions = new ArrayList<>();
                            int promotionAmount = 0;
                            if (orderItems != null) {
                                for (OrderItem item : orderItems) {
                                    if (item.getRegionPromotion() != null) {
                                        promotionAmount += item.getRegionPromotion().amount;
                                        PromotionRegion regionPromotion = item.getRegionPromotion();
                                        regionPromotion.inquiryKey = item.getInquiryKey();
                                        promotions.add(regionPromotion);
                                        regionName.set(regionPromotion.activityName);
                                        regionTip.set("(自叫快递不参与" + regionPromotion.activityName + ")");
                                    }
                                }
                            }
                            activity.transaction.setRegionPromotionAmount(promotionAmount);
                            // At 0 every region flag is cleared. A positive amount leaves them as
                            // they were, for couponUI to settle.
                            if (promotionAmount == 0) {
                                regionStoreVisible.set(false);
                                regionMtaVisible.set(false);
                                regionOndoorVisible.set(false);
                                regionExpressVisible.set(false);
                            }
                            regionPromotions = promotions;
                            regionAmount.set("+" + activity.transaction.getRegionPromotionAmount() + "元");
                            if (expressSelfVisible.get() == View.VISIBLE && promotionAmount > 0) {
                                regionTipVisible.set(true);
                            } else {
                                regionTipVisible.set(false);
                            }

                            // Rebuilds tabs, door data and login view for the new city. Logged-in
                            // users reload coupons for 4, 1 and 6; store coupons follow once a
                            // shop is chosen.
                            setupPickupTypes(activity.transaction.getSupportPickUpTypes());
                            loadOndoorOverlay();
                            updateLoginVisibility();
                            if (loggedIn) {
                                getCouponsUser(4);
                                getCouponsUser(1);
                                getCouponsUser(6);
                            } else {
                                couponUI(pickType.get());
                            }
                            loadRecommendRecycleTypes(AppApplication.get().getCityId());
                            showMtaMapFromOrder(info);
                        }
                    }, throwable -> LogUtils.logError(throwable));
        } else if (requestCode == 1025 && resultCode == -1) {//优惠券选择
            // The picked coupon is stored in the slot of the current type. A missing extra leaves
            // that slot null, which later steps treat as no coupon.
            if (pickType.get() == 5) {
                storeCoupon = (AppCoupons) data.getSerializableExtra("coupon");
            } else if (pickType.get() == 6) {
                mtaCoupon = (AppCoupons) data.getSerializableExtra("coupon");
            } else if (pickType.get() == 1) {
                ondoorCoupon = (AppCoupons) data.getSerializableExtra("coupon");
            } else if (pickType.get() == 4) {
                expressCoupon = (AppCoupons) data.getSerializableExtra("coupon");
            }
            // fromSelectCoupon true lets a chosen coupon replace the region promotion even when
            // the promotion is larger.
            couponUI(pickType.get(), true);
        } else if (requestCode == 1026 && resultCode == -1) {// 门店选择
            ShopEntity shopEntity = (ShopEntity) data.getSerializableExtra("shop_info");
            if (shopEntity == null) return;
            // Mirrors the picker's nearest marker and distance for the chosen shop, then reloads
            // store coupons for it when a mobile number is saved.
            if (shopEntity.isNearest()) {
                nearistVisible.set(View.VISIBLE);
            } else {
                nearistVisible.set(View.GONE);
            }
            shopName.set(shopEntity.getName());
            activity.transaction.setShopId(shopEntity.getId());
            distance.set("路程" + shopEntity.getDistanceStr());
            distanceKm.set(data.getStringExtra("distanceKm"));
            distanceVisible.set(View.VISIBLE);
            shopDesc.set("选择其他门店");
            if (!TextUtils.isEmpty(UserUtils.getUserMobile())) {
                getCouponsUser(5);
            }
        } else if (requestCode == 1027 && resultCode == -1) {// 上门地址选择
            boolean changeType = data.getBooleanExtra("changeType", false);// 是否是切换回收到其他回收方式
            // The address screen can ask to switch pickup type instead, with 5 as the default
            // type.
            if (changeType) {
                int type = data.getIntExtra("type", 5);
                pickType.set(type);
            } else {
                address1.set(data.getStringExtra("address"));

                // Missing coordinates read as 0. The dispatcher flag is set because the user
                // picked this point on the map screen.
                activity.transaction.setOnDoorLongitude(data.getDoubleExtra("lon", 0d));
                activity.transaction.setOnDoorLatitude(data.getDoubleExtra("lat", 0d));
                activity.transaction.setDispatcherConditional(true);
            }
        } else if (requestCode == 1030 && resultCode == -1) {// 快递地址选择
            String cityDistrict = data.getStringExtra("district");
            // The district arrives as "City/District". Its parts go to handler message 1, which
            // looks up the region id; a missing part reaches loadRegionIdByName as an empty
            // string.
            if (!TextUtils.isEmpty(cityDistrict)) {
                expressAddress11.set(cityDistrict);
                String[] pNcN = cityDistrict.split("/");

                // 获取到区域的id
                Message message = new Message();
                message.what = 1;

                if (pNcN != null) {
                    if (pNcN.length >= 1) {
                        message.getData().putString("cityName", pNcN[0]);
                    }

                    if (pNcN.length >= 2) {
                        message.getData().putString("districtName", pNcN[1]);
                    }
                }

                handler.sendMessage(message);
            }

            // The detail address is stored even when no district came back.
            String address = data.getStringExtra("address");
            expressAddress22.set(address);

        } else if (requestCode == 1028 && resultCode == -1) {
            // Type 1 stores area, address and time and builds the ExpressInfo; any other type
            // marks the order as customer-shipped. expressProvinceCity receives the "timeString"
            // extra and is shown as the time.
            expressType = data.getIntExtra("type", 1);
            if (expressType == 1) {
                expressAreaId = data.getIntExtra("areaId", 0);
                expressProvinceCity1 = data.getStringExtra("address1");
                expressAddressDetail = data.getStringExtra("address2");
                expressTime = data.getStringExtra("time");
                expressProvinceCity = data.getStringExtra("timeString");

                activity.binding.tvExpressType.setText("顺丰上门取件");
                activity.binding.tvExpressAddress.setText(expressProvinceCity1 + expressAddressDetail);
                activity.binding.tvExpressTime.setText(expressProvinceCity);
                activity.binding.tvExpressAddress.setVisibility(View.VISIBLE);
                activity.binding.tvExpressTime.setVisibility(View.VISIBLE);
                activity.binding.ivExpressType.setImageResource(R.mipmap.recycle_icon_edit);

                activity.transaction.setCustomerExpress(false);
                ExpressInfo expressInfo = new ExpressInfo("" + expressAreaId, expressTime,
                        expressProvinceCity1 + expressAddressDetail, 1);
                activity.transaction.setExpressInfo(expressInfo);
            } else {
                activity.binding.tvExpressType.setText("自己联系快递");
                activity.binding.tvExpressAddress.setText("寄出后，记得回来补填快递单号");
                activity.binding.tvExpressAddress.setVisibility(View.VISIBLE);
                activity.binding.tvExpressTime.setVisibility(View.GONE);
                activity.binding.ivExpressType.setImageResource(R.mipmap.recycle_icon_edit);

                activity.transaction.setCustomerExpress(true);

            }
        } else if (requestCode == 1029 && resultCode == 1) {
            // Certification finished, so the user's name becomes the contact and the submit goes
            // through.
            activity.transaction.setContact(UserUtils.getUserName());
            identityCityMatched = false;
            proceedSubmit();
        }
    }

    /**
     * Resolves a city and district name pair to a region id. Here success is code "0" with data,
     * not "200". The id becomes both selectedRegionId and the district id, and the province and
     * city ids are cleared. Any failure resets the label to the placeholder, which blocks express
     * submit.
     */
    private void loadRegionIdByName(String cityName, String districtName) {
        activity.showLoadingDialog();
        commonService.getRegionIdByName(cityName, districtName).compose(RxUtil.applySchedulers(activity))
                .subscribe(responseEntity -> {
                    if ("0".equals(responseEntity.getCode()) && responseEntity.getData() != null) {
                        selectedRegionId = responseEntity.getData().getId();
                        expressProvinceId = null;
                        expressCityId = null;
                        expressDistrictId = selectedRegionId;
                    } else {
                        expressAddress11.set("请选择省市区");
                    }
                }, throwable -> expressAddress11.set("请选择省市区"));
    }

    /**
     * Checks the typed SMS code against the phone. On code 200 it fetches the login user. Success
     * locks every phone field, hides every get-code button, closes the SMS dialog and loads
     * coupons for each supported type.
     */
    final void verifyDmsCaptcha() {
        activity.showLoadingDialog();

        // The request is skipped when phone or captcha is empty.
        if (!TextUtils.isEmpty(phone.get()) && !TextUtils.isEmpty(activity.transaction.getDmsCaptcha())) {
            commonService.checkSmsCaptcha(phone.get().replaceAll(" ", ""), activity.transaction.getDmsCaptcha(),
                    EnumCaptchaType.SubmitOrder.getId())
                    .compose(activity.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2000))
                    .flatMap(entity -> {
                        if ("200".equals(entity.getCode())) {
                            return userService.getLoginUserInfo();
                        }
                        // A wrong code becomes an ApiException carrying the "wrong code" message,
                        // which the error handler shows.
                        return Observable.error(new ApiException(entity.getCode(), "验证码错误请重新输入"));
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(() -> activity.dismissLoadingDialog())
                    .subscribe(entity -> {
                        activity.dismissLoadingDialog();
                        if ("200".equals(entity.getCode())) {
                            ToastUtils.showToast(activity, "验证成功");
                            CommonUtil.closeKeyboard(activity);
                            showLoggedInView();
                            UserUtils.saveUserInfo(entity.getData());
                            Tracker tracker = AppApplication.getTracker();
                            if (tracker != null) {
                                TrackHelper.track().event("android/login", "SmsCodeVerification").name("login/" + phone.get()).with(tracker);
                            }
                            loggedIn = true;
                            updateLoginVisibility();
                            activity.binding.etPhone.setEnabled(false);
                            activity.binding.etPhoneMta.setEnabled(false);
                            activity.binding.etPhoneOndoor.setEnabled(false);
                            activity.binding.etPhoneExpress.setEnabled(false);
                            activity.binding.getSmsCaptchaBtn.setVisibility(View.GONE);
                            activity.binding.getSmsCaptchaBtnMta.setVisibility(View.GONE);
                            activity.binding.getSmsCaptchaBtnOndoor.setVisibility(View.GONE);
                            activity.binding.getSmsCaptchaBtnExpress.setVisibility(View.GONE);
                            smsCodeDialog.dismiss();
                            // Without a shop, store coupons cannot load, so the store row shows a
                            // hint instead.
                            if (activity.transaction.getShopId() == null) {
                                couponText.set("选择门店后优惠券可用");
                            }
                            if (activity.transaction.getSupportPickUpTypes().contains(5)) {
                                getCouponsUser(5);
                            }
                            if (activity.transaction.getSupportPickUpTypes().contains(6)) {
                                getCouponsUser(6);
                            }
                            if (activity.transaction.getSupportPickUpTypes().contains(1)) {
                                getCouponsUser(1);
                            }
                            if (activity.transaction.getSupportPickUpTypes().contains(4)) {
                                getCouponsUser(4);
                            }
                        } else {
                            activity.dismissLoadingDialog();
                            Log.e("TAG", "response:" + entity.getMessage());
                            ToastUtils.showErrorToast(activity, entity.getMessage() == null ? "" : entity.getMessage());
                        }
                    }, throwable -> {
                        activity.dismissLoadingDialog();
                        Log.e("TAG", "checkDmsCapth:" + throwable.getMessage());
                        ToastUtils.showErrorToast(activity, throwable.getMessage() == null ? "" : throwable.getMessage());
                    });

        }
    }

    final void showLoggedInView() {
        couponVisible.set(View.VISIBLE);
        etVerifyCodeVisible.set(View.GONE);
    }

    /**
     * Loads the login user. Code 200 with data sets the logged-in state and loads coupons for 6, 4
     * and 1. Code 200 without data fills the form from the temporary phone and name. Code 1010
     * marks logged out. Errors are ignored, and loadOndoorOverlay starts without waiting for this
     * call.
     */
    public void loadData() {
        activity.showLoadingDialog();

        userService.getLoginUserInfo()
                .compose(RxUtil.applySchedulers(activity))
                .subscribe(loginUserEntity -> {
                    if ("200".equals(loginUserEntity.getCode())) {
                        if (loginUserEntity.getData() != null) {
                            UserUtils.saveUserInfo(loginUserEntity.getData());
                            loggedIn = true;
                            updateLoginVisibility();
                            activity.binding.etPhone.setEnabled(false);
                            activity.binding.etPhoneMta.setEnabled(false);
                            activity.binding.etPhoneOndoor.setEnabled(false);
                            activity.binding.etPhoneExpress.setEnabled(false);
                            activity.binding.getSmsCaptchaBtn.setVisibility(View.GONE);
                            activity.binding.getSmsCaptchaBtnMta.setVisibility(View.GONE);
                            activity.binding.getSmsCaptchaBtnOndoor.setVisibility(View.GONE);
                            activity.binding.getSmsCaptchaBtnExpress.setVisibility(View.GONE);
                            if (activity.transaction.getShopId() == null) {
                                couponText.set("选择门店后优惠券可用");
                            }
                            getCouponsUser(6);
                            getCouponsUser(4);
                            getCouponsUser(1);
                        } else {
                            String tempPhone = UserUtils.getTempPhone();
                            if (!TextUtils.isEmpty(tempPhone)) {
                                phone.set(tempPhone);
                            }
                            couponText.set("登录后优惠券可用");
                            String tempName = UserUtils.getTempName();
                            if (!TextUtils.isEmpty(tempName)) {
                                name.set(tempName);
                            }
                            loggedIn = false;
                        }
                    } else if ("1010".equals(loginUserEntity.getCode())) {
                        loggedIn = false;
                    }
                }, throwable -> {
                });

        loadOndoorOverlay();
    }

    /**
     * Runs three calls in sequence for the current city: service-area polygons, then door pickup
     * times, then shops by region, which go to onLoadShops. A failure at any step goes to
     * onLoadError.
     */
    final void loadOndoorOverlay() {
        commonService.getOndoorOverlay("" + AppApplication.get().getCityId())
                .compose(RxUtil.listWithLifecycle(activity)).map(ListResponseEntity::getData)
                .flatMap(supportItem -> {
                    LogUtil.d(supportItem.toString());
                    setServiceAreas(supportItem);
                    return commonService.getPickUpdates(AppApplication.get().getCityId()).compose(RxUtil.listWithLifecycle(activity)).map(ListResponseEntity::getData);
                })
                .flatMap(pickUpTimes -> {
                    LogUtil.d(pickUpTimes.toString());
                    onDoorTimeOptions = buildPickupTimeOptions((ArrayList<String>) pickUpTimes);
                    // Dropping the old dialog makes onDoorTimeClick build a new one from these
                    // options.
                    onDoorTimeDialog = null;
                    // The first slot is selected and becomes the pickup date. An empty list throws
                    // here and ends the chain in onLoadError.
                    onDoorTimeOptions.get(0).setSelected(true);
                    ondoorTime.set(onDoorTimeOptions.get(0).getDateString());
                    activity.transaction.setPickUpDate(Long.parseLong(onDoorTimeOptions.get(0).getTimeStamp()));
                    return commonService.getRegionShops(AppApplication.get().getCityId()).compose(RxUtil.listWithLifecycle(activity)).map(ListResponseEntity::getData);
                })
                .subscribe(this::onLoadShops, this::onLoadError);
    }

    /**
     * Turns raw timestamp strings into options labelled by TimeUtils with the raw string as value,
     * none selected.
     */
    private ArrayList<RightSelectEntity> buildPickupTimeOptions(ArrayList<String> pickUpTime) {
        ArrayList<RightSelectEntity> options = new ArrayList<>();

        for (String time : pickUpTime) {
            options.add(new RightSelectEntity(TimeUtils.timestampTodateAndWeek_(time), time, false));
        }

        return options;
    }

    /**
     * Rebuilds the polygons in place, one per entry. An empty entry still adds an empty point
     * list, so polygon indexes match the response.
     */
    final void setServiceAreas(List<ArrayList<SupportAddressEntity.DataBean>> supportItem) {
        serviceAreaPolygons.clear();

        for (int i = 0; i < supportItem.size(); i++) {
            // 获取多边形的边界点
            List<LatLng> pointList = new ArrayList<>();
            if (!Util.isListEmpty(supportItem.get(i))) {
                for (int j = 0; j < supportItem.get(i).size(); j++) {
                    pointList.add(new LatLng(supportItem.get(i).get(j).getLat(), supportItem.get(i).get(j).getLng()));
                }
            }

            serviceAreaPolygons.add(pointList);
        }
    }

    /**
     * Flattens every region's shops into shops, saves them through UserUtils and starts locating.
     * A null list skips both.
     */
    protected void onLoadShops(List<RegionShopEntity> shopsResultEntities) {
        if (shopsResultEntities != null) {
            shops = new ArrayList<>();

            for (RegionShopEntity shopEntity : shopsResultEntities) {
                shops.addAll(shopEntity.getShops());

                ArrayList<ShopPickerData> data = new ArrayList<>();
                for (ShopEntity e : shopEntity.getShops()) {
                    data.add(new ShopPickerData(e.getId().intValue(), e.getName(), e.getLatitude().floatValue(), e.getLongitude().floatValue()));
                }
            }

            UserUtils.saveShopList(shops);
            startLocating();
        }
    }

    /**
     * Logs the error and clears the door address, setting the hint so the user picks one by hand.
     */
    protected void onLoadError(Throwable e) {
        LogUtils.logError(e);

        address1.set("");
        activity.binding.tvAddress.setHint("请选择市/区/县");
    }

    public LocationServiceManager serviceManager = null;

    /**
     * Shows the shop count, then reuses the cached location or asks the location service once. A
     * location without a city name, or a failed lookup, clears the nearest shop and loads the
     * saved address instead.
     */
    void startLocating() {
        showNearbyShopCount();

        if (locationEntity != null) {
            onLocationReceived(locationEntity);
        } else {
            serviceManager = new LocationServiceManager(activity);
            serviceManager.locate(new LocationCallback() {
                @Override
                public void onLocationSuccess(LocationEntity entity) {
                    if (entity.getCityName() != null) {
                        onLocationReceived(entity);
                    } else {
                        clearNearestShop();
                        loadUserCommonAddress();
                    }
                }

                @Override
                public void onLocationFailure() {
                    ToastUtil.show("取消定位");
                    clearNearestShop();
                    loadUserCommonAddress();
                }
            });
        }
    }

    /**
     * Resets the store form to "no shop chosen" and clears the shop id.
     */
    private void clearNearestShop() {
        activity.transaction.setShopId(null);
        shopName.set("选择离你最近的门店");
        nearistVisible.set(View.GONE);
        distanceVisible.set(View.GONE);

        if (!TextUtils.isEmpty(UserUtils.getUserMobile())) {
            getCouponsUser(5);
        }
    }

    /**
     * Uses a location with an address to fill the express region and pick the nearest shop, then
     * places the door address. A location inside a service area is used directly. One outside but
     * in the same city triggers searchAddressNearWithPoint. One in another city clears the door
     * address.
     */
    private void onLocationReceived(LocationEntity entity) {
        if (entity.isHasAddr()) {
            locationEntity = entity;

            // The located city must contain the selected city's name. Otherwise the nearest-shop
            // choice is cleared.
            if (entity.getCityName() != null && entity.getCityName().contains(AppApplication.get().getCityName())) {
                expressAddress11.set(entity.getCityName() + "/" + entity.getDistrict());
                // A leading two-character country prefix is stripped from the address string.
                expressAddress22.set(entity.getAddrStr().startsWith("中国") ? entity.getAddrStr().substring(2) : entity.getAddrStr());

                // Handler message 1 resolves the region id from these names, as for a picked
                // express address.
                Message message = new Message();
                message.what = 1;
                message.getData().putString("cityName", entity.getCityName());

                message.getData().putString("districtName", entity.getDistrict());
                handler.sendMessage(message);

                LocationUtil.handleLocationResult(entity);

                // 摘取最近的门店
                Location locA = new Location("");
                locA.setLatitude(entity.getLatitude());
                locA.setLongitude(entity.getLongitude());
                Location locB = new Location("");
                if (!Util.isListEmpty(shops)) {
                    // Straight-line search over all shops. Strict less-than keeps the earlier shop
                    // on a tie. Distances are in metres, for example 2350 for about 2.35 km.
                    double minDistance = Double.MAX_VALUE;
                    int nearbyCount = 0;
                    for (int i = 0; i < shops.size(); i++) {
                        ShopEntity shop = shops.get(i);
                        locB.setLatitude(shop.getLatitude().floatValue());
                        locB.setLongitude(shop.getLongitude().floatValue());
                        double d = locA.distanceTo(locB);
                        if (d <= 5000d) {
                            nearbyCount++;
                        }
                        if (d < minDistance) {
                            this.nearestShopIndex = i;
                            minDistance = d;
                        }
                    }
                    if (this.nearestShopIndex != -1) {
                        ShopEntity shopEntity = shops.get(this.nearestShopIndex);
                        activity.transaction.setShopId(shopEntity.getId());
                        shopName.set(String.format(Locale.getDefault(), "%s", shopEntity.getName()));
                        nearistVisible.set(View.VISIBLE);
                        distance.set("路程" + LocationUtil.getDistanceTextFromCache(shopEntity.getLatitude(), shopEntity.getLongitude()));
                        // calculateDistance is divided by 1000 for kilometres, so 2350 gives
                        // "2.35".
                        distanceKm.set(String.valueOf(LocationUtil.calculateDistance(shopEntity.getLatitude(), shopEntity.getLongitude(),
                                                LocationUtil.getCachedLatitude(), LocationUtil.getCachedLongitude()) / 1000f));
                        distanceVisible.set(View.VISIBLE);

                        // Store coupons depend on the shop, so they load right after it is set, if
                        // logged in.
                        if (loggedIn)
                            getCouponsUser(5);
                    } else {
                        ShopEntity shopEntity = shops.get(0);
                        activity.transaction.setShopId(shopEntity.getId());
                        shopName.set(String.format(Locale.getDefault(), "%s", shopEntity.getName()));
                        nearistVisible.set(View.GONE);
                        distanceVisible.set(View.GONE);

                        if (loggedIn)
                            getCouponsUser(5);
                    }
                    shopDesc.set("选择其他门店");
                }
            } else {
                clearNearestShop();
            }
        }

        // The area check runs even when the location had no address.
        checkServiceArea(new SearchAddressEntity.ResultBean.LocationBean(entity.getLatitude(), entity.getLongitude()));
        if (inServiceArea) {
            address1.set(entity.getAddrStr().startsWith("中国") ? entity.getAddrStr().substring(2) : entity.getAddrStr());
            activity.transaction.setOnDoorLongitude(entity.getLongitude());
            activity.transaction.setOnDoorLatitude(entity.getLatitude());
            activity.transaction.setDispatcherConditional(true);
        } else {
            // A location in another city cannot serve the door form, so the dispatcher flag and
            // address are cleared.
            if (entity.getCityName() != null && !entity.getCityName().contains(AppApplication.get().getCityName())) {
                activity.transaction.setDispatcherConditional(false);
                address1.set("");
                activity.binding.tvAddress.setHint("请选择市/区/县");
            } else {
                searchAddressNearWithPoint();
            }
        }

        // 加载上次保存的表单信息
        loadUserCommonAddress();
    }

    /**
     * Shows the number of loaded shops for the city, not only those near the user.
     */
    void showNearbyShopCount() {
        if (shops != null && shops.size() > 0) {
            shopDesc.set("附近有" + shops.size() + "家门店");
        }
    }

    /**
     * Loads coupons for one pickup type (payment type 15) and preselects the one with the largest
     * amount. A held store coupon is kept unless a larger one appears and is dropped once it is no
     * longer in the available list; the other types pick afresh from each load. Store coupons need a
     * shop id and are skipped without one.
     */
    public void getCouponsUser(int type) {
        switch (type) {
            case 5:
                if (activity.transaction.getShopId() != null) {
                    userService.getAvailableCoupons(new GetAvailableCouponsBody(activity.transaction.getInquiryKeys(),
                            15, 5, activity.transaction.getShopId(), AppApplication.get().getCityId()))
                            .compose(RxUtil.singletonWithLifecycle(activity))
                            .subscribe(entity -> {
                                // Kept for couponUI's available-count text.
                                couponsResultShop = entity.getData();
                                if (couponsResultShop != null) {
                                    if (!Util.isListEmpty(couponsResultShop.getAvailableCoupons())) {
                                        AppCoupons heldCoupon = storeCoupon;
                                        storeCoupon = null;
                                        // Example: held code X worth 10, list [A 5, X 10, B 15].
                                        // The first loop picks the fresh X, then B replaces it
                                        // because 15 > 10.
                                        for (AppCoupons coupon : couponsResultShop.getAvailableCoupons()) {
                                            if (heldCoupon != null && TextUtils.equals(coupon.getCouponCode(), heldCoupon.getCouponCode())) {
                                                storeCoupon = coupon;
                                            }
                                        }
                                        // 选出金额最大的优惠券
                                        for (AppCoupons coupon : couponsResultShop.getAvailableCoupons()) {
                                            // Strict greater-than keeps the first coupon on a tie;
                                            // a coupon with amount 0 is never picked, so if all
                                            // are 0 the held coupon, possibly null, stays.
                                            if (coupon.amount > (storeCoupon == null ? 0 : storeCoupon.amount)) {
                                                storeCoupon = coupon;
                                            }
                                        }
                                        if (storeCoupon != null) {
                                            storeCoupon.setSelected(true);
                                        }
                                        couponUI(5);
                                        Tracker tracker = AppApplication.getTracker();
                                        if (tracker != null) {
                                            TrackHelper.track().screen("StoreRecycle").title("order_coupons_select").with(tracker);
                                        }
                                        MobclickAgent.onEvent(activity, "order_coupons_select");
                                    } else {
                                        storeCoupon = null;
                                        couponUI(5);
                                    }
                                } else {
                                    storeCoupon = null;
                                    couponUI(5);
                                }
                            }, throwable -> ToastUtils.showToast(activity, throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage()));
                }
                break;

            case 6:
                // MTA, door and express coupons are loaded the same way without a shop id. The
                // analytics events fire only when coupons are available.
                userService.getAvailableCoupons(new GetAvailableCouponsBody(activity.transaction.getInquiryKeys(), 15,
                        6, null, AppApplication.get().getCityId()))
                        .compose(RxUtil.singletonWithLifecycle(activity))
                        .subscribe(entity -> {
                            couponsResultMta = entity.getData();
                            if (couponsResultMta != null) {
                                if (!Util.isListEmpty(couponsResultMta.getAvailableCoupons())) {
                                    mtaCoupon = null;
                                    for (AppCoupons coupon : couponsResultMta.getAvailableCoupons()) {
                                        if (coupon.amount > (mtaCoupon == null ? 0 : mtaCoupon.amount)) {
                                            mtaCoupon = coupon;
                                        }
                                    }
                                    if (mtaCoupon != null) {
                                        mtaCoupon.setSelected(true);
                                    }
                                    couponUI(6);
                                    Tracker tracker = AppApplication.getTracker();
                                    if (tracker != null) {
                                        TrackHelper.track().screen("MtaRecycle").title("order_coupons_select").with(tracker);
                                    }
                                    MobclickAgent.onEvent(activity, "order_coupons_select");
                                } else {
                                    mtaCoupon = null;
                                    couponUI(6);
                                }
                            } else {
                                mtaCoupon = null;
                                couponUI(6);
                            }
                        }, throwable -> ToastUtils.showToast(activity, throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage()));
                break;
            case 1:
                userService.getAvailableCoupons(new GetAvailableCouponsBody(activity.transaction.getInquiryKeys(),
                        15, 1, null, AppApplication.get().getCityId()))
                        .compose(RxUtil.singletonWithLifecycle(activity))
                        .subscribe(entity -> {
                            couponsResultOndoor = entity.getData();
                            if (couponsResultOndoor != null) {
                                if (!Util.isListEmpty(couponsResultOndoor.getAvailableCoupons())) {
                                    ondoorCoupon = null;
                                    for (AppCoupons coupon : couponsResultOndoor.getAvailableCoupons()) {
                                        if (coupon.amount > (ondoorCoupon == null ? 0 : ondoorCoupon.amount)) {
                                            ondoorCoupon = coupon;
                                        }
                                    }
                                    if (ondoorCoupon != null) {
                                        ondoorCoupon.setSelected(true);
                                    }
                                    couponUI(1);
                                    Tracker tracker = AppApplication.getTracker();
                                    if (tracker != null) {
                                        TrackHelper.track().screen("OndoorRecycle").title("order_coupons_select").with(tracker);
                                    }
                                    MobclickAgent.onEvent(activity, "order_coupons_select");
                                } else {
                                    ondoorCoupon = null;
                                    couponUI(1);
                                }
                            } else {
                                ondoorCoupon = null;
                                couponUI(1);
                            }
                        }, throwable -> ToastUtils.showToast(activity, throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage()));
                break;
            case 4:
                userService.getAvailableCoupons(new GetAvailableCouponsBody(activity.transaction.getInquiryKeys(),
                        15, 4, null, AppApplication.get().getCityId()))
                        .compose(RxUtil.singletonWithLifecycle(activity))
                        .subscribe(entity -> {
                            couponsResultExpress = entity.getData();
                            if (couponsResultExpress != null) {
                                if (!Util.isListEmpty(couponsResultExpress.getAvailableCoupons())) {
                                    expressCoupon = null;
                                    for (AppCoupons coupon : couponsResultExpress.getAvailableCoupons()) {
                                        if (coupon.amount > (expressCoupon == null ? 0 : expressCoupon.amount)) {
                                            expressCoupon = coupon;
                                        }
                                    }
                                    if (expressCoupon != null) {
                                        expressCoupon.setSelected(true);
                                    }
                                    couponUI(4);
                                    Tracker tracker = AppApplication.getTracker();
                                    if (tracker != null) {
                                        TrackHelper.track().screen("ExpressRecycle").title("order_coupons_select").with(tracker);
                                    }
                                    MobclickAgent.onEvent(activity, "order_coupons_select");
                                } else {
                                    expressCoupon = null;
                                    couponUI(4);
                                }
                            } else {
                                expressCoupon = null;
                                couponUI(4);
                            }
                        }, throwable -> ToastUtils.showToast(activity, throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage()));
                break;
        }
    }

    /**
     * -1 until onSubmitClick copies type into it or an express-type result arrives.
     */
    int expressType = -1;
    int expressAreaId;
    String expressProvinceCity1 = "请选择省市区";
    String expressProvinceCity;
    String expressAddressDetail;
    String expressTime;
    List<RegionEntity> regions;
    /**
     * Region id used for express. It is 0 until resolved, and onSubmitClick rejects values of 0 or
     * less.
     */
    int selectedRegionId;
    Integer expressProvinceId;
    Integer expressCityId;
    Integer expressDistrictId;

    /**
     * Refreshes the coupon view of one type as if the coupon came from auto-selection.
     */
    public void couponUI(int pickType) {
        couponUI(pickType, false);
    }

    /**
     * Decides per type whether the region promotion or the coupon applies, then sets the coupon
     * and count text and recomputes totals. The promotion is dropped when the coupon is worth more
     * or the user chose it. Example: promotion 20 with an auto-picked coupon of 15 keeps the
     * promotion; a coupon of 25 replaces it.
     */
    public void couponUI(int couponType, boolean fromSelectCoupon) {
        switch (couponType) {
            case 5:
                if (storeCoupon != null && (storeCoupon.getAmount() > activity.transaction.getRegionPromotionAmount() || fromSelectCoupon)) {
                    regionStoreVisible.set(false);
                } else if (activity.transaction.getRegionPromotionAmount() > 0) {
                    regionStoreVisible.set(true);
                } else {
                    regionStoreVisible.set(false);
                }

                if (storeCoupon != null) {
                    couponText.set(Html.fromHtml("<span><font color=\"#fc6232\">+" + storeCoupon.getAmount() + "元</font>"));
                } else {
                    couponText.set("");
                }

                // With no available coupons the count label is cleared and the text becomes "no
                // usable coupon", replacing any amount set above.
                if (couponsResultShop != null && !Util.isListEmpty(couponsResultShop.getAvailableCoupons())) {
                    couponNameStore.set("环保加价券（" + couponsResultShop.getAvailableCoupons().size() + "张可用）");
                } else {
                    couponNameStore.set("环保加价券");
                    couponText.set("无可用优惠券");
                }

                break;
            case 6:
                if (mtaCoupon != null && (mtaCoupon.getAmount() > activity.transaction.getRegionPromotionAmount() || fromSelectCoupon)) {
                    regionMtaVisible.set(false);
                } else if (activity.transaction.getRegionPromotionAmount() > 0) {
                    regionMtaVisible.set(true);
                } else {
                    regionMtaVisible.set(false);
                }

                if (mtaCoupon != null) {
                    couponTextMta.set(Html.fromHtml("<span><font color=\"#fc6232\">+" + mtaCoupon.getAmount() + "元</font>"));
                } else {
                    couponTextMta.set("");
                }

                if (couponsResultMta != null && !Util.isListEmpty(couponsResultMta.getAvailableCoupons())) {
                    couponNameMta.set("环保加价券（" + couponsResultMta.getAvailableCoupons().size() + "张可用）");
                } else {
                    couponNameMta.set("环保加价券");
                    couponTextMta.set("无可用优惠券");
                }
                break;
            case 1:
                if (ondoorCoupon != null && (ondoorCoupon.getAmount() > activity.transaction.getRegionPromotionAmount() || fromSelectCoupon)) {
                    regionOndoorVisible.set(false);
                } else {
                    if (activity.transaction.getRegionPromotionAmount() > 0) {
                        regionOndoorVisible.set(true);
                    } else {
                        regionOndoorVisible.set(false);
                    }
                }

                if (ondoorCoupon != null) {
                    couponTextOndoor.set(Html.fromHtml("<span><font color=\"#fc6232\">+" + ondoorCoupon.getAmount() + "元</font>"));
                } else {
                    couponTextOndoor.set("");
                }

                if (couponsResultOndoor != null && !Util.isListEmpty(couponsResultOndoor.getAvailableCoupons())) {
                    couponNameOndoor.set("环保加价券（" + couponsResultOndoor.getAvailableCoupons().size() + "张可用）");
                } else {
                    couponNameOndoor.set("环保加价券");
                    couponTextOndoor.set("无可用优惠券");
                }

                break;
            case 4:
                // Own shipping (type 2) never takes the region promotion, so the express flag is
                // off in that mode even without a coupon.
                if (expressCoupon != null && (expressCoupon.getAmount() > activity.transaction.getRegionPromotionAmount() || type.get() == 2 || fromSelectCoupon)) {
                    regionExpressVisible.set(false);
                } else {
                    if (activity.transaction.getRegionPromotionAmount() > 0 && type.get() != 2) {
                        regionExpressVisible.set(true);
                    } else {
                        regionExpressVisible.set(false);
                    }
                }

                if (expressCoupon != null) {
                    couponTextExpress.set(Html.fromHtml("<span><font color=\"#fc6232\">+" + expressCoupon.getAmount() + "元</font>"));
                } else {
                    couponTextExpress.set("");
                }

                if (couponsResultExpress != null && !Util.isListEmpty(couponsResultExpress.getAvailableCoupons())) {
                    couponNameExpress.set("环保加价券（" + couponsResultExpress.getAvailableCoupons().size() + "张可用）");
                } else {
                    couponNameExpress.set("环保加价券");
                    couponTextExpress.set("无可用优惠券");
                }

                break;
        }

        // Totals and price lines always follow the new flags.
        refreshCouponUI();
    }

    /**
     * Tests the point against each polygon with SpatialRelationUtil and stops at the first match.
     * No polygons, a null location or a 0 latitude or longitude return early and leave
     * inServiceArea unchanged.
     */
    private void checkServiceArea(SearchAddressEntity.ResultBean.LocationBean location) {
        if (BaseUtil.isListEmpty(serviceAreaPolygons) || location == null || location.getLat() == 0 || location.getLng() == 0) {
            return;
        }
        inServiceArea = false;
        for (int i = 0; i < serviceAreaPolygons.size(); i++) {
            boolean isInArea = SpatialRelationUtil.isPolygonContainsPoint(serviceAreaPolygons.get(i), new LatLng(location.getLat(), location.getLng()));
            if (isInArea) {
                inServiceArea = true;
                break;
            }
        }
    }

    /**
     * Asks for the nearest door-pickup point to the cached location, then reverse-geocodes that
     * point. A status of 0 sets the door address and coordinates and tells the user a nearby
     * address was chosen.
     */
    public void searchAddressNearWithPoint() {
        commonService.getNearestOndoorPoint(AppApplication.get().getCityId(), locationEntity.getLongitude(), locationEntity.getLatitude())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .compose(activity.bindToLifecycle())
                .flatMap(entity -> {
                    // Only code 200 goes on to the geocoding call. Other codes become an
                    // ApiException shown as a toast.
                    if ("200".equals(entity.getCode())) {
                        return searchAddressService.changeAddress(HttpMethods.getInstance()
                                .getChangeAddressparams("" + entity.getData().getLat(),
                                        "" + entity.getData().getLng()))
                                .retryWhen(new RetryWithDelay(3, 2000));
                    }
                    return Observable.error(new ApiException(entity.getCode(), entity.getMessage()));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> activity.dismissLoadingDialog())
                .subscribe(result -> {
                    changeAddressEntity entity = result;
                    if (entity.getStatus() == 0) {
                        address1.set(entity.getResult().getFormatted_address());
                        if (entity.getResult().getLocation() != null) {
                            activity.transaction.setOnDoorLongitude(entity.getResult().getLocation().getLng());
                            activity.transaction.setOnDoorLatitude(entity.getResult().getLocation().getLat());
                            activity.transaction.setDispatcherConditional(true);
                        }
                        ToastUtils.showToast(activity, "当前位置不支持上门，已为你推荐附近上门地址");
                    }
                }, error -> ToastUtils.showToast(activity, error));
    }

    /**
     * Validates the form for the current type, writes it into the transaction and runs a risk
     * check before submitting. A fast repeat tap is ignored. The phone must pass the mobile check,
     * and a logged-out user must have typed a captcha.
     */
    public void onSubmitClick(View view) {
        if (CommonUtil.isFastClick()) {
            LogUtil.d("多次点击");
            return;
        }

        // The contact always comes from the name field, replacing any name set earlier.
        activity.transaction.setContact(name.get());
        if (!RegularUtils.isMobileSimple(activity.transaction.getMobile())) {
            ToastUtils.showToast(activity.getApplicationContext(), "请输入手机号验证成功后可提交订单");
            return;
        } else if (TextUtils.isEmpty(activity.transaction.getDmsCaptcha()) && !loggedIn) {
            ToastUtils.showToast(activity.getApplicationContext(), "验证码成功验证后可提交订单！");
            return;
        }

        switch (pickType.get()) {
            case 1:
                // Door pickup needs both the located address and the house number.
                if (TextUtils.isEmpty(address1.get())) {
                    ToastUtils.showToast(activity.getApplicationContext(), "请选择市/区/县");
                    return;
                }

                if (TextUtils.isEmpty(address2.get())) {
                    ToastUtils.showToast(activity.getApplicationContext(), "请填写门牌号/楼号");
                    return;
                }
                break;
            case 5:
                if (activity.transaction.getShopId() == null) {
                    ToastUtils.showToast(activity.getApplicationContext(), "请选择门店");
                    return;
                }
                break;
            case 6: {
                Tracker mtaTracker = AppApplication.getTracker();
                if (mtaTracker != null) {
                    TrackHelper.track().event("RecycleAllType", "submitClick").name("MTARecycleType").with(mtaTracker);
                    mtaTracker.dispatch();
                }
                break;
            }
            case 4:
                if (submitTipPopup != null) {
                    submitTipPopup.dismiss();
                }

                if (TextUtils.isEmpty(activity.transaction.getContact())) {
                    ToastUtils.showToast(activity.getApplicationContext(), "请输入姓名");
                    return;
                }
                // Express copies the chosen sub-mode. Mode 1 also needs a region label, a detail
                // address, a resolved region id and a pickup time; mode 2 needs none of these.
                expressType = type.get();
                if (expressType == 1) {
                    if (expressAddress11.get().equals("请选择省市区")) {
                        ToastUtils.showToast(activity, "请选择省市区");
                        return;
                    }

                    if (TextUtils.isEmpty(expressAddress22.get())) {
                        ToastUtils.showToast(activity, "请填写详细地址");
                        return;
                    }

                    // The label can look chosen while the id lookup failed, so the label is reset
                    // to force a new choice.
                    if (selectedRegionId <= 0) {
                        expressAddress11.set("请选择省市区");
                        ToastUtils.showToast(activity, "请选择省市区");
                        return;
                    }

                    if (TextUtils.isEmpty(expressPickTime)) {
                        ToastUtils.showToast(activity, "请选择取件时间");
                        return;
                    }
                }

                applyExpressInfo();

                break;
        }

        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            TrackHelper.track().event("RecycleAllType", "submitClick").with(tracker);
        }

        // Coupons must be applied before the transaction body is read in submitOrder.
        applyCouponsToInquiries();

        saveCommonAddress(pickType.get());

        activity.transaction.setPickUpType(pickType.get());
        activity.transaction.setPaymentType(15);

        activity.transaction.setCityId(AppApplication.get().getCityId());
        // The two address parts are joined without a separator for every type.
        activity.transaction.setAddress(address1.get() + address2.get());

        activity.showLoadingDialog();
        userService.getRiskInfo()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .compose(RxUtil.transformer(activity))
                .subscribe(riskInfo -> {
                    List<String> disableRights = riskInfo.getDisableRights();
                    if (!Util.isListEmpty(disableRights)) {
                        // Parsed as (!a && !b) || express. Disabled rights containing 100103 or
                        // 100102 block store, MTA and door orders, but express still goes through.
                        // An empty or null list always proceeds.
                        if (!disableRights.contains("100103") && !disableRights.contains("100102") || 4 == pickType.get()) {
                            proceedSubmit();
                        } else {
                            activity.dismissLoadingDialog();
                            // The dialog is shown on the UI thread. Its OK button switches to
                            // express when that tab is visible.
                            activity.runOnUiThread(() -> getNoSubmitDialog().show());
                        }
                    } else {
                        proceedSubmit();
                    }
                }, throwable -> {
                    activity.dismissLoadingDialog();
                    ToastUtils.showToast(activity, throwable);
                });
    }

    final void proceedSubmit() {
        submitOrder();
    }

    /**
     * Saves the submitted address for the type as the user's common address, without waiting.
     * Express stores contact, region ids and detail; door stores city, location and detail; store
     * stores city and shop. MTA sends an empty object. Null region ids are left unset, and results
     * and errors are ignored.
     */
    private void saveCommonAddress(int pickType) {
        UserCommonAddress commonAddress = new UserCommonAddress();
        switch (pickType) {
            case 4:
                UserCommonAddress.ExpressAddressBean expressAddressBean = new UserCommonAddress.ExpressAddressBean();
                expressAddressBean.setContactName(activity.transaction.getContact());
                if (expressProvinceId != null) {
                    expressAddressBean.setProvinceId(expressProvinceId);
                }
                if (expressCityId != null) {
                    expressAddressBean.setCityId(expressCityId);
                }
                if (expressDistrictId != null) {
                    expressAddressBean.setDistrictId(expressDistrictId);
                }
                expressAddressBean.setAddress(expressAddressDetail);
                commonAddress.setExpressAddress(expressAddressBean);
                break;
            case 1:
                UserCommonAddress.OnDoorAddressBean onDoorAddressBean = new UserCommonAddress.OnDoorAddressBean();
                onDoorAddressBean.setCityId(AppApplication.get().getCityId());
                onDoorAddressBean.setLocation(this.address1.get());
                onDoorAddressBean.setAddress(address2.get());
                commonAddress.setOnDoorAddress(onDoorAddressBean);
                break;
            case 5:
                UserCommonAddress.ShopAddressBean shopAddressBean = new UserCommonAddress.ShopAddressBean();
                shopAddressBean.setCityId(AppApplication.get().getCityId());
                shopAddressBean.setShopId(activity.transaction.getShopId());
                commonAddress.setShopAddress(shopAddressBean);
                break;
        }

        userService.saveUserCommonAddress(commonAddress)
                .compose(RxUtil.transformerBaseToBase(activity))
                .subscribe(result -> {
                }, throwable -> {
                });
    }

    /**
     * Refills the form for the current type from the saved common address, only when the saved
     * city matches the current city. Express rebuilds the "province/city/district" label from the
     * loaded regions. Store reselects the saved shop from shops. Errors are ignored.
     */
    private void loadUserCommonAddress() {
        userService.getUserCommonAddress()
                .compose(RxUtil.transformer(activity))
                .subscribe(commonAddress -> {
                    switch (pickType.get()) {
                        case 1:
                            // 上门地址
                            if (commonAddress != null && commonAddress.getOnDoorAddress() != null
                                    && commonAddress.getOnDoorAddress().getCityId() == AppApplication.get().getCityId()) {
                                // The saved location and house number go straight into the door
                                // views.
                                activity.binding.tvAddress.setText(commonAddress.getOnDoorAddress().getLocation());
                                activity.binding.etAddress2.setText(commonAddress.getOnDoorAddress().getAddress());
                            }
                            break;
                        case 4:
                            // 快递地址填充
                            if (commonAddress != null && commonAddress.getExpressAddress() != null
                                    && commonAddress.getExpressAddress().getCityId().intValue() == AppApplication.get().getCityId()) {
                                // Region ids are restored even when regions have not loaded yet.
                                // In that case the label and address stay as they were and the
                                // branch ends.
                                expressProvinceId = commonAddress.getExpressAddress().getProvinceId();
                                expressCityId = commonAddress.getExpressAddress().getCityId();
                                expressDistrictId = commonAddress.getExpressAddress().getDistrictId();
                                if (regions != null && !regions.isEmpty()) {
                                    StringBuffer buffer = new StringBuffer();
                                    for (RegionEntity province : regions) {
                                        if (province.getId() == commonAddress.getExpressAddress().getProvinceId().intValue()) {
                                            buffer.append(province.getName());
                                            // Walks province, city and district by id.
                                            // selectedRegionId ends at the deepest level that
                                            // matched; for example matching province P, city C and
                                            // district D gives "P/C/D" and D's id.
                                            for (RegionEntity city : province.getChildRegions()) {
                                                if (city.getId() == commonAddress.getExpressAddress().getCityId().intValue()) {
                                                    selectedRegionId = city.getId();
                                                    if (!TextUtils.isEmpty(buffer.toString())) {
                                                        buffer.append("/").append(city.getName());
                                                    } else {
                                                        buffer.append(city.getName());
                                                    }
                                                    for (RegionEntity district : city.getChildRegions()) {
                                                        if (district.getId() == commonAddress.getExpressAddress().getDistrictId().intValue()) {
                                                            selectedRegionId = district.getId();
                                                            if (!TextUtils.isEmpty(buffer.toString())) {
                                                                buffer.append("/").append(district.getName());
                                                            } else {
                                                                buffer.append(district.getName());
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    if (!TextUtils.isEmpty(buffer.toString())) {
                                        expressAddress11.set(buffer.toString());
                                    }
                                    expressAddress22.set(commonAddress.getExpressAddress().getAddress());
                                    name.set(commonAddress.getExpressAddress().getContactName());
                                }
                                break;
                            }
                            // No saved express address for this city, so the region and detail
                            // reset to empty values.
                            expressAddress11.set("请选择省市区");
                            expressAddress22.set("");
                            break;
                        case 5: {
                            // 门店地址
                            if (commonAddress != null && commonAddress.getShopAddress() != null
                                    && commonAddress.getShopAddress().getCityId() == AppApplication.get().getCityId()
                                    && shops != null) {
                                // A shop whose name carries the nearest marker has it cut off and
                                // gets the badge instead.
                                for (ShopEntity shopEntity : shops) {
                                    if (shopEntity.getId().intValue() == commonAddress.getShopAddress().getShopId()) {
                                        String shopEntityName = shopEntity.getName();
                                        Integer shopId = activity.transaction.getShopId();
                                        if (shopEntityName.contains("(离我最近)")) {
                                            shopName.set(String.format(Locale.getDefault(), "%s",
                                                    shopEntityName.substring(0, shopEntityName.indexOf("(离我最近)"))));
                                            nearistVisible.set(View.VISIBLE);
                                            activity.transaction.setShopId(shopEntity.getId());
                                        } else {
                                            shopName.set(String.format(Locale.getDefault(), "%s", shopEntityName));
                                            activity.transaction.setShopId(shopEntity.getId());
                                            nearistVisible.set(View.GONE);
                                        }
                                        distance.set("路程" + LocationUtil.getDistanceTextFromCache(shopEntity.getLatitude(), shopEntity.getLongitude()));
                                        distanceKm.set(String.valueOf(LocationUtil.calculateDistance(shopEntity.getLatitude(), shopEntity.getLongitude(),
                                                LocationUtil.getCachedLatitude(), LocationUtil.getCachedLongitude()) / 1000f));
                                        distanceVisible.set(View.VISIBLE);
                                        // Store coupons reload only when a mobile number is saved
                                        // and the restored shop differs from the one held before.
                                        if (!TextUtils.isEmpty(UserUtils.getUserMobile()) && (shopId == null
                                                || shopEntity.getId() == null || shopId.intValue() != shopEntity.getId().intValue())) {
                                            getCouponsUser(5);
                                        }
                                    }
                                }
                            }
                            Tracker tracker = AppApplication.getTracker();
                            if (tracker != null && !TextUtils.isEmpty(distanceKm.get())) {
                                TrackHelper.track().event("defaultdistance", distanceKm.get())
                                        .name("android/shop_defaultdistance").with(tracker);
                                tracker.dispatch();
                            }
                            break;
                        }
                    }
                }, throwable -> {
                });
    }

    /**
     * Copies the express form into the express fields and the transaction, with the same shape as
     * an express-type result. Mode 1 builds ExpressInfo from region id, pickup time and joined
     * address; any other mode marks the order as customer-shipped.
     */
    private void applyExpressInfo() {
        if (expressType == 1) {
            expressAreaId = selectedRegionId;
            expressProvinceCity1 = expressAddress11.get();
            expressAddressDetail = expressAddress22.get();
            expressTime = expressPickTime;
            expressProvinceCity = time.get();
            activity.transaction.setCustomerExpress(false);
            ExpressInfo expressInfo = new ExpressInfo("" + expressAreaId, expressTime,
                    expressProvinceCity1 + expressAddressDetail, 1);
            activity.transaction.setExpressInfo(expressInfo);
        } else {
            activity.transaction.setCustomerExpress(true);
        }
    }

    /**
     * Sends the transaction body. Success tracks the actual distance, clears the stored inquiry
     * key and opens the success screen. ApiException codes 1033 and 1034 open submitErrorDialog,
     * whose close button leads home; other failures become toasts.
     */
    private void submitOrder() {

        activity.showLoadingDialog();

        orderService.submitOrder(activity.transaction.getBody())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .compose(RxUtil.transformer(activity))
                .subscribe(entity -> {
                    Tracker tracker = AppApplication.getTracker();
                    if (tracker != null && !TextUtils.isEmpty(distanceKm.get())) {
                        TrackHelper.track().event("actualdistance", distanceKm.get()).name("android/shop_actualdistance").with(tracker);
                    }
                    UserUtils.setInquiryKey("");
                    OrderSuccessActivity.intentTo(activity, entity);
                }, throwable -> {
                    if (throwable instanceof ApiException) {
                        if (!"1033".equals(((ApiException) throwable).getCode()) && !"1034".equals(((ApiException) throwable).getCode())) {
                            ToastUtils.showToast(activity, throwable);
                        } else {
                            submitErrorDialog.show();
                        }
                    } else {
                        ToastUtils.showToast(activity, throwable);
                    }
                });
    }

    private DialogPlus noSubmitDialog;

    /**
     * Builds the "cannot submit" dialog on first use and reuses it later. It cannot be cancelled;
     * OK switches to express when that tab is visible, then closes.
     */
    final DialogPlus getNoSubmitDialog() {
        if (noSubmitDialog != null) return noSubmitDialog;
        View errorView = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.dialog_common_no_submit, null);
        noSubmitDialog = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(errorView))
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tv_ok:
                                if (activity.binding.flExpress.getVisibility() == View.VISIBLE) {
                                    onClickExpress(activity.binding.flExpress);
                                }
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .create();
        return noSubmitDialog;
    }

    /**
     * Writes the current type's coupon into the inquiry items. When that type's region flag is
     * set, coupon codes are cleared and each inquiry takes the activity code of the promotion with
     * its inquiry key. Inquiries with no matching promotion keep a null activity code.
     */
    private void applyCouponsToInquiries() {
        switch (pickType.get()) {
            case 1:
                applyCouponToInquiries(ondoorCoupon);
                break;
            case 4:
                applyCouponToInquiries(expressCoupon);
                break;
            case 5:
                applyCouponToInquiries(storeCoupon);
                break;
            case 6:
                applyCouponToInquiries(mtaCoupon);
                break;
        }

        // 使用区域促销时用活动码替代优惠券
        if ((pickType.get() == 4 && regionExpressVisible.get()) || (pickType.get() == 5 && regionStoreVisible.get())
                || (pickType.get() == 6 && regionMtaVisible.get()) || (pickType.get() == 1 && regionOndoorVisible.get())) {
            for (InquiryOrderItem inquiry : activity.transaction.getInquiries()) {
                inquiry.setCouponsCode(null);
                for (PromotionRegion item : regionPromotions) {
                    if (inquiry.getInquiryKey().equals(item.inquiryKey)) {
                        inquiry.setActivityCode(item.activityCode);
                    }
                }
            }
        }
    }

    /**
     * The coupon code goes only to the inquiry it belongs to, and every activity code is cleared.
     * Example: inquiries K1, K2 and a coupon for K2 give K2 the code and K1 null. No coupon clears
     * both codes everywhere.
     */
    private void applyCouponToInquiries(AppCoupons coupon) {
        if (coupon != null) {
            for (InquiryOrderItem inquiry : activity.transaction.getInquiries()) {
                if (inquiry.getInquiryKey().equals(coupon.getRelatedInquiryKey())) {
                    inquiry.setCouponsCode(coupon.getCouponCode());
                } else {
                    inquiry.setCouponsCode(null);
                }
                inquiry.setActivityCode(null);
            }
        } else {
            for (InquiryOrderItem inquiry : activity.transaction.getInquiries()) {
                inquiry.setCouponsCode(null);
                inquiry.setActivityCode(null);
            }
        }
    }

    /**
     * Builds the dialogs: price detail, image captcha, SMS captcha, identity tips, submit error
     * and no-pickup-type. They also wire the captcha flow: a 1003 reply from the SMS dialog closes
     * it, and its dismiss listener opens the image dialog.
     */
    public void initDialog() {
        priceDetailDialog = new PriceDetailDialog(activity, "价格明细", inventoryItems);

        View view = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.dialog_image_code_layout, null);
        captchaImage = view.findViewById(R.id.iv_image);
        imageCodeInput = view.findViewById(R.id.et_image_code);
        RxTextView.textChanges(imageCodeInput).subscribe(charSequence -> {
            // A four-character image code sends the SMS request together with the picture code.
            // 200 starts the countdown and closes the dialog with status 1; 1002 toasts and
            // reloads the image when data is present; 1005 and other codes become error toasts.
            if (charSequence != null && charSequence.toString().length() == 4) {
                commonService.getSmsCaptchaWithPicCode(phone.get().replaceAll(" ", ""), charSequence.toString(),
                        EnumCaptchaType.SubmitOrder.getId())
                        .compose(RxUtil.applySchedulers(activity))
                        .flatMap(entity -> {
                            if ("200".equals(entity.getCode())) {
                                return Observable.just(entity);
                            }
                            if ("1005".equals(entity.getCode())) {
                                return Observable.error(new Throwable("获取短信验证码过于频繁"));
                            }
                            if ("1002".equals(entity.getCode())) {
                                return Observable.just(entity);
                            }
                            return Observable.error(new Throwable("服务器异常"));
                        })
                        .subscribe(entity -> {
                            if ("200".equals(entity.getCode())) {
                                RecycleCountDownTimer.getInstance().start();
                                imageCodeStatus = 1;
                                imageCodeDialog.dismiss();
                            } else {
                                ToastUtils.showOkToast(activity, "图片验证码校验不通过");
                                if ("1002".equals(entity.getCode()) && entity.getData() != null) {
                                    Glide.with(activity).load(entity.getData().getCaptchaUrl()).into(captchaImage);
                                }
                            }
                        }, throwable -> ToastUtils.showErrorToast(activity, throwable.getLocalizedMessage()));
            }
        });
        // Not cancellable, so it closes only through the close button or a successful code. Each
        // show resets the status and focuses the input with the keyboard up.
        imageCodeDialog = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(view))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_bg_color)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .addToRoot(true)
                .setOnShowListener(new OnShowListener() {
                    @Override
                    public void onShow(DialogPlus dialog) {
                        imageCodeStatus = -1;
                        imageCodeInput.setFocusable(true);
                        imageCodeInput.setFocusableInTouchMode(true);
                        imageCodeInput.requestFocus();
                        CommonUtil.showKeyboard(imageCodeInput);
                    }
                })
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View v) {
                        switch (v.getId()) {
                            case R.id.iv_close:
                                dialog.dismiss();
                                break;
                            case R.id.tv_refresh:
                                activity.showLoadingDialog();
                                // Refresh loads a new image URL into the same view. Failures are
                                // ignored.
                                commonService.getImageCode().compose(RxUtil.transformer(activity))
                                        .subscribe(url -> Glide.with(activity).load(url).into(captchaImage), throwable -> {
                                        });
                                break;
                        }
                    }
                })
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        CommonUtil.closeKeyboard(activity);
                        if (imageCodeStatus == 1) {
                            ToastUtils.showOkToast(activity, "验证码已发送至" + phone.get());
                        }
                    }
                })
                .create();

        View verifyView = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.dialog_sms_code_layout, null);
        smsCodeInput = verifyView.findViewById(R.id.et_sms_code);
        getSmsButton = verifyView.findViewById(R.id.tv_get_sms);
        phoneTipText = verifyView.findViewById(R.id.tv_phone_text);
        // Six characters verify right away. This watcher has no debounce, so it emits on the main
        // thread and can call verifyDmsCaptcha directly.
        RxTextView.textChanges(smsCodeInput).subscribe(charSequence -> {
            if (charSequence != null && charSequence.toString().length() == 6) {
                activity.transaction.setDmsCaptcha(charSequence.toString());
                verifyDmsCaptcha();
            }
        });
        List<TextView> textViews = new ArrayList<>();
        textViews.add(getSmsButton);
        textViews.add(activity.binding.getSmsCaptchaBtn);
        textViews.add(activity.binding.getSmsCaptchaBtnMta);
        textViews.add(activity.binding.getSmsCaptchaBtnExpress);
        textViews.add(activity.binding.getSmsCaptchaBtnOndoor);
        // The dialog's button and the four form buttons share one countdown, so a code sent from
        // any of them disables all five.
        RecycleCountDownTimer.getInstance().attach(textViews);

        smsCodeDialog = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(verifyView))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_bg_color)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .addToRoot(true)
                .setOnShowListener(new OnShowListener() {
                    @Override
                    public void onShow(DialogPlus dialog) {
                        smsCodeStatus = -1;
                        smsCodeInput.setFocusable(true);
                        smsCodeInput.setFocusableInTouchMode(true);
                        smsCodeInput.requestFocus();
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(smsCodeInput, InputMethodManager.SHOW_IMPLICIT);
                    }
                })
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View v) {
                        switch (v.getId()) {
                            case R.id.iv_close:
                                dialog.dismiss();
                                break;
                            case R.id.tv_get_sms:
                                // Same code mapping as onGetSmsClick, except that 1003 fetches a
                                // new image and then closes this dialog with status 1 so the image
                                // dialog follows.
                                commonService.getSmsCaptcha(phone.get().replaceAll(" ", ""), EnumCaptchaType.SubmitOrder.getId())
                                        .compose(activity.bindToLifecycle())
                                        .subscribeOn(Schedulers.io())
                                        .retryWhen(new RetryWithDelay(3, 2000))
                                        .flatMap(entity -> {
                                            if ("200".equals(entity.getCode())) {
                                                return Observable.just(entity.getCode());
                                            }
                                            if ("1005".equals(entity.getCode())) {
                                                return Observable.error(new Throwable("获取短信验证码过于频繁"));
                                            }
                                            if ("1002".equals(entity.getCode()) || "1003".equals(entity.getCode())) {
                                                return Observable.just(entity.getCode());
                                            }
                                            return Observable.error(new Throwable("服务器异常"));
                                        })
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(code -> {
                                            if ("200".equals(code)) {
                                                RecycleCountDownTimer.getInstance().start();
                                            } else if ("1003".equals(code)) {
                                                // 需要图片验证码
                                                activity.showLoadingDialog();
                                                commonService.getImageCode().compose(RxUtil.transformer(activity))
                                                        .subscribe(url -> {
                                                            Glide.with(activity).load(url).into(captchaImage);
                                                            smsCodeStatus = 1;
                                                            smsCodeDialog.dismiss();
                                                        }, throwable -> {
                                                        });
                                            }
                                        }, throwable -> ToastUtils.showErrorToast(activity, throwable.getLocalizedMessage()));
                                break;
                        }
                    }
                })
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        if (smsCodeStatus == 1) {
                            imageCodeDialog.show();
                        }
                    }
                })
                .create();

        final View identityView = LayoutInflater.from(activity).inflate(R.layout.dialog_express_identity_tips, null);
        identityTipsDialog = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(identityView))
                .setCancelable(true)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;

                            case R.id.tv_ok:
                                // Certification type 2 is opened for request 1029. A result code
                                // of 1 then sets the contact and submits.
                                activity.startActivityForResult(new Intent(activity, CertificationActivity.class)
                                        .putExtra("certification_type", 2), 1029);
                                dialog.dismiss();
                                break;

                            case R.id.tv_to_detail:
                                activity.startActivity(new Intent(activity, ActivityWechatIndetity.class));
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .create();

        View submitErrorView = LayoutInflater.from(activity).inflate(R.layout.dialog_submit_error, null);
        submitErrorDialog = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(submitErrorView))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View v) {
                        switch (v.getId()) {
                            case R.id.tv_close:
                                // Releases the transaction component before going home, so a later
                                // order starts with a new transaction.
                                AppApplication.get().releaseTransactionComponent();
                                Intent intent = new Intent(activity, RecycleHomeActivity.class);
                                intent.putExtra("fragment_id", R.id.home_ll_id);
                                activity.startActivity(intent);
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .create();

        View noPickupTypeDialogView = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_new_common_layout, null);
        TextView contentView = noPickupTypeDialogView.findViewById(R.id.tv_content);
        // The HTML result is concatenated with a newline, so the view receives plain text.
        contentView.setText(Html.fromHtml("对不起，当前城市没有可支持的回收方式") + "\n");
        TextView buttonView = noPickupTypeDialogView.findViewById(R.id.tv_btn_text);
        buttonView.setText("确定");

        noPickupTypeDialog = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(noPickupTypeDialogView))
                .setExpanded(false)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View v) {
                        // Any click in this dialog opens city selection. The dialog cannot be
                        // cancelled and is dismissed only when refreshed order info supports a
                        // type.
                        onCityClick(null);
                    }
                })
                .create();
    }

    public void onSFClick(View view) {
        // Back to pickup mode. couponUI(4) re-evaluates whether the region promotion applies to
        // express.
        type.set(1);
        couponUI(4);

        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            TrackHelper.track().event("expressRecycleType", "sunfeng").with(tracker);
        }
    }

    public void onExpressSelfClick(View view) {
        // Own shipping. couponUI(4) turns the express region promotion off for this mode.
        type.set(2);

        couponUI(4);

        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            TrackHelper.track().event("android/chooseRecycleTypePage", "expressBySelf").name("expressRecycleType").with(tracker);
        }
    }

    BottomDialog addressDialog;

    /**
     * Narrows the region tree to the current city's province with only that city. The picker gets
     * a copy of that province, so the shared regions keep every city for later lookups.
     */
    public void onShowSelectAddressClick(View view) {
        // Nothing opens until regions are loaded by loadTimeData.
        if (regions == null || regions.isEmpty()) {
            return;
        }

        // 只保留当前城市所在的省及城市
        List<RegionEntity> source = new ArrayList<>();

        for (RegionEntity e1 : regions) {
            if (e1 == null || e1.getChildRegions() == null) continue;

            for (RegionEntity e2 : e1.getChildRegions()) {
                // Only the city whose id equals the app's current city id is kept. The loops stop
                // at the first province containing it.
                if (e2.getId() != AppApplication.get().getCityId()) {
                    continue;
                }

                List<RegionEntity> l = new ArrayList<>();
                l.add(e2);
                RegionEntity province = new RegionEntity();
                province.setId(e1.getId());
                province.setName(e1.getName());
                province.setChildRegions(l);
                source.add(province);
                break;
            }

            if (source != null && source.size() > 0) {
                break;
            }
        }

        // The picker keeps the source list from when it was built, so a city change forces a
        // rebuild.
        if (addressDialog == null || cityChanged) {
            cityChanged = false;
            addressDialog = new BottomDialog(activity);
            addressDialog.getSelector().setAddressProvider(new AddressProvider(activity, source));
            addressDialog.setOnAddressSelectedListener((province, city, county, street) -> {
                String address = (province == null ? "" : province.name)
                        + (city == null ? "" : city.name)
                        + (county == null ? "" : county.name)
                        + (street == null ? "" : street.name);
                // selectedRegionId takes the deepest level picked. Province P, city C, county D
                // and no street give D's id. The label joins the level names without separators.
                if (street != null) {
                    selectedRegionId = street.id;
                } else if (county != null) {
                    selectedRegionId = county.id;
                } else if (city != null) {
                    selectedRegionId = city.id;
                } else if (province != null) {
                    selectedRegionId = province.id;
                }
                if (province != null) {
                    expressProvinceId = province.id;
                }
                if (city != null) {
                    expressCityId = city.id;
                }
                if (county != null) {
                    expressDistrictId = county.id;
                }
                // An empty selection keeps the picker open and leaves the label as it was.
                if (!TextUtils.isEmpty(address)) {
                    expressAddress11.set(address);
                    addressDialog.dismiss();
                }
            });
        }

        addressDialog.show();
    }

    public void onTimeClick(View view) {
        // Does nothing until loadTimeData has built the dialog.
        if (pickupTimeDialog != null) {
            pickupTimeDialog.showDialog();
            if (submitTipPopup != null && submitTipPopup.isShowing()) {
                submitTipPopup.dismiss();
            }
        }
    }

    public void onStoreTimeClick(View view) {
        // Does nothing until loadShopData has built the dialog.
        if (shopTimeDialog != null) {
            shopTimeDialog.showDialog();
            if (submitTipPopup != null && submitTipPopup.isShowing()) {
                submitTipPopup.dismiss();
            }
        }
    }

    SelectDialog pickupTimeDialog;
    SelectDialog shopTimeDialog;
    String expressPickTime;
    List<ExpressDate> expressDates;
    List<ShopDate> shopDates;

    /**
     * Loads store opening dates, shows the time row only when there are any, and seeds the
     * displayed time and the transaction's start and end from the dialog's initial selection.
     * Errors are ignored, so the store time stays hidden.
     */
    public void loadShopData() {
        commonService.getShopDates().compose(RxUtil.listWithLifecycle(activity)).map(ListResponseEntity::getData)
                .subscribe(dates -> {
                    shopDates = dates;
                    if (shopDates.size() > 0) {
                        shopTimeVisible.set(View.VISIBLE);
                    } else {
                        shopTimeVisible.set(View.GONE);
                    }
                    shopTimeDialog = new SelectDialog(activity);
                    shopTimeDialog.setShopTimeData(shopDates, "预约时间");
                    onStoreTime.set(shopTimeDialog.getSelectedDateString());
                    activity.transaction.setShopStartTime(shopTimeDialog.getStartTime());
                    activity.transaction.setShopEndTime(shopTimeDialog.getEndTime());
                    shopTimeDialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                        @Override
                        public void onRightItemSelected(RightSelectEntity leftEntity) {
                        }

                        @Override
                        public void onItemSelected(LeftSelectEntity leftEntity, RightSelectEntity rightEntity) {
                            onStoreTime.set(leftEntity.getDateString() + " " + rightEntity.getTimeStamp());
                            // Seconds are appended to the slot's start and end: a value of 10:00
                            // is sent as 10:00:00.
                            activity.transaction.setShopStartTime(rightEntity.getStartTime() + ":00");
                            activity.transaction.setShopEndTime(rightEntity.getEndTime() + ":00");
                        }
                    });
                }, throwable -> {
                });
    }

    /**
     * Loads all regions, then express pickup dates, in sequence. Regions are stored before the
     * second call so the address picker and saved-address lookup can use them. The dialog's first
     * selection becomes the initial time, and errors are ignored.
     */
    public void loadTimeData() {
        commonService.getRegions().compose(RxUtil.listWithLifecycle(activity)).map(ListResponseEntity::getData)
                .flatMap(allRegions -> {
                    regions = allRegions;

                    return orderService.getExpressDateList().compose(RxUtil.listWithLifecycle(activity)).map(ListResponseEntity::getData);
                })
                .subscribe(dates -> {
                    expressDates = dates;
                    pickupTimeDialog = new SelectDialog(activity, expressDates, "取件时间");
                    time.set(pickupTimeDialog.getSelectedDateString());
                    expressPickTime = pickupTimeDialog.getSelectedTime();
                    pickupTimeDialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                        @Override
                        public void onRightItemSelected(RightSelectEntity leftEntity) {
                        }

                        @Override
                        public void onItemSelected(LeftSelectEntity leftEntity, RightSelectEntity rightEntity) {
                            Tracker tracker = AppApplication.getTracker();
                            if (tracker != null) {
                                TrackHelper.track().event("android/chooseRecycleTypePage", "expressTimeBefore/" + time.get() + ";current/"
                                        + leftEntity.getDateString() + " " + rightEntity.getDateString())
                                        .name("expressRecycleType").with(tracker);
                            }
                            time.set(leftEntity.getDateString() + " " + rightEntity.getDateString());
                            // The chosen slot becomes "<date> <hour>:00:00", for example hour 14
                            // gives "<date> 14:00:00".
                            expressPickTime = leftEntity.getDate() + " " + rightEntity.getTimeStamp() + ":00:00";
                        }
                    });
                }, throwable -> {
                });
    }

    /**
     * Opens the activity description in a web dialog and closes the submit tip when the dialog was
     * created.
     */
    public void showActivityInfo(View view) {
        if (isShowingTip) {
            activity.handler.sendEmptyMessage(1);
        }

        DialogPlus dialog = DialogUtils.createWebViewDialog(activity, "活动说明",
                "https://m.recycle.example/m/index.html#/hybrid/express24h?utm_source=app_content&utm_medium=app&utm_campaign=gaobietuoyanzheng");

        if (dialog != null) {
            dialog.show();
            if (submitTipPopup != null && submitTipPopup.isShowing()) {
                submitTipPopup.dismiss();
            }
        }
    }

    /**
     * With no view, shows the info row, sends message 2 to the activity's handler and queues
     * message 1 after 5000 ms. A tap sends 1 now while isShowingTip is true, otherwise 2 plus a
     * delayed 1. Pending 1s are removed first so only one stays queued.
     */
    public void showActivityTip(View view) {
        int[] location = new int[2];
        activity.binding.llYoujiang.getLocationInWindow(location);
        if (view == null) {
            activity.binding.rlActivityInfo.setVisibility(View.VISIBLE);
            activity.handler.sendEmptyMessage(2);
            activity.handler.sendEmptyMessageDelayed(1, 5000);
        } else {
            if (isShowingTip) {
                activity.handler.removeMessages(1);
                activity.handler.sendEmptyMessage(1);
            } else {
                activity.handler.removeMessages(1);
                activity.handler.sendEmptyMessage(2);
                activity.handler.sendEmptyMessageDelayed(1, 5000);
            }
        }
    }

    /**
     * Rebuilds price lines and the total for the current type. A held coupon counts only when the
     * region flag is off; otherwise a positive promotion is added; otherwise the bare price shows.
     * Example: 450 with a coupon of 30 and the flag off gives "￥480", and no coupon with promotion
     * 20 gives "￥470".
     */
    public void refreshCouponUI() {
        resetInventory();
        switch (pickType.get()) {
            case 1:
                if (ondoorCoupon != null && !regionOndoorVisible.get()) {
                    totalAmount.set("￥" + (totalPrice + ondoorCoupon.getAmount()));
                    inventoryItems.add(new InventoryEntity("环保补贴", "+￥" + ondoorCoupon.getAmount()));
                } else if (activity.transaction.getRegionPromotionAmount() > 0) {
                    totalAmount.set("￥" + (totalPrice + activity.transaction.getRegionPromotionAmount()));
                    inventoryItems.add(new InventoryEntity(regionName.get(), "+￥" + activity.transaction.getRegionPromotionAmount()));
                } else {
                    totalAmount.set("￥" + totalPrice);
                }

                break;
            case 4:
                if (expressCoupon != null && !regionExpressVisible.get()) {
                    totalAmount.set("￥" + (totalPrice + expressCoupon.getAmount()));
                    inventoryItems.add(new InventoryEntity("环保补贴", "+￥" + expressCoupon.getAmount()));
                } else if (activity.transaction.getRegionPromotionAmount() > 0) {
                    totalAmount.set("￥" + (totalPrice + activity.transaction.getRegionPromotionAmount()));
                    inventoryItems.add(new InventoryEntity(regionName.get(), "+￥" + activity.transaction.getRegionPromotionAmount()));
                } else {
                    totalAmount.set("￥" + totalPrice);
                }

                break;
            case 5:
                if (storeCoupon != null && !regionStoreVisible.get()) {
                    totalAmount.set("￥" + (totalPrice + storeCoupon.getAmount()));
                    inventoryItems.add(new InventoryEntity("环保补贴", "+￥" + storeCoupon.getAmount()));
                } else if (activity.transaction.getRegionPromotionAmount() > 0) {
                    totalAmount.set("￥" + (totalPrice + activity.transaction.getRegionPromotionAmount()));
                    inventoryItems.add(new InventoryEntity(regionName.get(), "+￥" + activity.transaction.getRegionPromotionAmount()));
                } else {
                    totalAmount.set("￥" + totalPrice);
                }

                break;
            case 6:
                if (mtaCoupon != null && !regionMtaVisible.get()) {
                    totalAmount.set("￥" + (totalPrice + mtaCoupon.getAmount()));
                    inventoryItems.add(new InventoryEntity("环保补贴", "+￥" + mtaCoupon.getAmount()));
                } else if (activity.transaction.getRegionPromotionAmount() > 0) {
                    totalAmount.set("￥" + (totalPrice + activity.transaction.getRegionPromotionAmount()));
                    inventoryItems.add(new InventoryEntity(regionName.get(), "+￥" + activity.transaction.getRegionPromotionAmount()));
                } else {
                    totalAmount.set("￥" + totalPrice);
                }

                break;
        }
    }

    /**
     * Restores one line per product and drops any coupon or promotion line, before refreshCouponUI
     * adds the current one.
     */
    private void resetInventory() {
        inventoryItems.clear();
        List<ProductEntity> products = activity.transaction.getProducts();

        if (products != null && products.size() > 0) {
            for (ProductEntity item : products) {
                inventoryItems.add(new InventoryEntity(item.getName(), "￥ " + item.getTopPrice()));
            }
        }
    }

    /**
     * Builds the region promotion description dialog on first use: production host when
     * IS_PRODUCT_URL is true, otherwise staging when CURRENT_SERVICE_POS is 2, else the test host.
     * Later taps reuse it.
     */
    public void onClickRegionPromo(View view) {
        if (regionPromoDialog == null) {
            if (UrlConstant.IS_PRODUCT_URL) {
                regionPromoDialog = DialogUtils.createWebViewDialog(activity, "区域促销活动说明",
                        "https://m.recycle.example/m/index.html#/hybrid/regionalpromotion?utm_source=app_content&utm_medium=app&utm_campaign=Cityincrease");
            } else {
                if (UrlConstant.CURRENT_SERVICE_POS == 2) {
                    regionPromoDialog = DialogUtils.createWebViewDialog(activity, "区域促销活动说明",
                            "http://uat-portal-m.recycle.example/m/index.html#/hybrid/regionalpromotion?utm_source=app_content&utm_medium=app&utm_campaign=Cityincrease");
                } else {
                    regionPromoDialog = DialogUtils.createWebViewDialog(activity, "区域促销活动说明",
                            "http://mobile.recycle-test.example/m/index.html#/hybrid/regionalpromotion?utm_source=app_content&utm_medium=app&utm_campaign=Cityincrease");
                }
            }

            regionPromoDialog.show();
        } else {
            regionPromoDialog.show();
        }


    }

    private DialogPlus regionPromoDialog;
    /**
     * Region promotion flag for MTA, handled like the other three flags.
     */
    public ObservableBoolean regionMtaVisible = new ObservableBoolean(false);


    public void onClickMTAExplain(View view) {
        BrowserActivity.intentTo(activity, "https://m.recycle.example/m/index.html#/hybrid/mtadetail?utm_source=app_content&utm_medium=app&utm_campaign=mta", "回收机简介");
    }

    /**
     * Promotions from the intent, replaced after a city change. applyCouponsToInquiries matches
     * them to inquiries by inquiryKey.
     */
    List<PromotionRegion> regionPromotions;
    public ObservableField<CharSequence> couponTextMta = new ObservableField<>("");
    public ObservableField<String> couponNameMta = new ObservableField<>("环保加价券");
    /**
     * Preferred pickup type from the intent. -1 means none, and any other value is applied when
     * the server gives no recommendation.
     */
    public int defaultPicktype = -1;
}
