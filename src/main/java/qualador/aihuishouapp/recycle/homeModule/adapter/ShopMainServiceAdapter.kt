/*
 * Binds the recycle home page's service tiles, each showing a subtitle, a description and a
 * background image. imageSize is fixed at construction and picks both the row layout, through
 * mainServiceLayoutForStyle, and the background image variant, so the two stay in step.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.homeModule.bean.shop.ShopServiceItem
import qualador.aihuishouapp.recycle.image.GlideLoadImageManager
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 回收首页服务适配器
 */
class ShopMainServiceAdapter(private val imageSize: Int, list: List<*>?) : BaseQuickAdapter<Any, BaseViewHolder>(mainServiceLayoutForStyle(imageSize), list) {

    public override fun convert(viewHolder: BaseViewHolder, item: Any) {
        bindShopServiceItem(viewHolder, item as ShopServiceItem)
    }

    protected fun bindShopServiceItem(helper: BaseViewHolder, item: ShopServiceItem) {
        helper.setText(R.id.tv_title, item.subTitle)
        helper.setText(R.id.tv_sub_title, item.description)

        val imageView = helper.getView<ImageView>(R.id.iv_background)
        GlideLoadImageManager.getInstance().loadImageFromUrl(imageView, pickBackgroundImage(item, imageSize))
    }

    /**
     * Uses the same mapping as the layout: 1 gives backgroundImgMax, 2 gives backgroundImgMid, and
     * anything else gives backgroundImgMin. For example, imageSize 3 pairs the three-item layout
     * with the min image.
     */
    private fun pickBackgroundImage(item: ShopServiceItem, imageSize: Int): String? {
        return when (imageSize) {
            1 -> item.backgroundImgMax
            2 -> item.backgroundImgMid
            else -> item.backgroundImgMin
        }
    }
}
