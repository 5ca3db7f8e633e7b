/*
 * Fills one home-screen card for a time-limited coupon offer from an EleProductEntity and wires
 * its buttons. bindTimeLimitView first resets the views it may change, then applies the coupon
 * section when a coupon exists, then one of three device cases chosen by the entity's flags. A
 * countdown greys out and disables the action buttons through updateButtonsState when time runs
 * out. Clicks go through small handler methods into navigateByEntity or navigateToRecycle, which
 * pick a route from the same flags.
 */
package qualador.aihuishouapp.recycle.homeModule.sos;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.ImageUtil;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.homeModule.bean.CouponTimeLimit;
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleProductEntity;
import qualador.aihuishouapp.recycle.image.GlideLoadImageManager;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.widget.CountDownTimerView;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;

/**
 * Holds no state, so one instance can bind any number of item views.
 */
public class TimeLimitRender {

    public static TimeLimitRender newInstance() {
        return new TimeLimitRender();
    }

    /**
     * The coupon block runs only when getCoupon() is non-null; otherwise couponPrice stays 0, so
     * the final price shown is the plain device price.
     */
    public void bindTimeLimitView(Activity context, View itemView, EleProductEntity entity) {

        TextView tvPhoneName = itemView.findViewById(R.id.tv_product_name);
        if (!TextUtils.isEmpty(entity.getProductName())) {
            tvPhoneName.setText(entity.getProductName());
        }

        RelativeLayout rlBkg = itemView.findViewById(R.id.rl_content);
        TextView tvCouponPrice = itemView.findViewById(R.id.tv_price);
        TextView limitTime = itemView.findViewById(R.id.tv_min_price);
        CountDownTimerView mCountDownTimerView = itemView.findViewById(R.id.count_time_tv);
        ImageView ivHeader = itemView.findViewById(R.id.iv_head_image);
        ImageView ivCouponFaq = itemView.findViewById(R.id.iv_coupon_faq);
        // Hidden here so it stays hidden when the entity has no coupon; the coupon branch turns it
        // back on.
        limitTime.setVisibility(View.GONE);

        int couponPrice = 0;
        CouponTimeLimit couponEntity = entity.getCoupon();
        if (couponEntity != null) {
            // 设置背景
            try{
                // Color.parseColor throws on a null or unrecognised color string; the catch drops
                // that, and the layout keeps whatever background it already had.
                rlBkg.setBackgroundColor(Color.parseColor(couponEntity.getBackgroundColor()));
            }catch (Exception e) {

            }
            // 设置优惠券金额
            couponPrice = couponEntity.getPrice();
            tvCouponPrice.setText(String.valueOf(couponPrice));
            // 设置限时情况
            limitTime.setVisibility(View.VISIBLE);
            limitTime.setText("满" + couponEntity.getMinUsePrice() + "可用");
            // The finish listener disables the buttons when the countdown reaches zero, while the
            // check below sets the state right away for the current remaining time.
            mCountDownTimerView.setOnTimeLimitFinishListener(() -> updateButtonsState(itemView, true)).start(entity.getRemainTotalMilliSecond());
            if (entity.getRemainTotalMilliSecond() <= 0) {
                updateButtonsState(itemView, true);
            } else {
                updateButtonsState(itemView, false);
            }
            // 设置header img
            if (!TextUtils.isEmpty(couponEntity.getHeadImgUrl())) {
                ivHeader.setVisibility(View.VISIBLE);
                // Sizes the header to the full screen width with a height of width times ratio,
                // e.g. width 1080 and ratio 0.5 give 1080×540.
                ImageUtil.loadImageAspectRatio(context, couponEntity.getHeadImgUrl(), ratio -> {
                    int width = CommonUtil.getScreenWidth(context);
                    CommonUtil.setViewSize(ivHeader, width, (int) (width * ratio));
                });
                GlideLoadImageManager.getInstance().loadImageFromUrl(ivHeader, couponEntity.getHeadImgUrl());
            } else {
                ivHeader.setVisibility(View.GONE);
            }
            // 配置header img的跳转
            ivHeader.setOnClickListener(v -> {
                openHeadImgRedirect(couponEntity, context, v);
                // 埋点
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // 设置优惠券使用规则按钮
            ivCouponFaq.setOnClickListener(v -> {
                showActivityRule(context, couponEntity, v);
                // 埋点
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        TextView tvTopPriceType = itemView.findViewById(R.id.tv_top_price_txt);
        TextView tvCareBanner = itemView.findViewById(R.id.tv_product_price);
        TextView tvFinalPrice = itemView.findViewById(R.id.tv_final_price);
        LinearLayout llTopPriceBg = itemView.findViewById(R.id.ll_top_price);
        ImageView ivLimitLabel = itemView.findViewById(R.id.iv_limit_label);
        View viewPlaceholder = itemView.findViewById(R.id.iv_placeholder);
        ImageView ivUserCoupon = itemView.findViewById(R.id.iv_user_coupon_btn);
        TextView tvChangePhone = itemView.findViewById(R.id.tv_change_phone);
        TextView tvRecycle = itemView.findViewById(R.id.tv_recycle);

        // Defaults before the device branches: recycle button and price strip hidden, change-phone
        // shown; an entity matching none of the three flags keeps these.
        tvRecycle.setVisibility(View.GONE);
        llTopPriceBg.setVisibility(View.GONE);
        tvChangePhone.setVisibility(View.VISIBLE);
        // Strikes through the original price so it reads as the price before the coupon is added.
        tvCareBanner.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The flags are checked in order, so an inquiry record wins over native, and native over
        // no-device.
        if (entity.isInquiryRecord()) {
            // 设置最近一次询价
            llTopPriceBg.setVisibility(entity.getPrice() > 0 ? View.VISIBLE : View.GONE);
            tvTopPriceType.setText(Html.fromHtml(context.getString(R.string.home_estimated_price_txt_b)));
            tvCareBanner.setText("¥ " + entity.getPrice());
            // Final price adds the coupon to the last inquiry price, e.g. coupon 50 and price 800
            // show 850.
            tvFinalPrice.setText(String.valueOf(couponPrice + entity.getPrice()));
            viewPlaceholder.setVisibility(View.VISIBLE);
            ivLimitLabel.setVisibility(View.VISIBLE);
            ivLimitLabel.setImageResource(R.drawable.icon_time_limit_history_label);

        } else if (entity.isNative()) {
            // 设置最高价
            MobclickAgent.onEvent(context, "home_self_inquiry_btn_show");
            llTopPriceBg.setVisibility(entity.getMaxPrice() > 0 ? View.VISIBLE : View.GONE);
            tvTopPriceType.setText(Html.fromHtml(context.getString(R.string.home_self_phone_top_price_txt_b)));
            tvCareBanner.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvCareBanner.setText("¥ " + entity.getMaxPrice());
            tvFinalPrice.setText(String.valueOf(couponPrice + entity.getMaxPrice()));
            viewPlaceholder.setVisibility(View.VISIBLE);
            ivLimitLabel.setVisibility(View.VISIBLE);
            ivLimitLabel.setImageResource(R.drawable.icon_time_limit_self_label);
        } else if (entity.isNoDevice()) {
            // With no device there is no device price, so only the coupon amount is shown and the
            // recycle button replaces change-phone.
            tvPhoneName.setText("立即询价 查看限时优惠");
            llTopPriceBg.setVisibility(View.VISIBLE);
            tvTopPriceType.setText(Html.fromHtml(context.getString(R.string.home_estimated_coupon_price_txt)));
            tvFinalPrice.setText(String.valueOf(couponPrice));
            tvCareBanner.setText("");
            ivLimitLabel.setVisibility(View.GONE);
            viewPlaceholder.setVisibility(View.GONE);
            tvRecycle.setVisibility(View.VISIBLE);
            tvChangePhone.setVisibility(View.GONE);
        }

        // 设置更换手机
        tvChangePhone.setOnClickListener(v -> {
            onChangePhoneClick(context, v);
            // 埋点
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 设置使用优惠券回收按钮
        ivUserCoupon.setOnClickListener(v -> {
            onUserCouponClick(context, entity, v);
            // 埋点
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 设置回收按钮
        tvRecycle.setOnClickListener(v -> {
            onRecycleClick(context, entity, v);
            // 埋点
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Listener is set for every case, but onProductNameClick acts only for no-device entities.
        tvPhoneName.setOnClickListener(v -> {
            onProductNameClick(entity, context, v);
            // 埋点
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
    }

    /**
     * Opens the redirect only for a non-empty URL, passing the coupon's WeChat app id origin and
     * an empty string to CommonUtil.openLink.
     */
    final static void openHeadImgRedirect(CouponTimeLimit entity, Activity context, View v) {
        if (!TextUtils.isEmpty(entity.getHeadImgRedirectUrl())) {
            CommonUtil.openLink(context, entity.getWechatAppidOrigin(), "", entity.getHeadImgRedirectUrl());
        }
    }

    /**
     * Shows the coupon's rule text in a titled dialog.
     */
    final static void showActivityRule(Activity context, CouponTimeLimit entity, View v) {
        DialogUtils.createTitleDialog(context, "活动规则", entity.getActivityRule()).show();
    }

    final void onChangePhoneClick(Activity context, View v) {
        navigateToRecycle(context);
    }

    /**
     * Same route as onRecycleClick; both go through navigateByEntity.
     */
    final void onUserCouponClick(Activity context, EleProductEntity entity, View v) {
        navigateByEntity(context, entity);
    }

    final void onRecycleClick(Activity context, EleProductEntity entity, View v) {
        navigateByEntity(context, entity);
    }

    final void onProductNameClick(EleProductEntity entity, Activity context, View v) {
        // For cards with a device the name is only a label, so the click is ignored.
        if (!entity.isNoDevice()) {
            return;
        }
        navigateToRecycle(context);

    }

    private void navigateToRecycle(Activity activity) {
        // 跳转
        ARouterManage.openProductCategory(activity);
    }

    /**
     * Mirrors the flag order used when binding; a null entity or one matching no flag leads
     * nowhere.
     */
    private void navigateByEntity(Activity context, EleProductEntity entity) {
        if (entity != null) {
            if (entity.isInquiryRecord()) {
                // Passes the inquiry key, the product id as a string and the
                // environmental-recycling flag.
                ARouterManage.openInquiry(
                        context,
                        entity.getInquiryKey(),
                        String.valueOf(entity.getProductId()),
                        entity.isEnvironmentalRecycling());

            } else if (entity.isNative()) {
                // A product id of 0 gives no product to price, so no page is opened.
                if (entity.getProductId() == 0) {

                    return;
                }
                ARouterManage.openPriceProperty(context, "" + entity.getProductId());

            } else if (entity.isNoDevice()) {
                // 跳转
                navigateToRecycle(context);
            }
        }
    }

    // 配置按钮状态
    private void updateButtonsState(View rootView, boolean isDisabled) {

        TextView tvRecycle = rootView.findViewById(R.id.tv_recycle);
        // Disabled uses the gray background and #999999 text, enabled the golden background and
        // #333333 text.
        tvRecycle.setBackgroundResource(isDisabled ? R.drawable.gray_radius_4dp : R.drawable.golden_radius_4dp);
        tvRecycle.setTextColor(Color.parseColor(isDisabled ? "#999999" : "#333333"));
        // A disabled view does not fire its click listener, so the recycle action is blocked after
        // time runs out.
        tvRecycle.setEnabled(!isDisabled);

        ImageView ivUserCoupon = rootView.findViewById(R.id.iv_user_coupon_btn);
        // Swaps the button image instead of its background, since this button is an ImageView.
        ivUserCoupon.setImageResource(isDisabled
                ? R.drawable.icon_time_limit_recycle_btn_gray_bg
                : R.drawable.icon_time_limit_recycle_btn_gold_bg);
        ivUserCoupon.setEnabled(!isDisabled);

        TextView tvChangePhone = rootView.findViewById(R.id.tv_change_phone);
        // Enabled change-phone uses a bordered background, unlike the golden recycle button.
        tvChangePhone.setBackgroundResource(isDisabled ? R.drawable.gray_radius_4dp : R.drawable.common_border_97_bg);
        tvChangePhone.setTextColor(Color.parseColor(isDisabled ? "#999999" : "#333333"));
        tvChangePhone.setEnabled(!isDisabled);
    }

}
