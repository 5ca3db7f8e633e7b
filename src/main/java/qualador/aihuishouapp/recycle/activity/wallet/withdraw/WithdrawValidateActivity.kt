/*
 * Takes a withdrawal password, encrypts it, and submits it with the withdraw type from the
 * launching intent; the server's response code then decides which toast or dialog appears.
 * initViewsAndEvents injects the service, reads the intent and wires listeners, in that order. The
 * request starts only when PasswordInputView reports that every character has been entered. Codes
 * 0, 40004, 40005 and 40006 reach the success handler, and any other code becomes an ApiException
 * shown as an error toast. The wrong-password, freeze, success and comment dialogs are built on
 * first use and kept in fields for reuse, while the coupon dialog is rebuilt each time.
 */
package qualador.aihuishouapp.recycle.activity.wallet.withdraw

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.activity.wallet.account.certification.CertificationActivity
import qualador.aihuishouapp.recycle.activity.wallet.balance.BalanceActivity
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterRNManage
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.entity.WithdrawResult
import qualador.aihuishouapp.recycle.exception.ApiException
import qualador.aihuishouapp.recycle.service.DubaiUserService
import qualador.aihuishouapp.recycle.ui.PasswordInputView
import qualador.aihuishouapp.recycle.utils.AESUtil
import qualador.aihuishouapp.recycle.utils.DialogUtils
import qualador.aihuishouapp.recycle.utils.RxUtil
import qualador.aihuishouapp.recycle.utils.ToastKt
import qualador.aihuishouapp.recycle.utils.ToastUtils
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.orhanobut.dialogplus.listener.OnClickListener
import com.orhanobut.dialogplus.listener.OnDismissListener
import com.orhanobut.dialogplus.listener.OnShowListener
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_with_draw_validate.*

class WithdrawValidateActivity : BaseCompatActivity() {

    // Filled by the injection in initViewsAndEvents, which runs before the input listener that
    // uses it is attached.
    @Inject
    lateinit var userService: DubaiUserService

    // Built once on first need and reused afterwards, so the listeners keep whatever they captured
    // when the dialog was created.
    private var commentDialog: DialogPlus? = null

    private var successDialog: DialogPlus? = null

    private var freezeDialog: DialogPlus? = null

    private var wrongPwdDialog: DialogPlus? = null

    // Shared by the wrong-password dialog's show, click and dismiss listeners to decide whether
    // the keyboard reopens after dismissal.
    private var reInput: Boolean = false

    // Stays -1 if the intent carries no "withdraw_type" extra, and is sent as it stands.
    private var withdrawType: Int = 0

    // Holds the typed text only briefly before it is overwritten with the encrypted form.
    private var withdrawPwd: String = ""

    companion object {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_with_draw_validate
    }

    override fun initViewsAndEvents() {
        // Injection must come first, because readIntent and the listeners lead to code that uses
        // userService.
        AppApplication.get().apiComponent.inject(this)
        readIntent()
        setListeners()
    }

    private fun readIntent() {
        withdrawType = intent.getIntExtra("withdraw_type", -1)
    }


    private fun setListeners() {

        // Fires on each complete entry, so every full password typed starts a new request; the
        // error paths clear the field to allow another attempt.
        passwordInputView?.setOnTextAllInputListener(object : PasswordInputView.OnTextAllInputListener {
            override fun onTextAllInput() {
                // 输入密码后 发起提现
                doWithDrawAction()
            }
        })

        // 激活光标
        passwordInputView?.requestFocus()

        // 忘记密码
        text_forget_password?.setOnClickListener {
            // Same destination as the change-password buttons in the wrong-password and freeze
            // dialogs.
            goToChangePassword()
        }

        // 返回
        img_back?.setOnClickListener {
            goBack()
        }
    }

    /**
     * 进行提现操作
     */
    private fun doWithDrawAction() {

        try {
            // An exception thrown here, in encryption or while building the request, is caught by
            // the empty catch at the end, so nothing is shown and the loading state is not
            // entered.
            withdrawPwd = passwordInputView!!.text.toString()
            withdrawPwd = AESUtil.encrypt(withdrawPwd)

            // Loading is hidden again by both terminate hooks below, whether the call succeeds or
            // fails.
            showLoading()
            val params = HashMap<String, Any>()             // 请求参数
            params["withdrawType"] = withdrawType
            params["cimcgdd"] = withdrawPwd
            userService.withdraw(params)
                    .compose(RxUtil.applySchedulers(this))
                    .doAfterTerminate {
                        hideLoading()
                    }
                    .flatMap { t ->
                        val code = t.code
                        // For example, code "40005" passes on as a normal value for the subscriber
                        // to handle, while code "500" becomes an ApiException carrying t.code and
                        // t.message and goes to ToastKt.showError.
                        when (code) {
                            "0", "40004", "40005", "40006" -> Observable.just(t)
                            else -> Observable.error<SingletonResponseEntity<WithdrawResult>>(ApiException(t.code, t.message))
                        }
                    }
                    .doOnTerminate { hideLoading() }
                    .subscribe({ t: SingletonResponseEntity<WithdrawResult> ->
                        when (t.code) {
                            "0" -> {
                                val withdrawResult = t.data
                                // Checked in priority order: if isCanComment and isSendCoupon are
                                // both true, only the comment dialog appears.
                                when {
                                    withdrawResult.isCanComment -> {
                                        hideKeyboard()
                                        showCommentDialog(withdrawResult)
                                    }
                                    withdrawResult.isSendCoupon -> {
                                        // The URL goes to a freshly built image dialog each time.
                                        showCouponDialog(withdrawResult.imgUrl)
                                    }
                                    else -> {
                                        hideKeyboard()
                                        showSuccessDialog()
                                    }
                                }
                            }
                            "40004" -> {    // 余额不足
                                ToastUtils.showToast(this, "钱包余额不足")
                                // Clearing the field lets the user type the password again, which
                                // sends a new request.
                                passwordInputView.setText("")
                            }
                            "40005" -> {    // 密码错误提示
                                // The server's message is shown, or a default text if it is null.
                                showWrongPwdDialog(t.message)
                            }
                            "40006" -> {
                                showFreezeDialog(t.message)
                            }
                        }
                    }, { throwable ->
                        ToastKt.showError(throwable)
                    })
        } catch (throable: Exception) {
        }
    }

    /**
     * 密码错误弹框
     */
    private fun showWrongPwdDialog(message: String?) {
        // The message text is not fixed here; it is refreshed on every call below.
        if (wrongPwdDialog == null) {
            wrongPwdDialog = DialogPlus.newDialog(this)
                    .setContentHolder(ViewHolder(LayoutInflater.from(this).inflate(R.layout.dialog_withdraw_wrong_pwd, null)))
                    .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setContentBackgroundResource(R.color.transparent)
                    .setOverlayBackgroundResource(R.color.mask_fg_color)
                    .setGravity(Gravity.CENTER)
                    .setCancelable(false)
                    .setOnShowListener(OnShowListener {
                        // Reset on every show, so an earlier choice of re-input cannot reopen the
                        // keyboard after a later dismissal.
                        reInput = false
                    })
                    .setOnClickListener(OnClickListener { plus, view ->
                        when (view.id) {
                            R.id.text_re_input -> {     // 重新输入
                                // Must be set before dismiss, because the dismiss listener reads
                                // it.
                                reInput = true
                                plus.dismiss()
                            }
                            R.id.text_change_password -> {  // 修改密码
                                goToChangePassword()
                                plus.dismiss()
                            }
                        }
                    })
                    .setOnDismissListener(OnDismissListener {
                        // Every dismissal clears the input, but only the re-input button brings
                        // the keyboard back; choosing to change the password does not.
                        passwordInputView.setText("")
                        if (reInput) {
                            showKeyboard(passwordInputView!!)
                        }
                    })
                    .create()
        }

        // Runs on every call because the dialog is reused, so each attempt shows its own server
        // message.
        wrongPwdDialog?.getHolderView()?.let {
            (it.findViewById<View>(R.id.text_content) as TextView).text = message ?: "提现密码错误"
        }
        wrongPwdDialog?.show()
    }

    /**
     * 冻结窗口
     */
    private fun showFreezeDialog(message: String?) {
        // Unlike the wrong-password dialog, this one can be cancelled, and both buttons dismiss
        // it.
        if (freezeDialog == null) {
            freezeDialog = DialogPlus.newDialog(this)
                    .setContentHolder(ViewHolder(LayoutInflater.from(this).inflate(R.layout.dialog_withdraw_freeze, null)))
                    .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setContentBackgroundResource(R.color.transparent)
                    .setOverlayBackgroundResource(R.color.mask_fg_color)
                    .setGravity(Gravity.CENTER)
                    .setCancelable(true)
                    .setOnClickListener(OnClickListener { plus, view ->
                        when (view.id) {
                            R.id.text_ok -> {
                                plus.dismiss()
                            }
                            R.id.text_change_password -> {
                                goToChangePassword()
                                plus.dismiss()
                            }
                        }
                    })
                    .setOnDismissListener(OnDismissListener {
                        // Clears the input whichever way the dialog closes.
                        passwordInputView.setText("")
                    })
                    .create()
        }

        // Refreshed on each call, with a default text when the message is null.
        freezeDialog?.getHolderView()?.let {
            (it.findViewById<View>(R.id.tv_message) as TextView).text = message ?: "提现密码错误次数过多"
        }
        freezeDialog?.show()
    }

    private fun showSuccessDialog() {
        if (successDialog == null) {
            // Created once; the ok button opens BalanceActivity.
            successDialog = DialogUtils.createDialog(this, R.layout.dialog_withdraw_success, false, false, Gravity.CENTER,
                    OnClickListener { plus, view ->
                        when (view.id) {
                            R.id.text_ok -> {
                                startActivity(Intent(this, BalanceActivity::class.java))
                            }
                        }
                    })
        }

        successDialog?.show()
    }

    private fun showCommentDialog(withdrawResult: WithdrawResult) {
        if (commentDialog == null) {
            // Built only on the first call, so the evaluate button uses the commentTaskId and
            // recycleOrderNo from the first withdrawResult passed in.
            commentDialog = DialogUtils.createMessageDialog(this, "提现成功，您还有未评价的订单，快来评价吧~", "我要评价",
                    OnClickListener { plus, view ->
                        when (view.id) {
                            // The close view's id comes from the login library's R, not this
                            // module's.
                            qualador.aihuishouapp.lib.login.R.id.iv_close -> {
                                plus.dismiss()
                                startActivity(Intent(this, BalanceActivity::class.java))
                            }

                            R.id.tv_btn_text -> {
                                // Opens the comment page for this order and finishes this
                                // activity.
                                ARouterRNManage.openCommentFill(this, withdrawResult.commentTaskId, withdrawResult.recycleOrderNo)
                                finish()
                            }
                        }
                    })

        }
        commentDialog?.show()
    }

    private fun showCouponDialog(imgUrl: String) {
        // Not cached, so every call builds and shows a new dialog with the given image.
        DialogUtils.createImageDialog(this,imgUrl, OnClickListener { plus, view ->
            when (view.id) {
                qualador.aihuishouapp.lib.login.R.id.iv_close -> {
                    startActivity(Intent(this, BalanceActivity::class.java))
                    plus.dismiss()
                }

                R.id.iv_show_img -> {
                    // Closes the dialog after opening the product category page.
                    ARouterManage.openProductCategory(this, true)
                    plus.dismiss()
                }
            }
        }).show()
    }

    fun goBack() {
        // Used by the back image in the header.
        onBackPressed()
    }

    fun goToChangePassword() {
        // Reached from the forget-password link, the wrong-password dialog and the freeze dialog.
        CertificationActivity.start(this, 3)
    }

    /**
     * 触发键盘弹出
     */
    private fun showKeyboard(editText: View) {

        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(editText, 0)
        // Focus is requested after showing the soft input, so the password view receives the typed
        // characters.
        editText.requestFocus()
    }

    // 隐藏键盘
    private fun hideKeyboard() {
        // When no view has focus there is no window token, and nothing is hidden.
        if (currentFocus != null) {
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(currentFocus.windowToken, 0)
        }
    }
}
