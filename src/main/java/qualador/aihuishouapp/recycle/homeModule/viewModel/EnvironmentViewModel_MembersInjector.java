/*
 * Dagger members injector that fills the three service fields of an already-built
 * EnvironmentViewModel from providers handed in at construction. The constructor and create only
 * store the providers. Nothing is fetched until injectMembers runs, and that call must happen
 * before the view model uses its services.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnvironmentViewModel_MembersInjector
    implements MembersInjector<EnvironmentViewModel> {
  private final Provider<qualador.aihuishouapp.recycle.service.JkxService> jkxServiceProvider;

  private final Provider<qualador.aihuishouapp.recycle.service.CartService>
      cartServiceProvider;

  private final Provider<qualador.aihuishouapp.recycle.service.DubaiNewService>
      c2CServiceProvider;

  /**
   * The asserts below check the providers only when assertions are enabled; the providers are kept
   * as given.
   */
  public EnvironmentViewModel_MembersInjector(
      Provider<qualador.aihuishouapp.recycle.service.JkxService> jkxServiceProvider,
      Provider<qualador.aihuishouapp.recycle.service.CartService> cartServiceProvider,
      Provider<qualador.aihuishouapp.recycle.service.DubaiNewService> c2CServiceProvider) {  assert jkxServiceProvider != null;
    this.jkxServiceProvider = jkxServiceProvider;  assert cartServiceProvider != null;
    this.cartServiceProvider = cartServiceProvider;  assert c2CServiceProvider != null;
    this.c2CServiceProvider = c2CServiceProvider;
  }

  public static MembersInjector<EnvironmentViewModel> create(
      Provider<qualador.aihuishouapp.recycle.service.JkxService> jkxServiceProvider,
      Provider<qualador.aihuishouapp.recycle.service.CartService> cartServiceProvider,
      Provider<qualador.aihuishouapp.recycle.service.DubaiNewService> c2CServiceProvider) {
    return new EnvironmentViewModel_MembersInjector(
        jkxServiceProvider, cartServiceProvider, c2CServiceProvider);
  }

  @Override
  public void injectMembers(EnvironmentViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs at injection time. Whether two view models receive the same service object
    // depends on the provider's scope, not on this class.
    instance.jkxService = jkxServiceProvider.get();
    instance.cartService = cartServiceProvider.get();
    // The dubaiNewService field is filled from the provider named c2CServiceProvider.
    instance.dubaiNewService = c2CServiceProvider.get();
  }
}
