/*
 * Holds the views at the top of a normal quote, together with the RecycleInquiryTopNormalViewModel
 * they show. Besides platform layouts it carries the app widgets VipViewV2 and RecommendVipView,
 * and a ViewFlipper that shows one child at a time. The subclass finds each view, hands them to
 * the constructor in its parameter order and implements setViewModel. getViewModel reads the
 * stored model back.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.recycle.homeModule.viewModel.RecycleInquiryTopNormalViewModel;
import qualador.aihuishouapp.recycle.widget.RecommendVipView;
import qualador.aihuishouapp.recycle.widget.VipViewV2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Generated base holding the views of the top of a normal quote: product, price, coupons, offers
 * and member views.
 */
public abstract class FragmentRecycleInquiryTopNormalBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setViewModel; null until a model is set.
     */
    @Bindable
    protected RecycleInquiryTopNormalViewModel mViewModel;

    public final ImageView couponImageView;

    /**
     * An ImageView despite a name that reads like a layout.
     */
    public final ImageView followLayout;

    public final LinearLayout couponView;

    public final LinearLayout llCouponInfo;

    public final LinearLayout followTag;

    public final LinearLayout llMessage;

    public final LinearLayout percentPackageView;

    public final LinearLayout ppvView;

    public final LinearLayout vipLayout;

    /**
     * Typed as the app's VipViewV2, so its own methods are reachable without a cast.
     */
    public final VipViewV2 trialMemberView;

    public final RecommendVipView recommendVipview;

    public final RelativeLayout productDetailView;

    public final TextView tvNoticeTip;

    public final TextView priceDetailView;

    /**
     * An ImageView, placed between two TextViews in the constructor's order.
     */
    public final ImageView inquiryExplainView;

    public final TextView reliveView;

    public final TextView tvCheckNotice;

    /**
     * A ViewFlipper shows one child at a time and switches to the next when flipped or when its
     * automatic flipping is started.
     */
    public final ViewFlipper vfRecycleRecord;

    /**
     * Arguments map to fields only by position, and the order here does not follow declaration
     * order by type: ImageView inquiryExplainView sits between TextViews. Any subclass must follow
     * this exact sequence.
     */
    protected FragmentRecycleInquiryTopNormalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView couponImageView, ImageView followLayout, LinearLayout couponView, LinearLayout llCouponInfo, LinearLayout followTag, LinearLayout llMessage, LinearLayout percentPackageView, LinearLayout ppvView, LinearLayout vipLayout, VipViewV2 trialMemberView, RecommendVipView recommendVipview, RelativeLayout productDetailView, TextView tvNoticeTip, TextView priceDetailView, ImageView inquiryExplainView, TextView reliveView, TextView tvCheckNotice, ViewFlipper vfRecycleRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponImageView = couponImageView;
        this.followLayout = followLayout;
        this.couponView = couponView;
        this.llCouponInfo = llCouponInfo;
        this.followTag = followTag;
        this.llMessage = llMessage;
        this.percentPackageView = percentPackageView;
        this.ppvView = ppvView;
        this.vipLayout = vipLayout;
        this.trialMemberView = trialMemberView;
        this.recommendVipview = recommendVipview;
        this.productDetailView = productDetailView;
        this.tvNoticeTip = tvNoticeTip;
        this.priceDetailView = priceDetailView;
        this.inquiryExplainView = inquiryExplainView;
        this.reliveView = reliveView;
        this.tvCheckNotice = tvCheckNotice;
        this.vfRecycleRecord = vfRecycleRecord;
    }

    /**
     * Implemented by the subclass; null is accepted.
     */
    public abstract void setViewModel(@Nullable RecycleInquiryTopNormalViewModel viewModel);

    @Nullable
    public RecycleInquiryTopNormalViewModel getViewModel() {
        // Returns the last model set, or null.
        return mViewModel;
    }
}
