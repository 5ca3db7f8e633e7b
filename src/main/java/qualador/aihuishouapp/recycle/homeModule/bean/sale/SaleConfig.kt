/*
 * Holds two banner lists that are nullable and default to null; ImageItem is also Serializable, so
 * a whole config can be serialized.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.sale

import java.io.Serializable

data class SaleConfig(val imageBanners: List<ImageItem>? = null, val salesBanners: List<ImageItem>? = null
) : Serializable {
    /**
     * sort has no default, so every ImageItem needs one; the text fields default to empty strings.
     */
    data class ImageItem(val imageUrl: String? = "", val sort: Int, val title: String? = "", val url: String? = ""

    ) : Serializable
}
