package qualador.aihuishouapp.recycle.service;

import qualador.aihuishouapp.recycle.activity.coupon.entity.CouponEntity;
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;
import qualador.aihuishouapp.recycle.entity.CommentScoreItem;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.entity.LoginUserEntity;
import qualador.aihuishouapp.recycle.entity.OneKeyLoginRequest;
import qualador.aihuishouapp.recycle.entity.PictureInfo;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.entity.SubmitComment;
import qualador.aihuishouapp.recycle.entity.UserCommentEntity;
import qualador.aihuishouapp.recycle.entity.UserCommentInfoEntity;
import qualador.aihuishouapp.recycle.entity.UserCommonAddress;
import qualador.aihuishouapp.recycle.entity.UserLockInfo;
import qualador.aihuishouapp.recycle.entity.UserRiskInfoEntity;
import qualador.aihuishouapp.recycle.entity.WalletInfoEntity;
import qualador.aihuishouapp.recycle.entity.coupon.AppCoupons;
import qualador.aihuishouapp.recycle.entity.coupon.AppPromotionPackage;
import qualador.aihuishouapp.recycle.entity.coupon.AvailableCouponsResult;
import qualador.aihuishouapp.recycle.entity.coupon.GetAvailableCouponsBody;
import qualador.aihuishouapp.recycle.entity.coupon.PromotionItem;
import qualador.aihuishouapp.recycle.homeModule.bean.InspectionEntity;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 用户：登录、账户信息、钱包、优惠券与优惠包、评价
 */
public interface UserService {

    /**
     * 本机号码一键登录
     */
    @POST("user/onekeylogin")
    Observable<BaseResponseEntity> oneKeyLogin(@Body OneKeyLoginRequest request);

    /**
     * 短信验证码登录
     */
    @POST("user/loginbycaptcha")
    Observable<BaseResponseEntity> loginByCaptcha(@Query("mobile") String mobile, @Query("smsCaptcha") String smsCaptcha, @Query("loginSource") int loginSource);

    /**
     * 账号密码登录，密码已加密
     */
    @POST("user/loginbypwd")
    Observable<BaseResponseEntity> loginByPwd(@Query("mobile") String mobile, @Query("password") String password);

    /**
     * 当前登录用户
     */
    @GET("user/getloginuser")
    Observable<SingletonResponseEntity<LoginUserEntity>> getLoginUserInfo();

    /**
     * 设置登录密码，密码已加密
     */
    @POST("user/setloginpwd")
    Observable<BaseResponseEntity> saveLoginPwd(@Query("password") String password);

    /**
     * 校验登录密码
     */
    @POST("user/verifyloginpwd")
    Observable<BaseResponseEntity> verifyLoginPassword(@Query("password") String password, @Query("type") int type);

    /**
     * 下单风控信息（被禁用的权益等）
     */
    @GET("user/getriskinfo")
    Observable<SingletonResponseEntity<UserRiskInfoEntity>> getRiskInfo();

    /**
     * 常用地址
     */
    @GET("user/getcommonaddress")
    Observable<SingletonResponseEntity<UserCommonAddress>> getUserCommonAddress();

    /**
     * 保存常用地址
     */
    @POST("user/savecommonaddress")
    Observable<BaseResponseEntity> saveUserCommonAddress(@Body UserCommonAddress address);

    /**
     * 钱包信息
     */
    @GET("user/getwalletinfo")
    Observable<SingletonResponseEntity<WalletInfoEntity>> getWalletInfo();

    /**
     * 冻结余额及明细
     */
    @GET("user/getlockinfo")
    Observable<SingletonResponseEntity<UserLockInfo>> getUserLockInfo(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * 是否支持信用回收
     */
    @GET("user/checkcreditrecycle")
    Observable<SingletonResponseEntity<Boolean>> getCheckCreditRecycle();

    /**
     * 本机品牌信息
     */
    @GET("user/getbrandinfo")
    Observable<SingletonResponseEntity<String>> getBrandInfo(@Query("inquiryKey") String inquiryKey, @Query("model") String model, @Query("brand") String brand);

    /**
     * 最近一次自检
     */
    @GET("user/getinspection")
    Observable<SingletonResponseEntity<InspectionEntity>> getInspection();

    /**
     * 按状态分页查询我的优惠券
     */
    @GET("user/getcouponlist")
    Observable<ListResponseEntity<CouponEntity>> getCouponList(@Query("status") List<Integer> status, @Query("pageIndex") int pageIndex,
                                                               @Query("pageSize") int pageSize, @Query("type") int type);

    /**
     * 按状态分页查询我的优惠券（旧版列表）
     */
    @GET("user/getcouponlist")
    Observable<ListResponseEntity<AppCoupons>> searchCoupons(@Query("status") List<Integer> status, @Query("pageIndex") int pageIndex,
                                                             @Query("pageSize") int pageSize);

    /**
     * 用兑换码兑换优惠券
     */
    @POST("user/exchangecoupon")
    Observable<BaseResponseEntity> exchangeCoupon(@Query("code") String code);

    /**
     * 下单时可用的优惠券
     */
    @POST("coupons")
    Observable<SingletonResponseEntity<AvailableCouponsResult>> getAvailableCoupons(@Body GetAvailableCouponsBody body);

    /**
     * 询价结果页可领的优惠包
     */
    @GET("user/getavailablepromotionpackages")
    Observable<ListResponseEntity<AppPromotionPackage>> getAvailablePromotionPackges(@Query("scene") String scene, @Query("amount") int amount,
                                                                                    @Query("onlyReceived") boolean onlyReceived);

    /**
     * 领取优惠包
     */
    @POST("user/redeempromotionpackage")
    Observable<BaseResponseEntity> redeePromotionPackge(@Query("packageCode") String packageCode);

    /**
     * 询价单可享的活动加价
     */
    @GET("user/getinquirypromotion")
    Observable<SingletonResponseEntity<PromotionItem>> getInquiryPromotion(@Query("scene") String scene, @Query("inquiryKey") String inquiryKey,
                                                                           @Query("cityId") int cityId, @Query("withMax") boolean withMax);

    /**
     * 订单评价详情
     */
    @GET("user/getcommentinfo")
    Observable<SingletonResponseEntity<UserCommentInfoEntity>> getComment(@Query("orderNo") String orderNo);

    /**
     * 评价打分项
     */
    @GET("user/getcommentscoreitem")
    Observable<ListResponseEntity<CommentScoreItem>> getCommentScoreItem(@Query("orderNo") String orderNo);

    /**
     * 提交评价
     */
    @POST("user/submitcomment")
    Observable<SingletonResponseEntity<UserCommentInfoEntity>> submitComment(@Body SubmitComment comment);

    /**
     * 上传评价图片
     */
    @Multipart
    @POST("common/uploadfile")
    Observable<SingletonResponseEntity<PictureInfo>> uploadFile(@Part MultipartBody.Part file);

    /**
     * 用户评价列表
     */
    @GET("user/getcomments")
    Observable<UserCommentEntity> getComments(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);
}
