/*
 * Shows the localized message of a failed request as a toast on the view model's activity. The
 * item must be a Throwable, or the cast throws.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account

import qualador.aihuishouapp.recycle.utils.ToastUtils

import io.reactivex.functions.Consumer

internal class UserInfoErrorConsumer(private val viewModel: AccountManagerViewModel) : Consumer<Any> {
    override fun accept(obj: Any) {
        handleUserInfoError(obj as Throwable)
    }

    private fun handleUserInfoError(e: Throwable) {
        val context = AccountManagerViewModel.getActivity(viewModel)
        ToastUtils.showToast(context, e.localizedMessage)
    }
}
