/*
 * Binds a ten-view activity layout to an OldWithNewViewModel. Three text views show string
 * observables, and four image views switch between VISIBLE and GONE from two boolean observables.
 * Five views forward clicks to view-model handlers. setViewModel and the onChange callbacks only
 * OR bits into mDirtyFlags under the instance lock and request a rebind. executeBindings later
 * takes and clears those bits, re-reads just the affected observables, re-registers on them and
 * pushes the values into the views. Each listener object is created once per binding and then
 * re-pointed at whatever view model is current.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.recycle.activity.oldwithnew.OldWithNewViewModel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Observable slots used by updateRegistration and onFieldChange are 0 getMoneyDetail, 1
 * isLoginEnable, 2 getMoneyContent, 3 isGetMoneyEnable and 4 ruleTime. Dirty bits 0x1 to 0x10
 * match those slots in order, 0x20 means the view model reference changed, and 0x40 means a full
 * rebind. Their union 0x7f covers every dirty bit this class stores.
 */
public class ActivityOldWithNewBinding extends androidx.databinding.ViewDataBinding  {

    /**
     * There are no included layouts and no views looked up by id, so every view reference comes
     * from the binding indexes that mapBindings fills.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding indexes 1 to 9 of the layout. Views 1, 2, 3, 5 and 9 get click listeners, views 2,
     * 3, 8 and 9 have their visibility driven, and views 4, 6 and 7 show text.
     */
    private final android.widget.ImageView mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.ImageView mboundView8;
    private final android.widget.ImageView mboundView9;
    // variables
    private OldWithNewViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mOldWithNewViewModelOnRuleClickedAndroidViewViewOnClickListener;
    /**
     * Each listener is created on the first pass that sees a non-null view model and then reused;
     * later passes only swap its target through setValue.
     */
    private OnClickListenerImpl1 mOldWithNewViewModelOnLoginClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mOldWithNewViewModelOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mOldWithNewViewModelOnGetMoneyClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mOldWithNewViewModelOnMakeMoneyClickedAndroidViewViewOnClickListener;

    /**
     * The 5 given to super is the number of observable slots, 0 to 4. mapBindings walks the
     * inflated tree and returns 10 views by binding index. Each tag is cleared once its view is
     * captured, setRootTag links this binding to the root view, and invalidateAll schedules the
     * first full bind.
     */
    public ActivityOldWithNewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 rather than OR-ing is enough, because that bit alone passes every
                // mask in executeBindings. As a result, all values, listeners and registrations
                // are redone.
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now, so
        // several changes in a row cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit counts as pending, including bits set by observable changes that have
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 15 is accepted. Any other id returns false and changes nothing, while a
        // value of the wrong type for id 15 fails the cast with ClassCastException.
        boolean variableSet = true;
            switch(variableId) {
                case 15 :
                    setViewModel((OldWithNewViewModel) variable);
                    break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * The reference is stored before bit 0x20 is marked, so the pass that requestRebind triggers
     * reads the new model. A null model is accepted: the next pass removes all five click
     * listeners, passes null to the three texts, shows mboundView3 and mboundView8, and hides
     * mboundView2 and mboundView9.
     */
    public void setViewModel(OldWithNewViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // This tells callbacks registered on the binding itself that variable 15 changed; the view
        // update is requested separately on the next line.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public OldWithNewViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so the
        // numbers here and there must stay in step. An unknown slot returns false and requests
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetMoneyDetail((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoginEnable((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelGetMoneyContent((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsGetMoneyEnable((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelRuleTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetMoneyDetail(ObservableField<String> ViewModelGetMoneyDetail, int fieldId) {
        // Field id 0 is what ObservableField reports when its value is set. Returning true makes
        // the base class request a rebind, and bit 0x1 then refreshes only mboundView7's text.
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
     * Bit 0x2 appears only in mask 0x62, so this change re-evaluates only the visibility pair
     * mboundView2 and mboundView3.
     */
    private boolean onChangeViewModelIsLoginEnable(ObservableBoolean ViewModelIsLoginEnable, int fieldId) {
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
     * Bit 0x4 appears only in mask 0x64, so this change refreshes only mboundView6's text.
     */
    private boolean onChangeViewModelGetMoneyContent(ObservableField<String> ViewModelGetMoneyContent, int fieldId) {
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
     * Bit 0x8 appears only in mask 0x68, so this change re-evaluates only the visibility of
     * mboundView8 and mboundView9.
     */
    private boolean onChangeViewModelIsGetMoneyEnable(ObservableBoolean ViewModelIsGetMoneyEnable, int fieldId) {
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
     * Bit 0x10 appears only in mask 0x70, so this change refreshes only mboundView4's text.
     */
    private boolean onChangeViewModelRuleTime(ObservableField<String> ViewModelRuleTime, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step. A change that arrives while views are
        // being updated therefore sets a fresh bit and leads to another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetMoneyDetailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGetMoneyDetail = null;
        boolean viewModelIsLoginEnableGet = false;
        int viewModelIsLoginEnableViewVISIBLEViewGONE = 0;
        int viewModelIsLoginEnableViewVISIBLEViewGONE1 = 0;
        java.lang.String viewModelGetMoneyContentGet = null;
        androidx.databinding.ObservableBoolean viewModelIsLoginEnable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGetMoneyContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRuleTime = null;
        java.lang.String viewModelRuleTimeGet = null;
        androidx.databinding.ObservableBoolean viewModelIsGetMoneyEnable = null;
        boolean viewModelIsGetMoneyEnableGet = false;
        int viewModelIsGetMoneyEnableViewGONEViewVISIBLE = 0;
        int viewModelIsGetMoneyEnableViewGONEViewVISIBLE1 = 0;
        // The model is read once into a local, so every block in this pass works on the same
        // reference even if setViewModel runs meanwhile.
        OldWithNewViewModel viewModel = mViewModel;
        OnClickListenerImpl2 viewModelOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewModelOnRuleClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnLoginClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOnGetMoneyClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelOnMakeMoneyClickedAndroidViewViewOnClickListener = null;

        // This mask is the union of all dirty bits, so a pass with nothing dirty skips every read
        // of the view model.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Listeners depend only on the model reference (0x20) or a full rebind (0x40). With a
            // null model they stay null, and setOnClickListener(null) below then removes any
            // earlier handler.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::onClickBack
                        viewModelOnClickBackAndroidViewViewOnClickListener = (((mOldWithNewViewModelOnClickBackAndroidViewViewOnClickListener == null) ? (mOldWithNewViewModelOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mOldWithNewViewModelOnClickBackAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onRuleClicked
                        viewModelOnRuleClickedAndroidViewViewOnClickListener = (((mOldWithNewViewModelOnRuleClickedAndroidViewViewOnClickListener == null) ? (mOldWithNewViewModelOnRuleClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOldWithNewViewModelOnRuleClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onLoginClicked
                        viewModelOnLoginClickedAndroidViewViewOnClickListener = (((mOldWithNewViewModelOnLoginClickedAndroidViewViewOnClickListener == null) ? (mOldWithNewViewModelOnLoginClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mOldWithNewViewModelOnLoginClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onGetMoneyClicked
                        viewModelOnGetMoneyClickedAndroidViewViewOnClickListener = (((mOldWithNewViewModelOnGetMoneyClickedAndroidViewViewOnClickListener == null) ? (mOldWithNewViewModelOnGetMoneyClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mOldWithNewViewModelOnGetMoneyClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onMakeMoneyClicked
                        viewModelOnMakeMoneyClickedAndroidViewViewOnClickListener = (((mOldWithNewViewModelOnMakeMoneyClickedAndroidViewViewOnClickListener == null) ? (mOldWithNewViewModelOnMakeMoneyClickedAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mOldWithNewViewModelOnMakeMoneyClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // Each observable block re-reads its field from the current model and calls
            // updateRegistration with its slot, so the binding listens to the current observable
            // object. A null model or null field leaves the value at null or false.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMoneyDetail
                        viewModelGetMoneyDetail = viewModel.getMoneyDetail;
                    }
                    updateRegistration(0, viewModelGetMoneyDetail);


                    if (viewModelGetMoneyDetail != null) {
                        // read viewModel.getMoneyDetail.get()
                        viewModelGetMoneyDetailGet = viewModelGetMoneyDetail.get();
                    }
            }
            // For example, isLoginEnable true gives mboundView2 VISIBLE and mboundView3 GONE.
            // False, or a missing model, gives the reverse, so exactly one of the two is shown.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoginEnable
                        viewModelIsLoginEnable = viewModel.isLoginEnable;
                    }
                    updateRegistration(1, viewModelIsLoginEnable);


                    if (viewModelIsLoginEnable != null) {
                        // read viewModel.isLoginEnable.get()
                        viewModelIsLoginEnableGet = viewModelIsLoginEnable.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsLoginEnableGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.isLoginEnable.get() ? View.GONE : View.VISIBLE
                    viewModelIsLoginEnableViewVISIBLEViewGONE = ((viewModelIsLoginEnableGet) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.isLoginEnable.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoginEnableViewVISIBLEViewGONE1 = ((viewModelIsLoginEnableGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMoneyContent
                        viewModelGetMoneyContent = viewModel.getMoneyContent;
                    }
                    updateRegistration(2, viewModelGetMoneyContent);


                    if (viewModelGetMoneyContent != null) {
                        // read viewModel.getMoneyContent.get()
                        viewModelGetMoneyContentGet = viewModelGetMoneyContent.get();
                    }
            }
            // For example, isGetMoneyEnable true shows mboundView9 and hides mboundView8. False,
            // or a missing model, does the opposite.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGetMoneyEnable
                        viewModelIsGetMoneyEnable = viewModel.isGetMoneyEnable;
                    }
                    updateRegistration(3, viewModelIsGetMoneyEnable);


                    if (viewModelIsGetMoneyEnable != null) {
                        // read viewModel.isGetMoneyEnable.get()
                        viewModelIsGetMoneyEnableGet = viewModelIsGetMoneyEnable.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelIsGetMoneyEnableGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.isGetMoneyEnable.get() ? View.VISIBLE : View.GONE
                    viewModelIsGetMoneyEnableViewGONEViewVISIBLE = ((viewModelIsGetMoneyEnableGet) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.isGetMoneyEnable.get() ? View.GONE : View.VISIBLE
                    viewModelIsGetMoneyEnableViewGONEViewVISIBLE1 = ((viewModelIsGetMoneyEnableGet) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ruleTime
                        viewModelRuleTime = viewModel.ruleTime;
                    }
                    updateRegistration(4, viewModelRuleTime);


                    if (viewModelRuleTime != null) {
                        // read viewModel.ruleTime.get()
                        viewModelRuleTimeGet = viewModelRuleTime.get();
                    }
            }
        }
        // View writes use the same masks as the reads above, so a view is touched only when the
        // value it shows was recomputed in this pass.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnClickBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelOnMakeMoneyClickedAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelOnLoginClickedAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelOnRuleClickedAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewModelOnGetMoneyClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView2.setVisibility(viewModelIsLoginEnableViewVISIBLEViewGONE1);
            this.mboundView3.setVisibility(viewModelIsLoginEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // TextViewBindingAdapter.setText is used rather than TextView.setText because it skips
            // the write when the new text matches what is already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRuleTimeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelGetMoneyContentGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelGetMoneyDetailGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView8.setVisibility(viewModelIsGetMoneyEnableViewGONEViewVISIBLE1);
            this.mboundView9.setVisibility(viewModelIsGetMoneyEnableViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model whose onRuleClicked runs when mboundView5 is clicked.
         */
        private OldWithNewViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener. Otherwise it returns
         * itself, so the same object serves every rebind.
         */
        public OnClickListenerImpl setValue(OldWithNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View view) {
            // Reports the click through VdsAgent before the handler runs. value is dereferenced
            // without a check; executeBindings calls setValue only with a non-null model.
            VdsAgent.onClick(this, view);
            this.value.onRuleClicked(view); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl, but it forwards to onLoginClicked and is installed on
     * mboundView3.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private OldWithNewViewModel value;
        public OnClickListenerImpl1 setValue(OldWithNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View view) {
            VdsAgent.onClick(this, view);
            this.value.onLoginClicked(view); 
        }
    }
    /**
     * Same shape, forwarding to onClickBack; it is installed on mboundView1.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private OldWithNewViewModel value;
        public OnClickListenerImpl2 setValue(OldWithNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View view) {
            VdsAgent.onClick(this, view);
            this.value.onClickBack(view); 
        }
    }
    /**
     * Same shape, forwarding to onGetMoneyClicked; it is installed on mboundView9, whose
     * visibility follows isGetMoneyEnable.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private OldWithNewViewModel value;
        public OnClickListenerImpl3 setValue(OldWithNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View view) {
            VdsAgent.onClick(this, view);
            this.value.onGetMoneyClicked(view); 
        }
    }
    /**
     * Same shape, forwarding to onMakeMoneyClicked; it is installed on mboundView2, whose
     * visibility follows isLoginEnable.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private OldWithNewViewModel value;
        public OnClickListenerImpl4 setValue(OldWithNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View view) {
            VdsAgent.onClick(this, view);
            this.value.onMakeMoneyClicked(view); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Every inflate overload uses layout activity_old_with_new. The overloads without a component
     * fall back to DataBindingUtil's default component.
     */
    public static ActivityOldWithNewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOldWithNewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the view tree and this binding in one call, and attaches
        // the tree to root when attachToRoot is true.
        return (ActivityOldWithNewBinding)androidx.databinding.DataBindingUtil.<ActivityOldWithNewBinding>inflate(inflater, qualador.aihuishouapp.R.layout.activity_old_with_new, root, attachToRoot, bindingComponent);
    }
    public static ActivityOldWithNewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOldWithNewBinding inflate(android.view.LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, so the root's XML layout parameters are not
        // resolved against any container; the view is then wrapped through bind.
        return bind(inflater.inflate(qualador.aihuishouapp.R.layout.activity_old_with_new, null, false), bindingComponent);
    }
    public static ActivityOldWithNewBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOldWithNewBinding bind(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The view must carry the tag layout/activity_old_with_new_0 that data binding places on
        // this layout's root. Any other tag, including null, fails at once with a RuntimeException
        // that names the tag found.
        if (!"layout/activity_old_with_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOldWithNewBinding(bindingComponent, view);
    }
}
