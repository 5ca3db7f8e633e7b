/*
 * Hands Dagger an OkHttpClient taken from BaseModule.provideGarageClient on every get call. A null
 * from the module is turned into a NullPointerException, and this class keeps no client of its
 * own.
 */
package qualador.aihuishouapp.recycle.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class BaseModule_ProvideGarageClientFactory implements Factory<OkHttpClient> {
  private final BaseModule module;

  public BaseModule_ProvideGarageClientFactory(BaseModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // The checkNotNull wrapper throws if the module method returns null.
    return Preconditions.checkNotNull(
        module.provideGarageClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(BaseModule module) {
    return new BaseModule_ProvideGarageClientFactory(module);
  }
}
