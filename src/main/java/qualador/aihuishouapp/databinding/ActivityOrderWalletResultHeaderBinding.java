/*
 * Keeps the views of the wallet-result header layout in step with an OrderResultWalletViewModel:
 * the title text, the visibility of the question icon and of the vacation bar, and five click
 * targets that forward to view-model handlers. Changes come either through setViewModel or through
 * the view model's observable title and visibility fields. Each change only sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock and rewrites only the views whose bits are set. Instances come from the inflate or
 * bind factories, and bind checks the root view's layout tag first.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Each view field is filled once in the constructor from the array that mapBindings returns,
 * indexed by binding slot. The view-model reference, the cached click listeners and mDirtyFlags
 * are the mutable state, and mDirtyFlags is only read or written inside synchronized(this).
 */
public class ActivityOrderWalletResultHeaderBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Null because the layout has no included sub-layouts whose bindings need mapping.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to binding slots for views that are found by id instead of by a binding
     * tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // iv_tips goes into slot 8, the last of the nine slots passed to mapBindings.
        sViewsWithIds.put(R.id.iv_tips, 8);
    }

    // views
    public final android.widget.TextView headerTitleTv;
    public final android.widget.ImageView ivClose;
    /**
     * Found by id only; executeBindings never sets a value or listener on it, so callers use this
     * reference directly.
     */
    public final android.widget.ImageView ivTips;
    /**
     * Root of the layout in slot 0; it is kept so its binding tag can be cleared in the
     * constructor.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1, 3 and 4 receive the home, question and share listeners, and mboundView3 also
     * follows questionVisibility.
     */
    private final android.widget.ImageView mboundView1;
    private final android.widget.ImageView mboundView3;
    private final android.widget.ImageView mboundView4;
    public final android.widget.TextView tvVacation;
    public final android.widget.RelativeLayout vacationRl;
    // variables
    private OrderResultWalletViewModel mViewModel;
    // listeners
    private ActivityOrderWalletResultHeaderBinding.OnClickListenerImpl mViewModelOnClickQuestionAndroidViewViewOnClickListener;
    /**
     * The five listener caches are created lazily the first time a non-null view model is bound.
     * They are then reused, with setValue swapping in the current view model on each pass.
     */
    private ActivityOrderWalletResultHeaderBinding.OnClickListenerImpl1 mViewModelOnClickHomeAndroidViewViewOnClickListener;
    private ActivityOrderWalletResultHeaderBinding.OnClickListenerImpl2 mViewModelOnVacationCloseClickAndroidViewViewOnClickListener;
    private ActivityOrderWalletResultHeaderBinding.OnClickListenerImpl3 mViewModelOnVacationClickAndroidViewViewOnClickListener;
    private ActivityOrderWalletResultHeaderBinding.OnClickListenerImpl4 mViewModelOnClickShareAndroidViewViewOnClickListener;

    /**
     * Requires the root view to carry this layout's binding tags; the bind factory checks the root
     * tag before calling this.
     */
    public ActivityOrderWalletResultHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the number of observable slots, matching local field ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        // 9 slots, 0 to 8: slots 0 to 7 come from binding tags on the views and slot 8 comes from
        // the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.headerTitleTv = (android.widget.TextView) bindings[2];
        // Clearing the tag removes the binding marker once the view has been mapped, so the marker
        // does not stay on the view.
        this.headerTitleTv.setTag(null);
        this.ivClose = (android.widget.ImageView) bindings[7];
        this.ivClose.setTag(null);
        // No setTag(null) here because this view was located by id, not by a binding tag.
        this.ivTips = (android.widget.ImageView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvVacation = (android.widget.TextView) bindings[6];
        this.tvVacation.setTag(null);
        this.vacationRl = (android.widget.RelativeLayout) bindings[5];
        this.vacationRl.setTag(null);
        // Tags the root with this binding so the library can look the binding up again from the
        // view.
        setRootTag(root);
        // Schedules the first full pass so every bound view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 is set only here and every mask in
                // executeBindings includes it, so one pass refreshes every bound view whatever
                // bits were pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including the full-refresh bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 15, the view model, is accepted; any other id leaves the binding untouched and
        // returns false.
        switch (variableId) {
            // viewModel
            case 15 :
                setViewModel((qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel ViewModel) {
        // Watches the view model itself in observable slot 3, moving the listener off any previous
        // view model; passing null only unregisters.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes executeBindings re-read every value derived from the view model,
            // because the new instance may hold different title and visibility objects.
            mDirtyFlags |= 0x8L;
        }
        // Reports the variable change under id 15 to anything observing this binding.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The library calls this when a registered observable fires. The local field id says which
     * slot fired, and returning true causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVacationVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelQuestionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModel((qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each change handler marks its own bit only when fieldId is 0. That is the whole-object
     * change that ObservableField and ObservableInt send from set; any other field id returns
     * false and nothing is redrawn.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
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
    private boolean onChangeViewModelVacationVisibility(androidx.databinding.ObservableInt ViewModelVacationVisibility, int fieldId) {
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
    private boolean onChangeViewModelQuestionVisibility(androidx.databinding.ObservableInt ViewModelQuestionVisibility, int fieldId) {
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
     * Only a whole-object change on the view model marks 0x8; a change reported for a single named
     * property returns false and triggers no rebind.
     */
    private boolean onChangeViewModel(qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel ViewModel, int fieldId) {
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
     * Example: calling set on the title fires slot 0 and gives bits 0x1. Those bits meet masks
     * 0x1f and 0x19 but not 0x18, 0x1a or 0x1c, so only headerTitleTv gets new text while the
     * listeners and visibilities are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared in one locked step. A change that arrives while the views
            // are being written therefore sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a field is null: null text, visibility 0
        // (View.VISIBLE), and null listeners, which clear each click handler.
        java.lang.String viewModelTitleGet = null;
        qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        int viewModelVacationVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelVacationVisibility = null;
        int viewModelQuestionVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelQuestionVisibility = null;
        OnClickListenerImpl3 viewModelOnVacationClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnClickHomeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnVacationCloseClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelOnClickShareAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewModelOnClickQuestionAndroidViewViewOnClickListener = null;

        // 0x1f covers every bit, so no reads happen when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Listeners depend only on the view-model reference, so they are rebuilt only for 0x8
            // or the full-refresh bit.
            if ((dirtyFlags & 0x18L) != 0) {
                // With a null view model all five listeners stay null, and the five clickable
                // views below lose their click handlers.
                if (viewModel != null) {
                    // read viewModel::onClickQuestion
                    viewModelOnClickQuestionAndroidViewViewOnClickListener = (((this.mViewModelOnClickQuestionAndroidViewViewOnClickListener == null) ? (this.mViewModelOnClickQuestionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mViewModelOnClickQuestionAndroidViewViewOnClickListener)).setValue(viewModel);
                    // read viewModel::onClickHome
                    viewModelOnClickHomeAndroidViewViewOnClickListener = (((this.mViewModelOnClickHomeAndroidViewViewOnClickListener == null) ? (this.mViewModelOnClickHomeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : this.mViewModelOnClickHomeAndroidViewViewOnClickListener)).setValue(viewModel);
                    // read viewModel::onVacationCloseClick
                    viewModelOnVacationCloseClickAndroidViewViewOnClickListener = (((this.mViewModelOnVacationCloseClickAndroidViewViewOnClickListener == null) ? (this.mViewModelOnVacationCloseClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : this.mViewModelOnVacationCloseClickAndroidViewViewOnClickListener)).setValue(viewModel);
                    // read viewModel::onVacationClick
                    viewModelOnVacationClickAndroidViewViewOnClickListener = (((this.mViewModelOnVacationClickAndroidViewViewOnClickListener == null) ? (this.mViewModelOnVacationClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : this.mViewModelOnVacationClickAndroidViewViewOnClickListener)).setValue(viewModel);
                    // read viewModel::onClickShare
                    viewModelOnClickShareAndroidViewViewOnClickListener = (((this.mViewModelOnClickShareAndroidViewViewOnClickListener == null) ? (this.mViewModelOnClickShareAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : this.mViewModelOnClickShareAndroidViewViewOnClickListener)).setValue(viewModel);
                }
            }
            // Title bit, view-model bit or full refresh.
            if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Runs even when the title object is null. A replaced or removed title object
                // stops notifying this binding, and the current one, if any, is watched in slot 0.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // Vacation visibility bit 0x2, plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.vacationVisibility
                    viewModelVacationVisibility = viewModel.vacationVisibility;
                }
                // Moves slot 1's watch to the current vacationVisibility object, or drops it when
                // that is null.
                updateRegistration(1, viewModelVacationVisibility);


                if (viewModelVacationVisibility != null) {
                    // read viewModel.vacationVisibility.get()
                    viewModelVacationVisibilityGet = viewModelVacationVisibility.get();
                }
            }
            // Question visibility bit 0x4, plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.questionVisibility
                    viewModelQuestionVisibility = viewModel.questionVisibility;
                }
                // Slot 2 now watches the current questionVisibility object, or nothing when it is
                // null.
                updateRegistration(2, viewModelQuestionVisibility);


                if (viewModelQuestionVisibility != null) {
                    // read viewModel.questionVisibility.get()
                    viewModelQuestionVisibilityGet = viewModelQuestionVisibility.get();
                }
            }
        }
        // View writes reuse the masks from the reads above, so a view is written only when its
        // value was just read.
        if ((dirtyFlags & 0x19L) != 0) {

            // A null title clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitleTv, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.ivClose.setOnClickListener(viewModelOnVacationCloseClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelOnClickHomeAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelOnClickQuestionAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelOnClickShareAndroidViewViewOnClickListener);
            this.tvVacation.setOnClickListener(viewModelOnVacationClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The int is passed straight to setVisibility, so the view model must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView3.setVisibility(viewModelQuestionVisibilityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Hides or shows the whole vacation bar, including tvVacation and ivClose inside it.
            this.vacationRl.setVisibility(viewModelVacationVisibilityGet);
        }
    }

    /**
     * Inflates with the default binding component; the four-argument form lets callers supply
     * their own.
     */
    public static ActivityOrderWalletResultHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderWalletResultHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate attaches the layout to root when attachToRoot is true and builds
        // the binding from the inflated views.
        return (ActivityOrderWalletResultHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order_wallet_result__header, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderWalletResultHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderWalletResultHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result through bind, so the root tag check
        // applies.
        return bind(inflater.inflate(R.layout.activity_order_wallet_result__header, null, false), bindingComponent);
    }
    public static ActivityOrderWalletResultHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderWalletResultHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view inflated from another layout fails here
        // with a RuntimeException naming the tag that was found.
        if (!"layout/activity_order_wallet_result__header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderWalletResultHeaderBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Click adapter for mboundView3. It holds the current view model and forwards each click
         * to onClickQuestion.
         */
        private qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel value;
        public OnClickListenerImpl setValue(qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the view gets no listener rather than one
            // with nothing to call.
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            // VdsAgent.onClick gets the listener and the view before the view model handles the
            // click.
            VdsAgent.onClick(this,arg0);
value.onClickQuestion(arg0); 
        }
    }
    /**
     * Same pattern for the home icon mboundView1, forwarding to onClickHome.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel value;
        public OnClickListenerImpl1 setValue(qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this,arg0);
value.onClickHome(arg0); 
        }
    }
    /**
     * Same pattern for ivClose, forwarding to onVacationCloseClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel value;
        public OnClickListenerImpl2 setValue(qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this,arg0);
value.onVacationCloseClick(arg0); 
        }
    }
    /**
     * Same pattern for tvVacation, forwarding to onVacationClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel value;
        public OnClickListenerImpl3 setValue(qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this,arg0);
value.onVacationClick(arg0); 
        }
    }
    /**
     * Same pattern for the share icon mboundView4, forwarding to onClickShare.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel value;
        public OnClickListenerImpl4 setValue(qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this,arg0);
value.onClickShare(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.vacationVisibility
        flag 2 (0x4L): viewModel.questionVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
