/*
 * Fills AppointSfExpressViewModel's commonService and orderService fields from two providers. The
 * providers are kept from construction, and each injectMembers call asks them for a value.
 */
package qualador.aihuishouapp.recycle.activity.order.viewmodel;

import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointSfExpressViewModel_MembersInjector
        implements MembersInjector<AppointSfExpressViewModel> {
    private final Provider<CommonService> commonServiceProvider;

    private final Provider<OrderService> orderServiceProvider;

    public AppointSfExpressViewModel_MembersInjector(
            Provider<CommonService> commonServiceProvider,
            Provider<OrderService> orderServiceProvider) {
        // These asserts run only when JVM assertions are enabled; otherwise null providers are
        // accepted here.
        assert commonServiceProvider != null;
        this.commonServiceProvider = commonServiceProvider;
        assert orderServiceProvider != null;
        this.orderServiceProvider = orderServiceProvider;
    }

    /**
     * Static factory that has the same effect as calling the constructor.
     */
    public static MembersInjector<AppointSfExpressViewModel> create(
            Provider<CommonService> commonServiceProvider,
            Provider<OrderService> orderServiceProvider) {
        return new AppointSfExpressViewModel_MembersInjector(
                commonServiceProvider, orderServiceProvider);
    }

    @Override
    public void injectMembers(AppointSfExpressViewModel instance) {
        // A null target throws NullPointerException before either provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.commonService = commonServiceProvider.get();
        instance.orderService = orderServiceProvider.get();
    }
}
