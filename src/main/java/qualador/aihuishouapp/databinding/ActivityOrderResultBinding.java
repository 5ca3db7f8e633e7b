/*
 * Binds the order-result activity layout to an OrderResultViewModel and drives six included
 * sub-layout bindings from it. Two ObservableInt fields set the visibility of mboundView2 and
 * mboundView5 directly, and two text views forward clicks to onClickCart and onClickHome. Five of
 * the included bindings receive the same view model. Changes only set bits in mDirtyFlags under
 * the instance lock. executeBindings takes those bits, updates what they cover and then runs
 * executeBindingsOn on every child, so parent and children bind in one pass. invalidateAll and
 * hasPendingBindings also reach into all six children.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.recycle.activity.order.OrderResultViewModel;

import androidx.databinding.ObservableInt;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Observable slots are 0 orderFailureVisibility and 1 orderSuccessVisibility. Dirty bits 0x1 and
 * 0x2 match those slots, 0x4 marks a new view model reference and 0x8 a full rebind, so 0xf covers
 * all of them.
 */
public class ActivityOrderResultBinding extends androidx.databinding.ViewDataBinding  {

    /**
     * There are 14 binding indexes: 0 to 7 are views of this layout, and 8 to 13 are included
     * layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each setIncludes call gives a parent index, the include tags inside it, their binding
        // indexes and their layouts. Index 1 holds common_loading as 13, index 3 holds header and
        // footer as 8 and 12, and index 4 holds store, face and express as 9, 10 and 11.
        sIncludes.setIncludes(1, new String[] {"common_loading"}, new int[] {13}, new int[] {qualador.aihuishouapp.R.layout.common_loading});
        sIncludes.setIncludes(3, new String[] {"activity_order_result__header", "activity_order_result__footer"}, new int[] {8, 12}, new int[] {qualador.aihuishouapp.R.layout.activity_order_result__header, qualador.aihuishouapp.R.layout.activity_order_result__footer});
        sIncludes.setIncludes(4, new String[] {"activity_order_result__store", "activity_order_result__face", "activity_order_result__express"}, new int[] {9, 10, 11}, new int[] {qualador.aihuishouapp.R.layout.activity_order_result__store, qualador.aihuishouapp.R.layout.activity_order_result__face, qualador.aihuishouapp.R.layout.activity_order_result__express});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.FrameLayout mboundView1;
    private final android.widget.FrameLayout mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.FrameLayout mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    /**
     * These are child bindings for the included layouts. Only 8 to 12 receive this view model;
     * mboundView13 gets none from this class.
     */
    private final qualador.aihuishouapp.databinding.CommonLoadingBinding mboundView13;
    private final qualador.aihuishouapp.databinding.ActivityOrderResultHeaderBinding mboundView8;
    private final qualador.aihuishouapp.databinding.ActivityOrderResultFooterBinding mboundView12;
    private final qualador.aihuishouapp.databinding.ActivityOrderResultStoreBinding mboundView9;
    private final qualador.aihuishouapp.databinding.ActivityOrderResultFaceBinding mboundView10;
    private final qualador.aihuishouapp.databinding.ActivityOrderResultExpressBinding mboundView11;
    // variables
    private qualador.aihuishouapp.recycle.activity.order.OrderResultViewModel mViewModel;
    // listeners
    private OnClickListenerImpl1 mOrderResultViewModelOnClickCartAndroidViewViewOnClickListener;
    /**
     * Each listener is created on the first pass with a non-null model and reused afterwards, with
     * setValue re-pointing it.
     */
    private OnClickListenerImpl mOrderResultViewModelOnClickHomeAndroidViewViewOnClickListener;

    /**
     * The 2 given to super is the number of observable slots. mapBindings returns included layouts
     * as their own binding objects, and setContainedBinding registers each one as a child of this
     * binding. Plain views only have their binding tags cleared.
     */
    public ActivityOrderResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (qualador.aihuishouapp.databinding.CommonLoadingBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (qualador.aihuishouapp.databinding.ActivityOrderResultHeaderBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView12 = (qualador.aihuishouapp.databinding.ActivityOrderResultFooterBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (qualador.aihuishouapp.databinding.ActivityOrderResultStoreBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        this.mboundView10 = (qualador.aihuishouapp.databinding.ActivityOrderResultFaceBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (qualador.aihuishouapp.databinding.ActivityOrderResultExpressBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 passes every mask in executeBindings. The children are invalidated as
                // well because this binding's flags cover only its own views.
                mDirtyFlags = 0x8L;
        }
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts, so anything waiting on this binding also waits for the
        // included layouts.
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 15 is accepted. Other ids return false, and a value of the wrong type
        // fails the cast.
        boolean variableSet = true;
            switch(variableId) {
                case 15 :
                    setViewModel((qualador.aihuishouapp.recycle.activity.order.OrderResultViewModel) variable);
                    break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * A null model is accepted. The next pass sets mboundView2 and mboundView5 to visibility 0,
     * which is View.VISIBLE, removes both click listeners and hands null to the five children.
     */
    public void setViewModel(qualador.aihuishouapp.recycle.activity.order.OrderResultViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public qualador.aihuishouapp.recycle.activity.order.OrderResultViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateRegistration calls in executeBindings. An unknown slot
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderFailureVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelOrderSuccessVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderFailureVisibility(ObservableInt ViewModelOrderFailureVisibility, int fieldId) {
        // Field id 0 is reported when the ObservableInt is set. Returning true makes the base
        // class schedule a rebind, and bit 0x1, found only in mask 0xd, then touches only
        // mboundView5.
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
    private boolean onChangeViewModelOrderSuccessVisibility(ObservableInt ViewModelOrderSuccessVisibility, int fieldId) {
        // Bit 0x2 appears only in mask 0xe, so this rebind only rewrites mboundView2's visibility.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock, so a change during this pass sets a
        // fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelOrderSuccessVisibility = null;
        int viewModelOrderSuccessVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelOrderFailureVisibility = null;
        int viewModelOrderFailureVisibilityGet = 0;
        OrderResultViewModel viewModel = mViewModel;
        OnClickListenerImpl1 viewModelOnClickCartAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewModelOnClickHomeAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // The ObservableInt value goes straight to setVisibility, so the model must hold
            // View.VISIBLE, INVISIBLE or GONE. A missing model or field leaves 0, which equals
            // View.VISIBLE.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderFailureVisibility
                        viewModelOrderFailureVisibility = viewModel.orderFailureVisibility;
                    }
                    updateRegistration(0, viewModelOrderFailureVisibility);


                    if (viewModelOrderFailureVisibility != null) {
                        // read viewModel.orderFailureVisibility.get()
                        viewModelOrderFailureVisibilityGet = viewModelOrderFailureVisibility.get();
                    }
            }
            // Listeners and child view models change only with the model reference (0x4) or a full
            // rebind (0x8). With a null model both listeners stay null.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onClickCart
                        viewModelOnClickCartAndroidViewViewOnClickListener = (((mOrderResultViewModelOnClickCartAndroidViewViewOnClickListener == null) ? (mOrderResultViewModelOnClickCartAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mOrderResultViewModelOnClickCartAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickHome
                        viewModelOnClickHomeAndroidViewViewOnClickListener = (((mOrderResultViewModelOnClickHomeAndroidViewViewOnClickListener == null) ? (mOrderResultViewModelOnClickHomeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOrderResultViewModelOnClickHomeAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderSuccessVisibility
                        viewModelOrderSuccessVisibility = viewModel.orderSuccessVisibility;
                    }
                    updateRegistration(1, viewModelOrderSuccessVisibility);


                    if (viewModelOrderSuccessVisibility != null) {
                        // read viewModel.orderSuccessVisibility.get()
                        viewModelOrderSuccessVisibilityGet = viewModelOrderSuccessVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(viewModelOrderSuccessVisibilityGet);
        }
        // The children are handed the model here, and the executeBindingsOn calls at the end bind
        // them in this same pass.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView8.setViewModel(viewModel);
            this.mboundView12.setViewModel(viewModel);
            this.mboundView9.setViewModel(viewModel);
            this.mboundView10.setViewModel(viewModel);
            this.mboundView11.setViewModel(viewModel);
            this.mboundView6.setOnClickListener(viewModelOnClickCartAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelOnClickHomeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView5.setVisibility(viewModelOrderFailureVisibilityGet);
        }
        // Runs each child's pending bindings now, after the parent has updated its own views. This
        // includes mboundView13, which never receives a model from this class.
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OrderResultViewModel value;
        /**
         * Returns null for a null model, so no listener is installed. Otherwise it returns itself,
         * so one object serves every rebind.
         */
        public OnClickListenerImpl setValue(OrderResultViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View view) {
            // Reports the click through VdsAgent, then calls onClickHome; this listener is
            // installed on mboundView7.
            VdsAgent.onClick(this, view);
            this.value.onClickHome(view); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl, but it forwards to onClickCart and is installed on
     * mboundView6.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private OrderResultViewModel value;
        public OnClickListenerImpl1 setValue(OrderResultViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View view) {
            VdsAgent.onClick(this, view);
            this.value.onClickCart(view); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Every inflate overload uses layout activity_order_result. The overloads without a component
     * fall back to DataBindingUtil's default component.
     */
    public static ActivityOrderResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        return (ActivityOrderResultBinding)androidx.databinding.DataBindingUtil.<ActivityOrderResultBinding>inflate(inflater, qualador.aihuishouapp.R.layout.activity_order_result, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderResultBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderResultBinding inflate(android.view.LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, so the root's XML layout parameters are not
        // resolved against a container; the view is then wrapped through bind.
        return bind(inflater.inflate(qualador.aihuishouapp.R.layout.activity_order_result, null, false), bindingComponent);
    }
    public static ActivityOrderResultBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderResultBinding bind(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_order_result_0. Any other tag, including
        // null, throws a RuntimeException before a binding is built.
        if (!"layout/activity_order_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderResultBinding(bindingComponent, view);
    }
}
