/*
 * Request body for creating an inquiry: shop, SKU and a start and end time.
 */
package qualador.aihuishouapp.recycle.inquirymodule.bean

class CreateSimpleInquiryEntity {

    class Request(
            val shopId: Int,//商家门店ID
            val skuId: Int,
            val startTime: String,
            val endTime: String,
    )
}
