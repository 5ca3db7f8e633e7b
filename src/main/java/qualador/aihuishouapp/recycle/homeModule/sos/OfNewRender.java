/*
 * Fills a featured-product header and a two-column grid of products from OfNewProductEntity data.
 * Each optional label is shown only when its flag and its text are both set. The isCombine flag
 * decides whether a hidden promotion line keeps its space or collapses. bindOfficialPrice chooses
 * between a final-price row and an official-price layout. bindProductList creates and configures
 * the grid adapter on the first call. Later calls reuse that adapter and swap its data.
 */
package qualador.aihuishouapp.recycle.homeModule.sos;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.CommonUtilKt;
import qualador.aihuishouapp.recycle.homeModule.adapter.OfNewProductAdapter;
import qualador.aihuishouapp.recycle.homeModule.bean.home.OfNewProductEntity;
import qualador.aihuishouapp.recycle.image.GlideLoadImageManager;
import qualador.aihuishouapp.recycle.ui.GridSpacingItemDecoration;

import android.app.Activity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class OfNewRender {

    public static OfNewRender create() {
        return new OfNewRender();
    }

    /**
     * 绑定商品
     */
    public void bindProduct(View headerView, Activity activity, OfNewProductEntity ofNew) {
        // Uses the non-combined layout, so an absent promotion line collapses instead of keeping
        // its space.
        bindProductView(headerView, activity, ofNew, false);
    }

    /**
     * 绑定商品
     */
    public void bindProductView(View headerView, Activity activity, OfNewProductEntity entity, boolean isCombine) {
        if (entity == null) {
            return;
        }
        TextView tvProductName = headerView.findViewById(R.id.tv_product_name);
        tvProductName.setText(entity.getName());

        //购买按钮名字根据后台配置来
        TextView tvToBuyNow = headerView.findViewById(R.id.tv_to_buy_now);
        // Without configured text the button keeps whatever label the layout already had.
        if (!TextUtils.isEmpty(entity.getButtonText())) {
            tvToBuyNow.setText(entity.getButtonText());
            CommonUtilKt.INSTANCE.applyTextStyle(tvToBuyNow);
        }
        ImageView ivOfnewBoon = headerView.findViewById(R.id.iv_ofnew_boon);
        // The gift badge needs both the flag and an image URL; either missing hides it.
        if (entity.isShowGiftTag() && !TextUtils.isEmpty(entity.getGiftTagImage())) {
            ivOfnewBoon.setVisibility(View.VISIBLE);
            GlideLoadImageManager.getInstance().loadImageFromUrl(ivOfnewBoon, entity.getGiftTagImage());
        } else {
            ivOfnewBoon.setVisibility(View.GONE);
        }

        //活动标语
        TextView tvPromotionalDesc = headerView.findViewById(R.id.tv_promotional_desc);
        if (entity.isShowPromotion() && !TextUtils.isEmpty(entity.getPromotionText())) {
            tvPromotionalDesc.setVisibility(View.VISIBLE);
            tvPromotionalDesc.setText(entity.getPromotionText());
        } else if (isCombine) {
            tvPromotionalDesc.setVisibility(View.INVISIBLE);
        } else {
            tvPromotionalDesc.setVisibility(View.GONE);
        }

        bindOfficialPrice(headerView, entity, isCombine);

        ImageView ivPhone = headerView.findViewById(R.id.iv_cehua_phone);
        // With an empty URL the image view is left untouched and keeps its previous image.
        if (!TextUtils.isEmpty(entity.getImgUrl())) {
            GlideLoadImageManager.getInstance().loadImageFromUrl(ivPhone, entity.getImgUrl());
        }

        TextView tvMemoryTip = headerView.findViewById(R.id.tv_memory_tips);
        if (entity.isShowMemoryTag() && !TextUtils.isEmpty(entity.getSkuParams())) {
            tvMemoryTip.setVisibility(View.VISIBLE);
            tvMemoryTip.setText(entity.getSkuParams());
            CommonUtilKt.INSTANCE.applyTextStyle(tvMemoryTip);
        } else {
            tvMemoryTip.setVisibility(View.GONE);
        }

        LinearLayout llSubsidyTips = headerView.findViewById(R.id.ll_subsudy_tips);
        // The subsidy row needs the flag, non-empty text and a positive amount. For example, a
        // subsidy of 0 hides it even when the flag is set.
        if (entity.isShowSubsidyTag()
                && !TextUtils.isEmpty(entity.getSubsidyText())
                && entity.getSubsidies() > 0) {
            llSubsidyTips.setVisibility(View.VISIBLE);
            TextView tvSubsidyTitle = headerView.findViewById(R.id.tv_subsidy_title);
            tvSubsidyTitle.setText(entity.getSubsidyText());
            CommonUtilKt.INSTANCE.applyTextStyle(tvSubsidyTitle);
            TextView tvSubsidyAmount = headerView.findViewById(R.id.tv_subsidy_amount);
            tvSubsidyAmount.setText("¥ " + entity.getSubsidies());
        } else {
            llSubsidyTips.setVisibility(View.GONE);
        }


        LinearLayout llToNewPhoneDetail = headerView.findViewById(R.id.ll_to_new_phone_detail);
        llToNewPhoneDetail.setOnClickListener(v -> CommonUtil.openLink(activity, entity.getWechatAppidOrigin(), "", entity.getUrl()));

    }

    /**
     * 绑定官方指导价和最后价
     */
    private void bindOfficialPrice(View headerView, OfNewProductEntity entity, boolean isCombine) {
        TextView tvOfficialPriceTitle = headerView.findViewById(R.id.tv_official_price_title);
        TextView tvOfficialPrice = headerView.findViewById(R.id.tv_official_price);
        // The separate price view is hidden first and is shown again only in the official-price
        // branch below.
        tvOfficialPrice.setVisibility(View.GONE);

        if (entity.isShowOfficialPrice()) {
            tvOfficialPriceTitle.setVisibility(View.VISIBLE);
            tvOfficialPriceTitle.setText("官方指导价：¥ " + entity.getOfficialPrice());
            CommonUtilKt.INSTANCE.applyOfficialPriceStyle(tvOfficialPriceTitle);
        } else if (isCombine) {
            tvOfficialPriceTitle.setVisibility(View.INVISIBLE);
        } else {
            tvOfficialPriceTitle.setVisibility(View.INVISIBLE);
        }

        LinearLayout llFinalPrice = headerView.findViewById(R.id.ll_final_price);
        TextView tvFinalPrice = headerView.findViewById(R.id.tv_final_price);
        //1：最后价，其他：官方指导价
        if (entity.getDefaultPriceType() == 1) {
            llFinalPrice.setVisibility(View.VISIBLE);
            tvFinalPrice.setText("¥ " + entity.getFinalPrice());
        } else {
            llFinalPrice.setVisibility(View.GONE);
            tvOfficialPriceTitle.setVisibility(View.VISIBLE);
            tvOfficialPriceTitle.setText("官方指导价：");
            tvOfficialPrice.setVisibility(View.VISIBLE);
            tvOfficialPrice.setText("¥ " + entity.getOfficialPrice());
            // The title style is applied only when the show flag is set, even though the title is
            // always visible in this branch.
            if (entity.isShowOfficialPrice()) {
                CommonUtilKt.INSTANCE.applyOfficialTitleStyle(tvOfficialPriceTitle);
            }
        }
    }

    /**
     * 绑定手机列表
     */
    public void bindProductList(View headerView, Activity activity, List<OfNewProductEntity> ofNewProducts) {
        RecyclerView rvMobileShow = headerView.findViewById(R.id.rv_mobile_show);
        // Data is copied into a fresh list, so a null or empty input yields an empty grid rather
        // than a null adapter list.
        List<OfNewProductEntity> productEntities = new ArrayList<>();
        if (ofNewProducts != null && ofNewProducts.size() > 0) {
            productEntities.addAll(ofNewProducts);
        }

        OfNewProductAdapter adapter = null;

        // Any existing adapter is assumed to be an OfNewProductAdapter.
        if (rvMobileShow.getAdapter() != null) {
            adapter = ((OfNewProductAdapter) rvMobileShow.getAdapter());
        }

        if (adapter == null) {
            adapter = new OfNewProductAdapter(activity, productEntities);
            adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    List<OfNewProductEntity> currentEntities = ((OfNewProductAdapter) rvMobileShow.getAdapter()).getData();
                    // Guards against a position outside the current data, for example a click
                    // arriving just after the data was replaced with a shorter list.
                    if (currentEntities == null || currentEntities.size() <= i) {
                        return;
                    }
                    // Reads from the list the adapter currently holds.
                    OfNewProductEntity entity = currentEntities.get(i);
                    if (entity == null) {
                        return;
                    }
                    CommonUtil.openLink(activity, entity.getWechatAppidOrigin(), "", entity.getUrl());
                }
            });

            rvMobileShow.setNestedScrollingEnabled(false);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
            rvMobileShow.setLayoutManager(gridLayoutManager);
            // Spacing is 11 scaled by screen density and truncated. For example, a density of 3.0
            // gives 33 px.
            int spacingInPixels = (int) (11 * CommonUtil.getDensity());
            // The decoration is added only in this first-call branch, so repeated binds do not
            // stack spacing.
            rvMobileShow.addItemDecoration(new GridSpacingItemDecoration(2, spacingInPixels, false));
            rvMobileShow.setAdapter(adapter);

        } else {
            // New data replaces the adapter's list, which later clicks look up.
            adapter.setNewData(productEntities);
            adapter.notifyDataSetChanged();
        }
    }
}
