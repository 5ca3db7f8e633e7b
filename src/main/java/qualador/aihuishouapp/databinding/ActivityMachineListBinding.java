package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.recycle.homeModule.viewModel.MachineListViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualador.c2b.roundwidget.AhsRoundButton;

/**
 * Base binding for the machine list screen; every view field is final and assigned once in the
 * constructor, so layouts needing other views must change this class.
 */
public abstract class ActivityMachineListBinding extends ViewDataBinding {
    public final TextView btnBottom;
    @Bindable
    protected MachineListViewModel mMachineListViewModel;
    public final ItemActivityMachineLayoutBinding machineItemLayout;
    public final ImageView recycleEmptyImage;
    public final LinearLayout recycleEmptyLayout;
    public final LinearLayout tabLayout;
    public final RecyclerView recyclerView;
    public final CommentTitleLayoutBinding title;
    public final TextView tvEmptyTip;
    public final AhsRoundButton tvLogin;

    /**
     * Parameter order must match the casts in the implementation's constructor, which pulls each
     * view from a fixed slot of the bindings array.
     */
    protected ActivityMachineListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnBottom, ItemActivityMachineLayoutBinding machineItemLayout, ImageView recycleEmptyImage, LinearLayout recycleEmptyLayout, LinearLayout tabLayout, RecyclerView recyclerView, CommentTitleLayoutBinding title, TextView tvEmptyTip, AhsRoundButton tvLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBottom = btnBottom;
        this.machineItemLayout = machineItemLayout;
        // The included item layout is passed to setContainedBinding() right after assignment so it is tied to this
        // binding as its parent before use.
        setContainedBinding(this.machineItemLayout);
        this.recycleEmptyImage = recycleEmptyImage;
        this.recycleEmptyLayout = recycleEmptyLayout;
        this.tabLayout = tabLayout;
        this.recyclerView = recyclerView;
        this.title = title;
        // The title include gets the same setContainedBinding() call; without it this binding would not act as its
        // parent.
        setContainedBinding(this.title);
        this.tvEmptyTip = tvEmptyTip;
        this.tvLogin = tvLogin;
    }
}
