/*
 * Binds a locked-balance screen to a LockBalanceDetailViewModel. The view model's lockAmount
 * ObservableFloat is formatted into two text views, and a click on the icon is forwarded to the
 * view model's onClickClose. Setting the view model, or a change to lockAmount, sets a bit in
 * dirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views those bits cover. The icon's listener object is reused across
 * passes and also reports each click to the SensorsDataAutoTrackHelper analytics hook.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.wallet.detail.viewModel.LockBalanceDetailViewModel;
import qualador.aihuishouapp.recycle.utils.FloatUtils;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActivityLockBalanceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The recycler has no binding expression, so mapBindings finds it by view id and stores it
        // at index 4; the other bound views are found through their layout tags.
        viewIdMap.put(R.id.recycler_transaction_detail, 4);
    }

    /**
     * Created on the first pass that has a non-null view model, then reused; later passes only
     * swap the view model inside it.
     */
    private OnClickListenerImpl clickListener;
    /**
     * Bit 0x1 means lockAmount changed, 0x2 means the view model was replaced and 0x4 means a full
     * rebind. The -1 start value is overwritten by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;
    @NonNull
    public final ImageView icon;
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final RecyclerView transactionList;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView amountText;

    @Nullable
    private LockBalanceDetailViewModel viewModel;

    public ActivityLockBalanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable slot, local id 0, which holds lockAmount.
        super(bindingComponent, root, 1);
        // Five views in all: the root at 0, the three bound views at 1 to 3 and the recycler at 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.transactionList = (RecyclerView) bindings[4];
        this.balanceText = (TextView) bindings[3];
        this.balanceText.setTag(null);
        this.amountText = (TextView) bindings[2];
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which lies inside both the 0x7 and 0x6 masks, so the
            // next pass refreshes both texts and the listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 5:
                // Id 5 is the only variable this layout accepts; the cast throws
                // ClassCastException if the object is of another type.
                setViewModel((LockBalanceDetailViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LockBalanceDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass rebuild the click listener and reread lockAmount from
            // the new view model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 is ever registered, and it holds the current lockAmount.
                return onChangeViewModelBalance((ObservableFloat) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBalance(ObservableFloat ViewModelBalance, int fieldId) {
        // Field id 0 signals a change to the whole observable value; any other id returns false
        // and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        final float viewModelLockAmountGet;
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock, so a change that arrives
            // while views are being updated sets fresh bits for a later pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelBalanceBArGetString1 = null;
        String viewModelBalanceBArGetString = null;
        ObservableFloat viewModelLockAmount = null;
        LockBalanceDetailViewModel viewModelBalanceBAr = null;
        ActivityLockBalanceBinding.OnClickListenerImpl viewModelBalanceViewModelOnClickCloseViewModelInJavaLangObjectAndroidViewViewAndroidViewViewInvisibleBArGetBAr = null;

        viewModelBalanceBAr = viewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            // The listener depends only on the view model, so a lockAmount-only change (flags 0x1)
            // skips this block. With a null view model the variable stays null.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelBalanceBAr != null) {
                    viewModelBalanceViewModelOnClickCloseViewModelInJavaLangObjectAndroidViewViewAndroidViewViewInvisibleBArGetBAr = (clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener;
                    viewModelBalanceViewModelOnClickCloseViewModelInJavaLangObjectAndroidViewViewAndroidViewViewInvisibleBArGetBAr = viewModelBalanceViewModelOnClickCloseViewModelInJavaLangObjectAndroidViewViewAndroidViewViewInvisibleBArGetBAr.setViewModel(viewModelBalanceBAr);
                }
            }


            if (viewModelBalanceBAr != null) {
                // read viewModel.lockAmount
                viewModelLockAmount = viewModelBalanceBAr.lockAmount;
            }
            // Moves the slot-0 observer to the current lockAmount and drops the one on any
            // previous object; with null it only unregisters, so later lockAmount changes no
            // longer trigger rebinds.
            updateRegistration(0, viewModelLockAmount);


            // Both strings come from the same float: balanceText gets a dot followed by
            // FloatUtils.getDecimalPart, and amountText gets FloatUtils.absToString.
            if (viewModelLockAmount != null) {
                // read viewModel.lockAmount.get()
                viewModelLockAmountGet = viewModelLockAmount.get();
            } else {
                // A missing view model or lockAmount is shown as 0.0 rather than skipped.
                viewModelLockAmountGet = 0.0f;
            }

            // read FloatUtils.getDecimalPart(viewModel.lockAmount.get())
            viewModelBalanceBArGetString1 = "." + FloatUtils.getDecimalPart(viewModelLockAmountGet);
            // read FloatUtils.absToString(viewModel.lockAmount.get())
            viewModelBalanceBArGetString = FloatUtils.absToString(viewModelLockAmountGet);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs when the view model changes or on a full rebind. With no view model it passes
            // null, which removes any earlier listener from the icon.
            this.icon.setOnClickListener(viewModelBalanceViewModelOnClickCloseViewModelInJavaLangObjectAndroidViewViewAndroidViewViewInvisibleBArGetBAr);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Any of the three bits rewrites both texts together.
            TextViewBindingAdapter.setText(this.balanceText, viewModelBalanceBArGetString1);
            TextViewBindingAdapter.setText(this.amountText, viewModelBalanceBArGetString);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Set on each pass before the listener is attached to the icon.
         */
        private LockBalanceDetailViewModel viewModel;

        public OnClickListenerImpl setViewModel(LockBalanceDetailViewModel value) {
            this.viewModel = value;
            // Returning null for a null view model makes the caller attach no listener, instead of
            // one that has no view model to call.
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Forwards the click first, then records it with the analytics helper.
            this.viewModel.onClickClose(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
