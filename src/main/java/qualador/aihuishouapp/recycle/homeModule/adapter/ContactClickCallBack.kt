/*
 * Singleton contact-widget callback: each online-consultation tap records a click event tagged
 * with the order-submit-success screen's class name and page label.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter

import qualador.aihuishouapp.recycle.common.SensorsDataUtil
import qualador.aihuishouapp.recycle.homeModule.activity.OrderSubmitSuccessActivity
import qualador.aihuishouapp.recycle.widget.ContactWechatView

object ContactClickCallBack : ContactWechatView.OnClickCallBack{
    override fun onContactClick() {
        SensorsDataUtil.trackClick(OrderSubmitSuccessActivity::class.java.name, "在线咨询","回收提交成功页")
    }

}
