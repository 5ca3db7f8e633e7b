/*
 * Shows one illustration per row for a price-query step: its image URL goes to the shared image
 * loader for a NiceImageView, and its name goes into the tag label. convert forwards to
 * bindIllustration, which binds nothing when the holder or the content is null.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.homeModule.bean.inquiry.PricePropertyInfoEntity
import qualador.aihuishouapp.recycle.image.ImageLoadFactory

import com.qualador.c2b.widget.NiceImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class QueryPriceStepItemImageAdapter(data: MutableList<PricePropertyInfoEntity.PropertyName.SubStepItem.IllustrationContent>) : BaseQuickAdapter<PricePropertyInfoEntity.PropertyName.SubStepItem.IllustrationContent, BaseViewHolder>(R.layout.adapter_query_price_step_item_image, data) {

    override fun convert(holder: BaseViewHolder?, data: PricePropertyInfoEntity.PropertyName.SubStepItem.IllustrationContent?) {
        bindIllustration(holder, data)
    }

    protected fun bindIllustration(holder: BaseViewHolder?, content: PricePropertyInfoEntity.PropertyName.SubStepItem.IllustrationContent?) {
        if (holder == null || content == null)
            return
        // The view is fetched as a NiceImageView, so ni_image in the layout must be of that type
        // or the cast fails.
        val ivImage = holder.getView<NiceImageView>(R.id.ni_image)
        ImageLoadFactory.getLoadImageManager().loadImageFromUrl(ivImage, content.image)
        holder.setText(R.id.tv_tag_name, content.name)
    }
}
