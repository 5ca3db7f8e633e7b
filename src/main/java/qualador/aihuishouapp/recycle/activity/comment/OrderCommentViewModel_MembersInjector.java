/*
 * Dagger members injector for OrderCommentViewModel: injectMembers assigns the provider's
 * UserService to the view model's userService field and throws NullPointerException for a null
 * instance.
 */
package qualador.aihuishouapp.recycle.activity.comment;

import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCommentViewModel_MembersInjector implements MembersInjector<OrderCommentViewModel> {
  private final Provider<UserService> userServiceProvider;

  public OrderCommentViewModel_MembersInjector(Provider<UserService> userServiceProvider) {
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<OrderCommentViewModel> create(
      Provider<UserService> userServiceProvider) {
    return new OrderCommentViewModel_MembersInjector(userServiceProvider);
  }

  @Override
  public void injectMembers(OrderCommentViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.get();
  }

  /**
   * Assigns the field like injectMembers but without the null-instance check, so a null instance
   * fails on the field write.
   */
  public static void injectUserService(
      OrderCommentViewModel instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }
}
