/*
 * Dagger MembersInjector that fills six fields of a QuotepriceActivity from injected Providers.
 * create or the constructor stores one Provider per field. injectMembers then calls each
 * Provider's get once and assigns the result, in a fixed order. The static inject helpers each set
 * a single service field from a Provider passed in by the caller. None of them sets transaction.
 */
package qualador.aihuishouapp.recycle.activity.queryprice;

import qualador.aihuishouapp.recycle.entity.TransactionEntity;
import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuotepriceActivity_MembersInjector implements MembersInjector<QuotepriceActivity> {
  /**
   * Each field's Provider is called anew on every injectMembers call. Whether it returns a shared
   * instance is decided by that Provider.
   */
  private final Provider<TransactionEntity> transactionEntityProvider;
  private final Provider<OrderService> orderServiceProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<CommonService> commonServiceProvider;
  private final Provider<CartService> cartServiceProvider;
  private final Provider<ProductService> productServiceProvider;

  public QuotepriceActivity_MembersInjector(Provider<TransactionEntity> transactionProvider,
      Provider<OrderService> orderServiceProvider, Provider<UserService> userServiceProvider,
      Provider<CommonService> commonServiceProvider, Provider<CartService> cartServiceProvider,
      Provider<ProductService> productServiceProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null Provider is stored and
    // fails later, with a NullPointerException inside injectMembers.
    assert transactionProvider != null;
    this.transactionEntityProvider = transactionProvider;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
    assert cartServiceProvider != null;
    this.cartServiceProvider = cartServiceProvider;
    assert productServiceProvider != null;
    this.productServiceProvider = productServiceProvider;
  }

  /**
   * Static factory that forwards the same six Providers, in the same order, to the constructor.
   */
  public static MembersInjector<QuotepriceActivity> create(Provider<TransactionEntity> transactionProvider,
      Provider<OrderService> orderServiceProvider, Provider<UserService> userServiceProvider,
      Provider<CommonService> commonServiceProvider, Provider<CartService> cartServiceProvider,
      Provider<ProductService> productServiceProvider) {
    return new QuotepriceActivity_MembersInjector(transactionProvider, orderServiceProvider, userServiceProvider, commonServiceProvider, cartServiceProvider, productServiceProvider);
  }

  @Override
  public void injectMembers(QuotepriceActivity instance) {
    // Explicit check so a null activity fails with a clear message before any Provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If one get throws, the fields before it are already set and the rest stay untouched.
    instance.transaction = transactionEntityProvider.get();
    instance.orderService = orderServiceProvider.get();
    instance.userService = userServiceProvider.get();
    instance.commonService = commonServiceProvider.get();
    instance.cartService = cartServiceProvider.get();
    instance.productService = productServiceProvider.get();
  }

  /**
   * Sets only orderService and leaves the other fields as they are. There is no null check on
   * instance here.
   */
  public static void injectOrderService(QuotepriceActivity instance, Provider<OrderService> orderServiceProvider) {
    instance.orderService = orderServiceProvider.get();
  }

  /**
   * Like the helper above, but for userService alone.
   */
  public static void injectUserService(QuotepriceActivity instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }

  public static void injectCommonService(QuotepriceActivity instance, Provider<CommonService> commonServiceProvider) {
    instance.commonService = commonServiceProvider.get();
  }

  public static void injectCartService(QuotepriceActivity instance, Provider<CartService> cartServiceProvider) {
    instance.cartService = cartServiceProvider.get();
  }

  /**
   * Sets only productService. The transaction field has no matching static helper in this class.
   */
  public static void injectProductService(QuotepriceActivity instance, Provider<ProductService> productServiceProvider) {
    instance.productService = productServiceProvider.get();
  }
}
