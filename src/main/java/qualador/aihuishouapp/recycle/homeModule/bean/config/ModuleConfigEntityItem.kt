package qualador.aihuishouapp.recycle.homeModule.bean.config

import qualador.aihuishouapp.recycle.homeModule.bean.common.CommonLinkEntity

/**
 * 我的模块配置
 */
data class ModuleConfigEntityItem(
    /**
     * 按钮背景颜色
     */
    val btnBackgroundColor: String? = "",
    /**
     * 按钮文字
     */
    val btnText: String? = "",

    /**
     * 按钮颜色
     */
    val btnColor: String? = "",

    /**
     * 图片
     */
    val imageUrl: String? = "",
    /**
     * 标题
     */
    val title: String? = "",
    /**
     * 副标题
     */
    val subTitle: String? = "",
    /**
     * 是否是三方链接
     */
    val isTripartiteLink:Boolean=false,
    /**
     * 会场链接
     */
    val link: CommonLinkEntity? = null
)
