/*
 * Dagger members injector for BalanceActivity. It holds the user service provider, and on each
 * injectMembers call it asks the provider for a service and writes it into the activity's
 * userService field.
 */
package qualador.aihuishouapp.recycle.activity.wallet.balance;

import qualador.aihuishouapp.recycle.service.DubaiUserService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets userService on the activity from the provider. The activity calls this through the app's
 * API component.
 */
public final class BalanceActivity_MembersInjector implements MembersInjector<BalanceActivity> {
    /**
     * Set once in the constructor and read on every injection.
     */
    private final Provider<DubaiUserService> userServiceProvider;

    public BalanceActivity_MembersInjector(Provider<DubaiUserService> userServiceProvider) {
        // The null check runs only when assertions are enabled, which is usually not on Android.
        assert userServiceProvider != null;

        this.userServiceProvider = userServiceProvider;
    }

    /**
     * Static factory equivalent to the constructor, taking the same provider.
     */
    public static MembersInjector<BalanceActivity> create(Provider<DubaiUserService> userServiceProvider) {
        return new BalanceActivity_MembersInjector(userServiceProvider);
    }

    @Override
    public void injectMembers(BalanceActivity instance) {
        // Fails fast with a clear message instead of a bare field-write NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // The provider is asked once per injection, so scoping decides whether instances are
        // shared.
        instance.userService = userServiceProvider.get();
    }
}
