/*
 * Shows a bottom-anchored dialog holding one image, loaded from a URL supplied by
 * `CommonConfigUtil`, plus a close button. `showDialog` adds it to the host's fragment manager
 * once and logs an analytics click event. `onStart` sizes and places the window, and the remaining
 * lifecycle overrides only forward visibility changes to the analytics fragment tracker.
 */
package qualador.aihuishouapp.recycle.dialog

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.common.CommonConfigUtil
import qualador.aihuishouapp.recycle.common.SensorsDataUtil
import qualador.aihuishouapp.recycle.homeModule.activity.ProductRecycleActivity
import qualador.aihuishouapp.recycle.image.ImageLoadFactory

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper

/**
 * Bottom dialog showing the configured relieve image.
 */
class ReliveDialog : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_relieve_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close button id comes from the login library's resource class, not this module's.
        view.findViewById<ImageView>(qualador.aihuishouapp.lib.login.R.id.iv_close)
            .setOnClickListener { v ->
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        val imageView = view.findViewById<ImageView>(R.id.iv_img)
        // The image URL is read each time the view is created, so a newly configured image appears
        // on the next show.
        ImageLoadFactory.getLoadImageManager().loadImageFromUrl(imageView, CommonConfigUtil.getRelieveDialogImage())
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    fun showDialog(fm: FragmentActivity) {
        // Prevents a second add of an attached instance. In that case the click event below is not
        // logged either.
        if (isAdded) return
        super.show(fm.supportFragmentManager, "ReliveDialog")

        // Logged with `ProductRecycleActivity`'s class name as the page, whatever activity
        // actually hosts the dialog.
        SensorsDataUtil.trackClick(
            ProductRecycleActivity::class.java.name, "点击安心卖",
            "报价页"
        )
    }

    override fun onStart() {
        super.onStart()
        // Done in `onStart` because the dialog window exists by then. It makes the window full
        // width and bottom-aligned with a transparent background.
        dialog?.window?.apply {
            // 获取dialog中的window属性
            val param = attributes
            param.width = WindowManager.LayoutParams.MATCH_PARENT
            param.height = WindowManager.LayoutParams.WRAP_CONTENT
            param.gravity = Gravity.BOTTOM
            // 把新的属性重新set回去
            attributes = param
            this.setBackgroundDrawable(
                ColorDrawable(
                    context.resources.getColor(R.color.transparent)
                )
            )
        }
    }

    /**
     * These lifecycle overrides only report visibility changes to the analytics tracker.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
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
