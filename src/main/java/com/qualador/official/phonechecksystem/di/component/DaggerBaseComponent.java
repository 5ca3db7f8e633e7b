/*
 * Wires the base dependency graph. The Builder requires a BaseModule, and construction turns its
 * factories into memoized providers for one Gson and for a client and Retrofit pair for each of
 * three backends. createPhoneCheckComponent makes a new child component on each call. The child
 * builds its service providers over those shared Retrofit instances, and its injectors fill the
 * fields of the activities, view model, fragment and helper. The child's service providers are not
 * wrapped in DoubleCheck, so each request goes back to the module's provide method. The Gson,
 * clients and Retrofit instances stay shared by every child of one base component.
 */
package com.qualador.official.phonechecksystem.di.component;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.home.RecycleHomeActivity;
import qualador.aihuishouapp.recycle.activity.home.RecycleHomeActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.home.HomeNewFragment;
import qualador.aihuishouapp.recycle.activity.home.HomeNewFragment_MembersInjector;
import qualador.aihuishouapp.recycle.common.helper.PhoneCheckHelper;
import qualador.aihuishouapp.recycle.common.helper.PhoneCheckHelper_MembersInjector;
import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.JkxService;
import qualador.aihuishouapp.recycle.service.ProductService;

import com.qualador.official.phonechecksystem.base.ApiActivity;
import com.qualador.official.phonechecksystem.base.ApiActivity_MembersInjector;
import com.qualador.official.phonechecksystem.business.home.viewmodel.HomeViewModel;
import com.qualador.official.phonechecksystem.business.home.viewmodel.HomeViewModel_MembersInjector;
import com.qualador.official.phonechecksystem.di.module.BaseModule;
import com.qualador.official.phonechecksystem.di.module.BaseModule_ProvideDuBaiClientFactory;
import com.qualador.official.phonechecksystem.di.module.BaseModule_ProvideDuBaiRetrofitFactory;
import com.qualador.official.phonechecksystem.di.module.BaseModule_ProvideGsonFactory;
import com.qualador.official.phonechecksystem.di.module.BaseModule_ProvideOfficialClientFactory;
import com.qualador.official.phonechecksystem.di.module.BaseModule_ProvideOfficialRetrofitFactory;
import com.qualador.official.phonechecksystem.di.module.BaseModule_ProvidePhoneCheckClientFactory;
import com.qualador.official.phonechecksystem.di.module.BaseModule_ProvidePhoneCheckRetrofitFactory;
import com.qualador.official.phonechecksystem.di.module.PhoneCheckModule;
import com.qualador.official.phonechecksystem.di.module.PhoneCheckModule_ProvideCartServiceFactory;
import com.qualador.official.phonechecksystem.di.module.PhoneCheckModule_ProvideCommonServiceFactory;
import com.qualador.official.phonechecksystem.di.module.PhoneCheckModule_ProvideDuBaiServiceFactory;
import com.qualador.official.phonechecksystem.di.module.PhoneCheckModule_ProvidePhoneCheckServiceFactory;
import com.qualador.official.phonechecksystem.di.module.PhoneCheckModule_ProvideProductServiceFactory;
import com.qualador.official.phonechecksystem.di.service.PhoneCheckService;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBaseComponent implements BaseComponent {
  // Shared by all three Retrofit providers below. DoubleCheck makes the module build it at most
  // once per component.
  private Provider<Gson> gson;

  // Client for the phone-check backend, consumed only by phoneCheckRetrofit.
  private Provider<OkHttpClient> phoneCheckClient;

  // Backs the PhoneCheckService provider in the child component.
  private Provider<Retrofit> phoneCheckRetrofit;

  private Provider<OkHttpClient> officialClient;

  // Shared by the product, common and cart service providers in the child component.
  private Provider<Retrofit> officialRetrofit;

  private Provider<OkHttpClient> duBaiClient;

  // Backs the JkxService provider created in the child component.
  private Provider<Retrofit> duBaiRetrofit;

  private DaggerBaseComponent(Builder builder) {
    // The assert runs only when JVM assertions are enabled. The effective guard is build(), which
    // is the only caller of this private constructor.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.gson = DoubleCheck.provider(BaseModule_ProvideGsonFactory.create(builder.baseModule));
    this.phoneCheckClient = DoubleCheck.provider(BaseModule_ProvidePhoneCheckClientFactory.create(builder.baseModule));
    this.phoneCheckRetrofit = DoubleCheck.provider(
        BaseModule_ProvidePhoneCheckRetrofitFactory.create(
            builder.baseModule, gson, phoneCheckClient));
    this.officialClient = DoubleCheck.provider(BaseModule_ProvideOfficialClientFactory.create(builder.baseModule));
    this.officialRetrofit = DoubleCheck.provider(
        BaseModule_ProvideOfficialRetrofitFactory.create(
            builder.baseModule, gson, officialClient));
    this.duBaiClient = DoubleCheck.provider(BaseModule_ProvideDuBaiClientFactory.create(builder.baseModule));
    this.duBaiRetrofit = DoubleCheck.provider(
        BaseModule_ProvideDuBaiRetrofitFactory.create(builder.baseModule, gson, duBaiClient));
  }

  // Each call builds a separate child with its own providers and injectors, all reading the
  // Retrofit providers held in this parent's fields.
  @Override
  public PhoneCheckComponent createPhoneCheckComponent(
      PhoneCheckModule phoneCheckModule) {
    return new PhoneCheckComponentImpl(phoneCheckModule);
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {
    }

    /**
     * Fails fast with IllegalStateException when setBaseModule was never called, since every
     * factory in initialize is bound to the module.
     */
    public BaseComponent build() {
      if (baseModule == null) {
        throw new IllegalStateException(BaseModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerBaseComponent(this);
    }

    public Builder setBaseModule(BaseModule baseModule) {
      // Rejects null at set time with a NullPointerException from Preconditions.checkNotNull, so
      // build later sees either a real module or a field that was never set.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }

  // A non-static inner class, so its initialize can read the parent's Retrofit providers directly.
  private final class PhoneCheckComponentImpl implements PhoneCheckComponent {
    private final PhoneCheckModule phoneCheckModule;

    private MembersInjector<ApiActivity> apiActivityMembersInjector;

    private Provider<PhoneCheckService> providePhoneCheckServiceProvider;

    private MembersInjector<HomeViewModel> homeViewModelMembersInjector;

    private Provider<ProductService> provideProductServiceProvider;

    private Provider<CommonService> provideCommonServiceProvider;

    private Provider<JkxService> provideDuBaiServiceProvider;

    private MembersInjector<RecycleIndexActivity> recycleIndexActivityMembersInjector;

    private MembersInjector<PhoneCheckHelper> phoneCheckHelperMembersInjector;

    private Provider<CartService> provideCartServiceProvider;

    private MembersInjector<RecycleHomeActivity> recycleHomeActivityMembersInjector;
    private MembersInjector<HomeNewFragment> homeNewFragmentMembersInjector;

    private PhoneCheckComponentImpl(PhoneCheckModule phoneCheckModule) {
      // The module is checked for null before initialize runs, because every service factory below
      // is bound to it.
      this.phoneCheckModule = Preconditions.checkNotNull(phoneCheckModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Created first because the ApiActivity, view model, helper, home activity and fragment
      // injectors all reuse this provider.
      this.providePhoneCheckServiceProvider = PhoneCheckModule_ProvidePhoneCheckServiceFactory.create(phoneCheckModule, phoneCheckRetrofit);
      this.apiActivityMembersInjector = ApiActivity_MembersInjector.create(providePhoneCheckServiceProvider);
      this.provideProductServiceProvider = PhoneCheckModule_ProvideProductServiceFactory.create(phoneCheckModule, officialRetrofit);
      this.provideCommonServiceProvider = PhoneCheckModule_ProvideCommonServiceFactory.create(phoneCheckModule, officialRetrofit);
      this.provideDuBaiServiceProvider = PhoneCheckModule_ProvideDuBaiServiceFactory.create(phoneCheckModule, duBaiRetrofit);
      this.homeViewModelMembersInjector = HomeViewModel_MembersInjector.create(
          provideProductServiceProvider,
          provideCommonServiceProvider,
          providePhoneCheckServiceProvider,
          provideDuBaiServiceProvider);
      // The tab home takes the app graph's services (RecycleIndexActivity_MembersInjector), so that graph injects it.
      this.recycleIndexActivityMembersInjector =
          activity -> AppApplication.getInstance().getApiComponent().inject(activity);
      // The helper receives the phone-check and product services, and the product service is
      // served from officialRetrofit.
      this.phoneCheckHelperMembersInjector = PhoneCheckHelper_MembersInjector.create(providePhoneCheckServiceProvider, provideProductServiceProvider);
      // Must exist before the home activity injector below, which is its only user.
      this.provideCartServiceProvider = PhoneCheckModule_ProvideCartServiceFactory.create(phoneCheckModule, officialRetrofit);
      this.recycleHomeActivityMembersInjector = RecycleHomeActivity_MembersInjector.create(
          provideCartServiceProvider,
          provideCommonServiceProvider,
          providePhoneCheckServiceProvider,
          provideProductServiceProvider);
      this.homeNewFragmentMembersInjector = HomeNewFragment_MembersInjector.create(
          provideCommonServiceProvider, provideProductServiceProvider, providePhoneCheckServiceProvider);
    }

    /**
     * Each inject method forwards the target to an injector prepared in initialize, which fills
     * its injected fields from the providers. The target must already exist, since nothing here
     * constructs it.
     */
    @Override
    public void injectApiActivity(ApiActivity apiActivity) {
      apiActivityMembersInjector.injectMembers(apiActivity);
    }

    @Override
    public void injectHomeViewModel(HomeViewModel homeViewModel) {
      homeViewModelMembersInjector.injectMembers(homeViewModel);
    }

    @Override
    public void injectRecycleIndexActivity(RecycleIndexActivity recycleIndexActivity) {
      // Unlike the others, this reaches the application's own component at call time, so
      // AppApplication.getInstance() must already hold the application when it runs.
      recycleIndexActivityMembersInjector.injectMembers(recycleIndexActivity);
    }

    @Override
    public void injectPhoneCheckHelper(PhoneCheckHelper phoneCheckHelper) {
      phoneCheckHelperMembersInjector.injectMembers(phoneCheckHelper);
    }

    /**
     * The overloaded inject methods are told apart by parameter type: RecycleHomeActivity here and
     * HomeNewFragment below.
     */
    @Override
    public void inject(RecycleHomeActivity recycleHomeActivity) {
      recycleHomeActivityMembersInjector.injectMembers(recycleHomeActivity);
    }

    @Override
    public void inject(HomeNewFragment homeNewFragment) {
      homeNewFragmentMembersInjector.injectMembers(homeNewFragment);
    }
  }
}
