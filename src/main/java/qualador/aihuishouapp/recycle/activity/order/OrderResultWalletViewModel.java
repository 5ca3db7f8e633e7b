/*
 * Shows the result of submitting a recycle order and drives the result screen through data-bound
 * observable fields. The constructor builds the fixed dialogs, reads the config for the vacation
 * banner, injects the services, shows the loading state and starts a login-user request.
 * OnRequestResponse saves the user and then calls submitOrder, which submits the order and fetches
 * the on-door fee in parallel. Success records analytics, broadcasts refresh events and switches
 * the visible panel by pickup type. Failure shows a blocking dialog or a toast. Click handlers
 * navigate through OrderResultView, open browser pages or show lazily built dialogs.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.home.RefreshRecycleCartEvent;
import qualador.aihuishouapp.recycle.activity.wallet.account.certification.CertificationActivity;
import qualador.aihuishouapp.recycle.entity.ConfigEntity;
import qualador.aihuishouapp.recycle.entity.LoginUserEntity;
import qualador.aihuishouapp.recycle.entity.TransactionEntity;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.request.GetLoginUserInfoRequest;
import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.utils.LogUtils;
import qualador.aihuishouapp.recycle.utils.TimeUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualador.commonlibrary.listener.IRequestListener;
import com.qualador.commonlibrary.request.BaseRequest;
import qualador.aihuishouapp.recycle.entity.OrderSuccessInfoEntity;
import qualador.aihuishouapp.recycle.entity.ProductEntity;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Acts as the binding source for the result layout and as the listener for its own login request,
 * so OnRequestResponse receives that request's callback.
 */
public class OrderResultWalletViewModel extends BaseObservable implements IRequestListener {

    /**
     * Category ids checked against the transaction's products when deciding unlockVisibility; the
     * constructor fills it with 1, 5 and 6.
     */
    private final List<Integer> unlockCategoryIds = new ArrayList<>();

    /**
     * Stays null until showOrderSuccess sets it; the dial handlers read the receiver phone from
     * it.
     */
    public ObservableField<OrderSuccessInfoEntity> orderSuccessInfo = new ObservableField<>();

    /**
     * Visibility flags start as GONE and are switched by showOrderSuccess or showOrderFailure, so
     * at most one result panel appears per outcome.
     */
    public ObservableInt storeSuccessVisibility = new ObservableInt(View.GONE);

    public ObservableInt expressSuccessVisibility = new ObservableInt(View.GONE);

    public ObservableInt faceSuccessVisibility = new ObservableInt(View.GONE);

    public ObservableInt orderSuccessVisibility = new ObservableInt(View.GONE);

    public ObservableInt orderFailureVisibility = new ObservableInt(View.GONE);

    public ObservableInt vacationVisibility = new ObservableInt(View.GONE);

    public ObservableInt unlockVisibility = new ObservableInt(View.GONE);

    /**
     * Starts VISIBLE; showOrderSuccess sets it again only for express orders and never hides it.
     */
    public ObservableInt questionVisibility = new ObservableInt(View.VISIBLE);

    public ObservableInt maskVisibility = new ObservableInt(View.GONE);

    public ObservableField<String> title = new ObservableField<>();

    public ObservableField<String> faceType = new ObservableField<>();

    public ObservableField<String> faceAddress = new ObservableField<>();

    public ObservableField<String> faceTime = new ObservableField<>();

    /**
     * Written only inside the zip combiner, so it stays unset if the order fails or the fee
     * request fails.
     */
    public ObservableField<String> onDoorFee = new ObservableField<>();

    public ObservableField<String> expressAddress = new ObservableField<>();

    /**
     * Coupon notice text, shown together with noYouhuiVisibility when the order reports disabled
     * right "1004" for a promoted transaction.
     */
    public ObservableField<String> noYouhuiText = new ObservableField<>();

    public ObservableInt noYouhuiVisibility = new ObservableInt(View.GONE);

    /**
     * Order being submitted; its city id is overwritten in submitOrder before the request body is
     * built.
     */
    private TransactionEntity transaction;

    /**
     * Injected fields stay null until the constructor's inject call, which runs before the login
     * request can reach submitOrder.
     */
    @Inject
    OrderService orderService;

    @Inject
    CartService cartService;

    @Inject
    CommonService commonService;

    /**
     * Must be an OrderResultActivity, because submitOrder casts it for lifecycle binding.
     */
    private Context context;

    private OrderResultView resultView;

    private ConfigEntity config;

    /**
     * Registered with this object as listener, so its outcome decides whether submitOrder runs.
     */
    private GetLoginUserInfoRequest loginUserInfoRequest = new GetLoginUserInfoRequest(this);

    /**
     * Built once in createDialogs; onClickDial refreshes its phone text before every show.
     */
    private DialogPlus callDialog = null;

    /**
     * Not cancelable, so the close button, which also navigates home, is the only way out.
     */
    private DialogPlus submitErrorDialog;

    /**
     * Created lazily by getQuestionDialog and then reused.
     */
    private DialogPlus questionDialog;

    /**
     * Created lazily by getBalanceTipsDialog; the two text views are filled once at creation.
     */
    private DialogPlus balanceTipsDialog;
    private TextView balanceNameView;
    private TextView balanceDetailView;

    /**
     * Package-private flag, false by default; when true, both help handlers open the same special
     * help page with different titles.
     */
    boolean specialHelp;

    /**
     * Order of steps matters: the dialogs need the context, injection must precede submitOrder,
     * and showLoading is called before the request that eventually clears it.
     */
    public OrderResultWalletViewModel(TransactionEntity transaction, Context context, OrderResultView resultView) {
        this.transaction = transaction;
        this.context = context;
        this.resultView = resultView;
        createDialogs();

        config = UserUtils.getConfig();
        // A missing config hides the vacation banner as well.
        if (config != null && config.isShowVacationTips()) {
            vacationVisibility.set(View.VISIBLE);
        } else {
            vacationVisibility.set(View.GONE);
        }
        AppApplication.get().getApiComponent().inject(this);

        // Initial express address text; showOrderSuccess replaces it with buildReceiverAddress for
        // express orders.
        expressAddress.set("邮寄地址：李先生 010-12345678\\n示例省示例市示例路1号");

        unlockCategoryIds.add(1);
        unlockCategoryIds.add(5);
        unlockCategoryIds.add(6);

        // The loading indicator is cleared by hideLoading in submitOrder's doAfterTerminate.
        // If the login request fails, no order is submitted and OnRequestResponse hides it.
        resultView.showLoading(true);
        loginUserInfoRequest.executeAsync();
    }

    /**
     * Read from stored user state, so it only changes for the layout after notifyChange in
     * OnRequestResponse.
     */
    @Bindable
    public boolean isSetWallet() {
        return UserUtils.isWalletSet();
    }

    /**
     * Inflates with the activity context because these dialogs are shown over that activity.
     */
    private void createDialogs() {
        View callDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_dial, null);
        callDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(callDialogView))
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener((dialogPlus, view) -> onCallDialogClick(dialogPlus, view))
                .create();

        View submitErrorView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_submit_error, null);
        submitErrorDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(submitErrorView))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener((dialogPlus, view) -> onCloseDialogClick(dialogPlus, view))
                .create();
    }

    /**
     * Handles clicks in the call dialog; ids not matched here leave the dialog open.
     */
    void onCallDialogClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                dialog.dismiss();
                break;

            case R.id.call_tv:
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // Builds a tel: URI from the receiver phone and opens the dialer without placing
                // the call, so no call permission is needed; orderSuccessInfo must already be set.
                intent.setData(Uri.parse(String.format(Locale.getDefault(), "tel:%s", orderSuccessInfo.get()
                        .getReceiverPhone())));
                context.startActivity(intent);
                dialog.dismiss();
                break;
        }
    }

    /**
     * Only the close button reacts; it moves to the home tab and then dismisses.
     */
    void onCloseDialogClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                resultView.navigateTo(R.id.home_ll_id);
                dialog.dismiss();
                break;
        }
    }

    /**
     * The order result and the on-door fee are fetched together. zip emits when the order submit
     * succeeds, and its error goes to showOrderFailure; a failed fee request only leaves the fee
     * unset. Both calls are cast onto
     * OrderResultActivity for lifecycle binding, so the context passed in must be that activity.
     */
    private void submitOrder() {
        // The city id is set first because getBody and the fee request both read it.
        transaction.setCityId(AppApplication.get().getCityId());
        // zip waits for one item from each side, so the combiner runs only after the order submit
        // and the fee branch (value or empty list) have both emitted.
        Observable.zip(orderService.submitOrder(transaction.getBody())
                        .compose(((OrderResultActivity) context).bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(3, 2000))
                        .flatMap(apiResult -> {
                            // The code is compared as a string, so a missing code counts as
                            // failure.
                            if ("200".equals(apiResult.getCode())) {
                                return Observable.just(apiResult.getData());
                            } else {
                                return Observable.error(new ApiException(apiResult.getCode(),
                                        apiResult.getMessage()));
                            }
                        }),
                commonService.getOndoorFee(transaction.getCityId())
                        .compose(((OrderResultActivity) context).bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(3, 2000))
                        .flatMap(apiResult -> {
                            if ("200".equals(apiResult.getCode())) {
                                return Observable.just(apiResult.getData());
                            } else {
                                // The fee error is a plain Throwable with only a message; it is
                                // turned into an empty list below, so it never fails the order.
                                return Observable.error(new Throwable(apiResult.getMessage()));
                            }
                        })
                        .map(Collections::singletonList)
                        .onErrorReturnItem(Collections.emptyList()),
                (orderSuccessInfoEntity, ondoorFees) -> {
                    // The fee is stored as a side effect of the zip combiner, so onDoorFee is
                    // filled only when the order submit also succeeded and the fee loaded.
                    if (!ondoorFees.isEmpty()) {
                        onDoorFee.set("" + ondoorFees.get(0));
                    }
                    return orderSuccessInfoEntity;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    hideLoading();
                })
                .subscribe(this::showOrderSuccess, this::showOrderFailure);
    }

    void hideLoading() {
        resultView.showLoading(false);
    }

    /**
     * Records analytics first, then posts refresh events, then fills the UI, and finally tells the
     * view that the wallet order succeeded.
     */
    private void showOrderSuccess(OrderSuccessInfoEntity orderInfo) {
        MobclickAgent.onEvent(context, "2");
        // The event id is built by concatenation; a payment type of 2 gives "1002".
        MobclickAgent.onEvent(context, "100" + transaction.getPaymentType());
        if (transaction.getIsRecycleCart()) {
            MobclickAgent.onEvent(context, "5");
        }

        String trackFlag = "";
        Tracker tracker = AppApplication.getTracker();
        // Every piece of tracking, including both coupon-notice checks, sits inside this block, so
        // with no tracker no coupon notice is shown.
        if (tracker != null) {
            // Maps the pickup type to a tracking label; types other than 1, 2, 4 and 5 leave the
            // label empty.
            switch (orderInfo.getPickUpType()) {
                case 1:
                    trackFlag = "face_to_face";
                    break;
                case 2:
                    trackFlag = "metro";
                    break;
                case 4:
                    trackFlag = "express";
                    if (transaction.getPromotionAmount() != null && orderInfo.getDisableRights() != null
                            && orderInfo.getDisableRights().contains("1004")) {
                        noYouhuiText.set("该优惠无法使用：优惠券+￥" + transaction.getPromotionAmount() + "不可用");
                        noYouhuiVisibility.set(View.VISIBLE);
                    }
                    break;
                case 5:
                    trackFlag = "store";
                    break;
            }
            // This check covers any pickup type but also needs the config's conversion-city list
            // to start with "all" or contain the current city name.
            if(transaction.getPromotionAmount() != null && orderInfo.getDisableRights() != null
                    && orderInfo.getDisableRights().contains("1004")) {
                if( config != null && !Util.isListEmpty(config.getImproveConversionCitys())&&(config.getImproveConversionCitys().get(0).equalsIgnoreCase("all")||config.getImproveConversionCitys()
                        .contains(AppApplication.get().getCityName()))) {
                    noYouhuiText.set("该优惠无法使用：优惠券+￥" + transaction.getPromotionAmount() + "不可用");
                    noYouhuiVisibility.set(View.VISIBLE);
                }
            }
            // Joins product ids with a trailing slash that the substring calls below remove; ids
            // 11 and 12 give "11/12/" and then "11/12".
            String productIds = "";
            for (ProductEntity product : transaction.getProducts()) {
                productIds += product.getId() + "/";
            }

            LoginUserEntity loginUserEntity = UserUtils.getUserInfo();
            // The event action ends in "/Submit" for ordinary orders and in "/SubmitByPhoneCheck"
            // for orders placed after a phone check; the category and name follow the same rules
            // in both paths.
            if (!transaction.getFromPhoneCheck()) {
                // 非质检后成单
                if (orderInfo.getPickUpType() == 1 || orderInfo.getPickUpType() == 2) {
                    TrackHelper.track()
                            .event("Order;FaceRecycle", "phone=" + loginUserEntity.getMobile()
                                    + "/Submit" + ";productId/"
                                    + productIds.substring(0, productIds.length() - 1))
                            .name(trackFlag + "/tradeno/" + orderInfo.getOrderNo()
                                    + "/date/" + orderInfo.getPickUpDate())
                            .value((float) orderInfo.getTotalAmount().intValue())
                            .with(tracker);
                } else {
                    TrackHelper.track()
                            .event("Order", "phone=" + loginUserEntity.getMobile() + "/Submit"
                                    + ";productId/" + productIds.substring(0, productIds.length() - 1))
                            .name(trackFlag + "/tradeno/" + orderInfo.getOrderNo())
                            .value((float) orderInfo.getTotalAmount().intValue())
                            .with(tracker);
                }
            } else {
                // 质检后成单
                MobclickAgent.onEvent(context, "4");
                if (tracker != null) {
                    if (orderInfo.getPickUpType() == 1 || orderInfo.getPickUpType() == 2) {
                        TrackHelper.track()
                                .event("Order;FaceRecycle", "phone=" + loginUserEntity.getMobile()
                                        + "/SubmitByPhoneCheck" + ";productId/"
                                        + productIds.substring(0, productIds.length() - 1))
                                .name(trackFlag + "/tradeno/" + orderInfo.getOrderNo()
                                        + "/date/" + orderInfo.getPickUpDate())
                                .value((float) orderInfo.getTotalAmount().intValue())
                                .with(tracker);
                    } else {
                        TrackHelper.track()
                                .event("Order", "phone=" + loginUserEntity.getMobile()
                                        + "/SubmitByPhoneCheck" + ";productId/"
                                        + productIds.substring(0, productIds.length() - 1))
                                .name(trackFlag + "/tradeno/" + orderInfo.getOrderNo())
                                .value((float) orderInfo.getTotalAmount().intValue())
                                .with(tracker);
                    }
                }
            }
            // Sends the queued events right away instead of waiting for the tracker's own dispatch
            // schedule.
            tracker.dispatch();
        }

        // Both posts let other screens refresh the order list and the recycle cart after a
        // successful submit.
        EventBus.getDefault().post("updateOrderList");
        EventBus.getDefault().post(new RefreshRecycleCartEvent());

        // Set before the panel switch so bindings and the dial handlers see the new order.
        orderSuccessInfo.set(orderInfo);

        // Chooses the title and panel from the server's pickup type; types 1 and 2 share the
        // face-to-face panel and differ only in label and address.
        switch (orderInfo.getPickUpType()) {
            case 1:
                title.set("当面回收");
                faceType.set("上门交易：");
                faceAddress.set(orderInfo.getOndoorAddress());
                // The pickup timestamp is turned into a string before formatting into a date with
                // weekday.
                faceTime.set(TimeUtils.timestampTodateAndWeek_(orderInfo.getPickUpDate() + ""));
                faceSuccessVisibility.set(View.VISIBLE);
                break;
            case 2:
                title.set("当面回收");
                faceType.set("地铁交易：");
                faceAddress.set(orderInfo.getMetroLineName() + orderInfo.getMetroSiteName());
                faceTime.set(TimeUtils.timestampTodateAndWeek_(orderInfo.getPickUpDate() + ""));
                faceSuccessVisibility.set(View.VISIBLE);
                break;
            case 4:
                title.set("快递回收");
                expressSuccessVisibility.set(View.VISIBLE);
                questionVisibility.set(View.VISIBLE);
                expressAddress.set(buildReceiverAddress(orderInfo));
                break;
            case 5:
                title.set("门店回收");
                storeSuccessVisibility.set(View.VISIBLE);
                break;
        }
        // Shown for every successful order, whatever the pickup type.
        orderSuccessVisibility.set(View.VISIBLE);

        // Only the first product in an unlock category decides: a total of 250 shows the unlock
        // panel and 150 hides it, and if no product matches it stays GONE.
        for (ProductEntity product : transaction.getProducts()) {
            if (!unlockCategoryIds.contains(product.getCategoryId())) {
                continue;
            }

            if (orderInfo.getTotalAmount().intValue() >= 200) {
                unlockVisibility.set(View.VISIBLE);
            } else {
                unlockVisibility.set(View.GONE);
            }
            break;
        }
        // Called last, after all fields have been set.
        resultView.onWalletSuccess();
    }

    /**
     * Formats name and phone on one line and the address on the next; a null entity gives fixed
     * text instead.
     */
    private String buildReceiverAddress(OrderSuccessInfoEntity orderSuccessInfo) {
        StringBuilder addressStringBuilder = new StringBuilder();
        if (orderSuccessInfo != null) {
            addressStringBuilder.append("收件地址：");
            addressStringBuilder.append(orderSuccessInfo.getReceiverName());
            addressStringBuilder.append(" " + orderSuccessInfo.getReceiverPhone() + "\n");
            addressStringBuilder.append(orderSuccessInfo.getReceiverAddress());
        } else {
            addressStringBuilder.append("收件地址：李先生 010 - 12345678\\n示例省示例市示例路1号");
        }
        return addressStringBuilder.toString();
    }

    /**
     * ApiException codes "1033" and "1034" open the non-cancelable error dialog; any other error
     * shows its message as a toast when one exists and is always logged.
     */
    private void showOrderFailure(Throwable throwable) {
        orderFailureVisibility.set(View.VISIBLE);
        if (throwable instanceof ApiException && ("1033".equals(((ApiException) throwable).getCode()) || "1034".equals(((ApiException) throwable)
                .getCode()))) {
            submitErrorDialog.show();
        } else {
            if (!TextUtils.isEmpty(throwable.getLocalizedMessage())) {
                ToastUtils.showErrorToast(context, throwable.getLocalizedMessage());
            }
            LogUtils.logError(throwable);
        }
    }

    /**
     * Opens the wallet help page in the in-app browser, passing url and title as extras.
     */
    public void onClickWalletFaq(View view) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("url", "https://m.shop.example/wallet/walletdescription.html");
        intent.putExtra("title", "钱包");
        context.startActivity(intent);
    }

    public void onClickHome(View view) {
        resultView.navigateTo(R.id.home_ll_id);
    }

    public void onClickCart(View view) {
        resultView.navigateTo(R.id.car_ll_id);
    }

    /**
     * Switches to the mine tab and then starts the order center on top of it, so the user comes
     * back to that tab.
     */
    public void onClickMine(View view) {
        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            TrackHelper.track()
                    .event("OrderResult", "Click")
                    .name("CheckOrder")
                    .with(tracker);
        }

        resultView.navigateTo(R.id.mine_ll_id);
        context.startActivity(new Intent(context, OrderCenterActivity.class));
    }

    /**
     * Tracks the click, then leaves sharing to the view.
     */
    public void onClickShare(View view) {
        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            TrackHelper.track()
                    .event("OrderResult", "Click")
                    .name("Share")
                    .with(tracker);
        }

        resultView.share();
    }

    /**
     * Shows the lazily built balance explanation dialog.
     */
    public void onWalletClicked(View view) {
        getBalanceTipsDialog().show();
    }

    /**
     * Reads the vacation page URL from the config loaded in the constructor.
     */
    public void onVacationClick(View view) {
        context.startActivity(new Intent(context, BrowserActivity.class)
                .putExtra("title", "放假通知")
                .putExtra("url", config.getVacationUrl()));
    }

    public void onVacationCloseClick(View view) {
        vacationVisibility.set(View.GONE);
    }

    /**
     * Both branches switch to the mine tab; without a wallet it also opens certification with type
     * 1 so one can be set up.
     */
    public void onClickBinary(View view) {
        Tracker tracker = AppApplication.getTracker();

        if (UserUtils.isWalletSet()) {
            if (tracker != null) {
                TrackHelper.track()
                        .event("OrderResult", "Click")
                        .name("PersonalCenter")
                        .with(tracker);
            }
            resultView.navigateTo(R.id.mine_ll_id);
        } else {
            if (tracker != null) {
                TrackHelper.track()
                        .event("OrderResult", "Click")
                        .name("SetupWallet")
                        .with(tracker);
            }

            resultView.navigateTo(R.id.mine_ll_id);
            context.startActivity(new Intent(context, CertificationActivity.class).putExtra("certification_type", 1));
        }
    }

    /**
     * The phone text is refreshed before each show because the dialog is built before any order
     * exists.
     */
    public void onClickDial(View view) {
        ((TextView) callDialog.findViewById(R.id.phone_tv)).setText(orderSuccessInfo.get().getReceiverPhone());
        callDialog.show();
    }

    /**
     * Logs a Umeng event, then shows the pickup-specific help dialog.
     */
    public void onClickQuestion(View view) {
        MobclickAgent.onEvent(context, "submit_order_success_help");
        getQuestionDialog().show();
    }

    /**
     * specialHelp picks between the special help page and the backup guide; both use the same
     * title.
     */
    public void onDataDesClicked(View v) {
        if (specialHelp) {
            Intent intent = new Intent(context, BrowserActivity.class);
            intent.putExtra("url", "https://m.shop.example/Help/special.html");
            intent.putExtra("title", "如何备份");
            context.startActivity(intent);

        } else {
            Intent intent = new Intent(context, BrowserActivity.class);
            intent.putExtra("url", "https://m.shop.example/Help/Backup.html?name=Backup");
            intent.putExtra("title", "如何备份");
            context.startActivity(intent);
        }
    }

    /**
     * Same switch as onDataDesClicked, but with unlock titles and the unlock guide.
     */
    public void onUnLockClicked(View v) {
        if (specialHelp) {
            Intent intent = new Intent(context, BrowserActivity.class);
            intent.putExtra("url", "https://m.shop.example/Help/special.html");
            intent.putExtra("title", "解除密码");
            context.startActivity(intent);

        } else {
            Intent intent = new Intent(context, BrowserActivity.class);
            intent.putExtra("url", "https://m.shop.example/Help/Unlock.html?name=Backup");
            intent.putExtra("title", "如何解锁");
            context.startActivity(intent);
        }
    }

    /**
     * Leaves the on-door fee explanation to the view.
     */
    public void onOndoorFeeClicked(View v) {
        resultView.showOndoorTips();
    }

    /**
     * Only the login request is handled: success saves the user, refreshes bindings such as
     * isSetWallet, and submits the order; failure clears loading and shows the failure panel
     * without submitting.
     */
    @Override
    public void OnRequestResponse(BaseRequest request) {
        if (request == loginUserInfoRequest && loginUserInfoRequest.isSuccess()) {
            UserUtils.saveUserInfo(loginUserInfoRequest.getLoginUserEntity());
            notifyChange();
            submitOrder();
        } else if (request == loginUserInfoRequest) {
            hideLoading();
            orderFailureVisibility.set(View.VISIBLE);
        }
    }

    /**
     * Left empty, so a timeout notice has no effect here.
     */
    @Override
    public void onRequestTimeBeyondAppoint() {
    }

    /**
     * Callbacks the hosting screen supplies for navigation, sharing, loading state and tips.
     */
    public interface OrderResultView {
        void navigateTo(int itemId);

        void share();

        void onWalletSuccess();

        void showLoading(boolean isShow);

        void showOndoorTips();
    }

    /**
     * Built on first use and then cached; the layout is chosen from the transaction's pickup type,
     * with types 1 and 2 sharing the on-door layout.
     */
    private DialogPlus getQuestionDialog() {
        View dialogView = null;
        if (questionDialog != null) {
            return questionDialog;
        }
        switch (transaction.getPickUpType()) {
            case 1:
            case 2:
                dialogView = LayoutInflater.from(context.getApplicationContext())
                        .inflate(R.layout.dialog_ondoor_recycle_offen_question, null);
                break;
            case 4:
                dialogView = LayoutInflater.from(context.getApplicationContext())
                        .inflate(R.layout.dialog_express_recycle_offen_question, null);
                break;
            case 5:
                dialogView = LayoutInflater.from(context.getApplicationContext())
                        .inflate(R.layout.dialog_store_recycle_offen_question, null);
                break;
        }
        // Bottom sheet with zero margins over a transparent background; only the close icon
        // dismisses it, besides cancelling.
        questionDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(dialogView))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_bg_color)
                .setGravity(Gravity.BOTTOM)
                .setMargin(0, 0, 0, 0)
                .setCancelable(true)
                .setOnClickListener((dialogPlus, view) -> {
                    switch (view.getId()) {
                        case R.id.iv_close:
                            dialogPlus.dismiss();
                            break;
                    }
                })
                .create();
        return questionDialog;
    }

    /**
     * Built once and cached, so its texts are set a single time when first shown.
     */
    private DialogPlus getBalanceTipsDialog() {
        if (balanceTipsDialog != null) {
            return balanceTipsDialog;
        }
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_balance_tips, null);
        balanceNameView = dialogView.findViewById(R.id.tv_balance_name);
        ((TextView) dialogView.findViewById(R.id.tv_close)).setText("确定");

        balanceNameView.setText("待入账金额");
        balanceDetailView = dialogView.findViewById(R.id.tv_detail_name);
        // Html.fromHtml renders the colored font span inside the explanation as highlighted text.
        balanceDetailView.setText(Html.fromHtml("<span>订单提交成功后，钱款自动转入待入账金额。<font color=\"#fc6232\">订单成交后，待入账金额即转为可用金额，可立即提现到微信或网银，</font>最终金额以质检结果为准</br>确认成交后回收款将在2个小时内到账</span>"));

        balanceTipsDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(dialogView))
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnClickListener((dialogPlus, view) -> {
                    switch (view.getId()) {
                        case R.id.tv_close:
                            dialogPlus.dismiss();
                            break;
                    }
                })
                .create();
        return balanceTipsDialog;
    }
}
