/*
 * Fills each order-list row from an OrderInfoEntity.DataBean: the time, the status text and its
 * colour, the product name, the price, a pickup-type label and the product image. All action
 * buttons are first collapsed. Then they are reopened one by one from the order's
 * availableOperations codes, its comment flags and its status text. setInVisibile and setVisibile
 * change a button's width instead of its visibility. The bottom bar, the exception panel and the
 * tips panel appear only when they have something to show, and each bind attaches fresh click
 * listeners.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.OrderInfoEntity;
import qualador.aihuishouapp.recycle.utils.TimeUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualador.commonlibrary.utils.BaseUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class MyOrderListRecycleviewAdapter extends BaseQuickAdapter<OrderInfoEntity.DataBean, BaseViewHolder> {

    public MyOrderListRecycleviewAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderInfoEntity.DataBean dataBean) {
        // Appending "" turns the order date value into the string form that
        // TimeUtils.timestampTodate_WithSecond takes.
        baseViewHolder.setText(R.id.tv_order_time, TimeUtils.timestampTodate_WithSecond(dataBean.getOrderDate() + ""));
        baseViewHolder.setText(R.id.tv_order_state, dataBean.getShowStatus());
        // Only these two status codes get the dark grey text; every other status, including
        // unknown ones, is drawn in #FF600B.
        if (dataBean.getOrderStatus() == 65536 || dataBean.getOrderStatus() == 131072) {
            baseViewHolder.setTextColor(R.id.tv_order_state, Color.parseColor("#333333"));
        } else {
            baseViewHolder.setTextColor(R.id.tv_order_state, Color.parseColor("#FF600B"));
        }
        baseViewHolder.setText(R.id.tv_order_name, dataBean.getProductName());
        // The amount follows the ￥ sign exactly as the entity returns it, with no rounding or
        // number formatting.
        baseViewHolder.setText(R.id.tv_order_price, "￥" + dataBean.getAmount());
        // Each pickup-type code maps to its own label.
        if (dataBean.getPickUpType() == 4)
            baseViewHolder.setText(R.id.tv_order_type, "快递回收");
        else if (dataBean.getPickUpType() == 1)
            baseViewHolder.setText(R.id.tv_order_type, "上门回收");
        else if (dataBean.getPickUpType() == 2)
            baseViewHolder.setText(R.id.tv_order_type, "地铁回收");
        else if (dataBean.getPickUpType() == 5)
            baseViewHolder.setText(R.id.tv_order_type, "门店回收");
        else if (dataBean.getPickUpType() == 6)
            baseViewHolder.setText(R.id.tv_order_type, "回收机回收");

        //隐藏所有按钮
        setInVisibile((TextView) baseViewHolder.getView(R.id.tv_order_cancel));
        setInVisibile((TextView) baseViewHolder.getView(R.id.tv_cacel_order));
        setInVisibile((TextView) baseViewHolder.getView(R.id.tv_check_report));
        setInVisibile((TextView) baseViewHolder.getView(R.id.tv_order_fahuo));
        setInVisibile((TextView) baseViewHolder.getView(R.id.tv_order_comment));
        setInVisibile((TextView) baseViewHolder.getView(R.id.tv_order_lookcomment));
        setInVisibile((TextView) baseViewHolder.getView(R.id.tv_need_tuihuo));
        setInVisibile((TextView) baseViewHolder.getView(R.id.tv_sure_deal));
        setInVisibile((TextView) baseViewHolder.getView(R.id.tv_detail_tuihuo));
        setInVisibile((TextView) baseViewHolder.getView(R.id.tv_reminder));
        setInVisibile((TextView) baseViewHolder.getView(R.id.tv_look_express));
        setInVisibile((TextView) baseViewHolder.getView(R.id.tv_share_price));
        // Rows are recycled, so every button must be reset here before the operation codes reopen
        // some of them; otherwise a row would keep buttons from an earlier order. Most buttons are
        // collapsed to zero width, but this one and tv_operate_more use the visibility flag
        // instead.
        baseViewHolder.setVisible(R.id.tv_modify_ondoor_info, false);
        setInVisibile((TextView) baseViewHolder.getView(R.id.tv_auth_now));
        baseViewHolder.getView(R.id.tv_operate_more).setVisibility(View.GONE);
        baseViewHolder.setVisible(R.id.bu_content, false);
        // The operations list must not be null, because size() is called on it directly. An empty
        // list skips the loop and falls through to the status-text check below.
        if (dataBean.getAvailableOperations().size() > 0) {//有相关开关则显示相关按钮
            // Each entry is a single power-of-two code compared one at a time, so the order of
            // entries only matters when two codes drive the same button.
            for (int i = 0; i < dataBean.getAvailableOperations().size(); i++) {

                if (dataBean.getAvailableOperations().get(i) == 1) {//取消订单
                    // The cancel button fits only when the order has three or fewer operations.
                    // For example, [1, 8, 32] shows tv_cacel_order, while [1, 8, 32, 256] leaves
                    // it collapsed and shows tv_operate_more instead.
                    if (dataBean.getAvailableOperations().size() <= 3) {
                        setVisibile((TextView) baseViewHolder.getView(R.id.tv_cacel_order));
                    } else {
                        baseViewHolder.getView(R.id.tv_operate_more).setVisibility(View.VISIBLE);
                    }
                } else if (dataBean.getAvailableOperations().get(i) == 2) {

                } else if (dataBean.getAvailableOperations().get(i) == 4) {//发货
                    setVisibile((TextView) baseViewHolder.getView(R.id.tv_order_fahuo));
                } else if (dataBean.getAvailableOperations().get(i) == 8) {//查看检测报告
                    // bu_content is shown only when this order number is absent from the list
                    // UserUtils.getCheckReportList returns; the report button itself opens either
                    // way.
                    if (!UserUtils.getCheckReportList().contains(dataBean.getOrderNo())) {
                        baseViewHolder.setVisible(R.id.bu_content, true);
                    }
                    setVisibile((TextView) baseViewHolder.getView(R.id.tv_check_report));
                } else if (dataBean.getAvailableOperations().get(i) == 16) {//申请退货
                    setVisibile((TextView) baseViewHolder.getView(R.id.tv_need_tuihuo));
                } else if (dataBean.getAvailableOperations().get(i) == 32) {//确认成交
                    setVisibile((TextView) baseViewHolder.getView(R.id.tv_sure_deal));
                } else if (dataBean.getAvailableOperations().get(i) == 64) {//退货详情
                    setVisibile((TextView) baseViewHolder.getView(R.id.tv_detail_tuihuo));
                } else if (dataBean.getAvailableOperations().get(i) == 128) {//我要催单
                    // Codes 128 and 512 both drive tv_reminder. If both appear, the later entry in
                    // the list sets the final text and colour.
                    setVisibile((TextView) baseViewHolder.getView(R.id.tv_reminder));
                    ((TextView) baseViewHolder.getView(R.id.tv_reminder)).setText("我要催单");
                    ((TextView) baseViewHolder.getView(R.id.tv_reminder)).setTextColor(Color.parseColor("#333333"));
                } else if (dataBean.getAvailableOperations().get(i) == 256) {//查看物流
                    setVisibile((TextView) baseViewHolder.getView(R.id.tv_look_express));
                } else if (dataBean.getAvailableOperations().get(i) == 512) {//已催单
                    setVisibile((TextView) baseViewHolder.getView(R.id.tv_reminder));
                    ((TextView) baseViewHolder.getView(R.id.tv_reminder)).setText("已催单");
                    ((TextView) baseViewHolder.getView(R.id.tv_reminder)).setTextColor(Color.parseColor("#48333333"));
                } else if (dataBean.getAvailableOperations().get(i) == 1024) {//分享价格
                    setVisibile((TextView) baseViewHolder.getView(R.id.tv_share_price));
                } else if (dataBean.getAvailableOperations().get(i) == 4096) {//修改上门信息
                    // This button was hidden with the visibility flag, so it is reopened the same
                    // way instead of through setVisibile.
                    baseViewHolder.getView(R.id.tv_modify_ondoor_info).setVisibility(View.VISIBLE);
                } else if (dataBean.getAvailableOperations().get(i) == 2048) {//立即认证
                    setVisibile((TextView) baseViewHolder.getView(R.id.tv_auth_now));
                }

            }
        } else {
            //取消订单
            if ("交易失败".equals(dataBean.getShowStatus()))
                setVisibile((TextView) baseViewHolder.getView(R.id.tv_order_cancel));
            else if ("交易成功".equals(dataBean.getShowStatus()))
                ;
        }
        // The comment buttons depend on the two flags and not on the operation codes, so they can
        // appear even when the operations list is empty.
        if (dataBean.isCanComment()) {//可评价
            setVisibile((TextView) baseViewHolder.getView(R.id.tv_order_comment));
        } else {
            setInVisibile((TextView) baseViewHolder.getView(R.id.tv_order_comment));
        }
        if (dataBean.isHasComment()) {//查看评价
            setVisibile((TextView) baseViewHolder.getView(R.id.tv_order_lookcomment));
        } else {
            setInVisibile((TextView) baseViewHolder.getView(R.id.tv_order_lookcomment));
        }

        // The bottom bar is visible whenever any of the cases above could have opened a button;
        // with no operations, no comment flags and a status other than "交易失败", it is hidden
        // entirely.
        if (dataBean.getAvailableOperations().size() > 0 || dataBean.isCanComment() || dataBean.isHasComment() || "交易失败".equals(dataBean.getShowStatus()))//底部按钮
            baseViewHolder.setVisible(R.id.fl_bottom, true);
        else
            baseViewHolder.setVisible(R.id.fl_bottom, false);
        // Listeners go on every button, including collapsed ones; a zero-width button has no area
        // to tap, so only the reopened buttons can fire.
        baseViewHolder.setOnClickListener(R.id.tv_order_cancel, new OnItemChildClickListener());
        baseViewHolder.setOnClickListener(R.id.tv_cacel_order, new OnItemChildClickListener());
        baseViewHolder.setOnClickListener(R.id.tv_check_report, new OnItemChildClickListener());
        baseViewHolder.setOnClickListener(R.id.tv_order_fahuo, new OnItemChildClickListener());
        baseViewHolder.setOnClickListener(R.id.tv_order_comment, new OnItemChildClickListener());
        baseViewHolder.setOnClickListener(R.id.tv_order_lookcomment, new OnItemChildClickListener());
        baseViewHolder.setOnClickListener(R.id.tv_need_tuihuo, new OnItemChildClickListener());
        baseViewHolder.setOnClickListener(R.id.tv_sure_deal, new OnItemChildClickListener());
        baseViewHolder.setOnClickListener(R.id.tv_detail_tuihuo, new OnItemChildClickListener());
        baseViewHolder.setOnClickListener(R.id.tv_reminder, new OnItemChildClickListener());
        baseViewHolder.setOnClickListener(R.id.tv_look_express, new OnItemChildClickListener());//查看物流
        baseViewHolder.setOnClickListener(R.id.tv_order_cancel, new OnItemChildClickListener());
        baseViewHolder.setOnClickListener(R.id.tv_share_price, new OnItemChildClickListener());
        baseViewHolder.setOnClickListener(R.id.tv_modify_ondoor_info, new OnItemChildClickListener());
        baseViewHolder.setOnClickListener(R.id.tv_auth_now, new OnItemChildClickListener());
        baseViewHolder.setOnClickListener(R.id.tv_operate_more, new OnItemChildClickListener());
        // The product image is loaded through BaseUtil.showImage with the URL as given.
        BaseUtil.showImage((SimpleDraweeView) baseViewHolder.getView(R.id.sv_order_product_img), dataBean.getProductImgUrl());

        // The contact button's listener is attached only while the exception panel is visible.
        if (dataBean.isExceptionOrder()) {
            baseViewHolder.getView(R.id.ll_order_exception).setVisibility(View.VISIBLE);
            baseViewHolder.setOnClickListener(R.id.tv_contact_kefu, new OnItemChildClickListener());
        } else {
            baseViewHolder.getView(R.id.ll_order_exception).setVisibility(View.GONE);
        }

        // TextUtils.isEmpty is true for both null and "", so either value hides the tips panel.
        if (!TextUtils.isEmpty(dataBean.getOrderTips())) {
            baseViewHolder.getView(R.id.ll_tips).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_tip, dataBean.getOrderTips());
            baseViewHolder.setOnClickListener(R.id.ll_tips, new OnItemChildClickListener());
        } else {
            baseViewHolder.getView(R.id.ll_tips).setVisibility(View.GONE);
        }

    }

    /**
     * The button is collapsed to zero width and zero right margin but stays visible, so the
     * remaining buttons close up beside it. The cast means the button's parent must lay it out
     * with RelativeLayout.LayoutParams.
     */
    public void setInVisibile(TextView textView) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.width = 0;
        layoutParams.rightMargin = 0;
        textView.setLayoutParams(layoutParams);
    }

    /**
     * It restores a fixed 76dp width and an 8dp right gap, both converted to pixels through
     * Util.dip2px with the adapter's mContext.
     */
    public void setVisibile(TextView textView) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.width = Util.dip2px(mContext, 76);
        layoutParams.rightMargin = Util.dip2px(mContext, 8);
        textView.setLayoutParams(layoutParams);
    }


}
