/*
 * Dagger members injector that sets ShopListNewFragment's jkxService field from a single Provider.
 * injectMembers rejects a null fragment and then calls get once per injection. The constructor's
 * assert checks the provider only when assertions are enabled.
 */
package qualador.aihuishouapp.recycle.homeModule;

import qualador.aihuishouapp.recycle.service.JkxService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopListNewFragment_MembersInjector implements MembersInjector<ShopListNewFragment> {
  private final Provider<JkxService> jkxServiceProvider;

  public ShopListNewFragment_MembersInjector(Provider<JkxService> jkxServiceProvider) {
    assert jkxServiceProvider != null;
    this.jkxServiceProvider = jkxServiceProvider;
  }

  public static MembersInjector<ShopListNewFragment> create(Provider<JkxService> jkxServiceProvider) {
    return new ShopListNewFragment_MembersInjector(jkxServiceProvider);
  }

  @Override
  public void injectMembers(ShopListNewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.jkxService = jkxServiceProvider.get();
  }
}
