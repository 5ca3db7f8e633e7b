/*
 * Supplies RecycleCartNewFragment's four @Inject service fields (cart, order, product and common)
 * from providers, as a Dagger MembersInjector. The constructor or create keeps one provider for
 * each field. After rejecting a null target, injectMembers takes one value from each provider in
 * that order and writes it straight to the fragment's field. Each static inject method sets just
 * one field from a provider passed in. Because fields are written directly, they must stay visible
 * within this package, and a new injected field in the fragment needs a matching provider here.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.service.ProductService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleCartNewFragment_MembersInjector
        implements MembersInjector<RecycleCartNewFragment> {
    private final Provider<CartService> cartServiceProvider;

    private final Provider<OrderService> orderServiceProvider;

    private final Provider<ProductService> productServiceProvider;

    private final Provider<CommonService> commonServiceProvider;

    public RecycleCartNewFragment_MembersInjector(
            Provider<CartService> cartServiceProvider,
            Provider<OrderService> orderServiceProvider,
            Provider<ProductService> productServiceProvider,
            Provider<CommonService> commonServiceProvider) {
        // Non-null checks happen only when assertions are enabled; with them off, a null provider
        // is kept and fails at its first get() in injectMembers.
        assert cartServiceProvider != null;
        this.cartServiceProvider = cartServiceProvider;
        assert orderServiceProvider != null;
        this.orderServiceProvider = orderServiceProvider;
        assert productServiceProvider != null;
        this.productServiceProvider = productServiceProvider;
        assert commonServiceProvider != null;
        this.commonServiceProvider = commonServiceProvider;
    }

    public static MembersInjector<RecycleCartNewFragment> create(
            Provider<CartService> cartServiceProvider,
            Provider<OrderService> orderServiceProvider,
            Provider<ProductService> productServiceProvider,
            Provider<CommonService> commonServiceProvider) {
        return new RecycleCartNewFragment_MembersInjector(
                cartServiceProvider,
                orderServiceProvider,
                productServiceProvider,
                commonServiceProvider);
    }

    @Override
    public void injectMembers(RecycleCartNewFragment instance) {
        // A null fragment is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assignment follows the constructor's parameter order, and each get() may return a fresh
        // or a shared instance depending on the provider.
        instance.cartService = cartServiceProvider.get();
        instance.orderService = orderServiceProvider.get();
        instance.productService = productServiceProvider.get();
        instance.commonService = commonServiceProvider.get();
    }

    /**
     * These single-field setters let a caller inject one dependency without the others; unlike
     * injectMembers, they do no null check on instance.
     */
    public static void injectCartService(
            RecycleCartNewFragment instance, Provider<CartService> cartServiceProvider) {
        instance.cartService = cartServiceProvider.get();
    }

    public static void injectOrderService(
            RecycleCartNewFragment instance, Provider<OrderService> orderServiceProvider) {
        instance.orderService = orderServiceProvider.get();
    }

    public static void injectProductService(
            RecycleCartNewFragment instance, Provider<ProductService> productServiceProvider) {
        instance.productService = productServiceProvider.get();
    }

    public static void injectCommonService(
            RecycleCartNewFragment instance, Provider<CommonService> commonServiceProvider) {
        instance.commonService = commonServiceProvider.get();
    }
}
