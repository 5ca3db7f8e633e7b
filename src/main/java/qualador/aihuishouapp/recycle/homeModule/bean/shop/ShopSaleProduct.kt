/*
 * Serializable shop sale product: category and product ids, image, name and a link entity, with
 * every field required and non-null.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.shop

import qualador.aihuishouapp.recycle.homeModule.bean.common.CommonLinkEntity

import java.io.Serializable

data class ShopSaleProduct(
        val categoryId: Int,
        val productId: Int,
        val productImg: String,
        val productName: String,
        val link: CommonLinkEntity
) :Serializable
