/*
 * Dagger members injector that sets a WebViewActivity's commonService field from a CommonService
 * provider. The create method wraps a provider in a new injector, and injectMembers rejects a null
 * activity before assigning. The static injectCommonService performs the same assignment without
 * the null check.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.recycle.service.CommonService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<CommonService> commonServiceProvider;

  public WebViewActivity_MembersInjector(Provider<CommonService> commonServiceProvider) {
    // The check runs only when assertions are enabled in the JVM.
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
  }

  public static MembersInjector<WebViewActivity> create(Provider<CommonService> commonServiceProvider) {
    return new WebViewActivity_MembersInjector(commonServiceProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection, so whether activities share one CommonService depends on the
    // provider's scope.
    instance.commonService = commonServiceProvider.get();
  }

  public static void injectCommonService(WebViewActivity instance, Provider<CommonService> commonServiceProvider) {
    instance.commonService = commonServiceProvider.get();
  }
}
