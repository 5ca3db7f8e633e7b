/*
 * Binds a SimpleInquiryDetailViewModel to a detail screen with 30 binding slots. Twelve observable
 * view-model fields are registered in local slots 0 to 11, and a change in slot n sets bit 1<<n in
 * mDirtyFlags. setViewModel sets 0x1000 and invalidateAll sets 0x2000. executeBindings takes and
 * clears the flags, rereads each field whose bit, view-model bit or invalidate bit is set, and
 * turns booleans into VISIBLE (0) or GONE (8). It then writes text or visibility to eleven views,
 * and tvQuantity receives both. No included layouts are involved, so all pending state lives in
 * mDirtyFlags.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.recycle.inquirymodule.viewModel.SimpleInquiryDetailViewModel;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

public class ActivitySimpleInquiryDetailBindingImpl extends ActivitySimpleInquiryDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings creates no child bindings, and hasPendingBindings
        // and invalidateAll have only local flags to handle.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 12 to 29 hold views with ids only; slots 1 to 11 are bound views found through
        // tags.
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_logo, 12);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_logo, 13);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_back, 14);
        sViewsWithIds.put(com.qualador.commonlibrary.R.id.tv_title, 15);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_city, 16);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_close, 17);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_bottom, 18);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_create_appointment, 19);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_product_info, 20);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.flowlayout_skuinfo, 21);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_divider, 22);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_price_30_day, 23);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_retry_inquiry, 24);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.cl_shop, 25);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_arrow, 26);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_line, 27);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_store_time, 28);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_private_clear, 29);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound views without a public field in the parent class are kept here by slot number.
     * mboundView0 is the root view.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.ImageView mboundView8;

    public ActivitySimpleInquiryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 30 slots: root at 0, bound views 1 to 11, id-only views 12 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivitySimpleInquiryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observed local fields, slots 0 to 11, which onFieldChange handles.
        // The views are passed in the parent's parameter order, so the bindings indexes jump
        // around (25, 21, 26, 5 and so on). Reordering either list would cast or assign the wrong
        // view.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.zhy.view.flowlayout.FlowLayout) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[29]
            );
        // Bound views carry lookup tags until mapBindings has captured them, and each one is
        // cleared here. Id-only views from slots 12 to 29 are not touched.
        this.ivLogoCommerce.setTag(null);
        this.ivLogoOfficial.setTag(null);
        this.ivLogoRecycler.setTag(null);
        // Slot 0 always holds the root view that was passed to the constructor.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvRecommend.setTag(null);
        setRootTag(root);
        // This schedules the first bind, so every bound view gets a value even before a view model
        // is set. Text views then receive null, and the boolean-driven icons become GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is part of every per-field mask (0x3001 through 0x3800), so this single
                // bit makes all twelve fields reread and all eleven views rewrite.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Unlike bindings with included layouts, there is no child binding to ask, so the local
        // flags decide alone.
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
        // Variable id 2 is the only id accepted. Any other id returns false and leaves mViewModel
        // unchanged.
        if (2 == variableId) {
            setViewModel((qualador.aihuishouapp.recycle.inquirymodule.viewModel.SimpleInquiryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(qualador.aihuishouapp.recycle.inquirymodule.viewModel.SimpleInquiryDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1000 is part of every per-field mask. A new view model (or null) therefore rereads
            // all twelve fields and moves each updateRegistration slot to the new instance's
            // fields.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number equals the slot used by updateRegistration in executeBindings: 0
        // distanceText, 1 shopName, 2 hasNearestShop, 3 priceVisible, 4 shopSelected, 5 price, 6
        // selectedText, 7 appointmentText, 8 appTitle, 9 otherShopsText, 10 nearbyVisible, 11
        // shopVisibility. Each handler sets bit 1<<n.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleField((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubtitleField((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFirstFlagField((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSecondFlagField((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeThirdFlagField((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePriceField((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDescriptionField((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeActionField((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeIconField((ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeExtraField((ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeFourthFlagField((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeCountField((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleField(ObservableField<java.lang.String> TitleField, int fieldId) {
        // Only a whole-object change (BR._all) counts. Returning true makes the base class request
        // a rebind, and other field ids are ignored.
        if (fieldId == qualador.aihuishouapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleField(ObservableField<java.lang.String> SubtitleField, int fieldId) {
        if (fieldId == qualador.aihuishouapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean changes arrive with BR._all as well. Slot 2 sets 0x4, which only mask
     * 0x3004 matches, so only mboundView8's visibility is recomputed.
     */
    private boolean onChangeFirstFlagField(ObservableBoolean FirstFlagField, int fieldId) {
        if (fieldId == qualador.aihuishouapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondFlagField(ObservableBoolean SecondFlagField, int fieldId) {
        if (fieldId == qualador.aihuishouapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdFlagField(ObservableBoolean ThirdFlagField, int fieldId) {
        if (fieldId == qualador.aihuishouapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceField(ObservableField<java.lang.String> PriceField, int fieldId) {
        if (fieldId == qualador.aihuishouapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescriptionField(ObservableField<java.lang.String> DescriptionField, int fieldId) {
        if (fieldId == qualador.aihuishouapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionField(ObservableField<java.lang.String> ActionField, int fieldId) {
        if (fieldId == qualador.aihuishouapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconField(ObservableField<java.lang.String> IconField, int fieldId) {
        if (fieldId == qualador.aihuishouapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExtraField(ObservableField<java.lang.String> ExtraField, int fieldId) {
        if (fieldId == qualador.aihuishouapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourthFlagField(ObservableBoolean FourthFlagField, int fieldId) {
        if (fieldId == qualador.aihuishouapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is the only ObservableInt. Its bit 0x800 is matched only by 0x3800, so a change
     * touches nothing except tvQuantity's visibility.
     */
    private boolean onChangeCountField(ObservableInt CountField, int fieldId) {
        if (fieldId == qualador.aihuishouapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. Any change raised while the views are
        // being updated sets new bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimpleInquiryDetailViewModel viewModel = mViewModel;
        // These defaults remain when a branch is skipped or the view model is null. Strings stay
        // null, and visibility ints stay 0 unless a boolean branch sets 8.
        java.lang.String viewModelDistanceTextGet = null;
        java.lang.String viewModelShopNameGet = null;
        int viewModelHasNearestShopBooleanTrueViewVISIBLEViewGONE = 0;
        int viewModelPriceVisibleBooleanTrueViewVISIBLEViewGONE = 0;
        int viewModelShopSelectedBooleanTrueViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPriceGet = null;
        java.lang.String viewModelSelectedTextGet = null;
        java.lang.String viewModelAppointmentTextGet = null;
        java.lang.String viewModelAppTitleGet = null;
        java.lang.String viewModelOtherShopsTextGet = null;
        int viewModelNearbyVisibleBooleanTrueViewVISIBLEViewGONE = 0;
        int viewModelShopVisibilityGet = 0;

        // 0x3fff covers bits 0 to 13, which are every field bit plus the view-model and invalidate
        // bits.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Each mask is the field's own bit plus 0x3000 (view model and invalidateAll), e.g.
            // 0x3001 for distanceText.
            if ((dirtyFlags & 0x3001L) != 0) {
                ObservableField<java.lang.String> viewModelDistanceText = null;
                if (viewModel != null) {
                    viewModelDistanceText = viewModel.getDistanceText();
                }
                // Registering slot 0 on the current distanceText field routes its changes to case
                // 0 of onFieldChange and bit 0x1. A null field leaves slot 0 without a source.
                updateRegistration(0, viewModelDistanceText);
                if (viewModelDistanceText != null) {
                    viewModelDistanceTextGet = viewModelDistanceText.get();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                ObservableField<java.lang.String> viewModelShopName = null;
                if (viewModel != null) {
                    viewModelShopName = viewModel.getShopName();
                }
                updateRegistration(1, viewModelShopName);
                if (viewModelShopName != null) {
                    viewModelShopNameGet = viewModelShopName.get();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableBoolean viewModelHasNearestShop = null;
                if (viewModel != null) {
                    viewModelHasNearestShop = viewModel.getHasNearestShop();
                }
                updateRegistration(2, viewModelHasNearestShop);
                // A missing view model or field leaves this false, which maps to GONE. For
                // example, hasNearestShop true gives 0, so mboundView8 is shown.
                boolean viewModelHasNearestShopGet = false;
                if (viewModelHasNearestShop != null) {
                    viewModelHasNearestShopGet = viewModelHasNearestShop.get();
                }
                if ((dirtyFlags & 0x3004L) != 0) {
                    dirtyFlags |= viewModelHasNearestShopGet ? 0x8000L : 0x4000L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE. The same conversion is used for all four
                // boolean fields.
                viewModelHasNearestShopBooleanTrueViewVISIBLEViewGONE = viewModelHasNearestShopGet ? 0 : 8;
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableBoolean viewModelPriceVisible = null;
                if (viewModel != null) {
                    viewModelPriceVisible = viewModel.getPriceVisible();
                }
                // Slot 3's value decides the visibility of ivLogoCommerce further below.
                updateRegistration(3, viewModelPriceVisible);
                boolean viewModelPriceVisibleGet = false;
                if (viewModelPriceVisible != null) {
                    viewModelPriceVisibleGet = viewModelPriceVisible.get();
                }
                if ((dirtyFlags & 0x3008L) != 0) {
                    dirtyFlags |= viewModelPriceVisibleGet ? 0x80000L : 0x40000L;
                }
                viewModelPriceVisibleBooleanTrueViewVISIBLEViewGONE = viewModelPriceVisibleGet ? 0 : 8;
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                ObservableBoolean viewModelShopSelected = null;
                if (viewModel != null) {
                    viewModelShopSelected = viewModel.getShopSelected();
                }
                // Slot 4's value decides the visibility of ivLogoRecycler further below.
                updateRegistration(4, viewModelShopSelected);
                boolean viewModelShopSelectedGet = false;
                if (viewModelShopSelected != null) {
                    viewModelShopSelectedGet = viewModelShopSelected.get();
                }
                if ((dirtyFlags & 0x3010L) != 0) {
                    dirtyFlags |= viewModelShopSelectedGet ? 0x200000L : 0x100000L;
                }
                viewModelShopSelectedBooleanTrueViewVISIBLEViewGONE = viewModelShopSelectedGet ? 0 : 8;
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                ObservableField<java.lang.String> viewModelPrice = null;
                if (viewModel != null) {
                    viewModelPrice = viewModel.getPrice();
                }
                // Slot 5's price string becomes the text of mboundView4, and null when absent.
                updateRegistration(5, viewModelPrice);
                if (viewModelPrice != null) {
                    viewModelPriceGet = viewModelPrice.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableField<java.lang.String> viewModelSelectedText = null;
                if (viewModel != null) {
                    viewModelSelectedText = viewModel.getSelectedText();
                }
                // Slot 6's string becomes the text of mboundView3.
                updateRegistration(6, viewModelSelectedText);
                if (viewModelSelectedText != null) {
                    viewModelSelectedTextGet = viewModelSelectedText.get();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                ObservableField<java.lang.String> viewModelAppointmentText = null;
                if (viewModel != null) {
                    viewModelAppointmentText = viewModel.getAppointmentText();
                }
                // Slot 7's string becomes the text of mboundView11.
                updateRegistration(7, viewModelAppointmentText);
                if (viewModelAppointmentText != null) {
                    viewModelAppointmentTextGet = viewModelAppointmentText.get();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                ObservableField<java.lang.String> viewModelAppTitle = null;
                if (viewModel != null) {
                    viewModelAppTitle = viewModel.getAppTitle();
                }
                updateRegistration(8, viewModelAppTitle);
                if (viewModelAppTitle != null) {
                    viewModelAppTitleGet = viewModelAppTitle.get();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                ObservableField<java.lang.String> viewModelOtherShopsText = null;
                if (viewModel != null) {
                    viewModelOtherShopsText = viewModel.getOtherShopsText();
                }
                // Slot 9's string becomes the text of tvRecommend.
                updateRegistration(9, viewModelOtherShopsText);
                if (viewModelOtherShopsText != null) {
                    viewModelOtherShopsTextGet = viewModelOtherShopsText.get();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                ObservableBoolean viewModelNearbyVisible = null;
                if (viewModel != null) {
                    viewModelNearbyVisible = viewModel.getNearbyVisible();
                }
                // Slot 10's value decides the visibility of ivLogoOfficial further below.
                updateRegistration(10, viewModelNearbyVisible);
                boolean viewModelNearbyVisibleGet = false;
                if (viewModelNearbyVisible != null) {
                    viewModelNearbyVisibleGet = viewModelNearbyVisible.get();
                }
                if ((dirtyFlags & 0x3400L) != 0) {
                    dirtyFlags |= viewModelNearbyVisibleGet ? 0x20000L : 0x10000L;
                }
                viewModelNearbyVisibleBooleanTrueViewVISIBLEViewGONE = viewModelNearbyVisibleGet ? 0 : 8;
            }
            // shopVisibility defaults to 0 when missing.
            if ((dirtyFlags & 0x3800L) != 0) {
                ObservableInt viewModelShopVisibility = null;
                if (viewModel != null) {
                    viewModelShopVisibility = viewModel.getShopVisibility();
                }
                // Slot 11 feeds tvQuantity's visibility, separately from its text, which comes
                // from slot 0.
                updateRegistration(11, viewModelShopVisibility);
                if (viewModelShopVisibility != null) {
                    viewModelShopVisibilityGet = viewModelShopVisibility.get();
                }
            }
        }
        // Writes follow all reads, and each one is guarded by the same mask as the read that
        // produced its value. For example, a shopName change sets 0x2; only 0x3002 matches, so
        // only mboundView10's text is rewritten.
        if ((dirtyFlags & 0x3008L) != 0) {
            this.ivLogoCommerce.setVisibility(viewModelPriceVisibleBooleanTrueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            this.ivLogoOfficial.setVisibility(viewModelNearbyVisibleBooleanTrueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            this.ivLogoRecycler.setVisibility(viewModelShopSelectedBooleanTrueViewVISIBLEViewGONE);
        }
        // appTitle is written as text into mboundView1, not as an image.
        if ((dirtyFlags & 0x3100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAppTitleGet);
        }
        // Shop name text for mboundView10, or null when no view model or field exists.
        if ((dirtyFlags & 0x3002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelShopNameGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelAppointmentTextGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSelectedTextGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPriceGet);
        }
        // The nearest-shop flag shows or hides mboundView8 with the 0 or 8 computed above.
        if ((dirtyFlags & 0x3004L) != 0) {
            this.mboundView8.setVisibility(viewModelHasNearestShopBooleanTrueViewVISIBLEViewGONE);
        }
        // tvQuantity is written by two fields: distanceText sets its text and shopVisibility its
        // visibility, each under a separate mask.
        if ((dirtyFlags & 0x3001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, viewModelDistanceTextGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // The raw value goes to setVisibility, so only 0, 4 or 8 produce a defined state.
            this.tvQuantity.setVisibility(viewModelShopVisibilityGet);
        }
        // Last write of the pass; no child bindings follow, since this layout includes none.
        if ((dirtyFlags & 0x3200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecommend, viewModelOtherShopsTextGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleField
        flag 1 (0x2L): viewModel.subtitleField
        flag 2 (0x4L): viewModel.firstFlagField
        flag 3 (0x8L): viewModel.secondFlagField
        flag 4 (0x10L): viewModel.thirdFlagField
        flag 5 (0x20L): viewModel.priceField
        flag 6 (0x40L): viewModel.descriptionField
        flag 7 (0x80L): viewModel.actionField
        flag 8 (0x100L): viewModel.iconField
        flag 9 (0x200L): viewModel.extraField
        flag 10 (0x400L): viewModel.fourthFlagField
        flag 11 (0x800L): viewModel.countField
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): invalidateAll
        flag 14 (0x4000L) / 15 (0x8000L): viewModel.firstFlagField false / true
        flag 16 (0x10000L) / 17 (0x20000L): viewModel.fourthFlagField false / true
        flag 18 (0x40000L) / 19 (0x80000L): viewModel.secondFlagField false / true
        flag 20 (0x100000L) / 21 (0x200000L): viewModel.thirdFlagField false / true
    flag mapping end*/
}
