/*
 * Gives a VerifyLoginPasswordViewModel its userService by calling get() on a stored Provider each
 * time injectMembers runs. The field is written directly, so it must be reachable from this
 * package, and the provider's scope governs sharing.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.changephone;

import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyLoginPasswordViewModel_MembersInjector implements MembersInjector<VerifyLoginPasswordViewModel> {
    private final Provider<UserService> userServiceProvider;

    public VerifyLoginPasswordViewModel_MembersInjector(Provider<UserService> userServiceProvider) {
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
    }

    public static MembersInjector<VerifyLoginPasswordViewModel> create(Provider<UserService> userServiceProvider) {
        return new VerifyLoginPasswordViewModel_MembersInjector(userServiceProvider);
    }

    @Override
    public void injectMembers(VerifyLoginPasswordViewModel instance) {
        // Null input throws NullPointerException before the provider is asked for a service.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.userService = userServiceProvider.get();
    }

}
