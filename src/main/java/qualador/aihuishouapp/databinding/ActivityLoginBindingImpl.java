/*
 * Binds a login screen's inputs, buttons, checkboxes and loading views to a LoginViewModel through
 * AndroidX data binding. When the view model is set, or any of the eleven observed values reports
 * a change, a bit is set in mDirtyFlags and a rebind is requested. executeBindings then takes and
 * clears those bits under the lock. It re-reads and re-registers only the values whose bits are
 * set and pushes them into text, checked, enabled and visibility properties. Four inverse
 * listeners, attached only on a full rebind, copy typed text back into the view model's string
 * fields. This closes the two-way loop for the account, password, phone and SMS code inputs.
 */
package qualador.aihuishouapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualador.c2b.widget.AhsLinkTextView;
import com.qualador.c2b.widget.AhsLoadingView;

/**
 * Each observed value owns one local slot from 0 to 10 and the bit 1 << slot. Bits 0x800 (view
 * model replaced) and 0x1000 (full rebind) are ORed into every read mask, so either one forces
 * every value to be re-read.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound expression are found by id and placed in slots 15 to 24 of the
        // bindings array; the bound views in slots 0 to 14 are found by their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(qualador.aihuishouapp.lib.login.R.id.iv_close, 15);
        sViewsWithIds.put(com.qualador.commonlibrary.R.id.tv_title, 16);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_verfication, 17);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_ahs_link, 18);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.cl_login_verification, 19);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_password_login, 20);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_password, 21);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_ahs_link_1, 22);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.cl_login_password, 23);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_verification_login, 24);
    }
    /**
     * Bindings slot 11; it is held here rather than in the base class, and its enabled state
     * follows observable slot 3.
     */
    private final TextView loginButton;
    /**
     * Bindings slot 5; its enabled state follows observable slot 7, together with
     * verificationSubmitText.
     */
    private final TextView verifyButton;
    // write edited text back into the view model
    private InverseBindingListener firstInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each edit of accountInput and takes its current text as a String.
            String text = TextViewBindingAdapter.getTextString(accountInput);
            // mViewModel is read at call time, so a listener attached once keeps working after
            // setViewModel swaps the model. While the model or its account field is null, the edit
            // is dropped.
            qualador.aihuishouapp.recycle.activity.login.LoginViewModel viewModel = mViewModel;
            // viewModel.account != null
            boolean viewModelAccountJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.account
            androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccount = viewModel.getAccount();
                viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
                if (viewModelAccountJavaLangObjectNull) {




                    // Setting the field notifies its observers, which can mark this binding dirty
                    // and lead to a setText with the same text. TextViewBindingAdapter.setText
                    // leaves the view untouched when the text is unchanged, so the round trip does
                    // not loop.
                    viewModelAccount.set(((java.lang.String) (text)));
                }
            }
        }
    };
    private InverseBindingListener secondInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back as the account listener, but it reads passwordInput and writes
            // getPassword(); null model or field drops the edit.
            String text = TextViewBindingAdapter.getTextString(passwordInput);
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            qualador.aihuishouapp.recycle.activity.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();
                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (text)));
                }
            }
        }
    };
    private InverseBindingListener thirdInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back for phoneInput into getPhone(); nothing is written while the model
            // or field is null.
            String text = TextViewBindingAdapter.getTextString(phoneInput);
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            qualador.aihuishouapp.recycle.activity.login.LoginViewModel viewModel = mViewModel;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();
                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (text)));
                }
            }
        }
    };
    private InverseBindingListener fourthInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back for smsCodeInput into getSmsCode(); nothing is written while the
            // model or field is null.
            String text = TextViewBindingAdapter.getTextString(smsCodeInput);
            // viewModel.smsCode
            androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
            // viewModel.smsCode != null
            boolean viewModelSmsCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            qualador.aihuishouapp.recycle.activity.login.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSmsCode = viewModel.getSmsCode();
                viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
                if (viewModelSmsCodeJavaLangObjectNull) {




                    viewModelSmsCode.set(((java.lang.String) (text)));
                }
            }
        }
    };
    // one bit per observed value, then the view model (0x800) and a full rebind (0x1000)
    private long mDirtyFlags = -1;

    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root hierarchy and fills a 25-slot array. Tagged views go to their
        // tag's slot, and ids found in sViewsWithIds go to the slot mapped there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable slots, matching updateRegistration slots 0 to 10 in
        // executeBindings. A slot outside that range would have no storage.
        super(bindingComponent, root, 11
            , (AhsLoadingView) bindings[6]
            , (AhsLoadingView) bindings[12]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (qualador.aihuishouapp.recycle.widget.ClearableEditText) bindings[8]
            , (qualador.aihuishouapp.recycle.widget.ClearableEditText) bindings[9]
            , (qualador.aihuishouapp.recycle.widget.ClearableEditText) bindings[1]
            , (qualador.aihuishouapp.recycle.widget.ClearableEditText) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (AhsLinkTextView) bindings[18]
            , (AhsLinkTextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[14]
            );
        // Clears the layout tags that mapBindings used to place each bound view in the array.
        this.verificationLoadingView.setTag(null);
        this.passwordLoadingView.setTag(null);
        this.verificationAgreementCheck.setTag(null);
        this.passwordAgreementCheck.setTag(null);
        this.accountInput.setTag(null);
        this.passwordInput.setTag(null);
        this.phoneInput.setTag(null);
        this.smsCodeInput.setTag(null);
        this.loginButton = (android.widget.TextView) bindings[11];
        this.loginButton.setTag(null);
        this.verifyButton = (android.widget.TextView) bindings[5];
        this.verifyButton.setTag(null);
        this.rootLayout.setTag(null);
        this.sendCodeText.setTag(null);
        this.verificationSubmitText.setTag(null);
        this.passwordSubmitText.setTag(null);
        this.loadingMask.setTag(null);
        // tag the root view with this binding
        setRootTag(root);
        // Starts from a full rebind, so the first executeBindings reads every value and also
        // attaches the four text watchers, which only the 0x1000 bit triggers.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because 0x1000 alone already selects every branch. For example,
     * 0x1000 & 0x1840 is non-zero, so the account text is re-read and re-applied.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still unprocessed; this binding has no included layouts to
     * consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted and routed to setViewModel. Any other id returns false so the
     * caller knows the value was not taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((qualador.aihuishouapp.recycle.activity.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting 0x800 makes every read mask match (for example 0x1801 & 0x800), so all eleven values
     * are re-read and their observation moves to the new model. With a null model every
     * registration receives null and each value falls back to null, false or 0.
     */
    public void setViewModel(qualador.aihuishouapp.recycle.activity.login.LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding that its view model property changed before the
        // rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration when the value was observed, and
        // each handler sets bit 1 << slot. An unknown slot returns false, meaning no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onFirstFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSecondFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onIntChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onThirdFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onSecondFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onFourthFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onThirdFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onSecondIntChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onFourthFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onFifthFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Value changes of ObservableField, ObservableInt and ObservableBoolean arrive with fieldId 0;
     * any other id is ignored and reports false. Slot 0 holds the field registered from
     * getSmsCode(), so bit 0x1 re-reads it and refreshes smsCodeInput.
     */
    private boolean onFirstFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Slot 1 holds getPhone(); bit 0x2 re-applies phoneInput's text.
     */
    private boolean onSecondFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Slot 2 holds getClearButtonVisibility(); bit 0x4 re-applies sendCodeText's visibility.
     */
    private boolean onIntChanged(androidx.databinding.ObservableInt ViewModelVerifyVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Slot 3 holds getPasswordVisibility(); bit 0x8 re-applies loginButton's enabled state.
     */
    private boolean onFlagChanged(androidx.databinding.ObservableBoolean ViewModelLoginEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    /**
     * Slot 4 holds getPassword(); bit 0x10 re-applies passwordInput's text.
     */
    private boolean onThirdFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    /**
     * Slot 5 also holds getPasswordVisibility(); bit 0x20 re-applies passwordSubmitText's enabled
     * state.
     */
    private boolean onSecondFlagChanged(androidx.databinding.ObservableBoolean ViewModelPasswordVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    /**
     * Slot 6 holds getAccount(); bit 0x40 re-applies accountInput's text.
     */
    private boolean onFourthFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSmsCode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    /**
     * Slot 7 holds getSmsButtonEnabled(); bit 0x80 re-applies the enabled state of verifyButton
     * and verificationSubmitText.
     */
    private boolean onThirdFlagChanged(androidx.databinding.ObservableBoolean ViewModelSmsButtonEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    /**
     * Slot 8 holds getLoadingVisibility(); bit 0x100 re-applies the visibility of both loading
     * views and the mask.
     */
    private boolean onSecondIntChanged(androidx.databinding.ObservableInt ViewModelLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    /**
     * Slot 9 holds isAgreementChecked(); bit 0x200 re-applies both agreement checkboxes.
     */
    private boolean onFourthFlagChanged(androidx.databinding.ObservableBoolean ViewModelObAgreement, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    /**
     * Slot 10 holds getRememberPassword(); bit 0x400 re-applies sendCodeText's enabled state.
     */
    private boolean onFifthFlagChanged(androidx.databinding.ObservableBoolean ViewModelObRememberPwd, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the same lock the handlers use. A change
        // arriving during this pass then sets a fresh bit for the next pass instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccount = null;
        // read viewModel.smsButtonEnabled
        boolean viewModelSmsButtonEnabled = false;
        // read viewModel.loginEnabled
        boolean viewModelLoginEnabled = false;
        // read viewModel.smsCode
        java.lang.String viewModelSmsCode = null;
        // read viewModel.isAgreementChecked
        boolean viewModelIsAgreementChecked = false;
        // read viewModel.phone
        java.lang.String viewModelPhone = null;
        // read viewModel.clearButtonVisibility
        int viewModelClearButtonVisibility = 0;
        // read viewModel.rememberPassword
        boolean viewModelRememberPassword = false;
        // read viewModel.password
        java.lang.String viewModelPassword = null;
        // read viewModel.loadingVisibility
        int viewModelLoadingVisibility = 0;
        // read viewModel.passwordVisible
        boolean viewModelPasswordVisible = false;
        // viewModel
        qualador.aihuishouapp.recycle.activity.login.LoginViewModel viewModel = mViewModel;

        // 0x1fff is the union of all thirteen bits; when none is set, the read phase is skipped
        // entirely.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each read mask is its own bit plus 0x800 and 0x1000. If only 0x100 is set, just the
            // loading-visibility block below runs and the other ten values stay unread.
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableField<String> smsCodeField = null;
                if (viewModel != null) {
                    smsCodeField = viewModel.getSmsCode();
                }
                // observe the value so later changes mark this binding dirty
                updateRegistration(0, smsCodeField);
                if (smsCodeField != null) {
                    viewModelSmsCode = smsCodeField.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableField<String> phoneField = null;
                if (viewModel != null) {
                    phoneField = viewModel.getPhone();
                }
                updateRegistration(1, phoneField);
                if (phoneField != null) {
                    viewModelPhone = phoneField.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableInt clearButtonVisibilityField = null;
                if (viewModel != null) {
                    clearButtonVisibilityField = viewModel.getClearButtonVisibility();
                }
                updateRegistration(2, clearButtonVisibilityField);
                if (clearButtonVisibilityField != null) {
                    viewModelClearButtonVisibility = clearButtonVisibilityField.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableBoolean loginEnabledField = null;
                if (viewModel != null) {
                    // The value from getPasswordVisibility() observed here sets loginButton's
                    // enabled state further down.
                    loginEnabledField = viewModel.getPasswordVisibility();
                }
                updateRegistration(3, loginEnabledField);
                if (loginEnabledField != null) {
                    viewModelLoginEnabled = loginEnabledField.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableField<String> passwordField = null;
                if (viewModel != null) {
                    passwordField = viewModel.getPassword();
                }
                updateRegistration(4, passwordField);
                if (passwordField != null) {
                    viewModelPassword = passwordField.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableBoolean passwordVisibleField = null;
                if (viewModel != null) {
                    // The same getPasswordVisibility() value is observed a second time under slot
                    // 5 and sets passwordSubmitText's enabled state.
                    passwordVisibleField = viewModel.getPasswordVisibility();
                }
                updateRegistration(5, passwordVisibleField);
                if (passwordVisibleField != null) {
                    viewModelPasswordVisible = passwordVisibleField.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableField<String> accountField = null;
                if (viewModel != null) {
                    accountField = viewModel.getAccount();
                }
                updateRegistration(6, accountField);
                if (accountField != null) {
                    viewModelAccount = accountField.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableBoolean smsButtonEnabledField = null;
                if (viewModel != null) {
                    smsButtonEnabledField = viewModel.getSmsButtonEnabled();
                }
                updateRegistration(7, smsButtonEnabledField);
                if (smsButtonEnabledField != null) {
                    viewModelSmsButtonEnabled = smsButtonEnabledField.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableInt loadingVisibilityField = null;
                if (viewModel != null) {
                    loadingVisibilityField = viewModel.getLoadingVisibility();
                }
                updateRegistration(8, loadingVisibilityField);
                if (loadingVisibilityField != null) {
                    viewModelLoadingVisibility = loadingVisibilityField.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableBoolean isAgreementCheckedField = null;
                if (viewModel != null) {
                    isAgreementCheckedField = viewModel.isAgreementChecked();
                }
                updateRegistration(9, isAgreementCheckedField);
                if (isAgreementCheckedField != null) {
                    viewModelIsAgreementChecked = isAgreementCheckedField.get();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                ObservableBoolean rememberPasswordField = null;
                if (viewModel != null) {
                    rememberPasswordField = viewModel.getRememberPassword();
                }
                updateRegistration(10, rememberPasswordField);
                if (rememberPasswordField != null) {
                    viewModelRememberPassword = rememberPasswordField.get();
                }
            }
        }
        // Each view update uses the same mask as its read. Views whose values were not re-read
        // keep their current state, and defaults from skipped reads are never applied.
        if ((dirtyFlags & 0x1900L) != 0) {

            // The int goes straight to setVisibility, so it must be View.VISIBLE, INVISIBLE or
            // GONE. Without a view model it stays 0, which is View.VISIBLE.
            this.verificationLoadingView.setVisibility(viewModelLoadingVisibility);
            this.passwordLoadingView.setVisibility(viewModelLoadingVisibility);
            this.loadingMask.setVisibility(viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // One observed boolean drives both agreement checkboxes. No inverse listener is
            // attached to them, so a tap is not written back by this binding.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.verificationAgreementCheck, viewModelIsAgreementChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.passwordAgreementCheck, viewModelIsAgreementChecked);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountInput, viewModelAccount);
        }
        // The watchers are attached only on a full rebind, which the constructor triggers through
        // invalidateAll. setViewModel needs no reattachment because each listener reads mViewModel
        // when it fires.
        if ((dirtyFlags & 0x1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thirdInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.smsCodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fourthInputListener);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPassword);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelPhone);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smsCodeInput, viewModelSmsCode);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            this.loginButton.setEnabled(viewModelLoginEnabled);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // The SMS button value enables two views at once: verifyButton and
            // verificationSubmitText.
            this.verifyButton.setEnabled(viewModelSmsButtonEnabled);
            this.verificationSubmitText.setEnabled(viewModelSmsButtonEnabled);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // sendCodeText takes its enabled state from the remember-password value and its
            // visibility from the clear-button value. Each is updated only when its own bit, 0x400
            // or 0x4, is set, or on a model change or full rebind.
            this.sendCodeText.setEnabled(viewModelRememberPassword);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            this.sendCodeText.setVisibility(viewModelClearButtonVisibility);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.passwordSubmitText.setEnabled(viewModelPasswordVisible);
        }
    }
}
