/*
 * Fills the userService field of an UnuseViewModel from a Provider, asking it for a UserService on
 * each injection.
 */
package qualador.aihuishouapp.recycle.activity.coupon.viewmodel;

import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnuseViewModel_MembersInjector implements MembersInjector<UnuseViewModel> {
  private final Provider<UserService> userServiceProvider;

  public UnuseViewModel_MembersInjector(Provider<UserService> userServiceProvider) {
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<UnuseViewModel> create(Provider<UserService> userServiceProvider) {
    return new UnuseViewModel_MembersInjector(userServiceProvider);
  }

  @Override
  public void injectMembers(UnuseViewModel instance) {
    // A null target throws NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.get();
  }

  /**
   * Does the same assignment as injectMembers for this one field, but without the null check.
   */
  public static void injectUserService(UnuseViewModel instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }
}
