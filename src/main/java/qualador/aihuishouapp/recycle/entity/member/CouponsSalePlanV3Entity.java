package qualador.aihuishouapp.recycle.entity.member;

public class CouponsSalePlanV3Entity {
}
