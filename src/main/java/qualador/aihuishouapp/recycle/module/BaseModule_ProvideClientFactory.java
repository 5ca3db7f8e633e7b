/*
 * Adapts the module's provideClient to Dagger's Factory interface. The factory keeps only the
 * module and asks it on every get, so whether one client is shared is up to the module or a
 * wrapping provider.
 */
package qualador.aihuishouapp.recycle.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class BaseModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final BaseModule module;

  public BaseModule_ProvideClientFactory(BaseModule module) {
    // Checked only when assertions are enabled; otherwise a null module shows up as a
    // NullPointerException on the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // A null from provideClient fails here with a NullPointerException, so callers of get
    // never see null.
    return Preconditions.checkNotNull(
        module.provideClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory each call; it holds no instance, so each get asks the module again.
   */
  public static Factory<OkHttpClient> create(BaseModule module) {
    return new BaseModule_ProvideClientFactory(module);
  }
}
