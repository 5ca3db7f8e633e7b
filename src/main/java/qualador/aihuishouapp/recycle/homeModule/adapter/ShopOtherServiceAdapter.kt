/*
 * Binds secondary shop service tiles, each with a subtitle and an icon. imageSize only picks the
 * row layout through otherServiceLayoutForStyle, and the icon always uses iconMax whatever the
 * size.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.homeModule.bean.shop.ShopServiceItem
import qualador.aihuishouapp.recycle.image.GlideLoadImageManager
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ShopOtherServiceAdapter(private val imageSize: Int, list: List<*>?) : BaseQuickAdapter<Any, BaseViewHolder>(otherServiceLayoutForStyle(imageSize), list) {

    /**
     * Items must be ShopServiceItem; any other type fails the cast when its row binds.
     */
    public override fun convert(viewHolder: BaseViewHolder, item: Any) {
        bindShopServiceItem(viewHolder, item as ShopServiceItem)
    }

    protected fun bindShopServiceItem(helper: BaseViewHolder, item: ShopServiceItem) {
        helper.setText(R.id.tv_title, item.subTitle)

        val imageView = helper.getView<ImageView>(R.id.iv_icon)
        GlideLoadImageManager.getInstance().loadImageFromUrl(imageView, item.iconMax)
    }

}
