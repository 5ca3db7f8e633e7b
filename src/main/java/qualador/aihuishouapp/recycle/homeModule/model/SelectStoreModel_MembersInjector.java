/*
 * Dagger member injector that fills SelectStoreModel's commonService field from a Provider. create
 * and the constructor only store the provider, and the provider is only asked for a value when
 * injectMembers runs.
 */
package qualador.aihuishouapp.recycle.homeModule.model;

import qualador.aihuishouapp.recycle.service.CommonService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectStoreModel_MembersInjector
    implements MembersInjector<SelectStoreModel> {
  private final Provider<CommonService> commonServiceProvider;

  public SelectStoreModel_MembersInjector(
      Provider<CommonService> commonServiceProvider) {
    // Checked only when the JVM runs with assertions enabled.
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
  }

  public static MembersInjector<SelectStoreModel> create(
      Provider<CommonService> commonServiceProvider) {
    return new SelectStoreModel_MembersInjector(commonServiceProvider);
  }

  /**
   * Throws NullPointerException for a null target before touching the provider, then assigns the
   * provider's value to the field.
   */
  @Override
  public void injectMembers(SelectStoreModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonService = commonServiceProvider.get();
  }
}
