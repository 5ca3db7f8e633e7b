/*
 * Shows a trial-membership offer: the amount a member would gain, the yearly member price, an
 * optional coupon tag, a detail button and a checkbox. The view starts hidden, and bindData stores
 * the two entities and makes it visible only when a member offer exists. Clicks open the member
 * home screen, show MemberPriceDetailDialog for the stored detail entity, or change the checkbox
 * and report its new state through iCheckBoxSelected. The activity used for navigation and for the
 * dialog is set only when the view's context is itself a BaseActivity.
 */
package qualador.aihuishouapp.recycle.widget

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterRNManage
import qualador.aihuishouapp.recycle.dialog.member.MemberPriceDetailDialog
import qualador.aihuishouapp.recycle.entity.member.TrialMemberDetailEntity
import qualador.aihuishouapp.recycle.entity.member.TrialMemberEntityV2
import qualador.aihuishouapp.recycle.utils.FloatUtils
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.qualador.commonlibrary.base.BaseActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 推荐加入会员的组件
 */
class RecommendVipView : FrameLayout {


    private var rootLayout: ConstraintLayout? = null //根布局

    private var earnText: TextView? = null //盈余文字
    private var detailIcon: ImageView? = null //查看详情
    private var checkBox: CheckBox? = null //选择按钮
    private var vipPriceText: TextView? = null //会员价格
    private var checkBoxLayout: ConstraintLayout? = null
    private var couponTagText: TextView? = null //优惠券标签
    private lateinit var mContext: Context

    private var activity: BaseActivity? = null
    private var trialMemberDetailEntity: TrialMemberDetailEntity? = null
    private var trialMemberEntity: TrialMemberEntityV2? = null

    var iCheckBoxSelected: ICheckBoxSelected? = null

    /**
     * Sets the state without calling iCheckBoxSelected, because only the click listeners below
     * report changes.
     */
    fun setCheckBoxChecked(checked: Boolean) {
        checkBox?.isChecked = checked
    }

    interface ICheckBoxSelected {
        fun onCheckBoxSelected(checked: Boolean)
    }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?)
            : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        this.mContext = getContext()
        // When the context is not a BaseActivity, activity stays null, so the detail dialog never
        // opens and openMemberHome receives null.
        if (mContext is BaseActivity) {
            activity = mContext as BaseActivity
        }
        initViews()

    }

    private fun initViews() {
        val view = LayoutInflater.from(mContext).inflate(R.layout.layout_recommend_vip_view, null)
        addView(view)
        // Stays hidden until bindData finds a member offer.
        visibility = GONE
        rootLayout = view.findViewById(R.id.root_layout)
        earnText = view.findViewById(R.id.tv_earn)
        detailIcon = view.findViewById(R.id.iv_detail)
        checkBox = view.findViewById(R.id.checkbox)
        vipPriceText = view.findViewById(R.id.tv_vip_price)
        checkBoxLayout = view.findViewById(R.id.cl_checkbox)
        couponTagText = view.findViewById(R.id.tv_coupon_tag)

        rootLayout?.setOnClickListener {
            //跳转到rn界面
            ARouterRNManage.openMemberHome(activity)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Does nothing until bindData has stored a detail entity and an activity is present.
        detailIcon?.setOnClickListener {
            activity?.let { it1 ->
                trialMemberDetailEntity?.let { it2 ->
                    MemberPriceDetailDialog(it2).showDialog(
                        it1
                    )
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        checkBoxLayout?.setOnClickListener {
            // A click on the surrounding area flips the box by hand, treating an unknown state as
            // unchecked, and then reports the new value.
            checkBox?.isChecked = !(checkBox?.isChecked ?: false)
            iCheckBoxSelected?.onCheckBoxSelected(checkBox?.isChecked ?: false)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        checkBox?.setOnClickListener {
            // The CheckBox has already toggled itself before this click listener runs, so this
            // assignment keeps that state and the listener is told the new value.
            checkBox?.isChecked = checkBox?.isChecked ?: false
            iCheckBoxSelected?.onCheckBoxSelected(checkBox?.isChecked ?: false)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun bindData(
        trialMemberEntity: TrialMemberEntityV2?,
        trialMemberDetailEntity: TrialMemberDetailEntity
    ) {
        this.trialMemberDetailEntity = trialMemberDetailEntity
        this.trialMemberEntity = trialMemberEntity
        // Hides the view first on every bind, so a later call without a member hides any earlier
        // offer.
        visibility = GONE
        if (trialMemberEntity != null && trialMemberEntity.member != null) {
            visibility = VISIBLE
            // The entity computes the amount from the detail's coupon amount, and
            // FloatUtils.ceilToString formats it for display.
            val exceedPrice = trialMemberEntity.getExceedPrice(trialMemberDetailEntity.couponAmount)
            earnText?.text = FloatUtils.ceilToString(exceedPrice).toString()
            vipPriceText?.text = "¥" + trialMemberEntity.getMemberPriceStr() + "/年"
            // The tag shows only for a positive member coupon amount; zero or below hides it.
            if (trialMemberEntity.memberCouponAmount > 0) {
                couponTagText?.visibility = View.VISIBLE
            } else {
                couponTagText?.visibility = View.GONE
            }
        }

    }

}
