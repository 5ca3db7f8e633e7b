/*
 * Binds one screen's views to an ExpressTypeViewModel that offers two delivery options, a time
 * text, a region text and an editable address. Four observable fields of the view model
 * (detailAddress, timeText, regionText, expressType) are registered in listener slots 0 to 3. A
 * change in any of them, a new view model or a full invalidate sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock, reads only
 * the fields whose bits are set, and pushes text, drawables, visibility and click listeners to the
 * views. Edits in the search field flow back into detailAddress through an inverse listener, and
 * clicks reach the view model through six small reusable listener classes.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.ExpressTypeViewModel;
import qualador.aihuishouapp.recycle.widget.ClearableEditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public class ActivityExpressRecycleTypeBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an id but no binding expression are found by id and stored at these indices
    // of the bindings array, after the 13 tagged views at indices 0 to 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_back, 13);
    sViewsWithIds.put(com.qualador.commonlibrary.R.id.tv_title, 14);
    sViewsWithIds.put(R.id.iv_arrow_express, 15);
  }
  // views
  @NonNull
  public final ClearableEditText searchEditText;
  @NonNull
  public final ImageView arrowIcon;
  @NonNull
  public final ImageView backIcon;
  @NonNull
  private final LinearLayout headerLayout;
  @NonNull
  private final RelativeLayout expressTypeLayout;
  @NonNull
  private final TextView subtitleText;
  @NonNull
  private final TextView selectedTypeText;
  @NonNull
  private final LinearLayout layoutOne;
  @NonNull
  private final ImageView selectedIconOne;
  @NonNull
  private final LinearLayout layoutTwo;
  @NonNull
  private final ImageView selectedIconTwo;
  @NonNull
  private final LinearLayout extraLayout;
  @NonNull
  private final RelativeLayout layoutThree;
  @NonNull
  private final TextView textThree;
  @NonNull
  public final RelativeLayout backLayout;
  @NonNull
  public final TextView titleText;
  // variables
  @Nullable
  private ExpressTypeViewModel mViewModel;
  // listeners
  private OnClickListenerImpl chooseExpressTypeListener;
  /**
   * Each click listener is created on first use in executeBindings and then reused for later view
   * models, with setValue pointing it at the current one.
   */
  private OnClickListenerImpl1 confirmSelectionListener;
  private OnClickListenerImpl2 chooseSelfDeliveryListener;
  private OnClickListenerImpl3 backClickListener;
  private OnClickListenerImpl4 showTimeDialogListener;
  private OnClickListenerImpl5 showAddressDialogListener;
  /**
   * Installed on searchEditText only in the full-invalidate step of executeBindings. It reads
   * mViewModel at the moment of each change, so a later setViewModel redirects edits without
   * reinstalling the watcher.
   */
  private InverseBindingListener searchEditTextandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.detailAddress.get()
      //         is viewModel.detailAddress.set((java.lang.String) text)
      String text = TextViewBindingAdapter.getTextString(searchEditText);
      // localize variables for thread safety
      // viewModel
      ExpressTypeViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      // With no view model, or a null detailAddress, the typed text is not stored anywhere and no
      // rebind follows.
      if (viewModelJavaLangObjectNull) {
        // viewModel.detailAddress
        ObservableField<String> viewModelInput = viewModel.detailAddress;
        // viewModel.detailAddress != null
        boolean viewModelInputJavaLangObjectNull = (viewModelInput) != (null);
        if (viewModelInputJavaLangObjectNull) {
          viewModelInput.set(text);
        }
      }
    }
  };
  // dirty flags, see the flag mapping at the end of the class
  private long mDirtyFlags = -1L;

  public ActivityExpressRecycleTypeBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the number of observable slots, and it must match registrations 0 to 3 in
    // executeBindings and the cases in onFieldChange.
    super(bindingComponent, root, 4);
    // 16 is the total view count: 13 tagged views at indices 0 to 12 plus the three id-only views
    // listed in sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
    this.searchEditText = (ClearableEditText) bindings[10];
    // Clears the layout tag that mapBindings used to locate this view. The id-only views at
    // indices 13 to 15 carry no such tag, so they are not cleared.
    this.searchEditText.setTag(null);
    this.arrowIcon = (ImageView) bindings[15];
    this.backIcon = (ImageView) bindings[1];
    this.backIcon.setTag(null);
    this.headerLayout = (LinearLayout) bindings[0];
    this.headerLayout.setTag(null);
    this.expressTypeLayout = (RelativeLayout) bindings[11];
    this.expressTypeLayout.setTag(null);
    this.subtitleText = (TextView) bindings[12];
    this.subtitleText.setTag(null);
    this.selectedTypeText = (TextView) bindings[2];
    this.selectedTypeText.setTag(null);
    this.layoutOne = (LinearLayout) bindings[3];
    this.layoutOne.setTag(null);
    this.selectedIconOne = (ImageView) bindings[4];
    this.selectedIconOne.setTag(null);
    this.layoutTwo = (LinearLayout) bindings[5];
    this.layoutTwo.setTag(null);
    this.selectedIconTwo = (ImageView) bindings[6];
    this.selectedIconTwo.setTag(null);
    this.extraLayout = (LinearLayout) bindings[7];
    this.extraLayout.setTag(null);
    this.layoutThree = (RelativeLayout) bindings[8];
    this.layoutThree.setTag(null);
    this.textThree = (TextView) bindings[9];
    this.textThree.setTag(null);
    this.backLayout = (RelativeLayout) bindings[13];
    this.titleText = (TextView) bindings[14];
    // Marks the root so this binding object can be looked up from the view later.
    setRootTag(root);
    // Replaces the initial -1 with only bit 0x20. Because 0x20 is in every mask, the first pass
    // reads every field and also installs the text watcher, which depends on 0x20 alone.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing loses no work, since 0x20 appears in every mask in
        // executeBindings and every block runs whatever bits were set before.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // With no included layouts, pending work is only this binding's own dirty bits.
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
      // 14 is the same variable id that setViewModel sends through notifyPropertyChanged. Any
      // other id returns false, so the caller knows the value was not used.
      case 14:
        setViewModel((ExpressTypeViewModel) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ExpressTypeViewModel ViewModel) {
    // Bit 0x10 makes the next pass re-register all four observables on the new model, dropping the
    // old model's fields, and rebuild every click listener.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot number is the index given to updateRegistration. Returning true tells the base
    // class a rebind is needed, while an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelLabelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelConfirmHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelType((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  // fieldId 0 means the whole observable changed
  private boolean onChangeViewModelInput(androidx.databinding.ObservableField<java.lang.String> ViewModelInput, int fieldId) {
    // Only a whole-value change, signalled as field id 0, marks the text dirty. Any other field id
    // returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLabelText(androidx.databinding.ObservableField<java.lang.String> ViewModelLabelText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelConfirmHint(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmHint, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelType(androidx.databinding.ObservableInt ViewModelType, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear in one locked step, so changes that arrive while views are being
      // updated set fresh bits and schedule another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModelExpressType.get()
    int viewModelExpressTypeGet = 0;
    // viewModel.regionText.get()
    String viewModelRegionTextGet = null;
    // viewModel.detailAddress.get()
    String viewModelDetailAddressGet = null;
    // viewModel
    ExpressTypeViewModel viewModel = mViewModel;
    // viewModel.detailAddress
    ObservableField<String> viewModelDetailAddress = null;
    // viewModelExpressType.get() == 1
    boolean viewModelExpressTypeGet1 = false;
    // viewModelExpressType.get() == 2
    boolean viewModelExpressTypeGet2 = false;
    // viewModel.timeText.get()
    String viewModelTimeTextGet = null;
    // viewModel.regionText
    ObservableField<String> viewModelRegionText = null;
    // viewModelExpressType
    ObservableInt viewModelExpressType = null;
    // viewModel.timeText
    ObservableField<String> viewModelTimeText = null;
    Drawable selectedIconOneDrawable = null;
    Drawable selectedIconTwoDrawable = null;
    int extraLayoutVisibility = 0;
    OnClickListenerImpl viewModelChooseExpressType = null;
    OnClickListenerImpl1 viewModelConfirmSelection = null;
    OnClickListenerImpl2 viewModelChooseSelfDelivery = null;
    OnClickListenerImpl3 viewModelOnBackClick = null;
    OnClickListenerImpl4 viewModelShowTimeDialog = null;
    OnClickListenerImpl5 viewModelShowAddressDialog = null;

    // Bits 0x1 to 0x20 are the only inputs, and this outer check skips all reads when none is set.
    if (((dirtyFlags & 0x3fL) != 0)) {


          // 0x31 is detailAddress (0x1), viewModel (0x10) and the full-invalidate bit (0x20). A new
          // view model or invalidateAll must re-read every field, so each block below also masks in
          // 0x30.
          if (((dirtyFlags & 0x31L) != 0)) {


                // A null view model leaves the field null, which clears the registration and the
                // text below.
                if (viewModel != null) {
                    // read viewModel.detailAddress
                    viewModelDetailAddress = viewModel.detailAddress;
                }
            // Registration runs even when viewModelDetailAddress is null, so swapping to a null
            // view model or null field drops the listener on the old observable. Slot 0 here must
            // match case 0 in onFieldChange.
            updateRegistration(0, viewModelDetailAddress);


            if (viewModelDetailAddress != null) {
                // read viewModel.detailAddress.get()
                viewModelDetailAddressGet = viewModelDetailAddress.get();
            }
        }
        // Click listeners depend only on which view model is bound, so they are rebuilt only for a
        // new model or a full invalidate, not for field changes.
        if (((dirtyFlags & 0x30L) != 0)) {
            // When the view model is null, all six locals stay null, and the 0x30 step below
            // removes the click listeners from their views.
            if (viewModel != null) {
                // read viewModel::chooseExpressType
                viewModelChooseExpressType = ((chooseExpressTypeListener == null) ? (chooseExpressTypeListener = new OnClickListenerImpl()) : chooseExpressTypeListener).setValue(viewModel);
                // read viewModel::confirmSelection
                viewModelConfirmSelection = ((confirmSelectionListener == null) ? (confirmSelectionListener = new OnClickListenerImpl1()) : confirmSelectionListener).setValue(viewModel);
                // read viewModel::chooseSelfDelivery
                viewModelChooseSelfDelivery = ((chooseSelfDeliveryListener == null) ? (chooseSelfDeliveryListener = new OnClickListenerImpl2()) : chooseSelfDeliveryListener).setValue(viewModel);
                // read viewModel::onBackClick
                viewModelOnBackClick = ((backClickListener == null) ? (backClickListener = new OnClickListenerImpl3()) : backClickListener).setValue(viewModel);
                // read viewModel::showTimeDialog
                viewModelShowTimeDialog = ((showTimeDialogListener == null) ? (showTimeDialogListener = new OnClickListenerImpl4()) : showTimeDialogListener).setValue(viewModel);
                // read viewModel::showAddressDialog
                viewModelShowAddressDialog = ((showAddressDialogListener == null) ? (showAddressDialogListener = new OnClickListenerImpl5()) : showAddressDialogListener).setValue(viewModel);
            }
        }
          if (((dirtyFlags & 0x32L) != 0)) {

                // With a null view model, viewModelTimeText stays null, registration slot 1 is
                // cleared and the subtitle text is set to null.
                if (viewModel != null) {
                    // read viewModel.timeText
                    viewModelTimeText = viewModel.timeText;
                }
            // Slot 1 must match case 1 in onFieldChange, which sets 0x2 for timeText.
            updateRegistration(1, viewModelTimeText);


            if (viewModelTimeText != null) {
                // read viewModel.timeText.get()
                viewModelTimeTextGet = viewModelTimeText.get();
            }
        }
          if (((dirtyFlags & 0x34L) != 0)) {

                // A null view model or null regionText leaves the text null, and textThree is set
                // to null.
                if (viewModel != null) {
                    // read viewModel.regionText
                    viewModelRegionText = viewModel.regionText;
                }
            // Slot 2 must match case 2 in onFieldChange, which sets 0x4 for regionText.
            updateRegistration(2, viewModelRegionText);


            if (viewModelRegionText != null) {
                // read viewModel.regionText.get()
                viewModelRegionTextGet = viewModelRegionText.get();
            }
        }
          // Example: expressType changes to 2, so onFieldChange case 3 sets 0x8 and this pass runs
          // with only 0x8. Value 2 is not 1, so icon one gets delivery_icon_choose and the extra
          // layout is GONE. Value 2 does match, so icon two gets choose_icon_selected. Listeners
          // and texts are left untouched because their masks miss 0x8.
          if (((dirtyFlags & 0x38L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.expressType
                    viewModelExpressType = viewModel.expressType;
                }
            // Slot 3 must match case 3 in onFieldChange, which sets 0x8.
            updateRegistration(3, viewModelExpressType);


            // A null view model or null type field leaves viewModelExpressTypeGet at 0, so neither
            // option counts as selected and the extra layout is GONE.
            if (viewModelExpressType != null) {
                // read viewModelExpressType.get()
                viewModelExpressTypeGet = viewModelExpressType.get();
            }


            // read viewModelExpressType.get() == 1
            viewModelExpressTypeGet1 = (viewModelExpressTypeGet) == (1);
            // read viewModelExpressType.get() == 2
            viewModelExpressTypeGet2 = (viewModelExpressTypeGet) == (2);
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModelExpressTypeGet1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModelExpressTypeGet2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModelExpressType.get() == 1 ? @drawable/choose_icon_selected : @drawable/delivery_icon_choose
                selectedIconOneDrawable = ((viewModelExpressTypeGet1) ? (getDrawableFromResource(selectedIconOne, R.drawable.choose_icon_selected)) : (getDrawableFromResource(selectedIconOne, R.drawable.delivery_icon_choose)));
                // read viewModelExpressType.get() == 1 ? View.VISIBLE : View.GONE
                extraLayoutVisibility = ((viewModelExpressTypeGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModelExpressType.get() == 2 ? @drawable/choose_icon_selected : @drawable/delivery_icon_choose
                selectedIconTwoDrawable = ((viewModelExpressTypeGet2) ? (getDrawableFromResource(selectedIconTwo, R.drawable.choose_icon_selected)) : (getDrawableFromResource(selectedIconTwo, R.drawable.delivery_icon_choose)));
        }
    }
        // The text is reapplied when detailAddress changes; the inverse listener below writes user
        // edits back into viewModel.detailAddress, which sets 0x1 again and triggers this step.
        if ((dirtyFlags & 0x31L) != 0) {

            // The setText adapter skips the call when the text is unchanged, which stops the
            // write-back from the inverse listener from looping.
            TextViewBindingAdapter.setText(this.searchEditText, viewModelDetailAddressGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The before and on-change callbacks are null, and only the inverse listener is
            // attached. It reads text after each edit and pushes it into the view model.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchEditTextandroidTextAttrChanged);
        }
        // Uses the same mask as the listener rebuild above, so all six views are rewired together.
        if ((dirtyFlags & 0x30L) != 0) {

            this.backIcon.setOnClickListener(viewModelOnBackClick);
            this.expressTypeLayout.setOnClickListener(viewModelShowTimeDialog);
            this.selectedTypeText.setOnClickListener(viewModelConfirmSelection);
            this.layoutOne.setOnClickListener(viewModelChooseExpressType);
            this.layoutTwo.setOnClickListener(viewModelChooseSelfDelivery);
            this.layoutThree.setOnClickListener(viewModelShowAddressDialog);
        }
        // subtitleText shows timeText, and a null text clears it.
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelTimeTextGet);
        }
        // All three updates come from the single expressType read, so the icons and the extra
        // layout are always applied from the same value.
        if ((dirtyFlags & 0x38L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.selectedIconOne, selectedIconOneDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.selectedIconTwo, selectedIconTwoDrawable);
            this.extraLayout.setVisibility(extraLayoutVisibility);
        }
        // textThree shows regionText, and it is refreshed only when that field, the view model or
        // everything is invalidated.
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.textThree, viewModelRegionTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model this listener forwards to. It is replaced on each setValue rather than by
         * creating a new listener.
         */
        private ExpressTypeViewModel value;
        /**
         * Returning null for a null model means the view receives no listener instead of one that
         * would call a method on null.
         */
        public OnClickListenerImpl setValue(ExpressTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The two analytics calls run before the view model handler, so a click is recorded
            // even if the handler throws.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            value.chooseExpressType(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to confirmSelection. It is attached to
     * selectedTypeText.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ExpressTypeViewModel value;
        public OnClickListenerImpl1 setValue(ExpressTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            value.confirmSelection(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to chooseSelfDelivery. It is attached to layoutTwo.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ExpressTypeViewModel value;
        public OnClickListenerImpl2 setValue(ExpressTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            value.chooseSelfDelivery(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onBackClick. It is attached to backIcon.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ExpressTypeViewModel value;
        public OnClickListenerImpl3 setValue(ExpressTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            value.onBackClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to showTimeDialog. It is attached to expressTypeLayout.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private ExpressTypeViewModel value;
        public OnClickListenerImpl4 setValue(ExpressTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            value.showTimeDialog(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to showAddressDialog. It is attached to layoutThree.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private ExpressTypeViewModel value;
        public OnClickListenerImpl5 setValue(ExpressTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            value.showAddressDialog(arg0); 
        }
    }
      /* flag mapping
          flag 0 (0x1L): viewModel.detailAddress
          flag 1 (0x2L): viewModel.timeText
          flag 2 (0x4L): viewModel.regionText
          flag 3 (0x8L): viewModel.expressType
          flag 4 (0x10L): viewModel
          flag 5 (0x20L): null
          flag 6 (0x40L): viewModelExpressType.get() == 1 false
          flag 7 (0x80L): viewModelExpressType.get() == 1 true
          flag 8 (0x100L): viewModelExpressType.get() == 1 false
          flag 9 (0x200L): viewModelExpressType.get() == 1 true
          flag 10 (0x400L): viewModelExpressType.get() == 2 false
          flag 11 (0x800L): viewModelExpressType.get() == 2 true
      flag mapping end*/
}
