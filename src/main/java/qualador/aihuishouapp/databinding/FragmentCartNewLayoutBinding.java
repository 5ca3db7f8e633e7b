/*
 * Binds the cart fragment layout's views to a RecycleCartViewModel, exposes its views as fields,
 * and wires the back, delete-expired and submit controls to the model's onBack, onDeleteExpiredAll
 * and onSubmit handlers. The constructor resolves views into fixed slots through mapBindings, then
 * invalidateAll marks everything dirty and requests a rebind. setViewModel and onFieldChange set
 * bits in the shared dirtyFlags field under the instance lock. executeBindings takes and clears
 * those bits, reattaches the click listeners when the model bit or the full-invalidate bit is set,
 * and then runs the two included layouts' bindings. Three small listener classes hold the current
 * model and forward clicks to it.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.home.viewmodel.RecycleCartViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class FragmentCartNewLayoutBinding extends ViewDataBinding {
    /**
     * Included common_loading binding taken from slot 5; invalidateAll, hasPendingBindings and
     * executeBindings all forward to it.
     */
    public final CommonLoadingBinding llLoading;
    private RecycleCartViewModel viewModel;

    /**
     * The listener instances are created lazily in executeBindings and reused on later rebinds;
     * only the model reference inside them changes.
     */
    private OnClickListenerImpl submitListener;
    private OnClickListenerImpl1 backListener;
    private OnClickListenerImpl2 deleteListener;
    public final ImageView backIv;
    public final TextView continueTv;
    public final TextView headerTitleTv;
    public final LinearLayout hintFooterLl;
    public final LinearLayout hintHeaderLl;
    public final TextView hintHeaderTv;
    public final TextView hintViewStoreTv;
    /**
     * Included common_no_network binding taken from slot 4, handled the same way as llLoading.
     */
    public final CommonNoNetworkBinding llNoNetWork;
    public final LinearLayout llNoUseTitle;
    public final TextView productCountTv;
    public final RecyclerView productNouseRv;
    public final RecyclerView productUseRv;
    public final RecyclerView rvHotProduct;
    public final TextView showName;
    public final TextView tvName;
    public final TextView tvRule1;
    public final TextView tvRule2;
    public final TextView tvRule3;
    public final LinearLayout orderCartFooterLl;
    public final LinearLayout submitLl;
    public final TextView totalAmountTv;
    private final FrameLayout rootFrame;
    private final TextView deleteExpiredTv;
    /**
     * Dirty bits are 0x1 for a loading include field change, 0x2 for a no-network include field
     * change, 0x4 for a replaced view model and 0x8 for a full invalidate. The field starts at -1,
     * so every bit is set until the first executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    /**
     * The slot count 24 matches the mapBindings call, and slot 0 is the root that receives the two
     * includes.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(24);
    private static final SparseIntArray idIndexMap;
    static {
        // Places common_no_network in slot 4 and common_loading in slot 5 under the root at index
        // 0.
        includedLayouts.setIncludes(0, new String[]{"common_no_network", "common_loading"}, new int[]{4, 5}, new int[]{R.layout.common_no_network, R.layout.common_loading});
        // Maps the ids of views that have no binding expressions to slots 6 through 23; slots 1 to
        // 3 hold the tagged clickable views.
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.header_title_tv, 6);
        idIndexMap.put(R.id.tv_rule_1, 7);
        idIndexMap.put(R.id.tv_rule_2, 8);
        idIndexMap.put(R.id.tv_rule_3, 9);
        idIndexMap.put(R.id.product_use_rv, 10);
        idIndexMap.put(R.id.ll_no_use_title, 11);
        idIndexMap.put(R.id.product_nouse_rv, 12);
        idIndexMap.put(R.id.show_name, 13);
        idIndexMap.put(R.id.rv_hot_product, 14);
        idIndexMap.put(R.id.hint_footer_ll, 15);
        idIndexMap.put(R.id.hint_view_store_tv, 16);
        idIndexMap.put(R.id.hint_header_ll, 17);
        idIndexMap.put(R.id.hint_header_tv, 18);
        idIndexMap.put(R.id.order_cart_footer_ll, 19);
        idIndexMap.put(R.id.total_amount_tv, 20);
        idIndexMap.put(R.id.continue_tv, 21);
        idIndexMap.put(R.id.tv_name, 22);
        idIndexMap.put(R.id.product_count_tv, 23);
    }

    public FragmentCartNewLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // Walks the view tree once and fills each slot from the view tags, the id map and the
        // includes; the casts below assume the layout puts the matching view type in each slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, includedLayouts, idIndexMap);
        this.backIv = (ImageView) bindings[1];
        // Clears the binding tag that was used to find this view; the root, delete and submit
        // views get the same treatment.
        this.backIv.setTag(null);
        this.continueTv = (TextView) bindings[21];
        this.headerTitleTv = (TextView) bindings[6];
        this.hintFooterLl = (LinearLayout) bindings[15];
        this.hintHeaderLl = (LinearLayout) bindings[17];
        this.hintHeaderTv = (TextView) bindings[18];
        this.hintViewStoreTv = (TextView) bindings[16];
        this.llLoading = (CommonLoadingBinding) bindings[5];
        // Registers the include as a child binding of this one; the same is done for llNoNetWork
        // below.
        this.setContainedBinding(this.llLoading);
        this.llNoNetWork = (CommonNoNetworkBinding) bindings[4];
        this.setContainedBinding(this.llNoNetWork);
        this.llNoUseTitle = (LinearLayout) bindings[11];
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.deleteExpiredTv = (TextView) bindings[2];
        this.deleteExpiredTv.setTag(null);
        this.orderCartFooterLl = (LinearLayout) bindings[19];
        this.productCountTv = (TextView) bindings[23];
        this.productNouseRv = (RecyclerView) bindings[12];
        this.productUseRv = (RecyclerView) bindings[10];
        this.rvHotProduct = (RecyclerView) bindings[14];
        this.showName = (TextView) bindings[13];
        this.submitLl = (LinearLayout) bindings[3];
        this.submitLl.setTag(null);
        this.totalAmountTv = (TextView) bindings[20];
        this.tvName = (TextView) bindings[22];
        this.tvRule1 = (TextView) bindings[7];
        this.tvRule2 = (TextView) bindings[8];
        this.tvRule3 = (TextView) bindings[9];
        // Tags the root with this binding, then marks everything dirty so that the first
        // executeBindings attaches the listeners.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value 8 sets only the full-invalidate bit, which the 0xc mask in executeBindings
            // covers, so the listeners are rebound.
            this.dirtyFlags = 8L;
        }
        // The includes are invalidated separately because their state lives in their own dirty
        // flags.
        this.llNoNetWork.invalidateAll();
        this.llLoading.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first under the lock; the includes are asked
            // only when nothing is pending here.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.llNoNetWork.hasPendingBindings()) {
            return true;
        }
        if (this.llLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 15 is the only one accepted. Any other id returns false, so the caller
            // can tell the value was not applied.
            case 15 :
                setViewModel((RecycleCartViewModel) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, sets bit 0x4, notifies observers of property 15 and schedules a rebind.
     * Passing null leads executeBindings to clear all three click listeners.
     */
    public void setViewModel(RecycleCartViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public RecycleCartViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading include and local field 1 is the no-network include,
        // matching the count 2 passed to the superclass constructor. A true result means the
        // change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return handleLlLoadingLiveDataIsLoading((CommonLoadingBinding) object, fieldId);
            case 1 :
                return handleLlNoNetWorkLiveDataIsNoNetWork((CommonNoNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean handleLlLoadingLiveDataIsLoading(CommonLoadingBinding llLoadingLiveDataIsLoading, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the included binding sets bit 0x1; any other field id is ignored
            // and returns false.
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }
    private boolean handleLlNoNetWorkLiveDataIsNoNetWork(CommonNoNetworkBinding llNoNetWorkLiveDataIsNoNetWork, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x2 for the no-network include; other ids return false.
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes that arrive during this pass
            // set fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecycleCartViewModel viewModel = this.viewModel;
        OnClickListenerImpl viewModelOnSubmitAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnBackAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl2 viewModelOnDeleteExpiredAllAndroidViewViewOnClickListener2 = null;

        // The mask 0xc is the model bit 0x4 plus the invalidate bit 0x8. For example, flags of 0x1
        // alone (a loading change) give 0x1 & 0xc = 0 and leave the listeners untouched, while 0x4
        // after setViewModel gives 0x4 and rebinds them.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null model the three locals stay null, so the calls below remove any
                // earlier listeners.
                if (viewModel != null) {
                    // read viewModel::onSubmit
                    if (this.submitListener == null) {
                        this.submitListener = new OnClickListenerImpl();
                    }
                    // For a non-null model, setValue returns the listener itself, so one instance
                    // is reused across rebinds.
                    viewModelOnSubmitAndroidViewViewOnClickListener = this.submitListener.setValue(viewModel);
                    // read viewModel::onBack
                    if (this.backListener == null) {
                        this.backListener = new OnClickListenerImpl1();
                    }
                    viewModelOnBackAndroidViewViewOnClickListener1 = this.backListener.setValue(viewModel);
                    // read viewModel::onDeleteExpiredAll
                    if (this.deleteListener == null) {
                        this.deleteListener = new OnClickListenerImpl2();
                    }
                    viewModelOnDeleteExpiredAllAndroidViewViewOnClickListener2 = this.deleteListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.backIv.setOnClickListener(viewModelOnBackAndroidViewViewOnClickListener1);

            this.deleteExpiredTv.setOnClickListener(viewModelOnDeleteExpiredAllAndroidViewViewOnClickListener2);

            this.submitLl.setOnClickListener(viewModelOnSubmitAndroidViewViewOnClickListener);
        }
        // The included bindings run after this binding's listeners on every pass, whatever bits
        // were set.
        executeBindingsOn(this.llNoNetWork);
        executeBindingsOn(this.llLoading);
    }
    /**
     * The overloads that take a parent delegate to DataBindingUtil with the default component; the
     * parentless ones inflate without attaching and go through bind.
     */
    public static FragmentCartNewLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCartNewLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<FragmentCartNewLayoutBinding>inflate(inflater, R.layout.fragment_cart_new_layout, root, attachToRoot, bindingComponent);
    }
    public static FragmentCartNewLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCartNewLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot set to false, so no parent layout params
        // apply.
        return bind(inflater.inflate(R.layout.fragment_cart_new_layout, null, false), bindingComponent);
    }
    public static FragmentCartNewLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCartNewLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag string is accepted; any other view, including
        // one with no tag, throws.
        if (!"layout/fragment_cart_new_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCartNewLayoutBinding(bindingComponent, view);
    }
    /**
     * Forwards a click to the current model's onSubmit after first passing it to VdsAgent.onClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RecycleCartViewModel value;
        public OnClickListenerImpl setValue(RecycleCartViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass null to setOnClickListener and
            // so clear the listener.
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this,arg0);
            this.value.onSubmit(arg0); 
        }
    }
    /**
     * Has the same shape as the submit listener but forwards to onBack.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RecycleCartViewModel value;
        public OnClickListenerImpl1 setValue(RecycleCartViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this,arg0);
            this.value.onBack(arg0); 
        }
    }
    /**
     * Has the same shape again but forwards to onDeleteExpiredAll.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private RecycleCartViewModel value;
        public OnClickListenerImpl2 setValue(RecycleCartViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this,arg0);
            this.value.onDeleteExpiredAll(arg0); 
        }
    }
}
