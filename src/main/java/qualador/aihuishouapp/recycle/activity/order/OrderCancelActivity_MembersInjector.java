/*
 * Gives OrderCancelActivity its OrderService by taking the value from the provider passed to
 * create or to the constructor. Each injectMembers call assigns a fresh get() result, and a null
 * activity throws NullPointerException.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.recycle.service.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCancelActivity_MembersInjector implements MembersInjector<OrderCancelActivity> {
  private final Provider<OrderService> orderServiceProvider;

  public OrderCancelActivity_MembersInjector(Provider<OrderService> orderServiceProvider) {
    // Runs only when JVM assertions are enabled; otherwise a null provider fails later, when get()
    // is called.
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
  }

  public static MembersInjector<OrderCancelActivity> create(Provider<OrderService> orderServiceProvider) {
    return new OrderCancelActivity_MembersInjector(orderServiceProvider);
  }

  @Override
  public void injectMembers(OrderCancelActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this returns a shared or a new instance depends on the scope of the provider.
    instance.orderService = orderServiceProvider.get();
  }
}
