/*
 * Four non-null fields: three promotion lists plus integer receiveStatus; renew holds untyped
 * elements.
 */
package qualador.aihuishouapp.recycle.homeModule.bean

data class NewUserPromotion(
    val fitting: List<Fitting>,
    val receiveStatus: Int,
    val recycle: List<Recycle>,
    val renew: List<Any>
)
