/*
 * Dagger member injector that sets a RecycleActivity's transaction and orderService fields from
 * the two providers given at creation. injectMembers throws NullPointerException for a null
 * instance and then calls each provider once; injectOrderService sets only the service field.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.recycle.entity.TransactionEntity;
import qualador.aihuishouapp.recycle.service.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleActivity_MembersInjector implements
    MembersInjector<RecycleActivity> {
  private final Provider<TransactionEntity> transactionProvider;

  private final Provider<OrderService> orderServiceProvider;

  public RecycleActivity_MembersInjector(
      Provider<TransactionEntity> transactionProvider,
      Provider<OrderService> orderServiceProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // when injectMembers calls it.
    assert transactionProvider != null;
    this.transactionProvider = transactionProvider;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
  }

  public static MembersInjector<RecycleActivity> create(
      Provider<TransactionEntity> transactionProvider,
      Provider<OrderService> orderServiceProvider) {
    return new RecycleActivity_MembersInjector(transactionProvider, orderServiceProvider);
  }

  @Override
  public void injectMembers(RecycleActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.transaction = transactionProvider.get();
    instance.orderService = orderServiceProvider.get();
  }

  public static void injectOrderService(
      RecycleActivity instance, Provider<OrderService> orderServiceProvider) {
    instance.orderService = orderServiceProvider.get();
  }
}
