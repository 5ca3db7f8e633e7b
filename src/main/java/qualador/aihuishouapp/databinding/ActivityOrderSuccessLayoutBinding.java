/*
 * Binds the order-success screen's layout to an OrderSuccessViewModel. It looks up seventy view
 * slots once, watches fifteen observable fields of the view model plus the view model itself, and
 * on each rebind copies their current values into text, visibility and click listeners. Observable
 * changes arrive through onFieldChange, which dispatches by local field id to an onChange method
 * that sets one bit in mDirtyFlags. executeBindings later takes and clears those bits and
 * refreshes only the views whose mask matches. The pick type chooses which of four scroll sections
 * is shown, and eleven reusable listener objects forward clicks to the view model.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderSuccessViewModel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ActivityOrderSuccessLayoutBinding extends androidx.databinding.ViewDataBinding  {

    /**
     * Stays null because the layout maps no included layouts of its own, so mapBindings only has
     * to resolve the views in this one hierarchy.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array for views found by id rather
     * than by binding tag; each of these slots, 43 to 69, holds a view that no expression in
     * executeBindings writes.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The array is filled once in this static block and only read afterwards, so every
        // instance shares the same id-to-slot table and the slot numbers must match the casts in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_back_icon, 43);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_amount_text, 44);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_amount_text_ondoor, 45);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_credit_access_fail, 46);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.icon_notice_down, 47);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_credit_auth_fail_tips, 48);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_order_submit_tips, 49);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_amount_text_express, 50);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.rl_zhima_tip, 51);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_amount_text_express_zhima, 52);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_credit_process, 53);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_credit_access_success, 54);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.icon_credit_access_tip, 55);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_credit_access_tip, 56);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_credit_access_fail_mta_top, 57);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.icon_notice_down_mta, 58);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_credit_auth_fail_tips_mta, 59);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_order_submit_tips_mta, 60);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_amount_text_mta, 61);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.rl_zhima_tip_mta, 62);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_amount_text_mta_zhima, 63);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_credit_access_fail_mta, 64);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_credit_process_mta, 65);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_credit_access_success_mta, 66);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.icon_credit_access_tip_mta, 67);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_credit_access_tip_mta, 68);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_mta_image, 69);
    }
    // views
    public final android.widget.TextView iconCreditAccessTip;
    /**
     * Public views are exposed for the owning screen to use directly; those filled from slots 43
     * to 69 are never written by executeBindings, so changes made to them from outside are not
     * overwritten by a rebind.
     */
    public final android.widget.TextView iconCreditAccessTipMta;
    public final android.widget.TextView iconNoticeDown;
    public final android.widget.TextView iconNoticeDownMta;
    public final android.widget.ImageView ivBackIcon;
    public final android.widget.ImageView ivCreditAccessSuccess;
    public final android.widget.ImageView ivCreditAccessSuccessMta;
    public final android.widget.ImageView ivMtaImage;
    public final android.widget.LinearLayout llCreditAccessFail;
    public final android.widget.LinearLayout llCreditAccessFailMta;
    public final android.widget.LinearLayout llCreditAccessFailMtaTop;
    public final android.widget.LinearLayout llCreditBtn;
    public final android.widget.LinearLayout llCreditBtnMta;
    public final android.widget.LinearLayout llCreditProcess;
    public final android.widget.LinearLayout llCreditProcessMta;
    /**
     * Every private view except rootLayout receives text, a visibility or a click listener in
     * executeBindings, so a value set on one of them from elsewhere is replaced the next time its
     * mask matches.
     */
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.LinearLayout llShopTime;
    private final android.widget.TextView tvShopTime;
    private final android.widget.TextView tvBackUpShop;
    private final android.widget.TextView tvUnlockShop;
    private final androidx.core.widget.NestedScrollView svOndoor;
    private final android.widget.ImageView ivZhuliShareOndoor;
    private final android.widget.TextView tvOndoorAddress;
    private final android.widget.TextView tvPickDate;
    private final android.widget.TextView tvBackUpOndoor;
    private final android.widget.TextView tvUnlockOndoor;
    private final androidx.core.widget.NestedScrollView svExpress;
    private final android.widget.ImageView ivCreditRecycleInfo;
    private final android.widget.TextView tvWalletExpress;
    private final android.widget.TextView tvMineExpress;
    private final android.widget.TextView tvExpressNamePhone;
    private final android.widget.TextView tvExpressAddress;
    private final android.widget.TextView tvPriceSupport;
    private final android.widget.ImageView ivZhuliShareExpress;
    private final android.widget.ImageView ivShare;
    private final android.widget.TextView tvBackUpExpress;
    private final android.widget.TextView tvUnlockExpress;
    private final androidx.core.widget.NestedScrollView svMta;
    private final android.widget.ImageView ivCreditRecycleInfoMta;
    private final android.widget.TextView tvWalletMta;
    private final android.widget.TextView tvMineMta;
    private final android.widget.ImageView ivZhuliShareMta;
    private final android.widget.TextView tvBackUpMta;
    private final android.widget.TextView tvUnlockMta;
    private final androidx.core.widget.NestedScrollView svShop;
    private final android.widget.LinearLayout llBottomActions;
    private final android.widget.TextView tvWalletBottom;
    private final android.widget.ImageView ivZhuliShareShop;
    private final android.widget.TextView tvShopName;
    private final android.widget.TextView tvShopAddress;
    private final android.widget.TextView tvMapShop;
    private final android.widget.TextView tvShopPhone;
    /**
     * rlBack, showRecycleTitle, textView9, tvTitle, llCreditBtn and llCreditBtnMta are public yet
     * also bound, so their click listener or text is rewritten on each matching rebind.
     */
    public final android.widget.RelativeLayout rlBack;
    public final android.widget.RelativeLayout rlZhimaTip;
    public final android.widget.RelativeLayout rlZhimaTipMta;
    public final android.widget.TextView showRecycleTitle;
    public final android.widget.TextView textView9;
    public final android.widget.TextView tvAmountText;
    public final android.widget.TextView tvAmountTextExpress;
    public final android.widget.TextView tvAmountTextExpressZhima;
    public final android.widget.TextView tvAmountTextMta;
    public final android.widget.TextView tvAmountTextMtaZhima;
    public final android.widget.TextView tvAmountTextOndoor;
    public final android.widget.TextView tvCreditAccessTip;
    public final android.widget.TextView tvCreditAccessTipMta;
    public final android.widget.TextView tvCreditAuthFailTips;
    public final android.widget.TextView tvCreditAuthFailTipsMta;
    public final android.widget.TextView tvOrderSubmitTips;
    public final android.widget.TextView tvOrderSubmitTipsMta;
    public final android.widget.TextView tvTitle;
    // variables
    private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderSuccessViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnZhuliShareAndroidViewViewOnClickListener;
    /**
     * Cached listener fields stay null until the first rebind with a non-null view model; after
     * that they keep pointing at the last model given even when setViewModel(null) follows,
     * because the block that re-points them is skipped for a null model.
     */
    private OnClickListenerImpl1 mViewModelOnPhoneClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnClickMineAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnMapShopAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnUnlockAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelOnClickBinaryAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewModelOnCreditAccessAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewModelOnShareAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mViewModelOnBackHomeAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mViewModelOnBackUpAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mViewModelOnCreditRecycleInfoAndroidViewViewOnClickListener;

    /**
     * Bits 0x1 to 0x8000 mark a change in the observable with local field id 0 to 15 (bit = 1 <<
     * id), 0x10000 marks a view-model property change reported with field id 9, and 0x20000 marks
     * a full refresh. Starting at -1 leaves every bit set until the constructor's invalidateAll
     * replaces it; every read and write of this field happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Casts each slot to the view type the layout is expected to hold, clears the binding tags on
     * bound views, and schedules the first full binding; a layout whose view types differ from
     * these casts fails here with a ClassCastException.
     */
    public ActivityOrderSuccessLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Sixteen is the number of local field ids used with updateRegistration, 0 to 15, and
        // sizes the superclass's table of observable listeners; an id at or above it would fall
        // outside that table.
        super(bindingComponent, root, 16);
        // mapBindings walks the inflated hierarchy once and fills 70 slots: views listed in
        // sViewsWithIds land at their mapped index, and the bound views fill the remaining slots 0
        // to 42.
        final Object[] bindings = mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds);
        this.iconCreditAccessTip = (android.widget.TextView) bindings[55];
        this.iconCreditAccessTipMta = (android.widget.TextView) bindings[67];
        this.iconNoticeDown = (android.widget.TextView) bindings[47];
        this.iconNoticeDownMta = (android.widget.TextView) bindings[58];
        this.ivBackIcon = (android.widget.ImageView) bindings[43];
        this.ivCreditAccessSuccess = (android.widget.ImageView) bindings[54];
        this.ivCreditAccessSuccessMta = (android.widget.ImageView) bindings[66];
        this.ivMtaImage = (android.widget.ImageView) bindings[69];
        this.llCreditAccessFail = (android.widget.LinearLayout) bindings[46];
        this.llCreditAccessFailMta = (android.widget.LinearLayout) bindings[64];
        this.llCreditAccessFailMtaTop = (android.widget.LinearLayout) bindings[57];
        this.llCreditBtn = (android.widget.LinearLayout) bindings[22];
        // Clearing the tag that let mapBindings find this view frees it for other uses; only views
        // from slots 0 to 42 get this step, while the id-only views keep their tags as they were.
        this.llCreditBtn.setTag(null);
        this.llCreditBtnMta = (android.widget.LinearLayout) bindings[34];
        this.llCreditBtnMta.setTag(null);
        this.llCreditProcess = (android.widget.LinearLayout) bindings[53];
        this.llCreditProcessMta = (android.widget.LinearLayout) bindings[65];
        // Slot 0 is the inflated root itself; it is never written by executeBindings, only
        // untagged here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llShopTime = (android.widget.LinearLayout) bindings[10];
        this.llShopTime.setTag(null);
        this.tvShopTime = (android.widget.TextView) bindings[11];
        this.tvShopTime.setTag(null);
        this.tvBackUpShop = (android.widget.TextView) bindings[12];
        this.tvBackUpShop.setTag(null);
        this.tvUnlockShop = (android.widget.TextView) bindings[13];
        this.tvUnlockShop.setTag(null);
        this.svOndoor = (androidx.core.widget.NestedScrollView) bindings[14];
        this.svOndoor.setTag(null);
        this.ivZhuliShareOndoor = (android.widget.ImageView) bindings[15];
        this.ivZhuliShareOndoor.setTag(null);
        this.tvOndoorAddress = (android.widget.TextView) bindings[16];
        this.tvOndoorAddress.setTag(null);
        this.tvPickDate = (android.widget.TextView) bindings[17];
        this.tvPickDate.setTag(null);
        this.tvBackUpOndoor = (android.widget.TextView) bindings[18];
        this.tvBackUpOndoor.setTag(null);
        this.tvUnlockOndoor = (android.widget.TextView) bindings[19];
        this.tvUnlockOndoor.setTag(null);
        this.svExpress = (androidx.core.widget.NestedScrollView) bindings[20];
        this.svExpress.setTag(null);
        this.ivCreditRecycleInfo = (android.widget.ImageView) bindings[21];
        this.ivCreditRecycleInfo.setTag(null);
        this.tvWalletExpress = (android.widget.TextView) bindings[23];
        this.tvWalletExpress.setTag(null);
        this.tvMineExpress = (android.widget.TextView) bindings[24];
        this.tvMineExpress.setTag(null);
        this.tvExpressNamePhone = (android.widget.TextView) bindings[26];
        this.tvExpressNamePhone.setTag(null);
        this.tvExpressAddress = (android.widget.TextView) bindings[27];
        this.tvExpressAddress.setTag(null);
        this.tvPriceSupport = (android.widget.TextView) bindings[28];
        this.tvPriceSupport.setTag(null);
        this.ivZhuliShareExpress = (android.widget.ImageView) bindings[29];
        this.ivZhuliShareExpress.setTag(null);
        this.ivShare = (android.widget.ImageView) bindings[3];
        this.ivShare.setTag(null);
        this.tvBackUpExpress = (android.widget.TextView) bindings[30];
        this.tvBackUpExpress.setTag(null);
        this.tvUnlockExpress = (android.widget.TextView) bindings[31];
        this.tvUnlockExpress.setTag(null);
        this.svMta = (androidx.core.widget.NestedScrollView) bindings[32];
        this.svMta.setTag(null);
        this.ivCreditRecycleInfoMta = (android.widget.ImageView) bindings[33];
        this.ivCreditRecycleInfoMta.setTag(null);
        this.tvWalletMta = (android.widget.TextView) bindings[35];
        this.tvWalletMta.setTag(null);
        this.tvMineMta = (android.widget.TextView) bindings[36];
        this.tvMineMta.setTag(null);
        this.ivZhuliShareMta = (android.widget.ImageView) bindings[37];
        this.ivZhuliShareMta.setTag(null);
        this.tvBackUpMta = (android.widget.TextView) bindings[38];
        this.tvBackUpMta.setTag(null);
        this.tvUnlockMta = (android.widget.TextView) bindings[39];
        this.tvUnlockMta.setTag(null);
        this.svShop = (androidx.core.widget.NestedScrollView) bindings[4];
        this.svShop.setTag(null);
        this.llBottomActions = (android.widget.LinearLayout) bindings[40];
        this.llBottomActions.setTag(null);
        this.tvWalletBottom = (android.widget.TextView) bindings[41];
        this.tvWalletBottom.setTag(null);
        this.ivZhuliShareShop = (android.widget.ImageView) bindings[5];
        this.ivZhuliShareShop.setTag(null);
        this.tvShopName = (android.widget.TextView) bindings[6];
        this.tvShopName.setTag(null);
        this.tvShopAddress = (android.widget.TextView) bindings[7];
        this.tvShopAddress.setTag(null);
        this.tvMapShop = (android.widget.TextView) bindings[8];
        this.tvMapShop.setTag(null);
        this.tvShopPhone = (android.widget.TextView) bindings[9];
        this.tvShopPhone.setTag(null);
        this.rlBack = (android.widget.RelativeLayout) bindings[1];
        this.rlBack.setTag(null);
        this.rlZhimaTip = (android.widget.RelativeLayout) bindings[51];
        this.rlZhimaTipMta = (android.widget.RelativeLayout) bindings[62];
        this.showRecycleTitle = (android.widget.TextView) bindings[25];
        this.showRecycleTitle.setTag(null);
        this.textView9 = (android.widget.TextView) bindings[42];
        this.textView9.setTag(null);
        this.tvAmountText = (android.widget.TextView) bindings[44];
        this.tvAmountTextExpress = (android.widget.TextView) bindings[50];
        this.tvAmountTextExpressZhima = (android.widget.TextView) bindings[52];
        this.tvAmountTextMta = (android.widget.TextView) bindings[61];
        this.tvAmountTextMtaZhima = (android.widget.TextView) bindings[63];
        this.tvAmountTextOndoor = (android.widget.TextView) bindings[45];
        this.tvCreditAccessTip = (android.widget.TextView) bindings[56];
        this.tvCreditAccessTipMta = (android.widget.TextView) bindings[68];
        this.tvCreditAuthFailTips = (android.widget.TextView) bindings[48];
        this.tvCreditAuthFailTipsMta = (android.widget.TextView) bindings[59];
        this.tvOrderSubmitTips = (android.widget.TextView) bindings[49];
        this.tvOrderSubmitTipsMta = (android.widget.TextView) bindings[60];
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so the library can later find the binding from the
        // view, for example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Until this scheduled first pass runs, no text, visibility or listener from the view
        // model is applied to any view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the full-refresh bit: every mask in executeBindings includes
     * 0x20000, so this one bit makes every group re-read and every view be rewritten, and any
     * older bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it inline,
        // so several invalidations in a row collapse into one pass.
        requestRebind();
    }

    /**
     * Reports true while any change has been recorded but not yet applied; the locked read sees
     * bits set by change callbacks on other threads, and executeBindings zeroes the flags when it
     * starts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 15 is accepted and is passed to setViewModel; any other id leaves the
     * binding untouched and returns false so the caller knows this layout has no such variable. A
     * value of the wrong type for id 15 throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setViewModel((qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new model under local id 7 before storing it, so the binding starts listening
     * to the new model's property changes and stops listening to the old one. Bit 0x80 is then
     * set, which matches every mask in executeBindings. With null, the next pass clears every
     * text, hides all four pick-type sections and removes all click listeners.
     */
    public void setViewModel(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderSuccessViewModel ViewModel) {
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that its variable with id 15 changed, before the rebind
        // request.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Returns the model last given to setViewModel or setVariable, or null if none has been set.
     */
    public OrderSuccessViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the id passed to updateRegistration when the observable was registered, so
     * each cast assumes the object registered under that id. A true result tells the superclass to
     * schedule a rebind; ids outside 0 to 15 return false and cause none.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOndoorAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeShopAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeShopTimeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePickDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeExpressAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePriceSupportVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModel((qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderSuccessViewModel) object, fieldId);
            case 8 :
                return onChangeShopTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeShowZhuliMsg((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangePhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangePickType((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeExpressTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeShopName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangePriceSupport((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeExpressNamePhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * An observable field reports its own value change with fieldId 0, so only that id marks the
     * title's bit 0x1; any other id is ignored and returns false, leaving the rebind unscheduled.
     * The other single-field handlers below follow the same pattern with their own bit.
     */
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOndoorAddress(androidx.databinding.ObservableField<java.lang.String> OndoorAddress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShopAddress(androidx.databinding.ObservableField<java.lang.String> ShopAddress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The boolean drives only the shop-time row, whose visibility is rewritten under mask 0x20088
     * after this bit is set.
     */
    private boolean onChangeShopTimeVisible(androidx.databinding.ObservableBoolean ShopTimeVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePickDate(androidx.databinding.ObservableField<java.lang.String> PickDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeExpressAddress(androidx.databinding.ObservableField<java.lang.String> ExpressAddress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * This int is later handed straight to setVisibility, so setting it re-applies the
     * price-support row's visibility under mask 0x200c0.
     */
    private boolean onChangePriceSupportVisible(androidx.databinding.ObservableInt PriceSupportVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * fieldId 0 means the whole model reported a change, so it sets 0x80, which re-reads every
     * observable and re-points every listener. fieldId 9 sets only 0x10000, which matches just
     * mask 0x30080 and so recomputes the wallet label alone. Any other property id is ignored.
     */
    private boolean onChangeViewModel(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderSuccessViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 9: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShopTime(androidx.databinding.ObservableField<java.lang.String> ShopTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShowZhuliMsg(androidx.databinding.ObservableBoolean ShowZhuliMsg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePhone(androidx.databinding.ObservableField<java.lang.String> Phone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x800 feeds mask 0x20880, which recomputes all four section visibilities and the
     * bottom-actions visibility together.
     */
    private boolean onChangePickType(androidx.databinding.ObservableInt PickType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeExpressTips(androidx.databinding.ObservableField<java.lang.String> ExpressTips, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShopName(androidx.databinding.ObservableField<java.lang.String> ShopName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePriceSupport(androidx.databinding.ObservableField<java.lang.String> PriceSupport, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeExpressNamePhone(androidx.databinding.ObservableField<java.lang.String> ExpressNamePhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits, reads the view-model values whose group bit is set, derives
     * visibilities and labels, and then writes only the views whose mask matches. Each read block
     * and its write block use the same mask, so a value left at its default is never written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once makes the whole pass work from one model even if setViewModel
        // runs during it; the new model gets its own pass through the bit and rebind request that
        // setViewModel issues.
        OrderSuccessViewModel viewModel = mViewModel;
        // Defaults are null, 0 or false. A text left null clears its view, and visibility 0 equals
        // View.VISIBLE, so pickType 0 still yields GONE only because each section visibility is
        // assigned explicitly below.
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelOndoorAddressGet = null;
        java.lang.String viewModelShopAddressGet = null;
        java.lang.String viewModelPickDateGet = null;
        java.lang.String viewModelExpressAddressGet = null;
        java.lang.String viewModelShopTimeGet = null;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelExpressTipsGet = null;
        java.lang.String viewModelShopNameGet = null;
        java.lang.String viewModelPriceSupportGet = null;
        java.lang.String viewModelExpressNamePhoneGet = null;
        java.lang.String walletText = null;
        int shopTimeVisibility = 0;
        int viewModelPriceSupportVisibleGet = 0;
        int showZhuliMsgVisibility = 0;
        int ondoorVisibility = 0;
        int expressVisibility = 0;
        int shopVisibility = 0;
        int mtaVisibility = 0;
        boolean isExpress = false;
        boolean isMta = false;
        OnClickListenerImpl viewModelOnZhuliShare = null;
        OnClickListenerImpl1 viewModelOnPhoneClick = null;
        OnClickListenerImpl2 viewModelOnClickMine = null;
        OnClickListenerImpl3 viewModelOnMapShopClick = null;
        OnClickListenerImpl4 viewModelOnUnlockClick = null;
        OnClickListenerImpl5 viewModelOnClickBinary = null;
        OnClickListenerImpl6 viewModelOnCreditAccess = null;
        OnClickListenerImpl7 viewModelOnShareClick = null;
        OnClickListenerImpl8 viewModelOnBackHome = null;
        OnClickListenerImpl9 viewModelOnBackUpClick = null;
        OnClickListenerImpl10 viewModelShowCreditRecycleInfo = null;

        // 0x3ffff covers bits 0 to 17, every bit the change handlers and invalidateAll can set;
        // when none is set, nothing is read from the model and every write block below is skipped
        // as well.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // Listeners are prepared only for a non-null model. Otherwise the locals stay null and
            // the write block at mask 0x20080 gives every clickable view a null listener, removing
            // its click handler.
            if ((dirtyFlags & 0x20080L) != 0 && viewModel != null) {
                // listener instances are reused and rebound to the current view model
                if (mViewModelOnZhuliShareAndroidViewViewOnClickListener == null) {
                    mViewModelOnZhuliShareAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewModelOnZhuliShare = mViewModelOnZhuliShareAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnPhoneClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnPhoneClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewModelOnPhoneClick = mViewModelOnPhoneClickAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnClickMineAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickMineAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                viewModelOnClickMine = mViewModelOnClickMineAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnMapShopAndroidViewViewOnClickListener == null) {
                    mViewModelOnMapShopAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                viewModelOnMapShopClick = mViewModelOnMapShopAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnUnlockAndroidViewViewOnClickListener == null) {
                    mViewModelOnUnlockAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                viewModelOnUnlockClick = mViewModelOnUnlockAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnClickBinaryAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickBinaryAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                }
                viewModelOnClickBinary = mViewModelOnClickBinaryAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnCreditAccessAndroidViewViewOnClickListener == null) {
                    mViewModelOnCreditAccessAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                }
                viewModelOnCreditAccess = mViewModelOnCreditAccessAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnShareAndroidViewViewOnClickListener == null) {
                    mViewModelOnShareAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                }
                viewModelOnShareClick = mViewModelOnShareAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnBackHomeAndroidViewViewOnClickListener == null) {
                    mViewModelOnBackHomeAndroidViewViewOnClickListener = new OnClickListenerImpl8();
                }
                viewModelOnBackHome = mViewModelOnBackHomeAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnBackUpAndroidViewViewOnClickListener == null) {
                    mViewModelOnBackUpAndroidViewViewOnClickListener = new OnClickListenerImpl9();
                }
                viewModelOnBackUpClick = mViewModelOnBackUpAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnCreditRecycleInfoAndroidViewViewOnClickListener == null) {
                    mViewModelOnCreditRecycleInfoAndroidViewViewOnClickListener = new OnClickListenerImpl10();
                }
                viewModelShowCreditRecycleInfo = mViewModelOnCreditRecycleInfoAndroidViewViewOnClickListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0x20081L) != 0) {
                // Each observable is registered again under its local id whenever its group is
                // dirty, so replacing the model moves the listener to the new model's field. A
                // null model or null field registers null and leaves the text null. Example:
                // title.set marks bit 0x1, which matches 0x20081 here and at tvTitle, so only the
                // title is re-read and rewritten.
                ObservableField<String> viewModelTitle = viewModel != null ? viewModel.title : null;
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x20082L) != 0) {
                ObservableField<String> viewModelOndoorAddress = viewModel != null ? viewModel.ondoorAddress : null;
                updateRegistration(1, viewModelOndoorAddress);
                if (viewModelOndoorAddress != null) {
                    viewModelOndoorAddressGet = viewModelOndoorAddress.get();
                }
            }
            if ((dirtyFlags & 0x20084L) != 0) {
                ObservableField<String> viewModelShopAddress = viewModel != null ? viewModel.shopAddress : null;
                updateRegistration(2, viewModelShopAddress);
                if (viewModelShopAddress != null) {
                    viewModelShopAddressGet = viewModelShopAddress.get();
                }
            }
            if ((dirtyFlags & 0x20088L) != 0) {
                ObservableBoolean viewModelShopTimeVisible = viewModel != null ? viewModel.shopTimeVisible : null;
                updateRegistration(3, viewModelShopTimeVisible);
                boolean viewModelShopTimeVisibleGet = false;
                if (viewModelShopTimeVisible != null) {
                    viewModelShopTimeVisibleGet = viewModelShopTimeVisible.get();
                }
                if ((dirtyFlags & 0x20088L) != 0) {
                    if (viewModelShopTimeVisibleGet) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                // A false value, or a missing model or field, maps to GONE, so the shop-time row
                // is hidden by default.
                shopTimeVisibility = viewModelShopTimeVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x20090L) != 0) {
                ObservableField<String> viewModelPickDate = viewModel != null ? viewModel.pickDate : null;
                updateRegistration(4, viewModelPickDate);
                if (viewModelPickDate != null) {
                    viewModelPickDateGet = viewModelPickDate.get();
                }
            }
            if ((dirtyFlags & 0x200a0L) != 0) {
                ObservableField<String> viewModelExpressAddress = viewModel != null ? viewModel.expressAddress : null;
                updateRegistration(5, viewModelExpressAddress);
                if (viewModelExpressAddress != null) {
                    viewModelExpressAddressGet = viewModelExpressAddress.get();
                }
            }
            if ((dirtyFlags & 0x200c0L) != 0) {
                // The stored int is passed unchanged to setVisibility, so it must hold
                // View.VISIBLE, INVISIBLE or GONE; with no model or field it stays 0, which is
                // View.VISIBLE.
                ObservableInt viewModelPriceSupportVisible = viewModel != null ? viewModel.priceSupportVisible : null;
                updateRegistration(6, viewModelPriceSupportVisible);
                if (viewModelPriceSupportVisible != null) {
                    viewModelPriceSupportVisibleGet = viewModelPriceSupportVisible.get();
                }
            }
            if ((dirtyFlags & 0x20180L) != 0) {
                ObservableField<String> viewModelShopTime = viewModel != null ? viewModel.shopTime : null;
                updateRegistration(8, viewModelShopTime);
                if (viewModelShopTime != null) {
                    viewModelShopTimeGet = viewModelShopTime.get();
                }
            }
            if ((dirtyFlags & 0x20280L) != 0) {
                // One boolean controls the share icon in all four sections at once; false or
                // missing hides all four.
                ObservableBoolean viewModelShowZhuliMsg = viewModel != null ? viewModel.showZhuliMsg : null;
                updateRegistration(9, viewModelShowZhuliMsg);
                boolean viewModelShowZhuliMsgGet = false;
                if (viewModelShowZhuliMsg != null) {
                    viewModelShowZhuliMsgGet = viewModelShowZhuliMsg.get();
                }
                if ((dirtyFlags & 0x20280L) != 0) {
                    if (viewModelShowZhuliMsgGet) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                // Example: showZhuliMsg true gives VISIBLE to the share icons of the ondoor,
                // express, mta and shop sections in the write block at mask 0x20280.
                showZhuliMsgVisibility = viewModelShowZhuliMsgGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x20480L) != 0) {
                ObservableField<String> viewModelPhone = viewModel != null ? viewModel.phone : null;
                updateRegistration(10, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x20880L) != 0) {
                // A missing model or field leaves the pick type at 0, which matches none of the
                // four values below.
                ObservableInt viewModelPickType = viewModel != null ? viewModel.pickType : null;
                updateRegistration(11, viewModelPickType);
                int viewModelPickTypeGet = 0;
                if (viewModelPickType != null) {
                    viewModelPickTypeGet = viewModelPickType.get();
                }
                // Pick type 1 shows the ondoor section, 4 express, 5 shop and 6 mta. Any other
                // value, including the 0 used when the model is missing, leaves all four sections
                // GONE. Example: pickType 5 gives shopVisibility VISIBLE and the other three GONE.
                boolean isShop = viewModelPickTypeGet == 5;
                isExpress = viewModelPickTypeGet == 4;
                boolean isOndoor = viewModelPickTypeGet == 1;
                isMta = viewModelPickTypeGet == 6;
                if ((dirtyFlags & 0x20880L) != 0) {
                    if (isShop) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x20880L) != 0) {
                    if (isExpress) {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x20880L) != 0) {
                    if (isOndoor) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x20880L) != 0) {
                    if (isMta) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                // At most one of the four flags can be true, so at most one section is ever
                // visible after a pass.
                shopVisibility = isShop ? View.VISIBLE : View.GONE;
                expressVisibility = isExpress ? View.VISIBLE : View.GONE;
                ondoorVisibility = isOndoor ? View.VISIBLE : View.GONE;
                mtaVisibility = isMta ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x21080L) != 0) {
                // The express tips text is shown in showRecycleTitle, not in a view named after
                // it.
                ObservableField<String> viewModelExpressTips = viewModel != null ? viewModel.expressTips : null;
                updateRegistration(12, viewModelExpressTips);
                if (viewModelExpressTips != null) {
                    viewModelExpressTipsGet = viewModelExpressTips.get();
                }
            }
            if ((dirtyFlags & 0x22080L) != 0) {
                ObservableField<String> viewModelShopName = viewModel != null ? viewModel.shopName : null;
                updateRegistration(13, viewModelShopName);
                if (viewModelShopName != null) {
                    viewModelShopNameGet = viewModelShopName.get();
                }
            }
            if ((dirtyFlags & 0x24080L) != 0) {
                ObservableField<String> viewModelPriceSupport = viewModel != null ? viewModel.priceSupport : null;
                updateRegistration(14, viewModelPriceSupport);
                if (viewModelPriceSupport != null) {
                    viewModelPriceSupportGet = viewModelPriceSupport.get();
                }
            }
            if ((dirtyFlags & 0x28080L) != 0) {
                // Name and phone arrive as one preformatted string and go to a single text view.
                ObservableField<String> viewModelExpressNamePhone = viewModel != null ? viewModel.expressNamePhone : null;
                updateRegistration(15, viewModelExpressNamePhone);
                if (viewModelExpressNamePhone != null) {
                    viewModelExpressNamePhoneGet = viewModelExpressNamePhone.get();
                }
            }
            // isSetWallet is a plain method, not an observable, so its result is only refreshed
            // when the model reports property id 9 (bit 0x10000), when the model is set or fully
            // changed (0x80), or on invalidateAll.
            if ((dirtyFlags & 0x30080L) != 0) {
                boolean viewModelIsSetWallet = false;
                if (viewModel != null) {
                    viewModelIsSetWallet = viewModel.isSetWallet();
                }
                if ((dirtyFlags & 0x30080L) != 0) {
                    if (viewModelIsSetWallet) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // One of two fixed labels is chosen by isSetWallet; the same string then goes to
                // the wallet buttons of the express section, the mta section and the bottom bar.
                walletText = viewModelIsSetWallet ? "\u4e2a\u4eba\u4e2d\u5fc3" : "\u8bbe\u7f6e\u94b1\u5305";
            }
        }
        // the bottom actions are hidden for pick types 4 and 6
        int bottomActionsVisibility = 0;
        // This runs after mtaVisibility was already computed, so forcing isMta true for pick type
        // 4 hides the bottom bar without showing the mta section. Example: pickType 4 keeps svMta
        // GONE but makes bottomActionsVisibility GONE, while pickType 0 leaves it VISIBLE. Moving
        // this step above the section visibilities would show svMta for express orders.
        if ((dirtyFlags & 0x20880L) != 0) {
            if (isExpress) {
                isMta = true;
            }
            if ((dirtyFlags & 0x20880L) != 0) {
                if (isMta) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            bottomActionsVisibility = isMta ? View.GONE : View.VISIBLE;
        }
        // Several views share one listener object: all four back-up buttons use
        // viewModelOnBackUpClick, all four unlock buttons use viewModelOnUnlockClick, and
        // tvMineExpress, tvMineMta and textView9 all use viewModelOnClickMine. Each therefore
        // routes to the same view-model method.
        if ((dirtyFlags & 0x20080L) != 0) {
            this.llCreditBtn.setOnClickListener(viewModelOnCreditAccess);
            this.llCreditBtnMta.setOnClickListener(viewModelOnCreditAccess);
            this.tvBackUpShop.setOnClickListener(viewModelOnBackUpClick);
            this.tvUnlockShop.setOnClickListener(viewModelOnUnlockClick);
            this.ivZhuliShareOndoor.setOnClickListener(viewModelOnZhuliShare);
            this.tvBackUpOndoor.setOnClickListener(viewModelOnBackUpClick);
            this.tvUnlockOndoor.setOnClickListener(viewModelOnUnlockClick);
            this.ivCreditRecycleInfo.setOnClickListener(viewModelShowCreditRecycleInfo);
            this.tvWalletExpress.setOnClickListener(viewModelOnClickBinary);
            this.tvMineExpress.setOnClickListener(viewModelOnClickMine);
            this.ivZhuliShareExpress.setOnClickListener(viewModelOnZhuliShare);
            this.ivShare.setOnClickListener(viewModelOnShareClick);
            this.tvBackUpExpress.setOnClickListener(viewModelOnBackUpClick);
            this.tvUnlockExpress.setOnClickListener(viewModelOnUnlockClick);
            this.ivCreditRecycleInfoMta.setOnClickListener(viewModelShowCreditRecycleInfo);
            this.tvWalletMta.setOnClickListener(viewModelOnClickBinary);
            this.tvMineMta.setOnClickListener(viewModelOnClickMine);
            this.ivZhuliShareMta.setOnClickListener(viewModelOnZhuliShare);
            this.tvBackUpMta.setOnClickListener(viewModelOnBackUpClick);
            this.tvUnlockMta.setOnClickListener(viewModelOnUnlockClick);
            this.tvWalletBottom.setOnClickListener(viewModelOnClickBinary);
            this.ivZhuliShareShop.setOnClickListener(viewModelOnZhuliShare);
            this.tvMapShop.setOnClickListener(viewModelOnMapShopClick);
            this.tvShopPhone.setOnClickListener(viewModelOnPhoneClick);
            this.rlBack.setOnClickListener(viewModelOnBackHome);
            this.textView9.setOnClickListener(viewModelOnClickMine);
        }
        // Written only when the shop-time boolean group is dirty, so the row keeps its last
        // visibility across unrelated changes.
        if ((dirtyFlags & 0x20088L) != 0) {
            this.llShopTime.setVisibility(shopTimeVisibility);
        }
        if ((dirtyFlags & 0x20180L) != 0) {
            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // one, so rebinding an unchanged value causes no relayout; a null value clears the
            // view.
            TextViewBindingAdapter.setText(this.tvShopTime, viewModelShopTimeGet);
        }
        // All five visibilities derive from the pick type and are written together, so the
        // sections and bottom bar never disagree after a pass.
        if ((dirtyFlags & 0x20880L) != 0) {
            this.svOndoor.setVisibility(ondoorVisibility);
            this.svExpress.setVisibility(expressVisibility);
            this.svMta.setVisibility(mtaVisibility);
            this.svShop.setVisibility(shopVisibility);
            this.llBottomActions.setVisibility(bottomActionsVisibility);
        }
        // ivZhuliShareOndoor and the other three share icons also received a listener above, so
        // hiding them removes their click target without changing that listener.
        if ((dirtyFlags & 0x20280L) != 0) {
            this.ivZhuliShareOndoor.setVisibility(showZhuliMsgVisibility);
            this.ivZhuliShareExpress.setVisibility(showZhuliMsgVisibility);
            this.ivZhuliShareMta.setVisibility(showZhuliMsgVisibility);
            this.ivZhuliShareShop.setVisibility(showZhuliMsgVisibility);
        }
        if ((dirtyFlags & 0x20082L) != 0) {
            TextViewBindingAdapter.setText(this.tvOndoorAddress, viewModelOndoorAddressGet);
        }
        if ((dirtyFlags & 0x20090L) != 0) {
            TextViewBindingAdapter.setText(this.tvPickDate, viewModelPickDateGet);
        }
        // The wallet buttons share one label, so all three change together.
        if ((dirtyFlags & 0x30080L) != 0) {
            TextViewBindingAdapter.setText(this.tvWalletExpress, walletText);
            TextViewBindingAdapter.setText(this.tvWalletMta, walletText);
            TextViewBindingAdapter.setText(this.tvWalletBottom, walletText);
        }
        if ((dirtyFlags & 0x28080L) != 0) {
            TextViewBindingAdapter.setText(this.tvExpressNamePhone, viewModelExpressNamePhoneGet);
        }
        if ((dirtyFlags & 0x200a0L) != 0) {
            TextViewBindingAdapter.setText(this.tvExpressAddress, viewModelExpressAddressGet);
        }
        if ((dirtyFlags & 0x24080L) != 0) {
            TextViewBindingAdapter.setText(this.tvPriceSupport, viewModelPriceSupportGet);
        }
        // Text and visibility of tvPriceSupport come from two different observables and are
        // refreshed independently under masks 0x24080 and 0x200c0.
        if ((dirtyFlags & 0x200c0L) != 0) {
            this.tvPriceSupport.setVisibility(viewModelPriceSupportVisibleGet);
        }
        if ((dirtyFlags & 0x22080L) != 0) {
            TextViewBindingAdapter.setText(this.tvShopName, viewModelShopNameGet);
        }
        if ((dirtyFlags & 0x20084L) != 0) {
            TextViewBindingAdapter.setText(this.tvShopAddress, viewModelShopAddressGet);
        }
        if ((dirtyFlags & 0x20480L) != 0) {
            TextViewBindingAdapter.setText(this.tvShopPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x21080L) != 0) {
            TextViewBindingAdapter.setText(this.showRecycleTitle, viewModelExpressTipsGet);
        }
        // These write blocks touch disjoint view properties, so the order of the blocks does not
        // change the result of a pass.
        if ((dirtyFlags & 0x20081L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model clicks are forwarded to; it is replaced on each rebind that matches
         * 0x20080 and a non-null model.
         */
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderSuccessViewModel value;
        /**
         * Returns null for a null model, so a view is given either no listener or one with a model
         * to call.
         */
        public OnClickListenerImpl setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderSuccessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            // VdsAgent.onClick is called before the view model, receiving this listener and the
            // clicked view.
            VdsAgent.onClick(this, arg0);
            // Forwards to onZhuliShare; this listener is attached to the share icon of each of the
            // four sections.
            this.value.onZhuliShare(arg0);
        }
    }
    /**
     * Forwards clicks to onPhoneClick; it is attached only to tvShopPhone, whose text is the
     * model's phone field.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderSuccessViewModel value;
        public OnClickListenerImpl1 setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderSuccessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this, arg0);
            this.value.onPhoneClick(arg0);
        }
    }
    /**
     * Forwards clicks to onClickMine; it is attached to tvMineExpress, tvMineMta and textView9.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderSuccessViewModel value;
        public OnClickListenerImpl2 setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderSuccessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this, arg0);
            this.value.onClickMine(arg0);
        }
    }
    /**
     * Forwards clicks to onMapShopClick; it is attached only to tvMapShop in the shop section.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderSuccessViewModel value;
        public OnClickListenerImpl3 setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderSuccessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this, arg0);
            this.value.onMapShopClick(arg0);
        }
    }
    /**
     * Forwards clicks to onUnlockClick; it is attached to the unlock button of each of the four
     * sections.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderSuccessViewModel value;
        public OnClickListenerImpl4 setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderSuccessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this, arg0);
            this.value.onUnlockClick(arg0);
        }
    }
    /**
     * Forwards clicks to onClickBinary; it is attached to the three wallet buttons whose label
     * comes from isSetWallet.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderSuccessViewModel value;
        public OnClickListenerImpl5 setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderSuccessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this, arg0);
            this.value.onClickBinary(arg0);
        }
    }
    /**
     * Forwards clicks to onCreditAccess; it is attached to llCreditBtn and llCreditBtnMta.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderSuccessViewModel value;
        public OnClickListenerImpl6 setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderSuccessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this, arg0);
            this.value.onCreditAccess(arg0);
        }
    }
    /**
     * Forwards clicks to onShareClick; it is attached only to ivShare.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderSuccessViewModel value;
        public OnClickListenerImpl7 setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderSuccessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this, arg0);
            this.value.onShareClick(arg0);
        }
    }
    /**
     * Forwards clicks to onBackHome; it is attached only to rlBack.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderSuccessViewModel value;
        public OnClickListenerImpl8 setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderSuccessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this, arg0);
            this.value.onBackHome(arg0);
        }
    }
    /**
     * Forwards clicks to onBackUpClick; it is attached to the back-up button of each of the four
     * sections.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderSuccessViewModel value;
        public OnClickListenerImpl9 setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderSuccessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this, arg0);
            this.value.onBackUpClick(arg0);
        }
    }
    /**
     * Forwards clicks to showCreditRecycleInfo; it is attached to ivCreditRecycleInfo and
     * ivCreditRecycleInfoMta.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderSuccessViewModel value;
        public OnClickListenerImpl10 setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderSuccessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this, arg0);
            this.value.showCreditRecycleInfo(arg0);
        }
    }
    /**
     * Uses the application's default binding component; root and attachToRoot follow the usual
     * LayoutInflater rules.
     */
    public static ActivityOrderSuccessLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates this screen's layout and builds the binding through the registered
     * mapper, so the constructor runs and the first pass is scheduled.
     */
    public static ActivityOrderSuccessLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ActivityOrderSuccessLayoutBinding>inflate(inflater, qualador.aihuishouapp.R.layout.activity_order_success_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the root's layout parameters are not resolved against any
     * container.
     */
    public static ActivityOrderSuccessLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view is inflated detached and then passed through bind, which checks its root tag before
     * building the binding.
     */
    public static ActivityOrderSuccessLayoutBinding inflate(android.view.LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(qualador.aihuishouapp.R.layout.activity_order_success_layout, null, false), bindingComponent);
    }
    /**
     * Uses the default binding component for a view that is already inflated.
     */
    public static ActivityOrderSuccessLayoutBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root tag must be this layout's marker string, or a RuntimeException naming the actual
     * tag is thrown; this stops a view from another layout reaching the constructor's slot casts.
     */
    public static ActivityOrderSuccessLayoutBinding bind(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_order_success_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderSuccessLayoutBinding(bindingComponent, view);
    }
}
