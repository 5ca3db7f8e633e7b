/*
 * Gives Dagger the Gson instance from BaseModule.provideGson, calling the module on each get. A
 * null return raises a NullPointerException, and the factory itself holds no Gson.
 */
package qualador.aihuishouapp.recycle.module;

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
    // Fails fast with this message if provideGson returns null.
    return Preconditions.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(BaseModule module) {
    return new BaseModule_ProvideGsonFactory(module);
  }
}
