/*
 * Fills ActivityFragment's package-visible homeService field from a Provider: create and the
 * constructor only store the provider, and each injectMembers call assigns the provider's get()
 * result, throwing NullPointerException when handed a null fragment.
 */
package qualador.aihuishouapp.recycle.activityModule;

import qualador.aihuishouapp.recycle.service.HomeService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityFragment_MembersInjector
    implements MembersInjector<ActivityFragment> {
  private final Provider<HomeService> homeServiceProvider;

  public ActivityFragment_MembersInjector(Provider<HomeService> homeServiceProvider) {
    assert homeServiceProvider != null;
    this.homeServiceProvider = homeServiceProvider;
  }

  public static MembersInjector<ActivityFragment> create(
      Provider<HomeService> homeServiceProvider) {
    return new ActivityFragment_MembersInjector(homeServiceProvider);
  }

  @Override
  public void injectMembers(ActivityFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.homeService = homeServiceProvider.get();
  }
}
