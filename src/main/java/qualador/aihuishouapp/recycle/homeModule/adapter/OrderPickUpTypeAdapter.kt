/*
 * Fills a pick-up-method layout from an order-success config entity, choosing content by its
 * pickUpType code: 5 for shop pick-up, 1 for door pick-up and 4 for mail. A null item or null type
 * leaves the views untouched, as does any other code. In the shop branch the adapter registers
 * itself as click listener on the address and phone views. onClick forwards the tapped view to the
 * listener stored by setOnItemClickListener, then reports the click to the analytics helper.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.common.SensorsDataUtil
import qualador.aihuishouapp.recycle.homeModule.activity.OrderSubmitSuccessActivity
import qualador.aihuishouapp.recycle.homeModule.bean.OrderSuccessConfigEntity
import qualador.aihuishouapp.recycle.image.ImageLoadFactory
import qualador.aihuishouapp.recycle.widget.ContactWechatView
import qualador.aihuishouapp.recycle.widget.picklayout.BasePickUpTypeAdapter

import android.app.Activity
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.daasuu.bl.BubbleLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * Layout resource and entity go to the base adapter; implementing View.OnClickListener lets this
 * one instance handle every clickable view bound below.
 */
class OrderPickUpTypeAdapter(private val activity: Activity, layoutRes: Int, data: OrderSuccessConfigEntity) : BasePickUpTypeAdapter<OrderSuccessConfigEntity>(layoutRes, data), View.OnClickListener {

    /**
     * Stays null until setOnItemClickListener runs; onClick checks it before forwarding.
     */
    private var onItemClickListener: OnItemClickListener? = null

    override fun bind(holder: View, item: OrderSuccessConfigEntity?) {
        // Returning early skips all view lookups, so the layout keeps its previous contents.
        item ?: return

        item.pickUpType?.let { type ->
            when (type) {
                // pick up at shop
                5 -> {
                    val tvShopName = holder.findViewById<TextView>(R.id.tv_shop_name)
                    val tvShopAddress = holder.findViewById<TextView>(R.id.tv_shop_address)
                    val tvPhone = holder.findViewById<TextView>(R.id.tv_phone)
                    val tvSalePhone = holder.findViewById<TextView>(R.id.tv_sale_phone)
                    item.shop?.let {
                        tvShopName.text = it.name
                        tvShopAddress.text = it.address

                        // A missing mobile becomes empty, so the check needs no null branch; only
                        // the first comma is replaced, e.g. "123,45,6" shows as "123转分机号45,6".
                        val mobile = it.mobile ?: ""
                        if (!TextUtils.isEmpty(mobile) && mobile.contains(",")) {
                            tvPhone.text = mobile.toString().replaceFirst(",", "转分机号")
                        } else {
                            tvPhone.text = mobile
                        }
                    }

                    item.shopExt?.let {shopExt ->
                        val contactWechatView = holder.findViewById<ContactWechatView>(R.id.online_contact)
                        // The flag only sets visibility; bind runs either way, passing the shop id
                        // (which may be null) and the shared callback.
                        contactWechatView.visibility = if (shopExt.onlineConsultation) View.VISIBLE else View.GONE
                        contactWechatView.bind(item.shop?.id,"order", ContactClickCallBack)
                        val appointTime = shopExt.appointTime ?: ""
                        // A missing or empty time hides the whole row instead of showing a blank
                        // label.
                        if (appointTime.isNotEmpty()) {
                            holder.findViewById<TextView>(R.id.tv_appoint_time).text = appointTime
                            holder.findViewById<LinearLayout>(R.id.ll_appoint_time).visibility = View.VISIBLE
                        } else {
                            holder.findViewById<LinearLayout>(R.id.ll_appoint_time).visibility = View.GONE
                        }

                        // With peakTime set, the bubble shows an HTML-coloured tip, and a show
                        // event is logged every time bind runs.
                        if (shopExt.peakTime) {
                            holder.findViewById<BubbleLayout>(R.id.bl_peak_layout).visibility = View.VISIBLE
                            val tvPeakTip = holder.findViewById<TextView>(R.id.tv_peak_tip)
                            tvPeakTip.text = Html.fromHtml("根据历史统计, 该预约时段可能为<font color='#D0021B'>高峰时段</font>建议联系店员错峰到店, 避免等待")
                            SensorsDataUtil.trackEvent(OrderSubmitSuccessActivity::class.java.name, "show_contact","提交成功页")
                        } else {
                            holder.findViewById<BubbleLayout>(R.id.bl_peak_layout).visibility = View.GONE
                        }
                    }
                    // These listeners are attached even when shop or shopExt is null.
                    tvShopAddress.setOnClickListener(this)
                    tvPhone.setOnClickListener(this)
                    tvSalePhone.setOnClickListener(this)
                }

                // pick up at door
                1 -> {
                    val tvOnDoorAddress = holder.findViewById<TextView>(R.id.tv_on_door_address)
                    val tvAppointTime = holder.findViewById<TextView>(R.id.tv_appoint_time)
                    // Without onDoor data, the run block clears both labels.
                    item.onDoor?.let {
                        tvOnDoorAddress.text = it.onDoorAddress ?: ""
                        tvAppointTime.text = it.transactionTime ?: ""
                        if (item.noTouch) {
                            val ivTouch = holder.findViewById<ImageView>(R.id.iv_touch)
                            ivTouch.visibility = View.VISIBLE
                            ImageLoadFactory.getLoadImageManager().loadImageFromUrl(ivTouch, item.noTouchServiceImg)
                        }
                    } ?: kotlin.run {
                        tvOnDoorAddress.text = ""
                        tvAppointTime.text = ""
                    }
                }
                // send by mail
                4 -> {
                    // The title starts as the mail-info text and is overwritten with the
                    // transaction-info text when delivery data exists.
                    holder.findViewById<TextView>(R.id.tv_title).text = "邮寄信息"

                    holder.findViewById<TextView>(R.id.tv_express_tip).text = item.orderCommitNotice?.deliveryNotice ?: ""
                    item.delivery?.let {
                        // The sender section is made visible only when delivery data is present.
                        val llSendInfo = holder.findViewById<LinearLayout>(R.id.ll_send_info)
                        llSendInfo.visibility = View.VISIBLE
                        holder.findViewById<TextView>(R.id.tv_title).text = "交易信息"
                        holder.findViewById<TextView>(R.id.tv_sender_name).text = it.contactName ?: ""
                        holder.findViewById<TextView>(R.id.tv_sender_mobile).text = it.contactPhone ?: ""
                        holder.findViewById<TextView>(R.id.tv_send_address).text = it.deliveryAddress?:""
                        holder.findViewById<TextView>(R.id.tv_appoint_time).text = it.appointTime?:""
                    }
                }
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // The listener runs before the click is tracked; without a listener, the click is only
        // tracked.
        if (onItemClickListener != null) {
            onItemClickListener!!.onItemClick(v)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * The tapped view itself is passed, so its id tells the address, phone and sales-phone views
     * apart.
     */
    interface OnItemClickListener {
        fun onItemClick(view: View)
    }

}
