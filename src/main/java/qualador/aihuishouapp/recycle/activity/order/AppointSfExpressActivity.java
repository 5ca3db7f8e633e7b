/*
 * Screen for a pickup appointment on an order, with two modes chosen by isAppoint. Creating an
 * appointment uses the booking title and button text, shows the user's name and mobile, and loads
 * pickup times. Editing existing pickup info loads the order info instead. initVars fills orderNo,
 * userName and isAppoint; onCreate binds the layout to an AppointSfExpressViewModel and wires the
 * confirm button; onResume starts the load for the current mode.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityAppointSfExpressBinding;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.order.viewmodel.AppointSfExpressViewModel;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.app.Activity;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

@Route(path = "/order/AppointSfExpressActivity")
public class AppointSfExpressActivity extends AppBaseActivity {

    public ActivityAppointSfExpressBinding binding;

    /**
     * Created in onCreate with this activity; onResume calls it, which works because onCreate
     * always runs before onResume.
     */
    AppointSfExpressViewModel viewModel;
    @Autowired
    public String orderNo;
    @Autowired
    public String userName;
    @Autowired
    public boolean isAppoint;  //是否是预约订单

    /**
     * Name and mobile joined by two spaces; it stays empty unless isAppoint is true.
     */
    String displayText = "";

    /**
     * Extra keys here are "orderNo" and "name", while the router injector reads "ordernum" and
     * "username"; initVars() reads both sets of keys.
     */
    public static void start(Activity context, String orderNo, String name, boolean isAppoint) {
        Intent intent = new Intent(context, AppointSfExpressActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("name", name);
        intent.putExtra("isAppoint", isAppoint);
        context.startActivityForResult(intent, 1001);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_appoint_sf_express);

        viewModel = new AppointSfExpressViewModel(this);
        binding.setViewModel(viewModel);

        // Expands the instructions to 100 lines and hides the toggle. INVISIBLE keeps the toggle's
        // layout space, so the rest of the screen does not shift.
        binding.llCollapseAction.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                VdsAgent.onClick(this, v);
                binding.llCollapseAction.setVisibility(View.INVISIBLE);
                binding.tvMailInstructions.setMaxLines(100);
            }
        });
        if  (isAppoint){
            binding.tvTitle.setText("预约顺丰上门");
            binding.btnConfirm.setText("确认预约");

        }else {
            binding.tvTitle.setText("修改上门信息");
            binding.btnConfirm.setText("保存");
        }
        // This stream enables Confirm only when tvPrimary holds non-empty text other than the
        // region-picker placeholder and etContent is non-empty. combineLatest waits for both
        // sources, which RxBinding feeds with the current text on subscription.
        // distinctUntilChanged skips repeated identical states.
        Observable.combineLatest(
                RxTextView.textChanges(binding.tvPrimary)
                        .map(charSequence -> !TextUtils.isEmpty(charSequence) && !"选择省/市/区".equals(charSequence.toString())),
                RxTextView.textChanges(binding.etContent).map(charSequence -> !TextUtils.isEmpty(charSequence)),
                (hasPrimarySelected, alreadyInput) -> {
                    return hasPrimarySelected && alreadyInput;
                })
                .distinctUntilChanged()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(enable -> binding.btnConfirm.setEnabled(enable));

        if (isAppoint) {
            // Falls back to the userName extra when UserUtils has no stored name.
            String displayName =UserUtils.getUserName();
            if (TextUtils.isEmpty(UserUtils.getUserName())){
                displayName = userName;
            }
            String displayAddress = UserUtils.getUserMobile();
            // With privacy masking on, the mobile goes through maskString(3,7,...). Names of 2 or
            // 3 characters use maskString(0,1,...) and 4-character names use maskString(0,2,...).
            // Other lengths stay unmasked; for example, a 5-character name is shown as is.
            if (UserUtils.isPrivacyMaskEnabled()) {
                displayAddress = CommonUtil.maskString(3,7,displayAddress);
                if (!TextUtils.isEmpty(displayName)) {
                    if (displayName.length() == 2 || displayName.length() == 3) {
                        displayName = CommonUtil.maskString(0,1,displayName);
                    } else if (displayName.length() == 4) {
                        displayName = CommonUtil.maskString(0,2,displayName);
                    }
                }
            }
            displayText = displayName + "  " + displayAddress;

            binding.tvSenderInfo.setText(displayText);
        }
    }

    /**
     * Runs on every resume, so coming back to this screen reloads the pickup times or the order
     * info.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isAppoint){
            viewModel.loadPickupTimes();
        }else {
            viewModel.loadOrderInfo();
        }

    }

    @Override
    protected void initVars() {
        // ARouter injection runs first, then the plain extras written by start() override it, so
        // either launch path fills the fields. An extra that is absent leaves the injected value
        // in place.
        ARouter.getInstance().inject(this);

        Intent intent = getIntent();
        if (intent.hasExtra("orderNo")) {
            orderNo = intent.getStringExtra("orderNo");
        }
        if (intent.hasExtra("name")) {
            userName = intent.getStringExtra("name");
        }
        if (intent.hasExtra("isAppoint")) {
            isAppoint = intent.getBooleanExtra("isAppoint", true);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {

    }
}
