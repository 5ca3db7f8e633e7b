/*
 * Implements AppComponent by creating every provider and most injectors once, in initialize, when
 * the builder's build runs. Services come from a Retrofit that needs a Gson and an OkHttpClient,
 * and each of these is wrapped in DoubleCheck, so the first get creates it and every later get
 * returns that same instance. Injectors hold providers, not instances, so nothing is built until a
 * target is first injected. Two inner classes build child graphs that reuse these providers: one
 * for the price query screen and one for a recycle transaction.
 */
package qualador.aihuishouapp.recycle.homeModule.di.component;

import qualador.aihuishouapp.recycle.activity.brand.BrandItemActivity;
import qualador.aihuishouapp.recycle.activity.brand.BrandItemActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.brand.BrandNewActivity;
import qualador.aihuishouapp.recycle.activity.brand.BrandNewActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.home.OneKeyLoginActivity;
import qualador.aihuishouapp.recycle.activity.queryprice.QuotepriceActivity;
import qualador.aihuishouapp.recycle.activity.queryprice.QuotepriceActivity_MembersInjector;
import qualador.aihuishouapp.recycle.TransactionBaseActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.order.OrderResultActivity;
import qualador.aihuishouapp.recycle.activity.recycle.OrderSuccessActivity;
import qualador.aihuishouapp.recycle.activity.recycle.OrderSuccessActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.recycle.RecycleAllTypeActivity;
import qualador.aihuishouapp.recycle.activity.recycle.RecycleAllTypeActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.recycle.ExpressRecycleActivity;
import qualador.aihuishouapp.recycle.activity.recycle.ExpressRecycleActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.recycle.FaceRecycleActivity;
import qualador.aihuishouapp.recycle.activity.recycle.FaceRecycleActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.recycle.FaceSelectNewActivity;
import qualador.aihuishouapp.recycle.activity.recycle.FaceSelectNewActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.recycle.StoreRecycleActivity;
import qualador.aihuishouapp.recycle.activity.recycle.StoreRecycleActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.recycle.FaceRecycleSelectActivity;
import qualador.aihuishouapp.recycle.activity.recycle.FaceRecycleSelectActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.recycle.RecycleActivity;
import qualador.aihuishouapp.recycle.activity.recycle.RecycleActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.recycle.FaceRecycleOndoorActivity;
import qualador.aihuishouapp.recycle.activity.recycle.FaceRecycleOndoorActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.pay.PayActivity;
import qualador.aihuishouapp.recycle.TransactionBaseActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderSuccessViewModel;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderSuccessViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.component.TransactionComponent;
import qualador.aihuishouapp.recycle.entity.TransactionEntity;
import qualador.aihuishouapp.recycle.module.TransactionModule;
import qualador.aihuishouapp.recycle.activity.coupon.CouponExchangeActivity;
import qualador.aihuishouapp.recycle.activity.coupon.viewmodel.CouponViewModel;
import qualador.aihuishouapp.recycle.activity.coupon.viewmodel.RepairCouponViewModel;
import qualador.aihuishouapp.recycle.activity.order.DeliveryActivity;
import qualador.aihuishouapp.recycle.activity.order.InspectionReportNewActivity;
import qualador.aihuishouapp.recycle.activity.order.OrderCancelActivity;
import qualador.aihuishouapp.recycle.activity.order.OrderCenterActivity;
import qualador.aihuishouapp.recycle.activity.order.PriceSubscribeActivity;
import qualador.aihuishouapp.recycle.activity.order.ReturnOrderViewModel;
import qualador.aihuishouapp.recycle.activity.order.viewmodel.AppointSfExpressViewModel;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.ExpressTypeViewModel;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderShopViewModel;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.ShopOrderSuccessViewModel;
import qualador.aihuishouapp.recycle.activity.search.SearchHomeFragment;
import qualador.aihuishouapp.recycle.activity.search.SearchResultFragment;
import qualador.aihuishouapp.recycle.activity.shop.CityListFragment;
import qualador.aihuishouapp.recycle.activity.shop.CommentActivity;
import qualador.aihuishouapp.recycle.activity.shop.ShopListFragment;
import qualador.aihuishouapp.recycle.activity.shop.ShopMapNewActivity;
import qualador.aihuishouapp.recycle.activity.wallet.account.AccountManagerViewModel;
import qualador.aihuishouapp.recycle.activity.wallet.account.changephone.BindNewPhoneViewModel;
import qualador.aihuishouapp.recycle.activity.wallet.account.changephone.SetPasswordViewModel;
import qualador.aihuishouapp.recycle.activity.wallet.account.changephone.VerifyLoginPasswordViewModel;
import qualador.aihuishouapp.recycle.activity.wallet.detail.viewModel.LockBalanceDetailViewModel;
import qualador.aihuishouapp.recycle.activityModule.ActivityFragment;
import qualador.aihuishouapp.recycle.activityModule.CommonConfigFragment;
import qualador.aihuishouapp.recycle.activityModule.CommonSaleFragment;
import qualador.aihuishouapp.recycle.homeModule.HomeConfigFragment;
import qualador.aihuishouapp.recycle.homeModule.HomeRecommendFragment;
import qualador.aihuishouapp.recycle.homeModule.TabNavFragment;
import qualador.aihuishouapp.recycle.homeModule.activity.ShopDetailActivity;
import qualador.aihuishouapp.recycle.homeModule.model.HomeModel;
import qualador.aihuishouapp.recycle.homeModule.model.SelectStoreModel;
import qualador.aihuishouapp.recycle.jikexiu.activity.CategoryChooseActivityJkx;
import qualador.aihuishouapp.recycle.jikexiu.activity.ProductSolutionActivity;
import qualador.aihuishouapp.recycle.jikexiu.activity.RepairShopListActivity;
import qualador.aihuishouapp.recycle.jikexiu.model.RepairConfirmViewModel;
import qualador.aihuishouapp.recycle.userModule.model.OrderDetailModel;
import qualador.aihuishouapp.recycle.activity.order.DeliveryActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.order.InspectionReportNewActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.order.OrderCancelActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.order.OrderCenterActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.order.PriceSubscribeActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.order.ReturnOrderViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.activity.order.viewmodel.AppointSfExpressViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.ExpressTypeViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderShopViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.ShopOrderSuccessViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.activity.search.SearchHomeFragment_MembersInjector;
import qualador.aihuishouapp.recycle.activity.search.SearchResultFragment_MembersInjector;
import qualador.aihuishouapp.recycle.activity.shop.CityListFragment_MembersInjector;
import qualador.aihuishouapp.recycle.activity.shop.CommentActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.shop.ShopListFragment_MembersInjector;
import qualador.aihuishouapp.recycle.activity.shop.ShopMapNewActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.wallet.account.AccountManagerViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.activity.wallet.account.changephone.BindNewPhoneViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.activity.wallet.account.changephone.SetPasswordViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.activity.wallet.account.changephone.VerifyLoginPasswordViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.activity.wallet.detail.viewModel.LockBalanceDetailViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.activityModule.ActivityFragment_MembersInjector;
import qualador.aihuishouapp.recycle.activityModule.CommonConfigFragment_MembersInjector;
import qualador.aihuishouapp.recycle.activityModule.CommonSaleFragment_MembersInjector;
import qualador.aihuishouapp.recycle.homeModule.HomeConfigFragment_MembersInjector;
import qualador.aihuishouapp.recycle.homeModule.HomeRecommendFragment_MembersInjector;
import qualador.aihuishouapp.recycle.homeModule.TabNavFragment_MembersInjector;
import qualador.aihuishouapp.recycle.homeModule.activity.ShopDetailActivity_MembersInjector;
import qualador.aihuishouapp.recycle.homeModule.model.HomeModel_MembersInjector;
import qualador.aihuishouapp.recycle.homeModule.model.SelectStoreModel_MembersInjector;
import qualador.aihuishouapp.recycle.jikexiu.activity.CategoryChooseActivityJkx_MembersInjector;
import qualador.aihuishouapp.recycle.jikexiu.activity.ProductSolutionActivity_MembersInjector;
import qualador.aihuishouapp.recycle.homeModule.viewModel.OrderSubmitSuccessViewModel;
import qualador.aihuishouapp.recycle.homeModule.viewModel.OrderSubmitSuccessViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.homeModule.viewModel.LoginViewModel;
import qualador.aihuishouapp.recycle.homeModule.viewModel.LoginViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.jikexiu.activity.RepairShopListActivity_MembersInjector;
import qualador.aihuishouapp.recycle.jikexiu.model.RepairConfirmViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.userModule.model.OrderDetailModel_MembersInjector;
import qualador.aihuishouapp.recycle.cartModule.viewModel.RecycleNewCartViewModel;
import qualador.aihuishouapp.recycle.cartModule.viewModel.RecycleNewCartViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.homeModule.di.module.AppModule_ProvideHomeServiceFactory;
import qualador.aihuishouapp.recycle.homeModule.di.module.AppModule_ProvideOrderServiceFactory;
import qualador.aihuishouapp.recycle.homeModule.di.module.AppModule_ProvideUserServiceFactory;
import qualador.aihuishouapp.recycle.homeModule.model.HomeModel_Factory;
import qualador.aihuishouapp.recycle.service.HomeService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.homeModule.QueryPriceActivity;
import qualador.aihuishouapp.recycle.homeModule.QueryPriceActivity_MembersInjector;
import qualador.aihuishouapp.recycle.homeModule.adapter.QueryPriceAdapter;
import qualador.aihuishouapp.recycle.homeModule.contract.QueryContract;
import qualador.aihuishouapp.recycle.homeModule.di.module.AppModule;
import qualador.aihuishouapp.recycle.homeModule.di.module.AppModule_ProvideCartServiceFactory;
import qualador.aihuishouapp.recycle.homeModule.di.module.AppModule_ProvideCommonServiceFactory;
import qualador.aihuishouapp.recycle.homeModule.di.module.AppModule_ProvideDuBaiServiceFactory;
import qualador.aihuishouapp.recycle.homeModule.di.module.AppModule_ProvideProductServiceFactory;
import qualador.aihuishouapp.recycle.homeModule.di.module.QueryPriceModule;
import qualador.aihuishouapp.recycle.homeModule.di.module.QueryPriceModule_ProvideQueryPriceActivityFactory;
import qualador.aihuishouapp.recycle.homeModule.di.module.QueryPriceModule_ProvideQueryPriceAdapterFactory;
import qualador.aihuishouapp.recycle.homeModule.di.module.QueryPriceModule_ProvideQueryPriceViewFactory;
import qualador.aihuishouapp.recycle.homeModule.model.QueryPriceModel;
import qualador.aihuishouapp.recycle.homeModule.model.QueryPriceModel_Factory;
import qualador.aihuishouapp.recycle.homeModule.model.QueryPriceModel_MembersInjector;
import qualador.aihuishouapp.recycle.homeModule.viewModel.QueryPriceViewModel;
import qualador.aihuishouapp.recycle.homeModule.viewModel.QueryPriceViewModel_Factory;
import qualador.aihuishouapp.recycle.homeModule.viewModel.QueryPriceViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.module.BaseModule;
import qualador.aihuishouapp.recycle.module.BaseModule_ProvideClientFactory;
import qualador.aihuishouapp.recycle.module.BaseModule_ProvideDuBaiClientFactory;
import qualador.aihuishouapp.recycle.module.BaseModule_ProvideDuBaiRetrofitFactory;
import qualador.aihuishouapp.recycle.module.BaseModule_ProvideGsonFactory;
import qualador.aihuishouapp.recycle.module.BaseModule_ProvideRetrofitFactory;
import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.JkxService;
import qualador.aihuishouapp.recycle.service.ProductService;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Reached only through Builder, since the constructor is private; each field is assigned once, in
 * initialize, and never reassigned after that.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Main Retrofit, shared by the cart, common, product, user, order and home service providers;
   * only the Jkx service uses the second Retrofit.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * Service providers are held as fields so that every injector and both child graphs read the
   * same cached instance; the same OrderService reaches DeliveryActivity and a transaction's
   * RecycleActivity.
   */
  private Provider<UserService> provideUserServiceProvider;

  private Provider<OrderService> provideOrderServiceProvider;

  private Provider<HomeService> provideHomeServiceProvider;

  /**
   * Read only by the injectors of the two home fragments.
   */
  private Provider<HomeModel> homeModelProvider;

  /**
   * Injectors kept in fields are created once in initialize and reused on every inject call for
   * their type.
   */
  private MembersInjector<DeliveryActivity> deliveryActivityMembersInjector;

  private MembersInjector<InspectionReportNewActivity> inspectionReportNewActivityMembersInjector;

  private MembersInjector<OrderCancelActivity> orderCancelActivityMembersInjector;

  private MembersInjector<OrderCenterActivity> orderCenterActivityMembersInjector;

  private MembersInjector<PriceSubscribeActivity> priceSubscribeActivityMembersInjector;

  private MembersInjector<ReturnOrderViewModel> returnOrderViewModelMembersInjector;

  private MembersInjector<AppointSfExpressViewModel> appointSfExpressViewModelMembersInjector;

  private MembersInjector<ExpressTypeViewModel> expressTypeViewModelMembersInjector;

  private MembersInjector<OrderShopViewModel> orderShopViewModelMembersInjector;

  private MembersInjector<ShopOrderSuccessViewModel> shopOrderSuccessViewModelMembersInjector;

  private MembersInjector<SearchHomeFragment> searchHomeFragmentMembersInjector;

  private MembersInjector<SearchResultFragment> searchResultFragmentMembersInjector;

  private MembersInjector<CityListFragment> cityListFragmentMembersInjector;

  private MembersInjector<CommentActivity> commentActivityMembersInjector;

  private MembersInjector<ShopListFragment> shopListFragmentMembersInjector;

  private MembersInjector<ShopMapNewActivity> shopMapNewActivityMembersInjector;

  private MembersInjector<AccountManagerViewModel> accountManagerViewModelMembersInjector;

  private MembersInjector<BindNewPhoneViewModel> bindNewPhoneViewModelMembersInjector;

  private MembersInjector<SetPasswordViewModel> setPasswordViewModelMembersInjector;

  private MembersInjector<VerifyLoginPasswordViewModel> verifyLoginPasswordViewModelMembersInjector;

  private MembersInjector<LockBalanceDetailViewModel> lockBalanceDetailViewModelMembersInjector;

  private MembersInjector<ActivityFragment> activityFragmentMembersInjector;

  private MembersInjector<CommonConfigFragment> commonConfigFragmentMembersInjector;

  private MembersInjector<CommonSaleFragment> commonSaleFragmentMembersInjector;

  private MembersInjector<HomeConfigFragment> homeConfigFragmentMembersInjector;

  private MembersInjector<HomeRecommendFragment> homeRecommendFragmentMembersInjector;

  private MembersInjector<TabNavFragment> tabNavFragmentMembersInjector;

  private MembersInjector<ShopDetailActivity> shopDetailActivityMembersInjector;

  /**
   * Used in two places, directly by inject(HomeModel) and inside homeModelProvider, so a HomeModel
   * made by hand and one made by the provider get the same three services.
   */
  private MembersInjector<HomeModel> homeModelMembersInjector;

  private MembersInjector<SelectStoreModel> selectStoreModelMembersInjector;

  private MembersInjector<CategoryChooseActivityJkx> categoryChooseActivityJkxMembersInjector;

  private MembersInjector<ProductSolutionActivity> productSolutionActivityMembersInjector;

  private MembersInjector<OrderSubmitSuccessViewModel> orderSubmitSuccessViewModelMembersInjector;
  private MembersInjector<LoginViewModel> loginViewModelMembersInjector;

  private MembersInjector<RepairShopListActivity> repairShopListActivityMembersInjector;

  private MembersInjector<RepairConfirmViewModel> repairConfirmViewModelMembersInjector;

  private MembersInjector<OrderDetailModel> orderDetailModelMembersInjector;

  private MembersInjector<RecycleNewCartViewModel> recycleNewCartViewModelMembersInjector;


  private Provider<CartService> provideCartServiceProvider;

  private Provider<CommonService> provideCommonServiceProvider;

  private Provider<ProductService> provideProductServiceProvider;

  /**
   * Second client and Retrofit pair, feeding only the Jkx service; it shares provideGsonProvider
   * with the main pair, so both sides parse with one Gson instance.
   */
  private Provider<OkHttpClient> duBaiClientProvider;

  private Provider<Retrofit> duBaiRetrofitProvider;

  /**
   * Typed JkxService and built on duBaiRetrofitProvider.
   */
  private Provider<JkxService> duBaiServiceProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<OkHttpClient> provideClientProvider;

  /**
   * Only Builder.build calls this, and only after it has checked that a BaseModule was set.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Typical use: builder().setBaseModule(module).build(), with setAppModule optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider fields it is handed at the moment it is
   * created, so a line moved above its inputs would pass a still-null field. For example,
   * retrofitProvider needs provideGsonProvider and provideClientProvider set first, and every
   * service provider needs retrofitProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck makes the Gson a lazy singleton: nothing is built here, the first get builds it,
    // and every later get from any thread returns the same object.
    this.provideGsonProvider = DoubleCheck.provider(BaseModule_ProvideGsonFactory.create(builder.baseModule));

    // Main HTTP client, also created on first use only.
    this.provideClientProvider = DoubleCheck.provider(BaseModule_ProvideClientFactory.create(builder.baseModule));

    // Takes the Gson and client providers, not their values, so the Retrofit and its inputs are
    // built only when some service is first requested.
    this.retrofitProvider =
        DoubleCheck.provider(BaseModule_ProvideRetrofitFactory.create(builder.baseModule, provideGsonProvider, provideClientProvider));

    // Each service provider asks retrofitProvider for the shared Retrofit and passes it to the
    // matching AppModule method; the result is cached, so two screens injected with CartService
    // hold one instance.
    this.provideCartServiceProvider =
        DoubleCheck.provider(AppModule_ProvideCartServiceFactory.create(builder.appModule, retrofitProvider));

    this.provideCommonServiceProvider =
        DoubleCheck.provider(AppModule_ProvideCommonServiceFactory.create(builder.appModule, retrofitProvider));

    this.provideProductServiceProvider =
        DoubleCheck.provider(AppModule_ProvideProductServiceFactory.create(builder.appModule, retrofitProvider));

    // Separate client for the Jkx side; it is a different instance from the main client.
    this.duBaiClientProvider = DoubleCheck.provider(BaseModule_ProvideDuBaiClientFactory.create(builder.baseModule));

    this.duBaiRetrofitProvider =
        DoubleCheck.provider(BaseModule_ProvideDuBaiRetrofitFactory.create(builder.baseModule, provideGsonProvider, duBaiClientProvider));

    // Every JkxService handed out below comes from this one provider, so every screen and view
    // model that takes it shares one instance.
    this.duBaiServiceProvider =
        DoubleCheck.provider(AppModule_ProvideDuBaiServiceFactory.create(builder.appModule, duBaiRetrofitProvider));

    // User, order and home services follow the same pattern on the main Retrofit.
    this.provideUserServiceProvider =
        DoubleCheck.provider(AppModule_ProvideUserServiceFactory.create(builder.appModule, retrofitProvider));

    this.provideOrderServiceProvider =
        DoubleCheck.provider(AppModule_ProvideOrderServiceFactory.create(builder.appModule, retrofitProvider));

    this.provideHomeServiceProvider =
        DoubleCheck.provider(AppModule_ProvideHomeServiceFactory.create(builder.appModule, retrofitProvider));

    // Must come before homeModelProvider, which receives this injector when it is created.
    this.homeModelMembersInjector =
        HomeModel_MembersInjector.create(provideCommonServiceProvider, provideUserServiceProvider, duBaiServiceProvider);

    // Unscoped: each fragment gets a model of its own, injected with the shared services.
    this.homeModelProvider = HomeModel_Factory.create(homeModelMembersInjector);

    // From here each injector takes only the providers its target needs: DeliveryActivity gets
    // just OrderService, while OrderShopViewModel gets four services.
    this.deliveryActivityMembersInjector = DeliveryActivity_MembersInjector.create(provideOrderServiceProvider);

    this.inspectionReportNewActivityMembersInjector = InspectionReportNewActivity_MembersInjector.create(provideOrderServiceProvider);

    this.orderCancelActivityMembersInjector = OrderCancelActivity_MembersInjector.create(provideOrderServiceProvider);

    this.orderCenterActivityMembersInjector = OrderCenterActivity_MembersInjector.create(provideOrderServiceProvider);

    this.priceSubscribeActivityMembersInjector = PriceSubscribeActivity_MembersInjector.create(provideProductServiceProvider);

    // Argument order follows each injector's create signature: this one takes order before common,
    // while the next two take common before order.
    this.returnOrderViewModelMembersInjector = ReturnOrderViewModel_MembersInjector.create(provideOrderServiceProvider, provideCommonServiceProvider);

    this.appointSfExpressViewModelMembersInjector = AppointSfExpressViewModel_MembersInjector.create(provideCommonServiceProvider, provideOrderServiceProvider);

    this.expressTypeViewModelMembersInjector = ExpressTypeViewModel_MembersInjector.create(provideCommonServiceProvider, provideOrderServiceProvider);

    this.orderShopViewModelMembersInjector = OrderShopViewModel_MembersInjector.create(provideCommonServiceProvider, provideUserServiceProvider, provideProductServiceProvider, provideOrderServiceProvider);

    this.shopOrderSuccessViewModelMembersInjector = ShopOrderSuccessViewModel_MembersInjector.create(provideOrderServiceProvider);

    // SearchHomeFragment mixes both sides: product and cart come from the main Retrofit, the Jkx
    // service from the second one.
    this.searchHomeFragmentMembersInjector = SearchHomeFragment_MembersInjector.create(provideProductServiceProvider, provideCartServiceProvider, duBaiServiceProvider);

    this.searchResultFragmentMembersInjector = SearchResultFragment_MembersInjector.create(provideProductServiceProvider);

    this.cityListFragmentMembersInjector = CityListFragment_MembersInjector.create(provideCommonServiceProvider);

    this.commentActivityMembersInjector = CommentActivity_MembersInjector.create(provideUserServiceProvider);

    this.shopListFragmentMembersInjector = ShopListFragment_MembersInjector.create(provideCommonServiceProvider);

    this.shopMapNewActivityMembersInjector = ShopMapNewActivity_MembersInjector.create(provideUserServiceProvider);

    this.accountManagerViewModelMembersInjector = AccountManagerViewModel_MembersInjector.create(provideUserServiceProvider);

    this.bindNewPhoneViewModelMembersInjector = BindNewPhoneViewModel_MembersInjector.create(provideCommonServiceProvider);

    this.setPasswordViewModelMembersInjector = SetPasswordViewModel_MembersInjector.create(provideUserServiceProvider);

    this.verifyLoginPasswordViewModelMembersInjector = VerifyLoginPasswordViewModel_MembersInjector.create(provideUserServiceProvider);

    this.lockBalanceDetailViewModelMembersInjector = LockBalanceDetailViewModel_MembersInjector.create(provideUserServiceProvider);

    // ActivityFragment is the only target in this graph given HomeService.
    this.activityFragmentMembersInjector = ActivityFragment_MembersInjector.create(provideHomeServiceProvider);

    this.commonConfigFragmentMembersInjector = CommonConfigFragment_MembersInjector.create(provideCommonServiceProvider);

    this.commonSaleFragmentMembersInjector = CommonSaleFragment_MembersInjector.create(provideCommonServiceProvider);

    // The two home fragments are the only injectors here handed a model provider instead of
    // services.
    this.homeConfigFragmentMembersInjector = HomeConfigFragment_MembersInjector.create(homeModelProvider);

    this.homeRecommendFragmentMembersInjector = HomeRecommendFragment_MembersInjector.create(homeModelProvider);

    this.tabNavFragmentMembersInjector = TabNavFragment_MembersInjector.create(provideCommonServiceProvider);

    // Shop detail, category choose, product solution, repair shop list and repair confirm each
    // take the Jkx service alone.
    this.shopDetailActivityMembersInjector = ShopDetailActivity_MembersInjector.create(duBaiServiceProvider);

    this.selectStoreModelMembersInjector = SelectStoreModel_MembersInjector.create(provideCommonServiceProvider);

    this.categoryChooseActivityJkxMembersInjector = CategoryChooseActivityJkx_MembersInjector.create(duBaiServiceProvider);

    this.productSolutionActivityMembersInjector = ProductSolutionActivity_MembersInjector.create(duBaiServiceProvider);

    this.orderSubmitSuccessViewModelMembersInjector =
        OrderSubmitSuccessViewModel_MembersInjector.create(duBaiServiceProvider, provideCommonServiceProvider);
    this.loginViewModelMembersInjector =
        LoginViewModel_MembersInjector.create(provideCommonServiceProvider, provideUserServiceProvider, duBaiServiceProvider);

    this.repairShopListActivityMembersInjector = RepairShopListActivity_MembersInjector.create(duBaiServiceProvider);

    this.repairConfirmViewModelMembersInjector = RepairConfirmViewModel_MembersInjector.create(duBaiServiceProvider);

    // OrderDetailModel is a model rather than a screen but is filled the same way.
    this.orderDetailModelMembersInjector = OrderDetailModel_MembersInjector.create(provideOrderServiceProvider, provideCommonServiceProvider);

    // Four services, in the order the injector takes them: cart, product, common and Jkx.
    this.recycleNewCartViewModelMembersInjector = RecycleNewCartViewModel_MembersInjector.create(provideCartServiceProvider,
        provideProductServiceProvider, provideCommonServiceProvider, duBaiServiceProvider);
  }

  /**
   * No injector object here: the setter is called directly, and get on the DoubleCheck provider
   * creates the UserService on first use and returns the cached one afterwards.
   */
  @Override
  public void inject(CouponExchangeActivity target) {
    target.setUserService(provideUserServiceProvider.get());
  }

  /**
   * Receives the same UserService instance as CouponExchangeActivity.
   */
  @Override
  public void inject(CouponViewModel target) {
    target.setUserService(provideUserServiceProvider.get());
  }

  /**
   * The Jkx service is passed through setJkxService, so this view model gets the same instance as
   * the Jkx screens.
   */
  @Override
  public void inject(RepairCouponViewModel target) {
    target.setJkxService(duBaiServiceProvider.get());
  }

  /**
   * Delegating inject methods hand the target to the injector held in a field; the injector reads
   * each provider at that moment, so a service is created on the first injection that needs it.
   */
  @Override
  public void inject(DeliveryActivity target) {
    deliveryActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(InspectionReportNewActivity target) {
    inspectionReportNewActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(OrderCancelActivity target) {
    orderCancelActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(OrderCenterActivity target) {
    orderCenterActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(PriceSubscribeActivity target) {
    priceSubscribeActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ReturnOrderViewModel target) {
    returnOrderViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(AppointSfExpressViewModel target) {
    appointSfExpressViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ExpressTypeViewModel target) {
    expressTypeViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(OrderShopViewModel target) {
    orderShopViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ShopOrderSuccessViewModel target) {
    shopOrderSuccessViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(SearchHomeFragment target) {
    searchHomeFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(SearchResultFragment target) {
    searchResultFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(CityListFragment target) {
    cityListFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(CommentActivity target) {
    commentActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ShopListFragment target) {
    shopListFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ShopMapNewActivity target) {
    shopMapNewActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(AccountManagerViewModel target) {
    accountManagerViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(BindNewPhoneViewModel target) {
    bindNewPhoneViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(SetPasswordViewModel target) {
    setPasswordViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(VerifyLoginPasswordViewModel target) {
    verifyLoginPasswordViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(LockBalanceDetailViewModel target) {
    lockBalanceDetailViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ActivityFragment target) {
    activityFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(CommonConfigFragment target) {
    commonConfigFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(CommonSaleFragment target) {
    commonSaleFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(HomeConfigFragment target) {
    homeConfigFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(HomeRecommendFragment target) {
    homeRecommendFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(TabNavFragment target) {
    tabNavFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ShopDetailActivity target) {
    shopDetailActivityMembersInjector.injectMembers(target);
  }

  /**
   * Same injector that homeModelProvider uses, so a HomeModel passed here ends up with the same
   * services as one made by the provider.
   */
  @Override
  public void inject(HomeModel target) {
    homeModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(SelectStoreModel target) {
    selectStoreModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(CategoryChooseActivityJkx target) {
    categoryChooseActivityJkxMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ProductSolutionActivity target) {
    productSolutionActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(OrderSubmitSuccessViewModel target) {
    orderSubmitSuccessViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(LoginViewModel target) {
    loginViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(RepairShopListActivity target) {
    repairShopListActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(RepairConfirmViewModel target) {
    repairConfirmViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(OrderDetailModel target) {
    orderDetailModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(RecycleNewCartViewModel target) {
    recycleNewCartViewModelMembersInjector.injectMembers(target);
  }

  /**
   * Unlike the delegating methods above, this builds a new injector on every call; the target
   * still gets the shared services, since the injector only holds the cached providers.
   */
  @Override
  public void inject(BrandNewActivity target) {
    BrandNewActivity_MembersInjector.create(provideProductServiceProvider).injectMembers(target);
  }

  /**
   * Same per-call pattern and the same ProductService as BrandNewActivity.
   */
  @Override
  public void inject(BrandItemActivity target) {
    BrandItemActivity_MembersInjector.create(provideProductServiceProvider).injectMembers(target);
  }

  /**
   * Passes the order, common and user services, in that order.
   */
  @Override
  public void inject(RecycleAllTypeViewModel target) {
    RecycleAllTypeViewModel_MembersInjector.create(provideOrderServiceProvider, provideCommonServiceProvider, provideUserServiceProvider).injectMembers(target);
  }

  /**
   * Gets only the order service; OrderSuccessActivity in the transaction graph gets the
   * transaction instead.
   */
  @Override
  public void inject(OrderSuccessViewModel target) {
    OrderSuccessViewModel_MembersInjector.create(provideOrderServiceProvider).injectMembers(target);
  }

  /**
   * Each call creates a new TransactionComponentImpl with its own transaction, so screens injected
   * from two different calls never share one.
   */
  @Override
  public TransactionComponent createTransactionComponent(TransactionModule module) {
    return new TransactionComponentImpl(module);
  }

  /**
   * Each call creates a new QueryPriceComponentImpl bound to the module's activity; its scoped
   * adapter lives as long as that instance is held.
   */
  @Override
  public QueryPriceComponent createQueryPriceComponent(QueryPriceModule module) {
    return new QueryPriceComponentImpl(module);
  }

  /**
   * Collects the modules before build; both setters return the builder so calls can be chained.
   */
  public static final class Builder {
    /**
     * Required: build throws if it was never set.
     */
    private BaseModule baseModule;

    /**
     * Optional: build falls back to a new AppModule when this is still null.
     */
    private AppModule appModule;

    private Builder() {
    }

    /**
     * BaseModule has no default, so build throws IllegalStateException naming the class;
     * setBaseModule(m).build() alone works, with a default AppModule created on the spot.
     */
    public AppComponent build() {
      if (baseModule == null) {
        throw new IllegalStateException(BaseModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Each build returns a separate component with its own cached services; two components never
      // share them.
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException, so the check in build only catches a
     * setter that was never called.
     */
    public Builder setBaseModule(BaseModule baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }

    public Builder setAppModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }

  /**
   * Child graph for one price query screen. Being an inner class, it reads the outer component's
   * service providers directly and adds its own bindings for the activity, its View and its
   * adapter.
   */
  private final class QueryPriceComponentImpl implements QueryPriceComponent {
    private Provider<QueryPriceActivity> provideQueryPriceActivityProvider;

    private Provider<QueryContract.View> provideQueryViewProvider;

    private Provider<QueryPriceAdapter> provideQueryPriceAdapterProvider;

    private MembersInjector<QueryPriceModel> queryPriceModelMembersInjector;

    private Provider<QueryPriceModel> queryPriceModelProvider;

    private MembersInjector<QueryPriceViewModel> queryPriceViewModelMembersInjector;

    private Provider<QueryPriceViewModel> queryPriceViewModelProvider;

    private MembersInjector<QueryPriceActivity> queryPriceActivityMembersInjector;

    /**
     * Checked for null in the constructor before initialize reads it.
     */
    private final QueryPriceModule queryPriceModule;

    private QueryPriceComponentImpl(QueryPriceModule queryPriceModule) {
      // checkNotNull throws on a null module before any provider is built.
      this.queryPriceModule = Preconditions.checkNotNull(queryPriceModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The model gets four outer services: cart, common, product and Jkx.
      this.queryPriceModelMembersInjector =
          QueryPriceModel_MembersInjector.create(provideCartServiceProvider, provideCommonServiceProvider, provideProductServiceProvider, duBaiServiceProvider);

      this.provideQueryPriceActivityProvider =
          DoubleCheck.provider(QueryPriceModule_ProvideQueryPriceActivityFactory.create(queryPriceModule));

      // Unscoped: every get makes a new QueryPriceModel from the activity and injects it with
      // those services.
      this.queryPriceModelProvider =
          QueryPriceModel_Factory.create(queryPriceModelMembersInjector, provideQueryPriceActivityProvider);

      // Returns the same activity object as the activity binding, seen through QueryContract.View.
      this.provideQueryViewProvider =
          DoubleCheck.provider(QueryPriceModule_ProvideQueryPriceViewFactory.create(queryPriceModule));

      this.queryPriceViewModelMembersInjector =
          QueryPriceViewModel_MembersInjector.create(queryPriceModelProvider, provideQueryViewProvider);

      // Scoped with DoubleCheck: the first get builds one adapter around the activity, and both
      // the view model and the activity receive that same adapter.
      this.provideQueryPriceAdapterProvider =
          DoubleCheck.provider(QueryPriceModule_ProvideQueryPriceAdapterFactory.create(queryPriceModule, provideQueryPriceActivityProvider));

      // Unscoped: each get creates a new QueryPriceViewModel; its injector then supplies a new
      // QueryPriceModel and the scoped View.
      this.queryPriceViewModelProvider =
          QueryPriceViewModel_Factory.create(queryPriceViewModelMembersInjector, provideQueryPriceActivityProvider, provideQueryPriceAdapterProvider);

      // Built last because it takes the view model and adapter providers created above.
      this.queryPriceActivityMembersInjector =
          QueryPriceActivity_MembersInjector.create(queryPriceViewModelProvider, provideQueryPriceAdapterProvider);
    }

    @Override
    public void inject(QueryPriceActivity queryPriceActivity) {
      // An activity other than the module's would receive an adapter and View bound to the
      // module's activity, not to itself.
      queryPriceActivityMembersInjector.injectMembers(queryPriceActivity);
    }
  }

  /**
   * One recycle order flow: every screen injected here gets the same transaction, and the
   * services of the outer component.
   */
  private final class TransactionComponentImpl implements TransactionComponent {
    /**
     * DoubleCheck around an anonymous Provider: provideTransaction runs on the first get only, not
     * when this child graph is built.
     */
    private final Provider<TransactionEntity> transactionProvider;

    private TransactionComponentImpl(final TransactionModule transactionModule) {
      // A null module throws a NullPointerException here; after that the module is held only by
      // the anonymous provider.
      Preconditions.checkNotNull(transactionModule);
      this.transactionProvider = DoubleCheck.provider(new Provider<TransactionEntity>() {
        @Override
        public TransactionEntity get() {
          return transactionModule.provideTransaction();
        }
      });
    }

    @Override
    public void inject(OneKeyLoginActivity activity) {
      // No injected fields.
    }

    @Override
    public void inject(QuotepriceActivity activity) {
      // Six providers: the transaction, then the order, user, common, cart and product services,
      // in the order the injector's create takes them.
      QuotepriceActivity_MembersInjector.create(transactionProvider, provideOrderServiceProvider, provideUserServiceProvider,
          provideCommonServiceProvider, provideCartServiceProvider, provideProductServiceProvider).injectMembers(activity);
    }

    @Override
    public void inject(OrderSuccessActivity activity) {
      // Injectors in this class are built per call, so between injections only the transaction
      // provider and the outer service providers persist.
      OrderSuccessActivity_MembersInjector.create(transactionProvider).injectMembers(activity);
    }

    @Override
    public void inject(RecycleAllTypeActivity activity) {
      RecycleAllTypeActivity_MembersInjector.create(transactionProvider).injectMembers(activity);
    }

    /**
     * The order result screen's only injected field is the transaction it inherits from
     * TransactionBaseActivity.
     */
    @Override
    public void inject(OrderResultActivity activity) {
      TransactionBaseActivity_MembersInjector.create(transactionProvider).injectMembers(activity);
    }

    @Override
    public void inject(AccountManagerViewModel viewModel) {
      // Ignores the transaction; the outer inject for this view model reads the same cached
      // provider, so either path gives it the same UserService.
      AccountManagerViewModel_MembersInjector.create(provideUserServiceProvider).injectMembers(viewModel);
    }

    @Override
    public void inject(FaceRecycleActivity activity) {
      // The face, express and store recycle screens each take the transaction plus the common,
      // user and order services.
      FaceRecycleActivity_MembersInjector.create(transactionProvider, provideCommonServiceProvider, provideUserServiceProvider,
          provideOrderServiceProvider).injectMembers(activity);
    }

    @Override
    public void inject(ExpressRecycleActivity activity) {
      ExpressRecycleActivity_MembersInjector.create(transactionProvider, provideCommonServiceProvider, provideUserServiceProvider,
          provideOrderServiceProvider).injectMembers(activity);
    }

    /**
     * FaceSelectNewActivity and FaceRecycleSelectActivity receive the transaction alone.
     */
    @Override
    public void inject(FaceSelectNewActivity activity) {
      FaceSelectNewActivity_MembersInjector.create(transactionProvider).injectMembers(activity);
    }

    @Override
    public void inject(PayActivity activity) {
      // Like OrderResultActivity, PayActivity uses the base class's injector, so only the
      // inherited transaction field is filled.
      TransactionBaseActivity_MembersInjector.create(transactionProvider).injectMembers(activity);
    }

    @Override
    public void inject(StoreRecycleActivity activity) {
      StoreRecycleActivity_MembersInjector.create(transactionProvider, provideCommonServiceProvider, provideUserServiceProvider,
          provideOrderServiceProvider).injectMembers(activity);
    }

    @Override
    public void inject(FaceRecycleSelectActivity activity) {
      FaceRecycleSelectActivity_MembersInjector.create(transactionProvider).injectMembers(activity);
    }

    @Override
    public void inject(RecycleActivity activity) {
      // Transaction and order service only.
      RecycleActivity_MembersInjector.create(transactionProvider, provideOrderServiceProvider).injectMembers(activity);
    }

    @Override
    public void inject(FaceRecycleOndoorActivity activity) {
      // Transaction and common service only.
      FaceRecycleOndoorActivity_MembersInjector.create(transactionProvider, provideCommonServiceProvider).injectMembers(activity);
    }
  }
}
