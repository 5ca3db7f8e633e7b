/*
 * Dagger members injector for SaleFragment: it sets the package-visible homeService field from a
 * provider, asking the provider for a value on every call. injectMembers rejects a null fragment
 * with NullPointerException, while the static injectHomeService does no such check.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.recycle.service.HomeService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaleFragment_MembersInjector implements MembersInjector<SaleFragment> {
  private final Provider<HomeService> homeServiceProvider;

  public SaleFragment_MembersInjector(Provider<HomeService> homeServiceProvider) {  
    // This check runs only when Java assertions are enabled.
    assert homeServiceProvider != null;
    this.homeServiceProvider = homeServiceProvider;
  }

  public static MembersInjector<SaleFragment> create(Provider<HomeService> homeServiceProvider) {  
      return new SaleFragment_MembersInjector(homeServiceProvider);
  }

  @Override
  public void injectMembers(SaleFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.homeService = homeServiceProvider.get();
  }

  public static void injectHomeService(SaleFragment instance, Provider<HomeService> homeServiceProvider) {  
    instance.homeService = homeServiceProvider.get();
  }
}
