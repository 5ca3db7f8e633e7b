/*
 * A screen that lists reasons for cancelling an order, lets the user pick one and sends the cancel
 * request for that order number. The order number comes from ARouter injection or the "order_no"
 * extra, and the reasons come from the "cancel_list" extra or, when that is absent or empty, from
 * OrderService. A confirm dialog opens as soon as the screen starts, and both its confirm action
 * and the cancel button submit only when a reason is selected. The outcome goes back to the caller
 * as RESULT_OK with a "cancel_order_status" flag, then the screen closes.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.adapter.OrderCancelReasonRecycleviewAdapter;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.entity.CancelReasonEntity;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualador.commonlibrary.utils.ToastUtil;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.listener.OnClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 取消订单activity
 */
@Route(path = "/order/OrderCancelActivity")
public class OrderCancelActivity extends BaseCompatActivity {
    /**
     * Set by the ButterKnife view binding when the layout is bound.
     */
    @BindView(R.id.rv_reason)
    RecyclerView rvReason;
    @BindView(R.id.btn_do_cancel)
    Button btnDoCancel;
    private OrderCancelReasonRecycleviewAdapter reasonAdapter;

    private List<CancelReasonEntity> cancelReasons = new ArrayList<>();

    /**
     * Set by ARouter injection from "ordernum" and overridden in initViewsAndEvents when an
     * "order_no" extra exists.
     */
    @Autowired
    String orderNo;

    /**
     * Filled by the Dagger app component in initViewsAndEvents, before any request is made.
     */
    @Inject
    OrderService orderService;

    private DialogPlus dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_cancel_order;
    }

    /**
     * Opens the cancel screen with the reasons already loaded, so it needs no request for them.
     */
    public static void startForResult(Activity activity, String orderNo, List<CancelReasonEntity> cancelReasons, int requestCode) {
        Intent intent = new Intent(activity, OrderCancelActivity.class);
        intent.putExtra("order_no", orderNo);
        intent.putParcelableArrayListExtra("cancel_list", new ArrayList<>(cancelReasons));
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Passes no reasons, so initViewsAndEvents finds no list and fetches the reasons from the
     * server.
     */
    public static void startForResult(Activity activity, String orderNo, int requestCode) {
        Intent intent = new Intent(activity, OrderCancelActivity.class);
        intent.putExtra("order_no", orderNo);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initViewsAndEvents() {
        // ARouter injection must run before the "order_no" check, because it writes orderNo from
        // "ordernum" and would otherwise replace the value read below with null.
        ARouter.getInstance().inject(this);
        AppApplication.getInstance().getAppComponent().inject(this);
        Intent intent = getIntent();
        if (intent.hasExtra("order_no")) {
            orderNo = intent.getStringExtra("order_no");
        }

        // Null when the screen was started without "cancel_list"; the adapter then starts with no
        // list until loadCancelReasons supplies one.
        cancelReasons = getIntent().getParcelableArrayListExtra("cancel_list");
        reasonAdapter = new OrderCancelReasonRecycleviewAdapter(R.layout.dialog_cancel_reason_recycleview_item, cancelReasons);
        rvReason.setLayoutManager(new LinearLayoutManager(this));
        rvReason.setAdapter(reasonAdapter);
        btnDoCancel.setEnabled(false);
        reasonAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Marks the tapped reason and clears the previous one, so at most one stays
                // selected. Tapping item 2 and then item 4 leaves only item 4 set and
                // selectedPosition at 4; tapping the same item twice keeps it selected.
                cancelReasons.get(position).setSelect(true);
                if (selectedPosition != -1 && selectedPosition != position) {
                    cancelReasons.get(selectedPosition).setSelect(false);
                }

                selectedPosition = position;
                reasonAdapter.notifyDataSetChanged();
                // The button stays disabled from the start until the first selection, and no later
                // path disables it again.
                btnDoCancel.setEnabled(true);
                btnDoCancel.setBackgroundColor(Color.parseColor("#FCDB00"));
            }
        });
        showCancelDialog();

        // Runs after the dialog opens, so the reasons load behind it.
        if (cancelReasons == null || cancelReasons.size() == 0) {
            loadCancelReasons();
        }
    }

    private void showCancelDialog() {
        dialog = DialogUtils.showConfirmDialog(this, null, "亲，确定要取消订单吗\n一周后再降￥20，建议您赶快出手！", "我再想想", "去意已决", new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        finish();
                        break;
                    case R.id.tv_confirm:
                        // Dismisses through the activity's field, which holds the same dialog that
                        // DialogUtils returned. With no reason selected, confirm only closes the
                        // dialog and leaves the list open for a choice.
                        OrderCancelActivity.this.dialog.dismiss();
                        // a reason must be selected before the order can be cancelled
                        if (selectedPosition >= 0) {
                            showLoading();//显示loading图
                            CancelReasonEntity cancelReasonEntity = cancelReasons.get(selectedPosition);
                            int reasonId = cancelReasonEntity.getId();
                            submitCancel(reasonId);
                        }
                        break;
                }
            }
        });
    }

    private void loadCancelReasons() {
        orderService.getCancelReasons()
                .compose(RxUtil.listWithLifecycle(this))
                .subscribe(listResponseEntity -> {
                    List<CancelReasonEntity> cancelReasonEntities = listResponseEntity.getData();
                    // A null or empty response is handled like a failed request: a toast is shown
                    // and the screen closes, because a cancel cannot be submitted without a
                    // reason.
                    if (cancelReasonEntities != null && cancelReasonEntities.size() > 0) {
                        if (cancelReasons == null)
                            cancelReasons = new ArrayList<CancelReasonEntity>();
                        cancelReasons.clear();
                        cancelReasons.addAll(cancelReasonEntities);
                        // The adapter receives the same list object that selectedPosition indexes
                        // into, so positions from item clicks match the entries read when
                        // submitting.
                        reasonAdapter.setNewData(cancelReasons);
                        UserUtils.saveCancelReasons(cancelReasonEntities);
                    } else {
                        ToastUtil.show((CharSequence) "获取取消原因为空");
                        finish();
                    }
                }, throwable -> {
                    ToastUtil.show((CharSequence) "获取取消原因失败");
                    finish();
                });
    }

    /**
     * -1 means no reason is selected; otherwise it is an index into cancelReasons.
     */
    int selectedPosition = -1;

    @OnClick({R.id.iv_back_icon, R.id.btn_do_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_icon:
                finish();
                break;
            case R.id.btn_do_cancel:
                // Also guarded here, although the button cannot be pressed before a selection
                // enables it.
                if (selectedPosition >= 0) {
                    showLoading();//显示loading图
                    CancelReasonEntity cancelReasonEntity = cancelReasons.get(selectedPosition);
                    int reasonId = cancelReasonEntity.getId();
                    submitCancel(reasonId);
                }
                break;
        }
    }

    /**
     * Sends orderNo and the chosen reason's id under the keys "orderNo" and "reasonId".
     */
    private void submitCancel(int cancelReason) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("orderNo", orderNo);
        params.put("reasonId", cancelReason);
        orderService.cancelOrder(params)
                .compose(RxUtil.transformerBaseToBase(this))
                .doAfterTerminate(() -> {
                    hideLoading();//关掉loading图
                })
                .subscribe(baseResponseEntity -> {
                    Intent intent = new Intent();
                    intent.putExtra("cancel_order_status", true);
                    // Success and failure both return RESULT_OK, so the caller must read
                    // "cancel_order_status" to tell them apart.
                    setResult(RESULT_OK, intent);
                    finish();
                }, throwable -> {
                    try {
                        Intent intent = new Intent();
                        intent.putExtra("cancel_order_status", false);
                        // Only ApiException carries a code; other errors return the failed status
                        // without one.
                        if (throwable instanceof ApiException) {
                            intent.putExtra("cancel_order_code", ((ApiException) throwable).getCode());
                        }
                        setResult(RESULT_OK, intent);
                        finish();
                    } catch (Exception ex) {
                    }
                });
    }

}
