/*
 * Only recycle is a typed list; fitting and renew accept any non-null value.
 */
package qualador.aihuishouapp.recycle.homeModule.bean

data class OtherPromotion(
    val fitting: Any,
    val receiveStatus: Int,
    val recycle: List<RecycleXXX>,
    val renew: Any
)
