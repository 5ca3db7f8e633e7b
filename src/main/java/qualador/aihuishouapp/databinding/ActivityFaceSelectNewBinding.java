/*
 * Connects the face-select screen's layout to a FaceSelectNewViewModel so that the views always
 * show the view model's current state. The constructor finds all 29 views once. From then on, any
 * change to one of the view model's observable fields sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears those bits under the lock, reads only the fields whose
 * bits are set, and writes the results into visibilities, icons, texts, the Next button's enabled
 * state and the click listeners. Two inverse listeners carry text typed into the two address boxes
 * back into the view model. Every access to mDirtyFlags happens inside synchronized(this), because
 * field changes and rebinds may come from different threads.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Lays out the dirty bits as follows: bits 0x1 through 0x800 stand for observable slots 0 to 11,
 * 0x1000 marks a new view model and 0x2000 marks a full invalidate. Bits from 0x4000 upward exist
 * only inside one run of executeBindings, where they record which branch of a selectType test was
 * taken.
 */
public class ActivityFaceSelectNewBinding extends androidx.databinding.ViewDataBinding  {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has no nested
     * bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get no binding tag, so mapBindings finds
     * them through this table of id to slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots 25 to 28 used here come after the tagged views 0 to 24, which gives 29 slots
        // in all, the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 25);
        sViewsWithIds.put(R.id.sc_face, 26);
        sViewsWithIds.put(R.id.bu_sub, 27);
        sViewsWithIds.put(R.id.rv_address, 28);
    }
    // views
    @NonNull
    public final com.daasuu.bl.BubbleLayout buFace;
    /**
     * Found through sViewsWithIds, so the constructor never clears its tag. The same holds for
     * rvAddress, scFace and tvTitle.
     */
    @NonNull
    public final com.daasuu.bl.BubbleLayout buSub;
    @NonNull
    public final qualador.aihuishouapp.recycle.ui.EditTextWithDel etAddress1;
    @NonNull
    public final qualador.aihuishouapp.recycle.ui.EditTextWithDel etAddress2;
    @NonNull
    public final android.widget.FrameLayout flFace;
    @NonNull
    public final android.widget.FrameLayout flSub;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llAddress;
    @NonNull
    public final android.widget.LinearLayout llNoSupport;
    /**
     * Slot 0 in the bindings array is the layout root. Like the other private views, it is kept
     * only so that executeBindings can write to it.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout llSubTop;
    @NonNull
    private final android.widget.RelativeLayout rlFaceTab;
    @NonNull
    private final android.widget.RelativeLayout rlSubTab;
    @NonNull
    private final android.widget.TextView tvFaceStep;
    /**
     * The button whose enabled state follows nextEnable and whose click goes to doNext.
     */
    @NonNull
    private final android.widget.Button btnNext;
    @NonNull
    private final android.widget.TextView tvSubStep;
    @NonNull
    private final android.widget.ImageView ivFaceIcon;
    @NonNull
    private final android.widget.LinearLayout llFaceIcon;
    @NonNull
    private final android.widget.ImageView ivSubIcon;
    @NonNull
    private final android.widget.LinearLayout llSubIcon;
    /**
     * Bound to nothing here; the class that owns the screen fills it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAddress;
    @NonNull
    public final android.widget.ScrollView scFace;
    @NonNull
    public final android.widget.TextView tvFaceTime;
    @NonNull
    public final android.widget.TextView tvMetro;
    @NonNull
    public final android.widget.TextView tvSubTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvToExpress;
    @NonNull
    public final android.widget.TextView tvToSub;
    @NonNull
    public final android.widget.TextView tvTodayTag;
    // variables
    @Nullable
    private qualador.aihuishouapp.recycle.activity.recycle.FaceSelectNewViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelSubClickedAndroidViewViewOnClickListener;
    /**
     * Each listener is created the first time a view model is bound and then reused. A later bind
     * only swaps the view model the listener forwards to.
     */
    private OnClickListenerImpl1 mViewModelFaceClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelFaceTimeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelMetroClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelNextClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelBackClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewModelExpressClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewModelSubClickAndroidViewViewOnClickListener;
    /**
     * Runs when the text of etAddress1 changes and copies the new text into viewModel.etAddress1.
     * This is the view-to-model half of the two-way binding.
     */
    private androidx.databinding.InverseBindingListener etAddress1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.etAddress1
            //         is viewModel.etAddress1.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress1);
            // localize variables for thread safety
            // viewModel.etAddress1 != null
            boolean viewModelEtAddress1JavaLangObjectNull = false;
            // viewModel
            qualador.aihuishouapp.recycle.activity.recycle.FaceSelectNewViewModel viewModel = mViewModel;
            // viewModel.etAddress1
            androidx.databinding.ObservableField<java.lang.String> viewModelEtAddress1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // If no view model is bound yet, the typed text is dropped and nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // mViewModel was first copied into the local viewModel, so a setViewModel on
                // another thread cannot change the view model between the null check and this
                // read.
                viewModelEtAddress1 = viewModel.etAddress1;

                // If the view model exists but its field is null, the text has nowhere to go and
                // is dropped.
                viewModelEtAddress1JavaLangObjectNull = (viewModelEtAddress1) != (null);
                if (viewModelEtAddress1JavaLangObjectNull) {




                    // Setting the field fires onEtAddress1Changed, which marks bit 0x200. The next
                    // rebind then writes that same text back into etAddress1.
                    viewModelEtAddress1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The mirror of the listener above, for etAddress2 and viewModel.etAddress2. Setting that
     * field marks bit 0x40.
     */
    private androidx.databinding.InverseBindingListener etAddress2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.etAddress2
            //         is viewModel.etAddress2.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress2);
            // localize variables for thread safety
            // viewModel
            qualador.aihuishouapp.recycle.activity.recycle.FaceSelectNewViewModel viewModel = mViewModel;
            // viewModel.etAddress2
            androidx.databinding.ObservableField<java.lang.String> viewModelEtAddress2 = null;
            // viewModel.etAddress2 != null
            boolean viewModelEtAddress2JavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // As with etAddress1, text typed while no view model is bound is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEtAddress2 = viewModel.etAddress2;

                viewModelEtAddress2JavaLangObjectNull = (viewModelEtAddress2) != (null);
                if (viewModelEtAddress2JavaLangObjectNull) {




                    // Marks bit 0x40 through onEtAddress2Changed, so the next rebind writes this
                    // text back into etAddress2.
                    viewModelEtAddress2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Builds the binding around an already inflated root. Both bind overloads call it after they
     * have checked the root's layout tag.
     */
    public ActivityFaceSelectNewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 12 is the number of observable slots (0 to 11) this binding watches. It
        // matches the cases in onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 12);
        // Returns the views by slot: tagged views come first at 0 to 24, and the views found by id
        // come at 25 to 28.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.buFace = (com.daasuu.bl.BubbleLayout) bindings[14];
        // Clearing the tag removes the binding marker from the view. Views found only by id never
        // carried such a marker, so they are left untouched.
        this.buFace.setTag(null);
        // Slot 27 comes from sViewsWithIds, so no tag is cleared here.
        this.buSub = (com.daasuu.bl.BubbleLayout) bindings[27];
        this.etAddress1 = (qualador.aihuishouapp.recycle.ui.EditTextWithDel) bindings[15];
        this.etAddress1.setTag(null);
        this.etAddress2 = (qualador.aihuishouapp.recycle.ui.EditTextWithDel) bindings[16];
        this.etAddress2.setTag(null);
        this.flFace = (android.widget.FrameLayout) bindings[4];
        this.flFace.setTag(null);
        this.flSub = (android.widget.FrameLayout) bindings[7];
        this.flSub.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.llAddress = (android.widget.LinearLayout) bindings[21];
        this.llAddress.setTag(null);
        this.llNoSupport = (android.widget.LinearLayout) bindings[22];
        this.llNoSupport.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llSubTop = (android.widget.LinearLayout) bindings[10];
        this.llSubTop.setTag(null);
        this.rlFaceTab = (android.widget.RelativeLayout) bindings[12];
        this.rlFaceTab.setTag(null);
        this.rlSubTab = (android.widget.RelativeLayout) bindings[17];
        this.rlSubTab.setTag(null);
        this.tvFaceStep = (android.widget.TextView) bindings[2];
        this.tvFaceStep.setTag(null);
        this.btnNext = (android.widget.Button) bindings[20];
        this.btnNext.setTag(null);
        this.tvSubStep = (android.widget.TextView) bindings[3];
        this.tvSubStep.setTag(null);
        this.ivFaceIcon = (android.widget.ImageView) bindings[5];
        this.ivFaceIcon.setTag(null);
        this.llFaceIcon = (android.widget.LinearLayout) bindings[6];
        this.llFaceIcon.setTag(null);
        this.ivSubIcon = (android.widget.ImageView) bindings[8];
        this.ivSubIcon.setTag(null);
        this.llSubIcon = (android.widget.LinearLayout) bindings[9];
        this.llSubIcon.setTag(null);
        this.rvAddress = (androidx.recyclerview.widget.RecyclerView) bindings[28];
        this.scFace = (android.widget.ScrollView) bindings[26];
        this.tvFaceTime = (android.widget.TextView) bindings[19];
        this.tvFaceTime.setTag(null);
        this.tvMetro = (android.widget.TextView) bindings[11];
        this.tvMetro.setTag(null);
        this.tvSubTime = (android.widget.TextView) bindings[13];
        this.tvSubTime.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[25];
        this.tvToExpress = (android.widget.TextView) bindings[24];
        this.tvToExpress.setTag(null);
        this.tvToSub = (android.widget.TextView) bindings[23];
        this.tvToSub.setTag(null);
        this.tvTodayTag = (android.widget.TextView) bindings[18];
        this.tvTodayTag.setTag(null);
        // Tags the root with this binding so that later lookups on the same view return this
        // object.
        setRootTag(root);
        // Sets only the invalidate bit 0x2000. That bit is part of every 0x3xxx mask, so the first
        // executeBindings reads every field and also installs the text watchers.
        invalidateAll();
    }

    /**
     * Asks for a complete rebind. It is also called once at the end of the constructor.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than adding to them. Any bits set earlier lose
                // nothing by this, because 0x2000 alone passes every mask that they would have
                // passed.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is waiting. Bits are cleared only at the start of
     * executeBindings.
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
     * Sets a layout variable by its numeric id. It returns false for any id this layout does not
     * declare, so the caller can tell the value was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // The value 15 is the id of the viewModel variable, the only variable in this layout.
            // The same id is passed to notifyPropertyChanged in setViewModel.
            case 15 :
                setViewModel((qualador.aihuishouapp.recycle.activity.recycle.FaceSelectNewViewModel) variable);
                break;
            default:
                // An unknown id leaves the binding unchanged.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Replaces the bound view model, which may be null. Bit 0x1000 makes the next rebind re-read
     * every field from the new model, register the new model's observables and rebind all click
     * listeners.
     */
    public void setViewModel(@Nullable qualador.aihuishouapp.recycle.activity.recycle.FaceSelectNewViewModel ViewModel) {
        // The field is written outside the lock. Readers copy it into a local once and use only
        // that copy.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Adds to the flags rather than overwriting them, so field changes that are already
            // pending stay marked.
            mDirtyFlags |= 0x1000L;
        }
        // Tells anyone observing this binding object that variable 15 changed.
        notifyPropertyChanged(15);
        // Only schedules the rebind; the views update when executeBindings runs.
        super.requestRebind();
    }
    /**
     * Returns the model last passed to setViewModel, or null if none has been set.
     */
    @Nullable
    public qualador.aihuishouapp.recycle.activity.recycle.FaceSelectNewViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called when a watched observable reports a change. localFieldId is the slot that
     * updateRegistration gave that observable in executeBindings. It returns true only when a
     * dirty bit was set, which makes the caller request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to dirty bit 1<<n. For example, slot 5 (nextEnable) maps to 0x20 and slot 11
        // (faceTime) maps to 0x800.
        switch (localFieldId) {
            case 0 :
                return onSelectTypeChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onShowAddressChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onToDayOndoorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onStep3Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onSubTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onNextEnableChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onEtAddress2Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onStep4Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onShowNoAddressChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onEtAddress1Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onSubTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onFaceTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 when selectType changes. Field id 0 means the whole value changed. Any other
     * field id is ignored and returns false.
     */
    private boolean onSelectTypeChanged(androidx.databinding.ObservableInt ViewModelSelectType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x2 for showAddress. That bit is part of masks 0x3103 and 0x3003, so selectType is
     * read again before showAddress is read.
     */
    private boolean onShowAddressChanged(androidx.databinding.ObservableBoolean ViewModelShowAddress, int fieldId) {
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
    /**
     * Marks bit 0x4, which updates only the visibility of tvTodayTag.
     */
    private boolean onToDayOndoorChanged(androidx.databinding.ObservableInt ViewModelToDayOndoor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x8, which updates only the text of tvFaceStep.
     */
    private boolean onStep3Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelStep3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x10, which updates only the text of tvMetro.
     */
    private boolean onSubTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSubText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x20, which updates only the enabled state of btnNext.
     */
    private boolean onNextEnableChanged(androidx.databinding.ObservableBoolean ViewModelNextEnable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x40. It also fires after the inverse listener writes typed text into etAddress2.
     */
    private boolean onEtAddress2Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelEtAddress2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x80, which updates only the text of tvSubStep.
     */
    private boolean onStep4Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelStep4, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x100 for showNoAddress. That bit is part of masks 0x3103 and 0x3101, so
     * selectType is read again along with it.
     */
    private boolean onShowNoAddressChanged(androidx.databinding.ObservableBoolean ViewModelShowNoAddress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x200. It also fires after the inverse listener writes typed text into etAddress1.
     */
    private boolean onEtAddress1Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelEtAddress1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x400, which updates only the text of tvSubTime.
     */
    private boolean onSubTimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSubTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x800, which updates only the text of tvFaceTime.
     */
    private boolean onFaceTimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFaceTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Updates the views from the current dirty bits in one pass. First it reads every field whose
     * bit is set, and only after that does it write the views. A field with no dirty bit is
     * neither read nor written, so its view keeps what it showed before.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them in one locked step. A change that arrives during this
        // pass sets a fresh bit and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.selectType == 2
        boolean viewModelSelectType2 = false;
        // viewModel.selectType == 2 ? choose_icon_face_active : choose_icon_face
        android.graphics.drawable.Drawable viewModelFaceIconResId = null;
        // viewModel.selectType == 1 ? choose_icon_sub_active : choose_icon_sub
        android.graphics.drawable.Drawable viewModelSubIconResId = null;
        // viewModel.selectType == 2 ? View.VISIBLE : View.GONE
        int viewModelSelectType2ViewVISIBLEViewGONE = 0;
        // viewModel.selectType == 1 ? View.VISIBLE : View.GONE
        int viewModelSelectType1ViewVISIBLEViewGONE = 0;
        // viewModel.selectType == 2 && viewModel.showAddress ? View.VISIBLE : View.GONE
        int viewModelShowAddressViewVISIBLEViewGONE = 0;
        // viewModel.selectType == 2 && viewModel.showNoAddress ? View.VISIBLE : View.GONE
        int viewModelShowNoAddressViewVISIBLEViewGONE = 0;
        // viewModel.toDayOndoor.get()
        int viewModelToDayOndoorGet = 0;
        // viewModel.step3.get()
        java.lang.String viewModelStep3Get = null;
        // viewModel.subText.get()
        java.lang.String viewModelSubTextGet = null;
        // viewModel.nextEnable.get()
        boolean viewModelNextEnableGet = false;
        // viewModel.etAddress2.get()
        java.lang.String viewModelEtAddress2Get = null;
        // viewModel.step4.get()
        java.lang.String viewModelStep4Get = null;
        // viewModel.etAddress1.get()
        java.lang.String viewModelEtAddress1Get = null;
        // viewModel.subTime.get()
        java.lang.String viewModelSubTimeGet = null;
        // viewModel.faceTime.get()
        java.lang.String viewModelFaceTimeGet = null;
        // viewModel.showAddress.get()
        boolean viewModelShowAddressGet = false;
        // viewModel.showNoAddress.get()
        boolean viewModelShowNoAddressGet = false;
        // click listeners bound to the current view model
        OnClickListenerImpl viewModelSubClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelFaceClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelFaceTimeClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelMetroClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelNextClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewModelBackClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 viewModelExpressClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 viewModelSubClickAndroidViewViewOnClickListener = null;
        // viewModel
        qualador.aihuishouapp.recycle.activity.recycle.FaceSelectNewViewModel viewModel = mViewModel;

        // Mask 0x3fff covers slots 0 to 11, the view model bit and the invalidate bit. Every dirty
        // bit that comes from outside this method falls inside it.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // The listeners are rebound only when the view model was replaced or everything was
            // invalidated. With a null view model, every local listener stays null, and the
            // setOnClickListener calls below detach the old ones.
            if (((dirtyFlags & 0x3000L) != 0) && (viewModel != null)) {
                // read viewModel::onSubClicked
                viewModelSubClickedAndroidViewViewOnClickListener = (((mViewModelSubClickedAndroidViewViewOnClickListener == null) ? (mViewModelSubClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSubClickedAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::onFaceClicked
                viewModelFaceClickedAndroidViewViewOnClickListener = (((mViewModelFaceClickedAndroidViewViewOnClickListener == null) ? (mViewModelFaceClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelFaceClickedAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::onFaceTimeClick
                viewModelFaceTimeClickAndroidViewViewOnClickListener = (((mViewModelFaceTimeClickAndroidViewViewOnClickListener == null) ? (mViewModelFaceTimeClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelFaceTimeClickAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::onMetroClick
                viewModelMetroClickAndroidViewViewOnClickListener = (((mViewModelMetroClickAndroidViewViewOnClickListener == null) ? (mViewModelMetroClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelMetroClickAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::doNext
                viewModelNextClickAndroidViewViewOnClickListener = (((mViewModelNextClickAndroidViewViewOnClickListener == null) ? (mViewModelNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelNextClickAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::onBackClick
                viewModelBackClickAndroidViewViewOnClickListener = (((mViewModelBackClickAndroidViewViewOnClickListener == null) ? (mViewModelBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelBackClickAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::onExpressClick
                viewModelExpressClickAndroidViewViewOnClickListener = (((mViewModelExpressClickAndroidViewViewOnClickListener == null) ? (mViewModelExpressClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewModelExpressClickAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::onSubClick
                viewModelSubClickAndroidViewViewOnClickListener = (((mViewModelSubClickAndroidViewViewOnClickListener == null) ? (mViewModelSubClickAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewModelSubClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
            // selectType has to be read whenever selectType, showAddress or showNoAddress changed,
            // because the last two are shown only when selectType is 2. Mask 0x3103 is the union
            // of the bits 0x1, 0x2 and 0x100 with 0x3000.
            if ((dirtyFlags & 0x3103L) != 0) {
                // viewModel.selectType
                androidx.databinding.ObservableInt viewModelSelectType = null;
                // viewModel.selectType.get()
                int viewModelSelectTypeGet = 0;

                if (viewModel != null) {
                    // read viewModel.selectType
                    viewModelSelectType = viewModel.selectType;
                }
                // Watches the current selectType under slot 0 in place of any earlier observable,
                // so that later changes reach onSelectTypeChanged.
                updateRegistration(0, viewModelSelectType);

                if (viewModelSelectType != null) {
                    // read viewModel.selectType.get()
                    viewModelSelectTypeGet = viewModelSelectType.get();
                }

                // read viewModel.selectType == 2
                viewModelSelectType2 = (viewModelSelectTypeGet) == (2);
                // Records which branch of selectType == 2 was taken. Only 0x8000 is read later,
                // and it makes the showAddress block below run. For example, selectType 2 with bit
                // 0x2 set gives 0x8000, so showAddress is read; selectType 1 gives only 0x4000, so
                // showAddress is never read.
                if((dirtyFlags & 0x3003L) != 0) {
                    if(viewModelSelectType2) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Sets branch bits for the face icon and the face visibility. Later steps test the
                // computed values directly, not these bits.
                if((dirtyFlags & 0x3001L) != 0) {
                    if(viewModelSelectType2) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                // Bit 0x800000 marks that selectType is 2 while showNoAddress matters, and it
                // gates the read of showNoAddress further down.
                if((dirtyFlags & 0x3101L) != 0) {
                    if(viewModelSelectType2) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // selectType 2 gives the active face icon and VISIBLE. Any other value, including
                // 0 when the view model is null, gives the plain face icon and GONE.
                if ((dirtyFlags & 0x3001L) != 0) {
                    // read viewModel.selectType == 2 ? @drawable/choose_icon_face_active : @drawable/choose_icon_face
                    viewModelFaceIconResId = ((viewModelSelectType2) ? (getDrawableFromResource(ivFaceIcon, R.drawable.choose_icon_face_active)) : (getDrawableFromResource(ivFaceIcon, R.drawable.choose_icon_face)));
                    // read viewModel.selectType == 2 ? View.VISIBLE : View.GONE
                    viewModelSelectType2ViewVISIBLEViewGONE = ((viewModelSelectType2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Same test for the sub side. Only selectType 1 shows llSubTop and llSubIcon with
                // the active sub icon, so a value of 0 or 3 hides both sides and shows both icons
                // as inactive.
                if ((dirtyFlags & 0x3001L) != 0) {
                    // read viewModel.selectType == 1
                    boolean viewModelSelectType1 = (viewModelSelectTypeGet) == (1);
                    if((dirtyFlags & 0x3001L) != 0) {
                        if(viewModelSelectType1) {
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x10000000L;
                        }
                    }

                    // read viewModel.selectType == 1 ? View.VISIBLE : View.GONE
                    viewModelSelectType1ViewVISIBLEViewGONE = ((viewModelSelectType1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.selectType == 1 ? @drawable/choose_icon_sub_active : @drawable/choose_icon_sub
                    viewModelSubIconResId = ((viewModelSelectType1) ? (getDrawableFromResource(ivSubIcon, R.drawable.choose_icon_sub_active)) : (getDrawableFromResource(ivSubIcon, R.drawable.choose_icon_sub)));
                }
            }
            // Each block below follows the same pattern: re-register the observable under its
            // slot, then read its value only if the observable is not null. When it is null, the
            // default already declared above is kept, so null text shows as empty and a missing
            // nextEnable disables the button.
            if ((dirtyFlags & 0x3004L) != 0) {
                androidx.databinding.ObservableInt viewModelToDayOndoor = null;

                if (viewModel != null) {
                    // read viewModel.toDayOndoor
                    viewModelToDayOndoor = viewModel.toDayOndoor;
                }
                // Slot 2 has to match the case in onFieldChange that leads to
                // onToDayOndoorChanged, or changes to toDayOndoor would mark the wrong bit.
                updateRegistration(2, viewModelToDayOndoor);

                if (viewModelToDayOndoor != null) {
                    // read viewModel.toDayOndoor.get()
                    viewModelToDayOndoorGet = viewModelToDayOndoor.get();
                }
            }
            // Runs for the invalidate or view-model bit, or when step3 itself changed (0x8).
            if ((dirtyFlags & 0x3008L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelStep3 = null;

                if (viewModel != null) {
                    // read viewModel.step3
                    viewModelStep3 = viewModel.step3;
                }
                updateRegistration(3, viewModelStep3);

                if (viewModelStep3 != null) {
                    // read viewModel.step3.get()
                    viewModelStep3Get = viewModelStep3.get();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSubText = null;

                if (viewModel != null) {
                    // read viewModel.subText
                    viewModelSubText = viewModel.subText;
                }
                updateRegistration(4, viewModelSubText);

                if (viewModelSubText != null) {
                    // read viewModel.subText.get()
                    viewModelSubTextGet = viewModelSubText.get();
                }
            }
            // When the view model is null, the value stays false, so btnNext is disabled.
            if ((dirtyFlags & 0x3020L) != 0) {
                androidx.databinding.ObservableBoolean viewModelNextEnable = null;

                if (viewModel != null) {
                    // read viewModel.nextEnable
                    viewModelNextEnable = viewModel.nextEnable;
                }
                updateRegistration(5, viewModelNextEnable);

                if (viewModelNextEnable != null) {
                    // read viewModel.nextEnable.get()
                    viewModelNextEnableGet = viewModelNextEnable.get();
                }
            }
            // Reads the model's copy of etAddress2. The setText call further down writes it into
            // the box.
            if ((dirtyFlags & 0x3040L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelEtAddress2 = null;

                if (viewModel != null) {
                    // read viewModel.etAddress2
                    viewModelEtAddress2 = viewModel.etAddress2;
                }
                updateRegistration(6, viewModelEtAddress2);

                if (viewModelEtAddress2 != null) {
                    // read viewModel.etAddress2.get()
                    viewModelEtAddress2Get = viewModelEtAddress2.get();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelStep4 = null;

                if (viewModel != null) {
                    // read viewModel.step4
                    viewModelStep4 = viewModel.step4;
                }
                updateRegistration(7, viewModelStep4);

                if (viewModelStep4 != null) {
                    // read viewModel.step4.get()
                    viewModelStep4Get = viewModelStep4.get();
                }
            }
            // Reads the model's copy of etAddress1. The setText call further down writes it into
            // the box.
            if ((dirtyFlags & 0x3200L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelEtAddress1 = null;

                if (viewModel != null) {
                    // read viewModel.etAddress1
                    viewModelEtAddress1 = viewModel.etAddress1;
                }
                updateRegistration(9, viewModelEtAddress1);

                if (viewModelEtAddress1 != null) {
                    // read viewModel.etAddress1.get()
                    viewModelEtAddress1Get = viewModelEtAddress1.get();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSubTime = null;

                if (viewModel != null) {
                    // read viewModel.subTime
                    viewModelSubTime = viewModel.subTime;
                }
                updateRegistration(10, viewModelSubTime);

                if (viewModelSubTime != null) {
                    // read viewModel.subTime.get()
                    viewModelSubTimeGet = viewModelSubTime.get();
                }
            }
            // Runs for the invalidate or view-model bit, or when faceTime itself changed (0x800).
            if ((dirtyFlags & 0x3800L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelFaceTime = null;

                if (viewModel != null) {
                    // read viewModel.faceTime
                    viewModelFaceTime = viewModel.faceTime;
                }
                updateRegistration(11, viewModelFaceTime);

                if (viewModelFaceTime != null) {
                    // read viewModel.faceTime.get()
                    viewModelFaceTimeGet = viewModelFaceTime.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8000L) != 0) {
            // Reached only when selectType is 2 (branch bit 0x8000). So showAddress is neither
            // read nor watched while the face option is not selected, and its changes then do not
            // trigger rebinds.
            androidx.databinding.ObservableBoolean viewModelShowAddress = null;

            if (viewModel != null) {
                // read viewModel.showAddress
                viewModelShowAddress = viewModel.showAddress;
            }
            updateRegistration(1, viewModelShowAddress);

            if (viewModelShowAddress != null) {
                // read viewModel.showAddress.get()
                viewModelShowAddressGet = viewModelShowAddress.get();
            }
        }
        // Reached only when selectType is 2 (branch bit 0x800000), so slot 8 is watched only while
        // that choice is active.
        if ((dirtyFlags & 0x800000L) != 0) {
            androidx.databinding.ObservableBoolean viewModelShowNoAddress = null;

            if (viewModel != null) {
                // read viewModel.showNoAddress
                viewModelShowNoAddress = viewModel.showNoAddress;
            }
            updateRegistration(8, viewModelShowNoAddress);

            if (viewModelShowNoAddress != null) {
                // read viewModel.showNoAddress.get()
                viewModelShowNoAddressGet = viewModelShowNoAddress.get();
            }
        }

        // Mask 0x3003 matches the masks that decide whether showAddress was read, so the
        // visibility computed here always has its inputs ready.
        if((dirtyFlags & 0x3003L) != 0) {
            // address list is shown only for selectType == 2
            if (!viewModelSelectType2) {
                viewModelShowAddressGet = false;
            }
            // Branch bits set here are not tested by any later step in this method.
            if((dirtyFlags & 0x3003L) != 0) {
                if(viewModelShowAddressGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // For example, selectType 2 with showAddress true gives VISIBLE. Any other selectType
            // forces GONE, even when showAddress is true.
            viewModelShowAddressViewVISIBLEViewGONE = ((viewModelShowAddressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Works like the showAddress step above, applied to showNoAddress and llNoSupport under
        // mask 0x3101.
        if((dirtyFlags & 0x3101L) != 0) {
            // "not supported" hint is shown only for selectType == 2
            if (!viewModelSelectType2) {
                viewModelShowNoAddressGet = false;
            }
            if((dirtyFlags & 0x3101L) != 0) {
                if(viewModelShowNoAddressGet) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // VISIBLE only when selectType is 2 and showNoAddress is true. Otherwise GONE.
            viewModelShowNoAddressViewVISIBLEViewGONE = ((viewModelShowNoAddressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All six writes depend only on selectType. The face views follow the value 2 and the sub
        // views follow the value 1, so at most one side is visible at a time.
        if((dirtyFlags & 0x3001L) != 0) {
            this.buFace.setVisibility(viewModelSelectType2ViewVISIBLEViewGONE);
            this.llSubTop.setVisibility(viewModelSelectType1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFaceIcon, viewModelFaceIconResId);
            this.llFaceIcon.setVisibility(viewModelSelectType2ViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSubIcon, viewModelSubIconResId);
            this.llSubIcon.setVisibility(viewModelSelectType1ViewVISIBLEViewGONE);
        }
        // Text from the model is written into the box. The text watcher below is what carries
        // edits made by the user back into the model.
        if ((dirtyFlags & 0x3200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress1, viewModelEtAddress1Get);
        }
        // The text watchers are installed only on the invalidate bit, which the constructor sets,
        // so each box gets exactly one watcher. A new view model does not reinstall them, because
        // the inverse listeners read mViewModel at the moment a change happens.
        if ((dirtyFlags & 0x2000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddress1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddress2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress2, viewModelEtAddress2Get);
        }
        // A null listener detaches click handling. This happens on every rebind that has a null
        // view model. Both tabs, rlFaceTab and rlSubTab, get the onFaceTimeClick listener.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.flFace.setOnClickListener(viewModelFaceClickedAndroidViewViewOnClickListener);
            this.flSub.setOnClickListener(viewModelSubClickedAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(viewModelBackClickAndroidViewViewOnClickListener);
            this.rlFaceTab.setOnClickListener(viewModelFaceTimeClickAndroidViewViewOnClickListener);
            this.rlSubTab.setOnClickListener(viewModelFaceTimeClickAndroidViewViewOnClickListener);
            this.btnNext.setOnClickListener(viewModelNextClickAndroidViewViewOnClickListener);
            this.tvMetro.setOnClickListener(viewModelMetroClickAndroidViewViewOnClickListener);
            this.tvToExpress.setOnClickListener(viewModelExpressClickAndroidViewViewOnClickListener);
            this.tvToSub.setOnClickListener(viewModelSubClickAndroidViewViewOnClickListener);
        }
        // The same mask that computed this visibility, so llAddress is written only when its value
        // was computed in this pass.
        if ((dirtyFlags & 0x3003L) != 0) {
            this.llAddress.setVisibility(viewModelShowAddressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3101L) != 0) {
            this.llNoSupport.setVisibility(viewModelShowNoAddressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFaceStep, viewModelStep3Get);
        }
        // Disabled (false) whenever nextEnable or the view model is missing.
        if ((dirtyFlags & 0x3020L) != 0) {
            this.btnNext.setEnabled(viewModelNextEnableGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubStep, viewModelStep4Get);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFaceTime, viewModelFaceTimeGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMetro, viewModelSubTextGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTime, viewModelSubTimeGet);
        }
        // The int is passed to setVisibility as it is, with no mapping. With no view model it
        // stays 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x3004L) != 0) {
            this.tvTodayTag.setVisibility(viewModelToDayOndoorGet);
        }
    }

    /**
     * Inflates with the default binding component. root and attachToRoot behave as they do for
     * LayoutInflater.
     */
    @NonNull
    public static ActivityFaceSelectNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFaceSelectNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil checks the layout and builds the binding through the constructor above.
        return (ActivityFaceSelectNewBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_face_select_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFaceSelectNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with the default component and without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFaceSelectNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and is not attached, so the caller must add the root
        // to a view hierarchy itself.
        return bind(inflater.inflate(R.layout.activity_face_select_new, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFaceSelectNewBinding bind(@NonNull android.view.View view) {
        // Binds an existing view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFaceSelectNewBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag this layout gives its root. Any other view, or one whose tag
        // is null, fails here with a RuntimeException instead of failing later in mapBindings.
        if (!"layout/activity_face_select_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding, which then sets the root tag and invalidates everything.
        return new ActivityFaceSelectNewBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model to forward clicks to. setValue replaces it on each rebind that has a
         * non-null view model.
         */
        private qualador.aihuishouapp.recycle.activity.recycle.FaceSelectNewViewModel value;
        /**
         * Returns null for a null view model, so the caller installs no listener. Otherwise it
         * returns this same instance, so one object serves every rebind.
         */
        public OnClickListenerImpl setValue(qualador.aihuishouapp.recycle.activity.recycle.FaceSelectNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            // Reports the click to VdsAgent before the view model handles it.
            VdsAgent.onClick(this,arg0);
            // value is never null while this listener is attached, because setValue returns null
            // instead of this for a null value, and rebinding with no view model detaches the
            // listener.
            this.value.onSubClicked(arg0); 
        }
    }
    /**
     * Forwards clicks on flFace to onFaceClicked of the bound view model. It follows the same
     * setValue rule as OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.FaceSelectNewViewModel value;
        public OnClickListenerImpl1 setValue(qualador.aihuishouapp.recycle.activity.recycle.FaceSelectNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this,arg0);
            this.value.onFaceClicked(arg0); 
        }
    }
    /**
     * Forwards clicks to onFaceTimeClick. This one instance is attached to both rlFaceTab and
     * rlSubTab.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.FaceSelectNewViewModel value;
        public OnClickListenerImpl2 setValue(qualador.aihuishouapp.recycle.activity.recycle.FaceSelectNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this,arg0);
            this.value.onFaceTimeClick(arg0); 
        }
    }
    /**
     * Forwards clicks on tvMetro to onMetroClick of the bound view model.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.FaceSelectNewViewModel value;
        public OnClickListenerImpl3 setValue(qualador.aihuishouapp.recycle.activity.recycle.FaceSelectNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this,arg0);
            this.value.onMetroClick(arg0); 
        }
    }
    /**
     * Forwards clicks on btnNext to doNext. It is called only while the button is enabled, since a
     * disabled button does not deliver clicks.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.FaceSelectNewViewModel value;
        public OnClickListenerImpl4 setValue(qualador.aihuishouapp.recycle.activity.recycle.FaceSelectNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this,arg0);
            this.value.doNext(arg0); 
        }
    }
    /**
     * Forwards clicks on ivBack to onBackClick of the bound view model.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.FaceSelectNewViewModel value;
        public OnClickListenerImpl5 setValue(qualador.aihuishouapp.recycle.activity.recycle.FaceSelectNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this,arg0);
            this.value.onBackClick(arg0); 
        }
    }
    /**
     * Forwards clicks on tvToExpress to onExpressClick of the bound view model.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.FaceSelectNewViewModel value;
        public OnClickListenerImpl6 setValue(qualador.aihuishouapp.recycle.activity.recycle.FaceSelectNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this,arg0);
            this.value.onExpressClick(arg0); 
        }
    }
    /**
     * Forwards clicks on tvToSub to onSubClick. This is a different handler from onSubClicked,
     * which OnClickListenerImpl uses for flSub.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.FaceSelectNewViewModel value;
        public OnClickListenerImpl7 setValue(qualador.aihuishouapp.recycle.activity.recycle.FaceSelectNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this,arg0);
            this.value.onSubClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
