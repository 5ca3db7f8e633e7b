/*
 * Fills a home-screen card for an ongoing order from an EleOrderProcessEntity. render first hides
 * the optional rows, then fills the status, product and price-protection text, and finally shows
 * address, time, logistics and inspection rows according to the pickup type and express type. It
 * lazily creates one SosRequestViewModel that the later network calls reuse. The gift result and
 * the inquiry FAQ are cached in fields, so the gift button and the price dialog rely on render
 * having run first. Header clicks open the order detail, the price row opens an FAQ dialog, and
 * the activity button claims a free gift for the order.
 */
package qualador.aihuishouapp.recycle.homeModule.sos;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.common.SensorsDataUtil;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterRNManage;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.CommonConfigEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleOrderProcessEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.shop.UserGiftReceiveResult;
import qualador.aihuishouapp.recycle.homeModule.bean.shop.UserGiftResult;
import qualador.aihuishouapp.recycle.homeModule.viewModel.SosRequestViewModel;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.FloatUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualador.commonlibrary.utils.ToastUtil;

import java.util.HashMap;

import io.reactivex.functions.Consumer;

public class OrderProcessRender {

    /**
     * Created on the first non-null render and kept for every later call; renderActivityInfo
     * returns early while it is still null.
     */
    private SosRequestViewModel requestViewModel;
    /**
     * Set from the user-gifts response; receiveFreeGift does nothing until it is non-null and
     * reads the claim scene from it.
     */
    private UserGiftResult giftResult;
    /**
     * Cached config entry for the price explanation, so later clicks can show the dialog without
     * another config request.
     */
    private CommonConfigEntity.Faq inquiryFaq;

    public static OrderProcessRender newInstance() {
        return new OrderProcessRender();
    }

    /**
     * Binds entity into containar's views. A null entity hides the whole root and skips all
     * listeners and requests. The activity is cast to BaseCompatActivity when the view model is
     * created.
     */
    public void render(final Activity activity, final View containar, final EleOrderProcessEntity entity) {
        if (entity == null) {
            containar.findViewById(R.id.ll_root).setVisibility(View.GONE);
            return;
        } else {
            // Tracked on each render with a non-null entity, so repeated renders report repeated
            // shows.
            SensorsDataUtil.trackEvent(RecycleIndexActivity.class.getName(), "show_ongoing_order", "首页");
            containar.findViewById(R.id.ll_root).setVisibility(View.VISIBLE);
        }
        // Built once with the activity from the first call; later calls with a different activity
        // keep using this first view model.
        if (requestViewModel == null) {
            requestViewModel = new SosRequestViewModel((BaseCompatActivity) activity);
        }
        TextView tvStatus = containar.findViewById(R.id.tv_status);
        TextView tvTime = containar.findViewById(R.id.tv_time);
        TextView tvReceiveInfo = containar.findViewById(R.id.tv_receive_info);
        TextView tvAddress = containar.findViewById(R.id.tv_address);
        ImageView ivAddressIcon = containar.findViewById(R.id.iv_address_icon);
        LinearLayout llAddress = containar.findViewById(R.id.ll_address);
        LinearLayout llLogistics = containar.findViewById(R.id.ll_logistics);
        TextView tvLogistics = containar.findViewById(R.id.tv_logistics);
        TextView tvLogisticsTime = containar.findViewById(R.id.tv_logistics_time);
        TextView tvTip = containar.findViewById(R.id.tv_tip);
        TextView tvQualityDiffTip = containar.findViewById(R.id.tv_quality_diff_tip);
        TextView tvProductName = containar.findViewById(R.id.tv_product_name);
        TextView tvProductPrice = containar.findViewById(R.id.tv_product_price);
        ImageView ivProductImg = containar.findViewById(R.id.iv_product_img);
        TextView tvProtectDay = containar.findViewById(R.id.tv_protect_day);
        final LinearLayout llProtectDay = containar.findViewById(R.id.ll_protect_day);
        TextView tvPriceTitle = containar.findViewById(R.id.tv_price_title);
        // Optional rows are hidden first so rows shown by an earlier render with another pickup
        // type do not stay visible; the branches below reopen only the rows they fill.
        tvTime.setVisibility(View.GONE);
        tvReceiveInfo.setVisibility(View.GONE);
        llAddress.setVisibility(View.GONE);
        llLogistics.setVisibility(View.GONE);
        tvTip.setVisibility(View.GONE);
        tvQualityDiffTip.setVisibility(View.GONE);
        // Reset because the in-store branch swaps this icon for the shop icon, and a reused card
        // would otherwise keep it.
        ivAddressIcon.setImageResource(R.drawable.icon_sos_order_address);
        tvStatus.setText(entity.getStatusName());
        tvProductName.setText(entity.getProductName());
        tvProductPrice.setText(FloatUtils.formatTrimmed(entity.getEstimatePrice()));
        ImageLoadFactory.getLoadImageManager().loadImageFromUrl(ivProductImg, entity.getProductImg());
        // For example, 3 days gives the remaining-days text containing 3, while 0 or a negative
        // count shows the expired text instead.
        if (entity.getPriceProtectDays() > 0) {
            tvProtectDay.setText("价格有效期剩余:" + entity.getPriceProtectDays() + "天");
        } else {
            tvProtectDay.setText("限时保价已过期");
        }

        // The title and protection row are reset here because the inspection checks below may
        // change the title or hide the row.
        tvPriceTitle.setText("预估回收价：");
        llProtectDay.setVisibility(View.VISIBLE);
        llProtectDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPriceClick(activity, v);
            }
        });

        // With no order info, only the shared product fields are shown and every pickup-specific
        // row stays hidden.
        final EleOrderProcessEntity.EleOrderInfo orderInfo = entity.getOrderInfo();
        if (orderInfo != null) {
            // Pickup types other than 4, 5 and 1 match no case, so no extra rows are shown.
            switch (entity.getPickupType()) {
                case 4: {//邮寄
                    // Express types other than 1 and 0 show no contact or address row, but they
                    // still reach the logistics and inspection checks below.
                    switch (entity.getExpressType()) {
                        case 1: {//收件
                            // Shown when either the name or the mobile is non-empty, with the two
                            // joined by two spaces.
                            if (!TextUtils.isEmpty(orderInfo.getReceiveMobile()) || !TextUtils.isEmpty(orderInfo.getReceiveName())) {
                                tvReceiveInfo.setVisibility(View.VISIBLE);
                                tvReceiveInfo.setText(orderInfo.getReceiveName() + "  " + orderInfo.getReceiveMobile());
                            }
                            if (!TextUtils.isEmpty(orderInfo.getReceiveAddress())) {
                                llAddress.setVisibility(View.VISIBLE);
                                tvAddress.setText(orderInfo.getReceiveAddress());
                            }
                            break;
                        }
                        case 0: {//发件
                            if (!TextUtils.isEmpty(orderInfo.getDeliverAppointTime())) {
                                tvTime.setVisibility(View.VISIBLE);
                                tvTime.setText(orderInfo.getDeliverAppointTime());
                            }
                            if (!TextUtils.isEmpty(orderInfo.getDeliverAddress())) {
                                llAddress.setVisibility(View.VISIBLE);
                                tvAddress.setText(orderInfo.getDeliverAddress());
                            }
                            break;
                        }
                    }
                    if (!TextUtils.isEmpty(orderInfo.getLogisticsStatus())) {
                        llLogistics.setVisibility(View.VISIBLE);
                        tvLogistics.setText(orderInfo.getLogisticsStatus());
                    }
                    // tvLogisticsTime is not among the views reset at the top, so it is hidden
                    // explicitly here when there is no time.
                    if (!TextUtils.isEmpty(orderInfo.getLogisticsTime())) {
                        tvLogisticsTime.setVisibility(View.VISIBLE);
                        tvLogisticsTime.setText(orderInfo.getLogisticsTime());
                    } else {
                        tvLogisticsTime.setVisibility(View.GONE);
                    }
                    // An inspection difference hides the protection row and switches the price
                    // title to the post-inspection label.
                    if (!TextUtils.isEmpty(orderInfo.getInspectionDiff())) {
                        tvQualityDiffTip.setVisibility(View.VISIBLE);
                        tvQualityDiffTip.setText(orderInfo.getInspectionDiff());
                        llProtectDay.setVisibility(View.GONE);
                        tvPriceTitle.setText("质检后估价：");
                    }
                    // An inspection duration also hides the protection row; when both inspection
                    // fields are set, both tip views show.
                    if (!TextUtils.isEmpty(orderInfo.getInspectionDuration())) {
                        tvTip.setVisibility(View.VISIBLE);
                        tvTip.setText(orderInfo.getInspectionDuration());
                        llProtectDay.setVisibility(View.GONE);
                    }
                    break;
                }
                // The in-store and on-door cases show their address and time rows without checking
                // for empty values.
                case 5: {//店上
                    llAddress.setVisibility(View.VISIBLE);
                    tvAddress.setText(orderInfo.getShopName());
                    ivAddressIcon.setImageResource(R.drawable.icon_sos_order_shop);
                    tvTime.setVisibility(View.VISIBLE);
                    tvTime.setText(orderInfo.getShopAppointTime());
                    break;
                }
                case 1: {//上门
                    llAddress.setVisibility(View.VISIBLE);
                    tvAddress.setText(orderInfo.getOndoorAddress());
                    tvTime.setVisibility(View.VISIBLE);
                    tvTime.setText(orderInfo.getOndoorAppointTime());
                    break;
                }
            }
        }
        // One listener is shared by the header and the info block, so both open the same order
        // detail.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openOrderDetail(activity, entity, v);
            }
        };
        containar.findViewById(R.id.rl_order_top).setOnClickListener(listener);
        containar.findViewById(R.id.ll_order_info).setOnClickListener(listener);
        // Runs on every render, so each render issues a fresh user-gifts request.
        renderActivityInfo(activity, entity.getOrderNo(), containar);
    }

    /**
     * The clicked view is ignored; the dialog depends only on the activity and the cached FAQ.
     */
    final void onPriceClick(final Activity activity, View view) {
        showInquiryPrice(activity);
    }

    /**
     * Routes to the order detail using only the order number; the view argument is not used.
     */
    static final void openOrderDetail(Activity activity, EleOrderProcessEntity entity, View view) {
        ARouterRNManage.openOrderDetail(activity, entity.getOrderNo());
    }

    /**
     * Hides the activity block, wires the button, and then requests the user's gifts. The block is
     * shown only for status 1 (claimable: button enabled, arrow shown) or status 2 (claimed:
     * button disabled, arrow hidden); other statuses and errors leave it hidden.
     */
    private void renderActivityInfo(final Activity activity, final String orderNo, final View view) {
        final LinearLayout llActivityInfo = view.findViewById(R.id.ll_activity_info);
        TextView tvTitle = view.findViewById(R.id.tv_activity_title);
        final LinearLayout llBtn = view.findViewById(R.id.ll_activity_btn);
        final TextView tvBtnTxt = view.findViewById(R.id.tv_activity_btn);
        final ImageView btnArrow = view.findViewById(R.id.tv_activity_arrow);

        llActivityInfo.setVisibility(View.GONE);
        // Set before the request so the button works as soon as the block appears; the click
        // depends on giftResult having been filled by the response.
        llBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onActivityButtonClick(activity, orderNo, view, v);
            }
        });
        if (requestViewModel == null) {
            return;
        }
        requestViewModel.getUserGifts().subscribe(new Consumer<SingletonResponseEntity<UserGiftResult>>() {
            @Override
            public void accept(SingletonResponseEntity<UserGiftResult> entity) throws Exception {
                // A response with null data leaves giftResult as it was after an earlier render.
                if (entity.getData() != null) {
                    giftResult = entity.getData();
                    if (giftResult.getStatus() == 1 || giftResult.getStatus() == 2) {
                        SensorsDataUtil.trackEvent(RecycleIndexActivity.class.getName(), "show_free_tiemo", "首页");
                        llActivityInfo.setVisibility(View.VISIBLE);
                        tvTitle.setText(giftResult.getTitle());
                        if (giftResult.getStatus() == 1) {
                            llBtn.setEnabled(true);
                            tvBtnTxt.setText("立即领取");
                            btnArrow.setVisibility(View.VISIBLE);
                        } else {
                            btnArrow.setVisibility(View.GONE);
                            llBtn.setEnabled(false);
                            tvBtnTxt.setText("已领取");
                        }
                    }
                }
            }
        }, new Consumer<Throwable>() {
            // Errors are ignored, so the block stays hidden.
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    /**
     * The button view is not used; the claim works from the order number and the container view.
     */
    final void onActivityButtonClick(Activity activity, String orderNo, View view, View btnView) {
        receiveFreeGift(activity, orderNo, view);
    }

    /**
     * Sends orderNo and the cached scene to claim the gift. On receive status 1 it shows a success
     * dialog and sets the button to the disabled, claimed state used for status 2 in
     * renderActivityInfo. Any other status shows a retry toast, and a null result changes nothing.
     */
    private void receiveFreeGift(final Activity activity, final String orderNo, final View view) {
        if (giftResult == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("scene", giftResult.getScene());
        requestViewModel.receiveUserGift(params).subscribe(new Consumer<SingletonResponseEntity<UserGiftReceiveResult>>() {
            @Override
            public void accept(SingletonResponseEntity<UserGiftReceiveResult> entity) throws Exception {
                UserGiftReceiveResult result = entity.getData();
                if (result != null) {
                    if (result.getReceiveStatus() == 1) {
                        DialogUtils.createMessageDialog(activity, "领取成功", result.getMessage(), "我知道了").show();
                        final TextView tvTxt = view.findViewById(R.id.tv_activity_btn);
                        view.findViewById(R.id.ll_activity_btn).setEnabled(false);
                        view.findViewById(R.id.tv_activity_arrow).setVisibility(View.GONE);
                        tvTxt.setText("已领取");
                    } else {
                        ToastUtil.show("领取失败，请重试");
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtils.showError(activity, throwable);
            }
        });

        // Tracked as soon as the request is issued, before its outcome is known, and only when
        // giftResult was non-null.
        SensorsDataUtil.trackEvent(RecycleIndexActivity.class.getName(), "领取免费贴膜", "首页");
    }

    /**
     * Uses the cached FAQ when there is one. Otherwise it fetches the app config, caches the entry
     * under the inquiryPriceDescription key, and shows it.
     */
    private void showInquiryPrice(final Activity activity) {
        if (activity == null) {
            return;
        }
        if (inquiryFaq == null || requestViewModel == null) {
            requestViewModel.getAppConfig().subscribe(new Consumer<SingletonResponseEntity<CommonConfigEntity>>() {
                @Override
                public void accept(SingletonResponseEntity<CommonConfigEntity> entity) throws Exception {
                    if (entity.getData() != null) {
                        inquiryFaq = entity.getData().getEntityByKey("inquiryPriceDescription");
                        showFaqDialog(activity, inquiryFaq);
                    }
                }
            }, new Consumer<Throwable>() {
                // Config errors show no dialog and leave the cache empty, so the next click
                // requests the config again.
                @Override
                public void accept(Throwable throwable) throws Exception {
                }
            });
        } else {
            showFaqDialog(activity, inquiryFaq);
        }
    }

    /**
     * A missing entry, for example when the config lacks the key, shows no dialog. desc and
     * comment are passed to createTitleDialog in that order.
     */
    private void showFaqDialog(Activity activity, CommonConfigEntity.Faq faq) {
        if (faq == null) {
            return;
        }
        DialogUtils.createTitleDialog((Context) activity, faq.getDesc(), faq.getComment()).show();
    }
}
