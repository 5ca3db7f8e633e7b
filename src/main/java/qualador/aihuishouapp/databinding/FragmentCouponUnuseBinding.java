/*
 * Binds the coupon-unuse layout to an UnuseViewModel. It maps six views and keeps three observable
 * fields of the model (code, redeeEable and useCouponVisibility) in step with an EditText's text,
 * a TextView's enabled state and another TextView's visibility. Clicks on those two TextViews go
 * to the model. Model changes and calls to setViewModel or invalidateAll set bits in mDirtyFlags
 * and ask for a rebind. executeBindings then takes and clears those bits and touches only the
 * views whose bits are set. Text typed into the EditText flows back into viewModel.code through
 * etRedeeCodeListener.
 */
package qualador.aihuishouapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class FragmentCouponUnuseBinding extends androidx.databinding.ViewDataBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id, not by a binding tag, mapped to their slots in the bindings array;
        // slots 4 and 5 follow the tagged slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(qualador.aihuishouapp.R.id.sw_refersh, 4);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.rv_coupon, 5);
    }
    // views
    public final android.widget.EditText etRedeeCode;
    /**
     * swRefersh and rvCoupon have no binding expression, so executeBindings never touches them;
     * callers use them directly.
     */
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swRefersh;
    public final android.widget.TextView tvRedee;
    public final androidx.recyclerview.widget.RecyclerView rvCoupon;
    private final android.widget.FrameLayout frameLayout;
    private final android.widget.TextView tvUse;
    // variables
    private qualador.aihuishouapp.recycle.activity.coupon.viewmodel.UnuseViewModel viewModel;
    /**
     * Each listener is created on first use and reused on every later rebind, re-pointed at the
     * current model through setValue.
     */
    private OnClickListenerImpl redeeClickListener;
    private OnClickListenerImpl1 useClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etRedeeCodeListener = new androidx.databinding.InverseBindingListener() {
        // Runs on text changes in etRedeeCode, through the watcher attached in executeBindings,
        // and writes the text into viewModel.code. If the model or its code field is null, the
        // edit stays only in the view. A successful set then fires onChangeViewModelCode, which
        // sets bit 0x1, and the next rebind calls setText on this same EditText.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String etRedeeCode = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentCouponUnuseBinding.this.etRedeeCode);
            qualador.aihuishouapp.recycle.activity.coupon.viewmodel.UnuseViewModel viewModel = FragmentCouponUnuseBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel.code
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCode = viewModel.code;
                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {
                    viewModelCode.set(((java.lang.String) (etRedeeCode)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * The 3 given to super is the number of observables this binding can watch, matching local ids
     * 0 to 2 in updateRegistration and onFieldChange. mapBindings fills six slots: 0 to 3 from the
     * layout's binding tags and 4 to 5 from sViewsWithIds.
     */
    public FragmentCouponUnuseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etRedeeCode = ((android.widget.EditText) bindings[1]);
        // Tagged views have their binding tag cleared once mapped; rvCoupon and swRefersh were
        // found by id, so their tags are left alone.
        this.etRedeeCode.setTag(null);
        this.frameLayout = ((android.widget.FrameLayout) bindings[0]);
        this.frameLayout.setTag(null);
        this.tvUse = ((android.widget.TextView) bindings[3]);
        this.tvUse.setTag(null);
        this.rvCoupon = ((androidx.recyclerview.widget.RecyclerView) bindings[5]);
        this.swRefersh = ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]);
        this.tvRedee = ((android.widget.TextView) bindings[2]);
        this.tvRedee.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings sets every bound view and attaches the text watcher.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-rebind bit, and every mask tested in executeBindings
                // includes it. Assigning rather than OR-ing drops other pending bits, which 0x10
                // covers anyway, and replaces the initial -1.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 15 is the only variable this binding accepts; any other id changes nothing and returns
     * false so the caller knows it was not taken.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 15 :
                setViewModel((qualador.aihuishouapp.recycle.activity.coupon.viewmodel.UnuseViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(qualador.aihuishouapp.recycle.activity.coupon.viewmodel.UnuseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in the 0x19, 0x1a, 0x1c and 0x18 masks, so a new model re-reads all three
            // fields, moves the registrations to its observables and re-points both click
            // listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public qualador.aihuishouapp.recycle.activity.coupon.viewmodel.UnuseViewModel getViewModel() {
        return viewModel;
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 is code, 1 is
     * redeeEable and 2 is useCouponVisibility. Returning true asks for a rebind, and an unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRedeeEable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelUseCouponVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        // Only fieldId 0, meaning the observable's whole value changed, marks bit 0x1; any other
        // property id is ignored and returns false.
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
    private boolean onChangeViewModelRedeeEable(androidx.databinding.ObservableBoolean ViewModelRedeeEable, int fieldId) {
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
    private boolean onChangeViewModelUseCouponVisibility(androidx.databinding.ObservableInt ViewModelUseCouponVisibility, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving while views are
        // being set raises its bit again and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelRedeeEable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        androidx.databinding.ObservableInt viewModelUseCouponVisibility = null;
        java.lang.String viewModelCodeGet = null;
        int viewModelUseCouponVisibilityGet = 0;
        qualador.aihuishouapp.recycle.activity.coupon.viewmodel.UnuseViewModel viewModel = this.viewModel;
        boolean viewModelRedeeEableGet = false;
        OnClickListenerImpl viewModelOnRedeeClicked = null;
        OnClickListenerImpl1 viewModelOnUseCLicked = null;

        // 0x1f covers all five bits. Example: a change to redeeEable alone gives dirtyFlags 0x2.
        // Masks 0x19, 0x1c, 0x18 and 0x10 AND to zero, and only the two 0x1a blocks run, ending in
        // tvRedee.setEnabled.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.code;
                    }
                    // Registers code under local id 0 so its changes come back through
                    // onFieldChange case 0; when viewModelCode is null, the EditText later gets
                    // null text.
                    updateRegistration(0, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.redeeEable
                        viewModelRedeeEable = viewModel.redeeEable;
                    }
                    // With no model or no redeeEable the value stays false, so tvRedee ends up
                    // disabled.
                    updateRegistration(1, viewModelRedeeEable);


                    if (viewModelRedeeEable != null) {
                        // read viewModel.redeeEable.get()
                        viewModelRedeeEableGet = viewModelRedeeEable.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.useCouponVisibility
                        viewModelUseCouponVisibility = viewModel.useCouponVisibility;
                    }
                    updateRegistration(2, viewModelUseCouponVisibility);


                    // With no model the visibility stays 0, which equals View.VISIBLE, so tvUse is
                    // shown.
                    if (viewModelUseCouponVisibility != null) {
                        // read viewModel.useCouponVisibility.get()
                        viewModelUseCouponVisibilityGet = viewModelUseCouponVisibility.get();
                    }
            }
            // Listeners are built only when a model is set; otherwise both stay null and the
            // setOnClickListener calls below clear any earlier listener.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::onRedeeClicked
                        viewModelOnRedeeClicked = (((redeeClickListener == null) ? (redeeClickListener = new OnClickListenerImpl()) : redeeClickListener).setValue(viewModel));


                        // read viewModel::onUseCLicked
                        viewModelOnUseCLicked = (((useClickListener == null) ? (useClickListener = new OnClickListenerImpl1()) : useClickListener).setValue(viewModel));
                    }
            }


        }
        if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRedeeCode, viewModelCodeGet);
        }
        // The watcher is attached only on a full rebind, at construction and after invalidateAll,
        // not on each text or model change.
        if ((dirtyFlags & 0x10L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRedeeCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRedeeCodeListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                this.tvUse.setVisibility(viewModelUseCouponVisibilityGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                this.tvUse.setOnClickListener(viewModelOnUseCLicked);
                this.tvRedee.setOnClickListener(viewModelOnRedeeClicked);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                this.tvRedee.setEnabled(viewModelRedeeEableGet);
        }
    }
    /**
     * Overloads without a component argument use DataBindingUtil's default component.
     */
    public static qualador.aihuishouapp.databinding.FragmentCouponUnuseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static qualador.aihuishouapp.databinding.FragmentCouponUnuseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<FragmentCouponUnuseBinding>inflate(inflater, qualador.aihuishouapp.R.layout.fragment_coupon_unuse, root, attachToRoot, bindingComponent);
    }
    public static qualador.aihuishouapp.databinding.FragmentCouponUnuseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static qualador.aihuishouapp.databinding.FragmentCouponUnuseBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind, which checks its tag.
        return bind(inflater.inflate(qualador.aihuishouapp.R.layout.fragment_coupon_unuse, null, false), bindingComponent);
    }
    public static qualador.aihuishouapp.databinding.FragmentCouponUnuseBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static qualador.aihuishouapp.databinding.FragmentCouponUnuseBinding bind(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the fragment_coupon_unuse layout tag; any other view, including one
        // with no tag, throws RuntimeException instead of mapping the wrong views.
        if (!"layout/fragment_coupon_unuse_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCouponUnuseBinding(bindingComponent, view);
    }

    /**
     * Sends tvUse clicks to the held model's onUseCLicked, passing each click to VdsAgent.onClick
     * first. setValue returns null for a null model, so no listener gets installed.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private qualador.aihuishouapp.recycle.activity.coupon.viewmodel.UnuseViewModel value;

        public OnClickListenerImpl1 setValue(qualador.aihuishouapp.recycle.activity.coupon.viewmodel.UnuseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        public void onClick(android.view.View view) {
            VdsAgent.onClick(this, view);
            this.value.onUseCLicked(view);
        }
    }

    /**
     * Same scheme as OnClickListenerImpl1, but for tvRedee clicks, which go to onRedeeClicked.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private qualador.aihuishouapp.recycle.activity.coupon.viewmodel.UnuseViewModel value;

        public OnClickListenerImpl setValue(qualador.aihuishouapp.recycle.activity.coupon.viewmodel.UnuseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        public void onClick(android.view.View view) {
            VdsAgent.onClick(this, view);
            this.value.onRedeeClicked(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.redeeEable
        flag 2 (0x4L): viewModel.useCouponVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
