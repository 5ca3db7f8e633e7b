/*
 * A second, non-cancelable consent prompt. Its single text block links to the user agreement and
 * the privacy policy. Confirming records the service dialog as shown through AppConfigUtil and
 * reports onGranted. Cancelling only reports onDenied. In both cases the dialog is dismissed
 * before the callback runs. The lifecycle overrides forward to Sensors Data fragment tracking.
 */
package qualador.aihuishouapp.recycle.dialog

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.callbackinterface.PermissionDialogCallbackInterface
import qualador.aihuishouapp.recycle.common.AppConfigUtil
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.qualador.c2b.widget.AhsLinkTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper

/**
 * The callback is optional. When it is null, the buttons only dismiss the dialog.
 */
class PrivacyReconfirmDialog(private var callback: PermissionDialogCallbackInterface? = null) : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Dialog_MinWidth)
        // Back presses and outside touches are ignored, so the user must choose one of the
        // buttons.
        isCancelable = false
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_private_service_reconfirm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tvContent = view.findViewById<AhsLinkTextView>(R.id.tv_content)

        // Only the exact privacy-policy text opens the policy. Any other link text, null included,
        // opens the user agreement.
        tvContent.setLinkTexts(arrayOf("《用户协议》", "《隐私政策》"), object : AhsLinkTextView.OnClickListener {
            override fun onLinkClick(content: String?) {
                if (content == "《隐私政策》") {
                    ARouterManage.openPrivacyPolicy(activity)
                } else {
                    ARouterManage.openUserAgreement(activity)
                }
            }
        })

        // The flag is recorded first, then the dialog is dismissed, and only then is onGranted
        // called.
        view.findViewById<Button>(R.id.tv_btn_sure).setOnClickListener{view->
            AppConfigUtil.markServiceDialogShown()
            dismiss()
            callback?.onGranted()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)

        }

        // Cancelling leaves the shown flag unrecorded.
        view.findViewById<Button>(R.id.tv_btn_cancel).setOnClickListener{view ->
            dismiss()
            callback?.onDenied()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)

        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    fun showReconfirmDialog( fragmentActivity : FragmentActivity) {
        // The isAdded check skips a second show while this instance is already in a fragment
        // manager.
        if(isAdded) return
        show(fragmentActivity.supportFragmentManager,"PrivacyReconfirmDialog")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this);
    }

    /**
     * Unlike the first consent dialog, this one does not resize its window, so the theme's
     * minimum-width dialog size applies.
     */
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this);
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
