/*
 * Fills the injected members of screens, view models and request objects with network service
 * interfaces. The outer component builds a Gson, three OkHttp clients and three Retrofit instances
 * from a BaseModule. createApiComponent then creates an inner component that turns those Retrofit
 * instances into services through the Cart, DuBai, Garage and Config modules, plus an AppModule
 * that the inner component creates itself. Every provider stored or passed here is wrapped in
 * DoubleCheck, so it builds its value on the first get() and hands back that same value
 * afterwards, within the component that holds it. Callers call builder().build(), then
 * createApiComponent, then the inject overload for the object to fill.
 */
package qualador.aihuishouapp.recycle.component;

import qualador.aihuishouapp.recycle.activity.order.InspectionReportActivity;
import qualador.aihuishouapp.recycle.activity.order.InspectionReportActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.order.OrderDetailActivity;
import qualador.aihuishouapp.recycle.activity.order.OrderDetailActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.bankcard.BankCardManagerViewModel;
import qualador.aihuishouapp.recycle.activity.bankcard.BankCardManagerViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.activity.cityselect.CitySelectActivity;
import qualador.aihuishouapp.recycle.activity.cityselect.CitySelectActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.comment.OrderCommentShowViewModel;
import qualador.aihuishouapp.recycle.activity.comment.OrderCommentShowViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.activity.comment.OrderCommentViewModel;
import qualador.aihuishouapp.recycle.activity.comment.OrderCommentViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.activity.home.PersonCenterFragmentViewModel;
import qualador.aihuishouapp.recycle.activity.home.PersonCenterFragmentViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.activity.intro.SplashActivityKt;
import qualador.aihuishouapp.recycle.activity.intro.SplashActivityKt_MembersInjector;
import qualador.aihuishouapp.recycle.activity.order.OrderResultViewModel;
import qualador.aihuishouapp.recycle.activity.order.OrderResultViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel;
import qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.activity.home.RecycleCartNewFragment;
import qualador.aihuishouapp.recycle.activity.home.RecycleCartNewFragment_MembersInjector;
import qualador.aihuishouapp.recycle.activity.queryprice.ProductPropertyActivity;
import qualador.aihuishouapp.recycle.activity.queryprice.ProductPropertyActivity_MembersInjector;
import qualador.aihuishouapp.recycle.homeModule.di.module.AppModule;
import qualador.aihuishouapp.recycle.homeModule.di.module.AppModule_ProvideCommonServiceFactory;
import qualador.aihuishouapp.recycle.homeModule.di.module.AppModule_ProvideOrderServiceFactory;
import qualador.aihuishouapp.recycle.homeModule.di.module.AppModule_ProvideProductServiceFactory;
import qualador.aihuishouapp.recycle.homeModule.di.module.AppModule_ProvideUserServiceFactory;
import qualador.aihuishouapp.recycle.activity.recycle.FaceAddressLocaActivity;
import qualador.aihuishouapp.recycle.activity.search.SearchActivity;
import qualador.aihuishouapp.recycle.activity.search.SearchActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.wallet.balance.BalanceActivity;
import qualador.aihuishouapp.recycle.activity.wallet.balance.BalanceActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.wallet.detail.TransactionDetailActivity;
import qualador.aihuishouapp.recycle.activity.wallet.detail.TransactionDetailActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.wallet.request.AccountModelRequest;
import qualador.aihuishouapp.recycle.activity.wallet.request.AccountModelRequest_MembersInjector;
import qualador.aihuishouapp.recycle.activity.wallet.withdraw.WithdrawValidateActivity;
import qualador.aihuishouapp.recycle.activity.wallet.withdraw.WithdrawValidateActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activityModule.ChangeNewSaleFragment;
import qualador.aihuishouapp.recycle.activityModule.ChangeNewSaleFragment_MembersInjector;
import qualador.aihuishouapp.recycle.homeModule.activity.CategoryChooseActivity;
import qualador.aihuishouapp.recycle.homeModule.activity.CategoryChooseActivity_MembersInjector;
import qualador.aihuishouapp.recycle.homeModule.model.HomeNewModel;
import qualador.aihuishouapp.recycle.homeModule.model.HomeNewModel_MembersInjector;
import qualador.aihuishouapp.recycle.homeModule.model.InquiryPriceModel;
import qualador.aihuishouapp.recycle.homeModule.model.InquiryPriceModel_MembersInjector;
import qualador.aihuishouapp.recycle.homeModule.model.MachineCouponModel;
import qualador.aihuishouapp.recycle.homeModule.model.MachineCouponModel_MembersInjector;
import qualador.aihuishouapp.recycle.homeModule.model.NewQueryPriceModel;
import qualador.aihuishouapp.recycle.homeModule.model.NewQueryPriceModel_MembersInjector;
import qualador.aihuishouapp.recycle.homeModule.model.ProductRecycleModel;
import qualador.aihuishouapp.recycle.homeModule.model.ProductRecycleModel_MembersInjector;
import qualador.aihuishouapp.recycle.homeModule.model.ShareRequest;
import qualador.aihuishouapp.recycle.homeModule.model.ShareRequest_MembersInjector;
import qualador.aihuishouapp.recycle.homeModule.model.ShopModel;
import qualador.aihuishouapp.recycle.homeModule.model.ShopModel_MembersInjector;
import qualador.aihuishouapp.recycle.homeModule.viewModel.EnvironmentViewModel;
import qualador.aihuishouapp.recycle.homeModule.viewModel.EnvironmentViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.homeModule.viewModel.SosRequestViewModel;
import qualador.aihuishouapp.recycle.homeModule.viewModel.SosRequestViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.inquirymodule.request.SimpleInquiryRequest;
import qualador.aihuishouapp.recycle.inquirymodule.request.SimpleInquiryRequest_MembersInjector;
import qualador.aihuishouapp.recycle.map.LocationServiceManager;
import qualador.aihuishouapp.recycle.map.LocationServiceManager_MembersInjector;
import qualador.aihuishouapp.recycle.module.BaseModule;
import qualador.aihuishouapp.recycle.module.BaseModule_ProvideDuBaiClientFactory;
import qualador.aihuishouapp.recycle.module.BaseModule_ProvideDuBaiNewRetrofitFactory;
import qualador.aihuishouapp.recycle.module.BaseModule_ProvideDuBaiRetrofitFactory;
import qualador.aihuishouapp.recycle.module.BaseModule_ProvideDubaiNewClientFactory;
import qualador.aihuishouapp.recycle.module.BaseModule_ProvideGarageClientFactory;
import qualador.aihuishouapp.recycle.module.BaseModule_ProvideGarageRetrofitFactory;
import qualador.aihuishouapp.recycle.module.BaseModule_ProvideGsonFactory;
import qualador.aihuishouapp.recycle.module.CartModule;
import qualador.aihuishouapp.recycle.module.CartModule_ProvideCartServiceFactory;
import qualador.aihuishouapp.recycle.module.ConfigModule;
import qualador.aihuishouapp.recycle.module.ConfigModule_ProvideConfigServiceFactory;
import qualador.aihuishouapp.recycle.module.ConfigModule_ProvideMemberServiceFactory;
import qualador.aihuishouapp.recycle.module.DuBaiModule;
import qualador.aihuishouapp.recycle.module.DuBaiModule_ProvideAuthServiceFactory;
import qualador.aihuishouapp.recycle.module.DuBaiModule_ProvideDubaiCommonServiceFactory;
import qualador.aihuishouapp.recycle.module.DuBaiModule_ProvideDubaiNewServiceFactory;
import qualador.aihuishouapp.recycle.module.DuBaiModule_ProvideDubaiUserServiceFactory;
import qualador.aihuishouapp.recycle.module.DuBaiModule_ProvideServiceFactory;
import qualador.aihuishouapp.recycle.module.DuBaiModule_ProvideSimpleInquiryServiceFactory;
import qualador.aihuishouapp.recycle.module.GarageModule;
import qualador.aihuishouapp.recycle.module.GarageModule_ProvideServiceFactory;
import qualador.aihuishouapp.recycle.request.LoginModel;
import qualador.aihuishouapp.recycle.request.LoginModel_MembersInjector;
import qualador.aihuishouapp.recycle.request.SmsCodeModel;
import qualador.aihuishouapp.recycle.request.SmsCodeModel_MembersInjector;
import qualador.aihuishouapp.recycle.rn.AmpActivity;
import qualador.aihuishouapp.recycle.service.AuthService;
import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.ConfigService;
import qualador.aihuishouapp.recycle.service.DubaiCommonService;
import qualador.aihuishouapp.recycle.service.DubaiNewService;
import qualador.aihuishouapp.recycle.service.DubaiUserService;
import qualador.aihuishouapp.recycle.service.GarageService;
import qualador.aihuishouapp.recycle.service.JkxService;
import qualador.aihuishouapp.recycle.service.MemberService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.service.SimpleInquiryService;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.ui.notification.SceneRequest;
import qualador.aihuishouapp.recycle.ui.notification.SceneRequest_MembersInjector;
import qualador.aihuishouapp.recycle.userModule.model.MemberModel;
import qualador.aihuishouapp.recycle.userModule.model.MemberModel_MembersInjector;
import qualador.aihuishouapp.recycle.userModule.model.UserCenterModel;
import qualador.aihuishouapp.recycle.userModule.model.UserCenterModel_MembersInjector;

import com.google.gson.Gson;

import qualador.aihuishouapp.recycle.activity.coupon.viewmodel.AbateViewModel;
import qualador.aihuishouapp.recycle.activity.coupon.viewmodel.AbateViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.activity.coupon.viewmodel.UnuseViewModel;
import qualador.aihuishouapp.recycle.activity.coupon.viewmodel.UnuseViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.activity.coupon.viewmodel.UsedViewModel;
import qualador.aihuishouapp.recycle.activity.coupon.viewmodel.UsedViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds the network singletons for the app. Its only graph-facing method hands out inner
 * components, so the Gson, client and Retrofit objects here are shared by every ApiComponent
 * created from one instance.
 */
public final class DaggerBaseComponent implements BaseComponent {
    /**
     * Passed to all three Retrofit factories, so the DuBai, garage and DuBai-new Retrofit
     * instances all use the one Gson this component builds.
     */
    private Provider<Gson> gsonProvider;

    /**
     * Each client provider feeds exactly one Retrofit provider: this one goes only to
     * duBaiRetrofitProvider.
     */
    private Provider<OkHttpClient> duBaiClientProvider;

    /**
     * The Retrofit behind every service in ApiComponentImpl except the garage and DuBai-new
     * services. The inner class reads this outer field directly rather than taking it as an
     * argument.
     */
    private Provider<Retrofit> duBaiRetrofitProvider;

    private Provider<OkHttpClient> garageClientProvider;

    /**
     * Read only by the GarageService provider in ApiComponentImpl.
     */
    private Provider<Retrofit> garageRetrofitProvider;

    private Provider<OkHttpClient> dubaiNewClientProvider;

    /**
     * Read only by the DubaiNewService provider in ApiComponentImpl.
     */
    private Provider<Retrofit> dubaiNewRetrofitProvider;

    /**
     * Private, so instances come only from Builder.build, which makes sure builder.baseModule is
     * non-null before initialize reads it. The assert runs only when JVM assertions are enabled.
     * Without them, a null builder fails with a NullPointerException inside initialize instead.
     */
    private DaggerBaseComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * builder().build() alone yields a working component; setBaseModule is optional.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each Retrofit factory receives the Gson and client provider fields as
     * arguments, so those fields must be assigned before the Retrofit statement that reads them.
     * Reordering would hand a factory a null provider. DoubleCheck does not call the wrapped
     * factory until its first get(), so nothing on the network side is built here.
     */
    private void initialize(final Builder builder) {

        // DoubleCheck caches the first result using double-checked locking, so even concurrent
        // first calls end up with one Gson for this component.
        this.gsonProvider = DoubleCheck.provider(BaseModule_ProvideGsonFactory.create(builder.baseModule));

        this.duBaiClientProvider = DoubleCheck.provider(BaseModule_ProvideDuBaiClientFactory.create(builder.baseModule));

        // Reads gsonProvider and duBaiClientProvider, which the two statements above assign.
        this.duBaiRetrofitProvider =
                DoubleCheck.provider(
                        BaseModule_ProvideDuBaiRetrofitFactory.create(
                                builder.baseModule, gsonProvider, duBaiClientProvider));

        // The garage client is built separately from the DuBai client, and only
        // garageRetrofitProvider uses it.
        this.garageClientProvider = DoubleCheck.provider(BaseModule_ProvideGarageClientFactory.create(builder.baseModule));

        // Reuses the shared gsonProvider but pairs it with the garage client just assigned.
        this.garageRetrofitProvider =
                DoubleCheck.provider(
                        BaseModule_ProvideGarageRetrofitFactory.create(
                                builder.baseModule, gsonProvider, garageClientProvider));

        // A third independent client, consumed only by dubaiNewRetrofitProvider below.
        this.dubaiNewClientProvider =
                DoubleCheck.provider(BaseModule_ProvideDubaiNewClientFactory.create(builder.baseModule));

        // Must come after dubaiNewClientProvider is assigned. It still shares gsonProvider with
        // the other two Retrofit providers.
        this.dubaiNewRetrofitProvider =
                DoubleCheck.provider(
                        BaseModule_ProvideDuBaiNewRetrofitFactory.create(
                                builder.baseModule, gsonProvider, dubaiNewClientProvider));
    }

    /**
     * Each call builds a fresh ApiComponentImpl with its own service providers. Two ApiComponents
     * from this instance therefore share the Retrofit, client and Gson objects, but each caches
     * its own service objects. A null module makes the inner constructor throw
     * NullPointerException.
     */
    @Override
    public ApiComponent createApiComponent(
            CartModule cartModule,
            DuBaiModule duBaiModule,
            GarageModule garageModule,
            ConfigModule configModule) {
        return new ApiComponentImpl(cartModule, duBaiModule, garageModule, configModule);
    }

    /**
     * A non-static inner class, so it can read the outer Retrofit provider fields. Those fields
     * are assigned in the outer constructor, before any inner instance can exist.
     */
    private final class ApiComponentImpl implements ApiComponent {
        /**
         * Each MembersInjector field is assigned once in initialize and read only by its matching
         * inject overload.
         */
        private MembersInjector<SearchActivity> searchActivityMembersInjector;

        /**
         * Assigned inside the argument of the SearchActivity injector's create call rather than in
         * its own statement. It goes into more injectors than any other service: fifteen.
         */
        private Provider<JkxService> jkxServiceProvider;

        /**
         * Shared by eight injectors, from CategoryChooseActivity through the two order-result view
         * models, so all of them see one CartService per ApiComponent.
         */
        private Provider<CartService> cartServiceProvider;

        private MembersInjector<CategoryChooseActivity> categoryChooseActivityMembersInjector;

        private MembersInjector<CitySelectActivity> citySelectActivityMembersInjector;

        /**
         * Like jkxServiceProvider, assigned inside an injector's create call
         * (CitySelectActivity's). Every later reader, such as SplashActivityKt and
         * LocationServiceManager, comes after that statement.
         */
        private Provider<DubaiCommonService> dubaiCommonServiceProvider;

        /**
         * Shared by six injectors, including UserCenterModel and AccountModelRequest.
         */
        private Provider<DubaiUserService> dubaiUserServiceProvider;

        private MembersInjector<BankCardManagerViewModel> bankCardManagerViewModelMembersInjector;

        private MembersInjector<WithdrawValidateActivity> withdrawValidateActivityMembersInjector;

        private MembersInjector<BalanceActivity> balanceActivityMembersInjector;

        /**
         * Shared by SplashActivityKt and LoginModel.
         */
        private Provider<AuthService> authServiceProvider;

        private MembersInjector<SplashActivityKt> splashActivityKtMembersInjector;

        private MembersInjector<ChangeNewSaleFragment> changeNewSaleFragmentMembersInjector;

        private MembersInjector<ProductRecycleModel> productRecycleModelMembersInjector;

        /**
         * The only provider built on garageRetrofitProvider. Only RecycleIndexActivity receives
         * it.
         */
        private Provider<GarageService> garageServiceProvider;

        private MembersInjector<EnvironmentViewModel> environmentViewModelMembersInjector;

        private MembersInjector<HomeNewModel> homeNewModelMembersInjector;

        /**
         * The only provider built on dubaiNewRetrofitProvider. RecycleIndexActivity,
         * ProductRecycleModel, EnvironmentViewModel and InquiryPriceModel receive it.
         */
        private Provider<DubaiNewService> dubaiNewServiceProvider;

        /**
         * Built from configModule on the DuBai Retrofit; RecycleIndexActivity, ProductRecycleModel
         * and UserCenterModel share it.
         */
        private Provider<ConfigService> configServiceProvider;

        /**
         * Also from configModule. UserCenterModel and MemberModel share this one instance.
         */
        private Provider<MemberService> memberServiceProvider;

        private MembersInjector<RecycleIndexActivity> recycleIndexActivityMembersInjector;

        private MembersInjector<TransactionDetailActivity> transactionDetailActivityMembersInjector;

        private MembersInjector<LocationServiceManager> locationServiceManagerMembersInjector;

        private MembersInjector<SmsCodeModel> smsCodeModelMembersInjector;

        private MembersInjector<UserCenterModel> userCenterModelMembersInjector;

        private MembersInjector<InquiryPriceModel> inquiryPriceModelMembersInjector;

        private MembersInjector<MachineCouponModel> machineCouponModelMembersInjector;

        private MembersInjector<SosRequestViewModel> sosRequestViewModelMembersInjector;

        private MembersInjector<NewQueryPriceModel> newQueryPriceModelMembersInjector;

        private MembersInjector<ShopModel> shopModelMembersInjector;

        private MembersInjector<MemberModel> memberModelMembersInjector;

        private MembersInjector<LoginModel> loginModelMembersInjector;

        private MembersInjector<AccountModelRequest> accountModelRequestMembersInjector;

        private MembersInjector<SimpleInquiryRequest> simpleInquiryRequestMembersInjector;

        /**
         * Read only by the SimpleInquiryRequest injector.
         */
        private Provider<SimpleInquiryService> simpleInquiryServiceProvider;

        private MembersInjector<ShareRequest> shareRequestMembersInjector;

        private MembersInjector<SceneRequest> sceneRequestMembersInjector;

        private MembersInjector<ProductPropertyActivity> productPropertyActivityMembersInjector;

        /**
         * The injectors from here on draw on AppModule services. Their providers live only as
         * locals or inline arguments in initialize, not as fields.
         */
        private MembersInjector<RecycleCartNewFragment> recycleCartNewFragmentMembersInjector;
        private MembersInjector<PersonCenterFragmentViewModel> personCenterFragmentViewModelMembersInjector;
        private MembersInjector<AbateViewModel> abateViewModelMembersInjector;
        private MembersInjector<UnuseViewModel> unuseViewModelMembersInjector;
        private MembersInjector<UsedViewModel> usedViewModelMembersInjector;
        private MembersInjector<OrderResultViewModel> orderResultViewModelMembersInjector;
        private MembersInjector<OrderResultWalletViewModel> orderResultWalletViewModelMembersInjector;
        private MembersInjector<OrderCommentViewModel> orderCommentViewModelMembersInjector;
        private MembersInjector<OrderCommentShowViewModel> orderCommentShowViewModelMembersInjector;
        private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;
        private MembersInjector<InspectionReportActivity> inspectionReportActivityMembersInjector;

        /**
         * The four modules are stored only after the constructor's null checks; initialize hands
         * them to the service factories.
         */
        private final CartModule cartModule;

        private final DuBaiModule duBaiModule;

        private final GarageModule garageModule;

        private final ConfigModule configModule;

        /**
         * Every module is null-checked before initialize runs, so no factory receives a null
         * module. initialize has to come last because it reads these final fields.
         */
        private ApiComponentImpl(
                CartModule cartModule,
                DuBaiModule duBaiModule,
                GarageModule garageModule,
                ConfigModule configModule) {
            this.cartModule = Preconditions.checkNotNull(cartModule);
            this.duBaiModule = Preconditions.checkNotNull(duBaiModule);
            this.garageModule = Preconditions.checkNotNull(garageModule);
            this.configModule = Preconditions.checkNotNull(configModule);
            initialize();
        }

        /**
         * Keep the statement order wherever an injector reads a provider field assigned by an
         * earlier statement. For example, CategoryChooseActivity needs jkxServiceProvider from the
         * first statement; reading a field before it is assigned would pass null to the injector
         * factory. Every injector given the same provider field receives the same cached service
         * object.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {

            // The assignment expression both stores jkxServiceProvider and passes it to
            // SearchActivity's injector in one step.
            this.searchActivityMembersInjector =
                    SearchActivity_MembersInjector.create(
                            this.jkxServiceProvider =
                                    DoubleCheck.provider(
                                            DuBaiModule_ProvideServiceFactory.create(
                                                    duBaiModule, duBaiRetrofitProvider)));

            // Built from cartModule on the DuBai Retrofit. It must precede
            // CategoryChooseActivity's injector, which reads it next.
            this.cartServiceProvider =
                    DoubleCheck.provider(
                            CartModule_ProvideCartServiceFactory.create(
                                    cartModule, duBaiRetrofitProvider));

            // Needs both jkxServiceProvider and cartServiceProvider, which are assigned by the two
            // statements above.
            this.categoryChooseActivityMembersInjector =
                    CategoryChooseActivity_MembersInjector.create(
                            jkxServiceProvider, cartServiceProvider);

            // Stores dubaiCommonServiceProvider while creating CitySelectActivity's injector,
            // which is the earliest point any later statement can read it.
            this.citySelectActivityMembersInjector =
                    CitySelectActivity_MembersInjector.create(
                            dubaiCommonServiceProvider =
                                    DoubleCheck.provider(
                                            DuBaiModule_ProvideDubaiCommonServiceFactory.create(
                                                    duBaiModule, duBaiRetrofitProvider)));

            // Must precede the bank card, withdraw, balance, transaction, user center and account
            // injectors that read it.
            this.dubaiUserServiceProvider =
                    DoubleCheck.provider(
                            DuBaiModule_ProvideDubaiUserServiceFactory.create(
                                    duBaiModule, duBaiRetrofitProvider));

            // BankCardManagerViewModel, WithdrawValidateActivity and BalanceActivity all get this
            // one DubaiUserService instance.
            this.bankCardManagerViewModelMembersInjector =
                    BankCardManagerViewModel_MembersInjector.create(dubaiUserServiceProvider);

            this.withdrawValidateActivityMembersInjector =
                    WithdrawValidateActivity_MembersInjector.create(dubaiUserServiceProvider);

            this.balanceActivityMembersInjector =
                    BalanceActivity_MembersInjector.create(dubaiUserServiceProvider);

            // Must stay above SplashActivityKt's and LoginModel's injectors.
            this.authServiceProvider =
                    DoubleCheck.provider(
                            DuBaiModule_ProvideAuthServiceFactory.create(
                                    duBaiModule, duBaiRetrofitProvider));

            // Reads three providers, all assigned by earlier statements: jkx, auth and
            // dubaiCommon.
            this.splashActivityKtMembersInjector =
                    SplashActivityKt_MembersInjector.create(
                            jkxServiceProvider, authServiceProvider, dubaiCommonServiceProvider);

            this.changeNewSaleFragmentMembersInjector =
                    ChangeNewSaleFragment_MembersInjector.create(jkxServiceProvider);

            // Uses the outer garageRetrofitProvider, so its calls go through the garage client
            // rather than the DuBai client.
            this.garageServiceProvider =
                    DoubleCheck.provider(GarageModule_ProvideServiceFactory.create(
                            garageModule, garageRetrofitProvider));

            // Uses the DuBai-new Retrofit, with duBaiModule supplying the factory method.
            this.dubaiNewServiceProvider = DoubleCheck.provider(
                DuBaiModule_ProvideDubaiNewServiceFactory.create(
                    duBaiModule, dubaiNewRetrofitProvider));

            // Must precede RecycleIndexActivity's injector, which reads it in the next statement.
            this.configServiceProvider = DoubleCheck.provider(
                ConfigModule_ProvideConfigServiceFactory.create(
                    configModule, duBaiRetrofitProvider));

            // The widest injector here, with six services, all assigned above. Their order in this
            // call must match the parameter order of RecycleIndexActivity_MembersInjector.create.
            this.recycleIndexActivityMembersInjector = RecycleIndexActivity_MembersInjector.create(
                dubaiCommonServiceProvider, garageServiceProvider, jkxServiceProvider,
                dubaiNewServiceProvider, cartServiceProvider, configServiceProvider);

            this.transactionDetailActivityMembersInjector =
                    TransactionDetailActivity_MembersInjector.create(dubaiUserServiceProvider);

            this.locationServiceManagerMembersInjector =
                    LocationServiceManager_MembersInjector.create(dubaiCommonServiceProvider);

            // Needs dubaiNewServiceProvider and configServiceProvider, so it cannot move above
            // their statements.
            this.productRecycleModelMembersInjector =
                    ProductRecycleModel_MembersInjector.create(
                            dubaiNewServiceProvider, jkxServiceProvider, cartServiceProvider,
                            configServiceProvider);

            // The same jkx, cart and DuBai-new instances that ProductRecycleModel receives.
            this.environmentViewModelMembersInjector =
                    EnvironmentViewModel_MembersInjector.create(
                            jkxServiceProvider, cartServiceProvider, dubaiNewServiceProvider);

            this.smsCodeModelMembersInjector =
                    SmsCodeModel_MembersInjector.create(dubaiCommonServiceProvider);

            // Assigned here, between other injectors, and must stay above UserCenterModel's
            // injector, which reads it next.
            this.memberServiceProvider = DoubleCheck.provider(
                ConfigModule_ProvideMemberServiceFactory.create(
                    configModule, duBaiRetrofitProvider));

            // Combines services from two modules: a DuBai user service and the config-module
            // config and member services.
            this.userCenterModelMembersInjector = UserCenterModel_MembersInjector.create(
                dubaiUserServiceProvider, configServiceProvider, memberServiceProvider);

            this.inquiryPriceModelMembersInjector = InquiryPriceModel_MembersInjector.create(
                jkxServiceProvider, dubaiNewServiceProvider);

            this.machineCouponModelMembersInjector = MachineCouponModel_MembersInjector.create(
                jkxServiceProvider);

            this.sosRequestViewModelMembersInjector = SosRequestViewModel_MembersInjector.create(
                jkxServiceProvider);

            this.homeNewModelMembersInjector = HomeNewModel_MembersInjector.create(jkxServiceProvider);

            this.newQueryPriceModelMembersInjector = NewQueryPriceModel_MembersInjector.create(
                jkxServiceProvider);

            this.shopModelMembersInjector = ShopModel_MembersInjector.create(jkxServiceProvider);


            // The same MemberService instance that UserCenterModel received.
            this.memberModelMembersInjector = MemberModel_MembersInjector.create(memberServiceProvider);

            // Shares authServiceProvider with SplashActivityKt.
            this.loginModelMembersInjector = LoginModel_MembersInjector.create(authServiceProvider);

            // Two DuBai-module services, both assigned earlier in this method.
            this.accountModelRequestMembersInjector =
                    AccountModelRequest_MembersInjector.create(
                            dubaiUserServiceProvider, dubaiCommonServiceProvider);

            // Must come before SimpleInquiryRequest's injector, its only reader.
            this.simpleInquiryServiceProvider = DoubleCheck.provider(
                DuBaiModule_ProvideSimpleInquiryServiceFactory.create(
                    duBaiModule, duBaiRetrofitProvider));

            this.simpleInquiryRequestMembersInjector = SimpleInquiryRequest_MembersInjector.create(
                simpleInquiryServiceProvider);

            this.shareRequestMembersInjector = ShareRequest_MembersInjector.create(
                jkxServiceProvider);

            this.sceneRequestMembersInjector = SceneRequest_MembersInjector.create(
                jkxServiceProvider);

            // Product and common services come from AppModule, built on the DuBai Retrofit (the
            // same base URL as the app graph's Retrofit).
            AppModule appModule = new AppModule();
            // One wrapper, so ProductPropertyActivity, PersonCenterFragmentViewModel,
            // RecycleCartNewFragment and both order-result view models all receive the same
            // CommonService.
            Provider<CommonService> commonServiceProvider =
                DoubleCheck.provider(AppModule_ProvideCommonServiceFactory.create(appModule, duBaiRetrofitProvider));
            // This ProductService wrapper is separate from the one RecycleCartNewFragment gets.
            // Each DoubleCheck caches its own result, so whether the two hold the same object
            // depends on what AppModule returns.
            this.productPropertyActivityMembersInjector = ProductPropertyActivity_MembersInjector.create(
                cartServiceProvider,
                DoubleCheck.provider(AppModule_ProvideProductServiceFactory.create(appModule, duBaiRetrofitProvider)),
                commonServiceProvider);

            // UserService comes from AppModule too; CommonService is the one ProductPropertyActivity gets.
            this.personCenterFragmentViewModelMembersInjector = PersonCenterFragmentViewModel_MembersInjector.create(
                DoubleCheck.provider(AppModule_ProvideUserServiceFactory.create(appModule, duBaiRetrofitProvider)),
                commonServiceProvider);

            // The cart fragment's order, product and common services come from the same AppModule
            // factories on the DuBai Retrofit.
            this.recycleCartNewFragmentMembersInjector = RecycleCartNewFragment_MembersInjector.create(
                cartServiceProvider,
                DoubleCheck.provider(AppModule_ProvideOrderServiceFactory.create(appModule, duBaiRetrofitProvider)),
                DoubleCheck.provider(AppModule_ProvideProductServiceFactory.create(appModule, duBaiRetrofitProvider)),
                commonServiceProvider);

            // The coupon tabs' view models share one UserService from the same AppModule factory.
            Provider<UserService> userServiceProvider =
                DoubleCheck.provider(AppModule_ProvideUserServiceFactory.create(appModule, duBaiRetrofitProvider));
            // AbateViewModel, UnuseViewModel and UsedViewModel share userServiceProvider.
            // PersonCenterFragmentViewModel's user service came from a different DoubleCheck
            // wrapper.
            this.abateViewModelMembersInjector = AbateViewModel_MembersInjector.create(userServiceProvider);
            this.unuseViewModelMembersInjector = UnuseViewModel_MembersInjector.create(userServiceProvider);
            this.usedViewModelMembersInjector = UsedViewModel_MembersInjector.create(userServiceProvider);
            // The order result view models submit through the AppModule order service and read the
            // on-door fee through the common service; the comment view models use the same user service.
            Provider<OrderService> orderServiceProvider =
                DoubleCheck.provider(AppModule_ProvideOrderServiceFactory.create(appModule, duBaiRetrofitProvider));
            // Reads the local orderServiceProvider plus the shared cart and common providers;
            // OrderResultWalletViewModel below gets the same three.
            this.orderResultViewModelMembersInjector = OrderResultViewModel_MembersInjector.create(
                orderServiceProvider, cartServiceProvider, commonServiceProvider);
            this.orderResultWalletViewModelMembersInjector = OrderResultWalletViewModel_MembersInjector.create(
                orderServiceProvider, cartServiceProvider, commonServiceProvider);
            // The comment view models reuse the same wrapper as the coupon view models, so they
            // share one UserService.
            this.orderCommentViewModelMembersInjector = OrderCommentViewModel_MembersInjector.create(
                userServiceProvider);
            this.orderCommentShowViewModelMembersInjector = OrderCommentShowViewModel_MembersInjector.create(
                userServiceProvider);
            // OrderDetailActivity and InspectionReportActivity share the orderServiceProvider the
            // order-result view models use. RecycleCartNewFragment's order service is a separate
            // wrapper.
            this.orderDetailActivityMembersInjector = OrderDetailActivity_MembersInjector.create(orderServiceProvider);
            this.inspectionReportActivityMembersInjector = InspectionReportActivity_MembersInjector.create(orderServiceProvider);
        }

        /**
         * Each inject overload fills the passed object's members from the injector built in
         * initialize. Calling it again re-injects the same cached service instances.
         */
        @Override
        public void inject(SearchActivity activity) {
            searchActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(CategoryChooseActivity activity) {
            categoryChooseActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(CitySelectActivity activity) {
            citySelectActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(BankCardManagerViewModel viewModel) {
            bankCardManagerViewModelMembersInjector.injectMembers(viewModel);
        }

        @Override
        public void inject(WithdrawValidateActivity activity) {
            withdrawValidateActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(BalanceActivity activity) {
            balanceActivityMembersInjector.injectMembers(activity);
        }

        /**
         * Fills SplashActivityKt with the jkx, auth and DuBai common services.
         */
        @Override
        public void inject(SplashActivityKt splashActivityKt) {
            splashActivityKtMembersInjector.injectMembers(splashActivityKt);
        }

        @Override
        public void inject(ChangeNewSaleFragment changeNewSaleFragment) {
            changeNewSaleFragmentMembersInjector.injectMembers(changeNewSaleFragment);
        }

        @Override
        public void inject(ProductRecycleModel productRecycleModel) {
            productRecycleModelMembersInjector.injectMembers(productRecycleModel);
        }

        @Override
        public void inject(EnvironmentViewModel environmentViewModel) {
            environmentViewModelMembersInjector.injectMembers(environmentViewModel);
        }

        @Override
        public void inject(HomeNewModel homeNewModel) {
            homeNewModelMembersInjector.injectMembers(homeNewModel);
        }

        @Override
        public void inject(RecycleIndexActivity activity) {
            // Delivers all six services wired into RecycleIndexActivity's injector.
            recycleIndexActivityMembersInjector.injectMembers(activity);
        }

        /**
         * FaceAddressLocaActivity has no injector field. The no-op injector leaves the activity
         * unchanged.
         */
        @Override
        public void inject(FaceAddressLocaActivity activity) {
            MembersInjectors.<FaceAddressLocaActivity>noOp().injectMembers(activity);
        }

        @Override
        public void inject(TransactionDetailActivity activity) {
            transactionDetailActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(LocationServiceManager locationServiceManager) {
            locationServiceManagerMembersInjector.injectMembers(locationServiceManager);
        }

        @Override
        public void inject(SmsCodeModel smsCodeModel) {
            smsCodeModelMembersInjector.injectMembers(smsCodeModel);
        }

        @Override
        public void inject(UserCenterModel userCenterModel) {
            userCenterModelMembersInjector.injectMembers(userCenterModel);
        }

        @Override
        public void inject(AmpActivity ampActivity) {
            // Like FaceAddressLocaActivity, AmpActivity gets the no-op injector, so nothing on it
            // is set.
            MembersInjectors.<AmpActivity>noOp().injectMembers(ampActivity);
        }

        @Override
        public void inject(InquiryPriceModel inquiryPriceModel) {
            inquiryPriceModelMembersInjector.injectMembers(inquiryPriceModel);
        }

        @Override
        public void inject(MachineCouponModel machineCouponModel) {
            machineCouponModelMembersInjector.injectMembers(machineCouponModel);
        }

        @Override
        public void inject(SosRequestViewModel sosRequestViewModel) {
            sosRequestViewModelMembersInjector.injectMembers(sosRequestViewModel);
        }

        @Override
        public void inject(NewQueryPriceModel newQueryPriceModel) {
            newQueryPriceModelMembersInjector.injectMembers(newQueryPriceModel);
        }

        @Override
        public void inject(ShopModel shopModel) {
            shopModelMembersInjector.injectMembers(shopModel);
        }

        @Override
        public void inject(MemberModel memberModel) {
            memberModelMembersInjector.injectMembers(memberModel);
        }

        @Override
        public void inject(LoginModel loginModel) {
            loginModelMembersInjector.injectMembers(loginModel);
        }

        @Override
        public void inject(AccountModelRequest accountModelRequest) {
            accountModelRequestMembersInjector.injectMembers(accountModelRequest);
        }

        @Override
        public void inject(SimpleInquiryRequest simpleInquiryRequest) {
            simpleInquiryRequestMembersInjector.injectMembers(simpleInquiryRequest);
        }

        @Override
        public void inject(ShareRequest shareRequest) {
            shareRequestMembersInjector.injectMembers(shareRequest);
        }

        @Override
        public void inject(SceneRequest sceneRequest) {
            sceneRequestMembersInjector.injectMembers(sceneRequest);
        }

        @Override
        public void inject(ProductPropertyActivity activity) {
            // Supplies the shared cart and common services plus this component's ProductService
            // wrapper.
            productPropertyActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(RecycleCartNewFragment fragment) {
            // The fragment's product and order services come from their own wrappers, not the ones
            // ProductPropertyActivity or OrderDetailActivity receive.
            recycleCartNewFragmentMembersInjector.injectMembers(fragment);
        }

        @Override
        public void inject(PersonCenterFragmentViewModel viewModel) {
            personCenterFragmentViewModelMembersInjector.injectMembers(viewModel);
        }

        @Override
        public void inject(AbateViewModel viewModel) {
            abateViewModelMembersInjector.injectMembers(viewModel);
        }

        @Override
        public void inject(UnuseViewModel viewModel) {
            unuseViewModelMembersInjector.injectMembers(viewModel);
        }

        @Override
        public void inject(UsedViewModel viewModel) {
            usedViewModelMembersInjector.injectMembers(viewModel);
        }

        @Override
        public void inject(OrderResultViewModel viewModel) {
            // The order-result and wallet variants receive the same three service instances.
            orderResultViewModelMembersInjector.injectMembers(viewModel);
        }

        @Override
        public void inject(OrderResultWalletViewModel viewModel) {
            orderResultWalletViewModelMembersInjector.injectMembers(viewModel);
        }

        @Override
        public void inject(OrderCommentViewModel viewModel) {
            orderCommentViewModelMembersInjector.injectMembers(viewModel);
        }

        @Override
        public void inject(OrderCommentShowViewModel viewModel) {
            orderCommentShowViewModelMembersInjector.injectMembers(viewModel);
        }

        @Override
        public void inject(OrderDetailActivity activity) {
            // Shares its OrderService with InspectionReportActivity and the order-result view
            // models.
            orderDetailActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(InspectionReportActivity activity) {
            // Last overload; like the others, it only delegates to the injector assigned at the
            // end of initialize.
            inspectionReportActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Collects the one module the outer component needs. The four API modules are passed later, to
     * createApiComponent, instead.
     */
    public static final class Builder {
        /**
         * Null until setBaseModule is called or build supplies a default.
         */
        private BaseModule baseModule;

        /**
         * Reached only through DaggerBaseComponent.builder().
         */
        private Builder() {
        }

        /**
         * Falls back to a new BaseModule when none was set. Each call creates a separate component
         * with its own Gson, clients and Retrofit instances, even when it reuses this builder's
         * module.
         */
        public BaseComponent build() {
            if (baseModule == null) {
                this.baseModule = new BaseModule();
            }

            return new DaggerBaseComponent(this);
        }

        /**
         * Rejects null with a NullPointerException, so build's default applies only if this is
         * never called. It returns the builder so calls can be chained.
         */
        public Builder setBaseModule(BaseModule baseModule) {
            this.baseModule = Preconditions.checkNotNull(baseModule);
            return this;
        }
    }
}
