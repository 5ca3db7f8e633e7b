/*
 * Shows or hides one image view according to a view model's upToDate flag, and keeps an included
 * title layout bound. Setting the model or changing the flag sets dirty bits. executeBindings
 * takes those bits and, when mask 0xd matches, re-reads and re-registers the observable. It then
 * sets the image GONE when the flag is true, and VISIBLE when it is false or unavailable.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 hosts the include, whose binding goes into slot 2; slots 3 to 6 hold views
        // found by id.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"basics_title_layout"},
            new int[] {2},
            new int[] {R.layout.basics_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toggle_btn, 3);
        sViewsWithIds.put(R.id.iv_about_arrow, 4);
        sViewsWithIds.put(R.id.btn_test, 5);
        sViewsWithIds.put(R.id.btn, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * The image whose visibility follows upToDate; it is the only view this class writes.
     */
    private final android.widget.ImageView mboundView1;

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local slots: 0 for the upToDate observable and 1 for the title layout.
        super(bindingComponent, root, 2
            , (com.qualador.c2b.roundwidget.AhsRoundButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (qualador.aihuishouapp.basics.databinding.BasicsTitleLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ToggleButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is part of mask 0xd, so a full invalidation
                // re-reads the flag.
                mDirtyFlags = 0x8L;
        }
        titleLayout.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Only variable id 2 is accepted, and it goes to setViewModel; any other id returns false.
        if (2 == variableId) {
            setViewModel((qualador.aihuishouapp.recycle.userModule.model.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(qualador.aihuishouapp.recycle.userModule.model.SettingViewModel viewModel) {
        // Bit 0x4 is in mask 0xd, so the new model's flag is re-read. A null model reads as false,
        // which shows the image.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitleLayout((qualador.aihuishouapp.basics.databinding.BasicsTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds upToDate: a whole-object change (property id 0) sets bit 0x1, and any other id
     * returns false.
     */
    private boolean onChangeViewModelFlag(androidx.databinding.ObservableBoolean ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in no mask here, so a title change only leads to a pass that runs the child
     * binding.
     */
    private boolean onChangeTitleLayout(qualador.aihuishouapp.basics.databinding.BasicsTitleLayoutBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        boolean viewModelUpToDateGet = false;
        qualador.aihuishouapp.recycle.userModule.model.SettingViewModel viewModel = mViewModel;
        int viewModelUpToDateViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelUpToDate = null;

        // 0xd is 0x1 plus 0x4 plus 0x8; it leaves out the title bit 0x2, so a title-only change
        // skips the read.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upToDate
                        viewModelUpToDate = viewModel.getUpToDate();
                    }
                    // Re-points slot 0 at the current observable, or empties the slot when there
                    // is no model or no observable.
                    updateRegistration(0, viewModelUpToDate);



                if (viewModelUpToDate != null) {
                    // read viewModel.upToDate.get()
                    viewModelUpToDateGet = viewModelUpToDate.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelUpToDateGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.upToDate.get() ? View.GONE : View.VISIBLE
                viewModelUpToDateViewGONEViewVISIBLE = ((viewModelUpToDateGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Same mask as the read above, so visibility is written only when the flag, the model or
        // everything was dirty.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(viewModelUpToDateViewGONEViewVISIBLE);
        }
        // The title binding is run on every pass; it acts only when it has pending work.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.upToDate
        flag 1 (0x2L): titleLayout
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.upToDate.get() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.upToDate.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
