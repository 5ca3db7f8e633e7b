/*
 * Assigns TransactionBaseActivity.transaction from a Provider whenever injectMembers runs. A value
 * is fetched from the provider on every call, and a null activity is rejected with
 * NullPointerException before anything is assigned.
 */
package qualador.aihuishouapp.recycle;

import qualador.aihuishouapp.recycle.entity.TransactionEntity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionBaseActivity_MembersInjector implements MembersInjector<TransactionBaseActivity> {
  private final Provider<TransactionEntity> transactionProvider;

  public TransactionBaseActivity_MembersInjector(Provider<TransactionEntity> transactionProvider) {
    assert transactionProvider != null;
    this.transactionProvider = transactionProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with this provider.
   */
  public static MembersInjector<TransactionBaseActivity> create(Provider<TransactionEntity> transactionProvider) {
    return new TransactionBaseActivity_MembersInjector(transactionProvider);
  }

  @Override
  public void injectMembers(TransactionBaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.transaction = transactionProvider.get();
  }
}
