/*
 * Fills HomeModel's three service fields from providers. injectMembers casts its argument and
 * forwards to injectFields, which rejects null and then assigns the commonService, userService and
 * jkxService fields in that order. The constructor and create take the providers in common, user,
 * jkx order, which is not the field declaration order, so callers must match the parameter order.
 */
package qualador.aihuishouapp.recycle.homeModule.model;

import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.JkxService;
import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeModel_MembersInjector
        implements MembersInjector {
    private static final boolean assertionsDisabled;
    private final Provider<CommonService> commonServiceProvider;
    private final Provider<JkxService> jkxServiceProvider;
    private final Provider<UserService> userServiceProvider;

    static {
        assertionsDisabled = true;
    }

    @Override
    public void injectMembers(Object instance) {
        // An argument that is not a HomeModel makes this cast throw ClassCastException.
        injectFields((HomeModel) instance);
    }

    public HomeModel_MembersInjector(Provider<CommonService> commonServiceProvider, Provider<UserService> userServiceProvider, Provider<JkxService> jkxServiceProvider) {
        // The assertion flag is set to true in the static block, so none of these provider null
        // checks can throw.
        if (!assertionsDisabled && commonServiceProvider == null) {
            throw new AssertionError();
        }
        this.commonServiceProvider = commonServiceProvider;
        if (!assertionsDisabled && userServiceProvider == null) {
            throw new AssertionError();
        }
        this.userServiceProvider = userServiceProvider;
        if (!assertionsDisabled && jkxServiceProvider == null) {
            throw new AssertionError();
        }
        this.jkxServiceProvider = jkxServiceProvider;
    }

    public static MembersInjector<HomeModel> create(Provider<CommonService> commonServiceProvider, Provider<UserService> userServiceProvider, Provider<JkxService> jkxServiceProvider) {
        return new HomeModel_MembersInjector(commonServiceProvider, userServiceProvider, jkxServiceProvider);
    }

    public void injectFields(HomeModel instance) {
        // The null check runs before any provider is called, so a null instance triggers no
        // provider lookups.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls every provider once. Whether the services are shared between models
        // depends on how those providers are scoped.
        instance.commonService = this.commonServiceProvider.get();
        instance.userService = this.userServiceProvider.get();
        instance.jkxService = this.jkxServiceProvider.get();
    }
}
