/*
 * Abstract base for banner adapters in which each page is a full-size, center-cropped
 * `NiceImageView` with a fixed corner radius. Subclasses supply the data binding and may override
 * `createBannerView`.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.qualador.c2b.widget.NiceImageView
import com.youth.banner.adapter.BannerAdapter

abstract class AhsBannerImageAdapter<T> : BannerAdapter<T, AhsBannerImageAdapter.BannerViewHolder> {

    private val cornerRadius: Int

    constructor(datas: List<T>, cornerRadiusDp: Int) : super(datas) {
        cornerRadius = cornerRadiusDp
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): AhsBannerImageAdapter.BannerViewHolder {
        return createBannerView(parent, viewType)
    }

    open fun createBannerView(parent: ViewGroup, viewType: Int): AhsBannerImageAdapter.BannerViewHolder {
        val niceImageView = NiceImageView(parent.context)
        niceImageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        niceImageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // The radius given to the constructor is passed through unchanged.
        niceImageView.setCornerRadius(cornerRadius)
        return BannerViewHolder(niceImageView)
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast means any view given to this holder, including one from an overridden
         * `createBannerView`, must be a `NiceImageView`.
         */
        val imageView: NiceImageView = view as NiceImageView
    }
}
