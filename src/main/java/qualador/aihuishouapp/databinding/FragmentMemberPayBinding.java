/*
 * Holds the views of the member payment sheet: price texts, the coupon row, pay type choices, the
 * protocol checkbox and the views shown during and after payment. Three ConstraintLayout Groups
 * gather views, so a single visibility call shows or hides the error block, the pay status block
 * or the pay type block as a whole. The subclass locates the views and passes them to the
 * constructor in its parameter order. No variable is bound here, so all state is pushed into the
 * views through these fields.
 */
package qualador.aihuishouapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Generated base holding the views of the member payment sheet: price, coupon, pay type, protocol
 * and pay states.
 */
public abstract class FragmentMemberPayBinding extends ViewDataBinding {

    public final TextView btnBuyVip;

    public final ConstraintLayout clCoupon;

    /**
     * A Group draws nothing itself. Setting its visibility applies to every view it references, so
     * hiding it hides the whole error block.
     */
    public final Group groupError;

    public final Group groupPayStatus;

    public final Group groupPayType;

    public final ImageView ivArrow;

    public final ImageView ivClose;

    public final ImageView ivLine;

    /**
     * The field and constructor parameter keep the spelling ivProtocolChekcbox; it is an
     * ImageView, while tvProtocolCheckbox is a separate TextView.
     */
    public final ImageView ivProtocolChekcbox;

    public final LinearLayout llAliPay;

    public final LinearLayout llProtocol;

    public final LinearLayout llWxPay;

    public final TextView tvAmount;

    public final TextView tvCouponPrice;

    public final TextView tvError;

    public final TextView tvLoadding;

    public final TextView tvNoUseCoupon;

    public final TextView tvOriginalPrice;

    public final TextView tvPayType;

    public final TextView tvProtocol;

    public final TextView tvProtocolCheckbox;

    public final TextView tvRecommendCoupon;

    public final TextView tvRetryPay;

    public final TextView tvSubmitOrderTips;

    public final TextView tvTitle;

    /**
     * With 25 views, several of them TextViews, order is the only link between argument and field.
     * A subclass that shifts one TextView binds every later TextView field to the wrong view
     * without a compile error.
     */
    protected FragmentMemberPayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnBuyVip, ConstraintLayout clCoupon, Group groupError, Group groupPayStatus, Group groupPayType, ImageView ivArrow, ImageView ivClose, ImageView ivLine, ImageView ivProtocolChekcbox, LinearLayout llAliPay, LinearLayout llProtocol, LinearLayout llWxPay, TextView tvAmount, TextView tvCouponPrice, TextView tvError, TextView tvLoadding, TextView tvNoUseCoupon, TextView tvOriginalPrice, TextView tvPayType, TextView tvProtocol, TextView tvProtocolCheckbox, TextView tvRecommendCoupon, TextView tvRetryPay, TextView tvSubmitOrderTips, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuyVip = btnBuyVip;
        this.clCoupon = clCoupon;
        this.groupError = groupError;
        this.groupPayStatus = groupPayStatus;
        this.groupPayType = groupPayType;
        this.ivArrow = ivArrow;
        this.ivClose = ivClose;
        this.ivLine = ivLine;
        this.ivProtocolChekcbox = ivProtocolChekcbox;
        this.llAliPay = llAliPay;
        this.llProtocol = llProtocol;
        this.llWxPay = llWxPay;
        this.tvAmount = tvAmount;
        this.tvCouponPrice = tvCouponPrice;
        this.tvError = tvError;
        this.tvLoadding = tvLoadding;
        this.tvNoUseCoupon = tvNoUseCoupon;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPayType = tvPayType;
        this.tvProtocol = tvProtocol;
        this.tvProtocolCheckbox = tvProtocolCheckbox;
        this.tvRecommendCoupon = tvRecommendCoupon;
        this.tvRetryPay = tvRetryPay;
        this.tvSubmitOrderTips = tvSubmitOrderTips;
        this.tvTitle = tvTitle;
    }
}
