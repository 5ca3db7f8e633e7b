/*
 * Hosts the bank card screen and passes its lifecycle to one view model: the binding received in
 * onBindingReady gets that view model in initViewsAndEvents, each resume reloads the cached user
 * and the card data, and activity results are forwarded to the view model.
 */
package qualador.aihuishouapp.recycle.activity.bankcard

import qualador.aihuishouapp.R
import qualador.aihuishouapp.databinding.ActivityBankCardManagerBinding
import qualador.aihuishouapp.recycle.activity.recycle.RecycleCountDownTimer
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import android.content.Intent
import androidx.databinding.ViewDataBinding

class BankCardManagerActivity : BaseCompatActivity() {

    private var mBinding: ActivityBankCardManagerBinding? = null
    private val viewModel by lazy {
        BankCardManagerViewModel(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bank_card_manager
    }

    override fun onBindingReady(binding: ViewDataBinding) {
        mBinding = binding as ActivityBankCardManagerBinding
    }

    override fun initViewsAndEvents() {
        mBinding?.setViewModel(viewModel)
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model attaches the shared countdown timer to its code button; detaching here
        // undoes that once this screen is destroyed.
        RecycleCountDownTimer.getInstance().detach()
    }
}
