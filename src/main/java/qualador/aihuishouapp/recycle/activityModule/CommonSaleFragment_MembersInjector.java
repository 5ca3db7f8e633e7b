/*
 * Dagger MembersInjector that sets a CommonSaleFragment's commonService field from a CommonService
 * provider. It rejects a null fragment with a NullPointerException, and calls the provider's get
 * on each injection, so whether fragments share one service depends on the provider's scope.
 */
package qualador.aihuishouapp.recycle.activityModule;

import qualador.aihuishouapp.recycle.service.CommonService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonSaleFragment_MembersInjector
        implements MembersInjector<CommonSaleFragment> {
    private final Provider<CommonService> serviceProvider;

    public CommonSaleFragment_MembersInjector(Provider<CommonService> serviceProvider) {
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<CommonSaleFragment> create(Provider<CommonService> serviceProvider) {
        return new CommonSaleFragment_MembersInjector(serviceProvider);
    }

    @Override
    public void injectMembers(CommonSaleFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.commonService = serviceProvider.get();
    }
}
