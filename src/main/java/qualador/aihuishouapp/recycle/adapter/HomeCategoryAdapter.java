/*
 * Grid adapter for home categories: each cell shows the category name and an image loaded from its
 * URL through the loader that ImageLoadFactory returns.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.HomeCategoryEntity;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeCategoryAdapter extends BaseQuickAdapter<HomeCategoryEntity, BaseViewHolder> {

    public HomeCategoryAdapter(List<HomeCategoryEntity> categoryList) {
        super(R.layout.fragment_home_category_item, categoryList);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCategoryEntity item) {
        helper.setText(R.id.tv_name, item.getName());
        ImageView imageView = helper.getView(R.id.iv_image);
        // The loader is fetched from the factory on every bind rather than kept in a field.
        ImageLoadFactory.getLoadImageManager().loadImageFromUrl(imageView, item.getImgUrl());
    }
}
