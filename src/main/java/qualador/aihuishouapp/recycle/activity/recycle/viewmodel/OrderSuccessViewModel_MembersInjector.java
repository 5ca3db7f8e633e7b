/*
 * Fills OrderSuccessViewModel.orderService from a Provider. create wraps the provider, and
 * injectMembers rejects a null instance before assigning. The static injectOrderService makes the
 * same assignment without the null check.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import qualador.aihuishouapp.recycle.service.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSuccessViewModel_MembersInjector implements MembersInjector<OrderSuccessViewModel> {
  private final Provider<OrderService> orderServiceProvider;

  public OrderSuccessViewModel_MembersInjector(Provider<OrderService> orderServiceProvider) {
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
  }

  public static MembersInjector<OrderSuccessViewModel> create(Provider<OrderService> orderServiceProvider) {
    return new OrderSuccessViewModel_MembersInjector(orderServiceProvider);
  }

  @Override
  public void injectMembers(OrderSuccessViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per injection, so whether instances share one OrderService depends on
    // the provider.
    instance.orderService = orderServiceProvider.get();
  }

  public static void injectOrderService(
      OrderSuccessViewModel instance, Provider<OrderService> orderServiceProvider) {
    instance.orderService = orderServiceProvider.get();
  }
}
