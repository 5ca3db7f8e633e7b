/*
 * Fills the four injected fields of an ExpressRecycleActivity from Dagger providers. The
 * constructor, or the static create factory, keeps one Provider per field. injectMembers then asks
 * each provider for a value and writes it straight into the activity's fields, so those fields
 * must be reachable from this package. The static inject methods set one field from a provider
 * passed in by the caller.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.recycle.entity.TransactionEntity;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressRecycleActivity_MembersInjector implements MembersInjector<ExpressRecycleActivity> {
  private final Provider<TransactionEntity> transactionProvider;

  private final Provider<CommonService> commonServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<OrderService> orderServiceProvider;

  public ExpressRecycleActivity_MembersInjector(
      Provider<TransactionEntity> transactionProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<OrderService> orderServiceProvider) {
    // The asserts run only when the JVM enables assertions, so a null provider is normally stored
    // as is and fails later, at its first get() call.
    assert transactionProvider != null;
    this.transactionProvider = transactionProvider;
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
  }

  /**
   * Only forwards to the constructor, so the arguments must come in the same order: transaction,
   * common, user, order.
   */
  public static MembersInjector<ExpressRecycleActivity> create(
      Provider<TransactionEntity> transactionProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<OrderService> orderServiceProvider) {
    return new ExpressRecycleActivity_MembersInjector(
        transactionProvider, commonServiceProvider, userServiceProvider, orderServiceProvider);
  }

  @Override
  public void injectMembers(ExpressRecycleActivity instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field receives whatever get() returns at this moment; whether that is a shared or a
    // fresh object depends on the provider, not on this class.
    instance.transaction = transactionProvider.get();
    instance.commonService = commonServiceProvider.get();
    instance.userService = userServiceProvider.get();
    instance.orderService = orderServiceProvider.get();
  }

  /**
   * Sets commonService alone and does not check instance; Java evaluates get() before the field
   * write, so a null instance throws NullPointerException only after the provider has run.
   */
  public static void injectCommonService(
      ExpressRecycleActivity instance, Provider<CommonService> commonServiceProvider) {
    instance.commonService = commonServiceProvider.get();
  }

  public static void injectUserService(
      ExpressRecycleActivity instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }

  public static void injectOrderService(
      ExpressRecycleActivity instance, Provider<OrderService> orderServiceProvider) {
    instance.orderService = orderServiceProvider.get();
  }
}
