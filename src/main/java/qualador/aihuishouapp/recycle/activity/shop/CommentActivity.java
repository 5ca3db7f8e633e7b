/*
 * Shows a paged list of user comments under a header holding a rating percentage and a tag cloud.
 * initViews builds the header and adapter, then either shows the UserCommentEntity from the intent
 * extra "comment" or fetches the first page. Later pages come from the adapter's load-more
 * callback, which derives a page index from commentCount and appends only the items not yet held.
 * commentCount is the shared cursor: at zero, the next response goes through bindComments instead
 * of being appended.
 */
package qualador.aihuishouapp.recycle.activity.shop;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.adapter.UserCommentRecycleviewAdapter;
import qualador.aihuishouapp.recycle.entity.UserCommentEntity;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.utils.RxUtil;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualador.commonlibrary.utils.BaseUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CommentActivity extends AppBaseActivity {

    @Inject
    UserService userService;

    @BindView(R.id.iv_back_icon)
    ImageView ivBackIcon;
    @BindView(com.qualador.commonlibrary.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_user_comment)
    RecyclerView rvUserComment;

    /**
     * Assigned by inflateHeader rather than by view binding, because it lives in the header view.
     */
    TextView rateText; //好评率


    private UserCommentRecycleviewAdapter adapter;
    private TagFlowLayout tagLayout; //标签layout

    /**
     * Backing list shared with the adapter; it is appended in place and the adapter is then
     * notified.
     */
    private List<UserCommentEntity.CommentsBean> comments = new ArrayList<>();
    private static int pageSize = 10;
    private static int totalCount;
    /**
     * Number of comments treated as already loaded; it sets the next page index and how many items
     * of that page to skip.
     */
    private int commentCount = 0;


    @Override
    protected void initVars() {
        AppApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_user_comment);
        ButterKnife.bind(this);

        // The header must exist before bindComments runs, because that method writes to rateText
        // and tagLayout.
        View headView = inflateHeader();

        adapter = new UserCommentRecycleviewAdapter(this, R.layout.activity_user_comment_recycleview_item, comments);
        adapter.addHeaderView(headView);

        final UserCommentEntity userCommentEntity = (UserCommentEntity) getIntent().getSerializableExtra("comment");
        try {
            rvUserComment.setLayoutManager(new LinearLayoutManager(this));
            rvUserComment.setAdapter(adapter);
            adapter.openLoadMore(pageSize, true);
            adapter.setOnLoadMoreListener(() -> {
                // Integer division picks the page that holds the next missing comment, e.g. 23
                // held with pageSize 10 gives page 2.
                int indexNum = commentCount / pageSize;
                loadComments(pageSize, indexNum);
            });

            bindComments(userCommentEntity);
        } catch (Exception e) {
        }
    }


    public void bindComments(UserCommentEntity userCommentEntity) {
        if (userCommentEntity != null) {
            // Set to 10 whatever the list size, so the next load-more asks for page 1.
            commentCount = 10;
            // The rank is scaled to a percentage and printed as a double, e.g. 0.5 shows as
            // "50.0%".
            rateText.setText(userCommentEntity.getRank() * 100.0 + "%");
            showTags(userCommentEntity.getTopTags());
            comments.addAll(userCommentEntity.getComments());
            adapter.notifyDataSetChanged();
        } else {
            // With no entity the first page is fetched, and because commentCount is still 0 the
            // response comes back through this method.
            loadComments(pageSize, 0);
        }
    }


    private View inflateHeader() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_user_comment_head, null);
        rateText = view.findViewById(R.id.tv_comment_rate);
        tagLayout = view.findViewById(R.id.id_flowlayout);
        return view;
    }


    @OnClick(R.id.iv_back_icon)
    public void onClick() {
        finish();
    }

    protected void release() {

    }


    /**
     * An empty tag list leaves the flow layout untouched.
     */
    private void showTags(List<String> tags) {
        if (BaseUtil.isListEmpty(tags)) {
            return;
        }

        tagLayout.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(CommentActivity.this)
                        .inflate(R.layout.activity_quoteprice_comments_tags, tagLayout, false);
                tv.setText(o);
                return tv;
            }
        });
    }


    public void loadComments(int count, int pageIndex) {
        userService.getComments(pageIndex, count)
                .compose(RxUtil.applySchedulers(this))
                .subscribe(response -> {
                    if (commentCount == 0) {
                        bindComments(response);
                    } else {
                        totalCount=response.getTotalCount();
                        //当前页还缺少的条数
                        int resultNumber = (commentCount / pageSize + 1) * pageSize - commentCount;
                        for (int i = pageSize - resultNumber; i < response.getComments().size(); i++) {
                            comments.add(response.getComments().get(i));
                        }
                        commentCount = comments.size();
                        // Load-more is switched off once the list reaches the server's total
                        // count.
                        if (commentCount >= totalCount) {
                            adapter.notifyDataChangedAfterLoadMore(false);
                        } else {
                            adapter.notifyDataChangedAfterLoadMore(true);
                        }
                    }
                }, throwable -> {
                    Toast.makeText(CommentActivity.this, "网络异常,请检查网络", Toast.LENGTH_SHORT).show();
                    // A failure also closes load-more, so no further pages are requested
                    // automatically.
                    adapter.notifyDataChangedAfterLoadMore(false);
                });
    }
}
