package qualador.aihuishouapp.recycle.service;

import qualador.aihuishouapp.recycle.entity.BannerEntity;
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;
import qualador.aihuishouapp.recycle.entity.InqueryEntity;
import qualador.aihuishouapp.recycle.entity.InquiryRecord;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.entity.PriceSubscribeEntity;
import qualador.aihuishouapp.recycle.entity.ProductEntity;
import qualador.aihuishouapp.recycle.entity.SearchResponseEntity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.entity.brand.AppHotProduct;
import qualador.aihuishouapp.recycle.entity.brand.CategoryWithBrands;
import qualador.aihuishouapp.recycle.homeModule.bean.inquiry.PropertyInfo;
import qualador.aihuishouapp.recycle.homeModule.model.QuickInquiryInfo;

import com.qualador.officiallibrary.entity.BrandEntity;
import com.qualador.officiallibrary.entity.PricePropertyInfoEntity;

import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 旧版产品：品牌与机型、搜索、询价属性与询价、价格订阅
 */
public interface ProductService {

    /**
     * 产品信息
     */
    @GET("product/getproduct")
    Observable<SingletonResponseEntity<ProductEntity>> getProduct(@Query("productId") Integer productId);

    /**
     * 品类下的品牌
     */
    @GET("product/getbrands")
    Observable<ListResponseEntity<BrandEntity>> getBrands(@Query("categoryId") int categoryId);

    /**
     * 品类的子品类及各自品牌
     */
    @GET("product/getchildcategorywithbrands")
    Observable<ListResponseEntity<CategoryWithBrands>> getChildCategoryWithBrands(@Query("categoryId") int categoryId);

    /**
     * 热门回收机型
     */
    @GET("product/gethotproduct")
    Observable<ListResponseEntity<AppHotProduct>> getHotProduct();

    /**
     * 热门回收机型，取前 count 个
     */
    @GET("product/gethotproduct")
    Observable<ListResponseEntity<AppHotProduct>> getNewHotProducts(@Query("count") Integer count);

    /**
     * 品牌页横幅
     */
    @GET("product/getproductbanner")
    Observable<ListResponseEntity<BannerEntity>> getProductBanner(@Query("cityId") int cityId);

    /**
     * 按品类、品牌、关键字分页搜索机型
     */
    @GET("product/search")
    Observable<SearchResponseEntity<ProductEntity>> searchProducts(@Query("categoryId") Integer categoryId, @Query("brandId") Integer brandId,
                                                    @Query("keyword") String keyword, @Query("pageIndex") Integer pageIndex,
                                                    @Query("pageSize") Integer pageSize);

    /**
     * 询价记录
     */
    @GET("product/getinquiryrecords")
    Observable<ListResponseEntity<InquiryRecord>> getInquiryRecord();

    /**
     * 询价属性（旧版询价页）
     */
    @GET("product/getpricepropertyinfo")
    Observable<SingletonResponseEntity<PricePropertyInfoEntity>> getPricePropertyInfo(@Query("productId") String productId,
                                                                                     @Query("withTags") boolean withTags);

    /**
     * 询价属性，地址由配置给出
     */
    @GET
    Observable<SingletonResponseEntity<PropertyInfo>> getProperty(@Url String propertyUrl, @Query("inquiryCategoryId") Integer inquiryCategoryId);

    /**
     * 快速询价信息
     */
    @GET("product/getquickinquiry")
    Observable<SingletonResponseEntity<QuickInquiryInfo>> getQuickInquiry(@Query("productId") String productId);

    /**
     * 按所选属性询价，或按 inquiryKey 取询价结果
     */
    @POST("product/inquiry")
    Observable<SingletonResponseEntity<InqueryEntity>> doInquiryPrice(@Body HashMap<String, Object> body);

    /**
     * 订阅价格变动
     */
    @POST("product/subscribeprice")
    Observable<BaseResponseEntity> doSubscribePrice(@Body HashMap<String, Object> params);

    /**
     * 是否开放价格订阅
     */
    @GET("product/getsubscribeison")
    Observable<SingletonResponseEntity<Boolean>> getSubscribeIson();

    /**
     * 我的价格订阅
     */
    @GET("product/getpricesubscribelist")
    Observable<ListResponseEntity<PriceSubscribeEntity>> getPriceSubscribeList(@Query("userId") String userId, @Query("productId") int productId,
                                                                               @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize,
                                                                               @Query("deviceId") String deviceId, @Query("deviceType") String deviceType);

    /**
     * 取消价格订阅
     */
    @POST("product/cancelpricesubscribe")
    Observable<BaseResponseEntity> cancelPriceSubscribe(@Query("subId") int subId);
}
