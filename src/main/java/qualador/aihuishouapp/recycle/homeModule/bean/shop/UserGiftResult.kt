/*
 * Holds gift details: texts, order number, two Int prices, scene and status.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.shop

/**
 * String fields default to empty yet are nullable; only status can change after construction.
 */
data class UserGiftResult(val banner: String? = "",
                          val desc: String? = "",
                          val orderNo: String? = "",
                          val newPrice: Int,
                          val oldPrice: Int,
                          val scene: Int,
                          var status: Int,
                          val title: String? = "")
