/*
 * Defines the abstract base for a layout binding. It keeps four views (two Buttons, an EditText
 * and a ClearableEditText) in final fields assigned once in the constructor, plus a @Bindable
 * BindNewPhoneViewModel field whose value concrete subclasses receive through setViewModel.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.recycle.activity.wallet.viewmodel.BindNewPhoneViewModel;
import qualador.aihuishouapp.recycle.widget.ClearableEditText;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindingNewPhoneBinding extends ViewDataBinding {

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button backButton;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final ClearableEditText newPhoneEditText;

  @Bindable
  protected BindNewPhoneViewModel mViewModel;

  protected ActivityBindingNewPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button nextButton, Button backButton, EditText phoneEditText,
      ClearableEditText newPhoneEditText) {
    // The local field count goes to the base class, which uses it to size its observable
    // registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.backButton = backButton;
    this.phoneEditText = phoneEditText;
    this.newPhoneEditText = newPhoneEditText;
  }

  /**
   * Abstract: the concrete subclass decides how a new model reaches the views, and the parameter
   * may be null.
   */
  public abstract void setViewModel(@Nullable BindNewPhoneViewModel viewModel);
}
