/*
 * Binds selectable cart items to rows. Each row shows name, price and image, plus a checkbox icon
 * whose selected state mirrors the item's isChecked flag. Taps on delete and on the content area
 * go to the adapter's item-child click handling.
 */
package qualador.aihuishouapp.recycle.cartModule.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.cartModule.bean.CartItemEntity
import qualador.aihuishouapp.recycle.image.GlideLoadImageManager

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class RecycleNewCartUseAdapter(layoutResId: Int, data: List<CartItemEntity>) : BaseQuickAdapter<CartItemEntity, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: CartItemEntity?) {
        bindCartItem(holder, item!!)
    }

    protected fun bindCartItem(helper: BaseViewHolder, item: CartItemEntity) {
        helper.setText(R.id.tv_product_name, item.product.name)
        helper.setText(R.id.tv_product_price, "¥" + item.amount)
        var checkbox = helper.getView<ImageView>(R.id.checkbox)
        // The state is set on every bind, so recycled rows never keep another item's check. To
        // toggle it, change isChecked and rebind the row.
        checkbox.isSelected = item.isChecked
        var ivProductImage = helper.getView<ImageView>(R.id.iv_product_image)
        GlideLoadImageManager.getInstance().loadImageFromUrl(ivProductImage, item.product.imgUrl)
        //点击事件传递
        helper.setOnClickListener(R.id.tv_delete, OnItemChildClickListener())
        // The content frame, not the checkbox view, is registered as the tap target.
        helper.setOnClickListener(R.id.fl_content, OnItemChildClickListener())
    }
}
