/*
 * Runs the add-bank-card screen, where the user picks a bank from a picker and types a card
 * number. The save button turns on only when both inputs are valid. Saving asks the view model for
 * an SMS code. The smsCaptchaResult observer then shows either the phone-code dialog with its
 * countdown or, for codes 3001/3002, an image-captcha dialog whose confirm button resends the SMS
 * request with the typed text. Confirming the phone-code dialog calls bindBankCard with the chosen
 * bankId, and a true bindSuccess closes the screen. The shared RecycleCountDownTimer is attached
 * to the dialog's code button and detached in onDestroy.
 */
package qualador.aihuishouapp.recycle.activity.bankcard

import qualador.aihuishouapp.R
import qualador.aihuishouapp.basics.base.AhsMvvmBaseActivity
import qualador.aihuishouapp.databinding.ActivityUnionPayBinding
import qualador.aihuishouapp.recycle.activity.bankcard.viewModel.BankCardAddViewModel
import qualador.aihuishouapp.recycle.activity.recycle.RecycleCountDownTimer
import qualador.aihuishouapp.recycle.dialog.ImageCodeDialog
import qualador.aihuishouapp.recycle.dialog.PhoneCodeDialog
import qualador.aihuishouapp.recycle.entity.BankEntity
import qualador.aihuishouapp.recycle.utils.KeyboardUtils
import qualador.aihuishouapp.recycle.utils.RegularUtils
import qualador.aihuishouapp.recycle.utils.StringUtils
import qualador.aihuishouapp.recycle.utils.UserUtils
import qualador.aihuishouapp.recycle.utils.ToastKt

import android.content.DialogInterface
import android.graphics.Color
import android.app.Dialog
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction

class UnionPayActivity : AhsMvvmBaseActivity<ActivityUnionPayBinding, BankCardAddViewModel>() {
    /**
     * Stays null until the user picks a bank; it is sent to bindBankCard as it stands.
     */
    private var bankId: Int? = null
    private var bankName: String? = null
    /**
     * Filled by renderBankList, which appends to it; picker option indexes are read as positions
     * in this list.
     */
    private var bankList = ArrayList<BankPickerData>()
    /**
     * Built in setupBankPicker, which runs from initViewAndIntent; renderBankList, onBackPressed
     * and onChooseBank all need it built first.
     */
    private lateinit var bankPickerView: OptionsPickerView<BankPickerData>
    private var phoneCodeDialog: PhoneCodeDialog? = null

    /**
     * Lazy, so the dialog is only created on first use. Refresh fetches a new image, cancel closes
     * the dialog, and sure sends the SMS request with the typed captcha.
     */
    private val imageCodeDialog by lazy {
        val dialog = ImageCodeDialog(this)
        dialog.setOnClickListener(object : ImageCodeDialog.OnClickListener {
            override fun onClick(dialog1: Dialog, view: View) {
                when (view.id) {
                    R.id.tv_refresh -> requestImageCaptcha()
                    R.id.tv_cancel -> dialog1.dismiss()
                    R.id.tv_sure -> requestPhoneCode(dialog.getInputText())
                }
            }

        })
        dialog
    }

    /**
     * The one builder serves both for creating the dialog and for reading back the entered code on
     * the positive button.
     */
    private val phoneCodeBuilder: PhoneCodeDialog.Builder by lazy {
        PhoneCodeDialog.Builder(this)
    }

    override fun getVariableId(): Int {
        return 2
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_union_pay
    }

    override fun getViewModelClass(): Class<BankCardAddViewModel> {
        return BankCardAddViewModel::class.java
    }

    override fun initViewAndIntent() {
        mBinding.titleLayout.tvTitle.text = "添加银行卡"
        mBinding.titleLayout.ivBack.setOnClickListener {
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mBinding.nameText.text = StringUtils.maskName(UserUtils.getUserName())
        mBinding.identityNoText.text = StringUtils.maskIdCard(UserUtils.getIdCard())
        // True only for a non-empty label that is not the placeholder prompt, so an unpicked bank
        // keeps saving disabled.
        val nameObservable = RxTextView.textChanges(mBinding.bankNameText).map {
            return@map !TextUtils.isEmpty(it) && it != "请选择开户银行"
        }
        val numObservable = RxTextView.textChanges(mBinding.cardNoEdit).map {
            return@map !TextUtils.isEmpty(it) && RegularUtils.isBankCardNumber(it.toString())
        }
        // combineLatest waits until both sources have emitted; RxTextView emits the current text
        // on subscribe, so the button state is set at once. distinctUntilChanged skips repeated
        // identical values.
        Observable.combineLatest(
                nameObservable,
                numObservable,
                BiFunction<Boolean, Boolean, Boolean> { t1, t2 -> t1 && t2 })
                .distinctUntilChanged()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    mBinding.saveButton.isEnabled = it
                }
        setupBankPicker()
    }

    fun setupBankPicker() {
        // The guard ignores a selected index that is past the end of bankList.
        bankPickerView = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, _, _, _ ->
            if (options1 >= bankList.size) return@OnOptionsSelectListener
            bankId = bankList[options1].index
            bankName = bankList[options1].text
            mBinding.bankNameText.text = bankName
        }).setOutSideCancelable(true).setCyclic(false, false, false).setTitleText("选择银行").setDividerColor(
                Color.parseColor("#CCCCCC")).setTitleColor(Color.parseColor("#333333")).build()
        // Neutral resends the SMS request without an image captcha; positive binds the card with
        // the typed code.
        phoneCodeBuilder.setListener(DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_NEUTRAL -> {
                    requestPhoneCode(null)
                }
                DialogInterface.BUTTON_POSITIVE -> {
                    viewModel.bindBankCard(bankId, phoneCodeBuilder.code)
                }
            }
            SensorsDataAutoTrackHelper.trackDialog(dialog, which)
        })
        phoneCodeDialog = phoneCodeBuilder.create()
        RecycleCountDownTimer.getInstance().attach(phoneCodeBuilder.getCodeButton())
        val phone = UserUtils.getUserMobile()
        // The hint is only set for an 11-character number. For example, a number ending in 1234
        // shows "****1234".
        if (!TextUtils.isEmpty(phone) && phone.length == 11) {
            phoneCodeBuilder.getNoticeView()?.text = "验证码已发送到你的手机" + "****" + phone.substring(phone.length - 4)
        }
    }

    override fun loadData() {
        viewModel.getAllBanks()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.bankList.observe(this, Observer {
            // A null or empty list is ignored, so the picker keeps whatever options it had.
            if (it != null && it.isNotEmpty()) {
                renderBankList(it)
            }
        })
        viewModel.imageCaptchaUrl.observe(this, Observer {
            showCaptchaDialog(it)
        })
        viewModel.bindSuccess.observe(this, Observer {
            if (it) {
                dismissPhoneCodeDialog()
                finish()
            }
        })
        viewModel.smsCaptchaResult.observe(this, Observer {
            // A null result only closes the image dialog, and no other dialog opens.
            if (it == null) { //图片验证码也不弹出了
                dismissImageCaptcha()
                return@Observer
            }
            if (it.isSuccessful) {
                ToastKt.showShortIfPresent("验证码已发送，请耐心等待")
                dismissImageCaptcha()
                showPhoneCodeDialog()
            } else {
                // Both codes mean an image captcha is needed, and 3002 also shows the failure tip.
                // A captchaUrl in the response is shown directly; otherwise getVerifyCode is
                // called and the URL arrives through the imageCaptchaUrl observer. Other failure
                // codes do nothing here.
                if (it.code == "3002" || it.code == "3001") { //需要输入验证码
                    if (it.code == "3002") {
                        imageCodeDialog.setTip("图片验证码校验不通过")
                    }
                    if (it.data != null && !TextUtils.isEmpty(it.data!!.captchaUrl)) {
                        showCaptchaDialog(it.data!!.captchaUrl)
                    } else {
                        requestImageCaptcha()
                    }
                }
            }
        })
    }

    private fun renderBankList(list: List<BankEntity>) {
        // Stays -1 when no entry matches. For example, if bankId equals the third entry's id,
        // checkPos becomes 2 and the picker preselects that entry.
        var checkPos = -1
        for (i in list.indices) {
            val bankEntity = list[i]
            bankList.add(
                    BankPickerData(bankEntity.id, bankEntity.name))
            if (bankId != null && bankId == bankEntity.id) {
                checkPos = i
            }
        }
        bankPickerView.setPicker(bankList)
        if (bankId != null && checkPos != -1) {
            bankPickerView.setSelectOptions(checkPos)
        }
    }

    private fun requestPhoneCode(captchaCode: String?) {
        viewModel.requestSmsCaptcha(captchaCode)
    }

    private fun requestImageCaptcha() {
        viewModel.getVerifyCode()
    }


    override fun onBackPressed() {
        // Back closes an open picker first and only leaves the screen when the picker is not
        // showing.
        if (bankPickerView.isShowing()) {
            bankPickerView.dismiss()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Starts the flow with no image captcha; a 3001/3002 reply switches to the image dialog.
     */
    fun onClickSave(view: View) {
        requestPhoneCode(null)
    }

    fun onChooseBank(view: View) {
        // Hides the keyboard so it does not cover the picker.
        KeyboardUtils.hideKeyboard(this)
        bankPickerView.show()
    }

    private fun showPhoneCodeDialog() {
        // Re-attaches before starting, so the countdown runs on this dialog's code button.
        RecycleCountDownTimer.getInstance().attach(phoneCodeBuilder.getCodeButton())
        RecycleCountDownTimer.getInstance().start()
        phoneCodeDialog?.show()
    }

    private fun dismissPhoneCodeDialog() {
        phoneCodeDialog?.dismiss()
    }

    private fun showCaptchaDialog(url: String) {
        // The dialog is shown first, then the image is loaded from the URL.
        imageCodeDialog.show()
        imageCodeDialog.loadCodeImage(url)
    }

    private fun dismissImageCaptcha() {
        imageCodeDialog.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the attach calls in setupBankPicker and showPhoneCodeDialog on the timer from
        // getInstance.
        RecycleCountDownTimer.getInstance().detach()
    }
}
