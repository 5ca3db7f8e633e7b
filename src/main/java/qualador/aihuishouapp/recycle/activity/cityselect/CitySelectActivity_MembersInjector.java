/*
 * Injects a DubaiCommonService into CitySelectActivity. The provider passed to create or the
 * constructor is kept, and each injectMembers call reads one value from it into the activity's
 * dubaiCommonService field.
 */
package qualador.aihuishouapp.recycle.activity.cityselect;

import qualador.aihuishouapp.recycle.service.DubaiCommonService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CitySelectActivity_MembersInjector implements MembersInjector<CitySelectActivity> {
  private final Provider<DubaiCommonService> dubaiCommonServiceProvider;

  public CitySelectActivity_MembersInjector(
      Provider<DubaiCommonService> dubaiCommonServiceProvider) {
    assert dubaiCommonServiceProvider != null;
    this.dubaiCommonServiceProvider = dubaiCommonServiceProvider;
  }

  public static MembersInjector<CitySelectActivity> create(
      Provider<DubaiCommonService> dubaiCommonServiceProvider) {
    return new CitySelectActivity_MembersInjector(dubaiCommonServiceProvider);
  }

  @Override
  public void injectMembers(CitySelectActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so a recreated activity receives whatever the provider
    // hands out at that moment.
    instance.dubaiCommonService = dubaiCommonServiceProvider.get();
  }
}
