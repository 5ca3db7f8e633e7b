/*
 * Dagger module that turns an injected Retrofit into six service interfaces: JkxService,
 * DubaiNewService, DubaiUserService, DubaiCommonService, AuthService and SimpleInquiryService.
 * Each provider method is marked ApplicationScope, so the component keeps one instance of each
 * service, and each takes its Retrofit through the same Named qualifier, so all six are created
 * from whichever Retrofit binding that qualifier resolves to.
 */
package qualador.aihuishouapp.recycle.module;

import qualador.aihuishouapp.recycle.scope.ApplicationScope;
import qualador.aihuishouapp.recycle.service.AuthService;
import qualador.aihuishouapp.recycle.service.DubaiCommonService;
import qualador.aihuishouapp.recycle.service.DubaiNewService;
import qualador.aihuishouapp.recycle.service.DubaiUserService;
import qualador.aihuishouapp.recycle.service.JkxService;
import qualador.aihuishouapp.recycle.service.SimpleInquiryService;

import android.content.Context;

import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public class DuBaiModule {
    private Context context;

    /**
     * The context is stored at construction; the provider methods shown here do not read it.
     */
    public DuBaiModule(Context context) {
        this.context = context;
    }

    /**
     * ApplicationScope makes Dagger call this at most once per component and reuse the returned
     * JkxService.
     */
    @ApplicationScope
    @Provides
    JkxService provideJkxService(@Named Retrofit retrofit) {
        // Retrofit.create returns a proxy whose interface methods become HTTP calls on this
        // Retrofit's base URL and converters.
        return retrofit.create(JkxService.class);
    }

    @ApplicationScope
    @Provides
    DubaiNewService provideDubaiNewService(@Named Retrofit retrofit) {
        return retrofit.create(DubaiNewService.class);
    }

    @ApplicationScope
    @Provides
    DubaiUserService provideDubaiUserService(@Named Retrofit retrofit) {
        return retrofit.create(DubaiUserService.class);
    }

    @ApplicationScope
    @Provides
    DubaiCommonService provideDubaiCommonService(@Named Retrofit retrofit) {
        return retrofit.create(DubaiCommonService.class);
    }

    @ApplicationScope
    @Provides
    AuthService provideAuthService(@Named Retrofit retrofit) {
        // AuthService requests therefore share the same Retrofit configuration as the other
        // services in this module.
        return retrofit.create(AuthService.class);
    }

    @ApplicationScope
    @Provides
    SimpleInquiryService provideSimpleInquiryService(@Named Retrofit retrofit) {
        return retrofit.create(SimpleInquiryService.class);
    }

}
