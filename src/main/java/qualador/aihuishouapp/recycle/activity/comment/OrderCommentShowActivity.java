/*
 * Displays an already submitted order comment read-only, with its photos in a four-column grid
 * that opens a full-size preview when tapped. initViews binds the layout and view model and wires
 * the reload button to loadComment. initAdapter must run before intoAdapter, since intoAdapter
 * uses imageAdapter. The adapter shares the images list, so appended paths appear after
 * notifyDataSetChanged. showLoadingUI and showNoNetworkUI toggle overlay views found by id.
 */
package qualador.aihuishouapp.recycle.activity.comment;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityShowCommentBinding;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.adapter.ShowCommentImageAdapter;
import qualador.aihuishouapp.recycle.utils.Util;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPreview;

/**
 * 显示用户评论界面
 */

public class OrderCommentShowActivity extends AppBaseActivity {
    /**
     * Public keys and result codes exposed for other classes; none of them is read inside this
     * class.
     */
    public final static String USER_ORDER_NO = "user_order_no";
    public final static String LOOK_COMMENT_TYPE = "look_comment_type";
    public final static String USER_COMMENT_INFO = "user_comment_info";

    public final static int SUBMIT_ORDER_COMMENT_SUCCESS = 0x0001;
    public final static int LOOK_ORDER_COMMENT_SUCCESS = 0x0002;

    ActivityShowCommentBinding binding;
    OrderCommentShowViewModel viewModel;

    @Override
    protected void initVars() {

    }

    ShowCommentImageAdapter imageAdapter;

    /**
     * Shared with ShowCommentImageAdapter and handed to PhotoPreview, so it must remain an
     * ArrayList for the cast in initAdapter.
     */
    List<String> images=new ArrayList<>();
    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding=  DataBindingUtil.setContentView(this, R.layout.activity_show_comment);
        viewModel=new OrderCommentShowViewModel(this);
        binding.setViewModel(viewModel);
        findViewById(R.id.common_reload_btn_id).setOnClickListener(view -> viewModel.loadComment());
    }

    public void initAdapter(){
        imageAdapter=new ShowCommentImageAdapter(images);
        //点击图片显示大图
        imageAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            // The preview is opened only when there is at least one photo.
            if (images.size()>0)
                PhotoPreview.builder()
                        .setPhotos((ArrayList<String>) images)
                        .setCurrentItem(position)
                        .setShowDeleteButton(false)
                        .start(OrderCommentShowActivity.this,APPLY_AGAIN);
        });
        binding.rvCommentImg.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvCommentImg.setAdapter(imageAdapter);
    }

    /**
     * Appends without clearing, so calling it twice with the same list shows each photo twice. A
     * list that Util.isListEmpty reports as empty leaves the grid unchanged.
     */
    public void intoAdapter(List<String> images){
        if (!Util.isListEmpty(images)) {
            this.images.addAll(images);
            imageAdapter.notifyDataSetChanged();
        }
    }

    private static final int  APPLY_AGAIN = 666;
    @Override
    protected void loadData() {

    }

    /**
     * The view is looked up on every call, and nothing happens if the layout lacks it.
     * bringToFront keeps the overlay above its siblings.
     */
    public void showLoadingUI(boolean isToShow){
        View loadingLayout=findViewById(R.id.loading_layout_id);
        if (loadingLayout!=null) {
            if (isToShow) {
                loadingLayout.setVisibility(View.VISIBLE);
                loadingLayout.bringToFront();
            } else {
                loadingLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same pattern as showLoadingUI, applied to the no-network overlay.
     */
    public void showNoNetworkUI(boolean isToShow) {
        View view=findViewById(R.id.no_network_layout_id);
        if (view!=null) {
            if (isToShow) {
                view.setVisibility(View.VISIBLE);
                view.bringToFront();
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }
}
