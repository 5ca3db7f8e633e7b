/*
 * Binds the order-result wallet screen's views to an OrderResultWalletViewModel and keeps their
 * visibility, text and click handlers in step with the view model's observable fields. Each
 * observable the view model exposes is registered under a local slot from 0 to 15. A change to one
 * of them sets that slot's bit in dirtyFlags and requests a rebind, and executeBindings later
 * reads only the values whose bits are set and pushes them to the views. Every expression also
 * shares two bits, 0x8000 for a new view model and 0x20000 for invalidateAll, so either of them
 * refreshes everything. Two included layouts, a loading view and a header, are bound alongside
 * this one and flushed at the end of each pass, while clicks go through small reusable listener
 * objects that forward to the view model.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.order.OrderResultWalletViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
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
import android.widget.TextView;

import qualador.aihuishouapp.recycle.entity.OrderSuccessInfoEntity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Holds every bound view, the current view model and one bit per dirty expression. Changes arrive
 * through setViewModel, setVariable, invalidateAll or the slot handlers, and all of them end in
 * executeBindings, which turns the dirty bits into view updates.
 */
public class ActivityOrderWalletResultBinding extends ViewDataBinding {
    /**
     * Sized for the 50 binding slots that mapBindings fills. The static block registers the two
     * included layouts in it, so those slots hold child bindings rather than plain views.
     */
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(50);
    /**
     * Maps view ids to binding slots 45 to 49, for views that are looked up only by id and carry
     * no binding expression of their own.
     */
    private static final SparseIntArray viewIdMap;
    /**
     * Of the public views, llSubmitWallet, maskTv, tvExpress1 to tvExpress4, tvTemp and tvTemp1
     * are driven by expressions below. llSubmitWalletExpress, llSubmitWalletFace,
     * llSubmitWalletStore, textView2 and textView3 are only looked up by id and exposed to
     * callers.
     */
    public final LinearLayout llSubmitWallet;
    public final LinearLayout llSubmitWalletExpress;
    public final LinearLayout llSubmitWalletFace;
    public final LinearLayout llSubmitWalletStore;
    public final View maskTv;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView tvExpress1;
    public final TextView tvExpress2;
    public final TextView tvExpress3;
    public final TextView tvExpress4;
    public final TextView tvTemp;
    public final TextView tvTemp1;
    /**
     * The current variable, set through setViewModel or setVariable. It may be null, and then
     * every computed value keeps its default from the top of executeBindings.
     */
    private OrderResultWalletViewModel viewModel;
    // one bit per binding expression that still has to be re-evaluated
    private long dirtyFlags = -1;
    /**
     * Private views are the root, the two containers that host includes, and the targets of text,
     * visibility or click bindings that callers do not need to reach directly.
     */
    private final LinearLayout topContainer;
    private final FrameLayout rootFrame;
    private final TextView titleText;
    /**
     * The included common_loading binding in slot 43. It is invalidated, checked for pending work
     * and flushed together with this binding, but it is never given a variable here.
     */
    private final CommonLoadingBinding loadingLayout;
    private final LinearLayout faceSuccessLayout;
    private final TextView orderAmountText;
    private final TextView onDoorFeeText;
    private final TextView homeLinkText;
    private final TextView faceInfoText;
    private final TextView faceTimeText;
    private final TextView binaryText;
    private final TextView cartText;
    private final LinearLayout expressSuccessLayout;
    private final FrameLayout orderSuccessLayout;
    private final TextView orderAmountText2;
    private final TextView homeLinkText2;
    private final TextView expressAddressText;
    private final LinearLayout unlockLayout;
    private final TextView walletSettingText;
    private final TextView unlockText;
    private final LinearLayout bottomContainer;
    private final FrameLayout orderFailureLayout;
    /**
     * The included header binding in slot 44. It is handed the same view model whenever the
     * listener block in executeBindings runs.
     */
    private final ActivityOrderWalletResultHeaderBinding headerBinding;
    private final ImageView iconView;
    private final TextView cartButton;
    private final TextView homeButton;
    private final TextView orderAmountText3;
    private final LinearLayout faceResultLayout;
    private final LinearLayout storeSuccessLayout;
    private final TextView onDoorFeeText2;
    private final TextView homeLinkText3;
    private final TextView noYouhuiText;
    private final TextView orderAmountText4;
    private final TextView homeLinkText4;
    private final TextView shopNameText;
    private final TextView shopAddressText;
    private final TextView binaryText2;
    /**
     * Listener objects are created the first time a non-null view model is bound and then kept.
     * Later passes only swap the view model they point to, so the same instance stays attached to
     * every view that shares it.
     */
    private OnClickListenerImpl dataDesListener;
    private OnClickListenerImpl1 homeListener;
    private OnClickListenerImpl2 onDoorFeeListener;
    private OnClickListenerImpl3 mineListener;
    private OnClickListenerImpl4 unlockListener;
    private OnClickListenerImpl5 walletListener;
    private OnClickListenerImpl6 binaryListener;
    private OnClickListenerImpl7 cartListener;

    static {
        // The header is included inside slot 3 (bottomContainer) and lands in slot 44, and the
        // loading layout is included inside slot 1 (rootFrame) and lands in slot 43. These indices
        // must match the casts in the constructor.
        includedLayouts.setIncludes(3, new String[]{"activity_order_wallet_result__header"}, new int[]{44},
                new int[]{R.layout.activity_order_wallet_result__header});
        includedLayouts.setIncludes(1, new String[]{"common_loading"}, new int[]{43},
                new int[]{R.layout.common_loading});
        // The ids here fill slots 45 to 49, the top end of the 50-slot array, after the tagged
        // views in 0 to 42 and the includes in 43 and 44.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ll_submit_wallet_store, 45);
        viewIdMap.put(R.id.ll_submit_wallet_face, 46);
        viewIdMap.put(R.id.textView3, 47);
        viewIdMap.put(R.id.textView2, 48);
        viewIdMap.put(R.id.ll_submit_wallet_express, 49);
    }

    /**
     * Pulls every view out of the inflated hierarchy into its slot, clears the tags that were used
     * to find them, links the two included bindings as children, tags the root and marks
     * everything dirty so the first pass fills every view. The 16 passed to super is the number of
     * observable slots, matching the local ids 0 to 15 that updateRegistration and onFieldChange
     * use.
     */
    public ActivityOrderWalletResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 16);
        final Object[] bindings = mapBindings(bindingComponent, root, 50, includedLayouts, viewIdMap);
        // Views found through their binding tag have the tag reset to null once they are captured,
        // so the tag is free again for ordinary use.
        this.llSubmitWallet = (LinearLayout) bindings[35];
        this.llSubmitWallet.setTag(null);
        // Slots that come from viewIdMap keep their tags because they were found by id, not by a
        // binding tag.
        this.llSubmitWalletExpress = (LinearLayout) bindings[49];
        this.llSubmitWalletFace = (LinearLayout) bindings[46];
        this.llSubmitWalletStore = (LinearLayout) bindings[45];
        this.maskTv = (View) bindings[34];
        this.maskTv.setTag(null);
        this.topContainer = (LinearLayout) bindings[0];
        this.topContainer.setTag(null);
        this.rootFrame = (FrameLayout) bindings[1];
        this.rootFrame.setTag(null);
        this.titleText = (TextView) bindings[10];
        this.titleText.setTag(null);
        this.loadingLayout = (CommonLoadingBinding) bindings[43];
        // Links the include to this binding as its container, so both are treated as one binding
        // tree.
        setContainedBinding(this.loadingLayout);
        this.faceSuccessLayout = (LinearLayout) bindings[11];
        this.faceSuccessLayout.setTag(null);
        this.orderAmountText = (TextView) bindings[12];
        this.orderAmountText.setTag(null);
        this.onDoorFeeText = (TextView) bindings[13];
        this.onDoorFeeText.setTag(null);
        this.homeLinkText = (TextView) bindings[14];
        this.homeLinkText.setTag(null);
        this.faceInfoText = (TextView) bindings[15];
        this.faceInfoText.setTag(null);
        this.faceTimeText = (TextView) bindings[16];
        this.faceTimeText.setTag(null);
        this.binaryText = (TextView) bindings[17];
        this.binaryText.setTag(null);
        this.cartText = (TextView) bindings[18];
        this.cartText.setTag(null);
        this.expressSuccessLayout = (LinearLayout) bindings[19];
        this.expressSuccessLayout.setTag(null);
        this.orderSuccessLayout = (FrameLayout) bindings[2];
        this.orderSuccessLayout.setTag(null);
        this.orderAmountText2 = (TextView) bindings[20];
        this.orderAmountText2.setTag(null);
        this.homeLinkText2 = (TextView) bindings[21];
        this.homeLinkText2.setTag(null);
        this.expressAddressText = (TextView) bindings[22];
        this.expressAddressText.setTag(null);
        this.unlockLayout = (LinearLayout) bindings[27];
        this.unlockLayout.setTag(null);
        this.walletSettingText = (TextView) bindings[28];
        this.walletSettingText.setTag(null);
        this.unlockText = (TextView) bindings[29];
        this.unlockText.setTag(null);
        this.bottomContainer = (LinearLayout) bindings[3];
        this.bottomContainer.setTag(null);
        this.orderFailureLayout = (FrameLayout) bindings[30];
        this.orderFailureLayout.setTag(null);
        this.headerBinding = (ActivityOrderWalletResultHeaderBinding) bindings[44];
        setContainedBinding(this.headerBinding);
        this.iconView = (ImageView) bindings[31];
        this.iconView.setTag(null);
        this.cartButton = (TextView) bindings[32];
        this.cartButton.setTag(null);
        this.homeButton = (TextView) bindings[33];
        this.homeButton.setTag(null);
        this.orderAmountText3 = (TextView) bindings[38];
        this.orderAmountText3.setTag(null);
        this.faceResultLayout = (LinearLayout) bindings[39];
        this.faceResultLayout.setTag(null);
        this.storeSuccessLayout = (LinearLayout) bindings[4];
        this.storeSuccessLayout.setTag(null);
        this.onDoorFeeText2 = (TextView) bindings[40];
        this.onDoorFeeText2.setTag(null);
        this.homeLinkText3 = (TextView) bindings[41];
        this.homeLinkText3.setTag(null);
        this.noYouhuiText = (TextView) bindings[42];
        this.noYouhuiText.setTag(null);
        this.orderAmountText4 = (TextView) bindings[5];
        this.orderAmountText4.setTag(null);
        this.homeLinkText4 = (TextView) bindings[6];
        this.homeLinkText4.setTag(null);
        this.shopNameText = (TextView) bindings[7];
        this.shopNameText.setTag(null);
        this.shopAddressText = (TextView) bindings[8];
        this.shopAddressText.setTag(null);
        this.binaryText2 = (TextView) bindings[9];
        this.binaryText2.setTag(null);
        this.textView2 = (TextView) bindings[48];
        this.textView3 = (TextView) bindings[47];
        this.tvExpress1 = (TextView) bindings[23];
        this.tvExpress1.setTag(null);
        this.tvExpress2 = (TextView) bindings[24];
        this.tvExpress2.setTag(null);
        this.tvExpress3 = (TextView) bindings[25];
        this.tvExpress3.setTag(null);
        this.tvExpress4 = (TextView) bindings[26];
        this.tvExpress4.setTag(null);
        this.tvTemp = (TextView) bindings[36];
        this.tvTemp.setTag(null);
        this.tvTemp1 = (TextView) bindings[37];
        this.tvTemp1.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Without this first invalidation no bit would be set, and the views would keep their
        // layout defaults until some observed field happened to change.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20000, which every expression mask contains, so the next executeBindings
     * recomputes all values. The assignment also replaces the -1 start value rather than OR-ing
     * into it. Both includes are invalidated as well, and then one rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x20000L;
        }
        loadingLayout.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any of this binding's own bits is set or either include still has
     * work. The flags are read under the same lock the setters and handlers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 15 is the only one this layout accepts. Any other id returns false, so the
     * caller can tell that the variable does not belong to this binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 15 :
                setViewModel((OrderResultWalletViewModel) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Watches the new view model in slot 15, which replaces any earlier registration, stores it
     * and sets bit 0x8000 so every expression re-reads from it. It then notifies property 15 and
     * schedules a rebind. A null argument is accepted: the slot is unregistered and all values
     * fall back to their defaults on the next pass.
     */
    public void setViewModel(OrderResultWalletViewModel viewModel) {
        updateRegistration(15, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Returns the value last passed to setViewModel, directly or through setVariable.
     */
    public OrderResultWalletViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Routes a change reported by a registered observable to the handler for its slot. The slot
     * numbers match the first argument of each updateRegistration call in executeBindings.
     * Returning true asks the library to schedule a rebind, and false means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNoYouhuiTextChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onMaskVisibilityChanged((ObservableInt) object, fieldId);
            case 2 :
                return onFaceTypeChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onOrderFailureVisibilityChanged((ObservableInt) object, fieldId);
            case 4 :
                return onOnDoorFeeChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onExpressSuccessVisibilityChanged((ObservableInt) object, fieldId);
            case 6 :
                return onNoYouhuiVisibilityChanged((ObservableInt) object, fieldId);
            case 7 :
                return onFaceAddressChanged((ObservableField<String>) object, fieldId);
            case 8 :
                return onStoreSuccessVisibilityChanged((ObservableInt) object, fieldId);
            case 9 :
                return onFaceSuccessVisibilityChanged((ObservableInt) object, fieldId);
            case 10 :
                return onExpressAddressChanged((ObservableField<String>) object, fieldId);
            case 11 :
                return onOrderSuccessInfoChanged((ObservableField<OrderSuccessInfoEntity>) object, fieldId);
            case 12 :
                return onFaceTimeChanged((ObservableField<String>) object, fieldId);
            case 13 :
                return onUnlockVisibilityChanged((ObservableInt) object, fieldId);
            case 14 :
                return onOrderSuccessVisibilityChanged((ObservableInt) object, fieldId);
            case 15 :
                return onViewModelChanged((OrderResultWalletViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Every slot handler follows one pattern. For fieldId 0, the catch-all id that ObservableField
     * and ObservableInt send when set, it ORs its own bit (1 shifted left by the slot number)
     * under the lock and returns true, and any other property id is ignored. Slot 0 gives 0x1,
     * which drives the text of noYouhuiText.
     */
    private boolean onNoYouhuiTextChanged(ObservableField<String> noYouhuiText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, and the single visibility value it drives is applied to both llSubmitWallet
     * and maskTv.
     */
    private boolean onMaskVisibilityChanged(ObservableInt maskVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4. faceType shares its output with slot 7: both feed the one faceInfoText
     * string, so either bit recomputes the whole concatenation.
     */
    private boolean onFaceTypeChanged(ObservableField<String> faceType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which drives only the visibility of orderFailureLayout.
     */
    private boolean onOrderFailureVisibilityChanged(ObservableInt orderFailureVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which recomputes the fee string shown by both onDoorFeeText and
     * onDoorFeeText2.
     */
    private boolean onOnDoorFeeChanged(ObservableField<String> onDoorFee, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which drives the visibility of expressSuccessLayout.
     */
    private boolean onExpressSuccessVisibilityChanged(ObservableInt expressSuccessVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40 and controls only the visibility of noYouhuiText. Its text comes from slot
     * 0, so the two can change independently.
     */
    private boolean onNoYouhuiVisibilityChanged(ObservableInt noYouhuiVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, the second half of the face info string.
     */
    private boolean onFaceAddressChanged(ObservableField<String> faceAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, which drives the visibility of storeSuccessLayout.
     */
    private boolean onStoreSuccessVisibilityChanged(ObservableInt storeSuccessVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, and its single visibility value is applied to both faceSuccessLayout and
     * faceResultLayout.
     */
    private boolean onFaceSuccessVisibilityChanged(ObservableInt faceSuccessVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, which drives the text of expressAddressText.
     */
    private boolean onExpressAddressChanged(ObservableField<String> expressAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800 when the whole entity is replaced. That recomputes the four amount views,
     * the shop name and the shop address.
     */
    private boolean onOrderSuccessInfoChanged(ObservableField<OrderSuccessInfoEntity> orderSuccessInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, which recomputes the labelled time shown in faceTimeText.
     */
    private boolean onFaceTimeChanged(ObservableField<String> faceTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000, which drives the visibility of unlockLayout.
     */
    private boolean onUnlockVisibilityChanged(ObservableInt unlockVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000, which drives the visibility of orderSuccessLayout.
     */
    private boolean onOrderSuccessVisibilityChanged(ObservableInt orderSuccessVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 means the whole view model changed: it sets 0x8000 and refreshes everything.
     * Property id 9 sets only 0x10000, which appears in no mask but 0x38000, so only
     * walletSettingText, tvTemp and tvTemp1 are recomputed. Any other property id returns false
     * and causes no rebind.
     */
    private boolean onViewModelChanged(OrderResultWalletViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized (this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first computes every value whose mask overlaps a snapshot of the
     * dirty bits, re-registering each observable it reads, then applies those values to the views
     * under the same masks and finally flushes the two includes. Each mask is 0x20000 OR 0x8000 OR
     * the bits of the slots the expression reads. For example, 0x28010 fires on invalidateAll, on
     * a new view model, or when onDoorFee changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and the field cleared under the lock, so a change arriving during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Defaults used when the view model or a field is null: null text, visibility 0 (which is
        // View.VISIBLE) and null listeners.
        String viewModelNoYouhuiTextGet = null;
        int viewModelMaskVisibilityGet = 0;
        String faceTypeAndAddress = null;
        int viewModelOrderFailureVisibilityGet = 0;
        String onDoorFeeWithSymbol = null;
        int viewModelExpressSuccessVisibilityGet = 0;
        OnClickListenerImpl viewModelDataDesClicked = null;
        OnClickListenerImpl1 viewModelClickHome = null;
        OnClickListenerImpl2 viewModelOnOndoorFeeClicked = null;
        OnClickListenerImpl3 viewModelOnClickMine = null;
        OnClickListenerImpl4 viewModelOnUnLockClicked = null;
        OnClickListenerImpl5 viewModelOnWalletClicked = null;
        OnClickListenerImpl6 viewModelOnClickBinary = null;
        OnClickListenerImpl7 viewModelOnClickCart = null;
        int viewModelNoYouhuiVisibilityGet = 0;
        int viewModelStoreSuccessVisibilityGet = 0;
        int viewModelFaceSuccessVisibilityGet = 0;
        String viewModelExpressAddressGet = null;
        String orderSuccessInfoGetShopAddress = null;
        String shopNameWithLabel = null;
        String totalAmountWithSymbol = null;
        String walletSettingTextValue = null;
        int tvTempVisibility = 0;
        int tvTemp1Visibility = 0;
        String faceTimeWithLabel = null;
        int viewModelUnlockVisibilityGet = 0;
        int viewModelOrderSuccessVisibilityGet = 0;
        // The view model is read once into a local, so the whole pass works against a single
        // instance even if setViewModel is called while it runs.
        OrderResultWalletViewModel viewModel = this.viewModel;

        // 0x3ffff covers all 18 bits, meaning slots 0 to 15 plus 0x10000 and 0x20000, so the
        // compute phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            if ((dirtyFlags & 0x28001L) != 0) {
                    ObservableField<String> viewModelNoYouhuiText = null;

                    if (viewModel != null) {
                        // read viewModel.noYouhuiText
                        viewModelNoYouhuiText = viewModel.noYouhuiText;
                    }
                    // Registering on every pass moves the observer to the current view model's
                    // field. With a null view model it passes null, which clears slot 0 so an old
                    // field stops triggering rebinds.
                    updateRegistration(0, viewModelNoYouhuiText);


                    if (viewModelNoYouhuiText != null) {
                        // read viewModel.noYouhuiText.get()
                        viewModelNoYouhuiTextGet = viewModelNoYouhuiText.get();
                    }
            }
            if ((dirtyFlags & 0x28002L) != 0) {
                    ObservableInt viewModelMaskVisibility = null;

                    if (viewModel != null) {
                        // read viewModel.maskVisibility
                        viewModelMaskVisibility = viewModel.maskVisibility;
                    }
                    updateRegistration(1, viewModelMaskVisibility);


                    if (viewModelMaskVisibility != null) {
                        // read viewModel.maskVisibility.get()
                        viewModelMaskVisibilityGet = viewModelMaskVisibility.get();
                    }
            }
            // Mask 0x28084 combines faceType (0x4) and faceAddress (0x80) because one string
            // depends on both. Both fields are registered before their values are joined with no
            // separator, so "A" and "B" give "AB".
            if ((dirtyFlags & 0x28084L) != 0) {
                    ObservableField<String> viewModelFaceType = null;
                    ObservableField<String> viewModelFaceAddress = null;

                    if (viewModel != null) {
                        // read viewModel.faceType and viewModel.faceAddress
                        viewModelFaceType = viewModel.faceType;
                        viewModelFaceAddress = viewModel.faceAddress;
                    }
                    updateRegistration(2, viewModelFaceType);
                    updateRegistration(7, viewModelFaceAddress);


                    // read (viewModel.faceType.get()) + (viewModel.faceAddress.get())
                    faceTypeAndAddress = (viewModelFaceType != null ? viewModelFaceType.get() : null)
                            + (viewModelFaceAddress != null ? viewModelFaceAddress.get() : null);
            }
            if ((dirtyFlags & 0x28008L) != 0) {
                    ObservableInt viewModelOrderFailureVisibility = null;

                    if (viewModel != null) {
                        // read viewModel.orderFailureVisibility
                        viewModelOrderFailureVisibility = viewModel.orderFailureVisibility;
                    }
                    updateRegistration(3, viewModelOrderFailureVisibility);


                    if (viewModelOrderFailureVisibility != null) {
                        // read viewModel.orderFailureVisibility.get()
                        viewModelOrderFailureVisibilityGet = viewModelOrderFailureVisibility.get();
                    }
            }
            // Prefixes the fee with the yuan sign, so a fee of "25" becomes "￥25". Unlike most
            // blocks, the string is built even when the field is absent, because concatenation
            // runs outside the null check.
            if ((dirtyFlags & 0x28010L) != 0) {
                    ObservableField<String> viewModelOnDoorFee = null;

                    if (viewModel != null) {
                        // read viewModel.onDoorFee
                        viewModelOnDoorFee = viewModel.onDoorFee;
                    }
                    updateRegistration(4, viewModelOnDoorFee);


                    // read ("￥") + (viewModel.onDoorFee.get())
                    onDoorFeeWithSymbol = ("￥") + (viewModelOnDoorFee != null ? viewModelOnDoorFee.get() : null);
            }
            if ((dirtyFlags & 0x28020L) != 0) {
                    ObservableInt viewModelExpressSuccessVisibility = null;

                    if (viewModel != null) {
                        // read viewModel.expressSuccessVisibility
                        viewModelExpressSuccessVisibility = viewModel.expressSuccessVisibility;
                    }
                    updateRegistration(5, viewModelExpressSuccessVisibility);


                    if (viewModelExpressSuccessVisibility != null) {
                        // read viewModel.expressSuccessVisibility.get()
                        viewModelExpressSuccessVisibilityGet = viewModelExpressSuccessVisibility.get();
                    }
            }
            // Listeners are rebuilt only when the view model itself or everything is dirty, and
            // only for a non-null view model. Otherwise the locals stay null, and the apply phase
            // below clears every click handler by passing null.
            if ((dirtyFlags & 0x28000L) != 0 && viewModel != null) {

                    // read viewModel.onDataDesClicked
                    if (dataDesListener == null) {
                        dataDesListener = new OnClickListenerImpl();
                    }
                    // setValue points the kept listener at the current view model and returns that
                    // listener, so the same object serves every pass.
                    viewModelDataDesClicked = dataDesListener.setValue(viewModel);

                    // read viewModel.onClickHome
                    if (homeListener == null) {
                        homeListener = new OnClickListenerImpl1();
                    }
                    viewModelClickHome = homeListener.setValue(viewModel);

                    // read viewModel.onOndoorFeeClicked
                    if (onDoorFeeListener == null) {
                        onDoorFeeListener = new OnClickListenerImpl2();
                    }
                    viewModelOnOndoorFeeClicked = onDoorFeeListener.setValue(viewModel);

                    // read viewModel.onClickMine
                    if (mineListener == null) {
                        mineListener = new OnClickListenerImpl3();
                    }
                    viewModelOnClickMine = mineListener.setValue(viewModel);

                    // read viewModel.onUnLockClicked
                    if (unlockListener == null) {
                        unlockListener = new OnClickListenerImpl4();
                    }
                    viewModelOnUnLockClicked = unlockListener.setValue(viewModel);

                    // read viewModel.onWalletClicked
                    if (walletListener == null) {
                        walletListener = new OnClickListenerImpl5();
                    }
                    viewModelOnWalletClicked = walletListener.setValue(viewModel);

                    // read viewModel.onClickBinary
                    if (binaryListener == null) {
                        binaryListener = new OnClickListenerImpl6();
                    }
                    viewModelOnClickBinary = binaryListener.setValue(viewModel);

                    // read viewModel.onClickCart
                    if (cartListener == null) {
                        cartListener = new OnClickListenerImpl7();
                    }
                    viewModelOnClickCart = cartListener.setValue(viewModel);
            }
            // Reads the visibility of noYouhuiText separately from its text so that each can be
            // updated on its own bit.
            if ((dirtyFlags & 0x28040L) != 0) {
                    ObservableInt viewModelNoYouhuiVisibility = null;

                    if (viewModel != null) {
                        // read viewModel.noYouhuiVisibility
                        viewModelNoYouhuiVisibility = viewModel.noYouhuiVisibility;
                    }
                    updateRegistration(6, viewModelNoYouhuiVisibility);


                    if (viewModelNoYouhuiVisibility != null) {
                        // read viewModel.noYouhuiVisibility.get()
                        viewModelNoYouhuiVisibilityGet = viewModelNoYouhuiVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x28100L) != 0) {
                    ObservableInt viewModelStoreSuccessVisibility = null;

                    if (viewModel != null) {
                        // read viewModel.storeSuccessVisibility
                        viewModelStoreSuccessVisibility = viewModel.storeSuccessVisibility;
                    }
                    updateRegistration(8, viewModelStoreSuccessVisibility);


                    if (viewModelStoreSuccessVisibility != null) {
                        // read viewModel.storeSuccessVisibility.get()
                        viewModelStoreSuccessVisibilityGet = viewModelStoreSuccessVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x28200L) != 0) {
                    ObservableInt viewModelFaceSuccessVisibility = null;

                    if (viewModel != null) {
                        // read viewModel.faceSuccessVisibility
                        viewModelFaceSuccessVisibility = viewModel.faceSuccessVisibility;
                    }
                    updateRegistration(9, viewModelFaceSuccessVisibility);


                    if (viewModelFaceSuccessVisibility != null) {
                        // read viewModel.faceSuccessVisibility.get()
                        viewModelFaceSuccessVisibilityGet = viewModelFaceSuccessVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x28400L) != 0) {
                    ObservableField<String> viewModelExpressAddress = null;

                    if (viewModel != null) {
                        // read viewModel.expressAddress
                        viewModelExpressAddress = viewModel.expressAddress;
                    }
                    updateRegistration(10, viewModelExpressAddress);


                    if (viewModelExpressAddress != null) {
                        // read viewModel.expressAddress.get()
                        viewModelExpressAddressGet = viewModelExpressAddress.get();
                    }
            }
            // Name, address and total are read from the entity together. If the field or its value
            // is null, all three stay null. The total is then prefixed with the yuan sign, so a
            // total of 120 gives "￥120", and the shop name gets a fixed label in front.
            if ((dirtyFlags & 0x28800L) != 0) {
                    ObservableField<OrderSuccessInfoEntity> viewModelOrderSuccessInfo = null;
                    OrderSuccessInfoEntity orderSuccessInfoGet = null;
                    String orderSuccessInfoGetShopName = null;
                    Integer orderSuccessInfoGetTotalAmount = null;

                    if (viewModel != null) {
                        // read viewModel.orderSuccessInfo
                        viewModelOrderSuccessInfo = viewModel.orderSuccessInfo;
                    }
                    updateRegistration(11, viewModelOrderSuccessInfo);


                    if (viewModelOrderSuccessInfo != null) {
                        // read viewModel.orderSuccessInfo.get()
                        orderSuccessInfoGet = viewModelOrderSuccessInfo.get();
                    }

                    // The shop address goes straight into the outer variable because it is shown
                    // with no prefix, while the name and total go through the concatenations
                    // below.
                    if (orderSuccessInfoGet != null) {
                        // read orderSuccessInfo.getShopName(), getShopAddress() and getTotalAmount()
                        orderSuccessInfoGetShopName = orderSuccessInfoGet.getShopName();
                        orderSuccessInfoGetShopAddress = orderSuccessInfoGet.getShopAddress();
                        orderSuccessInfoGetTotalAmount = orderSuccessInfoGet.getTotalAmount();
                    }

                    // read ("门店回收：") + (orderSuccessInfo.getShopName())
                    shopNameWithLabel = ("门店回收：") + (orderSuccessInfoGetShopName);

                    // read ("￥") + (orderSuccessInfo.getTotalAmount())
                    totalAmountWithSymbol = ("￥") + (orderSuccessInfoGetTotalAmount);
            }
            // Mask 0x38000 adds 0x10000 to the shared bits, so isSetWallet() is re-read on
            // property id 9 as well as on a new view model or invalidateAll. It is a plain method
            // call, not an observable, so nothing is registered for it. When it is true, tvTemp1
            // is shown, tvTemp is hidden and the first label literal is chosen; when false, the
            // visibilities flip and the second literal is used.
            if ((dirtyFlags & 0x38000L) != 0) {
                    boolean viewModelIsSetWallet = false;

                    if (viewModel != null) {
                        // read viewModel.isSetWallet()
                        viewModelIsSetWallet = viewModel.isSetWallet();
                    }
                if((dirtyFlags & 0x38000L) != 0) {
                    if(viewModelIsSetWallet) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }


                // read viewModel.isSetWallet() ? View.VISIBLE : View.GONE
                tvTemp1Visibility = viewModelIsSetWallet ? View.VISIBLE : View.GONE;
                // read viewModel.isSetWallet() ? 个人中心 : 设置钱包
                walletSettingTextValue = viewModelIsSetWallet ? "个人中心" : "设置钱包";
                // read viewModel.isSetWallet() ? View.GONE : View.VISIBLE
                tvTempVisibility = viewModelIsSetWallet ? View.GONE : View.VISIBLE;
            }
            // Prefixes faceTime with a fixed label literal in the same way the shop name is
            // labelled above.
            if ((dirtyFlags & 0x29000L) != 0) {
                    ObservableField<String> viewModelFaceTime = null;

                    if (viewModel != null) {
                        // read viewModel.faceTime
                        viewModelFaceTime = viewModel.faceTime;
                    }
                    updateRegistration(12, viewModelFaceTime);


                    // read ("交易时间：") + (viewModel.faceTime.get())
                    faceTimeWithLabel = ("交易时间：") + (viewModelFaceTime != null ? viewModelFaceTime.get() : null);
            }
            // Mask 0x2a000 adds only the unlockVisibility bit, 0x2000, to the shared bits.
            if ((dirtyFlags & 0x2a000L) != 0) {
                    ObservableInt viewModelUnlockVisibility = null;

                    if (viewModel != null) {
                        // read viewModel.unlockVisibility
                        viewModelUnlockVisibility = viewModel.unlockVisibility;
                    }
                    updateRegistration(13, viewModelUnlockVisibility);


                    if (viewModelUnlockVisibility != null) {
                        // read viewModel.unlockVisibility.get()
                        viewModelUnlockVisibilityGet = viewModelUnlockVisibility.get();
                    }
            }
            // Mask 0x2c000 adds only the orderSuccessVisibility bit, 0x4000, to the shared bits.
            if ((dirtyFlags & 0x2c000L) != 0) {
                    ObservableInt viewModelOrderSuccessVisibility = null;

                    if (viewModel != null) {
                        // read viewModel.orderSuccessVisibility
                        viewModelOrderSuccessVisibility = viewModel.orderSuccessVisibility;
                    }
                    updateRegistration(14, viewModelOrderSuccessVisibility);


                    if (viewModelOrderSuccessVisibility != null) {
                        // read viewModel.orderSuccessVisibility.get()
                        viewModelOrderSuccessVisibilityGet = viewModelOrderSuccessVisibility.get();
                    }
            }
        }
        // Apply phase. Each block reuses its compute mask, so a view is touched only when one of
        // its inputs changed in this pass.
        if ((dirtyFlags & 0x28002L) != 0) {

            this.llSubmitWallet.setVisibility(viewModelMaskVisibilityGet);
            this.maskTv.setVisibility(viewModelMaskVisibilityGet);
        }
        // One block wires every click handler, and several views share a handler. titleText,
        // binaryText, cartText, binaryText2, tvExpress1 and tvExpress2 all call onDataDesClicked,
        // and the four homeLinkText views call onWalletClicked.
        if ((dirtyFlags & 0x28000L) != 0) {

            this.titleText.setOnClickListener(viewModelDataDesClicked);
            this.onDoorFeeText.setOnClickListener(viewModelOnOndoorFeeClicked);
            this.homeLinkText.setOnClickListener(viewModelOnWalletClicked);
            this.binaryText.setOnClickListener(viewModelDataDesClicked);
            this.cartText.setOnClickListener(viewModelDataDesClicked);
            this.homeLinkText2.setOnClickListener(viewModelOnWalletClicked);
            this.walletSettingText.setOnClickListener(viewModelOnClickBinary);
            this.unlockText.setOnClickListener(viewModelOnClickMine);
            // The header receives the view model only in this block, so it follows changes to this
            // binding's view model or invalidate bit, not changes to individual fields.
            this.headerBinding.setViewModel(viewModel);
            this.iconView.setOnClickListener(viewModelClickHome);
            this.cartButton.setOnClickListener(viewModelOnClickCart);
            this.homeButton.setOnClickListener(viewModelClickHome);
            this.onDoorFeeText2.setOnClickListener(viewModelOnOndoorFeeClicked);
            this.homeLinkText3.setOnClickListener(viewModelOnWalletClicked);
            this.homeLinkText4.setOnClickListener(viewModelOnWalletClicked);
            this.binaryText2.setOnClickListener(viewModelDataDesClicked);
            this.tvExpress1.setOnClickListener(viewModelDataDesClicked);
            this.tvExpress2.setOnClickListener(viewModelDataDesClicked);
            this.tvExpress3.setOnClickListener(viewModelOnUnLockClicked);
            this.tvExpress4.setOnClickListener(viewModelOnUnLockClicked);
        }
        // The face success flag controls two layouts at once, faceSuccessLayout and
        // faceResultLayout.
        if ((dirtyFlags & 0x28200L) != 0) {

            this.faceSuccessLayout.setVisibility(viewModelFaceSuccessVisibilityGet);
            this.faceResultLayout.setVisibility(viewModelFaceSuccessVisibilityGet);
        }
        // The same total string goes to all four amount views, so they always show one value.
        if ((dirtyFlags & 0x28800L) != 0) {

            TextViewBindingAdapter.setText(this.orderAmountText, totalAmountWithSymbol);
            TextViewBindingAdapter.setText(this.orderAmountText2, totalAmountWithSymbol);
            TextViewBindingAdapter.setText(this.orderAmountText3, totalAmountWithSymbol);
            TextViewBindingAdapter.setText(this.orderAmountText4, totalAmountWithSymbol);
            TextViewBindingAdapter.setText(this.shopNameText, shopNameWithLabel);
            TextViewBindingAdapter.setText(this.shopAddressText, orderSuccessInfoGetShopAddress);
        }
        if ((dirtyFlags & 0x28010L) != 0) {

            TextViewBindingAdapter.setText(this.onDoorFeeText, onDoorFeeWithSymbol);
            TextViewBindingAdapter.setText(this.onDoorFeeText2, onDoorFeeWithSymbol);
        }
        // faceInfoText is refreshed when either faceType or faceAddress changes, because both feed
        // its one string.
        if ((dirtyFlags & 0x28084L) != 0) {

            TextViewBindingAdapter.setText(this.faceInfoText, faceTypeAndAddress);
        }
        if ((dirtyFlags & 0x29000L) != 0) {

            TextViewBindingAdapter.setText(this.faceTimeText, faceTimeWithLabel);
        }
        if ((dirtyFlags & 0x28020L) != 0) {

            this.expressSuccessLayout.setVisibility(viewModelExpressSuccessVisibilityGet);
        }
        if ((dirtyFlags & 0x2c000L) != 0) {

            this.orderSuccessLayout.setVisibility(viewModelOrderSuccessVisibilityGet);
        }
        if ((dirtyFlags & 0x28400L) != 0) {

            TextViewBindingAdapter.setText(this.expressAddressText, viewModelExpressAddressGet);
        }
        if ((dirtyFlags & 0x2a000L) != 0) {

            this.unlockLayout.setVisibility(viewModelUnlockVisibilityGet);
        }
        // The text and both visibilities move together because they all come from the single
        // isSetWallet() read above.
        if ((dirtyFlags & 0x38000L) != 0) {

            TextViewBindingAdapter.setText(this.walletSettingText, walletSettingTextValue);
            this.tvTemp.setVisibility(tvTempVisibility);
            this.tvTemp1.setVisibility(tvTemp1Visibility);
        }
        if ((dirtyFlags & 0x28008L) != 0) {

            this.orderFailureLayout.setVisibility(viewModelOrderFailureVisibilityGet);
        }
        if ((dirtyFlags & 0x28100L) != 0) {

            this.storeSuccessLayout.setVisibility(viewModelStoreSuccessVisibilityGet);
        }
        // noYouhuiText takes its text from slot 0 and its visibility from slot 6, and the two
        // blocks are applied independently.
        if ((dirtyFlags & 0x28001L) != 0) {

            TextViewBindingAdapter.setText(this.noYouhuiText, viewModelNoYouhuiTextGet);
        }
        if ((dirtyFlags & 0x28040L) != 0) {

            this.noYouhuiText.setVisibility(viewModelNoYouhuiVisibilityGet);
        }
        // The includes are flushed last, so the header picks up the view model it was given
        // earlier in this same pass.
        executeBindingsOn(loadingLayout);
        executeBindingsOn(headerBinding);
    }

    /**
     * Inflates into a parent using the default binding component.
     */
    public static ActivityOrderWalletResultBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil, which creates the binding from the layout's tagged root. A
     * root that does not carry this layout's binding tag would make the cast fail.
     */
    public static ActivityOrderWalletResultBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityOrderWalletResultBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_order_wallet_result, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, using the default binding component.
     */
    public static ActivityOrderWalletResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached (null parent, not attached) and binds the result directly, which runs the
     * tag check in bind.
     */
    public static ActivityOrderWalletResultBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_order_wallet_result, null, false), bindingComponent);
    }

    /**
     * Binds an already inflated view using the default binding component.
     */
    public static ActivityOrderWalletResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root must carry the layout tag "layout/activity_order_wallet_result_0". Any other tag,
     * including null, throws a RuntimeException before any binding is built.
     */
    public static ActivityOrderWalletResultBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_order_wallet_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderWalletResultBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model this listener forwards to. It is replaced on each rebind through
         * setValue.
         */
        private OrderResultWalletViewModel value;
        /**
         * Returns null for a null view model, so the caller clears the view's click handler
         * instead of installing one that has nothing to call.
         */
        public OnClickListenerImpl setValue(OrderResultWalletViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the click to VdsAgent.onClick first, then forwards it to the view model's
         * onDataDesClicked.
         */
        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            this.value.onDataDesClicked(view);
        }
    }
    /**
     * Same pattern as above, forwarding to onClickHome. Used by iconView and homeButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private OrderResultWalletViewModel value;
        public OnClickListenerImpl1 setValue(OrderResultWalletViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            this.value.onClickHome(view);
        }
    }
    /**
     * Same pattern, forwarding to onOndoorFeeClicked. Used by onDoorFeeText and onDoorFeeText2.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private OrderResultWalletViewModel value;
        public OnClickListenerImpl2 setValue(OrderResultWalletViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            this.value.onOndoorFeeClicked(view);
        }
    }
    /**
     * Same pattern, forwarding to onClickMine. Used by unlockText.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private OrderResultWalletViewModel value;
        public OnClickListenerImpl3 setValue(OrderResultWalletViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            this.value.onClickMine(view);
        }
    }
    /**
     * Same pattern, forwarding to onUnLockClicked. Used by tvExpress3 and tvExpress4.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private OrderResultWalletViewModel value;
        public OnClickListenerImpl4 setValue(OrderResultWalletViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            this.value.onUnLockClicked(view);
        }
    }
    /**
     * Same pattern, forwarding to onWalletClicked. Used by all four homeLinkText views.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private OrderResultWalletViewModel value;
        public OnClickListenerImpl5 setValue(OrderResultWalletViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            this.value.onWalletClicked(view);
        }
    }
    /**
     * Same pattern, forwarding to onClickBinary. Used by walletSettingText.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private OrderResultWalletViewModel value;
        public OnClickListenerImpl6 setValue(OrderResultWalletViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            this.value.onClickBinary(view);
        }
    }
    /**
     * Same pattern, forwarding to onClickCart. Used by cartButton.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private OrderResultWalletViewModel value;
        public OnClickListenerImpl7 setValue(OrderResultWalletViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            this.value.onClickCart(view);
        }
    }
}
