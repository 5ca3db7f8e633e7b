/*
 * Connects the new-phone screen's two text fields and two buttons to a BindNewPhoneViewModel in
 * both directions. When one of the view model's four observables changes, onFieldChange sets one
 * bit in mDirtyFlags. A later executeBindings pass takes a copy of the flags, clears them and
 * refreshes only the views whose bits were set. Typed edits flow the other way through the two
 * InverseBindingListeners, and clicks reach onViewClick through the two OnClickListener instances
 * keyed 1 and 2. The click and write-back paths read mViewModel when they fire and drop the event
 * while it is null.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.generated.callback.OnClickListener;
import qualador.aihuishouapp.recycle.activity.wallet.viewmodel.BindNewPhoneViewModel;
import qualador.aihuishouapp.recycle.widget.ClearableEditText;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityBindingNewPhoneBindingImpl extends ActivityBindingNewPhoneBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots in all; index 0 says the title layout is included inside the root
        // view, and its binding lands in slot 5.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"comment_title_layout"},
                new int[]{5},
                new int[]{R.layout.comment_title_layout});
        // No view is looked up by id, so mapBindings fills slots 0 to 4 from the layout's binding
        // tags alone.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    // click callback id 2
    private final View.OnClickListener submitClickListener;
    // click callback id 1
    private final View.OnClickListener sendCodeClickListener;
    /**
     * Binding of the included title layout; its flags are kept apart from this binding's, so
     * invalidation, pending checks and execution are passed on to it explicitly.
     */
    @NonNull
    private final CommentTitleLayoutBinding includeTitle;

    // 0x1 smsCode, 0x2 sendEnabled, 0x4 newPhone, 0x8 submitEnabled, 0x10 viewModel, 0x20 full rebind
    private long mDirtyFlags = -1L;

    /**
     * Fired by the text watcher that executeBindings attaches to phoneEditText on a full rebind;
     * the set() below notifies newPhone, which flags bit 0x4 and sends the text back to the view
     * on the next pass.
     */
    private InverseBindingListener phoneInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the phone input back to viewModel.newPhone
            String viewModelNewPhoneGet = TextViewBindingAdapter.getTextString(phoneEditText);
            // localize variables for thread safety
            // viewModel.newPhone
            ObservableField<String> viewModelNewPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BindNewPhoneViewModel viewModel = ActivityBindingNewPhoneBindingImpl.this.mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model bound, the typed text is kept only in the view.
            if (viewModelJavaLangObjectNull) {



                // viewModel.newPhone != null
                boolean viewModelNewPhoneJavaLangObjectNull = false;
                // viewModel.newPhone
                viewModelNewPhone = viewModel.getNewPhone();

                viewModelNewPhoneJavaLangObjectNull = (viewModelNewPhone) != (null);
                // A null newPhone field also drops the edit.
                if (viewModelNewPhoneJavaLangObjectNull) {




                    viewModelNewPhone.set(((java.lang.String) (viewModelNewPhoneGet)));
                }
            }
        }
    };
    /**
     * Same write-back for newPhoneEditText, but into smsCode, so a set() here flags bit 0x1
     * instead.
     */
    private InverseBindingListener codeInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the code input back to viewModel.smsCode
            String viewModelSmsCodeGet = TextViewBindingAdapter.getTextString(newPhoneEditText);
            // localize variables for thread safety
            // viewModel.smsCode
            ObservableField<String> viewModelSmsCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BindNewPhoneViewModel viewModel = ActivityBindingNewPhoneBindingImpl.this.mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // viewModel.smsCode != null
                boolean viewModelSmsCodeJavaLangObjectNull = false;
                // viewModel.smsCode
                viewModelSmsCode = viewModel.getSmsCode();

                viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
                // A null smsCode field drops the edit.
                if (viewModelSmsCodeJavaLangObjectNull) {




                    viewModelSmsCode.set(((java.lang.String) (viewModelSmsCodeGet)));
                }
            }
        }
    };

    public ActivityBindingNewPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns six slots: 0 the root LinearLayout, 1 to 4 the
        // edit texts and buttons, 5 the included title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityBindingNewPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding tracks, matching cases 0 to 3 in
        // onFieldChange; each cast must match the view class in the layout or construction throws
        // ClassCastException.
        super(bindingComponent, root, 4
                , (Button) bindings[2]
                , (Button) bindings[4]
                , (EditText) bindings[1]
                , (ClearableEditText) bindings[3]
        );
        // Clears the binding tags now that mapping has located each view.
        this.nextButton.setTag(null);
        this.backButton.setTag(null);
        this.phoneEditText.setTag(null);
        this.newPhoneEditText.setTag(null);
        this.includeTitle = (CommentTitleLayoutBinding) bindings[5];
        // Marks the title binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.includeTitle);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        submitClickListener = new OnClickListener(this, 2);
        // The ids 1 and 2 given to these listeners come back as sourceId in onViewClick, which
        // chooses sendSmsCode or bindNewPhone from them.
        sendCodeClickListener = new OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x20 and schedules the first pass, which reads
        // every observable and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are touched only under this object's lock, because observable callbacks may set
        // bits while executeBindings is taking its copy.
        synchronized (this) {
            // 0x20 alone forces everything, since every mask tested in executeBindings includes
            // it.
            mDirtyFlags = 0x20L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unexecuted work in the title binding counts too, even when this binding's own flags are
        // zero.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2, the id setViewModel announces through notifyPropertyChanged, is taken; other
        // ids return false, and a value of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setViewModel((BindNewPhoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BindNewPhoneViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is in all four read masks, so the next pass re-reads and re-registers every
            // observable of the new view model; a null view model leaves both texts null and both
            // buttons disabled.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row are handled by one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 smsCode, 1 sendEnabled, 2
        // newPhone, 3 submitEnabled; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSmsCode((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelSendEnabled((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelNewPhone((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelSubmitEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSmsCode(ObservableField<String> viewModelSmsCode, int fieldId) {
        // Only field id 0 marks the slot dirty; other ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSendEnabled(ObservableBoolean viewModelSendEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNewPhone(ObservableField<String> viewModelNewPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubmitEnabled(ObservableBoolean viewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.smsCode.get()
        java.lang.String viewModelSmsCodeGet = null;
        // viewModel.sendEnabled.get()
        boolean viewModelSendEnabledGet = false;
        // viewModel.newPhone.get()
        java.lang.String viewModelNewPhoneGet = null;
        // viewModel.submitEnabled.get()
        boolean viewModelSubmitEnabledGet = false;
        // viewModel
        BindNewPhoneViewModel viewModel = this.mViewModel;

        // 0x3f covers all six bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Worked case: typing a code flags 0x1; 0x1 & 0x31 is nonzero, but 0x1 & 0x32, 0x34
            // and 0x38 are all zero, so only smsCode is re-read and only newPhoneEditText gets new
            // text.
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.smsCode
                ObservableField<String> viewModelSmsCode = null;
                if (viewModel != null) {
                    viewModelSmsCode = viewModel.getSmsCode();
                }
                // updateRegistration moves the slot-0 listener onto the current field, dropping it
                // from a replaced one; with null it just unregisters.
                updateRegistration(0, viewModelSmsCode);
                if (viewModelSmsCode != null) {
                    // read viewModel.smsCode.get()
                    viewModelSmsCodeGet = viewModelSmsCode.get();
                }
            }
            // Same read-and-register step for slot 1.
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.sendEnabled
                ObservableBoolean viewModelSendEnabled = null;
                if (viewModel != null) {
                    viewModelSendEnabled = viewModel.getSendEnabled();
                }
                updateRegistration(1, viewModelSendEnabled);
                if (viewModelSendEnabled != null) {
                    // read viewModel.sendEnabled.get()
                    viewModelSendEnabledGet = viewModelSendEnabled.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.newPhone
                ObservableField<String> viewModelNewPhone = null;
                if (viewModel != null) {
                    viewModelNewPhone = viewModel.getNewPhone();
                }
                updateRegistration(2, viewModelNewPhone);
                if (viewModelNewPhone != null) {
                    // read viewModel.newPhone.get()
                    viewModelNewPhoneGet = viewModelNewPhone.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read viewModel.submitEnabled
                ObservableBoolean viewModelSubmitEnabled = null;
                if (viewModel != null) {
                    viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                }
                updateRegistration(3, viewModelSubmitEnabled);
                if (viewModelSubmitEnabled != null) {
                    // read viewModel.submitEnabled.get()
                    viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                }
            }
        }
        // nextButton's enabled state follows sendEnabled, and false when the view model or field
        // is missing.
        if ((dirtyFlags & 0x32L) != 0) {

            this.nextButton.setEnabled(viewModelSendEnabledGet);
        }
        // Listeners and text watchers are attached only on a full rebind; they read this.mViewModel
        // when they fire, so a later view model change needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            // nextButton raises callback id 1 (sendSmsCode), backButton id 2 (bindNewPhone).
            this.nextButton.setOnClickListener(sendCodeClickListener);
            this.backButton.setOnClickListener(submitClickListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    phoneInputListener);
            TextViewBindingAdapter.setTextWatcher(this.newPhoneEditText, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    codeInputListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // backButton follows submitEnabled, and is disabled when it cannot be read.
            this.backButton.setEnabled(viewModelSubmitEnabledGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // phoneEditText shows newPhone, the field its own watcher writes, so text makes a
            // round trip; TextViewBindingAdapter.setText leaves the view alone when the text is
            // unchanged, which keeps the round trip from looping.
            TextViewBindingAdapter.setText(this.phoneEditText, viewModelNewPhoneGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // newPhoneEditText shows smsCode, which its own watcher also writes back.
            TextViewBindingAdapter.setText(this.newPhoneEditText, viewModelSmsCodeGet);
        }
        // The title binding runs its pending work after this layout's views are updated.
        executeBindingsOn(includeTitle);
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {

        // sourceId is the id given to each OnClickListener in the constructor; any other id does
        // nothing.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                BindNewPhoneViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click with no view model bound is ignored.
                if (viewModelJavaLangObjectNull) {

                    viewModel.bindNewPhone();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                BindNewPhoneViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.sendSmsCode();
                }
                break;
            }
        }
    }

}
