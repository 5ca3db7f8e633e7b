/*
 * Lists sale products under sticky brand headers. The product list is flat, and setBrands supplies
 * how many consecutive products belong to each brand. findBrandIndex maps a position to its brand
 * by adding up those counts, and getHeaderId uses that index, so neighbouring products with the
 * same index share one header. Brands must be given in the same order as the products for the
 * headers to match.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.homeModule.bean.sale.SaleBrands
import qualador.aihuishouapp.recycle.homeModule.bean.sale.SaleProduct
import qualador.aihuishouapp.recycle.image.ImageLoadFactory
import qualador.aihuishouapp.recycle.utils.FloatUtils

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter

class SaleProductAdapter(data: MutableList<SaleProduct>) : BaseQuickAdapter<SaleProduct, BaseViewHolder>(R.layout.item_sale_product, data), StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    /**
     * Holds its own copy of the brands, because setBrands replaces the contents, so later changes
     * to the caller's list do not reach the headers.
     */
    private val brands = ArrayList<SaleBrands>()

    override fun convert(helper: BaseViewHolder, item: SaleProduct) {
        bindProduct(helper, item)
    }

    fun setBrands(brands: List<SaleBrands>) {
        this.brands.clear()
        this.brands.addAll(brands)
    }

    protected open fun bindProduct(baseViewHolder: BaseViewHolder, item: SaleProduct) {
        baseViewHolder.setText(R.id.product_name_tv, item.productName)
        baseViewHolder.setText(R.id.product_desc_tv, item.title)
        baseViewHolder.setText(R.id.tv_price, "¥" + FloatUtils.formatTrimmed(item.price))
        baseViewHolder.setText(R.id.tv_subsidy_price, "以旧换新补贴最高¥" + FloatUtils.formatTrimmed(item.subsidy))
        // The subsidy row shows only when the subsidy is above zero, although its text is set in
        // every case.
        baseViewHolder.setVisible(R.id.ll_subsudy_price, item.subsidy > 0)
        val images = item.images
        // Only the first image is loaded, and a null or empty list leaves the image view as it
        // was.
        if (images != null && !images.isEmpty()) {
            ImageLoadFactory.getLoadImageManager().loadImageFromUrl(baseViewHolder.getView<ImageView>(R.id.iv_product_img), images[0].url)
        }
        baseViewHolder.setVisible(R.id.line, baseViewHolder.adapterPosition != mData.size - 1)
    }

    override fun getHeaderId(position: Int): Long {
        return findBrandIndex(position).toLong()
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sale_product_header, parent, false)
        return object : RecyclerView.ViewHolder(view) {

        }
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header layout's root must be a TextView for this cast to work.
        val textView = holder.itemView as TextView
        val index = findBrandIndex(position)
        if (index >= 0 && index < brands.size) {
            textView.text = brands[index].brandName
        } else {
            textView.text = (data[position]).brandName
        }
    }

    // Index of the brand whose product range contains the position, or -1
    private fun findBrandIndex(position: Int): Int {
        // For example, product sizes 3 and 2 give index 0 for positions 0 to 2, index 1 for
        // positions 3 and 4, and -1 from position 5 on.
        var index = 0
        val size = brands.size
        for (i in 0 until size) {
            index += brands[i].productSize
            if (position < index) return i
        }

        return -1
    }
}
