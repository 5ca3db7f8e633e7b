/*
 * Binds the activity_all_type_recycler_layout view tree to a RecycleAllTypeViewModel. It holds the
 * layout's views, copies the view model's observable fields into them, and installs click and
 * text-change listeners that call back into the view model. Changes are tracked as bits in two
 * longs guarded by the instance lock: setViewModel, invalidateAll and onFieldChange set bits, and
 * executeBindings takes and clears them, re-registers the observables it reads, then writes only
 * the views whose bits were set. Text typed into the bound edit fields flows the other way through
 * InverseBindingListener watchers, which set the shared view model field, which marks it dirty and
 * rebinds every view that shows it. The static inflate and bind methods create instances, and bind
 * refuses a root view that lacks the layout's tag.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * The base constructor is given 45 observable slots. Those slots are the local ids 0 to 44 that
 * executeBindings passes to updateRegistration and that onFieldChange switches on, and each id
 * also owns the dirty bit 1L << id. The slot count, slot numbers, dirty bits and switch cases
 * therefore have to stay in step whenever a bound observable is added or removed.
 */
public class ActivityAllTypeRecyclerLayoutBinding extends androidx.databinding.ViewDataBinding  {

    /**
     * Passed to mapBindings as null, so the constructor builds no bindings for included layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slot numbers in the array that mapBindings fills. These views are
     * found by their id, not by a binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 104 to 136 come after the tag-based slots 0 to 103, and the constructor reads them
        // back by the same numbers. For example, R.id.cv_youjiang is stored as 121 here and read
        // as bindings[121] into cvYoujiang, so the number stored here and the array index used
        // there must match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_title, 104);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_credit_recycle_tip, 105);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_zhima_tips, 106);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.rl_receive_address, 107);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.rl_express_style, 108);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_sf_title, 109);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_dingwei, 110);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_time, 111);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_arrow_express2, 112);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_express_type, 113);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_express_address, 114);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_express_time, 115);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_express_type, 116);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_arrow_express, 117);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_arrow_source, 118);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_express_protocol, 119);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.rl_activity_info, 120);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.cv_youjiang, 121);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_icon_store, 122);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_mendian, 123);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_ondoor_protocol, 124);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.wv_mta_position_map, 125);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_mta_protocol, 126);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.textView7, 127);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.textView8, 128);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_time_icon, 129);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_arrow, 130);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_store_protocol, 131);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.view_line_bottom_operate, 132);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_bottom_operate, 133);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.rl_mta_popupwindow, 134);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_pop_text, 135);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_close, 136);
    }
    // views
    public final android.widget.ImageView ivArrow;
    /**
     * Public final view fields are assigned once in the constructor, so code holding the binding
     * can use them directly. Those taken from slots 104 to 136, such as these arrow icons, are
     * located for callers only; executeBindings never writes them.
     */
    public final android.widget.ImageView ivArrowExpress;
    public final android.widget.ImageView ivArrowExpress2;
    public final android.widget.ImageView ivArrowSource;
    public final androidx.cardview.widget.CardView cvYoujiang;
    public final qualador.aihuishouapp.recycle.ui.EditTextWithDel etAddress2;
    public final qualador.aihuishouapp.recycle.ui.EditTextWithDel etName;
    public final qualador.aihuishouapp.recycle.ui.EditTextWithDel etPhone;
    public final qualador.aihuishouapp.recycle.ui.EditTextWithDel etPhoneExpress;
    public final qualador.aihuishouapp.recycle.ui.EditTextWithDel etPhoneMta;
    public final qualador.aihuishouapp.recycle.ui.EditTextWithDel etPhoneOndoor;
    public final qualador.aihuishouapp.recycle.ui.EditTextWithDel etReceiveAddress2;
    public final qualador.aihuishouapp.recycle.ui.EditTextWithDel etVerifyCode;
    public final qualador.aihuishouapp.recycle.ui.EditTextWithDel etVerifyCodeExpress;
    public final qualador.aihuishouapp.recycle.ui.EditTextWithDel etVerifyCodeMta;
    public final qualador.aihuishouapp.recycle.ui.EditTextWithDel etVerifyCodeOndoor;
    public final android.widget.FrameLayout flExpress;
    public final android.widget.FrameLayout flExpressSub;
    public final android.widget.FrameLayout flMta;
    public final android.widget.FrameLayout flOndoor;
    public final android.widget.FrameLayout flStore;
    public final android.widget.Button getSmsCaptchaBtn;
    public final android.widget.Button getSmsCaptchaBtnExpress;
    public final android.widget.Button getSmsCaptchaBtnMta;
    public final android.widget.Button getSmsCaptchaBtnOndoor;
    public final android.widget.ImageView ivClose;
    public final android.widget.ImageView ivDingwei;
    public final android.widget.ImageView ivExpressType;
    public final android.widget.ImageView ivIconStore;
    public final android.widget.ImageView ivTime;
    public final android.widget.ImageView ivTimeIcon;
    public final android.widget.LinearLayout llBottomOperate;
    public final android.widget.LinearLayout llCoupon;
    public final android.widget.LinearLayout llCouponExpress;
    public final android.widget.LinearLayout llCouponMta;
    public final android.widget.LinearLayout llCouponOndoor;
    public final android.widget.LinearLayout llCreditRecycleTip;
    public final android.widget.LinearLayout llExpressDeliveryRules;
    public final android.widget.LinearLayout llMendian;
    public final android.widget.LinearLayout llYoujiang;
    /**
     * Private view fields can be reached only from inside this class. Apart from the root
     * rlTitleBar, each one receives text, visibility, an enabled state, a drawable or a click
     * listener in executeBindings. Any other change to these views has to come through the view
     * model fields they are bound to.
     */
    private final android.widget.RelativeLayout rlTitleBar;
    private final android.widget.ImageView ivBack;
    private final android.widget.LinearLayout llSubmitHint;
    private final android.widget.TextView tvTotalAmount;
    private final android.widget.TextView tvPayDetail;
    private final android.widget.RelativeLayout rlPickType;
    private final android.widget.TextView tvExpressDesc;
    private final android.widget.LinearLayout llVerifyCode;
    private final android.widget.TextView tvCity;
    private final android.widget.TextView tvRegionTip;
    private final android.widget.TextView tvExpressRules;
    private final android.widget.LinearLayout llSf;
    private final android.widget.ImageView ivDeliveryIcon;
    private final android.widget.LinearLayout llExpressSelf;
    private final android.widget.ImageView ivDeliveryIcon2;
    private final android.widget.LinearLayout llIconContainer;
    private final android.widget.RelativeLayout rlSelectAddress;
    private final android.widget.TextView tvAddressHint;
    private final android.widget.TextView tvExpressAddress2;
    private final android.widget.RelativeLayout rlTime;
    private final android.widget.TextView tvTime;
    private final android.widget.RelativeLayout rlExpressType;
    private final android.widget.TextView tvProductResource;
    private final android.widget.LinearLayout llCouponStore;
    private final android.widget.LinearLayout llRegionPromo;
    private final android.widget.TextView tvRegionName;
    private final android.widget.TextView tvRegionAmount;
    private final android.widget.FrameLayout flPickStore;
    private final android.widget.TextView tvCouponNameExpress;
    private final android.widget.TextView tvUnlockTip;
    private final android.widget.LinearLayout llSubmitHintSub;
    private final android.widget.ImageView ivActivityTip;
    private final androidx.core.widget.NestedScrollView nsvStore;
    private final android.widget.LinearLayout llVerifyCodeExpress;
    private final android.widget.RelativeLayout rlShopSelect;
    private final android.widget.TextView tvShopName;
    private final android.widget.TextView tvNearest;
    private final android.widget.TextView tvDistance;
    private final android.widget.TextView tvShopDesc;
    private final android.widget.RelativeLayout rlShopTime;
    private final android.widget.TextView tvOnStoreTime;
    private final android.widget.LinearLayout llCouponStoreSub;
    private final android.widget.FrameLayout flMtaSub;
    private final android.widget.LinearLayout llRegionOndoor;
    private final android.widget.TextView tvRegionNameSub;
    private final android.widget.TextView tvRegionAmountSub;
    private final android.widget.TextView tvCouponNameStore;
    private final android.widget.LinearLayout llSubmitHintMain;
    private final androidx.core.widget.NestedScrollView nsvOndoor;
    private final android.widget.LinearLayout llMtaExplain;
    private final android.widget.LinearLayout llVerifyCodeMta;
    private final android.widget.LinearLayout llCouponMtaSub;
    private final android.widget.LinearLayout llRegionMta;
    private final android.widget.TextView tvRegionNameMta;
    private final android.widget.TextView tvRegionAmountMta;
    private final android.widget.TextView tvCouponNameMta;
    private final android.widget.FrameLayout flOndoorSub;
    private final android.widget.LinearLayout llSubmitHintOndoor;
    private final androidx.core.widget.NestedScrollView nsvMta;
    private final android.widget.LinearLayout llVerifyCodeOndoor;
    private final android.widget.LinearLayout llAddress;
    private final android.widget.LinearLayout llAddressSub;
    private final android.widget.RelativeLayout rlDoorTime;
    private final android.widget.TextView tvOndoorTime;
    private final android.widget.LinearLayout llCouponOndoorSub;
    private final android.widget.LinearLayout llRegionStore;
    private final android.widget.TextView tvRegionNameStore;
    private final android.widget.TextView tvRegionAmountStore;
    /**
     * From here the public fields mix bound views, such as nsvRecycleExpress, textView3 and
     * tvOrderSubmit, with views found only by id, such as tvTitle, rlMtaPopupwindow and
     * wvMtaPositionMap, which no method in this class writes.
     */
    public final androidx.core.widget.NestedScrollView nsvRecycleExpress;
    public final android.widget.RelativeLayout rlActivityInfo;
    public final android.widget.RelativeLayout rlExpressStyle;
    public final android.widget.RelativeLayout rlMtaPopupwindow;
    public final android.widget.LinearLayout rlReceiveAddress;
    public final android.widget.RelativeLayout rlResource;
    public final android.widget.TextView textView3;
    public final android.widget.TextView textView7;
    public final android.widget.TextView textView8;
    public final android.widget.TextView tvAddress;
    public final android.widget.TextView tvCoupon2;
    public final android.widget.TextView tvCouponExpress;
    public final android.widget.TextView tvCouponMta;
    public final android.widget.TextView tvCouponOndoor;
    public final android.widget.TextView tvExpressAddress;
    public final android.widget.TextView tvExpressProtocol;
    public final android.widget.TextView tvExpressTime;
    public final android.widget.TextView tvExpressType;
    public final android.widget.TextView tvMtaProtocol;
    public final android.widget.TextView tvMtaTopTip;
    public final android.widget.TextView tvOndoorProtocol;
    public final android.widget.TextView tvOrderSubmit;
    public final android.widget.TextView tvPopText;
    public final android.widget.TextView tvSfTitle;
    public final android.widget.TextView tvStoreProtocol;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvZhimaTips;
    public final android.view.View viewLineBottomOperate;
    public final android.webkit.WebView wvMtaPositionMap;
    // variables
    private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel mViewModel;
    /**
     * Copies text typed into etAddress2 back into viewModel.address2. executeBindings hands it to
     * TextViewBindingAdapter.setTextWatcher, which calls onChange on each text change of that
     * view. Setting the field reaches onFieldChange as slot 24, marks bit 0x1000000 and rebinds
     * etAddress2. setText then finds the same text already in the view and leaves it alone, so the
     * round trip ends after one pass.
     */
    private androidx.databinding.InverseBindingListener address2Watcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address2.get()
            //         is viewModel.address2.set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress2);
            // localize variables for thread safety
            // viewModel.address2
            androidx.databinding.ObservableField<String> viewModelAddress2 = null;
            // viewModel
            qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.address2 != null
            boolean viewModelAddress2JavaLangObjectNull = false;



            // mViewModel is read when the callback fires, not when the watcher was installed. The
            // watchers are installed only on a full invalidation, yet they keep writing into
            // whichever model setViewModel stored last.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With a null view model, or a view model whose address2 field is null, the typed text
            // is dropped: nothing is stored and no rebind follows.
            if (viewModelJavaLangObjectNull) {


                viewModelAddress2 = viewModel.address2;

                viewModelAddress2JavaLangObjectNull = (viewModelAddress2) != (null);
                if (viewModelAddress2JavaLangObjectNull) {




                    // getTextString already returns a String, so the cast changes nothing. The
                    // stored value is the view's exact current text, which may be empty.
                    viewModelAddress2.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for etName and viewModel.name, which is slot 36 and bit 0x1000000000. etName
     * is the only view bound to name, so the rebind this triggers touches etName alone.
     */
    private androidx.databinding.InverseBindingListener nameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel viewModel = mViewModel;



            // The checks mirror address2Watcher: text is stored only when both the view model and
            // its name field are non-null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * etPhone is one of four edit fields bound to viewModel.phone. Text typed here is set on
     * phone, slot 26 marks bit 0x4000000, and the rebind copies the value into etPhoneExpress,
     * etPhoneMta and etPhoneOndoor as well.
     */
    private androidx.databinding.InverseBindingListener phoneWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                // When phone is null the typed digits stay only in etPhone and are not copied to
                // the other three fields.
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the text of etPhoneExpress into the same viewModel.phone field as phoneWatcher.
     * Whichever of the four phone fields was edited last decides the shared value.
     */
    private androidx.databinding.InverseBindingListener phoneExpressWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneExpress);
            // localize variables for thread safety
            // viewModel
            qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel viewModel = mViewModel;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same shared phone round trip, fed from etPhoneMta.
     */
    private androidx.databinding.InverseBindingListener phoneMtaWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneMta);
            // localize variables for thread safety
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel viewModel = mViewModel;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same shared phone round trip, fed from etPhoneOndoor. It is the fourth and last writer of
     * viewModel.phone.
     */
    private androidx.databinding.InverseBindingListener phoneOndoorWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneOndoor);
            // localize variables for thread safety
            // viewModel
            qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * etReceiveAddress2 shares viewModel.expressAddress22 with tvExpressAddress2, and both
     * watchers write that field. A change typed here therefore goes through slot 1 and bit 0x2,
     * and the rebind copies it into tvExpressAddress2.
     */
    private androidx.databinding.InverseBindingListener receiveAddress2Watcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.expressAddress22.get()
            //         is viewModel.expressAddress22.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etReceiveAddress2);
            // localize variables for thread safety
            // viewModel.expressAddress22 != null
            boolean viewModelExpressAddress22JavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.expressAddress22
            androidx.databinding.ObservableField<java.lang.String> viewModelExpressAddress22 = null;
            // viewModel
            qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelExpressAddress22 = viewModel.expressAddress22;

                viewModelExpressAddress22JavaLangObjectNull = (viewModelExpressAddress22) != (null);
                if (viewModelExpressAddress22JavaLangObjectNull) {




                    viewModelExpressAddress22.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * etVerifyCode is one of four edit fields bound to viewModel.verifyCode. Setting the field
     * marks slot 6 and bit 0x40, and the rebind writes the code into the other three verify-code
     * fields.
     */
    private androidx.databinding.InverseBindingListener verifyCodeWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.get()
            //         is viewModel.verifyCode.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerifyCode);
            // localize variables for thread safety
            // viewModel.verifyCode != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;
            // viewModel.verifyCode
            androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
            // viewModel
            qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerifyCode = viewModel.verifyCode;

                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {




                    viewModelVerifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same shared verifyCode round trip, fed from etVerifyCodeExpress.
     */
    private androidx.databinding.InverseBindingListener verifyCodeExpressWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.get()
            //         is viewModel.verifyCode.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerifyCodeExpress);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verifyCode
            androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
            // viewModel.verifyCode != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;
            // viewModel
            qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerifyCode = viewModel.verifyCode;

                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {




                    viewModelVerifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same shared verifyCode round trip, fed from etVerifyCodeMta.
     */
    private androidx.databinding.InverseBindingListener verifyCodeMtaWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.get()
            //         is viewModel.verifyCode.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerifyCodeMta);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verifyCode
            androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
            // viewModel.verifyCode != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;
            // viewModel
            qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerifyCode = viewModel.verifyCode;

                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {




                    viewModelVerifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same shared verifyCode round trip, fed from etVerifyCodeOndoor. It is the fourth writer of
     * that field.
     */
    private androidx.databinding.InverseBindingListener verifyCodeOndoorWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.get()
            //         is viewModel.verifyCode.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerifyCodeOndoor);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verifyCode
            androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
            // viewModel.verifyCode != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;
            // viewModel
            qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerifyCode = viewModel.verifyCode;

                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {




                    viewModelVerifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Watches tvExpressAddress2, a TextView that also carries expressAddressClick. Every text
     * change on it, including one written by executeBindings, sets expressAddress22 from the
     * view's current text. The value written back equals what the binding just placed there, so
     * the following rebind finds both address views already matching and changes nothing.
     */
    private androidx.databinding.InverseBindingListener expressAddress2Watcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.expressAddress22.get()
            //         is viewModel.expressAddress22.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvExpressAddress2);
            // localize variables for thread safety
            // viewModel.expressAddress22
            androidx.databinding.ObservableField<java.lang.String> viewModelExpressAddress22 = null;
            // viewModel.expressAddress22 != null
            boolean viewModelExpressAddress22JavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelExpressAddress22 = viewModel.expressAddress22;

                viewModelExpressAddress22JavaLangObjectNull = (viewModelExpressAddress22) != (null);
                if (viewModelExpressAddress22JavaLangObjectNull) {




                    viewModelExpressAddress22.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // holders
    private OnClickListenerImpl cityClickListener;
    /**
     * Holds one reusable listener per view model click handler. Each holder is created the first
     * time the view model is non-null during a bind and is kept afterwards. Later binds repoint
     * the same holder at the current model through setValue instead of allocating a new listener.
     */
    private OnClickListenerImpl1 unlockClickListener;
    private OnClickListenerImpl2 expressDeliveryRulesClickListener;
    private OnClickListenerImpl3 smsClickListener;
    private OnClickListenerImpl4 expressClickListener;
    private OnClickListenerImpl5 sfClickListener;
    private OnClickListenerImpl6 expressAddressClickListener;
    private OnClickListenerImpl7 storeClickListener;
    private OnClickListenerImpl8 regionPromoClickListener;
    private OnClickListenerImpl9 expressSelfClickListener;
    private OnClickListenerImpl10 expressTypeClickListener;
    private OnClickListenerImpl11 couponClickListener;
    private OnClickListenerImpl12 payDetailClickListener;
    private OnClickListenerImpl13 shopSelectClickListener;
    private OnClickListenerImpl14 ondoorClickListener;
    private OnClickListenerImpl15 mtaClickListener;
    private OnClickListenerImpl16 activityInfoClickListener;
    private OnClickListenerImpl17 submitClickListener;
    private OnClickListenerImpl18 doorTimeClickListener;
    private OnClickListenerImpl19 storeTimeClickListener;
    private OnClickListenerImpl20 backClickListener;
    private OnClickListenerImpl21 selectAddressClickListener;
    private OnClickListenerImpl22 timeClickListener;
    private OnClickListenerImpl23 mtaExplainClickListener;
    private OnClickListenerImpl24 addressClickListener;
    private OnClickListenerImpl25 submitHintClickListener;
    private OnClickListenerImpl26 activityTipClickListener;
    private OnClickListenerImpl27 resourceClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * In mDirtyFlags, bits 0 to 44 mark observable slots 0 to 44, bit 45 (0x200000000000) marks a
     * new view model, and bit 46 (0x400000000000) marks a full invalidation. The starting value -1
     * in both longs is replaced by invalidateAll in the constructor. After that, both longs are
     * read and written only inside synchronized(this) blocks.
     */
    private long mDirtyFlagsExtra = -1L;

    /**
     * mapBindings walks the inflated tree once and fills a 137-entry array. Views carrying binding
     * tags land at their tag's index, and the views listed in sViewsWithIds land at the slot
     * stored for their id. Each cast below must match the view type the layout defines at that
     * slot, or construction throws ClassCastException.
     */
    public ActivityAllTypeRecyclerLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 45);
        final Object[] bindings = mapBindings(bindingComponent, root, 137, sIncludes, sViewsWithIds);
        this.cvYoujiang = (androidx.cardview.widget.CardView) bindings[121];
        // Views from slots 0 to 103 get setTag(null) right after the cast, which clears the tag
        // mapBindings used to place them. Views from slots 104 to 136 are left exactly as found.
        this.etAddress2 = (qualador.aihuishouapp.recycle.ui.EditTextWithDel) bindings[90];
        this.etAddress2.setTag(null);
        this.etName = (qualador.aihuishouapp.recycle.ui.EditTextWithDel) bindings[15];
        this.etName.setTag(null);
        this.etPhone = (qualador.aihuishouapp.recycle.ui.EditTextWithDel) bindings[48];
        this.etPhone.setTag(null);
        this.etPhoneExpress = (qualador.aihuishouapp.recycle.ui.EditTextWithDel) bindings[16];
        this.etPhoneExpress.setTag(null);
        this.etPhoneMta = (qualador.aihuishouapp.recycle.ui.EditTextWithDel) bindings[70];
        this.etPhoneMta.setTag(null);
        this.etPhoneOndoor = (qualador.aihuishouapp.recycle.ui.EditTextWithDel) bindings[83];
        this.etPhoneOndoor.setTag(null);
        this.etReceiveAddress2 = (qualador.aihuishouapp.recycle.ui.EditTextWithDel) bindings[30];
        this.etReceiveAddress2.setTag(null);
        this.etVerifyCode = (qualador.aihuishouapp.recycle.ui.EditTextWithDel) bindings[51];
        this.etVerifyCode.setTag(null);
        this.etVerifyCodeExpress = (qualador.aihuishouapp.recycle.ui.EditTextWithDel) bindings[19];
        this.etVerifyCodeExpress.setTag(null);
        this.etVerifyCodeMta = (qualador.aihuishouapp.recycle.ui.EditTextWithDel) bindings[73];
        this.etVerifyCodeMta.setTag(null);
        this.etVerifyCodeOndoor = (qualador.aihuishouapp.recycle.ui.EditTextWithDel) bindings[86];
        this.etVerifyCodeOndoor.setTag(null);
        this.flExpress = (android.widget.FrameLayout) bindings[9];
        this.flExpress.setTag(null);
        this.flExpressSub = (android.widget.FrameLayout) bindings[10];
        this.flExpressSub.setTag(null);
        this.flMta = (android.widget.FrameLayout) bindings[5];
        this.flMta.setTag(null);
        this.flOndoor = (android.widget.FrameLayout) bindings[7];
        this.flOndoor.setTag(null);
        this.flStore = (android.widget.FrameLayout) bindings[3];
        this.flStore.setTag(null);
        this.getSmsCaptchaBtn = (android.widget.Button) bindings[84];
        this.getSmsCaptchaBtn.setTag(null);
        this.getSmsCaptchaBtnExpress = (android.widget.Button) bindings[17];
        this.getSmsCaptchaBtnExpress.setTag(null);
        this.getSmsCaptchaBtnMta = (android.widget.Button) bindings[71];
        this.getSmsCaptchaBtnMta.setTag(null);
        this.getSmsCaptchaBtnOndoor = (android.widget.Button) bindings[49];
        this.getSmsCaptchaBtnOndoor.setTag(null);
        this.ivArrow = (android.widget.ImageView) bindings[130];
        this.ivArrowExpress = (android.widget.ImageView) bindings[117];
        this.ivArrowExpress2 = (android.widget.ImageView) bindings[112];
        this.ivArrowSource = (android.widget.ImageView) bindings[118];
        this.ivClose = (android.widget.ImageView) bindings[136];
        this.ivDingwei = (android.widget.ImageView) bindings[110];
        this.ivExpressType = (android.widget.ImageView) bindings[116];
        this.ivIconStore = (android.widget.ImageView) bindings[122];
        this.ivTime = (android.widget.ImageView) bindings[111];
        this.ivTimeIcon = (android.widget.ImageView) bindings[129];
        this.llBottomOperate = (android.widget.LinearLayout) bindings[133];
        this.llCoupon = (android.widget.LinearLayout) bindings[97];
        this.llCoupon.setTag(null);
        this.llCouponExpress = (android.widget.LinearLayout) bindings[40];
        this.llCouponExpress.setTag(null);
        this.llCouponMta = (android.widget.LinearLayout) bindings[78];
        this.llCouponMta.setTag(null);
        this.llCouponOndoor = (android.widget.LinearLayout) bindings[63];
        this.llCouponOndoor.setTag(null);
        this.llCreditRecycleTip = (android.widget.LinearLayout) bindings[105];
        this.llExpressDeliveryRules = (android.widget.LinearLayout) bindings[13];
        this.llExpressDeliveryRules.setTag(null);
        this.llMendian = (android.widget.LinearLayout) bindings[123];
        this.llYoujiang = (android.widget.LinearLayout) bindings[45];
        this.llYoujiang.setTag(null);
        // Slot 0 is the root RelativeLayout. Its tag is cleared like the other tagged views, and
        // setRootTag below attaches this binding to the root.
        this.rlTitleBar = (android.widget.RelativeLayout) bindings[0];
        this.rlTitleBar.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.llSubmitHint = (android.widget.LinearLayout) bindings[100];
        this.llSubmitHint.setTag(null);
        this.tvTotalAmount = (android.widget.TextView) bindings[101];
        this.tvTotalAmount.setTag(null);
        this.tvPayDetail = (android.widget.TextView) bindings[102];
        this.tvPayDetail.setTag(null);
        this.rlPickType = (android.widget.RelativeLayout) bindings[11];
        this.rlPickType.setTag(null);
        this.tvExpressDesc = (android.widget.TextView) bindings[14];
        this.tvExpressDesc.setTag(null);
        this.llVerifyCode = (android.widget.LinearLayout) bindings[18];
        this.llVerifyCode.setTag(null);
        this.tvCity = (android.widget.TextView) bindings[2];
        this.tvCity.setTag(null);
        this.tvRegionTip = (android.widget.TextView) bindings[20];
        this.tvRegionTip.setTag(null);
        this.tvExpressRules = (android.widget.TextView) bindings[21];
        this.tvExpressRules.setTag(null);
        this.llSf = (android.widget.LinearLayout) bindings[22];
        this.llSf.setTag(null);
        this.ivDeliveryIcon = (android.widget.ImageView) bindings[23];
        this.ivDeliveryIcon.setTag(null);
        this.llExpressSelf = (android.widget.LinearLayout) bindings[24];
        this.llExpressSelf.setTag(null);
        this.ivDeliveryIcon2 = (android.widget.ImageView) bindings[25];
        this.ivDeliveryIcon2.setTag(null);
        this.llIconContainer = (android.widget.LinearLayout) bindings[26];
        this.llIconContainer.setTag(null);
        this.rlSelectAddress = (android.widget.RelativeLayout) bindings[27];
        this.rlSelectAddress.setTag(null);
        this.tvAddressHint = (android.widget.TextView) bindings[28];
        this.tvAddressHint.setTag(null);
        this.tvExpressAddress2 = (android.widget.TextView) bindings[29];
        this.tvExpressAddress2.setTag(null);
        this.rlTime = (android.widget.RelativeLayout) bindings[31];
        this.rlTime.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[32];
        this.tvTime.setTag(null);
        this.rlExpressType = (android.widget.RelativeLayout) bindings[33];
        this.rlExpressType.setTag(null);
        this.tvProductResource = (android.widget.TextView) bindings[35];
        this.tvProductResource.setTag(null);
        this.llCouponStore = (android.widget.LinearLayout) bindings[36];
        this.llCouponStore.setTag(null);
        this.llRegionPromo = (android.widget.LinearLayout) bindings[37];
        this.llRegionPromo.setTag(null);
        this.tvRegionName = (android.widget.TextView) bindings[38];
        this.tvRegionName.setTag(null);
        this.tvRegionAmount = (android.widget.TextView) bindings[39];
        this.tvRegionAmount.setTag(null);
        this.flPickStore = (android.widget.FrameLayout) bindings[4];
        this.flPickStore.setTag(null);
        this.tvCouponNameExpress = (android.widget.TextView) bindings[41];
        this.tvCouponNameExpress.setTag(null);
        this.tvUnlockTip = (android.widget.TextView) bindings[43];
        this.tvUnlockTip.setTag(null);
        this.llSubmitHintSub = (android.widget.LinearLayout) bindings[44];
        this.llSubmitHintSub.setTag(null);
        this.ivActivityTip = (android.widget.ImageView) bindings[46];
        this.ivActivityTip.setTag(null);
        this.nsvStore = (androidx.core.widget.NestedScrollView) bindings[47];
        this.nsvStore.setTag(null);
        this.llVerifyCodeExpress = (android.widget.LinearLayout) bindings[50];
        this.llVerifyCodeExpress.setTag(null);
        this.rlShopSelect = (android.widget.RelativeLayout) bindings[52];
        this.rlShopSelect.setTag(null);
        this.tvShopName = (android.widget.TextView) bindings[53];
        this.tvShopName.setTag(null);
        this.tvNearest = (android.widget.TextView) bindings[54];
        this.tvNearest.setTag(null);
        this.tvDistance = (android.widget.TextView) bindings[55];
        this.tvDistance.setTag(null);
        this.tvShopDesc = (android.widget.TextView) bindings[56];
        this.tvShopDesc.setTag(null);
        this.rlShopTime = (android.widget.RelativeLayout) bindings[57];
        this.rlShopTime.setTag(null);
        this.tvOnStoreTime = (android.widget.TextView) bindings[58];
        this.tvOnStoreTime.setTag(null);
        this.llCouponStoreSub = (android.widget.LinearLayout) bindings[59];
        this.llCouponStoreSub.setTag(null);
        this.flMtaSub = (android.widget.FrameLayout) bindings[6];
        this.flMtaSub.setTag(null);
        this.llRegionOndoor = (android.widget.LinearLayout) bindings[60];
        this.llRegionOndoor.setTag(null);
        this.tvRegionNameSub = (android.widget.TextView) bindings[61];
        this.tvRegionNameSub.setTag(null);
        this.tvRegionAmountSub = (android.widget.TextView) bindings[62];
        this.tvRegionAmountSub.setTag(null);
        this.tvCouponNameStore = (android.widget.TextView) bindings[64];
        this.tvCouponNameStore.setTag(null);
        this.llSubmitHintMain = (android.widget.LinearLayout) bindings[66];
        this.llSubmitHintMain.setTag(null);
        this.nsvOndoor = (androidx.core.widget.NestedScrollView) bindings[67];
        this.nsvOndoor.setTag(null);
        this.llMtaExplain = (android.widget.LinearLayout) bindings[68];
        this.llMtaExplain.setTag(null);
        this.llVerifyCodeMta = (android.widget.LinearLayout) bindings[72];
        this.llVerifyCodeMta.setTag(null);
        this.llCouponMtaSub = (android.widget.LinearLayout) bindings[74];
        this.llCouponMtaSub.setTag(null);
        this.llRegionMta = (android.widget.LinearLayout) bindings[75];
        this.llRegionMta.setTag(null);
        this.tvRegionNameMta = (android.widget.TextView) bindings[76];
        this.tvRegionNameMta.setTag(null);
        this.tvRegionAmountMta = (android.widget.TextView) bindings[77];
        this.tvRegionAmountMta.setTag(null);
        this.tvCouponNameMta = (android.widget.TextView) bindings[79];
        this.tvCouponNameMta.setTag(null);
        this.flOndoorSub = (android.widget.FrameLayout) bindings[8];
        this.flOndoorSub.setTag(null);
        this.llSubmitHintOndoor = (android.widget.LinearLayout) bindings[81];
        this.llSubmitHintOndoor.setTag(null);
        this.nsvMta = (androidx.core.widget.NestedScrollView) bindings[82];
        this.nsvMta.setTag(null);
        this.llVerifyCodeOndoor = (android.widget.LinearLayout) bindings[85];
        this.llVerifyCodeOndoor.setTag(null);
        this.llAddress = (android.widget.LinearLayout) bindings[87];
        this.llAddress.setTag(null);
        this.llAddressSub = (android.widget.LinearLayout) bindings[89];
        this.llAddressSub.setTag(null);
        this.rlDoorTime = (android.widget.RelativeLayout) bindings[91];
        this.rlDoorTime.setTag(null);
        this.tvOndoorTime = (android.widget.TextView) bindings[92];
        this.tvOndoorTime.setTag(null);
        this.llCouponOndoorSub = (android.widget.LinearLayout) bindings[93];
        this.llCouponOndoorSub.setTag(null);
        this.llRegionStore = (android.widget.LinearLayout) bindings[94];
        this.llRegionStore.setTag(null);
        this.tvRegionNameStore = (android.widget.TextView) bindings[95];
        this.tvRegionNameStore.setTag(null);
        this.tvRegionAmountStore = (android.widget.TextView) bindings[96];
        this.tvRegionAmountStore.setTag(null);
        this.nsvRecycleExpress = (androidx.core.widget.NestedScrollView) bindings[12];
        this.nsvRecycleExpress.setTag(null);
        this.rlActivityInfo = (android.widget.RelativeLayout) bindings[120];
        this.rlExpressStyle = (android.widget.RelativeLayout) bindings[108];
        this.rlMtaPopupwindow = (android.widget.RelativeLayout) bindings[134];
        this.rlReceiveAddress = (android.widget.LinearLayout) bindings[107];
        this.rlResource = (android.widget.RelativeLayout) bindings[34];
        this.rlResource.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[98];
        this.textView3.setTag(null);
        this.textView7 = (android.widget.TextView) bindings[127];
        this.textView8 = (android.widget.TextView) bindings[128];
        this.tvAddress = (android.widget.TextView) bindings[88];
        this.tvAddress.setTag(null);
        this.tvCoupon2 = (android.widget.TextView) bindings[99];
        this.tvCoupon2.setTag(null);
        this.tvCouponExpress = (android.widget.TextView) bindings[42];
        this.tvCouponExpress.setTag(null);
        this.tvCouponMta = (android.widget.TextView) bindings[80];
        this.tvCouponMta.setTag(null);
        this.tvCouponOndoor = (android.widget.TextView) bindings[65];
        this.tvCouponOndoor.setTag(null);
        this.tvExpressAddress = (android.widget.TextView) bindings[114];
        this.tvExpressProtocol = (android.widget.TextView) bindings[119];
        this.tvExpressTime = (android.widget.TextView) bindings[115];
        this.tvExpressType = (android.widget.TextView) bindings[113];
        this.tvMtaProtocol = (android.widget.TextView) bindings[126];
        this.tvMtaTopTip = (android.widget.TextView) bindings[69];
        this.tvMtaTopTip.setTag(null);
        this.tvOndoorProtocol = (android.widget.TextView) bindings[124];
        this.tvOrderSubmit = (android.widget.TextView) bindings[103];
        this.tvOrderSubmit.setTag(null);
        this.tvPopText = (android.widget.TextView) bindings[135];
        this.tvSfTitle = (android.widget.TextView) bindings[109];
        this.tvStoreProtocol = (android.widget.TextView) bindings[131];
        this.tvTitle = (android.widget.TextView) bindings[104];
        this.tvZhimaTips = (android.widget.TextView) bindings[106];
        this.viewLineBottomOperate = (android.view.View) bindings[132];
        this.wvMtaPositionMap = (android.webkit.WebView) bindings[125];
        // Attaches this binding to the root view so that DataBindingUtil.getBinding can find it
        // from the root later.
        setRootTag(root);
        // Runs after every field is assigned, so the first bind never sees an unset view. That
        // bind sees bit 46 and performs every read and write, including the one-time installation
        // of the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 46 alone selects every read and write block in
                // executeBindings, because each mask there includes it, so any pending per-field
                // bits add nothing. The extra flags are cleared from their initial -1.
                mDirtyFlags = 0x400000000000L;
                mDirtyFlagsExtra = 0x0L;
        }
        // Asks the base class to schedule executeBindings rather than running it here. Several
        // calls before the next bind collapse into one pass.
        requestRebind();
    }

    /**
     * Reports pending work when either long has any bit set. Right after construction this stays
     * true until the first executeBindings clears both longs.
     */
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 15 is the only variable id this binding accepts, and it is routed to setViewModel. Any
        // other id returns false, so a caller setting variables generically can tell the value was
        // not used. An object of the wrong type under id 15 fails the cast with
        // ClassCastException.
        boolean variableSet = true;
            if (15 == variableId) {
                setViewModel((qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the model before raising bit 45, so the bind that bit triggers reads the new model.
     * Bit 45 re-runs every read block, which re-registers all 45 observables against the new
     * model, or unregisters them when it is null, and repoints the click holders when it is
     * non-null. The text watchers are not reinstalled because they read mViewModel themselves.
     */
    public void setViewModel(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000000000L;
        }
        // Announces a change to the viewModel variable, under the same id 15 that setVariable
        // accepts, to any observers of this binding.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Returns the model last passed to setViewModel. This is null until one is set.
     */
    public qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The base class calls this when an observable registered under a slot reports a change. The
     * slot number selects the cast to that observable's type and the mark method that sets its
     * bit. A slot outside 0 to 44 returns false, which means no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markUnlockTipDirty((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return markExpressAddress22Dirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return markCouponNameExpressDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return markExpressAddress11Dirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return markRegionTipDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return markCouponTextOndoorDirty((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return markVerifyCodeDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return markDistanceVisibleDirty((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return markRegionMtaVisibleDirty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return markOndoorTimeDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return markExpressRulesDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return markDistanceDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return markShopTimeVisibleDirty((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return markRegionExpressVisibleDirty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return markRegionOndoorVisibleDirty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return markResourceVisibleDirty((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return markCouponTextDirty((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 17 :
                return markTimeDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return markAddress1Dirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return markRegionTipVisibleDirty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return markRegionStoreVisibleDirty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return markNearistVisibleDirty((androidx.databinding.ObservableInt) object, fieldId);
            case 22 :
                return markRegionNameDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return markTypeDirty((androidx.databinding.ObservableInt) object, fieldId);
            case 24 :
                return markAddress2Dirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return markMtaTipDirty((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 26 :
                return markPhoneDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return markPickTypeDirty((androidx.databinding.ObservableInt) object, fieldId);
            case 28 :
                return markCouponTextMtaDirty((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 29 :
                return markCouponNameMtaDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 30 :
                return markProductResourceDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 31 :
                return markTotalAmountDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 32 :
                return markExpressSelfVisibleDirty((androidx.databinding.ObservableInt) object, fieldId);
            case 33 :
                return markEtVerifyCodeVisibleDirty((androidx.databinding.ObservableInt) object, fieldId);
            case 34 :
                return markCityNameDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 35 :
                return markShopNameDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 36 :
                return markNameDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 37 :
                return markCouponVisibleDirty((androidx.databinding.ObservableInt) object, fieldId);
            case 38 :
                return markCouponNameStoreDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 39 :
                return markExpressDescDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 40 :
                return markShopDescDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 41 :
                return markCouponTextExpressDirty((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 42 :
                return markCouponNameOndoorDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 43 :
                return markOnStoreTimeDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 44 :
                return markRegionAmountDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is unlockTip. The bit 0x1 is set only when fieldId is 0, the id these observables
     * report when set() replaces their value. Returning true asks the base class to schedule a
     * rebind, which then refreshes tvUnlockTip's text. Any other fieldId returns false and marks
     * nothing. The observable argument is not read, and each mark method below follows the same
     * pattern with its own bit.
     */
    private boolean markUnlockTipDirty(androidx.databinding.ObservableField<java.lang.CharSequence> ObservableField, int fieldId) {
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
    /**
     * Slot 1, bit 0x2: a new expressAddress22 value rebinds both etReceiveAddress2 and
     * tvExpressAddress2, so the two views show the same address.
     */
    private boolean markExpressAddress22Dirty(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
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
    /**
     * Slot 2, bit 0x4: refreshes tvCouponNameExpress from couponNameExpress.
     */
    private boolean markCouponNameExpressDirty(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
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
     * Slot 3, bit 0x8: expressAddress11 feeds tvAddressHint, which has no watcher, so this value
     * flows only from the view model to the view.
     */
    private boolean markExpressAddress11Dirty(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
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
    /**
     * Slot 4, bit 0x10: updates tvRegionTip's text. Its visibility is tracked separately by slot
     * 19, so the tip can change text while hidden.
     */
    private boolean markRegionTipDirty(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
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
    /**
     * Slot 5, bit 0x20: couponTextOndoor is written into tvCoupon2.
     */
    private boolean markCouponTextOndoorDirty(androidx.databinding.ObservableField<java.lang.CharSequence> ObservableField, int fieldId) {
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
     * Slot 6, bit 0x40: a new verifyCode value is copied into all four verify-code edit fields in
     * one pass.
     */
    private boolean markVerifyCodeDirty(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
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
     * Slot 7, bit 0x80: distanceVisible holds a View visibility constant that goes straight to
     * tvDistance.setVisibility.
     */
    private boolean markDistanceVisibleDirty(androidx.databinding.ObservableInt ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: toggling regionMtaVisible swaps which of llRegionMta and llCouponMta is
     * shown.
     */
    private boolean markRegionMtaVisibleDirty(androidx.databinding.ObservableBoolean ObservableField, int fieldId) {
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
    /**
     * Slot 9, bit 0x200: refreshes tvOndoorTime from ondoorTime.
     */
    private boolean markOndoorTimeDirty(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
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
    /**
     * Slot 10, bit 0x400: express_rules text goes to tvExpressRules, the same view that carries
     * expressDeliveryRulesClick.
     */
    private boolean markExpressRulesDirty(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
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
     * Slot 11, bit 0x800: refreshes only tvDistance's text. Its visibility comes from slot 7, so
     * one can change without the other.
     */
    private boolean markDistanceDirty(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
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
    /**
     * Slot 12, bit 0x1000: shopTimeVisible is passed unchanged to rlShopTime.setVisibility.
     */
    private boolean markShopTimeVisibleDirty(androidx.databinding.ObservableInt ObservableField, int fieldId) {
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
    /**
     * Slot 13, bit 0x2000: toggling regionExpressVisible swaps which of llRegionPromo and
     * llCouponExpress is shown.
     */
    private boolean markRegionExpressVisibleDirty(androidx.databinding.ObservableBoolean ObservableField, int fieldId) {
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
    /**
     * Slot 14, bit 0x4000: toggling regionOndoorVisible swaps which of llRegionOndoor and
     * llCouponOndoor is shown.
     */
    private boolean markRegionOndoorVisibleDirty(androidx.databinding.ObservableBoolean ObservableField, int fieldId) {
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
    /**
     * Slot 15, bit 0x8000: resourceVisible sets rlResource's visibility directly.
     */
    private boolean markResourceVisibleDirty(androidx.databinding.ObservableInt ObservableField, int fieldId) {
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
     * Slot 16, bit 0x10000: couponText is shown in tvCouponOndoor.
     */
    private boolean markCouponTextDirty(androidx.databinding.ObservableField<java.lang.CharSequence> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000: refreshes tvTime from time.
     */
    private boolean markTimeDirty(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000: address1 is shown in tvAddress, which has no watcher.
     */
    private boolean markAddress1Dirty(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000: regionTipVisible switches tvRegionTip between VISIBLE and INVISIBLE,
     * so the tip keeps its space when hidden.
     */
    private boolean markRegionTipVisibleDirty(androidx.databinding.ObservableBoolean ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000: regionStoreVisible swaps which of llRegionStore and llCoupon is
     * shown.
     */
    private boolean markRegionStoreVisibleDirty(androidx.databinding.ObservableBoolean ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 21, bit 0x200000: nearistVisible sets tvNearest's visibility directly.
     */
    private boolean markNearistVisibleDirty(androidx.databinding.ObservableInt ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 22, bit 0x400000: a single regionName value is written to four region-name text views
     * in one pass.
     */
    private boolean markRegionNameDirty(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 23, bit 0x800000: type chooses the drawables of ivDeliveryIcon and ivDeliveryIcon2, and
     * whether llIconContainer shows.
     */
    private boolean markTypeDirty(androidx.databinding.ObservableInt ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 24, bit 0x1000000: refreshes etAddress2, the view whose own edits reach address2
     * through address2Watcher.
     */
    private boolean markAddress2Dirty(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 25, bit 0x2000000: mtaTip sets tvMtaTopTip's text and, through an emptiness test,
     * whether llMtaExplain shows.
     */
    private boolean markMtaTipDirty(androidx.databinding.ObservableField<java.lang.CharSequence> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 26, bit 0x4000000: phone is copied into all four phone edit fields.
     */
    private boolean markPhoneDirty(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 27, bit 0x8000000: pickType drives nine writes. It sets the visibility of five panels
     * and the enabled state of four frames.
     */
    private boolean markPickTypeDirty(androidx.databinding.ObservableInt ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 28, bit 0x10000000: couponTextMta goes to tvCouponMta.
     */
    private boolean markCouponTextMtaDirty(androidx.databinding.ObservableField<java.lang.CharSequence> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 29, bit 0x20000000: couponNameMta goes to tvCouponNameMta.
     */
    private boolean markCouponNameMtaDirty(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 30, bit 0x40000000: refreshes tvProductResource from productResource.
     */
    private boolean markProductResourceDirty(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 31, bit 0x80000000: totalAmount is written unchanged into tvTotalAmount, so any
     * formatting must already be in the string the view model holds.
     */
    private boolean markTotalAmountDirty(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 32, bit 0x100000000, the first bit above the low 32: the long literal is what lets this
     * bit exist. expressSelfVisible sets llExpressSelf's visibility.
     */
    private boolean markExpressSelfVisibleDirty(androidx.databinding.ObservableInt ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 33, bit 0x200000000: etVerifyCodeVisible shows or hides all four verify-code rows
     * together.
     */
    private boolean markEtVerifyCodeVisibleDirty(androidx.databinding.ObservableInt ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 34, bit 0x400000000: cityName goes to tvCity, which also carries cityClick.
     */
    private boolean markCityNameDirty(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 35, bit 0x800000000: refreshes tvShopName from shopName.
     */
    private boolean markShopNameDirty(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 36, bit 0x1000000000: name is written into etName, which also writes name back through
     * nameWatcher.
     */
    private boolean markNameDirty(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 37, bit 0x2000000000: couponVisible goes unchanged to four coupon rows, llCouponStore,
     * llCouponStoreSub, llCouponMtaSub and llCouponOndoorSub.
     */
    private boolean markCouponVisibleDirty(androidx.databinding.ObservableInt ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 38, bit 0x4000000000: couponNameStore goes to tvCouponNameStore.
     */
    private boolean markCouponNameStoreDirty(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 39, bit 0x8000000000: express_desc goes to tvExpressDesc.
     */
    private boolean markExpressDescDirty(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 40, bit 0x10000000000: refreshes tvShopDesc from shopDesc.
     */
    private boolean markShopDescDirty(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 41, bit 0x20000000000: couponTextExpress goes to tvCouponExpress.
     */
    private boolean markCouponTextExpressDirty(androidx.databinding.ObservableField<java.lang.CharSequence> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 42, bit 0x40000000000: couponNameOndoor is written into textView3.
     */
    private boolean markCouponNameOndoorDirty(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 43, bit 0x80000000000: refreshes tvOnStoreTime from onStoreTime.
     */
    private boolean markOnStoreTimeDirty(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 44, bit 0x100000000000, is the highest per-field bit. regionAmount goes to four amount
     * views. Bit 45 directly above belongs to setViewModel and bit 46 to invalidateAll, so a 46th
     * observable cannot take the next bit without moving those two.
     */
    private boolean markRegionAmountDirty(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100000000000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works in three phases. First it copies and clears the flags. Then it reads each dirty
        // observable from the view model and re-registers it. Finally it writes the views. Every
        // read block tests its own slot bit together with bits 45 and 46, so a new view model or a
        // full invalidation re-reads everything, while a single field change re-reads just that
        // field.
        long dirtyFlags = 0;
        long dirtyFlagsExtra = 0;
        // The copy and the reset happen under one lock. A field that changes while this method
        // runs sets its bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

            dirtyFlagsExtra = mDirtyFlagsExtra;
            mDirtyFlagsExtra = 0;
        }
        // The view model is read once into a local, so one pass works against a single model even
        // if setViewModel runs meanwhile. That call raises bit 45 and causes a further pass.
        RecycleAllTypeViewModel viewModel = mViewModel;
        // These defaults are what a null view model or a null field produces: null text, 0 for
        // visibility integers (which equals View.VISIBLE), and false for flags. Each write uses
        // the same mask as its read, so a default is written only when its block actually ran.
        CharSequence unlockTipGet = null;
        OnClickListenerImpl cityClick = null;
        OnClickListenerImpl1 unlockClick = null;
        OnClickListenerImpl2 expressDeliveryRulesClick = null;
        OnClickListenerImpl3 smsClick = null;
        OnClickListenerImpl4 expressClick = null;
        OnClickListenerImpl5 sfClick = null;
        OnClickListenerImpl6 expressAddressClick = null;
        OnClickListenerImpl7 storeClick = null;
        OnClickListenerImpl8 regionPromoClick = null;
        OnClickListenerImpl9 expressSelfClick = null;
        OnClickListenerImpl10 expressTypeClick = null;
        OnClickListenerImpl11 couponClick = null;
        OnClickListenerImpl12 payDetailClick = null;
        OnClickListenerImpl13 shopSelectClick = null;
        OnClickListenerImpl14 ondoorClick = null;
        OnClickListenerImpl15 mtaClick = null;
        OnClickListenerImpl16 activityInfoClick = null;
        OnClickListenerImpl17 submitClick = null;
        OnClickListenerImpl18 doorTimeClick = null;
        OnClickListenerImpl19 storeTimeClick = null;
        OnClickListenerImpl20 backClick = null;
        OnClickListenerImpl21 selectAddressClick = null;
        OnClickListenerImpl22 timeClick = null;
        OnClickListenerImpl23 mtaExplainClick = null;
        OnClickListenerImpl24 addressClick = null;
        OnClickListenerImpl25 submitHintClick = null;
        OnClickListenerImpl26 activityTipClick = null;
        OnClickListenerImpl27 resourceClick = null;
        String expressAddress22Get = null;
        String couponNameExpressGet = null;
        String expressAddress11Get = null;
        String regionTipGet = null;
        CharSequence couponTextOndoorGet = null;
        String verifyCodeGet = null;
        int distanceVisibleGet = 0;
        int regionMtaVisibleGetViewVisibleViewGone = 0;
        int regionMtaVisibleGetViewGoneViewVisible = 0;
        String ondoorTimeGet = null;
        String expressRulesGet = null;
        String distanceGet = null;
        int shopTimeVisibleGet = 0;
        int regionExpressVisibleGetViewVisibleViewGone = 0;
        int regionExpressVisibleGetViewGoneViewVisible = 0;
        int regionOndoorVisibleGetViewGoneViewVisible = 0;
        int regionOndoorVisibleGetViewVisibleViewGone = 0;
        int resourceVisibleGet = 0;
        CharSequence couponTextGet = null;
        String timeGet = null;
        String address1Get = null;
        int regionTipVisibleGetViewVisibleViewInvisible = 0;
        int regionStoreVisibleGetViewGoneViewVisible = 0;
        int regionStoreVisibleGetViewVisibleViewGone = 0;
        int nearistVisibleGet = 0;
        String regionNameGet = null;
        int type1Visibility = 0;
        Drawable type1Drawable = null;
        Drawable type2Drawable = null;
        String address2Get = null;
        CharSequence mtaTipGet = null;
        int mtaTipVisibility = 0;
        String phoneGet = null;
        int pickType5Visibility = 0;
        boolean pickTypeNot5 = false;
        int pickType4Visibility = 0;
        boolean pickTypeNot4 = false;
        int pickType1Visibility = 0;
        boolean pickTypeNot1 = false;
        int pickType6Visibility = 0;
        boolean pickTypeNot6 = false;
        CharSequence couponTextMtaGet = null;
        String couponNameMtaGet = null;
        String productResourceGet = null;
        String totalAmountGet = null;
        int expressSelfVisibleGet = 0;
        int etVerifyCodeVisibleGet = 0;
        String cityNameGet = null;
        String shopNameGet = null;
        String nameGet = null;
        int couponVisibleGet = 0;
        String couponNameStoreGet = null;
        String expressDescGet = null;
        String shopDescGet = null;
        CharSequence couponTextExpressGet = null;
        String couponNameOndoorGet = null;
        String onStoreTimeGet = null;
        String regionAmountGet = null;

        // 0x7fffffffffffL covers bits 0 to 46, so this skips the whole read phase when no
        // per-field, view model or invalidation bit is set.
        if ((dirtyFlags & 0x7fffffffffffL) != 0) {

            // Example: unlockTip.set(...) marks bit 0x1, and 0x1 & 0x600000000001L is non-zero, so
            // this block re-reads unlockTip. A change to any other single field leaves it skipped.
            if ((dirtyFlags & 0x600000000001L) != 0) {
                ObservableField<CharSequence> viewModelUnlockTip = null;
                if (viewModel != null) {
                    viewModelUnlockTip = viewModel.unlockTip;
                }
                // Runs even when the field is null. Registering null under slot 0 detaches the
                // listener from the previous model's field, so an old model can no longer mark
                // this binding dirty. The same slot number must appear in onFieldChange.
                updateRegistration(0, viewModelUnlockTip);
                if (viewModelUnlockTip != null) {
                    unlockTipGet = viewModelUnlockTip.get();
                }
            }
            // Masks only bits 45 and 46. Click holders are repointed only when the model is
            // replaced or everything is invalidated, and never on ordinary field changes.
            if ((dirtyFlags & 0x600000000000L) != 0) {
                if (viewModel != null) {
                    // Creates the holder on first use, then calls setValue, which returns the
                    // holder itself for a non-null model. With a null model this whole block is
                    // skipped, the locals stay null, and the write phase clears every click
                    // listener.
                    cityClick = (cityClickListener == null ? (cityClickListener = new OnClickListenerImpl()) : cityClickListener).setValue(viewModel);
                    unlockClick = (unlockClickListener == null ? (unlockClickListener = new OnClickListenerImpl1()) : unlockClickListener).setValue(viewModel);
                    expressDeliveryRulesClick = (expressDeliveryRulesClickListener == null ? (expressDeliveryRulesClickListener = new OnClickListenerImpl2()) : expressDeliveryRulesClickListener).setValue(viewModel);
                    smsClick = (smsClickListener == null ? (smsClickListener = new OnClickListenerImpl3()) : smsClickListener).setValue(viewModel);
                    expressClick = (expressClickListener == null ? (expressClickListener = new OnClickListenerImpl4()) : expressClickListener).setValue(viewModel);
                    sfClick = (sfClickListener == null ? (sfClickListener = new OnClickListenerImpl5()) : sfClickListener).setValue(viewModel);
                    expressAddressClick = (expressAddressClickListener == null ? (expressAddressClickListener = new OnClickListenerImpl6()) : expressAddressClickListener).setValue(viewModel);
                    storeClick = (storeClickListener == null ? (storeClickListener = new OnClickListenerImpl7()) : storeClickListener).setValue(viewModel);
                    regionPromoClick = (regionPromoClickListener == null ? (regionPromoClickListener = new OnClickListenerImpl8()) : regionPromoClickListener).setValue(viewModel);
                    expressSelfClick = (expressSelfClickListener == null ? (expressSelfClickListener = new OnClickListenerImpl9()) : expressSelfClickListener).setValue(viewModel);
                    expressTypeClick = (expressTypeClickListener == null ? (expressTypeClickListener = new OnClickListenerImpl10()) : expressTypeClickListener).setValue(viewModel);
                    couponClick = (couponClickListener == null ? (couponClickListener = new OnClickListenerImpl11()) : couponClickListener).setValue(viewModel);
                    payDetailClick = (payDetailClickListener == null ? (payDetailClickListener = new OnClickListenerImpl12()) : payDetailClickListener).setValue(viewModel);
                    shopSelectClick = (shopSelectClickListener == null ? (shopSelectClickListener = new OnClickListenerImpl13()) : shopSelectClickListener).setValue(viewModel);
                    ondoorClick = (ondoorClickListener == null ? (ondoorClickListener = new OnClickListenerImpl14()) : ondoorClickListener).setValue(viewModel);
                    mtaClick = (mtaClickListener == null ? (mtaClickListener = new OnClickListenerImpl15()) : mtaClickListener).setValue(viewModel);
                    activityInfoClick = (activityInfoClickListener == null ? (activityInfoClickListener = new OnClickListenerImpl16()) : activityInfoClickListener).setValue(viewModel);
                    submitClick = (submitClickListener == null ? (submitClickListener = new OnClickListenerImpl17()) : submitClickListener).setValue(viewModel);
                    doorTimeClick = (doorTimeClickListener == null ? (doorTimeClickListener = new OnClickListenerImpl18()) : doorTimeClickListener).setValue(viewModel);
                    storeTimeClick = (storeTimeClickListener == null ? (storeTimeClickListener = new OnClickListenerImpl19()) : storeTimeClickListener).setValue(viewModel);
                    backClick = (backClickListener == null ? (backClickListener = new OnClickListenerImpl20()) : backClickListener).setValue(viewModel);
                    selectAddressClick = (selectAddressClickListener == null ? (selectAddressClickListener = new OnClickListenerImpl21()) : selectAddressClickListener).setValue(viewModel);
                    timeClick = (timeClickListener == null ? (timeClickListener = new OnClickListenerImpl22()) : timeClickListener).setValue(viewModel);
                    mtaExplainClick = (mtaExplainClickListener == null ? (mtaExplainClickListener = new OnClickListenerImpl23()) : mtaExplainClickListener).setValue(viewModel);
                    addressClick = (addressClickListener == null ? (addressClickListener = new OnClickListenerImpl24()) : addressClickListener).setValue(viewModel);
                    submitHintClick = (submitHintClickListener == null ? (submitHintClickListener = new OnClickListenerImpl25()) : submitHintClickListener).setValue(viewModel);
                    activityTipClick = (activityTipClickListener == null ? (activityTipClickListener = new OnClickListenerImpl26()) : activityTipClickListener).setValue(viewModel);
                    resourceClick = (resourceClickListener == null ? (resourceClickListener = new OnClickListenerImpl27()) : resourceClickListener).setValue(viewModel);
                }
            }
            // expressAddress22 is read once and later written to two views, etReceiveAddress2 and
            // tvExpressAddress2.
            if ((dirtyFlags & 0x600000000002L) != 0) {
                ObservableField<String> viewModelExpressAddress22 = null;
                if (viewModel != null) {
                    viewModelExpressAddress22 = viewModel.expressAddress22;
                }
                updateRegistration(1, viewModelExpressAddress22);
                if (viewModelExpressAddress22 != null) {
                    expressAddress22Get = viewModelExpressAddress22.get();
                }
            }
            if ((dirtyFlags & 0x600000000004L) != 0) {
                ObservableField<String> viewModelCouponNameExpress = null;
                if (viewModel != null) {
                    viewModelCouponNameExpress = viewModel.couponNameExpress;
                }
                updateRegistration(2, viewModelCouponNameExpress);
                if (viewModelCouponNameExpress != null) {
                    couponNameExpressGet = viewModelCouponNameExpress.get();
                }
            }
            if ((dirtyFlags & 0x600000000008L) != 0) {
                ObservableField<String> viewModelExpressAddress11 = null;
                if (viewModel != null) {
                    viewModelExpressAddress11 = viewModel.expressAddress11;
                }
                updateRegistration(3, viewModelExpressAddress11);
                if (viewModelExpressAddress11 != null) {
                    expressAddress11Get = viewModelExpressAddress11.get();
                }
            }
            if ((dirtyFlags & 0x600000000010L) != 0) {
                ObservableField<String> viewModelRegionTip = null;
                if (viewModel != null) {
                    viewModelRegionTip = viewModel.regionTip;
                }
                updateRegistration(4, viewModelRegionTip);
                if (viewModelRegionTip != null) {
                    regionTipGet = viewModelRegionTip.get();
                }
            }
            if ((dirtyFlags & 0x600000000020L) != 0) {
                ObservableField<CharSequence> viewModelCouponTextOndoor = null;
                if (viewModel != null) {
                    viewModelCouponTextOndoor = viewModel.couponTextOndoor;
                }
                updateRegistration(5, viewModelCouponTextOndoor);
                if (viewModelCouponTextOndoor != null) {
                    couponTextOndoorGet = viewModelCouponTextOndoor.get();
                }
            }
            if ((dirtyFlags & 0x600000000040L) != 0) {
                ObservableField<String> viewModelVerifyCode = null;
                if (viewModel != null) {
                    viewModelVerifyCode = viewModel.verifyCode;
                }
                updateRegistration(6, viewModelVerifyCode);
                if (viewModelVerifyCode != null) {
                    verifyCodeGet = viewModelVerifyCode.get();
                }
            }
            // An ObservableInt visibility is copied as a raw int. A field holding a value other
            // than VISIBLE, INVISIBLE or GONE reaches setVisibility unchanged.
            if ((dirtyFlags & 0x600000000080L) != 0) {
                ObservableInt viewModelDistanceVisible = null;
                if (viewModel != null) {
                    viewModelDistanceVisible = viewModel.distanceVisible;
                }
                updateRegistration(7, viewModelDistanceVisible);
                if (viewModelDistanceVisible != null) {
                    distanceVisibleGet = viewModelDistanceVisible.get();
                }
            }
            // A boolean field drives two opposite visibilities, so it needs its own local and is
            // not copied straight to a view.
            if ((dirtyFlags & 0x600000000100L) != 0) {
                ObservableBoolean viewModelRegionMtaVisible = null;
                boolean regionMtaVisibleGet = false;
                if (viewModel != null) {
                    viewModelRegionMtaVisible = viewModel.regionMtaVisible;
                }
                updateRegistration(8, viewModelRegionMtaVisible);
                if (viewModelRegionMtaVisible != null) {
                    regionMtaVisibleGet = viewModelRegionMtaVisible.get();
                }
                if ((dirtyFlags & 0x600000000100L) != 0) {
                    if (regionMtaVisibleGet) {
                        dirtyFlagsExtra |= 0x100L | 0x1000L;
                    } else {
                        dirtyFlagsExtra |= 0x80L | 0x800L;
                    }
                }
                // Example: regionMtaVisible true gives llRegionMta VISIBLE and llCouponMta GONE,
                // and false gives the reverse, so exactly one of the two shows. A null model or
                // field leaves the flag false, which shows the coupon row.
                regionMtaVisibleGetViewVisibleViewGone = regionMtaVisibleGet ? View.VISIBLE : View.GONE;
                regionMtaVisibleGetViewGoneViewVisible = regionMtaVisibleGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x600000000200L) != 0) {
                ObservableField<String> viewModelOndoorTime = null;
                if (viewModel != null) {
                    viewModelOndoorTime = viewModel.ondoorTime;
                }
                updateRegistration(9, viewModelOndoorTime);
                if (viewModelOndoorTime != null) {
                    ondoorTimeGet = viewModelOndoorTime.get();
                }
            }
            if ((dirtyFlags & 0x600000000400L) != 0) {
                ObservableField<String> viewModelExpressRules = null;
                if (viewModel != null) {
                    viewModelExpressRules = viewModel.express_rules;
                }
                updateRegistration(10, viewModelExpressRules);
                if (viewModelExpressRules != null) {
                    expressRulesGet = viewModelExpressRules.get();
                }
            }
            if ((dirtyFlags & 0x600000000800L) != 0) {
                ObservableField<String> viewModelDistance = null;
                if (viewModel != null) {
                    viewModelDistance = viewModel.distance;
                }
                updateRegistration(11, viewModelDistance);
                if (viewModelDistance != null) {
                    distanceGet = viewModelDistance.get();
                }
            }
            if ((dirtyFlags & 0x600000001000L) != 0) {
                ObservableInt viewModelShopTimeVisible = null;
                if (viewModel != null) {
                    viewModelShopTimeVisible = viewModel.shopTimeVisible;
                }
                updateRegistration(12, viewModelShopTimeVisible);
                if (viewModelShopTimeVisible != null) {
                    shopTimeVisibleGet = viewModelShopTimeVisible.get();
                }
            }
            // Same pairing for the express panel: true shows llRegionPromo and hides
            // llCouponExpress.
            if ((dirtyFlags & 0x600000002000L) != 0) {
                ObservableBoolean viewModelRegionExpressVisible = null;
                boolean regionExpressVisibleGet = false;
                if (viewModel != null) {
                    viewModelRegionExpressVisible = viewModel.regionExpressVisible;
                }
                updateRegistration(13, viewModelRegionExpressVisible);
                if (viewModelRegionExpressVisible != null) {
                    regionExpressVisibleGet = viewModelRegionExpressVisible.get();
                }
                if ((dirtyFlags & 0x600000002000L) != 0) {
                    if (regionExpressVisibleGet) {
                        dirtyFlagsExtra |= 0x1L | 0x400L;
                    } else {
                        dirtyFlagsExtra |= 0x200L;
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
                regionExpressVisibleGetViewVisibleViewGone = regionExpressVisibleGet ? View.VISIBLE : View.GONE;
                regionExpressVisibleGetViewGoneViewVisible = regionExpressVisibleGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x600000004000L) != 0) {
                ObservableBoolean viewModelRegionOndoorVisible = null;
                boolean regionOndoorVisibleGet = false;
                if (viewModel != null) {
                    viewModelRegionOndoorVisible = viewModel.regionOndoorVisible;
                }
                updateRegistration(14, viewModelRegionOndoorVisible);
                if (viewModelRegionOndoorVisible != null) {
                    regionOndoorVisibleGet = viewModelRegionOndoorVisible.get();
                }
                if ((dirtyFlags & 0x600000004000L) != 0) {
                    if (regionOndoorVisibleGet) {
                        dirtyFlags |= 0x4000000000000L | 0x4000000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000L | 0x2000000000000000L;
                    }
                }
                // Same pairing for the ondoor panel: true shows llRegionOndoor and hides
                // llCouponOndoor.
                regionOndoorVisibleGetViewGoneViewVisible = regionOndoorVisibleGet ? View.GONE : View.VISIBLE;
                regionOndoorVisibleGetViewVisibleViewGone = regionOndoorVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600000008000L) != 0) {
                ObservableInt viewModelResourceVisible = null;
                if (viewModel != null) {
                    viewModelResourceVisible = viewModel.resourceVisible;
                }
                updateRegistration(15, viewModelResourceVisible);
                if (viewModelResourceVisible != null) {
                    resourceVisibleGet = viewModelResourceVisible.get();
                }
            }
            if ((dirtyFlags & 0x600000010000L) != 0) {
                ObservableField<CharSequence> viewModelCouponText = null;
                if (viewModel != null) {
                    viewModelCouponText = viewModel.couponText;
                }
                updateRegistration(16, viewModelCouponText);
                if (viewModelCouponText != null) {
                    couponTextGet = viewModelCouponText.get();
                }
            }
            if ((dirtyFlags & 0x600000020000L) != 0) {
                ObservableField<String> viewModelTime = null;
                if (viewModel != null) {
                    viewModelTime = viewModel.time;
                }
                updateRegistration(17, viewModelTime);
                if (viewModelTime != null) {
                    timeGet = viewModelTime.get();
                }
            }
            if ((dirtyFlags & 0x600000040000L) != 0) {
                ObservableField<String> viewModelAddress1 = null;
                if (viewModel != null) {
                    viewModelAddress1 = viewModel.address1;
                }
                updateRegistration(18, viewModelAddress1);
                if (viewModelAddress1 != null) {
                    address1Get = viewModelAddress1.get();
                }
            }
            // Unlike the other boolean fields, regionTipVisible maps false to INVISIBLE rather
            // than GONE, so tvRegionTip keeps its layout space while hidden.
            if ((dirtyFlags & 0x600000080000L) != 0) {
                ObservableBoolean viewModelRegionTipVisible = null;
                boolean regionTipVisibleGet = false;
                if (viewModel != null) {
                    viewModelRegionTipVisible = viewModel.regionTipVisible;
                }
                updateRegistration(19, viewModelRegionTipVisible);
                if (viewModelRegionTipVisible != null) {
                    regionTipVisibleGet = viewModelRegionTipVisible.get();
                }
                if ((dirtyFlags & 0x600000080000L) != 0) {
                    if (regionTipVisibleGet) {
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
                regionTipVisibleGetViewVisibleViewInvisible = regionTipVisibleGet ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x600000100000L) != 0) {
                ObservableBoolean viewModelRegionStoreVisible = null;
                boolean regionStoreVisibleGet = false;
                if (viewModel != null) {
                    viewModelRegionStoreVisible = viewModel.regionStoreVisible;
                }
                updateRegistration(20, viewModelRegionStoreVisible);
                if (viewModelRegionStoreVisible != null) {
                    regionStoreVisibleGet = viewModelRegionStoreVisible.get();
                }
                if ((dirtyFlags & 0x600000100000L) != 0) {
                    if (regionStoreVisibleGet) {
                        dirtyFlags |= 0x40000000000000L;
                        dirtyFlagsExtra |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                        dirtyFlagsExtra |= 0x200000L;
                    }
                }
                // Same pairing for the store panel: true shows llRegionStore and hides llCoupon.
                regionStoreVisibleGetViewGoneViewVisible = regionStoreVisibleGet ? View.GONE : View.VISIBLE;
                regionStoreVisibleGetViewVisibleViewGone = regionStoreVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600000200000L) != 0) {
                ObservableInt viewModelNearistVisible = null;
                if (viewModel != null) {
                    viewModelNearistVisible = viewModel.nearistVisible;
                }
                updateRegistration(21, viewModelNearistVisible);
                if (viewModelNearistVisible != null) {
                    nearistVisibleGet = viewModelNearistVisible.get();
                }
            }
            if ((dirtyFlags & 0x600000400000L) != 0) {
                ObservableField<String> viewModelRegionName = null;
                if (viewModel != null) {
                    viewModelRegionName = viewModel.regionName;
                }
                updateRegistration(22, viewModelRegionName);
                if (viewModelRegionName != null) {
                    regionNameGet = viewModelRegionName.get();
                }
            }
            if ((dirtyFlags & 0x600000800000L) != 0) {
                ObservableInt viewModelType = null;
                // A null model or type field leaves typeGet at 0. That matches neither 1 nor 2, so
                // both icons get delivery_icon_choose and llIconContainer is GONE.
                int typeGet = 0;
                if (viewModel != null) {
                    viewModelType = viewModel.type;
                }
                updateRegistration(23, viewModelType);
                if (viewModelType != null) {
                    typeGet = viewModelType.get();
                }
                boolean typeIs1 = typeGet == 1;
                boolean typeIs2 = typeGet == 2;
                if ((dirtyFlags & 0x600000800000L) != 0) {
                    if (typeIs1) {
                        dirtyFlags |= 0x1000000000000000L;
                        dirtyFlagsExtra |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x800000000000000L;
                        dirtyFlagsExtra |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x600000800000L) != 0) {
                    if (typeIs2) {
                        dirtyFlagsExtra |= 0x10000L;
                    } else {
                        dirtyFlagsExtra |= 0x8000L;
                    }
                }
                // Example: type 1 gives llIconContainer VISIBLE, choose_icon_selected on
                // ivDeliveryIcon and delivery_icon_choose on ivDeliveryIcon2. Type 2 swaps the two
                // icons and hides the container. Each drawable is loaded through the icon view it
                // will be set on.
                type1Visibility = typeIs1 ? View.VISIBLE : View.GONE;
                type1Drawable = typeIs1 ? getDrawableFromResource(ivDeliveryIcon, qualador.aihuishouapp.R.drawable.choose_icon_selected)
                        : getDrawableFromResource(ivDeliveryIcon, qualador.aihuishouapp.R.drawable.delivery_icon_choose);
                type2Drawable = typeIs2 ? getDrawableFromResource(ivDeliveryIcon2, qualador.aihuishouapp.R.drawable.choose_icon_selected)
                        : getDrawableFromResource(ivDeliveryIcon2, qualador.aihuishouapp.R.drawable.delivery_icon_choose);
            }
            if ((dirtyFlags & 0x600001000000L) != 0) {
                ObservableField<String> viewModelAddress2 = null;
                if (viewModel != null) {
                    viewModelAddress2 = viewModel.address2;
                }
                updateRegistration(24, viewModelAddress2);
                if (viewModelAddress2 != null) {
                    address2Get = viewModelAddress2.get();
                }
            }
            // mtaTip is a CharSequence field that drives both tvMtaTopTip's text and
            // llMtaExplain's visibility.
            if ((dirtyFlags & 0x600002000000L) != 0) {
                ObservableField<CharSequence> viewModelMtaTip = null;
                if (viewModel != null) {
                    viewModelMtaTip = viewModel.mtaTip;
                }
                updateRegistration(25, viewModelMtaTip);
                if (viewModelMtaTip != null) {
                    mtaTipGet = viewModelMtaTip.get();
                }
                // String.valueOf turns a null tip into the four-character string "null". A null
                // tip therefore counts as non-empty: llMtaExplain becomes VISIBLE while
                // tvMtaTopTip receives null text. Only an actual empty sequence hides the row.
                boolean mtaTipEmpty = TextUtils.isEmpty(String.valueOf(mtaTipGet));
                if ((dirtyFlags & 0x600002000000L) != 0) {
                    if (mtaTipEmpty) {
                        dirtyFlags |= 0x400000000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000000L;
                    }
                }
                mtaTipVisibility = mtaTipEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x600004000000L) != 0) {
                ObservableField<String> viewModelPhone = null;
                if (viewModel != null) {
                    viewModelPhone = viewModel.phone;
                }
                updateRegistration(26, viewModelPhone);
                if (viewModelPhone != null) {
                    phoneGet = viewModelPhone.get();
                }
            }
            // pickType selects which panel is shown and which frame is disabled. The values tested
            // are 1, 4, 5 and 6.
            if ((dirtyFlags & 0x600008000000L) != 0) {
                ObservableInt viewModelPickType = null;
                int pickTypeGet = 0;
                if (viewModel != null) {
                    viewModelPickType = viewModel.pickType;
                }
                updateRegistration(27, viewModelPickType);
                if (viewModelPickType != null) {
                    pickTypeGet = viewModelPickType.get();
                }
                // Example: pickType 5 shows nsvStore and disables flPickStore. rlPickType,
                // nsvRecycleExpress, nsvOndoor and nsvMta are GONE, and flExpressSub, flMtaSub and
                // flOndoorSub stay enabled. A value outside 1, 4, 5 and 6, including the default
                // 0, hides all five panels and enables all four frames.
                boolean pickTypeIs5 = pickTypeGet == 5;
                boolean pickTypeIs4 = pickTypeGet == 4;
                boolean pickTypeIs1 = pickTypeGet == 1;
                boolean pickTypeIs6 = pickTypeGet == 6;
                if ((dirtyFlags & 0x600008000000L) != 0) {
                    if (pickTypeIs5) {
                        dirtyFlags |= 0x100000000000000L;
                        dirtyFlagsExtra |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x80000000000000L;
                        dirtyFlagsExtra |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x600008000000L) != 0) {
                    if (pickTypeIs4) {
                        dirtyFlagsExtra |= 0x10L | 0x40000L;
                    } else {
                        dirtyFlagsExtra |= 0x8L | 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x600008000000L) != 0) {
                    if (pickTypeIs1) {
                        dirtyFlags |= 0x10000000000000L;
                        dirtyFlagsExtra |= 0x4L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                        dirtyFlagsExtra |= 0x2L;
                    }
                }
                if ((dirtyFlags & 0x600008000000L) != 0) {
                    if (pickTypeIs6) {
                        dirtyFlagsExtra |= 0x40L | 0x1000000L;
                    } else {
                        dirtyFlagsExtra |= 0x20L | 0x800000L;
                    }
                }
                // Each matched value gives one VISIBLE panel and a false enabled flag for its
                // paired frame: 4 pairs with flExpressSub, 5 with flPickStore, 6 with flMtaSub and
                // 1 with flOndoorSub.
                pickType5Visibility = pickTypeIs5 ? View.VISIBLE : View.GONE;
                pickTypeNot5 = !pickTypeIs5;
                pickType4Visibility = pickTypeIs4 ? View.VISIBLE : View.GONE;
                pickTypeNot4 = !pickTypeIs4;
                pickType1Visibility = pickTypeIs1 ? View.VISIBLE : View.GONE;
                pickTypeNot1 = !pickTypeIs1;
                pickTypeNot6 = !pickTypeIs6;
                pickType6Visibility = pickTypeIs6 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600010000000L) != 0) {
                ObservableField<CharSequence> viewModelCouponTextMta = null;
                if (viewModel != null) {
                    viewModelCouponTextMta = viewModel.couponTextMta;
                }
                updateRegistration(28, viewModelCouponTextMta);
                if (viewModelCouponTextMta != null) {
                    couponTextMtaGet = viewModelCouponTextMta.get();
                }
            }
            if ((dirtyFlags & 0x600020000000L) != 0) {
                ObservableField<String> viewModelCouponNameMta = null;
                if (viewModel != null) {
                    viewModelCouponNameMta = viewModel.couponNameMta;
                }
                updateRegistration(29, viewModelCouponNameMta);
                if (viewModelCouponNameMta != null) {
                    couponNameMtaGet = viewModelCouponNameMta.get();
                }
            }
            if ((dirtyFlags & 0x600040000000L) != 0) {
                ObservableField<String> viewModelProductResource = null;
                if (viewModel != null) {
                    viewModelProductResource = viewModel.productResource;
                }
                updateRegistration(30, viewModelProductResource);
                if (viewModelProductResource != null) {
                    productResourceGet = viewModelProductResource.get();
                }
            }
            if ((dirtyFlags & 0x600080000000L) != 0) {
                ObservableField<String> viewModelTotalAmount = null;
                if (viewModel != null) {
                    viewModelTotalAmount = viewModel.totalAmount;
                }
                updateRegistration(31, viewModelTotalAmount);
                if (viewModelTotalAmount != null) {
                    totalAmountGet = viewModelTotalAmount.get();
                }
            }
            if ((dirtyFlags & 0x600100000000L) != 0) {
                ObservableInt viewModelExpressSelfVisible = null;
                if (viewModel != null) {
                    viewModelExpressSelfVisible = viewModel.expressSelfVisible;
                }
                updateRegistration(32, viewModelExpressSelfVisible);
                if (viewModelExpressSelfVisible != null) {
                    expressSelfVisibleGet = viewModelExpressSelfVisible.get();
                }
            }
            if ((dirtyFlags & 0x600200000000L) != 0) {
                ObservableInt viewModelEtVerifyCodeVisible = null;
                if (viewModel != null) {
                    viewModelEtVerifyCodeVisible = viewModel.etVerifyCodeVisible;
                }
                updateRegistration(33, viewModelEtVerifyCodeVisible);
                if (viewModelEtVerifyCodeVisible != null) {
                    etVerifyCodeVisibleGet = viewModelEtVerifyCodeVisible.get();
                }
            }
            if ((dirtyFlags & 0x600400000000L) != 0) {
                ObservableField<String> viewModelCityName = null;
                if (viewModel != null) {
                    viewModelCityName = viewModel.cityName;
                }
                updateRegistration(34, viewModelCityName);
                if (viewModelCityName != null) {
                    cityNameGet = viewModelCityName.get();
                }
            }
            if ((dirtyFlags & 0x600800000000L) != 0) {
                ObservableField<String> viewModelShopName = null;
                if (viewModel != null) {
                    viewModelShopName = viewModel.shopName;
                }
                updateRegistration(35, viewModelShopName);
                if (viewModelShopName != null) {
                    shopNameGet = viewModelShopName.get();
                }
            }
            if ((dirtyFlags & 0x601000000000L) != 0) {
                ObservableField<String> viewModelName = null;
                if (viewModel != null) {
                    viewModelName = viewModel.name;
                }
                updateRegistration(36, viewModelName);
                if (viewModelName != null) {
                    nameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x602000000000L) != 0) {
                ObservableInt viewModelCouponVisible = null;
                if (viewModel != null) {
                    viewModelCouponVisible = viewModel.couponVisible;
                }
                updateRegistration(37, viewModelCouponVisible);
                if (viewModelCouponVisible != null) {
                    couponVisibleGet = viewModelCouponVisible.get();
                }
            }
            if ((dirtyFlags & 0x604000000000L) != 0) {
                ObservableField<String> viewModelCouponNameStore = null;
                if (viewModel != null) {
                    viewModelCouponNameStore = viewModel.couponNameStore;
                }
                updateRegistration(38, viewModelCouponNameStore);
                if (viewModelCouponNameStore != null) {
                    couponNameStoreGet = viewModelCouponNameStore.get();
                }
            }
            if ((dirtyFlags & 0x608000000000L) != 0) {
                ObservableField<String> viewModelExpressDesc = null;
                if (viewModel != null) {
                    viewModelExpressDesc = viewModel.express_desc;
                }
                updateRegistration(39, viewModelExpressDesc);
                if (viewModelExpressDesc != null) {
                    expressDescGet = viewModelExpressDesc.get();
                }
            }
            if ((dirtyFlags & 0x610000000000L) != 0) {
                ObservableField<String> viewModelShopDesc = null;
                if (viewModel != null) {
                    viewModelShopDesc = viewModel.shopDesc;
                }
                updateRegistration(40, viewModelShopDesc);
                if (viewModelShopDesc != null) {
                    shopDescGet = viewModelShopDesc.get();
                }
            }
            if ((dirtyFlags & 0x620000000000L) != 0) {
                ObservableField<CharSequence> viewModelCouponTextExpress = null;
                if (viewModel != null) {
                    viewModelCouponTextExpress = viewModel.couponTextExpress;
                }
                updateRegistration(41, viewModelCouponTextExpress);
                if (viewModelCouponTextExpress != null) {
                    couponTextExpressGet = viewModelCouponTextExpress.get();
                }
            }
            if ((dirtyFlags & 0x640000000000L) != 0) {
                ObservableField<String> viewModelCouponNameOndoor = null;
                if (viewModel != null) {
                    viewModelCouponNameOndoor = viewModel.couponNameOndoor;
                }
                updateRegistration(42, viewModelCouponNameOndoor);
                if (viewModelCouponNameOndoor != null) {
                    couponNameOndoorGet = viewModelCouponNameOndoor.get();
                }
            }
            if ((dirtyFlags & 0x680000000000L) != 0) {
                ObservableField<String> viewModelOnStoreTime = null;
                if (viewModel != null) {
                    viewModelOnStoreTime = viewModel.onStoreTime;
                }
                updateRegistration(43, viewModelOnStoreTime);
                if (viewModelOnStoreTime != null) {
                    onStoreTimeGet = viewModelOnStoreTime.get();
                }
            }
            // 0x700000000000L is bit 44 for regionAmount plus bits 45 and 46. It is the same
            // pattern as the other masks, reaching into the top hex digit only because slot 44 is
            // the highest.
            if ((dirtyFlags & 0x700000000000L) != 0) {
                ObservableField<String> viewModelRegionAmount = null;
                if (viewModel != null) {
                    viewModelRegionAmount = viewModel.regionAmount;
                }
                updateRegistration(44, viewModelRegionAmount);
                if (viewModelRegionAmount != null) {
                    regionAmountGet = viewModelRegionAmount.get();
                }
            }
        }
        // The write phase begins here. Each block repeats the mask of the read block that produced
        // its value, so a view is touched only when that value was freshly read in this pass.
        // TextViewBindingAdapter.setText leaves a view unchanged when its text already matches,
        // which keeps cursor positions stable and ends watcher round trips.
        if ((dirtyFlags & 0x600001000000L) != 0) {
            TextViewBindingAdapter.setText(etAddress2, address2Get);
        }
        // Tests bit 46 alone, so the twelve text watchers are installed on full invalidations
        // only, such as the first bind after construction. A later setViewModel does not reinstall
        // them, because each watcher reads mViewModel when it fires.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(etAddress2, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, address2Watcher);
            TextViewBindingAdapter.setTextWatcher(etName, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nameWatcher);
            TextViewBindingAdapter.setTextWatcher(etPhone, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(etPhoneExpress, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneExpressWatcher);
            TextViewBindingAdapter.setTextWatcher(etPhoneMta, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneMtaWatcher);
            TextViewBindingAdapter.setTextWatcher(etPhoneOndoor, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneOndoorWatcher);
            TextViewBindingAdapter.setTextWatcher(etReceiveAddress2, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, receiveAddress2Watcher);
            TextViewBindingAdapter.setTextWatcher(etVerifyCode, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, verifyCodeWatcher);
            TextViewBindingAdapter.setTextWatcher(etVerifyCodeExpress, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, verifyCodeExpressWatcher);
            TextViewBindingAdapter.setTextWatcher(etVerifyCodeMta, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, verifyCodeMtaWatcher);
            TextViewBindingAdapter.setTextWatcher(etVerifyCodeOndoor, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, verifyCodeOndoorWatcher);
            TextViewBindingAdapter.setTextWatcher(tvExpressAddress2, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, expressAddress2Watcher);
        }
        // name has one view, etName. Edits there come back through nameWatcher.
        if ((dirtyFlags & 0x601000000000L) != 0) {
            TextViewBindingAdapter.setText(etName, nameGet);
        }
        // One phone value fills four edit fields, so an edit in any of them, relayed by its
        // watcher, shows up in the other three after this pass.
        if ((dirtyFlags & 0x600004000000L) != 0) {
            TextViewBindingAdapter.setText(etPhone, phoneGet);
            TextViewBindingAdapter.setText(etPhoneExpress, phoneGet);
            TextViewBindingAdapter.setText(etPhoneMta, phoneGet);
            TextViewBindingAdapter.setText(etPhoneOndoor, phoneGet);
        }
        // The editable etReceiveAddress2 and the TextView tvExpressAddress2 receive the same
        // expressAddress22 value.
        if ((dirtyFlags & 0x600000000002L) != 0) {
            TextViewBindingAdapter.setText(etReceiveAddress2, expressAddress22Get);
            TextViewBindingAdapter.setText(tvExpressAddress2, expressAddress22Get);
        }
        // One verifyCode value fills four edit fields, mirroring the phone group above.
        if ((dirtyFlags & 0x600000000040L) != 0) {
            TextViewBindingAdapter.setText(etVerifyCode, verifyCodeGet);
            TextViewBindingAdapter.setText(etVerifyCodeExpress, verifyCodeGet);
            TextViewBindingAdapter.setText(etVerifyCodeMta, verifyCodeGet);
            TextViewBindingAdapter.setText(etVerifyCodeOndoor, verifyCodeGet);
        }
        // Runs on bits 45 and 46 only. With a null model every listener below is set to null, so
        // the views stop reacting to clicks until a non-null model is bound.
        if ((dirtyFlags & 0x600000000000L) != 0) {
            flExpress.setOnClickListener(expressClick);
            flMta.setOnClickListener(mtaClick);
            flOndoor.setOnClickListener(ondoorClick);
            flStore.setOnClickListener(storeClick);
            // One smsClick holder serves all four captcha buttons, so each of them calls
            // onGetSmsClick with the button that was pressed.
            getSmsCaptchaBtn.setOnClickListener(smsClick);
            getSmsCaptchaBtnExpress.setOnClickListener(smsClick);
            getSmsCaptchaBtnMta.setOnClickListener(smsClick);
            getSmsCaptchaBtnOndoor.setOnClickListener(smsClick);
            // One couponClick holder serves four coupon rows. onCouponClick receives the clicked
            // row and can tell them apart only by that view.
            llCoupon.setOnClickListener(couponClick);
            llCouponExpress.setOnClickListener(couponClick);
            llCouponMta.setOnClickListener(couponClick);
            llCouponOndoor.setOnClickListener(couponClick);
            llExpressDeliveryRules.setOnClickListener(expressDeliveryRulesClick);
            llYoujiang.setOnClickListener(activityInfoClick);
            ivBack.setOnClickListener(backClick);
            // submitHintClick is shared by llSubmitHint, llSubmitHintSub, llSubmitHintMain and
            // llSubmitHintOndoor.
            llSubmitHint.setOnClickListener(submitHintClick);
            tvPayDetail.setOnClickListener(payDetailClick);
            tvCity.setOnClickListener(cityClick);
            tvExpressRules.setOnClickListener(expressDeliveryRulesClick);
            llSf.setOnClickListener(sfClick);
            llExpressSelf.setOnClickListener(expressSelfClick);
            rlSelectAddress.setOnClickListener(selectAddressClick);
            tvExpressAddress2.setOnClickListener(expressAddressClick);
            rlTime.setOnClickListener(timeClick);
            rlExpressType.setOnClickListener(expressTypeClick);
            // regionPromoClick is shared by the four region rows, llRegionPromo, llRegionOndoor,
            // llRegionMta and llRegionStore.
            llRegionPromo.setOnClickListener(regionPromoClick);
            tvUnlockTip.setOnClickListener(unlockClick);
            llSubmitHintSub.setOnClickListener(submitHintClick);
            ivActivityTip.setOnClickListener(activityTipClick);
            rlShopSelect.setOnClickListener(shopSelectClick);
            rlShopTime.setOnClickListener(storeTimeClick);
            llRegionOndoor.setOnClickListener(regionPromoClick);
            llSubmitHintMain.setOnClickListener(submitHintClick);
            llMtaExplain.setOnClickListener(mtaExplainClick);
            llRegionMta.setOnClickListener(regionPromoClick);
            llSubmitHintOndoor.setOnClickListener(submitHintClick);
            // addressClick serves both llAddress and llAddressSub.
            llAddress.setOnClickListener(addressClick);
            llAddressSub.setOnClickListener(addressClick);
            rlDoorTime.setOnClickListener(doorTimeClick);
            llRegionStore.setOnClickListener(regionPromoClick);
            rlResource.setOnClickListener(resourceClick);
            tvOrderSubmit.setOnClickListener(submitClick);
        }
        // All nine pickType writes happen together, so the shown panel and the disabled frame
        // never come from different pickType values.
        if ((dirtyFlags & 0x600008000000L) != 0) {
            // setEnabled receives the negated match, so the frame paired with the current pickType
            // is disabled and the other three stay enabled.
            flExpressSub.setEnabled(pickTypeNot4);
            rlPickType.setVisibility(pickType4Visibility);
            flPickStore.setEnabled(pickTypeNot5);
            nsvStore.setVisibility(pickType5Visibility);
            flMtaSub.setEnabled(pickTypeNot6);
            nsvOndoor.setVisibility(pickType6Visibility);
            flOndoorSub.setEnabled(pickTypeNot1);
            nsvMta.setVisibility(pickType1Visibility);
            // nsvRecycleExpress and rlPickType both use the pickType 4 visibility, so they appear
            // and disappear together.
            nsvRecycleExpress.setVisibility(pickType4Visibility);
        }
        // Applies the store pair: exactly one of llCoupon and llRegionStore is VISIBLE after this
        // write.
        if ((dirtyFlags & 0x600000100000L) != 0) {
            llCoupon.setVisibility(regionStoreVisibleGetViewGoneViewVisible);
            llRegionStore.setVisibility(regionStoreVisibleGetViewVisibleViewGone);
        }
        // Applies the express pair: exactly one of llCouponExpress and llRegionPromo is VISIBLE
        // after this write.
        if ((dirtyFlags & 0x600000002000L) != 0) {
            llCouponExpress.setVisibility(regionExpressVisibleGetViewGoneViewVisible);
            llRegionPromo.setVisibility(regionExpressVisibleGetViewVisibleViewGone);
        }
        // Applies the Mta pair: exactly one of llCouponMta and llRegionMta is VISIBLE after this
        // write.
        if ((dirtyFlags & 0x600000000100L) != 0) {
            llCouponMta.setVisibility(regionMtaVisibleGetViewGoneViewVisible);
            llRegionMta.setVisibility(regionMtaVisibleGetViewVisibleViewGone);
        }
        // Applies the ondoor pair: exactly one of llCouponOndoor and llRegionOndoor is VISIBLE
        // after this write.
        if ((dirtyFlags & 0x600000004000L) != 0) {
            llCouponOndoor.setVisibility(regionOndoorVisibleGetViewGoneViewVisible);
            llRegionOndoor.setVisibility(regionOndoorVisibleGetViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x600080000000L) != 0) {
            TextViewBindingAdapter.setText(tvTotalAmount, totalAmountGet);
        }
        if ((dirtyFlags & 0x608000000000L) != 0) {
            TextViewBindingAdapter.setText(tvExpressDesc, expressDescGet);
        }
        // One etVerifyCodeVisible value controls all four verify-code rows. With a null model it
        // is 0, View.VISIBLE, so the rows show.
        if ((dirtyFlags & 0x600200000000L) != 0) {
            llVerifyCode.setVisibility(etVerifyCodeVisibleGet);
            llVerifyCodeExpress.setVisibility(etVerifyCodeVisibleGet);
            llVerifyCodeMta.setVisibility(etVerifyCodeVisibleGet);
            llVerifyCodeOndoor.setVisibility(etVerifyCodeVisibleGet);
        }
        if ((dirtyFlags & 0x600400000000L) != 0) {
            TextViewBindingAdapter.setText(tvCity, cityNameGet);
        }
        if ((dirtyFlags & 0x600000000010L) != 0) {
            TextViewBindingAdapter.setText(tvRegionTip, regionTipGet);
        }
        // Text and visibility of tvRegionTip use separate masks, so either can change without
        // rewriting the other.
        if ((dirtyFlags & 0x600000080000L) != 0) {
            tvRegionTip.setVisibility(regionTipVisibleGetViewVisibleViewInvisible);
        }
        if ((dirtyFlags & 0x600000000400L) != 0) {
            TextViewBindingAdapter.setText(tvExpressRules, expressRulesGet);
        }
        // The two icon drawables and the container visibility all come from one type value and are
        // written together.
        if ((dirtyFlags & 0x600000800000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(ivDeliveryIcon, type1Drawable);
            ImageViewBindingAdapter.setImageDrawable(ivDeliveryIcon2, type2Drawable);
            llIconContainer.setVisibility(type1Visibility);
        }
        // llExpressSelf gets its visibility here and its click listener in the listener block.
        // Hiding it does not remove the listener.
        if ((dirtyFlags & 0x600100000000L) != 0) {
            llExpressSelf.setVisibility(expressSelfVisibleGet);
        }
        if ((dirtyFlags & 0x600000000008L) != 0) {
            TextViewBindingAdapter.setText(tvAddressHint, expressAddress11Get);
        }
        if ((dirtyFlags & 0x600000020000L) != 0) {
            TextViewBindingAdapter.setText(tvTime, timeGet);
        }
        if ((dirtyFlags & 0x600040000000L) != 0) {
            TextViewBindingAdapter.setText(tvProductResource, productResourceGet);
        }
        // couponVisible is applied to four rows at once. With a null model they become VISIBLE
        // because the default is 0.
        if ((dirtyFlags & 0x602000000000L) != 0) {
            llCouponStore.setVisibility(couponVisibleGet);
            llCouponStoreSub.setVisibility(couponVisibleGet);
            llCouponMtaSub.setVisibility(couponVisibleGet);
            llCouponOndoorSub.setVisibility(couponVisibleGet);
        }
        // One regionName value fills the region-name view of each of the four panels.
        if ((dirtyFlags & 0x600000400000L) != 0) {
            TextViewBindingAdapter.setText(tvRegionName, regionNameGet);
            TextViewBindingAdapter.setText(tvRegionNameSub, regionNameGet);
            TextViewBindingAdapter.setText(tvRegionNameMta, regionNameGet);
            TextViewBindingAdapter.setText(tvRegionNameStore, regionNameGet);
        }
        // One regionAmount value fills the amount view of each of the four panels.
        if ((dirtyFlags & 0x700000000000L) != 0) {
            TextViewBindingAdapter.setText(tvRegionAmount, regionAmountGet);
            TextViewBindingAdapter.setText(tvRegionAmountSub, regionAmountGet);
            TextViewBindingAdapter.setText(tvRegionAmountMta, regionAmountGet);
            TextViewBindingAdapter.setText(tvRegionAmountStore, regionAmountGet);
        }
        if ((dirtyFlags & 0x600000000004L) != 0) {
            TextViewBindingAdapter.setText(tvCouponNameExpress, couponNameExpressGet);
        }
        if ((dirtyFlags & 0x600000000001L) != 0) {
            TextViewBindingAdapter.setText(tvUnlockTip, unlockTipGet);
        }
        if ((dirtyFlags & 0x600800000000L) != 0) {
            TextViewBindingAdapter.setText(tvShopName, shopNameGet);
        }
        // tvNearest's visibility comes straight from nearistVisible. A null model yields 0,
        // View.VISIBLE.
        if ((dirtyFlags & 0x600000200000L) != 0) {
            tvNearest.setVisibility(nearistVisibleGet);
        }
        if ((dirtyFlags & 0x600000000800L) != 0) {
            TextViewBindingAdapter.setText(tvDistance, distanceGet);
        }
        // tvDistance's visibility is written after its text but under its own mask. A distance
        // change alone leaves the visibility untouched.
        if ((dirtyFlags & 0x600000000080L) != 0) {
            tvDistance.setVisibility(distanceVisibleGet);
        }
        if ((dirtyFlags & 0x610000000000L) != 0) {
            TextViewBindingAdapter.setText(tvShopDesc, shopDescGet);
        }
        if ((dirtyFlags & 0x600000001000L) != 0) {
            rlShopTime.setVisibility(shopTimeVisibleGet);
        }
        if ((dirtyFlags & 0x680000000000L) != 0) {
            TextViewBindingAdapter.setText(tvOnStoreTime, onStoreTimeGet);
        }
        if ((dirtyFlags & 0x604000000000L) != 0) {
            TextViewBindingAdapter.setText(tvCouponNameStore, couponNameStoreGet);
        }
        // llMtaExplain's visibility and tvMtaTopTip's text come from the same mtaTip read, so they
        // are always written together.
        if ((dirtyFlags & 0x600002000000L) != 0) {
            llMtaExplain.setVisibility(mtaTipVisibility);
            TextViewBindingAdapter.setText(tvMtaTopTip, mtaTipGet);
        }
        if ((dirtyFlags & 0x600020000000L) != 0) {
            TextViewBindingAdapter.setText(tvCouponNameMta, couponNameMtaGet);
        }
        if ((dirtyFlags & 0x600000000200L) != 0) {
            TextViewBindingAdapter.setText(tvOndoorTime, ondoorTimeGet);
        }
        if ((dirtyFlags & 0x600000008000L) != 0) {
            rlResource.setVisibility(resourceVisibleGet);
        }
        // couponNameOndoor is shown in the view named textView3.
        if ((dirtyFlags & 0x640000000000L) != 0) {
            TextViewBindingAdapter.setText(textView3, couponNameOndoorGet);
        }
        if ((dirtyFlags & 0x600000040000L) != 0) {
            TextViewBindingAdapter.setText(tvAddress, address1Get);
        }
        // couponTextOndoor is shown in tvCoupon2, while couponText (slot 16) goes to
        // tvCouponOndoor below. The names do not line up with the views they fill.
        if ((dirtyFlags & 0x600000000020L) != 0) {
            TextViewBindingAdapter.setText(tvCoupon2, couponTextOndoorGet);
        }
        if ((dirtyFlags & 0x620000000000L) != 0) {
            TextViewBindingAdapter.setText(tvCouponExpress, couponTextExpressGet);
        }
        if ((dirtyFlags & 0x600010000000L) != 0) {
            TextViewBindingAdapter.setText(tvCouponMta, couponTextMtaGet);
        }
        if ((dirtyFlags & 0x600000010000L) != 0) {
            TextViewBindingAdapter.setText(tvCouponOndoor, couponTextGet);
        }
    }

    /**
     * Uses the component installed as the default on DataBindingUtil, which is null unless the app
     * set one.
     */
    public static ActivityAllTypeRecyclerLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil with the given parent. LayoutInflater rules apply: with
     * attachToRoot false, root only supplies layout parameters and the new view is not added to
     * it.
     */
    public static ActivityAllTypeRecyclerLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ActivityAllTypeRecyclerLayoutBinding>inflate(inflater, qualador.aihuishouapp.R.layout.activity_all_type_recycler_layout, root, attachToRoot, bindingComponent);
    }
    public static ActivityAllTypeRecyclerLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the root gets no layout parameters from a
     * parent. It then goes through bind and its tag check.
     */
    public static ActivityAllTypeRecyclerLayoutBinding inflate(android.view.LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(qualador.aihuishouapp.R.layout.activity_all_type_recycler_layout, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view using the default component.
     */
    public static ActivityAllTypeRecyclerLayoutBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAllTypeRecyclerLayoutBinding bind(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker string and throws
        // RuntimeException naming the tag it found. A view from a different layout therefore fails
        // here before any field is assigned.
        if (!"layout/activity_all_type_recycler_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAllTypeRecyclerLayoutBinding(bindingComponent, view);
    }
    /**
     * Forwards clicks on tvCity to onCityClick. setValue returns null for a null model, so
     * executeBindings never installs a holder without one, and onClick can use value without a
     * check. The click is passed to VdsAgent.onClick before the view model sees it. Each holder
     * class below has the same shape and differs only in the method it calls.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value;
        public OnClickListenerImpl setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this,arg0);
            value.onCityClick(arg0);
        }
    }
    /**
     * Forwards clicks on tvUnlockTip to onUnLockClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value;
        public OnClickListenerImpl1 setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this,arg0);
            value.onUnLockClick(arg0);
        }
    }
    /**
     * Forwards clicks on rlExpressType to onExpressTypeClick.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value;
        public OnClickListenerImpl10 setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this,arg0);
            value.onExpressTypeClick(arg0);
        }
    }
    /**
     * Forwards clicks from the four coupon rows, llCoupon, llCouponExpress, llCouponMta and
     * llCouponOndoor, to onCouponClick along with the clicked view.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value;
        public OnClickListenerImpl11 setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this,arg0);
            value.onCouponClick(arg0);
        }
    }
    /**
     * Forwards clicks on tvPayDetail to onPayDetailClick.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value;
        public OnClickListenerImpl12 setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this,arg0);
            value.onPayDetailClick(arg0);
        }
    }
    /**
     * Forwards clicks on rlShopSelect to onShopSelectClick.
     */
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value;
        public OnClickListenerImpl13 setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this,arg0);
            value.onShopSelectClick(arg0);
        }
    }
    /**
     * Forwards clicks on flOndoor to onClickOndoor.
     */
    public static class OnClickListenerImpl14 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value;
        public OnClickListenerImpl14 setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this,arg0);
            value.onClickOndoor(arg0);
        }
    }
    /**
     * Forwards clicks on flMta to onClickMta.
     */
    public static class OnClickListenerImpl15 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value;
        public OnClickListenerImpl15 setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this,arg0);
            value.onClickMta(arg0);
        }
    }
    /**
     * Forwards clicks on llYoujiang to showActivityInfo.
     */
    public static class OnClickListenerImpl16 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value;
        public OnClickListenerImpl16 setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this,arg0);
            value.showActivityInfo(arg0);
        }
    }
    /**
     * Forwards clicks on tvOrderSubmit to onSubmitClick. No other view in this layout is wired to
     * it.
     */
    public static class OnClickListenerImpl17 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value;
        public OnClickListenerImpl17 setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this,arg0);
            value.onSubmitClick(arg0);
        }
    }
    /**
     * Forwards clicks on rlDoorTime to onDoorTimeClick.
     */
    public static class OnClickListenerImpl18 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value;
        public OnClickListenerImpl18 setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this,arg0);
            value.onDoorTimeClick(arg0);
        }
    }
    /**
     * Forwards clicks on rlShopTime to onStoreTimeClick. rlShopTime's visibility follows
     * shopTimeVisible, so a hidden row cannot be clicked.
     */
    public static class OnClickListenerImpl19 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value;
        public OnClickListenerImpl19 setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this,arg0);
            value.onStoreTimeClick(arg0);
        }
    }
    /**
     * Forwards clicks from both llExpressDeliveryRules and tvExpressRules to
     * showExpressDeliveryRules.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value;
        public OnClickListenerImpl2 setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this,arg0);
            value.showExpressDeliveryRules(arg0);
        }
    }
    /**
     * Forwards clicks on ivBack to onBackClick.
     */
    public static class OnClickListenerImpl20 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value;
        public OnClickListenerImpl20 setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this,arg0);
            value.onBackClick(arg0);
        }
    }
    /**
     * Forwards clicks on rlSelectAddress to onShowSelectAddressClick.
     */
    public static class OnClickListenerImpl21 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value;
        public OnClickListenerImpl21 setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this,arg0);
            value.onShowSelectAddressClick(arg0);
        }
    }
    /**
     * Forwards clicks on rlTime to onTimeClick.
     */
    public static class OnClickListenerImpl22 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value;
        public OnClickListenerImpl22 setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this,arg0);
            value.onTimeClick(arg0);
        }
    }
    /**
     * Forwards clicks on llMtaExplain to onClickMTAExplain. That row shows only when mtaTip is
     * non-empty or null.
     */
    public static class OnClickListenerImpl23 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value;
        public OnClickListenerImpl23 setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this,arg0);
            value.onClickMTAExplain(arg0);
        }
    }
    /**
     * Forwards clicks from llAddress and llAddressSub to onAddressClick.
     */
    public static class OnClickListenerImpl24 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value;
        public OnClickListenerImpl24 setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this,arg0);
            value.onAddressClick(arg0);
        }
    }
    /**
     * Forwards clicks from the four submit-hint rows to onClickSubmitHint.
     */
    public static class OnClickListenerImpl25 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value;
        public OnClickListenerImpl25 setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this,arg0);
            value.onClickSubmitHint(arg0);
        }
    }
    /**
     * Forwards clicks on ivActivityTip to showActivityTip.
     */
    public static class OnClickListenerImpl26 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value;
        public OnClickListenerImpl26 setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this,arg0);
            value.showActivityTip(arg0);
        }
    }
    /**
     * Forwards clicks on rlResource to onResourceClick.
     */
    public static class OnClickListenerImpl27 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value;
        public OnClickListenerImpl27 setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this,arg0);
            value.onResourceClick(arg0);
        }
    }
    /**
     * Forwards clicks from the four captcha buttons to onGetSmsClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value;
        public OnClickListenerImpl3 setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this,arg0);
            value.onGetSmsClick(arg0);
        }
    }
    /**
     * Forwards clicks on flExpress to onClickExpress.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value;
        public OnClickListenerImpl4 setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this,arg0);
            value.onClickExpress(arg0);
        }
    }
    /**
     * Forwards clicks on llSf to onSFClick.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value;
        public OnClickListenerImpl5 setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this,arg0);
            value.onSFClick(arg0);
        }
    }
    /**
     * Forwards clicks on tvExpressAddress2 to doExpressAddressClick. tvExpressAddress2 is also
     * watched by expressAddress2Watcher.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value;
        public OnClickListenerImpl6 setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this,arg0);
            value.doExpressAddressClick(arg0);
        }
    }
    /**
     * Forwards clicks on flStore to onClickStore.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value;
        public OnClickListenerImpl7 setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this,arg0);
            value.onClickStore(arg0);
        }
    }
    /**
     * Forwards clicks from the four region rows to onClickRegionPromo.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value;
        public OnClickListenerImpl8 setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this,arg0);
            value.onClickRegionPromo(arg0);
        }
    }
    /**
     * Forwards clicks on llExpressSelf to onExpressSelfClick.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value;
        public OnClickListenerImpl9 setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this,arg0);
            value.onExpressSelfClick(arg0);
        }
    }
}
