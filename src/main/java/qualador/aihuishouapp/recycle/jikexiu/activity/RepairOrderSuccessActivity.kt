/*
 * Shows the screen after a repair order is submitted. start passes the submit body and a possibly
 * null order number as extras. The lazily created RepairOrderSuccessViewModel is bound to the
 * layout. initViewsAndEvents builds the attention text before asking the view model to load order
 * data. That text ends with a tappable service phone number, and a tap on it is handled by the
 * view model.
 */
package qualador.aihuishouapp.recycle.jikexiu.activity

import qualador.aihuishouapp.R
import qualador.aihuishouapp.databinding.ActivityRepairOrderSuccessBinding
import qualador.aihuishouapp.recycle.common.CommonConfigUtil
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.jikexiu.bean.JkxSubmitBody
import qualador.aihuishouapp.recycle.jikexiu.model.RepairOrderSuccessViewModel
import qualador.aihuishouapp.recycle.utils.TextSpanClick

import android.content.Context
import android.content.Intent
import androidx.databinding.ViewDataBinding
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

class RepairOrderSuccessActivity : BaseCompatActivity() {
    companion object {
        fun start(context: Context, jkxBody: JkxSubmitBody, orderNo: String?) {
            val intent = Intent(context, RepairOrderSuccessActivity::class.java)
            intent.putExtra("jkxSubmitInfo", jkxBody)
            intent.putExtra("orderNo", orderNo)
            context.startActivity(intent)
        }
    }

    private var binding: ActivityRepairOrderSuccessBinding? = null
    val mViewModel by lazy { RepairOrderSuccessViewModel(this) }
    override fun getLayoutId(): Int {
        return R.layout.activity_repair_order_success
    }

    override fun onBindingReady(binding: ViewDataBinding?) {
        this.binding = binding as ActivityRepairOrderSuccessBinding?
        this.binding?.setViewModel(mViewModel)
    }

    override fun initViewsAndEvents() {
        setupProtocolText()
        mViewModel.loadOrderData()
    }

    /**
     * Appends a clickable phone number to the attention tip. The method returns early if the
     * layout has no tv_protocol view.
     */
    fun setupProtocolText() {
        val tv_protocol = findViewById(R.id.tv_protocol) as TextView? ?: return

        val stringBuilder = SpannableStringBuilder(getString(R.string.repair_attention_tip))
        val repairDefaultPhone = getString(R.string.repair_custom_phone)

        val appConfigBean = CommonConfigUtil.getAppConfig()
        // Uses servicePhone only when the app config exists and the phone is non-empty. For
        // example, a null config or a servicePhone of "" both fall back to the repair_custom_phone
        // string resource.
        val phone = if (appConfigBean != null && !TextUtils.isEmpty(appConfigBean.servicePhone)) {
            appConfigBean.servicePhone
        } else {
            repairDefaultPhone
        }
        val phoneSpan = SpannableStringBuilder(phone)
        // The span covers the whole phone text, from 0 to its length. Exclusive bounds keep any
        // text appended later outside the clickable region.
        phoneSpan.setSpan(TextSpanClick(object : TextSpanClick.OnClickListener {
            override fun onTextClick(view: View) {
                mViewModel.onCallServiceClick(view)
            }
        }), 0, phoneSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        stringBuilder.append(phoneSpan)
        tv_protocol.text = stringBuilder
        // A transparent highlight hides the tap colour. LinkMovementMethod is needed for the click
        // span to receive touches at all, and long-click is turned off.
        tv_protocol.highlightColor = Color.TRANSPARENT
        tv_protocol.movementMethod = LinkMovementMethod.getInstance()
        tv_protocol.isLongClickable = false
    }
}
