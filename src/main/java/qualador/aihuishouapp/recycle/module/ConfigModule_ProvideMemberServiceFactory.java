/*
 * Supplies a MemberService to Dagger through ConfigModule.provideMemberService, resolving a
 * Retrofit from its Provider on each get call. A null service raises a NullPointerException, and
 * this class keeps no instance between calls, so reuse depends on scoping elsewhere.
 */
package qualador.aihuishouapp.recycle.module;

import qualador.aihuishouapp.recycle.service.MemberService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConfigModule_ProvideMemberServiceFactory implements Factory<MemberService> {
  private final ConfigModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ConfigModule_ProvideMemberServiceFactory(
      ConfigModule module, Provider<Retrofit> retrofitProvider) {
    // Asserted only when assertions are enabled; otherwise nulls are kept and cause a failure on
    // the first get.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MemberService get() {
    // The Retrofit comes from the provider first and is then passed to the module; a null return
    // throws with this message.
    return Preconditions.checkNotNull(
        module.provideMemberService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MemberService> create(
      ConfigModule module, Provider<Retrofit> retrofitProvider) {
    return new ConfigModule_ProvideMemberServiceFactory(module, retrofitProvider);
  }
}
