/*
 * Dagger MembersInjector that sets three service fields on HomeNewFragment: CommonService,
 * ProductService and PhoneCheckService. The providers are captured once, through the constructor
 * or create. injectMembers fills all three from them. Each static inject method sets a single
 * field from a provider passed in by the caller.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.ProductService;

import com.qualador.official.phonechecksystem.di.service.PhoneCheckService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeNewFragment_MembersInjector implements MembersInjector<HomeNewFragment> {
  private final Provider<CommonService> commonServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<PhoneCheckService> phoneCheckServiceProvider;

  /**
   * The third argument is named mPhoneCheckServiceProvider but is stored as
   * phoneCheckServiceProvider; the order of the arguments must match the order of the fields.
   */
  public HomeNewFragment_MembersInjector(
      Provider<CommonService> commonServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<PhoneCheckService> mPhoneCheckServiceProvider) {
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
    assert productServiceProvider != null;
    this.productServiceProvider = productServiceProvider;
    assert mPhoneCheckServiceProvider != null;
    this.phoneCheckServiceProvider = mPhoneCheckServiceProvider;
  }

  public static MembersInjector<HomeNewFragment> create(
      Provider<CommonService> commonServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<PhoneCheckService> mPhoneCheckServiceProvider) {
    return new HomeNewFragment_MembersInjector(
        commonServiceProvider, productServiceProvider, mPhoneCheckServiceProvider);
  }

  @Override
  public void injectMembers(HomeNewFragment instance) {
    // Fails fast, so no field is set on a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs at injection time, so the provider's own scoping decides whether instances
    // are shared.
    instance.commonService = commonServiceProvider.get();
    instance.productService = productServiceProvider.get();
    instance.phoneCheckService = phoneCheckServiceProvider.get();
  }

  public static void injectCommonService(
      HomeNewFragment instance, Provider<CommonService> commonServiceProvider) {
    instance.commonService = commonServiceProvider.get();
  }

  public static void injectProductService(
      HomeNewFragment instance, Provider<ProductService> productServiceProvider) {
    instance.productService = productServiceProvider.get();
  }

  /**
   * Despite the M in the name, this writes the field phoneCheckService.
   */
  public static void injectMPhoneCheckService(
      HomeNewFragment instance, Provider<PhoneCheckService> mPhoneCheckServiceProvider) {
    instance.phoneCheckService = mPhoneCheckServiceProvider.get();
  }
}
