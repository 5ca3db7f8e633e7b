/*
 * One inquiry property with its values; expanded and selectName change as the user picks a value.
 */
package qualador.aihuishouapp.recycle.inquirymodule.bean

data class SimpleInquiryProperty(
    val id: Int,
    val name: String,
    val items: MutableList<SimpleInquiryPropertyItem>,//属性值列表
    val sequence: Int,//序号
    var expanded: Boolean = true,//属性是否展开中
    var selectName: String? = null
)
