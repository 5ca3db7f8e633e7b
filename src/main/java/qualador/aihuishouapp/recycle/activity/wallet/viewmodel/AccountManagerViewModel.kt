/*
 * Fills three observable fields from the stored user when loadUserInfo runs: a masked mobile
 * number, a formatted first-and-last name, and the user entity.
 */
package qualador.aihuishouapp.recycle.activity.wallet.viewmodel

import qualador.aihuishouapp.recycle.entity.LoginUserEntity
import qualador.aihuishouapp.recycle.utils.StringUtils
import qualador.aihuishouapp.recycle.utils.UserUtils
import androidx.databinding.ObservableField
import com.qualador.commonlibrary.base.BaseViewModel

class AccountManagerViewModel : BaseViewModel() {

    val loginUser: ObservableField<LoginUserEntity> = ObservableField()
    val warning: ObservableField<String> = ObservableField("")
    val phoneNumber: ObservableField<String> = ObservableField("")


    /**
     * Reads from UserUtils on every call, so calling it again after the stored user changes
     * refreshes the bound views.
     */
    fun loadUserInfo() {
        phoneNumber.set(StringUtils.maskMobile(UserUtils.getUserMobile()))
        warning.set(StringUtils.formatName(UserUtils.getUserFirstName(), UserUtils.getUserLastName()))
        loginUser.set(UserUtils.getUserInfo())
    }

}
