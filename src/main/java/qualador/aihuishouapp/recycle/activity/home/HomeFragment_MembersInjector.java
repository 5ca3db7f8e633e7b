/*
 * Fills a HomeFragment's three service fields from Dagger providers. The constructor, or create,
 * keeps one provider per service. injectMembers rejects a null fragment, then calls get() on each
 * provider and assigns commonService, productService and phoneCheckService in that order. The
 * static inject methods each set a single field from a provider they are given.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.ProductService;

import com.qualador.official.phonechecksystem.di.service.PhoneCheckService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<CommonService> commonServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<PhoneCheckService> phoneCheckServiceProvider;

  public HomeFragment_MembersInjector(Provider<CommonService> commonServiceProvider, Provider<ProductService> productServiceProvider, Provider<PhoneCheckService> phoneCheckServiceProvider) {
    // These asserts only run when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later, at injection, with a NullPointerException on get().
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
    assert productServiceProvider != null;
    this.productServiceProvider = productServiceProvider;
    assert phoneCheckServiceProvider != null;
    this.phoneCheckServiceProvider = phoneCheckServiceProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<CommonService> commonServiceProvider, Provider<ProductService> productServiceProvider, Provider<PhoneCheckService> phoneCheckServiceProvider) {
    return new HomeFragment_MembersInjector(commonServiceProvider, productServiceProvider, phoneCheckServiceProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Checking here gives a clear message instead of a bare failure on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() asks the provider anew, so whether fragments share one service instance depends
    // on the provider's binding scope.
    instance.commonService = commonServiceProvider.get();
    instance.productService = productServiceProvider.get();
    instance.phoneCheckService = phoneCheckServiceProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check instance, so a null fragment throws
   * NullPointerException at the assignment.
   */
  public static void injectCommonService(HomeFragment instance, Provider<CommonService> commonServiceProvider) {
    instance.commonService = commonServiceProvider.get();
  }

  public static void injectProductService(HomeFragment instance, Provider<ProductService> productServiceProvider) {
    instance.productService = productServiceProvider.get();
  }

  public static void injectPhoneCheckService(HomeFragment instance, Provider<PhoneCheckService> phoneCheckServiceProvider) {
    instance.phoneCheckService = phoneCheckServiceProvider.get();
  }
}
