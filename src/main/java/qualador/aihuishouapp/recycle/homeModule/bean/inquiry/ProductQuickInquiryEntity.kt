/*
 * Holds one property's candidate items plus mutable selection state: the chosen item, its name and
 * id, and change, expansion and auto-select flags.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.inquiry

data class ProductQuickInquiryEntity(
    val id: Int,
    val name: String,
    val items: List<QuickInquiryPropertyEntity>,
    var item: QuickInquiryPropertyEntity?,
    var isChange:Boolean=false,
    var expanState:Boolean=false,
    var selectName:String,
    var selectPpvId:Int?=null,
    var isAutoSelect:Boolean=false
)
