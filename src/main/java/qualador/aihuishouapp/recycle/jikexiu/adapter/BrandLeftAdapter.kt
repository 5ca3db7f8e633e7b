/*
 * Shows the brand list on the left of attribute selection, one name per row, and tracks one
 * selected brand by index. selectPosition clears the flag on the old item, sets it on the new one,
 * stores the index and redraws the list. convertItem reads only that flag to set the row's
 * selected state and bold text.
 */
package qualador.aihuishouapp.recycle.jikexiu.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.jikexiu.bean.JkxBrandItem

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 属性选择左侧的品牌列表
 *
 */

class BrandLeftAdapter(list: List<JkxBrandItem>?) : BaseQuickAdapter<JkxBrandItem, BaseViewHolder>(R.layout.item_brand_left, list) {

    companion object

    /**
     * -1 means nothing is selected, and getSelectedItem also treats any index past the last item
     * as no selection.
     */
    private var currentSelectedPosition = -1

    public override fun convert(holder: BaseViewHolder, t: JkxBrandItem) {
        convertItem(holder, t)
    }

    /**
     * Selection is read from the item's own isSelected flag, not from currentSelectedPosition, so the two
     * must be kept in step.
     */
    protected fun convertItem(helper: BaseViewHolder, leftItemEntity: JkxBrandItem) {
        val nameTv = helper.getView<TextView>(R.id.name_tv)
        val tp = nameTv.paint
        helper.setText(R.id.name_tv, leftItemEntity.name)
        if (leftItemEntity.isSelected) {
            helper.getConvertView().isSelected = true
            // Fake bold is set on the TextView's paint, so the else branch must reset it or
            // recycled rows would keep bold text.
            tp.isFakeBoldText = true
        } else {
            helper.getConvertView().isSelected = false
            tp.isFakeBoldText = false
        }
    }

    fun getSelectedPosition(): Int {
        return currentSelectedPosition
    }

    private fun setSelectedPosition(position: Int) {
        currentSelectedPosition = position
    }

    fun getSelectedItem(): JkxBrandItem? {
        val i = itemCount - 1
        return if (currentSelectedPosition < 0 || i < currentSelectedPosition) {
            null
        } else {
            getItem(getSelectedPosition())
        }
    }

    fun selectPosition(i: Int) {

        if (getSelectedPosition() >= 0 && getSelectedPosition() < data.size) {
            val currentChoseItem = getItem(getSelectedPosition())
            currentChoseItem!!.isSelected = false
        }

        if (i >= 0 && i < data.size) {
            val newChoseItem = getItem(i)
            newChoseItem!!.isSelected = true
        }

        // The index is stored even when out of range, so selectPosition(-1) clears the old item
        // and leaves nothing selected.
        setSelectedPosition(i)

        notifyDataSetChanged()
    }
}
