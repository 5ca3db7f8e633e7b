/*
 * Holds the observable state for choosing a recycling store: selected shop id, name, distance
 * line, nearest flag and a shop-count caption, plus LiveData for appointment times, nearby-shop
 * info and an order flow chart. Shop data comes from a shared CommonShopViewModel, while
 * appointment times and the flow chart come from the QuickOrderModel. A selectedShopId of 0 means
 * no shop is chosen: resetShopSelection restores that state, and loadAppointTime then skips its
 * request. Every subscription is registered with addDisposable.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.basics.base.AhsMvvmBaseViewModel
import qualador.aihuishouapp.recycle.activity.shop.CommonShopViewModel
import qualador.aihuishouapp.recycle.common.LocationUtil
import qualador.aihuishouapp.recycle.entity.AppointTimeEntity
import qualador.aihuishouapp.recycle.entity.ShopEntity
import qualador.aihuishouapp.recycle.entity.config.RecycleOrderFlowChartEntity
import qualador.aihuishouapp.recycle.homeModule.bean.shop.ShopNearbyInfo
import qualador.aihuishouapp.recycle.homeModule.model.QuickOrderModel
import qualador.aihuishouapp.recycle.utils.StringUtils
import qualador.aihuishouapp.recycle.utils.UserUtils
import qualador.aihuishouapp.recycle.utils.Util
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

class StoreRecycleTypeViewModel(mModel: QuickOrderModel = QuickOrderModel()) : AhsMvvmBaseViewModel<QuickOrderModel>(mModel) {
    /**
     * Obtained from a provider owned by the application instance, so it is shared beyond this view
     * model's lifetime, and it is created lazily on first use.
     */
    private val shopViewModel by lazy {
        ViewModelProvider(AppApplication.getInstance()).get(CommonShopViewModel::class.java)
    }
    val shopCountLimit = ObservableInt(5)
    val userName = ObservableField<String>()
    val shopHint = ObservableField("")
    val selectedShopId = ObservableInt()
    val shopName = ObservableField("")
    val distanceText = ObservableField<String>()
    val distanceVisibility = ObservableInt(View.GONE)
    val shopCountText = ObservableField<String>()
    val nearest = ObservableBoolean(false)

    val appointTime = MutableLiveData<AppointTimeEntity>()
    val nearbyShopInfo = MutableLiveData<ShopNearbyInfo>()
    val flowChart = MutableLiveData<RecycleOrderFlowChartEntity>()

    init {
        val username = UserUtils.getUserName()
        if (!TextUtils.isEmpty(username)) {
            userName.set(StringUtils.formatUserName(username))
        }
        // Runs after the user name is set, so a new instance always starts with the placeholder
        // shop name and no selection.
        resetShopSelection()
    }

    /**
     * 重置门店选择为默认提示状态
     */
    fun resetShopSelection() {
        selectedShopId.set(0)
        shopName.set("请选择门店")
        distanceVisibility.set(View.GONE)
        nearest.set(false)
        shopCountText.set("")
    }

    /**
     * 绑定门店信息到视图
     */
    fun bindShop(entity: ShopEntity?, i: Int) {
        // The caption is only replaced when a positive count is passed, e.g. 3 gives the city name
        // followed by 共3家门店; selectShop passes 0, so it keeps the current caption.
        if (i > 0) {
            this.shopCountText.set("${LocationUtil.getCityName()}共${i}家门店")
        }
        if (entity == null) {
            // 无门店信息时不更新门店显示
            return
        }
        selectedShopId.set(entity.id)
        shopName.set(entity.name)

        // An empty distance clears and hides the distance line, so a distance from a previously
        // bound shop does not linger.
        if (!TextUtils.isEmpty(entity.distanceStr)) {
            distanceText.set("距离你${entity.distanceStr}")
            distanceVisibility.set(View.VISIBLE)
        } else {
            distanceText.set("")
            distanceVisibility.set(View.GONE)
        }

        setNearest(entity.isNearest())
    }

    fun showNearbyShops(shopNearbyInfo: ShopNearbyInfo) {
        val otherShops = shopNearbyInfo.otherNearbyShops

        // Other nearby shops take priority, e.g. two of them give the range text followed by
        // 内还有2家门店; otherwise the city total is used, or the caption is cleared when the total is
        // 0.
        if (!Util.isEmpty(otherShops)) {
            // 有附近的其他门店，优先显示
            this.shopCountText.set("${shopNearbyInfo.rangeText}内还有${otherShops!!.size}家门店")
        } else {
            // 无附近的其他门店，显示城市门店总数
            if (shopNearbyInfo.shopCount > 0) {
                this.shopCountText.set("${LocationUtil.getCityName()}共${shopNearbyInfo.shopCount}家门店")
            } else {
                this.shopCountText.set("")
            }
        }
    }

    /**
     * With nearest true the caption is updated directly; otherwise the result is posted to
     * nearbyShopInfo for observers. Results with a shopCount of 0 are dropped without any update,
     * while errors post null.
     */
    fun loadNearbyShops(nearest: Boolean = false) {
        addDisposable(shopViewModel.getNearbyShop()
                .subscribe({ nearbyInfo ->
                    if (nearbyInfo.shopCount > 0) {
                        if (nearest) {
                            showNearbyShops(nearbyInfo)
                        } else {
                            nearbyShopInfo.setValue(nearbyInfo)
                        }
                    }
                }, {
                    nearbyShopInfo.setValue(null)
                })
        )
    }

    fun selectShop(id: Int?) {
        // A null id or an id the shared view model cannot resolve both end in resetShopSelection.
        val shop = if (id == null) null else shopViewModel.getShopById(id)
        if (shop == null) {
            resetShopSelection()
        } else {
            bindShop(shop, 0)
        }
    }

    fun setNearest(nearest: Boolean) {
        this.nearest.set(nearest)
    }


    fun loadAppointTime() {
        // Cleared first so observers never keep times from a previously selected shop, even when
        // no request follows.
        appointTime.setValue(null)
        if (this.selectedShopId.get() == 0) {
            return
        }
        addDisposable(model.getAppointTime("SHOP", this.selectedShopId.get(), null)
                .subscribe({
                    appointTime.setValue(it.data)
                }, {
                    appointTime.setValue(null)
                }))
    }

    /**
     * Failures are ignored, so flowChart keeps whatever value it last held.
     */
    fun getConfigRecycleOrderFlowChart() {
        addDisposable(model.getCategoryFlowChart(arrayOf(1, 5, 6))
                .subscribe({
                    flowChart.setValue(it.data)
                }, {})
        )
    }
}
