/*
 * Adapter for one row of icon navigation: each cell shows a NavigationItem's title and image, is
 * tagged with its trackKey for analytics, and has its width set by CommonUtil.setItemWidth from
 * spanCount. BaseConfigAdapter passes 4 or 5 and uses the same number for its grid columns.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.SensorsDataUtil;
import qualador.aihuishouapp.recycle.homeModule.bean.common.NavigationItem;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PicNavigationAdapter extends BaseQuickAdapter {

    /**
     * Starts at 4, but the only constructor replaces it with the caller's value.
     */
    private int spanCount = 4;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (NavigationItem) item);
    }

    public PicNavigationAdapter(List<NavigationItem> data, int spanCount) {
        super(R.layout.config_component_navigation_item, data);
        this.spanCount = spanCount;
    }

    protected void bindItem(BaseViewHolder helper, NavigationItem item) {

        // Sets the width before binding content, so a recycled cell always takes the width for
        // this adapter's span count.
        CommonUtil.setItemWidth(helper.getConvertView(), spanCount);

        helper.setText(R.id.tv_navigation_name, item.getTitle());
        ImageView ivNavigationImage = helper.getView(R.id.iv_navigation_image);
        String imageUrl = item.getImageUrl();
        ImageLoadFactory.getLoadImageManager().loadImageFromUrl(ivNavigationImage, imageUrl);
        SensorsDataUtil.setTrackKey(helper.itemView, item.getTrackKey());
    }
}
