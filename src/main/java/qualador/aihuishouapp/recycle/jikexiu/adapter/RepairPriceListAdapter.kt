/*
 * Lists the services added to a repair, showing each malfunctionSubName, the solution name and a
 * price formatted with a ¥ prefix, with a delete icon on each row.
 */
package qualador.aihuishouapp.recycle.jikexiu.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.jikexiu.bean.JkxSubmitBody
import qualador.aihuishouapp.recycle.utils.StringUtils

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 维修添加的服务列表
 *
 */

class RepairPriceListAdapter(data: List<JkxSubmitBody.FunctionModel>) : BaseQuickAdapter<JkxSubmitBody.FunctionModel, BaseViewHolder>(R.layout.activity_repair_confirm_item, data) {
    public override fun convert(holder: BaseViewHolder, item: JkxSubmitBody.FunctionModel) {
        convertItem(holder, item)
    }

    protected fun convertItem(viewHolder: BaseViewHolder, item: JkxSubmitBody.FunctionModel) {
        viewHolder.setText(com.qualador.commonlibrary.R.id.tv_name, item.malfunctionSubName ?: "")
        viewHolder.setText(R.id.tv_desc, item.solutionName ?: "")
        viewHolder.setText(R.id.tv_price, StringUtils.formatPrice(item.price, "¥"))
        // Delete clicks are wired on every bind. INVISIBLE keeps the icon's space in the row,
        // unlike GONE.
        viewHolder.setOnClickListener(R.id.iv_delete, OnItemChildClickListener())
        val imageView = viewHolder.getView<ImageView>(R.id.iv_delete)
        // 只剩一项时隐藏删除按钮
        if (itemCount == 1) {
            imageView.visibility = View.INVISIBLE
        } else {
            imageView.visibility = View.VISIBLE
        }
    }
}
