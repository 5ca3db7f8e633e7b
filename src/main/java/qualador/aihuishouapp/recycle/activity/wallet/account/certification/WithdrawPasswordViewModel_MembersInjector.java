/*
 * Supplies a WithdrawPasswordViewModel with its userService by reading the Provider given at
 * construction. Every injectMembers call invokes get() again, so the provider's scope decides
 * whether the service object is shared between instances.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.certification;

import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawPasswordViewModel_MembersInjector
    implements MembersInjector<WithdrawPasswordViewModel> {
  private final Provider<UserService> userServiceProvider;

  public WithdrawPasswordViewModel_MembersInjector(Provider<UserService> userServiceProvider) {
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<WithdrawPasswordViewModel> create(
      Provider<UserService> userServiceProvider) {
    return new WithdrawPasswordViewModel_MembersInjector(userServiceProvider);
  }

  @Override
  public void injectMembers(WithdrawPasswordViewModel instance) {
    // A null target throws NullPointerException, and the provider is never consulted in that case.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.get();
  }
}
