/*
 * Shows sale activities, each with a title, an optional date and a centre-cropped image loaded
 * with Glide. A date of 0 means there is no date.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.ActivityEntity;
import qualador.aihuishouapp.recycle.utils.TimeUtils;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SaleRecyclerViewAdapter extends BaseQuickAdapter<ActivityEntity, BaseViewHolder> {


    public SaleRecyclerViewAdapter(List<ActivityEntity> list) {
        super(R.layout.item_sale, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ActivityEntity activityEntity) {
        bindActivity(baseViewHolder, activityEntity);
    }

    protected void bindActivity(BaseViewHolder baseViewHolder, ActivityEntity activityEntity) {
        baseViewHolder.setText(R.id.sale_title_tv, activityEntity.getName());
        // INVISIBLE keeps the label's space, so rows with and without a date keep the same layout.
        if (activityEntity.getDate() == 0) {
            baseViewHolder.getView(R.id.sale_date_tv).setVisibility(View.INVISIBLE);
        } else {
            // The numeric date is turned into a string before formatting. The label is made
            // visible again because a recycled row may still be hidden from an undated item.
            String time = TimeUtils.formatDate("" + activityEntity.getDate());
            baseViewHolder.setText(R.id.sale_date_tv, time);
            baseViewHolder.getView(R.id.sale_date_tv).setVisibility(View.VISIBLE);
        }
        // Glide is tied to the row view's context, so no Context has to be passed to the adapter.
        Glide.with(baseViewHolder.getConvertView().getContext())
                .load(activityEntity.getImgUrl())
                .centerCrop()
                .into((ImageView) baseViewHolder.getView(R.id.sale_img_iv));
    }
}
