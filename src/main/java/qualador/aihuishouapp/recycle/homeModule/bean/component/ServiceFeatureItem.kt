/*
 * Immutable value holding one service feature entry's texts, icon, highlight words and images.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.component

/**
 * Strings default to empty, but both lists have no default and must be passed, even as null.
 */
data class ServiceFeatureItem(
    /**
     * 子标题
     */
    val subTitle: String? = "",
    /**
     * 问题
     */
    val question: String? = "",
    /**
     * 标题
     */
    val title: String? = "",
    /**
     * 图标 小图标
     */
    val icon: String? = "",
    /**
     * 组名
     */
    val sectionName: String? = "",
    val highlightWords: List<String>?,
    /**
     * 图片数组，大图
     */
    val imageUrls: List<String>?
)
