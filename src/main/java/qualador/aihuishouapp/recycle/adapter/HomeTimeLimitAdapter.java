/*
 * Binds flash-sale product entries to list rows: each row shows the name, the activity price, a
 * struck-through earlier price and the promotion amount. It loads the product image from its URL
 * through the shared Glide image manager.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.PriceActivityProductEntity;
import qualador.aihuishouapp.recycle.image.GlideLoadImageManager;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @description: 首页的限时抢购
 */
public class HomeTimeLimitAdapter extends BaseQuickAdapter<PriceActivityProductEntity, BaseViewHolder> {

    public HomeTimeLimitAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PriceActivityProductEntity item) {
        baseViewHolder
                .setText(R.id.tv_product_name,item.getName())
                .setText(R.id.tv_price_now,"￥"+item.getActivityPrice())
                .setText(R.id.tv_price_before,"￥"+(item.getActivityPrice()-item.getActivityPromotion()))
                .setText(R.id.iv_price_add_num,"￥"+item.getActivityPromotion());
        TextView tv_price_before = baseViewHolder.getView(R.id.tv_price_before);
        // The strike-through flag is applied on every bind, so each recycled row keeps the
        // crossed-out look.
        tv_price_before.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //加中划线
        ImageView productImg = baseViewHolder.getView(R.id.iv_product_img);
        GlideLoadImageManager.getInstance().loadImageFromUrl(productImg,item.getImgUrl());
    }
}
