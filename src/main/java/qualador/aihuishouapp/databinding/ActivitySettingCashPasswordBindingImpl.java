/*
 * Binds the cash-password settings screen to a WithdrawPasswordViewModel. The tip text, the
 * password box, and the button's visibility, enabled state and click handler all follow fields of
 * the model, and typing into the password box writes the text back into the model's password
 * field. Each observable change, and each new model, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock and refreshes only the
 * views whose masks match. The included title layout binding is run at the end of every pass and
 * also counts toward hasPendingBindings.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.basics.databinding.BasicsTitleLayoutBinding;
import qualador.aihuishouapp.recycle.activity.wallet.account.certification.WithdrawPasswordViewModel;
import qualador.aihuishouapp.recycle.ui.PasswordInputView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ActivitySettingCashPasswordBindingImpl extends ActivitySettingCashPasswordBinding  {

    /**
     * Declares one include: the view at index 1 holds basics_title_layout, which mapBindings
     * places at index 5 of the six-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"basics_title_layout"},
            new int[] {5},
            new int[] {R.layout.basics_title_layout});
        // No view is looked up by id, so all six slots are filled from layout tags and the
        // include.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout containerLayout;
    private final LinearLayout bottomLayout;
    private final TextView tipText;
    // listeners
    private OnClickListenerImpl onClickListener;
    // writes the text typed into passwordInput back into viewModel.password
    private InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The model is copied into a local before the null checks, so a concurrent
            // setViewModel cannot swap it between the check and the use.
            String passwordInputTextString = TextViewBindingAdapter.getTextString(passwordInput);
            WithdrawPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            ObservableField<String> viewModelPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPassword = viewModel.getPassword();
                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    // Setting the field fires its observer in slot 3, which sets bit 0x8 and
                    // schedules a rebind. That rebind passes the same text back to passwordInput
                    // through setText.
                    viewModelPassword.set(passwordInputTextString);
                }
            }
        }
    };

    public ActivitySettingCashPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a six-entry array by index, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySettingCashPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots are used. Slot 0 is the tip text, 2 is buttonEnabled, 3 is the
        // password and 4 is buttonVisibility, as registered in executeBindings. Case 1 of
        // onFieldChange handles the title layout binding.
        super(bindingComponent, root, 5
            , (Button) bindings[4]
            , (BasicsTitleLayoutBinding) bindings[5]
            , (PasswordInputView) bindings[3]
            );
        // The tags only served as markers for mapBindings, so they are cleared once each view is
        // captured.
        this.button.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        this.tipText = (TextView) bindings[2];
        this.tipText.setTag(null);
        this.passwordInput.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view and attaches
        // the text watcher.
        invalidateAll();
    }
    /**
     * Bit layout: 0x1 tip text, 0x2 title layout, 0x4 button enabled, 0x8 password, 0x10 button
     * visibility, 0x20 new view model, 0x40 full refresh. The starting value of -1 is replaced by
     * 0x40 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x40 alone is enough, because every mask in executeBindings includes it.
                // It is also the only bit that installs the password text watcher.
                mDirtyFlags = 0x40L;
        }
        // The included title binding keeps its own flags, so it is invalidated separately.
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
        // A pending change in the included title binding also counts, since executeBindings runs
        // it as part of this pass.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the view model. Any other id is not handled, and the method returns
        // false.
        if (2 == variableId) {
            setViewModel((WithdrawPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(WithdrawPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every value mask (0x61, 0x60, 0x64, 0x68, 0x70), so a new model
            // re-reads every field and rebuilds the click listener. The text watcher, which is
            // tied to 0x40 only, stays as installed.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's own property 2 before scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a registration slot to its dirty bit. As registered in executeBindings, slot 0 is
        // the tip text field and slot 3 is the password field.
        switch (localFieldId) {
            case 0 :
                return onChangePasswordField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeTitleLayout((BasicsTitleLayoutBinding) object, fieldId);
            case 2 :
                return onChangeEnabledFlag((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeTipField((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePasswordField(ObservableField<String> PasswordField, int fieldId) {
        // Field id 0 means the observable's whole value changed. Any other property id returns
        // false, and no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
                return false;
    }
    private boolean onChangeTitleLayout(BasicsTitleLayoutBinding TitleLayout, int fieldId) {
        // Sets 0x2, which no value mask in executeBindings tests. The included binding refreshes
        // itself through executeBindingsOn at the end of the pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
                return false;
    }
    private boolean onChangeEnabledFlag(ObservableBoolean EnabledFlag, int fieldId) {
        // Sets 0x4, which mask 0x64 picks up to call setEnabled on the button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
                return false;
    }
    private boolean onChangeTipField(ObservableField<String> TipField, int fieldId) {
        // Sets 0x8, which mask 0x68 picks up to re-read the password field and rewrite
        // passwordInput.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
                return false;
    }
    private boolean onChangeVisibility(ObservableInt Visibility, int fieldId) {
        // Sets 0x10, which mask 0x70 picks up to re-read buttonVisibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
                return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means any change arriving during this pass
        // sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModelPassword
        String currentViewModelPassword = null;
        // field currentViewModelTipText
        String currentViewModelTipText = null;
        // field currentViewModelButtonVisibility
        int currentViewModelButtonVisibility = 0;
        // field viewModelButtonEnabledGet
        boolean viewModelButtonEnabledGet = false;
        // field viewModel
        WithdrawPasswordViewModel viewModel = mViewModel;
        // field viewModelOnSetCashPasswordClickAndroidViewViewOnClickListener
        OnClickListenerImpl viewModelOnSetCashPasswordClickAndroidViewViewOnClickListener = null;

        // 0x7d is the union of every value mask. When the model or a field is null, values keep
        // their defaults: null text, false for enabled, and visibility 0, which equals
        // View.VISIBLE.
        if ((dirtyFlags & 0x7dL) != 0) {
            // Example: the tip text changes, so slot 0 fires and sets 0x1. That bit matches 0x61
            // but not 0x64, 0x68 or 0x70, so only tipText is re-read and only its setText runs.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> viewModelTipText = null;
                if(viewModel != null) {
                    // read viewModel.tipText
                    viewModelTipText = viewModel.getTipText();
                }
                // Moves the slot 0 observer to the current tipText field, or drops it when there
                // is no model, so a replaced field stops triggering rebinds.
                updateRegistration(0, viewModelTipText);

                if (viewModelTipText != null) {
                    // read viewModel.tipText.get()
                    currentViewModelTipText = viewModelTipText.get();
                }
            }
            // The listener depends only on the model, so it is rebuilt only on 0x20 or 0x40. One
            // OnClickListenerImpl is created lazily and reused. With no model this local stays
            // null, and the button's listener is cleared below.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel::onSetCashPasswordClick
                viewModelOnSetCashPasswordClickAndroidViewViewOnClickListener = (((onClickListener == null) ? (onClickListener = new OnClickListenerImpl()) : onClickListener).setValue(viewModel));
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableBoolean viewModelButtonEnabled = null;
                if(viewModel != null) {
                    // read viewModel.buttonEnabled
                    viewModelButtonEnabled = viewModel.getButtonEnabled();
                }
                // Slot 2 follows buttonEnabled, and its changes set 0x4.
                updateRegistration(2, viewModelButtonEnabled);

                if (viewModelButtonEnabled != null) {
                    // read viewModel.buttonEnabled.get()
                    viewModelButtonEnabledGet = viewModelButtonEnabled.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> viewModelPassword = null;
                if(viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                // Slot 3 follows the same password field that the inverse listener writes.
                updateRegistration(3, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    currentViewModelPassword = viewModelPassword.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableInt viewModelButtonVisibility = null;
                if(viewModel != null) {
                    // read viewModel.buttonVisibility
                    viewModelButtonVisibility = viewModel.getButtonVisibility();
                }
                // Slot 4 follows buttonVisibility, and its changes set 0x10.
                updateRegistration(4, viewModelButtonVisibility);

                if (viewModelButtonVisibility != null) {
                    // read viewModel.buttonVisibility.get()
                    currentViewModelButtonVisibility = viewModelButtonVisibility.get();
                }
            }
        }
        // All view updates come after all reads, and each one is guarded by the same mask that
        // read its value.
        if ((dirtyFlags & 0x70L) != 0) {
            this.button.setVisibility(currentViewModelButtonVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.button.setEnabled(viewModelButtonEnabledGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.button.setOnClickListener(viewModelOnSetCashPasswordClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tipText, currentViewModelTipText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, currentViewModelPassword);
        }
        // The watcher is attached only on a full refresh, not on a model change, so each rebind
        // does not add it again.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordInputandroidTextAttrChanged);
        }
        // Runs any pending bindings of the included title layout as part of this pass.
        executeBindingsOn(titleLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Holds the model that onClick calls into. It is only installed on the button while this
         * value is non-null.
         */
        private WithdrawPasswordViewModel value;
        public OnClickListenerImpl setValue(WithdrawPasswordViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to the model first, then reports the view click to the analytics
            // auto-track helper.
            this.value.onSetCashPasswordClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
