package qualador.aihuishouapp.recycle.entity

//首页【取货】类型 和调取侧上面的tab数据
data class ProductCategoryEntity(
        var id: Int,
        var name: String? = null,
        var iconUrl: String? = null
)
