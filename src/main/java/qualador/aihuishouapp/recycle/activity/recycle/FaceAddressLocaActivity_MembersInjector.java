/*
 * Sets FaceAddressLocaActivity's commonService field from the supplied provider whenever
 * injectMembers is called. create is a static factory that calls the same constructor.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.recycle.service.CommonService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceAddressLocaActivity_MembersInjector implements MembersInjector<FaceAddressLocaActivity> {
  private final Provider<CommonService> commonServiceProvider;

  public FaceAddressLocaActivity_MembersInjector(Provider<CommonService> commonServiceProvider) {
    // The assert only runs when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later, when injectMembers calls get on it.
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
  }

  public static MembersInjector<FaceAddressLocaActivity> create(Provider<CommonService> commonServiceProvider) {
    return new FaceAddressLocaActivity_MembersInjector(commonServiceProvider);
  }

  @Override
  public void injectMembers(FaceAddressLocaActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so it cannot be private. get is called again on every
    // injection.
    instance.commonService = commonServiceProvider.get();
  }
}
