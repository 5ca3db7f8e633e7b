/*
 * Fills ReturnOrderViewModel's two service fields from providers. create and the constructor store
 * the providers, and injectMembers asks each provider for an instance on every call. It assigns
 * these directly to the view model's package-private fields, so those fields cannot be made
 * private.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnOrderViewModel_MembersInjector implements MembersInjector<ReturnOrderViewModel> {
    private static final boolean assertionsDisabled;
    private final Provider<OrderService> orderServiceProvider;
    private final Provider<CommonService> commonServiceProvider;

    static {
        // Because this flag is true, the constructor's null checks never throw; a null provider
        // would only fail when injectMembers calls get on it.
        assertionsDisabled = true;
    }

    public static MembersInjector<ReturnOrderViewModel> create(Provider<OrderService> orderServiceProvider, Provider<CommonService> commonServiceProvider) {
        return new ReturnOrderViewModel_MembersInjector(orderServiceProvider, commonServiceProvider);
    }

    public ReturnOrderViewModel_MembersInjector(Provider<OrderService> orderServiceProvider, Provider<CommonService> commonServiceProvider) {
        if (!assertionsDisabled && orderServiceProvider == null) {
            throw new AssertionError();
        }
        this.orderServiceProvider = orderServiceProvider;
        if (!assertionsDisabled && commonServiceProvider == null) {
            throw new AssertionError();
        }
        this.commonServiceProvider = commonServiceProvider;
    }

    @Override
    public void injectMembers(ReturnOrderViewModel instance) {
        // A null instance is rejected with an explicit message before either provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call takes a fresh get from the provider; whether the same service instance comes
        // back depends on the provider's scope.
        instance.orderService = this.orderServiceProvider.get();
        instance.commonService = this.commonServiceProvider.get();
    }
}
