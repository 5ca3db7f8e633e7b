/*
 * Binds the order-detail screen's inflated view tree to an OrderDetailModel: it copies 49
 * observable slots of the model into text, visibility, one image and seven click listeners, and
 * sends clicks back to model methods. A caller gets an instance through bind or one of the inflate
 * overloads. The constructor resolves 105 view slots and then calls invalidateAll, so the first
 * pass reads every slot. After that, setViewModel or a change notification from any watched
 * observable sets a bit in mDirtyFlags under synchronized(this) and schedules a rebind.
 * executeBindings then takes and clears those bits, re-reads only the dirty observables, registers
 * for their next change, derives visibilities and writes only the views those bits touch, ending
 * with the two included layouts.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.recycle.userModule.model.OrderDetailModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Each instance is tied to the one root view passed to its constructor, while the view model
 * behind it can be replaced at any time through setViewModel. All view updates go through
 * executeBindings; the other methods only record what changed and ask for a rebind.
 */
public class ActivityNewOrderDetailBinding extends ViewDataBinding {

    /**
     * There are 105 view slots in total: indexes 0 to 72 are tagged views, 73 and 74 are included
     * layouts, and 75 to 104 are views found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(105);

    /**
     * Maps a view id to its slot in the bindings array, for views that carry no binding expression
     * and are found by id during mapBindings. It is filled once in the static block below and only
     * read after that.
     */
    private static final SparseIntArray sViewIndexes;

    static {
        // The two included layouts sit under the view at slot 1, which the constructor stores as
        // flLoading. The layout names, the target slots 73 and 74 and the layout resource ids are
        // parallel arrays, so position k in one must describe the same include as position k in
        // the other two.
        sIncludes.setIncludes(1, new String[]{"common_no_network", "common_loading"}, new int[]{73, 74},
                new int[]{qualador.aihuishouapp.R.layout.common_no_network,
                qualador.aihuishouapp.R.layout.common_loading});
        // Each id below must get its own slot between 75 and 104. If two ids shared a slot, two
        // fields would read the same array element, and a slot of 105 or more lies outside the
        // 105-element array that mapBindings fills.
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(qualador.aihuishouapp.R.id.tv_express_title, 75);
        sViewIndexes.put(qualador.aihuishouapp.R.id.rl_express, 76);
        sViewIndexes.put(qualador.aihuishouapp.R.id.tv_get_cabinet_code, 77);
        sViewIndexes.put(qualador.aihuishouapp.R.id.tv_express_nearest, 78);
        sViewIndexes.put(qualador.aihuishouapp.R.id.ll_mta_qr_code, 79);
        sViewIndexes.put(qualador.aihuishouapp.R.id.iv_qr_code, 80);
        sViewIndexes.put(qualador.aihuishouapp.R.id.tv_nearest, 81);
        sViewIndexes.put(qualador.aihuishouapp.R.id.tv_share, 82);
        sViewIndexes.put(qualador.aihuishouapp.R.id.iv_product, 83);
        sViewIndexes.put(qualador.aihuishouapp.R.id.tv_inquiry_info, 84);
        sViewIndexes.put(qualador.aihuishouapp.R.id.ll_amount_parts, 85);
        sViewIndexes.put(qualador.aihuishouapp.R.id.rl_more_attention, 86);
        sViewIndexes.put(qualador.aihuishouapp.R.id.tv_copy, 87);
        sViewIndexes.put(qualador.aihuishouapp.R.id.ll_bottom_content, 88);
        sViewIndexes.put(qualador.aihuishouapp.R.id.tv_cancel_order, 89);
        sViewIndexes.put(qualador.aihuishouapp.R.id.tv_look_express, 90);
        sViewIndexes.put(qualador.aihuishouapp.R.id.tv_inspection, 91);
        sViewIndexes.put(qualador.aihuishouapp.R.id.tv_query_price, 92);
        sViewIndexes.put(qualador.aihuishouapp.R.id.tv_reminder, 93);
        sViewIndexes.put(qualador.aihuishouapp.R.id.tv_order_comment, 94);
        sViewIndexes.put(qualador.aihuishouapp.R.id.tv_order_lookcomment, 95);
        sViewIndexes.put(qualador.aihuishouapp.R.id.tv_need_tuihuo, 96);
        sViewIndexes.put(qualador.aihuishouapp.R.id.tv_order_fahuo, 97);
        sViewIndexes.put(qualador.aihuishouapp.R.id.tv_sure_deal, 98);
        sViewIndexes.put(qualador.aihuishouapp.R.id.tv_private_report, 99);
        sViewIndexes.put(qualador.aihuishouapp.R.id.tv_more, 100);
        sViewIndexes.put(qualador.aihuishouapp.R.id.layout_rule_tip, 101);
        sViewIndexes.put(qualador.aihuishouapp.R.id.tv_rule_tip, 102);
        sViewIndexes.put(qualador.aihuishouapp.R.id.ll_order_flow, 103);
        sViewIndexes.put(qualador.aihuishouapp.R.id.tv_coupon_amount, 104);
    }

    /**
     * Public fields can be reached by callers. Those filled from slots 75 to 104 get no expression
     * in executeBindings, so anything they show or do is set by code outside this class. Public
     * fields from lower slots, such as ivStatusIcon or tvStatus, are also rewritten on each pass
     * that touches their bits.
     */
    public final ImageView ivProduct;
    public final ImageView ivQrCode;
    public final ImageView ivStatusIcon;
    public final LinearLayout llAmountParts;
    public final LinearLayout llBottomContent;
    public final LinearLayout llContainerStatus;
    public final LinearLayout layoutRuleTip;
    public final LinearLayout llOrderFlow;
    public final LinearLayout llMtaQrCode;
    public final LinearLayout llShare;
    /**
     * Private fields hold the tagged views from slots 0 to 72 and the two include bindings. Only
     * executeBindings writes to them, and outside code cannot reach them through this class.
     */
    private final LinearLayout llTopBar;
    private final FrameLayout flLoading;
    private final TextView tvExpressTime;
    private final CommonNoNetworkBinding includedNoNetwork;
    private final LinearLayout llReturnInfo;
    private final CommonLoadingBinding includedLoading;
    private final TextView tvReturnNameAndPhone;
    private final TextView tvReturnAddress;
    private final LinearLayout llExpressBox;
    private final TextView tvCabinetTitle;
    private final LinearLayout llCabinetExpire;
    private final LinearLayout llCabinetTip;
    private final TextView tvExpressCode;
    private final TextView tvExpressEndTime;
    private final TextView tvCabinetTip;
    private final LinearLayout llCabinetAddress;
    private final FrameLayout flCabinetList;
    private final LinearLayout llCabinetDetail;
    private final TextView tvCabinetAddress;
    private final TextView tvCabinetDistance;
    private final LinearLayout llPickType;
    private final TextView tvModifyExpress;
    private final TextView tvExpressNameText;
    private final TextView tvNameAndPhone;
    private final TextView tvAddress;
    private final TextView tvAddressContent;
    private final LinearLayout llOrderTimeLeft;
    private final TextView tvOrderTime;
    private final LinearLayout llPickTypeGroup;
    private final TextView tvModifyOndoor;
    private final TextView tvContactInfo;
    private final TextView tvAddressDetail;
    private final LinearLayout llOrderTimeRight;
    private final TextView tvOrderTimeValue;
    private final TextView tvOrderStatusDesc;
    private final LinearLayout llMtaList;
    private final TextView tvShopName;
    private final TextView tvAddressCopy;
    private final TextView tvContactPerson;
    private final TextView tvOrderTimeAlt;
    private final LinearLayout llPickTypeExtra;
    private final LinearLayout llMtaEntry;
    private final LinearLayout llMtaAddress;
    private final View vShareDivider;
    private final LinearLayout llMtaDistance;
    private final TextView tvExceptionInfo;
    private final TextView tvExceptionPrice;
    private final TextView tvProductName;
    private final TextView tvProductDesc;
    private final RelativeLayout rlPreAmount;
    private final View vPreAmountDivider;
    private final LinearLayout llExpressInfo;
    private final TextView tvAmountName;
    private final TextView tvTotalAmount;
    private final TextView tvUnUseCouponTip;
    private final LinearLayout llAttention;
    private final LinearLayout llReturnTuihuo;
    private final LinearLayout llFahuo;
    private final LinearLayout llCreateOrder;
    private final LinearLayout llOrderStep;
    private final RelativeLayout rlTrace;
    private final LinearLayout llPaymentType;
    private final TextView tvExpressName;
    /**
     * Pending-change bits. Bit i, for i from 0 to 48, means the observable registered under local
     * id i changed; bit 49 means setViewModel ran; bit 50 means invalidateAll ran. Each update
     * block in executeBindings tests its own bit together with bits 49 and 50. The starting value
     * -1 never lasts, because the constructor ends by calling invalidateAll, which replaces it.
     */
    private long mDirtyFlags = -1;
    /**
     * Second pending word. invalidateAll and each executeBindings pass reset it to zero. The
     * branch bits that executeBindings records are ORed into its local copy, not into this field,
     * so between passes its value stays zero.
     */
    private long mDirtyFlagsExtra = -1;
    /**
     * Listener caches. Each one is created the first time a pass sees a non-null view model and is
     * then reused. Later passes only point it at the current model through setValue, so a view
     * keeps the same listener object across rebinds.
     */
    private OnClickListenerImpl mMtaListListener;
    private OnClickListenerImpl1 mModifyOndoorListener;
    private OnClickListenerImpl2 mShopDetailListener;
    private OnClickListenerImpl3 mCabinetListListener;
    private OnClickListenerImpl4 mTraceDetailListener;
    private OnClickListenerImpl5 mCabinetDetailListener;
    private OnClickListenerImpl6 mModifyExpressListener;
    public final RelativeLayout rlExpress;
    public final RelativeLayout rlMoreAttention;
    public final TextView tvCancelOrder;
    public final TextView tvCopy;
    public final TextView tvCouponAmount;
    public final TextView tvCreateOrder;
    public final TextView tvDistance;
    public final TextView tvExpressInfo;
    public final TextView tvExpressNearest;
    public final TextView tvExpressTitle;
    public final TextView tvGetCabinetCode;
    public final TextView tvInquiryInfo;
    public final TextView tvInspection;
    public final TextView tvLookExpress;
    public final TextView tvMore;
    public final TextView tvMtaShopName;
    public final TextView tvNearest;
    public final TextView tvNeedTuihuo;
    public final TextView tvOrderComment;
    public final TextView tvOrderFahuo;
    public final TextView tvOrderLookcomment;
    public final TextView tvOrderNo;
    public final TextView tvPaymentType;
    public final TextView tvPrePrice;
    public final TextView tvPrepayAmountTip;
    public final TextView tvPrivateReport;
    public final TextView tvQueryPrice;
    public final TextView tvReminder;
    public final TextView tvRuleTip;
    public final TextView tvShare;
    public final TextView tvStatus;
    public final TextView tvSureDeal;
    /**
     * Current model. setViewModel writes it outside the lock, and executeBindings reads it once
     * into a local, so one pass always works against a single model. A model set during a pass is
     * picked up by the rebind that setViewModel requests.
     */
    private OrderDetailModel mViewModel;

    /**
     * Expects the root of activity_new_order_detail; the static bind method checks the root tag
     * before calling this. The order matters: first each field is taken from its slot, then the
     * root is tagged with this binding, and only then does invalidateAll schedule the first full
     * pass.
     */
    public ActivityNewOrderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 49 is the number of local observable ids this binding can register, matching cases 0 to
        // 48 of onFieldChange and bits 0 to 48 of mDirtyFlags.
        super(bindingComponent, root, 49);
        // Walks the view tree once and returns 105 entries: tagged views in slots 0 to 72, the
        // include bindings in 73 and 74, and the views listed in sViewIndexes in 75 to 104.
        final Object[] bindings = mapBindings(bindingComponent, root, 105, sIncludes, sViewIndexes);
        this.ivProduct = (android.widget.ImageView) bindings[83];
        this.ivQrCode = (android.widget.ImageView) bindings[80];
        this.ivStatusIcon = (android.widget.ImageView) bindings[2];
        // Clearing the tag removes the binding marker that each tagged view carries in the layout,
        // which leaves the view's tag free for other use. Views found by id, such as slot 83 just
        // above, skip this step because they were never tagged.
        this.ivStatusIcon.setTag(null);
        this.llAmountParts = (android.widget.LinearLayout) bindings[85];
        this.llBottomContent = (android.widget.LinearLayout) bindings[88];
        this.llContainerStatus = (android.widget.LinearLayout) bindings[5];
        this.llContainerStatus.setTag(null);
        this.layoutRuleTip = (android.widget.LinearLayout) bindings[101];
        this.llOrderFlow = (android.widget.LinearLayout) bindings[103];
        this.llMtaQrCode = (android.widget.LinearLayout) bindings[79];
        this.llShare = (android.widget.LinearLayout) bindings[50];
        this.llShare.setTag(null);
        this.llTopBar = (android.widget.LinearLayout) bindings[0];
        this.llTopBar.setTag(null);
        this.flLoading = (android.widget.FrameLayout) bindings[1];
        this.flLoading.setTag(null);
        this.tvExpressTime = (android.widget.TextView) bindings[10];
        this.tvExpressTime.setTag(null);
        // The include slot holds a binding object, not a view, hence the cast to
        // CommonNoNetworkBinding.
        this.includedNoNetwork = (CommonNoNetworkBinding) bindings[73];
        // Records this binding as the container of the included one. invalidateAll,
        // hasPendingBindings and the end of executeBindings then treat the include as part of this
        // binding's work.
        setContainedBinding(this.includedNoNetwork);
        this.llReturnInfo = (android.widget.LinearLayout) bindings[11];
        this.llReturnInfo.setTag(null);
        this.includedLoading = (CommonLoadingBinding) bindings[74];
        setContainedBinding(this.includedLoading);
        this.tvReturnNameAndPhone = (android.widget.TextView) bindings[12];
        this.tvReturnNameAndPhone.setTag(null);
        this.tvReturnAddress = (android.widget.TextView) bindings[13];
        this.tvReturnAddress.setTag(null);
        this.llExpressBox = (android.widget.LinearLayout) bindings[14];
        this.llExpressBox.setTag(null);
        this.tvCabinetTitle = (android.widget.TextView) bindings[15];
        this.tvCabinetTitle.setTag(null);
        this.llCabinetExpire = (android.widget.LinearLayout) bindings[16];
        this.llCabinetExpire.setTag(null);
        this.llCabinetTip = (android.widget.LinearLayout) bindings[17];
        this.llCabinetTip.setTag(null);
        this.tvExpressCode = (android.widget.TextView) bindings[18];
        this.tvExpressCode.setTag(null);
        this.tvExpressEndTime = (android.widget.TextView) bindings[19];
        this.tvExpressEndTime.setTag(null);
        this.tvCabinetTip = (android.widget.TextView) bindings[20];
        this.tvCabinetTip.setTag(null);
        this.llCabinetAddress = (android.widget.LinearLayout) bindings[21];
        this.llCabinetAddress.setTag(null);
        this.flCabinetList = (android.widget.FrameLayout) bindings[22];
        this.flCabinetList.setTag(null);
        this.llCabinetDetail = (android.widget.LinearLayout) bindings[23];
        this.llCabinetDetail.setTag(null);
        this.tvCabinetAddress = (android.widget.TextView) bindings[24];
        this.tvCabinetAddress.setTag(null);
        this.tvCabinetDistance = (android.widget.TextView) bindings[25];
        this.tvCabinetDistance.setTag(null);
        this.llPickType = (android.widget.LinearLayout) bindings[26];
        this.llPickType.setTag(null);
        this.tvModifyExpress = (android.widget.TextView) bindings[27];
        this.tvModifyExpress.setTag(null);
        this.tvExpressNameText = (android.widget.TextView) bindings[28];
        this.tvExpressNameText.setTag(null);
        this.tvNameAndPhone = (android.widget.TextView) bindings[29];
        this.tvNameAndPhone.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[30];
        this.tvAddress.setTag(null);
        this.tvAddressContent = (android.widget.TextView) bindings[31];
        this.tvAddressContent.setTag(null);
        this.llOrderTimeLeft = (android.widget.LinearLayout) bindings[32];
        this.llOrderTimeLeft.setTag(null);
        this.tvOrderTime = (android.widget.TextView) bindings[33];
        this.tvOrderTime.setTag(null);
        this.llPickTypeGroup = (android.widget.LinearLayout) bindings[34];
        this.llPickTypeGroup.setTag(null);
        this.tvModifyOndoor = (android.widget.TextView) bindings[35];
        this.tvModifyOndoor.setTag(null);
        this.tvContactInfo = (android.widget.TextView) bindings[36];
        this.tvContactInfo.setTag(null);
        this.tvAddressDetail = (android.widget.TextView) bindings[37];
        this.tvAddressDetail.setTag(null);
        this.llOrderTimeRight = (android.widget.LinearLayout) bindings[38];
        this.llOrderTimeRight.setTag(null);
        this.tvOrderTimeValue = (android.widget.TextView) bindings[39];
        this.tvOrderTimeValue.setTag(null);
        this.tvOrderStatusDesc = (android.widget.TextView) bindings[4];
        this.tvOrderStatusDesc.setTag(null);
        this.llMtaList = (android.widget.LinearLayout) bindings[40];
        this.llMtaList.setTag(null);
        this.tvShopName = (android.widget.TextView) bindings[41];
        this.tvShopName.setTag(null);
        this.tvAddressCopy = (android.widget.TextView) bindings[42];
        this.tvAddressCopy.setTag(null);
        this.tvContactPerson = (android.widget.TextView) bindings[43];
        this.tvContactPerson.setTag(null);
        this.tvOrderTimeAlt = (android.widget.TextView) bindings[44];
        this.tvOrderTimeAlt.setTag(null);
        this.llPickTypeExtra = (android.widget.LinearLayout) bindings[45];
        this.llPickTypeExtra.setTag(null);
        this.llMtaEntry = (android.widget.LinearLayout) bindings[46];
        this.llMtaEntry.setTag(null);
        this.llMtaAddress = (android.widget.LinearLayout) bindings[47];
        this.llMtaAddress.setTag(null);
        this.vShareDivider = (android.view.View) bindings[51];
        this.vShareDivider.setTag(null);
        this.llMtaDistance = (android.widget.LinearLayout) bindings[52];
        this.llMtaDistance.setTag(null);
        this.tvExceptionInfo = (android.widget.TextView) bindings[53];
        this.tvExceptionInfo.setTag(null);
        this.tvExceptionPrice = (android.widget.TextView) bindings[54];
        this.tvExceptionPrice.setTag(null);
        this.tvProductName = (android.widget.TextView) bindings[55];
        this.tvProductName.setTag(null);
        this.tvProductDesc = (android.widget.TextView) bindings[56];
        this.tvProductDesc.setTag(null);
        this.rlPreAmount = (android.widget.RelativeLayout) bindings[57];
        this.rlPreAmount.setTag(null);
        this.vPreAmountDivider = (android.view.View) bindings[59];
        this.vPreAmountDivider.setTag(null);
        this.llExpressInfo = (android.widget.LinearLayout) bindings[6];
        this.llExpressInfo.setTag(null);
        this.tvAmountName = (android.widget.TextView) bindings[60];
        this.tvAmountName.setTag(null);
        this.tvTotalAmount = (android.widget.TextView) bindings[61];
        this.tvTotalAmount.setTag(null);
        this.tvUnUseCouponTip = (android.widget.TextView) bindings[63];
        this.tvUnUseCouponTip.setTag(null);
        this.llAttention = (android.widget.LinearLayout) bindings[64];
        this.llAttention.setTag(null);
        this.llReturnTuihuo = (android.widget.LinearLayout) bindings[65];
        this.llReturnTuihuo.setTag(null);
        this.llFahuo = (android.widget.LinearLayout) bindings[66];
        this.llFahuo.setTag(null);
        this.llCreateOrder = (android.widget.LinearLayout) bindings[67];
        this.llCreateOrder.setTag(null);
        this.llOrderStep = (android.widget.LinearLayout) bindings[68];
        this.llOrderStep.setTag(null);
        this.rlTrace = (android.widget.RelativeLayout) bindings[7];
        this.rlTrace.setTag(null);
        this.llPaymentType = (android.widget.LinearLayout) bindings[71];
        this.llPaymentType.setTag(null);
        this.tvExpressName = (android.widget.TextView) bindings[8];
        this.tvExpressName.setTag(null);
        // Slots 75 and up come from sViewIndexes, so these views keep whatever tag the layout gave
        // them.
        this.rlExpress = (android.widget.RelativeLayout) bindings[76];
        this.rlMoreAttention = (android.widget.RelativeLayout) bindings[86];
        this.tvCancelOrder = (android.widget.TextView) bindings[89];
        this.tvCopy = (android.widget.TextView) bindings[87];
        this.tvCouponAmount = (android.widget.TextView) bindings[104];
        this.tvCreateOrder = (android.widget.TextView) bindings[70];
        this.tvCreateOrder.setTag(null);
        this.tvDistance = (android.widget.TextView) bindings[49];
        this.tvDistance.setTag(null);
        this.tvExpressInfo = (android.widget.TextView) bindings[9];
        this.tvExpressInfo.setTag(null);
        this.tvExpressNearest = (android.widget.TextView) bindings[78];
        this.tvExpressTitle = (android.widget.TextView) bindings[75];
        this.tvGetCabinetCode = (android.widget.TextView) bindings[77];
        this.tvInquiryInfo = (android.widget.TextView) bindings[84];
        this.tvInspection = (android.widget.TextView) bindings[91];
        this.tvLookExpress = (android.widget.TextView) bindings[90];
        this.tvMore = (android.widget.TextView) bindings[100];
        this.tvMtaShopName = (android.widget.TextView) bindings[48];
        this.tvMtaShopName.setTag(null);
        this.tvNearest = (android.widget.TextView) bindings[81];
        this.tvNeedTuihuo = (android.widget.TextView) bindings[96];
        this.tvOrderComment = (android.widget.TextView) bindings[94];
        this.tvOrderFahuo = (android.widget.TextView) bindings[97];
        this.tvOrderLookcomment = (android.widget.TextView) bindings[95];
        this.tvOrderNo = (android.widget.TextView) bindings[69];
        this.tvOrderNo.setTag(null);
        this.tvPaymentType = (android.widget.TextView) bindings[72];
        this.tvPaymentType.setTag(null);
        this.tvPrePrice = (android.widget.TextView) bindings[58];
        this.tvPrePrice.setTag(null);
        this.tvPrepayAmountTip = (android.widget.TextView) bindings[62];
        this.tvPrepayAmountTip.setTag(null);
        this.tvPrivateReport = (android.widget.TextView) bindings[99];
        this.tvQueryPrice = (android.widget.TextView) bindings[92];
        this.tvReminder = (android.widget.TextView) bindings[93];
        this.tvRuleTip = (android.widget.TextView) bindings[102];
        this.tvShare = (android.widget.TextView) bindings[82];
        this.tvStatus = (android.widget.TextView) bindings[3];
        this.tvStatus.setTag(null);
        this.tvSureDeal = (android.widget.TextView) bindings[98];
        // Stores this binding on the root view, so a later lookup of the binding from that root
        // finds this instance.
        setRootTag(root);
        // Without this call nothing from the model would appear until its first change
        // notification. It sets bit 50, so the first executeBindings pass reads all 49 slots.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same monitor as the on...Changed handlers, setViewModel and the snapshot in
        // executeBindings, so a flag update cannot be lost between a read and a write.
        synchronized (this) {
            // Sets only bit 50 rather than every bit. Each update block tests bit 50, so this one
            // bit runs all of them. Example: right after this call, dirtyFlags & 0x6000000000001L
            // is nonzero, so the pickUpVisible block runs even though bit 0 is clear.
            mDirtyFlags = 0x4000000000000L;
            mDirtyFlagsExtra = 0x0L;
        }
        // The includes are invalidated here too, so that executeBindingsOn at the end of the next
        // pass rebinds them completely.
        includedNoNetwork.invalidateAll();
        includedLoading.invalidateAll();
        // Schedules the pass instead of running it now, so several invalidations in a row lead to
        // one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlagsExtra != 0) {
                return true;
            }
        }
        if (includedNoNetwork.hasPendingBindings()) {
            return true;
        }
        if (includedLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 15 belongs to a different numbering from local field id 15 in
            // onFieldChange, which is cabinetWaitVisible; the two only happen to share the number.
            case 15:
                setViewModel((qualador.aihuishouapp.recycle.userModule.model.OrderDetailModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Null is accepted. The next pass then reads no observables and unregisters every slot. It
     * sets every bound text to null, chooses the false or empty branch for every visibility,
     * passes 0 to setImageResource and detaches all seven click listeners.
     */
    public void setViewModel(qualador.aihuishouapp.recycle.userModule.model.OrderDetailModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 49 makes every update block run, including the listener block, which runs only
            // on bit 49 or 50. It must be set before requestRebind so that the scheduled pass sees
            // it.
            mDirtyFlags |= 0x2000000000000L;
        }
        // Tells observers of this binding that variable 15 changed. This does not update any view;
        // the views change in the rebind requested next.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Returns the model given to the last setViewModel call, or null if none was set or null was
     * passed.
     */
    public qualador.aihuishouapp.recycle.userModule.model.OrderDetailModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slots 0 and 22 both register the same viewModel.pickUpVisible object, so one change
            // to it reaches both case 0 and case 22 and sets bits 0 and 22.
            case 0: {
                return onShowModifyExpressChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onCabinetAddressChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 2: {
                return onUnUseCouponTipChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 3: {
                return onExceptionInfoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 4: {
                return onShowExpressChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 5: {
                return onAddressChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 6: {
                return onExpressAddrTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 7: {
                return onMtaAddressChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 8: {
                return onOrderCreateTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 9: {
                return onShowPreAmountChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 10: {
                return onShowExpressBoxChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 11: {
                return onExceptionPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 12: {
                return onShowAttentionChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 13: {
                return onCabinetDistanceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 14: {
                return onCabinetTipChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 15: {
                return onCabinetExpireChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 16: {
                return onExpressCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 17: {
                return onCabinetTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 18: {
                return onMtaDistanceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 19: {
                return onOrderNoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 20: {
                return onExpressTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 21: {
                return onExpressTipChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 22: {
                return onShowModifyOndoorChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 23: {
                return onOrderStatusChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 24: {
                return onPreAmountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 25: {
                return onShowShareChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 26: {
                return onExpressEndTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 27: {
                return onTotalAmountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 28: {
                return onShopNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 29: {
                return onPayTypeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 30: {
                return onPickTypeChanged((androidx.databinding.ObservableInt) object, fieldId);
            }
            case 31: {
                return onAmountNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 32: {
                return onShowExceptionChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 33: {
                return onPreAmountTipChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 34: {
                return onOrderStatusIconChanged((androidx.databinding.ObservableInt) object, fieldId);
            }
            // Slots 35 and 44 both register viewModel.flowVisible, so a change to it sets bits 35
            // and 44. It then updates llCreateOrder, llOrderStep and llContainerStatus together.
            case 35: {
                return onExpressOrderChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 36: {
                return onReturnAddressChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 37: {
                return onIosOrderChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 38: {
                return onShowReturnInfoChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 39: {
                return onNameAndPhoneChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 40: {
                return onExpressNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 41: {
                return onOrderStatusDescChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 42: {
                return onProductNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 43: {
                return onReturnNameAndPhoneChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 44: {
                return onShowOrderStepChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 45: {
                return onProductDescChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 46: {
                return onOrderTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 47: {
                return onShowCabinetAddressChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 48: {
                return onExpressNameTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * The 49 handlers below share this shape. Only fieldId 0, which ObservableField,
     * ObservableBoolean and ObservableInt send from set, marks the slot's own bit, here bit 0. Any
     * other field id returns false and schedules nothing.
     */
    private boolean onShowModifyExpressChanged(androidx.databinding.ObservableBoolean ViewModelShowModifyExpress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        // OR rather than assignment, so bits from other changes still pending for
                        // the next pass are kept.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 1, nearestCabinetAddress. It controls both the text of tvCabinetAddress and whether
     * llCabinetDetail is shown.
     */
    private boolean onCabinetAddressChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMCabinetAddress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 2, couponTip. It sets the text of tvUnUseCouponTip and hides that view when the tip is
     * null or empty.
     */
    private boolean onUnUseCouponTipChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMUnUseCouponTip, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onExceptionInfoChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMExceptionInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onShowExpressChanged(androidx.databinding.ObservableBoolean ViewModelIsShowExpress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onAddressChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMAddress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onExpressAddrTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMExpressAddrText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onMtaAddressChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMMtaAddress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onOrderCreateTimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMOrderCreateTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onShowPreAmountChanged(androidx.databinding.ObservableBoolean ViewModelIsShowPreAmount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onShowExpressBoxChanged(androidx.databinding.ObservableBoolean ViewModelIsShowExpressBox, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onExceptionPriceChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMExceptionPrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onShowAttentionChanged(androidx.databinding.ObservableBoolean ViewModelIsShowAttention, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onCabinetDistanceChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMCabinetDistance, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onCabinetTipChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMCabinetTip, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 15, cabinetWaitVisible. It switches llCabinetExpire and llCabinetTip to opposite
     * visibilities in one pass.
     */
    private boolean onCabinetExpireChanged(androidx.databinding.ObservableBoolean ViewModelMCabinetExpire, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onExpressCodeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMExpressCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onCabinetTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMCabinetTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onMtaDistanceChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMMtaDistance, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onOrderNoChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMOrderNo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onExpressTimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMExpressTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x100000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onExpressTipChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMExpressTip, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x200000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onShowModifyOndoorChanged(androidx.databinding.ObservableBoolean ViewModelIsShowModifyOndoor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x400000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onOrderStatusChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMOrderStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x800000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onPreAmountChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMPreAmount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onShowShareChanged(androidx.databinding.ObservableBoolean ViewModelIsShowShare, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onExpressEndTimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMExpressEndTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4000000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onTotalAmountChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMTotalAmount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8000000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onShopNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMShopName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x10000000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onPayTypeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMPayTypeStr, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x20000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 30, pickUpType, which decides which of four pick-type layouts is visible.
     * ObservableInt.set notifies only when the value differs, so setting the same number again
     * neither reaches this handler nor triggers a rebind.
     */
    private boolean onPickTypeChanged(androidx.databinding.ObservableInt ViewModelMPickType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x40000000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onAmountNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMAmountName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x80000000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onShowExceptionChanged(androidx.databinding.ObservableBoolean ViewModelIsShowException, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x100000000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onPreAmountTipChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMPreAmountTip, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x200000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 34, statusIcon. Its int value goes straight to ivStatusIcon.setImageResource.
     */
    private boolean onOrderStatusIconChanged(androidx.databinding.ObservableInt ViewModelMOrderStatusIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x400000000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onExpressOrderChanged(androidx.databinding.ObservableBoolean ViewModelIsExpressOrder, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x800000000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onReturnAddressChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMReturnAddress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1000000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 37, iosEquipment. It shows llFahuo and hides llReturnTuihuo, or the reverse.
     */
    private boolean onIosOrderChanged(androidx.databinding.ObservableBoolean ViewModelIsIOSOrder, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2000000000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onShowReturnInfoChanged(androidx.databinding.ObservableBoolean ViewModelIsShowReturnInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4000000000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onNameAndPhoneChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMNameAndPhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8000000000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onExpressNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMExpressName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x10000000000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onOrderStatusDescChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMOrderStatusDesc, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x20000000000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onProductNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMProductName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x40000000000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onReturnNameAndPhoneChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMReturnNameAndPhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x80000000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 44, the second registration of flowVisible. It drives only llContainerStatus.
     */
    private boolean onShowOrderStepChanged(androidx.databinding.ObservableBoolean ViewModelIsShowOrderStep, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x100000000000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onProductDescChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMProductDesc, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x200000000000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onOrderTimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMOrderTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x400000000000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onShowCabinetAddressChanged(androidx.databinding.ObservableBoolean ViewModelMIsShowCabinetAddress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x800000000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 48 is the last observable bit. Bits 49 and 50 belong to setViewModel and invalidateAll,
     * so a fiftieth slot would have to avoid them.
     */
    private boolean onExpressNameTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMExpressNameText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1000000000000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlagsExtra = 0;
        // Takes the bits and clears them under the lock. A change that arrives during the rest of
        // the pass sets a fresh bit and schedules another rebind, so it is neither lost nor wiped
        // out by this clear.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlagsExtra = mDirtyFlagsExtra;
            mDirtyFlagsExtra = 0;
        }
        // Read once, so every block in this pass uses the same model even if setViewModel runs
        // concurrently.
        OrderDetailModel viewModel = mViewModel;
        OnClickListenerImpl mtaListListener = null;
        OnClickListenerImpl1 modifyOndoorListener = null;
        OnClickListenerImpl2 shopDetailListener = null;
        OnClickListenerImpl3 cabinetListListener = null;
        OnClickListenerImpl4 traceDetailListener = null;
        OnClickListenerImpl5 cabinetDetailListener = null;
        OnClickListenerImpl6 modifyExpressListener = null;
        // Visibility locals start at 0, which equals View.VISIBLE. Each one is written to a view
        // only under the mask that computed it, so the default never reaches a view.
        int modifyExpressVisibility = 0;
        java.lang.String cabinetAddress = null;
        int cabinetAddressVisibility = 0;
        java.lang.String unUseCouponTip = null;
        int unUseCouponTipVisibility = 0;
        java.lang.String exceptionInfo = null;
        int expressVisibility = 0;
        java.lang.String address = null;
        java.lang.String expressAddrText = null;
        java.lang.String mtaAddress = null;
        int mtaAddressVisibility = 0;
        java.lang.String orderCreateTime = null;
        int preAmountVisibility = 0;
        int expressBoxVisibility = 0;
        java.lang.String exceptionPrice = null;
        int attentionVisibility = 0;
        java.lang.String cabinetDistance = null;
        java.lang.String cabinetTip = null;
        int cabinetTipVisibility = 0;
        int cabinetExpireVisibility = 0;
        java.lang.String expressCode = null;
        java.lang.String cabinetTitle = null;
        java.lang.String mtaDistance = null;
        java.lang.String orderNo = null;
        java.lang.String expressTime = null;
        java.lang.String expressTip = null;
        int modifyOndoorVisibility = 0;
        java.lang.String orderStatus = null;
        java.lang.String preAmount = null;
        int shareVisibility = 0;
        int shareGoneVisibility = 0;
        java.lang.String expressEndTime = null;
        int expressEndTimeVisibility = 0;
        java.lang.String totalAmount = null;
        java.lang.String shopName = null;
        java.lang.String payTypeStr = null;
        int payTypeVisibility = 0;
        int pickType = 0;
        boolean pickTypeIs1 = false;
        int pickType6Visibility = 0;
        int pickType4Visibility = 0;
        int pickType5Visibility = 0;
        java.lang.String amountName = null;
        int exceptionVisibility = 0;
        java.lang.String preAmountTip = null;
        int preAmountTipVisibility = 0;
        int orderStatusIcon = 0;
        int expressOrderVisibility = 0;
        int expressOrderGoneVisibility = 0;
        java.lang.String returnAddress = null;
        int iosOrderVisibility = 0;
        int iosOrderGoneVisibility = 0;
        int returnInfoVisibility = 0;
        java.lang.String nameAndPhone = null;
        java.lang.String expressName = null;
        int expressNameVisibility = 0;
        java.lang.String orderStatusDesc = null;
        int orderStatusDescVisibility = 0;
        java.lang.String productName = null;
        java.lang.String returnNameAndPhone = null;
        int orderStepVisibility = 0;
        java.lang.String productDesc = null;
        java.lang.String orderTime = null;
        int orderTimeVisibility = 0;
        int showCabinetAddressVisibility = 0;
        java.lang.String expressNameText = null;

        // read the view model's observables and register for their changes
        if ((dirtyFlags & 0x7ffffffffffffL) != 0) {
            // Listeners are rebuilt only on bit 49 or 50, and only with a non-null model. When the
            // model is null, the seven locals stay null and the write at the end of this method
            // removes the click handlers.
            if ((dirtyFlags & 0x6000000000000L) != 0 && viewModel != null) {
                if (mMtaListListener == null) {
                    mMtaListListener = new OnClickListenerImpl();
                }
                // setValue stores the model and returns the same listener, because the model is
                // non-null inside this block.
                mtaListListener = mMtaListListener.setValue(viewModel);
                if (mModifyOndoorListener == null) {
                    mModifyOndoorListener = new OnClickListenerImpl1();
                }
                modifyOndoorListener = mModifyOndoorListener.setValue(viewModel);
                if (mShopDetailListener == null) {
                    mShopDetailListener = new OnClickListenerImpl2();
                }
                shopDetailListener = mShopDetailListener.setValue(viewModel);
                if (mCabinetListListener == null) {
                    mCabinetListListener = new OnClickListenerImpl3();
                }
                cabinetListListener = mCabinetListListener.setValue(viewModel);
                if (mTraceDetailListener == null) {
                    mTraceDetailListener = new OnClickListenerImpl4();
                }
                traceDetailListener = mTraceDetailListener.setValue(viewModel);
                if (mCabinetDetailListener == null) {
                    mCabinetDetailListener = new OnClickListenerImpl5();
                }
                cabinetDetailListener = mCabinetDetailListener.setValue(viewModel);
                if (mModifyExpressListener == null) {
                    mModifyExpressListener = new OnClickListenerImpl6();
                }
                modifyExpressListener = mModifyExpressListener.setValue(viewModel);
            }
            // Each of the 49 blocks below follows this pattern: fetch the observable from the
            // model (null when the model is null), register it under the slot's id, read its value
            // with false, null or 0 as the default, and derive what the views need.
            if ((dirtyFlags & 0x6000000000001L) != 0) {
                ObservableBoolean isShowModifyExpress = null;
                if (viewModel != null) {
                    isShowModifyExpress = viewModel.pickUpVisible;
                }
                // Moves slot 0's change listener to this observable and drops it from whatever
                // object held slot 0 before. Passing null only unregisters. This is how a new view
                // model stops the old model's observables from triggering rebinds.
                updateRegistration(0, isShowModifyExpress);
                boolean showModifyExpress = false;
                // The value falls back to false when either the model or the observable is null,
                // so tvModifyExpress ends up GONE.
                if (isShowModifyExpress != null) {
                    showModifyExpress = isShowModifyExpress.get();
                }
                // Same mask as the enclosing if, and dirtyFlags only gains bits in between, so
                // this test always passes. It only records in the local extra word which branch
                // was taken.
                if ((dirtyFlags & 0x6000000000001L) != 0) {
                    if (showModifyExpress) {
                        // Branch bits go into the local copies only. They are discarded when the
                        // method returns and never reach mDirtyFlags or mDirtyFlagsExtra.
                        dirtyFlagsExtra |= 0x4000000000000L;
                    } else {
                        dirtyFlagsExtra |= 0x2000000000000L;
                    }
                }
                modifyExpressVisibility = showModifyExpress ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6000000000002L) != 0) {
                ObservableField<String> mCabinetAddress = null;
                if (viewModel != null) {
                    mCabinetAddress = viewModel.nearestCabinetAddress;
                }
                updateRegistration(1, mCabinetAddress);
                if (mCabinetAddress != null) {
                    cabinetAddress = mCabinetAddress.get();
                }
                // TextUtils.isEmpty treats null and "" alike. Example: with no model,
                // cabinetAddress is null, empty is true, and llCabinetDetail becomes GONE while
                // tvCabinetAddress gets null text.
                boolean empty = TextUtils.isEmpty(cabinetAddress);
                if ((dirtyFlags & 0x6000000000002L) != 0) {
                    if (empty) {
                        dirtyFlagsExtra |= 0x10000L;
                    } else {
                        dirtyFlagsExtra |= 0x8000L;
                    }
                }
                cabinetAddressVisibility = empty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x6000000000004L) != 0) {
                ObservableField<String> mUnUseCouponTip = null;
                if (viewModel != null) {
                    mUnUseCouponTip = viewModel.couponTip;
                }
                updateRegistration(2, mUnUseCouponTip);
                if (mUnUseCouponTip != null) {
                    unUseCouponTip = mUnUseCouponTip.get();
                }
                // Even when the tip is empty, its null or "" value is still passed to
                // tvUnUseCouponTip, which is then hidden.
                boolean empty = TextUtils.isEmpty(unUseCouponTip);
                if ((dirtyFlags & 0x6000000000004L) != 0) {
                    if (empty) {
                        // This branch bit goes into the local dirtyFlags word, at bit 60, instead
                        // of the extra word. Every mask tested later in this method covers only
                        // bits 0 to 50, so such high bits do not change which view writes run.
                        dirtyFlags |= 0x1000000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000000L;
                    }
                }
                unUseCouponTipVisibility = empty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x6000000000008L) != 0) {
                ObservableField<String> mExceptionInfo = null;
                if (viewModel != null) {
                    mExceptionInfo = viewModel.qualityTitle;
                }
                updateRegistration(3, mExceptionInfo);
                if (mExceptionInfo != null) {
                    exceptionInfo = mExceptionInfo.get();
                }
            }
            // traceVisible drives llExpressInfo only.
            if ((dirtyFlags & 0x6000000000010L) != 0) {
                ObservableBoolean isShowExpress = null;
                if (viewModel != null) {
                    isShowExpress = viewModel.traceVisible;
                }
                updateRegistration(4, isShowExpress);
                boolean showExpress = false;
                if (isShowExpress != null) {
                    showExpress = isShowExpress.get();
                }
                if ((dirtyFlags & 0x6000000000010L) != 0) {
                    if (showExpress) {
                        dirtyFlagsExtra |= 0x4L;
                    } else {
                        dirtyFlagsExtra |= 0x2L;
                    }
                }
                expressVisibility = showExpress ? View.VISIBLE : View.GONE;
            }
            // One read of pickUpAddress feeds three views: tvAddressContent, tvAddressDetail and
            // tvAddressCopy.
            if ((dirtyFlags & 0x6000000000020L) != 0) {
                ObservableField<String> mAddress = null;
                if (viewModel != null) {
                    mAddress = viewModel.pickUpAddress;
                }
                updateRegistration(5, mAddress);
                if (mAddress != null) {
                    address = mAddress.get();
                }
            }
            if ((dirtyFlags & 0x6000000000040L) != 0) {
                ObservableField<String> mExpressAddrText = null;
                if (viewModel != null) {
                    mExpressAddrText = viewModel.addressLabel;
                }
                updateRegistration(6, mExpressAddrText);
                if (mExpressAddrText != null) {
                    expressAddrText = mExpressAddrText.get();
                }
            }
            if ((dirtyFlags & 0x6000000000080L) != 0) {
                ObservableField<String> mMtaAddress = null;
                if (viewModel != null) {
                    mMtaAddress = viewModel.regionAddress;
                }
                updateRegistration(7, mMtaAddress);
                if (mMtaAddress != null) {
                    mtaAddress = mMtaAddress.get();
                }
                // regionAddress gives the text of tvMtaShopName and, through its emptiness, the
                // visibility of llMtaAddress.
                boolean empty = TextUtils.isEmpty(mtaAddress);
                if ((dirtyFlags & 0x6000000000080L) != 0) {
                    if (empty) {
                        dirtyFlagsExtra |= 0x10000000000L;
                    } else {
                        dirtyFlagsExtra |= 0x8000000000L;
                    }
                }
                mtaAddressVisibility = empty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x6000000000100L) != 0) {
                ObservableField<String> mOrderCreateTime = null;
                if (viewModel != null) {
                    mOrderCreateTime = viewModel.createTime;
                }
                updateRegistration(8, mOrderCreateTime);
                if (mOrderCreateTime != null) {
                    orderCreateTime = mOrderCreateTime.get();
                }
            }
            // repeatDoneVisible sets the same visibility on rlPreAmount and on its divider
            // vPreAmountDivider.
            if ((dirtyFlags & 0x6000000000200L) != 0) {
                ObservableBoolean isShowPreAmount = null;
                if (viewModel != null) {
                    isShowPreAmount = viewModel.repeatDoneVisible;
                }
                updateRegistration(9, isShowPreAmount);
                boolean showPreAmount = false;
                if (isShowPreAmount != null) {
                    showPreAmount = isShowPreAmount.get();
                }
                if ((dirtyFlags & 0x6000000000200L) != 0) {
                    if (showPreAmount) {
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
                preAmountVisibility = showPreAmount ? View.VISIBLE : View.GONE;
            }
            // boxCodeVisible shows or hides the whole llExpressBox section.
            if ((dirtyFlags & 0x6000000000400L) != 0) {
                ObservableBoolean isShowExpressBox = null;
                if (viewModel != null) {
                    isShowExpressBox = viewModel.boxCodeVisible;
                }
                updateRegistration(10, isShowExpressBox);
                boolean showExpressBox = false;
                if (isShowExpressBox != null) {
                    showExpressBox = isShowExpressBox.get();
                }
                if ((dirtyFlags & 0x6000000000400L) != 0) {
                    if (showExpressBox) {
                        dirtyFlagsExtra |= 0x40000000L;
                    } else {
                        dirtyFlagsExtra |= 0x20000000L;
                    }
                }
                expressBoxVisibility = showExpressBox ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6000000000800L) != 0) {
                ObservableField<String> mExceptionPrice = null;
                if (viewModel != null) {
                    mExceptionPrice = viewModel.qualityPrice;
                }
                updateRegistration(11, mExceptionPrice);
                if (mExceptionPrice != null) {
                    exceptionPrice = mExceptionPrice.get();
                }
            }
            // pickUpNoticeVisible drives llAttention.
            if ((dirtyFlags & 0x6000000001000L) != 0) {
                ObservableBoolean isShowAttention = null;
                if (viewModel != null) {
                    isShowAttention = viewModel.pickUpNoticeVisible;
                }
                updateRegistration(12, isShowAttention);
                boolean showAttention = false;
                if (isShowAttention != null) {
                    showAttention = isShowAttention.get();
                }
                if ((dirtyFlags & 0x6000000001000L) != 0) {
                    if (showAttention) {
                        dirtyFlagsExtra |= 0x100000000000L;
                    } else {
                        dirtyFlagsExtra |= 0x80000000000L;
                    }
                }
                attentionVisibility = showAttention ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6000000002000L) != 0) {
                ObservableField<String> mCabinetDistance = null;
                if (viewModel != null) {
                    mCabinetDistance = viewModel.nearestCabinetDistance;
                }
                updateRegistration(13, mCabinetDistance);
                if (mCabinetDistance != null) {
                    cabinetDistance = mCabinetDistance.get();
                }
            }
            if ((dirtyFlags & 0x6000000004000L) != 0) {
                ObservableField<String> mCabinetTip = null;
                if (viewModel != null) {
                    mCabinetTip = viewModel.boxTip;
                }
                updateRegistration(14, mCabinetTip);
                if (mCabinetTip != null) {
                    cabinetTip = mCabinetTip.get();
                }
            }
            // One boolean yields two opposite visibilities, so exactly one of llCabinetExpire and
            // llCabinetTip is shown after each pass that touches bit 15.
            if ((dirtyFlags & 0x6000000008000L) != 0) {
                ObservableBoolean mCabinetExpire = null;
                if (viewModel != null) {
                    mCabinetExpire = viewModel.cabinetWaitVisible;
                }
                updateRegistration(15, mCabinetExpire);
                boolean cabinetExpire = false;
                if (mCabinetExpire != null) {
                    cabinetExpire = mCabinetExpire.get();
                }
                if ((dirtyFlags & 0x6000000008000L) != 0) {
                    if (cabinetExpire) {
                        dirtyFlags |= 0x10000000000000L;
                        dirtyFlags |= 0x100000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                        dirtyFlags |= 0x80000000000000L;
                    }
                }
                // Example: cabinetWaitVisible true gives llCabinetTip GONE and llCabinetExpire
                // VISIBLE; false, or a null model, gives the reverse.
                cabinetTipVisibility = cabinetExpire ? View.GONE : View.VISIBLE;
                cabinetExpireVisibility = cabinetExpire ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6000000010000L) != 0) {
                ObservableField<String> mExpressCode = null;
                if (viewModel != null) {
                    mExpressCode = viewModel.boxCode;
                }
                updateRegistration(16, mExpressCode);
                if (mExpressCode != null) {
                    expressCode = mExpressCode.get();
                }
            }
            if ((dirtyFlags & 0x6000000020000L) != 0) {
                ObservableField<String> mCabinetTitle = null;
                if (viewModel != null) {
                    mCabinetTitle = viewModel.boxCodeLabel;
                }
                updateRegistration(17, mCabinetTitle);
                if (mCabinetTitle != null) {
                    cabinetTitle = mCabinetTitle.get();
                }
            }
            if ((dirtyFlags & 0x6000000040000L) != 0) {
                ObservableField<String> mMtaDistance = null;
                if (viewModel != null) {
                    mMtaDistance = viewModel.regionDistance;
                }
                updateRegistration(18, mMtaDistance);
                if (mMtaDistance != null) {
                    mtaDistance = mMtaDistance.get();
                }
            }
            if ((dirtyFlags & 0x6000000080000L) != 0) {
                ObservableField<String> mOrderNo = null;
                if (viewModel != null) {
                    mOrderNo = viewModel.orderNo;
                }
                updateRegistration(19, mOrderNo);
                if (mOrderNo != null) {
                    orderNo = mOrderNo.get();
                }
            }
            if ((dirtyFlags & 0x6000000100000L) != 0) {
                ObservableField<String> mExpressTime = null;
                if (viewModel != null) {
                    mExpressTime = viewModel.traceTime;
                }
                updateRegistration(20, mExpressTime);
                if (mExpressTime != null) {
                    expressTime = mExpressTime.get();
                }
            }
            if ((dirtyFlags & 0x6000000200000L) != 0) {
                ObservableField<String> mExpressTip = null;
                if (viewModel != null) {
                    mExpressTip = viewModel.traceText;
                }
                updateRegistration(21, mExpressTip);
                if (mExpressTip != null) {
                    expressTip = mExpressTip.get();
                }
            }
            // The same pickUpVisible object is read again under slot 22. When both bit 0 and bit
            // 22 are set, both blocks run in one pass, get the same value, and tvModifyExpress and
            // tvModifyOndoor end up with matching visibility.
            if ((dirtyFlags & 0x6000000400000L) != 0) {
                ObservableBoolean isShowModifyOndoor = null;
                if (viewModel != null) {
                    isShowModifyOndoor = viewModel.pickUpVisible;
                }
                updateRegistration(22, isShowModifyOndoor);
                boolean showModifyOndoor = false;
                if (isShowModifyOndoor != null) {
                    showModifyOndoor = isShowModifyOndoor.get();
                }
                if ((dirtyFlags & 0x6000000400000L) != 0) {
                    if (showModifyOndoor) {
                        dirtyFlagsExtra |= 0x100L;
                    } else {
                        dirtyFlagsExtra |= 0x80L;
                    }
                }
                modifyOndoorVisibility = showModifyOndoor ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6000000800000L) != 0) {
                ObservableField<String> mOrderStatus = null;
                if (viewModel != null) {
                    mOrderStatus = viewModel.statusText;
                }
                updateRegistration(23, mOrderStatus);
                if (mOrderStatus != null) {
                    orderStatus = mOrderStatus.get();
                }
            }
            if ((dirtyFlags & 0x6000001000000L) != 0) {
                ObservableField<String> mPreAmount = null;
                if (viewModel != null) {
                    mPreAmount = viewModel.submitAmount;
                }
                updateRegistration(24, mPreAmount);
                if (mPreAmount != null) {
                    preAmount = mPreAmount.get();
                }
            }
            // boostVisible drives a pair: llShare takes shareVisibility and vShareDivider takes
            // the opposite, shareGoneVisibility.
            if ((dirtyFlags & 0x6000002000000L) != 0) {
                ObservableBoolean isShowShare = null;
                if (viewModel != null) {
                    isShowShare = viewModel.boostVisible;
                }
                updateRegistration(25, isShowShare);
                boolean showShare = false;
                if (isShowShare != null) {
                    showShare = isShowShare.get();
                }
                if ((dirtyFlags & 0x6000002000000L) != 0) {
                    if (showShare) {
                        dirtyFlagsExtra |= 0x1000L;
                        dirtyFlagsExtra |= 0x400000000000L;
                    } else {
                        dirtyFlagsExtra |= 0x800L;
                        dirtyFlagsExtra |= 0x200000000000L;
                    }
                }
                shareGoneVisibility = showShare ? View.GONE : View.VISIBLE;
                shareVisibility = showShare ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6000004000000L) != 0) {
                ObservableField<String> mExpressEndTime = null;
                if (viewModel != null) {
                    mExpressEndTime = viewModel.boxExpireText;
                }
                updateRegistration(26, mExpressEndTime);
                if (mExpressEndTime != null) {
                    expressEndTime = mExpressEndTime.get();
                }
                // An empty boxExpireText hides tvExpressEndTime. The text is still set, to null or
                // "".
                boolean empty = TextUtils.isEmpty(expressEndTime);
                if ((dirtyFlags & 0x6000004000000L) != 0) {
                    if (empty) {
                        dirtyFlagsExtra |= 0x400L;
                    } else {
                        dirtyFlagsExtra |= 0x200L;
                    }
                }
                expressEndTimeVisibility = empty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x6000008000000L) != 0) {
                ObservableField<String> mTotalAmount = null;
                if (viewModel != null) {
                    mTotalAmount = viewModel.amountText;
                }
                updateRegistration(27, mTotalAmount);
                if (mTotalAmount != null) {
                    totalAmount = mTotalAmount.get();
                }
            }
            if ((dirtyFlags & 0x6000010000000L) != 0) {
                ObservableField<String> mShopName = null;
                if (viewModel != null) {
                    mShopName = viewModel.shopName;
                }
                updateRegistration(28, mShopName);
                if (mShopName != null) {
                    shopName = mShopName.get();
                }
            }
            if ((dirtyFlags & 0x6000020000000L) != 0) {
                ObservableField<String> mPayTypeStr = null;
                if (viewModel != null) {
                    mPayTypeStr = viewModel.paymentType;
                }
                updateRegistration(29, mPayTypeStr);
                if (mPayTypeStr != null) {
                    payTypeStr = mPayTypeStr.get();
                }
                // An empty paymentType hides llPaymentType, and tvPaymentType receives the empty
                // value.
                boolean empty = TextUtils.isEmpty(payTypeStr);
                if ((dirtyFlags & 0x6000020000000L) != 0) {
                    if (empty) {
                        dirtyFlagsExtra |= 0x1L;
                    } else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
                payTypeVisibility = empty ? View.GONE : View.VISIBLE;
            }
            // pickUpType decides which pick-type layout appears. Values other than 1, 2, 4, 5 and
            // 6, including the default 0 with no model, leave all four layouts GONE.
            if ((dirtyFlags & 0x6000040000000L) != 0) {
                ObservableInt mPickType = null;
                if (viewModel != null) {
                    mPickType = viewModel.pickUpType;
                }
                updateRegistration(30, mPickType);
                if (mPickType != null) {
                    pickType = mPickType.get();
                }
                // pickTypeIs1 is declared outside this block because the step after the read phase
                // uses it to finish the one-or-two test.
                pickTypeIs1 = pickType == 1;
                boolean pickTypeIs6 = pickType == 6;
                boolean pickTypeIs4 = pickType == 4;
                boolean pickTypeIs5 = pickType == 5;
                if ((dirtyFlags & 0x6000040000000L) != 0) {
                    if (pickTypeIs1) {
                        dirtyFlagsExtra |= 0x10000000L;
                    } else {
                        // This branch bit, 0x8000000 in the local extra word, is the only recorded
                        // branch bit that the method reads again: it tells the step below that
                        // pickType is not 1, so the comparison with 2 still has to be made.
                        dirtyFlagsExtra |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x6000040000000L) != 0) {
                    if (pickTypeIs6) {
                        dirtyFlagsExtra |= 0x40L;
                    } else {
                        dirtyFlagsExtra |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x6000040000000L) != 0) {
                    if (pickTypeIs4) {
                        dirtyFlagsExtra |= 0x4000000L;
                    } else {
                        dirtyFlagsExtra |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x6000040000000L) != 0) {
                    if (pickTypeIs5) {
                        dirtyFlagsExtra |= 0x400000L;
                    } else {
                        dirtyFlagsExtra |= 0x200000L;
                    }
                }
                // Example: pickType 5 gives pickType5Visibility VISIBLE and the other two GONE;
                // pickType 6 makes only pickType6Visibility VISIBLE.
                pickType6Visibility = pickTypeIs6 ? View.VISIBLE : View.GONE;
                pickType4Visibility = pickTypeIs4 ? View.VISIBLE : View.GONE;
                pickType5Visibility = pickTypeIs5 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6000080000000L) != 0) {
                ObservableField<String> mAmountName = null;
                if (viewModel != null) {
                    mAmountName = viewModel.estimateLabel;
                }
                updateRegistration(31, mAmountName);
                if (mAmountName != null) {
                    amountName = mAmountName.get();
                }
            }
            // qualityVisible is turned into exceptionVisibility, and that value is applied to
            // llMtaDistance.
            if ((dirtyFlags & 0x6000100000000L) != 0) {
                ObservableBoolean isShowException = null;
                if (viewModel != null) {
                    isShowException = viewModel.qualityVisible;
                }
                updateRegistration(32, isShowException);
                boolean showException = false;
                if (isShowException != null) {
                    showException = isShowException.get();
                }
                if ((dirtyFlags & 0x6000100000000L) != 0) {
                    if (showException) {
                        dirtyFlagsExtra |= 0x4000L;
                    } else {
                        dirtyFlagsExtra |= 0x2000L;
                    }
                }
                exceptionVisibility = showException ? View.VISIBLE : View.GONE;
            }
            // An empty prepayText hides tvPrepayAmountTip.
            if ((dirtyFlags & 0x6000200000000L) != 0) {
                ObservableField<String> mPreAmountTip = null;
                if (viewModel != null) {
                    mPreAmountTip = viewModel.prepayText;
                }
                updateRegistration(33, mPreAmountTip);
                if (mPreAmountTip != null) {
                    preAmountTip = mPreAmountTip.get();
                }
                boolean empty = TextUtils.isEmpty(preAmountTip);
                if ((dirtyFlags & 0x6000200000000L) != 0) {
                    if (empty) {
                        dirtyFlagsExtra |= 0x100000L;
                    } else {
                        dirtyFlagsExtra |= 0x80000L;
                    }
                }
                preAmountTipVisibility = empty ? View.GONE : View.VISIBLE;
            }
            // statusIcon is used as a drawable resource id. It stays 0 when the model or the
            // observable is null.
            if ((dirtyFlags & 0x6000400000000L) != 0) {
                ObservableInt mOrderStatusIcon = null;
                if (viewModel != null) {
                    mOrderStatusIcon = viewModel.statusIcon;
                }
                updateRegistration(34, mOrderStatusIcon);
                if (mOrderStatusIcon != null) {
                    orderStatusIcon = mOrderStatusIcon.get();
                }
            }
            // flowVisible under slot 35 drives a pair: llCreateOrder takes expressOrderVisibility
            // and llOrderStep takes the opposite.
            if ((dirtyFlags & 0x6000800000000L) != 0) {
                ObservableBoolean isExpressOrder = null;
                if (viewModel != null) {
                    isExpressOrder = viewModel.flowVisible;
                }
                updateRegistration(35, isExpressOrder);
                boolean expressOrder = false;
                if (isExpressOrder != null) {
                    expressOrder = isExpressOrder.get();
                }
                if ((dirtyFlags & 0x6000800000000L) != 0) {
                    if (expressOrder) {
                        dirtyFlags |= 0x4000000000000000L;
                        dirtyFlagsExtra |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000000L;
                        dirtyFlagsExtra |= 0x800000000000L;
                    }
                }
                expressOrderVisibility = expressOrder ? View.VISIBLE : View.GONE;
                expressOrderGoneVisibility = expressOrder ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x6001000000000L) != 0) {
                ObservableField<String> mReturnAddress = null;
                if (viewModel != null) {
                    mReturnAddress = viewModel.returnAddressText;
                }
                updateRegistration(36, mReturnAddress);
                if (mReturnAddress != null) {
                    returnAddress = mReturnAddress.get();
                }
            }
            // iosEquipment true shows llFahuo and hides llReturnTuihuo; false, or a null model,
            // shows llReturnTuihuo.
            if ((dirtyFlags & 0x6002000000000L) != 0) {
                ObservableBoolean isIOSOrder = null;
                if (viewModel != null) {
                    isIOSOrder = viewModel.iosEquipment;
                }
                updateRegistration(37, isIOSOrder);
                boolean iosOrder = false;
                if (isIOSOrder != null) {
                    iosOrder = isIOSOrder.get();
                }
                if ((dirtyFlags & 0x6002000000000L) != 0) {
                    if (iosOrder) {
                        dirtyFlagsExtra |= 0x100000000L;
                        dirtyFlagsExtra |= 0x4000000000L;
                    } else {
                        dirtyFlagsExtra |= 0x80000000L;
                        dirtyFlagsExtra |= 0x2000000000L;
                    }
                }
                iosOrderVisibility = iosOrder ? View.VISIBLE : View.GONE;
                iosOrderGoneVisibility = iosOrder ? View.GONE : View.VISIBLE;
            }
            // returnAddressVisible drives llReturnInfo. The receiver and address texts inside it
            // are set by their own slots, 43 and 36.
            if ((dirtyFlags & 0x6004000000000L) != 0) {
                ObservableBoolean isShowReturnInfo = null;
                if (viewModel != null) {
                    isShowReturnInfo = viewModel.returnAddressVisible;
                }
                updateRegistration(38, isShowReturnInfo);
                boolean showReturnInfo = false;
                if (isShowReturnInfo != null) {
                    showReturnInfo = isShowReturnInfo.get();
                }
                if ((dirtyFlags & 0x6004000000000L) != 0) {
                    if (showReturnInfo) {
                        dirtyFlagsExtra |= 0x1000000000L;
                    } else {
                        dirtyFlagsExtra |= 0x800000000L;
                    }
                }
                returnInfoVisibility = showReturnInfo ? View.VISIBLE : View.GONE;
            }
            // One read of pickUpContact feeds tvNameAndPhone, tvContactInfo and tvContactPerson.
            if ((dirtyFlags & 0x6008000000000L) != 0) {
                ObservableField<String> mNameAndPhone = null;
                if (viewModel != null) {
                    mNameAndPhone = viewModel.pickUpContact;
                }
                updateRegistration(39, mNameAndPhone);
                if (mNameAndPhone != null) {
                    nameAndPhone = mNameAndPhone.get();
                }
            }
            // An empty expressCompany hides tvExpressName.
            if ((dirtyFlags & 0x6010000000000L) != 0) {
                ObservableField<String> mExpressName = null;
                if (viewModel != null) {
                    mExpressName = viewModel.expressCompany;
                }
                updateRegistration(40, mExpressName);
                if (mExpressName != null) {
                    expressName = mExpressName.get();
                }
                boolean empty = TextUtils.isEmpty(expressName);
                if ((dirtyFlags & 0x6010000000000L) != 0) {
                    if (empty) {
                        dirtyFlagsExtra |= 0x10L;
                    } else {
                        dirtyFlagsExtra |= 0x8L;
                    }
                }
                expressNameVisibility = empty ? View.GONE : View.VISIBLE;
            }
            // An empty tipsText hides tvOrderStatusDesc.
            if ((dirtyFlags & 0x6020000000000L) != 0) {
                ObservableField<String> mOrderStatusDesc = null;
                if (viewModel != null) {
                    mOrderStatusDesc = viewModel.tipsText;
                }
                updateRegistration(41, mOrderStatusDesc);
                if (mOrderStatusDesc != null) {
                    orderStatusDesc = mOrderStatusDesc.get();
                }
                boolean empty = TextUtils.isEmpty(orderStatusDesc);
                if ((dirtyFlags & 0x6020000000000L) != 0) {
                    if (empty) {
                        dirtyFlagsExtra |= 0x400000000L;
                    } else {
                        dirtyFlagsExtra |= 0x200000000L;
                    }
                }
                orderStatusDescVisibility = empty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x6040000000000L) != 0) {
                ObservableField<String> mProductName = null;
                if (viewModel != null) {
                    mProductName = viewModel.productName;
                }
                updateRegistration(42, mProductName);
                if (mProductName != null) {
                    productName = mProductName.get();
                }
            }
            if ((dirtyFlags & 0x6080000000000L) != 0) {
                ObservableField<String> mReturnNameAndPhone = null;
                if (viewModel != null) {
                    mReturnNameAndPhone = viewModel.returnReceiver;
                }
                updateRegistration(43, mReturnNameAndPhone);
                if (mReturnNameAndPhone != null) {
                    returnNameAndPhone = mReturnNameAndPhone.get();
                }
            }
            // flowVisible is read again under slot 44, and this value drives only
            // llContainerStatus. Because slot 35 holds the same object, both blocks run whenever
            // it changes.
            if ((dirtyFlags & 0x6100000000000L) != 0) {
                ObservableBoolean isShowOrderStep = null;
                if (viewModel != null) {
                    isShowOrderStep = viewModel.flowVisible;
                }
                updateRegistration(44, isShowOrderStep);
                boolean showOrderStep = false;
                if (isShowOrderStep != null) {
                    showOrderStep = isShowOrderStep.get();
                }
                if ((dirtyFlags & 0x6100000000000L) != 0) {
                    if (showOrderStep) {
                        dirtyFlagsExtra |= 0x40000000000L;
                    } else {
                        dirtyFlagsExtra |= 0x20000000000L;
                    }
                }
                orderStepVisibility = showOrderStep ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6200000000000L) != 0) {
                ObservableField<String> mProductDesc = null;
                if (viewModel != null) {
                    mProductDesc = viewModel.priceValues;
                }
                updateRegistration(45, mProductDesc);
                if (mProductDesc != null) {
                    productDesc = mProductDesc.get();
                }
            }
            if ((dirtyFlags & 0x6400000000000L) != 0) {
                ObservableField<String> mOrderTime = null;
                if (viewModel != null) {
                    mOrderTime = viewModel.pickUpTime;
                }
                updateRegistration(46, mOrderTime);
                if (mOrderTime != null) {
                    orderTime = mOrderTime.get();
                }
                // An empty pickUpTime hides llOrderTimeLeft, llOrderTimeRight and tvOrderTimeAlt
                // together, and all three time text views get the same value.
                boolean empty = TextUtils.isEmpty(orderTime);
                if ((dirtyFlags & 0x6400000000000L) != 0) {
                    if (empty) {
                        dirtyFlagsExtra |= 0x40000L;
                    } else {
                        dirtyFlagsExtra |= 0x20000L;
                    }
                }
                orderTimeVisibility = empty ? View.GONE : View.VISIBLE;
            }
            // sendBoxVisible drives llCabinetAddress.
            if ((dirtyFlags & 0x6800000000000L) != 0) {
                ObservableBoolean mIsShowCabinetAddress = null;
                if (viewModel != null) {
                    mIsShowCabinetAddress = viewModel.sendBoxVisible;
                }
                updateRegistration(47, mIsShowCabinetAddress);
                boolean showCabinetAddress = false;
                if (mIsShowCabinetAddress != null) {
                    showCabinetAddress = mIsShowCabinetAddress.get();
                }
                if ((dirtyFlags & 0x6800000000000L) != 0) {
                    if (showCabinetAddress) {
                        dirtyFlags |= 0x400000000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000000L;
                    }
                }
                showCabinetAddressVisibility = showCabinetAddress ? View.VISIBLE : View.GONE;
            }
            // The mask 0x7000000000000L is bit 48 plus bits 49 and 50, the same shape as every
            // other block, shifted up to the last slot.
            if ((dirtyFlags & 0x7000000000000L) != 0) {
                ObservableField<String> mExpressNameText = null;
                if (viewModel != null) {
                    mExpressNameText = viewModel.senderLabel;
                }
                updateRegistration(48, mExpressNameText);
                if (mExpressNameText != null) {
                    expressNameText = mExpressNameText.get();
                }
            }
        }
        // pick type 1 or 2 shows the same group
        boolean pickTypeIs1Or2 = false;
        // Evaluates pickType == 2 only when the branch bit shows pickType is not 1. When the
        // pick-type slot is not dirty that bit is clear, so the value stays false and is not used.
        if ((dirtyFlagsExtra & 0x8000000L) != 0) {
            pickTypeIs1Or2 = pickType == 2;
        }
        int pickType1Or2Visibility = 0;
        // Completes the test: if pickType is 1, the result becomes true. Examples: pickType 2
        // leaves pickTypeIs1 false, sets the branch bit, and the comparison gives true; pickType 1
        // skips the comparison and is set here; pickType 3 stays false and the group is GONE.
        if ((dirtyFlags & 0x6000040000000L) != 0) {
            if (pickTypeIs1) {
                pickTypeIs1Or2 = true;
            }
            // Again always true inside the same mask; it only records which branch was taken in
            // the local extra word.
            if ((dirtyFlags & 0x6000040000000L) != 0) {
                if (pickTypeIs1Or2) {
                    dirtyFlagsExtra |= 0x1000000L;
                } else {
                    dirtyFlagsExtra |= 0x800000L;
                }
            }
            pickType1Or2Visibility = pickTypeIs1Or2 ? View.VISIBLE : View.GONE;
        }
        // A resource id of 0, which a null model produces, is passed to setImageResource
        // unchanged.
        if ((dirtyFlags & 0x6000400000000L) != 0) {
            this.ivStatusIcon.setImageResource(orderStatusIcon);
        }
        // llContainerStatus follows slot 44, not slot 35, although both read flowVisible.
        if ((dirtyFlags & 0x6100000000000L) != 0) {
            this.llContainerStatus.setVisibility(orderStepVisibility);
        }
        // The two views always receive opposite values, so the divider is visible exactly when
        // llShare is hidden.
        if ((dirtyFlags & 0x6000002000000L) != 0) {
            this.llShare.setVisibility(shareVisibility);
            this.vShareDivider.setVisibility(shareGoneVisibility);
        }
        if ((dirtyFlags & 0x6000000100000L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text matches what
            // it already shows, treating null like an empty text, so rewriting an unchanged value
            // costs no relayout.
            TextViewBindingAdapter.setText(this.tvExpressTime, expressTime);
        }
        if ((dirtyFlags & 0x6004000000000L) != 0) {
            this.llReturnInfo.setVisibility(returnInfoVisibility);
        }
        if ((dirtyFlags & 0x6080000000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvReturnNameAndPhone, returnNameAndPhone);
        }
        if ((dirtyFlags & 0x6001000000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvReturnAddress, returnAddress);
        }
        if ((dirtyFlags & 0x6000000000400L) != 0) {
            this.llExpressBox.setVisibility(expressBoxVisibility);
        }
        if ((dirtyFlags & 0x6000000020000L) != 0) {
            TextViewBindingAdapter.setText(this.tvCabinetTitle, cabinetTitle);
        }
        // Written together, so the expired row and the tip row never show at the same time after
        // this block.
        if ((dirtyFlags & 0x6000000008000L) != 0) {
            this.llCabinetExpire.setVisibility(cabinetExpireVisibility);
            this.llCabinetTip.setVisibility(cabinetTipVisibility);
        }
        if ((dirtyFlags & 0x6000000010000L) != 0) {
            TextViewBindingAdapter.setText(this.tvExpressCode, expressCode);
        }
        if ((dirtyFlags & 0x6000004000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvExpressEndTime, expressEndTime);
            this.tvExpressEndTime.setVisibility(expressEndTimeVisibility);
        }
        if ((dirtyFlags & 0x6000000004000L) != 0) {
            TextViewBindingAdapter.setText(this.tvCabinetTip, cabinetTip);
        }
        if ((dirtyFlags & 0x6800000000000L) != 0) {
            this.llCabinetAddress.setVisibility(showCabinetAddressVisibility);
        }
        // Only bit 49 or 50 reaches this block, so an observable change never reattaches
        // listeners. A new model, or invalidateAll, passes all seven again, and with a null model
        // each view gets a null listener.
        if ((dirtyFlags & 0x6000000000000L) != 0) {
            // Click targets: flCabinetList calls onLocatePickUpClick and llCabinetDetail calls
            // onCabinetMapClick. tvModifyExpress calls onChangeOndoorTimeEditClick and
            // tvModifyOndoor calls onChangeOndoorTimeClick.
            this.flCabinetList.setOnClickListener(cabinetListListener);
            this.llCabinetDetail.setOnClickListener(cabinetDetailListener);
            this.tvModifyExpress.setOnClickListener(modifyExpressListener);
            this.tvModifyOndoor.setOnClickListener(modifyOndoorListener);
            // llMtaList calls onStoreMapClick and llMtaEntry calls onMtaMapClick; rlTrace, on the
            // next line, calls onLogisticsClick. llMtaList's visibility comes from pick type 5,
            // further down.
            this.llMtaList.setOnClickListener(shopDetailListener);
            this.llMtaEntry.setOnClickListener(mtaListListener);
            this.rlTrace.setOnClickListener(traceDetailListener);
        }
        // llCabinetDetail is both a click target and hidden whenever nearestCabinetAddress is null
        // or empty, so its click is reachable only while an address is shown.
        if ((dirtyFlags & 0x6000000000002L) != 0) {
            this.llCabinetDetail.setVisibility(cabinetAddressVisibility);
            TextViewBindingAdapter.setText(this.tvCabinetAddress, cabinetAddress);
        }
        if ((dirtyFlags & 0x6000000002000L) != 0) {
            TextViewBindingAdapter.setText(this.tvCabinetDistance, cabinetDistance);
        }
        // The four values tested (4, 1 or 2, 5, 6) do not overlap, so at most one of these layouts
        // is visible after a pass. Example: pickType 6 leaves only llPickTypeExtra visible.
        if ((dirtyFlags & 0x6000040000000L) != 0) {
            this.llPickType.setVisibility(pickType4Visibility);
            this.llPickTypeGroup.setVisibility(pickType1Or2Visibility);
            this.llMtaList.setVisibility(pickType5Visibility);
            this.llPickTypeExtra.setVisibility(pickType6Visibility);
        }
        // tvModifyOndoor gets its visibility later, from slot 22. Both slots read pickUpVisible,
        // so the two views match once a pass has handled both bits.
        if ((dirtyFlags & 0x6000000000001L) != 0) {
            this.tvModifyExpress.setVisibility(modifyExpressVisibility);
        }
        if ((dirtyFlags & 0x7000000000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvExpressNameText, expressNameText);
        }
        // The same contact string is written to three views in one step, so they cannot disagree
        // after a pass.
        if ((dirtyFlags & 0x6008000000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvNameAndPhone, nameAndPhone);
            TextViewBindingAdapter.setText(this.tvContactInfo, nameAndPhone);
            TextViewBindingAdapter.setText(this.tvContactPerson, nameAndPhone);
        }
        if ((dirtyFlags & 0x6000000000040L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddress, expressAddrText);
        }
        // The same pickUpAddress string goes to three views; an empty address does not hide any of
        // them.
        if ((dirtyFlags & 0x6000000000020L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddressContent, address);
            TextViewBindingAdapter.setText(this.tvAddressDetail, address);
            TextViewBindingAdapter.setText(this.tvAddressCopy, address);
        }
        // The two time rows and tvOrderTimeAlt share one visibility value, derived from whether
        // pickUpTime is empty.
        if ((dirtyFlags & 0x6400000000000L) != 0) {
            this.llOrderTimeLeft.setVisibility(orderTimeVisibility);
            TextViewBindingAdapter.setText(this.tvOrderTime, orderTime);
            this.llOrderTimeRight.setVisibility(orderTimeVisibility);
            TextViewBindingAdapter.setText(this.tvOrderTimeValue, orderTime);
            TextViewBindingAdapter.setText(this.tvOrderTimeAlt, orderTime);
            this.tvOrderTimeAlt.setVisibility(orderTimeVisibility);
        }
        if ((dirtyFlags & 0x6000000400000L) != 0) {
            this.tvModifyOndoor.setVisibility(modifyOndoorVisibility);
        }
        // Text and visibility are written together, so an empty tipsText never leaves an empty
        // visible line.
        if ((dirtyFlags & 0x6020000000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderStatusDesc, orderStatusDesc);
            this.tvOrderStatusDesc.setVisibility(orderStatusDescVisibility);
        }
        if ((dirtyFlags & 0x6000010000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvShopName, shopName);
        }
        // llMtaAddress hides when regionAddress is empty, while tvMtaShopName still receives that
        // empty text.
        if ((dirtyFlags & 0x6000000000080L) != 0) {
            this.llMtaAddress.setVisibility(mtaAddressVisibility);
            TextViewBindingAdapter.setText(this.tvMtaShopName, mtaAddress);
        }
        // llMtaDistance takes its visibility from qualityVisible, whereas the text of tvDistance
        // comes from regionDistance.
        if ((dirtyFlags & 0x6000100000000L) != 0) {
            this.llMtaDistance.setVisibility(exceptionVisibility);
        }
        if ((dirtyFlags & 0x6000000000008L) != 0) {
            TextViewBindingAdapter.setText(this.tvExceptionInfo, exceptionInfo);
        }
        if ((dirtyFlags & 0x6000000000800L) != 0) {
            TextViewBindingAdapter.setText(this.tvExceptionPrice, exceptionPrice);
        }
        if ((dirtyFlags & 0x6040000000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductName, productName);
        }
        if ((dirtyFlags & 0x6200000000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductDesc, productDesc);
        }
        if ((dirtyFlags & 0x6000000000200L) != 0) {
            this.rlPreAmount.setVisibility(preAmountVisibility);
            this.vPreAmountDivider.setVisibility(preAmountVisibility);
        }
        if ((dirtyFlags & 0x6000000000010L) != 0) {
            this.llExpressInfo.setVisibility(expressVisibility);
        }
        if ((dirtyFlags & 0x6000080000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvAmountName, amountName);
        }
        if ((dirtyFlags & 0x6000008000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalAmount, totalAmount);
        }
        if ((dirtyFlags & 0x6000000000004L) != 0) {
            TextViewBindingAdapter.setText(this.tvUnUseCouponTip, unUseCouponTip);
            this.tvUnUseCouponTip.setVisibility(unUseCouponTipVisibility);
        }
        if ((dirtyFlags & 0x6000000001000L) != 0) {
            this.llAttention.setVisibility(attentionVisibility);
        }
        // Opposite pair: exactly one of llReturnTuihuo and llFahuo is visible after this block.
        if ((dirtyFlags & 0x6002000000000L) != 0) {
            this.llReturnTuihuo.setVisibility(iosOrderGoneVisibility);
            this.llFahuo.setVisibility(iosOrderVisibility);
        }
        // Opposite pair: llCreateOrder is shown when flowVisible is true, and llOrderStep when it
        // is false.
        if ((dirtyFlags & 0x6000800000000L) != 0) {
            this.llCreateOrder.setVisibility(expressOrderVisibility);
            this.llOrderStep.setVisibility(expressOrderGoneVisibility);
        }
        // llPaymentType is hidden when paymentType is empty, and the text is written in the same
        // step.
        if ((dirtyFlags & 0x6000020000000L) != 0) {
            this.llPaymentType.setVisibility(payTypeVisibility);
            TextViewBindingAdapter.setText(this.tvPaymentType, payTypeStr);
        }
        if ((dirtyFlags & 0x6010000000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvExpressName, expressName);
            this.tvExpressName.setVisibility(expressNameVisibility);
        }
        if ((dirtyFlags & 0x6000000000100L) != 0) {
            TextViewBindingAdapter.setText(this.tvCreateOrder, orderCreateTime);
        }
        if ((dirtyFlags & 0x6000000040000L) != 0) {
            TextViewBindingAdapter.setText(this.tvDistance, mtaDistance);
        }
        if ((dirtyFlags & 0x6000000200000L) != 0) {
            TextViewBindingAdapter.setText(this.tvExpressInfo, expressTip);
        }
        if ((dirtyFlags & 0x6000000080000L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderNo, orderNo);
        }
        if ((dirtyFlags & 0x6000001000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrePrice, preAmount);
        }
        if ((dirtyFlags & 0x6000200000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrepayAmountTip, preAmountTip);
            this.tvPrepayAmountTip.setVisibility(preAmountTipVisibility);
        }
        if ((dirtyFlags & 0x6000000800000L) != 0) {
            TextViewBindingAdapter.setText(this.tvStatus, orderStatus);
        }
        // The includes run their own pending bindings last, after this binding's views are
        // written. Since invalidateAll also invalidated them, the first pass binds them fully.
        executeBindingsOn(includedNoNetwork);
        executeBindingsOn(includedLoading);
    }

    /**
     * Uses the default binding component set on DataBindingUtil.
     */
    public static ActivityNewOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate inflates the layout and returns its binding. When a parent is given,
     * the inflater uses it for layout parameters, and attachToRoot decides whether the view is
     * also added to it.
     */
    public static ActivityNewOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityNewOrderDetailBinding) DataBindingUtil.inflate(inflater,
                qualador.aihuishouapp.R.layout.activity_new_order_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent and uses the default binding component.
     */
    public static ActivityNewOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and does not attach, so the caller must add binding.getRoot() to
     * a container itself.
     */
    public static ActivityNewOrderDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(qualador.aihuishouapp.R.layout.activity_new_order_detail, null, false),
                bindingComponent);
    }

    /**
     * Binds an already-inflated root using the default binding component.
     */
    public static ActivityNewOrderDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Fails fast on a view that is not the root of this layout before any constructor work is
     * done, then builds the binding, which schedules its first full pass.
     */
    public static ActivityNewOrderDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag value, including null, causes a RuntimeException whose message carries the
        // tag actually found.
        if (!"layout/activity_new_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewOrderDetailBinding(bindingComponent, view);
    }

    /**
     * Click forwarder for llMtaEntry. It holds the model from the last pass that had bit 49 or 50
     * set, and on click calls onMtaMapClick with the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OrderDetailModel value;
        public OnClickListenerImpl setValue(OrderDetailModel value) {
            this.value = value;
            // Returning null for a null model means executeBindings would install no listener,
            // rather than one that calls into a missing model.
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        public void onClick(View arg0) {
            // The click is reported to VdsAgent before the model method runs, so it is recorded
            // even if that method throws.
            VdsAgent.onClick(this, arg0);
            // The only caller of setValue passes a non-null model, so value is set whenever this
            // listener is attached to a view.
            value.onMtaMapClick(arg0);
        }
    }
    /**
     * Click forwarder for tvModifyOndoor. It calls onChangeOndoorTimeClick on the model stored by
     * the last setValue, after reporting the click to VdsAgent.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private OrderDetailModel value;
        public OnClickListenerImpl1 setValue(OrderDetailModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this, arg0);
            value.onChangeOndoorTimeClick(arg0);
        }
    }
    /**
     * Click forwarder for llMtaList. It calls onStoreMapClick on the stored model after reporting
     * the click to VdsAgent.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private OrderDetailModel value;
        public OnClickListenerImpl2 setValue(OrderDetailModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this, arg0);
            value.onStoreMapClick(arg0);
        }
    }
    /**
     * Click forwarder for flCabinetList. It calls onLocatePickUpClick on the stored model after
     * reporting the click to VdsAgent.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private OrderDetailModel value;
        public OnClickListenerImpl3 setValue(OrderDetailModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this, arg0);
            value.onLocatePickUpClick(arg0);
        }
    }
    /**
     * Click forwarder for rlTrace. It calls onLogisticsClick on the stored model after reporting
     * the click to VdsAgent.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private OrderDetailModel value;
        public OnClickListenerImpl4 setValue(OrderDetailModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this, arg0);
            value.onLogisticsClick(arg0);
        }
    }
    /**
     * Click forwarder for llCabinetDetail. It calls onCabinetMapClick on the stored model after
     * reporting the click to VdsAgent.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private OrderDetailModel value;
        public OnClickListenerImpl5 setValue(OrderDetailModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this, arg0);
            value.onCabinetMapClick(arg0);
        }
    }
    /**
     * Click forwarder for tvModifyExpress. It calls onChangeOndoorTimeEditClick on the stored
     * model after reporting the click to VdsAgent.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private OrderDetailModel value;
        public OnClickListenerImpl6 setValue(OrderDetailModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this, arg0);
            value.onChangeOndoorTimeEditClick(arg0);
        }
    }
}
