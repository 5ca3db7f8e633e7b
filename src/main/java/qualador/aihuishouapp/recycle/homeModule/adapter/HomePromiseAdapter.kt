/*
 * Feeds a banner of service-promise cards, one ServiceFeatureItem per page. onCreateHolder
 * inflates the card layout into a CommonBannerHolder, and onBindView hands each item to bindItem.
 * bindItem first resets the header, then shows or hides the header, title, subtitle and image row
 * depending on which fields are non-empty. Listed words in the title get colored spans, and images
 * load through ImageLoadFactory's shared manager.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.homeModule.bean.component.ServiceFeatureItem
import qualador.aihuishouapp.recycle.image.ImageLoadFactory

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

/**
 * Holders are typed as plain RecyclerView.ViewHolder here, and bindItem casts them back to
 * CommonBannerHolder.
 */
class HomePromiseAdapter (mData: List<ServiceFeatureItem>) :
    BannerAdapter<ServiceFeatureItem, RecyclerView.ViewHolder>(mData) {

    override fun onBindView(
        holder: RecyclerView.ViewHolder,
        data: ServiceFeatureItem?,
        position: Int,
        size: Int
    ) {
        bindItem(holder, data, position, size)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return  createHolder(parent,viewType)
    }

    private fun createHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // BannerUtils.getView inflates the layout for the parent, and the !! throws if it returns
        // null. bindItem's cast relies on every holder created here being a CommonBannerHolder.
        val inflate: View? = BannerUtils.getView(parent, R.layout.component_promise_banner_item)
        return CommonBannerHolder(inflate!!)
    }

    /**
     * Caches the card's views once per inflated layout.
     */
    class CommonBannerHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val answerTitle: TextView
        val answerDesc: TextView
        val leftImage: ImageView
        val rightImage: ImageView
        val imageLayout: LinearLayout
        val titleIcon: ImageView
        val bigTitle: TextView
        val bigTitleLayout: RelativeLayout

        init {
            answerTitle = view.findViewById(R.id.tv_answer_title) as TextView
            answerDesc = view.findViewById(R.id.tv_answer_desc) as TextView
            leftImage = view.findViewById(R.id.iv_left) as ImageView
            rightImage = view.findViewById(R.id.iv_right) as ImageView
            imageLayout = view.findViewById(R.id.ll_img) as LinearLayout
            titleIcon = view.findViewById(R.id.iv_title_icon) as ImageView
            bigTitle = view.findViewById(R.id.tv_big_title) as TextView
            bigTitleLayout = view.findViewById(R.id.rl_big_title) as RelativeLayout
        }
    }

    private fun bindItem(
        holder: RecyclerView.ViewHolder,
        item: ServiceFeatureItem?,
        position: Int,
        size: Int
    ) {
        // A null item leaves the recycled card showing whatever it held before.
        item ?: return
        //区块信息
        val commonHolder = holder as CommonBannerHolder
        // The header is cleared up front so a recycled card does not keep the previous item's icon
        // or section name; it reappears if either the icon or the section name is non-empty.
        commonHolder.bigTitleLayout.visibility = View.GONE
        commonHolder.titleIcon.setImageDrawable(null)
        commonHolder.bigTitle.text = null
        if (!item.icon.isNullOrEmpty()) {
            commonHolder.bigTitleLayout.visibility = View.VISIBLE
            ImageLoadFactory.getLoadImageManager().loadImageFromUrl(commonHolder.titleIcon, item.icon)
        }
        if (!item.sectionName.isNullOrEmpty()) {
            commonHolder.bigTitleLayout.visibility = View.VISIBLE
            commonHolder.bigTitle.text = item.sectionName
        }
        //标题信息
        if (item.title.isNullOrEmpty()) {
            commonHolder.answerTitle.visibility = View.GONE
        } else {
            commonHolder.answerTitle.visibility = View.VISIBLE
            val textBuilder = SpannableStringBuilder(item.title)
            val highlightWords = item.highlightWords
            if (highlightWords != null) {
                for (word in highlightWords) {
                    // Only the first case-sensitive occurrence of each word is colored. Example:
                    // title 极速到账 with word 到账 gives start 2 and end 4, while a missing word gives
                    // start -1 and is skipped by the check below.
                    val start = item.title.indexOf(word, 0, false)
                    val end = start + word.length
                    if (start >= 0 && end <= item.title.length) {
                        // Each span uses a fixed color parsed from a hex string, and
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps it from spreading to text inserted at its
                        // edges.
                        textBuilder.setSpan(
                            ForegroundColorSpan(Color.parseColor("#FF4E40")),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            commonHolder.answerTitle.text = textBuilder
        }
        //副标题信息
        if (item.subTitle.isNullOrEmpty()) {
            commonHolder.answerDesc.visibility = View.GONE
        } else {
            commonHolder.answerDesc.visibility = View.VISIBLE
            commonHolder.answerDesc.text = item.subTitle
        }
        //图片信息
        if (item.imageUrls.isNullOrEmpty()) {
            commonHolder.imageLayout.visibility = View.GONE
        } else {
            commonHolder.imageLayout.visibility = View.VISIBLE
            // Only the first two URLs are used: the first always goes to the left image and the
            // second to the right image when present. Any further URLs are ignored.
            val urls = item.imageUrls
            ImageLoadFactory.getLoadImageManager().loadImageFromUrl(commonHolder.leftImage, urls[0])
            if (urls.size > 1) {
                commonHolder.rightImage.visibility = View.VISIBLE
                ImageLoadFactory.getLoadImageManager().loadImageFromUrl(commonHolder.rightImage, urls[1])
            } else {
                commonHolder.rightImage.visibility = View.GONE
            }
        }

    }
}
