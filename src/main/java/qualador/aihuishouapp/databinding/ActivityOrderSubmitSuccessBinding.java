/*
 * Keeps the views of one screen in step with OrderSubmitSuccessViewModel through Android data
 * binding. The view model's observables are registered in 28 numbered slots. When one changes,
 * onFieldChange(int, Object, int) sets the matching bit in dirtyFlags and the base class schedules
 * executeBindings(), which re-reads only the flagged observables and writes them to their views.
 * setViewModel(...) and invalidateAll() set bits 28 and 29, which every block in executeBindings()
 * also tests, so either one forces every slot to be re-read and re-registered. Nine small listener
 * classes forward clicks to view model methods and then report each click to the Sensors Analytics
 * SDK.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.recycle.homeModule.viewModel.OrderSubmitSuccessViewModel;
import qualador.aihuishouapp.recycle.widget.ContactWechatView;
import qualador.aihuishouapp.recycle.widget.OrderSuccessCountDownView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Binding for the order-submit-success screen. Views get their values from
 * OrderSubmitSuccessViewModel, and a bit mask in dirtyFlags decides which of them are refreshed on
 * the next pass of executeBindings().
 */
public class ActivityOrderSubmitSuccessBinding extends ViewDataBinding {
    /**
     * No included layouts are passed to mapBindings(...), so every view is found either by its
     * binding tag or through VIEWS_WITH_IDS.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps a view's resource id to its index in the array that mapBindings(...) returns. It is
     * filled once in the static block below and covers only the indices 36 to 42.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * The public fields are reachable by callers of the binding. Only some of them (contactLayout,
     * wechatView, hintText, subtitleText, infoText) are also written by executeBindings().
     */
    @NonNull
    public final OrderSuccessCountDownView countDownView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView noticeIcon;
    @NonNull
    public final ImageView pickIcon;
    @NonNull
    public final LinearLayout contactLayout;
    /**
     * Its visibility comes from getConsultVisibility(), registered in slot 11.
     */
    @NonNull
    public final ContactWechatView wechatView;
    @NonNull
    public final RelativeLayout tipRootLayout;
    /**
     * Found through VIEWS_WITH_IDS and never written by executeBindings(), so its adapter and
     * contents are left to the code that owns this binding.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView hintText;
    /**
     * Shows the text of getGiftPrice() (slot 1), not a subtitle observable.
     */
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final TextView headerText;
    /**
     * The private views below are reached only from executeBindings(), which sets their text,
     * visibility, enabled state or click listener.
     */
    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final ImageView helpIcon;
    /**
     * Its text comes from getGiftButtonText() (slot 13), and its enabled state comes from
     * getGiftButtonEnabled() (slot 6).
     */
    @NonNull
    private final TextView phoneText;
    @NonNull
    private final ImageView arrowIcon;
    @NonNull
    private final TextView tipText;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final ImageView copyIcon;
    @NonNull
    private final LinearLayout successLayout;
    @NonNull
    private final TextView orderIdText;
    @NonNull
    private final TextView backText;
    @NonNull
    private final RelativeLayout countDownLayout;
    @NonNull
    private final ImageView checkIcon;
    @NonNull
    private final LinearLayout detailLayout;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView priceUnitText;
    @NonNull
    private final LinearLayout addressLayout;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final TextView addressDetailText;
    @NonNull
    private final TextView submitText;
    @NonNull
    private final RelativeLayout tipLayout;
    @NonNull
    private final TextView descText;
    @NonNull
    private final TextView descTitleText;
    /**
     * Takes its visibility from getPickupType() (slot 0) and its text from getAhsTelephone() (slot
     * 7). The two are updated by independent blocks.
     */
    @NonNull
    private final TextView noteText;
    @NonNull
    private final LinearLayout bottomLayout;
    @NonNull
    private final TextView bottomText;
    @NonNull
    private final TextView moreText;
    @NonNull
    private final TextView closeText;
    @NonNull
    private final LinearLayout shareLayout;
    @NonNull
    private final LinearLayout preparationsLayout;
    @NonNull
    private final LinearLayout giftLayout;
    /**
     * Null until setViewModel(...) is called. executeBindings() copies it to a local once per
     * pass, so the whole pass uses one instance.
     */
    @Nullable
    private OrderSubmitSuccessViewModel viewModel;
    /**
     * Each listener object is created the first time a view model is bound and is reused
     * afterwards. Its setViewModel(...) only repoints it at the current view model.
     */
    private OnClickListenerImpl clickListenerImpl;
    private OnClickListenerImpl1 clickListenerImpl1;
    private OnClickListenerImpl2 clickListenerImpl2;
    private OnClickListenerImpl3 clickListenerImpl3;
    private OnClickListenerImpl4 clickListenerImpl4;
    private OnClickListenerImpl5 clickListenerImpl5;
    private OnClickListenerImpl6 clickListenerImpl6;
    private OnClickListenerImpl7 clickListenerImpl7;
    private OnClickListenerImpl8 clickListenerImpl8;
    // one bit per observed field (bits 0-27) plus the view model variable (bit 28) and a full rebind (bit 29)
    private long dirtyFlags = -1L;

    static {
        // Keys are resource ids, some given as literal ints. Values 36 to 42 are indices past the
        // tagged views 0 to 35 in the 43-slot bindings array.
        VIEWS_WITH_IDS.put(2131297493, 36);
        VIEWS_WITH_IDS.put(qualador.aihuishouapp.R.id.iv_notice, 37);
        VIEWS_WITH_IDS.put(2131297234, 38);
        VIEWS_WITH_IDS.put(qualador.aihuishouapp.R.id.count_time_tv, 39);
        VIEWS_WITH_IDS.put(qualador.aihuishouapp.R.id.rl_tip_main, 40);
        VIEWS_WITH_IDS.put(qualador.aihuishouapp.R.id.iv_pick_icon, 41);
        VIEWS_WITH_IDS.put(2131297015, 42);
    }

    /**
     * Looks up all 43 views, clears the tags on the tagged ones, then sets the full-rebind bit so
     * the first pass writes every value.
     */
    public ActivityOrderSubmitSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the number of observable slots. It must match localFieldIds 0 to 27 handled in
        // onFieldChange(int, Object, int); a slot past that count has no place to be registered.
        super(bindingComponent, root, 28);
        // Returns an array of 43 entries. Indices 0 to 35 are views found by their binding tags,
        // and 36 to 42 are views found through VIEWS_WITH_IDS.
        final Object[] bindings = mapBindings(bindingComponent, root, 43, INCLUDES, VIEWS_WITH_IDS);
        // Index 39 comes from the id map rather than a tag, so no setTag(null) follows it. The
        // same holds for the other indices from 36 to 42.
        this.countDownView = (OrderSuccessCountDownView) bindings[39];
        this.backButton = (ImageView) bindings[1];
        // Removes the binding tag that mapBindings(...) used to find this view, leaving the tag
        // free for other code.
        this.backButton.setTag(null);
        this.noticeIcon = (ImageView) bindings[37];
        this.pickIcon = (ImageView) bindings[41];
        this.contactLayout = (LinearLayout) bindings[11];
        this.contactLayout.setTag(null);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.helpIcon = (ImageView) bindings[10];
        this.helpIcon.setTag(null);
        this.phoneText = (TextView) bindings[12];
        this.phoneText.setTag(null);
        this.arrowIcon = (ImageView) bindings[13];
        this.arrowIcon.setTag(null);
        this.tipText = (TextView) bindings[14];
        this.tipText.setTag(null);
        this.statusText = (TextView) bindings[15];
        this.statusText.setTag(null);
        this.copyIcon = (ImageView) bindings[16];
        this.copyIcon.setTag(null);
        this.successLayout = (LinearLayout) bindings[17];
        this.successLayout.setTag(null);
        this.orderIdText = (TextView) bindings[18];
        this.orderIdText.setTag(null);
        this.backText = (TextView) bindings[19];
        this.backText.setTag(null);
        this.countDownLayout = (RelativeLayout) bindings[2];
        this.countDownLayout.setTag(null);
        this.checkIcon = (ImageView) bindings[20];
        this.checkIcon.setTag(null);
        this.detailLayout = (LinearLayout) bindings[21];
        this.detailLayout.setTag(null);
        this.priceText = (TextView) bindings[22];
        this.priceText.setTag(null);
        this.priceUnitText = (TextView) bindings[23];
        this.priceUnitText.setTag(null);
        this.addressLayout = (LinearLayout) bindings[24];
        this.addressLayout.setTag(null);
        this.addressText = (TextView) bindings[25];
        this.addressText.setTag(null);
        this.addressDetailText = (TextView) bindings[26];
        this.addressDetailText.setTag(null);
        this.submitText = (TextView) bindings[27];
        this.submitText.setTag(null);
        this.tipLayout = (RelativeLayout) bindings[29];
        this.tipLayout.setTag(null);
        this.descText = (TextView) bindings[3];
        this.descText.setTag(null);
        this.descTitleText = (TextView) bindings[30];
        this.descTitleText.setTag(null);
        this.noteText = (TextView) bindings[31];
        this.noteText.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[32];
        this.bottomLayout.setTag(null);
        this.bottomText = (TextView) bindings[33];
        this.bottomText.setTag(null);
        this.moreText = (TextView) bindings[34];
        this.moreText.setTag(null);
        this.closeText = (TextView) bindings[35];
        this.closeText.setTag(null);
        this.shareLayout = (LinearLayout) bindings[4];
        this.shareLayout.setTag(null);
        this.preparationsLayout = (LinearLayout) bindings[5];
        this.preparationsLayout.setTag(null);
        this.giftLayout = (LinearLayout) bindings[6];
        this.giftLayout.setTag(null);
        // Index 28 is the only custom view that carries a binding tag. Its visibility is the one
        // property set on it.
        this.wechatView = (ContactWechatView) bindings[28];
        this.wechatView.setTag(null);
        this.tipRootLayout = (RelativeLayout) bindings[40];
        this.recyclerView = (RecyclerView) bindings[42];
        this.hintText = (TextView) bindings[9];
        this.hintText.setTag(null);
        this.subtitleText = (TextView) bindings[8];
        this.subtitleText.setTag(null);
        this.infoText = (TextView) bindings[7];
        this.infoText.setTag(null);
        this.extraText = (TextView) bindings[38];
        this.headerText = (TextView) bindings[36];
        // Runs after every view field is assigned. The first rebind that invalidateAll() requests writes into
        // these fields.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Requests a full refresh. The next executeBindings() re-reads every slot and re-attaches
     * every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any pending per-slot bits are dropped. Bit 29
            // (0x20000000) lies inside 0x30000000, the mask that every block also tests, so
            // nothing is missed.
            dirtyFlags = 536870912L;
        }
        // Called outside the lock. requestRebind() only schedules executeBindings(); it does not
        // run it inline here.
        requestRebind();
    }

    /**
     * True from construction until the first pass, because the constructor calls invalidateAll().
     * It is false again after each executeBindings() until a slot changes or a view model is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 5, so a caller can tell the variable was not taken by
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 5 is the one setViewModel(...) also passes to notifyPropertyChanged, so both
            // paths use one id.
            case 5:
                setViewModel((OrderSubmitSuccessViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Replacing the view model marks bit 28. Every field block in executeBindings() tests that bit, so every
     * observable is read again from the new instance and registered under its slot. Passing null
     * also goes through this path and clears the views.
     */
    public void setViewModel(@Nullable OrderSubmitSuccessViewModel viewModel) {
        // The field is written outside the lock. Only the dirty bit is guarded, and
        // executeBindings() reads the field once into a local.
        this.viewModel = viewModel;
        synchronized (this) {
            // ORed so that per-slot bits already pending are kept.
            dirtyFlags |= 0x10000000L;
        }
        // Tells observers of this binding that variable 5 changed. It has no bearing on which
        // views are refreshed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration(...) in executeBindings(), and
     * slot n sets bit 1 << n. The casts hold only because each slot is always registered with the
     * same observable type.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The method names do not always match what is registered in the slot. Slot 0
                // holds getPickupType(), slot 1 getGiftPrice() and slot 2 getAddressLabel(). The
                // registration calls in executeBindings() are what decide the mapping.
                return onChangeStatus((ObservableInt) object, fieldId);
            case 1 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeOrderId((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeShareCount((ObservableInt) object, fieldId);
            case 4 :
                return onChangeBannerCount((ObservableInt) object, fieldId);
            case 5 :
                return onChangeBackText((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeButtonEnabled((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePriceText((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeTipText((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeDetailVisibility((ObservableInt) object, fieldId);
            case 11 :
                return onChangeBottomVisibility((ObservableInt) object, fieldId);
            case 12 :
                return onChangeStatusText((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeCountDownText((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeDescText((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeTipVisibility((ObservableInt) object, fieldId);
            case 16 :
                return onChangeAddressText((ObservableField<String>) object, fieldId);
            case 17 :
                return onChangeAddressDetail((ObservableField<String>) object, fieldId);
            case 18 :
                return onChangeAddressVisibility((ObservableInt) object, fieldId);
            case 19 :
                return onChangeInfoText((ObservableField<String>) object, fieldId);
            case 20 :
                return onChangeRootVisibility((ObservableInt) object, fieldId);
            case 21 :
                return onChangeSuccessVisibility((ObservableInt) object, fieldId);
            case 22 :
                return onChangeContainerVisibility((ObservableInt) object, fieldId);
            case 23 :
                return onChangePriceValue((ObservableField<String>) object, fieldId);
            case 24 :
                return onChangeRecycleVisibility((ObservableInt) object, fieldId);
            case 25 :
                return onChangeHintText((ObservableField<String>) object, fieldId);
            case 26 :
                return onChangeDescTitle((ObservableField<String>) object, fieldId);
            case 27 :
                return onChangeNoticeText((ObservableField<String>) object, fieldId);
        }
        // A slot outside 0 to 27 marks nothing and does not trigger a rebind.
        return false;
    }
    /**
     * Pattern shared by all 28 handlers. When fieldId is 0, the handler ORs one bit into
     * dirtyFlags under the lock and returns true, and the base class then requests a rebind. Any
     * other fieldId returns false and leaves dirtyFlags alone. Slot 0 sets 0x1.
     */
    private boolean onChangeStatus(ObservableInt Status, int fieldId) {
        // The observable argument is not read. Its current value is fetched again in executeBindings().
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, getGiftPrice(). Bit 0x2 refreshes subtitleText.
     */
    private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, getAddressLabel(). Bit 0x4 refreshes orderIdText.
     */
    private boolean onChangeOrderId(ObservableField<String> OrderId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, getPriceProtectVisibility(). Bit 0x8 refreshes the visibility of preparationsLayout.
     */
    private boolean onChangeShareCount(ObservableInt ShareCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, getPreparationsVisibility(). Bit 0x10 refreshes the visibility of bottomLayout.
     */
    private boolean onChangeBannerCount(ObservableInt BannerCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, getAddress(). Bit 0x20 refreshes backText.
     */
    private boolean onChangeBackText(ObservableField<String> BackText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, getGiftButtonEnabled(). Bit 0x40 refreshes the enabled state of contactLayout and
     * phoneText and the visibility of arrowIcon.
     */
    private boolean onChangeButtonEnabled(ObservableBoolean ButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, getAhsTelephone(). Bit 0x80 refreshes the text of noteText.
     */
    private boolean onChangePriceText(ObservableField<String> PriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, getGiftOldPrice(). Bit 0x100 refreshes hintText.
     */
    private boolean onChangeTipText(ObservableField<String> TipText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, getProductName(). Bit 0x200 refreshes tipText.
     */
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, getExpressVisibility(). Bit 0x400 refreshes the visibility of addressLayout.
     */
    private boolean onChangeDetailVisibility(ObservableInt DetailVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, getConsultVisibility(). Bit 0x800 refreshes the visibility of wechatView.
     */
    private boolean onChangeBottomVisibility(ObservableInt BottomVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, getEstimatePrice(). Bit 0x1000 refreshes statusText.
     */
    private boolean onChangeStatusText(ObservableField<String> StatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, getGiftButtonText(). Bit 0x2000 refreshes phoneText.
     */
    private boolean onChangeCountDownText(ObservableField<String> CountDownText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, getHeaderTitle(). Bit 0x4000 refreshes bottomText.
     */
    private boolean onChangeDescText(ObservableField<String> DescText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, getPickupMessageVisibility(). Bit 0x8000 refreshes the visibility of tipLayout.
     */
    private boolean onChangeTipVisibility(ObservableInt TipVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, getExpressAddress(). Bit 0x10000 refreshes addressDetailText.
     */
    private boolean onChangeAddressText(ObservableField<String> AddressText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, getTime(). Bit 0x20000 refreshes priceUnitText.
     */
    private boolean onChangeAddressDetail(ObservableField<String> AddressDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, getGiftVisibility(). Bit 0x40000 refreshes the visibility of giftLayout.
     */
    private boolean onChangeAddressVisibility(ObservableInt AddressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, getGiftTitle(). Bit 0x80000 refreshes infoText.
     */
    private boolean onChangeInfoText(ObservableField<String> InfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, getTimeVisibility(). Bit 0x100000 refreshes the visibility of detailLayout.
     */
    private boolean onChangeRootVisibility(ObservableInt RootVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, getAddressVisibility(). Bit 0x200000 refreshes the visibility of successLayout.
     */
    private boolean onChangeSuccessVisibility(ObservableInt SuccessVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, getNoticeVisibility(). Bit 0x400000 refreshes the visibility of countDownLayout.
     */
    private boolean onChangeContainerVisibility(ObservableInt ContainerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, getTimeLabel(). Bit 0x800000 refreshes priceText.
     */
    private boolean onChangePriceValue(ObservableField<String> PriceValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, getPriceProtectEndVisibility(). Bit 0x1000000 refreshes the visibility of
     * shareLayout.
     */
    private boolean onChangeRecycleVisibility(ObservableInt RecycleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25, getNoticeText(). Bit 0x2000000 refreshes descText.
     */
    private boolean onChangeHintText(ObservableField<String> HintText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26, getPickupMessage(). Bit 0x4000000 refreshes descTitleText.
     */
    private boolean onChangeDescTitle(ObservableField<String> DescTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27, getContactValue(). Bit 0x8000000 is the highest slot bit and refreshes addressText.
     */
    private boolean onChangeNoticeText(ObservableField<String> NoticeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first reads and re-registers each flagged observable into locals,
     * then writes those locals to views under the same masks. Slot n is handled when bit n or bit
     * 28 or 29 is set; for example, a change in slot 3 sets 0x8, and only mask 0x30000008 matches
     * among the slot blocks.
     */
    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A change that lands while this pass
        // runs sets a bit in the field for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are what views receive when the view model or an observable is null: null
        // text, false flags and 0 for visibility. An int 0 equals View.VISIBLE, so such views are
        // shown rather than hidden.
        java.lang.String viewModelEstimatePriceGet = null;
        int viewModelPreparationsVisibilityGet = 0;
        java.lang.String viewModelTimeLabelGet = null;
        int viewModelNoticeVisibilityGet = 0;
        qualador.aihuishouapp.recycle.homeModule.viewModel.OrderSubmitSuccessViewModel viewModel = this.viewModel;
        int viewModelPriceProtectVisibilityGet = 0;
        int viewModelPriceProtectEndVisibilityGet = 0;
        java.lang.String viewModelProductNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContactValue = null;
        java.lang.String viewModelHeaderTitleGet = null;
        java.lang.String viewModelGiftOldPriceGet = null;
        int viewModelPickupMessageVisibilityGet = 0;
        androidx.databinding.ObservableBoolean viewModelGiftButtonEnabled = null;
        int arrowIconVisibility = 0;
        java.lang.String viewModelAddressLabelGet = null;
        java.lang.String viewModelExpressAddressGet = null;
        java.lang.String viewModelContactValueAndroidDatabindingObservableFieldStringGet = null;
        int viewModelConsultVisibilityGet = 0;
        boolean viewModelGiftButtonEnabledGet = false;
        int viewModelExpressVisibilityGet = 0;
        java.lang.String viewModelAddressGet = null;
        int viewModelTimeVisibilityGet = 0;
        boolean viewModelPickupTypeGet5 = false;
        int noteTextVisibility = 0;
        java.lang.String viewModelTimeGet = null;
        int viewModelAddressVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelPickupType = null;
        java.lang.String viewModelNoticeTextGet = null;
        int checkIconVisibility = 0;
        boolean viewModelPickupTypeGet1 = false;
        java.lang.String viewModelGiftButtonTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelPickupMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNoticeText = null;
        java.lang.String viewModelGiftTitleGet = null;
        java.lang.String viewModelGiftPriceGet = null;
        int viewModelGiftVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelExpressAddress = null;
        java.lang.String viewModelAhsTelephoneGet = null;
        OnClickListenerImpl activityRulesListener = null;
        OnClickListenerImpl1 inquiryPriceListener = null;
        OnClickListenerImpl2 shopDetailListener = null;
        OnClickListenerImpl3 inquiryExplainListener = null;
        OnClickListenerImpl4 backListener = null;
        OnClickListenerImpl5 copyContactListener = null;
        OnClickListenerImpl6 orderDetailListener = null;
        OnClickListenerImpl7 giftReceiveListener = null;
        OnClickListenerImpl8 helpListener = null;

        // 0x3fffffff spans bits 0 to 29. When none of them is set, the reading phase is skipped,
        // and every write below is skipped as well because each one tests a subset of these bits.
        if ((dirtyFlags & 0x3fffffffL) != 0) {
            // Listeners are rebuilt only on a view model change or a full rebind. With a null view
            // model every listener local stays null, so the writes below remove the click
            // handlers.
            if ((dirtyFlags & 0x30000000L) != 0 && viewModel != null) {
                // Created on first use and then reused, so repeated rebinds allocate no new
                // listener objects.
                if (clickListenerImpl == null) {
                    clickListenerImpl = new OnClickListenerImpl();
                }
                activityRulesListener = clickListenerImpl.setViewModel(viewModel);
                if (clickListenerImpl1 == null) {
                    clickListenerImpl1 = new OnClickListenerImpl1();
                }
                inquiryPriceListener = clickListenerImpl1.setViewModel(viewModel);
                if (clickListenerImpl2 == null) {
                    clickListenerImpl2 = new OnClickListenerImpl2();
                }
                shopDetailListener = clickListenerImpl2.setViewModel(viewModel);
                if (clickListenerImpl3 == null) {
                    clickListenerImpl3 = new OnClickListenerImpl3();
                }
                inquiryExplainListener = clickListenerImpl3.setViewModel(viewModel);
                if (clickListenerImpl4 == null) {
                    clickListenerImpl4 = new OnClickListenerImpl4();
                }
                backListener = clickListenerImpl4.setViewModel(viewModel);
                if (clickListenerImpl5 == null) {
                    clickListenerImpl5 = new OnClickListenerImpl5();
                }
                copyContactListener = clickListenerImpl5.setViewModel(viewModel);
                if (clickListenerImpl6 == null) {
                    clickListenerImpl6 = new OnClickListenerImpl6();
                }
                orderDetailListener = clickListenerImpl6.setViewModel(viewModel);
                if (clickListenerImpl7 == null) {
                    clickListenerImpl7 = new OnClickListenerImpl7();
                }
                giftReceiveListener = clickListenerImpl7.setViewModel(viewModel);
                if (clickListenerImpl8 == null) {
                    clickListenerImpl8 = new OnClickListenerImpl8();
                }
                helpListener = clickListenerImpl8.setViewModel(viewModel);
            }
            // Slot 0 is read on its own bit (0x1) or on bit 28 or 29.
            if ((dirtyFlags & 0x30000001L) != 0) {
                if (viewModel != null) {
                    viewModelPickupType = viewModel.getPickupType();
                }
                // Runs even when the observable is null. A null registration drops whatever slot 0
                // held, so an observable from an earlier view model stops marking this binding
                // dirty.
                updateRegistration(0, viewModelPickupType);

                if (viewModelPickupType != null) {
                    // With no observable, both flags stay false. Both icons then end up GONE.
                    viewModelPickupTypeGet5 = viewModelPickupType.get() == 5;
                    viewModelPickupTypeGet1 = viewModelPickupType.get() == 1;
                }
                // Bits 32 to 35 are set only on the local copy. The field was zeroed above, so
                // they never reach this.dirtyFlags or cause another pass.
                if((dirtyFlags & 0x30000001L) != 0) {
                    if(viewModelPickupTypeGet5) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if((dirtyFlags & 0x30000001L) != 0) {
                    if(viewModelPickupTypeGet1) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // Example: pickupType 5 gives checkIcon VISIBLE and noteText GONE. Value 1 gives
                // the reverse, and any other value hides both.
                checkIconVisibility = (viewModelPickupTypeGet5) ? View.VISIBLE : View.GONE;
                noteTextVisibility = (viewModelPickupTypeGet1) ? View.VISIBLE : View.GONE;
            }
            // The remaining slot blocks follow one pattern: fetch the observable if a view model
            // exists, re-register it under its slot, then read its value if it is non-null.
            if ((dirtyFlags & 0x30000002L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelGiftPrice = null;
                if (viewModel != null) {
                    viewModelGiftPrice = viewModel.getGiftPrice();
                }
                // Slot 1 is registered with getGiftPrice(), which is why onFieldChange(int,
                // Object, int) routes slot 1 to the handler that sets 0x2.
                updateRegistration(1, viewModelGiftPrice);
                if (viewModelGiftPrice != null) {
                    viewModelGiftPriceGet = viewModelGiftPrice.get();
                }
            }
            if ((dirtyFlags & 0x30000004L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAddressLabel = null;
                if (viewModel != null) {
                    viewModelAddressLabel = viewModel.getAddressLabel();
                }
                updateRegistration(2, viewModelAddressLabel);
                if (viewModelAddressLabel != null) {
                    viewModelAddressLabelGet = viewModelAddressLabel.get();
                }
            }
            if ((dirtyFlags & 0x30000008L) != 0) {
                androidx.databinding.ObservableInt viewModelPriceProtectVisibility = null;
                if (viewModel != null) {
                    viewModelPriceProtectVisibility = viewModel.getPriceProtectVisibility();
                }
                updateRegistration(3, viewModelPriceProtectVisibility);
                if (viewModelPriceProtectVisibility != null) {
                    viewModelPriceProtectVisibilityGet = viewModelPriceProtectVisibility.get();
                }
            }
            if ((dirtyFlags & 0x30000010L) != 0) {
                androidx.databinding.ObservableInt viewModelPreparationsVisibility = null;
                if (viewModel != null) {
                    viewModelPreparationsVisibility = viewModel.getPreparationsVisibility();
                }
                updateRegistration(4, viewModelPreparationsVisibility);
                if (viewModelPreparationsVisibility != null) {
                    viewModelPreparationsVisibilityGet = viewModelPreparationsVisibility.get();
                }
            }
            if ((dirtyFlags & 0x30000020L) != 0) {
                if (viewModel != null) {
                    viewModelAddress = viewModel.getAddress();
                }
                updateRegistration(5, viewModelAddress);
                if (viewModelAddress != null) {
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
            if ((dirtyFlags & 0x30000040L) != 0) {
                if (viewModel != null) {
                    viewModelGiftButtonEnabled = viewModel.getGiftButtonEnabled();
                }
                updateRegistration(6, viewModelGiftButtonEnabled);
                if (viewModelGiftButtonEnabled != null) {
                    viewModelGiftButtonEnabledGet = viewModelGiftButtonEnabled.get();
                }
                // Bits 30 and 31 are written only on the local copy, like bits 32 to 35 above.
                if((dirtyFlags & 0x30000040L) != 0) {
                    if(viewModelGiftButtonEnabledGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // With no observable, the flag stays false, which gives GONE here and disables
                // contactLayout and phoneText below.
                arrowIconVisibility = (viewModelGiftButtonEnabledGet) ? View.VISIBLE : View.GONE;
            }
            // Slot 7 feeds the text of noteText, while slot 0 controls whether noteText is shown.
            if ((dirtyFlags & 0x30000080L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAhsTelephone = null;
                if (viewModel != null) {
                    viewModelAhsTelephone = viewModel.getAhsTelephone();
                }
                updateRegistration(7, viewModelAhsTelephone);
                if (viewModelAhsTelephone != null) {
                    viewModelAhsTelephoneGet = viewModelAhsTelephone.get();
                }
            }
            if ((dirtyFlags & 0x30000100L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelGiftOldPrice = null;
                if (viewModel != null) {
                    viewModelGiftOldPrice = viewModel.getGiftOldPrice();
                }
                updateRegistration(8, viewModelGiftOldPrice);
                if (viewModelGiftOldPrice != null) {
                    viewModelGiftOldPriceGet = viewModelGiftOldPrice.get();
                }
            }
            if ((dirtyFlags & 0x30000200L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelProductName = null;
                if (viewModel != null) {
                    viewModelProductName = viewModel.getProductName();
                }
                updateRegistration(9, viewModelProductName);
                if (viewModelProductName != null) {
                    viewModelProductNameGet = viewModelProductName.get();
                }
            }
            if ((dirtyFlags & 0x30000400L) != 0) {
                androidx.databinding.ObservableInt viewModelExpressVisibility = null;
                if (viewModel != null) {
                    viewModelExpressVisibility = viewModel.getExpressVisibility();
                }
                updateRegistration(10, viewModelExpressVisibility);
                if (viewModelExpressVisibility != null) {
                    viewModelExpressVisibilityGet = viewModelExpressVisibility.get();
                }
            }
            if ((dirtyFlags & 0x30000800L) != 0) {
                androidx.databinding.ObservableInt viewModelConsultVisibility = null;
                if (viewModel != null) {
                    viewModelConsultVisibility = viewModel.getConsultVisibility();
                }
                updateRegistration(11, viewModelConsultVisibility);
                if (viewModelConsultVisibility != null) {
                    viewModelConsultVisibilityGet = viewModelConsultVisibility.get();
                }
            }
            if ((dirtyFlags & 0x30001000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelEstimatePrice = null;
                if (viewModel != null) {
                    viewModelEstimatePrice = viewModel.getEstimatePrice();
                }
                updateRegistration(12, viewModelEstimatePrice);
                if (viewModelEstimatePrice != null) {
                    viewModelEstimatePriceGet = viewModelEstimatePrice.get();
                }
            }
            if ((dirtyFlags & 0x30002000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelGiftButtonText = null;
                if (viewModel != null) {
                    viewModelGiftButtonText = viewModel.getGiftButtonText();
                }
                updateRegistration(13, viewModelGiftButtonText);
                if (viewModelGiftButtonText != null) {
                    viewModelGiftButtonTextGet = viewModelGiftButtonText.get();
                }
            }
            if ((dirtyFlags & 0x30004000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelHeaderTitle = null;
                if (viewModel != null) {
                    viewModelHeaderTitle = viewModel.getHeaderTitle();
                }
                updateRegistration(14, viewModelHeaderTitle);
                if (viewModelHeaderTitle != null) {
                    viewModelHeaderTitleGet = viewModelHeaderTitle.get();
                }
            }
            if ((dirtyFlags & 0x30008000L) != 0) {
                androidx.databinding.ObservableInt viewModelPickupMessageVisibility = null;
                if (viewModel != null) {
                    viewModelPickupMessageVisibility = viewModel.getPickupMessageVisibility();
                }
                updateRegistration(15, viewModelPickupMessageVisibility);
                if (viewModelPickupMessageVisibility != null) {
                    viewModelPickupMessageVisibilityGet = viewModelPickupMessageVisibility.get();
                }
            }
            if ((dirtyFlags & 0x30010000L) != 0) {
                if (viewModel != null) {
                    viewModelExpressAddress = viewModel.getExpressAddress();
                }
                updateRegistration(16, viewModelExpressAddress);
                if (viewModelExpressAddress != null) {
                    viewModelExpressAddressGet = viewModelExpressAddress.get();
                }
            }
            if ((dirtyFlags & 0x30020000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
                if (viewModel != null) {
                    viewModelTime = viewModel.getTime();
                }
                updateRegistration(17, viewModelTime);
                if (viewModelTime != null) {
                    viewModelTimeGet = viewModelTime.get();
                }
            }
            if ((dirtyFlags & 0x30040000L) != 0) {
                androidx.databinding.ObservableInt viewModelGiftVisibility = null;
                if (viewModel != null) {
                    viewModelGiftVisibility = viewModel.getGiftVisibility();
                }
                updateRegistration(18, viewModelGiftVisibility);
                if (viewModelGiftVisibility != null) {
                    viewModelGiftVisibilityGet = viewModelGiftVisibility.get();
                }
            }
            if ((dirtyFlags & 0x30080000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelGiftTitle = null;
                if (viewModel != null) {
                    viewModelGiftTitle = viewModel.getGiftTitle();
                }
                updateRegistration(19, viewModelGiftTitle);
                if (viewModelGiftTitle != null) {
                    viewModelGiftTitleGet = viewModelGiftTitle.get();
                }
            }
            if ((dirtyFlags & 0x30100000L) != 0) {
                androidx.databinding.ObservableInt viewModelTimeVisibility = null;
                if (viewModel != null) {
                    viewModelTimeVisibility = viewModel.getTimeVisibility();
                }
                updateRegistration(20, viewModelTimeVisibility);
                if (viewModelTimeVisibility != null) {
                    viewModelTimeVisibilityGet = viewModelTimeVisibility.get();
                }
            }
            if ((dirtyFlags & 0x30200000L) != 0) {
                androidx.databinding.ObservableInt viewModelAddressVisibility = null;
                if (viewModel != null) {
                    viewModelAddressVisibility = viewModel.getAddressVisibility();
                }
                updateRegistration(21, viewModelAddressVisibility);
                if (viewModelAddressVisibility != null) {
                    viewModelAddressVisibilityGet = viewModelAddressVisibility.get();
                }
            }
            if ((dirtyFlags & 0x30400000L) != 0) {
                androidx.databinding.ObservableInt viewModelNoticeVisibility = null;
                if (viewModel != null) {
                    viewModelNoticeVisibility = viewModel.getNoticeVisibility();
                }
                updateRegistration(22, viewModelNoticeVisibility);
                if (viewModelNoticeVisibility != null) {
                    viewModelNoticeVisibilityGet = viewModelNoticeVisibility.get();
                }
            }
            if ((dirtyFlags & 0x30800000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTimeLabel = null;
                if (viewModel != null) {
                    viewModelTimeLabel = viewModel.getTimeLabel();
                }
                updateRegistration(23, viewModelTimeLabel);
                if (viewModelTimeLabel != null) {
                    viewModelTimeLabelGet = viewModelTimeLabel.get();
                }
            }
            // From this block on, the slot bit is folded into the leading hex digit: 0x31000000 is
            // slot 24 (0x1000000) plus bits 28 and 29.
            if ((dirtyFlags & 0x31000000L) != 0) {
                androidx.databinding.ObservableInt viewModelPriceProtectEndVisibility = null;
                if (viewModel != null) {
                    viewModelPriceProtectEndVisibility = viewModel.getPriceProtectEndVisibility();
                }
                updateRegistration(24, viewModelPriceProtectEndVisibility);
                if (viewModelPriceProtectEndVisibility != null) {
                    viewModelPriceProtectEndVisibilityGet = viewModelPriceProtectEndVisibility.get();
                }
            }
            if ((dirtyFlags & 0x32000000L) != 0) {
                if (viewModel != null) {
                    viewModelNoticeText = viewModel.getNoticeText();
                }
                updateRegistration(25, viewModelNoticeText);
                if (viewModelNoticeText != null) {
                    viewModelNoticeTextGet = viewModelNoticeText.get();
                }
            }
            if ((dirtyFlags & 0x34000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPickupMessage = null;
                if (viewModel != null) {
                    viewModelPickupMessage = viewModel.getPickupMessage();
                }
                updateRegistration(26, viewModelPickupMessage);
                if (viewModelPickupMessage != null) {
                    viewModelPickupMessageGet = viewModelPickupMessage.get();
                }
            }
            // 0x38000000 is slot 27 (0x8000000) together with bits 28 and 29.
            if ((dirtyFlags & 0x38000000L) != 0) {
                if (viewModel != null) {
                    viewModelContactValue = viewModel.getContactValue();
                }
                updateRegistration(27, viewModelContactValue);
                if (viewModelContactValue != null) {
                    viewModelContactValueAndroidDatabindingObservableFieldStringGet = viewModelContactValue.get();
                }
            }
        }

        // Listeners are attached under the same condition that built them, so a null view model
        // replaces every handler with null.
        if ((dirtyFlags & 0x30000000L) != 0) {
            this.backButton.setOnClickListener(backListener);
            // Clicks on contactLayout call onGiftReceiveClick. Whether they can fire at all also
            // depends on the enabled state set from slot 6.
            this.contactLayout.setOnClickListener(giftReceiveListener);
            this.helpIcon.setOnClickListener(helpListener);
            this.copyIcon.setOnClickListener(inquiryExplainListener);
            this.backText.setOnClickListener(shopDetailListener);
            this.submitText.setOnClickListener(copyContactListener);
            this.moreText.setOnClickListener(orderDetailListener);
            this.closeText.setOnClickListener(activityRulesListener);
            // shareLayout and preparationsLayout share one listener instance, so both forward to
            // onInquiryPriceClick.
            this.shareLayout.setOnClickListener(inquiryPriceListener);
            this.preparationsLayout.setOnClickListener(inquiryPriceListener);
        }
        // All three writes come from slot 6, so contactLayout, phoneText and arrowIcon always
        // change together.
        if ((dirtyFlags & 0x30000040L) != 0) {
            this.contactLayout.setEnabled(viewModelGiftButtonEnabledGet);
            this.phoneText.setEnabled(viewModelGiftButtonEnabledGet);
            this.arrowIcon.setVisibility(arrowIconVisibility);
        }
        if ((dirtyFlags & 0x30002000L) != 0) {
            // TextViewBindingAdapter.setText handles a null value, which is what every text view
            // receives when its observable or the view model is null.
            TextViewBindingAdapter.setText(this.phoneText, viewModelGiftButtonTextGet);
        }
        if ((dirtyFlags & 0x30000200L) != 0) {
            TextViewBindingAdapter.setText(this.tipText, viewModelProductNameGet);
        }
        if ((dirtyFlags & 0x30001000L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelEstimatePriceGet);
        }
        if ((dirtyFlags & 0x30200000L) != 0) {
            // successLayout follows getAddressVisibility(), slot 21.
            this.successLayout.setVisibility(viewModelAddressVisibilityGet);
        }
        if ((dirtyFlags & 0x30000004L) != 0) {
            TextViewBindingAdapter.setText(this.orderIdText, viewModelAddressLabelGet);
        }
        if ((dirtyFlags & 0x30000020L) != 0) {
            TextViewBindingAdapter.setText(this.backText, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x30400000L) != 0) {
            // countDownLayout follows getNoticeVisibility(), slot 22. The countDownView inside it
            // is not written here.
            this.countDownLayout.setVisibility(viewModelNoticeVisibilityGet);
        }
        // Both visibilities were derived from slot 0's pickupType in the same block, so they are
        // written together.
        if ((dirtyFlags & 0x30000001L) != 0) {
            this.checkIcon.setVisibility(checkIconVisibility);
            this.noteText.setVisibility(noteTextVisibility);
        }
        if ((dirtyFlags & 0x30100000L) != 0) {
            // detailLayout follows getTimeVisibility(), slot 20.
            this.detailLayout.setVisibility(viewModelTimeVisibilityGet);
        }
        if ((dirtyFlags & 0x30800000L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, viewModelTimeLabelGet);
        }
        if ((dirtyFlags & 0x30020000L) != 0) {
            TextViewBindingAdapter.setText(this.priceUnitText, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x30000400L) != 0) {
            // addressLayout follows getExpressVisibility(), slot 10.
            this.addressLayout.setVisibility(viewModelExpressVisibilityGet);
        }
        // Written only when slot 27 or a full or view-model rebind is flagged.
        if ((dirtyFlags & 0x38000000L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, viewModelContactValueAndroidDatabindingObservableFieldStringGet);
        }
        if ((dirtyFlags & 0x30010000L) != 0) {
            TextViewBindingAdapter.setText(this.addressDetailText, viewModelExpressAddressGet);
        }
        if ((dirtyFlags & 0x30008000L) != 0) {
            // tipLayout follows getPickupMessageVisibility(), slot 15. The tipRootLayout field is
            // never written here.
            this.tipLayout.setVisibility(viewModelPickupMessageVisibilityGet);
        }
        if ((dirtyFlags & 0x32000000L) != 0) {
            TextViewBindingAdapter.setText(this.descText, viewModelNoticeTextGet);
        }
        if ((dirtyFlags & 0x34000000L) != 0) {
            TextViewBindingAdapter.setText(this.descTitleText, viewModelPickupMessageGet);
        }
        if ((dirtyFlags & 0x30000080L) != 0) {
            // This text write and the visibility write above are independent, so a change in slot
            // 7 alone leaves the visibility of noteText as it was.
            TextViewBindingAdapter.setText(this.noteText, viewModelAhsTelephoneGet);
        }
        if ((dirtyFlags & 0x30000010L) != 0) {
            // bottomLayout follows getPreparationsVisibility(), slot 4.
            this.bottomLayout.setVisibility(viewModelPreparationsVisibilityGet);
        }
        if ((dirtyFlags & 0x30004000L) != 0) {
            TextViewBindingAdapter.setText(this.bottomText, viewModelHeaderTitleGet);
        }
        if ((dirtyFlags & 0x31000000L) != 0) {
            // shareLayout's visibility comes from slot 24, while preparationsLayout's comes from
            // slot 3, even though both share one click listener.
            this.shareLayout.setVisibility(viewModelPriceProtectEndVisibilityGet);
        }
        if ((dirtyFlags & 0x30000008L) != 0) {
            this.preparationsLayout.setVisibility(viewModelPriceProtectVisibilityGet);
        }
        if ((dirtyFlags & 0x30040000L) != 0) {
            this.giftLayout.setVisibility(viewModelGiftVisibilityGet);
        }
        // Visibility is the only property of the ContactWechatView that this binding sets.
        if ((dirtyFlags & 0x30000800L) != 0) {
            this.wechatView.setVisibility(viewModelConsultVisibilityGet);
        }
        if ((dirtyFlags & 0x30000100L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, viewModelGiftOldPriceGet);
        }
        if ((dirtyFlags & 0x30000002L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelGiftPriceGet);
        }
        if ((dirtyFlags & 0x30080000L) != 0) {
            // infoText takes the value of getGiftTitle(), slot 19.
            TextViewBindingAdapter.setText(this.infoText, viewModelGiftTitleGet);
        }
    }

    /**
     * Attached to closeText and forwards to onActivityRulesClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private OrderSubmitSuccessViewModel viewModel;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view) {
            // Throws if onClick runs while viewModel is null. executeBindings() attaches the
            // listener only when setViewModel returned non-null, that is, when a view model was
            // present.
            this.viewModel.onActivityRulesClick(view);
            // Runs only after the view model handler returns normally. A handler that throws skips
            // the analytics record.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * Returns null for a null value so that the caller's local stays null and no listener is
         * attached. The field still takes the null.
         */
        public OnClickListenerImpl setViewModel(OrderSubmitSuccessViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
    }

    /**
     * Attached to both shareLayout and preparationsLayout, and forwards to onInquiryPriceClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private OrderSubmitSuccessViewModel viewModel;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view) {
            this.viewModel.onInquiryPriceClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * Same null contract as the other listeners: null in, null out, so the views get no
         * handler.
         */
        public OnClickListenerImpl1 setViewModel(OrderSubmitSuccessViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
    }

    /**
     * Attached to backText and forwards to onShopDetailClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private OrderSubmitSuccessViewModel viewModel;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view) {
            this.viewModel.onShopDetailClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * One instance is kept in clickListenerImpl2, and each rebind only repoints it at the
         * current view model.
         */
        public OnClickListenerImpl2 setViewModel(OrderSubmitSuccessViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
    }

    /**
     * Attached to copyIcon and forwards to onInquiryExplainClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private OrderSubmitSuccessViewModel viewModel;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view) {
            this.viewModel.onInquiryExplainClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * The returned instance becomes the listener of copyIcon in the next write phase.
         */
        public OnClickListenerImpl3 setViewModel(OrderSubmitSuccessViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
    }

    /**
     * Attached to backButton and forwards to onBackClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private OrderSubmitSuccessViewModel viewModel;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view) {
            // The view model handler runs before the click is tracked, so whatever it starts
            // happens first.
            this.viewModel.onBackClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * Returns this only when a view model is given; otherwise backButton gets a null listener.
         */
        public OnClickListenerImpl4 setViewModel(OrderSubmitSuccessViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
    }

    /**
     * Attached to submitText and forwards to onCopyContactClick.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private OrderSubmitSuccessViewModel viewModel;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view) {
            this.viewModel.onCopyContactClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * Reused across rebinds through clickListenerImpl5.
         */
        public OnClickListenerImpl5 setViewModel(OrderSubmitSuccessViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
    }

    /**
     * Attached to moreText and forwards to onOrderDetailClick.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener {
        private OrderSubmitSuccessViewModel viewModel;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view) {
            this.viewModel.onOrderDetailClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * Reused across rebinds through clickListenerImpl6.
         */
        public OnClickListenerImpl6 setViewModel(OrderSubmitSuccessViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
    }

    /**
     * Attached to contactLayout and forwards to onGiftReceiveClick. It only fires while slot 6
     * keeps contactLayout enabled.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener {
        private OrderSubmitSuccessViewModel viewModel;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view) {
            this.viewModel.onGiftReceiveClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * Reused across rebinds through clickListenerImpl7.
         */
        public OnClickListenerImpl7 setViewModel(OrderSubmitSuccessViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
    }

    /**
     * Handler for onOpenBrowserClick, attached to helpIcon.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener {
        /**
         * Set by setViewModel(...) on each view-model or full rebind. It is the only state this
         * listener holds.
         */
        private OrderSubmitSuccessViewModel viewModel;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view) {
            // Forwards the clicked view unchanged. The view model decides what to open.
            this.viewModel.onOpenBrowserClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * Returns null for a null view model, which leaves helpIcon with no click handler after
         * the next pass.
         */
        public OnClickListenerImpl8 setViewModel(OrderSubmitSuccessViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
    }
}
