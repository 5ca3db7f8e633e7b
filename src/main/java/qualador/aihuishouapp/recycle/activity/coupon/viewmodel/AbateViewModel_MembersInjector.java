/*
 * Fills the userService field of an AbateViewModel from a Provider, asking it for a UserService on
 * each injection.
 */
package qualador.aihuishouapp.recycle.activity.coupon.viewmodel;

import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbateViewModel_MembersInjector implements MembersInjector<AbateViewModel> {
  private final Provider<UserService> userServiceProvider;

  public AbateViewModel_MembersInjector(Provider<UserService> userServiceProvider) {
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<AbateViewModel> create(Provider<UserService> userServiceProvider) {
    return new AbateViewModel_MembersInjector(userServiceProvider);
  }

  @Override
  public void injectMembers(AbateViewModel instance) {
    // A null target throws NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.get();
  }

  /**
   * Does the same assignment as injectMembers for this one field, but without the null check.
   */
  public static void injectUserService(AbateViewModel instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }
}
