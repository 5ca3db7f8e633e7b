/*
 * Connects a ShopOrderSuccessViewModel to the order-success screen: five of its observable string
 * fields feed text views, and two of its methods become click handlers. Setting the view model, or
 * a change notice from an observed field, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, then refreshes only the views whose mask
 * shares a set bit with them. Observers on the fields are attached inside executeBindings, so
 * onFieldChange fires only for fields read in an earlier pass. The constructor ends with
 * invalidateAll, which makes the first pass bind everything.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.BR;
import qualador.aihuishouapp.R;

import android.support.annotation.Nullable;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActivityShopSuccessBinding extends androidx.databinding.ViewDataBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression are placed at indices 8 to 10, so mapBindings can
     * find them by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Indices 8 to 10 follow the tagged views at 0 to 7, which gives the total of 11 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.iv_product_img, 8);
        sViewsWithIds.put(R.id.tv_top_price_txt, 9);
        sViewsWithIds.put(R.id.tv_back, 10);
    }

    /**
     * Outer LinearLayout found at index 0; its tag is cleared and then set by setRootTag.
     */
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout root;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivProductImg;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvBack;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvDone;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTopPriceTxt;
    // views
    @android.support.annotation.NonNull
    private final android.widget.ImageView ivClose;
    /**
     * Receives productName.get() whenever mask 0x70 matches.
     */
    @android.support.annotation.NonNull
    private final android.widget.TextView tvAction;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvStatus;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvSubtitle;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @android.support.annotation.NonNull
    private final android.widget.TextView tvTopPrice;
    // variables
    @Nullable
    private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.ShopOrderSuccessViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelCallServiceAndroidViewViewOnClickListener;
    /**
     * Listener objects are created once and then reused; each pass only swaps the view model they
     * call.
     */
    private OnClickListenerImpl1 mViewModelOnCancelClickAndroidViewViewOnClickListener;
    // bits 0x1-0x10: observed view model fields, 0x20: view model, 0x40: invalidate all
    private long mDirtyFlags = -1L;

    public ActivityShopSuccessBinding(@android.support.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 5 gives the number of observable slots, 0 to 4, that updateRegistration uses in
        // executeBindings.
        super(bindingComponent, root, 5);
        // Returns an array of 11 views, filled from binding tags for indices 0 to 7 and from
        // sViewsWithIds for 8 to 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivClose = (android.widget.ImageView) bindings[4];
        // Clears the tag that was used to find the view; views found by id (8 to 10) have no such
        // tag and are left alone.
        this.ivClose.setTag(null);
        this.ivProductImg = (android.widget.ImageView) bindings[8];
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tvAction = (android.widget.TextView) bindings[6];
        this.tvAction.setTag(null);
        this.tvBack = (android.widget.TextView) bindings[10];
        this.tvDone = (android.widget.TextView) bindings[7];
        this.tvDone.setTag(null);
        this.tvTopPriceTxt = (android.widget.TextView) bindings[9];
        this.tvStatus = (android.widget.TextView) bindings[2];
        this.tvStatus.setTag(null);
        this.tvSubtitle = (android.widget.TextView) bindings[1];
        this.tvSubtitle.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.tvTopPrice = (android.widget.TextView) bindings[5];
        this.tvTopPrice.setTag(null);
        setRootTag(root);
        // Marks every bit dirty so the first executeBindings pass reads all fields and sets all
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs; 0x40 is part of every mask tested in executeBindings,
                // so this one bit forces every branch to run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including a field bit set by onFieldChange that has not been bound
            // yet.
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
            // 14 is the variable id that setViewModel also notifies; any other id is refused with
            // false, and nothing changes.
            case 14:
                setViewModel((qualador.aihuishouapp.recycle.activity.recycle.viewmodel.ShopOrderSuccessViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable qualador.aihuishouapp.recycle.activity.recycle.viewmodel.ShopOrderSuccessViewModel viewModel) {
        // The field is written outside the lock; executeBindings copies it once into a local, so a
        // pass uses a single view model throughout.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is part of every field and listener mask, so a new view model makes all of
            // them be read again.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding itself, which is separate from the rebind requested
        // next.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 shopName, 1 shopAddress, 2
        // orderDate, 3 mobile, 4 productName. The handler for slot n sets bit 1<<n, whatever its
        // name.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeActionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSubtitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusTitle, int fieldId) {
        // Only a whole-object notice (BR._all) marks the field dirty; any other fieldId returns
        // false and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHintText(androidx.databinding.ObservableField<java.lang.String> ViewModelHintText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionText(androidx.databinding.ObservableField<java.lang.String> ViewModelActionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during the pass sets a fresh
        // bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelShopNameGet = null;
        java.lang.String viewModelMobileGet = null;
        java.lang.String viewModelOrderDateGet = null;
        java.lang.String viewModelShopAddressGet = null;
        java.lang.String viewModelProductNameGet = null;
        // A local copy keeps a concurrent setViewModel from swapping the model partway through the
        // pass.
        qualador.aihuishouapp.recycle.activity.recycle.viewmodel.ShopOrderSuccessViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelShopName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelShopAddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProductName = null;
        OnClickListenerImpl viewModelCallServiceAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnCancelClickAndroidViewViewOnClickListener = null;

        // 0x7f covers all seven bits; with nothing dirty the whole read phase is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is shopName bit 0x1 plus view-model bit 0x20 plus invalidate bit 0x40. For
            // example, after a shopName notice dirtyFlags is 0x1: 0x1 & 0x61 is nonzero, but 0x1 &
            // 0x62 is zero, so only shopName is read and only tvTitle changes.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopName
                        viewModelShopName = viewModel.shopName;
                    }
                    // Runs even when the field is null; registering null in slot 0 drops the
                    // listener on an earlier view model's field, so that field no longer triggers
                    // rebinds.
                    updateRegistration(0, viewModelShopName);


                    // A null field leaves the text null, and tvTitle is set to null text rather
                    // than being skipped.
                    if (viewModelShopName != null) {
                        // read viewModel.shopName.get()
                        viewModelShopNameGet = viewModelShopName.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopAddress
                        viewModelShopAddress = viewModel.shopAddress;
                    }
                    updateRegistration(1, viewModelShopAddress);


                    if (viewModelShopAddress != null) {
                        // read viewModel.shopAddress.get()
                        viewModelShopAddressGet = viewModelShopAddress.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderDate
                        viewModelOrderDate = viewModel.orderDate;
                    }
                    updateRegistration(2, viewModelOrderDate);


                    if (viewModelOrderDate != null) {
                        // read viewModel.orderDate.get()
                        viewModelOrderDateGet = viewModelOrderDate.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.mobile;
                    }
                    updateRegistration(3, viewModelMobile);


                    if (viewModelMobile != null) {
                        // read viewModel.mobile.get()
                        viewModelMobileGet = viewModelMobile.get();
                    }
            }
            // The listeners depend only on the view model itself, so only bits 0x20 and 0x40
            // matter here.
            if ((dirtyFlags & 0x60L) != 0) {



                    // With no view model both locals stay null, and the views below receive null
                    // listeners, which removes click handling.
                    if (viewModel != null) {
                        // read viewModel::callService
                        if (mViewModelCallServiceAndroidViewViewOnClickListener == null) {
                            mViewModelCallServiceAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns the same cached instance for a non-null model, so the
                        // view keeps one listener object across passes.
                        viewModelCallServiceAndroidViewViewOnClickListener = mViewModelCallServiceAndroidViewViewOnClickListener.setValue(viewModel);


                        // read viewModel::onCancelClick
                        if (mViewModelOnCancelClickAndroidViewViewOnClickListener == null) {
                            mViewModelOnCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        viewModelOnCancelClickAndroidViewViewOnClickListener = mViewModelOnCancelClickAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productName
                        viewModelProductName = viewModel.productName;
                    }
                    updateRegistration(4, viewModelProductName);


                    if (viewModelProductName != null) {
                        // read viewModel.productName.get()
                        viewModelProductNameGet = viewModelProductName.get();
                    }
            }
        }
        // Runs with null listeners when the view model is null, which detaches any earlier
        // handlers.
        if ((dirtyFlags & 0x60L) != 0) {

            this.ivClose.setOnClickListener(viewModelCallServiceAndroidViewViewOnClickListener);
            this.tvDone.setOnClickListener(viewModelOnCancelClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // tvTopPrice shows orderDate.get(), guarded by orderDate's bit 0x4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopPrice, viewModelOrderDateGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // tvAction shows productName.get(), guarded by bit 0x10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, viewModelProductNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // tvSubtitle shows shopAddress.get(), guarded by bit 0x2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelShopAddressGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // tvStatus shows mobile.get(), guarded by bit 0x8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelMobileGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // tvTitle shows shopName.get(), guarded by bit 0x1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelShopNameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set by setValue; onClick calls it without a null check and relies on the binding
         * attaching this listener only when setValue returned non-null.
         */
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.ShopOrderSuccessViewModel value;
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            // Both tracking calls run before the view model method, so the click is recorded even
            // if callService throws.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
value.callService(view); 
        }

        public OnClickListenerImpl setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.ShopOrderSuccessViewModel value) {
            this.value = value; 
            // A null model gives back null, so the caller attaches no listener instead of one that
            // would call a null model.
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it calls onCancelClick and is attached to tvDone.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.ShopOrderSuccessViewModel value;
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
value.onCancelClick(view); 
        }

        public OnClickListenerImpl1 setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.ShopOrderSuccessViewModel value) {
            this.value = value; 
            return value == null ? null : this;
        }
    }
}
