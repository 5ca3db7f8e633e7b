/*
 * Full-screen preview that pages through a list of image URLs passed in the intent, starting at a
 * given index, with a "current/total" indicator and an optional title and description per image.
 * initViewsAndEvents first binds the views, then reads the extras, checks the start index,
 * attaches an ImageDetailAdapter and registers a page listener. The listener keeps currentPosition
 * in step with the visible page, and the indicator and text helpers all read that shared index.
 */
package qualador.aihuishouapp.recycle.activity.common

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.utils.ToastKt
import qualador.aihuishouapp.recycle.utils.Util
import qualador.aihuishouapp.recycle.widget.HackyViewPager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

/**
 * 多图预览
 */

class MultiImageDetailActivity : BaseCompatActivity() {
    private var viewPager: HackyViewPager? = null //ViewPager
    private var adapter: ImageDetailAdapter? = null //adapter
    private var indicatorView: TextView? = null //指示器
    private var closeButton: ImageView? = null //关闭按钮
    private var titleView: TextView? = null
    private var descView: TextView? = null

    /**
     * Zero-based index of the shown image, set from the intent and then updated on each page
     * change.
     */
    private var currentPosition = 0 // 当前的位置
    private var imgUrls: List<String>? = null // 图片地址
    private var titles: List<String>? = null
    private var descs: List<String>? = null

    companion object {
        fun start(activity: Activity?, imgUrls: ArrayList<String>, currentPosition: Int) {
            val intent = Intent(activity, MultiImageDetailActivity::class.java)
            intent.putStringArrayListExtra("imgUrls", imgUrls)
            intent.putExtra("currentPosition", currentPosition)
            activity?.startActivity(intent)
        }

        /**
         * Title and description lists are optional and go into the intent only when non-null; they
         * are matched to images by index.
         */
        fun start(
            activity: Context?,
            imgUrls: ArrayList<String>,
            currentPosition: Int,
            title: ArrayList<String>?,
            desc: ArrayList<String>?
        ) {
            val intent = Intent(activity, MultiImageDetailActivity::class.java)
            intent.putStringArrayListExtra("imgUrls", imgUrls)
            intent.putExtra("currentPosition", currentPosition)
            title?.let { intent.putStringArrayListExtra("title", it) }
            desc?.let { intent.putStringArrayListExtra("desc", it) }
            activity?.startActivity(intent)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_multi_image_detail_layout
    }

    override fun initViewsAndEvents() {
        // Views must be bound before the intent is read, because getIntentData writes into them.
        bindViews()
        getIntentData()
    }

    /**
     * 获取intent的值
     */
    private fun getIntentData() {
        val intent = intent
        currentPosition = intent.getIntExtra("currentPosition", 0)
        imgUrls = intent.getStringArrayListExtra("imgUrls")
        titles = intent.getStringArrayListExtra("title")
        descs = intent.getStringArrayListExtra("desc")
        // Requires at least one URL and a start index below the count; for example, 3 URLs with
        // index 3 fails, shows a toast and closes.
        if (imgUrls != null && imgUrls!!.size > 0 && imgUrls!!.size > currentPosition) {
            // Both text views are made visible only when the title list has entries, and each is
            // filled only if its list reaches the current index.
            if (!Util.isListEmpty(titles)) {
                titleView?.visibility = View.VISIBLE
                descView?.visibility = View.VISIBLE
                if (titles != null && titles!!.size > currentPosition) {
                    titleView?.text = titles!![currentPosition]
                }
                if (descs != null && descs!!.size > currentPosition) {
                    descView?.text = descs!![currentPosition]
                }
            }
            adapter = ImageDetailAdapter(imgUrls, this)
            viewPager?.adapter = adapter
            // Jumps to the start image without a scroll animation.
            viewPager?.setCurrentItem(currentPosition, false)
            indicatorView?.text = getIndicator()
            viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentPosition = position
                    indicatorView?.text = getIndicator()
                    // Title visibility serves as the flag for whether per-image texts are in use.
                    if (titleView != null && titleView!!.visibility == View.VISIBLE) {
                        titleView?.text = getTitleText()
                        descView?.text = getDescText()
                    }
                }
            })
        } else {
            ToastKt.showShort("参数有误")
            finish()
        }
    }

    /**
     * One-based label: position 0 of 5 images gives "1/5".
     */
    private fun getIndicator(): String = (currentPosition + 1).toString() + "/" + imgUrls?.size

    /**
     * Returns an empty string when there is no title for the current index.
     */
    private fun getTitleText(): String {
        var title = ""
        if (titles != null && titles!!.size > currentPosition) {
            title = titles?.get(currentPosition) ?: ""
        }
        return title
    }

    private fun getDescText(): String {
        var desc = ""
        if (descs != null && descs!!.size > currentPosition) {
            desc = descs?.get(currentPosition) ?: ""
        }
        return desc
    }

    /**
     * 初始化界面
     */
    private fun bindViews() {
        viewPager = findViewById(R.id.pic_viewpager)
        indicatorView = findViewById(R.id.pic_indicator)
        closeButton = findViewById(qualador.aihuishouapp.lib.login.R.id.iv_close)
        // The close button just finishes the activity.
        closeButton?.setOnClickListener {
            finish()
        }
        titleView = findViewById(com.qualador.commonlibrary.R.id.tv_title)
        descView = findViewById(R.id.tv_desc)
    }
}
