/*
 * Shows the order-result screen and switches its credit sections as String events arrive over
 * EventBus. intentTo puts the order entity in the launching intent; initViews binds the layout,
 * registers for events and creates the view model, and onDestroy unregisters. onEvent reads that
 * entity again on each event and picks one of two view sets by pick-up type 6, while
 * onCreditAuthEvent either re-posts a success event to this same screen or asks the view model to
 * convert the order. A Handler runs delayed follow-up steps, and timeLog collects start and end
 * seconds that are tracked on destroy.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityOrderSuccessLayoutBinding;
import qualador.aihuishouapp.recycle.TransactionBaseActivity;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderSuccessViewModel;
import qualador.aihuishouapp.recycle.activity.wallet.balance.BalanceActivity;
import qualador.aihuishouapp.recycle.common.DateUtil;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.events.CreditAuthEvent;
import qualador.aihuishouapp.recycle.utils.FontHelper;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.View;

import qualador.aihuishouapp.recycle.entity.OrderSuccessInfoEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

/*=====================================================
 *
 * <br/>功能简述：交易成功界面
 *
 *=====================================================
 */
public class OrderSuccessActivity extends TransactionBaseActivity{

    /**
     * Intent extra key under which intentTo stores the Serializable OrderSuccessInfoEntity and
     * onEvent reads it back.
     */
    public static final String ORDER_SUCCESS_KEY = "orderSuccess";

    /**
     * These four keys are posted as plain String events; onEvent matches them with equals, so any
     * other string changes nothing on screen.
     */
    public static final String KEY_WITHHOLD_SUCCESS = "key_withhold_success";  //代扣成功
    public static final String KEY_CREDIT_ACCESS_FAIL = "key_credit_access_fail"; //订单信用审核不通过
    public static final String KEY_CREDIT_ACCESS_INIT = "key_credit_access_init"; //订单信用初始化，(待审核中)
    public static final String KEY_CREDIT_ACCESS_SUCCESS = "key_credit_access_success";  //信用审核通过


    OrderSuccessViewModel viewModel;
    public ActivityOrderSuccessLayoutBinding binding;


    @Override
    protected void initInject() {
        super.initInject();
        // Fills the injected members, such as the transaction field, through the transaction
        // component after the base class has run its own injection.
        AppApplication.get().getTransactionComponent().inject(this);
    }

    @Override
    protected void initVars() {
        Tracker tracker = AppApplication.getTracker();
        // The tracker may be null, so the screen view is sent only when one exists; the PiwikUtil
        // event below is sent either way.
        if(tracker != null){
            //routePath页面的路径, title页面的标题
            TrackHelper.track().screen("OrderResult").title("OrderResult").with(tracker);
        }
        PiwikUtil.trackEvent("basicInfo", " submitPage", "android/submitPage");
    }
    /**
     * Accumulates the timing report: initViews appends "Starttime/<s>;" and onDestroy appends
     * "endtime/<s>", giving for example "Starttime/100;endtime/160".
     */
    private StringBuffer timeLog = new StringBuffer();
    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_success_layout);
        // Registration here pairs with the unregister in onDestroy; the binding is set just
        // before, since onEvent changes its views.
        EventBus.getDefault().register(this);
        viewModel = new OrderSuccessViewModel(this);
        binding.setViewModel(viewModel);
        // Applies FontHelper's font to the icon views whose text onEvent later replaces with a
        // glyph code.
        FontHelper.injectFont(binding.iconNoticeDown);
        FontHelper.injectFont(binding.iconNoticeDownMta);
        FontHelper.injectFont(binding.iconCreditAccessTip);
        FontHelper.injectFont(binding.iconCreditAccessTipMta);
        timeLog.append("Starttime/").append(DateUtil.getCurrentSecond()).append(";");
    }

    @Override
    protected void loadData() {

    }




    /**
     * The entity must be Serializable because onEvent casts the result of getSerializableExtra
     * back to OrderSuccessInfoEntity.
     */
    public static void intentTo(Context context, OrderSuccessInfoEntity entity) {
        Intent itt = new Intent(context, OrderSuccessActivity.class);
        itt.putExtra(ORDER_SUCCESS_KEY, entity);
        context.startActivity(itt);
    }

    /**
     * Runs on the looper of the thread that builds the activity. what 0 opens the share dialog;
     * what 1, sent 4000 ms after a credit success, calls onCreditAccess only if userClick is still
     * false, so a tap within those 4 seconds stops the automatic step. Returning true marks every
     * message as handled.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    viewModel.showShareDialog();
                    break;

                case 1:
                    if(!viewModel.userClick.get()){
                        viewModel.onCreditAccess(null);
                    }
                    break;

                default:
                    break;
            }
            return true;
        }
    });


    //接受EventBus 消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        Log.e("TAG", "onEvent:"+event);
        // Read from the launching intent on every event; it is null when the activity started
        // without the extra, and then the INIT, FAIL and WITHHOLD events take their non-type-6
        // branch.
        OrderSuccessInfoEntity entity = (OrderSuccessInfoEntity)getIntent().getSerializableExtra(ORDER_SUCCESS_KEY);
        if(KEY_CREDIT_ACCESS_INIT.equals(event)) {
            // Pick-up type 6 selects the views with the Mta suffix; any other type uses the plain
            // ones.
            if(entity!= null && entity.getPickUpType()==6){
                binding.rlZhimaTipMta.setVisibility(View.VISIBLE);
                binding.tvAmountTextMtaZhima.setText(Html.fromHtml("<span>支付宝评估及授权，最高立拿<font color=\"#fc6232\">￥" + entity.getCreditMaxPrePayAmount() + "</font>预付款</span>"));
                binding.tvAmountTextMta.setVisibility(View.GONE);
                binding.llCreditProcessMta.setVisibility(View.VISIBLE);
                binding.llCreditBtnMta.setVisibility(View.VISIBLE);

                Tracker tracker = AppApplication.getTracker();
                if(tracker != null){
                    TrackHelper.track().event("Enter", "Enter").name("android/creditMTAPage").with(tracker);
                }
            } else {
                binding.rlZhimaTip.setVisibility(View.VISIBLE);
                binding.llCreditProcess.setVisibility(View.VISIBLE);
                binding.llCreditBtn.setVisibility(View.VISIBLE);
            }
        } else if(KEY_CREDIT_ACCESS_SUCCESS.equals(event)) {
            // This branch tests viewModel.entity rather than the intent entity. Both variants set
            // showWebViewDialog to 2, so a later CreditAuthEvent converts the order instead of
            // re-posting success, and both schedule message 1 for 4 seconds later.
            if(viewModel.entity != null && viewModel.entity.getPickUpType() == 6){
                binding.tvAmountTextMtaZhima.setText(Html.fromHtml("<span>最后一步签订协议，<font color=\"#fc6232\">￥" + entity.getCreditMaxPrePayAmount() + "</font>预付款马上到手</span>"));
                binding.ivCreditAccessSuccessMta.setVisibility(View.VISIBLE);
                binding.iconCreditAccessTipMta.setText("\ue639");
                binding.tvCreditAccessTipMta.setText("立即签订协议");
                viewModel.showWebViewDialog.set(2);
                handler.sendEmptyMessageDelayed(1, 4000);
            } else {
                binding.ivCreditAccessSuccess.setVisibility(View.VISIBLE);
                binding.iconCreditAccessTip.setText("\ue639");
                binding.tvCreditAccessTip.setText("立即签订协议");
                viewModel.showWebViewDialog.set(2);
                handler.sendEmptyMessageDelayed(1, 4000);
            }
        } else if(KEY_CREDIT_ACCESS_FAIL.equals(event)) { //为通过信用审核
            // Hides the pending credit views and shows the failure views; the failure is tracked
            // only when both the tracker and viewModel.entity exist, with the order number in the
            // event action.
            if(entity != null && entity.getPickUpType()==6){
                binding.rlZhimaTipMta.setVisibility(View.GONE);
                binding.tvAmountTextMta.setVisibility(View.VISIBLE);
                binding.llCreditProcessMta.setVisibility(View.GONE);
                binding.llCreditBtnMta.setVisibility(View.GONE);

                binding.llCreditAccessFailMtaTop.setVisibility(View.VISIBLE);
                binding.llCreditAccessFailMta.setVisibility(View.VISIBLE);

                Tracker tracker = AppApplication.getTracker();
                if(tracker != null && viewModel.entity != null){
                    TrackHelper.track().event("Creditevaluation/fail", "Creditevaluation;tradeno/" + viewModel.entity.getOrderNo()).name("android/creditExpressPage").with(tracker);
                }

            } else {
                binding.rlZhimaTip.setVisibility(View.GONE);
                binding.llCreditProcess.setVisibility(View.GONE);
                binding.llCreditBtn.setVisibility(View.GONE);
                binding.llCreditAccessFail.setVisibility(View.VISIBLE);

                Tracker tracker = AppApplication.getTracker();
                if(tracker != null && viewModel.entity != null){
                    TrackHelper.track().event("Creditevaluation/fail", "Creditevaluation;tradeno/" + viewModel.entity.getOrderNo()).name("android/creditExpressPage").with(tracker);
                }
            }

        } else if(KEY_WITHHOLD_SUCCESS.equals(event)) { //代扣成功
            // Hides the credit process and failure views and shows the wallet prompt with the
            // prepay amount; tapping that text opens BalanceActivity.
            if(entity != null && entity.getPickUpType()==6){
                binding.llCreditProcessMta.setVisibility(View.GONE);
                binding.llCreditBtnMta.setVisibility(View.GONE);
                binding.rlZhimaTipMta.setVisibility(View.VISIBLE);
                binding.llCreditAccessFailMtaTop.setVisibility(View.GONE);
                binding.llCreditAccessFailMta.setVisibility(View.GONE);

                binding.tvOrderSubmitTipsMta.setText("现金已到账");
                binding.tvAmountTextMtaZhima.setText("交易完成后免密代扣协议自动解除");

                binding.tvAmountTextMta.setVisibility(View.VISIBLE);
                binding.tvAmountTextMta.setText(Html.fromHtml("<span>前往<font color=\"#3782FF\">【我的钱包】</font>，可立即领取现金<font color=\"#fc6232\">￥"
                        + viewModel.entity.getPrepayAmount() + "</font>;</span>"));
                binding.tvAmountTextMta.setOnClickListener(v -> startActivity(new Intent(this, BalanceActivity.class)));
            } else {
                binding.llCreditProcess.setVisibility(View.GONE);
                binding.llCreditBtn.setVisibility(View.GONE);
                binding.rlZhimaTip.setVisibility(View.VISIBLE);
                binding.llCreditAccessFail.setVisibility(View.GONE);
                binding.tvOrderSubmitTips.setText("恭喜您通过信用审核");
                binding.tvAmountTextExpressZhima.setText("交易完成后免密代扣协议自动解除");
                binding.tvAmountTextExpress.setText(Html.fromHtml("<span>前往<font color=\"#3782FF\">【我的钱包】</font>领取现金<font color=\"#fc6232\">￥"
                        + viewModel.entity.getPrepayAmount() + "</font>;</span>"));

                binding.tvAmountTextExpress.setOnClickListener(v -> startActivity(new Intent(this, BalanceActivity.class)));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreditAuthEvent(CreditAuthEvent event) {
        // A value of 1 marks the auth result as the first step: the credit order number is stored
        // and KEY_CREDIT_ACCESS_SUCCESS is posted, which this activity's own onEvent receives and
        // which sets the flag to 2. Any other value hands the order to
        // doTransformOrderToCreditRecycle.
        if(viewModel.showWebViewDialog.get() == 1){
            viewModel.zhimaCreditOrderNo.set(event.getZhimaCreditOrderNo());
            EventBus.getDefault().post(KEY_CREDIT_ACCESS_SUCCESS);
        } else {
            viewModel.doTransformOrderToCreditRecycle();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The end second closes timeLog; the report is sent only when credit recycle is supported
        // and a tracker exists.
        timeLog.append("endtime/").append(DateUtil.getCurrentSecond());
        if (UserUtils.isSupportCreditRecycle()) {
            Tracker tracker = AppApplication.getTracker();
            if (tracker != null) {
                TrackHelper.track().event("stoptime", timeLog.toString()).name("android/creditExpressPage").with(tracker);
            }
        }
        // Unregistering stops EventBus from holding this destroyed activity and calling its
        // subscriber methods.
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onBackPressed() {
        // The base class handles the back press first, then the view model's onBackHome is called
        // with a null view.
        super.onBackPressed();
        viewModel.onBackHome(null);
    }
}
