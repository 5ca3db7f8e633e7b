/*
 * Immutable link value; all fields nullable, wechatOriginId defaulting to null.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.common

data class CommonLinkEntity(
    val linkUrl: String?,
    val wechatAppId: String?,
    val wechatLinkUrl: String?,
    val wechatOriginId: String? = null
)
