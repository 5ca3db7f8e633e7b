/*
 * Binds the person-center layout's views to a PersonCenterFragmentViewModel by pushing nine
 * observable values into texts, visibilities, a text color and click listeners. The constructor
 * looks up every view once. After that, each observable change or new view model only sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock, re-registers the observers it needs and updates only the views tied to the set bits.
 * The static inflate and bind methods are the entry points, and bind rejects a root view whose tag
 * does not match this layout.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.home.PersonCenterFragmentViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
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
 * The 9 passed to the superclass is the number of observer slots, 0 through 8, matching the cases
 * in onFieldChange and the updateRegistration calls.
 */
public class ActivityPersonCenterBinding extends ViewDataBinding {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the constructor's bindings array for views that have an id but no
     * binding expression; these are found by id rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 21 to 24 come only from this table, so the constructor does not clear their tags
        // the way it does for slots 0 to 20.
        sViewsWithIds.put(R.id.iv_login_out_head, 21);
        sViewsWithIds.put(R.id.iv_login_head, 22);
        sViewsWithIds.put(R.id.ll_invite, 23);
        sViewsWithIds.put(R.id.iv_about_arrow, 24);
    }

    /**
     * The id-only views plus ivInvite, rlLogin and rlLoginOut are public so callers can reach them
     * directly; the rest are touched only by executeBindings.
     */
    public final ImageView ivAboutArrow;
    public final ImageView ivInvite;
    public final ImageView ivLoginHead;
    public final ImageView ivLoginOutHead;
    public final LinearLayout llInvite;
    // views
    private final FrameLayout rootFrame;
    private final LinearLayout llBank;
    private final TextView tvBankCard;
    private final LinearLayout llOrderCenter;
    private final View viewExchangeDivider;
    private final LinearLayout llExchange;
    private final View viewPriceSubscribeDivider;
    private final LinearLayout llPriceSubscribe;
    private final LinearLayout llHelpCenter;
    private final RelativeLayout rlAbout;
    private final TextView tvLogin;
    private final ImageView ivVersionRedPoint;
    private final TextView tvUserPhone;
    private final ImageView ivAccountManager;
    private final LinearLayout llRemainder;
    private final TextView tvBalance;
    private final LinearLayout llCoupon;
    private final TextView tvCouponCount;
    public final RelativeLayout rlLogin;
    public final RelativeLayout rlLoginOut;
    // variables
    private OnClickListenerImpl1 couponListener;
    private OnClickListenerImpl orderCenterListener;
    private OnClickListenerImpl2 bankListener;
    private OnClickListenerImpl3 helpCenterListener;
    private OnClickListenerImpl4 remainderListener;
    private OnClickListenerImpl5 loginListener;
    private OnClickListenerImpl6 inviteNewUserListener;
    private OnClickListenerImpl7 accountManagerListener;
    private OnClickListenerImpl8 aboutAshListener;
    private OnClickListenerImpl9 exchangeListener;
    private PersonCenterFragmentViewModel viewModel;
    private OnClickListenerImpl10 priceSubscribeListener;

    /**
     * Takes the already-inflated root, resolves all 25 view slots and then schedules the first
     * full bind.
     */
    public ActivityPersonCenterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 9);
        // 25 slots: indices 0 to 20 come from views tagged for binding in the layout, 21 to 24
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.ivAboutArrow = (ImageView) bindings[24];
        this.ivInvite = (ImageView) bindings[12];
        // Clearing the binding tag frees the view's tag slot once the view has been captured in a
        // field.
        this.ivInvite.setTag(null);
        this.ivLoginHead = (ImageView) bindings[22];
        this.ivLoginOutHead = (ImageView) bindings[21];
        this.llInvite = (LinearLayout) bindings[23];
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.llBank = (LinearLayout) bindings[10];
        this.llBank.setTag(null);
        this.tvBankCard = (TextView) bindings[11];
        this.tvBankCard.setTag(null);
        this.llOrderCenter = (LinearLayout) bindings[13];
        this.llOrderCenter.setTag(null);
        this.viewExchangeDivider = (View) bindings[14];
        this.viewExchangeDivider.setTag(null);
        this.llExchange = (LinearLayout) bindings[15];
        this.llExchange.setTag(null);
        this.viewPriceSubscribeDivider = (View) bindings[16];
        this.viewPriceSubscribeDivider.setTag(null);
        this.llPriceSubscribe = (LinearLayout) bindings[17];
        this.llPriceSubscribe.setTag(null);
        this.llHelpCenter = (LinearLayout) bindings[18];
        this.llHelpCenter.setTag(null);
        this.rlAbout = (RelativeLayout) bindings[19];
        this.rlAbout.setTag(null);
        this.tvLogin = (TextView) bindings[2];
        this.tvLogin.setTag(null);
        this.ivVersionRedPoint = (ImageView) bindings[20];
        this.ivVersionRedPoint.setTag(null);
        this.tvUserPhone = (TextView) bindings[4];
        this.tvUserPhone.setTag(null);
        this.ivAccountManager = (ImageView) bindings[5];
        this.ivAccountManager.setTag(null);
        this.llRemainder = (LinearLayout) bindings[6];
        this.llRemainder.setTag(null);
        this.tvBalance = (TextView) bindings[7];
        this.tvBalance.setTag(null);
        this.llCoupon = (LinearLayout) bindings[8];
        this.llCoupon.setTag(null);
        this.tvCouponCount = (TextView) bindings[9];
        this.tvCouponCount.setTag(null);
        this.rlLogin = (RelativeLayout) bindings[3];
        this.rlLogin.setTag(null);
        this.rlLoginOut = (RelativeLayout) bindings[1];
        this.rlLoginOut.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Without this call nothing would be drawn from the view model until some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is 0x400, the invalidateAll bit; every mask tested in executeBindings includes
            // 0x400, so the next pass refreshes every view.
            mDirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 15:
                setViewModel((PersonCenterFragmentViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x200 appears in every mask in executeBindings, so a new view model, even the same or a
     * null one, re-reads all nine observables, moves every observer registration and rebuilds all
     * listeners.
     */
    public void setViewModel(PersonCenterFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        // Lets anything observing this binding's own properties learn that id 15 changed.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public PersonCenterFragmentViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so slot n maps to bit 1 << n. A
        // true result tells the base class to schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onPriceSubscribeVisibilityChanged((ObservableInt) object, fieldId);
            case 1:
                return onBankCardChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onExchangeVisibilityChanged((ObservableInt) object, fieldId);
            case 3:
                return onBalanceChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onLoginStateChanged((ObservableBoolean) object, fieldId);
            case 5:
                return onCouponCountChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onBindCardChanged((ObservableBoolean) object, fieldId);
            case 7:
                return onUserPhoneChanged((ObservableField<String>) object, fieldId);
            case 8:
                return onVersionRedPointVisibilityChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 signals that the whole observable changed, which is the only case handled; other
     * ids return false and leave the flags alone. This handler sets bit 0, which the masks 0x601
     * in executeBindings pick up.
     */
    private boolean onPriceSubscribeVisibilityChanged(ObservableInt priceSubscribeVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 sets bit 0x2, the text of tvBankCard.
     */
    private boolean onBankCardChanged(ObservableField<String> bankCard, int fieldId) {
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
     * Slot 2 sets bit 0x4, shared by the exchange row and its divider.
     */
    private boolean onExchangeVisibilityChanged(ObservableInt exchangeVisibility, int fieldId) {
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

    /**
     * Slot 3 sets bit 0x8, the text of tvBalance.
     */
    private boolean onBalanceChanged(ObservableField<String> balance, int fieldId) {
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

    /**
     * Slot 4 sets bit 0x10, which drives both login containers at once.
     */
    private boolean onLoginStateChanged(ObservableBoolean isLogin, int fieldId) {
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

    /**
     * Slot 5 sets bit 0x20, the text of tvCouponCount.
     */
    private boolean onCouponCountChanged(ObservableField<String> couponCOunt, int fieldId) {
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

    /**
     * Slot 6 sets bit 0x40, which controls only the text color of tvBankCard, not its text.
     */
    private boolean onBindCardChanged(ObservableBoolean bindCard, int fieldId) {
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

    /**
     * Slot 7 sets bit 0x80, the text of tvUserPhone.
     */
    private boolean onUserPhoneChanged(ObservableField<String> userPhone, int fieldId) {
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

    /**
     * Slot 8 sets bit 0x100, the visibility of ivVersionRedPoint.
     */
    private boolean onVersionRedPointVisibilityChanged(ObservableInt versionRedPointVisibility, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults matter when the view model or an observable is null: texts become null,
        // visibilities stay 0, which is View.VISIBLE, listeners stay null, and both booleans read
        // false.
        int viewModelPriceSubscribeVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelPriceSubscribeVisibility = null;
        OnClickListenerImpl viewModelOnClickToOrderCenterAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnClickToCouponAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBankCard = null;
        java.lang.String viewModelBankCardGet = null;
        PersonCenterFragmentViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableInt viewModelExchangeVisibility = null;
        int viewModelExchangeVisibilityGet = 0;
        OnClickListenerImpl2 bankCollectionTextColorViewModelOnClickToBankAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOnClickToHelpCenterAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewModelIsLogin = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBalance = null;
        java.lang.String viewModelBalanceGet = null;
        OnClickListenerImpl4 viewModelOnClickToRemainderAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCouponCOunt = null;
        androidx.databinding.ObservableInt viewModelVersionRedPointVisibility = null;
        int viewModelVersionRedPointVisibilityGet = 0;
        int rlLoginVisibility = 0;
        int rlLoginOutVisibility = 0;
        boolean viewModelIsLoginGet = false;
        java.lang.String viewModelCouponCOuntGet = null;
        OnClickListenerImpl5 viewModelOnClickToLoginAndroidViewViewOnClickListener = null;
        int bankCardTextColor = 0;
        OnClickListenerImpl6 viewModelOnInviteNewUserAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewModelBindCard = null;
        boolean viewModelBindCardGet = false;
        OnClickListenerImpl7 viewModelOnClickToAcountManagerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 viewModelOnClickToAboutASHAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserPhone = null;
        java.lang.String viewModelUserPhoneGet = null;
        OnClickListenerImpl9 viewModelOnClickExchangeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl10 viewModelOnClickToPriceSubscribeAndroidViewViewOnClickListener = null;

        // 0x7ff covers bits 0 to 10; with none set, the whole read phase is skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is bit 0 plus the view-model bit 0x200 and the invalidateAll bit 0x400. For
            // example, after setViewModel the flags hold 0x200, 0x200 & 0x601 is nonzero, and the
            // value is re-read.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceSubscribeVisibility
                        viewModelPriceSubscribeVisibility = viewModel.priceSubscribeVisibility;
                    }
                    // Points observer slot 0 at the current observable, dropping the listener on
                    // any previous one; with a null view model the slot is simply emptied.
                    updateRegistration(0, viewModelPriceSubscribeVisibility);

                if (viewModelPriceSubscribeVisibility != null) {
                    // read viewModel.priceSubscribeVisibility.get()
                    viewModelPriceSubscribeVisibilityGet = viewModelPriceSubscribeVisibility.get();
                }
            }
            // Listeners depend only on which view model is set, not on any observable, so only
            // bits 0x200 and 0x400 rebuild them.
            if ((dirtyFlags & 0x600L) != 0) {

                    // With a null view model every listener local stays null, so the apply phase
                    // removes the click listeners from all eleven views.
                    if (viewModel != null) {
                        // read viewModel::onClickToOrderCenter
                        viewModelOnClickToOrderCenterAndroidViewViewOnClickListener = (((orderCenterListener == null) ? (orderCenterListener = new OnClickListenerImpl()) : orderCenterListener).setValue(viewModel));
                        // read viewModel::onClickToCoupon
                        viewModelOnClickToCouponAndroidViewViewOnClickListener = (((couponListener == null) ? (couponListener = new OnClickListenerImpl1()) : couponListener).setValue(viewModel));
                        // read viewModel::onClickToBank
                        bankCollectionTextColorViewModelOnClickToBankAndroidViewViewOnClickListener = (((bankListener == null) ? (bankListener = new OnClickListenerImpl2()) : bankListener).setValue(viewModel));
                        // read viewModel::onClickToHelpCenter
                        viewModelOnClickToHelpCenterAndroidViewViewOnClickListener = (((helpCenterListener == null) ? (helpCenterListener = new OnClickListenerImpl3()) : helpCenterListener).setValue(viewModel));
                        // read viewModel::onClickToRemainder
                        viewModelOnClickToRemainderAndroidViewViewOnClickListener = (((remainderListener == null) ? (remainderListener = new OnClickListenerImpl4()) : remainderListener).setValue(viewModel));
                        // read viewModel::onClickToLogin
                        viewModelOnClickToLoginAndroidViewViewOnClickListener = (((loginListener == null) ? (loginListener = new OnClickListenerImpl5()) : loginListener).setValue(viewModel));
                        // read viewModel::onInviteNewUser
                        viewModelOnInviteNewUserAndroidViewViewOnClickListener = (((inviteNewUserListener == null) ? (inviteNewUserListener = new OnClickListenerImpl6()) : inviteNewUserListener).setValue(viewModel));
                        // read viewModel::onClickToAcountManager
                        viewModelOnClickToAcountManagerAndroidViewViewOnClickListener = (((accountManagerListener == null) ? (accountManagerListener = new OnClickListenerImpl7()) : accountManagerListener).setValue(viewModel));
                        // read viewModel::onClickToAboutASH
                        viewModelOnClickToAboutASHAndroidViewViewOnClickListener = (((aboutAshListener == null) ? (aboutAshListener = new OnClickListenerImpl8()) : aboutAshListener).setValue(viewModel));
                        // read viewModel::onClickExchange
                        viewModelOnClickExchangeAndroidViewViewOnClickListener = (((exchangeListener == null) ? (exchangeListener = new OnClickListenerImpl9()) : exchangeListener).setValue(viewModel));
                        // read viewModel::onClickToPriceSubscribe
                        viewModelOnClickToPriceSubscribeAndroidViewViewOnClickListener = (((priceSubscribeListener == null) ? (priceSubscribeListener = new OnClickListenerImpl10()) : priceSubscribeListener).setValue(viewModel));
                    }
            }
            // Mask 0x602 combines bit 0x2 with the view-model and invalidateAll bits; the same
            // pattern repeats for each observable below.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankCard
                        viewModelBankCard = viewModel.bankCard;
                    }
                    updateRegistration(1, viewModelBankCard);

                if (viewModelBankCard != null) {
                    // read viewModel.bankCard.get()
                    viewModelBankCardGet = viewModelBankCard.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exchangeVisibility
                        viewModelExchangeVisibility = viewModel.exchangeVisibility;
                    }
                    updateRegistration(2, viewModelExchangeVisibility);

                if (viewModelExchangeVisibility != null) {
                    // read viewModel.exchangeVisibility.get()
                    viewModelExchangeVisibilityGet = viewModelExchangeVisibility.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.balance
                        viewModelBalance = viewModel.balance;
                    }
                    updateRegistration(3, viewModelBalance);

                if (viewModelBalance != null) {
                    // read viewModel.balance.get()
                    viewModelBalanceGet = viewModelBalance.get();
                }
            }
            // isLogin true gives rlLogin VISIBLE and rlLoginOut GONE; false or a missing view
            // model gives the reverse, so exactly one of the two containers is shown.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLogin
                        viewModelIsLogin = viewModel.isLogin;
                    }
                    updateRegistration(4, viewModelIsLogin);

                if (viewModelIsLogin != null) {
                    // read viewModel.isLogin.get()
                    viewModelIsLoginGet = viewModelIsLogin.get();
                }
            if((dirtyFlags & 0x610L) != 0) {
                if(viewModelIsLoginGet) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read viewModel.isLogin.get() ? View.VISIBLE : View.GONE
                rlLoginVisibility = ((viewModelIsLoginGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isLogin.get() ? View.GONE : View.VISIBLE
                rlLoginOutVisibility = ((viewModelIsLoginGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponCOunt
                        viewModelCouponCOunt = viewModel.couponCOunt;
                    }
                    updateRegistration(5, viewModelCouponCOunt);

                if (viewModelCouponCOunt != null) {
                    // read viewModel.couponCOunt.get()
                    viewModelCouponCOuntGet = viewModelCouponCOunt.get();
                }
            }
            // bindCard true selects the first color literal for tvBankCard and false selects the
            // second; a null view model or observable counts as false.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bindCard
                        viewModelBindCard = viewModel.bindCard;
                    }
                    updateRegistration(6, viewModelBindCard);

                if (viewModelBindCard != null) {
                    // read viewModel.bindCard.get()
                    viewModelBindCardGet = viewModelBindCard.get();
                }
            if((dirtyFlags & 0x640L) != 0) {
                if(viewModelBindCardGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read viewModel.bindCard.get() ? 0xFF666666 : 0xFFB0B0B0
                bankCardTextColor = ((viewModelBindCardGet) ? (0xFF666666) : (0xFFB0B0B0));
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPhone
                        viewModelUserPhone = viewModel.userPhone;
                    }
                    updateRegistration(7, viewModelUserPhone);

                if (viewModelUserPhone != null) {
                    // read viewModel.userPhone.get()
                    viewModelUserPhoneGet = viewModelUserPhone.get();
                }
            }
            // The visibility int is passed through unchanged, so the view model must hold a valid
            // View visibility constant.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.versionRedPointVisibility
                        viewModelVersionRedPointVisibility = viewModel.versionRedPointVisibility;
                    }
                    updateRegistration(8, viewModelVersionRedPointVisibility);

                if (viewModelVersionRedPointVisibility != null) {
                    // read viewModel.versionRedPointVisibility.get()
                    viewModelVersionRedPointVisibilityGet = viewModelVersionRedPointVisibility.get();
                }
            }
        }
        // Views are written only when their own mask matches. For example, a balance change sets
        // only 0x8, which passes just the 0x608 test, so tvBalance alone is updated.
        if ((dirtyFlags & 0x600L) != 0) {

            // Passing a null listener here clears the view's click handler.
            this.ivInvite.setOnClickListener(viewModelOnInviteNewUserAndroidViewViewOnClickListener);
            this.llBank.setOnClickListener(bankCollectionTextColorViewModelOnClickToBankAndroidViewViewOnClickListener);
            this.llOrderCenter.setOnClickListener(viewModelOnClickToOrderCenterAndroidViewViewOnClickListener);
            this.llExchange.setOnClickListener(viewModelOnClickExchangeAndroidViewViewOnClickListener);
            this.llPriceSubscribe.setOnClickListener(viewModelOnClickToPriceSubscribeAndroidViewViewOnClickListener);
            this.llHelpCenter.setOnClickListener(viewModelOnClickToHelpCenterAndroidViewViewOnClickListener);
            this.rlAbout.setOnClickListener(viewModelOnClickToAboutASHAndroidViewViewOnClickListener);
            this.tvLogin.setOnClickListener(viewModelOnClickToLoginAndroidViewViewOnClickListener);
            this.ivAccountManager.setOnClickListener(viewModelOnClickToAcountManagerAndroidViewViewOnClickListener);
            this.llRemainder.setOnClickListener(viewModelOnClickToRemainderAndroidViewViewOnClickListener);
            this.llCoupon.setOnClickListener(viewModelOnClickToCouponAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.tvBankCard, viewModelBankCardGet);
        }
        // Text and color use separate bits, so a bindCard change recolors tvBankCard without
        // resetting its text.
        if ((dirtyFlags & 0x640L) != 0) {

            this.tvBankCard.setTextColor(bankCardTextColor);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The divider and the row share one value, so they always show or hide together.
            this.viewExchangeDivider.setVisibility(viewModelExchangeVisibilityGet);
            this.llExchange.setVisibility(viewModelExchangeVisibilityGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.viewPriceSubscribeDivider.setVisibility(viewModelPriceSubscribeVisibilityGet);
            this.llPriceSubscribe.setVisibility(viewModelPriceSubscribeVisibilityGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.ivVersionRedPoint.setVisibility(viewModelVersionRedPointVisibilityGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.tvUserPhone, viewModelUserPhoneGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            TextViewBindingAdapter.setText(this.tvBalance, viewModelBalanceGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.tvCouponCount, viewModelCouponCOuntGet);
        }
        // Both containers are set from the same isLogin read, which keeps them mutually exclusive.
        if ((dirtyFlags & 0x610L) != 0) {

            this.rlLogin.setVisibility(rlLoginVisibility);
            this.rlLoginOut.setVisibility(rlLoginOutVisibility);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Forwards clicks on llOrderCenter to onClickToOrderCenter of the held view model, after
         * first calling VdsAgent.onClick with this listener and the view. setValue returns null
         * for a null view model, so executeBindings then attaches no listener to the view.
         */
        private PersonCenterFragmentViewModel value;
        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this, arg0);
            this.value.onClickToOrderCenter(arg0);        }
        public OnClickListenerImpl setValue(PersonCenterFragmentViewModel valueIn) {
            this.value = valueIn;
            return valueIn == null ? null : this;        }
    }
    /**
     * Same pattern as the listener above; it forwards clicks on llCoupon to onClickToCoupon.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PersonCenterFragmentViewModel value;
        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this, arg0);
            this.value.onClickToCoupon(arg0);        }
        public OnClickListenerImpl1 setValue(PersonCenterFragmentViewModel valueIn) {
            this.value = valueIn;
            return valueIn == null ? null : this;        }
    }
    /**
     * Forwards clicks on llPriceSubscribe to onClickToPriceSubscribe.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private PersonCenterFragmentViewModel value;
        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this, arg0);
            this.value.onClickToPriceSubscribe(arg0);        }
        public OnClickListenerImpl10 setValue(PersonCenterFragmentViewModel valueIn) {
            this.value = valueIn;
            return valueIn == null ? null : this;        }
    }
    /**
     * Forwards clicks on llBank to onClickToBank.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private PersonCenterFragmentViewModel value;
        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this, arg0);
            this.value.onClickToBank(arg0);        }
        public OnClickListenerImpl2 setValue(PersonCenterFragmentViewModel valueIn) {
            this.value = valueIn;
            return valueIn == null ? null : this;        }
    }
    /**
     * Forwards clicks on llHelpCenter to onClickToHelpCenter.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private PersonCenterFragmentViewModel value;
        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this, arg0);
            this.value.onClickToHelpCenter(arg0);        }
        public OnClickListenerImpl3 setValue(PersonCenterFragmentViewModel valueIn) {
            this.value = valueIn;
            return valueIn == null ? null : this;        }
    }
    /**
     * Forwards clicks on llRemainder to onClickToRemainder.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private PersonCenterFragmentViewModel value;
        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this, arg0);
            this.value.onClickToRemainder(arg0);        }
        public OnClickListenerImpl4 setValue(PersonCenterFragmentViewModel valueIn) {
            this.value = valueIn;
            return valueIn == null ? null : this;        }
    }
    /**
     * Forwards clicks on tvLogin to onClickToLogin.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private PersonCenterFragmentViewModel value;
        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this, arg0);
            this.value.onClickToLogin(arg0);        }
        public OnClickListenerImpl5 setValue(PersonCenterFragmentViewModel valueIn) {
            this.value = valueIn;
            return valueIn == null ? null : this;        }
    }
    /**
     * Forwards clicks on ivInvite to onInviteNewUser.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private PersonCenterFragmentViewModel value;
        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this, arg0);
            this.value.onInviteNewUser(arg0);        }
        public OnClickListenerImpl6 setValue(PersonCenterFragmentViewModel valueIn) {
            this.value = valueIn;
            return valueIn == null ? null : this;        }
    }
    /**
     * Forwards clicks on ivAccountManager to onClickToAcountManager.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private PersonCenterFragmentViewModel value;
        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this, arg0);
            this.value.onClickToAcountManager(arg0);        }
        public OnClickListenerImpl7 setValue(PersonCenterFragmentViewModel valueIn) {
            this.value = valueIn;
            return valueIn == null ? null : this;        }
    }
    /**
     * Forwards clicks on rlAbout to onClickToAboutASH.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private PersonCenterFragmentViewModel value;
        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this, arg0);
            this.value.onClickToAboutASH(arg0);        }
        public OnClickListenerImpl8 setValue(PersonCenterFragmentViewModel valueIn) {
            this.value = valueIn;
            return valueIn == null ? null : this;        }
    }
    /**
     * Forwards clicks on llExchange to onClickExchange.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private PersonCenterFragmentViewModel value;
        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this, arg0);
            this.value.onClickExchange(arg0);        }
        public OnClickListenerImpl9 setValue(PersonCenterFragmentViewModel valueIn) {
            this.value = valueIn;
            return valueIn == null ? null : this;        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the app-wide default binding component; root and attachToRoot behave as in
     * LayoutInflater.
     */
    public static ActivityPersonCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, so the result is ready to
        // take a view model.
        return (ActivityPersonCenterBinding)DataBindingUtil.<ActivityPersonCenterBinding>inflate(inflater, R.layout.activity_person_center, root, attachToRoot, bindingComponent);
    }
    public static ActivityPersonCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so layout parameters of the root are not resolved against a
     * container, then hands the view to bind.
     */
    public static ActivityPersonCenterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_person_center, null, false), bindingComponent);
    }
    public static ActivityPersonCenterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root's tag must equal the layout tag string exactly; any other tag, including null,
     * throws a RuntimeException that quotes the tag found.
     */
    public static ActivityPersonCenterBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_person_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonCenterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.priceSubscribeVisibility
        flag 1 (0x2L): viewModel.bankCard
        flag 2 (0x4L): viewModel.exchangeVisibility
        flag 3 (0x8L): viewModel.balance
        flag 4 (0x10L): viewModel.isLogin
        flag 5 (0x20L): viewModel.couponCOunt
        flag 6 (0x40L): viewModel.bindCard
        flag 7 (0x80L): viewModel.userPhone
        flag 8 (0x100L): viewModel.versionRedPointVisibility
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}
