/*
 * Fills the injectable field of a TabNavFragment from a CommonService provider: create() wraps the
 * provider, and injectMembers() is then called once per fragment instance, which must not be null.
 */
package qualador.aihuishouapp.recycle.homeModule;

import qualador.aihuishouapp.recycle.service.CommonService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabNavFragment_MembersInjector implements MembersInjector<TabNavFragment> {
  private final Provider<CommonService> commonServiceProvider;

  public TabNavFragment_MembersInjector(Provider<CommonService> commonServiceProvider) {
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
  }

  public static MembersInjector<TabNavFragment> create(Provider<CommonService> commonServiceProvider) {
    return new TabNavFragment_MembersInjector(commonServiceProvider);
  }

  @Override
  public void injectMembers(TabNavFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() runs on every injection, so whether fragments share one CommonService depends
    // on the provider's scope.
    instance.commonService = commonServiceProvider.get();
  }
}
