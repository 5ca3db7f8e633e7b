/*
 * Binds shopping-cart items into a draggable list, one row per CartItemEntity. Expired items lose
 * their price, checkbox and validity text and show an invalid-price notice and a re-inquiry
 * action. Items that have not expired show the amount, a same-day validity note and a checkbox
 * that mirrors isChecked. The category label comes from resolveCategoryId feeding getCategoryName.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.ui.MaterialCheckBox;
import qualador.aihuishouapp.recycle.utils.TimeUtils;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.widget.TextView;

import com.qualador.officiallibrary.entity.CartItemEntity;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;
import java.util.Locale;

public class OrderCarRecyclerViewAdapter extends BaseItemDraggableAdapter<CartItemEntity, BaseViewHolder> {

    public OrderCarRecyclerViewAdapter(List<CartItemEntity> data) {
        super(R.layout.item_order_car__product, data);
    }

    /**
     * Prefers the parent category when it is set and non-zero, and otherwise uses the item's own
     * category. For example, parent 3 with category 17 gives 3, and a null parent with category 5
     * gives 5.
     */
    private int resolveCategoryId(CartItemEntity item) {
        int result = 0;
        if (item.getParentCategoryId() != null && item.getParentCategoryId() != 0) {
            result = item.getParentCategoryId();
        } else {
            result = item.getCategoryId();
        }
        return result;
    }

    /**
     * Unknown ids fall back to the same label as id 1. For example, 99 yields "手机".
     */
    private String getCategoryName(int id) {
        String result = "手机";
        switch (id) {
            case 1:
                result = "手机";
                break;
            case 3:
                result = "智能数码";
                break;
            case 22:
                result = "摄影摄像";
                break;
            case 5:
                result = "笔记本";
                break;
            case 6:
                result = "平板电脑";
                break;
            case 53:
                result = "家用电器";
                break;
            default:
                break;
        }
        return result;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    protected void convert(BaseViewHolder helper, CartItemEntity item) {

        SimpleDraweeView imageViewProduct = helper.getConvertView().findViewById(R.id.product_img_tv);

        imageViewProduct.setImageURI(item.getProduct().getImgUrl());

        helper.setText(R.id.product_name_tv, item.getProduct().getName());

        TimeUtils.getValidDay(item.getExpireDate());

        // The two branches set the same group of views in opposite ways, so a recycled row never
        // keeps the other state. The category badge also swaps its background and its text colour.
        if (item.isExpired()) {
            helper.getView(R.id.product_category_name_tv).setBackgroundResource(R.drawable.background_category_98_corner);
            ((TextView) helper.getView(R.id.product_category_name_tv)).setTextColor(Color.parseColor("#98d3b3"));
            helper.setVisible(R.id.product_valid_time_tv, false);
            helper.setVisible(R.id.product_price_label_tv, false);
            helper.setVisible(R.id.product_price_tv, false);
            helper.setVisible(R.id.checkbox, false);
            helper.setVisible(R.id.iv_no_use, true);
            helper.setVisible(R.id.ll_product_valid, false);
            helper.setVisible(R.id.product_price_invalid_tv, true);
            helper.setVisible(R.id.action_inquiry_again_ll, true);
        } else {
            helper.getView(R.id.product_category_name_tv).setBackgroundResource(R.drawable.background_category_e9_corner);
            ((TextView) helper.getView(R.id.product_category_name_tv)).setTextColor(Color.parseColor("#e9b766"));
            // ll_product_valid is hidden in both branches.
            helper.setVisible(R.id.ll_product_valid, false);
            helper.setVisible(R.id.iv_no_use, false);
            helper.setVisible(R.id.product_price_invalid_tv, false);
            helper.setVisible(R.id.action_inquiry_again_ll, false);
            helper.setVisible(R.id.product_price_label_tv, true);
            helper.setVisible(R.id.product_price_tv, true);
            helper.setVisible(R.id.checkbox, true);
            helper.setVisible(R.id.product_valid_time_tv, true);

            helper.setText(R.id.product_price_tv, "￥" + item.getAmount());
            helper.setText(R.id.product_valid_time_tv, String.format(Locale.getDefault(), "价格当日有效"));
        }

        // The checkbox is set explicitly both ways, because a recycled row would otherwise keep
        // the previous item's tick.
        if (item.isChecked()) {
            ((MaterialCheckBox) helper.getConvertView().findViewById(R.id.checkbox)).setChecked(true);
        } else {
            ((MaterialCheckBox) helper.getConvertView().findViewById(R.id.checkbox)).setChecked(false);
        }
        // Category text is set after the branch, so expired and active rows both show it.
        helper.setText(R.id.product_category_name_tv, getCategoryName(resolveCategoryId(item)));
        // The re-inquiry listener is attached even when its container is hidden for an active
        // item.
        helper.setOnClickListener(R.id.action_inquiry_again_ll, new OnItemChildClickListener());

    }
}
