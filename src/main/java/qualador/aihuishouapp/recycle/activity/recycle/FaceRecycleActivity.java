/*
 * Runs the contact-and-verification step of a recycle order. It lists the quoted products with
 * their summed top price and collects the contact name and phone. It verifies the phone by SMS
 * code, switching to an image code when the server asks for one. A logged-in user can then add
 * either a coupon or a promotion code before going on to payment or straight to the order result.
 * Input watchers, coupon logic and the submit path all write into the transaction object from the
 * base activity, and the isLogin flag that loadData or a six-digit SMS check sets decides whether
 * captcha inputs show and coupons load. Coupon and promotion code exclude each other:
 * applyCouponSelection and the promotion dialog's dismiss listener each clear what the other set
 * and rewrite the inventory rows and displayed total.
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
import qualador.aihuishouapp.recycle.utils.RegularUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.core.widget.NestedScrollView;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualador.commonlibrary.listener.IRequestListener;
import com.qualador.commonlibrary.request.BaseRequest;
import com.qualador.officiallibrary.entity.CheckPromotionResultEntity;
import qualador.aihuishouapp.recycle.entity.ProductEntity;
import com.daasuu.bl.BubbleLayout;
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

/**
 * 认证下单界面
 */

public class FaceRecycleActivity extends TransactionBaseActivity implements IRequestListener {

    /**
     * Shows the phone grouped 3-4-4 with spaces, so every read of this field strips the spaces
     * before validating or sending it.
     */
    @BindView(R.id.phone_et)
    EditTextWithDel phoneET;
    @BindView(R.id.captcha_et)
    EditTextWithDel captchaET;
    @BindView(R.id.contact_et)
    EditTextWithDel contactET;

    /**
     * Label, input and send button for the SMS code are all hidden once the user counts as logged
     * in, in handleLoginUserInfo and onCheckCaptchaResult.
     */
    @BindView(R.id.captcha_tv)
    TextView captchaTV;
    /**
     * Its enabled state is shared by the phone watcher, the countdown attached in initViews, the
     * image-dialog dismiss listener and the SMS request callbacks.
     */
    @BindView(R.id.get_sms_captcha_btn)
    Button getSmsCaptchaBtn;

    @BindView(R.id.shop_tv)
    TextView shopTV;

    @BindView(R.id.submit_hint_tv)
    TextView submitHintTV;
    @BindView(R.id.submit_tv)
    TextView submitTv;

    @BindView(R.id.show_inventory_ll)
    LinearLayout showInventoryLl;
    @BindView(R.id.show_inventory_iv)
    ImageView showInventoryIV;
    @BindView(R.id.inventory_rv)
    RecyclerView inventoryRV;
    @BindView(R.id.content_sv)
    NestedScrollView contentSV;

    @BindView(R.id.show_coupon_ll)
    LinearLayout showCouponLl;
    @BindView(R.id.show_coupon_iv)
    ImageView showCouponIV;
    @BindView(R.id.input_coupon_ll)
    LinearLayout inputCouponLL;
    @BindView(R.id.coupon_amount_tv)
    TextView couponAmountTV;
    @BindView(R.id.coupon_amount_ll)
    LinearLayout couponAmountLL;
    /**
     * Enabled only while couponET has text, and re-enabled after a rejected or failed promotion
     * check.
     */
    @BindView(R.id.use_coupon_btn)
    Button useCouponBtn;
    @BindView(R.id.coupon_et)
    EditText couponET;
    /**
     * couponContent and acodeContent are the panels of the two benefit tabs; every switch sets
     * them as a pair together with the tvCoupon and tvAcode selected states.
     */
    @BindView(R.id.bu_coupon_content)
    BubbleLayout couponContent;
    @BindView(R.id.ll_acode_content)
    LinearLayout acodeContent;
    /**
     * Shows totalPrice plus whichever coupon or promotion amount is applied.
     */
    @BindView(R.id.total_amount_tv)
    TextView totalAmountTV;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.choose_store_ll)
    LinearLayout chooseStoreLl;
    @BindView(R.id.header_title_tv)
    TextView headerTitleTV;
    /**
     * The selected states of tvAcode and tvCoupon mark the active benefit mode; tapping an already
     * selected tab returns early in onCouponCLick.
     */
    @BindView(R.id.tv_acode_btn)
    TextView tvAcode;
    @BindView(R.id.tv_coupon_btn)
    TextView tvCoupon;
    @BindView(R.id.tv_acode_success)
    TextView acodeSuccessTV;
    @BindView(R.id.tv_coupon2)
    TextView coupon2TV;
    @BindView(R.id.tv_coupon1)
    TextView coupon1TV;
    @BindView(R.id.tv_step3)
    TextView step3Tv;
    @BindView(R.id.tv_step4)
    TextView step4Tv;
    /**
     * Terms checkbox; onSubmit stops with a prompt while it is unchecked.
     */
    @BindView(R.id.login_activity_cb_save_password)
    CheckBox isAgree;
    /**
     * Warning icon beside the captcha field, shown when a logged-out user taps the coupon area and
     * hidden again by the next captcha edit.
     */
    @BindView(R.id.iv_captcha_icon)
    ImageView ivCpatchaIcon;


    /**
     * Injected in initInject from the application's transaction component; every network pipeline
     * below goes through these three services.
     */
    @Inject
    CommonService commonService;
    @Inject
    UserService userService;
    @Inject
    OrderService orderService;

    /**
     * These views and the two coupon adapters and lists are assigned only in getCouponSelectDialog
     * and stay null until it first runs.
     */
    private LinearLayout availableCouponsContent;
    private LinearLayout unavailableCouponsContent;
    private CheckBox storeCheckBox;
    /**
     * Passing this makes the activity the listener, so the image captcha result arrives in
     * OnRequestResponse.
     */
    GetVerifyCodeRequest verifyCodeRequest = new GetVerifyCodeRequest(this);

    /**
     * Built once in setupCaptchaDialog; create is called on it for every image code received.
     */
    IdentifyCodeDialog.Builder imageCodeDialogBuilder;

    /**
     * Help, coupon-select and promotion-code sheets are built lazily on first use and cached.
     */
    private DialogPlus helpDialog;
    private DialogPlus couponSelectDialog;
    private CouponSelectAdapter unavailableCouponAdapter;
    private CouponSelectAdapter availableCouponAdapter;
    private RecyclerView availableCouponList;
    private RecyclerView unavailableCouponList;
    /**
     * Expand or collapse state of the coupon input and the inventory list; the inventory starts
     * expanded.
     */
    private boolean isCouponInputShown = false;
    private boolean isInventoryShown = true;

    /**
     * One row per product, plus at most one benefit row named 优惠券 (coupon) or 回收增值券 (promotion),
     * which the coupon and promotion paths remove and re-add.
     */
    private List<InventoryEntity> inventoryItems = null;
    private StoreRecoverInventoryAdapter inventoryAdapter = null;

    /**
     * Sum of product top prices, written only in initVars; benefits are added to the displayed
     * total, never to this field.
     */
    private Integer totalPrice = 0;
    /**
     * Latest response of loadAvailableCoupons; null until the first successful fetch.
     */
    private AvailableCouponsResult couponsResult;
    /**
     * Coupon currently applied, set by the automatic pick, the select dialog or
     * CouponSelectActivity, and cleared by choosing no coupon.
     */
    private AppCoupons selectedCoupon;

    private TextView availableCouponCountTV;
    private TextView unavailableCouponCountTV;

    @Override
    protected void initInject() {
        AppApplication.get().getTransactionComponent().inject(this);
    }

    /**
     * Runs whenever the image code dialog is dismissed, because onClickGetSmsCaptcha disabled the
     * button before the image code was requested.
     */
    void enableSmsCaptchaButton() {
        getSmsCaptchaBtn.setEnabled(true);
    }

    /**
     * The OK button sends the typed image code with the space-free phone number to ask for an SMS
     * code of the order-submission type.
     */
    private void setupCaptchaDialog() {
        imageCodeDialogBuilder = new IdentifyCodeDialog.Builder(this);
        imageCodeDialogBuilder.setPositiveButton(android.R.string.ok, (final DialogInterface dialogInterface, int which) ->
                commonService.getSmsCaptchaWithPicCode(phoneET.getText().toString().replaceAll(" ", ""), ((IdentifyCodeDialog) dialogInterface).getCode(), EnumCaptchaType.SubmitOrder.getId())
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(3, 2000))
                        .flatMap(FaceRecycleActivity::mapPicCodeResponse)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        picCodeResult -> {
                            // mapPicCodeResponse lets both 200 and 1002 through, but only 200
                            // counts as sent; on 1002 the dialog stays open so the user can retype
                            // the image code.
                            if ("200".equals(picCodeResult)) {
                                ToastUtils.showOkToast(FaceRecycleActivity.this, "验证码已发送，请耐心等待");
                                // A running countdown keeps the send button disabled through the
                                // phone watcher's isRunning check.
                                RecycleCountDownTimer.getInstance().start();
                                dialogInterface.dismiss();
                                captchaET.requestFocus();
                            } else {
                                ToastUtils.showOkToast(FaceRecycleActivity.this, "图片验证码校验不通过");
                            }
                        },

                        throwable -> {
                            // Errors, including the too-frequent and server-error cases raised by
                            // mapPicCodeResponse, close the dialog and allow another attempt.
                            ToastUtils.showErrorToast(FaceRecycleActivity.this, throwable.getLocalizedMessage());
                            dialogInterface.dismiss();
                            getSmsCaptchaBtn.setEnabled(true);
                        }));
        imageCodeDialogBuilder.setDismissListener(dialog -> enableSmsCaptchaButton());
    }

    /**
     * Turns the reply code into a value or an error: 200 and 1002 pass through as strings, 1005
     * becomes a too-frequent error, any other code a generic server error whose message reaches
     * the toast.
     */
    static Observable<String> mapPicCodeResponse(SingletonResponseEntity entity) {
        if ("200".equals(entity.getCode())) {
            return Observable.just(entity.getCode());
        } else if ("1005".equals(entity.getCode())) {
            return Observable.error(new Throwable("获取短信验证码过于频繁"));
        } else if ("1002".equals(entity.getCode())) {
            return Observable.just(entity.getCode());
        } else {
            return Observable.error(new Throwable("服务器异常"));
        }
    }

    /**
     * The inventory adapter built here is attached in initViews, so this must have run before the
     * views are set up.
     */
    @Override
    protected void initVars() {
        inventoryItems = new ArrayList<>();
        for (ProductEntity product : transaction.getProducts()) {
            // Prices add up as Integers: top prices 800 and 400 give totalPrice 1200 and rows '￥
            // 800' and '￥ 400'.
            totalPrice += product.getTopPrice();
            inventoryItems.add(new InventoryEntity(product.getName(), "￥ " + product.getTopPrice()));
        }
        // Each inquiry key gets one order item with an empty coupon code; applyCouponSelection
        // later writes the code for the matching key and null for the rest.
        List<InquiryOrderItem> inquiries = new ArrayList<>();
        for (String inquiryKey : transaction.getInquiryKeys()) {
            inquiries.add(new InquiryOrderItem(inquiryKey, ""));
        }
        transaction.setInquiries(inquiries);

        // The coupon and promotion paths edit inventoryItems and then call notifyDataSetChanged on
        // this adapter.
        inventoryAdapter = new StoreRecoverInventoryAdapter(inventoryItems);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_face_recover_commit);
        ButterKnife.bind(this);

        // Lets onEvent receive the coupon-redeemed string event; unregistered in onDestroy.
        EventBus.getDefault().register(this);

        phoneET.setLeftDrwableDismiss();
        captchaET.setLeftDrwableDismiss();
        contactET.setLeftDrwableDismiss();

        // Must run before any image code arrives, because OnRequestResponse calls create on the
        // builder it sets up.
        setupCaptchaDialog();

        submitTv.setText("下一步");
        // Binds the shared countdown to this button; detached again in onDestroy.
        RecycleCountDownTimer.getInstance().attach(getSmsCaptchaBtn);

        inventoryRV.setAdapter(inventoryAdapter);
        // With vertical scrolling off, drags go to the enclosing NestedScrollView instead of the
        // list.
        inventoryRV.setLayoutManager(new LinearLayoutManager(getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;

            }
        });
        inventoryRV.setNestedScrollingEnabled(false);
        inventoryRV.setHasFixedSize(true);
        inventoryRV.setNestedScrollingEnabled(false);
        totalAmountTV.setText("￥" + totalPrice);
        // Pick-up type 1 titles the page as a door-to-door trade; every other value as a
        // subway-station trade.
        if (transaction.getPickUpType() == 1) {
            headerTitleTV.setText("上门交易");
        } else {
            headerTitleTV.setText("地铁站交易");
        }
        // Coupon mode is the default tab.
        tvCoupon.setSelected(true);
        tvAcode.setSelected(false);
        phoneET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // 手机号按 3-4-4 的格式插入空格显示
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rebuilds the text: characters at indices 3 and 8 are kept even when they are
                // spaces, other spaces are dropped, and a space is slipped in before the last
                // digit whenever the result reaches length 4 or 9. Typing 13812 with no spaces
                // yields '138 12'.
                if (s != null && s.length() != 0) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < s.length(); i++) {
                        if (i == 3 || i == 8 || s.charAt(i) != 0x20) {
                            sb.append(s.charAt(i));
                            if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != 0x20) {
                                sb.insert(sb.length() - 1, ' ');
                            }
                        }
                    }
                    // Only differing text is written back; setText re-enters this method, and the
                    // second pass produces identical text, which ends the recursion.
                    if (!sb.toString().equals(s.toString())) {
                        // The cursor goes after the typed character, one further when a space
                        // landed at that spot during typing, one back on deletion. Typing '1'
                        // after '138' gives s '1381' and sb '138 1'; sb.charAt(3) is a space and
                        // before is 0, so the cursor moves to 5, after the '1'.
                        int index = start + 1;
                        if (sb.charAt(start) == 0x20) {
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
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The transaction always holds the space-free number; the send button stays off
                // while the field is empty, a countdown runs or the user is logged in.
                transaction.setMobile(s.toString().replaceAll(" ", ""));
                if (TextUtils.isEmpty(s) || RecycleCountDownTimer.getInstance().isRunning() || isLogin) {
                    getSmsCaptchaBtn.setEnabled(false);
                } else {
                    getSmsCaptchaBtn.setEnabled(true);
                }
            }
        });
        // The inline code enables its button, the name is copied into the transaction, and each
        // captcha edit may start automatic verification.
        RxTextView.textChanges(couponET).subscribe(this::updateUseCouponButton);
        RxTextView.textChanges(contactET).subscribe(this::saveContactName);
        RxTextView.textChanges(captchaET).subscribe(this::onCaptchaTextChanged);

        // A stored mobile is filled in and locked; setText passes it through the formatting
        // watcher, which also writes it into the transaction.
        String userMobile = UserUtils.getUserMobile();
        if (!TextUtils.isEmpty(userMobile)) {
            phoneET.setText(userMobile);
            phoneET.setEnabled(false);
        }
        String userName = UserUtils.getUserName();
        if (!TextUtils.isEmpty(userName)) {
            contactET.setText(userName);
        }

        // Improve-conversion mode turns on when the config's city list starts with 'all' in any
        // letter case, or contains the current city name; a missing config or empty list leaves it
        // off.
        ConfigEntity config = UserUtils.getConfig();
        if (config != null) {
            List<String> city = config.getImproveConversionCitys();
            if (!Util.isListEmpty(city)) {
                if (city.get(0).equalsIgnoreCase("all")) {
                    isImproveConversion = true;
                } else {
                    if (city.contains(AppApplication.get().getCityName())) {
                        isImproveConversion = true;
                    }
                }
            }
        }

        // In this mode the step labels and button text change, and onSubmitNext skips the payment
        // screen.
        if (isImproveConversion) {
            step3Tv.setText("提交成功");
            step4Tv.setText("打款到钱包");
            submitTv.setText("提交订单");
        }
    }

    void updateUseCouponButton(CharSequence s) {
        if (!TextUtils.isEmpty(s)) {
            useCouponBtn.setEnabled(true);
        } else {
            useCouponBtn.setEnabled(false);
        }
    }

    /**
     * Keeps the transaction contact equal to the field text, which onSubmit validates.
     */
    void saveContactName(CharSequence s) {
        transaction.setContact(s.toString());
    }

    /**
     * Every edit clears the red warning state set in onCouponCLick and stores the code in the
     * transaction.
     */
    void onCaptchaTextChanged(CharSequence captcha) {
        if (TextUtils.isEmpty(captcha.toString())) {
            ivCpatchaIcon.setVisibility(View.GONE);
            captchaET.setHintTextColor(Color.parseColor("#b0b0b0"));
        } else {
            ivCpatchaIcon.setVisibility(View.GONE);
            captchaET.setHintTextColor(Color.parseColor("#b0b0b0"));
        }
        transaction.setDmsCaptcha(captcha.toString());
        // Reaching six characters verifies the code at once without pressing submit; editing back
        // to six characters checks again.
        if (captcha.length() == 6) {
            checkSmsCaptchaCode();
        }
    }

    /**
     * Asks the server for the logged-in user; the loading dialog shown here closes when the stream
     * ends, and handleLoginUserInfo sets up the rest of the screen.
     */
    @Override
    protected void loadData() {
        showLoadingDialog();
        userService.getLoginUserInfo()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(this::hideLoadingDialog)
                .subscribe(this::handleLoginUserInfo, this::onLoadUserInfoError);

    }

    void hideLoadingDialog() {
        dismissLoadingDialog();
    }

    /**
     * Code 200 with data means a session exists: the user is saved, captcha controls are hidden
     * and coupons load. Code 200 without data restores the name and phone saved in onDestroy and
     * shows that coupons need login. Code 1010 only marks the user logged out; any other code
     * changes nothing.
     */
    void handleLoginUserInfo(SingletonResponseEntity entity) {
        if ("200".equals(entity.getCode())) {
            if (entity.getData() != null) {
                UserUtils.saveUserInfo((LoginUserEntity) entity.getData());
                isLogin = true;
                captchaET.setVisibility(View.GONE);
                captchaTV.setVisibility(View.GONE);
                getSmsCaptchaBtn.setEnabled(false);
                getSmsCaptchaBtn.setVisibility(View.GONE);
                ivCpatchaIcon.setVisibility(View.GONE);
                loadAvailableCoupons();
            } else {
                String tempPhone = UserUtils.getTempPhone();
                if (!TextUtils.isEmpty(tempPhone)) {
                    phoneET.setText(tempPhone);
                }
                coupon2TV.setText("登录后优惠券可用");
                String tempName = UserUtils.getTempName();
                if (!TextUtils.isEmpty(tempName)) {
                    contactET.setText(tempName);
                }
                isLogin = false;
            }
        } else if ("1010".equals(entity.getCode())) {
            isLogin = false;
        }
    }

    /**
     * A null message is shown as an empty string.
     */
    void onLoadUserInfoError(Throwable throwable) {
        ToastUtils.showToast(this, throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage());
    }

    /**
     * Saves the entered name and space-free phone, which handleLoginUserInfo restores on a later
     * visit when no session exists.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        UserUtils.saveTempNameAndPhone(contactET.getText().toString(), phoneET.getText().toString().replaceAll(" ", ""));
        RecycleCountDownTimer.getInstance().detach();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Toggles the inline code input and its arrow icon.
     */
    @OnClick(R.id.show_coupon_ll)
    public void onClickShowCoupon(View view) {
        if (isCouponInputShown) {
            isCouponInputShown = false;
            inputCouponLL.setVisibility(View.GONE);
            showCouponIV.setImageResource(R.drawable.ic_arrow_down_grey);
        } else {
            isCouponInputShown = true;
            inputCouponLL.setVisibility(View.VISIBLE);
            showCouponIV.setImageResource(R.drawable.ic_arrow_up_grey);
            // Posting waits until the newly shown section is laid out, so fullScroll reaches the
            // real bottom.
            contentSV.post(this::scrollContentToBottomForCoupon);

        }
    }

    void scrollContentToBottomForCoupon() {
        contentSV.fullScroll(View.FOCUS_DOWN);
    }


    @OnClick(2131689860)
    public void onClickProtocol(View view) {

        // Opens the same terms page as tapping the submit hint.
        onClickSubmitHint();
    }


    /**
     * Toggles the inventory list and its arrow icon.
     */
    @OnClick(R.id.show_inventory_ll)
    public void onClickShowInventory(View view) {
        if (isInventoryShown) {
            isInventoryShown = false;
            inventoryRV.setVisibility(View.GONE);
            showInventoryIV.setImageResource(R.drawable.ic_arrow_down_grey);

        } else {
            isInventoryShown = true;
            inventoryRV.setVisibility(View.VISIBLE);
            showInventoryIV.setImageResource(R.drawable.ic_arrow_up_grey);
            // Same deferred scroll as for the coupon section.
            contentSV.post(this::scrollContentToBottomForInventory);
        }
    }

    void scrollContentToBottomForInventory() {
        contentSV.fullScroll(View.FOCUS_DOWN);
    }

    /**
     * Validates the space-free number, then disables the button; a 200 reply hands it to the
     * countdown, a 1003 reply leaves it to the image dialog's dismiss listener, and an error
     * re-enables it.
     */
    @OnClick(R.id.get_sms_captcha_btn)
    public void onClickGetSmsCaptcha(View view) {
        if (RegularUtils.isMobileSimple(phoneET.getText().toString().replaceAll(" ", ""))) {
            view.setEnabled(false);
            commonService.getSmsCaptcha(phoneET.getText().toString().replaceAll(" ", ""), EnumCaptchaType.SubmitOrder.getId())
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2000))
                    .flatMap(FaceRecycleActivity::mapSmsCaptchaResponse).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleSmsCaptchaResult, t -> onSmsCaptchaError(view, t));
        } else {
            ToastUtils.showErrorToast(getApplicationContext(), "请输入正确的手机号");
        }
    }

    /**
     * 200 and 1003 pass through, and on 1003 handleSmsCaptchaResult fetches an image captcha; 1005
     * and every other code become errors.
     */
    static Observable<String> mapSmsCaptchaResponse(SingletonResponseEntity entity) {
        if ("200".equals(entity.getCode())) {
            return Observable.just(entity.getCode());
        } else if ("1003".equals(entity.getCode())) {
            return Observable.just(entity.getCode());
        } else if ("1005".equals(entity.getCode())) {
            return Observable.error(new Throwable("获取短信验证码过于频繁"));
        } else {
            return Observable.error(new Throwable("服务器异常"));
        }
    }


    void handleSmsCaptchaResult(String code) {
        if ("200".equals(code)) {
            ToastUtils.showOkToast(getApplicationContext(), "验证码已发送，请耐心等待");
            RecycleCountDownTimer.getInstance().start();
        } else if ("1003".equals(code)) {
            // The image captcha reply comes back in OnRequestResponse, which opens the image code
            // dialog.
            verifyCodeRequest.executeAsync();
        }
    }

    void onSmsCaptchaError(View view, Throwable throwable) {
        view.setEnabled(true);
        ToastUtils.showErrorToast(getApplicationContext(), throwable.getLocalizedMessage());
    }


    /**
     * Checks stop at the first failure: empty name, a name RegularUtils.isSuzhi flags, a malformed
     * phone, a missing code while logged out, then the unchecked terms box.
     */
    @OnClick(R.id.submit_tv)
    public void onSubmit() {
        if (TextUtils.isEmpty(transaction.getContact())) {
            ToastUtils.showToast(getApplicationContext(), "请输入姓名");
        } else if (RegularUtils.isSuzhi(transaction.getContact())) {
            ToastUtils.showToast(getApplicationContext(), "请输入正确的姓名");
        } else if (!RegularUtils.isMobileSimple(transaction.getMobile())) {
            ToastUtils.showToast(getApplicationContext(), "请输入正确的手机号");
        } else if (TextUtils.isEmpty(transaction.getDmsCaptcha()) && !isLogin) {
            ToastUtils.showToast(getApplicationContext(), "请输入验证码");
        } else if (!isAgree.isChecked()) {
            ToastUtils.showToast(getApplicationContext(), "请阅读并同意乐循环条款\n并确认机器来源合法");
        } else {

            // A logged-in user skips verification; otherwise the code is checked, the login user
            // info is fetched and saved, and then the flow goes on.
            if (isLogin) {
                onSubmitNext();
            } else {
                showLoadingDialog();
                // This passes EnumCaptchaType.SubmitOrder, as the auto-check does.
                commonService.checkSmsCaptcha(transaction.getMobile(), transaction.getDmsCaptcha(), EnumCaptchaType.SubmitOrder.getId())
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(3, 2000))
                        .doAfterTerminate(this::dismissLoadingDialog)
                        .flatMap(this::fetchUserAfterSmsVerify)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onSubmitCaptchaResult, this::onSubmitOrderError);
            }

        }
    }

    /**
     * A 200 check result chains into the user-info call; any other code becomes an ApiException
     * with a wrong-code message that onSubmitOrderError shows.
     */
    Observable<? extends SingletonResponseEntity> fetchUserAfterSmsVerify(BaseResponseEntity responseEntity) {
        if ("200".equals(responseEntity.getCode())) {
            return userService.getLoginUserInfo().retryWhen(new RetryWithDelay(3, 200));
        } else {
            return Observable.error(new ApiException(responseEntity.getCode(), "验证码错误请重新输入"));
        }
    }

    /**
     * The dialog is dismissed here too, because doAfterTerminate sits before flatMap and fires
     * when the check call ends, not the user fetch. A 200 user reply saves the user and proceeds;
     * anything else shows the server message.
     */
    void onSubmitCaptchaResult(SingletonResponseEntity entity) {
        dismissLoadingDialog();
        if ("200".equals(entity.getCode())) {
            UserUtils.saveUserInfo((LoginUserEntity) entity.getData());
            onSubmitNext();

        } else {
            ToastUtils.showErrorToast(this, entity.getMessage() == null ? "" : entity.getMessage());
        }
    }

    void onSubmitOrderError(Throwable throwable) {
        dismissLoadingDialog();
        ToastUtils.showErrorToast(this, throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage());
    }

    /**
     * Sends the code and the inquiry keys to checkPromotion; accepted data goes to onCouponValid,
     * a non-200 reply or network error to onCouponInvalid.
     */
    @OnClick(R.id.use_coupon_btn)
    public void onUseCoupon() {
       Tracker tracker = AppApplication.getTracker();
        if (null != tracker) {
            // Analytics events are sent only when the application has a tracker.
            TrackHelper.track().event("StoreRecycle", "Click").name("UseCoupon").with(tracker);
        }
        HashMap<String, Object> params = new HashMap<>();
        // acodeET exists only after getAcodeDialog() has been built. The inline coupon field is
        // read unless that dialog is showing.
        params.put("code", acodeET != null && acodeDialog.isShowing() ? acodeET.getText().toString() : couponET.getText().toString());
        params.put("inquiryKeys", transaction.getInquiryKeys());
        orderService.checkPromotion(params)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .flatMap(FaceRecycleActivity::mapPromotionResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCouponValid, this::onCouponInvalid);
    }

    /**
     * Unwraps the promotion data on 200; other codes become an error carrying the server message.
     */
    static Observable<CheckPromotionResultEntity> mapPromotionResponse(SingletonResponseEntity entity) {
        if ("200".equals(entity.getCode())) {
            return Observable.just((CheckPromotionResultEntity) entity.getData());
        } else {
            return Observable.error(new Throwable(entity.getMessage()));
        }
    }

    @OnClick(R.id.submit_hint_tv)
    public void onClickSubmitHint() {
        Intent intent = new Intent(this, BrowserActivity.class);
        intent.putExtra("url", "https://m.shop.example/Help/Treaty");
        intent.putExtra("title", "乐循环服务条款");
        startActivity(intent);

    }

    /**
     * A code applies only when at least one product's top price reaches the promotion minimum.
     * With products at 800 and 400 and a minimum of 500, eligibleDeviceCount is 1 and the code
     * applies; with a minimum of 1000 it is 0 and the minimum-price notice appears.
     */
    protected void onCouponValid(CheckPromotionResultEntity checkPromotionResultEntity) {

        eligibleDeviceCount = 0;
        promotionResult = checkPromotionResultEntity;
        for (ProductEntity p : transaction.getProducts()) {
            if (p.getTopPrice() >= checkPromotionResultEntity.getMinOrderPrice()) {
                eligibleDeviceCount++;
            }
        }
        if (eligibleDeviceCount > 0) {
            // Any earlier coupon or promotion row is removed, so the list keeps at most one
            // benefit row.
            Iterator<InventoryEntity> iterator = inventoryItems.iterator();
            while (iterator.hasNext()) {
                InventoryEntity inventoryEntity = iterator.next();
                if ("优惠券".equals(inventoryEntity.getName()))
                    iterator.remove();
                else if ("回收增值券".equals(inventoryEntity.getName()))
                    iterator.remove();
            }
            inventoryItems.add(new InventoryEntity("回收增值券", "+￥" + checkPromotionResultEntity.getPromotionAmount()));
            inventoryAdapter.notifyDataSetChanged();
            // Set before dismiss, because the promotion sheet's dismiss listener reads it to
            // switch to promotion mode, update the total and store the code.
            isCouponApplied = true;
            getAcodeDialog().dismiss();
        } else {
            // Re-enables the inline input so another code can be tried.
            useCouponBtn.setEnabled(true);
            couponET.setEnabled(true);
            DialogUtils.showOopsDialog(this, String.format(Locale.getDefault(),
                    "订单满%d元,\n才能使用优惠码哦",
                    checkPromotionResultEntity.getMinOrderPrice()));

        }
    }

    /**
     * Re-enables the inline input and shows the message from mapPromotionResponse or the network
     * error.
     */
    protected void onCouponInvalid(Throwable throwable) {
        useCouponBtn.setEnabled(true);
        couponET.setEnabled(true);
        ToastUtils.showErrorToast(getApplicationContext(), throwable.getLocalizedMessage());
    }

    @Override
    public void onBackPressed() {
        transaction.onRecoverStepTwoExit();
        super.onBackPressed();
    }

    @OnClick(R.id.back_iv)
    public void onBackClick() {
        onBackPressed();
    }

    @Override
    public void onRequestTimeBeyondAppoint() {

    }

    /**
     * Only a successful reply to this request opens the image code dialog, using the returned code
     * string, and only while the activity is not finishing.
     */
    @Override
    public void OnRequestResponse(BaseRequest baseRequest) {
        if (baseRequest == verifyCodeRequest && verifyCodeRequest.isSuccess() && !isFinishing()) {
            imageCodeDialogBuilder.create(verifyCodeRequest.getCodeString()).show();
        }
    }

    /**
     * Logs an analytics event, then shows the cached help sheet.
     */
    @OnClick(R.id.show_help_ll)
    public void onClickHelpQuestion() {

        MobclickAgent.onEvent(this, "ondoor_recycle_help");
        getHelpDialog().show();
    }

    /**
     * Built once, so isImproveConversion is read only when the sheet is first opened; it is
     * already settled in initViews by then.
     */
    private DialogPlus getHelpDialog() {
        if (helpDialog != null) {
            return helpDialog;
        }
        View headerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_ondoor_recycle_offen_question, null);
        if (isImproveConversion) {
            headerView.findViewById(R.id.ll_step4).setVisibility(View.VISIBLE);
            ((TextView) headerView.findViewById(R.id.tv_step3)).setText("快速放款到钱包(支持微信/网银提现)");
        }
        helpDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(headerView))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_bg_color)
                .setGravity(Gravity.BOTTOM)
                .setMargin(0, 0, 0, 0)
                .setCancelable(true)
                .setOnClickListener((dialog, view1) -> {
                    // Only the close icon reacts; other taps in the sheet are ignored.
                    switch (view1.getId()) {
                        case R.id.iv_close:
                            dialog.dismiss();
                            break;
                        default:
                            break;
                    }
                })
                .create();
        return helpDialog;
    }

    /**
     * Automatic check started from onCaptchaTextChanged; it uses the same check-then-fetch-user
     * chain as onSubmit, but success only switches the screen to the logged-in state instead of
     * going on.
     */
    private void checkSmsCaptchaCode() {
        showLoadingDialog();
        commonService.checkSmsCaptcha(transaction.getMobile(), transaction.getDmsCaptcha(), EnumCaptchaType.SubmitOrder.getId())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .doAfterTerminate(this::dismissLoadingDialog)
                .flatMap(this::fetchUserAfterCaptchaVerify)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCheckCaptchaResult, this::showSmsCaptchaError);
    }

    Observable<? extends SingletonResponseEntity> fetchUserAfterCaptchaVerify(BaseResponseEntity responseEntity) {
        if ("200".equals(responseEntity.getCode())) {
            return userService.getLoginUserInfo().retryWhen(new RetryWithDelay(3, 200));
        } else {
            return Observable.error(new ApiException(responseEntity.getCode(), "验证码错误请重新输入"));
        }
    }

    /**
     * On 200 the user is saved, captcha controls are hidden, the phone is locked and coupons load.
     */
    void onCheckCaptchaResult(SingletonResponseEntity entity) {
        dismissLoadingDialog();
        if ("200".equals(entity.getCode())) {
            UserUtils.saveUserInfo((LoginUserEntity) entity.getData());
            isLogin = true;
            captchaET.setVisibility(View.GONE);
            captchaTV.setVisibility(View.GONE);
            getSmsCaptchaBtn.setEnabled(false);
            getSmsCaptchaBtn.setVisibility(View.GONE);
            phoneET.setEnabled(false);
            loadAvailableCoupons();
        } else {
            dismissLoadingDialog();
            ToastUtils.showErrorToast(this, entity.getMessage() == null ? "" : entity.getMessage());
        }
    }

    /**
     * A null message becomes an empty toast.
     */
    void showSmsCaptchaError(Throwable throwable) {
        ToastUtils.showErrorToast(this, throwable.getMessage() == null ? "" : throwable.getMessage());
    }

    /**
     * Handles the coupon row, both mode tabs and the coupon panel; for the row and panel, a
     * logged-out user gets a prompt and a red captcha hint instead of coupons.
     */
    @OnClick({R.id.ll_coupon, R.id.tv_coupon_btn, R.id.tv_acode_btn, R.id.bu_coupon_content})
    public void onCouponCLick(View view) {
        switch (view.getId()) {
            case R.id.ll_coupon: {
                if (!isLogin) {
                    ToastUtils.showToast(this, "手机验证码成功验证后优惠券可用！");
                    ivCpatchaIcon.setVisibility(View.VISIBLE);
                    captchaET.setHintTextColor(Color.parseColor("#FF3737"));
                    return;
                }
                // Opens the full coupon picker with the current selection and request code 4001,
                // which onActivityResult matches.
                CouponSelectActivity.intentTo(this, transaction.getInquiryKeys(), 1, null, selectedCoupon, 4001);
                break;
            }

            case R.id.tv_coupon_btn: {
                if (tvCoupon.isSelected()) {
                    return;
                } else {
                    Tracker tracker = AppApplication.getTracker();
                    if (tracker != null) {
                        TrackHelper.track().screen("StoreRecycle").title("order_coupons_select").with(tracker);
                    }
                    MobclickAgent.onEvent(this, "order_coupons_select");
                }
                tvCoupon.setSelected(true);
                tvAcode.setSelected(false);

                couponContent.setVisibility(View.VISIBLE);
                acodeContent.setVisibility(View.GONE);

                // Switching back re-applies the stored coupon, which also clears any promotion
                // code from the transaction.
                applyCouponSelection();
                break;
            }

            case R.id.tv_acode_btn: {
                if (tvAcode.isSelected()) {
                    return;
                } else {
                    Tracker tracker = AppApplication.getTracker();
                    if (tracker != null) {
                        TrackHelper.track().screen("StoreRecycle").title("order_appreciation_select").with(tracker);
                    }
                    MobclickAgent.onEvent(this, "order_appreciation_select");
                }
                // Opening the sheet leaves the tabs unchanged; promotion mode starts only after a
                // code is accepted, in the sheet's dismiss listener.
                getAcodeDialog().show();
                break;
            }

            case R.id.bu_coupon_content: {

                if (!isLogin) {
                    ToastUtils.showToast(this, "手机验证码成功验证后优惠券可用！");
                    ivCpatchaIcon.setVisibility(View.VISIBLE);
                    captchaET.setHintTextColor(Color.parseColor("#FF3737"));
                    return;
                }

                // Fetched first so the adapters and count views exist before they are filled.
                final DialogPlus dialog = getCouponSelectDialog();

                // Nothing opens when no coupon list has loaded or both lists are empty.
                if (null == couponsResult || (Util.isListEmpty(couponsResult.getAvailableCoupons()) && Util.isListEmpty(couponsResult.getUnAvailableCoupons()))) {
                    ToastUtils.showToast(this, "暂无可使用优惠券");

                } else {

                    if (!Util.isListEmpty(couponsResult.getAvailableCoupons())) {
                        availableCouponAdapter.setNewData(couponsResult.getAvailableCoupons());
                        availableCouponCountTV.setText("可用优惠券(" + couponsResult.getAvailableCoupons().size() + ")");
                        availableCouponsContent.setVisibility(View.VISIBLE);

                    } else {
                        availableCouponAdapter.setNewData(new ArrayList<>());
                        availableCouponCountTV.setText("可用优惠券(0)");
                        availableCouponsContent.setVisibility(View.GONE);
                    }
                    if (!Util.isListEmpty(couponsResult.getUnAvailableCoupons())) {
                        unavailableCouponAdapter.setNewData(couponsResult.getUnAvailableCoupons());
                        unavailableCouponCountTV.setText("不可用优惠券(" + couponsResult.getUnAvailableCoupons().size() + ")");
                        unavailableCouponsContent.setVisibility(View.VISIBLE);
                        // When both sections show, the unavailable one gets a top margin of -25dp,
                        // shifting it up toward the available one; shown alone it gets zero.
                        if (availableCouponsContent.getVisibility() == View.VISIBLE) {
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) unavailableCouponsContent.getLayoutParams();
                            params.topMargin = Util.dip2px(this, -25);
                            unavailableCouponsContent.setLayoutParams(params);
                        } else {
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) unavailableCouponsContent.getLayoutParams();
                            params.topMargin = Util.dip2px(this, 0);
                            unavailableCouponsContent.setLayoutParams(params);
                        }

                    } else {
                        unavailableCouponAdapter.setNewData(new ArrayList<>());
                        unavailableCouponCountTV.setText("不可用优惠券(0)");
                        unavailableCouponsContent.setVisibility(View.GONE);
                    }
                    dialog.show();
                }
                break;

            }
        }
    }

    /**
     * Tapping the success text reopens the promotion sheet to change the code.
     */
    @OnClick(R.id.tv_acode_success)
    public void onAcodeEditClick(View view) {
        getAcodeDialog().show();
    }

    /**
     * Promotion-code sheet, created in getAcodeDialog together with acodeET.
     */
    private DialogPlus acodeDialog;

    /**
     * Each call sets the window to resize for the keyboard while the sheet is up; the dismiss
     * listener sets it back to pan and hides the keyboard.
     */
    private DialogPlus getAcodeDialog() {

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (acodeDialog != null) {
            return acodeDialog;
        }
        View header = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_acode_input, null);
        ((EditTextWithDel) header.findViewById(R.id.et_pass)).setLeftDrwableDismiss();
        // Kept so onUseCoupon and the dismiss listener can read the typed code.
        acodeET = header.findViewById(R.id.et_pass);
        ((EditTextWithDel) header.findViewById(R.id.et_pass)).setPadding(Util.dip2px(this, 15), 0, Util.dip2px(this, 15), 0);
        acodeDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(header))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_bg_color)
                .setGravity(Gravity.BOTTOM)
                .setMargin(0, 0, 0, 0).addToRoot(true)
                .setCancelable(true)
                .setOnClickListener(this::onAcodeDialogClick)
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                        View view = getWindow().peekDecorView();
                        if (view != null) {
                            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                        // True only after onCouponValid accepted a code; resetting it means a
                        // plain cancel applies nothing.
                        if (isCouponApplied) {
                            isCouponApplied = false;
                            tvCoupon.setSelected(false);
                            tvAcode.setSelected(true);
                            couponContent.setVisibility(View.GONE);
                            acodeContent.setVisibility(View.VISIBLE);
                            acodeSuccessTV.setText(Html.fromHtml("<span>使用成功，已优惠<font color=\"#fc6232\">+¥" + promotionResult.getPromotionAmount() + "</font>"));
                            // The total becomes totalPrice plus the promotion amount: 1200 with a
                            // promotion of 100 shows ￥1300.
                            totalAmountTV.setText("￥" + (totalPrice + promotionResult.getPromotionAmount()));
                            // Coupon codes are cleared from every inquiry because only one benefit
                            // type applies.
                            for (InquiryOrderItem inquiry : transaction.getInquiries()) {
                                inquiry.setCouponsCode(null);
                            }
                            // Stores the accepted code and amount, then confirms with the eligible
                            // device count, the minimum price and the amount.
                            transaction.setPromotionCode(acodeET.getText().toString());
                            transaction.setPromotionAmount(promotionResult.getPromotionAmount());
                            DialogUtils.showYeahDialog(FaceRecycleActivity.this, String.format(Locale.getDefault(),
                                    "%d台高于%d元的机器,\n共优惠%d元", eligibleDeviceCount, promotionResult.getMinOrderPrice(), promotionResult.getPromotionAmount()));

                        }
                    }

                })
                .create();
        return acodeDialog;
    }


    /**
     * Cancel closes the sheet; the use button checks the typed code, and a valid code closes the
     * sheet from onCouponValid.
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
     * Requests coupons for this order's inquiries, pick-up type, shop and city; the city id string
     * goes through Integer.valueOf, which throws NumberFormatException on non-numeric text. The
     * loading dialog is hidden when the stream ends.
     */
    private void loadAvailableCoupons() {
        userService.getAvailableCoupons(new GetAvailableCouponsBody(transaction.getInquiryKeys(), 15, transaction.getPickUpType(), transaction.getShopId(), Integer.valueOf(AppApplication.get().getCityId())))
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .flatMap(FaceRecycleActivity::mapCouponsResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(this::hideLoadingAfterCoupons)
                .subscribe(this::handleAvailableCoupons, this::showCouponLoadError);
    }

    /**
     * Passes a 200 reply through; other codes become an ApiException with the server code and
     * message.
     */
    static Observable<SingletonResponseEntity> mapCouponsResponse(SingletonResponseEntity entity) {
        if ("200".equals(entity.getCode())) {
            return Observable.just(entity);
        } else {
            return Observable.error(new ApiException(entity.getCode(), entity.getMessage()));
        }
    }

    void hideLoadingAfterCoupons() {
        dismissLoadingDialog();
    }

    /**
     * Picks the available coupon with the largest amount, compared strictly with the current
     * selection. Amounts 30, 50, 50 with nothing selected pick the first 50; a selected coupon
     * worth 80 stays.
     */
    void handleAvailableCoupons(SingletonResponseEntity entity) {
        couponsResult = (AvailableCouponsResult) entity.getData();
        if (couponsResult != null) {
            if (!Util.isListEmpty(couponsResult.getAvailableCoupons())) {
                for (AppCoupons coupon : couponsResult.getAvailableCoupons()) {
                    if (coupon.amount > (selectedCoupon == null ? 0 : selectedCoupon.amount)) {
                        selectedCoupon = coupon;
                    }
                }
                if (selectedCoupon != null) {
                    selectedCoupon.setSelected(true);
                }
                // With available coupons the pick is always applied, which forces coupon mode even
                // over an applied promotion code.
                applyCouponSelection();
                Tracker tracker = AppApplication.getTracker();
                if (tracker != null) {
                    TrackHelper.track().screen("FaceRecycle").title("order_coupons_select").with(tracker);
                }
                MobclickAgent.onEvent(this, "order_coupons_select");
            } else {
                // Without available coupons the selection is cleared, but the screen refreshes
                // only in coupon mode, so an applied promotion code stays.
                selectedCoupon = null;
                if (tvCoupon.isSelected()) {
                    applyCouponSelection();
                }
            }
        } else {
            selectedCoupon = null;
            if (tvCoupon.isSelected()) {
                applyCouponSelection();
            }
        }
    }

    void showCouponLoadError(Throwable throwable) {
        ToastUtils.showToast(this, throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage());
    }

    /**
     * Puts coupon mode on screen and in the transaction; both branches end with the coupon tab
     * selected and the promotion code and amount cleared.
     */
    private void applyCouponSelection() {
        if (selectedCoupon != null) {
            for (InquiryOrderItem inquiryOrderItem : transaction.getInquiries()) {
                // The coupon code goes only to the inquiry whose key matches the coupon's related
                // inquiry; every other inquiry gets null.
                if (inquiryOrderItem.getInquiryKey().equals(selectedCoupon.getRelatedInquiryKey())) {
                    inquiryOrderItem.setCouponsCode(selectedCoupon.getCouponCode());
                } else {
                    inquiryOrderItem.setCouponsCode(null);
                }
            }
            Iterator<InventoryEntity> iterator = inventoryItems.iterator();
            while (iterator.hasNext()) {
                InventoryEntity inventoryEntity = iterator.next();
                if ("回收增值券".equals(inventoryEntity.getName()))
                    iterator.remove();
                else if ("优惠券".equals(inventoryEntity.getName()))
                    iterator.remove();
            }
            inventoryItems.add(new InventoryEntity("优惠券", "+￥" + selectedCoupon.getAmount()));
            inventoryAdapter.notifyDataSetChanged();
            // Coupons add to the payout: totalPrice 1200 with a coupon of 50 shows ￥1250.
            totalAmountTV.setText("￥" + (totalPrice + selectedCoupon.getAmount()));
            coupon2TV.setText(Html.fromHtml("<span>已优惠<font color=\"#fc6232\">+¥" + selectedCoupon.getAmount() + "</font>"));

        } else {
            for (InquiryOrderItem inquiryOrderItem : transaction.getInquiries()) {

                inquiryOrderItem.setCouponsCode(null);

            }
            Iterator<InventoryEntity> iterator = inventoryItems.iterator();
            while (iterator.hasNext()) {
                InventoryEntity inventoryEntity = iterator.next();
                if ("优惠券".equals(inventoryEntity.getName()))
                    iterator.remove();
                else if ("回收增值券".equals(inventoryEntity.getName()))
                    iterator.remove();
            }
            inventoryAdapter.notifyDataSetChanged();
            coupon2TV.setText("");
            totalAmountTV.setText("￥" + totalPrice);

            // With no coupon chosen, the hint shows the available count, such as '3张可用', or that
            // none are available.
            if (null != couponsResult && !Util.isListEmpty(couponsResult.getAvailableCoupons())) {
                coupon2TV.setText(couponsResult.getAvailableCoupons().size() + "张可用");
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
     * Built once with empty adapters and non-scrolling lists; only the available list gets a click
     * handler, so unavailable coupons cannot be chosen.
     */
    private DialogPlus getCouponSelectDialog() {
        if (couponSelectDialog != null) {
            return couponSelectDialog;
        }
        View headerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_coupon_select, null);
        unavailableCouponAdapter = new CouponSelectAdapter(R.layout.item_coupon_enable_false, null, false);
        availableCouponAdapter = new CouponSelectAdapter(R.layout.item_coupon_unuse_select, null, true);

        availableCouponList = headerView.findViewById(R.id.rv_useful_coupon);
        unavailableCouponList = headerView.findViewById(R.id.rv_used_coupon);

        availableCouponCountTV = headerView.findViewById(R.id.tv_useful_coupon);
        unavailableCouponCountTV = headerView.findViewById(R.id.tv_used_coupon);

        storeCheckBox = headerView.findViewById(R.id.cb_store);

        availableCouponsContent = headerView.findViewById(R.id.ll_avaliable_content);
        unavailableCouponsContent = headerView.findViewById(R.id.ll_unavaliable_content);

        availableCouponList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        unavailableCouponList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        availableCouponList.setAdapter(availableCouponAdapter);
        unavailableCouponList.setAdapter(unavailableCouponAdapter);

        availableCouponList.addItemDecoration(HorizontalDividerBuilder.newInstance(this).setDivider(R.drawable.divider_big).build());
        unavailableCouponList.addItemDecoration(HorizontalDividerBuilder.newInstance(this).setDivider(R.drawable.divider_big).build());

        availableCouponAdapter.setOnRecyclerViewItemClickListener(this::onCouponItemSelected);

        couponSelectDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(headerView))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_bg_color)
                .setGravity(Gravity.BOTTOM)
                .setMargin(0, Util.dip2px(this, 50), 0, 0)
                .setCancelable(true)
                .addToRoot(true)
                .setOnClickListener(this::onCouponSelectClick)
                .create();
        return couponSelectDialog;
    }

    /**
     * Single choice: tapping an unselected coupon clears every flag, selects it and applies it;
     * tapping the selected one only closes the dialog.
     */
    void onCouponItemSelected(View view, int position) {
        AppCoupons coupon = availableCouponAdapter.getData().get(position);
        if (!coupon.isSelected) {
            for (AppCoupons c : availableCouponAdapter.getData()) {
                c.setSelected(false);
            }
            coupon.setSelected(true);
            availableCouponAdapter.notifyDataSetChanged();
            selectedCoupon = coupon;
            applyCouponSelection();
        }
        couponSelectDialog.dismiss();
    }

    /**
     * The no-coupon option clears the selection and every flag, then applies, which removes the
     * coupon row and resets the total.
     */
    void onCouponSelectClick(DialogPlus dialog, android.view.View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                dialog.dismiss();
                break;
            case R.id.tv_no_use_coupon:
                selectedCoupon = null;
                for (AppCoupons c : availableCouponAdapter.getData()) {
                    c.setSelected(false);
                }
                availableCouponAdapter.notifyDataSetChanged();
                applyCouponSelection();
                dialog.dismiss();
                break;
        }
    }

    /**
     * Improve-conversion mode sets payment type 15 and opens the order result; otherwise the
     * payment screen opens.
     */
    protected void onSubmitNext() {
        if (isImproveConversion) {
            transaction.setPaymentType(15);
            startActivity(new Intent(this, OrderResultActivity.class));
        } else {
            transaction.getSupportPaymentTypes();
            startActivity(new Intent(this, PayActivity.class));
        }
    }

    /**
     * Receives string events from EventBus; the coupon-redeemed event reloads coupons so the new
     * one can be picked automatically.
     */
    @Subscribe
    public void onEvent(String str) {
        if ("couponRedeeSuccess".equals(str)) {
            loadAvailableCoupons();
        }
    }

    /**
     * Result from CouponSelectActivity under request code 4001; the returned coupon, null when the
     * extra is absent, replaces the selection and is applied.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4001 && resultCode == RESULT_OK) {
            selectedCoupon = (AppCoupons) data.getSerializableExtra("coupon");
            applyCouponSelection();
        }
    }

    /**
     * Number of products whose top price reaches the promotion minimum; counted in onCouponValid
     * and shown in the confirmation.
     */
    private int eligibleDeviceCount;
    /**
     * Handoff flag from onCouponValid to the promotion sheet's dismiss listener.
     */
    private boolean isCouponApplied;
    /**
     * This starts as false, so the improve-conversion flow applies only when the config enables it.
     */
    private boolean isImproveConversion = false;
    private EditTextWithDel acodeET;
    /**
     * Last accepted promotion; the dismiss listener reads its amount and minimum price.
     */
    private CheckPromotionResultEntity promotionResult;
}
