/*
 * Carries an optional delivery address and appointment time, both nullable strings.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.home

data class ReverseExpressInfo(
        val deliverAddress: String?,
        val deliverAppointTime: String?
)
