package qualador.aihuishouapp.recycle.homeModule.bean

import java.io.Serializable

data class FaqDesc(
    private val areaDataDesc: Faq? = null, //时长说明
    private val clearDataDesc: Faq? = null, //清除数据免费说明
    private val percentPackageDesc: Faq? =null, //100%加购赠券说明
    private val cartAddCouponUseRule:Faq?=null, //100%加购赠券可用范围
    private val cartPercentCouponUseRule:Faq?=null //100%折上折券可用范围
) : Serializable {

    /**
     * 获取faq描述信息
     * @param type faq类型，如面料包折上折Faq类型 [FaqDesc.KEY_PERCENT_PACKAGE_DESC]
     * @return [Faq]
     */
    fun getEntityByKey(type: String): Faq? {
        // Only three keys are mapped; areaDataDesc and clearDataDesc are never returned here.
        return when (type) {
            // Unknown or mismatched keys fall through to null, so callers must handle a missing
            // Faq.
            KEY_PERCENT_PACKAGE_DESC -> percentPackageDesc
            KEY_CART_COUPON_DESC->cartAddCouponUseRule
            KEY_CART_PERCENT_PACKAGE_DESC->cartPercentCouponUseRule
            else -> null
        }
    }

    /**
     * 单个Faq描述信息
     * @property title title 描述标题
     * @property desc desc 描述内容
     */
    data class Faq(
        val title: String? = null, //描述标题
        val desc: String? = null  //描述内容
    ) : Serializable

    /**
     * Key values match the property names they select, e.g. "cartAddCouponUseRule" returns
     * cartAddCouponUseRule.
     */
    companion object {
        /** 面料包折上折key*/
        const val KEY_PERCENT_PACKAGE_DESC = "percentPackageDesc"
        /**100%加购赠券说明*/
        const val KEY_CART_COUPON_DESC="cartAddCouponUseRule"
        /**100%折上折券说明*/
        const val KEY_CART_PERCENT_PACKAGE_DESC="cartPercentCouponUseRule"

    }

}
