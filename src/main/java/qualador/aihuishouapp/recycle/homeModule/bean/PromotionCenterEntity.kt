/*
 * Holds large and small promotion images, a maximum amount and a link that may be null.
 */
package qualador.aihuishouapp.recycle.homeModule.bean

import qualador.aihuishouapp.recycle.homeModule.bean.common.CommonLinkEntity

data class PromotionCenterEntity(
        val imageUrl: String,
        val smallImageUrl: String,
        val maxAmount: Int,
        val link: CommonLinkEntity?
)
