/*
 * Builds a page from server configuration. fetchConfig sends the city id and cached coordinates to
 * commonService; on a "200" reply, buildComponents turns each supported type id into a
 * BaseComponentEntity in components, the list SaleFragmentAdapter renders, and a float-icon entry
 * shows an animated floating button. onCreate injects commonService, and initView sets up the
 * views, applies the title argument, shows the loading view and makes the first request;
 * pull-to-refresh and the reload button repeat it. updateRefreshState stops the pull indicator and
 * either hides both overlays or raises the error view.
 */
package qualador.aihuishouapp.recycle.activityModule;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.homeModule.adapter.BaseConfigAdapter;
import qualador.aihuishouapp.recycle.homeModule.bean.common.BaseComponentEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.common.NavigationItem;
import qualador.aihuishouapp.recycle.homeModule.bean.common.SosComponentType;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.userModule.bean.SosConfigEntity;
import qualador.aihuishouapp.recycle.utils.Util;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualador.commonlibrary.base.BaseLazyFragment;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 通用配置页
 */

@Route(path = "/activitymodule/CommonConfigFragment")
public class CommonConfigFragment extends BaseLazyFragment {
    /**
     * Cast from the host in onAttach, so any host other than RecycleIndexActivity throws
     * ClassCastException; it is the context for the adapter, layout manager, dp conversion and
     * link opening.
     */
    private RecycleIndexActivity activity;

    @BindView(R.id.tv_common_config_title)
    TextView tvTitle;
    @BindView(R.id.pull_refresh_scrollview)
    PullToRefreshScrollView mPullToRefreshScrollView;
    @BindView(R.id.iv_float)
    ImageView mFloatIv;
    @BindView(R.id.loading_view)
    LinearLayout mLoadingLl;
    @BindView(R.id.error_view)
    LinearLayout mErrorLl;
    @BindView(R.id.sale_list_rv)
    RecyclerView mSaleRv;
    private BaseConfigAdapter adapter;
    /**
     * Rebuilt in place by buildComponents and never reassigned; the adapter is constructed with
     * this same list.
     */
    private List<BaseComponentEntity> components = new ArrayList<>();
    String title;
    @Inject
    CommonService commonService;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_config_activity;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        this.activity = (RecycleIndexActivity) activity;
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // commonService must be set before fetchConfig runs from initView, so injection happens at
        // creation.
        AppApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    protected void onBindingReady(ViewDataBinding binding) {

    }

    @Override
    protected boolean useDataBinding() {
        return false;
    }

    @Override
    protected void initView() {
        initViews();
        // Runs after initViews so that a non-empty title argument replaces the default title set
        // there; getArguments() is used without a null check, so the fragment must be created with
        // arguments.
        applyArguments();
    }

    private void applyArguments() {
        title = getArguments().getString("key_config_fragment_title");
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        setLoadingVisible(true);
        fetchConfig();
    }

    private void initViews() {
        tvTitle.setText("发现");
        mPullToRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPullToRefreshScrollView.getRefreshableView().setVerticalScrollBarEnabled(false);
        // A pull refetches without raising the loading view, unlike applyArguments and the reload
        // button.
        mPullToRefreshScrollView.setOnRefreshListener(base -> {
            fetchConfig();
        });
        adapter = new SaleFragmentAdapter(activity, components);
        mSaleRv.setLayoutManager(new LinearLayoutManager(activity));
        mSaleRv.setAdapter(adapter);
    }

    private void fetchConfig() {
        // Object values, as they mix the city id and the coordinate types.
        HashMap<String, Object> params = new HashMap<>();
        params.put("cityId", AppApplication.getInstance().getCityId());
        params.put("latitude", LocationUtil.getCachedLatitude());
        params.put("longitude", LocationUtil.getCachedLongitude());
        // retryWhen sits before the lifecycle binding, so retries end with the subscription when
        // the fragment reaches DESTROY; observeOn puts the code check and both consumers on the
        // main thread, where they touch views.
        commonService.getSosConfigs(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .compose(this.<ListResponseEntity<SosConfigEntity>>bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(listResponseEntity -> {
                    // A non-"200" code becomes an ApiException carrying the code and message, so
                    // it reaches the same error consumer as network failures and leaves the
                    // current components untouched.
                    if ("200".equals(listResponseEntity.getCode())) {
                        return Observable.just(listResponseEntity);
                    } else {
                        return Observable.error(new ApiException(listResponseEntity.getCode(), listResponseEntity.getMessage()));
                    }
                })
                .subscribe(response -> {
                    // The overlays are settled before the list is rebuilt; a "200" reply with an
                    // empty data list still hides both overlays and empties the page.
                    updateRefreshState(true);
                    buildComponents(response.getData());
                }, throwable -> updateRefreshState(false));
    }


    /**
     * 构建页面组件模块
     */
    private void buildComponents(List<SosConfigEntity> configs) {
        // Clearing the list and hiding the icon first means a refresh drops all old rows and the
        // old float icon unless the new config brings them back.
        components.clear();
        mFloatIv.setVisibility(View.GONE);
        if (!Util.isEmpty(configs)) {
            int typeId;
            for (SosConfigEntity configEntity : configs) {
                typeId = configEntity.getTypeId();
                // Only the listed type ids become rows, in the server's order, and other ids are
                // skipped. Example: entries of type banner, float icon and an unknown type yield
                // one banner row, plus the icon if the float entry's first item has an image URL.
                switch (typeId) {
                    case SosComponentType.KEY_COMMON_BANNER_ITEM:
                    case SosComponentType.KEY_COMMON_LEGAO_MULTITY_IMG_ITEM:
                    case SosComponentType.KEY_COMMON_LEGAO_SINGLE_IMG_ITEM:
                    case SosComponentType.KEY_COMMON_PIC_NAVIGATION4_ITEM:
                    case SosComponentType.KEY_COMMON_PIC_NAVIGATION5_ITEM:
                    case 7:
                        components.add(new BaseComponentEntity(typeId, configEntity.getItems()));
                        break;
                    // floating icon
                    case SosComponentType.KEY_COMMON_FLOAT_ICON_ITEM:
                        // Only the first item of a float entry is used; if several float entries
                        // arrive, each call replaces the image and click listener, so the last one
                        // with an image wins.
                        if (configEntity.getItems() != null && configEntity.getItems().size() > 0) {
                            showFloatIcon(configEntity.getItems().get(0));
                        } else {
                            mFloatIv.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }


    private void showFloatIcon(NavigationItem entity) {
        // With no image URL the icon stays hidden, as buildComponents left it.
        if (TextUtils.isEmpty(entity.getImageUrl())) {
            return;
        }
        ImageLoadFactory.getLoadImageManager().loadImageFromUrl(mFloatIv, entity.getImageUrl());
        mFloatIv.setVisibility(View.VISIBLE);
        // Fades alpha from 0.3 to 1 (passed as fromScale and toScale) while sliding translationX
        // from 38dp to 0, over the 800 ms set in animateFloatIcon.
        animateFloatIcon(mFloatIv, Util.dp2px(activity, 38.0f), 0, 0.3f, 1);
        mFloatIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFloatClick(entity, v);
            }
        });
    }

    final void onFloatClick(final NavigationItem nav, View v) {
        String url = nav.getUrl();
        // Only http-prefixed links go through CommonUtil.formatUrl; any other value, including
        // empty or null, reaches openLink unchanged, along with the item's wechat appid origin and
        // title.
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            url = CommonUtil.formatUrl(nav.getUrl());
        }
        CommonUtil.openLink(activity, nav.getWechatAppidOrigin(), nav.getTitle(), url);
    }

    private void animateFloatIcon(ImageView imageView, float from, float to, float fromScale, float toScale) {
        PropertyValuesHolder holder1 = PropertyValuesHolder.ofFloat("alpha", fromScale, toScale);
        PropertyValuesHolder holder3 = PropertyValuesHolder.ofFloat("translationX", from, to);
        ObjectAnimator.ofPropertyValuesHolder(imageView, holder1, holder3)
                .setDuration(800).start();
    }

    private void updateRefreshState(boolean success) {

        // Completes the pull indicator only while a pull refresh is active; the first load and
        // reload-button fetches start without one.
        if (mPullToRefreshScrollView.isRefreshing()) {
            mPullToRefreshScrollView.onRefreshComplete();
        }
        if (success) {
            setLoadingVisible(false);
            setErrorVisible(false);
        } else {
            // On failure the loading view stays visible, but the error view is brought in front of
            // it.
            setErrorVisible(true);
        }
    }

    @OnClick(R.id.reload)
    public void onReloadBtnClicked() {
        // Loading is brought in front of the error view until updateRefreshState decides which
        // overlay remains.
        setLoadingVisible(true);
        fetchConfig();
    }

    private void setLoadingVisible(boolean visible) {
        if (visible) {
            mLoadingLl.setVisibility(View.VISIBLE);
            mLoadingLl.bringToFront();
        } else {
            mLoadingLl.setVisibility(View.GONE);
        }
    }

    private void setErrorVisible(boolean visible) {
        if (visible) {
            mErrorLl.setVisibility(View.VISIBLE);
            mErrorLl.bringToFront();
        } else {
            mErrorLl.setVisibility(View.GONE);
        }
    }
}
