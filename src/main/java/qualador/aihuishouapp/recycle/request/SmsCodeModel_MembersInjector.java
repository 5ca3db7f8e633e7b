/*
 * Sets SmsCodeModel's dubaiCommonService field from a Provider, acting as Dagger's MembersInjector
 * for that class. Two paths make the same assignment: injectMembers, which rejects a null
 * instance, and the static injectDubaiCommonService, which takes the provider directly and has no
 * null check.
 */
package qualador.aihuishouapp.recycle.request;

import qualador.aihuishouapp.recycle.service.DubaiCommonService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmsCodeModel_MembersInjector implements MembersInjector<SmsCodeModel> {
  private final Provider<DubaiCommonService> dubaiCommonServiceProvider;

  public SmsCodeModel_MembersInjector(Provider<DubaiCommonService> dubaiCommonServiceProvider) {
    this.dubaiCommonServiceProvider = dubaiCommonServiceProvider;
  }

  public static MembersInjector<SmsCodeModel> create(Provider<DubaiCommonService> dubaiCommonServiceProvider) {
    return new SmsCodeModel_MembersInjector(dubaiCommonServiceProvider);
  }

  @Override
  public void injectMembers(SmsCodeModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dubaiCommonService = dubaiCommonServiceProvider.get();
  }

  public static void injectDubaiCommonService(SmsCodeModel instance,
      Provider<DubaiCommonService> dubaiCommonServiceProvider) {
    instance.dubaiCommonService = dubaiCommonServiceProvider.get();
  }
}
