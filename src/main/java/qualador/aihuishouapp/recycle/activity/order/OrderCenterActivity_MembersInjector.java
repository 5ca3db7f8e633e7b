/*
 * Sets the orderService field of an OrderCenterActivity from a Provider when injectMembers runs;
 * create only wraps the constructor.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.recycle.service.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCenterActivity_MembersInjector
        implements MembersInjector<OrderCenterActivity> {
    private final Provider<OrderService> orderServiceProvider;

    public OrderCenterActivity_MembersInjector(Provider<OrderService> orderServiceProvider) {
        // The assert runs only with assertions enabled; otherwise a null provider fails later, in
        // injectMembers.
        assert orderServiceProvider != null;
        this.orderServiceProvider = orderServiceProvider;
    }

    public static MembersInjector<OrderCenterActivity> create(
            Provider<OrderService> orderServiceProvider) {
        return new OrderCenterActivity_MembersInjector(orderServiceProvider);
    }

    @Override
    public void injectMembers(OrderCenterActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls get() on each injection; whether it returns a shared instance depends on the
        // provider.
        instance.orderService = orderServiceProvider.get();
    }
}
