/*
 * Dagger members injector that sets the jkxService field of an existing SosRequestViewModel from a
 * provider stored at construction, asking it for a value on each injectMembers call.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SosRequestViewModel_MembersInjector
    implements MembersInjector<SosRequestViewModel> {
  private final Provider<qualador.aihuishouapp.recycle.service.JkxService> jkxServiceProvider;

  public SosRequestViewModel_MembersInjector(
      Provider<qualador.aihuishouapp.recycle.service.JkxService> jkxServiceProvider) {  assert jkxServiceProvider != null;
    this.jkxServiceProvider = jkxServiceProvider;
  }

  public static MembersInjector<SosRequestViewModel> create(
      Provider<qualador.aihuishouapp.recycle.service.JkxService> jkxServiceProvider) {
    return new SosRequestViewModel_MembersInjector(jkxServiceProvider);
  }

  @Override
  public void injectMembers(SosRequestViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A null instance is refused above before the provider is asked for anything.
    instance.jkxService = jkxServiceProvider.get();
  }
}
