/*
 * Shows nearby points of interest, one row each, in the item layout passed to the base adapter.
 * The base class calls convert for each row it binds, and convert delegates to bindAddress.
 */
package qualador.aihuishouapp.recycle.activity.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.ChangeAddressEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NearAddressAdapter extends BaseQuickAdapter<ChangeAddressEntity.ResultBean.PoisBean, BaseViewHolder> {
    public NearAddressAdapter(List<ChangeAddressEntity.ResultBean.PoisBean> list) {
        super(R.layout.activity_face_select_recycle_address_item, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChangeAddressEntity.ResultBean.PoisBean item) {
        bindAddress(baseViewHolder,item);
    }

    /**
     * A selected entry gets the location icon and any other entry gets the plain circle. Both
     * branches set the image because rows are reused and would otherwise keep the previous item's
     * icon. The name goes in the first text view and the address in the second.
     */
    protected void bindAddress(BaseViewHolder baseViewHolder, ChangeAddressEntity.ResultBean.PoisBean item){
        if(item.isSelected()){
            baseViewHolder.setImageResource(R.id.iv_circle,R.mipmap.city_icon_location);
        }else{
            baseViewHolder.setImageResource(R.id.iv_circle,R.mipmap.search_icon_circle);
        }

        baseViewHolder.setText(R.id.tv_address_level1,item.getName());
        baseViewHolder.setText(R.id.tv_address_level2,item.getAddr());
        baseViewHolder.setVisible(R.id.iv_circle, true);
    }
}
