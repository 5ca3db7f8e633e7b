/*
 * Supplies the pages of the personal center banner carousel, and each page shows only an entry's
 * image. The banner library asks onCreateHolder for a page view, which inflateHolder builds from
 * item_user_center_banner. It then calls onBindView for each entry, and onBindView forwards to
 * bindBannerItem to load the image.
 */
package qualador.aihuishouapp.recycle.userModule.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.homeModule.bean.config.ModuleConfigEntityItem
import qualador.aihuishouapp.recycle.image.ImageLoadFactory
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualador.c2b.widget.NiceImageView
import com.youth.banner.adapter.BannerAdapter

/**
 * 个人中心 banner
 */
class UserCenterBannerAdapter(private val context: Context, list: MutableList<ModuleConfigEntityItem>)
    : BannerAdapter<ModuleConfigEntityItem, UserCenterBannerAdapter.BannerViewHolder>(list) {

    override fun onBindView(holder: BannerViewHolder?, data: ModuleConfigEntityItem?, position: Int, size: Int) {
        bindBannerItem(holder,data,position,size)
    }

    class BannerViewHolder(view: View)
        : RecyclerView.ViewHolder(view) {

        /**
         * The view is looked up once, when the holder is built, so each rebind reuses it instead
         * of searching the view tree again.
         */
        private var imageView: NiceImageView = view.findViewById(R.id.iv_home_banner)

        fun getImageView(): NiceImageView {
            return this.imageView
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        return inflateHolder(parent, viewType)
    }

    fun inflateHolder(group: ViewGroup?, i: Int): BannerViewHolder {
        // Passing false means the parent only supplies layout parameters, and the banner adds the
        // view itself.
        var view = LayoutInflater.from(group?.context)
            .inflate(R.layout.item_user_center_banner, group, false)
        return BannerViewHolder(view)
    }

    fun bindBannerItem(holder: BannerViewHolder?, item: ModuleConfigEntityItem?, position: Int, size: Int) {
        // The position and size values are not used here, and a null holder or item skips the
        // image load.
        if (holder != null && item != null) {
            ImageLoadFactory.getLoadImageManager().load(holder.getImageView(), item.imageUrl)
        }
    }
}
