/*
 * Shows a machine coupon list for one product as a bottom sheet that takes two thirds of the
 * screen height and closes on a tap outside. Product data comes either from the "product_entity"
 * intent extra or from a later MachineRefreshEvent delivered on the main thread. Either path
 * stores the inquiry key, product id, name and self-phone flag, then asks the view model to load
 * coupons. The view model's couponList is copied into couponEntities, which is the same list the
 * adapter was built on, so button clicks index into exactly what is displayed. The adapter is
 * lateinit, so setupAdapter must run before couponList delivers.
 */
package qualador.aihuishouapp.recycle.activity.coupon

import qualador.aihuishouapp.R
import qualador.aihuishouapp.basics.base.AhsMvvmBaseActivity
import qualador.aihuishouapp.databinding.ActivityMachineCouponBinding
import qualador.aihuishouapp.recycle.activity.coupon.adapter.MachineCouponAdapter
import qualador.aihuishouapp.recycle.activity.coupon.viewmodel.MachineCouponViewModel
import qualador.aihuishouapp.recycle.common.CommonUtil
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage
import qualador.aihuishouapp.recycle.entity.intentdata.CouponListIntentData
import qualador.aihuishouapp.recycle.events.MachineRefreshEvent
import qualador.aihuishouapp.recycle.homeModule.bean.machine.MachineCouponEntity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 功能：机器优惠券
 **/
class MachineCouponActivity : AhsMvvmBaseActivity<ActivityMachineCouponBinding, MachineCouponViewModel>() {
    /**
     * When non-empty, this key takes precedence over productId in choosing where the "received"
     * button leads.
     */
    var inquiryKey: String? = null//询价key
        private set

    var productId: Int? = null
        private set
    private var productName: String = ""
    private var selfPhone: Boolean = false
    /**
     * The adapter keeps this list object, so the observer clears and refills it rather than
     * replacing it.
     */
    private val couponEntities: ArrayList<MachineCouponEntity> = ArrayList()//优惠券列表数据
    private lateinit var adapter: MachineCouponAdapter

    override fun getViewModelClass(): Class<MachineCouponViewModel> {
        return MachineCouponViewModel::class.java
    }

    override fun isFullscreen(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_machine_coupon
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Integer arithmetic multiplies before dividing; for example, a screen height of 1920
        // gives a height of 1280.
        params.height = CommonUtil.getScreenHeight(this) * 2 / 3
        params.gravity = Gravity.BOTTOM
        window.attributes = params
        setFinishOnTouchOutside(true)
    }

    override fun initData() {
        // Registration here is matched by unregister in onDestroy.
        EventBus.getDefault().register(this)
        loadIntentData()
        setupAdapter()
        bindProductInfo()
    }

    /**
     * 获取传入参数
     */
    fun loadIntentData() {
        val intent = getIntent()
        // If the extra is absent, the fields keep their defaults: null key and id, an empty name
        // and false.
        val intentData: CouponListIntentData? = intent?.getParcelableExtra("product_entity") ?: null
        if (intentData != null) {
            inquiryKey = intentData.inquiryKey
            productId = intentData.productId
            productName = intentData.productName ?: ""
            selfPhone = intentData.selfPhone ?: false
        }
    }

    /**
     * 设置Adapter
     * 这里要加Listener
     */
    fun setupAdapter() {
        adapter = MachineCouponAdapter(this, couponEntities)
        adapter.setOnRecyclerViewItemChildClickListener(object : BaseQuickAdapter.OnRecyclerViewItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                // Positions outside the list, such as -1 for a row that is no longer bound, are
                // ignored.
                if (!(position < 0 || position >= couponEntities.size)) {
                    val entity = couponEntities[position]
                    if (view.getId() == R.id.tv_coupon_btn) {
                        // An unclaimed coupon is claimed through the view model by its
                        // packageCode, or by an empty string when that is null. A received coupon
                        // routes to the recycle flow by inquiry key, or else to the price property
                        // page by product id. The sheet finishes only when a route opened, so with
                        // neither key nor id it stays open. Any other status does nothing.
                        if (entity.status == MachineCouponEntity.KEY_STATUS_UNUSE) {
                            viewModel.onReceive(entity.packageCode ?: "")
                        } else if (entity.status == MachineCouponEntity.KEY_STATUS_RECEIVED) {
                            if (!TextUtils.isEmpty(inquiryKey)) {
                                ARouterManage.openRecycle(this@MachineCouponActivity,inquiryKey!!, "")
                                finish()
                            } else if (productId != null) {
                                ARouterManage.openPriceProperty(this@MachineCouponActivity, productId.toString())
                                finish()
                            }
                        }
                    }
                }
            }

        })

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        // With no item animator, notifyDataSetChanged and the adapter's notifyItemChanged redraw
        // rows immediately, without change animations.
        mBinding.recyclerView.itemAnimator = null
    }

    /**
     * 绑定产品信息
     */
    fun bindProductInfo() {
        // Loads using whatever key and id are stored now, and either may be null.
        viewModel.loadMachineCoupons(inquiryKey, productId)//获取优惠券列表数据
        mBinding.phoneNameText.text = productName
        mBinding.phoneSignText.visibility = (if (selfPhone) View.VISIBLE else View.GONE)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMyMachineCoupon(event: MachineRefreshEvent) {
        // Only events with this tag and a non-null product are handled; anything else leaves the
        // stored fields untouched.
        if (MachineRefreshEvent.REFRESH_MACHINE_COUPON == event.tag) {
            val productDetail = event.product
            if (productDetail != null) {
                inquiryKey = productDetail?.inquiryKey
                productId = productDetail.productId
                selfPhone = productDetail.isSelfPhone
                productName = productDetail.productName ?: ""
                bindProductInfo()
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // A null list empties the displayed coupons rather than keeping the old ones.
        viewModel.couponList.observe(this, Observer {
            couponEntities.clear()
            if (it != null) {
                couponEntities.addAll(it)
            }
            adapter.notifyDataSetChanged()
        })
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Fades out on close to pair with the slide-in from the bottom used in start.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.fade_out)
    }

    companion object {

        fun start(context: Activity, intentData: CouponListIntentData) {
            val intent = Intent(context, MachineCouponActivity::class.java)
            // Uses the same extra key that loadIntentData reads back.
            intent.putExtra("product_entity", intentData)
            context.startActivity(intent)
            context.overridePendingTransition(R.anim.slide_in_bottom, 0)
        }
    }

}
