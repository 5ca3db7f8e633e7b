/*
 * Shows a list of strings as dialog menu rows, putting each item into the tv_content view of
 * adapter_dialog_menu_list_item; a null holder or null item skips binding for that row.
 */
package qualador.aihuishouapp.recycle.adapter

import qualador.aihuishouapp.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class DialogMenuBootomListAdapter(list: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_dialog_menu_list_item, list) {

    public override fun convert(helper: BaseViewHolder?, item: String?) {
        bindItemText(helper, item)
    }

    protected fun bindItemText(holder: BaseViewHolder?, s: String?) {
        if (holder != null && s != null) {
            holder!!.setText(R.id.tv_content, s)
        }
    }
}
