/*
 * Supplies an OkHttpClient to Dagger by calling BaseModule.provideDubaiNewClient on every get. A
 * null return is rejected with a NullPointerException, and nothing is cached between calls.
 */
package qualador.aihuishouapp.recycle.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class BaseModule_ProvideDubaiNewClientFactory implements Factory<OkHttpClient> {
  private final BaseModule module;

  public BaseModule_ProvideDubaiNewClientFactory(BaseModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails at the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideDubaiNewClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(BaseModule module) {
    return new BaseModule_ProvideDubaiNewClientFactory(module);
  }
}
