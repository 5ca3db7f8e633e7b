/*
 * Dagger members injector that sets the dubaiCommonService field of an existing
 * LocationServiceManager from a stored provider, asking that provider once per injectMembers call.
 */
package qualador.aihuishouapp.recycle.map;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationServiceManager_MembersInjector
    implements MembersInjector<LocationServiceManager> {
  private final Provider<qualador.aihuishouapp.recycle.service.DubaiCommonService>
      dubaiCommonServiceProvider;

  /**
   * The assert checks the provider only when assertions are enabled.
   */
  public LocationServiceManager_MembersInjector(
      Provider<qualador.aihuishouapp.recycle.service.DubaiCommonService>
              dubaiCommonServiceProvider) {  assert dubaiCommonServiceProvider != null;
    this.dubaiCommonServiceProvider = dubaiCommonServiceProvider;
  }

  public static MembersInjector<LocationServiceManager> create(
      Provider<qualador.aihuishouapp.recycle.service.DubaiCommonService>
              dubaiCommonServiceProvider) {
    return new LocationServiceManager_MembersInjector(dubaiCommonServiceProvider);
  }

  @Override
  public void injectMembers(LocationServiceManager instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The service is fetched at injection time, so it is in place before the manager starts any
    // city lookup.
    instance.dubaiCommonService = dubaiCommonServiceProvider.get();
  }
}
