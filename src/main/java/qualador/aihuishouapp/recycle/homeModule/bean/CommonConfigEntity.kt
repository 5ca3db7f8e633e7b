/*
 * Holds one serializable bundle of common configuration: mostly optional text blocks (Faq), image
 * URLs and small nested beans. The private Faq texts are read through getEntityByKey, which
 * matches a string against the companion-object constants; the other properties are public.
 * NotificationBar works out from its own start and end strings whether it is currently in effect.
 * allowLiteralAddress and nearbyShops have no defaults, so every construction must supply them.
 */
package qualador.aihuishouapp.recycle.homeModule.bean

import qualador.aihuishouapp.recycle.entity.ProtocolVersion
import qualador.aihuishouapp.recycle.utils.TimeUtils
import java.io.Serializable

/**
 * 通用配置
 *
 */
data class CommonConfigEntity(
        private val areaDataDesc: Faq? = null,//获取区域文案
        private val inquiryExplain: Faq? = null,//获取询价说明
        private val inquiryPriceDescription: Faq? = null,//什么是参考价
        private val clearDataDesc: Faq? = null,//清除数据说明
        private val recycleNotice: Faq? = null,//快递具体
        private val percentPackageDesc: Faq? = null,//赚钱补贴衣检文案
        private val cartPercentCouponUseRule: Faq? = null, //用于展示购物车底部赚钱补贴衣检的文案
        private val cartAddCouponUseRule: Faq? = null, //用于展示购物车底部加价包赚钱包的文案
        val inquiryNotificationBar: NotificationBar? =null,//询价提示词
        val ahsAdvantage: AhsAdvantage? = null,//虚拟询价优势模块
        val loginPageConfig: AppConfigBean? = null,
        val addressProperty: AddressProperty? = null,
        val promotionCenter: PromotionCenter? = null,
        val cartHeaderImage: String ?= null,//虚拟询价物流优势模块
        val tradeRelievedRecycleAdvantageImage: String? = null,
        val protocolVersion: ProtocolVersion? = null,//隐私协议弹窗版本 及协议链接
        val allowLiteralAddress: Boolean,//是否允许快递地址填写
        val simpleInquiryRecycleFlowImg: SimpleInquiryRecycle? = null,//询价说明流程图片
        val orderSubmittingImage: String? = null,//下单承诺图片
        val simpleInquiryPledgeImgUrl: SimpleInquiryRecycle?=null,
        val nearbyShops:NearbyShopConfig,
        val orderCommitSuccessNotice: Faq? = null//下单成功页提示

) : Serializable {



    /**
     * 根据Key获取对应的文案对象
     */
    fun getEntityByKey(type: String): Faq? {
        // The string is matched against the companion constants. An unknown key gives null, and so
        // does a known key whose property was left at its null default, so callers must handle
        // null in both cases.
        return when (type) {
            KEY_PERCENT_PACKAGE_DESC -> percentPackageDesc
            // The constant's name differs from the property it selects, but its value is
            // "recycleNotice", the same as that property's name.
            KEY_EXPRESS_IMG_DESC -> recycleNotice
            KEY_CART_COUPON_DESC -> cartAddCouponUseRule
            KEY_CLEAR_DATA_DESC -> clearDataDesc
            KEY_CART_PERCENT_PACKAGE_DESC -> cartPercentCouponUseRule
            KEY_INQUIRY_EXPLAIN_DESC -> inquiryExplain
            KEY_INQUIRY_PRICE_DESC -> inquiryPriceDescription
            else -> null
        }
    }

    /**
     * 同城回收默认地址提示
     */
    data class AddressProperty(
            val showable: Boolean,
            val phoneNo: String? = "",
            val showTips: String? = ""
    ) : Serializable


    /**
     * 文案说明
     */
    data class Faq(
            val title: String? = null,
            val comment: String? = null,
            val imageUrl: String? = null,
            val desc: String? = null
    ) : Serializable


    /**
     * popupImg is non-null and has no default, so a PromotionCenter can only be built with an
     * image string, even when popup is false.
     */
    data class PromotionCenter(
            val popup: Boolean,
            val popupImg: String
    ) : Serializable

    //询价提示条数据bean
    data class NotificationBar(
            val effectiveEndTime: String? = null,
            val effectiveStartTime: String? = null,
            val title: String? = null,
            val url: String? = null,
            val desc: String? = null
    ) : Serializable {
        /**
         * 判断询价提示是否生效
         */
        fun isInEffect(): Boolean {
            // Returns true while the bar is in effect: the current time lies within [start, end],
            // with both ends inclusive.
            val startTime = TimeUtils.toTimestamp(effectiveStartTime, "yyyy/MM/dd HH:mm:ss")
            // Both ends are parsed with the same "yyyy/MM/dd HH:mm:ss" pattern, so the start and
            // end strings must share that format.
            val endTime = TimeUtils.toTimestamp(effectiveEndTime, "yyyy/MM/dd HH:mm:ss")
            // Dividing by 1000 turns milliseconds into whole seconds, which is the value compared
            // with startTime and endTime.
            val currTime = System.currentTimeMillis() / 1000
            // A bar whose end is earlier than its start can never satisfy both comparisons, so it
            // is never in effect.
            return startTime <= currTime && endTime >= currTime
        }
    }

    /**
     * Two image URLs are carried side by side, and either may be null.
     */
    data class AhsAdvantage(
            val showable: Boolean,
            val imageUrlV3: String?,
            val imageUrlV4: String?
    ) : Serializable

    /**
     * This type is reused for both the inquiry flow image and the pledge image.
     */
    data class SimpleInquiryRecycle(
            val showable: Boolean,
            val imageUrl:String?
    ) : Serializable

    /**
     * The two ranges are non-null Ints, while rangeText may be null.
     */
    data class NearbyShopConfig(
            val nearestShopRange:Int,
            val otherNearbyShopsRange:Int,
            val rangeText:String?
    ) : Serializable

    companion object {
        /**
         * key
         */
        const val KEY_PERCENT_PACKAGE_DESC = "percentPackageDesc"
        /**
         * Each key's value equals the name of the property it selects, for example
         * KEY_CART_COUPON_DESC is "cartAddCouponUseRule".
         */
        const val KEY_EXPRESS_IMG_DESC = "recycleNotice"
        const val KEY_CART_COUPON_DESC = "cartAddCouponUseRule"
        const val KEY_CLEAR_DATA_DESC = "clearDataDesc"
        const val KEY_CART_PERCENT_PACKAGE_DESC = "cartPercentCouponUseRule"
        const val KEY_INQUIRY_EXPLAIN_DESC = "inquiryExplain"
        const val KEY_INQUIRY_PRICE_DESC = "inquiryPriceDescription"
    }
}
