/*
 * Shows the user's price subscriptions in a list and lets them cancel a subscription or open a
 * product page to subscribe. initViewsAndEvents injects dependencies, registers on the EventBus,
 * wires the adapter to the shared subscribeEntries list and starts loadSubscriptions. Each
 * response replaces that list, and updateListState decides the header, footer and empty views
 * before handing the list back to the adapter. A matching EventBus string reloads the list, and
 * onDestroy unregisters. Cancelling goes through a confirm dialog and then a service call that
 * updates the row's button in place without reloading.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityMyPriceSubscribeBinding;
import qualador.aihuishouapp.recycle.adapter.PriceSubscribeAdapter;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.entity.PriceSubscribeEntity;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.ui.HorizontalDivider;
import qualador.aihuishouapp.recycle.utils.DeviceUtils;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.content.Context;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.listener.OnClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的价格订阅
 */
@Route(path = "/order/PriceSubscribeActivity")
public class PriceSubscribeActivity extends BaseCompatActivity {

    /**
     * Filled by injectMembers when initViewsAndEvents calls inject(this), so it cannot be used
     * before that call.
     */
    @Inject
    ProductService productService;

    private ActivityMyPriceSubscribeBinding binding;

    private PriceSubscribeAdapter adapter;

    /**
     * The one list shared with the adapter. Each load clears and refills it, and updateListState
     * may remove its first element, so it holds only the rows shown below the header.
     */
    private List<PriceSubscribeEntity> subscribeEntries = new ArrayList<>();

    /**
     * Inflated once and re-added on every refresh. The header shows an unsubscribed first entry,
     * and the footer appears whenever rows remain.
     */
    View headerView;
    View footerView;
    /**
     * The most recent confirm dialog, kept so a successful cancel can dismiss it.
     */
    DialogPlus dialog;


    @Override protected int getLayoutId() {
        return R.layout.activity_my_price_subscribe;
    }

    @Override protected void initViewsAndEvents() {

        // Injection and registration come first so that productService exists when
        // loadSubscriptions runs below and refresh events can be received.
        AppApplication.getInstance().getAppComponent().inject(this);
        EventBus.getDefault().register(this);

        adapter = new PriceSubscribeAdapter(this, subscribeEntries);
        adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_subscribe_status) {
                    // Entries that are not subscribed open the product detail page instead of the
                    // cancel dialog. A null entry is ignored.
                    if (subscribeEntries.get(position) == null) {
                        return;
                    }
                    if (!subscribeEntries.get(position).isSubscribe()) {
                        ARouterManage.openPriceProperty((Context) PriceSubscribeActivity.this, subscribeEntries.get(position).getProductId() + "");
                        return;
                    }
                    // Subscribed entries ask for confirmation first; the TextView is passed along
                    // so a successful cancel can restyle it directly.
                    showCancelDialog((TextView) view, subscribeEntries.get(position));
                }
            }
        });
        // binding comes from onBindingReady and must already be set here, or this line throws a
        // NullPointerException.
        binding.subscribeList.setLayoutManager(new LinearLayoutManager(this));
        binding.subscribeList.setHasFixedSize(true);
        binding.subscribeList.addItemDecoration(new HorizontalDivider(this, false, true));
        binding.subscribeList.setAdapter(adapter);

        // Header and footer are inflated here because updateListState reuses the same instances on
        // every load.
        initHeaderFooterViews();

        loadSubscriptions();
    }

    private void initHeaderFooterViews() {
        headerView = LayoutInflater.from(this).inflate(R.layout.activity_price_subscribe_recycle_header, binding.subscribeList, false);
        footerView = LayoutInflater.from(this).inflate(R.layout.activity_price_subscribe_recycle_footer, binding.subscribeList, false);
    }

    /**
     * Rebuilds the list decorations from scratch. With entries [A unsubscribed, B, C], the header
     * shows A, A is removed, and rows [B, C] get a footer. With [A unsubscribed] alone, the header
     * shows A and both the empty notice and the price layout are visible. With [], only the empty
     * notice shows and the price layout is gone.
     */
    private void updateListState() {
        // Both are removed first because this runs on every reload, and adding them again would
        // stack duplicates.
        adapter.removeAllHeaderView();
        adapter.removeAllFooterView();
        if (subscribeEntries != null) {
            if (subscribeEntries.size() > 0) {
                final PriceSubscribeEntity firstEntry = subscribeEntries.get(0);
                // Only the first entry is checked; unsubscribed entries further down stay as
                // ordinary rows.
                if (firstEntry != null && !firstEntry.isSubscribe()) {
                    adapter.addHeaderView(headerView);
                    ((TextView)headerView.findViewById(R.id.tv_product_name)).setText(firstEntry.getProductName());
                    ImageView view = headerView.findViewById(R.id.iv_pruduct_img);
                    Glide.with(mContext).load(firstEntry.getProductImg()).placeholder(R.mipmap.icon_default).into(view);
                    // The header's status button always opens the product page, because the check
                    // above ensures its entry is unsubscribed.
                    headerView.findViewById(R.id.tv_subscribe_status).setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            ARouterManage.openPriceProperty((Context) PriceSubscribeActivity.this, firstEntry.getProductId() + "");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    // Removed so the product is not shown twice, once in the header and again as a
                    // row.
                    subscribeEntries.remove(0);
                }
            }
        }
        if (subscribeEntries == null || subscribeEntries.size() == 0) {
            binding.activityEmptyLayout.setVisibility(View.VISIBLE);
            // A header count above zero means an unsubscribed product is shown, so the price area
            // stays visible next to the empty notice.
            if (adapter.getHeaderLayoutCount() > 0) {
                binding.recyclePriceLayout.setVisibility(View.VISIBLE);
            } else {
                binding.recyclePriceLayout.setVisibility(View.GONE);
            }
        } else {
            binding.activityEmptyLayout.setVisibility(View.GONE);
            binding.recyclePriceLayout.setVisibility(View.VISIBLE);
            adapter.addFooterView(footerView);
        }
        // The same list instance is passed back, so the adapter reflects the removal made above.
        adapter.setNewData(subscribeEntries);
    }

    /**
     * Requests the list with the user id, device id and device type. On success the list is
     * cleared and refilled; empty or missing data leaves it empty. Errors are only logged, and the
     * current rows stay as they were.
     */
    private void loadSubscriptions() {
        productService.getPriceSubscribeList(UserUtils.getUserId(), 0, 0, 15, DeviceUtils.getDeviceId(),
                DeviceUtils.getDeviceType()).compose(RxUtil.applySchedulers(this))
                .subscribe(entity -> {
                    subscribeEntries.clear();
                    if (!Util.isEmpty(entity.getData())) {
                        subscribeEntries.addAll(entity.getData());
                    }
                    updateListState();
                }, throwable -> {
                    Log.e("TAG", String.valueOf(throwable.getLocalizedMessage()));
                });
    }

    /**
     * Receives the layout's data binding; the cast relies on the layout being
     * activity_my_price_subscribe.
     */
    @Override protected void onBindingReady(ViewDataBinding binding) {
        this.binding = (ActivityMyPriceSubscribeBinding)binding;
    }

    /**
     * Both bound clicks are told apart by view id: the more-subscriptions row opens the product
     * category page, and back finishes the activity.
     */
    @OnClick({R.id.ll_to_subscrib_more_phone_price, R.id.iv_back_icon}) void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_to_subscrib_more_phone_price:
                ARouterManage.openProductCategory((Context) this);
                break;
            case R.id.iv_back_icon:
                finish();
                break;
        }
    }

    /**
     * Every String posted on the EventBus reaches this method; only the exact refresh message
     * reloads, and all others are ignored.
     */
    @Subscribe public void onRefreshList(String message) {
        if ("update_price_subscribe_list".equals(message)) {
            loadSubscriptions();
        }
    }

    /**
     * Unregistering balances the register in initViewsAndEvents, so the bus stops holding this
     * activity.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Replaces the dialog field on each call. Confirm starts the cancel request, while cancel only
     * dismisses. The dialog stays open during the request and is closed on success.
     */
    private void showCancelDialog(final TextView textView, final PriceSubscribeEntity entity) {

        dialog = DialogUtils.createConfirmDialog(mContext, "是否取消订阅", "取消后将不再推送消息，并同时删除这条订阅", "取消", "确定", new OnClickListener() {
            @Override public void onClick(DialogPlus dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_confirm:
                        cancelSubscription(textView, entity);
                        break;
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                }
            }
        });
        dialog.show();
    }

    /**
     * On success the row is flipped in place: its label, its unselected state and the entity's
     * flag. The next tap on that row then opens the product page instead of this dialog. Errors
     * are ignored, leaving the dialog open and the row unchanged.
     */
    private void cancelSubscription(final TextView textView, final PriceSubscribeEntity entity) {
        productService.cancelPriceSubscribe(entity.getSubId()).compose(RxUtil.applySchedulers(this))
                .subscribe(entity2 -> {
                    textView.setText("+ 订阅");
                    textView.setSelected(false);
                    entity.setSubscribe(false);
                    ToastUtils.showToast(mContext, "取消成功");
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }, throwable -> {});
    }
}
