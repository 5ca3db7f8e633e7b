/*
 * Dagger uses it to fill the three service fields of a UserCenterModel after the model is built.
 * The constructor, or create(), keeps one provider per field, and injectMembers asks each provider
 * for an instance on every call and writes it straight into the matching field, so those fields
 * must stay visible to this package.
 */
package qualador.aihuishouapp.recycle.userModule.model;

import qualador.aihuishouapp.recycle.service.ConfigService;
import qualador.aihuishouapp.recycle.service.DubaiUserService;
import qualador.aihuishouapp.recycle.service.MemberService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected user, config and member services of an already built UserCenterModel.
 */
public final class UserCenterModel_MembersInjector implements MembersInjector<UserCenterModel> {
  private final Provider<DubaiUserService> dubaiUserServiceProvider;

  private final Provider<ConfigService> mConfigServiceProvider;

  private final Provider<MemberService> mMemberServiceProvider;

  public UserCenterModel_MembersInjector(Provider<DubaiUserService> dubaiUserServiceProvider,
      Provider<ConfigService> mConfigServiceProvider, Provider<MemberService> mMemberServiceProvider) {
    this.dubaiUserServiceProvider = dubaiUserServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
    this.mMemberServiceProvider = mMemberServiceProvider;
  }

  public static MembersInjector<UserCenterModel> create(Provider<DubaiUserService> dubaiUserServiceProvider,
      Provider<ConfigService> mConfigServiceProvider, Provider<MemberService> mMemberServiceProvider) {
    return new UserCenterModel_MembersInjector(dubaiUserServiceProvider, mConfigServiceProvider, mMemberServiceProvider);
  }

  @Override
  public void injectMembers(UserCenterModel instance) {
    if (instance == null) {
      // A null model is rejected before any provider is asked.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in a fixed order; if a provider throws, the fields after it keep their old
    // values.
    instance.dubaiUserService = dubaiUserServiceProvider.get();
    instance.mConfigService = mConfigServiceProvider.get();
    instance.mMemberService = mMemberServiceProvider.get();
  }
}
