/*
 * Same four fields as NewUserPromotion, but every list has its own element type.
 */
package qualador.aihuishouapp.recycle.homeModule.bean

data class OldUserPromotion(
    val fitting: List<FittingX>,
    val receiveStatus: Int,
    val recycle: List<RecycleX>,
    val renew: List<Renew>
)
