/*
 * Shows the user's recycle cart: it loads the cart items from the server, splits them into a list
 * of usable items the user can check and a list of expired items, totals the checked items and
 * asks the server whether an order can be created from them. onSwitch drives loading. It fetches
 * the cart, then the submit-order info for the unexpired inquiry keys, and hands the items to
 * refresh(List). That method fills both adapters, calls refresh() for totals and order status,
 * loads up to ten suggested products and arms a timer that calls onSwitch again. Row clicks change
 * useItems and noUseItems in place: they toggle a check, re-price an expired item, or open a
 * delete dialog whose target row is held in two fields until answered. doSubmitOrder sends the
 * checked keys and opens the order screen, and reloads only happen while needReloadCart is true.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.FragmentCartNewLayoutBinding;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.home.adapter.HotProductCartAdapter;
import qualador.aihuishouapp.recycle.activity.home.adapter.RecycleCartNoUseAdapter;
import qualador.aihuishouapp.recycle.activity.home.adapter.RecycleCartUseAdapter;
import qualador.aihuishouapp.recycle.activity.home.viewmodel.RecycleCartViewModel;
import qualador.aihuishouapp.recycle.activity.queryprice.ProductPropertyActivity;
import qualador.aihuishouapp.recycle.activity.recycle.RecycleAllTypeActivity;
import qualador.aihuishouapp.recycle.entity.InquiryRecord;
import qualador.aihuishouapp.recycle.entity.brand.AppHotProduct;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.ui.HorizontalDivider;
import qualador.aihuishouapp.recycle.utils.LogUtils;
import qualador.aihuishouapp.recycle.utils.TimeUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.app.Activity;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.qualador.commonlibrary.BaseFragment;
import com.qualador.officiallibrary.entity.CartItemEntity;
import qualador.aihuishouapp.recycle.entity.ProductEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

/**
 * The host activity must extend AppBaseActivity and implement UpdateCountListener, because
 * doSubmitOrder and the delete answers cast mActivity to those types.
 */
public class RecycleCartNewFragment extends BaseFragment {
    /**
     * Set in onCreateView; every method that touches views goes through it, so they assume the
     * view already exists.
     */
    FragmentCartNewLayoutBinding binding;
    /**
     * Set in onAttach and cleared in onDetach. refresh() returns early while it is null, and
     * setupViews and initDialog read it, which works because onAttach runs before onCreateView.
     */
    public Activity mActivity;

    /**
     * 数码产品类型
     */
    public static final int TYPE_DIGITAL = 1;
    /**
     * 家电产品类型
     */
    public static final int TYPE_APPLIANCE = 2;

    /**
     * Called on the host after each successful single or bulk delete, before the local lists
     * change.
     */
    public interface UpdateCountListener {
        void onUpdateCount();
    }

    /**
     * These services are filled by the inject call in onCreate and stay null until it runs.
     */
    @Inject
    CartService cartService;
    @Inject
    OrderService orderService;
    @Inject
    ProductService productService;
    @Inject
    CommonService commonService;

    /**
     * Handed to useAdapter as its empty view by refresh() when both lists are empty, and removed
     * again once either list has items.
     */
    private View emptyView;
    /**
     * Taken from the included loading and no-network layouts after setupViews runs, so only code
     * running after onCreateView may toggle them.
     */
    View loadingView;
    View noNetworkView;
    /**
     * Built once in initDialog; its OK handler reads pendingDeletePosition and pendingDeleteType
     * to find the item.
     */
    private DialogPlus confirmDeleteDialog;
    /**
     * Asks before removing every expired item; its OK handler sends the inquiry keys of all of
     * noUseItems in one request.
     */
    public DialogPlus confirmDeleteAllDialog;

    /**
     * Remembers which row the delete dialog acts on. TYPE_DIGITAL marks a row of the usable list
     * and TYPE_APPLIANCE a row of the expired list. Both go back to -1 once the deletion is sent
     * or cancelled, so an answer that comes later leaves a delete asked for meanwhile alone.
     */
    int pendingDeletePosition = -1, pendingDeleteType = -1;

    /**
     * 是否能够提交
     */
    public boolean submittable = false;

    /**
     * 商品清单类型
     * 由位表示，第0第1位分别表示数码和家电是否存在
     */
    int typeMask = 0;

    /**
     * Read only by setupViews, so showBack has to be called before the view is created for the
     * back icon to appear.
     */
    private boolean showBackButton = false;

    /**
     * Starts true so the first onSwitch loads. Only a fully successful load clears it,
     * onRefreshEvent sets it again, and a failed load leaves it true.
     */
    boolean needReloadCart = true;

    RecycleCartViewModel viewModel;

    /**
     * The adapters are built on useItems and noUseItems, and every change is made to those same
     * list objects and followed by a notify call.
     */
    RecycleCartUseAdapter useAdapter = null;
    RecycleCartNoUseAdapter noUseAdapter = null;
    /**
     * useItems holds unexpired items, each marked checked when loaded; noUseItems holds the
     * expired ones.
     */
    List<CartItemEntity> useItems = null;
    List<CartItemEntity> noUseItems = null;
    HotProductCartAdapter hotProductAdapter = null;
    /**
     * Suggestions collected by loadHotProducts. The adapter always receives a copy, so clearing
     * this list for the next load does not empty what is on screen.
     */
    List<ProductEntity> hotProducts = new ArrayList<>();
    /**
     * Only product ids taken from inquiry records go in here; hot-product entries are checked
     * against it but not added.
     */
    List<Integer> hotProductIds = new ArrayList<>();
    /**
     * The last raw list from getCartItems, kept until the submit info arrives and then passed to
     * refresh(List).
     */
    List<CartItemEntity> serverCartItems = new ArrayList<>();
    /**
     * Every item of the last load, expired ones included, so loadHotProducts can leave out any
     * product already in the cart.
     */
    List<CartItemEntity> allCartItems = new ArrayList<>();

    /**
     * Taken from the submit-order info fetched in onSwitch.
     */
    List<Integer> supportPickUpTypes;
    /**
     * At most one timer is pending, because startMidnightTimer cancels the previous one first.
     */
    private CountDownTimer countDownTimer;
    /**
     * Sum of the checked items' amounts, recomputed by refresh().
     */
    private int totalAmount = 0;

    /**
     * Records a screen view when a tracker exists, then injects the services before any view or
     * request can use them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            TrackHelper.track().screen("RecycleCart").title("RecycleCart").with(tracker);
        }

        AppApplication.get().getApiComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cart_new_layout, container, false);
        viewModel = new RecycleCartViewModel(this);
        binding.setViewModel(viewModel);
        // Builds the three lists and their adapters; the overlay views are read from the binding
        // only after this.
        setupViews();
        loadingView = binding.llLoading.rootLayout;
        noNetworkView = binding.llNoNetWork.rootLayout;
        // The no-network overlay appears after a failed load. This button shows the loading
        // overlay and calls onSwitch, which loads again because a failure leaves needReloadCart
        // true.
        binding.llNoNetWork.reloadButton.setOnClickListener(v -> {
            setLoadingVisible(true);
            onSwitch();
        });

        // Needs mActivity, which onAttach has already set by this point in the lifecycle.
        initDialog();

        return binding.getRoot();
    }


    private void setupViews() {
        if (showBackButton) {
            binding.backIv.setVisibility(View.VISIBLE);
        } else {
            binding.backIv.setVisibility(View.GONE);
        }

        // Inflated against the list's parent for its layout parameters but not attached; refresh()
        // hands it to useAdapter when the cart is empty.
        emptyView = LayoutInflater.from(mActivity.getApplicationContext())
                .inflate(R.layout.empty_order_car_view, (ViewGroup) binding.productUseRv.getParent(), false);
        View goRecycleBtn = emptyView.findViewById(R.id.recycle_now_btn);
        goRecycleBtn.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, RecycleHomeActivity.class);
            intent.putExtra("fragment_id", R.id.home_ll_id);
            startActivity(intent);
        });

        useItems = new ArrayList<>();
        noUseItems = new ArrayList<>();
        useAdapter = new RecycleCartUseAdapter(useItems);
        useAdapter.openLoadAnimation();
        binding.productUseRv.setAdapter(useAdapter);
        binding.productUseRv.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.productUseRv.setNestedScrollingEnabled(false);
        binding.productUseRv.addItemDecoration(new HorizontalDivider(mActivity.getApplicationContext(), R.drawable.divider_small));

        noUseAdapter = new RecycleCartNoUseAdapter(noUseItems);
        noUseAdapter.openLoadAnimation();
        binding.productNouseRv.setAdapter(noUseAdapter);
        binding.productNouseRv.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.productNouseRv.setNestedScrollingEnabled(false);
        binding.productNouseRv.addItemDecoration(new HorizontalDivider(mActivity.getApplicationContext(), R.drawable.divider_small));

        useAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
        });

        // Child clicks on a usable row. The delete button records the row and the usable-list
        // marker, then shows the dialog. Tapping the content flips the item's check, mirrors it on
        // that row's checkbox, and calls refresh() so the total, count, type mask and order status
        // follow the new selection.
        useAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.tv_delete:
                        pendingDeletePosition = i;
                        pendingDeleteType = TYPE_DIGITAL;
                        confirmDeleteDialog.show();
                        break;

                    case R.id.fl_content:
                        useItems.get(i).setChecked(!useItems.get(i).isChecked());
                        CheckBox checkbox = view.findViewById(R.id.checkbox);
                        checkbox.setChecked(useItems.get(i).isChecked());
                        refresh();
                        break;
                }
            }
        });

        //    点击失效条目去询价
        noUseAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, final int i) {
                // The price label and the whole row follow one rule keyed on the label's text.
                // '更新价格' starts a price refresh. '价格更新中...' ignores the tap while a refresh runs.
                // Any other text, such as the message refreshPrice sets when re-pricing fails,
                // opens the inquiry screen for the item's product with its inquiry key.
                Tracker tracker = AppApplication.getTracker();
                switch (view.getId()) {

                    case R.id.product_price_label_tv:
                        TextView tv = ((TextView) view);
                        String tvString = tv.getText().toString();
                        if ("更新价格".equals(tvString)) {
                            //价格更新
                            if (tracker != null) {
                                TrackHelper.track().event("recycleCart", "updateprice").with(tracker);
                            }
                            // The label switches to the busy text before the request is sent, so
                            // further taps are ignored until refreshPrice restores or replaces it.
                            tv.setText("价格更新中...");
                            tv.setTextColor(Color.parseColor("#999999"));
                            refreshPrice(tv, noUseItems.get(i).getInquiryKey());
                            // Returns instead of breaking, so the re-inquiry branch below is
                            // skipped for this tap.
                            return;
                        }
                        if (!"价格更新中...".equals(tvString)) {
                            //重新询价
                            if (tracker != null) {
                                TrackHelper.track().event("recycleCart", "inquiryincart").with(tracker);
                            }
                            AppApplication.removeProductPropertyActivity();
                            Intent intent = new Intent(mActivity, ProductPropertyActivity.class);
                            CartItemEntity mCartEntity = noUseItems.get(i);
                            intent.putExtra("productId", "" + mCartEntity.getProduct().getId());
                            intent.putExtra("fromRecycleCart", true);
                            intent.putExtra("inquiryKey", mCartEntity.getInquiryKey());
                            mActivity.startActivity(intent);
                        }
                        break;

                    case R.id.tv_delete:
                        pendingDeletePosition = i;
                        pendingDeleteType = TYPE_APPLIANCE;
                        confirmDeleteDialog.show();
                        break;


                    case R.id.ll_content:
                        //重新询价

                        TextView tv2 = view.findViewById(R.id.product_price_label_tv);
                        // The row reads its own price label, so a tap anywhere on the row acts
                        // exactly like a tap on the label.
                        String tvString2 = tv2.getText().toString();
                        if ("更新价格".equals(tvString2)) {
                            //价格更新
                            if (tracker != null) {
                                TrackHelper.track().event("recycleCart", "updateprice").with(tracker);
                            }
                            tv2.setText("价格更新中...");
                            tv2.setTextColor(Color.parseColor("#999999"));
                            refreshPrice(tv2, noUseItems.get(i).getInquiryKey());
                            return;
                        }
                        if (!"价格更新中...".equals(tvString2)) {
                            if (tracker != null) {
                                TrackHelper.track().event("recycleCart", "inquiryincart").with(tracker);
                            }
                            AppApplication.removeProductPropertyActivity();
                            Intent intent = new Intent(mActivity, ProductPropertyActivity.class);
                            CartItemEntity mCartEntity = noUseItems.get(i);
                            intent.putExtra("productId", "" + mCartEntity.getProduct().getId());
                            intent.putExtra("fromRecycleCart", true);
                            intent.putExtra("inquiryKey", mCartEntity.getInquiryKey());
                            mActivity.startActivity(intent);
                        }
                        break;
                }
            }

        });

        // Starts without data until loadHotProducts fills it, and shows two columns in a vertical
        // staggered grid.
        hotProductAdapter = new HotProductCartAdapter(null);
        binding.rvHotProduct.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.rvHotProduct.setNestedScrollingEnabled(false);
        binding.rvHotProduct.setAdapter(hotProductAdapter);
        hotProductAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            // The product screen opens only when an item exists at the clicked position; its id is
            // passed as a string.
            if (hotProductAdapter.getItem(position) != null) {
                AppApplication.removeProductPropertyActivity();
                ProductPropertyActivity.intentTo(getContext(), "" + hotProductAdapter.getItem(position).getId());
            }
        });

    }

    /**
     * Asks the server to re-price one expired item by its inquiry key. A code other than "200" is
     * turned into an ApiException, so it ends in the same handler as a network failure. That
     * handler shows a toast and puts the label back to '更新价格' in blue, so the user can try again.
     */
    private void refreshPrice(final TextView productPriceLabelTv, final String inquiryKey) {
        cartService.refreshInquiry(inquiryKey)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .flatMap(response -> {
                    if ("200".equals(response.getCode())) {
                        return Observable.just(response.getData());
                    } else {
                        return Observable.error(new ApiException(response.getCode(), response.getMessage()));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The server could not re-price the item. The label gets a message that
                    // matches neither special text, so the next tap on this row opens the inquiry
                    // screen instead of retrying.
                    if (response.isAfreshFail()) {
                        //后台询价失败
                        if (productPriceLabelTv != null) {
                            // The message has ten characters. Span ends are exclusive, so
                            // characters 0 to 5, '项目变更，请', are grey and characters 6 to 9, '重新询价',
                            // are blue.
                            SpannableStringBuilder format = new SpannableStringBuilder("项目变更，请重新询价");
                            // 先指定固定好的颜色
                            format.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),
                                    0,    //起始
                                    6, //终点
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            );
                            // 再指定可变化的颜色
                            format.setSpan(new ForegroundColorSpan(Color.parseColor("#4A90E2")),
                                    6,    //起始
                                    10, //终点
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            );
                            productPriceLabelTv.setText(format);
                        }

                    } else {
                        //后台询价成功
                        for (int i = 0; i < noUseItems.size(); i++) {
                            // On success, the item returned by the server goes to the top of the
                            // usable list and the expired entry with the same key leaves its list.
                            // Only the first match is moved, because the handler returns right
                            // after it.
                            if (inquiryKey.equals(noUseItems.get(i).getInquiryKey())) {
                                useItems.add(0, response);
                                useAdapter.notifyItemInserted(0);
                                noUseItems.remove(i);
                                noUseAdapter.notifyItemRemoved(i);
                                // The expired-list heading hides as soon as that list becomes
                                // empty.
                                if (noUseItems.isEmpty()) {
                                    binding.llNoUseTitle.setVisibility(View.GONE);
                                } else {
                                    binding.llNoUseTitle.setVisibility(View.VISIBLE);
                                }

                                return;
                            }
                        }
                    }
                }, throwable -> {
                    ToastUtils.showToast(mActivity, "价格更新失败");
                    if (productPriceLabelTv != null) {
                        productPriceLabelTv.setText("更新价格");
                        productPriceLabelTv.setTextColor(Color.parseColor("#4A90E2"));
                    }
                });
    }

    /**
     * Recomputes the screen from useItems and noUseItems without any reload. It hides both
     * overlays, shows the expired heading only when there are expired items, and either shows the
     * empty view or the footer with the checked total and count. In the second case it then asks
     * for the order status of the checked keys.
     */
    protected void refresh() {
        // Skips all work once onDetach has cleared mActivity, which covers answers that arrive
        // after detaching.
        if (mActivity == null)
            return;

        setNoNetworkVisible(false);
        setLoadingVisible(false);
        if (Util.isListEmpty(noUseItems)) {
            binding.llNoUseTitle.setVisibility(View.GONE);
        } else {
            binding.llNoUseTitle.setVisibility(View.VISIBLE);
        }
        // With both lists empty, the hints and the order footer are hidden, useAdapter shows
        // emptyView, and refreshOrderStatus is not called.
        if (Util.isListEmpty(useItems) && Util.isListEmpty(noUseItems)) {
            binding.hintHeaderLl.setVisibility(View.GONE);
            binding.hintFooterLl.setVisibility(View.GONE);
            binding.orderCartFooterLl.setVisibility(View.GONE);
            useAdapter.setEmptyView(emptyView);
            useAdapter.notifyDataSetChanged();
        } else {
            useAdapter.setEmptyView(null);
            binding.orderCartFooterLl.setVisibility(View.VISIBLE);

            int productCount = 0, selectedCount = 0, totalPrice = 0, selectedPrice = 0;
            // totalAmount and typeMask are reset before the loop, so they describe only the checks
            // as they are now.
            totalAmount = 0;
            typeMask = 0;
            for (CartItemEntity item : useItems) {
                if (!item.isExpired()) {
                    totalPrice += item.getAmount().intValue();
                    productCount++;
                }


                // For example, two checked items with amounts 100 and 250.5, one digital and one
                // appliance, give selectedCount 2 and selectedPrice 350, because intValue drops
                // the .5. The texts become '￥350' and '(2)', and typeMask becomes 1 | 2 = 3.
                if (item.isChecked()) {
                    selectedCount += 1;
                    selectedPrice += item.getAmount().intValue();
                    if (item.getDigital()) {
                        typeMask |= TYPE_DIGITAL;
                    }

                    if (item.getAppliance()) {
                        typeMask |= TYPE_APPLIANCE;
                    }
                }
            }

            binding.totalAmountTv.setText("￥" + selectedPrice);
            totalAmount = selectedPrice;
            binding.productCountTv.setText(String.format(Locale.getDefault(), "(%d)", selectedCount));

            // The server decides whether the checked keys can form an order. Its answer sets
            // submittable and the look of the submit area.
            refreshOrderStatus(getCheckedInquiryKeys());
        }
    }

    /**
     * Takes a full server list. Unexpired items go to useItems and are all marked checked, expired
     * ones go to noUseItems, and every item goes to allCartItems. It then redraws, reloads the
     * suggestions, which depend on allCartItems, and restarts the timer.
     */
    protected void refresh(List<CartItemEntity> items) {
        List<CartItemEntity> tempUseItems = new ArrayList<>();
        List<CartItemEntity> tempNoUseItems = new ArrayList<>();
        for (CartItemEntity item : items) {
            if (!item.isExpired()) {
                item.setChecked(true);
                tempUseItems.add(item);
            } else {
                tempNoUseItems.add(item);
            }
        }
        // The three lists are cleared and refilled rather than replaced, because the adapters and
        // loadHotProducts use these same objects.
        allCartItems.clear();
        useItems.clear();
        noUseItems.clear();
        allCartItems.addAll(items);
        useItems.addAll(tempUseItems);
        noUseItems.addAll(tempNoUseItems);
        useAdapter.notifyDataSetChanged();
        noUseAdapter.notifyDataSetChanged();
        refresh();

        loadHotProducts();

        startMidnightTimer();
    }

    /**
     * Builds up to ten product suggestions in two stages: first up to five from the user's inquiry
     * records, then hot products from getHotProduct until ten are held. Products already in the
     * cart and ids already taken from records are skipped. A record answer with a code other than
     * "200" becomes an ApiException, and any failure shows its message as a toast.
     */
    private void loadHotProducts() {
        // Clearing first keeps a reload from adding onto the previous suggestions.
        hotProducts.clear();
        hotProductIds.clear();
        productService.getInquiryRecord()
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> {
                    // This flatMap runs on the main thread because observeOn comes before it,
                    // which is also the thread that changes allCartItems and hotProducts.
                    if ("200".equals(response.getCode())) {
                        // When there are no records, the hot-product list alone fills the
                        // suggestions.
                        if (Util.isListEmpty(response.getData())) {
                            return productService.getHotProduct().subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2000));
                        }
                        // Records are walked from the last one back to the first. expireDate is
                        // compared with the current time in seconds, so only records that have not
                        // yet expired are taken.
                        for (int i = response.getData().size() - 1; i >= 0; i--) {
                            InquiryRecord inquiryRecord = response.getData().get(i);
                            if (inquiryRecord.getExpireDate() > System.currentTimeMillis() / 1000) {
                                // 查找是否在当前清单存在
                                boolean inCart = false;
                                for (CartItemEntity cart : allCartItems) {
                                    if (cart.getProduct().getId() == inquiryRecord.getProductId()) {
                                        inCart = true;
                                        break;
                                    }
                                }
                                if (!inCart && !hotProductIds.contains(inquiryRecord.getProductId())) {
                                    ProductEntity hotProduct = new ProductEntity(inquiryRecord.getProductId(),
                                            inquiryRecord.getProductName(),
                                            inquiryRecord.getTopPrice(),
                                            inquiryRecord.getImgUrl(),
                                            0,
                                            0,
                                            "",
                                            0);
                                    hotProducts.add(hotProduct);
                                    hotProductIds.add(inquiryRecord.getProductId());
                                }
                            }
                            // The limit is checked after every record, whether taken or not. For
                            // example, with seven valid records none of which is in the cart, the
                            // last five are taken and the loop stops.
                            if (hotProducts.size() == 5) {
                                break;
                            }
                        }

                        // The hot-product request is made whether or not any record was taken.
                        return productService.getHotProduct().subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2000));
                    } else {
                        return Observable.error(new ApiException(response.getCode(), response.getMessage()));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (hotProducts.size() == 10) {
                        hotProductAdapter.setNewData(new ArrayList<>(hotProducts));
                    } else {
                        // Hot products are appended in server order, skipping cart products and
                        // record ids, until the list holds ten. For example, with three records
                        // taken and twelve hot products of which two are in the cart, the first
                        // seven that pass are added and the loop stops at ten.
                        if (!Util.isListEmpty(response.getData())) {
                            for (AppHotProduct product : response.getData()) {
                                // 查找是否在当前清单存在
                                boolean inCart = false;
                                for (CartItemEntity cart : allCartItems) {
                                    if (cart.getProduct().getId() == product.getId()) {
                                        inCart = true;
                                        break;
                                    }
                                }
                                if (!hotProductIds.contains(product.getId()) && !inCart) {
                                    ProductEntity hotProduct = new ProductEntity(product.getId(),
                                            product.getName(),
                                            product.getTopPrice(),
                                            product.getImgUrl(),
                                            0,
                                            0,
                                            "",
                                            0);
                                    hotProducts.add(hotProduct);
                                }
                                if (hotProducts.size() == 10) {
                                    break;
                                }
                            }

                            // The adapter receives a copy, so the next clearing of hotProducts
                            // does not empty the shown list.
                            hotProductAdapter.setNewData(new ArrayList<>(hotProducts));
                        } else if (!Util.isListEmpty(hotProducts)) {
                            hotProductAdapter.setNewData(new ArrayList<>(hotProducts));
                        }
                        // The heading is visible only while at least one suggestion is held.
                        if (Util.isListEmpty(hotProducts)) {
                            binding.showName.setVisibility(View.GONE);
                        } else {
                            binding.showName.setVisibility(View.VISIBLE);
                        }
                    }
                }, throwable -> {
                    // A null message is replaced by an empty string before the toast is shown.
                    ToastUtils.showToast(getContext(), throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage());
                });
    }


    /**
     * Starts one CountDownTimer whose length and tick interval are both
     * TimeUtils.getTodayLastMiu(); ticks do nothing, and only onFinish matters. Cancelling first
     * leaves a single pending timer after repeated loads.
     */
    private void startMidnightTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(TimeUtils.getTodayLastMiu(), TimeUtils.getTodayLastMiu()) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // onSwitch loads again only if needReloadCart has been set true in the meantime,
                // because the load that started this timer clears it.
                onSwitch();
            }
        }.start();
    }

    /**
     * Loads the cart in two chained requests: getCartItems, then getSubmitOrderInfo for the
     * unexpired inquiry keys and the current city. Both must succeed before refresh(List) runs,
     * and any failure shows the no-network overlay and is logged. The reload button and the timer
     * both call it.
     */
    @Override
    public void onSwitch() {
        if (needReloadCart) {
            cartService.getCartItems()
                    .compose(this.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2000))
                    .flatMap(response -> {
                        if ("200".equals(response.getCode())) {
                            // The raw items are kept in serverCartItems because the second
                            // request's answer carries only submit info, not the items.
                            serverCartItems.clear();
                            serverCartItems.addAll(response.getData());
                            // Expired items are left out of the keys. For example, a cart of three
                            // items with one expired sends two keys, and a cart where every item
                            // has expired sends an empty list.
                            List<String> inquiryKeys = new ArrayList<>();
                            for (CartItemEntity cartItem : response.getData()) {
                                if (!cartItem.isExpired()) {
                                    inquiryKeys.add(cartItem.getInquiryKey());
                                }
                            }

                            return orderService.getSubmitOrderInfo(inquiryKeys, AppApplication.get().getCityId()).retryWhen(new RetryWithDelay(3, 2000));
                        } else {
                            // A plain Throwable carrying the server message; it reaches the error
                            // handler below.
                            return Observable.error(new Throwable(response.getMessage()));
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        supportPickUpTypes = response.getData().getSupportPickUpTypes();
                        refresh(serverCartItems);
                        // needReloadCart is cleared only after refresh(List) has started the
                        // timer, so the timer's later onSwitch does nothing unless a refresh event
                        // arrives first.
                        needReloadCart = false;
                    }, throwable -> {
                        setNoNetworkVisible(true);
                        LogUtils.logError(throwable);
                    });
        }
    }

    /**
     * Inquiry keys of the checked usable items, in list order; an empty cart or nothing checked
     * gives an empty list.
     */
    private List<String> getCheckedInquiryKeys() {
        List<String> tempKeys = new ArrayList<>();
        for (CartItemEntity item : useItems) {
            if (item.isChecked()) {
                tempKeys.add(item.getInquiryKey());
            }
        }
        return tempKeys;
    }

    /**
     * Starts ordering the checked items. It shows the host's loading dialog and asks for the
     * submit info of the checked keys again. On a "200" answer it opens RecycleAllTypeActivity
     * with the keys, their products priced at the cart amount, and the pick-up and payment options
     * from the answer. The loading dialog is dismissed after success or failure, and failures are
     * only logged.
     */
    public void doSubmitOrder() {
        ((AppBaseActivity) mActivity).showLoadingDialog();
        orderService.getSubmitOrderInfo(getCheckedInquiryKeys(), AppApplication.get().getCityId()).
                compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .flatMap(response -> {
                    if ("200".equals(response.getCode())) {
                        return Observable.just(response.getData());
                    } else {
                        return Observable.error(new ApiException(response.getCode(), response.getMessage()));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> ((AppBaseActivity) mActivity).dismissLoadingDialog())
                .subscribe(submitOrderInfoEntity -> {
                    ArrayList<String> inquiryKeysList = new ArrayList<>();
                    ArrayList<ProductEntity> productEntityList = new ArrayList<>();
                    int totalAmount = 0;
                    for (CartItemEntity item : useItems) {
                        if (item.isChecked()) {
                            inquiryKeysList.add(item.getInquiryKey());
                            ProductEntity product = item.getProduct();
                            // Each product's top price is overwritten with the item's cart amount
                            // before the product is passed on.
                            product.setTopPrice(item.getAmount());
                            productEntityList.add(product);

                            totalAmount += item.getAmount().intValue();
                        }
                    }
                    // typeMask == 1 passes true only when at least one checked item is digital and
                    // none is an appliance. typeMask comes from the last refresh(), which every
                    // check change triggers.
                    RecycleAllTypeActivity.intentTo(getActivity(), inquiryKeysList, productEntityList, submitOrderInfoEntity.getSupportPickUpTypes(),
                            submitOrderInfoEntity.getSupportPaymentType(), Boolean.valueOf(typeMask == 1), Boolean.valueOf(true), submitOrderInfoEntity);
                }, LogUtils::logError);

    }

    /**
     * Runs on every resume, so the second rule text follows any change in UserUtils.getTypeCount()
     * while the fragment was away.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (binding != null) {
            if (UserUtils.getTypeCount() > 1) {
                if (binding.tvRule2 != null) {
                    binding.tvRule2.setText("专享上门服务");
                }
            } else {
                if (binding.tvRule2 != null) {
                    binding.tvRule2.setText("支持全国快递包邮");
                }
            }
        }
    }

    /**
     * Only marks the cart as stale; nothing loads until the next onSwitch call.
     */
    @Subscribe
    public void onRefreshEvent(RefreshRecycleCartEvent event) {
        needReloadCart = true;
    }

    /**
     * bringToFront puts the overlay above its sibling views, so it covers the cart while visible.
     */
    private void setLoadingVisible(boolean visible) {
        if (visible) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.bringToFront();
        } else {
            loadingView.setVisibility(View.GONE);
        }
    }

    final void setNoNetworkVisible(boolean visible) {
        if (visible) {
            noNetworkView.setVisibility(View.VISIBLE);
            noNetworkView.bringToFront();
        } else {
            noNetworkView.setVisibility(View.GONE);
        }
    }

    /**
     * Must be called before the view is created, because setupViews reads the flag only once.
     */
    public void showBack() {
        showBackButton = true;
    }


    /**
     * Registers with EventBus here and unregisters in onDetach, so refresh events arrive only
     * while the fragment is attached.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mActivity = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化弹窗
     */
    protected void initDialog() {
        View inflate = LayoutInflater.from(mActivity.getApplicationContext())
                .inflate(R.layout.dialog_recycle_cart__confirm_delete, null);
        confirmDeleteDialog = DialogPlus.newDialog(mActivity)
                .setContentHolder(new ViewHolder(inflate))
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener((dialog, view) -> {
                    switch (view.getId()) {
                        case R.id.ok_tv:
                            // The marker picks the list: the usable-list marker reads useItems,
                            // and any other value reads noUseItems. The dialog is dismissed and
                            // the pending fields are reset only when an item was found.
                            CartItemEntity targetItem = null;
                            if (pendingDeleteType == TYPE_DIGITAL) {
                                targetItem = useItems.get(pendingDeletePosition);
                            } else {
                                if (noUseItems != null && pendingDeletePosition <= noUseItems.size()) {
                                    targetItem = noUseItems.get(pendingDeletePosition);
                                }
                            }
                            if (targetItem != null) {
                                // The answer removes the item asked for from its list wherever it
                                // now sits, since another delete or a price refresh can move rows
                                // before it comes.
                                final CartItemEntity removedItem = targetItem;
                                // The marker is copied into a final local because the fields are
                                // reset right after the request is sent, before its answer
                                // arrives.
                                final int removedType = pendingDeleteType;
                                List<String> inquiryKeys = new ArrayList<>();
                                inquiryKeys.add(targetItem.getInquiryKey());
                                HashMap<String, List<String>> data = new HashMap<>();
                                data.put("inquiryKeys", inquiryKeys);
                                // Only the inquiry key is sent. A "200" answer tells the host to
                                // update its count, removes the item locally and calls refresh()
                                // to recompute the totals; any other answer or a failure leaves
                                // the lists unchanged.
                                cartService.remove(targetItem.getInquiryKey())
                                        .compose(RecycleCartNewFragment.this.bindToLifecycle())
                                        .subscribeOn(Schedulers.io())
                                        .retryWhen(new RetryWithDelay(3, 2000))
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(baseResponseEntity -> {
                                            if ("200".equals(baseResponseEntity.getCode())) {
                                                ((UpdateCountListener) mActivity).onUpdateCount();
                                                if (removedType == TYPE_DIGITAL) {
                                                    int position = useItems.indexOf(removedItem);
                                                    useItems.remove(position);
                                                    useAdapter.notifyItemRemoved(position);
                                                } else {

                                                    int position = noUseItems.indexOf(removedItem);
                                                    noUseItems.remove(position);
                                                    noUseAdapter.notifyItemRemoved(position);
                                                }
                                                refresh();
                                            }
                                        }, LogUtils::logError);
                                pendingDeletePosition = -1;
                                pendingDeleteType = -1;

                                dialog.dismiss();
                            }
                            break;
                        case R.id.cancel_tv:
                            pendingDeletePosition = -1;
                            pendingDeleteType = -1;
                            dialog.dismiss();
                            break;
                    }
                })
                .setOnDismissListener(dialog -> {

                })
                .create();

        View dialogView = LayoutInflater.from(mActivity.getApplicationContext()).inflate(R.layout.dialog_delete_nouse_all_layout, null);
        confirmDeleteAllDialog = DialogPlus.newDialog(mActivity).setContentHolder(new ViewHolder(dialogView)).setCancelable(true).setGravity(Gravity.CENTER)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener((dialog, view) -> {
                    switch (view.getId()) {
                        case R.id.ok_tv:
                            // Every expired item's key goes into one removeList request under
                            // 'inquiryKeys'. On "200", the expired list is emptied and refresh()
                            // then hides its heading.
                            HashMap<String, List<String>> stringListHashMap = new HashMap<>();
                            List<String> inquiryKeys = new ArrayList<>();
                            for (CartItemEntity item : noUseItems) {
                                inquiryKeys.add(item.getInquiryKey());
                            }
                            stringListHashMap.put("inquiryKeys", inquiryKeys);
                            cartService.removeList(stringListHashMap)
                                    .compose(RecycleCartNewFragment.this.bindToLifecycle())
                                    .subscribeOn(Schedulers.io())
                                    .retryWhen(new RetryWithDelay(3, 2000))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(baseResponseEntity -> {
                                        if ("200".equals(baseResponseEntity.getCode())) {
                                            ((UpdateCountListener) mActivity).onUpdateCount();
                                            noUseItems.clear();
                                            noUseAdapter.notifyDataSetChanged();
                                            refresh();
                                        }
                                    }, LogUtils::logError);
                            pendingDeletePosition = -1;
                            pendingDeleteType = -1;

                            dialog.dismiss();
                            break;
                        case R.id.cancel_tv:
                            pendingDeletePosition = -1;
                            pendingDeleteType = -1;
                            dialog.dismiss();
                            break;
                    }
                }).setOnDismissListener(dialog -> {

                })
                .create();
    }

    /**
     * Asks the server whether an order can be created for the given keys in the current city, with
     * page 'cart'. A non-empty message is shown in the header hint. canCreate sets submittable and
     * colours the submit area: a red background with white text when allowed, the disabled colours
     * otherwise. The footer hint is hidden in both cases.
     */
    private void refreshOrderStatus(List<String> inquiryKeys) {
        // With no keys, the header hint is hidden and no request is made, so submittable and the
        // submit area keep their last state.
        if (inquiryKeys == null || inquiryKeys.size() == 0) {
            binding.hintHeaderLl.setVisibility(View.GONE);
            return;
        }
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("cityId", AppApplication.get().getCityId());
        paramsMap.put("page", "cart");
        paramsMap.put("inquiryKeys", inquiryKeys);
        commonService.getCreateOrderStatus(paramsMap)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> {
                    if ("200".equals(response.getCode())) {
                        return Observable.just(response.getData());
                    } else {
                        return Observable.error(new ApiException(response.getCode(), response.getMessage()));
                    }
                })
                .subscribe(createOrderStatus -> {

                    // A null data object leaves the hint, submittable and colours unchanged.
                    if (createOrderStatus != null) {

                        if (!TextUtils.isEmpty(createOrderStatus.getMessage())) {
                            binding.hintHeaderLl.setVisibility(View.VISIBLE);
                            binding.hintHeaderTv.setText(createOrderStatus.getMessage());
                        } else {
                            binding.hintHeaderLl.setVisibility(View.GONE);
                        }

                        if (createOrderStatus.isCanCreate()) {
                            submittable = true;
                            binding.submitLl.setBackgroundColor(Color.parseColor("#ff3737"));
                            binding.tvName.setTextColor(Color.WHITE);
                            binding.productCountTv.setTextColor(Color.WHITE);
                            binding.hintFooterLl.setVisibility(View.GONE);
                        } else {
                            submittable = false;
                            binding.submitLl.setBackgroundColor(getResources().getColor(R.color.spec_disable_bg_color));
                            binding.tvName.setTextColor(getResources().getColor(R.color.spec_important_text_color));
                            binding.productCountTv.setTextColor(getResources().getColor(R.color.spec_important_text_color));
                            binding.hintFooterLl.setVisibility(View.GONE);
                        }

                    }

                }, throwable -> {
                    // On any failure only the header hint is hidden; submittable keeps its
                    // previous value.
                    binding.hintHeaderLl.setVisibility(View.GONE);
                });
    }
}
