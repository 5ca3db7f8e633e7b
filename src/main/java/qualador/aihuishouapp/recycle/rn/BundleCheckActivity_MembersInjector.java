/*
 * Dagger members injector that sets BundleCheckActivity's jkxService field from a JkxService
 * provider; create wraps a provider, and injectMembers delegates to injectActivity, which calls
 * get once per instance.
 */
package qualador.aihuishouapp.recycle.rn;

import qualador.aihuishouapp.recycle.service.JkxService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BundleCheckActivity_MembersInjector implements MembersInjector<BundleCheckActivity> {
  /**
   * Always true, so the constructor's null check never runs and a null provider is stored as
   * given.
   */
  private static final boolean $assertionsDisabled = true;

  private final Provider<JkxService> jkxServiceProvider;


  @Override
public  void injectMembers(BundleCheckActivity instance){
    injectActivity( instance);
  }

  public BundleCheckActivity_MembersInjector(
      Provider<JkxService> jkxServiceProvider) {  
    if (!$assertionsDisabled && jkxServiceProvider == null) {
      throw new AssertionError();
    }
    this.jkxServiceProvider = jkxServiceProvider;
  }

  public static MembersInjector<BundleCheckActivity> create(
      Provider<JkxService> jkxServiceProvider) {  
      return new BundleCheckActivity_MembersInjector(jkxServiceProvider);
  }

  public  void injectActivity(BundleCheckActivity instance) {  
    // A null target fails here, before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.jkxService = jkxServiceProvider.get();
  }

}
