/*
 * Shows a category's products using two row layouts, chosen by `itemType`. Product rows show a
 * resized image, the name and an optional top price. The inquiry row offers a customer-service
 * button and an inquiry button. `setInquiryVisible` turns the inquiry row's content on or off and
 * rebinds every row. Every element of `data` must be a `RecycleProductEntity`, because `convert`
 * casts each one.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.common.ImageUtil
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManageKt.openInquiry
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManageKt.openUdeskChat
import qualador.aihuishouapp.recycle.entity.product.RecycleProductEntity
import qualador.aihuishouapp.recycle.image.ImageLoadFactory
import qualador.aihuishouapp.recycle.utils.Util
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

class CategoryProductAdapter(data: List<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    /**
     * This converts 44dp to pixels once, and the result is used to request a resized product
     * image.
     */
    private val imageSize = Util.dip2px(AppApplication.getInstance(), 44f)
    private var inquiryVisible = true

    init {
        addItemType(RecycleProductEntity.KEY_TYPE_PRODUCT, R.layout.item_category_product)
        addItemType(RecycleProductEntity.KEY_TYPE_INQUIRY, R.layout.item_product_list_simple_inquiry)
    }

    override fun convert(holder: BaseViewHolder?, item: MultiItemEntity?) {
        bindItem(holder, item as RecycleProductEntity?)
    }

    protected fun bindItem(holder: BaseViewHolder?, item: RecycleProductEntity?) {
        // Any type other than inquiry, including a null item, goes to the product binder, which
        // skips null items.
        when (item?.itemType) {
            RecycleProductEntity.KEY_TYPE_INQUIRY -> {
                bindInquiryItem(holder, item)
            }
            else -> {
                bindProductItem(holder, item)
            }
        }
    }

    fun setInquiryVisible(visible: Boolean) {
        inquiryVisible = visible
        notifyDataSetChanged()
    }

    private fun bindInquiryItem(holder: BaseViewHolder?, item: RecycleProductEntity?) {
        holder?.apply {
            // The inquiry row stays in the list even when hidden. Only its `rl_inquiry` content
            // collapses to `GONE`.
            getView<View>(R.id.rl_inquiry).visibility = if (inquiryVisible) View.VISIBLE else View.GONE
            // Both click listeners are set again on every bind, so a recycled row always acts on
            // its current item.
            getView<View>(R.id.btn_customer).setOnClickListener {
                openUdeskChat(mContext)
            }
            getView<View>(R.id.btn_inquiry).setOnClickListener {
                // This passes the row's `categoryId`, which is null when the item is null, along
                // with a fixed source string.
                openInquiry(mContext, item?.categoryId, "list_category")
            }
        }
    }

    private fun bindProductItem(holder: BaseViewHolder?, item: RecycleProductEntity?) {
        holder?.apply {
            if (item != null) {
                val imageUrl = ImageUtil.appendImageResize(item.imageUrl, imageSize)
                // The same drawable serves as both the loading placeholder and the error image.
                ImageLoadFactory.getLoadImageManager()
                    .loadImageWithPlaceholderAndError(
                        getView<ImageView>(R.id.iv_product_img), imageUrl, R.drawable.icon_my_machine_empty_img,
                        R.drawable.icon_my_machine_empty_img
                    )
                setText(R.id.tv_product_name, item.name)
                // Only a positive `maxPrice` shows the price. It appears as "¥" followed by the
                // value's own string form, with no formatting, while zero or a negative value
                // hides the field.
                if (item.maxPrice > 0) {
                    setVisible(R.id.tv_top_price, true)
                    setText(R.id.tv_top_price, "¥" + item.maxPrice)
                } else {
                    setVisible(R.id.tv_top_price, false)
                }
            }
        }
    }
}
