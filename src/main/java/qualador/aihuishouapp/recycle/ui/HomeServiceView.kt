/*
 * A floating button that opens a link: the first tap slides it fully into view, a second tap opens
 * the link, and each scroll tucks it back and fades it in or out. After first layout, init hides
 * half of the child past the right edge with negative right padding. onClick and onScrolled
 * animate that padding between -mWidth and 0, while isShown gates taps and setCommonLinkData
 * decides visibility.
 */
package qualador.aihuishouapp.recycle.ui

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.common.CommonUtil
import qualador.aihuishouapp.recycle.homeModule.bean.common.CommonLinkEntity

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 当有链接信息的时候展示的悬浮的客服按钮
 */
class HomeServiceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle), View.OnClickListener {

    private var commonLinkEntity: CommonLinkEntity? = null
    private var isExpanded = false
    private var isShown = false
    /**
     * Half the inflated child's width, set once after first layout. Before that it is 0, so expand
     * or collapse animations move nothing.
     */
    var mWidth = 0

    override fun onClick(v: View?) {
        // isShown turns true when a fade-in starts and false when a fade-out starts. While it is
        // false, a tap is only tracked.
        if (!isShown) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        val commonLinkEntity = commonLinkEntity
        if (commonLinkEntity != null) {
            if (isExpanded) {
                context.apply { if (this is Activity) CommonUtil.jumpToLink(this, commonLinkEntity.linkUrl, commonLinkEntity.wechatOriginId, commonLinkEntity.wechatLinkUrl) }
            } else {
                isExpanded = true
                animatePadding(mWidth, 0)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun onScrolled(dy: Int) {
        if (isExpanded) {
            isExpanded = false
            animatePadding(0, mWidth)
        }

        // Compares the scroll value with this view's own top edge in its parent: with top 800, dy
        // 900 fades in and dy 500 fades out.
        if (dy > top) {
            fadeIn()
        } else {
            fadeOut()
        }
    }

    private fun fadeIn() {
        // The exact-alpha check ignores calls while a fade is still running, so repeated scroll
        // events don't stack animators.
        if (alpha == 0f) {
            isShown = true
            animateAlpha(0f, 1f)
        }
    }

    private fun fadeOut() {
        if (alpha == 1f) {
            isShown = false
            animateAlpha(1f, 0f)
        }
    }

    private fun animateAlpha(from: Float, to: Float) {
        val valueAnimator = ValueAnimator.ofFloat(from, to)
        valueAnimator.duration = 500
        valueAnimator.addUpdateListener { valueAnimator -> alpha = valueAnimator.animatedValue as Float }
        valueAnimator.start()
    }

    private fun animatePadding(from: Int, to: Int) {
        val valueAnimator = ValueAnimator.ofInt(from, to)
        valueAnimator.duration = 300
        valueAnimator.addUpdateListener { valueAnimator -> setPadding(0, 0, -(valueAnimator.animatedValue as Int), 0) }
        valueAnimator.start()
    }

    fun setCommonLinkData(commonLinkEntity: CommonLinkEntity?) {
        this.commonLinkEntity = commonLinkEntity
        visibility = View.GONE
        // wechatOriginId is not checked; either URL alone is enough to show the button.
        if (commonLinkEntity != null && (!TextUtils.isEmpty(commonLinkEntity.linkUrl) || !TextUtils.isEmpty(commonLinkEntity.wechatLinkUrl))) {
            visibility = View.VISIBLE
        }
    }

    init {
        val rootView = View.inflate(context, R.layout.layout_home_service_view, null)
        this.addView(rootView)
        setOnClickListener(this)
        post {
            // Posted so the width is read after layout: a 120px child gives mWidth 60 and right
            // padding -60.
            mWidth = rootView.width / 2
            setPadding(0, 0, -mWidth, 0)
        }
    }
}
