/*
 * Sets the four service fields of an OrderShopViewModel from providers. The view model's
 * constructor asks for injection through the app component before init uses the services.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderShopViewModel_MembersInjector implements MembersInjector<OrderShopViewModel> {
  private final Provider<CommonService> commonServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<OrderService> orderServiceProvider;

  public OrderShopViewModel_MembersInjector(
      Provider<CommonService> commonServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<OrderService> orderServiceProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider is stored,
    // and the failure appears at injection time.
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert productServiceProvider != null;
    this.productServiceProvider = productServiceProvider;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
  }

  @Override
  public void injectMembers(OrderShopViewModel instance) {
    if (instance == null) {
      // A null target fails right away with a clear message, before any field is written.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonService = commonServiceProvider.get();
    instance.userService = userServiceProvider.get();
    instance.productService = productServiceProvider.get();
    instance.orderService = orderServiceProvider.get();
  }

  /**
   * A static factory that does the same as calling the constructor directly.
   */
  public static MembersInjector<OrderShopViewModel> create(
      Provider<CommonService> commonServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<OrderService> orderServiceProvider) {
    return new OrderShopViewModel_MembersInjector(
        commonServiceProvider,
        userServiceProvider,
        productServiceProvider,
        orderServiceProvider);
  }
}
