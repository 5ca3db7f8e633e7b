/*
 * Dagger members injector that fills a CategoryChooseActivity's jkxService and cartService fields
 * from two providers. create builds it. injectMembers casts any object to the activity and hands
 * it to injectActivity, which does the field writes.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.JkxService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryChooseActivity_MembersInjector implements MembersInjector {
  private final Provider<JkxService> jkxServiceProvider;

  private final Provider<CartService> cartServiceProvider;

  @Override
  public void injectMembers(Object instance) {
    // Passing an object that is not a CategoryChooseActivity throws ClassCastException here.
    injectActivity((CategoryChooseActivity) instance);
  }

  public CategoryChooseActivity_MembersInjector(Provider<JkxService> jkxServiceProvider, Provider<CartService> cartServiceProvider) {
    // These asserts only run when assertions are enabled. Otherwise a null provider is accepted
    // here and fails later in injectActivity.
    assert jkxServiceProvider != null;
    this.jkxServiceProvider = jkxServiceProvider;
    assert cartServiceProvider != null;
    this.cartServiceProvider = cartServiceProvider;
  }

  public static MembersInjector<CategoryChooseActivity> create(Provider<JkxService> jkxServiceProvider, Provider<CartService> cartServiceProvider) {
    return new CategoryChooseActivity_MembersInjector(jkxServiceProvider, cartServiceProvider);
  }

  public void injectActivity(CategoryChooseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks each provider anew on every injection. Whether the activity gets a shared or a new
    // service depends on how the provider is scoped.
    instance.jkxService = jkxServiceProvider.get();
    instance.cartService = cartServiceProvider.get();
  }
}
