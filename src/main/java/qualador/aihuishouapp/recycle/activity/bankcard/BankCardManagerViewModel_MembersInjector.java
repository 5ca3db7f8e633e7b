/*
 * Injects a DubaiUserService into BankCardManagerViewModel. The provider given to create or the
 * constructor is kept, and each injectMembers call asks it for a value and stores that value in
 * the model's dubaiUserService field.
 */
package qualador.aihuishouapp.recycle.activity.bankcard;

import qualador.aihuishouapp.recycle.service.DubaiUserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankCardManagerViewModel_MembersInjector implements MembersInjector<BankCardManagerViewModel> {
  private final Provider<DubaiUserService> dubaiUserServiceProvider;

  public BankCardManagerViewModel_MembersInjector(
      Provider<DubaiUserService> dubaiUserServiceProvider) {
    assert dubaiUserServiceProvider != null;
    this.dubaiUserServiceProvider = dubaiUserServiceProvider;
  }

  public static MembersInjector<BankCardManagerViewModel> create(
      Provider<DubaiUserService> dubaiUserServiceProvider) {
    return new BankCardManagerViewModel_MembersInjector(dubaiUserServiceProvider);
  }

  @Override
  public void injectMembers(BankCardManagerViewModel instance) {
    // Null targets fail fast with a NullPointerException; the assert above only guards the
    // provider when assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dubaiUserService = dubaiUserServiceProvider.get();
  }
}
