/*
 * Binds the phone code check screen to a VerifyPhoneCodeViewModel in both directions.
 * executeBindings() reads the model's four observables (code text, submit and second enabled
 * flags, tip text), registers for their changes and pushes the values into the input, the two
 * buttons and the tip label. The inverse listener copies typed text back into codeText. Each
 * observable change reaches onFieldChange() and sets one dirty bit, so the next pass updates only
 * the affected view. Button clicks come back through onViewClick(), keyed by callback id, and call
 * the model when one is set.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.generated.callback.OnClickListener;
import qualador.aihuishouapp.recycle.activity.wallet.viewmodel.VerifyPhoneCodeViewModel;
import qualador.aihuishouapp.recycle.utils.StringUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Dirty bits: 1 code text, 2 submit enabled, 4 tip text, 8 second enabled, 16 view model, 32 full
 * rebind; each section in executeBindings() masks its own bit plus 16 and 32.
 */
public class ActivityPhoneValidateBindingImpl extends ActivityPhoneValidateBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the root LinearLayout, 1 the tip label, 2 the code input, 3 the primary
        // button, 4 the secondary button and 5 the title include. Because sViewsWithIds is null,
        // no view is mapped by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"comment_title_layout"}, new int[]{5}, new int[]{R.layout.comment_title_layout});
        sViewsWithIds = null;
    }

    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final CommentTitleLayoutBinding mboundView1;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    // Writes the edited code text back into the view model
    private InverseBindingListener codeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // When the model or its codeText field is null, the typed text is dropped and nothing
            // else happens.
            String codeInputText = TextViewBindingAdapter.getTextString(codeInput);
            VerifyPhoneCodeViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelCodeText = false;
            viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> codeText = viewModel.getCodeText();

                viewModelCodeText = (codeText != null);
                if (viewModelCodeText) {
                    codeText.set(codeInputText);
                }
            }
        }
    };
    private long mDirtyFlags = -1L;

    public ActivityPhoneValidateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityPhoneValidateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields and matches cases 0 to 3 in onFieldChange() and
        // the ids passed to updateRegistration().
        super(bindingComponent, root, 4, (Button) bindings[3], (Button) bindings[4], (EditText) bindings[2]);
        this.codeInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CommentTitleLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (TextView) bindings[1];
        this.mboundView2.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // The second argument is the id passed back to onViewClick(): mCallback3 uses 2 and is
        // attached to the secondary button, while mCallback4 uses 1 and is attached to the primary
        // button.
        this.mCallback3 = new OnClickListener(this, 2);
        this.mCallback4 = new OnClickListener(this, 1);
        // The first pass starts from bit 32, so it attaches the listeners and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone forces every section in executeBindings(), since it is part of every mask.
            this.mDirtyFlags = 32L;
        }
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change in the title include also counts, even when this binding's own flags
        // are clear.
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((VerifyPhoneCodeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(VerifyPhoneCodeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 16 is in every section's mask, so a new model re-reads all four fields and moves
            // every registration to the new observables.
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCodeText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelSubmitEnabled((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelTipText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelSecondEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCodeText(ObservableField<String> viewModelCodeText, int fieldId) {
        // Only field id 0 marks a change; any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubmitEnabled(ObservableBoolean viewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTipText(ObservableField<String> viewModelTipText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSecondEnabled(ObservableBoolean viewModelSecondEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change marked during this pass sets a new
        // bit and is handled by the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VerifyPhoneCodeViewModel viewModel = this.mViewModel;

        ObservableField<String> viewModelCodeText = null;
        String viewModelCodeTextGet = null;
        ObservableBoolean viewModelSubmitEnabled = null;
        ObservableField<String> viewModelTipText = null;
        String viewModelTipTextGet = null;
        boolean viewModelSubmitEnabledGet = false;
        boolean viewModelSecondEnabledGet = false;
        ObservableBoolean viewModelSecondEnabled = null;
        String formattedTipText = null;

        // 0x3f covers all six bits, so this block of reads runs for any pending change.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeText
                        viewModelCodeText = viewModel.getCodeText();
                    }
                    // updateRegistration() points slot 0's listener at the current observable.
                    // With a null model it receives null, so the old observable stops triggering
                    // rebinds.
                    updateRegistration(0, viewModelCodeText);


                if (viewModelCodeText != null) {
                    // read viewModel.codeText.get()
                    viewModelCodeTextGet = viewModelCodeText.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    updateRegistration(1, viewModelSubmitEnabled);


                if (viewModelSubmitEnabled != null) {
                    // read viewModel.submitEnabled.get()
                    viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                }
            }
            // After a tipText change alone the flags are 4. 4 & 0x31, 4 & 0x32 and 4 & 0x38 are
            // all 0, while 4 & 0x34 is 4, so only this read and the tip label update below run.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tipText
                        viewModelTipText = viewModel.getTipText();
                    }
                    updateRegistration(2, viewModelTipText);


                if (viewModelTipText != null) {
                    // read viewModel.tipText.get()
                    viewModelTipTextGet = viewModelTipText.get();
                }
                // formatText() is called even when the tip is null, for example before a model is
                // set.
                formattedTipText = StringUtils.formatText(viewModelTipTextGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondEnabled
                        viewModelSecondEnabled = viewModel.getSecondEnabled();
                    }
                    updateRegistration(3, viewModelSecondEnabled);


                if (viewModelSecondEnabled != null) {
                    // read viewModel.secondEnabled.get()
                    viewModelSecondEnabledGet = viewModelSecondEnabled.get();
                }
            }
        }
        // With no model or a null flag the default false is used, so the button is disabled.
        if ((dirtyFlags & 0x32L) != 0) {

            this.primaryButton.setEnabled(viewModelSubmitEnabledGet);
        }
        // Only invalidateAll() sets bit 32, so the click listeners and the text watcher are
        // attached once per full rebind and not on each field change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.primaryButton.setOnClickListener(mCallback4);
            this.secondaryButton.setOnClickListener(mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, codeInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.secondaryButton.setEnabled(viewModelSecondEnabledGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setText() leaves the view alone when the text has not
            // changed, so a value just written back by the inverse listener does not rewrite the
            // input.
            TextViewBindingAdapter.setText(this.codeInput, viewModelCodeTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, formattedTipText);
        }
        // The title include runs its own pending bindings on every pass, whatever the flags are.
        executeBindingsOn(this.mboundView1);
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        VerifyPhoneCodeViewModel viewModel = mViewModel;
        switch (sourceId) {
            // Id 1 comes from mCallback4 on the primary button. With no model set, the click is
            // ignored.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPrimaryClick();
                }
                break;
            }
            // Id 2 comes from mCallback3 on the secondary button and likewise does nothing without
            // a model.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSecondaryClick();
                }
                break;
            }
        }
    }
}
