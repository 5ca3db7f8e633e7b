/*
 * Gives Dagger a SimpleInquiryService produced by DuBaiModule.provideSimpleInquiryService from a
 * Retrofit that is pulled from its Provider each time get is called. The factory keeps no
 * instance, so any reuse comes from scoping elsewhere, and a null service raises a
 * NullPointerException with a fixed message.
 */
package qualador.aihuishouapp.recycle.module;

import qualador.aihuishouapp.recycle.service.SimpleInquiryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DuBaiModule_ProvideSimpleInquiryServiceFactory
    implements Factory<SimpleInquiryService> {
  private final DuBaiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public DuBaiModule_ProvideSimpleInquiryServiceFactory(
      DuBaiModule module, Provider<Retrofit> retrofitProvider) {
    // Effective only when assertions are enabled; otherwise nulls are accepted and fail later in
    // get.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SimpleInquiryService get() {
    // Retrofit is obtained first, then handed to the module; a null return throws with this
    // message.
    return Preconditions.checkNotNull(
        module.provideSimpleInquiryService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SimpleInquiryService> create(
      DuBaiModule module, Provider<Retrofit> retrofitProvider) {
    return new DuBaiModule_ProvideSimpleInquiryServiceFactory(module, retrofitProvider);
  }
}
