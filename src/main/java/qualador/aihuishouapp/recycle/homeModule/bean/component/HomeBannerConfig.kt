package qualador.aihuishouapp.recycle.homeModule.bean.component

/**
 * 首页banner数据
 */
data class HomeBannerConfig(
        val imageUrl: String,
        val linkUrl: String,
        val title: String,
        val wechatAppletId: String?,
        val wechatLinkUrl: String?
)
