package qualador.aihuishouapp.recycle.homeModule.bean.home

import qualador.aihuishouapp.recycle.homeModule.bean.common.CommonLinkEntity

// 首页活动入口实体类
data class HomeBusinessPromotionEntity(
        val subtitle: String?,
        val title: String?,
        val link: CommonLinkEntity?
)
