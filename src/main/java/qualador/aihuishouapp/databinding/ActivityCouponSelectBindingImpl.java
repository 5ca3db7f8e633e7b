/*
 * Binds a coupon-selection screen's views to a CouponSelectViewModel, using ten observable fields
 * on the view model to drive the text, image and visibility of ten views. Three events set bits in
 * mDirtyFlags and request a rebind: a change in an observed field, a new view model, or a full
 * invalidation. executeBindings later takes and clears those bits and updates only the views whose
 * bits are set. The constructor maps all views before calling invalidateAll, so the first pass
 * runs with the invalidation bit set. Every read and write of mDirtyFlags synchronizes on this
 * binding object.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.recycle.image.ImageViewAttrAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualador.commonlibrary.R;

/**
 * Holds the view references and the dirty-bit bookkeeping for one inflated layout; the parent
 * class exposes the named views and the view model field mViewModel.
 */
public class ActivityCouponSelectBindingImpl extends ActivityCouponSelectBinding  {

    /**
     * Stays null because no included layouts are handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the IDs of views that carry no binding expression to their index in the bindings array
     * (10 to 26), so mapBindings can place them by ID.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_back and appBarLayout come from the imported common-library R class, while the other
        // IDs use the app's own R class.
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.cl_content, 11);
        sViewsWithIds.put(R.id.appBarLayout, 12);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.btn_vip, 13);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.vip_bg, 14);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.rl_coupon_able, 15);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.line_able, 16);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_coupon_able, 17);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.rl_coupon_disable, 18);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.line_disable, 19);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_coupon_disable, 20);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.rl_unavailable_content, 21);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_unUseful_coupon_empty, 22);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.rv_used_coupon, 23);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_available_content, 24);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.rv_useful_coupon, 25);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_useful_coupon_empty, 26);
    }
    /**
     * Views at indices 0 to 9 that have bound values but no public field on the parent class; each
     * name ends with its index in the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.qualador.c2b.roundwidget.AhsRoundButton mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // one bit per observed field, 0x400 for the view model, 0x800 for invalidateAll
    private long mDirtyFlags;

    /**
     * mapBindings walks the view tree under root and fills a 27-slot array, indices 0 to 26, with
     * each view at the index its ID or tag assigns.
     */
    public ActivityCouponSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityCouponSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, 0 to 9, that executeBindings registers through
        // updateRegistration; the parent receives the named views by their fixed indices.
        super(bindingComponent, root, 10
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (com.qualador.c2b.roundwidget.AhsRoundButton) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[14]
            );
        // Only a temporary value, because invalidateAll at the end of the constructor replaces it
        // with the invalidation bit alone.
        this.mDirtyFlags = -1L;
        // Clears the tags that served to locate bound views during mapping, now that the
        // references are stored.
        this.collapsingToolbarLayout.setTag(null);
        this.ivCouponIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.qualador.c2b.roundwidget.AhsRoundButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvPromotion.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Schedules the first full bind; it must come last so that every view field above is
        // already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x800 is part of every mask tested in
                // executeBindings, so this one bit already refreshes all ten views and re-reads
                // every field.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including 0x400 from setViewModel, until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the view model, the same id passed to notifyPropertyChanged in
        // setViewModel; any other id returns false to tell the caller nothing was applied. An
        // object of the wrong type makes the cast throw.
        if (2 == variableId) {
            setViewModel((qualador.aihuishouapp.recycle.activity.coupon.viewmodel.CouponSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable qualador.aihuishouapp.recycle.activity.coupon.viewmodel.CouponSelectViewModel ViewModel) {
        // The field is assigned before the bit is set, so the rebind it triggers reads the new
        // model; bit 0x400 makes every block re-fetch its observable and re-register on the new
        // instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. The slots map to these getters: 0
        // getButtonText, 1 getCouponCountText, 2 getImageUrl, 3 getButtonVisibility, 4
        // getConfigVisibility, 5 getCouponCountVisibility, 6 getFooterVisibility, 7 getTitleText,
        // 8 getPromotionVisibility, 9 getPromotionText. The handler names do not follow this
        // mapping.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfigbuttonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPromotionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelConfigCouponconfigIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelConfigbuttonVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelConfigVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelPromotionVisiable((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelFooterVisable((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelConfigcouponconfig((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelPromotionContentVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangePromotion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelConfigbuttonText(androidx.databinding.ObservableField<java.lang.String> ViewModelConfigbuttonText, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField and ObservableInt report when
        // set; other ids are ignored. Returning true makes the base class request a rebind, which
        // applies this bit to mboundView7's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromotionText(androidx.databinding.ObservableField<java.lang.String> ViewModelPromotionText, int fieldId) {
        // Slot 1 holds the coupon count text, so bit 0x2 refreshes mboundView9's text on the next
        // pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfigCouponconfigIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelConfigCouponconfigIcon, int fieldId) {
        // Bit 0x4 makes the next pass reload the image URL into ivCouponIcon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfigbuttonVisible(androidx.databinding.ObservableInt ViewModelConfigbuttonVisible, int fieldId) {
        // Bit 0x8 updates only mboundView7's visibility, which is separate from its text bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfigVisible(androidx.databinding.ObservableInt ViewModelConfigVisible, int fieldId) {
        // Bit 0x10 drives mboundView4's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromotionVisiable(androidx.databinding.ObservableInt ViewModelPromotionVisiable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFooterVisable(androidx.databinding.ObservableInt ViewModelFooterVisable, int fieldId) {
        // Bit 0x40 drives collapsingToolbarLayout's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfigcouponconfig(androidx.databinding.ObservableField<java.lang.String> ViewModelConfigcouponconfig, int fieldId) {
        // Slot 7 holds the title text, so bit 0x80 refreshes mboundView6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromotionContentVisible(androidx.databinding.ObservableInt ViewModelPromotionContentVisible, int fieldId) {
        // Slot 8 holds the promotion visibility, so bit 0x100 drives mboundView2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePromotion(androidx.databinding.ObservableField<java.lang.String> Promotion, int fieldId) {
        // Bit 0x200 refreshes tvPromotion's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step; a field that changes during this
        // pass sets its bit again and is handled in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what gets applied when the view model or one of its fields is null:
        // null text, and visibility 0, which equals View.VISIBLE.
        java.lang.String viewModelCouponCountText = null;
        int viewModelCouponCountVisibility = 0;
        int viewModelPromotionVisibility = 0;
        int viewModelButtonVisibility = 0;
        java.lang.String viewModelButtonText = null;
        int viewModelConfigVisibility = 0;
        int viewModelPromotionVisiable = 0;
        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelTitleText = null;
        qualador.aihuishouapp.recycle.activity.coupon.viewmodel.CouponSelectViewModel viewModel = mViewModel;
        java.lang.String viewModelPromotion = null;
        java.lang.String viewModelPromotionText = null;
        int viewModelFooterVisibility = 0;

        // 0xfff covers all twelve bits; with none set, the read phase is skipped and no view is
        // touched.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is one field bit plus 0x400 and 0x800. For example, if only the button
            // text changed, dirtyFlags is 0x1; 0x1 & 0xc01 is nonzero, so only this block runs and
            // only mboundView7's text is set.
            if ((dirtyFlags & 0xc01L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelButtonTextField = null;

                    if (viewModel != null) {
                        viewModelButtonTextField = viewModel.getButtonText();
                    }
                    // Runs even when the field is null, so the listener on a replaced view model's
                    // field is dropped and the slot tracks the current object.
                    updateRegistration(0, viewModelButtonTextField);
                    if (viewModelButtonTextField != null) {
                        viewModelButtonText = viewModelButtonTextField.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelCouponCountTextField = null;

                    if (viewModel != null) {
                        viewModelCouponCountTextField = viewModel.getCouponCountText();
                    }
                    // Slot 1 is fed from getCouponCountText, so its bit 0x2 later sets
                    // mboundView9's text.
                    updateRegistration(1, viewModelCouponCountTextField);
                    if (viewModelCouponCountTextField != null) {
                        viewModelCouponCountText = viewModelCouponCountTextField.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelImageUrlField = null;

                    if (viewModel != null) {
                        viewModelImageUrlField = viewModel.getImageUrl();
                    }
                    // Slot 2 holds the image URL, which stays null without a view model or field.
                    updateRegistration(2, viewModelImageUrlField);
                    if (viewModelImageUrlField != null) {
                        viewModelImageUrl = viewModelImageUrlField.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    androidx.databinding.ObservableInt viewModelButtonVisibilityField = null;

                    if (viewModel != null) {
                        viewModelButtonVisibilityField = viewModel.getButtonVisibility();
                    }
                    // The int read here becomes mboundView7's visibility.
                    updateRegistration(3, viewModelButtonVisibilityField);
                    if (viewModelButtonVisibilityField != null) {
                        viewModelButtonVisibility = viewModelButtonVisibilityField.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    androidx.databinding.ObservableInt viewModelConfigVisibilityField = null;

                    if (viewModel != null) {
                        viewModelConfigVisibilityField = viewModel.getConfigVisibility();
                    }
                    // Feeds mboundView4's visibility through slot 4.
                    updateRegistration(4, viewModelConfigVisibilityField);
                    if (viewModelConfigVisibilityField != null) {
                        viewModelConfigVisibility = viewModelConfigVisibilityField.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    androidx.databinding.ObservableInt viewModelCouponCountVisibilityField = null;

                    if (viewModel != null) {
                        viewModelCouponCountVisibilityField = viewModel.getCouponCountVisibility();
                    }
                    // Slot 5 is filled from getCouponCountVisibility and controls mboundView8.
                    updateRegistration(5, viewModelCouponCountVisibilityField);
                    if (viewModelCouponCountVisibilityField != null) {
                        viewModelCouponCountVisibility = viewModelCouponCountVisibilityField.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    androidx.databinding.ObservableInt viewModelFooterVisibilityField = null;

                    if (viewModel != null) {
                        viewModelFooterVisibilityField = viewModel.getFooterVisibility();
                    }
                    // Feeds collapsingToolbarLayout's visibility through slot 6.
                    updateRegistration(6, viewModelFooterVisibilityField);
                    if (viewModelFooterVisibilityField != null) {
                        viewModelFooterVisibility = viewModelFooterVisibilityField.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTitleTextField = null;

                    if (viewModel != null) {
                        viewModelTitleTextField = viewModel.getTitleText();
                    }
                    // Slot 7 is fed from getTitleText and controls mboundView6.
                    updateRegistration(7, viewModelTitleTextField);
                    if (viewModelTitleTextField != null) {
                        viewModelTitleText = viewModelTitleTextField.get();
                    }
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                    androidx.databinding.ObservableInt viewModelPromotionVisibilityField = null;

                    if (viewModel != null) {
                        viewModelPromotionVisibilityField = viewModel.getPromotionVisibility();
                    }
                    // Slot 8 is fed from getPromotionVisibility and controls mboundView2; its mask
                    // 0xd00 adds bit 0x100 to the two shared bits.
                    updateRegistration(8, viewModelPromotionVisibilityField);
                    if (viewModelPromotionVisibilityField != null) {
                        viewModelPromotionVisibility = viewModelPromotionVisibilityField.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelPromotionField = null;

                    if (viewModel != null) {
                        viewModelPromotionField = viewModel.getPromotionText();
                    }
                    // Slot 9 is fed from getPromotionText; its mask 0xe00 adds bit 0x200 to the
                    // shared bits.
                    updateRegistration(9, viewModelPromotionField);
                    if (viewModelPromotionField != null) {
                        viewModelPromotion = viewModelPromotionField.get();
                    }
            }
        }
        // The write phase tests the same masks as the read phase, so a view is written only when
        // its value was just read; otherwise the local default would overwrite it.
        if ((dirtyFlags & 0xc40L) != 0) {

            this.collapsingToolbarLayout.setVisibility(viewModelFooterVisibility);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The URL is passed even when null, and the adapter decides what ivCouponIcon then
            // shows.
            ImageViewAttrAdapter.loadImage(this.ivCouponIcon, viewModelImageUrl);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // mboundView2 takes the promotion visibility value.
            this.mboundView2.setVisibility(viewModelPromotionVisibility);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.mboundView4.setVisibility(viewModelConfigVisibility);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // TextViewBindingAdapter.setText is used for text so that an unchanged value does not
            // reset the text.
            TextViewBindingAdapter.setText(this.mboundView6, viewModelTitleText);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // mboundView7 is bound twice, text here and visibility below, each on its own bit so
            // that either can change alone.
            TextViewBindingAdapter.setText(this.mboundView7, viewModelButtonText);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.mboundView7.setVisibility(viewModelButtonVisibility);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // mboundView8 receives the value from slot 5.
            this.mboundView8.setVisibility(viewModelCouponCountVisibility);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // mboundView9 shows the text that slot 1 observes.
            TextViewBindingAdapter.setText(this.mboundView9, viewModelCouponCountText);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // tvPromotion is a named parent field, unlike the mboundView fields above.
            TextViewBindingAdapter.setText(this.tvPromotion, viewModelPromotion);
        }
    }
}
