/*
 * Dagger members injector for the order detail model. It holds one provider each for the order
 * service and the common service, and injectMembers assigns the value of each provider's get() to
 * the matching field of a given model instance.
 */
package qualador.aihuishouapp.recycle.userModule.model;

import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailModel_MembersInjector implements MembersInjector<OrderDetailModel> {
  private final Provider<OrderService> orderServiceProvider;

  private final Provider<CommonService> commonServiceProvider;

  public OrderDetailModel_MembersInjector(Provider<OrderService> orderServiceProvider, Provider<CommonService> commonServiceProvider) {  
    // Java asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails later, at injectMembers.
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;  
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
  }

  public static MembersInjector<OrderDetailModel> create(Provider<OrderService> orderServiceProvider, Provider<CommonService> commonServiceProvider) {  
      return new OrderDetailModel_MembersInjector(orderServiceProvider, commonServiceProvider);
  }

  @Override
  public void injectMembers(OrderDetailModel instance) {  
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // get() is called on every injection. Whether two models share a service depends on the
    // provider's scope.
    instance.orderService = orderServiceProvider.get();
    instance.commonService = commonServiceProvider.get();
  }

}
