/*
 * Shows a non-cancelable dialog whose background image is loaded from the URL returned by
 * CommonConfigUtil.getOrderSubmitImage(). Callers go through showDialog, which attaches the
 * fragment to the activity's support FragmentManager. In onResume the dialog window is stretched
 * to full width, centered and given a transparent background. Each lifecycle override also
 * forwards its event to FragmentTrackHelper for analytics.
 */
package qualador.aihuishouapp.recycle.dialog

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.common.CommonConfigUtil
import qualador.aihuishouapp.recycle.image.ImageLoadFactory

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper

class SubmitOrderDialog : DialogFragment() {


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_submit_order, container, false)
        // With this false, back presses and outside touches do not close the dialog, so it goes
        // away only when code dismisses it.
        isCancelable = false
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageView = view.findViewById<ImageView>(R.id.iv_bg)
        val submitOrderImage = CommonConfigUtil.getOrderSubmitImage()
        // The ImageView keeps the layout's own content until the remote image arrives.
        ImageLoadFactory.getLoadImageManager().loadImageFromUrl(imageView, submitOrderImage)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    fun showDialog(fragmentActivity: FragmentActivity) {
        // Repeated calls on an instance that is already attached return early, so the same
        // fragment is not added a second time.
        if (isAdded) {
            return
        }
        val tag = "SubmitOrderDialog"
        show(fragmentActivity.supportFragmentManager, tag)
    }

    override fun onResume() {
        super.onResume()
        // Window sizing is applied here rather than in onCreateView because the dialog and its
        // window exist by the time the fragment resumes. It is reapplied on every resume.
        val dialog: Dialog? = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val lp = window.attributes
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                lp.gravity = Gravity.CENTER
                window.attributes = lp
                val color = window.context.resources.getColor(R.color.transparent)
                // A transparent window background removes the default dialog frame, so only the
                // inflated layout and its image are drawn.
                window.setBackgroundDrawable(ColorDrawable(color))
            }
        }
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }


}
