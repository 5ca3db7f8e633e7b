package qualador.aihuishouapp.recycle.entity.config

/**
* @Description: 底部导航栏新数据结构
 */
data class NavBarEntity(
    val activeImage: String,
    val defaultImage: String,
    val type: Int
)
