package qualador.aihuishouapp.recycle.homeModule.bean.component

/**
 * 首页公司详情数据
 */
data class CompanyInfoConfig(
        val imageUrl: String,
        val linkUrl: String,
        val moreText: String,
        val subTitle: String,
        val tagImageUrl: String,
        val title: String,
        val wechatAppletId: String?,
        val wechatLinkUrl: String?
)
