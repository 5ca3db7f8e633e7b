/*
 * Sets the three service fields of RecycleCartFragment from Dagger Providers, in the order cart,
 * order, product. create wraps the constructor for callers that hold the providers. injectMembers
 * fills all three after a null check on the target, while each static inject method sets one field
 * and skips that check. Each get() asks its provider again, so whether services are shared with
 * other objects depends on the providers' scopes. The fields must be visible from this package,
 * which holds both classes.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.service.ProductService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleCartFragment_MembersInjector implements MembersInjector<RecycleCartFragment> {
    private final Provider<CartService> cartServiceProvider;
    private final Provider<OrderService> orderServiceProvider;
    private final Provider<ProductService> productServiceProvider;

    public RecycleCartFragment_MembersInjector(
            Provider<CartService> cartServiceProvider,
            Provider<OrderService> orderServiceProvider,
            Provider<ProductService> productServiceProvider) {
        // These asserts check only when assertions are enabled; otherwise a null provider surfaces
        // at its first get().
        assert cartServiceProvider != null;
        this.cartServiceProvider = cartServiceProvider;
        assert orderServiceProvider != null;
        this.orderServiceProvider = orderServiceProvider;
        assert productServiceProvider != null;
        this.productServiceProvider = productServiceProvider;
    }

    public static MembersInjector<RecycleCartFragment> create(
            Provider<CartService> cartServiceProvider,
            Provider<OrderService> orderServiceProvider,
            Provider<ProductService> productServiceProvider) {
        return new RecycleCartFragment_MembersInjector(
                cartServiceProvider, orderServiceProvider, productServiceProvider);
    }

    @Override
    public void injectMembers(RecycleCartFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A provider that throws stops the sequence: if orderServiceProvider fails, cartService is
        // already set but productService stays untouched.
        instance.cartService = cartServiceProvider.get();
        instance.orderService = orderServiceProvider.get();
        instance.productService = productServiceProvider.get();
    }

    public static void injectCartService(
            RecycleCartFragment instance, Provider<CartService> cartServiceProvider) {
        instance.cartService = cartServiceProvider.get();
    }

    public static void injectOrderService(
            RecycleCartFragment instance, Provider<OrderService> orderServiceProvider) {
        instance.orderService = orderServiceProvider.get();
    }

    public static void injectProductService(
            RecycleCartFragment instance, Provider<ProductService> productServiceProvider) {
        instance.productService = productServiceProvider.get();
    }
}
