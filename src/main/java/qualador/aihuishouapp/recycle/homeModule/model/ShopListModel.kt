/*
 * Thin wrappers over a ShopService fetched once per instance, covering region children, shop
 * lists, shop details and recommended sale products. Each call is keyed by an id and returned with
 * RxUtil.transform() composed on. No method adds parameters beyond what it is given, and this
 * class checks none of the ids.
 */
package qualador.aihuishouapp.recycle.homeModule.model

import qualador.aihuishouapp.basics.repository.RepositoryHelper
import qualador.aihuishouapp.basics.utils.RxUtil
import qualador.aihuishouapp.recycle.entity.RegionEntity
import qualador.aihuishouapp.recycle.entity.ShopEntity
import qualador.aihuishouapp.recycle.homeModule.bean.shop.ShopListResult
import qualador.aihuishouapp.recycle.homeModule.bean.shop.ShopSaleProduct
import qualador.aihuishouapp.recycle.service.ShopService
import com.welsafen.aihuishouapp.basics.net.ListResponseEntity
import com.welsafen.aihuishouapp.basics.net.SingletonResponseEntity
import com.welsafen.aihuishouapp.basics.viewmodel.BaseModel
import io.reactivex.Observable

class ShopListModel : BaseModel() {

    private val shopService = RepositoryHelper.getApiService()
        .getApiService(ShopService::class.java)

    /** 获取城市回收点 */
    fun getRegionList(id: Int): Observable<ListResponseEntity<RegionEntity>> {
        return shopService.getRegionChildren(id)
            .compose(RxUtil.transform())
    }


    /**
     * list defaults to null and is passed to the service unchanged, so leaving it out is the same
     * call as passing null.
     */
    fun getShopList(id: Int, list: List<Int>? = null): Observable<SingletonResponseEntity<ShopListResult>> {
        return shopService.getShopList(id, list)
            .compose(RxUtil.transform())
    }

    /** 获取门店详情 */
    fun getShopDetail(id: Int): Observable<SingletonResponseEntity<ShopEntity>> {
        return shopService.getShopDetail(id)
            .compose(RxUtil.transform())
    }

    /** 获取门店可维修型号 **/
    fun getShopSaleProducts(id: Int): Observable<ListResponseEntity<ShopSaleProduct>> {
        return shopService.getRecommendedSaleProducts(id)
            .compose(RxUtil.transform())
    }


}
