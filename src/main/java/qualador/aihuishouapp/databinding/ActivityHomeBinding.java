/*
 * Keeps the home screen's views in step with a HomeViewModel by tracking pending work in a bit
 * mask. setViewModel and the observers reached through onFieldChange each set one bit in
 * mDirtyFlags under the instance lock and then ask for a rebind. executeBindings later takes and
 * clears the mask, re-reads only the model values whose bits are set, re-subscribes to the
 * observable fields it reads, and writes the values to the views. The observable deviceBrand,
 * progress, priceText and deviceModel fields fill the text views and the progress bar, plain
 * getters supply two icons, a label and a color, and three reusable listener objects forward
 * clicks on three views to the model.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;

import androidx.databinding.DataBindingComponent;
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
import android.widget.TextView;

import com.qualador.official.phonechecksystem.business.home.viewmodel.HomeViewModel;
import com.qualador.official.phonechecksystem.widget.NumberProgressBar;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActivityHomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // propertyRecyclerView is found by its view id and stored at index 12 of the mapped view
        // array; the other twelve views are found through binding tags, which the constructor then
        // clears.
        sViewsWithIds.put(R.id.propertyRecyclerView, 12);
    }

    /**
     * Each listener object is created on the first bind that needs it and is then re-pointed at
     * whichever model is current, so binding a new model does not allocate new listeners.
     */
    private OnClickListenerImpl mViewModelOnMainButtonClickAndr;
    private OnClickListenerImpl1 mViewModelOnReplayClickAndro;
    private OnClickListenerImpl2 mViewModelOnBackClickAndroid;
    /**
     * Bits: 0x1 deviceBrand, 0x2 progress, 0x4 priceText, 0x8 deviceModel, 0x10 the model itself,
     * 0x20 to 0x100 single model properties reported as fieldIds 11, 12, 3 and 4, and 0x200 a full
     * refresh. Starting at -1 marks everything stale until the constructor's invalidateAll narrows
     * it to 0x200.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView phoneImage;
    @NonNull
    private final TextView stepText;
    @NonNull
    private final NumberProgressBar progressBar;
    @NonNull
    private final LinearLayout centerLayout;
    @NonNull
    private final ImageView centerIcon;
    @NonNull
    private final TextView centerBottonTextView;
    @NonNull
    private final LinearLayout bottomLayout;
    @NonNull
    private final ImageView replayImageView;
    @NonNull
    private final TextView replyTextView;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView phoneText;
    @Nullable
    private HomeViewModel mViewModel;
    @NonNull
    public final RecyclerView propertyRecyclerView;

    public ActivityHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observer slots, matching localFieldIds 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        // 13 is the number of views: indices 0 to 11 come from tags in the layout and index 12
        // comes from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag of each view found through a binding tag is reset to null once the view has been
        // picked up.
        this.rootLayout.setTag(null);
        this.phoneImage = (ImageView) bindings[1];
        this.phoneImage.setTag(null);
        this.stepText = (TextView) bindings[10];
        this.stepText.setTag(null);
        this.progressBar = (NumberProgressBar) bindings[11];
        this.progressBar.setTag(null);
        this.centerLayout = (LinearLayout) bindings[2];
        this.centerLayout.setTag(null);
        this.centerIcon = (ImageView) bindings[3];
        this.centerIcon.setTag(null);
        this.centerBottonTextView = (TextView) bindings[4];
        this.centerBottonTextView.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[5];
        this.bottomLayout.setTag(null);
        this.replayImageView = (ImageView) bindings[6];
        this.replayImageView.setTag(null);
        this.replyTextView = (TextView) bindings[7];
        this.replyTextView.setTag(null);
        this.priceText = (TextView) bindings[8];
        this.priceText.setTag(null);
        this.phoneText = (TextView) bindings[9];
        this.phoneText.setTag(null);
        // This view is found by its id, so its tag is left untouched, and executeBindings never
        // writes a value to it.
        this.propertyRecyclerView = (RecyclerView) bindings[12];
        setRootTag(root);
        // Schedules the first full bind. Until that bind runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is part of every section mask in executeBindings, so the next pass re-reads
            // and re-writes every bound value. Plain assignment is enough because this one bit
            // already covers everything.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-refresh bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 14 is the viewModel variable, the id setViewModel reports its change with.
        if (14 == variableId) {
            setViewModel((HomeViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable HomeViewModel viewModel) {
        // Slot 4 observes the model object itself, so its property notifications reach
        // onChangeViewModel. Passing null drops the previous subscription.
        updateRegistration(4, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 is in every section mask, so binding a new model, or null, re-reads every
            // value. With null, every read falls back to 0 or null and all three click handlers
            // are removed.
            mDirtyFlags |= 0x10L;
        }
        // Reports the change of variable 14 to anyone observing this binding.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number tells which object changed: slot 4 is registered in setViewModel and
        // slots 0 to 3 in executeBindings. Returning true means a bit was set and a rebind is
        // wanted.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelDeviceBrand((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeViewModelProgress((ObservableInt) object, fieldId);
        case 2 :
            return onChangeViewModelPriceText((ObservableField<String>) object, fieldId);
        case 3 :
            return onChangeViewModelDeviceModel((ObservableField<String>) object, fieldId);
        case 4 :
            return onChangeViewModel((HomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceBrand(ObservableField<String> viewModelDeviceBrand, int fieldId) {
        // fieldId 0 means the whole observable value changed; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(ObservableInt viewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceText(ObservableField<String> viewModelPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceModel(ObservableField<String> viewModelDeviceModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(HomeViewModel ViewModel, int fieldId) {
        // Each known property id maps to one bit, and the section masks in executeBindings show
        // the link. For example, fieldId 11 sets 0x20, and mask 0x230 then re-reads replayIconRes
        // and updates replayImageView only. fieldId 0 is treated like a new model.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 4) {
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
            // Taking and clearing the mask inside the lock means a change reported during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDeviceBrandGet = null;
        int viewModelPlayButtonIcon = 0;
        java.lang.String viewModelPriceTextGet = null;
        // The model is read into a local once, so the whole pass uses the same instance even if
        // setViewModel runs meanwhile.
        HomeViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnMainButtonClickAndr = null;
        java.lang.String viewModelPlayButtonText = null;
        int viewModelProgressGet = 0;
        java.lang.String viewModelDeviceModelGet = null;
        int viewModelReplayIconRes = 0;
        android.view.View.OnClickListener viewModelOnReplayClickAndro = null;
        int viewModelReplayIconColor = 0;
        android.view.View.OnClickListener viewModelOnBackClickAndroid = null;
        ObservableField<java.lang.String> viewModelDeviceBrand = null;
        ObservableInt viewModelProgress = null;
        ObservableField<java.lang.String> viewModelPriceText = null;
        ObservableField<java.lang.String> viewModelDeviceModel = null;

        // 0x3ff covers the ten bits from 0x1 to 0x200. If none of them is set, no value is read
        // and every write below is skipped as well.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: 0x290 is 0x200 (all) plus 0x80 (playButtonIcon) plus 0x10 (view model). So
            // the icon is re-read on a full refresh, a new model, or that property changing.
            if ((dirtyFlags & 0x290L) != 0) {
                    // read ViewModel.playButtonIcon
                    viewModelPlayButtonIcon = viewModel != null ? viewModel.getPlayButtonIcon() : 0;
            }
            // Under mask 0x310, the 0x100 bit (fieldId 4), the model bit or a full refresh
            // re-reads the color int.
            if ((dirtyFlags & 0x310L) != 0) {
                    // read ViewModel.replayIconColor
                    viewModelReplayIconColor = viewModel != null ? viewModel.getReplayIconColor() : 0;
            }
            // Example: a deviceBrand change alone gives dirtyFlags 0x1. Since 0x1 & 0x211 is
            // non-zero, this section runs, while 0x1 masked with 0x212 or any other mask is zero,
            // so those sections are skipped.
            if ((dirtyFlags & 0x211L) != 0) {


                    // read ViewModel.deviceBrand
                    viewModelDeviceBrand = viewModel != null ? viewModel.deviceBrand : null;
                    // Registering slot 0 again on every read moves the observer to whatever field
                    // object the current model holds, or releases it when the model is null.
                    updateRegistration(0, viewModelDeviceBrand);


                    // A missing field leaves the brand text null.
                    if (viewModelDeviceBrand != null) {
                        // read ViewModel.deviceBrand.get()
                        viewModelDeviceBrandGet = viewModelDeviceBrand.get();
                    }
            }
            if ((dirtyFlags & 0x230L) != 0) {
                    // read ViewModel.replayIconRes
                    viewModelReplayIconRes = viewModel != null ? viewModel.getReplayIconRes() : 0;
            }
            if ((dirtyFlags & 0x212L) != 0) {


                    // read ViewModel.progress
                    viewModelProgress = viewModel != null ? viewModel.progress : null;
                    updateRegistration(1, viewModelProgress);


                    // Without a field the value stays 0, and the bar is set to 0.
                    if (viewModelProgress != null) {
                        // read ViewModel.progress.get()
                        viewModelProgressGet = viewModelProgress.get();
                    }
            }
            // The listeners depend only on which model is bound, so they are refreshed for a new
            // model or a full refresh and not for property changes.
            if ((dirtyFlags & 0x210L) != 0) {

                // With a null model the three locals stay null, and the handlers are removed from
                // the views below.
                if (viewModel != null) {
                    // read ViewModel::onMainButtonClick(null)
                    viewModelOnMainButtonClickAndr = (((mViewModelOnMainButtonClickAndr == null) ? (mViewModelOnMainButtonClickAndr = new OnClickListenerImpl()) : mViewModelOnMainButtonClickAndr).setValue(viewModel));
                    // read ViewModel::onReplayClick(null)
                    viewModelOnReplayClickAndro = (((mViewModelOnReplayClickAndro == null) ? (mViewModelOnReplayClickAndro = new OnClickListenerImpl1()) : mViewModelOnReplayClickAndro).setValue(viewModel));
                    // read ViewModel::onBackClick(null)
                    viewModelOnBackClickAndroid = (((mViewModelOnBackClickAndroid == null) ? (mViewModelOnBackClickAndroid = new OnClickListenerImpl2()) : mViewModelOnBackClickAndroid).setValue(viewModel));
                }
            }
            // Follows the same pattern as deviceBrand, using slot 2 and bit 0x4.
            if ((dirtyFlags & 0x214L) != 0) {


                    // read ViewModel.priceText
                    viewModelPriceText = viewModel != null ? viewModel.priceText : null;
                    updateRegistration(2, viewModelPriceText);


                    if (viewModelPriceText != null) {
                        // read ViewModel.priceText.get()
                        viewModelPriceTextGet = viewModelPriceText.get();
                    }
            }
            // fieldId 12 sets 0x40, so mask 0x250 re-reads only the label text.
            if ((dirtyFlags & 0x250L) != 0) {


                    // read ViewModel.playButtonText
                    viewModelPlayButtonText = viewModel != null ? viewModel.getPlayButtonText() : null;
            }
            // Follows the same pattern, using slot 3 and bit 0x8.
            if ((dirtyFlags & 0x218L) != 0) {


                    // read ViewModel.deviceModel
                    viewModelDeviceModel = viewModel != null ? viewModel.deviceModel : null;
                    updateRegistration(3, viewModelDeviceModel);


                    if (viewModelDeviceModel != null) {
                        // read ViewModel.deviceModel.get()
                        viewModelDeviceModelGet = viewModelDeviceModel.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x210L) != 0) {

            // The main-button handler goes on phoneImage, the replay handler on centerLayout and
            // the back handler on bottomLayout.
            this.phoneImage.setOnClickListener(viewModelOnMainButtonClickAndr);
            this.centerLayout.setOnClickListener(viewModelOnReplayClickAndro);
            this.bottomLayout.setOnClickListener(viewModelOnBackClickAndroid);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            // stepText shows the device brand, while phoneText further down shows the device
            // model.
            TextViewBindingAdapter.setText(this.stepText, viewModelDeviceBrandGet);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            // The static helper on HomeViewModel applies the progress value to the custom bar.
            HomeViewModel.setProgressValue(this.progressBar, viewModelProgressGet);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            // The replayImageView shows replayIconRes, while centerIcon further down shows
            // playButtonIcon.
            HomeViewModel.setIconResource(this.replayImageView, viewModelReplayIconRes);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            TextViewBindingAdapter.setText(this.centerBottonTextView, viewModelPlayButtonText);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            // centerIcon takes its resource id from playButtonIcon, which is read under mask
            // 0x290.
            HomeViewModel.setIconResource(this.centerIcon, viewModelPlayButtonIcon);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The replay label's text color comes from the getter named for the replay icon color.
            this.replyTextView.setTextColor(viewModelReplayIconColor);
        }
        if ((dirtyFlags & 0x214L) != 0) {

            TextViewBindingAdapter.setText(this.priceText, viewModelPriceTextGet);
        }
        if ((dirtyFlags & 0x218L) != 0) {

            TextViewBindingAdapter.setText(this.phoneText, viewModelDeviceModelGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced by setValue on each bind that
         * refreshes listeners.
         */
        private HomeViewModel value;
        public OnClickListenerImpl setValue(HomeViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings pass the result straight to
            // setOnClickListener, which removes the handler.
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            // Both analytics trackers record the click before the model handles it.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this,view);
            // Clicks on phoneImage end here.
            value.onMainButtonClick(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private HomeViewModel value;
        public OnClickListenerImpl1 setValue(HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this,view);

            // Clicks on centerLayout end here.
            value.onReplayClick(view);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private HomeViewModel value;
        public OnClickListenerImpl2 setValue(HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this,view);
            // Clicks on bottomLayout end here.
            value.onBackClick(view);
        }
    }

}
