/*
 * Injects three service dependencies into a SplashActivityKt instance. create stores the
 * providers, and each injectMembers call pulls a value from every provider and assigns it to the
 * activity's fields. The JkxService provider feeds the field mDubaiService.
 */
package qualador.aihuishouapp.recycle.activity.intro;

import qualador.aihuishouapp.recycle.service.AuthService;
import qualador.aihuishouapp.recycle.service.DubaiCommonService;
import qualador.aihuishouapp.recycle.service.JkxService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivityKt_MembersInjector implements MembersInjector<SplashActivityKt> {
  private final Provider<JkxService> jkxService;

  private final Provider<AuthService> authService;

  private final Provider<DubaiCommonService> dubaiCommonService;

  public SplashActivityKt_MembersInjector(
      Provider<JkxService> jkxService, Provider<AuthService> authService, Provider<DubaiCommonService> dubaiCommonService) {
    // These asserts run only when assertions are enabled, so a null provider otherwise surfaces
    // later, at injectMembers.
    assert jkxService != null;
    this.jkxService = jkxService;
    assert authService != null;
    this.authService = authService;
    assert dubaiCommonService != null;
    this.dubaiCommonService = dubaiCommonService;
  }

  public static MembersInjector<SplashActivityKt> create(
      Provider<JkxService> jkxService, Provider<AuthService> authService, Provider<DubaiCommonService> dubaiCommonService) {
    return new SplashActivityKt_MembersInjector(jkxService, authService, dubaiCommonService);
  }

  @Override
  public void injectMembers(SplashActivityKt instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether instances are shared depends on each
    // provider's scope.
    instance.mDubaiService = jkxService.get();
    instance.mAuthService = authService.get();
    instance.dubaiCommonService = dubaiCommonService.get();
  }
}
