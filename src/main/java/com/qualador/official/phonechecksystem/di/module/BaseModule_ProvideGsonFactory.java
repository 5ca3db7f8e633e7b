/*
 * Factory for the shared Gson binding: get() calls provideGson each time and throws
 * NullPointerException on a null result.
 */
package com.qualador.official.phonechecksystem.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseModule_ProvideGsonFactory implements Factory<Gson> {
  private final BaseModule module;

  public BaseModule_ProvideGsonFactory(BaseModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {
    // Nothing is cached here, so each call builds through the module again.
    return Preconditions.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(BaseModule module) {
    return new BaseModule_ProvideGsonFactory(module);
  }
}
