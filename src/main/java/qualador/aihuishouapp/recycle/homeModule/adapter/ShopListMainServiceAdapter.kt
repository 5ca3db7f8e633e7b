/*
 * Binds shop service tiles that show a subtitle over a background image. The size variant of the
 * image is chosen by imageSize, which is fixed at construction. The layout is passed in by the
 * caller rather than derived from imageSize.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.homeModule.bean.shop.ShopServiceItem
import qualador.aihuishouapp.recycle.image.GlideLoadImageManager
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ShopListMainServiceAdapter(private val imageSize: Int, layout: Int, list: List<ShopServiceItem>?) : BaseQuickAdapter<Any, BaseViewHolder>(layout, list) {

    public override fun convert(viewHolder: BaseViewHolder, item: Any) {
        bindShopServiceItem(viewHolder, item as ShopServiceItem)
    }

    protected fun bindShopServiceItem(helper: BaseViewHolder, item: ShopServiceItem) {
        helper.setText(R.id.tv_title, item.subTitle)

        val imageView = helper.getView<ImageView>(R.id.iv_background)
        GlideLoadImageManager.getInstance().loadImageFromUrl(imageView, pickBackgroundImage(item, imageSize))
    }

    /**
     * Maps imageSize 1 to the max list background, 2 to the mid one, and any other value,
     * including 0 or 3, to the min one.
     */
    private fun pickBackgroundImage(item: ShopServiceItem, imageSize: Int): String? {
        return when (imageSize) {
            1 -> item.listBackgroundImgMax
            2 -> item.listBackgroundImgMid
            else -> item.listBackgroundImgMin
        }
    }
}
