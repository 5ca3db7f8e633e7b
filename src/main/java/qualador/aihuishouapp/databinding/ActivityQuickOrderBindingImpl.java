/*
 * Binds the quick-order screen's view model to its inflated views, where only one view, cityText,
 * carries an expression. Setting the view model or a change in its city-name observable sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings reads the observable, re-subscribes to it
 * and writes its value into cityText. The rest of the layout is looked up by id and exposed only
 * as fields.
 */
package qualador.aihuishouapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityQuickOrderBindingImpl extends ActivityQuickOrderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null and all slots are plain views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(qualador.aihuishouapp.R.id.nested_scroll_view, 2);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_content, 3);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.title_bg, 4);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_title, 5);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_desc, 6);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_sale_title, 7);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_phone, 8);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_phone, 9);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_num_phone, 10);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_ipad, 11);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_ipad, 12);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_num_ipad, 13);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_computer, 14);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_computer, 15);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_num_computer, 16);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_tab, 17);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.frame_recycle_type, 18);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.rl_title, 19);
        sViewsWithIds.put(com.qualador.commonlibrary.R.id.iv_back, 20);
        sViewsWithIds.put(qualador.aihuishouapp.lib.login.R.id.iv_close, 21);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_bottom, 22);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.bottom_shadow, 23);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.btn_submit, 24);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

    public ActivityQuickOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 25 slots: root at 0, cityText at 1, id-only views at 2 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityQuickOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single local observable id, 0, handled by onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[23]
            , (com.qualador.c2b.roundwidget.AhsRoundButton) bindings[24]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (com.qualador.c2b.widget.AhsNumberLayout) bindings[16]
            , (com.qualador.c2b.widget.AhsNumberLayout) bindings[13]
            , (com.qualador.c2b.widget.AhsNumberLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        // Clears the binding tag on the only expression-bound child once mapping has located it.
        this.cityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; 0x2 marks a new view model and 0x1 a change in the
                // city-name observable.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; anything else returns false.
        if (2 == variableId) {
            setViewModel((qualador.aihuishouapp.recycle.homeModule.viewModel.QuickCreateOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(qualador.aihuishouapp.recycle.homeModule.viewModel.QuickCreateOrderViewModel ViewModel) {
        this.quickCreateOrderViewModel = ViewModel;
        synchronized(this) {
            // Any view-model change, including setting null, falls inside the 0x7 mask, so
            // cityText is re-read and set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Property ids other than 0 are ignored and do not dirty the binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCityNameGet = null;
        qualador.aihuishouapp.recycle.homeModule.viewModel.QuickCreateOrderViewModel viewModel = quickCreateOrderViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCityName = null;

        // 0x7 covers all three bits, so any pending flag re-reads the city name; e.g. flags 0x2 &
        // 0x7 = 0x2 ≠ 0.
        if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModel != null) {
                            viewModelCityName = viewModel.getCityName();
                        }
                        // Binds local id 0 to the current observable so its later changes reach
                        // onFieldChange; null clears the registration.
                        updateRegistration(0, viewModelCityName);


                        if (viewModelCityName != null) {
                            viewModelCityNameGet = viewModelCityName.get();
                        }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no observable the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, viewModelCityNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
