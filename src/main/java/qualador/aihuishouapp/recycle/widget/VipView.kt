/*
 * Shows a membership promotion card that stays hidden until setData receives an entity marked
 * recommend that has a member record. setData fills one inflated layout in one of two modes by
 * toggling two view groups: a coupon-claim card for effective members who can still receive a
 * coupon, or a buy-membership card for enabled non-members. setData stores the price and the
 * coupon rights id that the two buttons later use, so it must run before either button does
 * anything useful. Tapping elsewhere on the card opens the member home page.
 */
package qualador.aihuishouapp.recycle.widget

import qualador.aihuishouapp.recycle.common.SensorsDataUtil
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterRNManage
import qualador.aihuishouapp.recycle.dialog.member.MemberPayFragmentDialog
import qualador.aihuishouapp.recycle.entity.member.TrialMemberEntity
import qualador.aihuishouapp.recycle.events.RefreshCouponEvent
import qualador.aihuishouapp.recycle.userModule.model.MemberModel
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

class VipView : FrameLayout {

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
     * Set by setData once a member record is present and passed to MemberPayFragmentDialog on the
     * buy button; stays 0.0 before that.
     */
    private var memberPrice: Double = 0.0
    /**
     * Rights id claimed by receiveCoupon, where 0 means nothing to claim; only the coupon branch
     * of setData assigns it, so other branches leave any earlier id in place.
     */
    private var couponRightsId: Int = 0
    private val memberModel = MemberModel()

    /**
     * Holds the constructor's context, used for inflation, the loading dialog and the payment
     * dialog cast.
     */
    private val context: Context
    /**
     * Non-null only when the context is a BaseActivity; otherwise loading dismissal and click
     * tracking are skipped, and openMemberHome receives null.
     */
    private var activity: BaseActivity? = null

    /**
     * Both backgrounds come from XML attributes and stay 0 when the attribute is absent.
     */
    @DrawableRes
    private var couponBackgroundRes = 0
    @DrawableRes
    private var vipBackgroundRes = 0

    constructor(context: Context) : this(context, null) {}

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    /**
     * The two shorter constructors chain here with null attrs and style 0, so every construction
     * path reads the backgrounds and inflates the views.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.context = context
        if (context is BaseActivity) activity = context
        val attr = context.obtainStyledAttributes(attrs, qualador.aihuishouapp.R.styleable.VipView)
        // attribute indices within the VipView styleable
        couponBackgroundRes = attr.getResourceId(1, 0)
        vipBackgroundRes = attr.getResourceId(0, 0)
        initViews()
    }

    /**
     * Inflating with a null parent drops the XML root's layout_ attributes, so the child gets
     * FrameLayout's default params when added; it is the card's only child.
     */
    private fun initViews() {
        val root = LayoutInflater.from(context).inflate(qualador.aihuishouapp.R.layout.layout_new_vip_view, null)
        this.addView(root)
        // Hidden until setData decides which mode, if any, to show.
        this.visibility = View.GONE
        rootLayout = root.findViewById(qualador.aihuishouapp.R.id.root_layout)
        tvCouponTips = root.findViewById(qualador.aihuishouapp.R.id.tv_coupon_tips)
        tvCouponPrice = root.findViewById(qualador.aihuishouapp.R.id.tv_coupon_price)
        btnBuyVip = root.findViewById(qualador.aihuishouapp.R.id.btn_buy_vip)
        tvVipPrice = root.findViewById(qualador.aihuishouapp.R.id.tv_vip_price)
        btnGetCoupon = root.findViewById(qualador.aihuishouapp.R.id.btn_get_coupon)
        tvDiscountAmount = root.findViewById(qualador.aihuishouapp.R.id.tv_discount_amount)
        groupVipBuy = root.findViewById(qualador.aihuishouapp.R.id.group_vip_buy)
        groupCoupon = root.findViewById(qualador.aihuishouapp.R.id.group_coupon)
        tvSubTitle = root.findViewById(qualador.aihuishouapp.R.id.tv_sub_title)
        tvCurrentAddPrice = root.findViewById(qualador.aihuishouapp.R.id.tv_current_addprice)
        tvTitleOpen = root.findViewById(qualador.aihuishouapp.R.id.tv_title_open)
        tvCannotCouponExist = root.findViewById(qualador.aihuishouapp.R.id.tv_cannot_coupon_exist)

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
     * Starts from GONE on every call, then picks a mode; effective with canReceive shows the
     * coupon card, effective without it stays hidden, not effective and not enable stays hidden,
     * and not effective but enable shows the buy card.
     */
    fun setData(trialMemberEntity: TrialMemberEntity?) {
        this.visibility = View.GONE
        if (trialMemberEntity == null || !trialMemberEntity.recommend) {
            return
        }
        val memberEntity = trialMemberEntity.member ?: return
        // Stored before branching, so even calls that end hidden update the price the buy button
        // uses.
        memberPrice = memberEntity.memberPrice
        if (memberEntity.effective) {
            if (trialMemberEntity.canReceive) {
                this.visibility = View.VISIBLE
                // Coupon mode swaps in the coupon background and shows only the coupon group.
                rootLayout?.setBackgroundResource(couponBackgroundRes)
                groupVipBuy?.visibility = View.GONE
                groupCoupon?.visibility = View.VISIBLE
                tvCouponTips?.text = "专享加价"
                tvCouponPrice?.text = memberEntity.recycleCouponTxt
                tvDiscountAmount?.text = trialMemberEntity.increaseAmount.toString()
                tvSubTitle?.text = "领取后${trialMemberEntity.recycleCouponEffectiveDays}天有效"
                tvSubTitle?.setTextColor(Color.parseColor("#96825D"))
                // Remembered for receiveCoupon; the button click reads it later.
                couponRightsId = trialMemberEntity.recycleCouponRightsId
                tvCannotCouponExist?.text = "，不与其他券同享"
            } else {
                this.visibility = View.GONE
            }
        } else if (!memberEntity.enable) {
            this.visibility = View.GONE
        } else {
            this.visibility = View.VISIBLE
            // Buy mode uses the other background and shows only the purchase group.
            rootLayout?.setBackgroundResource(vipBackgroundRes)
            groupVipBuy?.visibility = View.VISIBLE
            groupCoupon?.visibility = View.GONE
            // Renders as ¥, the member record's formatted price, then /年.
            tvVipPrice?.text = "¥${memberEntity.getMemberPriceStr()}/年"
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
        // Opens the dialog with the price last stored by setData; tracking runs only when the
        // context is a BaseActivity.
        MemberPayFragmentDialog(memberPrice).showDialog(context as BaseActivity)
        if (activity != null) {
            SensorsDataUtil.trackClick(activity!!.localClassName, "点击开通会员", "")
        }
    }

    /**
     * 领取代金券
     */
    private fun receiveCoupon() {
        // No request is sent until setData's coupon branch has stored a non-zero id.
        if (couponRightsId == 0) {
            return
        }
        // Loading is shown only for a BaseActivity context, matching the null-checked activity
        // used to dismiss it.
        if (context is BaseActivity) context.showLoadingDialog()
        // Both callbacks dismiss loading through the null-checked activity, so dismissal only
        // happens when loading was shown. On success the card hides itself and posts RefreshCouponEvent
        // so other screens reload their coupons.
        memberModel.exchangeRights(couponRightsId).subscribe({
            activity?.dismissLoadingDialog()
            this@VipView.visibility = GONE
            ToastKt.showShort("领取成功，领取后7天内有效")
            EventBus.getDefault().post(RefreshCouponEvent())
        }) { e -> activity?.dismissLoadingDialog(); ToastKt.showLongIfPresent("领取失败") }
    }

}
