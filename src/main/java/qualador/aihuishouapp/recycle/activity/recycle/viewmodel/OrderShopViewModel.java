/*
 * Runs the shop reservation screen for recycling a device. It fills bindable fields from the shop,
 * from the default product matched to the device and from the reservation dates, then submits the
 * booking. The constructor injects four services and then calls init. init sets up phone input,
 * binds the given shop or fetches the nearest one, and starts loading the default product and the
 * dates. Submitting needs a bound phone: either a stored mobile, or an SMS code (sometimes after
 * an image captcha) that verifySmsCode confirms. shop, productId, startTime and endTime are shared
 * state that later picks overwrite and submitReservation reads.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityShopOrderBinding;
import qualador.aihuishouapp.recycle.activity.recycle.OrderShopActivity;
import qualador.aihuishouapp.recycle.activity.recycle.ShopOrderSuccessActivity;
import qualador.aihuishouapp.recycle.activity.shop.ShopCheckActivity;
import qualador.aihuishouapp.recycle.activity.shop.ShopMapNewActivity;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.dialog.ContactServiceDialog;
import qualador.aihuishouapp.recycle.dialog.ImageCodeDialog;
import qualador.aihuishouapp.recycle.entity.LeftSelectEntity;
import qualador.aihuishouapp.recycle.entity.ProductEntity;
import qualador.aihuishouapp.recycle.entity.RightSelectEntity;
import qualador.aihuishouapp.recycle.entity.ShopDate;
import qualador.aihuishouapp.recycle.entity.ShopEntity;
import qualador.aihuishouapp.recycle.enumModel.EnumCaptchaType;
import qualador.aihuishouapp.recycle.events.ShopOrderEvent;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.homeModule.activity.CategoryChooseActivity;
import qualador.aihuishouapp.recycle.image.GlideLoadImageManager;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.ui.SelectDialog;
import qualador.aihuishouapp.recycle.activity.recycle.RecycleCountDownTimer;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.RegularUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.SmsCaptchaUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.Manifest;
import android.content.Intent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import qualador.aihuishouapp.basics.utils.RxPermissionUtil;
import com.qualador.commonlibrary.utils.ToastUtil;
import com.qualador.official.phonechecksystem.util.DeviceUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 门店预约回收
 */

public class OrderShopViewModel {

    /**
     * The injector fills these services during the constructor's inject call. They are null before
     * that, which is why init runs only after injection.
     */
    @Inject
    CommonService commonService;
    @Inject
    UserService userService;
    @Inject
    ProductService productService;

    @Inject
    OrderService orderService;

    /**
     * Layout-bound fields. Setting any of them updates the screen.
     */
    public ObservableField<String> shopName = new ObservableField<>("");
    public ObservableField<String> shopAddress = new ObservableField<>("");
    public ObservableField<String> shopMobile = new ObservableField<>("");
    public ObservableField<String> distance = new ObservableField<>("");
    public ObservableField<String> reservationTime = new ObservableField<>("");
    public ObservableField<String> productName = new ObservableField<>("");
    public ObservableField<String> price = new ObservableField<>("");
    /**
     * Either product load sets this to true. Nothing in this class sets it back to false.
     */
    public ObservableBoolean hasProduct = new ObservableBoolean(false);

    /**
     * This gates submitReservation. It becomes true when a stored mobile exists at setup, or after
     * verifySmsCode receives user info with code "200".
     */
    public ObservableBoolean phoneBound = new ObservableBoolean(false);
    /**
     * bindShop sets this to VISIBLE only for a shop flagged nearest, which loadNearestShop does.
     */
    public ObservableInt nearestVisibility = new ObservableInt(View.GONE);
    /**
     * VISIBLE while the chosen productId equals defaultProductId, and GONE after loadProduct picks
     * a different product.
     */
    public ObservableInt productVisibility = new ObservableInt(View.VISIBLE);

    /**
     * Rebuilt on every successful date load and null until the first one. dismissDatePicker checks
     * for null for that reason.
     */
    private SelectDialog selectDialog;

    /**
     * Built on first use and then reused. Its click listener is attached once.
     */
    private ImageCodeDialog imageCodeDialog;
    private List<ShopDate> shopDates = new ArrayList<>();
    private ActivityShopOrderBinding binding;

    private OrderShopActivity activity;

    /**
     * Bounds of the chosen time slot, sent unchanged to createShopOrder. If either is empty,
     * submitReservation warns and reloads the dates.
     */
    private String startTime;
    private String endTime;

    /**
     * Null until a shop is passed in or the nearest-shop request succeeds.
     */
    private ShopEntity shop;
    /**
     * The product the order is made for. Both product loads overwrite it.
     */
    private Integer productId;

    /**
     * The product matched to this device. It is kept only to compare against productId when
     * choosing productVisibility.
     */
    private Integer defaultProductId;

    public OrderShopViewModel(OrderShopActivity activity, ActivityShopOrderBinding binding, ShopEntity shop) {
        this.activity = activity;
        this.binding = binding;
        this.shop = shop;
        // Injection must come before init, because every loader started by init calls an injected
        // service.
        AppApplication.getInstance().getAppComponent().inject(this);
        init();
    }

    private void init() {
        setupPhoneInput();
        // A passed-in shop skips the nearest-shop request entirely. The product and date loads run
        // in both cases.
        if (shop != null) {
            bindShop(shop);
        } else {
            loadNearestShop();
        }

        loadDefaultProduct();
        loadShopDates();
    }

    /**
     * 帮用户分配一个附近的店
     */
    private void loadNearestShop() {
        // Looks up the nearest shop for the app's city id and the user's stored coordinates. On
        // error nothing changes, so shop stays null and submitReservation shows the choose-shop
        // warning.
        commonService.getNearestShop(AppApplication.getInstance().getCityId(), UserUtils.getLatitude(), UserUtils.getLongitude())
                .compose(RxUtil.singletonWithLifecycle(activity))
                .subscribe(entity -> {
                    if (entity != null && entity.getData() != null) {
                        shop = entity.getData();
                        // The cached distance is stored on the entity, so bindShop uses it through
                        // getDistanceStr instead of computing it again.
                        String distance = LocationUtil.getDistanceTextFromCache(shop.getLatitude(), shop.getLongitude());
                        shop.setDistanceStr(distance);
                        shop.setNearest(true);
                        bindShop(shop);
                    }
                }, error -> {

                });
    }

    private void setupPhoneInput() {
        // The edit field gets a space separator and a 3-4-4 group pattern. Every request below
        // therefore reads getNonSeparatorText rather than the displayed text.
        binding.phoneEdit.setSeparator(" ");
        binding.phoneEdit.setPattern(new int[]{3, 4, 4});
        binding.topPriceText.setText(Html.fromHtml(activity.getString(R.string.home_top_price_txt)));

        // A stored mobile marks the phone as bound right away and locks the field. In this branch
        // no validation stream is set up, so the SMS flow never runs.
        if (!TextUtils.isEmpty(UserUtils.getUserMobile())) {
            phoneBound.set(true);
            binding.phoneEdit.setText(UserUtils.getUserMobile());
            binding.phoneEdit.setEnabled(false);
        } else {
            binding.phoneEdit.setEnabled(true);
            binding.verifyCodeEdit.setEnabled(true);
            phoneBound.set(false);
            // Recomputed on every text change. While the digits form a valid mobile number, it
            // also enables titleText.
            Observable<Boolean> emailNameObservable = RxTextView.textChanges(binding.phoneEdit).map(charSequence -> {
                boolean validPhoneNumber = !TextUtils.isEmpty(charSequence) && RegularUtils.isMobileNumber(binding.phoneEdit.getNonSeparatorText());
                if (validPhoneNumber) {
                    binding.titleText.setEnabled(true);
                } else {
                    binding.titleText.setEnabled(false);
                }
                return validPhoneNumber;
            });
            Observable<Boolean> codeObservable = RxTextView.textChanges(binding.verifyCodeEdit).map(charSequence -> {
                // Only an exact length of 6 counts: "12345" gives false and "123456" gives true.
                return !TextUtils.isEmpty(charSequence) && charSequence.length() == 6;
            });
            // Emits only after both fields have emitted, then sends an update on each change.
            // distinctUntilChanged lets verification start once, on the change to valid, such as
            // typing the sixth code digit. It runs again only if the input first becomes invalid.
            Observable.combineLatest(emailNameObservable, codeObservable, (ok, ok2) -> ok && ok2).distinctUntilChanged()
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(valid -> {
                        if (valid) {
                            verifySmsCode(binding.verifyCodeEdit.getText().toString());
                        }
                    });
        }
    }

    /**
     * 默认产品
     */
    public void loadDefaultProduct() {
        // Asks for the product matching this device's model and brand, and resubscribes according
        // to RetryWithDelay(3, 1000) when the request fails.
        commonService.getProductSelf(DeviceUtils.getDeviceModel(), DeviceUtils.getDeviceBrand())
                .compose(activity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1000))
                .flatMap(entity -> {
                    // Turns any reply that is not "200", or that has no data, into an error. The
                    // empty error handler then leaves the product fields unchanged.
                    if ("200".equals(entity.getCode()) && entity.getData() != null) {
                        return Observable.just(entity.getData());
                    } else {
                        return Observable.error(new Throwable(entity.getMessage()));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity == null) {
                        return;
                    }
                    hasProduct.set(true);
                    // Both ids start equal, so the product area stays VISIBLE until loadProduct
                    // brings in a different product.
                    productId = entity.getIdProduct();
                    defaultProductId = entity.getIdProduct();
                    productVisibility.set(View.VISIBLE);

                    price.set(entity.getMaxPrice() + "");
                    productName.set(entity.getProductName());
                    GlideLoadImageManager.getInstance().loadImageFromUrl(binding.productImage, entity.getProductImgUrl());
                }, error -> {

                });
    }

    /**
     * Loads the product picked by the user. productId then comes from the returned entity, not
     * from the argument.
     */
    public void loadProduct(Integer productId) {
        productService.getProduct(productId)
                .compose(activity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1000))
                .flatMap(entity -> {
                    if (("200".equals(entity.getCode()))) {
                        return Observable.just(entity);
                    } else {
                        return Observable.error(new Throwable(entity.getMessage()));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    ProductEntity productEntity = entity.getData();
                    hasProduct.set(true);
                    this.productId = productEntity.getId();
                    // Null-safe equality. If the default is 10, a loaded id of 10 gives VISIBLE
                    // and 12 gives GONE; if both ids are null, it gives VISIBLE.
                    if (this.productId != null ? this.productId.equals(this.defaultProductId) : this.defaultProductId == null) {
                        productVisibility.set(View.VISIBLE);
                    } else {
                        productVisibility.set(View.GONE);
                    }

                    price.set(productEntity.getTopPrice() + "");
                    productName.set(productEntity.getName());
                    GlideLoadImageManager.getInstance().loadImageFromUrl(binding.productImage, productEntity.getImgUrl());
                }, error -> {
                    // Unlike loadDefaultProduct, a failure here is shown to the user as a toast.
                    ToastUtil.show((CharSequence) error.getMessage());
                });
    }

    /**
     * 初始化预约时间数据
     */
    private void loadShopDates() {
        // Called from init, and again from submitReservation when no slot is set. Each success
        // replaces shopDates and builds a new picker.
        commonService.getShopDates().compose(RxUtil.listWithLifecycle(activity))
                .subscribe(entity -> {
                    if (entity.getData() != null) {
                        shopDates = entity.getData();
                        showDatePicker();
                    }
                }, error -> {

                });
    }

    /**
     * Ignores null. Distance text comes first from the entity's distanceStr, then from the
     * location cache, and otherwise is empty. Only a non-empty value gets the "距您" prefix.
     */
    public void bindShop(ShopEntity shop) {
        if (shop == null) {
            return;
        }
        this.shop = shop;
        shopName.set(shop.getName());
        shopAddress.set(shop.getAddress());
        shopMobile.set(shop.getMobile());
        if (!TextUtils.isEmpty(shop.getDistanceStr())) {
            distance.set("距您" + shop.getDistanceStr());
        } else {
            String distanceStr = LocationUtil.getDistanceTextFromCache(this.shop.getLatitude(), this.shop.getLongitude());
            if (!TextUtils.isEmpty(distanceStr)) {
                distance.set("距您" + distanceStr);
            } else {
                distance.set("");
            }
        }
        nearestVisibility.set(shop.isNearest() ? View.VISIBLE : View.GONE);
        // The same default shop icon is used both while loading and on failure.
        ImageLoadFactory.getLoadImageManager().loadImageWithPlaceholderAndError(binding.shopImage, shop.getImgUrl(), R.drawable.icon_shop_default, R.drawable.icon_shop_default);
    }

    /**
     * A new dialog is made on each date load; the times read here are the default selection, which
     * onItemSelected later replaces.
     */
    private void showDatePicker() {
        selectDialog = new SelectDialog(activity);
        selectDialog.setShopTimeData(shopDates, "预约时间");
        reservationTime.set(selectDialog.getSelectedDateString());
        startTime = selectDialog.getStartTime();
        endTime = selectDialog.getEndTime();
        selectDialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
            @Override
            public void onItemSelected(LeftSelectEntity leftSelected, RightSelectEntity rightSelected) {
                // The shown text joins the date string and the slot's time stamp with one space.
                // The slot's own start and end then replace the defaults read when the dialog was
                // built.
                reservationTime.set(leftSelected.getDateString() + " " + rightSelected.getTimeStamp());

                startTime = rightSelected.getStartTime();
                endTime = rightSelected.getEndTime();
            }

            @Override
            public void onRightItemSelected(RightSelectEntity rightSelected) {

            }
        });
    }

    /**
     * Each call shows the dialog and loads the given URL into it. A new captcha URL therefore
     * refreshes the image in the same dialog instance.
     */
    private void showImageCodeDialog(String imageCaptchaUrl) {
        if (imageCodeDialog == null) {
            imageCodeDialog = new ImageCodeDialog(activity);
            imageCodeDialog.setOnClickListener((dialog, view) -> {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.tv_refresh:
                        // Gets a new captcha URL. fetchImageCaptcha calls back into
                        // showImageCodeDialog with it.
                        fetchImageCaptcha();
                        break;
                    case R.id.tv_sure:
                        // Sends the typed image code together with the phone number to get the
                        // SMS.
                        sendSmsCaptcha(imageCodeDialog.getInputText());
                        break;
                    default:
                        break;
                }
            });
        }
        imageCodeDialog.show();
        imageCodeDialog.loadCodeImage(imageCaptchaUrl);
    }

    private void dismissImageCodeDialog() {
        if (imageCodeDialog != null) {
            imageCodeDialog.dismiss();
        }
    }

    /**
     * Sends the phone number plus the image code. SmsCaptchaUtils maps the reply first. "200"
     * starts the shared countdown and closes the dialog, "1002" sets a tip and reloads the dialog
     * with the returned URL, and "1049" opens a notice dialog. Any other code does nothing.
     */
    private void sendSmsCaptcha(String code) {
        commonService.getSmsCaptchaWithPicCode(binding.phoneEdit.getNonSeparatorText(), code, EnumCaptchaType.SubmitOrder.getId())
                .compose(activity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .flatMap(entity -> SmsCaptchaUtils.INSTANCE.mapCaptchaResponse(entity))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> activity.hideLoading())
                .subscribe(entity -> {
                    if ("200".equals(entity.getCode())) {
                        ToastUtils.showSuccess(activity.getApplicationContext(), "验证码已发送，请耐心等待");

                        // RecycleCountDownTimer is a shared instance reached through getInstance.
                        // Starting it here and in requestSmsCode drives the same countdown.
                        RecycleCountDownTimer.getInstance().start();

                        dismissImageCodeDialog();
                    } else if ("1002".equals(entity.getCode())) {//图形验证码校验不通过
                        if (imageCodeDialog != null) {
                            imageCodeDialog.setTip("图片验证码校验不通过");
                        }
                        if (entity != null && entity.getData() != null) {
                            showImageCodeDialog(entity.getData().getCaptchaUrl());
                        }
                    } else if ("1049".equals(entity.getCode())) {
                        DialogUtils.createNoticeDialog(activity).show();
                    }
                }, error -> {
                    // On any error the captcha dialog is closed before the toast, so the user
                    // starts again with requestSmsCode.
                    dismissImageCodeDialog();
                    ToastUtils.showError(activity.getApplicationContext(), error.getLocalizedMessage());
                });
    }

    private void fetchImageCaptcha() {
        commonService.getImageCode()
                .compose(RxUtil.singletonWithLifecycle(activity))
                .subscribe(entity -> {
                    // An empty URL leaves the dialog as it is; nothing is shown.
                    if (TextUtils.isEmpty(entity.getData())) {
                        return;
                    }
                    showImageCodeDialog(entity.getData());
                }, error -> {
                    // A null message becomes an empty string before it reaches the toast.
                    ToastUtils.showError(activity, error.getLocalizedMessage() == null ? "" : error.getLocalizedMessage());
                });
    }

    /**
     * Two requests in a chain. First the code is checked. Only on "200" is the login user info
     * fetched; any other code becomes an ApiException with a fixed message, which shows as the
     * error toast.
     */
    public void verifySmsCode(String code) {
        commonService.checkSmsCaptcha(binding.phoneEdit.getNonSeparatorText(), code, EnumCaptchaType.SubmitOrder.getId())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .compose(activity.bindToLifecycle())
                .flatMap(entity -> {
                    if ("200".equals(entity.getCode())) {
                        return userService.getLoginUserInfo();
                    } else {
                        return Observable.error(new ApiException(entity.getCode(), "验证码错误请重新输入"));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> activity.hideLoading())
                .subscribe(entity -> {//认证成功
                    // Saving the user info makes UserUtils.getUserMobile return the verified
                    // number. The next line then shows that number in the field, which is locked
                    // again.
                    if ("200".equals(entity.getCode())) {
                        UserUtils.saveUserInfo(entity.getData());
                        phoneBound.set(true);
                        binding.phoneEdit.setText(UserUtils.getUserMobile());
                        binding.phoneEdit.setEnabled(false);
                    }
                }, error -> {
                    ToastUtils.showError(activity, error.getLocalizedMessage());
                });
    }

    /**
     * Checks run in a fixed order. An unbound phone returns silently with no toast. After that, a
     * missing shop id, productId or slot each shows a warning, and a missing slot also reloads the
     * dates.
     */
    public void submitReservation(View itemView) {
        if (!phoneBound.get()) {
            return;
        }
        if (shop == null || shop.getId() == null) {
            ToastUtils.showWarning(activity, "请选择预约门店");
            return;
        }
        if (productId == null) {
            ToastUtils.showWarning(activity, "请选择回收机型");
            return;
        }
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            ToastUtils.showWarning(activity, "请选择预约时间");
            loadShopDates();
            return;
        }

        activity.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("shopId", shop.getId());
        params.put("productId", productId);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        // Maps "200" to the order data. Every other code becomes an ApiException, with a fixed
        // message for "1010". "1047" also posts a refresh event before failing, so listeners
        // refresh even though no order was made.
        orderService.createShopOrder(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .compose(activity.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(entity -> {
                    if ("200".equals(entity.getCode())) {
                        return Observable.just(entity.getData());
                    } else if ("1047".equals(entity.getCode())) {
                        EventBus.getDefault().post(new ShopOrderEvent("refresh"));
                        return Observable.error(new ApiException(entity.getCode(), entity.getMessage()));
                    } else if ("1010".equals(entity.getCode())) {//User not logged in.
                        return Observable.error(new ApiException(entity.getCode(), "未登录"));
                    } else {
                        return Observable.error(new ApiException(entity.getCode(), entity.getMessage()));
                    }
                })
                .doAfterTerminate(() -> activity.hideLoading())
                .subscribe(entity -> {
                    // The tracking label includes the mobile number taken from the returned order
                    // entity.
                    PiwikUtil.trackEvent("basicInfo", "reservationclick;reservemobile/" + entity.getMobile(), "android/shopreservation");

                    // On success, listeners are told to refresh, the success screen opens with the
                    // order, and this screen finishes.
                    EventBus.getDefault().post(new ShopOrderEvent("refresh"));
                    ShopOrderSuccessActivity.start(activity, entity);
                    activity.finish();
                }, error -> {
                    ToastUtils.showError(activity, error.getMessage());
                });
    }

    /**
     * Asks for an SMS code for the entered number. "1003" opens the image captcha dialog with the
     * returned URL, and sendSmsCaptcha carries the flow on from there.
     */
    public void requestSmsCode(View view) {
        PiwikUtil.trackEvent("basicInfo", "vcodeclick", "android/shopreservation");
        activity.showLoading();
        commonService.getSmsCaptcha(binding.phoneEdit.getNonSeparatorText(), EnumCaptchaType.SubmitOrder.getId())
                .compose(activity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .flatMap(entity -> SmsCaptchaUtils.INSTANCE.mapCaptchaResponse(entity))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> activity.hideLoading())
                .subscribe(entity -> {
                    if ("200".equals(entity.getCode())) {
                        ToastUtils.showSuccess(activity, "验证码已发送至" + binding.phoneEdit.getNonSeparatorText());
                        RecycleCountDownTimer.getInstance().start();
                    } else if ("1003".equals(entity.getCode())) {
                        if (entity != null && entity.getData() != null) {
                            showImageCodeDialog(entity.getData().getCaptchaUrl());
                        }
                    } else if ("1049".equals(entity.getCode())) {
                        DialogUtils.createNoticeDialog(activity).show();
                    }
                }, error -> {
                    ToastUtils.showError(activity, error.getLocalizedMessage());
                });
    }

    public void changeShop(View View) {
        PiwikUtil.trackEvent("basicInfo", "changeshopclick", "android/shopreservation");
        Intent intent = new Intent(activity, ShopCheckActivity.class);
        intent.putExtra("isSelectStore", true);
        intent.putExtra("shopName", shopName.get());
        // The result comes back to the activity under request code 1026, with the current shop
        // name and the isSelectStore flag passed along.
        activity.startActivityForResult(intent, 1026);
    }

    public void chooseCategory(View View) {
        // Opens the category chooser with categoryId 1. Its result returns to the activity under
        // request code 1001.
        activity.startActivityForResult(new Intent(activity, CategoryChooseActivity.class).putExtra("categoryId", 1), 1001);
    }

    public void dismissDatePicker(View View) {
        if (selectDialog != null) {
            selectDialog.dismissPicker();
        }
    }

    /**
     * Does nothing without a shop mobile. The call permission is requested on every tap, and the
     * contact dialog opens only if it is granted.
     */
    public void callShop(View View) {
        if (shop == null || TextUtils.isEmpty(shop.getMobile())) {
            return;
        }
        RxPermissionUtil.createRxPermissions(activity).request(Manifest.permission.CALL_PHONE)
                .subscribe(isOk -> {
                    if (isOk) {
                        ContactServiceDialog contactServiceDialog = new ContactServiceDialog(activity, R.style.Dialog, shop.getMobile());
                        contactServiceDialog.show();
                    }
                });
    }

    public void openShopMap(View View) {
        // With no shop bound yet, the tap is ignored.
        if (shop == null) {
            return;
        }
        ShopMapNewActivity.start(activity, shop);
    }
}
