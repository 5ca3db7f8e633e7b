/*
 * Decides how to start the phone check, and loads and caches product data when none is usable.
 * startCheck reads the stored product, the stored product id and the test-URL flags to choose one
 * of three actions: reload, open the fallback page, or launch the check at once. loadProductData
 * chains five requests in order: device model to product, SKU properties, price details, app-name
 * mappings, then the product itself. Each stage passes data to later stages through the productId,
 * skuProperties and appProperties fields and through AppConfig. launchHome asks for the check
 * permissions before it opens HomeActivity.
 */
package qualador.aihuishouapp.recycle.common.helper;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.common.Permission;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.entity.ProductEntity;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.utils.ToastUtils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import qualador.aihuishouapp.basics.utils.RxPermissionUtil;
import com.qualador.official.phonechecksystem.business.home.HomeActivity;
import com.qualador.official.phonechecksystem.config.AppConfig;
import com.qualador.official.phonechecksystem.di.service.PhoneCheckService;
import com.qualador.official.phonechecksystem.entity.AppKeysMapEntity;
import com.qualador.official.phonechecksystem.entity.PricePropertyEntity;
import com.qualador.official.phonechecksystem.entity.SkuPropertyEntity;
import com.qualador.official.phonechecksystem.exception.UnSupportException;
import com.qualador.official.phonechecksystem.model.AppProperty;
import com.qualador.official.phonechecksystem.util.ApiUtils;
import com.qualador.official.phonechecksystem.util.DeviceUtils;
import com.qualador.official.phonechecksystem.util.SharedPreferenceUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 说明：介入质检系统的中间人
 */

public class PhoneCheckHelper {

    /**
     * Set by PhoneCheckHelper_MembersInjector during the constructor; null until then.
     */
    @Inject
    protected PhoneCheckService phoneCheckService;//质检系统API
    @Inject
    ProductService productService;//产品出价相关API

    /**
     * Written by the first request stage and read by every later stage.
     */
    private Integer productId;//商品ID
    /**
     * Sorted by order in the second stage and walked in the fourth, so that stage builds the app
     * properties in that order.
     */
    private List<SkuPropertyEntity> skuProperties;//商品属性列表
    private List<AppProperty> appProperties;//生成的App属性列表
    private Activity activity;

    /**
     * Injection must happen here, before startCheck, because loadProductData uses both services.
     */
    public PhoneCheckHelper(Activity activity) {
        this.activity = activity;
        AppApplication.getInstance().getPhoneCheckComponent().injectPhoneCheckHelper(this);
    }

    /**
     * 开始质检流程
     */
    public void startCheck() {
        //从质检系统配置文件拿本地的数据
        ProductEntity product = AppConfig.getProduct();
        // This local shadows the productId field. A stored value of -1 sends the user to the
        // fallback page.
        Integer productId = AppConfig.getProductId(null);//上次使用的商品id,在获取商品信息后会更新这个值
        //是否使用的调试工具的URL
        boolean isTestURL = SharedPreferenceUtils.getPreferences().getBoolean("IS_TEST_URL_KEY", false);
        // When the debugging URL is in use, the test position is reset to 0 and the data is always
        // reloaded, even if a product is cached.
        if (isTestURL) {
            AppConfig.setCurrentTestItemPos(0);
            loadProductData();
            return;
        }
        //上一次地址是否由调试工具改变
        boolean isTestURLChanged = SharedPreferenceUtils.getPreferences().getBoolean("IS_TEST_URL_EVER_CHANGED", false);
        // A URL that was changed even once by the debugging tool also forces a reload, so data
        // cached for another server is not reused.
        if (isTestURLChanged) {
            AppConfig.setCurrentTestItemPos(0);
            loadProductData();
            return;
        }
        //非调试，如果商品一直不识别,显示兜底页
        if(productId!=null&&productId.intValue()==-1){
            openFallback();
            return;
        }
        //已有商品信息，直接进入质检
        if (product != null){
            // A cached product skips the network entirely.
            launchHome(activity);
            return;
        }
        //第一次运行的逻辑
        loadProductData();
    }

    private void loadProductData() {

        //1.嗅探当前商品
        phoneCheckService
                .convertProduct(DeviceUtils.getModel(), DeviceUtils.getBrand())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                //2.根据ID拿到质检商品属性
                .flatMap(productEntityBaseResponseEntity -> {
                    // The id is stored both in the field, for later stages, and in AppConfig, so
                    // the next startCheck sees it.
                    if (200 == productEntityBaseResponseEntity.getCode() && productEntityBaseResponseEntity.getData() != null) {
                        productId = productEntityBaseResponseEntity.getData().getIdProduct();
                        AppConfig.setProductId(productId);
                         return phoneCheckService
                                .getSkuProperties(true, productId)
                                .retryWhen(new RetryWithDelay());
                    } else if (100007 == productEntityBaseResponseEntity.getCode()) {    //抛异常提示不支持机型
                        // This error type reaches the subscriber as a non-network error, so the
                        // user lands on the fallback page.
                        return Observable.error(new UnSupportException(productEntityBaseResponseEntity.getResultMessage()));
                    } else {
                        return Observable.error(new Throwable(productEntityBaseResponseEntity.getResultMessage()));
                    }
                }).flatMap(list -> {
                    if (200 == list.getCode()) {//拿到List<SkuPropertyEntity>
                        skuProperties = list.getData();
                        // Sorts ascending by getOrder, for example orders 3, 1, 2 become 1, 2, 3.
                        Collections.sort(skuProperties, (o1, o2) -> o1.getOrder() - o2.getOrder());
                        return phoneCheckService.getPricePercentage(productId)
                                .retryWhen(new RetryWithDelay());
                    } else {
                        return Observable.error(new Throwable(list.getResultMessage()));
                    }
                }).flatMap(pricePropertyEntityBaseResponseEntity -> {
                    if (200 == pricePropertyEntityBaseResponseEntity.getCode()) {
                        PricePropertyEntity pricePropertyEntity = pricePropertyEntityBaseResponseEntity.getData();
                        String productName = pricePropertyEntity.getProductName();//商品名称
                        String brandName = pricePropertyEntity.getManufactor().getName();//品牌名称
                        // An empty name is stored as "", so a previous product's name is
                        // overwritten rather than kept.
                        if (!TextUtils.isEmpty(productName)) {
                            AppConfig.setProductName(productName);
                        } else {
                            AppConfig.setProductName("");
                        }
                        if (!TextUtils.isEmpty(brandName)) {
                            AppConfig.setBrandName(brandName);
                        } else {
                            AppConfig.setBrandName("");
                        }
                        return phoneCheckService.getAppNameMappings(productId).retryWhen(new RetryWithDelay());
                    } else {
                        return Observable.error(new Throwable(pricePropertyEntityBaseResponseEntity.getResultMessage()));
                    }
                }).flatMap(mList -> {
                    if (200 == mList.getCode()) {
                        List<AppKeysMapEntity> list = mList.getData();
                        // The list is rebuilt on every load, so properties from an earlier product
                        // are not carried over.
                        appProperties = new ArrayList<>();
                        for (SkuPropertyEntity skuPropertyEntity : skuProperties) {
                            AppProperty appProperty = null;
                            // For each SKU property, only the first mapping whose priceNameId
                            // equals the SKU id is used (see the break below).
                            for (AppKeysMapEntity appKeysMapEntity : list) {
                                if (appKeysMapEntity.getPriceNameId().equals(skuPropertyEntity.getId())) {
                                    // Each short app-name code becomes a custom property;
                                    // appProperty ends up holding only the last code's property,
                                    // or null if that name was empty.
                                    for (String mappingName : appKeysMapEntity.getShortAppNameCodes()) {
                                        appProperty = new AppProperty(mappingName, true);
                                        appProperty.setSkuProperty(skuPropertyEntity);
                                        if (!TextUtils.isEmpty(appProperty.getName())) {
                                            appProperties.add(appProperty);
                                        } else {
                                            appProperty = null;
                                        }
                                    }
                                    break;
                                }
                            }
                            // With no matching mapping, an empty code list, or an empty last code
                            // name, a non-custom property named after the SKU is added.
                            if (appProperty == null) {
                                appProperty = new AppProperty(skuPropertyEntity.getName(), false);
                                appProperty.setSkuProperty(skuPropertyEntity);
                                if (!TextUtils.isEmpty(appProperty.getName())) {
                                    appProperties.add(appProperty);
                                }
                            }
                        }
                        // Uses AppProperty's own natural ordering.
                        Collections.sort(appProperties);
                        // Stops one short of the end because items are compared in pairs. Only the
                        // first custom item that is directly followed by a non-custom one is
                        // marked finished; an empty or one-item list marks nothing.
                        for (int i = 0; i < appProperties.size() - 1; i++) {
                            AppProperty currentAppProperty = appProperties.get(i);
                            AppProperty nextAppProperty = appProperties.get(i + 1);
                            if (currentAppProperty.isCustom() && (!nextAppProperty.isCustom())){
                                currentAppProperty.setFinished(true);
                                break;
                            }
                        }
                        //保存属性
                        AppConfig.saveAppProperties(appProperties);
                        // This stage uses ApiUtils.RetryWithDelay instead of the RetryWithDelay
                        // used by the earlier stages.
                        return productService.getProduct(productId)
                                .retryWhen(new ApiUtils.RetryWithDelay());
                    } else {
                        return Observable.error(new Throwable(mList.getResultMessage()));
                    }
                }).flatMap(productEntityBaseResponseEntity -> {
                    // This response's code is compared as the string "200", not as an int like the
                    // earlier stages.
                    if ("200".equals(productEntityBaseResponseEntity.getCode())) {
                        return Observable.just(productEntityBaseResponseEntity.getData());
                    } else {
                        return Observable.error(new Throwable(productEntityBaseResponseEntity.getMessage()));
                    }
                }).observeOn(AndroidSchedulers.mainThread()).doAfterTerminate(() -> {
                }).subscribe(productEntity -> {
                    // Saving the product first means the next startCheck takes the cached-product
                    // branch.
                    AppConfig.saveProduct(productEntity);
                    launchHome(activity);
                }, throwable -> {
                    // Unknown-host and connection errors only show a toast and leave the user on
                    // the current screen. Every other error, including non-200 codes and
                    // unsupported models, opens the fallback page.
                    if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
                        //显示网络错误的UI
                        ToastUtils.showToast(activity, "网络错误");
                    } else {
                        //错误兜底
                        openFallback();
                    }
                });
    }

    /**
     * 开启错误兜底
     */
    private void openFallback() {
        ARouterManage.openPhoneCheckFallback(activity);
    }

    /**
     * 开启真正质检
     */
    private void launchHome(Activity activity) {
        // RxPermissions is built here because launchHome is called from several paths.
        RxPermissions permissions = RxPermissionUtil.createRxPermissions(activity);

        // A null or empty permission list skips the request and opens HomeActivity directly.
        if (Permission.PHONE_CHECK_PERMISSIONS != null && Permission.PHONE_CHECK_PERMISSIONS.length > 0){
            // The request emits a single boolean, which is true only when all the listed
            // permissions are granted.
            permissions.request(Permission.PHONE_CHECK_PERMISSIONS).subscribe(granted -> {
                if (granted) {//成功获取权限
                    activity.startActivity(new Intent(activity, HomeActivity.class));
                } else {
                    // On denial no activity is started; the check can only begin if launchHome
                    // runs again.
                    ToastUtils.showToast(activity, "请授予相应权限，否则无法质检");
                    return;
                }
            });
        } else {
            activity.startActivity(new Intent(activity, HomeActivity.class));
        }
    }
}
