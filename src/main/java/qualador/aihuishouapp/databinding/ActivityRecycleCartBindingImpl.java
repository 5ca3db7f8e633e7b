/*
 * Binds a RecycleCartViewModel to a cart screen layout, pushing sixteen observable view model
 * values into the text, backgrounds, visibility and rotation of its views, and sending twelve
 * click sources back to view model methods. Observable changes and setViewModel set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes a snapshot of the bits, clears them
 * and refreshes only the views whose mask overlaps the snapshot. Bits 0 to 15 each belong to one
 * observable slot, bit 16 marks a new view model and bit 17 marks a full invalidation. Every view
 * mask contains bits 16 and 17, so either of them refreshes everything. The constructor must store
 * all views and callbacks before its final invalidateAll schedules the first pass.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.generated.callback.OnClickListener;
import qualador.aihuishouapp.recycle.cartModule.viewModel.RecycleCartViewModel;
import qualador.aihuishouapp.recycle.widget.VipView;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Acts as the listener for its own OnClickListener callbacks, so every click comes back into
 * onViewClick with the callback's numeric source id.
 */
public class ActivityRecycleCartBindingImpl extends ActivityRecycleCartBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views held only by this class, each read once from a fixed index of the bindings array in
     * the constructor; for example titleText comes from index 10 and constraintRoot from index 0.
     */
    private final ConstraintLayout constraintRoot;
    private final TextView titleText;
    private final TextView addProductButton;
    private final TextView priceText;
    private final TextView removeButton;
    private final TextView checkoutButton;
    private final LinearLayout productListPanel;
    private final TextView addMoreLabel;
    private final LinearLayout recycleTypePanel;
    private final ImageView backIcon;
    private final TextView policyAmountText;
    private final TextView recycleTypeHint;
    private final RelativeLayout emptyPanel;
    private final NestedScrollView scrollContainer;
    private final LinearLayout cartItemsPanel;
    private final TextView addMoreButton;
    private final TextView descriptionText;
    private final TextView subtitleText;
    private final LinearLayout itemsDisabledPanel;
    private final TextView statusText;
    private final ImageView arrowIcon;
    /**
     * One click callback per source id from 1 to 12; the number in each field name is the id that
     * onViewClick switches on.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback9;
    /**
     * Pending-change bits, read and written only while synchronized on this. Bits 0 to 15 match
     * the observable slots with the same number, 0x10000 marks a new view model and 0x20000 marks
     * a full invalidation; zero means no pending work.
     */
    private long mDirtyFlags;

    static {
        // Each id is paired with the index where mapBindings stores its view; the constructor
        // reads the view back from that index, so R.id.content_view at 32 becomes the
        // CoordinatorLayout argument and R.id.my_vipview at 40 becomes the VipView argument.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appbars_recycle, 31);
        sViewsWithIds.put(R.id.content_view, 32);
        sViewsWithIds.put(R.id.iv_top_banner_empty, 33);
        sViewsWithIds.put(R.id.ll_empty, 34);
        sViewsWithIds.put(R.id.collapsingToolbar, 35);
        sViewsWithIds.put(R.id.iv_top_banner, 36);
        sViewsWithIds.put(R.id.ll_top_btn, 37);
        sViewsWithIds.put(R.id.rl_product_active, 38);
        sViewsWithIds.put(R.id.ll_cart_items, 39);
        sViewsWithIds.put(R.id.my_vipview, 40);
        sViewsWithIds.put(R.id.ll_cart_items_disable, 41);
        sViewsWithIds.put(R.id.ll_tab_shadow, 42);
        sViewsWithIds.put(R.id.ll_tab, 43);
        sViewsWithIds.put(R.id.frame_recycle_type, 44);
        sViewsWithIds.put(R.id.iv_top_arrow, 45);
        sViewsWithIds.put(R.id.iv_top_banner_1, 46);
        sViewsWithIds.put(R.id.ll_top_btn_1, 47);
        sViewsWithIds.put(R.id.ll_cart_items_disable_1, 48);
    }

    /**
     * The count of 49 must be larger than the highest index in use, 48, or the array would be too
     * short for the views mapped by id.
     */
    public ActivityRecycleCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }

    /**
     * Takes the filled bindings array, hands the shared views to the superclass and keeps the rest
     * in this class's fields, all by fixed index, so any change to the layout's view order must be
     * mirrored in these indices.
     */
    private ActivityRecycleCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable slots, which matches slots 0 through 15 used by
        // updateRegistration in executeBindings; a seventeenth registration would need this count
        // raised.
        super(bindingComponent, root, 16, (AppBarLayout) bindings[17], (TextView) bindings[5], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[12], (CollapsingToolbarLayout) bindings[35], (CoordinatorLayout) bindings[32], (FrameLayout) bindings[44], (ImageView) bindings[45], (ImageView) bindings[36], (ImageView) bindings[46], (ImageView) bindings[33], (LinearLayout) bindings[1], (LinearLayout) bindings[9], (LinearLayout) bindings[39], (LinearLayout) bindings[41], (LinearLayout) bindings[48], (LinearLayout) bindings[2], (LinearLayout) bindings[34], (LinearLayout) bindings[29], (LinearLayout) bindings[13], (LinearLayout) bindings[43], (ImageView) bindings[42], (LinearLayout) bindings[37], (LinearLayout) bindings[47], (VipView) bindings[40], (NestedScrollView) bindings[25], (RelativeLayout) bindings[38], (RelativeLayout) bindings[31]);
        // -1 sets every bit, so the binding already counts as pending while the constructor runs;
        // invalidateAll at the end replaces it with 0x20000 alone.
        this.mDirtyFlags = -1;
        // Tags are reset to null once each view is held in a field, since the lookup by
        // mapBindings is already done.
        this.appBar.setTag(null);
        this.tvTopAction.setTag(null);
        this.clTopBar.setTag(null);
        this.clTopBarTypeOne.setTag(null);
        this.llLeftAction.setTag(null);
        this.llCountPanel.setTag(null);
        this.llRightAction.setTag(null);
        this.llDisabledTip.setTag(null);
        this.llBottomBar.setTag(null);
        // Index 0 is the layout's root container.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintRoot = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = (TextView) bindings[10];
        this.titleText = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[11];
        this.addProductButton = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[14];
        this.priceText = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) bindings[15];
        this.removeButton = textView4;
        textView4.setTag(null);
        TextView textView5 = (TextView) bindings[16];
        this.checkoutButton = textView5;
        textView5.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[18];
        this.productListPanel = linearLayout;
        linearLayout.setTag(null);
        TextView textView6 = (TextView) bindings[19];
        this.addMoreLabel = textView6;
        textView6.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) bindings[20];
        this.recycleTypePanel = linearLayout2;
        linearLayout2.setTag(null);
        ImageView imageView = (ImageView) bindings[21];
        this.backIcon = imageView;
        imageView.setTag(null);
        TextView textView7 = (TextView) bindings[22];
        this.policyAmountText = textView7;
        textView7.setTag(null);
        TextView textView8 = (TextView) bindings[23];
        this.recycleTypeHint = textView8;
        textView8.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[24];
        this.emptyPanel = relativeLayout;
        relativeLayout.setTag(null);
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[26];
        this.scrollContainer = nestedScrollView;
        nestedScrollView.setTag(null);
        LinearLayout linearLayout3 = (LinearLayout) bindings[27];
        this.cartItemsPanel = linearLayout3;
        linearLayout3.setTag(null);
        TextView textView9 = (TextView) bindings[28];
        this.addMoreButton = textView9;
        textView9.setTag(null);
        TextView textView10 = (TextView) bindings[3];
        this.descriptionText = textView10;
        textView10.setTag(null);
        TextView textView11 = (TextView) bindings[30];
        this.subtitleText = textView11;
        textView11.setTag(null);
        LinearLayout linearLayout4 = (LinearLayout) bindings[6];
        this.itemsDisabledPanel = linearLayout4;
        linearLayout4.setTag(null);
        TextView textView12 = (TextView) bindings[7];
        this.statusText = textView12;
        textView12.setTag(null);
        ImageView imageView2 = (ImageView) bindings[8];
        this.arrowIcon = imageView2;
        imageView2.setTag(null);
        this.scrollCart.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Callbacks are created here but only attached to their views in executeBindings when bit
        // 0x20000 is set.
        this.mCallback5 = new OnClickListener(this, 5);
        this.mCallback6 = new OnClickListener(this, 6);
        this.mCallback3 = new OnClickListener(this, 3);
        this.mCallback4 = new OnClickListener(this, 4);
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback9 = new OnClickListener(this, 9);
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback7 = new OnClickListener(this, 7);
        this.mCallback11 = new OnClickListener(this, 11);
        this.mCallback10 = new OnClickListener(this, 10);
        this.mCallback12 = new OnClickListener(this, 12);
        this.mCallback8 = new OnClickListener(this, 8);
        // Must stay last: it schedules executeBindings, which reads every field and callback set
        // above.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 131072L;
        }
        // Schedules a binding pass instead of running executeBindings here.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (2 != variableId) {
            return false;
        }
        setViewModel((RecycleCartViewModel) variable);
        return true;
    }

    @Override // qualador.aihuishouapp.databinding.ActivityRecycleCartBinding
    public void setViewModel(@Nullable RecycleCartViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 16 lies in every view mask, so the next pass rebinds every view and registers
            // every slot against the new model's observables.
            this.mDirtyFlags |= 0x10000;
        }
        // Tells observers of this binding that variable 2 changed, before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelPanelShown((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelAddCount((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelDisabled((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelRecycleType((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelMaxReached((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelItemCount((ObservableInt) object, fieldId);
            case 7:
                return onChangeViewModelDescription((ObservableField) object, fieldId);
            case 8:
                return onChangeViewModelEmpty((ObservableInt) object, fieldId);
            case 9:
                return onChangeViewModelStatus((ObservableField) object, fieldId);
            case 10:
                return onChangeViewModelSubtitle((ObservableField) object, fieldId);
            case 11:
                return onChangeViewModelTotal((ObservableInt) object, fieldId);
            case 12:
                return onChangeViewModelHint((ObservableField) object, fieldId);
            case 13:
                return onChangeViewModelRotation((ObservableInt) object, fieldId);
            case 14:
                return onChangeViewModelPrice((ObservableField) object, fieldId);
            case 15:
                return onChangeViewModelEmptyState((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Slot 0, which holds getItemPolicyText. Like each handler below, it sets the bit 1 << slot,
     * here 1, only for fieldId 0, which a set() on the observable reports; any other fieldId
     * returns false and leaves the flags untouched.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1 holds getHasPromotion; bit 2 leads to the visibility of productListPanel and
     * cartItemsPanel.
     */
    private boolean onChangeViewModelPanelShown(ObservableBoolean viewModelPanelShown, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2 holds getPolicyTipVisibility; bit 4 refreshes only the visibility of
     * addProductButton.
     */
    private boolean onChangeViewModelAddCount(ObservableInt viewModelAddCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 3 holds getErrorVisible; bit 8 refreshes llDisabledTip.
     */
    private boolean onChangeViewModelDisabled(ObservableBoolean viewModelDisabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 4 holds getListState; bit 16 refreshes the top bars and both scroll containers
     * together.
     */
    private boolean onChangeViewModelRecycleType(ObservableInt viewModelRecycleType, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 5 holds getMaxReached; bit 32 refreshes the texts and backgrounds of addMoreLabel and
     * addMoreButton.
     */
    private boolean onChangeViewModelMaxReached(ObservableBoolean viewModelMaxReached, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 6 holds getPriceLayoutVisibility; bit 64 refreshes llCountPanel.
     */
    private boolean onChangeViewModelItemCount(ObservableInt viewModelItemCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 7 holds getCityName; bit 128 refreshes descriptionText.
     */
    private boolean onChangeViewModelDescription(ObservableField<String> viewModelDescription, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Slot 8 holds getCartListVisibility; bit 256 refreshes llBottomBar.
     */
    private boolean onChangeViewModelEmpty(ObservableInt viewModelEmpty, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Slot 9 holds getPolicyText; bit 512 refreshes statusText.
     */
    private boolean onChangeViewModelStatus(ObservableField<String> viewModelStatus, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Slot 10 holds getPolicyAmountText; bit 1024 refreshes policyAmountText, not subtitleText.
     */
    private boolean onChangeViewModelSubtitle(ObservableField<String> viewModelSubtitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Slot 11 holds getGradientVisibility; bit 2048 refreshes recycleTypePanel and
     * recycleTypeHint.
     */
    private boolean onChangeViewModelTotal(ObservableInt viewModelTotal, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Slot 12 holds getErrorMessage; bit 4096 refreshes subtitleText.
     */
    private boolean onChangeViewModelHint(ObservableField<String> viewModelHint, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Slot 13 holds getArrowRotation; bit 8192 refreshes the rotation of arrowIcon.
     */
    private boolean onChangeViewModelRotation(ObservableInt viewModelRotation, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        return true;
    }

    /**
     * Slot 14 holds getTotalPriceText; bit 16384 refreshes priceText.
     */
    private boolean onChangeViewModelPrice(ObservableField<String> viewModelPrice, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        return true;
    }

    /**
     * Slot 15 holds getPolicyVisibility; bit 32768 refreshes emptyPanel.
     */
    private boolean onChangeViewModelEmptyState(ObservableInt viewModelEmptyState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot and clearing the flags under one lock means a bit set by an
        // observable during this pass stays for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once, so every block in this pass sees the same view model even if setViewModel
        // runs meanwhile.
        RecycleCartViewModel viewModel = this.mViewModel;
        int addProductVisibility;
        int disabledTipVisibility;
        boolean isTypeTwo;
        int typeOneVisibility;
        int topBarVisibility;
        Drawable addMoreButtonBackground;
        int scrollContainerVisibility;
        String descriptionValue;
        String statusValue;
        String policyAmountValue;
        String subtitleValue;
        int arrowRotation;
        int emptyPanelVisibility;
        String priceValue;
        int panelVisibility;
        int countPanelVisibility;
        int bottomBarVisibility;
        String addMoreButtonText;
        String titleValue;
        String addMoreLabelText;
        boolean isTypeOne;
        Drawable addMoreLabelBackground;
        int recycleTypePanelVisibility;
        // Every later mask fits inside 0x3ffff, so when this test fails no view is touched and the
        // defaults in the else branch only satisfy definite assignment.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            if ((dirtyFlags & 0x30001L) != 0) {
                ObservableField<String> viewModelItemPolicyText = viewModel != null ? viewModel.getItemPolicyText() : null;
                // Points slot 0 at the current observable, or drops the slot when it is null, so
                // later set() calls on that object reach onFieldChange with localFieldId 0.
                updateRegistration(0, viewModelItemPolicyText);
                titleValue = viewModelItemPolicyText != null ? viewModelItemPolicyText.get() : null;
            } else {
                titleValue = null;
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                ObservableBoolean viewModelHasPromotion = viewModel != null ? viewModel.getHasPromotion() : null;
                updateRegistration(1, viewModelHasPromotion);
                boolean hasPromotion = viewModelHasPromotion != null ? viewModelHasPromotion.get() : false;
                if ((dirtyFlags & 0x30002L) != 0) {
                    dirtyFlags |= hasPromotion ? 134217728L : 67108864L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE; no promotion, or no view model, hides both
                // promotion panels.
                panelVisibility = hasPromotion ? 0 : 8;
            } else {
                panelVisibility = 0;
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                ObservableInt viewModelPolicyTipVisibility = viewModel != null ? viewModel.getPolicyTipVisibility() : null;
                updateRegistration(2, viewModelPolicyTipVisibility);
                // Passed unchanged to setVisibility, so the view model must supply a View
                // visibility constant; a missing observable gives 0, which shows the button.
                addProductVisibility = viewModelPolicyTipVisibility != null ? viewModelPolicyTipVisibility.get() : 0;
            } else {
                addProductVisibility = 0;
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                ObservableBoolean viewModelErrorVisible = viewModel != null ? viewModel.getErrorVisible() : null;
                updateRegistration(3, viewModelErrorVisible);
                boolean errorVisible = viewModelErrorVisible != null ? viewModelErrorVisible.get() : false;
                if ((dirtyFlags & 0x30008L) != 0) {
                    dirtyFlags |= errorVisible ? 8388608L : 4194304L;
                }
                // An absent or false error flag gives 8, which hides llDisabledTip.
                disabledTipVisibility = errorVisible ? 0 : 8;
            } else {
                disabledTipVisibility = 0;
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                ObservableInt viewModelListState = viewModel != null ? viewModel.getListState() : null;
                updateRegistration(4, viewModelListState);
                // A missing list state reads as 0, which is neither state 1 nor state 2. In that
                // case the normal top bar and the cart list show, and the type-one bar and scroll
                // container are hidden.
                int listState = viewModelListState != null ? viewModelListState.get() : 0;
                // Only the values 1 and 2 change the layout; any other value, for example 5,
                // behaves like 0.
                isTypeOne = listState == 1;
                isTypeTwo = listState == 2;
                if ((dirtyFlags & 0x30010L) != 0) {
                    if (isTypeOne) {
                        dirtyFlags = dirtyFlags | 0x200000000L | 34359738368L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100000000L | 17179869184L;
                    }
                }
                if ((dirtyFlags & 0x30010L) != 0) {
                    if (isTypeTwo) {
                        dirtyFlags = dirtyFlags | 0x80000L | 33554432L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40000L | 16777216L;
                    }
                }
                // For state 1 this gives 0, which shows clTopBarTypeOne; for any other state it
                // gives 8.
                typeOneVisibility = isTypeOne ? 0 : 8;
                // The type-one top bar and the regular top bar and app bar are mutually exclusive.
                // For example, state 1 shows clTopBarTypeOne and hides appBar and clTopBar.
                topBarVisibility = isTypeOne ? 8 : 0;
                // The second scroll container shows only for state 2.
                scrollContainerVisibility = isTypeTwo ? 0 : 8;
            } else {
                isTypeTwo = false;
                typeOneVisibility = 0;
                topBarVisibility = 0;
                isTypeOne = false;
                scrollContainerVisibility = 0;
            }
            // maxReached switches both add-more views between two strings and two backgrounds at
            // once.
            if ((dirtyFlags & 0x30020L) != 0) {
                ObservableBoolean viewModelMaxReached = viewModel != null ? viewModel.getMaxReached() : null;
                updateRegistration(5, viewModelMaxReached);
                boolean maxReached = viewModelMaxReached != null ? viewModelMaxReached.get() : false;
                if ((dirtyFlags & 0x30020L) != 0) {
                    if (maxReached) {
                        dirtyFlags = dirtyFlags | 0x200000L | 0x80000000L | 0x2000000000L | 549755813888L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x40000000L | 0x1000000000L | 274877906944L;
                    }
                }
                Resources addMoreButtonResources = this.addMoreButton.getResources();
                // With maxReached true the button shows R.string.cart_add_product_max on
                // btn_efefef_radius_20dp; with false or absent it shows R.string.cart_add_product
                // on bg_machine_follow_btn.
                addMoreButtonText = maxReached ? addMoreButtonResources.getString(R.string.cart_add_product_max) : addMoreButtonResources.getString(R.string.cart_add_product);
                addMoreButtonBackground = AppCompatResources.getDrawable(this.addMoreButton.getContext(), maxReached ? R.drawable.btn_efefef_radius_20dp : R.drawable.bg_machine_follow_btn);
                addMoreLabelText = maxReached ? this.addMoreLabel.getResources().getString(R.string.cart_add_product_max) : this.addMoreLabel.getResources().getString(R.string.cart_add_product);
                // addMoreLabel gets the same text and drawable choice as addMoreButton, loaded
                // through its own context and resources.
                addMoreLabelBackground = AppCompatResources.getDrawable(this.addMoreLabel.getContext(), maxReached ? R.drawable.btn_efefef_radius_20dp : R.drawable.bg_machine_follow_btn);
            } else {
                addMoreLabelText = null;
                addMoreLabelBackground = null;
                addMoreButtonBackground = null;
                addMoreButtonText = null;
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                ObservableInt viewModelPriceLayoutVisibility = viewModel != null ? viewModel.getPriceLayoutVisibility() : null;
                updateRegistration(6, viewModelPriceLayoutVisibility);
                // A missing observable gives 0, so llCountPanel is shown.
                countPanelVisibility = viewModelPriceLayoutVisibility != null ? viewModelPriceLayoutVisibility.get() : 0;
            } else {
                countPanelVisibility = 0;
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                ObservableField<String> viewModelCityName = viewModel != null ? viewModel.getCityName() : null;
                updateRegistration(7, viewModelCityName);
                // The city name observable feeds descriptionText.
                descriptionValue = viewModelCityName != null ? viewModelCityName.get() : null;
            } else {
                descriptionValue = null;
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                ObservableInt viewModelCartListVisibility = viewModel != null ? viewModel.getCartListVisibility() : null;
                updateRegistration(8, viewModelCartListVisibility);
                // Drives llBottomBar; a missing observable gives 0, which shows it.
                bottomBarVisibility = viewModelCartListVisibility != null ? viewModelCartListVisibility.get() : 0;
            } else {
                bottomBarVisibility = 0;
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                ObservableField<String> viewModelPolicyText = viewModel != null ? viewModel.getPolicyText() : null;
                updateRegistration(9, viewModelPolicyText);
                // The policy text observable feeds statusText.
                statusValue = viewModelPolicyText != null ? viewModelPolicyText.get() : null;
            } else {
                statusValue = null;
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                ObservableField<String> viewModelPolicyAmountText = viewModel != null ? viewModel.getPolicyAmountText() : null;
                updateRegistration(10, viewModelPolicyAmountText);
                policyAmountValue = viewModelPolicyAmountText != null ? viewModelPolicyAmountText.get() : null;
            } else {
                policyAmountValue = null;
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                ObservableInt viewModelGradientVisibility = viewModel != null ? viewModel.getGradientVisibility() : null;
                updateRegistration(11, viewModelGradientVisibility);
                // A single value feeds both recycleTypePanel and recycleTypeHint.
                recycleTypePanelVisibility = viewModelGradientVisibility != null ? viewModelGradientVisibility.get() : 0;
            } else {
                recycleTypePanelVisibility = 0;
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                ObservableField<String> viewModelErrorMessage = viewModel != null ? viewModel.getErrorMessage() : null;
                updateRegistration(12, viewModelErrorMessage);
                // The error message observable feeds subtitleText.
                subtitleValue = viewModelErrorMessage != null ? viewModelErrorMessage.get() : null;
            } else {
                subtitleValue = null;
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                ObservableInt viewModelArrowRotation = viewModel != null ? viewModel.getArrowRotation() : null;
                updateRegistration(13, viewModelArrowRotation);
                // Applied to arrowIcon as a rotation in degrees; a missing observable gives 0, no
                // rotation.
                arrowRotation = viewModelArrowRotation != null ? viewModelArrowRotation.get() : 0;
            } else {
                arrowRotation = 0;
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                ObservableField<String> viewModelTotalPriceText = viewModel != null ? viewModel.getTotalPriceText() : null;
                updateRegistration(14, viewModelTotalPriceText);
                // The total price text observable feeds priceText.
                priceValue = viewModelTotalPriceText != null ? viewModelTotalPriceText.get() : null;
            } else {
                priceValue = null;
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                ObservableInt viewModelPolicyVisibility = viewModel != null ? viewModel.getPolicyVisibility() : null;
                updateRegistration(15, viewModelPolicyVisibility);
                // Drives emptyPanel; a missing observable gives 0, which shows it.
                emptyPanelVisibility = viewModelPolicyVisibility != null ? viewModelPolicyVisibility.get() : 0;
            } else {
                emptyPanelVisibility = 0;
            }
        } else {
            addMoreLabelBackground = null;
            addMoreLabelText = null;
            titleValue = null;
            priceValue = null;
            addMoreButtonText = null;
            addMoreButtonBackground = null;
            policyAmountValue = null;
            descriptionValue = null;
            subtitleValue = null;
            statusValue = null;
            countPanelVisibility = 0;
            scrollContainerVisibility = 0;
            bottomBarVisibility = 0;
            panelVisibility = 0;
            addProductVisibility = 0;
            isTypeTwo = false;
            disabledTipVisibility = 0;
            typeOneVisibility = 0;
            topBarVisibility = 0;
            isTypeOne = false;
            arrowRotation = 0;
            emptyPanelVisibility = 0;
            recycleTypePanelVisibility = 0;
        }
        int scrollCartVisibility;
        // Worked out outside the main block because it combines both state flags. State 0 gives 0
        // (shown), state 1 or 2 gives 8 (hidden).
        if ((dirtyFlags & 0x30010L) != 0) {
            // the cart list is hidden for list states 1 (empty) and 2 (only expired items)
            boolean isTypeOneOrTwo = isTypeOne || isTypeTwo;
            if ((dirtyFlags & 0x30010L) != 0) {
                dirtyFlags |= isTypeOneOrTwo ? 536870912L : 268435456L;
            }
            scrollCartVisibility = isTypeOneOrTwo ? 8 : 0;
        } else {
            scrollCartVisibility = 0;
        }
        // Only views tied to the list state are touched when bit 4, 16 or 17 is set, so
        // unrelated changes do not reset their visibility.
        if ((dirtyFlags & 0x30010L) != 0) {
            this.appBar.setVisibility(topBarVisibility);
            this.clTopBar.setVisibility(topBarVisibility);
            this.clTopBarTypeOne.setVisibility(typeOneVisibility);
            // Traced by state: 0 shows scrollCart and hides scrollContainer, 2 shows
            // scrollContainer and hides scrollCart, and 1 hides both.
            this.scrollContainer.setVisibility(scrollContainerVisibility);
            this.scrollCart.setVisibility(scrollCartVisibility);
        }
        // click listeners are bound only on a full invalidation
        if ((dirtyFlags & 0x20000L) != 0) {
            // Click routing: 1 llLeftAction and 10 backIcon both close; 5 addProductButton, 9
            // addMoreLabel and 12 addMoreButton all call addProduct; 8 productListPanel and 11
            // cartItemsPanel both call receivePromotionAll.
            this.tvTopAction.setOnClickListener(this.mCallback3);
            this.llLeftAction.setOnClickListener(this.mCallback1);
            this.llRightAction.setOnClickListener(this.mCallback2);
            this.addProductButton.setOnClickListener(this.mCallback5);
            this.removeButton.setOnClickListener(this.mCallback6);
            this.checkoutButton.setOnClickListener(this.mCallback7);
            this.productListPanel.setOnClickListener(this.mCallback8);
            this.addMoreLabel.setOnClickListener(this.mCallback9);
            this.backIcon.setOnClickListener(this.mCallback10);
            this.cartItemsPanel.setOnClickListener(this.mCallback11);
            this.addMoreButton.setOnClickListener(this.mCallback12);
            this.itemsDisabledPanel.setOnClickListener(this.mCallback4);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            this.llCountPanel.setVisibility(countPanelVisibility);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            this.llDisabledTip.setVisibility(disabledTipVisibility);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            this.llBottomBar.setVisibility(bottomBarVisibility);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            // titleText shows the item policy text read from slot 0.
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            this.addProductButton.setVisibility(addProductVisibility);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, priceValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            // Both panels follow the single hasPromotion value, so they always show or hide
            // together.
            this.productListPanel.setVisibility(panelVisibility);
            this.cartItemsPanel.setVisibility(panelVisibility);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            // Label and button always receive the same text and background computed for
            // maxReached.
            TextViewBindingAdapter.setText(this.addMoreLabel, addMoreLabelText);
            ViewBindingAdapter.setBackground(this.addMoreLabel, addMoreLabelBackground);
            TextViewBindingAdapter.setText(this.addMoreButton, addMoreButtonText);
            ViewBindingAdapter.setBackground(this.addMoreButton, addMoreButtonBackground);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            // The gradient panel and its hint share a single visibility value.
            this.recycleTypePanel.setVisibility(recycleTypePanelVisibility);
            this.recycleTypeHint.setVisibility(recycleTypePanelVisibility);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            TextViewBindingAdapter.setText(this.policyAmountText, policyAmountValue);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            this.emptyPanel.setVisibility(emptyPanelVisibility);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, descriptionValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusValue);
        }
        // View.setRotation exists only from API level 11, so older builds leave the arrow
        // unrotated.
        if ((dirtyFlags & 0x32000L) != 0 && getBuildSdkInt() >= 11) {
            // The int from the view model is widened to the float that setRotation takes.
            this.arrowIcon.setRotation(arrowRotation);
        }
    }

    @Override // qualador.aihuishouapp.generated.callback.OnClickListener.Listener
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // Starts true and is cleared only when the chosen case finds no view model.
        boolean viewModelIsNotNull = true;
        switch (sourceId) {
            case 1:
                RecycleCartViewModel viewModel = this.mViewModel;
                if (viewModel == null) {
                    viewModelIsNotNull = false;
                }
                if (viewModelIsNotNull) {
                    viewModel.close();
                    return;
                }
                return;
            case 2:
                RecycleCartViewModel viewModel2 = this.mViewModel;
                if (viewModel2 == null) {
                    viewModelIsNotNull = false;
                }
                if (viewModelIsNotNull) {
                    viewModel2.openCitySelect();
                    return;
                }
                return;
            // Source 3 is tvTopAction.
            case 3:
                RecycleCartViewModel viewModel3 = this.mViewModel;
                if (viewModel3 == null) {
                    viewModelIsNotNull = false;
                }
                if (viewModelIsNotNull) {
                    viewModel3.showPercentPackageDesc();
                    return;
                }
                return;
            // Source 4 is itemsDisabledPanel.
            case 4:
                RecycleCartViewModel viewModel4 = this.mViewModel;
                if (viewModel4 == null) {
                    viewModelIsNotNull = false;
                }
                if (viewModelIsNotNull) {
                    viewModel4.showActivityRule();
                    return;
                }
                return;
            case 5:
                RecycleCartViewModel viewModel5 = this.mViewModel;
                if (viewModel5 == null) {
                    viewModelIsNotNull = false;
                }
                if (viewModelIsNotNull) {
                    viewModel5.addProduct();
                    return;
                }
                return;
            // Source 6 is removeButton, which calls showPriceDetail and removes nothing.
            case 6:
                RecycleCartViewModel viewModel6 = this.mViewModel;
                if (viewModel6 == null) {
                    viewModelIsNotNull = false;
                }
                if (viewModelIsNotNull) {
                    viewModel6.showPriceDetail();
                    return;
                }
                return;
            // Source 7 is checkoutButton, which submits the cart.
            case 7:
                RecycleCartViewModel viewModel7 = this.mViewModel;
                if (viewModel7 == null) {
                    viewModelIsNotNull = false;
                }
                if (viewModelIsNotNull) {
                    viewModel7.submitCart();
                    return;
                }
                return;
            case 8:
                RecycleCartViewModel viewModel8 = this.mViewModel;
                if (viewModel8 == null) {
                    viewModelIsNotNull = false;
                }
                if (viewModelIsNotNull) {
                    viewModel8.receivePromotionAll();
                    return;
                }
                return;
            case 9:
                RecycleCartViewModel viewModel9 = this.mViewModel;
                if (viewModel9 == null) {
                    viewModelIsNotNull = false;
                }
                if (viewModelIsNotNull) {
                    viewModel9.addProduct();
                    return;
                }
                return;
            case 10:
                RecycleCartViewModel viewModel10 = this.mViewModel;
                if (viewModel10 == null) {
                    viewModelIsNotNull = false;
                }
                if (viewModelIsNotNull) {
                    viewModel10.close();
                    return;
                }
                return;
            case 11:
                RecycleCartViewModel viewModel11 = this.mViewModel;
                if (viewModel11 == null) {
                    viewModelIsNotNull = false;
                }
                if (viewModelIsNotNull) {
                    viewModel11.receivePromotionAll();
                    return;
                }
                return;
            case 12:
                RecycleCartViewModel viewModel12 = this.mViewModel;
                if (viewModel12 == null) {
                    viewModelIsNotNull = false;
                }
                if (viewModelIsNotNull) {
                    viewModel12.addProduct();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
