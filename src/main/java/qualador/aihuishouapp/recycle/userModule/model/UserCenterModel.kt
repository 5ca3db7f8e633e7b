/*
 * Loads user-center info, module configuration and member info through three injected services,
 * scheduling each call with the BaseActivity given to the constructor. The user-center and member
 * calls use applySchedulers and then turn unsuccessful responses into this package's ApiException.
 * The module-config call uses singletonWithLifecycle and returns the response without that success
 * check.
 */
package qualador.aihuishouapp.recycle.userModule.model

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.entity.member.MemberInfo
import qualador.aihuishouapp.recycle.exception.ApiException
import qualador.aihuishouapp.recycle.homeModule.bean.config.ModuleConfigEntity
import qualador.aihuishouapp.recycle.service.ConfigService
import qualador.aihuishouapp.recycle.service.DubaiUserService
import qualador.aihuishouapp.recycle.service.MemberService
import qualador.aihuishouapp.recycle.userModule.bean.UserCenterInfo
import qualador.aihuishouapp.recycle.utils.RxUtil
import com.qualador.commonlibrary.base.BaseActivity
import io.reactivex.Observable
import javax.inject.Inject

class UserCenterModel constructor(private val mActivity: BaseActivity) {

    init {
        // The lateinit fields below have no initializers, so this injection, placed above their
        // declarations, is not overwritten when they are declared.
        AppApplication.get().apiComponent.inject(this)
    }

    @Inject
    lateinit var dubaiUserService: DubaiUserService

    @Inject
    lateinit var mConfigService: ConfigService

    @Inject
    lateinit var mMemberService: MemberService
    //获取用户中心信息
    fun getUserCenterInfo(): Observable<SingletonResponseEntity<UserCenterInfo>> = dubaiUserService.fetchUserCenterInfo()
            .compose(RxUtil.applySchedulers(mActivity))
            .flatMap {
                // Uses the ApiException from recycle.exception, a different class from the one
                // SettingModel throws, so callers must catch this type.
                if (it.isSuccessful) {
                    Observable.just(it)
                } else {
                    Observable.error(ApiException(it.code, it.message))
                }
            }

    //获取模块配置信息
    fun getModuleConfig(): Observable<SingletonResponseEntity<ModuleConfigEntity>> = mConfigService.getModuleConfig().compose(RxUtil.singletonWithLifecycle(mActivity))
    //获取会员信息
    fun getVipInfo(): Observable<SingletonResponseEntity<MemberInfo>> = mMemberService.fetchMemberInfo()
            .compose(RxUtil.applySchedulers(mActivity))
            .flatMap {
                if (it.isSuccessful) {
                    Observable.just(it)
                } else {
                    Observable.error(ApiException(it.code, it.message))
                }
            }

}
