/*
 * Dagger member injector for RepairShopListActivity that writes a JkxService into its mJkxService
 * field. The constructor and create only store the Provider; the service is looked up when
 * injectMembers runs.
 */
package qualador.aihuishouapp.recycle.jikexiu.activity;

import qualador.aihuishouapp.recycle.service.JkxService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairShopListActivity_MembersInjector
    implements MembersInjector<RepairShopListActivity> {
  private final Provider<JkxService> jkxServiceProvider;

  public RepairShopListActivity_MembersInjector(
      Provider<JkxService> jkxServiceProvider) {
    assert jkxServiceProvider != null;
    this.jkxServiceProvider = jkxServiceProvider;
  }

  public static MembersInjector<RepairShopListActivity> create(
      Provider<JkxService> jkxServiceProvider) {
    return new RepairShopListActivity_MembersInjector(jkxServiceProvider);
  }

  /**
   * A null target throws NullPointerException before the provider is touched; otherwise the field
   * receives the provider's current value.
   */
  @Override
  public void injectMembers(RepairShopListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mJkxService = jkxServiceProvider.get();
  }
}
