/*
 * Dagger module that builds API service objects from one injected Retrofit instance, with one
 * provider method for each of seven service interfaces. Each method only calls Retrofit.create
 * with the interface class. @Singleton makes the owning component reuse the first object it
 * builds, so the component does not create a new proxy on each injection.
 */
package qualador.aihuishouapp.recycle.homeModule.di.module;

import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.HomeService;
import qualador.aihuishouapp.recycle.service.JkxService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.service.UserService;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public class AppModule {

    /**
     * Retrofit.create returns a dynamic proxy whose methods turn the interface's annotations into
     * HTTP calls. Every provider below follows this same pattern with a different interface.
     */
    @Singleton
    @Provides
    CartService createCartService(@Named Retrofit retrofit) {
        return retrofit.create(CartService.class);
    }

    @Singleton
    @Provides
    UserService createUserService(@Named Retrofit retrofit) {
        return retrofit.create(UserService.class);
    }

    @Singleton
    @Provides
    JkxService createJkxService(@Named Retrofit retrofit) {
        return retrofit.create(JkxService.class);
    }

    @Singleton
    @Provides
    CommonService provideCommonService(@Named Retrofit retrofit) {
        return retrofit.create(CommonService.class);
    }

    @Singleton
    @Provides
    ProductService provideProductService(@Named Retrofit retrofit) {
        return retrofit.create(ProductService.class);
    }

    @Singleton
    @Provides
    HomeService provideHomeService(@Named Retrofit retrofit) {
        return retrofit.create(HomeService.class);
    }

    @Singleton
    @Provides
    OrderService provideOrderService(@Named Retrofit retrofit) {
        return retrofit.create(OrderService.class);
    }
}
