/*
 * Gives out the PhoneCheckService. Of the services in PhoneCheckModule, it is the only one whose
 * interface lives in this app's own di.service package; the others come from the recycle packages.
 * get() asks the provider for a Retrofit and has PhoneCheckModule.providePhoneCheckService build
 * the service from it. A null result throws a NullPointerException.
 */
package com.qualador.official.phonechecksystem.di.module;

import com.qualador.official.phonechecksystem.di.service.PhoneCheckService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneCheckModule_ProvidePhoneCheckServiceFactory implements Factory<PhoneCheckService> {
  private final PhoneCheckModule module;
  private final Provider<Retrofit> retrofitProvider;

  public PhoneCheckModule_ProvidePhoneCheckServiceFactory(PhoneCheckModule module,
      Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PhoneCheckService get() {
    // Preconditions.checkNotNull hands back its argument unchanged when it is not null, so the
    // caller gets the module's own instance.
    return Preconditions.checkNotNull(
        module.providePhoneCheckService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhoneCheckService> create(PhoneCheckModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PhoneCheckModule_ProvidePhoneCheckServiceFactory(module, retrofitProvider);
  }
}
