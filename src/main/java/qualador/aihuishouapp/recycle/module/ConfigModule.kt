/*
 * Dagger module that builds ConfigService and MemberService as Retrofit proxies from the injected
 * Retrofit instance. ApplicationScope makes each one a single shared instance within any component
 * that includes this module.
 */
package qualador.aihuishouapp.recycle.module

import qualador.aihuishouapp.recycle.scope.ApplicationScope
import qualador.aihuishouapp.recycle.service.ConfigService
import qualador.aihuishouapp.recycle.service.MemberService

import dagger.Module
import dagger.Provides

import javax.inject.Named

import retrofit2.Retrofit

@Module
class ConfigModule {

    @Provides
    @ApplicationScope
    fun provideConfigService(@Named retrofit: Retrofit): ConfigService = retrofit.create(
            ConfigService::class.java)

    @Provides
    @ApplicationScope
    fun provideMemberService(@Named retrofit: Retrofit): MemberService = retrofit.create(
            MemberService::class.java)

}
