/*
 * Binds recommended-machine rows, filling name and SKU text and, only on the inquiry history page,
 * an inquiry button. The page type comes from setPageType and is read on each bind, so it should
 * be set before rows bind or be followed by a refresh. Items are cast to MachineRecommendItem, so
 * any other item type fails when its row binds.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.homeModule.bean.machine.MachineRecommendItem
import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 类别-> 优质机型
 */
class CategoryRecommendAdapter constructor(list: List<*>?) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_category_recommend, list) {

    private var pageType: String? = null

    public override fun convert(viewHolder: BaseViewHolder, item: Any) {
        bindRecommendItem(viewHolder, item as MachineRecommendItem)
    }

    fun setPageType(pageType: String?) {
        this.pageType = pageType
    }

    protected fun bindRecommendItem(baseViewHolder: BaseViewHolder, item: MachineRecommendItem) {

        val name = item.productName
        baseViewHolder.setText(R.id.tv_product_name, if (name == null) "" else name)

        baseViewHolder.setText(R.id.tv_product_sku, if (item.skuName == null) "" else item.skuName)
        // The SKU line shows only when userFocusInquiryId is non-null and skuName is non-empty;
        // for example, a null id hides the line even when a SKU is present.
        baseViewHolder.setVisible(R.id.tv_product_sku, if (item.userFocusInquiryId == null) false else !item.skuName.isNullOrEmpty())

        if ("inquiry-history" == pageType) {
            baseViewHolder.setVisible(R.id.btn_inquiry, true)
            baseViewHolder.setText(R.id.btn_inquiry, if (item.needReInquiry) "重新询价" else "查看报价")
            baseViewHolder.setTextColor(R.id.btn_inquiry, if (item.needReInquiry) Color.parseColor("#999999") else Color.parseColor("#ff027aff"))
        } else {
            baseViewHolder.setVisible(R.id.btn_inquiry, false)
        }
    }
}
