package qualador.aihuishouapp.recycle.userModule.activity;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityNewOrderDetailBinding;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.userModule.model.OrderDetailModel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.trello.rxlifecycle3.LifecycleTransformer;

import butterknife.ButterKnife;

/**
 * The order detail screen: an OrderDetailModel loads the order named by the "orderNo" extra (the
 * query parameter of the /order/orderdetail route) and fills the bound layout; the order's
 * buttons run the model's handlers.
 */
public class OrderNewDetailActivity extends AppBaseActivity {

    TextView mTitleTv;
    ImageView mIvRight;

    public ActivityNewOrderDetailBinding binding;
    private OrderDetailModel model;
    private String orderNo;

    @Override
    protected void initVars() {
        orderNo = getIntent().getStringExtra("orderNo");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_order_detail);
        ButterKnife.bind(this);
        mTitleTv.setText("订单详情");
        model = new OrderDetailModel(this);
        binding.setViewModel(model);
        binding.tvCancelOrder.setOnClickListener(model::onCancelOrderClick);
        binding.tvOrderFahuo.setOnClickListener(model::onExpressDeliveryClick);
        binding.tvNeedTuihuo.setOnClickListener(model::onReturnGoodsClick);
        binding.tvSureDeal.setOnClickListener(model::onSureCommitClick);
        binding.tvQueryPrice.setOnClickListener(model::onPaperClick);
        binding.tvInspection.setOnClickListener(model::onReassessClick);
        binding.tvReminder.setOnClickListener(model::onUrgeClick);
        binding.tvLookExpress.setOnClickListener(model::onLogisticsClick);
        binding.tvPrivateReport.setOnClickListener(model::onPrivateReportClick);
        binding.tvMore.setOnClickListener(model::onMoreClick);
    }

    @Override
    protected void loadData() {
        onReloadBtnClicked();
    }

    /** The cabinet codes change while the screen is away (a parcel put in, a code expired). */
    @Override
    protected void onRestart() {
        super.onRestart();
        model.refreshCabinetInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        model.handleActivityResult(requestCode, resultCode, data);
    }

    public void onReloadBtnClicked() {
        showErrorView(false);
        showLoading(true);
        model.loadOrderDetail(orderNo);
    }

    public void OnBackClick(View view) {
        finish();
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_copy) {
            model.onCopyOrderNoClick(view);
        } else if (id == R.id.tv_inquiry_info) {
            model.onInquiryInfoClick(view);
        } else if (id == R.id.rl_more_attention) {
            model.onSafeTipsClick(view);
        } else if (id == R.id.iv_right) {
            model.onPrivacyClick(view);
        }
    }

    public void showLoading(boolean show) {
        findViewById(R.id.loading_layout_id).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showErrorView(boolean show) {
        if (show) {
            showLoading(false);
        }
        findViewById(R.id.no_network_layout_id).setVisibility(show ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_reload).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showProgressDialog() {
        showLoadingDialog();
    }

    public void dismissProgressDialog() {
        dismissLoadingDialog();
    }

    public <T> LifecycleTransformer<T> bindLifecycle() {
        return bindToLifecycle();
    }
}
