/*
 * Declares the view references and the view model slot for one inflated layout. A generated
 * subclass finds the views, passes them to the protected constructor in declaration order and
 * implements setViewModel, which stores into mViewModel so getViewModel can return it. The base
 * binds nothing itself: all updating from CouponSelectViewModel lives in that subclass, and until
 * a model is set the getter yields null.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.recycle.activity.coupon.viewmodel.CouponSelectViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qualador.c2b.roundwidget.AhsRoundButton;

/**
 * Generated base holding the views of the coupon selection screen: usable and unusable coupon
 * lists and the member entry.
 */
public abstract class ActivityCouponSelectBinding extends ViewDataBinding {

    @Bindable
    protected CouponSelectViewModel mViewModel;

    public final AppBarLayout appBarLayout;

    public final AhsRoundButton btnVip;

    public final CoordinatorLayout clContent;

    public final CollapsingToolbarLayout collapsingToolbarLayout;

    public final ImageView ivBack;

    public final ImageView ivCouponIcon;

    /**
     * Declared as a plain View, as is lineDisable, so only View methods are reachable on it
     * without a cast.
     */
    public final View lineAble;

    public final View lineDisable;

    public final RelativeLayout llAvailableContent;

    public final RelativeLayout rlCouponAble;

    public final RelativeLayout rlCouponDisable;

    public final RelativeLayout rlUnavailableContent;

    public final RecyclerView rvUsedCoupon;

    public final RecyclerView rvUsefulCoupon;

    public final TextView tvCouponAble;

    public final TextView tvCouponDisable;

    public final TextView tvPromotion;

    public final TextView tvUnUsefulCouponEmpty;

    public final TextView tvUsefulCouponEmpty;

    public final ImageView vipBg;

    /**
     * Takes twenty views in the same order as the fields. The subclass must pass them in exactly
     * that order, because same-typed neighbours such as the four RelativeLayouts or the run of
     * TextViews would be swapped silently by a wrong order and still compile.
     */
    protected ActivityCouponSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, AhsRoundButton btnVip, CoordinatorLayout clContent, CollapsingToolbarLayout collapsingToolbarLayout, ImageView ivBack, ImageView ivCouponIcon, View lineAble, View lineDisable, RelativeLayout llAvailableContent, RelativeLayout rlCouponAble, RelativeLayout rlCouponDisable, RelativeLayout rlUnavailableContent, RecyclerView rvUsedCoupon, RecyclerView rvUsefulCoupon, TextView tvCouponAble, TextView tvCouponDisable, TextView tvPromotion, TextView tvUnUsefulCouponEmpty, TextView tvUsefulCouponEmpty, ImageView vipBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnVip = btnVip;
        this.clContent = clContent;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.ivBack = ivBack;
        this.ivCouponIcon = ivCouponIcon;
        this.lineAble = lineAble;
        this.lineDisable = lineDisable;
        this.llAvailableContent = llAvailableContent;
        this.rlCouponAble = rlCouponAble;
        this.rlCouponDisable = rlCouponDisable;
        this.rlUnavailableContent = rlUnavailableContent;
        this.rvUsedCoupon = rvUsedCoupon;
        this.rvUsefulCoupon = rvUsefulCoupon;
        this.tvCouponAble = tvCouponAble;
        this.tvCouponDisable = tvCouponDisable;
        this.tvPromotion = tvPromotion;
        this.tvUnUsefulCouponEmpty = tvUnUsefulCouponEmpty;
        this.tvUsefulCouponEmpty = tvUsefulCouponEmpty;
        this.vipBg = vipBg;
    }

    public abstract void setViewModel(@Nullable CouponSelectViewModel viewModel);

    /**
     * Returns whatever was last stored in mViewModel, which is null before any model has been set.
     */
    @Nullable
    public CouponSelectViewModel getViewModel() {
        return mViewModel;
    }
}
