/*
 * Runs a two-pane recycle brand picker: a fixed column of categories on the left and, on the
 * right, header rows followed by rows of up to three brands for the selected category. loadData
 * fetches the city banner and then the hot products, and only after that selects the starting tab
 * through onLeftItemClick. That method either rebuilds the hot tab from the cached hotProducts or
 * disposes any earlier request and fetches brands for the chosen category. Tapping a brand cell
 * opens BrandItemActivity with extras taken from the row under the tap, so rightList must match
 * what the right adapter shows.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.brand.adapter.BrandLeftAdapter;
import qualador.aihuishouapp.recycle.activity.brand.adapter.BrandRightAdapter;
import qualador.aihuishouapp.recycle.activity.brand.adapter.HotProductAdapter;
import qualador.aihuishouapp.recycle.activity.search.SearchActivity;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.entity.brand.AppHotProduct;
import qualador.aihuishouapp.recycle.entity.brand.LeftNewEntity;
import qualador.aihuishouapp.recycle.entity.brand.RightItemEntity;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualador.officiallibrary.entity.BrandEntity;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 回收品牌
 */

public class BrandNewActivity extends AppBaseActivity {

    @BindView(R.id.brand_rv)
    RecyclerView leftRV;
    @BindView(R.id.product_rv)
    RecyclerView rightRV;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @Inject
    ProductService productService;

    /**
     * Filled by loadData from the hot-product response; onLeftItemClick turns it into rows
     * whenever the hot tab with id 0 is selected.
     */
    List<AppHotProduct> hotProducts = new ArrayList<>();
    /**
     * Fixed left categories built in initViews. Index 0 is the hot tab with id 0, which loadData
     * removes when no hot products come back, so after that list indices equal tab positions.
     */
    List<LeftNewEntity> leftList = new ArrayList<>();
    /**
     * Rows behind the right pane. The child-click handler indexes it by adapter position, so every
     * update replaces its whole content before the adapter is notified.
     */
    List<RightItemEntity> rightList = new ArrayList<>();
    BrandLeftAdapter leftAdapter;
    BrandRightAdapter rightAdapter;
    HotProductAdapter hotAdapter;
    private DialogPlus helpDialog;
    private boolean mIsRefreshing;
    /**
     * Subscription of the latest brand request; onLeftItemClick disposes it before starting
     * another, so a slower reply for an earlier tab cannot overwrite the rows of the tab now
     * selected.
     */
    private Disposable rightDisposable;
    /**
     * Position among the categories without the hot tab, or -1 when none was given; loadData adds
     * one to it while the hot tab is present.
     */
    int tabPositon;
    String secordPostion;

    @Override
    protected void initVars() {
        // Both extras are absent when the activity is opened through intentByCategoryId, which
        // leaves tabPositon at -1 unless the category id is found in initViews.
        tabPositon = getIntent().getIntExtra("tabPositon", -1);
        secordPostion = getIntent().getStringExtra("secordPostion");
        AppApplication.get().getAppComponent().inject(this);
    }

    /**
     * tabPositon counts categories without the hot tab, so 0 selects the phone tab whether or not
     * the hot tab is kept.
     */
    public static void intentTo(Context context, int tabPositon) {
        Intent intent = new Intent(context, BrandNewActivity.class);
        intent.putExtra("tabPositon", tabPositon);
        context.startActivity(intent);
    }

    /**
     * Same as the two-argument form, but it also passes secordPostion, which initVars reads into
     * its field.
     */
    public static void intentTo(Context context, int tabPositon, String secordPostion) {
        Intent intent = new Intent(context, BrandNewActivity.class);
        intent.putExtra("tabPositon", tabPositon);
        intent.putExtra("secordPostion", secordPostion);
        context.startActivity(intent);
    }

    /**
     * Opens the tab of the given category; an id no tab has opens the default tab.
     */
    public static void intentByCategoryId(Context context, int categoryId) {
        Intent intent = new Intent(context, BrandNewActivity.class);
        intent.putExtra("categoryId", categoryId);
        context.startActivity(intent);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_brand_new_layout);
        ButterKnife.bind(this);
        leftList.add(new LeftNewEntity(0, "热门回收", false));
        leftList.add(new LeftNewEntity(1, "手机", false));
        leftList.add(new LeftNewEntity(5, "笔记本", false));
        leftList.add(new LeftNewEntity(6, "平板电脑", false));
        leftList.add(new LeftNewEntity(22, "摄影摄像", true));
        leftList.add(new LeftNewEntity(3, "智能数码", true));
        // A category id picks its tab; tab positions leave out the hot tab at index 0.
        int categoryId = getIntent().getIntExtra("categoryId", -1);
        // The loop starts at 1, so the hot tab's id 0 never matches. For example, categoryId 5
        // sits at index 2 and gives tabPositon 1, which loadData maps back to index 2 with the hot
        // tab or to index 1 after removing it. An id with no match leaves tabPositon unchanged.
        for (int i = 1; i < leftList.size(); i++) {
            if (leftList.get(i).getId() == categoryId) {
                tabPositon = i - 1;
            }
        }
        leftAdapter = new BrandLeftAdapter(leftList);
        rightAdapter = new BrandRightAdapter(rightList);
        leftRV.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        leftRV.setAdapter(leftAdapter);
        rightRV.setLayoutManager(new LinearLayoutManager(this) {
        });
        rightRV.setAdapter(rightAdapter);
        // Keeps up to ten off-screen right rows bound before they are recycled.
        rightRV.setItemViewCacheSize(10);
        // The left adapter reports the tapped position, which onLeftItemClick uses directly as an
        // index into leftList.
        leftAdapter.setOnRecyclerViewItemClickListener((view, i) -> {
            onLeftItemClick(i);
        });

        // Each right row holds up to three brand cells, and the id of the tapped cell chooses
        // which of the row's brands is sent, by index 0, 1 or 2.
        rightAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.fl_brand_1:
                    Intent intent1 = new Intent(BrandNewActivity.this, BrandItemActivity.class);
                    // Rows from the child-category request carry the child id, so for them the
                    // left category goes in categoryId and the row id in categoryChildId. Rows
                    // from the flat brand request carry the left tab's own id and send only
                    // categoryId when it equals getSelectCategoryId.
                    if (leftAdapter.getSelectCategoryId() == rightList.get(position).getId()) {
                        intent1.putExtra("categoryId", rightList.get(position).getId());
                    } else {
                        intent1.putExtra("categoryId", leftAdapter.getSelectCategoryId());
                        intent1.putExtra("categoryChildId", rightList.get(position).getId());
                    }
                    intent1.putExtra("brandId", rightList.get(position).getBrands().get(0).getId());
                    intent1.putExtra("brandName", rightList.get(position).getBrands().get(0).getName());
                    intent1.putExtra("brandImg", rightList.get(position).getBrands().get(0).getImgUrl());
                    startActivity(intent1);
                    break;
                // Same as the first cell, but sends the row's second brand.
                case R.id.fl_brand_2:
                    Intent intent2 = new Intent(BrandNewActivity.this, BrandItemActivity.class);
                    if (leftAdapter.getSelectCategoryId() == rightList.get(position).getId()) {
                        intent2.putExtra("categoryId", rightList.get(position).getId());
                    } else {
                        intent2.putExtra("categoryId", leftAdapter.getSelectCategoryId());
                        intent2.putExtra("categoryChildId", rightList.get(position).getId());
                    }
                    intent2.putExtra("brandId", rightList.get(position).getBrands().get(1).getId());
                    intent2.putExtra("brandName", rightList.get(position).getBrands().get(1).getName());
                    intent2.putExtra("brandImg", rightList.get(position).getBrands().get(1).getImgUrl());
                    startActivity(intent2);
                    break;
                // Same as the first cell, but sends the row's third brand.
                case R.id.fl_brand_3:
                    Intent intent3 = new Intent(BrandNewActivity.this, BrandItemActivity.class);
                    if (leftAdapter.getSelectCategoryId() == rightList.get(position).getId()) {
                        intent3.putExtra("categoryId", rightList.get(position).getId());
                    } else {
                        intent3.putExtra("categoryId", leftAdapter.getSelectCategoryId());
                        intent3.putExtra("categoryChildId", rightList.get(position).getId());
                    }
                    intent3.putExtra("brandId", rightList.get(position).getBrands().get(2).getId());
                    intent3.putExtra("brandName", rightList.get(position).getBrands().get(2).getName());
                    intent3.putExtra("brandImg", rightList.get(position).getBrands().get(2).getImgUrl());
                    startActivity(intent3);
                    break;
                // Logs the look_all_brand analytics event and shows the bottom help dialog, which
                // is built on first use and reused afterwards.
                case R.id.tv_show_brand:
                    MobclickAgent.onEvent(this, "look_all_brand");
                    helpDialogGet().show();
                    break;
            }
        });

        // State 1 is RecyclerView's dragging state, so scrollCount counts drags the user starts.
        // The hint toast appears on exactly the second drag after a tab selection, because
        // onLeftItemClick resets the count.
        rightRV.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == 1) {
                    scrollCount++;
                    if (scrollCount == 2) {
                        ToastUtils.showCustomToast("还没有找到你要回收的机型，搜索试试");
                    }
                }
            }
        });

        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Pull-to-refresh reloads whichever tab the left adapter reports as selected, running the
        // same path as a tap.
        swipeRefreshLayout.setOnRefreshListener(() -> onLeftItemClick(leftAdapter.getSelectedItemPos()));
    }

    /**
     * Drag counter for the search hint toast; it is reset to zero on every tab selection.
     */
    int scrollCount = 0;

    /**
     * Selects a left position and fills the right pane. pos indexes leftList as it is now, so
     * after loadData has removed the hot tab the same position names a different category.
     */
    private void onLeftItemClick(int pos) {
        scrollCount = 0;
        if (rightDisposable != null) {
            rightDisposable.dispose();
        }
        leftAdapter.setItemSelected(pos);
        // The hot tab needs no request: its rows are one header followed by one row per cached hot
        // product. The spinner is stopped here because no stream would stop it.
        if (leftList.get(pos).getId() == 0) {
            rightList.clear();
            rightList.add(new RightItemEntity(0, "热门回收", false));
            for (AppHotProduct hotProduct : hotProducts) {
                rightList.add(new RightItemEntity(hotProduct));
            }
            rightAdapter.setNewData(rightList);
            swipeRefreshLayout.setRefreshing(false);
        } else {
            // doAfterTerminate sits before observeOn and so runs on the worker thread, which is
            // why it posts setRefreshing(false) through runOnUiThread. A disposed request skips
            // that callback, but the next selection sets the spinner itself.
            swipeRefreshLayout.setRefreshing(true);
            // Categories flagged with subcategories fetch their children together with brands and
            // get a header per child; the others fetch one flat brand list under a single header.
            if (leftList.get(pos).isHasSubCategory()) {
                // retryWhen sits above flatMap, so it resubscribes only on failures of the request
                // itself. A non-200 code raised inside flatMap reaches the error toast without a
                // retry.
                rightDisposable = productService.getChildCategoryWithBrands(leftList.get(pos).getId())
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(3, 2000))
                        .flatMap(productBrandArrayResponseEntity -> {
                            Observable<List<RightItemEntity>> o;
                            // A non-200 code becomes an ApiException, so the error consumer toasts
                            // the server message, or an empty string when the message is null.
                            if ("200".equals(productBrandArrayResponseEntity.getCode())) {
                                List<RightItemEntity> templates = new ArrayList<>();
                                if (!Util.isListEmpty(productBrandArrayResponseEntity.getData())) {
                                    // Each child adds a header row with its id and name, then its
                                    // brands in rows of three carrying the same child id and name.
                                    // A child with no brands leaves only its header, and an empty
                                    // data list yields no rows at all, which clears the right
                                    // pane.
                                    for (int j = 0; j < productBrandArrayResponseEntity.getData().size(); j++) {

                                        if (j == 0) {
                                            templates.add(new RightItemEntity(productBrandArrayResponseEntity.getData().get(j).getId(), productBrandArrayResponseEntity.getData().get(j).getName(), false));
                                        } else {
                                            templates.add(new RightItemEntity(productBrandArrayResponseEntity.getData().get(j).getId(), productBrandArrayResponseEntity.getData().get(j).getName(), false));
                                        }
                                        // Chunks brands by three: seven brands give rows holding
                                        // indices 0-2, 3-5 and 6, and the bounds checks keep the
                                        // last row short rather than reading past the end.
                                        for (int num = 0; num < productBrandArrayResponseEntity.getData().get(j).getBrands().size(); num = num + 3) {
                                            List<BrandEntity> list = new ArrayList<>();
                                            if (num < productBrandArrayResponseEntity.getData().get(j).getBrands().size()) {
                                                list.add(productBrandArrayResponseEntity.getData().get(j).getBrands().get(num));
                                            }
                                            if (num + 1 < productBrandArrayResponseEntity.getData().get(j).getBrands().size()) {
                                                list.add(productBrandArrayResponseEntity.getData().get(j).getBrands().get(num + 1));
                                            }
                                            if (num + 2 < productBrandArrayResponseEntity.getData().get(j).getBrands().size()) {
                                                list.add(productBrandArrayResponseEntity.getData().get(j).getBrands().get(num + 2));
                                            }
                                            if (list.size() > 0) {
                                                templates.add(new RightItemEntity(productBrandArrayResponseEntity.getData().get(j).getId(), list, productBrandArrayResponseEntity.getData().get(j).getName(), false));
                                            }
                                        }
                                    }
                                }
                                o = Observable.just(templates);
                            } else {
                                o = Observable.error(new ApiException(productBrandArrayResponseEntity.getCode(),
                                        productBrandArrayResponseEntity.getMessage()));
                            }
                            return o;
                        })
                        .doAfterTerminate(() -> runOnUiThread(() -> swipeRefreshLayout.setRefreshing(false)))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(rightItemEntities -> {
                                    // Runs on the main thread through observeOn; the shared list
                                    // is replaced in place and the adapter told that every row
                                    // changed.
                                    rightList.clear();
                                    rightList.addAll(rightItemEntities);
                                    rightAdapter.notifyDataSetChanged();
                                },
                                throwable -> ToastUtils.showToast(this,
                                        throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage()));
            } else {
                // Flat path: one header for the tab, then the category's brands in rows of three.
                rightDisposable = productService.getBrands(leftList.get(pos).getId())
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(3, 2000))
                        .flatMap(brandEntityResponseEntity -> {
                            Observable<List<RightItemEntity>> o;
                            if ("200".equals(brandEntityResponseEntity.getCode())) {
                                List<RightItemEntity> templates = new ArrayList<>();
                                if (!Util.isListEmpty(brandEntityResponseEntity.getData())) {
                                    // The header's id is 0 and its name is the tab's name, and it
                                    // is flagged true only for the phone tab with id 1. No header
                                    // is added when the brand list is empty.
                                    if (leftList.get(pos).getId() == 1) {
                                        templates.add(new RightItemEntity(0, leftList.get(pos).getName(), true));
                                    } else {
                                        templates.add(new RightItemEntity(0, leftList.get(pos).getName(), false));
                                    }
                                    for (int j = 0; j < brandEntityResponseEntity.getData().size(); j = j + 3) {
                                        List<BrandEntity> list = new ArrayList<>();
                                        if (j < brandEntityResponseEntity.getData().size()) {
                                            list.add(brandEntityResponseEntity.getData().get(j));
                                        }
                                        if (j + 1 < brandEntityResponseEntity.getData().size()) {
                                            list.add(brandEntityResponseEntity.getData().get(j + 1));
                                        }
                                        if (j + 2 < brandEntityResponseEntity.getData().size()) {
                                            list.add(brandEntityResponseEntity.getData().get(j + 2));
                                        }
                                        if (list.size() > 0) {
                                            // Each row carries the left category's id and, as its
                                            // name, the name of the first brand in its triple;
                                            // brands at indices 3, 4 and 5 give a row named after
                                            // brand 3.
                                            templates.add(new RightItemEntity(leftList.get(pos).getId(), list, brandEntityResponseEntity.getData().get(j).getName(), false));
                                        }
                                    }
                                }
                                o = Observable.just(templates);
                            } else {
                                o = Observable.error(new ApiException(brandEntityResponseEntity.getCode(),
                                        brandEntityResponseEntity.getMessage()));
                            }
                            return o;
                        })
                        .doAfterTerminate(() -> runOnUiThread(() -> swipeRefreshLayout.setRefreshing(false)))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(brandEntities -> {
                                    // Same in-place replacement as the child-category path, on the
                                    // main thread.
                                    rightList.clear();
                                    rightList.addAll(brandEntities);
                                    rightAdapter.notifyDataSetChanged();

                                },
                                throwable -> ToastUtils.showToast(this,
                                        throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage()));
            }
        }
    }

    @Override
    protected void loadData() {
        // The banner for the current city is requested first; only its code and whether its data
        // is empty are checked before the hot-product request is chained after it.
        productService.getProductBanner(AppApplication.get().getCityId()).
                compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .flatMap(appBanner -> {
                    Observable<ListResponseEntity<AppHotProduct>> o;
                    if ("200".equals(appBanner.getCode())) {
                        // flatMap runs on the io scheduler, so the padding change is posted to the
                        // UI thread; an empty banner list gives the right list 10dp of left and
                        // top padding.
                        runOnUiThread(() -> {
                            if (Util.isListEmpty(appBanner.getData())) {
                                rightRV.setPadding(Util.dip2px(this, 10), Util.dip2px(this, 10), 0, 0);
                            }
                        });
                        // The hot-product request gets its own retry, because the outer retryWhen
                        // sits upstream of this flatMap and only covers the banner request.
                        o = productService.getHotProduct()
                                .retryWhen(new RetryWithDelay(3, 2000));
                    } else {
                        o = Observable.error(new ApiException(appBanner.getCode(),
                                appBanner.getMessage()));
                    }
                    return o;
                })
                .flatMap(hotProductsRsp -> {
                    Observable<List<AppHotProduct>> o;
                    // Unwraps the hot-product list, or turns a non-200 code into an ApiException
                    // for the error consumer.
                    if ("200".equals(hotProductsRsp.getCode())) {
                        o = Observable.just(hotProductsRsp.getData());
                    } else {
                        o = Observable.error(new ApiException(hotProductsRsp.getCode(),
                                hotProductsRsp.getMessage()));
                    }
                    return o;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // With hot products the hot tab stays at index 0, so the requested tab sits
                    // one further down; tabPositon -1 becomes 0 and opens the hot tab itself.
                    if (!Util.isListEmpty(data)) {
                        hotProducts.addAll(data);
                        onLeftItemClick(tabPositon + 1);
                    } else {
                        // Without hot products the hot tab is dropped so indices equal tab
                        // positions, and -1 falls back to index 0, which is now the phone tab.
                        leftList.remove(0);
                        onLeftItemClick(tabPositon == -1 ? 0 : tabPositon);
                    }
                }, (error) -> {
                    // On a failure no tab is selected, so the right pane stays empty until a
                    // category is selected by tap or refresh.
                    ToastUtils.showToast(this,
                            error.getLocalizedMessage() == null ? "" : error.getLocalizedMessage());
                });

    }

    @OnClick(R.id.btn_back)
    public void onClickBack() {
        finish();
    }

    @OnClick(R.id.et_brand_search_content)
    public void onClickSearch(View view) {
        Intent intent = new Intent(BrandNewActivity.this, SearchActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.iv_brand_go_to_top)
    public void onClickGoToTop(View view) {
        rightRV.scrollToPosition(0);
        ((View) view.getParent()).setVisibility(View.GONE);
        ((View) view.getParent()).setTranslationY(getResources().getDimensionPixelSize(R.dimen.activity_brand__go_to_top_translationY));
    }

    /**
     * Builds the bottom dialog once and returns the same instance on later calls. It spans the
     * screen width over a mask overlay, its listener dismisses it only for the close icon, and it
     * is also cancelable.
     */
    private DialogPlus helpDialogGet() {
        if (helpDialog != null) {
            return helpDialog;
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_find_phone_category, null);
        helpDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(contentView))
                .setCancelable(true)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener((dialog, view) -> {
                    switch (view.getId()) {
                        case R.id.iv_close:
                            dialog.dismiss();
                            break;
                    }
                })
                .create();
        return helpDialog;
    }
}
