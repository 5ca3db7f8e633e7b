/*
 * Shows a membership promotion card that stays hidden until setData receives an entity with a
 * member record, with no recommend check. setData fills one inflated layout in either coupon-claim
 * mode or buy-membership mode by toggling two view groups, storing the price and coupon rights id
 * the buttons use later. The coupon button exchanges the stored rights id and, on success, hides
 * the card and posts a typed refresh event. The buy button opens the payment dialog, and tapping
 * elsewhere opens the member home page.
 */
package qualador.aihuishouapp.recycle.widget

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterRNManage
import qualador.aihuishouapp.recycle.dialog.member.MemberPayFragmentDialog
import qualador.aihuishouapp.recycle.entity.member.TrialMemberEntityV2
import qualador.aihuishouapp.recycle.events.EnumRefreshCoupon
import qualador.aihuishouapp.recycle.events.RefreshCouponEvent
import qualador.aihuishouapp.recycle.userModule.model.MemberModel
import qualador.aihuishouapp.recycle.utils.CustomClickTrackUtil
import qualador.aihuishouapp.recycle.utils.ToastKt

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.qualador.commonlibrary.base.BaseActivity

import org.greenrobot.eventbus.EventBus

class VipViewV2 : FrameLayout {

    private var rootLayout: ConstraintLayout? = null
    private var tvCouponTips: TextView? = null
    private var tvCouponPrice: TextView? = null
    private var btnBuyVip: TextView? = null
    private var tvVipPrice: TextView? = null
    private var tvSubTitle: TextView? = null
    private var tvCurrentAddPrice: TextView? = null
    private var tvTitleOpen: TextView? = null
    private var tvCannotCouponExist: TextView? = null
    private var btnGetCoupon: TextView? = null
    private var tvDiscountAmount: TextView? = null
    private var groupVipBuy: Group? = null
    private var groupCoupon: Group? = null

    /**
     * Set by setData whenever a member record is present; the buy button passes it to
     * MemberPayFragmentDialog.
     */
    private var memberPrice: Double = 0.0
    /**
     * A value of 0 makes receiveCoupon return without a request; only the coupon branch of setData
     * assigns it.
     */
    private var couponRightsId: Int = 0
    private val memberModel = MemberModel()

    private val context: Context
    /**
     * Non-null only for a BaseActivity context; tracking and loading dismissal are skipped
     * otherwise, and openMemberHome may receive null.
     */
    private var activity: BaseActivity? = null

    /**
     * Both drawables come from XML attributes, defaulting to 0 when absent.
     */
    @DrawableRes
    private var couponBackgroundRes = 0
    @DrawableRes
    private var vipBackgroundRes = 0

    constructor(context: Context) : this(context, null) {}

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    /**
     * Both shorter constructors chain here, so every path reads the backgrounds before inflating.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.context = context
        if (context is BaseActivity) activity = context
        val attr = context.obtainStyledAttributes(attrs, R.styleable.VipView)
        // attribute indices within the VipView styleable
        couponBackgroundRes = attr.getResourceId(1, 0)
        vipBackgroundRes = attr.getResourceId(0, 0)
        initViews()
    }

    /**
     * Inflates with a null parent, so FrameLayout's default params apply when the root is added as
     * the only child.
     */
    private fun initViews() {
        val root = LayoutInflater.from(context).inflate(R.layout.layout_new_vip_view, null)
        this.addView(root)
        this.visibility = View.GONE
        rootLayout = root.findViewById(R.id.root_layout)
        tvCouponTips = root.findViewById(R.id.tv_coupon_tips)
        tvCouponPrice = root.findViewById(R.id.tv_coupon_price)
        btnBuyVip = root.findViewById(R.id.btn_buy_vip)
        tvVipPrice = root.findViewById(R.id.tv_vip_price)
        btnGetCoupon = root.findViewById(R.id.btn_get_coupon)
        tvDiscountAmount = root.findViewById(R.id.tv_discount_amount)
        groupVipBuy = root.findViewById(R.id.group_vip_buy)
        groupCoupon = root.findViewById(R.id.group_coupon)
        tvSubTitle = root.findViewById(R.id.tv_sub_title)
        tvCurrentAddPrice = root.findViewById(R.id.tv_current_addprice)
        tvTitleOpen = root.findViewById(R.id.tv_title_open)
        tvCannotCouponExist = root.findViewById(R.id.tv_cannot_coupon_exist)

        btnGetCoupon?.setOnClickListener {
            receiveCoupon()
        }
        btnBuyVip?.setOnClickListener {
            openPayDialog()
        }
        rootLayout?.setOnClickListener {
            ARouterRNManage.openMemberHome(activity)
        }
    }

    /**
     * Resets to GONE first so each call starts hidden; a null entity or a missing member record
     * leaves it that way.
     */
    fun setData(trialMemberEntity: TrialMemberEntityV2?) {
        this.visibility = View.GONE
        if (trialMemberEntity == null) {
            return
        }
        val memberEntity = trialMemberEntity.member ?: return
        // Stored before branching, so the price updates even when the card ends hidden.
        memberPrice = memberEntity.memberPrice
        if (memberEntity.effective) {
            // With canReceive false there is no branch here, so the card keeps the GONE set at the
            // top.
            if (trialMemberEntity.canReceive) {
                this.visibility = View.VISIBLE
                rootLayout?.setBackgroundResource(couponBackgroundRes)
                groupVipBuy?.visibility = View.GONE
                groupCoupon?.visibility = View.VISIBLE
                tvCouponTips?.text = "专享加价"
                tvCouponPrice?.text = memberEntity.recycleCouponTxt
                tvDiscountAmount?.text = trialMemberEntity.increaseAmount.toString()
                tvSubTitle?.text = "领取后${trialMemberEntity.recycleCouponEffectiveDays}天有效"
                tvSubTitle?.setTextColor(Color.parseColor("#96825D"))
                // Kept for receiveCoupon; the coupon button reads it on click.
                couponRightsId = trialMemberEntity.recycleCouponRightsId
                tvCannotCouponExist?.text = "，不与其他券同享"
            }
        } else if (!memberEntity.enable) {
            this.visibility = View.GONE
        } else {
            this.visibility = View.VISIBLE
            rootLayout?.setBackgroundResource(vipBackgroundRes)
            groupVipBuy?.visibility = View.VISIBLE
            groupCoupon?.visibility = View.GONE
            // The price text comes from the entity's own getMemberPriceStr, shown as ¥ followed by
            // the price and /年.
            tvVipPrice?.text = "¥${trialMemberEntity.getMemberPriceStr()}/年"
            tvTitleOpen?.text = "开通后每月领${memberEntity.recycleCouponTxt}加价券"
            tvSubTitle?.text = "本单可用加价券¥"
            tvSubTitle?.setTextColor(Color.parseColor("#C4A376"))
            tvCurrentAddPrice?.text = trialMemberEntity.increaseAmount.toString()
            tvCannotCouponExist?.text = " (不与其他券同享)"
        }
    }

    /**
     * 打开会员支付界面
     */
    private fun openPayDialog() {
        // Uses the price last stored by setData; the click is tracked only when the context is a
        // BaseActivity.
        MemberPayFragmentDialog(memberPrice).showDialog(context as BaseActivity)
        if (activity != null) {
            CustomClickTrackUtil.trackOpenMembershipClick(activity!!.localClassName, "开通会员")
        }
    }

    /**
     * 领取代金券
     */
    private fun receiveCoupon() {
        // Without a stored id from the coupon branch, the click does nothing.
        if (couponRightsId == 0) {
            return
        }
        if (context is BaseActivity) context.showLoadingDialog()
        // The success path hides the card and posts a typed RefreshCouponEvent (REFRESH_COUPON) so
        // listeners can tell which refresh to run. Both callbacks dismiss the loading dialog only
        // when the context is a BaseActivity, as with showLoadingDialog.
        memberModel.exchangeRights(couponRightsId).subscribe({
            activity?.dismissLoadingDialog()
            this@VipViewV2.visibility = GONE
            ToastKt.showShort("领取成功，领取后7天内有效")
            EventBus.getDefault().post(RefreshCouponEvent(EnumRefreshCoupon.REFRESH_COUPON.type))
        }) { e -> activity?.dismissLoadingDialog(); ToastKt.showLongIfPresent("领取失败") }
    }

}
