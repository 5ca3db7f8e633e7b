/*
 * Pairs an optional product name with its optional quick inquiry data.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.inquiry

data class RecycleProductQuickInquiryEntity(
    val productName: String?,
    val quickInquiry: ProductQuickInquiryEntity?
)
