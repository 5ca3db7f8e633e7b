/*
 * Keeps a screen's views in step with a view model: two text inputs, a label, a note whose
 * visibility follows a boolean, and a button whose text and enabled state follow the model. The
 * constructor unpacks the mapped views, then invalidateAll marks everything dirty and asks for a
 * rebind. Observable changes and setViewModel only set bits in mDirtyFlags under a lock;
 * executeBindings later takes and clears those bits, re-reads and re-registers only the
 * observables whose masks match, and then writes the values into the views. Edits flow back the
 * other way through the two inverse listeners, which write the typed text into the model's
 * observables.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.wallet.account.certification.CertificationViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityRealNameCertificationBindingImpl extends ActivityRealNameCertificationBinding  {

    /**
     * Slot 1 (the inner LinearLayout) hosts the title layout include, and its child binding lands
     * in slot 7 of the mapped array.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"basics_title_layout"},
            new int[] {7},
            new int[] {R.layout.basics_title_layout});
        // The link view is found by resource id rather than by a binding tag, and it is stored in
        // slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.link_custom_service, 8);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView5;

    // listeners
    private InverseBindingListener firstInputListener = new InverseBindingListener() {
        // Called after the user edits the first input: the field's current string is copied into
        // the model's firstInputText.
        @Override
        public void onChange() {
            // Inverse of viewModel.firstInputText
            //         is viewModel.firstInputText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(firstInput);
            // viewModel != null
            boolean viewModelFirstJavaLangObjectNull = false;
            // viewModel.firstInputText
            androidx.databinding.ObservableField<java.lang.String> viewModelFirst = null;
            // viewModel
            CertificationViewModel viewModel = mViewModel;
            // viewModel.firstInputText != null
            boolean viewModelFirstJavaLangObjectNull1 = false;



            // With no model set, or with a model whose getter returns null, the typed text is
            // dropped and nothing else happens.
            viewModelFirstJavaLangObjectNull = (viewModel) != (null);
            if (viewModelFirstJavaLangObjectNull) {


                viewModelFirst = viewModel.getFirstInputText();

                viewModelFirstJavaLangObjectNull1 = (viewModelFirst) != (null);
                if (viewModelFirstJavaLangObjectNull1) {




                    // Setting the observable fires its callback on slot 3, which sets bit 0x8, and
                    // the next pass writes the same text back through
                    // TextViewBindingAdapter.setText. That adapter leaves a view alone when its
                    // content already matches, so this round trip does not loop.
                    viewModelFirst.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener secondInputListener = new InverseBindingListener() {
        // Follows the same path as the first listener for the other input: the text goes into
        // secondInputText, whose change comes back as slot 1, then bit 0x2, then mask 0x182.
        @Override
        public void onChange() {
            // Inverse of viewModel.secondInputText
            //         is viewModel.secondInputText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(secondInput);
            // viewModel != null
            boolean viewModelSecondJavaLangObjectNull = false;
            // viewModel.secondInputText != null
            boolean viewModelSecondJavaLangObjectNull1 = false;
            // viewModel
            CertificationViewModel viewModel = mViewModel;
            // viewModel.secondInputText
            androidx.databinding.ObservableField<java.lang.String> viewModelSecond = null;



            viewModelSecondJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSecondJavaLangObjectNull) {


                viewModelSecond = viewModel.getSecondInputText();

                viewModelSecondJavaLangObjectNull1 = (viewModelSecond) != (null);
                if (viewModelSecondJavaLangObjectNull1) {




                    viewModelSecond.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 9-entry array with the tagged views, the included
     * title binding and the id-mapped link view; the private constructor then unpacks it.
     */
    public ActivityRealNameCertificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRealNameCertificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots, which matches ids 0 to 6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (qualador.aihuishouapp.basics.databinding.BasicsTitleLayoutBinding) bindings[7]
            , (com.qualador.c2b.widget.AhsLinkTextView) bindings[8]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view, which frees
        // the view's tag for other use.
        this.btn.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets only the 0x100 bit, and every check in executeBindings includes that bit, so the
        // first pass writes every view and attaches the text watchers.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than ORed, because 0x100 alone covers every mask. The
        // title binding keeps its own dirty bits, so it is invalidated separately.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        titleLayout.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while this binding or the included title binding still has dirty bits; the
        // flags are read under the same lock that executeBindings uses to take them.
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
        // Only variable id 2 is accepted, and it goes to setViewModel; any other id returns false
        // so the caller knows the value was not applied. A value of the wrong type fails the cast
        // with ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((qualador.aihuishouapp.recycle.activity.wallet.account.certification.CertificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(qualador.aihuishouapp.recycle.activity.wallet.account.certification.CertificationViewModel viewModel) {
        // Bit 0x80 sits in all six view-model masks, so the next pass re-reads and re-registers
        // every observable from the new model. A null model leaves both texts null, the button
        // disabled and the note GONE. Bit 0x100 is not set, so the text watchers are not
        // reattached.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local slot id, as registered by updateRegistration, to the dirty bit it marks. Go
        // by the slot numbers rather than the handler names: 0 is button text, 1 second input, 2
        // title layout, 3 first input, 4 button enabled, 5 label and 6 note visibility. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSecondText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitleLayout((qualador.aihuishouapp.basics.databinding.BasicsTitleLayoutBinding) object, fieldId);
            case 3 :
                return onChangeViewModelThirdText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelFourthText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSecondFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirstText(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstText, int fieldId) {
        // Each handler follows this pattern: only property id 0, a change of the whole observable,
        // sets its bit and returns true, while any other id returns false. Example: buttonText
        // changes, which gives slot 0, bit 0x1 and mask 0x181, so the button's text is reset.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondText(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is the included title binding. Its bit 0x4 appears in no mask in executeBindings, so
     * it only leads to a pass in which executeBindingsOn(titleLayout) runs the child.
     */
    private boolean onChangeTitleLayout(qualador.aihuishouapp.basics.databinding.BasicsTitleLayoutBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdText(androidx.databinding.ObservableField<java.lang.String> ViewModelThirdText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag(androidx.databinding.ObservableBoolean ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFourthText(androidx.databinding.ObservableField<java.lang.String> ViewModelFourthText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondFlag(androidx.databinding.ObservableBoolean ViewModelSecondFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during the pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelButtonTextGet = null;
        java.lang.String viewModelSecondInputTextGet = null;
        boolean viewModelNoteVisibleGet = false;
        java.lang.String viewModelFirstInputTextGet = null;
        java.lang.String viewModelLabelTextGet = null;
        androidx.databinding.ObservableBoolean viewModelButtonEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
        qualador.aihuishouapp.recycle.activity.wallet.account.certification.CertificationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSecondInputText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabelText = null;
        androidx.databinding.ObservableBoolean viewModelNoteVisible = null;
        boolean viewModelButtonEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstInputText = null;
        int viewModelNoteVisibleViewVISIBLEViewGONE = 0;

        // 0x1fb covers every bit from 0 to 8 except 0x4, so a change that only touches the title
        // layout skips all model reads.
        if ((dirtyFlags & 0x1fbL) != 0) {


            // As in the flag mapping below, each mask is the field's own bit | 0x80 (model) |
            // 0x100 (all).
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.getButtonText();
                    }
                    // Re-points slot 0 at the model's current observable. A replaced model's
                    // observable stops reporting here, and a null one just empties the slot.
                    updateRegistration(0, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.get()
                        viewModelButtonTextGet = viewModelButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondInputText
                        viewModelSecondInputText = viewModel.getSecondInputText();
                    }
                    // Slot 1 must match the slot that onFieldChange maps to bit 0x2; changing one
                    // without the other would redraw the wrong view.
                    updateRegistration(1, viewModelSecondInputText);


                    if (viewModelSecondInputText != null) {
                        // read viewModel.secondInputText.get()
                        viewModelSecondInputTextGet = viewModelSecondInputText.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstInputText
                        viewModelFirstInputText = viewModel.getFirstInputText();
                    }
                    updateRegistration(3, viewModelFirstInputText);


                    if (viewModelFirstInputText != null) {
                        // read viewModel.firstInputText.get()
                        viewModelFirstInputTextGet = viewModelFirstInputText.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonEnabled
                        viewModelButtonEnabled = viewModel.getButtonEnabled();
                    }
                    // If the model or its observable is missing, viewModelButtonEnabledGet stays
                    // false and the button ends up disabled.
                    updateRegistration(4, viewModelButtonEnabled);



                if (viewModelButtonEnabled != null) {
                    // read viewModel.buttonEnabled.get()
                    viewModelButtonEnabledGet = viewModelButtonEnabled.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.labelText
                        viewModelLabelText = viewModel.getLabelText();
                    }
                    updateRegistration(5, viewModelLabelText);


                    if (viewModelLabelText != null) {
                        // read viewModel.labelText.get()
                        viewModelLabelTextGet = viewModelLabelText.get();
                    }
            }
            // 0x1c0 is the noteVisible bit 0x40 plus the model bit 0x80 and the full-refresh bit
            // 0x100.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noteVisible
                        viewModelNoteVisible = viewModel.getNoteVisible();
                    }
                    updateRegistration(6, viewModelNoteVisible);



                if (viewModelNoteVisible != null) {
                    // read viewModel.noteVisible.get()
                    viewModelNoteVisibleGet = viewModelNoteVisible.get();
                }
            if((dirtyFlags & 0x1c0L) != 0) {
                if(viewModelNoteVisibleGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // true gives VISIBLE; false, or no model or observable, gives GONE.
            if ((dirtyFlags & 0x1c0L) != 0) {

                        // read viewModel.noteVisible.get() ? View.VISIBLE : View.GONE
                        viewModelNoteVisibleViewVISIBLEViewGONE = ((viewModelNoteVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            }
        }
        // View writes happen only after all reads, and each write uses the same mask as its read,
        // so a view is touched only when its source may have changed.
        if ((dirtyFlags & 0x190L) != 0) {

            this.btn.setEnabled(viewModelButtonEnabledGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.btn, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.firstInput, viewModelFirstInputTextGet);
        }
        // The watchers are attached only on a full invalidation, not on setViewModel. Each watcher
        // calls its inverse listener after the text changes, which is how edits reach the model.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.firstInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstInputListener);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, secondInputListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.secondInput, viewModelSecondInputTextGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelLabelTextGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.mboundView5.setVisibility(viewModelNoteVisibleViewVISIBLEViewGONE);
        }
        // Runs the child title binding on every pass, whatever bits were set; the child only acts
        // if it has pending work of its own.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonText
        flag 1 (0x2L): viewModel.secondInputText
        flag 2 (0x4L): titleLayout
        flag 3 (0x8L): viewModel.firstInputText
        flag 4 (0x10L): viewModel.buttonEnabled
        flag 5 (0x20L): viewModel.labelText
        flag 6 (0x40L): viewModel.noteVisible
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.noteVisible.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.noteVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
