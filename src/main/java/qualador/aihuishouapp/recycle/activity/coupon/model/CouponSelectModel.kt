/*
 * Gives view models three coupon calls on CouponService. Each call returns that service's
 * Observable passed through RxUtil.transform(). Nothing runs until the caller subscribes, and the
 * model keeps no state beyond the service, which is looked up once per instance.
 */
package qualador.aihuishouapp.recycle.activity.coupon.model

import qualador.aihuishouapp.basics.repository.RepositoryHelper
import qualador.aihuishouapp.basics.utils.RxUtil
import qualador.aihuishouapp.recycle.entity.coupon.AvailableCouponsResult
import qualador.aihuishouapp.recycle.entity.coupon.GetAvailableCouponsBody
import qualador.aihuishouapp.recycle.homeModule.bean.TradePromotionInfoEntity
import qualador.aihuishouapp.recycle.service.CouponService

import com.welsafen.aihuishouapp.basics.net.SingletonResponseEntity
import com.welsafen.aihuishouapp.basics.viewmodel.BaseModel

import io.reactivex.Observable

import java.util.HashMap

class CouponSelectModel : BaseModel() {
    val mService: CouponService = RepositoryHelper.getApiService().getApiService(CouponService::class.java)

    /**
     * The map is passed through unchanged as the request parameters for claiming a trade
     * promotion.
     */
    fun receivePromotion(map: HashMap<String, Any>): Observable<SingletonResponseEntity<Boolean>> {
        return mService.receiveTradePromotion(map).compose(RxUtil.transform())
    }

    /**
     * Fetches the coupons available for the given request body.
     */
    fun getCouponList(body: GetAvailableCouponsBody): Observable<SingletonResponseEntity<AvailableCouponsResult>> {
        return mService.getAvailableCoupons(body).compose(RxUtil.transform())
    }

    /**
     * Fetches the trade-promotion coupons that can still be received, using the given parameter
     * map.
     */
    fun getCanReceiveCoupons(map: HashMap<String, Any>): Observable<SingletonResponseEntity<TradePromotionInfoEntity>> {
        return mService.getTradePromotionInfo(map).compose(RxUtil.transform())
    }
}
