/*
 * Shows recovered inventory products as rows with the product name and price.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.recycle.InventoryEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @description: 回收库存的商品
 */
public class StoreRecoverInventoryAdapter extends BaseQuickAdapter<InventoryEntity, BaseViewHolder> {
    public StoreRecoverInventoryAdapter(List<InventoryEntity> data) {
        super(R.layout.item_store_recover__inventory, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryEntity item) {
        helper.setText(R.id.product_name_tv,item.getName());
        // The price is passed to setText as the entity returns it, with no currency prefix or
        // formatting.
        helper.setText(R.id.product_price_tv,item.getPrice());
    }
}
