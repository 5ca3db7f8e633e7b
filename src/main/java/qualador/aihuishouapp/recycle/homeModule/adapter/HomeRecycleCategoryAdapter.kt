/*
 * Binds each category config to one row: the title goes into the name text, a colour string, if
 * present, recolours that text, and the image URL goes to the shared image loader. convert only
 * forwards to bindCategory, which binds nothing when the holder or the config is null.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.homeModule.bean.component.CategoryConfig
import qualador.aihuishouapp.recycle.image.ImageLoadFactory

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HomeRecycleCategoryAdapter(data: MutableList<CategoryConfig>) : BaseQuickAdapter<CategoryConfig, BaseViewHolder>(R.layout.item_home_recycle_category_layout, data) {
    override fun convert(holder: BaseViewHolder?, data: CategoryConfig?) {
        bindCategory(holder, data)
    }

    protected open fun bindCategory(holder: BaseViewHolder?, config: CategoryConfig?) {
        if (holder == null || config == null)
            return
        holder.setText(R.id.tv_category_name, config.title)
        // An empty or null color keeps the layout's text colour, and a non-empty string that
        // Color.parseColor cannot read throws IllegalArgumentException.
        if (!TextUtils.isEmpty(config.color))
            holder.setTextColor(R.id.tv_category_name, Color.parseColor(config.color))
        val ivImage = holder.getView<ImageView>(R.id.iv_category)
        ImageLoadFactory.getLoadImageManager().loadImageFromUrl(ivImage, config.imageUrl)
    }
}
