/*
 * Assigns a SetPasswordViewModel's userService field from the Provider kept since construction.
 * Because get() is called on every injection, the provider's scope alone decides whether separate
 * view models end up sharing one service object.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.changephone;

import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPasswordViewModel_MembersInjector implements MembersInjector<SetPasswordViewModel> {
    private final Provider<UserService> userServiceProvider;

    public SetPasswordViewModel_MembersInjector(Provider<UserService> userServiceProvider) {
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
    }

    public static MembersInjector<SetPasswordViewModel> create(Provider<UserService> userServiceProvider) {
        return new SetPasswordViewModel_MembersInjector(userServiceProvider);
    }

    @Override
    public void injectMembers(SetPasswordViewModel instance) {
        // A null instance is refused with NullPointerException, and the provider is left
        // untouched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.userService = userServiceProvider.get();
    }

}
