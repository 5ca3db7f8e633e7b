/*
 * Adapter for hot products that binds each EleHotProductEntity to one item layout, filling the
 * price, name and image.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleHotProductEntity;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;
import qualador.aihuishouapp.recycle.utils.FontHelper;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HotProductRecycleAdapter extends BaseQuickAdapter<EleHotProductEntity, BaseViewHolder> {
    public HotProductRecycleAdapter(List<EleHotProductEntity> data) {
        super(R.layout.fragment_index_hot_product_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EleHotProductEntity item) {
        bindHotProduct(helper, item);
    }

    protected void bindHotProduct(BaseViewHolder helper, EleHotProductEntity entity) {
        // The price text is the currency sign with no space, followed by the value; for example, a
        // top recycle price of 320 shows "¥320". FontHelper.injectFont is applied after the text
        // is set.
        TextView tvProductPrice = helper.getView(R.id.tv_product_price);
        tvProductPrice.setText("¥" + entity.getTopRecyclePrice());
        FontHelper.injectFont(tvProductPrice);
        helper.setText(R.id.tv_product_name, entity.getProductName());
        ImageView imageView = helper.getView(R.id.iv_image);
        // The default icon is passed as both placeholder and error image, so a slow or failed load
        // shows the same picture.
        ImageLoadFactory.getLoadImageManager().loadImageWithPlaceholderAndError(imageView, entity.getProductImgUrl(), R.mipmap.icon_default, R.mipmap.icon_default);
    }
}
