/*
 * Fills each row of a comment list from one UserCommentEntity.CommentsBean: formatted phone,
 * comment text, star score, product name and a sentence about how the item was recycled. The base
 * adapter inflates item_user_comment_new_layout for each row and calls convert, which hands the
 * work to bindComment.
 */
package qualador.aihuishouapp.recycle.activity.shop.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.UserCommentEntity;
import qualador.aihuishouapp.recycle.utils.StringUtils;

import android.text.method.ScrollingMovementMethod;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShopCommentAdapter extends BaseQuickAdapter<UserCommentEntity.CommentsBean, BaseViewHolder> {
    /**
     * Takes a raw List. Its items must be CommentsBean, since convert receives them as that type.
     */
    public ShopCommentAdapter(List data) {
        super(R.layout.item_user_comment_new_layout, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, UserCommentEntity.CommentsBean item) {
        bindComment(helper,item);
    }
    protected void bindComment(BaseViewHolder helper, UserCommentEntity.CommentsBean item) {
        TextView tvUserPhone = helper.getView(R.id.tv_user_phone);
        TextView tvUserTime = helper.getView(R.id.tv_user_time);
        TextView tvUserComment = helper.getView(R.id.tv_user_comment);
        // Lets a long comment scroll inside its own TextView.
        tvUserComment.setMovementMethod(ScrollingMovementMethod.getInstance());
        TextView tvRecycleType = helper.getView(R.id.tv_recycle_type);
        TextView tvRecycleName = helper.getView(R.id.tv_recycle_name);
        RatingBar ratingBar = helper.getView(R.id.ratingbarId);
        tvUserPhone.setText(StringUtils.formatPhone(item.getMobile()));
        tvUserComment.setText(item.getContent());
        ratingBar.setRating(item.getScore());
        tvRecycleName.setText(item.getProductName());
        // Pickup type 5 puts the shop name into the sentence, 4 says by mail, and 1 and 2 say face
        // to face. Any other value leaves the text unchanged, so a reused row keeps its earlier
        // sentence.
        switch (item.getPickupType()){
            case 5:
                tvRecycleType.setText("在"+item.getShopName()+"回收了一台");
                break;
            case 4:
                tvRecycleType.setText("通过邮寄方式回收了一台");
                break;
            case 1:
            case 2:
                tvRecycleType.setText("通过当面方式回收了一台");

                break;
        }
    }

}
