/*
 * Holds the card views of one machine list entry as final fields, together with the
 * MachineListViewModel they show. The subclass supplies setViewModel, which stores the model in
 * mViewModel and schedules the views' refresh; getViewModel only reads it back.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.recycle.homeModule.viewModel.MachineListViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Generated base holding the views of the machine card on the machine list.
 */
public abstract class ItemActivityMachineLayoutBinding extends ViewDataBinding {

    /**
     * Null until setViewModel runs, and it may be set back to null; the card then shows empty text
     * with price and coupon hidden.
     */
    @Bindable
    protected MachineListViewModel mViewModel;

    public final TextView tvTitle;

    public final LinearLayout llPrice;

    public final TextView tvCoupon;

    public final TextView tvAction;

    public final ImageView machineImage;

    public final LinearLayout includePromotion;

    public final ViewFlipper viewFlipper;

    /**
     * Takes the views the subclass already found and passes the count of observed fields on to
     * ViewDataBinding.
     */
    protected ItemActivityMachineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, LinearLayout llPrice, TextView tvCoupon, TextView tvAction,
            ImageView machineImage, LinearLayout includePromotion, ViewFlipper viewFlipper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.llPrice = llPrice;
        this.tvCoupon = tvCoupon;
        this.tvAction = tvAction;
        this.machineImage = machineImage;
        this.includePromotion = includePromotion;
        this.viewFlipper = viewFlipper;
    }

    public abstract void setViewModel(@Nullable MachineListViewModel viewModel);

    @Nullable
    public MachineListViewModel getViewModel() {
        return mViewModel;
    }
}
