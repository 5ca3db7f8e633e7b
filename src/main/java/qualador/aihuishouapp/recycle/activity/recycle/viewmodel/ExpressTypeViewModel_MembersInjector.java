/*
 * Sets ExpressTypeViewModel's two service fields from Dagger providers. create or the constructor
 * keeps one provider per service, and each injectMembers call takes a value from both and assigns
 * it. A null instance is rejected with NullPointerException. The asserts only check the providers
 * when Java assertions are enabled.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressTypeViewModel_MembersInjector implements MembersInjector<ExpressTypeViewModel> {
  @SuppressWarnings("NullableProblems")
  private final Provider<CommonService> commonServiceProvider;
  @SuppressWarnings("NullableProblems")
  private final Provider<OrderService> orderServiceProvider;

  public ExpressTypeViewModel_MembersInjector(
      Provider<CommonService> commonServiceProvider,
      Provider<OrderService> orderServiceProvider) {
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
  }

  public static MembersInjector<ExpressTypeViewModel> create(
      Provider<CommonService> commonServiceProvider,
      Provider<OrderService> orderServiceProvider) {
      return new ExpressTypeViewModel_MembersInjector(commonServiceProvider, orderServiceProvider);
  }

  @Override
  public void injectMembers(ExpressTypeViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are package-private, so this class in the same package can assign them directly.
    instance.commonService = commonServiceProvider.get();
    instance.orderService = orderServiceProvider.get();
  }
}
