/*
 * Lists regions by name and marks as selected the row whose region id matches the public regionId
 * field.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;

import qualador.aihuishouapp.recycle.entity.RegionShopEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RegionRecyclerViewAdapter extends BaseQuickAdapter<RegionShopEntity, BaseViewHolder> {
    public RegionRecyclerViewAdapter(List<RegionShopEntity> data) {
        super(R.layout.item_shop__region, data);
    }

    /**
     * Starts at 0; changing it does not refresh the list by itself, so rows update only when they
     * are next bound.
     */
    public int regionId = 0;

    @Override
    protected void convert(BaseViewHolder helper, RegionShopEntity item) {
        helper.setText(R.id.region_name_tv, item.getRegionName());
        // Selection is set on every bind, so a recycled row loses its highlight when its region
        // does not match.
        helper.getView(R.id.region_name_tv).setSelected(regionId == item.getRegionId());
    }

}
