/*
 * One recommended inquiry for a product: its name, key and tag, plus flags for the round label and
 * for re-inquiry.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.category

data class InquiryRecommendItem (
     val productId: Int,
     val productName:String?, //产品名称
     val inquiryKey:String?,  // sessionKey
     val environmentalRecycling:Boolean,  // 是否展示回收round标签
     val tag: Int,
     val needReInquiry: Boolean //是否需要重新询价，有新的SessionKey
)
