/*
 * Binds a return-order screen layout to a ReturnOrderViewModel through AndroidX data binding.
 * Fourteen observable fields of the view model drive the text, visibility and enabled state of the
 * views, and three EditTexts write their text back into the model. The model and each observed
 * field own one bit in mDirtyFlags. Change callbacks set bits and request a rebind, and
 * executeBindings later reads the bits, re-registers only the touched observables and updates only
 * the views they feed. Three cached click listener classes pass back, address and submit clicks to
 * the model after calling two analytics helpers.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.order.ReturnOrderViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Holds the view references, the current model and a dirty-bit word. All view updates funnel
 * through executeBindings, which the data binding runtime runs after requestRebind.
 */
public class ActivityReturnOrderBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to binding slots 18, 19 and 20. These sit after the tagged views in
     * slots 0 to 17, which is why mapBindings is asked for 21 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_back, 18);
        sViewsWithIds.put(R.id.sv_imag, 19);
        sViewsWithIds.put(R.id.tv_back_freight, 20);
    }

    /**
     * Public view fields are exposed to screen code. Private ones are written only by
     * executeBindings once the constructor has filled them.
     */
    @NonNull
    public final EditText etPrimary;
    @NonNull
    public final EditText etSecondary;
    @NonNull
    public final EditText etTertiary;
    @NonNull
    private final LinearLayout llHeader;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final TextView tvSubmit;
    @NonNull
    private final LinearLayout llRefundDetail;
    @NonNull
    private final TextView tvPrice;
    @NonNull
    private final TextView tvCoupon;
    @NonNull
    private final TextView tvDiscount;
    @NonNull
    private final TextView tvTotal;
    @NonNull
    private final LinearLayout llExpress;
    @NonNull
    private final TextView tvFreight;
    @NonNull
    private final TextView tvCouponAmount;
    @NonNull
    private final TextView tvDeliveryFee;
    @NonNull
    private final RelativeLayout rlAction;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvTitle;
    /**
     * Cached listener for submit clicks. It is created on the first bind with a non-null model and
     * then reused, with only its target model swapped by setValue.
     */
    private OnClickListenerImpl2 mOnClickListener2;
    /**
     * Two-way binding: when the user edits etPrimary, its text is copied back into
     * viewModel.detailAddress. Nothing is written if the view model or that field is null.
     */
    private InverseBindingListener etPrimaryandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String a = TextViewBindingAdapter.getTextString(etPrimary);
            ReturnOrderViewModel viewModel = ActivityReturnOrderBinding.this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                ObservableField<String> detailAddress = viewModel.detailAddress;
                if ((detailAddress != null ? 1 : 0) != 0) {
                    detailAddress.set(a);
                }
            }
        }
    };
    /**
     * Same reverse path for etSecondary into viewModel.contact, skipped when either is null.
     */
    private InverseBindingListener etSecondaryandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String a = TextViewBindingAdapter.getTextString(etSecondary);
            ReturnOrderViewModel viewModel = ActivityReturnOrderBinding.this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                ObservableField<String> contact = viewModel.contact;
                if ((contact != null ? 1 : 0) != 0) {
                    contact.set(a);
                }
            }
        }
    };
    /**
     * Reverse path for etTertiary into viewModel.mobile. Nothing is written when the model or that
     * field is null.
     */
    private InverseBindingListener etTertiaryandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String a = TextViewBindingAdapter.getTextString(etTertiary);
            ReturnOrderViewModel viewModel = ActivityReturnOrderBinding.this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                ObservableField<String> mobile = viewModel.mobile;
                if ((mobile != null ? 1 : 0) != 0) {
                    mobile.set(a);
                }
            }
        }
    };
    /**
     * Cached listener for address clicks, reused across rebinds like mOnClickListener2.
     */
    private OnClickListenerImpl mOnClickListener;
    /**
     * Cached listener for back clicks, reused across rebinds like mOnClickListener2.
     */
    private OnClickListenerImpl1 mOnClickListener1;
    @NonNull
    public final TextView tvBackFreight;
    @NonNull
    public final TextView tvNote;
    /**
     * Current model, which may be null. Every read in executeBindings checks it first, so a null
     * model leaves every text null, the buttons unclickable and the submit view disabled.
     */
    @Nullable
    private ReturnOrderViewModel viewModel;

    /**
     * Bits 0x1 to 0x2000 belong to local field ids 0 to 13, each bit being 1 << id. Bit 0x4000
     * marks a new view model and 0x8000 a full invalidation. Access is guarded by this object's
     * lock. The start value of -1 marks every bit dirty until invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;

    public ActivityReturnOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // 14 tells the base class how many local field ids to track. These are ids 0 to 13, the
        // ones passed to updateRegistration.
        super(bindingComponent, root, 14);
        // Collects the 21 views into one array, indexed by their binding tags or by the
        // sViewsWithIds slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.etPrimary = (EditText) bindings[11];
        // Clearing the tag removes the binding marker that mapBindings used to find the view. Each
        // tagged view below gets the same call.
        this.etPrimary.setTag(null);
        this.etSecondary = (EditText) bindings[7];
        this.etSecondary.setTag(null);
        this.etTertiary = (EditText) bindings[8];
        this.etTertiary.setTag(null);
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.llHeader = (LinearLayout) bindings[0];
        this.llHeader.setTag(null);
        this.tvSubmit = (TextView) bindings[12];
        this.tvSubmit.setTag(null);
        this.llRefundDetail = (LinearLayout) bindings[13];
        this.llRefundDetail.setTag(null);
        this.tvPrice = (TextView) bindings[14];
        this.tvPrice.setTag(null);
        this.tvCoupon = (TextView) bindings[15];
        this.tvCoupon.setTag(null);
        this.tvDiscount = (TextView) bindings[16];
        this.tvDiscount.setTag(null);
        this.tvTotal = (TextView) bindings[17];
        this.tvTotal.setTag(null);
        this.llExpress = (LinearLayout) bindings[3];
        this.llExpress.setTag(null);
        this.tvFreight = (TextView) bindings[4];
        this.tvFreight.setTag(null);
        this.tvCouponAmount = (TextView) bindings[5];
        this.tvCouponAmount.setTag(null);
        this.tvDeliveryFee = (TextView) bindings[6];
        this.tvDeliveryFee.setTag(null);
        this.rlAction = (RelativeLayout) bindings[9];
        this.rlAction.setTag(null);
        // Slots 18 to 20 come from sViewsWithIds, and these views get no setTag(null) call.
        this.rlRoot = (RelativeLayout) bindings[18];
        this.ivImage = (ImageView) bindings[19];
        this.tvTitle = (TextView) bindings[10];
        this.tvTitle.setTag(null);
        this.tvBackFreight = (TextView) bindings[20];
        this.tvNote = (TextView) bindings[2];
        this.tvNote.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before the first bind is requested.
        invalidateAll();
    }

    /**
     * Assigns 0x8000 instead of OR-ing it in. Every mask tested in executeBindings includes
     * 0x8000, so each block still runs and no pending update is skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including bits set by change callbacks that arrived after the
     * last executeBindings pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only variable id 14 is accepted, and it must be a ReturnOrderViewModel or the cast throws.
     * Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 14:
                setViewModel((ReturnOrderViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The model is stored before the dirty bit is set, so the next pass reads the new model. Every
     * mask in executeBindings includes 0x4000, so swapping the model re-reads all fourteen
     * observables, re-registers their listeners and rebinds the three click handlers.
     */
    public void setViewModel(@Nullable ReturnOrderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding object that variable 14 changed, apart from the view
        // rebind requested next.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Dispatches by the local id that executeBindings gave the observable in updateRegistration.
     * For example, id 7 is registered to viewModel.contact and handled by onChangeViewModelCoupon,
     * which sets bit 0x80. Returning true tells the base class a bit was set and a rebind is
     * needed. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelPrimaryText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelSecondaryText((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelNote((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelPrice((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelSubmitEnabled((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeViewModelCoupon((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelDiscount((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelTertiaryText((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeViewModelTotal((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeViewModelFreight((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeViewModelCouponAmount((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeViewModelDeliveryFee((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Local id 0 is registered to viewModel.isApplyMode and sets bit 0x1. Only fieldId 0 counts,
     * because ObservableBoolean and ObservableField report a value change with field id 0. Any
     * other id returns false and leaves the bits alone. The handlers that follow repeat this
     * pattern with their own bit.
     */
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 1 is registered to viewModel.finalPrice. Its bit 0x2 leads to a new read of that
     * field and a setText on tvCouponAmount.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPrimaryText(ObservableField<String> ViewModelPrimaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSecondaryText(ObservableField<String> ViewModelSecondaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNote(ObservableField<String> ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPrice(ObservableField<String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubmitEnabled(ObservableBoolean ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCoupon(ObservableField<String> ViewModelCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDiscount(ObservableField<String> ViewModelDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTertiaryText(ObservableField<String> ViewModelTertiaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotal(ObservableField<String> ViewModelTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFreight(ObservableField<String> ViewModelFreight, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 12 is registered to viewModel.receiveAddress. Bit 0x1000 matches mask 0xd000, which
     * is 0x1000 | 0x8000 | 0x4000.
     */
    private boolean onChangeViewModelCouponAmount(ObservableField<String> ViewModelCouponAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 13 is registered to viewModel.applyTime. Bit 0x2000 matches mask 0xe000, which is
     * 0x2000 | 0x8000 | 0x4000.
     */
    private boolean onChangeViewModelDeliveryFee(ObservableField<String> ViewModelDeliveryFee, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock before any reading starts. A change that
        // arrives during this pass therefore sets a fresh bit and leads to another pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null or false, and a view is written only when its own mask matched.
        // A value that was not read in this pass is never pushed to a view.
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelFinalPriceGet = null;
        java.lang.String viewModelMobileGet = null;
        java.lang.String viewModelRegionGet = null;
        java.lang.String viewModelInquiryPriceGet = null;
        java.lang.String viewModelContactGet = null;
        java.lang.String viewModelDetailAddressGet = null;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelProductNameGet = null;
        java.lang.String viewModelReceiverGet = null;
        java.lang.String viewModelReceiveAddressGet = null;
        java.lang.String viewModelApplyTimeGet = null;
        boolean viewModelIsApplyModeGet = false;
        boolean viewModelIsEditableGet = false;
        int androidViewViewGONEViewModelIsApplyModeInt8 = 0;
        int androidViewViewGONEViewModelIsApplyModeInt0 = 0;
        androidx.databinding.ObservableBoolean viewModelIsApplyMode = null;
        androidx.databinding.ObservableBoolean viewModelIsEditable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFinalPrice = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRegion = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInquiryPrice = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContact = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDetailAddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProductName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReceiver = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReceiveAddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelApplyTime = null;
        ReturnOrderViewModel viewModel = this.viewModel;
        OnClickListenerImpl viewModelOnAddressClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnSubmitClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerImpl = null;

        // 0xffff covers every bit that needs a read from the model. The second group of checks
        // below only writes views, using the values gathered here.
        if ((dirtyFlags & 0xffffL) != 0) {


            // 0xc001 is 0x1 | 0x4000 | 0x8000. The block runs when isApplyMode changed, when the
            // model was replaced, or on a full invalidation. Each later mask is built the same way
            // from one field bit.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        viewModelIsApplyMode = viewModel.isApplyMode;
                    }
                    // Runs even when the model is null. Passing null to updateRegistration drops
                    // the listener left over from the previous model.
                    updateRegistration(0, viewModelIsApplyMode);


                    if (viewModelIsApplyMode != null) {
                        viewModelIsApplyModeGet = viewModelIsApplyMode.get();
                    }
                // Bits 0x10000 to 0x80000 record the branch taken in the local copy only.
                // mDirtyFlags was already cleared, so they do not carry over to the next pass.
                if((dirtyFlags & 0xc001L) != 0) {
                    if(viewModelIsApplyModeGet) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // When isApplyMode is true, llExpress is shown and llRefundDetail is gone.
                    // When it is false or null, the opposite holds. The two visibilities are
                    // always inverses.
                    androidViewViewGONEViewModelIsApplyModeInt8 = ((viewModelIsApplyModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    androidViewViewGONEViewModelIsApplyModeInt0 = ((viewModelIsApplyModeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        viewModelFinalPrice = viewModel.finalPrice;
                    }
                    updateRegistration(1, viewModelFinalPrice);


                    if (viewModelFinalPrice != null) {
                        viewModelFinalPriceGet = viewModelFinalPrice.get();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        viewModelMobile = viewModel.mobile;
                    }
                    updateRegistration(3, viewModelMobile);


                    if (viewModelMobile != null) {
                        viewModelMobileGet = viewModelMobile.get();
                    }
            }
            // The click listeners depend only on which model is bound, not on any observable
            // value. They are rebuilt only for bits 0x4000 or 0x8000.
            if (((dirtyFlags & 0xc000L) != 0) ) {



                    if (viewModel != null) {
                        // A listener is created on first use and then reused. setValue returns
                        // null when the model is null, but these calls run only for a non-null
                        // model. If the model is null, all three locals stay null and the views
                        // get a null listener.
                        viewModelOnAddressClickAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(viewModel));
                        androidViewViewOnClickListenerImpl = (((mOnClickListener1 == null) ? (mOnClickListener1 = new OnClickListenerImpl1()) : mOnClickListener1).setValue(viewModel));
                        viewModelOnSubmitClickAndroidViewViewOnClickListener = (((mOnClickListener2 == null) ? (mOnClickListener2 = new OnClickListenerImpl2()) : mOnClickListener2).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        viewModelRegion = viewModel.region;
                    }
                    updateRegistration(4, viewModelRegion);


                    if (viewModelRegion != null) {
                        viewModelRegionGet = viewModelRegion.get();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        viewModelInquiryPrice = viewModel.inquiryPrice;
                    }
                    updateRegistration(5, viewModelInquiryPrice);


                    if (viewModelInquiryPrice != null) {
                        viewModelInquiryPriceGet = viewModelInquiryPrice.get();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        viewModelIsEditable = viewModel.isEditable;
                    }
                    updateRegistration(6, viewModelIsEditable);


                    if (viewModelIsEditable != null) {
                        viewModelIsEditableGet = viewModelIsEditable.get();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        viewModelContact = viewModel.contact;
                    }
                    updateRegistration(7, viewModelContact);


                    if (viewModelContact != null) {
                        viewModelContactGet = viewModelContact.get();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        viewModelDetailAddress = viewModel.detailAddress;
                    }
                    updateRegistration(8, viewModelDetailAddress);


                    if (viewModelDetailAddress != null) {
                        viewModelDetailAddressGet = viewModelDetailAddress.get();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(9, viewModelPhone);


                    if (viewModelPhone != null) {
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        viewModelProductName = viewModel.productName;
                    }
                    updateRegistration(10, viewModelProductName);


                    if (viewModelProductName != null) {
                        viewModelProductNameGet = viewModelProductName.get();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        viewModelReceiver = viewModel.receiver;
                    }
                    updateRegistration(11, viewModelReceiver);


                    if (viewModelReceiver != null) {
                        viewModelReceiverGet = viewModelReceiver.get();
                    }
            }
            // Example: when receiveAddress changes, mDirtyFlags becomes 0x1000. 0x1000 & 0xd000 is
            // nonzero, so this block reads the value and tvCoupon is updated. 0x1000 & 0xe000 is
            // zero, so tvPrice is left alone.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        viewModelReceiveAddress = viewModel.receiveAddress;
                    }
                    updateRegistration(12, viewModelReceiveAddress);


                    if (viewModelReceiveAddress != null) {
                        viewModelReceiveAddressGet = viewModelReceiveAddress.get();
                    }
            }
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModel != null) {
                        viewModelApplyTime = viewModel.applyTime;
                    }
                    updateRegistration(13, viewModelApplyTime);


                    if (viewModelApplyTime != null) {
                        viewModelApplyTimeGet = viewModelApplyTime.get();
                    }
            }
        }
        // TextViewBindingAdapter.setText does not touch the view when the text is already equal.
        // This stops the two-way loop between etPrimary and detailAddress from repeating.
        if ((dirtyFlags & 0xc100L) != 0) {

            TextViewBindingAdapter.setText(this.etPrimary, viewModelDetailAddressGet);
        }
        // The watchers call the inverse listeners, which never change. They are installed only on
        // a full invalidation, which is always the first pass after the constructor.
        if ((dirtyFlags & 0x8000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etPrimary, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPrimaryandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etSecondary, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etSecondaryandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etTertiary, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etTertiaryandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            TextViewBindingAdapter.setText(this.etSecondary, viewModelContactGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            TextViewBindingAdapter.setText(this.etTertiary, viewModelMobileGet);
        }
        // Applied together so that back, submit and address clicks always target the same model.
        if ((dirtyFlags & 0xc000L) != 0) {

            this.ivBack.setOnClickListener(androidViewViewOnClickListenerImpl);
            this.tvSubmit.setOnClickListener(viewModelOnSubmitClickAndroidViewViewOnClickListener);
            this.rlAction.setOnClickListener(viewModelOnAddressClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // A null model or field leaves viewModelIsEditableGet false, so tvSubmit is disabled.
            this.tvSubmit.setEnabled(viewModelIsEditableGet);
        }
        // Uses the paired values computed from the same isApplyMode read, so the two layouts
        // cannot both be visible at once.
        if ((dirtyFlags & 0xc001L) != 0) {

            this.llRefundDetail.setVisibility(androidViewViewGONEViewModelIsApplyModeInt0);
            this.llExpress.setVisibility(androidViewViewGONEViewModelIsApplyModeInt8);
        }
        // Each remaining text view follows the same rule. It is written only under the mask that
        // also guarded the read of its field, so a field that did not change is not re-read or
        // re-set.
        if ((dirtyFlags & 0xe000L) != 0) {

            TextViewBindingAdapter.setText(this.tvPrice, viewModelApplyTimeGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            TextViewBindingAdapter.setText(this.tvCoupon, viewModelReceiveAddressGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            TextViewBindingAdapter.setText(this.tvDiscount, viewModelProductNameGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            TextViewBindingAdapter.setText(this.tvTotal, viewModelReceiverGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            TextViewBindingAdapter.setText(this.tvFreight, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            TextViewBindingAdapter.setText(this.tvCouponAmount, viewModelFinalPriceGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            TextViewBindingAdapter.setText(this.tvDeliveryFee, viewModelInquiryPriceGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, viewModelRegionGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            TextViewBindingAdapter.setText(this.tvNote, viewModelTitleGet);
        }
    }

    /**
     * Passes clicks on rlAction to viewModel.onAddressClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ReturnOrderViewModel value;
        public OnClickListenerImpl setValue(ReturnOrderViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // The two analytics hooks run before the model is called. If the model call throws,
            // the click has already been tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this,arg0);
            // In executeBindings, setValue is called only with a non-null model, so value is set
            // before this listener can be attached.
            this.value.onAddressClick(arg0);
        }
    }
    /**
     * Passes clicks on ivBack to viewModel.onBackClick, with the same null rule for setValue and
     * the same order of analytics calls.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ReturnOrderViewModel value;
        public OnClickListenerImpl1 setValue(ReturnOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this,arg0);
            this.value.onBackClick(arg0);
        }
    }
    /**
     * Passes clicks on tvSubmit to viewModel.onSubmitClick. Whether the click can happen also
     * depends on the enabled state taken from isEditable.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ReturnOrderViewModel value;
        public OnClickListenerImpl2 setValue(ReturnOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this,arg0);
            this.value.onSubmitClick(arg0);
        }
    }
}
