/*
 * Declares a Retrofit service in which each method maps one HTTP call to an RxJava Observable, so
 * nothing is sent until a caller subscribes. The calls cover home configuration and banners,
 * product search and price inquiry, followed inquiries, coupons and promotions, recycle order
 * creation, login, and a repair flow under repair/ paths. Results come wrapped in
 * SingletonResponseEntity for one object, ListResponseEntity for a list, or SearchResponseEntity
 * for search. The repair calls take growing sets of ids: categoryId, then categoryId with brandId,
 * then productId with attributeId and attributeValueId, and finally those plus malfunctionIds for
 * a price. The interface holds no state; Retrofit builds its implementation at run time and
 * resolves each relative path against that instance's base URL.
 */
package qualador.aihuishouapp.recycle.service

import qualador.aihuishouapp.recycle.entity.AppointTimeEntity
import qualador.aihuishouapp.recycle.entity.BannerEntity
import qualador.aihuishouapp.recycle.entity.ListResponseEntity
import qualador.aihuishouapp.recycle.entity.ProductSelfEntity
import qualador.aihuishouapp.recycle.entity.RecycleSupportPickupType
import qualador.aihuishouapp.recycle.entity.SearchResponseEntity
import qualador.aihuishouapp.recycle.entity.ShopEntity
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.entity.SubmitOrderInfoEntity
import qualador.aihuishouapp.recycle.entity.SupportAddressEntity
import qualador.aihuishouapp.recycle.entity.coupon.AvailableCouponsResult
import qualador.aihuishouapp.recycle.entity.coupon.GetAvailableCouponsBody
import qualador.aihuishouapp.recycle.entity.inquiries.InquiryEntity
import qualador.aihuishouapp.recycle.entity.product.RecycleProductEntity
import qualador.aihuishouapp.recycle.entity.request.PageSizeParamsRequest
import qualador.aihuishouapp.recycle.homeModule.bean.CommentEntity
import qualador.aihuishouapp.recycle.homeModule.bean.CommentInfo
import qualador.aihuishouapp.recycle.homeModule.bean.CommonConfigEntity
import qualador.aihuishouapp.recycle.homeModule.bean.CreateOrderBannerEntity
import qualador.aihuishouapp.recycle.homeModule.bean.HomeAppointmentEntity
import qualador.aihuishouapp.recycle.homeModule.bean.HomeCommentListEntity
import qualador.aihuishouapp.recycle.homeModule.bean.HwTrackIdResult
import qualador.aihuishouapp.recycle.homeModule.bean.ImageCaptchaEntity
import qualador.aihuishouapp.recycle.homeModule.bean.TradePromotionInfoEntity
import qualador.aihuishouapp.recycle.homeModule.bean.category.BrandListEntity
import qualador.aihuishouapp.recycle.homeModule.bean.category.BrandTab
import qualador.aihuishouapp.recycle.homeModule.bean.category.InquiryRecommendResultEntity
import qualador.aihuishouapp.recycle.homeModule.bean.category.ProductSerialEntity
import qualador.aihuishouapp.recycle.homeModule.bean.component.HomeBannerConfig
import qualador.aihuishouapp.recycle.homeModule.bean.component.HomeConfigEntity
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleMachineEntity
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleOrderProcessEntity
import qualador.aihuishouapp.recycle.homeModule.bean.home.HomeBusinessPromotionEntity
import qualador.aihuishouapp.recycle.homeModule.bean.home.HomeFloatPromptEntity
import qualador.aihuishouapp.recycle.homeModule.bean.inquiry.PricePropertyInfoEntity
import qualador.aihuishouapp.recycle.homeModule.bean.inquiry.RecycleProductQuickInquiryEntity
import qualador.aihuishouapp.recycle.homeModule.bean.machine.MachineReceiveCouponResult
import qualador.aihuishouapp.recycle.homeModule.bean.order.HistoryOrderListEntity
import qualador.aihuishouapp.recycle.homeModule.bean.order.RecycleOrderCreateResult
import qualador.aihuishouapp.recycle.homeModule.bean.sale.SaleConfig
import qualador.aihuishouapp.recycle.homeModule.bean.sale.SaleEntity
import qualador.aihuishouapp.recycle.homeModule.bean.shop.ShopListResult
import qualador.aihuishouapp.recycle.homeModule.bean.shop.UserGiftReceiveResult
import qualador.aihuishouapp.recycle.homeModule.bean.shop.UserGiftResult
import qualador.aihuishouapp.recycle.rn.AmpBundleInfo
import qualador.aihuishouapp.recycle.ui.notification.SceneEntity

import qualador.aihuishouapp.recycle.activity.coupon.entity.RepairCouponEntity
import qualador.aihuishouapp.recycle.entity.LoginResultEntity
import qualador.aihuishouapp.recycle.homeModule.bean.order.OrderSuccessResultEntity
import qualador.aihuishouapp.recycle.jikexiu.bean.JkxBrandItem
import qualador.aihuishouapp.recycle.jikexiu.bean.JkxCategoryBean
import qualador.aihuishouapp.recycle.jikexiu.bean.JkxCouponInfo
import qualador.aihuishouapp.recycle.jikexiu.bean.JkxOrderPriceBean
import qualador.aihuishouapp.recycle.jikexiu.bean.JkxOrderResultBean
import qualador.aihuishouapp.recycle.jikexiu.bean.JkxProductItem
import qualador.aihuishouapp.recycle.jikexiu.bean.JkxProductSolutionItem
import qualador.aihuishouapp.recycle.jikexiu.bean.JkxShopInfoBean
import qualador.aihuishouapp.recycle.jikexiu.bean.JkxShopTimeBean
import qualador.aihuishouapp.recycle.jikexiu.bean.JkxSubmitBody
import qualador.aihuishouapp.recycle.userModule.bean.SosConfigEntity
import qualador.aihuishouapp.recycle.cartModule.bean.ProtectPriceTimeEntity
import okhttp3.RequestBody

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The same path can appear here under two names with different result types. banners serves both
 * fetchBanners and fetchCreateOrderBanners, and recycle-products/search serves
 * searchRecycleProducts and searchRecycleProductList. repair/solution-price serves
 * getSolutionPrice and getRepairPrice. Each pairing reads one response into a different entity
 * type, so changing one endpoint's path or parameters means checking its twin.
 */
interface JkxService {
    /**
     * 获取配置
     */
    @GET("config/commonConfig")
    fun fetchCommonConfig(): Observable<SingletonResponseEntity<CommonConfigEntity>>

    /**
     * 首页公告
     */
    @GET("home/announcement")
    fun fetchHomeBannerConfig(): Observable<SingletonResponseEntity<HomeBannerConfig>>

    /**
     * 商家信息
     */
    @GET("shops/shop-detail-v2/{shopId}")
    fun fetchShopDetail(@Path("shopId") shopId: Int): Observable<SingletonResponseEntity<ShopEntity>>

    /**
     * 机型筛选列表
     */
    @GET("recycle-products/brand/serials")
    fun fetchBrandSerials(@Query("brandId") brandId: Int, @Query("categoryId") categoryId: Int)
            : Observable<ListResponseEntity<ProductSerialEntity>>

    /**
     * 获取价格修正项
     */
    @GET("recycle-products/promotions")
    fun fetchPromotions(@Query("cityId") cityId: Int, @Query("productId") productId: Int?,
                        @Query("amount") amount: Int?): Observable<ListResponseEntity<HomeBusinessPromotionEntity>>

    /**
     * Shares the banners path and both query parameters with fetchCreateOrderBanners; this one
     * parses each element as BannerEntity, while the other uses CreateOrderBannerEntity. Query
     * pairs are appended in declaration order, so cityId 1 with projectKey "k" builds
     * banners?cityId=1&projectKey=k.
     */
    @GET("banners")
    fun fetchBanners(@Query("cityId") cityId: Int,
                     @Query("projectKey") projectKey: String): Observable<ListResponseEntity<BannerEntity>>

    /**
     * productId is an Int, while memorySize and storageSize are passed through as text. None of
     * the three is nullable, so every call sends all three query pairs. The answer is a single Int
     * inside SingletonResponseEntity.
     */
    @GET("inquiries/identify-ppv-id")
    fun identifyPpvId(@Query("productId") productId: Int, @Query("memorySize") memorySize: String,
                      @Query("storageSize") storageSize: String): Observable<SingletonResponseEntity<Int>>

    /**
     * shopTypes is an Array<Int>, and Retrofit expands an array into one query pair per element,
     * in order. cityId 5 with shopTypes [1, 3] builds
     * shops/shop-exist?cityId=5&shopTypes=1&shopTypes=3. An empty array adds no shopTypes pair at
     * all. The answer is a Boolean inside SingletonResponseEntity.
     */
    @GET("shops/shop-exist")
    fun checkShopExist(@Query("cityId") cityId: Int, @Query("shopTypes") shopTypes: Array<Int>): Observable<SingletonResponseEntity<Boolean>>

    /**
     * 当前用户优惠券
     */
    @POST("coupons")
    fun fetchAvailableCoupons(@Body params: GetAvailableCouponsBody): Observable<SingletonResponseEntity<AvailableCouponsResult>>

    /**
     * Unlike most POST calls here, the body is a typed PageSizeParamsRequest rather than a
     * HashMap, so its declared fields decide what the converter serializes, not caller-chosen map
     * keys. The result is one HomeCommentListEntity, not a list wrapper.
     */
    @POST("comment/get-featured-comment")
    fun fetchFeaturedComments(@Body params: PageSizeParamsRequest): Observable<SingletonResponseEntity<HomeCommentListEntity>>

    /**
     * 添加评论
     */
    @POST("comment/create")
    fun createComment(@Body commentEntity: CommentEntity): Observable<SingletonResponseEntity<Any>>

    /**
     * 获取评论信息
     */
    @GET("comment/getCommentInfo/{orderNo}")
    fun fetchCommentInfo(@Path("orderNo") orderNo: String, @Query("bizType") bizType:Int ,
                         @Query("taskId") taskId: String?): Observable<SingletonResponseEntity<CommentInfo>>

    /**
     * 询价推荐
     */
    @GET("my-product/inquiry-recommend-v2")
    fun fetchInquiryRecommend(@Query("brand") brand: String, @Query("model") model: String,
                              @Query("cityId") cityId: Int): Observable<SingletonResponseEntity<InquiryRecommendResultEntity>>

    /**
     * All four parameters are nullable, and Retrofit leaves out any query pair whose value is
     * null, so callers can pass any mix of them. cityId 10 with the rest null sends
     * recycle-products/hot?cityId=10, and all null sends the bare path. count is only passed on to
     * the server; nothing here trims the returned ListResponseEntity.
     */
    @GET("recycle-products/hot")
    fun fetchHotProducts(@Query("cityId") cityId: Int?, @Query("categoryId") categoryId: Int?,
                         @Query("brandId") brandId: Int?, @Query("count") count: Int?): Observable<ListResponseEntity<RecycleProductEntity>>

    /**
     * id fills the amp/{id} path segment, and each of the five query values is dropped from the
     * URL when null, so a call without localAmpVersionId simply omits that pair. isPreview is
     * written in its toString form, true or false. For example, id 7 with baseSdkVersion "1.0",
     * isPreview false and the rest null builds amp/7?baseSdkVersion=1.0&isPreview=false.
     */
    @GET("amp/{id}")
    fun fetchAmpBundle(@Path("id") id: Int?, @Query("baseSdkVersion") baseSdkVersion: String?,
                       @Query("businessChannel") businessChannel: String?, @Query("businessSdkVersion") businessSdkVersion: String?,
                       @Query("localAmpVersionId") localAmpVersionId: Int?, @Query("isPreview") isPreview: Boolean?): Observable<SingletonResponseEntity<AmpBundleInfo>>

    /**
     * inquiryKey becomes a path segment, and Retrofit percent-encodes path values by default. A
     * key containing a slash or a space is therefore sent as one escaped segment rather than
     * splitting the path. checkFollowed and MemberService.fetchTrialMember take a value of the
     * same name as a query pair instead.
     */
    @GET("inquiries/{inquiryKey}")
    fun fetchInquiry(@Path("inquiryKey") inquiryKey: String): Observable<SingletonResponseEntity<InquiryEntity>>

    /**
     * Sends brand, cityId and model in that declaration order, which differs from
     * fetchLocalMachine and fetchInquiryRecommend (brand, model, cityId). brand and model are both
     * String, so the compiler will not catch the two swapped in a positional call.
     */
    @GET("home/my-product-v4")
    fun fetchHomeMyProduct(@Query("brand") brand: String, @Query("cityId") cityId: Int,
                           @Query("model") model: String): Observable<SingletonResponseEntity<EleMachineEntity>>

    /**
     * 询价
     */
    @GET("recycle-products/inquiry-detail/{productId}")
    fun fetchPricePropertyInfo(@Path("productId") productId: String,
                               @Query("quickInquiryValue") quickInquiryValue: Int?,
                               @Query("cityId") cityId: Int):
            Observable<SingletonResponseEntity<PricePropertyInfoEntity>>

    /**
     * The declared order is model, then brand, the reverse of the other brand and model lookups in
     * this interface. Both are String, so a swapped pair still compiles. The result is a bare
     * String inside SingletonResponseEntity.
     */
    @GET("search/placeholder")
    fun fetchSearchPlaceholder(@Query("model") model: String,
                               @Query("brand") brand: String): Observable<SingletonResponseEntity<String>>

    /**
     * Takes the same brand, model and cityId parameters as fetchInquiryRecommend and
     * MachineService.fetchAllMachineInquiries, but returns a single ProductSelfEntity. None of the
     * three may be null, so each is always present in the query.
     */
    @GET("common/local-machine")
    fun fetchLocalMachine(@Query("brand") brand: String, @Query("model") model: String,
                          @Query("cityId") cityId: Int): Observable<SingletonResponseEntity<ProductSelfEntity>>

    /**
     * The body is an untyped HashMap<String, Any>, so its keys and value types are whatever the
     * caller puts in. Nothing is checked at compile time, and a missing or misspelled key is not
     * caught here. The result is a RecycleOrderCreateResult inside SingletonResponseEntity.
     */
    @POST("recycle-order/create-v3")
    fun createRecycleOrder(@Body body: HashMap<String, Any>): Observable<SingletonResponseEntity<RecycleOrderCreateResult>>

    /**
     * 品牌分类
     */
    @GET("categories")
    fun fetchBrandTabs(): Observable<ListResponseEntity<BrandTab>>

    /**
     * 获取商家列表
     */
    @GET("shops/shop-list-v4")
    fun fetchShopList(@Query("cityId") cityId: Int): Observable<SingletonResponseEntity<ShopListResult>>

    /**
     * 获取下单页面的广告
     */
    @GET("banners")
    fun fetchCreateOrderBanners(@Query("cityId") cityId: Int,
                                @Query("projectKey") projectKey: String): Observable<ListResponseEntity<CreateOrderBannerEntity>>

    /**
     * 查询是否已关注
     */
    @GET("following/is-followed")
    fun checkFollowed(@Query("inquiryKey") inquiryKey: String): Observable<SingletonResponseEntity<Int>>

    /**
     * 历史价
     */
    @GET("recycle-order/get-order-list-by-product-id")
    fun fetchHistoryOrders(@Query("productId") productId: Int): Observable<ListResponseEntity<HistoryOrderListEntity>>

    /**
     * productId is a String path segment here, as in fetchPricePropertyInfo, while fetchShopDetail
     * and fetchCategoryBrands use Int paths. A caller holding an Int id must convert it with
     * toString first, and the value is then percent-encoded into the path.
     */
    @GET("recycle-products/quick-inquiry/{productId}")
    fun fetchRecycleProductQuickInquiry(@Path("productId") productId: String): Observable<SingletonResponseEntity<RecycleProductQuickInquiryEntity>>

    /**
     * 上门服务的预约时间
     */
    @POST("orders/getAppointTime")
    fun fetchAppointTimes(@Body params: HashMap<String, Any>): Observable<SingletonResponseEntity<AppointTimeEntity>>

    /**
     * 获取首页预约信息
     */
    @GET("home/appointment-v2")
    fun fetchHomeAppointment(): Observable<SingletonResponseEntity<HomeAppointmentEntity>>

    /**
     * Returns a count as a bare Int inside SingletonResponseEntity; cityId is required and always
     * sent as a query pair.
     */
    @GET("promotions/promotion-center/wait-receive-coupon-num-v2")
    fun fetchWaitReceiveCouponCount(@Query("cityId") cityId: Int): Observable<SingletonResponseEntity<Int>>

    /**
     * Same POST following/delete as MachineService.deleteFollowing, with an untyped map body and a
     * Boolean result. addFollowing on following/add returns an Int instead, so adding and removing
     * a follow do not share a result type.
     */
    @POST("following/delete")
    fun deleteFollowing(@Body params: HashMap<String, Any>): Observable<SingletonResponseEntity<Boolean>>

    /**
     * 获取城市覆盖区域
     */
    @GET("regions/overlay")
    fun fetchSupportAddressOverlay(@Query("cityId") cityId: Int): Observable<SingletonResponseEntity<SupportAddressEntity>>

    /**
     * 询价加关注
     */
    @POST("following/add")
    fun addFollowing(@Body params: HashMap<String, Any>): Observable<SingletonResponseEntity<Int>>

    /**
     * 浮标提示（非弹窗）
     */
    @GET("home/float-prompt")
    fun fetchHomeFloatPrompt(@Query("cityId") cityId: Int): Observable<SingletonResponseEntity<HomeFloatPromptEntity>>

    /**
     * 买送套装领券
     */
    @POST("promotions/apply-package-list")
    fun applyPackageList(@Body params: HashMap<String, Any>): Observable<ListResponseEntity<MachineReceiveCouponResult>>

    /**
     * 获取品牌筛选列表
     */
    @GET("categories/{categoryId}/category-brands")
    fun fetchCategoryBrands(@Path("categoryId") categoryId: Int): Observable<SingletonResponseEntity<BrandListEntity>>

    /**
     * 领取优惠券
     */
    @POST("promotions/apply-package")
    fun applyPackage(@Body params: HashMap<String, Any>): Observable<SingletonResponseEntity<MachineReceiveCouponResult>>

    /**
     * 搜索回收机型
     */
    @POST("recycle-products/search")
    fun searchRecycleProducts(@Body params: HashMap<String, Any>): Observable<SearchResponseEntity<RecycleProductEntity>>

    /**
     * 换新配置
     */
    @GET("change-new-v2/index-config")
    fun fetchSaleConfig(): Observable<SingletonResponseEntity<SaleConfig>>

    /**
     * 获取换新商品
     */
    @GET("change-new-v2/index-products")
    fun fetchSaleProducts(@Query("cityId") cityId: Int): Observable<SingletonResponseEntity<SaleEntity>>

    /**
     * 获取图片验证码
     */
    @GET("common/imageCaptcha")
    fun fetchImageCaptcha(@Query("type") targetType: String?): Observable<SingletonResponseEntity<ImageCaptchaEntity>>

    /**
     * 获取下单流程类型
     */
    @POST("inquiries/recycle-modes-v2")
    fun fetchRecycleModes(@Body params: HashMap<String, Any>): Observable<SingletonResponseEntity<SubmitOrderInfoEntity>>

    /**
     * Takes no parameters and returns UserGiftResult, the same type that getUserGift returns for a
     * given orderNo from recycle-order/user-gift. receiveGift posts a map to
     * shops/user-gift/receive and gets a UserGiftReceiveResult back.
     */
    @GET("shops/shop-gift")
    fun fetchUserGifts(): Observable<SingletonResponseEntity<UserGiftResult>>

    /**
     * 首页配置
     */
    @GET("home/config-v4")
    fun fetchHomeConfig(@Query("cityId") cityId: Int): Observable<SingletonResponseEntity<HomeConfigEntity>>

    /**
     * 获取上门预约时间
     */
    @POST("orders/on-door-appoint-time-interval")
    fun fetchOnDoorAppointTimes(@Body params: HashMap<String, Any>): Observable<SingletonResponseEntity<AppointTimeEntity>>

    /**
     * 获取可用回收方式列表
     */
    @GET("regions/recycle/{cityId}/pickup-types")
    fun fetchPickupTypes(@Path("cityId") cityId: Int):
            Observable<SingletonResponseEntity<RecycleSupportPickupType>>

    /**
     * 搜索机型
     */
    @POST("recycle-products/search")
    fun searchRecycleProductList(@Body params: HashMap<String, Any>): Observable<ListResponseEntity<RecycleProductEntity>>

    /**
     * 首页进行中的订单
     */
    @GET("home/processing-orders-v2")
    fun fetchProcessingOrders(@Query("cityId") cityId: Int?): Observable<SingletonResponseEntity<EleOrderProcessEntity>>

    /**
     * 保存选中的属性
     */
    @POST("inquiries/save/chosen-ppv")
    fun saveChosenPpv(@Body params: HashMap<String, Any>): Observable<SingletonResponseEntity<Boolean>>

    /**
     * 礼包领取
     */
    @POST("shops/user-gift/receive")
    fun receiveGift(@Body params: HashMap<String, Any>): Observable<SingletonResponseEntity<UserGiftReceiveResult>>

    /**
     * 省心回收是否可用
     */
    @GET("relieved-recycle/is-enabled")
    fun checkRelievedRecycleEnabled(@Query("cityId") cityId: Int): Observable<SingletonResponseEntity<Boolean>>

    /**
     * 获取交易促销信息
     */
    @POST("promotions/trade-promotion-info-v2")
    fun fetchTradePromotionInfo(@Body params: HashMap<String, Any>): Observable<SingletonResponseEntity<TradePromotionInfoEntity>>

    /**
     * 活动弹窗
     */
    @GET("activity/scene-message/{scene}")
    fun fetchSceneMessage(@Path("scene") scene: Int):Observable<SingletonResponseEntity<SceneEntity>>

    /**
     * 华为追踪码解析
     */
    @POST("home/huawei-decode")
    fun decodeHuaweiTrackId(@Body params: HashMap<String, Any>): Observable<SingletonResponseEntity<HwTrackIdResult>>

    /**
     * 短信验证码登录
     */
    @POST("auth/login-by-captcha-v2")
    fun accountLogin(@Body params: HashMap<String, Any>): Observable<SingletonResponseEntity<LoginResultEntity>>

    /**
     * 账号密码登录
     */
    @POST("auth/login-v2")
    fun passwordLogin(@Body params: HashMap<String, Any>): Observable<SingletonResponseEntity<LoginResultEntity>>

    /**
     * 下单成功页信息
     */
    @GET("recycle-order/order-success-info")
    fun getOrderSuccessInfo(@Query("orderNo") orderNo: String): Observable<SingletonResponseEntity<OrderSuccessResultEntity>>

    /**
     * 下单成功后可领的礼品
     */
    @GET("recycle-order/user-gift")
    fun getUserGift(@Query("orderNo") orderNo: String): Observable<SingletonResponseEntity<UserGiftResult>>

    /**
     * 购物车保价时间
     */
    @GET("cart-v2/protect-price-time")
    fun getProtectPriceTime(): Observable<SingletonResponseEntity<ProtectPriceTimeEntity>>

    /**
     * 首页求助（SOS）组件配置
     */
    @POST("home/sos-config")
    fun getSosConfig(@Query("appVersion") appVersion: Int, @Body params: HashMap<String, Any>): Observable<ListResponseEntity<SosConfigEntity>>

    /**
     * 自检后按检测结果询价
     */
    @POST("inquiries/quote-price")
    fun queryPrice(@Body body: RequestBody): Observable<SingletonResponseEntity<String>>

    /**
     * 维修：品类列表
     */
    @GET("repair/categories")
    fun getCategoryList(): Observable<ListResponseEntity<JkxCategoryBean>>

    /**
     * 维修：品类下的品牌
     */
    @GET("repair/brands")
    fun getBrandList(@Query("categoryId") categoryId: Int): Observable<ListResponseEntity<JkxBrandItem>>

    /**
     * 维修：品牌下的机型
     */
    @GET("repair/products")
    fun getProductList(@Query("categoryId") categoryId: Int, @Query("brandId") brandId: Int): Observable<ListResponseEntity<JkxProductItem>>

    /**
     * 维修：机型的故障方案
     */
    @GET("repair/solutions")
    fun getSolutionList(@Query("productId") productId: Int, @Query("attributeId") attributeId: Int,
                        @Query("attributeValueId") attributeValueId: Int): Observable<ListResponseEntity<JkxProductSolutionItem>>

    /**
     * 维修：所选故障的价格
     */
    @GET("repair/solution-price")
    fun getSolutionPrice(@Query("productId") productId: Int, @Query("attributeId") attributeId: Int,
                         @Query("attributeValueId") attributeValueId: Int,
                         @Query("malfunctionIds") malfunctionIds: String?): Observable<SingletonResponseEntity<JkxOrderPriceBean>>

    /**
     * 维修：确认页重新计价
     */
    @GET("repair/solution-price")
    fun getRepairPrice(@Query("productId") productId: Int, @Query("attributeId") attributeId: Int,
                       @Query("attributeValueId") valueId: Int,
                       @Query("malfunctionIds") functionIds: String): Observable<SingletonResponseEntity<JkxOrderPriceBean>>

    /**
     * 维修：可用优惠券
     */
    @GET("repair/coupon-info")
    fun getRepairCouponInfo(): Observable<ListResponseEntity<JkxCouponInfo>>

    /**
     * 维修：领取优惠券
     */
    @POST("repair/coupon-receive")
    fun receiveCoupon(@Query("tplKey") tplKey: String): Observable<SingletonResponseEntity<Boolean>>

    /**
     * 维修：我的维修券
     */
    @GET("repair/coupons")
    fun getRepairCoupons(@Query("pageIndex") pageIndex: Int, @Query("status") status: Int,
                         @Query("pageSize") pageSize: Int): Observable<SingletonResponseEntity<RepairCouponEntity>>

    /**
     * 维修：城市内的门店
     */
    @GET("repair/shops")
    fun getShopList(@Query("cityName") cityName: String?): Observable<ListResponseEntity<JkxShopInfoBean>>

    /**
     * 维修：到店时间段
     */
    @GET("repair/shop-times")
    fun getShopTimeList(): Observable<ListResponseEntity<JkxShopTimeBean>>

    /**
     * 维修：提交订单
     */
    @POST("repair/order-submit")
    fun submitOrder(@Body body: JkxSubmitBody): Observable<SingletonResponseEntity<JkxOrderResultBean>>
}
