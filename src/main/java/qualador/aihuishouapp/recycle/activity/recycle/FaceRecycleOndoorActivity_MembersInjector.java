/*
 * Sets the TransactionEntity and CommonService fields of a FaceRecycleOndoorActivity from two
 * providers given at construction. create is a static shortcut for the constructor, and
 * injectMembers does the actual assignment each time it is called.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.recycle.entity.TransactionEntity;
import qualador.aihuishouapp.recycle.service.CommonService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceRecycleOndoorActivity_MembersInjector implements MembersInjector<FaceRecycleOndoorActivity> {
  private final Provider<TransactionEntity> transactionProvider;
  private final Provider<CommonService> commonServiceProvider;

  /**
   * The asserts check for null providers only when assertions are enabled.
   */
  public FaceRecycleOndoorActivity_MembersInjector(Provider<TransactionEntity> transactionProvider, Provider<CommonService> commonServiceProvider) {
    assert transactionProvider != null;
    this.transactionProvider = transactionProvider;
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
  }

  public static MembersInjector<FaceRecycleOndoorActivity> create(Provider<TransactionEntity> transactionProvider, Provider<CommonService> commonServiceProvider) {
    return new FaceRecycleOndoorActivity_MembersInjector(transactionProvider, commonServiceProvider);
  }

  @Override
  public void injectMembers(FaceRecycleOndoorActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether the activity receives a shared or a fresh
    // object depends on how those providers are scoped.
    instance.transaction = transactionProvider.get();
    instance.commonService = commonServiceProvider.get();
  }

  /**
   * Sets only commonService from the given provider, leaves transaction untouched, and has no null
   * check on instance.
   */
  public static void injectCommonService(FaceRecycleOndoorActivity instance, Provider<CommonService> commonServiceProvider) {
    instance.commonService = commonServiceProvider.get();
  }
}
