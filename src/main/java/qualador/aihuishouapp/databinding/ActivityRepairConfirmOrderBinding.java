/*
 * Binds a repair order confirmation screen to a RepairConfirmViewModel, keeping its texts,
 * visibilities, icon, button colors and click handlers in step with eight observable fields. Each
 * field sits in a numbered slot whose change handler sets one bit in mDirtyFlags (slots 0 to 7 set
 * bits 1 to 128). A new view model sets 256 and a full invalidation sets 512. executeBindings
 * takes and clears those bits, re-reads only the fields whose masks match, and writes only the
 * views those fields feed. The submit button's colors combine shopId, agreementChecked and
 * shopAddress, so the method adds high bits to its local copy of the flags to fetch fields that
 * the changed bit alone would not. Clicks go through five reusable listener holders that report to
 * the analytics helpers and then forward to the view model.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.jikexiu.model.RepairConfirmViewModel;
import qualador.aihuishouapp.recycle.utils.StringUtils;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * The ViewDataBinding base class calls onFieldChange when a registered observable changes, and
 * calls executeBindings when a scheduled rebind runs.
 */
public class ActivityRepairConfirmOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled in the static block. It lists views that are found by id rather than by binding tag,
     * with the index each one takes in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * recyclerView, optionsList and contentLayout come from sViewsWithIds and have no expressions
     * bound to them. The other views are written by executeBindings.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView chooseIcon;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    private final LinearLayout footerLayout;
    @NonNull
    private final TextView priceView;
    @NonNull
    private final TextView submitButton;
    @NonNull
    private final RelativeLayout addressLayout;
    @NonNull
    private final LinearLayout couponLayout;
    @NonNull
    private final TextView actionText;
    @NonNull
    public final RecyclerView optionsList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView priceText;
    /**
     * Each holder is created on the first bind that has a non-null view model and is then reused.
     * Later binds only swap the view model it points to.
     */
    private ActivityRepairConfirmOrderBinding.OnClickListenerImpl mListenerImpl;
    private ActivityRepairConfirmOrderBinding.OnClickListenerImpl1 mListenerImpl1;
    private ActivityRepairConfirmOrderBinding.OnClickListenerImpl2 mListenerImpl2;
    private ActivityRepairConfirmOrderBinding.OnClickListenerImpl3 mListenerImpl3;
    private ActivityRepairConfirmOrderBinding.OnClickListenerImpl4 mListenerImpl4;
    /**
     * Pending change bits, touched only while holding the lock on this. Bits 1 to 128 stand for
     * slots 0 to 7, 256 for a new view model and 512 for a full rebind.
     */
    private long mDirtyFlags;
    @Nullable
    private RepairConfirmViewModel mViewModel;

    /**
     * The 8 passed to super is the number of observable slots that updateRegistration and
     * onFieldChange use. mapBindings collects 16 views: indexes 0 to 12 come from binding tags,
     * and 13 to 15 come from sViewsWithIds.
     */
    public ActivityRepairConfirmOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 8);
        // -1 sets every bit for a moment. invalidateAll below replaces it with 512 before the
        // first bind.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.recyclerView = (RecyclerView)bindings[14];
        this.chooseIcon = (ImageView)bindings[7];
        // Only the thirteen views found by binding tag have their tags cleared here. The three
        // views found by id are not touched.
        this.chooseIcon.setTag(null);
        this.contentLayout = (LinearLayout)bindings[15];
        this.footerLayout = (LinearLayout)bindings[0];
        this.footerLayout.setTag(null);
        this.priceView = (TextView)bindings[10];
        this.priceView.setTag(null);
        this.submitButton = (TextView)bindings[12];
        this.submitButton.setTag(null);
        this.addressLayout = (RelativeLayout)bindings[2];
        this.addressLayout.setTag(null);
        this.couponLayout = (LinearLayout)bindings[5];
        this.couponLayout.setTag(null);
        this.actionText = (TextView)bindings[9];
        this.actionText.setTag(null);
        this.optionsList = (RecyclerView)bindings[13];
        this.titleText = (TextView)bindings[1];
        this.titleText.setTag(null);
        this.noteText = (TextView)bindings[8];
        this.noteText.setTag(null);
        this.nameText = (TextView)bindings[4];
        this.nameText.setTag(null);
        this.phoneText = (TextView)bindings[3];
        this.phoneText.setTag(null);
        this.addressText = (TextView)bindings[6];
        this.addressText.setTag(null);
        this.priceText = (TextView)bindings[11];
        this.priceText.setTag(null);
        // Records this binding on the root view so that it can be looked up from the view later.
        this.setRootTag(root);
        // Schedules the first full bind. Nothing is written to the views until that bind runs.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing loses nothing, because 512 is part of every mask in
            // executeBindings, so any earlier bits are covered.
            this.mDirtyFlags = 512L;
        }

        this.requestRebind();
    }

    /**
     * Returns true while any change bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 14 is handled, and it goes to setViewModel. Any other id returns false,
        // which tells the caller this layout has no such variable. A value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 14:
                setViewModel((RepairConfirmViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RepairConfirmViewModel ViewModel) {
        // A null model is accepted. The next bind then registers null in every slot, passes null
        // to the string-bound texts and removes every click listener. Bit 256 is in every field
        // mask, so every field is re-read from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Slots 0 to 7 hold shopName,
        // shopId, appointmentTime, shopAddress, hasTimeSlots, productName, totalPrice and
        // agreementChecked, in that order. Returning true lets the base class schedule a rebind,
        // and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelTitle((ObservableField)object, fieldId);
            case 1:
                return this.onChangeViewModelCount((ObservableField)object, fieldId);
            case 2:
                return this.onChangeViewModelPhone((ObservableField)object, fieldId);
            case 3:
                return this.onChangeViewModelAddress((ObservableField)object, fieldId);
            case 4:
                return this.onChangeViewModelFlag((ObservableField)object, fieldId);
            case 5:
                return this.onChangeViewModelNote((ObservableField)object, fieldId);
            case 6:
                return this.onChangeViewModelAmount((ObservableField)object, fieldId);
            case 7:
                return this.onChangeViewModelChecked((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Handles slot 0, which holds shopName, so only nameText is rewritten. fieldId 0 is the
     * whole-value change an ObservableField reports. Any other id returns false and leaves the
     * flags alone.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    /**
     * Handles slot 1, which holds shopId. Bit 2 matches only mask 906, so only the submit button's
     * colors are recomputed.
     */
    private boolean onChangeViewModelCount(ObservableField<Integer> ViewModelCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    /**
     * Handles slot 2, which holds appointmentTime. Bit 4 matches mask 772, so only phoneText is
     * rewritten.
     */
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    /**
     * Handles slot 3, which holds shopAddress. Bit 8 matches masks 776 and 906, so addressText and
     * the submit colors are both updated.
     */
    private boolean onChangeViewModelAddress(ObservableField<String> ViewModelAddress, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
    }

    /**
     * Handles slot 4, which holds hasTimeSlots. Bit 16 matches only mask 784, which sets
     * couponLayout's visibility.
     */
    private boolean onChangeViewModelFlag(ObservableField<Boolean> ViewModelFlag, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
    }

    /**
     * Handles slot 5, which holds productName. Bit 32 drives titleText.
     */
    private boolean onChangeViewModelNote(ObservableField<String> ViewModelNote, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        }
    }

    /**
     * Handles slot 6, which holds totalPrice. Bit 64 drives priceView's visibility and priceText.
     */
    private boolean onChangeViewModelAmount(ObservableField<Double> ViewModelAmount, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        }
    }

    /**
     * Handles slot 7, which holds agreementChecked. Bit 128 matches masks 896 and 906, so the
     * choose icon and the submit colors are updated.
     */
    private boolean onChangeViewModelChecked(ObservableField<Boolean> ViewModelChecked, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        }
    }

    /**
     * With a null mViewModel, every field reads as null. Each view is written only when one of the
     * bits it depends on is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ActivityRepairConfirmOrderBinding.OnClickListenerImpl viewModelShowTimePickerListener = null;
        ActivityRepairConfirmOrderBinding.OnClickListenerImpl1 viewModelChooseShopListener = null;
        ActivityRepairConfirmOrderBinding.OnClickListenerImpl2 viewModelShowAgreementListener = null;
        ActivityRepairConfirmOrderBinding.OnClickListenerImpl3 viewModelToggleAgreementListener = null;
        ActivityRepairConfirmOrderBinding.OnClickListenerImpl4 viewModelSubmitOrderListener = null;
        ObservableField<Boolean> viewModelAgreementChecked = null;
        ObservableField<String> viewModelShopAddress = null;
        Boolean viewModelAgreementCheckedGet = null;
        String viewModelShopNameGet = null;
        String viewModelAppointmentTimeGet = null;
        String viewModelShopAddressGet = null;
        String viewModelProductNameGet = null;
        String viewModelTotalPriceText = null;
        Drawable chooseIconDrawable = null;
        boolean viewModelShopIdNotNull = false;
        int priceViewVisibility = 0;
        int couponLayoutVisibility = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock. A field that changes while the views
            // are being written sets a new bit and causes another pass, so the change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RepairConfirmViewModel viewModel = this.mViewModel;
        // For example, a change to agreementChecked alone leaves bit 128. That bit matches the 906
        // and 896 masks but not 769, 772, 776, 784, 800 or 832, so the other texts and
        // visibilities are left as they are.
        if ((dirtyFlags & 1023L) != 0L) {
            if ((dirtyFlags & 769L) != 0L) {
                ObservableField<String> viewModelShopName = null;
                if (viewModel != null) {
                    viewModelShopName = viewModel.getShopName();
                }

                // Registering in slot 0 routes later shopName changes to onFieldChange with slot
                // 0. A null field, as with a null model, drops the earlier registration.
                this.updateRegistration(0, viewModelShopName);
                if (viewModelShopName != null) {
                    viewModelShopNameGet = viewModelShopName.get();
                }
            }

            // 906 is 512|256|128|8|2. The submit button depends on shopId, address and checked, so
            // a change to any of them enters this branch.
            if ((dirtyFlags & 906L) != 0L) {
                ObservableField<Integer> viewModelShopId = null;
                if (viewModel != null) {
                    viewModelShopId = viewModel.getShopId();
                }

                this.updateRegistration(1, viewModelShopId);
                // Only presence is tested; the numeric value of shopId is never read.
                viewModelShopIdNotNull = (viewModelShopId != null ? viewModelShopId.get() : null) != null;
                if ((dirtyFlags & 906L) != 0L) {
                    if (viewModelShopIdNotNull) {
                        // Bit 2097152 makes the block further down fetch checked even when only
                        // shopId changed. In that case mask 896 did not match, and
                        // viewModelAgreementCheckedGet would still be null.
                        dirtyFlags |= 2097152L;
                    } else {
                        dirtyFlags |= 1048576L;
                    }
                }
            }

            if ((dirtyFlags & 772L) != 0L) {
                ObservableField<String> viewModelAppointmentTime = null;
                if (viewModel != null) {
                    viewModelAppointmentTime = viewModel.getAppointmentTime();
                }

                this.updateRegistration(2, viewModelAppointmentTime);
                if (viewModelAppointmentTime != null) {
                    viewModelAppointmentTimeGet = viewModelAppointmentTime.get();
                }
            }

            // Listeners are refreshed only on a full rebind or a new model. With a null model they
            // stay null, and the setOnClickListener calls further down remove the old handlers.
            if ((dirtyFlags & 768L) != 0L && viewModel != null) {
                if (this.mListenerImpl == null) {
                    this.mListenerImpl = new ActivityRepairConfirmOrderBinding.OnClickListenerImpl();
                }

                viewModelShowTimePickerListener = this.mListenerImpl.setValue(viewModel);
                if (this.mListenerImpl1 == null) {
                    this.mListenerImpl1 = new ActivityRepairConfirmOrderBinding.OnClickListenerImpl1();
                }

                viewModelChooseShopListener = this.mListenerImpl1.setValue(viewModel);
                if (this.mListenerImpl2 == null) {
                    this.mListenerImpl2 = new ActivityRepairConfirmOrderBinding.OnClickListenerImpl2();
                }

                viewModelShowAgreementListener = this.mListenerImpl2.setValue(viewModel);
                if (this.mListenerImpl3 == null) {
                    this.mListenerImpl3 = new ActivityRepairConfirmOrderBinding.OnClickListenerImpl3();
                }

                viewModelToggleAgreementListener = this.mListenerImpl3.setValue(viewModel);
                if (this.mListenerImpl4 == null) {
                    this.mListenerImpl4 = new ActivityRepairConfirmOrderBinding.OnClickListenerImpl4();
                }

                viewModelSubmitOrderListener = this.mListenerImpl4.setValue(viewModel);
            }

            if ((dirtyFlags & 776L) != 0L) {
                if (viewModel != null) {
                    viewModelShopAddress = viewModel.getShopAddress();
                }

                this.updateRegistration(3, viewModelShopAddress);
                if (viewModelShopAddress != null) {
                    viewModelShopAddressGet = viewModelShopAddress.get();
                }
            }

            if ((dirtyFlags & 784L) != 0L) {
                ObservableField<Boolean> viewModelHasTimeSlots = null;
                if (viewModel != null) {
                    viewModelHasTimeSlots = viewModel.getHasTimeSlots();
                }

                this.updateRegistration(4, viewModelHasTimeSlots);
                // A null hasTimeSlots unboxes to false. That hides couponLayout: 8 is View.GONE
                // and 0 is View.VISIBLE.
                boolean viewModelHasTimeSlotsGet = safeUnbox(viewModelHasTimeSlots != null ? viewModelHasTimeSlots.get() : null);
                if ((dirtyFlags & 784L) != 0L) {
                    if (viewModelHasTimeSlotsGet) {
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 16384L;
                    }
                }

                couponLayoutVisibility = viewModelHasTimeSlotsGet ? 0 : 8;
            }

            if ((dirtyFlags & 800L) != 0L) {
                ObservableField<String> viewModelProductName = null;
                if (viewModel != null) {
                    viewModelProductName = viewModel.getProductName();
                }

                this.updateRegistration(5, viewModelProductName);
                if (viewModelProductName != null) {
                    viewModelProductNameGet = viewModelProductName.get();
                }
            }

            if ((dirtyFlags & 832L) != 0L) {
                ObservableField<Double> viewModelTotalPrice = null;
                if (viewModel != null) {
                    viewModelTotalPrice = viewModel.getTotalPrice();
                }

                this.updateRegistration(6, viewModelTotalPrice);
                // A null total unboxes to 0.0. priceView is hidden when StringUtils.isZero returns
                // true for the total, and priceText always gets StringUtils.formatPrice of that
                // same value.
                double viewModelTotalPriceGet = safeUnbox(viewModelTotalPrice != null ? viewModelTotalPrice.get() : null);
                boolean viewModelTotalPriceIsZero = StringUtils.isZero(viewModelTotalPriceGet);
                viewModelTotalPriceText = StringUtils.formatPrice(viewModelTotalPriceGet);
                if ((dirtyFlags & 832L) != 0L) {
                    if (viewModelTotalPriceIsZero) {
                        dirtyFlags |= 131072L;
                    } else {
                        dirtyFlags |= 65536L;
                    }
                }

                priceViewVisibility = viewModelTotalPriceIsZero ? 8 : 0;
            }

            if ((dirtyFlags & 896L) != 0L) {
                if (viewModel != null) {
                    viewModelAgreementChecked = viewModel.getAgreementChecked();
                }

                this.updateRegistration(7, viewModelAgreementChecked);
                if (viewModelAgreementChecked != null) {
                    viewModelAgreementCheckedGet = viewModelAgreementChecked.get();
                }

                // A null agreementChecked unboxes to false. False shows delivery_icon_choose and
                // true shows choose_icon_selected.
                boolean viewModelAgreementCheckedUnboxed = safeUnbox(viewModelAgreementCheckedGet);
                if ((dirtyFlags & 896L) != 0L) {
                    if (viewModelAgreementCheckedUnboxed) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }

                if (viewModelAgreementCheckedUnboxed) {
                    chooseIconDrawable = getDrawableFromResource(this.chooseIcon, R.drawable.choose_icon_selected);
                } else {
                    chooseIconDrawable = getDrawableFromResource(this.chooseIcon, R.drawable.delivery_icon_choose);
                }
            }
        }

        // Reached whenever shopId is present. It reads checked here as well so the submit test
        // below sees its current value, and it re-registers slot 7 even if only shopId changed.
        if ((dirtyFlags & 2097152L) != 0L) {
            if (viewModel != null) {
                viewModelAgreementChecked = viewModel.getAgreementChecked();
            }

            this.updateRegistration(7, viewModelAgreementChecked);
            if (viewModelAgreementChecked != null) {
                viewModelAgreementCheckedGet = viewModelAgreementChecked.get();
            }
        }

        // The submit button is highlighted once a shop id is set, the agreement is checked and an address is present.
        boolean countSetAndChecked = false;
        if ((dirtyFlags & 906L) != 0L) {
            // Checked is consulted only when shopId is present, and a null checked unboxes to
            // false.
            countSetAndChecked = safeUnbox(viewModelShopIdNotNull ? viewModelAgreementCheckedGet : Boolean.FALSE);
            if ((dirtyFlags & 906L) != 0L) {
                if (countSetAndChecked) {
                    dirtyFlags |= 524288L;
                } else {
                    dirtyFlags |= 262144L;
                }
            }
        }

        boolean addressNotEmpty = false;
        // Address is fetched here only when shopId and checked both hold, because mask 776 does not
        // match a change to shopId or checked alone.
        if ((dirtyFlags & 524288L) != 0L) {
            if (viewModel != null) {
                viewModelShopAddress = viewModel.getShopAddress();
            }

            this.updateRegistration(3, viewModelShopAddress);
            if (viewModelShopAddress != null) {
                viewModelShopAddressGet = viewModelShopAddress.get();
            }

            addressNotEmpty = !TextUtils.isEmpty(viewModelShopAddressGet);
        }

        int submitButtonBackgroundColor = 0;
        int submitButtonTextColor = 0;
        if ((dirtyFlags & 906L) != 0L) {
            // For example, shopId 1, checked true and an empty address give false, so the button
            // stays gray. It turns gold only when all three hold.
            boolean submitEnabled = countSetAndChecked ? addressNotEmpty : false;
            if ((dirtyFlags & 906L) != 0L) {
                if (submitEnabled) {
                    dirtyFlags = dirtyFlags | 8192L | 8388608L;
                } else {
                    dirtyFlags = dirtyFlags | 4096L | 4194304L;
                }
            }

            // Enabled uses the button_gold_bg background with new_text_black_color text. Otherwise
            // the button uses button_gray_bg with cCCCCCC text.
            submitButtonBackgroundColor = getColorFromResource(this.submitButton, submitEnabled ? R.color.button_gold_bg : R.color.button_gray_bg);
            submitButtonTextColor = getColorFromResource(this.submitButton, submitEnabled ? R.color.new_text_black_color : R.color.cCCCCCC);
        }

        if ((dirtyFlags & 768L) != 0L) {
            // chooseIcon and noteText share the toggleAgreement holder, so tapping either one
            // reaches the same view model method.
            this.chooseIcon.setOnClickListener(viewModelToggleAgreementListener);
            this.submitButton.setOnClickListener(viewModelSubmitOrderListener);
            this.addressLayout.setOnClickListener(viewModelChooseShopListener);
            this.couponLayout.setOnClickListener(viewModelShowTimePickerListener);
            this.actionText.setOnClickListener(viewModelShowAgreementListener);
            this.noteText.setOnClickListener(viewModelToggleAgreementListener);
        }

        if ((dirtyFlags & 896L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.chooseIcon, chooseIconDrawable);
        }

        if ((dirtyFlags & 832L) != 0L) {
            this.priceView.setVisibility(priceViewVisibility);
            TextViewBindingAdapter.setText(this.priceText, viewModelTotalPriceText);
        }

        if ((dirtyFlags & 906L) != 0L) {
            // Converters wraps the resolved color int in a drawable so that it can serve as the
            // background.
            ViewBindingAdapter.setBackground(this.submitButton, Converters.convertColorToDrawable(submitButtonBackgroundColor));
            this.submitButton.setTextColor(submitButtonTextColor);
        }

        if ((dirtyFlags & 784L) != 0L) {
            // couponLayout is only shown or hidden here. Its click listener is set in the 768
            // block.
            this.couponLayout.setVisibility(couponLayoutVisibility);
        }

        if ((dirtyFlags & 800L) != 0L) {
            // The product name goes to titleText, and the shop name goes to nameText below.
            TextViewBindingAdapter.setText(this.titleText, viewModelProductNameGet);
        }

        if ((dirtyFlags & 769L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, viewModelShopNameGet);
        }

        if ((dirtyFlags & 772L) != 0L) {
            // phoneText is filled with appointmentTime.
            TextViewBindingAdapter.setText(this.phoneText, viewModelAppointmentTimeGet);
        }

        if ((dirtyFlags & 776L) != 0L) {
            TextViewBindingAdapter.setText(this.addressText, viewModelShopAddressGet);
        }

    }

    static {
        // There are no included layouts. options_list, proposal_layout and content_layout are
        // found by id at indexes 13, 14 and 15, which the constructor casts to optionsList,
        // recyclerView and contentLayout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.options_list, 13);
        sViewsWithIds.put(R.id.proposal_layout, 14);
        sViewsWithIds.put(R.id.content_layout, 15);
    }

    /**
     * Holds the model behind the submit button. setValue returns null for a null model, so passing
     * its result to setOnClickListener removes the listener. onClick reports the click to the
     * SensorsData and GrowingIO helpers and then calls submitOrder. mViewModel is non-null there,
     * because setValue runs only with a non-null model.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private RepairConfirmViewModel mViewModel;

        public OnClickListenerImpl4() {
        }

        public ActivityRepairConfirmOrderBinding.OnClickListenerImpl4 setValue(RepairConfirmViewModel value) {
            this.mViewModel = value;
            return value == null?null:this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            this.mViewModel.submitOrder(arg0);
        }
    }

    /**
     * Same pattern for toggleAgreement, attached to both chooseIcon and noteText.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private RepairConfirmViewModel mViewModel;

        public OnClickListenerImpl3() {
        }

        public ActivityRepairConfirmOrderBinding.OnClickListenerImpl3 setValue(RepairConfirmViewModel value) {
            this.mViewModel = value;
            return value == null?null:this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            this.mViewModel.toggleAgreement(arg0);
        }
    }

    /**
     * Same pattern for showAgreement, attached to actionText.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private RepairConfirmViewModel mViewModel;

        public OnClickListenerImpl2() {
        }

        public ActivityRepairConfirmOrderBinding.OnClickListenerImpl2 setValue(RepairConfirmViewModel value) {
            this.mViewModel = value;
            return value == null?null:this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            this.mViewModel.showAgreement(arg0);
        }
    }

    /**
     * Same pattern for chooseShop, attached to addressLayout.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private RepairConfirmViewModel mViewModel;

        public OnClickListenerImpl1() {
        }

        public ActivityRepairConfirmOrderBinding.OnClickListenerImpl1 setValue(RepairConfirmViewModel value) {
            this.mViewModel = value;
            return value == null?null:this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            this.mViewModel.chooseShop(arg0);
        }
    }

    /**
     * Same pattern for showTimePicker, attached to couponLayout.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RepairConfirmViewModel mViewModel;

        public OnClickListenerImpl() {
        }

        public ActivityRepairConfirmOrderBinding.OnClickListenerImpl setValue(RepairConfirmViewModel value) {
            this.mViewModel = value;
            return value == null?null:this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            this.mViewModel.showTimePicker(arg0);
        }
    }
}
