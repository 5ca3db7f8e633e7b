/*
 * Binds the express wallet order result layout to an OrderResultWalletViewModel:
 * expressSuccessVisibility sets the root's visibility, orderSuccessInfo fills the amount, order
 * number and receiver texts, and the model supplies three click listeners. Dirty bits in
 * mDirtyFlags are set by setViewModel, by changes to the two observable fields, and by a change
 * notification from the model itself, which setViewModel registers in slot 2. executeBindings
 * snapshots and clears those bits under the lock, then rewrites only the views whose masks match.
 * The constructor calls invalidateAll so the first pass writes everything, and instances come from
 * the static inflate and bind methods.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ActivityOrderWalletResultExpressBinding extends androidx.databinding.ViewDataBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have ids but no bound expressions, so mapBindings places them at
        // indexes 9 to 11 by id instead of by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_submit_wallet_express, 9);
        sViewsWithIds.put(R.id.addressBase, 10);
        sViewsWithIds.put(R.id.amountBase, 11);
    }
    // views
    public final android.widget.TextView addressBase;
    /**
     * Exposed for the calling code; this binding never writes to amountBase, addressBase or
     * llSubmitWalletExpress after capturing them.
     */
    public final android.widget.TextView amountBase;
    public final android.widget.LinearLayout llSubmitWalletExpress;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView7;
    /**
     * These public views are also bound: receiverName, receiverPhone and receiverAddress get order
     * texts, and receiverPhone also gets the dial click listener.
     */
    public final android.widget.TextView receiverAddress;
    public final android.widget.TextView receiverName;
    public final android.widget.TextView receiverPhone;
    public final android.widget.TextView totalAmount;
    // variables
    private OrderResultWalletViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on first need and reused, one per model handler:
     * onDataDesClicked, onClickDial and onUnLockClicked.
     */
    private OnClickListenerImpl1 mAndroidViewViewOnClickListener1;
    private OnClickListenerImpl2 mAndroidViewViewOnClickListener2;
    // dirty flags, see the flag mapping below
    private long mDirtyFlags = -1L;

    public ActivityOrderWalletResultExpressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observable slots: 0 for expressSuccessVisibility, 1 for orderSuccessInfo and 2 for
        // the view model itself.
        super(bindingComponent, root, 3);
        // Twelve entries: 0 to 8 are tagged bound views and 9 to 11 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.addressBase = (android.widget.TextView) bindings[10];
        this.amountBase = (android.widget.TextView) bindings[11];
        // The id-only views keep their tags, unlike the bound views below whose binding tag is
        // cleared after capture.
        this.llSubmitWalletExpress = (android.widget.LinearLayout) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.receiverAddress = (android.widget.TextView) bindings[6];
        this.receiverAddress.setTag(null);
        this.receiverName = (android.widget.TextView) bindings[4];
        this.receiverName.setTag(null);
        this.receiverPhone = (android.widget.TextView) bindings[5];
        this.receiverPhone.setTag(null);
        this.totalAmount = (android.widget.TextView) bindings[8];
        this.totalAmount.setTag(null);
        setRootTag(root);
        // Forces a full first pass even before a model is set: visibility stays 0, the texts come
        // from null values, and no click listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask checked in executeBindings, so assigning it alone
                // rewrites every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // 15 is the only variable id this layout accepts; any other id returns false and
            // changes nothing.
            case 15 :
                setViewModel((OrderResultWalletViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(OrderResultWalletViewModel ViewModel) {
        // Registering before storing the reference moves slot 2 onto the new model, or clears it
        // for null, so change notifications from a replaced model no longer mark this binding
        // dirty.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three view masks, so a new model refreshes visibility, texts and
            // listeners in the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public OrderResultWalletViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; an unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onExpressVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onOrderSuccessInfoChanged((androidx.databinding.ObservableField<qualador.aihuishouapp.recycle.entity.OrderSuccessInfoEntity>) object, fieldId);
            case 2 :
                return onViewModelChanged((OrderResultWalletViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onExpressVisibilityChanged(androidx.databinding.ObservableInt ViewModelExpressSuccessVisibility, int fieldId) {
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
    /**
     * Field id 0 is a change notification covering the whole model; it sets the same bit as
     * setViewModel, so every view section is recomputed.
     */
    private boolean onViewModelChanged(OrderResultWalletViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelExpressSuccessVisibilityGet = 0;
        java.lang.Integer viewModelOrderSuccessInfoGetTotalAmount = null;
        qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelExpressSuccessVisibility = null;
        OnClickListenerImpl2 viewModelOrderSuccessInfoGetViewModelOnUnLockClickedAndRoidViewViewOnClickListenerOrNull = null;
        java.lang.String viewModelOrderSuccessInfoGetOrderNo = null;
        java.lang.String viewModelOrderSuccessInfoGetReceiverPhone = null;
        androidx.databinding.ObservableField<qualador.aihuishouapp.recycle.entity.OrderSuccessInfoEntity> viewModelOrderSuccessInfo = null;
        OnClickListenerImpl1 viewModelOrderSuccessInfoGetViewModelOnClickDialReceiverPhoneAndroidViewViewOnClickListenerOrNull = null;
        OnClickListenerImpl viewModelAndroidViewViewOnClickListenerOrNull = null;
        java.lang.String viewModelOrderSuccessInfoGetReceiverName = null;
        java.lang.String viewModelOrderSuccessInfoGetTotalAmount0 = null;
        java.lang.String viewModelOrderSuccessInfoGetReceiverAddress = null;

        // Changes that arrive while this pass runs set new bits after the snapshot and trigger
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd covers the visibility field, the model and a full invalidate. Example:
                // expressSuccessVisibility.set(8) gives flags 0x1, which passes 0xd but not 0xe or
                // 0xc, so only the root's visibility changes.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel.expressSuccessVisibility
                        viewModelExpressSuccessVisibility = viewModel != null ? viewModel.expressSuccessVisibility : null;
                        // Slot 0 follows the current model's observable, so a replaced model's old
                        // field stops marking this binding dirty; a null observable drops the
                        // registration.
                        updateRegistration(0, viewModelExpressSuccessVisibility);
                        if((dirtyFlags & 0xdL) != 0) {
                            if(viewModelExpressSuccessVisibility != null) {
                                // read viewModel.expressSuccessVisibility.get()
                                viewModelExpressSuccessVisibilityGet = viewModelExpressSuccessVisibility.get();
                            }
                        }
                }
                // Mask 0xe covers the order info field, the model and a full invalidate;
                // orderSuccessInfo.set(entity) gives 0x2 and rebuilds only the six texts.
                if ((dirtyFlags & 0xeL) != 0) {

                        // read viewModel.orderSuccessInfo
                        viewModelOrderSuccessInfo = viewModel != null ? viewModel.orderSuccessInfo : null;
                        updateRegistration(1, viewModelOrderSuccessInfo);


                        // read viewModel.orderSuccessInfo.get()
                        qualador.aihuishouapp.recycle.entity.OrderSuccessInfoEntity viewModelOrderSuccessInfoGet2 = null;
                        if(viewModelOrderSuccessInfo != null) {
                            viewModelOrderSuccessInfoGet2 = viewModelOrderSuccessInfo.get();
                        }


                        // With a null entity every text stays null and the amount string becomes
                        // the currency sign followed by "null"; a totalAmount of 120 gives the
                        // currency sign followed by "120".
                        if (viewModelOrderSuccessInfoGet2 != null) {
                            // read viewModel.orderSuccessInfo.get().receiverAddress
                            viewModelOrderSuccessInfoGetReceiverAddress = viewModelOrderSuccessInfoGet2.getReceiverAddress();
                            // read viewModel.orderSuccessInfo.get().orderNo
                            viewModelOrderSuccessInfoGetOrderNo = viewModelOrderSuccessInfoGet2.getOrderNo();
                            // read viewModel.orderSuccessInfo.get().receiverPhone
                            viewModelOrderSuccessInfoGetReceiverPhone = viewModelOrderSuccessInfoGet2.getReceiverPhone();
                            // read viewModel.orderSuccessInfo.get().totalAmount
                            viewModelOrderSuccessInfoGetTotalAmount = viewModelOrderSuccessInfoGet2.getTotalAmount();
                            // read viewModel.orderSuccessInfo.get().receiverName
                            viewModelOrderSuccessInfoGetReceiverName = viewModelOrderSuccessInfoGet2.getReceiverName();
                        }
                        // currency sign followed by the total amount
                        viewModelOrderSuccessInfoGetTotalAmount0 = "\uffe5" + viewModelOrderSuccessInfoGetTotalAmount;
                }
                // Listeners depend only on the model reference, so a change to an observable field
                // alone skips this block.
                if ((dirtyFlags & 0xcL) != 0) {

                        // With a null model all three locals stay null, so the three views are
                        // cleared of click handlers below.
                        if (viewModel != null) {
                            // read viewModel::onClickDial
                            viewModelOrderSuccessInfoGetViewModelOnClickDialReceiverPhoneAndroidViewViewOnClickListenerOrNull = (mAndroidViewViewOnClickListener1 == null) ? (mAndroidViewViewOnClickListener1 = new OnClickListenerImpl1()) : mAndroidViewViewOnClickListener1;
                            viewModelOrderSuccessInfoGetViewModelOnClickDialReceiverPhoneAndroidViewViewOnClickListenerOrNull = viewModelOrderSuccessInfoGetViewModelOnClickDialReceiverPhoneAndroidViewViewOnClickListenerOrNull.setValue(viewModel);


                            // read viewModel::onDataDesClicked
                            viewModelAndroidViewViewOnClickListenerOrNull = (mAndroidViewViewOnClickListener == null) ? (mAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAndroidViewViewOnClickListener;
                            viewModelAndroidViewViewOnClickListenerOrNull = viewModelAndroidViewViewOnClickListenerOrNull.setValue(viewModel);


                            // read viewModel::onUnLockClicked
                            viewModelOrderSuccessInfoGetViewModelOnUnLockClickedAndRoidViewViewOnClickListenerOrNull = (mAndroidViewViewOnClickListener2 == null) ? (mAndroidViewViewOnClickListener2 = new OnClickListenerImpl2()) : mAndroidViewViewOnClickListener2;
                            viewModelOrderSuccessInfoGetViewModelOnUnLockClickedAndRoidViewViewOnClickListenerOrNull = viewModelOrderSuccessInfoGetViewModelOnUnLockClickedAndRoidViewViewOnClickListenerOrNull.setValue(viewModel);
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The int goes straight to setVisibility, so the observable must hold one of the View
            // visibility constants; a null model leaves it at 0, which is View.VISIBLE.
            this.mboundView0.setVisibility(viewModelExpressSuccessVisibilityGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView1 and totalAmount both show the same formatted amount, and mboundView7
            // shows the order number unformatted.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOrderSuccessInfoGetTotalAmount0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelOrderSuccessInfoGetOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiverAddress, viewModelOrderSuccessInfoGetReceiverAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiverName, viewModelOrderSuccessInfoGetReceiverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiverPhone, viewModelOrderSuccessInfoGetReceiverPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmount, viewModelOrderSuccessInfoGetTotalAmount0);
        }
        // Each listener goes to its own view: mboundView2 calls onDataDesClicked, mboundView3
        // calls onUnLockClicked, and receiverPhone calls onClickDial.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView2.setOnClickListener(viewModelAndroidViewViewOnClickListenerOrNull);
            this.mboundView3.setOnClickListener(viewModelOrderSuccessInfoGetViewModelOnUnLockClickedAndRoidViewViewOnClickListenerOrNull);
            this.receiverPhone.setOnClickListener(viewModelOrderSuccessInfoGetViewModelOnClickDialReceiverPhoneAndroidViewViewOnClickListenerOrNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that this listener's clicks are delegated to; it is replaced on each pass
         * through setValue.
         */
        private OrderResultWalletViewModel value;
        public OnClickListenerImpl setValue(OrderResultWalletViewModel value) {
            this.value = value;
            // Returns null for a null model, so the view gets no listener instead of one whose
            // onClick would call through null.
            return value == null ? null : this;
        }
        @Override
        @Instrumented public void onClick(android.view.View arg0) {
            // The VdsAgent hook sees the click before the model's handler runs; the same order
            // holds in the other two listener classes.
            VdsAgent.onClick(this,arg0);
            this.value.onDataDesClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private OrderResultWalletViewModel value;
        public OnClickListenerImpl1 setValue(OrderResultWalletViewModel value) {
            this.value = value;
            // Same null-to-null rule as OnClickListenerImpl, so receiverPhone has no dial handler
            // without a model.
            return value == null ? null : this;
        }
        @Override
        @Instrumented public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this,arg0);
            // The clicked view is passed through unchanged; the model decides what to dial.
            this.value.onClickDial(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private OrderResultWalletViewModel value;
        public OnClickListenerImpl2 setValue(OrderResultWalletViewModel value) {
            this.value = value;
            // Same null-to-null rule, so mboundView3 has no handler without a model.
            return value == null ? null : this;
        }
        @Override
        @Instrumented public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this,arg0);
            this.value.onUnLockClicked(arg0); 
        }
    }
    public static ActivityOrderWalletResultExpressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument overload inflates through
        // DataBindingUtil with this layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderWalletResultExpressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ActivityOrderWalletResultExpressBinding>inflate(inflater, qualador.aihuishouapp.R.layout.activity_order_wallet_result__express, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderWalletResultExpressBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderWalletResultExpressBinding inflate(android.view.LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then goes through bind so the root's tag is
        // checked.
        return bind(inflater.inflate(qualador.aihuishouapp.R.layout.activity_order_wallet_result__express, null, false), bindingComponent);
    }
    public static ActivityOrderWalletResultExpressBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderWalletResultExpressBinding bind(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's binding tag is accepted; any other view throws
        // RuntimeException naming the tag found.
        if (!"layout/activity_order_wallet_result__express_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderWalletResultExpressBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.expressSuccessVisibility
        flag 1 (0x2L): viewModel.orderSuccessInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
