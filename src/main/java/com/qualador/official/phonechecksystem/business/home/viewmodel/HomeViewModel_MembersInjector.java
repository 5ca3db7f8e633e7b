/*
 * Dagger members injector that fills HomeViewModel's four injected service fields from their
 * providers. create wraps the providers in a new injector, and injectMembers copies one value from
 * each provider into the target, throwing NullPointerException for a null target.
 */
package com.qualador.official.phonechecksystem.business.home.viewmodel;

import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.JkxService;
import qualador.aihuishouapp.recycle.service.ProductService;

import com.qualador.official.phonechecksystem.di.service.PhoneCheckService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
    /**
     * One provider per injected field; get() is called on each one every time injectMembers runs,
     * so the providers' scoping decides whether instances are shared.
     */
    private final Provider<ProductService> productServiceProvider;
    private final Provider<CommonService> commonServiceProvider;
    private final Provider<PhoneCheckService> phoneCheckServiceProvider;
    private final Provider<JkxService> jkxServiceProvider;

    public HomeViewModel_MembersInjector(
            Provider<ProductService> productServiceProvider,
            Provider<CommonService> commonServiceProvider,
            Provider<PhoneCheckService> phoneCheckServiceProvider,
            Provider<JkxService> jkxServiceProvider) {
        // These asserts run only when the JVM has assertions enabled, so a null provider can
        // otherwise get through and fail later in injectMembers.
        assert productServiceProvider != null;
        this.productServiceProvider = productServiceProvider;
        assert commonServiceProvider != null;
        this.commonServiceProvider = commonServiceProvider;
        assert phoneCheckServiceProvider != null;
        this.phoneCheckServiceProvider = phoneCheckServiceProvider;
        assert jkxServiceProvider != null;
        this.jkxServiceProvider = jkxServiceProvider;
    }

    public static MembersInjector<HomeViewModel> create(
            Provider<ProductService> productServiceProvider,
            Provider<CommonService> commonServiceProvider,
            Provider<PhoneCheckService> phoneCheckServiceProvider,
            Provider<JkxService> jkxServiceProvider) {
        return new HomeViewModel_MembersInjector(
                productServiceProvider,
                commonServiceProvider,
                phoneCheckServiceProvider,
                jkxServiceProvider);
    }

    @Override
    public void injectMembers(HomeViewModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assigns the package-private and protected fields directly, which works because this
        // class is in HomeViewModel's package.
        instance.productService = productServiceProvider.get();
        instance.commonService = commonServiceProvider.get();
        instance.phoneCheckService = phoneCheckServiceProvider.get();
        instance.jkxService = jkxServiceProvider.get();
    }

}
