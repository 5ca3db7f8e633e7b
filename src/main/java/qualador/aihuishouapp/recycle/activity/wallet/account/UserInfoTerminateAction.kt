/*
 * Hides the loading indicator on the view model's activity when run as a stream's terminate
 * action.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account

import io.reactivex.functions.Action

internal class UserInfoTerminateAction(private val viewModel: AccountManagerViewModel) : Action {
    override fun run() {
        AccountManagerViewModel.getActivity(viewModel).hideLoading()
    }

}
