/*
 * Sets the activity's transaction field from a Provider of TransactionEntity. create and the
 * constructor store the provider, and each injectMembers call assigns one provider get(), throwing
 * NullPointerException for a null activity.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.recycle.entity.TransactionEntity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleAllTypeActivity_MembersInjector implements MembersInjector<RecycleAllTypeActivity> {
  private final Provider<TransactionEntity> transactionProvider;

  public RecycleAllTypeActivity_MembersInjector(Provider<TransactionEntity> transactionProvider) {  
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // and fails at injection.
    assert transactionProvider != null;
    this.transactionProvider = transactionProvider;
  }

  public static MembersInjector<RecycleAllTypeActivity> create(Provider<TransactionEntity> transactionProvider) {  
      return new RecycleAllTypeActivity_MembersInjector(transactionProvider);
  }

  @Override
  public void injectMembers(RecycleAllTypeActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.transaction = transactionProvider.get();
  }
}
