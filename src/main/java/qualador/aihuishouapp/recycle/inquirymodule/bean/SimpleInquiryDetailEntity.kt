/*
 * Result of an inquiry: category, estimated price, selected option labels and SKU.
 */
package qualador.aihuishouapp.recycle.inquirymodule.bean

data class SimpleInquiryDetailEntity(
        val categoryId: Int,
        val categoryName: String,
        val price: Int,//估价金额
        val selectedOptions: List<String>,
        val skuId: Int
)
