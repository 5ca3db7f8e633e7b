/*
 * Binds each region entity into a recycler row built from the shop-city item layout, showing only
 * the region's name. The convert callback hands each row to bindCityName, so a subclass can change
 * the binding by overriding that one method.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.RegionEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CityRecyclerViewAdapter extends BaseQuickAdapter<RegionEntity, BaseViewHolder> {

    public CityRecyclerViewAdapter(List<RegionEntity> data) {
        super(R.layout.item_shop__city, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RegionEntity regionEntity) {
        bindCityName(holder, regionEntity);
    }

    protected void bindCityName(BaseViewHolder holder, RegionEntity regionEntity) {
        holder.setText(R.id.city_name_tv, regionEntity.getName());
    }

}
