/*
 * Sets the mAuthService field of an already built LoginModel from a Provider of AuthService,
 * acting as Dagger's MembersInjector for that class. Both create and the constructor only keep the
 * provider.
 */
package qualador.aihuishouapp.recycle.request;

import qualador.aihuishouapp.recycle.service.AuthService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginModel_MembersInjector implements MembersInjector<LoginModel> {
  private final Provider<AuthService> mAuthServiceProvider;

  public LoginModel_MembersInjector(Provider<AuthService> mAuthServiceProvider) {
    this.mAuthServiceProvider = mAuthServiceProvider;
  }

  public static MembersInjector<LoginModel> create(Provider<AuthService> mAuthServiceProvider) {
    return new LoginModel_MembersInjector(mAuthServiceProvider);
  }

  @Override
  public void injectMembers(LoginModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether LoginModels share one AuthService depends
    // on the provider.
    instance.mAuthService = mAuthServiceProvider.get();
  }
}
