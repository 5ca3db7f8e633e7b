/*
 * Binds the store-selection screen's views to a SelectStoreModel and keeps them in step with that
 * model's observable fields. The constructor resolves the layout's views and the included details
 * binding from one 23-slot array, then calls invalidateAll so the first pass binds everything.
 * setSelectStoreModel and the change handlers each set one bit in dirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, re-reads only the observables whose
 * masks match, re-registers listeners on them, and then pushes the results into text, visibility
 * and padding. The included details binding is invalidated, checked and executed together with
 * this one.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.homeModule.model.SelectStoreModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import io.codetail.widget.RevealFrameLayout;

/**
 * After construction, every read and write of dirtyFlags happens inside synchronized(this). Bits
 * set by change callbacks therefore cannot be lost between executeBindings taking the flags and
 * clearing them.
 */
public class ActivitySelectstoreBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdIndex;
    static {
        // The 23 slots cover indexes 0 to 22: tagged views in 0 to 9, the include in 10, and the
        // id-only views listed below in 11 to 22.
        includedLayouts = new ViewDataBinding.IncludedLayouts(23);
        // The include sits inside the view at index 1, and its binding is stored in slot 10. The
        // constructor reads that slot as storelistDetailsLayout.
        includedLayouts.setIncludes(1, new String[] {"include_storelist_details_layout"}, new int[] {10}, new int[] {R.layout.include_storelist_details_layout});
        // Maps view ids that have no binding expression to their slots so mapBindings can place
        // them. executeBindings never writes to any of these views.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.map_view, 11);
        viewIdIndex.put(R.id.decor_tv, 12);
        viewIdIndex.put(R.id.tab_fl, 13);
        viewIdIndex.put(R.id.tab, 14);
        viewIdIndex.put(R.id.arrow_layout, 15);
        viewIdIndex.put(R.id.icon_arrow_img, 16);
        viewIdIndex.put(R.id.shop_rv, 17);
        viewIdIndex.put(R.id.mask_fl, 18);
        viewIdIndex.put(R.id.rfl_tab, 19);
        viewIdIndex.put(R.id.tab_ll, 20);
        viewIdIndex.put(R.id.region_rv, 21);
        viewIdIndex.put(R.id.show_more_region_iv, 22);
    }
    // views
    @NonNull
    public final LinearLayout arrowLayout;
    @NonNull
    public final LinearLayout bottomContainer;
    @NonNull
    public final ImageView iconArrowImage;
    @NonNull
    public final ImageView decorImage;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final FrameLayout maskFrame;
    // variables
    @Nullable
    private SelectStoreModel selectStoreModel;

    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final ImageView arrowLeftImage;
    @NonNull
    private final ImageView arrowRightImage;
    @NonNull
    private final LinearLayout detailsLayout;
    @NonNull
    private final TextView selectedTextView;
    @NonNull
    private final TextView storeTypeTextView;
    @NonNull
    private final View dividerView;
    @NonNull
    public final RecyclerView regionRecyclerView;
    @NonNull
    public final RevealFrameLayout tabRevealLayout;
    @NonNull
    public final RecyclerView shopRecyclerView;
    @NonNull
    public final ImageView showMoreRegionImage;
    @Nullable
    public final IncludeStorelistDetailsLayoutBinding storelistDetailsLayout;
    @NonNull
    public final SmartTabLayout tabStrip;
    @NonNull
    public final FrameLayout tabFrame;
    @NonNull
    public final LinearLayout tabContainer;
    @NonNull
    public final TextView tabTitleTextView;
    // one bit per observable or variable that still needs to be rebound
    private long dirtyFlags = -1L;

    public ActivitySelectstoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of observable slots, ids 0 to 6. These are the ids that onFieldChange
        // dispatches on and that updateRegistration uses.
        super(bindingComponent, root, 7);
        // One pass over the view tree fills all 23 slots. Tagged views are found by their tag, and
        // the rest are found through viewIdIndex.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, includedLayouts, viewIdIndex);
        this.arrowLayout = (LinearLayout) bindings[15];
        this.bottomContainer = (LinearLayout) bindings[5];
        // Clearing the tag removes the marker mapBindings used to find this view. Each of slots 0
        // to 9 gets the same treatment below.
        this.bottomContainer.setTag(null);
        this.iconArrowImage = (ImageView) bindings[16];
        this.decorImage = (ImageView) bindings[12];
        this.mapView = (MapView) bindings[11];
        this.maskFrame = (FrameLayout) bindings[18];
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.arrowLeftImage = (ImageView) bindings[2];
        this.arrowLeftImage.setTag(null);
        this.arrowRightImage = (ImageView) bindings[3];
        this.arrowRightImage.setTag(null);
        this.detailsLayout = (LinearLayout) bindings[6];
        this.detailsLayout.setTag(null);
        this.selectedTextView = (TextView) bindings[7];
        this.selectedTextView.setTag(null);
        this.storeTypeTextView = (TextView) bindings[8];
        this.storeTypeTextView.setTag(null);
        this.dividerView = (View) bindings[9];
        this.dividerView.setTag(null);
        this.regionRecyclerView = (RecyclerView) bindings[21];
        this.tabRevealLayout = (RevealFrameLayout) bindings[19];
        this.shopRecyclerView = (RecyclerView) bindings[17];
        this.showMoreRegionImage = (ImageView) bindings[22];
        this.storelistDetailsLayout = (IncludeStorelistDetailsLayoutBinding) bindings[10];
        // Links the included binding to this binding as its container.
        setContainedBinding(this.storelistDetailsLayout);
        this.tabStrip = (SmartTabLayout) bindings[14];
        this.tabFrame = (FrameLayout) bindings[13];
        this.tabContainer = (LinearLayout) bindings[20];
        this.tabTitleTextView = (TextView) bindings[4];
        this.tabTitleTextView.setTag(null);
        // The tag must be set before invalidateAll() runs, so the root can be traced back to this binding.
        setRootTag(root);
        // Sets the all-bits flag so that the first executeBindings pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 is part of every mask tested in executeBindings,
                // so any other pending bits add nothing.
                this.dirtyFlags = 0x100L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        storelistDetailsLayout.invalidateAll();
        // Schedules executeBindings instead of running it here, so several invalidations can be
        // coalesced into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, because this binding runs the include's
        // bindings from executeBindings.
        if (storelistDetailsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 14 is the only variable id this binding accepts. Any other id returns false, which tells
        // the caller the value was not taken.
        boolean variableSet = true;
        switch (variableId) {
            case 14:
                setSelectStoreModel((SelectStoreModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * A null model is accepted. executeBindings() then skips every model read and binds the defaults: 0 for ints
     * and null for strings.
     */
    public void setSelectStoreModel(@Nullable SelectStoreModel selectStoreModel) {
        this.selectStoreModel = selectStoreModel;
        synchronized(this) {
            // 0x80 is part of every mask in executeBindings(), so changing the model re-reads all six
            // observables and re-registers listeners on the new ones.
            this.dirtyFlags |= 0x80L;
        }
        // Notifies listeners under variable id 14, the same id that setVariable dispatches on.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        // localFieldId is the slot under which updateRegistration registered the observable. Each
        // case maps one slot to one dirty bit: slot 0 to 0x1, 2 to 0x4, 3 to 0x8, 4 to 0x10, 5 to
        // 0x20 and 6 to 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeInitialType((ObservableInt) localFieldObj, fieldId);
            case 1 :
                return onChangeDetailsLayout((IncludeStorelistDetailsLayoutBinding) localFieldObj, fieldId);
            case 2 :
                return onChangeLoadingVisibility((ObservableInt) localFieldObj, fieldId);
            case 3 :
                return onChangeSelectedName((ObservableField<String>) localFieldObj, fieldId);
            case 4 :
                return onChangeEmptyViewVisibility((ObservableInt) localFieldObj, fieldId);
            case 5 :
                return onChangeStoreLabel((ObservableField<String>) localFieldObj, fieldId);
            case 6 :
                return onChangeSelectedVisibility((ObservableInt) localFieldObj, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole observable, marks initialType dirty; any other
     * property id returns false. The handlers below follow the same pattern, each with its own
     * bit.
     */
    private boolean onChangeInitialType(ObservableInt localFieldObj, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeDetailsLayout(IncludeStorelistDetailsLayoutBinding localFieldObj, int fieldId) {
        // Bit 0x2 is set here, but no mask tested in executeBindings() includes it.
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Slot 2 holds loadingVisibility; setting bit 0x4 makes the 0x184 block re-read it and update
     * both arrow images.
     */
    private boolean onChangeLoadingVisibility(ObservableInt localFieldObj, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeSelectedName(ObservableField<String> localFieldObj, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeEmptyViewVisibility(ObservableInt localFieldObj, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeStoreLabel(ObservableField<String> localFieldObj, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeSelectedVisibility(ObservableInt localFieldObj, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A change that arrives while binding
            // runs sets a fresh bit and leads to another pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field declarations
        float bottomContainerGetDimension = 0f;
        // These defaults are what the views receive when the model, or one of its observables, is
        // null.
        boolean initialTypeGetSelectedNameInitialIntEQStore = false;
        String stringGettingStr = null;
        String stringGettingStoreStr = null;
        androidx.databinding.ObservableInt selectStoreModelInitialType = null;
        androidx.databinding.ObservableInt selectStoreModelLoadingVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> selectStoreModelSelectedName = null;
        int selectStoreModelInitialTypeGet = 0;

        androidx.databinding.ObservableInt selectStoreModelEmptyViewVisibility = null;
        boolean selectedVisibilityGetBottomContainerPaddingLeftIntGone = false;
        androidx.databinding.ObservableField<java.lang.String> selectStoreModelStoreLabel = null;
        androidx.databinding.ObservableInt selectStoreModelSelectedVisibility = null;
        SelectStoreModel selectStoreModel = this.selectStoreModel;
        int selectStoreModelLoadingVisibilityGet = 0;
        String selectStoreModelSelectedNameGet1 = null;
        int selectStoreModelEmptyViewVisibilityGet = 0;
        int selectStoreModelSelectedVisibilityGet = 0;
        String selectStoreModelStoreLabelGet1 = null;


        // Example: after selectedName.set(...) alone, dirtyFlags is 0x8. 0x8 & 0x1fd is non-zero,
        // but only the 0x188 block reads anything, so only selectedTextView is updated.
        if ((dirtyFlags & 0x1fdL) != 0) {


            // Runs when initialType changed (0x1), the model changed (0x80) or everything is
            // invalid (0x100).
            if ((dirtyFlags & 0x181L) != 0) {

                    if (selectStoreModel != null) {
                        // read selectStoreModel.initialType
                        selectStoreModelInitialType = selectStoreModel.initialType;
                    }
                    // Listens to the observable just read in slot 0 and drops the listener on
                    // whatever the slot held before. A null value only unregisters.
                    updateRegistration(0, selectStoreModelInitialType);


                    // Example: an initialType of 1 selects @string/store. Any other value,
                    // including the 0 left by a null model or a null initialType, selects
                    // @string/mta.
                    if (selectStoreModelInitialType != null) {
                        // read selectStoreModel.initialType.get()
                        selectStoreModelInitialTypeGet = selectStoreModelInitialType.get();
                    }


                    // read selectStoreModel.initialType.get() == 1
                    initialTypeGetSelectedNameInitialIntEQStore = (selectStoreModelInitialTypeGet) == 1;
                if((dirtyFlags & 0x181L) != 0) {
                    if(initialTypeGetSelectedNameInitialIntEQStore) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read selectStoreModel.initialType.get() == 1 ? @string/store : @string/mta
                    stringGettingStoreStr = ((initialTypeGetSelectedNameInitialIntEQStore) ? (storeTypeTextView.getResources().getString(R.string.store)) : (storeTypeTextView.getResources().getString(R.string.mta)));
            }

            if ((dirtyFlags & 0x184L) != 0) {

                    if (selectStoreModel != null) {
                        // read selectStoreModel.loadingVisibility
                        selectStoreModelLoadingVisibility = selectStoreModel.loadingVisibility;
                    }
                    // Registers in slot 2, so a later set() on loadingVisibility reaches
                    // onChangeLoadingVisibility.
                    updateRegistration(2, selectStoreModelLoadingVisibility);


                    if (selectStoreModelLoadingVisibility != null) {
                        // read selectStoreModel.loadingVisibility.get()
                        selectStoreModelLoadingVisibilityGet = selectStoreModelLoadingVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x188L) != 0) {

                    if (selectStoreModel != null) {
                        // read selectStoreModel.selectedName
                        selectStoreModelSelectedName = selectStoreModel.selectedName;
                    }
                    updateRegistration(3, selectStoreModelSelectedName);


                    // If the model or selectedName is null, the value stays null. String
                    // concatenation then appends the text null after @string/selected.
                    if (selectStoreModelSelectedName != null) {
                        // read selectStoreModel.selectedName.get()
                        selectStoreModelSelectedNameGet1 = selectStoreModelSelectedName.get();
                    }


                    // read @string/selected + selectStoreModel.selectedName.get()
                    stringGettingStr = selectedTextView.getResources().getString(R.string.selected) + selectStoreModelSelectedNameGet1;
            }

            if ((dirtyFlags & 0x190L) != 0) {

                    if (selectStoreModel != null) {
                        // read selectStoreModel.emptyViewVisibility
                        selectStoreModelEmptyViewVisibility = selectStoreModel.emptyViewVisibility;
                    }
                    // Slot 4 ties emptyViewVisibility to bit 0x10, which drives only
                    // bottomContainer's visibility.
                    updateRegistration(4, selectStoreModelEmptyViewVisibility);


                    if (selectStoreModelEmptyViewVisibility != null) {
                        // read selectStoreModel.emptyViewVisibility.get()
                        selectStoreModelEmptyViewVisibilityGet = selectStoreModelEmptyViewVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (selectStoreModel != null) {
                        // read selectStoreModel.storeLabel
                        selectStoreModelStoreLabel = selectStoreModel.storeLabel;
                    }
                    updateRegistration(5, selectStoreModelStoreLabel);


                    // A null label leaves null as the text of tabTitleTextView.
                    if (selectStoreModelStoreLabel != null) {
                        // read selectStoreModel.storeLabel.get()
                        selectStoreModelStoreLabelGet1 = selectStoreModelStoreLabel.get();
                    }
            }

            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (selectStoreModel != null) {
                        // read selectStoreModel.selectedVisibility
                        selectStoreModelSelectedVisibility = selectStoreModel.selectedVisibility;
                    }
                    updateRegistration(6, selectStoreModelSelectedVisibility);


                    // 0 is View.VISIBLE. The visible state picks @dimen/select_store_marginbottom
                    // as bottomContainer's left padding, and any other state picks
                    // @dimen/progress_bar_radio_corner_radius. A null model reads 0 and gets the
                    // first dimension.
                    if (selectStoreModelSelectedVisibility != null) {
                        // read selectStoreModel.selectedVisibility.get()
                        selectStoreModelSelectedVisibilityGet = selectStoreModelSelectedVisibility.get();
                    }


                    // read selectStoreModel.selectedVisibility.get() == 0
                    selectedVisibilityGetBottomContainerPaddingLeftIntGone = (selectStoreModelSelectedVisibilityGet) == 0;
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(selectedVisibilityGetBottomContainerPaddingLeftIntGone) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read selectStoreModel.selectedVisibility.get() == 0 ? @dimen/select_store_marginbottom : @dimen/progress_bar_radio_corner_radius
                    bottomContainerGetDimension = ((selectedVisibilityGetBottomContainerPaddingLeftIntGone) ? (this.bottomContainer.getResources().getDimension(R.dimen.select_store_marginbottom)) : (this.bottomContainer.getResources().getDimension(R.dimen.progress_bar_radio_corner_radius)));
            }
        }
        // Each view write is guarded by the same mask as the read that produced its value. A view
        // is therefore touched only when its inputs were recomputed in this pass.
        if ((dirtyFlags & 0x190L) != 0) {

            // The observable's int goes straight to setVisibility, so it must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.bottomContainer.setVisibility(selectStoreModelEmptyViewVisibilityGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // selectedVisibility drives three views at once: the container's left padding, and the
            // visibility of the details row and its divider.
            ViewBindingAdapter.setPaddingLeft(this.bottomContainer, bottomContainerGetDimension);
            this.detailsLayout.setVisibility(selectStoreModelSelectedVisibilityGet);
            this.dividerView.setVisibility(selectStoreModelSelectedVisibilityGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Both arrow images share loadingVisibility, so they always show or hide together.
            this.arrowLeftImage.setVisibility(selectStoreModelLoadingVisibilityGet);
            this.arrowRightImage.setVisibility(selectStoreModelLoadingVisibilityGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Receives the @string/selected prefix joined with the name, computed only under mask
            // 0x188.
            TextViewBindingAdapter.setText(this.selectedTextView, stringGettingStr);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Shows the @string/store or @string/mta text chosen from initialType.
            TextViewBindingAdapter.setText(this.storeTypeTextView, stringGettingStoreStr);
        }
        // Mask 0x180 has no observable bit. The include receives the model only when the model
        // itself is replaced or on invalidateAll.
        if ((dirtyFlags & 0x180L) != 0) {

            this.storelistDetailsLayout.setStoreModel(selectStoreModel);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Mask 0x1a0 ties the tab title to storeLabel alone, plus the model and all-bits
            // flags.
            TextViewBindingAdapter.setText(this.tabTitleTextView, selectStoreModelStoreLabelGet1);
        }
        // Runs the include's pending bindings after its model has been set above, so it binds with
        // the current model in the same pass.
        executeBindingsOn(storelistDetailsLayout);
    }
}
