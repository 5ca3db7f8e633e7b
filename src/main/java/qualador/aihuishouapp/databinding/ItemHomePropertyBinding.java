/*
 * Binds an ItemPropertyViewModel to a row of three TextViews inside a clickable LinearLayout.
 * setViewModel registers the view model itself as observable slot 0, so its property-change
 * notifications reach onChangeViewModel, which turns each known property id into one dirty bit.
 * executeBindings takes and clears those bits under the lock, calls only the getters whose bits
 * are set and writes only the matching views. A row click goes through one reused listener to the
 * view model's onItemClick.
 */
package qualador.aihuishouapp.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualador.official.phonechecksystem.business.home.viewmodel.ItemPropertyViewModel;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@SuppressWarnings("unchecked")
public class ItemHomePropertyBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // variables
    @Nullable
    private ItemPropertyViewModel mViewModel;
    // listeners
    private ItemHomePropertyBinding.OnClickListenerImpl mAndroidViewViewOnClickListener;
    /**
     * 0x1 marks the view model or all its properties, 0x2 to 0x20 single properties and 0x40 full
     * invalidation; the constructor's invalidateAll replaces the all-ones start value with 0x40.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView nameText;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView valueText;

    public ItemHomePropertyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used for the view model itself.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        TextView textName = (TextView) bindings[1];
        TextView textSubtitle = (TextView) bindings[2];
        TextView textValue = (TextView) bindings[3];

        this.nameText = textName;
        this.nameText.setTag(null);
        mboundView0 = ((LinearLayout) bindings[0]);
        mboundView0.setTag(null);
        this.subtitleText = textSubtitle;
        this.subtitleText.setTag(null);
        this.valueText = textValue;
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 14 is the viewModel variable, the id setViewModel reports its change with.
        if (14 == variableId) {
            setViewModel((ItemPropertyViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ItemPropertyViewModel ViewModel) {
        // Moves the slot-0 listener onto the new view model, or drops it for null, so property
        // changes of a replaced model no longer mark this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public ItemPropertyViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ItemPropertyViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means every property changed and sets 0x1, which every mask includes. Example: id
     * 7 sets 0x2 and, through mask 0x43, re-reads getIconText into nameText; 6 sets 0x4 for
     * getIconColor, 8 sets 0x8 for getName, 10 sets 0x10 for getTextColor and 9 sets 0x20 for
     * getValueText. Any other id returns false.
     */
    private boolean onChangeViewModel(ItemPropertyViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemPropertyViewModel viewModel = mViewModel;
        String viewModelName;
        String viewModelIconText;
        ItemHomePropertyBinding.OnClickListenerImpl viewModelOnItemClick;
        String viewModelValueText;
        int viewModelIconColor;
        int viewModelTextColor;
        // 0x7f covers all seven bits; with none set, no getter is called and no view is written.
        if ((dirtyFlags & 0x7fL) != 0) {
            viewModelIconText = ((dirtyFlags & 0x43L) != 0 && viewModel != null) ? viewModel.getIconText() : null;
            if ((dirtyFlags & 0x61L) != 0 && viewModel != null) {
                viewModelValueText = viewModel.getValueText();
            } else {
                viewModelValueText = null;
            }
            // safeUnbox turns a null Integer into 0, so a null view model or color gives color 0,
            // fully transparent text.
            viewModelIconColor = ((dirtyFlags & 0x45L) != 0) ? ViewDataBinding.safeUnbox((viewModel != null) ? viewModel.getIconColor() : null) : 0;
            // One listener is reused and retargeted; with a null view model the row gets a null
            // click listener instead.
            if ((dirtyFlags & 0x41L) != 0 && viewModel != null) {
                // read viewModel::onItemClick
                ItemHomePropertyBinding.OnClickListenerImpl listener;
                if (mAndroidViewViewOnClickListener == null) {
                    listener = new ItemHomePropertyBinding.OnClickListenerImpl();
                    mAndroidViewViewOnClickListener = listener;
                } else {
                    listener = mAndroidViewViewOnClickListener;
                }
                viewModelOnItemClick = listener.setValue(viewModel);
            } else {
                viewModelOnItemClick = null;
            }
            if ((dirtyFlags & 0x49L) != 0 && viewModel != null) {
                viewModelName = viewModel.getName();
            } else {
                viewModelName = null;
            }
            if ((dirtyFlags & 0x51L) != 0) {
                viewModelTextColor = ViewDataBinding.safeUnbox((viewModel != null) ? viewModel.getTextColor() : null);
            } else {
                viewModelTextColor = 0;
            }
        } else {
            viewModelName = null;
            viewModelIconText = null;
            viewModelOnItemClick = null;
            viewModelValueText = null;
            viewModelIconColor = 0;
            viewModelTextColor = 0;
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // nameText shows the icon text and icon color; getName goes to subtitleText.
            TextViewBindingAdapter.setText(this.nameText, viewModelIconText);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.nameText.setTextColor(viewModelIconColor);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.mboundView0.setOnClickListener(viewModelOnItemClick);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelName);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // One text color serves both subtitleText and valueText, so property 10 refreshes
            // both.
            this.subtitleText.setTextColor(viewModelTextColor);
            this.valueText.setTextColor(viewModelTextColor);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, viewModelValueText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ItemPropertyViewModel viewModel;
        public OnClickListenerImpl setValue(ItemPropertyViewModel value) {
            this.viewModel = value;
            // A null value returns null, so setOnClickListener clears the row's handler.
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Tracking helpers record the click before onItemClick runs; viewModel is set by
            // setValue before the listener is attached.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            this.viewModel.onItemClick(arg0);
        }
    }
}
