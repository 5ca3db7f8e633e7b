/*
 * Renders the right side of the brand screen as a mixed list with three row kinds: category
 * headers, rows of up to three brands, and hot product cards. Each RightItemEntity's item type
 * picks both the layout registered in the constructor and the branch of convert that fills it. A
 * hot product tap logs an analytics event and opens ProductPropertyActivity for that product
 * directly.
 */
package qualador.aihuishouapp.recycle.activity.brand.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.queryprice.ProductPropertyActivity;
import qualador.aihuishouapp.recycle.entity.brand.RightItemEntity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class BrandRightAdapter extends BaseMultiItemQuickAdapter<RightItemEntity, BaseViewHolder> {

    public BrandRightAdapter(List<RightItemEntity> data) {
        super(data);
        // The values returned by getItemType must match these registrations, or convert will not
        // find the view IDs each branch expects.
        addItemType(RightItemEntity.TYPE_CATEGORY, R.layout.item_brand_right_category);
        addItemType(RightItemEntity.TYPE_BRAND, R.layout.item_brand_layout);
        addItemType(RightItemEntity.TYPE_HOT, R.layout.item_hot_product_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RightItemEntity item) {
        // Holders are never recycled, so an icon hidden for one row is not carried into another
        // row, since no branch sets a hidden icon visible again.
        helper.setIsRecyclable(false);
        switch (item.getItemType()) {
            case RightItemEntity.TYPE_CATEGORY:
                helper.setText(R.id.brand_name, item.getName());
                // Only the header marked as first shows the tv_show_brand link.
                if (item.isFirst()) {
                    helper.setVisible(R.id.tv_show_brand, true);
                } else {
                    helper.setVisible(R.id.tv_show_brand, false);
                }
                helper.setOnClickListener(R.id.tv_show_brand, new BaseQuickAdapter.OnItemChildClickListener());
                break;
            case RightItemEntity.TYPE_BRAND:

                helper.setOnClickListener(R.id.fl_brand_1, new BaseQuickAdapter.OnItemChildClickListener());
                helper.setOnClickListener(R.id.fl_brand_2, new BaseQuickAdapter.OnItemChildClickListener());
                helper.setOnClickListener(R.id.fl_brand_3, new BaseQuickAdapter.OnItemChildClickListener());
                // A brand row fills up to three slots from the brands list in order. For example,
                // with two brands, slots 1 and 2 are filled and slot 3 is made invisible. With
                // zero brands, slot 1 keeps its layout defaults.
                if (item.getBrands().size() > 0) {

                    // An empty or null image URL hides the icon instead of loading it. The name is
                    // still set.
                    if (TextUtils.isEmpty(item.getBrands().get(0).getImgUrl())) {
                        helper.setVisible(R.id.iv_icon, false);
                    } else {
                        Glide.with(mContext).load(item.getBrands().get(0).getImgUrl())
                                .into((ImageView) helper.getView(R.id.iv_icon));
                    }
                    helper.setText(R.id.tv_name, item.getBrands().get(0).getName());
                }

                if (item.getBrands().size() > 1) {
                    if (TextUtils.isEmpty(item.getBrands().get(1).getImgUrl())) {
                        helper.setVisible(R.id.iv_icon2, false);
                    } else {
                        Glide.with(mContext).load(item.getBrands().get(1).getImgUrl())
                                .into((ImageView) helper.getView(R.id.iv_icon2));
                    }
                    helper.setText(R.id.tv_name2, item.getBrands().get(1).getName());
                    helper.setVisible(R.id.fl_brand_2, true);
                } else {
                    // INVISIBLE rather than GONE keeps the slot's space, so the filled slots do
                    // not shift position.
                    helper.getView(R.id.fl_brand_2).setVisibility(View.INVISIBLE);
                    helper.setOnClickListener(R.id.fl_brand_3, v -> {
                    });
                }

                if (item.getBrands().size() > 2) {
                    if (TextUtils.isEmpty(item.getBrands().get(2).getImgUrl())) {
                        helper.setVisible(R.id.iv_icon3, false);
                    } else {
                        Glide.with(mContext).load(item.getBrands().get(2).getImgUrl())
                                .into((ImageView) helper.getView(R.id.iv_icon3));
                    }
                    helper.setText(R.id.tv_name3, item.getBrands().get(2).getName());
                    helper.setVisible(R.id.fl_brand_3, true);
                } else {
                    helper.getView(R.id.fl_brand_3).setVisibility(View.INVISIBLE);
                    // Replaces slot 3's listener with one that does nothing, so the hidden slot
                    // ignores taps.
                    helper.setOnClickListener(R.id.fl_brand_3, v -> {
                    });
                }
                break;
            case RightItemEntity.TYPE_HOT:
                // Hot product rows assume getHotProduct is non-null for this item type.
                Glide.with(mContext).load(item.getHotProduct().getImgUrl())
                        .into((ImageView) helper.getView(R.id.iv_product));
                helper.setText(R.id.tv_name, item.getHotProduct().getName());
                // Joining with an empty string turns the numeric top price into text. The value is
                // shown exactly as stored, with no formatting.
                helper.setText(R.id.tv_price, "" + item.getHotProduct().getTopPrice());
                // The time-limit tag shows only when getTimeLimitHighPrice is positive. Zero or
                // negative hides it.
                if (item.getHotProduct().getTimeLimitHighPrice() > 0) {
                    helper.setVisible(R.id.tv_tag_topprice, true);
                } else {
                    helper.setVisible(R.id.tv_tag_topprice, false);
                }
                // The whole card is the tap target. The item is captured by the lambda, so the tap
                // always refers to the row bound here.
                helper.setOnClickListener(R.id.ll_hot_product, v -> {
                    //热门产品-品牌列表
                    MobclickAgent.onEvent(mContext, "hot_product_brand");
                    Intent intent =
                            new Intent(mContext, ProductPropertyActivity.class);
                    // The product ID is sent as a String extra under the key productId, so the
                    // receiving screen must read it as a String.
                    intent.putExtra("productId", "" + item.getHotProduct().getId());
                    mContext.startActivity(intent);
                });
                break;
            default:
                break;
        }
    }
}
