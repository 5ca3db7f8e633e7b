/*
 * Lists repair solutions for a product, each row with an optional group heading, a name, a price
 * and a radio button. Selection lives on each item's selected flag. toggleSelected flips that flag
 * and rebinds only that row, and nothing here clears other rows, so several can be selected at
 * once.
 */
package qualador.aihuishouapp.recycle.jikexiu.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.jikexiu.bean.JkxProductSolutionItem

import android.widget.LinearLayout
import android.widget.RadioButton

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 产品维修方案列表
 *
 */

class ProductSolutionAdapter(list: List<JkxProductSolutionItem.ItemsBean>?) : BaseQuickAdapter<JkxProductSolutionItem.ItemsBean, BaseViewHolder>(R.layout.item_jkx_product_solution, list) {

    public override fun convert(holder: BaseViewHolder, t: JkxProductSolutionItem.ItemsBean) {
        convertItem(holder, t)
    }

    protected fun convertItem(helper: BaseViewHolder, productItem: JkxProductSolutionItem.ItemsBean) {
        // Visibility is set in both branches because a recycled row may still show a previous
        // item's heading.
        if (productItem.topTitleName == null){
            helper.setVisible(R.id.tv_product_solution_name, false)
        }else{
            helper.setVisible(R.id.tv_product_solution_name, true)
            helper.setText(R.id.tv_product_solution_name, productItem.topTitleName)
        }
        helper.setText(R.id.tv_product_solution_item_name, productItem.name)
        helper.setText(R.id.tv_product_solution_item_price, productItem.getPriceStr())
        // The currency symbol shows for a price of zero or more. A negative price hides it, and
        // getPriceStr supplies the text alone.
        if (productItem.price >= 0){
            helper.setVisible(R.id.tv_product_solution_item_price_symbol, true)
        }else{
            helper.setVisible(R.id.tv_product_solution_item_price_symbol, false)
        }
        val radioButton = helper.getView<RadioButton>(R.id.rb_solution_item)
        radioButton.isChecked = productItem.selected
        val itemLayout = helper.getView<LinearLayout>(R.id.ll_item)
        itemLayout.isSelected = productItem.selected
    }

    fun toggleSelected(i: Int){
        getItem(i)!!.selected = !getItem(i)!!.selected
        notifyItemChanged(i)
    }
}
