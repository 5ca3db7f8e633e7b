/*
 * Describes one old-phone entry for the config adapter, holding button text, promotion text and
 * flag, and nested product info.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.home

import java.io.Serializable

/**
 * isShowPromotion defaults to false, so a promotion stays hidden unless the flag is set. The
 * nested name and URL are nullable even though they default to "", and the adapter maps a null
 * name to "".
 */
data class EleOfOldProductEntity(
        var buttonText: String? = null,

        /**
         *促销文案
         */
        var promotionText: String? = null,
        var isShowPromotion: Boolean = false,

        var oldProductInfo: OldProductInfo? = null
) : BaseEleEntity() {
    //旧机信息
    data class OldProductInfo(
            //旧机名
            val productName: String? = "",

            //旧机图片
            val productUrl: String? = "",

            //最高价格
            val maxPrice: Int = 0,

            //id
            val id: Int = 0
    ) : Serializable
}
