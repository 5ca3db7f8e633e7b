/*
 * Fetches shop data through JkxService, which is injected when the object is built. Each request
 * is bound to the activity passed in through RxUtil.singletonWithLifecycle. The activity is not
 * kept; each call takes its own. The cast to BaseActivity throws ClassCastException unless that
 * BaseCompatActivity is also a BaseActivity.
 */
package qualador.aihuishouapp.recycle.homeModule.model

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.entity.ShopEntity
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.homeModule.bean.shop.ShopListResult
import qualador.aihuishouapp.recycle.service.JkxService
import qualador.aihuishouapp.recycle.utils.RxUtil
import com.qualador.commonlibrary.base.BaseActivity
import io.reactivex.Observable
import javax.inject.Inject

class ShopModel {

    @Inject
    lateinit var jkxService: JkxService

    init {
        AppApplication.getInstance().apiComponent.inject(this)
    }

    fun getShopListResult(mActivity: BaseCompatActivity): Observable<SingletonResponseEntity<ShopListResult>> {
        // The shop list is scoped by AppApplication's locationCode, read at call time.
        return jkxService.fetchShopList(
            AppApplication.getInstance().locationCode
        ).compose(
            RxUtil.singletonWithLifecycle(
                mActivity as BaseActivity
            )
        )
    }

    fun getRepairService(mActivity: BaseCompatActivity, id: Int): Observable<SingletonResponseEntity<ShopEntity?>?> {
        // Calls fetchShopDetail with id and nothing else. The result type allows null both for the
        // response and for its ShopEntity.
        return jkxService.fetchShopDetail(
         id
        ).compose(
            RxUtil.singletonWithLifecycle(
                mActivity as BaseActivity
            )
        )
    }


}
