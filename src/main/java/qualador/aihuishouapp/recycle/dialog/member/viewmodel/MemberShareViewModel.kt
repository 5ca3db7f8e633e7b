/*
 * Holds four LiveData values for the member dialog: a deduction amount, whether sharing is
 * enabled, the chosen coupon and a loading flag. None has a starting value, so an observer
 * receives nothing until some caller posts one.
 */
package qualador.aihuishouapp.recycle.dialog.member.viewmodel

import qualador.aihuishouapp.recycle.entity.member.CouponsSalePlanV3Entity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.qualador.commonlibrary.utils.LogUtil

 class MemberShareViewModel : ViewModel() {

    private val deductionAmount: MutableLiveData<Double> = MutableLiveData()
    private val shareEnabled: MutableLiveData<Boolean> = MutableLiveData()
    private val selectedCoupon: MutableLiveData<CouponsSalePlanV3Entity.AvailableCouponsEntity> = MutableLiveData()
    private val loading: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * Each getter hands out the MutableLiveData itself, so any holder can both observe it and set
     * values on it.
     */
    fun getDeductionAmount(): MutableLiveData<Double> {
        return deductionAmount
    }

    fun getShareEnabled(): MutableLiveData<Boolean> {
        return shareEnabled
    }

    fun getSelectedCoupon(): MutableLiveData<CouponsSalePlanV3Entity.AvailableCouponsEntity> {
        return selectedCoupon
    }

    fun getLoading(): MutableLiveData<Boolean> {
        return loading
    }

    override fun onCleared() {
        super.onCleared()
        // Logs when the ViewModel is cleared at the end of its owner's lifecycle.
        LogUtil.d("MemberShareViewModel::onCliared()销毁了")
    }
}
