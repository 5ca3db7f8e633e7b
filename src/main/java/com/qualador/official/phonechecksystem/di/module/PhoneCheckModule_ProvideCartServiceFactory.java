/*
 * Hands out a CartService. On every get() it takes the Retrofit its provider returns and lets
 * PhoneCheckModule.provideCartService build the service from it. A null from the module ends in a
 * NullPointerException carrying the message below. Only the module and the provider are kept; no
 * service instance is stored.
 */
package com.qualador.official.phonechecksystem.di.module;

import qualador.aihuishouapp.recycle.service.CartService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneCheckModule_ProvideCartServiceFactory implements Factory<CartService> {
  private final PhoneCheckModule module;
  private final Provider<Retrofit> retrofitProvider;

  public PhoneCheckModule_ProvideCartServiceFactory(PhoneCheckModule module,
      Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CartService get() {
    return Preconditions.checkNotNull(
        module.provideCartService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does exactly what the constructor does: it stores the module and the provider as given.
   */
  public static Factory<CartService> create(PhoneCheckModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PhoneCheckModule_ProvideCartServiceFactory(module, retrofitProvider);
  }
}
