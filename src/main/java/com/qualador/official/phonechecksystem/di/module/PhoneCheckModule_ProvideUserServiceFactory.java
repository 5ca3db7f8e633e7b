/*
 * Provides a UserService. The provider's Retrofit goes through PhoneCheckModule.provideUserService
 * on every get(), and the factory holds no instance of its own.
 */
package com.qualador.official.phonechecksystem.di.module;

import qualador.aihuishouapp.recycle.service.UserService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneCheckModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final PhoneCheckModule module;
  private final Provider<Retrofit> retrofitProvider;

  public PhoneCheckModule_ProvideUserServiceFactory(PhoneCheckModule module,
      Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    // The module is asked again on each call. If it returns null, this throws, and the message
    // names the rule a non-@Nullable binding breaks.
    return Preconditions.checkNotNull(
        module.provideUserService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserService> create(PhoneCheckModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PhoneCheckModule_ProvideUserServiceFactory(module, retrofitProvider);
  }
}
