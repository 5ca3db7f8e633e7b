/*
 * Recycler adapter that renders each recommended product with one item layout. convert delegates
 * to bindRecommendProduct, which loads the image, sets the name and price, and shows a savings
 * label only for positive subsidies.
 */
package qualador.aihuishouapp.recycle.homeModule;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleOfNewEntity;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeOfNewRecommendAdapter extends BaseQuickAdapter<EleOfNewEntity.RecommendProductListBean, BaseViewHolder> {
    public HomeOfNewRecommendAdapter(List<EleOfNewEntity.RecommendProductListBean> data) {
        super(R.layout.home_of_new_recommend_product_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EleOfNewEntity.RecommendProductListBean item) {
        bindRecommendProduct(helper, item);
    }

    protected void bindRecommendProduct(BaseViewHolder baseViewHolder, EleOfNewEntity.RecommendProductListBean recommendProductListBean) {
        TextView tvProductSaveMoney = baseViewHolder.getView(R.id.tv_product_save_money);
        ImageView ivNewPhone = baseViewHolder.getView(R.id.iv_new_phone);
        TextView tvNewPhone = baseViewHolder.getView(R.id.tv_new_phone_product_name);
        TextView tvNewPhonePrice = baseViewHolder.getView(R.id.tv_tv_new_phone_product_price);
        // The image is loaded by URL through the shared image manager, with no placeholder given
        // here.
        ImageLoadFactory.getLoadImageManager().loadImageFromUrl(ivNewPhone, recommendProductListBean.getProductImg());
        tvNewPhone.setText(recommendProductListBean.getProductName());
        // The price is shown as the currency sign, a space, then the raw value; for example, 2999
        // becomes "¥ 2999".
        tvNewPhonePrice.setText("¥ " + recommendProductListBean.getPrice());
        // Both branches set visibility because rows are recycled; without the GONE branch, a row
        // with subsidies 0 could keep a label from an earlier item. Example: subsidies 150 shows
        // the label text, a line break, then 150.
        if (recommendProductListBean.getSubsidies() > 0) {
            tvProductSaveMoney.setVisibility(View.VISIBLE);
            tvProductSaveMoney.setText("最高省\n" + recommendProductListBean.getSubsidies());
        } else {
            tvProductSaveMoney.setVisibility(View.GONE);
        }
    }
}
