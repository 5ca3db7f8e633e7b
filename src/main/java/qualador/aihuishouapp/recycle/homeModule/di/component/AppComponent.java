/*
 * Declares the application-wide dependency graph as a Dagger component. A caller builds it once,
 * then calls inject on a screen, view model or model to fill that target's fields, or opens a
 * child graph by passing a module to one of the two factory methods. The annotation names no
 * modules; the builder in DaggerAppComponent takes a BaseModule and an AppModule instead. Bindings
 * marked Singleton are kept once per built component.
 */
package qualador.aihuishouapp.recycle.homeModule.di.component;

import qualador.aihuishouapp.recycle.activity.brand.BrandItemActivity;
import qualador.aihuishouapp.recycle.activity.brand.BrandNewActivity;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderSuccessViewModel;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel;
import qualador.aihuishouapp.recycle.component.TransactionComponent;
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
import qualador.aihuishouapp.recycle.homeModule.viewModel.OrderSubmitSuccessViewModel;
import qualador.aihuishouapp.recycle.homeModule.viewModel.LoginViewModel;
import qualador.aihuishouapp.recycle.jikexiu.activity.RepairShopListActivity;
import qualador.aihuishouapp.recycle.jikexiu.model.RepairConfirmViewModel;
import qualador.aihuishouapp.recycle.userModule.model.OrderDetailModel;
import qualador.aihuishouapp.recycle.cartModule.viewModel.RecycleNewCartViewModel;

import qualador.aihuishouapp.recycle.homeModule.di.module.QueryPriceModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Singleton binds scoped services to this component instance, not to the process: a second
 * component built the same way would make its own set of services.
 */
@Singleton
@Component
public interface AppComponent
{
    /**
     * Each call returns a new child graph built on the given module; it reads this graph's
     * services and keeps its own activity-scoped bindings, such as the screen's adapter, for as
     * long as that child instance is held.
     */
    QueryPriceComponent createQueryPriceComponent(QueryPriceModule module);

    /**
     * Each call starts the graph of one recycle order flow, whose screens share its transaction.
     */
    TransactionComponent createTransactionComponent(TransactionModule module);

    /**
     * The screens, view models and models of the app that take their services from this graph.
     */
    void inject(CouponExchangeActivity target);

    /**
     * An inject method fills the fields declared for its parameter's static type and that type's
     * supertypes; a subclass passed in gets no fields declared only on the subclass.
     */
    void inject(CouponViewModel target);

    void inject(RepairCouponViewModel target);

    void inject(DeliveryActivity target);

    void inject(InspectionReportNewActivity target);

    void inject(OrderCancelActivity target);

    void inject(OrderCenterActivity target);

    void inject(PriceSubscribeActivity target);

    void inject(ReturnOrderViewModel target);

    void inject(AppointSfExpressViewModel target);

    void inject(ExpressTypeViewModel target);

    void inject(OrderShopViewModel target);

    void inject(ShopOrderSuccessViewModel target);

    /**
     * Fragments are filled the same way as activities; the component never reaches a target on its
     * own, so each one must call inject itself before it reads its injected fields.
     */
    void inject(SearchHomeFragment target);

    void inject(SearchResultFragment target);

    void inject(CityListFragment target);

    void inject(CommentActivity target);

    void inject(ShopListFragment target);

    void inject(ShopMapNewActivity target);

    void inject(AccountManagerViewModel target);

    void inject(BindNewPhoneViewModel target);

    void inject(SetPasswordViewModel target);

    void inject(VerifyLoginPasswordViewModel target);

    void inject(LockBalanceDetailViewModel target);

    void inject(ActivityFragment target);

    void inject(CommonConfigFragment target);

    void inject(CommonSaleFragment target);

    void inject(HomeConfigFragment target);

    void inject(HomeRecommendFragment target);

    void inject(TabNavFragment target);

    void inject(ShopDetailActivity target);

    /**
     * Models such as HomeModel and SelectStoreModel are listed too, so an instance made with new
     * gets its services only once inject is called on it.
     */
    void inject(HomeModel target);

    void inject(SelectStoreModel target);

    void inject(CategoryChooseActivityJkx target);

    void inject(ProductSolutionActivity target);

    void inject(OrderSubmitSuccessViewModel target);

    /**
     * View models sit beside screens in this list; the component draws no line between them and
     * only fills the fields each type declares for injection.
     */
    void inject(LoginViewModel target);

    void inject(RepairShopListActivity target);

    void inject(RepairConfirmViewModel target);

    void inject(OrderDetailModel target);

    void inject(RecycleNewCartViewModel target);

    void inject(BrandNewActivity target);

    void inject(BrandItemActivity target);

    void inject(RecycleAllTypeViewModel target);

    /**
     * Targets that need the per-order transaction are not listed here; they are injected through
     * the TransactionComponent obtained above.
     */
    void inject(OrderSuccessViewModel target);
}
