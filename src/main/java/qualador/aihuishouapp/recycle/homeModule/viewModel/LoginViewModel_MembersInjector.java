/*
 * Fills a LoginViewModel's three service fields by field injection from Providers supplied at
 * construction. CommonService goes to commonService, UserService to userService, and JkxService to
 * the field named mDubaiService.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.JkxService;
import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<CommonService> commonServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<JkxService> jkxServiceProvider;


  public LoginViewModel_MembersInjector(
      Provider<CommonService> commonServiceProvider
      , Provider<UserService> userServiceProvider
      , Provider<JkxService> jkxServiceProvider
      ) {
      // These asserts reject null providers only when the JVM runs with assertions enabled;
      // otherwise a null surfaces as a NullPointerException inside injectMembers.
      assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;

      assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;

      assert jkxServiceProvider != null;
    this.jkxServiceProvider = jkxServiceProvider;
  }


  public static MembersInjector<LoginViewModel> create(
      Provider<CommonService> commonServiceProvider
      , Provider<UserService> userServiceProvider
      , Provider<JkxService> jkxServiceProvider
      ) {
    return new LoginViewModel_MembersInjector(commonServiceProvider
    , userServiceProvider
    , jkxServiceProvider
    );
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    // A null instance is rejected up front, so no provider is queried for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonService = commonServiceProvider.get();

    instance.userService = userServiceProvider.get();

    // The field name differs from the provider's type, so renaming mDubaiService in LoginViewModel
    // requires changing this line too.
    instance.mDubaiService = jkxServiceProvider.get();
  }
}
