/*
 * Binds the device-info layout to a DeviceInfoViewModel. deviceModel, osVersion, serialNumber and
 * imei fill tvDeviceName, tvBrand, tvMemory and tvStorage, and three listeners send clicks on
 * ibBack, tvModel and tvColor to the view model. The view model is observed itself in slot 4 as
 * well as through its four fields in slots 0 to 3. Each change sets a bit in mDirtyFlags: 0x1
 * serialNumber, 0x2 osVersion, 0x4 imei, 0x8 deviceModel, 0x10 view model, 0x20 full rebind.
 * executeBindings refreshes only views whose masks include a set bit, and no text flows back into
 * the view model.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualador.official.phonechecksystem.business.deviceinfo.viewmodel.DeviceInfoViewModel;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActivityDeviceInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 13 of the bindings array go to views that have ids but no binding expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Held here and also registered in slot 4 by setViewModel, so a whole-object change on the
     * view model refreshes every bound view.
     */
    @Nullable

    private DeviceInfoViewModel mViewModel;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final TextView tvDeviceName;
    @NonNull
    private final TextView tvBrand;
    @NonNull
    private final TextView tvMemory;
    @NonNull
    private final TextView tvStorage;
    @NonNull
    private final TextView tvModel;
    @NonNull
    private final TextView tvColor;
    @NonNull
    public final android.widget.LinearLayout llBrand;
    @NonNull
    public final android.widget.ImageButton ibBack;
    @NonNull
    public final android.widget.ImageView ivDeviceImg;
    @NonNull
    public final android.widget.LinearLayout llMainContainer;
    @NonNull
    public final LinearLayout llMemory;
    @NonNull
    public final LinearLayout llModel;
    @NonNull
    public final LinearLayout llStorage;
    /**
     * Reused across rebinds; each listener keeps the view model it was last bound to.
     */
    private OnClickListenerImpl mClickListenerImpl;
    private OnClickListenerImpl1 mClickListenerImpl1;

    private OnClickListenerImpl2 mClickListenerImpl2;

    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.mainContainer, 8);
        sViewsWithIds.put(R.id.deviceImg, 9);
        sViewsWithIds.put(R.id.modelLinear, 10);
        sViewsWithIds.put(R.id.brandLinear, 11);
        sViewsWithIds.put(R.id.memoryLinear, 12);
        sViewsWithIds.put(R.id.storageLinear, 13);
    }

    public ActivityDeviceInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 observable slots: the four fields plus the view model itself.
        super(bindingComponent, root, 5);
        // 14 views in total. Slot 0 is the root and slots 1 to 7 are bound views whose binding
        // tags are cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.llBrand = (android.widget.LinearLayout) bindings[11];
        this.ibBack = (android.widget.ImageButton) bindings[1];
        this.ibBack.setTag((null));
        this.ivDeviceImg = (android.widget.ImageView) bindings[9];
        this.llMainContainer = (android.widget.LinearLayout) bindings[8];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag((null));
        this.tvDeviceName = (TextView) bindings[2];
        this.tvDeviceName.setTag((null));
        this.tvBrand = (TextView) bindings[3];
        this.tvBrand.setTag((null));
        this.tvMemory = (TextView) bindings[4];
        this.tvMemory.setTag((null));
        this.tvStorage = (TextView) bindings[5];
        this.tvStorage.setTag((null));
        this.tvModel = (TextView) bindings[6];
        this.tvModel.setTag((null));
        this.tvColor = (TextView) bindings[7];
        this.tvColor.setTag((null));
        this.llMemory = (LinearLayout) bindings[12];
        this.llModel = (LinearLayout) bindings[10];
        this.llStorage = (LinearLayout) bindings[13];
        setRootTag(root);
        // Sets bit 0x20 for the first pass; if that pass runs before setViewModel, texts are set
        // to null and click listeners cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask tested in executeBindings (0x3f, 0x31, 0x30, 0x32, 0x34,
            // 0x38), so it alone forces a full refresh.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the initial -1, means executeBindings still has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 14 is the viewModel variable, the id setViewModel reports its change with.
        if (14 == variableId) {
            setViewModel((DeviceInfoViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable DeviceInfoViewModel viewModel) {
        // Registering the new view model in slot 4 replaces the previous registration, so the old
        // view model's notifications no longer reach this binding.
        updateRegistration(4, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 appears in every executeBindings mask, so a new view model re-reads all
            // four fields and rebinds the listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMemory((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelBrand((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelStorage((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelDeviceName((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModel((DeviceInfoViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMemory(ObservableField<String> memory, int fieldId) {
        // Only fieldId 0, the whole-object change ObservableField.set reports, marks bit 0x1;
        // tvMemory is then refreshed from serialNumber.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBrand(ObservableField<String> brand, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStorage(ObservableField<String> storage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDeviceName(ObservableField<String> deviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(DeviceInfoViewModel viewModel, int fieldId) {
        // fieldId 0 is a whole-object change; a notification for a single property id of the view
        // model returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: an osVersion change sets 0x2. 0x2 & 0x32 is nonzero, but 0x2 & 0x31, 0x34, 0x38 and
     * 0x30 are all zero, so only osVersion is re-read and tvBrand set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock so that changes arriving during this pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceInfoViewModel viewModel = mViewModel;
        String viewModelDeviceModelGet = null;
        String viewModelSerialNumberGet = null;
        String viewModelOsVersionGet = null;
        String viewModelImeiGet = null;
        OnClickListenerImpl viewModelOnColorClick = null;
        OnClickListenerImpl1 viewModelOnModelClick = null;
        OnClickListenerImpl2 viewModelOnBackClick = null;


        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is serialNumber, view model or full rebind. Example: a serialNumber change gives
            // 0x01 & 0x31 != 0.
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSerialNumber = null;
                if (viewModel != null) {
                    // read viewModel.serialNumber
                    viewModelSerialNumber = viewModel.serialNumber;
                }
                // Points slot 0 at the current serialNumber field, or unregisters it when the
                // field or view model is null.
                updateRegistration(0, viewModelSerialNumber);
                if (viewModelSerialNumber != null) {
                    // read viewModel.serialNumber.get()
                    viewModelSerialNumberGet = viewModelSerialNumber.get();
                }
            }
            // Without a view model, the listener locals stay null and the views below lose their
            // click handlers.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                if (mClickListenerImpl == null) {
                    mClickListenerImpl = new OnClickListenerImpl();
                }
                viewModelOnColorClick = mClickListenerImpl.bindViewModel(viewModel);
                if (mClickListenerImpl1 == null) {
                    mClickListenerImpl1 = new OnClickListenerImpl1();
                }
                viewModelOnModelClick = mClickListenerImpl1.bindViewModel(viewModel);
                if (mClickListenerImpl2 == null) {
                    mClickListenerImpl2 = new OnClickListenerImpl2();
                }
                viewModelOnBackClick = mClickListenerImpl2.bindViewModel(viewModel);
            }
            // 0x32 is osVersion, view model or full rebind.
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelOsVersion = null;
                if (viewModel != null) {
                    // read viewModel.osVersion
                    viewModelOsVersion = viewModel.osVersion;
                }
                updateRegistration(1, viewModelOsVersion);
                if (viewModelOsVersion != null) {
                    // read viewModel.osVersion.get()
                    viewModelOsVersionGet = viewModelOsVersion.get();
                }
            }


            // 0x34 is imei, view model or full rebind.
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelImei = null;
                if (viewModel != null) {
                    // read viewModel.imei
                    viewModelImei = viewModel.imei;
                }
                updateRegistration(2, viewModelImei);
                if (viewModelImei != null) {
                    // read viewModel.imei.get()
                    viewModelImeiGet = viewModelImei.get();
                }
            }
            // 0x38 is deviceModel, view model or full rebind.
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDeviceModel = null;
                if (viewModel != null) {
                    // read viewModel.deviceModel
                    viewModelDeviceModel = viewModel.deviceModel;
                }
                updateRegistration(3, viewModelDeviceModel);
                if (viewModelDeviceModel != null) {
                    // read viewModel.deviceModel.get()
                    viewModelDeviceModelGet = viewModelDeviceModel.get();
                }
            }
        }
        // ibBack calls onCloseClick, tvModel calls onCategoryClick and tvColor calls
        // onStartCheckClick; tvColor has no text binding.
        if ((dirtyFlags & 0x30L) != 0) {
                this.ibBack.setOnClickListener(viewModelOnBackClick);
                this.tvModel.setOnClickListener(viewModelOnModelClick);
                this.tvColor.setOnClickListener(viewModelOnColorClick);
        }
        // Each text refresh uses the same mask as its read above, so a view is set only when its
        // value was just read; a null field gives null text.
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.tvDeviceName, viewModelDeviceModelGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.tvBrand, viewModelOsVersionGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.tvMemory, viewModelSerialNumberGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.tvStorage, viewModelImeiGet);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private DeviceInfoViewModel viewModel;

        public OnClickListenerImpl bindViewModel(DeviceInfoViewModel value) {
            this.viewModel = value;
            // Returns null for a null view model, clearing the view's listener; executeBindings
            // only calls this with a non-null one.
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Reports the click to Sensors Data and GrowingIO, then forwards it to the view
            // model's onStartCheckClick.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this,arg0);
            this.viewModel.onStartCheckClick(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private DeviceInfoViewModel viewModel;

        public OnClickListenerImpl1 bindViewModel(DeviceInfoViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Same reporting order as the other listeners, forwarding to onCategoryClick for
            // clicks on tvModel.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this,arg0);
            this.viewModel.onCategoryClick(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private DeviceInfoViewModel viewModel;

        public OnClickListenerImpl2 bindViewModel(DeviceInfoViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Same reporting order, forwarding to onCloseClick for clicks on ibBack.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this,arg0);
            this.viewModel.onCloseClick(arg0);
        }
    }
}
