/*
 * Binds a bank-card management screen to a BankCardManagerViewModel. Three observables (bankName,
 * hasBankCard, cardNo) drive the title text, the number text and which of three containers are
 * visible, and five views get click listeners that forward to the model's handlers. setViewModel
 * and the change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits, re-reads only the observables whose bit, or the model or invalidate
 * bit, is set, and writes only the affected views. Listeners are rebuilt only when the model bit
 * or the invalidate bit is set.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ActivityBankCardManagerBindingImpl extends ActivityBankCardManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views carry ids but no expressions; mapping them to slots 8 to 11 makes
        // mapBindings place them in the array so they can be passed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardType, 8);
        sViewsWithIds.put(R.id.nextImg, 9);
        sViewsWithIds.put(R.id.cardNumberLabel, 10);
        sViewsWithIds.put(R.id.cardNumberSecret, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView cardTypeIcon;
    @NonNull
    private final android.widget.LinearLayout cardNumberLayout;
    @NonNull
    private final android.widget.FrameLayout nextContainer;
    @NonNull
    private final android.widget.LinearLayout firstActionLayout;
    @NonNull
    private final android.widget.LinearLayout secondActionLayout;
    // listeners
    private OnClickListenerImpl clickListenerImpl;
    /**
     * One cached listener per handler, reused across models because setValue just re-points it.
     */
    private OnClickListenerImpl1 clickListenerImpl1;
    private OnClickListenerImpl2 clickListenerImpl2;
    private OnClickListenerImpl3 clickListenerImpl3;
    private OnClickListenerImpl4 clickListenerImpl4;

    public ActivityBankCardManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: 0 to 7 hold tagged views, and 8 to 11 hold the id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBankCardManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: bankName (0), hasBankCard (1) and cardNo (2), matched by the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        // Of the views handed to the base class, only titleText and numberText have their tags
        // cleared here.
        this.titleText.setTag(null);
        this.numberText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardTypeIcon = (android.widget.ImageView) bindings[1];
        this.cardTypeIcon.setTag(null);
        this.cardNumberLayout = (android.widget.LinearLayout) bindings[2];
        this.cardNumberLayout.setTag(null);
        this.nextContainer = (android.widget.FrameLayout) bindings[3];
        this.nextContainer.setTag(null);
        this.firstActionLayout = (android.widget.LinearLayout) bindings[6];
        this.firstActionLayout.setTag(null);
        this.secondActionLayout = (android.widget.LinearLayout) bindings[7];
        this.secondActionLayout.setTag(null);
        setRootTag(root);
        // Called last, once every view field is set, so the first pass can write all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask executeBindings tests (0x1f, 0x19, 0x1a, 0x1c,
                // 0x18), so this single bit refreshes every text, visibility and listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit awaits executeBindings; there are no included child
            // bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false, and a value of the wrong type
        // fails the cast with ClassCastException.
        if (2 == variableId) {
            setViewModel((qualador.aihuishouapp.recycle.activity.bankcard.BankCardManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable qualador.aihuishouapp.recycle.activity.bankcard.BankCardManagerViewModel ViewModel) {
        // The model is stored before bit 0x8 is set, so a pass that sees the bit reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that property 2 changed, apart from the view rebind
        // requested next.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local ids must match the updateRegistration calls: 0 bankName, 1 hasBankCard, 2 cardNo.
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            // 0: the whole observable changed
            case 0: {
                synchronized(this) {
                        // Sets only the bankName bit, so the next pass re-reads bankName and
                        // rewrites titleText, leaving visibility and listeners alone.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFlag(androidx.databinding.ObservableBoolean ViewModelFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // With only 0x2 set, just the visibility work runs: 0x2 & 0x1a is nonzero,
                        // while 0x2 & 0x19, 0x2 & 0x1c and 0x2 & 0x18 are all zero.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only the cardNo bit is set, so the next pass touches numberText alone.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a change arriving while views are written
            // sets new bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Reading mViewModel once makes every block in this pass use the same model.
        qualador.aihuishouapp.recycle.activity.bankcard.BankCardManagerViewModel viewModel = mViewModel;
        java.lang.String viewModelBankNameGet = null;
        android.view.View.OnClickListener clickBackListener = null;
        android.view.View.OnClickListener nextClickListener = null;
        android.view.View.OnClickListener cardNumberClickListener = null;
        android.view.View.OnClickListener secondActionClickListener = null;
        android.view.View.OnClickListener firstActionClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBankName = null;
        androidx.databinding.ObservableBoolean viewModelHasBankCard = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCardNo = null;
        boolean viewModelHasBankCardGet = false;
        int viewModelHasBankCardViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCardNoGet = null;
        int viewModelHasBankCardViewGONEViewVISIBLE = 0;

        // 0x1f covers all five input bits; each nested block below narrows it to one observable
        // plus the model and invalidate bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = bankName (0x1) + model (0x8) + invalidate (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.bankName
                        viewModelBankName = viewModel.getBankName();
                    }
                    // Registering with null unhooks a previous model's bankName so it no longer
                    // triggers rebinds.
                    updateRegistration(0, viewModelBankName);


                    // With no model or no field the value stays null, and titleText is given null
                    // text.
                    if (viewModelBankName != null) {
                        // read ViewModel.bankName.get()
                        viewModelBankNameGet = viewModelBankName.get();
                    }
            }
            // 0x1a = hasBankCard (0x2) + model + invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.hasBankCard
                        viewModelHasBankCard = viewModel.getHasBankCard();
                    }
                    // Local id 1 matches case 1 in onFieldChange; registering null drops the watch
                    // on a previous model's flag.
                    updateRegistration(1, viewModelHasBankCard);


                    // A missing model or flag leaves the value false, which is handled the same as
                    // having no card.
                    if (viewModelHasBankCard != null) {
                        // read ViewModel.hasBankCard.get()
                        viewModelHasBankCardGet = viewModelHasBankCard.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelHasBankCardGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewModel.hasBankCard.get() ? View.VISIBLE : View.GONE
                    viewModelHasBankCardViewVISIBLEViewGONE = ((viewModelHasBankCardGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.hasBankCard.get() ? View.GONE : View.VISIBLE
                    viewModelHasBankCardViewGONEViewVISIBLE = ((viewModelHasBankCardGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1c = cardNo (0x4) + model + invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.cardNo
                        viewModelCardNo = viewModel.getCardNo();
                    }
                    // Local id 2 matches case 2 in onFieldChange, so later cardNo changes set bit
                    // 0x4.
                    updateRegistration(2, viewModelCardNo);


                    if (viewModelCardNo != null) {
                        // read ViewModel.cardNo.get()
                        viewModelCardNoGet = viewModelCardNo.get();
                    }
            }
        }
        // Keyed on 0x18 only, so a pass triggered by observable bits 0x1 to 0x4 alone leaves the
        // listeners untouched.
        if ((dirtyFlags & 0x18L) != 0) {

                // With a null model every listener stays null, and the setOnClickListener calls
                // below remove the previous model's listeners.
                if (viewModel != null) {
                    // read ViewModel::onBackClick
                    clickBackListener = (((clickListenerImpl == null) ? (clickListenerImpl = new OnClickListenerImpl()) : clickListenerImpl).setValue(viewModel));
                    // read ViewModel::onPayClick
                    nextClickListener = (((clickListenerImpl1 == null) ? (clickListenerImpl1 = new OnClickListenerImpl1()) : clickListenerImpl1).setValue(viewModel));
                    // read ViewModel::onBindClick
                    cardNumberClickListener = (((clickListenerImpl2 == null) ? (clickListenerImpl2 = new OnClickListenerImpl2()) : clickListenerImpl2).setValue(viewModel));
                    // read ViewModel::onUnbindClick
                    secondActionClickListener = (((clickListenerImpl3 == null) ? (clickListenerImpl3 = new OnClickListenerImpl3()) : clickListenerImpl3).setValue(viewModel));
                    // read ViewModel::onClickFAQ
                    firstActionClickListener = (((clickListenerImpl4 == null) ? (clickListenerImpl4 = new OnClickListenerImpl4()) : clickListenerImpl4).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Views to handlers: cardTypeIcon to onBackClick, cardNumberLayout to onBindClick,
            // nextContainer to onPayClick, firstActionLayout to onClickFAQ and secondActionLayout
            // to onUnbindClick.
            this.cardTypeIcon.setOnClickListener(clickBackListener);
            this.cardNumberLayout.setOnClickListener(cardNumberClickListener);
            this.nextContainer.setOnClickListener(nextClickListener);
            this.firstActionLayout.setOnClickListener(firstActionClickListener);
            this.secondActionLayout.setOnClickListener(secondActionClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // numberText gets cardNo's current value, or null when there is no model or field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, viewModelCardNoGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelBankNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: hasBankCard true hides cardNumberLayout and shows nextContainer and
            // secondActionLayout; false, also the value with no model, reverses both, so only one
            // side is shown at a time.
            this.cardNumberLayout.setVisibility(viewModelHasBankCardViewGONEViewVISIBLE);
            this.nextContainer.setVisibility(viewModelHasBankCardViewVISIBLEViewGONE);
            this.secondActionLayout.setVisibility(viewModelHasBankCardViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.bankcard.BankCardManagerViewModel value;
        public OnClickListenerImpl setValue(qualador.aihuishouapp.recycle.activity.bankcard.BankCardManagerViewModel value) {
            this.value = value;
            // A null model yields a null listener, so the view is left without a click target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The model's handler runs before the click is reported to SensorsDataAutoTrackHelper.
            this.value.onBackClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.bankcard.BankCardManagerViewModel value;
        public OnClickListenerImpl1 setValue(qualador.aihuishouapp.recycle.activity.bankcard.BankCardManagerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPayClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.bankcard.BankCardManagerViewModel value;
        public OnClickListenerImpl2 setValue(qualador.aihuishouapp.recycle.activity.bankcard.BankCardManagerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBindClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.bankcard.BankCardManagerViewModel value;
        public OnClickListenerImpl3 setValue(qualador.aihuishouapp.recycle.activity.bankcard.BankCardManagerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUnbindClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.bankcard.BankCardManagerViewModel value;
        public OnClickListenerImpl4 setValue(qualador.aihuishouapp.recycle.activity.bankcard.BankCardManagerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFAQ(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: ViewModel.bankName
        0x2L: ViewModel.hasBankCard
        0x4L: ViewModel.cardNo
        0x8L: ViewModel
        0x10L: invalidate all
        0x20L..0x100L: branches of ViewModel.hasBankCard.get()
    */
}
