/*
 * Gathers twenty-eight view references of the cart layout, plus a RecycleCartViewModel slot. The
 * views include a CoordinatorLayout with an AppBarLayout and CollapsingToolbarLayout, a
 * NestedScrollView and the project's VipView. A generated subclass passes the views to the
 * protected constructor and implements setViewModel; getViewModel returns the stored model.
 * Nothing in this class reacts to the model.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.recycle.cartModule.viewModel.RecycleCartViewModel;
import qualador.aihuishouapp.recycle.widget.VipView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Generated base holding the views of the recycle cart: top banner and actions, cart items,
 * disabled items and the bottom bar.
 */
public abstract class ActivityRecycleCartBinding extends ViewDataBinding {

    @Bindable
    protected RecycleCartViewModel mViewModel;

    /**
     * This field, collapsingToolbar and contentView are exposed as their concrete Material and
     * coordinator types, so callers can reach type-specific methods such as AppBarLayout offset
     * listeners.
     */
    public final AppBarLayout appBar;

    public final TextView tvTopAction;

    public final ConstraintLayout clTopBar;

    public final ConstraintLayout clTopBarTypeOne;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final CoordinatorLayout contentView;

    public final FrameLayout frameRecycleType;

    public final ImageView ivTopArrow;

    /**
     * The three banner images share the ImageView type and differ only by numeric suffix, so a
     * swapped argument between them compiles.
     */
    public final ImageView ivCartBanner1;

    public final ImageView ivCartBanner2;

    public final ImageView ivCartBanner3;

    public final LinearLayout llLeftAction;

    public final LinearLayout llCountPanel;

    public final LinearLayout llCartItems;

    /**
     * llCartItemsDisable and llCartItemsDisable1 are separate LinearLayout fields holding
     * different views.
     */
    public final LinearLayout llCartItemsDisable;

    public final LinearLayout llCartItemsDisable1;

    public final LinearLayout llRightAction;

    public final LinearLayout llEmpty;

    public final LinearLayout llDisabledTip;

    public final LinearLayout llBottomBar;

    public final LinearLayout llTab;

    /**
     * Typed ImageView despite the ll prefix, so LinearLayout methods are not available on it.
     */
    public final ImageView llTabShadow;

    public final LinearLayout llTopBtn;

    public final LinearLayout llTopBtn1;

    /**
     * The project's VipView widget, exposed with its own type.
     */
    public final VipView trialMemberView;

    public final NestedScrollView scrollCart;

    public final RelativeLayout rlProductActive;

    public final RelativeLayout rlContent;

    /**
     * Assigns twenty-eight views after the three superclass arguments. Because same-typed views
     * run together, such as the ten consecutive LinearLayouts, argument order is the only thing
     * tying each view to its field.
     */
    protected ActivityRecycleCartBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, TextView tvTopAction, ConstraintLayout clTopBar, ConstraintLayout clTopBarTypeOne, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout contentView, FrameLayout frameRecycleType, ImageView ivTopArrow, ImageView ivCartBanner1, ImageView ivCartBanner2, ImageView ivCartBanner3, LinearLayout llLeftAction, LinearLayout llCountPanel, LinearLayout llCartItems, LinearLayout llCartItemsDisable, LinearLayout llCartItemsDisable1, LinearLayout llRightAction, LinearLayout llEmpty, LinearLayout llDisabledTip, LinearLayout llBottomBar, LinearLayout llTab, ImageView llTabShadow, LinearLayout llTopBtn, LinearLayout llTopBtn1, VipView trialMemberView, NestedScrollView scrollCart, RelativeLayout rlProductActive, RelativeLayout rlContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.tvTopAction = tvTopAction;
        this.clTopBar = clTopBar;
        this.clTopBarTypeOne = clTopBarTypeOne;
        this.collapsingToolbar = collapsingToolbar;
        this.contentView = contentView;
        this.frameRecycleType = frameRecycleType;
        this.ivTopArrow = ivTopArrow;
        this.ivCartBanner1 = ivCartBanner1;
        this.ivCartBanner2 = ivCartBanner2;
        this.ivCartBanner3 = ivCartBanner3;
        this.llLeftAction = llLeftAction;
        this.llCountPanel = llCountPanel;
        this.llCartItems = llCartItems;
        this.llCartItemsDisable = llCartItemsDisable;
        this.llCartItemsDisable1 = llCartItemsDisable1;
        this.llRightAction = llRightAction;
        this.llEmpty = llEmpty;
        this.llDisabledTip = llDisabledTip;
        this.llBottomBar = llBottomBar;
        this.llTab = llTab;
        this.llTabShadow = llTabShadow;
        this.llTopBtn = llTopBtn;
        this.llTopBtn1 = llTopBtn1;
        this.trialMemberView = trialMemberView;
        this.scrollCart = scrollCart;
        this.rlProductActive = rlProductActive;
        this.rlContent = rlContent;
    }

    /**
     * The subclass implements this; null is accepted.
     */
    public abstract void setViewModel(@Nullable RecycleCartViewModel viewModel);

    /**
     * Returns mViewModel, null until set.
     */
    @Nullable
    public RecycleCartViewModel getViewModel() {
        return mViewModel;
    }
}
