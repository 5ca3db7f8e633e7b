/*
 * Shows a repair order for the user to confirm, with two lists: the chosen malfunction items and
 * the coupons that can be claimed. Loading data, claiming coupons, removing items and location
 * handling are all handed to RepairConfirmViewModel. A caller starts the screen with
 * startForResult, passing the submit body and an optional price bean as extras. Nothing in this
 * class adds to functionModels or coupons; the adapters and click handlers only read them.
 * Pressing back returns the sub-ids of the malfunction items still listed as the result.
 */
package qualador.aihuishouapp.recycle.jikexiu.activity

import qualador.aihuishouapp.R
import qualador.aihuishouapp.databinding.ActivityRepairConfirmOrderBinding
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.jikexiu.adapter.ReceiveCouponAdapter
import qualador.aihuishouapp.recycle.jikexiu.adapter.RepairPriceListAdapter
import qualador.aihuishouapp.recycle.jikexiu.bean.JkxCouponInfo
import qualador.aihuishouapp.recycle.jikexiu.bean.JkxOrderPriceBean
import qualador.aihuishouapp.recycle.jikexiu.bean.JkxSubmitBody
import qualador.aihuishouapp.recycle.jikexiu.model.RepairConfirmViewModel
import qualador.aihuishouapp.recycle.utils.DialogUtils

import android.app.Activity
import android.content.Intent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.Gravity
import android.view.LayoutInflater

import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.listener.OnClickListener

import kotlinx.android.synthetic.main.activity_repair_confirm_order.*

/**
 * @description  确认维修订单
 */
class RepairConfirmOrderActivity : BaseCompatActivity() {
    companion object {

        /**
         * The price bean is added only when it is non-null, so whatever reads the intent must cope
         * with a missing "priceItemList" extra. The result comes back to the caller under request
         * code 10001.
         */
        fun startForResult(context: Activity, jkxBody: JkxSubmitBody, bean: JkxOrderPriceBean?) {
            val intent = Intent(context, RepairConfirmOrderActivity::class.java)
            intent.putExtra("jkxSubmitInfo", jkxBody)
            if (bean != null) {
                intent.putExtra("priceItemList", bean)
            }

            context.startActivityForResult(intent, 10001)
        }

    }

    private var dialog: DialogPlus? = null
    private var binding: ActivityRepairConfirmOrderBinding? = null
    // Created on first access, which happens in onBindingReady, and given this activity as its
    // argument.
    val mViewModel by lazy { RepairConfirmViewModel(this) }
    val functionModels = ArrayList<JkxSubmitBody.FunctionModel>()
    // Positions reported by this adapter's click listener index into functionModels.
    val priceListAdapter = RepairPriceListAdapter(functionModels)
    val coupons = ArrayList<JkxCouponInfo>()
    val couponAdapter = ReceiveCouponAdapter(coupons)

    override fun getLayoutId(): Int {
        return R.layout.activity_repair_confirm_order
    }

    // The base class passes a nullable ViewDataBinding; after the cast the view model is set on it
    // so the layout's binding expressions can reach it.
    override fun onBindingReady(binding: ViewDataBinding?) {
        this.binding = binding as ActivityRepairConfirmOrderBinding?
        this.binding?.setViewModel(mViewModel)
    }


    override fun initViewsAndEvents() {

        tv_title.text = "确认订单"
        iv_back.setOnClickListener { onBackPressed() }


        initRecyclerViews()

        // Called only after both lists have layout managers, adapters and click handlers, so the
        // lists are fully set up before any data is requested.
        mViewModel.loadIntentData()
    }

    private fun initRecyclerViews() {
        rv_product_list.layoutManager = LinearLayoutManager(this)
        rv_product_list.isNestedScrollingEnabled = false
        rv_product_list.adapter = priceListAdapter
        priceListAdapter.setOnRecyclerViewItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_delete -> showDeleteDialog(position)
            }
        }

        coupon_list.layoutManager = LinearLayoutManager(this)
        coupon_list.isNestedScrollingEnabled = false
        coupon_list.adapter = couponAdapter
        couponAdapter.setOnRecyclerViewItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btn_receive_coupon -> {
                    // The bounds check skips a tap whose position no longer fits inside coupons.
                    if (position < coupons.size) {
                        val info = coupons[position]
                        mViewModel.receiveCoupon(info)
                    }
                }
            }
        }
    }

    private fun showDeleteDialog(position: Int) {
        // Stops repeated taps from opening a second delete dialog on top of one already showing.
        if (dialog?.isShowing() == true) return
        dialog = DialogUtils.createDialog(this,
                LayoutInflater.from(this).inflate(R.layout.dialog_repair_delete_item, null),
                true, true,
                Gravity.CENTER,
                OnClickListener { dialog, view ->
                    when (view.id) {
                        R.id.tv_cancel -> dialog.dismiss()
                        // The confirm button removes the item at the position captured when the
                        // dialog was opened, then closes the dialog.
                        R.id.tv_add -> {
                            mViewModel.removeMalfunction(position)
                            dialog.dismiss()
                        }
                    }
                })

        dialog?.show()

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each result goes to the base class first and then to the view model.
        mViewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Location updates are stopped when the screen is destroyed.
        mViewModel.stopLocation()
    }


    // Builds the result from whatever is left in functionModels. For example, two remaining items
    // with sub-ids 3 and 7 give [3, 7], and no items give an empty list. setResult runs before
    // finish so the caller receives the result.
    override fun onBackPressed() {
        val intent = Intent()
        val items = ArrayList<Int>()
        for (submitBody in functionModels) {
            items.add(submitBody.malfunctionSubId)
        }
        intent.putExtra("select_solution_items", items)
        setResult(Activity.RESULT_OK, intent)
        finish()
        super.onBackPressed()
    }
}
