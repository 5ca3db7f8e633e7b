/*
 * Holds direct references to a bank-card form's views (a card-number EditText, three TextViews, a
 * save Button and an included title binding) plus the BankCardAddViewModel they bind to. A
 * subclass maps the views and passes them to the constructor, and the title binding is registered
 * as a contained child so it is driven together with this one.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.basics.databinding.BasicsTitleLayoutBinding;
import qualador.aihuishouapp.recycle.activity.bankcard.viewModel.BankCardAddViewModel;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUnionPayBinding extends ViewDataBinding {
  public final EditText cardNoEdit;

  public final BasicsTitleLayoutBinding titleLayout;

  public final Button saveButton;

  public final TextView bankNameText;

  public final TextView identityNoText;

  public final TextView nameText;

  /**
   * Bindable view model. It stays null until the subclass's setter assigns it, so binding code
   * must handle a null value.
   */
  @Bindable
  protected BankCardAddViewModel mViewModel;

  protected ActivityUnionPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    EditText cardNoEdit, BasicsTitleLayoutBinding titleLayout,
                                    Button saveButton, TextView bankNameText, TextView identityNoText,
                                    TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNoEdit = cardNoEdit;
    this.titleLayout = titleLayout;
    setContainedBinding(this.titleLayout);
    this.saveButton = saveButton;
    this.bankNameText = bankNameText;
    this.identityNoText = identityNoText;
    this.nameText = nameText;
  }
}
