/*
 * Declares the binding for a password verification screen. It exposes the submit button, the
 * password input and the included title layout's binding, and holds the
 * VerifyLoginPasswordViewModel. Subclasses pass in the views they mapped and implement
 * setViewModel to store the model and trigger a rebind.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.recycle.activity.wallet.viewmodel.VerifyLoginPasswordViewModel;
import qualador.aihuishouapp.recycle.widget.ClearableEditText;

import android.view.View;
import android.widget.Button;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginPasswordValidateBinding extends ViewDataBinding {
    @Bindable
    protected VerifyLoginPasswordViewModel mViewModel;

    public final Button submitButton;
    public final ClearableEditText passwordInput;

    /**
     * Binding of the included title layout rather than a plain view. It is attached in the
     * constructor so rebinds of this binding reach it.
     */
    public final CommentTitleLayoutBinding titleLayout;

    protected ActivityLoginPasswordValidateBinding(Object bindingComponent, View root, int localFieldCount,
            Button submitButton, CommentTitleLayoutBinding titleLayout, ClearableEditText passwordInput) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.titleLayout=titleLayout;
        // attach the included title layout's binding to this one
        setContainedBinding(titleLayout);
        this.passwordInput = passwordInput;

    }

    /**
     * Implementations store the model, mark it dirty and request a rebind so its values reach the
     * views.
     */
    public abstract void setViewModel(VerifyLoginPasswordViewModel viewModel);

}
