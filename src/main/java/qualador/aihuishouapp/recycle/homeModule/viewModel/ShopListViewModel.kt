/*
 * Loads a shop's detail and its sale products through ShopListModel and publishes the results to
 * two LiveData fields for observers. Each subscription's Disposable goes to addDisposable, and
 * error and completion callbacks do nothing.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel

import qualador.aihuishouapp.basics.base.AhsMvvmBaseViewModel
import qualador.aihuishouapp.recycle.entity.ShopEntity
import qualador.aihuishouapp.recycle.homeModule.bean.shop.ShopSaleProduct
import qualador.aihuishouapp.recycle.homeModule.model.ShopListModel
import androidx.lifecycle.MutableLiveData
import com.welsafen.aihuishouapp.basics.net.ListResponseEntity
import com.welsafen.aihuishouapp.basics.net.SingletonResponseEntity

/**
 * 门店列表
 */
class ShopListViewModel @JvmOverloads
constructor(mModel: ShopListModel = ShopListModel()) : AhsMvvmBaseViewModel<ShopListModel>(mModel) {

    val managerAvatarUrl: MutableLiveData<String> = MutableLiveData()
    val saleProducts: MutableLiveData<List<ShopSaleProduct>> = MutableLiveData()

    fun getShopDetail(shopId: Int) {
        model.getShopDetail(shopId).subscribe({ it ->
            val data: ShopEntity? = it.data;
            // A response without data ends this callback and leaves managerAvatarUrl untouched.
            data?:return@subscribe
            val url = data.managerAvatarUrl
            // A null or empty URL keeps whatever value the LiveData already held.
            if (url != null && url.isNotEmpty()) {
                managerAvatarUrl.setValue(url)
            }
        }, {}, {}, { addDisposable(it) })
    }

    fun getShopSaleProduct(shopId: Int) {
        model.getShopSaleProducts(shopId).subscribe({
            // The list is published as received, null included; LiveData.setValue must run on the
            // main thread.
            saleProducts.setValue(it.data)
        }, {}, {}, { addDisposable(it) })
    }
}
