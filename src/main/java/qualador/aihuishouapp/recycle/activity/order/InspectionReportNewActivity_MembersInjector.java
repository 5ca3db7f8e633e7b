/*
 * Supplies the activity's orderService from a Dagger provider; no other field is touched. The
 * provider is asked again on every injectMembers call, so whether the same instance is reused
 * depends on that provider. create is a static factory that wraps the same constructor.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.recycle.service.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionReportNewActivity_MembersInjector implements MembersInjector<InspectionReportNewActivity> {
  private final Provider<OrderService> orderServiceProvider;

  public InspectionReportNewActivity_MembersInjector(Provider<OrderService> orderServiceProvider) {
    // Java assertions are disabled by default, so this check runs only when they are enabled.
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
  }

  public static MembersInjector<InspectionReportNewActivity> create(Provider<OrderService> orderServiceProvider) {
    return new InspectionReportNewActivity_MembersInjector(orderServiceProvider);
  }

  @Override
  public void injectMembers(InspectionReportNewActivity instance) {
    // A null instance is rejected with a NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderService = orderServiceProvider.get();
  }

}
