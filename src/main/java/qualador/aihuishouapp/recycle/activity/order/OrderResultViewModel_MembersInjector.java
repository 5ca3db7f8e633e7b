/*
 * Fills the three @Inject service fields of OrderResultViewModel from Dagger providers. The
 * constructor, or the static create factory, stores the providers. Each injectMembers call then
 * assigns all three fields with fresh get() calls. The static inject methods assign one field
 * each.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderResultViewModel_MembersInjector implements MembersInjector<OrderResultViewModel> {
  private final Provider<OrderService> orderServiceProvider;
  private final Provider<CartService> cartServiceProvider;
  private final Provider<CommonService> commonServiceProvider;

  public OrderResultViewModel_MembersInjector(
      Provider<OrderService> orderServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    // These checks run only when JVM assertions are enabled; otherwise null providers are stored
    // as given.
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
    assert cartServiceProvider != null;
    this.cartServiceProvider = cartServiceProvider;
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
  }

  public static MembersInjector<OrderResultViewModel> create(
      Provider<OrderService> orderServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    return new OrderResultViewModel_MembersInjector(
        orderServiceProvider, cartServiceProvider, commonServiceProvider);
  }

  @Override
  public void injectMembers(OrderResultViewModel instance) {
    // A null target is rejected before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried on every call, so whether instances are shared depends on how each
    // service is bound.
    instance.orderService = orderServiceProvider.get();
    instance.cartService = cartServiceProvider.get();
    instance.commonService = commonServiceProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check the instance for null.
   */
  public static void injectOrderService(
      OrderResultViewModel instance, Provider<OrderService> orderServiceProvider) {
    instance.orderService = orderServiceProvider.get();
  }

  public static void injectCartService(
      OrderResultViewModel instance, Provider<CartService> cartServiceProvider) {
    instance.cartService = cartServiceProvider.get();
  }

  public static void injectCommonService(
      OrderResultViewModel instance, Provider<CommonService> commonServiceProvider) {
    instance.commonService = commonServiceProvider.get();
  }
}
