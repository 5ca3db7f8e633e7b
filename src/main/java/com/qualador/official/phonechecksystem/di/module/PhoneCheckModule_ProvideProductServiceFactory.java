/*
 * Produces a ProductService. The Retrofit comes from the provider,
 * PhoneCheckModule.provideProductService builds the service, and a null result is rejected with a
 * NullPointerException. Between calls the factory keeps only the module and the provider, so
 * repeated get() calls each go back to the module.
 */
package com.qualador.official.phonechecksystem.di.module;

import qualador.aihuishouapp.recycle.service.ProductService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneCheckModule_ProvideProductServiceFactory implements Factory<ProductService> {
  private final PhoneCheckModule module;
  private final Provider<Retrofit> retrofitProvider;

  public PhoneCheckModule_ProvideProductServiceFactory(PhoneCheckModule module,
      Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductService get() {
    return Preconditions.checkNotNull(
        module.provideProductService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Interchangeable with the constructor; both keep the module and provider as passed.
   */
  public static Factory<ProductService> create(PhoneCheckModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PhoneCheckModule_ProvideProductServiceFactory(module, retrofitProvider);
  }
}
