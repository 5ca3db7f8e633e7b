/*
 * Dagger subcomponent whose inject methods fill the @Inject fields of activities, fragments, view
 * models and request or model classes. The bindings come from the modules that BaseComponent
 * receives when it creates this subcomponent. Scoped bindings are created once per ApiComponent
 * instance and shared by every target injected through that instance. Dagger generates a members
 * injector for each listed parameter type. A subclass instance passed in therefore gets only the
 * fields of the declared type and its supertypes.
 */
package qualador.aihuishouapp.recycle.component;

import qualador.aihuishouapp.recycle.activity.order.InspectionReportActivity;
import qualador.aihuishouapp.recycle.activity.order.OrderDetailActivity;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.bankcard.BankCardManagerViewModel;
import qualador.aihuishouapp.recycle.activity.home.RecycleCartNewFragment;
import qualador.aihuishouapp.recycle.activity.cityselect.CitySelectActivity;
import qualador.aihuishouapp.recycle.activity.comment.OrderCommentShowViewModel;
import qualador.aihuishouapp.recycle.activity.comment.OrderCommentViewModel;
import qualador.aihuishouapp.recycle.activity.home.PersonCenterFragmentViewModel;
import qualador.aihuishouapp.recycle.activity.intro.SplashActivityKt;
import qualador.aihuishouapp.recycle.activity.order.OrderResultViewModel;
import qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel;
import qualador.aihuishouapp.recycle.activity.queryprice.ProductPropertyActivity;
import qualador.aihuishouapp.recycle.activity.recycle.FaceAddressLocaActivity;
import qualador.aihuishouapp.recycle.activity.search.SearchActivity;
import qualador.aihuishouapp.recycle.activity.wallet.balance.BalanceActivity;
import qualador.aihuishouapp.recycle.activity.wallet.detail.TransactionDetailActivity;
import qualador.aihuishouapp.recycle.activity.wallet.request.AccountModelRequest;
import qualador.aihuishouapp.recycle.activity.wallet.withdraw.WithdrawValidateActivity;
import qualador.aihuishouapp.recycle.activityModule.ChangeNewSaleFragment;
import qualador.aihuishouapp.recycle.homeModule.activity.CategoryChooseActivity;
import qualador.aihuishouapp.recycle.homeModule.model.HomeNewModel;
import qualador.aihuishouapp.recycle.homeModule.model.InquiryPriceModel;
import qualador.aihuishouapp.recycle.homeModule.model.MachineCouponModel;
import qualador.aihuishouapp.recycle.homeModule.model.NewQueryPriceModel;
import qualador.aihuishouapp.recycle.homeModule.model.ProductRecycleModel;
import qualador.aihuishouapp.recycle.homeModule.model.ShareRequest;
import qualador.aihuishouapp.recycle.homeModule.model.ShopModel;
import qualador.aihuishouapp.recycle.homeModule.viewModel.EnvironmentViewModel;
import qualador.aihuishouapp.recycle.homeModule.viewModel.SosRequestViewModel;
import qualador.aihuishouapp.recycle.inquirymodule.request.SimpleInquiryRequest;
import qualador.aihuishouapp.recycle.map.LocationServiceManager;
import qualador.aihuishouapp.recycle.request.LoginModel;
import qualador.aihuishouapp.recycle.request.SmsCodeModel;
import qualador.aihuishouapp.recycle.rn.AmpActivity;
import qualador.aihuishouapp.recycle.scope.ApplicationScope;
import qualador.aihuishouapp.recycle.ui.notification.SceneRequest;
import qualador.aihuishouapp.recycle.userModule.model.MemberModel;
import qualador.aihuishouapp.recycle.userModule.model.UserCenterModel;

import qualador.aihuishouapp.recycle.activity.coupon.viewmodel.AbateViewModel;
import qualador.aihuishouapp.recycle.activity.coupon.viewmodel.UnuseViewModel;
import qualador.aihuishouapp.recycle.activity.coupon.viewmodel.UsedViewModel;

import dagger.Subcomponent;

/**
 * ApplicationScope sits under the Singleton parent because a Dagger subcomponent cannot reuse its
 * parent's scope. Bindings in this scope live as long as the ApiComponent object they were created
 * in.
 */
@ApplicationScope
@Subcomponent
public interface ApiComponent {
   /**
    * A target's injected fields stay null until it passes itself to the matching method here. A
    * new screen or model therefore needs its own inject method for its concrete type.
    */
   void inject(RecycleIndexActivity target);
   void inject(BankCardManagerViewModel target);
   void  inject(CitySelectActivity target);
   void  inject(SplashActivityKt target);
   void  inject(FaceAddressLocaActivity target);
   void  inject(SearchActivity target);
   void  inject(BalanceActivity target);
   void  inject(TransactionDetailActivity target);
   void inject(AccountModelRequest target);
   void inject(WithdrawValidateActivity target);
   void inject(ChangeNewSaleFragment target);
   void inject(CategoryChooseActivity target);
   void inject(ProductPropertyActivity target);
   void inject(RecycleCartNewFragment target);
   /**
    * Overloads are picked by the compile-time type of the argument, so a call through a variable
    * typed as a supertype compiles only if that supertype has its own method.
    */
   void inject(HomeNewModel target);
   void inject(InquiryPriceModel target);
   void inject(MachineCouponModel target);
   void inject(NewQueryPriceModel target);
   void inject(ProductRecycleModel target);
   void inject(ShareRequest target);
   void inject(ShopModel target);
   void inject(EnvironmentViewModel target);
   void inject(SosRequestViewModel target);
   void inject(SimpleInquiryRequest target);
   void inject(LocationServiceManager target);
   void inject(LoginModel target);
   void inject(SmsCodeModel target);
   void inject(AmpActivity target);
   void inject(SceneRequest target);
   void  inject(MemberModel target);
   void  inject(UserCenterModel target);
   void inject(PersonCenterFragmentViewModel target);
   void inject(AbateViewModel target);
   void inject(UnuseViewModel target);
   void inject(UsedViewModel target);
   void inject(OrderResultViewModel target);
   void inject(OrderResultWalletViewModel target);
   void inject(OrderCommentViewModel target);
   void inject(OrderCommentShowViewModel target);
   void inject(OrderDetailActivity target);
   void inject(InspectionReportActivity target);

}
