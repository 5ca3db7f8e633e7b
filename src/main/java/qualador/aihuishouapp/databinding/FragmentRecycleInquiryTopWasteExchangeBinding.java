/*
 * Holds the views at the top of the waste exchange quote: product image and name, a follow area, a
 * list of exchange items, an empty state, a confirm bar and a ViewFlipper of records. It also
 * holds the WasteExchangeViewModel they show. The subclass passes the views to the constructor in
 * order and implements setViewModel, which getViewModel reads back.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.recycle.homeModule.viewModel.WasteExchangeViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Generated base holding the views of the top of the waste exchange quote: product, follow,
 * records and confirm.
 */
public abstract class FragmentRecycleInquiryTopWasteExchangeBinding extends ViewDataBinding {

    /**
     * Named viewModel, without the m prefix used by the sibling bindings; getViewModel returns
     * this field.
     */
    @Bindable
    protected WasteExchangeViewModel viewModel;

    public final TextView btnRelieve;

    public final ImageView ivProduct;

    public final LinearLayout llFollow;

    public final LinearLayout llMessage;

    public final LinearLayout llProductName;

    public final LinearLayout llEmpty;

    public final RelativeLayout rlConfirm;

    /**
     * A RelativeLayout, even though its name starts with ll.
     */
    public final RelativeLayout llProductInfo;

    public final RecyclerView rvWasteExchangeList;

    public final TextView tvPpv;

    public final TextView tvNoticeTip;

    public final TextView tvSubtitle;

    public final ViewFlipper vfRecycleRecord;

    /**
     * Views are matched to fields by position only. The three LinearLayouts llFollow, llMessage
     * and llProductName, or the TextViews tvPpv, tvNoticeTip and tvSubtitle, can be swapped
     * without a compile error.
     */
    protected FragmentRecycleInquiryTopWasteExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnRelieve, ImageView ivProduct, LinearLayout llFollow, LinearLayout llMessage, LinearLayout llProductName, LinearLayout llEmpty, RelativeLayout rlConfirm, RelativeLayout llProductInfo, RecyclerView rvWasteExchangeList, TextView tvPpv, TextView tvNoticeTip, TextView tvSubtitle, ViewFlipper vfRecycleRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRelieve = btnRelieve;
        this.ivProduct = ivProduct;
        this.llFollow = llFollow;
        this.llMessage = llMessage;
        this.llProductName = llProductName;
        this.llEmpty = llEmpty;
        this.rlConfirm = rlConfirm;
        this.llProductInfo = llProductInfo;
        this.rvWasteExchangeList = rvWasteExchangeList;
        this.tvPpv = tvPpv;
        this.tvNoticeTip = tvNoticeTip;
        this.tvSubtitle = tvSubtitle;
        this.vfRecycleRecord = vfRecycleRecord;
    }

    /**
     * Implemented by the subclass; null is accepted.
     */
    public abstract void setViewModel(@Nullable WasteExchangeViewModel viewModel);

    @Nullable
    public WasteExchangeViewModel getViewModel() {
        // Returns the last model set, or null.
        return viewModel;
    }
}
