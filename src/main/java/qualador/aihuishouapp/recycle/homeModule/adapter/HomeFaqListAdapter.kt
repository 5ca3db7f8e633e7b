/*
 * Renders FAQ entries, each as a bulleted title above its content lines, which are joined into one
 * HTML string, with a divider between entries.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.homeModule.bean.component.FaqItem
import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HomeFaqListAdapter(list: List<*>?) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.adapter_home_faq_item, list) {

    public override fun convert(viewHolder: BaseViewHolder, item: Any) {
        bindFaqItem(viewHolder, item as FaqItem)
    }

    protected fun bindFaqItem(holder: BaseViewHolder?, item: FaqItem?) {
        if (holder == null || item == null) return

        holder.setText(R.id.tv_faq_title, "∙ " + item.title)
        //html line break
        val contentArrays = item.content
        // Lines are joined with "<br>" between them but not after the last, so ["a","b"] becomes
        // "a<br>b", which Html.fromHtml shows as two lines.
        val buffer = StringBuffer()
        for (i in contentArrays!!.indices) {
            buffer.append(contentArrays[i])
            if (i < contentArrays.size - 1) {
                buffer.append("<br>")
            }
        }
        holder.setText(R.id.tv_faq_content, Html.fromHtml(buffer.toString()))

        // The divider is hidden only for the row at the last position of data, so no line trails
        // the list.
        if (holder.layoutPosition == data.size - 1) {
            holder.setVisible(R.id.iv_line, false)
        } else {
            holder.setVisible(R.id.iv_line, true)
        }
    }

}
