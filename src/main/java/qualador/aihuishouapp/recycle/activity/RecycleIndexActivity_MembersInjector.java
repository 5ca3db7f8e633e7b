/*
 * Fills six service fields of a RecycleIndexActivity from Dagger providers. create or the
 * constructor stores one provider per service. injectMembers then pulls one value from each
 * provider, in field order, and assigns it to the activity's package-visible field.
 */
package qualador.aihuishouapp.recycle.activity;

import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.ConfigService;
import qualador.aihuishouapp.recycle.service.DubaiCommonService;
import qualador.aihuishouapp.recycle.service.DubaiNewService;
import qualador.aihuishouapp.recycle.service.GarageService;
import qualador.aihuishouapp.recycle.service.JkxService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleIndexActivity_MembersInjector implements MembersInjector<RecycleIndexActivity> {
  /**
   * Each provider is held for the injector's lifetime and queried again on every injectMembers
   * call, so whether activities share an instance depends on the provider's scoping.
   */
  private final Provider<DubaiCommonService> dubaiCommonServiceProvider;

  private final Provider<GarageService> garageServiceProvider;

  private final Provider<JkxService> jkxServiceProvider;

  private final Provider<DubaiNewService> dubaiNewServiceProvider;

  private final Provider<CartService> cartServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  public RecycleIndexActivity_MembersInjector(
      Provider<DubaiCommonService> dubaiCommonServiceProvider,
      Provider<GarageService> garageServiceProvider, Provider<JkxService> jkxServiceProvider,
      Provider<DubaiNewService> dubaiNewServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<ConfigService> configServiceProvider) {
    // These asserts only run when the VM has assertions enabled; otherwise a null provider is
    // stored and first fails with a NullPointerException in injectMembers.
    assert dubaiCommonServiceProvider != null;
    this.dubaiCommonServiceProvider = dubaiCommonServiceProvider;
    assert garageServiceProvider != null;
    this.garageServiceProvider = garageServiceProvider;
    assert jkxServiceProvider != null;
    this.jkxServiceProvider = jkxServiceProvider;
    assert dubaiNewServiceProvider != null;
    this.dubaiNewServiceProvider = dubaiNewServiceProvider;
    assert cartServiceProvider != null;
    this.cartServiceProvider = cartServiceProvider;
    assert configServiceProvider != null;
    this.configServiceProvider = configServiceProvider;
  }

  /**
   * Static factory equivalent to the constructor; since all six provider types differ, passing
   * them in the wrong order fails to compile.
   */
  public static MembersInjector<RecycleIndexActivity> create(
      Provider<DubaiCommonService> dubaiCommonServiceProvider,
      Provider<GarageService> garageServiceProvider, Provider<JkxService> jkxServiceProvider,
      Provider<DubaiNewService> dubaiNewServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<ConfigService> configServiceProvider) {
    return new RecycleIndexActivity_MembersInjector(
        dubaiCommonServiceProvider, garageServiceProvider, jkxServiceProvider,
        dubaiNewServiceProvider, cartServiceProvider, configServiceProvider);
  }

  @Override
  public void injectMembers(RecycleIndexActivity instance) {
    // A null activity is rejected up front with an explicit message before any provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned one by one, so if a provider throws, earlier fields stay set and later
    // ones stay unset.
    instance.dubaiCommonService = dubaiCommonServiceProvider.get();
    instance.garageService = garageServiceProvider.get();
    instance.jkxService = jkxServiceProvider.get();
    instance.dubaiNewService = dubaiNewServiceProvider.get();
    instance.cartService = cartServiceProvider.get();
    instance.configService = configServiceProvider.get();
  }
}
