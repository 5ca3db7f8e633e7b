/*
 * ViewPager adapter that pages through user comments; each page shows a formatted phone number,
 * the comment text and a line about how the device was recycled. Pages are built by getView and
 * cached with their position as tag, and instantiateItem reuses a detached cached view for that
 * position before building a new one. A data change empties the cache and marks every page as
 * gone, so all pages are rebuilt from the list.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.CommentEntity;
import qualador.aihuishouapp.recycle.utils.StringUtils;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HomeCommentAdapter extends PagerAdapter {
    private List<CommentEntity> comments;
    private Context context;

    public HomeCommentAdapter(Context context, List<CommentEntity> comments) {
        this.comments = comments;
        this.context = context;
    }

    public View getView(int position) {
        // Inflated without a parent because instantiateItem attaches the view to the pager
        // container itself.
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_home_comment_item, null);
        TextView tvUserPhone = view.findViewById(R.id.tv_user_phone);
        TextView tvUserComment = view.findViewById(R.id.tv_user_comment);
        TextView tvRecycleType = view.findViewById(R.id.tv_recycle_type);
        tvUserPhone.setText(StringUtils.formatPhone(comments.get(position).getMobile()));
        tvUserComment.setText(comments.get(position).getContent());
        // Types 1 and 2 share one sentence, 4 uses another and 5 inserts the shop name; any other
        // type leaves the layout's own text in place.
        switch (comments.get(position).getPickupType()) {
            case 1:
            case 2:
                tvRecycleType.setText(Html.fromHtml("通过当面方式回收了一台   <font color=\"#333333\">" + comments.get(position).getProductName() + "</font>"));
                break;
            case 4:
                tvRecycleType.setText(Html.fromHtml("通过邮寄方式回收了一台  <font color=\"#333333\">" + comments.get(position).getProductName() + "</font>"));
                break;
            case 5:
                tvRecycleType.setText(Html.fromHtml("在" + comments.get(position).getShopName() + "回收了一台  <font color=\"#333333\">" + comments.get(position).getProductName() + "</font>"));

                break;
        }

        return view;
    }

    /**
     * Grows by one view per new position and is cleared when the data set changes.
     */
    private ArrayList<View> viewCache = new ArrayList<>();

    @Override
    public void notifyDataSetChanged() {
        viewCache.clear();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager destroy and re-create every page after a data change
        // instead of keeping the old ones.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final View view = obtainView(position);
        container.addView(view);
        return view;
    }

    private View obtainView(int position) {
        View view = null;
        for (Iterator<View> iterator = this.viewCache.iterator(); iterator
                .hasNext(); ) {
            view = iterator.next();
            // A cached view that is still attached to a parent is skipped, so one position can end
            // up with more than one cached view.
            if (((Integer) view.getTag()).intValue() == position
                    && view.getParent() == null) {
                return view;
            }
        }
        view = getView(position);
        view.setTag(Integer.valueOf(position));
        viewCache.add(view);
        return view;
    }

    @Override
    public int getCount() {
        // A null or empty list gives a count of zero.
        return comments != null && comments.size() > 0 ? comments.size() : 0;
    }
}
