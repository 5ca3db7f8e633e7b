/*
 * Builds and runs the recycle cart screen: active cart items with their coupon rows, disabled
 * items (invalid price or expired quote) in one of two lists, and a row of pickup-type tabs above
 * a RecycleTypeFragment that starts hidden. RecycleCartViewModel is built with this activity, and
 * cart data comes in through the public render and show methods, while choices go back out through
 * recycleType, loadCartCoupons, loadGradientPolicy and the cart add and delete calls. The fragment
 * is shown only after showSubmitOrderInfo builds the tabs, and resetTypeFragment hides it again.
 * Coupon picking goes to CouponSelectActivity and returns through onActivityResult, matched by
 * selectedInquiryKey. EventBus registration lasts from initViewsAndEvents to onDestroy and keeps
 * coupons, member data and the selected tab in step with other screens.
 */
package qualador.aihuishouapp.recycle.cartModule.activity

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.R
import qualador.aihuishouapp.databinding.ActivityRecycleCartBinding
import qualador.aihuishouapp.recycle.activity.coupon.CouponSelectActivity
import qualador.aihuishouapp.recycle.cartModule.viewModel.RecycleCartViewModel
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.common.CommonConfigUtil
import qualador.aihuishouapp.recycle.common.CommonUtil
import qualador.aihuishouapp.recycle.entity.SubmitOrderInfoEntity
import qualador.aihuishouapp.recycle.entity.cart.RecycleCartItemEntity
import qualador.aihuishouapp.recycle.entity.coupon.AppCoupons
import qualador.aihuishouapp.recycle.entity.member.TrialMemberEntity
import qualador.aihuishouapp.recycle.events.ChangeRecycleTypeTabEvent
import qualador.aihuishouapp.recycle.events.RefreshCouponEvent
import qualador.aihuishouapp.recycle.events.RefreshMemberEvent
import qualador.aihuishouapp.recycle.homeModule.fragment.RecycleTypeFragment
import qualador.aihuishouapp.recycle.homeModule.viewModel.ProductRecycleShareDataViewModel
import qualador.aihuishouapp.recycle.image.ImageLoadFactory
import qualador.aihuishouapp.recycle.utils.DialogUtils
import qualador.aihuishouapp.recycle.utils.StringUtils
import qualador.aihuishouapp.recycle.utils.ToastUtils

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.qualador.commonlibrary.utils.DensityUtil
import com.google.android.material.appbar.AppBarLayout
import com.orhanobut.dialogplus.listener.OnClickListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import kotlin.math.abs

class RecycleNewCartActivity : BaseCompatActivity() {

    /**
     * Both lateinit fields are set in onBindingReady; reading either one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityRecycleCartBinding
    lateinit var viewModel: RecycleCartViewModel
    /**
     * Created once in initTypeFragment. resetTypeFragment and showSubmitOrderInfo dereference it
     * with !!, so calling them before initViewsAndEvents throws a NullPointerException.
     */
    var typeFragment: RecycleTypeFragment? = null
        private set

    //是否从商品回收页进入
    private var fromProductRecycle = false

    //顶部箭头显示的滚动阈值
    var scrollThreshold: Int = 0
        /**
         * Set once in initTypeFragment and compared against the absolute app bar offset.
         */
        private set

    /**
     * Read with a default of 0, so after readIntentExtras it holds a number; 0 is treated
     * everywhere as entering without a shop.
     */
    private var shopId: Int? = null

    /**
     * Only requestCodeCoupon is used here to start an activity; requestCodeCity is matched in
     * onActivityResult and is public so that other code can use the same value.
     */
    val requestCodeCity = 1024
    private val requestCodeCoupon = 1025

    /**
     * Holds the inquiry key of the item whose coupon row opened the picker. onActivityResult
     * writes the returned coupon to every cart item with this key. The field stays empty until the
     * first openCouponSelect.
     */
    private var selectedInquiryKey: String = ""

    /**
     * Scoped to this activity, so the selected category ids stored here are shared with any code
     * that reads the same model from this activity's scope.
     */
    private val shareDataViewModel by lazy {
        ViewModelProvider(this).get(ProductRecycleShareDataViewModel::class.java)
    }

    companion object {}

    override fun getLayoutId(): Int {
        return R.layout.activity_recycle_cart
    }

    override fun onBindingReady(binding: ViewDataBinding?) {
        // The cast throws if the base class passes a binding of any other type.
        this.binding = binding as ActivityRecycleCartBinding
        viewModel = RecycleCartViewModel(this)
        this.binding.viewModel = viewModel
    }

    override fun initViewsAndEvents() {
        // Registration comes first so that events posted during setup are not lost.
        // readIntentExtras must run before initTypeFragment because the fragment is created with
        // shopId.
        EventBus.getDefault().register(this)
        readIntentExtras()
        initTypeFragment()
        observeViewModel()
    }

    //region readIntent ——读取Intent
    private fun readIntentExtras() {
        fromProductRecycle = intent.getBooleanExtra("key_from_product_recycle", false)
        shopId = intent.getIntExtra("shopId", 0)
    }


    /**
     * Besides adding the fragment (hidden until showSubmitOrderInfo), this sets up the three
     * banners and the back-to-top arrow.
     */
    private fun initTypeFragment() {
        typeFragment = RecycleTypeFragment.newInstance(shopId)
        supportFragmentManager.beginTransaction()
                .add(R.id.frame_recycle_type, typeFragment!!)
                .hide(typeFragment!!)
                .commit()

        // The configured image, or the bundled banner when none is configured, goes to all three
        // banner views.
        val headImage = CommonConfigUtil.getCartHeaderImage()
        if (!TextUtils.isEmpty(headImage)) {
            ImageLoadFactory.getLoadImageManager().loadImageWithPlaceholder(binding.ivCartBanner1, headImage,
                    R.drawable.icon_recycle_cart_banner)
            ImageLoadFactory.getLoadImageManager().loadImageWithPlaceholder(binding.ivCartBanner3, headImage,
                    R.drawable.icon_recycle_cart_banner)
            ImageLoadFactory.getLoadImageManager().loadImageWithPlaceholder(binding.ivCartBanner2, headImage,
                    R.drawable.icon_recycle_cart_banner)
        } else {
            ImageLoadFactory.getLoadImageManager().loadImageFromResource(
                    binding.ivCartBanner1, R.drawable.icon_recycle_cart_banner
            )
            ImageLoadFactory.getLoadImageManager().loadImageFromResource(
                    binding.ivCartBanner3, R.drawable.icon_recycle_cart_banner
            )
            ImageLoadFactory.getLoadImageManager().loadImageFromResource(
                    binding.ivCartBanner2, R.drawable.icon_recycle_cart_banner
            )
        }
        // Example: with a screen height of 1920 px and 500 dp converting to 1500 px, the threshold
        // is 1920 × 2 − 1500 = 2340 px of collapse before the arrow appears.
        scrollThreshold = DensityUtil.getScreenHeight(this) * 2 - DensityUtil.dip2px(this, 500F)
        // verticalOffset is zero when the bar is fully expanded and becomes more negative as it
        // collapses, so abs gives the scrolled distance.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (abs(verticalOffset) > scrollThreshold) {
                binding.ivTopArrow.visibility = View.VISIBLE
            } else {
                binding.ivTopArrow.visibility = View.GONE
            }
        })

        binding.ivTopArrow.setOnClickListener {
            scrollToTop()
            // Hidden right away rather than waiting for the offset listener, which updates again
            // as the animation moves the bar.
            binding.ivTopArrow.visibility = View.GONE
        }
    }
    //endregion

    private fun observeViewModel() {
        viewModel.trialMember.observe(this, Observer<TrialMemberEntity?> {
            binding.trialMemberView.setData(it)
        })
        // Each new list of category ids is copied into the shared model's selectedIds.
        viewModel.categoryIds.observe(this,
                Observer<List<Int>> {
                    shareDataViewModel.selectedIds.setValue(it)
                })
    }

    /**
     * Undoes showSubmitOrderInfo: removes the tabs, hides the fragment and clears the order info
     * it holds.
     */
    fun resetTypeFragment() {
        binding.llTab.removeAllViews()
        supportFragmentManager.beginTransaction()
                .hide(typeFragment!!)
                .commit()
        typeFragment?.clearSubmitOrderInfo()
    }

    fun showSubmitOrderInfo(submitOrderInfo: SubmitOrderInfoEntity) {
        // The fragment is shown before the tabs are built, because building them may select a tab
        // and call into the fragment.
        supportFragmentManager.beginTransaction().show(typeFragment!!).commit()
        updatePickupTabs(submitOrderInfo)
    }

    /**
     * Rebuilds every active row from scratch on each call. couponAmount is reset to 0 and then
     * summed from each item's bestCoupon; for example, best coupons of 10 and 5.5 give 15.5.
     * updateTotalPrice runs only after the loop, so it sees the full sum.
     */
    fun renderActiveProducts(cartItemEntityList: ArrayList<RecycleCartItemEntity>?) {
        binding.llCartItems.removeAllViews()
        val size = cartItemEntityList?.size ?: 0
        if (size > 0) {
            binding.llCartItems.visibility = View.VISIBLE
        } else {
            binding.llCartItems.visibility = View.GONE
        }
        viewModel.couponAmount = 0.0
        cartItemEntityList?.forEachIndexed { index, recycleCartItemEntity ->
            val view = LayoutInflater.from(this).inflate(
                    R.layout.item_recycle_cart_product_active_layout, null)
            val ivProduct = view.findViewById<ImageView>(R.id.iv_product)
            val tvProductTitle = view.findViewById<TextView>(R.id.tv_product_name)
            val tvProductPrice = view.findViewById<TextView>(R.id.tv_product_price)
            val tvCouponTitle = view.findViewById<TextView>(R.id.tv_coupon_name)
            val tvCouponAmount = view.findViewById<TextView>(R.id.tv_coupon_amount)
            val line = view.findViewById<ImageView>(R.id.iv_line)
            val delete = view.findViewById<ImageView>(R.id.btn_delete)
            val llCoupon = view.findViewById<LinearLayout>(R.id.ll_coupon)
            val couponArrow = view.findViewById<ImageView>(R.id.iv_coupon_arrow)
            val couponTip = view.findViewById<TextView>(R.id.tv_coupon_tip)
            val couponFaq = view.findViewById<ImageView>(R.id.iv_coupon_faq)

            ImageLoadFactory.getLoadImageManager().loadImageWithPlaceholder(ivProduct,
                    recycleCartItemEntity.productImage, R.drawable.icon_my_machine_empty_img)
            tvProductTitle.text = recycleCartItemEntity.productName
            tvProductPrice.text = "¥${recycleCartItemEntity.inquiryPrice}"
            // The id is read back in the delete listener through toString().toInt().
            delete.tag = recycleCartItemEntity.id
            // Only the last row hides its divider.
            if (index == cartItemEntityList.size - 1) {
                line.visibility = View.GONE
            } else {
                line.visibility = View.VISIBLE
            }
            // openCouponSelect reads the item from this tag, so the FAQ dialog can also open the
            // picker by passing llCoupon.
            llCoupon.tag = recycleCartItemEntity
            //region 去门店类型未选门店处理
            val data = typeFragment?.getComponentData()
            val shopId = data?.shopId
            // A store-visit cart with no shop chosen gets a prompt, and a tap refreshes the
            // fragment. When cartItemWithCoupon is non-null, the when block below replaces this
            // text and click listener.
            if(viewModel.recycleType == 5){
                if(shopId == null || shopId == 0){
                    tvCouponTitle.text = "选择门店后可选加价券"
                    couponTip.visibility = View.GONE
                    couponArrow.visibility = View.VISIBLE
                    llCoupon.setOnClickListener {
                        typeFragment?.refresh()
                    }
                }
            }
            //endregion
            val cartItemWithCouponEntity = recycleCartItemEntity.cartItemWithCoupon
            // When cartItemWithCoupon is null, the coupon row keeps its layout defaults or the
            // store prompt set above.
            if (cartItemWithCouponEntity != null) {
                // The cases are checked in order: a best coupon wins, then a non-null list of
                // available coupons, and otherwise the row says that no coupon can be used. Every
                // case still lets a tap open the picker.
                when {
                    cartItemWithCouponEntity.bestCoupon != null -> {
                        tvCouponAmount.visibility = View.VISIBLE
                        couponArrow.visibility = View.VISIBLE
                        couponTip.visibility = View.GONE
                        tvCouponTitle.text = "加价券"
                        llCoupon.setOnClickListener {
                            openCouponSelect(it)
                        }
                        // Percent coupons show the percent and the amount in brackets, with 最高
                        // before the amount when isMax is true. The FAQ icon appears only for
                        // percent coupons.
                        if (cartItemWithCouponEntity.bestCoupon?.isPercent() == true) {
                            couponFaq.visibility = View.VISIBLE
                            if (cartItemWithCouponEntity.bestCoupon?.isMax() == true) {
                                tvCouponAmount.text = "+${cartItemWithCouponEntity.bestCoupon?.percent}%(最高¥${StringUtils.formatPrice(cartItemWithCouponEntity.bestCoupon?.amount ?: 0.0)})"
                            } else {
                                tvCouponAmount.text = "+${cartItemWithCouponEntity.bestCoupon?.percent}%(¥${StringUtils.formatPrice(cartItemWithCouponEntity.bestCoupon?.amount ?: 0.0)})"
                            }
                            couponFaq.setOnClickListener {
                                DialogUtils.showTipDialog(this,
                                        cartItemWithCouponEntity.bestCoupon?.getTitle(),
                                        cartItemWithCouponEntity.bestCoupon?.description) { dialog, view ->
                                    when {
                                        view.id == R.id.tv_btn_cancel -> {
                                            dialog.dismiss()
                                        }
                                        // Confirming the tip dialog opens the picker for this row.
                                        view.id == R.id.tv_btn_sure -> {
                                            openCouponSelect(llCoupon)
                                            dialog.dismiss()
                                        }
                                    }
                                }
                            }
                        } else {
                            couponFaq.visibility = View.GONE
                            tvCouponAmount.text = "+¥${StringUtils.formatPrice(cartItemWithCouponEntity.bestCoupon?.amount
                                    ?: 0.0)}"
                        }
                        //累加加价券金额
                        viewModel.couponAmount += cartItemWithCouponEntity.bestCoupon?.amount
                                ?: 0.0
                    }
                    cartItemWithCouponEntity.availableCoupons != null -> {
                        tvCouponTitle.text = "加价券"
                        // Shows the tip that a coupon is available but none is applied yet.
                        couponTip.visibility = View.VISIBLE
                        couponArrow.visibility = View.VISIBLE
                        llCoupon.setOnClickListener {
                            openCouponSelect(it)
                        }
                    }
                    else -> {
                        tvCouponTitle.text = "暂无可用券"
                        couponTip.visibility = View.GONE
                        couponArrow.visibility = View.VISIBLE
                        llCoupon.setOnClickListener {
                            openCouponSelect(it)
                        }
                    }
                }
            }

            delete.setOnClickListener {
                // Asks for confirmation before deleting; the id comes from the tag set above.
                showDeleteDialog(it.tag.toString().toInt())
            }
            binding.llCartItems.addView(view)
        }
        viewModel.updateTotalPrice(cartItemEntityList)
    }

    /**
     * isOrder picks which of the two disabled containers is cleared and filled. The other
     * container is left as it was, so each one must be refreshed by its own call.
     */
    fun renderDisabledProducts(cartItemEntityList: ArrayList<RecycleCartItemEntity>?, isOrder: Boolean) {
        //根据isOrder选择填充的列表
        val targetListView = when (isOrder) {
            true -> binding.llCartItemsDisable1
            else -> binding.llCartItemsDisable
        }
        targetListView.removeAllViews()
        val size = cartItemEntityList?.size ?: 0
        if (size > 0) {
            targetListView.visibility = View.VISIBLE
        } else {
            targetListView.visibility = View.GONE
        }
        cartItemEntityList?.forEachIndexed { index, recycleCartItemEntity ->
            val view = LayoutInflater.from(this).inflate(
                    R.layout.item_recycle_cart_product_disable_layout, null)
            val ivProduct = view.findViewById<ImageView>(R.id.iv_product)
            val tvProductTitle = view.findViewById<TextView>(R.id.tv_product_name)
            val tvProductPrice = view.findViewById<TextView>(R.id.tv_product_price)
            val line = view.findViewById<TextView>(R.id.line)
            val delete = view.findViewById<ImageView>(R.id.btn_delete)
            val updatePrice = view.findViewById<TextView>(R.id.btn_update_price)
            val tvDisableTip = view.findViewById<TextView>(R.id.tv_disable_tip)

            ImageLoadFactory.getLoadImageManager().loadImageWithPlaceholder(ivProduct,
                    recycleCartItemEntity.productImage, R.drawable.icon_my_machine_empty_img)
            tvProductTitle.text = recycleCartItemEntity.productName
            tvProductPrice.text = "预估回收价：¥${recycleCartItemEntity.inquiryPrice}"
            delete.tag = recycleCartItemEntity.id
            updatePrice.tag = recycleCartItemEntity
            // An invalid price is checked first, so an item that is both invalid and expired shows
            // the re-inquiry texts. When neither flag is set, the button and tip keep their layout
            // text.
            if (recycleCartItemEntity.isPpvIdsInvalid) {
                //价格失效
                updatePrice.text = "重新询价"
                tvDisableTip.text = "价格失效"
                tvDisableTip.setBackgroundResource(R.drawable.bg_radius_2dp_ccc)
                tvDisableTip.setTextColor(resources.getColor(R.color.c777777))
            } else if (recycleCartItemEntity.isExpired) {
                //估价过期
                updatePrice.text = "更新估价"
                tvDisableTip.text = "估价已过期"
                tvDisableTip.setBackgroundColor(resources.getColor(R.color.transparent))
                tvDisableTip.setTextColor(resources.getColor(R.color.color_F04314))
            }
            if (index == cartItemEntityList.size - 1) {
                line.visibility = View.INVISIBLE
            } else {
                line.visibility = View.VISIBLE
            }
            // The branch depends only on isExpired. An expired item is re-added with refreshPrice
            // set. Every other item, including invalid-price ones, posts the fragment's current
            // pickup type, 0 when unknown, and closes this screen.
            updatePrice.setOnClickListener {
                val itemEntity = it.tag as RecycleCartItemEntity
                if (itemEntity.isExpired) {
                    //估价过期逻辑
                    (itemEntity as? RecycleCartItemEntity)?.refreshPrice = true
                    // The second argument and the two empty strings are passed through to
                    // addCartItems unchanged.
                    viewModel.addCartItems(listOf(itemEntity), true, "", "")
                } else {
                    //进入首页重新询价
                    EventBus.getDefault().post(
                            ChangeRecycleTypeTabEvent(typeFragment?.getComponentData()
                                    ?.pickType ?: 0))
                    finish()
                }
            }
            delete.setOnClickListener {
                showDeleteDialog(it.tag.toString().toInt())
            }
            targetListView.addView(view)
        }
    }

    //刷新优惠券
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshCoupon(event: RefreshCouponEvent) {
        viewModel.loadCartCoupons()
    }

    //切换回收方式
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeRecycleTypeEvent(event: ChangeRecycleTypeTabEvent) {
        updateTabSelection(event.type)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMember(event: RefreshMemberEvent) {
        viewModel.loadTrialMember()
    }


    //region 顶部标签切换
    private fun updatePickupTabs(data: SubmitOrderInfoEntity) {
        binding.llTab.removeAllViews()
        var isHasDoorAddress = false
        val pickupTypes = data.getPickupTypes()
        pickupTypes?.forEach { entity ->
            if (entity != null && 5 == entity) {
                isHasDoorAddress = true
            }
            if (entity != null && (5 == entity
                            || 1 == entity
                            || 4 == entity)) {
                val layoutParams = LinearLayout.LayoutParams(CommonUtil.dip2px(this, 120F),
                        LinearLayout.LayoutParams.MATCH_PARENT)
                binding.llTab.addView(createTabView(entity), layoutParams)
            }
        }
        // With no tabs, the pickup type falls back to 0 and the active rows are re-rendered so
        // their coupon rows match that type.
        if (binding.llTab.childCount > 0) {
            binding.llTabShadow.visibility = View.VISIBLE
            //带门店进入且支持去门店时直接选中去门店
            if (shopId != null && shopId != 0 && isHasDoorAddress) {
                // Repeats what a click on tab 5 does, without going through performClick.
                updateTabSelection(5)
                typeFragment?.syncExpressType()
                viewModel.loadCartCoupons()
            } else {
                // performClick runs the listener from createTabView, which selects the tab and
                // loads coupons for it.
                binding.llTab.getChildAt(0).performClick()
            }
        } else {
            binding.llTabShadow.visibility = View.GONE
            typeFragment?.setPickupType(0)
            viewModel.recycleType = 0
            renderActiveProducts(viewModel.cartItems)
        }
        typeFragment?.setSubmitOrderInfo(data)
        typeFragment?.requestSupportAddress()
    }

    /**
     * The tag is set after the listener is attached but before any click can happen, and the
     * listener reads the type back from it. Tabs 1 and 5 sync the express type in the fragment
     * before loading coupons; tab 4 only loads coupons.
     */
    private fun createTabView(type: Int): View {
        val view = LayoutInflater.from(this).inflate(
                R.layout.item_recycle_type_tab, null)
        val tvTabTitle = view.findViewById<TextView>(R.id.tv_tab_title)
        when (type) {
            1 -> {
                tvTabTitle.text = "约上门"
            }
            4 -> {
                tvTabTitle.text = "寄快递"
            }
            5 -> {
                tvTabTitle.text = "去门店"
                val ivTip = view.findViewById<View>(R.id.iv_tip)
                ivTip.visibility = View.VISIBLE
            }
        }
        view.setOnClickListener {
            it?.tag?.toString()?.toInt()?.let { tabType ->
                updateTabSelection(tabType)
            }
            if (1 == type || 5 == type) {
                typeFragment?.syncExpressType()
                viewModel.loadCartCoupons()
            } else if (4 == type) {
                viewModel.loadCartCoupons()
            }
        }
        view.tag = type
        return view
    }

    /**
     * Stores the type in the view model and fragment and loads its gradient policy, then restyles
     * each tab by comparing its Int tag. A type with no matching tab leaves every tab unselected
     * but still updates the stored state.
     */
    private fun updateTabSelection(type: Int) {
        viewModel.recycleType = type
        viewModel.loadGradientPolicy(type)
        typeFragment?.setPickupType(type)
        val childCount = binding.llTab.childCount
        for (index in 0 until childCount) {
            val childTab = binding.llTab.getChildAt(index)
            val tvTabTitle = childTab.findViewById<TextView>(R.id.tv_tab_title)
            val line = childTab.findViewById<View>(R.id.iv_tab_line)
            val llTabBg = childTab.findViewById<LinearLayout>(R.id.ll_tab_bg)
            if (childTab.tag as Int == type) {
                tvTabTitle.isSelected = true
                line.visibility = View.VISIBLE
                llTabBg.setBackgroundResource(R.drawable.bg_quotation_tab_btn)
            } else {
                tvTabTitle.isSelected = false
                line.visibility = View.INVISIBLE
                llTabBg.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }
    //endregion

    //region 功能函数
    private fun showDeleteDialog(id: Int) {
        DialogUtils.createConfirmDialog(this, "确认要删除这台旧机吗",
                "取消", "确认", OnClickListener { dialog, view ->
            when (view.id) {
                R.id.tv_btn_cancel -> {
                    dialog.dismiss()
                }
                R.id.tv_btn_sure -> {
                    viewModel.deleteCartItems(arrayListOf(id))
                    dialog.dismiss()
                }
            }
        }).show()
    }

    private fun openCouponSelect(view: View) {
        // Returns silently unless the view carries a cart item in its tag, as llCoupon does.
        val recycleCartItemEntity = (if (view.tag != null) view.tag as RecycleCartItemEntity else null) ?: return
        val data = typeFragment?.getComponentData()
        // For a store visit with no shop id, the picker is not opened and a toast asks for a shop.
        if (data != null && 5 == data.pickType && data.shopId == null) {
            ToastUtils.showToast(AppApplication.getAppContext(), "请选择门店")
            return
        }
        val bundle = Bundle()
        // shopId goes into the bundle only for store visits. pickUpType is 0 when the fragment has
        // no data.
        if (data != null && 5 == data.pickType) {
            bundle.putInt("shopId", data.shopId ?: 0)
        }
        selectedInquiryKey = recycleCartItemEntity.inquiryKey
        bundle.putStringArrayList("inquiryKeys", arrayListOf(recycleCartItemEntity.inquiryKey))
        bundle.putInt("pickUpType", data?.pickType ?: 0)
        bundle.putSerializable("selectCoupon", recycleCartItemEntity.cartItemWithCoupon?.bestCoupon)
        bundle.putInt("keyFromType", 1)
        bundle.putString("productId", recycleCartItemEntity.productId.toString())
        // Passes the other items' applied coupon codes along with the current best coupon.
        bundle.putSerializable("otherSelectCoupon", collectOtherCouponCodes(
                recycleCartItemEntity.cartItemWithCoupon?.bestCoupon))
        CouponSelectActivity.start(this, bundle, requestCodeCoupon)
    }

    /**
     * Collects the best-coupon codes of all cart items, skipping any equal to the given coupon's
     * code. Example: best coupons A, B, C with coupon B give [A, C]. With a null coupon, every
     * code is returned. Items sharing a code are each added unless that code matches.
     */
    private fun collectOtherCouponCodes(coupon: AppCoupons?): java.util.ArrayList<String> {
        val selectedCouponCodes = java.util.ArrayList<String>()
        viewModel.cartItems?.forEach { recycleCartItemEntity ->
            if (recycleCartItemEntity.cartItemWithCoupon != null && recycleCartItemEntity.cartItemWithCoupon?.bestCoupon != null) {
                if (coupon?.getCouponCode() != recycleCartItemEntity.cartItemWithCoupon?.bestCoupon?.getCouponCode()!!)
                    selectedCouponCodes.add(
                            recycleCartItemEntity.cartItemWithCoupon?.bestCoupon?.getCouponCode()!!)
            }
        }
        return selectedCouponCodes
    }
    //endregion

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reopening this activity with a new intent reloads the cart list.
        viewModel.loadCartList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // A successful city change marks the fragment's pickup as confirmed, stores the city
            // name and reloads the cart.
            requestCode == requestCodeCity -> {
                if (resultCode == Activity.RESULT_OK) {
                    //切换地址成功
                    val typeModel = typeFragment?.viewModel
                    typeModel?.pickupConfirmed = true
                    val cityName = data?.getStringExtra("city_name")
                    if (!TextUtils.isEmpty(cityName)) {
                        viewModel.cityName.set(cityName)
                        // Reads back the full name just stored and replaces it with the version
                        // shortened by limitLength to 5.
                        viewModel.cityName.set(CommonUtil.limitLength(viewModel.cityName.get(), 5))
                    }
                    viewModel.loadCartList()
                }
            }
            requestCode == requestCodeCoupon -> {
                // Applied only when the picker reports finish. A null coupon clears the best
                // coupon of the matching items. Re-rendering recomputes couponAmount and the total
                // price.
                if (resultCode == Activity.RESULT_OK && data != null && data.getBooleanExtra("finish", false)) {
                    val coupon = data.getSerializableExtra("coupon") as AppCoupons?
                    if (viewModel.cartItems != null) {
                        for (entity in viewModel.cartItems!!) {
                            if (selectedInquiryKey == entity.inquiryKey) {
                                entity.cartItemWithCoupon?.bestCoupon = coupon
                            }
                        }
                    }
                    renderActiveProducts(viewModel.cartItems)
                }
            }
        }
    }


    //region 回到顶部
    fun scrollToTop() {
        val params = binding.appBar.layoutParams
        val behavior = (params as CoordinatorLayout.LayoutParams).getBehavior()
        if (behavior is AppBarLayout.Behavior) {
            val behaviorTemp = behavior

            // Animates the behavior's offset from the bar's current top to zero over 500 ms,
            // which expands the bar fully and returns to the top.
            val animator = ValueAnimator.ofInt(binding.appBar.top, 0)
            animator.duration = 500 // 动画持续时间
            animator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animator ->
                val autoScrollValue = animator.animatedValue as Int
                behaviorTemp.topAndBottomOffset = autoScrollValue
            })
            animator.start()
        }
    }
    //endregion

    override fun onDestroy() {
        super.onDestroy()
        // The event is posted while this activity is still registered, so its own onRefreshCoupon
        // also runs before unregister.
        if (fromProductRecycle) {
            EventBus.getDefault().post(RefreshCouponEvent())
        }
        EventBus.getDefault().unregister(this)
    }
}
