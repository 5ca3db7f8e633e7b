/*
 * Fills the two @Inject service fields of PersonCenterFragmentViewModel from providers, as a
 * Dagger MembersInjector. The constructor or create stores the providers. injectMembers takes one
 * value from each provider and assigns userService and then commonService, and it rejects a null
 * target with NullPointerException. The static inject methods each set a single field from a
 * provider passed in. Fields are written directly, so they must stay non-private in this package.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonCenterFragmentViewModel_MembersInjector
        implements MembersInjector<PersonCenterFragmentViewModel> {
    private final Provider<UserService> userServiceProvider;

    private final Provider<CommonService> commonServiceProvider;

    public PersonCenterFragmentViewModel_MembersInjector(
            Provider<UserService> userServiceProvider,
            Provider<CommonService> commonServiceProvider) {
        // These checks run only when assertions are enabled; with them off, a null provider is
        // stored and fails at its first get().
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
        assert commonServiceProvider != null;
        this.commonServiceProvider = commonServiceProvider;
    }

    public static MembersInjector<PersonCenterFragmentViewModel> create(
            Provider<UserService> userServiceProvider,
            Provider<CommonService> commonServiceProvider) {
        return new PersonCenterFragmentViewModel_MembersInjector(
                userServiceProvider, commonServiceProvider);
    }

    @Override
    public void injectMembers(PersonCenterFragmentViewModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so whether instances are shared depends on that
        // provider.
        instance.userService = userServiceProvider.get();
        instance.commonService = commonServiceProvider.get();
    }

    public static void injectUserService(
            PersonCenterFragmentViewModel instance, Provider<UserService> userServiceProvider) {
        instance.userService = userServiceProvider.get();
    }

    public static void injectCommonService(
            PersonCenterFragmentViewModel instance, Provider<CommonService> commonServiceProvider) {
        instance.commonService = commonServiceProvider.get();
    }
}
