/*
 * Sets the package-private commonService field of a CityListFragment from a Provider, so that
 * field must stay visible within the package.
 */
package qualador.aihuishouapp.recycle.activity.shop;

import qualador.aihuishouapp.recycle.service.CommonService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityListFragment_MembersInjector
    implements MembersInjector<CityListFragment> {
  private final Provider<CommonService> commonServiceProvider;

  public CityListFragment_MembersInjector(Provider<CommonService> commonServiceProvider) {
    // This null check runs only when assertions are enabled.
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
  }

  public static MembersInjector<CityListFragment> create(
      Provider<CommonService> commonServiceProvider) {
    return new CityListFragment_MembersInjector(commonServiceProvider);
  }

  @Override
  public void injectMembers(CityListFragment instance) {
    // A null target fails with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again rather than caching the first result.
    instance.commonService = commonServiceProvider.get();
  }
}
