/*
 * Holds the views of the user center tab, together with the UserCenterViewModel they show. The
 * views cover a title bar, a login and member header, a banner, balance and coupon texts, order
 * and appointment rows, a function list in a RecyclerView and the NestedScrollView around them. A
 * subclass finds each view, passes them to the constructor in its parameter order and implements
 * setViewModel. getViewModel reads the stored model back. The views stay fixed while the model can
 * be replaced or cleared.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.recycle.userModule.model.UserCenterViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

/**
 * Generated base holding the views of the user center tab: login header, wallet, coupons, orders,
 * appointments and functions.
 */
public abstract class FragmentUserCenterBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setViewModel; null until a model is set.
     */
    @Bindable
    protected UserCenterViewModel mViewModel;

    /**
     * Banner comes from the com.youth.banner library and is the only view here from outside the
     * platform and androidx.
     */
    public final Banner banner;

    public final ConstraintLayout clCoupon;

    public final ImageView ivCart;

    /**
     * An ImageView, not a layout.
     */
    public final ImageView loginView;

    public final ImageView ivTopCart;

    public final ImageView ivVipLogo;

    /**
     * A plain View with no content of its own.
     */
    public final View line;

    /**
     * llAppoint and llOrder are RelativeLayouts despite the ll prefix.
     */
    public final RelativeLayout llAppoint;

    public final LinearLayout llFunction;

    public final RelativeLayout llOrder;

    /**
     * A NestedScrollView, so nested scrolling children such as the RecyclerView can share scroll
     * events with it.
     */
    public final NestedScrollView scrollView;

    public final RelativeLayout rlTitle;

    public final RelativeLayout memberView;

    public final RecyclerView rvFunction;

    public final TextView balanceView;

    public final TextView allAppointmentView;

    public final TextView couponCountView;

    public final TextView tvCouponTxt;

    public final TextView loginCouponTipsView;

    public final TextView tvMoneyTxt;

    public final TextView tvOrderTitle;

    public final TextView mobileView;

    public final TextView settingView;

    public final TextView tvTitle;

    public final TextView memberEffectiveView;

    /**
     * Arguments map to fields by position only. The eleven TextViews from balanceView to
     * memberEffectiveView sit in a row, so a shifted argument binds later text fields to the wrong
     * views and still compiles. _localFieldCount tells the base class how many observable slots to
     * reserve.
     */
    protected FragmentUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, ConstraintLayout clCoupon, ImageView ivCart, ImageView loginView, ImageView ivTopCart, ImageView ivVipLogo, View line, RelativeLayout llAppoint, LinearLayout llFunction, RelativeLayout llOrder, NestedScrollView scrollView, RelativeLayout rlTitle, RelativeLayout memberView, RecyclerView rvFunction, TextView balanceView, TextView allAppointmentView, TextView couponCountView, TextView tvCouponTxt, TextView loginCouponTipsView, TextView tvMoneyTxt, TextView tvOrderTitle, TextView mobileView, TextView settingView, TextView tvTitle, TextView memberEffectiveView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.clCoupon = clCoupon;
        this.ivCart = ivCart;
        this.loginView = loginView;
        this.ivTopCart = ivTopCart;
        this.ivVipLogo = ivVipLogo;
        this.line = line;
        this.llAppoint = llAppoint;
        this.llFunction = llFunction;
        this.llOrder = llOrder;
        this.scrollView = scrollView;
        this.rlTitle = rlTitle;
        this.memberView = memberView;
        this.rvFunction = rvFunction;
        this.balanceView = balanceView;
        this.allAppointmentView = allAppointmentView;
        this.couponCountView = couponCountView;
        this.tvCouponTxt = tvCouponTxt;
        this.loginCouponTipsView = loginCouponTipsView;
        this.tvMoneyTxt = tvMoneyTxt;
        this.tvOrderTitle = tvOrderTitle;
        this.mobileView = mobileView;
        this.settingView = settingView;
        this.tvTitle = tvTitle;
        this.memberEffectiveView = memberEffectiveView;
    }

    /**
     * Implemented by the subclass; null is accepted.
     */
    public abstract void setViewModel(@Nullable UserCenterViewModel viewModel);

    @Nullable
    public UserCenterViewModel getViewModel() {
        // Returns the last model set, or null.
        return mViewModel;
    }
}
