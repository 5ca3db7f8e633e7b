/*
 * Runs the mail-in recycling checkout on the shared transaction object inherited from
 * TransactionBaseActivity. initVars adds up product top prices into totalAmount and builds the
 * inventory rows, initViews binds views and wires listeners, and loadData checks whether the user
 * is already logged in. A logged-out user proves the mobile number with an SMS code, which may
 * first need a picture code, and typing a six-character code logs them in. A discount comes either
 * from a coupon (applyCouponSelection) or from a promotion code checked in onUseCoupon and applied
 * when its dialog closes, and each path clears the other's fields in the transaction. onSubmit
 * checks the form, the risk flag and, above a total of 100, the product source, then doOnSubmit
 * and onSubmitNext set pickup and payment types and open OrderResultActivity; initVars must run
 * before initViews, which installs the adapter and total it creates.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.TransactionBaseActivity;
import qualador.aihuishouapp.recycle.activity.coupon.CouponSelectActivity;
import qualador.aihuishouapp.recycle.activity.coupon.adapter.CouponSelectAdapter;
import qualador.aihuishouapp.recycle.activity.home.RecycleHomeActivity;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activity.order.OrderResultActivity;
import qualador.aihuishouapp.recycle.activity.wallet.account.certification.CertificationActivity;
import qualador.aihuishouapp.recycle.activity.wallet.withdraw.ActivityWechatIndetity;
import qualador.aihuishouapp.recycle.adapter.StoreRecoverInventoryAdapter;
import qualador.aihuishouapp.recycle.dialog.IdentifyCodeDialog;
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;
import qualador.aihuishouapp.recycle.entity.ConfigEntity;
import qualador.aihuishouapp.recycle.entity.LoginUserEntity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.entity.UserRiskInfoEntity;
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

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
 * Implements IRequestListener because verifyCodeRequest is built with this activity as its
 * listener and reports back through OnRequestResponse.
 */
public class ExpressRecycleActivity extends TransactionBaseActivity implements IRequestListener {

    /**
     * brandType holds one of these values. initDialog reads it to hide the help image that does
     * not apply, and TYPE_NONE or TYPE_ALL leave both images visible.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_IPHONE = 1;
    public static final int TYPE_MEIZU = 2;
    public static final int TYPE_ALL = 3;

    /**
     * 姓名
     */
    @BindView(R.id.contact_et)
    EditTextWithDel contactET;

    @BindView(R.id.phone_et)
    EditTextWithDel phoneET;
    @BindView(R.id.captcha_et)
    EditTextWithDel captchaET;
    /**
     * Hidden together with captchaET once a login is confirmed, because logged-in users skip the
     * SMS check.
     */
    @BindView(R.id.captcha_tv)
    TextView captchaTV;
    /**
     * Shows inventoryList through inventoryAdapter. onClickShowInventory toggles its visibility.
     */
    @BindView(R.id.inventory_rv)
    RecyclerView inventoryRV;
    @BindView(R.id.show_inventory_iv)
    ImageView showInventoryIV;
    @BindView(R.id.get_sms_captcha_btn)
    Button getSmsCaptchaBtn;
    @BindView(R.id.show_coupon_iv)
    ImageView showCouponIV;
    @BindView(R.id.coupon_et)
    EditText couponET;
    @BindView(R.id.use_coupon_btn)
    Button useCouponBtn;
    @BindView(R.id.coupon_amount_tv)
    TextView couponAmountTV;
    /**
     * Shows totalAmount plus whichever discount is active. The discount is added only for display,
     * never to totalAmount itself.
     */
    @BindView(R.id.total_amount_tv)
    TextView totalAmountTV;
    @BindView(R.id.coupon_amount_ll)
    LinearLayout couponAmountLL;
    @BindView(R.id.iv_captcha_icon)
    ImageView ivCpatchaIcon;
    /**
     * Must be checked before onSubmit gets past its agreement check.
     */
    @BindView(R.id.login_activity_cb_save_password)
    CheckBox isAgree;
    @BindView(R.id.ll_contact_et)
    LinearLayout contactLL;
    /**
     * onClickAttentionLeft moves this bubble's arrow to a dimension resource each time the left
     * option is chosen.
     */
    @BindView(R.id.remove_hint_bl)
    BubbleLayout removeHintBL;
    /**
     * couponContent and acodeContent are shown one at a time. Coupon mode shows this bubble, and
     * an accepted promotion code shows acodeContent instead.
     */
    @BindView(R.id.bu_coupon_content)
    BubbleLayout couponContent;
    @BindView(R.id.apple_ll)
    LinearLayout appleLL;
    @BindView(R.id.apple_tv)
    TextView appleTV;
    @BindView(R.id.meizu_ll)
    LinearLayout meizuLL;
    @BindView(R.id.meizu_tv)
    TextView meizuTV;
    @BindView(R.id.attention_left_ll)
    LinearLayout attentionLeftLL;
    @BindView(R.id.attention_left_tv)
    TextView attentionLeftTV;
    @BindView(R.id.attention_right_ll)
    LinearLayout attentionRightLL;
    @BindView(R.id.attention_right_tv)
    TextView attentionRightTV;
    @BindView(R.id.attention_hint_tv)
    TextView attentionHintTV;
    @BindView(R.id.attention_left_hint_tv)
    TextView attentionLeftHintTV;
    @BindView(R.id.submit_hint_tv)
    TextView submitHintTV;
    @BindView(R.id.attention_ll)
    LinearLayout attentionLL;
    @BindView(R.id.tv_text_name)
    TextView tvExpressName;

    /**
     * The selected state of tvCoupon and tvAcode records which discount mode is active. The tab
     * handlers do nothing when their tab is already selected.
     */
    @BindView(R.id.tv_coupon_btn)
    TextView tvCoupon;
    @BindView(R.id.tv_coupon1)
    TextView coupon1TV;
    @BindView(R.id.tv_coupon2)
    TextView coupon2TV;
    /**
     * Filled by the promotion dialog's dismiss listener with the accepted amount.
     */
    @BindView(R.id.tv_acode_success)
    TextView acodeSuccessTV;
    @BindView(R.id.ll_acode_content)
    LinearLayout acodeContent;
    /**
     * Filled by initInject through the transaction component. Every service call in this class
     * assumes injection has already run.
     */
    @Inject
    OrderService orderService;
    @BindView(R.id.tv_acode_btn)
    TextView tvAcode;
    @Inject
    UserService userService;
    @BindView(R.id.header_title_tv)
    TextView headerTitleTV;
    /**
     * Scrolled to the bottom after a collapsed section is expanded, so the newly shown part comes
     * into view.
     */
    @BindView(R.id.content_sv)
    ScrollView contentSV;
    @BindView(R.id.input_coupon_ll)
    LinearLayout inputCouponLL;

    @Inject
    CommonService commonService;

    /**
     * Built with this activity as listener. A "1003" reply to the plain SMS request runs it, and
     * OnRequestResponse turns its result into the picture-code dialog.
     */
    GetVerifyCodeRequest verifyCodeRequest = new GetVerifyCodeRequest(this);

    /**
     * Set up once in initDialog. Each create call makes a fresh dialog showing the code string
     * from verifyCodeRequest.
     */
    IdentifyCodeDialog.Builder imageCodeDialogBuilder;

    /**
     * 常见问题dialog
     */
    private DialogPlus faqDialog;

    /**
     * 优惠券列表 dialog
     */
    private DialogPlus couponDialog;
    /**
     * The coupon-dialog views and adapters below stay null until getCouponDialog first runs, so
     * code that touches them must call getCouponDialog first, as onCouponCLick does.
     */
    private RecyclerView usableCouponRV;
    private RecyclerView unusableCouponRV;
    private LinearLayout usableCouponLL;
    private LinearLayout unusableCouponLL;
    private TextView usableCouponCountTV;
    private TextView usedCouponCountTV;
    private CheckBox storeCB;
    private CouponSelectAdapter unusableCouponAdapter;
    private CouponSelectAdapter usableCouponAdapter;
    /**
     * The last successful coupon list. It is null before loadAvailableCoupons succeeds or when the
     * server returns no data.
     */
    private AvailableCouponsResult couponsResult;
    /**
     * Expansion flags for the coupon input and inventory sections. The inventory starts expanded
     * and the coupon input starts collapsed.
     */
    private boolean couponExpanded = false;
    private boolean inventoryExpanded = true;

    /**
     * Holds one row per product from initVars, plus at most one discount row named either "优惠券" or
     * "回收增值券". Each place that adds a discount row first removes both names.
     */
    private List<InventoryEntity> inventoryList = null;
    private StoreRecoverInventoryAdapter inventoryAdapter = null;

    /**
     * Read by initDialog to choose which help image to hide.
     */
    private int brandType = TYPE_NONE;
    private String pendingText = "";
    private String draftText = "";

    /**
     * Sum of product top prices, fixed after initVars. Discounts are shown as totalAmount plus the
     * amount and are not added to this field, so switching discounts cannot stack them.
     */
    private Integer totalAmount = 0;
    /**
     * Products whose brand id is in the list built in initVars.
     */
    private List<ProductEntity> topBrandProducts = new ArrayList<>();
    /**
     * Created lazily by getAcodeDialog and then reused. Its dismiss listener is what applies an
     * accepted promotion code.
     */
    private DialogPlus acodeDialog;
    /**
     * onCouponValid raises this just before it dismisses the promotion dialog. That dialog's
     * dismiss listener lowers it, and applies the promotion only when it finds the flag raised.
     */
    private boolean couponApplied;
    /**
     * Result of the last accepted promotion check. The promotion dialog's dismiss listener reads
     * its amount and minimum price.
     */
    private CheckPromotionResultEntity promotionResult;
    private DialogPlus identityTipsDialog;
    /**
     * Set in initViews when the stored config lists the user's city. It hides the contact field,
     * skips the name check in onSubmit, and makes submission wait for a verified identity.
     */
    private boolean identityRequired = false;
    private EditText fromOtherET;
    private TextView fromBuyTV;
    private TextView fromSendTV;
    private TextView fromActivityTV;
    private TextView fromOtherTV;
    /**
     * Created lazily by getSourceDialog. doOnSubmit checks whether it is showing before opening
     * the identity tips.
     */
    private DialogPlus sourceDialog;
    /**
     * Holds "buy", "send", "activity" or "other", or null when the user deselects.
     * submitProductSource maps it to the label stored in the transaction.
     */
    private String productSource;
    private TextView sourceSaveTV;
    private DialogPlus noSubmitDialog;
    /**
     * The code field inside the promotion dialog. It is null until getAcodeDialog first builds
     * that dialog.
     */
    private EditTextWithDel acodeET;
    private LinearLayout fromOtherLL;
    private String otherSource;
    /**
     * Set by doOnSubmit when identity tips are needed while the source dialog is showing.
     * onSourceDialogDismiss shows the tips and clears it.
     */
    private boolean identityTipsPending;
    /**
     * Starts false and is set only by getRiskInfo's handlers. getRiskInfo runs after a login is
     * confirmed, so until then onSubmit shows the no-submit dialog instead of submitting.
     */
    private boolean riskAllowed;
    private DialogPlus helpDialog;
    /**
     * Number of products whose top price reaches the promotion's minimum order price. It is
     * counted in onCouponValid and quoted in the success dialog.
     */
    private int eligibleProductCount;
    /**
     * The coupon currently applied, or null. It is chosen by handleAvailableCoupons, by the coupon
     * dialog, or by the coupon selection screen through onActivityResult.
     */
    private AppCoupons selectedCoupon;

    /**
     * Builds the help dialog, the picture-code dialog builder and the identity-tips dialog.
     * initViews calls this after ButterKnife.bind, and the picture-code callbacks need that
     * because they touch bound views.
     */
    protected void initDialog() {
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_express_recover__help, null);
        ImageView iCloudIV = view.findViewById(R.id.help_icloud_iv);
        ImageView flymeIV = view.findViewById(R.id.help_flyme_iv);
        // TYPE_IPHONE hides flymeIV and TYPE_MEIZU hides iCloudIV. Any other value hides neither.
        switch (brandType) {
            case TYPE_IPHONE:
                flymeIV.setVisibility(View.GONE);
                break;
            case TYPE_MEIZU:
                iCloudIV.setVisibility(View.GONE);
                break;
        }
        // Inside this dialog only ok_tv is handled, and it just dismisses.
        helpDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(view))
                .setExpanded(false)
                .setCancelable(true)
                .setOnClickListener((dialog, v) -> {
                    switch (v.getId()) {
                        case R.id.ok_tv:
                            dialog.dismiss();
                            break;
                    }
                })
                .create();

        imageCodeDialogBuilder = new IdentifyCodeDialog.Builder(this);
        // Confirming the picture code asks for the SMS again, this time with the typed code. The
        // phone number is sent without spaces, so "123 4567 8901" goes out as "12345678901".
        imageCodeDialogBuilder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                commonService.getSmsCaptchaWithPicCode(phoneET.getText().toString().replaceAll(" ", ""), ((IdentifyCodeDialog) dialog).getCode(), EnumCaptchaType.SubmitOrder.getId())
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(3, 2000))
                        .flatMap(ExpressRecycleActivity::checkPicCodeSmsResponse)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(code -> handleSmsSendResult(dialog, code),
                                throwable -> onSmsSendError(dialog, throwable));
            }

            // Only "200" counts as sent: it starts the shared countdown, closes the dialog and
            // moves focus to the captcha field. "1002" keeps the dialog open with a failure toast
            // so the user can try another picture code.
            void handleSmsSendResult(DialogInterface dialog, String response) {
                if ("200".equals(response)) {
                    ToastUtils.showOkToast(ExpressRecycleActivity.this, "验证码已发送，请耐心等待");
                    RecycleCountDownTimer.getInstance().start();
                    dialog.dismiss();
                    captchaET.requestFocus();
                } else {
                    ToastUtils.showOkToast(ExpressRecycleActivity.this, "图片验证码校验不通过");
                }
            }

            // An error closes the dialog and re-enables the SMS button so the user can start a new
            // request.
            void onSmsSendError(DialogInterface dialog, Throwable throwable) {
                ToastUtils.showErrorToast(ExpressRecycleActivity.this, throwable.getLocalizedMessage());
                dialog.dismiss();
                getSmsCaptchaBtn.setEnabled(true);
            }
        });
        // Any dismissal of a picture-code dialog re-enables the SMS button, whether the request
        // succeeded or not.
        imageCodeDialogBuilder.setDismissListener(dialogInterface -> enableSmsCaptchaButton());
        View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_express_identity_tips, null);
        // A centred, wrap-content dialog on a transparent background. Taps inside it go to
        // onIdentityTipsClick.
        identityTipsDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(view1))
                .setCancelable(true)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener(this::onIdentityTipsClick)
                .create();
    }

    /**
     * Maps the response of the picture-code SMS request to its code, or to an error.
     */
    private static Observable<String> checkPicCodeSmsResponse(SingletonResponseEntity entity) {
        // "200" and "1002" pass through as values. "1005" becomes an error with the too-frequent
        // message, and any other code becomes a generic server error. For example, a "1002" reply
        // ends in handleSmsSendResult's failure branch, not in the error handler.
        return "200".equals(entity.getCode()) ? Observable.just(entity.getCode())
                : "1005".equals(entity.getCode()) ? Observable.error(new Throwable("获取短信验证码过于频繁"))
                : "1002".equals(entity.getCode()) ? Observable.just(entity.getCode())
                : Observable.error(new Throwable("服务器异常"));
    }

    /**
     * Target of the picture-code dialog's dismiss listener.
     */
    void enableSmsCaptchaButton() {
        getSmsCaptchaBtn.setEnabled(true);
    }

    /**
     * tv_ok starts certification with request code 10001, which onActivityResult matches to
     * continue the submission. tv_to_detail opens the explanation screen without continuing.
     */
    void onIdentityTipsClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dialog.dismiss();
                break;
            case R.id.tv_ok:
                startActivityForResult(new Intent(this, CertificationActivity.class).putExtra("certification_type", 2), 10001);
                dialog.dismiss();
                break;
            case R.id.tv_to_detail:
                startActivity(new Intent(this, ActivityWechatIndetity.class));
                dialog.dismiss();
                break;
        }
    }

    @Override
    protected void initInject() {
        // Populates the @Inject services, which are null until this runs.
        AppApplication.get().getTransactionComponent().inject(this);
    }

    @Override
    protected void initVars() {
        // Clears the translucent navigation flag so the layout is not drawn under the navigation
        // bar.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // Products with one of these brand ids are copied into topBrandProducts.
        List<Integer> hotBrandIds = new ArrayList<>();
        hotBrandIds.add(52);
        hotBrandIds.add(24);
        hotBrandIds.add(7);
        hotBrandIds.add(184);
        hotBrandIds.add(365);
        inventoryList = new ArrayList<>();
        // If an exception occurs part way through, totalAmount and inventoryList keep the products
        // handled before it, and the adapter below is still created.
        try {
            for (ProductEntity product : transaction.getProducts()) {
                // Worked example: top prices of 300 and 150 give a totalAmount of 450 and the rows
                // "￥ 300" and "￥ 150".
                totalAmount += product.getTopPrice();
                inventoryList.add(new InventoryEntity(product.getName(), "￥ " + product.getTopPrice()));
                if (hotBrandIds.contains(product.getBrandId())) {
                    topBrandProducts.add(product);
                }
            }
            // Creates one inquiry item per inquiry key, each with an empty coupon code.
            // applyCouponSelection and the promotion dismiss listener later rewrite these codes.
            List<InquiryOrderItem> inquiries = new ArrayList<>();
            for (String inquiryKey : transaction.getInquiryKeys()) {
                inquiries.add(new InquiryOrderItem(inquiryKey, ""));
            }
            transaction.setInquiries(inquiries);
        } catch (Exception e) {

        }
        inventoryAdapter = new StoreRecoverInventoryAdapter(inventoryList);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // The layout must be set before ButterKnife.bind, which looks up the @BindView ids in it.
        setContentView(R.layout.activity_express_recover);

        ButterKnife.bind(this);

        // Registration lets onEvent receive coupon-redeem notices. onDestroy unregisters.
        EventBus.getDefault().register(this);

        phoneET.setLeftDrwableDismiss();
        contactET.setLeftDrwableDismiss();
        captchaET.setLeftDrwableDismiss();

        // keep the parent from intercepting touches while the text is being touched
        appleTV.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
            // Returning false leaves the TextView's own handling of the event in place; only the
            // parent's interception changes.
            return false;
        });

        // Gives the countdown singleton this button to drive. onDestroy detaches it.
        RecycleCountDownTimer.getInstance().attach(getSmsCaptchaBtn);

        initDialog();

        inventoryRV.setAdapter(inventoryAdapter);
        inventoryRV.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        inventoryRV.setHasFixedSize(true);
        // Shows the starting total with no discount. The discount handlers later show totalAmount
        // plus the discount.
        totalAmountTV.setText("￥" + totalAmount);


        headerTitleTV.setText("快递回收");
        // Coupon mode is the starting mode.
        tvCoupon.setSelected(true);
        tvAcode.setSelected(false);
        phoneET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // formats the number as "xxx xxxx xxxx"
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rebuilds the text so spaces appear only at indexes 3 and 8. Spaces anywhere else
                // are dropped, and when the builder reaches length 4 or 9 a space is inserted
                // before its last digit. Example: typing "1234" gives "123 4", and eleven digits
                // give "123 4567 8901".
                try {
                    if (s == null || s.length() == 0)
                        return;
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < s.length(); i++) {
                        if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                            continue;
                        } else {
                            sb.append(s.charAt(i));
                            if (sb.length() == 4 || sb.length() == 9) {
                                if (sb.charAt(sb.length() - 1) != ' ')
                                    sb.insert(sb.length() - 1, ' ');
                            }
                        }
                    }
                    if (!sb.toString().equals(s.toString())) {
                        // Places the cursor after the changed character, moving it past a space
                        // the formatting added while typing, or back over it while deleting.
                        // Example: typing the fourth digit of "1234" gives start 3 and before 0;
                        // index 3 now holds the new space, so the cursor lands at 5, the end of
                        // "123 4".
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
                        // setText fires this watcher again, but the second pass finds the text
                        // already formatted and changes nothing.
                        phoneET.setText(sb.toString());
                        phoneET.setSelection(index);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The transaction holds the mobile number without spaces. The SMS button is
                // enabled only when there is text, no countdown is running and no user is logged
                // in.
                transaction.setMobile(s.toString().replaceAll(" ", ""));
                if (!TextUtils.isEmpty(s) && !RecycleCountDownTimer.getInstance().isRunning() && !isLogin) {
                    getSmsCaptchaBtn.setEnabled(true);
                } else {
                    getSmsCaptchaBtn.setEnabled(false);
                }
            }
        });

        // Coupon text enables the use button, contact text is copied into the transaction, and
        // captcha text is checked on every change.
        RxTextView.textChanges(couponET).subscribe(this::updateUseCouponButton);
        RxTextView.textChanges(contactET)
                .subscribe(this::onContactChanged);
        RxTextView.textChanges(captchaET)
                .subscribe(this::onCaptchaChanged);

        // A stored user mobile fills the phone field and locks it. The watcher above formats it
        // and copies it into the transaction.
        String mobile = UserUtils.getUserMobile();
        if (!TextUtils.isEmpty(mobile)) {
            phoneET.setText(mobile);
            phoneET.setEnabled(false);
        }
        String userName = UserUtils.getUserName();
        if (!TextUtils.isEmpty(userName)) {
            contactET.setText(userName);
            contactET.setSelection(contactET.getText().length());
        }
        // Selects the left unlock option by default, which also clears any passwords in the
        // transaction.
        onClickAttentionLeft();

        ConfigEntity config = UserUtils.getConfig();
        if (config != null && config.getIdentityCitys() != null && config.getIdentityCitys().contains(UserUtils.getCityName())) {
            tvExpressName.setText("收款人联系方式");
            contactET.setVisibility(View.GONE);
            contactLL.setVisibility(View.GONE);
            // In the configured identity cities, the contact name comes from the stored user
            // rather than from the hidden form field.
            transaction.setContact(UserUtils.getUserName());
            identityRequired = true;
        }
    }

    /**
     * The button is enabled exactly when the coupon field is not empty.
     */
    void updateUseCouponButton(CharSequence charSequence) {
        if (!TextUtils.isEmpty(charSequence)) {
            useCouponBtn.setEnabled(true);
        } else {
            useCouponBtn.setEnabled(false);
        }
    }

    void onContactChanged(CharSequence charSequence) {
        transaction.setContact(charSequence.toString());
    }

    void onCaptchaChanged(CharSequence charSequence) {
        if (TextUtils.isEmpty(charSequence.toString())) {
            ivCpatchaIcon.setVisibility(View.GONE);
            captchaET.setHintTextColor(Color.parseColor("#b0b0b0"));
        } else {
            ivCpatchaIcon.setVisibility(View.GONE);
            captchaET.setHintTextColor(Color.parseColor("#b0b0b0"));
        }
        transaction.setDmsCaptcha(charSequence.toString());
        // Reaching exactly six characters starts verification at once, so a six-character captcha
        // needs no submit tap. Deleting and retyping back to six runs the check again.
        if (charSequence.length() == 6) {
            submitSmsCaptchaCheck();
        }
    }

    @Override
    protected void loadData() {
        // hideLoadingSpinner closes the loading dialog after either success or error.
        showLoadingDialog();
        userService.getLoginUserInfo().compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(this::hideLoadingSpinner)
                .subscribe(this::handleLoginUserInfo, this::showLoginInfoError);
    }

    void hideLoadingSpinner() {
        dismissLoadingDialog();
    }

    /**
     * "200" with data means logged in: the captcha controls are hidden, and coupons and risk info
     * are fetched. "200" without data restores the name and phone saved by onDestroy and marks the
     * coupon row as needing a login. "1010" only marks the user as logged out, and other codes
     * change nothing.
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
                getRiskInfo();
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
     * Shows the error's localized message, or empty toast text when that message is null.
     */
    void showLoginInfoError(Throwable throwable) {
        ToastUtils.showToast(ExpressRecycleActivity.this,
                throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage());
    }

    /**
     * Saves the typed contact and the space-free phone so a later visit can restore them in
     * handleLoginUserInfo. It then detaches the countdown and unregisters from EventBus.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //这里记录上次填写的联系信息
        UserUtils.saveTempNameAndPhone(contactET.getText().toString(), phoneET.getText().toString().replaceAll(" ", ""));
        RecycleCountDownTimer.getInstance().detach();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The header's back button also comes here through onClickBack, so both ways out notify the
     * transaction before the activity finishes.
     */
    @Override
    public void onBackPressed() {
        transaction.onRecoverExit();
        super.onBackPressed();
    }

    /**
     * Opens the same terms page as submit_hint_tv by calling onClickSubmitHint.
     */
    @OnClick(2131689860)
    public void onClickProtocol(View v) {
        onClickSubmitHint();
    }

    /**
     * Toggles the coupon input section and flips its arrow icon.
     */
    @OnClick(R.id.show_coupon_iv)
    public void onClickShowCoupon(View v) {
        if (couponExpanded) {
            couponExpanded = false;
            inputCouponLL.setVisibility(View.GONE);
            showCouponIV.setImageResource(R.drawable.ic_arrow_down_grey);
        } else {
            couponExpanded = true;
            inputCouponLL.setVisibility(View.VISIBLE);
            showCouponIV.setImageResource(R.drawable.ic_arrow_up_grey);
            // The scroll is posted so it runs after the newly visible section has been laid out.
            // Calling fullScroll immediately would use the old content height.
            contentSV.post(this::scrollCouponContentDown);
        }
    }

    void scrollCouponContentDown() {
        contentSV.fullScroll(View.FOCUS_DOWN);
    }


    @OnClick(R.id.show_inventory_iv)
    public void onClickShowInventory(View v) {
        if (inventoryExpanded) {
            inventoryExpanded = false;
            inventoryRV.setVisibility(View.GONE);
            showInventoryIV.setImageResource(R.drawable.ic_arrow_down_grey);
        } else {
            inventoryExpanded = true;
            inventoryRV.setVisibility(View.VISIBLE);
            showInventoryIV.setImageResource(R.drawable.ic_arrow_up_grey);
            // The same posted scroll as for the coupon section, here for the expanded inventory
            // list.
            contentSV.post(this::scrollInventoryDown);
        }
    }

    void scrollInventoryDown() {
        contentSV.fullScroll(View.FOCUS_DOWN);
    }

    @OnClick(R.id.get_sms_captcha_btn)
    public void onClickGetSmsCaptcha(final View v) {
        // Checks the number without spaces. An invalid number only shows a toast, and the button
        // stays enabled.
        if (RegularUtils.isMobileSimple(phoneET.getText().toString().replaceAll(" ", ""))) {

            // Only the error path re-enables the button. After "200" the countdown controls it,
            // and after "1003" the picture-code dialog's dismiss listener does.
            v.setEnabled(false);
            commonService.getSmsCaptcha(phoneET.getText().toString().replaceAll(" ", ""), EnumCaptchaType.SubmitOrder.getId())
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2000))
                    .flatMap(ExpressRecycleActivity::checkSmsCaptchaResponse)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleSmsSendResult, throwable -> onSmsCaptchaError(v, throwable));
        } else {
            ToastUtils.showErrorToast(getApplicationContext(), "请输入正确的手机号");
        }
    }

    /**
     * Maps the response of the SMS request to its code, or to an error.
     */
    private static Observable<String> checkSmsCaptchaResponse(SingletonResponseEntity entity) {
        // "200" and "1003" pass through as values. "1005" becomes the too-frequent error, and
        // anything else becomes a generic server error.
        return "200".equals(entity.getCode()) ? Observable.just(entity.getCode())
                : "1003".equals(entity.getCode()) ? Observable.just(entity.getCode())
                : "1005".equals(entity.getCode()) ? Observable.error(new Throwable("获取短信验证码过于频繁"))
                : Observable.error(new Throwable("服务器异常"));
    }

    /**
     * "200" starts the countdown. "1003" means a picture code is needed, so verifyCodeRequest runs
     * and OnRequestResponse opens the picture-code dialog.
     */
    void handleSmsSendResult(String code){
        if ("200".equals(code)) {
            ToastUtils.showOkToast(getApplicationContext(), "验证码已发送，请耐心等待");
            RecycleCountDownTimer.getInstance().start();
        } else if ("1003".equals(code)) {
            verifyCodeRequest.executeAsync();
        }
    }

    void onSmsCaptchaError(View v, Throwable throwable){
        v.setEnabled(true);
        ToastUtils.showErrorToast(getApplicationContext(), throwable.getLocalizedMessage());
    }

    /**
     * Checks run in order and the first failure shows its toast: name (skipped when identity is
     * required), mobile, captcha (skipped when logged in), agreement, then the risk flag. A form
     * that passes with totalAmount at most 100 submits directly; above that, the source dialog
     * must be completed first. For example, 100 submits and 101 asks for the source, and coupons
     * do not count because totalAmount excludes them.
     */
    @OnClick(R.id.ll_submit)
    public void onSubmit() {
        if (TextUtils.isEmpty(transaction.getContact()) && !identityRequired) {
            ToastUtils.showToast(getApplicationContext(), "请输入姓名");
        } else if (!RegularUtils.isMobileSimple(transaction.getMobile())) {
            ToastUtils.showToast(getApplicationContext(), "请输入正确的手机号");
        } else if (TextUtils.isEmpty(transaction.getDmsCaptcha()) && !isLogin) {
            ToastUtils.showToast(getApplicationContext(), "请输入验证码");
        } else if (!isAgree.isChecked()) {
            ToastUtils.showToast(getApplicationContext(), "请阅读并同意乐换服务条款\n并确认机器来源合法");
        } else if (!riskAllowed) {
            getNoSubmitDialog().show();
        } else {
            if (totalAmount <= 100) {
                doOnSubmit();
            } else {
                getSourceDialog().show();
            }
        }
    }

    /**
     * A logged-in user goes straight on, unless an identity is required and not yet set. A
     * logged-out user first has the captcha checked and user info loaded, and
     * handleSubmitCheckResult makes the same identity decision on that fresh data.
     */
    public void doOnSubmit() {
        transaction.setPickUpType(4);//设置取件类型

        LoginUserEntity loginUser = UserUtils.getUserInfo();
        if (isLogin) {
            if (!identityRequired) {
                onSubmitNext();
            } else if (loginUser.isIdentitySet()) {
                onSubmitNext();
            } else if (sourceDialog == null || !sourceDialog.isShowing()) {
                identityTipsDialog.show();
            } else {
                sourceDialog.dismiss();
                identityTipsPending = true;
            }
        } else {
            //没有登录的时候，需要先校验验证码，然后获取用户信息
            showLoadingDialog();
            // Runs the same captcha check as submitSmsCaptchaCheck, but its result continues the
            // submission rather than only logging in.
            commonService.checkSmsCaptcha(transaction.getMobile()
                    , transaction.getDmsCaptcha(), EnumCaptchaType.SubmitOrder.getId()).compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2000))
                    .doAfterTerminate(this::dismissLoadingDialog)
                    .flatMap(this::fetchUserInfoAfterSmsCheck)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleSubmitCheckResult, this::onSubmitError);
        }
    }

    /**
     * A "200" check becomes a user-info request. Any other code becomes an ApiException carrying
     * that code and the wrong-code message.
     */
    Observable<? extends SingletonResponseEntity> fetchUserInfoAfterSmsCheck(BaseResponseEntity vo){
        return "200".equals(vo.getCode())
                ? userService.getLoginUserInfo().retryWhen(new RetryWithDelay(3, 200))
                : Observable.error(new ApiException(vo.getCode(),"验证码错误请重新输入"));
    }

    /**
     * Success stores the returned user. If no identity is required, or the user already has one,
     * it continues to onSubmitNext; otherwise the identity tips open. A non-"200" code shows the
     * server message.
     */
    void handleSubmitCheckResult(SingletonResponseEntity response){
        dismissLoadingDialog();
        if ("200".equals(response.getCode())) {
            UserUtils.saveUserInfo((LoginUserEntity) response.getData());
            if (!identityRequired) {
                onSubmitNext();
            } else if (((LoginUserEntity) response.getData()).isIdentitySet()) {
                onSubmitNext();
            } else {
                identityTipsDialog.show();
            }
        } else {
            ToastUtils.showErrorToast(ExpressRecycleActivity.this, response.getMessage() == null ? "" : response.getMessage());
        }
    }

    /**
     * Also closes any loading dialog left open by the failed chain.
     */
    void onSubmitError(Throwable throwable){
        dismissLoadingDialog();
        ToastUtils.showErrorToast(ExpressRecycleActivity.this, throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage());
    }

    /**
     * Records the tap, then checks the promotion code with the server. The result goes to
     * onCouponValid or onCouponInvalid.
     */
    @OnClick(R.id.use_coupon_btn)
    public void onUseCoupon() {
        Tracker t = AppApplication.getTracker();
        if (t != null) {
            TrackHelper.track().event("ExpressRecycle", "Click").name("UseCoupon").with(t);
        }

        HashMap<String, Object> map = new HashMap<>();
        // The promotion is checked against the code typed in the value-added code dialog, or in the
        // inline coupon field when that dialog is not showing, together with every inquiry key.
        if (acodeDialog == null || !acodeDialog.isShowing()) {
            // getAcodeDialog creates acodeET the first time, so this call must come before acodeET
            // is read below.
            getAcodeDialog();
            acodeET.setText(couponET.getText().toString());
        }
        map.put("code", acodeET.getText().toString());
        map.put("inquiryKeys", transaction.getInquiryKeys());
        orderService.checkPromotion(map)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .flatMap(ExpressRecycleActivity::extractPromotionResult)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCouponValid, this::onCouponInvalid);
    }

    /**
     * Only "200" yields the promotion data. Other codes become an error carrying the server's
     * message, which onCouponInvalid shows.
     */
    private static Observable<CheckPromotionResultEntity> extractPromotionResult(SingletonResponseEntity<CheckPromotionResultEntity> entity) {
        return "200".equals(entity.getCode()) ? Observable.just(entity.getData())
                : Observable.error(new Throwable(entity.getMessage()));
    }

    /**
     * Opens the service terms in BrowserActivity with a title and a URL extra.
     */
    @OnClick({R.id.submit_hint_tv})
    public void onClickSubmitHint() {
        Intent intent = new Intent(ExpressRecycleActivity.this, BrowserActivity.class);
        intent.putExtra("title", "乐换服务条款");
        intent.putExtra("url", "https://m.recycle.example/Help/Treaty");
        startActivity(intent);
    }

    /**
     * Counts the products priced at or above the promotion's minimum order price. With prices 500
     * and 200 and a minimum of 300, the count is 1 and the promotion is accepted. With a count of
     * 0, the inputs are re-enabled and a dialog states the minimum.
     */
    protected void onCouponValid(CheckPromotionResultEntity result) {
        eligibleProductCount = 0;
        promotionResult = result;
        for (ProductEntity product : transaction.getProducts()) {
            if (product.getTopPrice() >= result.getMinOrderPrice()) {
                eligibleProductCount++;
            }
        }

        if (eligibleProductCount > 0) {
            // Removes both discount row names, so the new promotion row replaces a coupon row as
            // well as an older promotion row.
            for (Iterator<InventoryEntity> iterator = inventoryList.iterator(); iterator.hasNext(); ) {
                InventoryEntity entity = iterator.next();
                if ("优惠券".equals(entity.getName())) {
                    iterator.remove();
                }
                if ("回收增值券".equals(entity.getName())) {
                    iterator.remove();
                }
            }
            // Adds the promotion row; an amount of 20 shows as "+￥20".
            inventoryList.add(new InventoryEntity("回收增值券", "+￥" + result.getPromotionAmount()));
            inventoryAdapter.notifyDataSetChanged();
            // couponApplied must be set before the dismiss below, because the dialog's dismiss
            // listener is what writes the promotion into the transaction and switches the tab.
            couponApplied = true;
            getAcodeDialog().dismiss();
        } else {
            useCouponBtn.setEnabled(true);
            couponET.setEnabled(true);
            DialogUtils.showOopsDialog(ExpressRecycleActivity.this, String.format(Locale.getDefault(), "订单满%d元,\n才能使用优惠码哦", result.getMinOrderPrice()));
        }
    }

    /**
     * Re-enables the coupon field and button and shows the server's message.
     */
    protected void onCouponInvalid(Throwable exception) {
        useCouponBtn.setEnabled(true);
        couponET.setEnabled(true);
        ToastUtils.showErrorToast(getApplicationContext(), exception.getLocalizedMessage());
    }

    /**
     * Left option: shows its panel, hides the right one, moves the hint bubble's arrow and removes
     * any passwords from the transaction.
     */
    @OnClick(R.id.attention_left_ll)
    public void onClickAttentionLeft() {
        Tracker t = AppApplication.getTracker();
        if (t != null) {
            TrackHelper.track().event("ExpressRecycle", "Click").name("SelfUnlock").with(t);
        }
        attentionRightTV.setSelected(false);
        attentionRightLL.setVisibility(View.GONE);
        attentionLeftTV.setSelected(true);
        attentionLeftLL.setVisibility(View.VISIBLE);
        removeHintBL.setArrowPosition(getResources().getDimensionPixelSize(R.dimen.activity_express_recover__arrow_position));
        transaction.setPasswords(null);
    }

    @OnClick(R.id.attention_right_ll)
    public void onClickAttentionRight() {
        Tracker t = AppApplication.getTracker();
        if (t != null) {
            TrackHelper.track().event("ExpressRecycle", "Click").name("HelpUnlock").with(t);
        }
        // Hides the keyboard only when switching over from the left option, not on repeated taps
        // of the right option once it is selected.
        if (!attentionRightTV.isSelected()) {
            View view = getWindow().peekDecorView();
            if (view != null) {
                InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        attentionLeftTV.setSelected(false);
        attentionLeftLL.setVisibility(View.GONE);
        attentionRightTV.setSelected(true);
        attentionRightLL.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the unlock help page in BrowserActivity.
     */
    @OnClick(R.id.attention_hint_tv)
    public void onClickAttentionHelp() {
        startActivity(new Intent(this, BrowserActivity.class).putExtra("url", "https://m.recycle.example/Help/Unlock.html?name=Backup").putExtra("title", "如何解锁"));
    }

    /**
     * Hides the soft keyboard and sets the window to keep it hidden and resize around it.
     */
    @OnClick(R.id.ll_write)
    public void onClickWrite() {
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Header back button. It goes through onBackPressed so the transaction is notified, as with
     * the system back key.
     */
    @OnClick(2131689744)
    public void onClickBack() {
        onBackPressed();
    }

    @Override
    public void onRequestTimeBeyondAppoint() {

    }

    /**
     * Handles only verifyCodeRequest. On success it opens the picture-code dialog with the
     * returned code string, unless the activity is finishing, where showing a dialog would fail.
     */
    @Override
    public void OnRequestResponse(BaseRequest baseRequest) {
        if (baseRequest == verifyCodeRequest) {
            if (verifyCodeRequest.isSuccess() && !isFinishing())
                imageCodeDialogBuilder.create(verifyCodeRequest.getCodeString()).show();
        }
    }

    /**
     * 10001 is the certification request from onIdentityTipsClick; a RESULT_FIRST_USER reply takes
     * the name from the stored user and continues the submission. 4001 is the coupon screen opened
     * from onCouponCLick; its "coupon" extra becomes the selected coupon and is applied.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001 && resultCode == Activity.RESULT_FIRST_USER) {
            transaction.setContact(UserUtils.getUserName());
            onSubmitNext();
        } else if (requestCode == 4001 && resultCode == Activity.RESULT_OK) {
            selectedCoupon = (AppCoupons) data.getSerializableExtra("coupon");
            applyCouponSelection();
        }
    }


    /**
     * EventBus delivers String events here; "couponRedeeSuccess" reloads coupons and other strings
     * are ignored. The reload subscribes on the io scheduler and observes on the main thread, so
     * the posting thread does not matter.
     */
    @Subscribe
    public void onEvent(String b) {
        if ("couponRedeeSuccess".equals(b)) {
            loadAvailableCoupons();
        }
    }

    /**
     * Records the tap and shows the FAQ dialog, which is created on first use.
     */
    @OnClick(R.id.ll_help_question)
    public void onClickHelpQuestion() {
        MobclickAgent.onEvent(ExpressRecycleActivity.this, "express_recycle_help");
        getFaqDialog().show();
    }

    /**
     * Built once and kept. Inside it only iv_close is handled.
     */
    private DialogPlus getFaqDialog() {
        if (faqDialog != null) {
            return faqDialog;
        }
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_express_recycle_offen_question, null);
        faqDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(view))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_bg_color)
                .setGravity(Gravity.BOTTOM)
                .setMargin(0, Util.dip2px(this, 50), 0, 0)
                .setCancelable(true)
                .setOnClickListener((dialog, v) -> {
                    switch (v.getId()) {
                        case R.id.iv_close:
                            dialog.dismiss();
                            break;
                    }
                })
                .create();
        return faqDialog;
    }

    /**
     * Verifies the six-character captcha from onCaptchaChanged. On success it loads user info
     * through fetchUserInfoAfterCheck.
     */
    private void submitSmsCaptchaCheck(){
        showLoadingDialog();
        commonService.checkSmsCaptcha(transaction.getMobile(), transaction.getDmsCaptcha(), EnumCaptchaType.SubmitOrder.getId())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .doAfterTerminate(this::dismissLoadingDialog)
                .flatMap(this::fetchUserInfoAfterCheck)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleSmsCaptchaVerified, this::onSmsCaptchaVerifyError);
    }

    Observable<? extends SingletonResponseEntity> fetchUserInfoAfterCheck(BaseResponseEntity vo){
        return "200".equals(vo.getCode()) ?
                userService.getLoginUserInfo().retryWhen(new RetryWithDelay(3, 200))
                : Observable.error(new ApiException(vo.getCode(),"验证码错误请重新输入"));
    }

    /**
     * Success marks the user as logged in, hides the captcha controls, locks the phone field, and
     * fetches coupons and risk info, like handleLoginUserInfo's logged-in branch.
     */
    void handleSmsCaptchaVerified(SingletonResponseEntity response) {
        dismissLoadingDialog();
        if ("200".equals(response.getCode())) {
            UserUtils.saveUserInfo((LoginUserEntity) response.getData());
            isLogin = true;
            captchaET.setVisibility(View.GONE);
            captchaTV.setVisibility(View.GONE);
            getSmsCaptchaBtn.setEnabled(false);
            getSmsCaptchaBtn.setVisibility(View.GONE);
            phoneET.setEnabled(false);
            loadAvailableCoupons();
            getRiskInfo();
        } else {
            dismissLoadingDialog();
            ToastUtils.showErrorToast(ExpressRecycleActivity.this, response.getMessage() == null ? "" : response.getMessage());
        }
    }

    /**
     * Uses getMessage, so a wrong code shows the ApiException's message.
     */
    void onSmsCaptchaVerifyError(Throwable throwable){
        dismissLoadingDialog();
        ToastUtils.showErrorToast(ExpressRecycleActivity.this, throwable.getMessage() == null ? "" : throwable.getMessage());
    }

    /**
     * Handles the coupon tab, the promotion tab, and the two ways into coupon selection.
     */
    @OnClick({R.id.ll_coupon, R.id.tv_coupon_btn, R.id.tv_acode_btn,R.id.bu_coupon_content})
    public void onCouponCLick(View v) {
        switch (v.getId()) {
            case R.id.tv_coupon_btn:
                // Switching to coupon mode re-applies selectedCoupon, which also clears any
                // promotion code from the transaction.
                if (!tvCoupon.isSelected()) {
                    Tracker t = AppApplication.getTracker();
                    if (t != null) {
                        TrackHelper.track().screen("StoreRecycle").title("order_coupons_select").with(t);
                    }
                    MobclickAgent.onEvent(ExpressRecycleActivity.this, "order_coupons_select");
                    tvCoupon.setSelected(true);
                    tvAcode.setSelected(false);
                    couponContent.setVisibility(View.VISIBLE);
                    acodeContent.setVisibility(View.GONE);
                    applyCouponSelection();
                }
                break;
            case R.id.tv_acode_btn:
                // The promotion tab only opens the code dialog. The tab switches to promotion mode
                // only after a code is accepted and the dialog closes.
                if (!tvAcode.isSelected()) {
                    Tracker t = AppApplication.getTracker();
                    if (t != null) {
                        TrackHelper.track().screen("StoreRecycle").title("order_appreciation_select").with(t);
                    }
                    MobclickAgent.onEvent(ExpressRecycleActivity.this, "order_appreciation_select");
                    getAcodeDialog().show();
                }

                break;
            case R.id.ll_coupon:
            case R.id.bu_coupon_content:
                // Coupons need a login. Tapping the coupon row while logged out also shows the
                // captcha icon and turns the captcha hint red.
                if (!isLogin) {
                    ToastUtils.showToast(ExpressRecycleActivity.this, "手机验证码成功验证后优惠券可用！");
                    if (v.getId() == R.id.ll_coupon) {
                        ivCpatchaIcon.setVisibility(View.VISIBLE);
                        captchaET.setHintTextColor(Color.parseColor("#FF3737"));
                    }
                } else {
                    if (v.getId() == R.id.ll_coupon) {
                        // Opens the full selection screen with request code 4001 and the current
                        // coupon. onActivityResult applies the choice.
                        CouponSelectActivity.intentTo(this, transaction.getInquiryKeys(), 4, null, selectedCoupon, 4001);
                    } else {
                        // getCouponDialog is called first because it creates the adapters and
                        // views filled below.
                        DialogPlus couponDialog = getCouponDialog();
                        if (couponsResult != null && (!Util.isListEmpty(couponsResult.getAvailableCoupons()) || !Util.isListEmpty(couponsResult.getUnAvailableCoupons()))) {

                            if (!Util.isListEmpty(couponsResult.getAvailableCoupons())) {
                                usableCouponAdapter.setNewData(couponsResult.getAvailableCoupons());
                                usableCouponCountTV.setText("可用优惠券(" + couponsResult.getAvailableCoupons().size() + ")");
                                usableCouponLL.setVisibility(View.VISIBLE);
                            } else {
                                usableCouponAdapter.setNewData(new ArrayList<AppCoupons>());
                                usableCouponCountTV.setText("可用优惠券(0)");
                                usableCouponLL.setVisibility(View.GONE);
                            }

                            if (!Util.isListEmpty(couponsResult.getUnAvailableCoupons())) {
                                unusableCouponAdapter.setNewData(couponsResult.getUnAvailableCoupons());
                                usedCouponCountTV.setText("不可用优惠券(" + couponsResult.getUnAvailableCoupons().size() + ")");
                                unusableCouponLL.setVisibility(View.VISIBLE);
                                // When the usable section is visible, the unusable section gets a
                                // top margin of -25dp; otherwise its margin is 0.
                                if (usableCouponLL.getVisibility() == View.VISIBLE) {
                                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) unusableCouponLL.getLayoutParams();
                                    layoutParams.topMargin = Util.dip2px(ExpressRecycleActivity.this, -25f);
                                    unusableCouponLL.setLayoutParams(layoutParams);
                                } else {
                                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) unusableCouponLL.getLayoutParams();
                                    layoutParams.topMargin = Util.dip2px(ExpressRecycleActivity.this, 0);
                                    unusableCouponLL.setLayoutParams(layoutParams);
                                }
                            } else {
                                unusableCouponAdapter.setNewData(new ArrayList<AppCoupons>());
                                usedCouponCountTV.setText("不可用优惠券(0)");
                                unusableCouponLL.setVisibility(View.GONE);
                            }

                            couponDialog.show();
                        } else {
                            ToastUtils.showToast(this, "暂无可使用优惠券");
                        }
                    }
                }
                break;
        }
    }

    /**
     * Tapping the promotion panel reopens the code dialog.
     */
    @OnClick(R.id.ll_acode_content)  //增值券编辑框
    public void onAcodeEditClick(View v) {
         getAcodeDialog().show();
    }

    /**
     * Sets the soft input mode on every call, then returns the cached dialog or builds it once.
     * acodeET is assigned during that first build.
     */
    private DialogPlus getAcodeDialog() {

        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        if (acodeDialog != null) {
            return acodeDialog;
        }
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_acode_input, null);
        // et and acodeET point to the same EditText from the layout.
        final EditTextWithDel et = view.findViewById(R.id.et_pass);
        et.setLeftDrwableDismiss();
        acodeET = view.findViewById(R.id.et_pass);

        ((EditTextWithDel) view.findViewById(R.id.et_pass)).setPadding(Util.dip2px(ExpressRecycleActivity.this, 15f), 0, Util.dip2px(ExpressRecycleActivity.this, 15f), 0);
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
                        // Closing the dialog switches the window to pan mode and hides the
                        // keyboard.
                        ExpressRecycleActivity.this.getWindow().setSoftInputMode(
                                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                        View view = getWindow().peekDecorView();
                        if (view != null) {
                            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }

                        // Example: totalAmount 450 with a promotion of 20 for one machine above
                        // 300 shows "￥470". Coupon codes on every inquiry are cleared so only the
                        // promotion applies, and the code and amount are stored in the
                        // transaction. selectedCoupon is kept, so choosing the coupon tab again
                        // restores it.
                        if (couponApplied) {
                            couponApplied = false;
                            tvCoupon.setSelected(false);
                            tvAcode.setSelected(true);
                            couponContent.setVisibility(View.GONE);
                            acodeContent.setVisibility(View.VISIBLE);
                            acodeSuccessTV.setText(Html.fromHtml("<span>使用成功，已优惠<font color=\"#fc6232\">+¥" + promotionResult.getPromotionAmount() + "</font>"));
                            totalAmountTV.setText("￥" + (totalAmount + promotionResult.getPromotionAmount()));
                            for (InquiryOrderItem item : transaction.getInquiries()) {
                                item.setCouponsCode(null);
                            }

                            transaction.setPromotionCode(acodeET.getText().toString());
                            transaction.setPromotionAmount(promotionResult.getPromotionAmount());
                            DialogUtils.showYeahDialog(ExpressRecycleActivity.this, String.format(Locale.getDefault(), "%d台高于%d元的机器,\n共优惠%d元", eligibleProductCount, promotionResult.getMinOrderPrice(), promotionResult.getPromotionAmount()));
                        }
                    }
                })
                .create();
        return acodeDialog;
    }

    /**
     * btn_use runs onUseCoupon and leaves the dialog open. onCouponValid closes it on success,
     * while a rejection keeps it open with a toast.
     */
    void onAcodeDialogClick(DialogPlus dialog, View view){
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
     * Requests the coupons usable for these inquiries, this shop and this city. Replies pass
     * through checkCouponsResponse to handleAvailableCoupons.
     */
    private void loadAvailableCoupons() {
        userService.getAvailableCoupons(new GetAvailableCouponsBody(transaction.getInquiryKeys(),
                15,
                4,
                transaction.getShopId(),
                AppApplication.get().getCityId()))
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .flatMap(ExpressRecycleActivity::checkCouponsResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleAvailableCoupons, this::onAvailableCouponsError);
    }

    /**
     * Passes the whole response on through on "200". Other codes become an ApiException with the
     * server's code and message.
     */
    private static Observable<SingletonResponseEntity> checkCouponsResponse(SingletonResponseEntity entity) {
        return "200".equals(entity.getCode()) ? Observable.just(entity)
                : Observable.error(new ApiException(entity.getCode(), entity.getMessage()));
    }

    /**
     * When coupons are available, the largest amount wins, compared against the current selection
     * (0 when there is none). Example: with no selection and amounts 10, 30 and 20, the 30 coupon
     * is chosen; equal amounts keep the earlier one because the test is strict.
     * applyCouponSelection then runs and switches to coupon mode, even if a promotion code was in
     * use.
     */
    void handleAvailableCoupons(SingletonResponseEntity response){
        couponsResult = (AvailableCouponsResult) response.getData();
        if (couponsResult != null) {
            if (!Util.isListEmpty(couponsResult.getAvailableCoupons())) {

                for (AppCoupons coupon : couponsResult.getAvailableCoupons()) {
                    if (coupon.amount > (selectedCoupon == null ? 0 : selectedCoupon.amount)) {
                        selectedCoupon = coupon;
                    }
                }


                if (selectedCoupon != null) {
                    // Marks the chosen coupon so the dialog's adapter shows it as selected.
                    selectedCoupon.setSelected(true);
                }
                applyCouponSelection();

                Tracker t = AppApplication.getTracker();
                if (t != null) {
                    TrackHelper.track().screen("ExpressRecycle").title("order_coupons_select").with(t);
                }

                MobclickAgent.onEvent(ExpressRecycleActivity.this, "order_coupons_select");

            } else {
                // With no available coupons the selection is dropped. The screen is refreshed only
                // while coupon mode is active, so an applied promotion is left alone.
                selectedCoupon = null;
                if (tvCoupon.isSelected()) {
                    applyCouponSelection();
                }
            }
        } else {
            // Same as the empty-list case, for when the server returns no data.
            selectedCoupon = null;
            if (tvCoupon.isSelected()) {
                applyCouponSelection();
            }
        }
    }

    /**
     * A load error only shows a toast; couponsResult and selectedCoupon keep their values.
     */
    void onAvailableCouponsError(Throwable throwable){
        ToastUtils.showToast(ExpressRecycleActivity.this,
                throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage());
    }

    /**
     * Applies selectedCoupon to the transaction and the screen, and always ends in coupon mode. It
     * clears the promotion code and amount, so the coupon replaces any promotion.
     */
    private void applyCouponSelection() {
        if (selectedCoupon != null) {
            // Only the inquiry whose key matches the coupon's related inquiry key gets the coupon
            // code; every other inquiry is cleared.
            for (InquiryOrderItem item : transaction.getInquiries()) {
                if (item.getInquiryKey().equals(selectedCoupon.getRelatedInquiryKey())) {
                    item.setCouponsCode(selectedCoupon.getCouponCode());
                } else {
                    item.setCouponsCode(null);
                }
            }
            for (Iterator<InventoryEntity> iterator = inventoryList.iterator(); iterator.hasNext(); ) {
                InventoryEntity entity = iterator.next();
                if ("回收增值券".equals(entity.getName())) {
                    iterator.remove();
                }
                if ("优惠券".equals(entity.getName())) {
                    iterator.remove();
                }
            }
            // The coupon row replaces whichever discount row was there before.
            inventoryList.add(new InventoryEntity("优惠券", "+￥" + selectedCoupon.getAmount()));
            inventoryAdapter.notifyDataSetChanged();
            // Example: totalAmount 450 with a coupon of 30 shows "￥480".
            totalAmountTV.setText("￥" + (totalAmount + selectedCoupon.getAmount()));
            coupon2TV.setText(Html.fromHtml("<span>已优惠<font color=\"#fc6232\">+¥" + selectedCoupon.getAmount() + "</font>"));
        } else {
            // Without a coupon, all inquiry codes and discount rows are cleared, and the row shows
            // how many coupons are available.
            for (InquiryOrderItem item : transaction.getInquiries()) {
                item.setCouponsCode(null);
            }
            for (Iterator<InventoryEntity> iterator = inventoryList.iterator(); iterator.hasNext(); ) {
                InventoryEntity entity = iterator.next();
                if ("优惠券".equals(entity.getName())) {
                    iterator.remove();
                }
                if ("回收增值券".equals(entity.getName())) {
                    iterator.remove();
                }
            }
            inventoryAdapter.notifyDataSetChanged();
            coupon2TV.setText("");
            totalAmountTV.setText("￥" + totalAmount);

            if (couponsResult != null && !Util.isListEmpty(couponsResult.getAvailableCoupons())) {
                coupon2TV.setText(couponsResult.getAvailableCoupons().size() + "张可用");
            } else {
                coupon2TV.setText("无可用优惠券");
            }
        }
        // Coupon mode is forced even when this is reached from the coupon dialog or from a coupon
        // reload.
        tvCoupon.setSelected(true);
        tvAcode.setSelected(false);
        couponContent.setVisibility(View.VISIBLE);
        acodeContent.setVisibility(View.GONE);

        transaction.setPromotionCode(null);
        transaction.setPromotionAmount(null);
    }

    /**
     * Built once. Both adapters start with null data and are filled by onCouponCLick before the
     * dialog is shown, and only the usable list reacts to item taps.
     */
    private DialogPlus getCouponDialog() {
        if (couponDialog != null) {
            return couponDialog;
        }
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_coupon_select, null);

        unusableCouponAdapter = new CouponSelectAdapter(R.layout.item_coupon_enable_false, null, false);
        usableCouponAdapter = new CouponSelectAdapter(R.layout.item_coupon_unuse_select, null, true);

        usableCouponRV = view.findViewById(R.id.rv_useful_coupon);
        unusableCouponRV = view.findViewById(R.id.rv_used_coupon);
        usableCouponCountTV = view.findViewById(R.id.tv_useful_coupon);
        usedCouponCountTV = view.findViewById(R.id.tv_used_coupon);
        storeCB = view.findViewById(R.id.cb_store);

        usableCouponLL = view.findViewById(R.id.ll_avaliable_content);
        unusableCouponLL = view.findViewById(R.id.ll_unavaliable_content);

        // Both lists have their own vertical scrolling turned off.
        usableCouponRV.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        unusableCouponRV.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        usableCouponRV.setAdapter(usableCouponAdapter);
        unusableCouponRV.setAdapter(unusableCouponAdapter);

        usableCouponRV.addItemDecoration(HorizontalDividerBuilder.newInstance(this)
                .setDivider(R.drawable.divider_big).build());
        unusableCouponRV.addItemDecoration(HorizontalDividerBuilder.newInstance(this)
                .setDivider(R.drawable.divider_big).build());

        usableCouponAdapter.setOnRecyclerViewItemClickListener(this::onCouponItemClick);

        couponDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(view))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_bg_color)
                .setGravity(Gravity.BOTTOM)
                .setMargin(0, Util.dip2px(this, 50), 0, 0)
                .setCancelable(true)
                .addToRoot(true)
                .setOnClickListener(this::onCouponDialogClick)
                .create();
        return couponDialog;
    }

    /**
     * Single selection: tapping an unselected coupon clears the others, selects it and applies it.
     * Tapping the already selected coupon just closes the dialog.
     */
    void onCouponItemClick(View view, int position){
        AppCoupons coupon = usableCouponAdapter.getData().get(position);
        if (!coupon.isSelected) {
            for (AppCoupons coupon1 : usableCouponAdapter.getData()) {
                coupon1.setSelected(false);
            }
            coupon.setSelected(true);
            usableCouponAdapter.notifyDataSetChanged();
            selectedCoupon = coupon;
            applyCouponSelection();
        }
        couponDialog.dismiss();
    }

    /**
     * tv_no_use_coupon drops the selection and re-applies, which removes the coupon row and the
     * inquiry codes.
     */
    void onCouponDialogClick(DialogPlus dialog, View view){
        switch (view.getId()) {
            case R.id.tv_close:
                dialog.dismiss();
                break;
            case R.id.tv_no_use_coupon:
                selectedCoupon = null;
                for (AppCoupons coupon : usableCouponAdapter.getData()) {
                    coupon.setSelected(false);
                }
                usableCouponAdapter.notifyDataSetChanged();
                applyCouponSelection();
                dialog.dismiss();
                break;

        }
    }

    /**
     * Final step of submission: sets the payment type and opens OrderResultActivity.
     */
    protected void onSubmitNext() {
        transaction.getSupportPaymentTypes();
        transaction.setPaymentType(15);

        startActivity(new Intent(ExpressRecycleActivity.this, OrderResultActivity.class));
    }

    /**
     * Built once. Its views are kept in fields that onSourceDialogClick and submitProductSource
     * read, so those methods run only after this has built them.
     */
    public DialogPlus getSourceDialog() {
        if (sourceDialog != null) {
            return sourceDialog;
        }
        View view = LayoutInflater.from(
                ExpressRecycleActivity.this).inflate(R.layout.dialog_product_resouce, null);
        fromBuyTV = view.findViewById(R.id.tv_from_buy);
        fromSendTV = view.findViewById(R.id.tv_from_send);
        fromActivityTV = view.findViewById(R.id.tv_from_activity);
        fromOtherTV = view.findViewById(R.id.tv_from_other);
        sourceSaveTV = view.findViewById(R.id.btn_save);
        fromOtherLL = view.findViewById(R.id.ll_from_other);
        fromOtherET = view.findViewById(R.id.et_from_other_contents);

        sourceDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(view))
                .setCancelable(true)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener(this::onSourceDialogClick)
                .setOnDismissListener(this::onSourceDialogDismiss)
                .create();
        return sourceDialog;
    }

    /**
     * The first three options submit as soon as they are selected, and tapping a selected option
     * clears it. "other" only reveals the text field and save button, and btn_save submits.
     * tv_cancel and tv_cacel both just close the dialog.
     */
    void onSourceDialogClick(DialogPlus dialog, View view){
        switch (view.getId()) {
            case R.id.tv_cancel:
                dialog.dismiss();
                break;
            case R.id.tv_from_buy:
                if (fromBuyTV.isSelected()) {
                    fromBuyTV.setSelected(false);
                    productSource = null;
                } else {
                    setFromAllFalse();
                    fromBuyTV.setSelected(true);
                    productSource = "buy";
                    submitProductSource();
                }
                fromOtherLL.setVisibility(View.GONE);
                sourceSaveTV.setVisibility(View.GONE);
                break;
            case R.id.tv_from_send:
                if (fromSendTV.isSelected()) {
                    fromSendTV.setSelected(false);
                    productSource = null;
                } else {
                    setFromAllFalse();
                    fromSendTV.setSelected(true);
                    productSource = "send";
                    submitProductSource();
                }
                fromOtherLL.setVisibility(View.GONE);
                sourceSaveTV.setVisibility(View.GONE);
                break;
            case R.id.tv_from_activity:
                if (fromActivityTV.isSelected()) {
                    fromActivityTV.setSelected(false);
                    productSource = null;
                } else {
                    setFromAllFalse();
                    fromActivityTV.setSelected(true);
                    productSource = "activity";
                    submitProductSource();
                }
                fromOtherLL.setVisibility(View.GONE);
                sourceSaveTV.setVisibility(View.GONE);
                break;
            case R.id.tv_from_other:
                if (fromOtherTV.isSelected()) {
                    fromOtherTV.setSelected(false);
                    productSource = null;
                    fromOtherLL.setVisibility(View.GONE);
                    sourceSaveTV.setVisibility(View.GONE);
                } else {
                    setFromAllFalse();
                    fromOtherTV.setSelected(true);
                    fromOtherLL.setVisibility(View.VISIBLE);
                    sourceSaveTV.setVisibility(View.VISIBLE);
                    productSource = "other";
                }
                break;
            case R.id.tv_cacel:
                dialog.dismiss();
                break;
            case R.id.btn_save:
                submitProductSource();
                break;

        }
    }

    /**
     * Shows the identity tips that doOnSubmit held back, once the source dialog has closed.
     */
    void onSourceDialogDismiss(DialogPlus dialog){
        if(identityTipsPending){
            identityTipsDialog.show();
            identityTipsPending = false;
        }
    }

    /**
     * Rejects an empty choice, or "other" with empty text. Otherwise it stores the matching label
     * in the transaction, records it and calls doOnSubmit.
     */
    private void submitProductSource() {
        if (TextUtils.isEmpty(productSource)) {
            ToastUtils.showToast(ExpressRecycleActivity.this, "请选择机器来源");
        } else {

            // The free text is read for every option but used only for "other".
            otherSource = fromOtherET.getText().toString();
            if ("other".equals(productSource) && TextUtils.isEmpty(otherSource)) {
                ToastUtils.showToast(ExpressRecycleActivity.this, "请填写机器来源");
            } else {
                switch (productSource) {
                    case "buy":
                        transaction.setProductSource("自购");
                        break;
                    case "send":
                        transaction.setProductSource("他人赠送");
                        break;
                    case "activity":
                        transaction.setProductSource("活动获得");
                        break;
                    case "other":
                        transaction.setProductSource(otherSource);
                        break;
                }
                Tracker tracker = AppApplication.getTracker();
                if (tracker != null) {
                    // The event name includes the stored label, so an "other" choice records the
                    // user's own text.
                    TrackHelper.track().event("RecycleProductSource", "productSource/" + transaction.getProductSource()).with(tracker);
                }
                doOnSubmit();
            }
        }
    }

    /**
     * Clears all four options so that only one can be selected at a time.
     */
    public void setFromAllFalse() {
        fromActivityTV.setSelected(false);
        fromBuyTV.setSelected(false);
        fromSendTV.setSelected(false);
        fromOtherTV.setSelected(false);
    }

    /**
     * Built once and not cancelable. Its only handled button opens RecycleHomeActivity.
     */
    private DialogPlus getNoSubmitDialog() {
        if (noSubmitDialog != null) {
            return noSubmitDialog;
        }
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_common_no_submit, null);

        noSubmitDialog = DialogPlus.newDialog(ExpressRecycleActivity.this
        )
                .setContentHolder(new ViewHolder(view))
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnClickListener(this::onNoSubmitDialogClick)
                .create();
        return noSubmitDialog;
    }

    void onNoSubmitDialogClick(DialogPlus dialog, View v){
        switch (v.getId()) {
            case R.id.tv_ok:
                startActivity(new Intent(this, RecycleHomeActivity.class));
                dialog.dismiss();
                break;
        }
    }

    /**
     * Shows a loading dialog that hideLoadingDialog closes when the chain ends. A failure still
     * lets the user submit, through onRiskInfoError.
     */
    public void getRiskInfo() {
        showLoadingDialog();
        userService.getRiskInfo()
                .compose(bindToLifecycle())
                .retryWhen(new RetryWithDelay(3, 3000))
                .subscribeOn(Schedulers.io())
                .flatMap(ExpressRecycleActivity::checkRiskInfoResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(this::hideLoadingDialog)
                .subscribe(this::handleRiskInfo, this::onRiskInfoError);
    }

    /**
     * This service signals success with "0", not the "200" used by the other calls, so it has its
     * own check.
     */
    private static Observable<SingletonResponseEntity> checkRiskInfoResponse(SingletonResponseEntity entity) {
        return "0".equals(entity.getCode()) ? Observable.just(entity)
                : Observable.error(new ApiException(entity.getCode(), entity.getMessage()));
    }

    void hideLoadingDialog(){
        dismissLoadingDialog();
    }

    /**
     * riskAllowed becomes false only when the disabled rights include "1001". Example: ["1001"]
     * blocks submission, while an empty or null list, or one without "1001", allows it.
     */
    void handleRiskInfo(SingletonResponseEntity response){
        UserRiskInfoEntity info = (UserRiskInfoEntity) response.getData();
        List<String> finishedTypes = info.getDisableRights();
        if (!Util.isListEmpty(finishedTypes)) {
            if (finishedTypes.contains("1001")) {
                riskAllowed = false;
            } else {
                riskAllowed = true;
            }
        } else {
            riskAllowed = true;
        }
    }

    /**
     * A failed lookup sets riskAllowed to true, so a network error does not block submission. The
     * toast falls back to a generic server message.
     */
    void onRiskInfoError(Throwable throwable){
        riskAllowed = true;
        ToastUtils.showErrorToast(ExpressRecycleActivity.this,
                throwable.getLocalizedMessage() == null ? "服务器异常" : throwable.getLocalizedMessage());
    }

}
