/*
 * Binds the face-payment result layout to an OrderResultWalletViewModel. The constructor pulls the
 * views out of the inflated tree, and executeBindings copies the view model's observable fields
 * into their text, visibility and click listeners. Each observable that is read is registered
 * under a local id from 0 to 6, and a change to it sets one bit in mDirtyFlags, as listed in the
 * flag mapping at the bottom. executeBindings takes and clears those bits under the lock,
 * recomputes only the values whose bits are set, and then writes them to the views. Until
 * setViewModel supplies a model, mViewModel is null and the bound views get null or null-derived
 * text.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ActivityOrderWalletResultFaceBinding extends androidx.databinding.ViewDataBinding  {

    /**
     * With no included sub-layouts, mapBindings resolves only views that belong to this layout.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that are found by resource id rather than by a binding tag to their
     * slot in the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Exposed to callers but never bound to an expression, so executeBindings never touches it.
     */
    public final android.widget.LinearLayout llSubmitWalletFace;
    private final android.widget.LinearLayout llFaceSuccess;
    private final android.widget.TextView tvOrderAmount;
    private final android.widget.TextView tvFaceTime;
    private final android.widget.TextView tvDoorFee;
    private final android.widget.TextView tvFaceInfo;
    private final android.widget.TextView tvTradeTime;
    private final android.widget.TextView tvDataDes;
    private final android.widget.TextView tvOrderNo;
    private final android.widget.TextView tvTotalAmount;
    private final android.widget.TextView tvFaceTypeLabel;
    private final android.widget.TextView tvFaceAddress;
    /**
     * The only layout variable; executeBindings copies it once per pass.
     */
    private qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel mViewModel;
    /**
     * The two listener fields are created lazily and reused on later passes, so a new view model
     * only swaps their target instead of allocating new listeners.
     */
    private OnClickListenerImpl mViewModelOndataDesClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnOndoorFeeClickedAndroidViewViewOnClickListener;
    /**
     * Starting at -1L marks every bit dirty until the constructor's invalidateAll narrows it to
     * 0x80.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 11 lies outside the tagged range 0–10, which is why the constructor reads
        // llSubmitWalletFace from bindings[11] without clearing a tag.
        sViewsWithIds.put(R.id.ll_submit_wallet_face, 11);
    }
    public ActivityOrderWalletResultFaceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 7 is the number of observables this binding can register, matching local ids 0–6 in
        // onFieldChange.
        super(bindingComponent, root, 7);
        // The 12 is the slot count: indexes 0–10 are tagged bound views and index 11 comes from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.llSubmitWalletFace = (android.widget.LinearLayout) bindings[11];
        this.llFaceSuccess = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag left by layout inflation so it does not linger as the view's tag;
        // the same applies to each setTag(null) below.
        this.llFaceSuccess.setTag(null);
        this.tvOrderAmount = (android.widget.TextView) bindings[1];
        this.tvOrderAmount.setTag(null);
        this.tvFaceTime = (android.widget.TextView) bindings[10];
        this.tvFaceTime.setTag(null);
        this.tvDoorFee = (android.widget.TextView) bindings[2];
        this.tvDoorFee.setTag(null);
        this.tvFaceInfo = (android.widget.TextView) bindings[3];
        this.tvFaceInfo.setTag(null);
        this.tvTradeTime = (android.widget.TextView) bindings[4];
        this.tvTradeTime.setTag(null);
        this.tvDataDes = (android.widget.TextView) bindings[5];
        this.tvDataDes.setTag(null);
        this.tvOrderNo = (android.widget.TextView) bindings[6];
        this.tvOrderNo.setTag(null);
        this.tvTotalAmount = (android.widget.TextView) bindings[7];
        this.tvTotalAmount.setTag(null);
        this.tvFaceTypeLabel = (android.widget.TextView) bindings[8];
        this.tvFaceTypeLabel.setTag(null);
        this.tvFaceAddress = (android.widget.TextView) bindings[9];
        this.tvFaceAddress.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Schedules the first full bind; the views show nothing bound until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind flag. Every mask tested in executeBindings (0xc0, 0xc1,
                // 0xc2, 0xc4, 0xc5, 0xc8, 0xd0, 0xe0) contains 0x80, so setting it alone
                // recomputes and writes every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any bit is set until executeBindings clears the flags.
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
            // Id 15 is the only variable this layout declares; any other id returns false so the
            // caller knows it was not applied.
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
        // Moves local id 6 onto the new model, so notifications from the model itself reach
        // onViewModelChanged and the old model stops notifying this binding.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 appears in every per-value mask, so swapping the model re-reads every field and
            // replaces both listeners.
            mDirtyFlags |= 0x40L;
        }
        // Tells anyone observing this binding that variable 15 changed.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local id under which updateRegistration registered the
        // observable; each handler sets that observable's dirty bit, and any unknown id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onFaceTypeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onDoorFeeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onFaceAddressChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onFaceSuccessVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onOrderSuccessInfoChanged((androidx.databinding.ObservableField<qualador.aihuishouapp.recycle.entity.OrderSuccessInfoEntity>) object, fieldId);
            case 5 :
                return onFaceTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onViewModelChanged((qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onFaceTypeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFaceType, int fieldId) {
        switch (fieldId) {
            // ObservableField and ObservableInt report a set() with fieldId 0; any other id
            // returns false and schedules no rebind. The other single-field handlers follow the
            // same pattern.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onDoorFeeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelOnDoorFee, int fieldId) {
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
    private boolean onFaceAddressChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFaceAddress, int fieldId) {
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
    private boolean onFaceSuccessVisibilityChanged(androidx.databinding.ObservableInt ViewModelFaceSuccessVisibility, int fieldId) {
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
    private boolean onOrderSuccessInfoChanged(androidx.databinding.ObservableField<qualador.aihuishouapp.recycle.entity.OrderSuccessInfoEntity> ViewModelOrderSuccessInfo, int fieldId) {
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
    private boolean onFaceTimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFaceTime, int fieldId) {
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
     * Only a whole-object notification (fieldId 0) from the model dirties it; property-specific
     * ids are ignored because this layout reads the model's fields directly rather than through
     * its getters.
     */
    private boolean onViewModelChanged(qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel ViewModel, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a change that arrives while
        // binding sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFaceTypeGet = null;
        java.lang.String viewModelFaceAddressGet = null;
        java.lang.String viewModelOnDoorFeeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOnDoorFee = null;
        java.lang.String tvDoorFeeAndroidStringOnDoorFeeViewModelOnDoorFeeGetJavaLangStringNull = null;
        java.lang.String viewModelFaceTimeGet = null;
        androidx.databinding.ObservableInt viewModelFaceSuccessVisibility = null;
        int viewModelFaceSuccessVisibilityVisibilityViewModelFaceSuccessVisibilityGet = 0;
        androidx.databinding.ObservableField<qualador.aihuishouapp.recycle.entity.OrderSuccessInfoEntity> viewModelOrderSuccessInfo = null;
        java.lang.String android3ViewModelOrderSuccessInfoGetOrderNo = null;
        java.lang.String viewModelFaceTimeAndroidStringTradeTimeFormatViewModelFaceTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFaceTime = null;
        OnClickListenerImpl viewModelOnDataDes = null;
        OnClickListenerImpl1 viewModelOnOndoorFee = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFaceAddress = null;
        java.lang.String viewModelFaceTypeViewModelFaceAddressGet = null;
        java.lang.Integer android4ViewModelOrderSuccessInfoGetTotalAmount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFaceType = null;
        qualador.aihuishouapp.recycle.entity.OrderSuccessInfoEntity viewModelOrderSuccessInfoOrderSuccessInfoEntityViewModelOrderSuccessInfoGet = null;
        // A local copy keeps one model for the whole pass even if setViewModel runs concurrently.
        qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel viewModel = mViewModel;
        java.lang.String android1ViewModelOrderSuccessInfoGetTotalAmount = null;

        // 0xff covers all eight flags, and each later mask is a subset of it, so nothing is read
        // or written when no bit is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc5 joins faceType (0x1) and faceAddress (0x4) because tvFaceInfo depends on both.
            // For example, a change to faceAddress sets 0x4, and 0x4 & 0xc5 is non-zero, so both
            // fields are re-read.
            if ((dirtyFlags & 0xc5L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.faceType
                        viewModelFaceType = viewModel.faceType;
                        // read viewModel.faceAddress
                        viewModelFaceAddress = viewModel.faceAddress;
                    }
                    // Re-registers local ids 0 and 2 on whatever fields the current model holds;
                    // passing null removes the listener for that id.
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


                    // read (viewModel.faceType.get()) + (viewModel.faceAddress.get())
                    viewModelFaceTypeViewModelFaceAddressGet = (viewModelFaceTypeGet) + (viewModelFaceAddressGet);
            }
            // 0xc2 joins the door-fee bit 0x2 with the model and full-rebind bits.
            if ((dirtyFlags & 0xc2L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onDoorFee
                        viewModelOnDoorFee = viewModel.onDoorFee;
                    }
                    updateRegistration(1, viewModelOnDoorFee);


                    if (viewModelOnDoorFee != null) {
                        // read viewModel.onDoorFee.get()
                        viewModelOnDoorFeeGet = viewModelOnDoorFee.get();
                    }


                    // read ("￥") + (viewModel.onDoorFee.get())
                    tvDoorFeeAndroidStringOnDoorFeeViewModelOnDoorFeeGetJavaLangStringNull = ("￥") + (viewModelOnDoorFeeGet);
            }
            // Listeners depend only on the model, so only 0x40 or 0x80 rebuilds them. With a null
            // model they stay null, and the writes below then remove both click listeners.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {

                    // read viewModel::onDataDesClicked
                    viewModelOnDataDes = ((mViewModelOndataDesClickedAndroidViewViewOnClickListener == null) ? (mViewModelOndataDesClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOndataDesClickedAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::onOndoorFeeClicked
                    viewModelOnOndoorFee = ((mViewModelOnOndoorFeeClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnOndoorFeeClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnOndoorFeeClickedAndroidViewViewOnClickListener).setValue(viewModel);
            }
            // 0xc8 joins the visibility bit 0x8 with the model and full-rebind bits.
            if ((dirtyFlags & 0xc8L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.faceSuccessVisibility
                        viewModelFaceSuccessVisibility = viewModel.faceSuccessVisibility;
                    }
                    updateRegistration(3, viewModelFaceSuccessVisibility);


                    // When the model or field is null, the visibility keeps its default 0, which
                    // equals View.VISIBLE.
                    if (viewModelFaceSuccessVisibility != null) {
                        // read viewModel.faceSuccessVisibility.get()
                        viewModelFaceSuccessVisibilityVisibilityViewModelFaceSuccessVisibilityGet = viewModelFaceSuccessVisibility.get();
                    }
            }
            // The order number and total amount both come from one entity, so the single bit 0x10
            // covers both values.
            if ((dirtyFlags & 0xd0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.orderSuccessInfo
                        viewModelOrderSuccessInfo = viewModel.orderSuccessInfo;
                    }
                    updateRegistration(4, viewModelOrderSuccessInfo);


                    if (viewModelOrderSuccessInfo != null) {
                        // read viewModel.orderSuccessInfo.get()
                        viewModelOrderSuccessInfoOrderSuccessInfoEntityViewModelOrderSuccessInfoGet = viewModelOrderSuccessInfo.get();
                    }


                    // A null entity leaves the order number null and makes the amount text
                    // "￥null".
                    if (viewModelOrderSuccessInfoOrderSuccessInfoEntityViewModelOrderSuccessInfoGet != null) {
                        // read viewModel.orderSuccessInfo.get().getOrderNo()
                        android3ViewModelOrderSuccessInfoGetOrderNo = viewModelOrderSuccessInfoOrderSuccessInfoEntityViewModelOrderSuccessInfoGet.getOrderNo();
                        // read viewModel.orderSuccessInfo.get().getTotalAmount()
                        android4ViewModelOrderSuccessInfoGetTotalAmount = viewModelOrderSuccessInfoOrderSuccessInfoEntityViewModelOrderSuccessInfoGet.getTotalAmount();
                    }


                    // read ("￥") + (viewModel.orderSuccessInfo.get().getTotalAmount())
                    android1ViewModelOrderSuccessInfoGetTotalAmount = ("￥") + (android4ViewModelOrderSuccessInfoGetTotalAmount);
            }
            // The face time is used twice: raw in tvFaceTime and behind a fixed label prefix in
            // tvTradeTime.
            if ((dirtyFlags & 0xe0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.faceTime
                        viewModelFaceTime = viewModel.faceTime;
                    }
                    updateRegistration(5, viewModelFaceTime);


                    if (viewModelFaceTime != null) {
                        // read viewModel.faceTime.get()
                        viewModelFaceTimeGet = viewModelFaceTime.get();
                    }


                    // read ("交易时间：") + (viewModel.faceTime.get())
                    viewModelFaceTimeAndroidStringTradeTimeFormatViewModelFaceTimeGet = ("交易时间：") + (viewModelFaceTimeGet);
            }
        }
        // Each write below is guarded by the same mask as the block that computed its value, so a
        // view is written only when its value was recomputed in this pass and never with a value
        // still at its initial default.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.tvDoorFee.setOnClickListener(viewModelOnOndoorFee);
            this.tvDataDes.setOnClickListener(viewModelOnDataDes);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoorFee, tvDoorFeeAndroidStringOnDoorFeeViewModelOnDoorFeeGetJavaLangStringNull);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Both face-time views change together, so one 0x20 change updates both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFaceTime, viewModelFaceTimeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTradeTime, viewModelFaceTimeAndroidStringTradeTimeFormatViewModelFaceTimeGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The value comes straight from the ObservableInt, so it must be one of the View
            // visibility constants.
            this.llFaceSuccess.setVisibility(viewModelFaceSuccessVisibilityVisibilityViewModelFaceSuccessVisibilityGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // tvOrderAmount and tvTotalAmount receive the same prefixed total.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderAmount, android1ViewModelOrderSuccessInfoGetTotalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, android3ViewModelOrderSuccessInfoGetOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAmount, android1ViewModelOrderSuccessInfoGetTotalAmount);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFaceTypeLabel, viewModelFaceTypeGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFaceAddress, viewModelFaceAddressGet);
        }
        if ((dirtyFlags & 0xc5L) != 0) {

            // tvFaceInfo is refreshed when either faceType or faceAddress changes, unlike the two
            // views above it, which each track a single field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFaceInfo, viewModelFaceTypeViewModelFaceAddressGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that the listener forwards to; executeBindings replaces it on each model
         * change.
         */
        private qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener instead of one with no
         * target.
         */
        public OnClickListenerImpl setValue(qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            // Hands the click to VdsAgent.onClick before forwarding it; the same pattern is used
            // in OnClickListenerImpl1.
            VdsAgent.onClick(this, arg0);
            // Forwards the click on tvDataDes to the model.
            this.value.onDataDesClicked(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel value;
        public OnClickListenerImpl1 setValue(qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel value) {
            this.value = value;
            // Same null-to-null contract as OnClickListenerImpl.setValue.
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this, arg0);
            // Forwards the click on tvDoorFee to the model.
            this.value.onOndoorFeeClicked(arg0);
        }
    }
    /**
     * Convenience overloads that supply DataBindingUtil's default component.
     */
    public static ActivityOrderWalletResultFaceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderWalletResultFaceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and picks the binding class from the layout id.
        return (ActivityOrderWalletResultFaceBinding)androidx.databinding.DataBindingUtil.<ActivityOrderWalletResultFaceBinding>inflate(inflater, qualador.aihuishouapp.R.layout.activity_order_wallet_result__face, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderWalletResultFaceBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderWalletResultFaceBinding inflate(android.view.LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag check still applies.
        return bind(inflater.inflate(qualador.aihuishouapp.R.layout.activity_order_wallet_result__face, null, false), bindingComponent);
    }
    public static ActivityOrderWalletResultFaceBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderWalletResultFaceBinding bind(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout's binding tag; any other view, including one inflated
        // from a different layout, throws a RuntimeException.
        if (!"layout/activity_order_wallet_result__face_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderWalletResultFaceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.faceType
        flag 1 (0x2L): viewModel.onDoorFee
        flag 2 (0x4L): viewModel.faceAddress
        flag 3 (0x8L): viewModel.faceSuccessVisibility
        flag 4 (0x10L): viewModel.orderSuccessInfo
        flag 5 (0x20L): viewModel.faceTime
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
