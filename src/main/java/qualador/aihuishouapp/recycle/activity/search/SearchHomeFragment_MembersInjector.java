/*
 * Sets SearchHomeFragment's three service fields from their providers whenever injectMembers is
 * called. create is a static factory over the same constructor.
 */
package qualador.aihuishouapp.recycle.activity.search;

import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.JkxService;
import qualador.aihuishouapp.recycle.service.ProductService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchHomeFragment_MembersInjector implements MembersInjector<SearchHomeFragment> {
    private final Provider<ProductService> productServiceProvider;
    private final Provider<CartService> cartServiceProvider;
    private final Provider<JkxService> jkxServiceProvider;

    public SearchHomeFragment_MembersInjector(Provider<ProductService> productServiceProvider, Provider<CartService> cartServiceProvider, Provider<JkxService> jkxServiceProvider) {
        // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
        // stored and throws when injectMembers calls get on it.
        assert productServiceProvider != null;
        this.productServiceProvider = productServiceProvider;
        assert cartServiceProvider != null;
        this.cartServiceProvider = cartServiceProvider;
        assert jkxServiceProvider != null;
        this.jkxServiceProvider = jkxServiceProvider;
    }

    public static MembersInjector<SearchHomeFragment> create(Provider<ProductService> productServiceProvider, Provider<CartService> cartServiceProvider, Provider<JkxService> jkxServiceProvider) {
        return new SearchHomeFragment_MembersInjector(productServiceProvider, cartServiceProvider, jkxServiceProvider);
    }

    @Override
    public void injectMembers(SearchHomeFragment instance) {
        // A null target fails fast, before any provider is asked for an instance.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get is called on every provider for each injection, in this field order. The fields are
        // assigned directly, so they cannot be private in the fragment.
        instance.productService = productServiceProvider.get();
        instance.cartService = cartServiceProvider.get();
        instance.jkxService = jkxServiceProvider.get();
    }
}
