/*
 * Binds each ProductInfoBean in the list to one item_product_recycle_layout row: BaseQuickAdapter
 * calls convert for each visible position, and convert passes the holder to bindProductView, which
 * fills in the name, a yen-prefixed top price and the product image.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.homeModule.bean.ProductInfoBean;
import qualador.aihuishouapp.recycle.image.GlideLoadImageManager;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 *  回收机型列表Adapter
 */

public class ProductRecycleAdapter extends BaseQuickAdapter<ProductInfoBean, BaseViewHolder> {

    public ProductRecycleAdapter(List<ProductInfoBean> data) {
        // The row layout is fixed here, and the list is passed to BaseQuickAdapter as the
        // adapter's data source.
        super(R.layout.item_product_recycle_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductInfoBean productInfoBean) {

        bindProductView(holder,productInfoBean);

    }

    /**
     * Protected, so a subclass can change how a row is filled while convert still routes every row
     * through it.
     */
    protected void bindProductView(BaseViewHolder viewHolder, ProductInfoBean productInfoBean){

        viewHolder.setText(R.id.tv_product_name, productInfoBean.getName());

        // The price is joined to the symbol as is, so a top price of 1299 shows as ¥1299.
        viewHolder.setText(R.id.tv_product_price, "¥"+productInfoBean.getTopPrice());

        // imgUrl
        ImageView ivProduct = viewHolder.getView(R.id.iv_product);
        // The product image is loaded through the shared GlideLoadImageManager instance.
        GlideLoadImageManager.getInstance().loadImageFromUrl(ivProduct,productInfoBean.getImgUrl());
    }
}
