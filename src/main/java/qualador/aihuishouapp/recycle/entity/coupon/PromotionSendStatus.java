/*
 * Integer codes for a coupon's use state: unused is 0, used is 1, expired is 2 and not needed is
 * 3.
 */
package qualador.aihuishouapp.recycle.entity.coupon;

public class PromotionSendStatus {
    public static int UNUSE =0;//未使用状态
    public static  int USED =1;//已使用状态
    public static int DATED =2;//已过期状态
    public static int NONEED  =3;//无需使用
}
