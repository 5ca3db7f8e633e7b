/*
 * Handles a user-info response for AccountManagerViewModel. On code "200" it stores the returned
 * user and refreshes the view model; otherwise it shows the server message as a toast on the view
 * model's activity.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account

import qualador.aihuishouapp.recycle.entity.LoginUserEntity
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.utils.ToastUtils
import qualador.aihuishouapp.recycle.utils.UserUtils

import io.reactivex.functions.Consumer

internal class UserInfoConsumer(private val viewModel: AccountManagerViewModel) : Consumer<Any> {
    override fun accept(obj: Any) {
        // This is an unchecked cast: an item of another type throws ClassCastException here.
        handleUserInfo(obj as SingletonResponseEntity<LoginUserEntity>)
    }

    private fun handleUserInfo(entity: SingletonResponseEntity<LoginUserEntity>) {
        if ("200" == entity.code) {
            // Saving must come first, because refreshLoginUser reads the user back from UserUtils.
            UserUtils.saveUserInfo(entity.data)
            viewModel.refreshLoginUser()
        } else {
            ToastUtils.showToast(AccountManagerViewModel.getActivity(viewModel), entity.message)
        }
    }
}
