/*
 * Binds each product to a grid item by showing its top price with a currency prefix, its name and
 * its image, which is loaded from its URL through the shared Glide image manager.
 */
package qualador.aihuishouapp.recycle.activity.home.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.image.GlideLoadImageManager;

import android.widget.ImageView;

import qualador.aihuishouapp.recycle.entity.ProductEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HotProductCartAdapter extends BaseQuickAdapter<ProductEntity, BaseViewHolder> {
    public HotProductCartAdapter(List<ProductEntity> data){
        super(R.layout.activity_home__hot_product_gird_view_item_layout_cart,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ProductEntity item) {
        // The price is shown exactly as getTopPrice returns it, with the yen sign placed in front
        // and no number formatting.
        helper.setText(R.id.price_tv_id, "￥" + item.getTopPrice());
        helper.setText(R.id.product_name_tv_id, item.getName());
        ImageView iv = helper.getView(R.id.image_view_id);
        GlideLoadImageManager.getInstance().loadImageFromUrl(iv,item.getImgUrl());
    }
}
