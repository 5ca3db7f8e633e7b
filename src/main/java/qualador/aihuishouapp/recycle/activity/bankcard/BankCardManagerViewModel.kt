/*
 * Drives the bank card screen: it exposes observable card state to the layout, routes bind and pay
 * taps through identity and pay password checks, and runs the unbind flow. Unbinding goes from a
 * confirmation sheet to an SMS request, possibly through an image captcha loop, and then to the
 * phone code dialog, whose confirm button sends the typed code to unbindBankCard. Dialogs are
 * built once and reused. The shared RecycleCountDownTimer is attached to the code dialog's button.
 * The cached loginUser decides how bind and pay taps are routed.
 */
package qualador.aihuishouapp.recycle.activity.bankcard

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.activity.recycle.RecycleCountDownTimer
import qualador.aihuishouapp.recycle.activity.wallet.account.certification.CertificationActivity
import qualador.aihuishouapp.recycle.dialog.ImageCodeDialog
import qualador.aihuishouapp.recycle.dialog.PhoneCodeDialog
import qualador.aihuishouapp.recycle.entity.BankCardInfo
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity
import qualador.aihuishouapp.recycle.entity.LoginUserEntity
import qualador.aihuishouapp.recycle.enumModel.SmsCaptchaType
import qualador.aihuishouapp.recycle.exception.ApiException
import qualador.aihuishouapp.recycle.request.SmsCodeModel
import qualador.aihuishouapp.recycle.service.DubaiUserService
import qualador.aihuishouapp.recycle.utils.DialogUtils
import qualador.aihuishouapp.recycle.utils.RxUtil
import qualador.aihuishouapp.recycle.utils.ToastKt
import qualador.aihuishouapp.recycle.utils.ToastUtils
import qualador.aihuishouapp.recycle.utils.UserUtils
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.orhanobut.dialogplus.listener.OnClickListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import io.reactivex.Observable
import javax.inject.Inject

class BankCardManagerViewModel(mActivity: BankCardManagerActivity) {

    @Inject
    lateinit var dubaiUserService: DubaiUserService

    private lateinit var mPhoneCodeBuilder: PhoneCodeDialog.Builder

    private var phoneCodeDialog: PhoneCodeDialog? = null
    private var identityUpdateDialog: DialogPlus? = null
    private var bindCertificationDialog: DialogPlus? = null
    private var faqDialog: DialogPlus? = null
    private var unbindDialog: DialogPlus? = null
    private var imageCodeDialog: ImageCodeDialog? = null
    private val activity = mActivity
    private val smsCodeModel = SmsCodeModel(activity)

    /**
     * The layout reads this card state through the getters below. bankName and cardNo are only
     * written when a card is present, so they keep their old values after hasBankCard turns false.
     */
    private val hasBankCard = ObservableBoolean(false)
    private val bankName = ObservableField<String>()
    private val cardNo = ObservableField<String>()

    private var loginUser: LoginUserEntity? = null

    /**
     * Injection must come before any call to dubaiUserService; the login user is cached here and
     * refreshed by reloadLoginUser, on every resume and after certification.
     */
    init {
        AppApplication.get().apiComponent.inject(this)
        loginUser = UserUtils.getUserInfo()
        initPhoneCodeDialog()
    }

    fun getHasBankCard(): ObservableBoolean {
        return hasBankCard
    }

    fun getBankName(): ObservableField<String> {
        return bankName
    }

    fun getCardNo(): ObservableField<String> {
        return cardNo
    }

    private fun initPhoneCodeDialog() {
        mPhoneCodeBuilder = PhoneCodeDialog.Builder(activity)
        // Neutral resends the SMS code and positive submits the typed code to unbind; any other
        // button is only tracked.
        mPhoneCodeBuilder.setListener { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_NEUTRAL -> {
                    sendSmsCode()
                }
                DialogInterface.BUTTON_POSITIVE -> unbindBankCard()
            }
            SensorsDataAutoTrackHelper.trackDialog(dialog, which)
        }
        phoneCodeDialog = mPhoneCodeBuilder.create()

        // 添加倒计时
        val timer = RecycleCountDownTimer.getInstance()
        // The timer is attached here and again in onSmsSent, so the button is bound to the
        // singleton timer whenever a countdown starts.
        timer.attach(mPhoneCodeBuilder.codeButton)

        // 显示用户手机号
        val mobile = UserUtils.getUserMobile()
        // Only an 11-character number is masked: substring(7) keeps characters 8 to 11, the last
        // four. Any other length leaves the dialog's own notice text.
        if (!TextUtils.isEmpty(mobile) && mobile.length == 11) {
            val tips = "验证码已发送到你的手机****" + mobile.substring(7)
            mPhoneCodeBuilder.noticeView.text = tips
        }
    }

    // 加载用户钱包信息
    private fun getWalletInfo() {
        // Errors are swallowed, so a failed fetch leaves the previous card state on screen.
        dubaiUserService.fetchBankCardInfo()
                .compose(RxUtil.singletonWithLifecycle(activity))
                .subscribe(
                        {
                            updateBankInfo(it.data)
                        }, {
                }
                )
    }

    private fun updateBankInfo(data: BankCardInfo?) {
        // A null payload is treated as no bound card.
        if (data == null) {
            hasBankCard.set(false)
            return
        }
        hasBankCard.set(true)
        bankName.set(data.bankName)
        cardNo.set(data.cardNo)
    }

    fun refresh() {
        reloadLoginUser()
        getWalletInfo()
    }

    private fun unbindBankCard() {

        // A null code is sent as an empty string rather than blocking the request.
        val code = mPhoneCodeBuilder.getCode() ?: ""

        dubaiUserService.unbindBank(code)
                .compose(RxUtil.applySchedulers(activity))
                .flatMap { response: BaseResponseEntity ->
                    if (response.isSuccessful) {
                        Observable.just(response)
                    } else {
                        Observable.error<BaseResponseEntity>(ApiException(response.code, if (TextUtils.isEmpty(response.message)) {
                            "银行卡解绑失败"
                        } else {
                            response.message
                        }))
                    }
                }
                .doAfterTerminate({ activity.dismissLoadingDialog() })
                .subscribe(
                        {
                            phoneCodeDialog?.dismiss()
                            // Only the flag is cleared; the old bank name and number stay until
                            // the next refresh writes them.
                            hasBankCard.set(false)
                        },
                        {
                            ToastKt.showError(it)
                        }
                )
    }

    private fun sendSmsCode() {

        // The first request carries no image captcha; the server may answer by demanding one.
        requestSmsCaptcha(null)
    }

    private fun requestSmsCaptcha(captcha: String?) {

        smsCodeModel.getNewSmsCaptcha(UserUtils.getUserMobile(), SmsCaptchaType.BANK_UNBIND.type, captcha)
                .subscribe(
                        {
                            if (it.isSuccessful) {
                                onSmsSent()
                            } else {
                                // Codes 3001 and 3002 both lead to the image captcha, using the
                                // URL in the response if present and otherwise fetching one
                                // through loadImageCaptcha. 3002 also puts a tip on an existing
                                // image dialog. Any other failure code is dropped without
                                // feedback.
                                if (it.code == "3002" || it.code == "3001") {

                                    if (it.code == "3002") {
                                        imageCodeDialog?.setTip("图片验证码校验不通过")
                                    }

                                    val data = it.data
                                    if (data != null && !TextUtils.isEmpty(data.captchaUrl)) {
                                        showImageCode(data.captchaUrl)
                                    } else {
                                        loadImageCaptcha()
                                    }
                                }
                            }
                        },
                        {
                            // A request error closes any open image dialog so the user is not left
                            // in the captcha loop.
                            dismissImageCode()
                            ToastUtils.showErrorToast(activity, it.localizedMessage)
                        }
                )
    }

    private fun loadImageCaptcha() {
        // The refresh button also uses this, and showImageCode then reloads the image into the
        // existing dialog.
        smsCodeModel.getImageCaptcha().subscribe(
                {
                    showImageCode(it)
                },
                {
                    ToastUtils.showErrorToast(activity, it.localizedMessage)
                }
        )
    }

    private fun onSmsSent() {
        ToastUtils.showToast(activity, "验证码已发送，请耐心等待")
        val timer = RecycleCountDownTimer.getInstance()
        // Re-attaching before start makes sure the countdown drives this dialog's code button.
        timer.attach(mPhoneCodeBuilder.codeButton)
        RecycleCountDownTimer.getInstance().start()
        // Success ends the captcha loop: the image dialog closes and the phone code dialog opens
        // for entry.
        dismissImageCode()
        phoneCodeDialog?.show()
    }

    private fun showImageCode(url: String) {
        // The dialog is built once with the first URL; later calls only reload its image.
        // Confirming resends the SMS request with the typed text, so the flow loops through
        // requestSmsCaptcha until it succeeds or an error closes the dialog.
        if (imageCodeDialog == null) {
            imageCodeDialog = ImageCodeDialog(activity, url)
            imageCodeDialog?.setOnClickListener { dialog, v ->
                when (v.id) {
                    R.id.tv_cancel -> {
                        dialog.dismiss()
                    }
                    R.id.tv_sure -> {
                        requestSmsCaptcha(imageCodeDialog!!.getInputText())
                    }
                    R.id.tv_refresh -> {
                        loadImageCaptcha()
                    }
                }
            }
        } else {
            imageCodeDialog?.loadCodeImage(url)
        }
        imageCodeDialog?.show()
    }

    private fun dismissImageCode() {
        imageCodeDialog?.dismiss()
    }

    fun onBackClick(v: View) {
        activity.onBackPressed()
    }

    fun onClickFAQ(v: View) {
        // Built on first tap and reused. Inside the dialog only the close image dismisses it,
        // besides the cancelable back or outside tap.
        if (faqDialog == null) {
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_card_faq, null)
            faqDialog = DialogPlus.newDialog(activity).setContentHolder(ViewHolder(view))
                    .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setContentBackgroundResource(R.color.spec_main_bg_color)
                    .setCancelable(true)
                    .setInAnimation(R.anim.slide_in_right)
                    .setOutAnimation(R.anim.slide_out_right)
                    .setOnClickListener(OnClickListener { dialog, view1 ->
                        if (view1.id == R.id.img_close) {
                            dialog.dismiss()
                        }
                    }).create()
        }
        faqDialog?.show()
    }

    fun onBindClick(v: View) {
        // With no cached user nothing happens. Without an identity check, the certification prompt
        // shows instead of UnionPayActivity.
        loginUser?.apply {
            if (!isIdentityChecked) {
                showIdentityDialog()
                return
            }
            val intent = Intent(activity, UnionPayActivity::class.java)
            activity.startActivity(intent)
        }
    }

    fun onPayClick(v: View) {
        loginUser?.apply {
            // An identity that is checked opens UnionPayActivity. Otherwise a missing pay password
            // shows the bind certification dialog, and a set one shows the identity dialog. Both
            // dialogs lead to startCertification, whose OK result re-enters this method from
            // onActivityResult.
            if (isIdentityChecked) {
                val intent = Intent(activity, UnionPayActivity::class.java)
                activity.startActivity(intent)
                return
            }
            if (!isPayPasswordSet) {
                showPayPasswordDialog()
            } else {
                showIdentityDialog()
            }
        }
    }

    fun onUnbindClick(v: View) {
        // The bottom sheet only confirms intent: choosing unbind starts the SMS request, and the
        // actual unbind waits for the code dialog's positive button.
        if (unbindDialog == null) {
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_unbind_bank_card, null)
            unbindDialog = DialogUtils.createDialog(activity, view, true, true, Gravity.BOTTOM, OnClickListener { dialog, view1 ->
                when (view1.id) {
                    R.id.text_cancel -> dialog.dismiss()
                    R.id.text_unbind -> {
                        sendSmsCode()
                        dialog.dismiss()
                    }
                }
            })
        }
        unbindDialog?.show()
    }

    private fun showPayPasswordDialog() {
        // Both certification dialogs are created on first need and then reused; their OK button
        // starts certification and closes the dialog.
        if (bindCertificationDialog == null) {
            bindCertificationDialog = DialogUtils.createDialog(activity, R.layout.dialog_bind_bank_certification, true, true, Gravity.CENTER, OnClickListener { dialog, view ->
                when (view.id) {
                    R.id.text_cancel -> dialog.dismiss()
                    R.id.text_ok -> {
                        startCertification()
                        dialog.dismiss()
                    }
                }
            })
        }
        bindCertificationDialog?.show()
    }

    private fun showIdentityDialog() {
        if (identityUpdateDialog == null) {
            identityUpdateDialog = DialogUtils.createDialog(activity, R.layout.dialog_identity_update, true, true, Gravity.CENTER, OnClickListener { dialog, view ->
                when (view.id) {
                    R.id.tv_cancel -> dialog.dismiss()
                    R.id.tv_ok -> {
                        startCertification()
                        dialog.dismiss()
                    }
                }
            })
        }
        identityUpdateDialog?.show()
    }

    private fun startCertification() {
        CertificationActivity.startForResult(activity, 2, 1)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the certification's RESULT_OK is acted on; requestCode is not checked.
        if (resultCode == Activity.RESULT_OK) {
            reloadLoginUser()
            // The throwaway View only fills the click parameter. Re-running onPayClick with the
            // fresh user opens UnionPayActivity if the identity is now checked.
            onPayClick(View(activity))
        }
    }

    private fun reloadLoginUser() {
        loginUser = UserUtils.getUserInfo()
    }

    companion object
}
