/*
 * Lists the user's machines as rows with a name, a SKU, an image and a selection mark. The
 * selected machine and the list mode are held by the adapter rather than by the items.
 * setSelectedMachineId and setListType only store values, so existing rows change only after the
 * adapter is refreshed, and bindItem reads both on every bind.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.homeModule.bean.machine.BaseMachineListEntity
import qualador.aihuishouapp.recycle.image.ImageLoadFactory

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MachineListAdapter(list: MutableList<BaseMachineListEntity>?) : BaseQuickAdapter<BaseMachineListEntity, BaseViewHolder>(R.layout.item_choose_machine_layout, list) {
    private var listType: String? = null
    /**
     * Compared with each item's getMachineId, and the row with an equal id shows as selected.
     */
    private var selectedMachineId: Int = 0

    fun setListType(type: String?) {
        this.listType = type
    }

    fun setSelectedMachineId(id: Int) {
        this.selectedMachineId = id
    }

    override fun convert(viewholder: BaseViewHolder, item: BaseMachineListEntity) {
        bindItem(viewholder, item)
    }

    protected open fun bindItem(baseViewHolder: BaseViewHolder, item: BaseMachineListEntity) {
        baseViewHolder.setText(R.id.tv_phone_name, item.productName)
        baseViewHolder.setVisible(R.id.tv_tip, item.isPpvIdsInvalid)
        baseViewHolder.setText(R.id.tv_sku, item.skuName)
        // The SKU shows only when it is non-empty and the ppv ids are valid; when they are
        // invalid, the tip shows instead.
        baseViewHolder.setVisible(R.id.tv_sku, !TextUtils.isEmpty(item.skuName) && !item.isPpvIdsInvalid)
        ImageLoadFactory.getLoadImageManager().loadImageWithPlaceholderAndError(baseViewHolder.getView<View>(R.id.iv_product_img) as ImageView, item.productImage, R.drawable.icon_my_machine_empty_img, R.drawable.icon_my_machine_empty_img)
        (baseViewHolder.getView<View>(R.id.iv_select_sign) as ImageView).isSelected = selectedMachineId == item.getMachineId()
        // Only the "focus-products" list shows a delete icon and gets a click listener on it.
        baseViewHolder.setVisible(R.id.iv_delete, "focus-products" == listType)
        if ("focus-products" == listType) {
            baseViewHolder.setOnClickListener(R.id.iv_delete, OnItemChildClickListener())
        }
        // Divider lines are hidden above the first row and below the last one, judged by layout
        // position against the data size.
        baseViewHolder.setVisible(R.id.view_top_line, baseViewHolder.layoutPosition != 0)
        baseViewHolder.setVisible(R.id.view_bottom_line, baseViewHolder.layoutPosition != data.size - 1)
    }
}
