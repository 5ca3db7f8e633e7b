/*
 * Dagger members injector that fills the simpleInquiryService field of an existing
 * SimpleInquiryRequest. The provider is stored at construction and asked for a value only when
 * injectMembers runs.
 */
package qualador.aihuishouapp.recycle.inquirymodule.request;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleInquiryRequest_MembersInjector
    implements MembersInjector<SimpleInquiryRequest> {
  private final Provider<qualador.aihuishouapp.recycle.service.SimpleInquiryService>
      simpleInquiryServiceProvider;

  public SimpleInquiryRequest_MembersInjector(
      Provider<qualador.aihuishouapp.recycle.service.SimpleInquiryService>
              simpleInquiryServiceProvider) {  assert simpleInquiryServiceProvider != null;
    this.simpleInquiryServiceProvider = simpleInquiryServiceProvider;
  }

  public static MembersInjector<SimpleInquiryRequest> create(
      Provider<qualador.aihuishouapp.recycle.service.SimpleInquiryService>
              simpleInquiryServiceProvider) {
    return new SimpleInquiryRequest_MembersInjector(simpleInquiryServiceProvider);
  }

  @Override
  public void injectMembers(SimpleInquiryRequest instance) {
    // Null is refused with a NullPointerException before the provider is touched, so a failed call
    // leaves nothing half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.simpleInquiryService = simpleInquiryServiceProvider.get();
  }
}
