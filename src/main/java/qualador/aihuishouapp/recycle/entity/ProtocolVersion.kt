package qualador.aihuishouapp.recycle.entity

import java.io.Serializable

/**
 * @desc 用户协议&隐私政策版本信息
 */
data class ProtocolVersion(val userAgreementVersion: String,val qualadorPolicyVersion: String): Serializable
