/*
 * Binds shop activity rows with a title, an icon loaded from its URL or a bundled fallback, and a
 * divider under every row except the last.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.homeModule.bean.shop.ShopActivityItem
import qualador.aihuishouapp.recycle.image.GlideLoadImageManager
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ShopInfoAdapter(list: List<*>?) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.layout_shop_activity_item, list) {

    public override fun convert(viewHolder: BaseViewHolder, item: Any) {
        bindShopActivityItem(viewHolder, item as ShopActivityItem)
    }

    protected fun bindShopActivityItem(helper: BaseViewHolder, item: ShopActivityItem) {
        helper.setText(R.id.tv_activity_title, item.title)

        val imageView = helper.getView<ImageView>(R.id.iv_shop_activity_icon)
        // An empty or null iconUrl uses the local icon_shop_activity drawable instead of loading
        // from a URL.
        if (!TextUtils.isEmpty(item.iconUrl)) {
            GlideLoadImageManager.getInstance().loadImageFromUrl(imageView, item.iconUrl)
        } else {
            imageView.setImageResource(R.drawable.icon_shop_activity)
        }

        // Compares adapterPosition with itemCount, so with three rows, positions 0 and 1 keep the
        // divider and position 2 hides it.
        helper.setVisible(R.id.shop_item_line, helper.adapterPosition != itemCount - 1)
    }
}
