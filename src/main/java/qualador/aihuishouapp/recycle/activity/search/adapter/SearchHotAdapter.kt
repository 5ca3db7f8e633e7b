/*
 * Binds hot-search products into a ranked list where each row shows its 1-based rank next to the
 * product name. The first three ranks get one text color and all later ranks another.
 */
package qualador.aihuishouapp.recycle.activity.search.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.entity.product.RecycleProductEntity
import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SearchHotAdapter(data: MutableList<RecycleProductEntity>) : BaseQuickAdapter<RecycleProductEntity, BaseViewHolder>(R.layout.item_search_hot, data) {
    override fun convert(helper: BaseViewHolder?, item: RecycleProductEntity?) {
        // Both arguments are asserted non-null, so a null holder or item throws here.
        bindItem(helper!!, item!!)
    }


    protected fun bindItem(helper: BaseViewHolder, productEntity: RecycleProductEntity) {
        val layoutPosition = helper.layoutPosition
        val textView = helper.getView<TextView>(R.id.tv_num)
        helper.setText(R.id.tv_text, productEntity.name)
        textView.text = (layoutPosition + 1).toString()
        // Positions 0 to 2 (ranks 1 to 3) take the highlight color; for example, position 3 shows
        // "4" in the other color.
        if (layoutPosition > 2) {
            textView.setTextColor(Color.parseColor("#777777"))
        } else {
            textView.setTextColor(Color.parseColor("#EF405D"))
        }
    }
}
