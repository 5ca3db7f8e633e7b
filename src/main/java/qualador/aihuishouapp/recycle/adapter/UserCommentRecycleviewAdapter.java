/*
 * Binds one user comment per row: tags joined by spaces, a masked mobile number, the comment text,
 * a star rating, and a horizontal strip of comment images. Tapping an image opens the image pager
 * at that index. Every bind builds a fresh image adapter and layout manager for the row's nested
 * recycler view.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.UserCommentEntity;
import qualador.aihuishouapp.recycle.image.ImagePagerActivity;
import qualador.aihuishouapp.recycle.utils.StringUtils;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class UserCommentRecycleviewAdapter extends BaseQuickAdapter<UserCommentEntity.CommentsBean, BaseViewHolder> {
    /**
     * Context passed to the nested image adapter and layout manager. A weak reference to the same
     * context is kept alongside it.
     */
    private Context context;
    WeakReference<Context> contextRef;

    public UserCommentRecycleviewAdapter(Context context, int layoutResId, List<UserCommentEntity.CommentsBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.contextRef = new WeakReference(context);


    }

    @Override
    protected void convert(BaseViewHolder holder, UserCommentEntity.CommentsBean commentsBean) {
        bindComment(holder, commentsBean);

    }

    protected void bindComment(BaseViewHolder holder, UserCommentEntity.CommentsBean commentsBean) {
        List<String> strings = commentsBean.getTags();
        // Every tag is followed by one space, so the tags new and fast become "new fast " with a
        // trailing space. An empty tag list gives an empty string, and getTags must not return
        // null.
        StringBuffer buffer = new StringBuffer();
        for (String s : strings) {
            s = s + " ";
            buffer.append(s);
        }
        holder.setText(R.id.tv_comment_tags, buffer.toString());
        holder.setText(R.id.tv_user_phone, StringUtils
                .maskMobile(commentsBean.getMobile()));
        holder.setText(R.id.tv_comment_content, commentsBean.getContent());
        RatingBar rb = holder.getView(R.id.ratingbarId);
        rb.setRating(commentsBean.getScore());

        List<String> commentImages = new ArrayList<>();
        // This is the same list object as commentImages, so the images added below are the ones
        // the click handler passes to the pager.
        final ArrayList<String> finalSelectedImages = (ArrayList) commentImages;
        final CommentImageRecycleAdapter mAdapter = new
                CommentImageRecycleAdapter(context, R.layout
                .activity_comment_image_recycleview_item, commentImages);
        mAdapter.setOnRecyclerViewItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                openImagePager(position, finalSelectedImages);
            }
        });
        LinearLayoutManager ms = new LinearLayoutManager(context);
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        RecyclerView recyclerView = holder.getView(R.id.rv_comment_img);
        recyclerView.setLayoutManager(ms);
        recyclerView.setAdapter(mAdapter);
        // The list is filled after the adapter is attached, which is why notifyDataSetChanged is
        // called. With no images the strip is hidden and its adapter stays empty.
        if (commentsBean.getImages() == null || commentsBean.getImages()
                .size() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            commentImages.addAll(commentsBean.getImages());

            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 打开图片查看器
     */
    protected void openImagePager(int position, ArrayList<String> urls2) {
        // Starts the pager with the URL list under image_urls and the start index under
        // image_index, using the context inherited from the base adapter.
        Intent intent = new Intent(mContext, ImagePagerActivity.class);

        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", position);
        mContext.startActivity(intent);
    }
}
