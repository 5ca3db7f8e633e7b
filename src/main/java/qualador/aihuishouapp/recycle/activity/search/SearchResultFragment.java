/*
 * Shows live product search results for the host search activity's text box. Typing is debounced,
 * then page 0 of a product search is requested with the activity's category and brand ids, and
 * reaching the list end loads the next page of 20. Responses fill one shared list that the result
 * adapter renders: a page index of 0 replaces it and later pages append. A total of zero swaps in
 * an empty view with tips, a contact link and the activity's recommended products. A
 * shop-appointment banner appears as the list footer and in the empty view only when the app-wide
 * view model reports shop support.
 */
package qualador.aihuishouapp.recycle.activity.search;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.search.adapter.ProductAdapter;
import qualador.aihuishouapp.recycle.adapter.SearchResultRecyclerViewAdapter;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterRNManage;
import qualador.aihuishouapp.recycle.entity.ProductEntity;
import qualador.aihuishouapp.recycle.entity.SearchResponseEntity;
import qualador.aihuishouapp.recycle.events.ShareViewModel;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.ui.HorizontalDivider;
import qualador.aihuishouapp.recycle.utils.SearchUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SearchResultFragment extends RxFragment {

    /**
     * Filled by the app component's inject call in onCreate, so it is null until then; loadPage
     * depends on it.
     */
    @Inject
    ProductService productService;
    @BindView(R.id.rv_search_result_tip)
    RecyclerView mSearchResultRv;
    /**
     * Host that supplies the search box, the category and brand ids and the recommended products;
     * both onAttach overloads cast to it, so any other host throws ClassCastException.
     */
    private SearchActivity searchActivity;
    /**
     * Number of products held after the latest response; load-more divides it by 20 to get the
     * next page, so 40 held requests page 2.
     */
    private int resultCount = 0;
    /**
     * The adapter was built around this exact list, so it is only ever mutated in place and then
     * followed by notifyDataSetChanged, never reassigned.
     */
    private List<ProductEntity> results = new ArrayList<>();
    private SearchResultRecyclerViewAdapter resultAdapter = new SearchResultRecyclerViewAdapter(results);
    private ImageView bannerView; //底部banner

    private ProductAdapter productAdapter;
    private View emptyView;
    private LinearLayout recommendLayout;
    private TextView nameContentTv;
    private RecyclerView recommendRv;

    public static SearchResultFragment newInstance() {
        return new SearchResultFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        searchActivity = (SearchActivity) activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null) {
            // Both overloads assign the same field, so the host is set whichever one the framework
            // invokes.
            searchActivity = (SearchActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onViewCreated can start a search through
        // productService.
        AppApplication.getInstance().getAppComponent().inject(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_result, container, false);
        // Binds mSearchResultRv, which every init step in onViewCreated uses.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the adapter must be set before addBanner adds a footer to it, and
        // initEmptyView needs the RecyclerView already in its parent.
        initResultList();
        addBanner();
        initEmptyView();

        // RxBinding emits the current text on subscribe, so a search also runs once for the
        // initial text; later edits only pass after 500 ms without typing.
        RxTextView.textChanges(searchActivity.getSearchEditText())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                //防抖动
                .debounce(500, TimeUnit.MILLISECONDS)
                .map(charSequence -> {
                    if (TextUtils.isEmpty(charSequence)) {
                        return "";
                    }
                    return charSequence.toString();
                }).observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(keyword -> {
                            // With no keyword and no category nothing is requested and the list is
                            // cleared and hidden; with a category, an empty keyword still searches
                            // that whole category.
                            if (TextUtils.isEmpty(keyword) && searchActivity.getCategoryId() == null) {
                                resultCount = 0;
                                results.clear();
                                resultAdapter.notifyDataSetChanged();
                                mSearchResultRv.setVisibility(View.GONE);
                            } else {
                                // A new keyword always restarts at page 0, whose response clears
                                // the previous keyword's results.
                                loadPage(keyword, 0);
                            }
                        }, throwable -> {
                        }
                );
    }

    private void initResultList() {
        mSearchResultRv.setAdapter(resultAdapter);
        mSearchResultRv.setLayoutManager(new LinearLayoutManager(searchActivity.getApplicationContext()));
        mSearchResultRv.addItemDecoration(new HorizontalDivider(searchActivity.getApplicationContext(), true, true));
        resultAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            // The typed text is saved as a history keyword before the product opens; the clicked
            // position indexes results directly.
            SearchUtils.saveKeyword(searchActivity, searchActivity.getSearchEditText().getText().toString());
            ProductEntity productEntity = results.get(position);
            openProduct(productEntity.getId());
        });
        // Page size 20 matches the size sent to searchProducts and the divisor used below.
        resultAdapter.openLoadMore(20, true);
        resultAdapter.setOnLoadMoreListener(() -> {
            String keyword = searchActivity.getSearchEditText().getText().toString();
            // For example, 20 results held gives page 1, the second page.
            int pageIndex = resultCount / 20;
            // Empty text is sent as null here, whereas the text watcher passes an empty string.
            loadPage(TextUtils.isEmpty(keyword) ? null : keyword, pageIndex);
        });
    }

    /**
     * 添加底部banner
     */
    private void addBanner() {
        // Without shop support bannerView stays null, and setBannerVisibility then does nothing.
        if (!isShopAppointSupported()) {
            return;
        }
        bannerView = new ImageView(searchActivity);
        bannerView.setImageResource(R.drawable.search_shop_appoint_banner);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 30);
        bannerView.setLayoutParams(layoutParams);
        bannerView.setAdjustViewBounds(true);
        // Stays hidden until a response shows every result has been loaded.
        bannerView.setVisibility(View.GONE);
        bannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                openBannerPage();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // As a footer it sits after the last result row.
        resultAdapter.addFooterView(bannerView);
    }


    private void initEmptyView() {
        // Inflated with the list's parent only for layout parameters and not attached; the result
        // adapter shows it through setEmptyView.
        emptyView = LayoutInflater.from(searchActivity.getApplicationContext()).inflate(R.layout.empty_search_result, ((ViewGroup) mSearchResultRv.getParent()), false);
        if (!isShopAppointSupported()) {
            emptyView.findViewById(R.id.ll_banner).setVisibility(View.GONE);
        }
        TextView tipsTv = emptyView.findViewById(R.id.tv_tips);
        String content = "<span>尽量减少关键词数量，扩大搜索范围。<font color=\"#FF3737\">如“苹果 15年 12寸 MAcBook” 去掉 “15年”</font>";
        tipsTv.setText(Html.fromHtml(content));
        emptyView.findViewById(R.id.tv_contact_us).setOnClickListener((view) -> {
            onContactUsClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        emptyView.findViewById(R.id.iv_banner).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                openBannerPage();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        recommendLayout = emptyView.findViewById(R.id.ll_tuijian);
        nameContentTv = emptyView.findViewById(R.id.tv_name_content);
        recommendRv = emptyView.findViewById(R.id.rv_inquiry_recommend);
        // Starts with no data; showEmptyResult later fills it from the activity's recommended
        // products.
        productAdapter = new ProductAdapter(null);
        // Vertical scrolling is disabled so the recommended rows lay out fully inside the empty
        // view instead of scrolling on their own.
        recommendRv.setLayoutManager(new LinearLayoutManager(searchActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recommendRv.setAdapter(productAdapter);
        productAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            MobclickAgent.onEvent(getContext(), "recommond_recycle_hot");
            ProductEntity productEntity = productAdapter.getData().get(position);
            openProduct(productEntity.getId());
        });
    }


    /**
     * 点击cell，返回选中的产品或跳转到回收
     */
    private void openProduct(int productId) {
        // When the activity was started with int extra flag_from equal to 1, the product id goes
        // back as a String extra (123 becomes "123") with RESULT_OK and the activity closes;
        // otherwise the price property page opens.
        if (getActivity() != null && getActivity().getIntent() != null
                && getActivity().getIntent().getIntExtra("flag_from", 0) == 1) {
            Intent intent = new Intent();
            intent.putExtra("productId", productId + "");
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else {
            ARouterManage.openPriceProperty((Context) getActivity(), productId + "");
        }
    }

    final void onContactUsClick(View view) {
        MobclickAgent.onEvent(getContext(), "contact_us_add_brand_click");
        ARouterManage.openBrowser(searchActivity, "反馈问题");
    }

    private void loadPage(String keyword, int pageIndex) {
        // Category and brand ids are read from the activity at request time, so each page uses the
        // current filter; 20 is the page size.
        productService.searchProducts(searchActivity.getCategoryId(), searchActivity.getBrandId(), keyword, pageIndex, Integer.valueOf(20))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2_000))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSearchResult, this::onSearchError);
    }


    /**
     * Applies a response to the list, to the load-more state and to the banner, and switches to
     * the empty view when nothing matches.
     */
    public void onSearchResult(SearchResponseEntity searchResponseEntity) {
        mSearchResultRv.setVisibility(View.VISIBLE);
        int totalCount = searchResponseEntity.getTotalCount();
        // Relies on the server echoing the requested page index: page 0 replaces the results, any
        // other page appends.
        if (searchResponseEntity.getPageIndex() == 0) {
            results.clear();
        }
        if (!Util.isEmpty(searchResponseEntity.getData())) {
            results.addAll(searchResponseEntity.getData());
        }

        // Highlights using the text as it is now, which may differ from the keyword this response
        // was for.
        resultAdapter.setKeyword(searchActivity.getSearchEditText().getText().toString());
        resultAdapter.notifyDataSetChanged();
        resultCount = results.size();
        // With a total of 45, pages 0 and 1 hold 40, so load-more stays on and the banner is
        // hidden; page 2 brings 45, which turns load-more off and shows the banner.
        if (resultCount >= totalCount) {
            resultAdapter.notifyDataChangedAfterLoadMore(false);
            setBannerVisibility(View.VISIBLE);
        } else {
            setBannerVisibility(View.GONE);
            resultAdapter.notifyDataChangedAfterLoadMore(true);
        }
        // Runs after the list update above, so a zero total ends with the empty view and no result
        // rows.
        if (totalCount == 0) {
            showEmptyResult();
        }
    }

    private void setBannerVisibility(int visibility) {
        if (bannerView == null) {
            return;
        }
        bannerView.setVisibility(visibility);
    }

    public void showEmptyResult() {
        resultAdapter.setEmptyView(emptyView);
        // The recommendation block is shown only when the activity has recommended products; the
        // adapter still gets the list either way.
        if (Util.isEmpty(searchActivity.recommendProducts)) {
            recommendLayout.setVisibility(View.GONE);
        } else {
            recommendLayout.setVisibility(View.VISIBLE);
        }
        productAdapter.setNewData(searchActivity.recommendProducts);
        // The not-found message quotes the current search text.
        String nameContentStr = "没有找到与“" + searchActivity.getSearchEditText().getText().toString() + "”相关的信息";
        nameContentTv.setText(nameContentStr);
        // Leaves the adapter with no data rows, so only the empty view remains.
        results.clear();
        resultAdapter.notifyDataSetChanged();
    }

    public void onSearchError(Throwable throwable) {
        // Turns load-more off, so no further pages are requested until a later response turns it
        // back on.
        resultAdapter.notifyDataChangedAfterLoadMore(false);
    }

    private void openBannerPage() {
        ARouterRNManage.openShopAppointment(searchActivity, null);
    }

    /**
     * Whether the city's recycle ways include the shop, as the app-wide ShareViewModel last loaded
     * them.
     */
    private boolean isShopAppointSupported() {
        // Reads the shop flag from the application-scoped ShareViewModel; a null value counts as
        // false. It is only checked while views are built, so later changes do not add or remove
        // the banner.
        return Boolean.TRUE.equals(new ViewModelProvider(AppApplication.getInstance()).get(ShareViewModel.class).getShop().getValue());
    }
}
