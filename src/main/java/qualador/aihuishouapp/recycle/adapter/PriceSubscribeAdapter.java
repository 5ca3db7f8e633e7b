/*
 * Renders price-subscription items: product name, inquiry price followed by "元", subscribe time, a
 * status label and a product image loaded with Glide. The label's text and selected state both
 * follow isSubscribe, and a click listener is attached to the label on every bind.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.PriceSubscribeEntity;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PriceSubscribeAdapter extends BaseQuickAdapter<PriceSubscribeEntity, BaseViewHolder> {
    private Context context;

    public PriceSubscribeAdapter(Context context, List<PriceSubscribeEntity> list) {
        super(R.layout.item_price_subscribe, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceSubscribeEntity item) {
        bindEntity(helper, item);
    }

    protected void bindEntity(BaseViewHolder helper, PriceSubscribeEntity item) {
        helper.setText(R.id.tv_product_name, item.getProductName());
        helper.setText(R.id.tv_product_price, item.getInquiryPrice() + "元");
        helper.setText(R.id.tv_subscribe_time, item.getSubscribeTime());
        TextView textView = helper.getView(R.id.tv_subscribe_status);
        // Setting the selected state lets a state-list colour or background tell the subscribed
        // label apart from the "+ 订阅" one.
        if (item.isSubscribe()) {
            textView.setText("已订阅");
            textView.setSelected(true);
        } else {
            textView.setText("+ 订阅");
            textView.setSelected(false);
        }

        ImageView imgView = helper.getView(R.id.iv_pruduct_img);
        // Shows the icon_default placeholder until the image loads, and over any image left from a
        // recycled row.
        Glide.with(context).load(item.getProductImg())
                .placeholder(R.mipmap.icon_default)
                .into(imgView);
        helper.setOnClickListener(R.id.tv_subscribe_status, new OnItemChildClickListener());
    }
}
