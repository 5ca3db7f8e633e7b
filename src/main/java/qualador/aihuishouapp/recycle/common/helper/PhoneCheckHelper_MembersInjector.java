/*
 * Fills PhoneCheckHelper's two injected service fields from Dagger providers. PhoneCheckHelper's
 * constructor triggers it through the phone-check component, and each injection pulls a fresh
 * value from both providers.
 */
package qualador.aihuishouapp.recycle.common.helper;

import qualador.aihuishouapp.recycle.service.ProductService;

import com.qualador.official.phonechecksystem.di.service.PhoneCheckService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements the raw MembersInjector type, so injectMembers takes an Object and casts it; any
 * other type throws ClassCastException.
 */
public final class PhoneCheckHelper_MembersInjector implements MembersInjector {
  private final Provider<PhoneCheckService> phoneCheckServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  @Override
  public void injectMembers(Object object) {
    injectFields((PhoneCheckHelper) object);
  }

  public PhoneCheckHelper_MembersInjector(
      Provider<PhoneCheckService> phoneCheckServiceProvider,
      Provider<ProductService> productServiceProvider) {
    // These asserts run only when Java assertions are enabled; otherwise null providers are
    // accepted here and fail later, in get().
    assert phoneCheckServiceProvider != null;
    this.phoneCheckServiceProvider = phoneCheckServiceProvider;
    assert productServiceProvider != null;
    this.productServiceProvider = productServiceProvider;
  }

  public static MembersInjector<PhoneCheckHelper> create(
      Provider<PhoneCheckService> phoneCheckServiceProvider,
      Provider<ProductService> productServiceProvider) {
    return new PhoneCheckHelper_MembersInjector(phoneCheckServiceProvider, productServiceProvider);
  }

  public void injectFields(PhoneCheckHelper instance) {
    // A null instance fails at once with a message, before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so each helper receives whatever instance the provider
    // returns at that moment.
    instance.phoneCheckService = phoneCheckServiceProvider.get();
    instance.productService = productServiceProvider.get();
  }
}
