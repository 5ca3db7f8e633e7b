/*
 * Withdrawal confirmation screen. It reads the withdraw type and amount from the intent and shows
 * the amount formatted to two decimals. On confirm it checks a minimum for each type before
 * opening WithdrawValidateActivity: type 2 needs at least 2 and type 3 at least 1. Any other type
 * makes confirm do nothing.
 */
package qualador.aihuishouapp.recycle.activity.wallet.withdraw

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.utils.FloatUtils
import qualador.aihuishouapp.recycle.utils.ToastUtils
import android.content.Intent
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

class WithdrawActivity : BaseCompatActivity() {
    /**
     * Stays -1 when the extra is absent, and -1 matches no branch in onConfirmClick.
     */
    private var withdrawType = -1

    private var amount = 0f

    companion object {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_withdraw
    }

    override fun initViewsAndEvents() {
        // Must run before initViews, which displays the loaded amount.
        loadIntentArgs()
        initViews()
    }

    fun loadIntentArgs() {
        withdrawType = intent.getIntExtra("withdraw_type", -1)
        amount = intent.getFloatExtra("amount", 0f)

    }

    fun initViews() {
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle?.text = "提现"

        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)
        tvConfirm?.setOnClickListener {
            onConfirmClick()
        }
        val ivBack = findViewById<ImageView>(R.id.iv_back)
        ivBack?.setOnClickListener {
            onBackClick()
        }
        val tvAmount = findViewById<TextView>(R.id.tv_amount)
        tvAmount?.text = FloatUtils.formatTwoDecimals(amount)
    }

    fun onConfirmClick() {
        val tvAmount = findViewById<TextView>(R.id.tv_amount)
        // The amount is parsed again from the displayed text rather than taken from the field; for
        // example, a shown 1.50 parses to 1.5, which passes type 3 but shows the tip toast under
        // type 2.
        var amountText = tvAmount?.text.toString()
        if (TextUtils.isEmpty(amountText)) {
            amountText = "0"
        }
        val amount = amountText.toDouble()
        when (withdrawType) {

            2 -> {
                if (amount >= 2) {
                    goToValidate()
                } else {

                    ToastUtils.showToast(this, this.getString(R.string.withdraw_tip, 2))
                }
            }
            3 -> {
                if (amount >= 1) {
                    goToValidate()
                } else {
                    ToastUtils.showToast(this, this.getString(R.string.withdraw_tip, 1))
                }
            }
        }

    }

    private fun goToValidate() {
        val intent = Intent(this@WithdrawActivity, WithdrawValidateActivity::class.java)
        intent.putExtra("withdraw_type", withdrawType)
        startActivity(intent)
        // Finishing here means pressing back on the validation screen skips this one.
        finish()
    }

    fun onBackClick() {
        onBackPressed()
    }
}
