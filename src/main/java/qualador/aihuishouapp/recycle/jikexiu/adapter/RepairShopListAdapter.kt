/*
 * Lists repair shops, binding each shop's name and address into a row, and shows a null value as
 * empty text.
 */
package qualador.aihuishouapp.recycle.jikexiu.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.jikexiu.bean.JkxShopInfoBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 维修店列表
 *
 */

class RepairShopListAdapter(data: List<JkxShopInfoBean>) : BaseQuickAdapter<JkxShopInfoBean, BaseViewHolder>(R.layout.activity_repair_shop_item, data) {
    public override fun convert(holder: BaseViewHolder, t: JkxShopInfoBean) {
        convertItem(holder, t)
    }

    protected fun convertItem(viewHolder: BaseViewHolder, item: JkxShopInfoBean) {
        // The name view id comes from the common library's R, so the row layout must use that id.
        viewHolder.setText(com.qualador.commonlibrary.R.id.tv_name, item.name ?: "")
        viewHolder.setText(R.id.tv_address, item.address ?: "")
    }
}
