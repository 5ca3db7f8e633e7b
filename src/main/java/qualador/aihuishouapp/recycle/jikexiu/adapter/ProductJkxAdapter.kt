/*
 * Binds each product's model text into a product list row, and the row shows nothing else.
 */
package qualador.aihuishouapp.recycle.jikexiu.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.jikexiu.bean.JkxProductItem

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 属品列表
 *
 */

class ProductJkxAdapter(list: List<JkxProductItem>?) : BaseQuickAdapter<JkxProductItem, BaseViewHolder>(R.layout.item_jkx_product, list) {

    public override fun convert(holder: BaseViewHolder, t: JkxProductItem) {
        convertItem(holder, t)
    }

    protected fun convertItem(helper: BaseViewHolder, productItem: JkxProductItem) {

        // The model field, not a name, is the visible label, and convert delegates here for every
        // bound row.
        helper.setText(R.id.tv_product_name, productItem.model)

    }

}
