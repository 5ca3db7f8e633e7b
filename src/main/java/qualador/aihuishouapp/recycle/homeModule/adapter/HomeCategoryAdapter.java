/*
 * Binds home category entities into a list item layout, showing each entity's name and loading its
 * image URL into the item's image view. When the list given at construction holds one to five
 * entries, each item view is sized for that count through CommonUtil.setItemWidth.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.entity.HomeCategoryEntity;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeCategoryAdapter extends BaseQuickAdapter<HomeCategoryEntity, BaseViewHolder> {

    /**
     * Set only in the constructor and stays 0 for a null or empty list. Later changes to the
     * adapter's data do not update it.
     */
    int itemCount = 0;


    public HomeCategoryAdapter(List<HomeCategoryEntity> datas) {

        super(R.layout.fragment_home_config_category_item, datas);
        if (datas != null && datas.size() > 0) {
            itemCount = datas.size();
        }

    }

    @Override
    protected void convert(BaseViewHolder holder, HomeCategoryEntity homeCategoryEntity) {
        View mConvertView = holder.getConvertView();
        // The width is adjusted only for counts 1 through 5. With 0 or with 6 or more items, the
        // width from the layout is kept.
        if (itemCount > 0 && itemCount <= 5) {
            CommonUtil.setItemWidth(mConvertView, itemCount);
        }
        holder.setText(R.id.tv_category_name, homeCategoryEntity.getName());
        ImageView iv_category_image = holder.getView(R.id.iv_category_image);
        ImageLoadFactory.getLoadImageManager().loadImageFromUrl(iv_category_image, homeCategoryEntity.getImgUrl());

    }
}
