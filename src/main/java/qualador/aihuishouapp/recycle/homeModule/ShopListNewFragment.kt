/*
 * Shows a list of service stations (shops) split into region tabs, with a card at the top for the
 * nearest shop and a strip of its hot-sale products. initView hooks up the tabs, the list and the
 * empty view and reads the arguments, and initData observes the region and shop data held in an
 * app-wide CommonShopViewModel and the card data from ShopListViewModel. initListener shows a
 * loading dialog, waits for a silent location attempt to finish either way, then shows the cached
 * data or asks the shared model to load it. showShops filters the shops by type, builds one tab
 * per region that has shops, and fills the top card. In select-store mode a tapped shop is
 * returned to the calling activity instead of opening its detail page.
 */
package qualador.aihuishouapp.recycle.homeModule

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.R
import qualador.aihuishouapp.basics.base.AhsBaseActivity
import qualador.aihuishouapp.basics.dialog.CommonDialog
import qualador.aihuishouapp.basics.utils.ScreenUtil
import qualador.aihuishouapp.databinding.FragmentNewShopListLayoutBinding
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity
import qualador.aihuishouapp.recycle.activity.cityselect.CitySelectActivity
import qualador.aihuishouapp.recycle.activity.shop.CommonShopViewModel
import qualador.aihuishouapp.recycle.activity.shop.ShopCheckActivity
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.common.CommonUtil
import qualador.aihuishouapp.recycle.common.SensorsDataUtil
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterRNManage
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManageKt.jumpTargetByUrl
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManageKt.openCommonLink
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManageKt.openInquiry
import qualador.aihuishouapp.recycle.entity.RegionEntity
import qualador.aihuishouapp.recycle.entity.ShopEntity
import qualador.aihuishouapp.recycle.events.LocationRefresh
import qualador.aihuishouapp.recycle.homeModule.activity.ShopMapActivity
import qualador.aihuishouapp.recycle.homeModule.adapter.ShopHomeMainServiceAdapter
import qualador.aihuishouapp.recycle.homeModule.adapter.ShopListItemAdapter
import qualador.aihuishouapp.recycle.homeModule.bean.shop.ShopListResult
import qualador.aihuishouapp.recycle.homeModule.bean.shop.ShopSaleProduct
import qualador.aihuishouapp.recycle.homeModule.viewModel.ShopListViewModel
import qualador.aihuishouapp.recycle.image.ImageLoadFactory
import qualador.aihuishouapp.recycle.map.LocationCallback
import qualador.aihuishouapp.recycle.map.LocationEntity
import qualador.aihuishouapp.recycle.map.LocationServiceManager
import qualador.aihuishouapp.recycle.ui.GridSpacingItemDecoration

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.qualador.commonlibrary.utils.LogUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.welsafen.aihuishouapp.basics.fragment.MvvmBaseFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 服务站列表
 * */
class ShopListNewFragment : MvvmBaseFragment<FragmentNewShopListLayoutBinding, ShopListViewModel>() {

    /**
     * Set in onAttach and still null before then; its type picks whether the title bar is hidden
     * and which loading dialog is used, and it receives the result in select-store mode.
     */
    private var activity: Activity? = null
    private lateinit var mEmptyView: View//列表为空，没网时的缺省页

    /**
     * Read from the "isSelectStore" argument; when true, tapping a shop returns it to the caller
     * and the nearest-shop card stays hidden.
     */
    private var selectStoreMode = false
    private var currentTabPosition: Int = 0
    /**
     * Only used to mark the preselected shop in select-store mode; it is 0 when the argument is
     * absent.
     */
    private var shopId = 0
    /**
     * null means no type filter. Bundle.getInt returns 0 for a missing key, so readArguments maps
     * 0 to null, and 0 can never act as a filter value.
     */
    private var shopType: Int? = null

    /**
     * Holds only the regions that got a tab, in tab order, so a tab position indexes straight into
     * it.
     */
    private val mTabData = ArrayList<RegionEntity>()
    /**
     * Shops left after the shopType filter; region filtering reads from it, and it supplies
     * "totalCount" in the select result.
     */
    private val mShopList = ArrayList<ShopEntity>()
    private val productList = ArrayList<ShopSaleProduct>()//热卖商品
    private val regionList = ArrayList<RegionEntity>()

    /**
     * Starts empty; each tab selection swaps in the shops of that tab's region.
     */
    private val mAdapter by lazy { ShopListItemAdapter(ArrayList()) }

    //公共ViewModel
    private val shopViewModel by lazy {
        // The provider is keyed on the application instance, so the data it holds outlives this
        // fragment and is seen by any other code that gets the model the same way; showCachedShops
        // relies on this to skip a reload.
        ViewModelProvider(AppApplication.getInstance()).get(CommonShopViewModel::class.java)
    }

    /**
     * Lazy because requireActivity only works once attached; onDestroyView touches it to unbind,
     * which builds it if it was never used.
     */
    private val mLocationServiceManager by lazy { LocationServiceManager(requireActivity()) }

    override fun getVariableId(): Int = 0

    override fun onBindViewModel(): Class<ShopListViewModel> = ShopListViewModel::class.java

    override fun onBindLayout(): Int = R.layout.fragment_new_shop_list_layout

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Kept in a field so the listeners and host-type checks below can use the host without
        // calling requireActivity.
        this.activity = activity
    }

    override fun initView() {
        // Paired with the unregister call in onDestroyView, so onRefreshLocation gets events only
        // while the view exists.
        EventBus.getDefault().register(this)
        setupTabsAndListeners()
        // Applies the arrow flag and the preselected id to the same adapter that setupRecyclerView
        // has just attached.
        readArguments()
    }

    private fun setupTabsAndListeners() {
        // Inside ShopCheckActivity the list is shown without this fragment's own title bar.
        if (activity is ShopCheckActivity) {
            mBinding.titleLayout.visibility = View.GONE
        }

        setupRecyclerView()
        setupEmptyView()

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Collapses the app bar only when the nearest-shop card is showing and the
                    // user has really moved to another tab, so a new region's list is not pushed
                    // down by the card.
                    if (mBinding.shopListTopLayout.clRoot.visibility == View.VISIBLE && currentTabPosition != it.position) {
                        mBinding.appBarLayout.setExpanded(false)
                    }
                    currentTabPosition = it.position

                    val dataSize = mTabData.size
                    // Guards the index, because mTabData and the tab strip are rebuilt or cleared
                    // together in buildTabs and showEmptyState.
                    if (0 <= it.position && dataSize > it.position) {
                        mTabData[tab.position].apply {
                            // For a region with id 0 this list is mShopList itself, as
                            // getShopsByRegion returns it without copying.
                            mAdapter.setNewData(shops)
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })

        // The reload button belongs to the no-network layout that setLoadingVisible(true) brings
        // up.
        mBinding.noNetworkBinding.reloadButton.setOnClickListener { v: View? ->
            loadShops()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    private fun setupRecyclerView() {
        with(mBinding.shopRecyclerView) {
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
        }

        mAdapter.setOnRecyclerViewItemClickListener { view: View?, position: Int ->
            val shop = mAdapter.getItem(position)
            if (selectStoreMode) {
                activity?.let {
                    val intent = Intent()
                    // The caller gets the serialized shop and the size of the filtered list;
                    // finishing right after setResult delivers them to its onActivityResult.
                    intent.putExtra("shopEntity", shop as Serializable)
                    intent.putExtra("totalCount", mShopList.size)
                    it.setResult(Activity.RESULT_OK, intent)
                    it.finish()
                }
            } else {
                openShopRn(shop.id)
            }
        }
    }

    private fun setupEmptyView() {
        // Inflated against the list's parent with attachToRoot false, so its layout params are
        // resolved without adding it there; showEmptyState hands it to the adapter.
        mEmptyView = LayoutInflater.from(requireContext().applicationContext)
            .inflate(R.layout.shop_list_empty_layout, mBinding.shopRecyclerView.parent as ViewGroup, false).apply {
                findViewById<Button>(R.id.btn_switch_city).setOnClickListener { v: View? ->
                    CitySelectActivity.startCitySelectForResult(requireActivity())
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            }
    }

    private fun readArguments() {
        arguments?.let {
            selectStoreMode = it.getBoolean("isSelectStore")
            shopId = it.getInt("shop_id", 0)
            // The inner it is the int value and shadows the bundle; for example shopTypes 3 keeps
            // the filter at 3, while a missing key (0) turns it off.
            shopType = it.getInt("shopTypes").let {
                if (it == 0) null else it
            }

            // The list arrow shows unless the caller passes false.
            val isShowArrow = it.getBoolean("isShowArrow", true)
            mAdapter.setArrowVisible(isShowArrow)

            if (selectStoreMode) {
                mAdapter.setSelectedId(shopId)
            }
        }
    }

    override fun initData() {
        // Only the null case is handled here: no region data means the reload layout and an empty
        // list. Non-null regions are used when the shop list arrives.
        shopViewModel.regionList.observe(this, object : Observer<List<RegionEntity>?> {
            override fun onChanged(regionEntities: List<RegionEntity>?) {
                if (regionEntities == null) {
                    setLoadingVisible(true)
                    showEmptyState()
                }
            }
        })

        shopViewModel.shopListLiveData.observe(this, object : Observer<ShopListResult?> {

            override fun onChanged(shopListResult: ShopListResult?) {
                // Dismissed first so the dialog from loadShops closes whether the load worked or
                // not.
                hideLoading()
                // A null result counts as a failed load and brings up the reload layout.
                if (shopListResult == null) {
                    setLoadingVisible(true)
                    return
                }

                // Regions are read at this moment; if they are still null, nothing is drawn for
                // this result.
                val list = shopViewModel.regionList.value
                list?.let { showShops(shopListResult, it) }
            }
        })

        // Fills the manager avatar on the nearest-shop card.
        mViewModel.managerAvatarUrl.observe(this, object : Observer<String?> {
            override fun onChanged(s: String?) {
                ImageLoadFactory.getLoadImageManager()
                    .loadImageFromUrl(mBinding.shopListTopLayout.ivManagerAvatar, s)
            }
        })

        // Passes the hot-sale products to showProductList, which hides the strip for null or empty
        // lists.
        mViewModel.saleProducts.observe(this, object : Observer<List<ShopSaleProduct>?> {
            override fun onChanged(shopSaleProducts: List<ShopSaleProduct>?) {
                showProductList(shopSaleProducts)
            }
        })
    }

    override fun initListener() {
        // The location outcome is not used here; both callbacks just continue to showCachedShops
        // once the attempt ends.
        showLoading()
        mLocationServiceManager.locateSilently(object : LocationCallback {
            override fun onLocationSuccess(location: LocationEntity) {
                showCachedShops()
            }

            override fun onLocationFailure() {
                showCachedShops()
            }
        })
    }

    /**
     * Draws at once when the shared model already holds both shops and regions, and starts a
     * network load if either is missing.
     */
    private fun showCachedShops() {
        val shops = shopViewModel.shopListLiveData.value
        val regions = shopViewModel.regionList.value

        if (shops != null && regions != null) {
            showShops(shops, regions)
        } else {
            loadShops()
        }
    }

    private fun loadShops() {
        // Hides the reload layout before the request; the results come back through the observers
        // set up in initData.
        setLoadingVisible(false)
        showLoading()
        shopViewModel.loadShopData()
    }

    private fun showShops(shopList: ShopListResult, regionList: List<RegionEntity>) {
        // Clears the reload layout and the dialog, as this can run from the cache without a
        // request.
        setLoadingVisible(false)
        hideLoading()

        this.regionList.clear()
        this.regionList.addAll(regionList)

        this.mShopList.clear()
        // With shopType 2 and shops of types [1, 2, 2], mShopList ends with the two type-2 shops;
        // with no filter it takes all of them.
        shopType?.let { type ->
            shopList.shops.forEach {
                if (it.shopType == type) {
                    this.mShopList.add(it)
                }
            }
        } ?: kotlin.run {
            this.mShopList.addAll(shopList.shops)
        }

        // No shops after filtering means the empty view with the city-switch button, and no tabs
        // are built.
        if (this.mShopList.isEmpty()) {
            showEmptyState(true)
            return
        }

        buildTabs(this.regionList)
        // Only the first filtered shop can be the nearest; the flag is set on the entity itself,
        // which may be the shared model's object, so it stays set when the data is shown again.
        with(this.mShopList[0]) {
            if (distance > 0) {
                isNearest = true
            }
            showTopShopInfo(this)
        }
    }

    /**
     * Each region gets its filtered shops written into entity.shops, and gets a tab labelled
     * "name(count)" only when it has some. Example: regions id 0 and id 5, with 3 shops of which 1
     * is in region 5, give tabs "name(3)" and "name(1)". Adding the first tab to an empty
     * TabLayout selects it, which fills the adapter through the tab listener.
     */
    private fun buildTabs(data: List<RegionEntity>) {
        mTabData.clear()
        mBinding.tabLayout.removeAllTabs()

        if (data.isNotEmpty()) {
            for (entity in data) {
                // 根据地区过滤门店
                val shopsByRegion = getShopsByRegion(entity.id)
                // Writes into the RegionEntity objects passed in, which come from the shared
                // model.
                entity.shops = shopsByRegion

                if (shopsByRegion.isNotEmpty()) {
                    mTabData.add(entity)
                    val tab = mBinding.tabLayout.newTab()
                    tab.text = entity.name + "(" + shopsByRegion.size + ")"
                    mBinding.tabLayout.addTab(tab)
                }
            }
        }

        // Brings the tab strip back to its start after a rebuild, then shows the list area.
        mBinding.tabLayout.smoothScrollTo(0, 0)
        mBinding.coordinatorLayout.visibility = View.VISIBLE
    }

    /**
     * 最近门店信息
     */
    private fun showTopShopInfo(shopEntity: ShopEntity) {
        with(mBinding.shopListTopLayout) {
            // In select-store mode, or when the first shop was not flagged as nearest, the card is
            // hidden and no detail or product request is sent.
            if (!shopEntity.isNearest || selectStoreMode) {
                clRoot.visibility = View.GONE

                return
            }


            // Their results come back through the managerAvatarUrl and saleProducts observers in
            // initData.
            mViewModel.getShopDetail(shopEntity.id)
            mViewModel.getShopSaleProduct(shopEntity.id)

            clRoot.visibility = View.VISIBLE
            tvShopName.text = shopEntity.name
            tvAddress.text = shopEntity.address
            tvDistance.text = shopEntity.distanceStr
            //在线咨询
            onlineContact.visibility = if (shopEntity.isOnlineConsultation) View.VISIBLE else View.GONE
            // The tap is tracked as a click, then the shop's inquiry page opens through
            // openShopDetail.
            onlineContact.setOnClickListener { v: View? ->
                SensorsDataUtil.trackClick(
                    RecycleIndexActivity::class.java.name,
                    "在线咨询",
                    "服务站列表"
                )
                openShopDetail(shopEntity.id)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            //拨打电话
            val shopPhone = shopEntity.mobile
            if (!TextUtils.isEmpty(shopPhone)) {
                // Only the first comma is replaced, so "123,45" shows as "123转分机号45"; the dial
                // dialog still gets the raw number.
                if (shopPhone.contains(",")) {
                    tvPhone.text = shopPhone.replaceFirst(Regex(","), "转分机号")
                } else {
                    tvPhone.text = shopEntity.mobile
                }
            } else {
                tvPhone.text = shopEntity.mobile
            }


            //门店图片
            ImageLoadFactory.getLoadImageManager().loadImageWithPlaceholderAndError(
                ivShopImg, shopEntity.getImgUrlList()?.firstOrNull(),
                R.drawable.icon_shop_list_top_image_default,
                R.drawable.icon_shop_list_top_image_default
            )

            //营业时间
            if (shopEntity.isTheSameTime) {
                // A single business-hours line when the shop keeps the same hours all week;
                // otherwise weekday and holiday hours go on separate lines.
                tvOtherTime.visibility = View.GONE
                tvWorkTime.text = shopEntity.businessTime
            } else {
                tvOtherTime.visibility = View.VISIBLE
                tvOtherTime.text =
                    "节假日" + shopEntity.weekendBusinessStartTime + "-" + shopEntity.weekendBusinessEndTime
                tvWorkTime.text =
                    "工作日" + shopEntity.normalBusinessStartTime + "-" + shopEntity.normalBusinessEndTime
            }

            //特色服务
            val sb = StringBuffer()
            // The sub-titles are joined with single spaces, so ["A", "B"] becomes "A B".
            val otherServiceList = shopEntity.otherServiceList
            if (!otherServiceList.isNullOrEmpty()) {
                for (i in otherServiceList.indices) {
                    if (0 != i) {
                        sb.append(" ")
                    }
                    sb.append(otherServiceList[i]!!.subTitle)
                }
            }
            // The special-service row shows only when the joined text is not empty.
            if (!TextUtils.isEmpty(sb)) {
                llSpecialService.visibility = View.VISIBLE
                tvSpecialService.text = sb.toString()
            } else {
                llSpecialService.visibility = View.GONE
            }

            // 其他业务（主业务）
            val mainServiceList = shopEntity.mainServiceList
            val itemLayout: Int
            // One service gets its own single-item layout; more share the multi-item layout.
            if (mainServiceList.size == 1) {
                itemLayout = R.layout.layout_home_shop_main_one_item
            } else {
                itemLayout = R.layout.layout_home_shop_main_multi_item
            }
            val mainAdapter = ShopHomeMainServiceAdapter(itemLayout, mainServiceList, true)
            // The grid gets one column per service, so 3 services fill one row of 3; with no
            // services the previous layout manager is left in place.
            if (mainServiceList.size > 0) {
                rvOtherService.layoutManager =
                    GridLayoutManager(activity, mainServiceList.size)
            }
            rvOtherService.adapter = mainAdapter
            if (mainServiceList.size > 1) {
                // showTopShopInfo can run many times on the same RecyclerView, so spacing is added
                // only once, and its column count stays the one from the first call.
                if (rvOtherService.itemDecorationCount == 0) {
                    rvOtherService.addItemDecoration(
                        GridSpacingItemDecoration(
                            mainServiceList.size,
                            ScreenUtil.dpToPx(requireContext(), 5f), false
                        )
                    )
                }
            }
            // newType 1 opens repair, 2 opens shop detail with "ofn", 3 opens the shop's product
            // categories; any other value does nothing.
            mainAdapter.setOnRecyclerViewItemClickListener { view: View?, position: Int ->
                when (mainAdapter.getItem(position).newType) {
                    1 -> ARouterRNManage.openRepair(
                        requireActivity(),
                        shopEntity.id
                    )

                    2 -> ARouterRNManage.openShopDetail(
                        requireActivity(),
                        shopEntity.id,
                        "ofn"
                    )

                    3 -> ARouterManage.openProductCategoryByShop(
                        requireContext(), shopEntity.id
                    )
                }
            }
            //门店活动信息
            vfShopActivity.removeAllViews()
            // The flipper is emptied first so entries from an earlier call don't pile up.
            val shopActivityList = shopEntity.getShopActivities()
            if (shopActivityList != null && !shopActivityList.isEmpty()) {
                llShopActivity.visibility = View.VISIBLE
                for (shopActivity in shopActivityList) {
                    val view =
                        LayoutInflater.from(requireActivity()).inflate(R.layout.item_shop_list_top_activity, null)
                    val textView = view.findViewById<TextView>(R.id.text)
                    textView.text = shopActivity.title
                    textView.setOnClickListener { v: View? ->
                        jumpTargetByUrl(
                            requireContext(),
                            shopActivity.link
                        )
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                    vfShopActivity.addView(view)
                }
                // Flipping only makes sense with two or more entries; with one it is stopped so a
                // flip from an earlier call doesn't keep running.
                if (vfShopActivity.childCount > 1) {
                    vfShopActivity.startFlipping()
                } else {
                    vfShopActivity.stopFlipping()
                }
            } else {
                // With no activities the whole activity row is hidden.
                llShopActivity.visibility = View.GONE
            }


            /** 门店点击相关事件  */
            //拨打电话
            tvPhone.setOnClickListener { v: View? ->
                showDialDialog(shopPhone)
                // The dial dialog gets the number as stored, before the extension text is swapped
                // in.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            // 跳转门店详情
            clRoot.setOnClickListener { v: View? ->
                openShopRn(shopEntity.id)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            //门店地图
            llMap.setOnClickListener { v: View? ->
                ShopMapActivity.start(
                    requireActivity(),
                    shopEntity.id
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            //门店预约
            tvShopListAppoint.setOnClickListener { v: View? ->
                ARouterRNManage.openShopAppointment(
                    requireActivity(), shopEntity.id
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            // An exposure event is sent each time the nearest-shop card is filled.
            SensorsDataUtil.trackEvent(
                RecycleIndexActivity::class.java.name, "show_nearby_shop", "服务站列表",
                Pair("event_name_cn", "显示最近门店")
            )
        }
    }

    /**
     * Region id 0 stands for all shops and returns mShopList itself, not a copy, so the adapter
     * and entity.shops share it and see it change when showShops clears and refills it.
     */
    private fun getShopsByRegion(regionId: Int): MutableList<ShopEntity> {
        if (regionId == 0) {
            return mShopList
        }

        val list = ArrayList<ShopEntity>()
        for (shopEntity in mShopList) {
            if (shopEntity.regionId == regionId) {
                list.add(shopEntity)
            }
        }

        return list
    }


    /*****************************
     * 数据为空
     */
    private fun showEmptyState(showAddressView: Boolean = false) {
        // Tabs, the card and the list are all cleared. showAddressView true, used when filtering
        // leaves no shops, shows the city-switch view; the default false, used when regions are
        // null, keeps it hidden.
        mTabData.clear()
        mBinding.tabLayout.removeAllTabs()
        mBinding.shopListTopLayout.clRoot.visibility = View.GONE

        mAdapter.setNewData(ArrayList())
        mEmptyView.visibility = if (showAddressView) View.VISIBLE else View.GONE
        mAdapter.setEmptyView(mEmptyView)
    }

    /**
     * @param productList 商品
     */
    private fun showProductList(productList: List<ShopSaleProduct>?) {
        // With no products the product strip is hidden and a spacer view shows instead.
        if (productList == null || productList.isEmpty()) {
            mBinding.shopListTopLayout.viewBackSpace.visibility = View.VISIBLE
            mBinding.shopListTopLayout.llProduct.visibility = View.GONE
            return
        }
        mBinding.shopListTopLayout.viewBackSpace.visibility = View.GONE
        mBinding.shopListTopLayout.llProduct.visibility = View.VISIBLE
        this.productList.clear()
        this.productList.addAll(productList)
        val activity = requireActivity()
        // Each card is a 4.5th of the screen width minus 54dp, so four and a half cards show at
        // once; for example a 1080px screen at 3x density gives (1080 − 162) / 4.5 = 204px.
        val width = (ScreenUtil.getScreenWidth(activity) - ScreenUtil.dpToPx(
            requireContext(),
            54f
        )) / 4.5
        val adapter: BaseQuickAdapter<ShopSaleProduct, BaseViewHolder?> =
            object : BaseQuickAdapter<ShopSaleProduct, BaseViewHolder?>(
                R.layout.item_shop_list_top_product,
                this.productList
            ) {
                override fun convert(baseViewHolder: BaseViewHolder?, item: ShopSaleProduct) {
                    // The holder type is nullable in this adapter's generics, so a null holder is
                    // skipped.
                    baseViewHolder ?: return

                    ScreenUtil.setViewSize(baseViewHolder.getConvertView(), width.toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)

                    baseViewHolder.setText(R.id.tv_product_name, item.productName)
                    ImageLoadFactory.getLoadImageManager().loadImageFromUrl(
                        baseViewHolder.getView<ImageView>(R.id.iv_product_img),
                        item.productImg
                    )
                }
            }
        // A horizontal LinearLayoutManager turns the product cards into a side-scrolling strip.
        mBinding.shopListTopLayout.rvExternalPage.layoutManager = LinearLayoutManager(
            this.activity, LinearLayoutManager.HORIZONTAL, false
        )
        mBinding.shopListTopLayout.rvExternalPage.adapter = adapter
        // Opens the product's own link.
        adapter.setOnRecyclerViewItemClickListener { view, position ->
            val link = adapter.getItem(position).link
            openCommonLink(requireContext(), link)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Coming back into view reloads only if region data never arrived; otherwise the data on
        // screen is kept.
        if (!hidden && shopViewModel.regionList.value == null) {
            loadShops()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 1001 with RESULT_OK triggers a full reload; other codes, or a cancelled
        // result, change nothing.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                loadShops()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshLocation(event: LocationRefresh) {
        LogUtil.d("收到通知：" + ("refresh_location" == event.tag && !isHidden))
        // Reloads only for the "refresh_location" tag and only while this fragment is visible.
        if ("refresh_location" == event.tag && !isHidden) {
            loadShops()
        }
    }

    private fun showLoading() {
        // The dialog is shown only for these two host types; any other host shows no loading
        // dialog.
        when (activity) {
            is AhsBaseActivity -> {
                (activity as AhsBaseActivity).showLoadingDialog()
            }

            is BaseCompatActivity -> {
                (activity as BaseCompatActivity).showLoadingDialog()
            }
        }
    }

    private fun hideLoading() {
        when (activity) {
            is AhsBaseActivity -> {
                (activity as AhsBaseActivity).dismissLoadingDialog()
            }

            is BaseCompatActivity -> {
                (activity as BaseCompatActivity).dismissLoadingDialog()
            }
        }
    }

    /**
     * Controls the no-network layout; bringToFront puts it above the list when shown.
     */
    private fun setLoadingVisible(visible: Boolean) {
        val loadingLayout = mBinding.noNetworkBinding.rootLayout
        if (visible) {
            loadingLayout.visibility = View.VISIBLE
            loadingLayout.bringToFront()
        } else {
            loadingLayout.visibility = View.GONE
        }
    }

    private fun openShopDetail(shopId: Int?) {
        activity?.let {
            // Does nothing when the host is finishing or the id is null.
            if (!it.isFinishing && null != shopId) {
                openInquiry(it, shopId, "shop")
            }
        }
    }

    private fun showDialDialog(message: String) {
        // Uses the Fragment's getActivity() rather than the stored field, and shows nothing once
        // the host is finishing.
        val activity = getActivity()
        activity?.let {
            if (!it.isFinishing) {
                CommonDialog.Builder(activity)
                        .setMsg(message)
                        .setLeftButton("取消")
                        .setRightButton(
                                "呼叫", object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                // Only the right button dials, and it dials the raw number that
                                // was shown as the message.
                                CommonUtil.callPhone(activity, message)
                                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                            }
                        })
                        .build()
                        .show()
            }
        }
    }

    private fun openShopRn(shopId: Int) {
        // Opens the React Native shop detail page; both list item taps and taps on the top card
        // use it.
        ARouterRNManage.openShopDetail(requireActivity(), shopId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both are undone with the view, to match the register call in initView and the location
        // work started in initListener.
        EventBus.getDefault().unregister(this)
        mLocationServiceManager.unbindLocationService()
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?): ShopListNewFragment {
            // With null args no arguments are set, so readArguments skips them and every field
            // keeps its default.
            return ShopListNewFragment().apply {
                args?.let {
                    arguments = it
                }
            }
        }

    }
}
