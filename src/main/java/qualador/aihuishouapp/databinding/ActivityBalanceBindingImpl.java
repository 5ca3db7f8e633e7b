/*
 * Binds a balance screen's views to a BalanceViewHolder. The holder's observable remainAmount is
 * formatted into an integer-part text and a "."-prefixed decimal text, and four views get click
 * listeners that forward to the holder's handlers. Setters and observable callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the instance lock and updates just the views whose inputs changed. The holder bit refreshes both
 * the texts and the listeners, while an amount change refreshes only the two texts.
 */
package qualador.aihuishouapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ActivityBalanceBindingImpl extends ActivityBalanceBinding  {

    /**
     * Both tables stay null: there are no included layouts and no id-only views, so mapBindings
     * fills only the seven tagged view slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView amountText;
    @NonNull
    private final android.widget.TextView amountSuffixText;
    @NonNull
    private final android.widget.RelativeLayout firstActionLayout;
    @NonNull
    private final android.widget.RelativeLayout secondActionLayout;
    @NonNull
    private final android.widget.TextView actionText;
    // listeners
    private OnClickListenerImpl clickListenerImpl;
    /**
     * One cached listener per handler, created on first bind and pointed at each new holder by
     * setValue, so swapping holders reuses the same listener objects.
     */
    private OnClickListenerImpl1 clickListenerImpl1;
    private OnClickListenerImpl2 clickListenerImpl2;
    private OnClickListenerImpl3 clickListenerImpl3;

    public ActivityBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and returns an array of 7 views, indexed as
        // the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; remainAmount is the only one, registered
        // under local id 0 in executeBindings.
        super(bindingComponent, root, 1
            );
        // Each view's tag is cleared after it is taken from its slot, since the tag only served
        // mapBindings in locating it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.amountText = (android.widget.TextView) bindings[2];
        this.amountText.setTag(null);
        this.amountSuffixText = (android.widget.TextView) bindings[3];
        this.amountSuffixText.setTag(null);
        this.firstActionLayout = (android.widget.RelativeLayout) bindings[4];
        this.firstActionLayout.setTag(null);
        this.secondActionLayout = (android.widget.RelativeLayout) bindings[5];
        this.secondActionLayout.setTag(null);
        this.actionText = (android.widget.TextView) bindings[6];
        this.actionText.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first scheduled executeBindings can
        // reach all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 lies inside both masks executeBindings tests
                // (0x7 and 0x6), so this one bit forces every view to be refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit still waits for executeBindings; this layout has no
            // included child bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false so the caller learns this
        // layout lacks it, and a value of the wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setViewHolder((qualador.aihuishouapp.recycle.activity.wallet.balance.BalanceViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewHolder(@Nullable qualador.aihuishouapp.recycle.activity.wallet.balance.BalanceViewHolder ViewHolder) {
        // The field is written before bit 0x2 is set, so a rebind that sees the bit also sees the
        // new holder.
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 1 changed, separately from the view
        // refresh requested next.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the remainAmount ObservableFloat; a true result tells the base class the
        // change was recorded and a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAmount((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.databinding.ObservableFloat ViewModelAmount, int fieldId) {
        // Any field id other than 0 is ignored and returns false, so it causes no rebind.
        switch (fieldId) {
            // 0: the whole observable changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed inside the lock, so a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewHolderRemainAmountGet = 0f;
        qualador.aihuishouapp.recycle.activity.wallet.balance.BalanceViewHolder viewHolder = mViewHolder;
        androidx.databinding.ObservableFloat viewHolderRemainAmount = null;
        java.lang.String integerPart = null;
        java.lang.String decimalPart = null;
        java.lang.String decimalDigits = null;
        android.view.View.OnClickListener transactionDetailClickListener = null;
        android.view.View.OnClickListener backClickListener = null;
        android.view.View.OnClickListener withdrawClickListener = null;
        android.view.View.OnClickListener faqClickListener = null;

        // Example: a new amount alone leaves mDirtyFlags at 0x1; 0x1 & 0x7 is nonzero, so the
        // texts are recomputed, but 0x1 & 0x6 is zero, so the listeners stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewHolder != null) {
                    // read ViewHolder.remainAmount
                    viewHolderRemainAmount = viewHolder.remainAmount;
                }
                // Registering under local id 0 routes later changes of this ObservableFloat to
                // onFieldChange; passing null when there is no holder drops the watch on the
                // previous holder's amount.
                updateRegistration(0, viewHolderRemainAmount);


                if (viewHolderRemainAmount != null) {
                    // read ViewHolder.remainAmount.get()
                    viewHolderRemainAmountGet = viewHolderRemainAmount.get();
                }


                // With no holder or no amount the value stays 0f and is still formatted, so the
                // texts show what FloatUtils yields for zero rather than keeping old text.
                decimalDigits = qualador.aihuishouapp.recycle.utils.FloatUtils.getDecimalPart(viewHolderRemainAmountGet);
                // read FloatUtils.absToString(ViewHolder.remainAmount.get())
                integerPart = qualador.aihuishouapp.recycle.utils.FloatUtils.absToString(viewHolderRemainAmountGet);
                // read "." + FloatUtils.getDecimalPart(ViewHolder.remainAmount.get())
                decimalPart = "." + decimalDigits;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null holder all four listeners stay null and are passed to
                // setOnClickListener below, which removes any listener left from a previous
                // holder.
                if (viewHolder != null) {
                    // read ViewHolder::onTransactionDetailClick
                    transactionDetailClickListener = (((clickListenerImpl == null) ? (clickListenerImpl = new OnClickListenerImpl()) : clickListenerImpl).setValue(viewHolder));
                    // read ViewHolder::onBackClick
                    backClickListener = (((clickListenerImpl1 == null) ? (clickListenerImpl1 = new OnClickListenerImpl1()) : clickListenerImpl1).setValue(viewHolder));
                    // read ViewHolder::onWithdrawClick
                    withdrawClickListener = (((clickListenerImpl2 == null) ? (clickListenerImpl2 = new OnClickListenerImpl2()) : clickListenerImpl2).setValue(viewHolder));
                    // read ViewHolder::onFaqClick
                    faqClickListener = (((clickListenerImpl3 == null) ? (clickListenerImpl3 = new OnClickListenerImpl3()) : clickListenerImpl3).setValue(viewHolder));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Views to handlers: iconView to onBackClick, firstActionLayout to
            // onTransactionDetailClick, secondActionLayout to onFaqClick and actionText to
            // onWithdrawClick.
            this.iconView.setOnClickListener(backClickListener);
            this.firstActionLayout.setOnClickListener(transactionDetailClickListener);
            this.secondActionLayout.setOnClickListener(faqClickListener);
            this.actionText.setOnClickListener(withdrawClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, integerPart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountSuffixText, decimalPart);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * setValue returns null for a null holder, so a view is not handed a listener without a
         * target.
         */
        private qualador.aihuishouapp.recycle.activity.wallet.balance.BalanceViewHolder value;
        public OnClickListenerImpl setValue(qualador.aihuishouapp.recycle.activity.wallet.balance.BalanceViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The holder's handler runs first; the click is reported to SensorsDataAutoTrackHelper
            // only after it returns without throwing.
            this.value.onTransactionDetailClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.wallet.balance.BalanceViewHolder value;
        public OnClickListenerImpl1 setValue(qualador.aihuishouapp.recycle.activity.wallet.balance.BalanceViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.wallet.balance.BalanceViewHolder value;
        public OnClickListenerImpl2 setValue(qualador.aihuishouapp.recycle.activity.wallet.balance.BalanceViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onWithdrawClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.wallet.balance.BalanceViewHolder value;
        public OnClickListenerImpl3 setValue(qualador.aihuishouapp.recycle.activity.wallet.balance.BalanceViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFaqClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: ViewHolder.remainAmount
        0x2L: ViewHolder
        0x4L: invalidate all
    */
}
