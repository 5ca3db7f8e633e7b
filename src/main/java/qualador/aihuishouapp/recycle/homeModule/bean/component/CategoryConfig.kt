/*
 * Immutable category record; categoryId, title and imageUrl are required, every other field may be
 * null.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.component

data class CategoryConfig(
    val categoryId: Int,
    val subCategoryId: Int?,
    val title: String,
    val imageUrl: String,
    val color: String?,
    val linkUrl: String?,
    val wechatAppletId: String?,
    val wechatAppId: String?,
    val wechatLinkUrl: String?
)
