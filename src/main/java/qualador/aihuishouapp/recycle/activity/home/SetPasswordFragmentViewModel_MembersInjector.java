/*
 * Supplies the userService field of SetPasswordFragmentViewModel from a Dagger Provider. This is
 * done either through an injector built by create and its injectMembers, or through the static
 * injectUserService with an explicit provider. The field gets whatever get returns at that moment.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPasswordFragmentViewModel_MembersInjector implements MembersInjector<SetPasswordFragmentViewModel> {
  private final Provider<UserService> userServiceProvider;

  public SetPasswordFragmentViewModel_MembersInjector(Provider<UserService> userServiceProvider) {
    // The assert checks for a null provider only when assertions are enabled.
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<SetPasswordFragmentViewModel> create(
      Provider<UserService> userServiceProvider) {
    return new SetPasswordFragmentViewModel_MembersInjector(userServiceProvider);
  }

  @Override
  public void injectMembers(SetPasswordFragmentViewModel instance) {
    if (instance == null) {
      // A null instance throws before the provider is consulted.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.get();
  }

  public static void injectUserService(
      SetPasswordFragmentViewModel instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }
}
