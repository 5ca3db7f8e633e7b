/*
 * Binds a SimpleInquiryViewModel to an inquiry screen that holds an included comment title layout,
 * a RecyclerView and an inquiry TextView. setViewModel, invalidateAll and changes to the observed
 * view-model fields each set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits, rereads only the fields whose bits are set, and writes visibility, text,
 * text color and end drawable to the views. The included title binding is invalidated together
 * with this binding and counted in hasPendingBindings. Its bindings run at the end of every
 * executeBindings pass.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.inquirymodule.viewModel.SimpleInquiryViewModel;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public class ActivitySimpleInquiryBindingImpl extends ActivitySimpleInquiryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 7 matches the slot count given to mapBindings. The included
        // comment_title_layout hangs under the root view at index 0 and is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"comment_title_layout"}, new int[] {4}, new int[] {qualador.aihuishouapp.R.layout.comment_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bound expressions get fixed slots: listView takes slot 5 and
        // btn_inquiry takes slot 6.
        sViewsWithIds.put(qualador.aihuishouapp.R.id.listView, 5);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.btn_inquiry, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A bound view that the parent class does not expose; only its visibility is written, from
     * brandVisibility.
     */
    private final android.widget.LinearLayout mboundView3;

    public ActivitySimpleInquiryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 7-element array indexed by slot.
        // The private constructor then casts each view out of that array by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySimpleInquiryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, slots 0 to 4, which match the cases in
        // onFieldChange. The view arguments follow the parent's parameter order rather than slot
        // order, so changing either list puts the wrong view into a field.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (qualador.aihuishouapp.databinding.CommentTitleLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Bound views are found through their tags during mapBindings; each tag is cleared once
        // the view has been captured.
        this.inquiryLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.inquiryText.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then schedules the first
        // full bind, so the views show view-model values, or defaults when no view model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of OR-ing them in. The 0x40 bit is part of every
                // mask in executeBindings (0x7e, 0x62, 0x64, 0x68, 0x70), so on its own it forces
                // all four view-model reads.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately for the
        // title to rebind as well.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending when any local bit is set, or when the included title binding still
            // has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only id accepted. Any other id leaves mViewModel unchanged and
        // returns false, so the caller can tell the variable was not taken.
        if (2 == variableId) {
            setViewModel((qualador.aihuishouapp.recycle.inquirymodule.viewModel.SimpleInquiryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(qualador.aihuishouapp.recycle.inquirymodule.viewModel.SimpleInquiryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every view-model mask. A new view model therefore rereads all four
            // fields and moves each listener registration onto the new instance's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration, and slot 0 is the
        // included title. Each case sets one bit; for example, a change in slot 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentTitle((qualador.aihuishouapp.databinding.CommentTitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVisibilityField((ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeArrowField((ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeTextField((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeButtonVisibilityField((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentTitle(qualador.aihuishouapp.databinding.CommentTitleLayoutBinding CommentTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty. Returning true lets the
        // base class schedule a rebind, and any other fieldId is ignored.
        if (fieldId == qualador.aihuishouapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibilityField(ObservableField<java.lang.Integer> VisibilityField, int fieldId) {
        if (fieldId == qualador.aihuishouapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArrowField(ObservableField<java.lang.Integer> ArrowField, int fieldId) {
        if (fieldId == qualador.aihuishouapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextField(ObservableField<java.lang.String> TextField, int fieldId) {
        if (fieldId == qualador.aihuishouapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonVisibilityField(ObservableField<java.lang.Integer> ButtonVisibilityField, int fieldId) {
        if (fieldId == qualador.aihuishouapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimpleInquiryViewModel viewModel = mViewModel;
        int viewModelBrandVisibilityGetInt0 = 0;
        Drawable submitTextArrowDrawable = null;
        int submitTextColor = 0;
        java.lang.String viewModelCategoryTextGet = null;
        int viewModelPropertyVisibilityGetInt0 = 0;

        // 0x7e covers bits 1 to 6. A pass triggered only by the title bit (0x1) skips every
        // view-model read and just runs the included binding.
        if ((dirtyFlags & 0x7eL) != 0) {
            // 0x62 = brandVisibility (0x2) | viewModel (0x20) | invalidateAll (0x40).
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<java.lang.Integer> viewModelBrandVisibility = null;
                if (viewModel != null) {
                    viewModelBrandVisibility = viewModel.getBrandVisibility();
                }
                // Registering slot 1 on the current field routes later changes to case 1 of
                // onFieldChange, which sets 0x2.
                updateRegistration(1, viewModelBrandVisibility);
                // safeUnbox turns a null Integer into 0. A missing view model or field therefore
                // gives 0, which setVisibility treats as VISIBLE.
                viewModelBrandVisibilityGetInt0 = ViewDataBinding.safeUnbox(viewModelBrandVisibility != null ? viewModelBrandVisibility.get() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<java.lang.Integer> viewModelCategoryId = null;
                if (viewModel != null) {
                    viewModelCategoryId = viewModel.getCategoryId();
                }
                updateRegistration(2, viewModelCategoryId);
                // A null view model or null categoryId unboxes to 0, so it takes the gray branch.
                boolean viewModelCategoryIdIsZero = ViewDataBinding.safeUnbox(viewModelCategoryId != null ? viewModelCategoryId.get() : null) == 0;
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelCategoryIdIsZero) {
                        dirtyFlags = dirtyFlags | 0x100L | 0x400L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80L | 0x200L;
                    }
                }
                // gray arrow and gray text while categoryId is 0, black arrow and dark text otherwise
                submitTextArrowDrawable = AppCompatResources.getDrawable(this.inquiryText.getContext(),
                        viewModelCategoryIdIsZero ? R.drawable.icon_simple_inquiry_gray_arrow : R.drawable.icon_simlpe_inquiry_black_arrow);
                submitTextColor = viewModelCategoryIdIsZero ? -8947849 : -15658735;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<java.lang.String> viewModelCategoryText = null;
                if (viewModel != null) {
                    viewModelCategoryText = viewModel.getCategoryText();
                }
                // A change in slot 3 sets 0x8. Only masks containing 0x8 (0x7e and 0x68) match, so
                // only the text is reread and written.
                updateRegistration(3, viewModelCategoryText);
                // categoryText.get() is left null if the view model or field is missing, and the
                // text setter gets null.
                if (viewModelCategoryText != null) {
                    viewModelCategoryTextGet = viewModelCategoryText.get();
                }
            }
            // 0x70 is the propertyVisibility bit (0x10) plus the view-model and invalidate bits.
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<java.lang.Integer> viewModelPropertyVisibility = null;
                if (viewModel != null) {
                    viewModelPropertyVisibility = viewModel.getPropertyVisibility();
                }
                updateRegistration(4, viewModelPropertyVisibility);
                viewModelPropertyVisibilityGetInt0 = ViewDataBinding.safeUnbox(viewModelPropertyVisibility != null ? viewModelPropertyVisibility.get() : null);
            }
        }
        // propertyVisibility drives the whole inquiryLayout, brandVisibility drives
        // mboundView3; the int goes straight to setVisibility, so it must be 0, 4 or 8.
        if ((dirtyFlags & 0x70L) != 0) {
            // All writes happen after all reads. Each write is guarded by the same mask as its
            // read, so a local that was never computed is never written to a view.
            this.inquiryLayout.setVisibility(viewModelPropertyVisibilityGetInt0);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.mboundView3.setVisibility(viewModelBrandVisibilityGetInt0);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The drawable and text color are set together under one mask, so they always reflect
            // the same categoryId value.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.inquiryText, submitTextArrowDrawable);
            this.inquiryText.setTextColor(submitTextColor);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inquiryText, viewModelCategoryTextGet);
        }
        // This runs on every pass, even when no local bit was set, so a change only in the title
        // binding still reaches its views.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentTitle
        flag 1 (0x2L): viewModel.visibilityField
        flag 2 (0x4L): viewModel.arrowField
        flag 3 (0x8L): viewModel.textField
        flag 4 (0x10L): viewModel.buttonVisibilityField
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L), flag 9 (0x200L): viewModel.arrowField != 0
        flag 8 (0x100L), flag 10 (0x400L): viewModel.arrowField == 0
    flag mapping end*/
}
