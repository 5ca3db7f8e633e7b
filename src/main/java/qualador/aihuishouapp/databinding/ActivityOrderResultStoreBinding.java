/*
 * Binds the root LinearLayout and five TextViews of the activity_order_result__store layout to an
 * OrderResultViewModel. setViewModel and the two observable callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views whose inputs changed: storeSuccessVisibility drives the root's visibility,
 * orderSuccessInfo fills three texts, and the model supplies one click listener shared by two
 * views. The constructor calls invalidateAll so the first pass writes every view, and instances
 * come only from the static inflate and bind methods.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.recycle.activity.order.OrderResultViewModel;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ActivityOrderResultStoreBinding extends androidx.databinding.ViewDataBinding  {

    /**
     * Both are null, so mapBindings collects only the six tagged views at indexes 0 to 5 and no
     * id-only or included views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * The number in each name is the view's index in the bindings array filled by mapBindings.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    // variables
    private OrderResultViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnClickListener;
    // dirty flags, see the flag mapping below
    private long mDirtyFlags = -1L;

    public ActivityOrderResultStoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the count of observable slots used with updateRegistration: slot 0 for
        // storeSuccessVisibility and slot 1 for orderSuccessInfo.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's binding tag is cleared once the view is captured, so the tag no longer
        // carries layout binding data.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Forces a full first pass even with no view model: the visibility stays 0 and every text
        // is built from null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 is part of every mask in executeBindings
                // (0xd, 0xe and 0xc), so this one bit rewrites all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1L, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 15 is the variable id routed to setViewModel; any other id returns false so the
            // caller knows this layout does not use it.
            case 15 :
                setViewModel((qualador.aihuishouapp.recycle.activity.order.OrderResultViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(qualador.aihuishouapp.recycle.activity.order.OrderResultViewModel ViewModel) {
        // Only bit 0x4 is set, and all three view masks include it, so a new model refreshes
        // visibility, texts and listeners in the next pass; the model object itself is not
        // registered as an observable here.
        this.mViewModel = ViewModel;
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
        // localFieldId is the slot number passed to updateRegistration, and any unknown slot
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onSuccessVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onOrderSuccessInfoChanged((androidx.databinding.ObservableField<qualador.aihuishouapp.recycle.entity.OrderSuccessInfoEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onSuccessVisibilityChanged(androidx.databinding.ObservableInt ViewModelSuccessVisibility, int fieldId) {
        // Only field id 0 marks the binding dirty; returning true lets the base class schedule a
        // rebind, while false leaves the flags untouched.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onOrderSuccessInfoChanged(androidx.databinding.ObservableField<qualador.aihuishouapp.recycle.entity.OrderSuccessInfoEntity> ViewModelOrderSuccessInfo, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelStoreSuccessVisibilityGet = 0;
        java.lang.String viewModelOrderSuccessInfoGetTotalAmountFormatted = null;
        java.lang.String viewModelOrderSuccessInfoGetShopNameFormatted = null;
        androidx.databinding.ObservableField<qualador.aihuishouapp.recycle.entity.OrderSuccessInfoEntity> viewModelOrderSuccessInfo = null;
        java.lang.String viewModelOrderSuccessInfoGetShopAddress = null;
        androidx.databinding.ObservableInt viewModelStoreSuccessVisibility = null;
        java.lang.Integer viewModelOrderSuccessInfoGetTotalAmount = null;
        java.lang.String viewModelOrderSuccessInfoGetShopName = null;
        qualador.aihuishouapp.recycle.activity.order.OrderResultViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelAndroidViewViewOnClickListenerOrNull = null;

        // Snapshotting and clearing under the lock means a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0xfL) != 0) {


                // Example: a change only to storeSuccessVisibility gives flags 0x1, and 0x1 & 0xd
                // is non-zero while 0x1 & 0xe is zero, so only the root's visibility is rewritten.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel.storeSuccessVisibility
                        viewModelStoreSuccessVisibility = viewModel != null ? viewModel.storeSuccessVisibility : null;
                        // Moves the slot-0 listener onto the current model's observable, or drops
                        // it when that is null, so an old model's field no longer marks this
                        // binding dirty.
                        updateRegistration(0, viewModelStoreSuccessVisibility);
                        if((dirtyFlags & 0xdL) != 0) {
                            if(viewModelStoreSuccessVisibility != null) {
                                // read viewModel.storeSuccessVisibility.get()
                                viewModelStoreSuccessVisibilityGet = viewModelStoreSuccessVisibility.get();
                            }
                        }
                }
                // Example: orderSuccessInfo.set(entity) gives flags 0x2, which passes 0xe but not
                // 0xd, so only the three texts are rebuilt.
                if ((dirtyFlags & 0xeL) != 0) {

                        // read viewModel.orderSuccessInfo
                        viewModelOrderSuccessInfo = viewModel != null ? viewModel.orderSuccessInfo : null;
                        updateRegistration(1, viewModelOrderSuccessInfo);


                        // read viewModel.orderSuccessInfo.get()
                        qualador.aihuishouapp.recycle.entity.OrderSuccessInfoEntity viewModelOrderSuccessInfoGet1 = null;
                        if(viewModelOrderSuccessInfo != null) {
                            viewModelOrderSuccessInfoGet1 = viewModelOrderSuccessInfo.get();
                        }


                        // With a null entity all three values stay null, and the string
                        // concatenations below then yield each fixed prefix followed by "null"; a
                        // totalAmount of 120 yields the currency sign followed by "120".
                        if (viewModelOrderSuccessInfoGet1 != null) {
                            // read viewModel.orderSuccessInfo.get().shopName
                            viewModelOrderSuccessInfoGetShopName = viewModelOrderSuccessInfoGet1.getShopName();
                            // read viewModel.orderSuccessInfo.get().shopAddress
                            viewModelOrderSuccessInfoGetShopAddress = viewModelOrderSuccessInfoGet1.getShopAddress();
                            // read viewModel.orderSuccessInfo.get().totalAmount
                            viewModelOrderSuccessInfoGetTotalAmount = viewModelOrderSuccessInfoGet1.getTotalAmount();
                        }


                        // store recycling label followed by the shop name
                        viewModelOrderSuccessInfoGetShopNameFormatted = "\u95e8\u5e97\u56de\u6536\uff1a" + viewModelOrderSuccessInfoGetShopName;


                        // currency sign followed by the total amount
                        viewModelOrderSuccessInfoGetTotalAmountFormatted = "\uffe5" + viewModelOrderSuccessInfoGetTotalAmount;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The int is passed straight to setVisibility, so the observable must hold one of the
            // View visibility constants.
            this.mboundView0.setVisibility(viewModelStoreSuccessVisibilityGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView1 gets the amount, mboundView2 the prefixed shop name, and mboundView3 the
            // raw shop address; TextViewBindingAdapter.setText leaves a view alone when its text
            // is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOrderSuccessInfoGetTotalAmountFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderSuccessInfoGetShopNameFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelOrderSuccessInfoGetShopAddress);
        }
        // Listeners depend only on the model reference, so mask 0xc skips them when only an
        // observable field changed.
        if ((dirtyFlags & 0xcL) != 0) {

                // One OnClickListenerImpl is created lazily and reused across passes; with a null
                // model the local stays null and both views lose their click handler.
                if (viewModel != null) {
                    // read viewModel::onDataDesClicked
                    viewModelAndroidViewViewOnClickListenerOrNull = (mAndroidViewViewOnClickListener == null) ? (mAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAndroidViewViewOnClickListener;
                    viewModelAndroidViewViewOnClickListenerOrNull = viewModelAndroidViewViewOnClickListenerOrNull.setValue(viewModel);
                }

            // Both views share the same listener, so a click on either calls onDataDesClicked.
            this.mboundView4.setOnClickListener(viewModelAndroidViewViewOnClickListenerOrNull);
            this.mboundView5.setOnClickListener(viewModelAndroidViewViewOnClickListenerOrNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.order.OrderResultViewModel value;
        public OnClickListenerImpl setValue(qualador.aihuishouapp.recycle.activity.order.OrderResultViewModel value) {
            this.value = value;
            // Returns null for a null model, so the views get no listener rather than one whose
            // onClick would call through null.
            return value == null ? null : this;
        }
        @Override
        @Instrumented public void onClick(android.view.View arg0) {
            // The VdsAgent hook sees the click before the model's handler runs.
            VdsAgent.onClick(this,arg0);
            this.value.onDataDesClicked(arg0); 
        }
    }
    public static ActivityOrderResultStoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument overload inflates through
        // DataBindingUtil with this layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderResultStoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ActivityOrderResultStoreBinding>inflate(inflater, qualador.aihuishouapp.R.layout.activity_order_result__store, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderResultStoreBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderResultStoreBinding inflate(android.view.LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root's tag is checked.
        return bind(inflater.inflate(qualador.aihuishouapp.R.layout.activity_order_result__store, null, false), bindingComponent);
    }
    public static ActivityOrderResultStoreBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderResultStoreBinding bind(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's binding tag is accepted; any other view throws
        // RuntimeException with the tag found.
        if (!"layout/activity_order_result__store_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderResultStoreBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.storeSuccessVisibility
        flag 1 (0x2L): viewModel.orderSuccessInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
