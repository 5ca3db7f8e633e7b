/*
 * Search screen for recycle products. Typing in the search box triggers, after a 100 ms debounce,
 * a request for the first page of matches, filtered by the optional brand and category passed in
 * the intent; scrolling the result list then asks for further pages of 20. Results collect in the
 * products list behind the result adapter, with one inquiry placeholder row appended on each new
 * result set and an empty-result view swapped in when the server reports zero matches. Recent
 * keywords come from SearchUtils, and a grid of hot products is fetched once at start. Tapping a
 * recent keyword or pressing enter only sets the edit text's text, and that text change is what
 * starts a search. Inquiry buttons follow a flag from an application-wide ShareViewModel.
 */
package qualador.aihuishouapp.recycle.activity.search;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.search.adapter.SearchHotAdapter;
import qualador.aihuishouapp.recycle.activity.search.adapter.SearchResultAdapter;
import qualador.aihuishouapp.recycle.common.AppConfigUtil;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManageKt;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterRNManage;
import qualador.aihuishouapp.recycle.entity.ProductEntity;
import qualador.aihuishouapp.recycle.entity.product.RecycleProductEntity;
import qualador.aihuishouapp.recycle.events.ShareViewModel;
import qualador.aihuishouapp.recycle.service.JkxService;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.SearchUtils;
import qualador.aihuishouapp.recycle.utils.Util;
import qualador.aihuishouapp.recycle.widget.ClearableEditText;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.orhanobut.dialogplus.DialogPlus;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zhy.view.flowlayout.FlowLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SearchActivity extends BaseCompatActivity {
    @BindView(R.id.search_edit)
    ClearableEditText mSearchEdit; // 搜索输入框
    @BindView(R.id.search_header_ll)
    LinearLayout mSearchHeaderLl; // 搜索头部
    @BindView(R.id.search_recent_rl)
    RelativeLayout mSearchRecentRl; // 最近搜索区域
    @BindView(R.id.search_hot_rv)
    RecyclerView mSearchHotRv; // 热门搜索区域
    @BindView(R.id.search_hot_ll)
    LinearLayout mSearchHotLl;
    @BindView(R.id.search_result_rl)
    RelativeLayout mSearchResultRl; // 搜索结果区域
    @BindView(R.id.search_result_rv)
    RecyclerView mSearchResultRv; // 搜索结果列表
    @BindView(R.id.simple_inquiry_ll)
    LinearLayout mSimpleInquiryLl;
    @BindView(R.id.iv_delete)
    ImageView mDeleteIv;

    @BindView(R.id.fl_recent)
    FlowLayout flowLayout;

    @Inject
    JkxService jkxService;

    private TextView nameContentView;

    /**
     * Rows shown by resultAdapter, which is built on this list; each change here is followed by a
     * notify call on the adapter.
     */
    private List<RecycleProductEntity> products = new ArrayList<>();

    private SearchResultAdapter resultAdapter = new SearchResultAdapter((List) products);

    /**
     * Number of real products held, without the placeholder row; the load-more listener divides it
     * by 20 to get the next page index.
     */
    private int loadedCount = 0;

    private List<RecycleProductEntity> hotProducts = new ArrayList<>();

    /** The hot products of the search home, offered again when a search finds nothing. */
    final List<ProductEntity> recommendProducts = new ArrayList<>();
    private SearchHotAdapter hotAdapter = new SearchHotAdapter(hotProducts);

    private View emptyView;

    /**
     * The latest search request, kept so cancelPendingSearch can drop it before a newer keyword is
     * searched.
     */
    private Disposable searchDisposable;

    /**
     * Optional filters read from the intent; null means the search is not narrowed by that field.
     */
    private Integer categoryId = null;
    private String fromFlag;
    private Integer brandId = null;
    /**
     * Obtained from a provider owned by the application, so the offline flag it holds is the same
     * instance other screens use.
     */
    private ShareViewModel shareViewModel = new ViewModelProvider(AppApplication.getInstance()).get(ShareViewModel.class);
    private boolean inquiryEnabled = true;

    public EditText getSearchEditText() {
        return mSearchEdit;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public Integer getBrandId() {
        return brandId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initViewsAndEvents() {
        // Order matters: injection comes first because initSearchData calls jkxService, and
        // initViews must run before observeShareViewModel, which reads the emptyView created in
        // initEmptyView.
        injectDependencies();
        readIntentExtras();
        initViews();
        initSearchData();
        observeShareViewModel();
    }

    private void observeShareViewModel() {
        // The current flag is applied at once, then the observer keeps the buttons in step with
        // later changes while this screen's lifecycle is active.
        inquiryEnabled = shareViewModel.getOffline().getValue();
        updateInquiryVisibility(inquiryEnabled);
        shareViewModel.getOffline().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                inquiryEnabled = aBoolean;
                updateInquiryVisibility(inquiryEnabled);
            }
        });
    }

    /**
     * Shows or hides both inquiry buttons, the one on the screen and the one in the empty-result
     * view, and passes the same flag to the result adapter.
     */
    private void updateInquiryVisibility(boolean visibility) {
        if (visibility) {
            findViewById(R.id.btn_inquiry).setVisibility(View.VISIBLE);
            emptyView.findViewById(R.id.ll_simple_inquiry).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.btn_inquiry).setVisibility(View.GONE);
            emptyView.findViewById(R.id.ll_simple_inquiry).setVisibility(View.GONE);
        }
        resultAdapter.setInquiryEnabled(visibility);
    }

    private void injectDependencies() {
        AppApplication.getInstance().getApiComponent().inject(this);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            // An extra equal to -1 is treated as absent, so the filter stays null.
            if (intent.hasExtra("category_id")) {
                categoryId = intent.getIntExtra("category_id", -1);
                if (categoryId == -1) {
                    categoryId = null;
                }
            }
            if (intent.hasExtra("brand_id")) {
                brandId = intent.getIntExtra("brand_id", -1);
                if (brandId == -1) {
                    brandId = null;
                }
            }
            fromFlag = intent.getStringExtra("flag_from");
        }
    }

    protected void initViews() {
        setupRecyclerViews();
        initEmptyView();
        bindSearchInput();
    }

    private void bindSearchInput() {
        mSearchEdit.setHint(AppConfigUtil.getSearchPlaceholder());
        mSearchEdit.setClearEnabled(true);
        // Enter calls submitSearch; returning false leaves the key event to the edit text's normal
        // handling.
        mSearchEdit.setOnKeyListener((v, keyCode, event1) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                submitSearch();
            }
            return false;
        });
        // Each text change is debounced by 100 ms off the main thread and then handled back on the
        // main thread, so fast typing yields one search for the final text rather than one per
        // character.
        RxTextView.textChanges(mSearchEdit)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .debounce(100, TimeUnit.MILLISECONDS)
                .map(charSequence -> {
                    if (TextUtils.isEmpty(charSequence)) {
                        return "";
                    } else {
                        return charSequence.toString();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(word -> {
                    // The previous request is disposed first so results for an older keyword
                    // cannot be appended after a newer search starts.
                    cancelPendingSearch();
                    if (!TextUtils.isEmpty(word)) {
                        searchProducts(word, 0);
                    } else {
                        // Clearing the box resets paging, empties the result list and hides the
                        // result area.
                        loadedCount = 0;
                        products.clear();
                        resultAdapter.notifyDataSetChanged();
                        mSearchResultRl.setVisibility(View.GONE);
                    }
                }, throwable -> {

                });
    }

    private void setupRecyclerViews() {
        mSearchResultRv.setAdapter(resultAdapter);
        mSearchResultRv.setLayoutManager(new LinearLayoutManager(this));
        resultAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            // Positions with no entry in products are ignored, and so is the inquiry placeholder
            // row; a real product first saves the typed keyword to recent searches.
            if (position >= products.size()) {
                return;
            }
            RecycleProductEntity product = products.get(position);
            if (product.getItemType() == RecycleProductEntity.KEY_TYPE_INQUIRY) {
                return;
            }
            SearchUtils.saveKeyword(this, mSearchEdit.getText().toString());
            openProductDetail(product.getId());
        });
        // The load-more page size of 20 matches pageSize in searchProducts and the divisor used in
        // the listener below.
        resultAdapter.openLoadMore(20, true);
        resultAdapter.setOnLoadMoreListener(() -> {
            String word = mSearchEdit.getText().toString();
            // Page index is products held divided by the page size of 20; for example 40 products
            // gives page 2. The placeholder row is not counted.
            int page = loadedCount / 20;
            // An empty box sends a null keyword instead of an empty string.
            searchProducts(TextUtils.isEmpty(word) ? null : word, page);
        });
        mSearchHotRv.setAdapter(hotAdapter);
        // Hot products show as a two-column grid; only positions inside hotProducts open a detail
        // page.
        mSearchHotRv.setLayoutManager(new GridLayoutManager(this, 2));
        hotAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            if (position >= hotProducts.size()) {
                return;
            }
            RecycleProductEntity product = hotProducts.get(position);
            openProductDetail(product.getId());
        });
        mSearchResultRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The bottom inquiry strip appears once the first visible row is past index 20,
                // which on a first page of 20 products is the placeholder row.
                int position = ((LinearLayoutManager) mSearchResultRv.getLayoutManager()).findFirstVisibleItemPosition();
                mSimpleInquiryLl.setVisibility(position > 20 ? View.VISIBLE : View.GONE);
            }
        });

         findViewById(R.id.btn_inquiry).setOnClickListener(v -> {
              ARouterManageKt.openInquiry(SearchActivity.this,0, "search_result");
              SensorsDataAutoTrackHelper.trackViewOnClick(v);
         });

        findViewById(R.id.btn_customer).setOnClickListener(v -> {
            ARouterManageKt.openUdeskChat(SearchActivity.this);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initEmptyView() {
        // 初始化空视图
        emptyView = LayoutInflater.from(this).inflate(R.layout.activity_search_result_empty, (ViewGroup) mSearchResultRv.getParent(), false);
        emptyView.findViewById(R.id.tv_contact_us).setOnClickListener(v -> {
            ARouterManage.openBrowser(SearchActivity.this, "反馈问题");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        emptyView.findViewById(R.id.btn_inquiry).setOnClickListener(v -> {
            ARouterManageKt.openInquiry(SearchActivity.this,0, "search_no_result");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        emptyView.findViewById(R.id.btn_customer).setOnClickListener(v -> {
            ARouterManageKt.openUdeskChat(SearchActivity.this);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        emptyView.findViewById(R.id.btn_exchange).setOnClickListener(v -> {
            // The exchange button passes the current search text along.
            ARouterRNManage.openExchange(SearchActivity.this, mSearchEdit.getText().toString());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Kept so showEmptyResult can write the not-found message with the searched keyword.
        nameContentView = emptyView.findViewById(R.id.tv_name_content);
    }

    private void initSearchData() {
        loadHotProducts();
    }

    private void showRecentSearches() {
        // 展示数据
        List<String> keywords = SearchUtils.getKeywords(this);
        // The flow layout is emptied and rebuilt with one inflated text view per stored keyword,
        // so repeated calls from onResume never duplicate chips.
        if (!Util.isEmpty(keywords)) {
            mDeleteIv.setVisibility(View.VISIBLE);
            mSearchRecentRl.setVisibility(View.VISIBLE);
            flowLayout.removeAllViews();
            for (int i = 0; i < keywords.size(); i++) {
                View view = LayoutInflater.from(SearchActivity.this).inflate(R.layout.item_search_recent_text, flowLayout, false);
                TextView textView = (TextView) view;
                textView.setText(keywords.get(i));
                textView.setOnClickListener(v -> {
                    String word = textView.getText().toString();
                    // Tapping a chip saves the keyword again; the search itself starts from the
                    // text change made by applySearchKeyword.
                    SearchUtils.saveKeyword(SearchActivity.this, word);
                    applySearchKeyword(word);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                flowLayout.addView(view);
            }
        } else {
            mSearchRecentRl.setVisibility(View.GONE);
            flowLayout.removeAllViews();
        }
    }

    @Override
    public void onResume() {
        // The keyboard request is scheduled before super.onResume and runs later; recent searches
        // are rebuilt on every resume so keywords saved before leaving the screen show on return.
        showKeyboardDelayed();
        super.onResume();
        showRecentSearches();
    }

    /**
     * 加载热门商品
     */
    private void loadHotProducts() {
        // Requests 10 hot products for the current location code; an empty answer hides the hot
        // section, and an error leaves it as it was.
        jkxService.fetchHotProducts(AppApplication.getInstance().getLocationCode(), null, null, 10)
                .compose(RxUtil.applySchedulers(SearchActivity.this))
                .subscribe(it -> {
                    hotProducts.clear();
                    if (!Util.isEmpty(it.getData())) {
                        hotProducts.addAll(it.getData());
                    }
                    hotAdapter.notifyDataSetChanged();
                    if (hotProducts.size() > 0) {
                        mSearchHotLl.setVisibility(View.VISIBLE);
                    } else {
                        mSearchHotLl.setVisibility(View.GONE);
                    }
                }, e -> {

                });
    }

    /**
     * 搜索
     */
    private void searchProducts(String word, int start) {
        // brandId is put even when null, whereas categoryIds is added only when a category was
        // given, as a one-element list.
        HashMap<String, Object> filter = new HashMap<String, Object>();
        filter.put("brandId", brandId);
        if (categoryId != null) {
            List<Integer> categoryIds = new ArrayList<>();
            categoryIds.add(categoryId);
            filter.put("categoryIds", categoryIds);
        }
        filter.put("cityId", AppApplication.getInstance().getLocationCode());
        filter.put("keyword", word);
        // pageIndex is a page number, not a row offset: 0 for a new keyword, then loadedCount / 20
        // from the load-more listener.
        filter.put("pageIndex", start);
        filter.put("pageSize", 20);
        searchDisposable = jkxService.searchRecycleProductList(filter)
                .compose(RxUtil.applySchedulers(this))
                .subscribe(entities -> {
                    // Only the first page replaces earlier results; later pages are appended by
                    // showSearchResults.
                    if (start == 0) {
                        products.clear();
                    }
                    showSearchResults(entities.getTotalCount(), entities.getData());
                }, e -> onSearchError(e));
    }

    private void cancelPendingSearch() {
        if (searchDisposable != null) {
            if (!searchDisposable.isDisposed()) {
                searchDisposable.dispose();
            }
        }
    }

    public void showSearchResults(int totalCount, List<RecycleProductEntity> entities) {
        mSearchResultRl.setVisibility(View.VISIBLE);
        // Size before this page is added; zero marks a new result set, which gets one placeholder
        // row after its products, so a first page of 20 gives 21 rows and loadedCount 20.
        int emptySize = products.size();
        if (!Util.isEmpty(entities)) {
            products.addAll(entities);
        }
        if (emptySize == 0) {
            RecycleProductEntity emptyView = new RecycleProductEntity();
            emptyView.setItemType(RecycleProductEntity.KEY_TYPE_INQUIRY);
            products.add(emptyView);
        }
        resultAdapter.setKeyword(mSearchEdit.getText().toString());
        resultAdapter.notifyDataSetChanged();
        // loadedCount counts every row except the type-1 placeholder, and the next page index
        // is derived from it.
        loadedCount = products.size() - 1;
        // Load-more stays open only while fewer products are held than the server total; for
        // example 20 products held and a total of 45 keeps it open.
        resultAdapter.notifyDataChangedAfterLoadMore(loadedCount < totalCount);
        // A zero total swaps in the empty view, which also removes the placeholder row just added.
        if (totalCount == 0) {
            showEmptyResult();
        }
    }

    public void showEmptyResult() {
        // Clearing products, placeholder included, leaves the adapter with no rows so it falls
        // back to the empty view.
        resultAdapter.setEmptyView(emptyView);
        nameContentView.setText("抱歉，没有找到“" + mSearchEdit.getText().toString() + "”相关的信息");
        products.clear();
        resultAdapter.notifyDataSetChanged();
    }

    public void onSearchError(Throwable throwable) {
        // A failed request only closes load-more; rows already shown stay.
        resultAdapter.notifyDataChangedAfterLoadMore(false);
    }

    /**
     * 打开商品详情页
     */
    private void openProductDetail(int productId) {
        // Coming from the add-to-cart flow, the flag is passed on and this screen closes;
        // otherwise only the product id is sent.
        if ("from_flag_add_cart".equals(fromFlag)) {
            ARouterManage.openPriceProperty(SearchActivity.this, String.valueOf(productId),fromFlag);
            finish();
        } else {
            ARouterManage.openPriceProperty(SearchActivity.this, productId + "");
        }
    }

    private void submitSearch() {
        String word = mSearchEdit.getText().toString();
        // An empty box falls back to the hint, which bindSearchInput set from the configured
        // placeholder; the default placeholder text itself is never searched.
        if (TextUtils.isEmpty(word)) {
            word = mSearchEdit.getHint().toString();
        }
        if ("搜索品牌/型号".equals(word)) {
            return;
        }
        applySearchKeyword(word);
    }

    private void applySearchKeyword(String keyword) {
        hideKeyboard();
        // Setting the text fires the textChanges stream in bindSearchInput, which runs the search;
        // the cursor then moves to the end.
        mSearchEdit.setText(keyword);
        mSearchEdit.setSelection(keyword.length());
        mSearchEdit.requestFocus();
    }

    @OnClick
    public void onClickBack() {
        hideKeyboard();
        onBackPressed();
    }

    @OnClick
    public void onClickDelete() {
        hideKeyboard();
        // Only the confirm button clears stored keywords; the chips stay in flowLayout but their
        // area is hidden until showRecentSearches rebuilds it.
        DialogPlus dialog = DialogUtils.createConfirmDialog(this, "是否删除所有搜索记录", "取消", "确认", (plus, vv) -> {
            switch (vv.getId()) {
                case R.id.tv_btn_cancel:
                    plus.dismiss();
                    break;
                case R.id.tv_btn_sure:
                    plus.dismiss();
                    SearchUtils.clearKeywords(SearchActivity.this);
                    mSearchRecentRl.setVisibility(View.GONE);
                    break;
            }
        });
        dialog.show();

    }


    @OnClick({R.id.fl_category_iphone, R.id.fl_category_ipad, R.id.fl_category_computer,
            R.id.fl_category_camera, R.id.fl_category_device})
    public void onTabClick(View view) {
        // Each category tile opens the category screen with its own fixed category id.
        switch (view.getId()) {
            case R.id.fl_category_iphone:
                openCategory(1);
                break;
            case R.id.fl_category_ipad:
                openCategory(6);
                break;
            case R.id.fl_category_computer:
                openCategory(5);
                break;
            case R.id.fl_category_camera:
                openCategory(22);
                break;
            case R.id.fl_category_device:
                openCategory(3);
                break;
            default:
                break;
        }
    }

    /**
     * 打开品类
     */
    private void openCategory(int categoryId) {
        ARouterManage.openProductCategory(this, categoryId);
    }

    /**
     * 弹出键盘
     */
    private void showKeyboardDelayed() {
        // A new Timer fires once after 198 ms on its own thread, so the focus and keyboard work is
        // posted back to the UI thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                SearchActivity.this.runOnUiThread(() -> {
                    mSearchEdit.setFocusable(true);
                    mSearchEdit.requestFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager) SearchActivity.this
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.showSoftInput(mSearchEdit, InputMethodManager.SHOW_IMPLICIT);
                });
            }
        }, 198);
    }

    protected void hideKeyboard() {
        // 隐藏软键盘
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // Moving focus to the header takes it off the search box once the keyboard is hidden.
        mSearchHeaderLl.requestFocus();
    }
}
