/*
 * Holds the views of the member coupon list as public final fields: a title bar, two tab headers
 * with their underline views, two RecyclerViews, an empty-state text and a bottom bar with a
 * confirm button. The subclass finds the views and passes them to the constructor in its parameter
 * order. The base declares no bound variable, so callers fill the lists and switch the tabs
 * through these fields directly.
 */
package qualador.aihuishouapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Generated base holding the views of the member coupon list: usable and unusable tabs and their
 * lists.
 */
public abstract class FragmentMemberCouponListBinding extends ViewDataBinding {

    public final TextView btnConfirm;

    public final ImageView ivBack;

    public final ImageView ivClose;

    public final ImageView ivLine;

    /**
     * A plain View with no content of its own, like lineDisable below it.
     */
    public final View lineAble;

    public final View lineDisable;

    public final LinearLayout llBottom;

    public final LinearLayout llTab;

    public final RelativeLayout rlCouponAble;

    public final RelativeLayout rlCouponDisable;

    public final RelativeLayout rlTitle;

    /**
     * rvCouponsAble and rvUsefulCoupon are separate lists, each with its own adapter and data.
     */
    public final RecyclerView rvCouponsAble;

    public final RecyclerView rvUsefulCoupon;

    public final TextView tvCouponAble;

    public final TextView tvCouponDisable;

    public final TextView tvUsefulCouponEmpty;

    /**
     * Views are matched to fields only by position. Of the same type, ivBack, ivClose and ivLine,
     * or the three RelativeLayouts, can be swapped without a compile error. _localFieldCount tells
     * the base class how many observable slots to reserve.
     */
    protected FragmentMemberCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConfirm, ImageView ivBack, ImageView ivClose, ImageView ivLine, View lineAble, View lineDisable, LinearLayout llBottom, LinearLayout llTab, RelativeLayout rlCouponAble, RelativeLayout rlCouponDisable, RelativeLayout rlTitle, RecyclerView rvCouponsAble, RecyclerView rvUsefulCoupon, TextView tvCouponAble, TextView tvCouponDisable, TextView tvUsefulCouponEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivLine = ivLine;
        this.lineAble = lineAble;
        this.lineDisable = lineDisable;
        this.llBottom = llBottom;
        this.llTab = llTab;
        this.rlCouponAble = rlCouponAble;
        this.rlCouponDisable = rlCouponDisable;
        this.rlTitle = rlTitle;
        this.rvCouponsAble = rvCouponsAble;
        this.rvUsefulCoupon = rvUsefulCoupon;
        this.tvCouponAble = tvCouponAble;
        this.tvCouponDisable = tvCouponDisable;
        this.tvUsefulCouponEmpty = tvUsefulCouponEmpty;
    }
}
