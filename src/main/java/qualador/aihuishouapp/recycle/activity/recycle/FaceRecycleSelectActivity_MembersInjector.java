/*
 * Dagger members injector that fills the activity's transaction field from a Provider. The
 * activity reads supported pickup types from that transaction and stores its address, metro, type
 * and date choices in it.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.recycle.entity.TransactionEntity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceRecycleSelectActivity_MembersInjector
    implements MembersInjector<FaceRecycleSelectActivity> {

  private final Provider<TransactionEntity> transactionProvider;

  public FaceRecycleSelectActivity_MembersInjector(
      Provider<TransactionEntity> transactionProvider) {
    assert transactionProvider != null;
    this.transactionProvider = transactionProvider;
  }

  public static MembersInjector<FaceRecycleSelectActivity> create(
      Provider<TransactionEntity> transactionProvider) {
    return new FaceRecycleSelectActivity_MembersInjector(transactionProvider);
  }

  @Override
  public void injectMembers(FaceRecycleSelectActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection takes a value from provider.get(); the binding behind the provider decides
    // whether it is new or shared.
    instance.transaction = transactionProvider.get();
  }
}
