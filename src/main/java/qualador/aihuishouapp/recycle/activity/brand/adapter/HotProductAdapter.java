/*
 * Binds each AppHotProduct into item_hot_product_layout: Glide loads its image URL into the
 * picture, and the name, the top price after a currency sign, and a price tag flag are filled in.
 */
package qualador.aihuishouapp.recycle.activity.brand.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.brand.AppHotProduct;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HotProductAdapter extends BaseQuickAdapter<AppHotProduct, BaseViewHolder> {


    public HotProductAdapter(List<AppHotProduct> data) {
        super(R.layout.item_hot_product_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppHotProduct item) {
        Glide.with(mContext).load(item.getImgUrl()).into((ImageView) helper.getView(R.id.iv_product));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_price, "￥" + item.getTopPrice());
        // The tag shows only when the time-limited high price is positive. The else branch resets
        // it for recycled rows.
        if (item.getTimeLimitHighPrice() > 0) {
            helper.setVisible(R.id.tv_tag_topprice, true);
        } else {
            helper.setVisible(R.id.tv_tag_topprice, false);
        }
    }
}
