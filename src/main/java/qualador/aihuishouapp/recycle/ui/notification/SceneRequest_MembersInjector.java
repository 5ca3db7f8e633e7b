/*
 * A Dagger members injector: given a SceneRequest already constructed elsewhere, it sets the
 * mDubaiService field from the provider, asking the provider anew on each injection. A null
 * instance throws NullPointerException before the provider is asked.
 */
package qualador.aihuishouapp.recycle.ui.notification;

import qualador.aihuishouapp.recycle.service.JkxService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected mDubaiService field of an already built SceneRequest.
 */
public final class SceneRequest_MembersInjector implements MembersInjector<SceneRequest> {
  private final Provider<JkxService> mDubaiServiceProvider;

  public SceneRequest_MembersInjector(Provider<JkxService> mDubaiServiceProvider) {
    this.mDubaiServiceProvider = mDubaiServiceProvider;
  }

  public static MembersInjector<SceneRequest> create(Provider<JkxService> mDubaiServiceProvider) {
    return new SceneRequest_MembersInjector(mDubaiServiceProvider);
  }

  @Override
  public void injectMembers(SceneRequest instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the field directly, so mDubaiService must be accessible from this package.
    instance.mDubaiService = mDubaiServiceProvider.get();
  }
}
