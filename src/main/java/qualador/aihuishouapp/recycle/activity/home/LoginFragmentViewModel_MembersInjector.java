/*
 * Dagger MembersInjector that sets LoginFragmentViewModel's commonService and userService from two
 * providers. The providers are captured once through the constructor or create. injectMembers
 * fills both fields in a fixed order. The static methods each set one field from a provider that
 * the caller passes in.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragmentViewModel_MembersInjector implements MembersInjector<LoginFragmentViewModel> {
  private final Provider<CommonService> commonServiceProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * The argument order is CommonService then UserService, and create passes them on in the same
   * order.
   */
  public LoginFragmentViewModel_MembersInjector(
      Provider<CommonService> commonServiceProvider,
      Provider<UserService> userServiceProvider) {
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<LoginFragmentViewModel> create(
      Provider<CommonService> commonServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new LoginFragmentViewModel_MembersInjector(
        commonServiceProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(LoginFragmentViewModel instance) {
    // A null instance throws before either field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // commonService is set before userService, and each get() runs at injection time, so the
    // provider's scope decides whether instances are shared.
    instance.commonService = commonServiceProvider.get();
    instance.userService = userServiceProvider.get();
  }

  /**
   * Static single-field form that skips the null check and calls get() on the provider it is
   * given.
   */
  public static void injectCommonService(
      LoginFragmentViewModel instance, Provider<CommonService> commonServiceProvider) {
    instance.commonService = commonServiceProvider.get();
  }

  /**
   * The same as above for userService, leaving commonService as it was.
   */
  public static void injectUserService(
      LoginFragmentViewModel instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }
}
