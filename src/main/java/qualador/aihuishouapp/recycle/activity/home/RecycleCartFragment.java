/*
 * Shows the user's recycle cart, keeps a checkout bar and hint banners in step with the checked
 * items, and hands the checked items to a recycle screen. onSwitch loads the cart and then, for
 * its unexpired inquiry keys, the submit-order info. onSubmitInfoLoaded stores the supported
 * pick-up types and calls refresh(list), which reorders and pre-checks items, recomputes totals
 * through refresh(), restarts the expiry timer and reloads the recommended products. cartItems is
 * the list the cart adapter was built with, so every change is made in place and followed by a
 * notify call. The host activity is cast to AppBaseActivity and UpdateCountListener, and the
 * fragment expects onAttach and onViewCreated to run before any of its handlers.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.home.adapter.HotProductCartAdapter;
import qualador.aihuishouapp.recycle.activity.queryprice.ProductPropertyActivity;
import qualador.aihuishouapp.recycle.activity.recycle.RecycleActivity;
import qualador.aihuishouapp.recycle.activity.recycle.StoreRecycleActivity;
import qualador.aihuishouapp.recycle.activity.shop.ShopCheckActivity;
import qualador.aihuishouapp.recycle.adapter.OrderCarRecyclerViewAdapter;
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;
import qualador.aihuishouapp.recycle.entity.InquiryRecord;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.entity.SumitOrderInfoEntity;
import qualador.aihuishouapp.recycle.entity.brand.AppHotProduct;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.ui.MaterialCheckBox;
import qualador.aihuishouapp.recycle.utils.LogUtils;
import qualador.aihuishouapp.recycle.utils.TimeUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualador.commonlibrary.BaseFragment;
import com.qualador.officiallibrary.entity.CartItemEntity;
import qualador.aihuishouapp.recycle.entity.ProductEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Views come from ButterKnife and the three services from the API component, so neither may be
 * used before onCreateView and onCreate have run.
 */
public class RecycleCartFragment extends BaseFragment {

    /**
     * Adapter position of the row swiped away and waiting in the delete dialog; -1 means no row is
     * pending, and the dialog handlers test this value to decide whether the row must be redrawn.
     */
    private int selectedPosition = -1;
    private DialogPlus confirmDeleteDialog;
    /**
     * Gate read by onSubmit; only refresh() writes it, from the checked total and the supported
     * pick-up types.
     */
    private boolean meetsMinimumAmount = false;
    /**
     * Bit set built from the checked items on each refresh(): digital sets bit 1 and appliance
     * sets bit 2, so one of each gives 1 | 2 = 3 = TYPE_ALL.
     */
    private int categoryFlags = TYPE_NONE;
    public static final int TYPE_NONE = 0;
    public static final int TYPE_DIGITAL = 1;
    public static final int TYPE_APPLIANCE = 1 << 1;
    public static final int TYPE_ALL = 3;
    /**
     * Pick-up types from the latest submit-info response; refresh() looks for the value 5 when the
     * checked total is between 0 and 50.
     */
    private List<Integer> supportPickUpTypes;

    /**
     * Only read in onViewCreated, so showBack or hideBack must be called before the view is
     * created to take effect.
     */
    private boolean backVisible = false;
    private boolean needsRefresh = true;

    @BindView(R.id.product_rv)
    RecyclerView productRV;

    /**
     * The adapter holds the same list object as cartItems; refresh(list) clears and refills that
     * list rather than replacing it, so the adapter keeps seeing the current items.
     */
    private OrderCarRecyclerViewAdapter cartAdapter = null;
    private List<CartItemEntity> cartItems = null;
    @BindView(R.id.total_amount_tv)
    TextView totalAmountTV;
    @BindView(R.id.product_count_tv)
    TextView productCountTV;
    @BindView(R.id.tv_name)
    TextView calcshowName;
    @BindView(R.id.back_iv)
    ImageView backIV;

    @BindView(R.id.no_network_layout_id)
    LinearLayout errorLayout;
    @BindView(R.id.loading_layout_id)
    LinearLayout loadingLayout;
    @Inject
    ProductService productService;
    @Inject
    OrderService orderService;
    @Inject
    CartService cartService;

    private Activity activity;

    @BindView(R.id.hint_header_ll)
    LinearLayout hintHeaderLL;

    @BindView(R.id.hint_header_tv)
    TextView hintHeaderTV;

    @BindView(R.id.hint_footer_ll)
    LinearLayout hintFooterLL;

    @BindView(R.id.order_cart_footer_ll)
    LinearLayout orderCartFooterLL;

    @BindView(R.id.rv_hot_product)
    RecyclerView hotProductRV;

    private CountDownTimer expiryTimer;
    @BindView(R.id.show_name)
    TextView showName;
    private View emptyView;
    private HotProductCartAdapter hotProductAdapter = null;
    /**
     * Recommended products for the bottom grid; rebuilt on each load and copied before being
     * handed to the adapter, so clearing it later does not touch the shown data.
     */
    private List<ProductEntity> hotProducts = new ArrayList<>();
    /**
     * IDs added from inquiry records, used to skip a product already taken from the records when
     * the hot-product list is merged in.
     */
    List<Integer> hotProductIds = new ArrayList<>();

    //登录dialog
    private DialogPlus loginDialog;

    @BindView(R.id.tv_rule_2)
    TextView tvRule2;

    @BindView(R.id.submit_ll)
    LinearLayout submitLL;

    public void showBack() {
        this.backVisible = true;
    }

    public void hideBack() {
        this.backVisible = false;
    }

    /**
     * 初始化dialog
     */
    protected void initDialog() {
        // Delete confirmation: cancelable, so back or an outside tap dismisses it without either
        // button being pressed, and the dismiss listener then handles the swiped row.
        View confirmDeleteView = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.dialog_recycle_cart__confirm_delete, null);
        confirmDeleteDialog = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(confirmDeleteView))
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener(this::onConfirmDeleteClick)
                .setOnDismissListener(this::onDeleteDialogDismiss)
                .create();

        // Not cancelable, so it closes only through one of its own buttons.
        View loginView = LayoutInflater.from(activity).inflate(R.layout.dialog_login, null);
        loginDialog = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(loginView))
                .setCancelable(false)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener(this::onLoginDialogClick)
                .create();

    }

    /**
     * cancel_tv rebinds the list, because ItemTouchHelper leaves the swiped row drawn off screen.
     * ok_tv removes the item at selectedPosition both on the server and in the local list. In both
     * cases selectedPosition is reset before dismiss(), so the dismiss listener does not rebind a
     * second time.
     */
    void onConfirmDeleteClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                cartAdapter.notifyDataSetChanged();
                selectedPosition = -1;
                dialog.dismiss();
                break;
            case R.id.ok_tv:
                CartItemEntity itemEntity = cartItems.get(selectedPosition);
                List<String> keys = new ArrayList<>();
                keys.add(itemEntity.getInquiryKey());
                Map<String, Object> params = new HashMap<>();
                params.put("inquiryKeys", keys);
                // The server call is retried three times with a 2000 ms delay; its result only
                // drives the refresh event and the count update.
                cartService.remove(itemEntity.getInquiryKey())
                        .compose(this.<BaseResponseEntity>bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(3, 2000))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onRemoveResult,
                                LogUtils::logError);
                // The local removal does not wait for the server reply, so the row disappears at
                // once whatever the outcome of the request.
                cartItems.remove(selectedPosition);
                cartAdapter.notifyDataSetChanged();
                selectedPosition = -1;
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * A code of "200" means the removal succeeded; the refresh event is also received by this
     * fragment, and the host activity must implement UpdateCountListener or the cast throws.
     */
    void onRemoveResult(BaseResponseEntity responseEntity) {
        if ("200".equals(responseEntity.getCode())) {
            EventBus.getDefault().post(new RefreshRecycleCartEvent());
            ((UpdateCountListener) activity).onUpdateCount();
        }
    }

    /**
     * Still set here only when the dialog closed without a button, such as by an outside tap, so
     * the swiped row is redrawn; refresh() then recomputes totals after a removal or a cancel.
     */
    void onDeleteDialogDismiss(DialogPlus dialog) {
        if (selectedPosition != -1) {
            cartAdapter.notifyDataSetChanged();
            selectedPosition = -1;
        }
        refresh();
    }

    /**
     * Request code 1 used for the login screen is the one onActivityResult checks before
     * submitting; the continue button submits straight away without logging in.
     */
    void onLoginDialogClick(DialogPlus dialog, View view) {
        final Tracker tracker = AppApplication.getTracker();
        switch (view.getId()) {
            case R.id.img_close:
                dialog.dismiss();
                break;
            case R.id.text_login:
                if (tracker != null) {
                    TrackHelper.track().event("Recycle Cart", "Click").name("Login").with(tracker);
                }
                Intent intent = new Intent(activity, LoginActivity.class);
                startActivityForResult(intent, 1);
                dialog.dismiss();
                break;
            case R.id.text_continue:
                if (tracker != null) {
                    TrackHelper.track().event("Recycle Cart", "Click").name("Visitor Submit Order").with(tracker);
                }
                submitOrder();
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            TrackHelper.track().screen("RecycleCart").title("RecycleCart").with(tracker);
        }
        // Injection fills productService, orderService and cartService, which every network call
        // in this class needs.
        AppApplication.get().getApiComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_cart, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs activity, which onAttach set; the loading layout stays up until refresh() or an
        // error hides it.
        initDialog();
        setLoadingVisible(true);

        // The list is created once here and shared with the adapter for the life of the view.
        cartItems = new ArrayList<>();
        cartAdapter = new OrderCarRecyclerViewAdapter(cartItems);
        if (backVisible) {
            backIV.setVisibility(View.VISIBLE);
        } else {
            backIV.setVisibility(View.GONE);
        }
        // Inflated against the list's parent so it gets proper layout params; the adapter shows it
        // while cartItems is empty.
        emptyView = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.empty_order_car_view, (ViewGroup) productRV.getParent(), false);
        emptyView.findViewById(R.id.recycle_now_btn).setOnClickListener(this::goToRecycleHome);
        cartAdapter.setEmptyView(emptyView);
        cartAdapter.setOnRecyclerViewItemChildClickListener(this::onCartItemChildClick);
        //设置条目点击事件
        cartAdapter.setOnRecyclerViewItemClickListener(this::onCartItemCheckClick);
        productRV.setAdapter(cartAdapter);

        productRV.setLayoutManager(new LinearLayoutManager(activity));
        productRV.setHasFixedSize(true);
        productRV.setNestedScrollingEnabled(false);

        // Swipe left only and no dragging: onMove returns false, and a swipe just records the row
        // and asks for confirmation.
        ItemTouchHelper.SimpleCallback callback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // getAdapterPosition gives -1 when the holder is no longer bound to a row, and
                // then no dialog opens.
                selectedPosition = viewHolder.getAdapterPosition();
                if (selectedPosition != -1) {
                    confirmDeleteDialog.show();
                }
            }

            @Override
            public boolean isItemViewSwipeEnabled() {
                // 当数据为空时，设置条目不可以滑动
                return !cartItems.isEmpty();
            }
        };
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(productRV);

        // Starts with no data; onHotProductsLoaded fills it later. The grid has two columns laid
        // out vertically.
        hotProductAdapter = new HotProductCartAdapter(null);
        hotProductRV.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        hotProductRV.setNestedScrollingEnabled(false);
        hotProductRV.setAdapter(hotProductAdapter);
        hotProductAdapter.setOnRecyclerViewItemClickListener(this::onHotProductClick);
    }

    void goToRecycleHome(View view) {
        Intent intent = new Intent(activity, RecycleHomeActivity.class);
        // Passes the home tab's view id as fragment_id to RecycleHomeActivity.
        intent.putExtra("fragment_id", R.id.home_ll_id);
        startActivity(intent);
    }

    /**
     * Only the inquire-again button is handled: it reopens the product property screen for this
     * item's product, with its inquiry key and a flag saying the request comes from the cart.
     */
    void onCartItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.action_inquiry_again_ll:
                AppApplication.removeProductPropertyActivity();
                Intent inquiryAgainIntent = new Intent(activity, ProductPropertyActivity.class);
                CartItemEntity itemEntity = cartItems.get(position);
                inquiryAgainIntent.putExtra("productId", "" + itemEntity.getProduct().getId());
                inquiryAgainIntent.putExtra("fromRecycleCart", true);
                inquiryAgainIntent.putExtra("inquiryKey", itemEntity.getInquiryKey());
                activity.startActivity(inquiryAgainIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Expired items ignore taps. The checkbox view is updated directly instead of rebinding the
     * row, and refresh() then recomputes totals and hints for the new selection.
     */
    void onCartItemCheckClick(View view, int position) {
        if (!cartItems.get(position).isExpired()) {
            cartItems.get(position).setChecked(!cartItems.get(position).isChecked());
            ((MaterialCheckBox) view.findViewById(R.id.checkbox)).setChecked(cartItems.get(position).isChecked());
            refresh();
        }
    }

    /**
     * Opens the property screen for the tapped recommendation, using its product id as a string.
     */
    void onHotProductClick(View view, int position) {
        AppApplication.removeProductPropertyActivity();
        ProductPropertyActivity.intentTo(getContext(), "" + hotProductAdapter.getItem(position).getId());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        // Registration here is paired with unregistering in onDetach, so events are received only
        // while attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // refresh() tests activity for null, so late callbacks after detach leave the views
        // untouched.
        activity = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * 刷新结算栏和提示语
     */
    protected void refresh() {
        // Skipped entirely when detached. An empty or null cart hides the header hint, the footer
        // hint and the checkout bar.
        if (activity != null) {
            setErrorVisible(false);
            setLoadingVisible(false);
            if (cartItems == null || cartItems.isEmpty()) {
                hintHeaderLL.setVisibility(View.GONE);
                hintFooterLL.setVisibility(View.GONE);
                orderCartFooterLL.setVisibility(View.GONE);
                showName.setPadding(0, Util.dip2px(getContext(), 14), 0,
                        Util.dip2px(getContext(), 14)); // 设置上下的间距

            } else {
                // Totals count only checked items; the valid counters cover every unexpired item
                // whether checked or not.
                orderCartFooterLL.setVisibility(View.VISIBLE);
                int validCartItemCount = 0;
                int validTotalAmount = 0;
                int checkedItemCount = 0;
                int totalAmount = 0;
                // Reset before the loop so categories from an earlier selection do not carry over.
                categoryFlags = TYPE_NONE;
                for (CartItemEntity cartItem : cartItems) {
                    if (!cartItem.isExpired()) {
                        validTotalAmount += cartItem.getAmount();
                        validCartItemCount++;
                    }
                    if (cartItem.isChecked()) {
                        checkedItemCount++;
                        totalAmount += cartItem.getAmount();
                        if (cartItem.getDigital()) {
                            categoryFlags = categoryFlags | TYPE_DIGITAL;
                        }
                        if (cartItem.getAppliance()) {
                            categoryFlags = categoryFlags | TYPE_APPLIANCE;
                        }
                    }
                }
                // The total is shown after a yuan sign and the count in parentheses, such as "￥55"
                // and "(2)".
                totalAmountTV.setText("￥" + totalAmount);
                productCountTV.setText(String.format(Locale.getDefault(), "(%d)", checkedItemCount));

                // With checked amounts 30 and 25 the total is 55, so submit is enabled and drawn
                // in red. Total 0 and a total between 0 and 50 both end disabled here; the later
                // block may change the second case.
                if (totalAmount >= 50) {
                    meetsMinimumAmount = true;
                    submitLL.setBackgroundColor(Color.parseColor("#ff3737"));
                    calcshowName.setTextColor(Color.WHITE);
                    productCountTV.setTextColor(Color.WHITE);
                    hintFooterLL.setVisibility(View.GONE);
                } else if (totalAmount == 0 || checkedItemCount == 0) {
                    meetsMinimumAmount = false;
                    submitLL.setBackgroundColor(getResources().getColor(R.color.spec_disable_bg_color));
                    calcshowName.setTextColor(getResources().getColor(R.color.spec_important_text_color));
                    productCountTV.setTextColor(getResources().getColor(R.color.spec_important_text_color));
                    hintFooterLL.setVisibility(View.GONE);
                } else {
                    meetsMinimumAmount = false;
                    submitLL.setBackgroundColor(getResources().getColor(R.color.spec_disable_bg_color));
                    calcshowName.setTextColor(getResources().getColor(R.color.spec_important_text_color));
                    productCountTV.setTextColor(getResources().getColor(R.color.spec_important_text_color));
                    hintFooterLL.setVisibility(View.GONE);
                }

                if (validCartItemCount == cartItems.size()) {
                    showName.setPadding(0, Util.dip2px(getContext(), 14), 0,
                            Util.dip2px(getContext(), 14)); // 设置上下的间距
                } else {
                    showName.setPadding(0, Util.dip2px(getContext(), 14), 0,
                            Util.dip2px(getContext(), 14)); // 设置上下的间距
                }

                //根据回收品类展示顶部提示语
                switch (categoryFlags) {
                    case TYPE_NONE:
                        hintHeaderLL.setVisibility(View.GONE);
                        break;
                    case TYPE_DIGITAL:
                        hintHeaderTV.setText(Html.fromHtml("智能数码仅支持：<font color=#fd6132>门店回收、快递回收</font>"));
                        hintHeaderLL.setVisibility(View.VISIBLE);
                        break;
                    case TYPE_APPLIANCE:
                        hintHeaderTV.setText(Html.fromHtml("家用电器仅支持：<font color=#fd6132>当面回收(上门交易)</font>"));
                        hintHeaderLL.setVisibility(View.VISIBLE);
                        break;
                    case TYPE_ALL:
                        hintHeaderTV.setText(Html.fromHtml("家用电器仅支持：<font color=#fd6132>当面回收(上门交易)</font>。智能数码仅支持：<font color=#fd6132>门店回收、快递回收。</font>请分开结算哦～"));
                        hintHeaderLL.setVisibility(View.VISIBLE);
                        break;
                }
                //根据是否满50和收货方式展示顶部提示语
                if (totalAmount < 50 && totalAmount > 0) {
                    if (supportPickUpTypes.contains(5)) {
                        hintHeaderTV.setText(Html.fromHtml("未满50元仅支持门店回收"));
                        hintHeaderLL.setVisibility(View.VISIBLE);

                        meetsMinimumAmount = true;
                        submitLL.setBackgroundColor(Color.parseColor("#ff3737"));
                        calcshowName.setTextColor(Color.WHITE);
                        productCountTV.setTextColor(Color.WHITE);
                        hintFooterLL.setVisibility(View.GONE);
                    } else if (!supportPickUpTypes.contains(5)) {
                        hintHeaderTV.setText(Html.fromHtml("未满50元不能提交订单，建议多台机器一起提交"));
                        hintHeaderLL.setVisibility(View.VISIBLE);

                        meetsMinimumAmount = false;
                        submitLL.setBackgroundColor(getResources().getColor(R.color.spec_disable_bg_color));
                        calcshowName.setTextColor(getResources().getColor(R.color.spec_important_text_color));
                        productCountTV.setTextColor(getResources().getColor(R.color.spec_important_text_color));
                        hintFooterLL.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * 有效商品默认选中并排在失效商品之前
     */
    protected void refresh(List<CartItemEntity> items) {
        List<CartItemEntity> validItems = new ArrayList<>();
        List<CartItemEntity> invalidItems = new ArrayList<>();
        for (CartItemEntity item : items) {
            if (!item.isExpired()) {
                item.setChecked(true);
                validItems.add(item);
            } else {
                invalidItems.add(item);
            }
        }
        cartItems.clear();
        cartItems.addAll(validItems);
        cartItems.addAll(invalidItems);
        cartAdapter.notifyDataSetChanged();

        // Totals first, then a new expiry timer and the recommendations, which skip products
        // already in the cart, so cartItems must be filled before these run.
        refresh();
        startExpiryTimer();
        loadHotProducts();
    }

    /**
     * Both lists are cleared before the request, so a reload starts from nothing; errors end in a
     * toast through onLoadError.
     */
    private void loadHotProducts() {
        hotProducts.clear();
        hotProductIds.clear();
        productService.getInquiryRecord()
                .compose(this.<ListResponseEntity<InquiryRecord>>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(this::buildHotProductSource)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onHotProductsLoaded,
                        this::onLoadError);
    }

    /**
     * Walks the inquiry records from last to first and keeps those whose expireDate in seconds is
     * still ahead of now, that are not already in the cart and not yet taken, stopping at 5. Both
     * outcomes of a "200" reply then request the hot-product list; any other code becomes an
     * ApiException.
     */
    Observable<ListResponseEntity<AppHotProduct>> buildHotProductSource(ListResponseEntity<InquiryRecord> response) {
        if ("200".equals(response.getCode())) {
            if (!Util.isListEmpty(response.getData())) {
                int size = response.getData().size();
                for (int i = size - 1; i >= 0; i--) {
                    InquiryRecord record = response.getData().get(i);
                    // expireDate is compared in seconds, which is why the current time in
                    // milliseconds is divided by 1000.
                    if (record.getExpireDate() > System.currentTimeMillis() / 1000) {
                        boolean isInCart = false;
                        for (CartItemEntity item : cartItems) {
                            if (item.getProduct().getId() == record.getProductId()) {
                                isInCart = true;
                                break;
                            }
                        }
                        if (!isInCart && !hotProductIds.contains(record.getProductId())) {
                            hotProducts.add(new ProductEntity(record.getProductId(),
                                    record.getProductName(), record.getTopPrice(), record.getImgUrl(), 0, 0, "", 0));
                            hotProductIds.add(record.getProductId());
                        }
                    }
                    if (hotProducts.size() == 5) {
                        break;
                    }
                }
                return productService.getHotProduct().subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2000));
            } else {
                return productService.getHotProduct().subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2000));
            }
        } else {
            return Observable.error(new ApiException(response.getCode(), response.getMessage()));
        }
    }

    /**
     * Tops up the record-based picks from the hot-product list, skipping items in the cart or
     * already picked from the records, until 10 entries. For example, 3 record picks plus 12
     * eligible hot products give 10 shown. If the hot list is empty, the record picks alone are
     * shown; with no products at all, the section title is hidden.
     */
    void onHotProductsLoaded(ListResponseEntity<AppHotProduct> listResponseEntity) {
        if (hotProducts.size() == 10) {
            // The adapter gets a copy, so the next loadHotProducts clearing hotProducts does not
            // empty the shown grid.
            hotProductAdapter.setNewData(new ArrayList<>(hotProducts));
        } else {
            if (!Util.isListEmpty(listResponseEntity.getData())) {
                for (AppHotProduct product : listResponseEntity.getData()) {
                    boolean isInCart = false;
                    for (CartItemEntity item : cartItems) {
                        if (item.getProduct().getId() == product.getId()) {
                            isInCart = true;
                            break;
                        }
                    }
                    if (!hotProductIds.contains(product.getId()) && !isInCart) {
                        hotProducts.add(new ProductEntity(product.getId(), product.getName(), product.getTopPrice(), product.getImgUrl(), 0, 0, "", 0));
                    }
                    if (hotProducts.size() == 10) {
                        break;
                    }
                }
                hotProductAdapter.setNewData(new ArrayList<>(hotProducts));
            } else {
                if (!Util.isListEmpty(hotProducts)) {
                    hotProductAdapter.setNewData(new ArrayList<>(hotProducts));
                }
            }
            if (Util.isListEmpty(hotProducts)) {
                showName.setVisibility(View.GONE);
            } else {
                showName.setVisibility(View.VISIBLE);
            }
        }
    }

    void onLoadError(Throwable throwable) {
        // A null message becomes an empty string so the toast call always gets text.
        ToastUtils.showToast(getContext(),
                throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage());
    }

    private void startExpiryTimer() {
        // Cancelling first leaves a single pending timer even when the cart is loaded many times.
        if (expiryTimer != null) {
            expiryTimer.cancel();
        }
        // The same value is the duration and the tick interval, so no tick fires before the end
        // and only onFinish does anything.
        expiryTimer = new CountDownTimer(TimeUtils.getTodayLastMiu(), TimeUtils.getTodayLastMiu()) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // At the end every item is marked expired and unchecked, so the following
                // refresh() gives a zero total and a disabled submit.
                for (CartItemEntity entity : cartAdapter.getData()) {
                    entity.setExpired(true);
                    entity.setChecked(false);
                }
                cartAdapter.notifyDataSetChanged();
                refresh();
            }
        };
        expiryTimer.start();
    }

    @Subscribe
    public void onRefreshEvent(RefreshRecycleCartEvent event) {
        needsRefresh = true;
    }

    /**
     * Loads the cart, then the submit info for its unexpired keys, and only then updates the view;
     * a failure at either step after its retries shows the error layout.
     */
    @Override
    public void onSwitch() {
        cartService.getCartItems()
                .compose(this.<ListResponseEntity<CartItemEntity>>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .flatMap(this::buildSubmitInfoSource)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onSubmitInfoLoaded,
                        this::onCartLoadError);

    }

    /**
     * Buffer of the server's full cart list between buildSubmitInfoSource and onSubmitInfoLoaded;
     * refresh(list) copies it into cartItems.
     */
    private List<CartItemEntity> allCartItems = new ArrayList<>();

    /**
     * On "200" the full list is kept and only unexpired inquiry keys are sent with the current
     * city id; any other code ends the chain with a plain Throwable carrying the server message.
     */
    Observable<SingletonResponseEntity<SumitOrderInfoEntity>> buildSubmitInfoSource(ListResponseEntity<CartItemEntity> listResponseEntity) {
        if ("200".equals(listResponseEntity.getCode())) {
            allCartItems.clear();
            allCartItems.addAll(listResponseEntity.getData());
            List<String> keys = new ArrayList<>();
            for (CartItemEntity entity : listResponseEntity.getData()) {
                if (!entity.isExpired()) {
                    keys.add(entity.getInquiryKey());
                }
            }
            return orderService.getSubmitOrderInfo(keys, AppApplication.get().getCityId())
                    .retryWhen(new RetryWithDelay(3, 2000));
        } else {
            return Observable.error(new Throwable(listResponseEntity.getMessage()));
        }
    }

    void onSubmitInfoLoaded(SingletonResponseEntity<SumitOrderInfoEntity> infoEntity) {
        // Stored before refresh(list), because refresh() reads it when the checked total is
        // between 0 and 50.
        supportPickUpTypes = infoEntity.getData().getSupportPickUpTypes();
        refresh(allCartItems);
    }

    void onCartLoadError(final Throwable throwable) {
        setErrorVisible(true);
        LogUtils.logError(throwable);
    }

    @OnClick(R.id.try_again_btn_id)
    public void onReload() {
        setLoadingVisible(true);
        onSwitch();
    }

    /**
     * Keys of the checked items in list order, the same selection navigateToRecycle later
     * rebuilds.
     */
    private List<String> getCheckedInquiryKeys() {
        List<String> inquiryKeys = new ArrayList<>();
        for (CartItemEntity item : cartItems) {
            if (item.isChecked()) {
                inquiryKeys.add(item.getInquiryKey());
            }
        }
        return inquiryKeys;
    }

    /**
     * Asks for submit info for the checked keys only; the loading dialog is closed on success and
     * on error alike by doAfterTerminate, and errors are only logged.
     */
    private void submitOrder() {
        ((AppBaseActivity) activity).showLoadingDialog();
        orderService.getSubmitOrderInfo(getCheckedInquiryKeys(), AppApplication.get().getCityId())
                .compose(this.<SingletonResponseEntity<SumitOrderInfoEntity>>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .flatMap(RecycleCartFragment::unwrapSubmitOrderInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(this::hideLoadingDialog)
                .subscribe(
                        this::navigateToRecycle,
                        LogUtils::logError);
    }

    /**
     * Turns a non-"200" reply into an ApiException so that only real data reaches
     * navigateToRecycle.
     */
    static Observable<SumitOrderInfoEntity> unwrapSubmitOrderInfo(SingletonResponseEntity<SumitOrderInfoEntity> entity) {
        return "200".equals(entity.getCode()) ? Observable.just(entity.getData())
                : Observable.error(new ApiException(entity.getCode(), entity.getMessage()));
    }

    void hideLoadingDialog() {
        ((AppBaseActivity) activity).dismissLoadingDialog();
    }

    /**
     * Rebuilds the checked selection instead of reusing the gate: a total of 50 or more opens
     * RecycleActivity, a lower one opens StoreRecycleActivity with the under-50 flag. Each
     * product's top price is set to its item's amount before being sent.
     */
    void navigateToRecycle(SumitOrderInfoEntity data) {
        List<String> inquiryKeys = new ArrayList<>();
        List<ProductEntity> products = new ArrayList<>();
        int totalAmount = 0;
        for (CartItemEntity item : cartItems) {
            if (item.isChecked()) {
                inquiryKeys.add(item.getInquiryKey());
                ProductEntity product = item.getProduct();
                product.setTopPrice(item.getAmount());
                products.add(product);
                totalAmount += item.getAmount();
            }
        }
        if (totalAmount >= 50) {
            Intent intent = new Intent(activity, RecycleActivity.class);
            // The casts hold because both lists were created as ArrayList just above.
            intent.putStringArrayListExtra("inquiryKeys", (ArrayList<String>) inquiryKeys);
            intent.putParcelableArrayListExtra("products", (ArrayList<? extends Parcelable>) products);
            intent.putIntegerArrayListExtra("supportPickUpTypes", (ArrayList<Integer>) data.getSupportPickUpTypes());
            intent.putIntegerArrayListExtra("supportPaymentTypes", (ArrayList<Integer>) data.getSupportPaymentType());
            // True only when the checked items are digital and none is an appliance, that is when
            // categoryFlags is exactly 1.
            intent.putExtra("isDigital", categoryFlags == TYPE_DIGITAL);
            intent.putExtra("isRecycleCart", true);
            startActivity(intent);

        } else {

            Intent intent = new Intent(activity, StoreRecycleActivity.class);
            intent.putStringArrayListExtra("inquiryKeys", (ArrayList<String>) inquiryKeys);
            intent.putParcelableArrayListExtra("products", (ArrayList<? extends Parcelable>) products);
            intent.putIntegerArrayListExtra("supportPickUpTypes", (ArrayList<Integer>) data.getSupportPickUpTypes());
            intent.putIntegerArrayListExtra("supportPaymentTypes", (ArrayList<Integer>) data.getSupportPaymentType());
            intent.putExtra("isDigital", categoryFlags == TYPE_DIGITAL);
            intent.putExtra("isRecycleCart", true);
            intent.putExtra("isRecycleCartLimit50", true);
            startActivity(intent);
        }
    }

    @OnClick(R.id.submit_id)
    public void onSubmit() {
        // Uses the flag set by the last refresh(); a total under 50 passes only when refresh()
        // found pick-up type 5.
        if (!meetsMinimumAmount) {
            ToastUtils.showErrorToast(activity, "订单金额未满50元");
        } else {
            submitOrder();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The rule text depends on whether UserUtils.getTypeCount() is above 1.
        if (UserUtils.getTypeCount() > 1) {
            if (tvRule2 != null) {
                tvRule2.setText("专享上门服务");
            }
        } else {
            if (tvRule2 != null) {
                tvRule2.setText("支持全国快递包邮");
            }
        }
    }

    @OnClick(R.id.recycle_more_btn_id)
    public void onClickContinue() {
        final Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            TrackHelper.track().event("RecycleCart", "Click").name("ContinueRecycle").with(tracker);
        }
        MobclickAgent.onEvent(getActivity(), "recycle_cart_continue_recycle");
        // Unlike goToRecycleHome, no fragment_id extra is passed here.
        Intent intent = new Intent(activity, RecycleHomeActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.back_iv)
    public void onBack() {
        activity.finish();
    }

    /**
     * Implemented by the host activity; called after a cart item has been removed on the server.
     */
    public interface UpdateCountListener {
        void onUpdateCount();
    }

    @OnClick(R.id.check_store_tv_id)
    public void onCheckStore() {
        final Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            TrackHelper.track().event("RecycleCart", "Click").name("CheckShop").with(tracker);
        }
        startActivity(new Intent(activity, ShopCheckActivity.class));
    }

    private void setLoadingVisible(boolean visible) {
        // Showing builds an auto-playing animated controller from the loading drawable and raises
        // the layout above the list; hiding clears the controller so the animation does not keep
        // running while hidden.
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) loadingLayout.findViewById(R.id.loading_gif_view_id);
        if (visible) {
            ImageRequest request = ImageRequestBuilder
                    .newBuilderWithResourceId(R.drawable.common_loading_2)
                    .build();
            simpleDraweeView.setController(Fresco.newDraweeControllerBuilder()
                    .setUri(request.getSourceUri())
                    .setAutoPlayAnimations(true)
                    .build());
            loadingLayout.setVisibility(View.VISIBLE);
            loadingLayout.bringToFront();
        } else {
            simpleDraweeView.setController(null);
            loadingLayout.setVisibility(View.GONE);
        }
    }

    private void setErrorVisible(boolean visible) {
        if (visible) {
            errorLayout.setVisibility(View.VISIBLE);
            // Raised above the list so the retry button is not covered.
            errorLayout.bringToFront();
        } else {
            errorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the login request, and -1 is Activity.RESULT_OK, so the order is
        // submitted only after a successful login.
        if (1 == requestCode) {
            if (-1 == resultCode) {
                submitOrder();
            }
        }
    }
}
