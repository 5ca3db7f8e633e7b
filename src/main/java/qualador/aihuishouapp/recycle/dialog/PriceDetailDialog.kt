/*
 * A bottom-anchored price breakdown sheet built on DialogPlus, with two modes. In the first,
 * setPriceDetail stores a PriceDetailEntity and updatePriceDetail fills the recycle price, the
 * optional coupon rows and a computed total. In the second, the itemised constructors or setData
 * hide those rows and show one name/value row per InventoryEntity, plus a total supplied by the
 * caller. The init block inflates the layout and builds the dialog before any secondary
 * constructor body runs, so every later call can rely on the view fields. show and dismiss only
 * forward to the built DialogPlus.
 */
package qualador.aihuishouapp.recycle.dialog

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.activity.recycle.InventoryEntity
import qualador.aihuishouapp.recycle.entity.PriceDetailEntity
import qualador.aihuishouapp.recycle.utils.FloatUtils
import qualador.aihuishouapp.recycle.utils.Util

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.orhanobut.dialogplus.listener.OnClickListener
import com.orhanobut.dialogplus.listener.OnDismissListener

/**
 * 功能描述:价格明细
 */
class PriceDetailDialog(private val context: Context, private val onDismissListener: OnDismissListener) {

    /**
     * Each view reference is assigned once in initViews from the inflated layout. They stay
     * nullable, so every update goes through safe calls.
     */
    private var recyclePriceView: TextView? = null
    private var couponTitleView: TextView? = null
    private var couponAmountView: TextView? = null
    private var addCouponTitleView: TextView? = null
    private var addCouponAmountView: TextView? = null
    private var totalPriceView: TextView? = null
    private var addActivityLayout: LinearLayout? = null
    private var addActivityDetailView: TextView? = null
    private var addMachineView: TextView? = null

    private var dialogPlus: DialogPlus? = null

    /**
     * This is the last entity passed to setPriceDetail, and it is what updatePriceDetail reads.
     */
    private var priceDetail: PriceDetailEntity? = null

    /**
     * The id comes from the common library's R. Only the itemised constructor makes this title
     * visible.
     */
    private var titleView: TextView? = null

    init {
        initViews()
    }

    /**
     * The itemised form the quote and older recycle screens use: a title over name and amount
     * rows, then the total, which setData replaces.
     */
    constructor(context: Context, title: String, inventoryList: List<InventoryEntity>) : this(context, OnDismissListener { }) {
        // This is safe because Kotlin runs the primary constructor and its init block, and so
        // initViews, before this body.
        titleView?.text = title
        titleView?.visibility = View.VISIBLE
        setData(inventoryList, null)
    }

    /**
     * The 3-argument constructor calls setData with a null total, which leaves the total
     * untouched. This body then writes the integer total, for example 250 becomes "¥250".
     */
    constructor(context: Context, title: String, inventoryList: List<InventoryEntity>, totalPrice: Int) : this(context, title, inventoryList) {
        totalPriceView?.text = "¥$totalPrice"
    }

    private fun initViews() {
        // The layout is inflated with a null parent, so the root's own layout_ size attributes are
        // not applied. DialogPlus sets the width and height instead.
        val itemView = LayoutInflater.from(context).inflate(R.layout.dialog_recycle_price_detail_layout, null)
        recyclePriceView = itemView.findViewById(R.id.tv_recycle_price)
        couponTitleView = itemView.findViewById(R.id.tv_coupon_title)
        couponAmountView = itemView.findViewById(R.id.tv_coupon_amount)
        addCouponTitleView = itemView.findViewById(R.id.tv_add_coupon_title)
        addCouponAmountView = itemView.findViewById(R.id.tv_add_coupon_amount)
        totalPriceView = itemView.findViewById(R.id.tv_total_price)
        addActivityLayout = itemView.findViewById(R.id.ll_add_activity)
        addActivityDetailView = itemView.findViewById(R.id.tv_add_activity_detail)
        addMachineView = itemView.findViewById(R.id.tv_add_machine)
        titleView = itemView.findViewById(com.qualador.commonlibrary.R.id.tv_title)


        initDialogPlus(itemView)
    }

    private fun initDialogPlus(contentView: View) {
        // The sheet is full width, wraps its height and sits at the bottom over a mask. It is
        // cancelable and has a 64dp bottom margin. The caller's dismiss listener is attached; the
        // itemised constructors pass an empty one.
        dialogPlus = DialogPlus.newDialog(context)
                .setContentHolder(ViewHolder(contentView))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_bg_color)
                .setGravity(Gravity.BOTTOM)
                .setMargin(0, 0, 0, Util.dp2px(context, 64F))
                .setCancelable(true)
                .setOnClickListener(object : OnClickListener {
                    override fun onClick(plus: DialogPlus, item: View) {
                        // Clicks on any content view reach this listener, but only the view whose
                        // id is iv_close (an id from the login library) closes the sheet.
                        if (item.id == qualador.aihuishouapp.lib.login.R.id.iv_close) {
                            plus.dismiss()
                        }
                    }
                })
                .setOnDismissListener(onDismissListener)
                .create()
    }
    /**
     * This can be called before or after show. Each call replaces the stored entity and redraws
     * every field from it.
     */
    fun setPriceDetail(priceDetailEntity: PriceDetailEntity){
        priceDetail = priceDetailEntity
        updatePriceDetail()
    }

    private fun updatePriceDetail(){
        priceDetail?.let {
            recyclePriceView?.text = "¥${FloatUtils.formatTrimmed(it.recyclePrice ?: 0.0)}"
            // A null or non-positive coupon hides both its title and its amount. The same rule
            // applies to the added coupon below.
            if(it.couponAmount != null && (it.couponAmount ?: 0.0) > 0){
                couponTitleView?.visibility = View.VISIBLE
                couponAmountView?.visibility = View.VISIBLE
                couponAmountView?.text = "+¥${FloatUtils.formatTrimmed(it.couponAmount ?: 0.0)}"
            }else{
                couponTitleView?.visibility = View.GONE
                couponAmountView?.visibility = View.GONE
            }
            if(it.addCouponAmount != null && (it.addCouponAmount ?: 0.0) > 0){
                addCouponTitleView?.visibility = View.VISIBLE
                addCouponAmountView?.visibility = View.VISIBLE
                addCouponAmountView?.text = "+¥${FloatUtils.formatTrimmed(it.addCouponAmount ?: 0.0)}"
            }else{
                addCouponTitleView?.visibility = View.GONE
                addCouponAmountView?.visibility = View.GONE
            }
            // The coupon used in the total defaults to couponAmount. A positive mIncreaseAmount
            // takes over the coupon row, setting its title and amount, and replaces that value in
            // the total.
            var couponAmount = it.couponAmount ?: 0.0
            if(it.mIncreaseAmount != null && (it.mIncreaseAmount ?: 0.0) > 0){
                couponTitleView?.text = "会员加价券"
                couponTitleView?.visibility = View.VISIBLE
                couponAmountView?.visibility = View.VISIBLE
                couponAmountView?.text = "+¥${FloatUtils.formatTrimmed(it.mIncreaseAmount ?: 0.0)}"
                couponAmount = it.mIncreaseAmount ?: 0.0
            }
            // With recyclePrice 100, couponAmount 5 and addCouponAmount 3, the total is 108. If
            // mIncreaseAmount is 8, the total is 100 + 8 + 3 = 111, so the two coupon kinds are
            // never both counted.
            val totalPrice = (it.recyclePrice ?: 0.0) + couponAmount + (it.addCouponAmount ?: 0.0)
            totalPriceView?.text = "¥${FloatUtils.formatTrimmed(totalPrice)}"

        }
    }

    /**
     * Shows one row per entry and the given total; a null total leaves the shown one.
     */
    fun setData(inventoryList: List<InventoryEntity>, totalPrice: String?) {
        // This hides the breakdown rows so that only the inventory rows and the total stay
        // visible.
        recyclePriceView?.visibility = View.GONE
        couponTitleView?.visibility = View.GONE
        couponAmountView?.visibility = View.GONE
        addCouponTitleView?.visibility = View.GONE
        addCouponAmountView?.visibility = View.GONE
        addActivityDetailView?.visibility = View.GONE
        addMachineView?.visibility = View.GONE
        // Clearing the rows first means repeated calls replace the list instead of appending to
        // it. An empty list leaves no rows.
        addActivityLayout?.removeAllViews()
        for (inventory in inventoryList) {
            // Inflating against the container with attach set to false keeps the row's layout
            // params. The row is then added explicitly.
            val row = LayoutInflater.from(context).inflate(R.layout.item_pay_detail_layout, addActivityLayout, false)
            row.findViewById<TextView>(R.id.tv_name).text = inventory.name
            row.findViewById<TextView>(R.id.tv_value).text = inventory.price
            addActivityLayout?.addView(row)
        }
        // A non-null total is shown exactly as given, with no currency prefix added.
        totalPrice?.let { totalPriceView?.text = it }
    }

    fun show() {
        dialogPlus?.show()
    }

    fun dismiss() {
        dialogPlus?.dismiss()
    }
}
