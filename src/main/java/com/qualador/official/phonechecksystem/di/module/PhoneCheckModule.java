/*
 * Turns one Retrofit into every HTTP service interface the self-check uses: Retrofit.create builds
 * a proxy for each interface. The scope annotation makes a component with that scope keep one
 * proxy of each for as long as the component lives. All six share the Retrofit they are given, and
 * with it its base URL, converter and HTTP client.
 */
package com.qualador.official.phonechecksystem.di.module;

import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.JkxService;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.service.UserService;

import com.qualador.official.phonechecksystem.di.scope.PhoneCheckScope;
import com.qualador.official.phonechecksystem.di.service.PhoneCheckService;

import dagger.Provides;
import retrofit2.Retrofit;

/**
 * The services the self-check screens use, each made from the Retrofit its component hands in.
 */
@dagger.Module
public class PhoneCheckModule {

    @PhoneCheckScope
    @Provides
    PhoneCheckService providePhoneCheckService(Retrofit retrofit) {
        return retrofit.create(PhoneCheckService.class);
    }

    @PhoneCheckScope
    @Provides
    ProductService provideProductService(Retrofit retrofit) {
        return retrofit.create(ProductService.class);
    }

    @PhoneCheckScope
    @Provides
    CommonService provideCommonService(Retrofit retrofit) {
        return retrofit.create(CommonService.class);
    }

    /**
     * The factory for this binding is PhoneCheckModule_ProvideDuBaiServiceFactory, named after
     * this method and not after JkxService. Renaming the method therefore changes the factory
     * class name as well.
     */
    @PhoneCheckScope
    @Provides
    JkxService provideDuBaiService(Retrofit retrofit) {
        return retrofit.create(JkxService.class);
    }

    @PhoneCheckScope
    @Provides
    CartService provideCartService(Retrofit retrofit) {
        return retrofit.create(CartService.class);
    }

    @PhoneCheckScope
    @Provides
    UserService provideUserService(Retrofit retrofit) {
        return retrofit.create(UserService.class);
    }
}
