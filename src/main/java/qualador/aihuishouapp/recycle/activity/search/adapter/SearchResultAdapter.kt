/*
 * Binds search results of two view types into one multi-type list: product rows and an inquiry
 * row. Each item is cast to RecycleProductEntity and routed by its itemType. Product rows show the
 * price, a resized image and the name with the search keyword highlighted, while the inquiry row
 * offers customer-chat and inquiry buttons. setKeyword must be called before rows bind for
 * highlighting to apply, and setInquiryEnabled rebinds the list to show or hide the inquiry block.
 */
package qualador.aihuishouapp.recycle.activity.search.adapter

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.common.ImageUtil
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManageKt.openInquiry
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManageKt.openUdeskChat
import qualador.aihuishouapp.recycle.entity.product.RecycleProductEntity
import qualador.aihuishouapp.recycle.image.ImageLoadFactory
import qualador.aihuishouapp.recycle.utils.Util
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SearchResultAdapter(data: MutableList<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {


    private var mKeyword: String? = null
    /**
     * Image size in pixels for 44dp, computed once at construction from the application context
     * and passed to ImageUtil.appendImageResize.
     */
    private val mImageSize = Util.dpToPx(AppApplication.getInstance(), 44f)
    private var mInquiryEnabled=true

    init {
        addItemType(RecycleProductEntity.KEY_TYPE_PRODUCT, R.layout.item_search_result)
        addItemType(RecycleProductEntity.KEY_TYPE_INQUIRY, R.layout.item_product_list_simple_inquiry)
    }

    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        // Every item must be a RecycleProductEntity; any other MultiItemEntity fails this cast.
        bindItem(helper!!, item as RecycleProductEntity)
    }

    fun setKeyword(keyword: String?) {
        this.mKeyword = keyword
    }

    protected fun bindItem(helper: BaseViewHolder, productEntity: RecycleProductEntity) {
        // Any type other than KEY_TYPE_INQUIRY, not only KEY_TYPE_PRODUCT, is bound as a product
        // row.
        if (productEntity.itemType != RecycleProductEntity.KEY_TYPE_INQUIRY) {
            bindProduct(helper, productEntity)
        } else {
            bindInquiry(helper, productEntity)
        }
    }

    private fun bindProduct(holder: BaseViewHolder, entity: RecycleProductEntity) {

        // A price of zero or less hides the price view rather than showing a zero amount.
        if (entity.maxPrice > 0) {
            holder.setVisible(R.id.product_price_tv, true)
            holder.setText(R.id.product_price_tv, "¥" + entity.maxPrice)
        } else {
            holder.setVisible(R.id.product_price_tv, false)
        }

        var tempImgUrl = ImageUtil.appendImageResize(entity.imageUrl,mImageSize)
        ImageLoadFactory.getLoadImageManager().loadImageWithPlaceholderAndError(holder.getView<ImageView>(R.id.iv_product_img), tempImgUrl, R.drawable
                .icon_my_machine_empty_img, R.drawable.icon_my_machine_empty_img)

        // The plain name is set first, so the row keeps it when no keyword is set or the keyword
        // is not found.
        holder.setText(R.id.product_name_tv, entity.name)
        try {
            var strColor = ForegroundColorSpan(Color.parseColor("#111111"))
            var spannableStr = SpannableStringBuilder(entity.name)
            // With no keyword, this returns from bindProduct and leaves the plain name set above.
            val k = mKeyword ?: return//高亮字符串
            // The match is case-sensitive and colors only the first occurrence; for example, "Pro"
            // in "iPhone Pro" gives index 7 and a span from 7 to 10.
            val indexOf = entity.name.indexOf(k, 0)//获取关键字下标
            if (indexOf != -1) {
                spannableStr.setSpan(strColor, indexOf, indexOf + k.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.setText(R.id.product_name_tv, spannableStr)
            }
        } catch (e: Exception) {
        }
    }
    fun setInquiryEnabled(enabled: Boolean){
        mInquiryEnabled=enabled
        // Rebinds every row so that bindInquiry applies the new flag.
        notifyDataSetChanged()
    }
    private fun bindInquiry(holder:BaseViewHolder,entity: RecycleProductEntity){
        val inquiryView = holder.getView<View>(R.id.rl_inquiry)
        // Only the container is hidden; the button listeners below are still attached on every
        // bind.
        inquiryView.setVisibility(if (mInquiryEnabled) View.VISIBLE else View.GONE)
            holder.getView<View>(R.id.btn_customer).setOnClickListener(View.OnClickListener { v ->
                val context = mContext
                openUdeskChat(context)
                // Each click is also reported to the Sensors Data analytics SDK.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            })
            holder.getView<View>(R.id.btn_inquiry).setOnClickListener(View.OnClickListener { v ->
                val context = mContext
                openInquiry(context, source = "search_result")
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            })

    }
}
