/*
 * One selectable value of a property; selected drives the row's selected state in the child list.
 */
package qualador.aihuishouapp.recycle.inquirymodule.bean

data class SimpleInquiryPropertyItem(
    val id: Int,//属性值ID
    val name: String,//属性值名称
    val ppvId: Int,
    val sequence: Int,//序号
    var selected: Boolean, //属性值是否选中
)
