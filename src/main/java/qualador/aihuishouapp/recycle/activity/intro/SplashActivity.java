/*
 * Runs the launch sequence. It requests storage and phone-state permissions, then starts location.
 * Whether location succeeds or fails, it loads A/B test configuration next. Every outcome of that
 * load then leads to fetching an advertisement. With no ad or an error, the user goes straight to
 * the home screen. Otherwise the first banner is shown with a countdown and a skip button, and
 * either one leads home. The location result travels through the locationSuccess field to the home
 * intent, and the shared Timer is cancelled from several paths.
 */
package qualador.aihuishouapp.recycle.activity.intro;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.common.AppConfigUtil;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.common.MathRandomUtil;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.entity.AbTestConfig;
import qualador.aihuishouapp.recycle.entity.BannerEntity;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.map.LocationCallback;
import qualador.aihuishouapp.recycle.map.LocationEntity;
import qualador.aihuishouapp.recycle.map.LocationServiceManager;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import qualador.aihuishouapp.basics.utils.RxPermissionUtil;
import com.bumptech.glide.Glide;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class SplashActivity extends RxAppCompatActivity {
    @Inject
    CommonService commonService;

    ImageView adImageView;
    TextView skipTextView;
    List<BannerEntity> banners;
    Timer timer;
    /**
     * Decremented once per second by the timer. Home is opened when it reaches 1, so the ad stays
     * about two seconds.
     */
    int countdown = 3;
    boolean locationSuccess = false;
    /**
     * Stays null until the permission request emits, which is why onDestroy checks for null.
     */
    LocationServiceManager locationManager = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_layout);

        // Injection must run before any request, since commonService is only assigned here.
        AppApplication.get().getApiComponent().inject(this);
        adImageView = (ImageView) findViewById(R.id.iv_ad_place);
        skipTextView = (TextView) findViewById(R.id.tv_time_show);

        // Location, and therefore everything after it, starts only when the permission request
        // emits a value.
        RxPermissionUtil
                .getInstance(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        initLocation(SplashActivity.this);
                    }
                });
    }

    private void loadTestConfig() {
        // A response code other than "200" is turned into an error by the flatMap, and the error
        // consumer then loads the advertisement anyway. So this step never blocks the launch.
        commonService.getTestConfig(null)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 100))
                .flatMap(new Function<ListResponseEntity<AbTestConfig>, Observable<List<AbTestConfig>>>() {
                    @Override
                    public Observable<List<AbTestConfig>> apply(ListResponseEntity<AbTestConfig> listData) throws Exception {
                        return "200".equals(listData.getCode()) ? Observable.just(listData.getData()) : Observable.<List<AbTestConfig>>error(new Throwable(listData.getMessage()));
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<AbTestConfig>>() {
                               @Override
                               public void accept(List<AbTestConfig> abTestConfigs) throws Exception {

                                   if (Util.isListEmpty(abTestConfigs)) {
                                       loadAdvertisement();
                                   } else {
                                       for (AbTestConfig abTestConfig : abTestConfigs) {
                                           //缓存活动配置
                                           AppConfigUtil.setABTestConfig(abTestConfig.getFounctionName(), abTestConfig);
                                           Log.e("TAG", abTestConfig.getFounctionName()+" "+AppConfigUtil.getABTestItem(abTestConfig.getFounctionName()));
                                           //缓存abTest结果
                                           if(!"prelogin".equals(abTestConfig.getFounctionName()) && abTestConfig.isABTest() && TextUtils.isEmpty(AppConfigUtil.getABTestItem(abTestConfig.getFounctionName()))){
                                               AppConfigUtil.setABTestItem(abTestConfig.getFounctionName(), MathRandomUtil.PercentageRandom(abTestConfig.getRateA(), abTestConfig.getRateB()));
                                           }

                                       }
                                       loadAdvertisement();
                                   }

                               }
                           },
                        new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                loadAdvertisement();
                            }
                        });
    }

    final void loadAdvertisement() {
        // Created before the request so that later code has a timer to cancel, even when no ad is
        // shown and showAdvertisement never schedules it.
        timer = new Timer();
        commonService.getAdvertisement(AppApplication.get().getCityId())
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 100))
                .flatMap(new Function<ListResponseEntity<BannerEntity>, Observable<List<BannerEntity>>>() {
                    @Override
                    public Observable<List<BannerEntity>> apply(ListResponseEntity<BannerEntity> listData) throws Exception {
                        return "200".equals(listData.getCode()) ? Observable.just(listData.getData()) : Observable.<List<BannerEntity>>error(new Throwable(listData.getMessage()));
                    }

                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<BannerEntity>>() {
                               @Override
                               public void accept(List<BannerEntity> bannerEntities) throws Exception {
                                   if (Util.isListEmpty(bannerEntities)) {
                                       goToHome();
                                   } else {
                                       // Only the first banner is used. Its image URL is also
                                       // saved through UserUtils.
                                       UserUtils.saveAdvertisement(bannerEntities.get(0).getImgUrl());
                                       banners = bannerEntities;
                                       showAdvertisement();
                                   }
                               }
                           },
                        new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // A failed ad request after the retries goes straight to the home
                                // screen.
                                goToHome();
                            }
                        });
    }

    /**
     * Reached from the empty-ad case, the error case, the skip button and the countdown. It passes
     * the location outcome to the home screen and closes the splash.
     */
    final void goToHome() {
        AppConfigUtil.setNewHome(true);
        Intent intent = new Intent(this, RecycleIndexActivity.class);
        intent.putExtra("location_success", locationSuccess);
        startActivity(intent);
        PiwikUtil.doEvent("abtest", "newversion", "android/homepage");
        finish();
    }

    final void showAdvertisement() {
        adImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the ad does nothing when the first banner has no URL. In that case the
                // countdown keeps running and still goes home.
                if (null != banners && null != banners.get(0)
                        && !TextUtils.isEmpty(banners.get(0).getUrl())) {
                    BrowserActivity.intentTo(SplashActivity.this, banners.get(0)
                            .getUrl(), banners.get(0).getName(), true);

                    // Cancelling stops the countdown so it does not also open home over the
                    // browser.
                    timer.cancel();
                    finish();
                }
            }
        });

        skipTextView.setVisibility(View.VISIBLE);
        skipTextView.setText("跳过 3");
        skipTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToHome();
                timer.cancel();
            }
        });

        Glide.with(this).load(banners.get(0).getImgUrl()).into(adImageView);

        // The task runs on the Timer's own thread, so the label update is posted to the UI thread.
        // The first tick fires after 1000 ms and later ticks every 1000 ms.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                countdown--;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        skipTextView.setText("跳过" + " " + countdown);
                    }
                });

                // Trace: the first tick sets countdown 3 to 2. The second tick sets it to 1,
                // cancels the timer and opens home.
                if (countdown == 1) {
                    timer.cancel();
                    goToHome();
                }
            }
        }, 1000, 1000);
    }


    /**
     * The switch-city and dialog options are set before the callback. The callback then drives the
     * rest of the launch.
     */
    final void initLocation(Activity context) {
        locationManager = new LocationServiceManager(context);
        locationManager.bindService();
        locationManager.setAllowShowDialog(true);
        locationManager.setShowSwitchCity(true);
        locationManager.setLocationCallback(new LocationCallback() {
            @Override
            public void onReceiveLocation(LocationEntity locationEntity) {
                //接收定位信息
                if (locationEntity == null || null == locationEntity.getCityName()) {
                    locationSuccess = false;
                } else {
                    Log.e("TAG", "onReceiveLocation 定位：" + locationEntity.toString());


                    // Full city info is saved only for BD-type locations. The city name is always
                    // saved, and the city id only when it is present.
                    if (locationEntity.isBDLocation()) {
                        LocationUtil.saveLocateCityInfo(locationEntity);
                    }
                    LocationUtil.saveCityName(locationEntity.getCityName());
                    if(null != locationEntity.getCityId()){
                        LocationUtil.saveCityId(locationEntity.getCityId());
                    }
                    locationSuccess = true;
                }

                // Config loading waits for a location result. Both the success and failure
                // callbacks trigger it.
                loadTestConfig();
            }

            @Override
            public void onReceiveLocationError() {
                locationSuccess = false;
                loadTestConfig();
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The timer is still null if back is pressed before the advertisement request started.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationManager != null) {
            locationManager.unBindSrvice();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the location manager, which may have started a dialog or settings
        // screen during location.
        locationManager.onActivityResult(requestCode, resultCode, data);
    }
}
