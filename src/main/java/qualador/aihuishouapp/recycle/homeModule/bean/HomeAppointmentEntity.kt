/*
 * Pairs an optional appointment with an image URL that is always required.
 */
package qualador.aihuishouapp.recycle.homeModule.bean

data class HomeAppointmentEntity(
        //预约订单信息。当用户未预约任何订单时，该字段返回null
        val appointment: Appointment?,
        val appointmentImageUrl:String
)
