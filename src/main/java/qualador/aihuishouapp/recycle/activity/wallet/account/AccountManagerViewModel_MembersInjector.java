/*
 * Fills the userService field of an AccountManagerViewModel from the Provider it holds since
 * construction. Each injectMembers call asks the provider again, so whether instances share one
 * service depends on the provider's scope.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account;

import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountManagerViewModel_MembersInjector implements MembersInjector<AccountManagerViewModel> {
    private final Provider<UserService> userServiceProvider;

    public AccountManagerViewModel_MembersInjector(Provider<UserService> userServiceProvider) {
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
    }

    public static MembersInjector<AccountManagerViewModel> create(Provider<UserService> userServiceProvider) {
        return new AccountManagerViewModel_MembersInjector(userServiceProvider);
    }

    @Override
    public void injectMembers(AccountManagerViewModel instance) {
        // A null instance fails at once with NullPointerException, before the provider is asked
        // for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.userService = userServiceProvider.get();
    }

}
