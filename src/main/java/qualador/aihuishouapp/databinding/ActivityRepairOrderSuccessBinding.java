/*
 * Binds an order success screen to a RepairOrderSuccessViewModel: three observable string fields
 * drive three text views, and two buttons forward clicks to the model. Slots 0, 1 and 2 hold
 * appointmentFormat, shopName and shopAddress, and set bits 1, 2 and 4 when they change. A new
 * model sets 8 and a full rebind sets 16. executeBindings takes and clears the bits, re-reads only
 * the fields whose masks match, and writes only the matching views.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.jikexiu.model.RepairOrderSuccessViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActivityRepairOrderSuccessBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView backButton;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView headingText;
    @NonNull
    private final TextView doneButton;
    @NonNull
    public final TextView statusText;
    private ActivityRepairOrderSuccessBinding.OnClickListenerImpl mListenerImpl;
    private ActivityRepairOrderSuccessBinding.OnClickListenerImpl1 mListenerImpl1;
    private long mDirtyFlags;
    @Nullable
    private RepairOrderSuccessViewModel mViewModel;

    /**
     * The 3 passed to super is the number of observable slots, and 7 views are mapped. Indexes 0
     * to 5 come from binding tags and have their tags cleared. statusText, at index 6, is found by
     * id and left untouched.
     */
    public ActivityRepairOrderSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.backButton = (ImageView)bindings[1];
        this.backButton.setTag(null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView)bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView)bindings[3];
        this.subtitleText.setTag(null);
        this.headingText = (TextView)bindings[4];
        this.headingText.setTag(null);
        this.doneButton = (TextView)bindings[5];
        this.doneButton.setTag(null);
        this.statusText = (TextView)bindings[6];
        // Records this binding on the root view so that it can be looked up from the view later,
        // then schedules the first full bind.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 is part of every mask in executeBindings (31, 25, 24, 26 and 28), so overwriting
            // the earlier bits loses nothing.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 14 is handled, and it goes to setViewModel. Any other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 14:
                setViewModel((RepairOrderSuccessViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RepairOrderSuccessViewModel ViewModel) {
        // A null model is accepted. Bit 8 is in every mask, so the next bind unregisters all three
        // slots, sets the three texts to null and removes both click listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true lets the
        // base class schedule a rebind, and any other slot returns false.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelHeading((ObservableField)object, fieldId);
            case 1:
                return this.onChangeViewModelTitle((ObservableField)object, fieldId);
            case 2:
                return this.onChangeViewModelSubtitle((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Handles slot 0, which holds appointmentFormat, so only headingText is rewritten. Any fieldId
     * other than the whole-value change 0 is ignored.
     */
    private boolean onChangeViewModelHeading(ObservableField<String> ViewModelHeading, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    /**
     * Handles slot 1, which holds shopName, so only titleText is rewritten.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    /**
     * Handles slot 2, which holds shopAddress, so only subtitleText is rewritten.
     */
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ActivityRepairOrderSuccessBinding.OnClickListenerImpl1 viewModelOnBackClickListener = null;
        ActivityRepairOrderSuccessBinding.OnClickListenerImpl viewModelOnConfirmClickListener = null;
        RepairOrderSuccessViewModel viewModel;
        // Taking and clearing the bits under the lock means a change made during the pass sets a
        // new bit and causes another bind.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        viewModel = this.mViewModel;
        String viewModelShopNameGet = null;
        ObservableField<String> viewModelShopName = null;
        String viewModelAppointmentFormatGet = null;
        ObservableField<String> viewModelAppointmentFormat = null;
        String viewModelShopAddressGet = null;
        ObservableField<String> viewModelShopAddress = null;

        // For example, a shopAddress change leaves only bit 4. That bit matches 28 but not 25, 24
        // or 26, so only subtitleText is re-read and rewritten.
        if ((dirtyFlags & 31L) != 0L) {
            // 25 is 16|8|1, meaning a full rebind, a new model or an appointmentFormat change.
            if ((dirtyFlags & 25L) != 0L) {
                if (viewModel != null) {
                    viewModelAppointmentFormat = viewModel.getAppointmentFormat();
                }

                // Registering in slot 0 routes later appointmentFormat changes to onFieldChange. A
                // null field drops the earlier registration.
                this.updateRegistration(0, viewModelAppointmentFormat);
                if (viewModelAppointmentFormat != null) {
                    viewModelAppointmentFormatGet = viewModelAppointmentFormat.get();
                }
            }

            // Listeners are refreshed only on a full rebind or a new model. With a null model both
            // stay null, and the calls below clear the old handlers.
            if ((dirtyFlags & 24L) != 0L && viewModel != null) {
                if (this.mListenerImpl == null) {
                    this.mListenerImpl = new ActivityRepairOrderSuccessBinding.OnClickListenerImpl();
                }

                viewModelOnConfirmClickListener = this.mListenerImpl.setValue(viewModel);
                if (this.mListenerImpl1 == null) {
                    this.mListenerImpl1 = new ActivityRepairOrderSuccessBinding.OnClickListenerImpl1();
                }

                viewModelOnBackClickListener = this.mListenerImpl1.setValue(viewModel);
            }

            // 26 is 16|8|2 for shopName; the shopAddress mask below, 28, is 16|8|4.
            if ((dirtyFlags & 26L) != 0L) {
                if (viewModel != null) {
                    viewModelShopName = viewModel.getShopName();
                }

                this.updateRegistration(1, viewModelShopName);
                if (viewModelShopName != null) {
                    viewModelShopNameGet = viewModelShopName.get();
                }
            }

            if ((dirtyFlags & 28L) != 0L) {
                if (viewModel != null) {
                    viewModelShopAddress = viewModel.getShopAddress();
                }

                this.updateRegistration(2, viewModelShopAddress);
                if (viewModelShopAddress != null) {
                    viewModelShopAddressGet = viewModelShopAddress.get();
                }
            }
        }

        if ((dirtyFlags & 24L) != 0L) {
            // backButton calls onBackClick, and doneButton calls onConfirmClick.
            this.backButton.setOnClickListener(viewModelOnBackClickListener);
            this.doneButton.setOnClickListener(viewModelOnConfirmClickListener);
        }

        if ((dirtyFlags & 26L) != 0L) {
            // titleText shows shopName, subtitleText shows shopAddress and headingText shows
            // appointmentFormat.
            TextViewBindingAdapter.setText(this.titleText, viewModelShopNameGet);
        }

        if ((dirtyFlags & 28L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelShopAddressGet);
        }

        if ((dirtyFlags & 25L) != 0L) {
            TextViewBindingAdapter.setText(this.headingText, viewModelAppointmentFormatGet);
        }

    }

    static {
        // There are no included layouts. Only status_text is found by id, at index 6.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_text, 6);
    }

    /**
     * Holds the model behind backButton. setValue returns null for a null model, so passing its
     * result to setOnClickListener removes the listener. onClick reports to the SensorsData and
     * GrowingIO helpers before calling onBackClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private RepairOrderSuccessViewModel mViewModel;

        public OnClickListenerImpl1() {
        }

        public ActivityRepairOrderSuccessBinding.OnClickListenerImpl1 setValue(RepairOrderSuccessViewModel value) {
            this.mViewModel = value;
            return value == null?null:this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            this.mViewModel.onBackClick(arg0);
        }
    }

    /**
     * Same pattern for doneButton, forwarding to onConfirmClick. It is attached only after
     * setValue returned a non-null holder, so mViewModel is set when onClick runs.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RepairOrderSuccessViewModel mViewModel;

        public OnClickListenerImpl() {
        }

        public ActivityRepairOrderSuccessBinding.OnClickListenerImpl setValue(RepairOrderSuccessViewModel value) {
            this.mViewModel = value;
            return value == null?null:this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            this.mViewModel.onConfirmClick(arg0);
        }
    }
}
