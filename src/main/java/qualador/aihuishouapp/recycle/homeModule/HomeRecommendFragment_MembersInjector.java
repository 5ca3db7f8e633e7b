/*
 * Dagger member injector that assigns HomeRecommendFragment's homeModel from a provider. create
 * only wraps the provider. injectMembers throws NullPointerException for a null fragment, and
 * otherwise stores the result of a new provider.get() call each time, so sharing depends on the
 * provider.
 */
package qualador.aihuishouapp.recycle.homeModule;

import qualador.aihuishouapp.recycle.homeModule.model.HomeModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeRecommendFragment_MembersInjector implements MembersInjector<HomeRecommendFragment> {
  /**
   * Fixed at construction and asked again on every injectMembers call.
   */
  private final Provider<HomeModel> homeModelProvider;

  public HomeRecommendFragment_MembersInjector(Provider<HomeModel> homeModelProvider) {
    assert homeModelProvider != null;
    this.homeModelProvider = homeModelProvider;
  }

  public static MembersInjector<HomeRecommendFragment> create(Provider<HomeModel> homeModelProvider) {
    return new HomeRecommendFragment_MembersInjector(homeModelProvider);
  }

  @Override
  public void injectMembers(HomeRecommendFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.homeModel = homeModelProvider.get();
  }

}
