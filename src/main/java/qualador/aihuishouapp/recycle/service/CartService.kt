/*
 * Declares the cart calls. The "cart-v2" endpoints and promotion lookups mostly take a city id or
 * a parameter map, while the older "cart/" endpoints address one inquiry by its inquiryKey query
 * parameter. Responses come as a base, single-value or list wrapper, all from the app's own entity
 * package. Nullable query arguments such as pickupType and shopId are left out of the URL by
 * Retrofit when they are null. List arguments repeat the key, so ids = [3, 7] is sent as
 * ids=3&ids=7.
 */
package qualador.aihuishouapp.recycle.service

import qualador.aihuishouapp.recycle.entity.BaseResponseEntity
import qualador.aihuishouapp.recycle.entity.GradientIncreasePolicyEntity
import qualador.aihuishouapp.recycle.entity.ListResponseEntity
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.entity.cart.CartItemWithCouponEntity
import qualador.aihuishouapp.recycle.entity.cart.CreateCartOrderResultEntity
import qualador.aihuishouapp.recycle.entity.cart.RecycleCartItemEntity
import com.qualador.officiallibrary.entity.CartItemEntity

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * deleteFromCart and removeList both post to "cart-v2/delete". One takes a free-form map and the
 * other a map of string lists keyed by inquiryKeys, so callers can send either shape to the same
 * endpoint. getCartCount and isInCart unwrap to a plain Int or Boolean. createCartOrder returns
 * the batch order result, which callers read from the single-value wrapper.
 */
interface CartService {


    /**
     * 获取购物车数量
     * @return 购物车数量
     */
    @GET("cart-v2/count")
    fun getCartCount(): Observable<SingletonResponseEntity<Int>>


    /**
     * 领取奖励红包
     * @param cityId 城市ID
     * @return 领取结果
     */
    @POST("promotions/receive-promotion-packages-all-v2")
    fun receivePromotionPackages(
            @Query("cityId") cityId: Int
    ): Observable<SingletonResponseEntity<Boolean>>


    /**
     * 获取嗅探比例
     * @param cityId 城市ID
     * @param pickupType 取货方式
     */
    @GET("activity/gradient-increase-sniff")
    fun getGradientIncreaseSniff(
            @Query("cityId") cityId: Int,
            @Query("pickupType") pickupType: Int?
    ): Observable<SingletonResponseEntity<GradientIncreasePolicyEntity>>


    /**
     * 获取各个商品最优优惠券
     * @param cityId 城市ID
     * @param ids 商品ID
     * @param pickupType 取货方式
     */
    @GET("cart-v2/each-best-coupon")
    fun getEachBestCoupon(
            @Query("cityId") cityId: Int,
            @Query("ids") ids: List<Int>,
            @Query("pickupType") pickupType: Int,
            @Query("shopId") shopId: Int?
    ): Observable<ListResponseEntity<CartItemWithCouponEntity>>


    /**
     * 判断询价单是否已加入购物车
     * @param inquiryKey 询价单inquiryKey
     */
    @GET("cart-v2/is-in-cart")
    fun isInCart(
            @Query("inquiryKey") inquiryKey: String
    ): Observable<SingletonResponseEntity<Boolean>>


    /**
     * 匹配梯度涨价策略
     */
    @POST("activity/gradient-increase-matched")
    fun getGradientIncreaseMatched(
            @Body requestBody: HashMap<String, Any>
    ): Observable<SingletonResponseEntity<GradientIncreasePolicyEntity>>

    /**
     * 获取用户的所有购物车数据
     * @param cityId 城市ID
     */
    @GET("cart-v2/all")
    fun getAllCartItems(
            @Query("cityId") cityId: Int
    ): Observable<ListResponseEntity<RecycleCartItemEntity>>

    /**
     * 添加询价单到购物车
     */
    @POST("cart-v2/add")
    fun addToCart(
            @Body requestBody: HashMap<String, Any>
    ): Observable<BaseResponseEntity>

    /**
     * 从购物车中删除询价单
     */
    @POST("cart-v2/delete")
    fun deleteFromCart(
            @Body requestBody: HashMap<String, Any>
    ): Observable<BaseResponseEntity>

    /**
     * 更新购物车中的询价单
     */
    @POST("cart-v2/update-inquiry")
    fun updateInquiry(
            @Body requestBody: HashMap<String, Any>
    ): Observable<SingletonResponseEntity<Boolean>>

    /**
     * 创建购物车批量订单
     */
    @POST("recycle-order/create-cart-order-v2")
    fun createCartOrder(
            @Body requestBody: HashMap<String, Any>
    ): Observable<SingletonResponseEntity<CreateCartOrderResultEntity>>

    /**
     * 旧版：把询价单加入回收单
     */
    @POST("cart/add")
    fun add(@Query("inquiryKey") inquiryKey: String): Observable<BaseResponseEntity>

    /**
     * 旧版：回收单里的询价单
     */
    @GET("cart/getcartitems")
    fun getCartItems(): Observable<ListResponseEntity<CartItemEntity>>

    /**
     * 旧版：从回收单移除一个询价单
     */
    @POST("cart/remove")
    fun remove(@Query("inquiryKey") inquiryKey: String): Observable<BaseResponseEntity>

    /**
     * 从购物车中删除多个询价单，参数 inquiryKeys
     */
    @POST("cart-v2/delete")
    fun removeList(@Body requestBody: HashMap<String, List<String>>): Observable<BaseResponseEntity>

    /**
     * 旧版：按最新价格重新询价回收单里的一项
     */
    @POST("cart/refreshinquiry")
    fun refreshInquiry(@Query("inquiryKey") inquiryKey: String): Observable<SingletonResponseEntity<CartItemEntity>>

    /**
     * 旧版：机型是否已在回收单中
     */
    @GET("cart/querycart")
    fun queryCart(@Query("productId") productId: String): Observable<BaseResponseEntity>
}
