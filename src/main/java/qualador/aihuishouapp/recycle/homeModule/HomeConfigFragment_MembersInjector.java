/*
 * Injects a HomeModel into a HomeConfigFragment. create or the constructor keeps a Provider, and
 * each injectMembers call casts the object and writes provider.get() into the fragment's homeModel
 * field.
 */
package qualador.aihuishouapp.recycle.homeModule;

import qualador.aihuishouapp.recycle.homeModule.model.HomeModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeConfigFragment_MembersInjector implements MembersInjector {
    private final Provider<HomeModel> homeModelProvider;
    private static final boolean $assertionsDisabled = true;

    /**
     * A null fragment throws NullPointerException before the provider is touched, so no HomeModel
     * is requested for it.
     */
    public void injectFragment(HomeConfigFragment fragment) {
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called on every injection, so whether fragments share one HomeModel depends on
        // the provider's scope.
        fragment.homeModel = homeModelProvider.get();
    }

    @Override
    public void injectMembers(Object obj) {
        injectFragment((HomeConfigFragment) obj);
    }

    public HomeConfigFragment_MembersInjector(Provider<HomeModel> homeModelProvider) {
        if ($assertionsDisabled || homeModelProvider != null) {
            this.homeModelProvider = homeModelProvider;
            return;
        }
        throw new AssertionError();
    }

    public static MembersInjector<HomeConfigFragment> create(Provider<HomeModel> homeModelProvider) {
        return new HomeConfigFragment_MembersInjector(homeModelProvider);
    }
}
