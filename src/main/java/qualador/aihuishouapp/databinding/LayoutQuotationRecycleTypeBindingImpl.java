/*
 * Keeps the recycle type form and its RecycleTypeViewModel in step in both directions. A change to
 * any of the fifteen observed fields, or a new model, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits, re-registers on the model's current fields,
 * then rewrites every text, visibility and click handler. Text typed into the two address inputs
 * goes back into the model through the two InverseBindingListeners, and that field change in turn
 * marks a dirty bit. The constructor ends with invalidateAll, so the first pass fills the whole
 * form.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.homeModule.viewModel.RecycleTypeViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the recycle type form to its RecycleTypeViewModel: shop, store time, on-door address and
 * time, express region and address, contact and the service tip; the two address inputs write back
 * into the view model; the two express choices (pickup by courier, sending it oneself) toggle the
 * express type; the shop, time and address rows open their pickers. Only the form of the picked
 * recycle way shows, and under express only that of the chosen express type.
 */
public class LayoutQuotationRecycleTypeBindingImpl extends LayoutQuotationRecycleTypeBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 11 to 23; every other slot from 0 to 31, the two EditTexts
     * included, is found through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_shop, 11);
        sViewsWithIds.put(R.id.iv_faq_image, 12);
        sViewsWithIds.put(R.id.iv_ondoor_banner, 13);
        sViewsWithIds.put(R.id.iv_self_express_banner, 14);
        sViewsWithIds.put(R.id.iv_sf_express_banner, 15);
        sViewsWithIds.put(R.id.iv_shop_banner, 16);
        sViewsWithIds.put(R.id.ll_contact_name, 17);
        sViewsWithIds.put(R.id.ll_express_contact_name, 18);
        sViewsWithIds.put(R.id.ll_express_region_address, 19);
        sViewsWithIds.put(R.id.ll_express_sf_time, 20);
        sViewsWithIds.put(R.id.ll_ondoor_location, 21);
        sViewsWithIds.put(R.id.ll_ondoor_time, 22);
        sViewsWithIds.put(R.id.ll_store_time, 23);
    }

    /**
     * Views kept only here: the root, the shop and time texts, the two express choices (24, 25),
     * the sections shown per pickup type (26 to 28) and per express type (29, 30), and the store
     * address (31).
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView7;
    private final TextView mboundView9;
    private final TextView mboundView10;
    private final TextView mboundView24;
    private final TextView mboundView25;
    private final LinearLayout mboundView26;
    private final LinearLayout mboundView27;
    private final LinearLayout mboundView28;
    private final LinearLayout mboundView29;
    private final LinearLayout mboundView30;
    private final TextView mboundView31;

    /**
     * Copies what the user types into etOndoorAddress back into the view model's addressDetail.
     */
    private InverseBindingListener etOndoorAddressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Fires after each edit; with no model or no addressDetail field, the typed text stays
            // only in the view.
            String text = TextViewBindingAdapter.getTextString(etOndoorAddress);
            RecycleTypeViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getAddressDetail() != null) {
                // Setting the field marks its dirty bit 0x40 and a rebind follows; setText then
                // finds the same text and leaves the EditText and its cursor untouched.
                viewModel.getAddressDetail().set(text);
            }
        }
    };

    /**
     * Copies what the user types into etExpressAddress back into the view model's addressHint.
     */
    private InverseBindingListener etExpressAddressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etExpressAddress);
            RecycleTypeViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getAddressHint() != null) {
                // The same addressHint field is read back into etExpressAddress on each pass, so
                // what is typed here round-trips through it; a change to it sets bit 0x800.
                viewModel.getAddressHint().set(text);
            }
        }
    };

    /**
     * One bit per observed field (15), then the view model (0x8000) and a full rebind (0x10000).
     */
    private long mDirtyFlags = -1L;

    public LayoutQuotationRecycleTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirty-two slots hold indices 0 through 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private LayoutQuotationRecycleTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fifteen observed fields, registered as slots 0 to 14 in executeBindings.
        super(bindingComponent, root, 15
            , (EditText) bindings[6]
            , (EditText) bindings[8]
            , (ConstraintLayout) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[23]);
        // Each cast matches the kind of view the layout puts at that index; a mismatch would throw
        // ClassCastException here.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // The EditTexts carry binding tags too, and these are cleared here like those of the views
        // kept in this class.
        this.etOndoorAddress.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.etExpressAddress.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (TextView) bindings[31];
        this.mboundView31.setTag(null);
        // Ties this binding to the root view, so it can later be looked up from that view.
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass fills the form before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: bit 0x10000 alone already forces every view to be rewritten.
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 2 matches the id setViewModel announces; any other id returns false.
        if (2 == variableId) {
            setViewModel((RecycleTypeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(RecycleTypeViewModel viewModel) {
        // A null model is accepted; the next pass then clears the text, hides the sections and
        // removes all handlers.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8000 is one above the field bits 0x0001 to 0x4000.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field is read whole, so any change of one marks its bit.
        if (fieldId == qualador.aihuishouapp.BR._all) {
            synchronized (this) {
                // For example, a new pickType, which is field 12, sets bit 1 << 12 = 0x1000.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecycleTypeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<String> fieldShopName = viewModel != null ? viewModel.getShopName() : null;
        // Registration happens on every pass before the dirty check, so after a model swap the new
        // model's fields are the ones observed.
        updateRegistration(0, fieldShopName);
        androidx.databinding.ObservableField<String> fieldDistanceText = viewModel != null ? viewModel.getDistanceText() : null;
        updateRegistration(1, fieldDistanceText);
        androidx.databinding.ObservableInt fieldDistanceVisibility = viewModel != null ? viewModel.getDistanceVisibility() : null;
        updateRegistration(2, fieldDistanceVisibility);
        // The view model holds the store time the store dialog sets in onDoorTimeText, the on-door time in onDoorTimeHint.
        androidx.databinding.ObservableField<String> fieldStoreTimeText = viewModel != null ? viewModel.getOnDoorTimeText() : null;
        updateRegistration(3, fieldStoreTimeText);
        androidx.databinding.ObservableField<String> fieldAddress = viewModel != null ? viewModel.getAddress() : null;
        updateRegistration(4, fieldAddress);
        androidx.databinding.ObservableField<String> fieldOnDoorTimeText = viewModel != null ? viewModel.getOnDoorTimeHint() : null;
        updateRegistration(5, fieldOnDoorTimeText);
        androidx.databinding.ObservableField<String> fieldAddressDetail = viewModel != null ? viewModel.getAddressDetail() : null;
        updateRegistration(6, fieldAddressDetail);
        androidx.databinding.ObservableField<String> fieldExpressAddressText = viewModel != null ? viewModel.getExpressAddressText() : null;
        updateRegistration(7, fieldExpressAddressText);
        androidx.databinding.ObservableField<String> fieldContactName = viewModel != null ? viewModel.getContactName() : null;
        updateRegistration(8, fieldContactName);
        androidx.databinding.ObservableField<String> fieldServiceTip = viewModel != null ? viewModel.getServiceTip() : null;
        updateRegistration(9, fieldServiceTip);
        androidx.databinding.ObservableInt fieldServiceVisibility = viewModel != null ? viewModel.getServiceVisibility() : null;
        updateRegistration(10, fieldServiceVisibility);
        androidx.databinding.ObservableField<String> fieldAddressHint = viewModel != null ? viewModel.getAddressHint() : null;
        updateRegistration(11, fieldAddressHint);
        androidx.databinding.ObservableInt fieldPickType = viewModel != null ? viewModel.getPickType() : null;
        updateRegistration(12, fieldPickType);
        androidx.databinding.ObservableInt fieldExpressType = viewModel != null ? viewModel.getExpressType() : null;
        updateRegistration(13, fieldExpressType);
        androidx.databinding.ObservableField<String> fieldStoreAddressText = viewModel != null ? viewModel.getStoreAddressText() : null;
        updateRegistration(14, fieldStoreAddressText);
        // With no bits set, handlers, texts and visibilities stay as they are.
        if (dirtyFlags == 0) {
            return;
        }
        TextViewBindingAdapter.setText(this.mboundView1, fieldShopName != null ? fieldShopName.get() : null);
        TextViewBindingAdapter.setText(this.mboundView2, fieldDistanceText != null ? fieldDistanceText.get() : null);
        // The ObservableInt holds a View visibility constant, which is used as is; with no model
        // or no field, the distance text is GONE.
        this.mboundView2.setVisibility(fieldDistanceVisibility != null ? fieldDistanceVisibility.get() : View.GONE);
        TextViewBindingAdapter.setText(this.mboundView3, fieldStoreTimeText != null ? fieldStoreTimeText.get() : null);
        TextViewBindingAdapter.setText(this.mboundView4, fieldAddress != null ? fieldAddress.get() : null);
        TextViewBindingAdapter.setText(this.mboundView5, fieldOnDoorTimeText != null ? fieldOnDoorTimeText.get() : null);
        // addressDetail, bit 0x40, both fills etOndoorAddress and is filled from it.
        TextViewBindingAdapter.setText(this.etOndoorAddress, fieldAddressDetail != null ? fieldAddressDetail.get() : null);
        // Reattached on every dirty pass; the adapter replaces the watcher it added before, so
        // each edit calls the listener once.
        TextViewBindingAdapter.setTextWatcher(this.etOndoorAddress, null, null, null, etOndoorAddressListener);
        TextViewBindingAdapter.setText(this.mboundView7, fieldExpressAddressText != null ? fieldExpressAddressText.get() : null);
        TextViewBindingAdapter.setText(this.etExpressAddress, fieldAddressHint != null ? fieldAddressHint.get() : null);
        TextViewBindingAdapter.setTextWatcher(this.etExpressAddress, null, null, null, etExpressAddressListener);
        TextViewBindingAdapter.setText(this.mboundView9, fieldContactName != null ? fieldContactName.get() : null);
        TextViewBindingAdapter.setText(this.mboundView10, fieldServiceTip != null ? fieldServiceTip.get() : null);
        // Service tip visibility follows the same rule as the distance text.
        this.mboundView10.setVisibility(fieldServiceVisibility != null ? fieldServiceVisibility.get() : View.GONE);
        // 5: 门店, 1: 上门, 4: 快递; under 快递, 0 is pickup by courier and 1 sending it oneself.
        int pickType = fieldPickType != null ? fieldPickType.get() : 0;
        int expressType = fieldExpressType != null ? fieldExpressType.get() : -1;
        // Worked example: pickType 4 with expressType 0 shows mboundView28 and mboundView29 and
        // hides 26, 27 and 30.
        this.mboundView26.setVisibility(pickType == 5 ? View.VISIBLE : View.GONE);
        this.mboundView27.setVisibility(pickType == 1 ? View.VISIBLE : View.GONE);
        this.mboundView28.setVisibility(pickType == 4 ? View.VISIBLE : View.GONE);
        // Only the express type decides sections 29 and 30; pickType does not enter these two
        // lines.
        this.mboundView29.setVisibility(expressType == 0 ? View.VISIBLE : View.GONE);
        this.mboundView30.setVisibility(expressType == 1 ? View.VISIBLE : View.GONE);
        TextViewBindingAdapter.setText(this.mboundView31, fieldStoreAddressText != null ? fieldStoreAddressText.get() : null);
        // Each lambda captures this pass's model; a new model sets bit 0x8000, so the next pass
        // replaces the handlers, and a null model clears every one of them.
        this.mboundView24.setOnClickListener(viewModel != null ? v -> viewModel.toggleExpressType(0) : null);
        this.mboundView25.setOnClickListener(viewModel != null ? v -> viewModel.toggleExpressType(1) : null);
        this.clShop.setOnClickListener(viewModel != null ? v -> viewModel.openShopPicker() : null);
        // The shop picker, on-door location and region picker take no argument, while the three
        // time rows pass the clicked view on to their dialog methods.
        this.llStoreTime.setOnClickListener(viewModel != null ? v -> viewModel.showStoreTimeDialog(v) : null);
        this.llOndoorLocation.setOnClickListener(viewModel != null ? v -> viewModel.openFaceAddress() : null);
        this.llOndoorTime.setOnClickListener(viewModel != null ? v -> viewModel.showOnDoorTimeDialog(v) : null);
        this.llExpressSfTime.setOnClickListener(viewModel != null ? v -> viewModel.showExpressTimeDialog(v) : null);
        this.llExpressRegionAddress.setOnClickListener(viewModel != null ? v -> viewModel.openAddressPicker() : null);
    }
}
