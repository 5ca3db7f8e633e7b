/*
 * Binds machine-list and machine-detail data for a data-bound screen and fetches that data through
 * MachineModel. Each fetch method subscribes to a model call and posts the result's data to a
 * matching MutableLiveData; on failure it shows a short toast instead, except the promotion call,
 * which posts null. Each subscription is registered with addDisposable. The two bind methods copy
 * a detail entity into the observable fields and set productId, inquiryKey and actionType, so
 * those values reflect whichever detail was bound last.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel

import qualador.aihuishouapp.basics.base.AhsMvvmBaseViewModel
import qualador.aihuishouapp.recycle.homeModule.bean.home.HomeBusinessPromotionEntity
import qualador.aihuishouapp.recycle.homeModule.bean.machine.BaseMachineListEntity
import qualador.aihuishouapp.recycle.homeModule.bean.machine.InquiryHistoryDetailEntity
import qualador.aihuishouapp.recycle.homeModule.bean.machine.LocalMachineDetailEntity
import qualador.aihuishouapp.recycle.homeModule.bean.machine.MachineAllEntity
import qualador.aihuishouapp.recycle.homeModule.model.MachineModel
import qualador.aihuishouapp.recycle.utils.ToastKt
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

class MachineListViewModel(mModel: MachineModel = MachineModel()) : AhsMvvmBaseViewModel<MachineModel>(mModel) {
    val priceVisible = ObservableBoolean(true)
    val detailLoading = ObservableBoolean(false)
    val localMode = ObservableBoolean(false)
    val title = ObservableField<String>()
    val couponVisible = ObservableBoolean(false)
    val couponText = ObservableField<String>()
    val priceText = ObservableField<String>()
    val actionText = ObservableField<String>("去估价")
    val priceHint = ObservableField<String>("预估回收价 ¥")
    /**
     * productId, inquiryKey, actionType and environmentalRecycling have private setters and are
     * written only by the bind methods in this class.
     */
    var productId = 0
        private set
    var inquiryKey: String? = null
        private set
    // 1: 去估价, 2: 去换钱
    var actionType = 1
        private set
    var environmentalRecycling = false
        private set
    val machineAllData = MutableLiveData<MachineAllEntity>()
    val localMachineData = MutableLiveData<LocalMachineDetailEntity>()
    val inquiryHistoryData = MutableLiveData<InquiryHistoryDetailEntity>()
    val followingData = MutableLiveData<InquiryHistoryDetailEntity>()
    val deleteFollowData = MutableLiveData<Boolean>()
    var currentItem: BaseMachineListEntity? = null
    val promotionData = MutableLiveData<List<HomeBusinessPromotionEntity>>()

    /**
     * Local mode shows the maximum price plus any coupon. For example, maxPrice 500 with
     * couponPrice 30 gives priceText "530" and a visible coupon line, while couponPrice 0 gives
     * "500" with the coupon hidden. inquiryKey is cleared because a local detail carries none.
     */
    fun bindLocalMachineDetail(data: LocalMachineDetailEntity) {
        detailLoading.set(false)
        priceVisible.set(false)
        localMode.set(true)
        productId = data.productId
        inquiryKey = null
        priceHint.set("最高回收价 ¥")
        val couponPrice = if (data.couponPrice > 0) {
            couponVisible.set(true)
            couponText.set("含加价券¥${data.couponPrice}")
            data.couponPrice
        } else {
            couponVisible.set(false)
            0
        }
        priceText.set((data.maxPrice + couponPrice).toString())
        actionText.set("去估价")
        actionType = 1
    }

    fun bindInquiryHistoryDetail(data: InquiryHistoryDetailEntity) {
        detailLoading.set(false)
        priceVisible.set(false)
        localMode.set(false)
        productId = data.productId
        inquiryKey = data.inquiryKey
        environmentalRecycling = data.environmentalRecycling
        priceHint.set("预估回收价 ¥")
        // couponPrice is nullable here, and both null and non-positive values hide the coupon and
        // add 0 to inquiryPrice.
        val couponPrice = if (data.couponPrice != null && data.couponPrice!! > 0) {
            couponVisible.set(true)
            couponText.set("含加价券¥${data.couponPrice}")
            data.couponPrice!!
        } else {
            couponVisible.set(false)
            0
        }
        priceText.set((data.inquiryPrice + couponPrice).toString())
        // Type 2 is chosen only when the inquiry key is non-empty and the ppv ids are valid. A
        // present key with isPpvIdsInvalid true still falls back to type 1.
        if (TextUtils.isEmpty(data.inquiryKey) || data.isPpvIdsInvalid) {
            actionText.set("去估价")
            actionType = 1
        } else {
            actionText.set("去换钱")
            actionType = 2
        }
    }

    fun getMachineList() {
        // hideLoading runs in doAfterTerminate, so the loading state ends after either success or
        // error.
        showLoading()
        val disposable = model.getMachineList()
                .doAfterTerminate { hideLoading() }
                .subscribe({
                    machineAllData.value = it.data
                }, {
                    ToastKt.showShort(it.message)
                })
        addDisposable(disposable)
    }

    /**
     * If localMachineData already holds a value, it is rebound and promotions are requested
     * without a network call. Otherwise the detail is only fetched and posted, and no bind or
     * promotion request happens in this branch.
     */
    fun getLocalMachineDetail(id: Int) {
        val data = localMachineData.value
        if (data != null) {
            bindLocalMachineDetail(data)
            getHomeBusinessPromotions(id, data.maxPrice)
        } else {
            val disposable = model.getLocalMachineDetail(id)
                    .subscribe({
                        localMachineData.value = it.data
                    }, {
                        ToastKt.showShort(it.message)
                    })
            addDisposable(disposable)
        }
    }

    fun getInquiryHistoryDetail(id: Int) {
        val disposable = model.getInquiryHistoryDetail(id)
                .subscribe({
                    inquiryHistoryData.value = it.data
                }, {
                    ToastKt.showShort(it.message)
                })
        addDisposable(disposable)
    }

    fun getFollowingDetail(id: Int) {
        val disposable = model.getFollowingDetail(id)
                .subscribe({
                    followingData.value = it.data
                }, {
                    ToastKt.showShort(it.message)
                })
        addDisposable(disposable)
    }

    fun deleteFollow(item: BaseMachineListEntity) {
        showLoading()
        val disposable = model.deleteFollowMachine(item.getMachineId())
                .doAfterTerminate { hideLoading() }
                .subscribe({
                    // currentItem is set only on success and before deleteFollowData is posted, so
                    // observers of the result can read which item was removed.
                    currentItem = item
                    deleteFollowData.value = it.data
                }, {
                    ToastKt.showShort(it.message)
                })
        addDisposable(disposable)
    }

    /**
     * A missing or non-positive maxPrice is sent as null. For example, 0 becomes null and 250
     * stays 250.
     */
    fun getHomeBusinessPromotions(productId: Int?, maxPrice: Int?) {
        val price = if (maxPrice == null || maxPrice <= 0) null else maxPrice
        val disposable = model.getHomePromotion(productId, price)
                .subscribe({
                    promotionData.value = it.data
                }, {
                    // On error, null is posted rather than leaving the last list, so observers
                    // must handle a null promotion list.
                    promotionData.value = null
                })
        addDisposable(disposable)
    }
}
