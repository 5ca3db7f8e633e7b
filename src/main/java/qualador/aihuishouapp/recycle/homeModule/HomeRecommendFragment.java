/*
 * Shows one home channel tab as a pull-to-refresh list of config components, which
 * CommonConfigAdapter builds from a HomeModel request. onViewCreated registers for EventBus and,
 * until a load has succeeded, binds the views and calls loadData. The first successful response
 * also fetches the common config text and the self product. Pull refresh, the reload button,
 * city-change events and order events all go back through loadData. Scroll offsets go to the
 * parent HomeFragment and also fade in the bottom recycle bar, measured from the component at
 * configPosition.
 */
package qualador.aihuishouapp.recycle.homeModule;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.cityselect.CitySelectActivity;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.common.AppConfigUtil;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.VestUtil;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.entity.ConfigEntity;
import qualador.aihuishouapp.recycle.events.ChangeCityEvent;
import qualador.aihuishouapp.recycle.events.DialogEvent;
import qualador.aihuishouapp.recycle.events.ShopOrderEvent;
import qualador.aihuishouapp.recycle.homeModule.adapter.CommonConfigAdapter;
import qualador.aihuishouapp.recycle.homeModule.bean.common.BaseComponentEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.common.NavigationItem;
import qualador.aihuishouapp.recycle.homeModule.model.HomeModel;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;
import qualador.aihuishouapp.recycle.userModule.bean.SosConfigEntity;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import androidx.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualador.commonlibrary.base.BaseLazyFragment;
import com.qualador.commonlibrary.utils.GsonUtils;
import com.qualador.commonlibrary.utils.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeRecommendFragment extends BaseLazyFragment {
  /**
   * Last parsed common-config response, which is also persisted through UserUtils in loadConfig.
   */
  private ConfigEntity configEntity;
  /**
   * Parent that receives scroll offsets, page state and header calls; the two EventBus handlers
   * call it without a null check, so they assume setHomeFragment has run.
   */
  private HomeFragment homeFragment;
  @Inject HomeModel homeModel;
  @BindView(R.id.pull_refresh_scrollview) public PullToRefreshScrollView mPullToRefreshScrollView;
  @BindView(R.id.rv_home_config) RecyclerView rvHomeConfig;
  @BindView(R.id.tv_bottom_recycle) public TextView mBottomRecyclerTv;
  @BindView(R.id.iv_floating_activity) ImageView iv_floating_activity;

  /**
   * Assigned from outside this class; onScrollChanged fades the bottom bar only once this view is
   * set and laid out with a positive height.
   */
  public TextView stickyTitleTv;
  /**
   * Set after the first successful sos config response; it gates the one-time setup and chooses
   * between the error page and a toast when a load fails.
   */
  private boolean dataLoaded = false;
  /**
   * Null until onLazyLoad runs with homeFragment set; refreshData and the click handlers rely on
   * it being set by then.
   */
  private RecycleIndexActivity activity;
  CommonConfigAdapter adapter;

  /**
   * Read back from the arguments in initViews; getInt gives 0 if the key is absent.
   */
  Integer channelId;

  /**
   * The same list instance the adapter is built with; showConfigs clears and refills it in place.
   */
  List<BaseComponentEntity> components = new ArrayList<>();
  /**
   * Adapter's evaluate index, used as the anchor for the sticky bar; -1 turns the fade off.
   */
  private int configPosition = -1;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection fills homeModel before onViewCreated can reach loadData.
    AppApplication.getInstance().getAppComponent().inject(this);
  }

  public void setHomeFragment(HomeFragment homeFragment) {
    this.homeFragment = homeFragment;
  }

  /**
   * Kept in the arguments so initViews can read it after the fragment is recreated; channelId must
   * be non-null because putInt unboxes it.
   */
  public void setChannelId(Integer channelId) {
    Bundle bundle = new Bundle();
    bundle.putInt("key_home_tab_channel_id", channelId);
    setArguments(bundle);
  }

  /**
   * Only captures the host activity; the views and the first request are set up in onViewCreated.
   */
  @Override protected void onLazyLoad() {
    if (homeFragment != null) {
      activity = homeFragment.getHostActivity();
    }
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    EventBus.getDefault().register(this);
    if (!dataLoaded) {
      initViews();
      loadData();
      setLoadingVisible(true);
    }
  }

  /**
   * Called from outside; when nothing is shown it clears the loaded flag and refreshes, and
   * loadData sets the flag back to true.
   */
  public void reloadIfEmpty() {
    if (components == null || components.size() == 0) {
      setLoaded(false);
      refreshData();
    }
  }

  private void initViews() {
    channelId = getArguments().getInt("key_home_tab_channel_id");
    adapter = new CommonConfigAdapter(this, getActivity(), components);
    rvHomeConfig.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    rvHomeConfig.setAdapter(adapter);
    mPullToRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    mPullToRefreshScrollView.getRefreshableView().setVerticalScrollBarEnabled(false);
    // Pull to refresh reloads this tab and asks the host activity to reload user info, cart count
    // and navigation config.
    mPullToRefreshScrollView.setOnRefreshListener(base -> refreshData());

    mPullToRefreshScrollView.setOnHeadPullEventListener(new com.handmark.pulltorefresh.library.PullToRefreshBase.OnHeadPullListener() {
      @Override public void onHeadPull(int scrollVal) {
        // Each head-pull callback puts an OVERSCROLLING state back to RESET.
        if (PullToRefreshBase.State.OVERSCROLLING == mPullToRefreshScrollView.getState()) {
          mPullToRefreshScrollView.setStateState(PullToRefreshBase.State.RESET);
        }
      }
    });

    mPullToRefreshScrollView.setOnScrollListener(new PullToRefreshScrollView.OnViewScrollListener() {
      @Override public void onScroll(int scrollVal) {
        if (homeFragment != null) {
          homeFragment.onChildScroll(scrollVal);
        }
        // The same offset goes to the parent first and then drives the bottom-bar fade here.
        onScrollChanged(scrollVal);
      }

      @Override public void onScrollToBottom(boolean initNewRequest) {

      }
    });

    checkDialogs();
  }

  private void refreshData() {
    loadData();
    activity.loadUserInfo();
    activity.refreshCartCount();
    activity.loadNavConfig();
  }

  /**
   * distance is the top of the RecyclerView child at index configPosition, or 10 if there is no
   * such child. Example: with distance 200 and title height 100, scrollY 250 gives alpha
   * (250-200)/100 = 0.5, scrollY 300 or more gives 1.0, and scrollY 200 or less hides the bar.
   */
  private void onScrollChanged(int scrollY) {
    if (configPosition == -1) {
      return;
    }
    int distance = 10;
    if (rvHomeConfig != null && rvHomeConfig.getChildAt(configPosition) != null) {
      distance = rvHomeConfig.getChildAt(configPosition).getTop();
    }
    if (stickyTitleTv != null && scrollY > distance && stickyTitleTv.getHeight() > 0) {
      mBottomRecyclerTv.setVisibility(View.VISIBLE);
      float alphaFlag;
      if (scrollY >= stickyTitleTv.getHeight() + distance) {
        alphaFlag = 1.0f;
      } else {
        alphaFlag = (float) (scrollY - distance) / stickyTitleTv.getHeight();
      }
      mBottomRecyclerTv.setAlpha(alphaFlag);
    } else {
      mBottomRecyclerTv.setVisibility(View.GONE);
    }
  }

  /**
   * Runs alpha and translationX together over 800 ms; below HONEYCOMB the view is left unanimated.
   */
  private void animateFloatingView(View view, float from, float to, float fromAlpha, float toAlpha) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      ObjectAnimator.ofPropertyValuesHolder(view,
          PropertyValuesHolder.ofFloat("alpha", fromAlpha, toAlpha),
          PropertyValuesHolder.ofFloat("translationX", from,
              to)).setDuration(800).start();
    }
  }

  /**
   * Reports page state to the parent only while visible, marks the page as loaded, then requests
   * the sos config for channelId.
   */
  private void loadData() {
    if (homeFragment != null && isVisibleToUser()) {
      homeFragment.updatePageState(getPageState());
    }
    setLoaded(true);
    homeModel.loadSosConfig(channelId).subscribe(sosConfigRsp -> {
      //数据加载完成，下拉控件复位
      mPullToRefreshScrollView.onRefreshComplete();
      // The common config and self-product requests run only once, on the first success; later
      // refreshes skip them.
      if (!dataLoaded) {
        //加载其他数据
        loadConfig();
        loadProductInfo();

        dataLoaded = true;
      }
      setLoadingVisible(false);
      setErrorVisible(false);
      // Every successful response rebuilds the list and replaces the components shown before.
      showConfigs(sosConfigRsp.getData());

      if (homeFragment != null) {
        homeFragment.refreshHeader();
      }

      // When the response code is "1031", city selection also opens, but only while the fragment
      // is attached.
      if (isAdded() && "1031".equals(sosConfigRsp.getCode())) {
        startActivity(new Intent(getActivity(), CitySelectActivity.class));
      }
    }, throwable -> {
      //数据加载完成，下拉控件复位
      mPullToRefreshScrollView.onRefreshComplete();
      // Before any success the error page is shown; after that, or when detached, a failure only
      // shows a toast and the current list stays.
      if (isAdded() && !dataLoaded) {
        setErrorVisible(true);
      } else {
        ToastUtil.show("加载错误");
      }
    });
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Pairs with the register call in onViewCreated, so each view creation registers exactly once.
    EventBus.getDefault().unregister(this);
  }

  /**
   * The list and the parent header are cleared first, so a null or empty build leaves an empty
   * list, while configPosition and the floating view keep their earlier state.
   */
  private void showConfigs(List<SosConfigEntity> data) {
    components.clear();
    if (homeFragment != null) {
      homeFragment.resetHeader();
    }
    if (adapter != null) {
      List<BaseComponentEntity> list = adapter.buildComponents(data);
      if (list != null && list.size() > 0) {
        components.addAll(list);
        configPosition = adapter.getEvaluateIndex();
        updateFloatingActivity(adapter.getNavigationItem());
      }
    }
    adapter.setNewData(components);
  }

  /**
   * With no navigation item the floating view is hidden; showFloatingActivity also drives this
   * same view from the common config.
   */
  private void updateFloatingActivity(NavigationItem item) {
    if (item != null && adapter != null) {
      adapter.bindNavigation(iv_floating_activity, item);
    } else {
      iv_floating_activity.setVisibility(View.GONE);
    }
  }

  /**
   * Dialog requests are posted only on official builds.
   */
  private void checkDialogs() {
    if (!VestUtil.isOfficialBuild()) {
      return;
    }
    showDialogs();
  }

  //处理活动弹窗
  private void showSosActivityDialog() {
    if (activity != null) {
      EventBus.getDefault().post(new DialogEvent("sos_config_activity_dialog"));
    } else {
      // The host holds no such dialogs, so both ways ask through EventBus; onShowDialogEvent
      // receives it here and lets the adapter show it.
      EventBus.getDefault().post(new DialogEvent("sos_config_activity_dialog"));
    }
  }

  /**
   * Called from initViews after register in onViewCreated, so this fragment receives its own two
   * DialogEvents and asks the adapter twice.
   */
  private void showDialogs() {
    showSosActivityDialog();
    showSosDialog();
  }

  //处理询价弹窗
  private void showSosDialog() {
    if (activity != null) {
      EventBus.getDefault().post(new DialogEvent("sos_config_activity_dialog"));
    } else {
      EventBus.getDefault().post(new DialogEvent("sos_config_activity_dialog"));
    }
  }

  /**
   * Handles plain String events; on "login_success" the parent refreshes its header.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(String tag) {
    if ("login_success".equals(tag)) {
      homeFragment.refreshHeader();
    }
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onShowDialogEvent(DialogEvent event) {
    // Other dialog names are ignored, and so are events that arrive before initViews creates the
    // adapter.
    if (event != null && TextUtils.equals("sos_config_activity_dialog", event.getDialogName()) && adapter != null) {
      adapter.showConfigDialog();
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_home_recommend;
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

  /**
   * Parses the common text as JSON into ConfigEntity, persists it, then shows or hides the
   * floating view; a failure shows an error toast on the host activity.
   */
  public void loadConfig() {
    homeModel.loadCommonText()
        .subscribe(s -> {
          configEntity = GsonUtils.fromJson(s, ConfigEntity.class);
          UserUtils.saveConfig(configEntity);
          showFloatingActivity(configEntity);
        }, throwable -> {
          ToastUtils.showErrorToast(activity, "服务器异常");
        });
  }



  /**
   * The self product is stored only when its product id is present; errors are ignored.
   */
  public void loadProductInfo() {
    homeModel.loadProductSelf()
        .subscribe(productSelfEntity -> {
          if (productSelfEntity.getIdProduct() != null) {
            AppConfigUtil.setProductSelfEntity(productSelfEntity);
            UserUtils.saveProductId(productSelfEntity.getIdProduct());
          }
        }, throwable -> {
        });
  }

  /**
   * Needs the image URL, route URL and title all non-empty, or the view is hidden. The view slides
   * left from 38 dp (38 × density px, e.g. 114 px at density 3.0) while its alpha goes from 0.3 to
   * 1.0, and it becomes visible 100 ms later.
   */
  private void showFloatingActivity(ConfigEntity configEntity) {
    if (configEntity != null
            && !TextUtils.isEmpty(configEntity.getFloatingActivityImgUrl())
            && !TextUtils.isEmpty(configEntity.getFloatingActivityRouteUrl())
            && !TextUtils.isEmpty(configEntity.getFloatingActivityTitle())) {
      final float scale = getResources().getDisplayMetrics().density;
      animateFloatingView(iv_floating_activity, 38 * scale, 0, 0.3f, 1.0f);
      iv_floating_activity.postDelayed(new Runnable() {
        @Override public void run() {
          iv_floating_activity.setVisibility(View.VISIBLE);
        }
      }, 100);
      ImageLoadFactory.getLoadImageManager().loadImageFromUrl(iv_floating_activity, configEntity.getFloatingActivityImgUrl());
      iv_floating_activity.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // A click opens the formatted route URL in BrowserActivity under the config title.
          String url = CommonUtil.formatUrl(configEntity.getFloatingActivityRouteUrl());
          BrowserActivity.startWithTitle(activity, url, configEntity.getFloatingActivityTitle());
        }
      });
    } else {
      iv_floating_activity.setVisibility(View.GONE);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onChangeTabEvent(ChangeCityEvent changeCityEvent) {
    // Writes the city name after CommonUtil.limitLength with 5, then reloads the tab for the new
    // city.
    homeFragment.tvCityName.setText(CommonUtil.limitLength(changeCityEvent.getCityName(), 5));
    loadData();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refreshShopOrderInfo(ShopOrderEvent event) {

    // "refresh" reloads without the overlay, "refreshMachineAndShop" shows the loading overlay
    // first, and any other value is ignored.
    if ("refresh".equals(event.getOrderInfo())) {
      loadData();
    } else if ("refreshMachineAndShop".equals(event.getOrderInfo())) {
      setLoadingVisible(true);
      loadData();
    }
  }

  @OnClick(R.id.btn_reload) public void onReloadBtnClicked() {
    setLoadingVisible(true);
    loadData();
  }

  @OnClick(R.id.tv_bottom_recycle) public void onBtnClick(View view) {
    switch (view.getId()) {
      case R.id.tv_bottom_recycle:
        MobclickAgent.onEvent(getContext(), "home_new_sale_phone");
        // Logs the analytics event, then opens the product category page through ARouterManage
        // with argument 1.
        ARouterManage.openProductCategory(activity, 1);
        break;
      default:
        break;
    }
  }

  /**
   * Does nothing when the fragment has no view or the layout has no loading view, so late
   * callbacks after onDestroyView leave it alone.
   */
  private void setLoadingVisible(boolean needShow) {
    if (getView() == null) {
      return;
    }
    View loadingView = getView().findViewById(R.id.view_loading_layout);
    if (loadingView != null) {
      if (needShow) {
        loadingView.setVisibility(View.VISIBLE);
        loadingView.bringToFront();
      } else {
        loadingView.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Follows the same guards as setLoadingVisible; bringToFront puts the error page above the list.
   */
  private void setErrorVisible(boolean needShow) {
    if (getView() == null) {
      return;
    }
    View errorView = getView().findViewById(R.id.view_error_layout);
    if (errorView != null) {
      if (needShow) {
        errorView.setVisibility(View.VISIBLE);
        errorView.bringToFront();
      } else {
        errorView.setVisibility(View.GONE);
      }
    }
  }
}
