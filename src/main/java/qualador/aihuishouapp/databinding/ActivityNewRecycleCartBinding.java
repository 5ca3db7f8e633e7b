/*
 * Binds a recycle-cart screen to a RecycleNewCartViewModel and drives two included layouts, a
 * no-network view and a loading view. Each of seven observables on the view model owns a local
 * slot and a dirty bit, and a change to one sets its bit. Setting the view model or invalidating
 * sets bits that fall inside every update mask. executeBindings snapshots the bits, rereads only
 * the observables whose masks are hit and updates the matching views: visibilities, texts, a
 * background colour, a text colour and the enabled state of the action layout. It then runs both
 * included bindings, which also receive every invalidation and pending check.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.cartModule.viewModel.RecycleNewCartViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActivityNewRecycleCartBinding extends ViewDataBinding {
    /**
     * Sized for 19 views: the bound views at 0 to 11, the includes at 12 and 13 and the id-only
     * views at 14 to 18.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(19);
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Bits 0x1 to 0x40 mark the seven observables in slot order (primaryVisible, settleEnabled,
     * totalPrice, secondaryVisible, serviceLabel, tipText, settleText), 0x80 marks a new view
     * model and 0x100 a full rebind. Each update mask is one observable bit plus 0x180, for
     * example 0x184 for totalPrice.
     */
    private long dirtyFlags = -1;

    static {
        // Both includes sit under the root at index 0; common_no_network is bound as a child at
        // index 12 and common_loading at 13, each inflated from its own layout resource.
        includedLayouts.setIncludes(0,
                new String[]{"common_no_network", "common_loading"},
                new int[]{12, 13},
                new int[]{R.layout.common_no_network, R.layout.common_loading});
        viewIdMap = new SparseIntArray();
        // Views without expressions are located by id into indexes 14 to 18.
        viewIdMap.put(R.id.ll_edit_delete_view, 14);
        viewIdMap.put(R.id.tv_common_bottom_type, 15);
        viewIdMap.put(R.id.recyclerView_used, 16);
        viewIdMap.put(R.id.recyclerView_bottom_common, 17);
        viewIdMap.put(R.id.no_item_container, 18);
    }

    @NonNull
    public final LinearLayout staticLayout;
    @NonNull
    public final LinearLayout checkedLayout;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final LinearLayout titleLayout;
    @Nullable
    private final CommonNoNetworkBinding noNetworkBinding;
    @NonNull
    private final FrameLayout contentFrame;
    @Nullable
    private final CommonLoadingBinding loadingBinding;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final TextView priceTextView;
    @NonNull
    private final LinearLayout normalModeLayout;
    @NonNull
    private final LinearLayout selectModeLayout;
    @NonNull
    private final LinearLayout normalModeBottomLayout;
    @NonNull
    private final TextView totalTextView;
    @NonNull
    public final RecyclerView middleRecyclerView;
    @NonNull
    public final RecyclerView topRecyclerView;
    @NonNull
    public final TextView middleLabel;
    @NonNull
    public final RecyclerView bottomRecyclerView;
    @NonNull
    public final TextView hintTextView;
    @NonNull
    public final TextView titleTextView;

    @Nullable
    private RecycleNewCartViewModel viewModel;

    public ActivityNewRecycleCartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven observable slots, ids 0 to 6, one for each view model observable.
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, includedLayouts, viewIdMap);
        this.staticLayout = (LinearLayout) bindings[18];
        this.checkedLayout = (LinearLayout) bindings[5];
        this.checkedLayout.setTag(null);
        this.actionLayout = (LinearLayout) bindings[10];
        this.actionLayout.setTag(null);
        this.titleLayout = (LinearLayout) bindings[7];
        this.titleLayout.setTag(null);
        this.noNetworkBinding = (CommonNoNetworkBinding) bindings[12];
        // Registering the included binding as a contained child routes its rebind requests through
        // this binding.
        setContainedBinding(this.noNetworkBinding);
        this.contentFrame = (FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        this.loadingBinding = (CommonLoadingBinding) bindings[13];
        setContainedBinding(this.loadingBinding);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.priceTextView = (TextView) bindings[11];
        this.priceTextView.setTag(null);
        this.normalModeLayout = (LinearLayout) bindings[3];
        this.normalModeLayout.setTag(null);
        this.selectModeLayout = (LinearLayout) bindings[4];
        this.selectModeLayout.setTag(null);
        this.normalModeBottomLayout = (LinearLayout) bindings[6];
        this.normalModeBottomLayout.setTag(null);
        this.totalTextView = (TextView) bindings[9];
        this.totalTextView.setTag(null);
        this.middleRecyclerView = (RecyclerView) bindings[15];
        this.topRecyclerView = (RecyclerView) bindings[14];
        this.middleLabel = (TextView) bindings[16];
        this.bottomRecyclerView = (RecyclerView) bindings[17];
        this.hintTextView = (TextView) bindings[2];
        this.hintTextView.setTag(null);
        this.titleTextView = (TextView) bindings[8];
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 lies inside every update mask, so the next pass rereads all seven observables
            // and refreshes every bound view.
            dirtyFlags = 0x100L;
        }
        // The included layouts are invalidated too, so they redraw fully when executeBindingsOn
        // runs them at the end of the pass.
        noNetworkBinding.invalidateAll();
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Child bindings are checked after this binding's own bits; any pending child makes the
        // whole binding report pending.
        if (noNetworkBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 5 is the only variable this layout accepts; any other id returns false.
            case 5:
                setViewModel((RecycleNewCartViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RecycleNewCartViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x80 also lies inside every mask, so a new view model causes every observable to be
            // reread and each registration to move to the new objects.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot ids match the updateRegistration calls in executeBindings; the handler
                // names differ from the getters they serve, for example slot 1 is settleEnabled.
                return onChangeCheckedState((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeSelectAll((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeTotalText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeEditMode((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeHintText((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeTitleText((ObservableField<String>) object, fieldId);
            case 6:
                return onChangePriceText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCheckedState(ObservableBoolean CheckedState, int fieldId) {
        // Field id 0 means the observable's whole value changed; other ids leave the flags alone
        // and return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectAll(ObservableBoolean SelectAll, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTotalText(ObservableField<String> TotalText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEditMode(ObservableBoolean EditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHintText(ObservableField<String> HintText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleText(ObservableField<String> TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePriceText(ObservableField<String> PriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int actionLayoutBackgroundColor = 0;
        String viewModelTotalPriceGet = null;
        String viewModelServiceLabelGet = null;
        String viewModelTipTextGet = null;
        // Read once into a local so that every block in this pass uses the same view model.
        RecycleNewCartViewModel viewModel = this.viewModel;
        String viewModelSettleTextGet = null;
        int priceTextColor = 0;
        // Shared by the three boolean reads. When the view model is set, each block reassigns it
        // before use. When the view model is null, no block assigns it, so it stays null and every
        // boolean defaults to false.
        ObservableBoolean flag = null;
        boolean viewModelSettleEnabledGet = false;
        boolean viewModelPrimaryVisibleGet = false;
        int titleLayoutVisibility = 0;
        boolean viewModelSecondaryVisibleGet = false;
        ObservableField<String> viewModelSettleText = null;
        ObservableField<String> viewModelTotalPrice = null;
        int normalModeVisibility = 0;
        int selectModeVisibility = 0;
        ObservableField<String> viewModelTipText = null;
        ObservableField<String> viewModelServiceLabel = null;
        int checkedLayoutVisibility = 0;

        // 0x1ff covers all nine input bits.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                // A null view model skips the getter, so the observable stays null.
                if (viewModel != null) {
                    // read viewModel.primaryVisible
                    flag = viewModel.getPrimaryVisible();
                }
                // Moves the observer in slot 0 to the current object; with null it only
                // unregisters the previous one.
                updateRegistration(0, flag);

                // With no observable, primaryVisible counts as false and the checked layout is
                // hidden (GONE).
                if (flag != null) {
                    // read viewModel.primaryVisible.get()
                    viewModelPrimaryVisibleGet = flag.get();
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    // The branch bits set here and in the blocks below go into the local snapshot
                    // only; the field keeps the zero stored above.
                    if (viewModelPrimaryVisibleGet) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }


                // read viewModel.primaryVisible.get() ? View.VISIBLE : View.GONE
                checkedLayoutVisibility = ((viewModelPrimaryVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // settleEnabled drives three outputs at once: the background colour and enabled state
            // of the action layout, and the colour of the price text.
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.settleEnabled
                    flag = viewModel.getSettleEnabled();
                }
                updateRegistration(1, flag);

                if (flag != null) {
                    // read viewModel.settleEnabled.get()
                    viewModelSettleEnabledGet = flag.get();
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModelSettleEnabledGet) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // For example, settleEnabled false picks the second constant of each pair and
                // leaves the action layout disabled.
                if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModelSettleEnabledGet) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }


                // read viewModel.settleEnabled.get() ? 0xFFF9E72C : 0xFFEFEFEF
                actionLayoutBackgroundColor = ((viewModelSettleEnabledGet) ? (0xFFF9E72C) : (0xFFEFEFEF));
                // read viewModel.settleEnabled.get() ? 0xFF111111 : 0xFFCCCCCC
                priceTextColor = ((viewModelSettleEnabledGet) ? (0xFF111111) : (0xFFCCCCCC));
            }
            // totalPrice feeds only the total text view; a change to it alone sets 0x4 and reruns
            // only this block.
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.totalPrice
                    viewModelTotalPrice = viewModel.getTotalPrice();
                }
                updateRegistration(2, viewModelTotalPrice);


                // A missing view model or observable leaves the text null.
                if (viewModelTotalPrice != null) {
                    // read viewModel.totalPrice.get()
                    viewModelTotalPriceGet = viewModelTotalPrice.get();
                }
            }
            // secondaryVisible switches between two modes. True hides the normal layouts and shows
            // the select layout, false does the reverse, so only one mode is visible at a time.
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.secondaryVisible
                    flag = viewModel.getSecondaryVisible();
                }
                updateRegistration(3, flag);

                if (flag != null) {
                    // read viewModel.secondaryVisible.get()
                    viewModelSecondaryVisibleGet = flag.get();
                }
                if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModelSecondaryVisibleGet) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModelSecondaryVisibleGet) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }


                // read viewModel.secondaryVisible.get() ? View.GONE : View.VISIBLE
                normalModeVisibility = ((viewModelSecondaryVisibleGet) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.secondaryVisible.get() ? View.VISIBLE : View.GONE
                selectModeVisibility = ((viewModelSecondaryVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // serviceLabel feeds only the hint text view.
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.serviceLabel
                    viewModelServiceLabel = viewModel.getServiceLabel();
                }
                updateRegistration(4, viewModelServiceLabel);


                if (viewModelServiceLabel != null) {
                    // read viewModel.serviceLabel.get()
                    viewModelServiceLabelGet = viewModelServiceLabel.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tipText
                    viewModelTipText = viewModel.getTipText();
                }
                updateRegistration(5, viewModelTipText);


                if (viewModelTipText != null) {
                    // read viewModel.tipText.get()
                    viewModelTipTextGet = viewModelTipText.get();
                }


                if ((dirtyFlags & 0x1a0L) != 0) {
                    // String.valueOf turns a null tip into the text "null", which is not empty, so
                    // the title layout stays visible; only an empty string hides it.
                    if (TextUtils.isEmpty(String.valueOf(viewModelTipTextGet))) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // read TextUtils.isEmpty(String.valueOf(viewModel.tipText.get())) ? View.GONE : View.VISIBLE
                titleLayoutVisibility = ((TextUtils.isEmpty(String.valueOf(viewModelTipTextGet))) ? (View.GONE) : (View.VISIBLE));
            }
            // settleText sets only the text of the price view; that view's colour comes from
            // settleEnabled above.
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.settleText
                    viewModelSettleText = viewModel.getSettleText();
                }
                // Registered in slot 6, so a later settleText change sets 0x40 and rewrites only
                // the price text.
                updateRegistration(6, viewModelSettleText);


                if (viewModelSettleText != null) {
                    // read viewModel.settleText.get()
                    viewModelSettleTextGet = viewModelSettleText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {
            // Each view is written only when its mask is hit, so an unrelated change leaves it
            // untouched.
            this.checkedLayout.setVisibility(checkedLayoutVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            ViewBindingAdapter
                    .setBackground(this.actionLayout, Converters.convertColorToDrawable(actionLayoutBackgroundColor));
            // The action layout is clickable only while settling is enabled.
            this.actionLayout.setEnabled(viewModelSettleEnabledGet);
            // The price view's colour and its text come from different observables, so they can
            // update in separate passes.
            this.priceTextView.setTextColor(priceTextColor);
        }

        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.priceTextView, viewModelSettleTextGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The bottom layout of normal mode shares the normal-mode visibility.
            this.normalModeLayout.setVisibility(normalModeVisibility);
            this.selectModeLayout.setVisibility(selectModeVisibility);
            this.normalModeBottomLayout.setVisibility(normalModeVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.hintTextView, viewModelServiceLabelGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.titleLayout.setVisibility(titleLayoutVisibility);
            // The title text gets the raw tip value, which can be null while the layout is shown.
            TextViewBindingAdapter.setText(this.titleTextView, viewModelTipTextGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.totalTextView, viewModelTotalPriceGet);
        }
        // Included bindings run after this binding's own views on every pass, even when none of
        // this binding's bits were set.
        executeBindingsOn(noNetworkBinding);
        executeBindingsOn(loadingBinding);
    }

}
