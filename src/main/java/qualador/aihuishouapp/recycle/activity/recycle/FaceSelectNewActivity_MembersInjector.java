/*
 * Injects the shared transaction object into FaceSelectNewActivity. create wraps a provider, and
 * injectMembers sets the activity's transaction field from that provider.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.recycle.entity.TransactionEntity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceSelectNewActivity_MembersInjector implements MembersInjector<FaceSelectNewActivity> {
  private final Provider<TransactionEntity> transactionProvider;

  /**
   * The assert only has effect when assertions are enabled at run time.
   */
  public FaceSelectNewActivity_MembersInjector(Provider<TransactionEntity> transactionProvider) {  
    assert transactionProvider != null;
    this.transactionProvider = transactionProvider;
  }

  public static MembersInjector<FaceSelectNewActivity> create(
      Provider<TransactionEntity> transactionProvider) {  
      return new FaceSelectNewActivity_MembersInjector(transactionProvider);
  }

  /**
   * A null activity is rejected with NullPointerException before the provider is asked for a
   * value.
   */
  @Override
  public void injectMembers(FaceSelectNewActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.transaction = transactionProvider.get();
  }
}
