/*
 * Binds a login screen layout to a LoginViewModel in both directions. The constructor finds the
 * views and schedules a first pass, and each later model change sets a bit in dirtyFlags.
 * executeBindings then snapshots those bits and updates only the views that depend on them. Four
 * text watchers write typed text back into the model's string fields. Five reusable click
 * listeners forward taps to model methods and then to SensorsDataAutoTrackHelper.trackViewOnClick.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.homeModule.viewModel.LoginViewModel;
import qualador.aihuishouapp.recycle.widget.ClearableEditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 功能描述: 登录页面的控件绑定
 */
public class FragmentLoginBinding extends ViewDataBinding {
    /**
     * Passed to mapBindings; it is null, so no included layouts are mapped into the binding array.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts;
    /**
     * Maps view ids to binding-array slots 15 to 22 for the views that mapBindings finds by id;
     * slots 0 to 14 are the views it finds by tag.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Slot 6. Its click calls onGetSmsCode, and it is enabled only while getSendCodeEnabled is
     * true.
     */
    @NonNull
    public final Button loginButton;
    /**
     * Slot 13. Its click calls onLogin, and it is enabled only while getLoginEnabled is true.
     */
    @NonNull
    public final Button secondButton;
    /**
     * Two-way bound to the model's account field.
     */
    @NonNull
    public final ClearableEditText clearableEditText;
    /**
     * Two-way bound to the model's password field.
     */
    @NonNull
    public final EditText secondEditText;
    /**
     * Two-way bound to the model's phone field.
     */
    @NonNull
    public final EditText thirdEditText;
    /**
     * Two-way bound to the model's sms captcha field.
     */
    @NonNull
    public final EditText fourthEditText;
    /**
     * Its click calls onClose on the model.
     */
    @NonNull
    public final ImageView clearIcon;
    /**
     * Found by id only; executeBindings never touches it, and the same holds for the other views
     * that have no setTag call.
     */
    @NonNull
    public final ImageView extraImageView;
    @NonNull
    public final ImageView passwordIcon;
    @NonNull
    public final ImageView picCodeIcon;
    @NonNull
    public final ImageView picCodeRefreshIcon;
    @NonNull
    public final ImageView smsCodeIcon;
    @NonNull
    public final CheckBox agreementCheckBox;
    @NonNull
    public final RelativeLayout loginSwitchLayout;
    @NonNull
    public final ScrollView contentScrollView;
    /**
     * Its click calls switchLoginMode, and it is enabled only while account mode is false.
     */
    @NonNull
    public final TextView switchTextView;
    /**
     * Shares the switchLoginMode listener with switchTextView, but it is enabled only while
     * account mode is true, so at most one of the two accepts taps.
     */
    @NonNull
    public final TextView forgotPasswordText;
    /**
     * Its click calls onToggleProtocol, through the same listener instance as footerLayout.
     */
    @NonNull
    public final TextView protocolText;
    /**
     * These five are created lazily on the first pass with a non-null model and then reused. A new
     * model is swapped into the existing instance rather than a new listener being built.
     */
    private OnClickListenerImpl cachedClickListener;
    private OnClickListenerImpl1 cachedClickListener1;
    private OnClickListenerImpl2 cachedClickListener2;
    private OnClickListenerImpl3 cachedClickListener3;
    private OnClickListenerImpl4 cachedClickListener4;
    /**
     * Slot 0, the layout root.
     */
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final LinearLayout footerLayout;
    /**
     * Visible only while account mode is false.
     */
    @NonNull
    private final TextView titleText;
    /**
     * Visible only while account mode is false.
     */
    @NonNull
    private final LinearLayout picCodeLayout;
    /**
     * Visible only while account mode is true, the opposite of picCodeLayout.
     */
    @NonNull
    private final LinearLayout smsCodeLayout;
    /**
     * Carries typed text from clearableEditText into the account field. If the model or the field
     * is null, the text stays only in the view. The set notifies slot 5 and sets bit 0x20, so the
     * next pass writes the same text back.
     */
    private InverseBindingListener clearableTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(clearableEditText);
            LoginViewModel object = viewModel;
            if ((object != null ? (1) : (0)) != 0) {
                ObservableField<String> field = object.getAccount();
                if ((field != null ? (1) : (0)) != 0) {
                    field.set(value);
                }
            }
        }
    };
    /**
     * Carries typed text from secondEditText into the password field, which is registered in slot
     * 4 and sets bit 0x10.
     */
    private InverseBindingListener secondTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(secondEditText);
            LoginViewModel object = viewModel;
            if ((object != null ? (1) : (0)) != 0) {
                ObservableField<String> field = object.getPassword();
                if ((field != null ? (1) : (0)) != 0) {
                    field.set(value);
                }
            }
        }
    };
    /**
     * Writes text typed into thirdEditText back to the phone field.
     */
    private InverseBindingListener thirdTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(thirdEditText);
            LoginViewModel object = viewModel;
            // The model is read at event time, so this watcher follows whatever model setViewModel
            // last stored, without being installed again.
            if ((object != null ? (1) : (0)) != 0) {
                ObservableField<String> field = object.getPhone();
                if ((field != null ? (1) : (0)) != 0) {
                    field.set(value);
                }
            }
        }
    };
    /**
     * Carries typed text from fourthEditText into the sms captcha field, which is registered in
     * slot 0 and sets bit 0x1.
     */
    private InverseBindingListener fourthTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(fourthEditText);
            LoginViewModel object = viewModel;
            if ((object != null ? (1) : (0)) != 0) {
                ObservableField<String> field = object.getSmsCaptcha();
                if ((field != null ? (1) : (0)) != 0) {
                    field.set(value);
                }
            }
        }
    };
    /**
     * While this is null, executeBindings feeds null texts, false flags and null click listeners
     * to the views.
     */
    @Nullable
    private LoginViewModel viewModel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100. It is
     * only read or written while holding this object's lock.
     */
    private long dirtyFlags = -1;

    static {
        includedLayouts = null;
        // Holds only the eight views found by id. Their slots sit above 14 so they do not clash
        // with the tagged views.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.sv_content, 15);
        viewsWithIds.put(R.id.iv_weixin, 16);
        viewsWithIds.put(R.id.rl_login_switch, 17);
        viewsWithIds.put(R.id.iv_pic_code, 18);
        viewsWithIds.put(R.id.iv_sms_code, 19);
        viewsWithIds.put(R.id.iv_pic_code_, 20);
        viewsWithIds.put(R.id.iv_password, 21);
        viewsWithIds.put(R.id.cbox_agree, 22);
    }

    public FragmentLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of observable slots, which matches localFieldId 0 to 6 in
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 7);
        // Builds an array of 23 slots, 0 to 22. Tagged views fill 0 to 14 and the id-mapped views
        // fill 15 to 22.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, includedLayouts, viewsWithIds);
        this.loginButton = (Button) bindings[6];
        // Clears the tag on each bound view. The id-mapped views, such as those at slots 16 to 22,
        // keep theirs.
        this.loginButton.setTag(null);
        this.secondButton = (Button) bindings[13];
        this.secondButton.setTag(null);
        this.clearableEditText = (ClearableEditText) bindings[9];
        this.clearableEditText.setTag(null);
        this.secondEditText = (EditText) bindings[10];
        this.secondEditText.setTag(null);
        this.thirdEditText = (EditText) bindings[5];
        this.thirdEditText.setTag(null);
        this.fourthEditText = (EditText) bindings[7];
        this.fourthEditText.setTag(null);
        this.clearIcon = (ImageView) bindings[1];
        this.clearIcon.setTag(null);
        this.extraImageView = (ImageView) bindings[16];
        this.passwordIcon = (ImageView) bindings[21];
        this.picCodeIcon = (ImageView) bindings[18];
        this.picCodeRefreshIcon = (ImageView) bindings[20];
        this.smsCodeIcon = (ImageView) bindings[19];
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.footerLayout = (LinearLayout) bindings[11];
        this.footerLayout.setTag(null);
        this.titleText = (TextView) bindings[14];
        this.titleText.setTag(null);
        this.picCodeLayout = (LinearLayout) bindings[4];
        this.picCodeLayout.setTag(null);
        this.smsCodeLayout = (LinearLayout) bindings[8];
        this.smsCodeLayout.setTag(null);
        this.agreementCheckBox = (CheckBox) bindings[22];
        this.loginSwitchLayout = (RelativeLayout) bindings[17];
        this.contentScrollView = (ScrollView) bindings[15];
        this.switchTextView = (TextView) bindings[3];
        this.switchTextView.setTag(null);
        this.forgotPasswordText = (TextView) bindings[2];
        this.forgotPasswordText.setTag(null);
        this.protocolText = (TextView) bindings[12];
        this.protocolText.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // Schedules the first pass with bit 0x100, the only pass that installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x100L;
        }
        // Only schedules executeBindings; nothing is updated synchronously here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any input bit is still waiting for executeBindings.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 5:
                setViewModel((LoginViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x80 is in every group mask except the 0x100-only watcher step. The next pass therefore
     * re-reads every field, moves all seven observers to the new model and rebinds the click
     * listeners.
     */
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFirstField((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeSecondField((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeFirstFlag((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeSecondFlag((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeThirdField((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeFourthField((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeThirdFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 holds the sms captcha field, whatever this method's name says. Only fieldId 0, the id
     * an ObservableField reports when its value is set, marks the bit; returning true asks for a
     * rebind.
     */
    private boolean onChangeFirstField(ObservableField<String> FirstField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, the phone field, sets bit 0x2.
     */
    private boolean onChangeSecondField(ObservableField<String> SecondField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, the send-code enabled flag, sets bit 0x4.
     */
    private boolean onChangeFirstFlag(ObservableBoolean FirstFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, the login enabled flag, sets bit 0x8.
     */
    private boolean onChangeSecondFlag(ObservableBoolean SecondFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, the password field, sets bit 0x10.
     */
    private boolean onChangeThirdField(ObservableField<String> ThirdField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, the account field, sets bit 0x20.
     */
    private boolean onChangeFourthField(ObservableField<String> FourthField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, the account mode flag, sets bit 0x40.
     */
    private boolean onChangeThirdFlag(ObservableBoolean ThirdFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A change that arrives during the pass sets
        // fresh bits for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults reach the views when the model is null; for example, both buttons end up
        // disabled.
        boolean viewModelSendCodeEnabledValue = false;
        int viewModelAccountModeViewVISIBLE = 0;
        boolean viewModelAccountModeInverted = false;
        String viewModelSmsCaptchaValue = null;
        String viewModelPhoneValue = null;
        boolean viewModelLoginEnabledGet = false;
        boolean viewModelAccountModeValue = false;
        String viewModelPasswordValue = null;
        String viewModelAccountValue = null;
        int viewModelAccountModeViewGONE = 0;
        OnClickListenerImpl viewModelOnClickButtonSMCAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnClickSwitchLAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnClickBackIvAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOnClickButtonLoginAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelOnClickTvRegAndroidViewViewOnClickListener = null;

        LoginViewModel viewModel = this.viewModel;
        // Each bit of dirtyFlags marks one input: 0x1 sms code, 0x2 phone, 0x4 sms button
        // enabled, 0x8 login button enabled, 0x10 password, 0x20 account, 0x40 login mode, 0x80
        // the view model itself, 0x100 the first full pass. 0x1ff is all nine, so nothing below
        // runs when none is set.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Runs when the sms captcha changed (0x1), the model changed (0x80) or on a full pass
            // (0x100). The other groups below follow the same pattern with their own bit.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<String> viewModelSmsCaptcha = null;
                if (viewModel != null) {
                    viewModelSmsCaptcha = viewModel.getSmsCaptcha();
                }
                // Moves the slot 0 observer to the current field. A null field drops the
                // registration, so a departed model's field stops triggering rebinds.
                updateRegistration(0, viewModelSmsCaptcha);
                if (viewModelSmsCaptcha != null) {
                    viewModelSmsCaptchaValue = viewModelSmsCaptcha.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<String> viewModelPhone = null;
                if (viewModel != null) {
                    viewModelPhone = viewModel.getPhone();
                }
                updateRegistration(1, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneValue = viewModelPhone.get();
                }
            }
            // The listeners depend only on the model, so only 0x80 or 0x100 rebuilds them.
            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    if (cachedClickListener == null) {
                        cachedClickListener = new OnClickListenerImpl();
                    }
                    // setViewModel returns the listener itself for a non-null model, and that is
                    // what gets attached below.
                    viewModelOnClickButtonSMCAndroidViewViewOnClickListener = cachedClickListener.setViewModel(viewModel);
                }
                if (viewModel != null) {
                    if (cachedClickListener1 == null) {
                        cachedClickListener1 = new OnClickListenerImpl1();
                    }
                    viewModelOnClickSwitchLAndroidViewViewOnClickListener = cachedClickListener1.setViewModel(viewModel);
                }
                if (viewModel != null) {
                    if (cachedClickListener2 == null) {
                        cachedClickListener2 = new OnClickListenerImpl2();
                    }
                    viewModelOnClickBackIvAndroidViewViewOnClickListener = cachedClickListener2.setViewModel(viewModel);
                }
                if (viewModel != null) {
                    if (cachedClickListener3 == null) {
                        cachedClickListener3 = new OnClickListenerImpl3();
                    }
                    viewModelOnClickButtonLoginAndroidViewViewOnClickListener = cachedClickListener3.setViewModel(viewModel);
                }
                if (viewModel != null) {
                    if (cachedClickListener4 == null) {
                        cachedClickListener4 = new OnClickListenerImpl4();
                    }
                    viewModelOnClickTvRegAndroidViewViewOnClickListener = cachedClickListener4.setViewModel(viewModel);
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableBoolean viewModelSendCodeEnabled = null;
                if (viewModel != null) {
                    viewModelSendCodeEnabled = viewModel.getSendCodeEnabled();
                }
                updateRegistration(2, viewModelSendCodeEnabled);
                if (viewModelSendCodeEnabled != null) {
                    viewModelSendCodeEnabledValue = viewModelSendCodeEnabled.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableBoolean viewModelLoginEnabled = null;
                if (viewModel != null) {
                    viewModelLoginEnabled = viewModel.getLoginEnabled();
                }
                updateRegistration(3, viewModelLoginEnabled);
                if (viewModelLoginEnabled != null) {
                    viewModelLoginEnabledGet = viewModelLoginEnabled.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<String> viewModelPassword = null;
                if (viewModel != null) {
                    viewModelPassword = viewModel.getPassword();
                }
                updateRegistration(4, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordValue = viewModelPassword.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<String> viewModelAccount = null;
                if (viewModel != null) {
                    viewModelAccount = viewModel.getAccount();
                }
                updateRegistration(5, viewModelAccount);
                if (viewModelAccount != null) {
                    viewModelAccountValue = viewModelAccount.get();
                }
            }
            // Account mode drives visibility and enabled state for five views at once.
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableBoolean viewModelAccountMode = null;
                if (viewModel != null) {
                    viewModelAccountMode = viewModel.getAccountMode();
                }
                updateRegistration(6, viewModelAccountMode);
                if (viewModelAccountMode != null) {
                    viewModelAccountModeValue = viewModelAccountMode.get();
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModelAccountModeValue) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModelAccountModeValue) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // Despite their names, these are opposite visibilities. With mode true, the first
                // is GONE and the second VISIBLE; with mode false, the first is VISIBLE and the
                // second GONE.
                viewModelAccountModeViewGONE = viewModelAccountModeValue ? View.GONE : View.VISIBLE;
                viewModelAccountModeViewVISIBLE = viewModelAccountModeValue ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModelAccountModeValue) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModelAccountModeValue) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // Enables switchTextView only when account mode is false.
                viewModelAccountModeInverted = !viewModelAccountModeValue;
            }
        }
        // switchTextView and forgotPasswordText share one listener, and footerLayout and
        // protocolText share another. With a null model, all seven views get a null listener.
        if ((dirtyFlags & 0x180L) != 0) {
            this.loginButton.setOnClickListener(viewModelOnClickButtonSMCAndroidViewViewOnClickListener);
            this.secondButton.setOnClickListener(viewModelOnClickButtonLoginAndroidViewViewOnClickListener);
            this.clearIcon.setOnClickListener(viewModelOnClickBackIvAndroidViewViewOnClickListener);
            this.footerLayout.setOnClickListener(viewModelOnClickTvRegAndroidViewViewOnClickListener);
            this.switchTextView.setOnClickListener(viewModelOnClickSwitchLAndroidViewViewOnClickListener);
            this.forgotPasswordText.setOnClickListener(viewModelOnClickSwitchLAndroidViewViewOnClickListener);
            this.protocolText.setOnClickListener(viewModelOnClickTvRegAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.loginButton.setEnabled(viewModelSendCodeEnabledValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.secondButton.setEnabled(viewModelLoginEnabledGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Pushes the account text into the view. The watcher's own writes come back through
            // here with the same value.
            TextViewBindingAdapter.setText(this.clearableEditText, viewModelAccountValue);
        }
        // Watchers are attached only on a 0x100 pass. A model swap alone does not reattach them;
        // they are not needed again, because they read viewModel at event time.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.clearableEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, clearableTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.secondEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, secondTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.thirdEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, thirdTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.fourthEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, fourthTextWatcher);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // Password text into secondEditText.
            TextViewBindingAdapter.setText(this.secondEditText, viewModelPasswordValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Phone text into thirdEditText.
            TextViewBindingAdapter.setText(this.thirdEditText, viewModelPhoneValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Sms captcha text into fourthEditText.
            TextViewBindingAdapter.setText(this.fourthEditText, viewModelSmsCaptchaValue);
        }
        // Example with account mode true: titleText and picCodeLayout are GONE, smsCodeLayout is
        // VISIBLE, switchTextView is disabled and forgotPasswordText is enabled.
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.titleText.setVisibility(viewModelAccountModeViewGONE);
            this.picCodeLayout.setVisibility(viewModelAccountModeViewGONE);
            this.smsCodeLayout.setVisibility(viewModelAccountModeViewVISIBLE);
            this.switchTextView.setEnabled(viewModelAccountModeInverted);
            this.forgotPasswordText.setEnabled(viewModelAccountModeValue);
        }
    }

    /**
     * Calls onGetSmsCode and is attached to loginButton. setViewModel returns null for a null
     * model, so the caller can attach its result directly.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private LoginViewModel viewModel;

        public OnClickListenerImpl setViewModel(LoginViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // The model handler runs first and the view is then passed to
            // SensorsDataAutoTrackHelper.trackViewOnClick. The same order holds in all five
            // listeners.
            this.viewModel.onGetSmsCode(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Calls switchLoginMode and serves both switchTextView and forgotPasswordText.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private LoginViewModel viewModel;

        public OnClickListenerImpl1 setViewModel(LoginViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            this.viewModel.switchLoginMode(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Calls onClose and is attached to clearIcon.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private LoginViewModel viewModel;

        public OnClickListenerImpl2 setViewModel(LoginViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            this.viewModel.onClose(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Calls onLogin and is attached to secondButton.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private LoginViewModel viewModel;

        public OnClickListenerImpl3 setViewModel(LoginViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            this.viewModel.onLogin(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Calls onToggleProtocol and serves both footerLayout and protocolText.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private LoginViewModel viewModel;

        public OnClickListenerImpl4 setViewModel(LoginViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            this.viewModel.onToggleProtocol(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
