/*
 * Sets WithdrawValidateActivity's userService from a Dagger provider. create builds the injector,
 * and injectMembers assigns the field on a non-null instance.
 */
package qualador.aihuishouapp.recycle.activity.wallet.withdraw;

import qualador.aihuishouapp.recycle.service.DubaiUserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawValidateActivity_MembersInjector implements MembersInjector<WithdrawValidateActivity> {
    private final Provider<DubaiUserService> userServiceProvider;

    public WithdrawValidateActivity_MembersInjector(Provider<DubaiUserService> userServiceProvider) {
        // Checked only when assertions are enabled.
        assert userServiceProvider != null;

        this.userServiceProvider = userServiceProvider;
    }

    public static MembersInjector<WithdrawValidateActivity> create(Provider<DubaiUserService> userServiceProvider) {
        return new WithdrawValidateActivity_MembersInjector(userServiceProvider);
    }

    @Override
    public void injectMembers(WithdrawValidateActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // get is called on every injection, so sharing depends on the provider's scope.
        instance.userService = userServiceProvider.get();
    }
}
