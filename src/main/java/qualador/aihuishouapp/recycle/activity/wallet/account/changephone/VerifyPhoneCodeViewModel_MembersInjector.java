/*
 * Dagger members injector that fills the commonService field of a VerifyPhoneCodeViewModel from a
 * provider; callers get one through create and call injectMembers after constructing the view
 * model.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.changephone;

import qualador.aihuishouapp.recycle.service.CommonService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyPhoneCodeViewModel_MembersInjector implements MembersInjector<VerifyPhoneCodeViewModel> {
  private final Provider<CommonService> commonServiceProvider;

  public VerifyPhoneCodeViewModel_MembersInjector(Provider<CommonService> commonServiceProvider) {  
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
  }

  public static MembersInjector<VerifyPhoneCodeViewModel> create(Provider<CommonService> commonServiceProvider) {  
      return new VerifyPhoneCodeViewModel_MembersInjector(commonServiceProvider);
  }

  @Override
  public void injectMembers(VerifyPhoneCodeViewModel instance) {  
    // A null instance fails at once with a clear message instead of a bare field-access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonService = commonServiceProvider.get();
  }
  
  /**
   * Static variant that skips the null check and asks the given provider for the value on each
   * call.
   */
  public static void injectCommonService(VerifyPhoneCodeViewModel instance, Provider<CommonService> commonServiceProvider) {
    instance.commonService = commonServiceProvider.get();
  }
}
