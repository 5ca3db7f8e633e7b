/*
 * Runs the in-store recycling order form. It builds an inventory list and a base total from the
 * products and inquiry keys held in the inherited transaction, or copies them from intent extras
 * first. It then collects a name, mobile number and SMS captcha, picks a shop, and applies either
 * a coupon or a promotion code before opening the payment or result screen. Network calls go
 * through the injected services with RxJava: the request runs on the io scheduler, is retried
 * through RetryWithDelay, and its result is handled on the main thread. Loading the shops asks for
 * location permission, the location fix picks the nearest shop, and a logged-in user with a shop
 * set then gets coupons loaded. Coupon and promotion code exclude each other on the transaction:
 * applySelectedCoupon clears the promotion code, and the promotion-code dialog's dismiss listener
 * clears every per-inquiry coupon code.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.TransactionBaseActivity;
import qualador.aihuishouapp.recycle.activity.coupon.CouponSelectActivity;
import qualador.aihuishouapp.recycle.activity.coupon.adapter.CouponSelectAdapter;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activity.order.OrderResultActivity;
import qualador.aihuishouapp.recycle.activity.pay.PayActivity;
import qualador.aihuishouapp.recycle.activity.shop.ShopCheckActivity;
import qualador.aihuishouapp.recycle.adapter.StoreRecoverInventoryAdapter;
import qualador.aihuishouapp.recycle.dialog.IdentifyCodeDialog;
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;
import qualador.aihuishouapp.recycle.entity.ConfigEntity;
import qualador.aihuishouapp.recycle.entity.LoginUserEntity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.entity.coupon.AppCoupons;
import qualador.aihuishouapp.recycle.entity.coupon.AvailableCouponsResult;
import qualador.aihuishouapp.recycle.entity.coupon.GetAvailableCouponsBody;
import qualador.aihuishouapp.recycle.entity.coupon.InquiryOrderItem;
import qualador.aihuishouapp.recycle.enumModel.EnumCaptchaType;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.request.GetVerifyCodeRequest;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.ui.EditTextWithDel;
import qualador.aihuishouapp.recycle.ui.HorizontalDividerBuilder;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.LogUtils;
import qualador.aihuishouapp.recycle.utils.RegularUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualador.commonlibrary.listener.IRequestListener;
import com.qualador.commonlibrary.request.BaseRequest;
import qualador.aihuishouapp.basics.utils.RxPermissionUtil;
import com.qualador.commonlibrary.utils.ToastUtil;
import com.qualador.officiallibrary.entity.CheckPromotionResultEntity;
import qualador.aihuishouapp.recycle.entity.ProductEntity;
import qualador.aihuishouapp.recycle.entity.RegionShopEntity;
import qualador.aihuishouapp.recycle.entity.ShopEntity;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bigkoo.pickerview.OptionsPickerView;
import com.daasuu.bl.BubbleLayout;
import com.growingio.android.sdk.agent.VdsAgent;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.listener.OnDismissListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class StoreRecycleActivity extends TransactionBaseActivity implements IRequestListener {
    @BindView(R.id.ll_acode_content)
    LinearLayout acodeContent;
    @BindView(R.id.tv_acode_success)
    TextView acodeSuccessTV;
    @Inject
    CommonService commonService;
    @Inject
    UserService userService;
    @BindView(R.id.captcha_et)
    EditTextWithDel captchaET;
    @BindView(R.id.captcha_tv)
    TextView captchaTV;
    @BindView(R.id.contact_et)
    EditTextWithDel contactET;
    @BindView(R.id.content_sv)
    ScrollView contentSV;
    @BindView(R.id.tv_coupon1)
    TextView coupon1TV;
    @BindView(R.id.tv_coupon2)
    TextView coupon2TV;
    @BindView(R.id.coupon_amount_ll)
    LinearLayout couponAmountLL;
    @BindView(R.id.coupon_amount_tv)
    TextView couponAmountTV;
    @BindView(R.id.bu_coupon_content)
    BubbleLayout couponContent;
    @BindView(R.id.coupon_et)
    EditText couponET;
    @Inject
    OrderService orderService;
    /**
     * Promotion-code dialog, built by createAcodeDialog on its first call and returned from then
     * on.
     */
    private DialogPlus acodeDialog;
    /**
     * Input field inside acodeDialog. It stays null until that dialog is first built, which is why
     * onUseCoupon checks it before asking whether the dialog is showing.
     */
    private EditTextWithDel acodeET;
    /**
     * Latest successful result of loadAvailableCoupons, or null before one arrives or when the
     * response carries no data. The coupon dialog fills its two lists from it, and
     * applySelectedCoupon uses it for the "N available" text.
     */
    private AvailableCouponsResult availableCouponsResult;
    /**
     * Built in initImageCodeDialog. OnRequestResponse creates a dialog from it once the image code
     * has been fetched.
     */
    IdentifyCodeDialog.Builder imageCodeDialogBuilder;
    @BindView(R.id.get_sms_captcha_btn)
    Button getSmsCaptchaBtn;
    @BindView(R.id.header_title_tv)
    TextView headerTitleTV;
    @BindView(R.id.input_coupon_ll)
    LinearLayout inputCouponLL;
    @BindView(R.id.inventory_rv)
    RecyclerView inventoryRV;
    @BindView(R.id.login_activity_cb_save_password)
    CheckBox isAgree;
    @BindView(R.id.iv_captcha_icon)
    ImageView ivCpatchaIcon;
    @BindView(R.id.tv_lucky)
    LinearLayout luckyTV;
    @BindView(R.id.tv_near_shop)
    TextView nearShopTV;
    @BindView(R.id.tv_nearist)
    TextView nearistTV;
    @BindView(R.id.phone_et)
    EditTextWithDel phoneET;
    /**
     * Result of the last successful promotion check. The promotion dialog's dismiss listener reads
     * it for the amount and the minimum order price.
     */
    private CheckPromotionResultEntity promotionResult;
    private DialogPlus helpDialog;
    @BindView(R.id.shop_tv)
    TextView shopTV;
    @BindView(R.id.show_coupon_iv)
    ImageView showCouponIV;
    @BindView(R.id.show_inventory_iv)
    ImageView showInventoryIV;
    @BindView(R.id.tv_step_3)
    TextView step3TV;
    @BindView(R.id.tv_step_4)
    TextView step4TV;
    @BindView(R.id.submit_hint_tv)
    TextView submitHintTV;
    @BindView(R.id.submit_tv)
    TextView submitTV;
    /**
     * Every shop of every region in one flat list, rebuilt on each onLoadShops call and saved
     * through UserUtils.
     */
    private ArrayList<ShopEntity> shops;
    @BindView(R.id.total_amount_tv)
    TextView totalAmountTV;
    @BindView(R.id.tv_acode_btn)
    TextView tvAcode;
    @BindView(R.id.tv_coupon_btn)
    TextView tvCoupon;
    /**
     * How many products have a top price at or above the promotion's minimum order price, counted
     * in onCouponValid and shown in the success dialog.
     */
    private int usableProductCount;
    /**
     * Registers this activity as its listener, so the image-code response comes back through
     * OnRequestResponse.
     */
    GetVerifyCodeRequest verifyCodeRequest = new GetVerifyCodeRequest(this);
    /**
     * Coupon currently applied to the order, or null for none. Every change to it is followed by
     * applySelectedCoupon so that the transaction, inventory and total match it.
     */
    private AppCoupons selectedCoupon;
    /**
     * Set by onCouponValid just before it closes the promotion dialog. The dismiss listener
     * commits the code only while this is true and then resets it, so closing the dialog without a
     * valid check changes nothing.
     */
    boolean couponApplied;
    private DialogPlus couponSelectDialog;
    @BindView(R.id.use_coupon_btn)
    Button useCouponBtn;
    private OptionsPickerView shopPicker = null;
    /**
     * Region entries whose index lines up with shopPickerDataList. Entry i names the region whose
     * shops are shopPickerDataList.get(i).
     */
    private ArrayList<RegionPickerData> regionPickerDataList = null;
    /**
     * Shops grouped by region; the picker's first and second option positions index this list
     * directly.
     */
    private ArrayList<ArrayList<ShopPickerData>> shopPickerDataList = null;
    private boolean couponVisible = false;
    private boolean inventoryVisible = true;
    /**
     * Rows shown by inventoryAdapter: one per product, plus at most one coupon or promotion row,
     * since every add of such a row first removes both kinds.
     */
    private List<InventoryEntity> inventoryList = new ArrayList<>();
    private StoreRecoverInventoryAdapter inventoryAdapter = null;
    /**
     * Sum of the products' top prices. Discounts are never added into this field, only into the
     * text of totalAmountTV.
     */
    private Integer totalAmount = 0;
    private CouponSelectAdapter availableCouponAdapter;
    private CouponSelectAdapter unavailableCouponAdapter;
    private RecyclerView availableCouponRV;
    private RecyclerView unavailableCouponRV;
    private TextView availableCouponTitleTV;
    private TextView unavailableCouponTitleTV;
    private CheckBox storeCB;
    private LinearLayout availableCouponLL;
    private LinearLayout unavailableCouponLL;
    private LocationClient locationClient = null;
    private StoreRecycleActivity.MyLocationListener locationListener = null;
    /**
     * Position of the nearest shop found by the location listener. Both indices stay -1 until a
     * fix with a matching city finds at least one shop.
     */
    private int nearestRegionIndex = -1;
    private int nearestShopIndex = -1;
    /**
     * Set in initViews from the config's city list. It changes the step labels, the help dialog
     * and the screen that onSubmitNext opens.
     */
    private boolean improveConversion = false;

    @Override
    protected void initInject() {
        // Fills the @Inject service fields from the application's transaction component; the
        // service calls made later in this class go through them.
        AppApplication.get().getTransactionComponent().inject(this);
    }

    private void initImageCodeDialog() {
        // The OK button sends the picture code together with the phone number, and any dismissal
        // turns the SMS button back on, because it stays disabled after a 1003 response.
        imageCodeDialogBuilder = new IdentifyCodeDialog.Builder(this);
        imageCodeDialogBuilder.setPositiveButton(android.R.string.ok, this::requestSmsCaptchaWithPicCode);
        imageCodeDialogBuilder.setDismissListener(dialogInterface -> resetCaptchaButton());
    }

    /**
     * Spaces are stripped because the phone TextWatcher formats the number as 3-4-4 groups. The
     * dialog passed in is cast to IdentifyCodeDialog to read the code the user typed.
     */
    void requestSmsCaptchaWithPicCode(DialogInterface dialog, int which) {
        commonService.getSmsCaptchaWithPicCode(phoneET.getText().toString().replaceAll(" ", ""), ((IdentifyCodeDialog) dialog).getCode(), EnumCaptchaType.SubmitOrder.getId())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .flatMap(StoreRecycleActivity::checkPicCodeCaptchaResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onSmsCaptchaSent(dialog, data),
                        throwable -> onSmsCaptchaSendError(dialog, throwable));
    }

    // "1002" counts as a response that the caller checks further
    static Observable<String> checkPicCodeCaptchaResponse(SingletonResponseEntity entity) {
        // 200 and 1002 pass through as values and reach onSmsCaptchaSent. 1005 turns into an error
        // carrying the too-frequent message, and any other code into a generic server-error
        // message, and both errors reach onSmsCaptchaSendError.
        return "200".equals(entity.getCode()) ? Observable.just(entity.getCode())
                : "1005".equals(entity.getCode())
                ? Observable.error(new Throwable("获取短信验证码过于频繁"))
                : "1002".equals(entity.getCode()) ? Observable.just(entity.getCode())
                : Observable.error(new Throwable("服务器异常"));
    }

    /**
     * Only "200" starts the shared countdown, closes the image dialog and moves focus to the
     * captcha field. The other value that gets here, "1002", leaves the dialog open with a toast
     * so the user can try the picture code again.
     */
    void onSmsCaptchaSent(DialogInterface dialog, String data) {
        if ("200".equals(data)) {
            ToastUtils.showOkToast(StoreRecycleActivity.this, "验证码已发送，请耐心等待");
            RecycleCountDownTimer.getInstance().start();
            dialog.dismiss();
            captchaET.requestFocus();
        } else
            ToastUtils.showOkToast(StoreRecycleActivity.this, "图片验证码校验不通过");
    }

    /**
     * The countdown never started, so the button is turned back on here. Dismissing the dialog
     * also runs the builder's dismiss listener, which enables it as well.
     */
    void onSmsCaptchaSendError(DialogInterface dialog, Throwable error) {
        ToastUtils.showErrorToast(StoreRecycleActivity.this, error.getLocalizedMessage());
        dialog.dismiss();
        getSmsCaptchaBtn.setEnabled(true);
    }

    /**
     * Dismiss listener of the image-code dialog.
     */
    void resetCaptchaButton() {
        getSmsCaptchaBtn.setEnabled(true);
    }

    @Override
    protected void initVars() {
        // Runs before initViews, so the inventory rows and the base total already exist when the
        // adapter is attached and the total is shown.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // With this extra set, the caller passes the order data in the intent and it is copied
        // into the transaction. Otherwise the transaction is expected to hold it already.
        if (getIntent().getBooleanExtra("isRecycleCartLimit50", false)) {
            transaction.setInquiryKeys(getIntent().getStringArrayListExtra("inquiryKeys"));
            transaction.setProducts(getIntent().getParcelableArrayListExtra("products"));
            transaction.setSupportPickUpTypes(getIntent().getIntegerArrayListExtra("supportPickUpTypes"));
            transaction.setSupportPaymentTypes(getIntent().getIntegerArrayListExtra("supportPaymentTypes"));
            transaction.setIsDigital(getIntent().getBooleanExtra("isDigital", false));
            transaction.setIsRecycleCart(getIntent().getBooleanExtra("isRecycleCart", false));
        }
        // Each product adds its top price to the total and one row to the inventory. For example,
        // top prices 300 and 500 give a total of 800 and rows "￥ 300" and "￥ 500". Every inquiry
        // key becomes an InquiryOrderItem with an empty coupon code, to be filled later by
        // applySelectedCoupon.
        try {
            for (ProductEntity product : transaction.getProducts()) {
                totalAmount += product.getTopPrice();
                inventoryList.add(new InventoryEntity(product.getName(), "￥ " + product.getTopPrice()));
            }
            List<InquiryOrderItem> inquiryOrderItems = new ArrayList<>();
            for (String inquiryKey : transaction.getInquiryKeys()) {
                inquiryOrderItems.add(new InquiryOrderItem(inquiryKey, ""));
            }
            transaction.setInquiries(inquiryOrderItems);
        } catch (Exception ignored) {
        }
        // Later changes to inventoryList are followed by notifyDataSetChanged on this adapter.
        inventoryAdapter = new StoreRecoverInventoryAdapter(inventoryList);
        regionPickerDataList = new ArrayList<>();
        shopPickerDataList = new ArrayList<>();
        // Created here so that initViews can attach its selection listener and onLoadShops can
        // fill it.
        shopPicker = new OptionsPickerView(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_store_recover);
        ButterKnife.bind(this);
        // Paired with the unregister call in onDestroy. It lets onEvent reload coupons after a
        // redeem event.
        EventBus.getDefault().register(this);
        phoneET.setLeftDrwableDismiss();
        captchaET.setLeftDrwableDismiss();
        contactET.setLeftDrwableDismiss();
        initImageCodeDialog();
        ConfigEntity entity = UserUtils.getConfig();
        submitTV.setText("下一步");
        // The countdown timer is a shared instance, so it is attached to this button here and
        // detached in onDestroy.
        RecycleCountDownTimer.getInstance().attach(getSmsCaptchaBtn);
        inventoryRV.setAdapter(inventoryAdapter);
        inventoryRV.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        inventoryRV.setHasFixedSize(true);
        totalAmountTV.setText("￥" + totalAmount);
        headerTitleTV.setText("门店回收");
        // The coupon tab starts selected and the promotion-code tab unselected. The promotion tab
        // becomes selected only after a code passes the check.
        tvCoupon.setSelected(true);
        tvAcode.setSelected(false);
        phoneET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Rebuilds the text as 3-4-4 digit groups, keeping spaces only at indexes 3 and 8.
            // Whenever the built text reaches length 4 or 9 and does not end in a space, a space
            // goes in before the last character. For example, "1381" becomes "138 1" and
            // "13812345678" becomes "138 1234 5678".
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null || s.length() == 0) return;
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < s.length(); i++) {
                    if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                        continue;
                    } else {
                        sb.append(s.charAt(i));
                        if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                            sb.insert(sb.length() - 1, ' ');
                        }
                    }
                }
                // The text is rewritten only when the formatting changed it. The second pass
                // through this watcher then produces the same text and stops, so setText does not
                // loop.
                if (!sb.toString().equals(s.toString())) {
                    // The cursor goes one past the edited position. If a space now sits there,
                    // typing skips over it and deleting steps back before it; a deletion that
                    // lands on a digit moves back by one.
                    int index = start + 1;
                    if (sb.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        if (before == 1) {
                            index--;
                        }
                    }
                    phoneET.setText(sb.toString());
                    phoneET.setSelection(index);
                }
            }

            // Stores the number without spaces. The SMS button is enabled only when the field has
            // text, no countdown is running and the user is not logged in.
            @Override
            public void afterTextChanged(Editable s) {
                transaction.setMobile(s.toString().replaceAll(" ", ""));
                if (!TextUtils.isEmpty(s) && !RecycleCountDownTimer.getInstance().isRunning() && !isLogin) {
                    getSmsCaptchaBtn.setEnabled(true);
                } else {
                    getSmsCaptchaBtn.setEnabled(false);
                }
            }
        });
        // RxTextView.textChanges emits the current text as soon as it is subscribed, so these
        // handlers also run once with the initial empty values.
        RxTextView.textChanges(couponET)
                .subscribe(this::updateUseCouponButton);
        RxTextView.textChanges(contactET)
                .subscribe(this::onContactChanged);
        RxTextView.textChanges(captchaET)
                .subscribe(this::onCaptchaInputChanged);
        shopPicker.setOnoptionsSelectListener(this::onShopPicked);
        // A stored user mobile is filled in and locked, so the number used to verify cannot be
        // edited.
        String userMobile = UserUtils.getUserMobile();
        if (!TextUtils.isEmpty(userMobile)) {
            phoneET.setText(userMobile);
            phoneET.setEnabled(false);
        }
        String name = UserUtils.getUserName();
        if (!TextUtils.isEmpty(name)) {
            contactET.setText(name);
        }
        // improveConversion turns on when the first configured city is "all" in any case, or when
        // the list contains the current city name. An empty or missing list leaves it false.
        if (entity != null) {
            //是否是提高转化率的城市
            List<String> citys = entity.getImproveConversionCitys();
            if (!Util.isListEmpty(citys)) {
                if (citys.get(0).equalsIgnoreCase("all")) {
                    improveConversion = true;
                } else {
                    if (citys.contains(AppApplication.get().getCityName())) {
                        improveConversion = true;
                    }
                }
            }
        }
        // Relabels steps 3 and 4 and the submit button for the shorter flow that onSubmitNext
        // takes in this mode.
        if (improveConversion) {
            step3TV.setText("提交成功");
            step4TV.setText("打款到钱包");
            submitTV.setText("提交订单");
        }
    }

    /**
     * The use button is enabled only when the inline coupon field has text.
     */
    void updateUseCouponButton(CharSequence charSequence) {
        if (!TextUtils.isEmpty(charSequence)) {
            useCouponBtn.setEnabled(true);
        } else {
            useCouponBtn.setEnabled(false);
        }
    }

    /**
     * Keeps transaction.contact equal to the field on every edit; onSubmit checks it for
     * emptiness.
     */
    void onContactChanged(CharSequence charSequence) {
        transaction.setContact(charSequence.toString());
    }

    /**
     * Every edit stores the captcha on the transaction. Reaching exactly 6 characters starts the
     * check without a button press, and so does each later edit that leaves 6 characters again.
     */
    void onCaptchaInputChanged(CharSequence charSequence) {
        if (TextUtils.isEmpty(charSequence.toString())) {
            ivCpatchaIcon.setVisibility(View.GONE);
            captchaET.setHintTextColor(Color.parseColor("#b0b0b0"));
        } else {
            ivCpatchaIcon.setVisibility(View.GONE);
            captchaET.setHintTextColor(Color.parseColor("#b0b0b0"));
        }
        transaction.setDmsCaptcha(charSequence.toString());
        if (charSequence.length() == 6) {
            checkSmsCaptcha();
        }
    }

    /**
     * The picker has two levels, so the third position is ignored. The "nearest" tag is shown only
     * when the pick equals the shop chosen from the location fix; when no fix set the indices, -1
     * never matches.
     */
    void onShopPicked(int firstPosition, int secondPosition, int thirdPosition) {
        ShopPickerData data = shopPickerDataList.get(firstPosition).get(secondPosition);
        transaction.setShopId(data.getId());
        if (nearestRegionIndex != -1 && nearestRegionIndex == firstPosition && nearestShopIndex == secondPosition) {
            shopTV.setText(String.format(Locale.getDefault(), "%s", data.getShopName()));
            nearistTV.setVisibility(View.VISIBLE);
        } else {
            shopTV.setText(data.getShopName());
            nearistTV.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(2131689860)
    public void onClickProtocol(View view) {
        onClickSubmitHint();
    }


    @Override
    protected void loadData() {
        // Sends two independent requests. The loading dialog is dismissed after the user-info
        // request ends, whether it succeeds or fails; the shops request does not touch the dialog.
        int cityId = AppApplication.get().getCityId();
        showLoadingDialog();

        // Errors from the user-info request are ignored, which leaves isLogin unchanged.
        userService.getLoginUserInfo()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(this::onLoadingDone)
                .subscribe(this::onLoginUserInfoLoaded, throwable -> {
                    //no implemented
                });

        commonService.getRegionShops(cityId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .map(response -> response.getData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoadShops, this::onLoadError);
    }

    void onLoadingDone() {
        dismissLoadingDialog();
    }

    /**
     * For code "200" with user data, the user counts as logged in, the captcha controls are
     * hidden, and coupons wait for a shop. For "200" without data, the temporary phone and name
     * saved in onDestroy are restored. For "1010" the user is not logged in. Any other code leaves
     * isLogin as it was.
     */
    void onLoginUserInfoLoaded(SingletonResponseEntity<LoginUserEntity> loginUserResponse) {
        if ("200".equals(loginUserResponse.getCode())) {
            if (loginUserResponse.getData() != null) {
                UserUtils.saveUserInfo(loginUserResponse.getData());
                isLogin = true;
                captchaET.setVisibility(View.GONE);
                captchaTV.setVisibility(View.GONE);
                getSmsCaptchaBtn.setEnabled(false);
                getSmsCaptchaBtn.setVisibility(View.GONE);
                ivCpatchaIcon.setVisibility(View.GONE);
                if (transaction.getShopId() == null) {
                    coupon2TV.setText("选择门店后优惠券可用");
                }
            } else {
                String phone = UserUtils.getTempPhone();
                if (!TextUtils.isEmpty(phone)) {
                    phoneET.setText(phone);
                }
                coupon2TV.setText("登录后优惠券可用");
                String name = UserUtils.getTempName();
                if (!TextUtils.isEmpty(name)) {
                    contactET.setText(name);
                }
                isLogin = false;
            }
        } else if ("1010".equals(loginUserResponse.getCode())) {
            isLogin = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Keeps the contact and the space-free phone as temporary values, which
        // onLoginUserInfoLoaded restores the next time the screen opens without a logged-in user.
        UserUtils.saveTempNameAndPhone(contactET.getText().toString(), phoneET.getText().toString().replaceAll(" ", ""));
        RecycleCountDownTimer.getInstance().detach();
        EventBus.getDefault().unregister(this);
        // locationClient exists only if location permission was granted, so this cleanup runs only
        // in that case.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
    }

    /**
     * A correct captcha is treated as a login: checkCaptchaResponse chains a user-info request
     * onto it, and onCaptchaCheckResult receives that user-info response rather than the captcha
     * check itself.
     */
    private void checkSmsCaptcha() {
        showLoadingDialog();
        commonService.checkSmsCaptcha(transaction.getMobile(), transaction.getDmsCaptcha(), EnumCaptchaType.SubmitOrder.getId())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .flatMap(this::checkCaptchaResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(this::dismissLoadingDialog)
                .subscribe(this::onCaptchaCheckResult, this::onCaptchaCheckError);
    }

    /**
     * On "200" it switches to the user-info request, which has its own retry settings. Any other
     * code becomes an ApiException with the wrong-code message, which onCaptchaCheckError shows.
     */
    Observable<SingletonResponseEntity<LoginUserEntity>> checkCaptchaResponse(BaseResponseEntity response) {
        return "200".equals(response.getCode())
                ? userService.getLoginUserInfo()
                .retryWhen(new RetryWithDelay(3, 200))
                : Observable.error(new ApiException(response.getCode(), "验证码错误请重新输入"));
    }

    /**
     * Code "200" saves the user, marks the login, hides the captcha controls and locks the phone
     * field. Any other code shows the server message, or an empty toast when the message is null.
     */
    void onCaptchaCheckResult(SingletonResponseEntity<LoginUserEntity> loginUserResponse) {
        dismissLoadingDialog();
        if ("200".equals(loginUserResponse.getCode())) {
            UserUtils.saveUserInfo(loginUserResponse.getData());
            isLogin = true;
            captchaET.setVisibility(View.GONE);
            captchaTV.setVisibility(View.GONE);
            getSmsCaptchaBtn.setEnabled(false);
            getSmsCaptchaBtn.setVisibility(View.GONE);
            phoneET.setEnabled(false);
            // loadAvailableCoupons reads transaction.getShopId().intValue(), so coupons are
            // requested here only once a shop has been set.
            if (transaction.getShopId() != null) {
                loadAvailableCoupons();
            }
        } else {
            dismissLoadingDialog();
            ToastUtils.showErrorToast(StoreRecycleActivity.this, loginUserResponse.getMessage() == null ? "" : loginUserResponse.getMessage());
        }
    }

    void onCaptchaCheckError(Throwable throwable) {
        dismissLoadingDialog();
        ToastUtils.showErrorToast(StoreRecycleActivity.this, throwable.getMessage() == null ? "" : throwable.getMessage());
    }

    /**
     * Flattens all shops into the shops field and builds one picker region per RegionShopEntity,
     * with that region's shops in matching order. Asking for location permission comes last,
     * because both permission outcomes read shopPickerDataList.get(0).get(0); this needs at least
     * one region holding at least one shop.
     */
    protected void onLoadShops(List<RegionShopEntity> regionShopEntities) {
        shops = new ArrayList<>();
        for (RegionShopEntity regionShopEntity : regionShopEntities) {
            shops.addAll(regionShopEntity.getShops());
            ArrayList<ShopPickerData> shops = new ArrayList<>();
            for (ShopEntity entity : regionShopEntity.getShops()) {
                shops.add(new ShopPickerData(entity.getId().intValue(), entity.getName(), entity.getLatitude().floatValue(), entity.getLongitude().floatValue()));
            }
            shopPickerDataList.add(shops);
            regionPickerDataList.add(new RegionPickerData(regionShopEntity.getRegionId().intValue(), regionShopEntity.getRegionName()));
        }
        // The inner list in the loop above is local to each pass, so this saves the shops field,
        // which holds the flat list from every region.
        UserUtils.saveShopList(shops);
        //门店选择控件
        shopPicker.setPicker(regionPickerDataList, shopPickerDataList, true);
        shopPicker.setTitle("选择门店");
        shopPicker.setCyclic(false);
        shopPicker.setCancelable(true);
        requestLocationPermission();
    }

    protected void onLoadError(Throwable throwable) {
        LogUtils.logError(throwable);
    }

    @OnClick({R.id.choose_store_ll_all,
            R.id.rl_fujin})
    public void onClickChooseStoreAll(View view) {
        // Both views open ShopCheckActivity with request code 3001, sending the current shop name.
        // The keyboard is hidden first. onActivityResult handles the result.
        switch (view.getId()) {
            case R.id.choose_store_ll_all:
            case R.id.rl_fujin:
                View v = getWindow().peekDecorView();
                if (null != v) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                startActivityForResult(new Intent(StoreRecycleActivity.this, ShopCheckActivity.class).putExtra("isSelectStore", true).putExtra("shopName", shopTV.getText().toString()), 3001);
                break;
        }
    }

    /**
     * Toggles the inline coupon-code area and its arrow icon. After it opens, the scroll is posted
     * so it runs once the newly visible area has been laid out and counts toward the scroll
     * height.
     */
    @OnClick(R.id.show_coupon_iv)
    public void onClickShowCoupon() {
        if (couponVisible) {
            couponVisible = false;
            inputCouponLL.setVisibility(View.GONE);
            showCouponIV.setImageResource(R.drawable.ic_arrow_down_grey);
        } else {
            couponVisible = true;
            inputCouponLL.setVisibility(View.VISIBLE);
            showCouponIV.setImageResource(R.drawable.ic_arrow_up_grey);
            contentSV.post(this::scrollToBottomAfterCoupon);
        }
    }

    void scrollToBottomAfterCoupon() {
        contentSV.fullScroll(View.FOCUS_DOWN);
    }

    /**
     * Toggles the inventory list the same way the coupon area is toggled, and scrolls to the
     * bottom after the list becomes visible again.
     */
    @OnClick(R.id.show_inventory_iv)
    public void onClickShowInventory() {
        if (inventoryVisible) {
            inventoryVisible = false;
            inventoryRV.setVisibility(View.GONE);
            showInventoryIV.setImageResource(R.drawable.ic_arrow_down_grey);
        } else {
            inventoryVisible = true;
            inventoryRV.setVisibility(View.VISIBLE);
            showInventoryIV.setImageResource(R.drawable.ic_arrow_up_grey);
            contentSV.post(this::scrollToBottomAfterInventory);
        }
    }

    void scrollToBottomAfterInventory() {
        contentSV.fullScroll(View.FOCUS_DOWN);
    }

    /**
     * The number is checked without its formatting spaces. The button is then disabled to block
     * repeat taps: an error enables it again, a success leaves it to the countdown, and a 1003
     * leaves it to the image-code dialog's dismiss listener.
     */
    @OnClick(R.id.get_sms_captcha_btn)
    public void onClickGetSmsCaptcha(final View view) {
        if (!RegularUtils.isMobileSimple(phoneET.getText().toString().replaceAll(" ", ""))) {
            dismissLoadingDialog();
            ToastUtils.showErrorToast(getApplicationContext(), "请输入正确的手机号");
            return;
        }
        view.setEnabled(false);
        commonService.getSmsCaptcha(phoneET.getText().toString().replaceAll(" ", ""), EnumCaptchaType.SubmitOrder.getId())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .flatMap(StoreRecycleActivity::checkSendSmsCaptchaResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSmsCaptchaResult,
                        throwable -> onSmsCaptchaRequestError(view, throwable));
    }

    // "1003" means an image code is required first
    static Observable<String> checkSendSmsCaptchaResponse(SingletonResponseEntity entity) {
        // 200 and 1003 pass through as values to onSmsCaptchaResult. 1005 becomes the too-frequent
        // error, and any other code the generic server error, both shown by
        // onSmsCaptchaRequestError.
        return "200".equals(entity.getCode()) ? Observable.just(entity.getCode())
                : "1003".equals(entity.getCode()) ? Observable.just(entity.getCode())
                : "1005".equals(entity.getCode())
                ? Observable.error(new Throwable("获取短信验证码过于频繁"))
                : Observable.error(new Throwable("服务器异常"));
    }

    /**
     * On "1003" it fetches an image code. The response arrives in OnRequestResponse, which shows
     * the image-code dialog, and that dialog's OK button calls requestSmsCaptchaWithPicCode.
     */
    void onSmsCaptchaResult(String data) {
        dismissLoadingDialog();
        if ("200".equals(data)) {
            ToastUtils.showOkToast(getApplicationContext(), "验证码已发送，请耐心等待");
            RecycleCountDownTimer.getInstance().start();
        } else if ("1003".equals(data)) {
            verifyCodeRequest.executeAsync();
        }
    }

    void onSmsCaptchaRequestError(View view, Throwable error) {
        view.setEnabled(true);
        ToastUtils.showErrorToast(getApplicationContext(), error.getLocalizedMessage());
    }

    /**
     * The checks run in order and stop at the first failure, so a missing shop is reported even
     * when every field is empty. The captcha is required only while not logged in. After all
     * checks pass, pick-up type 5 is set, and the flow goes on only for a logged-in user.
     */
    @OnClick(R.id.submit_tv)
    public void onSubmit() {
        if (transaction.getShopId() == null) {
            ToastUtils.showToast(getApplicationContext(), "请选择门店");
        } else if (TextUtils.isEmpty(transaction.getContact())) {
            ToastUtils.showToast(getApplicationContext(), "请输入姓名");
        } else if (!RegularUtils.isMobileSimple(transaction.getMobile())) {
            ToastUtils.showToast(getApplicationContext(), "请输入正确的手机号");
        } else if (TextUtils.isEmpty(transaction.getDmsCaptcha()) && !isLogin) {
            ToastUtils.showToast(getApplicationContext(), "请输入验证码");
        } else if (!isAgree.isChecked()) {
            ToastUtils.showToast(getApplicationContext(), "请阅读并同意青禾条款\n并确认机器来源合法");
        } else {
            transaction.setPickUpType(5);
            if (isLogin) {
                onSubmitNext();
            }
        }
    }

    /**
     * The code comes from the dialog field when that dialog exists and is showing, and from the
     * inline coupon field otherwise. It is checked together with the order's inquiry keys.
     */
    @OnClick(R.id.use_coupon_btn)
    public void onUseCoupon() {
        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            TrackHelper.track().event("StoreRecycle", "Click").name("UseCoupon").with(tracker);
        }
        HashMap<String, Object> body = new HashMap<>();
        body.put("code", acodeET != null && acodeDialog.isShowing() ? acodeET.getText().toString() : couponET.getText().toString());
        body.put("inquiryKeys", transaction.getInquiryKeys());
        orderService.checkPromotion(body)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .flatMap(StoreRecycleActivity::checkPromotionResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCouponValid, this::onCouponInvalid);
    }

    /**
     * A "200" response passes its data on to onCouponValid. Any other code becomes an error
     * carrying the server message, which onCouponInvalid shows as a toast.
     */
    static Observable<CheckPromotionResultEntity> checkPromotionResponse(SingletonResponseEntity<CheckPromotionResultEntity> entity) {
        return "200".equals(entity.getCode()) ? Observable.just(entity.getData())
                : Observable.error(new Throwable(entity.getMessage()));
    }

    /**
     * Opens the service terms in BrowserActivity, using the url and title extras.
     */
    @OnClick(R.id.submit_hint_tv)
    public void onClickSubmitHint() {
        Intent intent = new Intent(this, BrowserActivity.class);
        intent.putExtra("url", "https://m.recycle.example/Help/Treaty");
        intent.putExtra("title", "青禾服务条款");
        startActivity(intent);
    }

    @OnClick(R.id.bt_help_recovery)
    public void onClickHelpQuestion() {
        MobclickAgent.onEvent(this, "store_recycle_help");
        // The help dialog is cached by createHelpDialog, so later taps show the same instance.
        createHelpDialog().show();
    }

    /**
     * Counts the products whose top price reaches the minimum order price. For example, prices 300
     * and 800 with a minimum of 500 give 1. Only a count above zero accepts the code.
     */
    protected void onCouponValid(CheckPromotionResultEntity checkPromotionResult) {
        usableProductCount = 0;
        promotionResult = checkPromotionResult;
        for (ProductEntity product : transaction.getProducts()) {
            if (product.getTopPrice() >= checkPromotionResult.getMinOrderPrice()) {
                usableProductCount++;
            }
        }
        if (usableProductCount > 0) {
            // Removes any coupon or promotion row before adding the new one, so the list never
            // carries two discount rows.
            for (Iterator<InventoryEntity> iterator = inventoryList.iterator(); iterator.hasNext(); ) {
                InventoryEntity item = iterator.next();
                if ("优惠券".equals(item.getName())) iterator.remove();
                else if ("回收增值券".equals(item.getName())) iterator.remove();
            }
            inventoryList.add(new InventoryEntity("回收增值券", "+￥" + checkPromotionResult.getPromotionAmount()));
            inventoryAdapter.notifyDataSetChanged();
            // The flag must be set before the dismiss below, because the dismiss listener commits
            // the code and updates the total only while the flag is true.
            couponApplied = true;
            createAcodeDialog().dismiss();
        } else {
            // No product qualifies, so the inputs are turned back on and a dialog shows the
            // minimum order price the code needs.
            useCouponBtn.setEnabled(true);
            couponET.setEnabled(true);
            DialogUtils.showOopsDialog(this,
                    String.format(Locale.getDefault(), "订单满%d元,\n才能使用优惠码哦",
                            checkPromotionResult.getMinOrderPrice()));
        }
    }

    /**
     * Turns the inputs back on after a failed check and shows the error message.
     */
    protected void onCouponInvalid(Throwable throwable) {
        useCouponBtn.setEnabled(true);
        couponET.setEnabled(true);
        ToastUtils.showErrorToast(getApplicationContext(), throwable.getLocalizedMessage());
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open shop picker. Only when the picker is closed does it clear the
        // saved order data and leave.
        if (shopPicker.isShowing()) shopPicker.dismiss();
        else {
            //取消保存门店回收订单信息
            transaction.onRecoverExit();
            super.onBackPressed();
        }
    }

    @OnClick(R.id.ll_back)
    public void onClickBack() {
        onBackPressed();
    }

    private void configLocationOption() {
        // The listener stops the client after its first callback, so only the first fix is used
        // even with a repeating scan interval set.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，设置定位模式，默认高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；

        option.setCoorType("bd09ll");
        //可选，设置返回经纬度坐标类型，默认gcj02
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标

        option.setScanSpan(1800000);
        //可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次，默认为0
        //如果设置非0，需设置1000ms以上才有效

        option.setIsNeedAddress(true);
        //可选，设置是否需要地址信息

        option.setOpenGps(true);
        //可选，设置是否使用gps，默认false
        //使用高精度和仅用设备两种定位模式的，参数必须设置为true

        locationClient.setLocOption(option);
    }

    /**
     * The result drives shop selection: a grant starts a location fix, and a denial selects a
     * default shop.
     */
    void requestLocationPermission() {
        RxPermissionUtil.createRxPermissions(StoreRecycleActivity.this).request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(this::onLocationPermissionResult);
    }

    void onLocationPermissionResult(Boolean permission) {
        if (permission) {
            // The client has to exist before configLocationOption, which sets its options on
            // locationClient, and before start.
            locationClient = new LocationClient(this);
            locationListener = new StoreRecycleActivity.MyLocationListener();
            locationClient.registerLocationListener(locationListener);
            configLocationOption();
            locationClient.start();
        } else {
            // Without location, the first shop of the first region is selected in the transaction,
            // the picker and the label.
            ShopPickerData data = shopPickerDataList.get(0).get(0);
            transaction.setShopId(data.getId());
            shopPicker.setSelectOptions(0, 0);
            shopTV.setText(String.format(Locale.getDefault(), "%s", data.getShopName()));
            ToastUtil.show("取消定位");
        }
    }

    /**
     * Receives the location fix, selects the nearest shop in the current city, or falls back to
     * the first shop, and then stops the client.
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            VdsAgent.onReceiveLocation(this, location);
            //Receive Location
            StringBuffer sb = new StringBuffer(256);
            sb.append("time : ");
            sb.append(location.getTime());
            sb.append("\nerror code : ");
            sb.append(location.getLocType());
            sb.append("\nlatitude : ");
            sb.append(location.getLatitude());
            sb.append("\nlontitude : ");
            sb.append(location.getLongitude());
            sb.append("\nradius : ");
            sb.append(location.getRadius());
            if (location.getLocType() == BDLocation.TypeGpsLocation) {
                sb.append("\nspeed : ").append(location.getSpeed()).append("\nsatellite : ").append(location.getSatelliteNumber()).append("\ndirection : ").append(location.getDirection()).append("\naddr : ").append(location.getAddrStr());
            } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                sb.append("\naddr : ").append(location.getAddrStr()).append("\noperationers : ").append(location.getOperators());
            } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
                sb.append("\ndescribe : ").append("离线定位成功，离线定位结果也是有效的");
            } else if (location.getLocType() == BDLocation.TypeServerError) {
                sb.append("\ndescribe : ").append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
            } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                sb.append("\ndescribe : ").append("网络不同导致定位失败，请检查网络是否通畅");
            } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                sb.append("\ndescribe : ").append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
            }
            // Shop distances are measured only when the fix has an address and its city contains
            // the app's city name; otherwise the first shop of the first region is selected.
            if (location.hasAddr()) {
                if (location.getCity().contains(AppApplication.get().getCityName())) {
                    UserUtils.saveLocation(location.getLatitude(), location.getLongitude());
                    UserUtils.saveLocationCityName(location.getCity());
                    Location location1 = new Location("");
                    location1.setLatitude(location.getLatitude());
                    location1.setLongitude(location.getLongitude());
                    Location location2 = new Location("");
                    // Scans every shop. Location.distanceTo returns meters, so shops within 5000 m
                    // count as nearby, and strictly smaller distances replace the nearest, which
                    // keeps the first shop on ties. For example, shops at 1200 m, 4900 m and 7000
                    // m give a nearby count of 2, and the 1200 m shop is selected.
                    double minDistance = Double.MAX_VALUE;
                    int shopCountNearby = 0;
                    for (int i = 0; i < regionPickerDataList.size(); i++) {
                        for (int j = 0; j < shopPickerDataList.get(i).size(); j++) {
                            ShopPickerData data = shopPickerDataList.get(i).get(j);
                            location2.setLatitude(data.getLatitude());
                            location2.setLongitude(data.getLongitude());
                            double distance = location1.distanceTo(location2);
                            if (distance <= 5 * 1000) {
                                shopCountNearby++;
                            }
                            if (distance < minDistance) {
                                nearestRegionIndex = i;
                                nearestShopIndex = j;
                                minDistance = distance;
                            }
                        }
                    }
                    if (shopCountNearby == 0) {
                        nearShopTV.setText("附近暂无门店");
                    } else {
                        nearShopTV.setText("附近有" + shopCountNearby + "家门店");
                    }
                    // With at least one shop the indices are set. The nearest shop is then
                    // selected everywhere, and coupons are loaded right away for a logged-in user,
                    // since a shop is now known.
                    if (nearestRegionIndex != -1) {
                        ShopPickerData data = shopPickerDataList.get(nearestRegionIndex).get(nearestShopIndex);
                        transaction.setShopId(data.getId());
                        shopPicker.setSelectOptions(nearestRegionIndex, nearestShopIndex);
                        shopTV.setText(String.format(Locale.getDefault(), "%s", data.getShopName()));
                        nearistTV.setVisibility(View.VISIBLE);
                        if (isLogin) {
                            loadAvailableCoupons();
                        }
                    }
                } else {
                    ShopPickerData data = shopPickerDataList.get(0).get(0);
                    transaction.setShopId(data.getId());
                    shopPicker.setSelectOptions(0, 0);
                    shopTV.setText(String.format(Locale.getDefault(), "%s", data.getShopName()));
                }
            } else {
                ShopPickerData data = shopPickerDataList.get(0).get(0);
                transaction.setShopId(data.getId());
                shopPicker.setSelectOptions(0, 0);
                nearistTV.setVisibility(View.GONE);
                shopTV.setText(String.format(Locale.getDefault(), "%s", data.getShopName()));
            }
            // Stopping here makes this callback run once per start.
            locationClient.stop();
        }
    }

    @Override
    public void onRequestTimeBeyondAppoint() {
        //no implemented
    }

    /**
     * Only a successful image-code request is handled. Showing a dialog while the activity is
     * finishing can fail, so that case is skipped.
     */
    @Override
    public void OnRequestResponse(BaseRequest request) {
        if (request == verifyCodeRequest) {
            if (verifyCodeRequest.isSuccess()) {
                if (!isFinishing()) {
                    imageCodeDialogBuilder.create(verifyCodeRequest.getCodeString()).show();
                }
            }
        }
    }

    /**
     * Built once and cached, so the improveConversion steps are read on the first open. In that
     * mode an extra fourth step is shown and the third step's text is replaced.
     */
    private DialogPlus createHelpDialog() {
        if (helpDialog != null) {
            return helpDialog;
        }
        View helpView = LayoutInflater.from(this.getApplicationContext()).inflate(R.layout.dialog_store_recycle_offen_question, null);
        if (improveConversion) {
            helpView.findViewById(R.id.ll_step4).setVisibility(View.VISIBLE);
            ((TextView) helpView.findViewById(R.id.tv_step3)).setText("快速放款到钱包（支持微信/网银提现）");
        }
        helpDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(helpView))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_bg_color)
                .setGravity(Gravity.BOTTOM)
                .setMargin(0, 0, 0, 0)
                .setCancelable(true)
                .setOnClickListener(StoreRecycleActivity::onHelpDialogClick)
                .create();
        return helpDialog;
    }

    /**
     * Only the close icon dismisses the dialog; other clicks are ignored.
     */
    static void onHelpDialogClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * The coupon row and the coupon bubble both ask a user who is not logged in to verify the
     * phone first, and mark the captcha icon and hint in red to point there.
     */
    @OnClick({R.id.bu_coupon_content,
            R.id.tv_coupon_btn,
            R.id.tv_acode_btn,
            R.id.ll_coupon})
    public void onCouponCLick(View view) {
        switch (view.getId()) {
            case R.id.ll_coupon:
                if (!isLogin) {
                    ToastUtils.showToast(this, "手机验证码成功验证后优惠券可用！");
                    ivCpatchaIcon.setVisibility(View.VISIBLE);
                    captchaET.setHintTextColor(Color.parseColor("#FF3737"));
                } else {
                    if (transaction.getShopId() == null) {
                        ToastUtils.showToast(this, "请先选择门店！");
                        return;
                    }
                    // Opens the full coupon picker with request code 3002, passing the current
                    // selection. onActivityResult applies the coupon it returns.
                    CouponSelectActivity.intentTo(this, transaction.getInquiryKeys(), 5, transaction.getShopId(), selectedCoupon, 3002);
                }
                break;
            case R.id.tv_coupon_btn:
                // Switching back to the coupon tab re-applies selectedCoupon. applySelectedCoupon
                // also clears the promotion code and amount, so any code applied before is
                // dropped.
                if (!tvCoupon.isSelected()) {
                    Tracker tracker = AppApplication.getTracker();
                    if (tracker != null) {
                        // 埋点，优惠券选择
                        TrackHelper.track().screen("StoreRecycle").title("order_coupons_select").with(tracker);
                    }
                    MobclickAgent.onEvent(this, "order_coupons_select");
                    tvCoupon.setSelected(true);
                    tvAcode.setSelected(false);
                    couponContent.setVisibility(View.VISIBLE);
                    acodeContent.setVisibility(View.GONE);
                    applySelectedCoupon();
                }
                break;
            case R.id.tv_acode_btn:
                // Only opens the promotion dialog. The tab itself switches when a valid code
                // closes the dialog.
                if (!tvAcode.isSelected()) {
                    Tracker tracker = AppApplication.getTracker();
                    if (tracker != null) {
                        // 埋点，增值券选择
                        TrackHelper.track().screen("StoreRecycle").title("order_appreciation_select").with(tracker);
                    }
                    MobclickAgent.onEvent(this, "order_appreciation_select");
                    createAcodeDialog().show();
                }
                break;
            case R.id.bu_coupon_content:
                if (!isLogin) {
                    ToastUtils.showToast(this, "手机验证码成功验证后优惠券可用！");
                    ivCpatchaIcon.setVisibility(View.VISIBLE);
                    captchaET.setHintTextColor(Color.parseColor("#FF3737"));
                } else {
                    // Both lists are refreshed from the last coupon result before the dialog is
                    // shown. If neither list has entries, only a toast is shown.
                    DialogPlus dialogPlus = createCouponSelectDialog();
                    if (availableCouponsResult != null && (!Util.isListEmpty(availableCouponsResult.getAvailableCoupons()) || !Util.isListEmpty(availableCouponsResult.getUnAvailableCoupons()))) {
                        if (!Util.isListEmpty(availableCouponsResult.getAvailableCoupons())) {
                            availableCouponAdapter.setNewData(availableCouponsResult.getAvailableCoupons());
                            availableCouponTitleTV.setText("可用优惠券(" + availableCouponsResult.getAvailableCoupons().size() + ")");
                            availableCouponLL.setVisibility(View.VISIBLE);
                        } else {
                            availableCouponAdapter.setNewData(new ArrayList<>());
                            availableCouponTitleTV.setText("可用优惠券(0)");
                            availableCouponLL.setVisibility(View.GONE);
                        }
                        if (!Util.isListEmpty(availableCouponsResult.getUnAvailableCoupons())) {
                            unavailableCouponAdapter.setNewData(availableCouponsResult.getUnAvailableCoupons());
                            unavailableCouponTitleTV.setText("不可用优惠券(" + availableCouponsResult.getUnAvailableCoupons().size() + ")");
                            unavailableCouponLL.setVisibility(View.VISIBLE);
                            // When both sections are visible, the unavailable section gets a -25dp
                            // top margin so it sits closer to the available one; when it stands
                            // alone the margin is 0.
                            if (availableCouponLL.getVisibility() == View.VISIBLE) {
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) unavailableCouponLL.getLayoutParams();
                                layoutParams.topMargin = Util.dip2px(StoreRecycleActivity.this, -25);
                                unavailableCouponLL.setLayoutParams(layoutParams);
                            } else {
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) unavailableCouponLL.getLayoutParams();
                                layoutParams.topMargin = Util.dip2px(StoreRecycleActivity.this, 0);
                                unavailableCouponLL.setLayoutParams(layoutParams);
                            }
                        } else {
                            unavailableCouponAdapter.setNewData(new ArrayList<>());
                            unavailableCouponTitleTV.setText("不可用优惠券(0)");
                            unavailableCouponLL.setVisibility(View.GONE);
                        }
                        dialogPlus.show();
                    } else {
                        ToastUtils.showToast(this, "暂无可使用优惠券");
                    }
                }
                break;
        }
    }

    @OnClick({R.id.tv_acode_edit})
    public void onAcodeEditClick(View view) {
        createAcodeDialog().show();
    }

    /**
     * Every call switches the window to resize mode for the keyboard, even when the dialog already
     * exists, and dismissal switches it back to pan mode.
     */
    private DialogPlus createAcodeDialog() {
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The dialog is built once and reused. acodeET belongs to it; onUseCoupon reads the inline
        // coupon field instead unless this dialog is showing.
        if (acodeDialog != null) {
            return acodeDialog;
        } else {
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_acode_input, null);
            ((EditTextWithDel) view.findViewById(R.id.et_pass)).setLeftDrwableDismiss();
            acodeET = view.findViewById(R.id.et_pass);
            ((EditTextWithDel) view.findViewById(R.id.et_pass)).setPadding(Util.dip2px(this, 15), 0, Util.dip2px(this, 15), 0);
            acodeDialog = DialogPlus.newDialog(this)
                    .setContentHolder(new ViewHolder(view))
                    .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setContentBackgroundResource(R.color.transparent)
                    .setOverlayBackgroundResource(R.color.mask_bg_color)
                    .setGravity(Gravity.BOTTOM)
                    .setMargin(0, 0, 0, 0)
                    .addToRoot(true)
                    .setCancelable(true)
                    .setOnClickListener(this::onAcodeDialogClick)
                    .setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogPlus dialog) {
                            StoreRecycleActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                            View v = StoreRecycleActivity.this.getWindow().peekDecorView();
                            if (null != v) {
                                InputMethodManager imm = (InputMethodManager) StoreRecycleActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                            }
                            // Commits the promotion only after a successful check. The total
                            // becomes the base plus the promotion amount, for example 800 plus 50
                            // shows "￥850". Each inquiry's coupon code is cleared so that only the
                            // promotion code stays on the order.
                            if (couponApplied){
                                couponApplied = false;
                                tvCoupon.setSelected(false);
                                tvAcode.setSelected(true);
                                couponContent.setVisibility(View.GONE);
                                acodeContent.setVisibility(View.VISIBLE);
                                acodeSuccessTV.setText(Html.fromHtml("<span>使用成功，已优惠<font color=\"#fc6232\">+¥" + promotionResult.getPromotionAmount() + "</font>"));
                                totalAmountTV.setText("￥" + (totalAmount + promotionResult.getPromotionAmount()));
                                for (InquiryOrderItem inquiry : transaction.getInquiries()) {
                                    inquiry.setCouponsCode(null);
                                }
                                transaction.setPromotionCode(acodeET.getText().toString());
                                transaction.setPromotionAmount(promotionResult.getPromotionAmount());

                                DialogUtils.showYeahDialog(StoreRecycleActivity.this, String.format(Locale.getDefault(), "%d台高于%d元的机器,\n共优惠%d元", usableProductCount, promotionResult.getMinOrderPrice(), promotionResult.getPromotionAmount()));
                            }
                        }
                    })
                    .create();
            return acodeDialog;
        }
    }

    /**
     * The use button runs onUseCoupon while this dialog is showing, so the code is read from
     * acodeET.
     */
    void onAcodeDialogClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                dialog.dismiss();
                break;
            case R.id.btn_use:
                onUseCoupon();
                break;
        }
    }

    /**
     * Reads transaction.getShopId().intValue(), so a shop must be set before this is called. The
     * city id comes from the application.
     */
    private void loadAvailableCoupons() {
        userService.getAvailableCoupons(new GetAvailableCouponsBody(transaction.getInquiryKeys(), 15, 5, transaction.getShopId().intValue(), AppApplication.get().getCityId()))
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .flatMap(StoreRecycleActivity::checkAvailableCouponsResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAvailableCouponsLoaded, this::onAvailableCouponsError);
    }

    /**
     * A response other than "200" becomes an ApiException carrying the server's code and message,
     * which onAvailableCouponsError shows as a toast.
     */
    static Observable<SingletonResponseEntity<AvailableCouponsResult>> checkAvailableCouponsResponse(SingletonResponseEntity<AvailableCouponsResult> entity) {
        return "200".equals(entity.getCode()) ? Observable.just(entity)
                : Observable.error(new ApiException(entity.getCode(), entity.getMessage()));
    }

    /**
     * Replaces any earlier selection. When available coupons exist, the highest is pre-selected
     * and applied; with no data or an empty list, the selection is cleared and applied.
     */
    void onAvailableCouponsLoaded(SingletonResponseEntity<AvailableCouponsResult> entity) {
        availableCouponsResult = entity.getData();
        if (availableCouponsResult != null) {
            if (!Util.isListEmpty(availableCouponsResult.getAvailableCoupons())) {
                //获取一张金额最高的优惠券
                selectedCoupon = null;
                for (AppCoupons appCoupons : availableCouponsResult.getAvailableCoupons()) {
                    // Keeps the coupon with the highest amount. The comparison is strictly greater
                    // than, so among equal amounts the first in the list wins. For amounts 10, 30,
                    // 30 the first 30 is chosen. A coupon of amount 0 or less is never chosen.
                    if (appCoupons.amount > (selectedCoupon == null ? 0 : selectedCoupon.amount)) {
                        selectedCoupon = appCoupons;
                    }
                }
                // selectedCoupon can still be null here if every coupon has an amount of 0 or
                // less, and applySelectedCoupon then handles the no-coupon case.
                if (selectedCoupon != null) {
                    selectedCoupon.setSelected(true);
                }
                applySelectedCoupon();

                Tracker tracker = AppApplication.getTracker();
                if (tracker != null) {
                    // 埋点，优惠券选择
                    TrackHelper.track().screen("StoreRecycle").title("order_coupons_select").with(tracker);
                }
                MobclickAgent.onEvent(this, "order_coupons_select");
            } else {
                selectedCoupon = null;
                applySelectedCoupon();
            }
        } else {
            selectedCoupon = null;
            applySelectedCoupon();
        }
    }

    void onAvailableCouponsError(Throwable error) {
        ToastUtils.showToast(this, error.getLocalizedMessage() == null ? "" : error.getLocalizedMessage());
    }

    /**
     * Makes the transaction, inventory and labels match selectedCoupon. Either way it ends on the
     * coupon tab with the promotion code and amount cleared.
     */
    private void applySelectedCoupon() {
        if (selectedCoupon != null) {
            // The coupon code goes only on the inquiry whose key matches the coupon's related key;
            // every other inquiry is set to null. For example, with keys A and B and a coupon for
            // B, A gets null and B gets the code.
            for (InquiryOrderItem inquiry : transaction.getInquiries()) {
                if (inquiry.getInquiryKey().equals(selectedCoupon.getRelatedInquiryKey())) {
                    inquiry.setCouponsCode(selectedCoupon.getCouponCode());
                } else {
                    inquiry.setCouponsCode(null);
                }
            }
            for (Iterator<InventoryEntity> iterator = inventoryList.iterator(); iterator.hasNext(); ) {
                InventoryEntity item = iterator.next();
                if ("回收增值券".equals(item.getName())) iterator.remove();
                else if ("优惠券".equals(item.getName())) iterator.remove();
            }
            inventoryList.add(new InventoryEntity("优惠券", "+￥" + selectedCoupon.getAmount()));
            inventoryAdapter.notifyDataSetChanged();
            // Shows the discount on top of the base total, for example 800 plus a 30 coupon shows
            // "￥830"; totalAmount itself does not change.
            totalAmountTV.setText("￥" + (totalAmount + selectedCoupon.getAmount()));
            coupon2TV.setText(Html.fromHtml("<span>已优惠<font color=\"#fc6232\">+¥" + selectedCoupon.getAmount() + "</font>"));
        } else {
            for (InquiryOrderItem inquiry : transaction.getInquiries()) {
                inquiry.setCouponsCode(null);
            }
            for (Iterator<InventoryEntity> iterator = inventoryList.iterator(); iterator.hasNext(); ) {
                InventoryEntity item = iterator.next();
                if ("优惠券".equals(item.getName())) iterator.remove();
                else if ("回收增值券".equals(item.getName())) iterator.remove();
            }
            inventoryAdapter.notifyDataSetChanged();
            coupon2TV.setText("");
            totalAmountTV.setText("￥" + totalAmount);
            // With no coupon selected, the hint shows how many coupons are available, or a
            // no-coupons text when there are none.
            if (availableCouponsResult != null && !Util.isListEmpty(availableCouponsResult.getAvailableCoupons())) {
                coupon2TV.setText(availableCouponsResult.getAvailableCoupons().size() + "张可用");
            } else {
                coupon2TV.setText("无可用优惠券");
            }
        }
        tvCoupon.setSelected(true);
        tvAcode.setSelected(false);
        couponContent.setVisibility(View.VISIBLE);
        acodeContent.setVisibility(View.GONE);
        transaction.setPromotionCode(null);
        transaction.setPromotionAmount(null);
    }

    /**
     * Built once and cached. The adapters, lists and labels it creates are used by the
     * coupon-bubble branch of onCouponCLick, so this must be called before those fields are
     * touched.
     */
    private DialogPlus createCouponSelectDialog() {
        if (couponSelectDialog != null) {
            return couponSelectDialog;
        } else {
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_coupon_select, null);
            unavailableCouponAdapter = new CouponSelectAdapter(R.layout.item_coupon_enable_false, null, false);
            availableCouponAdapter = new CouponSelectAdapter(R.layout.item_coupon_unuse_select, null, true);
            availableCouponRV = view.findViewById(R.id.rv_useful_coupon);
            unavailableCouponRV = view.findViewById(R.id.rv_used_coupon);
            availableCouponTitleTV = view.findViewById(R.id.tv_useful_coupon);
            unavailableCouponTitleTV = view.findViewById(R.id.tv_used_coupon);
            storeCB = view.findViewById(R.id.cb_store);
            availableCouponLL = view.findViewById(R.id.ll_avaliable_content);
            unavailableCouponLL = view.findViewById(R.id.ll_unavaliable_content);
            //设置不滑动
            availableCouponRV.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false; //禁止滑动
                }
            });
            unavailableCouponRV.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false; //禁止滑动
                }
            });
            availableCouponRV.setAdapter(availableCouponAdapter);
            unavailableCouponRV.setAdapter(unavailableCouponAdapter);
            availableCouponRV.addItemDecoration(HorizontalDividerBuilder.newInstance(this).setDivider(R.drawable.divider_big).build());
            unavailableCouponRV.addItemDecoration(HorizontalDividerBuilder.newInstance(this).setDivider(R.drawable.divider_big).build());
            // Only the available list gets a click listener, so unavailable coupons cannot be
            // chosen.
            availableCouponAdapter.setOnRecyclerViewItemClickListener(this::onCouponItemClick);
            couponSelectDialog = DialogPlus.newDialog(this)
                    .setContentHolder(new ViewHolder(view))
                    .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setContentBackgroundResource(R.color.transparent)
                    .setOverlayBackgroundResource(R.color.mask_bg_color)
                    .setGravity(Gravity.BOTTOM)
                    .setMargin(0, Util.dip2px(StoreRecycleActivity.this, 50), 0, 0)
                    .setCancelable(true)
                    .addToRoot(true)
                    .setOnClickListener(this::onCouponSelectDialogClick)
                    .create();
            return couponSelectDialog;
        }
    }

    /**
     * Tapping an unselected coupon clears the selected flag on every coupon, marks this one, and
     * applies it. Tapping the coupon that is already selected only closes the dialog.
     */
    void onCouponItemClick(View view, int position) {
        AppCoupons appCoupons = availableCouponAdapter.getData().get(position);
        if (!appCoupons.isSelected) {
            for (AppCoupons coupon : availableCouponAdapter.getData()) {
                coupon.setSelected(false);
            }
            appCoupons.setSelected(true);
            availableCouponAdapter.notifyDataSetChanged();
            selectedCoupon = appCoupons;
            applySelectedCoupon();
        }
        couponSelectDialog.dismiss();
    }

    void onCouponSelectDialogClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                dialog.dismiss();
                break;
            // Clears the selection in both the field and the adapter, so the total goes back to
            // the base amount and the coupon code is removed from every inquiry.
            case R.id.tv_no_use_coupon:
                selectedCoupon = null;
                for (AppCoupons coupon : availableCouponAdapter.getData()) {
                    coupon.setSelected(false);
                }
                availableCouponAdapter.notifyDataSetChanged();
                applySelectedCoupon();
                storeCB.setChecked(true);
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Shop results may carry a "(离我最近)" suffix. The name is cut at that suffix and the nearest
        // tag is shown, so "X(离我最近)" shows as "X". A missing shopId extra becomes 0.
        if (requestCode == 3001 && resultCode == RESULT_OK) {
            String shopName01 = data.getStringExtra("shopName");
            if (shopName01.contains("(离我最近)")) {
                shopTV.setText(String.format(Locale.getDefault(), "%s", shopName01.substring(0, shopName01.indexOf("(离我最近)"))));
                nearistTV.setVisibility(View.VISIBLE);
                transaction.setShopId(data.getIntExtra("shopId", 0));
            } else {
                shopTV.setText(String.format(Locale.getDefault(), "%s", shopName01));
                transaction.setShopId(data.getIntExtra("shopId", 0));
                nearistTV.setVisibility(View.INVISIBLE);
            }
            // Coupons are reloaded for the new shop only when a user mobile is stored.
            if (!TextUtils.isEmpty(UserUtils.getUserMobile())) {
                loadAvailableCoupons();
            }
        } else if (requestCode == 3002 && resultCode ==  RESULT_OK) {
            // getSerializableExtra returns null when the extra is absent, which
            // applySelectedCoupon treats as no coupon.
            selectedCoupon = (AppCoupons) data.getSerializableExtra("coupon");
            applySelectedCoupon();
        }
    }
    /**
     * 领取优惠券成功事件监听
     */
    @Subscribe
    public void onEvent(String event) {
        // Reloads the coupon list when a coupon is redeemed. loadAvailableCoupons needs a shop id
        // already set on the transaction.
        if ("couponRedeeSuccess".equals(event)) {
            loadAvailableCoupons();
        }
    }

    /**
     * In improveConversion mode, payment type 15 is set and the result screen opens directly;
     * otherwise PayActivity opens.
     */
    protected void onSubmitNext() {
        if (improveConversion){
            transaction.setPaymentType(15);
            startActivity(new Intent(StoreRecycleActivity.this, OrderResultActivity.class));
        }else {
            transaction.getSupportPaymentTypes();
            startActivity(new Intent(StoreRecycleActivity.this, PayActivity.class));
        }
    }

}
