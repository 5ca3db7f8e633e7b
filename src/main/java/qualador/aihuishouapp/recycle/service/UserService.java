package qualador.aihuishouapp.recycle.service;

import qualador.aihuishouapp.recycle.activity.coupon.entity.CouponEntity;
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 用户：优惠券列表与兑换
 */
public interface UserService {

    /**
     * 按状态分页查询我的优惠券
     */
    @GET("user/getcouponlist")
    Observable<ListResponseEntity<CouponEntity>> getCouponList(@Query("status") List<Integer> status, @Query("pageIndex") int pageIndex,
                                                               @Query("pageSize") int pageSize, @Query("type") int type);

    /**
     * 用兑换码兑换优惠券
     */
    @POST("user/exchangecoupon")
    Observable<BaseResponseEntity> exchangeCoupon(@Query("code") String code);
}
