/*
 * Dagger member injector for RepairConfirmViewModel that writes a JkxService into its jkxService
 * field. The constructor and create only store the Provider; the lookup happens inside
 * injectMembers.
 */
package qualador.aihuishouapp.recycle.jikexiu.model;

import qualador.aihuishouapp.recycle.service.JkxService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairConfirmViewModel_MembersInjector
    implements MembersInjector<RepairConfirmViewModel> {
  private final Provider<JkxService> jkxServiceProvider;

  public RepairConfirmViewModel_MembersInjector(
      Provider<JkxService> jkxServiceProvider) {
    assert jkxServiceProvider != null;
    this.jkxServiceProvider = jkxServiceProvider;
  }

  public static MembersInjector<RepairConfirmViewModel> create(
      Provider<JkxService> jkxServiceProvider) {
    return new RepairConfirmViewModel_MembersInjector(jkxServiceProvider);
  }

  /**
   * Rejects a null view model with NullPointerException, then assigns the service the provider
   * returns on this call.
   */
  @Override
  public void injectMembers(RepairConfirmViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.jkxService = jkxServiceProvider.get();
  }
}
