/*
 * Dagger uses it to set memberService on a MemberModel that already exists: create() wraps the
 * provider, and each injectMembers call asks the provider for an instance and writes it straight
 * into the field.
 */
package qualador.aihuishouapp.recycle.userModule.model;

import qualador.aihuishouapp.recycle.service.MemberService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected memberService field of an already built MemberModel.
 */
public final class MemberModel_MembersInjector implements MembersInjector<MemberModel> {
  private final Provider<MemberService> memberServiceProvider;

  public MemberModel_MembersInjector(Provider<MemberService> memberServiceProvider) {
    this.memberServiceProvider = memberServiceProvider;
  }

  public static MembersInjector<MemberModel> create(Provider<MemberService> memberServiceProvider) {
    return new MemberModel_MembersInjector(memberServiceProvider);
  }

  @Override
  public void injectMembers(MemberModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned directly, so the field must stay visible to this package; calling get() each time
    // lets the provider decide whether instances are shared.
    instance.memberService = memberServiceProvider.get();
  }
}
