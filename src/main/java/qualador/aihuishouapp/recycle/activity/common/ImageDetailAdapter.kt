/*
 * Pager adapter that shows one zoomable PhotoView per image URL, loaded through Glide with full
 * disk caching; each page object is the view itself.
 */
package qualador.aihuishouapp.recycle.activity.common

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import uk.co.senab.photoview.PhotoView

class ImageDetailAdapter(private val imageUrls: List<String>?, private val activity: AppCompatActivity) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val url = imageUrls!![position]
        val imageView = PhotoView(activity)
        Glide.with(activity)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .into(imageView)

        container.addView(imageView)
        return imageView
    }

    override fun getCount(): Int {
        // A null list yields zero pages, so the pager has no position to request from
        // instantiateItem.
        return imageUrls?.size ?: 0
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removes the same PhotoView that instantiateItem added.
        container.removeView(`object` as View)
    }

    override fun getItemPosition(`object`: Any): Int {
        // Reporting every page as gone makes notifyDataSetChanged rebuild all pages.
        return PagerAdapter.POSITION_NONE
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}
