/*
 * A top-of-screen banner that shows a scene message and removes itself after a timed countdown.
 * bindData fills the views and starts the sequence: slide down, progress bar sweep, then slide
 * back up. The end of the slide up notifies DismissListener, which the manager uses to detach the
 * view. An upward swipe or a coupon button press skips straight to the slide up, and shows and
 * clicks are reported through SensorsDataUtil.
 */
package qualador.aihuishouapp.recycle.ui.notification

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.common.CommonUtil
import qualador.aihuishouapp.recycle.common.SensorsDataUtil
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManageKt
import qualador.aihuishouapp.recycle.homeModule.activity.ProductRecycleActivity
import qualador.aihuishouapp.recycle.image.ImageLoadFactory
import qualador.aihuishouapp.recycle.utils.Util
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Outline
import android.os.Build
import android.util.AttributeSet
import android.util.Pair
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CustomSceneView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), View.OnTouchListener {
    private lateinit var mLeftImg: ImageView
    private var dismissAnimator: ObjectAnimator? = null
    private val animatorSet: AnimatorSet = AnimatorSet()
    private lateinit var mTitleTv: TextView
    private lateinit var mSubTitleTv: TextView
    private lateinit var mBtn: TextView
    private lateinit var mProcessBar: View
    /**
     * Y positions of the last ACTION_DOWN and the latest ACTION_MOVE, compared on ACTION_UP to
     * detect a swipe.
     */
    private var touchDownY: Float = 0.0f
    private var touchLastY: Float = 0.0f
    private var dismissListener: DismissListener? = null
    /**
     * Distance, 100 dp converted to pixels, that the banner travels when sliding in from above and
     * back out.
     */
    private var slideDistance = Util.dip2px(context, 100f).toFloat()

    private fun initViews() {
        // Inflating with this as the root attaches the layout to the banner itself, so the lookups
        // below search inside it.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_custom_notification_push_view, this)
        mLeftImg = view.findViewById(R.id.iv_icon)
        mTitleTv = view.findViewById(com.qualador.commonlibrary.R.id.tv_title)
        mSubTitleTv = view.findViewById(R.id.tv_content)
        mBtn = view.findViewById(R.id.btn)
        mProcessBar = view.findViewById(R.id.progress_bar)
        view.findViewById<LinearLayout>(R.id.ll_content).setOnTouchListener(this)
        val bottomBar = view.findViewById<RelativeLayout>(R.id.bottom_bar)
        // Outline clipping needs API 21; there the bottom bar gets 16 dp rounded corners, and on
        // older versions it stays square.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            bottomBar.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, Util.dip2px(context, 16f).toFloat())
                }
            }
            bottomBar.clipToOutline = true
        }
    }

    /**
     * An empty or null subtitle, icon URL or button text hides its view, and a null title shows as
     * empty. Each call adds another end listener to the shared animatorSet.
     */
    fun bindData(data: SceneEntity) {
        mTitleTv.text = data.title ?: ""
        if (data.subTitle.isNullOrEmpty()) {
            mSubTitleTv.visibility = View.GONE
        } else {
            mSubTitleTv.visibility = View.VISIBLE
            mSubTitleTv.text = data.subTitle
        }
        if (data.iconUrl.isNullOrEmpty()) {
            mLeftImg.visibility = View.GONE
        } else {
            mLeftImg.visibility = View.VISIBLE
            ImageLoadFactory.getLoadImageManager()
                    .loadImageFromUrl(mLeftImg, data.iconUrl)
        }
        if (data.btnTxt.isNullOrEmpty()) {
            mBtn.visibility = View.GONE
        } else {
            mBtn.visibility = View.VISIBLE
            mBtn.text = data.btnTxt
            mBtn.setOnClickListener {
                handleClick(data)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)

            }
        }
        startShowAnimation()
        trackShow(data)
    }

    private fun trackShow(entity: SceneEntity) {
        SensorsDataUtil.trackEvent(ProductRecycleActivity::class.java.name, "show_scene_message", "报价页", Pair("message_id", entity.templateId))
    }

    private fun trackClick(entity: SceneEntity) {
        SensorsDataUtil.trackClickWithProperties(ProductRecycleActivity::class.java.name, "点击弹窗按钮", "报价页", Pair("message_id", entity.templateId))
    }

    /**
     * Runs after the fields above are initialised, so initViews sets the lateinit views before
     * bindData can use them. The top padding keeps the content below the status bar.
     */
    init {
        initViews()
        setPadding(0, getStatusBarHeight(), 0, 0)
        setBackgroundResource(R.drawable.bg_notification_view)
    }


    fun handleClick(data: SceneEntity) {
        trackClick(data)
        // Type 1 opens jumpUrl as a link and leaves the banner up. Type 2 claims the coupon in
        // packageCode and slides the banner out. A null field or any other type only records the
        // click.
        when (data.type) {
            1 -> data.jumpUrl?.let { ARouterManageKt.openCommonLink(context, it) }
            2 -> {
                data.packageCode?.let { CustomSceneRequest.instance.receiveCoupon(it);startDismissAnimation() }
            }
        }
    }

    fun startShowAnimation() {
        val dismissAnimator = ObjectAnimator.ofFloat(this, "translationY", -slideDistance, 0f)
                .setDuration(500)
        val progressAnimator = ObjectAnimator.ofFloat(mProcessBar, "translationX", -CommonUtil.getScreenWidth(context).toFloat(), 0f)
                .setDuration(5000)
        // The progress sweep starts only after the 500 ms slide-in ends, so the banner begins
        // sliding out about 5.5 s after it appears.
        animatorSet.play(progressAnimator).after(dismissAnimator)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                startDismissAnimation()
            }
        })
        animatorSet.start()
    }

    fun startDismissAnimation() {
        // Listeners are removed before cancel because cancelling ends the set, which would
        // otherwise re-enter this method through the end listener added in startShowAnimation.
        animatorSet.removeAllListeners()
        animatorSet.cancel()
        // Created once and reused; it reverses the slide-in, from 0 to -slideDistance.
        if (dismissAnimator == null) {
            dismissAnimator = ObjectAnimator.ofFloat(this, "translationY", 0f, -slideDistance)
                    .setDuration(500)
        }
        dismissAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                dismissListener?.onDismiss()
            }
        })
        dismissAnimator?.start()
    }


    private fun getStatusBarHeight(): Int {
        var statusBarHeight = CommonUtil.getStatusBarHeight(context)
        // Falls back to 24 dp when CommonUtil reports no height.
        if (statusBarHeight == 0) {
            statusBarHeight = Util.dip2px(context, 24f)
        }
        return statusBarHeight
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                touchLastY = event.y
            }
            MotionEvent.ACTION_UP -> {
                // Only an upward swipe of more than 25 px dismisses. For example, down at y=300
                // and last move at y=260 gives -40, which dismisses; a downward swipe does
                // nothing.
                if ((touchLastY - touchDownY > 0) && (Math.abs(touchLastY - touchDownY) > 25)) {
                } else if ((touchLastY - touchDownY < 0) && (Math.abs(touchLastY - touchDownY) > 25)) {
                    startDismissAnimation()
                }

            }
        }

        // Returning true consumes the gesture so the later MOVE and UP events keep arriving here.
        return true
    }

    fun setDismissListener(listener: DismissListener) {
        dismissListener = listener
    }

    /**
     * Listeners are removed first so cancelling the set does not start the dismiss slide.
     */
    fun cancelAnimations() {
        animatorSet.removeAllListeners()
        animatorSet.cancel()
        dismissAnimator?.cancel()
    }


    interface DismissListener {
        fun onDismiss()
    }
}
