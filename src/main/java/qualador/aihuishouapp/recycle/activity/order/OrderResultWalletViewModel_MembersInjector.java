/*
 * Sets the order, cart and common services on an OrderResultWalletViewModel from Dagger providers.
 * The providers come in once, through the constructor or the static create factory. Every
 * injectMembers call then asks each provider for a value and writes it into the view model's
 * package-visible fields.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderResultWalletViewModel_MembersInjector
    implements MembersInjector<OrderResultWalletViewModel> {
  private final Provider<OrderService> orderServiceProvider;
  private final Provider<CartService> cartServiceProvider;
  private final Provider<CommonService> commonServiceProvider;

  public OrderResultWalletViewModel_MembersInjector(
      Provider<OrderService> orderServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    // These asserts guard the providers only when assertions are on; otherwise a null provider
    // shows up later as a NullPointerException at its get call inside injectMembers.
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
    assert cartServiceProvider != null;
    this.cartServiceProvider = cartServiceProvider;
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
  }

  public static MembersInjector<OrderResultWalletViewModel> create(
      Provider<OrderService> orderServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    return new OrderResultWalletViewModel_MembersInjector(
        orderServiceProvider, cartServiceProvider, commonServiceProvider);
  }

  @Override
  public void injectMembers(OrderResultWalletViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked on every injection, so whether two view models share a service
    // depends on the provider's scoping, not on this class.
    instance.orderService = orderServiceProvider.get();
    instance.cartService = cartServiceProvider.get();
    instance.commonService = commonServiceProvider.get();
  }
}
