/*
 * Lets layouts set a "url" attribute on an ImageView, passing the loading to ImageLoadFactory's
 * manager.
 */
package qualador.aihuishouapp.recycle.image

import android.widget.ImageView
import androidx.databinding.BindingAdapter

object ImageViewAttrAdapter {

    @BindingAdapter("url")
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        ImageLoadFactory.getLoadImageManager().loadImageFromUrl(view, url)
    }
}
