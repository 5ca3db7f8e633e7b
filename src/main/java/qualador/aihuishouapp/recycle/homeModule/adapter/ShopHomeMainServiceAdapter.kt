/*
 * Binds a shop service row with a description, an icon and an arrow. The arrow's visibility is
 * fixed for the whole adapter by showArrow, which is false by default. The layout is passed in by
 * the caller, so it must contain iv_arrow, tv_sub_title and iv_title. getIconUrl chooses the icon
 * URL from the service's newType.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.enumModel.EnumServiceType
import qualador.aihuishouapp.recycle.homeModule.bean.shop.ShopServiceItem
import qualador.aihuishouapp.recycle.image.ImageLoadFactory

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ShopHomeMainServiceAdapter(layoutResId: Int, list: MutableList<ShopServiceItem>?, private val showArrow: Boolean = false) : BaseQuickAdapter<ShopServiceItem, BaseViewHolder>(layoutResId, list) {
    override fun convert(holder: BaseViewHolder, data: ShopServiceItem) {
        bindService(holder, data)
    }

    protected open fun bindService(helper: BaseViewHolder, item: ShopServiceItem) {
        helper.setVisible(R.id.iv_arrow, showArrow)
        helper.setText(R.id.tv_sub_title, item.description)
        ImageLoadFactory.getLoadImageManager().loadImageFromUrl(helper.getView<ImageView>(R.id.iv_title), getIconUrl(item))
    }

    /**
     * The recycle, repair and trade-in types each map to a fixed icon URL. A null newType or any
     * other type gives an empty string, which is still passed to the image loader.
     */
    private fun getIconUrl(item: ShopServiceItem): String {
        var iconUrl: String?
        val newType = item.newType
        if (newType != null && newType == EnumServiceType.RECYCLE.type) {
            iconUrl = "https://static.example/c2b/zy-fe/public/neom/images/service/store-service-recycle@3x.png"
        } else if (newType != null && newType == EnumServiceType.REPAIR.type) {
            iconUrl = "https://static.example/c2b/zy-fe/public/neom/images/service/store-service-repair@3x.png"
        } else if (newType != null && newType == EnumServiceType.TRADE_IN.type) {
            iconUrl = "https://static.example/c2b/zy-fe/public/neom/images/service/store-service-tradein@3x.png"
        } else {
            iconUrl = ""
        }
        return iconUrl
    }

}
