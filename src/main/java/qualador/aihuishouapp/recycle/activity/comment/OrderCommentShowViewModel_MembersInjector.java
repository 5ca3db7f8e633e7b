/*
 * Injects the view model's package-private userService field for Dagger. It holds a UserService
 * provider, and both injectMembers and the static injectUserService assign provider.get() to that
 * field.
 */
package qualador.aihuishouapp.recycle.activity.comment;

import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCommentShowViewModel_MembersInjector
    implements MembersInjector<OrderCommentShowViewModel> {
  private final Provider<UserService> userServiceProvider;

  public OrderCommentShowViewModel_MembersInjector(Provider<UserService> userServiceProvider) {
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<OrderCommentShowViewModel> create(
      Provider<UserService> userServiceProvider) {
    return new OrderCommentShowViewModel_MembersInjector(userServiceProvider);
  }

  @Override
  public void injectMembers(OrderCommentShowViewModel instance) {
    if (instance == null) {
      // Only injectMembers checks for a null instance; injectUserService fails on the field write
      // instead.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.get();
  }

  public static void injectUserService(
      OrderCommentShowViewModel instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }
}
