/*
 * Shows a paged list of products for one category and optional brand, with a header carrying the
 * brand image and name and a right-side drawer of filters. initVars reads the extras written by
 * intentTo, and loadData starts the first product page (refersh) and builds the drawer rows
 * (refershFilter) in parallel. Taps in the drawer only change categoryId, categoryChildId, brandId
 * and the names array. The confirm button then copies that choice into currentCategoryId and the
 * header, resets PRODUCT_PAGE_INDEX and reloads from page 0. Filter data fetched per category is
 * kept in map and map2 so that switching back to a category needs no new request.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.brand.adapter.FilterBrandAdapter;
import qualador.aihuishouapp.recycle.activity.brand.adapter.ProductAdapter;
import qualador.aihuishouapp.recycle.activity.queryprice.ProductPropertyActivity;
import qualador.aihuishouapp.recycle.activity.search.SearchActivity;
import qualador.aihuishouapp.recycle.entity.SearchResponseEntity;
import qualador.aihuishouapp.recycle.entity.brand.BrandItem;
import qualador.aihuishouapp.recycle.entity.brand.CategoryWithBrands;
import qualador.aihuishouapp.recycle.entity.brand.FilterEntity;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualador.officiallibrary.entity.BrandEntity;
import qualador.aihuishouapp.recycle.entity.ProductEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class BrandItemActivity extends AppBaseActivity {

    @BindView(R.id.dlMenu)
    DrawerLayout drawerLayout;

    @BindView(R.id.rv_product)
    RecyclerView produvtRv;
    @BindView(R.id.rv_filter)
    RecyclerView filterRv;

    ImageView ivIcon;

    ProductAdapter productAdapter;
    @Inject
    ProductService productService;
    FilterBrandAdapter filterBrandAdapter;

    TextView tvName;
    /**
     * Names picked in the drawer, by level: slot 0 top category, slot 1 child category, slot 2
     * brand; the confirm handler shows the most specific non-null one in the header.
     */
    String[] names = new String[3];

    /**
     * The three selection fields are nullable: null means cleared in the drawer, while 0 means the
     * launch intent carried no value.
     */
    private Integer categoryId;
    private Integer categoryChildId;
    private Integer brandId;
    private String brandName;
    private String brandImg;
    /**
     * Category actually sent to searchProducts; it changes only in initVars and when the drawer is
     * confirmed, never on a plain drawer tap.
     */
    private Integer currentCategoryId;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    List<ProductEntity> productList = new ArrayList<>();
    /**
     * Cache of child categories with their brands, keyed by top category id, filled by the
     * getChildCategoryWithBrands response.
     */
    HashMap<Integer, List<CategoryWithBrands>> map = new HashMap<>();
 /**
  * Cache of brand lists, keyed by top category id, used only for ids in categoryList.
  */
 HashMap<Integer, List<BrandEntity>> map2 = new HashMap<>();
    /**
     * Raw list of Integer ids; contains() compares with Integer.equals, so a null categoryId is
     * never found and takes the child-category branch.
     */
    ArrayList categoryList;
    List<FilterEntity> filterEntityList = new ArrayList<>();
    /**
     * Header drawable for each top category id in itemList, shown when a top category alone is
     * confirmed.
     */
    HashMap<Integer, Integer> imagMap = new HashMap<>();
    private int totalCount;

    /**
     * The extra keys here must match those read back in initVars.
     */
    public static void intentTo(Context context, int categoryId, int categoryChildId, int brandId, String brandName, String brandImg) {
        Intent intent = new Intent(context, BrandItemActivity.class);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("categoryChildId", categoryChildId);
        intent.putExtra("brandId", brandId);
        intent.putExtra("brandName", brandName);
        intent.putExtra("brandImg", brandImg);
        context.startActivity(intent);
    }

    /**
     * Page size for searchProducts, also passed to openLoadMore; PRODUCT_PAGE_INDEX is zero-based
     * and advances only after a full page arrives.
     */
    private Integer PRODUCT_PAGE_SIZE = 10;
    private Integer PRODUCT_PAGE_INDEX = 0;

    @Override
    protected void initVars() {
        AppApplication.get().getAppComponent().inject(this);
        Intent i = getIntent();
        // Missing extras default to 0, which later code treats as "not chosen".
        categoryId = i.getIntExtra("categoryId", 0);
        categoryChildId = i.getIntExtra("categoryChildId", 0);
        brandId = i.getIntExtra("brandId", 0);
        brandName = i.getStringExtra("brandName");
        brandImg = i.getStringExtra("brandImg");

        // With no child given, the search uses the top category: categoryId 1 with child 0 gives
        // currentCategoryId 1, while child 12 gives 12.
        if (categoryChildId == 0) {
            currentCategoryId = categoryId;
        } else {
            currentCategoryId = categoryChildId;
        }
        // categories whose filter lists brands directly, without child categories
        categoryList = new ArrayList();
        categoryList.add(1);
        categoryList.add(5);
        categoryList.add(6);

        // The fixed top-category row of the drawer; its ids must match categoryList and imagMap.
        // itemList is a field initialised at construction, so it exists before initVars runs.
        itemList.add(new BrandItem(1, "手机", false));
        imagMap.put(1, R.mipmap.home_img_phone);
        itemList.add(new BrandItem(5, "笔记本", false));
        imagMap.put(5, R.mipmap.home_img_1);
        itemList.add(new BrandItem(6, "平板电脑", false));
        imagMap.put(6, R.mipmap.home_img_pad);
        itemList.add(new BrandItem(22, "摄影摄像", false));
        imagMap.put(22, R.mipmap.home_img_camera);
        itemList.add(new BrandItem(3, "智能数码", false));
        imagMap.put(3, R.mipmap.home_img_headphone);
        // Marks the launch category as selected so the drawer opens with it highlighted; break
        // stops at the first match.
        for(BrandItem item: itemList){
            if (item.getId() == categoryId) {
                item.setSelected(true);
                break;
            }
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_brand_item_layout);
        ButterKnife.bind(this);
        productAdapter = new ProductAdapter(productList);
        produvtRv.setLayoutManager(new LinearLayoutManager(this));
        produvtRv.setAdapter(productAdapter);
        // Opens the property screen for the tapped product, passing its id as a String.
        productAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent i = new Intent(BrandItemActivity.this, ProductPropertyActivity.class);
                i.putExtra("productId", "" + productList.get(position).getId());
                BrandItemActivity.this.startActivity(i);
            }
        });
        // Each load-more calls refersh, which requests PRODUCT_PAGE_INDEX, already advanced past
        // the last full page.
        productAdapter.openLoadMore(PRODUCT_PAGE_SIZE, true);
        productAdapter.setOnLoadMoreListener(() -> {
            refersh();
        });

        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // Resetting the index to 0 makes refersh clear the adapter data before adding the fresh
        // first page.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            PRODUCT_PAGE_INDEX = 0;
            refersh();
        });


        // The header is added to the product adapter, so it scrolls with the list. It first shows
        // the launch brand image and name, and a confirmed drawer choice replaces them.
        View view = LayoutInflater.from(this).inflate(R.layout.head_brand_item_layout, null);
        ivIcon = view.findViewById(R.id.iv_icon);
        tvName = view.findViewById(R.id.tv_name);
        Glide.with(this).load(brandImg).into(ivIcon);
        tvName.setText(brandName);
        // Logs the filter event and opens the right-hand drawer.
        view.findViewById(R.id.tv_saixuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(BrandItemActivity.this,"filter_click");
                drawerLayout.openDrawer(Gravity.RIGHT);
            }
        });
        productAdapter.addHeaderView(view);

        filterBrandAdapter = new FilterBrandAdapter(filterEntityList);
        filterRv.setLayoutManager(new LinearLayoutManager(this));
        filterRv.setAdapter(filterBrandAdapter);


        // Each clickable child carries its BrandItem as the view tag. Tapping a selected child
        // deselects it; tapping an unselected one selects it. Only drawer state changes here;
        // products reload when the drawer is confirmed.
        filterBrandAdapter.setOnRecyclerViewItemChildClickListener((adapter, view1, i) -> {

            MobclickAgent.onEvent(BrandItemActivity.this,"brand_category_click");
            if (view1.isSelected()) {
                view1.setSelected(false);
                ((BrandItem) view1.getTag()).setSelected(false);
                // Deselecting the top category clears every level and trims the list back to the
                // category row: [1,2,3] loses 3 then 2, and [1,3] loses 3. The size checks keep
                // the row at index 0.
                if (filterEntityList.get(i).getType() == 1) {
                    categoryId = null;
                    categoryChildId = null;
                    brandId = null;
                    brandName = null;
                    names[0]=null;
                    names[1]=null;
                    names[2]=null;
                    if (filterEntityList.size() > 1) {
                        filterEntityList.remove(filterEntityList.size() - 1);
                    }
                    if (filterEntityList.size() > 1) {
                        filterEntityList.remove(filterEntityList.size() - 1);
                    }

                    adapter.notifyDataSetChanged();
                } else if (filterEntityList.get(i).getType() == 2) {
                    categoryChildId = null;
                    brandId = null;
                    names[1]=null;
                    names[2]=null;
                    if (filterEntityList.size() > 2) {
                        filterEntityList.remove(filterEntityList.size() - 1);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    brandId = null;
                    names[2]=null;
                }
            } else {
                // Selecting a top category flags only that item in itemList, clears the child and
                // brand, and rebuilds the lower rows for the new category.
                if (filterEntityList.get(i).getType() == 1) {

                    categoryId = ((BrandItem) view1.getTag()).getId();
                    categoryChildId = null;
                    names[0]=((BrandItem) view1.getTag()).getName();
                    for(BrandItem item: itemList){
                        if (item.getId() == categoryId) {
                            item.setSelected(true);
                        }else {
                            item.setSelected(false);
                        }
                    }
                    brandId = null;
                    refershFilter();
                } else if (filterEntityList.get(i).getType() == 2) {
                    categoryChildId = ((BrandItem) view1.getTag()).getId();
                    names[1]=((BrandItem) view1.getTag()).getName();
                    brandId = null;
                    refershFilter();
                } else {
                    brandId = ((BrandItem) view1.getTag()).getId();
                    names[2]=((BrandItem) view1.getTag()).getName();
                    for (BrandItem item : filterEntityList.get(i).getBrands()) {
                        if (item.getId() == ((BrandItem) view1.getTag()).getId()) {
                            item.setSelected(true);
                        }else {
                            item.setSelected(false);
                        }
                    }
                    filterBrandAdapter.notifyDataSetChanged();
                }

            }
        });
        // Counts drag gestures since the last load; on the second one a toast suggests searching.
        // refersh resets the count.
        produvtRv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    scrollCount++;
                    if (scrollCount == 2) {
                        ToastUtils.showCustomToast("还没有找到你要回收的机型，搜索试试");
                    }
                }
            }
        });

    }

    @Override
    protected void loadData() {
        // The product request and the filter build are started together and complete
        // independently.
        showLoadingDialog();
        swipeRefreshLayout.setRefreshing(true);

        refersh();
        refershFilter();

    }

    /**
     * Categories in categoryList get only rows 1 and 3, with brands listed directly. Others get
     * rows 1, 2 and 3, built from child categories, where row 3 holds only the selected child's
     * brands. A cached response is reused; otherwise one is fetched and stored under categoryId.
     */
    private void refershFilter() {
        if (!categoryList.contains(categoryId)) {
            if (map.get(categoryId) != null) {
                filterEntityList.clear();
                filterEntityList.add(new FilterEntity(1, "回收分类", itemList));
                List<CategoryWithBrands> categoryWithBrandsList = map.get(categoryId);
                List<BrandItem> brandItemList = new ArrayList<>();
                List<BrandItem> brandList = new ArrayList<>();
                for (CategoryWithBrands item2 : categoryWithBrandsList) {
                    // A null child compares as 0, so when no child is picked, no row 2 item is
                    // selected and brandList stays empty; this cached path still adds row 3.
                    if (item2.getId() == (categoryChildId == null ? 0 : categoryChildId)) {
                        brandItemList.add(new BrandItem(item2.getId(), item2.getName(), true));
                        for (BrandEntity item3 : item2.getBrands()) {
                            if ((brandId == null ? 0 : brandId) == item3.getId()) {
                                brandList.add(new BrandItem(item3.getId(), item3.getName(), true));
                            } else {
                                brandList.add(new BrandItem(item3.getId(), item3.getName(), false));
                            }
                        }
                    } else {
                        brandItemList.add(new BrandItem(item2.getId(), item2.getName(), false));
                    }
                }
                filterEntityList.add(new FilterEntity(2, "类别", brandItemList));
                filterEntityList.add(new FilterEntity(3, "品牌", brandList));
                filterBrandAdapter.notifyDataSetChanged();

                return;
            }

            // The fetched data is cached before the rows are built, so the next visit to this
            // category takes the cached branch.
            productService.getChildCategoryWithBrands(categoryId)
                    .compose(RxUtil.listWithLifecycle(this))
                    .subscribe(data -> {
                        map.put(categoryId, data.getData());
                        filterEntityList.clear();
                        filterEntityList.add(new FilterEntity(1, "回收分类", itemList));
                        List<BrandItem> brandItemList = new ArrayList<>();
                        List<BrandItem> brandList = new ArrayList<>();
                        for (CategoryWithBrands item : data.getData()) {
                            if (item.getId() == (categoryChildId == null ? 0 : categoryChildId)) {
                                brandItemList.add(new BrandItem(item.getId(), item.getName(), true));
                                for (BrandEntity item2 : item.getBrands()) {
                                    if ((brandId == null ? 0 : brandId) == item2.getId()) {
                                        brandList.add(new BrandItem(item2.getId(), item2.getName(), true));
                                    } else {
                                        brandList.add(new BrandItem(item2.getId(), item2.getName(), false));
                                    }
                                }
                            } else {
                                brandItemList.add(new BrandItem(item.getId(), item.getName(), false));
                            }
                        }
                        filterEntityList.add(new FilterEntity(2, "类别", brandItemList));
                        // Here the brand row is added only when the selected child has brands.
                        if (!Util.isListEmpty(brandList))
                            filterEntityList.add(new FilterEntity(3, "品牌", brandList));
                        filterBrandAdapter.notifyDataSetChanged();
                    }, error -> {
                    });
        } else {
            // Brand-direct categories: a null brandId compares as 0, so no brand is flagged.
            if (map2.get(categoryId) != null) {
                filterEntityList.clear();
                filterEntityList.add(new FilterEntity(1, "回收分类", itemList));
                List<BrandEntity> brandEntityList = map2.get(categoryId);
                List<BrandItem> brandItemList = new ArrayList<>();
                for (BrandEntity item3 : brandEntityList) {
                    if ((brandId == null ? 0 : brandId) == item3.getId()) {
                        brandItemList.add(new BrandItem(item3.getId(), item3.getName(), true));
                    } else {
                        brandItemList.add(new BrandItem(item3.getId(), item3.getName(), false));
                    }
                }
                filterEntityList.add(new FilterEntity(3, "品牌", brandItemList));
                filterBrandAdapter.notifyDataSetChanged();
            } else {

                productService.getBrands(categoryId)
                        .compose(RxUtil.listWithLifecycle(this))
                        .subscribe(data -> {
                            map2.put(categoryId, data.getData());
                            filterEntityList.clear();
                            filterEntityList.add(new FilterEntity(1, "回收分类", itemList));
                            List<BrandItem> brandList = new ArrayList<>();
                            for (BrandEntity item2 : data.getData()) {
                                if ((brandId == null ? 0 : brandId) == item2.getId()) {
                                    brandList.add(new BrandItem(item2.getId(), item2.getName(), true));
                                } else {
                                    brandList.add(new BrandItem(item2.getId(), item2.getName(), false));
                                }
                            }
                            filterEntityList.add(new FilterEntity(3, "品牌", brandList));
                            filterBrandAdapter.notifyDataSetChanged();
                        }, error -> {
                        });
            }
        }

    }

    private int scrollCount = 0;

        List<BrandItem> itemList = new ArrayList<>();

    /**
     * Requests page PRODUCT_PAGE_INDEX for currentCategoryId, sending a brandId of null or 0 as
     * null. flatMap turns any code other than "200" into an ApiException, so such responses reach
     * the error handler instead of the data handler.
     */
    private void refersh() {
        scrollCount = 0;
        productService.searchProducts(currentCategoryId, (brandId == null || brandId == 0) ? null : brandId, null, PRODUCT_PAGE_INDEX, PRODUCT_PAGE_SIZE)
                .compose(RxUtil.<SearchResponseEntity>applySchedulers(this))
                .flatMap(new Function<SearchResponseEntity, ObservableSource<SearchResponseEntity>>() {
                    @Override
                    public ObservableSource<SearchResponseEntity> apply(SearchResponseEntity response) throws Exception {
                        if ("200".equals(response.getCode())) {
                            return Observable.just(response);
                        } else {
                            return Observable.error(new ApiException(response.getCode(), response.getMessage()));
                        }
                    }
                }).subscribe(data -> {
            swipeRefreshLayout.setRefreshing(false);

            // An empty page stops load-more and adds nothing.
            if (Util.isListEmpty(data.getData())) {
                productAdapter.notifyDataChangedAfterLoadMore(false);
                return;
            }
            // Index 0 means a fresh load, so the old rows are cleared before the new ones are
            // appended.
            if (PRODUCT_PAGE_INDEX == 0) {
                productAdapter.getData().clear();

            }
            // With size 10, a page of 7 is the last one: load-more turns off and the index stays.
            // A page of 10 keeps load-more on and moves the index from 0 to 1 for the next call.
            if (data.getData().size() < PRODUCT_PAGE_SIZE) {
                productAdapter.notifyDataChangedAfterLoadMore(data.getData(), false);

            } else {
                productAdapter.notifyDataChangedAfterLoadMore(data.getData(), true);

                PRODUCT_PAGE_INDEX++;
            }

        }, error -> {
            swipeRefreshLayout.setRefreshing(false);
            productAdapter.notifyDataChangedAfterLoadMore(false);
            ToastUtils.showCustomToast("加载失败，请稍后重试");
        });

    }


    /**
     * Confirm applies the most specific selection, in the order brand, child, then category. With
     * nothing selected it only closes the drawer.
     */
    @OnClick({R.id.dr_cancel, R.id.dr_sure})
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.dr_cancel:
                drawerLayout.closeDrawer(Gravity.RIGHT);
                break;
            case R.id.dr_sure:
                drawerLayout.closeDrawer(Gravity.RIGHT);
                if (brandId != null) {
                    tvName.setText(names[2]);
                    // When a brand is chosen and categoryId is still set, the search uses the top
                    // category even if a child was also picked.
                    if (categoryId != null) {
                        currentCategoryId = categoryId;
                        ivIcon.setVisibility(View.GONE);
                    } else {
                        currentCategoryId = categoryChildId;
                        ivIcon.setVisibility(View.GONE);
                    }
                } else if (categoryChildId != null) {
                    tvName.setText(names[1]);
                    currentCategoryId = categoryChildId;
                    ivIcon.setVisibility(View.GONE);
                } else if (categoryId != null) {
                    tvName.setText(names[0]);
                    ivIcon.setVisibility(View.VISIBLE);
                    // Only a top-level confirm shows an icon, looked up in imagMap by category id.
                    ivIcon.setImageResource(imagMap.get(categoryId));
                    currentCategoryId = categoryId;
                } else {
                    break;
                }


                // Paging is reset and the list emptied before reloading, so refersh starts again
                // at page 0.
                PRODUCT_PAGE_INDEX = 0;
                productList.clear();
                productAdapter.notifyDataSetChanged();
                refersh();
                break;
        }
    }

    @OnClick(R.id.ivLeftBack)
    public void onClickBack() {
        finish();
    }


    @OnClick(R.id.ivSearch)
    public void onClickSearch(View view) {
        // Opens the search screen with no extras.
        Intent i = new Intent(this, SearchActivity.class);
        startActivity(i);
    }
}
