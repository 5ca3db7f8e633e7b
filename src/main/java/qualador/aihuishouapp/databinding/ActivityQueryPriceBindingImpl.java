/*
 * Binds the query-price screen's view model and four included layouts (loading, no-network, title,
 * error) to the inflated views. Observable changes and setViewModel set bits in mDirtyFlags and
 * request a rebind. executeBindings then reads the flagged observables, re-subscribes to them and
 * pushes their values into text and visibility. Two views get click listeners that call back into
 * onViewClick, which forwards to the view model. Each included binding is invalidated, checked and
 * executed together with this one, so nested layouts stay in step with the parent.
 */
package qualador.aihuishouapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Implementing the callback Listener lets the two OnClickListener instances built in the
 * constructor route their clicks to onViewClick with the id they were created with.
 */
public class ActivityQueryPriceBindingImpl extends ActivityQueryPriceBinding implements qualador.aihuishouapp.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 22 slots match the size passed to mapBindings; the four included layouts hang under
        // the root (slot 0) and are stored in slots 8 to 11 in the order of the names and layout
        // ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(
            0, new String[] {"common_loading", "common_no_network", "comment_title_layout", "include_inquery_price_error_layout"},
            new int[] {8, 9, 10, 11},
            new int[] {qualador.aihuishouapp.R.layout.common_loading,
                qualador.aihuishouapp.R.layout.common_no_network,
                qualador.aihuishouapp.R.layout.comment_title_layout,
                qualador.aihuishouapp.R.layout.include_inquery_price_error_layout});
        // Views that carry only an id and no expression are looked up by id and placed in slots 12
        // to 21, filling the rest of the 22-slot array after the bound views in 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(qualador.aihuishouapp.R.id.rl_progress, 12);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.progress_bar, 13);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_num, 14);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_machine, 15);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.bg_self_phone, 16);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_self_phone_circle, 17);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_self_phone_loading, 18);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.scroll_sticky, 19);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_query_price_list, 20);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_empty_placeholder, 21);
    }
    // views
    private final android.widget.TextView tvAnnotation;
    private final android.widget.TextView tvPrice;
    private final android.widget.RelativeLayout rlErrorContainer;
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    // listeners
    private final android.view.View.OnClickListener mClickListener2;
    private final android.view.View.OnClickListener mClickListener1;

    public ActivityQueryPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns an Object array indexed by slot, which
        // the private constructor unpacks by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityQueryPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable ids, 0 to 8, which is exactly the range
        // onFieldChange switches over.
        super(bindingComponent, root, 9
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (qualador.aihuishouapp.databinding.CommonLoadingBinding) bindings[8]
            , (qualador.aihuishouapp.databinding.CommonNoNetworkBinding) bindings[9]
            , (qualador.aihuishouapp.databinding.IncludeInqueryPriceErrorLayoutBinding) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (qualador.aihuishouapp.recycle.widget.StickyScrollView) bindings[19]
            , (qualador.aihuishouapp.databinding.CommentTitleLayoutBinding) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            );
        // Bound views carry tags that mapBindings used to find them; clearing them after mapping
        // returns the tag slot to normal use.
        this.priceText.setTag(null);
        this.actionLayout.setTag(null);
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.tvAnnotation = (android.widget.TextView) bindings[4];
        this.tvAnnotation.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[5];
        this.tvPrice.setTag(null);
        this.rlErrorContainer = (android.widget.RelativeLayout) bindings[6];
        this.rlErrorContainer.setTag(null);
        this.priceValueText.setTag(null);
        this.storageText.setTag(null);
        // Tagging the root with this binding is what lets the root view be traced back to this
        // binding object later.
        setRootTag(root);
        // listeners
        mClickListener2 = new qualador.aihuishouapp.generated.callback.OnClickListener(this, 2);
        mClickListener1 = new qualador.aihuishouapp.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value with 0x400 and schedules the first executeBindings,
        // which then evaluates every expression and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-refresh bit; every mask tested in executeBindings (0x76c,
                // 0x604, 0x608, 0x620, 0x640, 0x700) includes it, so all bindings run.
                mDirtyFlags = 0x400L;
        }
        // Included bindings keep their own dirty state, so each must be invalidated here or it
        // would keep showing stale values after a full refresh.
        loadingLayout.invalidateAll();
        noNetworkLayout.invalidateAll();
        commentLayout.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding is checked first, then in each included binding; the
            // first one found returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        if (noNetworkLayout.hasPendingBindings()) {
            return true;
        }
        if (commentLayout.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id or type leaves state untouched and returns
        // false so the caller knows it was not handled.
        if (2 == variableId) {
            setViewModel((qualador.aihuishouapp.recycle.homeModule.viewModel.QueryPriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(qualador.aihuishouapp.recycle.homeModule.viewModel.QueryPriceViewModel ViewModel) {
        this.queryPriceViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every view-model mask, so a new view model (or null) makes
            // every expression re-read its observable and re-register.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id sets one bit: 0→0x1, 1→0x2, 2→0x4, 3→0x8, 4→0x10, 5→0x20, 6→0x40, 7→0x80,
        // 8→0x100; unknown ids return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeNoNetwork((qualador.aihuishouapp.databinding.CommonNoNetworkBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLoading((qualador.aihuishouapp.databinding.CommonLoadingBinding) object, fieldId);
            case 2 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeIncludeError((qualador.aihuishouapp.databinding.IncludeInqueryPriceErrorLayoutBinding) object, fieldId);
            case 5 :
                return onChangeViewModelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelCount((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeIncludeTitle((qualador.aihuishouapp.databinding.CommentTitleLayoutBinding) object, fieldId);
            case 8 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeNoNetwork(qualador.aihuishouapp.databinding.CommonNoNetworkBinding IncludeNoNetwork, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other property id on the same object returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLoading(qualador.aihuishouapp.databinding.CommonLoadingBinding IncludeLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeError(qualador.aihuishouapp.databinding.IncludeInqueryPriceErrorLayoutBinding IncludeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.databinding.ObservableBoolean ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTitle(qualador.aihuishouapp.databinding.CommentTitleLayoutBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // Copying and clearing under the lock means a change arriving while views are updated
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPriceTextGet = null;
        int viewModelAgreedGetVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelVisibility = null;
        java.lang.String viewModelInputTextGet = null;
        java.lang.String viewModelProductNameGet = null;
        int viewModelVisibilityGet = 0;
        qualador.aihuishouapp.recycle.homeModule.viewModel.QueryPriceViewModel viewModel = queryPriceViewModel;
        androidx.databinding.ObservableBoolean viewModelAgreed = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProductName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputText = null;
        boolean viewModelAgreedGet = false;

        // 0x76c is the union of every view-model bit below; when none is set, as after a change to
        // an included layout only, all observable reads are skipped.
        if ((dirtyFlags & 0x76cL) != 0) {
            // Example: product-name observable (local id 2, bit 0x4) changes → 0x4 & 0x604 ≠ 0, so
            // only this block and the tvPrice update below run.
            if ((dirtyFlags & 0x604L) != 0) {
                        if (viewModel != null) {
                            viewModelProductName = viewModel.getProductName();
                        }
                        // Moves the listener for local id 2 onto the current observable, dropping
                        // the old one; a null observable leaves nothing registered for that id.
                        updateRegistration(2, viewModelProductName);


                        if (viewModelProductName != null) {
                            viewModelProductNameGet = viewModelProductName.get();
                        }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                        if (viewModel != null) {
                            viewModelInputText = viewModel.getInputText();
                        }
                        updateRegistration(3, viewModelInputText);


                        if (viewModelInputText != null) {
                            viewModelInputTextGet = viewModelInputText.get();
                        }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                        if (viewModel != null) {
                            viewModelAgreed = viewModel.getAgreed();
                        }
                        updateRegistration(5, viewModelAgreed);


                        if (viewModelAgreed != null) {
                            viewModelAgreedGet = viewModelAgreed.get();
                        }
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelAgreedGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                        // A true agreed flag shows rlErrorContainer; false, or a missing
                        // observable or view model, hides it with GONE.
                        viewModelAgreedGetVisibilityViewVISIBLEViewGONE = ((viewModelAgreedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x640L) != 0) {
                        if (viewModel != null) {
                            viewModelVisibility = viewModel.getVisibility();
                        }
                        // When the observable is missing the visibility stays 0.
                        updateRegistration(6, viewModelVisibility);


                        if (viewModelVisibility != null) {
                            viewModelVisibilityGet = viewModelVisibility.get();
                        }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                        if (viewModel != null) {
                            viewModelPriceText = viewModel.getPriceText();
                        }
                        updateRegistration(8, viewModelPriceText);


                        if (viewModelPriceText != null) {
                            viewModelPriceTextGet = viewModelPriceText.get();
                        }
            }
        }
        // Listeners are set only on a full refresh (0x400), not on data changes, since the
        // listener objects never change.
        if ((dirtyFlags & 0x400L) != 0) {

            this.priceText.setOnClickListener(mClickListener2);
            this.tvAnnotation.setOnClickListener(mClickListener1);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The ObservableInt value is passed straight to setVisibility, so it must hold one of
            // the View visibility constants.
            this.actionLayout.setVisibility(viewModelVisibilityGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelProductNameGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.rlErrorContainer.setVisibility(viewModelAgreedGetVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceValueText, viewModelPriceTextGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storageText, viewModelInputTextGet);
        }
        // Runs pending work in each included binding after this one's own views are updated.
        executeBindingsOn(loadingLayout);
        executeBindingsOn(noNetworkLayout);
        executeBindingsOn(commentLayout);
        executeBindingsOn(errorLayout);
    }
    // source ids: 1 = tvAnnotation, 2 = priceText
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        boolean queryPriceViewModelJavaLangObjectNull = false;
        qualador.aihuishouapp.recycle.homeModule.viewModel.QueryPriceViewModel queryPriceViewModel = null;



        // A null view model makes either click a no-op instead of throwing.
        switch(sourceId) {
            case 2: {
                queryPriceViewModel = this.queryPriceViewModel;
                queryPriceViewModelJavaLangObjectNull = (queryPriceViewModel) != (null);
                if (queryPriceViewModelJavaLangObjectNull) {
                    queryPriceViewModel.cancelEnvironmentalRecycling();
                }
                break;
            }
            case 1: {
                queryPriceViewModel = this.queryPriceViewModel;
                queryPriceViewModelJavaLangObjectNull = (queryPriceViewModel) != (null);
                if (queryPriceViewModelJavaLangObjectNull) {
                    queryPriceViewModel.requireLoginAndQuery();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
