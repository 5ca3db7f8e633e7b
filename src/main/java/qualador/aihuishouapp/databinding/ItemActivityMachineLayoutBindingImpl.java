/*
 * Keeps the machine card in step with its MachineListViewModel through a dirty-bit scheme.
 * setViewModel, or a change in any of the seven observed fields, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits under the lock, re-registers
 * on the model's current fields and, if any bit was set, rewrites every bound view from them. The
 * constructor finds the views by tag and id and ends with invalidateAll, so the first pass fills
 * the whole card.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.homeModule.viewModel.MachineListViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the machine card of the machine list to its MachineListViewModel: title, price hint and
 * price (while prices show), coupon text (while a coupon shows) and the action text.
 */
public class ItemActivityMachineLayoutBindingImpl extends ItemActivityMachineLayoutBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots of the bindings array; slots 0, 3 and 4 are absent here and are
     * found through their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_machine_title, 1);
        sViewsWithIds.put(R.id.ll_machine_price, 2);
        sViewsWithIds.put(R.id.tv_machine_coupon, 5);
        sViewsWithIds.put(R.id.tv_machine_action, 6);
        sViewsWithIds.put(R.id.iv_machine_image, 7);
        sViewsWithIds.put(R.id.ll_machine_promotion, 8);
        sViewsWithIds.put(R.id.vf_machine_promotion, 9);
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView3;
    private final TextView mboundView4;

    /**
     * One bit per observed field (7), then the view model (0x80) and a full rebind (0x100).
     */
    private long mDirtyFlags = -1L;

    public ItemActivityMachineLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover indices 0 through 9 of the card's views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemActivityMachineLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven is the number of observed fields, matching registration slots 0 to 6 in
        // executeBindings.
        super(bindingComponent, root, 7
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (android.widget.ViewFlipper) bindings[9]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first pass writes every view even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, since the full-rebind bit already covers
            // every field and model bit.
            mDirtyFlags = 0x100L;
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
        // Id 2 is the same id setViewModel announces through notifyPropertyChanged; any other id
        // returns false, so the caller knows it was not taken.
        if (2 == variableId) {
            setViewModel((MachineListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MachineListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x80 sits just above the seven field bits 0x01 to 0x40.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field is read whole, so any change of one marks its bit.
        if (fieldId == qualador.aihuishouapp.BR._all) {
            synchronized (this) {
                // For example, a change to priceText, registered as field 3, sets bit 1 << 3 =
                // 0x08.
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
        MachineListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<String> fieldTitle = viewModel != null ? viewModel.getTitle() : null;
        // Registration runs before the dirty check on every pass, so a model swapped in or a field
        // object replaced is observed from now on, and a null field drops its old listener.
        updateRegistration(0, fieldTitle);
        androidx.databinding.ObservableBoolean fieldPriceVisible = viewModel != null ? viewModel.getPriceVisible() : null;
        updateRegistration(1, fieldPriceVisible);
        androidx.databinding.ObservableField<String> fieldPriceHint = viewModel != null ? viewModel.getPriceHint() : null;
        updateRegistration(2, fieldPriceHint);
        androidx.databinding.ObservableField<String> fieldPriceText = viewModel != null ? viewModel.getPriceText() : null;
        updateRegistration(3, fieldPriceText);
        androidx.databinding.ObservableField<String> fieldCouponText = viewModel != null ? viewModel.getCouponText() : null;
        updateRegistration(4, fieldCouponText);
        androidx.databinding.ObservableBoolean fieldCouponVisible = viewModel != null ? viewModel.getCouponVisible() : null;
        updateRegistration(5, fieldCouponVisible);
        androidx.databinding.ObservableField<String> fieldActionText = viewModel != null ? viewModel.getActionText() : null;
        updateRegistration(6, fieldActionText);
        // Nothing changed since the last pass, so the views keep their content.
        if (dirtyFlags == 0) {
            return;
        }
        // Any dirty bit rewrites all seven views, not only the one whose field changed.
        TextViewBindingAdapter.setText(this.tvTitle, fieldTitle != null ? fieldTitle.get() : null);
        // A missing model or field counts as false, so the price row is GONE rather than INVISIBLE
        // and takes no space.
        this.llPrice.setVisibility(fieldPriceVisible != null && fieldPriceVisible.get() ? View.VISIBLE : View.GONE);
        TextViewBindingAdapter.setText(this.mboundView3, fieldPriceHint != null ? fieldPriceHint.get() : null);
        TextViewBindingAdapter.setText(this.mboundView4, fieldPriceText != null ? fieldPriceText.get() : null);
        TextViewBindingAdapter.setText(this.tvCoupon, fieldCouponText != null ? fieldCouponText.get() : null);
        this.tvCoupon.setVisibility(fieldCouponVisible != null && fieldCouponVisible.get() ? View.VISIBLE : View.GONE);
        TextViewBindingAdapter.setText(this.tvAction, fieldActionText != null ? fieldActionText.get() : null);
    }
}
