/*
 * Dagger member injector for ShopDetailActivity: create wraps a JkxService provider, and
 * injectMembers reads one value from it into the activity's jkxService field, which must happen
 * before the activity uses that field.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import qualador.aihuishouapp.recycle.service.JkxService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopDetailActivity_MembersInjector
    implements MembersInjector<ShopDetailActivity> {
  private final Provider<JkxService> jkxServiceProvider;

  public ShopDetailActivity_MembersInjector(Provider<JkxService> jkxServiceProvider) {
    assert jkxServiceProvider != null;
    this.jkxServiceProvider = jkxServiceProvider;
  }

  public static MembersInjector<ShopDetailActivity> create(Provider<JkxService> jkxServiceProvider) {
    return new ShopDetailActivity_MembersInjector(jkxServiceProvider);
  }

  @Override
  public void injectMembers(ShopDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; whether the same JkxService comes back depends on how
    // that provider is scoped.
    instance.jkxService = jkxServiceProvider.get();
  }
}
