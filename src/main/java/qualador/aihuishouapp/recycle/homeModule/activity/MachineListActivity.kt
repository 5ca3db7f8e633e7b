/*
 * Shows the user's machines under server-defined tabs, with a list, a detail card for the selected
 * machine, a rotating promotion strip and a bottom action button. loadData and several events call
 * reloadMachines, which asks the view model for all machines. The machineAllData observer then
 * builds the tabs through renderTabs and addTabs, and setMachineList fills the shared machineList.
 * Picking a row calls showMachineDetail, which requests a detail for the current tab. When the
 * detail observer gets it, updatePrice requests promotions, and the promotionData observer
 * rebuilds the ViewFlipper. The fields selectedTabKey, selectedMachineId, savedMachineId and
 * machineList carry state between these callbacks.
 */
package qualador.aihuishouapp.recycle.homeModule.activity

import qualador.aihuishouapp.R
import qualador.aihuishouapp.basics.base.AhsMvvmBaseActivity
import qualador.aihuishouapp.databinding.ActivityMachineListBinding
import qualador.aihuishouapp.recycle.activity.coupon.MachineCouponActivity
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManageKt
import qualador.aihuishouapp.recycle.entity.intentdata.CouponListIntentData
import qualador.aihuishouapp.recycle.events.ChangeCityEvent
import qualador.aihuishouapp.recycle.events.HomeRefreshEvent
import qualador.aihuishouapp.recycle.events.MachineRefreshEvent
import qualador.aihuishouapp.recycle.homeModule.adapter.MachineListAdapter
import qualador.aihuishouapp.recycle.homeModule.bean.home.HomeBusinessPromotionEntity
import qualador.aihuishouapp.recycle.homeModule.bean.machine.BaseMachineListEntity
import qualador.aihuishouapp.recycle.homeModule.bean.machine.MachineAllEntity
import qualador.aihuishouapp.recycle.homeModule.viewModel.MachineListViewModel
import qualador.aihuishouapp.recycle.image.ImageLoadFactory
import qualador.aihuishouapp.recycle.utils.DialogUtils
import qualador.aihuishouapp.recycle.utils.ToastKt
import qualador.aihuishouapp.recycle.utils.UserUtils

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.orhanobut.dialogplus.DialogPlus
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The binding and view model types are supplied to the base activity, which exposes them as
 * mBinding and viewModel.
 */
class MachineListActivity : AhsMvvmBaseActivity<ActivityMachineListBinding, MachineListViewModel>() {
    override fun getLayoutId(): Int =
        R.layout.activity_machine_list

    fun getTitleBarMode(): Int = 2

    override fun getViewModelClass(): Class<MachineListViewModel> =
        MachineListViewModel::class.java

    override fun getVariableId(): Int = 2

    /**
     * EventBus registration here is paired with unregister in onDestroy. setupRecyclerView assigns
     * the lateinit adapter, and setMachineList needs that adapter, otherwise it throws
     * UninitializedPropertyAccessException.
     */
    override fun initData() {
        EventBus.getDefault().register(this)
        mBinding.title.titleText.text = "我的机器"
        bindClickListeners()
        setupRecyclerView()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // A null value is ignored, so the previous tabs and list stay on screen.
        viewModel.machineAllData.observe(this, Observer { data ->
            data?.let { renderTabs(it) }
        })
        // After the local detail is bound, its productId and maxPrice are used to request
        // promotions for that machine.
        viewModel.localMachineData.observe(this, Observer { data ->
            data?.let {
                viewModel.bindLocalMachineDetail(it)
                updatePrice(it.productId, it.maxPrice)
            }
        })
        viewModel.inquiryHistoryData.observe(this, Observer { data ->
            data?.let {
                viewModel.bindInquiryHistoryDetail(it)
                updatePrice(it.productId, it.inquiryPrice)
            }
        })
        // Followed machines share the inquiry-history binder and use inquiryPrice as the price for
        // promotions.
        viewModel.followingData.observe(this, Observer { data ->
            data?.let {
                viewModel.bindInquiryHistoryDetail(it)
                updatePrice(it.productId, it.inquiryPrice)
            }
        })
        viewModel.promotionData.observe(this, Observer { promotions ->
            val promotionLayout = mBinding.machineItemLayout.includePromotion
            val viewFlipper = mBinding.machineItemLayout.viewFlipper
            // Each emission discards the old pages and rebuilds them. A null or empty list hides
            // the whole promotion block.
            if (!promotions.isNullOrEmpty()) {
                promotionLayout.isVisible = true
                viewFlipper.removeAllViews()
                promotions.forEach { item ->
                    viewFlipper.addView(addViewFlipperItem(this, item))
                }
                // Flipping starts only with two or more pages, so a single promotion stays still.
                if (viewFlipper.childCount > 1) {
                    viewFlipper.startFlipping()
                } else {
                    viewFlipper.stopFlipping()
                }
            } else {
                promotionLayout.isVisible = false
            }
        })
        viewModel.deleteFollowData.observe(this, Observer { success ->
            if (success) {
                val entity = viewModel.currentItem
                if (entity != null) {
                    // savedMachineId is the selection captured when the list was last set.
                    // Deleting that machine posts HomeRefreshEvent.
                    if (savedMachineId == entity.getMachineId()) {
                        EventBus.getDefault().post(HomeRefreshEvent())
                    }
                    // The item is also removed from the cached all-machines data, so that
                    // switching back to this tab through addTabs does not bring it back.
                    viewModel.machineAllData.value?.removeFollowItem(entity)
                    // When the deleted machine was the one shown in the detail card, the price is
                    // hidden, the image is reset, and promotions are requested with no product or
                    // price.
                    if (selectedMachineId == entity.getMachineId()) {
                        viewModel.priceVisible.set(false)
                        mBinding.machineItemLayout.machineImage
                            .setImageResource(R.drawable.icon_my_machine_empty_img)
                        updatePrice()
                    }
                    machineList.remove(entity)
                }
                // This runs after any successful delete, even when currentItem was null and
                // nothing was removed.
                adapter.notifyDataSetChanged()
                // Example: deleting from a list of 10 leaves 9, and deleting the last item leaves
                // 0, which shows the empty layout.
                if (machineList.size == 0) {
                    updateEmptyState()
                } else if (machineList.size == 9) {
                    // 回到10个上限以下时恢复底部按钮
                    updateBottomButton()
                }
            } else {
                ToastKt.showShort("删除失败")
            }
        })
    }

    override fun loadData() {
        reloadMachines()
    }

    private fun bindClickListeners() {
        mBinding.title.backImage.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mBinding.btnBottom.setOnClickListener {
            ARouterManage.openProductCategory(this)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mBinding.tvLogin.setOnClickListener {
            // Request code 2001 is handled in onActivityResult, where a successful login reloads
            // the list.
            ARouterManage.openOneKeyLogin(this, 2001, 1)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mBinding.machineItemLayout.tvCoupon.setOnClickListener {
            // An empty token sends the user to login with request code 2002. onActivityResult does
            // not act on that code.
            if (TextUtils.isEmpty(UserUtils.getToken())) {
                ARouterManage.openOneKeyLogin(this, 2002, 1)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            } else {
                // The coupon screen receives the inquiry key, product id, title and localMode of
                // the detail currently shown.
                MachineCouponActivity.start(
                    this,
                    CouponListIntentData(viewModel.inquiryKey, viewModel.productId, viewModel.title.get(), viewModel.localMode.get())
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        mBinding.machineItemLayout.tvAction.setOnClickListener {
            // actionType 1 opens price properties. Any other value opens the environmental flow or
            // the recycle flow, depending on environmentalRecycling.
            when (viewModel.actionType) {
                1 -> {
                    ARouterManage.openPriceProperty(this, viewModel.productId.toString())
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                else -> {
                    if (viewModel.environmentalRecycling) {
                        ARouterManage.openEnvironment(this, viewModel.inquiryKey, false)
                    } else {
                        ARouterManage.openRecycle(this, viewModel.inquiryKey, viewModel.productId.toString())
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }
    }

    /**
     * Assigned in setupRecyclerView. It renders machineList.
     */
    private lateinit var adapter: MachineListAdapter
    /**
     * 0 means no selection. setMachineList then picks the first item's id.
     */
    private var selectedMachineId = 0
    /**
     * Snapshot of selectedMachineId taken in setMachineList. The delete observer compares against
     * it.
     */
    private var savedMachineId = 0
    /**
     * Mutated in place with clear, addAll and remove. Each change is followed by
     * adapter.notifyDataSetChanged.
     */
    private val machineList = ArrayList<BaseMachineListEntity>()

    private fun setupRecyclerView() {
        adapter = MachineListAdapter(machineList)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        adapter.setOnRecyclerViewItemClickListener { _, position: Int ->
            if (position < machineList.size && position >= 0 && selectedMachineId != machineList[position].getMachineId()) {
                selectedMachineId = machineList[position].getMachineId()
                adapter.setSelectedMachineId(selectedMachineId)
                adapter.notifyDataSetChanged()
                showMachineDetail(position, selectedTabKey)
            }
        }
        adapter.setOnRecyclerViewItemChildClickListener { _, view: View, position: Int ->
            if (view.id == R.id.iv_delete && position < machineList.size && position >= 0) {
                val entity = machineList[position]
                confirmDeleteFollow(entity)
            }
        }
    }

    private fun reloadMachines() {
        // Resetting to 0 makes setMachineList select the first item of the fresh list.
        selectedMachineId = 0
        viewModel.getMachineList()
    }

    /**
     * This reads machineList, so it must run only after setMachineList has filled the list for
     * this tab.
     */
    private fun showMachineDetail(position: Int, tab: String) {
        val machineId = machineList[position].getMachineId()
        val entity = machineList[position]
        viewModel.title.set(entity.productName)
        ImageLoadFactory.getLoadImageManager().loadImageWithPlaceholderAndError(
            mBinding.machineItemLayout.machineImage,
            entity.productImage,
            R.drawable.icon_my_machine_empty_img,
            R.drawable.icon_my_machine_empty_img
        )
        // Loading is flagged, and coupon and price are hidden until a detail observer binds the
        // new data.
        viewModel.detailLoading.set(true)
        viewModel.couponVisible.set(false)
        viewModel.priceVisible.set(false)
        // The tab key chooses the detail request and sets localMode, which the coupon click later
        // passes on. Any other key sends no request.
        when (tab) {
            "current-product" -> {
                viewModel.localMode.set(true)
                viewModel.getLocalMachineDetail(machineId)
            }
            "inquiry-history" -> {
                viewModel.localMode.set(false)
                viewModel.getInquiryHistoryDetail(machineId)
            }
            "focus-products" -> {
                viewModel.localMode.set(false)
                viewModel.getFollowingDetail(machineId)
            }
        }
    }

    /**
     * An empty or unknown key hides the bottom button, and updateEmptyState hides the empty
     * layout.
     */
    private var selectedTabKey = ""
    private fun renderTabs(data: MachineAllEntity) {
        // Old tab views are removed first. If the tabs are null or empty, the tab row stays blank
        // and the list is left unchanged.
        mBinding.tabLayout.removeAllViews()
        val tabs = data.myInquiryTabs ?: return
        if (tabs.isEmpty()) {
            return
        }
        // The first tab is always the one selected on render, even if the user had picked another
        // tab before the reload.
        selectedTabKey = tabs[0].key
        val list = data.getMachineItemList(selectedTabKey)
        // addTabs runs before showMachineDetail because it fills machineList, and
        // showMachineDetail(0, …) reads index 0. Example: with tabs [current-product,
        // inquiry-history], the current-product items are listed, then the detail for item 0 is
        // requested.
        addTabs(tabs, data)
        if (list.isNotEmpty()) {
            showMachineDetail(0, selectedTabKey)
        }
    }

    private fun addTabs(tabs: List<MachineAllEntity.MachineTab>, data: MachineAllEntity) {
        // This records whether selectedTabKey matches any tab. When called from renderTabs it
        // matches the first tab, so setMachineList is used directly and performClick is not.
        var selectedOld = false
        tabs.forEach {
            val textView = LayoutInflater.from(this).inflate(R.layout.activity_choose_machine_tab, null) as TextView
            textView.text = it.getTabName()
            selectedOld = selectedOld || selectedTabKey == it.key
            textView.isSelected = selectedTabKey == it.key
            val tp = textView.paint
            // Bold text follows the selected state, so both are always set together.
            tp.isFakeBoldText = textView.isSelected
            textView.setOnClickListener { v ->
                for (i in 0 until mBinding.tabLayout.childCount) {
                    val tab = mBinding.tabLayout.getChildAt(i) as TextView
                    tab.isSelected = false
                    tab.paint.isFakeBoldText = false
                }
                textView.isSelected = true
                textView.paint.isFakeBoldText = true
                selectedTabKey = it.key
                // The list is taken from the data captured at render time. No detail request is
                // made here.
                setMachineList(data.getMachineItemList(it.key))
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            mBinding.tabLayout.addView(textView)
        }
        if (mBinding.tabLayout.childCount > 0) {
            if (selectedOld) {
                setMachineList(data.getMachineItemList(selectedTabKey))
            } else {
                mBinding.tabLayout.getChildAt(0).performClick()
            }
        }
    }

    private fun updateBottomButton() {
        // Login is judged by a non-empty stored mobile number.
        val isLogin = !UserUtils.getUserMobile().isNullOrEmpty()

        when (selectedTabKey) {
            "inquiry-history" -> {
                mBinding.btnBottom.isVisible = isLogin
                mBinding.btnBottom.text = "去估价"
                mBinding.btnBottom.isEnabled = true
            }

            "focus-products" -> {
                mBinding.btnBottom.isVisible = isLogin
                // Followed machines are capped at 10. Example: 10 items disables the button with
                // the limit text, and 9 items enables "add".
                if (machineList.size >= 10) {
                    mBinding.btnBottom.text = "最多添加10个机型"
                    mBinding.btnBottom.isEnabled = false
                } else {
                    mBinding.btnBottom.text = "添加关注机器"
                    mBinding.btnBottom.isEnabled = true
                }
            }

            "current-product" -> {
                // The current-product tab shows its button whether or not the user is logged in.
                mBinding.btnBottom.isVisible = true
                mBinding.btnBottom.text = "其他机器估价"
                mBinding.btnBottom.isEnabled = true
            }

            else -> {
                mBinding.btnBottom.isVisible = false
            }
        }
    }

    private fun updateEmptyState() {

        val emptyLayout = mBinding.recycleEmptyLayout
        // A non-empty list always shows the RecyclerView and hides the empty layout.
        if (machineList.size != 0) {
            emptyLayout.isVisible = false
            mBinding.recyclerView.isVisible = true
            return
        }
        emptyLayout.isVisible = true
        mBinding.recyclerView.isVisible = false
        val loginButton = mBinding.tvLogin
        val emptyTipText = mBinding.tvEmptyTip
        val emptyImage = mBinding.recycleEmptyImage
        val isLogin = !UserUtils.getUserMobile().isNullOrEmpty()
        when (selectedTabKey) {
            "focus-products" -> {
                if (isLogin) {
                    loginButton.isVisible = false
                    emptyTipText.text = "暂无关注机型"
                } else {
                    emptyTipText.text = "登录后查看关注机型"
                    loginButton.isVisible = true
                }
                emptyImage.setImageResource(R.drawable.icon_my_machine_empty_follow)
            }

            "inquiry-history" -> {
                if (isLogin) {
                    loginButton.isVisible = false
                    emptyTipText.text = "暂无询价历史"
                } else {
                    emptyTipText.text = "登录后查看询价历史"
                    loginButton.isVisible = true
                }
                emptyImage.setImageResource(R.drawable.icon_my_machine_empty_inquiry)
            }

            else -> {
                // For current-product and unknown keys, both the list and the empty layout end up
                // hidden.
                emptyLayout.isVisible = false
            }
        }
    }

    private fun setMachineList(list: List<BaseMachineListEntity>) {
        machineList.clear()
        machineList.addAll(list)
        // Example: after a reload, selectedMachineId is 0, so the list [id 7, id 9] selects 7. A
        // nonzero id is kept when switching tabs.
        if (selectedMachineId == 0 && machineList.isNotEmpty()) {
            selectedMachineId = machineList[0].getMachineId()
        }
        savedMachineId = selectedMachineId
        // The list type is set before the notify call, so rows render with the new tab's type.
        adapter.setListType(selectedTabKey)
        adapter.setSelectedMachineId(selectedMachineId)
        adapter.notifyDataSetChanged()
        // Empty state and bottom button are refreshed last because both depend on the new list
        // size and tab key.
        updateEmptyState()
        updateBottomButton()
    }

    private fun confirmDeleteFollow(entity: BaseMachineListEntity?) {
        DialogUtils.showConfirmDialog(
            this,
            "是否删除该关注机器",
            "取消",
            "确认"
        ) { dialog: DialogPlus, view: View ->
            when (view.id) {
                R.id.tv_btn_cancel -> dialog.dismiss()
                R.id.tv_btn_sure -> {
                    if (entity != null) {
                        // The delete request only starts here. Its result comes back through the
                        // deleteFollowData observer, which updates the list. A null entity just
                        // closes the dialog.
                        viewModel.deleteFollow(entity)
                    }
                    dialog.dismiss()
                }
            }
        }.show()
    }

    /**
     * Both arguments default to null. The delete observer relies on that to request promotions for
     * no machine.
     */
    private fun updatePrice(productId: Int? = null, price: Int? = null) {
        viewModel.getHomeBusinessPromotions(productId, price)
    }

    private fun addViewFlipperItem(
        activity: Activity,
        item: HomeBusinessPromotionEntity
    ): View {
        // Builds one page for the promotion flipper.
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.item_machine_list_scroll, null)
        // The title view id comes from the common library's resources, while the subtitle view id
        // comes from the app's own resources.
        val title = view.findViewById<TextView>(com.qualador.commonlibrary.R.id.tv_title)
        // A null title or subtitle shows as an empty string.
        title.text = "${item.title.orEmpty()}"
        val desc = view.findViewById<TextView>(R.id.tv_desc)
        desc.text = "${item.subtitle.orEmpty()}"

        view.setOnClickListener {
            // Tapping a page opens the item's link.
            ARouterManageKt.openCommonLink(
                activity,
                item.link
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        return view
    }

    companion object {
        @JvmStatic
        fun start(context: Activity) {
            // Starts the screen with no extras. All data is loaded on arrival.
            context.startActivity(
                Intent(
                    context,
                    MachineListActivity::class.java
                )
            )
        }
    }

    /**
     * 我的机器信息发生改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMyMachineCoupon(event: MachineRefreshEvent) {
        // Only the REFRESH_MACHINE_LIST tag reloads. Other tags on this event are ignored.
        // Delivery happens on the main thread, so touching views here is allowed.
        if (MachineRefreshEvent.REFRESH_MACHINE_LIST == event.tag) {
            reloadMachines()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeCityEvent(cityEvent: ChangeCityEvent) {
        //当切换城市后重新获取我的机器
        reloadMachines()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this unregister, the bus would keep a reference to the destroyed activity and
        // keep delivering events to it.
        EventBus.getDefault().unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful login started from the empty-state button (code 2001) reloads the
        // list. Other results are passed to the base class only.
        if (requestCode == 2001 && resultCode == RESULT_OK) {
            reloadMachines()
        }
    }
}
