/*
 * Builds the home screen's server requests as RxJava Observables over three injected
 * Retrofit-style services. Most loaders follow the same chain: subscribe on the io scheduler,
 * retry with RetryWithDelay, check the response code in a flatMap, then deliver on the Android
 * main thread. A few loaders return the raw response through RxUtil transformers and leave the
 * code check to the caller. Request parameters come from application-wide city data, UserUtils,
 * LocationUtil and DeviceUtils at the moment a loader is called.
 */
package qualador.aihuishouapp.recycle.homeModule.model;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.entity.CityInfoEntity;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.entity.ProductSelfEntity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.entity.VersionInfoEntity;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.homeModule.bean.HomeTabNavEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.InspectionEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleOtherEntity;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.JkxService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.userModule.bean.SosConfigEntity;
import qualador.aihuishouapp.recycle.utils.DeviceUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import com.qualador.commonlibrary.base.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class HomeModel {
    @Inject
    CommonService commonService;
    @Inject
    JkxService jkxService;
    @Inject
    UserService userService;

    @Inject
    public HomeModel() {
        // The three service fields are filled here through the application component, so they are
        // set before any loader runs, even when the object is created with new.
        AppApplication.getInstance().getAppComponent().inject(this);
    }

    // Codes 200 and 1031 pass through; any other code becomes an ApiException.
    static final ObservableSource checkListResponse(ListResponseEntity entity) throws Exception {
        // Comparing from the constant side means a null code fails the check and becomes an
        // ApiException, not a NullPointerException.
        if (!"200".equals(entity.getCode()) && !"1031".equals(entity.getCode())) {
            return Observable.error(new ApiException(entity.getCode(), entity.getMessage()));
        }
        return Observable.just(entity);
    }

    // Emits the payload on code 200, otherwise an error with the server message.
    static final ObservableSource unwrapData(SingletonResponseEntity entity) throws Exception {
        if ("200".equals(entity.getCode())) {
            return Observable.just(entity.getData());
        }
        // A plain Throwable keeps only the message, so subscribers cannot read the failing code.
        return Observable.error(new Throwable(entity.getMessage()));
    }

    public Observable<String> loadCommonText() {
        // retryWhen sits before flatMap, so only upstream failures such as network errors are
        // retried. A non-200 code produced in flatMap reaches the subscriber without a retry.
        return this.commonService.getCommonText().subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay()).flatMap(entity -> {
            if ("200".equals(entity.getCode())) {
                return Observable.just(entity.getData());
            }
            return Observable.error(new Throwable(entity.getMessage()));
        }).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ProductSelfEntity> loadProductSelf() {
        return this.commonService.getProductSelf(DeviceUtils.getModel(), DeviceUtils.getBrand()).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay()).flatMap(entity -> {
            // A 200 with null data also takes the error branch, so subscribers only ever receive a
            // non-null product.
            if ("200".equals(entity.getCode()) && entity.getData() != null) {
                return Observable.just(entity.getData());
            }
            return Observable.error(new Throwable(entity.getMessage()));
        }).observeOn(AndroidSchedulers.mainThread());
    }

    // Emits the payload on code 200, otherwise an error with the server message.
    static final ObservableSource unwrapResponseData(SingletonResponseEntity entity) throws Exception {
        if ("200".equals(entity.getCode())) {
            return Observable.just(entity.getData());
        }
        return Observable.error(new Throwable(entity.getMessage()));
    }

    public Observable<SingletonResponseEntity<InspectionEntity>> getInspection(BaseActivity activity) {
        // The raw response is returned with no code check. Threading comes from
        // RxUtil.applySchedulers, so the caller must inspect the code.
        return this.userService.getInspection().compose(RxUtil.applySchedulers(activity));
    }

    public Observable<SingletonResponseEntity<String>> loadBrandInfo(BaseActivity activity) {
        UserService userService = this.userService;
        String inquiryKey = UserUtils.getInquiryKey();
        String model = DeviceUtils.getModel();
        // The brand is read directly from Build.BRAND here, while the other requests use
        // DeviceUtils.getBrand().
        String brand = Build.BRAND;
        return userService.getBrandInfo(inquiryKey, model, brand).compose(RxUtil.applySchedulers(activity));
    }

    public Observable<ListResponseEntity<HomeTabNavEntity>> loadHomeTabs() {
        // The city comes from the application and the coordinates from UserUtils. This differs
        // from sosConfigParams, which uses LocationUtil's cached coordinates.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("cityId", AppApplication.getInstance().getCityId());
        hashMap.put("cityName", AppApplication.getInstance().getCityName());
        hashMap.put("latitude", UserUtils.getLatitude());
        hashMap.put("longitude", UserUtils.getLongitude());
        // Only 200 passes here. For example, 1031 becomes an ApiException, unlike in
        // checkListResponse.
        return this.commonService.getHomeTabNav(hashMap).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay()).flatMap(entity -> {
            if ("200".equals(entity.getCode())) {
                return Observable.just(entity);
            }
            return Observable.error(new ApiException(entity.getCode(), entity.getMessage()));
        }).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ListResponseEntity<SosConfigEntity>> loadSosConfig(Integer appVersion) {
        // appVersion must be non-null because it is unboxed before the request is built. Unlike
        // getHomeConfig, a 1031 code is turned into an error.
        return this.jkxService.getSosConfig(appVersion.intValue(), sosConfigParams()).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay()).flatMap(entity -> {
            if ("200".equals(entity.getCode())) {
                return Observable.just(entity);
            }
            return Observable.error(new ApiException(entity.getCode(), entity.getMessage()));
        }).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<SingletonResponseEntity<EleOtherEntity>> loadEleOther() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("cityId", AppApplication.getInstance().getCityId());
        hashMap.put("cityName", AppApplication.getInstance().getCityName());
        hashMap.put("latitude", UserUtils.getLatitude());
        hashMap.put("longitude", UserUtils.getLongitude());
        return this.commonService.getEleOther(hashMap).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay()).flatMap(entity -> {
            if ("200".equals(entity.getCode())) {
                return Observable.just(entity);
            }
            return Observable.error(new ApiException(entity.getCode(), entity.getMessage()));
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shared by loadSosConfig and getHomeConfig. The map is built when the loader is called, so a
     * retry resends these same values rather than re-reading location.
     */
    private HashMap<String, Object> sosConfigParams() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("cityId", AppApplication.getInstance().getCityId());
        hashMap.put("inquiryKey", UserUtils.getInquiryKey());
        hashMap.put("latitude", LocationUtil.getCachedLatitude());
        hashMap.put("longitude", LocationUtil.getCachedLongitude());
        hashMap.put("model", DeviceUtils.getModel());
        hashMap.put("brand", DeviceUtils.getBrand());
        return hashMap;
    }

    /**
     * The home page's components for the installed version; codes 200 and 1031 (city not served)
     * both pass through checkListResponse.
     */
    public Observable<ListResponseEntity<SosConfigEntity>> getHomeConfig(Activity activity) {
        // Same endpoint and parameters as loadSosConfig, but the version is read from the
        // installed package instead of being passed in.
        return this.jkxService.getSosConfig(appVersionCode(activity), sosConfigParams()).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay()).<ListResponseEntity<SosConfigEntity>>flatMap(HomeModel::checkListResponse).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Falls back to 0 if the package manager cannot find this app's own package, so the request is
     * still sent.
     */
    private static int appVersionCode(Activity activity) {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public Observable<SingletonResponseEntity<VersionInfoEntity>> checkVersion(BaseActivity activity) {
        // The raw response is returned unchecked, so callers decide what a non-200 code means.
        return this.commonService.getVersion().compose(RxUtil.applySchedulers(activity));
    }

    /** The server config as the JSON text it is stored in. */
    public Observable<String> getConfig() {
        // A non-200 code ends in unwrapData's plain Throwable rather than an ApiException.
        return this.commonService.getConfig().subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay())
                .<String>flatMap(HomeModel::unwrapData).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<SingletonResponseEntity<CityInfoEntity>> getCityConfig(BaseActivity activity) {
        // The raw response goes through RxUtil.singletonWithLifecycle with no code check here.
        return this.commonService.getCityList().compose(RxUtil.singletonWithLifecycle(activity));
    }

    public Observable<SingletonResponseEntity<String>> getSearchHint(BaseActivity activity) {
        return this.jkxService.fetchSearchPlaceholder(DeviceUtils.getModel(), DeviceUtils.getBrand())
                .compose(RxUtil.singletonWithLifecycle(activity));
    }
}
