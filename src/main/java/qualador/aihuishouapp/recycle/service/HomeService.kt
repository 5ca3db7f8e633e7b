package qualador.aihuishouapp.recycle.service

import qualador.aihuishouapp.recycle.entity.ActivityEntity
import qualador.aihuishouapp.recycle.entity.ListResponseEntity
import qualador.aihuishouapp.recycle.entity.PriceActivityEntity
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 旧版首页活动
 */
interface HomeService {

    /**
     * 城市内进行中的活动
     */
    @GET("activity/getactivitylist")
    fun getActivityList(@Query("cityId") cityId: Int): Observable<ListResponseEntity<ActivityEntity>>

    /**
     * 高价回收活动
     */
    @GET("activity/getpriceactivity")
    fun getPriceActivity(): Observable<SingletonResponseEntity<PriceActivityEntity>>
}
