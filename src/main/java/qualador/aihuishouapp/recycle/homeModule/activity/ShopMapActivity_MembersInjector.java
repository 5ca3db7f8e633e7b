/*
 * Dagger member injector for ShopMapActivity: it keeps a JkxService provider and, when
 * injectMembers is called with the activity, fills the activity's jkxService field from it,
 * rejecting a null activity first.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import qualador.aihuishouapp.recycle.service.JkxService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopMapActivity_MembersInjector
    implements MembersInjector<ShopMapActivity> {
  private final Provider<JkxService> jkxServiceProvider;

  public ShopMapActivity_MembersInjector(Provider<JkxService> jkxServiceProvider) {
    // The assert is skipped unless assertions are enabled, so a null provider then only fails on
    // the first injectMembers call.
    assert jkxServiceProvider != null;
    this.jkxServiceProvider = jkxServiceProvider;
  }

  public static MembersInjector<ShopMapActivity> create(Provider<JkxService> jkxServiceProvider) {
    return new ShopMapActivity_MembersInjector(jkxServiceProvider);
  }

  @Override
  public void injectMembers(ShopMapActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.jkxService = jkxServiceProvider.get();
  }
}
