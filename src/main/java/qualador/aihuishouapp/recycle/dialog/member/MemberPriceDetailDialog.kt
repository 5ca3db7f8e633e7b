/*
 * Shows a dialog comparing the take-home price with and without membership, using values from a
 * TrialMemberDetailEntity. onViewCreated computes both totals and prints a rule line and their
 * difference. It then fills the member and non-member lists with rows built by createPriceItem.
 * Every amount passes through formatPrice. The caller creates the dialog with the entity and calls
 * showDialog, and the close icon dismisses it.
 */
package qualador.aihuishouapp.recycle.dialog.member

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.entity.member.TrialMemberDetailEntity
import qualador.aihuishouapp.recycle.utils.FloatUtils

import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper

/**
 * 会员价格明细弹窗
 * 展示会员和非会员的价格对比
 */
class MemberPriceDetailDialog(private val detail: TrialMemberDetailEntity) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses a no-title dialog with the platform's minimum-width dialog theme.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Dialog_MinWidth)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_member_price_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val llVipContent = view.findViewById<LinearLayout>(R.id.ll_vip_content)
        val llNonVipContent = view.findViewById<LinearLayout>(R.id.ll_non_vip_content)

        val recyclePrice = detail.recyclePrice
        val addAmount = detail.increaseAmount    // 会员加价券
        val memberPrice = detail.memberPrice    // 开通会员费
        val memberCouponAmount = detail.memberCouponAmout    // 开通会员费优惠券
        val couponAmount = detail.couponAmount //普通加价券
        // The fee coupon is added back because it offsets the member fee. Example: 1000 + 50 − 30
        // + 10 = 1030, and with a coupon of 20 the non-member price is 1000 + 20 = 1020.
        val vipPrice = recyclePrice + addAmount - memberPrice + memberCouponAmount // 会员到手价
        val nonVipPrice = recyclePrice + couponAmount // 非会员到手价

        val tvPriceRule = view.findViewById<TextView>(R.id.tv_price_rule)
        // Both totals appear in one line, member first. With the example values the line reads
        // 1030 minus 1020.
        tvPriceRule.text = "=¥${formatPrice(vipPrice)}(会员到手价)-¥${formatPrice(nonVipPrice)}(当前到手价)"

        // Inflating rows and reading colours both need the activity. If the fragment has no
        // activity, only the rule line and the close button are set up, and both lists stay empty.
        activity?.let { activity ->
            // 设置超出金额的提示文本
            val tvReceiveMore = view.findViewById<TextView>(R.id.tv_receive_more)
            // No clamping is applied, so the value can be zero or negative when the member price
            // is not higher. In the example it is 10.
            val exceedAmount = vipPrice - nonVipPrice // 计算超出的金额
            tvReceiveMore.text = Html.fromHtml(activity.getString(R.string.member_price_detail_receive_more, formatPrice(exceedAmount)))
            llVipContent.addView(createPriceItem(activity, "预估回收价", "¥${formatPrice(recyclePrice)}"))
            llVipContent.addView(createPriceItem(activity, "会员加价券", "+¥${formatPrice(addAmount)}"))
            llVipContent.addView(createPriceItem(activity, "开通会员费", "-¥${formatPrice(memberPrice)}"))
            // The coupon row appears only for positive amounts, but the value is always included
            // in vipPrice.
            if (memberCouponAmount > 0) {
                llVipContent.addView(createPriceItem(activity, "开通会员费优惠券", "+¥${formatPrice(memberCouponAmount)}"))
            }
            // The member total is bold and shown in the price colour, while the non-member total
            // below is bold in the main text colour.
            llVipContent.addView(createPriceItem(activity, "预估到手价", "¥${formatPrice(vipPrice)}", true, true))

            // 非会员内容
            if (couponAmount > 0) {
                llNonVipContent.addView(createPriceItem(activity, "预估回收价", "¥${formatPrice(recyclePrice)}"))
                llNonVipContent.addView(createPriceItem(activity, "普通加价券", "+¥${formatPrice(couponAmount)}"))
            }
            llNonVipContent.addView(createPriceItem(activity, "预估到手价", "¥${formatPrice(nonVipPrice)}", true, false))
        }

        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    fun createPriceItem(
            activity: FragmentActivity,
            title: String,
            price: String,
            isBold: Boolean = false,
            isPriceRed: Boolean = false
    ): View {
        // Because the row is inflated with a null parent, the layout params of the item's root are
        // dropped, and the LinearLayout assigns its default params when addView is called.
        val itemView = LayoutInflater.from(activity).inflate(R.layout.dialog_member_price_detail_item, null)
        val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
        val tvPrice = itemView.findViewById<TextView>(R.id.tv_price)

        tvTitle.text = title
        tvPrice.text = price

        // Rows that are not bold keep the colours set in the XML. isPriceRed has an effect only
        // when isBold is true.
        if (isBold) {
            tvTitle.setTextColor(activity.resources.getColor(R.color.ahs_main_text_color))
            if (isPriceRed) {
                tvPrice.setTextColor(activity.resources.getColor(R.color.ahs_price_text_color))
            } else {
                tvPrice.setTextColor(activity.resources.getColor(R.color.ahs_main_text_color))
            }
            tvPrice.setTypeface(Typeface.DEFAULT_BOLD)
        }
        return itemView
    }

    fun formatPrice(price: Double): String {
        // All displayed amounts go through this single helper, so it alone controls how prices are
        // rounded or trimmed.
        return FloatUtils.formatTrimmed(price)
    }

    fun showDialog(activity: FragmentActivity) {
        // Returns early if the dialog is already added, because showing an added fragment again
        // throws.
        if (this.isAdded) return
        show(activity.supportFragmentManager, "member_price_detail")
    }

    private var `_$_findViewCache`: HashMap<*, *>? = null

    fun clearCache(): Unit {
        // Does nothing while the cache is null. Otherwise it clears the cache so views from a
        // destroyed layout are not kept.
        val hashMap = `_$_findViewCache`
        if (hashMap != null) {
            hashMap!!.clear()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the view cache when the view is torn down.
        clearCache()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // This override and the overrides after it pass hidden, pause, resume and visibility-hint
        // changes to the analytics helper.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
