/*
 * Loads a page of coupons for a machine code from MachineModel and publishes the non-null entries
 * to couponList, which the screen observes. Claiming a coupon shows a loading state and, on
 * success, reloads the list. That reload reuses the machine code from the last list request and
 * the page number stored by the last loadMachineCoupons call. Every subscription is passed to
 * addDisposable.
 */
package qualador.aihuishouapp.recycle.activity.coupon.viewmodel

import qualador.aihuishouapp.basics.base.AhsMvvmBaseViewModel
import qualador.aihuishouapp.recycle.homeModule.bean.machine.MachineCouponEntity
import qualador.aihuishouapp.recycle.homeModule.model.MachineModel
import qualador.aihuishouapp.recycle.utils.ToastKt

import androidx.lifecycle.MutableLiveData

class MachineCouponViewModel(mModel: MachineModel = MachineModel()) : AhsMvvmBaseViewModel<MachineModel>(mModel) {

    private var machineCode: String? = null
    /**
     * Only loadMachineCoupons writes this, so a direct getMachineCouponList call leaves the page
     * used by the post-claim refresh unchanged.
     */
    private var pageNo: Int? = null

    val couponList = MutableLiveData<List<MachineCouponEntity>>()

    fun loadMachineCoupons(machineCode: String?, pageNo: Int?) {
        this.machineCode = machineCode
        this.pageNo = pageNo

        getMachineCouponList(machineCode, pageNo)
    }

    fun getMachineCouponList(machineCode: String?, pageNo: Int?) {
        this.machineCode = machineCode

        val temp = model.getMachineCoupons(machineCode, pageNo).subscribe(
                {
                    // Null entries are dropped; if the response or its data is null, the observers
                    // receive null rather than an empty list.
                    couponList.value = it?.data?.filterNotNull()
                },
                {
                    ToastKt.showError(it)
                })

        addDisposable(temp)
    }

    fun onReceive(couponCode: String) {
        showLoading()

        val temp = model.receiveMachineCouponByCode(couponCode)
                .doAfterTerminate {
                    hideLoading()
                }
                .subscribe(
                        {
                            ToastKt.showShortIfPresent("领取成功")
                            // Reloads so the claimed coupon's new state shows.
                            getMachineCouponList(machineCode, pageNo)
                        },
                        {
                            ToastKt.showError(it)
                        }
                )
        addDisposable(temp)
    }
}
