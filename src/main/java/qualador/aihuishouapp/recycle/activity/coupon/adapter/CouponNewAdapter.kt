/*
 * Binds coupon entities into list rows, filling title, amount, minimum spend and date range, then
 * styling the top block from the adapter-wide state and sourceType rather than from each item. Use
 * rules are joined into one newline-separated text, with the codes in ruleCodes placed first in
 * that order. The description section's open or closed state is kept on the entity as isExpanded.
 * Tapping the bottom bar flips that flag and calls notifyItemChanged, so convert runs again and
 * redraws the row from the flag. The action button navigates only for coupons whose status is
 * UNUSE.
 */
package qualador.aihuishouapp.recycle.activity.coupon.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.activity.coupon.entity.CouponEntity
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage
import qualador.aihuishouapp.recycle.entity.coupon.PromotionSendStatus
import qualador.aihuishouapp.recycle.utils.TimeUtils

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CouponNewAdapter(val mContext: Context, data: List<CouponEntity>
                       , private val sourceType: Int, private val state: Int) : BaseQuickAdapter<CouponEntity, BaseViewHolder>(R.layout.activity_coupon_item_view, data) {

    // Rule codes listed first, in this order; any other rules follow
    private val ruleCodes = arrayOf(10006, 10007, 10001, 10002, 10003, 10005, 10014)

    /**
     * The library calls this for each bound row, and it passes the work to convertCoupon.
     */
    override fun convert(helper: BaseViewHolder, item: CouponEntity?) {
        convertCoupon(helper, item)
    }

    protected fun convertCoupon(helper: BaseViewHolder, item: CouponEntity?) {
        val name = item?.title ?: ""
        helper.setText(R.id.tv_coupon_name, name)
        helper.setText(R.id.tv_money, item?.amount.toString())
        helper.setText(R.id.tv_top_price, "满" + item?.minPriceLimit + "元可用")
        helper.setText(R.id.tv_limit_time, "使用期限:" + TimeUtils.formatDate(item?.startTime.toString()) + "-" + TimeUtils.formatDate(item?.endTime.toString()))
        // Only state 0 with sourceType 1 shows the action button and its label. State 0 with
        // sourceType 2 changes only the background. States 1 and 2 share the gray background and
        // differ only in the label image.
        if (state == 0 && sourceType == 1) {
            helper.setVisible(R.id.tv_coupon_btn, true)
            helper.setTextColor(R.id.tv_coupon_btn, Color.parseColor("#9B67FF"))
            helper.setBackgroundRes(R.id.ll_top, R.drawable.coupon_recycle_item_bg)
            helper.setText(R.id.tv_coupon_btn, "去使用")
        } else if (state == 0 && sourceType == 2) {
            helper.setBackgroundRes(R.id.ll_top, R.drawable.coupon_new_phone_item_bg)
        } else if (state == 1) {
            helper.setBackgroundRes(R.id.ll_top, R.drawable.coupon_gray_item_bg)
            val imageView = helper.getView<ImageView>(R.id.iv_label)
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(R.drawable.coupon_used_label)
        } else if (state == 2) {
            helper.setBackgroundRes(R.id.ll_top, R.drawable.coupon_gray_item_bg)
            val imageView = helper.getView<ImageView>(R.id.iv_label)
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(R.drawable.coupon_dated_label)
        }

        val map = item?.promotionUseRule
        if (item != null && map != null) {
            val stringBuffer = StringBuffer()
            // The rules are copied into a local HashMap so that the removals below never change
            // item.promotionUseRule.
            val map = HashMap<Int, String>()
            map.putAll(item.promotionUseRule!!)
            var tmpdata: String?
            for (i in ruleCodes.indices) {
                tmpdata = map[ruleCodes[i]]
                // Entries with null or empty text are not removed here, so the second loop still
                // visits them.
                if (tmpdata.isNullOrEmpty().not()) {
                    stringBuffer.append("$tmpdata\n")
                    map.remove(ruleCodes[i])
                }
            }

            // Codes not listed in ruleCodes follow in HashMap iteration order, which is not
            // sorted.
            for (key in map.keys) {
                stringBuffer.append(map[key] + "\n")
            }
            if (stringBuffer.isNotEmpty()) {
                // Each rule was appended with a trailing newline, so the last character is cut
                // off. The check above keeps substring from getting a negative end on an empty
                // buffer.
                helper.setText(R.id.tv_rule_list, stringBuffer.substring(0, stringBuffer.length - 1))
            } else {
                helper.setText(R.id.tv_rule_list, "")
            }

        } else {
            helper.setText(R.id.tv_rule_list, "")
        }

        val tvDescDetail = helper.getView<TextView>(R.id.tv_desc_detail)
        val ivExpand = helper.getView<ImageView>(R.id.iv_expand)

        if (item != null) {
            val desc = item.description
            if (desc != null) {
                // An empty description gives an empty showDesc, which also hides the whole
                // ll_bottom bar below.
                val showDesc = if (desc.isNotEmpty()) {
                    "使用说明：\n$desc"
                } else {
                    ""
                }

                tvDescDetail.text = showDesc
                helper.setVisible(R.id.ll_bottom, showDesc.isNotEmpty())

                // Visibility and the arrow icon come from the entity's flag, so a recycled view
                // shows the state of the item it is now bound to.
                if (item.isExpanded) {
                    tvDescDetail.visibility = View.VISIBLE
                    ivExpand.setImageResource(R.drawable.coupon_arrow_up)
                } else {
                    tvDescDetail.visibility = View.GONE
                    ivExpand.setImageResource(R.drawable.coupon_arrow_down)
                }
            } else {
                helper.setVisible(R.id.ll_bottom, false)
            }
        } else {
            helper.setVisible(R.id.ll_bottom, false)
        }

        // The listener captures this item and holder. It flips the flag and rebinds the holder's
        // current adapterPosition, which makes convertCoupon redraw it.
        helper.setOnClickListener(R.id.ll_bottom, (object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (item != null) {
                    item.isExpanded = item.isExpanded.not()
                    notifyItemChanged(helper.adapterPosition)
                }
            }
        }))

        helper.setOnClickListener(R.id.tv_coupon_btn, (object : View.OnClickListener {
            override fun onClick(v: View?) {
                // ARouterManage.navigate is given the fixed argument 1 whenever the bound coupon's
                // status is UNUSE.
                if (item?.status == PromotionSendStatus.UNUSE)
                    ARouterManage.navigate(mContext, 1)
            }
        }))
    }
}
