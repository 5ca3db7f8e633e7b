/*
 * A page of recommended inquiries, where hasMore tells whether more remain.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.category

data class InquiryRecommendResultEntity (
	val hasMore: Boolean,
	val inquiries: List<InquiryRecommendItem>?
)
