/*
 * Sets the package-private userService field of a CommentActivity from a Provider, which is why
 * that field cannot be private.
 */
package qualador.aihuishouapp.recycle.activity.shop;

import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentActivity_MembersInjector
    implements MembersInjector<CommentActivity> {
  private final Provider<UserService> userServiceProvider;

  public CommentActivity_MembersInjector(Provider<UserService> userServiceProvider) {
    // This null check runs only when assertions are enabled.
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<CommentActivity> create(
      Provider<UserService> userServiceProvider) {
    return new CommentActivity_MembersInjector(userServiceProvider);
  }

  @Override
  public void injectMembers(CommentActivity instance) {
    // A null target fails with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() call is made on each injection.
    instance.userService = userServiceProvider.get();
  }
}
