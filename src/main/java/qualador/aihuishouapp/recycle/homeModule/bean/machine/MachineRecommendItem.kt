package qualador.aihuishouapp.recycle.homeModule.bean.machine

import java.io.Serializable

/**
 * name : 推荐机型：关注和最近询价
 *
 */
data class MachineRecommendItem(
    val productId: Int,
    val productName: String?,
    val skuName: String?,
    val inquiryKey: String?,
    //是否已经关注
    val isMyFocus: Boolean,
    //是否环保回收
    val environmentalRecycling: Boolean,
    val status: Int,
    val userFocusInquiryId: Int?,
    val images: String?,
    val needReInquiry: Boolean, // 需要重新询价
) : Serializable
