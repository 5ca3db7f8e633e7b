/*
 * Describes one sale product as a Serializable value: brand, category, price, subsidy, stock,
 * weight and images, with nullable strings defaulting to empty.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.sale

import java.io.Serializable

data class SaleProduct(
        val brandId: Int,
        val brandName: String? = "",
        val categoryId: Int,
        val categoryName: String? = "",
        val id: Int,
        val price: Int = 0,
        val productId: Int,
        val productName: String? = "",
        val images: List<ImageItem>?,
        val name: String? = "",
        val stockNum: Int = 0,
        val subsidy: Int = 0,
        val title: String? = "",
        val url: String? = "",
        val weight: Int
) :Serializable {
        /**
         * Serializable as well, because writing a SaleProduct also writes each image in its list.
         */
        data class ImageItem(val path: String? = "",
                             val url: String? = "",
                             val weight: Int
        ):Serializable
}
