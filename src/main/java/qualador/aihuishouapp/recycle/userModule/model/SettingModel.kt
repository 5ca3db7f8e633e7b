/*
 * Builds two Retrofit-style clients when constructed: GarageService on the base URL from
 * GarageUrlConfig, and LoginService on the repository's default URL. Logout goes through
 * RxUtil.transform. The version check goes through ioMainTransformer and then turns any
 * unsuccessful response into an ApiException error, so onNext only receives successful entities.
 */
package qualador.aihuishouapp.recycle.userModule.model

import qualador.aihuishouapp.basics.repository.RepositoryHelper
import qualador.aihuishouapp.basics.utils.RxUtil
import qualador.aihuishouapp.recycle.common.GarageUrlConfig
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.entity.VersionInfoEntity
import qualador.aihuishouapp.recycle.service.GarageService
import qualador.aihuishouapp.recycle.service.LoginService
import com.welsafen.aihuishouapp.basics.net.ApiException
import com.welsafen.aihuishouapp.basics.net.BaseResponseEntity
import com.welsafen.aihuishouapp.basics.viewmodel.BaseModel
import io.reactivex.Observable

class SettingModel : BaseModel() {
    /**
     * The garage client uses its own base URL, unlike loginService.
     */
    private val garageService = RepositoryHelper.getApiService(GarageUrlConfig.getBaseUrl())
        .getApiService(GarageService::class.java)
    private val loginService = RepositoryHelper.getApiService().getApiService(LoginService::class.java)

    fun loginOut(): Observable<BaseResponseEntity> {
        return loginService.logout().compose(RxUtil.transform())
    }

    fun getAppUpdateInfo(map: HashMap<String, String>): Observable<SingletonResponseEntity<VersionInfoEntity>> {
        return garageService.sniffVersionInfo(map)
            .compose(RxUtil.ioMainTransformer())
            .flatMap {
                // An unsuccessful response becomes an ApiException holding the server's code and
                // message, so SettingViewModel can match on a specific code in its error branch.
                return@flatMap if (it.isSuccessful) {
                    Observable.just(it)
                } else {
                    Observable.error(ApiException(it.code, it.message))
                }
            }
    }
}
