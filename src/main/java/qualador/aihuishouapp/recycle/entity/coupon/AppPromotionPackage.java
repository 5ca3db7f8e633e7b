/*
 * Public-field holder for a coupon package: its code, name, description, status, receive limits
 * and its list of AppPromotion coupons.
 */
package qualador.aihuishouapp.recycle.entity.coupon;

import java.util.List;

public class AppPromotionPackage {

    //可获得最大数量优惠券
    public int receiveCount;

  //每用户可领取次数
    public int reveiveCountPerUser;

  // 优惠券包code
    public String packageCode;

 // 每用户获取该优惠券最大次数
    public int maxCountPerUser;

  //状态
    public int status;

   //优惠券姓名
    public String name;

 //优惠券描述
    public String desc;

//优惠劵列表
    public List<AppPromotion> promotions;

}
