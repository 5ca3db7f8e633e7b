/*
 * Declares shared lookups used across the app: captchas and SMS codes, bank lists, global and A/B
 * configuration, version info, home page content, device-to-product matching, city and region
 * data, shops, transit points, express cabinets, on-door coverage, pickup dates, fees and order
 * eligibility checks. Responses use two wrapper families: the basics.net ListResponseEntity and
 * SingletonResponseEntity, and the app's own entities imported under App-prefixed aliases. Callers
 * must unwrap each family according to the method's declared type.
 */
package qualador.aihuishouapp.recycle.service

import qualador.aihuishouapp.recycle.entity.BankEntity
import qualador.aihuishouapp.recycle.entity.CheckImageCaptchaEntity
import qualador.aihuishouapp.recycle.homeModule.bean.ImageCaptchaEntity
import qualador.aihuishouapp.recycle.entity.AbTestConfig
import qualador.aihuishouapp.recycle.entity.ActivityBannerEntity
import qualador.aihuishouapp.recycle.entity.BannerEntity
import qualador.aihuishouapp.recycle.entity.CityInfoEntity
import qualador.aihuishouapp.recycle.entity.ExpressDate
import qualador.aihuishouapp.recycle.entity.GetCreateOrderStatusResponse
import qualador.aihuishouapp.recycle.entity.HomeInfoEntity
import qualador.aihuishouapp.recycle.entity.PointEntity
import qualador.aihuishouapp.recycle.entity.ProductEntity
import qualador.aihuishouapp.recycle.entity.ProductSelfEntity
import qualador.aihuishouapp.recycle.entity.RegionEntity
import qualador.aihuishouapp.recycle.entity.RegionMtaPointEntity
import qualador.aihuishouapp.recycle.entity.RegionShopEntity
import qualador.aihuishouapp.recycle.entity.ShopDate
import qualador.aihuishouapp.recycle.entity.ShopEntity
import qualador.aihuishouapp.recycle.entity.SupportAddressEntity
import qualador.aihuishouapp.recycle.entity.VersionInfoEntity
import qualador.aihuishouapp.recycle.entity.brand.AppHotProduct
import qualador.aihuishouapp.recycle.homeModule.bean.HomeTabNavEntity
import qualador.aihuishouapp.recycle.homeModule.bean.WxAppIdBean
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleOtherEntity
import qualador.aihuishouapp.recycle.userModule.bean.ExpressCabinet
import qualador.aihuishouapp.recycle.userModule.bean.SosConfigEntity
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity as AppBaseResponseEntity
import qualador.aihuishouapp.recycle.entity.ListResponseEntity as AppListResponseEntity
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity as AppSingletonResponseEntity
import com.qualador.official.phonechecksystem.entity.ProductEntity as PhoneCheckProductEntity

import com.welsafen.aihuishouapp.basics.net.ListResponseEntity
import com.welsafen.aihuishouapp.basics.net.SingletonResponseEntity

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Several endpoints are bound to more than one method with different query sets. Three methods
 * post to "common/sendsmscaptcha" (with mobile, with mobile plus image captcha, or type only).
 * getHomeInfo and getRegionMtaPoints each have two overloads on the same path. Retrofit drops null
 * query values, so nullable arguments such as imgCaptcha or cityName simply vanish from the URL.
 * getChannelConfig combines a query id with a body map. getAllCategoryProduct returns a map keyed
 * by an Int category.
 */
interface CommonService {

    /**
     * 获取银行列表
     */
    @GET("common/bank/all")
    fun getBankList(): Observable<ListResponseEntity<BankEntity>>


    /**
     * 获取图片验证码
     * @param type 图片验证码类型
     * @return 图片验证码
     */
    @GET("common/imageCaptcha")
    fun getImageCaptcha(@Query("type") type: String): Observable<SingletonResponseEntity<ImageCaptchaEntity>>

    /**
     * 发送短信验证码
     */
    @POST("common/sms-captcha-v2")
    fun sendSmsCaptcha(@Body params: HashMap<String, Any>, @Query("imgCaptcha") imgCaptcha: String?): Observable<SingletonResponseEntity<CheckImageCaptchaEntity>>

    /**
     * 获取图片验证码，返回图片地址
     */
    @GET("common/getimagecaptcha")
    fun getImageCode(): Observable<AppSingletonResponseEntity<String>>

    /**
     * 发送短信验证码
     * @param type 验证码用途，见 EnumCaptchaType
     */
    @POST("common/sendsmscaptcha")
    fun getSmsCaptcha(@Query("mobile") mobile: String?, @Query("type") type: Int): Observable<AppSingletonResponseEntity<CheckImageCaptchaEntity>>

    /**
     * 带图片验证码发送短信验证码
     */
    @POST("common/sendsmscaptcha")
    fun getSmsCaptchaWithPicCode(@Query("mobile") mobile: String?, @Query("imgCaptcha") imgCaptcha: String?,
                                 @Query("type") type: Int): Observable<AppSingletonResponseEntity<CheckImageCaptchaEntity>>

    /**
     * 向当前登录用户的手机发送短信验证码
     */
    @POST("common/sendsmscaptcha")
    fun getSmsCaptchaWithOutPhone(@Query("type") type: Int): Observable<AppSingletonResponseEntity<CheckImageCaptchaEntity>>

    /**
     * 校验短信验证码
     */
    @POST("common/checksmscaptcha")
    fun checkSmsCaptcha(@Query("mobile") mobile: String?, @Query("smsCaptcha") smsCaptcha: String?,
                        @Query("type") type: Int): Observable<AppBaseResponseEntity>

    /**
     * 绑定新手机号
     */
    @POST("user/bindnewmobile")
    fun bindNewMobile(@Query("smsCaptcha") smsCaptcha: String, @Query("mobile") mobile: String): Observable<AppBaseResponseEntity>

    /**
     * 银行列表
     */
    @GET("common/getbanks")
    fun getBanks(): Observable<AppListResponseEntity<BankEntity>>

    /**
     * 绑定银行卡
     */
    @POST("user/bindbankcard")
    fun bindBankCard(@Query("bankId") bankId: Int?, @Query("accountNumber") accountNumber: String?,
                     @Query("smsCaptcha") smsCaptcha: String?): Observable<AppBaseResponseEntity>

    /**
     * 全局配置（json 字符串）
     */
    @GET("common/getconfig")
    fun getConfig(): Observable<AppSingletonResponseEntity<String>>

    /**
     * 当前版本信息
     */
    @GET("common/getversion")
    fun getVersion(): Observable<AppSingletonResponseEntity<VersionInfoEntity>>

    /**
     * 微信小程序配置
     */
    @GET("common/getwxconfig")
    fun getWxConfig(): Observable<AppListResponseEntity<WxAppIdBean>>

    /**
     * 需要识别的同行应用包名
     */
    @GET("common/getcompetitor")
    fun getCompetitor(): Observable<AppListResponseEntity<String>>

    /**
     * 闪屏广告
     */
    @GET("common/getadvertisement")
    fun getAdvertisement(@Query("cityId") cityId: Int): Observable<AppListResponseEntity<BannerEntity>>

    /**
     * AB 测试配置
     */
    @GET("common/gettestconfig")
    fun getTestConfig(@Query("key") key: String?): Observable<AppListResponseEntity<AbTestConfig>>

    /**
     * 首页活动弹窗
     */
    @GET("common/getbanneractivity")
    fun getBannerActivity(@Query("cityId") cityId: Int, @Query("openAppTime") openAppTime: Long,
                          @Query("firstInstall") firstInstall: Boolean): Observable<AppSingletonResponseEntity<ActivityBannerEntity>>

    /**
     * 旧版首页信息
     */
    @GET("home/gethomeinfo")
    fun getHomeInfo(@Query("cityName") cityName: String?, @Query("bannerKey") bannerKey: String?): Observable<AppSingletonResponseEntity<HomeInfoEntity>>

    /**
     * 旧版首页信息，带渠道与询价单
     */
    @GET("home/gethomeinfo")
    fun getHomeInfo(@Query("cityName") cityName: String?, @Query("channelName") channelName: String?,
                    @Query("inquiryKey") inquiryKey: String?): Observable<AppSingletonResponseEntity<HomeInfoEntity>>

    /**
     * 各品类热门机型，键为品类
     */
    @GET("home/getallcategoryproduct")
    fun getAllCategoryProduct(): Observable<AppSingletonResponseEntity<HashMap<Int, List<AppHotProduct>>>>

    /**
     * 首页导航
     */
    @POST("home/gethometabnav")
    fun getHomeTabNav(@Body params: HashMap<String, Any>): Observable<AppListResponseEntity<HomeTabNavEntity>>

    /**
     * 首页其他模块
     */
    @POST("home/geteleother")
    fun getEleOther(@Body params: HashMap<String, Any>): Observable<AppSingletonResponseEntity<EleOtherEntity>>

    /**
     * 首页通用文案
     */
    @GET("home/getcommontext")
    fun getCommonText(): Observable<AppSingletonResponseEntity<String>>

    /**
     * 本机对应的回收机型
     */
    @GET("common/getproductself")
    fun getProductSelf(@Query("model") model: String?, @Query("brand") brand: String?): Observable<AppSingletonResponseEntity<ProductSelfEntity>>

    /**
     * 本机对应的回收产品
     */
    @GET("common/getdeviceproduct")
    fun getDeviceProduct(@Query("model") model: String?, @Query("brand") brand: String?): Observable<AppSingletonResponseEntity<ProductEntity>>

    /**
     * 本机机型转换为自检产品
     */
    @GET("common/ammconvert")
    fun ammConvert(@Query("model") model: String?, @Query("brand") brand: String?): Observable<AppSingletonResponseEntity<PhoneCheckProductEntity>>

    /**
     * 渠道页组件配置
     */
    @POST("home/getchannelconfig")
    fun getChannelConfig(@Query("channelId") channelId: Int?, @Body params: HashMap<String, Any>): Observable<AppListResponseEntity<SosConfigEntity>>

    /**
     * 活动页组件配置
     */
    @POST("home/getsosconfigs")
    fun getSosConfigs(@Body params: HashMap<String, Any>): Observable<AppListResponseEntity<SosConfigEntity>>

    /**
     * 以旧换新页组件配置
     */
    @POST("home/getsaleconfig")
    fun getSaleConfig(@Body params: HashMap<String, Any>): Observable<AppListResponseEntity<SosConfigEntity>>

    /**
     * 弹窗是否展示
     */
    @GET("home/getdialogshowstate")
    fun getDialogShowState(@Query("controlShowRule") controlShowRule: Int?, @Query("targetDeviceRule") targetDeviceRule: Int?,
                           @Query("clientType") clientType: Int, @Query("lastShowTime") lastShowTime: Long,
                           @Query("firstLaunch") firstLaunch: Boolean): Observable<AppSingletonResponseEntity<Boolean>>

    /**
     * 开通城市列表
     */
    @GET("common/getallcities")
    fun getCityList(): Observable<AppSingletonResponseEntity<CityInfoEntity>>

    /**
     * 省市区
     */
    @GET("common/getregions")
    fun getRegions(): Observable<AppListResponseEntity<RegionEntity>>

    /**
     * 按城市、区县名称查地区
     */
    @GET("common/getregionidbyname")
    fun getRegionIdByName(@Query("cityName") cityName: String?, @Query("districtName") districtName: String?): Observable<AppSingletonResponseEntity<RegionEntity>>

    /**
     * 城市内的门店
     */
    @GET("common/getregionshops")
    fun getRegionShops(@Query("cityId") cityId: Int): Observable<AppListResponseEntity<RegionShopEntity>>

    /**
     * 距离最近的门店
     */
    @GET("common/getnearestshop")
    fun getNearestShop(@Query("cityId") cityId: Int, @Query("lat") lat: Double, @Query("lng") lng: Double): Observable<AppSingletonResponseEntity<ShopEntity>>

    /**
     * 城市内的地铁站点
     */
    @GET("common/getregionmtapoints")
    fun getRegionMtaPoints(@Query("cityId") cityId: Int): Observable<AppListResponseEntity<RegionMtaPointEntity>>

    /**
     * 距离排序的地铁站点
     */
    @GET("common/getregionmtapoints")
    fun getRegionMtaPoints(@Query("cityId") cityId: Int, @Query("lat") lat: Double,
                           @Query("lng") lng: Double): Observable<AppListResponseEntity<RegionMtaPointEntity>>

    /**
     * 附近的快递柜
     */
    @GET("common/getexpresscabinets")
    fun getExpressCabinets(@Query("type") type: Int, @Query("lat") lat: Double, @Query("lng") lng: Double): Observable<AppListResponseEntity<ExpressCabinet>>

    /**
     * 上门回收服务范围
     */
    @GET("common/getoverlay")
    fun getOndoorOverlay(@Query("cityId") cityId: String): Observable<AppListResponseEntity<ArrayList<SupportAddressEntity.DataBean>>>

    /**
     * 离所选位置最近的上门点
     */
    @GET("common/getnearestondoorpoint")
    fun getNearestOndoorPoint(@Query("cityId") cityId: Int, @Query("lng") lng: Double, @Query("lat") lat: Double): Observable<AppSingletonResponseEntity<PointEntity>>

    /**
     * 上门取件可选日期
     */
    @GET("common/getpickupdates")
    fun getPickUpdates(@Query("cityId") cityId: Int): Observable<AppListResponseEntity<String>>

    /**
     * 门店可选日期
     */
    @GET("common/getshopdates")
    fun getShopDates(): Observable<AppListResponseEntity<ShopDate>>

    /**
     * 上门回收费用
     */
    @GET("common/getondoorfee")
    fun getOndoorFee(@Query("cityId") cityId: Int): Observable<AppSingletonResponseEntity<Int>>

    /**
     * 推荐的回收方式
     */
    @POST("common/getrecommendrecycletype")
    fun getRecommendRecycleType(@Body body: HashMap<String, Any>): Observable<AppSingletonResponseEntity<Int>>

    /**
     * 能否下单（限价、风控）
     */
    @POST("order/getcreateorderstatus")
    fun getCreateOrderStatus(@Body body: HashMap<String, Any>): Observable<AppSingletonResponseEntity<GetCreateOrderStatusResponse>>

    /**
     * 提交询价需求
     */
    @POST("common/submitrequest")
    fun submitRequest(@Body body: HashMap<String, Any>): Observable<AppBaseResponseEntity>
}
