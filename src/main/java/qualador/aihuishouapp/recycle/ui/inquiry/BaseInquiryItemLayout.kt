/*
 * Base row for inquiry question lists; subclasses build their content in initView. show and hide
 * run animateToggle, which fades alpha and then animates the layout height between mViewHeight and
 * 0. After a hide, the row reports a position to inquiryRadioClickListener once it is gone.
 * showImgDialog builds one DialogPlus on first use and refills its banner and text on each call,
 * using stripHtml to clean the answer. showQuestionDialog and dismissDialog go through DialogUtils
 * and act only when the context is an Activity.
 */
package qualador.aihuishouapp.recycle.ui.inquiry

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.common.CommonUtil
import qualador.aihuishouapp.recycle.common.ImageUtil
import qualador.aihuishouapp.recycle.image.ImageLoadFactory
import qualador.aihuishouapp.recycle.utils.DialogUtils
import qualador.aihuishouapp.recycle.utils.Util

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.qualador.commonlibrary.utils.DensityUtil
import com.orhanobut.dialogplus.DialogPlus
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

abstract class BaseInquiryItemLayout @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Full expanded height in pixels, set from outside. While it is 0, show and hide only switch
     * visibility, with no animation.
     */
    var mViewHeight = 0

    /**
     * Length in ms of the whole toggle. The AnimatorSet applies it to each child animator too,
     * overriding the halved value given to the height animator.
     */
    private var duration: Long = 80
    var inquiryRadioClickListener: InquiryRadioClickListener? = null
    private var dialog: DialogPlus? = null
    private var contentText: TextView? = null
    private var banner: Banner<String, BannerImageAdapter<String>>? = null
    private var imgWidth = 0

    abstract fun initView()

    fun show() {
        animateToggle(true)
    }

    /**
     * A null position hides the row without notifying the listener.
     */
    fun hide(position: Int?) {
        animateToggle(false, position)
    }

    /**
     * Writes into the existing layoutParams, so the view must already have been given params by a
     * parent.
     */
    private fun setViewHeight(height: Int) {
        val layoutParams = layoutParams
        layoutParams.height = height
        requestLayout()
    }

    private fun animateToggle(show: Boolean, position: Int? = 0) {
        // With no known height, visibility switches at once and a hide notifies straight away,
        // just as the animated path does when the height reaches 0.
        if (mViewHeight == 0) {
            if (show) {
                visibility = View.VISIBLE
            }
            if (!show) {
                visibility = View.GONE
                if (position != null) {
                    inquiryRadioClickListener?.onItemSelected(position)
                }
            }
            return
        }
        val alphaAnimator: ValueAnimator
        alphaAnimator = if (show) {
            ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
        } else {
            ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
        }
        alphaAnimator.duration = duration
        val valueAnimator: ValueAnimator
        valueAnimator = if (show) {
            ValueAnimator.ofInt(0, mViewHeight)
        } else {
            ValueAnimator.ofInt(mViewHeight, 0)
        }
        valueAnimator.duration = duration / 2
        // With mViewHeight 200 and hide(3): after the fade, the height runs from 200 down to 0,
        // and at 0 the row goes GONE and onItemSelected(3) fires.
        valueAnimator.addUpdateListener { animation ->
            val height = animation.animatedValue as Int
            setViewHeight(height)
            if (show) {
                visibility = View.VISIBLE
            }
            if (!show && height <= 0) {
                visibility = View.GONE
                position?.let { inquiryRadioClickListener?.onItemSelected(it) }
            }
        }
        val set = AnimatorSet()
        set.duration = duration
        set.interpolator = AccelerateDecelerateInterpolator()
        // Alpha runs first and height second, in both directions.
        set.playSequentially(alphaAnimator, valueAnimator)
        set.start()
    }

    /**
     * Tells that the tapped option's machine can't be recycled (the screen's one notice, which
     * dismissDialog closes).
     */
    fun showQuestionDialog() {
        context.apply {
            if (this is Activity) {
                DialogUtils.with(this).show()
            }
        }
    }

    fun dismissDialog() {
        context.apply {
            if (this is Activity) {
                DialogUtils.with(this).dismiss()
            }
        }
    }

    fun showImgDialog(list: List<String>?, answer: String?) {
        // Built only once; later calls reuse the same dialog, banner and text view and only
        // replace their content.
        if (dialog == null) {
            // Screen width less the value Util.dip2px gives for 32; every banner size below is
            // based on this width.
            imgWidth = DensityUtil.getScreenWidth(context) - Util.dip2px(context, 32f)
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_query_show_img, null)
            dialog = DialogUtils.createDialog(context, view, true, true, Gravity.CENTER, null)
            contentText = view.findViewById(R.id.tv_content)
            banner = view.findViewById(R.id.banner_img)
            contentText!!.movementMethod = ScrollingMovementMethod.getInstance()
            view.findViewById<View>(qualador.aihuishouapp.lib.login.R.id.iv_close).setOnClickListener { view ->
                dialog?.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            banner?.apply {
                setIndicator(CircleIndicator(context))
            }
        }
        // With no images the banner is hidden and only the text is shown.
        if (Util.isEmpty(list)) {
            banner?.apply { visibility = View.GONE }
        } else {
            // Copied into a non-null list, which the banner adapter is built from.
            val listStr: MutableList<String> = ArrayList()
            if (list != null) {
                listStr.addAll(list)
            }
            if (listStr.size == 1) {
                // A single image gets height imgWidth * ratio once its ratio is known: 984 wide at
                // ratio 0.5 becomes 984 x 492. Several images share a square box.
                ImageUtil.loadImageAspectRatio(context, listStr[0], object : ImageUtil.ImageAspectRatioCallBack {
                    override fun onRatioReady(ratio: Float) {
                        CommonUtil.setViewSize(banner, imgWidth, (imgWidth * ratio).toInt())
                    }
                })
            } else {
                CommonUtil.setViewSize(banner, imgWidth, imgWidth)
            }
            banner?.apply {
                visibility = View.VISIBLE
                // A new adapter is set on every call, replacing the previous images.
                setAdapter(object : BannerImageAdapter<String>(listStr) {
                    override fun onBindView(holder: BannerImageHolder?, url: String?, position: Int, size: Int) {
                        holder?.let {
                            it.imageView.scaleType = ImageView.ScaleType.FIT_XY
                            it.imageView.adjustViewBounds = true
                            url?.apply { ImageLoadFactory.getLoadImageManager().loadImageFromUrl(it.imageView, url) }
                        }
                    }
                })
            }
        }
        contentText?.apply { text = stripHtml(answer) }
        dialog?.show()
    }

    /**
     * Returns an empty string for null input or when decoding throws. Otherwise it drops one
     * leading space and, after decoding, every newline and tab, so " a\tb" becomes "ab".
     */
    private fun stripHtml(str: String?): String {
        str?.apply {
            try {
                var s1 = str
                if (s1.startsWith(" ")) {
                    s1 = s1.substring(1)
                }
                // Decoding twice first turns escaped markup such as &lt;p&gt; into tags, then
                // strips those tags.
                s1 = Html.fromHtml(Html.fromHtml(s1).toString()).toString()
                if (s1.contains("\n")) {
                    s1 = s1.replace("\n", "")
                }
                if (s1.contains("\t")) {
                    s1 = s1.replace("\t", "")
                }
                return s1
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ""
    }
}
