/*
 * Runs the screen reached from an order: each static intentTo overload packs the order's express
 * flags, region promotions and map and image URLs into an Intent, initVars copies those extras
 * into the injected transaction, and initViews binds the layout to a RecycleAllTypeViewModel that
 * handles loading and activity results. The four phone fields share one TextWatcher that groups
 * the number as 3-4-4, mirrors it into every field, stores the bare digits on the transaction and
 * toggles the SMS captcha buttons. Downward scrolling posts to a Handler that animates a tip card
 * away. Analytics events record product ids, inquiry keys and the page's start and stop times.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityAllTypeRecyclerLayoutBinding;
import qualador.aihuishouapp.recycle.TransactionBaseActivity;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel;
import qualador.aihuishouapp.recycle.common.AnimationUtil;
import qualador.aihuishouapp.recycle.common.DateUtil;
import qualador.aihuishouapp.recycle.entity.OrderItem;
import qualador.aihuishouapp.recycle.entity.SumitOrderInfoEntity;
import qualador.aihuishouapp.recycle.entity.coupon.AvailableCouponsResult;
import qualador.aihuishouapp.recycle.entity.coupon.PromotionRegion;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.core.widget.NestedScrollView;
import androidx.cardview.widget.CardView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import qualador.aihuishouapp.recycle.entity.ProductEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

/**
 * 选择回收方式
 *
 */
public class RecycleAllTypeActivity extends TransactionBaseActivity {
    /**
     * Public extra keys that every intentTo overload fills from the order entity, so any class
     * reading this Intent can use the same names.
     */
    public static final String KEY_MTA_MAP_SHOW_URL = "mtaMapShowUrl";
    public static final String KEY_MTA_IMG_URL = "mtaImgUrl";
    public static final String KEY_MTA_MAP_URL = "mtaMapUrl";
    public static final String KEY_MTA_MAX_PREPAY = "maxPrePay";
    /**
     * Assigned in initViews, so it is null until then; the watcher and the Handler dereference it.
     */
    public ActivityAllTypeRecyclerLayoutBinding binding;
    RecycleAllTypeViewModel viewModel;
    /**
     * Accumulates a "Starttime/<sec>;" entry in initVars and has "stoptime/<sec>" appended in
     * onDestroy before being sent as one event.
     */
    StringBuffer trackLog = new StringBuffer();

    /**
     * Launches without inquiry keys or products, so initVars finds products null and falls back to
     * the transaction's own products. isRecycleCart and isFromSearch read false, so the
     * transaction's keys and products are left as they were. sumitOrderInfoEntity must be
     * non-null.
     */
    public static void intentTo(Context context, SumitOrderInfoEntity sumitOrderInfoEntity, int defaultPicktype) {
        Intent intent = new Intent(context, RecycleAllTypeActivity.class);
        intent.putExtra("isSupportCustomExpress", (sumitOrderInfoEntity.isSupportCustomExpress()));
        intent.putExtra("isSupportCoopExpress", (sumitOrderInfoEntity.isSupportCoopExpress()));
        intent.putExtra("defaultPicktype", defaultPicktype);
        final List<OrderItem> orderItems = sumitOrderInfoEntity.getOrderItems();
        //区域优惠信息
        List<PromotionRegion> regionPromos = new ArrayList<>();
        // Sums the region discount across items. For example, two items with promotion amounts 10
        // and 5 give regionPromoPrice 15 and a two-element regionPromo list. A null item list
        // gives 0 and an empty list. Each promotion object is tagged with its item's inquiry key
        // before being added.
        int regionPromoAmount = 0;
        if (orderItems != null) {
            for (OrderItem item : orderItems) {
                if (null != item.getRegionPromotion()) {
                    PromotionRegion regionPromotion = item.getRegionPromotion();
                    regionPromotion.inquiryKey = item.getInquiryKey();
                    regionPromos.add(regionPromotion);
                    regionPromoAmount += item.getRegionPromotion().amount;
                }
            }
        }
        // The cast cannot fail because the list was created as an ArrayList just above.
        intent.putExtra("regionPromo", (ArrayList<PromotionRegion>) regionPromos);
        intent.putExtra("regionPromoPrice", regionPromoAmount);
        intent.putExtra(KEY_MTA_MAP_URL, sumitOrderInfoEntity.getMtaMapUrl());
        intent.putExtra(KEY_MTA_IMG_URL, sumitOrderInfoEntity.getMtaImgUrl());
        intent.putExtra(KEY_MTA_MAP_SHOW_URL, sumitOrderInfoEntity.getMtaMapShowUrl());
        intent.putExtra(KEY_MTA_MAX_PREPAY, sumitOrderInfoEntity.getCreditMaxPrePayAmount());
        context.startActivity(intent);
    }

    /**
     * The list arguments are cast to ArrayList, so callers must pass ArrayLists or null; any other
     * List type throws ClassCastException here. isRecycleCart true makes initVars overwrite the
     * transaction's keys, products and support types.
     */
    public static void intentTo(Context context, List<String> mInquiryKeys, List<ProductEntity>
            mProducts, List<Integer> supportPickUpTypes, List<Integer> supportPaymentTypes, Boolean isDigital
            , Boolean isRecycleCart, SumitOrderInfoEntity sumitOrderInfoEntity) {
        Intent intent = new Intent(context, RecycleAllTypeActivity.class);
        intent.putStringArrayListExtra("inquiryKeys", (ArrayList<String>) mInquiryKeys);
        intent.putExtra("products", (ArrayList<ProductEntity>) mProducts);
        intent.putIntegerArrayListExtra("supportPickUpTypes", (ArrayList<Integer>) supportPickUpTypes);
        intent.putIntegerArrayListExtra("supportPaymentTypes", (ArrayList<Integer>) supportPaymentTypes);
        intent.putExtra("isDigital", isDigital);
        intent.putExtra("isRecycleCart", isRecycleCart);
        intent.putExtra("isSupportCustomExpress", (sumitOrderInfoEntity.isSupportCustomExpress()));
        intent.putExtra("isSupportCoopExpress", (sumitOrderInfoEntity.isSupportCoopExpress()));
        //区域优惠信息
        final List<OrderItem> orderItems = sumitOrderInfoEntity.getOrderItems();
        List<PromotionRegion> regionPromos = new ArrayList<>();
        int regionPromoAmount = 0;
        if (orderItems != null) {
            for (OrderItem item : orderItems) {
                if (null != item.getRegionPromotion()) {
                    regionPromoAmount += item.getRegionPromotion().amount;
                    PromotionRegion regionPromotion = item.getRegionPromotion();
                    regionPromotion.inquiryKey = item.getInquiryKey();
                    regionPromos.add(regionPromotion);
                }
            }
        }
        intent.putExtra("regionPromo", (ArrayList<PromotionRegion>) regionPromos);
        intent.putExtra("regionPromoPrice", regionPromoAmount);
        intent.putExtra(KEY_MTA_MAP_URL, sumitOrderInfoEntity.getMtaMapUrl());
        intent.putExtra(KEY_MTA_IMG_URL, sumitOrderInfoEntity.getMtaImgUrl());
        intent.putExtra(KEY_MTA_MAP_SHOW_URL, sumitOrderInfoEntity.getMtaMapShowUrl());
        intent.putExtra(KEY_MTA_MAX_PREPAY, sumitOrderInfoEntity.getCreditMaxPrePayAmount());
        context.startActivity(intent);
    }

    /**
     * Same as the cart launcher, except that it sets isFromSearch instead of isRecycleCart.
     * initVars then copies the keys and products and stores isRecycleCart as false.
     */
    public static void intentTo(Context context, List<String> mInquiryKeys, List<ProductEntity>
            mProducts, List<Integer> supportPickUpTypes, List<Integer> supportPaymentTypes, Boolean isFromSearch,
                                SumitOrderInfoEntity sumitOrderInfoEntity) {
        Intent intent = new Intent(context, RecycleAllTypeActivity.class);
        intent.putStringArrayListExtra("inquiryKeys", (ArrayList<String>) mInquiryKeys);
        intent.putExtra("products", (ArrayList<ProductEntity>) mProducts);
        intent.putIntegerArrayListExtra("supportPickUpTypes", (ArrayList<Integer>) supportPickUpTypes);
        intent.putIntegerArrayListExtra("supportPaymentTypes", (ArrayList<Integer>) supportPaymentTypes);
        intent.putExtra("isFromSearch", isFromSearch);
        intent.putExtra("isSupportCustomExpress", (sumitOrderInfoEntity.isSupportCustomExpress()));
        intent.putExtra("isSupportCoopExpress", (sumitOrderInfoEntity.isSupportCoopExpress()));
        final List<OrderItem> orderItems = sumitOrderInfoEntity.getOrderItems();
        List<PromotionRegion> regionPromos = new ArrayList<>();
        //区域优惠信息
        int regionPromoAmount = 0;
        if (orderItems != null) {
            for (OrderItem item : orderItems) {
                if (null != item.getRegionPromotion()) {
                    regionPromoAmount += item.getRegionPromotion().amount;
                    PromotionRegion regionPromotion = item.getRegionPromotion();
                    regionPromotion.inquiryKey = item.getInquiryKey();
                    regionPromos.add(regionPromotion);
                }
            }
        }
        intent.putExtra("regionPromo", (ArrayList<PromotionRegion>) regionPromos);
        intent.putExtra("regionPromoPrice", regionPromoAmount);
        intent.putExtra(KEY_MTA_MAP_URL, sumitOrderInfoEntity.getMtaMapUrl());
        intent.putExtra(KEY_MTA_IMG_URL, sumitOrderInfoEntity.getMtaImgUrl());
        intent.putExtra(KEY_MTA_MAP_SHOW_URL, sumitOrderInfoEntity.getMtaMapShowUrl());
        intent.putExtra(KEY_MTA_MAX_PREPAY, sumitOrderInfoEntity.getCreditMaxPrePayAmount());
        context.startActivity(intent);
    }

    @Override
    protected void initInject() {
        // Sets the inherited transaction field. initVars and the phone watcher dereference it, so
        // this must have run before they do.
        AppApplication.get().getTransactionComponent().inject(this);
    }

    @Override
    protected void initVars() {
        // Seconds timestamp pairing with the stoptime entry written in onDestroy.
        trackLog.append("Starttime/").append(DateUtil.getCurrentSecond()).append(";");
        List<String> inquiryKeys = getIntent().getStringArrayListExtra("inquiryKeys");
        List<ProductEntity> products = (List<ProductEntity>) getIntent().getSerializableExtra("products");
        List<Integer> supportPickUpTypes = getIntent().getIntegerArrayListExtra("supportPickUpTypes");
        List<Integer> supportPaymentTypes = getIntent().getIntegerArrayListExtra("supportPaymentTypes");
        Boolean isDigital = getIntent().getBooleanExtra("isDigital", false);
        // None of the intentTo overloads puts isAppliance or fromPhoneCheck, so launching through
        // them always yields false here.
        Boolean isAppliance = getIntent().getBooleanExtra("isAppliance", false);
        Boolean isFromPhoneCheck = getIntent().getBooleanExtra("fromPhoneCheck", false);
        Boolean isRecycleCart = getIntent().getBooleanExtra("isRecycleCart", false);
        Boolean isFromSearch = getIntent().getBooleanExtra("isFromSearch", false);
        //是否支持自定义快递
        Boolean isSupportCustomExpress = getIntent().getBooleanExtra("isSupportCustomExpress", true);
        //是否支持合作快递
        Boolean isSupportCoopExpress = getIntent().getBooleanExtra("isSupportCoopExpress", true);
        //区域优惠
        int regionPromoAmount = getIntent().getIntExtra("regionPromoPrice", 0);
        //区域优惠设置。
        transaction.setRegionPromotionAmount(regionPromoAmount);
        // The cart and search branches copy the same values. The only difference is that the cart
        // branch forces isRecycleCart to true, while the search branch stores the flag as read.
        if (isRecycleCart) {
            transaction.setInquiryKeys(inquiryKeys);
            transaction.setProducts(products);
            transaction.setIsDigital(isDigital);
            transaction.setIsAppliance(isAppliance);
            transaction.setFromPhoneCheck(isFromPhoneCheck);
            transaction.setSupportPickUpTypes(supportPickUpTypes);
            transaction.setSupportPaymentTypes(supportPaymentTypes);
            transaction.setIsRecycleCart(true);
        }
        if (isFromSearch) {
            transaction.setInquiryKeys(inquiryKeys);
            transaction.setProducts(products);
            transaction.setIsDigital(isDigital);
            transaction.setIsAppliance(isAppliance);
            transaction.setFromPhoneCheck(isFromPhoneCheck);
            transaction.setSupportPickUpTypes(supportPickUpTypes);
            transaction.setSupportPaymentTypes(supportPaymentTypes);
            transaction.setIsRecycleCart(isRecycleCart);
        }
        transaction.setIsSupportCustomExpress(isSupportCustomExpress);
        transaction.setIsSupportCoopExpress(isSupportCoopExpress);
        StringBuffer productIdsLog = new StringBuffer();
        //未传入产品时取交易中的产品
        if (products == null) {
            products = transaction.getProducts();
        }

        // Tracking runs only when some product list exists and a tracker is available. For
        // products 11 and 12 and keys a and b, the event name is "productid/11/12/;inquiryId/a/b".
        // Inquiry keys come from the transaction, so they reflect the copy made above or earlier
        // state.
        if (products != null) {
            for (ProductEntity pro : products) {
                productIdsLog.append(pro.getId()).append("/");
            }
            Tracker tracker = AppApplication.getTracker();
            if (tracker != null) {
                StringBuffer inquiryKeysLog = new StringBuffer();
                if (transaction.getInquiryKeys() != null) {
                    for (String inquiryKey : transaction.getInquiryKeys()) {
                        inquiryKeysLog.append("/" + inquiryKey);
                    }
                }
                Log.e("TAG", "chooseRecycleTypePage" + ":" + inquiryKeysLog.toString());
                TrackHelper.track().event("android/" + "chooseRecycleTypePage", "basicInfo")
                        .name("productid/" + productIdsLog.toString() + ";" + "inquiryId" + inquiryKeysLog.toString())
                        .with(tracker);
            }
        }
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The binding and view model must exist before setupViews, which reads both.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_type_recycler_layout);
        viewModel = new RecycleAllTypeViewModel(this);
        binding.setViewModel(viewModel);
        // Matched by the unregister in onDestroy; without it, onEvent would never receive coupon
        // results.
        EventBus.getDefault().register(this);
        setupViews();
    }

    private void setupViews() {
        // Every phone field gets the same watcher, so typing in any one of them rewrites all four
        // and keeps them identical.
        binding.etPhone.setLeftDrwableDismiss();
        binding.etPhoneMta.setLeftDrwableDismiss();
        binding.etPhoneOndoor.setLeftDrwableDismiss();
        binding.etPhoneExpress.setLeftDrwableDismiss();
        binding.etName.setLeftDrwableDismiss();
        binding.etAddress2.setLeftDrwableDismiss();
        binding.etPhone.addTextChangedListener(phoneTextWatcher);
        binding.etPhoneMta.addTextChangedListener(phoneTextWatcher);
        binding.etPhoneExpress.addTextChangedListener(phoneTextWatcher);
        binding.etPhoneOndoor.addTextChangedListener(phoneTextWatcher);
        // Prefills from the stored user, but only when the value is non-empty, so a blank profile
        // leaves the view model untouched.
        String userMobile = UserUtils.getUserMobile();
        if (!TextUtils.isEmpty(userMobile)) {
            viewModel.phone.set(userMobile);
        }
        String userName = UserUtils.getUserName();
        if (!TextUtils.isEmpty(userName)) {
            viewModel.name.set(userName);
        }
        //向下滚动时，隐藏提示框
        binding.nsvRecycleExpress.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Every downward scroll step posts message 1, so the tip card hides as soon as the
                // user scrolls down. Upward scrolling posts nothing.
                if (scrollY > oldScrollY) {
                    handler.sendEmptyMessage(1);
                }
            }
        });
    }

    @Override
    protected void loadData() {
        viewModel.loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handed on to the view model, which owns the picker and request flows.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe
    public void onEvent(AvailableCouponsResult result) {
        // Any AvailableCouponsResult posted on the default bus triggers four coupon requests, one
        // for each code passed, whatever the event's contents.
        viewModel.getCouponsUser(5);
        viewModel.getCouponsUser(6);
        viewModel.getCouponsUser(1);
        viewModel.getCouponsUser(4);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //选择回收类型页面
        if (UserUtils.isSupportCreditRecycle()) {
            Tracker tracker = AppApplication.getTracker();
            if (tracker != null) {
                trackLog.append("stoptime/").append(DateUtil.getCurrentSecond());
                TrackHelper.track().event("stoptime", trackLog.toString()).name("android/creditExpressChooseRecycleType").with(tracker);
            }
        }
        EventBus.getDefault().unregister(this);
        // Called on every destroy, after the bus is unregistered, so the shared transaction can
        // react to this screen closing.
        transaction.onRecoverExit();
        // serviceManager may never have been created by the view model, hence the null check
        // before unbinding.
        if (viewModel.serviceManager != null) {
            viewModel.serviceManager.unbindLocationService();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Moves focus to the title on each resume, off the phone and name inputs.
        binding.tvTitle.requestFocus();
    }

    /**
     * Runs the drop animator from start to end, then sets the view GONE once the animation ends,
     * so it no longer takes layout space.
     */
    private void hideTipView(View v, int start, int end) {
        ValueAnimator mAnimator = AnimationUtil.createDropAnimator(v, start, end);
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                v.setVisibility(View.GONE);
            }
        });
        mAnimator.start();
    }

    /**
     * Makes the view VISIBLE when the animation starts, so the growth from start to end is
     * actually seen.
     */
    private void showTipView(View v, int start, int end) {
        ValueAnimator mAnimator = AnimationUtil.createDropAnimator(v, start, end);
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                v.setVisibility(View.VISIBLE);
            }
        });
        mAnimator.start();
    }

    /**
     * Pixel height of the tip card, recomputed on every Handler message.
     */
    public int activityInfoHeight;
    /**
     * Spaces are kept only at indexes 3 and 8, so a mobile number reads as three groups. All four
     * phone fields share this one watcher.
     */
    TextWatcher phoneTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // An empty or null text needs no formatting. afterTextChanged still runs and disables
            // the captcha buttons.
            if (s == null || s.length() == 0) return;
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < s.length(); i++) {
                // Spaces typed anywhere else are dropped. A space already at index 3 or 8 is kept,
                // so it is not doubled by the insertion below.
                if ((i != 3 && i != 8 && s.charAt(i) == ' ')) {
                    continue;
                } else {
                    sb.append(s.charAt(i));
                    // When the output reaches 4 or 9 characters and the last one is a digit, a
                    // space goes in before it. Typing 13812345678 produces "138 1" after four
                    // digits, "138 1234 5" after nine, and finally "138 1234 5678".
                    if ((sb.length() == 4 || sb.length() == 9)) {
                        char c = sb.charAt(sb.length() - 1);
                        if (c != ' ') {
                            sb.insert(sb.length() - 1, ' ');
                        }
                    }
                }
            }
            // setText re-enters this watcher. The equality check ends that recursion, because
            // already formatted text rebuilds to itself.
            if (!sb.toString().equals(s.toString())) {
                // Places the cursor after the edited character, stepping over an inserted space
                // when typing or back over it when deleting. Typing the fourth digit into "138"
                // gives start 3 and before 0; sb becomes "138 1" with a space at index 3, so index
                // = 3 + 1 + 1 = 5, the end of the text.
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
                // All four fields get the same text and cursor position, which keeps them in step
                // whichever one the user edits.
                binding.etPhone.setText(sb.toString());
                binding.etPhoneMta.setText(sb.toString());
                binding.etPhoneOndoor.setText(sb.toString());
                binding.etPhoneExpress.setText(sb.toString());
                binding.etPhone.setSelection(index);
                binding.etPhoneMta.setSelection(index);
                binding.etPhoneOndoor.setSelection(index);
                binding.etPhoneExpress.setSelection(index);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Stores the number without grouping spaces, so "138 1234 5678" is saved as
            // 13812345678.
            transaction.setMobile(s.toString().replaceAll(" ", ""));

            // The captcha buttons are enabled only when there is text, the countdown is not
            // running and the user is not logged in. Every other case disables all four buttons
            // together.
            if (!TextUtils.isEmpty(s) && !RecycleCountDownTimer.getInstance().isRunning()) {
                if (!isLogin) {
                    binding.getSmsCaptchaBtn.setEnabled(true);
                    binding.getSmsCaptchaBtnMta.setEnabled(true);
                    binding.getSmsCaptchaBtnOndoor.setEnabled(true);
                    binding.getSmsCaptchaBtnExpress.setEnabled(true);
                } else {
                    binding.getSmsCaptchaBtn.setEnabled(false);
                    binding.getSmsCaptchaBtnMta.setEnabled(false);
                    binding.getSmsCaptchaBtnOndoor.setEnabled(false);
                    binding.getSmsCaptchaBtnExpress.setEnabled(false);
                }
            } else {
                binding.getSmsCaptchaBtn.setEnabled(false);
                binding.getSmsCaptchaBtnMta.setEnabled(false);
                binding.getSmsCaptchaBtnOndoor.setEnabled(false);
                binding.getSmsCaptchaBtnExpress.setEnabled(false);
            }
        }
    };
    /**
     * Message 1 hides the tip card and message 2 shows it; both record the state in
     * viewModel.isShowingTip. Other message codes are ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CardView v = binding.cvYoujiang;
            // Converts 52 dp to pixels; at density 3.0 this is 156 px. Hiding animates from that
            // height to 0, and showing animates from 0 back up.
            activityInfoHeight = (int) (52 * getResources().getDisplayMetrics().density);
            switch (msg.what) {
                case 1:
                    viewModel.isShowingTip = false;
                    hideTipView(v, activityInfoHeight, 0);
                    break;
                case 2:
                    viewModel.isShowingTip = true;
                    showTipView(v, 0, activityInfoHeight);
                    break;
            }
        }
    };

    /**
     * Runs every time the window regains focus, not only the first time, and only when credit
     * recycling is supported.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && UserUtils.isSupportCreditRecycle()) {
            viewModel.showExpressTipPopup();
        }
    }
}
