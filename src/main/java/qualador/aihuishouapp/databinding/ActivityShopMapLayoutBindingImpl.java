/*
 * Binds the shop map screen to a ShopMapViewModel. Seven observable fields set the text of the
 * note, floor label and subtitle views, set the visibility of the floor card, floor label and send
 * card, and drive a checked flag that swaps the bottom panel for the bottom bar. Changes to those
 * fields, and a new model, set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock and updates only the matching views. Four click listeners share
 * onViewClick, which picks a model method by source id and reads the model at click time.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.generated.callback.OnClickListener;
import qualador.aihuishouapp.recycle.homeModule.viewModel.ShopMapViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;

public class ActivityShopMapLayoutBindingImpl extends ActivityShopMapLayoutBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts.
        sIncludes = null;
        // Three views are found by id rather than by tag and go into slots 12 to 14 of the
        // 15-entry bindings array. They carry no binding tag, so the constructor does not clear
        // tags on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bmapView, 12);
        sViewsWithIds.put(R.id.rv_floor, 13);
        sViewsWithIds.put(R.id.cv_send_location, 14);
    }
    // views
    private final RelativeLayout rootLayout;
    private final RelativeLayout bottomPanel;
    private final LinearLayout bottomBar;
    private final TextView actionText;
    private final CardView sendCard;
    // listeners
    private final View.OnClickListener actionClickListener;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener zoomInClickListener;
    private final View.OnClickListener zoomOutClickListener;

    public ActivityShopMapLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 15 slots: the tagged views go in 0 to 11 and the id-only views in 12
        // to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityShopMapLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots are used, numbered as listed in the comment in onFieldChange.
        super(bindingComponent, root, 7
            , (MapView) bindings[12]
            , (CardView) bindings[2]
            , (CardView) bindings[14]
            , (ImageView) bindings[9]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        // Clears the marker tags that mapBindings used. The views taken by id in slots 12 to 14
        // are skipped because they have none.
        this.floorCard.setTag(null);
        this.zoomInView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomPanel = (RelativeLayout) bindings[1];
        this.bottomPanel.setTag(null);
        this.bottomBar = (LinearLayout) bindings[10];
        this.bottomBar.setTag(null);
        this.actionText = (TextView) bindings[11];
        this.actionText.setTag(null);
        this.sendCard = (CardView) bindings[8];
        this.sendCard.setTag(null);
        this.noteText.setTag(null);
        this.zoomOutView.setTag(null);
        this.floorLabel.setTag(null);
        this.backText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        actionClickListener = new OnClickListener(this, 4);
        backClickListener = new OnClickListener(this, 2);
        zoomInClickListener = new OnClickListener(this, 3);
        zoomOutClickListener = new OnClickListener(this, 1);
        // Sets the full-refresh bit so that the first pass fills every view and attaches the click
        // listeners.
        invalidateAll();
    }
    /**
     * Bits 0x1 to 0x40 are the seven observable slots, 0x80 is a new view model and 0x100 is a
     * full refresh. The starting value of -1 is replaced by 0x100 in the constructor.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 is in every mask, and it is the only bit that attaches the click listeners.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included layouts, only this binding's own flags count as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the view model, and any other id returns false.
        if (2 == variableId) {
            setViewModel((ShopMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ShopMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every value mask, so a new model re-reads all seven fields. The click
            // listeners stay as attached, because onViewClick reads mViewModel itself on each
            // click.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's own property 2 before scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Registration ids: 0 is distanceText, 1 is contentVisibility, 2 is distanceVisibility, 3
        // is checked, 4 is shopName, 5 is routeVisibility, 6 is shopAddress. Each one sets the
        // matching bit from 0x1 to 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeFloorIndex((ObservableInt) object, fieldId);
            case 2 :
                return onChangeSelectedFloor((ObservableInt) object, fieldId);
            case 3 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeCount((ObservableInt) object, fieldId);
            case 6 :
                return onChangeNote((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only field id 0, a change to the whole value, marks the bit and asks for a rebind. Any
        // other id returns false, and the same holds for each handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
                return false;
    }
    private boolean onChangeFloorIndex(ObservableInt FloorIndex, int fieldId) {
        // Bit 0x2 reaches executeBindings through mask 0x182, the floor card's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
                return false;
    }
    private boolean onChangeSelectedFloor(ObservableInt SelectedFloor, int fieldId) {
        // Bit 0x4 reaches executeBindings through mask 0x184, the floor label's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
                return false;
    }
    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        // Bit 0x8 reaches executeBindings through mask 0x188, the panel and bar swap.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
                return false;
    }
    private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        // Bit 0x10 reaches executeBindings through mask 0x190, the subtitle text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
                return false;
    }
    private boolean onChangeCount(ObservableInt Count, int fieldId) {
        // Bit 0x20 reaches executeBindings through mask 0x1a0, the send card's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
                return false;
    }
    private boolean onChangeNote(ObservableField<String> Note, int fieldId) {
        // Bit 0x40 reaches executeBindings through mask 0x1c0, the note text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
                return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means any change arriving during this pass
        // sets new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field viewModel
        ShopMapViewModel viewModel = mViewModel;
        // field viewModelDistanceTextGet
        String viewModelDistanceTextGet = null;
        // field viewModelContentVisibilityGet
        int viewModelContentVisibilityGet = 0;
        // field viewModelDistanceVisibilityGet
        int viewModelDistanceVisibilityGet = 0;
        // field viewModelCheckedGetViewViewGONEViewViewVISIBLE
        int viewModelCheckedGetViewViewGONEViewViewVISIBLE = 0;
        // field viewModelCheckedGetViewViewVISIBLEViewViewGONE
        int viewModelCheckedGetViewViewVISIBLEViewViewGONE = 0;
        // field viewModelShopNameGet
        String viewModelShopNameGet = null;
        // field viewModelRouteVisibilityGet
        int viewModelRouteVisibilityGet = 0;
        // field viewModelShopAddressGet
        String viewModelShopAddressGet = null;

        // 0x1ff covers every slot bit plus 0x80 and 0x100. Each inner mask is 0x180 plus one slot
        // bit, such as 0x181 for slot 0, so a new model or a full refresh re-reads everything
        // while one field change re-reads only that field. When the model or a field is null,
        // values keep their defaults: null text, false for checked, and visibility 0, which equals
        // View.VISIBLE.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<String> viewModelDistanceText = null;
                if(viewModel != null) {
                    // read viewModel.distanceText
                    viewModelDistanceText = viewModel.getDistanceText();
                }
                // Moves or drops the observer for slot 0 to match the current distanceText field. A null
                // model unregisters it.
                updateRegistration(0, viewModelDistanceText);

                if (viewModelDistanceText != null) {
                    // read viewModel.distanceText.get()
                    viewModelDistanceTextGet = viewModelDistanceText.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableInt viewModelContentVisibility = null;
                if(viewModel != null) {
                    // read viewModel.contentVisibility
                    viewModelContentVisibility = viewModel.getContentVisibility();
                }
                updateRegistration(1, viewModelContentVisibility);

                if (viewModelContentVisibility != null) {
                    // read viewModel.contentVisibility.get()
                    viewModelContentVisibilityGet = viewModelContentVisibility.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableInt viewModelDistanceVisibility = null;
                if(viewModel != null) {
                    // read viewModel.distanceVisibility
                    viewModelDistanceVisibility = viewModel.getDistanceVisibility();
                }
                updateRegistration(2, viewModelDistanceVisibility);

                if (viewModelDistanceVisibility != null) {
                    // read viewModel.distanceVisibility.get()
                    viewModelDistanceVisibilityGet = viewModelDistanceVisibility.get();
                }
            }
            // Example: checked changes, so slot 3 fires and sets 0x8. That bit matches 0x188 here
            // and in the view update, but no other mask, so only the panel and bar visibilities
            // are recomputed.
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableBoolean viewModelChecked = null;
                if(viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.getChecked();
                }
                updateRegistration(3, viewModelChecked);

                // With no model or no checked field this stays false, so the panel is shown and
                // the bar is hidden.
                boolean viewModelCheckedGet = false;
                if (viewModelChecked != null) {
                    // read viewModel.checked.get()
                    viewModelCheckedGet = viewModelChecked.get();
                }
                // Bits 0x200 to 0x1000 record which branch of the checked condition was taken.
                // They are set only on the local copy, and no later check reads them.
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelCheckedGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                // read viewModel.checked.get() ? View.GONE : View.VISIBLE
                viewModelCheckedGetViewViewGONEViewViewVISIBLE = viewModelCheckedGet ? View.GONE : View.VISIBLE;
                // read viewModel.checked.get() ? View.VISIBLE : View.GONE
                viewModelCheckedGetViewViewVISIBLEViewViewGONE = viewModelCheckedGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<String> viewModelShopName = null;
                if(viewModel != null) {
                    // read viewModel.shopName
                    viewModelShopName = viewModel.getShopName();
                }
                updateRegistration(4, viewModelShopName);

                if (viewModelShopName != null) {
                    // read viewModel.shopName.get()
                    viewModelShopNameGet = viewModelShopName.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableInt viewModelRouteVisibility = null;
                if(viewModel != null) {
                    // read viewModel.routeVisibility
                    viewModelRouteVisibility = viewModel.getRouteVisibility();
                }
                updateRegistration(5, viewModelRouteVisibility);

                if (viewModelRouteVisibility != null) {
                    // read viewModel.routeVisibility.get()
                    viewModelRouteVisibilityGet = viewModelRouteVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<String> viewModelShopAddress = null;
                if(viewModel != null) {
                    // read viewModel.shopAddress
                    viewModelShopAddress = viewModel.getShopAddress();
                }
                updateRegistration(6, viewModelShopAddress);

                if (viewModelShopAddress != null) {
                    // read viewModel.shopAddress.get()
                    viewModelShopAddressGet = viewModelShopAddress.get();
                }
            }
        }
        // The floor card follows contentVisibility. With no model it gets 0, which is
        // View.VISIBLE.
        if ((dirtyFlags & 0x182L) != 0) {
            this.floorCard.setVisibility(viewModelContentVisibilityGet);
        }
        // Listeners are attached only on a full refresh, because they do not depend on the model.
        if ((dirtyFlags & 0x100L) != 0) {
            this.zoomInView.setOnClickListener(zoomInClickListener);
            this.actionText.setOnClickListener(actionClickListener);
            this.zoomOutView.setOnClickListener(zoomOutClickListener);
            this.backText.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The panel and the bar are always in opposite visibility states. Checked shows the
            // bar and hides the panel.
            this.bottomPanel.setVisibility(viewModelCheckedGetViewViewGONEViewViewVISIBLE);
            this.bottomBar.setVisibility(viewModelCheckedGetViewViewVISIBLEViewViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The send card follows routeVisibility.
            this.sendCard.setVisibility(viewModelRouteVisibilityGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // noteText shows the shopAddress field.
            TextViewBindingAdapter.setText(this.noteText, viewModelShopAddressGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The floor label shows the view model's distanceText field. Its visibility comes from a
            // separate field under mask 0x184.
            TextViewBindingAdapter.setText(this.floorLabel, viewModelDistanceTextGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.floorLabel.setVisibility(viewModelDistanceVisibilityGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // subtitleText shows the shopName field.
            TextViewBindingAdapter.setText(this.subtitleText, viewModelShopNameGet);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ShopMapViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

            // Each case re-checks the local model for null, so with no model set every click does
            // nothing.
            switch(sourceId) {
                // Source 4 is actionText.
                case 4: {
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.openMapPage();
                    }
                    break;
                }
                // Source 2 is backText.
                case 2: {
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.showMapChooser();
                    }
                    break;
                }
                // Source 3 is zoomInView.
                case 3: {
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.close();
                    }
                    break;
                }
                // Source 1 is zoomOutView.
                case 1: {
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.copyAddress();
                    }
                    break;
                }
            }
    }
}
