/*
 * Immutable code and name pair, used as tag entries by Ppvs.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.inquiry

data class Tags(
    val code: String,
    val name: String
)
