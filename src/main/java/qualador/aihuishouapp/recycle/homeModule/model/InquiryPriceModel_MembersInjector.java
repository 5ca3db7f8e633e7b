/*
 * Dagger members injector that fills two service fields of an existing InquiryPriceModel,
 * jkxService and dubaiNewService, from separate providers. The constructor asserts check the
 * providers only when Java assertions are enabled. injectMembers rejects a null target with a
 * NullPointerException before it writes anything.
 */
package qualador.aihuishouapp.recycle.homeModule.model;

import qualador.aihuishouapp.recycle.service.DubaiNewService;
import qualador.aihuishouapp.recycle.service.JkxService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InquiryPriceModel_MembersInjector implements MembersInjector<InquiryPriceModel> {
  private final Provider<JkxService> jkxServiceProvider;
  private final Provider<DubaiNewService> dubaiNewServiceProvider;

  public InquiryPriceModel_MembersInjector(
      Provider<JkxService> jkxServiceProvider, Provider<DubaiNewService> dubaiNewServiceProvider) {
    assert jkxServiceProvider != null;
    this.jkxServiceProvider = jkxServiceProvider;
    assert dubaiNewServiceProvider != null;
    this.dubaiNewServiceProvider = dubaiNewServiceProvider;
  }

  public static MembersInjector<InquiryPriceModel> create(
      Provider<JkxService> jkxServiceProvider, Provider<DubaiNewService> dubaiNewServiceProvider) {
    return new InquiryPriceModel_MembersInjector(jkxServiceProvider, dubaiNewServiceProvider);
  }

  @Override
  public void injectMembers(InquiryPriceModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order from fresh provider calls. If the second provider throws,
    // jkxService is already set while dubaiNewService is left untouched.
    instance.jkxService = jkxServiceProvider.get();
    instance.dubaiNewService = dubaiNewServiceProvider.get();
  }
}
