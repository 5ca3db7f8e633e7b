/*
 * Yields a JkxService built by PhoneCheckModule.provideDuBaiService from the Retrofit its provider
 * returns at call time. The class name follows that module method, not the service type. get()
 * builds a new result on every call and throws a NullPointerException if the module returns null.
 */
package com.qualador.official.phonechecksystem.di.module;

import qualador.aihuishouapp.recycle.service.JkxService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneCheckModule_ProvideDuBaiServiceFactory implements Factory<JkxService> {
  private final PhoneCheckModule module;
  private final Provider<Retrofit> retrofitProvider;

  public PhoneCheckModule_ProvideDuBaiServiceFactory(PhoneCheckModule module,
      Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JkxService get() {
    return Preconditions.checkNotNull(
        module.provideDuBaiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JkxService> create(PhoneCheckModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PhoneCheckModule_ProvideDuBaiServiceFactory(module, retrofitProvider);
  }
}
