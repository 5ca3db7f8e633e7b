/*
 * Binds the machine list screen's views and passes its MachineListViewModel into the included item
 * layout. The constructor maps the inflated tree into ten slots, hands the views and the two
 * includes to the parent class, and then calls invalidateAll(). setViewModel() and invalidateAll()
 * set bits in mDirtyFlags and request a rebind. executeBindings() later takes and clears those
 * bits under the lock, forwards the model when bit 4 or 8 is set, and runs both includes' pending
 * bindings.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.homeModule.viewModel.MachineListViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualador.c2b.roundwidget.AhsRoundButton;

public class ActivityMachineListBindingImpl extends ActivityMachineListBinding {

    /**
     * Slot layout: index 0 is the root, 1 is the title include, 2 is the item include, and 3 to 9
     * are the views found by id. The constructor casts bindings[] using these same indexes, so
     * changing one means changing both.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"comment_title_layout", "item_activity_machine_layout"}, new int[]{1, 2}, new int[]{R.layout.comment_title_layout, R.layout.item_activity_machine_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_tab, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.ll_empty, 5);
        sViewsWithIds.put(R.id.iv_empty_img, 6);
        sViewsWithIds.put(R.id.tv_empty_tip, 7);
        sViewsWithIds.put(R.id.tv_login, 8);
        sViewsWithIds.put(R.id.btn_bottom, 9);
    }

    public ActivityMachineListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityMachineListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields and matches the two cases in
        // onFieldChange(): 0 for the title include and 1 for the item include.
        super(bindingComponent, root, 2, (TextView) bindings[9], (ItemActivityMachineLayoutBinding) bindings[2], (ImageView) bindings[6], (LinearLayout) bindings[5], (LinearLayout) bindings[3], (RecyclerView) bindings[4], (CommentTitleLayoutBinding) bindings[1], (TextView) bindings[7], (AhsRoundButton) bindings[8]);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 8 requests a full rebind; it overlaps the 0xc mask in executeBindings(), so the
            // item layout gets the view model again.
            this.mDirtyFlags = 8L;
        }
        // The includes are invalidated as well, so a full rebind also rebinds their own views, not
        // just the model hand-off.
        this.title.invalidateAll();
        this.machineItemLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.title.hasPendingBindings()) {
            return true;
        }
        if (this.machineItemLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false, which tells the caller the
        // variable was not set here.
        if (2 == variableId) {
            setViewModel((MachineListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(MachineListViewModel viewModel) {
        this.mMachineListViewModel = viewModel;
        synchronized (this) {
            // Bit 4 falls within the 0xc mask, so the next executeBindings() pushes the new model into the item
            // include.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((CommentTitleLayoutBinding) object, fieldId);
            case 1:
                return onChangeMachineItemLayout((ItemActivityMachineLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(CommentTitleLayoutBinding titleBinding, int fieldId) {
        // Only field id 0 on the include sets bit 1, which makes hasPendingBindings() report true.
        // executeBindings() tests only bits 4 and 8, so this change alone does not hand the model
        // to the item include again.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMachineItemLayout(ItemActivityMachineLayoutBinding machineItemLayoutBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared inside the same lock, so a change marked while this
            // pass runs sets a fresh bit for the next pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MachineListViewModel viewModel = this.mMachineListViewModel;
        // After setViewModel() alone the flags are 4, and 4 & 0xc is 4, so the model is forwarded.
        // After only a title change the flags are 1, and 1 & 0xc is 0, so only the two
        // executeBindingsOn() calls below run.
        if ((dirtyFlags & 0xcL) != 0) {
            this.machineItemLayout.setViewModel(viewModel);
        }
        // Both includes run their own pending bindings on every pass, whatever this binding's
        // flags are.
        executeBindingsOn(this.title);
        executeBindingsOn(this.machineItemLayout);
    }
}
