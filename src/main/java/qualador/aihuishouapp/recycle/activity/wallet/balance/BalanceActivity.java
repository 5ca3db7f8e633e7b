/*
 * The wallet balance screen. After injection it builds a BalanceViewHolder with the user service,
 * binds it to the layout and has it reload the balance on every resume. The binding arrives in
 * onBindingReady and is used in initViewsAndEvents, so that callback order is assumed.
 */
package qualador.aihuishouapp.recycle.activity.wallet.balance;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityBalanceBinding;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.service.DubaiUserService;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

import javax.inject.Inject;

/**
 * 功能：钱包余额
 */
@Route(path = "/account/totalamount")
public class BalanceActivity extends BaseCompatActivity {
    @Inject
    DubaiUserService userService;

    /**
     * Kept from onBindingReady for use in initViewsAndEvents.
     */
    private ActivityBalanceBinding binding;
    private BalanceViewHolder viewHolder;

    @Override
    protected void onBindingReady(ViewDataBinding binding) {
        this.binding = (ActivityBalanceBinding) binding;
    }

    @Override
    protected void initViewsAndEvents() {
        // Injection must come before the view holder, which loads the wallet with userService.
        AppApplication.getInstance().getApiComponent().inject(this);
        viewHolder = new BalanceViewHolder(this, userService);
        // The layout's bindings read the balance and the click handlers from this holder.
        binding.setViewHolder(viewHolder);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so the amount is current after a withdrawal.
        viewHolder.loadBalance();
    }

    @Override
    protected boolean isToolbarVisible() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance;
    }
}
