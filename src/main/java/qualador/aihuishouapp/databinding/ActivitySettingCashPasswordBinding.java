/*
 * Base binding type for a layout with a button, a password input view and an included title
 * layout, all exposed as public fields. It also holds a bindable WithdrawPasswordViewModel for a
 * subclass to bind.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.basics.databinding.BasicsTitleLayoutBinding;
import qualador.aihuishouapp.recycle.activity.wallet.account.certification.WithdrawPasswordViewModel;
import qualador.aihuishouapp.recycle.ui.PasswordInputView;

import android.view.View;
import android.widget.Button;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingCashPasswordBinding extends ViewDataBinding {

    public final Button button;
    public final BasicsTitleLayoutBinding titleLayout;
    public final PasswordInputView passwordInput;
    /**
     * Bindable, so that replacing the model is announced under its own property id to anything
     * observing this binding.
     */
    @Bindable
    protected WithdrawPasswordViewModel mViewModel;

    protected ActivitySettingCashPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button button, BasicsTitleLayoutBinding titleLayout, PasswordInputView passwordInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.titleLayout = titleLayout;
        // Registers the title binding as a child contained in this one, so it is bound together
        // with this binding.
        setContainedBinding(this.titleLayout);
        this.passwordInput = passwordInput;
    }

}
