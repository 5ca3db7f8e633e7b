/*
 * Adapter for a pane of brand and product rows that mixes four kinds, each with its own layout:
 * ranked product names, brand logos, top-three products with images, and a card for the user's own
 * device with an inquiry button. bindItem fills each kind from one BrandRightItem, and only the
 * own-device card's button navigates, opening the product detail page by item id through
 * ARouterManage.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.homeModule.bean.BrandRightItem;
import qualador.aihuishouapp.recycle.image.GlideLoadImageManager;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class BrandRightRVAdapter extends BaseMultiItemQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        bindItem(helper, (BrandRightItem) item);
    }

    public BrandRightRVAdapter(List data) {
        super(data);

        addItemType(BrandRightItem.TYPE_PRODUCT, R.layout.item_category_brand_product);
        addItemType(BrandRightItem.TYPE_BRAND, R.layout.item_category_brand);
        addItemType(BrandRightItem.TYPE_PRODUCT_TOP_THREE, R.layout.item_brand_product_top3);
        addItemType(BrandRightItem.TYPE_LOCAL_PRODUCT, R.layout.activity_category_recommend_top);
    }

    protected void bindItem(BaseViewHolder helper, final BrandRightItem item) {
        switch (helper.getItemViewType()) {
            case BrandRightItem.TYPE_PRODUCT:
                // Integer addition runs before the string join, so mPos 0 shows as 1 and mPos 4 as
                // 5.
                helper.setText(R.id.number_tv, item.getmPos() + 1 + "");
                helper.setText(R.id.name_tv, item.getName());
                break;
            case BrandRightItem.TYPE_BRAND:
                GlideLoadImageManager.getInstance().loadImageFromUrl((ImageView) helper.getView(R.id.brand_iv), item.getImgUrl());
                break;
            case BrandRightItem.TYPE_PRODUCT_TOP_THREE:
                // 最热品牌
                // 没登录或者没有自有手机，默认展示
                if (item.getmPos() == 0 && UserUtils.getLocalProductId() != null && item.getId() == UserUtils.getLocalProductId()) {
                    helper.setText(R.id.number_tv, "本机");
                } else {
                    helper.setText(R.id.number_tv, item.getmPos() + 1 + "");
                }
                helper.setText(R.id.name_tv, item.getName());
                //图片
                GlideLoadImageManager.getInstance().loadImageFromUrl((ImageView) helper.getView(R.id.iv_brand_img), item.getImgUrl());
                break;
            case BrandRightItem.TYPE_LOCAL_PRODUCT:
                // 展示自有手机
                helper.setVisible(R.id.rv_self_info, true);
                helper.setText(R.id.tv_self_phone_name, item.getName());
                ImageView ivPhone = helper.getView(R.id.iv_phone);
                GlideLoadImageManager.getInstance().loadImageFromUrl(ivPhone, item.getImgUrl());
                // The listener is set again on every bind, so it always uses the item most
                // recently bound to this view.
                helper.setOnClickListener(R.id.tv_inquiry_btn, new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        openBrandDetail(item, v);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
        }
    }

    /**
     * 手机详情
     */
    private void openBrandDetail(BrandRightItem item, View v) {
        // The numeric id is passed as its decimal string.
        ARouterManage.openProductDetail(mContext, item.getId() + "");
    }
}
