/*
 * Builds the idle screen of the search host: an inquiry-history list, a tag cloud of recent
 * keywords or hot products, and fixed category shortcuts. Once the view exists it requests the
 * inquiry records. Only on success does it render that history, then the saved keywords, and then
 * request hot products, so none of the later steps run if the first request fails. One header and
 * flow layout serve both recent keywords and hot products, and hot tags appear only when neither
 * the history list nor the recent-keyword block is visible. Tapped keywords go back to the host
 * through QuickSearchListener, while products, categories and inquiries open other screens through
 * ARouterManage.
 */
package qualador.aihuishouapp.recycle.activity.search;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.home.RefreshRecycleCartEvent;
import qualador.aihuishouapp.recycle.activity.search.adapter.SearchHistoryAdapter;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;
import qualador.aihuishouapp.recycle.entity.InquiryRecord;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.entity.ProductEntity;
import qualador.aihuishouapp.recycle.entity.SearchRecordSection;
import qualador.aihuishouapp.recycle.entity.brand.AppHotProduct;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.JkxService;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.utils.SearchUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.umeng.analytics.MobclickAgent;
import com.zhy.view.flowlayout.FlowLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SearchHomeFragment extends RxFragment {
    /**
     * These are set by the injection call in onCreate, so they are null before then.
     */
    @Inject
    ProductService productService;
    @Inject
    CartService cartService;
    @Inject
    JkxService jkxService;
    @BindView(R.id.tv_head)
    TextView headTv;
    @BindView(R.id.mFlowLayout)
    FlowLayout flowLayout;
    @BindView(R.id.ll_recent_search)
    LinearLayout llRecentSearch;

    @BindView(R.id.mHistorySearchRv)
    RecyclerView mHistorySearchRv;
    @BindView(R.id.ivDelete)
    ImageView ivDelete;
    @BindView(R.id.llBrandContainer)
    LinearLayout llBrandContainer;

    /**
     * The adapter gets this same list instance, so the code changes it in place and then calls
     * notifyDataSetChanged; assigning a new list would leave the adapter showing the old one.
     * Adapter positions index this list directly, with the header section at index 0.
     */
    private List<SearchRecordSection> records = new ArrayList<>();
    private SearchHistoryAdapter historyAdapter;
    /**
     * Both are set from the host in onAttach and cleared in onDetach. Callbacks that arrive after
     * detaching must handle null, as onRecentSearchClick and showNetworkError do.
     */
    private SearchActivity activity;
    private QuickSearchListener listener = null;

    public static SearchHomeFragment newInstance() {
        return new SearchHomeFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a SearchActivity that also implements QuickSearchListener; otherwise
        // these casts throw ClassCastException on attach.
        this.activity = (SearchActivity) activity;
        this.listener = (QuickSearchListener) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.activity = null;
        listener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onViewCreated starts the requests that use
        // productService.
        AppApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_home, container, false);
        // Binding must come before onViewCreated, because initHistoryList and the render steps use
        // the bound views.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is installed before the request starts, so the success callback has an
        // adapter to update.
        initHistoryList();
        loadInquiryRecords();
    }

    private void initHistoryList() {
        this.historyAdapter = new SearchHistoryAdapter(this.records);
        this.mHistorySearchRv.setLayoutManager(new LinearLayoutManager(getContext()));
        this.mHistorySearchRv.setAdapter(this.historyAdapter);
        // The action is chosen by the button's current label text, so these literals must match
        // what SearchHistoryAdapter displays; any other label does nothing. position indexes
        // records directly because the adapter shares that list.
        this.historyAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn_recycle) {
                MobclickAgent.onEvent(getContext(), "history_inquiry_record");
                String actionText = ((TextView) view).getText().toString();
                if ("加入回收车".equals(actionText)) {
                    addInquiryToCart(records.get(position).t.getInquiryKey());
                } else if ("重新询价".equals(actionText)) {
                    ARouterManage.openPriceProperty((Context) getActivity(), records.get(position).t.getProductId() + "");
                } else if ("立即回收".equals(actionText)) {
                    openInquiryRecord(records.get(position).t);
                }
            }
        });
    }

    private void loadInquiryRecords() {
        productService.getInquiryRecord()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .flatMap((Function<ListResponseEntity<InquiryRecord>, ObservableSource<ListResponseEntity<InquiryRecord>>>) baseResponseEntity -> {
                    // retryWhen sits upstream of this flatMap, so only failures of the request
                    // itself are retried. A non-200 code becomes an ApiException that goes
                    // straight to showNetworkError without any retry.
                    if ("200".equals(baseResponseEntity.getCode())) {
                        return Observable.just(baseResponseEntity);
                    }
                    return Observable.error(new ApiException(baseResponseEntity.getCode(), baseResponseEntity.getMessage()));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // Order matters here: the keyword cloud is drawn before hot products are
                    // requested, because showHotSearchTags decides by which blocks are visible.
                    showInquiryHistory(res.getData());
                    showRecentSearches();
                    loadHotProducts();
                }, e -> showNetworkError(e));
    }

    private void showInquiryHistory(List<InquiryRecord> inquiryRecords) {
        // Null or empty data hides the list and leaves records unchanged.
        if (Util.isEmpty(inquiryRecords)) {
            mHistorySearchRv.setVisibility(View.GONE);
            return;
        }
        records.clear();
        this.records.add(new SearchRecordSection(true, "历史询价记录"));

        if (!inquiryRecords.isEmpty()) {
            // Walks the response from its last element backwards, so later entries appear first.
            // For example, with 8 records the header goes in, then indexes 7, 6, 5, 4 and 3; the
            // size reaches 6 and the loop stops, leaving one header and five rows.
            for (int i = inquiryRecords.size() - 1; i >= 0; i--) {
                records.add(new SearchRecordSection(inquiryRecords.get(i)));
                if (records.size() == 6) {//最多显示5条记录
                    break;
                }
            }
        }
        historyAdapter.notifyDataSetChanged();
    }

    private void showRecentSearches() {
        // Reads the stored keywords through SearchUtils. This dereferences activity, so it must
        // still be attached.
        List<String> histories = SearchUtils.getKeywords(activity.getApplicationContext());
        // When keywords exist, the block gets the recent-search title and the delete icon.
        // Otherwise the block is hidden, which lets showHotSearchTags take it over later.
        if (!Util.isEmpty(histories)) {
            ivDelete.setVisibility(View.VISIBLE);
            headTv.setText("最近搜索");
            llRecentSearch.setVisibility(View.VISIBLE);
            // Clearing first keeps repeated calls, such as those from refreshSearchTags, from
            // duplicating tags.
            flowLayout.removeAllViews();
            for (int i = 0; i < histories.size(); i++) {
                TextView view = (TextView) LayoutInflater.from(getContext())
                        .inflate(R.layout.item_recycle_hot_text, flowLayout, false);
                view.setText(histories.get(i).toString());
                // The listener keeps the tag view and reads its text at click time.
                view.setOnClickListener(new RecentSearchClickListener(this, view));
                flowLayout.addView(view);
            }
        } else {
            llRecentSearch.setVisibility(View.GONE);
            flowLayout.removeAllViews();
        }
    }

    final void onRecentSearchClick(TextView view, View clickedView) {
        // Clicks that arrive after onDetach are dropped here, because the listener has been
        // cleared.
        if (listener == null) {
            return;
        }
        listener.onKeywordSelected(view.getText().toString());
    }

    private void loadHotProducts() {
        // Unlike the inquiry request, this one has no response-code check; the whole entity goes
        // to onHotProductsLoaded.
        productService.getHotProduct()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onHotProductsLoaded, this::showNetworkError);
    }

    public void onHotProductsLoaded(ListResponseEntity<AppHotProduct> response) {
        // Writes into the host's recommended products, which the result page offers when a search
        // finds nothing; it is always cleared, so an empty response empties it.
        activity.recommendProducts.clear();
        if (!Util.isEmpty(response.getData())) {
            for (AppHotProduct hotProduct : response.getData()) {
                ProductEntity product = new ProductEntity();
                product.setId(hotProduct.getId());
                product.setName(hotProduct.getName());
                product.setTopPrice(hotProduct.getTopPrice());
                product.setImgUrl(hotProduct.getImgUrl());
                product.setCategoryId(hotProduct.getCategoryId());
                product.setBrandId(hotProduct.getBrandId());
                product.setPassWord("");
                product.setTotalRecycleCount(hotProduct.getTotalRecycleCount());
                activity.recommendProducts.add(product);
            }
        }
        // Tag rendering runs even when the data is empty; in that case showHotSearchTags only
        // shows the brand container.
        showHotSearchTags(response.getData());
    }

    private void showHotSearchTags(List<AppHotProduct> hotProducts) {
        // Hot tags are a fallback, drawn only when both the history list and the recent-keyword
        // block are hidden. For example, no inquiry records and no saved keywords leave both
        // hidden, so the header switches to the hot-search title.
        if (mHistorySearchRv.getVisibility() == View.VISIBLE) {
            return;
        }
        if (llRecentSearch.getVisibility() == View.VISIBLE) {
            return;
        }
        // The brand container is shown whenever this fallback is reached, even if there are no hot
        // products.
        llBrandContainer.setVisibility(View.VISIBLE);
        if (!Util.isEmpty(hotProducts)) {
            // The delete icon is hidden because it clears stored keywords, not these tags.
            ivDelete.setVisibility(View.GONE);
            headTv.setText("热门搜索");
            llRecentSearch.setVisibility(View.VISIBLE);
            flowLayout.removeAllViews();
            for (AppHotProduct hotProduct : hotProducts) {
                TextView textView = (TextView) LayoutInflater.from(getContext())
                        .inflate(R.layout.item_recycle_hot_text, flowLayout, false);
                textView.setText(hotProduct.getName());
                textView.setOnClickListener(new HotProductClickListener(this, hotProduct));
                flowLayout.addView(textView);
            }
        }

    }

    final void onHotProductClick(AppHotProduct product, View view) {
        // Opens the same price-property route as the re-inquire button, keyed by the product id as
        // a string.
        ARouterManage.openPriceProperty((Context) getActivity(), String.valueOf(product.getId()));
    }

    public void showNetworkError(Throwable e) {
        // The guard covers errors that arrive after onDetach. Non-200 codes from
        // loadInquiryRecords also land here and show this same network toast.
        if (activity != null) {
            Toast.makeText(activity.getApplicationContext(), "网络异常,请检查网络", Toast.LENGTH_SHORT).show();
        }
    }

    protected void refreshSearchTags() {
        // While the header shows the hot-search title, the hot tags are left in place; otherwise
        // the keyword cloud is rebuilt from storage. headTv is null until the views are bound.
        if (headTv != null && !"热门搜索".equals(headTv.getText().toString())) {
            showRecentSearches();
        }
    }


    @OnClick(R.id.ivDelete)
    public void onDelete(View view) {
        // After clearing, refreshSearchTags finds no keywords and hides the recent-search block.
        // Hot products are not requested again here.
        SearchUtils.clearKeywords(this.activity);
        refreshSearchTags();
    }


    @OnClick({R.id.tv_category_0, R.id.tv_category_1, R.id.tv_category_2, R.id.tv_category_3, R.id.tv_category_4, R.id.tv_category_5})
    public void onTabClick(View view) {
        // Each tab opens a fixed category id; tab 5 opens the category screen without one.
        switch (view.getId()) {
            case R.id.tv_category_0:
                ARouterManage.openProductCategory((Context) activity, 1);
                break;
            case R.id.tv_category_1:
                ARouterManage.openProductCategory((Context) activity, 5);
                break;
            case R.id.tv_category_2:
                ARouterManage.openProductCategory((Context) activity, 6);
                break;
            case R.id.tv_category_3:
                ARouterManage.openProductCategory((Context) activity, 22);
                break;
            case R.id.tv_category_4:
                ARouterManage.openProductCategory((Context) activity, 3);
                break;
            case R.id.tv_category_5:
                ARouterManage.openProductCategory((Context) activity);
                break;
            default:
                break;
        }
    }

    //询价记录加入回收车
    private void addInquiryToCart(String inquiryKey) {
        // hideLoading runs in doAfterTerminate, so the progress indicator is cleared on success
        // and on error alike.
        activity.showLoading();
        // The request body carries only the inquiry key.
        HashMap<String, Object> body = new HashMap<>();
        body.put("inquiryKey", inquiryKey);
        // bindUntilEvent(DESTROY) keeps this request alive until the fragment itself is destroyed,
        // not just until its view is.
        cartService.addToCart(body).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> activity.hideLoading())
                .subscribe(response -> {
                    if ("200".equals(response.getCode())) {
                        // RefreshRecycleCartEvent is posted only on code 200, so EventBus
                        // subscribers can reload the cart. Code 1048 gets its own toast, and any
                        // other code gets the generic failure toast.
                        EventBus.getDefault().post(new RefreshRecycleCartEvent());
                        ToastUtils.showToast(activity, "加入回收车成功");
                    } else if ("1048".equals(response.getCode())) {
                        ToastUtils.showToast(activity, "已加入回收车");
                    } else {
                        ToastUtils.showToast(activity, "加入回收车失败");
                    }
                }, e -> {
                });
    }

    private void openInquiryRecord(InquiryRecord record) {
        // Passes the inquiry key and the product id, as a string, to the recycle screen.
        ARouterManage.openRecycle(activity, record.getInquiryKey(), String.valueOf(record.getProductId()));
    }

    /**
     * Implemented by the host activity, which receives the tapped recent keyword.
     */
    public interface QuickSearchListener {
        void onKeywordSelected(String keyword);
    }

    /**
     * These static nested listeners hold the fragment explicitly. Each click is forwarded to the
     * fragment first and then reported through SensorsDataAutoTrackHelper.
     */
    private static final class RecentSearchClickListener implements View.OnClickListener {
        private final SearchHomeFragment fragment;
        private final TextView textView;

        RecentSearchClickListener(SearchHomeFragment searchHomeFragment, TextView textView) {
            this.fragment = searchHomeFragment;
            this.textView = textView;
        }

        @Override // android.view.View.OnClickListener
        @SensorsDataInstrumented
        public void onClick(View view) {
            this.fragment.onRecentSearchClick(this.textView, view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    private static final class HotProductClickListener implements View.OnClickListener {
        private final SearchHomeFragment fragment;
        private final AppHotProduct product;

        /**
         * The product is captured when the tag is created, so a click opens that product even if
         * the data is loaded again.
         */
        HotProductClickListener(SearchHomeFragment searchHomeFragment, AppHotProduct appHotProduct) {
            this.fragment = searchHomeFragment;
            this.product = appHotProduct;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            this.fragment.onHotProductClick(this.product, view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
