/*
 * Adapter for the right-hand brand panel with two row layouts chosen by item type: product rows
 * show a rank number and a name, and brand rows show only an image loaded from the item.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.brand.RightItemEntity;
import qualador.aihuishouapp.recycle.image.GlideLoadImageManager;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BrandRightRecyclerViewAdapter extends BaseMultiItemQuickAdapter<RightItemEntity, BaseViewHolder> {

    public BrandRightRecyclerViewAdapter(List<RightItemEntity> listData) {
        super(listData);
        // 0: product item, 1: brand item
        addItemType(RightItemEntity.TYPE_PRODUCT, R.layout.item_brand__product);
        addItemType(RightItemEntity.TYPE_BRAND, R.layout.item_brand__brand);
    }

    @Override
    protected void convert(BaseViewHolder helper, RightItemEntity item) {
        switch (helper.getItemViewType()) {
            case RightItemEntity.TYPE_PRODUCT:
                // The rank is the holder's position in the whole list plus one, so position 0
                // shows 1; any brand rows placed before the products would shift the numbers.
                helper.setText(R.id.number_tv,""+ (helper.getAdapterPosition()+1));
                // Positions 0, 1 and 2 each get their own background color, and every later
                // position shares the default color.
                switch (helper.getAdapterPosition()){
                    case 0:
                        helper.setBackgroundRes(R.id.number_tv,R.color.product_first_number_color);
                        break;
                    case 1:
                        helper.setBackgroundRes(R.id.number_tv,R.color.product_second_number_color);
                        break;
                    case 2:
                        helper.setBackgroundRes(R.id.number_tv,R.color.product_third_number_color);
                        break;
                    default:
                        helper.setBackgroundRes(R.id.number_tv,R.color.product_default_number_color);
                        break;
                }
                helper.setText(R.id.name_tv,item.getName());
                break;
            case RightItemEntity.TYPE_BRAND:
                ImageView brandIv = helper.getView(R.id.brand_iv);
                // String.valueOf turns the item's image value into the text passed to the loader.
                GlideLoadImageManager.getInstance().loadImageFromUrl(brandIv,String.valueOf(item.getImgUri()));
                break;
        }
    }

}
