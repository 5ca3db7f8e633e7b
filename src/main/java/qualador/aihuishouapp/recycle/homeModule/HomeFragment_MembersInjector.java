/*
 * Dagger member injector that assigns HomeFragment's homeModel from a provider. create only wraps
 * the provider in a new injector. injectMembers throws NullPointerException for a null fragment,
 * and otherwise stores the result of a new provider.get() call each time it runs.
 */
package qualador.aihuishouapp.recycle.homeModule;

import qualador.aihuishouapp.recycle.homeModule.model.HomeModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Held for the injector's lifetime and queried again on every injection, so the provider decides
   * whether fragments share one model.
   */
  private final Provider<HomeModel> homeModelProvider;

  public HomeFragment_MembersInjector(Provider<HomeModel> homeModelProvider) {
    assert homeModelProvider != null;
    this.homeModelProvider = homeModelProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomeModel> homeModelProvider) {
    return new HomeFragment_MembersInjector(homeModelProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.homeModel = homeModelProvider.get();
  }

}
