/*
 * Binds the store recycle type card to a StoreRecycleTypeViewModel by watching four of its
 * observable fields. When the model is set or a watched field changes, a dirty bit is raised and a
 * rebind is requested. The later executeBindings pass clears the bits, re-registers observers on
 * the current model's fields and rewrites the name, subtitle, subtitle visibility and count. All
 * flag reads and writes go through the instance lock, because changes may arrive while a pass is
 * running.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.homeModule.viewModel.StoreRecycleTypeViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the store recycle type to its StoreRecycleTypeViewModel: the chosen shop's name, its
 * distance while that is shown, and the shop count.
 */
public class FragmentStoreRecycleTypeBindingImpl extends FragmentStoreRecycleTypeBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0, 2, 6 and 7 are missing because
     * those views are found by tag instead: the root and the three text views driven by
     * expressions.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.iv_arrow, 3);
        sViewsWithIds.put(R.id.ll_left, 4);
        sViewsWithIds.put(R.id.ll_right, 5);
        sViewsWithIds.put(R.id.cl_shop, 8);
        sViewsWithIds.put(R.id.ll_store_time, 9);
        sViewsWithIds.put(R.id.iv_shop_banner, 10);
    }


    /**
     * One bit per observed field (4), then the view model (0x10) and a full rebind (0x20).
     */
    private long mDirtyFlags = -1L;

    /**
     * 11 is the size of the bindings array, slots 0 to 10, matching the casts in the private
     * constructor.
     */
    public FragmentStoreRecycleTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentStoreRecycleTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching local ids 0 to 3 registered in
        // executeBindings. The casts must follow the slot numbers from sViewsWithIds.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[10]);
        // Clears the tags mapBindings used to locate the bound views, so they carry no leftover
        // binding tag.
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvCount.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first pass before any model is set. With no model, that pass writes null to the
        // three texts and hides the subtitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than adding to them, leaving only the full-rebind bit
            // 0x20, then schedules executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the one left by a field change that has not yet
            // been bound.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 2 is the variable id of viewModel, and any other id returns false to show it was not
        // applied. A value of the wrong type for id 2 throws ClassCastException at the cast.
        if (2 == variableId) {
            setViewModel((StoreRecycleTypeViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the model first, then sets bit 0x10, notifies observers of property 2 and schedules a
     * rebind. Passing null is allowed: the next pass blanks the texts, hides the subtitle and
     * drops the observers on the old model's fields.
     */
    public void setViewModel(StoreRecycleTypeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field is read whole, so any change of one marks its bit.
        if (fieldId == qualador.aihuishouapp.BR._all) {
            synchronized (this) {
                // localFieldId runs from 0 to 3, so the bit is 0x1 for the shop name up to 0x8 for
                // the count text. For example, a change to the distance visibility (id 2) sets 1
                // << 2 = 0x4.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Any other field id returns false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock. A change arriving during the pass then
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreRecycleTypeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<String> fieldShopName = viewModel != null ? viewModel.getShopName() : null;
        // updateRegistration moves the observer on slot 0 to the current model's field. With a
        // null model it only drops the old registration, so a replaced model's fields stop marking
        // this binding dirty.
        updateRegistration(0, fieldShopName);
        androidx.databinding.ObservableField<String> fieldDistanceText = viewModel != null ? viewModel.getDistanceText() : null;
        updateRegistration(1, fieldDistanceText);
        androidx.databinding.ObservableInt fieldDistanceVisibility = viewModel != null ? viewModel.getDistanceVisibility() : null;
        updateRegistration(2, fieldDistanceVisibility);
        androidx.databinding.ObservableField<String> fieldShopCountText = viewModel != null ? viewModel.getShopCountText() : null;
        updateRegistration(3, fieldShopCountText);
        // Registration runs before this check, so observers track the current model even when
        // nothing changed. The check only skips a pass that has no pending bits.
        if (dirtyFlags == 0) {
            return;
        }
        // All four views are written on every pass, whichever bit is set. A change to the count
        // text alone also rewrites the name and the distance.
        TextViewBindingAdapter.setText(this.tvName, fieldShopName != null ? fieldShopName.get() : null);
        TextViewBindingAdapter.setText(this.tvSubtitle, fieldDistanceText != null ? fieldDistanceText.get() : null);
        // With no model, or no visibility field, the subtitle falls back to GONE instead of
        // keeping its old state.
        this.tvSubtitle.setVisibility(fieldDistanceVisibility != null ? fieldDistanceVisibility.get() : View.GONE);
        TextViewBindingAdapter.setText(this.tvCount, fieldShopCountText != null ? fieldShopCountText.get() : null);
    }
}
