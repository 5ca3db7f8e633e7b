/*
 * Banner adapter for home-page configs. Each page inflates `item_home_banner`, and its `imageUrl`
 * is loaded into the `iv_home_banner` view. The overridden `onCreateHolder` and `onBindView` only
 * delegate to the public `inflateBannerView` and `bindBannerView`. A null holder or config loads
 * nothing, so a reused page keeps whatever image it showed before.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.homeModule.bean.component.HomeBannerConfig
import qualador.aihuishouapp.recycle.image.ImageLoadFactory
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualador.c2b.widget.NiceImageView
import com.youth.banner.adapter.BannerAdapter

class HomeBannerAdapter(mContext: Context, list: List<HomeBannerConfig>) :
    BannerAdapter<HomeBannerConfig, HomeBannerAdapter.BannerViewHolder>(list) {

    private val context: Context

    init {
        context = mContext
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The inflated layout must contain `iv_home_banner` as a `NiceImageView`. Otherwise,
         * assigning it to this non-null property throws when the holder is created.
         */
        val imageView: NiceImageView = view.findViewById(R.id.iv_home_banner)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        return inflateBannerView(parent, viewType)
    }

    override fun onBindView(holder: BannerViewHolder?, data: HomeBannerConfig?, position: Int, size: Int) {
        bindBannerView(holder, data, position, size)
    }

    fun inflateBannerView(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // The parent is passed so its layout params apply. `attachToRoot` is false because the
        // banner's `RecyclerView` attaches the view itself.
        val holderView = LayoutInflater.from(parent?.context).inflate(R.layout.item_home_banner, parent, false)
        return BannerViewHolder(holderView)
    }

    fun bindBannerView(holder: BannerViewHolder?, item: HomeBannerConfig?, position: Int, size: Int) {
        holder?.apply {
            if (item != null) {
                ImageLoadFactory.getLoadImageManager().loadImageFromUrl(imageView, item.imageUrl)
            }
        }
    }

}
