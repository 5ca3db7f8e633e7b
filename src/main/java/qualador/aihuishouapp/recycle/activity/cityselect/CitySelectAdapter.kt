/*
 * Binds rows of a city list grouped by letter: each row shows the city name, and its letter header
 * is shown only where the row's letter differs from the row before, or is hidden on every row when
 * hideCategory is set.
 */
package qualador.aihuishouapp.recycle.activity.cityselect

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.entity.CitySortModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CitySelectAdapter(mData: MutableList<CitySortModel>) : BaseQuickAdapter<CitySortModel, BaseViewHolder>(R.layout.activity_city_select_listview_item, mData) {
    /**
     * When true, every row hides its letter header whatever the grouping.
     */
    var hideCategory = false


    override fun convert(holder: BaseViewHolder, item: CitySortModel) {
        bindItem(holder, item)
    }

    protected fun bindItem(baseViewHolder: BaseViewHolder, item: CitySortModel) {


        baseViewHolder.setText(R.id.tv_city_name, item.name)

        // Maps the layout position to a data index by subtracting one, so layout position 1 reads
        // item 0.
        var i = baseViewHolder.layoutPosition - 1

        // The category header is shown only on the first item of each letter group
        if (!hideCategory) {
            if (i > 0) {
                var item1 = getItem(i)
                var character = item1!!.character
                var item2 = getItem(i - 1)
                if (character == item2!!.character) {
                    baseViewHolder.setVisible(R.id.tv_category, false)
                } else {
                    baseViewHolder.setVisible(R.id.tv_category, true)
                }
            } else {
                baseViewHolder.setVisible(R.id.tv_category, true)
            }
        } else {
            baseViewHolder.setVisible(R.id.tv_category, false)
        }
        baseViewHolder.setText(R.id.tv_category, item.character)


    }


}
