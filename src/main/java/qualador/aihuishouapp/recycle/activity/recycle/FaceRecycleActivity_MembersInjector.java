/*
 * Fills the four injected fields of a FaceRecycleActivity from Dagger providers. The constructor,
 * or create, keeps one Provider each for transaction, commonService, userService and orderService.
 * injectMembers then copies a value from each provider into the activity's fields. The static
 * inject methods set one field from a provider the caller passes in.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.recycle.entity.TransactionEntity;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceRecycleActivity_MembersInjector implements MembersInjector<FaceRecycleActivity> {
  private final Provider<TransactionEntity> transactionProvider;

  private final Provider<CommonService> commonServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<OrderService> orderServiceProvider;

  public FaceRecycleActivity_MembersInjector(
      Provider<TransactionEntity> transactionProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<OrderService> orderServiceProvider) {
    // These checks work only when the JVM has assertions turned on; otherwise a null provider is
    // kept and first fails when injectMembers calls get() on it.
    assert transactionProvider != null;
    this.transactionProvider = transactionProvider;
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
  }

  /**
   * A factory that only calls the constructor; the arguments keep its order: transaction, common,
   * user, order.
   */
  public static MembersInjector<FaceRecycleActivity> create(
      Provider<TransactionEntity> transactionProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<OrderService> orderServiceProvider) {
    return new FaceRecycleActivity_MembersInjector(
        transactionProvider, commonServiceProvider, userServiceProvider, orderServiceProvider);
  }

  @Override
  public void injectMembers(FaceRecycleActivity instance) {
    // Checked before any provider is used, so no provider runs for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set in declaration order, one get() each; if a provider throws, the fields
    // before it are already set and the rest stay unchanged.
    instance.transaction = transactionProvider.get();
    instance.commonService = commonServiceProvider.get();
    instance.userService = userServiceProvider.get();
    instance.orderService = orderServiceProvider.get();
  }

  /**
   * Writes commonService only. There is no null check on instance: get() runs first, and the write
   * then throws NullPointerException if instance is null.
   */
  public static void injectCommonService(
      FaceRecycleActivity instance, Provider<CommonService> commonServiceProvider) {
    instance.commonService = commonServiceProvider.get();
  }

  public static void injectUserService(
      FaceRecycleActivity instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }

  public static void injectOrderService(
      FaceRecycleActivity instance, Provider<OrderService> orderServiceProvider) {
    instance.orderService = orderServiceProvider.get();
  }
}
