/*
 * Lets the user pick how the products from the launching Intent are handed over: at a store, at
 * the door, or by express. initVars copies the Intent extras into the shared transaction and sums
 * the product top prices. initViews shows that total and calls showPickTypes, which shows only the
 * supported options and preselects one of them. The option rows toggle pickUpType, and submit
 * passes it to the same handlers the direct rows use, each of which opens the matching activity.
 * Choosing a city reloads the supported types from OrderService, and the back key and exit icon
 * both go through a confirm dialog whose dismiss handler decides whether the screen finishes.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.TransactionBaseActivity;
import qualador.aihuishouapp.recycle.activity.cityselect.CitySelectActivity;
import qualador.aihuishouapp.recycle.activity.home.RecycleHomeActivity;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.entity.ConfigEntity;
import qualador.aihuishouapp.recycle.entity.SumitOrderInfoEntity;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import qualador.aihuishouapp.recycle.entity.ProductEntity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import javax.inject.Inject;

import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * transaction is filled by injection and carries the Intent data and the server's pick-up and
 * payment types between the methods of this screen.
 */
public class RecycleActivity extends TransactionBaseActivity {

    /**
     * Tag labels for the preselected option; showPickTypes hides all three and then shows only the
     * one whose box it checks.
     */
    @BindView(R.id.tv_store_tag)
    TextView tvStoreTag;
    @BindView(R.id.tv_ondoor_tag)
    TextView tvOndoorTag;
    @BindView(R.id.tv_express_tag)
    TextView tvExpressTag;
    @BindView(R.id.header_title_tv)
    TextView headerTitleTV;
    @BindView(R.id.submit_hint_tv)
    TextView submitHintTv;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.city_name_tv)
    TextView cityName;
    @BindView(R.id.total_amount_tv)
    TextView totalAmountTv;
    /**
     * At most one of these boxes is checked at a time, and pickUpType names the checked one or is
     * null when none is.
     */
    @BindView(R.id.cb_store)
    CheckBox cbStore;
    @BindView(R.id.cb_face_to_face)
    CheckBox cbFaceToFace;
    @BindView(R.id.cb_express)
    CheckBox cbExpress;
    @BindView(R.id.express_more_iv)
    ImageView expressMoreIv;
    @BindView(R.id.iv_tips)
    ImageView ivTips;
    /**
     * Used only to reload the supported pick-up types after a city change.
     */
    @Inject
    OrderService orderService;

    /**
     * Sum of getTopPrice over all products, added up in initVars; it starts at zero, so an empty
     * product list shows a total of zero.
     */
    private int totalTopPrice = 0;
    /**
     * Largest single top price, tracked in the same loop; it stays 0 when there are no products or
     * no price is above zero.
     */
    private int maxTopPrice;

    /**
     * Built lazily by getQuestionDialog and then reused; its question rows are filtered again each
     * time it is fetched.
     */
    private DialogPlus questionDialog;


    /**
     * The underscore rows are selectable options handled in onClick, while the rows without the
     * underscore open the next screen at once through their own handlers.
     */
    @BindView(R.id.choose_store_ll_)
    LinearLayout chooseStoreLl_;

    @BindView(R.id.choose_face_ll_)
    LinearLayout chooseFaceLl_;

    @BindView(R.id.choose_express_ll_)
    RelativeLayout chooseExpressLl_;
    /**
     * Vacation banner; closing it only hides it for this screen.
     */
    @BindView(R.id.vacation_rl)
    RelativeLayout vacationRl;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_vacation)
    TextView tvVacation;
    @BindView(R.id.choose_store_ll)
    LinearLayout chooseStoreLL;
    @BindView(R.id.choose_face_ll)
    LinearLayout chooseFaceLL;
    @BindView(R.id.choose_express_ll)
    RelativeLayout chooseExpressLL;
    @BindView(R.id.ll_handler)
    LinearLayout llHandle;
    @BindView(R.id.ll_handler_)
    LinearLayout llHandle_;
    /**
     * Holds "store", "face_face", "express" or null, and decides which handler submit calls.
     */
    private String pickUpType = null;//选择的点击回收方式 //store,face_face,express,null
    @BindView(R.id.tv_from_buy)
    TextView tvFromBuy;
    @BindView(R.id.tv_from_send)
    TextView tvFromSend;
    @BindView(R.id.tv_from_activity)
    TextView tvFromActivity;
    @BindView(R.id.tv_from_other)
    TextView tvFromOther;
    @BindView(R.id.ll_from_other)
    LinearLayout llFromOther;
    @BindView(R.id.et_from_other_contents)
    EditText etFromOtherContents;
    @BindView(R.id.tv_lucky)
    TextView tvLucky;
    /**
     * In the code it holds "buy", "send", "activity", "other" or null, set by the source tags in
     * onClick; at most one tag is selected at a time.
     */
    private String fromType = null;//1.购买二手商品来源于此回收机 2.等待替代手机配送到的时候一并回收 3.参与优惠活动 4.其他
    private String fromFlag = null;
    /**
     * Read from the Intent; 0 means no default, so showPickTypes chooses from the supported types
     * instead.
     */
    int defaultPickUpType = 0;
    /**
     * Loaded in initVars and used for the vacation page URL.
     */
    ConfigEntity config;
    @BindView(R.id.express_iv_)
    ImageView expressIv_;
    @BindView(R.id.express_ll_)
    LinearLayout expressLl_;
    private DialogPlus leaveDialog;
    /**
     * Written by the leave dialog's buttons and read by its dismiss handler: 1 means leave, 0
     * means stay.
     */
    private int leaveResult;
    /**
     * Built in loadData as each product id followed by "/"; the click handlers cut off the
     * trailing slash before sending it as an analytics event.
     */
    String productIds = "";

    @Override
    protected void initInject() {
        // Fills transaction and orderService, which every later step of this screen reads.
        AppApplication.get().createTransactionComponent().inject(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initVars() {
        Tracker tracker = AppApplication.getTracker();
        // The tracker may be null, so the screen view is recorded only when one exists.
        if (null != tracker) {
            TrackHelper.track().screen("ChooseRecycle").title("ChooseRecycle").with(tracker);
        }
        config= UserUtils.getConfig();
        ArrayList<String> inquiryKeys = getIntent().getStringArrayListExtra("inquiryKeys");
        // Raw list of parcelable products; the loop below casts it to ProductEntity, so every
        // element must be one.
        ArrayList products = getIntent().getParcelableArrayListExtra("products");
        ArrayList<Integer> supportPickUpTypes = getIntent().getIntegerArrayListExtra("supportPickUpTypes");
        ArrayList<Integer> supportPaymentTypes = getIntent().getIntegerArrayListExtra("supportPaymentTypes");
        Boolean isDigital = getIntent().getBooleanExtra("isDigital", false);
        Boolean isAppliance = getIntent().getBooleanExtra("isAppliance", false);
        Boolean fromPhoneCheck = getIntent().getBooleanExtra("fromPhoneCheck", false);
        Boolean isRecycleCart = getIntent().getBooleanExtra("isRecycleCart", false);
        defaultPickUpType = getIntent().getIntExtra("defaultPickUpType", 0);//1上门回收 4快递回收 5门店回收
        // Copies each extra into the shared transaction, so showPickTypes, loadData and the
        // question dialog all read the same values.
        transaction.setInquiryKeys(inquiryKeys);
        transaction.setProducts(products);
        transaction.setIsDigital(isDigital);
        transaction.setIsAppliance(isAppliance);
        transaction.setFromPhoneCheck(fromPhoneCheck);
        transaction.setSupportPickUpTypes(supportPickUpTypes);
        transaction.setSupportPaymentTypes(supportPaymentTypes);
        transaction.setIsRecycleCart(isRecycleCart);
        // Example: top prices 300 and 500 give totalTopPrice 800 and maxTopPrice 500.
        for (ProductEntity entity : (ArrayList<ProductEntity>) products) {
            totalTopPrice += entity.getTopPrice();
            if (maxTopPrice < entity.getTopPrice()) {
                maxTopPrice = entity.getTopPrice();
            }
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_recover);
        // Binding must come after setContentView, because ButterKnife looks the views up in that
        // layout, and every view access below depends on it.
        ButterKnife.bind(this);// 初始化ButterKnife
        headerTitleTV.setText("选择回收方式");
        llHandle.setVisibility(View.GONE);
        llHandle_.setVisibility(View.VISIBLE);
        totalAmountTv.setText("￥" + totalTopPrice);
        // showPickTypes reads the supported types from transaction, so initVars must already have
        // filled it.
        showPickTypes();
        cityName.setText(UserUtils.getCityName());
        submitTv.setText("下一步");
    }

    /**
     * Hides every option and tag, then shows the rows for each supported code: 5 is store, 1 and 2
     * both mean door, 4 is express, and other codes are ignored. A nonzero defaultPickUpType takes
     * priority. Otherwise store is preferred, then door, and express is checked as the last case
     * even when 4 is not in the list. A nonzero default other than 5, 1 or 4 leaves the boxes and
     * pickUpType as they were. It runs again after each city change.
     */
    public void showPickTypes() {
        chooseStoreLL.setVisibility(View.GONE);
        chooseStoreLl_.setVisibility(View.GONE);
        chooseExpressLL.setVisibility(View.GONE);
        chooseExpressLl_.setVisibility(View.GONE);
        chooseFaceLL.setVisibility(View.GONE);
        chooseFaceLl_.setVisibility(View.GONE);
        tvStoreTag.setVisibility(View.GONE);
        tvOndoorTag.setVisibility(View.GONE);
        tvExpressTag.setVisibility(View.GONE);
        for (Integer info : transaction.getSupportPickUpTypes()) {
            switch (info) {
                case 5://线下门店
                    chooseStoreLL.setVisibility(View.VISIBLE);
                    chooseStoreLl_.setVisibility(View.VISIBLE);
                    break;
                case 1://上门一口价
                    chooseFaceLL.setVisibility(View.VISIBLE);
                    chooseFaceLl_.setVisibility(View.VISIBLE);
                    break;
                case 2://上门扣价
                    chooseFaceLL.setVisibility(View.VISIBLE);
                    chooseFaceLl_.setVisibility(View.VISIBLE);
                    break;
                case 4://快递
                    chooseExpressLL.setVisibility(View.VISIBLE);
                    chooseExpressLl_.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
        // Digital items hide the direct door row even when code 1 or 2 is supported; the
        // selectable door option row stays as set above.
        if (transaction.getIsDigital()) {
            chooseFaceLL.setVisibility(View.GONE);
        }
        if (defaultPickUpType != 0) {
            if (defaultPickUpType == 5) {
                uncheckAllPickupTypes();
                cbStore.setChecked(true);
                pickUpType = "store";
                tvStoreTag.setVisibility(View.VISIBLE);
            } else if (defaultPickUpType == 1) {
                uncheckAllPickupTypes();
                cbFaceToFace.setChecked(true);
                pickUpType = "face_face";
                tvOndoorTag.setVisibility(View.VISIBLE);
            } else if (defaultPickUpType == 4) {
                uncheckAllPickupTypes();
                cbExpress.setChecked(true);
                pickUpType = "express";
                tvExpressTag.setVisibility(View.VISIBLE);
            }
        } else {
            // Example: supported [4, 1] with no default has no 5 but does have 1, so the door box
            // is checked and pickUpType becomes "face_face".
            if (transaction.getSupportPickUpTypes().contains(5)) {
                uncheckAllPickupTypes();
                cbStore.setChecked(true);
                pickUpType = "store";
                tvStoreTag.setVisibility(View.VISIBLE);
            } else if (transaction.getSupportPickUpTypes().contains(1) || transaction.getSupportPickUpTypes().contains(2)) {
                uncheckAllPickupTypes();
                cbFaceToFace.setChecked(true);
                pickUpType = "face_face";
                tvOndoorTag.setVisibility(View.VISIBLE);
            } else {
                uncheckAllPickupTypes();
                cbExpress.setChecked(true);
                pickUpType = "express";
                tvExpressTag.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void loadData() {
        // Example: product ids 12 and 34 give "12/34/".
        for (ProductEntity entity : transaction.getProducts()) {
            productIds = productIds + entity.getId() + "/";
        }
    }

    @OnClick(R.id.choose_store_ll)
    public void onChooseStore(View view) {
        Tracker tracker = AppApplication.getTracker();
        if (null != tracker) {
            // Drops the last character, the trailing slash, so "12/34/" is sent as
            // "productId/12/34".
            TrackHelper.track().event("ChooseRecycle", "productId/" + productIds.substring(0, productIds.length() - 1)).name("StoreRecycle").with(tracker);
        }
        startActivity(new Intent(this, StoreRecycleActivity.class));
    }

    @OnClick(R.id.choose_city_ll)
    public void onCitySelect(View view) {
        // Request code 1211 is matched in onActivityResult to reload the pick-up types for the new
        // city.
        startActivityForResult(new Intent(this, CitySelectActivity.class), 1211);
    }

    @OnClick(R.id.choose_face_ll)
    public void onChooseFace(View view) {
        Tracker tracker = AppApplication.getTracker();
        if (null != tracker) {
            TrackHelper.track().event("ChooseRecycle", "productId/" + productIds.substring(0, productIds.length() - 1)).name("FaceRecycle").with(tracker);
        }
        startActivity(new Intent(this, FaceRecycleOndoorActivity.class));
    }

    @OnClick(R.id.choose_express_ll)
    public void onChooseExpress(View view) {
        Tracker tracker = AppApplication.getTracker();
        if (null != tracker) {
            TrackHelper.track().event("ChooseRecycle", "productId/" + productIds.substring(0, productIds.length() - 1)).name("ExpressRecycle").with(tracker);
        }
        startActivity(new Intent(this, ExpressRecycleActivity.class));
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; it shows the leave dialog, whose dismiss handler
        // decides whether to finish.
        getLeaveDialog().show();
    }

    @OnClick(R.id.iv_exit)
    public void onClickBack() {
        // The header exit icon takes the same confirm path as the back key.
        getLeaveDialog().show();
    }

    @OnClick({R.id.iv_close, R.id.tv_vacation})
    public void onClick1(View view) {
        // The close icon hides the vacation banner; tapping its text opens the vacation URL from
        // config in BrowserActivity.
        switch (view.getId()) {
            case R.id.iv_close:
                vacationRl.setVisibility(View.GONE);
                break;
            case R.id.tv_vacation:
                startActivity(new Intent(this, BrowserActivity.class).putExtra("title","放假通知")
                        .putExtra("url", config.getVacationUrl()));
                break;
            default:
                break;
        }
    }

    /**
     * Option rows act like radio buttons that can also be cleared: tapping the checked one
     * unchecks it and sets pickUpType to null, and tapping another one clears all boxes first. The
     * source tags follow the same rule through setSelected and fromType.
     */
    @OnClick({R.id.choose_store_ll_, R.id.choose_face_ll_, R.id.choose_express_ll_, R.id.tv_from_buy, R.id.tv_from_send, R.id.tv_from_activity, R.id.tv_from_other, R.id.tv_help_question, R.id.submit_tv})
    @Instrumented
    public void onClick(View view) {
        // Reports the click to the analytics agent before handling it.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.choose_store_ll_:
                if (cbStore.isChecked()) {
                    cbStore.setChecked(false);
                    pickUpType = null;
                } else {
                    uncheckAllPickupTypes();
                    cbStore.setChecked(true);
                    pickUpType = "store";
                }
                break;
            case R.id.choose_face_ll_:
                if (cbFaceToFace.isChecked()) {
                    cbFaceToFace.setChecked(false);
                    pickUpType = null;
                } else {
                    uncheckAllPickupTypes();
                    cbFaceToFace.setChecked(true);
                    pickUpType = "face_face";
                }
                break;
            case R.id.choose_express_ll_:
                if (cbExpress.isChecked()) {
                    cbExpress.setChecked(false);
                    pickUpType = null;
                } else {
                    uncheckAllPickupTypes();
                    cbExpress.setChecked(true);
                    pickUpType = "express";
                }
                break;
            case R.id.tv_from_buy:
                if (tvFromBuy.isSelected()) {
                    tvFromBuy.setSelected(false);
                    fromType = null;
                } else {
                    setFromAllFalse();
                    tvFromBuy.setSelected(true);
                    fromType = "buy";
                }
                // Any tag other than "other" hides the free-text field, whichever way it toggles.
                llFromOther.setVisibility(View.GONE);
                break;
            case R.id.tv_from_send:
                if (tvFromSend.isSelected()) {
                    tvFromSend.setSelected(false);
                    fromType = null;
                } else {
                    setFromAllFalse();
                    tvFromSend.setSelected(true);
                    fromType = "send";
                }
                llFromOther.setVisibility(View.GONE);
                break;
            case R.id.tv_from_activity:
                if (tvFromActivity.isSelected()) {
                    tvFromActivity.setSelected(false);
                    fromType = null;
                } else {
                    setFromAllFalse();
                    tvFromActivity.setSelected(true);
                    fromType = "activity";
                }
                llFromOther.setVisibility(View.GONE);
                break;
            case R.id.tv_from_other:
                if (tvFromOther.isSelected()) {
                    tvFromOther.setSelected(false);
                    fromType = null;
                    // Unselecting "other" also hides its free-text field, while selecting it below
                    // shows the field.
                    llFromOther.setVisibility(View.GONE);
                } else {
                    setFromAllFalse();
                    tvFromOther.setSelected(true);
                    llFromOther.setVisibility(View.VISIBLE);
                    fromType = "other";
                }
                break;
            case R.id.tv_help_question:
                MobclickAgent.onEvent(this, "recycle_choose_help");
                getQuestionDialog().show();
                break;
            case R.id.submit_tv:
                // With nothing checked, submit only shows a toast. Otherwise it reuses the direct
                // row handlers, so the analytics event and target activity are the same as for a
                // direct tap.
                if (TextUtils.isEmpty(pickUpType)) {
                    ToastUtils.showToast(this, "请选择回收方式");
                } else {
                    switch (pickUpType) {
                        case "store":
                            onChooseStore(null);
                            break;
                        case "face_face":
                            onChooseFace(null);
                            break;
                        case "express":
                            onChooseExpress(null);
                            break;
                        default:
                            break;
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Unchecks all three pick-up checkboxes.
     */
    public void uncheckAllPickupTypes() {
        cbStore.setChecked(false);
        cbExpress.setChecked(false);
        cbFaceToFace.setChecked(false);
    }

    /**
     * Clears all four source tags; callers select one tag right after, so at most one stays
     * selected.
     */
    public void setFromAllFalse() {
        tvFromActivity.setSelected(false);
        tvFromBuy.setSelected(false);
        tvFromSend.setSelected(false);
        tvFromOther.setSelected(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful city pick is handled; a cancelled pick leaves the current city and
        // types unchanged.
        if (requestCode == 1211 && resultCode == RESULT_OK) {
            data.getIntExtra("city_id", 0);
            cityName.setText(data.getStringExtra("city_name"));
            showLoadingDialog();
            // Fetches the submit-order info for the current inquiry keys and the app's city id on
            // an io thread. retryWhen sits before flatMap, so RetryWithDelay(3, 2000) retries only
            // failed requests and never a reply with a code other than "200". Such a reply becomes
            // an ApiException. Successful data reaches applyOrderInfo on the main thread, and the
            // loading dialog closes after success or error. The error callback does nothing, so
            // after a failure the previous types stay on screen.
            orderService.getSubmitOrderInfo(transaction.getInquiryKeys(), AppApplication.get().getCityId())
                    .compose(this.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2000))
                    .flatMap(entity -> "200".equals(entity.getCode())
                            ? Observable.just(entity.getData())
                            : Observable.error(new ApiException(entity.getCode(), entity.getMessage())))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(this::dismissLoading)
                    .subscribe(this::applyOrderInfo, throwable -> {
                    });
        }
    }

    /**
     * Method-reference target for doAfterTerminate.
     */
    void dismissLoading() {
        dismissLoadingDialog();
    }

    /**
     * Replaces the supported pick-up and payment types with the server's lists for the new city
     * and redraws the options. The checked box is reset by showPickTypes' rules.
     */
    void applyOrderInfo(SumitOrderInfoEntity entity) {
        transaction.setSupportPickUpTypes(entity.getSupportPickUpTypes());
        transaction.setSupportPaymentTypes(entity.getSupportPaymentType());
        showPickTypes();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the city label from stored user data each time the screen comes back to the
        // front.
        cityName.setText(UserUtils.getCityName());
    }


    /**
     * Both branches apply the same row rule: with store but no door type, question 3 is hidden,
     * and with neither store nor door, questions 1 and 3 are hidden. The reuse branch first shows
     * both rows again, so a change of types after a city switch takes effect. Example: supported
     * [4] has neither 5 nor 1 or 2, so both rows are hidden.
     */
    public DialogPlus getQuestionDialog() {
        if (null != questionDialog) {
            questionDialog.findViewById(R.id.ll_question_3).setVisibility(View.VISIBLE);
            questionDialog.findViewById(R.id.ll_question_1).setVisibility(View.VISIBLE);
            if (transaction.getSupportPickUpTypes().contains(5)) {
                if (!transaction.getSupportPickUpTypes().contains(1) && !transaction.getSupportPickUpTypes().contains(2)) {
                    questionDialog.findViewById(R.id.ll_question_3).setVisibility(View.GONE);
                }
            } else if (!transaction.getSupportPickUpTypes().contains(1) && !transaction.getSupportPickUpTypes().contains(2)) {
                questionDialog.findViewById(R.id.ll_question_3).setVisibility(View.GONE);
                questionDialog.findViewById(R.id.ll_question_1).setVisibility(View.GONE);
            }
            return questionDialog;
        }
        // Inflated with no parent, because DialogPlus places the view inside its own container.
        View questionView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_recycle_type_offen_question, null);
        if (transaction.getSupportPickUpTypes().contains(5)) {
            if (!transaction.getSupportPickUpTypes().contains(1) && !transaction.getSupportPickUpTypes().contains(2)) {
                questionView.findViewById(R.id.ll_question_3).setVisibility(View.GONE);
            }
        } else if (!transaction.getSupportPickUpTypes().contains(1) && !transaction.getSupportPickUpTypes().contains(2)) {
            questionView.findViewById(R.id.ll_question_3).setVisibility(View.GONE);
            questionView.findViewById(R.id.ll_question_1).setVisibility(View.GONE);
        }
        questionDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(questionView))
                .setContentWidth(FrameLayout.LayoutParams.MATCH_PARENT)
                .setContentHeight(FrameLayout.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_bg_color)
                .setGravity(Gravity.BOTTOM)
                .setMargin(0, 0, 0, 0)
                .setCancelable(true)
                .setOnClickListener((dialog, view) -> {
                    // Only the close icon reacts to a click; setCancelable(true) also lets the
                    // user tap outside to close it.
                    switch (view.getId()) {
                        case R.id.iv_close:
                            dialog.dismiss();
                            break;
                        default:
                            break;
                    }
                })
                .create();
        return questionDialog;
    }

    private DialogPlus getLeaveDialog() {

        // Built once and cached, because unlike the question dialog it has nothing to refresh.
        if (null != leaveDialog) {
            return leaveDialog;
        }

        View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_leave_quote_layout, null);

        TextView tvContent = dialogView.findViewById(R.id.tv_content);

        tvContent.setText("确定要放弃回收吗？");
        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
        tvCancel.setText("取消提交");

        // Centered confirm dialog; button clicks go to onLeaveDialogClick and dismissals go to
        // onLeaveDialogDismiss.
        leaveDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(dialogView))
                .setCancelable(true)
                .setContentWidth(FrameLayout.LayoutParams.MATCH_PARENT)
                .setContentHeight(FrameLayout.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener(this::onLeaveDialogClick)
                .setOnDismissListener(this::onLeaveDialogDismiss)
                .create();

        return leaveDialog;
    }

    void onLeaveDialogClick(DialogPlus dialog, View view) {
        // Records the choice before dismissing, because the dismiss handler acts on leaveResult:
        // tv_cancel sets 1 (leave) and tv_ok sets 0 (stay). Other views leave it unchanged.
        switch (view.getId()) {
            case R.id.tv_cancel: {
                leaveResult = 1;
                dialog.dismiss();
            }
            break;
            case R.id.tv_ok: {
                leaveResult = 0;
                dialog.dismiss();
            }
            break;

        }
    }

    void onLeaveDialogDismiss(DialogPlus dialog) {

        // On 1 it tells the transaction that the recycle flow is exiting and finishes, and on 2 it
        // opens the home activity. Resetting to 0 stops a later plain dismissal from acting again.
        if (leaveResult == 1) {
            transaction.onRecoverExit();
            leaveResult = 0;
            finish();
        } else if (leaveResult == 2) {
            startActivity(new Intent(this, RecycleHomeActivity.class));
            leaveResult = 0;
        }
    }

}
