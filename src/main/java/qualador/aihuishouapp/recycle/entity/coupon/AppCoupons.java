package qualador.aihuishouapp.recycle.entity.coupon;

public class AppCoupons {
}
