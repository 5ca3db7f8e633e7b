/*
 * Declares a Dagger subcomponent that supplies dependencies to a fixed set of activities and one
 * account view model, using bindings from TransactionModule plus any its parent component exposes.
 * A parent component creates it, and callers then pass a screen or view model to the matching
 * inject overload. Dagger supplies the implementation, so adding a new target means adding another
 * overload here.
 */
package qualador.aihuishouapp.recycle.component;

import qualador.aihuishouapp.recycle.activity.home.OneKeyLoginActivity;
import qualador.aihuishouapp.recycle.activity.order.OrderResultActivity;
import qualador.aihuishouapp.recycle.activity.pay.PayActivity;
import qualador.aihuishouapp.recycle.activity.queryprice.QuotepriceActivity;
import qualador.aihuishouapp.recycle.activity.recycle.ExpressRecycleActivity;
import qualador.aihuishouapp.recycle.activity.recycle.FaceRecycleActivity;
import qualador.aihuishouapp.recycle.activity.recycle.FaceRecycleOndoorActivity;
import qualador.aihuishouapp.recycle.activity.recycle.FaceRecycleSelectActivity;
import qualador.aihuishouapp.recycle.activity.recycle.FaceSelectNewActivity;
import qualador.aihuishouapp.recycle.activity.recycle.OrderSuccessActivity;
import qualador.aihuishouapp.recycle.activity.recycle.RecycleActivity;
import qualador.aihuishouapp.recycle.activity.recycle.RecycleAllTypeActivity;
import qualador.aihuishouapp.recycle.activity.recycle.StoreRecycleActivity;
import qualador.aihuishouapp.recycle.activity.wallet.account.AccountManagerViewModel;
import qualador.aihuishouapp.recycle.module.TransactionModule;
import qualador.aihuishouapp.recycle.scope.TransactionScope;

import dagger.Subcomponent;

/**
 * Any binding marked with this same scope is created once per instance of this subcomponent and
 * shared by every object that instance injects.
 */
@TransactionScope
@Subcomponent(modules = TransactionModule.class)
public interface TransactionComponent {

    void inject(OneKeyLoginActivity activity);

    void inject(QuotepriceActivity activity);

    void inject(OrderSuccessActivity activity);

    void inject(RecycleAllTypeActivity activity);

    void inject(OrderResultActivity activity);

    void inject(AccountManagerViewModel viewModel);

    void inject(FaceRecycleActivity activity);

    void inject(ExpressRecycleActivity activity);

    void inject(FaceSelectNewActivity activity);

    void inject(PayActivity activity);

    void inject(StoreRecycleActivity activity);

    void inject(FaceRecycleSelectActivity activity);

    void inject(RecycleActivity activity);

    void inject(FaceRecycleOndoorActivity activity);
}
