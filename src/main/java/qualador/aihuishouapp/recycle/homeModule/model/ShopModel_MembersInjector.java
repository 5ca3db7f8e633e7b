package qualador.aihuishouapp.recycle.homeModule.model;

import qualador.aihuishouapp.recycle.service.JkxService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that assigns the jkxService field of an existing ShopModel from a
 * provider. The constructor assert applies only when assertions are enabled, and a null target
 * throws before any assignment.
 */
public final class ShopModel_MembersInjector implements MembersInjector<ShopModel> {
  private final Provider<JkxService> jkxServiceProvider;

  public ShopModel_MembersInjector(Provider<JkxService> jkxServiceProvider) {
    assert jkxServiceProvider != null;
    this.jkxServiceProvider = jkxServiceProvider;
  }

  public static MembersInjector<ShopModel> create(Provider<JkxService> jkxServiceProvider) {
    return new ShopModel_MembersInjector(jkxServiceProvider);
  }

  @Override
  public void injectMembers(ShopModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so instance reuse depends on its scope.
    instance.jkxService = jkxServiceProvider.get();
  }
}
