/*
 * Binds the appoint-SF-express layout to an AppointSfExpressViewModel. The view model's address,
 * pickupTimeText and regionText fill etContent, tvExpressName and tvPrimary, and edits in
 * etContent flow back into address. Each change sets a bit in mDirtyFlags: 0x1 address, 0x2
 * pickupTimeText, 0x4 regionText, 0x8 new view model, 0x10 full rebind. requestRebind later runs
 * executeBindings, which takes and clears the flags under the lock and refreshes only the views
 * whose bits are set. Four reusable listener objects report clicks on btnConfirm, ivBack, rlBack
 * and rlSubmit to the two analytics SDKs, then forward them to the view model.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.recycle.activity.order.viewmodel.AppointSfExpressViewModel;
import qualador.aihuishouapp.recycle.widget.ClearableEditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualador.commonlibrary.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActivityAppointSfExpressBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 8 to 14 of the bindings array; these views carry an id but no
     * binding expression, while slots 0 to 7 hold the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final ClearableEditText etContent;
    @NonNull
    public final ImageView ivArrowExpress;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCollapse;
    @NonNull
    public final LinearLayout llCollapseAction;
    /**
     * Stays null until setViewModel; every read of it in executeBindings and in the inverse
     * listener checks for null first.
     */
    @Nullable
    private AppointSfExpressViewModel mViewModel;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final RelativeLayout rlBack;
    @NonNull
    private final RelativeLayout rlSubmit;
    @NonNull
    private final TextView tvExpressName;
    @NonNull
    public final TextView tvPrimary;
    @NonNull
    public final TextView tvCollapse;
    @NonNull
    public final TextView tvMailInstructions;
    @NonNull
    public final TextView tvSenderInfo;
    @NonNull
    public final TextView tvTitle;
    /**
     * Created on first need and reused across rebinds; bindViewModel swaps the view model stored
     * inside rather than allocating a new listener.
     */
    private OnClickListenerImpl mClickListenerImpl;

    private OnClickListenerImpl1 mClickListenerImpl1;

    private OnClickListenerImpl2 mClickListenerImpl2;

    private OnClickListenerImpl3 mClickListenerImpl3;
    // writes the edited text back into viewModel.address (two-way binding)
    private InverseBindingListener mInverseBindingListener = new InverseBindingListener() {
        // Runs on text changes once setTextWatcher has installed this listener. The address.set
        // call below notifies slot 0, which sets bit 0x1 and schedules a rebind that writes the
        // same text back into etContent.
        @Override
        public void onChange() {

            String etContentPickupInstruction1 = TextViewBindingAdapter.getTextString(etContent);
            AppointSfExpressViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                ObservableField<String> address = viewModel.address;
                if ((address != null)) {
                    address.set(etContentPickupInstruction1);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so the binding counts as pending; the constructor's invalidateAll
     * replaces this with 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        // The title id comes from the imported commonlibrary R; the other ids use the app's own R.
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_sender_info, 9);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_arrow_express, 10);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_mail_instructions, 11);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_collapse_action, 12);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_collapse, 13);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_collapse, 14);
    }

    public ActivityAppointSfExpressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observable slots, matching registration ids 0 to 2 for address,
        // pickupTimeText and regionText.
        super(bindingComponent, root, 3);
        // 15 is the total view count: bound views take slots 0 to 7 and id-only views take 8 to
        // 14. The setTag(null) calls below clear the binding tags from the bound views only.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[7];
        this.btnConfirm.setTag(null);
        this.etContent = (ClearableEditText) bindings[4];
        this.etContent.setTag(null);
        this.ivArrowExpress = (ImageView) bindings[10];
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.ivCollapse = (ImageView) bindings[14];
        this.llCollapseAction = (LinearLayout) bindings[12];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.rlBack = (RelativeLayout) bindings[2];
        this.rlBack.setTag(null);
        this.rlSubmit = (RelativeLayout) bindings[5];
        this.rlSubmit.setTag(null);
        this.tvExpressName = (TextView) bindings[6];
        this.tvExpressName.setTag(null);
        this.tvPrimary = (TextView) bindings[3];
        this.tvPrimary.setTag(null);
        this.tvCollapse = (TextView) bindings[13];
        this.tvMailInstructions = (TextView) bindings[11];
        this.tvSenderInfo = (TextView) bindings[9];
        this.tvTitle = (TextView) bindings[8];
        setRootTag(root);
        // Sets bit 0x10 so the first pass installs the text watcher and binds everything from
        // whatever view model is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone passes every mask tested in
            // executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            case 14:
                setViewModel((AppointSfExpressViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AppointSfExpressViewModel viewModel) {
        // The view model itself is not registered for observation, so only its three fields,
        // re-registered in executeBindings, drive partial updates.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 passes every mask except the text-watcher one (0x10). All fields and
            // listeners are re-read, but the watcher is not reinstalled.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 14 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAddress((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelPickupTimeText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelRegionText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAddress(ObservableField<String> address, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPickupTimeText(ObservableField<String> pickupTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRegionText(ObservableField<String> regionText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass. Example: typing into etContent leaves 0x1. 0x1 & 0x19
     * is nonzero, so address is re-read and etContent is set. 0x1 & 0x18, 0x1a and 0x1c are all
     * zero, so the listeners and the other two texts are untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppointSfExpressViewModel viewModel = mViewModel;
        String viewModelRegionTextGet = null;
        String viewModelAddressGet = null;
        String viewModelPickupTimeTextGet = null;
        OnClickListenerImpl viewModelOnConfirmClick = null;
        OnClickListenerImpl1 viewModelOnBackClick = null;
        OnClickListenerImpl2 viewModelOnPickupTimeClick = null;
        OnClickListenerImpl3 viewModelOnRegionClick = null;


        // 0x1f covers every bit; all masks below are subsets of it, so when it fails nothing is
        // read or set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> viewModelAddress = null;
                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.address;
                }
                // Moves slot 0's observer to the current address field, or drops it when the field
                // or view model is null, so a replaced view model's field stops driving this
                // binding.
                updateRegistration(0, viewModelAddress);
                if (viewModelAddress != null) {
                    // read viewModel.address.get()
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
            // With no view model, the listener locals stay null, and the setOnClickListener calls
            // below clear the click handlers.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                if (mClickListenerImpl == null) {
                    mClickListenerImpl = new OnClickListenerImpl();
                }
                // bindViewModel stores the view model in the reused listener and returns that
                // listener, since the view model here is non-null.
                viewModelOnConfirmClick = mClickListenerImpl.bindViewModel(viewModel);
                if (mClickListenerImpl1 == null) {
                    mClickListenerImpl1 = new OnClickListenerImpl1();
                }
                viewModelOnBackClick = mClickListenerImpl1.bindViewModel(viewModel);
                if (mClickListenerImpl2 == null) {
                    mClickListenerImpl2 = new OnClickListenerImpl2();
                }
                viewModelOnPickupTimeClick = mClickListenerImpl2.bindViewModel(viewModel);
                if (mClickListenerImpl3 == null) {
                    mClickListenerImpl3 = new OnClickListenerImpl3();
                }
                viewModelOnRegionClick = mClickListenerImpl3.bindViewModel(viewModel);
            }


            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> viewModelPickupTimeText = null;
                if (viewModel != null) {
                    // read viewModel.pickupTimeText
                    viewModelPickupTimeText = viewModel.pickupTimeText;
                }
                updateRegistration(1, viewModelPickupTimeText);
                if (viewModelPickupTimeText != null) {
                    // read viewModel.pickupTimeText.get()
                    viewModelPickupTimeTextGet = viewModelPickupTimeText.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> viewModelRegionText = null;
                if (viewModel != null) {
                    // read viewModel.regionText
                    viewModelRegionText = viewModel.regionText;
                }
                updateRegistration(2, viewModelRegionText);
                if (viewModelRegionText != null) {
                    // read viewModel.regionText.get()
                    viewModelRegionTextGet = viewModelRegionText.get();
                }
            }
        }
        // Wiring: btnConfirm calls onSubmitClick, ivBack calls onBackClick, rlBack calls
        // onRegionClick and rlSubmit calls onTimeClick.
        if ((dirtyFlags & 0x18L) != 0) {
                this.btnConfirm.setOnClickListener(viewModelOnConfirmClick);
                this.ivBack.setOnClickListener(viewModelOnBackClick);
                this.rlBack.setOnClickListener(viewModelOnRegionClick);
                this.rlSubmit.setOnClickListener(viewModelOnPickupTimeClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null address (no view model or no field) sets null text.
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // stops the inverse listener's write-back from looping.
            TextViewBindingAdapter.setText(this.etContent, viewModelAddressGet);
        }
        // Only a full rebind installs the watcher, so it is attached once. The null before, on and
        // after callbacks leave just the inverse listener.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etContent, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged)null, mInverseBindingListener);
        }
        // tvExpressName shows pickupTimeText and tvPrimary shows regionText. Each is refreshed
        // only by its own bit, the view model bit or a full rebind.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.tvExpressName, viewModelPickupTimeTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.tvPrimary, viewModelRegionTextGet);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private AppointSfExpressViewModel viewModel;

        /**
         * Returns null for a null view model, so the view would lose its listener; executeBindings
         * only calls this with a non-null one.
         */
        public OnClickListenerImpl bindViewModel(AppointSfExpressViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Reports the click to Sensors Data and then GrowingIO before forwarding it to the
            // view model's onSubmitClick.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this,arg0);
            this.viewModel.onSubmitClick(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private AppointSfExpressViewModel viewModel;

        public OnClickListenerImpl1 bindViewModel(AppointSfExpressViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this,arg0);
            this.viewModel.onBackClick(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private AppointSfExpressViewModel viewModel;

        public OnClickListenerImpl2 bindViewModel(AppointSfExpressViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this,arg0);
            this.viewModel.onTimeClick(arg0);
        }
    }

    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private AppointSfExpressViewModel viewModel;

        public OnClickListenerImpl3 bindViewModel(AppointSfExpressViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this,arg0);
            this.viewModel.onRegionClick(arg0);
        }
    }
}
