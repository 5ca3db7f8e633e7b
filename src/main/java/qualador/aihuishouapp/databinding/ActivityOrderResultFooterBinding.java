/*
 * Connects a two-item footer layout to an OrderResultViewModel so that tapping either text view
 * calls a click handler on that view model. setViewModel stores the model, marks it dirty and asks
 * for a rebind. executeBindings later reads and clears the dirty bits and attaches or removes both
 * listeners. The two listener classes each hold the current view model and forward clicks to it,
 * so the binding reuses one instance of each. Setting a null view model detaches both listeners.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.order.OrderResultViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ActivityOrderResultFooterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root layout and the two clickable text views come from the bindings array in the
     * constructor. None of them has a view id, so they are found only through their layout tags.
     */
    private final LinearLayout footerLayout;
    private final TextView personCenterTv;
    private final TextView mineTv;
    // view models
    private OrderResultViewModel viewModel;
    private OnClickListenerImpl personCenterListener;
    private OnClickListenerImpl1 mineListener;
    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full invalidate. The initial -1
     * sets every bit, so a pending rebind is reported even before the constructor's invalidateAll
     * replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderResultFooterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: index 0 is the root layout and indices 1 and 2 are the two text views. They
        // are matched by their binding tags, and those tags are cleared below once each view is
        // captured.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.footerLayout = (LinearLayout) bindings[0];
        this.footerLayout.setTag(null);
        this.personCenterTv = (TextView) bindings[1];
        this.personCenterTv.setTag(null);
        this.mineTv = (TextView) bindings[2];
        this.mineTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough here: 0x2 alone still falls inside the 0x3
            // mask that executeBindings tests, so every listener is reapplied.
            mDirtyFlags = 0x2L;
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
            // 15 is the variable id for the view model. Any other id is rejected, and the caller
            // learns this from the false return value.
            case 15:
                setViewModel((OrderResultViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(OrderResultViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR-ing keeps any invalidate bit that is already pending, so both causes are handled
            // by one rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public OrderResultViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are read from the view model, so nothing is ever registered and
        // there are no field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change arriving during the
            // rebind sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderResultViewModel viewModel = this.viewModel;
        OnClickListenerImpl personCenterAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 mineAndroidViewViewOnClickListener = null;

        // 0x3 covers both the view-model bit and the invalidate bit. Either one rebuilds the
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel::onPersonCenterClicked
                    personCenterAndroidViewViewOnClickListener = (personCenterListener == null) ? (personCenterListener = new OnClickListenerImpl()) : personCenterListener;
                    // setValue returns null for a null model, so the local stays null and the
                    // view's listener is cleared below rather than pointing at a stale model.
                    personCenterAndroidViewViewOnClickListener = personCenterAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::onClickMine
                    mineAndroidViewViewOnClickListener = (mineListener == null) ? (mineListener = new OnClickListenerImpl1()) : mineListener;
                    mineAndroidViewViewOnClickListener = mineAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When viewModel is null, both locals are still null here, which removes any click
            // handling from the two text views.
            this.personCenterTv.setOnClickListener(personCenterAndroidViewViewOnClickListener);
            this.mineTv.setOnClickListener(mineAndroidViewViewOnClickListener);
        }
    }

    public static ActivityOrderResultFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderResultFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent  bindingComponent) {
        return (ActivityOrderResultFooterBinding) DataBindingUtil.inflate(inflater, qualador.aihuishouapp.R.layout.activity_order_result__footer, root, attachToRoot, bindingComponent);
    }

    public static ActivityOrderResultFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderResultFooterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(qualador.aihuishouapp.R.layout.activity_order_result__footer, null, false), bindingComponent);
    }

    public static ActivityOrderResultFooterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderResultFooterBinding bind(View view, DataBindingComponent bindingComponent) {
        // The inflated root must carry the footer's layout tag. Any other view fails fast with a
        // RuntimeException instead of a bad cast in mapBindings.
        if (!"layout/activity_order_result__footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderResultFooterBinding(bindingComponent, view);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OrderResultViewModel value;
        public OnClickListenerImpl setValue(OrderResultViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener to detach the listener.
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this,view);
            // value is not null-checked because this listener is attached only when setValue
            // returned this, which happens only for a non-null model.
            value.onPersonCenterClicked(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private OrderResultViewModel value;
        public OnClickListenerImpl1 setValue(OrderResultViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this,view);
            value.onClickMine(view);
        }
    }
}
