/*
 * Backs the settings screen. checkAppUpdate and logout call SettingModel and publish their
 * outcomes to versionInfo, upToDate and logoutResult. The update check wraps the request in
 * showLoading/hideLoading, and both subscriptions are handed to addDisposable so the base view
 * model holds them.
 */
package qualador.aihuishouapp.recycle.userModule.model

import qualador.aihuishouapp.basics.base.AhsMvvmBaseViewModel
import qualador.aihuishouapp.recycle.common.CommonUtil
import qualador.aihuishouapp.recycle.entity.VersionInfoEntity
import qualador.aihuishouapp.recycle.utils.ToastKt
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.welsafen.aihuishouapp.basics.net.ApiException

class SettingViewModel(mModel: SettingModel = SettingModel()) : AhsMvvmBaseViewModel<SettingModel>(mModel) {
    /**
     * Starts true, so it reads as up to date until a successful check reports otherwise.
     */
    val upToDate = ObservableBoolean(true)
    val logoutResult:MutableLiveData<Boolean> =MutableLiveData()
    val versionInfo: MutableLiveData<VersionInfoEntity> = MutableLiveData()

    fun checkAppUpdate() {
        showLoading()
        val map = HashMap<String, String>()
        map["appId"] = "ahs_android"
        map["clientVersion"] = CommonUtil.getVersionName()
        val disposable = mModel.getAppUpdateInfo(map)
            .doAfterTerminate {
                hideLoading()
            }
            .subscribe(
                {
                    versionInfo.value = it.data
                    // Inverse of isShouldUpdate, for example isShouldUpdate true gives upToDate
                    // false.
                    upToDate.set(!it.data.isShouldUpdate)
                },
                {
                    // Only an ApiException with this exact code posts an empty VersionInfoEntity.
                    // Every other error leaves versionInfo unchanged.
                    if (it is ApiException && it.code == "23500017") {
                        versionInfo.value = VersionInfoEntity()
                    }
                })
        addDisposable(disposable)
    }

    fun logout() {
        val disposable = mModel.loginOut().subscribe(
            {
                // logoutResult is true on success and false on any error, so observers get a value
                // either way.
                logoutResult.value = true
            }, {
                logoutResult.value = false
                // A server error shows its own message, and any other failure shows a fixed
                // fallback text.
                if (it is ApiException) {
                    ToastKt.showLongIfPresent(it.message)
                } else {
                    ToastKt.showLongIfPresent("退出失败")
                }

            })

        addDisposable(disposable)
    }
}
