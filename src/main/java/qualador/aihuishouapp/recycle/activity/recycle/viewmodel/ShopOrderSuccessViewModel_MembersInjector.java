/*
 * Sets the package-private orderService field of a ShopOrderSuccessViewModel from a Provider, so
 * that field cannot be made private without breaking this class.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import qualador.aihuishouapp.recycle.service.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopOrderSuccessViewModel_MembersInjector implements MembersInjector<ShopOrderSuccessViewModel> {
  private final Provider<OrderService> orderServiceProvider;

  public ShopOrderSuccessViewModel_MembersInjector(Provider<OrderService> orderServiceProvider) {
    // This null check runs only when assertions are enabled.
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
  }

  public static MembersInjector<ShopOrderSuccessViewModel> create(
      Provider<OrderService> orderServiceProvider) {
    return new ShopOrderSuccessViewModel_MembersInjector(orderServiceProvider);
  }

  @Override
  public void injectMembers(ShopOrderSuccessViewModel instance) {
    // A null target fails with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether instances are shared depends on the provider.
    instance.orderService = orderServiceProvider.get();
  }
}
