/*
 * Dagger members injector that fills the orderService, commonService and userService fields of a
 * RecycleAllTypeViewModel from three providers. The constructor, or create, stores the providers
 * once. Each injectMembers call then calls get on every provider, in the order order, common,
 * user. The static inject methods each set one field from a provider given to them, separately
 * from the stored ones.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleAllTypeViewModel_MembersInjector implements MembersInjector<RecycleAllTypeViewModel> {
    private final Provider<CommonService> commonServiceProvider;
    private final Provider<OrderService> orderServiceProvider;
    private final Provider<UserService> userServiceProvider;

    /**
     * Arguments come in the order order, common, user. The null checks are asserts, so they only
     * run when assertions are enabled; otherwise a null provider shows up later as a
     * NullPointerException in injectMembers.
     */
    public RecycleAllTypeViewModel_MembersInjector(Provider<OrderService> orderServiceProvider, Provider<CommonService> commonServiceProvider, Provider<UserService> userServiceProvider) {
        assert orderServiceProvider != null;
        this.orderServiceProvider = orderServiceProvider;
        assert commonServiceProvider != null;
        this.commonServiceProvider = commonServiceProvider;
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
    }

    public static MembersInjector<RecycleAllTypeViewModel> create(Provider<OrderService> orderServiceProvider, Provider<CommonService> commonServiceProvider, Provider<UserService> userServiceProvider) {
        return new RecycleAllTypeViewModel_MembersInjector(orderServiceProvider, commonServiceProvider, userServiceProvider);
    }

    @Override
    public void injectMembers(RecycleAllTypeViewModel instance) {
        // A null target is rejected up front with a clear message, before any provider is asked
        // for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Providers are queried anew on every injection, so any reuse of service instances depends
        // entirely on the provider supplied.
        instance.orderService = this.orderServiceProvider.get();
        instance.commonService = this.commonServiceProvider.get();
        instance.userService = this.userServiceProvider.get();
    }

    /**
     * Unlike injectMembers, this setter and the two below do no null check, so a null instance
     * ends in a plain NullPointerException at the field write.
     */
    public static void injectOrderService(RecycleAllTypeViewModel instance, Provider<OrderService> orderServiceProvider) {
        instance.orderService = orderServiceProvider.get();
    }

    public static void injectCommonService(RecycleAllTypeViewModel instance, Provider<CommonService> commonServiceProvider) {
        instance.commonService = commonServiceProvider.get();
    }

    public static void injectUserService(RecycleAllTypeViewModel instance, Provider<UserService> userServiceProvider) {
        instance.userService = userServiceProvider.get();
    }
}
