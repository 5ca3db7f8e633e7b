/*
 * Redeems a coupon code that the user types, through userService. The exchange button is enabled
 * only while the field holds non-blank text. A submit shows loading and calls exchangeCoupon; on
 * success it posts a CouponEvent with EXCHANGE_SUCC on EventBus and shows a success dialog whose
 * close button finishes the screen. Failures show an error toast.
 */
package qualador.aihuishouapp.recycle.activity.coupon

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.events.CouponEvent
import qualador.aihuishouapp.recycle.service.UserService
import qualador.aihuishouapp.recycle.utils.DialogUtils
import qualador.aihuishouapp.recycle.utils.RxUtil
import qualador.aihuishouapp.recycle.utils.ToastUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.listener.OnClickListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_coupon_exchange_layout.*
import org.greenrobot.eventbus.EventBus

class CouponExchangeActivity : BaseCompatActivity(), View.OnClickListener {
    @Inject
    lateinit var userService: UserService
    override fun getLayoutId(): Int = R.layout.activity_coupon_exchange_layout
    /**
     * Built on first access, so the labels are set once and the same dialog is reused for any
     * later success.
     */
    private val mDialogLazy: Lazy<DialogPlus> = lazy {
        val view = LayoutInflater.from(applicationContext).inflate(R.layout.dialog_identity_tips, null)
        var tv_content1 = view.findViewById<TextView>(R.id.tv_content1)
        tv_content1.text = "兑换成功！"
        var tv_close = view.findViewById<TextView>(R.id.tv_close)
        tv_close.text = "返回"
        DialogUtils.createDialog(this@CouponExchangeActivity, view, true, true, Gravity.CENTER, OnClickListener { dialog, view ->
            if (view.id == R.id.tv_close) {
                dialog.dismiss()
                finish()
            }
        })
    }

    override fun initViewsAndEvents() {

        // userService is lateinit, so injection must happen before any submit; otherwise reading
        // it throws UninitializedPropertyAccessException.
        AppApplication.get().getAppComponent().inject(this)

        // textChanges emits the current text on subscribe, so with an empty field the button
        // starts disabled.
        RxTextView.textChanges(editText).subscribe { text ->
            tv_exchange.isEnabled = !text.isNullOrBlank()
        }


        tv_exchange.setOnClickListener(this)
        iv_back.setOnClickListener(this)
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_exchange -> submitExchange()
            R.id.iv_back -> closeActivity()

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

     fun submitExchange() {
        val text: String = editText.text.toString()
        // Checked again because submitExchange is public; a blank code, for example only spaces,
        // shows a toast and sends no request.
        if (text.isNullOrBlank()) {
            ToastUtils.showToast(this@CouponExchangeActivity, "兑换码不能为空！")
            return
        }
        showLoading()
        // hideLoading runs once the stream ends, after either handler, so loading is cleared on
        // both success and error.
        userService.exchangeCoupon(text)
                .compose(RxUtil.applySchedulers(this))
                .doAfterTerminate { hideLoading() }
                .subscribe({
                    EventBus.getDefault().post(CouponEvent(CouponEvent.EXCHANGE_SUCC))
                    showDialog()
                }, {
                    // An error without a message shows an empty text rather than failing.
                    ToastUtils.showErrorToast(this, it.localizedMessage ?: "")
                })

    }

     fun closeActivity() {
        finish()
    }
    private fun getSuccessDialog(): DialogPlus? {
        return mDialogLazy.value
    }

    private fun showDialog() {
        if (getSuccessDialog() != null) {
            getSuccessDialog()?.show()
        }
    }

}
