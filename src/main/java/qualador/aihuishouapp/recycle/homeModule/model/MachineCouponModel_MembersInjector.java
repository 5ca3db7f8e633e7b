/*
 * Dagger members injector that fills the jkxService field of an existing MachineCouponModel from a
 * provider. The constructor assert works only when assertions are enabled, and injectMembers
 * throws on a null target before assigning.
 */
package qualador.aihuishouapp.recycle.homeModule.model;

import qualador.aihuishouapp.recycle.service.JkxService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MachineCouponModel_MembersInjector
    implements MembersInjector<MachineCouponModel> {
  private final Provider<JkxService> jkxServiceProvider;

  public MachineCouponModel_MembersInjector(
      Provider<JkxService> jkxServiceProvider) {
    assert jkxServiceProvider != null;
    this.jkxServiceProvider = jkxServiceProvider;
  }

  public static MembersInjector<MachineCouponModel> create(
      Provider<JkxService> jkxServiceProvider) {
    return new MachineCouponModel_MembersInjector(jkxServiceProvider);
  }

  @Override
  public void injectMembers(MachineCouponModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The value comes from the provider on every injection, so sharing depends on the provider's
    // scope.
    instance.jkxService = jkxServiceProvider.get();
  }
}
