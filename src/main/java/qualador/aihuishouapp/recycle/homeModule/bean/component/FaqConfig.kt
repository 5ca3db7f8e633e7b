/*
 * Holds a FAQ block: title, moreText, linkUrl and a nullable FaqItem list.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.component

data class FaqConfig(
    val faqItemList: List<FaqItem>?,
    val linkUrl: String,
    val moreText: String,
    val title: String,
)
