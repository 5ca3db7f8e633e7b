package qualador.aihuishouapp.recycle.events

import java.io.Serializable

/**
 * Description: 微信授权事件
 */
class WechatCallBackEvent(var openId: String? = null, var errCode: Int = 0, var errStr: String? = null) : Serializable
