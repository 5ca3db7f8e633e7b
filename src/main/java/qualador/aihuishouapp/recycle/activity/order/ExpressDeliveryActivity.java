/*
 * A screen, reached by the route "/order/ExpressDeliveryActivity" or by start(), that holds an
 * order number and contact name and passes them on to one of two follow-up screens when the user
 * clicks. Injection runs first and reads the route's extras; onCreate then overwrites the fields
 * from start()'s extras when those are present. The screen closes itself when a result with data
 * comes back for either of two request codes.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 快递方式
 */

@Route(path = "/order/ExpressDeliveryActivity")
public class ExpressDeliveryActivity extends AppBaseActivity {

    @BindView(R.id.ll_contract_express)
    LinearLayout ll_contract_express;
    @BindView(R.id.tv_appoint)
    TextView tv_appoint;
    /**
     * Comes from "ordernum" during injection and from "orderNo" in onCreate if that extra exists;
     * it stays null when neither is present.
     */
    @Autowired(name = "ordernum")
    String orderNo;
    /**
     * Same two-step fill as orderNo, from "username" and then "name".
     */
    @Autowired(name = "username")
    String contactName;

    /**
     * @param context context
     * @param ordernum 订单编号
     * @param username 上门取件人名字
     *                 跳转到快递方式
     */
    public static void start(Context context, String ordernum, String username) {
        // The keys written here differ from the route keys, so a launch through start() relies on
        // the hasExtra reads in onCreate, not on injection.
        Intent intent = new Intent(context, ExpressDeliveryActivity.class);
        intent.putExtra("orderNo", ordernum);
        intent.putExtra("name", username);
        context.startActivity(intent);
    }

    @Override
    protected void initViews(Bundle mBundle) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_delivery);
        ButterKnife.bind(this);
        // Must come before the explicit reads below, because injection sets both fields
        // unconditionally and would reset values taken from "orderNo" and "name" to null if it ran
        // afterwards.
        ARouter.getInstance().inject(this);

        Intent intent = getIntent();

        // The hasExtra guard keeps the injected value on route launches, which carry "ordernum"
        // but not "orderNo".
        if (intent.hasExtra("orderNo")) {
            orderNo = intent.getStringExtra("orderNo");
        }
        if (intent.hasExtra("name")) {
            contactName = intent.getStringExtra("name");
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_contract_express, R.id.tv_appoint})
    @Instrumented
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The clicked view goes to both instrumentation helpers before the id switch decides where
        // to navigate.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_contract_express:
                // Only the order number is forwarded here, while the other branch also passes the
                // contact name and a true flag.
                DeliveryActivity.start(this, orderNo);
                break;
            case R.id.tv_appoint:
                AppointSfExpressActivity.start(this, orderNo, contactName, true);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Closes only for request code 1001 or 1002 with a non-null data intent; a result without
        // data leaves this screen open.
        if (requestCode == 1001 || requestCode == 1002)
            if (data != null) {
                finish();
            }
    }

}
