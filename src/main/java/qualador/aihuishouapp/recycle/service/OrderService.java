package qualador.aihuishouapp.recycle.service;

import qualador.aihuishouapp.recycle.entity.ApplyReturnInfoEntity;
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;
import qualador.aihuishouapp.recycle.entity.CancelReasonEntity;
import qualador.aihuishouapp.recycle.entity.ExpressAddressEntity;
import qualador.aihuishouapp.recycle.entity.ExpressDate;
import qualador.aihuishouapp.recycle.entity.ExpressPickupInfoEntity;
import qualador.aihuishouapp.recycle.entity.InspectionBean;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.entity.OrderDetailEntity;
import qualador.aihuishouapp.recycle.entity.OrderInfoEntity;
import qualador.aihuishouapp.recycle.entity.PassWordRemark;
import qualador.aihuishouapp.recycle.entity.ShopOrderEntity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.entity.SumitOrderInfoEntity;
import qualador.aihuishouapp.recycle.entity.AppAgreementSignInfo;
import qualador.aihuishouapp.recycle.entity.AppCreditAuthorizationInfo;
import qualador.aihuishouapp.recycle.entity.AppCreditRecycleTransformResult;
import qualador.aihuishouapp.recycle.userModule.bean.ExpressCabinetInfo;
import qualador.aihuishouapp.recycle.entity.OrderTracesBean;
import qualador.aihuishouapp.recycle.userModule.bean.OrderDetailInfo;

import com.qualador.officiallibrary.entity.CheckPromotionResultEntity;
import qualador.aihuishouapp.recycle.entity.OrderSuccessInfoEntity;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 回收订单：下单、订单列表与详情、取消、发货与顺丰预约、退货、验货报告
 */
public interface OrderService {

    /**
     * 下单页信息（可选回收方式、地址等），由询价单生成
     */
    @GET("order/getsubmitorderinfo")
    Observable<SingletonResponseEntity<SumitOrderInfoEntity>> getSubmitOrderInfo(@Query("inquiryKeys") List<String> inquiryKeys, @Query("cityId") int cityId);

    /**
     * 提交回收订单
     */
    @POST("order/submitorder")
    Observable<SingletonResponseEntity<OrderSuccessInfoEntity>> submitOrder(@Body Map<String, Object> body);

    /**
     * 门店回收下单
     */
    @POST("order/createshoporder")
    Observable<SingletonResponseEntity<ShopOrderEntity>> createShopOrder(@Body Map<String, Object> params);

    /**
     * 取消门店订单
     */
    @POST("order/cancelshoporder")
    Observable<BaseResponseEntity> cancelShopOrder(@Query("orderId") String orderId);

    /**
     * 校验下单时选用的优惠
     */
    @POST("order/checkpromotion")
    Observable<SingletonResponseEntity<CheckPromotionResultEntity>> checkPromotion(@Body Map<String, Object> params);

    /**
     * 订单列表
     */
    @GET("order/getorderlist")
    Observable<OrderInfoEntity> getOrderList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * 订单详情
     */
    @GET("order/getorderdetail")
    Observable<OrderDetailEntity> getOrderDetail(@Query("orderNo") String orderNo);

    /**
     * 订单详情，新版详情页读取的字段
     */
    @GET("order/getorderdetail")
    Observable<SingletonResponseEntity<OrderDetailInfo>> getOrderDetailInfo(@Query("orderNo") String orderNo);

    /**
     * 取消原因
     */
    @GET("order/getcancelreasons")
    Observable<ListResponseEntity<CancelReasonEntity>> getCancelReasons();

    /**
     * 取消订单，参数 orderNo、reasonId
     */
    @POST("order/cancelorder")
    Observable<BaseResponseEntity> cancelOrder(@Body Map<String, Object> params);

    /**
     * 确认成交
     */
    @POST("order/confirmdeal")
    Observable<BaseResponseEntity> confirmDeal(@Query("orderNo") String orderNo);

    /**
     * 订单列表里的催单
     */
    @POST("order/remindorder")
    Observable<BaseResponseEntity> remindOrder(@Query("orderNo") String orderNo);

    /**
     * 订单详情里的催单
     */
    @POST("order/remindorder")
    Observable<BaseResponseEntity> urgeOrder(@Query("orderNo") String orderNo);

    /**
     * 订单详情里的提醒
     */
    @POST("order/orderprompt")
    Observable<BaseResponseEntity> orderPrompt(@Query("orderNo") String orderNo);

    /**
     * 补充设备锁屏密码备注
     */
    @POST("order/addpasswordremark")
    Observable<BaseResponseEntity> addPasswordRemark(@Body PassWordRemark remark);

    /**
     * 物流轨迹
     */
    @GET("order/getexpressinfo")
    Observable<SingletonResponseEntity<List<OrderTracesBean>>> getExpressInfo(@Query("orderNo") String orderNo);

    /**
     * 自行寄件的收件地址
     */
    @GET("order/getexpressaddress")
    Observable<SingletonResponseEntity<ExpressAddressEntity>> getExpressAddress(@Query("orderNo") String orderNo);

    /**
     * 填写快递单号发货
     */
    @POST("order/deliver")
    Observable<BaseResponseEntity> deliver(@Query("logisticsCode") String logisticsCode, @Query("deliveryNo") String deliveryNo, @Query("orderNo") String orderNo);

    /**
     * 快递柜信息
     */
    @GET("order/getexpresscabinetinfo")
    Observable<SingletonResponseEntity<ExpressCabinetInfo>> getExpressCabinetInfo(@Query("orderNo") String orderNo);

    /**
     * 可选取件日期
     */
    @GET("order/getexpressdates")
    Observable<ListResponseEntity<ExpressDate>> getExpressDates();

    /**
     * 下单页可选取件日期
     */
    @GET("order/getexpressdates")
    Observable<ListResponseEntity<ExpressDate>> getExpressDateList();

    /**
     * 订单可改约的取件日期
     */
    @GET("order/getorderexpressdates")
    Observable<ListResponseEntity<ExpressDate>> getOrderExpressDates(@Query("orderNo") String orderNo);

    /**
     * 订单的取件联系人与地址
     */
    @GET("order/getexpresspickupinfo")
    Observable<SingletonResponseEntity<ExpressPickupInfoEntity>> getExpressPickupInfo(@Query("orderNo") String orderNo);

    /**
     * 预约顺丰上门取件
     */
    @POST("order/appointsfexpress")
    Observable<BaseResponseEntity> appointSfExpress(@Body Map<String, Object> params);

    /**
     * 修改顺丰预约
     */
    @POST("order/modifysfexpress")
    Observable<BaseResponseEntity> modifySfExpress(@Body Map<String, Object> params);

    /**
     * 验货报告
     */
    @GET("order/getcheckreport")
    Observable<SingletonResponseEntity<InspectionBean>> getCheckReport(@Query("orderNo") String orderNo);

    /**
     * 不成交，申请退回
     */
    @POST("order/confirmreturngoods")
    Observable<BaseResponseEntity> confirmReturnGoods(@Query("orderNo") String orderNo);

    /**
     * 申请退货时预填的信息
     */
    @GET("order/getapplyreturninfo")
    Observable<SingletonResponseEntity<ApplyReturnInfoEntity>> getApplyReturnInfo(@Query("orderId") String orderId);

    /**
     * 申请退货
     */
    @POST("order/applyreturn")
    Observable<BaseResponseEntity> applyReturn(@Query("orderId") String orderId, @Query("userId") int userId, @Query("contact") String contact,
                                               @Query("address") String address, @Query("mobile") String mobile);

    /**
     * 退货详情
     */
    @GET("order/getreturndetail")
    Observable<SingletonResponseEntity<ApplyReturnInfoEntity>> getReturnDetail(@Query("orderId") String orderId);

    /**
     * 助力活动的累计金额
     */
    @GET("order/getzhulitotalamount")
    Observable<SingletonResponseEntity<Integer>> getZhuliTotalAmount(@Query("zhuLiOrderNo") String zhuLiOrderNo);

    /**
     * 信用回收授权页地址
     */
    @GET("order/getcreditauthorizationurl")
    Observable<SingletonResponseEntity<AppCreditAuthorizationInfo>> getCreditAuthorizationUrl();

    /**
     * 信用回收协议签署页地址
     */
    @GET("order/getagreementsignurl")
    Observable<SingletonResponseEntity<AppAgreementSignInfo>> getAgreementSignUrl(@Query("bigOrderNo") String bigOrderNo, @Query("zhimaOrderNo") String zhimaOrderNo);

    /**
     * 订单转为信用回收
     */
    @POST("order/transformtocreditrecycle")
    Observable<SingletonResponseEntity<AppCreditRecycleTransformResult>> doTransformToCreditRecycle(@Query("orderNo") String orderNo, @Query("zhimaOrderNo") String zhimaOrderNo);
}
