/*
 * Adapter for home hot products: each cell shows the top price with a yen sign in a bold font, the
 * product name, and an image.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;
import qualador.aihuishouapp.recycle.utils.FontHelper;

import android.widget.ImageView;
import android.widget.TextView;

import qualador.aihuishouapp.recycle.entity.ProductEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeHotProductAdapter extends BaseQuickAdapter<ProductEntity, BaseViewHolder> {

    public HomeHotProductAdapter(List<ProductEntity> products) {
        super(R.layout.fragment_home_hot_product_item, products);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductEntity item) {
        TextView tvPrice = helper.getView(R.id.tv_product_price);
        // The price is joined as plain text, so a top price of 1999 shows as ¥1999 with no added
        // formatting.
        tvPrice.setText("¥" + item.getTopPrice());
        FontHelper.injectBoldFont(tvPrice);
        helper.setText(R.id.tv_product_name, item.getName());
        ImageView ivImage = helper.getView(R.id.iv_image);
        // The same gray icon serves both as the placeholder while loading and as the fallback on
        // error.
        ImageLoadFactory.getLoadImageManager().loadImageWithPlaceholderAndError(ivImage, item.getImgUrl(), R.drawable.icon_home_gray_default, R.drawable.icon_home_gray_default);
    }
}
