/*
 * Fills CommonConfigFragment's package-visible commonService field from a Provider: create and the
 * constructor only store the provider, and each injectMembers call assigns the provider's get()
 * result, throwing NullPointerException when given a null fragment.
 */
package qualador.aihuishouapp.recycle.activityModule;

import qualador.aihuishouapp.recycle.service.CommonService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonConfigFragment_MembersInjector
    implements MembersInjector<CommonConfigFragment> {
  private final Provider<CommonService> commonServiceProvider;

  public CommonConfigFragment_MembersInjector(Provider<CommonService> commonServiceProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored and
    // fails at injectMembers.
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
  }

  public static MembersInjector<CommonConfigFragment> create(
      Provider<CommonService> commonServiceProvider) {
    return new CommonConfigFragment_MembersInjector(commonServiceProvider);
  }

  @Override
  public void injectMembers(CommonConfigFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonService = commonServiceProvider.get();
  }
}
