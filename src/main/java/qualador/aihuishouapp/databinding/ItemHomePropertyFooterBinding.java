/*
 * Binds an ItemFooterViewModel to a footer layout whose only bound behavior is a click handler on
 * the inner LinearLayout, forwarded to the view model's onCheckAgainClick through one reused
 * listener. No observables are registered, so only setViewModel or invalidateAll trigger a rebind,
 * and changes inside the view model never do.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualador.official.phonechecksystem.business.home.viewmodel.ItemFooterViewModel;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@SuppressWarnings("unchecked")
public class ItemHomePropertyFooterBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the text_check_again id to slot 2 so mapBindings finds that TextView by its id; the
        // constructor stores it but does not clear its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_check_again, 2);
    }
    // variables
    @Nullable
    private ItemFooterViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnClickListener;
    /**
     * 0x1 marks a new view model and 0x2 full invalidation; the constructor's invalidateAll
     * replaces the all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final TextView checkAgainText;

    public ItemHomePropertyFooterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        mboundView0 = ((LinearLayout) bindings[0]);
        mboundView0.setTag(null);
        mboundView1 = ((LinearLayout) bindings[1]);
        mboundView1.setTag(null);
        TextView textCheckAgain = (TextView) bindings[2];
        this.checkAgainText = textCheckAgain;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setViewModel((ItemFooterViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ItemFooterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public ItemFooterViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelOnCheckAgainClick = null;
        ItemFooterViewModel viewModel = mViewModel;
        // Both bits lead to the same work, since the click listener is the only binding.
        long viewModelDirtyFlags = dirtyFlags & 0x3L;
        if (viewModelDirtyFlags != 0 && viewModel != null) {
            // read viewModel::onCheckAgainClick
            OnClickListenerImpl listener;
            if (mAndroidViewViewOnClickListener == null) {
                listener = new OnClickListenerImpl();
                mAndroidViewViewOnClickListener = listener;
            } else {
                listener = mAndroidViewViewOnClickListener;
            }
            // The same listener instance is retargeted at the current view model on every pass.
            viewModelOnCheckAgainClick = listener.setValue(viewModel);
        }
        if (viewModelDirtyFlags != 0) {
            // The listener goes on the inner layout, not on checkAgainText; a null view model sets
            // null and clears it.
            this.mboundView1.setOnClickListener(viewModelOnCheckAgainClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ItemFooterViewModel viewModel;
        public OnClickListenerImpl setValue(ItemFooterViewModel value) {
            this.viewModel = value;
            // Null in, null out, so a missing view model removes the handler rather than leaving
            // the previous target attached.
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // The two tracking helpers see the click before onCheckAgainClick runs.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            this.viewModel.onCheckAgainClick(arg0);
        }
    }
}
