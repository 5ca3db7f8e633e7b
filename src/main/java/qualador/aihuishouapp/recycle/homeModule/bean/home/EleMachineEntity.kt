package qualador.aihuishouapp.recycle.homeModule.bean.home

/**
 * Both fields default to null, so the entity can be built with neither, either or both parts.
 */
data class EleMachineEntity(val myProductDetail: HomeMyProductDetail? = null, val myProductCoupon: HomeMyProductCoupon? = null)
