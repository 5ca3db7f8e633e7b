/*
 * Holds the code input field and the two buttons of the phone code screen, plus the bindable view
 * model that a concrete binding reads; subclasses must implement setViewModel() to store the model
 * and schedule a rebind.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.recycle.activity.wallet.viewmodel.VerifyPhoneCodeViewModel;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPhoneValidateBinding extends ViewDataBinding {
    public final EditText codeInput;
    public final Button primaryButton;
    public final Button secondaryButton;
    @Bindable
    protected VerifyPhoneCodeViewModel mViewModel;

    /**
     * The arguments come in the order primary button, secondary button, input, which differs from
     * the field order.
     */
    protected ActivityPhoneValidateBinding(Object _bindingComponent, View _root, int _localFieldCount, Button primaryButton, Button secondaryButton, EditText codeInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.codeInput = codeInput;
    }

    public abstract void setViewModel(VerifyPhoneCodeViewModel viewModel);
}
