package qualador.aihuishouapp.recycle.homeModule.di.component;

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
 * Builds the app-wide graph once; every binding is wrapped in DoubleCheck, so each service and
 * client is created at most once per component.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Retrofit> retrofitProvider;

  private Provider<CartService> provideCartServiceProvider;

  private Provider<CommonService> provideCommonServiceProvider;

  private Provider<ProductService> provideProductServiceProvider;

  private Provider<OkHttpClient> duBaiClientProvider;

  private Provider<Retrofit> duBaiRetrofitProvider;

  private Provider<JkxService> duBaiServiceProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<OkHttpClient> provideClientProvider;

  /**
   * The builder has already checked that baseModule is set, so initialize can read it without a
   * null check.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Gson and the client come first because both Retrofit instances are built from them.
    this.provideGsonProvider = DoubleCheck.provider(BaseModule_ProvideGsonFactory.create(builder.baseModule));

    this.provideClientProvider = DoubleCheck.provider(BaseModule_ProvideClientFactory.create(builder.baseModule));

    // Main Retrofit for the cart, common and product services; the DuBai services use a separate
    // client and Retrofit below.
    this.retrofitProvider =
        DoubleCheck.provider(BaseModule_ProvideRetrofitFactory.create(builder.baseModule, provideGsonProvider, provideClientProvider));

    this.provideCartServiceProvider =
        DoubleCheck.provider(AppModule_ProvideCartServiceFactory.create(builder.appModule, retrofitProvider));

    this.provideCommonServiceProvider =
        DoubleCheck.provider(AppModule_ProvideCommonServiceFactory.create(builder.appModule, retrofitProvider));

    this.provideProductServiceProvider =
        DoubleCheck.provider(AppModule_ProvideProductServiceFactory.create(builder.appModule, retrofitProvider));

    // Separate OkHttp client so DuBai calls can use settings of their own while sharing the same
    // Gson.
    this.duBaiClientProvider = DoubleCheck.provider(BaseModule_ProvideDuBaiClientFactory.create(builder.baseModule));

    this.duBaiRetrofitProvider =
        DoubleCheck.provider(BaseModule_ProvideDuBaiRetrofitFactory.create(builder.baseModule, provideGsonProvider, duBaiClientProvider));

    this.duBaiServiceProvider =
        DoubleCheck.provider(AppModule_ProvideDuBaiServiceFactory.create(builder.appModule, duBaiRetrofitProvider));
  }

  @Override
  public QueryPriceComponent createQueryPriceComponent(QueryPriceModule module) {
    // A new subcomponent per call; its activity-scoped objects live only as long as that instance.
    return new QueryPriceComponentImpl(module);
  }

  public static final class Builder {
    private BaseModule baseModule;

    private AppModule appModule;

    private Builder() {
    }

    /**
     * BaseModule has no default and must be supplied; AppModule falls back to a new instance when
     * not set.
     */
    public AppComponent build() {
      if (baseModule == null) {
        throw new IllegalStateException(BaseModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder setBaseModule(BaseModule baseModule) {
      // Rejects null at once so the failure shows where the module is set rather than later inside
      // build.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }

    public Builder setAppModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }

  /**
   * Activity-scoped graph; its DoubleCheck providers hold the activity, view and adapter once per
   * instance, while the model and view model come new on each get.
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

    private final QueryPriceModule queryPriceModule;

    private QueryPriceComponentImpl(QueryPriceModule queryPriceModule) {
      this.queryPriceModule = Preconditions.checkNotNull(queryPriceModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The model injector gets all four shared services, so it must be created after the outer
      // initialize has run.
      this.queryPriceModelMembersInjector =
          QueryPriceModel_MembersInjector.create(provideCartServiceProvider, provideCommonServiceProvider, provideProductServiceProvider, duBaiServiceProvider);

      this.provideQueryPriceActivityProvider =
          DoubleCheck.provider(QueryPriceModule_ProvideQueryPriceActivityFactory.create(queryPriceModule));

      // Unscoped, so each request gives a fresh model injected with the shared services.
      this.queryPriceModelProvider =
          QueryPriceModel_Factory.create(queryPriceModelMembersInjector, provideQueryPriceActivityProvider);

      this.provideQueryViewProvider =
          DoubleCheck.provider(QueryPriceModule_ProvideQueryPriceViewFactory.create(queryPriceModule));

      this.queryPriceViewModelMembersInjector =
          QueryPriceViewModel_MembersInjector.create(queryPriceModelProvider, provideQueryViewProvider);

      // The adapter is built from the same scoped activity instance that the view and model
      // receive.
      this.provideQueryPriceAdapterProvider =
          DoubleCheck.provider(QueryPriceModule_ProvideQueryPriceAdapterFactory.create(queryPriceModule, provideQueryPriceActivityProvider));

      this.queryPriceViewModelProvider =
          QueryPriceViewModel_Factory.create(queryPriceViewModelMembersInjector, provideQueryPriceActivityProvider, provideQueryPriceAdapterProvider);

      // The activity receives the view model and the scoped adapter, so it shares the adapter
      // instance the view model was given.
      this.queryPriceActivityMembersInjector =
          QueryPriceActivity_MembersInjector.create(queryPriceViewModelProvider, provideQueryPriceAdapterProvider);
    }

    @Override
    public void inject(QueryPriceActivity queryPriceActivity) {
      queryPriceActivityMembersInjector.injectMembers(queryPriceActivity);
    }
  }
}
