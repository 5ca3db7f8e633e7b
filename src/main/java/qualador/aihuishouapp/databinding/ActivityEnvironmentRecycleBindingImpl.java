/*
 * Binds an EnvironmentViewModel to a layout of 32 views: it copies thirteen observable values from
 * the view model into texts and visibilities, and it wires ten click listeners back to view-model
 * methods. Setting the view model or calling invalidateAll sets bits in mDirtyFlags and asks for a
 * rebind. When an observable registered through updateRegistration fires, onFieldChange sets that
 * field's bit. executeBindings then snapshots and clears the flags, re-reads only the observables
 * whose own bit, the view-model bit or the invalidate bit is set, and pushes the results into the
 * matching views. Each click also passes the view to SensorsDataAutoTrackHelper.trackViewOnClick.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.BR;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.homeModule.viewModel.EnvironmentViewModel;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualador.c2b.widget.AhsTypefaceTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * The superclass holds the views that have ids, and also the mViewModel field this class reads and
 * writes. This class holds the bound views without ids, the cached listeners and the dirty
 * bitmask.
 */
public class ActivityEnvironmentRecycleBindingImpl extends ActivityEnvironmentRecycleBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 25 to 31 of the bindings array. The views in those slots are
        // handed to the superclass, but executeBindings never sets anything on them, so they are
        // reached only by their id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_product_name, 25);
        sViewsWithIds.put(R.id.tv_price_unit, 26);
        sViewsWithIds.put(2131296553, 27);
        sViewsWithIds.put(R.id.ll_shop_info_right, 28);
        sViewsWithIds.put(R.id.ll_bottom, 29);
        sViewsWithIds.put(R.id.iv_cart, 30);
        sViewsWithIds.put(2131296872, 31);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * The number in each mboundView name is that view's slot in the bindings array, as the private
     * constructor assigns it; these views have no id field in the superclass.
     */
    private final ImageView mboundView1;
    private final LinearLayout mboundView10;
    private final RelativeLayout mboundView11;
    private final TextView mboundView15;
    private final TextView mboundView16;
    private final RelativeLayout mboundView17;
    private final TextView mboundView18;
    private final ImageView mboundView19;
    private final RelativeLayout mboundView20;
    private final View mboundView23;
    private final TextView mboundView3;
    private final ImageView mboundView4;
    private final TextView mboundView6;
    private final TextView mboundView8;
    private final TextView mboundView9;
    /**
     * Listener objects are created lazily the first time a non-null view model is bound. After
     * that the same objects are re-pointed at whichever view model is current, so a view-model
     * swap allocates nothing new.
     */
    private OnClickListenerImpl mOnClickListenerImpl;
    private OnClickListenerImpl1 mOnClickListenerImpl1;
    private OnClickListenerImpl2 mOnClickListenerImpl2;
    private OnClickListenerImpl3 mOnClickListenerImpl3;
    private OnClickListenerImpl4 mOnClickListenerImpl4;
    private OnClickListenerImpl5 mOnClickListenerImpl5;
    private OnClickListenerImpl6 mOnClickListenerImpl6;
    private OnClickListenerImpl7 mOnClickListenerImpl7;
    private OnClickListenerImpl8 mOnClickListenerImpl8;
    private OnClickListenerImpl9 mOnClickListenerImpl9;
    // bits 0-12: observable fields, bit 13: viewModel, bit 14: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an Object array of 32 slots, locating tagged views
     * and the views listed in sViewsWithIds by id.
     */
    public ActivityEnvironmentRecycleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityEnvironmentRecycleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of local observable slots the base class tracks; they are the
        // registration ids 0 to 12 that updateRegistration and onFieldChange use. The casts fix
        // which slot feeds which superclass field, so the slot numbers must stay in step with the
        // layout.
        super(bindingComponent, root, 13
            , (android.widget.ViewFlipper) bindings[27]
            , (com.qualador.c2b.widget.AhsTypefaceTextView) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            );
        // The tags were needed only for mapBindings to find the views, so each collected view has
        // its tag reset to null.
        this.llCity.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (android.view.View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvShopName.setTag(null);
        this.tvCartCount.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvNearest.setTag(null);
        this.tvProductName.setTag(null);
        this.tvBottomPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvDistance.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Must come after every field assignment, because the first binding pass touches all of
        // these views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            setViewModel((qualador.aihuishouapp.recycle.homeModule.viewModel.EnvironmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(qualador.aihuishouapp.recycle.homeModule.viewModel.EnvironmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 is part of every mask in executeBindings, so a new view model re-reads
            // all thirteen observables and re-points every listener.
            mDirtyFlags |= 0x2000L;
        }
        // Tells callbacks registered on this binding that variable 2 changed. The rebind request
        // after it is what schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelPickupVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onViewModelOtherShopsText((ObservableField<String>) object, fieldId);
            case 2 :
                return onViewModelEnvironmentalFlag((ObservableBoolean) object, fieldId);
            case 3 :
                return onViewModelShopActionText((ObservableField<String>) object, fieldId);
            case 4 :
                return onViewModelDistanceText((ObservableField<String>) object, fieldId);
            case 5 :
                return onViewModelShopName((ObservableField<String>) object, fieldId);
            case 6 :
                return onViewModelProductName((ObservableField<String>) object, fieldId);
            case 7 :
                return onViewModelPriceText((ObservableField<String>) object, fieldId);
            case 8 :
                return onViewModelNearestVisibility((ObservableInt) object, fieldId);
            case 9 :
                return onViewModelShopPickupFlag((ObservableBoolean) object, fieldId);
            case 10 :
                return onViewModelReservationText((ObservableField<String>) object, fieldId);
            case 11 :
                return onViewModelCartCount((ObservableInt) object, fieldId);
            case 12 :
                return onViewModelCityName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, which is the id the observable wrappers use when their
     * value is set. It ORs in one bit under the lock, so changes that arrive before the next pass
     * accumulate instead of overwriting each other. Bit 0x1 drives the visibility of mboundView17.
     */
    private boolean onViewModelPickupVisibility(ObservableInt ViewModelPickupVisibility, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 drives both the text and the visibility of mboundView16.
     */
    private boolean onViewModelOtherShopsText(ObservableField<String> ViewModelOtherShopsText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 drives the visibility of mboundView19, mboundView4 and mboundView8 together.
     */
    private boolean onViewModelEnvironmentalFlag(ObservableBoolean ViewModelEnvironmentalFlag, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 drives the text of mboundView15.
     */
    private boolean onViewModelShopActionText(ObservableField<String> ViewModelShopActionText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 drives both the text and the visibility of tvDistance.
     */
    private boolean onViewModelDistanceText(ObservableField<String> ViewModelDistanceText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 drives the text of tvShopName.
     */
    private boolean onViewModelShopName(ObservableField<String> ViewModelShopName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 drives the text of tvProductName.
     */
    private boolean onViewModelProductName(ObservableField<String> ViewModelProductName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 drives the text of both tvBottomPrice and tvPrice.
     */
    private boolean onViewModelPriceText(ObservableField<String> ViewModelPriceText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100 drives the visibility of tvNearest.
     */
    private boolean onViewModelNearestVisibility(ObservableInt ViewModelNearestVisibility, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x200 drives the opposite visibilities of mboundView10, tvSubmit and mboundView23.
     */
    private boolean onViewModelShopPickupFlag(ObservableBoolean ViewModelShopPickupFlag, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x400 drives the text of mboundView18.
     */
    private boolean onViewModelReservationText(ObservableField<String> ViewModelReservationText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x800 drives both the text and the visibility of tvCartCount.
     */
    private boolean onViewModelCartCount(ObservableInt ViewModelCartCount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1000 drives the text of mboundView3.
     */
    private boolean onViewModelCityName(ObservableField<String> ViewModelCityName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Each local below starts at the value a view receives when the view model or its
        // observable is null.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        qualador.aihuishouapp.recycle.homeModule.viewModel.EnvironmentViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnSubmitClick = null;
        OnClickListenerImpl1 viewModelOnAppointTimeClick = null;
        OnClickListenerImpl2 viewModelOnBackClick = null;
        OnClickListenerImpl3 viewModelOnCitySelectClick = null;
        OnClickListenerImpl4 viewModelOnServiceClick = null;
        OnClickListenerImpl5 viewModelOnPrivacyClick = null;
        OnClickListenerImpl6 viewModelOnShopSelectClick = null;
        OnClickListenerImpl7 viewModelOnCloseClick = null;
        OnClickListenerImpl8 viewModelOnAddCartClick = null;
        OnClickListenerImpl9 viewModelOnIndexClick = null;
        int viewModelPickupVisibilityGet = 0;
        java.lang.String viewModelOtherShopsTextGet = null;
        int viewModelOtherShopsTextVisibility = 0;
        int viewModelEnvironmentalFlagVisibility = 0;
        java.lang.String viewModelShopActionTextGet = null;
        java.lang.String viewModelDistanceTextGet = null;
        int viewModelDistanceTextVisibility = 0;
        java.lang.String viewModelShopNameGet = null;
        java.lang.String viewModelProductNameGet = null;
        java.lang.String viewModelPriceTextGet = null;
        int viewModelNearestVisibilityGet = 0;
        int viewModelShopPickupFlagVisibility = 0;
        int viewModelShopPickupFlagInverseVisibility = 0;
        java.lang.String viewModelReservationTextGet = null;
        java.lang.String viewModelCartCountString = null;
        int viewModelCartCountVisibility = 0;
        java.lang.String viewModelCityNameGet = null;

        // 0x7fff covers bits 0 to 14. When none is set, every read is skipped, and because each
        // view update below tests a subset of these bits, nothing is written either.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // Listeners are built only for a non-null view model. Otherwise the locals stay null,
            // and the assignment block below clears every click listener.
            if ((dirtyFlags & 0x6000L) != 0 && viewModel != null) {
                // listeners are cached and rebound to the current viewModel
                viewModelOnSubmitClick = (((mOnClickListenerImpl == null) ? (mOnClickListenerImpl = new OnClickListenerImpl()) : mOnClickListenerImpl).setValue(viewModel));
                viewModelOnAppointTimeClick = (((mOnClickListenerImpl1 == null) ? (mOnClickListenerImpl1 = new OnClickListenerImpl1()) : mOnClickListenerImpl1).setValue(viewModel));
                viewModelOnBackClick = (((mOnClickListenerImpl2 == null) ? (mOnClickListenerImpl2 = new OnClickListenerImpl2()) : mOnClickListenerImpl2).setValue(viewModel));
                viewModelOnCitySelectClick = (((mOnClickListenerImpl3 == null) ? (mOnClickListenerImpl3 = new OnClickListenerImpl3()) : mOnClickListenerImpl3).setValue(viewModel));
                viewModelOnServiceClick = (((mOnClickListenerImpl4 == null) ? (mOnClickListenerImpl4 = new OnClickListenerImpl4()) : mOnClickListenerImpl4).setValue(viewModel));
                viewModelOnPrivacyClick = (((mOnClickListenerImpl5 == null) ? (mOnClickListenerImpl5 = new OnClickListenerImpl5()) : mOnClickListenerImpl5).setValue(viewModel));
                viewModelOnShopSelectClick = (((mOnClickListenerImpl6 == null) ? (mOnClickListenerImpl6 = new OnClickListenerImpl6()) : mOnClickListenerImpl6).setValue(viewModel));
                viewModelOnCloseClick = (((mOnClickListenerImpl7 == null) ? (mOnClickListenerImpl7 = new OnClickListenerImpl7()) : mOnClickListenerImpl7).setValue(viewModel));
                viewModelOnAddCartClick = (((mOnClickListenerImpl8 == null) ? (mOnClickListenerImpl8 = new OnClickListenerImpl8()) : mOnClickListenerImpl8).setValue(viewModel));
                viewModelOnIndexClick = (((mOnClickListenerImpl9 == null) ? (mOnClickListenerImpl9 = new OnClickListenerImpl9()) : mOnClickListenerImpl9).setValue(viewModel));
            }
            // The mask 0x6001 pairs this field's bit with the view-model and invalidate bits. The
            // same pattern, 0x6000 plus the field's own bit, guards every other read except
            // cityName.
            if ((dirtyFlags & 0x6001L) != 0) {
                ObservableInt viewModelPickupVisibility = null;
                if (viewModel != null) {
                    // read viewModel.pickupVisibility
                    viewModelPickupVisibility = viewModel.getPickupVisibility();
                }
                // Moves the change listener for slot 0 from the old observable to the current one.
                // Updates from a replaced view model's observable therefore stop, and passing null
                // just drops the registration.
                updateRegistration(0, viewModelPickupVisibility);
                if (viewModelPickupVisibility != null) {
                    // The int is later handed straight to setVisibility, so it needs to hold one
                    // of View's visibility constants.
                    viewModelPickupVisibilityGet = viewModelPickupVisibility.get();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                ObservableField<String> viewModelOtherShopsText = null;
                if (viewModel != null) {
                    // read viewModel.otherShopsText
                    viewModelOtherShopsText = viewModel.getOtherShopsText();
                }
                updateRegistration(1, viewModelOtherShopsText);
                if (viewModelOtherShopsText != null) {
                    viewModelOtherShopsTextGet = viewModelOtherShopsText.get();
                }
                // TextUtils.isEmpty treats both null and the empty string as empty. For example,
                // "" or a null observable hides mboundView16 with GONE, while "a" shows it with
                // VISIBLE.
                boolean viewModelOtherShopsTextEmpty = TextUtils.isEmpty(viewModelOtherShopsTextGet);
                if ((dirtyFlags & 0x6002L) != 0) {
                    if (viewModelOtherShopsTextEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                viewModelOtherShopsTextVisibility = ((viewModelOtherShopsTextEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // environmentalFlag true shows the three views it controls, and false or a null
            // observable hides them with GONE.
            if ((dirtyFlags & 0x6004L) != 0) {
                ObservableBoolean viewModelEnvironmentalFlag = null;
                if (viewModel != null) {
                    // read viewModel.environmentalFlag
                    viewModelEnvironmentalFlag = viewModel.getEnvironmentalFlag();
                }
                updateRegistration(2, viewModelEnvironmentalFlag);
                boolean viewModelEnvironmentalFlagGet = false;
                if (viewModelEnvironmentalFlag != null) {
                    viewModelEnvironmentalFlagGet = viewModelEnvironmentalFlag.get();
                }
                if ((dirtyFlags & 0x6004L) != 0) {
                    if (viewModelEnvironmentalFlagGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                viewModelEnvironmentalFlagVisibility = ((viewModelEnvironmentalFlagGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                ObservableField<String> viewModelShopActionText = null;
                if (viewModel != null) {
                    // read viewModel.shopActionText
                    viewModelShopActionText = viewModel.getShopActionText();
                }
                updateRegistration(3, viewModelShopActionText);
                if (viewModelShopActionText != null) {
                    viewModelShopActionTextGet = viewModelShopActionText.get();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                ObservableField<String> viewModelDistanceText = null;
                if (viewModel != null) {
                    // read viewModel.distanceText
                    viewModelDistanceText = viewModel.getDistanceText();
                }
                updateRegistration(4, viewModelDistanceText);
                if (viewModelDistanceText != null) {
                    viewModelDistanceTextGet = viewModelDistanceText.get();
                }
                // Same empty test as otherShopsText. A null or empty distance hides tvDistance
                // rather than leaving an empty line visible.
                boolean viewModelDistanceTextEmpty = TextUtils.isEmpty(viewModelDistanceTextGet);
                if ((dirtyFlags & 0x6010L) != 0) {
                    if (viewModelDistanceTextEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                viewModelDistanceTextVisibility = ((viewModelDistanceTextEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                ObservableField<String> viewModelShopName = null;
                if (viewModel != null) {
                    // read viewModel.shopName
                    viewModelShopName = viewModel.getShopName();
                }
                updateRegistration(5, viewModelShopName);
                if (viewModelShopName != null) {
                    viewModelShopNameGet = viewModelShopName.get();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                ObservableField<String> viewModelProductName = null;
                if (viewModel != null) {
                    // read viewModel.productName
                    viewModelProductName = viewModel.getProductName();
                }
                updateRegistration(6, viewModelProductName);
                if (viewModelProductName != null) {
                    viewModelProductNameGet = viewModelProductName.get();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                ObservableField<String> viewModelPriceText = null;
                if (viewModel != null) {
                    // read viewModel.priceText
                    viewModelPriceText = viewModel.getPriceText();
                }
                updateRegistration(7, viewModelPriceText);
                if (viewModelPriceText != null) {
                    viewModelPriceTextGet = viewModelPriceText.get();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                ObservableInt viewModelNearestVisibility = null;
                if (viewModel != null) {
                    // read viewModel.nearestVisibility
                    viewModelNearestVisibility = viewModel.getNearestVisibility();
                }
                updateRegistration(8, viewModelNearestVisibility);
                if (viewModelNearestVisibility != null) {
                    viewModelNearestVisibilityGet = viewModelNearestVisibility.get();
                }
            }
            // One flag yields two complementary visibilities. When it is true, mboundView10 and
            // tvSubmit are VISIBLE and mboundView23 is GONE; when it is false or the observable is
            // null, the reverse holds.
            if ((dirtyFlags & 0x6200L) != 0) {
                ObservableBoolean viewModelShopPickupFlag = null;
                if (viewModel != null) {
                    // read viewModel.shopPickupFlag
                    viewModelShopPickupFlag = viewModel.getShopPickupFlag();
                }
                updateRegistration(9, viewModelShopPickupFlag);
                boolean viewModelShopPickupFlagGet = false;
                if (viewModelShopPickupFlag != null) {
                    viewModelShopPickupFlagGet = viewModelShopPickupFlag.get();
                }
                if ((dirtyFlags & 0x6200L) != 0) {
                    if (viewModelShopPickupFlagGet) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                viewModelShopPickupFlagInverseVisibility = ((viewModelShopPickupFlagGet) ? (View.GONE) : (View.VISIBLE));
                viewModelShopPickupFlagVisibility = ((viewModelShopPickupFlagGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                ObservableField<String> viewModelReservationText = null;
                if (viewModel != null) {
                    // read viewModel.reservationText
                    viewModelReservationText = viewModel.getReservationText();
                }
                updateRegistration(10, viewModelReservationText);
                if (viewModelReservationText != null) {
                    viewModelReservationTextGet = viewModelReservationText.get();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                ObservableInt viewModelCartCount = null;
                if (viewModel != null) {
                    // read viewModel.cartCount
                    viewModelCartCount = viewModel.getCartCount();
                }
                updateRegistration(11, viewModelCartCount);
                int viewModelCartCountGet = 0;
                if (viewModelCartCount != null) {
                    viewModelCartCountGet = viewModelCartCount.get();
                }
                // The count is shown only when it is above zero, though its text is always
                // refreshed. For example, 3 gives "3" visible, while 0 or a null observable gives
                // "0" hidden.
                boolean viewModelCartCountGreaterThan0 = viewModelCartCountGet > 0;
                viewModelCartCountString = java.lang.String.valueOf(viewModelCartCountGet);
                if ((dirtyFlags & 0x6800L) != 0) {
                    if (viewModelCartCountGreaterThan0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                viewModelCartCountVisibility = ((viewModelCartCountGreaterThan0) ? (View.VISIBLE) : (View.GONE));
            }
            // Unlike the other reads, this mask is written as 0x7000. It still equals bit 0x1000
            // plus the view-model and invalidate bits, so it fires in the same cases.
            if ((dirtyFlags & 0x7000L) != 0) {
                ObservableField<String> viewModelCityName = null;
                if (viewModel != null) {
                    // read viewModel.cityName
                    viewModelCityName = viewModel.getCityName();
                }
                updateRegistration(12, viewModelCityName);
                if (viewModelCityName != null) {
                    viewModelCityNameGet = viewModelCityName.get();
                }
            }
        }
        // Runs on a view-model change or a full invalidate. With a null view model, every listener
        // local is null, so all click handlers are removed. mboundView19 and mboundView8 share the
        // same privacy listener.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.llCity.setOnClickListener(viewModelOnCitySelectClick);
            this.mboundView1.setOnClickListener(viewModelOnBackClick);
            this.mboundView11.setOnClickListener(viewModelOnShopSelectClick);
            this.mboundView17.setOnClickListener(viewModelOnAppointTimeClick);
            this.mboundView19.setOnClickListener(viewModelOnPrivacyClick);
            this.mboundView20.setOnClickListener(viewModelOnServiceClick);
            this.mboundView4.setOnClickListener(viewModelOnIndexClick);
            this.mboundView6.setOnClickListener(viewModelOnAddCartClick);
            this.mboundView8.setOnClickListener(viewModelOnPrivacyClick);
            this.mboundView9.setOnClickListener(viewModelOnCloseClick);
            this.tvSubmit.setOnClickListener(viewModelOnSubmitClick);
        }
        // tvSubmit and mboundView10 follow the pickup flag directly, while mboundView23 takes the
        // inverse value.
        if ((dirtyFlags & 0x6200L) != 0) {
            this.mboundView10.setVisibility(viewModelShopPickupFlagVisibility);
            this.mboundView23.setVisibility(viewModelShopPickupFlagInverseVisibility);
            this.tvSubmit.setVisibility(viewModelShopPickupFlagVisibility);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, viewModelShopActionTextGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, viewModelOtherShopsTextGet);
            this.mboundView16.setVisibility(viewModelOtherShopsTextVisibility);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // The raw int from the view model is applied without mapping, unlike the boolean
            // flags, which are converted here.
            this.mboundView17.setVisibility(viewModelPickupVisibilityGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, viewModelReservationTextGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            this.mboundView19.setVisibility(viewModelEnvironmentalFlagVisibility);
            this.mboundView4.setVisibility(viewModelEnvironmentalFlagVisibility);
            this.mboundView8.setVisibility(viewModelEnvironmentalFlagVisibility);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelCityNameGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(this.tvShopName, viewModelShopNameGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // The count's text is written even when the view is hidden, so it is already current
            // when the count rises above zero.
            TextViewBindingAdapter.setText(this.tvCartCount, viewModelCartCountString);
            this.tvCartCount.setVisibility(viewModelCartCountVisibility);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            this.tvNearest.setVisibility(viewModelNearestVisibilityGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductName, viewModelProductNameGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // One price string feeds two text views, so both always show the same value after a
            // pass.
            TextViewBindingAdapter.setText(this.tvBottomPrice, viewModelPriceTextGet);
            TextViewBindingAdapter.setText(this.tvPrice, viewModelPriceTextGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(this.tvDistance, viewModelDistanceTextGet);
            this.tvDistance.setVisibility(viewModelDistanceTextVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model this listener forwards to. It is set by setValue on each binding pass
         * with a non-null view model.
         */
        private qualador.aihuishouapp.recycle.homeModule.viewModel.EnvironmentViewModel value;
        /**
         * Returns null for a null value, so the caller's chained result can be passed straight to
         * setOnClickListener to clear the handler. For a non-null value it returns this same
         * cached instance.
         */
        public OnClickListenerImpl setValue(qualador.aihuishouapp.recycle.homeModule.viewModel.EnvironmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Calls the view-model method first and the tracking helper second, so if the view-model
         * call throws, no tracking call is made. This listener is attached to tvSubmit and
         * forwards to onSubmitClick.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Attached to mboundView17, the pickup-time row whose visibility comes from pickupVisibility;
     * forwards to onAppointTimeClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.homeModule.viewModel.EnvironmentViewModel value;
        public OnClickListenerImpl1 setValue(qualador.aihuishouapp.recycle.homeModule.viewModel.EnvironmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAppointTimeClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Attached to mboundView1; forwards to onBackClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.homeModule.viewModel.EnvironmentViewModel value;
        public OnClickListenerImpl2 setValue(qualador.aihuishouapp.recycle.homeModule.viewModel.EnvironmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Attached to llCity, whose neighbouring mboundView3 shows cityName; forwards to
     * onCitySelectClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.homeModule.viewModel.EnvironmentViewModel value;
        public OnClickListenerImpl3 setValue(qualador.aihuishouapp.recycle.homeModule.viewModel.EnvironmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCitySelectClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Attached to mboundView20; forwards to onServiceClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.homeModule.viewModel.EnvironmentViewModel value;
        public OnClickListenerImpl4 setValue(qualador.aihuishouapp.recycle.homeModule.viewModel.EnvironmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onServiceClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * The only listener attached to two views, mboundView19 and mboundView8, both shown or hidden
     * by environmentalFlag; forwards to onPrivacyClick.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.homeModule.viewModel.EnvironmentViewModel value;
        public OnClickListenerImpl5 setValue(qualador.aihuishouapp.recycle.homeModule.viewModel.EnvironmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPrivacyClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Attached to mboundView11; forwards to onShopSelectClick.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.homeModule.viewModel.EnvironmentViewModel value;
        public OnClickListenerImpl6 setValue(qualador.aihuishouapp.recycle.homeModule.viewModel.EnvironmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShopSelectClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Attached to mboundView9; forwards to onCloseClick.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.homeModule.viewModel.EnvironmentViewModel value;
        public OnClickListenerImpl7 setValue(qualador.aihuishouapp.recycle.homeModule.viewModel.EnvironmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Attached to mboundView6. It forwards to doAddRecycleCart, although the local it is stored in
     * is called viewModelOnAddCartClick.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.homeModule.viewModel.EnvironmentViewModel value;
        public OnClickListenerImpl8 setValue(qualador.aihuishouapp.recycle.homeModule.viewModel.EnvironmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doAddRecycleCart(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Attached to mboundView4, whose visibility follows environmentalFlag; forwards to
     * onIndexClick.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.homeModule.viewModel.EnvironmentViewModel value;
        public OnClickListenerImpl9 setValue(qualador.aihuishouapp.recycle.homeModule.viewModel.EnvironmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onIndexClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
