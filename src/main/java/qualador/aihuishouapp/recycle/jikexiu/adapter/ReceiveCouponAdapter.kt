/*
 * Lists coupons the user can claim, with a button whose label and enabled state follow each
 * coupon's isReceived flag.
 */
package qualador.aihuishouapp.recycle.jikexiu.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.jikexiu.bean.JkxCouponInfo

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 领取优惠券列表
 *
 */

class ReceiveCouponAdapter(data: List<JkxCouponInfo>) : BaseQuickAdapter<JkxCouponInfo, BaseViewHolder>(R.layout.repair_receive_item, data) {
    public override fun convert(holder: BaseViewHolder, t: JkxCouponInfo) {
        convertItem(holder, t)
    }

    protected fun convertItem(viewHolder: BaseViewHolder, item: JkxCouponInfo) {
        viewHolder.setText(R.id.tv_coupon_name, item.name ?: "")
        val button = viewHolder.getView<TextView>(R.id.btn_receive_coupon)
        // A received coupon disables its button and shows 已领取. Otherwise the button is enabled and
        // shows 领取, so a claimed coupon can't be claimed again from its row.
        button.isEnabled = !item.isReceived
        if (item.isReceived) {
            button.text = "已领取"
        } else {
            button.text = "领取"
        }
        viewHolder.setOnClickListener(R.id.btn_receive_coupon,OnItemChildClickListener())
    }
}
