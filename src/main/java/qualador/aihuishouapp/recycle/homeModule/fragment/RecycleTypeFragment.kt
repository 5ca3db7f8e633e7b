/*
 * Collects and checks how the user hands over a recycled item (store visit, on-door pickup or
 * express) and turns those choices into submit parameters. RecycleTypeViewModel holds the
 * observable form fields that the layout binds to. This fragment adds property callbacks that
 * remove the red highlight once a field is filled, and validateForm adds that highlight to the
 * first missing field. A host sets the order info and pickup type, then calls validateForm and
 * buildSubmitParams in that order. An activity-scoped ProductRecycleShareDataViewModel feeds the
 * chosen shop and selected ids in, and requestSupportAddress loads service areas before locating
 * the user.
 */
package qualador.aihuishouapp.recycle.homeModule.fragment

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.R
import qualador.aihuishouapp.databinding.LayoutQuotationRecycleTypeBinding
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.common.LocationUtil
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManageKt.openAmrPage
import qualador.aihuishouapp.recycle.entity.ShopEntity
import qualador.aihuishouapp.recycle.entity.SubmitOrderInfoEntity
import qualador.aihuishouapp.recycle.entity.config.RecycleOrderFlowChartEntity
import qualador.aihuishouapp.recycle.homeModule.bean.CommonConfigEntity
import qualador.aihuishouapp.recycle.homeModule.bean.RecycleTypeComponentData
import qualador.aihuishouapp.recycle.homeModule.model.ProductRecycleModel
import qualador.aihuishouapp.recycle.homeModule.viewModel.ProductRecycleShareDataViewModel
import qualador.aihuishouapp.recycle.homeModule.viewModel.RecycleTypeViewModel
import qualador.aihuishouapp.recycle.image.ImageLoadFactory
import qualador.aihuishouapp.recycle.map.LocationCallback
import qualador.aihuishouapp.recycle.map.LocationEntity
import qualador.aihuishouapp.recycle.map.LocationServiceManager
import qualador.aihuishouapp.recycle.utils.AESUtil
import qualador.aihuishouapp.recycle.utils.Util
import qualador.aihuishouapp.recycle.utils.ToastKt.showShort

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.qualador.commonlibrary.base.BaseLazyFragment

class RecycleTypeFragment : BaseLazyFragment() {

    companion object {

        /**
         * Null arguments are left out of the bundle. A missing canJoinWasteExchange is later read
         * back as false, and a missing shopId is read back as 0 by onCreate.
         */
        fun newInstance(shopId: Int? = null, canJoinWasteExchange: Boolean? = false): RecycleTypeFragment {
            val fragment = RecycleTypeFragment()
            val bundle = Bundle()
            shopId?.let {
                bundle.putInt("shopId", shopId)
            }
            canJoinWasteExchange?.let {
                bundle.putBoolean("canJoinWasteExchange", canJoinWasteExchange)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private val lastLocation: LocationEntity? = null

    val requestCodeFirst = 1026
    val requestCodeSecond = 1027
    val requestCodeThird = 1028
    lateinit var binding: LayoutQuotationRecycleTypeBinding
    lateinit var viewModel: RecycleTypeViewModel

    /**
     * Set in onAttach, so every later use, including the lazy serviceManager, needs the fragment
     * to be attached first.
     */
    lateinit var mActivity: BaseCompatActivity

    lateinit var recycleModel: ProductRecycleModel
    /**
     * Comes from the host through setSubmitOrderInfo and decides which pickup types
     * isPickupTypeAvailable reports.
     */
    private var submitOrderInfo: SubmitOrderInfoEntity? = null
    private var shopId: Int? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_quotation_recycle_type
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        this.mActivity = activity as BaseCompatActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shareDataViewModel = ViewModelProvider(this.requireActivity()).get(ProductRecycleShareDataViewModel::class.java)
        observeViewModels()
    }

    /**
     * Bundle.getInt returns 0 when the key is absent, so a fragment built without a shopId gets 0
     * here rather than null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            shopId = it.getInt("shopId")
        }
    }

    /**
     * Builds the per-fragment view model from mActivity and the shopId read in onCreate. The field
     * callbacks are registered here because they need both binding and viewModel to exist.
     */
    override fun onBindingReady(view: ViewDataBinding) {
        this.binding = view as LayoutQuotationRecycleTypeBinding
        recycleModel = ProductRecycleModel(mActivity)
        viewModel = RecycleTypeViewModel(this, recycleModel, shopId)
        this.binding.viewModel = viewModel
        viewModel.canJoinWasteExchange = arguments?.getBoolean("canJoinWasteExchange", false) ?: false

        observeOnDoorFields()
    }

    override fun useDataBinding(): Boolean {
        return true
    }


    fun onRetry() {
        viewModel.loadConfigData()
    }

    /**
     * Every result is forwarded unfiltered, so the view model decides which request codes it
     * handles.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    /** 判断是否支持此类型的递送方式. */
    fun isPickupTypeAvailable(type: Int): Boolean {
        // Returns false both when no order info has been set and when its list is empty. For
        // example, pickupTypes [1, 5] with type 4 gives false.
        val pickupTypes = submitOrderInfo?.pickupTypes
        var isAvailable = false
        if (!Util.isListEmpty(pickupTypes)) {
            isAvailable = pickupTypes?.contains(type) ?: false
        }
        return isAvailable
    }

    fun refresh(){
        viewModel.openShopPicker()
    }

    fun getComponentData(): RecycleTypeComponentData? {
        return viewModel.getComponentData()
    }

    /**
     * 设置回收方式.
     */
    fun setPickupType(type: Int) {
        viewModel.pickType.set(type)
    }

    /**
     * Puts the express choice back to the view model's unselected value, which validateForm then
     * rejects for pickup type 4.
     */
    fun syncExpressType() {
        viewModel.expressType.set(viewModel.unselectedValue)
    }


    /**
     * 设置订单提交信息.
     */
    fun setSubmitOrderInfo(submitOrderInfo: SubmitOrderInfoEntity) {
        // Clearing storeAddressText fires its callback, but the empty value leaves the highlight
        // untouched. The two support flags then switch the express and on-door sections on or off.
        this.submitOrderInfo = submitOrderInfo
        viewModel.storeAddressText.set("")
        viewModel.expressEnabled.set(submitOrderInfo.isSupportCoopExpress)
        viewModel.hasOnDoor.set(submitOrderInfo.isSupportCustomExpress)
    }


    fun getSubmitOrderInfo(): SubmitOrderInfoEntity? {
        return submitOrderInfo
    }

    fun clearSubmitOrderInfo() {
        submitOrderInfo = null
    }

    /**
     * Each banner is loaded and made visible only when its URL is non-empty. This method never
     * hides a banner, so one shown for an earlier chart stays visible.
     */
    private fun showFlowChartImages(flowChart: RecycleOrderFlowChartEntity) {
        val ondoorImg = flowChart.onDoorImg
        if (!TextUtils.isEmpty(ondoorImg)) {
            ImageLoadFactory.getLoadImageManager().loadImageFromUrl(binding.ivOndoorBanner, ondoorImg)
            binding.ivOndoorBanner.visibility = View.VISIBLE
        }

        val shopImg = flowChart.shopImg
        if (!TextUtils.isEmpty(shopImg)) {
            ImageLoadFactory.getLoadImageManager().loadImageFromUrl(binding.ivShopBanner, shopImg)
            binding.ivShopBanner.visibility = View.VISIBLE
        }

        val reverseImg = flowChart.reverseImg
        if (!TextUtils.isEmpty(reverseImg)) {
            ImageLoadFactory.getLoadImageManager().loadImageFromUrl(binding.ivSfExpressBanner, reverseImg)
            binding.ivSfExpressBanner.visibility = View.VISIBLE
        }

        val forwardImg = flowChart.forwardImg
        if (!TextUtils.isEmpty(forwardImg)) {
            ImageLoadFactory.getLoadImageManager().loadImageFromUrl(binding.ivSelfExpressBanner, forwardImg)
            binding.ivSelfExpressBanner.visibility = View.VISIBLE
            // Only the forward-express banner is clickable, and it opens the page through
            // openAmrPage with the host activity.
            binding.ivSelfExpressBanner.setOnClickListener { openAmrPage(mActivity) }
        }
    }

    fun loadFaqImage(faq: CommonConfigEntity.Faq?) {
        // Does nothing for a null faq or an empty image URL, so the previous image stays in place.
        if (faq != null && !TextUtils.isEmpty(faq.imageUrl)) {
            ImageLoadFactory.getLoadImageManager().loadImageFromUrl(binding.ivFaqImage, faq.imageUrl)
        }
    }

    /**
     * The shop is reset before the query so that a stale selection does not survive the area
     * reload.
     */
    fun requestSupportAddress() {
        viewModel.resetShop()
        // locateUser runs on both success and error, so the user is located even when the area
        // query fails. It only runs after the service areas are set when they are available.
        recycleModel.querySupportAddress().subscribe({
            if (it?.data != null) {
                // A null polygon becomes an empty list, so setServiceAreas never receives null.
                viewModel.setServiceAreas(it.data?.polygon.orEmpty())
            }
            locateUser()
        },
                {
                    locateUser()
                })
    }

    /**
     * Each callback only removes a highlight once its field turns non-empty and never adds one;
     * adding is left to validateForm. The field-to-view pairs mirror those in validateForm.
     */
    private fun observeOnDoorFields() {
        viewModel.shopId.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val shopId = viewModel.shopId.get()
                // A shopId of 0 means that no shop is chosen, the same test validateForm uses for
                // pickup type 5.
                if (shopId != 0) {
                    setErrorBackground(binding.clShop, false)
                }
            }
        })

        viewModel.onDoorTimeText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (!TextUtils.isEmpty(viewModel.onDoorTimeText.get())) {
                    setErrorBackground(binding.llStoreTime, false)
                }
            }
        })
        viewModel.address.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (!TextUtils.isEmpty(viewModel.address.get())) {
                    setErrorBackground(binding.llOndoorLocation, false)
                }
            }
        })
        viewModel.addressDetail.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (!TextUtils.isEmpty(viewModel.addressDetail.get())) {
                    setErrorBackground(binding.etOndoorAddress, false)
                }
            }
        })
        viewModel.onDoorTimeHint.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (!TextUtils.isEmpty(viewModel.onDoorTimeHint.get())) {
                    setErrorBackground(binding.llOndoorTime, false)
                }
            }
        })
        viewModel.storeAddressText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (!TextUtils.isEmpty(viewModel.storeAddressText.get())) {
                    setErrorBackground(binding.llExpressRegionAddress, false)
                }
            }
        })
        viewModel.addressHint.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (!TextUtils.isEmpty(viewModel.addressHint.get())) {
                    setErrorBackground(binding.etExpressAddress, false)
                }
            }
        })
        viewModel.expressAddressText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (!TextUtils.isEmpty(viewModel.expressAddressText.get())) {
                    setErrorBackground(binding.llExpressSfTime, false)
                }
            }
        })
        viewModel.contactName.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (!TextUtils.isEmpty(viewModel.contactName.get())) {
                    setErrorBackground(binding.llExpressContactName, false)
                }
            }
        })
        // The phone field clears llContactName, which is the view that validateForm marks for
        // express type 1.
        viewModel.contactPhone.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (!TextUtils.isEmpty(viewModel.contactPhone.get())) {
                    setErrorBackground(binding.llContactName, false)
                }
            }
        })
    }

    /**
     * A true flag sets the red error drawable. A false flag sets the background to null, which
     * also removes any background the view had before, not just the red one.
     */
    private fun setErrorBackground(view: View, flag: Boolean) {
        val background = if (flag) {
            ContextCompat.getDrawable(mContext, R.drawable.bg_error_input_empty_red)
        } else {
            null
        }
        view.background = background
    }

    /**
     * Highlights of the chosen mode are cleared first so that only the first missing field stays
     * red. Checks stop at the first failure with a toast. For example, with pickType 1, address
     * filled and addressDetail empty, etOndoorAddress turns red and the result is false.
     */
    fun validateForm(): Boolean {
        // 5: 门店, 1: 上门, 4: 快递
        if (viewModel.pickType.get() == 5) {
            setErrorBackground(binding.clShop, false)
            setErrorBackground(binding.llStoreTime, false)
            if (viewModel.shopId.get() == 0) {
                showShort("请选择门店")
                setErrorBackground(binding.clShop, true)
                return false
            } else if (TextUtils.isEmpty(viewModel.onDoorTimeText.get())) {
                showShort("请选择预约时间")
                setErrorBackground(binding.llStoreTime, true)
                return false
            }
            return true
        } else if (viewModel.pickType.get() == 1) {
            setErrorBackground(binding.llOndoorLocation, false)
            setErrorBackground(binding.etOndoorAddress, false)
            setErrorBackground(binding.llOndoorTime, false)
            if (TextUtils.isEmpty(viewModel.address.get())) {
                showShort("请选择您的小区、大厦、街道名称")
                setErrorBackground(binding.llOndoorLocation, true)
                return false
            } else if (TextUtils.isEmpty(viewModel.addressDetail.get())) {
                showShort("请填写门牌/楼号")
                setErrorBackground(binding.etOndoorAddress, true)
                return false
            } else if (TextUtils.isEmpty(viewModel.onDoorTimeHint.get())) {
                showShort("请选择预约时间")
                setErrorBackground(binding.llOndoorTime, true)
                return false
            }
            return true
        } else if (viewModel.pickType.get() == 4) {
            // An expressType of -1 means no express option is picked yet, and no field is
            // highlighted in that case.
            if (viewModel.expressType.get() == -1) {
                showShort("请先选中快递方式")
                return false
            } else if (viewModel.expressType.get() == 0) {
                setErrorBackground(binding.llExpressRegionAddress, false)
                setErrorBackground(binding.etExpressAddress, false)
                setErrorBackground(binding.llExpressSfTime, false)
                setErrorBackground(binding.llExpressContactName, false)
                if (TextUtils.isEmpty(viewModel.storeAddressText.get())) {
                    showShort("请选择您的小区、大厦、街道名称")
                    setErrorBackground(binding.llExpressRegionAddress, true)
                    return false
                } else if (TextUtils.isEmpty(viewModel.addressHint.get())) {
                    showShort("请填写门牌/楼号")
                    setErrorBackground(binding.etExpressAddress, true)
                    return false
                } else if (TextUtils.isEmpty(viewModel.expressAddressText.get())) {
                    showShort("请选择预约时间")
                    setErrorBackground(binding.llExpressSfTime, true)
                    return false
                } else if (TextUtils.isEmpty(viewModel.contactName.get())) {
                    showShort("请输入收款人姓名")
                    setErrorBackground(binding.llExpressContactName, true)
                    return false
                }
                return true
            } else if (viewModel.expressType.get() == 1) {
                if (TextUtils.isEmpty(viewModel.contactPhone.get())) {
                    showShort("请输入收款人姓名")
                    setErrorBackground(binding.llContactName, true)
                    return false
                }
                return true
            }
        }
        // Reached for any pickup type other than 1, 4 or 5, or for an expressType other than -1, 0
        // or 1. Such states never pass validation.
        return false
    }

    /**
     * 获取提交需要的参数.
     */
    fun buildSubmitParams(): HashMap<String, Any?> {
        val params = HashMap<String, Any?>()
        params["pickupType"] = viewModel.pickType.get()
        when (viewModel.pickType.get()) {
            // 上门
            1 -> {
                val onDoorInfo = HashMap<String, Any?>()
                onDoorInfo["xsgcv"] = AESUtil.encrypt(viewModel.address.get())
                onDoorInfo["ccby"] = AESUtil.encrypt(viewModel.addressDetail.get())
                onDoorInfo["pickEndDate"] = viewModel.onDoorEndTime
                onDoorInfo["pickStartDate"] = viewModel.onDoorStartTime
                // selectedShopId holds the timeIntervalId of the chosen time slot (set in
                // RecycleTypeViewModel.loadOnDoorTime).
                onDoorInfo["timeIntervalId"] = viewModel.selectedShopId
                // Coordinates are turned into strings before encryption, because AESUtil.encrypt
                // is given text here.
                onDoorInfo["gmzovuga"] = AESUtil.encrypt(viewModel.longitude.get().toString())
                onDoorInfo["xqtkq"] = AESUtil.encrypt(viewModel.latitude.get().toString())
                onDoorInfo["isDispatcherConditional"] = viewModel.hasValidLocation
                onDoorInfo["isCompanyAddr"] = viewModel.shopSelected.get()
                onDoorInfo["cityId"] = AppApplication.get().getLocationCode()
                // An overlayId of 0 means none, so the key is left out rather than sent as 0.
                if (viewModel.overlayId.get() != 0) {
                    onDoorInfo["overlayId"] = viewModel.overlayId.get()
                }
                params["onDoorInfo"] = onDoorInfo
            }

            // 快递
            4 -> {
                val deliveryInfo = HashMap<String, Any?>()
                deliveryInfo["expressType"] = viewModel.expressType.get()
                // productSource is filled from the view model's expanded flag as it stands.
                deliveryInfo["productSource"] = viewModel.expanded.get()
                if (viewModel.expressType.get() == 0) {
                    deliveryInfo["pvepl"] = AESUtil.encrypt(viewModel.contactName.get())
                    deliveryInfo["gmzovuga"] = AESUtil.encrypt(viewModel.addressLongitude.toString())
                    deliveryInfo["xqtkq"] = AESUtil.encrypt(viewModel.addressLatitude.toString())
                    val reverseInfoExt = HashMap<String, Any?>()

                    // The region text and the door-number hint are joined into one string before
                    // encryption. For example, "Block A" plus "Room 3" gives "Block ARoom 3".
                    reverseInfoExt["ccby"] = AESUtil.encrypt(viewModel.storeAddressText.get() + viewModel.addressHint.get())
                    // The express city comes from LocationUtil, while cityId below comes from
                    // AppApplication.
                    reverseInfoExt["expressCityId"] = LocationUtil.getCityId()
                    reverseInfoExt["pickEndDate"] = viewModel.pickupEndTime
                    reverseInfoExt["pickStartDate"] = viewModel.pickupStartTime
                    deliveryInfo["reverseInfoExt"] = reverseInfoExt
                } else if (viewModel.expressType.get() == 1) {
                    deliveryInfo["pvepl"] = AESUtil.encrypt(viewModel.contactPhone.get())
                }
                deliveryInfo["cityId"] = AppApplication.get().getLocationCode()
                params["deliveryInfo"] = deliveryInfo
            }

            // 门店
            5 -> {
                val shopInfo = HashMap<String, Any?>()
                shopInfo["shopId"] = viewModel.shopId.get()
                // Arrival start and end are each sent only when non-empty, so a shop order without
                // a time slot carries only shopId.
                if (!TextUtils.isEmpty(viewModel.startTime)) {
                    shopInfo["arrivalDateStart"] = viewModel.startTime
                }
                if (!TextUtils.isEmpty(viewModel.endTime)) {
                    shopInfo["arrivalDateEnd"] = viewModel.endTime
                }
                params["shopInfo"] = shopInfo
            }

        }
        return params
    }

    override fun onLazyLoad() {

    }

    /**
     * Locates without prompting. A fix with no cityName is ignored and leaves the view model
     * unchanged, while a failure makes the view model load the nearest shop instead.
     */
    fun locateUser() {
        if (lastLocation == null) {
            serviceManager.locateSilently(object : LocationCallback {
                override fun onLocationSuccess(location: LocationEntity) {
                    if (location.cityName != null) {
                        viewModel.onLocationChanged(location)
                    }
                }

                override fun onLocationFailure() {
                    viewModel.loadNearestShop()
                }
            })
        } else {
            viewModel.onLocationChanged(lastLocation)
        }
    }

    override fun onInvisible() {

    }

    /**
     * The location service is unbound together with the view. Reading the lazy serviceManager here
     * creates it if it was never used.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        serviceManager.unbindLocationService()
    }

    // 定位相关
    private val serviceManager: LocationServiceManager by lazy {
        LocationServiceManager(mActivity)
    }

    interface RecycleTypeFragmentDataInterface {
        fun getComponentData(): RecycleTypeComponentData?
    }


    lateinit var shareDataViewModel: ProductRecycleShareDataViewModel

    /**
     * Uses viewModel, so this relies on onBindingReady having run before onViewCreated. Observers
     * are tied to viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun observeViewModels() {
        // resetShop publishes null, so the observer takes a missing shop.
        shareDataViewModel.shop.observe(viewLifecycleOwner, Observer<ShopEntity?> {
            // If no position has been published yet, the shop is applied at position 0.
            viewModel.applyShop(it, shareDataViewModel.position.value ?: 0)
        })
        // Each new list of selected ids reloads the flow chart, and the result reaches
        // showFlowChartImages through flowChartData.
        shareDataViewModel.selectedIds.observe(viewLifecycleOwner, Observer<List<Int>> {
            viewModel.loadFlowChart(it)
        })
        viewModel.flowChartData.observe(viewLifecycleOwner, Observer<RecycleOrderFlowChartEntity> {
            showFlowChartImages(it)
        })
    }
}
