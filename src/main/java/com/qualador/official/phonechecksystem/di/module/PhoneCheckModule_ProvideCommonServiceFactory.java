/*
 * Supplies a CommonService. get() takes the current Retrofit from its provider, has
 * PhoneCheckModule.provideCommonService build the interface proxy from it, and refuses a null
 * answer. Nothing is cached, so each call builds anew unless something holding the factory keeps
 * the result.
 */
package com.qualador.official.phonechecksystem.di.module;

import qualador.aihuishouapp.recycle.service.CommonService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneCheckModule_ProvideCommonServiceFactory implements Factory<CommonService> {
  private final PhoneCheckModule module;
  private final Provider<Retrofit> retrofitProvider;

  public PhoneCheckModule_ProvideCommonServiceFactory(PhoneCheckModule module,
      Provider<Retrofit> retrofitProvider) {
    // These asserts check only when assertions are enabled, so a null argument normally passes
    // through here unchecked.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonService get() {
    return Preconditions.checkNotNull(
        module.provideCommonService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonService> create(PhoneCheckModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PhoneCheckModule_ProvideCommonServiceFactory(module, retrofitProvider);
  }
}
