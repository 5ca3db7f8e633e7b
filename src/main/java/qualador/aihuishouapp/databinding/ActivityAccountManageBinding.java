/*
 * Abstract binding for the account management screen. It exposes the icon views, text views and an
 * included title bar as public final fields. It also holds the AccountManagerViewModel that the
 * subclass's setViewModel stores and binds from.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.recycle.activity.wallet.viewmodel.AccountManagerViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAccountManageBinding extends ViewDataBinding {

    @Bindable
    protected AccountManagerViewModel mViewModel;

    public final ImageView ivRightIcon;

    public final ImageView ivRightIconPassword;

    public final ImageView ivRightIconCash;

    public final ImageView ivIdentityIcon;

    public final CommentTitleLayoutBinding titleLayout;

    public final TextView tvCancelAccount;

    public final TextView tvCashPassword;

    public final TextView tvIdentityStatus;

    public final TextView tvLoginPassword;

    public final TextView tvPhone;

    /**
     * Subclasses must pass the views in this parameter order.
     */
    protected ActivityAccountManageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRightIcon, ImageView ivRightIconPassword, ImageView ivRightIconCash, ImageView ivIdentityIcon, CommentTitleLayoutBinding titleLayout, TextView tvCancelAccount, TextView tvCashPassword, TextView tvIdentityStatus, TextView tvLoginPassword, TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRightIcon = ivRightIcon;
        this.ivRightIconPassword = ivRightIconPassword;
        this.ivRightIconCash = ivRightIconCash;
        this.ivIdentityIcon = ivIdentityIcon;
        this.titleLayout = titleLayout;
        // Registers the included title binding as contained in this one, so its rebind requests
        // are routed through this binding.
        setContainedBinding(this.titleLayout);
        this.tvCancelAccount = tvCancelAccount;
        this.tvCashPassword = tvCashPassword;
        this.tvIdentityStatus = tvIdentityStatus;
        this.tvLoginPassword = tvLoginPassword;
        this.tvPhone = tvPhone;
    }

    public abstract void setViewModel(AccountManagerViewModel viewModel);
}
