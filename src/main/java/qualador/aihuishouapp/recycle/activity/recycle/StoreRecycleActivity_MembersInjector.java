/*
 * Fills a StoreRecycleActivity's four dependency fields from Dagger providers. The providers are
 * captured once, either through the constructor or through create. injectMembers then calls get on
 * each provider and assigns the result, so each injection receives whatever every provider yields
 * at that moment. The static inject methods each set one field from a provider passed in directly;
 * transaction has no such method.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.recycle.entity.TransactionEntity;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreRecycleActivity_MembersInjector implements MembersInjector<StoreRecycleActivity> {
  private final Provider<TransactionEntity> transactionProvider;

  private final Provider<CommonService> commonServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<OrderService> orderServiceProvider;

  public StoreRecycleActivity_MembersInjector(
      Provider<TransactionEntity> transactionProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<OrderService> orderServiceProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored as
    // is and fails with a NullPointerException at its first get.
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
   * Static factory with the same effect as calling the constructor.
   */
  public static MembersInjector<StoreRecycleActivity> create(
      Provider<TransactionEntity> transactionProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<OrderService> orderServiceProvider) {
    return new StoreRecycleActivity_MembersInjector(
        transactionProvider, commonServiceProvider, userServiceProvider, orderServiceProvider);
  }

  @Override
  public void injectMembers(StoreRecycleActivity instance) {
    // Unlike the asserts, this check always runs, so a null activity fails here before any
    // provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injectMembers call, in the same order as the constructor
    // parameters.
    instance.transaction = transactionProvider.get();
    instance.commonService = commonServiceProvider.get();
    instance.userService = userServiceProvider.get();
    instance.orderService = orderServiceProvider.get();
  }

  public static void injectCommonService(
      StoreRecycleActivity instance, Provider<CommonService> commonServiceProvider) {
    instance.commonService = commonServiceProvider.get();
  }

  public static void injectUserService(
      StoreRecycleActivity instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }

  public static void injectOrderService(
      StoreRecycleActivity instance, Provider<OrderService> orderServiceProvider) {
    instance.orderService = orderServiceProvider.get();
  }
}
