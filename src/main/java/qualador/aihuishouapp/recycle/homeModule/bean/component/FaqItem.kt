/*
 * One FAQ entry: a title plus its content as separate strings.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.component

data class FaqItem(
    val content: List<String>,
    val title: String,
)
