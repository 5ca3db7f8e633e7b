/*
 * Dagger members injector that sets InspectionReportActivity's orderService field from a Provider;
 * injectMembers rejects a null activity, and the static helper makes the same assignment without
 * that check.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.recycle.service.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionReportActivity_MembersInjector implements MembersInjector<InspectionReportActivity> {
  private final Provider<OrderService> orderServiceProvider;

  public InspectionReportActivity_MembersInjector(Provider<OrderService> orderServiceProvider) {  
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
  }

  public static MembersInjector<InspectionReportActivity> create(Provider<OrderService> orderServiceProvider) {
      return new InspectionReportActivity_MembersInjector(orderServiceProvider);
  }

  @Override
  public void injectMembers(InspectionReportActivity instance) {    
    if (instance == null) {      
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderService = orderServiceProvider.get();
  }

  public static void injectOrderService(InspectionReportActivity instance, Provider<OrderService> orderServiceProvider) {    instance.orderService = orderServiceProvider.get();
  }
}
