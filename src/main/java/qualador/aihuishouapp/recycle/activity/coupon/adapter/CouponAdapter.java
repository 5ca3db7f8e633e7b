/*
 * Binds an AppCoupons into a coupon card. It first fills the shared text fields and the validity
 * date, then uses a style code fixed at construction to pick the look. Style 1 is active, style 4
 * has an active background with grey side ovals, and styles 2 and 3 are fully greyed. Any other
 * value gets only the shared text. A non-empty description marks the coupon as restricted, puts a
 * details icon on the date text and registers that view as a child-click target, so the hosting
 * list's child-click listener receives taps on it.
 */
package qualador.aihuishouapp.recycle.activity.coupon.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.coupon.AppCoupons;
import qualador.aihuishouapp.recycle.utils.TimeUtils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<AppCoupons, BaseViewHolder> {
   /**
    * Set once per adapter, so every card in one list shares the same look; CouponUsedFragment
    * passes 2.
    */
   int style;

    public CouponAdapter(int layoutResId, List<AppCoupons> data, int style) {

        super(layoutResId, data);
        this.style = style;
    }

    @Override
    protected void convert(BaseViewHolder helper, AppCoupons entity) {
        // Concatenating with an empty string turns the amount into text for setText.
        helper.setText(R.id.tv_amount, entity.amount + "");
        helper.setText(R.id.tv_top_price, "满" + entity.minPriceLimit + "元可用");
        helper.setText(R.id.tv_name, "" + entity.title);
        // With no start time the whole date line is hidden.
        if (entity.startTime == null) helper.setVisible(R.id.tv_date,false);
        else {
            // Made visible again explicitly because a recycled holder may have been hidden by an
            // earlier coupon without a start time.
            helper.setVisible(R.id.tv_date,true);
            helper.setText(R.id.tv_date, "使用期限:" + TimeUtils.formatDate(entity.startTime) + "-" + TimeUtils.formatDate(entity.endTime));
        }

        switch (style){

            /*正常的*/
            case 1:
                ((ImageView) helper.getView(R.id.iv_back)).setImageResource(R.mipmap.bigbg_active);
                helper.getView(R.id.view_solid).setBackgroundResource(R.drawable.common_solid_fec3);
                helper.getView(R.id.view_left_ovil).setBackgroundResource(R.drawable.common_shape_oval_half);
                helper.getView(R.id.view_right_ovil).setBackgroundResource(R.drawable.common_shape_oval_half_right);

                // The empty branch clears any drawable a recycled holder kept from a restricted
                // coupon.
                if (TextUtils.isEmpty(entity.description)) {
                    helper.setText(R.id.tv_scene, "全场通用");
                    ((TextView) helper.getView(R.id.tv_date)).setCompoundDrawables(null, null, null, null);
                } else {
                    helper.setText(R.id.tv_scene, "有限制条件");
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.coupon_icon_details_active);
                    // setCompoundDrawables draws using the bounds as given, so without setBounds
                    // the icon would have zero size and not appear.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((TextView) helper.getView(R.id.tv_date)).setCompoundDrawables(null, null, drawable, null);
                    // Routes taps on the date text to the adapter's item-child click listener,
                    // which the fragment uses to open the rule dialog.
                    helper.setOnClickListener(R.id.tv_date,new OnItemChildClickListener());
                }
                break;
            case 4:
                if (TextUtils.isEmpty(entity.description)) {
                    helper.setText(R.id.tv_scene, "全场通用");
                    ((TextView) helper.getView(R.id.tv_date)).setCompoundDrawables(null, null, null, null);
                } else {
                    helper.setText(R.id.tv_scene, "有限制条件");
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.coupon_icon_details_active);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((TextView) helper.getView(R.id.tv_date)).setCompoundDrawables(null, null, drawable, null);
                    helper.setOnClickListener(R.id.tv_date,new OnItemChildClickListener());
                }
                ((ImageView) helper.getView(R.id.iv_back)).setImageResource(R.mipmap.bigbg_active);
                helper.getView(R.id.view_solid).setBackgroundResource(R.drawable.common_solid_fec3);
                // Unlike style 1, the side ovals use the grey shapes while the background stays
                // active.
                helper.getView(R.id.view_left_ovil).setBackgroundResource(R.drawable.common_shape_oval_gray_half);
                helper.getView(R.id.view_right_ovil).setBackgroundResource(R.drawable.common_shape_oval_gray_half_right);
                ((TextView) helper.getView(R.id.tv_date)).setCompoundDrawables(null, null, null, null);

                break;

                /*过期和已使用的*/
            case 2:
            case 3:
                ((ImageView) helper.getView(R.id.iv_back)).setImageResource(R.mipmap.bigbg);
                helper.getView(R.id.view_solid).setBackgroundResource(R.drawable.common_solid_00b0);
                helper.getView(R.id.view_left_ovil).setBackgroundResource(R.drawable.common_shape_oval_half_gray);
                helper.getView(R.id.view_right_ovil).setBackgroundResource(R.drawable.common_shape_oval_half_right_gray);

                // Every text view is forced to the same grey so the card reads as inactive.
                helper.setTextColor(R.id.tv_amount, Color.parseColor("#757575"));
                helper.setTextColor(R.id.tv_top_price, Color.parseColor("#757575"));
                helper.setTextColor(R.id.tv_name, Color.parseColor("#757575"));
                helper.setTextColor(R.id.tv_scene, Color.parseColor("#757575"));
                helper.setTextColor(R.id.tv_date, Color.parseColor("#757575"));
                helper.setTextColor(R.id.tv_yuan, Color.parseColor("#757575"));

                // The dotted separator is greyed as well.
                helper.getView(R.id.dot_line).setBackgroundResource(R.drawable.dot_line_gray_b0);
                if (TextUtils.isEmpty(entity.description)) {
                    helper.setText(R.id.tv_scene, "全场通用");
                    ((TextView) helper.getView(R.id.tv_date)).setCompoundDrawables(null, null, null, null);

                } else {
                    helper.setText(R.id.tv_scene, "有限制条件");
                    // Uses the non-active variant of the details icon to match the grey card.
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.coupon_icon_details);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((TextView) helper.getView(R.id.tv_date)).setCompoundDrawables(null, null, drawable, null);
                    helper.setOnClickListener(R.id.tv_date,new OnItemChildClickListener());
                }
                break;
        }
    }
}
