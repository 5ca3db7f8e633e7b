/*
 * Shows the top part of a recycle quote screen: the quoted price, chosen options, a notice bar,
 * coupon and member offers, the follow state and past orders of the same product. The
 * InquiryEntity comes in through the arguments set by newInstance. onAttach builds the
 * ProductRecycleModel before onBindingReady hands it to the view model, so that order must hold.
 * onViewCreated registers for EventBus, wires the clicks, loads the inquiry and observes the
 * activity-scoped shared view model. On that shared state, a pick type or shop change fetches
 * coupons, and each coupon result triggers the member-trial query.
 */
package qualador.aihuishouapp.recycle.homeModule.fragment

import qualador.aihuishouapp.R
import qualador.aihuishouapp.databinding.FragmentRecycleInquiryTopNormalBinding
import qualador.aihuishouapp.recycle.activity.coupon.CouponSelectActivity
import qualador.aihuishouapp.recycle.activity.shop.ShopCheckActivity
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.common.CommonConfigUtil
import qualador.aihuishouapp.recycle.common.CommonUtil
import qualador.aihuishouapp.recycle.common.SensorsDataUtil
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterRNManage
import qualador.aihuishouapp.recycle.dialog.ChosePpvInfoDialog
import qualador.aihuishouapp.recycle.dialog.PriceDetailDialog
import qualador.aihuishouapp.recycle.dialog.ReliveDialog
import qualador.aihuishouapp.recycle.entity.PriceDetailEntity
import qualador.aihuishouapp.recycle.entity.ShopEntity
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.entity.coupon.AppCoupons
import qualador.aihuishouapp.recycle.entity.inquiries.InquiryEntity
import qualador.aihuishouapp.recycle.entity.member.ProcessingMemberOrderEntity
import qualador.aihuishouapp.recycle.entity.member.TrialMemberDetailEntity
import qualador.aihuishouapp.recycle.entity.member.TrialMemberEntityV2
import qualador.aihuishouapp.recycle.entity.zipentity.TrialMemberAndProcessOrderZipEntivity
import qualador.aihuishouapp.recycle.events.CouponEvent
import qualador.aihuishouapp.recycle.events.EnumRefresMember
import qualador.aihuishouapp.recycle.events.EnumRefreshCoupon
import qualador.aihuishouapp.recycle.events.MachineRefreshEvent
import qualador.aihuishouapp.recycle.events.RefreshCouponEvent
import qualador.aihuishouapp.recycle.events.RefreshMemberEvent
import qualador.aihuishouapp.recycle.events.ShopOrderEvent
import qualador.aihuishouapp.recycle.exception.ApiException
import qualador.aihuishouapp.recycle.homeModule.activity.AhsAdvantageActivity
import qualador.aihuishouapp.recycle.homeModule.activity.ProductRecycleActivity
import qualador.aihuishouapp.recycle.homeModule.bean.CommonConfigEntity
import qualador.aihuishouapp.recycle.homeModule.bean.order.HistoryOrderListEntity
import qualador.aihuishouapp.recycle.homeModule.model.ProductRecycleModel
import qualador.aihuishouapp.recycle.homeModule.viewModel.ProductRecycleShareDataViewModel
import qualador.aihuishouapp.recycle.homeModule.viewModel.RecycleInquiryTopNormalViewModel
import qualador.aihuishouapp.recycle.userModule.model.MemberModel
import qualador.aihuishouapp.recycle.utils.DialogUtils
import qualador.aihuishouapp.recycle.utils.FloatUtils
import qualador.aihuishouapp.recycle.utils.ToastKt.showError
import qualador.aihuishouapp.recycle.widget.RecommendVipView

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.qualador.commonlibrary.base.BaseLazyFragment
import com.orhanobut.dialogplus.listener.OnClickListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecycleInquiryTopNormalFragment : BaseLazyFragment() {
    companion object {
        /**
         * The inquiry is stored as a Serializable under "key_inquiry", and loadInquiry reads it
         * back with a non-null cast. A fragment built without this factory throws as soon as its
         * view is created.
         */
        fun newInstance(inquiry: InquiryEntity): RecycleInquiryTopNormalFragment {
            val fragment = RecycleInquiryTopNormalFragment()
            val bundle = Bundle()
            bundle.putSerializable("key_inquiry", inquiry)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recycle_inquiry_top_normal
    }

    override fun initView() {

    }

    override fun useDataBinding(): Boolean {
        return true
    }

    override fun onLazyLoad() {

    }

    override fun onInvisible() {

    }

    /**
     * binding and viewModel are assigned in onBindingReady; any click or observer that fires
     * before that would throw on the uninitialized lateinit.
     */
    lateinit var binding: FragmentRecycleInquiryTopNormalBinding
    lateinit var viewModel: RecycleInquiryTopNormalViewModel
    /**
     * Set only when the notification bar config is shown; the notice click opens it only when it
     * is non-empty.
     */
    var noticeUrl: String? = null
        private set
    //最长保价时间
    var protectPriceTime: Int = 0
        private set
    /**
     * Holds the id of the followed machine from the follow or query calls; deleteFollowMachine
     * does nothing while it is null.
     */
    private var followMachineId: Int? = null
    /**
     * Created on the first price-detail click and reused afterwards; only its content is replaced
     * on later clicks.
     */
    private var priceDetailDialog: PriceDetailDialog? = null
    //优惠金额
    private var couponAmount: Double = 0.0
    /**
     * Cache filled by requestCouponDesc; once set, showFaq reads from it instead of querying
     * again.
     */
    private var commonConfig: CommonConfigEntity? = null
    /**
     * Taken from the chosen ppv; while null, the ppv click shows nothing.
     */
    private var ppvGroups: List<InquiryEntity.PpvGroups>? = null
    private lateinit var recycleModel: ProductRecycleModel
    private lateinit var mActivity: BaseCompatActivity
    private var shopEntity: ShopEntity? = null
    private val memberModel = MemberModel()
    /**
     * Scoped to the activity, so every fragment of the same activity sees the same pick type,
     * shop, coupons and checkbox state. It is lazy because requireActivity only works once the
     * fragment is attached.
     */
    private val shareDataViewModel: ProductRecycleShareDataViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ProductRecycleShareDataViewModel::class.java)
    }
    /**
     * Matched in onActivityResult; the shop picker uses the literal 1026 for its own result.
     */
    private val couponRequestCode = 1025

    //productId
    private var productId: String = ""

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The host must be a BaseCompatActivity, or this cast throws. The model gets the activity
        // so it can be built before any view exists.
        this.mActivity = activity as BaseCompatActivity
        recycleModel = ProductRecycleModel(this.mActivity)
    }

    override fun onBindingReady(binding: ViewDataBinding?) {
        this.binding = binding as FragmentRecycleInquiryTopNormalBinding
        // The view model shares recycleModel and the shared view model with this fragment, so
        // coupon and price updates it makes reach the observers below.
        viewModel = RecycleInquiryTopNormalViewModel(recycleModel, shareDataViewModel)
        this.binding.setViewModel(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Paired with unregister in onDestroyView, so events arrive only while the view exists.
        // EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this)
        bindClickListeners()
        // loadInquiry needs the binding and viewModel from onBindingReady. It runs before
        // observeViewModel so that inquiryKey and basePrice are already set when observer
        // callbacks use them.
        loadInquiry()
        observeViewModel()
    }

    private fun loadInquiry() {
        // A missing or null argument makes this cast throw instead of yielding null.
        val inquiry = arguments?.getSerializable("key_inquiry") as InquiryEntity
        viewModel.inquiryKey = inquiry.inquiryKey
        protectPriceTime = inquiry.protectPriceTime
        with(inquiry.product) {
            // Inside this block, id and name resolve to the product. The product id is kept both
            // as the string productId and as the view model's inquiryType.
            productId = id.toString()
            viewModel.inquiryType = id
            viewModel.basePrice = inquiry.price.toDouble()
            // The price starts as the base price with a zero discount; coupon updates later
            // replace it through the view model.
            viewModel.updatePrice(viewModel.basePrice, 0.0)
            viewModel.vipCouponDesc.set(name)
        }
        // The member row is shown only when the chosen ppv produces a non-empty name text; without
        // a chosen ppv, ppvGroups stays null.
        inquiry.chosenPpv?.let {
            ppvGroups = it.ppvGroups
            viewModel.selectedCouponText.set(it.ppvNameToString())
            if (!TextUtils.isEmpty(viewModel.selectedCouponText.get()))
                viewModel.vipVisibility.set(View.VISIBLE)
        }
        CommonConfigUtil.getInquiryNotificationBar()?.apply {
            // The notification bar appears only when the config is in effect and has a
            // non-empty description. Otherwise the bar keeps its layout visibility and noticeUrl
            // stays null.
            if (isInEffect() && !TextUtils.isEmpty(desc)) {
                binding.llMessage.visibility = View.VISIBLE
                binding.tvNoticeTip.text = desc
                noticeUrl = url
            }
        }
        // These three requests start independently, and their results update separate parts of the
        // view in whatever order they arrive.
        queryFollowMachine(inquiry.inquiryKey)
        getOrderListByProductId(inquiry.product.id)
        // Starts with the not-agreed image; the agreed observer calls updateAdvantage again once
        // the shared value changes.
        updateAdvantage(false)
    }

    private fun bindClickListeners() {
        // The link opens only when noticeUrl is non-empty, while the click is tracked in every
        // case.
        binding.llMessage.setOnClickListener {
            if (!TextUtils.isEmpty(noticeUrl)) {
                CommonUtil.jumpToLink(mActivity, noticeUrl, "", "")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.reliveView.setOnClickListener {
            // Only an agreed value of exactly true opens the relive dialog; false or null opens
            // the advantage page with the protect price time.
            if (shareDataViewModel.agreed.value == true) {
                ReliveDialog().showDialog(requireActivity())
            } else {
                showAhsAdvantage(protectPriceTime)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.productDetailView.setOnClickListener {
            openProductDetail()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.priceDetailView.setOnClickListener {
            onShowPriceDetailClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.inquiryExplainView.setOnClickListener {
            showInquiryExplain()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.couponView.setOnClickListener {
            openCouponSelect()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.percentPackageView.setOnClickListener {
            showPercentPackageDesc()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.followTag.setOnClickListener {
            onFollowButtonClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.ppvView.setOnClickListener {
            showPpvInfoDialog()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.vfRecycleRecord.setOnClickListener {
            openRnPage()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The checkbox state goes to the shared isChecked, which the price detail and the
        // promotion badge read. Selecting shows the member coupon. Clearing refreshes the
        // promotion info and re-applies the normally selected coupon.
        binding.recommendVipview.iCheckBoxSelected = object : RecommendVipView.ICheckBoxSelected {
            override fun onCheckBoxSelected(selected: Boolean) {
                shareDataViewModel.isChecked.setValue(selected)
                if (selected) {
                    viewModel.showMemberCoupon()
                } else {
                    viewModel.refreshPromotionInfo()
                    viewModel.applyCoupon(viewModel.selectedCoupon)
                }
            }
        }
    }

    private fun observeViewModel() {
        // A new pick type resets the member checkbox, both in the shared state and in the view.
        // The shop id is sent only for pick type 5 with a known shop; every other case sends 0.
        shareDataViewModel.pickTypeLiveData.observe(viewLifecycleOwner, Observer {
            shareDataViewModel.isChecked.setValue(false)
            binding.recommendVipview.setCheckBoxChecked(false)
            val shop = shopEntity
            if (5 == it && shop != null) {
                viewModel.getCouponInfo(it, shop.id)
            } else {
                viewModel.getCouponInfo(it, 0)
            }
        })

        // Each coupon result refreshes the member trial. Pick type 5 passes the shop id, or 0
        // without a shop, while other pick types pass null.
        shareDataViewModel.coupons.observe(viewLifecycleOwner, Observer {
            couponAmount = it?.amount ?: 0.0
            when (shareDataViewModel.pickTypeLiveData.value) {
                //到店
                5 -> getTrialMemberData(viewModel.inquiryKey, shopEntity?.id ?: 0)
                else ->
                    getTrialMemberData(viewModel.inquiryKey, null)
            }
        })

        // A shop change stores the shop and re-queries coupons with the current pick type, using 0
        // when no pick type is set.
        shareDataViewModel.shop.observe(viewLifecycleOwner, Observer<ShopEntity?> {
            shopEntity = it
            viewModel.getCouponInfo((shareDataViewModel.pickTypeLiveData.value
                    ?: 0), (shopEntity?.id ?: 0))
        })

        shareDataViewModel.agreed.observe(viewLifecycleOwner, Observer {
            updateAdvantage(it)
        })
    }

    /**
     * Nothing changes when the advantage config is null. When it is showable, the member discount
     * is enabled and the image is the V4 url if agreed (with a tracking event) or V3 otherwise.
     * When it is not showable, the discount is disabled.
     */
    private fun updateAdvantage(agreed: Boolean) {
        val advantage = CommonConfigUtil.getAhsAdvantage()
        if (advantage != null) {
            if (advantage.showable) {
                viewModel.memberDiscountEnabled.set(true)
                if (agreed) {
                    viewModel.vipCouponText.set(advantage.imageUrlV4)
                    SensorsDataUtil.trackEvent(ProductRecycleActivity::class.java.name, "show_safe_sale", "报价页")
                } else
                    viewModel.vipCouponText.set(advantage.imageUrlV3)
            } else {
                viewModel.memberDiscountEnabled.set(false)
            }
        }
    }

    private fun openProductDetail() {
        // Returns while productId is empty, before loadInquiry has run.
        if (TextUtils.isEmpty(productId)) return
        mActivity.apply {
            ARouterManage.openPriceProperty(this, productId)
        }
    }

    private fun showAhsAdvantage(protectPriceTime: Int) {
        SensorsDataUtil.trackClick(ProductRecycleActivity::class.java.name, "示例品牌优势", "报价页")
        AhsAdvantageActivity.start(mActivity, protectPriceTime)
    }

    private fun onShowPriceDetailClick() {
        if (priceDetailDialog == null) {
            // The lambda passed here is empty, so the dialog is built with no extra action.
            priceDetailDialog = PriceDetailDialog(mActivity) { }

        }
        // Rebuilt on each click from current values. The member increase is added only when the
        // checkbox is checked. For example, base 1000, coupon 50 and member amount 30 show 30 only
        // while checked.
        val entity = PriceDetailEntity().apply {

            recyclePrice = viewModel.basePrice

            couponAmount = this@RecycleInquiryTopNormalFragment.couponAmount
            if (shareDataViewModel.isChecked.value == true)
                mIncreaseAmount = viewModel.memberCouponAmount.toDouble()
        }
        priceDetailDialog?.setPriceDetail(entity)
        priceDetailDialog?.show()
    }

    private fun showInquiryExplain() {
        showFaq("inquiryExplain")
    }

    private fun showPercentPackageDesc() {
        showFaq("percentPackageDesc")
    }

    private fun showFaq(key: String) {
        // let returns Unit, which is non-null, so the elvis branch runs only when no config is
        // cached yet.
        commonConfig?.let {
            val entity: CommonConfigEntity.Faq? = it.getEntityByKey(key)
            showFaqDialog(key, entity)
        } ?: requestCouponDesc(key)
    }

    /**
     * 展示帮助中心弹窗
     * @param entity Faq相关内容的实体
     * @param key 返回的key inquiryExplain inquiryPriceDescription
     */
    private fun showFaqDialog(key: String?, entity: CommonConfigEntity.Faq?) {
        // A key with no FAQ entry shows nothing. The two branches differ in fields: one uses title
        // and desc, the other desc and comment. The choice is made by comparing key to the two
        // literals by reference.
        if (entity == null) return
        if (key !== "inquiryExplain" && key !== "inquiryPriceDescription") {
            DialogUtils.createTitleDialog(activity, entity.title, entity.desc).show()
        } else {
            DialogUtils.createTitleDialog(activity, entity.desc, entity.comment).show()
        }
    }

    private fun requestCouponDesc(key: String) {
        // On success a non-null config is cached and the dialog is shown from it; null data and
        // errors show nothing.
        recycleModel.queryCommonConfig()
                .subscribe({
                    it.data?.let {
                        commonConfig = it
                        showFaqDialog(key, it.getEntityByKey(key))
                    }
                }, {

                })
    }


    private fun showOrderRecords(data: List<HistoryOrderListEntity>) {
        for (item in data) {
            // Each record becomes one inflated item added to the flipper. Flipping starts only
            // with more than one record, so a single record stays static.
            val view = LayoutInflater.from(context).inflate(R.layout.viewflipper_history_order_item, null)
            view.findViewById<TextView>(R.id.tv_content).text = item.getPickUpTypeContent()
            binding.vfRecycleRecord.addView(view)
        }
        if (data.size > 1) {
            binding.vfRecycleRecord.startFlipping()
        }
    }

    /**
     * 获取历史订单列表
     */
    fun getOrderListByProductId(productId: Int) {
        // A non-empty list makes the flipper visible and sends a tracking event. A null or empty
        // list hides it, and errors leave the view as it is.
        recycleModel.queryHistoryOrders(productId)
                .subscribe(
                        {
                            val data = it.data
                            if (data != null && data.isNotEmpty()) {
                                binding.vfRecycleRecord.visibility = View.VISIBLE
                                showOrderRecords(data)
                                SensorsDataUtil.trackEvent(ProductRecycleActivity::class.java.name, "show_same_spu", "报价页")
                            } else {
                                binding.vfRecycleRecord.visibility = View.GONE
                            }
                        },
                        {
                        })
    }


    private fun onFollowButtonClick() {
        // vipChecked doubles as the follow state: when it is false the click follows the machine,
        // when it is true it removes the follow.
        if (!viewModel.vipChecked.get()) {
            followMachine()
        } else {
            deleteFollowMachine()
        }
    }

    private fun queryFollowMachine(inquiryKey: String?) {
        // Without an inquiry key, no query is made and the follow state stays as it was.
        inquiryKey ?: return
        recycleModel.queryInquiryCount(inquiryKey)
                .subscribe(
                        {
                            if (it.data != null) {
                                setFollowMachineId(it.data)
                                viewModel.vipChecked.set(true)
                            } else {
                                viewModel.vipChecked.set(false)
                            }
                        },
                        {
                            // Only an ApiException with code "1003" reacts: it shows the error and
                            // opens one-key login. All other errors are ignored.
                            if (it is ApiException && "1003" == it.code) {
                                it.showError()
                                ARouterManage.openOneKeyLogin(mActivity, 2, "", null)
                            }
                        }
                )
    }

    fun setFollowMachineId(id: Int?) {
        this.followMachineId = id
    }

    private fun followMachine() {
        if (TextUtils.isEmpty(viewModel.inquiryKey)) return
        mActivity.showLoading()
        // The loading indicator is hidden in doAfterTerminate, so it closes on both success and
        // error.
        recycleModel.queryInquiryPrice(viewModel.inquiryKey)
                .doAfterTerminate {
                    mActivity.hideLoading()
                }
                .subscribe(
                        {
                            setFollowMachineId(it.data)
                            // The success dialog appears even when data is null. Only non-null
                            // data marks the machine as followed and posts refresh events for the
                            // machine list and shop orders.
                            showFollowMachineSuccDialog()
                            it.data?.let {
                                setFollowMachineId(it)
                                viewModel.vipChecked.set(true)
                                EventBus.getDefault().post(MachineRefreshEvent(MachineRefreshEvent.REFRESH_MACHINE_LIST))
                                EventBus.getDefault().post(ShopOrderEvent("refresh"))
                            }
                        },
                        {
                            it.showError()
                        })

    }

    private fun deleteFollowMachine() {
        // Without a stored follow id there is nothing to remove, so no request is sent.
        if (followMachineId == null) return
        mActivity.showLoading()
        recycleModel.checkById(followMachineId ?: 0)
                .doAfterTerminate {
                    mActivity.hideLoading()
                }
                .subscribe(
                        {
                            // On success the follow state is cleared and the same two refresh
                            // events as in followMachine are posted. Errors only hide the loading
                            // indicator.
                            viewModel.vipChecked.set(false)
                            EventBus.getDefault().post(ShopOrderEvent("refresh"))
                            EventBus.getDefault().post(MachineRefreshEvent(MachineRefreshEvent.REFRESH_MACHINE_LIST))
                        },
                        {
                        })
    }

    private fun openCouponSelect() {
        val selectCount = shareDataViewModel.pickTypeLiveData.value
        val shop = shareDataViewModel.shop.value
        val shopId = shop?.id ?: 0
        // Pick type 5 without a shop opens the shop picker instead of the coupon list. For
        // example, pick type 5 with a null shop gives shopId 0 and opens the picker. Pick type 3
        // with no shop opens coupons with pickUpType 3 and no shopId extra.
        if (!(selectCount == 5 && shopId == 0)) {
            val bundle = Bundle()
            if (selectCount == 5) {
                bundle.putInt("shopId", shopId)
            }
            bundle.putStringArrayList("inquiryKeys", arrayListOf(viewModel.inquiryKey))
            bundle.putInt("pickUpType", selectCount ?: 0)
            bundle.putSerializable("selectCoupon", viewModel.selectedCoupon)
            bundle.putString("productId", productId)
            // The member coupon price is sent only while the recommend view is visible.
            if (binding.recommendVipview.visibility == View.VISIBLE)
                bundle.putInt("vipCouponPrice", viewModel.memberCouponAmount)
            CouponSelectActivity.start(mActivity, bundle, couponRequestCode)
        } else {
            openShopSelect(shopId = 0)
        }
    }

    /**
     * A shopId of 0 leaves out the "shop_id" extra; the only caller passes 0. The result returns
     * through onActivityResult under 1026.
     */
    private fun openShopSelect(shopId: Int = 0) {
        val bundle = Bundle()
        bundle.apply {
            putBoolean("isSelectStore", true)
            if (shopId != 0)
                putInt("shop_id", shopId)
        }
        ShopCheckActivity.startForFragment(this, bundle, 1026)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == couponRequestCode && resultCode == Activity.RESULT_OK) {
            data?.apply {
                // This return leaves onActivityResult, so a coupon result without a true "finish"
                // flag changes nothing.
                if (!getBooleanExtra("finish", false)) return
                // A new coupon choice clears the member checkbox. A missing "coupon" extra clears
                // the selection, and the selection is then applied either way.
                shareDataViewModel.isChecked.setValue(false)
                binding.recommendVipview.setCheckBoxChecked(false)
                val coupon = getSerializableExtra("coupon")
                if (coupon == null) {
                    viewModel.selectedCoupon = null
                } else {
                    viewModel.selectedCoupon = coupon as AppCoupons
                }
                viewModel.applyCoupon(viewModel.selectedCoupon)
            }
        } else if (requestCode == 1026 && resultCode == Activity.RESULT_OK) {
            data?.apply {
                val total = getIntExtra("totalCount", 0)
                val shopEntity = getSerializableExtra("shopEntity")
                if (shopEntity != null) {
                    shopEntity.let {
                        // Setting the shared shop fires the shop observer, which re-queries
                        // coupons for the new shop.
                        shareDataViewModel.position.setValue(total)
                        shareDataViewModel.shop.setValue(it as ShopEntity)
                    }
                }
            }

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMember(event: RefreshMemberEvent) {
        // Only the DEFAULT member type refreshes. It passes the shared shop id, or 0, for every
        // pick type, while the coupons observer passes null for pick types other than 5.
        if (event.memberType != null && event.memberType == EnumRefresMember.DEFAULT.type) {

            getTrialMemberData(viewModel.inquiryKey, shareDataViewModel.shop.value?.id
                    ?: 0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshCoupon(event: RefreshCouponEvent) {
        // Re-queries coupons with the current pick type and stored shop, using 0 for either when
        // missing.
        if (event.value != null && event.value == EnumRefreshCoupon.REFRESH_COUPON.type)
            viewModel.getCouponInfo(shareDataViewModel.pickTypeLiveData.value
                    ?: 0, shopEntity?.id ?: 0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshCanReceiveNum(event: CouponEvent) {
        if (event.type == CouponEvent.REFRESH_MACHINE_COUPON_NUM) {
            // A positive count sets the "N张可领券" text. The badge becomes visible only when
            // isChecked is exactly false, so a null value leaves its visibility unchanged. A zero
            // or negative count clears and hides it.
            if (event.count > 0) {
                viewModel.promotionText.set(event.count.toString() + "张可领券")
                if (shareDataViewModel.isChecked.value == false)
                    viewModel.promotionVisibility.set(View.VISIBLE)
            } else {
                viewModel.promotionText.set("")
                viewModel.promotionVisibility.set(View.GONE)
            }
        }
    }

    fun getTrialMemberData(inquiryKey: String, shopId: Int?) {
        // Holds the base price and coupon discount as of this call; the remaining fields are
        // filled only when an exceed price is found.
        val entity = TrialMemberDetailEntity()
        entity.recyclePrice = viewModel.basePrice
        entity.couponAmount = viewModel.couponDiscount

        // zip emits once both requests have returned, and fails if either one fails. It runs on
        // the io scheduler, and results are handled on the main thread.
        Observable.zip(memberModel.getTrialMemberV2(mActivity, inquiryKey, shopId), memberModel.getProcessingOrder(),
                BiFunction<SingletonResponseEntity<TrialMemberEntityV2>, SingletonResponseEntity<ProcessingMemberOrderEntity?>, TrialMemberAndProcessOrderZipEntivity> { trialMemberEntityV2, processingMemberOrderEntity ->
                    val result = TrialMemberAndProcessOrderZipEntivity()
                    // Null data leaves the matching field of the combined result null, which the
                    // handler below checks.
                    if (trialMemberEntityV2.data != null) {
                        result.trialMemberEntityV2 = trialMemberEntityV2.data
                    }
                    if (processingMemberOrderEntity.data != null) {
                        result.processingMemberOrderEntity = processingMemberOrderEntity.data
                    }
                    return@BiFunction result
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            it?.let { zipEntity ->
                                zipEntity.trialMemberEntityV2?.let {
                                    // A receivable trial hides the recommend view and shows the
                                    // trial view. Otherwise the member offer data drives the
                                    // recommend view.
                                    if (it.canReceive) {
                                        binding.recommendVipview.visibility = View.GONE
                                        binding.trialMemberView.setData(it)
                                    } else {
                                        viewModel.memberCouponAmount = it.increaseAmount  //抵扣金额
                                        shareDataViewModel.quantity.setValue(it.recycleCouponRightsId)   //优惠券类型
                                        val member = it.member
                                        if (member != null) {
                                            //是否有正在使用中的会员券
                                            val processingOrder = zipEntity.processingMemberOrderEntity
                                            if (processingOrder != null) {
                                                // With a processing order, the member coupon amount
                                                // is either the order's discount or 0.0; without
                                                // one, it keeps the value from the trial response.
                                                if (processingOrder.isUseCoupon()) {

                                                    // The discount of a processing order is
                                                    // originalAmount minus amount, formatted through
                                                    // formatTrimmed and parsed back. For example, 10000
                                                    // and 8000 give the string form of 2000 cents.
                                                    var processingCouponAmount = FloatUtils.formatTrimmed(processingOrder.originalAmount.toDouble() - processingOrder.amount.toDouble()).toDouble()

                                                    // This overwrites the trial entity's amount, which
                                                    // is then passed to the recommend view below.
                                                    it.memberCouponAmount = processingCouponAmount

                                                } else it.memberCouponAmount = 0.0
                                            }

                                            //折后价
                                            shareDataViewModel.price.setValue(member.memberPrice)
                                            //用户是否开通会员
                                            if (!member.effective) {
                                                //超过加价
                                                val increase = it.getExceedPrice(viewModel.defaultCoupon?.amount
                                                        ?: 0.0)

                                                // The exceed price uses the default coupon amount,
                                                // or 0.0 without one. A zero or negative result
                                                // hides the recommend view, and a positive one binds
                                                // it with the filled entity.
                                                if (increase > 0) {
                                                    //补偿金提示框
                                                    entity.memberPrice = member.memberPrice
                                                    entity.memberCouponAmout = it.memberCouponAmount  //会员券抵扣金额
                                                    entity.increaseAmount = it.increaseAmount.toDouble()  //抵扣金额
                                                    binding.recommendVipview.bindData(it, entity)

                                                } else {
                                                    binding.recommendVipview.visibility = View.GONE
                                                }

                                            } else
                                                binding.recommendVipview.visibility = View.GONE
                                        }

                                    }
                                }
                            }

                        },
                        {
                            // Any failure of either request hides the recommend view.
                            binding.recommendVipview.visibility = View.GONE

                        }
                )
    }

    private fun showPpvInfoDialog() {
        // Shows nothing while no ppv was chosen in the inquiry.
        ppvGroups?.apply {
            val dialog = ChosePpvInfoDialog(mActivity, productId, this)
            dialog.show()
        }

    }

    private fun openRnPage() {
        // Passes productId as it stands, which is empty if loadInquiry has not run.
        ARouterRNManage.openInspectionReportList(mActivity, productId)
    }

    private fun showFollowMachineSuccDialog() {
        // The dialog's only click handling dismisses it.
        DialogUtils.createDialog(mActivity, R.layout.dialog_machine_follow_succ, true, true, Gravity.CENTER, OnClickListener { dialog, view ->
            dialog.dismiss()
        }).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Mirrors the register call in onViewCreated, so a recreated view can register again
        // without error.
        EventBus.getDefault().unregister(this)
    }
}
