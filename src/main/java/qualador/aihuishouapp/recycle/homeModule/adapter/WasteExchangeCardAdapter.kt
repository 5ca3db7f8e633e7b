/*
 * Supplies the cards of a banner carousel, one per WasteExchangeableItem. onCreateHolder inflates
 * the card layout into a CardHolder, and onBindView fills that holder's image, name, tip and
 * description from the item. The image is loaded by URL through ImageLoadFactory's manager.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter

import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.homeModule.bean.WasteExchangeableItem
import qualador.aihuishouapp.recycle.image.ImageLoadFactory
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class WasteExchangeCardAdapter(list: MutableList<WasteExchangeableItem>) : BannerAdapter<WasteExchangeableItem, RecyclerView.ViewHolder>(list) {
    override fun onBindView(holder: RecyclerView.ViewHolder, data: WasteExchangeableItem, position: Int, size: Int) {
        (holder as CardHolder).run {
            ImageLoadFactory.getLoadImageManager().loadImageFromUrl(imageView, data.imageUrl)
            // Lets a long description scroll inside its own TextView.
            descView.movementMethod = ScrollingMovementMethod.getInstance();
            descView.text = data.desc
            nameView.text = data.name
            tipView.text = data.itemTips
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = BannerUtils.getView(parent, R.layout.item_waste_exchange_list_card)
        return CardHolder(view)
    }

    /**
     * The four views are looked up once, when the holder is created, and reused on every bind.
     */
    class CardHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.iv_image)
        val tipView: TextView = view.findViewById(R.id.tv_tip)
        val nameView: TextView = view.findViewById(R.id.tv_name)
        val descView: TextView = view.findViewById(R.id.tv_desc)
    }
}
