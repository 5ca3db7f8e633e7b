/*
 * Holds the display data for one new-product card on the home page, and passes wechatAppidOrigin
 * and url up to the WechatConfigItem constructor. Prices are whole Int values. The companion
 * object supplies the two price-type constants and builds sample entities with fixed values.
 * getFinalPrice derives the price after subsidies from price and subsidies.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.home

import qualador.aihuishouapp.recycle.homeModule.bean.common.WechatConfigItem

/**
 * 汇新首页-新品
 *
 */
data class OfNewProductEntity(var wechatAppidOrigin: String? = null,
                              var url: String? = null,
                              var productId: Int? = null,                                   //一类产品ID
                              var skuId: Int? = null,                                       //商品sku
                              var isShowPromotion: Boolean? = false,                       //是否展示新品标题
                              var promotionText: String? = null,                            //新品标题
                              var defaultPriceType: Int = TYPE_FINAL_PRICE_HUANXIN,        //显示汇新到手价或汇新官方到手价
                              var isShowOfficialPrice: Boolean? = false,                      //是否展示官方到手价
                              var isShowSubsidyTag: Boolean? = false,                         //是否展示补贴将省
                              var subsidyText: String? = null,                              //补贴将省
                              var isShowMemoryTag: Boolean? = false,                          //是否展示容量标签
                              var isShowGiftTag: Boolean? = false,                          //是否展示赠品信息
                              var giftTagImage: String? = null,                             //赠品标签图片
                              var buttonText: String? = null,                               //按钮文案
                              var name: String? = null,                                     //一类产品名称
                              var imgUrl: String? = null,                                   //一类图片
                              var officialPrice: Int = 0,                                       //官方价格
                              var price: Int = 0,                                           //优惠前价格
                              var subsidies: Int = 0,                                       //直降、补贴、优惠券总优惠
                              var skuParams: String? = null                                 // + 分割的sku规格
) : WechatConfigItem(wechatAppidOrigin, url) {

    companion object {
        @JvmField
        val TYPE_FINAL_PRICE_HUANXIN = 1         //汇新到手价

        @JvmField
        val TYPE_OFFICIAL_PRICE = 2              //汇新官方到手价

        /**
         * Public entry to the private sample builder, so each call returns a new instance.
         */
        fun createOfNewProductTest(): OfNewProductEntity {
            return createOfNewProduct()
        }

        /**
         * Only the listed fields are set and the rest keep their constructor defaults. price stays
         * 0 while subsidies is 700, so getFinalPrice on this sample gives 0 - 700 = -700.
         */
        private fun createOfNewProduct(): OfNewProductEntity {
            val new = OfNewProductEntity()
            new.name = "华为P20"
            new.promotionText = "华为P20大促活动开始了"
            new.officialPrice = 4199
            new.isShowOfficialPrice = true
            new.buttonText = "马上去换新购买手机"
            new.skuParams = "6G+64G"
            new.isShowSubsidyTag = true
            new.subsidyText = "补贴将省"
            new.subsidies = 700
            return new
        }

        /**
         * Each pass builds a separate sample, so renaming one does not affect the other.
         */
        fun createOfNewProductListTest(): MutableList<OfNewProductEntity> {
            val result = mutableListOf<OfNewProductEntity>()
            for (index in 1..2) {
                val new = createOfNewProduct()
                // index 1 and 2 produce the names "华为P21" and "华为P22".
                new.name = "华为P2" + index
                result.add(new)
            }
            return result
        }
    }

    // Uses price, not officialPrice, so the result does not depend on defaultPriceType. For
    // example, price 4199 minus subsidies 700 gives 3499.
    fun getFinalPrice(): Int {//获取到手价
        return price - subsidies
    }
}
