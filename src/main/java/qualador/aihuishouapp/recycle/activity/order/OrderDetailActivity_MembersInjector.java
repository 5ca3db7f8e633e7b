/*
 * Dagger members injector that fills the orderService field of an OrderDetailActivity by calling
 * its provider once for each injection.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.recycle.service.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
    private final Provider<OrderService> orderServiceProvider;

    public OrderDetailActivity_MembersInjector(Provider<OrderService> orderServiceProvider) {
        assert orderServiceProvider != null;
        this.orderServiceProvider = orderServiceProvider;
    }

    public static MembersInjector<OrderDetailActivity> create(Provider<OrderService> orderServiceProvider) {
        return new OrderDetailActivity_MembersInjector(orderServiceProvider);
    }

    @Override
    public void injectMembers(OrderDetailActivity instance) {
        if (instance == null) {
            // A null instance fails here with a clear message, before the provider is called.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.orderService = orderServiceProvider.get();
    }

    /**
     * Unlike injectMembers, this static form has no null check on the instance.
     */
    public static void injectOrderService(OrderDetailActivity instance, Provider<OrderService> orderServiceProvider) {
        instance.orderService = orderServiceProvider.get();
    }
}
