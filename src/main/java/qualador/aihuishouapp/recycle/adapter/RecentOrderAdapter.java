/*
 * Binds each recent order into a row showing the product image, name, a masked phone number, a
 * recycle-type label, the creation time and the final amount, plus a click listener for the
 * inspection button. All the binding runs inside one try block that swallows exceptions. A failing
 * step therefore leaves the rest of that row unset instead of crashing the list.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.RecentOrderEntity;
import qualador.aihuishouapp.recycle.utils.TimeUtils;

import com.qualador.commonlibrary.utils.BaseUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class RecentOrderAdapter extends BaseQuickAdapter<RecentOrderEntity, BaseViewHolder> {
    public RecentOrderAdapter(List<RecentOrderEntity> recentOrderEntities) {
        super(R.layout.item_recent_order_view, recentOrderEntities);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecentOrderEntity recentOrderEntity) {
        try {
            BaseUtil.showImage((SimpleDraweeView) helper.getView(R.id.sv_product), recentOrderEntity.getProductImg());
            helper.setText(R.id.tv_product_name, recentOrderEntity.getProductName());
            // The first three characters and everything from index 7 are kept, with "****" between
            // them; for example, "12345678901" becomes "123****8901". A number shorter than seven
            // characters, or a null one, throws, and the row stops binding here.
            helper.setText(R.id.tv_user_phone, recentOrderEntity.getUserMobile().substring(0, 3) + "****" + recentOrderEntity.getUserMobile().substring(7));
            // Pickup types 1 and 2 share one label.
            switch (recentOrderEntity.getPickupType()) {
                case 1:
                case 2:
                    helper.setText(R.id.tv_recycle_type, "当面回收");
                    break;
                case 4:
                    helper.setText(R.id.tv_recycle_type, "快递回收");
                    break;
                case 5:
                    helper.setText(R.id.tv_recycle_type, "门店回收");
                    break;
            }
            helper.setText(R.id.tv_user_time, TimeUtils.timestampTodate_chinese(recentOrderEntity.getCreateDt()));
            helper.setText(R.id.tv_final_price, "最终金额：￥" + recentOrderEntity.getAmount());
            helper.setOnClickListener(R.id.btn_inspection, new OnItemChildClickListener());
        } catch (Exception ignored) {
        }
    }
}
