/*
 * Binds each cart item to a list row: product name, price and image. Taps on the delete and
 * refresh-price views are routed through the adapter's item-child click handling.
 */
package qualador.aihuishouapp.recycle.cartModule.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.cartModule.bean.CartItemEntity
import qualador.aihuishouapp.recycle.image.GlideLoadImageManager

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class RecycleNewCartUnUseAdapter(layoutResId: Int, data: List<CartItemEntity>) : BaseQuickAdapter<CartItemEntity, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: CartItemEntity?) {
        // A null item throws NullPointerException here.
        bindCartItem(holder, item!!)
    }

    protected fun bindCartItem(helper: BaseViewHolder, item: CartItemEntity) {
        helper.setText(R.id.tv_product_name, item.product.name)
        // The amount is shown without formatting, so an amount of 120 shows as "¥120".
        helper.setText(R.id.tv_product_price, "¥" + item.amount)
        var ivProductImage = helper.getView<ImageView>(R.id.iv_product_image)
        GlideLoadImageManager.getInstance().loadImageFromUrl(ivProductImage, item.product.imgUrl)

        //点击事件传递
        helper.setOnClickListener(R.id.tv_delete, OnItemChildClickListener())
        // Both views share one routing path, so handlers tell them apart by view id.
        helper.setOnClickListener(R.id.iv_refresh_price, OnItemChildClickListener())
    }
}
