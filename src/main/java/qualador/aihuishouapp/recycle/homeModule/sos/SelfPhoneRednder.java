/*
 * Fills the home product card in one of two modes chosen by isNative: a pending order for a
 * non-native product, or a price estimate for the device itself. Both modes load the same image
 * and name. Each shows a price and its HTML-formatted label only when the price is positive, using
 * getPrice for a pending order and getMaxPrice for the device itself. A click on the product block
 * routes to the inquiry page for pending products and to the price property page for native ones.
 */
package qualador.aihuishouapp.recycle.homeModule.sos;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleProductEntity;
import qualador.aihuishouapp.recycle.image.GlideLoadImageManager;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

public class SelfPhoneRednder {

    public static SelfPhoneRednder newInstance() {
        return new SelfPhoneRednder();
    }

    /**
     * Views are looked up on every call, and each branch sets the title, button text and price
     * visibility, so one container can be re-rendered for a different product.
     */
    public void render(final Activity activity, final View container, final EleProductEntity product) {
        final TextView tvTitle = container.findViewById(R.id.tv_self_phone_title);
        final TextView tvOperate = container.findViewById(R.id.tv_self_phone_operate);
        final TextView tvProductPrice = container.findViewById(R.id.tv_product_price);
        final TextView tvProductName = container.findViewById(R.id.tv_product_name);
        final TextView tvHomePrice = container.findViewById(R.id.tv_top_price_txt);
        final ImageView ivProductImg = container.findViewById(R.id.iv_product_img);

        if (!product.isNative()) {
            tvTitle.setText("待提交订单");
            tvOperate.setText("立即提交");

            GlideLoadImageManager.getInstance().loadImageFromUrl(ivProductImg, product.getProductImg());
            tvProductName.setText(product.getProductName());
            // A price of 0 or less hides both the value and its label, leaving only the name and
            // the image.
            if (product.getPrice() > 0) {
                // Appending an empty string turns the numeric price into text in Java's default
                // form.
                tvProductPrice.setText(product.getPrice() + "");
                tvHomePrice.setText(Html.fromHtml(activity.getString(R.string.home_estimated_price_txt)));
                tvHomePrice.setVisibility(View.VISIBLE);
                tvProductPrice.setVisibility(View.VISIBLE);
            } else {
                tvHomePrice.setVisibility(View.GONE);
                tvProductPrice.setVisibility(View.GONE);
            }
        } else {
            // Hidden first in this branch; the max-price check below may show it again.
            tvHomePrice.setVisibility(View.GONE);
            tvTitle.setText("本机估价");
            tvOperate.setText("立即回收");

            GlideLoadImageManager.getInstance().loadImageFromUrl(ivProductImg, product.getProductImg());
            tvProductName.setText(product.getProductName());
            if (product.getMaxPrice() > 0) {
                tvProductPrice.setText(product.getMaxPrice() + "");
                tvHomePrice.setText(Html.fromHtml(activity.getString(R.string.home_self_phone_top_price_txt)));
                tvHomePrice.setVisibility(View.VISIBLE);
                tvProductPrice.setVisibility(View.VISIBLE);
            } else {
                tvHomePrice.setVisibility(View.GONE);
                tvProductPrice.setVisibility(View.GONE);
            }

            // Logged only in native mode, once per render.
            MobclickAgent.onEvent(activity, "home_self_inquiry_btn_show");
        }

        container.findViewById(R.id.ll_product).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (product != null && !product.isNative()) {
                    // Passes the inquiry key, the product id as a string, and the
                    // environmental-recycling flag.
                    ARouterManage.openInquiry(activity, product
                            .getInquiryKey(), String.valueOf(product.getProductId()), product.isEnvironmentalRecycling());
                } else if (product != null && product.isNative()) {
                    // A product id of 0 is treated as no product, so the click is ignored.
                    if (product.getProductId() == 0) {
                        return;
                    }
                    ARouterManage.openPriceProperty(activity, product.getProductId() + "");
                }
            }
        });
    }
}
