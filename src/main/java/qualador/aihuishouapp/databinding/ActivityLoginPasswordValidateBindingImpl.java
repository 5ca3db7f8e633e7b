/*
 * Binds the password verification screen to a VerifyLoginPasswordViewModel: the submit button's
 * enabled state and click, a two-way password input, and an included title layout. Observed
 * changes and setViewModel set bits in mDirtyFlags and request a rebind. executeBindings then
 * re-reads only the affected values, and attaches the click listener and text watcher on a full
 * rebind. A click reaches onViewClick through a generated OnClickListener with callback id 1,
 * which forwards to the model's submit. The included title binding is invalidated, queried for
 * pending work and executed together with this one.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.generated.callback.OnClickListener;
import qualador.aihuishouapp.recycle.activity.wallet.viewmodel.VerifyLoginPasswordViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityLoginPasswordValidateBindingImpl extends ActivityLoginPasswordValidateBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for the four binding slots. The root at slot 0 includes comment_title_layout,
        // whose binding is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"comment_title_layout"}, new int[]{3}, new
        int[]{qualador.aihuishouapp.R.layout.comment_title_layout});

        // No id lookup is needed, because every mapped view is found through its layout tag.
        sViewsWithIds = null;
    }

    private final android.widget.LinearLayout rootLayout;
    /**
     * Created once in the constructor and attached on a full rebind; it routes clicks to
     * onViewClick.
     */
    private final android.view.View.OnClickListener submitClickListener;
    // write edited text back into the view model
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies each edit of passwordInput into the view model's getPassword() field. The
            // edit is dropped while the model or field is null.
            String text = TextViewBindingAdapter.getTextString(passwordInput);
            VerifyLoginPasswordViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                ObservableField<String> account = viewModel.getPassword();
                if ((account != null)) {
                    account.set(text);
                }
            }
        }
    };
    // one bit per observed value, then the view model (0x8) and a full rebind (0x10)
    private long mDirtyFlags = -1;

    public ActivityLoginPasswordValidateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The four slots hold the root (0), the password input (1), the submit button (2) and the
        // included title binding (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityLoginPasswordValidateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local observable slots: 0 for the button-enabled value, 1 for the title binding, 2 for
        // the password field.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[2]
                , (qualador.aihuishouapp.databinding.CommentTitleLayoutBinding) bindings[3]
                , (qualador.aihuishouapp.recycle.widget.ClearableEditText) bindings[1]
        );
        this.submitButton.setTag(null);
        this.passwordInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tag the root view with this binding
        setRootTag(root);
        // Callback id 1 is the only one created, so onViewClick need not branch on it.
        submitClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough, since it is part of every mask in executeBindings.
            mDirtyFlags = 0x10L;
        }
        // The included title layout is also fully invalidated, so it rebinds everything along with
        // this binding.
        this.titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included title binding counts as pending here too.
        if (this.titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, routed to setViewModel; any other id returns false.
        if (2 == variableId) {
            setViewModel((VerifyLoginPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(VerifyLoginPasswordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8 is part of both read masks (0x19 and 0x1c), so a new model re-reads both values
            // and moves their observation to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onTitleBindingChanged((qualador.aihuishouapp.databinding.CommentTitleLayoutBinding) object, fieldId);
            case 2:
                return onPasswordChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the value change of an observable, sets a bit; slot 0's bit 0x1 re-applies
     * the submit button's enabled state.
     */
    private boolean onEnabledChanged(androidx.databinding.ObservableBoolean ViewModelBtnEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onTitleBindingChanged(qualador.aihuishouapp.databinding.CommentTitleLayoutBinding TitleBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Slot 2's bit 0x4 re-reads the password and re-applies passwordInput's text.
     */
    private boolean onPasswordChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during this pass set fresh bits
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPassword = null;
        boolean viewModelBtnEnabled = false;
        VerifyLoginPasswordViewModel viewModel = mViewModel;
        // 0x1d covers 0x1, 0x4, 0x8 and 0x10. For example, 0x19 = 0x1 | 0x8 | 0x10 gates the
        // enabled read, and 0x1c = 0x4 | 0x8 | 0x10 gates the password read.
        if ((dirtyFlags & 0x1dL) != 0) {
            //read
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean btnEnabledField = null;
                if (viewModel != null) {
                    btnEnabledField = viewModel.getBtnEnabled();
                }
                // observe the value so later changes mark this binding dirty
                updateRegistration(0, btnEnabledField);
                if (btnEnabledField != null) {
                    viewModelBtnEnabled = btnEnabledField.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> passwordField = null;
                if (viewModel != null) {
                    passwordField = viewModel.getPassword();
                }
                updateRegistration(2, passwordField);
                if (passwordField != null) {
                    viewModelPassword = passwordField.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.submitButton.setEnabled(viewModelBtnEnabled);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The click listener and text watcher are attached only on a full rebind. The watcher
            // reads mViewModel when it fires, so a later setViewModel needs no reattachment.
            this.submitButton.setOnClickListener(submitClickListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // With a null model or field the text is set to null, which clears the input.
            TextViewBindingAdapter.setText(this.passwordInput, viewModelPassword);
        }
        // run the included title layout's pending bindings
        executeBindingsOn(titleLayout);
    }

    @Override
    public final void onViewClick(int callbackId, android.view.View view) {
        // Do null check
        VerifyLoginPasswordViewModel viewModel = mViewModel;
        if ((viewModel != null)) {
            viewModel.submit();
        }
    }
}
