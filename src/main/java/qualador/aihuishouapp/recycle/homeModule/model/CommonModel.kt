/*
 * Decides from a ProtocolVersion whether to queue update notices for the privacy policy and the
 * user agreement. Each non-empty version string is compared with the value stored in AppConfigUtil
 * under a fixed key. A key seen for the first time is only stored. A changed version builds a
 * dialog, which is given a priority and a page name and handed to DialogPriorityQueue. Dismissing
 * the privacy dialog calls DialogPriorityQueue.dispatch.
 */
package qualador.aihuishouapp.recycle.homeModule.model

import qualador.aihuishouapp.recycle.common.AppConfigUtil
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.common.DialogPriorityQueue
import qualador.aihuishouapp.recycle.entity.ProtocolVersion
import qualador.aihuishouapp.recycle.utils.DialogUtils

import android.text.TextUtils

import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.listener.OnDismissListener

class CommonModel  {


    /**
     * Public entry point; a null version makes it a no-op.
     */
    fun showProtocolDialogs(mActivity: BaseCompatActivity, version:ProtocolVersion?) {
        checkProtocolVersions(mActivity, version)
    }

    /**
     * Guards null even though both call sites already filter with ?.let, because
     * buildProtocolDialog returns null whenever nothing should be shown.
     */
    private fun enqueueDialog(dialog: DialogPlus?) {
        if (dialog == null) return
        DialogPriorityQueue.enqueue(dialog)
    }

    private fun showNextDialog() {
        DialogPriorityQueue.dispatch()
    }

    /**
     * The two versions are handled independently, so zero, one or both dialogs may be queued; null
     * or empty strings are skipped by TextUtils.isEmpty.
     */
    private fun checkProtocolVersions(activity: BaseCompatActivity, version: ProtocolVersion?) {
        if (version == null) return
        val policyVersion = version.qualadorPolicyVersion
        val agreementVersion = version.userAgreementVersion

        if (!TextUtils.isEmpty(policyVersion)) {
            buildProtocolDialog(activity, "privacy_service", policyVersion,
                object : OnDismissListener {
                    override fun onDismiss(dialog: DialogPlus?) {
                        // Dismissing the privacy dialog asks the queue to dispatch whatever is
                        // waiting next.
                        showNextDialog()
                    }
                })?.setPriority(2)?.setPage("privacy_version_tips_dialog")
                ?.let { enqueueDialog(it) }
        }

        // This dialog gets priority 3 and a listener whose onDismiss is empty, so closing it does
        // not call dispatch.
        if (!TextUtils.isEmpty(agreementVersion)) {
            buildProtocolDialog(activity, "user_service", agreementVersion,
                ServiceVersionDismissListener)?.setPriority(3)
                ?.setPage("useragreement_version_tips_dialog")
                ?.let { enqueueDialog(it) }
        }
    }

    // Stores the version on first run; shows a dialog only when the stored version differs
    private fun buildProtocolDialog(activity: BaseCompatActivity, key: String, version: String?, listener: OnDismissListener): DialogPlus? {
        // Example: stored empty and version "2.0" stores "2.0" and returns null; stored "1.0" and
        // version "2.0" returns a dialog; stored "2.0" and version "2.0" returns null.
        val configVersion = AppConfigUtil.getStringValueByKey(key)
        if (TextUtils.isEmpty(configVersion)) {
            AppConfigUtil.putString(key, version)
            return null
        }

        if (version != configVersion) {
            return DialogUtils.buildDialog(activity, key, version, listener)
        }
        return null
    }



}
