/*
 * Binds nearby-shop entries into cards whose width is forced to the value given at construction.
 * Entries without an id are centred, show an arrow and display the distance text as is. Entries
 * with an id are left-aligned, hide the arrow and prefix the distance with "距您".
 */
package qualador.aihuishouapp.recycle.homeModule.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.entity.ShopEntity

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SosShopNearbyAdapter(list: List<ShopEntity>?, private val itemWidth: Int) : BaseQuickAdapter<ShopEntity, BaseViewHolder>(R.layout.home_sos_shop_nearby_item, list) {

    override fun convert(helper: BaseViewHolder, item: ShopEntity?) {
        // The `!!` throws if the list holds a null entry.
        renderItem(helper, item!!)
    }

    protected fun renderItem(helper: BaseViewHolder, item: ShopEntity) {
        // The width is reset on every bind because holders are reused. The item view must already
        // have layout params here, or writing the width throws.
        with(helper.convertView) {
            val params = layoutParams
            params.width = itemWidth
            layoutParams = params
        }
        helper.setText(R.id.tv_shop_name, item.name)

        with(helper) {
            val shopName = getView<TextView>(R.id.tv_shop_name)
            val llDistance = getView<LinearLayout>(R.id.ll_distance)
            val shopArrow = getView<ImageView>(R.id.tv_shop_arrow)
            // Both branches set gravity, arrow visibility and distance text, so a reused holder
            // never keeps the other branch's look.
            if (item.id == null) {
                // 没有 id 的条目：居中显示并带箭头
                shopName.gravity = Gravity.CENTER
                llDistance.gravity = Gravity.CENTER
                shopArrow.visibility = View.VISIBLE
                setText(R.id.tv_shop_distance, item.distanceStr)
            } else {
                setText(R.id.tv_shop_distance, "距您" + item.distanceStr)
                shopName.gravity = Gravity.LEFT
                llDistance.gravity = Gravity.CENTER_VERTICAL
                shopArrow.visibility = View.GONE
            }
        }
    }
}
