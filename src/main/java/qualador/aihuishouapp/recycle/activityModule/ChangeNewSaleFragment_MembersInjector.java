/*
 * Sets ChangeNewSaleFragment's jkxService from a Dagger provider. create builds the injector, and
 * injectMembers assigns the field on a non-null fragment.
 */
package qualador.aihuishouapp.recycle.activityModule;

import qualador.aihuishouapp.recycle.service.JkxService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeNewSaleFragment_MembersInjector implements MembersInjector<ChangeNewSaleFragment> {
    private final Provider<JkxService> jkxServiceProvider;

    public ChangeNewSaleFragment_MembersInjector(Provider<JkxService> jkxServiceProvider) {
        // Checked only when assertions are enabled.
        assert jkxServiceProvider != null;

        this.jkxServiceProvider = jkxServiceProvider;
    }

    public static MembersInjector<ChangeNewSaleFragment> create(Provider<JkxService> jkxServiceProvider) {
        return new ChangeNewSaleFragment_MembersInjector(jkxServiceProvider);
    }

    @Override
    public void injectMembers(ChangeNewSaleFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // The provider is asked on every injection, so whether instances are reused depends on its
        // scope.
        instance.jkxService = jkxServiceProvider.get();
    }
}
