/*
 * Adapter for the side-image navigation grid that BaseConfigAdapter builds: each cell loads one
 * NavigationItem's image through the shared image-load manager and tags the cell with the item's
 * trackKey for analytics. The caller sets the click handling and the column count.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.common.SensorsDataUtil;
import qualador.aihuishouapp.recycle.homeModule.bean.common.NavigationItem;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MultiNavigationAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (NavigationItem) item);
    }

    public MultiNavigationAdapter(List data) {
        super(R.layout.config_component_multi_item, data);
    }

    protected void bindItem(BaseViewHolder helper, NavigationItem item) {

        ImageView view = helper.getView(R.id.legao_banner_item1);
        String imageUrl = item.getImageUrl();
        ImageLoadFactory.getLoadImageManager().loadImageFromUrl(view, imageUrl);
        // The tag goes on the whole cell view, not just the image.
        SensorsDataUtil.setTrackKey(helper.itemView, item.getTrackKey());
    }
}
