/*
 * Fills the userService field of a LockBalanceDetailViewModel from a stored Provider, calling
 * get() on every injection. The view model's constructor requests injection and then uses
 * userService right away, so the field must be set by the time that request returns.
 */
package qualador.aihuishouapp.recycle.activity.wallet.detail.viewModel;

import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockBalanceDetailViewModel_MembersInjector implements MembersInjector<LockBalanceDetailViewModel> {
    private final Provider<UserService> userServiceProvider;

    public LockBalanceDetailViewModel_MembersInjector(Provider<UserService> userServiceProvider) {
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
    }

    public static MembersInjector<LockBalanceDetailViewModel> create(Provider<UserService> userServiceProvider) {
        return new LockBalanceDetailViewModel_MembersInjector(userServiceProvider);
    }

    @Override
    public void injectMembers(LockBalanceDetailViewModel instance) {
        // A null view model throws NullPointerException before the provider is asked for a
        // service.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.userService = userServiceProvider.get();
    }

}
