/*
 * Dagger members injector that writes the jkxService field of an existing NewQueryPriceModel from
 * a provider. The constructor assert is active only with assertions enabled, and injectMembers
 * throws on a null target before assigning.
 */
package qualador.aihuishouapp.recycle.homeModule.model;

import qualador.aihuishouapp.recycle.service.JkxService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewQueryPriceModel_MembersInjector
    implements MembersInjector<NewQueryPriceModel> {
  private final Provider<JkxService> jkxServiceProvider;

  public NewQueryPriceModel_MembersInjector(
      Provider<JkxService> jkxServiceProvider) {
    assert jkxServiceProvider != null;
    this.jkxServiceProvider = jkxServiceProvider;
  }

  public static MembersInjector<NewQueryPriceModel> create(
      Provider<JkxService> jkxServiceProvider) {
    return new NewQueryPriceModel_MembersInjector(jkxServiceProvider);
  }

  @Override
  public void injectMembers(NewQueryPriceModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so one shared instance results only if the provider
    // is scoped.
    instance.jkxService = jkxServiceProvider.get();
  }
}
