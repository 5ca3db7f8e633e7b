/*
 * Shows brands in a list, one row per BrandEntity, each with the brand's image loaded by Glide and
 * its name.
 */
package qualador.aihuishouapp.recycle.activity.brand.adapter;

import qualador.aihuishouapp.R;

import android.widget.ImageView;

import com.qualador.officiallibrary.entity.BrandEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Brand item adapter
 */
public class BrandItemAdapter extends BaseQuickAdapter<BrandEntity, BaseViewHolder> {

    public BrandItemAdapter(List<BrandEntity> data) {
        super(R.layout.item_brand_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandEntity entity) {
        // Keeps this row's holder out of the recycling pool, so scrolling creates new rows instead
        // of reusing rows that Glide has already loaded into.
        helper.setIsRecyclable(false);

        // Glide is tied to the adapter's context, and the image goes into the row's iv_icon.
        Glide.with(mContext).load(entity.getImgUrl())
                .into((ImageView) helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_name, entity.getName());

    }
}
