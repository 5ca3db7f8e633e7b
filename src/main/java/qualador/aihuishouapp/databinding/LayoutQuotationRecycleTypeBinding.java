/*
 * Holds the recycle type form's views as final fields, together with the RecycleTypeViewModel they
 * show. These views include the two address inputs and the shop, time, location and region rows
 * that take clicks. The subclass implements setViewModel to store the model in mViewModel and
 * schedule a refresh; getViewModel only returns what is stored.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.recycle.homeModule.viewModel.RecycleTypeViewModel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Generated base holding the views of the recycle type form of the quotation screen: shop, on-door
 * and express sections.
 */
public abstract class LayoutQuotationRecycleTypeBinding extends ViewDataBinding {

    /**
     * Null until setViewModel runs; while it is null, the form's text is empty, every pickup
     * section is hidden and the rows have no click handlers.
     */
    @Bindable
    protected RecycleTypeViewModel mViewModel;

    /**
     * The user edits this field, and its text is written back to the view model's addressDetail.
     */
    public final EditText etOndoorAddress;

    /**
     * The user edits this field, and its text is written back to the view model's addressHint.
     */
    public final EditText etExpressAddress;

    /**
     * Opens the shop picker when tapped.
     */
    public final ConstraintLayout clShop;

    public final ImageView ivFaqImage;

    public final ImageView ivOndoorBanner;

    public final ImageView ivSelfExpressBanner;

    public final ImageView ivSfExpressBanner;

    public final ImageView ivShopBanner;

    public final LinearLayout llContactName;

    public final LinearLayout llExpressContactName;

    public final LinearLayout llExpressRegionAddress;

    public final LinearLayout llExpressSfTime;

    public final LinearLayout llOndoorLocation;

    /**
     * Opens the on-door time dialog when tapped.
     */
    public final LinearLayout llOndoorTime;

    public final LinearLayout llStoreTime;

    /**
     * Receives the views the subclass found and forwards the observed-field count to
     * ViewDataBinding.
     */
    protected LayoutQuotationRecycleTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etOndoorAddress, EditText etExpressAddress, ConstraintLayout clShop, ImageView ivFaqImage, ImageView ivOndoorBanner, ImageView ivSelfExpressBanner, ImageView ivSfExpressBanner, ImageView ivShopBanner, LinearLayout llContactName, LinearLayout llExpressContactName, LinearLayout llExpressRegionAddress, LinearLayout llExpressSfTime, LinearLayout llOndoorLocation, LinearLayout llOndoorTime, LinearLayout llStoreTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etOndoorAddress = etOndoorAddress;
        this.etExpressAddress = etExpressAddress;
        this.clShop = clShop;
        this.ivFaqImage = ivFaqImage;
        this.ivOndoorBanner = ivOndoorBanner;
        this.ivSelfExpressBanner = ivSelfExpressBanner;
        this.ivSfExpressBanner = ivSfExpressBanner;
        this.ivShopBanner = ivShopBanner;
        this.llContactName = llContactName;
        this.llExpressContactName = llExpressContactName;
        this.llExpressRegionAddress = llExpressRegionAddress;
        this.llExpressSfTime = llExpressSfTime;
        this.llOndoorLocation = llOndoorLocation;
        this.llOndoorTime = llOndoorTime;
        this.llStoreTime = llStoreTime;
    }

    public abstract void setViewModel(@Nullable RecycleTypeViewModel viewModel);

    @Nullable
    public RecycleTypeViewModel getViewModel() {
        return mViewModel;
    }
}
