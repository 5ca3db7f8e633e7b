/*
 * Binds the card for members of type 1. It shares the default card's golden background, black V
 * icon and dark name text. Unlike the default card, it shows a black arrow, hides the pop image
 * and button, and shows the expiry date only when the end time yields text.
 */
package qualador.aihuishouapp.recycle.widget.viplayout;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.VipInfo;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

public class VipTypeOneAdapter extends BaseVipAdapter {


    public VipTypeOneAdapter(Context context, VipInfo vipInfo) {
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
        // The date starts hidden here and is shown again below only if there is expiry text.
        tvDate.setVisibility(View.GONE);
        tvDate.setTextColor(Color.parseColor("#333333"));

        ImageView ivArrow = contentView.findViewById(R.id.iv_arrow);
        // The arrow, which the default card hides, marks a member card.
        ivArrow.setVisibility(View.VISIBLE);
        ivArrow.setImageResource(R.drawable.icon_vip_black_arrow);
        contentView.findViewById(R.id.tv_btn).setVisibility(View.GONE);
        contentView.findViewById(R.id.iv_pop).setVisibility(View.GONE);


        // Example: an empty end time gives "" and the date stays hidden. A non-empty end time
        // gives the TimeUtils-formatted date followed by 失效, which becomes the date text.
        String expireTime = formatExpireTime(vipInfo.getEndTime());
        if (!TextUtils.isEmpty(expireTime)) {
            tvDate.setVisibility(View.VISIBLE);
            tvDate.setText(expireTime);
        }else {
            tvDate.setVisibility(View.GONE);
        }



        ViewFlipper flipper = contentView.findViewById(R.id.viewFlipper);
        // The description rows use the same grey as the date, for the golden background.
        fillFlipper(flipper, vipInfo.getDesc(),  Color.parseColor("#333333"));
    }


}
