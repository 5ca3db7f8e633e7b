/*
 * Fills the store success section of the wallet result from an OrderResultWalletViewModel. The
 * section's visibility comes from storeSuccessVisibility, its texts come from the entity held in
 * orderSuccessInfo, and one text view forwards clicks to onDataDesClicked. setViewModel and the
 * two observable fields set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock and rewrites only the views tied to them. Instances come from
 * inflate or bind, and bind checks the root's layout tag.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import qualador.aihuishouapp.recycle.entity.OrderSuccessInfoEntity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Follows the same dirty-bit scheme as the header binding, with three observable slots instead of
 * four. mDirtyFlags is only touched inside synchronized(this).
 */
public class ActivityOrderWalletResultStoreBinding extends androidx.databinding.ViewDataBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // ll_submit_wallet_store is found by id and put into slot 9, the last of the ten slots.
        sViewsWithIds.put(R.id.ll_submit_wallet_store, 9);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 and mboundView6 both show the prefixed amount, mboundView2 the labelled shop
     * name, mboundView3 the address and mboundView5 the order number. mboundView4 only receives
     * the click listener.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    /**
     * Exposed only as a reference; executeBindings never writes to it.
     */
    public final android.widget.LinearLayout llSubmitWalletStore;
    public final android.widget.TextView storeSuccessShopAddressTv;
    public final android.widget.TextView storeSuccessShopName;
    // variables
    private OrderResultWalletViewModel mViewModel;
    // listeners
    private ActivityOrderWalletResultStoreBinding.OnClickListenerImpl mViewModelOnDataDesClickedAndroidViewViewOnClickListener;

    public ActivityOrderWalletResultStoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 observable slots: 0 for storeSuccessVisibility, 1 for orderSuccessInfo, 2 for the view
        // model.
        super(bindingComponent, root, 3);
        // 10 slots, 0 to 9; slots 0 to 8 come from binding tags and slot 9 comes from the id
        // table.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // No tag is cleared here because this view was found by id.
        this.llSubmitWalletStore = (android.widget.LinearLayout) bindings[9];
        this.storeSuccessShopAddressTv = (android.widget.TextView) bindings[8];
        this.storeSuccessShopAddressTv.setTag(null);
        this.storeSuccessShopName = (android.widget.TextView) bindings[7];
        this.storeSuccessShopName.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 appears in every mask in executeBindings, so this one bit refreshes all
                // bound views.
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

    /**
     * Accepts only id 15; any other id returns false without changing state.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // viewModel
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
        // Watches the view model in slot 2; a previously set view model stops notifying this
        // binding.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 forces the order info, the visibility and the listener to be re-read from the
            // new instance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public OrderResultWalletViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Dispatches by observable slot; a true result triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStoreSuccessVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelOrderSuccessInfo((ObservableField<OrderSuccessInfoEntity>) object, fieldId);
            case 2 :
                return onChangeViewModel((OrderResultWalletViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Counts only fieldId 0, which ObservableInt and ObservableField send on set; other ids return
     * false.
     */
    private boolean onChangeViewModelStoreSuccessVisibility(ObservableInt ViewModelStoreSuccessVisibility, int fieldId) {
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
    private boolean onChangeViewModelOrderSuccessInfo(ObservableField<OrderSuccessInfoEntity> ViewModelOrderSuccessInfo, int fieldId) {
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
     * Only a whole-object change on the view model marks 0x4; a per-property notification returns
     * false.
     */
    private boolean onChangeViewModel(OrderResultWalletViewModel ViewModel, int fieldId) {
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
     * Example: orderSuccessInfo.set(entity) fires slot 1 and sets 0x2. That bit meets masks 0xf
     * and 0xe but not 0xc or 0xd, so all texts are rewritten while the section visibility and the
     * listener stay as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets changes that arrive during the view writes set bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        // With no view model or no entity, these stay null and the visibility stays 0
        // (View.VISIBLE).
        java.lang.String viewModelOrderSuccessInfoShopName = null;
        java.lang.String viewModelOrderSuccessInfoOrderNo = null;
        int viewModelStoreSuccessVisibilityGet = 0;
        java.lang.String viewModelOrderSuccessInfoShopAddress = null;
        java.lang.String viewModelOrderSuccessInfoTotalAmountJavaLangObjectJavaLangString = null;
        java.lang.String javaLangStringORViewModelOrderSuccessInfoShopName = null;
        qualador.aihuishouapp.recycle.entity.OrderSuccessInfoEntity viewModelOrderSuccessInfoGet = null;
        ObservableInt viewModelStoreSuccessVisibility = null;
        OrderResultWalletViewModel viewModel = mViewModel;
        ObservableField<OrderSuccessInfoEntity> viewModelOrderSuccessInfo = null;
        java.lang.Integer viewModelOrderSuccessInfoTotalAmount = null;
        OnClickListenerImpl viewModelOnDataDesClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // The listener depends only on the view-model reference, so it is rebuilt only for 0x4
            // or 0x8.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel::onDataDesClicked
                    viewModelOnDataDesClickedAndroidViewViewOnClickListener = (((this.mViewModelOnDataDesClickedAndroidViewViewOnClickListener == null) ? (this.mViewModelOnDataDesClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mViewModelOnDataDesClickedAndroidViewViewOnClickListener)).setValue(viewModel);
                }
            }
            // Section visibility: bit 0x1, plus 0x4 and 0x8.
            if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.storeSuccessVisibility
                    viewModelStoreSuccessVisibility = viewModel.storeSuccessVisibility;
                }
                // Runs even for a null field, so slot 0 always watches the current object or
                // nothing.
                updateRegistration(0, viewModelStoreSuccessVisibility);


                if (viewModelStoreSuccessVisibility != null) {
                    // read viewModel.storeSuccessVisibility.get()
                    viewModelStoreSuccessVisibilityGet = viewModelStoreSuccessVisibility.get();
                }
            }
            // Order info: bit 0x2, plus 0x4 and 0x8.
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.orderSuccessInfo
                    viewModelOrderSuccessInfo = viewModel.orderSuccessInfo;
                }
                // Slot 1 follows the current orderSuccessInfo holder. Setting a new entity through
                // it triggers a refresh, but changes made inside an entity are not observed by
                // this binding.
                updateRegistration(1, viewModelOrderSuccessInfo);


                if (viewModelOrderSuccessInfo != null) {
                    // read viewModel.orderSuccessInfo.get()
                    viewModelOrderSuccessInfoGet = viewModelOrderSuccessInfo.get();
                }


                // All four entity values are read together, so one set on orderSuccessInfo
                // rewrites every text view.
                if (viewModelOrderSuccessInfoGet != null) {
                    // read viewModel.orderSuccessInfo.get().shopName
                    viewModelOrderSuccessInfoShopName = viewModelOrderSuccessInfoGet.getShopName();
                    // read viewModel.orderSuccessInfo.get().orderNo
                    viewModelOrderSuccessInfoOrderNo = viewModelOrderSuccessInfoGet.getOrderNo();
                    // read viewModel.orderSuccessInfo.get().shopAddress
                    viewModelOrderSuccessInfoShopAddress = viewModelOrderSuccessInfoGet.getShopAddress();
                    // read viewModel.orderSuccessInfo.get().totalAmount
                    viewModelOrderSuccessInfoTotalAmount = viewModelOrderSuccessInfoGet.getTotalAmount();
                }


                // read ("门店回收：") + (viewModel.orderSuccessInfo.get().shopName)
                javaLangStringORViewModelOrderSuccessInfoShopName = ("门店回收：") + (viewModelOrderSuccessInfoShopName);
                // read ("￥") + (viewModel.orderSuccessInfo.get().totalAmount)
                viewModelOrderSuccessInfoTotalAmountJavaLangObjectJavaLangString = ("￥") + (viewModelOrderSuccessInfoTotalAmount);
            }
        }
        // The labelled name and the prefixed amount are built just above by plain string
        // concatenation, recomputed only under mask 0xe. For example, a totalAmount of 150 becomes
        // the fixed prefix followed by 150.
        if ((dirtyFlags & 0xeL) != 0) {

            // The same amount string goes to mboundView1 and mboundView6.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelOrderSuccessInfoTotalAmountJavaLangObjectJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView2, javaLangStringORViewModelOrderSuccessInfoShopName);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelOrderSuccessInfoShopAddress);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelOrderSuccessInfoOrderNo);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelOrderSuccessInfoTotalAmountJavaLangObjectJavaLangString);
            // The address and the plain shop name also go to the two public views, so each value
            // appears twice in the layout.
            TextViewBindingAdapter.setText(this.storeSuccessShopAddressTv, viewModelOrderSuccessInfoShopAddress);
            TextViewBindingAdapter.setText(this.storeSuccessShopName, viewModelOrderSuccessInfoShopName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The whole section in slot 0 follows storeSuccessVisibility, whose int must be a View
            // visibility constant.
            this.mboundView0.setVisibility(viewModelStoreSuccessVisibilityGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null listener here removes the click handler while no view model is bound.
            this.mboundView4.setOnClickListener(viewModelOnDataDesClickedAndroidViewViewOnClickListener);
        }
    }

    /**
     * Inflates with the default binding component.
     */
    public static ActivityOrderWalletResultStoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderWalletResultStoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityOrderWalletResultStoreBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order_wallet_result__store, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderWalletResultStoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderWalletResultStoreBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_order_wallet_result__store, null, false), bindingComponent);
    }
    public static ActivityOrderWalletResultStoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderWalletResultStoreBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root not inflated from this layout, throwing a RuntimeException that shows the
        // tag found.
        if (!"layout/activity_order_wallet_result__store_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderWalletResultStoreBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the current view model for mboundView4's click. setValue returns null for a null
         * model, so no listener is installed.
         */
        private OrderResultWalletViewModel value;
        public OnClickListenerImpl setValue(OrderResultWalletViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            // VdsAgent.onClick receives the listener and the view before onDataDesClicked runs.
            VdsAgent.onClick(this,arg0);
value.onDataDesClicked(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.storeSuccessVisibility
        flag 1 (0x2L): viewModel.orderSuccessInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
