/*
 * Binds a SelectStoreModel to one store row: eight observable fields of the model drive the texts,
 * visibilities, status-button styling and map click of eleven mapped views. setStoreModel stores
 * the model and sets its dirty bit. Inside executeBindings, updateRegistration subscribes to each
 * field of the current model, so later changes return through onFieldChange, which sets one dirty
 * bit per field. executeBindings takes and clears the bits under the lock, re-reads only the
 * fields whose bits are set (or the model or full-invalidate bit), and writes only the views fed
 * by them. All flag access is synchronized on the binding, while field reads and view writes run
 * outside the lock.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.homeModule.model.SelectStoreModel;

import android.content.res.Resources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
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

public class IncludeStorelistDetailsLayoutBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // variables
    @Nullable
    private SelectStoreModel mStoreModel;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnClickListener;
    /**
     * Bits 0x1 to 0x80 are the eight observables in slot order (name, address, contentVisibility,
     * selectedVisibility, distance, storeType, loading, selected), 0x100 is the model variable and
     * 0x200 means rebind everything. The all-ones start value is replaced by 0x200 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ImageView storeImage;
    @NonNull
    private final LinearLayout storeLayout;
    @NonNull
    private final View divider;
    @NonNull
    private final TextView statusButton;
    @NonNull
    private final View separator;
    @NonNull
    private final LinearLayout actionLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout countLayout;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView storeTypeText;

    public IncludeStorelistDetailsLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of observable slots, local ids 0 to 7, that updateRegistration and
        // onFieldChange share.
        super(bindingComponent, root, 8);
        // Walks the layout once and returns its 11 bound views by index; each is cast from its
        // slot below and has its tag cleared.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.storeImage = (ImageView) bindings[7];
        this.storeImage.setTag(null);
        this.storeLayout = (LinearLayout) bindings[1];
        this.storeLayout.setTag(null);
        this.divider = (View) bindings[10];
        this.divider.setTag(null);
        this.statusButton = (TextView) bindings[6];
        this.statusButton.setTag(null);
        this.separator = (View) bindings[8];
        this.separator.setTag(null);
        this.actionLayout = (LinearLayout) bindings[9];
        this.actionLayout.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.countLayout = (LinearLayout) bindings[0];
        this.countLayout.setTag(null);
        this.valueText = (TextView) bindings[4];
        this.valueText.setTag(null);
        this.storeTypeText = (TextView) bindings[3];
        this.storeTypeText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view, even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x200 is part of every mask
                // executeBindings tests, so it forces every field to be re-read and every view
                // written.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setter call or field change.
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
            // 14 is the storeModel id that setStoreModel also passes to notifyPropertyChanged; any
            // other id returns false and changes nothing.
            case 14:
                setStoreModel((SelectStoreModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The model itself is never registered; only its observable fields are, inside
     * executeBindings, so a new model's fields are watched only once the next pass has run. Bit
     * 0x100 is part of every field mask, so every field is re-read.
     */
    public void setStoreModel(@Nullable SelectStoreModel StoreModel) {
        this.mStoreModel = StoreModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, 0 for name
        // through 7 for selected; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStoreModelName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeStoreModelAddress((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeStoreModelContentVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeStoreModelSelectedVisibility((ObservableInt) object, fieldId);
            case 4 :
                return onChangeStoreModelDistance((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeStoreModelStoreType((ObservableInt) object, fieldId);
            case 6 :
                return onChangeStoreModelLoading((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeStoreModelSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-value change that ObservableField,
     * ObservableInt and ObservableBoolean report, and sets its slot's bit so the next pass
     * refreshes just that field and its views.
     */
    private boolean onChangeStoreModelName(ObservableField<String> StoreModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoreModelAddress(ObservableField<String> StoreModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoreModelContentVisibility(ObservableInt StoreModelContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoreModelSelectedVisibility(ObservableInt StoreModelSelectedVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoreModelDistance(ObservableField<String> StoreModelDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoreModelStoreType(ObservableInt StoreModelStoreType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoreModelLoading(ObservableBoolean StoreModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoreModelSelected(ObservableBoolean StoreModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectStoreModel storeModel = mStoreModel;
        Drawable statusButtonBackground;
        String statusButtonText;
        String storeTypeString;
        OnClickListenerImpl storeModelOpenMap;
        String storeModelName;
        String storeModelDistance;
        int storeImageVisibility;
        int statusButtonVisibility;
        int storeLayoutVisibility;
        int statusButtonTextColor;
        boolean statusButtonClickable;
        int storeModelSelectedVisibility;
        int actionVisibility;
        int storeModelContentVisibility;
        String storeModelAddress;
        // 0x3ff covers all ten dirty bits; with none set, every value gets a default and no view
        // is written below.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // The listener is taken only when the model or everything changed; a null model yields
            // a null listener, which later removes actionLayout's click handler.
            if ((dirtyFlags & 0x300L) != 0 && storeModel != null) {
                // read storeModel::openMap
                OnClickListenerImpl listener;
                if (mAndroidViewViewOnClickListener == null) {
                    listener = new OnClickListenerImpl();
                    mAndroidViewViewOnClickListener = listener;
                } else {
                    listener = mAndroidViewViewOnClickListener;
                }
                // One OnClickListenerImpl is reused across passes; setValue points it at the
                // current model.
                storeModelOpenMap = listener.setValue(storeModel);
            } else {
                storeModelOpenMap = null;
            }
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<String> name = (storeModel != null) ? storeModel.name : null;
                // updateRegistration moves slot 0 onto the current model's name field, or drops it
                // when that is null, so change callbacks follow whichever model is bound.
                updateRegistration(0, name);
                storeModelName = (name != null) ? name.get() : null;
            } else {
                storeModelName = null;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<String> address = (storeModel != null) ? storeModel.address : null;
                updateRegistration(1, address);
                storeModelAddress = (address != null) ? address.get() : null;
            } else {
                storeModelAddress = null;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableInt contentVisibility = (storeModel != null) ? storeModel.contentVisibility : null;
                updateRegistration(2, contentVisibility);
                // A null model or field gives 0, which equals View.VISIBLE, so countLayout shows
                // by default.
                storeModelContentVisibility = (contentVisibility != null) ? contentVisibility.get() : 0;
            } else {
                storeModelContentVisibility = 0;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableInt selectedVisibility = (storeModel != null) ? storeModel.selectedVisibility : null;
                updateRegistration(3, selectedVisibility);
                storeModelSelectedVisibility = (selectedVisibility != null) ? selectedVisibility.get() : 0;
            } else {
                storeModelSelectedVisibility = 0;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<String> distance = (storeModel != null) ? storeModel.distance : null;
                updateRegistration(4, distance);
                storeModelDistance = (distance != null) ? distance.get() : null;
            } else {
                storeModelDistance = null;
            }
            long storeTypeDirtyFlags = dirtyFlags & 0x320L;
            // Preset to GONE so the image stays hidden while loading is true; the value is applied
            // only when loading's mask 0x340 is dirty.
            storeImageVisibility = View.GONE;
            if (storeTypeDirtyFlags != 0) {
                ObservableInt storeType = (storeModel != null) ? storeModel.storeType : null;
                updateRegistration(5, storeType);
                // A null model reads as type 0. Example: type 1 hides storeLayout and actionLayout
                // and shows the store string; type 0 shows both and the mta string; any other
                // value, such as 2, keeps storeLayout visible, hides actionLayout and also uses
                // mta.
                int storeModelStoreType = (storeType != null) ? storeType.get() : 0;
                boolean storeModelStoreTypeEQUALZero = storeModelStoreType == 0;
                boolean storeModelStoreTypeEQUALOne = storeModelStoreType == 1;
                if (storeTypeDirtyFlags != 0) {
                    if (storeModelStoreTypeEQUALZero) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    if (storeModelStoreTypeEQUALOne) {
                            dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000L;
                    }
                }
                actionVisibility = storeModelStoreTypeEQUALZero ? View.VISIBLE : View.GONE;
                storeLayoutVisibility = storeModelStoreTypeEQUALOne ? View.GONE : View.VISIBLE;
                Resources resources;
                int storeTypeStringId;
                if (storeModelStoreTypeEQUALOne) {
                    resources = storeTypeText.getResources();
                    storeTypeStringId = R.string.store;
                } else {
                    resources = storeTypeText.getResources();
                    storeTypeStringId = R.string.mta;
                }
                storeTypeString = resources.getString(storeTypeStringId);
            } else {
                storeTypeString = null;
                // These zeros are never written, because the views they feed are updated only
                // under 0x320, the same mask that guards this branch.
                actionVisibility = 0;
                storeLayoutVisibility = 0;
            }
            long loadingDirtyFlags = dirtyFlags & 0x340L;
            if (loadingDirtyFlags != 0) {
                ObservableBoolean loading = (storeModel != null) ? storeModel.loading : null;
                updateRegistration(6, loading);
                // A null model or field counts as not loading, which shows the image and hides the
                // status button.
                boolean storeModelLoading = (loading != null) ? loading.get() : false;
                if(storeModelLoading) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8000L;
                    }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x4000L;
                    }
                // the status button shows while loading, the image otherwise
                statusButtonVisibility = storeModelLoading ? View.VISIBLE : View.GONE;
                if (!storeModelLoading) {
                    storeImageVisibility = View.VISIBLE;
                }
            } else {
                // Unused defaults: storeImage and statusButton are written only under 0x340, which
                // this branch has ruled out.
                statusButtonVisibility = 0;
                storeImageVisibility = 0;
            }
            long selectedDirtyFlags = dirtyFlags & 0x380L;
            if (selectedDirtyFlags != 0) {
                ObservableBoolean selected = (storeModel != null) ? storeModel.selected : null;
                updateRegistration(7, selected);
                // A null model or field counts as not selected. Example: true makes the button
                // unclickable with selected_status1 text, the back_radius_2dp_f7 background and
                // cCCCCCC text color; false makes it clickable with selected_status,
                // back_main_fg_radius_2dp and new_text_black_color.
                boolean storeModelSelected = (selected != null) ? selected.get() : false;
                if (selectedDirtyFlags != 0) {
                    if(storeModelSelected) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                    }
                }
                statusButtonClickable = !storeModelSelected;
                statusButtonText = ((storeModelSelected) ? (statusButton.getResources().getString(R.string.selected_status1)) : (statusButton.getResources().getString(R.string.selected_status)));
                if (storeModelSelected) {
                    statusButtonBackground = getDrawableFromResource(statusButton, R.drawable.back_radius_2dp_f7);
                }
                else {
                    statusButtonBackground = getDrawableFromResource(statusButton, R.drawable.back_main_fg_radius_2dp);
                }
                statusButtonTextColor = ((storeModelSelected) ? (getColorFromResource(statusButton, R.color.cCCCCCC)) : (getColorFromResource(statusButton, R.color.new_text_black_color)));
            } else {
                statusButtonBackground = null;
                statusButtonText = null;
                statusButtonTextColor = 0;
                statusButtonClickable = false;
            }
        } else {
            statusButtonBackground = null;
            statusButtonText = null;
            storeTypeString = null;
            storeModelOpenMap = null;
            storeModelAddress = null;
            storeModelName = null;
            storeModelDistance = null;
            storeImageVisibility = 0;
            statusButtonVisibility = 0;
            storeLayoutVisibility = 0;
            statusButtonTextColor = 0;
            statusButtonClickable = false;
            storeModelSelectedVisibility = 0;
            actionVisibility = 0;
            storeModelContentVisibility = 0;
        }
        // Each view is written only when one of its source bits, the model bit 0x100 or the
        // invalidate bit 0x200 is set, so a change to a single field leaves the other views
        // untouched.
        if ((dirtyFlags & 0x340L) != 0) {
            this.storeImage.setVisibility(storeImageVisibility);
            this.statusButton.setVisibility(statusButtonVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.storeLayout.setVisibility(storeLayoutVisibility);
            this.separator.setVisibility(actionVisibility);
            // separator and actionLayout share one visibility, shown only for store type 0.
            this.actionLayout.setVisibility(actionVisibility);
            TextViewBindingAdapter.setText(this.storeTypeText, storeTypeString);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.divider.setVisibility(storeModelSelectedVisibility);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            ViewBindingAdapter.setBackground(this.statusButton, statusButtonBackground);
            TextViewBindingAdapter.setText(this.statusButton, statusButtonText);
            this.statusButton.setTextColor(statusButtonTextColor);
            this.statusButton.setClickable(statusButtonClickable);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Receives null when the model is null, clearing any earlier click handler.
            this.actionLayout.setOnClickListener(storeModelOpenMap);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // titleText is fed the address field, not the name.
            TextViewBindingAdapter.setText(this.titleText, storeModelAddress);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // subtitleText is fed the name field.
            TextViewBindingAdapter.setText(this.subtitleText, storeModelName);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.countLayout.setVisibility(storeModelContentVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, storeModelDistance);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Holds the model from the latest pass; the binding keeps a single instance and retargets
         * it.
         */
        private SelectStoreModel value0;
        public OnClickListenerImpl setValue(SelectStoreModel value) {
            this.value0 = value;
            // Returning null for a null model lets the result go straight to setOnClickListener,
            // which then removes the handler.
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Both tracking helpers see the click before the model's openMap handles it; value0 is
            // set by setValue before the listener is attached.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            this.value0.openMap(arg0);
        }
    }
}
