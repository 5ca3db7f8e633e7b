/*
 * Declares Retrofit endpoints for shops. Each returns an RxJava Observable that sends its request
 * when subscribed: child regions of a region, the shop list of a city, one shop's detail, and the
 * recommended sale products of a shop.
 */
package qualador.aihuishouapp.recycle.service

import qualador.aihuishouapp.recycle.entity.RegionEntity
import qualador.aihuishouapp.recycle.entity.ShopEntity
import qualador.aihuishouapp.recycle.homeModule.bean.shop.ShopListResult
import qualador.aihuishouapp.recycle.homeModule.bean.shop.ShopSaleProduct

import com.welsafen.aihuishouapp.basics.net.ListResponseEntity
import com.welsafen.aihuishouapp.basics.net.SingletonResponseEntity

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ShopService {

    @GET("regions/{id}/children")
    fun getRegionChildren(@Path("id") regionId: Int): Observable<ListResponseEntity<RegionEntity>>

    /**
     * A null shopTypes is left out of the query. Otherwise Retrofit sends one shopTypes parameter
     * per element, so [1, 2] becomes shopTypes=1&shopTypes=2.
     */
    @GET("shops/shop-list-v4")
    fun getShopList(@Query("cityId") cityId: Int, @Query("shopTypes") shopTypes: List<Int>?): Observable<SingletonResponseEntity<ShopListResult>>

    @GET("shops/shop-detail-v2/{shopId}")
    fun getShopDetail(@Path("shopId") shopId: Int): Observable<SingletonResponseEntity<ShopEntity>>

    @GET("sale-products/recommend")
    fun getRecommendedSaleProducts(@Query("shopId") shopId: Int): Observable<ListResponseEntity<ShopSaleProduct>>
}
