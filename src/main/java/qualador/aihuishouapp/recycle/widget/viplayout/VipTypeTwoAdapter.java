/*
 * Binds the card for members of type 2. It has a black background with a golden V icon and golden
 * arrow. The name, date and description rows all use the light gold colour #FFEBB0. The pop image
 * and button are hidden, and the expiry date appears only when the end time yields non-empty text.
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

public class VipTypeTwoAdapter extends BaseVipAdapter {


    public VipTypeTwoAdapter(Context context, VipInfo vipInfo) {
        super(context, vipInfo);
    }


    @Override
    public void bindView(View contentView, VipInfo vipInfo) {
        LinearLayout llContent = contentView.findViewById(R.id.ll_content);
        // Because of the dark background, every text colour on this card is the light gold, not
        // the dark greys of the golden cards.
        llContent.setBackgroundResource(R.drawable.icon_vip_black_shadow_bg);
        ImageView ivVipIcon = contentView.findViewById(R.id.iv_vip_icon);
        ivVipIcon.setImageResource(R.drawable.icon_vip_golden_v);
        TextView tvVipText = contentView.findViewById(R.id.tv_vip_text);
        tvVipText.setText(vipInfo.getName());
        tvVipText.setTextColor(Color.parseColor("#FFEBB0"));

        ImageView ivArrow = contentView.findViewById(R.id.iv_arrow);
        ivArrow.setVisibility(View.VISIBLE);
        ivArrow.setImageResource(R.drawable.icon_vip_golden_arrow);
        contentView.findViewById(R.id.tv_btn).setVisibility(View.GONE);
        contentView.findViewById(R.id.iv_pop).setVisibility(View.GONE);

        // Unlike type 1, the date is not hidden up front; the branch below sets its visibility in
        // both cases.
        TextView tvDate = contentView.findViewById(R.id.tv_vip_date);
        tvDate.setTextColor(Color.parseColor("#FFEBB0"));

        // An empty end time gives "" and hides the date. Any other end time shows the formatted
        // date with the suffix 失效.
        String expireTime = formatExpireTime(vipInfo.getEndTime());
        if (!TextUtils.isEmpty(expireTime)) {
            tvDate.setVisibility(View.VISIBLE);
            tvDate.setText(expireTime);
        }else {
            tvDate.setVisibility(View.GONE);
        }




        ViewFlipper flipper = contentView.findViewById(R.id.viewFlipper);
        // The rows use the same gold as the name and date.
        fillFlipper(flipper, vipInfo.getDesc(),  Color.parseColor("#FFEBB0"));
    }


}
