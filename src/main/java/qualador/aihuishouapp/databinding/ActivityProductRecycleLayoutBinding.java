/*
 * Connects one large screen layout to a ProductRecycleViewModel through Android data binding. The
 * constructor fills a 145-slot view array. invalidateAll and setViewModel then record pending work
 * as bits in dirtyFlags and ask for a rebind. executeBindings later snapshots those bits and reads
 * only the observables whose bits are set. It re-registers on them and pushes their values into
 * texts, visibilities, drawables and click listeners. Edits in twelve ClearableEditText fields
 * flow back into the model through InverseBindingListener fields installed on a full rebind.
 * Clicks go through the OnClickListenerImpl classes, which call a view-model method and then
 * report the click to SensorsDataAutoTrackHelper.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.homeModule.viewModel.ProductRecycleViewModel;
import qualador.aihuishouapp.recycle.widget.ClearableEditText;
import qualador.aihuishouapp.recycle.widget.CouponDownTimerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Each observable the binding reads has a local field id from 0 to 48, and id N owns bit 1L << N
 * of dirtyFlags. Bit 23 stands for the view model object itself and bit 49 for a full rebind.
 * Every view refresh in executeBindings runs when its source bit, bit 23 or bit 49 is set. So
 * swapping the model or calling invalidateAll refreshes everything, while one field change
 * refreshes only the views fed by that field.
 */
public class ActivityProductRecycleLayoutBinding extends ViewDataBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout ids to slots 108 to 144 of the array mapBindings fills. Views in those slots are
     * found by id rather than by binding tag. The constructor does not clear their tags, and
     * executeBindings never writes to any of them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // For example, the view with id rl_inquery_price_error lands in bindings[108], which the
        // constructor assigns to inqueryPriceErrorLayout.
        sViewsWithIds.put(R.id.rl_inquery_price_error, 108);
        sViewsWithIds.put(R.id.rl_inquery_price_success, 109);
        sViewsWithIds.put(R.id.rl_recycle_footer, 110);
        sViewsWithIds.put(R.id.tv_pending_hint, 111);
        sViewsWithIds.put(R.id.rl_notice, 112);
        sViewsWithIds.put(R.id.iv_notice, 113);
        sViewsWithIds.put(R.id.rl_single_product_layout, 114);
        sViewsWithIds.put(R.id.tv_product_name, 115);
        sViewsWithIds.put(R.id.tv_price_unit, 116);
        sViewsWithIds.put(R.id.tv_follow_machine, 117);
        sViewsWithIds.put(R.id.ll_decrease, 118);
        sViewsWithIds.put(R.id.tv_decrease_price, 119);
        sViewsWithIds.put(R.id.iv_percent_faq, 120);
        sViewsWithIds.put(R.id.coupon_limit_time, 121);
        sViewsWithIds.put(R.id.ll_coupon_right, 122);
        sViewsWithIds.put(R.id.rl_recyclecart_product_layout, 123);
        sViewsWithIds.put(R.id.rv_product_list, 124);
        sViewsWithIds.put(R.id.iv_coupon_cart_faq, 125);
        sViewsWithIds.put(R.id.ll_total_price_layout, 126);
        sViewsWithIds.put(R.id.iv_ondoor_banner, 127);
        sViewsWithIds.put(R.id.ll_ondoor_login, 128);
        sViewsWithIds.put(R.id.tv_ondoor_info_title, 129);
        sViewsWithIds.put(R.id.tv_sf_title, 130);
        sViewsWithIds.put(R.id.iv_sf_express_banner, 131);
        sViewsWithIds.put(R.id.iv_arrow_express2, 132);
        sViewsWithIds.put(R.id.iv_arrow_source, 133);
        sViewsWithIds.put(R.id.tv_self_express_title, 134);
        sViewsWithIds.put(R.id.iv_self_express_banner, 135);
        sViewsWithIds.put(R.id.iv_arrow_source_self_express, 136);
        sViewsWithIds.put(R.id.iv_express_tip, 137);
        sViewsWithIds.put(R.id.iv_shop_banner, 138);
        sViewsWithIds.put(R.id.tv_shop_title, 139);
        sViewsWithIds.put(R.id.rl_shop_name, 140);
        sViewsWithIds.put(R.id.ll_shop_info_right, 141);
        sViewsWithIds.put(R.id.ll_bottom_operate, 142);
        sViewsWithIds.put(R.id.iv_cart, 143);
        sViewsWithIds.put(R.id.iv_tips_, 144);
    }

    /**
     * The current model, null until setViewModel runs. While it is null, every read in
     * executeBindings falls back to null text, zero ints and false booleans, and all click
     * listeners are cleared.
     */
    @Nullable
    private ProductRecycleViewModel viewModel;

    /**
     * Click listener objects are created lazily on the first rebind that has a non-null model and
     * are then reused. Each later rebind only points them at the current model through their
     * setViewModel. Several views share one object; for example actionButtonClickListener serves
     * all four buttons.
     */
    private OnClickListenerImpl priceDetailClickListener;
    private OnClickListenerImpl1 sourceRowClickListener;
    private OnClickListenerImpl2 shopActionClickListener;
    private OnClickListenerImpl3 sourceValueClickListener;
    private OnClickListenerImpl4 actionButtonClickListener;
    private OnClickListenerImpl5 sourceBodyClickListener;
    private OnClickListenerImpl6 shopFooterClickListener;
    private OnClickListenerImpl7 timeLabelClickListener;
    private OnClickListenerImpl8 couponActionClickListener;
    private OnClickListenerImpl9 thirdRowClickListener;
    private OnClickListenerImpl10 amountIconClickListener;
    private OnClickListenerImpl11 stepIconClickListener;
    private OnClickListenerImpl12 selfBodyClickListener;
    private OnClickListenerImpl13 subtitleClickListener;
    private OnClickListenerImpl14 secondRowClickListener;
    private OnClickListenerImpl15 sourceHeaderClickListener;
    private OnClickListenerImpl16 selfFooterClickListener;
    private OnClickListenerImpl17 fifthRowClickListener;
    private OnClickListenerImpl18 backClickListener;
    private OnClickListenerImpl19 shopRowClickListener;
    private OnClickListenerImpl20 firstRowClickListener;
    private OnClickListenerImpl21 couponDetailClickListener;
    private OnClickListenerImpl22 shopDetailClickListener;
    private OnClickListenerImpl23 expressLabelClickListener;
    private OnClickListenerImpl24 productHintClickListener;
    private OnClickListenerImpl25 productSubhintClickListener;
    private OnClickListenerImpl26 titleClickListener;
    private OnClickListenerImpl27 expressRowClickListener;
    private OnClickListenerImpl28 selfHeaderClickListener;

    /**
     * Attached to priceEditText in executeBindings. Copies that view's text into
     * viewModel.priceText, the observable registered as slot 26. A null model or a null priceText
     * field drops the edit.
     */
    private InverseBindingListener nameInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Called by the attached TextWatcher on each text change, so the model receives the
            // text as it is after the edit.
            String callbackArg = TextViewBindingAdapter.getTextString(priceEditText);
            // Reads the field when the watcher fires rather than capturing it. The watcher
            // installed by the first full rebind therefore keeps writing into whichever model
            // setViewModel set last.
            ProductRecycleViewModel vm = viewModel;
            {
                if (vm != null) {
                    ObservableField<String> vmPriceText = vm.priceText;
                    {
                        if (vmPriceText != null) {
                            // Setting priceText marks bit 26 through onFieldChange, and the next
                            // rebind writes the same value back into priceEditText.
                            // TextViewBindingAdapter.setText returns early when the content is
                            // unchanged, which ends the round trip.
                            vmPriceText.set(callbackArg);
                        }
                    }
                }
            }
        }
    };
    /**
     * Attached to nameEditText. Copies its text into viewModel.nameText (slot 40). nameText also
     * feeds contactEditText, so text typed here appears there after the next rebind.
     */
    private InverseBindingListener codeInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(nameEditText);
            ProductRecycleViewModel vm = viewModel;
            {
                if (vm != null) {
                    ObservableField<String> vmNameText = vm.nameText;
                    {
                        if (vmNameText != null) {
                            vmNameText.set(callbackArg);
                        }
                    }
                }
            }
        }
    };
    /**
     * Attached to codeEditText. Copies its text into viewModel.identifierText (slot 27), a field
     * shared with modelEditText, imeiEditText and serialEditText. After the rebind, all four show
     * the last text typed into any of them.
     */
    private InverseBindingListener priceInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(codeEditText);
            ProductRecycleViewModel vm = viewModel;
            {
                if (vm != null) {
                    ObservableField<String> vmIdentifierText = vm.identifierText;
                    {
                        if (vmIdentifierText != null) {
                            vmIdentifierText.set(callbackArg);
                        }
                    }
                }
            }
        }
    };
    /**
     * Attached to modelEditText and writes to the same identifierText. For example, typing "A1"
     * here replaces whatever codeEditText held once executeBindings copies identifierText to all
     * four views.
     */
    private InverseBindingListener modelInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(modelEditText);
            ProductRecycleViewModel vm = viewModel;
            {
                if (vm != null) {
                    ObservableField<String> vmIdentifierText = vm.identifierText;
                    {
                        if (vmIdentifierText != null) {
                            vmIdentifierText.set(callbackArg);
                        }
                    }
                }
            }
        }
    };
    /**
     * Attached to imeiEditText, a third writer of identifierText. The last edit wins across the
     * four identifier fields.
     */
    private InverseBindingListener imeiInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(imeiEditText);
            ProductRecycleViewModel vm = viewModel;
            {
                if (vm != null) {
                    ObservableField<String> vmIdentifierText = vm.identifierText;
                    {
                        if (vmIdentifierText != null) {
                            vmIdentifierText.set(callbackArg);
                        }
                    }
                }
            }
        }
    };
    /**
     * Attached to serialEditText, the fourth writer of identifierText.
     */
    private InverseBindingListener serialInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(serialEditText);
            ProductRecycleViewModel vm = viewModel;
            {
                if (vm != null) {
                    ObservableField<String> vmIdentifierText = vm.identifierText;
                    {
                        if (vmIdentifierText != null) {
                            vmIdentifierText.set(callbackArg);
                        }
                    }
                }
            }
        }
    };
    /**
     * Attached to remarkEditText. Copies its text into viewModel.remarkText (slot 6). remarkText
     * feeds no other view, so this pair is one-to-one.
     */
    private InverseBindingListener remarkInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(remarkEditText);
            ProductRecycleViewModel vm = viewModel;
            {
                if (vm != null) {
                    ObservableField<String> vmRemarkText = vm.remarkText;
                    {
                        if (vmRemarkText != null) {
                            vmRemarkText.set(callbackArg);
                        }
                    }
                }
            }
        }
    };
    /**
     * Attached to phoneEditText. Copies its text into viewModel.phone (slot 10). The next rebind
     * writes phone into emailEditText, addressEditText and zipEditText as well.
     */
    private InverseBindingListener phoneInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(phoneEditText);
            ProductRecycleViewModel vm = viewModel;
            {
                if (vm != null) {
                    ObservableField<String> vmPhone = vm.phone;
                    {
                        if (vmPhone != null) {
                            vmPhone.set(callbackArg);
                        }
                    }
                }
            }
        }
    };
    /**
     * Attached to emailEditText, but it writes to viewModel.phone like the phone, address and zip
     * watchers. The four fields therefore mirror each other after each rebind.
     */
    private InverseBindingListener emailInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(emailEditText);
            ProductRecycleViewModel vm = viewModel;
            {
                if (vm != null) {
                    ObservableField<String> vmPhone = vm.phone;
                    {
                        if (vmPhone != null) {
                            vmPhone.set(callbackArg);
                        }
                    }
                }
            }
        }
    };
    /**
     * Attached to addressEditText and writes to viewModel.phone. viewModel.address, which feeds
     * shopAddressText, is not touched.
     */
    private InverseBindingListener addressInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(addressEditText);
            ProductRecycleViewModel vm = viewModel;
            {
                if (vm != null) {
                    ObservableField<String> vmPhone = vm.phone;
                    {
                        if (vmPhone != null) {
                            vmPhone.set(callbackArg);
                        }
                    }
                }
            }
        }
    };
    /**
     * Attached to zipEditText and writes to viewModel.phone, the fourth writer of that field.
     */
    private InverseBindingListener zipInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(zipEditText);
            ProductRecycleViewModel vm = viewModel;
            {
                if (vm != null) {
                    ObservableField<String> vmPhone = vm.phone;
                    {
                        if (vmPhone != null) {
                            vmPhone.set(callbackArg);
                        }
                    }
                }
            }
        }
    };
    /**
     * Attached to contactEditText. Copies its text into viewModel.nameText, the same field
     * nameEditText writes, so the two fields mirror each other.
     */
    private InverseBindingListener contactInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(contactEditText);
            ProductRecycleViewModel vm = viewModel;
            {
                if (vm != null) {
                    ObservableField<String> vmNameText = vm.nameText;
                    {
                        if (vmNameText != null) {
                            vmNameText.set(callbackArg);
                        }
                    }
                }
            }
        }
    };
    /**
     * Pending-work bits, read and written only under synchronized(this). It starts at -1, with all
     * bits set, until the constructor's invalidateAll replaces it with bit 49 alone.
     */
    private long dirtyFlags = -1;
    /**
     * Second word of pending bits. In this class it is only ever cleared, and hasPendingBindings
     * checks it together with dirtyFlags.
     */
    private long dirtyFlagsHigh = -1;
    /**
     * Slot 121, found through sViewsWithIds. Nothing in this class sets its text, visibility or
     * listener.
     */
    @NonNull
    public final CouponDownTimerView couponLimitTime;
    /**
     * The eleven public ClearableEditText fields and the private contactEditText are two-way.
     * executeBindings writes model text into them, and the inverse listeners above write user
     * edits back.
     */
    @NonNull
    public final ClearableEditText priceEditText;
    @NonNull
    public final ClearableEditText nameEditText;
    @NonNull
    public final ClearableEditText codeEditText;
    @NonNull
    public final ClearableEditText modelEditText;
    @NonNull
    public final ClearableEditText imeiEditText;
    @NonNull
    public final ClearableEditText serialEditText;
    @NonNull
    public final ClearableEditText remarkEditText;
    @NonNull
    public final ClearableEditText phoneEditText;
    @NonNull
    public final ClearableEditText emailEditText;
    @NonNull
    public final ClearableEditText addressEditText;
    @NonNull
    public final ClearableEditText zipEditText;
    /**
     * All four buttons receive the same actionButtonClick listener. The clicked View passed to
     * onActionButtonClick is the only thing that tells them apart.
     */
    @NonNull
    public final Button checkPriceButton;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final Button reselectButton;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ImageView arrowExpressIcon2;
    @NonNull
    public final ImageView arrowSourceIcon;
    @NonNull
    public final ImageView arrowSourceSelfExpressIcon;
    @NonNull
    public final TextView cartTextView;
    @NonNull
    public final ImageView clearPriceIcon;
    @NonNull
    public final ImageView clearNameIcon;
    @NonNull
    public final ImageView couponCartFaqIcon;
    @NonNull
    public final ImageView expressTipIcon;
    @NonNull
    public final ImageView noticeIcon;
    @NonNull
    public final ImageView ondoorBannerIcon;
    @NonNull
    public final ImageView percentFaqIcon;
    @NonNull
    public final ImageView selfExpressBannerIcon;
    @NonNull
    public final ImageView sfExpressBannerIcon;
    @NonNull
    public final ImageView shopBannerIcon;
    @NonNull
    public final ImageView tipsIcon;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final RelativeLayout priceDetailLayout;
    @NonNull
    public final LinearLayout priceLeftLayout;
    @NonNull
    public final LinearLayout bottomOperateLayout;
    @NonNull
    public final LinearLayout firstRowLayout;
    @NonNull
    public final LinearLayout secondRowLayout;
    @NonNull
    public final LinearLayout thirdRowLayout;
    @NonNull
    public final LinearLayout couponRightLayout;
    @NonNull
    public final LinearLayout decreaseLayout;
    @NonNull
    public final LinearLayout ondoorLoginLayout;
    @NonNull
    public final LinearLayout fourthRowLayout;
    @NonNull
    public final LinearLayout shopInfoRightLayout;
    @NonNull
    public final LinearLayout totalPriceLayout;
    @NonNull
    public final RelativeLayout fifthRowLayout;
    @NonNull
    public final TextView totalPriceText;
    @NonNull
    public final ImageView radioOnIcon;
    @NonNull
    public final ImageView radioOffIcon;
    @NonNull
    public final LinearLayout inqueryPriceErrorLayout;
    @NonNull
    public final RelativeLayout inqueryPriceSuccessLayout;
    @NonNull
    public final RelativeLayout noticeLayout;
    @NonNull
    public final RelativeLayout couponDetailLayout;
    @NonNull
    public final RelativeLayout recycleCartProductLayout;
    @NonNull
    public final RelativeLayout couponFooterLayout;
    @NonNull
    public final RelativeLayout shopNameLayout;
    @NonNull
    public final LinearLayout singleProductLayout;
    @NonNull
    public final RelativeLayout recycleFooterLayout;
    @NonNull
    public final RecyclerView productRecyclerView;
    @NonNull
    public final TextView productHintText;
    @NonNull
    public final TextView productSubhintText;
    @NonNull
    public final TextView couponValueText;
    @NonNull
    public final TextView couponActionText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final ImageView amountIcon;
    @NonNull
    public final TextView decreasePriceText;
    @NonNull
    public final TextView followMachineText;
    @NonNull
    public final TextView recycleBottomText;
    @NonNull
    public final TextView productTagText;
    @NonNull
    public final TextView couponCodeText;
    @NonNull
    public final TextView ondoorInfoTitleText;
    @NonNull
    public final TextView priceUnitText;
    @NonNull
    public final TextView productNameText;
    @NonNull
    public final TextView marketPriceText;
    @NonNull
    public final TextView marketNoteText;
    @NonNull
    public final TextView marketHintText;
    @NonNull
    public final TextView selfExpressTitleText;
    @NonNull
    public final TextView sfTitleText;
    @NonNull
    public final TextView remainingTimeText;
    @NonNull
    public final TextView dueTimeText;
    @NonNull
    public final TextView shopTitleText;
    @NonNull
    public final TextView pendingHintText;
    @NonNull
    public final TextView bottomNoteText;
    @NonNull
    public final TextView bottomActionText;
    /**
     * The private views from here on are driven only by expressions in executeBindings. Code
     * outside this class cannot reach them through the binding.
     */
    @NonNull
    private final FrameLayout rootFrameLayout;
    @NonNull
    private final LinearLayout rootBodyLayout;
    @NonNull
    private final TextView priceTitleText;
    @NonNull
    private final TextView priceSubtitleText;
    @NonNull
    private final TextView timeLabelText;
    @NonNull
    private final TextView priceDetailText;
    @NonNull
    private final RelativeLayout detailHeaderLayout;
    @NonNull
    private final TextView couponTitleText;
    @NonNull
    private final LinearLayout couponBodyLayout;
    @NonNull
    private final TextView couponLimitText;
    @NonNull
    private final View headerDivider;
    @NonNull
    private final ImageView stepIcon;
    @NonNull
    private final TextView expressTitleText;
    @NonNull
    private final TextView expressSubtitleText;
    @NonNull
    private final TextView expressHintText;
    @NonNull
    private final TextView expressNoteText;
    @NonNull
    private final TextView expressLabelText;
    @NonNull
    private final ImageView expressArrowIcon;
    @NonNull
    private final LinearLayout expressRowALayout;
    @NonNull
    private final LinearLayout expressRowBLayout;
    @NonNull
    private final LinearLayout expressRowCLayout;

    @NonNull
    private final TextView expressRowCTitleText;
    @NonNull
    private final LinearLayout sourceRowLayout;
    @NonNull
    private final TextView sourceTitleText;
    @NonNull
    private final RelativeLayout sourceHeaderLayout;
    @NonNull
    private final TextView sourceNameText;
    @NonNull
    private final TextView sourceHintText;
    @NonNull
    private final TextView sourceNoteText;
    @NonNull
    private final LinearLayout sourceDetailLayout;
    @NonNull
    private final TextView sourceValueText;
    @NonNull
    private final RelativeLayout sourceBodyLayout;
    @NonNull
    private final LinearLayout sourceFooterLayout;
    @NonNull
    private final TextView sourceFooterText;
    @NonNull
    private final LinearLayout shopRowLayout;
    @NonNull
    private final TextView shopRowTitleText;
    @NonNull
    private final RelativeLayout shopRowLayoutRelative;
    @NonNull
    private final TextView shopNameText;
    @NonNull
    private final RelativeLayout shopDetailLayout;
    @NonNull
    private final TextView shopAddressText;
    @NonNull
    private final TextView shopHintText;
    @NonNull
    private final TextView shopActionText;
    @NonNull
    private final TextView shopDetailText;
    @NonNull
    private final TextView shopMoreText;
    @NonNull
    private final View shopDivider;
    @NonNull
    private final RelativeLayout shopFooterLayout;
    @NonNull
    private final LinearLayout shopFooterInnerLayout;
    /**
     * Private, yet still two-way: contactInverseListener writes its edits into nameText, and
     * executeBindings writes nameText back into it.
     */
    @NonNull
    private final ClearableEditText contactEditText;
    @NonNull
    private final TextView selfTitleText;
    @NonNull
    private final LinearLayout selfRowLayout;
    @NonNull
    private final RelativeLayout selfHeaderLayout;
    @NonNull
    private final TextView selfNameText;
    @NonNull
    private final TextView selfHintText;
    @NonNull
    private final TextView selfNoteText;
    @NonNull
    private final TextView selfActionText;
    @NonNull
    private final LinearLayout selfDetailLayout;

    @NonNull
    private final LinearLayout selfFooterInnerLayout;
    @NonNull
    private final RelativeLayout selfBodyLayout;
    @NonNull
    private final TextView selfValueText;
    @NonNull
    private final TextView selfFooterText;
    @NonNull
    private final RelativeLayout selfFooterLayout;
    @NonNull
    private final TextView selfTotalText;

    /**
     * Must finish before any binding work starts. It fills the view array and clears the binding
     * tags of views that expressions drive. It then tags the root with this binding and schedules
     * a first full rebind through invalidateAll.
     */
    public ActivityProductRecycleLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is the number of local field ids (0 to 48) that updateRegistration may use, the same
        // range onFieldChange dispatches on.
        super(bindingComponent, root, 49);
        // Returns an array of 145 slots. Slots below 108 hold views located by their binding tags,
        // and slots 108 to 144 come from sViewsWithIds. With sIncludes null, nothing is merged
        // from included layouts.
        final Object[] bindings = mapBindings(bindingComponent, root, 145, sIncludes, sViewsWithIds);
        // Views taken through sViewsWithIds keep their tags; only the tag-located views get
        // setTag(null).
        couponLimitTime = (CouponDownTimerView) bindings[121];
        priceEditText = (ClearableEditText) bindings[47];
        // Clears the binding tag mapBindings used to find this view, so the tag no longer carries
        // binding data.
        priceEditText.setTag(null);
        nameEditText = (ClearableEditText) bindings[57];
        nameEditText.setTag(null);
        codeEditText = (ClearableEditText) bindings[88];
        codeEditText.setTag(null);
        modelEditText = (ClearableEditText) bindings[58];
        modelEditText.setTag(null);
        imeiEditText = (ClearableEditText) bindings[37];
        imeiEditText.setTag(null);
        serialEditText = (ClearableEditText) bindings[78];
        serialEditText.setTag(null);
        remarkEditText = (ClearableEditText) bindings[65];
        remarkEditText.setTag(null);
        phoneEditText = (ClearableEditText) bindings[91];
        phoneEditText.setTag(null);
        emailEditText = (ClearableEditText) bindings[61];
        emailEditText.setTag(null);
        addressEditText = (ClearableEditText) bindings[40];
        addressEditText.setTag(null);
        zipEditText = (ClearableEditText) bindings[81];
        zipEditText.setTag(null);
        checkPriceButton = (Button) bindings[89];
        checkPriceButton.setTag(null);
        submitButton = (Button) bindings[59];
        submitButton.setTag(null);
        reselectButton = (Button) bindings[38];
        reselectButton.setTag(null);
        confirmButton = (Button) bindings[79];
        confirmButton.setTag(null);
        arrowExpressIcon2 = (ImageView) bindings[132];
        arrowSourceIcon = (ImageView) bindings[133];
        arrowSourceSelfExpressIcon = (ImageView) bindings[136];
        cartTextView = (TextView) bindings[143];
        clearPriceIcon = (ImageView) bindings[43];
        clearPriceIcon.setTag(null);
        clearNameIcon = (ImageView) bindings[22];
        clearNameIcon.setTag(null);
        couponCartFaqIcon = (ImageView) bindings[125];
        expressTipIcon = (ImageView) bindings[137];
        noticeIcon = (ImageView) bindings[113];
        ondoorBannerIcon = (ImageView) bindings[127];
        percentFaqIcon = (ImageView) bindings[120];
        selfExpressBannerIcon = (ImageView) bindings[135];
        sfExpressBannerIcon = (ImageView) bindings[131];
        shopBannerIcon = (ImageView) bindings[138];
        tipsIcon = (ImageView) bindings[144];
        backIcon = (ImageView) bindings[35];
        backIcon.setTag(null);
        closeIcon = (ImageView) bindings[36];
        closeIcon.setTag(null);
        priceDetailLayout = (RelativeLayout) bindings[106];
        priceDetailLayout.setTag(null);
        priceLeftLayout = (LinearLayout) bindings[4];
        priceLeftLayout.setTag(null);
        bottomOperateLayout = (LinearLayout) bindings[142];
        firstRowLayout = (LinearLayout) bindings[5];
        firstRowLayout.setTag(null);
        secondRowLayout = (LinearLayout) bindings[7];
        secondRowLayout.setTag(null);
        thirdRowLayout = (LinearLayout) bindings[25];
        thirdRowLayout.setTag(null);
        couponRightLayout = (LinearLayout) bindings[122];
        decreaseLayout = (LinearLayout) bindings[118];
        ondoorLoginLayout = (LinearLayout) bindings[128];
        fourthRowLayout = (LinearLayout) bindings[32];
        fourthRowLayout.setTag(null);
        shopInfoRightLayout = (LinearLayout) bindings[141];
        totalPriceLayout = (LinearLayout) bindings[126];
        fifthRowLayout = (RelativeLayout) bindings[34];
        fifthRowLayout.setTag(null);
        // Slot 0 is the layout root, the root view passed to this constructor.
        rootFrameLayout = (FrameLayout) bindings[0];
        rootFrameLayout.setTag(null);
        rootBodyLayout = (LinearLayout) bindings[1];
        rootBodyLayout.setTag(null);
        priceTitleText = (TextView) bindings[100];
        priceTitleText.setTag(null);
        priceSubtitleText = (TextView) bindings[101];
        priceSubtitleText.setTag(null);
        timeLabelText = (TextView) bindings[11];
        timeLabelText.setTag(null);
        priceDetailText = (TextView) bindings[13];
        priceDetailText.setTag(null);
        detailHeaderLayout = (RelativeLayout) bindings[15];
        detailHeaderLayout.setTag(null);
        couponTitleText = (TextView) bindings[19];
        couponTitleText.setTag(null);
        couponBodyLayout = (LinearLayout) bindings[2];
        couponBodyLayout.setTag(null);
        couponLimitText = (TextView) bindings[21];
        couponLimitText.setTag(null);
        headerDivider = (View) bindings[23];
        headerDivider.setTag(null);
        stepIcon = (ImageView) bindings[24];
        stepIcon.setTag(null);
        expressTitleText = (TextView) bindings[26];
        expressTitleText.setTag(null);
        expressSubtitleText = (TextView) bindings[27];
        expressSubtitleText.setTag(null);
        expressHintText = (TextView) bindings[28];
        expressHintText.setTag(null);
        expressNoteText = (TextView) bindings[29];
        expressNoteText.setTag(null);
        expressLabelText = (TextView) bindings[3];
        expressLabelText.setTag(null);
        expressArrowIcon = (ImageView) bindings[30];
        expressArrowIcon.setTag(null);
        expressRowALayout = (LinearLayout) bindings[33];
        expressRowALayout.setTag(null);
        expressRowBLayout = (LinearLayout) bindings[39];
        expressRowBLayout.setTag(null);
        expressRowCLayout = (LinearLayout) bindings[41];
        expressRowCLayout.setTag(null);
        expressRowCTitleText = (TextView) bindings[42];
        expressRowCTitleText.setTag(null);
        sourceRowLayout = (LinearLayout) bindings[44];
        sourceRowLayout.setTag(null);
        sourceTitleText = (TextView) bindings[45];
        sourceTitleText.setTag(null);
        sourceHeaderLayout = (RelativeLayout) bindings[48];
        sourceHeaderLayout.setTag(null);
        sourceNameText = (TextView) bindings[49];
        sourceNameText.setTag(null);
        sourceHintText = (TextView) bindings[50];
        sourceHintText.setTag(null);
        sourceNoteText = (TextView) bindings[51];
        sourceNoteText.setTag(null);
        sourceDetailLayout = (LinearLayout) bindings[52];
        sourceDetailLayout.setTag(null);
        sourceValueText = (TextView) bindings[53];
        sourceValueText.setTag(null);
        sourceBodyLayout = (RelativeLayout) bindings[54];
        sourceBodyLayout.setTag(null);
        sourceFooterLayout = (LinearLayout) bindings[56];
        sourceFooterLayout.setTag(null);
        sourceFooterText = (TextView) bindings[6];
        sourceFooterText.setTag(null);
        shopRowLayout = (LinearLayout) bindings[60];
        shopRowLayout.setTag(null);
        shopRowTitleText = (TextView) bindings[62];
        shopRowTitleText.setTag(null);
        shopRowLayoutRelative = (RelativeLayout) bindings[63];
        shopRowLayoutRelative.setTag(null);
        shopNameText = (TextView) bindings[64];
        shopNameText.setTag(null);
        shopDetailLayout = (RelativeLayout) bindings[66];
        shopDetailLayout.setTag(null);
        shopAddressText = (TextView) bindings[67];
        shopAddressText.setTag(null);
        shopHintText = (TextView) bindings[69];
        shopHintText.setTag(null);
        shopActionText = (TextView) bindings[70];
        shopActionText.setTag(null);
        shopDetailText = (TextView) bindings[71];
        shopDetailText.setTag(null);
        shopMoreText = (TextView) bindings[72];
        shopMoreText.setTag(null);
        shopDivider = (View) bindings[73];
        shopDivider.setTag(null);
        shopFooterLayout = (RelativeLayout) bindings[74];
        shopFooterLayout.setTag(null);
        shopFooterInnerLayout = (LinearLayout) bindings[76];
        shopFooterInnerLayout.setTag(null);
        contactEditText = (ClearableEditText) bindings[77];
        contactEditText.setTag(null);
        selfTitleText = (TextView) bindings[8];
        selfTitleText.setTag(null);
        selfRowLayout = (LinearLayout) bindings[80];
        selfRowLayout.setTag(null);
        selfHeaderLayout = (RelativeLayout) bindings[82];
        selfHeaderLayout.setTag(null);
        selfNameText = (TextView) bindings[83];
        selfNameText.setTag(null);
        selfHintText = (TextView) bindings[84];
        selfHintText.setTag(null);
        selfNoteText = (TextView) bindings[85];
        selfNoteText.setTag(null);
        selfActionText = (TextView) bindings[86];
        selfActionText.setTag(null);
        selfDetailLayout = (LinearLayout) bindings[87];
        selfDetailLayout.setTag(null);
        selfFooterInnerLayout = (LinearLayout) bindings[90];
        selfFooterInnerLayout.setTag(null);
        selfBodyLayout = (RelativeLayout) bindings[92];
        selfBodyLayout.setTag(null);
        selfValueText = (TextView) bindings[96];
        selfValueText.setTag(null);
        selfFooterText = (TextView) bindings[97];
        selfFooterText.setTag(null);
        selfFooterLayout = (RelativeLayout) bindings[98];
        selfFooterLayout.setTag(null);
        selfTotalText = (TextView) bindings[99];
        selfTotalText.setTag(null);
        totalPriceText = (TextView) bindings[94];
        totalPriceText.setTag(null);
        radioOnIcon = (ImageView) bindings[75];
        radioOnIcon.setTag(null);
        radioOffIcon = (ImageView) bindings[55];
        radioOffIcon.setTag(null);
        inqueryPriceErrorLayout = (LinearLayout) bindings[108];
        inqueryPriceSuccessLayout = (RelativeLayout) bindings[109];
        noticeLayout = (RelativeLayout) bindings[112];
        couponDetailLayout = (RelativeLayout) bindings[102];
        couponDetailLayout.setTag(null);
        recycleCartProductLayout = (RelativeLayout) bindings[123];
        couponFooterLayout = (RelativeLayout) bindings[68];
        couponFooterLayout.setTag(null);
        shopNameLayout = (RelativeLayout) bindings[140];
        singleProductLayout = (LinearLayout) bindings[114];
        recycleFooterLayout = (RelativeLayout) bindings[110];
        productRecyclerView = (RecyclerView) bindings[124];
        productHintText = (TextView) bindings[9];
        productHintText.setTag(null);
        productSubhintText = (TextView) bindings[46];
        productSubhintText.setTag(null);
        couponValueText = (TextView) bindings[103];
        couponValueText.setTag(null);
        couponActionText = (TextView) bindings[105];
        couponActionText.setTag(null);
        amountText = (TextView) bindings[16];
        amountText.setTag(null);
        amountIcon = (ImageView) bindings[14];
        amountIcon.setTag(null);
        decreasePriceText = (TextView) bindings[119];
        followMachineText = (TextView) bindings[117];
        recycleBottomText = (TextView) bindings[12];
        recycleBottomText.setTag(null);
        productTagText = (TextView) bindings[107];
        productTagText.setTag(null);
        couponCodeText = (TextView) bindings[18];
        couponCodeText.setTag(null);
        ondoorInfoTitleText = (TextView) bindings[129];
        priceUnitText = (TextView) bindings[116];
        productNameText = (TextView) bindings[115];
        marketPriceText = (TextView) bindings[104];
        marketPriceText.setTag(null);
        marketNoteText = (TextView) bindings[10];
        marketNoteText.setTag(null);
        marketHintText = (TextView) bindings[31];
        marketHintText.setTag(null);
        selfExpressTitleText = (TextView) bindings[134];
        sfTitleText = (TextView) bindings[130];
        remainingTimeText = (TextView) bindings[95];
        remainingTimeText.setTag(null);
        dueTimeText = (TextView) bindings[93];
        dueTimeText.setTag(null);
        shopTitleText = (TextView) bindings[139];
        pendingHintText = (TextView) bindings[111];
        bottomNoteText = (TextView) bindings[17];
        bottomNoteText.setTag(null);
        bottomActionText = (TextView) bindings[20];
        bottomActionText.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Must come after every field assignment. The rebind it requests reads these views, and
        // its bit 49 also installs the twelve text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of OR-ing, so narrower pending bits are dropped, since the
        // full rebind covers them. dirtyFlagsHigh is cleared in the same locked step.
        synchronized (this) {
                // bit 49 is part of every binding check, so it forces a full rebind
                dirtyFlags = 0x2000000000000L;
                dirtyFlagsHigh = 0L;
        }
        // Called after the lock is released; the base class then schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction or any marked change until executeBindings takes its
            // snapshot. Reading both words under one lock means the result never mixes a cleared
            // word with a pending one.
            return dirtyFlags != 0 || dirtyFlagsHigh != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is known here, the same id setViewModel announces with
        // notifyPropertyChanged(5). A value of another type under id 5 fails the cast with
        // ClassCastException.
        switch (variableId) {
            case 5:
                setViewModel((ProductRecycleViewModel) variable);
                break;
            default:
                // Any other id leaves the binding untouched and returns false.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Swaps the model. updateRegistration(23, ...) moves the change listener from the old model to
     * the new one, or just removes it for null. Bit 23 then marks every model-derived refresh, and
     * requestRebind schedules executeBindings. With null, the next rebind shows empty texts and
     * removes all click listeners. It also sets every raw-int visibility to 0, which is
     * View.VISIBLE. Since radioState then reads as 0, it draws radioOffIcon selected and shows
     * sourceFooterLayout.
     */
    public void setViewModel(@Nullable ProductRecycleViewModel viewModel) {
        updateRegistration(23, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 23 is OR-ed into every refresh mask, for example 0x2000000800400 for the phone
            // texts. A new model therefore re-reads all 48 observables and rebinds every click
            // listener.
            dirtyFlags |= 0x800000L;
        }
        // Reports the change as property 5 to observers of this binding itself.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when a registered observable fires; returning true makes the
        // base class request a rebind. localFieldId is the slot passed to updateRegistration in
        // executeBindings, and that slot decides the handler. For example, slot 10 is registered
        // on viewModel.phone, so onChangeViewModelCouponText is the handler that runs when phone
        // changes.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelCount((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelProductName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelPrice((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelStatus((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelRemark((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelRebate((ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelExpanded((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelDiscountText((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelCouponText((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelCountdown((ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelTipText((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewModelTimeText((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeViewModelCouponPrice((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeViewModelSummary((ObservableField<String>) object, fieldId);
            case 16 :
                return onChangeViewModelLevel((ObservableInt) object, fieldId);
            case 17 :
                return onChangeViewModelCartCount((ObservableInt) object, fieldId);
            case 18 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelDisplayMode((ObservableInt) object, fieldId);
            case 20 :
                return onChangeViewModelPageState((ObservableInt) object, fieldId);
            case 21 :
                return onChangeViewModelWarning((ObservableField<String>) object, fieldId);
            case 22 :
                return onChangeViewModelSectionTitle((ObservableField<String>) object, fieldId);
            case 23 :
                return onChangeViewModelModel((ProductRecycleViewModel) object, fieldId);
            case 24 :
                return onChangeViewModelRadioState((ObservableInt) object, fieldId);
            case 25 :
                return onChangeViewModelTabIndex((ObservableInt) object, fieldId);
            case 26 :
                return onChangeViewModelHelpText((ObservableField<String>) object, fieldId);
            case 27 :
                return onChangeViewModelBannerText((ObservableField<String>) object, fieldId);
            case 28 :
                return onChangeViewModelErrorCode((ObservableInt) object, fieldId);
            case 29 :
                return onChangeViewModelIconState((ObservableInt) object, fieldId);
            case 30 :
                return onChangeViewModelHintText((ObservableField<String>) object, fieldId);
            case 31 :
                return onChangeViewModelStepIndex((ObservableInt) object, fieldId);
            case 32 :
                return onChangeViewModelBadgeCount((ObservableInt) object, fieldId);
            case 33 :
                return onChangeViewModelFooterText((ObservableField<String>) object, fieldId);
            case 34 :
                return onChangeViewModelRank((ObservableInt) object, fieldId);
            case 35 :
                return onChangeViewModelProgress((ObservableInt) object, fieldId);
            case 36 :
                return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
            case 37 :
                return onChangeViewModelLinkText((ObservableField<String>) object, fieldId);
            case 38 :
                return onChangeViewModelExpandable((ObservableBoolean) object, fieldId);
            case 39 :
                return onChangeViewModelAddress((ObservableField<String>) object, fieldId);
            case 40 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 41 :
                return onChangeViewModelSortOrder((ObservableInt) object, fieldId);
            case 42 :
                return onChangeViewModelShopName((ObservableField<String>) object, fieldId);
            case 43 :
                return onChangeViewModelNote((ObservableField<String>) object, fieldId);
            case 44 :
                return onChangeViewModelImageUrl((ObservableField<String>) object, fieldId);
            case 45 :
                return onChangeViewModelSelectionCount((ObservableInt) object, fieldId);
            case 46 :
                return onChangeViewModelReason((ObservableField<String>) object, fieldId);
            case 47 :
                return onChangeViewModelButtonText((ObservableField<String>) object, fieldId);
            case 48 :
                return onChangeViewModelHeading((ObservableField<String>) object, fieldId);
        }
        // Reached only for ids outside 0 to 48, which no registration in this class uses.
        return false;
    }

    /**
     * Slot 0 is viewModel.title; bit 0x1 refreshes the text of shopActionText and selfHintText.
     * Only fieldId 0, the whole-value change an observable reports from set, marks the bit. Any
     * other id returns false, and no rebind follows.
     */
    private boolean onChangeViewModelTitle(ObservableField<CharSequence> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is viewModel.count. Bit 0x2 re-reads it and passes the int straight to
     * couponCodeText.setVisibility.
     */
    private boolean onChangeViewModelCount(ObservableInt ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is viewModel.productName. Bit 0x4 sets couponValueText's text, while that view's
     * visibility comes separately from slot 7.
     */
    private boolean onChangeViewModelProductName(ObservableField<String> ViewModelProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is viewModel.subtitle. Bit 0x8 updates both the text of selfFooterText and its
     * visibility, which is GONE for null or empty text.
     */
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is viewModel.price. Bit 0x10 writes the same string into expressTitleText and
     * amountText.
     */
    private boolean onChangeViewModelPrice(ObservableField<String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is viewModel.status. Bit 0x20 uses the int as the visibility of expressRowCLayout.
     */
    private boolean onChangeViewModelStatus(ObservableInt ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is viewModel.remarkText. Bit 0x40 writes it into remarkEditText, the one view
     * remarkInverseListener reads.
     */
    private boolean onChangeViewModelRemark(ObservableField<String> ViewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is viewModel.rebate. Bit 0x80 uses the int as couponValueText's visibility.
     */
    private boolean onChangeViewModelRebate(ObservableInt ViewModelRebate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is viewModel.expanded, an ObservableBoolean. Bit 0x100 turns true into VISIBLE and
     * false into GONE for fourthRowLayout.
     */
    private boolean onChangeViewModelExpanded(ObservableBoolean ViewModelExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is viewModel.discountText. Bit 0x200 sets couponTitleText and expressSubtitleText to
     * the same string.
     */
    private boolean onChangeViewModelDiscountText(ObservableField<String> ViewModelDiscountText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is registered on viewModel.phone, so this handler runs for it. Bit 0x400 rewrites
     * phoneEditText, emailEditText, addressEditText and zipEditText, including the field the user
     * just typed into.
     */
    private boolean onChangeViewModelCouponText(ObservableField<String> ViewModelCouponText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is viewModel.countdown. Bit 0x800 sets remainingTimeText's visibility, while its
     * text comes from slot 14.
     */
    private boolean onChangeViewModelCountdown(ObservableInt ViewModelCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is viewModel.tipText. Bit 0x1000 sets sourceNameText.
     */
    private boolean onChangeViewModelTipText(ObservableField<String> ViewModelTipText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 is viewModel.timeText. Bit 0x2000 sets sourceValueText and shopRowTitleText, which
     * also share sourceValueClick.
     */
    private boolean onChangeViewModelTimeText(ObservableField<String> ViewModelTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 is viewModel.couponPrice. Bit 0x4000 becomes the text of remainingTimeText.
     */
    private boolean onChangeViewModelCouponPrice(ObservableField<String> ViewModelCouponPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 is viewModel.summary. Bit 0x8000 copies it into marketPriceText, marketNoteText and
     * marketHintText.
     */
    private boolean onChangeViewModelSummary(ObservableField<String> ViewModelSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 is viewModel.level. Bit 0x10000 is the visibility of dueTimeText, whose text no
     * expression sets.
     */
    private boolean onChangeViewModelLevel(ObservableInt ViewModelLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 is viewModel.cartCount. Bit 0x20000 sets the visibility of selfHeaderLayout and
     * couponFooterLayout, the two views that share selfHeaderClick.
     */
    private boolean onChangeViewModelCartCount(ObservableInt ViewModelCartCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 is viewModel.loading. Bit 0x40000 flips backIcon and closeIcon in opposite
     * directions.
     */
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 is viewModel.displayMode. Bit 0x80000 is the visibility of sourceBodyLayout.
     */
    private boolean onChangeViewModelDisplayMode(ObservableInt ViewModelDisplayMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 is viewModel.pageState. Bit 0x100000 is the visibility of priceDetailText, which
     * keeps its priceDetailClick listener while hidden.
     */
    private boolean onChangeViewModelPageState(ObservableInt ViewModelPageState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 is viewModel.warning. Bit 0x200000 sets sourceTitleText.
     */
    private boolean onChangeViewModelWarning(ObservableField<String> ViewModelWarning, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 is viewModel.sectionTitle. Bit 0x400000 becomes productSubhintText's text.
     */
    private boolean onChangeViewModelSectionTitle(ObservableField<String> ViewModelSectionTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 is the model object itself. Only a whole-object change (fieldId 0) marks bit 23.
     * Property-specific notifications from the model return false and cause no rebind here.
     */
    private boolean onChangeViewModelModel(ProductRecycleViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 is viewModel.radioState. Bit 0x1000000 recomputes both radio drawables and both
     * footer layouts in one step, so they always reflect the same value.
     */
    private boolean onChangeViewModelRadioState(ObservableInt ViewModelRadioState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25 is viewModel.tabIndex. Bit 0x2000000 is the visibility of expressHintText and
     * bottomActionText, whose text comes from slot 30.
     */
    private boolean onChangeViewModelTabIndex(ObservableInt ViewModelTabIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26 is registered on viewModel.priceText. Bit 0x4000000 writes it into priceEditText,
     * the view nameInverseListener reads.
     */
    private boolean onChangeViewModelHelpText(ObservableField<String> ViewModelHelpText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27 is registered on viewModel.identifierText. Bit 0x8000000 rewrites codeEditText,
     * modelEditText, imeiEditText and serialEditText.
     */
    private boolean onChangeViewModelBannerText(ObservableField<String> ViewModelBannerText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28 is viewModel.errorCode. Bit 0x10000000 is stepIcon's visibility.
     */
    private boolean onChangeViewModelErrorCode(ObservableInt ViewModelErrorCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29 is viewModel.iconState. Bit 0x20000000 is the shared visibility of thirdRowLayout,
     * detailHeaderLayout and headerDivider.
     */
    private boolean onChangeViewModelIconState(ObservableInt ViewModelIconState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30 is viewModel.hintText. Bit 0x40000000 sets the text of expressHintText and
     * bottomActionText.
     */
    private boolean onChangeViewModelHintText(ObservableField<String> ViewModelHintText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31 is viewModel.stepIndex, and bit 0x80000000L recomputes which step panel is shown.
     * The L suffix is required: as an int literal the value is negative and would sign-extend into
     * bits 31 to 63 when OR-ed into the long.
     */
    private boolean onChangeViewModelStepIndex(ObservableInt ViewModelStepIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32 is viewModel.badgeCount. Bit 0x100000000 is the visibility of couponLimitText and
     * expressNoteText.
     */
    private boolean onChangeViewModelBadgeCount(ObservableInt ViewModelBadgeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 33 is viewModel.footerText. Bit 0x200000000 sets shopHintText and selfNameText.
     */
    private boolean onChangeViewModelFooterText(ObservableField<String> ViewModelFooterText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 34 is viewModel.rank. Bit 0x400000000 is the visibility of shopDivider and
     * shopFooterLayout.
     */
    private boolean onChangeViewModelRank(ObservableInt ViewModelRank, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 35 is viewModel.progress. Bit 0x800000000 is one visibility for four views:
     * expressRowBLayout, shopRowLayout, selfRowLayout and selfFooterInnerLayout.
     */
    private boolean onChangeViewModelProgress(ObservableInt ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 36 is viewModel.description. Bit 0x1000000000 sets sourceFooterText.
     */
    private boolean onChangeViewModelDescription(ObservableField<String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 37 is viewModel.linkText. Bit 0x2000000000 becomes totalPriceText's text.
     */
    private boolean onChangeViewModelLinkText(ObservableField<String> ViewModelLinkText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 38 is viewModel.expandable. Bit 0x4000000000 shows bottomNoteText and hides
     * clearNameIcon when the value is true, and does the reverse when it is false.
     */
    private boolean onChangeViewModelExpandable(ObservableBoolean ViewModelExpandable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 39 is viewModel.address. Bit 0x8000000000 sets shopAddressText, while addressEditText
     * follows slot 10 instead.
     */
    private boolean onChangeViewModelAddress(ObservableField<String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 40 is registered on viewModel.nameText. Bit 0x10000000000 rewrites nameEditText and
     * contactEditText.
     */
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 41 is viewModel.sortOrder. Bit 0x20000000000 is sourceRowLayout's visibility.
     */
    private boolean onChangeViewModelSortOrder(ObservableInt ViewModelSortOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 42 is viewModel.shopName. Bit 0x40000000000 sets shopNameText.
     */
    private boolean onChangeViewModelShopName(ObservableField<String> ViewModelShopName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 43 is viewModel.note. Bit 0x80000000000 sets selfValueText.
     */
    private boolean onChangeViewModelNote(ObservableField<String> ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 44 is viewModel.imageUrl. Bit 0x100000000000 puts the string as plain text into
     * couponLimitText and expressNoteText.
     */
    private boolean onChangeViewModelImageUrl(ObservableField<String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 45 is viewModel.selectionCount. Bit 0x200000000000 is recycleBottomText's visibility.
     */
    private boolean onChangeViewModelSelectionCount(ObservableInt ViewModelSelectionCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 46 is viewModel.reason. Bit 0x400000000000 sets productTagText, and shows or hides
     * priceDetailLayout depending on whether the text is empty.
     */
    private boolean onChangeViewModelReason(ObservableField<String> ViewModelReason, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 47 is viewModel.buttonText. Bit 0x800000000000 sets selfTitleText.
     */
    private boolean onChangeViewModelButtonText(ObservableField<String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 48 is viewModel.heading, the highest slot. Bit 0x1000000000000 sets selfTotalText and
     * sits directly below bit 49.
     */
    private boolean onChangeViewModelHeading(ObservableField<String> ViewModelHeading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the main thread after requestRebind. It snapshots and clears the flags, then
     * computes each value whose bit is set into a local. Only after that does it apply the locals
     * to views in a second pass. Computing first means each observable is read once even when it
     * feeds several views, as identifierText does for four edit texts.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and the clearing of both words happen in one locked step. A change that
        // lands while bindings run therefore sets a fresh bit and causes another pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            this.dirtyFlagsHigh = 0L;
        }
        // Read once into a local, so every value in this pass comes from the same model. A
        // setViewModel call during the pass sets bit 23 for the next one.
        ProductRecycleViewModel viewModel = this.viewModel;
        // These defaults stay whenever the model or one of its observables is null: null text, 0
        // for ints and false for booleans. An int of 0 passed to setVisibility is View.VISIBLE.
        CharSequence viewModelTitleGet = null;
        int viewModelCountGet = 0;
        OnClickListenerImpl priceDetailClick = null;
        OnClickListenerImpl1 sourceRowClick = null;
        OnClickListenerImpl2 shopActionClick = null;
        OnClickListenerImpl3 sourceValueClick = null;
        OnClickListenerImpl4 actionButtonClick = null;
        OnClickListenerImpl5 sourceBodyClick = null;
        OnClickListenerImpl6 shopFooterClick = null;
        OnClickListenerImpl7 timeLabelClick = null;
        OnClickListenerImpl8 couponActionClick = null;
        OnClickListenerImpl9 thirdRowClick = null;
        OnClickListenerImpl10 amountIconClick = null;
        OnClickListenerImpl11 stepIconClick = null;
        OnClickListenerImpl12 selfBodyClick = null;
        OnClickListenerImpl13 subtitleClick = null;
        OnClickListenerImpl14 secondRowClick = null;
        OnClickListenerImpl15 sourceHeaderClick = null;
        OnClickListenerImpl16 selfFooterClick = null;
        OnClickListenerImpl17 fifthRowClick = null;
        OnClickListenerImpl18 backClick = null;
        OnClickListenerImpl19 shopRowClick = null;
        OnClickListenerImpl20 firstRowClick = null;
        OnClickListenerImpl21 couponDetailClick = null;
        OnClickListenerImpl22 shopDetailClick = null;
        OnClickListenerImpl23 expressLabelClick = null;
        OnClickListenerImpl24 productHintClick = null;
        OnClickListenerImpl25 productSubhintClick = null;
        OnClickListenerImpl26 titleClick = null;
        OnClickListenerImpl27 expressRowClick = null;
        OnClickListenerImpl28 selfHeaderClick = null;
        String viewModelProductNameGet = null;
        String viewModelSubtitleGet = null;
        int viewModelSubtitleVisibility = 0;
        String viewModelPriceGet = null;
        int viewModelStatusGet = 0;
        String viewModelRemarkTextGet = null;
        int viewModelRebateGet = 0;
        int viewModelExpandedVisibility = 0;
        String viewModelDiscountTextGet = null;
        String viewModelPhoneGet = null;
        int viewModelCountdownGet = 0;
        String viewModelTipTextGet = null;
        String viewModelTimeTextGet = null;
        String viewModelCouponPriceGet = null;
        String viewModelSummaryGet = null;
        int viewModelLevelGet = 0;
        int viewModelCartCountGet = 0;
        int viewModelLoadingVisibility = 0;
        int viewModelNotLoadingVisibility = 0;
        int viewModelDisplayModeGet = 0;
        int viewModelPageStateGet = 0;
        String viewModelWarningGet = null;
        String viewModelSectionTitleGet = null;
        Drawable radioOnDrawable = null;
        Drawable radioOffDrawable = null;
        int radioStateZeroVisibility = 0;
        int radioStateOneVisibility = 0;
        int viewModelTabIndexGet = 0;
        String viewModelPriceTextGet = null;
        String viewModelIdentifierTextGet = null;
        int viewModelErrorCodeGet = 0;
        int viewModelIconStateGet = 0;
        String viewModelHintTextGet = null;
        int stepOneVisibility = 0;
        int stepFourVisibility = 0;
        int stepFiveVisibility = 0;
        int viewModelBadgeCountGet = 0;
        String viewModelFooterTextGet = null;
        int viewModelRankGet = 0;
        int viewModelProgressGet = 0;
        String viewModelDescriptionGet = null;
        String viewModelLinkTextGet = null;
        int viewModelExpandableVisibility = 0;
        int viewModelNotExpandableVisibility = 0;
        String viewModelAddressGet = null;
        String viewModelNameTextGet = null;
        int viewModelSortOrderGet = 0;
        String viewModelShopNameGet = null;
        String viewModelNoteGet = null;
        String viewModelImageUrlGet = null;
        int viewModelSelectionCountGet = 0;
        String viewModelReasonGet = null;
        int viewModelReasonVisibility = 0;
        String viewModelButtonTextGet = null;
        String viewModelHeadingGet = null;

        // 0x3ffffffffffff covers bits 0 to 49. If none of them is set, no value is computed, and
        // every view check below fails as well.
        if ((dirtyFlags & 0x3ffffffffffffL) != 0) {
            // Each compute block tests its own bit plus bit 23 and bit 49. For title the mask is
            // 0x2000000800001, with bit 0 standing for viewModel.title.
            if ((dirtyFlags & 0x2000000800001L) != 0) {
                ObservableField<CharSequence> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                // Re-registers slot 0 on the current title object before reading it, so a model
                // holding a different ObservableField instance gets the listener. With a null
                // field, it only drops the old registration.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x2000000800002L) != 0) {
                ObservableInt viewModelCount = null;
                if (viewModel != null) {
                    viewModelCount = viewModel.count;
                }
                updateRegistration(1, viewModelCount);
                if (viewModelCount != null) {
                    viewModelCountGet = viewModelCount.get();
                }
            }
            // Click listeners depend only on the model object, so they are rebuilt on bit 23 or
            // 49. With a null model the block is skipped and the locals stay null, so the
            // setOnClickListener calls below clear every listener.
            if ((dirtyFlags & 0x2000000800000L) != 0 && viewModel != null) {
                // Created on the first pass with a model and reused afterwards; later passes only
                // change the model it holds.
                if (priceDetailClickListener == null) {
                    priceDetailClickListener = new OnClickListenerImpl();
                }
                // setViewModel returns the listener itself for a non-null model, and this block
                // only runs with one, so the local is never null here.
                priceDetailClick = priceDetailClickListener.setViewModel(viewModel);
                if (sourceRowClickListener == null) {
                    sourceRowClickListener = new OnClickListenerImpl1();
                }
                sourceRowClick = sourceRowClickListener.setViewModel(viewModel);
                if (shopActionClickListener == null) {
                    shopActionClickListener = new OnClickListenerImpl2();
                }
                shopActionClick = shopActionClickListener.setViewModel(viewModel);
                if (sourceValueClickListener == null) {
                    sourceValueClickListener = new OnClickListenerImpl3();
                }
                sourceValueClick = sourceValueClickListener.setViewModel(viewModel);
                if (actionButtonClickListener == null) {
                    actionButtonClickListener = new OnClickListenerImpl4();
                }
                actionButtonClick = actionButtonClickListener.setViewModel(viewModel);
                if (sourceBodyClickListener == null) {
                    sourceBodyClickListener = new OnClickListenerImpl5();
                }
                sourceBodyClick = sourceBodyClickListener.setViewModel(viewModel);
                if (shopFooterClickListener == null) {
                    shopFooterClickListener = new OnClickListenerImpl6();
                }
                shopFooterClick = shopFooterClickListener.setViewModel(viewModel);
                if (timeLabelClickListener == null) {
                    timeLabelClickListener = new OnClickListenerImpl7();
                }
                timeLabelClick = timeLabelClickListener.setViewModel(viewModel);
                if (couponActionClickListener == null) {
                    couponActionClickListener = new OnClickListenerImpl8();
                }
                couponActionClick = couponActionClickListener.setViewModel(viewModel);
                if (thirdRowClickListener == null) {
                    thirdRowClickListener = new OnClickListenerImpl9();
                }
                thirdRowClick = thirdRowClickListener.setViewModel(viewModel);
                if (amountIconClickListener == null) {
                    amountIconClickListener = new OnClickListenerImpl10();
                }
                amountIconClick = amountIconClickListener.setViewModel(viewModel);
                if (stepIconClickListener == null) {
                    stepIconClickListener = new OnClickListenerImpl11();
                }
                stepIconClick = stepIconClickListener.setViewModel(viewModel);
                if (selfBodyClickListener == null) {
                    selfBodyClickListener = new OnClickListenerImpl12();
                }
                selfBodyClick = selfBodyClickListener.setViewModel(viewModel);
                if (subtitleClickListener == null) {
                    subtitleClickListener = new OnClickListenerImpl13();
                }
                subtitleClick = subtitleClickListener.setViewModel(viewModel);
                if (secondRowClickListener == null) {
                    secondRowClickListener = new OnClickListenerImpl14();
                }
                secondRowClick = secondRowClickListener.setViewModel(viewModel);
                if (sourceHeaderClickListener == null) {
                    sourceHeaderClickListener = new OnClickListenerImpl15();
                }
                sourceHeaderClick = sourceHeaderClickListener.setViewModel(viewModel);
                if (selfFooterClickListener == null) {
                    selfFooterClickListener = new OnClickListenerImpl16();
                }
                selfFooterClick = selfFooterClickListener.setViewModel(viewModel);
                if (fifthRowClickListener == null) {
                    fifthRowClickListener = new OnClickListenerImpl17();
                }
                fifthRowClick = fifthRowClickListener.setViewModel(viewModel);
                if (backClickListener == null) {
                    backClickListener = new OnClickListenerImpl18();
                }
                backClick = backClickListener.setViewModel(viewModel);
                if (shopRowClickListener == null) {
                    shopRowClickListener = new OnClickListenerImpl19();
                }
                shopRowClick = shopRowClickListener.setViewModel(viewModel);
                if (firstRowClickListener == null) {
                    firstRowClickListener = new OnClickListenerImpl20();
                }
                firstRowClick = firstRowClickListener.setViewModel(viewModel);
                if (couponDetailClickListener == null) {
                    couponDetailClickListener = new OnClickListenerImpl21();
                }
                couponDetailClick = couponDetailClickListener.setViewModel(viewModel);
                if (shopDetailClickListener == null) {
                    shopDetailClickListener = new OnClickListenerImpl22();
                }
                shopDetailClick = shopDetailClickListener.setViewModel(viewModel);
                if (expressLabelClickListener == null) {
                    expressLabelClickListener = new OnClickListenerImpl23();
                }
                expressLabelClick = expressLabelClickListener.setViewModel(viewModel);
                if (productHintClickListener == null) {
                    productHintClickListener = new OnClickListenerImpl24();
                }
                productHintClick = productHintClickListener.setViewModel(viewModel);
                if (productSubhintClickListener == null) {
                    productSubhintClickListener = new OnClickListenerImpl25();
                }
                productSubhintClick = productSubhintClickListener.setViewModel(viewModel);
                if (titleClickListener == null) {
                    titleClickListener = new OnClickListenerImpl26();
                }
                titleClick = titleClickListener.setViewModel(viewModel);
                if (expressRowClickListener == null) {
                    expressRowClickListener = new OnClickListenerImpl27();
                }
                expressRowClick = expressRowClickListener.setViewModel(viewModel);
                if (selfHeaderClickListener == null) {
                    selfHeaderClickListener = new OnClickListenerImpl28();
                }
                selfHeaderClick = selfHeaderClickListener.setViewModel(viewModel);
            }
            if ((dirtyFlags & 0x2000000800004L) != 0) {
                ObservableField<String> viewModelProductName = null;
                if (viewModel != null) {
                    viewModelProductName = viewModel.productName;
                }
                updateRegistration(2, viewModelProductName);
                if (viewModelProductName != null) {
                    viewModelProductNameGet = viewModelProductName.get();
                }
            }
            if ((dirtyFlags & 0x2000000800008L) != 0) {
                ObservableField<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.subtitle;
                }
                updateRegistration(3, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
                // TextUtils.isEmpty treats null and "" alike, so a missing subtitle and an empty
                // one both hide selfFooterText; for "abc" the view is shown.
                boolean subtitleEmpty = TextUtils.isEmpty(viewModelSubtitleGet);
                viewModelSubtitleVisibility = subtitleEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x2000000800010L) != 0) {
                ObservableField<String> viewModelPrice = null;
                if (viewModel != null) {
                    viewModelPrice = viewModel.price;
                }
                updateRegistration(4, viewModelPrice);
                if (viewModelPrice != null) {
                    viewModelPriceGet = viewModelPrice.get();
                }
            }
            if ((dirtyFlags & 0x2000000800020L) != 0) {
                ObservableInt viewModelStatus = null;
                if (viewModel != null) {
                    viewModelStatus = viewModel.status;
                }
                updateRegistration(5, viewModelStatus);
                if (viewModelStatus != null) {
                    viewModelStatusGet = viewModelStatus.get();
                }
            }
            if ((dirtyFlags & 0x2000000800040L) != 0) {
                ObservableField<String> viewModelRemarkText = null;
                if (viewModel != null) {
                    viewModelRemarkText = viewModel.remarkText;
                }
                updateRegistration(6, viewModelRemarkText);
                if (viewModelRemarkText != null) {
                    viewModelRemarkTextGet = viewModelRemarkText.get();
                }
            }
            if ((dirtyFlags & 0x2000000800080L) != 0) {
                ObservableInt viewModelRebate = null;
                if (viewModel != null) {
                    viewModelRebate = viewModel.rebate;
                }
                updateRegistration(7, viewModelRebate);
                if (viewModelRebate != null) {
                    viewModelRebateGet = viewModelRebate.get();
                }
            }
            if ((dirtyFlags & 0x2000000800100L) != 0) {
                ObservableBoolean viewModelExpanded = null;
                if (viewModel != null) {
                    viewModelExpanded = viewModel.expanded;
                }
                updateRegistration(8, viewModelExpanded);
                boolean viewModelExpandedGet = false;
                if (viewModelExpanded != null) {
                    viewModelExpandedGet = viewModelExpanded.get();
                }
                // Records the branch as bit 51 (true) or bit 50 (false) in the local snapshot
                // only; the field was already cleared above.
                if ((dirtyFlags & 0x2000000800100L) != 0) {
                    if (viewModelExpandedGet) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                // true shows fourthRowLayout. false, or a null field, hides it with GONE.
                viewModelExpandedVisibility = viewModelExpandedGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2000000800200L) != 0) {
                ObservableField<String> viewModelDiscountText = null;
                if (viewModel != null) {
                    viewModelDiscountText = viewModel.discountText;
                }
                updateRegistration(9, viewModelDiscountText);
                if (viewModelDiscountText != null) {
                    viewModelDiscountTextGet = viewModelDiscountText.get();
                }
            }
            if ((dirtyFlags & 0x2000000800400L) != 0) {
                ObservableField<String> viewModelPhone = null;
                if (viewModel != null) {
                    viewModelPhone = viewModel.phone;
                }
                updateRegistration(10, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x2000000800800L) != 0) {
                ObservableInt viewModelCountdown = null;
                if (viewModel != null) {
                    viewModelCountdown = viewModel.countdown;
                }
                updateRegistration(11, viewModelCountdown);
                if (viewModelCountdown != null) {
                    viewModelCountdownGet = viewModelCountdown.get();
                }
            }
            if ((dirtyFlags & 0x2000000801000L) != 0) {
                ObservableField<String> viewModelTipText = null;
                if (viewModel != null) {
                    viewModelTipText = viewModel.tipText;
                }
                updateRegistration(12, viewModelTipText);
                if (viewModelTipText != null) {
                    viewModelTipTextGet = viewModelTipText.get();
                }
            }
            if ((dirtyFlags & 0x2000000802000L) != 0) {
                ObservableField<String> viewModelTimeText = null;
                if (viewModel != null) {
                    viewModelTimeText = viewModel.timeText;
                }
                updateRegistration(13, viewModelTimeText);
                if (viewModelTimeText != null) {
                    viewModelTimeTextGet = viewModelTimeText.get();
                }
            }
            if ((dirtyFlags & 0x2000000804000L) != 0) {
                ObservableField<String> viewModelCouponPrice = null;
                if (viewModel != null) {
                    viewModelCouponPrice = viewModel.couponPrice;
                }
                updateRegistration(14, viewModelCouponPrice);
                if (viewModelCouponPrice != null) {
                    viewModelCouponPriceGet = viewModelCouponPrice.get();
                }
            }
            if ((dirtyFlags & 0x2000000808000L) != 0) {
                ObservableField<String> viewModelSummary = null;
                if (viewModel != null) {
                    viewModelSummary = viewModel.summary;
                }
                updateRegistration(15, viewModelSummary);
                if (viewModelSummary != null) {
                    viewModelSummaryGet = viewModelSummary.get();
                }
            }
            if ((dirtyFlags & 0x2000000810000L) != 0) {
                ObservableInt viewModelLevel = null;
                if (viewModel != null) {
                    viewModelLevel = viewModel.level;
                }
                updateRegistration(16, viewModelLevel);
                if (viewModelLevel != null) {
                    viewModelLevelGet = viewModelLevel.get();
                }
            }
            if ((dirtyFlags & 0x2000000820000L) != 0) {
                ObservableInt viewModelCartCount = null;
                if (viewModel != null) {
                    viewModelCartCount = viewModel.cartCount;
                }
                updateRegistration(17, viewModelCartCount);
                if (viewModelCartCount != null) {
                    viewModelCartCountGet = viewModelCartCount.get();
                }
            }
            if ((dirtyFlags & 0x2000000840000L) != 0) {
                ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                updateRegistration(18, viewModelLoading);
                boolean viewModelLoadingGet = false;
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
                if ((dirtyFlags & 0x2000000840000L) != 0) {
                    if (viewModelLoadingGet) {
                        // Sets bits 53 and 55 for true, or 52 and 54 for false, again only in the
                        // local copy.
                        dirtyFlags |= 0x20000000000000L | 0x80000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L | 0x40000000000000L;
                    }
                }
                // The two visibilities are opposites. Loading true shows backIcon and hides
                // closeIcon; false or a missing field does the reverse. Exactly one of the two
                // icons is therefore visible.
                viewModelLoadingVisibility = viewModelLoadingGet ? View.VISIBLE : View.GONE;
                viewModelNotLoadingVisibility = viewModelLoadingGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x2000000880000L) != 0) {
                ObservableInt viewModelDisplayMode = null;
                if (viewModel != null) {
                    viewModelDisplayMode = viewModel.displayMode;
                }
                updateRegistration(19, viewModelDisplayMode);
                if (viewModelDisplayMode != null) {
                    viewModelDisplayModeGet = viewModelDisplayMode.get();
                }
            }
            if ((dirtyFlags & 0x2000000900000L) != 0) {
                ObservableInt viewModelPageState = null;
                if (viewModel != null) {
                    viewModelPageState = viewModel.pageState;
                }
                updateRegistration(20, viewModelPageState);
                if (viewModelPageState != null) {
                    viewModelPageStateGet = viewModelPageState.get();
                }
            }
            if ((dirtyFlags & 0x2000000a00000L) != 0) {
                ObservableField<String> viewModelWarning = null;
                if (viewModel != null) {
                    viewModelWarning = viewModel.warning;
                }
                updateRegistration(21, viewModelWarning);
                if (viewModelWarning != null) {
                    viewModelWarningGet = viewModelWarning.get();
                }
            }
            if ((dirtyFlags & 0x2000000c00000L) != 0) {
                ObservableField<String> viewModelSectionTitle = null;
                if (viewModel != null) {
                    viewModelSectionTitle = viewModel.sectionTitle;
                }
                updateRegistration(22, viewModelSectionTitle);
                if (viewModelSectionTitle != null) {
                    viewModelSectionTitleGet = viewModelSectionTitle.get();
                }
            }
            if ((dirtyFlags & 0x2000001800000L) != 0) {
                ObservableInt viewModelRadioState = null;
                if (viewModel != null) {
                    viewModelRadioState = viewModel.radioState;
                }
                updateRegistration(24, viewModelRadioState);
                int viewModelRadioStateGet = 0;
                if (viewModelRadioState != null) {
                    viewModelRadioStateGet = viewModelRadioState.get();
                }
                // Only the exact values 0 and 1 count. Any other radioState, for example 2, makes
                // both comparisons false.
                boolean radioStateZero = viewModelRadioStateGet == 0;
                boolean radioStateOne = viewModelRadioStateGet == 1;
                if ((dirtyFlags & 0x2000001800000L) != 0) {
                    if (radioStateOne) {
                        // Bit 59 for value 1 and bit 58 otherwise, set in the local snapshot only.
                        dirtyFlags |= 0x800000000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000000L;
                    }
                }
                // Value 0 gives radioOffIcon the selected drawable and shows sourceFooterLayout;
                // any other value gives it the default drawable.
                if (radioStateZero) {
                    // getDrawableFromResource resolves the drawable through radioOffIcon's own
                    // context.
                    radioOffDrawable = getDrawableFromResource(radioOffIcon, R.drawable.icon_radio_selected);
                } else {
                    radioOffDrawable = getDrawableFromResource(radioOffIcon, R.drawable.icon_radio_default);
                }
                radioStateZeroVisibility = radioStateZero ? View.VISIBLE : View.GONE;
                // Value 1 selects radioOnIcon and shows shopFooterInnerLayout. For 0 or 1, exactly
                // one icon is drawn selected. For any other value, both icons are drawn default
                // and both layouts are GONE.
                if (radioStateOne) {
                    radioOnDrawable = getDrawableFromResource(radioOnIcon, R.drawable.icon_radio_selected);
                } else {
                    radioOnDrawable = getDrawableFromResource(radioOnIcon, R.drawable.icon_radio_default);
                }
                radioStateOneVisibility = radioStateOne ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2000002800000L) != 0) {
                ObservableInt viewModelTabIndex = null;
                if (viewModel != null) {
                    viewModelTabIndex = viewModel.tabIndex;
                }
                updateRegistration(25, viewModelTabIndex);
                if (viewModelTabIndex != null) {
                    viewModelTabIndexGet = viewModelTabIndex.get();
                }
            }
            if ((dirtyFlags & 0x2000004800000L) != 0) {
                ObservableField<String> viewModelPriceText = null;
                if (viewModel != null) {
                    viewModelPriceText = viewModel.priceText;
                }
                updateRegistration(26, viewModelPriceText);
                if (viewModelPriceText != null) {
                    viewModelPriceTextGet = viewModelPriceText.get();
                }
            }
            if ((dirtyFlags & 0x2000008800000L) != 0) {
                ObservableField<String> viewModelIdentifierText = null;
                if (viewModel != null) {
                    viewModelIdentifierText = viewModel.identifierText;
                }
                updateRegistration(27, viewModelIdentifierText);
                if (viewModelIdentifierText != null) {
                    viewModelIdentifierTextGet = viewModelIdentifierText.get();
                }
            }
            if ((dirtyFlags & 0x2000010800000L) != 0) {
                ObservableInt viewModelErrorCode = null;
                if (viewModel != null) {
                    viewModelErrorCode = viewModel.errorCode;
                }
                updateRegistration(28, viewModelErrorCode);
                if (viewModelErrorCode != null) {
                    viewModelErrorCodeGet = viewModelErrorCode.get();
                }
            }
            if ((dirtyFlags & 0x2000020800000L) != 0) {
                ObservableInt viewModelIconState = null;
                if (viewModel != null) {
                    viewModelIconState = viewModel.iconState;
                }
                updateRegistration(29, viewModelIconState);
                if (viewModelIconState != null) {
                    viewModelIconStateGet = viewModelIconState.get();
                }
            }
            if ((dirtyFlags & 0x2000040800000L) != 0) {
                ObservableField<String> viewModelHintText = null;
                if (viewModel != null) {
                    viewModelHintText = viewModel.hintText;
                }
                updateRegistration(30, viewModelHintText);
                if (viewModelHintText != null) {
                    viewModelHintTextGet = viewModelHintText.get();
                }
            }
            if ((dirtyFlags & 0x2000080800000L) != 0) {
                ObservableInt viewModelStepIndex = null;
                if (viewModel != null) {
                    viewModelStepIndex = viewModel.stepIndex;
                }
                updateRegistration(31, viewModelStepIndex);
                int viewModelStepIndexGet = 0;
                if (viewModelStepIndex != null) {
                    viewModelStepIndexGet = viewModelStepIndex.get();
                }
                // stepIndex chooses among three panels. 1 shows expressRowALayout, 4 shows
                // sourceDetailLayout and 5 shows selfDetailLayout. Any other value, including 0
                // from a null model, hides all three.
                boolean stepFive = viewModelStepIndexGet == 5;
                boolean stepFour = viewModelStepIndexGet == 4;
                boolean stepOne = viewModelStepIndexGet == 1;
                if ((dirtyFlags & 0x2000080800000L) != 0) {
                    // Bit 61 for step 5 and bit 60 otherwise, in the local snapshot only.
                    if (stepFive) {
                        dirtyFlags |= 0x2000000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000000L;
                    }
                }
                if ((dirtyFlags & 0x2000080800000L) != 0) {
                    // Bit 57 for step 1 and bit 56 otherwise; step 4 gets no such bit.
                    if (stepOne) {
                        dirtyFlags |= 0x200000000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000000L;
                    }
                }
                stepFiveVisibility = stepFive ? View.VISIBLE : View.GONE;
                stepFourVisibility = stepFour ? View.VISIBLE : View.GONE;
                stepOneVisibility = stepOne ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2000100800000L) != 0) {
                ObservableInt viewModelBadgeCount = null;
                if (viewModel != null) {
                    viewModelBadgeCount = viewModel.badgeCount;
                }
                updateRegistration(32, viewModelBadgeCount);
                if (viewModelBadgeCount != null) {
                    viewModelBadgeCountGet = viewModelBadgeCount.get();
                }
            }
            if ((dirtyFlags & 0x2000200800000L) != 0) {
                ObservableField<String> viewModelFooterText = null;
                if (viewModel != null) {
                    viewModelFooterText = viewModel.footerText;
                }
                updateRegistration(33, viewModelFooterText);
                if (viewModelFooterText != null) {
                    viewModelFooterTextGet = viewModelFooterText.get();
                }
            }
            if ((dirtyFlags & 0x2000400800000L) != 0) {
                ObservableInt viewModelRank = null;
                if (viewModel != null) {
                    viewModelRank = viewModel.rank;
                }
                updateRegistration(34, viewModelRank);
                if (viewModelRank != null) {
                    viewModelRankGet = viewModelRank.get();
                }
            }
            if ((dirtyFlags & 0x2000800800000L) != 0) {
                ObservableInt viewModelProgress = null;
                if (viewModel != null) {
                    viewModelProgress = viewModel.progress;
                }
                updateRegistration(35, viewModelProgress);
                if (viewModelProgress != null) {
                    viewModelProgressGet = viewModelProgress.get();
                }
            }
            if ((dirtyFlags & 0x2001000800000L) != 0) {
                ObservableField<String> viewModelDescription = null;
                if (viewModel != null) {
                    viewModelDescription = viewModel.description;
                }
                updateRegistration(36, viewModelDescription);
                if (viewModelDescription != null) {
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
            if ((dirtyFlags & 0x2002000800000L) != 0) {
                ObservableField<String> viewModelLinkText = null;
                if (viewModel != null) {
                    viewModelLinkText = viewModel.linkText;
                }
                updateRegistration(37, viewModelLinkText);
                if (viewModelLinkText != null) {
                    viewModelLinkTextGet = viewModelLinkText.get();
                }
            }
            if ((dirtyFlags & 0x2004000800000L) != 0) {
                ObservableBoolean viewModelExpandable = null;
                if (viewModel != null) {
                    viewModelExpandable = viewModel.expandable;
                }
                updateRegistration(38, viewModelExpandable);
                boolean viewModelExpandableGet = false;
                if (viewModelExpandable != null) {
                    viewModelExpandableGet = viewModelExpandable.get();
                }
                // true shows bottomNoteText and hides clearNameIcon; false, or a null field, does
                // the reverse.
                viewModelExpandableVisibility = viewModelExpandableGet ? View.VISIBLE : View.GONE;
                viewModelNotExpandableVisibility = viewModelExpandableGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x2008000800000L) != 0) {
                ObservableField<String> viewModelAddress = null;
                if (viewModel != null) {
                    viewModelAddress = viewModel.address;
                }
                updateRegistration(39, viewModelAddress);
                if (viewModelAddress != null) {
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
            if ((dirtyFlags & 0x2010000800000L) != 0) {
                ObservableField<String> viewModelNameText = null;
                if (viewModel != null) {
                    viewModelNameText = viewModel.nameText;
                }
                updateRegistration(40, viewModelNameText);
                if (viewModelNameText != null) {
                    viewModelNameTextGet = viewModelNameText.get();
                }
            }
            if ((dirtyFlags & 0x2020000800000L) != 0) {
                ObservableInt viewModelSortOrder = null;
                if (viewModel != null) {
                    viewModelSortOrder = viewModel.sortOrder;
                }
                updateRegistration(41, viewModelSortOrder);
                if (viewModelSortOrder != null) {
                    viewModelSortOrderGet = viewModelSortOrder.get();
                }
            }
            if ((dirtyFlags & 0x2040000800000L) != 0) {
                ObservableField<String> viewModelShopName = null;
                if (viewModel != null) {
                    viewModelShopName = viewModel.shopName;
                }
                updateRegistration(42, viewModelShopName);
                if (viewModelShopName != null) {
                    viewModelShopNameGet = viewModelShopName.get();
                }
            }
            if ((dirtyFlags & 0x2080000800000L) != 0) {
                ObservableField<String> viewModelNote = null;
                if (viewModel != null) {
                    viewModelNote = viewModel.note;
                }
                updateRegistration(43, viewModelNote);
                if (viewModelNote != null) {
                    viewModelNoteGet = viewModelNote.get();
                }
            }
            if ((dirtyFlags & 0x2100000800000L) != 0) {
                ObservableField<String> viewModelImageUrl = null;
                if (viewModel != null) {
                    viewModelImageUrl = viewModel.imageUrl;
                }
                updateRegistration(44, viewModelImageUrl);
                if (viewModelImageUrl != null) {
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x2200000800000L) != 0) {
                ObservableInt viewModelSelectionCount = null;
                if (viewModel != null) {
                    viewModelSelectionCount = viewModel.selectionCount;
                }
                updateRegistration(45, viewModelSelectionCount);
                if (viewModelSelectionCount != null) {
                    viewModelSelectionCountGet = viewModelSelectionCount.get();
                }
            }
            if ((dirtyFlags & 0x2400000800000L) != 0) {
                ObservableField<String> viewModelReason = null;
                if (viewModel != null) {
                    viewModelReason = viewModel.reason;
                }
                updateRegistration(46, viewModelReason);
                if (viewModelReason != null) {
                    viewModelReasonGet = viewModelReason.get();
                }
                // A null or empty reason hides priceDetailLayout. productTagText still receives
                // the value below, so its text is in place before the layout becomes visible.
                boolean reasonEmpty = TextUtils.isEmpty(viewModelReasonGet);
                if ((dirtyFlags & 0x2400000800000L) != 0) {
                    if (reasonEmpty) {
                        // Bit 63 (the sign bit of the long) for empty and bit 62 otherwise, again
                        // only in the local copy.
                        dirtyFlags |= 0x8000000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000000L;
                    }
                }
                viewModelReasonVisibility = reasonEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x2800000800000L) != 0) {
                ObservableField<String> viewModelButtonText = null;
                if (viewModel != null) {
                    viewModelButtonText = viewModel.buttonText;
                }
                updateRegistration(47, viewModelButtonText);
                if (viewModelButtonText != null) {
                    viewModelButtonTextGet = viewModelButtonText.get();
                }
            }
            if ((dirtyFlags & 0x3000000800000L) != 0) {
                ObservableField<String> viewModelHeading = null;
                if (viewModel != null) {
                    viewModelHeading = viewModel.heading;
                }
                updateRegistration(48, viewModelHeading);
                if (viewModelHeading != null) {
                    viewModelHeadingGet = viewModelHeading.get();
                }
            }
        }

        // Apply pass. Each view update reuses the exact mask of the compute block that produced
        // its value, so a value is never applied without being computed in the same pass.
        if ((dirtyFlags & 0x2000004800000L) != 0) {
            TextViewBindingAdapter.setText(this.priceEditText, viewModelPriceTextGet);
        }
        // Only a full rebind (bit 49) installs the text watchers: once from the constructor's
        // invalidateAll, and again after any later invalidateAll. setViewModel alone does not
        // reinstall them, and they still reach a new model because each watcher reads the
        // viewModel field when it fires.
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.priceEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    nameInverseListener);
            // Each listener field is paired with the view it reads from. nameEditText gets
            // codeInverseListener, and codeEditText gets priceInverseListener.
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    codeInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.codeEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    priceInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.modelEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    modelInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.imeiEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    imeiInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.serialEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    serialInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.remarkEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    remarkInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    phoneInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.emailEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    emailInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.addressEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    addressInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.zipEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    zipInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.contactEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    contactInverseListener);
        }
        // nameText feeds both nameEditText and contactEditText, so typing into one shows in the
        // other after the rebind.
        if ((dirtyFlags & 0x2010000800000L) != 0) {
            TextViewBindingAdapter.setText(this.nameEditText, viewModelNameTextGet);
            TextViewBindingAdapter.setText(this.contactEditText, viewModelNameTextGet);
        }
        // identifierText is written to four views at once. A change typed into any of them reaches
        // the other three here.
        if ((dirtyFlags & 0x2000008800000L) != 0) {
            TextViewBindingAdapter.setText(this.codeEditText, viewModelIdentifierTextGet);
            TextViewBindingAdapter.setText(this.modelEditText, viewModelIdentifierTextGet);
            TextViewBindingAdapter.setText(this.imeiEditText, viewModelIdentifierTextGet);
            TextViewBindingAdapter.setText(this.serialEditText, viewModelIdentifierTextGet);
        }
        if ((dirtyFlags & 0x2000000800040L) != 0) {
            TextViewBindingAdapter.setText(this.remarkEditText, viewModelRemarkTextGet);
        }
        // viewModel.phone is shown in phoneEditText, emailEditText, addressEditText and
        // zipEditText alike. With a null model, all four are set to empty.
        if ((dirtyFlags & 0x2000000800400L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEditText, viewModelPhoneGet);
            TextViewBindingAdapter.setText(this.emailEditText, viewModelPhoneGet);
            TextViewBindingAdapter.setText(this.addressEditText, viewModelPhoneGet);
            TextViewBindingAdapter.setText(this.zipEditText, viewModelPhoneGet);
        }
        // Bit 23 or 49 alone reattaches the listeners. One object can serve several views; for
        // example, titleClick goes to priceTitleText, sourceHintText, shopDetailText and
        // selfNoteText.
        if ((dirtyFlags & 0x2000000800000L) != 0) {
            // The same listener on all four buttons: each ends in onActionButtonClick with the
            // tapped button as its argument.
            this.checkPriceButton.setOnClickListener(actionButtonClick);
            this.submitButton.setOnClickListener(actionButtonClick);
            this.reselectButton.setOnClickListener(actionButtonClick);
            this.confirmButton.setOnClickListener(actionButtonClick);
            // clearPriceIcon and sourceRowLayout share sourceRowClick, so both end in the model's
            // onSourceRowClick.
            this.clearPriceIcon.setOnClickListener(sourceRowClick);
            // backClick is attached to both priceLeftLayout and rootBodyLayout.
            this.priceLeftLayout.setOnClickListener(backClick);
            this.firstRowLayout.setOnClickListener(firstRowClick);
            this.secondRowLayout.setOnClickListener(secondRowClick);
            this.thirdRowLayout.setOnClickListener(thirdRowClick);
            this.fifthRowLayout.setOnClickListener(fifthRowClick);
            this.rootBodyLayout.setOnClickListener(backClick);
            this.priceTitleText.setOnClickListener(titleClick);
            this.priceSubtitleText.setOnClickListener(subtitleClick);
            this.timeLabelText.setOnClickListener(timeLabelClick);
            this.priceDetailText.setOnClickListener(priceDetailClick);
            // detailHeaderLayout reuses thirdRowClick, and couponBodyLayout reuses secondRowClick,
            // the same listeners as thirdRowLayout and secondRowLayout.
            this.detailHeaderLayout.setOnClickListener(thirdRowClick);
            this.couponBodyLayout.setOnClickListener(secondRowClick);
            this.stepIcon.setOnClickListener(stepIconClick);
            this.expressLabelText.setOnClickListener(expressLabelClick);
            // expressArrowIcon shares timeLabelClick with timeLabelText.
            this.expressArrowIcon.setOnClickListener(timeLabelClick);
            this.expressRowCTitleText.setOnClickListener(expressRowClick);
            this.sourceRowLayout.setOnClickListener(sourceRowClick);
            this.sourceHeaderLayout.setOnClickListener(sourceHeaderClick);
            this.sourceHintText.setOnClickListener(titleClick);
            this.sourceNoteText.setOnClickListener(subtitleClick);
            this.sourceValueText.setOnClickListener(sourceValueClick);
            this.sourceBodyLayout.setOnClickListener(sourceBodyClick);
            this.shopRowTitleText.setOnClickListener(sourceValueClick);
            this.shopRowLayoutRelative.setOnClickListener(shopRowClick);
            this.shopDetailLayout.setOnClickListener(shopDetailClick);
            this.shopActionText.setOnClickListener(shopActionClick);
            this.shopDetailText.setOnClickListener(titleClick);
            this.shopMoreText.setOnClickListener(subtitleClick);
            this.shopFooterLayout.setOnClickListener(shopFooterClick);
            this.selfHeaderLayout.setOnClickListener(selfHeaderClick);
            this.selfHintText.setOnClickListener(shopActionClick);
            this.selfNoteText.setOnClickListener(titleClick);
            this.selfActionText.setOnClickListener(subtitleClick);
            this.selfBodyLayout.setOnClickListener(selfBodyClick);
            this.selfValueText.setOnClickListener(selfBodyClick);
            this.selfFooterLayout.setOnClickListener(selfFooterClick);
            this.couponDetailLayout.setOnClickListener(couponDetailClick);
            this.couponFooterLayout.setOnClickListener(selfHeaderClick);
            this.productHintText.setOnClickListener(productHintClick);
            this.productSubhintText.setOnClickListener(productSubhintClick);
            this.couponActionText.setOnClickListener(couponActionClick);
            this.amountIcon.setOnClickListener(amountIconClick);
            // recycleBottomText shares expressLabelClick with expressLabelText. Its visibility
            // comes from selectionCount near the end of this method.
            this.recycleBottomText.setOnClickListener(expressLabelClick);
        }
        if ((dirtyFlags & 0x2004000800000L) != 0) {
            // The two views always take opposite visibilities from expandable.
            this.clearNameIcon.setVisibility(viewModelNotExpandableVisibility);
            this.bottomNoteText.setVisibility(viewModelExpandableVisibility);
        }
        if ((dirtyFlags & 0x2000000840000L) != 0) {
            // backIcon and closeIcon always take opposite visibilities from loading.
            this.backIcon.setVisibility(viewModelLoadingVisibility);
            this.closeIcon.setVisibility(viewModelNotLoadingVisibility);
        }
        if ((dirtyFlags & 0x2400000800000L) != 0) {
            // The visibility is GONE for null or empty reason and VISIBLE otherwise.
            // productTagText is updated in both cases.
            this.priceDetailLayout.setVisibility(viewModelReasonVisibility);
            TextViewBindingAdapter.setText(this.productTagText, viewModelReasonGet);
        }
        if ((dirtyFlags & 0x2000020800000L) != 0) {
            // iconState is passed straight to setVisibility, as are the other raw ints below. The
            // model should therefore hold View.VISIBLE (0), INVISIBLE (4) or GONE (8). For
            // example, iconState 8 hides thirdRowLayout, detailHeaderLayout and headerDivider
            // together.
            this.thirdRowLayout.setVisibility(viewModelIconStateGet);
            this.detailHeaderLayout.setVisibility(viewModelIconStateGet);
            this.headerDivider.setVisibility(viewModelIconStateGet);
        }
        if ((dirtyFlags & 0x2000000800100L) != 0) {
            this.fourthRowLayout.setVisibility(viewModelExpandedVisibility);
        }
        if ((dirtyFlags & 0x2000000900000L) != 0) {
            // A hidden priceDetailText keeps priceDetailClick attached but cannot be tapped while
            // it is GONE.
            this.priceDetailText.setVisibility(viewModelPageStateGet);
        }
        if ((dirtyFlags & 0x2000000800200L) != 0) {
            // discountText goes to two views with no conversion.
            TextViewBindingAdapter.setText(this.couponTitleText, viewModelDiscountTextGet);
            TextViewBindingAdapter.setText(this.expressSubtitleText, viewModelDiscountTextGet);
        }
        if ((dirtyFlags & 0x2100000800000L) != 0) {
            // The imageUrl string is shown as text; no image is loaded from it here.
            TextViewBindingAdapter.setText(this.couponLimitText, viewModelImageUrlGet);
            TextViewBindingAdapter.setText(this.expressNoteText, viewModelImageUrlGet);
        }
        if ((dirtyFlags & 0x2000100800000L) != 0) {
            // badgeCount is the visibility of the same two views whose text comes from imageUrl.
            this.couponLimitText.setVisibility(viewModelBadgeCountGet);
            this.expressNoteText.setVisibility(viewModelBadgeCountGet);
        }
        if ((dirtyFlags & 0x2000010800000L) != 0) {
            // errorCode decides whether stepIcon, and with it stepIconClick, is reachable.
            this.stepIcon.setVisibility(viewModelErrorCodeGet);
        }
        if ((dirtyFlags & 0x2000000800010L) != 0) {
            // price is shown in expressTitleText and amountText.
            TextViewBindingAdapter.setText(this.expressTitleText, viewModelPriceGet);
            TextViewBindingAdapter.setText(this.amountText, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x2000040800000L) != 0) {
            // hintText fills expressHintText and bottomActionText.
            TextViewBindingAdapter.setText(this.expressHintText, viewModelHintTextGet);
            TextViewBindingAdapter.setText(this.bottomActionText, viewModelHintTextGet);
        }
        if ((dirtyFlags & 0x2000002800000L) != 0) {
            // tabIndex shows or hides the two views just filled from hintText.
            this.expressHintText.setVisibility(viewModelTabIndexGet);
            this.bottomActionText.setVisibility(viewModelTabIndexGet);
        }
        if ((dirtyFlags & 0x2000080800000L) != 0) {
            // At most one of these three layouts is VISIBLE, because stepIndex can equal only one
            // of 1, 4 and 5.
            this.expressRowALayout.setVisibility(stepOneVisibility);
            this.sourceDetailLayout.setVisibility(stepFourVisibility);
            this.selfDetailLayout.setVisibility(stepFiveVisibility);
        }
        if ((dirtyFlags & 0x2000800800000L) != 0) {
            // progress controls four layouts at once; for example, a value of 8 (GONE) collapses
            // all four.
            this.expressRowBLayout.setVisibility(viewModelProgressGet);
            this.shopRowLayout.setVisibility(viewModelProgressGet);
            this.selfRowLayout.setVisibility(viewModelProgressGet);
            this.selfFooterInnerLayout.setVisibility(viewModelProgressGet);
        }
        if ((dirtyFlags & 0x2000000800020L) != 0) {
            // status sets expressRowCLayout's visibility.
            this.expressRowCLayout.setVisibility(viewModelStatusGet);
        }
        if ((dirtyFlags & 0x2020000800000L) != 0) {
            // sortOrder sets the visibility of sourceRowLayout, which also carries sourceRowClick.
            this.sourceRowLayout.setVisibility(viewModelSortOrderGet);
        }
        if ((dirtyFlags & 0x2000000a00000L) != 0) {
            // warning fills sourceTitleText.
            TextViewBindingAdapter.setText(this.sourceTitleText, viewModelWarningGet);
        }
        if ((dirtyFlags & 0x2000000801000L) != 0) {
            // tipText fills sourceNameText.
            TextViewBindingAdapter.setText(this.sourceNameText, viewModelTipTextGet);
        }
        if ((dirtyFlags & 0x2000000802000L) != 0) {
            // timeText fills sourceValueText and shopRowTitleText.
            TextViewBindingAdapter.setText(this.sourceValueText, viewModelTimeTextGet);
            TextViewBindingAdapter.setText(this.shopRowTitleText, viewModelTimeTextGet);
        }
        if ((dirtyFlags & 0x2000000880000L) != 0) {
            // displayMode sets sourceBodyLayout's visibility.
            this.sourceBodyLayout.setVisibility(viewModelDisplayModeGet);
        }
        if ((dirtyFlags & 0x2000001800000L) != 0) {
            // Both layouts and both drawables are applied under the same mask, so they always
            // reflect the same radioState.
            this.sourceFooterLayout.setVisibility(radioStateZeroVisibility);
            this.shopFooterInnerLayout.setVisibility(radioStateOneVisibility);
            // Each radioState change replaces the image on both icons.
            ImageViewBindingAdapter.setImageDrawable(this.radioOnIcon, radioOnDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.radioOffIcon, radioOffDrawable);
        }
        if ((dirtyFlags & 0x2001000800000L) != 0) {
            // description fills sourceFooterText.
            TextViewBindingAdapter.setText(this.sourceFooterText, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x2040000800000L) != 0) {
            // shopName fills shopNameText.
            TextViewBindingAdapter.setText(this.shopNameText, viewModelShopNameGet);
        }
        if ((dirtyFlags & 0x2008000800000L) != 0) {
            // address fills shopAddressText only.
            TextViewBindingAdapter.setText(this.shopAddressText, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x2000200800000L) != 0) {
            // footerText fills shopHintText and selfNameText.
            TextViewBindingAdapter.setText(this.shopHintText, viewModelFooterTextGet);
            TextViewBindingAdapter.setText(this.selfNameText, viewModelFooterTextGet);
        }
        if ((dirtyFlags & 0x2000000800001L) != 0) {
            // title is a CharSequence, so spans in it reach shopActionText and selfHintText
            // unchanged.
            TextViewBindingAdapter.setText(this.shopActionText, viewModelTitleGet);
            TextViewBindingAdapter.setText(this.selfHintText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x2000400800000L) != 0) {
            // rank hides or shows shopDivider and shopFooterLayout together.
            this.shopDivider.setVisibility(viewModelRankGet);
            this.shopFooterLayout.setVisibility(viewModelRankGet);
        }
        if ((dirtyFlags & 0x2800000800000L) != 0) {
            // buttonText fills selfTitleText.
            TextViewBindingAdapter.setText(this.selfTitleText, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x2000000820000L) != 0) {
            // cartCount hides or shows both views that carry selfHeaderClick.
            this.selfHeaderLayout.setVisibility(viewModelCartCountGet);
            this.couponFooterLayout.setVisibility(viewModelCartCountGet);
        }
        if ((dirtyFlags & 0x2080000800000L) != 0) {
            // note fills selfValueText, a view that also takes selfBodyClick.
            TextViewBindingAdapter.setText(this.selfValueText, viewModelNoteGet);
        }
        if ((dirtyFlags & 0x2000000800008L) != 0) {
            // Text and visibility of selfFooterText both come from subtitle, under the same mask.
            TextViewBindingAdapter.setText(this.selfFooterText, viewModelSubtitleGet);
            this.selfFooterText.setVisibility(viewModelSubtitleVisibility);
        }
        if ((dirtyFlags & 0x3000000800000L) != 0) {
            // heading fills selfTotalText.
            TextViewBindingAdapter.setText(this.selfTotalText, viewModelHeadingGet);
        }
        if ((dirtyFlags & 0x2002000800000L) != 0) {
            // linkText fills totalPriceText.
            TextViewBindingAdapter.setText(this.totalPriceText, viewModelLinkTextGet);
        }
        if ((dirtyFlags & 0x2000000c00000L) != 0) {
            // sectionTitle fills productSubhintText.
            TextViewBindingAdapter.setText(this.productSubhintText, viewModelSectionTitleGet);
        }
        if ((dirtyFlags & 0x2000000800004L) != 0) {
            // couponValueText's text comes from productName; its visibility comes from rebate just
            // below.
            TextViewBindingAdapter.setText(this.couponValueText, viewModelProductNameGet);
        }
        if ((dirtyFlags & 0x2000000800080L) != 0) {
            // rebate sets couponValueText's visibility.
            this.couponValueText.setVisibility(viewModelRebateGet);
        }
        if ((dirtyFlags & 0x2200000800000L) != 0) {
            // selectionCount sets recycleBottomText's visibility.
            this.recycleBottomText.setVisibility(viewModelSelectionCountGet);
        }
        if ((dirtyFlags & 0x2000000800002L) != 0) {
            // count sets couponCodeText's visibility; that view has no bound text.
            this.couponCodeText.setVisibility(viewModelCountGet);
        }
        if ((dirtyFlags & 0x2000000808000L) != 0) {
            // summary is copied into three views.
            TextViewBindingAdapter.setText(this.marketPriceText, viewModelSummaryGet);
            TextViewBindingAdapter.setText(this.marketNoteText, viewModelSummaryGet);
            TextViewBindingAdapter.setText(this.marketHintText, viewModelSummaryGet);
        }
        if ((dirtyFlags & 0x2000000804000L) != 0) {
            // couponPrice fills remainingTimeText.
            TextViewBindingAdapter.setText(this.remainingTimeText, viewModelCouponPriceGet);
        }
        if ((dirtyFlags & 0x2000000800800L) != 0) {
            // countdown sets the visibility of the view couponPrice fills.
            this.remainingTimeText.setVisibility(viewModelCountdownGet);
        }
        if ((dirtyFlags & 0x2000000810000L) != 0) {
            // level sets dueTimeText's visibility, the last update of the pass.
            this.dueTimeText.setVisibility(viewModelLevelGet);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements View.OnClickListener{
        private ProductRecycleViewModel viewModel;
        /**
         * Stores the model and returns this, or null for a null model. executeBindings passes the
         * result to setOnClickListener, so a null model leaves the view with no listener instead
         * of one holding null.
         */
        public OnClickListenerImpl setViewModel(ProductRecycleViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Attached only to priceDetailText. It forwards to onPriceDetailClick and then reports
            // the click to SensorsDataAutoTrackHelper, so tracking runs only if the model call
            // returns without throwing.
            this.viewModel.onPriceDetailClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ProductRecycleViewModel viewModel;
        public OnClickListenerImpl1 setViewModel(ProductRecycleViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Handles both clearPriceIcon and sourceRowLayout. onSourceRowClick receives whichever
            // of the two was tapped.
            this.viewModel.onSourceRowClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private ProductRecycleViewModel viewModel;
        public OnClickListenerImpl2 setViewModel(ProductRecycleViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Serves shopActionText and selfHintText, the two views that show viewModel.title.
            this.viewModel.onShopActionClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private ProductRecycleViewModel viewModel;
        public OnClickListenerImpl3 setViewModel(ProductRecycleViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Serves sourceValueText and shopRowTitleText, the two views that show
            // viewModel.timeText.
            this.viewModel.onSourceValueClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private ProductRecycleViewModel viewModel;
        /**
         * Called on every pass with bit 23 or 49, so this one instance follows model swaps without
         * being recreated.
         */
        public OnClickListenerImpl4 setViewModel(ProductRecycleViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Shared by checkPriceButton, submitButton, reselectButton and confirmButton. Because
            // arg0 is passed through, both the model call and the tracking see the button actually
            // tapped.
            this.viewModel.onActionButtonClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        private ProductRecycleViewModel viewModel;
        public OnClickListenerImpl5 setViewModel(ProductRecycleViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Serves sourceBodyLayout, whose visibility follows displayMode.
            this.viewModel.onSourceBodyClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl6 implements View.OnClickListener{
        private ProductRecycleViewModel viewModel;
        public OnClickListenerImpl6 setViewModel(ProductRecycleViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Serves shopFooterLayout, which rank shows or hides together with shopDivider.
            this.viewModel.onShopFooterClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl7 implements View.OnClickListener{
        private ProductRecycleViewModel viewModel;
        public OnClickListenerImpl7 setViewModel(ProductRecycleViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Serves timeLabelText and expressArrowIcon.
            this.viewModel.onTimeLabelClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl8 implements View.OnClickListener{
        private ProductRecycleViewModel viewModel;
        public OnClickListenerImpl8 setViewModel(ProductRecycleViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Serves couponActionText only.
            this.viewModel.onCouponActionClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl9 implements View.OnClickListener{
        private ProductRecycleViewModel viewModel;
        public OnClickListenerImpl9 setViewModel(ProductRecycleViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Serves thirdRowLayout and detailHeaderLayout, which iconState hides together.
            this.viewModel.onThirdRowClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl10 implements View.OnClickListener{
        private ProductRecycleViewModel viewModel;
        public OnClickListenerImpl10 setViewModel(ProductRecycleViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Serves amountIcon only.
            this.viewModel.onAmountIconClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl11 implements View.OnClickListener{
        private ProductRecycleViewModel viewModel;
        public OnClickListenerImpl11 setViewModel(ProductRecycleViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Serves stepIcon, whose visibility comes from errorCode.
            this.viewModel.onStepIconClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl12 implements View.OnClickListener{
        private ProductRecycleViewModel viewModel;
        public OnClickListenerImpl12 setViewModel(ProductRecycleViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Serves selfBodyLayout and selfValueText.
            this.viewModel.onSelfBodyClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl13 implements View.OnClickListener{
        private ProductRecycleViewModel viewModel;
        public OnClickListenerImpl13 setViewModel(ProductRecycleViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Serves priceSubtitleText, sourceNoteText, shopMoreText and selfActionText: one model
            // method for four views.
            this.viewModel.onSubtitleClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl14 implements View.OnClickListener{
        private ProductRecycleViewModel viewModel;
        public OnClickListenerImpl14 setViewModel(ProductRecycleViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Serves secondRowLayout and couponBodyLayout.
            this.viewModel.onSecondRowClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl15 implements View.OnClickListener{
        private ProductRecycleViewModel viewModel;
        public OnClickListenerImpl15 setViewModel(ProductRecycleViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Serves sourceHeaderLayout only.
            this.viewModel.onSourceHeaderClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl16 implements View.OnClickListener{
        private ProductRecycleViewModel viewModel;
        public OnClickListenerImpl16 setViewModel(ProductRecycleViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Serves selfFooterLayout only.
            this.viewModel.onSelfFooterClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl17 implements View.OnClickListener{
        private ProductRecycleViewModel viewModel;
        public OnClickListenerImpl17 setViewModel(ProductRecycleViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Serves fifthRowLayout only.
            this.viewModel.onFifthRowClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl18 implements View.OnClickListener{
        private ProductRecycleViewModel viewModel;
        public OnClickListenerImpl18 setViewModel(ProductRecycleViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Serves priceLeftLayout and rootBodyLayout; a tap on either ends in onBackClick.
            this.viewModel.onBackClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl19 implements View.OnClickListener{
        private ProductRecycleViewModel viewModel;
        public OnClickListenerImpl19 setViewModel(ProductRecycleViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Serves shopRowLayoutRelative only.
            this.viewModel.onShopRowClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl20 implements View.OnClickListener{
        private ProductRecycleViewModel viewModel;
        public OnClickListenerImpl20 setViewModel(ProductRecycleViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Serves firstRowLayout only.
            this.viewModel.onFirstRowClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl21 implements View.OnClickListener{
        private ProductRecycleViewModel viewModel;
        public OnClickListenerImpl21 setViewModel(ProductRecycleViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Serves couponDetailLayout only.
            this.viewModel.onCouponDetailClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl22 implements View.OnClickListener{
        private ProductRecycleViewModel viewModel;
        public OnClickListenerImpl22 setViewModel(ProductRecycleViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Serves shopDetailLayout only.
            this.viewModel.onShopDetailClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl23 implements View.OnClickListener{
        private ProductRecycleViewModel viewModel;
        public OnClickListenerImpl23 setViewModel(ProductRecycleViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Serves expressLabelText and recycleBottomText.
            this.viewModel.onExpressLabelClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl24 implements View.OnClickListener{
        private ProductRecycleViewModel viewModel;
        public OnClickListenerImpl24 setViewModel(ProductRecycleViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Serves productHintText only.
            this.viewModel.onProductHintClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl25 implements View.OnClickListener{
        private ProductRecycleViewModel viewModel;
        public OnClickListenerImpl25 setViewModel(ProductRecycleViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Serves productSubhintText, whose text comes from sectionTitle.
            this.viewModel.onProductSubhintClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl26 implements View.OnClickListener{
        private ProductRecycleViewModel viewModel;
        public OnClickListenerImpl26 setViewModel(ProductRecycleViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Serves priceTitleText, sourceHintText, shopDetailText and selfNoteText.
            this.viewModel.onTitleClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl27 implements View.OnClickListener{
        private ProductRecycleViewModel viewModel;
        public OnClickListenerImpl27 setViewModel(ProductRecycleViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Serves expressRowCTitleText only.
            this.viewModel.onExpressRowClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl28 implements View.OnClickListener{
        private ProductRecycleViewModel viewModel;
        public OnClickListenerImpl28 setViewModel(ProductRecycleViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Serves selfHeaderLayout and couponFooterLayout, both shown or hidden by cartCount.
            this.viewModel.onSelfHeaderClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
