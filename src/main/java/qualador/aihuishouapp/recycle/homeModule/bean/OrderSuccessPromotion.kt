/*
 * Same four-field shape, with FittingXX, RecycleXX and RenewX elements; no field is nullable.
 */
package qualador.aihuishouapp.recycle.homeModule.bean

data class OrderSuccessPromotion(
    val fitting: List<FittingXX>,
    val receiveStatus: Int,
    val recycle: List<RecycleXX>,
    val renew: List<RenewX>
)
