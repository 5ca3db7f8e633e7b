package qualador.aihuishouapp.recycle.homeModule.bean.config

/**
 * 我的模块配置
 */
data class ModuleConfigEntity(
    /**
     * 邀请新用户大礼活动
     */
    val inviteNewUserActivity: ModuleConfigEntityItem?,

    /**
    底部卡片运营位
     */
    val userCenterBottomBanners: List<ModuleConfigEntityItem>?,

    /**
     * 常用功能
     */
    val userCenterCommonFunctions: List<ModuleConfigEntityItem>?
)
