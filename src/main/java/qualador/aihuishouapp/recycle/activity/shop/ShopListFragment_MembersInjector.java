/*
 * Fills ShopListFragment's commonService field: create wraps a CommonService provider, and
 * injectMembers assigns provider.get() to the given fragment. A null fragment raises
 * NullPointerException. The constructor's assert checks the provider only when assertions are
 * enabled.
 */
package qualador.aihuishouapp.recycle.activity.shop;

import qualador.aihuishouapp.recycle.service.CommonService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopListFragment_MembersInjector implements MembersInjector<ShopListFragment> {
    private final Provider<CommonService> commonServiceProvider;

    public ShopListFragment_MembersInjector(Provider<CommonService> commonServiceProvider){
        assert commonServiceProvider != null;
        this.commonServiceProvider = commonServiceProvider;
    }

    public static MembersInjector<ShopListFragment> create(Provider<CommonService> commonServiceProvider) {
        return new ShopListFragment_MembersInjector(commonServiceProvider);
    }

    @Override
    public void injectMembers(ShopListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The field is package-private, which lets this class in the same package assign it
            // directly.
            instance.commonService = commonServiceProvider.get();
        }
    }
}
