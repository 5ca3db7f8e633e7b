/*
 * Builds one page per customer comment for a looping home-page pager. Each getView call inflates a
 * fresh item layout and fills it from the comment at that position. It sets the phone formatted by
 * StringUtils, the comment date via TimeUtils, the text, the star rating, the product name and a
 * line describing how the item was recycled. The list and context are kept from construction, and
 * getRealCount reports the list size as the number of pages cycled.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.CommentEntity;
import qualador.aihuishouapp.recycle.utils.StringUtils;
import qualador.aihuishouapp.recycle.utils.TimeUtils;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.List;

public class HomeUserCommentAdapter extends LoopPagerAdapter{
    private List<CommentEntity> comments;
    private Context context;
    public HomeUserCommentAdapter(RollPagerView viewPager, List<CommentEntity> comments,Context context) {
        super(viewPager);
        this.comments = comments;
        this.context = context;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_home_comment_rollview_item,null);
        TextView tvUserPhone = view.findViewById(R.id.tv_user_phone);
        TextView tvTime = view.findViewById(R.id.tv_user_time);
        TextView tvComment = view.findViewById(R.id.tv_user_comment);
        // Lets the comment text scroll within its view when it is longer than the view's bounds.
        tvComment.setMovementMethod(ScrollingMovementMethod.getInstance());
        TextView tvrycletype = view.findViewById(R.id.tv_recycle_type);
        TextView tvrycleName = view.findViewById(R.id.tv_recycle_name);
        SimpleDraweeView sv = view.findViewById(R.id.sv_user_icon);
        RatingBar ratingBarStar = view.findViewById(R.id.ratingbarId);
        tvUserPhone.setText(StringUtils.formatPhone(comments.get(position).getMobile()));
        tvTime.setText(TimeUtils.timestampTodate_chinese(comments.get(position).getCommentDt()));
        tvComment.setText(comments.get(position).getContent());
        // intValue drops any fraction before the rating is set, so a score of 4.5 shows as 4.
        ratingBarStar.setRating(comments.get(position).getScore().intValue());
        tvrycleName.setText(comments.get(position).getProductName());

        //处理用户回收信息
        switch (comments.get(position).getPickupType()){
            case 1:
            case 2:
                tvrycletype.setText(TimeUtils.timestampTodate_chinese(comments.get(position).getCommentDt())
                                             + " 通过当面方式回收了一台");
                break;
            case 4:
                tvrycletype.setText(TimeUtils.timestampTodate_chinese(comments.get(position).getCommentDt())
                                            + " 通过邮寄方式回收了一台");
                break;
            // Type 5 puts the comment's shop name between the date and the closing phrase.
            case 5:
                tvrycletype.setText(TimeUtils.timestampTodate_chinese(comments.get(position).getCommentDt())
                                            + "在" + comments.get(position).getShopName() + "回收了一台");
                break;
            // Other pickup types set nothing, so this view keeps the text given by the layout.
            default:
                break;
        }

        return view;
    }

    @Override
    public int getRealCount() {
        return comments.size();
    }
}
