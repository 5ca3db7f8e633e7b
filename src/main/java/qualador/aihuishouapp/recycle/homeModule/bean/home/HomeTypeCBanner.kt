/*
 * Carries the two image lists of a double banner, left and right, either of which may be null;
 * each item's linkType picks its target.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.home

import qualador.aihuishouapp.recycle.homeModule.bean.common.CommonLinkEntity

/**
 * 双banner
 */
data class HomeTypeCBanner(
    var leftConfig: List<HomeTypeCBannerItem>? = null,
    var rightConfig: List<HomeTypeCBannerItem>? = null
) {

    /**
     * 图片商品类型links ：
     *  1.跳转通用链接 : linkType =1, imageUrl,commonLink不为空，promotionPackageCode为空。
     *  2.跳转优惠券页面(优惠券已审核通过) : linkType=2, imageUrl,promotionPackageCode，commonLink不为空。
     *  3.跳转优惠券页面(优惠券正在审核) : linkType=2, imageUrl,promotionPackageCode，commonLink为空。
     */
    data class HomeTypeCBannerItem(
        val commonLink: CommonLinkEntity?,
        val imageUrl: String?,
        val linkType: Int,
        val promotionPackageCode: String?
    )

    /**
     * Compare these against HomeTypeCBannerItem.linkType; nothing here checks that an item's other
     * fields fit its type.
     */
    companion object {
        const val KEY_LINK_TYPE_COMMON = 1//常规链接
        const val KEY_LINK_TYPE_COUPON = 2//优惠券
    }
}
