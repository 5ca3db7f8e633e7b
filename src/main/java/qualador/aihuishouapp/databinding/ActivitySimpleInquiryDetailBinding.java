/*
 * Holds the views of the simple inquiry result screen as public final fields, together with the
 * SimpleInquiryDetailViewModel they show. A subclass locates each view, passes them all to the
 * constructor in its parameter order and implements setViewModel. getViewModel then reads back
 * whatever model was stored. The views are fixed for the life of the binding, while the model may
 * be replaced or cleared.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.recycle.inquirymodule.viewModel.SimpleInquiryDetailViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.FlowLayout;

/**
 * Generated base holding the views of the simple inquiry result: product, price and the shop to
 * book at.
 */
public abstract class ActivitySimpleInquiryDetailBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and read by getViewModel. It stays null until a model
     * is set and can be set back to null.
     */
    @Bindable
    protected SimpleInquiryDetailViewModel mViewModel;

    public final ConstraintLayout clShop;

    public final FlowLayout flowLayout;

    public final ImageView ivArrow;

    public final ImageView ivLogoCommerce;

    /**
     * Declared as a TextView even though its name starts with iv, so code using it gets the
     * TextView API.
     */
    public final TextView ivLine;

    public final ImageView ivLogoOfficial;

    public final LinearLayout llBack;

    public final LinearLayout llBottom;

    public final LinearLayout llCity;

    public final LinearLayout llClose;

    public final LinearLayout llLogo;

    /**
     * A LinearLayout rather than an ImageView, despite the iv prefix.
     */
    public final LinearLayout ivLogoRecycler;

    public final LinearLayout llDivider;

    public final ConstraintLayout llProductInfo;

    public final LinearLayout llStoreTime;

    /**
     * A RelativeLayout, not an ImageView.
     */
    public final RelativeLayout ivLogo;

    public final TextView tvCreateAppointment;

    public final TextView tvPrice30Day;

    public final TextView tvRetryInquiry;

    public final TextView tvQuantity;

    public final TextView tvRecommend;

    public final TextView tvTitle;

    public final ImageView ivPrivateClear;

    /**
     * Arguments are matched to fields only by position. A subclass that swaps two views of the
     * same type still compiles but binds the wrong view. _localFieldCount goes to the base class
     * as the number of observable slots it may register.
     */
    protected ActivitySimpleInquiryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clShop, FlowLayout flowLayout, ImageView ivArrow, ImageView ivLogoCommerce, TextView ivLine, ImageView ivLogoOfficial, LinearLayout llBack, LinearLayout llBottom, LinearLayout llCity, LinearLayout llClose, LinearLayout llLogo, LinearLayout ivLogoRecycler, LinearLayout llDivider, ConstraintLayout llProductInfo, LinearLayout llStoreTime, RelativeLayout ivLogo, TextView tvCreateAppointment, TextView tvPrice30Day, TextView tvRetryInquiry, TextView tvQuantity, TextView tvRecommend, TextView tvTitle, ImageView ivPrivateClear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clShop = clShop;
        this.flowLayout = flowLayout;
        this.ivArrow = ivArrow;
        this.ivLogoCommerce = ivLogoCommerce;
        this.ivLine = ivLine;
        this.ivLogoOfficial = ivLogoOfficial;
        this.llBack = llBack;
        this.llBottom = llBottom;
        this.llCity = llCity;
        this.llClose = llClose;
        this.llLogo = llLogo;
        this.ivLogoRecycler = ivLogoRecycler;
        this.llDivider = llDivider;
        this.llProductInfo = llProductInfo;
        this.llStoreTime = llStoreTime;
        this.ivLogo = ivLogo;
        this.tvCreateAppointment = tvCreateAppointment;
        this.tvPrice30Day = tvPrice30Day;
        this.tvRetryInquiry = tvRetryInquiry;
        this.tvQuantity = tvQuantity;
        this.tvRecommend = tvRecommend;
        this.tvTitle = tvTitle;
        this.ivPrivateClear = ivPrivateClear;
    }

    /**
     * Implemented by the subclass; the parameter accepts null.
     */
    public abstract void setViewModel(@Nullable SimpleInquiryDetailViewModel viewModel);

    @Nullable
    public SimpleInquiryDetailViewModel getViewModel() {
        // Returns the model stored last, or null if none was set.
        return mViewModel;
    }
}
