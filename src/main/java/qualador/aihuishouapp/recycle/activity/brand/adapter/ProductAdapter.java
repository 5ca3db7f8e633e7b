/*
 * Binds each ProductEntity to one row of item_product_layout: Glide loads the image URL into the
 * product icon, and the name, top price and recycled-by count fill the three text views.
 */
package qualador.aihuishouapp.recycle.activity.brand.adapter;

import qualador.aihuishouapp.R;

import android.widget.ImageView;

import qualador.aihuishouapp.recycle.entity.ProductEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductAdapter extends BaseQuickAdapter<ProductEntity, BaseViewHolder> {

    public ProductAdapter(List<ProductEntity> data) {
        super(R.layout.item_product_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductEntity entity) {
        Glide.with(mContext).load(entity.getImgUrl()).into((ImageView) helper.getView(R.id.iv_product));
        helper.setText(R.id.tv_name, entity.getName());
        // Concatenating with "" turns the price into a String, so setText receives text whatever
        // numeric type getTopPrice returns.
        helper.setText(R.id.tv_price, entity.getTopPrice() + "");
        helper.setText(R.id.tv_recycle_count, "已有" + entity.getTotalRecycleCount() + "人回收");
    }
}
