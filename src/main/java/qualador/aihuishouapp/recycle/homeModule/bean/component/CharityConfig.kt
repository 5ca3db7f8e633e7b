package qualador.aihuishouapp.recycle.homeModule.bean.component

/**
 * 首页公益组件数据
 */
data class CharityConfig(
        val imageUrl: String,
        val linkUrl: String,
        val wechatAppletId: String?,
        val wechatLinkUrl: String?
)
