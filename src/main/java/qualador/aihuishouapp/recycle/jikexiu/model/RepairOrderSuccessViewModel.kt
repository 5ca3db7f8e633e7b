/*
 * Backs the repair order success screen. loadOrderData copies the order number and a serialized
 * submit body from the activity's launch intent into bindable fields. The click handlers then open
 * that order's detail page, close the screen, or start the phone dialer.
 */
package qualador.aihuishouapp.recycle.jikexiu.model

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterRNManage
import qualador.aihuishouapp.recycle.jikexiu.activity.RepairOrderSuccessActivity
import qualador.aihuishouapp.recycle.jikexiu.bean.JkxSubmitBody
import android.content.Intent
import androidx.databinding.ObservableField
import android.net.Uri
import android.view.View

class RepairOrderSuccessViewModel(private val activity: RepairOrderSuccessActivity) {
    /**
     * 门店名称
     */
    val shopName = ObservableField<String>("")

    /**
     * 门店地址
     */
    val shopAddress = ObservableField<String>("")

    /**
     * 预约时间
     */
    val appointmentFormat = ObservableField<String>("")

    /**
     * Set only by loadOrderData, so that call must come before onConfirmClick, or the detail page
     * opens with an empty order number.
     */
    private var orderNo: String = ""


    fun loadOrderData() {
        activity.intent.apply {
            orderNo = getStringExtra("orderNo") ?: ""
            // If this extra is missing, every shop field is set to null rather than kept at its
            // initial empty string.
            val jkxSubmitInfo = getSerializableExtra("jkxSubmitInfo") as JkxSubmitBody?
            shopName.set(jkxSubmitInfo?.shopName)
            shopAddress.set(jkxSubmitInfo?.shopAddress)
            appointmentFormat.set(jkxSubmitInfo?.appointmentFormat)
        }
    }

    /**
     * 点击确定事件
     */
    fun onConfirmClick(view: View) {
        ARouterRNManage.openOrderDetail(activity, orderNo)
        activity.finish()
    }

    /**
     * 点击返回事件
     */
    fun onBackClick(view: View) {
        activity.finish()
    }

    /**
     * 拨打客服电话
     */
    fun onCallServiceClick(view: View) {
        val callService = activity.getString(R.string.repair_custom_phone)
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$callService")))
    }
}
