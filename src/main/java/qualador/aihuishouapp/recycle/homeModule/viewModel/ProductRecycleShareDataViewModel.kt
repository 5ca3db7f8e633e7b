/*
 * Holds MutableLiveData fields for a product recycle flow with no logic of its own. Any holder of
 * the same instance reads and writes these values directly.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel

import qualador.aihuishouapp.recycle.entity.ShopEntity
import qualador.aihuishouapp.recycle.entity.coupon.AppCoupons
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**商品回收的共享数据类
 */
class ProductRecycleShareDataViewModel : ViewModel(){
    /**
     * Every field here is created without an initial value, so it reads null until a caller sets
     * it.
     */
    val selectedIds = MutableLiveData<List<Int>>()
    val selectedCount = MutableLiveData<Int>()
    val shop = MutableLiveData<ShopEntity>()
    val shopCount = MutableLiveData<Int>()
    val position = MutableLiveData<Int>()
    val coupons = MutableLiveData<AppCoupons>()
    val allowSubmit = MutableLiveData<Boolean>()//是否允许可提交
    val agreed = MutableLiveData<Boolean>()     //是否已经同意协议
    val isChecked = MutableLiveData<Boolean>()    //是否已经计算过
    val price = MutableLiveData<Double>()       //批量下单
    val quantity = MutableLiveData<Int>()       //批量 数量
    val pickTypeLiveData = MutableLiveData<Int>()
}
