/*
 * Binds an OrderResultViewModel to a layout of seven views. The root LinearLayout's visibility
 * follows expressSuccessVisibility, two TextViews show a prefixed total amount and the express
 * address, and four TextViews forward clicks to onDataDesClicked and onUnLockClicked. Changes
 * arrive through setViewModel or through onFieldChange callbacks for the three observed fields,
 * and each one sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock, re-reads only the sources whose bits are set, re-registers
 * observers on them and writes the results to the views. Instances come from the static inflate
 * and bind factories, which check the root view's layout tag before constructing.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.order.OrderResultViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import qualador.aihuishouapp.recycle.entity.OrderSuccessInfoEntity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ActivityOrderResultExpressBinding extends ViewDataBinding {

    /**
     * Both are null and are handed to mapBindings, meaning the layout has no included layouts and
     * no views to collect by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    /**
     * Listener objects are kept across rebinds and only retargeted through setValue, so a new view
     * model reuses the same two instances.
     */
    private ActivityOrderResultExpressBinding.OnClickListenerImpl mViewModelDataDesClickedAndroidViewViewOnClickListener;
    private ActivityOrderResultExpressBinding.OnClickListenerImpl1 mViewModelOnUnLockClickedAndroidViewViewOnClickListener;
    private OrderResultViewModel mViewModel;
    // bits 0x1/0x2/0x4: observed fields of the view model, 0x8: view model, 0x10: full rebind
    private long mDirtyFlags = -1L;

    public ActivityOrderResultExpressBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots this binding can register, local ids 0 to 2,
        // matching the cases in onFieldChange; mapBindings then returns the 7 tagged views in tag
        // order.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags were only needed to locate the views; each one is cleared once the view is held
        // in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit so the first executeBindings pass fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, because 0x10 alone is enough: every mask in
            // executeBindings includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1 before invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 15 is the same variable id that setViewModel later passes to notifyPropertyChanged;
            // any other id is rejected and leaves the binding untouched.
            case 15 :
                setViewModel((OrderResultViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The reference is stored outside the lock, then bit 0x8 is set, which matches every branch in
     * executeBindings, so all views and all three field registrations are rebuilt from the new
     * model.
     */
    public void setViewModel(OrderResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public OrderResultViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is expressSuccessVisibility, 1
        // is expressAddress and 2 is orderSuccessInfo. A true result makes the base class schedule
        // a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpressSuccessVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelExpressAddress((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelOrderSuccessInfo((ObservableField<OrderSuccessInfoEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExpressSuccessVisibility(ObservableInt ViewModelExpressSuccessVisibility, int fieldId) {
        // Only fieldId 0, the observable's own value, marks the bit; any other property id returns
        // false and triggers no rebind.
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
    private boolean onChangeViewModelExpressAddress(ObservableField<String> ViewModelExpressAddress, int fieldId) {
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
    private boolean onChangeViewModelOrderSuccessInfo(ObservableField<OrderSuccessInfoEntity> ViewModelOrderSuccessInfo, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a change that arrives during
            // this pass sets a fresh bit and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt viewModelExpressSuccessVisibility = null;
        int viewModelExpressSuccessVisibilityGetInt = 0;
        OrderResultViewModel viewModel = mViewModel;
        String viewModelExpressAddressGet = null;
        String viewModelTotalAmountText = null;
        ObservableField<OrderSuccessInfoEntity> viewModelOrderSuccessInfo = null;
        OrderSuccessInfoEntity viewModelOrderSuccessInfoGet = null;
        ActivityOrderResultExpressBinding.OnClickListenerImpl viewModelDataDesClickedAndroidViewViewOnClickListener = null;
        ObservableField<String> viewModelExpressAddress = null;
        ActivityOrderResultExpressBinding.OnClickListenerImpl1 viewModelOnUnLockClickedAndroidViewViewOnClickListener = null;

        // 0x1f covers every defined bit. For example, after setViewModel alone dirtyFlags is 0x8,
        // which passes each inner mask (0x19, 0x18, 0x1a, 0x1c), so all views are refreshed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 means a full rebind, a new model or a visibility change. With a null model
            // the field stays null and the int stays 0, which setVisibility treats as visible.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.expressSuccessVisibility
                        viewModelExpressSuccessVisibility = viewModel.expressSuccessVisibility;
                    }
                    // Registering on each pass moves the observer to the field instance that the
                    // current model holds, so a replaced model's field no longer triggers rebinds.
                    updateRegistration(0, viewModelExpressSuccessVisibility);


                    if (viewModelExpressSuccessVisibility != null) {
                        // read viewModel.expressSuccessVisibility.get()
                        viewModelExpressSuccessVisibilityGetInt = viewModelExpressSuccessVisibility.get();
                    }
            }
            // Listeners depend only on the model reference, so mask 0x18 skips this block when
            // only an observable changed. With a null model the locals stay null, which clears the
            // click listeners below.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onDataDesClicked
                        viewModelDataDesClickedAndroidViewViewOnClickListener = (((mViewModelDataDesClickedAndroidViewViewOnClickListener == null) ? (mViewModelDataDesClickedAndroidViewViewOnClickListener = new ActivityOrderResultExpressBinding.OnClickListenerImpl()) : mViewModelDataDesClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onUnLockClicked
                        viewModelOnUnLockClickedAndroidViewViewOnClickListener = (((mViewModelOnUnLockClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnUnLockClickedAndroidViewViewOnClickListener = new ActivityOrderResultExpressBinding.OnClickListenerImpl1()) : mViewModelOnUnLockClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // Mask 0x1a is the address bit 0x2 plus the model and full-rebind bits.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.expressAddress
                        viewModelExpressAddress = viewModel.expressAddress;
                    }
                    updateRegistration(1, viewModelExpressAddress);


                    if (viewModelExpressAddress != null) {
                        // read viewModel.expressAddress.get()
                        viewModelExpressAddressGet = viewModelExpressAddress.get();
                    }
            }
            // Mask 0x1c is the order-info bit 0x4 plus the model and full-rebind bits; the amount
            // text is built after a fixed prefix even when the field or its entity is null.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.orderSuccessInfo
                        viewModelOrderSuccessInfo = viewModel.orderSuccessInfo;
                    }
                    updateRegistration(2, viewModelOrderSuccessInfo);


                    if (viewModelOrderSuccessInfo != null) {
                        // read viewModel.orderSuccessInfo.get()
                        viewModelOrderSuccessInfoGet = viewModelOrderSuccessInfo.get();
                    }
                    // "\uffe5" + viewModel.orderSuccessInfo.get().getTotalAmount()
                    viewModelTotalAmountText = "\uffe5" + String.valueOf(viewModelOrderSuccessInfoGet != null ? viewModelOrderSuccessInfoGet.getTotalAmount() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // Each view write is guarded by the same mask as the read that produced its value, so
            // a view is touched only when its source was re-read.
            this.mboundView0.setVisibility(viewModelExpressSuccessVisibilityGetInt);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTotalAmountText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelExpressAddressGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Views 3 and 4 share the onDataDesClicked listener; views 5 and 6 share the
            // onUnLockClicked one.
            this.mboundView3.setOnClickListener(viewModelDataDesClickedAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelDataDesClickedAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelOnUnLockClickedAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelOnUnLockClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * This is the model that clicks are forwarded to. setValue returns this only for a
         * non-null model, so the caller receives null instead of a listener when there is nothing
         * to call.
         */
        private OrderResultViewModel value;
        public OnClickListenerImpl1 setValue(OrderResultViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View view) {
            // The click is reported to VdsAgent before it is forwarded to the model.
            VdsAgent.onClick(this, view);
            this.value.onUnLockClicked(view);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OrderResultViewModel value;
        public OnClickListenerImpl setValue(OrderResultViewModel value) {
            // Same contract as OnClickListenerImpl1.setValue, but the click goes to
            // onDataDesClicked.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            this.value.onDataDesClicked(view);
        }
    }
    /**
     * Supplies the default DataBindingComponent; DataBindingUtil inflates the layout and returns
     * the binding for it.
     */
    public static ActivityOrderResultExpressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderResultExpressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityOrderResultExpressBinding)DataBindingUtil.<ActivityOrderResultExpressBinding>inflate(inflater, R.layout.activity_order_result__express, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderResultExpressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderResultExpressBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the detached root directly.
        return bind(inflater.inflate(R.layout.activity_order_result__express, null, false), bindingComponent);
    }
    public static ActivityOrderResultExpressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderResultExpressBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying the expected layout tag is accepted; any other view, including one
        // with a null tag, throws RuntimeException naming the tag it found.
        if(!"layout/activity_order_result__express_0".equals(view.getTag())) {throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new ActivityOrderResultExpressBinding(bindingComponent, view);
    }
}
