/*
 * Shows the promotions screen: a vertical list of activities plus a horizontal strip of
 * time-limited products with a countdown. On view creation, on pull-to-refresh and on the reload
 * button, refresh() fetches the city's activity list and then chains a second request for the
 * price promotion, delivering the result on the main thread. The first response is parked in
 * fetchedActivities by loadPriceActivity and copied into activities, the list the adapter renders,
 * only when the second response arrives with code "200". The promotion's products fill the strip,
 * and its end time seeds the days, hours and minutes fields that a per-minute timer counts down.
 * onClickTitle counts calls, and on the fourth it opens a dialog that rewrites the shared base
 * URLs, rebuilds app components and restarts the app.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activity.queryprice.ProductPropertyActivity;
import qualador.aihuishouapp.recycle.adapter.HomeTimeLimitAdapter;
import qualador.aihuishouapp.recycle.adapter.SaleRecyclerViewAdapter;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.entity.PriceActivityEntity;
import qualador.aihuishouapp.recycle.entity.PriceActivityProductEntity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.service.HomeService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.ui.ScrollLinearLayoutManager;
import qualador.aihuishouapp.recycle.utils.LogUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualador.commonlibrary.BaseFragment;
import com.qualador.commonlibrary.utils.BaseUtil;
import com.qualador.official.phonechecksystem.config.UrlConfig;
import com.qualador.official.phonechecksystem.util.SharedPreferenceUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.entity.ActivityEntity;
import com.qualador.officiallibrary.request.UrlConstant;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

/**
 * 活动Fragment
 */

public class SaleFragment extends BaseFragment{

    /**
     * Host activity, set by both onAttach overloads and cleared in onDetach; the list layout
     * manager, the item intents and the toasts read it, so they assume the fragment is attached.
     */
    private Activity activity;

    /**
     * Filled during onCreate by the application's API component; refresh() calls it, so no load
     * may start before onCreate.
     */
    @Inject
    HomeService homeService;
    private SaleRecyclerViewAdapter saleAdapter;

    /**
     * activities is the list the sale adapter was built with and renders; fetchedActivities holds
     * the latest list response until the price response arrives, so a failed second request leaves
     * the shown list unchanged.
     */
    private List<ActivityEntity> activities, fetchedActivities;

    @BindView(R.id.loading_layout_id)
    LinearLayout loadingLayout;

    @BindView(R.id.no_network_layout_id)
    LinearLayout errorLayout;

    @BindView(R.id.sale_list_rv)
    RecyclerView saleListRV;

    @BindView(R.id.header_title_tv)
    TextView headerTitleTV;

    @BindView(R.id.fl_sale_title)
    FrameLayout fl_sale_title;

    @BindView(R.id.pull_refresh_scrollview)
    public PullToRefreshScrollView mPullToRefreshScrollView;

    /**
     * Last promotion passed to setPriceActivity; the see-all and footer handlers read its id and
     * startCountDown reads its end time, so those paths need a successful load first.
     */
    PriceActivityEntity priceActivity;
    /**
     * Found with findViewById rather than bound, so ButterKnife's unbind does not clear it.
     */
    public RecyclerView mTimeLimit_RV;
    @BindView(R.id.ll_time_limit_all)
    LinearLayout llLimitAll;


    /**
     * Countdown views, also found by hand; the timer reaches them through weak references.
     */
    TextView dayTextView, hourTextView, minuteTextView;

    private HomeTimeLimitAdapter timeLimitAdapter;
    private CountDownTimer countDownTimer;
    /**
     * Time left in the promotion as whole days, hours within the day and minutes within the hour;
     * startCountDown sets them and each tick lowers them.
     */
    long days, hours, minutes;
    /**
     * Number of onClickTitle calls since the last reset; goes back to zero on the fourth call.
     */
    private int clickCount = 0;

    /**
     * Backing list for timeLimitAdapter; setPriceActivity refills it in place so the adapter keeps
     * the same reference.
     */
    List<PriceActivityProductEntity> timeLimitProducts = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to happen here, before onViewCreated calls refresh(), which uses
        // homeService.
        AppApplication.get().getApiComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sale, container, false);
        dayTextView = (TextView) view.findViewById(R.id.tv_time_day);
        hourTextView = (TextView) view.findViewById(R.id.tv_time_hour);
        minuteTextView = (TextView) view.findViewById(R.id.tv_time_min);
        mTimeLimit_RV = (RecyclerView) view.findViewById(R.id.rv_time_limit);

        //查看全部点击事件
        view.findViewById(R.id.ll_see_all).setOnClickListener(
                v -> openHighPriceHttp(v));

        // Binding must come after inflation and before onViewCreated, which uses every bound
        // field.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Builds the https page address from the promotion id, so priceActivity must already be set
     * when the footer is tapped.
     */
    void openHighPriceHttps(View view) {
        //展示h5页面(https)
        startActivity(new Intent(getActivity(), BrowserActivity.class)
                .putExtra("url", "https://m.shop.example/activity/highpricerecycle.html?id=" +priceActivity.getId())
                .putExtra("title", "限时高价"));
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Header color marks the environment: white when the base URL equals the address set by
        // dialog choice 0, otherwise aquamarine, replaced by chartreuse when the stored service
        // position is 2.
        if (UrlConstant.OFFICIAL_API_BASE_URL.equals("http://gw.shop.example/app-portal/")){
            fl_sale_title.setBackgroundColor(getResources().getColor(R.color.white));
        }else {
            fl_sale_title.setBackgroundColor(getResources().getColor(R.color.aquamarine));
            switch (UrlConstant.CURRENT_SERVICE_POS){
                case 2:
                    fl_sale_title.setBackgroundColor(getResources().getColor(R.color.chartreuse));
                    break;
                default:
                    break;
            }
        }


        headerTitleTV.setText("活动");

        // The list is created once per view and given to the adapter; later loads clear and refill
        // this same object, so notifyDataSetChanged is enough to show them.
        activities = new ArrayList<>();
        saleAdapter = new SaleRecyclerViewAdapter(activities);
        saleAdapter.setOnRecyclerViewItemClickListener(
                (view1, position) -> openActivityItem(view1, position)
        );
        // The list's own layout manager has scrolling turned off, so the list does not scroll by
        // itself and vertical movement goes to the pull-to-refresh scroll view.
        ScrollLinearLayoutManager linearLayoutManager = new ScrollLinearLayoutManager(activity);
        linearLayoutManager.setScrollEnabled(false);
        saleListRV.setLayoutManager(linearLayoutManager);
        saleListRV.setAdapter(saleAdapter);

        //增加下拉刷新功能
        mPullToRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // A pull starts refresh() without showing the loading layout; onPriceActivityLoaded ends
        // the pull indicator.
        mPullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                refresh();
            }
        });

        timeLimitAdapter = new HomeTimeLimitAdapter(R.layout.activity_home_time_limit_recycleview_item, timeLimitProducts);

        // The product strip scrolls only horizontally; refusing vertical scroll lets vertical
        // gestures reach the outer scroll view.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTimeLimit_RV.setLayoutManager(layoutManager);
        mTimeLimit_RV.setAdapter(timeLimitAdapter);
        //设置footerView
        View footView = LayoutInflater.from(AppApplication.get())
                .inflate(R.layout.common_foot_view, (ViewGroup) mTimeLimit_RV.getParent(),false);
        ViewGroup.LayoutParams lp = footView.getLayoutParams();
        // Footer width is fixed at 133 dp, converted to pixels for the current screen by
        // Util.dip2px.
        lp.width = Util.dip2px(getActivity(), 133);
        footView.setLayoutParams(lp);
        footView.setOnClickListener(view1 -> {
            openHighPriceHttps(view1);

        });
        timeLimitAdapter.addFooterView(footView);
        timeLimitAdapter.setOnRecyclerViewItemClickListener((v, position) -> {
            openProductProperty(v, position);
        });

        // Only the first load and the reload button show the loading layout; onPriceActivityLoaded
        // hides it.
        showLoading(true);
        refresh();
    }

    /**
     * Sends an analytics event with id "7" and, when a tracker exists, a click event named after
     * the entry, then opens the entry's URL in BrowserActivity with its name as title; position
     * indexes activities directly because the adapter renders that same list.
     */
    void openActivityItem(View view, int position) {
        MobclickAgent.onEvent(getActivity(), "7");
        ActivityEntity entity = activities.get(position);
        Tracker tracker = AppApplication.getTracker();
        if(tracker != null){
            TrackHelper.track().event("Click", "android_highprice_notebook")
                    .name(entity.getName()).with(tracker);
        }
        Intent intent = new Intent(activity, BrowserActivity.class);
        intent.putExtra("url", entity.getUrl());
        intent.putExtra("title", entity.getName());
        startActivity(intent);
    }

    /**
     * Same page as openHighPriceHttps but over http; it also needs priceActivity to be set.
     */
    void openHighPriceHttp(View view) {
        //展示h5页面(http)
        startActivity(new Intent(getActivity(), BrowserActivity.class)
                .putExtra("url", "http://m.shop.example/activity/highpricerecycle.html?id=" + priceActivity.getId())
                .putExtra("title", "限时高价"));
    }

    /**
     * Passes only the product id, turned into a string, to ProductPropertyActivity, starting it
     * from the host activity.
     */
    void openProductProperty(View view, int position) {
        int productId = timeLimitAdapter.getItem(position).getProductId();
        int brandId = timeLimitAdapter.getItem(position).getBrandId();
        String name = timeLimitAdapter.getItem(position).getName();
        getActivity()
                .startActivity(new Intent(getActivity(), ProductPropertyActivity.class)
                        .putExtra("productId", String.valueOf(productId)));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null) {
            this.activity = (Activity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The refresh subscription is bound to the DETACH event, so its callbacks stop arriving
        // around the time this field is cleared.
        this.activity = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer writes to the countdown views each minute, so it is stopped when the views go
        // away.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    protected void refresh() {
        // Requests the activity list for the stored city on an IO thread with RetryWithDelay(3,
        // 2000), chains loadPriceActivity, and delivers to onPriceActivityLoaded or onLoadError on
        // the main thread; the chain is disposed on detach.
        homeService.getActivityList(AppApplication.get().getCityId())
                .compose(bindUntilEvent(FragmentEvent.DETACH))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .flatMap(this::loadPriceActivity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPriceActivityLoaded, this::onLoadError);
    }

    /**
     * flatMap passes only the second response on, so the list data is kept in fetchedActivities
     * here; a non-"200" code becomes an error carrying the server message, which ends at
     * onLoadError.
     */
    ObservableSource loadPriceActivity(ListResponseEntity listResponseEntity) throws Exception {
        if ("200".equals(listResponseEntity.getCode())) {
            fetchedActivities = listResponseEntity.getData();
            return homeService.getPriceActivity()
                    .retryWhen(new RetryWithDelay(3, 2000));
        } else {
            return Observable.error(new Throwable(listResponseEntity.getMessage()));
        }
    }

    /**
     * Only a "200" code updates the screen; any other code ends the loading state and shows the
     * error layout.
     */
    void onPriceActivityLoaded(SingletonResponseEntity singletonResponseEntity) throws Exception {
        // On "200" the list is cleared first, so a null or empty fetched list leaves it empty; a
        // missing promotion or an empty promotion id hides the whole time-limit section, and this
        // method never sets that section back to visible.
        if ("200".equals(singletonResponseEntity.getCode())) {
            showLoading(false);
            showError(false);
            mPullToRefreshScrollView.onRefreshComplete();
            activities.clear();
            if (fetchedActivities != null && fetchedActivities.size() > 0) {
                activities.addAll(fetchedActivities);
            }
            if (singletonResponseEntity != null && singletonResponseEntity.getData() != null
                    && !TextUtils.isEmpty(((PriceActivityEntity) singletonResponseEntity.getData()).getId())) {
                // setPriceActivity must run before startCountDown, which reads the end time from
                // priceActivity.
                setPriceActivity((PriceActivityEntity) singletonResponseEntity.getData());
                startCountDown();
            }else{
                llLimitAll.setVisibility(View.GONE);
            }
            saleAdapter.notifyDataSetChanged();
        } else {
            showLoading(false);
            mPullToRefreshScrollView.onRefreshComplete();
            showError(true);
        }
    }

    /**
     * Reached for a non-"200" list response or a request that still fails after RetryWithDelay; it
     * shows the error layout and logs the throwable.
     */
    void onLoadError(Throwable throwable) throws Exception {
        showError(true);
        LogUtils.logError(throwable);
    }


    @OnClick(R.id.common_reload_btn_id)
    public void onReload() {
        // Shows the loading layout again before reloading, unlike a pull.
        showLoading(true);
        refresh();
    }

    private void showLoading(boolean isLoading) {
        if (isLoading) {
            loadingLayout.setVisibility(View.VISIBLE);
            // bringToFront puts the overlay above its siblings in the same parent.
            loadingLayout.bringToFront();
        } else {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Always stores the entity, but refills the product strip only when the product list is
     * non-empty, so an empty product list leaves the products of an earlier load on screen.
     */
    private void setPriceActivity(PriceActivityEntity priceActivityEntity) {
        this.priceActivity = priceActivityEntity;
        if (priceActivityEntity != null && !BaseUtil.isListEmpty(priceActivityEntity.getProducts())) {
            timeLimitProducts.clear();
            if (priceActivityEntity.getProducts() != null) {
                timeLimitProducts.addAll(priceActivityEntity.getProducts());
            }
            timeLimitAdapter.notifyDataSetChanged();
        }
    }

    private void showError(boolean isError) {
        if (isError) {
            errorLayout.setVisibility(View.VISIBLE);
            errorLayout.bringToFront();
        } else {
            errorLayout.setVisibility(View.GONE);
        }
    }

    public void onClickTitle(){
        // Example: calls one to three only count; the fourth sets IS_PRODUCT_URL to true when the
        // base URL differs from the choice-0 address, opens the switch dialog and resets the
        // count.
        clickCount++;
        boolean isCustomerUrl = UrlConstant.OFFICIAL_API_BASE_URL.equals("http://gw.shop.example/app-portal/");
        if (clickCount == 4){
            UrlConstant.IS_PRODUCT_URL = !isCustomerUrl;
            showUrlSwitchDialog();
            clickCount = 0;
        }
    }

    private void showUrlSwitchDialog(){
        // The dialog cannot be cancelled and preselects CURRENT_SERVICE_POS; each of the three
        // choices sets both base URLs, stores the test flag and a changed marker in shared
        // preferences, rebuilds the API, phone-check and transaction components, posts "login_out"
        // on the EventBus, recolors the header, records the position and restarts the app.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle(getString(R.string.select_url_address));
        builder.setSingleChoiceItems(getResources().getStringArray(R.array.url_address), UrlConstant.CURRENT_SERVICE_POS, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                // which is the index in the url_address array; choice 0 stores the test flag as
                // false, choices 1 and 2 as true, and any other index does nothing and leaves the
                // dialog open.
                switch (which) {
                    case 0:
                        UrlConstant.OFFICIAL_API_BASE_URL = "http://gw.shop.example/app-portal/";
                        UrlConfig.BASE_API_URL = "http://203.0.113.10:8080/servicefactory/";
                        SharedPreferenceUtils.putBoolean("IS_TEST_URL_KEY", false);
                        SharedPreferenceUtils.putBoolean("IS_TEST_URL_EVER_CHANGED", true);
                        AppApplication.get().initApiComponent();
                        AppApplication.get().initPhoneCheckComponent();
                        AppApplication.get().createTransactionComponent();
                        EventBus.getDefault().post("login_out");
                        ToastUtils.showToast(activity,"已切换到生产环境");
                        fl_sale_title.setBackgroundColor(getResources().getColor(R.color.white));

                        UrlConstant.CURRENT_SERVICE_POS = 0;

                        CommonUtil.restartApp(activity);
                        dialog.dismiss();
                        break;
                    case 1:
                        UrlConstant.OFFICIAL_API_BASE_URL = "http://203.0.113.20:57001/";
                        UrlConfig.BASE_API_URL = "http://192.168.3.115:8850/servicefactory/";
                        SharedPreferenceUtils.putBoolean("IS_TEST_URL_KEY", true);
                        SharedPreferenceUtils.putBoolean("IS_TEST_URL_EVER_CHANGED", true);
                        AppApplication.get().initApiComponent();
                        AppApplication.get().initPhoneCheckComponent();
                        AppApplication.get().createTransactionComponent();
                        EventBus.getDefault().post("login_out");
                        ToastUtils.showToast(activity,"已切换到测试环境");
                        fl_sale_title.setBackgroundColor(getResources().getColor(R.color.aquamarine));

                        UrlConstant.CURRENT_SERVICE_POS = 1;

                        CommonUtil.restartApp(activity);
                        dialog.dismiss();
                        break;
                    case 2:
                        UrlConstant.OFFICIAL_API_BASE_URL = "http://uat-portal-app.shop.example/";
                        UrlConfig.BASE_API_URL = "http://uat-portal-app.shop.example/servicefactory/";
                        SharedPreferenceUtils.putBoolean("IS_TEST_URL_KEY", true);
                        SharedPreferenceUtils.putBoolean("IS_TEST_URL_EVER_CHANGED", true);
                        AppApplication.get().initApiComponent();
                        AppApplication.get().initPhoneCheckComponent();
                        AppApplication.get().createTransactionComponent();
                        EventBus.getDefault().post("login_out");
                        ToastUtils.showToast(activity,"已切换到UAT测试环境");
                        fl_sale_title.setBackgroundColor(getResources().getColor(R.color.chartreuse));

                        UrlConstant.CURRENT_SERVICE_POS = 2;

                        CommonUtil.restartApp(activity);
                        dialog.dismiss();
                        break;
                }
            }
        });
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * Splits the time left until the promotion's end into days, hours and minutes, starts a
     * per-minute timer that lowers them, and writes the starting values to the three views;
     * nothing happens when there is no promotion or no end time.
     */
    private void startCountDown(){
        //创建弱引用
        WeakReference<TextView> weakDayTextView = new WeakReference<TextView>(dayTextView);
        WeakReference<TextView> weakHourTextView = new WeakReference<TextView>(hourTextView);
        WeakReference<TextView> weakMinuteTextView = new WeakReference<TextView>(minuteTextView);

        if (priceActivity != null && priceActivity.getEndDt() != null) {
            String end = priceActivity.getEndDt();
            // endDt holds seconds; appending "000" turns it into milliseconds, e.g. "120" becomes
            // 120000.
            Date dateEnd = new Date(Long.valueOf(end + "000"));
            Date dateNow = new Date(System.currentTimeMillis());
            long time = dateEnd.getTime() - dateNow.getTime();
            // Example: 90061000 ms left gives days 1, hours 25 - 24 = 1 and minutes 1501 - 1440 -
            // 60 = 1; an end already past gives negative parts, which the first tick's last branch
            // sets to zero.
            days = time / (24 * 3600 * 1000);
            hours = time / (3600 * 1000) - days * 24;
            minutes = time / (60 * 1000) - days * 24 * 60 - hours * 60;

            //创建并开始倒计时
            if (countDownTimer != null) {
                // Cancelling the earlier timer keeps a second refresh from adding another timer
                // that also lowers the shared fields.
                countDownTimer.cancel();
            }
            // Ticks every 60000 ms; the total span passed is the current epoch time in
            // milliseconds, so the timer's own end lies far ahead and the countdown is driven by
            // the fields alone.
            countDownTimer = new CountDownTimer(System.currentTimeMillis(), 60 * 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    try {
                        //判断前面页面是否被销毁
                        if (getActivity().isFinishing()) {
                            onFinish();
                            countDownTimer.cancel();
                        } else {
                            // Borrowing runs from minutes to hours to days: 2 h 0 m becomes 1 h 59
                            // m, and 1 d 0 h 0 m becomes 0 d 23 h 59 m; only the views whose value
                            // changed are rewritten, except at zero, where all three show 00 on
                            // every later tick.
                            if (minutes - 1 >= 0) {
                                minutes -= 1;
                                weakMinuteTextView.get().setText(twoDigits(minutes));
                            } else if (hours - 1 >= 0) {
                                minutes = 59;
                                hours -= 1;
                                weakMinuteTextView.get().setText(twoDigits(minutes));
                                weakHourTextView.get().setText(twoDigits(hours));
                            } else if (days - 1 >= 0) {
                                minutes = 59;
                                // When a day rolls over, hours is set to 23.
                                hours = 23;
                                days -= 1;
                                weakDayTextView.get().setText(twoDigits(days));
                                weakHourTextView.get().setText(twoDigits(hours));
                                weakMinuteTextView.get().setText(twoDigits(minutes));
                            } else {
                                minutes = 0;
                                hours = 0;
                                days = 0;
                                weakDayTextView.get().setText(twoDigits(days));
                                weakHourTextView.get().setText(twoDigits(hours));
                                weakMinuteTextView.get().setText(twoDigits(minutes));
                                onFinish();
                            }
                        }
                    } catch (Exception e) {
                        //可能出现NPE
                    }

                }

                @Override
                public void onFinish() {

                }
            }.start();
            // Starting another countdown on refresh cancels the one already running, so only one
            // changes the fields.
            dayTextView.setText(twoDigits(days));
            hourTextView.setText(twoDigits(hours));
            minuteTextView.setText(twoDigits(minutes));
        }
    }

    /**
     * Pads one-character values with a leading zero: 5 gives "05" and 12 gives "12"; -3 already
     * has two characters and comes back as "-3".
     */
    String twoDigits(Long n) {
        String tmp = String.valueOf(n);
        if (tmp.length() == 1) {
            return "0" + n;
        } else {
            return tmp;
        }
    }
}
