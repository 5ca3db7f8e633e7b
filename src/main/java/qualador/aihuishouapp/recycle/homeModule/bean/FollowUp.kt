package qualador.aihuishouapp.recycle.homeModule.bean

/// 回访信息
data class FollowUp(
        val appointmentOrderId: String,
        val comment: String,
        val createDt: String,
        val operateEmployeeId: Int,
        val operateRole: String,
        val result: String,
        val type: String,
        val updateDt: String,
        val voiceId: String,
        val voiceUrl: String
)
