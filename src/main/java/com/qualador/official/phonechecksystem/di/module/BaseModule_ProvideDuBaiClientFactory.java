/*
 * Factory for the dubai client binding: each get() calls provideDuBaiClient on the held module and
 * turns a null result into a NullPointerException.
 */
package com.qualador.official.phonechecksystem.di.module;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseModule_ProvideDuBaiClientFactory implements Factory<OkHttpClient> {
  private final BaseModule module;

  public BaseModule_ProvideDuBaiClientFactory(BaseModule module) {
    // Java asserts run only when enabled, so otherwise a null module shows up at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // No instance is kept here; every call builds through the module again.
    return Preconditions.checkNotNull(
        module.provideDuBaiClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(BaseModule module) {
    return new BaseModule_ProvideDuBaiClientFactory(module);
  }
}
