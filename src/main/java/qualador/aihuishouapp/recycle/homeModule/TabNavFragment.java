/*
 * Shows one channel's config components in a pull-to-refresh list, loaded straight from
 * CommonService. onLazyLoad takes the host activity from homeFragment, builds the adapter, reads
 * channelId from the arguments, and starts the first load when the list is empty. loadData sends
 * the city, inquiry key, cached location and device model and brand, and retries with
 * RetryWithDelay. Any code other than "200" becomes an ApiException, so success and failure both
 * end in onLoadResult. The floating icon is hidden on every successful result and bound again only
 * when the adapter yields a navigation item.
 */
package qualador.aihuishouapp.recycle.homeModule;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.homeModule.adapter.CommonConfigAdapter;
import qualador.aihuishouapp.recycle.homeModule.bean.common.BaseComponentEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.common.NavigationItem;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.userModule.bean.SosConfigEntity;
import qualador.aihuishouapp.recycle.utils.DeviceUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualador.commonlibrary.base.BaseLazyFragment;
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

public class TabNavFragment extends BaseLazyFragment {

  @BindView(R.id.pull_refresh_scrollview) PullToRefreshScrollView mPullToRefreshScrollView;
  @BindView(R.id.main_loading_fl) LinearLayout mLoadingLl;
  @BindView(R.id.ll_error_page) LinearLayout mErrorLl;
  @BindView(R.id.tv_common_config_title) TextView tvTitle;
  @BindView(R.id.sale_list_rv) RecyclerView mSaleRv;
  @BindView(R.id.iv_float) ImageView mFloatIv;

  @Inject CommonService commonService;

  private RecycleIndexActivity activity;
  private CommonConfigAdapter adapter;
  /**
   * The adapter holds this same instance; showConfigs refills it in place.
   */
  private List<BaseComponentEntity> components = new ArrayList<>();


  Integer channelId;

  /**
   * Set by the parent; it supplies the host activity and receives page state, and both uses check
   * it for null.
   */
  HomeFragment homeFragment;

  public void setHomeFragment(HomeFragment homeFragment) {
    this.homeFragment = homeFragment;
  }

  /**
   * channelId must be non-null because putInt unboxes it; initChannel reads the value back.
   */
  public void setChannelId(Integer channelId) {
    Bundle bundle = new Bundle();
    bundle.putInt("key_home_tab_channel_id", channelId);
    this.setArguments(bundle);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppApplication.getInstance().getAppComponent().inject(this);
  }

  @Override protected void onLazyLoad() {
    if (homeFragment != null) {
      activity = homeFragment.getHostActivity();
    }
    // activity has to be set before initViews, because the adapter and the layout manager take it
    // as their context.
    initViews();
    initChannel();
  }

  private void initChannel() {
    channelId = getArguments().getInt("key_home_tab_channel_id");
    tvTitle.setVisibility(View.GONE);
    // A repeated lazy load does not fetch again while components are still shown.
    if (components == null || components.size() == 0) {
      setLoadingVisible(true);
      loadData();
    }
  }

  private void initViews() {
    tvTitle.setText("发现");
    // The adapter and layout manager are created only when the scroll view was bound.
    if (mPullToRefreshScrollView != null) {
      mPullToRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
      mPullToRefreshScrollView.getRefreshableView().setVerticalScrollBarEnabled(false);
      mPullToRefreshScrollView.setOnRefreshListener(base -> refreshData());
      adapter = new CommonConfigAdapter(activity, components);
      mSaleRv.setLayoutManager(new LinearLayoutManager(activity));
      mSaleRv.setAdapter(adapter);
    }
  }

  /**
   * Starts the request, then reports page state to a visible parent and marks the page loaded; the
   * host activity is not asked to reload anything.
   */
  private void refreshData() {
    loadData();
    if(homeFragment != null && isVisibleToUser()){
      homeFragment.updatePageState(getPageState());
    }
    setLoaded(true);
  }

  @Override public void onResume() {
    super.onResume();

  }

  public void reloadIfEmpty() {
    if (mPullToRefreshScrollView != null && components == null) {
      setLoaded(false);
      refreshData();
    }
  }

  private void loadData() {
    // Query parameters for the channel request; the location comes from LocationUtil's cache.
    HashMap<String, Object> map = new HashMap<>();
    map.put("cityId", AppApplication.getInstance().getCityId());
    map.put("inquiryKey", UserUtils.getInquiryKey());
    map.put("latitude", LocationUtil.getCachedLatitude());
    map.put("longitude", LocationUtil.getCachedLongitude());
    map.put("model", DeviceUtils.getModel());
    map.put("brand", DeviceUtils.getBrand());
    commonService.getChannelConfig(channelId, map)
        .subscribeOn(Schedulers.io())
        .retryWhen(new RetryWithDelay())
        .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
        .observeOn(AndroidSchedulers.mainThread())
        .flatMap(listBaseRsp -> {
          // Only code "200" counts as success; any other code becomes an ApiException carrying the
          // response's code and message and takes the same error path as a network failure.
          if ("200".equals(listBaseRsp.getCode())) {
            return Observable.just(listBaseRsp);
          }
          return Observable.error(new ApiException(listBaseRsp.getCode(), listBaseRsp.getMessage()));
        })
        .subscribe(sosConfigRsp -> {
          onLoadResult(true);
          showConfigs(sosConfigRsp.getData());
        }, throwable -> {
          onLoadResult(false);
        });
  }

  /**
   * The icon is hidden before rebuilding, so it stays hidden when the build returns null or an
   * empty list.
   */
  private void showConfigs(List<SosConfigEntity> data) {
    components.clear();
    mFloatIv.setVisibility(View.GONE);
    if (adapter != null) {
      List<BaseComponentEntity> list = adapter.buildComponents(data);
      if (list != null && list.size() > 0) {
        components.addAll(list);
        updateFloatingActivity(adapter.getNavigationItem());
      }
    }
    // The adapter redraws from the shared list rather than receiving a new one.
    adapter.notifyDataSetChanged();
  }

  private void updateFloatingActivity(NavigationItem item) {
    if (item != null && adapter != null) {
      adapter.bindNavigation(mFloatIv, item);
    } else {
      mFloatIv.setVisibility(View.GONE);
    }
  }

  /**
   * Any running pull refresh is ended first; on failure the loading overlay is not hidden, and the
   * error page is brought in front of it.
   */
  private void onLoadResult(boolean result) {
    if (mPullToRefreshScrollView.isRefreshing()) {
      mPullToRefreshScrollView.onRefreshComplete();
    }
    if (result) {
      setLoadingVisible(false);
      setErrorVisible(false);
    } else {
      setErrorVisible(true);
    }
  }

  /**
   * The error page stays visible under the loading overlay until a successful result hides both.
   */
  @OnClick(R.id.bt_reload_page) public void onReloadBtnClicked() {
    setLoadingVisible(true);
    loadData();
  }

  /**
   * bringToFront puts the overlay above the list and the error page in the parent's drawing order.
   */
  private void setLoadingVisible(boolean needShow) {
    if (needShow) {
      mLoadingLl.setVisibility(View.VISIBLE);
      mLoadingLl.bringToFront();
    } else {
      mLoadingLl.setVisibility(View.GONE);
    }
  }

  private void setErrorVisible(boolean needShow) {
    if (needShow) {
      mErrorLl.setVisibility(View.VISIBLE);
      mErrorLl.bringToFront();
    } else {
      mErrorLl.setVisibility(View.GONE);
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_common_config_activity;
  }

  @Override protected void onBindingReady(ViewDataBinding dataBinding) {

  }

  @Override protected boolean useDataBinding() {
    return false;
  }

  @Override protected void onVisible() {

  }

  @Override protected void onInvisible() {

  }
}
