/*
 * Fills CouponActivity's userService field with a UserService taken from a Provider, calling get()
 * again on each injection.
 */
package qualador.aihuishouapp.recycle.activity.coupon;

import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponActivity_MembersInjector implements MembersInjector<CouponActivity> {
  private final Provider<UserService> userServiceProvider;

  public CouponActivity_MembersInjector(Provider<UserService> userServiceProvider) {
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<CouponActivity> create(Provider<UserService> userServiceProvider) {
    return new CouponActivity_MembersInjector(userServiceProvider);
  }

  @Override
  public void injectMembers(CouponActivity instance) {
    // A null activity fails at once with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.get();
  }

  /**
   * This static entry sets the same field but has no null check on instance.
   */
  public static void injectUserService(CouponActivity instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }
}
