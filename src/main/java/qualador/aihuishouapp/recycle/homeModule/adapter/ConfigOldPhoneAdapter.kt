/*
 * Binds old-phone product entries into list rows and picks the row layout from how many entries
 * the list holds when the adapter is built. Each row gets its name, top price and image from the
 * nested product info when that info exists. The button falls back to a default label, and a
 * promotion label is shown only when it is switched on and has text.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.common.CommonUtilKt
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleOfOldProductEntity
import qualador.aihuishouapp.recycle.image.ImageLoadFactory

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The layout is computed once, here, from the starting list size. For example, 3 entries give the
 * three-item layout, while 0, 1 or 4 entries give the one-item layout.
 */
class ConfigOldPhoneAdapter(data: List<EleOfOldProductEntity>) : BaseQuickAdapter<EleOfOldProductEntity, BaseViewHolder>(layoutForItemCount(data.size), data) {

    override fun convert(helper: BaseViewHolder, item: EleOfOldProductEntity) {
        renderItem(helper, item)
    }

    protected fun renderItem(helper: BaseViewHolder, item: EleOfOldProductEntity) {
        //初始化旧机图片
        item.oldProductInfo?.run {
            helper.setText(R.id.tv_product_name, productName ?: "")
            // maxPrice is an Int, so it is printed as a bare number, e.g. 1200 becomes "1200".
            helper.setText(R.id.tv_product_price, maxPrice.toString())
            // The same default icon serves as both the placeholder and the error image.
            ImageLoadFactory.getLoadImageManager().loadImageWithPlaceholderAndError(helper.getView<ImageView>(R.id.iv_image), productUrl, R.mipmap.icon_default, R.mipmap.icon_default)
        }

        //按钮文字
        val btnText = if (TextUtils.isEmpty(item?.buttonText)) "免费估价" else item?.buttonText
        val inquiryBtn = helper.getView<TextView>(R.id.tv_btn_text)
        inquiryBtn.text = btnText
        CommonUtilKt.applyButtonStyle(inquiryBtn, 6, 12)

        // 促销
        val label = helper.getView<TextView>(R.id.tv_label)
        // Both conditions must hold, so an enabled flag with empty text still hides the label. The
        // else branch hides the label on a reused holder that showed it for an earlier item.
        if (item.isShowPromotion == true && !TextUtils.isEmpty(item.promotionText)) {
            label.text = item.promotionText
            label.visibility = View.VISIBLE
        } else {
            label.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Only counts 2 and 3 have their own layouts, and every other count, including 0, falls to
         * the one-item layout.
         */
        fun layoutForItemCount(count: Int) = when (count) {
            2 -> R.layout.config_old_product_two_item
            3 -> R.layout.config_old_product_three_item
            else -> R.layout.config_old_product_one_item
        }
    }
}
