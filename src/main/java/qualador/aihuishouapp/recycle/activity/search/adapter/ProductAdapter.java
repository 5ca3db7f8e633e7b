/*
 * Binds product entities into item_product_layout rows for the recommended-products list: Glide
 * loads the image URL into the product image, and the name, top price and recycle count fill the
 * text views.
 */
package qualador.aihuishouapp.recycle.activity.search.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.ProductEntity;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductAdapter extends BaseQuickAdapter<ProductEntity, BaseViewHolder> {
    public ProductAdapter(List data) {
        super(R.layout.item_product_layout, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ProductEntity item) {
        convertProduct(helper, item);
    }


    protected void convertProduct(BaseViewHolder helper, ProductEntity item) {
        Glide.with(mContext)
                .load(item.getImgUrl())
                .into((ImageView) helper.getView(R.id.iv_product));
        helper.setText(R.id.tv_product_name, item.getName())
                .setText(R.id.tv_top_price, item.getTopPrice() + "")
                .setText(R.id.tv_recycle_count, "已有" + item.getTotalRecycleCount() + "人回收");
    }

}
