/*
 * Binds a UserCenterViewModel to the user-center fragment layout. It looks up the layout's views
 * once, copies thirteen observable string and boolean fields of the view model into view texts and
 * visibilities, and wires fourteen click listeners that forward to view-model handlers. All
 * pending work lives in one bit set, mDirtyFlags. setViewModel and invalidateAll set high bits
 * that force every step to run, and each observable's change callback sets its own low bit through
 * onFieldChange. executeBindings takes and clears those bits under the lock, re-reads only the
 * flagged fields, re-subscribes to them with updateRegistration, and then writes only the views
 * those fields feed.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.userModule.model.UserCenterViewModel;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Extends the layout's binding class, whose constructor fills shared view fields such as
 * loginView, memberView and balanceView. This class adds private fields for the other views it
 * writes to, plus the listener objects and the flag word.
 */
public class FragmentUserCenterBindingImpl extends FragmentUserCenterBinding {

    /**
     * No included layouts are bound, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to fixed slots 32 to 47 of the bindings
     * array, so mapBindings can place them by id. The lower slots hold the views this class binds,
     * which are found by their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry pairs a view id with the array slot that the super constructor later reads,
        // for example nested_scroll_view into slot 32.
        sViewsWithIds.put(R.id.nested_scroll_view, 32);
        sViewsWithIds.put(R.id.iv_cart, 33);
        sViewsWithIds.put(R.id.cl_coupon, 34);
        sViewsWithIds.put(R.id.iv_vip_logo, 35);
        sViewsWithIds.put(R.id.tv_money_txt, 36);
        sViewsWithIds.put(R.id.line, 37);
        sViewsWithIds.put(R.id.tv_coupon_txt, 38);
        sViewsWithIds.put(R.id.ll_order, 39);
        sViewsWithIds.put(R.id.tv_order_title, 40);
        sViewsWithIds.put(R.id.ll_appoint, 41);
        sViewsWithIds.put(R.id.rv_banner, 42);
        sViewsWithIds.put(R.id.ll_function, 43);
        sViewsWithIds.put(R.id.rv_function, 44);
        sViewsWithIds.put(R.id.rl_title, 45);
        // This id comes from the common library's R class rather than the app's, and slot 46 is
        // read by the super constructor like the others.
        sViewsWithIds.put(com.qualador.commonlibrary.R.id.tv_title, 46);
        // Slot 47 is the highest index, which is why the public constructor asks mapBindings for
        // an array of 48.
        sViewsWithIds.put(R.id.iv_top_cart, 47);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    /**
     * relativeLayout has no text or visibility binding; it only receives a click listener in the
     * 0x6000 step of executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;
    /**
     * textViewOne shows memberLimitDate and is visible only when isMember is true, so with no view
     * model it is hidden and has null text.
     */
    @NonNull
    private final android.widget.TextView textViewOne;
    /**
     * textViewTwo shows memberValue and takes the opposite visibility to textViewOne, so it is
     * visible when isMember is false or cannot be read.
     */
    @NonNull
    private final android.widget.TextView textViewTwo;
    /**
     * textViewThree only gets text, from memberRecycleCouponTxt, and its visibility is never
     * changed here.
     */
    @NonNull
    private final android.widget.TextView textViewThree;
    /**
     * textViewFour has no text binding and follows isMember: VISIBLE when it is true, GONE
     * otherwise.
     */
    @NonNull
    private final android.widget.TextView textViewFour;
    /**
     * textViewFive and textViewSix are shown exactly when textViewFour is hidden, because both use
     * the inverted isMember value.
     */
    @NonNull
    private final android.widget.TextView textViewFive;
    /**
     * textViewSix also shows memberPrice, so that price is only visible to non-members.
     */
    @NonNull
    private final android.widget.TextView textViewSix;
    /**
     * relativeLayoutOne and relativeLayoutTwo are click targets only, each with its own listener.
     */
    @NonNull
    private final android.widget.RelativeLayout relativeLayoutOne;
    @NonNull
    private final android.widget.RelativeLayout relativeLayoutTwo;
    /**
     * textViewSeven sits in slot 2 but shows the cart count, like textViewSixteen, and both share
     * the isCartCountShow visibility.
     */
    @NonNull
    private final android.widget.TextView textViewSeven;
    /**
     * textViewEight to textViewFifteen have click bindings only. Each has its own listener, except
     * textViewTwelve, whose listener instance is also set on allAppointmentView.
     */
    @NonNull
    private final android.widget.TextView textViewEight;
    @NonNull
    private final android.widget.TextView textViewNine;
    @NonNull
    private final android.widget.TextView textViewTen;
    @NonNull
    private final android.widget.TextView textViewEleven;
    @NonNull
    private final android.widget.TextView textViewTwelve;
    @NonNull
    private final android.widget.TextView textViewThirteen;
    @NonNull
    private final android.widget.TextView textViewFourteen;
    @NonNull
    private final android.widget.TextView textViewFifteen;
    /**
     * relativeLayoutThree receives the same listener instance as relativeLayout, so the two behave
     * identically on click.
     */
    @NonNull
    private final android.widget.RelativeLayout relativeLayoutThree;
    /**
     * textViewSixteen mirrors textViewSeven: it gets the same text and the same visibility,
     * written in the same steps.
     */
    @NonNull
    private final android.widget.TextView textViewSixteen;
    /**
     * imageView has no source of its own; it is shown and hidden together with the other isMember
     * views.
     */
    @NonNull
    private final android.widget.ImageView imageView;
    /**
     * linearLayout has both a click binding and a visibility binding, and its visibility is always
     * the inverse of mobileView's.
     */
    @NonNull
    private final android.widget.LinearLayout linearLayout;

    // listener
    @Nullable
    private OnClickListenerImpl listenerOne;
    /**
     * Listener fields stay null until the first pass with a non-null view model. After that each
     * instance is kept and only its view model is replaced, so views keep the same listener object
     * across rebinds.
     */
    @Nullable
    private OnClickListenerImpl1 listenerTwo;
    @Nullable
    private OnClickListenerImpl2 listenerThree;
    @Nullable
    private OnClickListenerImpl3 listenerFour;
    @Nullable
    private OnClickListenerImpl4 listenerFive;
    @Nullable
    private OnClickListenerImpl5 listenerSix;
    @Nullable
    private OnClickListenerImpl6 listenerSeven;
    @Nullable
    private OnClickListenerImpl7 listenerEight;
    @Nullable
    private OnClickListenerImpl8 listenerNine;
    @Nullable
    private OnClickListenerImpl9 listenerTen;
    @Nullable
    private OnClickListenerImpl10 listenerEleven;
    @Nullable
    private OnClickListenerImpl11 listenerTwelve;
    @Nullable
    private OnClickListenerImpl12 listenerThirteen;
    @Nullable
    private OnClickListenerImpl13 listenerFourteen;

    // Values
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and returns a 48-slot array of views, placed by their layout
     * tags or by the id table above, which the private constructor then unpacks.
     */
    public FragmentUserCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    /**
     * Slots handed to super become the parent's view fields, and the rest are cast into the
     * private fields here. Each cast must match the view type in the layout, or construction fails
     * with a ClassCastException.
     */
    private FragmentUserCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots the base class tracks, one for each localFieldId
        // from 0 to 12 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 13
                , (com.youth.banner.Banner) bindings[42]
                , (ConstraintLayout) bindings[34]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[47]
                , (android.widget.ImageView) bindings[35]
                , (android.view.View) bindings[37]
                , (android.widget.RelativeLayout) bindings[41]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.RelativeLayout) bindings[39]
                , (NestedScrollView) bindings[32]
                , (android.widget.RelativeLayout) bindings[45]
                , (android.widget.RelativeLayout) bindings[9]
                , (RecyclerView) bindings[44]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[12]
        );
        // Clearing the tag removes the marker that let mapBindings find the view, which leaves the
        // tag free for other code. Every bound view gets the same treatment below.
        this.loginView.setTag(null);
        // Slot 0 is the root FrameLayout; executeBindings never writes to it.
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        this.textViewOne = (android.widget.TextView) bindings[10];
        this.textViewOne.setTag(null);
        this.textViewTwo = (android.widget.TextView) bindings[11];
        this.textViewTwo.setTag(null);
        this.textViewThree = (android.widget.TextView) bindings[13];
        this.textViewThree.setTag(null);
        this.textViewFour = (android.widget.TextView) bindings[14];
        this.textViewFour.setTag(null);
        this.textViewFive = (android.widget.TextView) bindings[15];
        this.textViewFive.setTag(null);
        this.textViewSix = (android.widget.TextView) bindings[16];
        this.textViewSix.setTag(null);
        this.relativeLayoutOne = (android.widget.RelativeLayout) bindings[17];
        this.relativeLayoutOne.setTag(null);
        this.relativeLayoutTwo = (android.widget.RelativeLayout) bindings[19];
        this.relativeLayoutTwo.setTag(null);
        this.textViewSeven = (android.widget.TextView) bindings[2];
        this.textViewSeven.setTag(null);
        this.textViewEight = (android.widget.TextView) bindings[21];
        this.textViewEight.setTag(null);
        this.textViewNine = (android.widget.TextView) bindings[22];
        this.textViewNine.setTag(null);
        this.textViewTen = (android.widget.TextView) bindings[23];
        this.textViewTen.setTag(null);
        this.textViewEleven = (android.widget.TextView) bindings[24];
        this.textViewEleven.setTag(null);
        this.textViewTwelve = (android.widget.TextView) bindings[26];
        this.textViewTwelve.setTag(null);
        this.textViewThirteen = (android.widget.TextView) bindings[27];
        this.textViewThirteen.setTag(null);
        this.textViewFourteen = (android.widget.TextView) bindings[28];
        this.textViewFourteen.setTag(null);
        this.textViewFifteen = (android.widget.TextView) bindings[29];
        this.textViewFifteen.setTag(null);
        this.relativeLayoutThree = (android.widget.RelativeLayout) bindings[30];
        this.relativeLayoutThree.setTag(null);
        this.textViewSixteen = (android.widget.TextView) bindings[31];
        this.textViewSixteen.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[4];
        this.imageView.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[6];
        this.linearLayout.setTag(null);
        this.memberView.setTag(null);
        this.balanceView.setTag(null);
        this.allAppointmentView.setTag(null);
        this.couponCountView.setTag(null);
        this.loginCouponTipsView.setTag(null);
        this.mobileView.setTag(null);
        this.settingView.setTag(null);
        this.memberEffectiveView.setTag(null);
        // Attaches this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full pass, which binds every view whether or not a view model has
        // been set yet.
        invalidateAll();
    }

    /**
     * Replaces the flags with the single 0x4000 bit rather than adding to them. Every test mask in
     * executeBindings includes 0x4000, so the next pass re-reads all fields and rewrites all views
     * regardless of what was pending.
     */
    @Override
    public void invalidateAll() {
        // This is the same lock that every flag update and the snapshot in executeBindings use, so
        // a bit set at the same moment is not lost.
        synchronized (this) {
            mDirtyFlags = 0x4000L;
        }
        // requestRebind schedules the pass that ends in executeBindings instead of binding
        // immediately.
        requestRebind();
    }

    /**
     * Returns true whenever any flag bit remains, which covers an unapplied invalidateAll as well
     * as any observable change not yet bound. executeBindings clears all bits as its first step.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 2 is the only one recognised, and it is the same id setViewModel notifies. An
     * object of another type under that id fails the cast, and any other id returns false without
     * changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((qualador.aihuishouapp.recycle.userModule.model.UserCenterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model and then flags 0x2000. Every test mask includes that bit, so swapping the
     * model re-reads all thirteen observables, re-registers them and rebinds all listeners.
     * Passing null clears the texts, applies the false-branch visibilities and removes the click
     * listeners.
     */
    @Override
    public void setViewModel(@Nullable qualador.aihuishouapp.recycle.userModule.model.UserCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding that variable 2 changed, then schedules the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The base class calls this when a registered observable changes. localFieldId is the slot
     * given to updateRegistration, so case n handles the observable registered as n. Returning
     * true tells the base class to schedule a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // These casts are unchecked, so the object must be of the type that
                // executeBindings registered in that slot.
                return onChangeViewModelBalance((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelMemberPrice((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelCouponCount((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelMemberExpireText((ObservableField<String>) object, fieldId);
            case 4:
                // Slot 4 holds the observable that executeBindings reads through isMember, and its
                // bit 0x10 drives the isMember visibility step.
                return onChangeViewModelMemberEffective((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelMobile((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelCartCount((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelMemberValue((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelMemberCouponText((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelLoginCouponTips((ObservableField<String>) object, fieldId);
            case 10:
                // Slots 10, 11 and 12 are isLogin, isShowMember and isCartCountShow, in the order
                // executeBindings registers them.
                return onChangeViewModelIsLoggedIn((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeViewModelMemberEnabled((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeViewModelCartCountVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Every handler here follows one rule. Only fieldId 0, which ObservableField and
     * ObservableBoolean use for a whole-value change, sets the slot's bit; any other id leaves the
     * flags alone and returns false. The bit is 1 shifted left by the slot number, so slot 0 sets
     * 0x1, which the 0x6001 test turns into a new balanceView text.
     */
    private boolean onChangeViewModelBalance(ObservableField<String> ViewModelBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, bit 0x2: picked up by the 0x6002 test, which re-reads memberPrice and rewrites
     * textViewSix's text.
     */
    private boolean onChangeViewModelMemberPrice(ObservableField<String> ViewModelMemberPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, bit 0x4: re-reads couponCount for couponCountView.
     */
    private boolean onChangeViewModelCouponCount(ObservableField<String> ViewModelCouponCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, bit 0x8: re-reads memberLimitDate for textViewOne's text.
     */
    private boolean onChangeViewModelMemberExpireText(ObservableField<String> ViewModelMemberExpireText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, bit 0x10: re-reads isMember and updates the visibility of the seven views that
     * follow it.
     */
    private boolean onChangeViewModelMemberEffective(ObservableBoolean ViewModelMemberEffective, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, bit 0x20: re-reads mobile into mobileView's text only, because mobileView's
     * visibility is driven by slot 10.
     */
    private boolean onChangeViewModelMobile(ObservableField<String> ViewModelMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, bit 0x40: re-reads cartCount and writes it to both textViewSeven and
     * textViewSixteen.
     */
    private boolean onChangeViewModelCartCount(ObservableField<String> ViewModelCartCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, bit 0x80: re-reads memberValue into textViewTwo.
     */
    private boolean onChangeViewModelMemberValue(ObservableField<String> ViewModelMemberValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, bit 0x100: re-reads memberRecycleCouponTxt into textViewThree.
     */
    private boolean onChangeViewModelMemberCouponText(ObservableField<String> ViewModelMemberCouponText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, bit 0x200: recycleNewCouponDesc sets both the text and the visibility of
     * loginCouponTipsView, since its emptiness is derived from the same value.
     */
    private boolean onChangeViewModelLoginCouponTips(ObservableField<String> ViewModelLoginCouponTips, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, bit 0x400: isLogin flips linearLayout and mobileView together.
     */
    private boolean onChangeViewModelIsLoggedIn(ObservableBoolean ViewModelIsLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, bit 0x800: isShowMember drives memberView's visibility.
     */
    private boolean onChangeViewModelMemberEnabled(ObservableBoolean ViewModelMemberEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, bit 0x1000: isCartCountShow drives the visibility of both cart-count text views.
     */
    private boolean onChangeViewModelCartCountVisible(ObservableBoolean ViewModelCartCountVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads each dirty group's value into locals, then writes the
     * views. A group's test mask is its own bit plus 0x6000, the model and invalidateAll bits, so
     * a model swap or full invalidation runs every group while a single field change runs only its
     * own. For example, after couponCount changes the flags are 0x4, only the 0x6004 tests pass,
     * and only couponCountView's text is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and resetting under the lock means a change that arrives during this
        // pass sets a fresh bit in mDirtyFlags and leads to another pass, rather than being erased
        // by a later reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses a single model reference.
        UserCenterViewModel viewModel = mViewModel;
        // These defaults stand for a missing model or observable: strings stay null and booleans
        // read as false. Each visibility local is assigned inside the same block that guards its
        // later use.
        String viewModelBalanceGet = null;
        String viewModelMemberPriceGet = null;
        String viewModelCouponCountGet = null;
        String viewModelMemberLimitDateGet = null;
        String viewModelMobileGet = null;
        String viewModelCartCountGet = null;
        String viewModelMemberValueGet = null;
        String viewModelMemberRecycleCouponTxtGet = null;
        String viewModelRecycleNewCouponDescGet = null;
        int viewModelIsMemberViewVisibleViewGONE = 0;
        int viewModelIsMemberViewGONEViewVisible = 0;
        int viewModelRecycleNewCouponDescIsEmptyViewGONEViewVisible = 0;
        int viewModelIsLoginViewGONEViewVisible = 0;
        int viewModelIsLoginViewVisibleViewGONE = 0;
        int viewModelIsShowMemberViewVisibleViewGONE = 0;
        int viewModelIsCartCountShowViewVisibleViewGONE = 0;
        // The listener locals stay null when there is no model, so the 0x6000 write step then
        // clears the click listener on all seventeen views.
        OnClickListenerImpl listenerOneSetViewModel1 = null;
        OnClickListenerImpl1 listenerTwoSetViewModel1 = null;
        OnClickListenerImpl2 listenerThreeSetViewModel1 = null;
        OnClickListenerImpl3 listenerFourSetViewModel1 = null;
        OnClickListenerImpl4 listenerFiveSetViewModel1 = null;
        OnClickListenerImpl5 listenerSixSetViewModel1 = null;
        OnClickListenerImpl6 listenerSevenSetViewModel1 = null;
        OnClickListenerImpl7 listenerEightSetViewModel1 = null;
        OnClickListenerImpl8 listenerNineSetViewModel1 = null;
        OnClickListenerImpl9 listenerTenSetViewModel1 = null;
        OnClickListenerImpl10 listenerElevenSetViewModel1 = null;
        OnClickListenerImpl11 listenerTwelveSetViewModel1 = null;
        OnClickListenerImpl12 listenerThirteenSetViewModel1 = null;
        OnClickListenerImpl13 listenerFourteenSetViewModel1 = null;

        // 0x7fff covers bits 0 to 14, which are the only bits set in mDirtyFlags after
        // construction, so this skips every read when nothing is pending.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // Getting the observable, registering it in slot 0 and then reading it keeps the
            // subscription on the model's current ObservableField instance; if the model now
            // returns a different instance, updateRegistration moves the listener to it. With no
            // model or a null field the slot is unregistered and balanceView gets null text.
            if ((dirtyFlags & 0x6001L) != 0) {
                ObservableField<String> viewModelBalance = null;
                if (viewModel != null) {
                    // read viewModel.balance
                    viewModelBalance = viewModel.getBalance();
                }
                updateRegistration(0, viewModelBalance);
                if (viewModelBalance != null) {
                    viewModelBalanceGet = viewModelBalance.get();
                }
            }
            // The same read, register and get sequence for memberPrice in slot 1.
            if ((dirtyFlags & 0x6002L) != 0) {
                ObservableField<String> viewModelMemberPrice = null;
                if (viewModel != null) {
                    // read viewModel.memberPrice
                    viewModelMemberPrice = viewModel.getMemberPrice();
                }
                updateRegistration(1, viewModelMemberPrice);
                if (viewModelMemberPrice != null) {
                    viewModelMemberPriceGet = viewModelMemberPrice.get();
                }
            }
            // The same sequence for couponCount in slot 2.
            if ((dirtyFlags & 0x6004L) != 0) {
                ObservableField<String> viewModelCouponCount = null;
                if (viewModel != null) {
                    // read viewModel.couponCount
                    viewModelCouponCount = viewModel.getCouponCount();
                }
                updateRegistration(2, viewModelCouponCount);
                if (viewModelCouponCount != null) {
                    viewModelCouponCountGet = viewModelCouponCount.get();
                }
            }
            // Listeners are refreshed only when the model changes or on a full invalidation. Field
            // changes never touch them, because each listener calls handlers on the model
            // reference it holds.
            if ((dirtyFlags & 0x6000L) != 0) {

                // For each of the fourteen listeners, this creates the listener on first use,
                // keeps it in its field and points it at the current model. Because the model is
                // non-null here, setViewModel returns the listener itself.
                if (viewModel != null) {
                    // read listener handlers
                    OnClickListenerImpl listenerOneSetViewModel = listenerOne;
                    if (listenerOneSetViewModel == null) {
                        listenerOneSetViewModel = new OnClickListenerImpl();
                        listenerOne = listenerOneSetViewModel;
                    }
                    listenerOneSetViewModel1 = listenerOneSetViewModel.setViewModel(viewModel);
                    OnClickListenerImpl1 listenerTwoSetViewModel = listenerTwo;
                    if (listenerTwoSetViewModel == null) {
                        listenerTwoSetViewModel = new OnClickListenerImpl1();
                        listenerTwo = listenerTwoSetViewModel;
                    }
                    // The same create-once, then re-point sequence repeats for each remaining
                    // listener type, and each type forwards to a different model handler.
                    listenerTwoSetViewModel1 = listenerTwoSetViewModel.setViewModel(viewModel);
                    OnClickListenerImpl2 listenerThreeSetViewModel = listenerThree;
                    if (listenerThreeSetViewModel == null) {
                        listenerThreeSetViewModel = new OnClickListenerImpl2();
                        listenerThree = listenerThreeSetViewModel;
                    }
                    listenerThreeSetViewModel1 = listenerThreeSetViewModel.setViewModel(viewModel);
                    OnClickListenerImpl3 listenerFourSetViewModel = listenerFour;
                    if (listenerFourSetViewModel == null) {
                        listenerFourSetViewModel = new OnClickListenerImpl3();
                        listenerFour = listenerFourSetViewModel;
                    }
                    listenerFourSetViewModel1 = listenerFourSetViewModel.setViewModel(viewModel);
                    OnClickListenerImpl4 listenerFiveSetViewModel = listenerFive;
                    if (listenerFiveSetViewModel == null) {
                        listenerFiveSetViewModel = new OnClickListenerImpl4();
                        listenerFive = listenerFiveSetViewModel;
                    }
                    listenerFiveSetViewModel1 = listenerFiveSetViewModel.setViewModel(viewModel);
                    OnClickListenerImpl5 listenerSixSetViewModel = listenerSix;
                    if (listenerSixSetViewModel == null) {
                        listenerSixSetViewModel = new OnClickListenerImpl5();
                        listenerSix = listenerSixSetViewModel;
                    }
                    listenerSixSetViewModel1 = listenerSixSetViewModel.setViewModel(viewModel);
                    OnClickListenerImpl6 listenerSevenSetViewModel = listenerSeven;
                    if (listenerSevenSetViewModel == null) {
                        listenerSevenSetViewModel = new OnClickListenerImpl6();
                        listenerSeven = listenerSevenSetViewModel;
                    }
                    listenerSevenSetViewModel1 = listenerSevenSetViewModel.setViewModel(viewModel);
                    OnClickListenerImpl7 listenerEightSetViewModel = listenerEight;
                    if (listenerEightSetViewModel == null) {
                        listenerEightSetViewModel = new OnClickListenerImpl7();
                        listenerEight = listenerEightSetViewModel;
                    }
                    listenerEightSetViewModel1 = listenerEightSetViewModel.setViewModel(viewModel);
                    OnClickListenerImpl8 listenerNineSetViewModel = listenerNine;
                    if (listenerNineSetViewModel == null) {
                        listenerNineSetViewModel = new OnClickListenerImpl8();
                        listenerNine = listenerNineSetViewModel;
                    }
                    listenerNineSetViewModel1 = listenerNineSetViewModel.setViewModel(viewModel);
                    OnClickListenerImpl9 listenerTenSetViewModel = listenerTen;
                    if (listenerTenSetViewModel == null) {
                        listenerTenSetViewModel = new OnClickListenerImpl9();
                        listenerTen = listenerTenSetViewModel;
                    }
                    listenerTenSetViewModel1 = listenerTenSetViewModel.setViewModel(viewModel);
                    OnClickListenerImpl10 listenerElevenSetViewModel = listenerEleven;
                    if (listenerElevenSetViewModel == null) {
                        listenerElevenSetViewModel = new OnClickListenerImpl10();
                        listenerEleven = listenerElevenSetViewModel;
                    }
                    listenerElevenSetViewModel1 = listenerElevenSetViewModel.setViewModel(viewModel);
                    OnClickListenerImpl11 listenerTwelveSetViewModel = listenerTwelve;
                    if (listenerTwelveSetViewModel == null) {
                        listenerTwelveSetViewModel = new OnClickListenerImpl11();
                        listenerTwelve = listenerTwelveSetViewModel;
                    }
                    listenerTwelveSetViewModel1 = listenerTwelveSetViewModel.setViewModel(viewModel);
                    OnClickListenerImpl12 listenerThirteenSetViewModel = listenerThirteen;
                    if (listenerThirteenSetViewModel == null) {
                        listenerThirteenSetViewModel = new OnClickListenerImpl12();
                        listenerThirteen = listenerThirteenSetViewModel;
                    }
                    listenerThirteenSetViewModel1 = listenerThirteenSetViewModel.setViewModel(viewModel);
                    OnClickListenerImpl13 listenerFourteenSetViewModel = listenerFourteen;
                    if (listenerFourteenSetViewModel == null) {
                        listenerFourteenSetViewModel = new OnClickListenerImpl13();
                        listenerFourteen = listenerFourteenSetViewModel;
                    }
                    listenerFourteenSetViewModel1 = listenerFourteenSetViewModel.setViewModel(viewModel);
                }
            }
            // memberLimitDate uses slot 3, and the value is later written only to textViewOne.
            if ((dirtyFlags & 0x6008L) != 0) {
                ObservableField<String> viewModelMemberLimitDate = null;
                if (viewModel != null) {
                    // read viewModel.memberLimitDate
                    viewModelMemberLimitDate = viewModel.getMemberLimitDate();
                }
                updateRegistration(3, viewModelMemberLimitDate);
                if (viewModelMemberLimitDate != null) {
                    viewModelMemberLimitDateGet = viewModelMemberLimitDate.get();
                }
            }
            // isMember uses slot 4. With no model or no observable the value defaults to false,
            // which hides the member-only views and shows the others.
            if ((dirtyFlags & 0x6010L) != 0) {
                ObservableBoolean viewModelIsMember = null;
                boolean viewModelIsMemberGet = false;
                if (viewModel != null) {
                    // read viewModel.isMember
                    viewModelIsMember = viewModel.isMember();
                }
                updateRegistration(4, viewModelIsMember);
                if (viewModelIsMember != null) {
                    viewModelIsMemberGet = viewModelIsMember.get();
                }

                // Marks in the local flag copy which branch was taken, using the bit pairs in the
                // flag mapping at the end of the class, and leaves mDirtyFlags untouched. The
                // isLogin, isShowMember, isCartCountShow and recycleNewCouponDesc blocks do the
                // same with their own pairs.
                if ((dirtyFlags & 0x6010L) != 0) {
                    if (viewModelIsMemberGet) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x2000000L;
                    }
                }

                // read viewModel.isMember ? View.VISIBLE : View.GONE
                viewModelIsMemberViewVisibleViewGONE = ((viewModelIsMemberGet) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.isMember ? View.GONE : View.VISIBLE
                viewModelIsMemberViewGONEViewVisible = ((viewModelIsMemberGet) ? (View.GONE) : (View.VISIBLE));
            }
            // mobile uses slot 5, and its value goes only into mobileView's text.
            if ((dirtyFlags & 0x6020L) != 0) {
                ObservableField<String> viewModelMobile = null;
                if (viewModel != null) {
                    // read viewModel.mobile
                    viewModelMobile = viewModel.getMobile();
                }
                updateRegistration(5, viewModelMobile);
                if (viewModelMobile != null) {
                    viewModelMobileGet = viewModelMobile.get();
                }
            }
            // cartCount uses slot 6, and this one value is later written to two views.
            if ((dirtyFlags & 0x6040L) != 0) {
                ObservableField<String> viewModelCartCount = null;
                if (viewModel != null) {
                    // read viewModel.cartCount
                    viewModelCartCount = viewModel.getCartCount();
                }
                updateRegistration(6, viewModelCartCount);
                if (viewModelCartCount != null) {
                    viewModelCartCountGet = viewModelCartCount.get();
                }
            }
            // memberValue uses slot 7 and feeds textViewTwo.
            if ((dirtyFlags & 0x6080L) != 0) {
                ObservableField<String> viewModelMemberValue = null;
                if (viewModel != null) {
                    // read viewModel.memberValue
                    viewModelMemberValue = viewModel.getMemberValue();
                }
                updateRegistration(7, viewModelMemberValue);
                if (viewModelMemberValue != null) {
                    viewModelMemberValueGet = viewModelMemberValue.get();
                }
            }
            // memberRecycleCouponTxt uses slot 8 and feeds textViewThree.
            if ((dirtyFlags & 0x6100L) != 0) {
                ObservableField<String> viewModelMemberRecycleCouponTxt = null;
                if (viewModel != null) {
                    // read viewModel.memberRecycleCouponTxt
                    viewModelMemberRecycleCouponTxt = viewModel.getMemberRecycleCouponTxt();
                }
                updateRegistration(8, viewModelMemberRecycleCouponTxt);
                if (viewModelMemberRecycleCouponTxt != null) {
                    viewModelMemberRecycleCouponTxtGet = viewModelMemberRecycleCouponTxt.get();
                }
            }
            // recycleNewCouponDesc uses slot 9. TextUtils.isEmpty is true for null as well as
            // zero-length text, so the tips view is hidden when the model, the field or its value
            // is missing.
            if ((dirtyFlags & 0x6200L) != 0) {
                ObservableField<String> viewModelRecycleNewCouponDesc = null;
                if (viewModel != null) {
                    // read viewModel.recycleNewCouponDesc
                    viewModelRecycleNewCouponDesc = viewModel.getRecycleNewCouponDesc();
                }
                updateRegistration(9, viewModelRecycleNewCouponDesc);
                if (viewModelRecycleNewCouponDesc != null) {
                    viewModelRecycleNewCouponDescGet = viewModelRecycleNewCouponDesc.get();
                }

                // read TextUtils.isEmpty(viewModel.recycleNewCouponDesc)
                boolean viewModelRecycleNewCouponDescIsEmpty = TextUtils.isEmpty(viewModelRecycleNewCouponDescGet);
                if ((dirtyFlags & 0x6200L) != 0) {
                    if (viewModelRecycleNewCouponDescIsEmpty) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }

                // read TextUtils.isEmpty(viewModel.recycleNewCouponDesc) ? View.GONE : View.VISIBLE
                viewModelRecycleNewCouponDescIsEmptyViewGONEViewVisible = ((viewModelRecycleNewCouponDescIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // When isLogin is false, including when there is no view model, linearLayout is
            // shown and mobileView is hidden. When it is true, the reverse holds.
            if ((dirtyFlags & 0x6400L) != 0) {
                ObservableBoolean viewModelIsLogin = null;
                boolean viewModelIsLoginGet = false;
                if (viewModel != null) {
                    // read viewModel.isLogin
                    viewModelIsLogin = viewModel.isLogin();
                }
                updateRegistration(10, viewModelIsLogin);
                if (viewModelIsLogin != null) {
                    viewModelIsLoginGet = viewModelIsLogin.get();
                }

                if ((dirtyFlags & 0x6400L) != 0) {
                    if (viewModelIsLoginGet) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                    }
                }

                // read viewModel.isLogin ? View.GONE : View.VISIBLE
                viewModelIsLoginViewGONEViewVisible = ((viewModelIsLoginGet) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.isLogin ? View.VISIBLE : View.GONE
                viewModelIsLoginViewVisibleViewGONE = ((viewModelIsLoginGet) ? (View.VISIBLE) : (View.GONE));
            }
            // isShowMember uses slot 11. It defaults to false, so memberView stays hidden unless
            // the model reports true.
            if ((dirtyFlags & 0x6800L) != 0) {
                ObservableBoolean viewModelIsShowMember = null;
                boolean viewModelIsShowMemberGet = false;
                if (viewModel != null) {
                    // read viewModel.isShowMember
                    viewModelIsShowMember = viewModel.isShowMember();
                }
                updateRegistration(11, viewModelIsShowMember);
                if (viewModelIsShowMember != null) {
                    viewModelIsShowMemberGet = viewModelIsShowMember.get();
                }

                if ((dirtyFlags & 0x6800L) != 0) {
                    if (viewModelIsShowMemberGet) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }

                // read viewModel.isShowMember ? View.VISIBLE : View.GONE
                viewModelIsShowMemberViewVisibleViewGONE = ((viewModelIsShowMemberGet) ? (View.VISIBLE) : (View.GONE));
            }
            // This mask is 0x7000, which is 0x1000 for isCartCountShow plus 0x6000. It is the
            // same pattern as the other blocks, with a different low bit.
            if ((dirtyFlags & 0x7000L) != 0) {
                ObservableBoolean viewModelIsCartCountShow = null;
                boolean viewModelIsCartCountShowGet = false;
                if (viewModel != null) {
                    // read viewModel.isCartCountShow
                    viewModelIsCartCountShow = viewModel.isCartCountShow();
                }
                // Slot 12: a false or missing value hides both textViewSeven and textViewSixteen.
                updateRegistration(12, viewModelIsCartCountShow);
                if (viewModelIsCartCountShow != null) {
                    viewModelIsCartCountShowGet = viewModelIsCartCountShow.get();
                }

                if ((dirtyFlags & 0x7000L) != 0) {
                    if (viewModelIsCartCountShowGet) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }

                // read viewModel.isCartCountShow ? View.VISIBLE : View.GONE
                viewModelIsCartCountShowViewVisibleViewGONE = ((viewModelIsCartCountShowGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6000L) != 0) {
            // From here on, views are written from the locals above under the same masks, so a
            // view is only touched when its source was re-read. Seventeen views receive fourteen
            // listeners, and three of the listeners go to two views each.
            this.loginView.setOnClickListener(listenerThreeSetViewModel1);
            this.relativeLayout.setOnClickListener(listenerElevenSetViewModel1);
            this.relativeLayoutOne.setOnClickListener(listenerTwoSetViewModel1);
            this.relativeLayoutTwo.setOnClickListener(listenerEightSetViewModel1);
            this.textViewEight.setOnClickListener(listenerFourteenSetViewModel1);
            this.textViewNine.setOnClickListener(listenerOneSetViewModel1);
            this.textViewTen.setOnClickListener(listenerSevenSetViewModel1);
            this.textViewEleven.setOnClickListener(listenerThirteenSetViewModel1);
            this.textViewTwelve.setOnClickListener(listenerNineSetViewModel1);
            this.textViewThirteen.setOnClickListener(listenerSixSetViewModel1);
            this.textViewFourteen.setOnClickListener(listenerFourSetViewModel1);
            this.textViewFifteen.setOnClickListener(listenerFiveSetViewModel1);
            this.relativeLayoutThree.setOnClickListener(listenerElevenSetViewModel1);
            this.linearLayout.setOnClickListener(listenerThreeSetViewModel1);
            this.memberView.setOnClickListener(listenerTenSetViewModel1);
            this.allAppointmentView.setOnClickListener(listenerNineSetViewModel1);
            this.settingView.setOnClickListener(listenerTwelveSetViewModel1);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // memberLimitDate text goes to textViewOne, which is visible only for members.
            TextViewBindingAdapter.setText(this.textViewOne, viewModelMemberLimitDateGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            // Seven views follow isMember. textViewOne, textViewFour, imageView and
            // memberEffectiveView show only for members, while textViewTwo, textViewFive and
            // textViewSix show only for non-members. For example, isMember true gives VISIBLE (0)
            // to the first group and GONE (8) to the second.
            this.textViewOne.setVisibility(viewModelIsMemberViewVisibleViewGONE);
            this.textViewTwo.setVisibility(viewModelIsMemberViewGONEViewVisible);
            this.textViewFour.setVisibility(viewModelIsMemberViewVisibleViewGONE);
            this.textViewFive.setVisibility(viewModelIsMemberViewGONEViewVisible);
            this.textViewSix.setVisibility(viewModelIsMemberViewGONEViewVisible);
            this.imageView.setVisibility(viewModelIsMemberViewVisibleViewGONE);
            this.memberEffectiveView.setVisibility(viewModelIsMemberViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // memberValue lands in textViewTwo, which is only visible when isMember is false.
            TextViewBindingAdapter.setText(this.textViewTwo, viewModelMemberValueGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.textViewThree, viewModelMemberRecycleCouponTxtGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            // memberPrice goes to textViewSix, which likewise shows only when isMember is false.
            TextViewBindingAdapter.setText(this.textViewSix, viewModelMemberPriceGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // One cart-count string fills two views, and with no model both get null text.
            TextViewBindingAdapter.setText(this.textViewSeven, viewModelCartCountGet);
            TextViewBindingAdapter.setText(this.textViewSixteen, viewModelCartCountGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            // Visibility is set under the separate 0x7000 mask, so a cartCount change alone leaves
            // visibility as it was.
            this.textViewSeven.setVisibility(viewModelIsCartCountShowViewVisibleViewGONE);
            this.textViewSixteen.setVisibility(viewModelIsCartCountShowViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            this.linearLayout.setVisibility(viewModelIsLoginViewGONEViewVisible);
            this.mobileView.setVisibility(viewModelIsLoginViewVisibleViewGONE);
        }
        // memberView's visibility follows isShowMember alone, while its click listener is set in
        // the 0x6000 block. A hidden memberView still keeps its listener.
        if ((dirtyFlags & 0x6800L) != 0) {
            this.memberView.setVisibility(viewModelIsShowMemberViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // balanceView gets null text when the model or its balance field is missing.
            TextViewBindingAdapter.setText(this.balanceView, viewModelBalanceGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // couponCountView's text comes only from couponCount. This class sets no visibility on
            // that view.
            TextViewBindingAdapter.setText(this.couponCountView, viewModelCouponCountGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // Text and visibility are written together from one read of recycleNewCouponDesc.
            TextViewBindingAdapter.setText(this.loginCouponTipsView, viewModelRecycleNewCouponDescGet);
            this.loginCouponTipsView.setVisibility(viewModelRecycleNewCouponDescIsEmptyViewGONEViewVisible);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // Only mobileView's text is set here, because its visibility was written in the
            // isLogin step above.
            TextViewBindingAdapter.setText(this.mobileView, viewModelMobileGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model the click forwards to. It is replaced on each model swap and left as it
         * is when the model becomes null, because the binding then detaches the listener from its
         * views.
         */
        private qualador.aihuishouapp.recycle.userModule.model.UserCenterViewModel value;
        /**
         * Returns null for a null model, so a caller would install no listener instead of one with
         * no model to forward to. executeBindings only calls it with a non-null model.
         */
        public OnClickListenerImpl setViewModel(qualador.aihuishouapp.recycle.userModule.model.UserCenterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the model handler first and then passes the clicked view to the analytics
            // auto-track helper. textViewNine is the only view wired to this listener, and its
            // handler is onNewOrderClick.
            value.onNewOrderClick(arg0);
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Forwards clicks on relativeLayoutOne to onTotalAssetClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same holder pattern as the first listener: the model reference is replaced on every
         * model swap.
         */
        private qualador.aihuishouapp.recycle.userModule.model.UserCenterViewModel value;
        public OnClickListenerImpl1 setViewModel(qualador.aihuishouapp.recycle.userModule.model.UserCenterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Handler first, then the analytics tracking call, the same order as in every listener
            // here.
            value.onTotalAssetClick(arg0);
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Shared by relativeLayout and relativeLayoutThree, and forwards clicks to onCsClick.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.userModule.model.UserCenterViewModel value;
        /**
         * A single instance serves two views, so re-pointing it updates both at once.
         */
        public OnClickListenerImpl10 setViewModel(qualador.aihuishouapp.recycle.userModule.model.UserCenterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // relativeLayout and relativeLayoutThree have no visibility binding in this class, so
            // both stay clickable whenever a model is set.
            value.onCsClick(arg0);
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Forwards clicks on settingView to onSettingsClick.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.userModule.model.UserCenterViewModel value;
        /**
         * Returns null for a null model, which executeBindings never passes.
         */
        public OnClickListenerImpl11 setViewModel(qualador.aihuishouapp.recycle.userModule.model.UserCenterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // settingView has no text or visibility binding here, only this click path.
            value.onSettingsClick(arg0);
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Forwards clicks on textViewEleven to onNbsOrderClick and then records the click with the
     * analytics helper.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.userModule.model.UserCenterViewModel value;
        public OnClickListenerImpl12 setViewModel(qualador.aihuishouapp.recycle.userModule.model.UserCenterViewModel value) {
            // The model is replaced on each swap, and the returned listener is set on
            // textViewEleven alone.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onNbsOrderClick(arg0);
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Forwards clicks on textViewEight to onOldOrderClick and then records the click with the
     * analytics helper.
     */
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.userModule.model.UserCenterViewModel value;
        public OnClickListenerImpl13 setViewModel(qualador.aihuishouapp.recycle.userModule.model.UserCenterViewModel value) {
            // The model is replaced on each swap, and the returned listener is set on
            // textViewEight alone.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onOldOrderClick(arg0);
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Shared by loginView and linearLayout, and forwards clicks to onLoginButtonClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.userModule.model.UserCenterViewModel value;
        /**
         * The returned listener is installed on two views in the same write step.
         */
        public OnClickListenerImpl2 setViewModel(qualador.aihuishouapp.recycle.userModule.model.UserCenterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs for both loginView and linearLayout. linearLayout is only visible while isLogin
            // is false, but a listener stays attached to it either way.
            value.onLoginButtonClick(arg0);
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Forwards clicks on textViewFourteen to onFinishedShopOrderClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.userModule.model.UserCenterViewModel value;
        /**
         * The model is replaced on each swap, and the returned listener goes to textViewFourteen.
         */
        public OnClickListenerImpl3 setViewModel(qualador.aihuishouapp.recycle.userModule.model.UserCenterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onFinishedShopOrderClick(arg0);
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Forwards clicks on textViewFifteen to onCancelledShopOrderClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.userModule.model.UserCenterViewModel value;
        /**
         * The model is replaced on each swap, and the returned listener goes to textViewFifteen.
         */
        public OnClickListenerImpl4 setViewModel(qualador.aihuishouapp.recycle.userModule.model.UserCenterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onCancelledShopOrderClick(arg0);
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Forwards clicks on textViewThirteen to onShopOrderClick.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.userModule.model.UserCenterViewModel value;
        /**
         * The model is replaced on each swap, and the returned listener goes to textViewThirteen.
         */
        public OnClickListenerImpl5 setViewModel(qualador.aihuishouapp.recycle.userModule.model.UserCenterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onShopOrderClick(arg0);
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Forwards clicks on textViewTen to onOtherOrderClick and then records the click with the
     * analytics helper.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.userModule.model.UserCenterViewModel value;
        public OnClickListenerImpl6 setViewModel(qualador.aihuishouapp.recycle.userModule.model.UserCenterViewModel value) {
            // The model is replaced on each swap, and the returned listener is set on textViewTen
            // alone.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onOtherOrderClick(arg0);
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Forwards clicks on relativeLayoutTwo to onCouponClick.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.userModule.model.UserCenterViewModel value;
        public OnClickListenerImpl7 setViewModel(qualador.aihuishouapp.recycle.userModule.model.UserCenterViewModel value) {
            // The model is replaced on each swap, and the returned listener goes to
            // relativeLayoutTwo.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onCouponClick(arg0);
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Shared by textViewTwelve and allAppointmentView, and forwards clicks to
     * onAllShopOrderClick.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.userModule.model.UserCenterViewModel value;
        /**
         * One instance is installed on two views, so a model swap re-points both at once.
         */
        public OnClickListenerImpl8 setViewModel(qualador.aihuishouapp.recycle.userModule.model.UserCenterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed to both the handler and the tracking call, whichever of
            // the two views was tapped.
            value.onAllShopOrderClick(arg0);
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Forwards clicks on memberView to onVipClick.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.userModule.model.UserCenterViewModel value;
        /**
         * The model is replaced on each swap, and the returned listener goes to memberView only.
         */
        public OnClickListenerImpl9 setViewModel(qualador.aihuishouapp.recycle.userModule.model.UserCenterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onVipClick(arg0);
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.balance
        flag 1 (0x2L): viewModel.memberPrice
        flag 2 (0x4L): viewModel.couponCount
        flag 3 (0x8L): viewModel.memberLimitDate
        flag 4 (0x10L): viewModel.isMember
        flag 5 (0x20L): viewModel.mobile
        flag 6 (0x40L): viewModel.cartCount
        flag 7 (0x80L): viewModel.memberValue
        flag 8 (0x100L): viewModel.memberRecycleCouponTxt
        flag 9 (0x200L): viewModel.recycleNewCouponDesc
        flag 10 (0x400L): viewModel.isLogin
        flag 11 (0x800L): viewModel.isShowMember
        flag 12 (0x1000L): viewModel.isCartCountShow
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): invalidateAll
        flag 15 (0x8000L), flag 25 (0x2000000L): viewModel.isMember is false
        flag 16 (0x10000L), flag 26 (0x4000000L): viewModel.isMember is true
        flag 17 (0x20000L), flag 23 (0x800000L): viewModel.isLogin is false
        flag 18 (0x40000L), flag 24 (0x1000000L): viewModel.isLogin is true
        flag 19 (0x80000L): viewModel.isShowMember is false
        flag 20 (0x100000L): viewModel.isShowMember is true
        flag 21 (0x200000L): viewModel.isCartCountShow is false
        flag 22 (0x400000L): viewModel.isCartCountShow is true
        flag 27 (0x8000000L): viewModel.recycleNewCouponDesc is not empty
        flag 28 (0x10000000L): viewModel.recycleNewCouponDesc is empty
    flag mapping end*/
}
