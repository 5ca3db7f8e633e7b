/*
 * Connects the quotation layout to a ProductRecycleViewModel by observing three of its fields.
 * setViewModel, and any change to an observed field, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the flags under the lock, re-registers the three
 * observables and pushes notice text, notice visibility, submit text and the submit click handler
 * into the views. invalidateAll forces the same path at construction.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.homeModule.viewModel.ProductRecycleViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the quotation screen to its ProductRecycleViewModel: the notice bar while it shows and the
 * submit text, whose tap submits the order.
 */
public class ActivityQuotationBindingImpl extends ActivityQuotationBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 3 to 10; slot 0 is the root and slots 1 and 2 are the two
     * bound text views, which this table does not list.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.include_recycle_step, 5);
        sViewsWithIds.put(R.id.ll_tab, 6);
        sViewsWithIds.put(R.id.fl_price_info_module, 7);
        sViewsWithIds.put(R.id.frame_recycle_type, 8);
        sViewsWithIds.put(R.id.tv_cart_product_num, 9);
        sViewsWithIds.put(R.id.iv_banner, 10);
    }

    private final CoordinatorLayout mboundView0;

    /**
     * One bit per observed field (3), then the view model (0x8) and a full rebind (0x10).
     */
    private long mDirtyFlags = -1L;

    public ActivityQuotationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passes 11 as the slot count because slots 0 through 10 are used; adding a view to the
        // table needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityQuotationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 3 local fields, matching registration slots 0 to 2 in executeBindings.
        super(bindingComponent, root, 3
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (AppBarLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[8]
            , (TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNotice.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so any pending bits are replaced by the full-rebind bit.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 2, the same id setViewModel reports through
        // notifyPropertyChanged; any other id returns false.
        if (2 == variableId) {
            setViewModel((ProductRecycleViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ProductRecycleViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR-ing keeps field bits already pending, and the lock keeps a concurrent
            // executeBindings from swapping the flags out mid-update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field is read whole, so any change of one marks its bit.
        if (fieldId == qualador.aihuishouapp.BR._all) {
            synchronized (this) {
                // For example, a change of the notice visibility, local id 1, sets 1 << 1 = 0x2.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductRecycleViewModel viewModel = mViewModel;
        // Registrations run before the zero-flag check, so listeners follow the current model's
        // fields even when no view needs writing; a null model unregisters all three slots.
        androidx.databinding.ObservableField<String> fieldNoticeText = viewModel != null ? viewModel.getNoticeText() : null;
        updateRegistration(0, fieldNoticeText);
        androidx.databinding.ObservableBoolean fieldNoticeVisible = viewModel != null ? viewModel.getNoticeVisible() : null;
        updateRegistration(1, fieldNoticeVisible);
        androidx.databinding.ObservableField<String> fieldSubmitText = viewModel != null ? viewModel.getSubmitText() : null;
        updateRegistration(2, fieldSubmitText);
        if (dirtyFlags == 0) {
            return;
        }
        TextViewBindingAdapter.setText(this.tvNotice, fieldNoticeText != null ? fieldNoticeText.get() : null);
        // A null model or a false flag gives GONE, so the notice takes no space.
        this.tvNotice.setVisibility(fieldNoticeVisible != null && fieldNoticeVisible.get() ? View.VISIBLE : View.GONE);
        TextViewBindingAdapter.setText(this.tvSubmit, fieldSubmitText != null ? fieldSubmitText.get() : null);
        // The lambda captures the model read in this pass. After setViewModel, a rebind installs a
        // fresh listener, and a null model removes it.
        this.tvSubmit.setOnClickListener(viewModel != null ? v -> viewModel.onSubmitClick() : null);
    }
}
