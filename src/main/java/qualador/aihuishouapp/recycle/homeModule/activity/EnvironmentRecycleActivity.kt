/*
 * Hosts the environmental-recycling screen, backed by an EnvironmentViewModel that is bound into
 * the layout. initData() also runs from onNewIntent with the replaced intent. Each run stores a
 * non-empty inquiryKey, updates the view model's flag, posts a refresh event and rebuilds the
 * flipper's rotating text items. Lifecycle callbacks pass results and cart counts to the view
 * model.
 */
package qualador.aihuishouapp.recycle.homeModule.activity

import qualador.aihuishouapp.R
import qualador.aihuishouapp.databinding.ActivityEnvironmentRecycleBinding
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.events.ShopOrderEvent
import qualador.aihuishouapp.recycle.homeModule.viewModel.EnvironmentViewModel
import qualador.aihuishouapp.recycle.utils.UserUtils

import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.databinding.ViewDataBinding

import org.greenrobot.eventbus.EventBus

class EnvironmentRecycleActivity : BaseCompatActivity(){

    private var binding: ActivityEnvironmentRecycleBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_environment_recycle
    }

    private val viewModel: EnvironmentViewModel by lazy { EnvironmentViewModel(this) }

    override fun onBindingReady(dataBinding: ViewDataBinding?) {
        binding = dataBinding as ActivityEnvironmentRecycleBinding?
        binding?.viewModel = viewModel
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
       // Replaces the stored intent so initData() reads the new extras instead of the ones from
       // the first launch.
       setIntent(intent)
       initData()

    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume, so the count follows any value stored while this screen was in
        // the background.
        viewModel.cartCount.set(UserUtils.getCartNum())
    }

    override fun initData() {
        intent.getStringExtra("inquiryKey").let {
            // Null or empty keys are skipped, which keeps the previously stored key and inquiry.
            if (!it.isNullOrEmpty()) {
                UserUtils.setInquiryKey(it)
                viewModel.refreshInquiry(it)
            }
        }
        viewModel.environmentalFlag.set(intent.getBooleanExtra("is_from_inquiry",false))
        // Posted on every initData() run, including each run triggered by onNewIntent.
        EventBus.getDefault().post(ShopOrderEvent("refresh"))

        val array = resources.getStringArray(R.array.environment_items)
        val flipper = findViewById<ViewFlipper>(R.id.flipper)
        // Clearing first keeps repeated initData() calls from appending duplicate items.
        flipper.removeAllViews()
        array.forEach {
            val textView = LayoutInflater.from(this).inflate(R.layout.layout_flipper_item, null) as TextView
            textView.text = it
            flipper.addView(textView)
        }

   }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refreshLocation()
    }

}
