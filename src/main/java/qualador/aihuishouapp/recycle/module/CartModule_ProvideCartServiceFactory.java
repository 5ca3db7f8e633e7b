/*
 * Supplies a CartService to Dagger by passing the Retrofit from its Provider to
 * CartModule.provideCartService on each get call. A null service is rejected with a
 * NullPointerException, and the factory caches nothing itself.
 */
package qualador.aihuishouapp.recycle.module;

import qualador.aihuishouapp.recycle.service.CartService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CartModule_ProvideCartServiceFactory implements Factory<CartService> {
  private final CartModule module;
  private final Provider<Retrofit> retrofitProvider;

  public CartModule_ProvideCartServiceFactory(
      CartModule module, Provider<Retrofit> retrofitProvider) {
    // Effective only when the JVM runs with assertions enabled; otherwise a null module or
    // provider shows up later in get.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CartService get() {
    // The Retrofit is resolved first, then handed to the module; a null result throws with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideCartService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CartService> create(CartModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CartModule_ProvideCartServiceFactory(module, retrofitProvider);
  }
}
