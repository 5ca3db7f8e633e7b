/*
 * Shows the price quote for one inquiry and lets the user choose how the item is handed over. It
 * reads the intent, asks ProductRecycleViewModel to load the price, and then puts either a
 * WasteExchangeFragment or a RecycleInquiryTopNormalFragment into fl_price_info_module, with a
 * RecycleTypeFragment kept hidden in frame_recycle_type. Fragments and this activity share state
 * through ProductRecycleShareDataViewModel: allowSubmit recolours the title bar, and the coupon,
 * member toggle and price values are copied into the page view model for submission. Pickup tabs
 * are built from submit-order info, and picking one updates the gradient policy, the fragment and
 * the tab styles. onBindingReady must run before initData, because the observers and loaders read
 * the lateinit binding and viewModel.
 */
package qualador.aihuishouapp.recycle.homeModule.activity

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.R
import qualador.aihuishouapp.basics.dialog.CommonDialog
import qualador.aihuishouapp.basics.utils.StatusBarUtil
import qualador.aihuishouapp.databinding.ActivityQuotationBinding
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.common.CommonUtil
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage
import qualador.aihuishouapp.recycle.entity.SubmitOrderInfoEntity
import qualador.aihuishouapp.recycle.entity.coupon.GetAvailableCouponsBody
import qualador.aihuishouapp.recycle.entity.inquiries.InquiryEntity
import qualador.aihuishouapp.recycle.events.CartNumEvent
import qualador.aihuishouapp.recycle.events.ChangeRecycleTypeTabEvent
import qualador.aihuishouapp.recycle.events.EnumRefresMember
import qualador.aihuishouapp.recycle.events.RefreshCouponEvent
import qualador.aihuishouapp.recycle.events.RefreshMemberEvent
import qualador.aihuishouapp.recycle.homeModule.fragment.RecycleInquiryTopNormalFragment
import qualador.aihuishouapp.recycle.homeModule.fragment.RecycleTypeFragment
import qualador.aihuishouapp.recycle.homeModule.fragment.WasteExchangeFragment
import qualador.aihuishouapp.recycle.homeModule.viewModel.ProductRecycleShareDataViewModel
import qualador.aihuishouapp.recycle.homeModule.viewModel.ProductRecycleViewModel
import qualador.aihuishouapp.recycle.ui.notification.CustomSceneRequest
import qualador.aihuishouapp.recycle.utils.ToastKt
import qualador.aihuishouapp.recycle.utils.UserUtils
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Implements ScreenAutoTracker so analytics screen events carry the properties built in
 * getTrackProperties.
 */
class ProductRecycleActivity : BaseCompatActivity(), ScreenAutoTracker {

    /**
     * Scoped to this activity, so any ViewModelProvider lookup on this activity for the same class
     * returns this same instance.
     */
    private val shareDataViewModel: ProductRecycleShareDataViewModel by lazy {
        ViewModelProvider(this).get(
            ProductRecycleShareDataViewModel::class.java
        )
    }
    private var inquiryEntity: InquiryEntity? = null
    /**
     * parseIntent always writes a value here with a default of 0, so 0 rather than null means no
     * shop was passed.
     */
    private var shopId: Int? = null
    private var productId: String? = null
    private var localProductId = 0
    private var isFromSearch = false
    /**
     * The inquirykey extra wins; otherwise the key comes from the serialized entity. While this is
     * null, refreshInquiry loads no price.
     */
    var inquiryKey: String? = null
    lateinit var viewModel: ProductRecycleViewModel
    lateinit var binding: ActivityQuotationBinding
    private var inquiryTopFragment: RecycleInquiryTopNormalFragment? = null
    private var wasteExchangeFragment: WasteExchangeFragment? = null
    var recycleTypeFragment: RecycleTypeFragment? = null
        private set
    /**
     * Only finishPage and the back button set this flag, so any other destroy does not send the
     * exit scene.
     */
    private var finishRequested = false

    override fun isImmersionBar(): Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.activity_quotation
    }

    /**
     * The order matters: the observers exist before any load can deliver, and parseIntent must
     * fill inquiryKey before refreshInquiry reads it.
     */
    override fun initData() {
        EventBus.getDefault().register(this)
        observeLiveData()
        parseIntent(intent)
        reserved()
        refreshInquiry()
    }

    /**
     * Rebuilds the page for a loaded inquiry. It recreates the recycle-type fragment, removes both
     * price fragments, and adds back only the one that matches canJoinWasteExchange, so at most
     * one of them sits in the container.
     */
    fun showInquiry(inquiryEntity: InquiryEntity) {
        showRecycleTypeFragment(inquiryEntity)
        // Setting this fires the allowSubmit observer, which picks the title-bar colour and shows
        // or hides the step strip.
        shareDataViewModel.allowSubmit.value = inquiryEntity.canJoinWasteExchange
        inquiryTopFragment?.let {
            supportFragmentManager.beginTransaction()
                .remove(it)
                .commit()
        }
        wasteExchangeFragment?.let {
            supportFragmentManager.beginTransaction()
                .remove(it)
                .commit()
        }
        if (inquiryEntity.canJoinWasteExchange) {
            // Clearing the coupon makes the coupons observer reset viewModel.couponCode to an
            // empty string.
            shareDataViewModel.coupons.value = null
            //报废
            wasteExchangeFragment = WasteExchangeFragment.newInstance(inquiryEntity)
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_price_info_module, wasteExchangeFragment!!)
                .show(wasteExchangeFragment!!)
                .commit()
        } else {
            // The price scene message is requested only on the non-waste-exchange path.
            requestPriceScene()
            //不报废
            inquiryTopFragment =
                RecycleInquiryTopNormalFragment.newInstance(inquiryEntity)
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_price_info_module, inquiryTopFragment!!)
                .show(inquiryTopFragment!!)
                .commit()
            // The selection becomes a one-element list holding the product's category id.
            shareDataViewModel.selectedIds.value = arrayListOf(inquiryEntity.product.categoryId)
        }
    }

    /**
     * The old instance is removed and the new one is added hidden. showSubmitOrderInfo shows it
     * only after at least one tab exists.
     */
    private fun showRecycleTypeFragment(inquiryEntity: InquiryEntity) {
        recycleTypeFragment?.let {
            supportFragmentManager.beginTransaction()
                .remove(it)
                .commit()
        }
        recycleTypeFragment = RecycleTypeFragment.newInstance(shopId, inquiryEntity.canJoinWasteExchange)
        supportFragmentManager.beginTransaction()
            .add(R.id.frame_recycle_type, recycleTypeFragment!!)
            .hide(recycleTypeFragment!!)
            .commit()
    }

    private fun parseIntent(intent: Intent) {
        shopId = intent.getIntExtra("shopId", 0)
        isFromSearch = intent.getBooleanExtra("isFromSearch", false)
        localProductId = intent.getIntExtra("local_product_id", 0)
        // A missing extra gives null here and not an exception, because the cast is to a nullable
        // type.
        inquiryEntity = intent.getSerializableExtra("queryprice") as InquiryEntity?
        productId = if (!TextUtils.isEmpty(intent.getStringExtra("productid"))) {
            intent.getStringExtra("productid")
        } else {
            null
        }
        inquiryKey = if (!TextUtils.isEmpty(intent.getStringExtra("inquirykey"))) {
            intent.getStringExtra("inquirykey")
        } else {
            inquiryEntity?.inquiryKey
        }
    }

    private fun observeLiveData() {
        // true gives color_72CED3 with the step strip visible; false gives color_ffe02d with the
        // strip removed from layout.
        shareDataViewModel.allowSubmit.observe(this) {
            if (it) {
                binding.titleBar.setBackgroundColor(resources.getColor(R.color.color_72CED3))
                StatusBarUtil.setStatusBarColor(this@ProductRecycleActivity, R.color.color_72CED3)
                binding.includeRecycleStep.visibility = View.VISIBLE
            } else {
                binding.titleBar.setBackgroundColor(resources.getColor(R.color.color_ffe02d))
                StatusBarUtil.setStatusBarColor(this@ProductRecycleActivity, R.color.color_ffe02d)
                binding.includeRecycleStep.visibility = View.GONE
            }
        }
        shareDataViewModel.coupons
            .observe(this) {
                // A null coupon becomes an empty code, so the view model never holds null here.
                viewModel.couponCode = it?.couponCode ?: ""
            }
        shareDataViewModel.isChecked
            .observe(this) {
                // The member toggle drives both the pay flag and the submit button label.
                viewModel.memberPayEnabled = it
                if (it) {
                    viewModel.submitText.set("会员价提交")
                } else {
                    viewModel.submitText.set("提交订单")
                }
            }
        shareDataViewModel.price
            .observe(this) {
                viewModel.memberPayAmount = it
            }
        viewModel.failureEvent
            .observe(this) {
                // This closes the loading dialog opened by onRefreshMember before the
                // coupon-failure dialog is shown.
                dismissLoadingDialog()
                showCouponFailDialog()
            }
        // On success the available coupons are reloaded for this inquiry. With no pickup tab
        // chosen the type is 0, and a shop id is attached only for pickup type 5; for example,
        // type 5 with a selected shop sends that shop's id.
        viewModel.successEvent
            .observe(this) {
                val pickupType = shareDataViewModel.pickTypeLiveData.value ?: 0
                val getAvailableCouponsBody = GetAvailableCouponsBody()
                getAvailableCouponsBody.cityId = AppApplication.get().locationCode
                getAvailableCouponsBody.inquiryKeys = arrayListOf(inquiryKey)
                getAvailableCouponsBody.paymentType = 15
                getAvailableCouponsBody.pickUpType = pickupType
                if (pickupType == 5) {
                    getAvailableCouponsBody.shopId = shareDataViewModel.shop.value?.id
                }
                viewModel.loadAvailableCoupons(getAvailableCouponsBody)
            }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Each new intent overwrites every parsed field, so the page reloads for the new inquiry.
        // A null intent leaves the current state unchanged.
        intent?.let {
            parseIntent(it)
            refreshInquiry()
        }
    }

    private fun refreshInquiry() {
        // The relieved-recycle check runs even without a key; the price load and the cart badge
        // depend on inquiryKey.
        viewModel.checkRelievedRecycle()
        inquiryKey?.let {
            viewModel.loadInquiryPrice(it)
            updateCartCount()
        }
    }

    /**
     * Builds one 120dp tab, at full height, for each pickup type 1, 4 or 5 and skips any other
     * type. For example, types [1, 5] with shopId 12 make two tabs and select the store tab, while
     * the same types with shopId 0 click the first tab instead.
     */
    fun showSubmitOrderInfo(submitOrderInfoEntity: SubmitOrderInfoEntity) {
        var hasShop = false
        binding.llTab.removeAllViews()
        // A null pickupTypes list leaves hasShop false.
        submitOrderInfoEntity.pickupTypes?.any { it == 5 }?.let { hasShop = it }
        submitOrderInfoEntity.pickupTypes?.forEach {
            if (it == 5 || it == 1 || it == 4) {
                val layoutParams = LinearLayout.LayoutParams(CommonUtil.dip2px(this, 120f), -1)
                binding.llTab.addView(createTabView(it!!), layoutParams)
            }
        }
        // With no usable types, the fragment stays hidden and no tab is selected.
        if (binding.llTab.childCount > 0) {
            supportFragmentManager
                .beginTransaction()
                .show(recycleTypeFragment!!)
                .commit()
            if (shopId != null && shopId != 0 && hasShop) {
                // selectTab alone does not set pickTypeLiveData or post RefreshCouponEvent; the
                // performClick branch does both through the tab listener.
                selectTab(5)
            } else {
                binding.llTab.getChildAt(0).performClick()
            }
            recycleTypeFragment?.setSubmitOrderInfo(submitOrderInfoEntity)
            recycleTypeFragment?.requestSupportAddress()
        }
    }

    override fun onBindingReady(binding: ViewDataBinding?) {
        // The cast assumes the layout from getLayoutId; viewModel is created here and then bound
        // to the layout.
        this.binding = binding as ActivityQuotationBinding
        viewModel = ProductRecycleViewModel(this)
        this.binding.viewModel = viewModel
    }

    /**
     * A cart change refreshes the badge and rechecks whether this inquiry is already in the cart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onRefreshCartEvent(event: CartNumEvent) {
        updateCartCount()
        inquiryKey?.let {
            viewModel.checkIfAddRecycleCart(it)
        }
    }

    /**
     * Only the tab styling and the fragment are switched; pickTypeLiveData is left as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeRecycleTypeEvent(event: ChangeRecycleTypeTabEvent) {
        selectTab(event.type)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMember(event: RefreshMemberEvent) {
        when (event.memberType) {
            EnumRefresMember.BUYMEMBER_AND_SUBMITORDER.type -> {
                //开通会员立即提交订单
                showLoadingDialog()
                // A missing quantity is sent as 0. The loading dialog shown here is closed by
                // failureEvent on failure.
                viewModel.checkMembership(shareDataViewModel.quantity.value ?: 0)
            }
            EnumRefresMember.BUY_MEMBER.type -> {
                //开通会员
                viewModel.openMemberPay()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The exit scene is decided before unregistering, while shareDataViewModel still holds
        // allowSubmit.
        requestExitScene()
        EventBus.getDefault().unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed to the normal price fragment, whatever the request code.
        inquiryTopFragment?.onActivityResult(requestCode, resultCode, data)
        if (1024 == requestCode && RESULT_OK == resultCode) {
            // Request 1024 with RESULT_OK marks the pickup as confirmed, applies any returned city
            // name, and reloads the inquiry.
            recycleTypeFragment?.viewModel?.pickupConfirmed = true
            if (data != null) {
                val cityName = data.getStringExtra("city_name")
                if (!TextUtils.isEmpty(cityName)) {
                    viewModel.appName.set(cityName)
                    // The city name is stored first and then read back through
                    // CommonUtil.limitLength with a limit of 5.
                    viewModel.appName.set(
                        CommonUtil.limitLength(
                            viewModel.appName.get() as String, 5
                        )
                    )
                }
            }
            refreshInquiry()
        }
    }

    /**
     * Clears every tab, hides the recycle-type fragment and drops its order info. It requires
     * showInquiry to have run so that the fragment exists.
     */
    fun resetRecycleTypeFragment() {
        binding.llTab.removeAllViews()
        supportFragmentManager
            .beginTransaction()
            .hide(recycleTypeFragment!!)
            .commit()
        recycleTypeFragment?.clearSubmitOrderInfo()
    }

    private fun createTabView(type: Int): View {
        // Each tab stores its pickup type in its tag (set below), and the click handler and
        // selectTab both read that tag.
        val view = LayoutInflater.from(this).inflate(R.layout.item_recycle_type_tab, null)
        val tabTitle = view.findViewById<TextView>(R.id.tv_tab_title)
        when (type) {
            1 -> {
                tabTitle.text = "约上门"
            }
            5 -> {
                tabTitle.text = "去门店"
                val tipIcon = view.findViewById<View>(R.id.iv_tip)
                tipIcon.visibility = View.VISIBLE
            }
            4 -> {
                tabTitle.text = "寄快递"
            }
        }

        view.setOnClickListener {
            // The tag is read back as an Int by way of its string form; it is assigned before the
            // view is returned, so it is set by the time of any click.
            val pickUpType = it?.tag?.toString()?.toInt()
            pickUpType?.let { pickType -> selectTab(pickType) }
            when (type) {
                // Express type 4 skips the sync; only home pickup (1) and store (5) call
                // syncExpressType.
                1, 5 -> {
                    recycleTypeFragment?.syncExpressType()
                }
            }
            shareDataViewModel.pickTypeLiveData.value = pickUpType
            // After the pickup type changes, coupon consumers are told to reload, since the coupon
            // request depends on that type.
            EventBus.getDefault().post(RefreshCouponEvent())
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        view.tag = type
        return view
    }

    /**
     * Tells the view model and the fragment the chosen type, then styles the tab whose tag matches
     * it as selected and every other tab as plain.
     */
    private fun selectTab(pickUpType: Int) {
        viewModel.loadGradientPolicy(pickUpType)
        recycleTypeFragment?.setPickupType(pickUpType)
        for (index in 0 until binding.llTab.childCount) {
            val item = binding.llTab.getChildAt(index)
            val tvTabTitle = item.findViewById<TextView>(R.id.tv_tab_title)
            val ivTabLine = item.findViewById<View>(R.id.iv_tab_line)
            val llTabBg = item.findViewById<LinearLayout>(R.id.ll_tab_bg)
            // Every child of llTab comes from createTabView, so every tag is an Int.
            val pickUpTab = item.tag as Int
            if (pickUpTab == pickUpType) {
                tvTabTitle.isSelected = true
                ivTabLine.visibility = View.VISIBLE
                llTabBg.setBackgroundResource(R.drawable.bg_quotation_tab_btn)
            } else {
                tvTabTitle.isSelected = false
                ivTabLine.visibility = View.INVISIBLE
                llTabBg.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }


    /**
     * Reads the cart count from UserUtils. For example, 3 shows "3" at 12sp, 12 shows "12" at
     * 10sp, and 0 or less hides the badge.
     */
    fun updateCartCount() {
        val cartNum = UserUtils.getCartNum()
        if (cartNum > 0) {
            binding.tvCartProductNum.visibility = View.VISIBLE
            binding.tvCartProductNum.text = cartNum.toString()
            if (cartNum > 9) {
                binding.tvCartProductNum.textSize = 10F
            } else {
                binding.tvCartProductNum.textSize = 12F
            }
        } else {
            binding.tvCartProductNum.visibility = View.GONE
        }
    }

    fun updateAgreed(agreed: Boolean) {
        shareDataViewModel.agreed.value = agreed
    }

    /**
     * Runs only when the app bar uses AppBarLayout.Behavior. It animates the offset over 500 ms
     * from the current top to minus the bar height; for example, a top of 0 and a height of 300 go
     * from 0 to -300.
     */
    fun scrollToTop() {
        val params = binding.appbar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is AppBarLayout.Behavior) {
            val endHeight = binding.appbar.height
            val startHeight = binding.appbar.top
            val animator =
                ValueAnimator.ofInt(startHeight, -endHeight)
            animator.duration = 500
            animator.addUpdateListener { animation ->
                behavior.topAndBottomOffset = animation.animatedValue as Int
            }
            animator.start()
        }
    }

    /**
     * The extra properties are nested as a JSON string under properties_ext. inquirykey is added
     * only when non-empty, and local_product_id only when above 0.
     */
    override fun getTrackProperties(): JSONObject {
        val jso = JSONObject()
        val prop = JSONObject()
        prop.put("productid", productId)
        prop.put("isFromSearch", isFromSearch)
        if (!TextUtils.isEmpty(inquiryKey)) {
            prop.put("inquirykey", inquiryKey)
        }
        if (localProductId > 0) {
            prop.put("local_product_id", localProductId)
        }
        prop.put("cid", UserUtils.getCid())
        jso.put("properties_ext", prop.toString())
        return jso
    }

    /**
     * The recycle-type form failed its check; the fragment has marked the missing fields.
     */
    fun showFormIncomplete() {
        ToastKt.showShortIfPresent("请完善回收信息")
    }

    /**
     * The product can't be recycled here (code 40400): no recycle type can be chosen or submitted.
     */
    fun showUnavailableState() {
        binding.llTab.visibility = View.GONE
        binding.frameRecycleType.visibility = View.GONE
    }

    fun finishPage() {
        // The flag is set before finish() so it is already true when onDestroy checks it.
        finishRequested = true
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishRequested = true
    }

    private fun requestPriceScene() {
        CustomSceneRequest.instance.requestSceneMessage(1001)
    }

    private fun requestExitScene() {
        // The exit scene is sent only when allowSubmit was explicitly set to false. A null value,
        // meaning no inquiry was ever shown, sends nothing.
        if (shareDataViewModel.allowSubmit.value == false && finishRequested) {
            CustomSceneRequest.instance.requestSceneMessage(1002)
        }
    }


    private fun reserved() {

    }

    /**
     * The dialog's single button reloads the inquiry and logs the click.
     */
    private fun showCouponFailDialog() {
        CommonDialog.Builder(this)
            .setTitle("会员券使用失败")
            .setMsg("您的会员加价券使用失败，请重试。如有疑问，请联系客服（400-1616-365）")
            .setRightText("我知道了",
                View.OnClickListener {
                    refreshInquiry()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                })
            .build()
            .show()
    }

    companion object {
        /**
         * productId is stored as a string, which matches the getStringExtra read in parseIntent. A
         * null shopId leaves the extra out, so parseIntent reads 0. No inquirykey is put, so the
         * key comes from the entity.
         */
        @JvmStatic
        fun start(
            context: Context,
            inquiryEntity: InquiryEntity,
            productId: Int,
            localProductId: Int,
            shopId: Int?
        ) {
            val bundle = Bundle()
            bundle.putSerializable("queryprice", inquiryEntity)
            bundle.putString("productid", productId.toString())
            bundle.putInt("local_product_id", localProductId)
            shopId?.let {
                bundle.putInt("shopId", it)
            }
            ARouterManage.openRecycle(context, bundle)
        }
    }
}
