/*
 * Shows a list of exchangeable items as a bottom sheet with a swipeable card banner and a
 * horizontal thumbnail strip. Both views read the same `items` list, and `selectedPosition` keeps
 * them in step. The companion `start` puts the list and the starting index into the intent.
 * `initViewsAndEvents` builds both adapters first, then `handleIntent` fills the shared list and
 * jumps to that index. Closing by tapping outside or pressing the close image goes through
 * `finish`, which plays a slide-out animation.
 */
package qualador.aihuishouapp.recycle.homeModule.activity

import qualador.aihuishouapp.R
import qualador.aihuishouapp.databinding.ActivityWasteExchangeListBinding
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.common.CommonUtil
import qualador.aihuishouapp.recycle.homeModule.adapter.WasteExchangeCardAdapter
import qualador.aihuishouapp.recycle.homeModule.bean.WasteExchangeableItem
import qualador.aihuishouapp.recycle.image.ImageLoadFactory
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualador.c2b.widget.NiceImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.youth.banner.listener.OnPageChangeListener
import java.io.Serializable

class WasteExchangeListActivity : BaseCompatActivity() {

    private var binding: ActivityWasteExchangeListBinding? = null
    private lateinit var mImgAdapter: BaseQuickAdapter<WasteExchangeableItem, BaseViewHolder>
    /**
     * This has to be lazy because `items` is declared below it. A plain initializer would run
     * before `items` is assigned and would pass null, while the lazy form first runs when `items`
     * already holds its list.
     */
    private val mCardAdapter by lazy {
        WasteExchangeCardAdapter(items)
    }
    private val items = ArrayList<WasteExchangeableItem>()
    private var selectedPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        val layoutParams = window.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        // The sheet covers three quarters of the screen height
        layoutParams.height = CommonUtil.getScreenHeight(this) * 3 / 4
        // Bottom gravity pins the shortened window to the screen's lower edge, so it reads as a
        // sheet. Together with `setFinishOnTouchOutside(true)`, a tap on the uncovered top quarter
        // closes it.
        layoutParams.gravity = Gravity.BOTTOM
        window.attributes = layoutParams
        setFinishOnTouchOutside(true)
    }

    override fun isImmersionBar() = false

    override fun getLayoutId(): Int = R.layout.activity_waste_exchange_list

    override fun onBindingReady(binding: ViewDataBinding?) {
        this.binding = binding as ActivityWasteExchangeListBinding
    }

    override fun initViewsAndEvents() {
        mImgAdapter =
            object : BaseQuickAdapter<WasteExchangeableItem, BaseViewHolder>(R.layout.item_waste_exchange_list_image, items) {
                override fun convert(holder: BaseViewHolder, item: WasteExchangeableItem) {
                    bindImage(holder, item)
                }

                private fun bindImage(holder: BaseViewHolder, item: WasteExchangeableItem) {
                    val ivImage = holder.getView<NiceImageView>(R.id.iv_image)
                    ImageLoadFactory.getLoadImageManager().loadImageFromUrl(ivImage, item.imageUrl)
                    // Only the thumbnail whose adapter position matches `selectedPosition` is
                    // marked selected. The other thumbnails lose the mark only because every
                    // change of selection calls a full `notifyDataSetChanged`.
                    ivImage.isSelected = selectedPosition == holder.layoutPosition
                }
            }
        // A thumbnail tap goes through `scrollToPosition`, which updates the selection, the
        // thumbnails and the banner together.
        mImgAdapter.setOnRecyclerViewItemClickListener { view, position ->
            scrollToPosition(position)
        }
        binding?.apply {
            closeImage.setOnClickListener {
                finish()
            }
            bannerView.addBannerLifecycleObserver(this@WasteExchangeListActivity)
                .setAdapter(mCardAdapter)
                .addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    // Swiping the banner moves the thumbnail highlight in the other direction.
                    override fun onPageSelected(position: Int) {
                        selectedPosition = position
                        mImgAdapter.notifyDataSetChanged()
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })

            imageRecyclerView.layoutManager =
                LinearLayoutManager(this@WasteExchangeListActivity, LinearLayoutManager.HORIZONTAL, false)
            imageRecyclerView.adapter = mImgAdapter
        }
        // This must come after the adapters are assigned, because `setItems` notifies both of them
        // and `mImgAdapter` is lateinit.
        handleIntent()
    }

    private fun handleIntent() {
        // With no intent, the list stays empty and the selection stays at 0.
        val intent = intent ?: return
        selectedPosition = intent.getIntExtra("select_position", 0)
        if (intent.hasExtra("data")) {
            val obj = intent.getSerializableExtra("data")
            // The extra is cast straight to a list of items, so the sender has to store that exact
            // type under `data`.
            setItems(obj as List<WasteExchangeableItem>)
        }
    }

    private fun setItems(data: List<WasteExchangeableItem>) {
        items.clear()
        items.addAll(data)
        mCardAdapter.notifyDataSetChanged()
        mImgAdapter.notifyDataSetChanged()
        val size = data.size
        val position = selectedPosition
        // The scroll happens only for an index inside the list. For example, with 3 items and
        // `select_position` 3, no scroll is made and `selectedPosition` stays 3, so no thumbnail
        // is highlighted.
        if (position >= 0 && size > position) {
            scrollToPosition(position)
        }
    }

    private fun scrollToPosition(position: Int) {
        selectedPosition = position
        mImgAdapter.notifyDataSetChanged()
        // The second argument `false` makes the banner jump to the page with no smooth-scroll
        // animation.
        binding?.bannerView?.setCurrentItem(position, false)
    }

    override fun finish() {
        super.finish()
        // The exit slide pairs with the slide-in that `start` sets up.
        overridePendingTransition(0, R.anim.slide_out_bottom)
    }

    companion object {
        /**
         * When `data` is null, no `data` extra is written, so the sheet opens empty. A non-null
         * list must be `Serializable` at runtime, or the cast throws.
         */
        fun start(context: Activity, data: List<WasteExchangeableItem>?, selectPosition: Int) {
            val intent = Intent(context, WasteExchangeListActivity::class.java)
            if (data != null) {
                intent.putExtra("data", data as Serializable)
            }
            intent.putExtra("select_position", selectPosition)
            context.startActivity(intent)
            context.overridePendingTransition(R.anim.slide_in_bottom, 0)
        }
    }
}
