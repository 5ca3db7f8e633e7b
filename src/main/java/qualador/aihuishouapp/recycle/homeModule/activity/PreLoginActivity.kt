/*
 * Relays a login request: launchLogin() either calls back at once when a token exists, or stores
 * the callback statically and starts this activity. The activity opens the one-key login screen
 * and reports the outcome in onActivityResult(). Only one callback is held, so a second launch
 * before a result replaces the first.
 */
package qualador.aihuishouapp.recycle.homeModule.activity

import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage
import qualador.aihuishouapp.recycle.utils.UserUtils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class PreLoginActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouterManage.openOneKeyLogin(this, 2003, 4)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        finish()
        // Any returned result, whatever its requestCode, closes this activity; only RESULT_OK runs
        // the callback.
        if (resultCode == Activity.RESULT_OK) {
            loginCallback?.onLoginSuccess()
        }
        // Cleared in every case, so a cancelled login leaves no callback to fire on a later
        // result.
        loginCallback = null
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        PushAutoTrackHelper.onNewIntent(this, intent)
    }

    companion object {
        private var loginCallback: LoginCallback? = null

        fun setLoginCallback(callback: LoginCallback?) {
            loginCallback = callback
        }

        @JvmStatic
        fun launchLogin(context: Context, callback: LoginCallback) {
            if (!UserUtils.getToken().isNullOrEmpty()) {
                // 已登录，直接执行回调
                callback.onLoginSuccess()
                return
            }
            setLoginCallback(callback) // 注册回调
            val intent = Intent(context, PreLoginActivity::class.java)
            context.startActivity(intent)
        }
    }

    interface LoginCallback {
        fun onLoginSuccess()
    }
}
