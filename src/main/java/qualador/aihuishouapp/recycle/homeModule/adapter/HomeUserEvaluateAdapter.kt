/*
 * Feeds a banner carousel where each page shows two user comments, a top one and a bottom one,
 * taken from one HomeCommentComponentEntity. onCreateHolder inflates the page through
 * createBannerHolder. onBindView casts the holder back to BannerViewHolder before bindComments
 * fills each half with bindCommentItem. The cast holds because createBannerHolder is the only
 * source of holders here and returns a BannerViewHolder.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.homeModule.bean.HomeCommentEntity
import qualador.aihuishouapp.recycle.homeModule.bean.comment.HomeCommentComponentEntity
import qualador.aihuishouapp.recycle.utils.Util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.youth.banner.adapter.BannerAdapter

class HomeUserEvaluateAdapter(list: List<HomeCommentComponentEntity>?) : BannerAdapter<HomeCommentComponentEntity, RecyclerView.ViewHolder>(list) {
    /**
     * Finds the two included comment views once per page, so binding does not search the view tree
     * for them again.
     */
    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val topView: View
        private val bottomView: View
        val topView1: View
            get() = topView
        val bottomView1: View
            get() = bottomView

        init {
            topView = view.findViewById(R.id.include_evalute_top)
            bottomView = view.findViewById(R.id.include_evalute_bottom)
        }
    }

    override fun onBindView(holder: RecyclerView.ViewHolder?, data: HomeCommentComponentEntity?, position: Int, size: Int) {
        bindComments(holder as BannerViewHolder?, data, position, size)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createBannerHolder(parent, viewType)
    }

    open fun createBannerHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.banner_user_evaluate_item, parent, false)
        return BannerViewHolder(root)
    }

    /**
     * Each comment slot is filled only when its comment is present, and a null slot is left as it
     * was.
     */
    open fun bindComments(holder: BannerViewHolder?, entity: HomeCommentComponentEntity?, position: Int, size: Int) {
        if (holder == null || entity == null)
            return
        if (entity.topOneComment != null)
            bindCommentItem(holder.topView1, entity.topOneComment!!)
        if (entity.topTwoComment != null)
            bindCommentItem(holder.bottomView1, entity.topTwoComment!!)
    }

    private fun bindCommentItem(view: View, entity: HomeCommentEntity) {
        val tvDate = view.findViewById<TextView>(R.id.tv_date)
        val tvProductName = view.findViewById<TextView>(R.id.tv_product_name)
        val tvRecycleType = view.findViewById<TextView>(R.id.tv_recycle_type)
        val tvPaymentType = view.findViewById<TextView>(R.id.tv_payment_type)
        val tvPrice = view.findViewById<TextView>(R.id.tv_price)
        val llRating = view.findViewById<LinearLayout>(R.id.ll_rating)
        val tvEvaluateContent = view.findViewById<TextView>(R.id.tv_evaluate_content)
        tvDate.text = entity.dateText
        // The product line joins the city name, a fixed Chinese phrase and the product name with
        // no separators.
        tvProductName.text = entity.cityName + "用户回收了一台" + entity.productName
        tvRecycleType.text = entity.recycleTypeName
        tvPaymentType.text = entity.paymentTypeName
        tvPrice.text = "¥ " + entity.amount
        tvEvaluateContent.text = entity.content
        // The stars are rebuilt on every bind, so the old ones are cleared first; without this, a
        // recycled page would add five more stars each time.
        llRating.removeAllViews()
        for (i in 1..5) {
            val imgView = ImageView(view.context)
            imgView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A right padding of 4 dp spaces the stars apart.
            imgView.setPadding(0, 0, Util.dpToPx(view.context, 4f), 0)
            // Star i is filled when i is at most the score. A score of 3 gives three filled and
            // two grey stars, any score of 5 or more fills all five, and a score of 0 or less
            // leaves all five grey.
            if (i <= entity.score)
                imgView.setImageResource(R.drawable.start_small)
            else
                imgView.setImageResource(R.drawable.start_small_gary)
            llRating.addView(imgView)
        }
    }
}
