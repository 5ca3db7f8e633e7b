/*
 * Runs a one-tap phone-number sign-in. initData reads the launch extras, sets up the AuthnHelper
 * authorization page with a custom content view and privacy clauses, reads the network's operator
 * type, then asks OneKeySdk for a phone token. LoginModel trades the token for a session token and
 * then loads the user profile. On success the activity opens the stored target route, posts
 * "login_success" on EventBus and finishes. Most failures, and the change-account button, instead
 * pass every launch value to LoginActivityKt.start. A non-null reqCode keeps this activity alive
 * so it can pass the caller's result back from onActivityResult.
 */
package qualador.aihuishouapp.recycle.activity.home

import qualador.aihuishouapp.R
import qualador.aihuishouapp.basics.dialog.LoadingDialog
import qualador.aihuishouapp.lib.login.OneKeySdk
import qualador.aihuishouapp.lib.login.listener.ResultCallBackListener
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.common.MLinkConfig
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage
import qualador.aihuishouapp.recycle.events.MsgEvent
import qualador.aihuishouapp.recycle.exception.ApiException
import qualador.aihuishouapp.recycle.request.LoginModel
import qualador.aihuishouapp.recycle.rn.AmpActivity
import qualador.aihuishouapp.recycle.utils.ToastKt
import qualador.aihuishouapp.recycle.utils.UserUtils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import com.cmic.sso.sdk.AuthThemeConfig
import com.cmic.sso.sdk.auth.AuthnHelper
import com.cmic.sso.sdk.auth.BackPressedListener
import com.cmic.sso.sdk.auth.LoginClickListener

import io.reactivex.android.schedulers.AndroidSchedulers

import java.net.ConnectException

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class OneKeyLoginActivity : BaseCompatActivity() {

    // == State ==
    private lateinit var authHelper: AuthnHelper

    private var registerParam: String? = null
    private var targetRouter: String? = null
    private var extras: Bundle? = null
    /**
     * These stay null when the extra is absent, which is not the same as 0. A non-null reqCode
     * means the caller expects a result, and it changes how every exit path behaves.
     */
    private var fromFlag: Int? = null
    private var reqCode: Int? = null
    private var flag: Int? = null

    // == Operator ==
    private var operatorType: Int = 0

    // == Views ==
    private var optNameView: TextView? = null
    /**
     * Created on the first login-button press with the context the auth SDK supplies, then reused.
     * It is separate from the base class's showLoading/hideLoading indicator.
     */
    private var loadingDialog2: LoadingDialog? = null

    // == Model ==
    private val loginModel by lazy { LoginModel() }

    /**
     * Supplies no layout resource id. The visible UI is the auth page configured in
     * initAuthHelper.
     */
    override fun getLayoutId(): Int = 0

    /**
     * Order matters: login() calls authHelper.getNetworkType and writes into optNameView, and
     * initAuthHelper creates both of them.
     */
    override fun initData() {
        readIntent()
        initAuthHelper()
        login()
    }

    // ========== Init ==========

    private fun readIntent() {
        val intent = intent
        registerParam = intent.getStringExtra("register_param")
        targetRouter = intent.getStringExtra("target_router")
        extras = intent.extras
        // The hasExtra check keeps these null instead of the default 0 when the caller passed
        // nothing.
        fromFlag = if (intent.hasExtra("from_flag")) intent.getIntExtra("from_flag", 0) else null
        flag = if (intent.hasExtra("flag")) intent.getIntExtra("flag", 0) else null
        reqCode = if (intent.hasExtra("reqCode")) intent.getIntExtra("reqCode", 0) else null
    }

    private fun initAuthHelper() {
        authHelper = AuthnHelper.getInstance(this)

        // Inflated with no parent. It becomes the auth page body through setAuthContentView below.
        val authView = LayoutInflater.from(this).inflate(R.layout.ct_auth_dialog_layout, null)

        val title = "本机号码登录"
        val userProtocol = "用户协议"
        val userProtocolUrl = MLinkConfig.getUserProtocolUrl()
        val privacy = "隐私政策"
        val privacyUrl = MLinkConfig.getPrivacyUrl()

        optNameView = authView.findViewById(R.id.tv_optname)

        val closeBtn = authView.findViewById<ImageView>(qualador.aihuishouapp.lib.login.R.id.iv_close)
        // Closing just leaves. No fallback login screen is opened.
        closeBtn.setOnClickListener {
            authHelper.quitAuthActivity()
            finish()
        }

        val changeAccountBtn = authView.findViewById<TextView>(R.id.btn_change_account)
        // Opens the regular login screen. The finish happens here only when no result is awaited;
        // routeAfterLogin has already made the same choice.
        changeAccountBtn.setOnClickListener {
            authHelper.quitAuthActivity()
            onLoginFailed()
            if (reqCode == null) finish()
        }

        authHelper.setAuthThemeConfig(
            AuthThemeConfig.Builder()
                .setAuthContentView(authView)
                .setNavColor(-0x1)
                .setNavTextColor(-0xcccccd)
                .setClauseLayoutResID(R.layout.onekey_title_layout, "returnId")
                .setNumberColor(-0xcccccc)
                .setNumberSize(28, true)
                .setNumFieldOffsetY(40)
                .setLogBtn(360, 48)
                .setLogBtnText(title)
                .setLogBtnTextColor(-0xcccccd)
                .setLogBtnImgPath("golden_radius_4dp")
                .setLogBtnOffsetY(129)
                .setLogBtnMargin(15, 15)
                .setPrivacyAlignment(
                    "我已详细阅读并同意用户协议和隐私政策及\$\$运营商条款\$\$",
                    userProtocol, userProtocolUrl,
                    privacy, privacyUrl,
                    "", "", "", ""
                )
                .setPrivacyText(12, 0x777777, 0x4A90E2, false, false)
                .setClauseColor(-0x99999a, -0xff7a30)
                .setPrivacyMargin(15, 15)
                .setCheckBoxImgPath("icon_checkbox_select", "icon_checkbox_unselect", 12, 12)
                .setPrivacyOffsetY(240)
                .setCheckTipText("请先同意相关协议")
                .setWindowBottom(1)
                .setThemeId(R.style.loginDialog)
                .setAuthPageWindowMode(-1, 380)
                .setLogBtnClickListener(object : LoginClickListener {
                    // Shows and hides this activity's own LoadingDialog around the SDK's handling
                    // of the login button.
                    override fun onLoginClickStart(context: Context?, obj: JSONObject?) {
                        showLoadingDialog(context)
                    }

                    override fun onLoginClickComplete(context: Context?, obj: JSONObject?) {
                        hideLoadingDialog()
                    }
                })
                .setBackPressedListener(object : BackPressedListener {
                    // Back on the auth page behaves like the close button: it finishes without
                    // opening the fallback screen.
                    override fun onBackPressed() {
                        quitAuth()
                        finish()
                    }
                })
                .build()
        )
    }

    // ========== Login ==========

    private fun login() {
        // Any exception falls back to the regular login screen. One example is toInt on a
        // non-numeric operator string.
        try {
            operatorType = readOperatorType()
            // Only operator types 1, 2 and 3 start the one-tap flow, and each first writes its
            // provider label. Type 0 means no operator was reported; it and any other value go
            // straight to the regular login screen.
            when (operatorType) {
                1 -> {
                    optNameView?.setText("中国移动提供认证服务")
                    startAuth()
                }
                2 -> {
                    optNameView?.setText("中国联通提供认证服务")
                    startAuth()
                }
                3 -> {
                    optNameView?.setText("中国电信提供认证服务")
                    startAuth()
                }
                else -> onLoginFailed()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onLoginFailed()
        }
    }

    /**
     * Returns 0 when "operatorType" is missing or empty. For example, "2" becomes 2.
     */
    private fun readOperatorType(): Int {
        var type = 0
        val jsonObject = authHelper.getNetworkType(this)
        val operator = jsonObject.optString("operatorType")
        if (!TextUtils.isEmpty(operator)) {
            type = operator.toInt()
        }
        return type
    }

    private fun startAuth() {
        val oneKeySdk = OneKeySdk.getInstance()
        // onStart shows the base loading indicator and onSuccess passes the token on. onFailure
        // falls back to regular login. onCancel finishes without a fallback, and onHideLoading
        // only hides the indicator.
        oneKeySdk.requestPhoneInfo(authHelper, object : ResultCallBackListener {
            override fun onStart() {
                resetLoginState()
            }

            override fun onSuccess(token: String) {
                loginWithToken(token)
            }

            override fun onFailure() {
                quitAuth()
                onLoginFailed()
            }

            override fun onCancel() {
                quitAuth()
                finish()
            }

            override fun onHideLoading() {
                quitAuth()
            }
        })
    }

    /**
     * Trades the phone token, together with registerParam (possibly null), for a session.
     * doAfterTerminate hides the indicator after success or error. An unsuccessful response with a
     * code other than "1021" or "1022" leaves the activity open.
     */
    private fun loginWithToken(token: String) {
        loginModel.oneKeyLogin(token, registerParam)
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate { quitAuth() }
            .subscribe({ response ->
                when {
                    response.isSuccessful -> {
                        // The session token is saved before the profile request is made.
                        UserUtils.saveToken(response.data.ahsToken)
                        fetchUserInfo()
                    }
                    "1022" == response.code -> exitWithError1022(response.message)
                    "1021" == response.code -> exitWithError1021(response.message)
                }
            }, { throwable ->
                authHelper.quitAuthActivity()
                // The SDK auth page is closed before handleError decides whether to fall back.
                handleError(throwable)
            })
    }

    private fun fetchUserInfo() {
        // Shows the indicator again for this second request, which hides it when it terminates.
        resetLoginState()
        loginModel.getLoginUserInfo()
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate { quitAuth() }
            .subscribe({ entity ->
                if (null != entity.data) {
                    UserUtils.saveUserInfo(entity.data)
                    // First routes to the target, then announces success, then finishes. RESULT_OK
                    // is set only if a result was requested.
                    openRouterTarget()
                    EventBus.getDefault().post("login_success")
                    finishWithResultCode()
                    authHelper.quitAuthActivity()
                } else {
                    authHelper.quitAuthActivity()
                    UserUtils.clearUserInfo()
                    ToastKt.showLongIfPresent(entity.message)
                    onLoginFailed()
                }
            }, { throwable ->
                handleError(throwable)
            })
    }

    // ========== Result ==========

    private fun openRouterTarget() {
        // With no target route, nothing opens and the activity still finishes afterwards.
        if (TextUtils.isEmpty(targetRouter)) return
        val routerUrl = targetRouter!!
        // A route containing this prefix opens AmpActivity only when fromFlag is 5 or 3. For
        // example, fromFlag null posts a MsgEvent "onNewIntent" on EventBus instead. Any other
        // route goes through ARouterManage with the original extras.
        if (routerUrl.contains("ahs://amp.shop.example")) {
            if (fromFlag != null && 5 == fromFlag || fromFlag != null && 3 == fromFlag) {
                AmpActivity.open(this, targetRouter)
            } else {
                EventBus.getDefault().post(MsgEvent("onNewIntent", targetRouter))
            }
        } else {
            ARouterManage.navigate(targetRouter!!, extras)
        }
    }

    /**
     * A caller that used plain startActivity gets no result, only the close.
     */
    private fun finishWithResultCode() {
        if (null != reqCode) {
            setResult(RESULT_OK)
        }
        finishActivity()
    }

    private fun onLoginFailed() {
        routeAfterLogin(null)
    }

    /**
     * code is null for a plain failure, or "1021"/"1022" for those server replies. With reqCode
     * set, this activity only hides the indicator and stays to pass the result back; otherwise it
     * finishes.
     */
    private fun routeAfterLogin(code: String?) {
        LoginActivityKt.start(this, reqCode, fromFlag, targetRouter, extras, registerParam, flag, code)
        if (reqCode != null) {
            quitAuth()
        } else {
            finishActivity()
        }
    }

    // ========== Helpers ==========

    private fun handleError(throwable: Throwable) {
        // An ApiException with a null message shows an empty toast. After that, only operator
        // types 1 and 3 fall back to regular login. For other types, a ConnectException adds a
        // toast and the activity stays open.
        if (throwable is ApiException) {
            ToastKt.showShort(throwable.message ?: "")
        }
        when (operatorType) {
            3, 1 -> onLoginFailed()
            else -> if (throwable is ConnectException) {
                ToastKt.showShort("网络未连接")
            }
        }
    }

    /**
     * Hides the base indicator before finishing.
     */
    private fun finishActivity() {
        quitAuth()
        finish()
    }

    private fun hideLoadingDialog() {
        try {
            // The isShowing guard skips dismiss on a dialog that is not on screen. Any exception
            // from dismiss is swallowed.
            if (null != loadingDialog2 && loadingDialog2!!.isShowing) {
                loadingDialog2!!.dismiss()
            }
        } catch (e: Exception) {
        }
    }

    private fun showLoadingDialog(context: Context?) {
        // With no context there is no dialog to build, so nothing is shown.
        context ?: return
        try {
            if (loadingDialog2 == null) {
                loadingDialog2 = LoadingDialog(context)
            }
            loadingDialog2?.show()
        } catch (e: Exception) {
        }
    }

    /**
     * A thin wrapper over the base class's showLoading, used at the start of each request step.
     */
    private fun resetLoginState() {
        showLoading()
    }

    /**
     * A thin wrapper over hideLoading. It is called after each request ends and on the exit paths.
     */
    private fun quitAuth() {
        hideLoading()
    }

    /**
     * Opens regular login with code "1022" and closes the SDK auth page.
     */
    private fun exitWithError1022(message: String) {
        routeAfterLogin("1022")
        authHelper.quitAuthActivity()
        if (reqCode == null) finish()
    }

    /**
     * Same as the "1022" path, but passes code "1021".
     */
    private fun exitWithError1021(message: String) {
        routeAfterLogin("1021")
        authHelper.quitAuthActivity()
        if (reqCode == null) finish()
    }

    // ========== Activity Lifecycle ==========

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the regular login screen's result code on to this activity's caller, then
        // finishes. Results for other request codes are ignored.
        if (null != reqCode && requestCode == reqCode) {
            setResult(resultCode)
            finishActivity()
        }
    }

    companion object {
        /**
         * The entry the account screens open login by: extras and a target route, no result.
         */
        @JvmStatic
        @JvmOverloads
        fun IntentTo(context: Context, extras: Bundle? = null, targetRouter: String? = null) {
            // Passes no reqCode, fromFlag, registerParam or flag, so plain startActivity is used
            // and no result comes back.
            start(context, null, null, targetRouter, extras, null, null)
        }

        @JvmStatic
        fun start(
            context: Context,
            reqCode: Int?,
            fromFlag: Int?,
            targetRouter: String?,
            extras: Bundle?,
            registerParam: String?,
            flag: Int?
        ) {
            val intent = Intent(context, OneKeyLoginActivity::class.java)
            // Empty or null values are not put, so readIntent later sees them as absent.
            if (!TextUtils.isEmpty(targetRouter)) {
                intent.putExtra("target_router", targetRouter)
            }
            if (!TextUtils.isEmpty(registerParam)) {
                intent.putExtra("register_param", registerParam)
            }
            if (null != extras) {
                // Keys in extras with the same names as those above, such as target_router,
                // replace them.
                intent.putExtras(extras)
            }
            if (null != flag) {
                intent.putExtra("flag", flag)
                // flag is both stored, so it can be passed on later, and added to the intent's
                // launch flags.
                intent.addFlags(flag)
            }
            if (null != fromFlag) {
                intent.putExtra("from_flag", fromFlag)
            }
            // startActivityForResult needs an Activity. With any other context, reqCode is dropped
            // and no result returns.
            if (null != reqCode && context is Activity) {
                intent.putExtra("reqCode", reqCode)
                val activity = context
                activity.startActivityForResult(intent, reqCode)
            } else {
                context.startActivity(intent)
            }
        }
    }
}
