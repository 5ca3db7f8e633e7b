/*
 * Dagger members injector that assigns the jkxService field of an existing HomeNewModel from a
 * provider. The constructor's assert only runs when Java assertions are enabled, so a null
 * provider may otherwise pass through it.
 */
package qualador.aihuishouapp.recycle.homeModule.model;

import qualador.aihuishouapp.recycle.service.JkxService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeNewModel_MembersInjector implements MembersInjector<HomeNewModel> {
  private final Provider<JkxService> jkxServiceProvider;

  public HomeNewModel_MembersInjector(
      Provider<JkxService> jkxServiceProvider) {
    assert jkxServiceProvider != null;
    this.jkxServiceProvider = jkxServiceProvider;
  }

  public static MembersInjector<HomeNewModel> create(Provider<JkxService> jkxServiceProvider) {
    return new HomeNewModel_MembersInjector(jkxServiceProvider);
  }

  @Override
  public void injectMembers(HomeNewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a value from the provider, so whether models share one service depends on
    // how the provider is scoped.
    instance.jkxService = jkxServiceProvider.get();
  }
}
