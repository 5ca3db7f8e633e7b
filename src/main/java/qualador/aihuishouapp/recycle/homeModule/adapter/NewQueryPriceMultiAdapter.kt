/*
 * Binds one price-query property per row as a selectable option. bindProperty takes the property's
 * first non-preferred item for the title, the disabled state and an optional question icon. It
 * then styles the row root from that state and from the property's isSelect flag. The question
 * icon and the row root both get an OnItemChildClickListener.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.homeModule.bean.inquiry.PricePropertyInfoEntity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class NewQueryPriceMultiAdapter(data: MutableList<PricePropertyInfoEntity.PropertyName>) : BaseQuickAdapter<PricePropertyInfoEntity.PropertyName, BaseViewHolder>(R.layout.activity_query_price_multi_child_item, data) {

    override fun convert(holder: BaseViewHolder?, data: PricePropertyInfoEntity.PropertyName?) {
        bindProperty(holder, data)
    }

    protected fun bindProperty(holder: BaseViewHolder?, name: PricePropertyInfoEntity.PropertyName?) {
        if (holder == null || name == null)
            return
        val ivQuestion = holder.getView<ImageView>(R.id.iv_question)
        var radioTitle = ""
        // If the item list is empty or every item is preferred, the title stays empty and the row
        // counts as enabled.
        var isDisable = false
        // Only the first non-preferred item is shown
        for (item in name.items) {
            if (item.isPreferred)
                continue
            radioTitle = item.name
            isDisable = item.isNoAdditional
            if (item.illustrationContent != null) {
                ivQuestion.visibility = View.VISIBLE
                // The illustration content is stored as the icon's tag, while INVISIBLE in the
                // other branch hides the icon but keeps its space in the layout.
                ivQuestion.tag = item.illustrationContent
                holder.setOnClickListener(R.id.iv_question, OnItemChildClickListener())
            } else {
                ivQuestion.visibility = View.INVISIBLE
            }
            break
        }
        holder.setText(R.id.tv_name, radioTitle)
        val rootView = holder.getView<LinearLayout>(R.id.ll_root)
        rootView.isSelected = name.isSelect
        // The disabled flag is stored as a Boolean tag on the row root, alongside the row's
        // selected state.
        rootView.tag = isDisable
        if (isDisable) {
            rootView.setBackgroundResource(R.drawable.activity_query_single_item_disable)
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.c777777))
        } else {
            rootView.setBackgroundResource(R.drawable.activity_query_single_item_selector)
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.new_text_black_color))
        }
        holder.setOnClickListener(R.id.ll_root, OnItemChildClickListener())
    }
}
