/*
 * Holds the views of a quick order layout and a QuickCreateOrderViewModel slot for a generated
 * subclass to populate. Unlike the other bindings here, the slot is named
 * quickCreateOrderViewModel, not mViewModel, so the subclass's setViewModel writes that field and
 * getViewModel returns it. Three fields are AhsNumberLayout widgets; the rest are standard
 * containers, images and texts.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.recycle.homeModule.viewModel.QuickCreateOrderViewModel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualador.c2b.roundwidget.AhsRoundButton;
import com.qualador.c2b.widget.AhsNumberLayout;

/**
 * Generated base holding the views of the quick order screen: device counts per category and the
 * recycle type tabs.
 */
public abstract class ActivityQuickOrderBinding extends ViewDataBinding {

    /**
     * Bindable model slot under its own name; anything reading the model must use this field or
     * getViewModel.
     */
    @Bindable
    protected QuickCreateOrderViewModel quickCreateOrderViewModel;

    /**
     * Plain View, like titleBg, so it offers only View methods without a cast.
     */
    public final View bottomShadow;

    public final AhsRoundButton btnSubmit;

    public final FrameLayout frameRecycleType;

    public final ImageView ivBack;

    public final ImageView ivClose;

    public final ImageView ivTitle;

    public final LinearLayout llBottom;

    public final LinearLayout llComputer;

    public final LinearLayout llContent;

    public final LinearLayout llIpad;

    /**
     * This field and the two after it are AhsNumberLayout, not LinearLayout, despite the ll
     * prefix.
     */
    public final AhsNumberLayout llNumComputer;

    public final AhsNumberLayout llNumIpad;

    public final AhsNumberLayout llNumPhone;

    public final LinearLayout llPhone;

    public final LinearLayout llTab;

    /**
     * Declared as a NestedScrollView, so callers can use its scroll methods directly.
     */
    public final NestedScrollView svData;

    public final RelativeLayout rlTitle;

    public final View titleBg;

    public final TextView tvComputer;

    public final TextView tvDesc;

    public final TextView tvIpad;

    public final TextView tvPhone;

    public final TextView tvSaleTitle;

    public final TextView cityText;

    /**
     * Takes twenty-four views in field order. With many LinearLayouts and TextViews side by side,
     * a misordered call from the subclass would still compile.
     */
    protected ActivityQuickOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomShadow, AhsRoundButton btnSubmit, FrameLayout frameRecycleType, ImageView ivBack, ImageView ivClose, ImageView ivTitle, LinearLayout llBottom, LinearLayout llComputer, LinearLayout llContent, LinearLayout llIpad, AhsNumberLayout llNumComputer, AhsNumberLayout llNumIpad, AhsNumberLayout llNumPhone, LinearLayout llPhone, LinearLayout llTab, NestedScrollView svData, RelativeLayout rlTitle, View titleBg, TextView tvComputer, TextView tvDesc, TextView tvIpad, TextView tvPhone, TextView tvSaleTitle, TextView cityText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomShadow = bottomShadow;
        this.btnSubmit = btnSubmit;
        this.frameRecycleType = frameRecycleType;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivTitle = ivTitle;
        this.llBottom = llBottom;
        this.llComputer = llComputer;
        this.llContent = llContent;
        this.llIpad = llIpad;
        this.llNumComputer = llNumComputer;
        this.llNumIpad = llNumIpad;
        this.llNumPhone = llNumPhone;
        this.llPhone = llPhone;
        this.llTab = llTab;
        this.svData = svData;
        this.rlTitle = rlTitle;
        this.titleBg = titleBg;
        this.tvComputer = tvComputer;
        this.tvDesc = tvDesc;
        this.tvIpad = tvIpad;
        this.tvPhone = tvPhone;
        this.tvSaleTitle = tvSaleTitle;
        this.cityText = cityText;
    }

    /**
     * Implemented by the subclass; null is an allowed argument.
     */
    public abstract void setViewModel(@Nullable QuickCreateOrderViewModel viewModel);

    /**
     * Returns quickCreateOrderViewModel, which is null until a model has been set.
     */
    @Nullable
    public QuickCreateOrderViewModel getViewModel() {
        return quickCreateOrderViewModel;
    }
}
