/*
 * Binds the card for non-VIP users. It has a golden background, a black V icon and the name in
 * dark text. There is no expiry date and no arrow. The pop image and button are shown, and the
 * description rows are grey.
 */
package qualador.aihuishouapp.recycle.widget.viplayout;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.VipInfo;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

public class VipTypeDefaultAdapter extends BaseVipAdapter {


    public VipTypeDefaultAdapter(Context context, VipInfo vipInfo) {
        super(context, vipInfo);
    }


    @Override
    public void bindView(View contentView, VipInfo vipInfo) {
        LinearLayout llContent = contentView.findViewById(R.id.ll_content);
        llContent.setBackgroundResource(R.drawable.icon_vip_golden_shadow_bg);
        ImageView ivVipIcon = contentView.findViewById(R.id.iv_vip_icon);
        ivVipIcon.setImageResource(R.drawable.icon_vip_black_v);
        TextView tvVipText = contentView.findViewById(R.id.tv_vip_text);
        tvVipText.setText(vipInfo.getName());
        tvVipText.setTextColor(Color.parseColor("#1a1a1a"));
        TextView tvDate = contentView.findViewById(R.id.tv_vip_date);
        // The date is always hidden on this card, so its colour only matters if something later
        // makes it visible.
        tvDate.setVisibility(View.GONE);
        tvDate.setTextColor(Color.parseColor("#333333"));

        ImageView ivArrow = contentView.findViewById(R.id.iv_arrow);
        ivArrow.setVisibility(View.GONE);
        // These two views are shown only on this card; both member cards hide them and show the
        // arrow instead.
        contentView.findViewById(R.id.iv_pop).setVisibility(View.VISIBLE);
        contentView.findViewById(R.id.tv_btn).setVisibility(View.VISIBLE);


        ViewFlipper flipper = contentView.findViewById(R.id.viewFlipper);
        // Grey rows match the date colour used on the golden background.
        fillFlipper(flipper, vipInfo.getDesc(),  Color.parseColor("#333333"));
    }


}
