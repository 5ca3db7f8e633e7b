/*
 * Keeps the card-number EditText and the view model's cardNumber ObservableField in step both
 * ways, and drives the included title binding. Changes become dirty bits: setViewModel sets 0x4, a
 * cardNumber change sets 0x1 through onFieldChange, and invalidateAll sets 0x8. executeBindings
 * takes and clears the bits, rereads the field and writes it into the EditText. Typing runs
 * cardNoInverseListener, which sets the text back on cardNumber, and that field's change notice
 * schedules the next pass.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.basics.databinding.BasicsTitleLayoutBinding;
import qualador.aihuishouapp.recycle.activity.bankcard.viewModel.BankCardAddViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityUnionPayBindingImpl extends ActivityUnionPayBinding {

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  /**
   * Writes the EditText's current text into viewModel.cardNumber. A null view model or a null
   * field makes it a no-op.
   */
  private InverseBindingListener cardNoInverseListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String cardNoEditandroidTextAttrChanged = TextViewBindingAdapter.getTextString(cardNoEdit);
      BankCardAddViewModel viewModel = mViewModel;
      boolean viewModelJavaLangObjectNull = false;
      boolean cardNumberGet = false;
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        ObservableField<String> vmCardNumber = viewModel.getCardNumber();
        cardNumberGet = (vmCardNumber) != (null);
        if (cardNumberGet) {
          vmCardNumber.set(cardNoEditandroidTextAttrChanged);
        }
      }
    }
  };
  static {
    // Seven slots: 0 is the root, 1 the card-number EditText, 2 the included title layout and 3 to
    // 6 the views listed in sViewsWithIds. The include sits under the root (index 0) and fills
    // slot 2.
    sIncludes = new IncludedLayouts(7);
    sIncludes.setIncludes(0
        , new String[] {"basics_title_layout"}
        , new int[] {2}
        , new int[] {R.layout.basics_title_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.tv_identity_no, 4);
    sViewsWithIds.put(R.id.tv_bank_name, 5);
    sViewsWithIds.put(R.id.save_btn, 6);
  }
  // views
  private final LinearLayout rootLayout;

  public ActivityUnionPayBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityUnionPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 matches the two slots onFieldChange handles: 0 for cardNumber and 1
    // for the title binding.
    super(bindingComponent, root, 2
        , (android.widget.EditText) bindings[1]
        , (BasicsTitleLayoutBinding) bindings[2]
        , (android.widget.Button) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.cardNoEdit.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are assigned rather than ORed. Bit 0x8 alone makes executeBindings both
        // refresh the text (0xd includes 0x8) and attach the text watcher.
        mDirtyFlags = 0x8L;
    }
    titleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // 2 is the same id that setViewModel passes to notifyPropertyChanged. Any other id returns
      // false and changes nothing.
      if (2 == variableId) {
        setViewModel((BankCardAddViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * The view model is not read here. The 0x4 bit makes the next pass fetch the new cardNumber
   * field and re-point slot 0's observer at it.
   */
  public void setViewModel(BankCardAddViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTextField((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeTitleLayout((BasicsTitleLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTextField(ObservableField<String> TextField, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 marks cardNumber dirty. Any other id returns false, so no rebind follows.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeTitleLayout(BasicsTitleLayoutBinding TitleLayout, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the bits under the lock means a change arriving mid-pass sets fresh
    // bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelCardNumberGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelCardNumber = null;
    qualador.aihuishouapp.recycle.activity.bankcard.viewModel.BankCardAddViewModel viewModel = mViewModel;

    // 0xd is 0x1|0x4|0x8, so a changed field, a new view model or a full invalidate all reread the
    // text, while 0x2 alone does not. Example: after only setViewModel the flags are 0x4, and 0x4
    // & 0xd = 0x4, so the text refreshes.
    if ((dirtyFlags & 0xdL) != 0) {



          if (viewModel != null) {
            // read viewModel.cardNumber
            viewModelCardNumber = viewModel.getCardNumber();
          }
        // Called even when viewModelCardNumber is null, so the observer moves off a previous view
        // model's field.
        updateRegistration(0, viewModelCardNumber);



        if (viewModelCardNumber != null) {
            // read viewModel.cardNumber.get()
            viewModelCardNumberGet = viewModelCardNumber.get();
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        TextViewBindingAdapter.setText(this.cardNoEdit, viewModelCardNumberGet);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // The watcher is attached only on a full rebind. Of its four callbacks, only the inverse
        // listener is non-null.
        TextViewBindingAdapter.setTextWatcher(this.cardNoEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cardNoInverseListener);
    }
    executeBindingsOn(titleLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.cardNumber
        flag 1 (0x2L): titleLayout
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
