/*
 * Keeps a product-recycle layout in step with a ProductRecycleViewModel using the same dirty-bit
 * scheme. setViewModel and the observers reached through onFieldChange set bits in mDirtyFlags
 * under the lock, and executeBindings takes and clears them, re-reads only the affected observable
 * fields, re-subscribes to them and updates the views. Eight observable fields feed texts,
 * visibilities and a color. gainPrice alone drives one visibility, one tip string and the price
 * color, and layoutVisible can hide the whole root. One reusable listener forwards clicks on
 * textView6 to the model's onActionClick.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.homeModule.viewModel.ProductRecycleViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActivityProductRecycleChangeNewLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // ivNewPhone and tvChangeNewPhone are found by id at indices 10 and 11. They are exposed
        // to callers but receive no bound values.
        sViewsWithIds.put(R.id.iv_new_phone, 10);
        sViewsWithIds.put(R.id.tv_change_new_phone, 11);
    }

    /**
     * Created on the first bind with a model and then re-pointed at the current model.
     */
    private OnClickListenerImpl mViewModelOnActionClick;
    /**
     * Bits: 0x1 bottomText, 0x2 infoText, 0x4 titleText, 0x8 priceText, 0x10 layoutVisible, 0x20
     * gainPrice, 0x40 descText, 0x80 subTitleText, 0x100 the model and 0x200 a full refresh. The
     * value is -1 until the constructor's invalidateAll sets it to 0x200.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView textView1;
    @NonNull
    private final TextView textView2;
    @NonNull
    private final TextView textView3;
    @NonNull
    private final TextView textView4;
    @NonNull
    private final TextView textView5;
    @NonNull
    private final TextView textView6;
    @Nullable
    private ProductRecycleViewModel mViewModel;
    @NonNull
    public final ImageView ivNewPhone;
    @NonNull
    public final TextView tvChangeNewPhone;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;

    public ActivityProductRecycleChangeNewLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 observer slots, localFieldIds 0 to 8: the eight observable fields plus the model.
        super(bindingComponent, root, 9);
        // 12 views: indices 0 to 9 come from layout tags, and 10 and 11 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivNewPhone = (ImageView) bindings[10];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView1 = (TextView) bindings[1];
        this.textView1.setTag(null);
        this.textView2 = (TextView) bindings[2];
        this.textView2.setTag(null);
        // Field names do not follow index order: textView3 is view 5, textView8 is view 3 and
        // textView7 is view 4. Check the index before moving a binding to another view.
        this.textView3 = (TextView) bindings[5];
        this.textView3.setTag(null);
        this.textView4 = (TextView) bindings[6];
        this.textView4.setTag(null);
        this.textView5 = (TextView) bindings[7];
        this.textView5.setTag(null);
        this.textView6 = (TextView) bindings[9];
        this.textView6.setTag(null);
        this.tvChangeNewPhone = (TextView) bindings[11];
        this.textView7 = (TextView) bindings[4];
        this.textView7.setTag(null);
        this.textView8 = (TextView) bindings[3];
        this.textView8.setTag(null);
        this.textView9 = (TextView) bindings[8];
        this.textView9.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is in every section mask, so the next pass rewrites every bound view.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 14 is the only variable this layout accepts. Any other id returns false, telling the
        // caller the value was not applied.
        switch (variableId) {
            case 14:
                setViewModel((ProductRecycleViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ProductRecycleViewModel viewModel) {
        // Slot 8 observes the model object itself, so a whole-model notification reaches
        // onChangeViewModel. A null model drops the old subscription.
        updateRegistration(8, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x100 is in every section mask, so a new or null model refreshes every view. With
            // null, all texts become null, textView1 and textView2 are hidden, the gainPrice
            // outputs take their false branch, and the root is set to GONE.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 7 are the fields in the order executeBindings registers them; slot 8 is the
        // model.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelBottomText((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeViewModelInfoText((ObservableField<String>) object, fieldId);
        case 2 :
            return onChangeViewModelTitleText((ObservableField<String>) object, fieldId);
        case 3 :
            return onChangeViewModelPriceText((ObservableField<String>) object, fieldId);
        case 4 :
            return onChangeViewModelLayoutVisible((ObservableBoolean) object, fieldId);
        case 5 :
            return onChangeViewModelGainPrice((ObservableBoolean) object, fieldId);
        case 6 :
            return onChangeViewModelDescText((ObservableField<String>) object, fieldId);
        case 7 :
            return onChangeViewModelSubTitleText((ObservableField<String>) object, fieldId);
        case 8 :
            return onChangeViewModel((ProductRecycleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBottomText(ObservableField<String> viewModelBottomText, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets a bit; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoText(ObservableField<String> viewModelInfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(ObservableField<String> viewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceText(ObservableField<String> viewModelPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutVisible(ObservableBoolean viewModelLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGainPrice(ObservableBoolean viewModelGainPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescText(ObservableField<String> viewModelDescText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitleText(ObservableField<String> viewModelSubTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ProductRecycleViewModel ViewModel, int fieldId) {
        // Only fieldId 0 is handled, so a model notification about one named property is ignored
        // here. A whole-model notification sets 0x100, which re-reads every field.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask under the lock means changes reported during this pass
            // set fresh bits and schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBottomTextGet = null;
        java.lang.String viewModelInfoTextGet = null;
        java.lang.String viewModelTitleTextGet = null;
        boolean viewModelTitleTextEmpty = false;
        int viewModelTitleTextVisibility = 0;
        java.lang.String viewModelPriceTextGet = null;
        boolean viewModelLayoutVisibleGet = false;
        int viewModelLayoutVisibility = 0;
        android.view.View.OnClickListener viewModelOnActionClick = null;
        boolean viewModelGainPriceGet = false;
        int viewModelPriceTextColor = 0;
        java.lang.String viewModelPriceTip = null;
        int viewModelGainPriceVisibility = 0;
        java.lang.String viewModelDescTextGet = null;
        java.lang.String viewModelSubTitleTextGet = null;
        boolean viewModelSubTitleTextEmpty = false;
        int viewModelSubTitleTextVisibility = 0;
        ObservableField<java.lang.String> viewModelBottomText = null;
        ObservableField<java.lang.String> viewModelInfoText = null;
        ObservableField<java.lang.String> viewModelTitleText = null;
        ObservableField<java.lang.String> viewModelPriceText = null;
        ObservableBoolean viewModelLayoutVisible = null;
        ObservableBoolean viewModelGainPrice = null;
        ObservableField<java.lang.String> viewModelDescText = null;
        ObservableField<java.lang.String> viewModelSubTitleText = null;
        // The model is read once, so every section in this pass sees the same instance.
        ProductRecycleViewModel viewModel = mViewModel;

        // 0x3ff covers the ten bits from 0x1 to 0x200. With none of them set, nothing is read or
        // written.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Example: setting bottomText alone gives 0x1. 0x1 & 0x301 is non-zero and every other
            // mask gives zero, so only textView9 is rewritten at the end.
            if ((dirtyFlags & 0x301L) != 0) {

                    // A null model leaves the field null, and updateRegistration with null then
                    // releases slot 0's observer.
                    if (viewModel != null) {
                        // read ViewModel.bottomText
                        viewModelBottomText = viewModel.bottomText;
                    }
                    // Registering again on every read moves the observer to the field object the
                    // current model holds.
                    updateRegistration(0, viewModelBottomText);


                    if (viewModelBottomText != null) {
                        // read ViewModel.bottomText.get()
                        viewModelBottomTextGet = viewModelBottomText.get();
                    }
            }
            // infoText uses slot 1 and bit 0x2 and ends up in textView8.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.infoText
                        viewModelInfoText = viewModel.infoText;
                    }
                    updateRegistration(1, viewModelInfoText);


                    if (viewModelInfoText != null) {
                        // read ViewModel.infoText.get()
                        viewModelInfoTextGet = viewModelInfoText.get();
                    }
            }
            // The title is read once and feeds both the text and the visibility of textView1.
            if ((dirtyFlags & 0x304L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.titleText
                        viewModelTitleText = viewModel.titleText;
                    }
                    updateRegistration(2, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read ViewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }


                    // read TextUtils.isEmpty(ViewModel.titleText.get())
                    viewModelTitleTextEmpty = TextUtils.isEmpty(viewModelTitleTextGet);
                // TextUtils.isEmpty is true for null or zero-length text, so a missing model,
                // field or value hides textView1.
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelTitleTextEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read TextUtils.isEmpty(ViewModel.titleText.get()) ? View.GONE : View.VISIBLE
                    viewModelTitleTextVisibility = ((viewModelTitleTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // priceText sets only the text of textView5. Its color comes from gainPrice under a
            // separate bit, so either can change without the other.
            if ((dirtyFlags & 0x308L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.priceText
                        viewModelPriceText = viewModel.priceText;
                    }
                    updateRegistration(3, viewModelPriceText);


                    if (viewModelPriceText != null) {
                        // read ViewModel.priceText.get()
                        viewModelPriceTextGet = viewModelPriceText.get();
                    }
            }
            // If layoutVisible is false, or the field or model is missing, the whole root layout
            // is set to GONE.
            if ((dirtyFlags & 0x310L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.layoutVisible
                        viewModelLayoutVisible = viewModel.layoutVisible;
                    }
                    updateRegistration(4, viewModelLayoutVisible);


                    if (viewModelLayoutVisible != null) {
                        // read ViewModel.layoutVisible.get()
                        viewModelLayoutVisibleGet = viewModelLayoutVisible.get();
                    }
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelLayoutVisibleGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read ViewModel.layoutVisible.get() ? View.VISIBLE : View.GONE
                    viewModelLayoutVisibility = ((viewModelLayoutVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The listener depends only on which model is bound, so it is refreshed on a new model
            // or a full refresh only.
            if ((dirtyFlags & 0x300L) != 0) {

                // A null model leaves the local null, which removes the handler from textView6.
                if (viewModel != null) {
                    // read ViewModel::onActionClick(null)
                    viewModelOnActionClick = (((mViewModelOnActionClick == null) ? (mViewModelOnActionClick = new OnClickListenerImpl()) : mViewModelOnActionClick).setValue(viewModel));
                }
            }
            // Example: with gainPrice true, textView3 becomes VISIBLE, textView4 gets
            // gain_price_tip and textView5 gets the first color. With false, or a missing field,
            // they get GONE, change_new_phone_price_tip and the second color.
            if ((dirtyFlags & 0x320L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.gainPrice
                        viewModelGainPrice = viewModel.gainPrice;
                    }
                    // Slot 5. Both tip strings are loaded through textView4's resources each time
                    // this section runs.
                    updateRegistration(5, viewModelGainPrice);


                    if (viewModelGainPrice != null) {
                        // read ViewModel.gainPrice.get()
                        viewModelGainPriceGet = viewModelGainPrice.get();
                    }
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelGainPriceGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read ViewModel.gainPrice.get() ? green : orange
                    viewModelPriceTextColor = ((viewModelGainPriceGet) ? (-8465631) : (-237006));
                    // read ViewModel.gainPrice.get() ? gain_price_tip : change_new_phone_price_tip
                    viewModelPriceTip = ((viewModelGainPriceGet) ? (textView4.getResources().getString(R.string.gain_price_tip)) : (textView4.getResources().getString(R.string.change_new_phone_price_tip)));
                    // read ViewModel.gainPrice.get() ? View.VISIBLE : View.GONE
                    viewModelGainPriceVisibility = ((viewModelGainPriceGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // descText uses slot 6 and bit 0x40 and fills textView7.
            if ((dirtyFlags & 0x340L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.descText
                        viewModelDescText = viewModel.descText;
                    }
                    updateRegistration(6, viewModelDescText);


                    if (viewModelDescText != null) {
                        // read ViewModel.descText.get()
                        viewModelDescTextGet = viewModelDescText.get();
                    }
            }
            // subTitleText follows the title's pattern with slot 7 and bit 0x80: null or
            // zero-length text hides textView2.
            if ((dirtyFlags & 0x380L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.subTitleText
                        viewModelSubTitleText = viewModel.subTitleText;
                    }
                    updateRegistration(7, viewModelSubTitleText);


                    if (viewModelSubTitleText != null) {
                        // read ViewModel.subTitleText.get()
                        viewModelSubTitleTextGet = viewModelSubTitleText.get();
                    }


                    // read TextUtils.isEmpty(ViewModel.subTitleText.get())
                    viewModelSubTitleTextEmpty = TextUtils.isEmpty(viewModelSubTitleTextGet);
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelSubTitleTextEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read TextUtils.isEmpty(ViewModel.subTitleText.get()) ? View.GONE : View.VISIBLE
                    viewModelSubTitleTextVisibility = ((viewModelSubTitleTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x310L) != 0) {

            // Hiding the root takes every child out of the layout, whatever their own visibility.
            this.rootLayout.setVisibility(viewModelLayoutVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Visibility and text are both written here, so an emptied title both clears and hides
            // textView1.
            this.textView1.setVisibility(viewModelTitleTextVisibility);
            TextViewBindingAdapter.setText(this.textView1, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.textView2, viewModelSubTitleTextGet);
            this.textView2.setVisibility(viewModelSubTitleTextVisibility);
        }
        // One gainPrice value updates three different views in the lines below.
        if ((dirtyFlags & 0x320L) != 0) {

            this.textView3.setVisibility(viewModelGainPriceVisibility);
            TextViewBindingAdapter.setText(this.textView4, viewModelPriceTip);
            // The color is applied independently of the price text, which is written under mask
            // 0x308.
            this.textView5.setTextColor(viewModelPriceTextColor);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.textView5, viewModelPriceTextGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // textView6 is the only clickable bound view in this layout.
            this.textView6.setOnClickListener(viewModelOnActionClick);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.textView7, viewModelDescTextGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // textView8 shows infoText, even though its binding index is 3.
            TextViewBindingAdapter.setText(this.textView8, viewModelInfoTextGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // bottomText is the last text written in each pass.
            TextViewBindingAdapter.setText(this.textView9, viewModelBottomTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks on textView6 are forwarded to.
         */
        private ProductRecycleViewModel value;
        public OnClickListenerImpl setValue(ProductRecycleViewModel value) {
            this.value = value;
            // Returning null for a null model lets the result go straight to setOnClickListener,
            // which removes the handler.
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            // Both analytics trackers record the click before it is forwarded.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this,view);
            // Hands the click to the current model's onActionClick.
            value.onActionClick(view);
        }
    }

}
