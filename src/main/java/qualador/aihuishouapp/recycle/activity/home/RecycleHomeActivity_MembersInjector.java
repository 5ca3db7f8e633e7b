/*
 * Fills the four service fields of a RecycleHomeActivity from Dagger providers. A component builds
 * the injector through create, passing one Provider per service, and then calls injectMembers on
 * each activity instance. The static inject methods set a single field from a given provider
 * without needing an injector instance. Each field receives whatever the provider's get returns at
 * injection time, so whether the services are shared or recreated is decided by the providers, not
 * here.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.ProductService;

import com.qualador.official.phonechecksystem.di.service.PhoneCheckService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleHomeActivity_MembersInjector implements MembersInjector<RecycleHomeActivity> {
  private final Provider<CartService> cartServiceProvider;

  private final Provider<CommonService> commonServiceProvider;

  private final Provider<PhoneCheckService> phoneCheckServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  public RecycleHomeActivity_MembersInjector(
      Provider<CartService> cartServiceProvider, 
      Provider<CommonService> commonServiceProvider, 
      Provider<PhoneCheckService> phoneCheckServiceProvider, 
      Provider<ProductService> productServiceProvider) {
    // These asserts reject null providers only when Java assertions are enabled. Otherwise a null
    // provider is stored and fails later, on its first get during injection.
    assert cartServiceProvider != null;
    this.cartServiceProvider = cartServiceProvider;
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
    assert phoneCheckServiceProvider != null;
    this.phoneCheckServiceProvider = phoneCheckServiceProvider;
    assert productServiceProvider != null;
    this.productServiceProvider = productServiceProvider;
  }

  public static MembersInjector<RecycleHomeActivity> create(
      Provider<CartService> cartServiceProvider, 
      Provider<CommonService> commonServiceProvider, 
      Provider<PhoneCheckService> phoneCheckServiceProvider, 
      Provider<ProductService> productServiceProvider) {
    return new RecycleHomeActivity_MembersInjector(
        cartServiceProvider, commonServiceProvider, phoneCheckServiceProvider, productServiceProvider);
  }

  @Override
  public void injectMembers(RecycleHomeActivity instance) {
    // A null instance fails fast with a message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order, with one get per provider per call. Injecting the same
    // activity twice replaces each field with whatever get returns then.
    instance.cartService = cartServiceProvider.get();
    instance.commonService = commonServiceProvider.get();
    instance.phoneCheckService = phoneCheckServiceProvider.get();
    instance.productService = productServiceProvider.get();
  }

  public static void injectCartService(
      RecycleHomeActivity instance, Provider<CartService> cartServiceProvider) {
    instance.cartService = cartServiceProvider.get();
  }

  public static void injectCommonService(
      RecycleHomeActivity instance, Provider<CommonService> commonServiceProvider) {
    instance.commonService = commonServiceProvider.get();
  }

  public static void injectPhoneCheckService(
      RecycleHomeActivity instance, Provider<PhoneCheckService> phoneCheckServiceProvider) {
    instance.phoneCheckService = phoneCheckServiceProvider.get();
  }

  public static void injectProductService(
      RecycleHomeActivity instance, Provider<ProductService> productServiceProvider) {
    instance.productService = productServiceProvider.get();
  }
}
