package qualador.aihuishouapp.recycle.homeModule.bean.machine

import java.io.Serializable

/**
 * name : 关注/取消关注结果
 *
 */
data class MachineFollowResult(
    val id: Int,
    val status: Int,
    val inquiryKey: String,
) : Serializable
