/*
 * Shows each sale brand as a label whose selected state, bold text and underline all follow
 * item.isSelected.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.homeModule.bean.sale.SaleBrands

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SaleBrandsAdapter(data: MutableList<SaleBrands>) : BaseQuickAdapter<SaleBrands, BaseViewHolder>(R.layout.item_sale_brand, data) {

    override fun convert(helper: BaseViewHolder, item: SaleBrands) {
        bindBrand(helper, item)
    }

    protected open fun bindBrand(baseViewHolder: BaseViewHolder, item: SaleBrands) {
        val nameTv = baseViewHolder.getView<TextView>(R.id.name_tv)
        nameTv.text = item.brandName
        nameTv.isSelected = item.isSelected
        // Fake bold is set on the view's paint, so it is set again on every bind, which clears it
        // on recycled rows that are no longer selected.
        val tp = nameTv.getPaint()
        tp.isFakeBoldText = item.isSelected
        baseViewHolder.setVisible(R.id.line, item.isSelected)
    }
}
