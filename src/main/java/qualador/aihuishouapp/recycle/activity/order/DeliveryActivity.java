/*
 * Ship-order form: it loads the receiver's name, phone and address for orderNo, lets the user type
 * or scan a tracking number and pick a logistics company, and submits both to
 * OrderService.deliver. logisticsCode is the state shared by the company dialog, the
 * tracking-number watcher and the submit call. The code here enables the deliver button only once
 * a company is chosen and the number is non-empty. On success it posts "updateOrderList" on
 * EventBus and finishes with RESULT_OK and "result" set to "success".
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.dialog.ExpressNoteDialog;
import qualador.aihuishouapp.recycle.entity.LeftSelectEntity;
import qualador.aihuishouapp.recycle.entity.RightSelectEntity;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.ui.SelectDialog;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class DeliveryActivity extends AppBaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_delivery_no)
    EditText etDeliveryNo;
    @BindView(R.id.btn_deliver)
    Button btnDeliver;
    @BindView(R.id.tv_receive_name)
    TextView tvReceiveName;
    @BindView(R.id.tv_receive_phone)
    TextView tvReceivePhone;
    @BindView(R.id.tv_receive_address)
    TextView tvReceiveAddress;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.iv_collapse)
    ImageView iv_collapse;
    @BindView(R.id.tv_collapse)
    TextView tv_collapse;
    @BindView(R.id.tv_mail_instructions)
    TextView tvMailInstructions;
    @BindView(R.id.ll_collapse_action)
    LinearLayout ll_collapse_action;

    private String orderNo;
    /**
     * -1 means no company has been picked yet. The watcher keeps the button disabled while it is
     * -1, and only a dialog selection changes it.
     */
    private int logisticsCode = -1;//自定义物流公司编号（1：顺丰速运，2：圆通快递；9：其他；7：EMS）
    /**
     * Set through the app component in initVars. initViews calls this service, so injection must
     * happen before the views are set up.
     */
    @Inject
    OrderService orderService;

    @Override
    protected void initVars() {
        AppApplication.getInstance().getAppComponent().inject(this);
    }

    /**
     * Request code 1002 lets the calling activity tell this result apart from its other results.
     */
    public static void start(Activity context, String orderNo) {
        Intent intent = new Intent(context, DeliveryActivity.class);
        intent.putExtra("orderNo", orderNo);
        context.startActivityForResult(intent, 1002);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_delivery);
        ButterKnife.bind(this);
        orderNo = getIntent().getStringExtra("orderNo");
        // textChanges emits the current text on subscription, so the button starts disabled and
        // grey until both a number and a company exist.
        RxTextView.textChanges(etDeliveryNo).subscribe(charSequence -> {
            if (!TextUtils.isEmpty(charSequence) && logisticsCode != -1) {
                btnDeliver.setEnabled(true);
                btnDeliver.setBackgroundColor(Color.parseColor("#FCDB00"));
            } else {
                btnDeliver.setEnabled(false);
                btnDeliver.setBackgroundColor(Color.parseColor("#E6E6E6"));
            }
        });
        showLoadingDialog();
        // The request is tied to this activity's lifecycle through RxUtil. On failure the toast
        // uses a fixed message when the error has no localized message.
        orderService.getExpressAddress(orderNo)
                .compose(RxUtil.singletonWithLifecycle(this))
                .subscribe(result -> {
                    tvReceiveName.setText(result.getData().getReceiverName());
                    tvReceivePhone.setText(result.getData().getReceiverPhone());
                    tvReceiveAddress.setText(result.getData().getReceiverAddress());
                }, throwable -> {
                    ToastUtils.showErrorToast(this, throwable.getLocalizedMessage() == null ? "服务器异常" : throwable.getLocalizedMessage());
                });

    }


    @Override
    protected void initListener() {


    }

    @OnClick({R.id.ivBack, R.id.btn_deliver, R.id.iv_scan_trade_no, R.id.tv_call_express, R.id.ll_express_note,
            R.id.rl_logistics, R.id.ll_collapse_action})
    @Instrumented
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        VdsAgent.onClick(this, v);
        // Every id here is wired to this method by DeliveryActivity_ViewBinding. The scan request
        // uses code 1001, which onActivityResult checks for.
        switch (v.getId()) {
            case R.id.btn_deliver:
                submitDelivery();
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.iv_scan_trade_no://扫码
                Intent intent = new Intent(this, ScanExpressNumActivity.class);
                startActivityForResult(intent, 1001);
                break;
            case R.id.tv_call_express://拨打物流公司电话
                startActivity(new Intent(this, ExpressPhoneActivity.class));
                break;
            case R.id.ll_express_note://快递包装收取说明
                new ExpressNoteDialog(this, R.style.Dialog).show();
                break;
            case R.id.rl_logistics:
                showLogisticsDialog();
                break;
            case R.id.ll_collapse_action:
                tvMailInstructions.setMaxLines(100);
                ll_collapse_action.setVisibility(View.INVISIBLE);
                break;

        }
    }

    /**
     * Builds the four company options with their codes as strings and pre-checks the one whose
     * name equals the current label. While the label is still the placeholder, the first option is
     * pre-checked, but logisticsCode stays -1 until the user actually picks.
     */
    private void showLogisticsDialog() {
        List<RightSelectEntity> rightSelectEntities = new ArrayList<>();
        String logisticsCompany = tvLogistics.getText().toString();
        if ("选择物流公司".equals(logisticsCompany)||"顺丰速运".equals(logisticsCompany)) {
            rightSelectEntities.add(new RightSelectEntity("顺丰速运", "1", true));
        } else {
            rightSelectEntities.add(new RightSelectEntity("顺丰速运", "1", false));
        }
        if("EMS".equals(logisticsCompany)){
            rightSelectEntities.add(new RightSelectEntity("EMS", "7", true));
        }else{
            rightSelectEntities.add(new RightSelectEntity("EMS", "7", false));
        }
        if ("圆通快递".equals(logisticsCompany)) {
            rightSelectEntities.add(new RightSelectEntity("圆通快递", "2", true));
        } else {
            rightSelectEntities.add(new RightSelectEntity("圆通快递", "2", false));
        }
        if ("其他快递".equals(logisticsCompany)) {
            rightSelectEntities.add(new RightSelectEntity("其他快递", "9", true));
        } else {
            rightSelectEntities.add(new RightSelectEntity("其他快递", "9", false));
        }
        SelectDialog selectDialog = new SelectDialog(this, rightSelectEntities);
        selectDialog.setTitleText("选择物流公司");
        selectDialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
            @Override
            public void onItemSelected(LeftSelectEntity leftItem, RightSelectEntity rightItem) {

            }

            // RightSelectEntity carries the company name in its date field and the code in its
            // timestamp field; for example, picking EMS sets the label to "EMS" and logisticsCode
            // to 7.
            @Override
            public void onRightItemSelected(RightSelectEntity rightItem) {
                tvLogistics.setText(rightItem.getDateString());
                logisticsCode = Integer.parseInt(rightItem.getTimeStamp());
                updateDeliverButton();
            }
        });
        selectDialog.showDialog();
    }

    /**
     * Only enables, never disables. It runs right after a selection, when logisticsCode is already
     * set, and the text watcher handles an empty number.
     */
    private void updateDeliverButton() {
        if (!TextUtils.isEmpty(etDeliveryNo.getText())) {
            btnDeliver.setEnabled(true);
            btnDeliver.setBackgroundColor(Color.parseColor("#FCDB00"));
        }
    }

    /**
     * 提交快递信息
     */
    public void submitDelivery() {
        showLoadingDialog();
        // logisticsCode is sent as its decimal string, for example "9" for the last option,
        // together with the raw text of the tracking field and the order number.
        orderService.deliver(String.valueOf(logisticsCode), etDeliveryNo.getText().toString(), orderNo)
                .compose(RxUtil.transformerBaseToBase(this))
                .subscribe(baseResponseEntity -> {
                    EventBus.getDefault().post("updateOrderList");
                    Intent intent = new Intent();
                    intent.putExtra("result", "success");
                    setResult(RESULT_OK, intent);
                    finish();
                }, throwable -> {
                    ToastUtils.showErrorToast(this, "发货失败！");
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an intent, or without extras, are ignored.
        if (data == null)
            return;
        if (1001 == requestCode) {
            if (data.getExtras() == null)
                return;
            // Only a non-empty express_no replaces the field. setText fires the text watcher, so
            // the button state is recomputed, and the cursor then moves to the end of the scanned
            // number.
            if (!TextUtils.isEmpty(data.getExtras().getString("express_no"))) {
                etDeliveryNo.setText(data.getExtras().getString("express_no"));
                etDeliveryNo.setSelection(etDeliveryNo.getText().toString().length());
            }
        }
    }
}
