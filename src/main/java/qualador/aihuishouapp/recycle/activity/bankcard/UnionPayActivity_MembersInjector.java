/*
 * Dagger members injector that sets UnionPayActivity's commonService field from a Provider on each
 * injectMembers call; create wraps the constructor.
 */
package qualador.aihuishouapp.recycle.activity.bankcard;

import qualador.aihuishouapp.recycle.service.CommonService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnionPayActivity_MembersInjector implements MembersInjector<UnionPayActivity> {
  private final Provider<CommonService> commonServiceProvider;

  public UnionPayActivity_MembersInjector(Provider<CommonService> commonServiceProvider) {
    // This assert only runs when assertions are enabled, so a null provider may otherwise surface
    // at the first injection.
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
  }

  public static MembersInjector<UnionPayActivity> create(
      Provider<CommonService> commonServiceProvider) {
    return new UnionPayActivity_MembersInjector(commonServiceProvider);
  }

  @Override
  public void injectMembers(UnionPayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonService = commonServiceProvider.get();
  }
}
