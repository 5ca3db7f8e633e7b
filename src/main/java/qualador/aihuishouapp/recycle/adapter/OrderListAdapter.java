/*
 * Binds one order summary per recycler row: time, status, product name and image, price, pick-up
 * type, and then the action buttons the order allows, an exception banner and a tip bar. The
 * product name and image come from the nested submit-order model when there is one, and from the
 * order itself otherwise. All action buttons are hidden first and then shown again from the
 * available-operations list, so every bind starts from a known state. Button, customer-service and
 * tip-bar clicks are registered through the library's item-child-click listener type.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.OrderInfoEntity;
import qualador.aihuishouapp.recycle.image.GlideLoadImageManager;
import qualador.aihuishouapp.recycle.userModule.bean.SubmitOrderInfoModel;
import qualador.aihuishouapp.recycle.utils.TimeUtils;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 订单列表
 */
public class OrderListAdapter extends BaseQuickAdapter<OrderInfoEntity
        .DataBean, BaseViewHolder> {

    public OrderListAdapter(int layoutResId, List<OrderInfoEntity.DataBean>
            data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderInfoEntity.DataBean dataBean) {
        bindOrder(holder, dataBean);

    }

    protected void bindOrder(BaseViewHolder holder, OrderInfoEntity
            .DataBean dataBean) {
        // The order date is turned into display text by TimeUtils.formatDateTime. The status text
        // is shown exactly as the order provides it.
        holder.setText(R.id.tv_order_time, TimeUtils.formatDateTime(dataBean
                .getOrderDate()));
        holder.setText(R.id.tv_order_state, dataBean.getShowStatus());
        SubmitOrderInfoModel submitOrderInfoModel = dataBean
                .getSubmitOrderInfoModel();
        // Uses the nested submit-order model's name and image when that model exists, and falls
        // back to the order's own name and image URL when it is null.
        if (submitOrderInfoModel != null) {
            holder.setText(R.id.tv_order_name, submitOrderInfoModel
                    .getProductName());
            GlideLoadImageManager.getInstance()
                    .loadImageFromUrl((ImageView) holder.getView(R.id.sv_order_product_img),
                            submitOrderInfoModel.getProductImg());
        } else {
            holder.setText(R.id.tv_order_name, dataBean.getProductName());
            GlideLoadImageManager.getInstance()
                    .loadImageFromUrl((ImageView) holder.getView(R.id.sv_order_product_img),
                            dataBean.getProductImgUrl());
        }

        // The amount is appended in its own string form after the currency sign, with no further
        // formatting.
        holder.setText(R.id.tv_order_price, "¥" + dataBean.getAmount());
        // Clearing the text when the type is empty stops a recycled row from still showing another
        // order's pick-up type.
        if (!TextUtils.isEmpty(dataBean.getPickUpTypeStr())) {
            holder.setText(R.id.tv_order_type, dataBean.getPickUpTypeStr());
        } else {
            holder.setText(R.id.tv_order_type, "");
        }

        // All ten action buttons are hidden before any is shown, because the holder may still show
        // buttons from an order it bound earlier.
        hideView((TextView) holder.getView(R.id.tv_order_cancel));
        hideView((TextView) holder.getView(R.id.tv_cacel_order));
        hideView((TextView) holder.getView(R.id.tv_check_report));
        hideView((TextView) holder.getView(R.id.tv_order_fahuo));
        hideView((TextView) holder.getView(R.id.tv_need_tuihuo));
        hideView((TextView) holder.getView(R.id.tv_sure_deal));
        hideView((TextView) holder.getView(R.id.tv_detail_tuihuo));
        hideView((TextView) holder.getView(R.id.tv_reminder));
        hideView((TextView) holder.getView(R.id.tv_look_express));
        hideView((TextView) holder.getView(R.id.tv_share_price));
        // The operations list must be non-null because size() is called on it. Each entry is
        // compared for equality against a single code, not tested as a bit mask. A value such as 5
        // therefore matches no branch and shows nothing.
        if (dataBean.getAvailableOperations().size() > 0) {

            for (int i = 0; i < dataBean.getAvailableOperations().size();
                 i++) {
                if (dataBean.getAvailableOperations().get(i) == 1) {
                    //取消订单
                    showView((TextView) holder.getView(R.id.tv_cacel_order));
                } else if (dataBean.getAvailableOperations().get(i) == 4) {
                    //发货
                    showView((TextView) holder.getView(R.id.tv_order_fahuo));
                } else if (dataBean.getAvailableOperations().get(i) == 8) {
                    //查看報告
                    showView((TextView) holder.getView(R.id.tv_check_report));

                } else if (dataBean.getAvailableOperations().get(i) == 16) {
                    //需要退货
                    showView((TextView) holder.getView(R.id.tv_need_tuihuo));
                } else if (dataBean.getAvailableOperations().get(i) == 32) {
                    //确认处理
                    showView((TextView) holder.getView(R.id.tv_sure_deal));
                } else if (dataBean.getAvailableOperations().get(i) == 64) {
                    //退货订单详情
                    showView((TextView) holder.getView(R.id.tv_detail_tuihuo));
                } else if (dataBean.getAvailableOperations().get(i) == 128) {
                    //我要催单
                    showView((TextView) holder.getView(R.id.tv_reminder));
                    // Codes 128 and 512 share the reminder button and differ only in its label. If
                    // both are in the list, the one that comes later sets the final label.
                    holder.setText(R.id.tv_reminder, "我要催单");
                } else if (dataBean.getAvailableOperations().get(i) == 256) {
                    //查看物流
                    showView((TextView) holder.getView(R.id.tv_look_express));
                } else if (dataBean.getAvailableOperations().get(i) == 512) {
                    //已催单
                    showView((TextView) holder.getView(R.id.tv_reminder));
                    holder.setText(R.id.tv_reminder, "已催单");
                } else if (dataBean.getAvailableOperations().get(i) == 1024) {
                    //分享报价
                    showView((TextView) holder.getView(R.id.tv_share_price));
                } else if (dataBean.getAvailableOperations().get(i) ==
                        8192) {
                    //废弃订单
                    showView((TextView) holder.getView(R.id.tv_order_cancel));
                }
            }
        }
        // The bottom bar also stays visible for orders that can be, or have been, commented on.
        // For example, an empty operations list with canComment true still shows the bar.
        if (dataBean.getAvailableOperations().size() > 0 || dataBean
                .isCanComment() || dataBean.isHasComment()) {
            holder.setVisible(R.id.fl_bottom, true);
        } else {
            holder.setVisible(R.id.fl_bottom, false);
        }

        // Listeners are set on every button at every bind, whether the button is visible or not. A
        // button set to GONE receives no touches, so only the shown actions produce child clicks.
        holder.setOnClickListener(R.id.tv_order_cancel, new BaseQuickAdapter.OnItemChildClickListener());
        holder.setOnClickListener(R.id.tv_cacel_order, new BaseQuickAdapter.OnItemChildClickListener());
        holder.setOnClickListener(R.id.tv_check_report, new BaseQuickAdapter.OnItemChildClickListener());
        holder.setOnClickListener(R.id.tv_order_fahuo, new BaseQuickAdapter.OnItemChildClickListener());
        holder.setOnClickListener(R.id.tv_need_tuihuo, new BaseQuickAdapter.OnItemChildClickListener());
        holder.setOnClickListener(R.id.tv_sure_deal, new BaseQuickAdapter.
                OnItemChildClickListener());
        holder.setOnClickListener(R.id.tv_detail_tuihuo, new BaseQuickAdapter
                .OnItemChildClickListener());
        holder.setOnClickListener(R.id.tv_reminder, new BaseQuickAdapter.OnItemChildClickListener());
        holder.setOnClickListener(R.id.tv_look_express, new BaseQuickAdapter.
                OnItemChildClickListener());
        holder.setOnClickListener(R.id.tv_share_price, new BaseQuickAdapter.
                OnItemChildClickListener());

        //异常订单
        if (dataBean.isExceptionOrder()) {
            // The customer-service link is wired only when the exception banner is shown.
            holder.getView(R.id.ll_order_exception).setVisibility(View.VISIBLE);
            holder.setOnClickListener(R.id.tv_contact_kefu, new
                    BaseQuickAdapter.OnItemChildClickListener());
        } else {
            holder.getView(R.id.ll_order_exception).setVisibility(View.GONE);
        }
        //显示订单提示
        if (!TextUtils.isEmpty(dataBean.getOrderTips())) {
            // The whole tip bar, not just its text, is registered as the click target.
            holder.getView(R.id.ll_tips).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_tip, dataBean.getOrderTips());
            holder.setOnClickListener(R.id.ll_tips, new BaseQuickAdapter.
                    OnItemChildClickListener());
        } else {
            holder.getView(R.id.ll_tips).setVisibility(View.GONE);
        }
    }

    /**
     * Sets GONE rather than INVISIBLE, so hidden action buttons take no space in the bottom bar.
     */
    public void hideView(TextView textView) {
        textView.setVisibility(View.GONE);
    }

    /**
     * Counterpart of hideView. bindOrder calls it once for each matching operation code.
     */
    public void showView(TextView textView) {
        textView.setVisibility(View.VISIBLE);
    }
}
