package qualador.aihuishouapp.recycle.entity.coupon;

/**
 * One coupon in a package; amount applies only when the price reaches minPriceLimit.
 */
public class AppPromotion {

  //优惠标题
    public String title;

    //详细说明
    public String description;

    //优惠金额
    public int amount;

     //适用最小价格
    public int minPriceLimit;

    //活动起始时间
    public String startTime;

    //活动结束时间
    public String endTime;


}
