/*
 * Adapter for home service cells: each shows a title and an image, and only the title 修手机 also
 * shows the sign view.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.HomeServiceEntity;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeServiceAdapter extends BaseQuickAdapter<HomeServiceEntity, BaseViewHolder> {

    public HomeServiceAdapter(List<HomeServiceEntity> serviceList) {
        super(R.layout.fragment_home_service_item, serviceList);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeServiceEntity homeServiceEntity) {
        helper.setText(R.id.tv_name, homeServiceEntity.getTitle());
        ImageView imageView = helper.getView(R.id.iv_image);
        // The comparison starts from the constant, so a null title just hides the sign instead of
        // throwing.
        if ("修手机".equals(homeServiceEntity.getTitle())) {
            helper.setVisible(R.id.iv_sign, true);
        } else {
            helper.setVisible(R.id.iv_sign, false);
        }
        // The placeholder and the error image are the same gray icon.
        ImageLoadFactory.getLoadImageManager().loadImageWithPlaceholderAndError(imageView, homeServiceEntity.getImageUrl(), R.drawable.icon_home_gray_default, R.drawable.icon_home_gray_default);
    }
}
