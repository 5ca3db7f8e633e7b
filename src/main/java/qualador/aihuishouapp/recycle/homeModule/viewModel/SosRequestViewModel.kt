/*
 * Wraps JkxService requests for orders, gifts, app config and comments, each returned as an
 * Observable composed with RxUtil's lifecycle transformer for mActivity, so nothing is requested
 * until a caller subscribes. The service is injected from the application's api component during
 * construction, so every method can use it once the constructor returns. The companion holds one
 * shared instance, reachable only through setInstance and getInstance.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.common.LocationUtil
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.entity.request.PageSizeParamsRequest
import qualador.aihuishouapp.recycle.homeModule.bean.CommentEntity
import qualador.aihuishouapp.recycle.homeModule.bean.CommentInfo
import qualador.aihuishouapp.recycle.homeModule.bean.CommonConfigEntity
import qualador.aihuishouapp.recycle.homeModule.bean.HomeCommentListEntity
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleOrderProcessEntity
import qualador.aihuishouapp.recycle.homeModule.bean.shop.UserGiftReceiveResult
import qualador.aihuishouapp.recycle.homeModule.bean.shop.UserGiftResult
import qualador.aihuishouapp.recycle.service.JkxService
import qualador.aihuishouapp.recycle.utils.RxUtil
import com.qualador.commonlibrary.base.BaseActivity
import io.reactivex.Observable
import javax.inject.Inject

class SosRequestViewModel(val mActivity: BaseCompatActivity) {

    /**
     * lateinit: reading it before inject assigns it throws UninitializedPropertyAccessException,
     * which is why injection happens in init.
     */
    @Inject
    lateinit var jkxService: JkxService

    companion object {
        /**
         * Null until setInstance is called; passing null clears it.
         */
        private var instance: SosRequestViewModel? = null

        fun getInstance(): SosRequestViewModel? {
            return instance
        }

        fun setInstance(`in`: SosRequestViewModel?) {
            instance = `in`
        }
    }

    init {
        // Runs during construction, before any request method can be called.
        val appComponent = AppApplication.get().apiComponent
        appComponent.inject(this)
    }

    fun getOrderProcess(): Observable<SingletonResponseEntity<EleOrderProcessEntity>>{
        // The city id is read when getOrderProcess is called, not when the Observable is
        // subscribed.
        val city = LocationUtil.getLocationCityId()
        return jkxService.fetchProcessingOrders(city).compose(RxUtil.singletonWithLifecycle(mActivity as BaseActivity))
    }

    fun getUserGifts(): Observable<SingletonResponseEntity<UserGiftResult>>{
        return jkxService.fetchUserGifts().compose(RxUtil.singletonWithLifecycle(mActivity as BaseActivity))
    }

    fun receiveUserGift(map: HashMap<String, Any>): Observable<SingletonResponseEntity<UserGiftReceiveResult>>{
        // The loading dialog appears at call time, even if nobody subscribes; doAfterTerminate
        // hides it after onComplete or onError.
        mActivity.showLoadingDialog()
        return jkxService.receiveGift(map)
                .compose(RxUtil.singletonWithLifecycle(mActivity as BaseActivity))
                .doAfterTerminate {
                    mActivity.dismissLoadingDialog()
                }
    }

    fun getAppConfig(): Observable<SingletonResponseEntity<CommonConfigEntity>>{
        return jkxService.fetchCommonConfig().compose(RxUtil.singletonWithLifecycle(mActivity as BaseActivity))
    }

    fun getOrderComment(orderNo: String, businessType: Int, siteId: String?): Observable<SingletonResponseEntity<CommentInfo>> {
        return jkxService.fetchCommentInfo(orderNo, businessType, siteId).compose(RxUtil.singletonWithLifecycle(mActivity as BaseActivity))
    }

    fun createComment(params: CommentEntity): Observable<SingletonResponseEntity<Any>> {
        return jkxService.createComment(params).compose(RxUtil.singletonWithLifecycle(mActivity as BaseActivity))
    }

    fun getHomeComments(pageIndex: Int): Observable<SingletonResponseEntity<HomeCommentListEntity>> {
        // pageIndex is sent wrapped in a PageSizeParamsRequest.
        return jkxService.fetchFeaturedComments(PageSizeParamsRequest(pageIndex)).compose(RxUtil.singletonWithLifecycle(mActivity as BaseActivity))
    }
}
