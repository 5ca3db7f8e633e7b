/*
 * Screen for placing a quick recycling order: the user sets counts on three number counters, picks
 * a store option in an embedded StoreTypeFragment, and submits. initView wires clicks, touch
 * handling and counter listeners, then subscribes to the view model's LiveData. On submit the
 * activity checks the counters and the fragment, then merges the fragment's query params with the
 * city id and per-counter product items before passing them to the view model. The view model
 * answers through orderResult or errorMessage, and each opens a CommonDialog.
 */
package qualador.aihuishouapp.recycle.homeModule.activity

import qualador.aihuishouapp.R
import qualador.aihuishouapp.basics.base.AhsMvvmBaseActivity
import qualador.aihuishouapp.basics.dialog.CommonDialog
import qualador.aihuishouapp.basics.utils.StatusBarUtil
import qualador.aihuishouapp.databinding.ActivityQuickOrderBinding
import qualador.aihuishouapp.recycle.activity.cityselect.CitySelectActivity
import qualador.aihuishouapp.recycle.common.CommonUtil
import qualador.aihuishouapp.recycle.common.LocationUtil
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterRNManage
import qualador.aihuishouapp.recycle.homeModule.bean.order.QuickOrderProductItem
import qualador.aihuishouapp.recycle.homeModule.fragment.StoreTypeFragment
import qualador.aihuishouapp.recycle.homeModule.viewModel.QuickCreateOrderViewModel
import qualador.aihuishouapp.recycle.utils.KeyboardUtils
import qualador.aihuishouapp.recycle.utils.ToastKt.showShort
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.qualador.c2b.widget.AhsNumberLayout

/**
 * Uses the base activity's mBinding and viewModel, so binding-dependent calls must run from
 * initView or later.
 */
class QuickCreateOrderActivity : AhsMvvmBaseActivity<ActivityQuickOrderBinding, QuickCreateOrderViewModel>(), View.OnClickListener {

    /**
     * Created in addStoreTypeFragment; submitOrder, buildOrderParams and onActivityResult all read
     * it, so they must run after initView.
     */
    lateinit var storeTypeFragment: StoreTypeFragment

    /**
     * initViews comes before observeViewModel, so the fragment and the views exist before any
     * LiveData value is delivered.
     */
    override fun initView() {
        StatusBarUtil.setStatusBarColor(this, R.color.ahs_primary_color)
        initViews()
        observeViewModel()
    }

    override fun getVariableId(): Int {
        return 2
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_quick_order
    }

    override fun getViewModelClass(): Class<QuickCreateOrderViewModel> {
        return QuickCreateOrderViewModel::class.java
    }

    fun isLoadingEnabled(): Boolean {
        return false
    }

    /**
     * The fragment goes in first because the counter listeners and later submit logic depend on
     * storeTypeFragment being set.
     */
    private fun initViews() {
        addStoreTypeFragment()
        addTabView()

        mBinding.cityText.setOnClickListener(this)
        mBinding.ivBack.setOnClickListener(this)
        mBinding.ivClose.setOnClickListener(this)
        mBinding.btnSubmit.setOnClickListener(this)

        // Touching the background while any counter has input focus moves focus to the root and
        // hides the keyboard.
        mBinding.root.setOnTouchListener { v, _ ->
            if (mBinding.llNumPhone.isInputFocused() || mBinding.llNumIpad.isInputFocused() || mBinding.llNumComputer.isInputFocused()) {
                mBinding.root.requestFocus()
                KeyboardUtils.hideKeyboard(this@QuickCreateOrderActivity, v)
            }
            // Returning false leaves the touch unconsumed, so normal handling of the event
            // continues.
            false
        }

        // The three counters share a total of 15 devices; each change limits the other two
        mBinding.llNumPhone.setOnValueChangeListener(object : AhsNumberLayout.OnValueChangeListener {
            // When isClickButton is true, the counter is forced to its current max and a toast
            // reports the 15-device daily limit.
            override fun onValueChange(current: Int, isClickButton: Boolean) {
                if (isClickButton) {
                    mBinding.llNumPhone.currentValue = mBinding.llNumPhone.max
                    KeyboardUtils.hideKeyboard(this@QuickCreateOrderActivity)
                    showShort("每天最多只能快速下单15台机器哦~")
                }
                // Example: with phone at 4 and computer at 3, iPad max becomes 15 − 4 − 3 = 8.
                // Computer max is then recomputed from phone and the iPad's current value.
                mBinding.llNumIpad.max = 15 - this@QuickCreateOrderActivity.mBinding.llNumPhone.currentValue - this@QuickCreateOrderActivity.mBinding.llNumComputer.currentValue
                this@QuickCreateOrderActivity.mBinding.llNumComputer.max = 15 - this@QuickCreateOrderActivity.mBinding.llNumPhone.currentValue - this@QuickCreateOrderActivity.mBinding.llNumIpad.currentValue
            }
        })

        mBinding.llNumIpad.setOnValueChangeListener(object : AhsNumberLayout.OnValueChangeListener {
            override fun onValueChange(current: Int, isClickButton: Boolean) {
                if (isClickButton) {
                    mBinding.llNumIpad.currentValue = mBinding.llNumIpad.max
                    KeyboardUtils.hideKeyboard(this@QuickCreateOrderActivity)
                    showShort("每天最多只能快速下单15台机器哦~")
                }
                // Mirrors the phone listener, so each counter's max is always 15 minus the other
                // two current values.
                mBinding.llNumPhone.max = 15 - this@QuickCreateOrderActivity.mBinding.llNumIpad.currentValue - this@QuickCreateOrderActivity.mBinding.llNumComputer.currentValue
                this@QuickCreateOrderActivity.mBinding.llNumComputer.max = 15 - this@QuickCreateOrderActivity.mBinding.llNumPhone.currentValue - this@QuickCreateOrderActivity.mBinding.llNumIpad.currentValue
            }
        })

        mBinding.llNumComputer.setOnValueChangeListener(object : AhsNumberLayout.OnValueChangeListener {
            override fun onValueChange(current: Int, isClickButton: Boolean) {
                if (isClickButton) {
                    KeyboardUtils.hideKeyboard(this@QuickCreateOrderActivity)
                    mBinding.llNumComputer.currentValue = mBinding.llNumComputer.max
                    showShort("每天最多只能快速下单15台机器哦~")
                }
                // Neither of these caps uses the computer's own value, so the computer counter can
                // never lower its own max.
                mBinding.llNumPhone.max = 15 - this@QuickCreateOrderActivity.mBinding.llNumIpad.currentValue - this@QuickCreateOrderActivity.mBinding.llNumComputer.currentValue
                mBinding.llNumIpad.max = 15 - this@QuickCreateOrderActivity.mBinding.llNumPhone.currentValue - this@QuickCreateOrderActivity.mBinding.llNumComputer.currentValue
            }
        })
    }

    /**
     * A new fragment is created on every call and placed in frame_recycle_type.
     */
    private fun addStoreTypeFragment() {
        storeTypeFragment = StoreTypeFragment()
        val transaction = supportFragmentManager.beginTransaction()
        if (storeTypeFragment.isAdded) {
            transaction.show(storeTypeFragment).commit()
        } else {
            transaction.add(R.id.frame_recycle_type, storeTypeFragment).commit()
        }
    }

    private fun addTabView() {
        // Fixed 120dp width, converted to pixels, and full parent height.
        val layoutParams = LinearLayout.LayoutParams(CommonUtil.dip2px(this, 120f), FrameLayout.LayoutParams.MATCH_PARENT)
        mBinding.llTab.addView(createTabView(), layoutParams)
    }

    /**
     * Builds one static tab that is already selected and shows its tip icon; the tab has no click
     * handling.
     */
    private fun createTabView(): View {
        val tabView = LayoutInflater.from(this).inflate(R.layout.item_recycle_type_tab, null)
        val tvTag = tabView.findViewById<TextView>(R.id.tv_tab_title)
        tvTag.text = "去门店"
        tvTag.isSelected = true
        val ivTip = tabView.findViewById<View>(R.id.iv_tip)
        ivTip.visibility = View.VISIBLE
        val llTabBg = tabView.findViewById<LinearLayout>(R.id.ll_tab_bg)
        llTabBg.setBackgroundResource(R.drawable.bg_quotation_tab_btn)
        return tabView
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // A null result is ignored, and null orderNos is passed on as an empty list.
        viewModel.orderResult.observe(this, Observer { result ->
            result?.let { showOrderSuccessDialog(it.orderNos.orEmpty()) }
        })
        // Empty or null messages are dropped, so only real errors open a dialog.
        viewModel.errorMessage.observe(this, Observer { msg ->
            if (!TextUtils.isEmpty(msg)) {
                showErrorDialog(msg)
            }
        })
    }

    private fun showOrderSuccessDialog(orderList: List<String>) {
        CommonDialog.Builder(this)
                .setIconRes(R.mipmap.icon_success)
                .setCanceledOnTouchOutside(false)
                .setTitle("提交成功")
                .setDesc("为避免跌价，请尽快回收哦～")
                .setLeftButton("返回首页") {
                    // Both buttons leave the screen: either go to the home page as a new task or
                    // open the order list, then finish.
                    ARouterManage.openRecycleIndexNewTask(this)
                    finish()
                }
                .setRightButton("查看订单") {
                    ARouterRNManage.openOrderList(this)
                    finish()
                }
                .build()
                .show()
    }

    /**
     * No action is attached to the single button, and the dialog can be dismissed with back but
     * not by tapping outside.
     */
    private fun showErrorDialog(msg: String?) {
        CommonDialog.Builder(this)
                .setMsg(msg.orEmpty())
                .setRightButton("我知道了", null)
                .setCanceledOnTouchOutside(false)
                .setCancelable(true).build().show()

    }

    /**
     * Only request code 1001 with RESULT_OK is handled. A blank city_name keeps the current city,
     * but shop data is reloaded anyway.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            data?.let { first ->
                val cityName = first.getStringExtra("city_name")
                if (!TextUtils.isEmpty(cityName)) {
                    // The name goes through CommonUtil.limitLength with a limit of 5 before it is
                    // stored in the view model.
                    viewModel.cityName.set(CommonUtil.limitLength(cityName, 5))
                }
            }
            storeTypeFragment.reloadShopData()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            // Like the success dialog's home button: reopen the home page as a new task and close
            // this screen.
            R.id.iv_close -> {
                ARouterManage.openRecycleIndexNewTask(this)
                finish()
            }
            // Opens city selection with shopType 5; the result comes back to onActivityResult.
            R.id.tv_title -> CitySelectActivity.startCitySelectForResult(this, shopType = 5)
            R.id.btn_submit -> submitOrder()
        }
    }

    fun submitOrder() {
        // Sum of all three counters, e.g. 2 + 0 + 1 = 3; given the caps, it should stay within 15.
        val total = mBinding.llNumIpad.currentValue + mBinding.llNumComputer.currentValue + mBinding.llNumPhone.currentValue

        // A total of zero stops here with a toast; nothing reaches the fragment or the view model.
        if (total <= 0) {
            showShort("请输入回收数量")
            return
        }

        // If the fragment rejects its selection, the page scrolls down and submission stops.
        if (!storeTypeFragment.validateSelection()) {
            scrollToNumberSection()
            return
        }

        viewModel.submitOrder(buildOrderParams())
    }

    private fun scrollToNumberSection() {
        // The scroll is posted so it runs after pending layout work on the scroll view.
        mBinding.svData.post { mBinding.svData.fullScroll(View.FOCUS_DOWN) }
    }

    /**
     * The map starts as the fragment's params; cityId and productItems are then written into it,
     * and same-named fragment keys are overwritten.
     */
    fun buildOrderParams(): HashMap<String, Any> {
        val params = storeTypeFragment.buildQueryParams()
        params["cityId"] = LocationUtil.getCityId()
        val deviceList = ArrayList<QuickOrderProductItem>()
        // Each counter is paired with a fixed type code, and all three entries are sent even when
        // a count is zero.
        deviceList.add(QuickOrderProductItem(1, mBinding.llNumPhone.currentValue))
        deviceList.add(QuickOrderProductItem(6, mBinding.llNumIpad.currentValue))
        deviceList.add(QuickOrderProductItem(5, mBinding.llNumComputer.currentValue))
        params["productItems"] = deviceList
        return params
    }

    companion object {
        /**
         * Plain start with no extras; the screen reads all its state from its views, the fragment
         * and the view model.
         */
        fun launch(context: Context) {
            val intent = Intent(context, QuickCreateOrderActivity::class.java)
            context.startActivity(intent)
        }
    }

}
