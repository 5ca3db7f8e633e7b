/*
 * Declares the views and the EnvironmentViewModel slot of one inflated layout for a generated
 * subclass to fill. That subclass passes sixteen views to the protected constructor and implements
 * setViewModel, while getViewModel reads back the stored model. Nothing here updates views; the
 * fields only expose them after inflation.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.recycle.homeModule.viewModel.EnvironmentViewModel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualador.c2b.widget.AhsTypefaceTextView;

/**
 * Generated base holding the views of the environmental recycle screen: product, price, nearest
 * shop and cart.
 */
public abstract class ActivityEnvironmentRecycleBinding extends ViewDataBinding {

    /**
     * Bindable model slot, null until the subclass stores one.
     */
    @Bindable
    protected EnvironmentViewModel mViewModel;

    public final ViewFlipper flipper;

    /**
     * Typed as AhsTypefaceTextView despite the iv prefix, so callers get text view methods, not
     * ImageView ones.
     */
    public final AhsTypefaceTextView ivCart;

    public final LinearLayout llBottom;

    public final LinearLayout llCity;

    public final LinearLayout llMessage;

    public final LinearLayout llProductName;

    public final LinearLayout llShopInfoRight;

    public final TextView tvShopName;

    public final TextView tvCartCount;

    public final TextView tvSubmit;

    public final TextView tvNearest;

    public final TextView tvPriceUnit;

    public final TextView tvProductName;

    public final TextView tvBottomPrice;

    public final TextView tvPrice;

    public final TextView tvDistance;

    /**
     * Stores sixteen views in argument order. Many neighbours are TextViews or LinearLayouts, so a
     * reordered call in the subclass would compile yet wire the wrong views.
     */
    protected ActivityEnvironmentRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewFlipper flipper, AhsTypefaceTextView ivCart, LinearLayout llBottom, LinearLayout llCity, LinearLayout llMessage, LinearLayout llProductName, LinearLayout llShopInfoRight, TextView tvShopName, TextView tvCartCount, TextView tvSubmit, TextView tvNearest, TextView tvPriceUnit, TextView tvProductName, TextView tvBottomPrice, TextView tvPrice, TextView tvDistance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flipper = flipper;
        this.ivCart = ivCart;
        this.llBottom = llBottom;
        this.llCity = llCity;
        this.llMessage = llMessage;
        this.llProductName = llProductName;
        this.llShopInfoRight = llShopInfoRight;
        this.tvShopName = tvShopName;
        this.tvCartCount = tvCartCount;
        this.tvSubmit = tvSubmit;
        this.tvNearest = tvNearest;
        this.tvPriceUnit = tvPriceUnit;
        this.tvProductName = tvProductName;
        this.tvBottomPrice = tvBottomPrice;
        this.tvPrice = tvPrice;
        this.tvDistance = tvDistance;
    }

    /**
     * Left to the subclass, which owns the rebinding; a null model is accepted.
     */
    public abstract void setViewModel(@Nullable EnvironmentViewModel viewModel);

    /**
     * Returns the stored model, or null if none was set.
     */
    @Nullable
    public EnvironmentViewModel getViewModel() {
        return mViewModel;
    }
}
