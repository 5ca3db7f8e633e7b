/*
 * Declares the ten views and the ProductRecycleViewModel slot of the quotation layout.
 * ActivityQuotationBindingImpl fills them from its bindings array, binds tvNotice and tvSubmit to
 * the model and implements setViewModel, which writes mViewModel for getViewModel to return. Only
 * those two text views are driven by the model; the rest are exposed for direct use.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.recycle.homeModule.viewModel.ProductRecycleViewModel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Generated base holding the views of the quotation screen: title bar, recycle steps, tabs, price
 * and recycle type areas and the cart count.
 */
public abstract class ActivityQuotationBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel before it marks the model dirty, so it is already set
     * when executeBindings reads it.
     */
    @Bindable
    protected ProductRecycleViewModel mViewModel;

    public final TextView tvNotice;

    public final TextView tvSubmit;

    public final AppBarLayout appbar;

    public final RelativeLayout titleBar;

    public final LinearLayout includeRecycleStep;

    public final LinearLayout llTab;

    public final FrameLayout flPriceInfoModule;

    public final FrameLayout frameRecycleType;

    public final TextView tvCartProductNum;


    public final ImageView ivBanner;

    /**
     * Stores the views in argument order. ActivityQuotationBindingImpl passes binding slots 1
     * through 10 in exactly this order, so the parameter order and the slot numbers must change
     * together.
     */
    protected ActivityQuotationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvNotice, TextView tvSubmit, AppBarLayout appbar, RelativeLayout titleBar, LinearLayout includeRecycleStep, LinearLayout llTab, FrameLayout flPriceInfoModule, FrameLayout frameRecycleType, TextView tvCartProductNum,
            ImageView ivBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNotice = tvNotice;
        this.tvSubmit = tvSubmit;
        this.appbar = appbar;
        this.titleBar = titleBar;
        this.includeRecycleStep = includeRecycleStep;
        this.llTab = llTab;
        this.flPriceInfoModule = flPriceInfoModule;
        this.frameRecycleType = frameRecycleType;
        this.tvCartProductNum = tvCartProductNum;
        this.ivBanner = ivBanner;
    }

    public abstract void setViewModel(@Nullable ProductRecycleViewModel viewModel);

    /**
     * Null until setViewModel has run.
     */
    @Nullable
    public ProductRecycleViewModel getViewModel() {
        return mViewModel;
    }
}
