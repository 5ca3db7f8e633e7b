package qualador.aihuishouapp.recycle.activity.coupon

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.R
import qualador.aihuishouapp.basics.base.AhsMvvmBaseActivity
import qualador.aihuishouapp.basics.utils.ScreenUtil
import qualador.aihuishouapp.databinding.ActivityCouponSelectBinding
import qualador.aihuishouapp.recycle.activity.coupon.adapter.CouponSelectAdapter
import qualador.aihuishouapp.recycle.activity.coupon.viewmodel.CouponSelectViewModel
import qualador.aihuishouapp.recycle.common.CommonUtil
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManageKt
import qualador.aihuishouapp.recycle.entity.coupon.AppCoupons
import qualador.aihuishouapp.recycle.entity.coupon.AvailableCouponsResult
import qualador.aihuishouapp.recycle.entity.coupon.GetAvailableCouponsBody
import qualador.aihuishouapp.recycle.events.CouponEvent
import qualador.aihuishouapp.recycle.events.EnumRefresMember
import qualador.aihuishouapp.recycle.events.RefreshMemberEvent
import qualador.aihuishouapp.recycle.utils.KeyboardUtils
import qualador.aihuishouapp.recycle.utils.Util

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CouponSelectActivity : AhsMvvmBaseActivity<ActivityCouponSelectBinding, CouponSelectViewModel>(), View.OnClickListener {

    private var inquiryKeys: ArrayList<String>? = null
    private var pickUpType: Int = 0
    private var shopId: Int? = null
    private var productId: String? = null
    private var keyFromType = -1

    // 不可用优惠券列表适配器
    private lateinit var unUseCouponAdapter: CouponSelectAdapter
    // 可用优惠券列表适配器
    private lateinit var selectCouponAdapter: CouponSelectAdapter
    // 选中的优惠券
    private var selectedCoupon: AppCoupons? = null
    // 此单中其它已选中的优惠券
    private var otherSelectedCoupons: List<String>? = null



    private val tvCouponTip: TextView by lazy {
        val tv = TextView(this)
        tv.text = "*机器质检后，满足加价券使用条件，券金额生效"
        tv.textSize = 12f
        tv.setTextColor(resources.getColor(R.color.ahs_third_text_color))
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(0, ScreenUtil.dpToPx(this, 10f), 0, 0)
        tv.layoutParams = layoutParams
        tv
    }

    override fun isFullscreen(): Boolean {
        return true
    }

    fun getStatusBarMode(): Int {
        return 2
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_coupon_select
    }

    override fun getViewModelClass(): Class<CouponSelectViewModel> {
        return CouponSelectViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dWindow = window
        val layoutParams = dWindow.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The sheet spans the full width and 80% of the screen height, anchored to the bottom; for
        // example, a 2000 px tall screen gives a 1600 px window.
        layoutParams.height = CommonUtil.getScreenHeight(this) * 8 / 10
        layoutParams.gravity = Gravity.BOTTOM
        dWindow.attributes = layoutParams
        setFinishOnTouchOutside(true)
    }

    override fun initView() {
        // Registration here is paired with the unregister in onDestroy; onRefreshEvent is
        // delivered on the main thread.
        EventBus.getDefault().register(this)
        loadIntentExtras()
        initRecyclerViews()
        super.initView()
    }

    private fun loadIntentExtras() {
        val intent = intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                inquiryKeys = bundle.getStringArrayList("inquiryKeys")
                // A missing pickUpType stays -1 and is sent as-is in the request body.
                pickUpType = bundle.getInt("pickUpType", -1)
                shopId = bundle.getInt("shopId", -1)
                // A missing shopId arrives as the -1 default and is stored as null, so the request
                // body carries null rather than -1.
                if (shopId == -1) {
                    shopId = null
                }
                selectedCoupon = bundle.getSerializable("selectCoupon") as AppCoupons?
                keyFromType = bundle.getInt("keyFromType", -1)
                productId = bundle.getString("productId")
                if (bundle.getSerializable("otherSelectCoupon") != null) {
                    otherSelectedCoupons = (bundle.getSerializable("otherSelectCoupon") as ArrayList<String>)
                }
                // A missing vipCouponPrice passes 0 to the view model.
                val vipCouponPrice = bundle.getInt("vipCouponPrice", 0)
                mViewModel.updateCouponCount(vipCouponPrice)
            }
        }
    }

    private fun initRecyclerViews() {
        //初始化不可用优惠券列表
        unUseCouponAdapter = CouponSelectAdapter(R.layout.item_coupon_unuse_select, null, false)
        mBinding.rvUsedCoupon.layoutManager = LinearLayoutManager(this)
        mBinding.rvUsedCoupon.adapter = unUseCouponAdapter
        mBinding.rvUsedCoupon.itemAnimator = null

        //初始化可用优惠券列表
        selectCouponAdapter = CouponSelectAdapter(R.layout.item_coupon_unuse_select, null, true)
        mBinding.rvUsefulCoupon.layoutManager = LinearLayoutManager(this)
        // The tip is a header, not a data item, so data.size counts coupons only; showAvailableTab
        // hides it when the list is empty.
        selectCouponAdapter.addHeaderView(tvCouponTip)
        mBinding.rvUsefulCoupon.adapter = selectCouponAdapter
        mBinding.rvUsefulCoupon.itemAnimator = null
        selectCouponAdapter.setOnRecyclerViewItemChildClickListener(object : BaseQuickAdapter.OnRecyclerViewItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val coupon = selectCouponAdapter.data[position]
                // A coupon used elsewhere in the order cannot be toggled, so the tap is swallowed
                // before the selection changes.
                if (coupon.isOtherSelected) {
                    //如果已被其它地方选中的话，就直接消费掉该点击了
                    return
                }
                // Tapping the selected coupon clears it and returns null; tapping another clears
                // every item first, so at most one coupon is ever selected.
                selectedCoupon = if (coupon.isSelected) {
                    coupon.isSelected = false
                    selectCouponAdapter.notifyDataSetChanged()
                    null
                } else {
                    for (c in selectCouponAdapter.data!!) {
                        c.isSelected = false
                    }
                    coupon.isSelected = true
                    selectCouponAdapter.notifyDataSetChanged()
                    coupon
                }
            }
        })
        mBinding.rlCouponAble.setOnClickListener(this)
        mBinding.rlCouponDisable.setOnClickListener(this)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        mViewModel.availableCouponsLiveData.observe(this, androidx.lifecycle.Observer<AvailableCouponsResult> { result ->
            onAvailableCouponsLoaded(result)
        })
    }

    override fun loadData() {
        // Only keyFromType 1 loads the plain list; any other value, including the -1 default,
        // loads the coupon page with productId.
        if (keyFromType == 1) {
            requestAvailableCoupons()
        } else {
            mViewModel.zipRequest(buildRequestBody(), productId)
        }
    }


    /**
     * 请求可用优惠券列表
     */
    private fun requestAvailableCoupons() {
        mViewModel.requestCouponList(buildRequestBody())
    }


    /**
     * 构建请求可用优惠券列表的请求body
     */
    private fun buildRequestBody(): GetAvailableCouponsBody {
        val body = GetAvailableCouponsBody()
        body.cityId = AppApplication.getInstance().locationCode
        body.inquiryKeys = inquiryKeys
        body.pickUpType = pickUpType
        body.paymentType = 15
        body.shopId = shopId

        return body
    }

    fun onAvailableCouponsLoaded(result: AvailableCouponsResult?) {
        mBinding.clContent.visibility = View.VISIBLE
        setAvailableCoupons(result)
        setUnAvailableCoupons(result)
        // Choose the tab only after both adapters have their new data, so the tab style and empty
        // views match the result; performClick also goes through onClick and its click tracking.
        if (selectCouponAdapter.data != null && selectCouponAdapter.data.size != 0) {
            mBinding.rlCouponAble.performClick()
        } else {
            mBinding.rlCouponDisable.performClick()
        }
    }

    private fun setAvailableCoupons(result: AvailableCouponsResult?) {
        // A null result or an empty list both yield an empty list, never null, so later size
        // checks see 0.
        if (result != null && !Util.isListEmpty(result.availableCoupons)) {
            for (coupon in result.availableCoupons!!) {
                // Match by couponCode because the incoming selectCoupon is a separate deserialized
                // object, not one of the freshly loaded items.
                if (coupon.couponCode == selectedCoupon?.couponCode) {
                    coupon.isSelected = true
                    // Point selectedCoupon at the list's own instance, so a later tap that clears
                    // isSelected acts on the same object that is returned.
                    selectedCoupon = coupon
                }
                // Coupons already chosen elsewhere in this order are flagged here; the click
                // handler then ignores them.
                if (otherSelectedCoupons != null && otherSelectedCoupons!!.contains(coupon.couponCode)) {
                    coupon.isOtherSelected = true
                }
            }
            selectCouponAdapter.setNewData(result.availableCoupons)
        } else {
            selectCouponAdapter.setNewData(ArrayList<AppCoupons>())
        }
    }

    private fun setUnAvailableCoupons(result: AvailableCouponsResult?) {
        if (result != null && !Util.isListEmpty(result.unAvailableCoupons)) {
            unUseCouponAdapter.setNewData(result.unAvailableCoupons)
        } else {
            unUseCouponAdapter.setNewData(ArrayList<AppCoupons>())
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_coupon_able -> {
                mBinding.lineAble.visibility = View.VISIBLE
                mBinding.lineDisable.visibility = View.INVISIBLE
                setSelectedTabStyle(mBinding.tvCouponAble)
                setUnselectedTabStyle(mBinding.tvCouponDisable)
                showAvailableTab()
            }
            R.id.rl_coupon_disable -> {
                mBinding.lineAble.visibility = View.INVISIBLE
                mBinding.lineDisable.visibility = View.VISIBLE
                setSelectedTabStyle(mBinding.tvCouponDisable)
                setUnselectedTabStyle(mBinding.tvCouponAble)
                showUnavailableTab()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 展示可用优惠券列表页
     */
    fun showAvailableTab() {
        mBinding.llAvailableContent.visibility = View.VISIBLE
        mBinding.rlUnavailableContent.visibility = View.GONE
        mBinding.tvUsefulCouponEmpty.visibility = View.GONE

        if (selectCouponAdapter.data != null && selectCouponAdapter.data.size > 0) {
            mBinding.tvUsefulCouponEmpty.visibility = View.GONE
            tvCouponTip.visibility = View.VISIBLE
        } else {
            tvCouponTip.visibility = View.GONE
            mBinding.tvUsefulCouponEmpty.visibility = View.VISIBLE
        }
    }

    /**
     * 显示不可用优惠券列表页
     */
    fun showUnavailableTab() {
        mBinding.llAvailableContent.visibility = View.GONE
        mBinding.rlUnavailableContent.visibility = View.VISIBLE
        mBinding.tvUnUsefulCouponEmpty.visibility = View.GONE

        if (unUseCouponAdapter.data != null && unUseCouponAdapter.data.size > 0) {
            mBinding.tvUnUsefulCouponEmpty.visibility = View.GONE
        } else {
            mBinding.tvUnUsefulCouponEmpty.visibility = View.VISIBLE
        }
    }

    /**
     * 切换tab选中状态的样式
     */
    private fun setSelectedTabStyle(tabView: TextView?) {
        if (tabView != null) {
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            tabView.setTextColor(Color.parseColor("#ff111111"))
            val textPaint = tabView.paint
            textPaint.isFakeBoldText = true //加粗
        }
    }

    /**
     * 切换tab未选中状态样式
     */
    private fun setUnselectedTabStyle(tabView: TextView?) {
        if (tabView != null) {
            val textPaint = tabView.paint
            textPaint.isFakeBoldText = false //取消加粗
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            tabView.setTextColor(Color.parseColor("#ff777777"))
        }
    }


    /**
     * 刷新优惠券列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: CouponEvent) {
        if (CouponEvent.EXCHANGE_SUCC == event.type) {
            // A refresh always uses the plain list request, whatever keyFromType chose at start.
            requestAvailableCoupons()
        }
    }


    /**
     * 返回
     */
    fun onBackClicked(v: View?) {
        onFinishCLick(null)
    }

    /**
     * 完成
     */
    fun onFinishCLick(v: View?) {
        KeyboardUtils.hideKeyboard(this)
        val intent = Intent()
        // Without a selection the "coupon" extra is absent rather than null, so the caller must
        // treat a missing extra as no coupon.
        if (selectedCoupon != null) {
            intent.putExtra("coupon", selectedCoupon as Serializable?)
        }
        // This is 0 when the result was null or had no available coupons, because the adapter is
        // always given an empty list then.
        intent.putExtra("availableCouponsSize", selectCouponAdapter.data.size)
        // "finish" is true only when a view invokes this; the back key and onBackClicked pass
        // null, so the caller can tell confirm from back.
        intent.putExtra("finish", v != null)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    /**
     * 立即邀请
     */
    fun onInviteClick(v: View) {
        ARouterManageKt.openCommonLink(this, mViewModel.moduleConfigItem?.link)
    }

    /**
     * 领取优惠券
     */
    fun onReceiveCoupon(v: View) {
        mViewModel.onReceiveCoupon(productId, inquiryKeys)
    }


    /**
     * 购买会员
     */
    fun onVipClick(v: View) {
        EventBus.getDefault().post(RefreshMemberEvent(EnumRefresMember.BUY_MEMBER.type))
        // No result is set here, so the caller receives the default cancelled result; the member
        // purchase is handled by whoever subscribes to the event.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back goes through onFinishCLick so the caller still gets RESULT_OK with the current
            // selection, not a cancelled result.
            onFinishCLick(null)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun finish() {
        super.finish()
        // Slide out to the bottom on every finish, mirroring the slide-in used in start.
        overridePendingTransition(0, R.anim.slide_out_bottom)
    }


    companion object {

        fun start(context: Activity, bundle: Bundle, requestCode: Int) {
            val intent = Intent(context, CouponSelectActivity::class.java)
            intent.putExtras(bundle)
            context.startActivityForResult(intent, requestCode)
            // The enter animation must follow startActivityForResult to apply to this transition.
            context.overridePendingTransition(R.anim.slide_in_bottom, 0)
        }

        /**
         * The booking screens' coupon picker: their inquiries, pickup type, shop (null for none)
         * and the coupon chosen so far.
         */
        @JvmStatic
        fun intentTo(context: Activity, inquiryKeys: List<String>?, pickUpType: Int, shopId: Int?, selectCoupon: AppCoupons?, requestCode: Int) {
            val bundle = Bundle()
            bundle.putStringArrayList("inquiryKeys", inquiryKeys?.let { ArrayList(it) })
            bundle.putInt("pickUpType", pickUpType)
            shopId?.let { bundle.putInt("shopId", it) }
            bundle.putSerializable("selectCoupon", selectCoupon)
            start(context, bundle, requestCode)
        }
    }
}
