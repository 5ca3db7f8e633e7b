/*
 * A consent dialog that the user cannot cancel. It shows the service terms in four text blocks
 * whose link texts open the user agreement, the privacy policy or the personal-information list
 * through ARouterManage. Agreeing records the dialog as shown through AppConfigUtil, reports
 * onGranted and dismisses. Exiting reports onDenied and dismisses. onResume sizes the window
 * relative to the screen, and each lifecycle override also forwards to Sensors Data fragment
 * tracking.
 */
package qualador.aihuishouapp.recycle.dialog

import qualador.aihuishouapp.R
import qualador.aihuishouapp.basics.utils.ScreenUtil
import qualador.aihuishouapp.recycle.callbackinterface.PermissionDialogCallbackInterface
import qualador.aihuishouapp.recycle.common.AppConfigUtil
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.qualador.c2b.widget.AhsLinkTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper

/**
 * The callback defaults to null. When it is null, including after the framework recreates the
 * fragment through its no-argument constructor, the buttons only dismiss.
 */
class PrivacyAllowDialog(private var callback: PermissionDialogCallbackInterface? = null) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Dialog_MinWidth)
        // Back presses and outside touches do not close the dialog. Only the two buttons do.
        isCancelable = false
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_service_tip, container, false)
    }

    override fun onResume() {
        super.onResume()
        val activity = requireActivity()
        // The window is resized on every resume. On a 1080×1920 screen it becomes 918 wide and
        // 1344 high.
        dialog?.window?.let { dialogWindow ->
            val lp = dialogWindow.attributes
            val screenWidth = ScreenUtil.getScreenWidth(activity)
            lp.width = (screenWidth * 0.85).toInt()
            val screenHeight = ScreenUtil.getScreenHeight(activity)
            lp.height = (screenHeight * 0.7).toInt()
            dialogWindow.attributes = lp
            // A transparent window background lets the layout's own background and corners show.
            dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tvProtocol1 = view.findViewById<AhsLinkTextView>(R.id.tv_protocol_1)
        val tvProtocol2 = view.findViewById<AhsLinkTextView>(R.id.tv_protocol_2)
        val tvProtocol3 = view.findViewById<AhsLinkTextView>(R.id.tv_protocol_3)
        val tvProtocol4 = view.findViewById<AhsLinkTextView>(R.id.tv_protocol_4)

        // Links are matched by their exact text. The privacy-policy text opens the policy, and any
        // other link in this block opens the user agreement.
        tvProtocol1.setLinkTexts(arrayOf("《用户协议》", "《隐私政策》"), object : AhsLinkTextView.OnClickListener {
            override fun onLinkClick(content: String?) {
                if (content == "《隐私政策》") {
                    ARouterManage.openPrivacyPolicy(activity)
                } else {
                    ARouterManage.openUserAgreement(activity)
                }
            }
        })

        tvProtocol2.setLinkTexts(arrayOf("《个人信息共享清单》"), object : AhsLinkTextView.OnClickListener {
            override fun onLinkClick(content: String?) {
                ARouterManage.openPersonalInfoList(activity)
            }
        })


        tvProtocol3.setLinkTexts(arrayOf("《隐私政策》"), object : AhsLinkTextView.OnClickListener {
            override fun onLinkClick(content: String?) {
                ARouterManage.openPrivacyPolicy(activity)
            }
        })


        // The first two texts open their own pages. Any other value, null included, opens the
        // personal-information list.
        tvProtocol4.setLinkTexts(arrayOf("《用户协议》", "《隐私政策》", "《个人信息共享清单》"), object : AhsLinkTextView.OnClickListener {
            override fun onLinkClick(content: String?) {
                when (content) {
                    "《用户协议》" -> {
                        ARouterManage.openUserAgreement(activity)
                    }
                    "《隐私政策》" -> {
                        ARouterManage.openPrivacyPolicy(activity)
                    }
                    else -> {
                        ARouterManage.openPersonalInfoList(activity)
                    }
                }
            }
        })

        // The shown flag is recorded before onGranted, so the callback already sees it set. Here
        // the callback runs before dismiss.
        view.findViewById<Button>(R.id.button).setOnClickListener {view ->
            AppConfigUtil.markServiceDialogShown()
            callback?.onGranted()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)

        }
        // Exiting does not record the flag, so the dialog remains due next time.
        view.findViewById<TextView>(R.id.tv_exit).setOnClickListener {view ->
            callback?.onDenied()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)

        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }


    /**
     * 显示对话框，已添加时不再显示
     */
    fun showPermissionDialog( fragmentActivity : FragmentActivity) {
        if(isAdded) return

        // The tag is the one under which the fragment manager holds this dialog.
        show(fragmentActivity.supportFragmentManager,"PermissionDialog")
    }

    /**
     * This and the overrides below call super first and then report the same lifecycle event to
     * Sensors Data.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this);
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
