/*
 * Backs the order-success screen through data binding. The constructor reads the submitted order
 * from the activity's intent and transaction, then fills observable fields and binding views for
 * the pickup type, builds share scenes and dialogs, and reports the submission to Umeng and Piwik.
 * Layout click handlers navigate to home-screen tabs, help pages, the shop map or a phone dialog,
 * or open a single share dialog whose items act according to shareMode. A credit flow runs through
 * the order service: it fetches an authorization URL or an agreement-signing URL and opens it with
 * CommonUtil.jumpToTargetApp, and signing error code 1044 leads to a transform request. Results go
 * out as EventBus string events, while entity, activity and the lazily built dialogs are the state
 * these calls share.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.home.RecycleHomeActivity;
import qualador.aihuishouapp.recycle.activity.home.RefreshRecycleCartEvent;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activity.order.OrderCenterActivity;
import qualador.aihuishouapp.recycle.activity.recycle.OrderSuccessActivity;
import qualador.aihuishouapp.recycle.activity.shop.ShopListMapActivity;
import qualador.aihuishouapp.recycle.activity.wallet.account.certification.CertificationActivity;
import qualador.aihuishouapp.recycle.adapter.ShareDialogAdapter;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.helper.SocialShareHelper;
import qualador.aihuishouapp.recycle.dialog.ContactServiceDialog;
import qualador.aihuishouapp.recycle.entity.LoginUserEntity;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.TimeUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.Manifest;
import android.content.Intent;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import qualador.aihuishouapp.basics.utils.RxPermissionUtil;
import com.qualador.commonlibrary.utils.ToastUtil;
import qualador.aihuishouapp.recycle.entity.OrderSuccessInfoEntity;
import qualador.aihuishouapp.recycle.entity.ProductEntity;
import com.qualador.officiallibrary.request.UrlConstant;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landavo.util.socialsdk.SocialSDK;
import com.landavo.util.socialsdk.SocialUtils;
import com.landavo.util.socialsdk.model.SocialShareScene;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.listener.OnClickListener;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

public class OrderSuccessViewModel extends BaseObservable {

    /**
     * Copied from the transaction's pickup type in the constructor; initViews switches on it for
     * the title and panel, and values 4 and 6 also decide which opening dialog appears.
     */
    public ObservableInt pickType = new ObservableInt();
    public ObservableField<String> shopName = new ObservableField<>();
    public ObservableField<String> shopAddress = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> pickDate = new ObservableField<>();
    public ObservableField<String> ondoorAddress = new ObservableField<>();
    public ObservableField<String> priceSupport = new ObservableField<>();
    /**
     * Holds a View visibility constant rather than a boolean; it starts as GONE and becomes
     * VISIBLE only when an express order carries price tips.
     */
    public ObservableInt priceSupportVisible = new ObservableInt(View.GONE);
    public ObservableField<String> expressNamePhone = new ObservableField<>();
    public ObservableField<String> expressAddress = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> expressTips = new ObservableField<>();
    /**
     * True when the entity has a non-empty zhuli share URL; set in initViews and again in
     * showZhuliDialog.
     */
    public ObservableBoolean showZhuliMsg = new ObservableBoolean(false);
    public ObservableField<String> shopTime = new ObservableField<>();
    public ObservableBoolean shopTimeVisible = new ObservableBoolean(false);
    /**
     * Deserialized from the "orderSuccess" intent extra; stays null when the extra is absent or
     * the cast throws.
     */
    public OrderSuccessInfoEntity entity;

    /**
     * Fixed scene for ordinary sharing, used by the share dialog while shareMode is 1.
     */
    private SocialShareScene shareScene;
    /**
     * Built only when entity is non-null and stays null otherwise; used while shareMode is 2.
     */
    private SocialShareScene zhuliShareScene;
    /**
     * One dialog serves both share modes, and its item listener reads shareMode at click time
     * rather than when the dialog is built.
     */
    private DialogPlus shareDialog;
    /**
     * Filled by the app component's inject call at the start of the constructor, before any
     * request can use it.
     */
    @Inject
    OrderService orderService;
    /** 助力弹窗 */
    DialogPlus zhuliDialog;
    /** 信用评估图片弹窗 */
    private DialogPlus creditImageDialog;
    /**
     * Keeps the last authorization URL returned by requestCreditAuthorizationUrl.
     */
    String creditAuthorizationUrl;

    /**
     * 1 分享 2 助力
     */
    private int shareMode = 1;
    /**
     * Owning screen; it supplies the intent, transaction, binding views, handler and loading
     * dialog used throughout.
     */
    OrderSuccessActivity activity;
    /**
     * Set in the constructor only for a single-product order whose category id is 5 and pickup
     * type is 4; it selects the help pages in onBackUpClick and onUnlockClick.
     */
    public boolean isLaptop;
    /**
     * Starts at 1; onCreditAccess and showCreditRecycleInfo act only on the values 1 and 2 and do
     * nothing for any other value.
     */
    public ObservableField<Integer> showWebViewDialog = new ObservableField<>(1);
    /**
     * Starts null; the agreement-sign and transform requests run only while it holds a non-empty
     * value.
     */
    public ObservableField<String> zhimaCreditOrderNo = new ObservableField<>(null);
    /**
     * Set to true by onCreditAccess in mode 2, just before the sign-URL request.
     */
    public ObservableField<Boolean> userClick = new ObservableField<>(Boolean.valueOf(false));

    public OrderSuccessViewModel(OrderSuccessActivity activity) {

        this.activity = activity;
        // Injection runs first so that orderService exists before initViews can start the zhuli
        // amount request.
        AppApplication.get().getAppComponent().inject(this);
        pickType.set(activity.transaction.getPickUpType());
        // An exception in this block is swallowed: entity keeps whatever was assigned before the
        // failure, and isLaptop stays false.
        try {
            entity = (OrderSuccessInfoEntity) activity.getIntent().getSerializableExtra("orderSuccess");
            if (activity.transaction.getProducts().size() == 1) {
                if (activity.transaction.getProducts().get(0).getCategoryId() == 5) {
                    if (activity.transaction.getPickUpType() == 4) {
                        isLaptop = true;
                    }
                }
            }
        } catch (Exception e) {

        }
        // Order matters here: the share scenes and views read entity, initDialog must build
        // shareDialog before any share click, and tracking reads the transaction's products.
        initShareScenes();
        initViews();
        initDialog();
        trackOrderSubmit(entity);
    }

    /**
     * Builds the fixed share scene and, when entity exists, the zhuli scene whose description
     * names the brand and category. For example, brand "X" and category "Y" give "X的Y" in the
     * text; with only a category the text holds just "Y", and with neither there is nothing
     * between the surrounding words.
     */
    private void initShareScenes() {
        shareScene = new SocialShareScene.Builder().setType(0)
                .setAppName("旧机宝")
                .setTitle("我在旧机宝卖了旧机器，挣钱又环保，都夸我是好宝宝")
                .setDesc("我在旧机宝卖了旧机器，挣钱又环保，都夸我是好宝宝")
                .setThumbUrl("http://tva4.sinaimg" +
                        ".cn/crop.0.0.301.301.180/7cfcc04ajw8f8k2pgym21j208d08d74f.jpg")
                .setWechatAppletTitle("我在旧机宝卖了旧机器，挣钱又环保，都夸我是好宝宝")
                .setUrl("http://www.recycle-shop.example/").build();
        if (entity != null) {
            StringBuffer buffer = new StringBuffer();
            if (!TextUtils.isEmpty(entity.getZhuLiBrandName())) {
                buffer.append(entity.getZhuLiBrandName()).append("的");
            }
            if (!TextUtils.isEmpty(entity.getZhuLiCategoryName())) {
                buffer.append(entity.getZhuLiCategoryName());
            }
            zhuliShareScene = new SocialShareScene.Builder().setType(1)
                    .setAppName("旧机宝")
                    .setTitle("好基友快来戳我加个价>w<")
                    .setWechatAppletTitle("好基友快来戳我加个价>w<")
                    .setDesc("我正在旧机宝回收一台" + buffer.toString() + "，听说最高多拿800元，快来帮我加个价吧！")
                    .setUrl(entity.getZhuLiShareUrl())
                    .build();
        }
    }

    /**
     * Reports the submitted order. Umeng counts event "2", then "100" joined with the payment type
     * (payment type 3 gives "1003"), "5" for a recycle-cart order and "4" for a phone-check order.
     * A Piwik event follows when a tracker exists. Finally it posts an order-list refresh string
     * and a RefreshRecycleCartEvent on the default EventBus, whether or not a tracker is present.
     */
    private void trackOrderSubmit(OrderSuccessInfoEntity entity) {
        MobclickAgent.onEvent(activity, "2");
        MobclickAgent.onEvent(activity, "100" + activity.transaction.getPaymentType());
        if (activity.transaction.getIsRecycleCart()) {
            MobclickAgent.onEvent(activity, "5");
        }
        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            String recycleType = "";
            // Maps the pickup type to the label used in the Piwik name; 1 and 2 both give
            // "ondoor", and a type outside the listed cases leaves the label empty.
            switch (entity.getPickUpType()) {
                case 1:
                    recycleType = "ondoor";
                    break;
                case 2:
                    recycleType = "ondoor";
                    break;
                case 4:
                    recycleType = "express";
                    break;
                case 5:
                    recycleType = "store";
                    break;
                case 6:
                    recycleType = "mta";
                    break;
            }
            if (activity.transaction.getPromotionAmount() != null && entity.getDisableRights
                    () != null && entity.getDisableRights().contains("1004")) {
            }
            // Each id is followed by a slash, and the substring calls below drop the last one, so
            // ids 12 and 34 become "12/34".
            String productIds = "";
            for (ProductEntity product : activity.transaction.getProducts()) {
                productIds += product.getId() + "/";
            }
            LoginUserEntity userInfo = UserUtils.getUserInfo();
            // The event action is "Submit" for a normal order and "SubmitByPhoneCheck" when the
            // transaction came from phone check; the name joins recycle type, order number,
            // product ids, user mobile and price with semicolons.
            if (!activity.transaction.getFromPhoneCheck()) {
                if (entity.getPickUpType() == 1 || entity.getPickUpType() == 2) {
                    // The price is the integer part of the total cast to float, so a total of
                    // 199.5 is sent as "199.0".
                    TrackHelper.track()
                            .event("android/submitPage", "basicInfo;type/Submit")
                            .name("recycleType/" + recycleType + ";tradeno/" + entity.getOrderNo() + ";productId/" + productIds.substring(0, productIds.length() - 1) +
                                    ";phone/" + userInfo.getMobile() + ";price/" + (float) entity.getTotalAmount().intValue())
                            .with(tracker);
                } else {
                    TrackHelper.track()
                            .event("android/submitPage", "basicInfo;type/Submit")
                            .name("recycleType/" + recycleType + ";tradeno/" + entity.getOrderNo() + ";productId/" + productIds.substring(0, productIds.length() - 1) +
                                    ";phone/" + userInfo.getMobile() + ";price/" + (float) entity.getTotalAmount().intValue())
                            .with(tracker);
                }
            } else {
                MobclickAgent.onEvent(activity, "4");
                if (tracker != null) {
                    if (entity.getPickUpType() == 1 || entity.getPickUpType() == 2) {
                        TrackHelper.track()
                                .event("android/submitPage", "basicInfo;type/SubmitByPhoneCheck")
                                .name("recycleType/" + recycleType + ";tradeno/" + entity.getOrderNo() + ";productId/" + productIds.substring(0, productIds.length() - 1) +
                                        ";phone/" + userInfo.getMobile() + ";price/" + (float) entity.getTotalAmount().intValue())
                                .with(tracker);
                    } else {
                        TrackHelper.track()
                                .event("android/submitPage", "basicInfo;type/SubmitByPhoneCheck")
                                .name("recycleType/" + recycleType + ";tradeno/" + entity.getOrderNo() + ";productId/" + productIds.substring(0, productIds.length() - 1) +
                                        ";phone/" + userInfo.getMobile() + ";price/" + (float) entity.getTotalAmount().intValue())
                                .with(tracker);
                    }
                }
            }
            // dispatch sends the queued Piwik events now instead of waiting for the tracker's own
            // schedule.
            tracker.dispatch();
        }
        EventBus.getDefault().post("updateOrderList");
        EventBus.getDefault().post(new RefreshRecycleCartEvent());
    }

    /**
     * Fills the screen from entity and pickType: the map image, the zhuli banner flag, at most one
     * opening dialog, and the title, amount text and detail fields for the pickup type.
     */
    private void initViews() {
        // The map image is shown and made clickable only when the entity carries a map image URL;
        // otherwise it is hidden.
        if (entity != null && !TextUtils.isEmpty(entity.getMtaMapImg())) {
            activity.binding.ivMtaImage.setVisibility(View.VISIBLE);
            ImageLoadFactory.getLoadImageManager().loadImageFromUrl(activity.binding.ivMtaImage, entity.getMtaMapImg());
            activity.binding.ivMtaImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker tracker = AppApplication.getTracker();
                    if (tracker != null) {
                        TrackHelper.track()
                                .event("BasicInfo", "ViewMap")
                                .name("android/creditExpressPage")
                                .with(tracker);
                        tracker.dispatch();
                    }
                    // Appends the city id with "&" when the map URL already has a query and with
                    // "?" otherwise, so "map?a=1" becomes "map?a=1&cityid=" plus the id; an empty
                    // URL is passed on unchanged.
                    String mtaMapUrl = entity.getMtaMapUrl();
                    if (!TextUtils.isEmpty(mtaMapUrl) && mtaMapUrl.contains("?")) {
                        mtaMapUrl += "&cityid=" + AppApplication.get().getCityId();
                    } else if (!TextUtils.isEmpty(mtaMapUrl)) {
                        mtaMapUrl += "?cityid=" + AppApplication.get().getCityId();
                    }
                    BrowserActivity.intentTo(activity, mtaMapUrl, "回收机分布");
                }
            });
        } else {
            activity.binding.ivMtaImage.setVisibility(View.GONE);
        }

        if (entity != null && !TextUtils.isEmpty(entity.getZhuLiShareUrl())) {
            showZhuliMsg.set(true);
        } else {
            showZhuliMsg.set(false);
        }

        // Chooses the opening dialog. Type 4 with credit assessment shows the credit image dialog,
        // type 6 shows none, and every other case tries the zhuli dialog. Types 4 and 6 with
        // credit assessment also post "key_credit_access_init" for subscribers.
        if ((4 == pickType.get() || 6 == pickType.get()) && entity.isShowCreditAssess()) {
            if (6 != pickType.get()) {
                showCreditImageDialog();
            }
            EventBus.getDefault().post("key_credit_access_init");
        } else {
            if (6 != pickType.get()) {
                showZhuliDialog();
            }
        }

        // Type 2 and any unlisted type fall through to default and leave the title and panels
        // unset.
        switch (pickType.get()) {
            case 1:
                title.set("上门回收");
                // Html.fromHtml renders the total inside a colored font tag within the sentence,
                // and the same pattern repeats for each pickup type's own amount view.
                activity.binding.tvAmountTextOndoor.setText(Html.fromHtml("<span>待入账金额<font color=\"#fc6232\">￥" +
                        entity
                                .getTotalAmount() + "</font>已打入您的钱包账户</span>"));
                ondoorAddress.set(entity.getOndoorAddress());
                // The pickup date is concatenated into a string before TimeUtils converts it to
                // Chinese date text.
                pickDate.set(TimeUtils.timestampTodate_chinese("" + entity.getPickUpDate()));
                break;

            case 4:
                title.set("快递回收");
                // The tips text depends on whether the customer ships the item themselves or waits
                // for a courier call.
                if (activity.transaction.getCustomerExpress()) {
                    expressTips.set("请将机器邮寄至旧机宝进行质检");
                } else {
                    expressTips.set("请保持电话畅通，顺丰快递会联系您");
                }
                activity.binding.tvAmountTextExpress.setText(Html.fromHtml("<span>待入账金额<font color=\"#fc6232\">￥" +
                        entity
                                .getTotalAmount() + "</font>已打入您的钱包账户</span>"));
                expressNamePhone.set(getReceiverNamePhone(entity));
                expressAddress.set(entity.getReceiverAddress());

                // Price tips are shown only when the entity supplies them; otherwise the row is
                // hidden.
                if (!TextUtils.isEmpty(entity.getInquiryPriceTips())) {
                    priceSupport.set(entity.getInquiryPriceTips());
                    priceSupportVisible.set(View.VISIBLE);
                } else {
                    priceSupportVisible.set(View.GONE);
                }

                // The photo reminder appears only when there is no zhuli share URL, so it never
                // stacks with the zhuli dialog.
                if (entity == null || TextUtils.isEmpty(entity.getZhuLiShareUrl())) {
                    DialogUtils.createMessageDialog(activity, "为了防止在快递途中产生物品损坏，建议寄出机器前拍照或者拍视频留存（开机画面，IMEI号，机身外观等）", "我知道了").show();
                }
                break;
            case 5:
                title.set("门店回收");
                activity.binding.tvAmountText.setText(Html.fromHtml("<span>待入账金额<font color=\"#fc6232\">￥" + entity
                        .getTotalAmount
                                () + "</font>已打入您的钱包账户</span>"));
                shopAddress.set(entity.getShopAddress());
                shopName.set(entity.getShopName());
                // The shop mobile shown here is the same number onPhoneClick passes to the contact
                // dialog.
                phone.set(entity.getShop().getMobile());
                String shopReservationTime = entity.getShop().getShopReservationTime();
                // The reservation-time row is visible only when the shop supplies a non-empty
                // time.
                if (!TextUtils.isEmpty(shopReservationTime)) {
                    shopTimeVisible.set(true);
                    shopTime.set(shopReservationTime);
                } else {
                    shopTimeVisible.set(false);
                }
                break;
            case 6:
                title.set("回收机回收");
                activity.binding.tvAmountTextMta.setText(Html.fromHtml("<span>待入账金额<font color=\"#fc6232\">￥" + entity
                        .getTotalAmount
                                () + "</font>已打入您的钱包账户</span>"));
                break;
            default:
                break;
        }

    }

    /**
     * Joins the receiver name and phone with one space; a null entity yields a fixed literal
     * instead.
     */
    private String getReceiverNamePhone(OrderSuccessInfoEntity entity) {
        StringBuilder builder = new StringBuilder();
        if (entity != null) {
            builder.append(entity.getReceiverName());
            builder.append(" " + entity.getReceiverPhone());
        } else {
            builder.append("李生 021 - 55501234");
        }
        return builder.toString();
    }

    /**
     * Read fresh from UserUtils each time the binding evaluates it.
     */
    @Bindable
    public boolean isSetWallet() {
        return UserUtils.isWalletSet();
    }

    /**
     * The shop id is turned into a string by concatenation before the map screen starts.
     */
    public void onMapShopClick(View view) {
        ShopListMapActivity.start(activity, entity.getShop().getId() + "");
        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            TrackHelper.track().event("OrderResult", "storeMap").with(tracker);
        }
    }

    /**
     * Asks for CALL_PHONE at run time. When it is granted, ContactServiceDialog opens with the
     * shop mobile; when it is denied, a toast asks the user to enable it; a permission error is
     * ignored.
     */
    public void onPhoneClick(View view) {
        RxPermissionUtil.createRxPermissions(activity).request(Manifest.permission.CALL_PHONE).subscribe(
                isGranted -> {

                    if (isGranted) {
                        new ContactServiceDialog(activity, R.style.Dialog, entity.getShop()
                                .getMobile()).show();
                    } else {
                        ToastUtil.show("缺少必要权限,请点击设置-权限-打开所需权限", 0);
                    }
                }, throwable -> {
                });

    }

    public void onBackHome(View view) {
        navigateTo(R.id.home_ll_id);
        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            TrackHelper.track().event("OrderResult", "onBackHome").with(tracker);
        }
    }

    /**
     * Mode 1 makes the shared dialog's items use the fixed share scene.
     */
    public void onShareClick(View view) {
        shareMode = 1;
        shareDialog.show();
    }

    /**
     * isLaptop selects which help page opens in BrowserActivity, passed through the "url" and
     * "title" extras.
     */
    public void onBackUpClick(View view) {
        if (isLaptop) {
            Intent intent = new Intent(activity, BrowserActivity.class);
            intent.putExtra("url", "https://m.recycle-shop.example/Help/special.html?utm_source=app_content&utm_medium=app&utm_campaign=notebookbackup_guide");
            intent.putExtra("title", "如何备份");
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, BrowserActivity.class);
            intent.putExtra("url", "https://m.recycle-shop.example/Help/Backup.html?name=Backup" +
                    "?utm_source=app_content&utm_medium=app&utm_campaign=backup_guide");
            intent.putExtra("title", "如何备份");
            activity.startActivity(intent);
        }
    }

    /**
     * Makes the same choice as onBackUpClick; the laptop case uses a different campaign tag and
     * title.
     */
    public void onUnlockClick(View view) {
        if (isLaptop) {
            Intent intent = new Intent(activity, BrowserActivity.class);
            intent.putExtra("url", "https://m.recycle-shop.example/Help/special.html?utm_source=app_content&utm_medium=app&utm_campaign=unlock_guide");
            intent.putExtra("title", "解除密码");
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, BrowserActivity.class);
            intent.putExtra("url", "https://m.recycle-shop.example/Help/Unlock.html?name=Backup&" +
                    "utm_source=app_content&utm_medium=app&utm_campaign=howtounlock_guide");
            intent.putExtra("title", "如何解锁");
            activity.startActivity(intent);
        }
    }

    /**
     * Both branches land on the mine tab. Without a wallet set, CertificationActivity with
     * certification_type 1 starts right after, so it opens above the home screen.
     */
    public void onClickBinary(View view) {
        Tracker tracker = AppApplication.getTracker();
        if (UserUtils.isWalletSet()) {
            if (tracker != null) {
                TrackHelper.track().event("OrderResult", "Click").name("PersonalCenter").with(tracker);
                TrackHelper.track()
                        .event("personalaccount", "personalaccount")
                        .name("android/creditExpressPage")
                        .with(tracker);
            }

            navigateTo(R.id.mine_ll_id);
        } else {
            if (tracker != null) {
                TrackHelper.track().event("OrderResult", "Click").name("SetupWallet").with(tracker);
                TrackHelper.track()
                        .event("wallet", "wallet")
                        .name("android/creditExpressPage")
                        .with(tracker);
            }
            navigateTo(R.id.mine_ll_id);
            activity.startActivity(new Intent(activity, CertificationActivity.class)
                    .putExtra("certification_type", 1));
        }

    }

    /**
     * Opens the home screen on the mine tab, then starts the order center above it.
     */
    public void onClickMine(View view) {
        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            TrackHelper.track().event("OrderResult", "Click").name("CheckOrder").with(tracker);
            TrackHelper.track()
                    .event("Order", "Order")
                    .name("android/creditExpressPage")
                    .with(tracker);
        }
        navigateTo(R.id.mine_ll_id);
        activity.startActivity(new Intent(activity, OrderCenterActivity.class));
    }

    /**
     * Releases the transaction component before leaving, then starts RecycleHomeActivity with the
     * tab id in the "fragment_id" extra; every tab navigation from this screen goes through here.
     */
    public void navigateTo(int fragmentId) {
        AppApplication.get().releaseTransactionComponent();
        Intent intent = new Intent(activity, RecycleHomeActivity.class);
        intent.putExtra("fragment_id", fragmentId);
        activity.startActivity(intent);
    }

    /**
     * Creates the share dialog once and wires its channel list. Position 0 shares to WeChat as a
     * mini program, 1 shares to the WeChat timeline and 2 copies the scene URL, using the fixed
     * scene in mode 1 and the zhuli scene in mode 2. Any item click then dismisses the dialog. The
     * two web-view dialogs are also built here, so later clicks only need to show them.
     */
    protected void initDialog() {
        shareDialog = SocialShareHelper.createDefaultShareDialog(activity, (dialog, v) -> {
            switch (v.getId()) {
                case R.id.tv_share_cancel:
                    dialog.dismiss();
                    break;
                default:
                    break;
            }
        });
        // Relies on the holder view from SocialShareHelper containing this RecyclerView with a
        // ShareDialogAdapter; the cast would throw with any other adapter.
        RecyclerView recyclerView = shareDialog.getHolderView().findViewById(R.id.rv_share_channel_content);
        ((ShareDialogAdapter) recyclerView.getAdapter()).setOnRecyclerViewItemClickListener(new BaseQuickAdapter
                .OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (shareMode == 1) {
                    if (position == 0) {
                        shareToWeChat(1, shareScene, "", "");
                    } else if (position == 1) {
                        shareToWeChat(2, shareScene, "", "");
                    } else if (position == 2) {
                        CommonUtil.copyToClipboard(activity, shareScene.getUrl());
                    }
                } else if (shareMode == 2) {
                    if (position == 0) {
                        // Only the zhuli mini-program share passes the entity's WeChat path and
                        // image; the other shares pass blank values.
                        shareToWeChat(1, zhuliShareScene, entity.getZhuLiWxShareUrl(), entity.getZhuLiWxShareImg());
                    } else if (position == 1) {
                        shareToWeChat(2, zhuliShareScene, "", "");
                    } else if (position == 2) {
                        CommonUtil.copyToClipboard(activity, zhuliShareScene.getUrl());
                    }
                }
                if (shareDialog != null && shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
            }
        });

        initCreditRecycleInfoDialog();
        initWithholdDialog();
    }

    /**
     * Type 1 sends the scene as a WeChat mini program and type 2 posts it to the timeline, each
     * only when WeChat is installed, with an error toast otherwise; the click is tracked in either
     * case. A null scene, as the zhuli scene is when entity was null, makes it do nothing.
     */
    private void shareToWeChat(int type, SocialShareScene scene, String path, String thumbnail) {
        if (scene != null) {
            Tracker tracker = AppApplication.getTracker();
            if (1 == type) {

                if (SocialUtils.isInstalledWeChat(activity)) {
                    // setPath and setThumbUrl change the scene object itself, so these values stay
                    // on that field's scene for its later shares.
                    scene.setPath(path);
                    scene.setThumbUrl(thumbnail);
                    SocialSDK.shareToWXMiniProgram(activity, SocialShareHelper.getAppId(), scene);
                } else {
                    ToastUtils.showErrorToast(activity, "请先安装微信客户端");
                }
                if (tracker != null) {
                    TrackHelper.track().event("OrderResult", "Click").name("ShareToWeChat").with(tracker);
                }
            } else if (2 == type) {
                if (SocialUtils.isInstalledWeChat(activity)) {
                    SocialSDK.shareToWeChatTimeline(activity, SocialShareHelper.getAppId(), scene);
                } else {
                    ToastUtils.showErrorToast(activity, "请先安装微信客户端");
                }
                if (tracker != null) {
                    TrackHelper.track().event("OrderResult", "Click").name("ShareToWeChatTimeline").with
                            (tracker);
                }
            }
        }
    }

    /**
     * Tracks the banner click, then opens the share dialog in zhuli mode.
     */
    public void onZhuliShare(View view) {
        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            TrackHelper.track()
                    .event("android/submitPage", "click")
                    .name("shareActiveBannerClick")
                    .with(tracker);
        }
        showShareDialog();
    }

    /**
     * Acts only when a zhuli share URL exists: it starts the amount request, marks the banner,
     * builds the image dialog on first use and shows it. Without a URL it only clears the banner
     * flag.
     */
    private void showZhuliDialog() {
        if (entity != null && !TextUtils.isEmpty(entity.getZhuLiShareUrl())) {


            requestZhuliTotalAmount();
            showZhuliMsg.set(true);
            if (zhuliDialog == null) {
                zhuliDialog = DialogUtils.createImageDialog(activity,
                        R.drawable.share_popup2,
                        new OnClickListener() {
                            @Override
                            public void onClick(DialogPlus dialog, View view) {
                                switch (view.getId()) {
                                    case R.id.iv_close:
                                        dialog.dismiss();
                                        break;
                                    case R.id.iv_show_img:
                                        Tracker tracker = AppApplication.getTracker();
                                        if (tracker != null) {
                                            TrackHelper.track()
                                                    .event("android/submitPage", "click")
                                                    .name("shareActiveClick")
                                                    .with(tracker);
                                        }
                                        dialog.dismiss();
                                        // The dialog is dismissed first, then message 0 is posted
                                        // to the activity handler with a 500 ms delay.
                                        activity.handler.sendEmptyMessageDelayed(0, 500);
                                        break;
                                }
                            }
                        });
            }


            zhuliDialog.show();
        } else {
            showZhuliMsg.set(false);
        }
    }

    /**
     * Fetches the zhuli total for the zhuli order number and writes it into the dialog's money
     * text. The result reaches the main thread through observeOn only after showZhuliDialog has
     * returned, so zhuliDialog, which is assigned after this call, is already set when the text is
     * written.
     */
    private void requestZhuliTotalAmount() {
        // Each flatMap passes on a code-"200" response that has data, requests once more when the
        // data is null, and turns any other code into an error. With two stages, null-data replies
        // lead to at most two more calls; for example, null data followed by "50" yields "50".
        // retryWhen sits above the flatMaps, so RetryWithDelay(3, 2000) governs only errors from
        // the first call.
        orderService.getZhuliTotalAmount(entity.getZhuLiOrderNo())
                .compose(activity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                //接口返回200，data为空，重试获取data
                .flatMap(response -> "200".equals(response.getCode()) ?
                        response.getData() != null ? Observable.just(response) : orderService
                        .getZhuliTotalAmount(entity.getZhuLiOrderNo()) : Observable.error
                        (new Throwable("服务器异常")))
                .flatMap(response -> "200".equals(response.getCode()) ?
                        response.getData() != null ? Observable.just(response) : orderService
                        .getZhuliTotalAmount(entity.getZhuLiOrderNo()) : Observable.error
                        (new Throwable("服务器异常")))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(httpResponse -> {
                    // A final reply still lacking data is ignored; errors, including the flatMap's
                    // server-error throwable, become a toast.
                    if ("200".equals(httpResponse.getCode()) && httpResponse.getData() !=
                            null) {
                        ((TextView) zhuliDialog.getHolderView().findViewById(R.id
                                .tv_zhuli_money)).setText(httpResponse.getData());
                    }
                }, throwable -> {
                    ToastUtils.showErrorToast(activity, throwable.getLocalizedMessage());
                });
    }

    /**
     * Mode 2 makes the shared dialog's items use the zhuli scene.
     */
    public void showShareDialog() {
        shareMode = 2;
        shareDialog.show();
    }

    /**
     * 立即授权
     */
    public void onCreditAccess(View view) {
        // Mode 1 tracks the click and fetches an authorization URL. Mode 2 tracks it, sets
        // userClick, and requests the agreement-sign URL only when a credit order number is known.
        Tracker tracker = AppApplication.getTracker();
        if (showWebViewDialog.get() == 1) {
            if (tracker != null) {
                TrackHelper.track()
                        .event("Creditevaluation", "Creditevaluation")
                        .name("android/creditExpressPage")
                        .with(tracker);
            }
            requestCreditAuthorizationUrl();
        } else if (showWebViewDialog.get() == 2) {
            if (tracker != null) {
                TrackHelper.track()
                        .event("Creditprotocol", "Creditprotocol")
                        .name("android/creditExpressPage")
                        .with(tracker);
            }
            userClick.set(true);
            if (!TextUtils.isEmpty(zhimaCreditOrderNo.get())) {
                doGetAgreementSignUrl("", entity.getOrderNo(), zhimaCreditOrderNo.get());
            }
        }
    }

    /**
     * In mode 1 it shows the credit-recycle description dialog and in mode 2 the withhold
     * agreement dialog; either is built if still null and shown only when not already visible.
     */
    public void showCreditRecycleInfo(View view) {
        Tracker tracker = AppApplication.getTracker();
        if (showWebViewDialog.get() == 1) {
            if (tracker != null) {
                TrackHelper.track()
                        .event("CreditDescription", "CreditDescription")
                        .name("android/creditExpressPage")
                        .with(tracker);
            }
            if (creditRecycleInfoDialog == null) {
                initCreditRecycleInfoDialog();
            }
            if (creditRecycleInfoDialog != null && !creditRecycleInfoDialog.isShowing()) {
                creditRecycleInfoDialog.show();
            }
        } else if (showWebViewDialog.get() == 2) {
            if (tracker != null) {
                TrackHelper.track()
                        .event("Chargebackagreement", "Chargebackagreement")
                        .name("android/creditExpressPage")
                        .with(tracker);
            }
            if (withholdDialog == null) {
                initWithholdDialog();
            }
            if (withholdDialog != null && !withholdDialog.isShowing()) {
                withholdDialog.show();
            }
        }
    }


    /**
     * Both web-view dialogs are built once by their init methods and then reused; null means not
     * yet built.
     */
    DialogPlus creditRecycleInfoDialog = null;
    DialogPlus withholdDialog = null;

    /**
     * Chooses the host from UrlConstant: IS_PRODUCT_URL false selects one host, otherwise
     * CURRENT_SERVICE_POS 2 selects another, and any other case keeps the default. Pickup type 6
     * swaps both the page path and the title. The dialog is built only while null, so the entity
     * present at the first call decides the page.
     */
    public void initCreditRecycleInfoDialog() {
        String url = "https://m.recycle-shop.example/m/index.html#" + "/hybrid/creaditexplain?utm_source=app_content&utm_medium=app" +
                "&utm_campaign=creditrecycle";//信用回收说明地址
        if (!UrlConstant.IS_PRODUCT_URL) {
            url = "http://mobile.recycle-shop-test.example/m/index.html#" + "/hybrid/creaditexplain?utm_source=app_content" +
                    "&utm_medium=app&utm_campaign=creditrecycle";//信用回收说明地址
        } else if (UrlConstant.CURRENT_SERVICE_POS == 2) {
            url = "http://uat-portal-m.recycle-shop.example/m/index.html#" + "/hybrid/creaditexplain?utm_source=app_content" +
                    "&utm_medium=app&utm_campaign=creditrecycle";//信用回收说明地址
        }
        String title = "信用回收说明";
        if (entity != null && entity.getPickUpType() == 6) {
            title = "信用回收细则";
            url = "https://m.recycle-shop.example/m/index.html#" +
                    "/hybrid/recyclerule?utm_source=app_content&utm_medium=app&utm_campaign=mta";

            if (!UrlConstant.IS_PRODUCT_URL) {
                url = "http://mobile.recycle-shop-test.example/m/index.html#" + "/hybrid/recyclerule?utm_source=app_content&utm_medium=app&utm_campaign=mta";
            } else if (UrlConstant.CURRENT_SERVICE_POS == 2) {
                url = "http://uat-portal-m.recycle-shop.example/m/index.html#" + "/hybrid/recyclerule?utm_source=app_content&utm_medium=app&utm_campaign=mta";
            }
        }
        if (creditRecycleInfoDialog == null) {
            creditRecycleInfoDialog = DialogUtils.createWebViewDialog(activity, title, url);
        }
    }

    /**
     * Applies the same host choice as initCreditRecycleInfoDialog to the withhold agreement page
     * and builds the dialog only once.
     */
    public void initWithholdDialog() {
        String url = "https://m.recycle-shop.example/m/index.html#" + "/hybrid/freedebit?utm_source=app_content&utm_medium=app" +
                "&utm_campaign=nopassword_term";// 免密代扣协议
        if (!UrlConstant.IS_PRODUCT_URL) {
            url = "http://mobile.recycle-shop-test.example/m/index.html#" + "/hybrid/freedebit?utm_source=app_content&utm_medium=app" +
                    "&utm_campaign=nopassword_term";// 免密代扣协议
        } else if (UrlConstant.CURRENT_SERVICE_POS == 2) {
            url = "http://uat-portal-m.recycle-shop.example/m/index.html#" + "/hybrid/freedebit?utm_source=app_content&utm_medium=app" +
                    "&utm_campaign=nopassword_term";// 免密代扣协议
        }
        if (withholdDialog == null) {
            withholdDialog = DialogUtils.createWebViewDialog(activity, "免密代扣协议说明", url);
        }
    }


    /**
     * Builds the credit image dialog on first use and shows it; tapping the image tracks the
     * click, requests the authorization URL and then dismisses the dialog.
     */
    private void showCreditImageDialog() {
        if (creditImageDialog == null) {
            creditImageDialog = DialogUtils.createImageDialog(activity, R.drawable.dialog_credit, new OnClickListener
                    () {
                @Override
                public void onClick(DialogPlus dialog, View view) {
                    switch (view.getId()) {
                        case R.id.iv_close:
                            dialog.dismiss();
                            break;
                        case R.id.iv_show_img:
                            Tracker tracker = AppApplication.getTracker();
                            if (tracker != null) {
                                TrackHelper.track()
                                        .event("Creditevaluation", "Creditevaluation")
                                        .name("android/creditExpressPage")
                                        .with(tracker);
                            }
                            requestCreditAuthorizationUrl();
                            dialog.dismiss();

                            break;
                    }
                }
            });
        }
        creditImageDialog.show();
    }


    /**
     * On code "200" with a non-empty URL it stores the URL and hands it to
     * CommonUtil.jumpToTargetApp; any other code shows the server message, and a thrown error
     * shows its text.
     */
    private void requestCreditAuthorizationUrl() {
        orderService.getCreditAuthorizationUrl()
                .compose(RxUtil.applySchedulers(activity))
                .subscribe(responseEntity -> {
                    if ("200".equals(responseEntity.getCode())) {
                        if (responseEntity.getData() != null) {
                            creditAuthorizationUrl = responseEntity.getData().getCreditAuthorizationUrl();
                            if (!TextUtils.isEmpty(creditAuthorizationUrl)) {
                                CommonUtil.jumpToTargetApp(activity, creditAuthorizationUrl);
                            }
                        }
                    } else {
                        ToastUtil.show(responseEntity.getMessage());
                    }
                }, throwable -> {
                    ToastUtils.showErrorToast(activity, throwable.getLocalizedMessage());
                });
    }


    /**
     * 获取免密协议签约链接
     */
    public void doGetAgreementSignUrl(String smallOrderNo, String bigOrderNo, String zhimaOrderNo) {
        // On code "200" and on failure codes other than "1044", the loading dialog is dismissed. A
        // thrown error dismisses it too.
        activity.showLoadingDialog().show();
        orderService.getAgreementSignUrl(bigOrderNo, zhimaOrderNo)
                .compose(RxUtil.applySchedulers(activity))
                .subscribe(responseEntity -> {
                    if ("200".equals(responseEntity.getCode())) {
                        activity.dismissLoadingDialog();
                        if (responseEntity.getData() != null && !TextUtils.isEmpty(responseEntity.getData().getAgreementSignUrl())) {
                            CommonUtil.jumpToTargetApp(activity, responseEntity.getData().getAgreementSignUrl());
                        }
                    } else {
                        // Code 1044 hands over to doTransformOrderToCreditRecycle with the loading
                        // dialog still up; that method dismisses it when its own request ends.
                        if ("1044".equals(responseEntity.getCode())) {
                            doTransformOrderToCreditRecycle();
                        } else {
                            // Codes 1040 to 1045 show the server message in the Mta tips view for
                            // pickup type 6 and in the general tips view otherwise; "1042" is
                            // shown, while "1050" only triggers the fail event posted below.
                            if (!TextUtils.isEmpty(responseEntity.getCode())) {
                                int errorCode = Integer.parseInt(responseEntity.getCode());
                                if (errorCode >= 1040 && errorCode <= 1045) {
                                    if (entity.getPickUpType() == 6) {
                                        activity.binding.tvCreditAuthFailTipsMta.setText(responseEntity.getMessage());
                                    } else {
                                        activity.binding.tvCreditAuthFailTips.setText(responseEntity.getMessage());
                                    }
                                }
                            }
                            activity.dismissLoadingDialog();
                            EventBus.getDefault().post("key_credit_access_fail");
                        }

                    }
                }, throwable -> {
                    activity.dismissLoadingDialog();
                    ToastUtils.showErrorToast(activity, throwable.getLocalizedMessage());
                });
    }

    /**
     * 请求信用回收确认转单
     */
    public void doTransformOrderToCreditRecycle() {
        Log.e("TAG", "zhimaCreditOrderNo.get():" + zhimaCreditOrderNo.get());
        // Runs only when a credit order number is held. The loading dialog is shown unless it is
        // already up, as it is when called from doGetAgreementSignUrl.
        if (!TextUtils.isEmpty(zhimaCreditOrderNo.get())) {
            if (activity.showLoadingDialog() != null && !activity.showLoadingDialog().isShowing()) {
                activity.showLoadingDialog().show();
            }
            orderService.doTransformToCreditRecycle(entity.getOrderNo(), zhimaCreditOrderNo.get())
                    .compose(RxUtil.applySchedulers(activity))
                    .subscribe(responseEntity -> {
                        activity.dismissLoadingDialog();
                        // On success the returned prepay amount replaces the one in entity before
                        // "key_withhold_success" is posted, so entity already holds the new amount
                        // when the event goes out.
                        if ("200".equals(responseEntity.getCode())) {
                            if (responseEntity.getData() != null) {
                                entity.setPrepayAmount(responseEntity.getData().getPrepayAmount());
                            }
                            EventBus.getDefault().post("key_withhold_success");
                        } else {
                            // Failure handling matches doGetAgreementSignUrl: codes 1040 to 1045
                            // put the message into the tips view for the pickup type, then the
                            // fail event is posted.
                            if (!TextUtils.isEmpty(responseEntity.getCode())) {
                                int errorCode = Integer.parseInt(responseEntity.getCode());
                                if (errorCode >= 1040 && errorCode <= 1045) {
                                    if (entity.getPickUpType() == 6) {
                                        activity.binding.tvCreditAuthFailTipsMta.setText(responseEntity.getMessage());
                                    } else {
                                        activity.binding.tvCreditAuthFailTips.setText(responseEntity.getMessage());
                                    }
                                }
                            }
                            EventBus.getDefault().post("key_credit_access_fail");
                        }
                    }, throwable -> {
                        activity.dismissLoadingDialog();
                        ToastUtils.showErrorToast(activity, throwable.getLocalizedMessage());
                    });
        }

    }
}
