/*
 * Dagger MembersInjector that sets UsedViewModel's userService from a Provider, calling get() each
 * time it injects.
 */
package qualador.aihuishouapp.recycle.activity.coupon.viewmodel;

import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsedViewModel_MembersInjector implements MembersInjector<UsedViewModel> {
  private final Provider<UserService> userServiceProvider;

  public UsedViewModel_MembersInjector(Provider<UserService> userServiceProvider) {
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<UsedViewModel> create(Provider<UserService> userServiceProvider) {
    return new UsedViewModel_MembersInjector(userServiceProvider);
  }

  @Override
  public void injectMembers(UsedViewModel instance) {
    // Rejects a null instance before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.get();
  }

  /**
   * Static form that takes the provider per call and has no null check on the instance.
   */
  public static void injectUserService(UsedViewModel instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }
}
