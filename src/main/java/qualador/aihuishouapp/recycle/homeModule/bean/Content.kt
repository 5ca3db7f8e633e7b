package qualador.aihuishouapp.recycle.homeModule.bean

/**
 * 界面内容
 */
data class Content(
    val buttonText: String, // 按钮文字
    val description: String, // 描述文字
    val icon: String, // 图标
    val id: Int, // 内容ID
    val mainService: Boolean, // 是否为主要服务
    val subtitle: String, // 子标题
    val title: String, // 标题
    val type: Int // 内容类型
)
