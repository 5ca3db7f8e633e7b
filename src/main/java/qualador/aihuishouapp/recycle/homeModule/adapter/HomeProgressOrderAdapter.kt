/*
 * Fills the home screen banner with cards for orders still in progress, one ProcessingOrderEntity
 * per page. onCreateHolder inflates the card layout and caches its views in a BannerViewHolder.
 * onBindView passes each order to bindOrderItem, which first calls bindBaseInfo to reset every
 * optional section and fill the shared title, status, shop and coupon fields, then branches on
 * orderTitle for details specific to each kind of order. Recycle orders go on to
 * loadRecycleOrderData, which reads the coupon visibility that bindBaseInfo left, so the two must
 * run in that order. Taps on the price explanation, coupon and campaign views go to the single
 * listener set through setOnItemViewClickListener, and every listener set here also reports the
 * tap to the Sensors Data tracker.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.common.CommonUtil
import qualador.aihuishouapp.recycle.common.LocationUtil
import qualador.aihuishouapp.recycle.homeModule.bean.home.BaseOrderInfo
import qualador.aihuishouapp.recycle.homeModule.bean.home.ProcessingOrderEntity
import qualador.aihuishouapp.recycle.utils.FloatUtils

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.youth.banner.adapter.BannerAdapter

/**
 * Takes the host activity, used for color lookups and for opening share links, plus the order list
 * handed to the banner base class; list entries may be null and are skipped at bind time.
 */
class HomeProgressOrderAdapter(val activity: BaseCompatActivity, mData: List<ProcessingOrderEntity?>) : BannerAdapter<ProcessingOrderEntity?, HomeProgressOrderAdapter.BannerViewHolder?>(mData) {

    /**
     * Receives card taps; until setOnItemViewClickListener is called it stays null, and taps are
     * then only tracked.
     */
    private var itemViewClickListener: OnItemViewClickListener? = null
    override fun onBindView(
        holder: BannerViewHolder?,
        data: ProcessingOrderEntity?,
        position: Int,
        size: Int
    ) {
        bindOrderItem(holder, data, position, size)
    }

    override fun onCreateHolder(parent: ViewGroup, type: Int): BannerViewHolder {
         return createHolder(parent, type)
    }

    private fun createHolder(parent: ViewGroup, type: Int): BannerViewHolder {
        // Inflated without attaching to the parent, because the banner's RecyclerView attaches the
        // returned holder's view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.component_shop_order_banner_item, parent, false)
        return BannerViewHolder(view)
    }

    /**
     * One callback serves several views on a card, so the implementer tells them apart by the view
     * passed in; the entity is the order bound to that card.
     */
    interface OnItemViewClickListener {
        fun onItemViewClick(view: View, entity: ProcessingOrderEntity?)
    }

    /**
     * Looks up each card view once per inflated layout, so rebinding a recycled holder repeats no
     * findViewById calls.
     */
    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val orderType: TextView
        val orderStatus: TextView
        val productName: TextView
        val priceDesc: TextView
        val productPrice: TextView
        val protectTimeLayout: LinearLayout
        val priceExplain: TextView
        val surplusTime: TextView
        val shopOrAddress: TextView
        val distance: TextView
        val dateTime: TextView
        val inspectionDiff: TextView
        val orderShowLayout: LinearLayout
        val orderShowDesc: TextView
        val couponLayout: ConstraintLayout
        val campaignContent: TextView
        val getCouponText: TextView

        init {
            orderType = view.findViewById(R.id.tv_order_type)
            orderStatus = view.findViewById(R.id.tv_order_status)
            productName = view.findViewById(R.id.tv_product_name)
            priceDesc = view.findViewById(R.id.tv_price_desc)
            productPrice = view.findViewById(R.id.tv_product_price)
            protectTimeLayout = view.findViewById(R.id.ll_protect_time)
            priceExplain = view.findViewById(R.id.tv_price_explain)
            surplusTime = view.findViewById(R.id.tv_surplus_time)
            shopOrAddress = view.findViewById(R.id.tv_shop_or_address)
            distance = view.findViewById(R.id.tv_distance)
            dateTime = view.findViewById(R.id.tv_date_time)
            inspectionDiff = view.findViewById(R.id.tv_inspection_diff)
            orderShowLayout = view.findViewById(R.id.ll_order_show)
            orderShowDesc = view.findViewById(R.id.tv_order_show_desc)
            couponLayout = view.findViewById(R.id.cl_coupon)
            campaignContent = view.findViewById(R.id.tv_campaign_content)
            getCouponText = view.findViewById(R.id.tv_get_coupon)
        }
    }

    private fun bindOrderItem(
        holder: BannerViewHolder?,
        entity: ProcessingOrderEntity?,
        position: Int,
        size: Int
    ) {
        val viewHolder = viewHolder
        // A null order or holder leaves the card exactly as it was; nothing is reset or filled.
        entity ?: return
        viewHolder ?: return
        //通用信息
        bindBaseInfo(viewHolder, entity)
        // Wired for every kind of order because bindBaseInfo can show the coupon block on any
        // card; loadRecycleOrderData sets the same callback on this view for recycle orders.
        viewHolder.getCouponText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (itemViewClickListener != null) {
                    itemViewClickListener!!.onItemViewClick(v, entity)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        val title = entity.orderTitle
        // Per-kind details are picked by an exact match on the display title, and any other title
        // keeps only the base info. 维修订单 prefixes the product with 机器：, and 以旧换新订单 prefixes it
        // with 新机：.
        when (title) {
            "回收订单" -> loadRecycleOrderData(viewHolder!!, entity)
            "维修订单" -> viewHolder!!.productName.text = "机器：" + entity.productName
            "以旧换新订单" -> {
                viewHolder!!.productName.text = "新机：" + entity.productName
                // For new-only trade-ins the type label replaces the base title; with pickupType 4
                // the share row becomes INVISIBLE, which keeps its space in the layout, unlike the
                // GONE that bindBaseInfo set.
                if (entity.onlyNew) {
                    viewHolder.orderType.text = "新机订单"
                    if (entity.pickupType == 4) {
                        viewHolder.orderShowLayout.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    /**
     * Adds the recycle-specific parts: price-protect days, price label and amount, the share row,
     * click wiring, and address or logistics text chosen by pickupType.
     */
    private fun loadRecycleOrderData(holder: BannerViewHolder, entity: ProcessingOrderEntity) {
        holder.protectTimeLayout.visibility = View.VISIBLE
        // Example: priceProtectDays 3 shows 3天; 0 or a negative value shows the expired text
        // instead.
        if (entity.priceProtectDays > 0) {
            holder.surplusTime.text = entity.priceProtectDays.toString() + "天"
        } else {
            holder.surplusTime.text = "限时保价已过期"
        }
        holder.productName.text = entity.productName.toString()
        holder.priceDesc.visibility = View.VISIBLE
        // Status 256 switches the label shown before the price; any other status uses the estimate
        // label.
        if (entity!!.status == 256) {
            holder.priceDesc.text = " 质检后估价"
        } else {
            holder.priceDesc.text = " 预估回收价"
        }
        holder.productPrice.visibility = View.VISIBLE
        holder.productPrice.text = "¥" + FloatUtils.formatTrimmed(entity.amount)
        if (entity.shareOrder != null) {
            val userGiftResult = entity.userGiftResult
            // The share row shows only when the coupon block is hidden, the gift is missing, or
            // its status is not 1, and in that case the coupon block is forced GONE, so a card
            // never shows both. A visible coupon block with a status 1 gift wins over the share
            // row. This check depends on bindBaseInfo having already set couponLayout for this
            // entity.
            if (holder.couponLayout.visibility == View.GONE || userGiftResult == null || userGiftResult.status != 1) {
                holder.orderShowLayout.visibility = View.VISIBLE
                holder.orderShowDesc.text = entity.shareOrder.shareOrderTitle
                holder.couponLayout.visibility = View.GONE
            } else {
                holder.orderShowLayout.visibility = View.GONE
            }
        } else {
            holder.orderShowLayout.visibility = View.GONE
        }
        holder.priceExplain.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (itemViewClickListener != null) {
                    itemViewClickListener!!.onItemViewClick(v, entity)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

        })
        holder.orderShowLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The row is only visible when shareOrder exists; otherwise the safe call passes
                // null to CommonUtil.openUrl.
                CommonUtil.openUrl(activity, entity.shareOrder?.shareOrderUrl)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

        })
        holder.getCouponText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (itemViewClickListener != null) {
                    itemViewClickListener!!.onItemViewClick(v, entity)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        holder.campaignContent.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (itemViewClickListener != null) {
                    itemViewClickListener!!.onItemViewClick(v, entity)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

        })
        // Taps on the block itself are only reported to the tracker; the host callback is reached
        // through the get-coupon and campaign texts.
        holder.couponLayout.setOnClickListener(OrderClickTracker)
        // Pickup kinds other than 1 and 4 leave the address and time rows as bindBaseInfo set
        // them.
        when (entity.pickupType) {
            1 -> {
                //上门取件信息
                val ondoorInfo = entity.ondoorInfo
                // Without ondoorInfo the shop rows from bindBaseInfo stay unchanged.
                if (ondoorInfo != null) {
                    holder.shopOrAddress.visibility = View.VISIBLE
                    holder.shopOrAddress.text = ondoorInfo.address
                    holder.dateTime.visibility = View.VISIBLE
                    holder.dateTime.text = ondoorInfo.appointTime
                }
            }
            4 -> {
                val deliverInfo = entity.deliverInfo
                if (deliverInfo != null) {
                    // Reverse express fields are applied first, so any logistics or inspection
                    // fields below can overwrite them.
                    val reverseExpressInfo = deliverInfo.reverseExpressInfo
                    if (reverseExpressInfo != null) {
                        if (!TextUtils.isEmpty(reverseExpressInfo.deliverAddress)) {
                            holder.shopOrAddress.visibility = View.VISIBLE
                            holder.shopOrAddress.text = reverseExpressInfo.deliverAddress
                        }
                        if (!TextUtils.isEmpty(reverseExpressInfo.deliverAppointTime)) {
                            holder.dateTime.visibility = View.VISIBLE
                            holder.dateTime.text = reverseExpressInfo.deliverAppointTime
                        }
                    }
                    // Later non-empty fields overwrite earlier ones in the same two rows. For
                    // example, a deliverAddress followed by a logisticsStatus leaves the status
                    // text in shopOrAddress, and an inspectionDuration then replaces that text and
                    // hides the price-protect row.
                    if (!TextUtils.isEmpty(deliverInfo.logisticsStatus)) {
                        holder.shopOrAddress.visibility = View.VISIBLE
                        holder.shopOrAddress.text = deliverInfo.logisticsStatus
                    }
                    if (!TextUtils.isEmpty(deliverInfo.logisticsTime)) {
                        holder.dateTime.visibility = View.VISIBLE
                        holder.dateTime.text = deliverInfo.logisticsTime
                    }
                    if (!TextUtils.isEmpty(deliverInfo.inspectionDuration)) {
                        holder.shopOrAddress.visibility = View.VISIBLE
                        holder.shopOrAddress.text = deliverInfo.inspectionDuration
                        holder.protectTimeLayout.visibility = View.GONE
                    }
                    // A non-empty inspectionDiff takes precedence over everything above: the
                    // address, time and price-protect rows are hidden and only the difference text
                    // remains.
                    if (!TextUtils.isEmpty(deliverInfo.inspectionDiff)) {
                        holder.inspectionDiff.visibility = View.VISIBLE
                        holder.inspectionDiff.text = deliverInfo.inspectionDiff
                        holder.protectTimeLayout.visibility = View.GONE
                        holder.shopOrAddress.visibility = View.GONE
                        holder.dateTime.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Every optional section is hidden first because holders are reused across orders; without
     * this reset a recycled card would keep the previous order's address, price or coupon. Later
     * steps reveal only what the current order has.
     */
    private fun bindBaseInfo(holder: BannerViewHolder, info: BaseOrderInfo) {
        //相关信息初始化
        holder.protectTimeLayout.visibility = View.GONE
        holder.inspectionDiff.visibility = View.GONE
        holder.shopOrAddress.visibility = View.GONE
        holder.dateTime.visibility = View.GONE
        holder.distance.visibility = View.GONE
        holder.productPrice.visibility = View.GONE
        holder.priceDesc.visibility = View.GONE
        holder.couponLayout.visibility = View.GONE
        holder.orderShowLayout.visibility = View.GONE
        //通用信息
        holder.orderType.text = info.orderTitle
        holder.orderStatus.text = info.statusStr.toString()
        val shopInfo = info.shopInfo
        // Shop info fills the address and time rows with the shop name and appointment; without it
        // they stay hidden unless a later step fills them.
        if (shopInfo != null) {
            holder.shopOrAddress.visibility = View.VISIBLE
            holder.shopOrAddress.text = shopInfo.shopName
            holder.dateTime.visibility = View.VISIBLE
            holder.dateTime.text = shopInfo.appointTime
            // Distance is shown only when positive, formatted by LocationUtil.formatDistance after
            // the 距离你 prefix.
            if (shopInfo.distance > 0) {
                holder.distance.visibility = View.VISIBLE
                holder.distance.text = "距离你" + LocationUtil.formatDistance(shopInfo.distance.toDouble())
            }
            val userGiftResult = info.userGiftResult
            // The coupon block needs both a gift result and a shop that supports gifts; because it
            // is nested under shopInfo, orders without a shop never show it here.
            if (userGiftResult != null && shopInfo.isSupportShopGift) {
                holder.couponLayout.visibility = View.VISIBLE
                holder.campaignContent.text = userGiftResult.title
                // Status 1 enables the button with the claim text and the color_BC9348 color; any
                // other status disables it with the claimed text and the c999999 color.
                if (userGiftResult.status == 1) {
                    holder.getCouponText.text="领取 >"
                    holder.getCouponText.setEnabled(true)
                    holder.getCouponText.setTextColor(ContextCompat.getColor((activity as Context), R.color.color_BC9348))
                }else{
                    holder.getCouponText.text="已领取 >"
                    holder.getCouponText.setEnabled(false)
                    holder.getCouponText.setTextColor(ContextCompat.getColor((activity as Context), R.color.c999999))
                }
            } else {
                holder.couponLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnItemViewClickListener(listener: OnItemViewClickListener) {
        itemViewClickListener = listener
    }
}
