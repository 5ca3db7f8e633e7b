/*
 * Shows the inquiry summary for one product: an exchangeable-goods list, an optional notice bar,
 * an advantage image, the chosen ppv text, a follow/unfollow toggle and a flipper of past orders.
 * newInstance packs an InquiryEntity into the arguments. onAttach and onBindingReady must fill the
 * lateinit fields before onViewCreated wires clicks, reads those arguments and starts the
 * follow-status and order-history requests. The fields inquiryKey, productId, machineId, ppvGroups
 * and exchangeUrl hold state between the argument read, the network callbacks and the click
 * handlers. viewModel.exchangeEnabled holds the followed state, and the activity-scoped agreed
 * flag picks the advantage image and what the relieve button does.
 */
package qualador.aihuishouapp.recycle.homeModule.fragment

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.R
import qualador.aihuishouapp.databinding.FragmentRecycleInquiryTopWasteExchangeBinding
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.common.CommonConfigUtil
import qualador.aihuishouapp.recycle.common.CommonUtil
import qualador.aihuishouapp.recycle.common.SensorsDataUtil
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterRNManage
import qualador.aihuishouapp.recycle.dialog.ChosePpvInfoDialog
import qualador.aihuishouapp.recycle.dialog.ReliveDialog
import qualador.aihuishouapp.recycle.entity.ListResponseEntity
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.entity.inquiries.InquiryEntity
import qualador.aihuishouapp.recycle.events.MachineRefreshEvent
import qualador.aihuishouapp.recycle.events.ShopOrderEvent
import qualador.aihuishouapp.recycle.exception.ApiException
import qualador.aihuishouapp.recycle.homeModule.activity.AhsAdvantageActivity
import qualador.aihuishouapp.recycle.homeModule.activity.ProductRecycleActivity
import qualador.aihuishouapp.recycle.homeModule.activity.WasteExchangeListActivity
import qualador.aihuishouapp.recycle.homeModule.bean.WasteExchangeableItem
import qualador.aihuishouapp.recycle.homeModule.bean.order.HistoryOrderListEntity
import qualador.aihuishouapp.recycle.homeModule.model.ProductRecycleModel
import qualador.aihuishouapp.recycle.homeModule.viewModel.ProductRecycleShareDataViewModel
import qualador.aihuishouapp.recycle.homeModule.viewModel.WasteExchangeViewModel
import qualador.aihuishouapp.recycle.image.ImageLoadFactory
import qualador.aihuishouapp.recycle.utils.DialogUtils
import qualador.aihuishouapp.recycle.utils.ToastKt

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.qualador.c2b.widget.NiceImageView
import com.qualador.commonlibrary.base.BaseLazyFragment
import com.qualador.commonlibrary.utils.DensityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.orhanobut.dialogplus.DialogPlus
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import org.greenrobot.eventbus.EventBus

class WasteExchangeFragment : BaseLazyFragment() {
    /**
     * Assigned in onBindingReady; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentRecycleInquiryTopWasteExchangeBinding
    /**
     * Built directly rather than through a ViewModelProvider, so each onBindingReady call replaces
     * it; its exchangeEnabled flag is the followed state that toggleFollowMachine reads.
     */
    lateinit var viewModel: WasteExchangeViewModel

    private lateinit var recycleModel: ProductRecycleModel
    private lateinit var mActivity: BaseCompatActivity
    /**
     * Stays null when the inquiry has no chosenPpv, and showPpvDialog then does nothing.
     */
    private var ppvGroups: List<InquiryEntity.PpvGroups>? = null
    private var exchangeUrl: String = ""
    private var protectPriceTime: Int = 0
    private var inquiryKey: String = ""
    private var productId: String = ""
    /**
     * Filled from the data of queryInquiryCount or queryInquiryPrice; deleteFollowMachine returns
     * early while it is null.
     */
    var machineId: Int? = null

    /**
     * Scoped to the host activity, so any fragment in that activity sees the same agreed LiveData.
     */
    private val _shareDataViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ProductRecycleShareDataViewModel::class.java)
    }

    companion object {
        /**
         * The "key_inquiry" key must match the one initFromArguments reads back.
         */
        fun newInstance(inquiry: InquiryEntity): WasteExchangeFragment {
            val recycleInquiryTopWasteExchangeFragment = WasteExchangeFragment()
            val bundle = Bundle()
            bundle.putSerializable("key_inquiry", inquiry)
            recycleInquiryTopWasteExchangeFragment.arguments = bundle
            return recycleInquiryTopWasteExchangeFragment
        }
    }

    /**
     * Throws ClassCastException if the host is not a BaseCompatActivity; the model keeps that
     * activity.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        mActivity = activity as BaseCompatActivity
        recycleModel = ProductRecycleModel(mActivity)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recycle_inquiry_top_waste_exchange
    }


    override fun onBindingReady(dataBinding: ViewDataBinding?) {
        // Setting viewModel on the binding lets the layout's binding expressions read its
        // observable fields.
        binding = dataBinding as FragmentRecycleInquiryTopWasteExchangeBinding
        viewModel = WasteExchangeViewModel()
        binding.setViewModel(viewModel)
    }

    override fun initView() {
    }

    override fun useDataBinding(): Boolean {
        return true
    }

    /**
     * Listeners are set before initFromArguments starts requests, and the agreed observer is
     * attached last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListeners()
        initFromArguments()
        observeRefresh()
    }

    private fun initFromArguments() {
        val arguments = arguments
        // The non-null cast throws when the fragment was not built by newInstance and the
        // arguments or key are missing.
        val inquiryEntity = arguments?.getSerializable("key_inquiry") as InquiryEntity
        viewModel.subtitle.set(inquiryEntity.wasteExchangeTips)
        // orEmpty turns a null list into an empty one, and toMutableList gives the adapter and the
        // click handler a separate list.
        setupExchangeList(inquiryEntity.exchangeableItems.orEmpty().toMutableList())

        //通知栏消息
        val commonConfigUtil = CommonConfigUtil
        val inquiryNotificationBar = commonConfigUtil.getInquiryNotificationBar()
        // The bar is shown only when isInEffect is true and desc is non-empty. Otherwise llMessage
        // keeps its layout visibility and exchangeUrl stays empty, so a tap only records the
        // click.
        if (inquiryNotificationBar != null && inquiryNotificationBar.isInEffect()
                && !TextUtils.isEmpty(inquiryNotificationBar.desc)) {
            binding.llMessage.visibility = View.VISIBLE
            binding.tvNoticeTip.text = inquiryNotificationBar.desc
            exchangeUrl = inquiryNotificationBar.url ?: ""
        }

        //优势
        val initLuboEntity = false
        // Starts as not agreed, so imageUrlV3 is shown until the shared agreed value arrives
        // through observeRefresh.
        applyAdvantage(initLuboEntity)

        inquiryKey = inquiryEntity.inquiryKey
        protectPriceTime = inquiryEntity.protectPriceTime
        // Kept as a string for the price-property route, the RN report page and the ppv dialog.
        productId = inquiryEntity.product.id.toString()
        viewModel.exchangeTitle.set(inquiryEntity.product.name)

        //ppv
        val chosenPpv = inquiryEntity.chosenPpv
        if (chosenPpv != null) {
            ppvGroups = chosenPpv.ppvGroups
            viewModel.priceText.set(chosenPpv.ppvNameToString())
            // emptyVisibility changes only when the joined ppv names are non-empty; otherwise it
            // keeps its default.
            if (!TextUtils.isEmpty(viewModel.priceText.get())) {
                viewModel.emptyVisibility.set(View.VISIBLE)
            }
        }
        // These two requests run independently, and their callbacks can arrive in either order.
        queryRecycleStatus(inquiryEntity.inquiryKey)
        getOrderListByProductId(inquiryEntity.product.id)
    }

    private fun observeRefresh() {
        // Bound to viewLifecycleOwner so updates stop with the view; LiveData replays a value that
        // is already set, so applyAdvantage can run again at once.
        _shareDataViewModel.agreed.observe(viewLifecycleOwner, Observer {
            applyAdvantage(it)
        })
    }

    /**
     * 优势图片
     */
    private fun applyAdvantage(agreed: Boolean) {
        // A null config changes nothing. When showable, confirm is enabled and agreed picks
        // imageUrlV4 (tracked on every call) over imageUrlV3. When not showable, confirm is
        // disabled and errorText keeps its last value.
        val commonConfigUtil = CommonConfigUtil
        val ahsAdvantage = commonConfigUtil.getAhsAdvantage()
        if (ahsAdvantage != null) {
            if (ahsAdvantage.showable) {
                viewModel.confirmEnabled.set(true)
                if (agreed) {
                    viewModel.errorText.set(ahsAdvantage.imageUrlV4)
                    SensorsDataUtil.trackEvent(
                            ProductRecycleActivity::class.java.name,
                            "show_safe_sale", "报价页")
                } else {
                    viewModel.errorText.set(ahsAdvantage.imageUrlV3)
                }
            } else {
                viewModel.confirmEnabled.set(false)
            }
        }
    }

    private fun setClickListeners() {
        //点击通知后跳转url
        binding.llMessage.setOnClickListener { v: View? ->
            if (!TextUtils.isEmpty(exchangeUrl)) {
                CommonUtil.jumpToLink(mActivity, exchangeUrl, "", "")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        // 查看机型详情
        binding.llProductInfo.setOnClickListener { v ->
            openRecycleDetail()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        //关注机型
        binding.llFollow.setOnClickListener { v: View? ->
            toggleFollowMachine()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        //设置新机参数
        binding.tvPpv.setOnClickListener { v: View? ->
            showPpvDialog()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        //机型成交记录
        binding.vfRecycleRecord.setOnClickListener { v: View? ->
            openRnPage()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        //解除护体（保卖）
        binding.btnRelieve.setOnClickListener { v ->
            if (_shareDataViewModel.agreed.value == true) {
                ReliveDialog().showDialog(requireActivity())
            } else { //去投保
                trackAndOpenAdvantage(protectPriceTime)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    private fun setupExchangeList(list: MutableList<WasteExchangeableItem>) {
        val adapter = ExchangeGoodsListAdapter(list)
        // One decoration is added for each call; this runs once, from initFromArguments.
        binding.rvWasteExchangeList.addItemDecoration(SpacesItemDecoration())
        binding.rvWasteExchangeList.adapter = adapter
        // Passes the same list the adapter shows, with the tapped position.
        adapter.setOnRecyclerViewItemClickListener { view, i ->
            WasteExchangeListActivity.start(mActivity, list, i)
        }
    }

    private fun openRecycleDetail() {
        // An empty productId would open the page with no product, so the tap is ignored.
        if (TextUtils.isEmpty(productId)) {
            return
        }
        ARouterManage.openPriceProperty(mActivity, productId)
    }

    private fun openRnPage() {
        ARouterRNManage.openInspectionReportList(mActivity, productId)
    }


    private fun trackAndOpenAdvantage(protectPriceTime: Int) {
        SensorsDataUtil.trackClick(ProductRecycleActivity::class.java.name,
                "爱回收优势", "报价页")
        AhsAdvantageActivity.start(mActivity, protectPriceTime)
    }

    /**
     * 关注，取关
     */
    private fun toggleFollowMachine() {
        // false means not yet followed, so the tap follows; true means followed, so it unfollows.
        if (!viewModel.exchangeEnabled.get()) {
            followMachine()
        } else {
            deleteFollowMachine()
        }
    }

    private fun queryRecycleStatus(inquiryKey: String?) {
        inquiryKey ?: return
        // Non-null data means the machine is already followed, and its id is kept for a later
        // unfollow. Error code "1003" shows the error and opens one-key login; other errors are
        // ignored.
        recycleModel.queryInquiryCount(inquiryKey).subscribe({ entity: SingletonResponseEntity<Int> ->
            if (entity.data != null) {
                machineId = entity.data
                viewModel.exchangeEnabled.set(true)
            } else {
                viewModel.exchangeEnabled.set(false)
            }
        }) { throwable: Throwable ->
            if (throwable is ApiException) {
                if ("1003" == throwable.code) {
                    ToastKt.showError(throwable)
                    ARouterManage.openOneKeyLogin(mActivity, 2, "", null)
                }
            }
        }
    }

    private fun followMachine() {
        if (TextUtils.isEmpty(inquiryKey)) {
            return
        }
        mActivity.showLoadingDialog()
        recycleModel.queryInquiryPrice(inquiryKey)
                .doAfterTerminate {
                    mActivity.dismissLoadingDialog()
                }
                .subscribe({ entity: SingletonResponseEntity<Int> ->
                    machineId = entity.data
                    showFollowMachineSuccDialog()
                    if (entity.data != null) {
                        machineId = entity.data
                        viewModel.exchangeEnabled.set(true)

                        val machineRefreshEvent = MachineRefreshEvent(
                                MachineRefreshEvent.REFRESH_MACHINE_LIST)
                        EventBus.getDefault().post(machineRefreshEvent)

                        //刷卖机
                        val event = ShopOrderEvent("refresh")
                        EventBus.getDefault().post(event)
                    }
                }, { throwable: Throwable ->
                    ToastKt.showError(throwable)
                })
    }

    private fun deleteFollowMachine() {
        if (machineId == null) {
            return
        }
        mActivity.showLoadingDialog()
        // The early return above means the 0 fallback is not reached from this call.
        recycleModel.checkById(machineId ?: 0)
                .doAfterTerminate {
                    mActivity.dismissLoadingDialog()
                }
                .subscribe({ booleanSingletonResponseEntity: SingletonResponseEntity<Boolean?>? ->
                    viewModel.exchangeEnabled.set(false)
                    //刷卖机
                    val event = ShopOrderEvent("refresh")
                    EventBus.getDefault().post(event)
                    val machineRefreshEvent = MachineRefreshEvent(
                            MachineRefreshEvent.REFRESH_MACHINE_LIST)
                    EventBus.getDefault().post(machineRefreshEvent)
                }) { throwable: Throwable? -> }
    }

    private fun showPpvDialog() {
        if (ppvGroups != null) {
            // The non-null assertion rests on the check above; both run on the UI thread.
            ChosePpvInfoDialog(mActivity, productId, ppvGroups!!).show()
        }
    }

    /**
     * 成交记录
     */
    fun getOrderListByProductId(productId: Int) {
        // Non-empty data shows the flipper and tracks the event, and null or empty data hides it.
        // Errors leave its visibility as it was.
        recycleModel.queryHistoryOrders(productId)
                .subscribe({ entity: ListResponseEntity<HistoryOrderListEntity> ->
                    if (entity.data != null && entity.data.isNotEmpty()) {
                        //显示轮播
                        binding.vfRecycleRecord.visibility = View.VISIBLE
                        addOrderFlipperItems(entity.data)

                        // 神策日志
                        SensorsDataUtil.trackEvent(ProductRecycleActivity::class.java.name,
                                "show_same_spu", "报价页")
                    } else {
                        binding.vfRecycleRecord.visibility = View.GONE
                    }
                }) { throwable: Throwable? -> }
    }

    private fun addOrderFlipperItems(orderData: MutableList<HistoryOrderListEntity>) {
        for (orderDataBean in orderData) {
            // Inflated with no parent, so the item root gets its layout params from the flipper
            // when added. Views are appended to whatever the flipper already holds.
            val itemView = LayoutInflater.from(
                    context).inflate(R.layout.viewflipper_history_order_item,
                    null)
            val tvContent = itemView.findViewById<TextView>(R.id.tv_content)
            tvContent.setText(orderDataBean.getPickUpTypeContent())
            val content = itemView.findViewById<TextView>(R.id.tv_content)
            content.setTextColor(itemView.resources.getColor(R.color.color_056382))
            binding.vfRecycleRecord.addView(itemView)
        }
        // A single record stays static; flipping starts only with two or more.
        if (orderData.size > 1) {
            binding.vfRecycleRecord.startFlipping()
        }
    }

    private fun showFollowMachineSuccDialog() {
        DialogUtils.createDialog(mActivity, R.layout.dialog_machine_follow_succ, true,
                true, Gravity.CENTER) { dialog: DialogPlus, view: View? -> dialog.dismiss() }.show()
    }

    override fun onVisible() {

    }

    override fun onInvisible() {

    }

    class SpacesItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * 10 dp is converted to pixels once for each decoration, using the application context.
         */
        private val offset = DensityUtil.dip2px(AppApplication.getAppContext(), 10.0f)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
                                    state: RecyclerView.State) {
            val childAdapterPosition = parent.getChildAdapterPosition(view)
            // Example: if dip2px returns 30 px, the first item gets 60 px on the left and every
            // item gets 30 px on the right, so neighbours sit 30 px apart.
            if (childAdapterPosition == 0) {
                outRect.left = offset * 2
            } else {
                outRect.left = 0
            }
            outRect.right = offset
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class ExchangeGoodsListAdapter(list: MutableList<WasteExchangeableItem>)
        : BaseQuickAdapter<WasteExchangeableItem, BaseViewHolder>(
            R.layout.item_exchangeable_goods_list, list) {
        override fun convert(helper: BaseViewHolder?, item: WasteExchangeableItem?) {
            // The base adapter passes nullable values, and such rows are left unbound.
            if (null == helper || null == item) {
                return
            }
            helper.setText(R.id.tv_goods_name, item.name)
            val view = helper.getView<NiceImageView>(R.id.niv_goods)
            // Loads item.imageUrl into the rounded image view through the shared image loader.
            ImageLoadFactory.getLoadImageManager().loadImageFromUrl(view, item.imageUrl)
        }
    }


}
