/*
 * Describes the HTTP endpoints of the phone check backend as a Retrofit interface, whose
 * implementation Retrofit generates at runtime. Each method returns an RxJava Observable of a
 * BaseResponseEntity that wraps the payload, so a caller must subscribe before the request is
 * sent. A model and brand pair is converted to a ProductEntity, three calls fetch per-product data
 * by an integer id, and one checks an IMEI. saveInspection posts a TestReportEntity as the request
 * body and gets back a SelectedPricePropertyEntity.
 */
package com.qualador.official.phonechecksystem.di.service;

import android.support.annotation.NonNull;

import com.qualador.official.phonechecksystem.entity.AppKeysMapEntity;
import com.qualador.official.phonechecksystem.entity.BaseResponseEntity;
import com.qualador.official.phonechecksystem.entity.PricePropertyEntity;
import com.qualador.official.phonechecksystem.entity.ProductEntity;
import com.qualador.official.phonechecksystem.entity.SelectedPricePropertyEntity;
import com.qualador.official.phonechecksystem.entity.SkuPropertyEntity;
import com.qualador.official.phonechecksystem.entity.report.TestReportEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The paths have no leading slash, so Retrofit resolves them relative to the base URL's path
 * rather than replacing that path.
 */
public interface PhoneCheckService {

    /**
     * 获取验机项
     */
    @GET("priceproperty/product/v2")
    Observable<BaseResponseEntity<List<SkuPropertyEntity>>> getSkuProperties(
            @Query("includePropertyIllustration") @NonNull Boolean includePropertyIllustration,
            @Query("id") @NonNull Integer productId
    );

    /**
     * 根据型号获取价格系数
     */
    @GET("priceproperty/percentage/product")
    Observable<BaseResponseEntity<PricePropertyEntity>> getPricePercentage(
            @Query("id") @NonNull Integer productId
    );

    /**
     * 检测是否支持查找手机
     */
    @GET("newgateway/checkxiaomifindingphoneenabled")
    Observable<BaseResponseEntity<Boolean>> checkFindPhoneEnabled(
            @Query("imei") @NonNull String imei
    );

    /**
     * 手机型号对应到产品id
     */
    @GET("inspection/amm/convert")
    Observable<BaseResponseEntity<ProductEntity>> convertProduct(
            @Query("model") @NonNull String model,
            @Query("brand") @NonNull String brand
    );

    /**
     * 保存验机报告
     */
    @POST("inspection/appinspection/save")
    Observable<BaseResponseEntity<SelectedPricePropertyEntity>> saveInspection(
            @Body TestReportEntity testReportEntity
    );

    /**
     * Fetches the price-name to app-name mappings for a product; unlike the other product calls,
     * it sends the id under the query key productId instead of id.
     */
    @GET("inspection/pricename2appname/product")
    Observable<BaseResponseEntity<List<AppKeysMapEntity>>> getAppNameMappings(
            @Query("productId") @NonNull Integer productId
    );

}
