/*
 * Model layer for the recycle order screen. It wraps JkxService, CartService, DubaiNewService and
 * ConfigService calls into Observables tied to the owning activity. The constructor injects the
 * services through the application's API component and stores the activity. Every method then
 * hands that activity to an RxUtil transformer or to bindUntilEvent, so subscriptions stop with
 * the activity lifecycle. Most methods build a HashMap request body and add a location value,
 * usually AppApplication's location code and sometimes LocationUtil's city id. Inquiry lookups go
 * through an InquiryPriceModel created in the constructor.
 */
package qualador.aihuishouapp.recycle.homeModule.model;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.common.SensorsDataUtil;
import qualador.aihuishouapp.recycle.entity.AppointTimeEntity;
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;
import qualador.aihuishouapp.recycle.entity.GradientIncreasePolicyEntity;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.entity.SubmitOrderInfoEntity;
import qualador.aihuishouapp.recycle.entity.SupportAddressEntity;
import qualador.aihuishouapp.recycle.entity.cart.CartItemWithCouponEntity;
import qualador.aihuishouapp.recycle.entity.cart.CreateCartOrderResultEntity;
import qualador.aihuishouapp.recycle.entity.cart.RecycleCartItemEntity;
import qualador.aihuishouapp.recycle.entity.config.RecycleOrderFlowChartEntity;
import qualador.aihuishouapp.recycle.entity.coupon.AvailableCouponsResult;
import qualador.aihuishouapp.recycle.entity.coupon.GetAvailableCouponsBody;
import qualador.aihuishouapp.recycle.entity.inquiries.InquiryEntity;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.homeModule.bean.CommonConfigEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.CreateOrderBannerEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.TradePromotionInfoEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.order.HistoryOrderListEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.order.RecycleOrderCreateResult;
import qualador.aihuishouapp.recycle.homeModule.contract.ProductRecycleContract;
import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.ConfigService;
import qualador.aihuishouapp.recycle.service.DubaiNewService;
import qualador.aihuishouapp.recycle.service.JkxService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.utils.RomUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;

import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.http.Body;

public class ProductRecycleModel extends ProductRecycleContract.Model {

    /**
     * Injected field that is set when the constructor calls the API component's inject. Every
     * query method below assumes it is non-null.
     */
    @Inject
    DubaiNewService dubaiNewService;

    @Inject
    JkxService jkxService;

    @Inject
    CartService cartService;

    @Inject
    ConfigService configService;

    /**
     * Created per instance in the constructor; only queryInquiry uses it.
     */
    InquiryPriceModel inquiryPriceModel;

    /**
     * Lifecycle owner for every returned Observable. queryOrderByRom also passes it to RomUtils to
     * read device memory and storage.
     */
    private BaseCompatActivity activity;

    public ProductRecycleModel(BaseCompatActivity activity) {
        // Injection must run first so that the four service fields are set before any query method
        // can use them.
        AppApplication.getInstance().getApiComponent().inject(this);
        this.activity = activity;
        this.inquiryPriceModel = new InquiryPriceModel();

    }

    /**
     * Shortcut that sends canJoinWasteExchange as null.
     */
    public Observable<SingletonResponseEntity<SubmitOrderInfoEntity>> submitInquiryKeys(List<String> inquiryKey) {
        return submitInquiryKeysForExchange(inquiryKey, null);
    }


    public Observable<SingletonResponseEntity<SubmitOrderInfoEntity>> submitInquiryKeysForExchange(List<String> inquiryKey,
                                                                                                   Boolean canJoinWasteExchange) {
        // The map always holds all three keys, even when canJoinWasteExchange is null.
        HashMap<String, Object> map = new HashMap<>();
        map.put("inquiryKeys", inquiryKey);
        map.put("regionId", AppApplication.getInstance().getLocationCode());
        map.put("canJoinWasteExchange", canJoinWasteExchange);

        // Threading and lifecycle binding come from RxUtil.singletonWithLifecycle with the stored
        // activity.
        return jkxService.fetchRecycleModes(map)
                .compose(RxUtil.singletonWithLifecycle(activity));
    }


    /**
     * shopId is sent only when it is non-null, and overlayId only when it is positive. For
     * example, overlayId 0 or -1 leaves the key out, while 7 sends overlayId=7. pickupType is
     * always put, even when it is null.
     */
    public Observable<SingletonResponseEntity<AppointTimeEntity>> queryAppointTime(String pickupType, Integer shopId,
                                                                                   Integer overlayId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("regionId", AppApplication.getInstance().getLocationCode());
        map.put("pickupType", pickupType);
        if (shopId != null) {
            map.put("shopId", shopId);
        }
        if (overlayId != null && overlayId > 0) {
            map.put("overlayId", overlayId);
        }

        // The chain is built inline here. The request runs on the io scheduler, is retried
        // according to RetryWithDelay, and is cut off at activity DESTROY. Results are then
        // delivered on the main thread.
        return jkxService.fetchAppointTimes(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(entity -> {
                    // A response that is not successful becomes an ApiException carrying the
                    // server code and message. Subscribers therefore get it in onError, not
                    // onNext.
                    if (entity.isSuccessful()) {
                        return Observable.just(entity);
                    }
                    return Observable.error(new ApiException(entity.getCode(), entity.getMessage()));
                });
    }

    /**
     * Same inline pipeline and success check as queryAppointTime, but against the on-door
     * endpoint, with no pickup type or shop id. A null or non-positive overlayId sends only
     * regionId.
     */
    public Observable<SingletonResponseEntity<AppointTimeEntity>> queryAppointTimeByOverlay(Integer overlayId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("regionId", AppApplication.getInstance().getLocationCode());
        if (overlayId != null && overlayId > 0) {
            map.put("overlayId", overlayId);
        }

        return jkxService.fetchOnDoorAppointTimes(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(entity -> {
                    if (entity.isSuccessful()) {
                        return Observable.just(entity);
                    }
                    return Observable.error(new ApiException(entity.getCode(), entity.getMessage()));
                });
    }

    /**
     * Delegates to InquiryPriceModel with the stored activity, so lifecycle handling is decided
     * there.
     */
    public Observable<SingletonResponseEntity<InquiryEntity>> queryInquiry(String inquiryKey) {
        return inquiryPriceModel.getInquiry(activity, inquiryKey);
    }

    public Observable<SingletonResponseEntity<AvailableCouponsResult>> queryAvailableCoupons(GetAvailableCouponsBody body) {
        return jkxService.fetchAvailableCoupons(body)
                .compose(RxUtil.singletonWithLifecycle(activity));
    }

    public Observable<SingletonResponseEntity<CommonConfigEntity>> queryCommonConfig() {
        return jkxService.fetchCommonConfig()
                .compose(RxUtil.singletonWithLifecycle(activity));
    }

    public Observable<SingletonResponseEntity<SupportAddressEntity>> querySupportAddress() {
        return jkxService.fetchSupportAddressOverlay(AppApplication.getInstance().getLocationCode())
                .compose(RxUtil.singletonWithLifecycle(activity));
    }

    /**
     * The caller's map first goes through SensorsDataUtil.addSensorsParam, and the create request
     * is sent with whatever that returns.
     */
    public Observable<SingletonResponseEntity<RecycleOrderCreateResult>> submitRecycleOrder(@Body HashMap<String, Object> map) {
        return jkxService.createRecycleOrder(SensorsDataUtil.addSensorsParam(map))
                .compose(RxUtil.singletonWithLifecycle(activity));
    }

    /**
     * Sends the inquiry key to jkxService.checkFollowed and returns its integer payload.
     */
    public Observable<SingletonResponseEntity<Integer>> queryInquiryCount(String inquiryKey) {
        return jkxService.checkFollowed(inquiryKey).compose(RxUtil.singletonWithLifecycle(activity));
    }

    /**
     * The regionId argument is sent under the productId key. The city is always taken from the
     * application's location code.
     */
    public Observable<SingletonResponseEntity<TradePromotionInfoEntity>> queryTradePromotion(String inquiryKey, Integer regionId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("inquiryKey", inquiryKey);
        map.put("productId", regionId);
        map.put("cityId", AppApplication.getInstance().getLocationCode());

        return jkxService.fetchTradePromotionInfo(map).compose(RxUtil.singletonWithLifecycle(activity));
    }

    /**
     * Sends the id to jkxService.deleteFollowing and returns its boolean result.
     */
    public Observable<SingletonResponseEntity<Boolean>> checkById(int id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        return jkxService.deleteFollowing(map).compose(RxUtil.singletonWithLifecycle(activity));
    }

    /**
     * Sends the inquiry key to jkxService.addFollowing and returns its integer result.
     */
    public Observable<SingletonResponseEntity<Integer>> queryInquiryPrice(String inquiryKey) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("inquiryKey", inquiryKey);
        return jkxService.addFollowing(map).compose(RxUtil.singletonWithLifecycle(activity));
    }

    /**
     * Writes cityId into the caller's own map, so the caller sees the added key afterwards. It
     * uses RxUtil.applySchedulers, unlike the singleton lifecycle helper used by most neighbours.
     */
    public Observable<SingletonResponseEntity<GradientIncreasePolicyEntity>> queryGradientPolicy(HashMap<String, Object> map) {
        map.put("cityId", AppApplication.getInstance().getLocationCode());
        return cartService.getGradientIncreaseMatched(map).compose(RxUtil.applySchedulers(activity));
    }

    public Observable<SingletonResponseEntity<GradientIncreasePolicyEntity>> queryGradientPolicyById(Integer id) {
        return cartService.getGradientIncreaseSniff(AppApplication.getInstance().getLocationCode(), id)
                .compose(RxUtil.singletonWithLifecycle(activity));
    }

    public Observable<ListResponseEntity<RecycleCartItemEntity>> queryCartItems() {
        return cartService.getAllCartItems(AppApplication.getInstance().getLocationCode())
                .compose(RxUtil.listWithLifecycle(activity));
    }

    /**
     * Passes the caller's map to addToCart unchanged, with no location added. It returns the base
     * response through applySchedulers.
     */
    public Observable<BaseResponseEntity> updateCart(HashMap<String, Object> map) {
        return cartService.addToCart(map)
                .compose(RxUtil.applySchedulers(activity));
    }

    /**
     * Sends the item id with the current location code as cityId to cartService.updateInquiry.
     */
    public Observable<SingletonResponseEntity<Boolean>> removeCartItem(Integer id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("cityId", AppApplication.getInstance().getLocationCode());

        return cartService.updateInquiry(map).compose(RxUtil.singletonWithLifecycle(activity));
    }

    /**
     * Asks cartService.isInCart for the inquiry key and returns its boolean payload.
     */
    public Observable<SingletonResponseEntity<Boolean>> checkCartInquiry(String inquiryKey) {
        return cartService.isInCart(inquiryKey).compose(RxUtil.singletonWithLifecycle(activity));
    }

    /**
     * Wraps the whole id list under a single "ids" key. An empty list is still sent as one
     * request.
     */
    public Observable<BaseResponseEntity> deleteCartItems(List<Integer> ids) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ids", ids);
        return cartService.deleteFromCart(map).compose(RxUtil.applySchedulers(activity));
    }

    /**
     * Requests banners for the current location code and a fixed position name, using the list
     * variant of the lifecycle helper.
     */
    public Observable<ListResponseEntity<CreateOrderBannerEntity>> queryBanners() {
        return jkxService.fetchCreateOrderBanners(AppApplication.getInstance().getLocationCode(),
                "Official_CreateOrder_Banner_Android")
                .compose(RxUtil.listWithLifecycle(activity));
    }

    public Observable<ListResponseEntity<CartItemWithCouponEntity>> queryCartCoupons(List<Integer> productIds, int offset,
                                                                                     Integer merchantId) {
        // The location code, product ids, offset and merchant id go to getEachBestCoupon in that
        // argument order. merchantId may be null because it is an Integer.
        return cartService.getEachBestCoupon(AppApplication.getInstance().getLocationCode(), productIds, offset, merchantId)
                .compose(RxUtil.listWithLifecycle(activity));
    }

    /**
     * Uses LocationUtil.getCityId rather than the application location code to fetch the waiting
     * coupon count.
     */
    public Observable<SingletonResponseEntity<Integer>> queryLocationStatus() {
        return jkxService.fetchWaitReceiveCouponCount(LocationUtil.getCityId())
                .compose(RxUtil.singletonWithLifecycle(activity));
    }

    /**
     * Calls cartService.receivePromotionPackages with LocationUtil's city id and returns its
     * boolean payload.
     */
    public Observable<SingletonResponseEntity<Boolean>> checkCartLocation() {
        return cartService.receivePromotionPackages(LocationUtil.getCityId())
                .compose(RxUtil.singletonWithLifecycle(activity));
    }

    /**
     * As with submitRecycleOrder, sensors parameters are added to the caller's map before the cart
     * order is created.
     */
    public Observable<SingletonResponseEntity<CreateCartOrderResultEntity>> createCartOrder(@Body HashMap<String, Object> map) {
        return cartService.createCartOrder(SensorsDataUtil.addSensorsParam(map))
                .compose(RxUtil.singletonWithLifecycle(activity));
    }

    /**
     * Sends the category id together with the device's total memory and total storage, both read
     * by RomUtils from the activity, and gets an integer back.
     */
    public Observable<SingletonResponseEntity<Integer>> queryOrderByRom(Integer categoryId) {
        return jkxService.identifyPpvId(categoryId,
                RomUtils.getTotalMemory(activity),
                RomUtils.getTotalStorage(activity))
                .compose(RxUtil.singletonWithLifecycle(activity));
    }

    /**
     * The only call that goes through DubaiNewService. It posts the location code and inquiry key
     * to reInquiry.
     */
    public Observable<SingletonResponseEntity<String>> queryInquiryValue(String inquiryKey) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cityId", AppApplication.getInstance().getLocationCode());
        map.put("inquiryKey", inquiryKey);
        return dubaiNewService.reInquiry(map).compose(RxUtil.singletonWithLifecycle(activity));
    }

    public Observable<ListResponseEntity<HistoryOrderListEntity>> queryHistoryOrders(int productId) {
        return jkxService.fetchHistoryOrders(productId).compose(RxUtil.listWithLifecycle(activity));
    }

    /**
     * Puts the chosen PPV object into the map as it is, next to the inquiry key, and saves it
     * through jkxService.saveChosenPpv.
     */
    public Observable<SingletonResponseEntity<Boolean>> updateChosenPpv(String inquiryKey, InquiryEntity.ChosenPPvEntity
            chosenPpv) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("inquiryKey", inquiryKey);
        map.put("chosenPpv", chosenPpv);
        return jkxService.saveChosenPpv(map).compose(RxUtil.singletonWithLifecycle(activity));
    }

    /**
     * Checks the city id from LocationUtil with jkxService.checkRelievedRecycleEnabled.
     */
    public Observable<SingletonResponseEntity<Boolean>> checkLocationAvailable() {
        return jkxService.checkRelievedRecycleEnabled(LocationUtil.getCityId())
                .compose(RxUtil.singletonWithLifecycle(activity));
    }

    /**
     * Wraps the category id list under categoryIds and asks configService for the flow chart.
     */
    public Observable<SingletonResponseEntity<RecycleOrderFlowChartEntity>> queryFlowChart(List<Integer> categoryId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("categoryIds", categoryId);
        return configService.getFlowChart(map).compose(RxUtil.singletonWithLifecycle(activity));
    }


}
