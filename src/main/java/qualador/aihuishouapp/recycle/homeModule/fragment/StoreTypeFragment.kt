/*
 * Lets the user pick a recycling store and an appointment slot, then hands both to the host as
 * query parameters. On start it loads the flow-chart config and tries a silent location; success
 * and failure both load nearby shops. The nearby-shop result binds either the shop passed in
 * arguments or the nearest shop. Every shopName change reloads appointment times, and each new
 * time list rebuilds the time dialog. Picking a slot fills shopHint and the arrival dates, which
 * validateSelection and buildQueryParams read later. initView registers the property callbacks
 * before any data arrives.
 */
package qualador.aihuishouapp.recycle.homeModule.fragment

import qualador.aihuishouapp.R
import qualador.aihuishouapp.databinding.FragmentStoreRecycleTypeBinding
import qualador.aihuishouapp.recycle.activity.shop.ShopCheckActivity
import qualador.aihuishouapp.recycle.entity.AppointTimeEntity
import qualador.aihuishouapp.recycle.entity.AppointTimeEntity.OptionalDate
import qualador.aihuishouapp.recycle.entity.AppointTimeEntity.OptionalDateTime
import qualador.aihuishouapp.recycle.entity.ShopEntity
import qualador.aihuishouapp.recycle.entity.config.RecycleOrderFlowChartEntity
import qualador.aihuishouapp.recycle.homeModule.viewModel.StoreRecycleTypeViewModel
import qualador.aihuishouapp.recycle.image.ImageLoadFactory
import qualador.aihuishouapp.recycle.map.LocationCallback
import qualador.aihuishouapp.recycle.map.LocationEntity
import qualador.aihuishouapp.recycle.map.LocationServiceManager
import qualador.aihuishouapp.recycle.utils.KeyboardUtils
import qualador.aihuishouapp.recycle.utils.TimeUtils
import qualador.aihuishouapp.recycle.utils.ToastKt.showShort
import qualador.aihuishouapp.recycle.widget.AppointTimeDialog
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import com.welsafen.aihuishouapp.basics.fragment.MvvmBaseFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.text.SimpleDateFormat

class StoreTypeFragment: MvvmBaseFragment<FragmentStoreRecycleTypeBinding, StoreRecycleTypeViewModel>(), View.OnClickListener{

    companion object

    /**
     * Stays empty until a time slot is picked. Empty values are left out of buildQueryParams.
     */
    var arrivalDateStart: String = ""
    var arrivalDateEnd: String = ""
    /**
     * This is null when the fragment has no arguments. It is 0 when arguments exist without the
     * key, because getInt defaults to 0.
     */
    var shopId: Int? = null
        private set
    private var appointTimeDialog: AppointTimeDialog? = null
    private var appointTime: AppointTimeEntity? = null
    private val locationServiceLazy = lazy { LocationServiceManager(requireActivity()) }

    override fun getVariableId(): Int {
        return 2
    }

    override fun onBindLayout(): Int {
        return R.layout.fragment_store_recycle_type
    }

    override fun onBindViewModel(): Class<StoreRecycleTypeViewModel> {
        return StoreRecycleTypeViewModel::class.java
    }

    override fun initView() {
        shopId = arguments?.getInt("shopId")
        mBinding.clShop.setOnClickListener(this)
        mBinding.llStoreTime.setOnClickListener(this)//门店预约时间
        addPropertyCallbacks()
    }

    override fun initListener() {
        mViewModel.getConfigRecycleOrderFlowChart()
        requestLocation()
    }

    override fun initData() {
        // Each new time list clears the shown slot and rebuilds the dialog, so a slot from a
        // previous shop cannot stay selected.
        mViewModel.appointTime.observe(this, Observer { result ->
            appointTime = result
            appointTimeDialog = null
            mViewModel.shopHint.set("")
            this.activity?.let {
                val dialog = AppointTimeDialog(
                    it,
                    appointTime,
                    false
                )
                dialog.setTitle("预约时间")
                appointTimeDialog = dialog
                appointTimeDialog?.setOnSelectMultiListener(object : AppointTimeDialog.OnSelectMultiListener {
                    override fun onMultiSelect(dayDate: OptionalDate, timeDate: OptionalDateTime) {
                        // Only the third component of the day entry and the first, second and
                        // fourth of the time entry are used.
                        val (_, _, dayText) = dayDate
                        val (startDate, timeText, _, endDate) = timeDate
                        mViewModel.shopHint.set(dayText + timeText)
                        arrivalDateStart =
                            TimeUtils.formatTime(startDate, SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
                        arrivalDateEnd = TimeUtils.formatTime(
                            endDate,
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        )
                    }
                })
            }
        })
        mViewModel.nearbyShopInfo.observe(this, Observer { infoMobel ->
            infoMobel?.let { info ->
                val shopEntity = info.nearestShop
                val shopId = this.shopId
                // The shop from arguments wins when it differs from the nearest shop. For example,
                // shopId 12 with nearest 7 selects shop 12 by id. With shopId 7 or 0, the nearest
                // shop is bound and marked nearest.
                if (shopId != null && shopId != 0 && shopId != shopEntity?.id) {
                    mViewModel.selectShop(shopId)
                } else if (shopEntity != null) {
                    mViewModel.bindShop(shopEntity, info.shopCount)
                    mViewModel.setNearest(true)
                } else {
                    mViewModel.resetShopSelection()
                }
                mViewModel.showNearbyShops(info)
            }
        })
    }

    fun addPropertyCallbacks() {
        // Any shop change, whether from the nearby result or from the picker, re-requests
        // appointment times.
        mViewModel.shopName.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                mViewModel.loadAppointTime()
            }
        })
        mViewModel.selectedShopId.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                // 0 means no shop is selected, so the red error background is cleared only once a
                // real id is set.
                if (mViewModel.selectedShopId.get() != 0) {
                    setErrorBackground(mBinding.clShop, false)
                }
            }
        })
        mViewModel.shopHint.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                // Clearing the hint to empty leaves any existing background unchanged. Only a
                // non-empty hint removes the error mark.
                if (!TextUtils.isEmpty(mViewModel.shopHint.get())) {
                    setErrorBackground(mBinding.llStoreTime, false)
                }
            }
        })
        mViewModel.flowChart.observe(this, Observer {
            showShopBanner(it)
        })
    }

    fun requestLocation() {
        // Nearby shops are loaded whether location succeeds or fails, so the screen never waits on
        // a location fix.
        serviceManager.locateSilently(object : LocationCallback {
            override fun onLocationSuccess(location: LocationEntity) {
                mViewModel.loadNearbyShops()
            }

            override fun onLocationFailure() {
                mViewModel.loadNearbyShops()
            }
        })
    }

    fun reloadShopData() {
        mViewModel.resetShopSelection()
        mViewModel.loadNearbyShops()
    }

    /**
     * With a null entity or no image URL, nothing is changed and the banner keeps its layout
     * visibility.
     */
    fun showShopBanner(flowChartEntity: RecycleOrderFlowChartEntity?) {
        if (flowChartEntity != null) {
            if (flowChartEntity.shopImg != null) {
                ImageLoadFactory.getLoadImageManager().loadImageFromUrl(
                    mBinding.ivShopBanner,
                    flowChartEntity.shopImg
                )
                mBinding.ivShopBanner.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Produces a map with pickupType 5 and a nested shopInfo map. shopInfo always holds shopId (0
     * if none) and holds each arrival time, formatted as "yyyy-MM-dd HH:mm:ss", only when one was
     * chosen.
     */
    fun buildQueryParams(): HashMap<String, Any> {
        val queryParams: HashMap<String, Any> = HashMap<String, Any>()
        queryParams["pickupType"] = 5
        val shopMap = HashMap<String, Any?>()
        shopMap["shopId"] = mViewModel.selectedShopId.get()
        if (!TextUtils.isEmpty(arrivalDateStart)) {
            shopMap["arrivalDateStart"] = arrivalDateStart
        }
        if (!TextUtils.isEmpty(arrivalDateEnd)) {
            shopMap["arrivalDateEnd"] = arrivalDateEnd
        }
        queryParams["shopInfo"] = shopMap
        return queryParams
    }

    /**
     * The shop is checked before the time. It returns at the first failure, so only one toast and
     * one red field appear at a time.
     */
    fun validateSelection(): Boolean {
        if (mViewModel.selectedShopId.get() == 0) {
            showShort("请选择门店")
            setErrorBackground(mBinding.clShop, true)
            return false
        }
        if (TextUtils.isEmpty(mViewModel.shopHint.get())) {
            showShort("请选择预约时间")
            setErrorBackground(mBinding.llStoreTime, true)
            return false
        }
        return true
    }

    private fun setErrorBackground(view: View, error: Boolean) {
        // The false branch sets the background to null, removing whatever background the view had,
        // not only the error mark.
        view.background =
            if (error) resources.getDrawable(R.drawable.bg_error_input_empty_red, null) else null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 2026 is the same request code that openShopPicker passes to ShopCheckActivity.
        if (requestCode == 2026 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val shopEntity = data.getSerializableExtra("shopEntity") as ShopEntity?
                val nearbyShopCount = data.getIntExtra("totalCount", 0)
                shopEntity?.let {
                    mViewModel.bindShop(it, nearbyShopCount)
                    if (it.isNearest) {
                        mViewModel.setNearest(true)
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cl_shop -> { //选择门店
                openShopPicker()
            }

            R.id.ll_store_time -> { //时间弹框
                showAppointTimeDialog()
            }
        }
        // Tracking runs after every click, including ids that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun openShopPicker() {
        val args = Bundle()
        args.putBoolean("isSelectStore", true)
        if (mViewModel.selectedShopId.get() != 0) {
            // The current shop is passed only when one is selected.
            args.putInt("shop_id", mViewModel.selectedShopId.get())
        }
        ShopCheckActivity.startForFragment(this, args, 2026)
    }

    fun showAppointTimeDialog() {
        val activity = activity
        if (null == activity || activity.isFinishing) {
            return
        }
        KeyboardUtils.hideKeyboard(activity, view)
        // This branch builds a dialog only if no time list has arrived yet, in which case
        // appointTime may be null. The empty tip tells the user to select a store first when none
        // is chosen.
        if (appointTimeDialog == null) {
            appointTimeDialog = AppointTimeDialog(activity, appointTime, false)
            appointTimeDialog?.setEmptyTip(if (mViewModel.selectedShopId.get() == 0) "请先选择门店" else "暂无可选时间")
        }
        appointTimeDialog?.showDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading serviceManager forces the lazy manager to be created if it was never used, so
        // release always has an instance.
        serviceManager.release()
    }

    /**
     * Lazy creation delays requireActivity until first use, when the fragment is attached.
     */
    private val serviceManager: LocationServiceManager
        private get() = locationServiceLazy.value
}
