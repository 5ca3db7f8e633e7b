/*
 * Fills the `item_category_brand` row with each brand's name. If either the holder or the item is
 * null, the row is left as it was, so a recycled view keeps its old text.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.homeModule.bean.category.BrandEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CategoryBrandAdapter(data: List<BrandEntity>) :
    BaseQuickAdapter<BrandEntity, BaseViewHolder>(R.layout.item_category_brand, data) {

    override fun convert(holder: BaseViewHolder?, item: BrandEntity?) {
        bindBrand(holder, item)
    }

    protected fun bindBrand(holder: BaseViewHolder?, item: BrandEntity?) {
        holder?.apply {
            if (item != null) {
                setText(R.id.tv_brand_name, item.name)
            }
        }
    }
}
