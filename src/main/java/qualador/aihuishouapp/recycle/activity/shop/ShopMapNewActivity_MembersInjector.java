/*
 * Sets ShopMapNewActivity's injected userService field from a Provider. create and the constructor
 * only store the provider, and each injectMembers call assigns whatever the provider's get
 * returns.
 */
package qualador.aihuishouapp.recycle.activity.shop;

import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopMapNewActivity_MembersInjector implements MembersInjector<ShopMapNewActivity> {
  private final Provider<UserService> userServiceProvider;

  public ShopMapNewActivity_MembersInjector(Provider<UserService> userServiceProvider) {
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<ShopMapNewActivity> create(Provider<UserService> userServiceProvider) {
    return new ShopMapNewActivity_MembersInjector(userServiceProvider);
  }

  @Override
  public void injectMembers(ShopMapNewActivity instance) {
    // A null activity fails at once with a NullPointerException instead of at the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.get();
  }
}
