/*
 * Sets a CertificationViewModel's userService field from a stored Provider, which is queried
 * afresh on every injectMembers call. Whether several view models get the same service object is
 * decided by that provider, not here.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.certification;

import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificationViewModel_MembersInjector implements MembersInjector<CertificationViewModel> {
    private final Provider<UserService> userServiceProvider;

    public CertificationViewModel_MembersInjector(Provider<UserService> userServiceProvider) {
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
    }

    public static MembersInjector<CertificationViewModel> create(Provider<UserService> userServiceProvider) {
        return new CertificationViewModel_MembersInjector(userServiceProvider);
    }

    @Override
    public void injectMembers(CertificationViewModel instance) {
        // Rejects a null target with NullPointerException before get() is called on the provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.userService = userServiceProvider.get();
    }

}
