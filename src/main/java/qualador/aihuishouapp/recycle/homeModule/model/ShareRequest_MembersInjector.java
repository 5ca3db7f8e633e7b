package qualador.aihuishouapp.recycle.homeModule.model;

import qualador.aihuishouapp.recycle.service.JkxService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets the jkxService field of an existing ShareRequest from a
 * provider. The constructor assert works only with assertions enabled, and injectMembers throws on
 * a null target before assigning.
 */
public final class ShareRequest_MembersInjector implements MembersInjector<ShareRequest> {
  private final Provider<JkxService> jkxServiceProvider;

  public ShareRequest_MembersInjector(Provider<JkxService> jkxServiceProvider) {
    assert jkxServiceProvider != null;
    this.jkxServiceProvider = jkxServiceProvider;
  }

  public static MembersInjector<ShareRequest> create(Provider<JkxService> jkxServiceProvider) {
    return new ShareRequest_MembersInjector(jkxServiceProvider);
  }

  @Override
  public void injectMembers(ShareRequest instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so sharing one service depends on the provider's
    // scope.
    instance.jkxService = jkxServiceProvider.get();
  }
}
