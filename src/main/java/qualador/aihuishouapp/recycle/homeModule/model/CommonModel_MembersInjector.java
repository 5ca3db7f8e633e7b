/*
 * Fills the commonService field of an already constructed CommonModel from a Dagger Provider, so
 * the model receives its service by field injection after its constructor has run, not through the
 * constructor.
 */
package qualador.aihuishouapp.recycle.homeModule.model;

import qualador.aihuishouapp.recycle.service.CommonService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonModel_MembersInjector implements MembersInjector<CommonModel> {
  private final Provider<CommonService> commonServiceProvider;

  public CommonModel_MembersInjector(Provider<CommonService> commonServiceProvider) {
    // Java assert runs only when assertions are enabled; without them a null provider is stored
    // here and fails later when injectMembers calls get().
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
  }

  public static MembersInjector<CommonModel> create(Provider<CommonService> commonServiceProvider) {
    return new CommonModel_MembersInjector(commonServiceProvider);
  }

  @Override
  public void injectMembers(CommonModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonService = commonServiceProvider.get();
  }
}
