/*
 * Lists shop regions as selectable name labels and marks the one whose id equals selectedRegionId.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.RegionShopEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewRegionRecyclerViewAdapter extends BaseQuickAdapter<RegionShopEntity, BaseViewHolder> {
    /**
     * Starts at 0. Changing it does not rebind any rows, so the caller must notify the adapter
     * before the new selection shows.
     */
    public int selectedRegionId = 0;

    public NewRegionRecyclerViewAdapter(List<RegionShopEntity> data) {
        super(R.layout.item_shop__region, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionShopEntity item) {
        bindRegion(helper, item);
    }

    protected void bindRegion(BaseViewHolder helper, RegionShopEntity entity) {
        // Background and text color are reset on every bind, and setSelected lets the selector
        // drawable switch appearance. A recycled row therefore takes its look only from the
        // current item.
        helper.getView(R.id.region_name_tv).setBackgroundResource(R.drawable.bg_shop_region_btn_selector);
        helper.setTextColor(R.id.region_name_tv, mContext.getResources().getColor(R.color.brand_product_item_text_color));
        helper.setText(R.id.region_name_tv, entity.getRegionName());
        helper.getView(R.id.region_name_tv).setSelected(selectedRegionId == entity.getRegionId().intValue());
    }
}
