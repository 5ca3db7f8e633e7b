/*
 * Binds the wallet-result footer to an OrderResultWalletViewModel. Two text views get click
 * listeners that forward to onClickMine and onClickBinary, and tvSetWallet shows one of two labels
 * depending on isSetWallet(). Only the view model itself is observed, under local id 0. A
 * whole-object notification sets 0x1, a property notification with field id 9 sets 0x2, and 0x4
 * forces a full bind. executeBindings snapshots and clears these bits, rebuilds the listeners only
 * for 0x1 or 0x4, and rewrites the label for any of the three.
 */
package qualador.aihuishouapp.databinding;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ActivityOrderWalletResultFooterBinding extends androidx.databinding.ViewDataBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout llFooter;
    private final android.widget.TextView tvMine;
    private final android.widget.TextView tvSetWallet;
    private qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel mViewModel;
    private OnClickListenerImpl mViewModelOnClickMineAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnClickBinaryAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;

    static {
        // All three bound views are found by binding tags, so no id map is needed.
        sViewsWithIds = null;
    }
    public ActivityOrderWalletResultFooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the single observable slot, the view model under local id 0.
        super(bindingComponent, root, 1);
        // Three slots: the footer layout and its two text views, at indexes 0–2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llFooter = (android.widget.LinearLayout) bindings[0];
        this.llFooter.setTag(null);
        this.tvMine = (android.widget.TextView) bindings[1];
        this.tvMine.setTag(null);
        this.tvSetWallet = (android.widget.TextView) bindings[2];
        this.tvSetWallet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag; it lies inside both masks, 0x5 and 0x7, so it
                // refreshes the listeners and the label.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 15 is the only variable this layout declares; any other id returns false.
        switch (variableId) {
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
        // Registers the model under local id 0 so its notifications reach onViewModelChanged; a
        // previous model stops notifying this binding.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 falls within both masks, so a new model rebuilds the listeners and re-reads
            // isSetWallet().
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field id 9 is the property this binding treats as setWallet, according to the flag
            // mapping. It sets 0x2, and 0x2 & 0x5 is 0 while 0x2 & 0x7 is 2, so a setWallet change
            // rewrites the label but leaves the listeners alone.
            case 9: {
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
        // The flags are snapshotted and cleared under the lock so a notification arriving mid-pass
        // triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIsSetWalletTvSetWalletAndroidStringSetWalletTvSetWalletAndroidStringMine = null;
        OnClickListenerImpl viewModelOnClickMine = null;
        // A local copy keeps one model for the whole pass.
        qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel viewModel = mViewModel;
        boolean viewModelIsSetWallet = false;
        OnClickListenerImpl1 viewModelOnClickBinary = null;

        if ((dirtyFlags & 0x7L) != 0) {



                    // Listeners are rebuilt only for a new model or a full rebind. With a null
                    // model they stay null, and the write below removes both click listeners.
                    if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                        // read viewModel::onClickMine
                        viewModelOnClickMine = ((mViewModelOnClickMineAndroidViewViewOnClickListener == null) ? (mViewModelOnClickMineAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickMineAndroidViewViewOnClickListener).setValue(viewModel);
                        // read viewModel::onClickBinary
                        viewModelOnClickBinary = ((mViewModelOnClickBinaryAndroidViewViewOnClickListener == null) ? (mViewModelOnClickBinaryAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickBinaryAndroidViewViewOnClickListener).setValue(viewModel);
                    }
            // isSetWallet() is re-read for any dirty bit; a null model leaves it false, which
            // selects the second label.
            if (viewModel != null) {
                // read viewModel.setWallet
                viewModelIsSetWallet = viewModel.isSetWallet();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsSetWallet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.setWallet ? "个人中心" : "设置钱包"
                viewModelIsSetWalletTvSetWalletAndroidStringSetWalletTvSetWalletAndroidStringMine = viewModelIsSetWallet ? "个人中心" : "设置钱包";
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // tvMine forwards to onClickMine and tvSetWallet forwards to onClickBinary, whichever
            // label tvSetWallet is showing.
            this.tvMine.setOnClickListener(viewModelOnClickMine);
            this.tvSetWallet.setOnClickListener(viewModelOnClickBinary);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The label is written for any of the three bits, because 0x7 covers them all.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSetWallet, viewModelIsSetWalletTvSetWalletAndroidStringSetWalletTvSetWalletAndroidStringMine);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that the listener forwards to; executeBindings replaces it on each model
         * change.
         */
        private qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel value;
        public OnClickListenerImpl setValue(qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller installs no listener;
            // OnClickListenerImpl1.setValue follows the same contract.
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            // Hands the click to VdsAgent.onClick before forwarding it to the model;
            // OnClickListenerImpl1 does the same.
            VdsAgent.onClick(this, arg0);
            // Forwards the click on tvMine to the model.
            this.value.onClickMine(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel value;
        public OnClickListenerImpl1 setValue(qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this, arg0);
            // Forwards the click on tvSetWallet to the model.
            this.value.onClickBinary(arg0);
        }
    }
    /**
     * Convenience overloads that supply DataBindingUtil's default component.
     */
    public static ActivityOrderWalletResultFooterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderWalletResultFooterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        return (ActivityOrderWalletResultFooterBinding)androidx.databinding.DataBindingUtil.<ActivityOrderWalletResultFooterBinding>inflate(inflater, qualador.aihuishouapp.R.layout.activity_order_wallet_result__footer, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderWalletResultFooterBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderWalletResultFooterBinding inflate(android.view.LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag check still applies.
        return bind(inflater.inflate(qualador.aihuishouapp.R.layout.activity_order_wallet_result__footer, null, false), bindingComponent);
    }
    public static ActivityOrderWalletResultFooterBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderWalletResultFooterBinding bind(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this footer layout's binding tag; any other view throws a
        // RuntimeException naming the tag it found.
        if (!"layout/activity_order_wallet_result__footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderWalletResultFooterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.setWallet
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.setWallet is false
        flag 4 (0x10L): viewModel.setWallet is true
    flag mapping end*/
}
