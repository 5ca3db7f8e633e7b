/*
 * Supplies AccountModelRequest with two services from Dagger providers. The constructor stores the
 * providers, create is a static factory for the injector, and injectMembers assigns userService
 * and dubaiCommonService on a non-null instance.
 */
package qualador.aihuishouapp.recycle.activity.wallet.request;

import qualador.aihuishouapp.recycle.service.DubaiCommonService;
import qualador.aihuishouapp.recycle.service.DubaiUserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountModelRequest_MembersInjector implements MembersInjector<AccountModelRequest> {
    private final Provider<DubaiUserService> userServiceProvider;

    private final Provider<DubaiCommonService> commonServiceProvider;

    public AccountModelRequest_MembersInjector(
            Provider<DubaiUserService> userServiceProvider,
            Provider<DubaiCommonService> commonServiceProvider) {
        // These asserts check only when assertions are enabled, so a null provider otherwise fails
        // later at injection time.
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
        assert commonServiceProvider != null;
        this.commonServiceProvider = commonServiceProvider;
    }

    public static MembersInjector<AccountModelRequest> create(
            Provider<DubaiUserService> userServiceProvider,
            Provider<DubaiCommonService> commonServiceProvider) {
        return new AccountModelRequest_MembersInjector(userServiceProvider, commonServiceProvider);
    }

    @Override
    public void injectMembers(AccountModelRequest instance) {
        // A null target throws at once, before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each field gets a fresh get call; sharing depends on each provider's scope.
        instance.userService = userServiceProvider.get();
        instance.dubaiCommonService = commonServiceProvider.get();
    }
}
