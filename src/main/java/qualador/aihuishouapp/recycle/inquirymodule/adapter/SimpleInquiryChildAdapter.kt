/*
 * Binds one property's values as rows of the inner list, marking the selected value and, on tap,
 * asking the parent adapter to fade the inner list out. The parent position, inner RecyclerView
 * and owning property are fixed at construction, which is why the parent rebuilds this adapter on
 * each bind.
 */
package qualador.aihuishouapp.recycle.inquirymodule.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.inquirymodule.bean.SimpleInquiryProperty
import qualador.aihuishouapp.recycle.inquirymodule.bean.SimpleInquiryPropertyItem
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * description: child
 */
class SimpleInquiryChildAdapter(
    private val recyclerView: RecyclerView, private val parentPosition: Int,
    layoutResId: Int, data: List<Any>,
    private val parentAdapter: SimpleInquiryAdapter,
    private val property: SimpleInquiryProperty
) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        bindItem(holder, item as SimpleInquiryPropertyItem)
    }

    protected fun bindItem(holder: BaseViewHolder?, item: SimpleInquiryPropertyItem) {
        holder?.run {
            setText(R.id.tv_name, item.name)
            getView<LinearLayout>(R.id.ll_root).isSelected = item.selected
            // The tapped row's layoutPosition becomes the child position that is reported once the
            // collapse finishes.
            setOnClickListener(R.id.ll_root) {
                parentAdapter.animateChildVisibility(this, recyclerView,
                        false, parentPosition, layoutPosition)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

}
