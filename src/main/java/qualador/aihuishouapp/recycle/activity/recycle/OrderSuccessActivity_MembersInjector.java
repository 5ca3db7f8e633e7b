/*
 * Sets the transaction field of an OrderSuccessActivity from a Provider of TransactionEntity.
 * create and the constructor keep the provider, and each injectMembers call asks it for a value
 * with get, so whether instances are shared depends on that provider. A null activity throws
 * NullPointerException.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.recycle.entity.TransactionEntity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSuccessActivity_MembersInjector implements MembersInjector<OrderSuccessActivity> {
  private final Provider<TransactionEntity> transactionProvider;

  public OrderSuccessActivity_MembersInjector(Provider<TransactionEntity> transactionProvider) {
    assert transactionProvider != null;
    this.transactionProvider = transactionProvider;
  }

  public static MembersInjector<OrderSuccessActivity> create(
      Provider<TransactionEntity> transactionProvider) {
    return new OrderSuccessActivity_MembersInjector(transactionProvider);
  }

  @Override
  public void injectMembers(OrderSuccessActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.transaction = transactionProvider.get();
  }
}
