/*
 * Factory for the self-check client binding: each get() calls providePhoneCheckClient on the held
 * module and rejects a null result with a NullPointerException.
 */
package com.qualador.official.phonechecksystem.di.module;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseModule_ProvidePhoneCheckClientFactory implements Factory<OkHttpClient> {
  private final BaseModule module;

  public BaseModule_ProvidePhoneCheckClientFactory(BaseModule module) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // No instance is kept here; every call builds through the module again.
    return Preconditions.checkNotNull(
        module.providePhoneCheckClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(BaseModule module) {
    return new BaseModule_ProvidePhoneCheckClientFactory(module);
  }
}
