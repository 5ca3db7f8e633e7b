/*
 * Binds a RecycleInquiryTopNormalViewModel to the views of one fragment layout, turning the view
 * model's observable fields into text, visibility, image, color and drawable updates. The
 * constructor finds the views in the inflated tree and marks everything dirty. setViewModel and
 * the per-field change handlers then record what changed in one shared bit mask, mDirtyFlags.
 * executeBindings takes that mask and clears it, reads only the affected observables, re-registers
 * listeners on them, and writes only the matching views. Every read and write is keyed to the same
 * bit, so a field change touches just the views that depend on it.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.homeModule.viewModel.RecycleInquiryTopNormalViewModel;
import qualador.aihuishouapp.recycle.image.ImageViewAttrAdapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * Holds the view model reference from the base type plus the private mDirtyFlags mask. All access
 * to the mask goes through synchronized(this), so change handlers can run on another thread while
 * executeBindings consumes the mask.
 */
public class FragmentRecycleInquiryTopNormalBindingImpl extends FragmentRecycleInquiryTopNormalBinding  {

    /**
     * Null because this layout has no included sub-layouts, so mapBindings has no include slots to
     * resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout IDs to slot indexes 15 to 27 of the bindings array. These views carry no binding
     * expressions but are still exposed by ID. Slots 0 to 14 are found by their binding tags
     * instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_message, 15);
        sViewsWithIds.put(R.id.tv_notice_tip, 16);
        sViewsWithIds.put(R.id.tv_reset_price, 17);
        sViewsWithIds.put(R.id.tv_price_detail, 18);
        sViewsWithIds.put(R.id.ll_offers, 19);
        sViewsWithIds.put(R.id.tv_price_tips, 20);
        sViewsWithIds.put(R.id.ll_coupon, 21);
        sViewsWithIds.put(R.id.ll_coupon_info, 22);
        sViewsWithIds.put(R.id.my_vipview, 23);
        sViewsWithIds.put(R.id.recommend_vipview, 24);
        sViewsWithIds.put(R.id.rl_product_info, 25);
        sViewsWithIds.put(R.id.ll_product_name, 26);
        sViewsWithIds.put(R.id.vf_recycle_record, 27);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views that binding expressions write to but that the base type does not expose. Each number
     * suffix is that view's slot in the bindings array, for example mboundView12 is bindings[12].
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.RelativeLayout mboundView8;

    /**
     * Bit layout: 0x1 through 0x10000 are the 17 observable slots, 0x20000 marks a new view model
     * and 0x40000 marks a full rebind. The all-ones start value is replaced by 0x40000 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view tree and fills a 28-entry array, slots 0 to 27. It places
     * tagged views at their tag index and ID-only views at the slots given by sViewsWithIds.
     */
    public FragmentRecycleInquiryTopNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 17 passed to the base constructor is the number of observable slots; onFieldChange
     * dispatches slot indexes 0 to 16. The casts must match the view types in the layout, or
     * construction fails with a ClassCastException.
     */
    private FragmentRecycleInquiryTopNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[13]
            , (qualador.aihuishouapp.recycle.widget.VipViewV2) bindings[23]
            , (qualador.aihuishouapp.recycle.widget.RecommendVipView) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ViewFlipper) bindings[27]
            );
        // Clears the binding tag that each expression-bound view carried so mapBindings could find
        // it. The tag is free again once the view is stored in a field.
        this.couponImageView.setTag(null);
        this.followLayout.setTag(null);
        this.followTag.setTag(null);
        this.vipLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCheckNotice.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view itself.
        setRootTag(root);
        // Schedules the first full bind. Every read and write mask in executeBindings includes
        // 0x40000, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Because every mask already contains 0x40000, dropping any other
        // pending bits loses nothing.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Asks the base class to schedule executeBindings instead of binding on the spot, so
        // several invalidations before the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, which means some change has been recorded but executeBindings
        // has not consumed it yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((qualador.aihuishouapp.recycle.homeModule.viewModel.RecycleInquiryTopNormalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(qualador.aihuishouapp.recycle.homeModule.viewModel.RecycleInquiryTopNormalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Notifies listeners of the binding itself that variable 2 changed, separately from the
        // rebind that requestRebind schedules.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDiscountVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedCouponText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPromotionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelMemberDiscountEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelVipCouponText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAnimatedPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCouponCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCouponHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMemberText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelDiscountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelPromotionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelVipCouponDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelMemberVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelCouponCountVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelVipChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelVipVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelPercentVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 belongs to discountVisibility. Each handler below sets its own single bit, doubling from
     * 0x2 at slot 1 up to 0x10000 at slot 16.
     */
    private boolean onChangeViewModelDiscountVisibility(androidx.databinding.ObservableInt ViewModelDiscountVisibility, int fieldId) {
        // Only fieldId 0 marks the bit, which the Observable holders report when their value is
        // set. Returning true makes the base class request a rebind; any other id returns false
        // and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCouponText(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedCouponText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromotionVisibility(androidx.databinding.ObservableInt ViewModelPromotionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * This boolean does not reach a view directly. Bit 0x8 drives the derived visibility of
     * mboundView8 in executeBindings.
     */
    private boolean onChangeViewModelMemberDiscountEnabled(androidx.databinding.ObservableBoolean ViewModelMemberDiscountEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipCouponText(androidx.databinding.ObservableField<java.lang.String> ViewModelVipCouponText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnimatedPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelAnimatedPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponCountText(androidx.databinding.ObservableField<java.lang.String> ViewModelCouponCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponHint(androidx.databinding.ObservableField<java.lang.String> ViewModelCouponHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberText(androidx.databinding.ObservableField<java.lang.String> ViewModelMemberText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountText(androidx.databinding.ObservableField<java.lang.String> ViewModelDiscountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromotionText(androidx.databinding.ObservableField<java.lang.String> ViewModelPromotionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipCouponDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelVipCouponDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberVisibility(androidx.databinding.ObservableInt ViewModelMemberVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponCountVisibility(androidx.databinding.ObservableInt ViewModelCouponCountVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives four derived values at once: the followTag background, plus the text, text
     * color and right-hand icon of mboundView12.
     */
    private boolean onChangeViewModelVipChecked(androidx.databinding.ObservableBoolean ViewModelVipChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipVisibility(androidx.databinding.ObservableInt ViewModelVipVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPercentVisibility(androidx.databinding.ObservableInt ViewModelPercentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the mask and clears it inside one lock. A change that arrives while the views are
        // being written sets a fresh bit and is handled in the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every branch below uses the same object
        // even if setViewModel runs meanwhile.
        RecycleInquiryTopNormalViewModel viewModel = mViewModel;
        // The defaults below apply whenever the view model or an observable is null, or when a
        // branch is skipped. Ints default to 0, which equals View.VISIBLE. Strings and drawables
        // default to null.
        Drawable followIconDrawable = null;
        int viewModelVipVisibilityGet = 0;
        int memberDiscountVisibility = 0;
        String viewModelCouponCountTextGet = null;
        String viewModelDiscountTextGet = null;
        int viewModelMemberVisibilityGet = 0;
        String viewModelMemberTextGet = null;
        String followText = null;
        int viewModelPercentVisibilityGet = 0;
        String viewModelSelectedCouponTextGet = null;
        String viewModelVipCouponTextGet = null;
        String viewModelCouponHintGet = null;
        String viewModelVipCouponDescGet = null;
        int viewModelCouponCountVisibilityGet = 0;
        int followTextColor = 0;
        int viewModelDiscountVisibilityGet = 0;
        String viewModelPromotionTextGet = null;
        String viewModelAnimatedPriceGet = null;
        Drawable followBgDrawable = null;
        int viewModelPromotionVisibilityGet = 0;

        // 0x7ffff covers bits 0x1 through 0x40000, so any pending change at all enters this block.
        // Each inner mask is 0x60000 plus that property's own bit. For example, 0x60001 means a
        // discountVisibility change, a new view model, or a full rebind.
        if ((dirtyFlags & 0x7ffffL) != 0) {
            if ((dirtyFlags & 0x60001L) != 0) {
                // Each branch follows the same order: fetch the observable holder, register it
                // under its slot, then read its value. Registering before reading means a later
                // set on the holder reaches onFieldChange for this slot.
                ObservableInt viewModelDiscountVisibility = null;
                if (viewModel != null) {
                    // read viewModel.discountVisibility
                    viewModelDiscountVisibility = viewModel.getDiscountVisibility();
                }
                // updateRegistration moves the listener for slot 0 onto the current holder object.
                // If the holder is null, the old listener is simply removed. This keeps listening
                // correct after setViewModel swaps in a different view model.
                updateRegistration(0, viewModelDiscountVisibility);
                if (viewModelDiscountVisibility != null) {
                    viewModelDiscountVisibilityGet = viewModelDiscountVisibility.get();
                }
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                ObservableField<String> viewModelSelectedCouponText = null;
                if (viewModel != null) {
                    // read viewModel.selectedCouponText
                    viewModelSelectedCouponText = viewModel.getSelectedCouponText();
                }
                updateRegistration(1, viewModelSelectedCouponText);
                if (viewModelSelectedCouponText != null) {
                    viewModelSelectedCouponTextGet = viewModelSelectedCouponText.get();
                }
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                ObservableInt viewModelPromotionVisibility = null;
                if (viewModel != null) {
                    // read viewModel.promotionVisibility
                    viewModelPromotionVisibility = viewModel.getPromotionVisibility();
                }
                updateRegistration(2, viewModelPromotionVisibility);
                if (viewModelPromotionVisibility != null) {
                    viewModelPromotionVisibilityGet = viewModelPromotionVisibility.get();
                }
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                ObservableBoolean viewModelMemberDiscountEnabled = null;
                if (viewModel != null) {
                    // read viewModel.memberDiscountEnabled
                    viewModelMemberDiscountEnabled = viewModel.getMemberDiscountEnabled();
                }
                updateRegistration(3, viewModelMemberDiscountEnabled);
                // A null view model or holder leaves this false, so mboundView8 ends up hidden.
                boolean viewModelMemberDiscountEnabledGet = false;
                if (viewModelMemberDiscountEnabled != null) {
                    viewModelMemberDiscountEnabledGet = viewModelMemberDiscountEnabled.get();
                }
                if (viewModelMemberDiscountEnabledGet) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
                // read viewModel.memberDiscountEnabled ? View.VISIBLE : View.GONE
                memberDiscountVisibility = viewModelMemberDiscountEnabledGet ? 0 : 8;
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                ObservableField<String> viewModelVipCouponText = null;
                if (viewModel != null) {
                    // read viewModel.vipCouponText
                    viewModelVipCouponText = viewModel.getVipCouponText();
                }
                updateRegistration(4, viewModelVipCouponText);
                if (viewModelVipCouponText != null) {
                    viewModelVipCouponTextGet = viewModelVipCouponText.get();
                }
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                ObservableField<String> viewModelAnimatedPrice = null;
                if (viewModel != null) {
                    // read viewModel.animatedPrice
                    viewModelAnimatedPrice = viewModel.getAnimatedPrice();
                }
                updateRegistration(5, viewModelAnimatedPrice);
                if (viewModelAnimatedPrice != null) {
                    viewModelAnimatedPriceGet = viewModelAnimatedPrice.get();
                }
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                ObservableField<String> viewModelCouponCountText = null;
                if (viewModel != null) {
                    // read viewModel.couponCountText
                    viewModelCouponCountText = viewModel.getCouponCountText();
                }
                updateRegistration(6, viewModelCouponCountText);
                if (viewModelCouponCountText != null) {
                    viewModelCouponCountTextGet = viewModelCouponCountText.get();
                }
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                ObservableField<String> viewModelCouponHint = null;
                if (viewModel != null) {
                    // read viewModel.couponHint
                    viewModelCouponHint = viewModel.getCouponHint();
                }
                updateRegistration(7, viewModelCouponHint);
                if (viewModelCouponHint != null) {
                    viewModelCouponHintGet = viewModelCouponHint.get();
                }
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                ObservableField<String> viewModelMemberText = null;
                if (viewModel != null) {
                    // read viewModel.memberText
                    viewModelMemberText = viewModel.getMemberText();
                }
                updateRegistration(8, viewModelMemberText);
                if (viewModelMemberText != null) {
                    viewModelMemberTextGet = viewModelMemberText.get();
                }
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                ObservableField<String> viewModelDiscountText = null;
                if (viewModel != null) {
                    // read viewModel.discountText
                    viewModelDiscountText = viewModel.getDiscountText();
                }
                updateRegistration(9, viewModelDiscountText);
                if (viewModelDiscountText != null) {
                    viewModelDiscountTextGet = viewModelDiscountText.get();
                }
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                ObservableField<String> viewModelPromotionText = null;
                if (viewModel != null) {
                    // read viewModel.promotionText
                    viewModelPromotionText = viewModel.getPromotionText();
                }
                updateRegistration(10, viewModelPromotionText);
                if (viewModelPromotionText != null) {
                    viewModelPromotionTextGet = viewModelPromotionText.get();
                }
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                ObservableField<String> viewModelVipCouponDesc = null;
                if (viewModel != null) {
                    // read viewModel.vipCouponDesc
                    viewModelVipCouponDesc = viewModel.getVipCouponDesc();
                }
                updateRegistration(11, viewModelVipCouponDesc);
                if (viewModelVipCouponDesc != null) {
                    viewModelVipCouponDescGet = viewModelVipCouponDesc.get();
                }
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                ObservableInt viewModelMemberVisibility = null;
                if (viewModel != null) {
                    // read viewModel.memberVisibility
                    viewModelMemberVisibility = viewModel.getMemberVisibility();
                }
                updateRegistration(12, viewModelMemberVisibility);
                if (viewModelMemberVisibility != null) {
                    viewModelMemberVisibilityGet = viewModelMemberVisibility.get();
                }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                ObservableInt viewModelCouponCountVisibility = null;
                if (viewModel != null) {
                    // read viewModel.couponCountVisibility
                    viewModelCouponCountVisibility = viewModel.getCouponCountVisibility();
                }
                updateRegistration(13, viewModelCouponCountVisibility);
                if (viewModelCouponCountVisibility != null) {
                    viewModelCouponCountVisibilityGet = viewModelCouponCountVisibility.get();
                }
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                ObservableBoolean viewModelVipChecked = null;
                if (viewModel != null) {
                    // read viewModel.vipChecked
                    viewModelVipChecked = viewModel.getVipChecked();
                }
                updateRegistration(14, viewModelVipChecked);
                // A null holder leaves this false, which selects the "follow" variant of text,
                // color, background and icon.
                boolean viewModelVipCheckedGet = false;
                if (viewModelVipChecked != null) {
                    viewModelVipCheckedGet = viewModelVipChecked.get();
                }
                if (viewModelVipCheckedGet) {
                    dirtyFlags = dirtyFlags | 0x100000L | 0x400000L | 0x1000000L | 0x10000000L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x80000L | 0x200000L | 0x800000L | 0x8000000L;
                }
                // read viewModel.vipChecked ? @drawable/btn_gray_radius_22dp : @drawable/btn_transparent_radius_22dp
                followBgDrawable = AppCompatResources.getDrawable(this.followTag.getContext(), viewModelVipCheckedGet ? R.drawable.btn_gray_radius_22dp : R.drawable.btn_transparent_radius_22dp);
                // read viewModel.vipChecked ? @string/un_follow : @string/follow
                if (viewModelVipCheckedGet) {
                    followText = mboundView12.getResources().getString(R.string.un_follow);
                }
                else {
                    followText = mboundView12.getResources().getString(R.string.follow);
                }
                // read viewModel.vipChecked ? @color/cCCCCCC : @color/brand_product_item_text_color
                followTextColor = getColorFromResource(mboundView12, viewModelVipCheckedGet ? R.color.cCCCCCC : R.color.brand_product_item_text_color);
                // read viewModel.vipChecked ? @drawable/icon_add_disable : @drawable/icon_add_active
                followIconDrawable = AppCompatResources.getDrawable(mboundView12.getContext(), viewModelVipCheckedGet ? R.drawable.icon_add_disable : R.drawable.icon_add_active);
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                ObservableInt viewModelVipVisibility = null;
                if (viewModel != null) {
                    // read viewModel.vipVisibility
                    viewModelVipVisibility = viewModel.getVipVisibility();
                }
                updateRegistration(15, viewModelVipVisibility);
                if (viewModelVipVisibility != null) {
                    viewModelVipVisibilityGet = viewModelVipVisibility.get();
                }
            }
            if ((dirtyFlags & 0x70000L) != 0) {
                ObservableInt viewModelPercentVisibility = null;
                if (viewModel != null) {
                    // read viewModel.percentVisibility
                    viewModelPercentVisibility = viewModel.getPercentVisibility();
                }
                updateRegistration(16, viewModelPercentVisibility);
                if (viewModelPercentVisibility != null) {
                    viewModelPercentVisibilityGet = viewModelPercentVisibility.get();
                }
            }
        }
        // Each write is guarded by the same mask as its read. A value whose branch was skipped
        // still holds its default, so writing it would wrongly blank or show that view. Example:
        // only vipChecked changes, so dirtyFlags is 0x4000. Only the 0x64000 read and write blocks
        // run, and the other views keep their current state.
        if ((dirtyFlags & 0x60010L) != 0) {
            // Passes the vipCouponText string to ImageViewAttrAdapter.loadImage for
            // couponImageView. The string is used as the image source, not as text.
            ImageViewAttrAdapter.loadImage(this.couponImageView, viewModelVipCouponTextGet);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            // followLayout takes its visibility from percentVisibility, not from vipChecked. That
            // integer must therefore be a View visibility constant.
            this.followLayout.setVisibility(viewModelPercentVisibilityGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            // All four follow-related writes share mask 0x64000, so the background, text, color
            // and icon always change together from one vipChecked value.
            ViewBindingAdapter.setBackground(this.followTag, followBgDrawable);
            this.mboundView12.setTextColor(followTextColor);
            TextViewBindingAdapter.setText(this.mboundView12, followText);
            TextViewBindingAdapter.setDrawableRight(this.mboundView12, followIconDrawable);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            // vipLayout visibility comes straight from the vipVisibility integer.
            this.vipLayout.setVisibility(viewModelVipVisibilityGet);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            // mboundView1 shows the animatedPrice string. A null holder sets it to null text.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelAnimatedPriceGet);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelVipCouponDescGet);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, viewModelSelectedCouponTextGet);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelCouponHintGet);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelPromotionTextGet);
        }
        // mboundView4 gets its text from promotionText and its visibility from promotionVisibility
        // under separate masks. Example: a change to promotionText alone, bit 0x400, rewrites the
        // text and leaves visibility as it was.
        if ((dirtyFlags & 0x60004L) != 0) {
            this.mboundView4.setVisibility(viewModelPromotionVisibilityGet);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            // mboundView5 is driven the same way: couponCountVisibility sets whether it shows and
            // couponCountText sets what it shows.
            this.mboundView5.setVisibility(viewModelCouponCountVisibilityGet);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelCouponCountTextGet);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            // The integer discountVisibility is passed straight to setVisibility. Its value therefore
            // has to be one of the View visibility constants.
            this.mboundView6.setVisibility(viewModelDiscountVisibilityGet);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            // mboundView6 receives its text from discountText, independently of the visibility
            // write above.
            TextViewBindingAdapter.setText(this.mboundView6, viewModelDiscountTextGet);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            // This value was derived from memberDiscountEnabled in the read phase, not read from
            // an integer observable, so it is always either 0 or 8.
            this.mboundView8.setVisibility(memberDiscountVisibility);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            // tvCheckNotice takes its text from memberText and its visibility from
            // memberVisibility. The two are written under separate masks, 0x60100 and 0x61000.
            TextViewBindingAdapter.setText(this.tvCheckNotice, viewModelMemberTextGet);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            this.tvCheckNotice.setVisibility(viewModelMemberVisibilityGet);
        }
    }
}
