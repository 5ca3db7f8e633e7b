/*
 * Invisible activity that carries out a non-UI action named by a "type" extra and then closes
 * itself. start packs the type and an optional bundle into the intent, onCreate reads them back,
 * and handleIntentType dispatches on the type. The one handled type shows a WeChat dialog whose
 * callback finishes the activity.
 */
package qualador.aihuishouapp.recycle.activity.common

import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManageKt
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.welsafen.aihuishouapp.basics.log.ALogManager
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class AhsNonUIActivity : Activity() {
    companion object {
        @JvmStatic
        fun start(context: Context, type: String, bundle: Bundle?) {
            val intent = Intent(context, AhsNonUIActivity::class.java)
            intent.putExtra("type", type)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            // Starting from a non-Activity context, such as an application context, requires the
            // new task flag.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ALogManager.logError("AhsNonUIActivity onCreate")
        if (intent == null) {
            finish()
        }
        intent?.let {
            handleIntentType(it.getStringExtra("type"), it.extras)
        }
    }

    private fun handleIntentType(type: String?, scheme: Bundle?) {
        when (type) {
            "showDialogBeforeGoWechat" -> {
                scheme?.let {
                    val originId = scheme.getString("originId", "")
                    val path = scheme.getString("path", "")
                    val url = scheme.getString("url", "")
                    // A non-empty url takes precedence; otherwise the dialog is built from
                    // originId and path, each defaulting to an empty string.
                    if (!url.isNullOrEmpty()) {
                        ARouterManageKt.showWechatDialog(this, url) {
                            finish()
                        }
                    } else {
                        ARouterManageKt.showWechatDialog(this, originId, path) {
                            finish()
                        }
                    }
                }
            }
            else -> {
                // Unknown or missing types close the activity straight away.
                finish()
            }
        }
    }


    /**
     * Closes with no exit transition animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        PushAutoTrackHelper.onNewIntent(this, intent)
    }
}
