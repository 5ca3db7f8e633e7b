/*
 * Binds an AppPromotionPackage into a gift-package card with two child-click targets, the receive
 * button and the content area. When the user's received count equals the per-user maximum, the
 * card is greyed with a badge shown and the button reads as viewing the package. Otherwise the
 * card is active with a claim label.
 */
package qualador.aihuishouapp.recycle.activity.coupon.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.coupon.AppPromotionPackage;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CouponQuoteAdapter extends BaseQuickAdapter<AppPromotionPackage, BaseViewHolder> {
    public CouponQuoteAdapter(List<AppPromotionPackage> data) {
        super(R.layout.item_quote_coupon_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppPromotionPackage entity) {
        helper.setText(R.id.tv_name,entity.name);
        helper.setText(R.id.tv_desc,entity.desc);
        // Both views are registered on every bind, so the hosting listener tells them apart by
        // view id.
        helper.setOnClickListener(R.id.tv_receive,new OnItemChildClickListener());
        helper.setOnClickListener(R.id.fl_id_content,new OnItemChildClickListener());
        // Only exact equality selects the claimed look; any other pair of counts, including a
        // count above the maximum, takes the active branch.
        if (entity.reveiveCountPerUser == entity.maxCountPerUser){
            ((ImageView) helper.getView(R.id.iv_back)).setImageResource(R.mipmap.bigbg);
            helper.getView(R.id.view_solid).setBackgroundResource(R.drawable.common_solid_00b0);
            // Each branch sets the badge, colours and label because view holders are recycled
            // between packages in different states.
            helper.setVisible(R.id.iv_get,true);
            helper.setTextColor(R.id.tv_name, Color.parseColor("#757575"));

            helper.setText(R.id.tv_receive,"查看礼包");
            helper.setBackgroundRes(R.id.tv_receive,R.mipmap.coupon_bg_getnow);
        }else {
            ((ImageView) helper.getView(R.id.iv_back)).setImageResource(R.mipmap.bigbg_active);
            helper.getView(R.id.view_solid).setBackgroundResource(R.drawable.common_solid_fec3);
            helper.setVisible(R.id.iv_get,false);
            helper.setTextColor(R.id.tv_name, Color.parseColor("#FD6132"));

            helper.setText(R.id.tv_receive,"领取");
            helper.setBackgroundRes(R.id.tv_receive,R.mipmap.coupon_bg_getnow_active);
        }
    }
}
