/*
 * Fills each cell of the personal center grid with an entry's title and image, using the
 * item_user_center_grid layout for every cell. The adapter library calls convert for each position
 * it displays, and convert hands the work to bindItem.
 */
package qualador.aihuishouapp.recycle.userModule.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.homeModule.bean.config.ModuleConfigEntityItem
import qualador.aihuishouapp.recycle.image.ImageLoadFactory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 个人中心 常用功能
 */
class CommonFunctionAdapter(mData: MutableList<ModuleConfigEntityItem>)
    : BaseQuickAdapter<ModuleConfigEntityItem, BaseViewHolder>(R.layout.item_user_center_grid, mData) {

    override fun convert(holder: BaseViewHolder, item: ModuleConfigEntityItem?) {
        bindItem(holder, item)
    }

    protected fun bindItem(holder: BaseViewHolder?, item: ModuleConfigEntityItem?) {
        // A null holder or item skips binding, so the cell keeps whatever text and image it showed
        // before.
        if (holder != null && item != null) {
            holder.setText(R.id.tv_name, item.title)
            ImageLoadFactory.getLoadImageManager().load(holder.getView(R.id.iv_img), item.imageUrl)
        }
    }
}
