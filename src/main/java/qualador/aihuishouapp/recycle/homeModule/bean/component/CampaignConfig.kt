/*
 * Immutable campaign record with required strings; only the two wechat fields accept null.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.component

data class CampaignConfig(
    val imageUrl: String,
    val linkUrl: String,
    val moreText: String,
    val subTitle: String,
    val tagImageUrl: String,
    val title: String,
    val wechatAppletId: String?,
    val wechatLinkUrl: String?
)
