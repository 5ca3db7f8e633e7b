/*
 * Injects a CommonService, not a UserService, into the commonService field of a
 * BindNewPhoneViewModel. The Provider is stored once and its get() runs on each injectMembers
 * call, so sharing of the service follows the provider's scope.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.changephone;

import qualador.aihuishouapp.recycle.service.CommonService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindNewPhoneViewModel_MembersInjector implements MembersInjector<BindNewPhoneViewModel> {
    private final Provider<CommonService> commonServiceProvider;

    public BindNewPhoneViewModel_MembersInjector(Provider<CommonService> commonServiceProvider) {
        assert commonServiceProvider != null;
        this.commonServiceProvider = commonServiceProvider;
    }

    public static MembersInjector<BindNewPhoneViewModel> create(Provider<CommonService> commonServiceProvider) {
        return new BindNewPhoneViewModel_MembersInjector(commonServiceProvider);
    }

    @Override
    public void injectMembers(BindNewPhoneViewModel instance) {
        // Passing null throws NullPointerException before any service is obtained from the
        // provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.commonService = commonServiceProvider.get();
    }

}
