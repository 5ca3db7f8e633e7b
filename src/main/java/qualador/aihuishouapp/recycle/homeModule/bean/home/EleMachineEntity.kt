package qualador.aihuishouapp.recycle.homeModule.bean.home

import qualador.aihuishouapp.recycle.homeModule.bean.machine.MachineCouponEntity

/**
 * Every field defaults to null, so the entity can be built with any of its parts. The configured
 * home's machine card reads the machines (this phone, quoted ones, followed models) and the
 * coupons (usable, still to be drawn).
 */
data class EleMachineEntity(
    val myProductDetail: HomeMyProductDetail? = null,
    val myProductCoupon: HomeMyProductCoupon? = null,
    val localMachine: EleHotProductEntity? = null,
    val inquiryHistoryList: List<EleHotProductEntity>? = null,
    val machineModels: List<EleHotProductEntity>? = null,
    val availableMarkups: List<MachineCouponEntity>? = null,
    val drawMarkups: List<MachineCouponEntity>? = null
)
