/*
 * Binds an OrderResultViewModel to a layout of seven views. The root LinearLayout's visibility
 * follows faceSuccessVisibility, and TextViews show a prefixed total amount, a prefixed door fee,
 * the face type joined to the face address, and a prefixed face time. Click listeners forward to
 * onOndoorFeeClicked and onDataDesClicked. Six observable fields plus the model reference each own
 * one bit in mDirtyFlags, which setViewModel and onFieldChange set before requesting a rebind.
 * executeBindings snapshots and clears the bits, re-reads and re-registers only the flagged
 * sources, and writes each view under the same mask as its read. The static inflate and bind
 * factories check the root view's layout tag before constructing.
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

public class ActivityOrderResultFaceBinding extends ViewDataBinding {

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
     * Both listener objects are created once and retargeted through setValue on later rebinds.
     */
    private ActivityOrderResultFaceBinding.OnClickListenerImpl mViewModelDataDesClickedAndroidViewViewOnClickListener;
    private ActivityOrderResultFaceBinding.OnClickListenerImpl1 mViewModelOnOndoorFeeClickedAndroidViewViewOnClickListener;
    private OrderResultViewModel mViewModel;
    // bits 0x1..0x20: observed fields of the view model, 0x40: view model, 0x80: full rebind
    private long mDirtyFlags = -1L;

    public ActivityOrderResultFaceBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observable slots, local ids 0 to 5 as dispatched in
        // onFieldChange; mapBindings returns the 7 tagged views in tag order.
        super(bindingComponent, root, 6);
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
        // Replaces the initial -1 with the full-rebind bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x80 is enough because every mask in executeBindings includes that bit.
            mDirtyFlags = 0x80L;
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
            // 15 is the same id that setViewModel passes to notifyPropertyChanged; any other id
            // returns false.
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
     * Setting bit 0x40 matches every branch in executeBindings, so a new model re-reads and
     * re-registers all six fields and rebuilds both listeners.
     */
    public void setViewModel(OrderResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public OrderResultViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots follow the updateRegistration calls: 0 faceType, 1 onDoorFee, 2 faceAddress, 3
        // faceSuccessVisibility, 4 orderSuccessInfo, 5 faceTime. They are not in bit order of the
        // views they feed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFaceType((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelOnDoorFee((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelFaceAddress((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelFaceSuccessVisibility((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelOrderSuccessInfo((ObservableField<OrderSuccessInfoEntity>) object, fieldId);
            case 5 :
                return onChangeViewModelFaceTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFaceType(ObservableField<String> ViewModelFaceType, int fieldId) {
        // Only fieldId 0, the observable's own value, sets the bit; any other id returns false and
        // no rebind follows.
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
    private boolean onChangeViewModelOnDoorFee(ObservableField<String> ViewModelOnDoorFee, int fieldId) {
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
    private boolean onChangeViewModelFaceAddress(ObservableField<String> ViewModelFaceAddress, int fieldId) {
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
    private boolean onChangeViewModelFaceSuccessVisibility(ObservableInt ViewModelFaceSuccessVisibility, int fieldId) {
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
    private boolean onChangeViewModelOrderSuccessInfo(ObservableField<OrderSuccessInfoEntity> ViewModelOrderSuccessInfo, int fieldId) {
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
    private boolean onChangeViewModelFaceTime(ObservableField<String> ViewModelFaceTime, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a change during this pass schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt viewModelFaceSuccessVisibility = null;
        int viewModelFaceSuccessVisibilityGetInt = 0;
        String viewModelOnDoorFeeText = null;
        String viewModelTotalAmountText = null;
        OrderSuccessInfoEntity viewModelOrderSuccessInfoGet = null;
        ObservableField<OrderSuccessInfoEntity> viewModelOrderSuccessInfo = null;
        ObservableField<String> viewModelFaceType = null;
        String viewModelFaceTimeText = null;
        OrderResultViewModel viewModel = mViewModel;
        ObservableField<String> viewModelFaceTime = null;
        ObservableField<String> viewModelOnDoorFee = null;
        ActivityOrderResultFaceBinding.OnClickListenerImpl viewModelDataDesClickedAndroidViewViewOnClickListener = null;
        ActivityOrderResultFaceBinding.OnClickListenerImpl1 viewModelOnOndoorFeeClickedAndroidViewViewOnClickListener = null;
        String viewModelFaceTypeGet = null;
        String viewModelFaceAddressGet = null;
        String viewModelFaceTypeAndAddress = null;
        ObservableField<String> viewModelFaceAddress = null;

        // Example: a faceType change alone sets 0x1. Among 0xc5, 0xc2, 0xc0, 0xc8, 0xd0 and 0xe0
        // only 0xc5 has that bit, so only view 3's text is rebuilt.
        if ((dirtyFlags & 0xffL) != 0) {


            // faceType (0x1) and faceAddress (0x4) share one branch because view 3 shows their
            // concatenation, so a change to either re-reads both. By Java string concatenation, a
            // null part is written as the text null.
            if ((dirtyFlags & 0xc5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.faceType
                        viewModelFaceType = viewModel.faceType;
                        // read viewModel.faceAddress
                        viewModelFaceAddress = viewModel.faceAddress;
                    }
                    // Both are re-registered on each pass so the observers follow the field
                    // instances of the current model; a null model passes null, which drops the
                    // earlier registration.
                    updateRegistration(0, viewModelFaceType);
                    updateRegistration(2, viewModelFaceAddress);


                    if (viewModelFaceType != null) {
                        // read viewModel.faceType.get()
                        viewModelFaceTypeGet = viewModelFaceType.get();
                    }
                    if (viewModelFaceAddress != null) {
                        // read viewModel.faceAddress.get()
                        viewModelFaceAddressGet = viewModelFaceAddress.get();
                    }
                    // read viewModel.faceType.get()+viewModel.faceAddress.get()
                    viewModelFaceTypeAndAddress = (viewModelFaceTypeGet) + (viewModelFaceAddressGet);
            }
            // Mask 0xc2 is the fee bit 0x2 plus the model and full-rebind bits. The text is the
            // fixed prefix followed by the field's value, with null appended when the field or its
            // value is null.
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onDoorFee
                        viewModelOnDoorFee = viewModel.onDoorFee;
                    }
                    updateRegistration(1, viewModelOnDoorFee);


                    // "\uffe5" + viewModel.onDoorFee.get()
                    viewModelOnDoorFeeText = "\uffe5" + (viewModelOnDoorFee != null ? viewModelOnDoorFee.get() : null);
            }
            // Mask 0xc0 is only the model and full-rebind bits, because the listeners depend on
            // nothing but the model reference. A null model leaves both locals null, which clears
            // the listeners below.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onDataDesClicked
                        viewModelDataDesClickedAndroidViewViewOnClickListener = (((mViewModelDataDesClickedAndroidViewViewOnClickListener == null) ? (mViewModelDataDesClickedAndroidViewViewOnClickListener = new ActivityOrderResultFaceBinding.OnClickListenerImpl()) : mViewModelDataDesClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onOndoorFeeClicked
                        viewModelOnOndoorFeeClickedAndroidViewViewOnClickListener = (((mViewModelOnOndoorFeeClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnOndoorFeeClickedAndroidViewViewOnClickListener = new ActivityOrderResultFaceBinding.OnClickListenerImpl1()) : mViewModelOnOndoorFeeClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // Mask 0xc8 covers visibility; with a null model or field the int stays 0, which
            // setVisibility treats as visible.
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.faceSuccessVisibility
                        viewModelFaceSuccessVisibility = viewModel.faceSuccessVisibility;
                    }
                    updateRegistration(3, viewModelFaceSuccessVisibility);


                    if (viewModelFaceSuccessVisibility != null) {
                        // read viewModel.faceSuccessVisibility.get()
                        viewModelFaceSuccessVisibilityGetInt = viewModelFaceSuccessVisibility.get();
                    }
            }
            // Mask 0xd0 covers order info. The amount text is always rebuilt after the fixed
            // prefix, even when the field or entity is null.
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.orderSuccessInfo
                        viewModelOrderSuccessInfo = viewModel.orderSuccessInfo;
                    }
                    updateRegistration(4, viewModelOrderSuccessInfo);


                    if (viewModelOrderSuccessInfo != null) {
                        // read viewModel.orderSuccessInfo.get()
                        viewModelOrderSuccessInfoGet = viewModelOrderSuccessInfo.get();
                    }
                    // "\uffe5" + viewModel.orderSuccessInfo.get().getTotalAmount()
                    viewModelTotalAmountText = "\uffe5" + String.valueOf(viewModelOrderSuccessInfoGet != null ? viewModelOrderSuccessInfoGet.getTotalAmount() : null);
            }
            // Mask 0xe0 covers faceTime. The text is a fixed label followed by the time value, and
            // a null value is appended as null.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.faceTime
                        viewModelFaceTime = viewModel.faceTime;
                    }
                    updateRegistration(5, viewModelFaceTime);


                    // "\u4ea4\u6613\u65f6\u95f4\uff1a" + viewModel.faceTime.get()
                    viewModelFaceTimeText = "\u4ea4\u6613\u65f6\u95f4\uff1a" + (viewModelFaceTime != null ? viewModelFaceTime.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc8L) != 0) {
            // Each write is guarded by the same mask as its read, so only views whose sources were
            // re-read are touched.
            this.mboundView0.setVisibility(viewModelFaceSuccessVisibilityGetInt);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTotalAmountText);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // View 2 both shows the fee text and, below, receives the onOndoorFeeClicked listener.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelOnDoorFeeText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView2.setOnClickListener(viewModelOnOndoorFeeClickedAndroidViewViewOnClickListener);
            // Views 5 and 6 share the onDataDesClicked listener; views 3 and 4 get no listener in
            // this binding.
            this.mboundView5.setOnClickListener(viewModelDataDesClickedAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelDataDesClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc5L) != 0) {
            // View 3 shows the joined face type and address built in the 0xc5 branch.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelFaceTypeAndAddress);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // View 4 shows the labelled time built in the 0xe0 branch.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelFaceTimeText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * setValue returns this only for a non-null model, so the caller receives null instead of
         * a listener when there is no model to forward to.
         */
        private OrderResultViewModel value;
        public OnClickListenerImpl1 setValue(OrderResultViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View view) {
            // The click is reported to VdsAgent before it is forwarded to onOndoorFeeClicked.
            VdsAgent.onClick(this, view);
            this.value.onOndoorFeeClicked(view);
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
    public static ActivityOrderResultFaceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderResultFaceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityOrderResultFaceBinding)DataBindingUtil.<ActivityOrderResultFaceBinding>inflate(inflater, R.layout.activity_order_result__face, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderResultFaceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderResultFaceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the detached root directly.
        return bind(inflater.inflate(R.layout.activity_order_result__face, null, false), bindingComponent);
    }
    public static ActivityOrderResultFaceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderResultFaceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view, including one with a
        // null tag, throws RuntimeException naming the tag it found.
        if(!"layout/activity_order_result__face_0".equals(view.getTag())) {throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new ActivityOrderResultFaceBinding(bindingComponent, view);
    }
}
