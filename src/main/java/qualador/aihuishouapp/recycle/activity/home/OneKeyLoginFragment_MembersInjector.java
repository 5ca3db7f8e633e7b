/*
 * Fills OneKeyLoginFragment's package-visible userService field from a Dagger Provider.
 * injectMembers rejects a null target with NullPointerException, while the static
 * injectUserService sets the same field without that check. Each call asks the provider again, so
 * sharing of instances depends on the provider's scope.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneKeyLoginFragment_MembersInjector
    implements MembersInjector<OneKeyLoginFragment> {
  private final Provider<UserService> userServiceProvider;

  public OneKeyLoginFragment_MembersInjector(Provider<UserService> userServiceProvider) {
    // assert runs only with assertions enabled; otherwise a null provider fails later, at get().
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<OneKeyLoginFragment> create(
      Provider<UserService> userServiceProvider) {
    return new OneKeyLoginFragment_MembersInjector(userServiceProvider);
  }

  @Override
  public void injectMembers(OneKeyLoginFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.get();
  }

  public static void injectUserService(
      OneKeyLoginFragment instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }
}
